/*
 * Generates a step-by-step path for a moving point inside a zone bounded by startX..endX and
 * startY..endY. The caller sets the zone, step size, duration range and a style code, calls Start,
 * then calls getRandomPath once per frame and reads the position with getXVal and getYVal.
 * getRandomPath passes control to one small state machine per style, and all of them share the
 * State field. IDLE_STATE leads to setup and movement on the first tick after Start, and
 * RANDDIR_STATE is used between runs to pick a new direction, position or duration. X, Y, Dir,
 * StepSize, MinDur, MaxDur and frameRate are shared by every style, so switching style continues
 * from whatever values the previous style left.
 */
import java.util.Random;

public class Randompath {

	int XValue;
	int YValue;

	/**
	 * Gates every IDLE_STATE branch: no style leaves IDLE_STATE until this is true.
	 */
	boolean running =false;

	int randseed =0;

	// define various pathGenerate style
	int pathStyle =0;


	/**
	 * Holds IDLE_STATE, RANDDIR_STATE or RANDMOV_STATE; pathLshape uses the literals 0 and 1 for
	 * the first two.
	 */
	int State;
	public final int IDLE_STATE = 0;
	public final int RANDDIR_STATE = 1;
	public final int RANDMOV_STATE = 2;
	
	// current X,Y values
	int X=0;
	int Y=0;

	// screen dimension
	int screenWidth=0;
	int screenHeight=0;

	int startX;
	int endX;
	int startY;
	int endY;

	Random randDir = null;
	Random RightDirpos = null;
	Random LeftDirpos = null;
	Random rand = null;
	Random HorzRightrand = null;
	Random HorzLeftrand = null;
	Random Rightrand = null;
	Random Leftrand = null;

	/**
	 * One of RightDir, LeftDir, UpDir or DownDir; it keeps its last value, and getRandomPath
	 * returns it even for styles that never assign it.
	 */
	int Dir;
	int Dur;
	int rVal;
	int HorzRightrVal;
	int HorzLeftrVal;
	int RightrVal;
	int LeftrVal;
	/**
	 * Run lengths are drawn as (MinDur + nextInt(MaxDur - MinDur + 1)) * frameRate; MaxDur must be
	 * at least MinDur, or nextInt gets a bound of zero or less and throws.
	 */
	int MaxDur=5;
	int MinDur=2;
	int randDur=0;


	// multiplier turning a random duration into a step count
	int frameRate=0;

	public final int RightDir = 0;
	public final int LeftDir = 1;
	public final int UpDir = 2;
	public final int DownDir = 3;
	/**
	 * Style codes accepted by getRandomPath; CUSTOM has no case there, so it leaves the point
	 * unchanged.
	 */
	private final int RANDOM = 0;
	public final int HORZ_R = 1;
	private final int HORZ_L = 2;
	public final int VERZ_UPDOWN = 3;
	private final int CROSS = 4;
	public final int UP = 5;
	private final int CUSTOM = 6 ;
	private final int JUMP = 7;
	public final int RIGHT = 8;
	public final int LEFT = 9;
	public final int RANDOM_LR = 10;
	public final int DOWN = 11;
	public final int CROSS_UPDOWN_STYLE = 12;
	int StepDur=0;

	// pixels moved per step
	int StepSize = 10;

	int Rdirpos;
	int Ldirpos;


	int HorzRightrandDur=0;
	int HorzLeftrandDur=0;
	int RightrandDur=0;
	int LeftrandDur=0;

	int HorzRightStepDur=0;
	int HorzLeftStepDur=0;
	int RightStepDur=0;
	int LeftStepDur=0;

	private Random Crossrand = null;
	private Random randCrossDir = null;
	private int CrossrVal;
	private int CrossrandDur;
	private int CrossStepDur;
	int CrossDir=0;
	/**
	 * Values of CrossDir; the two cross styles move Y in opposite senses for the same value.
	 */
	public final int CROSS_UP = 0;
	public final int CROSS_DOWN = 1;

	private Random VerzUprand = null;
	private Random randVerzUpDir = null;
	private int VerzUprVal;
	private int VerzUprandDur;
	private int VerzUpStepDur;
	int VerzUpDir = 0;
	
