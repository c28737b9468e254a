/*
 * Records the class of each displayable shown before the menu is current and checks that the
 * splash came first. It then checks that the play button slides down to y 249 and that the
 * background, play and link images are drawn. Last it paints one splash object twice and checks
 * that no marks from the first paint remain after the second.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class StartTest {

    /** Splash while the menu loads, then the menu with its background, buttons and links. */
    @Test
    public void splashThenMenuWithButtonsSlidingIn() throws Exception {
        final Vector seen = new Vector();
        // Polls the display on its own thread while Phone.start runs, stopping once the menu
        // canvas is current; Vector's methods are synchronized, and both threads use the list.
        Thread watch = new Thread(() -> {
            while (HungryPandaV11.mc == null || Phone.current() != HungryPandaV11.mc) {
                // Polling waits until HungryPandaV11.display is set.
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
        // Starting above 249 and reaching it later shows the button moving into place after the
        // menu appears.
        assertTrue(play.getY() < 249);
        Phone.await("the play button in place", () -> play.getY() == 249);
        int[] s = Phone.screen();
        assertEquals(Phone.colour("/images/bg2.jpg"), Phone.at(s, 120, 150));
        assertEquals(Phone.colour("/images/play.png"), Phone.at(s, 84 + 30, 249 + 30));
        assertEquals(Phone.colour("/images/fb.png"), Phone.at(s, mc.fbX + 5, mc.fbY + 5));
        assertEquals(Phone.colour("/images/twit.png"), Phone.at(s, mc.tX + 5, mc.tY + 5));
        assertEquals(Phone.colour("/images/moregames.png"), Phone.at(s, mc.mGameX + 5, mc.mGameY + 5));

        // The splash's marks cycle: "Please Wait" after "Please Wait,.." leaves no marks behind.
        startingProgressBar sp = new startingProgressBar();
        Image img = Image.createImage(240, 320);
        // The first paint uses progCnt 3 and the second uses progCnt 0 with drawProgressStrTheme,
        // on the same image.
        sp.progCnt = 3;
        sp.paint(img.getGraphics());
        sp.progCnt = 0;
        sp.drawProgressStrTheme = true;
        sp.paint(img.getGraphics());
        Font f = Font.getDefaultFont();
        // The checked strip runs from one pixel past "Please Wait" to one pixel before the end of
        // "Please Wait,..", 10 pixels right of the logo and 80 below it; each pixel's RGB must be
        // zero, with alpha ignored.
        int x = sp.eoxyslogoSprite.getX() + 10 + f.stringWidth("Please Wait") + 1;
        int w = sp.eoxyslogoSprite.getX() + 10 + f.stringWidth("Please Wait,..") - 1 - x;
        int[] marks = new int[w * f.getHeight()];
        img.getRGB(marks, 0, w, x, sp.eoxyslogoSprite.getY() + 80, w, f.getHeight());
        for (int i = 0; i < marks.length; i++) {
            assertEquals(0, marks[i] & 0xffffff);
        }
    }
}
