import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A button sprite of w by h frames that slides from its start to its place: direction 0 moves
 * right to endX, 1 moves left to endX, 2 moves down to endY and 3 moves up to endY. The other
 * coordinate stays at its start value.
 */
public class Buttons {

    static final int RIGHT = 0, LEFT = 1, DOWN = 2, UP = 3;
    private Sprite buttonSprite;
    private int startX, startY, endX, endY, x, y, w, h;
    private String text;
    private int txtXoff, txtYoff;
    /**
     * Pixels per step: speed in pixels per millisecond times the frame duration in milliseconds.
     * 0.5F and 30 give 15 pixels a step.
     */
    private int step;
    private int direction;
    private boolean moving;

    /**
     * The text, if any, is drawn at txtXoff, txtYoff from the button's corner. With placed set the
     * button starts at its place and does not slide.
     */
    public Buttons(Image img, int x, int y, int endX, int endY, int w, int h, String text, int txtXoff, int txtYoff, float speed, int frameDur, int direction, boolean placed) {
        buttonSprite = new Sprite(img, w, h);
        startX = x;
        startY = y;
        this.endX = endX;
        this.endY = endY;
        this.w = w;
        this.h = h;
        this.text = text;
        this.txtXoff = txtXoff;
        this.txtYoff = txtYoff;
        step = Math.max(1, (int) (speed * frameDur));
        this.direction = direction;
        ReActivate(true);
        if (placed) {
            if (direction == RIGHT || direction == LEFT) {
                x = endX;
            } else {
                y = endY;
            }
            moving = false;
        }
    }

    /**
     * One step toward the place; the last step stops on it.
     */
    public void doMovement() {
        if (!moving) {
            return;
        }
        switch (direction) {
            case RIGHT:
                x = Math.min(x + step, endX);
                moving = x < endX;
                break;
            case LEFT:
                x = Math.max(x - step, endX);
                moving = x > endX;
                break;
            case DOWN:
                y = Math.min(y + step, endY);
                moving = y < endY;
                break;
            case UP:
                y = Math.max(y - step, endY);
                moving = y > endY;
                break;
            default:
                moving = false;
        }
    }

    public void doPaint(Graphics g) {
        buttonSprite.setPosition(x, y);
        buttonSprite.paint(g);
        if (text.length() > 0) {
            g.drawString(text, x + txtXoff, y + txtYoff, Graphics.TOP | Graphics.LEFT);
        }
    }

    public void ShowHover(boolean hover) {
        buttonSprite.setFrame(hover ? 1 : 0);
    }

    public boolean getHoverState() {
        return buttonSprite.getFrame() == 1;
    }

    public void ShowHover3frame(int frame) {
        buttonSprite.setFrame(frame);
    }

    public int getFrame() {
        return buttonSprite.getFrame();
    }

    public void setFrame(int frame) {
        buttonSprite.setFrame(frame);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }

    /**
     * Puts the button back at its start so it slides in again.
     */
    public void ReActivate(boolean restart) {
        if (restart) {
            x = startX;
            y = startY;
            moving = true;
        }
    }

    public void nullObjects() {
        if (buttonSprite != null) {
            buttonSprite = null;
        }
    }
}
