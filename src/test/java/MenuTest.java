/*
 * Checks the menu canvas in three parts. Links must reach the device as URL requests, by touch and
 * by key. Arrow and number keys must move a single highlight over seven focus positions, and Fire
 * must act on it. A width flip before the first paint must show the landscape warning. All tests
 * share the one menu from the @BeforeClass start, so each sets currentCtrlPos before it relies on
 * focus.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.ui.Message;

public class MenuTest {

    static menuCanvas mc;

    @BeforeClass
    public static void start() {
        Phone.start();
        mc = HungryPandaV11.mc;
    }

    /** Each link sprite hands its URL to the device, by touch and by key focus. */
    @Test
    public void linksGoToTheDevice() throws Exception {
        final Vector urls = new Vector();
        // The emulator reports each platform request as a message, and only its text is kept for
        // matching.
        Message.addListener((level, title, text, t) -> urls.addElement(text));
        // The Facebook link is reached by touch, Twitter (focus 7) by Select, and more games
        // (focus 5) by the 5 key.
        Phone.tap(mc.fbX + 5, mc.fbY + 5);
        mc.currentCtrlPos = 7;
        Phone.key(Phone.SELECT);
        mc.currentCtrlPos = 5;
        Phone.key(Canvas.KEY_NUM5);
        // The requests may arrive after the event queue drains, so the count is awaited.
        Phone.await("three requests", () -> urls.size() == 3);
        assertTrue(urls.contains("MIDlet requests that the device handle the following URL: " + mc.FBurl));
        assertTrue(urls.contains("MIDlet requests that the device handle the following URL: " + mc.twitterurl));
        assertTrue(urls.contains("MIDlet requests that the device handle the following URL: " + mc.more));
    }

    /** Arrows and 2/4/6/8 move one highlight as keyPressedHandler lays out; Fire acts. */
    @Test
    public void keysMoveOneHighlight() throws Exception {
        mc.currentCtrlPos = 0;
        // Each pair is a key and the focus it must lead to from the focus before, starting at 0:
        // RIGHT goes to 2, then 4 goes to 3.
        int[][] walk = {{Phone.RIGHT, 2}, {Canvas.KEY_NUM4, 3}, {Phone.UP, 5}, {Canvas.KEY_NUM6, 1},
            {Phone.DOWN, 6}, {Canvas.KEY_NUM8, 7}, {Phone.DOWN, 4}, {Canvas.KEY_NUM2, 7}, {Phone.UP, 6},
            {Phone.UP, 1}, {Phone.LEFT, 5}, {Phone.DOWN, 3}, {Phone.RIGHT, 2}, {Phone.RIGHT, 4},
            {Phone.LEFT, 2}, {Phone.LEFT, 3}};
        for (int i = 0; i < walk.length; i++) {
            Phone.key(walk[i][0]);
            assertEquals("step " + i, walk[i][1], mc.currentCtrlPos);
            // The highlight string must equal the focus alone, so exactly one item is lit at each
            // step.
            assertEquals("step " + i, "" + walk[i][1], highlighted());
        }
        // The walk ends on focus 3, the sound button, so 5 and Fire each flip the sound setting.
        boolean sound = mc.soundEnable;
        Phone.key(Canvas.KEY_NUM5);
        assertEquals(!sound, mc.soundEnable);
        Phone.key(Phone.SELECT);
        assertEquals(sound, mc.soundEnable);
    }

    /** The focus numbers of everything highlighted now. */
    private static String highlighted() throws Exception {
        // Digits 1 to 4 come from the hover state of the four Buttons in order, and 5 to 7 come
        // from the link sprites showing frame 1.
        String on = "";
        String[] buttons = {"exitButton", "playButton", "soundButton", "infoButton"};
        for (int i = 0; i < 4; i++) {
            if (((Buttons) Phone.get(mc, buttons[i])).getHoverState()) {
                on += (i + 1);
            }
        }
        on += mc.moreGameSprite.getFrame() == 1 ? "5" : "";
        on += mc.fbSprite.getFrame() == 1 ? "6" : "";
        on += mc.twitterSprite.getFrame() == 1 ? "7" : "";
        return on;
    }

    /** A width flip before the first paint covers the menu with the landscape message. */
    @Test
    public void landscapeFlipShowsWarning() throws Exception {
        // A separate canvas keeps this check from disturbing the shared menu's state.
        menuCanvas fresh = new menuCanvas(mc.midlet);
        fresh.initscreenSize(240, 320);
        fresh.initScreen();
        fresh.sizeChanged(320, 240);
        javax.microedition.lcdui.Image img = javax.microedition.lcdui.Image.createImage(240, 320);
        fresh.paint(img.getGraphics());
        int[] grey = new int[1];
        img.getRGB(grey, 0, 1, 20, 155, 1, 1);
        // The warning's grey must cover 20,155, a point well inside the portrait screen.
        assertEquals(0xD6D6D6, grey[0] & 0xffffff);
        fresh.pause();
    }
}
