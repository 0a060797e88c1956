package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledJobException extends CancellationException {
    public final transient CoroutineJob job;

    public CancelledJobException(String message, JobCoroutine job) {
        super(message);
        this.job = job;
    }
}
