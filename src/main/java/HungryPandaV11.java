import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import vInAppAdEngine.VservAdListener;
import vInAppAdEngine.VservManager;

/**
 * Shows the splash while the menu is built, then the menu. It listens to the ad manager so that a
 * mid ad that was not shown brings the menu back.
 */
public class HungryPandaV11 extends MIDlet implements VservAdListener {

        static Display display;
        static menuCanvas mc;
        static VservManager ad;

        /**
         * Builds once per MIDlet; a call after a pause keeps what is shown. The splash measures
         * the screen on its first paint, and the menu is laid out for that size.
         */
        public void startApp() {
                if (mc != null && mc.midlet == this) {
                        return;
                }
                display = Display.getDisplay(this);
                startingProgressBar sp = new startingProgressBar();
                sp.setFullScreenMode(true);
                display.setCurrent(sp);
                sp.start();
                while (sp.getScreenW() == 0) {
                        try {
                                Thread.sleep(10);
                        } catch (InterruptedException ex) {
                        }
                }
                mc = new menuCanvas(this);
                mc.initscreenSize(sp.getScreenW(), sp.getScreenH());
                mc.setFullScreenMode(true);
                mc.initScreen();
                ad = new VservManager(this, new Hashtable());
                sp.stop();
                sp.nullObjects();
                display.setCurrent(mc);
        }

        public void pauseApp() {
        }

        public void destroyApp(boolean unconditional) {
        }

        public void vservAdReceived(Object obj) {
        }

        /**
         * No mid ad was shown: back to the menu, as LoadThread does when no ad is active.
         */
        public void vservAdFailed(Object obj) {
                mc.gc.exit();
                mc.resume();
                mc.playb = false;
                display.setCurrent(mc);
        }
}
