package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public final class ConfigJsonParser extends BaseFrameItem {
    public final JSONObject json;
    public final boolean flag;

    public ConfigJsonParser(JSONObject jSONObject) {
        super(jSONObject);
        this.json = jSONObject;
        String optString = jSONObject.optString(StringDecoder.decode("", ""));
        this.flag = jSONObject.optBoolean(StringDecoder.decode("", ""));
        this.sortIndex = jSONObject.optInt(StringDecoder.decode("", ""));
        this.type = jSONObject.optInt(StringDecoder.decode("", ""));
        this.itemCount = jSONObject.optInt(StringDecoder.decode("", ""));
        this.showFlag = jSONObject.optBoolean(StringDecoder.decode("", ""));
        this.position = jSONObject.optInt(StringDecoder.decode("", ""));
        this.order = jSONObject.optInt(StringDecoder.decode("", ""));
        String previewUrl;
        if (ActivityFlags.enabled && this.locked) {
            previewUrl = LogAppender.appendPath(this.localPath, "");
        } else {
            previewUrl = LogBuilder.optString("", "", jSONObject, "", "");
            // Relative paths are prefixed with the server base address.
            if (!TextUtils.isEmpty(previewUrl) && !kotlin.text.StringsKt.startsWith(previewUrl, StringDecoder.decode("", ""), false)) {
                previewUrl = "" + ServerConfig.getBaseUrl() + previewUrl;
            }
        }
        this.previewUrl = previewUrl;
        String unlockUrl;
        if (ActivityFlags.enabled && this.locked) {
            unlockUrl = LogAppender.appendPath(this.localPath, "unlock.webp");
        } else {
            unlockUrl = LogBuilder.optString("", "", jSONObject, "", "");
            if (!TextUtils.isEmpty(unlockUrl) && !kotlin.text.StringsKt.startsWith(unlockUrl, StringDecoder.decode("", ""), false)) {
                unlockUrl = "" + ServerConfig.getBaseUrl() + unlockUrl;
            }
        }
        this.iconUrl = unlockUrl;
        this.sourcePath = LogBuilder.optString("", "", jSONObject, "", "");
        String optString2 = jSONObject.optString(StringDecoder.decode("", ""));
        if (this.sourcePath.length() > 0) {
            this.path = android.net.Uri.parse(this.sourcePath).getLastPathSegment();
        }
        String packageUrl;
        if (ActivityFlags.enabled && this.locked) {
            packageUrl = LogAppender.appendPath(this.localPath, "package.zip");
        } else {
            packageUrl = LogBuilder.optString("", "", jSONObject, "", "");
            if (!TextUtils.isEmpty(packageUrl) && !kotlin.text.StringsKt.startsWith(packageUrl, StringDecoder.decode("", ""), false)) {
                packageUrl = "" + ServerConfig.getBaseUrl() + packageUrl;
            }
        }
        this.downloadUrl = packageUrl;
        JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode("", ""));
        JsonExtraInfo holder;
        if (optJSONObject != null) {
            holder = new JsonExtraInfo(optJSONObject, this.locked, this.localPath);
        } else {
            holder = null;
        }
        this.extraInfo = holder;
    }
}
