/*
 * Starts level 1 and moves the hero by touch, drag and the right arrow. Next it eats an apple and
 * checks the score. Last it samples screen pixels where the hearts, the score digits and the clock
 * are drawn.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RoundTest {

    /** Touch, drag and arrows move the hero; an apple scores 20 with a fly-up; HUD drawn. */
    @Test
    public void heroMovesAndEats() throws Exception {
        Phone.start();
        gameCanvas gc = Phone.play();
        Phone.startLevel1(gc);
        Phone.press(120, 200);
        // A press at 120,200 gives 102,128, an offset of 18 and 72; the drag keeps it, so 150,250
        // gives 132,178.
        assertEquals(102, gc.herox);
        assertEquals(128, gc.heroy);
        Phone.drag(150, 250);
        assertEquals(132, gc.herox);
        assertEquals(178, gc.heroy);
        Phone.release(150, 250);
        Phone.host().keyPressed(Phone.RIGHT);
        Phone.await("the hero moving right", () -> gc.herox > 140);
        Phone.host().keyReleased(Phone.RIGHT);

        Score sc = (Score) Phone.get(gc, "sc");
        Phone.eatApple(gc);
        assertEquals(20, sc.Score);
        assertTrue(sc.plusScore11);
        assertEquals(20, sc.PlusNum);

        int[] s = Phone.screen();
        for (int i = 0; i < 3; i++) {
            // Hearts are 14 pixels apart from x 72, each sampled 2 pixels in at y 11.
            assertEquals("heart " + i, Phone.colour("/images/lives.png"), Phone.at(s, 72 + 14 * i + 2, 11));
        }
        assertEquals(Phone.colour("/images/number.png"), Phone.at(s, 5, 7));
        assertEquals(Phone.colour("/images/clock.png"), Phone.at(s, 134, 8));
    }
}
