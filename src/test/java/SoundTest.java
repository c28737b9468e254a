import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SoundTest {

    /** Counts the sounds asked for in place of playing them. */
    static class CountingPlayer extends AudioPlayer {
        int plays;

        CountingPlayer() {
            super("/sounds/positive.wav", "audio/x-wav");
        }

        public void runAudioAction(int action) {
            plays++;
        }
    }

    /** The sound button flips the setting and its overlay; the game then eats in silence. */
    @Test
    public void soundOffReachesTheGame() throws Exception {
        Phone.start();
        menuCanvas mc = HungryPandaV11.mc;
        assertTrue(mc.soundEnable);
        Phone.tap(38, 278);
        assertFalse(mc.soundEnable);
        assertEquals(Phone.colour("/images/soundoff.png"), Phone.at(Phone.screen(), 30, 262));

        gameCanvas gc = Phone.play();
        assertFalse(gc.soundEnable);
        CountingPlayer eat = new CountingPlayer();
        gc.positive = eat;
        Phone.startLevel1(gc);
        Phone.eatApple(gc);
        assertEquals(0, eat.plays);
    }
}
