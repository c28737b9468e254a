/*
 * Presses play and records each screen class shown until the game canvas appears, which proves the
 * loading bar came just before it. It then follows the level screen's background and six level
 * buttons as they slide into a 3x2 grid, all locked. A tap on the locked level 2 must leave the
 * level screen in place.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelSelectTest {

    /** Play shows the loading bar, then the level screen sliding in, locks and the banner. */
    @Test
    public void playOpensLevelScreen() throws Exception {
        Phone.start();
        menuCanvas mc = HungryPandaV11.mc;
        // These events are sent raw, without Phone.tap's sync, so Phone.shown can watch from the
        // start and catch the short-lived loading bar.
        Phone.host().pointerPressed(114, 279);
        Phone.host().pointerReleased(114, 279);
        java.util.Vector seen = Phone.shown(() -> Phone.current() == mc.gc && mc.gc != null);
        assertEquals(loadingProgressBar.class, seen.elementAt(seen.size() - 2));
        gameCanvas gc = mc.gc;
        Level levels = (Level) Phone.get(gc, "levelC");
        assertEquals(0, gc.curScreen);
        // A y between 0 and 320 catches the background while it is still moving, before it settles
        // at 0.
        Phone.await("the background moving", () -> levels.levelBG.getY() < 320);
        assertTrue(levels.levelBG.getY() > 0);
        Phone.await("the background in place", () -> levels.levelBG.getY() == 0);
        Buttons[] buttons = {levels.level1Button, levels.level2Button, levels.level3Button,
            levels.level4Button, levels.level5Button, levels.level6Button};
        Phone.await("the buttons in place", () -> buttons[4].getY() == 160 && buttons[0].getX() == 24);
        for (int i = 0; i < 6; i++) {
            // The buttons form a grid of columns 72 apart and rows 80 apart: level 5, i = 4, sits
            // at 24+72 = 96, 80+80 = 160.
            assertEquals("x of level " + (i + 1), 24 + 72 * (i % 3), buttons[i].getX());
            assertEquals("y of level " + (i + 1), 80 + 80 * (i / 3), buttons[i].getY());
            assertEquals("frame of level " + (i + 1), 0, buttons[i].getFrame());
        }
        assertEquals(0, levels.starlevel1Button.getFrame());

        // 108,92 falls inside level 2's button at 96,80. It is locked, so neither the screen nor
        // the popup flag changes.
        Phone.tap(108, 92);
        Phone.sleep(100);
        assertEquals(0, gc.curScreen);
        assertFalse(gc.screen);

        int[] s = Phone.screen();
        assertEquals(Phone.colour("/images/levelBg.jpg"), Phone.at(s, 60, 220));
        assertEquals(0xffffff, Phone.at(s, 120, 270));
    }
}
