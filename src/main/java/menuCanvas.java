/*
 * Drives the main menu: it lays out three link sprites and four buttons from the screen size,
 * loads and scales their images, and runs an animation loop of about 30 frames a second that moves
 * the buttons and repaints. Callers must use initscreenSize, then initScreen; the first paint then
 * calls initAnimation, which starts an AnimationThread running gameMainRun. Pausing uses isPaused
 * plus wait/notifyAll on this canvas, shared between resume and the loop. Touch input hit-tests
 * rectangles, and keys move a focus index, currentCtrlPos, over eight states that fireAction turns
 * into play, sound toggle, help, link opening or exit. Play and help show the loading bar lp, then
 * hand off to GameStartThread or HelpStartThread.
 */
import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

/**
 * CommandListener is implemented only for the back command that initComPosition adds on one
 * platform prefix.
 */
public class menuCanvas extends Canvas implements CommandListener {

        /**
         * Resource folder prefix joined with each file name, so imagePath + "play.png" gives
         * "/images/play.png", which Image.createImage reads from the application's resources.
         */
        static final String imagePath = "/images/";
        MIDlet midlet;
        // <editor-fold defaultstate="collapsed" desc=" Image declaration ">
        private Image bgImage = null;
        private Image soundoffImage = null;
        /**
         * Bounds of the fb sprite, set in initComPosition and used both to draw it and to hit-test
         * pointer input; tX..tH and the mGame fields play the same role for the twitter and
         * more-games sprites.
         */
        int fbX, fbY, fbW, fbH;
        int tW, tH, tX, tY;
        int mGameX, mGameY, mGameW, mGameH;
        /**
         * Each sprite is built with two frames of equal width: frame 0 is drawn normally and frame
         * 1 while it is pressed or focused, and every pointer release resets all three to frame 0.
         */
        Sprite fbSprite, twitterSprite, moreGameSprite;
        insertAd adIns;
        /**
         * Read once when the canvas is constructed; initComPosition and commandAction both test
         * its prefix, so the back command is added and handled only on the matching platform.
         */
        protected String platformString = System.getProperty("microedition.platform");
        // </editor-fold> 
        // <editor-fold defaultstate="collapsed" desc=" Other declaration ">
        String FBurl = "http://www.facebook.com/pages/SampleStudio/000000000000000?fref=ts";
        String twitterurl = "https://twitter.com/SampleStudio";
        String more = "http://store.ovi.com/publisher/SampleStudio/";
        /**
         * Created in readResizeInitButtonImages and released by nullButtons; the animation loop
         * and paintButtons skip them unless all four exist.
         */
        private Buttons playButton;
        private Buttons infoButton;
        private Buttons soundButton;
        private Buttons exitButton;
        /**
         * Resting bounds of the buttons; close is square because its height copies its width, and
         * the pointer handlers widen its touch area by 25 pixels right and down.
         */
        private int closeBtnX, closeBtnY, closeBtnW, closeBtnH;
        private int playBtnX, playBtnY, playBtnW, playBtnH;
        private int soundBtnX, soundBtnY, soundBtnW, soundBtnH;
        private int helpBtnX, helpBtnY, helpBtnW, helpBtnH;
        /**
         * Toggled by setSoundStatus and handed to gameCanvas when the game starts; while false,
         * paintButtons draws soundoffImage over the sound button.
         */
        boolean soundEnable = true;
        /**
         * Keyboard focus index: 0 means nothing focused yet, 1 exit, 2 play, 3 sound, 4 info, 5
         * more games, 6 fb and 7 twitter, matching the actions in fireAction; keyPressedHandler
         * moves it between these.
         */
        int currentCtrlPos = 0;
        /**
         * True only while a button action runs synchronously; while it is set, key presses, key
         * releases and pointer presses do nothing.
         */
        boolean buttonPressed = false;
        /**
         * Set by sizeChanged when the width flips between 240 and 320; while it is set, paint
         * draws the landscape message over the menu.
         */
        private boolean drawSizeChanged = false;
        /**
         * isPlay keeps the animation loop running and tells resume whether a loop thread already
         * exists; isPaused makes that loop wait on this canvas's monitor until resume calls
         * notifyAll.
         */
        private boolean isPlay = false;
        public boolean isPaused = false;
        /**
         * Set when play is chosen; from then on paint draws nothing and pointer input is dropped,
         * and this class never clears it, so the images GameStartThread releases are not drawn
         * again.
         */
        public boolean playb = false;
        /**
         * Zero until initscreenSize sets them; every layout value in initComPosition and the
         * background scaling are derived from these two.
         */
        int screenWidth = 0;
        int screenHeight = 0;
        /**
         * True until the first paint, which starts the animation; sizeChanged acts only while it
         * is still true, and showNotify resumes only once it is false.
         */
        boolean firstPaint = true;
        /**
         * Mode arguments for the compPostion calc calls; every layout call in this class passes
         * PER.
         */
        static final String PER = "PER";
        static final String ABS = "ABS";
        final private static String String = null;
        /**
         * Values for notifyStatus, written by showNotify and hideNotify; sizeChanged ignores size
         * events while the status is HIDE.
         */
        public final int SHOW = 0, HIDE = 1;
        public int notifyStatus;
        /**
         * Built from the screen size in initComPosition and reused by resizeImage, so
         * initComPosition must run before any image is loaded.
         */
        private compPostion cp = null;
        /**
         * Created and added only on the matching platform; commandAction compares by identity
         * against this instance.
         */
        Command backCommand;
        // </editor-fold>  
        // <editor-fold defaultstate="collapsed" desc=" instance declaration ">
        loadingProgressBar lp;
        /**
         * Replaced by HelpStartThread and GameStartThread each time those screens open;
         * destroyedApp also drops gc.
         */
        helpCanvas hc;
        gameCanvas gc;
        // </editor-fold>
        boolean Button2Activate = false;
        boolean Button3Activate = false;
        boolean Button4Activate = false;
        boolean Button5Activate = false;
        boolean Button6Activate = false;
        /**
         * Button1Activate starts true while the other five start false.
         */
        boolean Button1Activate = true;

