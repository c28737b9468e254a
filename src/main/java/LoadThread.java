/**
 * Runs once on its own thread: sets progressThreadCompleted, waits through ten 30 ms sleeps, then
 * calls the canvas's load and nulling routines. Unless adActive, it exits the canvas and shows
 * HungryPandaV11.mc again; otherwise it requests a mid ad. The flag ends false.
 */
class LoadThread extends Thread {
    final gameCanvas canvas;
    LoadThread(gameCanvas canvas0) {
        canvas  = canvas0;
    }
    public void run () {
        int countt =0;
        canvas.progressThreadCompleted = true;
        while(countt<10){
            try {
                Thread.sleep(30);
                countt++;
            } catch (Exception ef){
            }
        }
        canvas.load();
        canvas.nullObjects();
        canvas.nullPlayers();
        if (!canvas.adActive){
            canvas.exit();
            HungryPandaV11.mc.resume();
            HungryPandaV11.mc.playb=false;
            HungryPandaV11.display.setCurrent(HungryPandaV11.mc);
        } else {
            canvas.progressThreadCompleted = false;
            HungryPandaV11.ad.requestMidAd();
        }
        canvas.progressThreadCompleted = false;        
    }
}
