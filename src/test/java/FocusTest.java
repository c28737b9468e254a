/*
 * Walks the level screen's key focus and the help canvas's screens. currentCtrlPos names the
 * focused control: 1, 2 and 5 are the level buttons of those numbers, 7 the exit sprite and 8 the
 * ad banner. With only level 1 open, Right stays on 1 and Up goes to 7. From 7, Left goes to 8,
 * Right back to 7 and Down returns to 1, resetting the exit frame. Once levels 2 and 5 show frame
 * 1, Right moves to 2, Down to 5, Up back to 2 and Left to 1. A level 2 button that has lost focus
 * returns to frame 1.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The level screen's key focus, and the help canvas's screens. */
public class FocusTest {

    @Test
    public void levelScreenFocusSkipsLockedLevels() throws Exception {
        Phone.start();
        menuCanvas mc = HungryPandaV11.mc;
        gameCanvas gc = Phone.play();
        Level levels = (Level) Phone.get(gc, "levelC");
        Phone.key(Phone.RIGHT);
        assertEquals(1, gc.currentCtrlPos);
        assertEquals(1, levels.level1Button.getFrame());
        Phone.key(Phone.RIGHT);
        assertEquals(1, gc.currentCtrlPos);
        Phone.key(Phone.UP);
        assertEquals(7, gc.currentCtrlPos);
        assertEquals(1, levels.exitSprite.getFrame());
        assertEquals(0, levels.level1Button.getFrame());
        Phone.key(Phone.LEFT);
        assertEquals(8, gc.currentCtrlPos);
        Phone.key(Phone.RIGHT);
        assertEquals(7, gc.currentCtrlPos);
        assertFalse(gc.adHover);
        Phone.key(Phone.DOWN);
        assertEquals(1, gc.currentCtrlPos);
        assertEquals(0, levels.exitSprite.getFrame());

        // The menu's flags are set directly; the await holds the keys back until both buttons show
        // frame 1.
        mc.Button2Activate = true;
        mc.Button5Activate = true;
        Phone.await("levels 2 and 5 unlocked", () -> levels.level5Button.getFrame() == 1 && levels.level2Button.getFrame() == 1);
        Phone.key(Phone.RIGHT);
        assertEquals(2, gc.currentCtrlPos);
        assertEquals(2, levels.level2Button.getFrame());
        assertEquals(0, levels.level1Button.getFrame());
        Phone.key(Phone.DOWN);
        assertEquals(5, gc.currentCtrlPos);
        assertEquals(1, levels.level2Button.getFrame());
        Phone.key(Phone.UP);
        assertEquals(2, gc.currentCtrlPos);
        Phone.key(Phone.LEFT);
        assertEquals(1, gc.currentCtrlPos);
        assertEquals(1, levels.level2Button.getFrame());

        // Help: a tap on the button's place only counts on the about screen; keys follow it.
        helpCanvas hc = new helpCanvas();
        // A help canvas of its own, sized 240 by 320, lets its handlers be called directly at
        // fixed points without showing it.
        hc.initScreenSize(240, 320);
        hc.initScreen();
        hc.pointerPressed(120, 256);
        hc.pointerReleased(120, 256);
        assertFalse(hc.aboutusScreen || hc.privacy);
        // A release at 120,100 opens the about screen, though no press went before it.
        hc.pointerReleased(120, 100);
        assertTrue(hc.aboutusScreen);
        hc.keyReleased(Phone.UP);
        assertTrue(hc.pointerPress);
        hc.keyReleased(Phone.LEFT);
        assertFalse(hc.pointerPress);
        assertTrue(hc.aboutusScreen);
        // On the about screen the same point that did nothing before now sets pointerPress, and
        // its release moves on to privacy.
        hc.pointerPressed(120, 256);
        assertTrue(hc.pointerPress);
        hc.pointerReleased(120, 256);
        assertTrue(hc.privacy);
        assertFalse(hc.aboutusScreen);
    }
}
