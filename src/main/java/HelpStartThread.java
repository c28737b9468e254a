/**
 * Builds and shows the help screen off the calling thread: it creates a helpCanvas sized like the
 * menu and initializes it in full-screen mode. It then stops the menu's loading bar and makes the
 * help canvas current. Unlike the game path, it keeps the menu's images.
 */
class HelpStartThread extends Thread {

        final menuCanvas owner;

        HelpStartThread(menuCanvas canvas) {

                owner = canvas;
        }

        public void run() {
                if (owner.hc != null) {
                        owner.hc = null;
                }
                owner.hc = new helpCanvas();
                owner.hc.initScreenSize(owner.screenWidth, owner.screenHeight);
                owner.hc.initScreen();
                owner.hc.setFullScreenMode(true);
                owner.lp.stop();
                HungryPandaV11.display.setCurrent(owner.hc);

        }
}
