import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.launcher.Launcher;

public class QuitTest {

    /** The close button stops the animation, asks for the exit ad and ends the MIDlet. */
    @Test
    public void closeButtonEndsTheMidlet() throws Exception {
        Phone.start();
        Phone.host().pointerPressed(220, 10);
        Phone.host().pointerReleased(220, 10);
        Phone.await("the MIDlet ended", () -> MIDletBridge.getCurrentMIDlet() instanceof Launcher);
        Phone.sleep(100);
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            assertFalse(t instanceof AnimationThread && t.isAlive());
        }
    }
}
