/*
 * Executor whose behavior is set by kind: kind 1 silently drops every command, and any other kind
 * runs the command synchronously on the calling thread.
 */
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
			// kind 1 ignores the command
			case 1: return;
			default: command.run(); return;
		}
	}

	private final void enqueue(Runnable task) {

	}

}
