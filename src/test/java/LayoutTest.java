/*
 * Checks the layout helpers on their own, outside any running screen, by building the objects and
 * reading back numbers and pixels. compPostion is checked twice: once converting percent or pixel
 * sizes into screen positions, and once scaling a whole sprite sheet. A PopUp is painted into an
 * image to check where its buttons and labels sit. Four Buttons are stepped frame by frame to
 * check their slide paths and hover frames. A single @BeforeClass starts the phone, so the display
 * classes exist.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/** compPostion's layout and scaling, and the sliding Buttons built on them. */
public class LayoutTest {

    @BeforeClass
    public static void start() {
        Phone.start();
    }

    @Test
    public void percentOfScreenOrPixels() {
        // PER takes a percent of the width for W and X and of the height for H and Y, dropping the
        // fraction: 52% of 240 is 124.8, so W is 124, and -35% of 240 is -84. ABS takes pixels as
        // given, and each call changes only its own value, so W stays 124.
        compPostion cp = new compPostion(240, 320);
        cp.calcW(52, "PER");
        cp.calcH(10, "PER");
        cp.calcX(-35, "PER");
        cp.calcY(120, "PER");
        assertEquals(124, cp.getW());
        assertEquals(32, cp.getH());
        assertEquals(-84, cp.getX());
        assertEquals(384, cp.getY());
        cp.calcX(58, "ABS");
        cp.calcH(24, "ABS");
        assertEquals(58, cp.getX());
        assertEquals(24, cp.getH());
        assertEquals(124, cp.getW());
    }

    @Test
    public void resizeScalesWholeSheetAndKeepsTransparency() {
        // Two 4x2 frames side by side: red, then half transparent blue.
        int[] rgb = new int[8 * 2];
        for (int i = 0; i < rgb.length; i++) {
            // Columns 0 to 3 of each row are opaque red and columns 4 to 7 have alpha 0, which
            // makes two frames.
            rgb[i] = (i % 8) < 4 ? 0xffff0000 : 0x000000ff;
        }
        Image sheet = Image.createRGBImage(rgb, 8, 2, true);
        // The result is 4x1, with two opaque red pixels and then two with alpha 0, so the whole
        // 8x2 sheet shrinks by half and keeps each frame's transparency.
        Image small = new compPostion(240, 320).resize(sheet, 4, 1, true, false);
        assertEquals(4, small.getWidth());
        assertEquals(1, small.getHeight());
        int[] out = new int[4];
        small.getRGB(out, 0, 4, 0, 0, 4, 1);
        assertEquals(0xffff0000, out[0]);
        assertEquals(0xffff0000, out[1]);
        assertEquals(0, out[2] >>> 24);
        assertEquals(0, out[3] >>> 24);
    }

    @Test
    public void popupButtonsAndLabelsSitInTheirFrame() {
        // A 200x100 box at 20,100: two 60x30 buttons along its bottom, each centred in its half.
        PopUp p = new PopUp(20, 100, 20, 40, 200, 100, 0x0000ff, 0xff0000, 0, Image.createImage(200, 20),
                Image.createImage(120, 30), "", "", "Yes", "No");
        Image img = Image.createImage(240, 320);
        p.doPaint(img.getGraphics());
        // Each half of the box is 100 wide, so the 60-wide buttons sit 20 in: 20+20 = 40 and
        // 120+20 = 140. Both buttons meet the box bottom: 100+100-30 = 170.
        assertEquals(40, p.getButton1X());
        assertEquals(140, p.getButton2X());
        assertEquals(170, p.getButton1Y());
        int[] row = new int[1];
        // The pixel one column left of button 1, at half its height, must still be the box colour,
        // so the button does not spill left.
        img.getRGB(row, 0, 1, 39, 185, 1, 1);
        assertEquals(0x0000ff, row[0] & 0xffffff);
        // Each label is centred on its button.
        assertTrue(Math.abs(labelCentre(img, 40, 170) - 70) <= 2);
        assertTrue(Math.abs(labelCentre(img, 140, 170) - 170) <= 2);
    }

    /** The middle of the red text on a white 60x30 button. */
    private static int labelCentre(Image img, int x, int y) {
        int[] rgb = new int[60 * 30];
        img.getRGB(rgb, 0, 60, x, y, 60, 30);
        int min = 60, max = -1;
        for (int i = 0; i < rgb.length; i++) {
            // The text is red on white, so a green channel below 0x80 marks a text pixel, and i %
            // 60 is its column.
            if (((rgb[i] >> 8) & 0xff) < 0x80) {
                min = Math.min(min, i % 60);
                max = Math.max(max, i % 60);
            }
        }
        // Text in columns 10 to 49 gives (10+49+1)/2 = 30, that is x + 30.
        return x + (min + max + 1) / 2;
    }

    @Test
    public void buttonsSlideToTheirPlaceAndShowFrames() {
        Image img = Image.createImage(30, 10);
        // right, left, down, up; each ends on its place and keeps the other coordinate
        Buttons right = new Buttons(img, -84, 80, 24, 0, 10, 10, "", 0, 0, 0.5F, 30, 0, false);
        Buttons left = new Buttons(img, 240, 80, 168, 0, 10, 10, "", 0, 0, 0.5F, 30, 1, false);
        Buttons down = new Buttons(img, 96, -32, 0, 80, 10, 10, "", 0, 0, 0.5F, 30, 2, false);
        Buttons up = new Buttons(img, 0, 320, 0, 0, 10, 10, "", 0, 0, 0.5F, 30, 3, false);
        right.doMovement();
        // One step moves the button 15 pixels, from -84 to -69.
        assertEquals(-69, right.getX());
        for (int i = 0; i < 30; i++) {
            right.doMovement();
            left.doMovement();
            down.doMovement();
            up.doMovement();
        }
        // After 30 more steps every button sits exactly on its place and keeps its other
        // coordinate, so a slide stops there.
        assertEquals(24, right.getX());
        assertEquals(80, right.getY());
        assertEquals(168, left.getX());
        assertEquals(80, left.getY());
        assertEquals(96, down.getX());
        assertEquals(80, down.getY());
        assertEquals(0, up.getY());

        // ReActivate(true) puts the button back at its start, y 320, and the next step moves it 15
        // again.
        up.ReActivate(true);
        assertEquals(320, up.getY());
        up.doMovement();
        assertEquals(305, up.getY());

        // ShowHover(true) shows frame 1 and sets hover, ShowHover3frame(2) shows frame 2 and
        // clears hover, and ShowHover(false) goes back to frame 0.
        assertFalse(right.getHoverState());
        right.ShowHover(true);
        assertTrue(right.getHoverState());
        assertEquals(1, right.getFrame());
        right.ShowHover3frame(2);
        assertFalse(right.getHoverState());
        assertEquals(2, right.getFrame());
        right.ShowHover(false);
        assertEquals(0, right.getFrame());
    }
}
