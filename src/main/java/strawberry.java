/*
 * Manages one strawberry pickup that appears at a random grid cell, stays still, and then goes
 * away when it times out, when the hero eats it, or when a finger touches it. The caller sets both
 * sprites, calls initstrawberry and then Start. Each frame it calls doMovements to advance the
 * IDLE, MOVING and BLAST states, and doPaint to draw. chkCollision only raises flags, and the next
 * runStateMachine call turns those flags into state changes. Screen size is kept in static fields,
 * so it is shared by every instance.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class strawberry {
	int frameRate=30;
	int RandSeed=123;
	int RandSeedOffset,X,Y,W,H;
    int Xoff,Yoff;
    int startX=0;
    int endX=0;
    int startY=0;
    int endY=0;
    int Dir=0;
    int rno=8;
    int cno=8;
    int qutRandom=3;
    double cellWidth,cellHeight;
    public final int LEFTDIR=1;
    public final int RIGHTDIR=0;
    public final int IDLE=0;
    public final int MOVING=1;
    public final int BLAST=2;
    public final int STRAWBERRY_CP=0;
    public final int STRAWBERRY_BODY=1;
    int STATE=IDLE;
    int randDur=0;
    int rVal=0,rValX=0,rValY=0;
    int framecnt=0,framecnts=0;
    String boxName;
    String pathStyle;
    Random rand=null;
    Randompath randpath=null;
    boolean strawberrySpriteVisible=false;
    Sprite strawberrySprite;
    Sprite strawberryBlastSprite;
    boolean collisionWithHeroAsFood=false;
    boolean collisionWithFinger=false;
    int hcpX,hcpY,hcpW,hcpH,hcpXoff,hcpYoff;
    private int MaxDur=5;
    private int MinDur=1;
    private static int screenWidth=0;
    private static int screenHeight=0;
    int startOff;
    boolean startRunning=false;
    boolean strawberry1=false,isHero=false;
    gameCanvas gc; 
    
    public strawberry(){
    	
    }
    
    public void setScreenSize(int width,int height){
    	screenWidth=width;
    	screenHeight=height;
    	
    }
    
    public boolean isHero(){
    	return isHero;
    }

	/**
	 * strawberrySprite must be set before this call, because its size is read here. The 25 ms
	 * pause and seedOffset keep the time-based seeds of instances set up back to back apart. rand
	 * is created only once, so later calls keep the first generator.
	 */
	public void initstrawberry(int seedOffset){
		
		RandSeedOffset=seedOffset;
		try{
			Thread.sleep(25);
		}catch(Exception e){
			
		}
		RandSeed=(int)(System.currentTimeMillis())+RandSeedOffset;
		if(rand==null)  rand=new Random(RandSeed);
		
		W=strawberrySprite.getWidth();
		H=strawberrySprite.getHeight();
		Xoff=W/2;
		Yoff=H/2;
		STATE=IDLE;
		initXYS();
	}
	
	/**
	 * A speed is applied only on screens 640 or 400 pixels wide, and the wider screen adds 2, so 3
	 * becomes 5. Any other width leaves the path speed unchanged.
	 */
	public void SetSpeed(int speed){
		if(screenWidth==640){
			speed+=2;
			randpath.setSpeed(speed);
		}else if(screenWidth==400){
			randpath.setSpeed(speed);
		}
		
	}
	
	public void Start(int off){
		startOff=off;
		startRunning=true;
	}
	
	public void Stop(){
		startRunning=false;
		strawberrySprite.setVisible(false);
	}
	
	/**
	 * Picks a cell in a grid of cno columns by rno rows, which is 8 by 8 when qutRandom is 3. Y is
	 * shifted down one row, so rValX 2 and rValY 0 with 20 by 20 cells give X 40 and Y 20.
	 */
	public void initXYS(){
					
		rValX=rand.nextInt(qutRandom);
		if(qutRandom==0){
			cno=qutRandom;
			rno=qutRandom;
		}else if(qutRandom==1){
			cno=qutRandom+5;
			rno=qutRandom;
		}else if(qutRandom==2){
			cno=qutRandom;
			rno=qutRandom+5;
		}else if(qutRandom==3){
			cno=qutRandom+5;
			rno=qutRandom+5;
		}
		rValX=rand.nextInt(cno);
		rValY=rand.nextInt(rno);
		double dX=rValX*cellWidth;
		double dY=(rValY*cellHeight)+cellHeight;

		X=(int)dX;
		Y=(int)dY;
		
	}
	
		
	public void doMovements(){
		runStateMachine();
	}

	public void SetX(int x1){
		X=x1;
	}
	
	public void SetY(int x1){
		Y=x1;
	}

	public boolean getVisibility(){
		return strawberrySpriteVisible;
	}
	
	public void runStateMachine(){
		switch(STATE){
		case IDLE:
			if(!startRunning){
				STATE=IDLE;
				strawberrySprite.setVisible(false);
			}else{
				initXYS();
				// move the strawberry away if it spawned on top of the hero
				if(X>=HungryPandaV11.mc.gc.herox && X<=(HungryPandaV11.mc.gc.herox+HungryPandaV11.mc.gc.herow) && Y>=HungryPandaV11.mc.gc.heroy && Y<=(HungryPandaV11.mc.gc.heroy+HungryPandaV11.mc.gc.heroh)){
					// Away from the top-left quarter, the strawberry moves one sprite size
					// down-right if it still fits on screen, and up-left otherwise. With width
					// 400, W 30 and X 250, X becomes 280. Near the top or the left edge it always
					// moves down-right.
					if(X>(screenWidth/4) && Y>(screenHeight/4) ){
						if(X<(screenWidth-W) && Y<(screenHeight-H))  { 
							X+=W;
							Y+=H;
						}else{
							X-=W;
							Y-=H;
						} 
					}else{
						X+=W;
						Y+=H;
					}
				}
				STATE=MOVING;
				strawberrySprite.setVisible(true);
				strawberryBlastSprite.setVisible(false);
			}
			break;
		case MOVING:
			// A strawberry left uneaten for 100 MOVING updates times out. strawberry1 is set both
			// here and at the end of a blast.
			if(framecnt>=100){
				strawberrySprite.setVisible(false);
				framecnt=0;
				startRunning=false;
				strawberry1=true;
				STATE=IDLE;
				break;
			}
			if(collisionWithHeroAsFood){
				collisionWithHeroAsFood=false;
				strawberrySprite.setVisible(false);
				framecnt=0;
				STATE=BLAST;
				strawberryBlastSprite.setVisible(true);
			}else if(collisionWithFinger){
				collisionWithFinger=false;
				framecnt=0;
				strawberrySprite.setVisible(false);
				isHero=true;
				startRunning=false;
				STATE=IDLE;
			}
			else{
				framecnt++;
				STATE=MOVING;
			}
			break;
		case BLAST:
			strawberrySprite.setVisible(false);
			strawberryBlastSprite.setVisible(true);
			// The blast lasts 18 updates, and doPaint advances its animation on even counts.
			// setFrame(0) rewinds it for the next blast.
			if(framecnt>=18){
				framecnt=0;
				strawberry1=true;
				strawberryBlastSprite.setVisible(false);
				strawberryBlastSprite.setFrame(0);
				startRunning=false;
				STATE=IDLE;
			}else{
				framecnt++;
				STATE=BLAST;
			}
			break;

		}
	}
	
	public void doPaint(Graphics g){
		// Nothing is drawn until Start has been called, and the blast is not drawn while frameStop
		// is set.
		if(!startRunning) return;
		if(STATE==BLAST && !HungryPandaV11.mc.gc.frameStop){
			paintSprite(g,strawberryBlastSprite,X-W,Y-H);
			if(framecnt%2==0 && framecnt!=0){
				strawberryBlastSprite.nextFrame();
			}
		}else if(STATE==MOVING){
			strawberrySprite.setVisible(true);
			paintSprite(g,strawberrySprite,X,Y);
			// framecnts is a separate counter from framecnt and advances the sprite frame once
			// every three paints.
			framecnts++;
			if(framecnts>2){
				framecnts=0;
				strawberrySprite.nextFrame();
			}
		}
	}
	
	public void nullObject(){
		if(strawberrySprite!=null){
			strawberrySprite=null;
		}
		if(strawberryBlastSprite!=null){
			strawberryBlastSprite=null;
		}
		if(rand!=null)  rand=null;
		if(randpath!=null) randpath=null;
	}

	private void paintSprite(Graphics g, Sprite sprite, int x, int y){
		sprite.setPosition(x,y);
		sprite.paint(g);
	}
	
	/**
	 * STRAWBERRY_CP counts a hit when the top-left or bottom-right corner of the strawberry lies
	 * inside the hero rectangle, with inclusive bounds. STRAWBERRY_BODY counts a hit when the
	 * point (tx, ty) lies inside the strawberry. Nothing is reported in IDLE or BLAST, or while a
	 * flag is already pending.
	 */
	public boolean chkCollision(int id, Sprite sprite, int tx, int ty, int tw, int th){
		boolean ret=false;
		int herox=-5,heroy=-5,herow=-5,heroh=-5;
		int aW,aH;
		int fx,fy;
		switch(id){
		case STRAWBERRY_CP:
			herox=tx;
			heroy=ty;
			herow=tw;
			heroh=th;
			aW=strawberrySprite.getWidth();
			aH=strawberrySprite.getHeight();
			
			if(STATE==IDLE || STATE==BLAST || collisionWithHeroAsFood) return ret;
			
			if(X >=herox && X<=(herox+herow) && Y>=heroy && Y<=(heroy+heroh)){
				collisionWithHeroAsFood=true;
				framecnt=0;
				ret=true;
				return ret;
			}
			
			if((X+aW)>=herox && (X+aW)<=(herox+herow) && (Y+aH)>=heroy && (Y+aH)<=(heroy+heroh)){
				framecnt=0;
				collisionWithHeroAsFood=true;
				ret=true;
			}
			break;
		case STRAWBERRY_BODY:
			fx=tx;
			fy=ty;
			if(STATE==IDLE || STATE==BLAST || collisionWithFinger) return ret;
			// A finger hit also needs randpath to be running.
			if(randpath.State==randpath.IDLE_STATE) return ret;
			if(fx>=X && fx<=(X+W) && fy>=Y && fy<=(Y+H)){
				System.out.println("Finger Collision");
				collisionWithFinger=true;
				framecnt=0;
				ret=true;
			}
			break;
			
		}
		
		return ret;
		
	}

}
