import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Base of the game canvas: screen size and layout, the two sounds, a loop thread that moves and
 * repaints about 30 times a second, and pointer and key input turned into UserEvents.
 */
public abstract class EoCanvas extends Canvas implements Runnable {

    int screenWidth = 0;
    int screenHeight = 0;
    compPostion cp = null;
    /**
     * The last event handed to handleUserEvents.
     */
    UserEvent event = null;
    /**
     * positive plays for the good events (fruit eaten), negative for a tomato hit.
     */
    AudioPlayer positive = null;
    AudioPlayer negative = null;
    boolean soundEnable = true;
    public boolean isPaused = false;
    public int notifyStatus;
    private boolean isPlay = false;

    public abstract void doMovements();

    public abstract void doDraw(Graphics g);

    public abstract void handleUserEvents(UserEvent event);

    public abstract void shownotify();

    public abstract void hidenotify();

    public void initScreenSize(int screenW, int screenH) {
        screenWidth = screenW;
        screenHeight = screenH;
        cp = new compPostion(screenWidth, screenHeight);
    }

    public void setSoundEnable(boolean enable) {
        soundEnable = enable;
    }

    public void initsound() {
        positive = new AudioPlayer("/sounds/positive.wav", "audio/x-wav");
        negative = new AudioPlayer("/sounds/negative.wav", "audio/x-wav");
    }

    /**
     * Only shrinks an image, like the menu's. A source smaller than the target prints the name
     * and gives null.
     */
    protected Image resizeImage(String name, Image srcImage, int dstW, int dstH) {
        Image dstImage = null;
        if (srcImage.getWidth() >= dstW && srcImage.getHeight() >= dstH) {
            dstImage = cp.resize(srcImage, dstW, dstH, true, false);
        } else {
            System.out.println("ERROR in ResizeImage. Wrong Destination Width & Height in " + name);
        }
        return dstImage;
    }

    /**
     * Starts the loop thread, or wakes it when it waits paused.
     */
    public void resume() {
        isPaused = false;
        if (isPlay) {
            synchronized (this) {
                this.notifyAll();
            }
        } else {
            isPlay = true;
            new Thread(this).start();
        }
    }

    /**
     * Ends the loop; a paused loop is woken so that it can leave.
     */
    public void exit() {
        isPlay = false;
        synchronized (this) {
            this.notifyAll();
        }
    }

    public void run() {
        int cpuThrottle = 0;
        while (isPlay) {
            synchronized (this) {
                while (isPaused && isPlay) {
                    try {
                        this.wait();
                    } catch (InterruptedException ie) {
                    }
                }
            }
            cpuThrottle = (int) System.currentTimeMillis();
            if (isPlay && !isPaused) {
                doMovements();
                repaint();
            }
            // Frame budget of 33 ms, about 30 frames per second.
            cpuThrottle = 33 - ((int) System.currentTimeMillis() - cpuThrottle);
            if (cpuThrottle > 0) {
                try {
                    Thread.sleep(cpuThrottle);
                } catch (InterruptedException ie) {
                }
            }
        }
    }

    protected void paint(Graphics g) {
        doDraw(g);
    }

    protected void pointerPressed(int x, int y) {
        handle(new UserEvent(0, x, y, 0, ""));
    }

    protected void pointerReleased(int x, int y) {
        handle(new UserEvent(1, x, y, 0, ""));
    }

    protected void pointerDragged(int x, int y) {
        handle(new UserEvent(2, x, y, 0, ""));
    }

    protected void keyPressed(int key) {
        handle(new UserEvent(3, 0, 0, getGameAction(key), getKeyName(key)));
    }

    protected void keyReleased(int key) {
        handle(new UserEvent(4, 0, 0, getGameAction(key), getKeyName(key)));
    }

    private void handle(UserEvent e) {
        event = e;
        handleUserEvents(event);
    }

    protected void showNotify() {
        shownotify();
    }

    protected void hideNotify() {
        hidenotify();
    }
}
