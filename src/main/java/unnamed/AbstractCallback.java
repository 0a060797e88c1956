package unnamed;

public abstract class AbstractCallback {
    public abstract void reset();

    public abstract void handleEvent(Opcode opcode, AccessKind kind);

    public abstract void dispatch(CallbackEvent event);
}
