package unnamed;

import android.content.Context;
import android.os.UserManager;

public abstract class UserUnlockChecker {
    public static boolean isUserUnlocked2(Context context) {
        UserManager userManager = context.getSystemService(UserManager.class);
        return userManager.isUserUnlocked();
    }
}
