/*
 * Full-screen loading canvas that shows an animated sprite with a "Please Wait" caption, driven by
 * a background thread that repaints every 100 ms. setScreenSize must come before initScreen,
 * because it creates the layout helper and the frame size used to load and cut the strip image.
 * start launches the thread, and stop blocks until its repaint loop has ended.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class loadingProgressBar extends Canvas {

    /**
     * Shared with the repaint thread, hence volatile; progressThreadCompleted is true only while
     * the thread's repaint loop runs.
     */
    volatile boolean isRunning = false;
    volatile boolean firstPaint = false, progressThreadCompleted = false;
    Image progressBar;
    Sprite progressBarSprite;
    int pbarW, pbarH;
    private compPostion cp;
    private static String progress = "/progressBarImages/";
    private int screenWidth = 0;
    String sx = "";
    private int screenHeight = 0;

    public loadingProgressBar() {
    }

    public void initScreen() {
        readAllImages();
        initSprite();
    }

    public void setScreenSize(int screenW, int screenH) {
        screenWidth = screenW;
        screenHeight = screenH;
        cp = new compPostion(screenWidth, screenHeight);
        // A 640 wide screen uses 8 as the frame width value and other screens use 12; frames are
        // square, since the height copies the width.
        if (screenWidth == 640) {
            cp.calcW(8, "PER");
            pbarW = cp.getW();
        } else {
            cp.calcW(12, "PER");
            pbarW = cp.getW();
        }
        pbarH = (pbarW);
    }

    public void start() {
        firstPaint = false;
        isRunning = true;
        progressBarThread();
    }

    public void stop() {
        isRunning = false;
        // Waits only while the loop runs; once isRunning is false, the loop ends within one 100 ms
        // sleep and clears the flag.
        while (progressThreadCompleted) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException ex) {
            }
        }
    }

    public void readAllImages() {
        try {
            progressBar = Image.createImage(progress + "progress.png");
            // The strip is scaled to eight frames side by side, so the sprite can cut it into
            // eight square frames.
            progressBar = cp.resize(progressBar, pbarW * 8, pbarH, true, false);
        } catch (Exception ex) {
        }
    }

    private void initSprite() {
        progressBarSprite = new Sprite(progressBar, pbarW, pbarH);
        // The sprite is placed 25 pixels left of and above the centre; the strip reference is then
        // released, since the sprite holds the image.
        progressBarSprite.setPosition((screenWidth / 2) - 25, (screenHeight / 2) - 25);
        progressBar = null;
    }

    protected void paint(Graphics g) {
        // Only the first paint clears the screen to black; later paints draw over what is there.
        if (!firstPaint) {
            firstPaint = true;
            g.setColor(0x000000);
            g.fillRect(0, 0, screenWidth, screenHeight);
        }
        drawProgress(g);
    }

    private void progressBarThread() {
        Thread progressBarthread = new Thread() {

            public void run() {
                progress();
            }
        };
        progressBarthread.start();
    }

    final void progress() {
        // Repaints start only after the canvas has painted once; a stop before that ends the wait.
        while (!firstPaint && isRunning) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
            }
        }
        progressThreadCompleted = true;
        while (isRunning) {
            repaint();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
        }
        progressThreadCompleted = false;
    }

    public void drawProgress(Graphics g) {
        progressBarSprite.paint(g);
        // Each paint advances one frame, so at one repaint per 100 ms the eight frames cycle in
        // 800 ms.
        progressBarSprite.nextFrame();
        g.setColor(0xffffff);
        if (screenWidth == 640) {
            g.drawString("Please Wait,..", screenWidth / 2, progressBarSprite.getY() + 80, Graphics.TOP | Graphics.HCENTER);
        } else {
            g.drawString("Please Wait,..", screenWidth / 2, progressBarSprite.getY() + 60, Graphics.TOP | Graphics.HCENTER);
        }
    }

    /**
     * After this, initScreen must run again before the next paint.
     */
    public void nullObjects() {
        if (progressBar != null) {
            progressBar = null;
        }
        if (progressBarSprite != null) {
            progressBarSprite = null;
        }
    }
}
