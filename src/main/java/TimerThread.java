/**
 * Counts seconds on its own thread: sets timerFlag, then after each one-second sleep increments
 * paintTimeDur, paintTimeDur1 and paintTimeDur2 until timerFlag is false. When paintTimeDur
 * reaches 599, the thread clears the flag and sets gameover itself.
 */
class TimerThread extends Thread {
    final gameCanvas canvas;
    TimerThread(gameCanvas canvas0) {
        canvas = canvas0;
    }
    public void run () {
        canvas.timerFlag = true;
        for (;canvas.timerFlag;) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            canvas.paintTimeDur++;
            canvas.paintTimeDur1++;
            canvas.paintTimeDur2++;
            if (canvas.paintTimeDur>=599) {
                canvas.timerFlag = false;
                canvas.gameover = true;
            }
        }
    }
}