	private Random VerzDwrand = null;
	private Random randVerzDwDir = null;
	private int VerzDwrVal;
	private int VerzDwrandDur;
	private int VerzDwStepDur;
	int VerzDwDir = 0;

	/**
	 * Set when the jump has landed; nothing in this class sets it back to false.
	 */
	boolean JumpStatusDone=false;

	// For the Jump Animation
	private final int UpDirection = 0;
	private final int DownDirection = 1;
	int Direction=UpDirection;
	/**
	 * Height of the jump above endY, in pixels.
	 */
	int Yoff = 20;


	boolean ZeroFrame = false;


	/**
	 * Drops the generators so the init methods create fresh clock-seeded ones. Styles that read a
	 * generator outside their IDLE setup, such as HorzRightrand in RANDDIR_STATE, need State back
	 * at IDLE_STATE (Start or Stop) after this call, or they throw NullPointerException.
	 */
	public void nullObjects(){

		if (randDir != null) {
			randDir = null;
		}

		if (RightDirpos != null) {
			RightDirpos = null;
		}

		if (LeftDirpos != null) {
			LeftDirpos = null;
		}

		if (HorzRightrand != null) {
			HorzRightrand = null;
		}

		if (HorzLeftrand != null) {
			HorzLeftrand = null;
		}

		if (Rightrand != null) {
			Rightrand = null;
		}

		if (Leftrand != null) {
			Leftrand = null;
		}

		if (rand != null) {
			rand = null;
		}

		if (Crossrand != null) {
			Crossrand = null;
		}
		if (rand != null) {
			rand = null;
		}

		if (randCrossDir != null) {
			randCrossDir = null;
		}
		if (VerzUprand != null) {
			VerzUprand = null;
		}
		if (randVerzUpDir != null) {
			randVerzUpDir = null;
		}
		if (VerzDwrand != null) {
			VerzDwrand = null;
		}
		if (randVerzDwDir != null) {
			randVerzDwDir = null;
		}
		if (rand != null) {
			rand = null;
		}

		if (rand != null) {
			rand = null;
		}
		if (rand != null) {
			rand = null;
		}



	};

	/**
	 * Creates rand, randDir, RightDirpos and LeftDirpos from the clock. Only rand is then reseeded
	 * with the given seed, which makes its own sequence repeatable.
	 */
	public Randompath(int seed){

		if (rand == null) {
			this.rand = new Random(System.currentTimeMillis() + randseed);
		}

		if (randDir == null) {
			this.randDir = new Random(System.currentTimeMillis() + randseed);
		}

		if (RightDirpos == null) {
			this.RightDirpos = new Random(System.currentTimeMillis()
					+ randseed);
		}

		if (LeftDirpos == null) {
			this.LeftDirpos = new Random(System.currentTimeMillis() + randseed);
		}

		this.randseed = seed;
		rand.setSeed(this.randseed);
	}



	/**
	 * Sets the whole configuration and derives StepSize from the width. For example, width 480
	 * with height 800 (over 440) gives 480*3/360 = 4, and width 480 with height 320 gives
	 * 480*3/240 = 6. A later setSpeed overrides this.
	 */
	public void  initRand( int Width, int Height, int SX, int SY, int EX, int EY, int Frate, int Rs, int Style ){
		this.screenWidth =  Width;
		screenHeight=Height;
		startX =SX;
		endX = EX;
		startY = SY;
		endY =  EY;
		frameRate = Frate;
		randseed = Rs;
		pathStyle = Style;  
		if (screenHeight > 440) {
			StepSize = (screenWidth* 3) /360;	
		} else {
			StepSize = (screenWidth* 3) /240;
		} 
	}

	/**
	 * Changes only the zone; StepSize, durations, frameRate and style keep their values.
	 */
	public void  initRand( int SX, int SY, int EX, int EY ){
		startX =SX;
		endX = EX;
		startY = SY;
		endY =  EY;
	}

	public void setZeroFrame(boolean Value){
		ZeroFrame = Value;
	}

	public boolean getZeroFrame(){
		return(ZeroFrame);
	}


	public void setXVal(int Value){
		X = Value;
	}

	public int getXVal(){
		return(X);
	}

	public void setYVal(int Value){
		Y = Value;
	}

	public int getYVal(){
		return(Y);
	}


	public void setXYVal(int x, int y){
		this.X = x;
		this.Y = y;
	}

