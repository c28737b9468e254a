/**
 * One pointer or key event as EoCanvas hands it to handleUserEvents. Action codes: 0 press, 1
 * release, 2 drag, 3 key press, 4 key release. Pointer events carry x and y; key events carry the
 * game action as the key code and the key's name as the key value.
 */
public class UserEvent {

    private int action, x, y, keyCode;
    private String keyValue;

    public UserEvent(int action, int x, int y, int keyCode, String keyValue) {
        this.action = action;
        this.x = x;
        this.y = y;
        this.keyCode = keyCode;
        this.keyValue = keyValue;
    }

    public int getAction() {
        return action;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public String getKeyValue() {
        return keyValue;
    }
}