        /**
         * Only stores the MIDlet, which is used for platformRequest links and the ad helper;
         * initscreenSize and then initScreen must run before the canvas is painted.
         */
        public menuCanvas(MIDlet m) {
                midlet = m;
        }

        /**
         * Must come before initScreen, because compPostion, the background size and the loading
         * bar all read these values.
         */
        public void initscreenSize(int screenW, int screenH) {
                screenWidth = screenW;
                screenHeight = screenH;
        }


        /**
         * Order matters: layout first, because both image loaders scale to sizes it computes and
         * resizeImage uses cp; the loading bar and ad helper come after, sized from the same
         * screen dimensions.
         */
        public void initScreen() {
                initComPosition();
                readGloabalImages();
                readResizeInitButtonImages();
                lp = new loadingProgressBar();
                lp.setScreenSize(screenWidth, screenHeight);
                lp.initScreen();
                lp.setFullScreenMode(true);
                // The ad helper is created with the MIDlet and started here; this class makes no
                // further calls on it.
                adIns = new insertAd(midlet);
                adIns.start();
        }

        /**
         * Each x, y, width or height comes from a calc call on cp that is immediately read back by
         * the matching getter, so every calc must stay paired with its getter in this order.
         */
        public void initComPosition() {
                cp = new compPostion(screenWidth, screenHeight);
                // The back command is added only when the platform string has this prefix;
                // commandAction repeats the same test before acting.
                if (platformString.startsWith("Nokia501")) {
                        backCommand = new Command("Back", Command.BACK, 1);
                        addCommand(backCommand);
                        setCommandListener(this);
                }

                // More-games sprite sits at the top-left corner, with calcX and calcY both given
                // 0.
                cp.calcW(12, PER);
                mGameW = cp.getW();
                cp.calcH(12, PER);
                mGameH = cp.getH();
                cp.calcX(00, PER);
                mGameX = cp.getX();
                cp.calcY(0, PER);
                mGameY = cp.getY();

                // fb and twitter share the same x and size values and differ only in the y calc
                // (37 and 52), so twitter sits directly below fb.
                cp.calcW(10, PER);
                fbW = cp.getW();
                cp.calcH(14, PER);
                fbH = cp.getH();
                cp.calcX(88, PER);
                fbX = cp.getX();
                cp.calcY(37, PER);
                fbY = cp.getY();

                cp.calcW(10, PER);
                tW = cp.getW();
                cp.calcH(14, PER);
                tH = cp.getH();
                cp.calcX(88, PER);
                tX = cp.getX();
                cp.calcY(52, PER);
                tY = cp.getY();

                // Close uses the same x calc as fb and a y calc of 0, placing it above fb in the
                // same column.
                cp.calcX(88, PER);
                closeBtnX = cp.getX();
                cp.calcY(0, PER);
                closeBtnY = cp.getY();
                cp.calcW(10, PER);
                closeBtnW = cp.getW();
                // Height copies width instead of using a height calc, so the close button stays
                // square whatever the screen's aspect.
                closeBtnH = closeBtnW;

                // Play is placed low on the screen, with calcY 78; sound and info below share
                // calcY 80 and sit at 10 and 80 on the x calc, left and right of play.
                cp.calcX(35, PER);
                playBtnX = cp.getX();
                cp.calcY(78, PER);
                playBtnY = cp.getY();
                cp.calcW(25, PER);
                playBtnW = cp.getW();
                cp.calcH(20, PER);
                playBtnH = cp.getH();

                cp.calcX(10, PER);
                soundBtnX = cp.getX();
                cp.calcY(80, PER);
                soundBtnY = cp.getY();
                cp.calcW(12, PER);
                soundBtnW = cp.getW();
                cp.calcH(14, PER);
                soundBtnH = cp.getH();

                cp.calcX(80, PER);
                helpBtnX = cp.getX();
                cp.calcY(80, PER);
                helpBtnY = cp.getY();
                cp.calcW(12, PER);
                helpBtnW = cp.getW();
                cp.calcH(14, PER);
                helpBtnH = cp.getH();

        }

        /**
         * The background is scaled to the full screen, and the sound-off image to the sound
         * button's size so that it exactly covers the button when drawn at soundBtnX, soundBtnY.
         * An IOException prints its trace and leaves later images null; if bg2.jpg fails,
         * soundoffImage is never loaded.
         */
        public void readGloabalImages() {
                try {
                        bgImage = Image.createImage(imagePath + "bg2.jpg");
                        bgImage = resizeImage("bgImage", bgImage, screenWidth, screenHeight);
                        soundoffImage = Image.createImage(imagePath + "soundoff.png");
                        soundoffImage = resizeImage("soundoffImage", soundoffImage, soundBtnW, soundBtnH);
                } catch (IOException ex) {
                        ex.printStackTrace();
                }
        }

