/*
 * Shows a three-step info screen: a full-screen help image, then an about image with a "Privacy
 * Policy" button, then a drawn privacy page with a header bar and word-wrapped policy text. The
 * caller must set the size with initScreenSize and then call initScreen, which builds the layout
 * helper that readImage needs for every button and text position. Touch releases and key releases
 * move the flags aboutusScreen and privacy forward, and pointerPress marks the button as
 * highlighted. Leaving through switchDisplay hands the display back to the game canvas held by
 * HungryPandaV11 and drops both images.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class helpCanvas extends Canvas implements CommandListener {

    /**
     * Full-screen help image, scaled to the screen size; it is null after leaving, and also null
     * when the resource is smaller than the screen.
     */
    Image HelpImage;
    Image about;
    /**
     * Layout helper; it stays null until initScreen, so readImage must not run before it.
     */
    private compPostion cp = null;
    Command backCommand;
    private int screenX, screenY, screenWidth, screenHeight;
    /**
     * These flags choose the screen shown: privacy wins over aboutusScreen, and with both false
     * the help image is shown.
     */
    boolean aboutusScreen = false;
    boolean privacy = false;
    /**
     * True while the button is highlighted; only the about screen sets it, by touch or by an up or
     * down key.
     */
    boolean pointerPress = false;
    final String imagePath = "/images/";
    /**
     * Button rectangle, text offsets inside it and the height of the privacy header bar, all
     * filled in by readImage.
     */
    int butX, butY, butW, butH, xoff, yoff, topH;
    int Txoff;
    int contentX, contentY;
    /**
     * Platform name, read once; the Back command is added and acted on only when it starts with
     * the prefix checked in readImage.
     */
    protected String platformString = System.getProperty("microedition.platform");
    Font fontBold = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);


    public helpCanvas() {
    }

    public void initScreenSize(int screenW, int screenH) {
        screenWidth = screenW;
        screenHeight = screenH;
    }

    public void readImage() {
        try {
            cp.calcH(10, "PER");
            butH = cp.getH();
            // Only on platforms whose name has this prefix does the canvas get a Back command;
            // elsewhere the user leaves by tap or key.
            if (platformString.startsWith("Nokia501")) {
                backCommand = new Command("Back", Command.BACK, 1);
                addCommand(backCommand);
                setCommandListener(this);
            }
            // Landscape screens get a slightly narrower button with a larger text inset than
            // portrait ones.
            if (screenWidth > screenHeight) {
                cp.calcW(50, "PER");
                butW = cp.getW();

                cp.calcX(7, "PER");
                xoff = cp.getX();

                cp.calcY(2, "PER");
                yoff = cp.getY();

                cp.calcX(30, "PER");
                Txoff = cp.getX();
            } else {
                cp.calcW(52, "PER");
                butW = cp.getW();

                cp.calcX(2, "PER");
                xoff = cp.getX();

                cp.calcY(2, "PER");
                yoff = cp.getY();

                cp.calcX(27, "PER");
                Txoff = cp.getX();
            }
            // The argument is already the pixel offset that centres the button: a 240 wide screen
            // and a 120 wide button give 120 - 60 = 60.
            cp.calcX(((screenWidth / 2) - (butW / 2)), "ABS");
            butX = cp.getX();
            cp.calcY(75, "PER");
            butY = cp.getY();
            cp.calcH(10, "PER");
            topH = cp.getH();

            cp.calcX(1, "PER");
            contentX = cp.getX();
            cp.calcY(11, "PER");
            contentY = cp.getY();


            // Images load after every layout field is set, so a missing resource, which throws
            // IOException, still leaves the button and text layout usable.
            HelpImage = Image.createImage(imagePath + "infoscreen.jpg");
            HelpImage = resizeImage("optionImage", HelpImage, screenWidth, screenHeight);
            about = Image.createImage(imagePath + "infoabout.jpg");
            about = resizeImage("optionImage", about, screenWidth, screenHeight);

        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public void initScreen() {
        cp = new compPostion(screenWidth, screenHeight);
        readImage();
    }

    /**
     * Scales only when the source covers the target in both width and height; otherwise it prints
     * a message and returns null, which the caller stores as the image.
     */
    private Image resizeImage(String name, Image srcImage, int dstW, int dstH) {
        Image dstImage = null;

        if (srcImage.getWidth() >= dstW && srcImage.getHeight() >= dstH) {
            dstImage = cp.resize(srcImage, dstW, dstH, true, false);
        } else {
            System.out.println("ERROR in " + "ResizeImage. Wrong " + "Destination Width & " + "Height in " + name);
        }
        return dstImage;
    }

    /**
     * Draws one of three screens; the button is painted only over the about image.
     */
    protected void paint(Graphics g) {

        if (privacy) {
            privacyCavas(g);
        } else if (aboutusScreen) {
            g.drawImage(about, 0, 0, Graphics.TOP | Graphics.LEFT);
            paintButton(g);
        } else {
            g.drawImage(HelpImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
    }

    public void paintButton(Graphics g) {

        // The highlighted button swaps colours: yellow fill with black text instead of dark red
        // fill with yellow text.
        if (pointerPress) {
            g.setColor(0xf3e800);
            g.fillRect(butX, butY, butW, butH);
            g.setColor(0x000000);
            g.drawString("Privacy Policy", butX + xoff, butY + yoff, Graphics.TOP | Graphics.LEFT);
        } else {
            g.setColor(0x430b0f);//background
            g.fillRect(butX, butY, butW, butH);
            g.setColor(0xf3e800);//text
            g.drawString("Privacy Policy", butX + xoff, butY + yoff, Graphics.TOP | Graphics.LEFT);
        }
    }

    public void privacyCavas(Graphics g) {
        // The full clear uses whatever colour g already has, and the header bar of height topH is
        // then drawn over it.
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.setColor(0x813e07);
        g.fillRect(0, 0, screenWidth, topH);
        g.setColor(0xf6f6f8);
        g.drawString("Privacy Policy", Txoff, yoff, Graphics.TOP | Graphics.LEFT);

        policydata(g);
    }

    /**
     * A press highlights the button only on the about screen; a press inside the button on another
     * screen just repaints, and a press outside it does nothing until release.
     */
    protected void pointerPressed(int x, int y) {

        if (press(x, y, butX, butY, butW, butH)) {
            if (aboutusScreen) {
                pointerPress = true;
            }
            repaint();
        }

    }

    /**
     * A release inside the button moves from the about screen to the privacy page only if the
     * press was also inside, since that press set pointerPress. A release outside the button moves
     * help to about, and on the about or privacy screen it returns to the game. A release inside
     * the button on the help or privacy screen changes nothing.
     */
    protected void pointerReleased(int x, int y) {
        if (press(x, y, butX, butY, butW, butH)) {
            if (pointerPress) {
                if (aboutusScreen) {
                    aboutusScreen = false;
                    pointerPress = false;
                    privacy = true;
                    repaint();
                }
            }

        } else if (!aboutusScreen && !privacy) {
            aboutusScreen = true;
        } else {
            switchDisplay();
            HelpImage = null;
            about = null;
        }
        repaint();
    }

    protected void keyPressed(int key) {
    }

    protected void keyReleased(int key) {
        // getGameAction gives 0 for a key with no game action, so the select test below accepts
        // any such key as well as Select, 5 and FIRE.
        int keyCode = getGameAction(key);
        String keyValue = getKeyName(key);
        // With the button highlighted, select opens the privacy page and any other key only
        // removes the highlight.
        if (pointerPress) {
            if (keyValue.equals("Select") || keyValue.equals("5") || keyCode == Canvas.FIRE || keyCode == 0) {
                if (aboutusScreen) {
                    aboutusScreen = false;
                    pointerPress = false;
                    privacy = true;
                    repaint();
                }
            } else {
                pointerPress = false;
            }
        } else if (aboutusScreen && !pointerPress) {
            if (keyValue.equals("Down") || keyValue.equals("8") || keyCode == Canvas.DOWN) {
                pointerPress = true;
            } else if (keyValue.equals("Up") || keyValue.equals("2") || keyCode == Canvas.UP) {
                pointerPress = true;
            } else {
                switchDisplay();
                HelpImage = null;
                about = null;
            }
        } else if (!aboutusScreen && !privacy) {
            aboutusScreen = true;
        } else {
            switchDisplay();
            HelpImage = null;
            about = null;
        }
        repaint();
    }

    /**
     * Edges are excluded: with bx 60 and bw 120, x must lie from 61 to 179.
     */
    public boolean press(int x, int y, int bx, int by, int bw, int bh) {
        if (x > bx && x < bx + bw) {
            if (y > by && y < by + bh) {
                return true;
            }
        }
        return false;

    }

    /**
     * Resumes the game canvas, shows it and then reactivates it; each caller then drops both
     * images.
     */
    private void switchDisplay() {
        HungryPandaV11.mc.resume();
        HungryPandaV11.display.setCurrent(HungryPandaV11.mc);
        HungryPandaV11.mc.reActiavate();
    }

    /**
     * Word-wraps the policy text by walking it one character at a time and collecting a word in
     * str until a space. Each word is drawn with its trailing space at strX, y. x holds the width
     * used on the current line and xoff the width of the word being built, while "#n " words force
     * a new line and are not drawn.
     */
    private void policydata(Graphics g) {
        g.setColor(0xffffff);
        String policydata = "";
        String heading = "For Touch Mobile Phone :";
        int headingYpos = 0;

        policydata = "This application may collect location details such as cellID for targetted advertisements. #n This application does not use the collected location data for other than the above mentioned purpose. #n Use of this application is subject to above notice and user is aware of this and agrees to use this application. #n ";

        int x = 0;
        int strX = contentX;
        int y = contentY;

        int xoff = 0;
        String str = "";
        String locstr = "";
        int prevX = 0;
        // With a 240 wide screen the limit is 215. If a character takes x from 212 to 219 while
        // the word so far is 30 wide, the line breaks, the word is drawn at 0 on the next line and
        // x restarts at 30.
        for (int i = 0; i < policydata.length(); i++) {
            str += policydata.substring(i, i + 1);
            locstr = policydata.substring(i, i + 1);
            char ch = locstr.charAt(0);
            xoff += Font.getDefaultFont().charWidth(ch);
            x += Font.getDefaultFont().charWidth(ch);
            // "#n " only matches once its trailing space is added. Wrapped lines start at 0, not
            // at contentX, and a word that wraps starts the new line with its width so far; a
            // marker, never drawn, adds nothing.
            if (x > screenWidth - 25 || str.equals("#n ")) {
                x = str.startsWith("#") ? 0 : xoff;
                strX = 0;
                // prevX is 0 only right after a break inside a marker, so a second break on the
                // next character does not add another line.
                if (prevX != 0) {
                    y += Font.getDefaultFont().getHeight() - 3;
                }
            }
            prevX = x;
            // A word is drawn only when its trailing space is read, which is why the text ends in
            // a space.
            if (locstr.equals(" ")) {
                if (str.equals("heading ")) {
                    headingYpos = y;
                }
                if (!str.equals("#n ") && !str.equals("heading ")) {
                    g.drawString(str, strX, y, Graphics.TOP | Graphics.LEFT);
                    strX += xoff;
                }
                str = "";
                xoff = 0;
            }
        }
        g.setFont(fontBold);
    }

    /**
     * Only the Back command added in readImage is handled, and only under the same platform
     * prefix.
     */
    public void commandAction(Command c, Displayable d) {
        if (platformString.startsWith("Nokia501") && c == backCommand) {
            switchDisplay();
            HelpImage = null;
            about = null;
        }
    }
}
