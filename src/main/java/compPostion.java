import javax.microedition.lcdui.Image;

/**
 * Lays components out on one screen size. Each calc call takes a value either as a percentage of
 * the screen ("PER") or as pixels ("ABS") and keeps the result until the matching get call. Values
 * below 0 or above 100 are allowed, so a component can start off screen.
 */
public class compPostion {

    private int screenWidth, screenHeight;
    private int x, y, w, h;

    public compPostion(int screenW, int screenH) {
        screenWidth = screenW;
        screenHeight = screenH;
    }

    /**
     * PER truncates like integer division: 52 percent of 240 is 124.
     */
    private int calc(int value, String mode, int full) {
        if (mode.equals("PER")) {
            return (full * value) / 100;
        }
        return value;
    }

    public void calcW(int value, String mode) {
        w = calc(value, mode, screenWidth);
    }

    public void calcH(int value, String mode) {
        h = calc(value, mode, screenHeight);
    }

    public void calcX(int value, String mode) {
        x = calc(value, mode, screenWidth);
    }

    public void calcY(int value, String mode) {
        y = calc(value, mode, screenHeight);
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * Scales the whole image to dstW by dstH, so a sprite sheet keeps its frames side by side.
     * processAlpha keeps the transparency of the source; smooth averages the source pixels that
     * fall in each destination pixel instead of taking the nearest one.
     */
    public Image resize(Image src, int dstW, int dstH, boolean processAlpha, boolean smooth) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] srcRGB = new int[srcW * srcH];
        src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
        int[] dstRGB = new int[dstW * dstH];
        for (int dy = 0; dy < dstH; dy++) {
            int sy0 = dy * srcH / dstH;
            int sy1 = smooth ? Math.max(sy0 + 1, (dy + 1) * srcH / dstH) : sy0 + 1;
            for (int dx = 0; dx < dstW; dx++) {
                int sx0 = dx * srcW / dstW;
                int sx1 = smooth ? Math.max(sx0 + 1, (dx + 1) * srcW / dstW) : sx0 + 1;
                dstRGB[dy * dstW + dx] = average(srcRGB, srcW, sx0, sy0, sx1, sy1);
            }
        }
        return Image.createRGBImage(dstRGB, dstW, dstH, processAlpha);
    }

    private int average(int[] rgb, int scanW, int x0, int y0, int x1, int y1) {
        int a = 0, r = 0, g = 0, b = 0;
        int n = (x1 - x0) * (y1 - y0);
        for (int sy = y0; sy < y1; sy++) {
            for (int sx = x0; sx < x1; sx++) {
                int p = rgb[sy * scanW + sx];
                a += (p >>> 24) & 0xff;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
        }
        return ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
    }
}