	public void setDuration( int maxDur, int minDur ){
		MaxDur = maxDur;
		MinDur = minDur;
	}

	public void setSpeed( int step ){
		StepSize = step;
	}

	public void setSeed( int seed ){
		randseed = seed;
	}


	public void setStyle( int style ){
		pathStyle = style;
	}

	/**
	 * Resets State so the next getRandomPath call runs the style's IDLE_STATE setup again.
	 */
	public void Start(){
		this.State = this.IDLE_STATE;
		this.running = true;
	}

	/**
	 * Clearing running as well keeps the state machine parked in IDLE_STATE until Start.
	 */
	public void Stop(){
		this.State = this.IDLE_STATE;
		this.running = false;
	}

	// picks a random starting side, a random Y inside the zone and a
	// random duration between MinDur and MaxDur

	public void initRandomVariables() {
		if (rand == null) {
			this.rand = new Random(System.currentTimeMillis() + randseed);
		}

		if (randDir == null) {
			this.randDir = new Random(System.currentTimeMillis() + randseed);
		}

		if (RightDirpos == null) {
			this.RightDirpos = new Random(System.currentTimeMillis()
					+ randseed);
		}

		if (LeftDirpos == null) {
			this.LeftDirpos = new Random(System.currentTimeMillis() + randseed);
		}

		// A coin flip picks the starting edge and the matching direction.
		rVal = rand.nextInt(2);
		if (rVal == 0) {
			X = startX;
			Dir = RightDir;
		} else {
			X = endX;
			Dir = LeftDir;
		}

		// endY must exceed startY, or nextInt throws IllegalArgumentException; Y falls in [startY,
		// endY).
		rVal = rand.nextInt(endY - startY);
		Y = rVal + startY;

		// With MinDur 2, MaxDur 5 and frameRate 10, nextInt(4) gives 0..3, so randDur is 20..50
		// ticks.
		rVal = rand.nextInt(MaxDur - MinDur + 1);
		randDur = (rVal + MinDur) * frameRate;

	}

	/**
	 * Advances the selected style by one tick and returns Dir. Unknown codes, including CUSTOM,
	 * change nothing.
	 */
	public int getRandomPath(){

		switch(pathStyle){

		case RANDOM:
			getRandomPathSM();
			break;

		case HORZ_R:
			getHorzRightRandomPathSM();
			break;

		case HORZ_L:
			getHorzLeftRandomPathSM();
			break;

		case VERZ_UPDOWN:
			getVerticalUPDOWNRandompathSM();
			break;

		case CROSS:
			getCrossRandompathSM();
			break;

		case UP:
			getUpRandompathSM();
			break;

		case JUMP:
			getJumpPathSM();
			break;

		case RIGHT:
			getRightRandomPathSM();
			break;

		case LEFT:
			getLeftRandomPathSM();
			break;

		case RANDOM_LR:
			getRandomLRPathSM();
			break;

		case DOWN:
			getDownRandompathSM();
			break;
		case CROSS_UPDOWN_STYLE:
			getCROSS_UPDOWN_STYLE();
			break;


		}

		return(Dir);
	}

	// moves diagonally to the right, turning when Y reaches endY and
	// restarting from the start point once X reaches endX
	public void getCROSS_UPDOWN_STYLE(){
		// Only IDLE_STATE and RANDMOV_STATE are reached from this method itself; RANDDIR_STATE
		// runs only after setState puts it there.
		switch( State ){
		case IDLE_STATE:

			if (running) {
				initCROSSRandomVar();
				State = RANDMOV_STATE;
			}
			break;
		case RANDDIR_STATE:
			CrossDir = randCrossDir.nextInt(2);
			CrossrVal = Crossrand.nextInt( MaxDur - MinDur + 1 );
			CrossrandDur = ( CrossrVal + MinDur ) * frameRate; 
			CheckCrossUDBoundary();
			State = RANDMOV_STATE;
			break;
		case RANDMOV_STATE:
			switch( CrossDir ){
			case CROSS_UP:
				// Here CROSS_UP increases Y, the opposite of getCrossRandompathSM.
				Y += StepSize; 
				X += StepSize;
				CheckCrossUDBoundary();
				break;

			case CROSS_DOWN:
				Y -= StepSize; 
				X += StepSize;
				CheckCrossUDBoundary();
				break;
			}

			break;
		}
	}

