/*
 * Fetches image advertisements through the ad engine library, draws them as a banner with a red
 * hover frame and passes taps on the banner back to the engine. The caller sets the screen size
 * with initscreenSize before init, which lays out the banner and asks for the first ad. Requests
 * run through startAdReq, and the engine reports back through vservAdReceived or vservAdFailed;
 * the flags AdReceived, adFailed and adReqThreadStatus carry that result between them. The banner
 * position depends on whether the game canvas reports its level screen: there the banner sits at
 * the computed position, elsewhere at the top right.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

import vInAppAdEngine.VservAd;
import vInAppAdEngine.VservAdListener;
import vInAppAdEngine.VservManager;

/*****
 * Requests Vserv banner advertisements and paints them on the screen.
 * Call start() and then init() after the midlet has started.
 */

public class insertAd implements VservAdListener {

    /**
     * Created on the first request and reused for later ones; the received callback only accepts
     * results from this instance.
     */
    private VservAd vservAd = null;
    private VservManager vservManager = null;
    static final String imagePath = "/images/";
    String AppZoneId = "YOUR_APP_ZONE_ID";
    Image adImage;
    Image pgbarImage;
    Sprite pgBar;
    int xoff, xoff1, yoff;
    /**
     * Banner rectangle on the level screen; the size starts at 300 by 50 and is replaced by the
     * real image size whenever the banner or its frame is painted.
     */
    int AdImageX, AdImageY, AdImageW, AdImageH;
    private static String progress = "/progressBarImages/";
    int screenW, screenH;
    boolean adpress = false;
    /**
     * adReqThreadStatus is true while a request is pending, which stops requestAd from starting
     * another.
     */
    boolean AdReceived = false, adReqThreadStatus = false;
    compPostion cp;
    MIDlet midlet;
    boolean adRequest = false;
    boolean adFailed = false;
    private int Xoff;
    private int Yoff;

    public insertAd(MIDlet m) {
        midlet = m;
    }

    public void start() {
        Hashtable vservConfigTable = new Hashtable();
        vservConfigTable.put("appId", AppZoneId);
        // create vservManager instance with midlet's reference and vservConfigurationTable.
        vservManager = new VservManager(midlet, vservConfigTable);
    }

    public void init() {

        // screenW and screenH must already be set by initscreenSize, since the layout helper is
        // built from them here.
        cp = new compPostion(screenW, screenH);
        initComp();
        requestAd();
        readimage();
    }

    public void initComp() {
        // Centres a 300 wide banner: a 320 wide screen gives 160 - 150 = 10.
        cp.calcX((screenW / 2) - 150, "ABS");
        AdImageX = cp.getX();
        cp.calcY(80, "PER");
        AdImageY = cp.getY();
        // Xoff and Yoff both come from calcY and serve only as corner arc sizes for the hover
        // frame.
        cp.calcY(4, "PER");
        Xoff = cp.getY();
        cp.calcY(2, "PER");
        Yoff = cp.getY();
        AdImageW = 300;
        AdImageH = 50;


    }

    public int getW() {
        return adImage.getWidth();
    }

    public int getH() {
        return adImage.getHeight();
    }

    public boolean isAdReceived() {
        System.out.println("reciever add");
        return AdReceived;
    }

    public void readimage() {
    }

    public void startAdReq() {
        // The flag is set before asking, so a second requestAd during the call is ignored.
        // AdReceived drops to false until a new image arrives, while the old adImage stays and can
        // still be painted.
        adReqThreadStatus = true;
        AdReceived = false;
        try {
            if (vservAd == null) {
                vservAd = new VservAd(this);
            }
            vservAd.requestAd();
        } catch (Exception e) {
            // Any exception from building or requesting is handled as a failed ad, which clears
            // the pending flag so that a later requestAd can try again.
            vservAdFailed(e);
        }
    }

    public void requestAd() {

        if (adReqThreadStatus != true) {
            startAdReq();
        }
    }

    public void vservAdFailed(Object obj) {
        AdReceived = false;
        adFailed = true;
        adReqThreadStatus = false;
    }

    public boolean press(int x, int y, int bx, int by, int bw, int bh) {
        if (x > bx && x < bx + bw) {
            if (y > by && y < by + bh) {
                return true;
            }
        }
        return false;
    }

