package unnamed;

public abstract class Constants {
    /** The photo permissions asked for on Android 13 and up (14 and up may grant only the photos the user picks). */
    public static final String[] PERMISSIONS_TIRAMISU_AND_ABOVE = {
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"};
}
