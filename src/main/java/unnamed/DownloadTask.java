package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class DownloadTask implements DownloadListener2 {
    public final int itemCount;
    public final DownloadManager manager;
    public final String groupTag;
    public final ArrayList materials;
    public int currentIndex;
    public final int stepPercent;

    public DownloadTask(int itemCount, DownloadManager manager, String groupTag, ArrayList materials) {
        this.itemCount = itemCount;
        this.manager = manager;
        this.groupTag = groupTag;
        this.materials = materials;
        this.stepPercent = 100 / itemCount;
    }

    @Override
    public void downloadStart(String str) {
        Logger3.log("DownLoadManager", "downloadStart  tag = " + str);
        if (str != null) {
            Analytics.logContent(this.manager.getContext(), "DownloadMaterial", "DownloadMaterial_" + DownloadManager.materialTypeOf(this.manager, str) + "_Start");
            Analytics.logContent(this.manager.getContext(), "DownloadMaterialStart", "DownloadMaterialStart_" + str);
        }
    }

    @Override
    public void downloadProgress(String str, int i) {
        manager.eventDispatcher.downloadProgress(groupTag, (currentIndex * stepPercent) + (i / itemCount));
    }

    @Override
    public void downloadSuccess(String str, String str2) {
        DownloadManager downloadManager = manager;
        DownloadEventDispatcher downloadEventDispatcher = downloadManager.eventDispatcher;
        Logger3.log("DownLoadManager", "downloadSuccess  tag = " + str + ", path = " + str2);
        if (((TrackConfig) materials.get(currentIndex)).enabled) {
            File file = new File(((TrackConfig) materials.get(currentIndex)).secondary);
            boolean unzipped;
            if (((TrackConfig) materials.get(currentIndex)).visible) {
                File parentFile = file.getParentFile();
                // Extract only when the archive opens and holds at least one entry
                boolean validArchive = false;
                if (file.isFile() && file.length() > 0L) {
                    ZipInputStream stream = null;
                    try {
                        stream = new ZipInputStream(new BufferedInputStream(new FileInputStream(file)));
                        byte[] buffer = new byte[8192];
                        ZipEntry nextEntry;
                        while ((nextEntry = stream.getNextEntry()) != null) {
                            if (!nextEntry.isDirectory()) {
                                while (stream.read(buffer) != -1) {
                                }
                            }
                            stream.closeEntry();
                            validArchive = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        validArchive = false;
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                unzipped = validArchive ? MathUtils.unzip(file, parentFile) : false;
            } else {
                unzipped = MathUtils.unzip(file, file.getParentFile());
            }
            if (unzipped) {
                file.delete();
                String str3 = ((TrackConfig) materials.get(currentIndex)).tertiary;
                if (str3 != null && StringUtils2.startsWith(str3, "font_", false)) {
                    AdStateHolder.INSTANCE.getClass();
                    AdStateHolder.putBoolean(str3, true);
                }
                DownloadListener2.dispatchSuccess(downloadEventDispatcher, ((TrackConfig) materials.get(currentIndex)).tertiary);
                if (str != null) {
                    Analytics.logContent(downloadManager.getContext(), "DownloadMaterial", "DownloadMaterial_" + DownloadManager.materialTypeOf(downloadManager, str) + "_Success");
                }
                if ("cutout_ai".equals(groupTag)) {
                    Analytics.logContent(downloadManager.getContext(), "CutOut_Download", "Success");
                    AdStateHolder.INSTANCE.getClass();
                    AdStateHolder.putValue((StateValue) PreferenceKeys.cutoutStateKey.getValue(), Boolean.FALSE);
                    AdStateHolder.putValue((StateValue) PreferenceKeys.cutoutExtraStateKey.getValue(), Boolean.FALSE);
                }
            } else {
                if (((TrackConfig) materials.get(currentIndex)).visible) {
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        ObjectUtils.deleteRecursively(parentFile);
                    }
                }
                Analytics.logErrorEvent(downloadManager.getContext(), "下载素材解压失败：" + str);
                downloadEventDispatcher.downloadFailed(((TrackConfig) materials.get(currentIndex)).tertiary, true);
                if ("cutout_ai".equals(groupTag)) {
                    downloadManager.handleCutoutFailure();
                }
                if (str != null) {
                    Analytics.logContent(downloadManager.getContext(), "DownloadMaterial", "DownloadMaterial_" + DownloadManager.materialTypeOf(downloadManager, str) + "_Failed");
                    Analytics.logContent(downloadManager.getContext(), "DownloadMaterial", "DownloadMaterialFailed_" + str);
                }
                if (groupTag != null ? StringUtils2.startsWith(groupTag, "template_", false) : false) {
                    Analytics.logContent(downloadManager.getContext(), "DownloadMaterial", "DownloadMaterial_template_Failed");
                    Analytics.logContent(downloadManager.getContext(), "DownloadMaterial", "DownloadMaterialFailed_" + groupTag);
                }
                downloadEventDispatcher.downloadFailed(groupTag, true);
                return;
            }
        } else {
            DownloadListener2.dispatchSuccess(downloadEventDispatcher, ((TrackConfig) materials.get(currentIndex)).tertiary);
            if (str != null) {
                Analytics.logContent(downloadManager.getContext(), "DownloadMaterial", "DownloadMaterial_" + DownloadManager.materialTypeOf(downloadManager, str) + "_Success");
            }
        }
        currentIndex++;
        if (currentIndex < materials.size()) {
            File parentFile = new File(((TrackConfig) materials.get(currentIndex)).secondary).getParentFile();
            if (parentFile != null && (parentFile.exists() || parentFile.mkdirs())) {
                downloadEventDispatcher.downloadStart(((TrackConfig) materials.get(currentIndex)).tertiary);
                Downloader.download(((TrackConfig) materials.get(currentIndex)).tertiary, ((TrackConfig) materials.get(currentIndex)).primary, ((TrackConfig) materials.get(currentIndex)).secondary, this);
            } else {
                Logger3.log("DownLoadManager", "mkdirs failed2");
                downloadEventDispatcher.downloadFailed(((TrackConfig) materials.get(currentIndex)).tertiary, true);
            }
        } else {
            DownloadListener2.dispatchSuccess(downloadEventDispatcher, groupTag);
            if (groupTag != null) {
                AdStateHolder.INSTANCE.getClass();
                AdStateHolder.putBoolean(groupTag, true);
                Analytics.logContent(downloadManager.getContext(), "Download_Success", groupTag);
            }
        }
    }

    @Override
    public void downloadFailed(String str, boolean z) {
        DownloadManager downloadManager = manager;
        DownloadEventDispatcher downloadEventDispatcher = downloadManager.eventDispatcher;
        String str2 = groupTag;
        Logger3.log("DownLoadManager", "downloadFailed " + str2);
        if (str != null) {
            Analytics.logContent(downloadManager.getContext(), "DownloadMaterial", "DownloadMaterial_" + DownloadManager.materialTypeOf(downloadManager, str) + "_Failed");
            Analytics.logContent(downloadManager.getContext(), "DownloadMaterialFailed", "DownloadMaterialFailed_" + str);
        }
        if ("cutout_ai".equals(str2)) {
            downloadManager.handleCutoutFailure();
        }
        if (str2 != null ? StringUtils2.startsWith(str2, "template_", false) : false) {
            if (z) {
                Analytics.logContent(downloadManager.getContext(), "DownloadMaterial", "DownloadMaterial_template_Failed");
            }
            Analytics.logContent(downloadManager.getContext(), "DownloadMaterialFailed", "DownloadMaterialFailed_" + str2);
        }
        downloadEventDispatcher.downloadFailed(((TrackConfig) materials.get(currentIndex)).tertiary, z);
        downloadEventDispatcher.downloadFailed(str2, z);
    }
}