    private void progressBarRun(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, screenW, screenH);
        pgBar.paint(g);
        pgBar.nextFrame();
        g.setColor(0x000000);
        g.fillRect(pgBar.getX(), pgBar.getY() + 50, pgBar.getX() + 300, pgBar.getY() + 200);
        g.setColor(0xffffff);
        g.drawString("Please Wait,..", screenW / 2, pgBar.getY() + 55, Graphics.TOP | Graphics.HCENTER);

    }

    public void vservAdReceived(Object obj) {
        try {
            // Callbacks for another ad object, and ads that are not images, leave adImage and
            // AdReceived unchanged; a failing cast is ignored silently.
            if (obj == vservAd) {
                if (((VservAd) obj).getAdType().equals("image")) {
                    try {
                        adImage = (Image) ((VservAd) obj).getAd();
                        AdReceived = true;
                        adFailed = false;

                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception ex) {
            vservAdFailed(obj);
        }

        // The pending flag is cleared on every callback, accepted or not, so the next requestAd
        // starts a fresh request.
        adReqThreadStatus = false;
    }

    public void initscreenSize(int screenw, int screenh) {
        screenW = screenw;
        screenH = screenh;
    }

    public void PointerbannerRelease(int x, int y) {
        if (adImage != null) {
            int y1 = 0;
            int x1 = 0;
            // the level screen shows the banner at its computed position, other screens at the top right corner
            if (HungryPandaV11.mc.gc.curScreen == HungryPandaV11.mc.gc.LEVELSCREEN) {
                y1 = AdImageY;
                x1 = AdImageX;
            } else {
                y1 = 0;
                x1 = screenW - adImage.getWidth();
            }
            // The hit area uses AdImageW and AdImageH, which hold the last painted image size, or
            // 300 by 50 if nothing has been painted yet.
            if (press(x, y, x1, y1, AdImageW, AdImageH)) {
                action();
            }
        }
    }

    /**
     * Draws a red border five pixels thick as rounded rectangles one to five pixels outside the
     * banner, with Xoff / 2 and Yoff as arc sizes.
     */
    public void paintHover(Graphics g) {
        if (adImage != null) {
            int x = 0;
            int y = 0;
            if (HungryPandaV11.mc.gc.curScreen == HungryPandaV11.mc.gc.LEVELSCREEN) {
                y = AdImageY;
                x = AdImageX;
            } else {
                y = 0;
                x = screenW - adImage.getWidth();
            }
            AdImageW = adImage.getWidth();
            AdImageH = adImage.getHeight();

            g.setColor(0xff0000);
            // Draw Inner Rectangle 3
            g.drawRoundRect(x - 3, y - 3, AdImageW + 6, AdImageH + 6, Xoff / 2, Yoff);
            // Draw Inner Rectangle 2
            g.drawRoundRect(x - 2, y - 2, AdImageW + 4, AdImageH + 4, Xoff / 2, Yoff);

            // Draw Inner Rectangle 1
            g.drawRoundRect(x - 1, y - 1, AdImageW + 2, AdImageH + 2, Xoff / 2, Yoff);

            // Draw frame 1
            g.drawRoundRect(x - 5, y - 5, AdImageW + 10, AdImageH + 10, Xoff / 2, Yoff);

            // Draw frame 2
            g.drawRoundRect(x - 4, y - 4, AdImageW + 8, AdImageH + 8, Xoff / 2, Yoff);
        }
    }

    /**
     * Side effect: this stores the image size and recenters AdImageX for later paints and taps on
     * the level screen. For example, a 320 wide screen and a 234 wide image give 160 - 117 = 43.
     */
    public void doPaintBanner(Graphics g) {
        if (adImage != null) {
            int y = 0;
            int x = 0;


            if (HungryPandaV11.mc.gc.curScreen == HungryPandaV11.mc.gc.LEVELSCREEN) {
                y = AdImageY;
                x = AdImageX;
            } else {
                // Off the level screen the banner sits against the right edge, 3 pixels from the
                // top.
                y = 3;
                x = screenW - adImage.getWidth();
            }

            try {
                AdImageW = adImage.getWidth();
                AdImageH = adImage.getHeight();
                AdImageX = (screenW / 2) - (AdImageW / 2);
                g.setColor(0x000000);
                // A black rounded backing with a 5 pixel margin goes behind the image; any drawing
                // exception is swallowed so that the caller's paint carries on.
                g.fillRoundRect(x - 5, y - 5, adImage.getWidth() + 10, adImage.getHeight() + 10, 5, 5);
                g.drawImage(adImage, x, y, Graphics.TOP | Graphics.LEFT);

            } catch (Exception e) {
            }
        }

    }

    /*
     * Paint Sprite at given x,y position.
     * sprite to be paint.
     * x coordinates of sprite.
     * y coordinates of sprite.
     */
    private void paintSprite(Graphics g, Sprite sprite, int x, int y) {
        sprite.setPosition(x, y);
        sprite.paint(g);
    }

    /*
     * Hands control to the Vserv engine when the received advertisement has an action.
     */
    public void action() {

        if (vservAd.hasAction) {
            vservAd.handleAdAction();
        }
    }
}
