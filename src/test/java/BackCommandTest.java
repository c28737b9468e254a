/*
 * Loads the nokia501 device description and sends each Back command through the host's
 * commandAction, waiting for the screen to change after each. Back on the help screen returns to
 * the menu. On a started level it returns to the level screen (curScreen 0), and a second Back
 * returns to the menu. Back on the menu ends the MIDlet, leaving the launcher current.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.launcher.Launcher;

public class BackCommandTest {

    /** On a Nokia501 platform the help, game and menu screens carry a working Back. */
    @Test
    public void backCommandActsLikeExit() throws Exception {
        Phone.start("org/microemu/device/large/nokia501.xml");
        // The platform property shows the device description was loaded before any Back is tried.
        assertEquals("Nokia501", System.getProperty("microedition.platform"));
        menuCanvas mc = HungryPandaV11.mc;

        Phone.tap(206, 278);
        Phone.await("the help screen", () -> Phone.current() == mc.hc);
        Phone.host().commandAction(mc.hc.backCommand, mc.hc);
        Phone.await("the menu", () -> Phone.current() == mc);

        gameCanvas gc = Phone.play();
        Phone.startLevel1(gc);
        Phone.host().commandAction(gc.backCommand, gc);
        Phone.await("the level screen", () -> gc.curScreen == 0);
        Phone.host().commandAction(gc.backCommand, gc);
        Phone.await("the menu", () -> Phone.current() == mc);

        Phone.host().commandAction(mc.backCommand, mc);
        Phone.await("the MIDlet ended", () -> MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }
}