	/**
	 * Walks across the zone with a random wobble and turns around at each edge, respawning at a
	 * new random spot beyond the far side.
	 */
	public void getRandomPathSM() {

		switch (State) {

		case IDLE_STATE:

			if (running) {
				initRandomVariables1();
				State = RANDMOV_STATE;
			}
			break;
		case RANDDIR_STATE:
			// we switch dir
			if (Dir == RightDir) {
				Dir = LeftDir;
			} else {
				Dir = RightDir;
			}
			
			// The int cast and the addition may wrap around; that only changes the seed.
			randseed = (int) System.currentTimeMillis() + randseed;
			rand.setSeed(randseed);
			
			rVal  = rand.nextInt(endY - startY);
			Y= rVal + startY;
			
			// The new X lies outside the zone: moving right, X = startX - (0..|startX|+99); moving
			// left, X = endX + (0..endX+99). For example, endX 500 gives X 500..1099.
			if( Dir == RightDir ){
				int sx = Math.abs(startX);
				rVal = rand.nextInt( sx + 100 );
				X = startX - rVal;
			}else{
				rVal = rand.nextInt( endX + 100 );
				X  = rVal+ endX;
			}
			
			State = RANDMOV_STATE;
			break;
		case RANDMOV_STATE:

			switch (Dir) {

			// we are moving to right, so we got to check if we are
			// out of range instead
			case RightDir: {

				// Each tick picks one of five moves with equal odds: straight, diagonal up,
				// diagonal down, or purely vertical. In the vertical moves X does not change, so
				// progress toward the edge is random.
				Rdirpos = RightDirpos.nextInt(5);
				StepDur++;

				if (Rdirpos == 0) {
					X += StepSize;
				} else if (Rdirpos == 1) {
					X += StepSize;
					Y -= StepSize;
				} else if (Rdirpos == 2) {
					X += StepSize;
					Y += StepSize;
				} else if (Rdirpos == 3) {
					Y -= StepSize;
				} else if (Rdirpos == 4) {
					Y += StepSize;
				}

				// X is clamped to the edge before turning, so the next RANDDIR_STATE starts from a
				// known side.
				if (X >= endX) {
					X = endX;
					StepDur = 0;
					State = RANDDIR_STATE;
				}

				break;
			}

			// we are moving to the left
			case LeftDir: {

				Ldirpos = LeftDirpos.nextInt(5);
				StepDur++;
				if (Ldirpos == 0) {
					X -= StepSize;
				} else if (Ldirpos == 1) {
					X -= StepSize;
					Y -= StepSize;
				} else if (Ldirpos == 2) {
					X -= StepSize;
					Y += StepSize;
				} else if (Ldirpos == 3) {
					Y -= StepSize;
				} else if (Ldirpos == 4) {
					Y += StepSize;
				}

				if (X <= startX) {
					X = startX;
					StepDur = 0;
					State = RANDDIR_STATE;
				}

				break;
			}
			}
		}
	} // getrandomPathSM

	// Y is clamped to the zone; when X leaves the range the direction
	// turns around at the edge
	public void CheckBoundary(){

		// Y is clamped to the zone on both ends.
		if( this.Y < startY ){
			this.Y = startY;
		}else if( this.Y > endY ){
			this.Y = endY;
		}

		// Y is re-randomised only when the edge lies outside the screen, that is endX past
		// screenWidth or startX below 0.
		if( this.X > endX ){
			this.Dir = LeftDir;
			this.X = endX;
			if( endX > screenWidth ){
				rVal = rand.nextInt(endY - startY);
				this.Y = rVal + startY;
			}

		}else if   ( this.X < startX ){
			this.Dir = RightDir;
			this.X = startX;
			if( startX < 0 ){
				rVal = rand.nextInt(endY - startY);
				this.Y = rVal + startY;
			}
		}


	}

