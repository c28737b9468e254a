/**
 * Builds and shows the game screen off the calling thread: it releases the menu's images and
 * buttons, creates a new gameCanvas, and passes it the menu's screen size and sound flag. It then
 * initializes the canvas and reads its level. Last, it stops the menu's loading bar and makes the
 * game canvas current, so the loading screen stays up until the game is ready.
 */
class GameStartThread extends Thread {

        final menuCanvas owner;

        GameStartThread(menuCanvas canvas) {

                owner = canvas;
        }

        public void run() {
                owner.nullImages();
                if (owner.gc != null) {
                        owner.gc = null;
                }
                owner.gc = new gameCanvas();
                owner.gc.setScreenSize(owner.screenWidth, owner.screenHeight);
                owner.gc.setSoundEnable(owner.soundEnable);
                owner.gc.initScreen();
                owner.gc.readLevel();
                owner.gc.setFullScreenMode(true);
                owner.lp.stop();
                HungryPandaV11.display.setCurrent(owner.gc);

        }
}
