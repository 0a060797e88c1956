package unnamed;

public final class RunnableListener implements StageListener {
    public final Runnable action;

    public RunnableListener(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void onStageStart(StageEvent event) {
    }

    @Override
    public final void onStagePause() {
    }

    @Override
    public final void onStageEnd(StageEvent event) {
        this.action.run();
    }

    @Override
    public final void onStageResume() {
    }

    @Override
    public final void onStageCancel(StageEvent event) {
    }
}
