/*
 * Walks the help flow of the running game through Phone: the info button opens the help canvas,
 * taps step through the help, about and privacy screens, and a last tap returns to the menu. Each
 * screen is identified by sampling pixels against the placeholder image colours. The same route is
 * then repeated with key codes. The steps must run in this order, since each acts on the screen
 * the step before left showing. Last, a loading bar that is started and stopped at once must leave
 * no thread running.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HelpTest {

    /** Help, about with its Privacy Policy button, the privacy text, and back to the menu. */
    @Test
    public void helpAboutPrivacyAndBack() throws Exception {
        Phone.start();
        menuCanvas mc = HungryPandaV11.mc;
        Buttons play = (Buttons) Phone.get(mc, "playButton");
        // Taps only hit their targets once the menu buttons stop sliding, and the play button
        // reaching y 249 marks that point, so the tap at 206,278 lands on the info control.
        Phone.await("the play button in place", () -> play.getY() == 249);
        Phone.tap(206, 278);
        Phone.await("the help screen", () -> Phone.current() == mc.hc);
        helpCanvas hc = mc.hc;
        // Phone.colour takes the top-left pixel of the placeholder image, so a match at 120,100
        // shows that image fills the screen there.
        assertEquals(Phone.colour("/images/infoscreen.jpg"), Phone.at(Phone.screen(), 120, 100));
        Phone.tap(120, 100);
        int[] about = Phone.screen();
        assertEquals(Phone.colour("/images/infoabout.jpg"), Phone.at(about, 120, 100));
        // Two pixels inside hc.butX,hc.butY the button colour must show, which places the Privacy
        // Policy button where the canvas says it is.
        assertEquals(0x430b0f, Phone.at(about, hc.butX + 2, hc.butY + 2));
        Phone.tap(120, 256);
        assertTrue(hc.privacy);
        int[] privacy = Phone.screen();
        int bottom = 0;
        // Row by row, bottom is left at the last row from contentY to 319 that holds a white
        // pixel, and rows with no text keep the earlier value.
        for (int y = hc.contentY; y < 320; y++) {
            bottom = rowHasText(privacy, y) ? y : bottom;
        }
        // A font 16 pixels high gives pitch 13, so the text must reach below contentY + 117, more
        // than nine lines of policy text.
        int pitch = javax.microedition.lcdui.Font.getDefaultFont().getHeight() - 3;
        assertTrue("text ends at " + bottom, bottom > hc.contentY + 9 * pitch);

        Phone.tap(120, 100);
        assertEquals(mc, Phone.current());
        // Right after the return the play button sits above 249, so the slide-in animation has
        // restarted.
        assertTrue(play.getY() < 249);
        Phone.await("the play button sliding in again", () -> play.getY() == 249);

        // The same screens by keys: focus info, Fire, any key, Down, Select, any key.
        mc.currentCtrlPos = 4;
        Phone.key(Phone.SELECT);
        Phone.await("the help screen again", () -> Phone.current() == mc.hc);
        helpCanvas keys = mc.hc;
        Phone.key(Phone.RIGHT);
        assertTrue(keys.aboutusScreen);
        Phone.key(Phone.DOWN);
        Phone.key(Phone.SELECT);
        assertTrue(keys.privacy);
        Phone.key(Phone.RIGHT);
        assertEquals(mc, Phone.current());

        // A loading bar stopped before its first paint lets its thread end.
        mc.lp.start();
        mc.lp.stop();
        Phone.await("the bar's thread to end", () -> !barThreadRuns());
    }

    /**
     * Scans every live thread's stack for a frame in loadingProgressBar.progress, so the bar's
     * thread is found without a reference to it.
     */
    private static boolean barThreadRuns() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (int i = 0; i < stack.length; i++) {
                if (stack[i].getClassName().equals("loadingProgressBar") && stack[i].getMethodName().equals("progress")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Phone.at masks off alpha, so only opaque pure white pixels among the 240 columns of row y
     * count as text.
     */
    private static boolean rowHasText(int[] screen, int y) {
        for (int x = 0; x < 240; x++) {
            if (Phone.at(screen, x, y) == 0xffffff) {
                return true;
            }
        }
        return false;
    }
}
