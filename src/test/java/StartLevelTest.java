/*
 * Focuses the level 1 button with the right key and selects it to open the intro popup. It then
 * selects again to close the popup and waits for the round's clock to tick once.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartLevelTest {

    /** Focus level 1 by key and Select: the intro popup, then OK starts the round and clock. */
    @Test
    public void introPopupThenRound() throws Exception {
        Phone.start();
        gameCanvas gc = Phone.play();
        Phone.key(Phone.RIGHT);
        assertEquals(1, gc.currentCtrlPos);
        Phone.key(Phone.SELECT);
        Phone.await("the intro popup", () -> gc.curScreen == 1 && gc.screen);
        assertEquals(1, gc.Level);
        int[] s = Phone.screen();
        assertEquals(Phone.colour("/images/screen.png"), Phone.at(s, 5, 315));
        assertEquals(Phone.colour("/images/appleimage.png"), Phone.at(s, 37, 32 + 16 + 12));
        Phone.key(Phone.SELECT);
        assertTrue(!gc.screen);
        int t = gc.paintTimeDur1;
        // A tick of exactly one shows that the clock runs once the popup is closed.
        Phone.await("the clock", () -> gc.paintTimeDur1 == t + 1);
    }
}