	/**
	 * Unlike initRandomVariables, this reseeds rand with randseed first, so the same seed gives
	 * the same starting side, Y and X.
	 */
	public void initRandomVariables1() {
		if (rand == null) {
			this.rand = new Random(System.currentTimeMillis() + randseed);
		}

		if (randDir == null) {
			this.randDir = new Random(System.currentTimeMillis() + randseed);
		}

		if (RightDirpos == null) {
			this.RightDirpos = new Random(System.currentTimeMillis()
					+ randseed);
		}

		if (LeftDirpos == null) {
			this.LeftDirpos = new Random(System.currentTimeMillis() + randseed);
		}

		rand.setSeed(randseed);
		rVal = rand.nextInt(2);
		if (rVal == 0) {
			X = startX;
			Dir = RightDir;
		} else {
			X = endX;
			Dir = LeftDir;
		}

		rVal = rand.nextInt(endY - startY);
		this.Y = rVal + startY;


		// The offset is shifted by 100 into the zone. For example, startX -50 gives sx 50 and
		// nextInt(150) yields 0..149, so X = -50 - r + 100 ranges from 50 down to -99.
		if( Dir == RightDir ){
			int sx = Math.abs(startX);
			rVal = rand.nextInt( sx + 100 );
			this.X = startX - rVal + 100;
		}else{
			rVal = rand.nextInt( endX + 100 );
			this.X  = rVal+ endX - 100;
		}

		rVal = rand.nextInt(MaxDur - MinDur + 1);
		randDur = (rVal + MinDur) * frameRate;
	}

	/**
	 * Places the point at (startX, startY); the straight-line styles do not do this themselves.
	 */
	public void initRightRandomVar() {

		this.X = this.startX;
		this.Y = this.startY;
		
	}

	/**
	 * The IDLE tick only arms the machine, so the first move happens on the next call. On arrival
	 * it stops itself by clearing running, so Start is needed again.
	 */
	public void getRightRandomPathSM() {

		switch (State) {

		case IDLE_STATE:

			if (running) {
				State = RANDMOV_STATE;
			}
			break;
		case RANDMOV_STATE:

			X += StepSize;
			// X is not clamped, so it can overshoot. For example, startX 0, endX 25 and StepSize
			// 10 stop at 30.
			if (X >= endX) {
				State = IDLE_STATE;
				running = false;
			}

			break;
		}
	}

	public void getLeftRandomPathSM() {

		switch (State) {

		case IDLE_STATE:

			if (running) {
				State = RANDMOV_STATE;
			}
			break;
		case RANDMOV_STATE:

			// Same pattern mirrored: it stops once X reaches or passes startX.
			X -= StepSize;
			if (X <= startX) {
				State = IDLE_STATE;
				running = false;
			}

			break;
		}

	} // getLeftRandomPathSM

	public void getUpRandompathSM() {

		switch (State) {

		case IDLE_STATE:

			if (running) {
				State = RANDMOV_STATE;
			}
			break;
		case RANDMOV_STATE:

			// Stops once Y reaches or passes startY.
			Y -= StepSize;
			if (Y <= startY) {
				State = IDLE_STATE;
				running = false;
			}

			break;
		}
	}

	public void getDownRandompathSM() {

		switch (State) {

		case IDLE_STATE:

			if (running) {
				State = RANDMOV_STATE;
			}
			break;
		case RANDMOV_STATE:

			// Stops once Y reaches or passes endY.
			Y += StepSize;
			if (Y >= endY) {
				State = IDLE_STATE;
				running = false;
			}

			break;
		}
	}

	private void initJumpRandom() {

		this.X = startX;
		this.Y = startY;
		this.Direction = UpDirection;

	}

	/*
	 * Moves X towards endX, then jumps up by Yoff above endY and falls
	 * back down past endY, after which JumpStatusDone is set.
	 */
	private void getJumpPathSM() {

		switch (State) {

		case IDLE_STATE:

			if (running) {
				initJumpRandom();
				State = RANDDIR_STATE;
			}
			break;

		// move the x towards endX first
		case RANDDIR_STATE:

			// X moves by a fixed 5 pixels, not StepSize. From either side X walks to endX, and the
			// jump begins once it reaches or passes it.
			if (this.X > this.endX) {
				this.X -= 5;
			} else if (this.X < this.endX) {
				this.X += 5;
			}
			if (this.startX > this.endX ? this.X <= this.endX : this.X >= this.endX) {
				State = RANDMOV_STATE;
			}
			break;

		case RANDMOV_STATE:

			switch (Direction) {

			case UpDirection: {

				// Example with endY 300, Yoff 20, StepSize 6, starting from Y 300: it rises to
				// 294, 288, 282, 276, and because 276 < 280 it turns down on the next tick.
				if (this.Y >= this.endY - Yoff) {
					Y -= StepSize;
				} else if (Y <= this.endY - Yoff) {
					Direction = DownDirection;
				}
				break;
			}

			case DownDirection: {

				// Continuing that example, it falls to 282, 288, 294, 300, 306; since 306 > 300,
				// the flag is set. Later calls keep setting it without moving.
				if (Y <= this.endY) {
					Y = Y + StepSize;
				} else {
					JumpStatusDone = true;
				}

				break;
			}
			} // switch (Direction) {

			break;
		}

	} // getJumpPathSM

