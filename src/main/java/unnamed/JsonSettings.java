package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSettings extends BaseFrameItem {

    public JsonSettings(JSONObject jSONObject) {
        super(jSONObject);
        String str = "";
        StringDecoder.decode("", "");
        try {
            jSONObject.put(StringDecoder.decode(str, str), 1);
            jSONObject.put(StringDecoder.decode(str, str), StringDecoder.decode(str, str));
            jSONObject.put(StringDecoder.decode(str, str), BitmapUtils.addPrefix(StringDecoder.decode(str, str)));
            this.type = jSONObject.optInt(StringDecoder.decode(str, str));
            String optString = jSONObject.optString(StringDecoder.decode(str, str));
            StringDecoder.decode(str, str);
            this.name = optString;
            String optString2 = jSONObject.optString(StringDecoder.decode(str, str));
            StringDecoder.decode(str, str);
            this.path = BitmapUtils.addPrefix(optString2);
            if (this.name.length() > 0) {
                this.resolved = FontHelper.resolve(this.name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean isPremium() {
        StateValue value = StateValues.defaultValue();
        return AdStateHolder.isPremium(value, false);
    }
}
