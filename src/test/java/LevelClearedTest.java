/*
 * Plays level 1 to its target through Phone.clearLevel1, then checks the cleared popup pixel by
 * pixel. Pressing OK must then store the round's time as the best play, show three stars, and
 * unlock level 2.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

public class LevelClearedTest {

    /** The level's target brings the cleared popup; OK records it and unlocks level 2. */
    @Test
    public void clearedPopupRecordsAndUnlocks() throws Exception {
        Phone.start();
        gameCanvas gc = Phone.play();
        Phone.clearLevel1(gc);
        // The time is read at the moment of clearing, so it can be compared with the stored best
        // play later.
        int time = gc.paintTimeDur1;
        // Star frame 3 marks a fully drawn popup, so pixels are sampled only after that.
        Phone.await("the popup stars", () -> ((Sprite) Phone.get(gc, "starSprite2")).getFrame() == 3);
        int[] s = Phone.screen();
        assertEquals(Phone.colour("/images/alert.png"), Phone.at(s, 26, 72));
        assertEquals(Phone.colour("/images/levelCleared.png"), Phone.at(s, 50, 82));
        assertEquals(Phone.colour("/images/cup.png"), Phone.at(s, 165, 178));
        assertEquals(Phone.colour("/images/stars.png"), Phone.at(s, 162, 258));
        assertEquals(0xffffff, Phone.at(s, 230, 10));

        // 119,294 is the OK point that startLevel1 also taps on the intro popup.
        Phone.tap(119, 294);
        Phone.await("the level screen", () -> gc.curScreen == 0);
        assertEquals(time, gc.level1BestPlay);
        Level levels = (Level) Phone.get(gc, "levelC");
        assertEquals(3, levels.starlevel1Button.getFrame());
        assertTrue(HungryPandaV11.mc.Button2Activate);
        // Level 2's unlocked frame appears later than the return, so it is awaited, not asserted.
        Phone.await("level 2 unlocked", () -> levels.level2Button.getFrame() == 1);
    }
}
