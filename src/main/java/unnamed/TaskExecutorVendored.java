package unnamed;

/**
 * Moved out of TaskExecutor.java unchanged (start, round 7): the switch case of kind 0, which no file creates (no
 * caller makes a TaskExecutor at all; DummyActivity only types a local with it) and which reaches a shrunk library
 * singleton (gf.v0()) declared nowhere. Kept here, in not-built.txt, as the record of that case.
 */
final class TaskExecutorVendored {
	/**
	 * Any kind other than 0 falls through, and the command is not run.
	 */
	static void execute(int kind, Runnable command) {
		switch (kind) {
			// Kind 0 hands the command to an executor reached through gf.v0().
			case 0: gf.v0().i.j.execute(command); return;
		}
	}
}