        /**
         * An IOException at any step ends the method quietly and leaves every later sprite and
         * button null; the animation loop and paintButtons skip the buttons in that case.
         */
        public void readResizeInitButtonImages() {
                try {
                        Image img = Image.createImage(imagePath + "fb.png");
                        // Each sprite image is scaled to twice the frame width, so the Sprite
                        // constructor cuts it into two frames; with fbW 24, a 48-pixel-wide image
                        // gives frames 0 and 1, each 24 wide.
                        img = resizeImage("fb", img, fbW * 2, fbH);
                        fbSprite = new Sprite(img, fbW, fbH);
                        img = null;
                        img = Image.createImage(imagePath + "moregames.png");
                        img = resizeImage("fb", img, mGameW * 2, mGameH);
                        moreGameSprite = new Sprite(img, mGameW, mGameH);
                        img = null;
                        img = Image.createImage(imagePath + "twit.png");
                        img = resizeImage("fb", img, fbW * 2, fbH);
                        twitterSprite = new Sprite(img, fbW, fbH);
                        img = null;

                        // Button images are also scaled to twice the button width, the same
                        // side-by-side layout the sprites use.
                        img = Image.createImage(imagePath + "close.png");
                        img = resizeImage("closeBtnImage", img, closeBtnW * 2, closeBtnH);
                        exitButton = new Buttons(img, screenWidth, closeBtnY, closeBtnX, closeBtnY, closeBtnW, closeBtnH, "", 0, 0, 0.5F, 30, Buttons.LEFT, false);
                        img = null;
                        img = Image.createImage(imagePath + "play.png");
                        img = resizeImage("playImage", img, playBtnW * 2, playBtnH);
                        playButton = new Buttons(img, playBtnX, 0, playBtnX, playBtnY, playBtnW, playBtnH, "", 0, 0, 0.5F, 30, Buttons.DOWN, false);
                        img = null;
                        img = Image.createImage(imagePath + "sound.png");
                        img = resizeImage("soundImage", img, soundBtnW * 2, soundBtnH);
                        soundButton = new Buttons(img, 0, soundBtnY, soundBtnX, soundBtnY, soundBtnW, soundBtnH, "", 0, 0, 0.5F, 30, Buttons.RIGHT, false);
                        img = null;
                        img = Image.createImage(imagePath + "info.png");
                        img = resizeImage("infoImage", img, helpBtnW * 2, helpBtnH);
                        infoButton = new Buttons(img, screenWidth, helpBtnY, helpBtnX, helpBtnY, helpBtnW, helpBtnH, "", 0, 0, 0.5F, 30, Buttons.LEFT, false);
                        img = null;
                } catch (IOException e) {
                }
        }

        /**
         * Scales only downward: the source must be at least as wide and as tall as the target. A
         * 100x50 source resized to 48x40 goes through cp.resize, while the same source resized to
         * 120x40 prints the error naming the image and returns null.
         */
        private Image resizeImage(String name, Image srcImage, int dstW, int dstH) {
                Image dstImage = null;
                if (srcImage.getWidth() >= dstW && srcImage.getHeight() >= dstH) {
                        dstImage = cp.resize(srcImage, dstW, dstH, true, false);
                } else {
                        System.out.println("ERROR in ResizeImage. Wrong Destination Width & Height in " + name);
                }
                return dstImage;
        }

        /**
         * isPlay is forced to false so that resume takes its thread-starting branch, even if the
         * flag was left set.
         */
        private void initAnimation() {
                isPlay = false;
                isPaused = false;
                resume();
        }

        /**
         * With a loop already running, resume clears the pause and wakes the waiting thread;
         * otherwise it marks the loop as running and starts a new AnimationThread.
         */
        public void resume() {
                if (isPlay) {
                        isPaused = false;
                        // notifyAll may only be called by the monitor's owner, so the lock on this
                        // canvas is required; the loop thread waits on the same object.
                        synchronized (this) {
                                this.notifyAll();
                        }
                } else {
                        isPlay = true;
                        Thread animationThread = new AnimationThread(this);
                        animationThread.start();
                }
        }

