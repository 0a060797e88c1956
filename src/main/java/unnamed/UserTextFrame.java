package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserTextFrame extends MetadataFrame {

    public static final Parcelable.Creator<UserTextFrame> CREATOR = new TypedParcelCreator(11);

    public final String description;
    public final String language;
    public final String text;

    public UserTextFrame(Parcel parcel) {
        super("COMM");

        language = parcel.readString();
        int sdkInt = AndroidVersion.sdkInt;
        description = parcel.readString();
        text = parcel.readString();
    }

    public UserTextFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other != null) && (UserTextFrame.class == other.getClass())) {
            MetadataFrame frame = (MetadataFrame) other;
            UserTextFrame textFrame = (UserTextFrame) frame;
            if (AndroidVersion.equal(description, textFrame.description) && AndroidVersion.equal(language, textFrame.language) && AndroidVersion.equal(text, textFrame.text)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        String lang = language;
        int langCode = (lang != null ? lang.hashCode() : 0) + 527;
        String desc = description;
        int descCode = (langCode * 31) + (desc != null ? desc.hashCode() : 0);
        String txt = text;
        int txtCode = (descCode * 31) + (txt != null ? txt.hashCode() : 0);
        return txtCode;
    }

    public final String toString() {
        String frameId = this.id;
        String finalResult = frameId + ": language=" + language + ", description=" + description + ", text=" + text;
        return finalResult;
    }

    public final void writeToParcel(Parcel destination, int writeFlags) {
        destination.writeString(language);
        destination.writeString(description);
        destination.writeString(text);
    }
}
