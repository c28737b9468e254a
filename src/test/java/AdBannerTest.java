/*
 * Counts the ad banner's actions from console output while its key focus and frame are checked.
 * Standard output is swapped for a buffer, so each handed-on ad action can be counted by its
 * printed message. The finally block restores the console even when an assertion fails. Two Down
 * presses on the level screen should reach position 8 with the banner hovered, white inside a red
 * frame, and Select and a tap each add one action. After level 1 is cleared, Up focuses the banner
 * on the end popup, and Select there leaves levelend set.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AdBannerTest {

    /** The banner is focused by Down (level screen) or Up (end popup), framed, and acted on. */
    @Test
    public void bannerFocusFrameAndAction() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Autoflush makes each println reach the buffer before actions reads it.
        System.setOut(new PrintStream(out, true));
        try {
            Phone.start();
            gameCanvas gc = Phone.play();
            Phone.key(Phone.DOWN);
            Phone.key(Phone.DOWN);
            assertEquals(8, gc.currentCtrlPos);
            assertTrue(gc.adHover);
            int[] s = Phone.screen();
            assertEquals(0xffffff, Phone.at(s, 120, 270));
            assertEquals(0xff0000, Phone.at(s, 9, 270));
            // Corners with arcs 2% of the height high: the frame's side is red 5 pixels down.
            assertEquals(0xff0000, Phone.at(s, 7, 256));
            Phone.key(Phone.SELECT);
            assertEquals(1, actions(out));
            Phone.tap(120, 270);
            assertEquals(2, actions(out));

            Phone.clearLevel1(gc);
            Phone.key(Phone.UP);
            assertTrue(gc.adHover);
            assertEquals(0xff0000, Phone.at(Phone.screen(), 21, 10));
            Phone.key(Phone.SELECT);
            assertEquals(3, actions(out));
            assertTrue(gc.levelend);
        } finally {
            System.setOut(console);
        }
    }

    private static int actions(ByteArrayOutputStream out) {
        // The limit of -1 keeps trailing empty pieces, so n messages always split into n+1 pieces
        // even when a message ends the output; two actions give three pieces, hence 2.
        return out.toString().split("VservAd: ad action handed on", -1).length - 1;
    }
}
