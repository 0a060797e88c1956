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
        this.index = jSONObject.optInt(StringDecoder.decode("", ""));
        this.type = jSONObject.optInt(StringDecoder.decode("", ""));
        this.count = jSONObject.optInt(StringDecoder.decode("", ""));
        this.enabled = jSONObject.optBoolean(StringDecoder.decode("", ""));
        this.priority = jSONObject.optInt(StringDecoder.decode("", ""));
        this.order = jSONObject.optInt(StringDecoder.decode("", ""));
        String previewUrl;
        if (ActivityFlags.enabled && this.locked) {
            previewUrl = LogAppender.appendPath(this.localPath, "");
        } else {
            previewUrl = JsonHelper.optStringFrom("", "", jSONObject, "", "");
            // Relative paths are prefixed with the server base address.
            if (!TextUtils.isEmpty(previewUrl) && !TextHelper.startsWith(previewUrl, StringDecoder.decode("", ""), false)) {
                previewUrl = "" + ServerConfig.baseUrl + previewUrl;
            }
        }
        this.previewUrl = previewUrl;
        String unlockUrl;
        if (ActivityFlags.enabled && this.locked) {
            unlockUrl = LogAppender.appendPath(this.localPath, "unlock.webp");
        } else {
            unlockUrl = JsonHelper.optStringFrom("", "", jSONObject, "", "");
            if (!TextUtils.isEmpty(unlockUrl) && !TextHelper.startsWith(unlockUrl, StringDecoder.decode("", ""), false)) {
                unlockUrl = "" + ServerConfig.baseUrl + unlockUrl;
            }
        }
        this.unlockUrl = unlockUrl;
        this.dataUrl = JsonHelper.optStringFrom("", "", jSONObject, "", "");
        String optString2 = jSONObject.optString(StringDecoder.decode("", ""));
        if (this.dataUrl.length() > 0) {
            this.parsedConfig = FontHelper.parse(this.dataUrl);
        }
        String packageUrl;
        if (ActivityFlags.enabled && this.locked) {
            packageUrl = LogAppender.appendPath(this.localPath, "package.zip");
        } else {
            packageUrl = JsonHelper.optStringFrom("", "", jSONObject, "", "");
            if (!TextUtils.isEmpty(packageUrl) && !TextHelper.startsWith(packageUrl, StringDecoder.decode("", ""), false)) {
                packageUrl = "" + ServerConfig.baseUrl + packageUrl;
            }
        }
        this.packageUrl = packageUrl;
        JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode("", ""));
        ItemHolder holder;
        if (optJSONObject != null) {
            holder = new ItemHolder(optJSONObject, this.locked, this.localPath);
        } else {
            holder = null;
        }
        this.holder = holder;
    }
}