	/**
	 * Not reached from getRandomPath. The first call puts the point at (startX, startY) and sets
	 * State to 1.
	 */
	public void pathLshape() {
		switch (State) {
		// Initial State
		case 0: {

			X = this.startX;
			Y = this.startY;

			this.State = 1;

			break;
		}

		case 1: {

			// nextInt(1) can only return 0; X, Y and State are left as they are.
			rVal = rand.nextInt(1);

			break;
		}

		} // switch
	} // pathLshape()

	/**
	 * Like CheckBoundary, but it triggers when X is on an edge, not only past it, and it always
	 * picks a new Y in [startY, endY) on turning.
	 */
	public void limitXYBoundary1() {

		if (this.X >= this.endX) {
			this.Dir = LeftDir;
			this.X = this.endX;
			rVal = rand.nextInt(endY - startY);
			this.Y = rVal + startY;
		} else if (this.X <= this.startX) {
			this.Dir = RightDir;
			this.X = this.startX;
			rVal = rand.nextInt(endY - startY);
			this.Y = rVal + startY;
		}

	}

	public void setState( int state ){
		this.State = state;
	}

	/**
	 * Moves in straight horizontal lines. The IDLE tick does not position the point or pick Dir,
	 * so X, Y and Dir must already hold usable values; a default Dir of 0 means moving right.
	 */
	public void getRandomLRPathSM(){

		switch( State ){

		case IDLE_STATE:

			if (running) {
				if (rand == null) {
					this.rand = new Random(System.currentTimeMillis() + randseed);
				}
				State = RANDMOV_STATE;
			}
			break;
		case RANDDIR_STATE:
			// we switch dir
			if( Dir == RightDir ){
				Dir = LeftDir;
			}else{
				Dir= RightDir;
			}
			
			// Same reseed and respawn as getRandomPathSM, but the X offset is shifted 100 into the
			// zone, as in initRandomVariables1.
			randseed = (int) System.currentTimeMillis() + randseed;
			rand.setSeed(randseed);

			
			rVal  = rand.nextInt(endY - startY);
			this.Y= rVal + startY;
			
			if( Dir == RightDir ){
				int sx = Math.abs(startX);
				rVal = rand.nextInt( sx + 100 );
				this.X = startX - rVal + 100;
			}else{
				rVal = rand.nextInt( endX + 100 );
				this.X  = rVal+ endX - 100;
			}

			State = RANDMOV_STATE;
			break;
		case RANDMOV_STATE:

			switch( Dir ){

			// we are moving to right, so we got to check if we are out of range instead
			case RightDir:{
				StepDur++;
				X += StepSize; 

				// StepDur only counts ticks since the last turn; turning depends on X alone.
				if( X >= endX ){
					X = endX;
					StepDur = 0;
					State = RANDDIR_STATE;
				}

				break;
			}

			// we are moving to the left
			case LeftDir:{

				StepDur++;
				X -= StepSize; 
				if( X <= startX ){
					X = startX;
					StepDur =0;
					State = RANDDIR_STATE;
				}
				break;
			}
			}

		}

	}

	/**
	 * The generator is created once and reused; only nullObjects clears it.
	 */
	public void initHorzRightRandomVar(){

		if (HorzRightrand == null) {
			this.HorzRightrand = new Random(System.currentTimeMillis() + randseed);
		}

		this.X = startX;
		HorzRightrVal = HorzRightrand.nextInt(endY - startY);
		this.Y = HorzRightrVal + startY;

		// Gives the length of the first run, in ticks.
		HorzRightrVal = HorzRightrand.nextInt(MaxDur - MinDur + 1);
		HorzRightrandDur = (HorzRightrVal + MinDur) * frameRate;
		

	}

