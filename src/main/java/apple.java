/*
 * Moves an apple through three states, IDLE, MOVING and BLAST, one step per doMovements call,
 * while doPaint draws the current state. initapple must run after appleSprite is assigned; it
 * seeds a Random and a Randompath from the clock, reads the sprite size and picks a start cell
 * from cellWidth and cellHeight. Start arms the apple. chkCollision only raises flags, which the
 * next state-machine step turns into a blast or into isHero with the apple stopped. screenWidth
 * and screenHeight are static, so every apple uses the last size set.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class apple {
    int frameRate= 30;

    int RandSeed = 123;
    int RandSeedOffset;
    int X,Y,W,H,Xoff,Yoff;
    int startX=0,endX=0;
    int startY=0,endY=0;
    int Dir = 0;
    int rno = 8, cno = 8, qutRandom = 3;
    double cellWidth, cellHeight;
    public final int LEFTDIR = 1;
    public final  int RIGHTDIR = 0;

    public final int IDLE = 0;
    public final int MOVING = 1;
    public final int BLAST = 2;
    public int STATE = IDLE;
    public final int APPLE_CP=0;
    public final int APPLE_BODY=1;
    int randDur=0;
    int rVal = 0 ;
    int rValX=0, rValY=0;
    int framecnt=0,framecnts=0;

    String boxName;
    String pathStyle;
    Random rand = null;
    Randompath randpath = null;
    boolean appleSpriteVisible = false;
    Sprite appleSprite;
    Sprite appleBlastSprite;
    boolean collisionWithHeroAsFood=false;
    boolean collisionWithFinger=false;

    int hcpX;
    int hcpY;
    int hcpW;
    int hcpH;
    int hcpXoff;
    int hcpYoff;
    private int  MaxDur =5  ;
    private int  MinDur =1  ;
    private static int screenWidth,screenHeight;
    
    int startOff;
    
    boolean startRunning = false;
    
    boolean isHero=false;
    gameCanvas gc;
    
    
    public apple(){
        
    }
    public void setScreenSize(int screenW,int screenH){
    	
    	screenWidth=screenW;
    	screenHeight=screenH;
    }
    

    public boolean isHero(){
    	return isHero;
    }
    
    /**
     * The 25 ms sleep lets the clock move on before seeding, and offset separates objects seeded
     * together. rand is created only when absent, so re-initialising keeps its sequence, while
     * randpath is replaced every time.
     */
    public void initapple(int offset){
    	RandSeedOffset = offset;
        try{
        	Thread.sleep(25);
        }catch(Exception ef){
        	
        }
    	RandSeed=(int) System.currentTimeMillis() + RandSeedOffset;
        randpath = new Randompath(RandSeed);
        if(rand == null)
        	rand = new Random(RandSeed);
        W=appleSprite.getWidth();
        H=appleSprite.getHeight();
        Xoff = W/2;
        Yoff = H/2;
        
       
        STATE=IDLE;
        
        initXYS();
       
        
        
    }
    /**
     * On a 640-wide screen the speed is raised by 2 (3 becomes 5); at width 400 it passes
     * unchanged; at any other width randpath keeps its speed. Call after initapple, since randpath
     * must exist.
     */
    public void SetSpeed(int speed){
    	 if((screenWidth==640)){
         	speed+=2;
     		randpath.setSpeed(speed);
         }else if((screenWidth==400)){
         	randpath.setSpeed(speed);
        
         }
    }
    public void Start(int load){
    	startOff=load;
    	startRunning=true;
    	
    }
    public void Stop(){
    	startRunning=false;
    	appleSprite.setVisible(false);
    }
    public void initXYS(){
    	double d;

		rValX = rand.nextInt(qutRandom);
		if (qutRandom == 0) {
			cno = qutRandom;
			rno = qutRandom;
		} else if (qutRandom == 1) {
			cno = qutRandom + 5;
			rno = qutRandom;

		} else if (qutRandom == 2) {
			cno = qutRandom;
			rno = qutRandom + 5;
		} else if (qutRandom == 3) {
			cno = qutRandom + 5;
			rno = qutRandom + 5;
		}
		// With the default qutRandom of 3, both counts are 8. For cellWidth 50, cellHeight 40,
		// rValX 3 and rValY 2, X = 150 and Y = 2 * 40 + 40 = 120.
		rValX = rand.nextInt(cno);
		rValY = rand.nextInt(rno);

		// pick a random grid cell, skipping the top row
		d = rValX * cellWidth;
		double dY = rValY * cellHeight;
		dY += cellHeight;
		X = (int) d;
		Y = (int) dY;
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
    	return appleSpriteVisible;
    }
    
    public void runStateMachine(){
    	
        switch(STATE) {
        
       case IDLE:
         if (!startRunning) {
        	 STATE = IDLE;
        	 appleSprite.setVisible(false);
             appleBlastSprite.setVisible(false);
        	
         }else{
        	 initXYS();
        	 // move the apple off the hero if it spawned on top of it
        	 if(X >= HungryPandaV11.mc.gc.herox && X <= (HungryPandaV11.mc.gc.herox + HungryPandaV11.mc.gc.herow) && Y >= HungryPandaV11.mc.gc.heroy && Y <= (HungryPandaV11.mc.gc.heroy + HungryPandaV11.mc.gc.heroh)){
        		 // Only the apple's top-left corner is tested against the herox/heroy/herow/heroh
        		 // rectangle. Past the first quarter of both axes, the apple jumps one sprite size
        		 // down-right if that stays on screen, else up-left; elsewhere it always goes
        		 // down-right. For a 400x600 screen and a 30x30 sprite, (380, 580) becomes (350,
        		 // 550) and (350, 100) becomes (380, 130).
        		 if(X>(screenWidth / 4)&&Y>(screenHeight / 4)){
 	        		if(X<screenWidth-W && Y<screenHeight-H){
 	        			X += W;
 	        			Y += H;
 	        		}else{
 	        			X -= W;
 	        			Y -= H;
 	        		}
 	        	}else{
 	        			X += W;
 	        			Y += H;
 	        	}
    	        	
        	 }
        	 STATE=MOVING;
        	 appleSprite.setVisible(true);
         }
         break;
         
       case MOVING:
          // A food hit outranks a finger hit in the same step and starts the blast with framecnt
          // at 0. With no hit, the apple stays MOVING and never times out.
          if(collisionWithHeroAsFood){
         	 collisionWithHeroAsFood=false;
         	 appleSprite.setVisible(false);
         	framecnt=0;
         appleBlastSprite.setVisible(true);
         	 STATE=BLAST;
          }else if(collisionWithFinger){
        	  collisionWithFinger=false;
         	 appleSprite.setVisible(false);
         	 isHero=true;
         	startRunning = false;
        	
        	STATE=IDLE;
          }else{
        	  STATE=MOVING;
          }
          break;
          
        case BLAST:
        	appleBlastSprite.setVisible(true);
        	
                // framecnt enters BLAST at 0 and rises once per step, so the blast lasts 17 steps
                // (0 through 16). After that, appleBlast is set on HungryPandaV11.mc.gc, and the
                // apple goes IDLE and stops.
                if(framecnt >= 16){
               	        framecnt=0;
               	     HungryPandaV11.mc.gc.appleBlast=true;
    	 			appleBlastSprite.setVisible(false);
    	 			appleBlastSprite.setFrame(0);
               	 STATE = IDLE;
               	startRunning = false;
              
         	}else{
         		
               	        framecnt++;
               	STATE = BLAST;
         	}
         	break;
        
        }
    		
    }
    public void doPaint(Graphics g){
    	if(!startRunning)
    		return;
    	if (STATE == BLAST && !HungryPandaV11.mc.gc.frameStop) {
			// Display the blast...
    		
			paintSprite(g, appleBlastSprite, (X-W), (Y-H));
			// The frame is set after painting, so it shows from the next paint. framecnt 2 to 16
			// selects frames 1 to 8, while at 0 or 1 the current frame is kept.
			if(framecnt != 0 && framecnt != 1){
				int frame = framecnt/2 ;
				appleBlastSprite.setFrame(frame);		
			}
		}	else 	if(STATE == MOVING) {
			// then draw it
    		appleSprite.setVisible(true);
			paintSprite(g, appleSprite, X, Y);
			framecnts++;
			if (framecnts > 2) {
				framecnts = 0;
			if (!HungryPandaV11.mc.gc.frameStop) {
				appleSprite.nextFrame();
			}
			}

		}
    }
    public void nullObject() {
    	
    	    	
    	if(appleSprite!=null)
    		appleSprite =null;
    	if(appleBlastSprite!=null)
    		appleBlastSprite =null;
    	
    	if(rand!=null)
    		rand =null;
    	if(randpath!=null)
    		randpath =null;
    }
    private void paintSprite(Graphics g, Sprite sprite, int x, int y) {
    	sprite.setPosition(x, y);
    	sprite.paint(g);
    }

    /**
     * obj picks the test: APPLE_CP checks the rectangle (x, y, w, h), and APPLE_BODY checks the
     * point (x, y). Both act only while MOVING with no unhandled hit, and both reset framecnt and
     * return true for a new hit; otherwise they return false.
     */
    public boolean chkCollision(int obj,Sprite spr,int x,int y,int w,int h){
    	boolean ret=false;
    	switch(obj){
    	
    	case APPLE_CP:
    		{
    			int herox = x;
    			int heroy = y;
    			int herow = w;
    			int heroh = h;
    			int aW=appleSprite.getWidth();
    			int aH=appleSprite.getHeight();
    			
    			// Only the apple's top-left and bottom-right corners are tested, with inclusive
    			// edges. A 20x20 apple at (90, 90) hits a 50x50 rectangle at (100, 100) through
    			// its corner (110, 110).
    			if(STATE!=IDLE&&STATE!=BLAST&&!collisionWithHeroAsFood){
    			// Check intersection with hero.
    			if (		
    		            (X >= herox && X  <= (herox+herow) && Y >= heroy && Y <= (heroy+heroh) ) )
    		            {
    				  collisionWithHeroAsFood=true;
    				  framecnt = 0;
    				 ret = true;
    				 
    		      } else if ((	(X+aW) >= herox && (X+aW)  <= (herox+herow) && 
     		             (Y+aH) >= heroy && (Y+aH) <= (heroy+heroh)) ){
    				
            				  collisionWithHeroAsFood=true;
            				  framecnt = 0;
            				 ret = true;

                  }  
    			}			
    	return ret;
    		}
    	case APPLE_BODY: 
    		{
    		int fx=x;
   			int fy=y;
   			// APPLE_BODY tests whether the point (x, y) lies inside the apple, and only while
   			// randpath.State is not IDLE_STATE.
   			if(STATE!=IDLE&&STATE!=BLAST&&!collisionWithFinger){
   				if(randpath.State!=randpath.IDLE_STATE){
   				 if((fx  >= X && fx  <= (X+W) && 
   					  fy >= Y && fy <= (Y+H)) ){
   				
   				  collisionWithFinger=true;
   				  framecnt = 0;
   				 
   				  ret=true;
   				  }
   				
   				 
   			
    	    		} 
   			}
    		}
    		break;
    		default:
    			break;
    	}
    	return ret;
    }
}
