package unnamed;

import android.app.Activity;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.playcore_hsdp.zza;
import com.google.android.gms.internal.playcore_hsdp.zzc;

import java.nio.IntBuffer;
import java.util.Map;
import java.util.UUID;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

public final class DispatchTask2 implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object first;
    public final Object second;
    public final Object third;


    public DispatchTask2(Object first, String second, String third, Object another, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.payload = another;
    }

    public DispatchTask2(Object payload, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int taskKind = this.kind;
        Object payload = this.payload;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int requestCode = 0;
        switch (taskKind) {
            case 0: {
                MenuPopupHost host = (MenuPopupHost) ((BillingLogger)payload).host;
                Object subMenuSupport = second;
                Object popup = first;
                if (popup != null) {
                    host.suppressClose = true;
                    ((SubmenuInfo)popup).menu.close(false);
                    host.suppressClose = false;
                }
                if (((MediaSession)subMenuSupport).isEnabled() && ((MediaSession)subMenuSupport).hasSubMenu()) {
                    ((AnimationSession)third).performItemAction((MediaSession)subMenuSupport, null, 4);
                    break;
                }
                break;
            }
            case 1: {
                final byte[] frameData = (byte[])first;
                final Camera.Size previewSize = (Camera.Size)second;
                GPUImageNativeLibrary.YUVtoRBGA(frameData, previewSize.width, previewSize.height, ((Renderer)payload).rgbBuffer.array());
                final IntBuffer rgbBuffer = ((Renderer)payload).rgbBuffer;
                final int textureId = ((Renderer)payload).textureId;
                final int[] textures = new int[1];
                if (textureId == -1) {
                    GLES20.glGenTextures(1, textures, 0);
                    GLES20.glBindTexture(3553, textures[0]);
                    GLES20.glTexParameterf(3553, 10240, 9729.0f);
                    GLES20.glTexParameterf(3553, 10241, 9729.0f);
                    GLES20.glTexParameterf(3553, 10242, 33071.0f);
                    GLES20.glTexParameterf(3553, 10243, 33071.0f);
                    GLES20.glTexImage2D(3553, 0, 6408, previewSize.width, previewSize.height, 0, 6408, 5121, rgbBuffer);
                }
                else {
                    GLES20.glBindTexture(3553, textureId);
                    GLES20.glTexSubImage2D(3553, 0, 0, 0, previewSize.width, previewSize.height, 6408, 5121, rgbBuffer);
                    textures[0] = textureId;
                }
                ((Renderer)payload).textureId = textures[0];
                ((Camera)third).addCallbackBuffer(frameData);
                final int currentWidth = ((Renderer)payload).imageWidth;
                final int width = previewSize.width;
                if (currentWidth != width) {
                    ((Renderer)payload).imageWidth = width;
                    ((Renderer)payload).imageHeight = previewSize.height;
                    ((Renderer)payload).adjustImageScaling();
                    break;
                }
                break;
            }
            case 2: {
                final ResultSink resultSink = (ResultSink)third;
                final UUID uuid = (UUID)first;
                final String workSpecId = uuid.toString();
                Logger4.get().debug(ProgressUpdater.TAG, "Updating progress for " + uuid + " (" + (WorkData)second + ")");
                final ProgressUpdater updater = (ProgressUpdater)payload;
                final BaseDatabase database = updater.workDatabase;
                final WorkDatabase workDatabase = updater.workDatabase;
                database.beginTransaction();
                try {
                    final WorkSpecRecord workSpec = workDatabase.workSpecDao().getWorkSpec(workSpecId);
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    if (workSpec.state == 2) {
                        final ProgressEntry progress = new ProgressEntry(workSpecId, (WorkData)second);
                        final ProgressDao progressDao = workDatabase.workProgressDao();
                        final BaseDatabase progressDatabase = (WorkDatabase_Impl) progressDao.database;
                        progressDatabase.assertNotSuspendingTransaction();
                        progressDatabase.beginTransaction();
                        try {
                            ((InsertionAdapter)progressDao.insertionAdapter).insert(progress);
                            progressDatabase.setTransactionSuccessful();
                        }
                        finally {
                            progressDatabase.endTransaction();
                        }
                    }
                    else {
                        Logger4.get().warning(ProgressUpdater.TAG, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    resultSink.set(null);
                    workDatabase.setTransactionSuccessful();
                }
                catch (Throwable t) {
                    try {
                        Throwable[] errors = {t};
                        Logger4.get().error(ProgressUpdater.TAG, "Error updating Worker progress", errors);
                        resultSink.setException(t);
                    }
                    catch (Throwable t2) {
                        workDatabase.endTransaction();
                        throw t2;
                    }
                }
                workDatabase.endTransaction();
                break;
            }
            case 3: {
                final String s = (String)third;
                final String s2 = (String)second;
                ((Activity)first).startActivityForResult(PathUtils.createIntent(s2, s, (Map)payload), requestCode);
                break;
            }
            default: {
                final HsdpClient client = (HsdpClient)first;
                final String firstArg = (String)second;
                final String secondArg = (String)third;
                final Bundle bundle = (Bundle)payload;
                try {
                    final HsdpService hsdpService = (HsdpService) client.connection.service;
                    if (hsdpService != null) {
                        final String packageName = client.context.getPackageName();
                        final HsdpCallback extraData = client.callback;
                        final zza binder = (HsdpServiceProxy)hsdpService;
                        final Parcel parcel = binder.zza();
                        parcel.writeString(packageName);
                        parcel.writeString(firstArg);
                        parcel.writeString(secondArg);
                        zzc.zzc(parcel, bundle);
                        zzc.zzd(parcel, extraData);
                        binder.zzb(2, parcel);
                    }
                }
                catch (DeadObjectException ex) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", (Throwable)ex);
                }
                catch (RemoteException ex2) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.show", (Throwable)ex2);
                }
                break;
            }
        }
    }
}
