package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class RequestIntegrityTokenTask extends ExceptionMappingTaskSource {
    public final IntegrityRequest request;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final TaskCompletionSource taskSource;
    public final IntegrityManager manager;

    public RequestIntegrityTokenTask(IntegrityManager integrityManager, TaskCompletionSource taskCompletionSource, IntegrityRequest integrityRequest, long j, long j2, TaskCompletionSource taskCompletionSource2) {
        super(integrityManager, taskCompletionSource);
        this.request = integrityRequest;
        this.startTimeMillis = j;
        this.endTimeMillis = j2;
        this.taskSource = taskCompletionSource2;
        Objects.requireNonNull(integrityManager);
        this.manager = integrityManager;
    }

    @Override
    public final void execute() {
        IntegrityRequest integrityRequest = this.request;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        IntegrityManager integrityManager = this.manager;
        if (IntegrityManager.isUnavailable(integrityManager)) {
            onFailure(new IntegrityResponse(null, -2));
        } else if (IntegrityManager.isBlocked(integrityManager)) {
            onFailure(new IntegrityResponse(null, -14));
        } else {
            try {
                ExpressIntegrityService expressIntegrityService = integrityManager.serviceConnection.service;
                Bundle buildRequestBundle = IntegrityManager.buildRequestBundle(integrityManager, integrityRequest, this.startTimeMillis, this.endTimeMillis);
                final IntegrityCallback integrityCallback = new IntegrityCallback(integrityManager, taskCompletionSource, 0);
                ExpressIntegrityServiceProxy expressIntegrityServiceProxy = (ExpressIntegrityServiceProxy) expressIntegrityService;
                Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken("com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
                obtain.writeInt(1);
                buildRequestBundle.writeToParcel(obtain, 0);
                obtain.writeStrongBinder(integrityCallback);
                try {
                    expressIntegrityServiceProxy.remote.transact(3, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            } catch (RemoteException e) {
                integrityManager.logger.log(e, "requestExpressIntegrityToken(%s, %s, %s)", integrityRequest.packageName, integrityRequest.nonce, Long.valueOf(this.startTimeMillis));
                taskCompletionSource.trySetException(new IntegrityResponse(e, -100));
            }
        }
    }
}
