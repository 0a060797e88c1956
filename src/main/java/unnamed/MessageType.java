/*
 * Four message kinds, each with a fixed integer code that getNumber returns unchanged.
 */
package unnamed;

public enum MessageType implements g13 {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int number;

    MessageType(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
