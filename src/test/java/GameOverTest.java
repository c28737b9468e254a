/*
 * Runs a tomato into the hero's last heart and follows the game to its game-over popup. HeartCount
 * 1, appleCollisionCnt1 4 and appleCollision bring tomato t1 on. Once t1 is well inside the
 * screen, the finger is pressed and then dragged after it, less the hero's offsets, until no
 * hearts are left. After release the popup must show, with its pixels matched against colours
 * taken from its images, and its OK returns to the level screen.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameOverTest {

    /** A tomato takes the last heart; after the vanish the game-over popup, OK to levels. */
    @Test
    public void lastHeartEndsTheGame() throws Exception {
        Phone.start();
        gameCanvas gc = Phone.play();
        Phone.startLevel1(gc);
        Phone.set(gc, "HeartCount", 1);
        Phone.set(gc, "appleCollisionCnt1", 4);
        gc.appleCollision = true;
        tomato t1 = (tomato) Phone.get(gc, "t1");
        Phone.await("a tomato on screen", () -> t1.STATE == 1 && t1.Y > 40 && t1.Y < 250);
        Phone.press(t1.X - 5 - gc.heroXoff, t1.Y - 5 - gc.heroYoff);
        // Dragged again on each poll because the tomato keeps moving while the test waits.
        Phone.await("the hit", () -> {
            Phone.drag(t1.X - 5 - gc.heroXoff, t1.Y - 5 - gc.heroYoff);
            return (Integer) Phone.get(gc, "HeartCount") == 0;
        });
        Phone.release(0, 0);
        Phone.await("game over", () -> gc.gameover);
        assertTrue(gc.adActive);
        int[] s = Phone.screen();
        assertEquals(Phone.colour("/images/alert.png"), Phone.at(s, 26, 72));
        assertEquals(Phone.colour("/images/gameover2.png"), Phone.at(s, 50, 85));

        Phone.tap(119, 294);
        Phone.await("the level screen", () -> gc.curScreen == 0);
        assertTrue(!gc.gameover);
    }
}
