import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class StartTest {

    /** J1: splash while the menu loads, then the menu with its background, buttons and links. */
    @Test
    public void splashThenMenuWithButtonsSlidingIn() throws Exception {
        final Vector seen = new Vector();
        Thread watch = new Thread(() -> {
            while (HungryPandaV11.mc == null || Phone.current() != HungryPandaV11.mc) {
                Object c = HungryPandaV11.display == null ? null : Phone.current();
                if (c != null && !seen.contains(c.getClass())) {
                    seen.addElement(c.getClass());
                }
                Thread.yield();
            }
        });
        watch.start();
        Phone.start();
        watch.join();
        assertEquals(startingProgressBar.class, seen.elementAt(0));
        menuCanvas mc = HungryPandaV11.mc;
        assertEquals(240, mc.screenWidth);
        assertEquals(320, mc.screenHeight);

        Buttons play = (Buttons) Phone.get(mc, "playButton");
        assertTrue(play.getY() < 249);
        Phone.await("the play button in place", () -> play.getY() == 249);
        int[] s = Phone.screen();
        assertEquals(Phone.colour("/images/bg2.jpg"), Phone.at(s, 120, 150));
        assertEquals(Phone.colour("/images/play.png"), Phone.at(s, 84 + 30, 249 + 30));
        assertEquals(Phone.colour("/images/fb.png"), Phone.at(s, mc.fbX + 5, mc.fbY + 5));
        assertEquals(Phone.colour("/images/twit.png"), Phone.at(s, mc.tX + 5, mc.tY + 5));
        assertEquals(Phone.colour("/images/moregames.png"), Phone.at(s, mc.mGameX + 5, mc.mGameY + 5));
    }
}
