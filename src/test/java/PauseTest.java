/*
 * Checks that hideNotify freezes the menu animation and a round's loop and clock, and that
 * showNotify resumes both. In a round, herox is set while hidden and must stay put until shown.
 * After the level ends, hide and show must leave the ended state alone.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PauseTest {

    /** Hiding the menu or a round pauses its loop and clock; showing goes on; not once ended. */
    @Test
    public void hideAndShowPauseAndResume() throws Exception {
        Phone.start();
        menuCanvas mc = HungryPandaV11.mc;
        Buttons play = (Buttons) Phone.get(mc, "playButton");
        Phone.await("the animation", () -> play.getY() > 0);
        mc.hideNotify();
        // A pause of 100 ms lets any frame in progress finish, so an unchanged y over the next 300
        // ms shows the loop has stopped.
        Phone.sleep(100);
        int y = play.getY();
        Phone.sleep(300);
        assertEquals(y, play.getY());
        mc.showNotify();
        Phone.await("the play button in place", () -> play.getY() == 249);

        gameCanvas gc = Phone.play();
        Phone.startLevel1(gc);
        Phone.await("the clock", () -> gc.paintTimeDur1 >= 1);
        gc.hideNotify();
        // 1100 ms is over a second, so a running clock would have ticked.
        Phone.sleep(1100);
        int t = gc.paintTimeDur1;
        // While hidden, herox stays at -10, and it returns to 0 only after showNotify, so the loop
        // is what resets it.
        gc.herox = -10;
        Phone.sleep(1100);
        assertEquals(t, gc.paintTimeDur1);
        assertEquals(-10, gc.herox);
        gc.showNotify();
        Phone.await("the loop", () -> gc.herox == 0);
        Phone.await("the clock again", () -> gc.paintTimeDur1 > t);

        // 16 is level 1's target, so this count ends the round.
        Phone.set(gc, "appleCollisionCnt1", 16);
        Phone.await("level cleared", () -> gc.levelend);
        gc.hideNotify();
        assertFalse(gc.isPaused);
        gc.showNotify();
        assertTrue(gc.levelend);
    }
}
