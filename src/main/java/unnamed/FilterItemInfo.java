package unnamed;

import org.json.JSONObject;

public final class FilterItemInfo extends BaseFrameItem {
    public final String primaryText;
    public final String secondaryText;
    public final String cleanedValue;
    public final int count;

    public FilterItemInfo(JSONObject jsonObject) {
        super(jsonObject);
        StringDecoder.decode("", "");
        this.primaryText = LogBuilder.optDecodedString("Fm8qb3I=", "dZmb8Mmc", jsonObject, "GnAkU0xyWG4qKBsuSSk=", "X8AY0Fhk");
        this.secondaryText = LogBuilder.optDecodedString("GWUkdF1y", "xRl0sSMw", jsonObject, "GnAyU0dyLW5UKFcuQCk=", "6Z3zvuJv");
        String value = jsonObject.optString(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        value.getClass();
        this.cleanedValue = BitmapUtils.cleanText(value);
        this.count = jsonObject.optInt(StringDecoder.decode("", ""));
        String key = StringDecoder.decode("", "");
        this.startVersion = jsonObject.optInt(key);
        key = StringDecoder.decode("", "");
        this.activeType = jsonObject.optInt(key);
        key = StringDecoder.decode("", "");
        this.order = jsonObject.optInt(key);
        key = StringDecoder.decode("", "");
        this.showFlag = jsonObject.optBoolean(key);
        key = StringDecoder.decode("", "");
        this.priceType = jsonObject.optInt(key);
        key = StringDecoder.decode("", "");
        value = jsonObject.optString(key);
        StringDecoder.decode("", "");
        value.getClass();
        this.iconUrl = BitmapUtils.cleanText(value);
        key = StringDecoder.decode("", "");
        value = jsonObject.optString(key);
        StringDecoder.decode("", "");
        value.getClass();
        this.previewUrl = BitmapUtils.cleanText(value);
        value = LogBuilder.optDecodedString("BWEza1lnVElE", "SxcW6PVa", jsonObject, "GnAkU0xyWG4qKBsuSSk=", "SONvlqMC");
        this.packageName = value;
        if (value.length() > 0) {
            key = StringDecoder.decode("", "");
            int separatorIndex = StringUtils.lastIndexOf(this.packageName, key, 6);
            value = this.packageName;
            if (separatorIndex >= 0) {
                separatorIndex++;
                value = value.substring(separatorIndex);
                StringDecoder.decode("", "");
            }

            this.setShortName(value);
        }

        key = StringDecoder.decode("", "");
        this.itemCount = jsonObject.optInt(key);
        key = StringDecoder.decode("", "");
        value = jsonObject.optString(key);
        StringDecoder.decode("", "");
        value.getClass();
        this.downloadUrl = BitmapUtils.cleanText(value);
        key = StringDecoder.decode("", "");
        JSONObject extraObject = jsonObject.optJSONObject(key);
        JsonExtraInfo extraInfo;
        if (extraObject != null) {
            extraInfo = new JsonExtraInfo(extraObject, false, "");
        } else {
            extraInfo = null;
        }

        this.extraInfo = extraInfo;
    }
}
