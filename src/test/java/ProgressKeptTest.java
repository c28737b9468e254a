/*
 * Plays level 1 to its end and leaves through the level screen, the menu and the close button to
 * the emulator's launcher. It then starts the MIDlet again and checks that the unlocks, the best
 * time and the stars come back. The await requires HungryPandaV11.mc to differ from the first
 * menu, so the checks run on new canvases rather than on the old objects.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.CommonInterface;
import org.microemu.app.launcher.Launcher;

public class ProgressKeptTest {

    /** After quitting and starting again, level 2 is unlocked and level 1 has its stars. */
    @Test
    public void progressComesBackAfterRestart() throws Exception {
        Phone.start();
        menuCanvas first = HungryPandaV11.mc;
        gameCanvas gc = Phone.play();
        Phone.clearLevel1(gc);
        // The clock value at the end of the round; after the restart it must come back as level
        // 1's best time.
        int time = gc.paintTimeDur1;
        Phone.tap(119, 294);
        Level levels = (Level) Phone.get(gc, "levelC");
        // Waits until the level screen shows and its exit sprite has reached y 12, so the tap at
        // 220,28 lands on it.
        Phone.await("the level screen", () -> gc.curScreen == 0 && levels.exitSprite.getY() == 12);
        Phone.tap(220, 28);
        Phone.await("the menu", () -> Phone.current() == first);
        // Press and release at the top right go through the host, and end the MIDlet for the
        // launcher.
        Phone.host().pointerPressed(220, 10);
        Phone.host().pointerReleased(220, 10);
        Phone.await("the launcher", () -> MIDletBridge.getCurrentMIDlet() instanceof Launcher);

        // Start it again as the emulator's launcher does.
        ((CommonInterface) Phone.get(MIDletBridge.getCurrentMIDlet(), "common")).initMIDlet(true);
        Phone.await("the game again", () -> HungryPandaV11.mc != first && Phone.current() == HungryPandaV11.mc);
        gameCanvas again = Phone.play();
        assertTrue(HungryPandaV11.mc.Button2Activate);
        assertEquals(time, again.level1BestPlay);
        Level restored = (Level) Phone.get(again, "levelC");
        assertEquals(3, restored.starlevel1Button.getFrame());
        // Polled rather than asserted at once, because the level 2 frame is only expected to reach
        // 1 at some point after the canvas is shown.
        Phone.await("level 2 unlocked", () -> restored.level2Button.getFrame() == 1);
    }
}
