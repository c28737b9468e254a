/*
 * Drives the game canvas's progress record directly by writing a seven-field record into the save
 * store and calling readLevel or writeLevel. It then checks the unlock flags on the menu, the best
 * times and the star frames of the level buttons. The test data shows that the first field is the
 * highest unlocked level and the next six are the best times of levels 1 to 6. One started game is
 * shared by all tests, with hideNotify called once, and each test begins with every menu button
 * locked.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Unlocking, the star frames of the level buttons, and the record written and read back. */
public class ProgressRulesTest {

    /**
     * Shared by every test, so values set in one test stay for the next; allLocked resets only the
     * six unlock flags.
     */
    static gameCanvas gc;
    static menuCanvas mc;
    static Level levels;

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
        mc = HungryPandaV11.mc;
        gc = Phone.play();
        levels = (Level) Phone.get(gc, "levelC");
        gc.hideNotify();
    }

    @Before
    public void allLocked() {
        mc.Button1Activate = false;
        mc.Button2Activate = false;
        mc.Button3Activate = false;
        mc.Button4Activate = false;
        mc.Button5Activate = false;
        mc.Button6Activate = false;
    }

    /**
     * Deletes first so the store holds just this one record, which stored() asserts.
     */
    private static void store(String[] fields) {
        saveGamedb db = new saveGamedb();
        db.deletedb();
        db.setFileName(fields);
        db.writeRecord();
    }

    /**
     * Fails if the store holds no record or more than one.
     */
    private static String[] stored() {
        saveGamedb db = new saveGamedb();
        assertEquals(1, db.getNumRecords());
        db.readAllRecords();
        return db.getFileName();
    }

    @Test
    public void readLevelUnlocksAndSetsStarFrames() throws Exception {
        // Level 3 unlocked with times 40, 60 and 60; 60 gives three stars on level 3 but two on
        // level 2, so each level has its own thresholds.
        store(new String[] {"3", "40", "60", "60", "0", "0", "0"});
        gc.readLevel();
        assertEquals(3, gc.Level);
        assertTrue(mc.Button1Activate && mc.Button2Activate && mc.Button3Activate);
        assertFalse(mc.Button4Activate || mc.Button5Activate || mc.Button6Activate);
        assertEquals(60, gc.level3BestPlay);
        assertEquals(3, levels.starlevel1Button.getFrame());
        assertEquals(2, levels.starlevel2Button.getFrame());
        assertEquals(3, levels.starlevel3Button.getFrame());

        // Times 41, 61 and 66 each drop one star below the first record; 0 on level 4 gives frame
        // 0, and 85 and 101 give frames 2 and 1.
        store(new String[] {"6", "41", "61", "66", "0", "85", "101"});
        gc.readLevel();
        assertTrue(mc.Button6Activate);
        assertEquals(2, levels.starlevel1Button.getFrame());
        assertEquals(1, levels.starlevel2Button.getFrame());
        assertEquals(1, levels.starlevel3Button.getFrame());
        assertEquals(0, levels.starlevel4Button.getFrame());
        assertEquals(2, levels.starlevel5Button.getFrame());
        assertEquals(1, levels.starlevel6Button.getFrame());
    }

    @Test
    public void emptyStoreIsSeededWithTheCurrentValues() throws Exception {
        // With no record, readLevel writes one from the canvas's current level and times, here
        // level 1 and all zeros, and unlocks level 1 but not level 2.
        new saveGamedb().deletedb();
        gc.Level = 1;
        gc.level1BestPlay = 0;
        gc.level2BestPlay = 0;
        gc.level3BestPlay = 0;
        gc.level4BestPlay = 0;
        gc.level5BestPlay = 0;
        gc.level6BestPlay = 0;
        gc.readLevel();
        assertArrayEquals(new String[] {"1", "0", "0", "0", "0", "0", "0"}, stored());
        assertTrue(mc.Button1Activate);
        assertFalse(mc.Button2Activate);
    }

    @Test
    public void writeLevelSavesHighestUnlockedAndBestTimes() throws Exception {
        gc.readLevel();
        mc.Button2Activate = true;
        mc.Button3Activate = true;
        mc.Button4Activate = true;
        gc.level1BestPlay = 42;
        gc.level2BestPlay = 55;
        gc.level3BestPlay = 0;
        gc.level4BestPlay = 0;
        gc.level5BestPlay = 0;
        gc.level6BestPlay = 0;
        // Buttons 1 to 4 active store 4 as the first field even though only two times are
        // non-zero, so the highest unlocked button is saved.
        gc.writeLevel();
        assertArrayEquals(new String[] {"4", "42", "55", "0", "0", "0", "0"}, stored());
        // Locks everything and zeroes level 1's time, so only the record can restore them.
        allLocked();
        gc.level1BestPlay = 0;
        gc.readLevel();
        assertTrue(mc.Button4Activate);
        assertFalse(mc.Button5Activate);
        assertEquals(42, gc.level1BestPlay);
    }

    /** The popup's OK, as a release on it during the game screen. */
    private static void okOnPopup() {
        // Puts the OK sprite at 103,272 so the release at 119,294 falls 16 and 22 pixels inside
        // it.
        gc.levelendokSprite.setPosition(103, 272);
        gc.handleUserEvents(new UserEvent(1, 119, 294, 0, ""));
    }

    @Test
    public void okAfterClearingRecordsStarsAndUnlocksNext() throws Exception {
        // The game screen with no intro popup, level 2, a clock of 75 and the level-end flag set:
        // OK stores 75, gives one star, unlocks level 3 and asks for the level screen.
        gc.curScreen = 1;
        gc.screen = false;
        gc.Level = 2;
        gc.level2BestPlay = 0;
        gc.paintTimeDur1 = 75;
        gc.levelend = true;
        okOnPopup();
        assertEquals(75, gc.level2BestPlay);
        assertEquals(1, levels.starlevel2Button.getFrame());
        assertTrue(mc.Button3Activate);
        assertTrue(gc.switchToLevelScreen);

        // On a game-over popup, OK clears game over, frame stop and the apple counter, and level 3
        // stays unlocked.
        gc.levelend = false;
        gc.gameover = true;
        gc.frameStop = true;
        Phone.set(gc, "appleCollisionCnt1", 9);
        okOnPopup();
        assertFalse(gc.gameover);
        assertFalse(gc.frameStop);
        assertEquals(0, Phone.get(gc, "appleCollisionCnt1"));
        assertTrue(mc.Button3Activate);
        // One movement step on the level screen after the resets; passing needs only that it
        // throws nothing.
        gc.curScreen = 0;
        gc.doMovements();
    }
}
