package unnamed;

import org.json.JSONObject;

public final class UserFontEntry extends BaseFrameItem {
    public String subtitle = "";
    public final String displayName;
    public final String iconUrl;
    /** The font file's address as the store lists it, and the file's own name (its last path segment). */
    public String fileName = "";
    public String fontFileName = "";

    public UserFontEntry(JSONObject obj) {
        super(obj);
        StringDecoder.decode("", "");

        String name = obj.optString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        name.getClass();
        this.displayName = name;

        String iconRaw = obj.optString(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        iconRaw.getClass();
        this.iconUrl = BitmapUtils.resolveUrl(iconRaw);

        this.type = obj.optInt(StringDecoder.decode("", ""));
        this.groupId = obj.optInt(StringDecoder.decode("", ""));
        this.order = obj.optInt(StringDecoder.decode("", ""));
        this.activeType = obj.optInt(StringDecoder.decode("", ""));

        String fileUrl = LogBuilder.optString("BWEla1JnIUlE", "IfjKLxGG", obj,
                "GnAyU0dyLW5UKFcuQCk=", "yInNnhvv");
        this.fileName = fileUrl;

        if (fileUrl.length() > 0) {
            String tail = StringDecoder.decode("", "");
            int lastDot = StringUtils.lastIndexOf(fileUrl, tail, 6);
            String newValue = this.fileName;
            if (lastDot >= 0) {
                int cut = lastDot + 1;
                String s = this.fileName.substring(cut);
                StringDecoder.decode("", "");
                newValue = s;
            }
            this.applyFileName(newValue);
        }

        String urlPart = obj.optString(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        urlPart.getClass();
        this.downloadUrl = BitmapUtils.resolveUrl(urlPart);

        this.subtitle = LogBuilder.optString("E28-dHZhXGU=", "a3QODrTC", obj,
                "GnAkU0xyWG4qKBsuSSk=", "13ZB4H5q");
    }

    /** The name the downloaded font file is stored under in its package folder. */
    public void applyFileName(String name) {
        this.fontFileName = name;
    }
}
