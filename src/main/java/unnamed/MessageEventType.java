/*
 * Enum of message event kinds; getNumber returns the fixed number given to each constant, 0 for
 * UNKNOWN_EVENT.
 */
package unnamed;

public enum MessageEventType implements EnumLite {

    UNKNOWN_EVENT(0),

    MESSAGE_DELIVERED(1),

    MESSAGE_OPEN(2);

    public final int number;

    MessageEventType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