        /**
         * Runs on the AnimationThread until isPlay is false: it waits while paused, moves the
         * buttons, requests a repaint and sleeps out the rest of a 33 ms frame.
         */
        public void gameMainRun() {
                int cpuThrottle = 0;
                while (isPlay) {
                        if (isPaused) {
                                synchronized (this) {
                                        try {
                                                // resume may have cleared the pause since the
                                                // check above; its notifyAll needs this monitor.
                                                if (isPaused) {
                                                        this.wait();
                                                }
                                        } catch (InterruptedException ie) {
                                        }
                                }
                        }
                        // The truncation to int does not spoil the difference taken below, because
                        // int subtraction wraps consistently for any frame shorter than about 24
                        // days.
                        cpuThrottle = (int) System.currentTimeMillis();
                        // Movement is skipped if any button is missing, for example after a failed
                        // image load or after nullButtons.
                        if ((playButton != null) && (soundButton != null) && (infoButton != null) && (exitButton != null)) {
                                playButton.doMovement();
                                soundButton.doMovement();
                                infoButton.doMovement();
                                exitButton.doMovement();
                        }
                        // repaint only queues a paint on the UI thread, so the drawing itself is
                        // not counted in the time measured here.
                        this.repaint();
                        cpuThrottle = (int) System.currentTimeMillis() - cpuThrottle;
                        // Remaining budget of a 33 ms frame, about 30 frames a second: a frame
                        // that took 10 ms sleeps 23 ms, while one that took 40 ms gives -7 and
                        // goes straight to the next frame.
                        cpuThrottle = 33 - cpuThrottle;
                        if (cpuThrottle > 0) {
                                try {
                                        Thread.sleep(cpuThrottle);
                                } catch (InterruptedException ie) {
                                }
                        }
                }
        }


        /**
         * Once playb is set, nothing is drawn; otherwise the background and sprites come first,
         * then the buttons, and the landscape message last so that it covers them.
         */
        protected void paint(Graphics g) {
                if (playb == true) {
                } else if (playb == false) {
                        paintBackGround(g);
                        paintButtons(g);
                        if (drawSizeChanged) {
                                landScapeMsg(g);
                        }
                        // The loop starts from the first real paint, not from initScreen, so it
                        // begins only once the canvas is on screen.
                        if (firstPaint) {
                                firstPaint = false;
                                initAnimation();
                        }
                }
        }

        /**
         * platformRequest hands the URL to the device; a ConnectionNotFoundException is only
         * printed. twitterurl and moreGameUrl below work the same way with their own fields.
         */
        public void FBurl() {
                try {
                        midlet.platformRequest(FBurl);
                } catch (ConnectionNotFoundException ex) {
                        ex.printStackTrace();
                }
        }

        public void twitterurl() {
                try {
                        midlet.platformRequest(twitterurl);
                } catch (ConnectionNotFoundException ex) {
                        ex.printStackTrace();

                }
        }

        public void moreGameUrl() {
                try {
                        midlet.platformRequest(more);
                } catch (ConnectionNotFoundException ex) {
                        ex.printStackTrace();
                }
        }

        /**
         * Acts only before the first paint has finished and while the canvas is not hidden. When
         * the width flips between 240 and 320, it sets drawSizeChanged and pauses the loop. It
         * then always requests a repaint.
         */
        public void sizeChanged(int width, int height) {
                if (!firstPaint || (notifyStatus == HIDE)) {
                        return;
                }
                // For example, screenWidth set to 240 by initscreenSize and a new width of 320
                // takes this branch; a width of 360 matches neither branch and only triggers the
                // final repaint.
                if ((width == 320) && (screenWidth == 240)) {
                        drawSizeChanged = true;
                        if (!isPaused) {
                                // Pause the animation until the paint().  
                                isPaused = true;
                                this.repaint();
                        }
                } else if ((width == 240) && (screenWidth == 320)) {
                        drawSizeChanged = true;
                        if (!isPaused) {
                                // Pause the animation until the paint().  
                                isPaused = true;
                                this.repaint();
                        }
                }
                // The repaint is requested whatever the width, so the menu, or the message when it
                // was flagged above, is redrawn at the new size.
                this.repaint();
        }

        /**
         * Uses fixed pixel coordinates rather than screenWidth and screenHeight: a black 640x360
         * fill, then a grey box at (15,150), 610 wide and 70 high, with a red border and two text
         * lines inside.
         */
        public void landScapeMsg(Graphics g) {
                g.setColor(0x000000);
                g.fillRect(0, 0, 640, 360);
                g.setColor(0xD6D6D6);
                g.fillRect(15, 150, 610, 70);
                g.setColor(0xFF0000);
                g.drawRect(15, 150, 610, 70);
                g.setColor(0x3920F3);
                g.drawString("LandScape Mode is not Supported.", 25, 160, Graphics.TOP | Graphics.LEFT);
                g.drawString("Please Switch to Portrait.", 25, 185, Graphics.TOP | Graphics.LEFT);
        }

        /**
         * Only highlights: it shows the hover state or frame 1 of the first element whose
         * rectangle contains the point; the action itself happens in pointerReleased. Edges are
         * excluded by the strict comparisons, so a press exactly at playBtnX misses play.
         */
        protected void pointerPressed(int x, int y) {
                if (buttonPressed == true || playb == true) {

                } else if (buttonPressed == false && playb == false) {
                        if ((x > playBtnX && x < playBtnX + playBtnW) && (y > playBtnY && y < playBtnY + playBtnH)) {
                                playButton.ShowHover(true);
                        } else if ((x > soundBtnX && x < soundBtnX + soundBtnW) && (y > soundBtnY && y < soundBtnY + soundBtnH)) {
                                soundButton.ShowHover(true);

                        } else if ((x > helpBtnX && x < helpBtnX + helpBtnW) && (y > helpBtnY && y < helpBtnY + helpBtnH)) {
                                infoButton.ShowHover(true);

                        } else if ((x > closeBtnX && x < closeBtnX + closeBtnW + 25) && (y > closeBtnY && y < closeBtnY + closeBtnH + 25)) {
                                exitButton.ShowHover(true);

                        } else if ((x > fbX && x < fbX + fbW) && (y > fbY && y < fbY + fbH)) {
                                fbSprite.setFrame(1);
                        } else if ((x > tX && x < tX + tW) && (y > tY && y < tY + tH)) {
                                twitterSprite.setFrame(1);
                        } else if ((x > mGameX && x < mGameX + mGameW) && (y > mGameY && y < mGameY + mGameH)) {
                                moreGameSprite.setFrame(1);
                        }
                }

        }

