/**
 * Thread whose run executes the menu canvas's animation loop, gameMainRun, until that loop
 * returns.
 */
class AnimationThread extends Thread {

        final menuCanvas owner;

        AnimationThread(menuCanvas canvas) {

                owner = canvas;
        }

        public void run() {
                owner.gameMainRun();
        }
}
