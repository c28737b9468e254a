/*
 * Draws a pop-up that slides vertically between startY and endY, made of a frame image and two
 * buttons with two frames each. One constructor also fills a coloured box and draws a header, body
 * text and two option labels; the other draws images only. The caller picks a direction with
 * setState, calls doMovement each frame to move FrameY, and checks getUpKeyActivate and
 * getDownKeyActivate to learn when a slide has finished. Hover is shown by switching a button
 * sprite to frame 1, and getters expose the button bounds.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class PopUp {
	private Sprite FrameSprite, button1Sprite, button2Sprite;
	private int startX, startY, endX, endY, speed;
	private int alertBoxW, alertBoxH;
	/**
	 * Activate is set when the upward slide reaches endY, and activate when the downward slide
	 * reaches startY; the movement code never clears them, so the caller resets them through the
	 * setters. Activate2 mirrors button 2's hover state.
	 */
	private boolean Activate, Activate2;
	private int FrameX, FrameY;
	private int button1X, button1Y, button2X, button2Y;
	private String headerTxt, bodyTxt, optTxt1, optTxt2;
	private boolean activate;
	/**
	 * Values for State, chosen through setState, that set the direction in doMovement.
	 */
	final int Up = 0,down = 1;
	private int State=0;
	private int bgColor, txtColor,headerX,headerY,alertX,alertY,opt1X,opt1Y,opt2X,opt2Y;
	/**
	 * True only after the text-box constructor; it gates the filled box and the four strings in
	 * doPaint.
	 */
	private boolean manualAlert;
	

	public PopUp(int startX, int startY, int endX, int endY, int alertBoxW,
			int alertBoxH, int bgColor, int txtColor, int speed, Image headerImg,
			Image buttonImage, String headerTxt, String alertTxt,
			String opt1Txt, String opt2Txt) {
		Activate = false;
		Activate2 = false;
		activate = false;

		FrameSprite = new Sprite(headerImg, headerImg.getWidth(),
				headerImg.getHeight());

		// Each button image holds two frames side by side, normal then hover, so one frame is half
		// the image width.
		button1Sprite = new Sprite(buttonImage, buttonImage.getWidth() / 2,
				buttonImage.getHeight());

		button2Sprite = new Sprite(buttonImage, buttonImage.getWidth() / 2,
				buttonImage.getHeight());

		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
		this.speed = speed;
		this.bgColor=bgColor;
		this.txtColor=txtColor;
		this.alertBoxW=alertBoxW;
		this.alertBoxH=alertBoxH;
		this.headerTxt = headerTxt;
		this.bodyTxt = alertTxt;
		this.optTxt1 = opt1Txt;
		this.optTxt2 = opt2Txt;
		manualAlert=true;
		
		headerX=headerImg.getWidth()/2;
		// headerY tops the header text so the default font sits vertically centred in the header
		// image; headerX is the header's horizontal middle, used with an HCENTER anchor.
		headerY=(headerImg.getHeight()-Font.getDefaultFont().getHeight())/2;
		
		alertX=10;
		alertY=alertBoxH/3;

		FrameY = startY;
		FrameX = startX;

		// Each button is centered in its own half of the frame
		int temp = FrameSprite.getWidth() / 2;
		
		// With a frame width of 200 and a sprite width of 60: temp is 100, button1X is 20 and
		// button2X is 120.
		button1X = (temp - button1Sprite.getWidth()) / 2;
		button2X = temp + ((temp - button2Sprite.getWidth()) / 2);
		
		// The buttons sit on the bottom edge of the alert box, measured from the frame top.
		button1Y = alertBoxH - buttonImage.getHeight();
		button2Y = alertBoxH - buttonImage.getHeight();
		
		// Option labels are anchored at the button's horizontal middle and centred vertically
		// within it.
		opt1X=button1X + button1Sprite.getWidth()/2;
		opt1Y=button1Y + (button1Sprite.getHeight() - Font.getDefaultFont().getHeight()) / 2;
		
		opt2X=button2X + button2Sprite.getWidth()/2;
		opt2Y=button2Y + (button2Sprite.getHeight() - Font.getDefaultFont().getHeight()) / 2;

	}
	
	/**
	 * Image-only variant: manualAlert stays false, so no box or text is drawn and the string
	 * fields stay null.
	 */
	public PopUp(int startX, int startY, int endX, int endY, int speed, Image frameImage,Image button1Image,Image button2Image){
		Activate = false;
		Activate2 = false;
		activate = false;
		
		FrameSprite = new Sprite(frameImage, frameImage.getWidth(),frameImage.getHeight());

		button1Sprite = new Sprite(button1Image, button1Image.getWidth() / 2,button1Image.getHeight());

		button2Sprite = new Sprite(button2Image, button2Image.getWidth() / 2,button2Image.getHeight());

		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
		this.speed = speed;
		
		FrameY = startY;
		FrameX = startX;

		int temp = FrameSprite.getWidth() / 2;
		
		
		button1X = (temp - button1Sprite.getWidth()) / 2;
		button2X = temp + ((temp - button2Sprite.getWidth()) / 2);
		
		// Here the buttons are aligned to the bottom of the frame image rather than to a given box
		// height.
		button1Y = FrameSprite.getHeight() - button1Image.getHeight();
		button2Y = FrameSprite.getHeight() - button2Image.getHeight();
		
		
	}
	
	public void setState(int n){
		State=n;
	}

	public void showButton1Hover(boolean hover) {
		if (hover) {
			button1Sprite.setFrame(1);
		} else {
			button1Sprite.setFrame(0);
		}
	}

	public boolean getButton1HoverState() {
		boolean hoverState = false;

		if (button1Sprite.getFrame() == 1) {
			hoverState = true;
		}

		return hoverState;
	}

	public boolean getButton2HoverState() {
		boolean hoverState = false;

		if (button2Sprite.getFrame() == 1) {
			hoverState = true;
		}

		return hoverState;
	}

	public int getButton1W() {
		return button1Sprite.getWidth();
	}

	public int getButton1H() {
		return button1Sprite.getHeight();
	}

	/**
	 * Returns the sprite's position, which only doPaint updates, so it is 0 before the first
	 * paint; the Y getters instead compute from FrameY directly.
	 */
	public int getButton1X() {
		return button1Sprite.getX();
	}

	public int getButton1Y() {
		return FrameY + button1Y;
	}

	public int getButton2W() {
		return button2Sprite.getWidth();
	}

	public int getButton2H() {
		return button2Sprite.getHeight();
	}

	public int getButton2X() {
		return button2Sprite.getX();
	}

	public int getButton2Y() {
		return FrameY + button2Y;
	}

	/**
	 * Snaps the frame back to startY; doMovement uses this to remove any overshoot at the end of
	 * the downward slide.
	 */
	public void RepeatMoveActivate(boolean ReMoveActivate) {
		if (ReMoveActivate) {
			FrameY = startY;
		}
	}

	public void setActivate(boolean value) {
		Activate = value;
	}

	public boolean getUpKeyActivate() {
		return Activate;
	}

	public void setDownActivate(boolean value) {
		activate = value;
	}

	public boolean getDownKeyActivate() {
		return activate;
	}

	public void showButton2Hover(boolean hover) {
		Activate2 = hover;
		if (Activate2) {
			button2Sprite.setFrame(1);
		} else {
			button2Sprite.setFrame(0);
		}
	}
	
	public void doMovement() {
		switch(State){
		case Up:
		// Subtracts speed while FrameY is at or below... at or above endY, so the stop can
		// overshoot: with startY 300, endY 100 and speed 30, FrameY goes 270 and on to 120, then
		// 90, where Activate is set and movement stops.
		if (FrameY >= endY) {
			FrameY -= speed;
		}

		if (FrameY <= endY) {
			setActivate(true);
		}
		break;
		
		case down:
			// Adds speed until FrameY reaches startY, then sets activate and snaps back to startY;
			// from 90 that takes seven steps to reach 300. Any State other than 0 or 1 leaves the
			// frame still.
			if (FrameY <= startY) {
				FrameY += speed;
			}
			
			if (FrameY>=startY) {
				setDownActivate(true);
				RepeatMoveActivate(true);
			}
		}
	}

	// Painting the head pop up icon of alert box
	public void doPaint(Graphics g) {
		// The box is filled at startX, which equals FrameX because FrameX never changes after
		// construction, and it follows FrameY as the frame slides.
		if(manualAlert){
			g.setColor(bgColor);
			g.fillRect(startX,FrameY,alertBoxW,alertBoxH);
		}

		// Painting the frame of the pop up box

		FrameSprite.setPosition(FrameX, FrameY);
		FrameSprite.paint(g);

		// Button 1 custom paint
		button1Sprite.setPosition(FrameX + button1X, FrameY + button1Y);
		button1Sprite.paint(g);

		// Button 2 custom paint
		button2Sprite.setPosition(FrameX + button2X, FrameY + button2Y);
		button2Sprite.paint(g);
		
		// The text is drawn last so it lies over the frame and the buttons.
		if(manualAlert){
			g.setColor(txtColor);
			g.drawString(headerTxt,FrameX+headerX,FrameY+headerY, Graphics.HCENTER|Graphics.TOP);
			g.drawString(bodyTxt,FrameX+alertX,FrameY+alertY, Graphics.LEFT|Graphics.TOP);
			g.drawString(optTxt1, FrameX+opt1X, FrameY+opt1Y, Graphics.HCENTER|Graphics.TOP);
			
			g.drawString(optTxt2, FrameX+opt2X, FrameY+opt2Y, Graphics.HCENTER|Graphics.TOP);
		}
		
		
	}

	
}