        /**
         * Every release clears all highlights first, then performs the action for the element
         * under the release point, even if the press began elsewhere.
         */
        protected void pointerReleased(int x, int y) {
                if (playb == true) {


                } else if (playb == false) {
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        twitterSprite.setFrame(0);
                        if (playButton.getHoverState() == true) {
                                playButton.ShowHover(false);
                        }

                        if (soundButton.getHoverState() == true) {
                                soundButton.ShowHover(false);
                        }

                        if (infoButton.getHoverState() == true) {
                                infoButton.ShowHover(false);
                        }

                        if (exitButton.getHoverState() == true) {
                                exitButton.ShowHover(false);
                        }

                        // Targets are tested in this order and the first match wins; close is
                        // tested last here, after the three sprites.
                        if (buttonPressed == true) {
                        } else if (buttonPressed == false) {

                                // playb is set before the hand-off, so paint and the pointer
                                // handlers stop touching the menu before GameStartThread releases
                                // its images.
                                if ((x > playBtnX && x < playBtnX + playBtnW) && (y > playBtnY && y < playBtnY + playBtnH)) {
                                        playb = true;
                                        buttonPressed = true;
                                        playButtonPressed();
                                        buttonPressed = false;
                                } else if ((x > soundBtnX && x < soundBtnX + soundBtnW) && (y > soundBtnY && y < soundBtnY + soundBtnH)) {
                                        // The toggle takes effect on the next paint, which adds or
                                        // drops the sound-off overlay.
                                        buttonPressed = true;
                                        setSoundStatus();
                                        buttonPressed = false;

                                } else if ((x > helpBtnX && x < helpBtnX + helpBtnW) && (y > helpBtnY && y < helpBtnY + helpBtnH)) {
                                        buttonPressed = true;
                                        helpButtonPressed();
                                        buttonPressed = false;

                                } else if ((x > fbX && x < fbX + fbW) && (y > fbY && y < fbY + fbH)) {
                                        FBurl();
                                } else if ((x > tX && x < tX + tW) && (y > tY && y < tY + tH)) {
                                        twitterurl();
                                } else if ((x > mGameX && x < mGameX + mGameW) && (y > mGameY && y < mGameY + mGameH)) {
                                        moreGameUrl();
                                } else if ((x > closeBtnX && x < closeBtnX + closeBtnW + 25) && (y > closeBtnY && y < closeBtnY + closeBtnH + 25)) {
                                        destroyedApp();

                                }
                        }

                }
        }

        /**
         * Only highlights exit, when the right soft key is pressed; getKeyName returns
         * device-dependent names, so both spellings are checked.
         */
        protected void keyPressed(int key) {
                String KeyValue = getKeyName(key);
                if (buttonPressed == true) {
                        return;
                } else {
                        if ((KeyValue.equals("SOFT2")) || (KeyValue.equals("Right selection key"))) {
                                exitButton.ShowHover(true);
                        }
                }
        }

        /**
         * Soft keys are matched by name; left fires the focused element and right exits. Any other
         * key is resolved through its game action.
         */
        protected void keyReleased(int key) {
                int keyCode = getGameAction(key);
                String KeyValue = getKeyName(key);
                // The exit highlight is cleared before the buttonPressed check, so it is cleared
                // on every release.
                if (exitButton.getHoverState() == true) {
                        exitButton.ShowHover(false);

                }
                if (buttonPressed == true) {
                        return;
                } else {
                        if ((KeyValue.equals("SOFT1")) || (KeyValue.equals("Left selection key"))) {
                                fireAction();
                        } else if ((KeyValue.equals("SOFT2")) || (KeyValue.equals("Right selection key"))) {
                                destroyedApp();
                        } else {
                                // A key with no game action, such as 2/4/6/8 or 5 on some
                                // devices, goes by its own code.
                                keyPressedHandler(keyCode == 0 ? key : keyCode);
                        }
                }
        }

