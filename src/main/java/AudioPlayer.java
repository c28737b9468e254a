import java.io.IOException;
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * One short sound, loaded once and played from the start on each request. Where the phone has no
 * sound device the player is left null or the start fails, and the game goes on silent.
 */
public class AudioPlayer {

    static final int PLAY = 1;
    private Player player;

    public AudioPlayer(String resource, String contentType) {
        try {
            InputStream is = getClass().getResourceAsStream(resource);
            player = Manager.createPlayer(is, contentType);
            player.realize();
            player.prefetch();
        } catch (IOException ex) {
            player = null;
        } catch (MediaException ex) {
            player = null;
        } catch (IllegalArgumentException ex) {
            // The emulator raises this when the machine has no line to play on.
            player = null;
        }
    }

    public void runAudioAction(int action) {
        if (action == PLAY && player != null) {
            try {
                player.stop();
                player.setMediaTime(0);
                player.start();
            } catch (MediaException ex) {
            }
        }
    }

    public void nullObjects() {
        if (player != null) {
            player.close();
            player = null;
        }
    }
}
