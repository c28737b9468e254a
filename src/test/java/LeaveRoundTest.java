import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class LeaveRoundTest {

    /** The pause sprite, or the right soft key, leaves a round for the level screen. */
    @Test
    public void exitSpriteAndSoftKeyLeaveTheRound() throws Exception {
        Phone.start();
        gameCanvas gc = Phone.play();
        apple a = (apple) Phone.get(gc, "apple");
        Phone.startLevel1(gc);
        Phone.await("an apple", () -> a.startRunning);
        Phone.tap(220, 15);
        Phone.await("the level screen", () -> gc.curScreen == 0);
        assertFalse(a.startRunning);
        assertEquals(0, Phone.get(gc, "appleCollisionCnt1"));

        Phone.startLevel1(gc);
        Phone.await("an apple", () -> a.startRunning);
        Phone.key(Phone.SOFT2);
        Phone.await("the level screen", () -> gc.curScreen == 0);
        assertFalse(a.startRunning);

        // The left round's clock stops: the next intro popup counts no time.
        Level levels = (Level) Phone.get(gc, "levelC");
        Phone.await("level 1 in place", () -> levels.level1Button.getX() == 24 && levels.levelBG.getY() == 0);
        Phone.tap(36, 92);
        Phone.await("the intro popup", () -> gc.curScreen == 1 && gc.screen);
        Phone.sleep(1500);
        assertEquals(0, gc.paintTimeDur1);
    }
}
