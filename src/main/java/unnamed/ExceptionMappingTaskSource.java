/*
 * Task source that forwards failures to TaskSourceBase, first wrapping a RemoteServiceException in
 * a StatusException whose code depends on the state of the owning ServiceClient.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public abstract class ExceptionMappingTaskSource extends TaskSourceBase {
    public final ServiceClient client;

    public ExceptionMappingTaskSource(ServiceClient client, TaskCompletionSource source) {
        super(source);
        Objects.requireNonNull(client);
        this.client = client;
    }

    @Override
    public final void onFailure(Exception exception) {
        Exception mapped;
        // The code is -2 when ServiceClient.checkState(client) returns true and -9 otherwise; any
        // other exception type is passed on unchanged.
        if((exception instanceof RemoteServiceException)) {
            if(ServiceClient.checkState(this.client)) {
                mapped = new StatusException(exception, -2);
                super.onFailure(mapped);
                return;
            }

            mapped = new StatusException(exception, -9);
            super.onFailure(mapped);
            return;
        }

        super.onFailure(exception);
    }
}
