package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CropRatio {
  public final String name;
  public final boolean enabled;
  public final double duration;
  public float widthPercent;
  public float xPercent;
  public float yPercent;

  public CropRatio(JSONObject json, float width, float height) {
    StringDecoder.decode("", "");
    name = LogBuilder.optDecodedString("G2ErZQ==", "KKFAPb4w", json, "GnAyU0dyLW5UKFcuQCk=", "ZV2O8FfK");
    enabled = json.optBoolean(StringDecoder.decode("", ""), false);
    duration = json.optDouble(StringDecoder.decode("", ""), 0.0);
    try {
      if (width > 1.0F) {
        JSONArray bounds = json.optJSONArray(StringDecoder.decode("", ""));
        if (bounds == null || bounds.length() < 3) {
          widthPercent = (float) json.getDouble(StringDecoder.decode("", "")) / height * 100.0F;
          xPercent = (float) json.getDouble(StringDecoder.decode("", "")) / width * 100.0F;
          yPercent = 100.0F - (float) json.getDouble(StringDecoder.decode("", "")) / width * 100.0F;
          return;
        }
        widthPercent = (float) bounds.getDouble(1) * 100.0F / height;
        xPercent = (float) bounds.getDouble(0) * 100.0F / width;
        yPercent = 100.0F - (float) bounds.getDouble(2) * 100.0F / width;
        return;
      }
      widthPercent = (float) json.optDouble(StringDecoder.decode("", ""), 0.0);
      xPercent = (float) json.optDouble(StringDecoder.decode("", ""), 0.0);
      yPercent = (float) json.optDouble(StringDecoder.decode("", ""), 0.0);
      return;
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }
  }
}
