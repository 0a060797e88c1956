package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FrameItem extends BaseFrameItem {

  public static final String defaultKey = StringCodec.decode("", "");
  public String statusText;
  public boolean selected;
  public final JSONObject json;
  public final ImageSize dimensions;
  public final ArrayList lists;
  public final ArrayList subItems;
  public final String url;
  public final ArrayList extras;
  public final ArrayList links;
  public final int kind;
  public final String cacheKey;
  public final float scaleX;
  public final float scaleY;
  public final boolean forced;
  public final boolean hasItems;
  /** The collage layout a template brings with it (FrameParser.addLayout stores it), or null. */
  public final JSONObject layoutData;

  public final boolean isForced() {
    return this.forced || this.kind == 1;
  }

  /** A Pro frame: it carries the locked flag of the store config (whether the user has Pro is checked apart). */
  public final boolean isPro() {
    return this.locked;
  }

  /** Has a usable size (the editor divides by its width and height). */
  public final boolean isValid() {
    return this.dimensions != null && this.dimensions.width > 0 && this.dimensions.height > 0;
  }

  public final boolean hasLayout() {
    return this.layoutData != null;
  }

  /** A frame the cut-out photo is placed into: a valid size with its own layers (a guess from the cut-out callers). */
  public final boolean isCutoutFrame() {
    return isValid() && this.hasItems;
  }

  /** The store folder of the package: its category (the other branch of the click path joins categoryId and packageName). */
  public final String getFolderName() {
    return this.categoryId;
  }

  /** Fetched from the cloud store rather than shipped in the app's assets. */
  public final boolean isCloudResource() {
    return !this.local;
  }

  public FrameItem(JSONObject json) {
    super(json);
    this.json = json;
    ImageSize size = ImageSize.parse(json.optString(StringCodec.decode("", ""), StringCodec.decode("", "")));
    this.dimensions = size;
    this.url = LogBuilder.optString("", "", json, "", "");
    this.subItems = new ArrayList();
    this.lists = new ArrayList();
    this.extras = new ArrayList();
    this.links = new ArrayList();
    this.forced = json.optBoolean(StringCodec.decode("", ""), false);
    this.groupId = json.optInt(StringCodec.decode("", ""));
    this.id = String.valueOf(json.optInt(StringCodec.decode("", "")));
    this.position = json.optInt(StringCodec.decode("", ""));
    this.basePath = LogBuilder.optString("", "", json, "", "");
    this.locked = json.optBoolean(StringCodec.decode("", ""), false);
    this.thumbPath = BitmapUtils.addPrefix(this.basePath + json.optString(StringCodec.decode("", ""), StringCodec.decode("", "")));
    this.previewPath = BitmapUtils.addPrefix(this.basePath + json.optString(StringCodec.decode("", ""), StringCodec.decode("", "")));
    this.sourcePath = LogBuilder.optString("", "", json, "", "");
    String fileName = this.sourcePath;
    int separatorIndex = StringUtils.lastIndexOf(fileName, StringCodec.decode("", ""), 6);
    if (separatorIndex >= 0) {
      // keep only the part after the separator
      fileName = fileName.substring(separatorIndex + 1);
    }
    setName(fileName);
    this.contentPath = BitmapUtils.addPrefix(this.basePath + json.optString(StringCodec.decode("", ""), StringCodec.decode("", "")));
    this.featured = json.optBoolean(StringCodec.decode("", ""));
    this.kind = json.optInt(StringCodec.decode("", ""));
    this.cacheKey = FontStorage.pathFor(this.name).concat("");
    float scaleX = (float)json.optDouble(StringCodec.decode("", ""), 1.0D);
    float scaleY = (float)json.optDouble(StringCodec.decode("", ""), 1.0D);
    JSONArray linkArray = json.optJSONArray(StringCodec.decode("", ""));
    if (linkArray != null && linkArray.length() > 0) {
      int length = linkArray.length();
      for (int i = 0; i < length; ++i) {
        JSONObject link = linkArray.optJSONObject(i);
        StringPair stringPair = new StringPair();
        String linkText = link.optString(StringCodec.decode("", ""), "");
        stringPair.first = linkText;
        String linkUrl = LogBuilder.optString("", "", link, "", "");
        if (!TextUtils.isEmpty(linkUrl) && !StringUtils.startsWith(linkUrl, StringCodec.decode("", ""), false)) {
          linkUrl = "" + DefaultMimeTypes.prefix + linkUrl;
        }

        stringPair.second = linkUrl;
        this.links.add(stringPair);
      }
    }

    this.scaleX = scaleX > 1.0F ? scaleX : this.dimensions.width;
    this.scaleY = scaleY > 1.0F ? scaleY : this.dimensions.height;
    JSONArray itemArray = this.json.optJSONArray(StringCodec.decode("", ""));
    if (itemArray != null && itemArray.length() > 0) {
      int length = itemArray.length();
      for (int i = 0; i < length; ++i) {
        JSONObject item = itemArray.optJSONObject(i);
        if (item != null) {
          this.subItems.add(new FrameSubItem(item, this.cacheKey, scaleX, scaleY));
        }
      }
    }

    this.subItems.size();
    this.hasItems = !this.subItems.isEmpty();
    this.layoutData = this.json.optJSONObject(StringCodec.decode("", ""));
    JSONArray tagArray = this.json.optJSONArray(StringCodec.decode("", ""));
    if (tagArray != null) {
      this.tags = new ArrayList();
      int length = tagArray.length();
      for (int i = 0; i < length; ++i) {
        this.tags.add(tagArray.optString(i));
      }
    }

    JSONArray keywordArray = this.json.optJSONArray(StringCodec.decode("", ""));
    if (keywordArray != null) {
      this.keywords = new ArrayList();
      int length = keywordArray.length();
      for (int i = 0; i < length; ++i) {
        this.keywords.add(keywordArray.optString(i));
      }
    }

  }
}