        /**
         * Moves the keyboard focus between the eight currentCtrlPos states, or fires on FIRE and
         * 5, and returns true when the visible focus changed. In every move exactly one element is
         * highlighted and the others are reset, and a state with no case for a direction stays
         * where it is.
         */
        private boolean keyPressedHandler(int keyCode) {
                boolean repaintEnable = false;
                // Left Key
                if (keyCode == LEFT || keyCode == KEY_NUM4) {
                        switch (currentCtrlPos) {
                                case 0:
                                        currentCtrlPos = 2;
                                        playButton.ShowHover(true);
                                        soundButton.ShowHover(false);
                                        infoButton.ShowHover(false);
                                        exitButton.ShowHover(false);
                                        fbSprite.setFrame(0);
                                        moreGameSprite.setFrame(0);
                                        twitterSprite.setFrame(0);
                                        repaintEnable = true;
                                        break;
                                case 1:
                                        currentCtrlPos = 5;
                                        soundButton.ShowHover(false);
                                        playButton.ShowHover(false);
                                        infoButton.ShowHover(false);
                                        exitButton.ShowHover(false);
                                        fbSprite.setFrame(0);
                                        moreGameSprite.setFrame(1);
                                        twitterSprite.setFrame(0);
                                        repaintEnable = true;
                                        break;
                                case 2:
                                        currentCtrlPos = 3;
                                        soundButton.ShowHover(true);
                                        playButton.ShowHover(false);
                                        infoButton.ShowHover(false);
                                        exitButton.ShowHover(false);
                                        fbSprite.setFrame(0);
                                        moreGameSprite.setFrame(0);
                                        twitterSprite.setFrame(0);
                                        repaintEnable = true;
                                        break;
                                case 4:
                                        currentCtrlPos = 2;
                                        playButton.ShowHover(true);
                                        soundButton.ShowHover(false);
                                        infoButton.ShowHover(false);
                                        exitButton.ShowHover(false);
                                        fbSprite.setFrame(0);
                                        moreGameSprite.setFrame(0);
                                        twitterSprite.setFrame(0);
                                        repaintEnable = true;
                                        break;
                        }

                } else if (keyCode == RIGHT || keyCode == KEY_NUM6) {
                        switch (currentCtrlPos) {
                                case 0:
                                        currentCtrlPos = 2;
                                        playButton.ShowHover(true);
                                        soundButton.ShowHover(false);
                                        infoButton.ShowHover(false);
                                        exitButton.ShowHover(false);
                                        fbSprite.setFrame(0);
                                        moreGameSprite.setFrame(0);
                                        twitterSprite.setFrame(0);
                                        repaintEnable = true;
                                        break;
                                case 2:
                                        currentCtrlPos = 4;
                                        infoButton.ShowHover(true);
                                        playButton.ShowHover(false);
                                        soundButton.ShowHover(false);
                                        exitButton.ShowHover(false);
                                        fbSprite.setFrame(0);
                                        moreGameSprite.setFrame(0);
                                        twitterSprite.setFrame(0);
                                        repaintEnable = true;
                                        break;
                                case 3:
                                        currentCtrlPos = 2;
                                        playButton.ShowHover(true);
                                        soundButton.ShowHover(false);
                                        infoButton.ShowHover(false);
                                        exitButton.ShowHover(false);
                                        fbSprite.setFrame(0);
                                        moreGameSprite.setFrame(0);
                                        twitterSprite.setFrame(0);
                                        repaintEnable = true;
                                        break;
                                case 5:
                                        currentCtrlPos = 1;
                                        soundButton.ShowHover(false);
                                        playButton.ShowHover(false);
                                        infoButton.ShowHover(false);
                                        exitButton.ShowHover(true);
                                        fbSprite.setFrame(0);
                                        moreGameSprite.setFrame(0);
                                        twitterSprite.setFrame(0);
                                        repaintEnable = true;
                                        break;

                        }
                } else if (keyCode == UP || keyCode == KEY_NUM2) {
                        switch (currentCtrlPos) {
                                case 3:
                                        currentCtrlPos = 5;
                                        playButton.ShowHover(false);
                                        soundButton.ShowHover(false);
                                        infoButton.ShowHover(false);
                                        exitButton.ShowHover(false);
                                        fbSprite.setFrame(0);
                                        moreGameSprite.setFrame(1);
                                        twitterSprite.setFrame(0);
                                        repaintEnable = true;
                                        break;
                                case 4:
                                        currentCtrlPos = 7;
                                        playButton.ShowHover(false);
                                        soundButton.ShowHover(false);
                                        infoButton.ShowHover(false);
                                        exitButton.ShowHover(false);
                                        fbSprite.setFrame(0);
                                        moreGameSprite.setFrame(0);
                                        twitterSprite.setFrame(1);
                                        repaintEnable = true;
                                        break;
                                case 6:
                                        currentCtrlPos = 1;
                                        soundButton.ShowHover(false);
                                        playButton.ShowHover(false);
                                        infoButton.ShowHover(false);
                                        exitButton.ShowHover(true);
                                        fbSprite.setFrame(0);
                                        moreGameSprite.setFrame(0);
                                        twitterSprite.setFrame(0);
                                        repaintEnable = true;
                                        break;
                                case 0:
                                        currentCtrlPos = 2;
                                        playButton.ShowHover(true);
                                        soundButton.ShowHover(false);
                                        infoButton.ShowHover(false);
                                        exitButton.ShowHover(false);
                                        fbSprite.setFrame(0);
                                        moreGameSprite.setFrame(0);
                                        twitterSprite.setFrame(0);
                                        repaintEnable = true;
                                        break;
                                case 7:
                                        currentCtrlPos = 6;
                                        soundButton.ShowHover(false);
                                        playButton.ShowHover(false);
                                        infoButton.ShowHover(false);
                                        exitButton.ShowHover(false);
                                        fbSprite.setFrame(1);
                                        moreGameSprite.setFrame(0);
                                        twitterSprite.setFrame(0);
                                        repaintEnable = true;
                                        break;


                        }

                } else if (keyCode == DOWN || keyCode == KEY_NUM8) {

                        switch (currentCtrlPos) {
                                case 0:
                                        currentCtrlPos = 2;
                                        playButton.ShowHover(true);
                                        soundButton.ShowHover(false);
                                        infoButton.ShowHover(false);
                                        exitButton.ShowHover(false);
                                        fbSprite.setFrame(0);
                                        moreGameSprite.setFrame(0);
                                        twitterSprite.setFrame(0);
                                        repaintEnable = true;
                                        break;
                                case 1:
                                        currentCtrlPos = 6;
                                        playButton.ShowHover(false);
                                        soundButton.ShowHover(false);
                                        infoButton.ShowHover(false);
                                        exitButton.ShowHover(false);
                                        fbSprite.setFrame(1);
                                        moreGameSprite.setFrame(0);
                                        twitterSprite.setFrame(0);
                                        repaintEnable = true;
                                        break;
                                case 5:
                                        currentCtrlPos = 3;
                                        soundButton.ShowHover(true);
                                        playButton.ShowHover(false);
                                        infoButton.ShowHover(false);
                                        exitButton.ShowHover(false);
                                        fbSprite.setFrame(0);
                                        moreGameSprite.setFrame(0);
                                        twitterSprite.setFrame(0);
                                        repaintEnable = true;
                                        break;
                                case 6:
                                        currentCtrlPos = 7;
                                        soundButton.ShowHover(false);
                                        playButton.ShowHover(false);
                                        infoButton.ShowHover(false);
                                        exitButton.ShowHover(false);
                                        fbSprite.setFrame(0);
                                        moreGameSprite.setFrame(0);
                                        twitterSprite.setFrame(1);
                                        repaintEnable = true;
                                        break;
                                case 7:
                                        currentCtrlPos = 4;
                                        soundButton.ShowHover(false);
                                        playButton.ShowHover(false);
                                        infoButton.ShowHover(true);
                                        exitButton.ShowHover(false);
                                        fbSprite.setFrame(0);
                                        moreGameSprite.setFrame(0);
                                        twitterSprite.setFrame(0);
                                        repaintEnable = true;
                                        break;
                        }

                } else if (keyCode == FIRE || keyCode == KEY_NUM5) {
                        repaintEnable = fireAction();
                }
                // keyReleased ignores this result; the animation loop repaints every frame anyway.
                return repaintEnable;
        }

