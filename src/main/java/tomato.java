/*
 * Manages one tomato that moves across the screen along a Randompath route, horizontally for style
 * "LR" and vertically for any other style, until the hero eats it or a finger touches it. Once the
 * sprites are set, inittomato builds the path and the generator. After Start, the next doMovements
 * call picks fresh bounds and a direction through initXY and begins moving. Each later update
 * steps the path and copies its position into X and Y. chkCollision only raises flags that the
 * state machine acts on at the next update.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class tomato {
	int frameRate=30;
	int RandSeed=123;
	int RandSeedOffset,X,Y,W,H,tx,ty,tw,th;
    int Xoff,Yoff;
    int startX=0;
    int endX=0;
    int startY=0;
    int endY=0;
    int Dir=0;
    public final int LEFTDIR=1;
    public final int RIGHTDIR=0;
    public final int IDLE=0;
    public final int MOVING=1;
    public final int BLAST=2;
    public final int TOMATO_CP=0;
    public final int TOMATO_BODY=1;
    int STATE=IDLE;
    int randDur=0;
    int rVal=0;
    int framecnt=0;
    String boxName;
    String pathStyle;
    Random rand=null;
    Randompath randpath=null;
    boolean tomatoSpriteVisible=false;
    Sprite tomatoSprite;
    Sprite tomatoBlastSprite;
    boolean collisionWithHeroAsFood=false;
    boolean collisionWithFinger=false;
    int hcpX,hcpY,hcpW,hcpH,hcpXoff,hcpYoff;
    private int MaxDur=5;
    private int MinDur=1;
    private static int screenWidth=0;
    private static int screenHeight=0;
    
    int startOff;
    boolean startRunning=false,isHero=false;
    gameCanvas gc; 
    
    public tomato(String boxname,String style){
    	boxName=boxname;
    	pathStyle=style;
    }
    
    public void setScreenSize(int width,int height){
    	screenWidth=width;
    	screenHeight=height;
    	
    }
    
    public boolean isHero(){
    	return isHero;
    }

	/**
	 * The 25 ms pause and seedOffset keep the time-based seeds of different instances apart. The
	 * path first gets the current start and end fields, which are zero on a first call. initXY
	 * then supplies the real bounds.
	 */
	public void inittomato(int seedOffset){
		
		RandSeedOffset=seedOffset;
		try{
			Thread.sleep(25);
		}catch(Exception e){
			
		}
		RandSeed=(int)(System.currentTimeMillis())+RandSeedOffset;
		if(pathStyle.equals("LR")){
			randpath=new Randompath(RandSeed);
			randpath.initRand(screenWidth,screenHeight,startX,startY,endX,endY,frameRate,RandSeed,randpath.RANDOM_LR);
		}else{
			randpath=new Randompath(RandSeed);
			randpath.initRand(screenWidth,screenHeight,startX,startY,endX,endY,frameRate,RandSeed,randpath.VERZ_UPDOWN);
		}
		if(rand==null)  rand=new Random(RandSeed);
			
		W=tomatoSprite.getWidth();
		H=tomatoSprite.getHeight();
		
		tomatoSprite.setVisible(false);
		tomatoSpriteVisible=false;
		STATE=IDLE;
				
		initXY();
	}
	
	
	public void Start(int off){
		startOff=off;
		startRunning=true;
	}
	
	public void Stop(){
		startRunning=false;
		tomatoSprite.setVisible(false);
	}
	
	/**
	 * For LR, the off-screen margin is (n+1)*10 with n from 0 to 4, which is 10 to 50 pixels. On a
	 * 400-wide screen, n of 2 gives startX -30 and endX 430. The row starts startOff plus a tenth
	 * of the screen height from the top. A coin flip picks the direction: left starts at the right
	 * edge and right starts at the left edge. The vertical style mirrors this, with up starting at
	 * the bottom.
	 */
	public void initXY(){
		
		rand.setSeed((int)(System.currentTimeMillis())+RandSeed);
		if(pathStyle.equals("LR")){
			rVal=rand.nextInt((MaxDur-MinDur)+1);
			rVal=(rVal+MinDur)*10;
			startX=0-rVal;
			endX=screenWidth+rVal;
			rVal=startOff;
			rVal+=screenHeight/10;
			startY=rVal;
			endY=screenHeight-(screenHeight/10);
			rVal=rand.nextInt(2);
			if(rVal==0){
				randpath.Dir=randpath.LeftDir;
				X=endX;
				Y=startY;
			}else{
				randpath.Dir=randpath.RightDir;
				X=startX;
				Y=startY;
			}
		}else{
			rVal=rand.nextInt((MaxDur-MinDur)+1);
			rVal=(rVal+MinDur)*10;
			startY=0-rVal;
			endY=screenHeight+rVal;
			rVal=startOff;
			rVal+=screenWidth/10; 
			startX=rVal;
			endX=screenWidth-(screenWidth/10);
			rVal=rand.nextInt(2);
			if(rVal==0){
				randpath.Dir=randpath.UpDir;
				X=startX;
				Y=endY;
			}else{
				randpath.Dir=randpath.DownDir;
				X=startX;
				Y=startY;
			}
			
		}
		// Clearing the flags here also clears the eaten state that the last blast left set.
		randpath.setXVal(X);
		randpath.setYVal(Y);
		randpath.initRand(startX, startY, endX, endY);
		randpath.setSeed((int)(System.currentTimeMillis()));
		collisionWithHeroAsFood=false;
		collisionWithFinger=false;
		isHero=false;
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
		return tomatoSpriteVisible;
	}
	
	public void runStateMachine(){
		switch(STATE){
		case IDLE:
			if(!startRunning){
				STATE=IDLE;
				tomatoSprite.setVisible(false);
			}else{
				// The path must be started and repositioned before its first step, so that X and Y
				// come from the new route.
				randpath.Start();
				initXY();
				randpath.getRandomPath();
				X=randpath.X;
				Y=randpath.Y;
				STATE=MOVING;
				tomatoSprite.setVisible(true);
				tomatoBlastSprite.setVisible(false);
			}
			break;
		case MOVING:
			// collisionWithHeroAsFood stays set through the blast, which keeps chkCollision
			// returning early until initXY clears it.
			if(collisionWithHeroAsFood){
				tomatoSprite.setVisible(false);
				randpath.Stop();
				framecnt=0;
				STATE=BLAST;
				tomatoBlastSprite.setVisible(true);
			}else if(collisionWithFinger){
				collisionWithFinger=false;
				tomatoSprite.setVisible(false);
				isHero=true;
				randpath.Stop();
				startRunning=false;
				STATE=IDLE;
			}else{
				STATE=MOVING;
				randpath.getRandomPath();
				X=randpath.X;
				Y=randpath.Y;
			}
			break;
		case BLAST:
			
			tomatoBlastSprite.setVisible(true);
			// After 18 blast updates the tomato returns to IDLE, and it respawns only after
			// another Start.
			if(framecnt>=18){
				framecnt=0;
				tomatoBlastSprite.setVisible(false);
				tomatoBlastSprite.setFrame(0);
				startRunning=false;
				STATE=IDLE;
			}else{
				framecnt++;
				STATE=BLAST;
			}
			break;

		}
	}
	
	/**
	 * The blast is drawn offset by a fixed 15 pixels and is not drawn while frameStop is set. In
	 * MOVING, framecnt also serves as a paint counter that advances the frame every third paint,
	 * and the switch to BLAST resets it to 0.
	 */
	public void doPaint(Graphics g){
		if(STATE==BLAST && !HungryPandaV11.mc.gc.frameStop){
			paintSprite(g,tomatoBlastSprite,X-15,Y-15);
			if(framecnt%2==0 && framecnt!=0){
				tomatoBlastSprite.nextFrame();
			}
		}else if(STATE==MOVING){
			paintSprite(g,tomatoSprite,X,Y);
			framecnt++;
			if(framecnt>2){
				framecnt=0;
				if(!HungryPandaV11.mc.gc.frameStop)
					tomatoSprite.nextFrame();
			}
		}
	}
	
	public void nullObject(){
		if(tomatoSprite!=null){
			tomatoSprite=null;
		}
		if(tomatoBlastSprite!=null){
			tomatoBlastSprite=null;
		}
		if(rand!=null)  rand=null;
		if(randpath!=null) randpath=null;
	}

	private void paintSprite(Graphics g, Sprite sprite, int x, int y){
		sprite.setPosition(x,y);
		sprite.paint(g);
	}
	
	/**
	 * A hero hit counts when the top-left or bottom-right corner of the tomato lies inside the
	 * hero rectangle, with inclusive bounds. A finger hit counts when (tx, ty) lies inside the
	 * tomato. Both return false in IDLE or BLAST, while the flag is already set, or while the path
	 * is idle.
	 */
	public boolean chkCollision(int id, Sprite sprite, int tx, int ty, int tw, int th){
		boolean ret=false;
		int herox=-5,heroy=-5,herow=-5,heroh=-5;
		int aW,aH;
		int fx,fy;
		switch(id){
		case TOMATO_CP:
			aW=tomatoSprite.getWidth();
			aH=tomatoSprite.getHeight();
			herox=tx;
			heroy=ty;
			herow=tw;
			heroh=th;
			
			if(STATE==IDLE || STATE==BLAST || collisionWithHeroAsFood || randpath.State==randpath.IDLE_STATE || isHero) return ret;
			
			if(X >=herox && X<=(herox+herow) && Y>=heroy && Y<=(heroy+heroh)){
				collisionWithHeroAsFood=true;
				framecnt=0;
				ret=true;
				return ret;
			}
			
			if((X+aW)>=herox && (X+aW)<=(herox+herow) && (Y+aH)>=heroy && (Y+aH)<=(heroy+heroh)){
				collisionWithHeroAsFood=true;
				framecnt=0;
				ret=true;
			}
			break;
		case TOMATO_BODY:
			fx=tx;
			fy=ty;
			if(STATE==IDLE || STATE==BLAST || collisionWithFinger || randpath.State==randpath.IDLE_STATE) return ret;
			if(fx>=X && fx<=(X+W) && fy>=Y && fy<=(Y+H)){
				collisionWithFinger=true;
				ret=true;
			}
			break;
			
		}
		
		return ret;
		
	}

}
