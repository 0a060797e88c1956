package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {

	public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
	public final void execute(Runnable command) {
		switch (kind) {
			// Kind 0 hands the command to an executor reached through gf.v0().
			case 0: gf.v0().i.j.execute(command); return;
			// kind 1 ignores the command
			case 1: return;
			// Every kind other than 0 and 1 runs the command on the calling thread.
			default: command.run(); return;
		}
	}

	private final void enqueue(Runnable task) {

	}

}
