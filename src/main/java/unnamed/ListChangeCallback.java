package unnamed;

public abstract class ListChangeCallback {
    public void onBatchStart() {
    }

    public abstract void onChanged(int position, int count, Object payload);

    public abstract void onInserted(int position, int count);

    public abstract void onInvalidated();

    public abstract void onMoved(int fromPosition, int toPosition);

    public abstract void onRemoved(int position, int count);
}
