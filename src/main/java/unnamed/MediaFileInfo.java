package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;

/**
 * A photo the user can pick or edit: its uri and file path, and its kind in the gallery lists
 * (0 a photo, 3 the camera cell, 5 the add-photo/permission cell, 6 a sample in the app's assets).
 * The folder scan also fills the row fields (filePath, fileName, album...) it stores.
 */
public class MediaFileInfo implements Parcelable {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_CAMERA = 3;
    public static final int TYPE_ADD_PHOTO = 5;
    public static final int TYPE_ASSET = 6;

    public Uri uri;
    public String path;
    public int type;
    public String parentDir;
    public String filePath;
    public String fileName;
    public int mediaType;
    public long dateModified;
    public String album;
    public int selectedCount;
    public int rotation;
    public long duration;
    public String mimeType;

    public MediaFileInfo() {
    }

    public MediaFileInfo(Uri uri, String path, int type) {
        this.uri = uri;
        this.path = path;
        this.type = type;
    }

    protected MediaFileInfo(Parcel in) {
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.path = in.readString();
        this.type = in.readInt();
        this.parentDir = in.readString();
        this.filePath = in.readString();
        this.fileName = in.readString();
        this.mediaType = in.readInt();
        this.dateModified = in.readLong();
        this.album = in.readString();
        this.selectedCount = in.readInt();
        this.rotation = in.readInt();
        this.duration = in.readLong();
        this.mimeType = in.readString();
    }

    public static final Creator<MediaFileInfo> CREATOR = new Creator<MediaFileInfo>() {
        @Override
        public MediaFileInfo createFromParcel(Parcel in) {
            return new MediaFileInfo(in);
        }

        @Override
        public MediaFileInfo[] newArray(int size) {
            return new MediaFileInfo[size];
        }
    };

    public Uri getUri() {
        return this.uri;
    }

    public Uri uri() {
        return this.uri;
    }

    public String getPath() {
        return this.path;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public int getKind() {
        return this.type;
    }

    public int getSelectedCount() {
        return this.selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public boolean isCamera() {
        return this.type == TYPE_CAMERA;
    }

    public boolean isAsset() {
        return this.type == TYPE_ASSET;
    }

    /** A sample shipped in the assets: loaded by its path under the asset folder. */
    public boolean isBuiltIn() {
        return isAsset();
    }

    public boolean isUriType() {
        return isAsset();
    }

    public boolean usesFilePath() {
        return isAsset();
    }

    /** No local file: only a content uri (a cloud photo), so no file check applies. */
    public boolean isCloud() {
        return TextUtils.isEmpty(this.path) && this.uri != null && !"file".equals(this.uri.getScheme());
    }

    /** The uri to load; a photo known only by its path gets a file uri. */
    public Uri getContentUri() {
        if (this.uri == null && !TextUtils.isEmpty(this.path)) {
            return Uri.fromFile(new File(this.path));
        }
        return this.uri;
    }

    /** What an image loader is given: the file path when there is one, else the uri. */
    public Object getSource() {
        if (!TextUtils.isEmpty(this.path) && !isCloud()) {
            return this.path;
        }
        return this.uri;
    }

    public void copyFrom(MediaFileInfo other) {
        this.uri = other.uri;
        this.path = other.path;
        this.type = other.type;
        this.parentDir = other.parentDir;
        this.filePath = other.filePath;
        this.fileName = other.fileName;
        this.mediaType = other.mediaType;
        this.dateModified = other.dateModified;
        this.album = other.album;
        this.selectedCount = other.selectedCount;
        this.rotation = other.rotation;
        this.duration = other.duration;
        this.mimeType = other.mimeType;
    }

    /** The same photo: same uri and path. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaFileInfo)) return false;
        MediaFileInfo other = (MediaFileInfo) o;
        return TextUtils.equals(this.path, other.path)
                && (this.uri == null ? other.uri == null : this.uri.equals(other.uri));
    }

    @Override
    public int hashCode() {
        int result = this.path == null ? 0 : this.path.hashCode();
        return 31 * result + (this.uri == null ? 0 : this.uri.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.uri, flags);
        dest.writeString(this.path);
        dest.writeInt(this.type);
        dest.writeString(this.parentDir);
        dest.writeString(this.filePath);
        dest.writeString(this.fileName);
        dest.writeInt(this.mediaType);
        dest.writeLong(this.dateModified);
        dest.writeString(this.album);
        dest.writeInt(this.selectedCount);
        dest.writeInt(this.rotation);
        dest.writeLong(this.duration);
        dest.writeString(this.mimeType);
    }
}