        /**
         * Activates whatever currentCtrlPos points at; from state 0 the first press only focuses
         * play, and a second press starts the game.
         */
        private boolean fireAction() // this function will implement actions for the fire key and left menu key.
        {
                boolean repaintEnable = false;
                switch (currentCtrlPos) {
                        case 0:
                                currentCtrlPos = 2;
                                playButton.ShowHover(true);
                                soundButton.ShowHover(false);
                                infoButton.ShowHover(false);
                                exitButton.ShowHover(false);
                                repaintEnable = true;
                                break;
                        // Exit needs no repaint flag, since destroyedApp stops the loop.
                        case 1:
                                destroyedApp();
                                break;
                        // playb is set before playButtonPressed starts GameStartThread, so a later
                        // paint skips the images that thread releases.
                        case 2:
                                playButton.ShowHover(true);
                                soundButton.ShowHover(false);
                                infoButton.ShowHover(false);
                                exitButton.ShowHover(false);
                                buttonPressed = true;
                                playb = true;
                                playButtonPressed();
                                buttonPressed = false;
                                break;
                        // Focus stays on sound after the toggle, so repeated fires keep switching
                        // sound on and off.
                        case 3:
                                soundButton.ShowHover(true);
                                playButton.ShowHover(false);
                                infoButton.ShowHover(false);
                                exitButton.ShowHover(false);
                                buttonPressed = true;
                                repaintEnable = true;
                                setSoundStatus();
                                buttonPressed = false;
                                break;
                        // All highlights are cleared before the help screen is shown.
                        case 4:
                                infoButton.ShowHover(false);
                                playButton.ShowHover(false);
                                soundButton.ShowHover(false);
                                exitButton.ShowHover(false);
                                buttonPressed = true;
                                helpButtonPressed();
                                buttonPressed = false;
                                break;
                        // All highlights and frames are reset before the link opens, but focus
                        // stays on the link, so firing again reopens it.
                        case 5:
                                infoButton.ShowHover(false);
                                playButton.ShowHover(false);
                                soundButton.ShowHover(false);
                                exitButton.ShowHover(false);
                                fbSprite.setFrame(0);
                                moreGameSprite.setFrame(0);
                                twitterSprite.setFrame(0);

                                moreGameUrl();
                                break;
                        case 6:
                                infoButton.ShowHover(false);
                                playButton.ShowHover(false);
                                soundButton.ShowHover(false);
                                exitButton.ShowHover(false);
                                fbSprite.setFrame(0);
                                moreGameSprite.setFrame(0);
                                twitterSprite.setFrame(0);

                                FBurl();
                                break;
                        case 7:
                                infoButton.ShowHover(false);
                                playButton.ShowHover(false);
                                soundButton.ShowHover(false);
                                exitButton.ShowHover(false);
                                fbSprite.setFrame(0);
                                moreGameSprite.setFrame(0);
                                twitterSprite.setFrame(0);

                                twitterurl();
                                break;
                }
                return repaintEnable;
        }

