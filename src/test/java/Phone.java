import java.lang.reflect.Field;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Assert;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts HungryPandaV11 in MicroEmulator's headless host, in this JVM, and drives it as the host
 * does: pointer and key events go through the display's event queue, one after the other.
 */
class Phone {

    static final String LARGE = "org/microemu/device/large/device.xml";
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SELECT = -5, SOFT1 = -6, SOFT2 = -7;

    interface Check {
        boolean ok() throws Exception;
    }

    static void start() {
        start(LARGE);
    }

    static void start(String device) {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "--device", device, "HungryPandaV11"});
        await("the menu", () -> current() == HungryPandaV11.mc);
    }

    static void await(String what, Check check) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            try {
                if (check.ok()) {
                    return;
                }
            } catch (Exception e) {
                // not there yet
            }
            if (System.currentTimeMillis() > end) {
                Assert.fail("timed out waiting for " + what);
            }
            sleep(10);
        }
    }

    static void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    static Displayable current() {
        return HungryPandaV11.display.getCurrent();
    }

    /** The kinds of screen shown, in turn, from now until the check passes. */
    static java.util.Vector shown(Check until) {
        java.util.Vector seen = new java.util.Vector();
        await("the screens", () -> {
            Object c = HungryPandaV11.display == null ? null : current();
            if (c != null && (seen.isEmpty() || seen.lastElement() != c.getClass())) {
                seen.addElement(c.getClass());
            }
            return until.ok();
        });
        return seen;
    }

    static DisplayAccess host() {
        return MIDletBridge.getMIDletAccess(HungryPandaV11.mc.midlet).getDisplayAccess();
    }

    /** Waits until every event queued before it has been handled. */
    static void sync() {
        final boolean[] done = new boolean[1];
        HungryPandaV11.display.callSerially(() -> done[0] = true);
        await("the event queue", () -> done[0]);
    }

    static void tap(int x, int y) {
        host().pointerPressed(x, y);
        host().pointerReleased(x, y);
        sync();
    }

    static void press(int x, int y) {
        host().pointerPressed(x, y);
        sync();
    }

    static void drag(int x, int y) {
        host().pointerDragged(x, y);
        sync();
    }

    static void release(int x, int y) {
        host().pointerReleased(x, y);
        sync();
    }

    static void key(int code) {
        host().keyPressed(code);
        host().keyReleased(code);
        sync();
    }

    /** What the current screen paints, as 240x320 pixels. */
    static int[] screen() {
        Image img = Image.createImage(240, 320);
        Graphics g = img.getGraphics();
        host().paint(g);
        int[] rgb = new int[240 * 320];
        img.getRGB(rgb, 0, 240, 0, 0, 240, 320);
        return rgb;
    }

    static int at(int[] screen, int x, int y) {
        return screen[y * 240 + x] & 0xffffff;
    }

    /** The flat colour of a placeholder image. */
    static int colour(String resource) throws Exception {
        int[] p = new int[1];
        Image.createImage(resource).getRGB(p, 0, 1, 0, 0, 1, 1);
        return p[0] & 0xffffff;
    }

    static Object get(Object o, String name) throws Exception {
        Field f = field(o.getClass(), name);
        return f.get(o);
    }

    static void set(Object o, String name, Object value) throws Exception {
        field(o.getClass(), name).set(o, value);
    }

    static Object call(Object o, String name) throws Exception {
        java.lang.reflect.Method m = o.getClass().getDeclaredMethod(name);
        m.setAccessible(true);
        return m.invoke(o);
    }

    private static Field field(Class c, String name) throws Exception {
        while (true) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
                if (c == null) {
                    throw e;
                }
            }
        }
    }

    /** Opens the level screen from the menu's play button. */
    static gameCanvas play() {
        tap(84 + 30, 249 + 30);
        await("the level screen", () -> current() == HungryPandaV11.mc.gc && HungryPandaV11.mc.gc.curScreen == 0);
        return HungryPandaV11.mc.gc;
    }

    /** Starts level 1 from the level screen and dismisses its intro popup. */
    static void startLevel1(gameCanvas gc) throws Exception {
        Level levels = (Level) get(gc, "levelC");
        await("level 1 in place", () -> levels.level1Button.getX() == 24 && levels.levelBG.getY() == 0);
        tap(36, 92);
        await("the intro popup", () -> gc.curScreen == 1 && gc.screen && gc.levelendokSprite.getY() == 272);
        tap(119, 294);
        await("the round", () -> !gc.screen);
    }

    /** Moves the hero onto the running apple and holds it there until the apple is eaten. */
    static void eatApple(gameCanvas gc) throws Exception {
        apple a = (apple) get(gc, "apple");
        int eaten = (Integer) get(gc, "appleCollisionCnt1");
        await("an apple", () -> a.STATE == 1);
        press(a.X - gc.heroXoff, a.Y - gc.heroYoff);
        await("the apple eaten", () -> (Integer) get(gc, "appleCollisionCnt1") == eaten + 1);
        release(a.X - gc.heroXoff, a.Y - gc.heroYoff);
    }

    /** Plays level 1 to its target of 16 apples, the first 15 counted as eaten. */
    static void clearLevel1(gameCanvas gc) throws Exception {
        startLevel1(gc);
        await("a second on the clock", () -> gc.paintTimeDur1 >= 1);
        set(gc, "appleCollisionCnt1", 15);
        eatApple(gc);
        await("level cleared", () -> gc.levelend);
    }
}
