/*
 * Splash canvas that shows a logo and a "Please Wait" caption whose trailing dots cycle. The
 * constructor loads the logo and wraps it in a sprite; the screen size is read only on the first
 * paint, which also centres the logo. start launches two threads: one asks for a logo redraw every
 * second and the other advances the caption every 200 ms. Each thread sets its own flag, so paint
 * redraws only the part that asked. stop clears the run flags and waits until both loops have
 * ended.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class startingProgressBar extends Canvas {

    /**
     * Caption step from 0 to 3, advanced by the caption thread and read by paint to choose how
     * many dots follow "Please Wait".
     */
    int progCnt = 0;
    /**
     * Set by a thread before it repaints and cleared by paint once that part is drawn; the
     * constructor sets both so that the first paint draws everything.
     */
    boolean drawProgressTheme = false;
    boolean drawProgressStrTheme = false;
    volatile boolean logoIsRunning = false, strIsRunning = false;
    /**
     * Each Completed flag is true only while its thread's repaint loop runs, and stop waits on
     * both.
     */
    volatile boolean firstPaint = false, logoThreadCompleted = false, strThreadCompleted = false;
    Image eoxysLogo;
    Sprite eoxyslogoSprite;
    private static String progress = "/progressBarImages/";
    private int screenWidth = 0;
    private int screenHeight = 0;

    public startingProgressBar() {
        readAllImages();
        initSprite();
        drawProgressTheme = true;
        drawProgressStrTheme = true;
    }

    public void start() {
        logoIsRunning = true;
        logoProgressBarThread();
        strIsRunning = true;
        strProgressBarThread();
    }

    /**
     * The run flags are cleared first, so each loop leaves within one sleep, at most a second for
     * the logo loop, and stop then returns.
     */
    public void stop() {
        logoIsRunning = false;
        strIsRunning = false;
        drawProgressTheme = false;
        drawProgressStrTheme = false;
        while (logoThreadCompleted) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException ex) {
            }
        }
        while (strThreadCompleted) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException ex) {
            }
        }
    }

    public void nullObjects() {
        if (eoxysLogo != null) {
            eoxysLogo = null;
        }
        if (eoxyslogoSprite != null) {
            eoxyslogoSprite = null;
        }
    }

    public void readAllImages() {
        try {
            eoxysLogo = Image.createImage(progress + "eoxyslogo.png");
        } catch (Exception ex) {
        }
    }

    private void initSprite() {
        eoxyslogoSprite = new Sprite(eoxysLogo);
    }

    protected void paint(Graphics g) {
        if (!firstPaint) {
            firstPaint = true;
            updatescreenSize(getWidth(), getHeight());
            // The logo is placed 50 pixels left of and 25 above the centre of the size just read,
            // and the screen is cleared once.
            eoxyslogoSprite.setPosition((screenWidth / 2) - 50, (screenHeight / 2) - 25);
            g.setColor(0x000000);
            g.fillRect(0, 0, screenWidth, screenHeight);
        }
        // A repaint that no thread asked for, such as the screen being shown again, draws the
        // whole splash while it runs.
        if (!drawProgressTheme && !drawProgressStrTheme && logoIsRunning) {
            g.setColor(0x000000);
            g.fillRect(0, 0, screenWidth, screenHeight);
            drawProgressTheme = true;
            drawProgressStrTheme = true;
        }
        if (drawProgressTheme) {
            drawProgressTheme = false;
            drawLogoProgress(g);
        }
        if (drawProgressStrTheme) {
            drawProgressStrTheme = false;
            drawStrProgress(g);
        }
    }

    private void updatescreenSize(int screenW, int screenH) {
        screenWidth = screenW;
        screenHeight = screenH;
    }

    public int getScreenW() {
        return screenWidth;
    }

    public int getScreenH() {
        return screenHeight;
    }

    private void logoProgressBarThread() {
        Thread progressBarthread = new Thread() {

            public void run() {
                progress();
            }
        };
        progressBarthread.start();
    }

    final void progress() {
        // Both threads wait for the first paint, so the logo is positioned before they request
        // drawing, unless stop comes first.
        while (!firstPaint && logoIsRunning) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
            }
        }
        logoThreadCompleted = true;
        while (logoIsRunning) {
            drawProgressTheme = true;
            repaint();
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
        }
        logoThreadCompleted = false;
    }

    private void strProgressBarThread() {
        Thread progressBarthread = new Thread() {

            public void run() {
                strProgress();
            }
        };
        progressBarthread.start();
    }

    final void strProgress() {
        while (!firstPaint && strIsRunning) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
            }
        }
        strThreadCompleted = true;
        while (strIsRunning) {
            // progCnt wraps before each draw, so the caption steps through 0, 1, 2, 3 and back to
            // 0, one step per 200 ms.
            if (progCnt == 4) {
                progCnt = 0;
            }
            drawProgressStrTheme = true;
            repaint();
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
            }
            progCnt++;
        }
        strThreadCompleted = false;
    }

    public void drawStrProgress(Graphics g) {
        g.setColor(0x000000);
        // The longest line is cleared first, so a shorter one does not leave marks behind.
        g.fillRect(eoxyslogoSprite.getX() + 10, eoxyslogoSprite.getY() + 80, g.getFont().stringWidth("Please Wait,.."), g.getFont().getHeight());
        g.setColor(0xffffff);
        switch (progCnt) {
            case 0:
                // The caption starts 10 pixels right of and 80 below the logo's top left corner.
                g.drawString("Please Wait", eoxyslogoSprite.getX() + 10, eoxyslogoSprite.getY() + 80, Graphics.TOP | Graphics.LEFT);
                break;
            case 1:
                g.drawString("Please Wait,", eoxyslogoSprite.getX() + 10, eoxyslogoSprite.getY() + 80, Graphics.TOP | Graphics.LEFT);
                break;
            case 2:
                g.drawString("Please Wait,.", eoxyslogoSprite.getX() + 10, eoxyslogoSprite.getY() + 80, Graphics.TOP | Graphics.LEFT);
                break;
            case 3:
                g.drawString("Please Wait,..", eoxyslogoSprite.getX() + 10, eoxyslogoSprite.getY() + 80, Graphics.TOP | Graphics.LEFT);
                break;
        }
    }

    /**
     * Paints the logo in the same place on each timed redraw, without clearing first.
     */
    public void drawLogoProgress(Graphics g) {
        g.setColor(0x000000);
        eoxyslogoSprite.paint(g);
    }
}
