/*
 * Runs a pointer-and-key arcade game on an LCDUI canvas with three live screens: a level picker,
 * the play field and a loading screen. On each tick, doMovements first lets runScreenStateMachine
 * act on the switchTo flags that the input handlers set, then moves the objects of the current
 * screen. doDraw paints that screen and handleUserEvents routes input to it. The number of apples
 * eaten (appleCollisionCnt1) decides when the strawberry, carrot and each tomato join and when a
 * level is won. A one-second clock thread counts the round's time, which sets the star rating and
 * the best times that readLevel and writeLevel persist. Call setScreenSize before initScreen, and
 * readLevel after initScreen and before writeLevel.
 */
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

public class gameCanvas extends EoCanvas implements CommandListener{
    
    
        /**
         * Folder prefix for every resource this class loads, except the progress-bar strip, which
         * readImage reads from its own folder.
         */
        static final String imagePath = "/images/";
        private Image bgImage        	            	= null;
        private Image screenImage        	     	= null;
        private Image appleimage		= null;
        private Image orangeimage		= null;
	private Image strawimage		= null;
	private Image plumimage			= null;
        /**
         * Only its height is read, in displayPopuplevel, to drop the first legend row below the
         * STARTING heading.
         */
        private Font headingFont1                           = Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_SMALL);        
         private Sprite exitSprite;
         /**
          * Eight frames of pbarW×pbarH cut from one strip in readImage. drawProgress paints it and
          * calls nextFrame once per draw, and nextFrame wraps from the last frame back to the
          * first, so the bar loops for as long as the load screen is drawn.
          */
         public Sprite progressBarSprite;
       public  Sprite levelendokSprite;
       /**
        * Ten frames of herow×heroh. HEROSTATE swaps it in while a finger or direction key is down
        * and during the apple animation. doDrawGameScreen steps it one frame per draw unless
        * frameStop is set.
        */
       public Sprite heromopenSprite;
      /**
       * Resting hero. Its strip is five frames wide, but doDrawGameScreen holds it at frame 0.
       * While heroSprite is this sprite, doMovmentsGameScreen skips checkCollisions, so the hero
       * only eats or gets hit while the mouth-open or disappear sprite is in use.
       */
      Sprite normalSprite;
      
      /**
       * Four frames of starsW×starsH. starSetting picks frame 3, 2 or 1 from the finishing time,
       * and frame 0 when the level was not cleared; both end-of-round popups paint it.
       */
      Sprite starSprite2;
      /**
       * Five square frames, herow on each side, shown for ten ticks after a tomato hit while the
       * hero state is HERO_DISAPPEAR.
       */
      Sprite herodisappSprite;
      
      Sprite  thumbSprite;
        private int bgx; 
        private int bgy; 
        private int bgw;
        private int bgh; 
        /**
         * Level picked on the level screen, 1 to 6. It selects the apple target in CheckInputs,
         * the tomato speed in speedMode and the star limits. writeLevel overwrites it with the
         * highest unlocked level before saving, and readLevel restores it from the store.
         */
        public int Level            =1;
        /**
         * speedMode rewrites mode and speed from Level on every game tick, so a value set anywhere
         * else lasts only until the next tick.
         */
        public int mode             =0;
        public int  speed           =0;
        /**
         * Starts at 3 and levelsave resets it to 3. Each tomato hit in heroAppleCollisions takes
         * one heart, never going below 0. At 0, CheckInputs ends the round once the disappear
         * animation has set herodisp. doDrawGameScreen draws one heart image per remaining heart.
         */
        private int HeartCount      =3;
        Image gover                = null;
        Image glevelcleared        = null;
	Image retryImage        = null;
        private Image HeartImage;
         private Image cupImage;
     
        private int HeartX;
        private int HeartY;
        private int HeartW;
        private int HeartH;
        /**
         * Panel behind both end-of-round popups, placed by initCompPosition and painted through
         * alertSprite.
         */
        public int alertx;
        public int alerty;
        public int alertw;
        public int alerth;
        private int starsX;
        private int starsY;
        private int starsW;
        private int starsH;
      

        
        private int clockX;
        private int clockY;
        private int clockW;
        private int clockH;
        private int ScoreW2;
        private int ScoreH2;
        private int secw;
        private int sech;
        int cupX;
        int cupY;
        int cupW;
        int cupH;
       int pbarW;
        int pbarH;
        private int paintgoX1;
        private int paintgoY1;
        private int paintgoX2;
        private int paintgoY2;
        private int paintgoX3;
        private int paintgoY3;
        private int timeX;
        private int timeY;
        /**
         * Copy of sc.Score, taken at the start of every paintLevelComp call and drawn digit by
         * digit on the result popup.
         */
        public int Score             =0;
        /**
         * Seconds on the round clock (paintTimeDur1) when checkScore or checkScore2 last ran;
         * checkScore compares it with the level's best time.
         */
        int currentPlay              =0;
        /**
         * Best time shown on the result popup, in seconds. The level handlers load it before
         * levelsave: level1BestPlay for level 1, value2 to value6 for the others. checkScore
         * writes level 1's result straight into it, and the OK and Select handlers copy value2 to
         * value6 into it before choosing the stars for the other levels.
         */
        int value                    =0;
        int value2                    =0;
        int value3                    =0;
        int value4                    =0;
        int value5                    =0;
        int value6                    =0;
        
        /**
         * Lowest nonzero finishing time per level in seconds, where 0 means the level has never
         * been finished. readLevel loads all six from the store, checkScore lowers them, and
         * writeLevel saves them after Level as seven strings.
         */
        int level1BestPlay           =0;
        int level2BestPlay           =0;
        int level3BestPlay           =0;
        int level4BestPlay           =0;
        int level5BestPlay           =0;
        int level6BestPlay           =0;
        int levels =0;
        /**
         * Time limits per level in seconds, compared with <=. A time at or under star1 gives three
         * stars, at or under star2 gives two, and anything slower gives one. Example for level 1:
         * finishing in 45 s is over 40 but within 50, so two stars. The limits grow from 40/50/60
         * on level 1 to 90/95/100 on level 6.
         */
        public int L1star1           =40;
        public int L1star2           =50;
        public int L1star3           =60;
         public int L2star1           =50;
        public int L2star2           =60;
        public int L2star3           =70;
        public int L3star1           =60;
        public int L3star2           =65;
        public int L3star3           =70;
        public int L4star1           =70;
        public int L4star2           =75;
        public int L4star3           =80;
        public int L5star1           =80;
        public int L5star2           =85;
        public int L5star3           =90;
        public int L6star1           =90;
        public int L6star2           =95;
        public int L6star3           =100;
        
        /**
         * Seconds shown in the game-screen clock box. The clock thread wraps it from 98 back to 0,
         * so it reads 0 to 98 and then starts over.
         */
        int  paintTimeDur            = 0;
        /**
         * Total seconds of the current round, wrapping after 998. starSetting rates this time,
         * checkScore records it as a best time, and paintLevelComp shows it on the result popup.
         */
        int  paintTimeDur1           = 0;
        int  paintTimeDur2           = 0;
        
        /**
         * True while a clock thread is counting; the running thread sets it itself. Clearing it
         * makes that thread leave its loop after its current one-second sleep, and
         * startTimerThread starts no new thread while it is still true.
         */
        public boolean timerFlag     = false;
        /**
         * The clock thread started last; an older one still asleep leaves its loop on waking.
         */
        Thread timerThread           = null;
        /**
         * Set on every apple hit. HEROSTATE turns it into ten ticks of the mouth-open animation
         * and clears it at the end.
         */
        public boolean appleSp       =false;
        /**
         * True while the ad banner holds key focus: on the game screen after a round has ended (Up
         * key), or on the level screen (focus 8). While it is set, Select acts on the ad through
         * adinst.action instead of the OK button.
         */
        boolean adHover             =false;
	/**
	 * True only in frames where the round has ended and an ad image exists. It moves the exit
	 * button to exitButtonX2/exitButtonY2 both in paintHeader and in the touch hit tests.
	 */
	boolean adimage              =false;
         /**
          * True while the STARTING LEVEL popup is up; levelsave sets it. doMovmentsGameScreen
          * moves nothing while it is set. Tapping OK or releasing Select clears it, restarts the
          * fruit and tomato machines and starts the clock.
          */
         boolean screen           =false;
        
        
        private Sprite TimeSprite           = null;
        private Sprite ScoreSprite2         = null;
        private Sprite TimeSprite2          = null;
        private Sprite secondSprite         = null;
        
        
        private Image clockImage            = null;
         public Sprite alertSprite          =null;
        /**
         * Box of the level-cleared banner drawn over the alert panel after a won round.
         */
        public int glcx;
        public int glcy;
        public int glcw;
        public int glch;
        /**
         * Box of the game-over banner drawn over the alert panel after the last heart is lost.
         */
        public int goverx;
        public int govery;
        public int goverw;
        public int goverh;
        public int gretyx;
        public int gretyy;
         public int gretyw;
         public int gretyh;
         
         /**
          * Position and size of the thumb sprite on the game-over popup.
          */
         int thumbx;
         int thumby;
         int thumbw;
         int thumbh;
         
         /**
          * Rounded box behind the score at the top left. arcX and arcY give the corner arcs for
          * both header boxes.
          */
         int roundRecX;
         int roundRecY;
         int roundRecW;
         int roundRecH;
         int arcX;
         int arcY;
         
          /**
           * Rounded box behind the clock in the header; paintTimeDur fills it black and outlines
           * it white.
           */
          int roundRecX1;
         int roundRecY1;
         int roundRecW1;
         int roundRecH1;
         int arcX1;
         int arcY1;
         
        /**
         * Exit button box while no ad is showing. The press tests trim 10 px from its right edge
         * and add 30 px below it; the release test in the no-ad case keeps the full width.
         */
        private int exitButtonX;
        private int exitButtonY;
        private int exitButtonW;
        private int exitButtonH;
        /**
         * Exit button position used while adimage is set, that is, while the ad banner is up after
         * a round.
         */
        private int exitButtonX2;
        private int exitButtonY2;
        

         /**
          * Top-left corner of the hero sprite in screen pixels. Touch input sets it from the touch
          * point plus heroXoff/heroYoff, keyHeromove steps it and MoveHero pulls it back on
          * screen. The fruit start nudges and the collision tests read it.
          */
         public int herox;
         public int heroy;
         public int herow;
         public int heroh;
          /**
           * Offsets from the touch point to the sprite's corner: half a width to the left and one
           * and a half heights up, so the hero is drawn above the finger. Example: with herow 36
           * and heroh 48, a touch at (120, 200) puts the corner at (102, 128).
           */
          public int heroXoff;
          public int heroYoff;
         
        /**
         * Frame size of the tomato blast strip built in readImage.
         */
        public int tx;
        public int ty;
        public int tw;
        public int th;
        
        /**
         * Frame size of the apple blast strip; half of it sizes the four fruit icons in the intro
         * popup.
         */
        public int ax;
        public int ay;
        public int aw;
        public int ah;
        
        /**
         * Frame size of the strawberry and carrot blast strips.
         */
        public int sx;
        public int sy;
        public int sw;
        public int sh;
        
        Sprite heroSprite;
        /**
         * Second point kept at herox + hpxoff, heroy + hpyoff. The touch handlers, keyHeromove and
         * two of MoveHero's clamps update it alongside the hero; hpyoff is a quarter of the hero
         * height.
         */
        private int hpx;
	/**
	 * Apples eaten in this round. It drives the rest of play: the tomato stage flags and start
	 * counts, when the strawberry and carrot begin and are renewed, and the per-level target in
	 * CheckInputs. levelsave, levelReactive and the game-over OK paths reset it to 0.
	 */
	private int appleCollisionCnt1          = 0;
        private int tomatoCollisionCnt          = 0;
	private int strawberryCollisionCnt      = 0;
	private int carrotCollisionCnt          = 0;
        private int hpy;
        private int hpxoff;
        private int hpyoff;
        
	/**
	 * Passed as the mode argument of every cp calc call here, except the level-button height,
	 * which passes ABS.
	 */
	private String PER              = "PER";
	private String  ABS             ="ABS";
        /**
         * Created once in initObject, seeded from the low 32 bits of the millisecond clock; the
         * null check keeps the same instance across later initObject calls.
         */
        private Random rand             = null;
	boolean levelStatus             = false;
        /**
         * Stage flags for tomatoMove. heroAppleCollisions sets each one once the apple count
         * reaches its threshold, and only levelReactive clears them. appleCollision itself also
         * moves the tomato machine from TOMATO_IDLE into TOMATO_MOVE.
         */
        boolean appleCollision          =false;
        boolean appleCollision2          =false;
        boolean appleCollision3          =false;
        boolean appleCollision5          =false;
        boolean appleCollision6          =false;
        boolean appleCollision7          =false;
        boolean appleCollision8          =false;
        boolean appleCollision9          =false;
        boolean appleCollision10          =false;
        boolean appleCollision11          =false;
        boolean appleCollision12          =false;
	/**
	 * Set by CheckInputs when the apple target is met. It freezes play through frameStop, stops
	 * the clock, brings up the level-cleared popup and lets starSetting rate the time.
	 */
	boolean levelend         = false;
        boolean gameEnd          =false;
       /**
        * Set by every tomato hit. HEROSTATE runs the ten-tick disappear animation, clears it and
        * sets herodisp.
        */
       boolean heroDisappear    =false;
       boolean appleCollision4  =false;
       /**
        * Freezes all movement and the hero animation. It is set when a round ends and cleared by
        * the OK or Select paths, and the gameEnd branch sets it again.
        */
       boolean frameStop        =false;
       boolean gameover         =false;
         boolean levelCompleted  =false;     
       boolean appleBlast       =false;
       /**
        * Set when a disappear animation finishes. CheckInputs needs it before declaring game over
        * at zero hearts, so the last hit's animation plays out first.
        */
       boolean herodisp         =false;

        /**
         * Copy of SCREENSTATE that doDraw, doMovements and handleUserEvents branch on;
         * runScreenStateMachine and the init methods keep the two in step.
         */
        int curScreen ;
        int pixelMove ;
        
         int cnt =0;
         /**
          * Held-key counter for keyHeromove. Each held direction adds one per tick, and any key
          * release resets it to 0.
          */
         int speedIncrease;
        private int minSpeed = 3;
      private  int maxSpeed = 5;
       boolean Left       = false;
       boolean Right      = false;
       boolean switchToMain =false;
       /**
        * Key focus on the level screen: 0 means nothing is focused yet, 1 to 6 are the level
        * buttons, 7 is the exit button and 8 is the ad banner. keyPressedHandler moves it and
        * fireAction acts on it.
        */
       int    currentCtrlPos =0;
       boolean up;
        boolean down;
        boolean lefts;
        boolean right;
  //******************************************************************************//      
     final int GAMESCREEN =1;            //screen states
     final int LEVELSCREEN =0;
     final int ADSCREEN = 2 ;
         final  int   LOADSCREEN = 3;
         
         
     /**
      * Starts on the level screen, and only runScreenStateMachine changes it, once a switchTo flag
      * asks for a change.
      */
     int SCREENSTATE  = LEVELSCREEN;
     
     
     
        private boolean  startRunningHorz = false;  //state machines
        private final int  HORZ_IDLE=0;
	private final int HORZ_MOVE=1;
	int HORZ_STATE=HORZ_IDLE;
        
        /**
         * Gates appleMove, while startStrawberrySM gates both strawberryMove and carrotMove.
         * startStateMachine sets all of them, and nothing in this class clears them.
         */
        private boolean startAppleSM = false;
	/**
	 * True while the pointer or a direction key is down; HEROSTATE opens the hero's mouth for as
	 * long as it holds.
	 */
	private boolean fingerTouch = false;
	private final int APPLE_IDLE=0;
	private final int APPLE_MOVE=1;
	int APPLE_STATE=APPLE_IDLE;
        
        private boolean startStrawberrySM = false;
	
	private final int STRAWBERRY_IDLE=0;
	private final int STRAWBERRY_MOVE=1;
	int STRAWBERRY_STATE=STRAWBERRY_IDLE;
        
        private boolean startCarrotSM = false;
	
	private final int CARROT_IDLE=0;
	private final int CARROT_MOVE=1;
	int CARROT_STATE=CARROT_IDLE;
        
        private boolean startTomatoSM = false;
	
	private final int TOMATO_IDLE=0;
	private final int TOMATO_MOVE=1;
	int TOMATO_STATE=TOMATO_IDLE;
        
     	private final int HERO_IDLE=0;
	private final int HERO_MOUTH =1;
	private final int HERO_DISAPPEAR = 2;
	private final int HERO_APPLE = 3;
	/**
	 * Hero animation state, stepped once per game tick by the HEROSTATE method.
	 */
	int HEROSTATE=HERO_IDLE;
        
        /**
         * Ticks spent in HERO_APPLE or HERO_DISAPPEAR; the state ends when this reaches 10.
         */
        private int heroFrmCnt;		
	private int curHeroState = HERO_IDLE;
	private int preHeroState = HERO_MOUTH;
        
        /**
         * One-shot requests. The handlers set them, and runScreenStateMachine clears each one when
         * the current state acts on it, at the start of the next doMovements.
         */
        boolean switchToLevelScreen = false;
         boolean switchToAdScreen   = false;
         boolean switchToGameScreen = false;
         boolean switchToLoadScreen = false;
        /**
         * Cleared by progressBarThread so that the first drawProgress call blackens the whole
         * screen once; later calls only paint over the bar and its text.
         */
        boolean paintprogress                           = false;
        boolean progressThreadCompleted                 = false;
        /**
         * Set together with levelend or gameover in CheckInputs.
         */
        boolean adActive          = false;
        
     //**********************************************************************//
         public int levelendokx;
         public int levelendoky;
         public int levelendokw;
         public int levelendokh;
     
  //************************************************************************//       
     private  apple     apple          = null; 
      private  tomato    t1              = null;
      private  tomato    t2              = null;
      private  tomato    t3              = null;
      private  tomato    t4              = null;
      private  tomato    t5              = null;
      private  tomato    t6              = null;
      private  tomato    LRT1            = null;
      private  tomato    LRT2            = null;
      private  tomato    LRT3            = null;
      private  tomato    LRT4            = null;
      private  tomato    LRT5            = null;
      private  tomato    LRT6            = null;
      private  strawberry    sb1         = null;
      private  carrot    ct1             = null;
      private  Score      sc             = null;
      /**
       * Store for the saved level and best times. The constructor leaves it null and readLevel
       * creates it, so writeLevel only works after readLevel has run.
       */
      private  saveGamedb sgdb           = null;

      Randompath   randpath            = null;  
     /**
      * Added in createObject only when the platform string has the prefix tested there;
      * commandAction tests the same prefix.
      */
     Command backCommand;
     private Level levelC = null;
     /**
      * Value of the microedition.platform system property, read once in the constructor.
      */
     protected String platformString;
     /**
      * Taken from HungryPandaV11.mc.adIns in initObject, so this class and that object share the
      * same ad instance.
      */
     insertAd adinst;
      
   //****************************************************************************// 
    public gameCanvas(){
        
        sgdb          = null;
        randpath      = null; 
        platformString=System.getProperty("microedition.platform"); 
    }
    
     /**
      * Stores the canvas size in the superclass fields that every layout method reads. Call it
      * before initScreen, because createObject and initCompPosition size everything from these two
      * values.
      */
     public void setScreenSize(int screenW,int screenH){
        super.screenWidth  = screenW;
	super.screenHeight = screenH;
	initScreenSize(super.screenWidth,super.screenHeight);
    }
     
     /**
      * The order of the steps matters. createObject builds the objects that initCompPosition
      * writes into, and initCompPosition sets the sizes that readImage scales the images to.
      * initObject then hands the screen size to each object and sets up the ad and sound.
      */
     public void initScreen(){
         
         createObject();
         startStateMachine();
         
         initCompPosition();
         readImage();
         initObject();
         curScreen = LEVELSCREEN;
         
      
     }
   
     public void createObject(){
         
         // Only platforms whose name has this prefix get a Back command, with this canvas as its
         // listener.
         if(platformString.startsWith("Nokia501")){
              backCommand  = new Command("Back",Command.BACK,1);
             addCommand(backCommand);
             setCommandListener(this);
         } 
    
        apple               = new apple();
        // t1 to t6 and LRT1 to LRT6 differ only in the name and in the second constructor
        // argument: "UD" for the first six and "LR" for the rest.
        t1                  = new tomato("t1","UD");
        t2                  = new tomato("t2","UD");
        t3                  = new tomato("t3","UD");
        t4                  = new tomato("t4","UD");
        t5                  = new tomato("t5","UD");
        t6                  = new tomato("t6","UD");
        
        
        LRT1                 = new tomato("LRT1","LR");        
        LRT2                 = new tomato("LRT2","LR");
        LRT3                 = new tomato("LRT3","LR");
        LRT4                 = new tomato("LRT4","LR");
        LRT5                 = new tomato("LRT5","LR");
        LRT6                 = new tomato("LRT6","LR");
        sb1                 = new strawberry();
        ct1                 = new carrot();
        sc                  = new Score();
        levelC = new Level();
        // levelC gets the screen size here and again near the end of initObject.
        levelC.initscreenSize(super.screenWidth, super.screenHeight);
        
        }
         
 /**
  * Passes the screen size to every moving object and gives each its first init call. The tomatoes
  * get increasing init arguments: 0 to 100 in steps of 20 for t1 to t6, and 100 to 160 for LRT1 to
  * LRT6. levelReactive repeats the same arguments when a round is reset.
  */
 private void initObject(){
	apple.setScreenSize(super.screenWidth, super.screenHeight);                    
        apple.initapple(0);
        
        sb1.setScreenSize(super.screenWidth, super.screenHeight);
        sb1.initstrawberry(0);
        ct1.setScreenSize(super.screenWidth, super.screenHeight);
        ct1.initcarrot(0);
        t1.setScreenSize(super.screenWidth, super.screenHeight);  
        t1.inittomato(0);                                                                     
        t2.setScreenSize(super.screenWidth, super.screenHeight);  
        t2.inittomato(20);
        t3.setScreenSize(super.screenWidth, super.screenHeight);  
        t3.inittomato(40);
        t4.setScreenSize(super.screenWidth, super.screenHeight);  
        t4.inittomato(60);
        t5.setScreenSize(super.screenWidth, super.screenHeight);  
        t5.inittomato(80);
        t6.setScreenSize(super.screenWidth, super.screenHeight);  
        t6.inittomato(100);
        
        LRT1.setScreenSize(super.screenWidth, super.screenHeight);  
        LRT1.inittomato(100);	
        LRT2.setScreenSize(super.screenWidth, super.screenHeight);  
        LRT2.inittomato(110);
        LRT3.setScreenSize(super.screenWidth, super.screenHeight);  
        LRT3.inittomato(120);
        LRT4.setScreenSize(super.screenWidth, super.screenHeight);  
        LRT4.inittomato(140);  
         LRT5.setScreenSize(super.screenWidth, super.screenHeight);  
        LRT5.inittomato(150);
        LRT6.setScreenSize(super.screenWidth, super.screenHeight);  
        LRT6.inittomato(160);
//*************************************************************************//       
        levelC.initBut();
        levelC.initscreenSize(super.screenWidth, super.screenHeight);
        // The ad object is read from HungryPandaV11.mc, so it must be set there before initScreen
        // runs; it is then sized and initialised here.
        adinst = HungryPandaV11.mc.adIns;
        adinst.initscreenSize(super.screenWidth, super.screenHeight);
        adinst.init();
         curScreen = LEVELSCREEN;
            initsound(); 
         if(rand == null){
             
            // The (int) cast keeps only the low 32 bits of the millisecond time as the seed.
            rand = new Random((int)System.currentTimeMillis()); 
         }
    }
 /**
  * Puts every moving object back to its starting state for a new round. It re-inits each with the
  * initObject arguments, marks it not running, and clears the strawberry and carrot one-shot
  * flags, all twelve tomato stage flags, the three sc flags that doDrawGameScreen checks,
  * gameover, levelend and the apple count. The fruit and tomato machines are not reset here; each
  * falls back to IDLE on its next step, once it sees startRunning false or appleCollision cleared.
  * Hearts, clocks and score are left for levelsave.
  */
 private void levelReactive(){
     
     
     t1.inittomato(0);                                                                     
        t2.inittomato(20);
        t3.inittomato(40);
        t4.inittomato(60);
       t5.inittomato(80);
        t6.inittomato(100);
        LRT1.inittomato(100);
        LRT2.inittomato(110);
        LRT3.inittomato(120);
        LRT4.inittomato(140); 
         LRT5.inittomato(150);
        LRT6.inittomato(160); 
        apple.initapple(0);
	sb1.initstrawberry(0);
        ct1.initcarrot(0); 
        
        apple.startRunning   =false;
        
        gameover             =false;
        levelend             =false;
        appleCollisionCnt1   =0;
       
        t1.startRunning                         =false;
        t2.startRunning                         =false;
        t3.startRunning                         =false;
        t4.startRunning                         =false;
        t5.startRunning                         =false;
        t6.startRunning                         =false;
        
        LRT1.startRunning                         =false;
        LRT2.startRunning                         =false;
        LRT3.startRunning                         =false;
        LRT4.startRunning                         =false;
        LRT5.startRunning                         =false;
        LRT6.startRunning                         =false;
        sb1.startRunning                         =false;
        ct1.startRunning                         =false;
        
         ct1.carrot1                         =false;
        sb1.strawberry1                         =false;
        
        appleCollision=false;
        appleCollision2 =false;
        appleCollision3 =false;
        appleCollision4 =false;
        
        appleCollision5 =false;
        appleCollision6 =false;
        appleCollision7 =false;
        appleCollision8 =false;
        appleCollision9 =false;
        appleCollision10 =false;
        appleCollision11 =false;
        appleCollision12 =false;
        
        sc.plusScore11=false;
        sc.minusScore=false;
        sc.plusScore=false;
        
 }
      
    /**
     * Enables the fruit and tomato machines; called from initScreen and again whenever the intro
     * popup is dismissed.
     */
    private void startStateMachine(){
        
        startAppleSM            =true;       
        startTomatoSM           =true;
        startStrawberrySM       =true;
        startRunningHorz        =true;
    }
    private void stopStateMachine(){
        
        startRunningHorz        =false;
    }
    
     /**
      * Every position and size is read from super.cp by the getter that follows a matching calc
      * call, so each calc/get pair must stay together and in order. Several values take different
      * arguments for particular screen widths: 240, 320 and 640 exactly, or at least 400.
      */
     private void initCompPosition(){                          //init component Postions----
       if(super.screenWidth == 640){

//******************************************* Sprite Positions ***********************************************************//
               
                super.cp.calcW(8, this.PER);
        	// A 640-wide screen uses argument 8 for the progress-bar frame, and other widths use
        	// 12.
        	pbarW               = super.cp.getW();
               }else{
                   
                   super.cp.calcW(12, this.PER);
        	pbarW               = super.cp.getW();
               }      
	// Square progress-bar frames: the height copies the width.
	pbarH                   =pbarW ;
         
	
       super.cp.calcW(10, this.PER);                                                    
	// The cell sizes of the apple, carrot and strawberry all come from the same calc arguments, 10
	// and 10.
	apple.cellWidth        = super.cp.getW();
	super.cp.calcH(10, this.PER);
	apple.cellHeight       = super.cp.getH();
        
       super.cp.calcW(10, this.PER);                                                    
	ct1.cellWidth        = super.cp.getW();
	super.cp.calcH(10, this.PER);
	ct1.cellHeight       = super.cp.getH();
        
        super.cp.calcW(10, this.PER);                                                    
	sb1.cellWidth        = super.cp.getW();
	super.cp.calcH(10, this.PER);
	sb1.cellHeight       = super.cp.getH();
	
         super.cp.calcW(6, this.PER);                                                    
        sc.ScoreW       = super.cp.getW();
         super.cp.calcH(6, this.PER);
        sc.ScoreH       = super.cp.getH();
        super.cp.calcX(2, this.PER);
       	sc.ScoreX           =  super.cp.getX();
       	super.cp.calcY(2, this.PER);
       	sc.ScoreY           =  super.cp.getY();
        
       	super.cp.calcX(0, this.PER);
       	bgx                 =  super.cp.getX();
       	super.cp.calcY(0, this.PER);
       	bgy                 =  super.cp.getY();
       	
         super.cp.calcW(100, this.PER);
       	bgw               = super.cp.getW();
       	super.cp.calcH(100, this.PER);
       	bgh               = super.cp.getH();
       	
       	super.cp.calcX(10, this.PER);
		// Starting hero corner, which levelsave and the popup-dismiss paths later overwrite with
		// (50, 50).
		herox          = super.cp.getX();
       	super.cp.calcY(10, this.PER);
		heroy          = super.cp.getY();
       	
       	super.cp.calcW(15, this.PER);                   //*** Hero ****
       	herow               =super.cp.getW();
       	super.cp.calcH(15, this.PER);
       	heroh               =super.cp.getH();
        
      // LRT1 to LRT6 take their start and end X from arguments 0 and 100 and their end Y from 80.
      // Their start Y argument is 20 for LRT1, LRT3 and LRT4, 80 for LRT2 and 60 for LRT5 and
      // LRT6.
      super.cp.calcX(0, this.PER);                    //**** Tomato LRT1 ****
      LRT1.startX          =super.cp.getX();
      super.cp.calcY(20, this.PER);
      LRT1.startY          =super.cp.getY();
      super.cp.calcX(100, this.PER);
      LRT1.endX        =super.cp.getX();
      super.cp.calcY(80, this.PER);
      LRT1.endY        =super.cp.getY();
	  
      super.cp.calcW(10, this.PER);
      LRT1.W               = super.cp.getW();
      super.cp.calcH(10, this.PER);
      LRT1.H              = super.cp.getH();
      
      super.cp.calcX(0, this.PER);                    //**** Tomato LRT2 ****
      LRT2.startX          =super.cp.getX();
      super.cp.calcY(80, this.PER);
      LRT2.startY          =super.cp.getY();
      super.cp.calcX(100, this.PER);
      LRT2.endX        =super.cp.getX();
      super.cp.calcY(80, this.PER);
      LRT2.endY        =super.cp.getY();
	  
      super.cp.calcW(10, this.PER);
      LRT2.W               = super.cp.getW();
      super.cp.calcH(10, this.PER);
      LRT2.H              = super.cp.getH();
      
      super.cp.calcX(0, this.PER);                    //**** Tomato LRT3 ****
      LRT3.startX          =super.cp.getX();
      super.cp.calcY(20, this.PER);
      LRT3.startY          =super.cp.getY();
      super.cp.calcX(100, this.PER);
      LRT3.endX        =super.cp.getX();
      super.cp.calcY(80, this.PER);
      LRT3.endY        =super.cp.getY();
	  
      super.cp.calcW(10, this.PER);
      LRT3.W               = super.cp.getW();
      super.cp.calcH(10, this.PER);
      LRT3.H              = super.cp.getH();
      
      super.cp.calcX(0, this.PER);                    //**** Tomato LRT4 ****
      LRT4.startX          =super.cp.getX();
      super.cp.calcY(20, this.PER);
      LRT4.startY          =super.cp.getY();
      super.cp.calcX(100, this.PER);
      LRT4.endX        =super.cp.getX();
      super.cp.calcY(80, this.PER);
      LRT4.endY        =super.cp.getY();
	  
      super.cp.calcW(10, this.PER);
      LRT4.W               = super.cp.getW();
      super.cp.calcH(10, this.PER);
      LRT4.H              = super.cp.getH();
      
      super.cp.calcX(0, this.PER);                    //**** Tomato LRT5 ****
      LRT5.startX          =super.cp.getX();
      super.cp.calcY(60, this.PER);
      LRT5.startY          =super.cp.getY();
      super.cp.calcX(100, this.PER);
      LRT5.endX        =super.cp.getX();
      super.cp.calcY(80, this.PER);
      LRT5.endY        =super.cp.getY();
	  
      super.cp.calcW(10, this.PER);
      LRT5.W               = super.cp.getW();
      super.cp.calcH(10, this.PER);
      LRT5.H              = super.cp.getH();
      
      super.cp.calcX(0, this.PER);                    //**** Tomato LRT6 ****
      LRT6.startX          =super.cp.getX();
      super.cp.calcY(60, this.PER);
      LRT6.startY          =super.cp.getY();
      super.cp.calcX(100, this.PER);
      LRT6.endX        =super.cp.getX();
      super.cp.calcY(80, this.PER);
      LRT6.endY        =super.cp.getY();
	  
      super.cp.calcW(10, this.PER);
      LRT6.W               = super.cp.getW();
      super.cp.calcH(10, this.PER);
      LRT6.H              = super.cp.getH();
      
      
      // t1 to t6 all start from X argument 20 and Y argument 0 and end at X argument 80. The end Y
      // argument is 100 for t1, t5 and t6, and 120 for t2, t3 and t4.
      super.cp.calcX(20, this.PER);                    //**** Tomato T1 ****
      t1.startX          =super.cp.getX();
      super.cp.calcY(0, this.PER);
      t1.startY          =super.cp.getY();
      super.cp.calcX(80, this.PER);
      t1.endX        =super.cp.getX();
      super.cp.calcY(100, this.PER);
      t1.endY        =super.cp.getY();
	  
      super.cp.calcW(10, this.PER);
      t1.W               = super.cp.getW();
      super.cp.calcH(10, this.PER);
      t1.H              = super.cp.getH();
      
      super.cp.calcX(20, this.PER);                   //**** Tomato T2 ****
      t2.startX          =super.cp.getX();
      super.cp.calcY(0, this.PER);
      t2.startY          =super.cp.getY();
      super.cp.calcX(80, this.PER);
      t2.endX        =super.cp.getX();
      super.cp.calcY(120, this.PER);
      t2.endY        =super.cp.getY();
	  
      super.cp.calcW(10, this.PER);
      t2.W               = super.cp.getW();
      super.cp.calcH(10, this.PER);
      t2.H              = super.cp.getH();
      
      super.cp.calcX(20, this.PER);                   //**** Tomato T3 ****
      t3.startX          =super.cp.getX();
      super.cp.calcY(0, this.PER);
      t3.startY          =super.cp.getY();
      super.cp.calcX(80, this.PER);
      t3.endX        =super.cp.getX();
      super.cp.calcY(120, this.PER);
      t3.endY        =super.cp.getY();
	  
      super.cp.calcW(10, this.PER);
      t3.W               = super.cp.getW();
      super.cp.calcH(10, this.PER);
      t3.H              = super.cp.getH();
      
      super.cp.calcX(20, this.PER);                    //**** Tomato T4 ****
      t4.startX          =super.cp.getX();
      super.cp.calcY(0, this.PER);
      t4.startY          =super.cp.getY();
      super.cp.calcX(80, this.PER);
      t4.endX        =super.cp.getX();
      super.cp.calcY(120, this.PER);
      t4.endY        =super.cp.getY();
	  
      super.cp.calcW(10, this.PER);
      t4.W               = super.cp.getW();
      super.cp.calcH(10, this.PER);
      t4.H              = super.cp.getH();
      
      super.cp.calcX(20, this.PER);                    //**** Tomato T5 ****
      t5.startX          =super.cp.getX();
      super.cp.calcY(0, this.PER);
      t5.startY          =super.cp.getY();
      super.cp.calcX(80, this.PER);
      t5.endX        =super.cp.getX();
      super.cp.calcY(100, this.PER);
      t5.endY        =super.cp.getY();
	  
      super.cp.calcW(10, this.PER);
      t5.W               = super.cp.getW();
      super.cp.calcH(10, this.PER);
      t5.H              = super.cp.getH();
      
      super.cp.calcX(20, this.PER);                   //**** Tomato T6 ****
      t6.startX          =super.cp.getX();
      super.cp.calcY(0, this.PER);
      t6.startY          =super.cp.getY();
      super.cp.calcX(80, this.PER);
      t6.endX        =super.cp.getX();
      super.cp.calcY(100, this.PER);
      t6.endY        =super.cp.getY();
	  
      super.cp.calcW(10, this.PER);
      t6.W               = super.cp.getW();
      super.cp.calcH(10, this.PER);
      t6.H              = super.cp.getH();
      
      super.cp.calcW(10, this.PER);
        apple.W               = super.cp.getW();
        super.cp.calcH(10, this.PER);
        apple.H              = super.cp.getH();
        // The apple's range uses X arguments 20 and 80 and Y arguments 20 and 80; the strawberry
        // below uses the same values, and the carrot starts from X argument 29 instead.
        super.cp.calcX(20, this.PER);
        apple.startX         =super.cp.getX();
        super.cp.calcX(80, this.PER);
        apple.endX       =super.cp.getX();
        super.cp.calcY(20, this.PER);
        apple.startY         =super.cp.getY();
        super.cp.calcY(80, this.PER);
        apple.endY       =super.cp.getY();
        
        super.cp.calcX(20, this.PER);
        sb1.startX         =super.cp.getX();
        super.cp.calcX(80, this.PER);
        sb1.endX       =super.cp.getX();
        super.cp.calcY(20, this.PER);
        sb1.startY         =super.cp.getY();
        super.cp.calcY(80, this.PER);
        sb1.endY       =super.cp.getY();
        
        super.cp.calcW(10, this.PER);
        sb1.W               = super.cp.getW();
        super.cp.calcH(10, this.PER);
        sb1.H              = super.cp.getH();
        
        super.cp.calcX(20, this.PER);
        tx       =super.cp.getX();
        super.cp.calcY(70, this.PER);
        ty       =super.cp.getY();
        super.cp.calcW(25, this.PER);
        tw               = super.cp.getW();
        super.cp.calcH(25, this.PER);
        th              = super.cp.getH();
        
        
        super.cp.calcX(20, this.PER);
        ax       =super.cp.getX();
        super.cp.calcY(70, this.PER);
        ay       =super.cp.getY();
        super.cp.calcW(29, this.PER);
        aw               = super.cp.getW();
        super.cp.calcH(29, this.PER);
        ah              = super.cp.getH();
        
         super.cp.calcX(20, this.PER);
        sx       =super.cp.getX();
        super.cp.calcY(70, this.PER);
        sy       =super.cp.getY();
        super.cp.calcW(29, this.PER);
        sw               = super.cp.getW();
        super.cp.calcH(25, this.PER);
        sh              = super.cp.getH();
        
        super.cp.calcX(29, this.PER);
        ct1.startX         =super.cp.getX();
        super.cp.calcX(80, this.PER);
        ct1.endX       =super.cp.getX();
        super.cp.calcY(20, this.PER);
        ct1.startY         =super.cp.getY();
        super.cp.calcY(80, this.PER);
        ct1.endY       =super.cp.getY();
        
        super.cp.calcW(10, this.PER);
        ct1.W               = super.cp.getW();
        super.cp.calcH(10, this.PER);
        ct1.H              = super.cp.getH();
       
        // hpyoff needs heroh, so it must follow the hero size above; hpx/hpy start from the hero
        // corner plus these offsets.
        hpyoff =heroh /4;
	hpx= herox + hpxoff;
     	hpy= heroy + hpyoff;
       	
      // Computed only after herow and heroh are set above; moved any earlier, these lines would
      // read zeros and the hero would sit with its corner on the finger.
      heroXoff =-(herow/2);
      heroYoff = -(heroh*150/100);
         super.cp.calcH(8, this.PER);
        exitButtonH = super.cp.getH();
        super.cp.calcW(12, this.PER);
        exitButtonW = super.cp.getW();
        super.cp.calcX(87, this.PER);
        exitButtonX = super.cp.getX();
        super.cp.calcY(2, this.PER);
        exitButtonY = super.cp.getY();
        
        // The alternate exit position used while an ad shows sits at Y argument 16 on 240- and
        // 640-wide screens, and at 27 on every other width.
        if(super.screenWidth == 240 || super.screenWidth == 640){
            
            super.cp.calcX(88, this.PER);
        exitButtonX2 = super.cp.getX();
        super.cp.calcY(16, this.PER);
        exitButtonY2 = super.cp.getY();
            
        }else{
 
        super.cp.calcX(88, this.PER);
        exitButtonX2 = super.cp.getX();
        super.cp.calcY(27, this.PER);
        exitButtonY2 = super.cp.getY();
        }
      // Level buttons 1 and 4 use X argument -35, buttons 2 and 5 use 40, and buttons 3 and 6 use
      // 100; the Y arguments place 1, 3, 4 and 6 at 25 or 50. Buttons 2 and 5 take their EndX from
      // a calcY/getY pair.
      super.cp.calcX(-35, this.PER);
      levelC.level1ButtonX = super.cp.getX();
      
      super.cp.calcY(25, this.PER);
      levelC.level1ButtonY = super.cp.getY(); 
      
      super.cp.calcX(10, this.PER);
      levelC.level1ButtonEndX = super.cp.getX();
      
      super.cp.calcW(10, this.PER);
      levelC.level1ButtonW  = super.cp.getW();
      
      // The button height is computed from the width just read, passed with ABS instead of PER;
      // the other five buttons reuse level1ButtonW and level1ButtonH when their images are scaled.
      super.cp.calcH(levelC.level1ButtonW, this.ABS);
      levelC.level1ButtonH  = super.cp.getH(); 
      //**************************** Level-2 Button Position ********************************//
      
      super.cp.calcX(40, this.PER);
      levelC.level2ButtonX = super.cp.getX();
      
      super.cp.calcY(-10, this.PER);
      levelC.level2ButtonY = super.cp.getY(); 
      
      super.cp.calcY(25, this.PER);
      levelC.level2ButtonEndX = super.cp.getY();
      
     //***************************** Level-3 Button Position ***********************************//
      
      super.cp.calcX(100, this.PER);
      levelC.level3ButtonX = super.cp.getX();
      
      super.cp.calcY(25, this.PER);
      levelC.level3ButtonY = super.cp.getY(); 
      
      super.cp.calcX(70, this.PER);
      levelC.level3ButtonEndX = super.cp.getX();
      
      //******************************** Level-4 Button position ******************************//
      super.cp.calcX(-35, this.PER);
      levelC.level4ButtonX = super.cp.getX();
      
      super.cp.calcY(50, this.PER);
      levelC.level4ButtonY = super.cp.getY(); 
      
      super.cp.calcX(10, this.PER);
      levelC.level4ButtonEndX = super.cp.getX();
      
      //********************************** Level-5 Button position ********************************//
      
      super.cp.calcX(40, this.PER);
      levelC.level5ButtonX = super.cp.getX();
      
      super.cp.calcY(100, this.PER);
      levelC.level5ButtonY = super.cp.getY(); 
      
      super.cp.calcY(50, this.PER);
      levelC.level5ButtonEndX = super.cp.getY();
      
      //***************************** Level-6 Button Position ***********************************//
      
      super.cp.calcX(100, this.PER);
      levelC.level6ButtonX = super.cp.getX();
      
      super.cp.calcY(50, this.PER);
      levelC.level6ButtonY = super.cp.getY(); 
      
      super.cp.calcX(70, this.PER);
      levelC.level6ButtonEndX = super.cp.getX();
      
      super.cp.calcX(87, this.PER);
      levelC.popUpXoff = super.cp.getX();
      super.cp.calcY(4, this.PER);
      levelC.popUpYoff = super.cp.getY();
      
      super.cp.calcW(10, this.PER);
      levelC.ExitW =super.cp.getW();
      super.cp.calcH(10, this.PER);
      levelC.ExitH  =super.cp.getH();
      
       // Star size on the level screen by width: 400 px or more uses argument 7, 320 px or less
       // uses 4, and widths from 321 to 399 use 5.
       if(super.screenWidth >= 400 ){
      super.cp.calcH(7, this.PER);
      levelC.starPer = super.cp.getH();
       }else if(super.screenWidth <= 320){
           
        super.cp.calcH(4, this.PER);
        levelC.starPer = super.cp.getH();
       }else{
           
           super.cp.calcH(5, this.PER);
      levelC.starPer = super.cp.getH();
       }
       
       super.cp.calcX(87, this.PER);
      levelC.closeBtnX  = super.cp.getX();
      
      super.cp.calcY(1, this.PER);
      levelC.closeBtnY  = super.cp.getY();
      
       super.cp.calcW(10, this.PER);
       levelC.closeBtnW = super.cp.getW();
       
       super.cp.calcH(10, this.PER);
       levelC.closeBtnH = super.cp.getH();
       
       // OK button size; its X argument is 41 on a 640-wide screen and 43 elsewhere, with Y
       // argument 85 for both.
       super.cp.calcW(14, this.PER);
       levelendokw    =super.cp.getW();
       
       super.cp.calcH(14, this.PER);
       levelendokh   =super.cp.getH();
       
       if(super.screenWidth == 640){
       
       super.cp.calcX(41, this.PER);
       levelendokx   =super.cp.getX();
       
       super.cp.calcY(85, this.PER);
       levelendoky   =super.cp.getY();
       }else{
           super.cp.calcX(43, this.PER);
       levelendokx   =super.cp.getX();
       
       super.cp.calcY(85, this.PER);
       levelendoky   =super.cp.getY();
       }
       
       // Score box: on 240- and 320-wide screens it starts at X argument 0 with width 26;
       // otherwise it starts at 2, with width 24 at 400 px or wider and 20 in between.
       if(super.screenWidth == 320 || super.screenWidth == 240){
           super.cp.calcX(0, this.PER);
           roundRecX        =super.cp.getX();
       }else{
          super.cp.calcX(2, this.PER);
          roundRecX        =super.cp.getX();  
       }
           
       super.cp.calcY(1, this.PER);
       roundRecY        =super.cp.getY();
       
       if(super.screenWidth == 320 || super.screenWidth == 240){
           super.cp.calcW(26, this.PER);
           roundRecW        =super.cp.getW(); 
       }else if(super.screenWidth >= 400){
           super.cp.calcW(24, this.PER);
           roundRecW        =super.cp.getW();
       }else{
      super.cp.calcW(20, this.PER);
      roundRecW        =super.cp.getW();
       }
      super.cp.calcH(8, this.PER);
      roundRecH        =super.cp.getH();
      
      super.cp.calcX(3, this.PER);
      arcX        =super.cp.getX();
      
      super.cp.calcY(3, this.PER);
      arcY        =super.cp.getY();
      
      super.cp.calcY(1, this.PER);
       roundRecY1        =super.cp.getY();
       // Clock box: at 320 px or less it is width argument 21 from X argument 63; wider screens
       // use 19 from 65.
       if(super.screenWidth <= 320){
           super.cp.calcW(21, this.PER);
          roundRecW1       =super.cp.getW();
          
          super.cp.calcX(63, this.PER);
          roundRecX1        =super.cp.getX();
       }else{
       
            super.cp.calcW(19, this.PER);
       roundRecW1        =super.cp.getW();
       
       super.cp.calcX(65, this.PER);
       roundRecX1        =super.cp.getX();
       }
        super.cp.calcH(8, this.PER);
      roundRecH1        =super.cp.getH();
      
      
      if(super.screenWidth <= 320){
      super.cp.calcY(2, this.PER);
      clockY        =super.cp.getY();
      
      super.cp.calcX(55, this.PER);
      clockX        =super.cp.getX();
      }else{
           super.cp.calcY(2, this.PER);
      clockY        =super.cp.getY();
      
      super.cp.calcX(57, this.PER);
      clockX        =super.cp.getX();
      }
      
      // The clock icon width uses argument 7 at 320 px or less and 5 above; Math.abs keeps the
      // result non-negative.
      if(super.screenWidth <= 320){
       super.cp.calcW(7, this.PER);
      clockW        =super.cp.getW();
  
      clockW        =Math.abs(clockW);
      }else{
      super.cp.calcW(5, this.PER);
      clockW        =super.cp.getW();
       
      clockW        =Math.abs(clockW);}
      // The clock height copies its width, so the icon is square.
      clockH        = Math.abs(clockW);
     
      super.cp.calcX(77, this.PER);
      timeX        =super.cp.getX();
      
      super.cp.calcY(3, this.PER);
      timeY        =super.cp.getY();
      
      // Result popup anchors: X1/Y1 for the best time with its seconds icon, X2/Y2 for this
      // round's time and X3/Y3 for the score, all used by paintLevelComp.
      if(super.screenWidth == 640){
      
      super.cp.calcX(57, this.PER);
      paintgoX1        =super.cp.getX();
      
      super.cp.calcY(35, this.PER);
      paintgoY1        =super.cp.getY();
      }else{
           super.cp.calcX(60, this.PER);
      paintgoX1        =super.cp.getX();
      
      super.cp.calcY(35, this.PER);
      paintgoY1        =super.cp.getY(); 
      }
      
      super.cp.calcX(50, this.PER);
      paintgoX2        =super.cp.getX();
      
      super.cp.calcY(55, this.PER);
      paintgoY2        =super.cp.getY();
      
      super.cp.calcX(35, this.PER);
      paintgoX3        =super.cp.getX();
      
      super.cp.calcY(67, this.PER);
      paintgoY3        =super.cp.getY();
      
      // Digit frame size on the result popup; readImage cuts the Score2 strip into ten frames of
      // this size.
      super.cp.calcW(4, this.PER);
      ScoreW2= super.cp.getW();
      
       super.cp.calcH(4, this.PER);
       ScoreH2      =super.cp.getH();
       
       super.cp.calcW(10, this.PER);
       secw   = super.cp.getW();
       
       super.cp.calcH(6, this.PER);
       sech   = super.cp.getH();
       
       // Size of one heart; doDrawGameScreen draws the hearts side by side, one HeartW apart,
       // starting at HeartX.
       super.cp.calcW(6, this.PER);
       HeartW        =super.cp.getW();
       
       super.cp.calcH(5, this.PER);
       HeartH        =super.cp.getH();
       
       super.cp.calcX(30, this.PER);
       HeartX        =super.cp.getX();
       
       super.cp.calcY(3, this.PER);
       HeartY        =super.cp.getY();
       
       super.cp.calcX(10, this.PER);
       alertx          =super.cp.getX();
       
       super.cp.calcY(22, this.PER);
       alerty          =super.cp.getY();
       
       // The alert panel is width argument 75 on a 640-wide screen and 80 elsewhere, with height
       // argument 70 for both.
       if(super.screenWidth == 640){
       super.cp.calcW(75, this.PER);
       alertw          =super.cp.getW();
       
       }else{
           super.cp.calcW(80, this.PER);
       alertw          =super.cp.getW();
       }
       
       super.cp.calcH(70, this.PER);
       alerth          =super.cp.getH();
       
       super.cp.calcX(12, this.PER);
       gretyx          =super.cp.getX();
       
       super.cp.calcY(25, this.PER);
       gretyy          =super.cp.getY();
       
       super.cp.calcW(31, this.PER);
       gretyw          =super.cp.getW();
       
       super.cp.calcH(14, this.PER);
       gretyh          =super.cp.getH();
       
       super.cp.calcX(20, this.PER);
       goverx          =super.cp.getX();
       
       super.cp.calcY(26, this.PER);
       govery          =super.cp.getY();
       
       if(super.screenWidth == 640){
       super.cp.calcW(27, this.PER);
       goverw          =super.cp.getW();
       
       }else{
           super.cp.calcW(30, this.PER);
       goverw          =super.cp.getW();
       }
       
       super.cp.calcH(12, this.PER);
       goverh          =super.cp.getH();
       
       super.cp.calcX(20, this.PER);
       glcx          =super.cp.getX();
       
       super.cp.calcY(25, this.PER);
       glcy          =super.cp.getY();
       
       super.cp.calcW(27, this.PER);
       glcw          =super.cp.getW();
       
       super.cp.calcH(15, this.PER);
       glch          =super.cp.getH();
       
       // The thumb and the cup share one spot on the popups: X argument 65 on 640-wide screens and
       // 68 elsewhere. Only the game-over popup paints the thumb, and only the level-cleared popup
       // draws the cup.
       if(super.screenWidth == 640){  
       super.cp.calcX(65, this.PER);
       thumbx          =super.cp.getX();
       
       super.cp.calcY(56, this.PER);
       thumby          =super.cp.getY();
       }else{
       super.cp.calcX(68, this.PER);
       thumbx          =super.cp.getX();
       
       super.cp.calcY(56, this.PER);
       thumby          =super.cp.getY();  
       }
       
       super.cp.calcW(12, this.PER);
       thumbw          =super.cp.getW();
       
       super.cp.calcH(18, this.PER);
       thumbh          =super.cp.getH();
       
       if(super.screenWidth == 640){  
       super.cp.calcX(65, this.PER);
       cupX          =super.cp.getX();
       
       super.cp.calcY(55, this.PER);
       cupY          =super.cp.getY(); 
       }else{
           super.cp.calcX(68, this.PER);
       cupX          =super.cp.getX();
       
       super.cp.calcY(55, this.PER);
       cupY          =super.cp.getY(); 
       }
       
       super.cp.calcW(12, this.PER);
       cupW          =super.cp.getW();
       
       super.cp.calcH(18, this.PER);
       cupH          =super.cp.getH();
       
       // On a 640-wide screen the stars are width argument 11 from X argument 65; elsewhere they
       // are 15 from 67. The height argument is 5 in both cases.
       if(super.screenWidth == 640){
        super.cp.calcW(11, this.PER);
       starsW          =super.cp.getW();
       
       super.cp.calcX(65, this.PER);
       starsX          =super.cp.getX();
       
       super.cp.calcY(80, this.PER);
       starsY          =super.cp.getY();
       }else{
           super.cp.calcX(67, this.PER);
       starsX          =super.cp.getX();
       
       super.cp.calcY(80, this.PER);
       starsY          =super.cp.getY(); 
    
       super.cp.calcW(15, this.PER);
       starsW          =super.cp.getW();
       }
       
       super.cp.calcH(5, this.PER);
       starsH          =super.cp.getH();
       
     }
     
     /**
      * Each strip is scaled to frame size times frame count before a Sprite is cut from it, so the
      * Sprite gets frames of exactly that size. Example: the mouth-open hero is scaled to herow*10
      * by heroh and split into ten herow×heroh frames.
      */
     private void readImage(){
                  
        
        // An IOException from any load skips all the loads after it and is swallowed, so every
        // sprite or image still unassigned stays null.
        try{
            
            screenImage =Image.createImage(imagePath + "screen.png");
            // Backdrop behind the intro popup, scaled to the same bgw×bgh as the game background.
            screenImage = resizeImage("screenImage", screenImage, bgw, bgh);
            appleimage = Image.createImage(imagePath + "appleimage.png");
            // The four legend icons of the intro popup are scaled to half the apple-blast size;
            // displayPopuplevel steps each row by appleimage's height.
            appleimage = resizeImage("appleimage", appleimage, aw / 2, ah / 2);
            orangeimage = Image.createImage(imagePath + "orangeimage.png");
            orangeimage = resizeImage("orangeimage", orangeimage, aw / 2, ah / 2);
            strawimage = Image.createImage(imagePath + "strawimage.png");
            strawimage = resizeImage("strawimage", strawimage, aw / 2, ah / 2);
            plumimage = Image.createImage(imagePath + "plumimage.png");
            plumimage = resizeImage("plumimage", plumimage, aw / 2, ah / 2);
              bgImage = Image.createImage(imagePath + "bkgnd.jpg");
              bgImage = resizeImage("bgImage", bgImage, bgw, bgh);//resize
              HeartImage = Image.createImage(imagePath + "lives.png");
              HeartImage = resizeImage("bgImage", HeartImage, HeartW, HeartH);
              clockImage = Image.createImage(imagePath + "clock.png");
              clockImage = resizeImage("clock", clockImage, clockW, clockH);
              cupImage = Image.createImage(imagePath + "cup.png");
             // The cup goes through cp.resize with the flags true and false, while the other
             // images use resizeImage.
             cupImage= super.cp.resize(cupImage, cupW, cupH, true, false);
              
              Image img = Image.createImage(imagePath + "pause.png");//exitButton
             // Two exit frames, each exitButtonW wide: frame 0 is idle and frame 1 is pressed.
             img = resizeImage("exitButtonImage", img, exitButtonW*2, exitButtonH);
             exitSprite = new Sprite(img, exitButtonW,exitButtonH);
             img = null;
              
             levelC.level1ButtonImage = Image.createImage(imagePath + "LEVEL1.png");
             levelC.level2ButtonImage = Image.createImage(imagePath + "LEVEL2.png");
             levelC.level3ButtonImage = Image.createImage(imagePath + "LEVEL3.png");
             levelC.level4ButtonImage = Image.createImage(imagePath + "LEVEL4.png");
             levelC.level5ButtonImage = Image.createImage(imagePath + "LEVEL5.png");
             levelC.level6ButtonImage = Image.createImage(imagePath + "LEVEL6.png");
             levelC.starlevel1ButtonImage = Image.createImage(imagePath + "levelStar.png");
             // The level-screen star strip is scaled to four frames of one button width each,
             // matching the ShowHover3frame values 0 to 3 used in readLevel.
             levelC.starlevel1ButtonImage = resizeImage("levelStar", levelC.starlevel1ButtonImage, levelC.level1ButtonW*4, levelC.level1ButtonH);
             levelC.levelBg  = Image.createImage(imagePath + "levelBg.jpg");
              levelC.levelBg = resizeImage("levelBgImage", levelC.levelBg , super.screenWidth, super.screenHeight);
              levelC.exitImage = Image.createImage(imagePath + "pause.png");               
              // Level 1's image is scaled to two frames and levels 2 to 6 to three, matching the
              // frame numbers the level-screen handlers set (0 and 1 for level 1, up to 2 for the
              // others).
              levelC.level1ButtonImage = resizeImage("Level1Image", levelC.level1ButtonImage, levelC.level1ButtonW*2, levelC.level1ButtonH);
                 levelC.level2ButtonImage = resizeImage("Level2Image", levelC.level2ButtonImage, levelC.level1ButtonW*3, levelC.level1ButtonH);
                 levelC.level3ButtonImage = resizeImage("Level3Image", levelC.level3ButtonImage, levelC.level1ButtonW*3, levelC.level1ButtonH);
                 levelC.level4ButtonImage = resizeImage("Level4Image", levelC.level4ButtonImage, levelC.level1ButtonW*3, levelC.level1ButtonH);
                 levelC.level5ButtonImage = resizeImage("Level5Image", levelC.level5ButtonImage, levelC.level1ButtonW*3, levelC.level1ButtonH);
                 levelC.level6ButtonImage = resizeImage("Level6Image", levelC.level6ButtonImage, levelC.level1ButtonW*3, levelC.level1ButtonH);
                 
                 img = Image.createImage(imagePath + "pause.png");
                 img = resizeImage("BackImage", img, levelC.closeBtnW*2, levelC.closeBtnH);
                 // The level-screen close button gets its position once here; the touch tests read
                 // it back through getX and getY.
                 levelC.exitSprite   = new Sprite(img,levelC.closeBtnW,levelC.closeBtnH);
                 levelC.exitSprite.setPosition(levelC.closeBtnX,levelC.closeBtnY);
                 
                 img = null;
                 img = Image.createImage(imagePath + "heroblue.png");//heroblue
               
                 img = resizeImage("heroImage", img, herow*10, heroh);
                 heromopenSprite = new Sprite(img, herow,heroh);
                 img = null;
                
                 
                 gover = Image.createImage(imagePath + "gameover2.png");
                 gover = resizeImage("cryImage", gover , goverw, goverh);
                 glevelcleared = Image.createImage(imagePath + "levelCleared.png");
                 glevelcleared = resizeImage("cryImage", glevelcleared , glcw, glch);
                  img = Image.createImage(imagePath +"herored.png");              //hero disappear
               // The disappear strip is scaled to herow in height, not heroh, so its five frames
               // are herow×herow squares.
               img = resizeImage("heroImage", img, herow*5, herow);
               herodisappSprite = new Sprite(img, herow, herow);
               img = null;
               
               img = Image.createImage(imagePath + "stars.png");
               img = resizeImage("starsImage", img, starsW*4, starsH);
               starSprite2 = new Sprite(img,starsW,starsH);
               img = null;
               
               img = Image.createImage(imagePath + "thumb.png");
                 img = resizeImage("thumbImage", img, thumbw, thumbh);
                 thumbSprite = new Sprite(img, thumbw,thumbh);
                 img = null;
                 
                 img = Image.createImage(imagePath + "alert.png");
                 img = resizeImage("cryImage", img, alertw, alerth);
                 alertSprite = new Sprite(img, alertw,alerth);
                 img = null;
                 
               img = Image.createImage(imagePath + "hero.png");//hero.png
                 img = resizeImage("heroImage", img, herow*5, heroh);
                 normalSprite = new Sprite(img, herow,heroh);
                 // The hero starts in the resting sprite, so no collisions are checked until a
                 // touch or key first opens the mouth.
                 heroSprite = normalSprite;
                 img = null;
                 
                 img = Image.createImage("/progressBarImages/progress.png");
		  img=super.cp.resize(img, (pbarW*8),pbarH, true, false);
    
             progressBarSprite = new Sprite(img,pbarW,pbarH);                                            //progressBar
             // Placed 25 px left of and above the screen centre, independent of the frame size.
             progressBarSprite.setPosition(super.screenWidth/2-25, super.screenHeight/2-25);
             img = null;
               
         img = Image.createImage(imagePath + "apple1.png");
         // Ten apple frames; the strawberry, carrot and tomato strips below are also scaled to ten
         // frames of their own W×H.
         img = resizeImage("", img, (apple.W*10),apple.H);
         apple.appleSprite = new Sprite(img, apple.W, apple.H);
         img = null;
         
         img = Image.createImage(imagePath + "strawberry.png");
      	 img = resizeImage("", img, (sb1.W*10),sb1.H);
         sb1.strawberrySprite = new Sprite(img, sb1.W, sb1.H);
         img = null;
         
         img = Image.createImage(imagePath + "heartblast.png");
         // The heartblast image backs two separate Sprites, a nine-frame sw×sh strawberry blast
         // here and a nine-frame aw×ah apple blast below, each scaled separately.
         img = resizeImage("", img, (sw*9),sh);
         sb1.strawberryBlastSprite = new Sprite(img, sw,sh);                     //strawberry Blast
         img = null;
       
         
         img = Image.createImage(imagePath + "bonus1.png");
         img = resizeImage("", img, (sw*9),sh);
         ct1.carrotBlastSprite = new Sprite(img, sw,sh);                            //carrot blast
         img = null;
        
         img = Image.createImage(imagePath + "orange.png");
      	 // The carrot object's sprite is loaded from orange.png, which is why the intro legend
      	 // pairs the orange icon with +30.
      	 img = resizeImage("", img, (ct1.W*10),ct1.H);
         ct1.carrotSprite = new Sprite(img, ct1.W, ct1.H);
         img = null;
         
              img = Image.createImage(imagePath + "ok.png");                  //levelend
              // Two OK frames: frame 1 is set while the button is held and reset on release.
              img = resizeImage("levelendImage", img, levelendokw*2, levelendokh);
              levelendokSprite = new Sprite(img, levelendokw,levelendokh);
              img = null;
              
              img = Image.createImage(imagePath + "heartblast.png");         //apple blast
              img = resizeImage("", img, (aw*9),ah);
              apple.appleBlastSprite = new Sprite(img, aw,ah);
              img = null;
              
               img = Image.createImage(imagePath + "firebonus1.png");
              // One scaled image backs all twelve tomato blast Sprites; each Sprite keeps its own
              // frame and position.
              img = resizeImage("tomatoblast", img, (tw*10),th);
              t1.tomatoBlastSprite = new Sprite(img, tw,th);
              t2.tomatoBlastSprite = new Sprite(img, tw,th);
              t3.tomatoBlastSprite = new Sprite(img, tw,th);
              t4.tomatoBlastSprite = new Sprite(img, tw,th);      //-----Tomato    BlastBonus ------//
              t5.tomatoBlastSprite = new Sprite(img, tw,th);
              t6.tomatoBlastSprite = new Sprite(img, tw,th);
              
              LRT1.tomatoBlastSprite = new Sprite(img, tw,th);
              LRT2.tomatoBlastSprite = new Sprite(img, tw,th);
              LRT3.tomatoBlastSprite = new Sprite(img, tw,th);
              LRT4.tomatoBlastSprite = new Sprite(img, tw,th);
              LRT5.tomatoBlastSprite = new Sprite(img, tw,th);
              LRT6.tomatoBlastSprite = new Sprite(img, tw,th);
              
              img = null;
              
             img = Image.createImage(imagePath + "tomato.png");
      	 // The tomato strip is scaled once with t1's size, and every tomato Sprite cuts its frames
      	 // from that same image.
      	 img = resizeImage("", img, (t1.W*10),t1.H);
         t1.tomatoSprite = new Sprite(img, t1.W, t1.H);
         t2.tomatoSprite = new Sprite(img, t2.W, t2.H);
         t3.tomatoSprite = new Sprite(img, t3.W, t3.H);                 //-----Tomato Enemy Sprite-----//
         t4.tomatoSprite = new Sprite(img, t4.W, t4.H);
         t5.tomatoSprite = new Sprite(img, t5.W, t5.H);
         t6.tomatoSprite = new Sprite(img, t5.W, t5.H);

         LRT1.tomatoSprite = new Sprite(img, LRT1.W, LRT1.H);
         LRT2.tomatoSprite = new Sprite(img, LRT2.W, LRT2.H);
         LRT3.tomatoSprite = new Sprite(img, LRT3.W, LRT3.H);
         LRT4.tomatoSprite = new Sprite(img, LRT4.W, LRT4.H);
         LRT5.tomatoSprite = new Sprite(img, LRT5.W, LRT5.H);
         LRT6.tomatoSprite = new Sprite(img, LRT5.W, LRT5.H);
      		
         img = null;
         img = Image.createImage(imagePath + "number.png");
         // Ten digit frames, where frame n shows digit n; both the running score and the header
         // clock (TimeSprite) cut from this image.
         img = resizeImage("numberImage", img, sc.ScoreW*10, sc.ScoreH);       //**** Score Sprite *****
         sc.ScoreSprite = new Sprite(img,sc.ScoreW,sc.ScoreH);
         TimeSprite = new Sprite(img,sc.ScoreW,sc.ScoreH);
         img = null;
         
         img = Image.createImage(imagePath + "Score2.png");
         // Ten larger digit frames for the result popup, shared by the score and time Sprites
         // there.
         img = resizeImage("Score", img, ScoreW2*10, ScoreH2);       //****** Level Complete Score *****
         ScoreSprite2 = new Sprite(img,ScoreW2,ScoreH2);
         TimeSprite2 = new Sprite(img,ScoreW2,ScoreH2);
         img = null;
         
         img = Image.createImage(imagePath +"sec.png");              //----Second Sprite----//
         img = resizeImage("secondImage", img, secw, sech);
         secondSprite = new Sprite(img,secw,sech);
         img = null;
        }catch(IOException ex){}
    }
  
     /**
      * Handles one transition per call. From the level screen, a game request is tested before a
      * load request; from the game screen, a level request is tested before an ad request; the ad
      * screen only returns to the level screen. A flag is consumed only in a state that tests it,
      * so a request made in any other state stays pending until that state is reached.
      */
     public void runScreenStateMachine(){
         
         switch(SCREENSTATE){
             
             case LEVELSCREEN:
                  	
		if(switchToGameScreen == true){
                    	switchToGameScreen = false;
			SCREENSTATE = GAMESCREEN;
			curScreen = GAMESCREEN;
                    	
                	}else if(switchToLoadScreen ==true){
                            
                            switchToLoadScreen =false;
                            SCREENSTATE  = LOADSCREEN;
                            curScreen    = LOADSCREEN;
                            
                        }
                        
		break;
                case GAMESCREEN:
                    // When both flags are pending, the level screen wins and switchToAdScreen
                    // stays set.
                    if(switchToLevelScreen ==true){
			switchToLevelScreen = false;	
                        SCREENSTATE = LEVELSCREEN;
			curScreen = LEVELSCREEN;
                        
		}else if(switchToAdScreen == true){
			switchToAdScreen = false;	
			SCREENSTATE = ADSCREEN;
			curScreen = ADSCREEN;
		}
		break;
                case ADSCREEN:
			
			if(switchToLevelScreen ==true){
				switchToLevelScreen = false;	
				SCREENSTATE = LEVELSCREEN;
				curScreen = LEVELSCREEN;
				}
			break;
                    // Once reached, this method keeps the load screen; leaving it requires a
                    // direct write to SCREENSTATE and curScreen.
                    case LOADSCREEN:
                        SCREENSTATE  = LOADSCREEN;
                        curScreen   =  LOADSCREEN;
                        break;
		default:
        		// Any unknown state falls through to the game screen.
        		SCREENSTATE = GAMESCREEN;
			curScreen = GAMESCREEN;
		break;
         }	
     }
     
     /**
      * The load screen is drawn here but gets no movement in doMovements.
      */
     public void doDraw(Graphics g){              //paint
         
        
             if(curScreen == GAMESCREEN)
		doDrawGameScreen(g);
	else if(curScreen == LEVELSCREEN)
		doDrawLevelScreen(g);
	else if(curScreen == ADSCREEN)
		doDrawAdScreen(g);
         else if(curScreen ==LOADSCREEN)
             drawProgress(g);
         
     }
     
     /**
      * Paints in back-to-front order: background, hero, apple, tomatoes, strawberry and carrot,
      * then the header, the score box, the hearts and the score, then the end-of-round popup, the
      * clock, the result numbers, the ad and finally the intro popup, so each later item covers
      * the earlier ones.
      */
     public void doDrawGameScreen(Graphics g){
         
            paintBackGround(g);                     //backGround Image
           paintSprite(g, heroSprite, herox, heroy);
           // With frameStop set, the hero keeps its current frame, so the animation freezes at the
           // moment the round ended.
           if(!frameStop){
           
           // Only the mouth-open and disappear strips animate; the resting sprite is pinned to its
           // first frame each draw.
           if(heroSprite == heromopenSprite || heroSprite == herodisappSprite){
                 heroSprite.nextFrame();
           }else{
                 heroSprite.setFrame(0);
           }
           }
            apple.doPaint(g);                      //apple
           t1.doPaint(g);
            t2.doPaint(g);
            t3.doPaint(g);
            t4.doPaint(g);
            t5.doPaint(g);
            t6.doPaint(g);
             
            LRT1.doPaint(g);
            LRT2.doPaint(g);
            LRT3.doPaint(g);
            LRT4.doPaint(g);
            LRT5.doPaint(g);
            LRT6.doPaint(g);
            sb1.doPaint(g);
            ct1.doPaint(g);
             // The header paints the exit button at the position adimage chose in the previous
             // frame, because adimage is only recomputed further down.
             paintHeader(g);   
             g.setColor(0x000000);
         g.fillRoundRect(roundRecX, roundRecY, roundRecW, roundRecH, arcX, arcY);
         g.setColor(0xffffff);
         g.drawRoundRect(roundRecX, roundRecY, roundRecW, roundRecH, arcX, arcY);
         
            // Hearts run left to right from HeartX, one HeartW apart; with HeartCount 0 the loop
            // draws none.
            int X = HeartX;
             int Y = HeartY ;
            for(int i =1; i<=HeartCount;i++){
                 g.drawImage(HeartImage, X, Y, Graphics.TOP | Graphics.LEFT);
		X +=HeartW;
            }
            
             sc.dopaint(g);
             if(sc.plusScore11){
                 
               sc.dopaintNum(g);  
             }
             if(sc.minusScore){
             sc.dopaintMin(g);
             }
             if(sc.plusScore){
             sc.dopaintHeart(g);
             }
             // A won round shows the alert panel, the level-cleared banner, the cup, the stars and
             // OK. Game over shows the same panel with its own banner, the thumb, the stars (frame
             // 0 from starSetting) and OK.
             if(levelend){
                  paintSprite(g, alertSprite, alertx, alerty);
                   g.drawImage(glevelcleared, glcx, glcy, Graphics.TOP | Graphics.LEFT);
                   g.drawImage(cupImage, cupX, cupY, Graphics.TOP | Graphics.LEFT);
                   paintSprite(g, starSprite2, starsX, starsY);
                   paintSprite(g, levelendokSprite, levelendokx, levelendoky);
             }else if(gameover){
                 paintSprite(g, alertSprite, alertx, alerty);
                 g.drawImage(this.gover, goverx, this.govery, Graphics.TOP | Graphics.LEFT);
                  // TRANS_MIRROR_ROT180 mirrors and then rotates by 180 degrees, which turns the
                  // thumb upside down.
                  thumbSprite.setTransform(Sprite.TRANS_MIRROR_ROT180);
                 paintSprite(g, thumbSprite, thumbx, thumby);
                 paintSprite(g, starSprite2, starsX, starsY);
                 paintSprite(g, levelendokSprite, levelendokx, levelendoky);
             }
             paintTimeDur(g); 
             // paintLevelComp draws nothing unless the round has ended.
             paintLevelComp(g);
                 // Recomputed every frame: true only after a round has ended and while adinst
                 // holds an image, and the touch handlers use it to pick which exit-button box to
                 // test.
                 if(gameover ||levelend ){
	    		
	    		if(adinst.adImage != null){
	    			adimage =true;
		        	adinst.doPaintBanner(g);			//add Banner
		        	
		        	if(adHover){				//-----Ad Button-----//
					adinst.paintHover(g);
				
				}
			}else{
		        	
		        	adimage     = false;
		        }
	    	}else{
		
			adimage = false;
		}
                 
                 // The intro popup is painted last, so the backdrop, its OK button and the legend
                 // cover the whole playing field.
                 if(screen){
                     g.drawImage(screenImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                      paintSprite(g, levelendokSprite, levelendokx, levelendoky);
                     
                     displayPopuplevel(g);
                 }
                
         
     }
      /**
       * Starts a daemon-style counter that ticks once per second. Each tick adds one to both
       * clocks before sleeping, so the header reads 1 as soon as the thread begins. The thread
       * ends when timerFlag is cleared, when a newer thread replaces it in timerThread, or on any
       * exception, such as an interrupt.
       */
      private void startTimerThread(){
          
	 if(timerFlag == true){
		//already running
		return;
		}
	Thread  timer = new Thread(){
		
		public void run(){
			// The flag is only set once run begins, so two calls to startTimerThread in quick
			// succession can each create a thread; the timerThread test below leaves only the
			// newest one counting.
			timerFlag = true;
			try{
					while(true){
						if(timerFlag == false || timerThread != this)
							break;
						paintTimeDur ++;
						paintTimeDur1 ++;
						// Wraps the header clock: 98 becomes 99 on the increment and is reset to 0
						// at once, so the display goes 97, 98, 0.
						if(paintTimeDur > 98)
									paintTimeDur = 0;	
						if(paintTimeDur1 > 998)
									paintTimeDur1 = 0;
					// The sleep decides the clock resolution. Stopping via timerFlag only takes
					// effect after this sleep, so the shown time may advance once more after a
					// round ends.
					Thread.sleep(1000);														
				
					}//end while
                        }catch(Exception ex){
                   }
            }//end run
				
	};//end timerThread
	timerThread = timer;
	timer.start();
       }
     /**
      * Writes the STARTING LEVEL heading and four icon rows in black. X, StrX and Xoff come from
      * cp; the vertical start and step use Y arguments 20 on screens at least 450 px wide and 10
      * on narrower ones.
      */
     private void displayPopuplevel(Graphics g){
         
         int Y = 0;
         int  Yoff =0;
         
         super.cp.calcX(15, this.PER);
         int X  =super.cp.getX();
         super.cp.calcX(20, this.PER);
         int StrX  =super.cp.getX();
         super.cp.calcX(10, this.PER);
         int Xoff =super.cp.getX();
         if(super.screenWidth >= 450){
            
         super.cp.calcY(20, this.PER);
         Y  =super.cp.getY();
         
         super.cp.calcY(20, this.PER);
         Yoff  =super.cp.getY();
         
         }else{
         super.cp.calcY(10, this.PER);
         Y  =super.cp.getY();
         
         super.cp.calcY(10, this.PER);
         Yoff  =super.cp.getY(); 
        }
       
	 g.setColor(0x00000000);
       String levelText  = "";
       
       // Levels 1 to 9 each have their own text; any other Level leaves the heading as "STARTING "
       // with nothing after it.
       if(Level == 1){
           levelText ="LEVEL 1";
       }else if(Level ==2){
           
           levelText ="LEVEL 2";
       }else if(Level ==3){
           
           levelText ="LEVEL 3";
       }else if(Level ==4){
           
           levelText ="LEVEL 4";
       }else if(Level ==5){
           
           levelText ="LEVEL 5";
       }else if(Level == 6){
           
           levelText ="LEVEL 6";
       }else if(Level == 7){
           
           levelText ="LEVEL 7";
       }else if(Level == 8){
           
           levelText ="LEVEL 8";
       }else if(Level == 9){
           
           levelText ="LEVEL 9";
       }
       g.drawString("STARTING " + levelText,StrX,Y,Graphics.TOP | Graphics.LEFT);
      
       // The first row starts one font height below the heading. Each later row is one appleimage
       // height lower, because all four icons were scaled to the same size. Each icon sits 10 px
       // and each label 15 px below the row top.
       Y += headingFont1.getHeight();
       g.drawImage(appleimage,X,Y+10,Graphics.TOP | Graphics.LEFT);
       // Labels are placed one icon width plus Xoff to the right of the icon column; the +20
       // matches what heroAppleCollisions adds for an apple.
       g.drawString("= +20",X+Xoff+appleimage.getWidth(),Y+15,Graphics.TOP | Graphics.LEFT);
       Y += appleimage.getHeight();
       
       g.drawImage(orangeimage,X,Y+10,Graphics.TOP | Graphics.LEFT);
       // The +30 row pairs the orange icon with the amount that heroAppleCollisions adds for the
       // carrot object, whose sprite comes from orange.png.
       g.drawString("= +30",X+Xoff+appleimage.getWidth(),Y+15,Graphics.TOP | Graphics.LEFT);
       Y+= appleimage.getHeight();
       
        g.drawImage(strawimage,X,Y+10,Graphics.TOP | Graphics.LEFT);
        // +50 matches the strawberry score in heroAppleCollisions.
        g.drawString("= +50",X+Xoff+appleimage.getWidth(),Y+15,Graphics.TOP | Graphics.LEFT);
        Y+= appleimage.getHeight();
         
        g.drawImage(plumimage,X,Y+10,Graphics.TOP | Graphics.LEFT);
        // The last row has no Y step after it, so the legend ends here.
        g.drawString("= -1Life",X+Xoff+appleimage.getWidth(),Y+15,Graphics.TOP | Graphics.LEFT);
         
         
         
     }
     /**
      * Draws the clock box, the clock icon and paintTimeDur in the digit strip. The digits come
      * from the decimal string, one substring per place. One digit sits at timeX; two digits put
      * the tens at timeX minus a digit width and the units at timeX minus an eighth of a width.
      * Example with 16-px digits and the value 47: the 4 starts at timeX-16 and the 7 at timeX-2.
      * The three-digit branch handles 100 to 999, but the clock thread keeps this counter at 98 or
      * less.
      */
     private void paintTimeDur(Graphics g){
          
        g.setColor(0x000000);
        g.fillRoundRect(roundRecX1, roundRecY1, roundRecW1, roundRecH1, arcX, arcY);

        // Draw a white outline
        g.setColor(0x00ffffff);
        g.drawRoundRect(roundRecX1, roundRecY1, roundRecW1, roundRecH1, arcX, arcY);
        
         g.drawImage(clockImage, clockX, clockY, Graphics.TOP | Graphics.LEFT);
         if (paintTimeDur <= 0) {
		TimeSprite.setPosition(timeX,timeY);
                TimeSprite.setFrame(0);
        	TimeSprite.paint(g);
             } else if (paintTimeDur > 0 && paintTimeDur <= 9) {
                 TimeSprite.setPosition(timeX,timeY);
                 TimeSprite.setFrame(paintTimeDur);
                 TimeSprite.paint(g);
             } else if (paintTimeDur >= 10 && paintTimeDur <= 99 ) {
                 int first  =Integer.parseInt(Integer.toString(paintTimeDur).substring(0, 1));
                 int second  =Integer.parseInt(Integer.toString(paintTimeDur).substring(1, 2));
                 TimeSprite.setPosition(timeX-TimeSprite.getWidth(),timeY);
                 TimeSprite.setFrame(first);
                 TimeSprite.paint(g);
                 
                 TimeSprite.setPosition(timeX-TimeSprite.getWidth()/8,timeY);
                 TimeSprite.setFrame(second);
                 TimeSprite.paint(g);
             }else if(paintTimeDur >= 100 && paintTimeDur <= 999){
                 int first  =Integer.parseInt(Integer.toString(paintTimeDur).substring(0, 1));
                 int second  =Integer.parseInt(Integer.toString(paintTimeDur).substring(1, 2));
                 int third  =Integer.parseInt(Integer.toString(paintTimeDur).substring(2, 3));
                 TimeSprite.setPosition(timeX-TimeSprite.getWidth()*2,timeY);
                 TimeSprite.setFrame(first);
                 TimeSprite.paint(g);
                 
                 TimeSprite.setPosition(timeX-TimeSprite.getWidth(),timeY);
                 TimeSprite.setFrame(second);
                 TimeSprite.paint(g);
                 TimeSprite.setPosition(timeX+TimeSprite.getWidth()/8,timeY);
                 TimeSprite.setFrame(third);
                 TimeSprite.paint(g);
             }
             
       }
     
     /**
      * Applies at most one clamp per call, because of the else-if chain. A corner past the left
      * edge goes to 0; a corner at or past the right edge goes to screenWidth minus herow; a
      * corner above 30 px goes to 30. Example: herox -5 becomes 0 this tick, and a heroy of 10 is
      * only fixed on a later tick once herox is in range.
      */
     private void MoveHero() {                           //Hero movement
         
          if(herox < 0){
              
              herox = 0;
          }else if(herox >= super.screenWidth){
              
              herox = super.screenWidth - herow;
              hpx = herox +hpxoff;
          }else if(heroy < 30){
              
              heroy = 30;
              hpy = heroy + hpyoff;
          }
         
     }
     
     public void keyHeromove(){        //hero key movements on keypad
         
         // The step grows the longer keys are held. speedIncrease up to 15 gives minSpeed (3 px),
         // 16–30 gives 4 and 31–45 gives 5, and past 45 it is maxSpeed. Every held direction adds
         // one per tick, so a diagonal ramps up twice as fast.
         pixelMove = (speedIncrease > 60) ? maxSpeed : (speedIncrease > 45) ? maxSpeed:(speedIncrease>30) ? minSpeed+2: (speedIncrease>15) ? 
		minSpeed+1: minSpeed;
		
	if(up){
		speedIncrease++;
		// Up moves only while heroy is below a tenth of the height, so the hero can end up to one
		// step past that line. Example on a 320-high screen: heroy 33 is over 32, so it drops to
		// 30 with a 3-px step.
		if(heroy > super.screenHeight/10){
			heroy -= pixelMove;
	                hpy -= pixelMove;
		}
	}if(right){
		speedIncrease++;
		// Right stops once herox reaches screenWidth - 50, a fixed margin rather than herow.
		if(herox < super.screenWidth -50){
			herox += pixelMove;
	                hpx += pixelMove;
		}
	}if(down){
		speedIncrease++;
		// Down stops once heroy reaches 30 px above the bottom edge.
		if(heroy < super.screenHeight -30){
			heroy += pixelMove;
	                hpy += pixelMove;
		}
	}if(lefts){
		speedIncrease++;
		// Left stops at a thirtieth of the width, e.g. 8 px on a 240-wide screen (240/30).
		if(herox > super.screenWidth/30 ){
			herox -= pixelMove;
			hpx -= pixelMove;
		}
	}
     }
    
     /**
      * Paints the level picker, then the ad banner and its focus highlight whenever adinst holds
      * an image; the ad focus comes from adHover, which keyPressedHandler sets at focus 8.
      */
     public void doDrawLevelScreen(Graphics g){
       
             levelC.doPaint(g);
            
             if(adinst.adImage != null){
                    
                    adinst.doPaintBanner(g);			//add Banner
	        	
	        	if(adHover){				//-----Ad Button-----//
				adinst.paintHover(g);
			
			}
        }
     }
     
     public void doDrawAdScreen(Graphics g){
         
         
     }
     
     /**
      * Paints one progress frame and advances it, so the animation only moves when the load screen
      * is redrawn. The black fill runs only on the first draw after progressBarThread; later
      * frames paint over whatever is there.
      */
     private void drawProgress(Graphics g) {
     
	if(paintprogress == false)
	{
		paintprogress = true;               //paint progress
		g.setColor(0x00000000);
		g.fillRect(0, 0, super.screenWidth, super.screenHeight);
	}        	
	progressBarSprite.paint(g);
	progressBarSprite.nextFrame();
	g.setColor(0x00ffffff);
          // The text goes 80 px below the bar's top on a 640-wide screen and 60 px elsewhere,
          // centred horizontally.
          if(super.screenWidth == 640){
	g.drawString("Please Wait,..", super.screenWidth/2, (progressBarSprite.getY()+80), Graphics.TOP|Graphics.HCENTER);
             }else{
        g.drawString("Please Wait,..", super.screenWidth/2, (progressBarSprite.getY()+60), Graphics.TOP|Graphics.HCENTER);
             }
       }
      /**
       * Draws three numbers on the result popup, each as digit sprites placed one digit width
       * apart from its anchor: the best time (value) followed by the seconds icon, this round's
       * time (paintTimeDur1) and the score. Values below 1 draw a single 0. Example: a score of
       * 150 draws frames 1, 5 and 0 at paintgoX3, paintgoX3 + w and paintgoX3 + 2w. Values above
       * 9999 for value or Score, and above 999 for the time, draw nothing.
       */
      private void paintLevelComp(Graphics g){
          
          // Score is refreshed from sc on every call, even when no popup is shown.
          Score=sc.Score;
          // The seconds icon is raised by a quarter of its own height so that it lines up with the
          // digits.
          int  size  = secondSprite.getHeight()/4;
          if(levelend || gameover){
          
          if(value <= 0){
		TimeSprite2.setPosition(paintgoX1,paintgoY1);
                TimeSprite2.setFrame(0);
        	TimeSprite2.paint(g);
                 secondSprite.setPosition(paintgoX1+TimeSprite2.getWidth(), paintgoY1-size);
                 secondSprite.paint(g);
             } else if (value > 0 && value <= 9) {
                 TimeSprite2.setPosition(paintgoX1,paintgoY1);
                 TimeSprite2.setFrame(value);
                 TimeSprite2.paint(g);
                 secondSprite.setPosition(paintgoX1+TimeSprite2.getWidth(), paintgoY1-size);
                 secondSprite.paint(g);
             } else if (value >= 10 && value <= 99 ) {
                 int first  =Integer.parseInt(Integer.toString(value).substring(0, 1));
                 int second  =Integer.parseInt(Integer.toString(value).substring(1, 2));
                 TimeSprite2.setPosition(paintgoX1,paintgoY1);
                 TimeSprite2.setFrame(first);
                 TimeSprite2.paint(g);
                 
                 TimeSprite2.setPosition(paintgoX1+TimeSprite2.getWidth(),paintgoY1);
                 TimeSprite2.setFrame(second);
                 TimeSprite2.paint(g);
                 secondSprite.setPosition(paintgoX1+TimeSprite2.getWidth()*2, paintgoY1-size);
                 secondSprite.paint(g);
             }else if(value >= 100 && value <= 999){
                 int first  =Integer.parseInt(Integer.toString(value).substring(0, 1));
                 int second  =Integer.parseInt(Integer.toString(value).substring(1, 2));
                 int third  =Integer.parseInt(Integer.toString(value).substring(2, 3));
                 TimeSprite2.setPosition(paintgoX1,paintgoY1);
                 TimeSprite2.setFrame(first);
                 TimeSprite2.paint(g);
                 
                 TimeSprite2.setPosition(paintgoX1+TimeSprite2.getWidth(),paintgoY1);
                 TimeSprite2.setFrame(second);
                 TimeSprite2.paint(g);
                 TimeSprite2.setPosition(paintgoX1+TimeSprite2.getWidth()*2,paintgoY1);
                 TimeSprite2.setFrame(third);
                 TimeSprite2.paint(g);
                 secondSprite.setPosition(paintgoX1+TimeSprite2.getWidth()*3, paintgoY1-size);
                 secondSprite.paint(g);
             }else if(value >= 1000 && value<=9999){
                 int first  =Integer.parseInt(Integer.toString(value).substring(0, 1));
                 int second  =Integer.parseInt(Integer.toString(value).substring(1, 2));
                 int third  =Integer.parseInt(Integer.toString(value).substring(2, 3));
                 int four  =Integer.parseInt(Integer.toString(value).substring(3, 4));
                 
                 TimeSprite2.setPosition(paintgoX1,paintgoY1);
                 TimeSprite2.setFrame(first);
                 TimeSprite2.paint(g);
                 
                 TimeSprite2.setPosition(paintgoX1+TimeSprite2.getWidth(),paintgoY1);
                 TimeSprite2.setFrame(second);
                 TimeSprite2.paint(g);
                 TimeSprite2.setPosition(paintgoX1+TimeSprite2.getWidth()*2,paintgoY1);
                 TimeSprite2.setFrame(third);
                 TimeSprite2.paint(g);
                 TimeSprite2.setPosition(paintgoX1+TimeSprite2.getWidth()*3,paintgoY1);
                 TimeSprite2.setFrame(four);  
                 TimeSprite2.paint(g);
                 secondSprite.setPosition(paintgoX1+TimeSprite2.getWidth()*4, paintgoY1-size);
                 secondSprite.paint(g);
             }
        
             // This round's time has no seconds icon after it; the clock thread keeps it at 998 or
             // less.
             if(paintTimeDur1 <= 0){
		TimeSprite2.setPosition(paintgoX2,paintgoY2);
                TimeSprite2.setFrame(0);
        	TimeSprite2.paint(g);
             } else if (paintTimeDur1 > 0 && paintTimeDur1 <= 9) {
                 TimeSprite2.setPosition(paintgoX2,paintgoY2);
                 TimeSprite2.setFrame(paintTimeDur1);
                 TimeSprite2.paint(g);
             } else if (paintTimeDur1 >= 10 && paintTimeDur1 <= 99 ) {
                 int first  =Integer.parseInt(Integer.toString(paintTimeDur1).substring(0, 1));
                 int second  =Integer.parseInt(Integer.toString(paintTimeDur1).substring(1, 2));
                 TimeSprite2.setPosition(paintgoX2,paintgoY2);
                 TimeSprite2.setFrame(first);
                 TimeSprite2.paint(g);
                 
                 TimeSprite2.setPosition(paintgoX2+TimeSprite2.getWidth(),paintgoY2);
                 TimeSprite2.setFrame(second);
                 TimeSprite2.paint(g);
             }else if(paintTimeDur1 >= 100 && paintTimeDur1 <= 999){
                 int first  =Integer.parseInt(Integer.toString(paintTimeDur1).substring(0, 1));
                 int second  =Integer.parseInt(Integer.toString(paintTimeDur1).substring(1, 2));
                 int third  =Integer.parseInt(Integer.toString(paintTimeDur1).substring(2, 3));
                 TimeSprite2.setPosition(paintgoX2,paintgoY2);
                 TimeSprite2.setFrame(first);
                 TimeSprite2.paint(g);
                 
                 TimeSprite2.setPosition(paintgoX2+TimeSprite2.getWidth(),paintgoY2);
                 TimeSprite2.setFrame(second);
                 TimeSprite2.paint(g);
                 TimeSprite2.setPosition(paintgoX2+TimeSprite2.getWidth()*2,paintgoY2);
                 TimeSprite2.setFrame(third);
                 TimeSprite2.paint(g);
             }
             
          
               if(Score<=0){
		ScoreSprite2.setPosition(paintgoX3,paintgoY3);
                ScoreSprite2.setFrame(0);
        	ScoreSprite2.paint(g);
             } else if (Score > 0 && Score <= 9) {
                 ScoreSprite2.setPosition(paintgoX3,paintgoY3);
                 ScoreSprite2.setFrame(Score);
                 ScoreSprite2.paint(g);
             } else if (Score >= 10 && Score <= 99 ) {
                 int first  =Integer.parseInt(Integer.toString(Score).substring(0, 1));
                 int second  =Integer.parseInt(Integer.toString(Score).substring(1, 2));
                 ScoreSprite2.setPosition(paintgoX3,paintgoY3);
                 ScoreSprite2.setFrame(first);
                 ScoreSprite2.paint(g);
                 
                 ScoreSprite2.setPosition(paintgoX3+ScoreSprite2.getWidth(),paintgoY3);
                 ScoreSprite2.setFrame(second);
                 ScoreSprite2.paint(g);
             }else if(Score >= 100 && Score <= 999){
                 int first  =Integer.parseInt(Integer.toString(Score).substring(0, 1));
                 int second  =Integer.parseInt(Integer.toString(Score).substring(1, 2));
                 int third  =Integer.parseInt(Integer.toString(Score).substring(2, 3));
                 ScoreSprite2.setPosition(paintgoX3,paintgoY3);
                 ScoreSprite2.setFrame(first);
                 ScoreSprite2.paint(g);
                 
                 ScoreSprite2.setPosition(paintgoX3+ScoreSprite2.getWidth(),paintgoY3);
                 ScoreSprite2.setFrame(second);
                 ScoreSprite2.paint(g);
                 ScoreSprite2.setPosition(paintgoX3+ScoreSprite2.getWidth()*2,paintgoY3);
                 ScoreSprite2.setFrame(third);
                 ScoreSprite2.paint(g);
             }else if(Score >= 1000 && Score<=9999){
                 int first  =Integer.parseInt(Integer.toString(Score).substring(0, 1));
                 int second  =Integer.parseInt(Integer.toString(Score).substring(1, 2));
                 int third  =Integer.parseInt(Integer.toString(Score).substring(2, 3));
                 int four  =Integer.parseInt(Integer.toString(Score).substring(3, 4));
                 
                 ScoreSprite2.setPosition(paintgoX3,paintgoY3);
                 ScoreSprite2.setFrame(first);
                 ScoreSprite2.paint(g);
                 
                 ScoreSprite2.setPosition(paintgoX3+ScoreSprite2.getWidth(),paintgoY3);
                 ScoreSprite2.setFrame(second);
                 ScoreSprite2.paint(g);
                 ScoreSprite2.setPosition(paintgoX3+ScoreSprite2.getWidth()*2,paintgoY3);
                 ScoreSprite2.setFrame(third);
                 ScoreSprite2.paint(g);
                 ScoreSprite2.setPosition(paintgoX3+ScoreSprite2.getWidth()*3,paintgoY3);
                 ScoreSprite2.setFrame(four);  
                 ScoreSprite2.paint(g);
             }
        } 
	
      }
      /**
       * Screen changes happen before movement, so a switch requested by the last event takes
       * effect in this same tick.
       */
      public void doMovements(){
          runScreenStateMachine();
          if(curScreen == GAMESCREEN)
		doMovmentsGameScreen();
	else if(curScreen == LEVELSCREEN)
		doMovmentsLevelScreen();
	else if(curScreen == ADSCREEN)
		doMovmentsAdScreen();
      }
 //*************************************************************************//      
         public void starSetting(){
             
             if(levelend && Level ==1){
                 
                 if(paintTimeDur1 <= L1star1){
		starSprite2.setFrame(3);
		}else if(paintTimeDur1 <= L1star2){
		starSprite2.setFrame(2);
		}else{
		starSprite2.setFrame(1);
		}
            }else if(levelend && Level==2){
                
                if(paintTimeDur1 <= L2star1){
		starSprite2.setFrame(3);
		}else if(paintTimeDur1 <= L2star2){
		starSprite2.setFrame(2);
		}else{
		starSprite2.setFrame(1);
		}
            }else if(levelend && Level==3){
                
                 if(paintTimeDur1 <= L3star1){
		starSprite2.setFrame(3);
		}else if(paintTimeDur1 <= L3star2){
		starSprite2.setFrame(2);
		}else{
		starSprite2.setFrame(1);
		}
            }else if(levelend && Level==4){
                
                 if(paintTimeDur1 <= L4star1){
		starSprite2.setFrame(3);
		}else if(paintTimeDur1 <= L4star2){
		starSprite2.setFrame(2);
		}else{
		starSprite2.setFrame(1);
		}
            }else if(levelend && Level==5){
            
            if(paintTimeDur1 <= L5star1){
		starSprite2.setFrame(3);
		}else if(paintTimeDur1 <= L5star2){
		starSprite2.setFrame(2);
		}else{
		starSprite2.setFrame(1);
		}
            }else if(levelend && Level==6){
                
                if(paintTimeDur1 <= L6star1){
		starSprite2.setFrame(3);
		}else if(paintTimeDur1 <= L6star2){
		starSprite2.setFrame(2);
		}else{
		starSprite2.setFrame(1);
		}
            }else{
                
                starSprite2.setFrame(0);
            }
        }
         /**
          * Maps Level 1 to 6 onto mode 5 down to 0, and each pair of modes shares a divisor of the
          * screen width: 120 for levels 1–2, 110 for levels 3–4 and 100 for levels 5–6. With
          * integer division, a 640-wide screen gives 5, 5 and 6 px, and a 240-wide screen gives 2
          * for every level. A Level outside 1–6 keeps the previous mode.
          */
         public void speedMode(){
             
         if (Level == 1) {

            mode = 5;

        }else if (Level == 2) {

            mode = 4;

        }else if (Level == 3) {

            mode = 3;

        }else if (Level == 4) {

            mode = 2;

        }else if (Level == 5) {

            mode = 1;

        }else if (Level == 6) {

            mode = 0;

        }
         if(mode ==0){
           speed =super.screenWidth/100;  
        }else if(mode ==1){ 
             speed =super.screenWidth/100;
        }else if(mode ==2){
           speed =super.screenWidth/110;  
        }else if(mode ==3){ 
             speed =super.screenWidth/110;
        }else if(mode ==4){
           speed =super.screenWidth/120;  
        }else if(mode ==5){ 
             speed =super.screenWidth/120;
        }
         // The speed goes to every tomato's randpath on every tick, so changing Level mid-round
         // would take effect on the next tick.
         t1.randpath.setSpeed(speed);
         t2.randpath.setSpeed(speed);                 //speed
         t3.randpath.setSpeed(speed);
         t4.randpath.setSpeed(speed);
         t5.randpath.setSpeed(speed);
         t6.randpath.setSpeed(speed);
         
         LRT1.randpath.setSpeed(speed);
         LRT2.randpath.setSpeed(speed);
         LRT3.randpath.setSpeed(speed);
         LRT4.randpath.setSpeed(speed);
         LRT5.randpath.setSpeed(speed);
         LRT6.randpath.setSpeed(speed);
         
    }
      /**
       * Stars and speed are updated even while play is frozen. The hero, fruit and tomatoes move
       * only when no round has ended and no intro popup is up. CheckInputs runs after the moves,
       * so a target reached this tick ends the round at once. keyHeromove runs last, after
       * MoveHero's clamp, so a key step lands unclamped until the next tick.
       */
      private void doMovmentsGameScreen(){
          
          starSetting();
          speedMode();
          if(levelend||gameover){
              // Stops the clock at the end of the round, so paintTimeDur1 holds the finishing time
              // for starSetting, the popup and checkScore.
              timerFlag         = false; 
          }
        if(!frameStop && !screen){    
          MoveHero();
          HEROSTATE();                             //hero
	  appleMove();                              //////--Apple--///
          tomatoMove();
          strawberryMove();
          carrotMove();
          CheckInputs();
          // Collisions are tested only while the hero shows the mouth-open or disappear sprite.
          if(heroSprite != normalSprite)
          checkCollisions();	         		
	keyHeromove();
        }
      }
    private void doMovmentsLevelScreen() {
        
             levelC.domovement();
    }  
      private void doMovmentsAdScreen() {
         
      }  
     // checks the game over and level end conditions
     private void CheckInputs(){
         
         // A round ends only while the hero is in the resting sprite, or in the mouth-open sprite
         // with appleBlast set. The zero-heart test comes first and also needs herodisp, so a
         // round with no hearts left never reaches the level targets. The apple targets are 16,
         // 20, 26, 32, 42 and 52 for levels 1 to 6. Every ending sets adActive and frameStop.
         if (HeartCount == 0) {
             if((heroSprite == normalSprite || (heroSprite == heromopenSprite && appleBlast)) && herodisp){
            gameover=true;
            adActive = true;
            frameStop = true;
             }
       }else if(appleCollisionCnt1 >= 16 && Level ==1){
           if(heroSprite == normalSprite || (heroSprite == heromopenSprite && appleBlast)){
                 levelend=true;
                    adActive = true;
                    frameStop = true;
           }
       }else if(appleCollisionCnt1 >= 20 && Level ==2){
           if(heroSprite == normalSprite || (heroSprite == heromopenSprite && appleBlast)){
                 levelend=true;
                    adActive = true;
                    frameStop = true;
           }
       }else if(appleCollisionCnt1 >= 26 && Level ==3){
           if(heroSprite == normalSprite || (heroSprite == heromopenSprite && appleBlast)){
                 levelend=true;
                    adActive = true;
                    frameStop = true;
           }
       }else if(appleCollisionCnt1 >= 32 && Level ==4){
           if(heroSprite == normalSprite || (heroSprite == heromopenSprite && appleBlast)){
                 levelend=true;
                    adActive = true;
                    frameStop = true;
           }
       }else if(appleCollisionCnt1 >= 42 && Level ==5){
           if(heroSprite == normalSprite || (heroSprite == heromopenSprite && appleBlast)){
                 levelend=true;
                    adActive = true;
                    frameStop = true;
           }
       }else if(appleCollisionCnt1 >= 52 && Level ==6){
           
           if(heroSprite == normalSprite || (heroSprite == heromopenSprite && appleBlast)){
                 levelend=true;
                    adActive = true;
                    frameStop = true;
           }
       }
        
     }
     
      /**
       * All hit handling, score changes included, lives in heroAppleCollisions.
       */
      private void checkCollisions() {                                                                             //  Collision       
	 heroAppleCollisions();
                  
        }
       /**
        * The load screen has no branch, so input is ignored while it shows.
        */
       public void handleUserEvents(UserEvent event){
         
        if(curScreen ==GAMESCREEN)
		handleGameScreenEvents(event);
	else if(curScreen == LEVELSCREEN)
		handleLevelScreenEvents(event);
	else if(curScreen == ADSCREEN)
		handleAdScreenEvents(event);
      }
     
       /**
        * Action codes: 0 is pointer press, 1 pointer release, 2 drag, 3 key press and 4 key
        * release. Pointer presses and drags move the hero under the finger, and releases trigger
        * the exit and OK buttons. Keys set the direction flags that keyHeromove reads, and Select
        * or FIRE confirms the popups or the ad.
        */
       private void handleGameScreenEvents(UserEvent event){
           // The guard returns when curScreen is the level screen, so events that arrive just
           // after a switch to that screen are not treated as game input.
           if(curScreen == LEVELSCREEN)
		return;
           int action = event.getAction();
	   int x = event.getX();
	   int y = event.getY();
           int keyCode = event.getKeyCode();
           String keyValue = event.getKeyValue();
	                
                  switch(action){
         
         // A press always moves the hero to the touch point, even over a popup; the popup paths
         // then reset it to (50, 50).
         case 0:                    // pressed
		fingerTouch = true;
               
             herox = x + heroXoff;
	    heroy = y+ heroYoff;
	    hpx= herox + hpxoff;
     	    hpy= heroy + hpyoff;
                 // The hit test uses whichever exit-button box is current. Both boxes are 10 px
                 // narrower than the button and reach 30 px below it.
                 if(adimage){
        		if((x > exitButtonX2  && x < (exitButtonX2+ exitButtonW)-10) && (y > exitButtonY2 && y < (exitButtonY2+exitButtonH +30))){
                
                                exitSprite.setFrame(1);
                                
                       }
                }else{	
        	if((x > exitButtonX  && x < (exitButtonX+ exitButtonW)-10) && (y > exitButtonY && y < (exitButtonY+exitButtonH +30))){
                    exitSprite.setFrame(1);
                    
                }
        	
	}
        	// Pressing inside the OK sprite's own bounds shows its pressed frame; the action
        	// happens on release.
        	if((x > levelendokSprite.getX() && x < (levelendokSprite.getX()+levelendokSprite.getWidth())) && (y > levelendokSprite.getY() && y< (levelendokSprite.getY()+levelendokSprite.getHeight()))){

            levelendokSprite.setFrame(1);
            
        }
        
                break;
                
                  case 1:                    // released
			fingerTouch = false;
                        
          // After a round, every release is passed to the ad object when an ad image exists,
          // before the buttons below are tested.
          if((gameover || levelend)){
		    				
	              	
		    	if(adinst.adImage != null){
		    		adinst.PointerbannerRelease(x, y);
		    	}
		    }
	  
          if(exitSprite.getFrame()==1)
          {
              exitSprite.setFrame(0);
          }
          // A release on the exit button sends the game back to the level screen on the next tick
          // and resets the round's objects; the clock and hearts are reset later by levelsave.
          if(adimage){
       	  if((x > exitButtonX2  && x < (exitButtonX2+ exitButtonW)-10) && (y > exitButtonY2 && y < (exitButtonY2+exitButtonH +30))){
                
       	      switchToLevelScreen = true;
              
                  levelReactive();
                     }
          }else{       
              if((x > exitButtonX  && x < (exitButtonX+ exitButtonW)) && (y > exitButtonY && y < (exitButtonY+exitButtonH +30)))
                     {
                      switchToLevelScreen = true;
              
                  levelReactive();
                     
                     }
                     }
           if(levelendokSprite.getFrame()==1)
           {
               levelendokSprite.setFrame(0);
           }
            // Dismisses the intro popup: the hero is put at (50, 50), the machines restart and the
            // clock starts. screen is cleared first, so the test that follows also passes, but
            // levelsave has already cleared gameover and levelend, so that test changes nothing
            // more.
            if((x > levelendokSprite.getX() && x < (levelendokSprite.getX()+levelendokSprite.getWidth())) && (y > levelendokSprite.getY() && y< (levelendokSprite.getY()+levelendokSprite.getHeight())) && (screen))
            {
                    herox = 50;
                    heroy = 50;
                   screen =false;
            startStateMachine();
            startTimerThread();
               
            }
           
           // A release on OK after a round. Game over returns to the level screen with a clean
           // round. A win records the time, sets the level button's stars, unlocks the next level
           // and returns.
           if((x > levelendokSprite.getX() && x < (levelendokSprite.getX()+levelendokSprite.getWidth())) && (y > levelendokSprite.getY() && y< (levelendokSprite.getY()+levelendokSprite.getHeight())) && (screen ==false)){
                 
                if(gameover){
			
			switchToLevelScreen = true;
                        appleCollisionCnt1 = 0;
                        frameStop = false;
			 gameover = false;
			levelReactive();
                }
               if(levelend){
                   // checkScore must run first, since it writes this round's best into value
                   // (level 1) or into value2 to value6, which the star choice below reads.
                   checkScore();
                   // For levels 2 to 6, value is first loaded from valueN, so every branch rates
                   // the level's best time rather than this round's time.
                   if(Level == 1){
                       HungryPandaV11.mc.Button2Activate = true;
                       
                   if(value <= L1star1){
                       
                       levelC.starlevel1Button.ShowHover3frame(3);
                   }else if(value <= L1star2){
                       
                       levelC.starlevel1Button.ShowHover3frame(2);
                   }else if(value <= L1star3){
                       
                       levelC.starlevel1Button.ShowHover3frame(1);
                   }else{
                       
                       levelC.starlevel1Button.ShowHover3frame(1);
                   }
                   }else if(Level == 2){
                       value =value2;
                       
                       if(value <= L2star1){
                       
                       levelC.starlevel2Button.ShowHover3frame(3);
                   }else if(value <= L2star2){
                       
                       levelC.starlevel2Button.ShowHover3frame(2);
                   }else if(value <= L2star3){
                       
                       levelC.starlevel2Button.ShowHover3frame(1);
                   }else{
                       
                       levelC.starlevel2Button.ShowHover3frame(1);
                   }
                       
                       HungryPandaV11.mc.Button3Activate =true;
                       
                   }else if(Level == 3){
                       value = value3;
                       
                       if(value <= L3star1){
                       
                       levelC.starlevel3Button.ShowHover3frame(3);
                   }else if(value <= L3star2){
                       
                       levelC.starlevel3Button.ShowHover3frame(2);
                   }else if(value <= L3star3){
                       
                       levelC.starlevel3Button.ShowHover3frame(1);
                   }else{
                       
                       levelC.starlevel3Button.ShowHover3frame(1);
                   }
                       HungryPandaV11.mc.Button4Activate = true;
                   }else if(Level == 4){
                       value = value4;
                       
                       if(value <= L4star1){
                       
                       levelC.starlevel4Button.ShowHover3frame(3);
                   }else if(value <= L4star2){
                       
                       levelC.starlevel4Button.ShowHover3frame(2);
                   }else if(value <= L4star3){
                       
                       levelC.starlevel4Button.ShowHover3frame(1);
                   }else{
                       
                       levelC.starlevel4Button.ShowHover3frame(1);
                   }
                       
                       HungryPandaV11.mc.Button5Activate = true;
                   }else if(Level == 5){
                       value =        value5;
                       
                       if(value <= L5star1){
                       
                       levelC.starlevel5Button.ShowHover3frame(3);
                   }else if(value <= L5star2){
                       
                       levelC.starlevel5Button.ShowHover3frame(2);
                   }else if(value <= L5star3){
                       
                       levelC.starlevel5Button.ShowHover3frame(1);
                   }else{
                       
                       levelC.starlevel5Button.ShowHover3frame(1);
                   }
                     
                       HungryPandaV11.mc.Button6Activate = true;
                   }else if(Level == 6){
                       value = value6;
                       
                       if(value <= L6star1){
                       
                       levelC.starlevel6Button.ShowHover3frame(3);
                   }else if(value <= L6star2){
                       
                       levelC.starlevel6Button.ShowHover3frame(2);
                   }else if(value <= L6star3){
                       
                       levelC.starlevel6Button.ShowHover3frame(1);
                   }else{
                       
                       levelC.starlevel6Button.ShowHover3frame(1);
                   }
                   }
                        // The next level's button is unlocked again here, after the star branches;
                        // Level 6 has no next button.
                        if(Level == 1){
                    
                    HungryPandaV11.mc.Button2Activate = true;
                    
                }else if(Level == 2){
                    
                    HungryPandaV11.mc.Button3Activate = true;
                }else if(Level == 3){
                    
                    HungryPandaV11.mc.Button4Activate = true;
                }
                else if(Level == 4){
                    
                    HungryPandaV11.mc.Button5Activate = true;
                }else if(Level == 5){
                    
                    HungryPandaV11.mc.Button6Activate = true;
                }
                   switchToLevelScreen = true;
		gameover = false;
                frameStop = false;
                 // The round is resumed before returning to the level screen; with gameEnd set,
                 // frameStop is set again after this.
                 resume();
                 if(gameEnd){
				
				switchToLevelScreen = true;
					levelReactive();
				
                                gameEnd = false;	
                                levelend = false;	
                                frameStop = true;			//stop the frame animation
				}
                       
                    // Resets the objects for the next round; levelsave resets hearts, score and
                    // clocks when a level is picked.
                    levelReactive();
               }
               if(gameover){
                   switchToLevelScreen = true;
                   HungryPandaV11.mc.Button2Activate = false;
                   levelC.level2Button.ShowHover3frame(0);
                   HungryPandaV11.mc.Button3Activate = false;
                   levelC.level3Button.ShowHover3frame(0);
                   heroFrmCnt = 11;
                   frameStop = false;
                   gameover = false;
               }
           }
                  break;
                  // Dragging keeps the hero under the finger with the same offsets as a press.
                  case 2:                    // dragged
                     herox = x + heroXoff;
	    heroy = y+ heroYoff;
	    hpx= herox + hpxoff;
     	    hpy= heroy + hpyoff;
                     break;
                     
                 // Direction keys accept a named value, a keypad digit or the canvas game-action
                 // code. Each sets fingerTouch, so the mouth stays open while a key is held.
                 case 3:                    // key pressed
                 // The text names cover other key sources.
                 if(keyValue.equals("SOFT2") || keyValue.equals("Right selection key")){
            	
            	  exitSprite.setFrame(1);
          }if(keyValue.equals("Left") ||  keyValue.equals("4") || keyCode == LEFT) {
		
		fingerTouch = true;
		lefts = true;
		
	}if(keyValue.equals("Right") ||  keyValue.equals("6") || keyCode == RIGHT) {
		
		fingerTouch = true;
		right = true;
		
	}if(keyValue.equals("Down")  || keyValue.equals("8") || keyCode == DOWN) {
		
		fingerTouch = true;
		down = true;
		
	}if(keyValue.equals("Up")  || keyValue.equals("2") || keyCode == UP) {
		
		fingerTouch = true;
		up = true;
                // After a round with an ad showing, Up gives the ad key focus; on any other Up it
                // loses focus.
                if(curScreen == GAMESCREEN && (levelend || gameover) && adinst.adImage != null)
            	{
            		adHover = true;
            	}else
            	{
            		adHover = false;
            	}
		
	}
          if(keyValue.equals("SOFT2") || keyValue.equals("Right selection key")){
            	
            	  exitSprite.setFrame(1);
          }
           // Select, FIRE or key code 0 shows OK as pressed on a won round, on game over when the
           // ad is not focused, and on the intro popup.
           if(keyValue.equals("Select")  ||  keyCode == FIRE || keyCode == 0) {
                 if(levelend || (gameover && !adHover))
            	{
            		levelendokSprite.setFrame(1);
            	}
                 if(screen){
                     levelendokSprite.setFrame(1);
                 }
                 }
          
                     break;
                     
                 case 4:                    // key released
                     if(exitSprite.getFrame() == 1)
            	{
            		exitSprite.setFrame(0);
            	}
                     if(levelendokSprite.getFrame() == 1){
                         
                         levelendokSprite.setFrame(0);
                     }
	fingerTouch = false;
        
	// Any key release clears every direction and restarts the acceleration, so pressing two keys
	// and releasing one stops both.
	lefts = false;
        right = false;
        right = false;
        down = false;
        up = false;
        speedIncrease = 0;
        
        if(keyValue.equals("Left")  ||  keyValue.equals("4") || keyCode == LEFT){
	
	lefts = false;
       }else if(keyValue.equals("Right")  || keyValue.equals("6") || keyCode == RIGHT) {
	
	right = false;
	
       }else if(keyValue.equals("Down")  || keyValue.equals("8") ||  keyCode == DOWN) {
	
	down = false;
        // Releasing Down always drops ad focus.
        if(curScreen == GAMESCREEN && (levelend || gameover) && adinst.adImage != null){
            		adHover = false;
        	}else{
            		adHover = false;
            	}
	
      }else if(keyValue.equals("Up")  ||  keyValue.equals("2") || keyCode == UP) {
	
        up = false;
        // Releasing Up keeps the ad focused when a round has ended and an ad image exists, so the
        // following Select opens the ad.
        if(curScreen == GAMESCREEN && (levelend || gameover) && adinst.adImage != null)
            	{
            		adHover = true;
            	}else
            	{
            		adHover = false;
            	}
       }else if(keyValue.equals("Select")  ||  keyCode == FIRE  || keyCode == 0) {
            
            if(levelendokSprite.getFrame() == 1){
                
                 levelendokSprite.setFrame(0);
            }
        // Select dismisses the intro popup just as a tap on OK does.
        if(screen){
            
            herox = 50;
            heroy = 50;
            screen = false;
            startStateMachine();
            startTimerThread();
        }
        // With the ad focused, both round-end paths are skipped and the branch below opens the ad
        // instead.
        if(gameover && !adHover){
			
			switchToLevelScreen = true;
            	appleCollisionCnt1 = 0;
                frameStop = false;
		gameover = false;
                 levelReactive();
                }
               
               // The same win path as tapping OK: record the time, set the stars, unlock the next
               // level and return to the level screen.
               if(levelend && !adHover){
                   checkScore();
                   if(Level == 1){
                       HungryPandaV11.mc.Button2Activate = true;
                       
                   if(value <= L1star1){
                       
                       levelC.starlevel1Button.ShowHover3frame(3);
                   }else if(value <= L1star2){
                       
                       levelC.starlevel1Button.ShowHover3frame(2);
                   }else if(value <= L1star3){
                       
                       levelC.starlevel1Button.ShowHover3frame(1);
                   }else{
                       
                       levelC.starlevel1Button.ShowHover3frame(1);
                   }
                   }else if(Level == 2){
                       value =value2;
                       
                       if(value <= L2star1){
                       
                       levelC.starlevel2Button.ShowHover3frame(3);
                   }else if(value <= L2star2){
                       
                       levelC.starlevel2Button.ShowHover3frame(2);
                   }else if(value <= L2star3){
                       
                       levelC.starlevel2Button.ShowHover3frame(1);
                   }else{
                       
                       levelC.starlevel2Button.ShowHover3frame(1);
                   }
                       
                       HungryPandaV11.mc.Button3Activate =true;
                       
                   }else if(Level == 3){
                       value = value3;
                       
                       if(value <= L3star1){
                       
                       levelC.starlevel3Button.ShowHover3frame(3);
                   }else if(value <= L3star2){
                       
                       levelC.starlevel3Button.ShowHover3frame(2);
                   }else if(value <= L3star3){
                       
                       levelC.starlevel3Button.ShowHover3frame(1);
                   }else{
                       
                       levelC.starlevel3Button.ShowHover3frame(1);
                   }
                       HungryPandaV11.mc.Button4Activate = true;
                   }else if(Level == 4){
                       value = value4;
                       
                       if(value <= L4star1){
                       
                       levelC.starlevel4Button.ShowHover3frame(3);
                   }else if(value <= L4star2){
                       
                       levelC.starlevel4Button.ShowHover3frame(2);
                   }else if(value <= L4star3){
                       
                       levelC.starlevel4Button.ShowHover3frame(1);
                   }else{
                       
                       levelC.starlevel4Button.ShowHover3frame(1);
                   }
                       
                       HungryPandaV11.mc.Button5Activate = true;
                   }else if(Level == 5){
                       value =        value5;
                       
                       if(value <= L5star1){
                       
                       levelC.starlevel5Button.ShowHover3frame(3);
                   }else if(value <= L5star2){
                       
                       levelC.starlevel5Button.ShowHover3frame(2);
                   }else if(value <= L5star3){
                       
                       levelC.starlevel5Button.ShowHover3frame(1);
                   }else{
                       
                       levelC.starlevel5Button.ShowHover3frame(1);
                   }
                     
                       HungryPandaV11.mc.Button6Activate = true;
                   }else if(Level == 6){
                       value = value6;
                       
                       if(value <= L6star1){
                       
                       levelC.starlevel6Button.ShowHover3frame(3);
                   }else if(value <= L6star2){
                       
                       levelC.starlevel6Button.ShowHover3frame(2);
                   }else if(value <= L6star3){
                       
                       levelC.starlevel6Button.ShowHover3frame(1);
                   }else{
                       
                       levelC.starlevel6Button.ShowHover3frame(1);
                   }
                   }
                        if(Level == 1){
                    
                    HungryPandaV11.mc.Button2Activate = true;
                    
                }else if(Level == 2){
                    
                    HungryPandaV11.mc.Button3Activate = true;
                }else if(Level == 3){
                    
                    HungryPandaV11.mc.Button4Activate = true;
                }
                else if(Level == 4){
                    
                    HungryPandaV11.mc.Button5Activate = true;
                }else if(Level == 5){
                    
                    HungryPandaV11.mc.Button6Activate = true;
                }
                   switchToLevelScreen = true;
		gameover = false;
                frameStop = false;
                 resume();
                 if(gameEnd){
				
				switchToLevelScreen = true;
					levelReactive();
				
                                gameEnd = false;	
                                levelend = false;	
                                frameStop = true;			//stop the frame animation
				}
                       
                    levelReactive();
               }
               // The ad opens only if a round is still marked ended; the win path above has
               // already cleared levelend through levelReactive.
               if(curScreen == GAMESCREEN && (levelend || gameover) && adinst.adImage != null && adHover)
		{
		        adinst.action();
		 }else
		 {
		    adHover = false;
		 }
        }
        // Releasing the right soft key leaves the game for the level screen whatever else this
        // release did.
        if(keyValue.equals("SOFT2") || keyValue.equals("Right selection key")){
            switchToLevelScreen = true;
            
                levelReactive();
            
	exitSprite.setFrame(0);
           }
                 break;
         }		
     }
   
     /**
      * Prepares the chosen level, so Level and value must already be set. It resets hearts to 3,
      * both clocks and the score, stops a clock still running, shows the intro popup (screen) and
      * requests a new ad. The clock does not start here; it starts when the popup is dismissed.
      * The move to the game screen happens on the next runScreenStateMachine.
      */
     private void levelsave(){
              screen =true;
              apple.framecnt =0;
              sb1.framecnt =0;
              ct1.framecnt =0;
              herox = 50;
              heroy = 50;
              HeartCount = 3;
                timerFlag            = false;
                paintTimeDur         = 0;
        paintTimeDur1        = 0;
        paintTimeDur2        = 0;
        levelend             = false;
            gameover = false;
              adHover             =false;
              sc.Score =0;
              adinst.requestAd();
              sc.setScoreZero();
              gameEnd              =false;
              frameStop            = false;
          switchToGameScreen = true;
          appleCollisionCnt1 = 0;
           
                 
     }
     
     /**
      * Pointer presses highlight the first unlocked button under the finger. Releases clear every
      * highlight and then start the first unlocked level under the finger, or exit to the main
      * menu. Keys move focus through keyPressedHandler, and only on release.
      */
     private void handleLevelScreenEvents(UserEvent event){
         if(curScreen ==GAMESCREEN)
		return;
          // Once the exit has started the load thread, all input is ignored, so the exit cannot
          // run twice.
          if(switchToMain)
                 return;
          int action = event.getAction();
	   int x = event.getX();
	   int y = event.getY();
           int keyCode = event.getKeyCode();
           String keyValue = event.getKeyValue();
	  
           switch(action){
           // Each matching branch leaves the switch through its break, so only one button
           // highlights per press. Locked buttons (ButtonNActivate false) ignore presses.
           case 0:                    // pressed
               if(press(x,y,levelC.level1Button.getX(),levelC.level1Button.getY(),levelC.level1Button.getW(),levelC.level1Button.getH())){
            	        levelC.level1Button.ShowHover(true);
            	        break;
                    }
               if(press(x,y,levelC.level2Button.getX(),levelC.level2Button.getY(),levelC.level2Button.getW(),levelC.level2Button.getH()) && HungryPandaV11.mc.Button2Activate){
                           levelC.level2Button.ShowHover3frame(2);  
                           break;
                    }
               if(press(x,y,levelC.level3Button.getX(),levelC.level3Button.getY(),levelC.level3Button.getW(),levelC.level3Button.getH()) && HungryPandaV11.mc.Button3Activate){
                                levelC.level3Button.ShowHover3frame(2);
                                break;
                    }
               if(press(x,y,levelC.level4Button.getX(),levelC.level4Button.getY(),levelC.level4Button.getW(),levelC.level4Button.getH()) && HungryPandaV11.mc.Button4Activate){
                                levelC.level4Button.ShowHover3frame(2);
                                break;
                    }
               if(press(x,y,levelC.level5Button.getX(),levelC.level5Button.getY(),levelC.level5Button.getW(),levelC.level5Button.getH()) && HungryPandaV11.mc.Button5Activate){
                                levelC.level5Button.ShowHover3frame(2);
                                break;
                   }
               if(press(x,y,levelC.level6Button.getX(),levelC.level6Button.getY(),levelC.level6Button.getW(),levelC.level6Button.getH()) && HungryPandaV11.mc.Button6Activate){
                                levelC.level6Button.ShowHover3frame(2);
                                break;
                   }   
               if(press(x,y,levelC.exitSprite.getX(),levelC.exitSprite.getY(),levelC.exitSprite.getWidth(),levelC.exitSprite.getHeight())){
                        levelC.exitSprite.setFrame(1);
                    }
                break;
            case 1:                    // released
                  // Every release is passed to the ad object, whether or not a banner is shown.
                  adinst.PointerbannerRelease(x, y);
                  // Level 1's button uses frames 0 and 1, while the others drop from the pressed
                  // frame 2 back to 1.
                  if(levelC.level1Button.getFrame()==1)
                  {
            		levelC.level1Button.setFrame(0);
                  }
                  if(levelC.level2Button.getFrame() == 2)
            	{
                levelC.level2Button.setFrame(1);
            	}
                      if(levelC.level3Button.getFrame() == 2)
            	{
                levelC.level3Button.setFrame(1);
            	}
                  if(levelC.level4Button.getFrame() == 2)
            	{
                levelC.level4Button.setFrame(1);
            	}
                      if(levelC.level5Button.getFrame() == 2)
            	{
                levelC.level5Button.setFrame(1);
            	}
                   if(levelC.level6Button.getFrame() == 2)
            	{
                levelC.level6Button.setFrame(1);
            	}
                   levelC.exitSprite.setFrame(0);
                   // The level's best time is loaded into value before levelsave, so the result
                   // popup can show it.
                   if(press(x,y,levelC.level1Button.getX(),levelC.level1Button.getY(),levelC.level1Button.getW(),levelC.level1Button.getH())){

                     Level = 1;
                     value = level1BestPlay;
                   levelsave();
                   break;

               }
                   if(press(x,y,levelC.level2Button.getX(),levelC.level2Button.getY(),levelC.level2Button.getW(),levelC.level2Button.getH()) && HungryPandaV11.mc.Button2Activate){
                            
                            Level = 2;
                            value =value2;
                            levelsave();
                            break;
                        
                   }
                   if(press(x,y,levelC.level3Button.getX(),levelC.level3Button.getY(),levelC.level3Button.getW(),levelC.level3Button.getH()) && HungryPandaV11.mc.Button3Activate){
                           Level = 3;
                            value =value3;
                            levelsave();
                            break;
                   }
                   if(press(x,y,levelC.level4Button.getX(),levelC.level4Button.getY(),levelC.level4Button.getW(),levelC.level4Button.getH()) && HungryPandaV11.mc.Button4Activate){
                            Level = 4;
                            value =value4;
                            levelsave();
                            break;
                   }
                   if(press(x,y,levelC.level5Button.getX(),levelC.level5Button.getY(),levelC.level5Button.getW(),levelC.level5Button.getH()) && HungryPandaV11.mc.Button5Activate){
                           Level = 5;
                           value =value5;
                           levelsave();
                           break;
                   }
                   if(press(x,y,levelC.level6Button.getX(),levelC.level6Button.getY(),levelC.level6Button.getW(),levelC.level6Button.getH()) && HungryPandaV11.mc.Button6Activate){
                            Level = 6;
                            value =value6;
                            levelsave();
                            break;
                   }
                   // The exit saves progress, blocks further input and starts the load thread that
                   // returns to the main menu.
                   if(press(x,y,levelC.exitSprite.getX(),levelC.exitSprite.getY(),levelC.exitSprite.getWidth(),levelC.exitSprite.getHeight())){
             writeLevel();
             switchToMain = true;
             switchToLoadScreen =true ;
             switchDisplay();
            
         }
                break;
                
            case 3:                    // key pressed
                if(keyValue.equals("SOFT2") || keyValue.equals("Right selection key")){
                    
                    levelC.exitSprite.setFrame(1);
                }
                break;
                
            case 4:                    // key released
                 if(keyValue.equals("SOFT2") || keyValue.equals("Right selection key")){
                          writeLevel();
                           switchToLoadScreen =true ;
                          switchToMain = true;
                          switchDisplay();
                          levelC.exitSprite.setFrame(0);
                    }else {

                        // Focus moves when a key is released, not when it is pressed; only the
                        // soft key shows a pressed frame on press.
                        keyPressedHandler(keyCode, keyValue);

                    }
                
                break;
                 default:
                    break;
                
              }
           
         }
    /**
     * Moves key focus over a grid in which buttons 1–3 form the upper row and 4–6 the lower, with
     * the exit at 7 and the ad at 8. Left and Right step along the buttons, and Right only reaches
     * a button that is unlocked. Up goes from the lower row to the button above and from the upper
     * row to the exit. Down goes from the upper row to the button below if unlocked, else to the
     * ad. Exit and ad lead back to button 1. From focus 0, any direction picks button 1.
     */
    private boolean keyPressedHandler(int keyCode, String keyValue) {

        boolean repaintEnable = false;
        // Left from button 1 stays on it; from button 2 or higher it moves one button back. From
        // the exit it moves to the ad only if an ad image exists.
        if (keyValue.equals("Left") || keyValue.equals("4") || keyCode == LEFT) {

            switch (currentCtrlPos) {
                case 0:
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                 case 1:            
                     currentCtrlPos = 1;
                     levelC.level1Button.ShowHover3frame(1);
                     repaintEnable = true;
                     break;
                 case 2:                                          //level1Button
                     currentCtrlPos = 1;
                     levelC.level1Button.ShowHover3frame(1);
                     levelC.level2Button.ShowHover3frame(1);
                     repaintEnable = true;
                    break;
                 
                  case 3:                    //level2Button
                    currentCtrlPos = 2;
                    levelC.level2Button.ShowHover3frame(2);
                    levelC.level3Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                   case 4:                    //level3Button
                    currentCtrlPos = 3;
                    levelC.level3Button.ShowHover3frame(2);
                    levelC.level4Button.ShowHover3frame(1);
                    
                    repaintEnable = true;
                    break;
                case 5:                  //level4Button
                    currentCtrlPos = 4;
                    levelC.level4Button.ShowHover3frame(2);
                    levelC.level5Button.ShowHover3frame(1);
                    
                    repaintEnable = true;
                    break;
                case 6:                   //level5Button
                    currentCtrlPos = 5;
                    levelC.level5Button.ShowHover3frame(2);
                    levelC.level6Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                // Left from the exit moves to the ad only when an ad image exists; otherwise focus
                // stays on the exit.
                case 7:              //popbut
                    if(adinst.adImage != null){
                    currentCtrlPos  = 8;
                    adHover =true;
                    levelC.exitSprite.setFrame(0);
                    }
                    repaintEnable = true;
                    break;
                 case 8:
                    repaintEnable = true;
                    break;
            }
        } else if (keyValue.equals("Right") || keyValue.equals("6") || keyCode == RIGHT) {

            switch (currentCtrlPos) {
                case 0:
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                 case 1:
                     // Right from a button stays put when the next button is locked.
                     if(HungryPandaV11.mc.Button2Activate){
                     currentCtrlPos = 2;
                     levelC.level2Button.ShowHover3frame(2);
                     levelC.level1Button.ShowHover3frame(0);
                     }
                     repaintEnable = true;
                     break;
                case 2:
                    if(HungryPandaV11.mc.Button3Activate){
                    currentCtrlPos = 3;
                    levelC.level3Button.ShowHover3frame(2);
                    levelC.level2Button.ShowHover3frame(1);
                    }
                    repaintEnable = true;
                    break;
                case 3:
                    if(HungryPandaV11.mc.Button4Activate){
                    currentCtrlPos = 4;
                    levelC.level4Button.ShowHover3frame(2);
                    levelC.level3Button.ShowHover3frame(1);
                    }
                    repaintEnable = true;
                    break;
                 case 4:
                    if(HungryPandaV11.mc.Button5Activate){
                    currentCtrlPos = 5;
                    levelC.level5Button.ShowHover3frame(2);
                    levelC.level4Button.ShowHover3frame(1);
                    }
                    repaintEnable = true;
                    break;
                 case 5:
                    if(HungryPandaV11.mc.Button6Activate){
                    currentCtrlPos = 6;
                    levelC.level6Button.ShowHover3frame(2);
                    levelC.level5Button.ShowHover3frame(1);
                    }
                    repaintEnable = true;
                    break;
                // Right from the ad moves focus to the exit button.
                case 8:
                    adHover =false;
                    currentCtrlPos  = 7;
                    levelC.exitSprite.setFrame(1);
                    repaintEnable = true;
                    repaintEnable = true;
                    break;
            }

        } else if (keyValue.equals("Up") || keyValue.equals("2") || keyCode == UP) {

            switch (currentCtrlPos) {
                case 0:
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                // Up from any upper-row button jumps to the exit and clears the highlight of
                // buttons 1–3.
                case 1:
                case 2:
                case 3:
                    currentCtrlPos = 7;
                    levelC.exitSprite.setFrame(1);
                    levelC.level1Button.ShowHover3frame(0);
                    if(HungryPandaV11.mc.Button2Activate)
                    levelC.level2Button.ShowHover3frame(1);
                     if(HungryPandaV11.mc.Button3Activate)
                    levelC.level3Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                 // Up from a lower-row button moves focus to the button directly above it.
                 case 4:
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    levelC.level4Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                case 5:
                    currentCtrlPos = 2;
                    levelC.level2Button.ShowHover3frame(2);
                    levelC.level5Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                 case 6:
                    currentCtrlPos = 3;
                    levelC.level3Button.ShowHover3frame(2);
                    levelC.level6Button.ShowHover3frame(1);
                    
                    repaintEnable = true;
                    break;
                case 8:
                    adHover =false;
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
            }

        } else if (keyValue.equals("Down") || keyValue.equals("8") || keyCode == DOWN) {

            switch (currentCtrlPos) {
                case 0:
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    repaintEnable = true;
                    break;
                // Down from button 1 goes to button 4 if unlocked, else to the ad if one exists.
                // Example: with level 4 locked and an ad shown, focus becomes 8 and adHover turns
                // true.
                case 1:
                    if(HungryPandaV11.mc.Button4Activate){
                    currentCtrlPos = 4;
                    levelC.level4Button.ShowHover3frame(2);
                    levelC.level1Button.ShowHover3frame(0);
                    }else if(adinst.adImage != null){
                    
                    currentCtrlPos = 8;
                    
                    adHover =true;
                    
                    if(HungryPandaV11.mc.Button4Activate)
                    levelC.level4Button.ShowHover3frame(1);
                   if(HungryPandaV11.mc.Button5Activate)
                    levelC.level5Button.ShowHover3frame(1);
                    if(HungryPandaV11.mc.Button6Activate)
                    levelC.level6Button.ShowHover3frame(1);
                    
                    }
                    repaintEnable = true;
                    break;
                case 2:
                    if(HungryPandaV11.mc.Button5Activate){
                    currentCtrlPos = 5;
                    levelC.level5Button.ShowHover3frame(2);
                    levelC.level2Button.ShowHover3frame(1);
                    }else if(adinst.adImage != null){
                    currentCtrlPos = 8;
                    
                    adHover =true;
                
                      if(HungryPandaV11.mc.Button4Activate)
                    levelC.level4Button.ShowHover3frame(1);
                   if(HungryPandaV11.mc.Button5Activate)
                    levelC.level5Button.ShowHover3frame(1);
                    if(HungryPandaV11.mc.Button6Activate)
                    levelC.level6Button.ShowHover3frame(1);
                    
                    }
                    repaintEnable = true;
                    break;
                 case 3:
                     if(HungryPandaV11.mc.Button6Activate){
                    currentCtrlPos = 6;
                    levelC.level6Button.ShowHover3frame(2);
                    levelC.level3Button.ShowHover3frame(1);
                    }else if(adinst.adImage != null){
                    
                    currentCtrlPos = 8;
                    
                    adHover =true;
                  
                      if(HungryPandaV11.mc.Button4Activate)
                    levelC.level4Button.ShowHover3frame(1);
                   if(HungryPandaV11.mc.Button5Activate)
                    levelC.level5Button.ShowHover3frame(1);
                    if(HungryPandaV11.mc.Button6Activate)
                    levelC.level6Button.ShowHover3frame(1);
                    
                    }
                    repaintEnable = true;
                    break;
                 // Down from the lower row can only reach the ad, and only when an ad image
                 // exists.
                 case 4:
                    if(adinst.adImage != null){
                    currentCtrlPos = 8;
                    
                    adHover =true;
                    
                      if(HungryPandaV11.mc.Button4Activate)
                    levelC.level4Button.ShowHover3frame(1);
                   if(HungryPandaV11.mc.Button5Activate)
                    levelC.level5Button.ShowHover3frame(1);
                    if(HungryPandaV11.mc.Button6Activate)
                    levelC.level6Button.ShowHover3frame(1);
                    
                    }
                    repaintEnable = true;
                    break;
                  case 5:
                    if(adinst.adImage != null){
                    currentCtrlPos = 8;
                    
                    adHover =true;
                
                      if(HungryPandaV11.mc.Button4Activate)
                    levelC.level4Button.ShowHover3frame(1);
                   if(HungryPandaV11.mc.Button5Activate)
                    levelC.level5Button.ShowHover3frame(1);
                    if(HungryPandaV11.mc.Button6Activate)
                    levelC.level6Button.ShowHover3frame(1);
                    
                    }
                    repaintEnable = true;
                    break;
                   case 6:
                    if(adinst.adImage != null){
                    currentCtrlPos = 8;
                    
                    adHover =true;
                    
                      if(HungryPandaV11.mc.Button4Activate)
                    levelC.level4Button.ShowHover3frame(1);
                   if(HungryPandaV11.mc.Button5Activate)
                    levelC.level5Button.ShowHover3frame(1);
                    if(HungryPandaV11.mc.Button6Activate)
                    levelC.level6Button.ShowHover3frame(1);
                    
                    }
                    repaintEnable = true;
                    break;
                // Down from the exit or the ad returns focus to button 1.
                case 7:
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    levelC.exitSprite.setFrame(0);
                    repaintEnable = true;
                    break;
                case 8:
                    adHover =false;
                    currentCtrlPos = 1;
                    levelC.level1Button.ShowHover3frame(1);
                    levelC.exitSprite.setFrame(0);
                    repaintEnable = true;
                    repaintEnable = true;
                    break;
            }

        } else if ((keyValue.equals("Select")) || keyCode == FIRE || keyCode == 0) {

             // Select, FIRE or key code 0 acts on the current focus; the other keys only move it.
             repaintEnable = fireAction();

        }

        return repaintEnable;

    }
    /**
     * Acts on the focused control: focus 0 only highlights button 1; focus 1 to 6 starts that
     * level with its best time loaded into value; focus 7 saves progress and starts the load
     * thread; focus 8 opens the ad. Only focus 0 returns true.
     */
    private boolean fireAction() {
        
         
        super.event.getX();
      
        boolean repaintEnable = false;
        switch (currentCtrlPos) {
            case 0:
                currentCtrlPos = 1;
                levelC.level1Button.ShowHover3frame(1);
                repaintEnable = true;
                break;
             // Level 1 loads its best time from level1BestPlay, and levels 2 to 6 from value2 to
             // value6.
             case 1:                    //level1Button
                    Level = 1;
                    value = level1BestPlay;
                    levelsave();
                    break;
                case 2:                    //level2Button
                    Level = 2;
                            value =value2;
                            levelsave();
                    break;
                case 3:
                    Level = 3;
                            value =value3;
                            levelsave();
                    break;
                case 4:
                    Level = 4;
                            value =value4;
                            levelsave();
                    break;
                case 5:                    //LEVEL5
                    Level = 5;
                           value =value5;
                           levelsave();
                    break;
                case 6:                  //LEVEL6
                    Level = 6;
                            value =value6;
                            levelsave();
                    break;
                case 7:              //popbut
                     writeLevel();
                            switchToLoadScreen =true ;
                            switchToMain = true;
                            switchDisplay();
                   break;
                case 8:                  //adInst
                    adinst.action();
                    break;
        }
        return repaintEnable;
       
    }
   
    private void handleAdScreenEvents(UserEvent event){
      
     
   }
     
     private void paintBackGround(Graphics g){              //Draw bitmap 
         g.drawImage(bgImage, bgx, bgy, Graphics.TOP|Graphics.LEFT);
     }
     
     /**
      * Uses the alternate exit position whenever adimage was set in the frame before.
      */
     private void paintHeader(Graphics g){
         if(adimage ){
             paintSprite(g, exitSprite, exitButtonX2, exitButtonY2);
         }else{
         paintSprite(g, exitSprite, exitButtonX, exitButtonY);
         }
      }
      /**
       * Positions the sprite before painting, so a Sprite shared between spots, such as
       * levelendokSprite, can be drawn in more than one place per frame.
       */
      private void paintSprite(Graphics g,Sprite sprite,int x,int y){              //paint sprite here
        
        sprite.setPosition(x, y);
        sprite.paint(g);
    }	
       
     /**
      * Only starts the load thread; the load screen itself is entered through switchToLoadScreen.
      */
     public void switchDisplay(){
         
         progressBarThread();
         
     }
  
    /**
     * LoadThread lets the progress bar paint, loads the menu and releases the game's objects and
     * players, then shows the menu again, or asks for the mid ad once a round has ended.
     */
    private void progressBarThread(){        //****** Thread Start ****//
         // Cleared before the thread starts, so the first progress frame blackens the screen.
         paintprogress = false;           // show progressBar
         Thread thr = new LoadThread(this);
        thr.start();
    }
    
    public void load(){                               //load
        HungryPandaV11.mc.readGloabalImages();
        HungryPandaV11.mc.readResizeInitButtonImages();
         HungryPandaV11.mc.reActiavate();
        
       }
    
    //************************************ GameScreen **********************************//  
    
     public void HEROSTATE (){       //Hero moves
	// One step per game tick. IDLE starts in the resting sprite and then, in priority order, opens
	// the mouth for a touch, starts the ten-tick apple animation, or starts the ten-tick disappear
	// animation. MOUTH returns to IDLE on the next tick unless a hit arrives. Example: a tomato
	// hit while touching goes IDLE → MOUTH, then MOUTH sees heroDisappear and moves to DISAPPEAR.
	switch( HEROSTATE)
    	{
			case HERO_IDLE:
                        curHeroState = HERO_IDLE;         
			heroSprite = normalSprite;
			if(fingerTouch)
		    	{		    	        
		    	   heroSprite = heromopenSprite;
		    	   HEROSTATE = HERO_MOUTH;	    	   	
				break;
			}else if(appleSp){
                           
                            // An apple animation takes priority over a pending hit, so
                            // heroDisappear waits until the apple animation ends.
                            heroFrmCnt = 0;
                            HEROSTATE = HERO_APPLE;
                            heroSprite = heromopenSprite;
                             break;
                       }else if(heroDisappear){
                            
                            heroFrmCnt =0;
                            HEROSTATE = HERO_DISAPPEAR;
                            heroSprite = herodisappSprite;
                            break;
                        }else{		    	        
                           HEROSTATE = HERO_IDLE;	
			                        
			// preHeroState starts as HERO_MOUTH, so the first idle tick switches to the resting
			// sprite once and records HERO_IDLE.
			if(curHeroState != preHeroState){
			 	heroSprite = normalSprite;			
				preHeroState = curHeroState;
				                        }
                                break;
			}
			
		case HERO_MOUTH:
			curHeroState = HERO_MOUTH;
                        // A hit while the mouth is open starts the disappear animation straight
                        // away.
                        if(heroDisappear){
                            
                            heroFrmCnt = 0;
                            HEROSTATE = HERO_DISAPPEAR;
                            heroSprite = herodisappSprite;
                        break;
                        
                    }
			HEROSTATE = HERO_IDLE;
			curHeroState = HERO_IDLE;			
                        break;
		 case HERO_DISAPPEAR:
                     curHeroState =HERO_DISAPPEAR;
                     heroFrmCnt ++;
                        // After ten ticks the hero is back in the resting sprite and herodisp lets
                        // CheckInputs end the round if no hearts are left.
                        if(heroFrmCnt >=10 ){
                            
                            heroDisappear =false;
                            HEROSTATE = HERO_IDLE;
                            
                            heroSprite = normalSprite;
                            heroFrmCnt = 0;
                            herodisp=true;
                        break;
                        }
                        
                        HEROSTATE = HERO_DISAPPEAR;
                        
                        break;
                 case HERO_APPLE:
                     curHeroState    =HERO_APPLE;
                     heroFrmCnt ++;
                     // After ten ticks appleSp clears and the hero rests, which also pauses
                     // collision checks.
                     if(heroFrmCnt >= 10){
                         
                         appleSp    =false;
                         HEROSTATE  =HERO_IDLE;
                         heroSprite =normalSprite;
                         heroFrmCnt =0;
                         break;
                     }
                     HEROSTATE = HERO_APPLE;
                     break;
		 default:
			 HEROSTATE = HERO_IDLE;
			break;
		}
    	}
   
    /**
     * In IDLE, an apple that is not running is started and then moved one apple size diagonally
     * off the hero, the carrot and the strawberry in turn, before the state goes to MOVE. In MOVE,
     * an apple that has stopped running is stopped and the state goes back to IDLE, so a new apple
     * starts on the next tick.
     */
    private void appleMove(){
             
             int startOffset= 0;
             switch(APPLE_STATE){
                 case APPLE_IDLE:
                     if(startAppleSM){
                     
                     if(apple.startRunning == false){
                        
                        apple.Start( startOffset);
                        
                       // An overlap here means the apple's top-left point lies inside the other
                       // box, edges included.
                       if((apple.X >= herox && apple.X <= (herox +herow))&& (apple.Y >= heroy && apple.Y <= (heroy +heroh))){
                           
                           // The nudge rule: an apple past the top and left quarter with room to
                           // its right and below moves down-right by its own size, one near those
                           // edges moves up-left, and one in the top or left quarter always moves
                           // down-right. Example on 240×320 with a 24×32 apple at (100, 150): 100
                           // > 60, 150 > 80, 100 < 216 and 150 < 288, so it moves to (124, 182).
                           if((apple.X > super.screenWidth/4) && (apple.Y > super.screenHeight/4) ){
                              if((apple.X < super.screenWidth - apple.W) && (apple.Y < super.screenHeight - apple.H)){
                                  apple.X = apple.X + apple.W;
                                   apple.Y = apple.Y + apple.H;
                              }else{
                                  apple.X = apple.X - apple.W;
                                   apple.Y = apple.Y - apple.H;  
                              }
                           }else{
                              apple.X = apple.X + apple.W;
                               apple.Y = apple.Y + apple.H;
                                                    
                                           }
                                        }
                       // The same nudge against the carrot, using the carrot's current position.
                       if((apple.X >= ct1.X && apple.X <= (ct1.X + ct1.W))&& (apple.Y >= ct1.Y && apple.Y <= (ct1.Y +ct1.H))){
                           
                           if((apple.X > super.screenWidth/4) && (apple.Y > super.screenHeight/4) ){
                              if((apple.X < super.screenWidth - apple.W) && (apple.Y < super.screenHeight - apple.H)){
                                  apple.X = apple.X + apple.W;
                                   apple.Y = apple.Y + apple.H;
                              }else{
                                  apple.X = apple.X - apple.W;
                                   apple.Y = apple.Y - apple.H;  
                              }
                           }else{
                              apple.X = apple.X + apple.W;
                               apple.Y = apple.Y + apple.H;
                                                    
                                           }
                                        }
                       // The same nudge against the strawberry; each check sees the position left
                       // by the previous one.
                       if((apple.X >= sb1.X && apple.X <= (sb1.X + sb1.W))&& (apple.Y >= sb1.Y && apple.Y <= (sb1.Y +sb1.H))){
                           
                           if((apple.X > super.screenWidth/4) && (apple.Y > super.screenHeight/4) ){
                              if((apple.X < super.screenWidth - apple.W) && (apple.Y < super.screenHeight - apple.H)){
                                  apple.X = apple.X + apple.W;
                                   apple.Y = apple.Y + apple.H;
                              }else{
                                  apple.X = apple.X - apple.W;
                                   apple.Y = apple.Y - apple.H;  
                              }
                           }else{
                              apple.X = apple.X + apple.W;
                               apple.Y = apple.Y + apple.H;
                                                    
                                           }
                                        }
                        APPLE_STATE = APPLE_MOVE;                   
                    }else{
                        startOffset =  apple.startOff ;
                    }              
                apple.doMovements(); 
               }else{
                
                APPLE_STATE =  APPLE_IDLE;
               }
                     break;
                 // MOVE keeps stepping the apple until its startRunning turns false.
                 case APPLE_MOVE:
                     if(apple.startRunning == false){
                       APPLE_STATE = APPLE_IDLE;
                       apple.Stop();
                    }else{
                    APPLE_STATE = APPLE_MOVE;
                    apple.doMovements();
                    }
		    break;
                 default:
                      APPLE_STATE = APPLE_IDLE;
                     break;
             
    	}
    }
    /**
     * In IDLE, the strawberry keeps moving while fewer than 3 apples are eaten or while it is
     * running or flagged. Otherwise it is started and nudged off the apple and the hero. By &&
     * before ||, the first test reduces to a count below 3. heroAppleCollisions clears
     * startRunning and strawberry1 at 8, 13 and 20 apples, so MOVE falls back to IDLE and IDLE
     * starts it again.
     */
    private void strawberryMove(){
             
             int startOffset= 0;
             switch(STRAWBERRY_STATE){
                 case STRAWBERRY_IDLE:
                     if(startStrawberrySM){
                         
                         
                     if(appleCollisionCnt1 < 3 && (appleCollisionCnt1 < 8) || sb1.startRunning ||sb1.strawberry1){
                         
                        STRAWBERRY_STATE = STRAWBERRY_MOVE;
                        sb1.doMovements();
                    }else{
                    // Start is called with offset 0; the machine stays in IDLE this tick and
                    // re-tests on the next one.
                    sb1.Start(startOffset);
                    
                     // Strawberry and Apple collision 
                    
                      if((sb1.X >= apple.X && sb1.X <=(apple.X +apple.W))&&
                         (sb1.Y >= apple.Y && sb1.Y <= (apple.Y +apple.H))){
                           
                           if((sb1.X > super.screenWidth/4) && (sb1.Y > super.screenHeight/4) ){
                              if((sb1.X < super.screenWidth - sb1.W) && (sb1.Y < super.screenHeight - sb1.H)){
                                  sb1.X = sb1.X + sb1.W;
                                   sb1.Y = sb1.Y + sb1.H;
                              }else{
                                  sb1.X = sb1.X - sb1.W;
                                   sb1.Y = sb1.Y - sb1.H;  
                              }
                           }else{
                              sb1.X = sb1.X + sb1.W;
                               sb1.Y = sb1.Y + sb1.H;
                                                    
                           
                                        }
                        }
                      //Strawberry and Hero Collision
                       if((sb1.X >= herox && sb1.X <=(herox +herow))&&
                         (sb1.Y >= heroy && sb1.Y <= (heroy +heroh))){
                           
                           if((sb1.X > super.screenWidth/4) && (sb1.Y > super.screenHeight/4) ){
                              if((sb1.X < super.screenWidth - sb1.W) && (sb1.Y < super.screenHeight - sb1.H)){
                                  sb1.X = sb1.X + sb1.W;
                                   sb1.Y = sb1.Y + sb1.H;
                              }else{
                                  sb1.X = sb1.X - sb1.W;
                                   sb1.Y = sb1.Y - sb1.H;  
                              }
                           }else{
                              sb1.X = sb1.X + sb1.W;
                               sb1.Y = sb1.Y + sb1.H;
                                                    
                           
                                        }
                        }
                    }   
                   
                     }else{
                        
                        STRAWBERRY_STATE = STRAWBERRY_IDLE;
                          
                      }
                     break;
                 // MOVE returns to IDLE, calling Stop, as soon as the strawberry stops running.
                 case STRAWBERRY_MOVE:
                     
                     
                    if(sb1.startRunning == false){
                       sb1.Stop();
                       STRAWBERRY_STATE = STRAWBERRY_IDLE;
                    }else{
                    STRAWBERRY_STATE = STRAWBERRY_MOVE;
                    
                    sb1.doMovements();
                    
                    }
		    break;
                 default:
                      STRAWBERRY_STATE = STRAWBERRY_IDLE;
                     break;
             
    	}
    }
    /**
     * Gated by startStrawberrySM like the strawberry. From 5 apples on, an idle carrot that is
     * neither running nor flagged is started and nudged off the apple and the hero; otherwise IDLE
     * moves it and enters MOVE. heroAppleCollisions clears its flags at 11 and 18 apples, which
     * starts a new carrot.
     */
    private void carrotMove(){
            
            int startOffset= 0;
             switch(CARROT_STATE){
                 case CARROT_IDLE:
                     if(startStrawberrySM){
                     
                     // Below 5 apples this test fails, so the carrot goes through the MOVE branch
                     // without ever being started.
                     if(appleCollisionCnt1 >= 5 && ct1.startRunning == false && ct1.carrot1 == false){
                   
                     ct1.Start( startOffset);
                     
                    
                        if((ct1.X >= apple.X && ct1.X <= (apple.X +apple.W))&& (ct1.Y >= apple.Y && ct1.Y <= (apple.Y +apple.H))){
                  
                         if((ct1.X > super.screenWidth/4) && (ct1.Y > super.screenHeight/4) ){
                              if((ct1.X < super.screenWidth - ct1.W) && (ct1.Y < super.screenHeight - ct1.H)){
                                  ct1.X = ct1.X + ct1.W;
                                   ct1.Y = ct1.Y + ct1.H;
                              }else{
                                  ct1.X = ct1.X - ct1.W;
                                   ct1.Y = ct1.Y - ct1.H;  
                              }
                           }else{
                              ct1.X = ct1.X + ct1.W;
                               ct1.Y = ct1.Y + ct1.H;
                                                    
                           
                                        }
                         }
                           if((ct1.X >= herox && ct1.X <= (herox +herow))&& (ct1.Y >= heroy && ct1.Y <= (heroy +heroh))){
                           
                           if((ct1.X > super.screenWidth/4) && (ct1.Y > super.screenHeight/4) ){
                              if((ct1.X < super.screenWidth - ct1.W) && (ct1.Y < super.screenHeight - ct1.H)){
                                  ct1.X = ct1.X + ct1.W;
                                   ct1.Y = ct1.Y + ct1.H;
                              }else{
                                  ct1.X = ct1.X - ct1.W;
                                   ct1.Y = ct1.Y - ct1.H;  
                              }
                           }else{
                              ct1.X = ct1.X + ct1.W;
                               ct1.Y = ct1.Y + ct1.H;
                                                    
                           
                                        }
                          }
                      }else{
                         CARROT_STATE = CARROT_MOVE; 
                          ct1.doMovements();
                  }
                        
               }else{
                
                CARROT_STATE =  CARROT_IDLE;
               }
                     break;
                 case CARROT_MOVE:
                     
                     
                    // MOVE returns to IDLE, calling Stop, once the carrot is no longer running.
                    if(ct1.startRunning == false){
                        ct1.Stop();
                    CARROT_STATE = CARROT_IDLE;
                    }else{
		    CARROT_STATE = CARROT_MOVE;
                    ct1.doMovements();
                    }
		    break;
                 default:
                     CARROT_STATE = CARROT_IDLE;
                     break;
             
    	}
    }
    /**
     * Tomatoes join in stages keyed to the apple count. TOMATO_MOVE is entered once appleCollision
     * is set, at 2 apples. Each tomato is first gated by its own appleCollisionN flag and then
     * started at a higher count: t1 flag at 2 and start at 4, LRT1 4/8, t2 6/12, LRT2 8/16, t3
     * 10/20, LRT3 12/24, t4 14/28, LRT4 16/32, t5 18/36, LRT5 20/40. Level 1's target of 16 apples
     * is also LRT2's start count. A tomato that is IDLE and is not running is started
     * again, so each one comes back after it stops. Below its start count a gated tomato only gets
     * doMovements.
     */
    private void tomatoMove(){
        // Every Start call here passes offset 0.
        int startOffset = 0;
        switch(TOMATO_STATE){
            case TOMATO_IDLE:
                      if(startTomatoSM){
                    
                        // The machine leaves IDLE only once two apples have been eaten.
                        if(appleCollision){
                      
                            TOMATO_STATE =TOMATO_MOVE;
                     
                         }else{
                             
                          TOMATO_STATE =  TOMATO_IDLE;
                      }
                     }else{
                        
                        TOMATO_STATE =  TOMATO_IDLE;
                    }
                       break;
             case TOMATO_MOVE:
                    if(startTomatoSM){
                 // Only levelReactive clears appleCollision, which sends the machine back to IDLE.
                 if(appleCollision){
                     if(appleCollisionCnt1 >= 4){
                       if(t1.STATE == t1.IDLE && t1.startRunning ==false){
                       
                       t1.Start(startOffset);
                       
                   }else{
                      t1.doMovements();
                      }
                     }else{
                     t1.doMovements();
                     }
                     if(appleCollision2){
                        if(appleCollisionCnt1 >= 8){
                          if(LRT1.STATE == LRT1.IDLE && LRT1.startRunning == false){
                       
                          LRT1.Start(startOffset);
                       
                   }else{
                      LRT1.doMovements();
                      }
                        }else{
                        LRT1.doMovements();
                        }
                       }
                      if(appleCollision3){
                        if(appleCollisionCnt1 >= 12){
                          if(t2.STATE == t2.IDLE && t2.startRunning ==false){
                       
                       t2.Start(startOffset);
                       
                   }else{
                      t2.doMovements();
                      }
                        }else{
                            t2.doMovements();
                        }
                      }
                     if(appleCollision4){
                         if(appleCollisionCnt1 >= 16){
                          if(LRT2.STATE == LRT2.IDLE && LRT2.startRunning ==false){
                       
                       LRT2.Start(startOffset);
                       
                   }else{
                      LRT2.doMovements();
                         }
                         }else{
                         LRT2.doMovements();
                         }
                      }
                      if(appleCollision5){
                        if(appleCollisionCnt1 >= 20){
                          if(t3.STATE == t3.IDLE && t3.startRunning ==false){
                       
                       t3.Start(startOffset);
                       
                   }else{
                      t3.doMovements();
                      }
                        }else{
                            t3.doMovements();
                        }
                      }
                     if(appleCollision6){
                         if(appleCollisionCnt1 >= 24){
                          if(LRT3.STATE == LRT3.IDLE && LRT3.startRunning ==false){
                       
                       LRT3.Start(startOffset);
                       
                   }else{
                      LRT3.doMovements();
                      }
                         }else{
                         LRT3.doMovements();
                         }
                      }
                     
                      if(appleCollision7){
                     
                        if(appleCollisionCnt1 >= 28){
                          if(t4.STATE == t4.IDLE && t4.startRunning ==false){
                       
                       t4.Start(startOffset);
                       
                   }else{
                      t4.doMovements();
                      }
                        }else{
                            t4.doMovements();
                        }
                      }
                     if(appleCollision8){
                        if(appleCollisionCnt1 >= 32){
                          if(LRT4.STATE == LRT4.IDLE && LRT4.startRunning ==false){
                       
                       LRT4.Start(startOffset);
                       
                   }else{
                      LRT4.doMovements();
                      }
                        }else{
                        LRT4.doMovements();
                        }
                      }
                     if(appleCollision9){
                     
                        if(appleCollisionCnt1 >= 36){
                          if(t5.STATE == t5.IDLE && t5.startRunning ==false){
                       
                       t5.Start(startOffset);
                       
                   }else{
                      t5.doMovements();
                      }
                        }else{
                        t5.doMovements();
                        }
                      }
                     if(appleCollision10){
                        if(appleCollisionCnt1 >= 40){
                          if(LRT5.STATE == LRT5.IDLE && LRT5.startRunning ==false){
                       
                       LRT5.Start(startOffset);
                       
                   }else{
                      LRT5.doMovements();
                      }
                        }else{
                        LRT5.doMovements();
                        }
                      }
                     // t6 follows the same pattern, gated by appleCollision11 and started from 44
                     // apples.
                     if(appleCollision11){
                     
                        if(appleCollisionCnt1 >= 44){
                          if(t6.STATE == t6.IDLE && t6.startRunning ==false){
                       
                       t6.Start(startOffset);
                       
                   }else{
                      t6.doMovements();
                      }
                        }else{
                        t6.doMovements();
                        }
                      }
                     // LRT6 is gated by appleCollision12 and started from 52 apples, the level 6
                     // target.
                     if(appleCollision12){
                        if(appleCollisionCnt1 >= 52){
                          if(LRT6.STATE == LRT6.IDLE && LRT6.startRunning ==false){
                       
                       LRT6.Start(startOffset);
                       
                   }else{
                      LRT6.doMovements();
                      }
                        }else{
                        LRT6.doMovements();
                        }
                      }
                     }else{
                        TOMATO_STATE =TOMATO_IDLE;
                     
                 }
		    break;
                }else{
                 
                    TOMATO_STATE = TOMATO_IDLE;
                }
                break;
                
                default:
                      TOMATO_STATE = TOMATO_IDLE;
                     break;
        }
    }
/**
 * Tests each object's chkCollision against the hero box, and every hit in the same tick counts.
 * Strawberry adds 50, carrot 30 and apple 20, each starting a flying score at the object. A tomato
 * costs one heart, starts the disappear animation and a flying heart. Sounds play only when
 * soundEnable is set. Example: two tomatoes touching the hero in one tick take two hearts.
 */
private void heroAppleCollisions(){
       
      /////// COLLISION WITH STRAWBERRY < PLUSSCORE>  ///////////////
      if(sb1.chkCollision(sb1.STRAWBERRY_CP, heroSprite, herox, heroy, herow, heroh)){
           // strawberryCollisionCnt, carrotCollisionCnt and tomatoCollisionCnt are only counted up
           // here.
           strawberryCollisionCnt++;
          
		sc.Score = sc.Score+50;
               sc.plusScore11 =true;
               sc.PlusNum =50;
               sc.PlusStartX =  sb1.X;
               sc.PlusStartY = sb1.Y;
               sc.FlyingPlusScore();
	 
		if(soundEnable)
		positive.runAudioAction(AudioPlayer.PLAY); 
                
                
      }
	
	 /////// COLLISION WITH CARROT < PLUSSCORE >//////////////
	if(ct1.chkCollision(ct1.CARROT_CP, heroSprite, herox, heroy, herow, heroh))
	{
		carrotCollisionCnt++;
          	if(soundEnable)
		positive.runAudioAction(AudioPlayer.PLAY); 
		sc.Score = sc.Score+30;
		sc.plusScore11 =true;
                sc.PlusNum =30;
                sc.PlusStartX =  ct1.X;
               sc.PlusStartY = ct1.Y;
               sc.FlyingPlusScore();
                
	}
       ///////// COLLISION WITH TOMATO <MINUSSCORE>////////////
        if(t1.chkCollision(t1.TOMATO_CP, heroSprite, herox, heroy, herow, heroh)){
           tomatoCollisionCnt++;
            heroDisappear = true;
             
            // Hearts never go below 0, so further hits at zero only replay the animation and the
            // sound.
            if(HeartCount >0)
            HeartCount --;
             
          	// plusScore makes doDrawGameScreen call sc.dopaintHeart until levelReactive clears it.
          	sc.plusScore =true;
            sc.PlusX =t1.X;
            sc.PlusY =t1.Y;
                
            sc.FlyingHeart();
		if(soundEnable)
		negative.runAudioAction(AudioPlayer.PLAY);
        }
		
          ///////// COLLISION WITH TOMATO <MINUSSCORE>////////////
        if(t2.chkCollision(t2.TOMATO_CP, heroSprite, herox, heroy, herow, heroh)){
            tomatoCollisionCnt++;
             heroDisappear = true;
              if(HeartCount >0)
              HeartCount --;
            	
        	sc.plusScore =true;
             sc.PlusX =t2.X;
             sc.PlusY =t2.Y;
            
            sc.FlyingHeart();
		if(soundEnable)
		negative.runAudioAction(AudioPlayer.PLAY);
        }
          ///////// COLLISION WITH TOMATO <MINUSSCORE>////////////
        if(t3.chkCollision(t3.TOMATO_CP, heroSprite, herox, heroy, herow, heroh)){
        	tomatoCollisionCnt++;
                 heroDisappear = true;
              if(HeartCount >0)
              HeartCount --;
             sc.plusScore =true;
             sc.PlusX =t3.X;
             sc.PlusY =t3.Y;
             
            sc.FlyingHeart();
		if(soundEnable)
		negative.runAudioAction(AudioPlayer.PLAY);
        }
        ///////// COLLISION WITH TOMATO <MINUSSCORE>////////////
        if(t4.chkCollision(t4.TOMATO_CP, heroSprite, herox, heroy, herow, heroh)){
        	tomatoCollisionCnt++;
                 heroDisappear = true;
              if(HeartCount >0)
              HeartCount --;
             sc.plusScore =true;
             sc.PlusX =t4.X;
             sc.PlusY =t4.Y;
             
            sc.FlyingHeart();
		if(soundEnable)
		negative.runAudioAction(AudioPlayer.PLAY);
        }
        
        ///////// COLLISION WITH TOMATO <MINUSSCORE>////////////
        if(t5.chkCollision(t5.TOMATO_CP, heroSprite, herox, heroy, herow, heroh)){
        	tomatoCollisionCnt++;
                 heroDisappear = true;
              if(HeartCount >0)
              HeartCount --;
             sc.plusScore =true;
             sc.PlusX =t5.X;
             sc.PlusY =t5.Y;
             
            sc.FlyingHeart();
		if(soundEnable)
		negative.runAudioAction(AudioPlayer.PLAY);
        }
        if(LRT1.chkCollision(LRT1.TOMATO_CP, heroSprite, herox, heroy, herow, heroh)){
        	tomatoCollisionCnt++;
                 heroDisappear = true;
              if(HeartCount >0)
              HeartCount --;
        	sc.plusScore =true;
             sc.PlusX =LRT1.X;
             sc.PlusY =LRT1.Y;
           
            sc.FlyingHeart();
		if(soundEnable)
		negative.runAudioAction(AudioPlayer.PLAY);
        }
         
         ///////// COLLISION WITH TOMATO <MINUSSCORE>////////////
        if(LRT2.chkCollision(LRT2.TOMATO_CP, heroSprite, herox, heroy, herow, heroh)){
        	tomatoCollisionCnt++;
                 heroDisappear = true;
              if(HeartCount >0)
              HeartCount --;
        	sc.plusScore =true;
             sc.PlusX =LRT2.X;
             sc.PlusY =LRT2.Y;
                 
            sc.FlyingHeart();
		if(soundEnable)
		negative.runAudioAction(AudioPlayer.PLAY);
        }
        
        ///////// COLLISION WITH TOMATO <MINUSSCORE>////////////
        if(LRT3.chkCollision(LRT3.TOMATO_CP, heroSprite, herox, heroy, herow, heroh)){
        	tomatoCollisionCnt++;
                 heroDisappear = true;
              if(HeartCount >0)
              HeartCount --;
        	sc.plusScore =true;
             sc.PlusX =LRT3.X;
             sc.PlusY =LRT3.Y;
            sc.FlyingHeart();
		if(soundEnable)
		negative.runAudioAction(AudioPlayer.PLAY);
        }
         ///////// COLLISION WITH TOMATO <MINUSSCORE>////////////
        if(LRT4.chkCollision(LRT4.TOMATO_CP, heroSprite, herox, heroy, herow, heroh))
        {
        	tomatoCollisionCnt++;
                 heroDisappear = true;
              if(HeartCount >0)
              HeartCount --;
             sc.plusScore =true;
             sc.PlusX =LRT4.X;
             sc.PlusY =LRT4.Y;
             
            sc.FlyingHeart();
		if(soundEnable)
		negative.runAudioAction(AudioPlayer.PLAY);
        }
         ///////// COLLISION WITH TOMATO <MINUSSCORE>////////////
        if(LRT5.chkCollision(LRT5.TOMATO_CP, heroSprite, herox, heroy, herow, heroh)){
        	tomatoCollisionCnt++;
                 heroDisappear = true;
              if(HeartCount >0)
              HeartCount --;
              
             sc.plusScore =true;
             sc.PlusX =LRT5.X;
             sc.PlusY =LRT5.Y;
            sc.FlyingHeart();
		if(soundEnable)
		negative.runAudioAction(AudioPlayer.PLAY);
        }
	
       //****************** COLLISION WITH APPLE < PLUSSCORE >******************************
		if(apple.chkCollision(apple.APPLE_CP, heroSprite, herox, heroy, herow, heroh)){
                    // Each apple hit starts the ten-tick mouth animation and raises the count by
                    // exactly one, so the == tests below fire once per round at their exact
                    // counts.
                    appleSp = true;
                    appleCollisionCnt1++;
                    sc.Score = sc.Score + 20;
                    sc.plusScore11   = true;
                    sc.PlusNum = 20;
                    sc.PlusStartX = apple.X;
                    sc.PlusStartY = apple.Y;
                    sc.FlyingPlusScore();
                    if(soundEnable)
                    positive.runAudioAction(AudioPlayer.PLAY);
                    
		// Stage flags turn on every two apples, from 2 to 20, for appleCollision to
		// appleCollision10; tomatoMove starts each tomato later, at its own count.
		if(appleCollisionCnt1 >= 2)
			appleCollision= true;
	        if(appleCollisionCnt1 >= 4)
			appleCollision2 = true;
	        if(appleCollisionCnt1 >= 6)
        		appleCollision3 = true;
	 	if(appleCollisionCnt1 >= 8)
			appleCollision4 = true;
                 // At 8, 13 and 20 apples the strawberry is marked not running and unflagged,
                 // which makes strawberryMove start a new one.
                 if(appleCollisionCnt1 == 8){
                     sb1.startRunning =false;
                     sb1.strawberry1 =false;
                 }
                 if(appleCollisionCnt1 == 13){
                     sb1.startRunning =false;
                     sb1.strawberry1 =false;
                 }
                  if(appleCollisionCnt1 == 20){
                     sb1.startRunning =false;
                     sb1.strawberry1 =false;
                 }
                  
                 // At 11 and 18 apples the carrot is reset the same way, and carrotMove starts a
                 // new one.
                 if(appleCollisionCnt1 == 11){
                    
                    ct1.startRunning =false; 
                    ct1.carrot1 =false;
                 }
                  if(appleCollisionCnt1 == 18){
                    
                    ct1.startRunning =false; 
                    ct1.carrot1 =false;
                 }
                 if(appleCollisionCnt1 >= 10)
			appleCollision5= true;
	        if(appleCollisionCnt1 >= 12)
			appleCollision6= true;
	        if(appleCollisionCnt1 >= 14)
        		appleCollision7= true;
	 	if(appleCollisionCnt1 >= 16)
			appleCollision8= true;
                 
                 if(appleCollisionCnt1 >= 18)
        		appleCollision9= true;
	 	if(appleCollisionCnt1 >= 20)
			appleCollision10= true;
        	
                        
		} 
      }
     
 /**
  * Drops the references to images, sprites and helpers after each object's own cleanup, so they
  * can be reclaimed. It must not run while doDraw or doMovements can still be called, because
  * those dereference the fields without null checks.
  */
 public void nullObjects(){                                            //null all objects
     
 if (bgImage != null){
		  
        bgImage               	 = null;
  	}
 if (exitSprite != null){
                 exitSprite = null;
        }
    if (levelendokSprite != null){
                 levelendokSprite = null;
        }
     if(heroSprite != null)
         heroSprite = null;
         if(herodisappSprite != null)
        herodisappSprite = null;
     if(normalSprite != null){
         
         normalSprite = null;
     }
     if(heromopenSprite != null)
         heromopenSprite = null;
         
  
  		
	if (starSprite2 != null){
                 starSprite2 = null;
        }		
  if (thumbSprite != null){
                 thumbSprite = null;
        }
   if (gover != null){
	
                    gover = null;
		}
 if (glevelcleared != null){
	
                   glevelcleared = null;
		}	
 if (retryImage != null){
	
                    retryImage = null;
		}	
         
 if (HeartImage != null){
	
                  HeartImage = null;
		}	
             
  if (cupImage != null){
	
                  cupImage = null;
		}
          
  if (TimeSprite != null){
                 TimeSprite = null;
        }
   if (ScoreSprite2 != null){
                 ScoreSprite2 = null;
        }
    
    if (TimeSprite2 != null){
                 TimeSprite2 = null;
        }
 	
          if (clockImage != null){
	
                   clockImage = null;
		}
          if (alertSprite != null){           
                  alertSprite  = null;
          }
          if(heroSprite != null){
              
              heroSprite = null;
          }
          if(rand != null){
              
              rand = null;
          }
          if(screenImage!= null){
              
              screenImage = null;
          }
          if(appleimage != null){
              
              appleimage = null;
          }
          if(orangeimage != null){
              
              orangeimage = null;
          }
          if(strawimage != null){
              
              strawimage = null;
          }
          if(plumimage != null){
              
              plumimage = null;
          }
     // sc, each tomato and fruit, levelC and randpath get their own cleanup call before the
     // reference is dropped.
     if(sc != null){
         
         sc.nulls();
         sc = null;
    }
    if(apple != null){
        
        apple.nullObject();
        apple       =null;
    }
     if(t1 != null){
        
        t1.nullObject();
        t1     =null;
    }
      if(t2 != null){
        
        t2.nullObject();
        t2     =null;
    }
       if(t3 != null){
        
        t3.nullObject();
        t3        =null;
    }
       if(t4 != null){
        
        t4.nullObject();
        t4      =null;
    }
        if(t5 != null){
        
        t5.nullObject();
        t5       =null;
    }
         if(t6 != null){
        
        t6.nullObject();
        t6        =null;
    }
         if(LRT1 != null){
        
        LRT1.nullObject();
        LRT1         =null;
    }
          if(LRT2 != null){
        
        LRT2.nullObject();
        LRT2     =null;
    }
           if(LRT3 != null){
        
        LRT3.nullObject();
        LRT3     =null;
    }
        if(LRT4 != null){
        
        LRT4.nullObject();
        LRT4      =null;
    }
   if(LRT5 != null){
        
        LRT5.nullObject();
        LRT5  =null;
    }
         if(LRT6 != null){
        
        LRT6.nullObject();
        LRT6       =null;
    }
     if(sb1 != null){
        
        sb1.nullObject();
        sb1      =null;
    }	
     if(ct1 != null){
        
        ct1.nullObject();
        ct1         =null;
    }
     
     if(levelC != null){
         
         levelC.LevelNulls();
         levelC   = null;
     }
     if(randpath != null){
         
         randpath.nullObjects();
         randpath = null;
     }
   
     // Also drops the inherited cp, which every layout calc depends on.
     if(super.cp != null)
	super.cp = null;
         
	} 
   /**
    * Only cleans up the two sound players, leaving their references in place.
    */
   public void nullPlayers(){
       
     if(super.positive  != null){
         
         super.positive.nullObjects();
     }
     
     if(super.negative  != null){
         
         super.negative.nullObjects();
     }
     
     
 }
   /**
    * Records the current round time through checkScore2 without comparing it with a best time.
    */
   public void setScore(){
       
       checkScore2();
   }
   /**
    * Sets Level to the highest unlocked button, since each later if overwrites the earlier ones;
    * with buttons 1–3 unlocked it saves 3. It then replaces the store with one record of seven
    * strings: Level followed by the six best times. It needs sgdb from readLevel.
    */
   public void writeLevel(){			
	                         
                        if(HungryPandaV11.mc.Button1Activate){
                            Level =1;  
                        }
		if(HungryPandaV11.mc.Button2Activate){                   
                    Level = 2;
                    			
                }
                     if(HungryPandaV11.mc.Button3Activate){
                    
                    Level = 3;
                }
                if(HungryPandaV11.mc.Button4Activate){
                    
                    Level = 4; 
                }
                if(HungryPandaV11.mc.Button5Activate){
                    
                    Level = 5; 
                }
                if(HungryPandaV11.mc.Button6Activate){
                    
                    Level = 6;
                }
               
                        
                       
                          // The old store is deleted before writing, so there is only ever one
                          // record.
                          sgdb.deletedb();
			
			String[]  strs = {Level+"",level1BestPlay+"", level2BestPlay+"", level3BestPlay+"", level4BestPlay+"", level5BestPlay+"", level6BestPlay+""};
			sgdb.setFileName(strs);
			sgdb.writeRecord();
			
    }
   /**
    * Opens the store, and on first run writes the current fields as the initial record. It then
    * reads Level and the six best times, unlocks every button up to Level and sets each unlocked
    * button's stars from its best time. Example: level 2 best 55 s is over 50 but within 60, so
    * frame 2.
    */
   public void readLevel(){
       sgdb = new saveGamedb();
       
        // On an empty store the default record is written first, so the read below always finds
        // one.
        if(sgdb.getNumRecords() == 0){
		sgdb.deletedb();
			
			String[]  strs = {Level+"",level1BestPlay+"", level2BestPlay+"", level3BestPlay+"", level4BestPlay+"", level5BestPlay+"", level6BestPlay+""};
			sgdb.setFileName(strs);
			sgdb.writeRecord();	
		}if(sgdb.getNumRecords() > 0)
	{		
		sgdb.readAllRecords();
			String[] data = sgdb.getFileName();
			// Integer.parseInt throws NumberFormatException if a saved field is not a decimal
			// number.
			Level = Integer.parseInt(data[0]);
			level1BestPlay = Integer.parseInt(data[1]);
			level2BestPlay = Integer.parseInt(data[2]);
			level3BestPlay = Integer.parseInt(data[3]);
			level4BestPlay = Integer.parseInt(data[4]);
                        level5BestPlay = Integer.parseInt(data[5]);
                         level6BestPlay = Integer.parseInt(data[6]);
			// The result popup shows valueN as the level's best.
			value2 = level2BestPlay;
			value3 = level3BestPlay;
			value4 = level4BestPlay;
			value5 = level5BestPlay;
			value6 = level6BestPlay;
			
        }if(Level == 1){                    //Current Level
	// Level 1 to 6 unlocks buttons 1 up to that level; any other value unlocks none.
	HungryPandaV11.mc.Button1Activate = true;
         }else if(Level == 2  ){
	HungryPandaV11.mc.Button1Activate = true;
	HungryPandaV11.mc.Button2Activate = true;
        }else if(Level == 3){
	HungryPandaV11.mc.Button1Activate = true;
	HungryPandaV11.mc.Button2Activate = true;
	HungryPandaV11.mc.Button3Activate = true;
	}else if(Level == 4){
	HungryPandaV11.mc.Button1Activate = true;
	HungryPandaV11.mc.Button2Activate = true;
	HungryPandaV11.mc.Button3Activate = true;
        HungryPandaV11.mc.Button4Activate = true;
	}else if(Level == 5){
            
        HungryPandaV11.mc.Button5Activate = true;
	HungryPandaV11.mc.Button1Activate = true;
	HungryPandaV11.mc.Button2Activate = true;
	HungryPandaV11.mc.Button3Activate = true;
        HungryPandaV11.mc.Button4Activate = true;
	}else if(Level == 6){
            
        HungryPandaV11.mc.Button5Activate = true;
	HungryPandaV11.mc.Button1Activate = true;
	HungryPandaV11.mc.Button2Activate = true;
	HungryPandaV11.mc.Button3Activate = true;
        HungryPandaV11.mc.Button4Activate = true;
	HungryPandaV11.mc.Button6Activate = true;
	}
        //  previous  Level
	if(HungryPandaV11.mc.Button1Activate){
                   // A best time of 0 means never finished and shows frame 0; otherwise the star
                   // limits apply as in starSetting.
                   if(level1BestPlay == 0){
                       
                       levelC.starlevel1Button.ShowHover3frame(0);
                     }else if(level1BestPlay <= L1star1){
                       
                       levelC.starlevel1Button.ShowHover3frame(3);
                   }else if(level1BestPlay <= L1star2){
                       
                       levelC.starlevel1Button.ShowHover3frame(2);
                   }else if(level1BestPlay <= L1star3){
                       
                       levelC.starlevel1Button.ShowHover3frame(1);
                   }else{ 
                       levelC.starlevel1Button.ShowHover3frame(1);
                   }
		}if(HungryPandaV11.mc.Button2Activate){
			if(level2BestPlay == 0){
                       
                       levelC.starlevel2Button.ShowHover3frame(0);
                   }else if(level2BestPlay <= L2star1){
                       
                       levelC.starlevel2Button.ShowHover3frame(3);
                   }else if(level2BestPlay <= L2star2){
                       
                       levelC.starlevel2Button.ShowHover3frame(2);
                   }else if(level2BestPlay <= L2star3){
                       
                       levelC.starlevel2Button.ShowHover3frame(1);
                       
                   }else{ 
                       levelC.starlevel2Button.ShowHover3frame(1);
                   }
		}if(HungryPandaV11.mc.Button3Activate){
			if(level3BestPlay == 0){
                       
                       levelC.starlevel3Button.ShowHover3frame(0);
                   }else if(level3BestPlay <= L3star1){
                       
                       levelC.starlevel3Button.ShowHover3frame(3);
                   }else if(level3BestPlay <= L3star2){
                       
                       levelC.starlevel3Button.ShowHover3frame(2);
                   }else if(level3BestPlay <= L3star3){
                       
                       levelC.starlevel3Button.ShowHover3frame(1);
                       
                   }else{ 
                       levelC.starlevel3Button.ShowHover3frame(1);
                   }
			
		}if(HungryPandaV11.mc.Button4Activate){
			if(level4BestPlay == 0){
                       
                       levelC.starlevel4Button.ShowHover3frame(0);
                   }else if(level4BestPlay <= L4star1){
                       
                       levelC.starlevel4Button.ShowHover3frame(3);
                   }else if(level4BestPlay <= L4star2){
                       
                       levelC.starlevel4Button.ShowHover3frame(2);
                   }else if(level4BestPlay <= L4star3){
                       
                       levelC.starlevel4Button.ShowHover3frame(1);
                       
                   }else{ 
                       levelC.starlevel4Button.ShowHover3frame(1);
                   }
			
		}if(HungryPandaV11.mc.Button5Activate){
			if(level5BestPlay == 0){
                       
                       levelC.starlevel5Button.ShowHover3frame(0);
                   }else if(level5BestPlay <= L5star1){
                       
                       levelC.starlevel5Button.ShowHover3frame(3);
                   }else if(level5BestPlay <= L5star2){
                       
                       levelC.starlevel5Button.ShowHover3frame(2);
                   }else if(level5BestPlay <= L5star3){
                       
                       levelC.starlevel5Button.ShowHover3frame(1);
                       
                   }else{ 
                       levelC.starlevel5Button.ShowHover3frame(1);
                   }
		}
                 if(HungryPandaV11.mc.Button6Activate){
			if(level6BestPlay == 0){
                       
                       levelC.starlevel6Button.ShowHover3frame(0);
                   }else if(level6BestPlay <= L6star1){
                       
                       levelC.starlevel6Button.ShowHover3frame(3);
                   }else if(level6BestPlay <= L6star2){
                       
                       levelC.starlevel6Button.ShowHover3frame(2);
                   }else if(level6BestPlay <= L6star3){
                       
                       levelC.starlevel6Button.ShowHover3frame(1);
                       
                   }else{ 
                       levelC.starlevel6Button.ShowHover3frame(1);
                   }
			
		}
       
   }
   /**
    * Records the round time without touching any best time.
    */
   public void checkScore2(){
       
       currentPlay = paintTimeDur1;
   }
   /**
    * Keeps the lowest nonzero time per level. A first finish sets the best; a faster finish
    * replaces it; otherwise the old best stays and is echoed into value (level 1) or valueN.
    * Example: with a best of 55, a 48 s run makes 48 the best, while a 60 s run leaves 55. A time
    * of 0 is never recorded.
    */
   public void checkScore(){                                                                       //Check ScoreData
       
         currentPlay = paintTimeDur1;
         
            if (Level == 1) {
            
            if 		(currentPlay != 0 && level1BestPlay == 0){
		value = currentPlay;
                level1BestPlay = value;
		
		
        }else if (currentPlay != 0 && level1BestPlay > currentPlay){
			
			value = currentPlay;
			level1BestPlay = value;
				
        }else{	
			value = level1BestPlay;
			level1BestPlay = value;
	}
		
        } else if (Level == 2) {
            
            if 		(currentPlay != 0 && level2BestPlay == 0){
		value2 = currentPlay;
                level2BestPlay = value2;
				
        }else if (currentPlay != 0 && level2BestPlay > currentPlay){
			
			value2 = currentPlay;
			level2BestPlay = value2;
				
        }else{	
			value2 = level2BestPlay;
			level2BestPlay = value2;
	}
		
        } else if (Level == 3) {
            
           if (currentPlay != 0 && level3BestPlay == 0) {
                value3 = currentPlay;
                level3BestPlay = value3;
                
            } else if (currentPlay != 0 && level3BestPlay > currentPlay) {
                value3 = currentPlay;
                level3BestPlay = value3;
                
            } else {
               value3 = level3BestPlay;
                level3BestPlay = value3;
                
            }
        } else if (Level == 4) {
            
            if (currentPlay != 0 && level4BestPlay == 0) {
                value4 = currentPlay;
                level4BestPlay = value4;
                
            } else if (currentPlay != 0 && level4BestPlay > currentPlay) {
                value4 = currentPlay;
                level4BestPlay = value4;
                
            } else {
                value4 = level4BestPlay;
                level4BestPlay = value4;
                
            }
        } else if (Level == 5) {
            
            if (currentPlay != 0 && level5BestPlay == 0) {
                value5 = currentPlay;
                level5BestPlay = value5;
                
            } else if (currentPlay != 0 && level5BestPlay > currentPlay) {
                value5 = currentPlay;
                level5BestPlay = value5;
               
            } else {
                value5 = level5BestPlay;
                level5BestPlay = value5;
                
            }
        }else if (Level == 6) {
            
            if (currentPlay != 0 && level6BestPlay == 0) {
                value6 = currentPlay;
                level6BestPlay = value6;
                
            } else if (currentPlay != 0 && level6BestPlay > currentPlay) {
                value6= currentPlay;
                level6BestPlay = value6;
                
            } else {
                value6 = level6BestPlay;
                level6BestPlay = value6;
               
            }
        }
	
       }
    /**
     * Strict comparisons make points on the box's edges miss. Example: a box at x 10 with width 40
     * accepts x from 11 to 49.
     */
    public boolean press(  int x, int  y,  int bx,  int by,  int bw,  int bh){
		
		if(x > bx && x < (bx + bw) && y > by && y < (by + bh))
			return true;
		return false;
		}
   /**
    * Restarts the clock and resumes play only when no round has ended; the check does not look at
    * curScreen or the intro popup.
    */
   public void shownotify()                    //resume
    {
	notifyStatus = 0;
        if (!gameover && !levelend) {
            
		
		startTimerThread();
		resume();
		
		
	}
	
    }
    
    /**
     * Stops the clock on every hide, whatever screen is up; the pause flag is set only while a
     * round is still in play.
     */
    public void hidenotify()
    { 
		
	notifyStatus = 1;
        if (!gameover && !levelend) {
            isPaused = true;
		
		
	}
      // Clearing the flag makes the clock thread exit after its current sleep; shownotify starts a
      // new one.
      timerFlag = false;
		
	
     }
    /**
     * Back on the level screen saves progress and loads the main menu; on the game screen it
     * returns to the level screen and resets the round. Other screens ignore it.
     */
    public void commandAction(Command c,Displayable d){
        
        if(platformString.startsWith("Nokia501")){
            if(c == backCommand ){
                if(curScreen == LEVELSCREEN){
                    writeLevel();
                             switchToLoadScreen =true ;
                             switchToMain =true;
                           switchDisplay();
                
                }else if(curScreen == GAMESCREEN){
                    
                    switchToLevelScreen = true;
                    levelReactive();
                }
            }
        }
    }
   
}
