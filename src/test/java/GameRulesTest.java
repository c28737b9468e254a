/*
 * Checks a round's rules by driving gameCanvas.doMovements by hand on a started level 1. start
 * replaces the two sounds with counting players, so each play can be counted. freshRound resets
 * the shared round state before every test: three hearts, score 0 and no finger, with one tick to
 * settle. Tests then place fruits, tomatoes or paths by their fields, tick, and compare score,
 * hearts, flags and positions with worked numbers.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules a round rests on. The round's loop is paused (the canvas is hidden), and each test
 * takes the game's ticks itself through doMovements.
 */
public class GameRulesTest {

    /**
     * Shared by all tests and set up once, so each test depends on freshRound to undo what the one
     * before changed.
     */
    static gameCanvas gc;
    static Score sc;
    static apple a;
    static SoundTest.CountingPlayer eat, hit;

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
        gc = Phone.play();
        Phone.startLevel1(gc);
        gc.hideNotify();
        sc = (Score) Phone.get(gc, "sc");
        a = (apple) Phone.get(gc, "apple");
        eat = new SoundTest.CountingPlayer();
        hit = new SoundTest.CountingPlayer();
        // The sound fields take the counting players; freshRound zeroes their plays after its
        // settling tick.
        gc.positive = eat;
        gc.negative = hit;
    }

    /** A fresh round: the hero at rest at 20,60 and the apple running far from it. */
    @Before
    public void freshRound() throws Exception {
        Phone.call(gc, "levelReactive");
        gc.Level = 1;
        gc.levelend = false;
        gc.gameover = false;
        gc.frameStop = false;
        gc.herodisp = false;
        gc.heroDisappear = false;
        gc.appleSp = false;
        gc.appleBlast = false;
        gc.HEROSTATE = 0;
        gc.heroSprite = gc.normalSprite;
        gc.herox = 20;
        gc.heroy = 60;
        gc.paintTimeDur1 = 0;
        gc.soundEnable = true;
        sc.Score = 0;
        Phone.set(gc, "HeartCount", 3);
        Phone.set(gc, "fingerTouch", false);
        a.startRunning = true;
        a.STATE = a.MOVING;
        a.X = 200;
        a.Y = 280;
        gc.APPLE_STATE = 1;
        // One tick applies the reset before the counters are cleared, so nothing played on it is
        // counted against a test.
        gc.doMovements();
        eat.plays = 0;
        hit.plays = 0;
    }

    private static void tick(int n) {
        for (int i = 0; i < n; i++) {
            gc.doMovements();
        }
    }

    /** Holds the finger on the hero so that its mouth is open and hits count. */
    private static void touch() throws Exception {
        Phone.set(gc, "fingerTouch", true);
    }

    @Test
    public void eachFruitScoresWithItsFlyUpAndSound() throws Exception {
        strawberry sb = (strawberry) Phone.get(gc, "sb1");
        sb.startRunning = true;
        sb.STATE = sb.MOVING;
        sb.X = gc.herox + 2;
        sb.Y = gc.heroy + 2;
        touch();
        // With the finger held, the strawberry 2 pixels inside the hero is eaten on one tick: 50
        // points, shown as +50 rising from the berry's Y.
        tick(1);
        assertEquals(50, sc.Score);
        assertEquals(50, sc.PlusNum);
        assertTrue(sc.plusScore11);
        assertEquals(sb.Y, sc.y);

        carrot ct = (carrot) Phone.get(gc, "ct1");
        ct.startRunning = true;
        ct.STATE = ct.MOVING;
        ct.X = gc.herox + 4;
        ct.Y = gc.heroy + 4;
        // The finger stays down: the carrot 4 pixels in adds 30 (50 + 30 = 80), and the apple 6
        // pixels in adds 20 to reach 100.
        tick(1);
        assertEquals(80, sc.Score);
        assertEquals(30, sc.PlusNum);

        a.X = gc.herox + 6;
        a.Y = gc.heroy + 6;
        tick(1);
        assertEquals(100, sc.Score);
        assertEquals(20, sc.PlusNum);
        assertEquals(1, Phone.get(gc, "appleCollisionCnt1"));
        // One eat sound per fruit, three in all, and no hit sound.
        assertEquals(3, eat.plays);
        assertEquals(0, hit.plays);

        // The fly-up rises 5 pixels a paint and ends once it has reached 25.
        sc.y = 42;
        Image img = Image.createImage(240, 320);
        int[] ys = new int[5];
        for (int i = 0; i < 5; i++) {
            sc.dopaintNum(img.getGraphics());
            ys[i] = sc.y;
        }
        // From 42 the fly-up gives 37, 32 and 27, then 22, the first value under 25; that ends it,
        // so the fifth paint leaves 22.
        assertEquals("37 32 27 22 22", ys[0] + " " + ys[1] + " " + ys[2] + " " + ys[3] + " " + ys[4]);
        assertFalse(sc.plusScore11);
    }

    @Test
    public void soundOffEatsInSilence() throws Exception {
        // Sound off still scores the apple's 20 but plays nothing.
        gc.soundEnable = false;
        a.X = gc.herox;
        a.Y = gc.heroy;
        touch();
        tick(1);
        assertEquals(20, sc.Score);
        assertEquals(0, eat.plays);
    }

    /**
     * Puts t1 moving 3 pixels inside the hero, with isHero and collisionWithHeroAsFood cleared and
     * its path in state 1.
     */
    private static tomato tomatoOnHero() throws Exception {
        tomato t = (tomato) Phone.get(gc, "t1");
        t.startRunning = true;
        t.STATE = t.MOVING;
        t.isHero = false;
        t.collisionWithHeroAsFood = false;
        t.randpath.State = 1;
        t.X = gc.herox + 3;
        t.Y = gc.heroy + 3;
        return t;
    }

    @Test
    public void tomatoTakesHeartThenVanishThenGameOver() throws Exception {
        tomato t = tomatoOnHero();
        touch();
        tick(1);
        // The hit takes one heart (3 to 2), starts a minus fly-up at the tomato's Y and plays the
        // hit sound once, leaving the score at 0.
        assertEquals(2, Phone.get(gc, "HeartCount"));
        assertTrue(sc.plusScore);
        assertEquals(t.Y, sc.y);
        assertEquals(1, hit.plays);
        assertEquals(0, sc.Score);

        // On the tick after the hit, the hero shows the vanish sprite.
        tick(1);
        assertTrue(gc.heroSprite == Phone.get(gc, "herodisappSprite"));
        tick(9);
        assertFalse(gc.herodisp);
        // Ten ticks after the hit herodisp is still false; the eleventh sets it and restores the
        // normal sprite, with hearts left so no game over.
        tick(1);
        assertTrue(gc.herodisp);
        assertTrue(gc.heroSprite == gc.normalSprite);
        assertFalse(gc.gameover);

        // A heart is never taken below 0, and the last one ends the game after the vanish.
        Phone.set(gc, "HeartCount", 0);
        gc.herodisp = false;
        tomatoOnHero();
        tick(1);
        assertEquals(0, Phone.get(gc, "HeartCount"));
        Phone.set(gc, "fingerTouch", false);
        // With no hearts, the hit leaves HeartCount at 0; two ticks on there is still no game
        // over, and after ten more the vanish has run and gameover, frameStop and adActive are
        // set.
        tick(2);
        assertFalse(gc.gameover);
        tick(10);
        assertTrue(gc.gameover);
        assertTrue(gc.frameStop);
        assertTrue(gc.adActive);
    }

    @Test
    public void strawberryAndCarrotLeaveAfterAHundredTicks() throws Exception {
        strawberry sb = (strawberry) Phone.get(gc, "sb1");
        carrot ct = (carrot) Phone.get(gc, "ct1");
        sb.startRunning = true;
        sb.STATE = sb.MOVING;
        sb.framecnt = 0;
        sb.X = 150;
        sb.Y = 150;
        ct.startRunning = true;
        ct.STATE = ct.MOVING;
        ct.framecnt = 0;
        ct.X = 150;
        ct.Y = 200;
        // Each tick is painted, as the game's loop does.
        Image img = Image.createImage(240, 320);
        // i runs 0 to 100, so 101 painted ticks take both from framecnt 0 past a hundred; after
        // that both stop running and fall back to IDLE.
        for (int i = 0; i <= 100; i++) {
            tick(1);
            gc.doDraw(img.getGraphics());
        }
        assertFalse(sb.startRunning);
        assertEquals(sb.IDLE, sb.STATE);
        assertFalse(ct.startRunning);
        assertEquals(ct.IDLE, ct.STATE);
    }

    @Test
    public void tomatoesTurnAtTheirEdgesInsideTheirZone() throws Exception {
        // A tomato crossing to the right turns at the right edge and walks back left.
        tomato lr = (tomato) Phone.get(gc, "LRT1");
        lr.Start(0);
        lr.doMovements();
        Randompath p = lr.randpath;
        p.Dir = p.RightDir;
        // Heading right one pixel short of endX, the path must have turned by the third tick,
        // which moves the tomato left of where the second left it.
        p.X = p.endX - 1;
        lr.doMovements();
        lr.doMovements();
        int x = lr.X;
        lr.doMovements();
        assertEquals(p.LeftDir, p.Dir);
        assertTrue(lr.X < x);

        // A tomato going up comes back down in a column of its own zone.
        tomato v = (tomato) Phone.get(gc, "t1");
        v.Start(0);
        v.doMovements();
        Randompath q = v.randpath;
        // Repeated 100 times so many turns are checked; each must turn the path down and put X in
        // [startX, endX).
        for (int i = 0; i < 100; i++) {
            q.Dir = q.UpDir;
            q.Y = q.startY + 1;
            v.doMovements();
            assertEquals(q.DownDir, q.Dir);
            assertTrue("x " + v.X, v.X >= q.startX && v.X < q.endX);
        }
    }

    @Test
    public void pathStylesJumpWrapAndRestartAfterRelease() {
        // Jump: from the left, X walks all the way to endX before the jump.
        Randompath jump = new Randompath(1);
        jump.initRand(240, 320, 0, 200, 50, 200, 10, 1, 7);
        jump.Start();
        // Steps until RANDMOV_STATE or for at most 20 steps; X must then be 50.
        for (int i = 0; i < 20 && jump.State != jump.RANDMOV_STATE; i++) {
            jump.getRandomPath();
        }
        assertEquals(50, jump.X);

        // Left: starts at the right edge, and comes back there once it has left the zone.
        Randompath left = new Randompath(1);
        left.initRand(240, 320, 0, 50, 100, 250, 1, 1, 2);
        left.Start();
        left.getRandomPath();
        assertEquals(100, left.X);
        for (int i = 0; i < 200; i++) {
            left.getRandomPath();
            // Over 200 steps X never passes 100 and never goes down to -20.
            assertTrue("x " + left.X, left.X > -20 && left.X <= 100);
        }

        // The tomatoes' two styles make their generator again after nullObjects.
        Randompath lr = new Randompath(1);
        lr.initRand(240, 320, 0, 50, 100, 250, 1, 1, lr.RANDOM_LR);
        lr.nullObjects();
        // The test passes as long as neither path throws in the 100 steps below after nullObjects.
        lr.Start();
        Randompath v = new Randompath(1);
        v.initRand(240, 320, 0, 50, 100, 250, 1, 1, v.VERZ_UPDOWN);
        v.Dir = v.UpDir;
        v.nullObjects();
        v.Start();
        // Both reach an edge, where they use it.
        for (int i = 0; i < 100; i++) {
            lr.getRandomPath();
            v.getRandomPath();
        }
    }

    @Test
    public void eachLevelEndsAtItsAppleTarget() throws Exception {
        // Apples needed for levels 1 to 6. One short leaves levelend false, and the target sets
        // it; level 3, for example, stays open at 25 and ends at 26.
        int[] targets = {16, 20, 26, 32, 42, 52};
        for (int level = 1; level <= 6; level++) {
            freshRound();
            gc.Level = level;
            Phone.set(gc, "appleCollisionCnt1", targets[level - 1] - 1);
            tick(1);
            assertFalse("level " + level, gc.levelend);
            Phone.set(gc, "appleCollisionCnt1", targets[level - 1]);
            tick(1);
            assertTrue("level " + level, gc.levelend);
        }
        // With no hearts left, the apples don't clear the level.
        freshRound();
        // Sixteen apples on level 1 with no hearts left do not end it.
        Phone.set(gc, "HeartCount", 0);
        Phone.set(gc, "appleCollisionCnt1", 16);
        tick(1);
        assertFalse(gc.levelend);
    }

    @Test
    public void popupStarsFollowTheRoundTime() throws Exception {
        // Per level, the first time limit still gives 3 stars, one second more gives 2, and the
        // second limit gives 2 with one more giving 1. Level 1: 40 gives 3, 41 and 50 give 2, 51
        // gives 1.
        int[][] limits = {{40, 50}, {50, 60}, {60, 65}, {70, 75}, {80, 85}, {90, 95}};
        Sprite stars = (Sprite) Phone.get(gc, "starSprite2");
        for (int level = 1; level <= 6; level++) {
            gc.Level = level;
            gc.levelend = true;
            int[] times = {limits[level - 1][0], limits[level - 1][0] + 1, limits[level - 1][1], limits[level - 1][1] + 1};
            int[] frames = {3, 2, 2, 1};
            for (int i = 0; i < 4; i++) {
                gc.paintTimeDur1 = times[i];
                gc.starSetting();
                assertEquals("level " + level + " at " + times[i], frames[i], stars.getFrame());
            }
        }
        gc.levelend = false;
        gc.gameover = true;
        gc.starSetting();
        // A game over shows frame 0, whatever the time.
        assertEquals(0, stars.getFrame());
    }

    @Test
    public void bestTimeKeepsTheLowestNonZero() throws Exception {
        gc.Level = 2;
        gc.level2BestPlay = 55;
        gc.paintTimeDur1 = 48;
        // 48 beats the stored 55 and is copied to value2. 60 is slower and 0 is no time, so both
        // leave 48. A stored 0 counts as no best, so level 1 takes 33.
        gc.checkScore();
        assertEquals(48, gc.level2BestPlay);
        assertEquals(48, gc.value2);
        gc.paintTimeDur1 = 60;
        gc.checkScore();
        assertEquals(48, gc.level2BestPlay);
        gc.paintTimeDur1 = 0;
        gc.checkScore();
        assertEquals(48, gc.level2BestPlay);
        gc.Level = 1;
        gc.level1BestPlay = 0;
        gc.paintTimeDur1 = 33;
        gc.checkScore();
        assertEquals(33, gc.level1BestPlay);
        assertEquals(33, gc.value);
    }

    @Test
    public void tomatoesJoinInStages() throws Exception {
        tomato t1 = (tomato) Phone.get(gc, "t1");
        tomato lrt1 = (tomato) Phone.get(gc, "LRT1");
        // Eating the second apple arms the first tomato, the fourth the next.
        Phone.set(gc, "appleCollisionCnt1", 1);
        a.X = gc.herox;
        a.Y = gc.heroy;
        touch();
        tick(1);
        assertTrue(gc.appleCollision);
        assertFalse(gc.appleCollision2);
        // With the finger lifted, two ticks at two apples still leave t1 idle; it starts only on
        // the tick that sees 4.
        Phone.set(gc, "fingerTouch", false);
        tick(2);
        assertFalse(t1.startRunning);
        Phone.set(gc, "appleCollisionCnt1", 4);
        tick(1);
        assertTrue(t1.startRunning);
        // appleCollision2 is set by hand; LRT1 then stays idle at 7 apples and starts at 8.
        gc.appleCollision2 = true;
        Phone.set(gc, "appleCollisionCnt1", 7);
        tick(1);
        assertFalse(lrt1.startRunning);
        Phone.set(gc, "appleCollisionCnt1", 8);
        tick(1);
        assertTrue(lrt1.startRunning);
    }

    @Test
    public void keypadStepGrowsAndStopsAtTheBounds() throws Exception {
        // Held count to step: 0 and 15 give 3, 16 gives 4, and 31 and 61 both give 5, so the step
        // stops growing at 5.
        int[][] steps = {{0, 3}, {15, 3}, {16, 4}, {31, 5}, {61, 5}};
        for (int i = 0; i < steps.length; i++) {
            gc.up = true;
            gc.heroy = 200;
            gc.speedIncrease = steps[i][0];
            gc.keyHeromove();
            assertEquals("held " + steps[i][0], 200 - steps[i][1], gc.heroy);
        }
        gc.speedIncrease = 0;
        // From 33 a step of 3 lands on the top bound of 30, and the next press stays there.
        gc.heroy = 33;
        gc.keyHeromove();
        assertEquals(30, gc.heroy);
        gc.keyHeromove();
        assertEquals(30, gc.heroy);
        gc.up = false;

        gc.right = true;
        // At 190 right, 290 down and 8 left, a press does not move the hero.
        gc.herox = 190;
        gc.keyHeromove();
        assertEquals(190, gc.herox);
        gc.right = false;
        gc.down = true;
        gc.heroy = 290;
        gc.keyHeromove();
        assertEquals(290, gc.heroy);
        gc.down = false;
        gc.lefts = true;
        gc.herox = 8;
        gc.keyHeromove();
        assertEquals(8, gc.herox);
        gc.lefts = false;

        // Arrow keys hold a direction until any key is let go.
        gc.handleUserEvents(new UserEvent(3, 0, 0, 2, "LEFT"));
        assertTrue(gc.lefts);
        gc.handleUserEvents(new UserEvent(4, 0, 0, 0, "SELECT"));
        assertFalse(gc.lefts);

        // A touch above the top of the play area is brought back to 30.
        gc.herox = 100;
        gc.heroy = 5;
        tick(1);
        assertEquals(30, gc.heroy);
    }
}