        /**
         * Requires all four buttons to exist; after nullImages or nullButtons they are null.
         */
        public void reActiavate() {
                playButton.ReActivate(true);
                soundButton.ReActivate(true);
                infoButton.ReActivate(true);
                exitButton.ReActivate(true);
        }
        // to paint the background   

        private void paintBackGround(Graphics g) {
                // The sprites are drawn after the background so they appear on top of it.
                g.drawImage(bgImage, 0, 0, Graphics.TOP | Graphics.LEFT);
                paintSprite(g, fbSprite, fbX, fbY);
                paintSprite(g, twitterSprite, tX, tY);
                paintSprite(g, moreGameSprite, mGameX, mGameY);
        }


        /**
         * Buttons are drawn only when all four exist; the sound-off image is drawn after them, at
         * the sound button's origin, so it covers that button.
         */
        private void paintButtons(Graphics g) {
                if ((playButton != null) && (soundButton != null) && (infoButton != null) && (exitButton != null)) {
                        playButton.doPaint(g);
                        soundButton.doPaint(g);
                        infoButton.doPaint(g);
                        exitButton.doPaint(g);
                }
                if (soundEnable == false) {
                        g.drawImage(soundoffImage, soundBtnX, soundBtnY, Graphics.TOP | Graphics.LEFT);
                }
        }


        /**
         * The loading screen is shown first, then the game is built on its own thread behind it.
         */
        private void playButtonPressed() {
                progressBarThread();
                switchToGameScreen();
        }

        /**
         * Same hand-off as play, but the animation loop keeps running.
         */
        private void helpButtonPressed() {
                progressBarThread();
                switchToHelpScreen();
                
        }

        /**
         * Only flips the flag; paintButtons and the gameCanvas created on play read it.
         */
        private void setSoundStatus() {
                if (soundEnable == true) {
                        soundEnable = false;
                } else {
                        soundEnable = true;
                }
        }


        /**
         * The position is set on every draw, so moving the bounds fields is enough to move a
         * sprite.
         */
        private void paintSprite(Graphics g, Sprite sprite, int x, int y) {
                sprite.setPosition(x, y);
                sprite.paint(g);
        }

        /**
         * The loop is paused before the game thread starts, so button movement stops while the
         * menu's images are released.
         */
        private void switchToGameScreen() {
                isPaused = true;
                Thread th = new GameStartThread(this);
                th.start();
        }

        /**
         * No pause here, so the menu's loop keeps running behind the help screen.
         */
        private void switchToHelpScreen() {
                Thread th = new HelpStartThread(this);
                th.start();
        }

        /**
         * Each button releases its own objects through nullObjects before its reference is
         * dropped; a repeat call does nothing because each is null-checked.
         */
        public void nullButtons() {
                if (infoButton != null) {
                        infoButton.nullObjects();
                        infoButton = null;
                }
                if (playButton != null) {
                        playButton.nullObjects();
                        playButton = null;
                }
                if (exitButton != null) {
                        exitButton.nullObjects();
                        exitButton = null;
                }
                if (soundButton != null) {
                        soundButton.nullObjects();
                        soundButton = null;
                }
        }


        /**
         * Called by GameStartThread before it builds the game. Afterwards the image-loading
         * methods would have to run again before the menu could be drawn.
         */
        final void nullImages() {
                if (bgImage != null) {
                        bgImage = null;
                }
                if (soundoffImage != null) {
                        soundoffImage = null;
                }
                if (fbSprite != null) {
                        fbSprite = null;
                }
                if (twitterSprite != null) {
                        twitterSprite = null;
                }
                if (moreGameSprite != null) {
                        moreGameSprite = null;
                }

                nullButtons();
        }

        /**
         * Normally lp exists from initScreen, so it is started and made current. If lp is null, a
         * new bar is only built and configured, without being started or shown.
         */
        private void progressBarThread() {
                if (lp == null) {
                        lp = new loadingProgressBar();
                        lp.setScreenSize(screenWidth, screenHeight);
                        lp.initScreen();
                        lp.setFullScreenMode(true);
                } else {
                        lp.start();
                        HungryPandaV11.display.setCurrent(lp);
                }
        }

        /**
         * Ends the animation loop by clearing isPlay, releases the loading bar's objects, drops
         * the game canvas, then hands over to the ad object's requestExitAd.
         */
        private void destroyedApp() {
                isPlay = false;
                isPaused = false;
                lp.nullObjects();
                if (gc != null) {
                        gc = null;
                }
                HungryPandaV11.ad.requestExitAd();
        }

        /**
         * Only sets the flag; the loop sees it at the top of its next frame and then waits.
         */
        public void pause() {
                isPaused = true;
        }

        /**
         * HIDE also makes sizeChanged ignore size events while the canvas is off screen.
         */
        protected void hideNotify() {
                notifyStatus = HIDE;
                pause();
        }

        /**
         * Resumes only a loop that was started by the first paint and is now paused; before the
         * first paint, paint itself starts the loop.
         */
        protected void showNotify() {
                notifyStatus = SHOW;
                if (isPaused && !firstPaint) {
                        resume();
                }
        }

        /**
         * Acts only on the platform where initComPosition added the back command; back exits like
         * the close button.
         */
        public void commandAction(Command command, Displayable displayable) {
                if (platformString.startsWith("Nokia501")) {
                        if (command == backCommand) {
                                destroyedApp();
                        }
                }
        }
}
