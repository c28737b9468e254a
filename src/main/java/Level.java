/*
 * Builds and drives a level-select screen of six level buttons, each with a star overlay, on a
 * sliding background with an exit sprite. The caller writes images and coordinates straight into
 * the fields, then calls initscreenSize and initBut to turn them into Buttons objects. Each frame,
 * domovement advances all thirteen Buttons, and HandleLevel then switches newly unlocked levels to
 * frame 1, using unlock flags on the shared HungryPandaV11.mc object. doPaint reads the same flags
 * to decide which stars appear, and LevelNulls tears everything down.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Level {
	/**
	 * Each level has a plain button and a star button painted beneath it; levelBG is the sliding
	 * background that the exit sprite is positioned from.
	 */
	Buttons level1Button, level2Button, level3Button, level4Button, level5Button, level6Button,
			starlevel1Button, starlevel2Button, starlevel3Button, starlevel4Button, starlevel5Button, 
			starlevel6Button, levelBG;
	/**
	 * popUpXoff and popUpYoff place the exit sprite relative to the background's current position.
	 */
	int popUpXoff, popUpYoff, ExitW, ExitH, closeBtnX,
			closeBtnY, closeBtnW, closeBtnH;
	
	/**
	 * Start positions and end values passed to each button's Buttons constructor; only level 1's
	 * width and height are passed, and they are used for all twelve level and star buttons.
	 */
	int level1ButtonX, level1ButtonY, level1ButtonEndX, level1ButtonW, level1ButtonH,
	 level2ButtonX, level2ButtonY, level2ButtonW,level2ButtonEndX, level2ButtonH,
	 level3ButtonX, level3ButtonY, level3ButtonW,level3ButtonEndX, level3ButtonH,
	 level4ButtonX, level4ButtonY,level4ButtonEndX, level4ButtonW, level4ButtonH,
	 level5ButtonX, level5ButtonY, level5ButtonW,level5ButtonEndX, level5ButtonH,
	 level6ButtonX, level6ButtonY, level6ButtonW,level6ButtonEndX, level6ButtonH;
	 /**
	  * These images must be assigned before initBut, which hands them to the Buttons objects and
	  * then clears these fields; starlevel1ButtonImage serves all six star buttons, so it is
	  * cleared only after the last of them is built.
	  */
	 Image level1ButtonImage=null,level2ButtonImage=null,level3ButtonImage=null,
	 level4ButtonImage=null,level5ButtonImage=null,level6ButtonImage=null,starlevel1ButtonImage=null,levelBg=null;
	 Image exitImage=null;
	/**
	 * Must be assigned before doPaint, which moves and draws it every frame without a null check.
	 */
	Sprite exitSprite=null;
	int screenWidth,screenHeight;
	/**
	 * starPer shifts each star button away from its level button; n1 to n5 record which of levels
	 * 2 to 6 have already had their unlocked frame shown.
	 */
	int starPer=0,n1=0,n2=0,n3=0,n4=0,n5=0;
	/**
	 * Call initscreenSize first, because the background button is sized from screenWidth and
	 * screenHeight; a second call would find the image fields already null.
	 */
	public void initBut(){
		level1Button=new Buttons(level1ButtonImage, level1ButtonX,level1ButtonY,level1ButtonEndX,0, level1ButtonW, level1ButtonH,"",0, 0,0.5f,30,Buttons.RIGHT,false);
		level1ButtonImage=null;
		starlevel1Button=new Buttons(starlevel1ButtonImage, level1ButtonX,level1ButtonY+starPer,level1ButtonEndX,0, level1ButtonW, level1ButtonH,"",0, 0,0.5f,30,Buttons.RIGHT,false);
		// Buttons moving DOWN or UP take their end value in the slot after the one used by RIGHT
		// and LEFT buttons, and their star offset is added to that end value rather than to the
		// start Y. With starPer at 0, each star coincides with its button.
		level2Button=new Buttons(level2ButtonImage, level2ButtonX,level2ButtonY,0,level2ButtonEndX, level1ButtonW, level1ButtonH,"",0, 0,0.5f,30,Buttons.DOWN,false);
		level2ButtonImage=null;
		starlevel2Button=new Buttons(starlevel1ButtonImage, level2ButtonX,level2ButtonY,0,level2ButtonEndX+starPer, level1ButtonW, level1ButtonH,"",0, 0,0.5f,30,Buttons.DOWN,false);
		level3Button=new Buttons(level3ButtonImage, level3ButtonX,level3ButtonY,level3ButtonEndX,0, level1ButtonW, level1ButtonH,"",0, 0,0.5f,30,Buttons.LEFT,false);
		level3ButtonImage=null;
		 starlevel3Button=new Buttons(starlevel1ButtonImage, level3ButtonX,level3ButtonY+starPer,level3ButtonEndX,0, level1ButtonW, level1ButtonH,"",0, 0,0.5f,30,Buttons.LEFT,false);
		 level4Button=new Buttons(level4ButtonImage, level4ButtonX,level4ButtonY,level4ButtonEndX,0, level1ButtonW, level1ButtonH,"",0, 0,0.5f,30,Buttons.RIGHT,false);
		 level4ButtonImage=null;
		starlevel4Button=new Buttons(starlevel1ButtonImage, level4ButtonX,level4ButtonY+starPer,level4ButtonEndX,0, level1ButtonW, level1ButtonH,"",0, 0,0.5f,30,Buttons.RIGHT,false);
		level5Button=new Buttons(level5ButtonImage, level5ButtonX,level5ButtonY,0,level5ButtonEndX, level1ButtonW, level1ButtonH,"",0, 0,0.5f,30,Buttons.UP,false);
		level5ButtonImage=null;
		 starlevel5Button=new Buttons(starlevel1ButtonImage, level5ButtonX,level5ButtonY,0,level5ButtonEndX+starPer, level1ButtonW, level1ButtonH,"",0, 0,0.5f,30,Buttons.UP,false);
		 level6Button=new Buttons(level6ButtonImage, level6ButtonX,level6ButtonY,level6ButtonEndX,0, level1ButtonW, level1ButtonH,"",0, 0,0.5f,30,Buttons.LEFT,false);
		 level6ButtonImage=null;
		starlevel6Button=new Buttons(starlevel1ButtonImage, level6ButtonX,level6ButtonY+starPer,level6ButtonEndX,0, level1ButtonW, level1ButtonH,"",0, 0,0.5f,30,Buttons.LEFT,false);
		starlevel1ButtonImage=null;
		// The background is created with y equal to screenHeight, end values of 0 and direction
		// UP, and it covers the full screen size.
		levelBG=new Buttons(levelBg,0,screenHeight,0,0, screenWidth, screenHeight,"",0, 0,0.5f,30,Buttons.UP,false);
		levelBg=null;
	}
	
	public void initscreenSize(int screenW,int screenH){
		screenWidth=screenW;
		screenHeight=screenH;
		
	}
	
	/**
	 * Called each frame: advances every button, then checks the unlock flags. It throws if initBut
	 * has not run, or if LevelNulls has run since.
	 */
	public void domovement(){
		level1Button.doMovement();
		level2Button.doMovement();
		level3Button.doMovement();
		level4Button.doMovement();
		level5Button.doMovement();
		level6Button.doMovement();
		
		starlevel1Button.doMovement();
		starlevel2Button.doMovement();
		starlevel3Button.doMovement();
		starlevel4Button.doMovement();
		starlevel5Button.doMovement();
		starlevel6Button.doMovement();
		
		levelBG.doMovement();
		HandleLevel();
	}
	
	
	/**
	 * Releases every button through nullObjects and drops the exit sprite and image, so domovement
	 * and doPaint cannot run until the fields are rebuilt. The n1 to n5 flags are left as they
	 * are.
	 */
	public void LevelNulls(){
	if(level1Button!=null){
		level1Button.nullObjects();
		level1Button=null;
	}
	
	if(level2Button!=null){
		level2Button.nullObjects();
		level2Button=null;
	}
	
	if(level3Button!=null){
		level3Button.nullObjects();
		level3Button=null;
	}
	
	if(level4Button!=null){
		level4Button.nullObjects();
		level4Button=null;
	}
	
	if(level5Button!=null){
		level5Button.nullObjects();
		level5Button=null;
	}
	
	if(level6Button!=null){
		level6Button.nullObjects();
		level6Button=null;
	}
	
	if(starlevel1Button!=null){
		starlevel1Button.nullObjects();
		starlevel1Button=null;
	}
	
	if(starlevel2Button!=null){
		starlevel2Button.nullObjects();
		starlevel2Button=null;
	}
	
	if(starlevel3Button!=null){
		starlevel3Button.nullObjects();
		starlevel3Button=null;
	}
	
	if(starlevel4Button!=null){
		starlevel4Button.nullObjects();
		starlevel4Button=null;
	}
	
	if(starlevel5Button!=null){
		starlevel5Button.nullObjects();
		starlevel5Button=null;
	}
	
	if(starlevel6Button!=null){
		starlevel6Button.nullObjects();
		starlevel6Button=null;
	}
	
	if(levelBG!=null){
		levelBG.nullObjects();
		levelBG=null;
	}
	
	if(exitSprite!=null){
		exitSprite=null;
	}
	
	if(exitImage!=null){
		exitImage=null;
	}
	
}
	
	// Switches each newly unlocked level button to its unlocked frame, once
	public void HandleLevel(){
		// The n1 to n5 flags are never reset in this class, so each switch fires at most once per
		// Level instance.
		if(HungryPandaV11.mc.Button2Activate){
			if(n1==0){
				n1=1;
				level2Button.ShowHover3frame(1);
			}
			
		}
		
		if(HungryPandaV11.mc.Button3Activate){
			if(n2==0){
				n2=1;
				level3Button.ShowHover3frame(1);
			}
		}
		
		if(HungryPandaV11.mc.Button4Activate){
			if(n3==0){
				n3=1;
				level4Button.ShowHover3frame(1);
			}
		}
		
		if(HungryPandaV11.mc.Button5Activate){
			if(n4==0){
				n4=1;
				level5Button.ShowHover3frame(1);
			}
		}
		
		if(HungryPandaV11.mc.Button6Activate){
			if(n5==0){
				n5=1;
				level6Button.ShowHover3frame(1);
			}
		}
		
		
	}
	
	/**
	 * The screen is cleared in whatever colour g currently holds. Each star is painted before its
	 * button so the button draws over it; level 1's star is always shown, and the others only once
	 * their level is unlocked.
	 */
	public void doPaint(Graphics g){
		
		g.fillRect(0, 0, screenWidth, screenHeight);
		levelBG.doPaint(g);
		starlevel1Button.doPaint(g);
		level1Button.doPaint(g);
		if(HungryPandaV11.mc.Button2Activate){
			starlevel2Button.doPaint(g);
		}
		level2Button.doPaint(g);
		if(HungryPandaV11.mc.Button3Activate){
			starlevel3Button.doPaint(g);
		}
		level3Button.doPaint(g);
		
		if(HungryPandaV11.mc.Button4Activate){
			starlevel4Button.doPaint(g);
		}
		level4Button.doPaint(g);
		
		if(HungryPandaV11.mc.Button5Activate){
			starlevel5Button.doPaint(g);
		}
		level5Button.doPaint(g);
		
		if(HungryPandaV11.mc.Button6Activate){
			starlevel6Button.doPaint(g);
		}
		level6Button.doPaint(g);
		
		// Placing the exit sprite from levelBG's current position makes it move along with the
		// background's slide.
		exitSprite.setPosition(levelBG.getX()+popUpXoff,levelBG.getY()+popUpYoff);
		exitSprite.paint(g);
		
	}
}
