/*
 * Leaves the level screen by its exit sprite and checks the saved progress and the return to the
 * menu. leave waits until the exit sprite has slid to y 12 before tapping it at 220,28. It then
 * expects the loading screen (curScreen 3), then the menu with playb cleared and the play button
 * sliding to y 249. saved opens the store afresh and expects exactly one record after each leave.
 * The second round clears level 1 first, and its round time is expected as the second saved field.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BackToMenuTest {

    /** Leaving the level screen saves progress, shows loading, then the menu animates. */
    @Test
    public void levelScreenExitSavesAndReturnsToMenu() throws Exception {
        Phone.start();
        menuCanvas mc = HungryPandaV11.mc;
        gameCanvas gc = Phone.play();
        leave(gc);
        assertArrayEquals(new String[] {"1", "0", "0", "0", "0", "0", "0"}, saved());

        // After a round that ended, the mid ad is asked for and the menu still comes back.
        gameCanvas second = Phone.play();
        Phone.clearLevel1(second);
        // Read before leaving, because the second saved field is compared with this time.
        int time = second.paintTimeDur1;
        Phone.tap(119, 294);
        Phone.await("the level screen", () -> second.curScreen == 0);
        assertTrue(second.adActive);
        leave(second);
        assertArrayEquals(new String[] {"2", "" + time, "0", "0", "0", "0", "0"}, saved());
    }

    private static void leave(gameCanvas gc) throws Exception {
        menuCanvas mc = HungryPandaV11.mc;
        Level levels = (Level) Phone.get(gc, "levelC");
        Phone.await("the exit sprite in place", () -> levels.exitSprite.getY() == 12);
        Phone.tap(220, 28);
        Phone.await("the loading bar", () -> gc.curScreen == 3);
        Phone.await("the menu", () -> Phone.current() == mc);
        assertFalse(mc.playb);
        Buttons play = (Buttons) Phone.get(mc, "playButton");
        // Checked before the await so the button is caught still short of its place, proving it
        // slides in rather than appearing placed.
        assertTrue(play.getY() < 249);
        Phone.await("the play button sliding in", () -> play.getY() == 249);
    }

    private static String[] saved() {
        saveGamedb db = new saveGamedb();
        assertEquals(1, db.getNumRecords());
        db.readAllRecords();
        return db.getFileName();
    }
}