	public void getHorzRightRandomPathSM() {

		switch (State) {

		case IDLE_STATE:

			if (running) {
				initHorzRightRandomVar();
				State = RANDMOV_STATE;
			}
			break;

		case RANDDIR_STATE:
			HorzRightrVal = HorzRightrand.nextInt(MaxDur - MinDur + 1);
			HorzRightrandDur = (HorzRightrVal + MinDur) * frameRate;

			// X may run past endX during a run; it wraps to startX only here, between runs.
			if (X > endX) {
				X = startX;
			}
			State = RANDMOV_STATE;
			break;
		case RANDMOV_STATE:
			// The counter is incremented before the check, so a run of 20 ticks moves 19 times and
			// the 20th tick only ends the run.
			HorzRightStepDur++;
			
			if (HorzRightStepDur < HorzRightrandDur) {
				X += StepSize;
			} else {
				HorzRightStepDur = 0;
				State = RANDDIR_STATE;
			}

			break;
		}

	} // getHorzRightRandomPathSM()

	public void initHorzLeftRandomVar(){

		if (HorzLeftrand == null) {
			this.HorzLeftrand = new Random(System.currentTimeMillis() + randseed);
		}

		this.X = endX;
		HorzLeftrVal = HorzLeftrand.nextInt(endY - startY);
		this.Y = HorzLeftrVal + startY;

		HorzLeftrVal = HorzLeftrand.nextInt(MaxDur - MinDur + 1);
		HorzLeftrandDur = (HorzLeftrVal + MinDur) * frameRate;

	}

	public void getHorzLeftRandomPathSM() {

		switch (State) {

		case IDLE_STATE:

			if (running) {
				initHorzLeftRandomVar();
				State = RANDMOV_STATE;
			}
			break;

		case RANDDIR_STATE:
			HorzLeftrVal = HorzLeftrand.nextInt(MaxDur - MinDur + 1);
			HorzLeftrandDur = (HorzLeftrVal + MinDur) * frameRate;

			// As in getHorzRightRandomPathSM, X wraps only between runs.
			if (X < startX) {
				X = endX;
			}
			State = RANDMOV_STATE;
			break;

		case RANDMOV_STATE:
			HorzLeftStepDur++;

			if (HorzLeftStepDur < HorzLeftrandDur) {
				X -= StepSize;
			} else {
				HorzLeftStepDur = 0;
				State = RANDDIR_STATE;
			}

			break;
		}

	}


	/**
	 * Dir must already be UpDir or DownDir; with RightDir or LeftDir no case below matches and the
	 * point stays still. Nothing in this method enters RANDDIR_STATE; only setState does.
	 */
	public void getVerticalUPDOWNRandompathSM() {

		switch (State) {

		case IDLE_STATE:

			if (running) {
				if (rand == null) {
					this.rand = new Random(System.currentTimeMillis() + randseed);
				}
				State = RANDMOV_STATE;
			}
			break;

		case RANDDIR_STATE:
			// we switch dir
			if( Dir == UpDir ){
				Dir = DownDir;
			}else{
				Dir= UpDir;
			}
			
			randseed = (int) System.currentTimeMillis() + randseed;
			rand.setSeed(randseed);
			
			rVal  = rand.nextInt(endX - startX);
			this.Y= rVal + startX;
			
			if( Dir == UpDir ){
				int sx = Math.abs(startY);
				rVal = rand.nextInt( sx + 100 );
				this.X = startY - rVal + 100;
			}else{
				rVal = rand.nextInt( endY + 100 );
				this.X  = rVal+ endY - 100;
			}
			
			State = RANDMOV_STATE;
			break;

		case RANDMOV_STATE:
			switch (Dir) {

			// we are moving up
			case UpDir: {
				Y -= StepSize;

				// At the top edge Y is clamped, X jumps to a random column in [startX, endX) and
				// the direction flips; endX must exceed startX.
				if (Y <= startY) {
					Y = startY;
					rVal = rand.nextInt(endX - startX);
					X = rVal + startX;
					Dir = DownDir;
				}
				break;

			}

			// we are moving down
			case DownDir: {

				Y += StepSize;

				if (Y >= endY) {
					Y = endY;
					rVal = rand.nextInt(endX - startX);
					X = rVal + startX;
					Dir = UpDir;
				}

				break;
			}

			}

		}

	} // getVerticalUPDOWNRandompathSM()


