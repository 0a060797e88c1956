package unnamed;

import org.json.JSONObject;

/**
 * The AI cut-out model as a download item (CutoutEditorView hands it to DownloadManager when the model is missing):
 * its package is {@link DownloadManager#cutOutResource}, fetched from the JSON's "url" (none in the tree: the
 * download then fails and the editor's failure callback runs).
 */
public final class CutoutModelInfo extends BaseFrameItem {
    public CutoutModelInfo(JSONObject json) {
        super(json);
        // Id and package are both the fixed cut-out resource name, whatever the JSON holds.
        this.id = DownloadManager.cutOutResource;
        this.packageName = DownloadManager.cutOutResource;
        this.downloadUrl = json.optString("url");
    }
}
