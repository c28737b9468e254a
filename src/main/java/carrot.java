/*
 * Moves a carrot through three states, IDLE, MOVING and BLAST, one step per doMovements call,
 * while doPaint draws the current state. initcarrot must run after carrotSprite is assigned; it
 * seeds a Random from the clock, reads the sprite size and picks a start cell. Start arms the
 * carrot, and chkCollision raises flags that the next step turns into a blast or into isHero. A
 * MOVING carrot also times out, and both the timeout and a finished blast stop it and set carrot1.
 * screenWidth and screenHeight are static and shared by all carrots.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class carrot {
	int frameRate = 30;

	int RandSeed = 123;
	int RandSeedOffset;
	int X, Y, W, H, Xoff, Yoff;
	int startX = 0, endX = 0;
	int startY = 0, endY = 0;
	int Dir = 0;
	int rno = 8, cno = 8, qutRandom = 3;
	double cellWidth, cellHeight;
	public final int LEFTDIR = 1;
	public final int RIGHTDIR = 0;

	public final int IDLE = 0;
	public final int MOVING = 1;
	public final int BLAST = 2;
	public final int CARROT_CP = 0;
	public final int CARROT_BODY = 1;
	int STATE = IDLE;
	int randDur = 0;
	int rVal = 0;
	int rValX = 0, rValY = 0;
	int framecnt = 0, framecnts = 0;

	String boxName;
	String pathStyle;
	Random rand = null;
	Randompath randpath = null;
	boolean carrotSpriteVisible = false;
	Sprite carrotSprite;
	Sprite HeroCollisionPointSprite;
	Sprite carrotBlastSprite;
	boolean collisionWithHeroAsFood = false;
	boolean collisionWithFinger = false;

	int hcpX;
	int hcpY;
	int hcpW;
	int hcpH;
	int hcpXoff;
	int hcpYoff;
	private int MaxDur;
	private int MinDur;
	private static int screenWidth, screenHeight;

	int startOff;

	boolean startRunning = false;
	boolean carrot1 = false;

	boolean isHero = false;
	gameCanvas gc;

	public carrot() {

	}

	public void setScreenSize(int screenW, int screenH) {

		screenWidth = screenW;
		screenHeight = screenH;
	}

	public boolean isHero() {
		return isHero;
	}

	public void initcarrot(int offset) {
		RandSeedOffset = offset;
		try {
			Thread.sleep(25);
		} catch (Exception ef) {

		}
		// The 25 ms sleep lets the clock move on before seeding, and offset separates objects
		// seeded together. rand is created only when absent. randpath is not created here, so it
		// must be assigned before SetSpeed or a CARROT_BODY check.
		RandSeed = (int) System.currentTimeMillis() + RandSeedOffset;
		if (rand == null)
			rand = new Random(RandSeed);
		W = carrotSprite.getWidth();
		H = carrotSprite.getHeight();
		Xoff = W / 2;
		Yoff = H / 2;

		STATE = IDLE;

		initXYS();

	}

	public void SetSpeed(int speed) {
		if ((screenWidth == 640)) {
			speed += 2;
			randpath.setSpeed(speed);
		} else if ((screenWidth == 400)) {
			randpath.setSpeed(speed);

		}
	}

	public void Start(int load) {
		startOff = load;
		startRunning = true;

	}

	public void Stop() {
		startRunning = false;
		carrotSprite.setVisible(false);
	}

	public void initXYS() {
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
		rValX = rand.nextInt(cno);
		rValY = rand.nextInt(rno);

		// pick a random grid cell, skipping the top row
		d = rValX * cellWidth;
		double dY = rValY * cellHeight;
		dY += cellHeight;
		X = (int) d;
		Y = (int) dY;
	}

	public void doMovements() {

		runStateMachine();

	}

	public void SetX(int x1) {
		X = x1;
	}

	public void SetY(int x1) {
		Y = x1;
	}

	public boolean getVisibility() {
		return carrotSpriteVisible;
	}

	public void runStateMachine() {

		switch (STATE) {

		case IDLE:
			if (!startRunning) {
				STATE = IDLE;
				carrotSprite.setVisible(false);

			} else {
				initXYS();
				// move the carrot off the hero if it spawned on top of it
				if (X >= HungryPandaV11.mc.gc.herox && X <= (HungryPandaV11.mc.gc.herox + HungryPandaV11.mc.gc.herow)
						&& Y >= HungryPandaV11.mc.gc.heroy && Y <= (HungryPandaV11.mc.gc.heroy + HungryPandaV11.mc.gc.heroh)) {

					// Only the top-left corner is tested against the herox/heroy/herow/heroh
					// rectangle. Past the first quarter of both axes, the carrot jumps one sprite
					// size down-right if that stays on screen, else up-left; elsewhere it goes
					// down-right. For a 400x600 screen and a 30x30 sprite, (380, 580) becomes
					// (350, 550).
					if (X > (screenWidth / 4) && Y > (screenHeight / 4)) {
						if (X < screenWidth - W && Y < screenHeight - H) {
							X += W;
							Y += H;
						} else {
							X -= W;
							Y -= H;
						}
					} else {
						X += W;
						Y += H;
					}

				}
				STATE = MOVING;
				carrotSprite.setVisible(true);
				carrotBlastSprite.setVisible(false);

			}
			break;

		case MOVING:

			// the carrot disappears on its own after a while
			if (framecnt >= 100) {
				carrotSprite.setVisible(false);
				framecnt = 0;
				startRunning = false;
				carrot1 = true;
				STATE = IDLE;
			}
			// This is not an else branch, so a food hit still switches to BLAST in the same tick
			// as the timeout; otherwise the carrot stays IDLE.
			if (collisionWithHeroAsFood) {

				collisionWithHeroAsFood = false;

				carrotSprite.setVisible(false);

				framecnt = 0;

				STATE = BLAST;
				carrotBlastSprite.setVisible(true);

			} else if (collisionWithFinger) {

				// Because the finger check follows the timeout check, a finger hit still sets
				// isHero in the step where the carrot times out; it leaves carrot1 unchanged.
				collisionWithFinger = false;
				framecnt = 0;
				carrotSprite.setVisible(false);
				isHero = true;
				startRunning = false;
				STATE = IDLE;

			} else if (STATE == MOVING) {

				// Every exit from MOVING or BLAST resets framecnt to 0, and it rises once per
				// quiet step, so the timeout fires on the 101st MOVING step.
				framecnt++;
				STATE = MOVING;

			}

			break;

		case BLAST:
			carrotSprite.setVisible(false);
			carrotBlastSprite.setVisible(true);

			// Entering at framecnt 0, the blast lasts 19 steps (0 through 18). It then hides and
			// rewinds the blast sprite, stops the carrot and sets carrot1.
			if (framecnt >= 18) {

				framecnt = 0;

				carrotBlastSprite.setVisible(false);

				carrotBlastSprite.setFrame(0);
				startRunning = false;
				carrot1 = true;

				STATE = IDLE;

			} else {
				framecnt++;

				// Continue the blast animations...
				STATE = BLAST;
			}
			break;

		}

	}

	public void doPaint(Graphics g) {
		if (!startRunning)
			return;
		if (STATE == BLAST && !HungryPandaV11.mc.gc.frameStop) {
			paintSprite(g, carrotBlastSprite, (X - W), (Y - H));
			// The blast sprite advances one frame on each paint where framecnt is even and
			// nonzero, and Sprite.nextFrame wraps to the first frame after the last. Nothing is
			// drawn while frameStop is set.
			if (framecnt % 2 == 0 && framecnt != 0) {
				carrotBlastSprite.nextFrame();
			}
		} else if (STATE == MOVING) {
			// then draw it
			carrotSprite.setVisible(true);
			paintSprite(g, carrotSprite, X, Y);

			// framecnts is the paint's own count, so the state machine's timeout count in framecnt
			// is left alone.
			framecnts++;
			if (framecnts > 2) {
				framecnts = 0;
				if (!HungryPandaV11.mc.gc.frameStop) {
					carrotSprite.nextFrame();
				}

			}
		}

	}

	public void nullObject() {
		if (carrotSprite != null)
			carrotSprite = null;
		if (carrotBlastSprite != null)
			carrotBlastSprite = null;

		if (rand != null)
			rand = null;
		if (randpath != null)
			randpath = null;
	}

	private void paintSprite(Graphics g, Sprite sprite, int x, int y) {
		sprite.setPosition(x, y);
		sprite.paint(g);
	}

	/**
	 * obj picks the test: CARROT_CP checks the rectangle (x, y, w, h), and CARROT_BODY checks the
	 * point (x, y). Either acts only while MOVING with no unhandled hit, and the result is true
	 * only for a new hit.
	 */
	public boolean chkCollision(int obj, Sprite spr, int x, int y, int w, int h) {
		boolean ret = false;
		switch (obj) {
		case CARROT_CP: {
			int herox = x;
			int heroy = y;
			int herow = w;
			int heroh = h;
			int aW = carrotSprite.getWidth();
			int aH = carrotSprite.getHeight();
			// midpoints of the left and right edges
			int p01x = X;
			int p01y = Y + (H / 2);
			int p02x = X + W;
			int p02y = Y + (H / 2);

			// With X = 100, Y = 200, W = 40 and H = 20, the four test points are (100, 200), (100,
			// 210), (140, 210) and (140, 220). Each is checked with inclusive edges, and the first
			// one inside sets the hit.
			if (STATE != IDLE && STATE != BLAST && !collisionWithHeroAsFood) {
				// Check intersection with hero.
				if (

				(X >= herox && X <= (herox + herow) && Y >= heroy && Y <= (heroy + heroh))) {

					collisionWithHeroAsFood = true;
					framecnt = 0;
					ret = true;

				} else if (
				// p1
				(p01x >= herox && p01x <= (herox + herow) && (p01y) >= heroy && (p01y) <= (heroy + heroh))) {
					collisionWithHeroAsFood = true;
					framecnt = 0;
					ret = true;

				} else if (
				// p2
				(p02x >= herox && p02x <= (herox + herow) && (p02y) >= heroy && (p02y) <= (heroy + heroh))) {
					collisionWithHeroAsFood = true;
					framecnt = 0;
					ret = true;

				} else if (
				// width,height
				(X + aW) >= herox && (X + aW) <= (herox + herow)
						&& (Y + aH) >= heroy && (Y + aH) <= (heroy + heroh)) {
					collisionWithHeroAsFood = true;
					framecnt = 0;
					ret = true;

				}
			}
			break;
		}
		case CARROT_BODY: {
			int fx = x;
			int fy = y;
			// Unlike CARROT_CP, this case leaves framecnt alone; the next MOVING step resets it
			// when it handles the finger hit.
			if (STATE != IDLE && STATE != BLAST && !collisionWithFinger) {
				if (randpath.State != randpath.IDLE_STATE) {
					if ((fx >= X && fx <= (X + W) && fy >= Y && fy <= (Y + H))) {

						collisionWithFinger = true;

						ret = true;

					}

				}
			}

			break;
		}
		default:
			break;
		}
		return ret;
	}
}