	/**
	 * Triggers when Y is at or above endY. startY must exceed endY or nextInt throws. For example,
	 * startY 400 and endY 100 give nextInt(300), so Y becomes 400..699. VerzUprand must be
	 * non-null here.
	 */
	public void CheckVerzUpBoundary(){

		if( Y <= endY ){
			VerzUprVal = VerzUprand.nextInt(startY - endY);
			Y = VerzUprVal  + startY;
			VerzUprVal = VerzUprand.nextInt(endX - startX);
			X = VerzUprVal  + startX;
		}

	}

	/**
	 * On reaching endY, Y restarts at startY and X picks a random column in [startX, endX);
	 * VerzDwrand must be non-null.
	 */
	public void CheckVerzDownBoundary(){

		if( Y >= endY ){
			Y = startY;
			VerzDwrVal = VerzDwrand.nextInt(endX - startX);
			X = VerzDwrVal  + startX;
		}

	}


	/**
	 * Starts at (startX, startY). CrossDir keeps its current value, which is CROSS_UP (0) on first
	 * use.
	 */
	public void initCROSSRandomVar(){

		if (Crossrand == null) {
			this.Crossrand = new Random(System.currentTimeMillis() + randseed);
		}

		if (randCrossDir == null) {
			randCrossDir = new Random(System.currentTimeMillis() + randseed);
		}

		this.Y = startY;
		this.X = startX;
		CrossrVal = Crossrand.nextInt(MaxDur -  MinDur + 1);
		CrossrandDur = (CrossrVal + MinDur) * frameRate;

	}

	/**
	 * Uses endY as the upper edge: at or above it the direction becomes CROSS_DOWN, and at or
	 * below startY it becomes CROSS_UP. Between the two the direction is kept. X wraps to startX
	 * while Y stays.
	 */
	public void CheckCrossBoundary( ){
		if( Y <= endY ){
			CrossDir = CROSS_DOWN;
		}else if( Y >= startY ){
			CrossDir = CROSS_UP;
		}

		if( X >= endX ){
			X = startX;
		}

	}

	/**
	 * The X reset is checked second, so it wins: a tick that hits both edges restarts at (startX,
	 * startY) going CROSS_UP.
	 */
	public void CheckCrossUDBoundary( ){
		if( Y >= endY ){
			CrossDir = CROSS_DOWN;
		}

		if( X >= endX ){
			CrossDir = CROSS_UP;
			X = startX;
			Y = startY;
		}

	}

	// moves up-right or down for a random duration, then picks a new
	// random direction
	public void getCrossRandompathSM(){
		switch( State ){
		case IDLE_STATE:

			if (running) {
				initCROSSRandomVar();
				State = RANDMOV_STATE;
			}
			break;
		case RANDDIR_STATE:
			// The random direction can be overridden straight away by CheckCrossBoundary when Y
			// sits on an edge.
			CrossDir = randCrossDir.nextInt(2);
			CrossrVal = Crossrand.nextInt( MaxDur - MinDur + 1 );
			CrossrandDur = ( CrossrVal + MinDur ) * frameRate; 
			CheckCrossBoundary();
			State = RANDMOV_STATE;
			break;
		case RANDMOV_STATE:
			switch( CrossDir ){
			// right top
			case CROSS_UP:
				// Runs are counted as in getHorzRightRandomPathSM. CROSS_UP moves up and right,
				// and CROSS_DOWN moves straight down.
				CrossStepDur++;
				if( CrossStepDur < CrossrandDur ){
					Y -= StepSize;
					X += StepSize;
					CheckCrossBoundary();
				}else{
					CrossStepDur = 0;
					State = RANDDIR_STATE;
				}
				break;

			case CROSS_DOWN:
				CrossStepDur++;
				if( CrossStepDur < CrossrandDur ){
					Y += StepSize;
					CheckCrossBoundary();

				}else{
					CrossStepDur = 0;
					State = RANDDIR_STATE;
				}
				break;
			}

			break;
		}
	}


}
