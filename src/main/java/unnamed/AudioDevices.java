/*
 * Decides whether any audio device with a type from a fixed set is present, either among every
 * device the AudioManager returns or on the single device of a given route. The type set is
 * rebuilt from SystemInfo.sdkVersion on each call.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public abstract class AudioDevices {
    // Device types checked for; newer platform versions add more of them.
    private static ReadOnlySet getWirelessDeviceTypes() {
        SetBuilder builder = new SetBuilder(4);
        builder.addAll(new Integer[]{8, 7});
        int sdkVersion = SystemInfo.sdkVersion;
        // Below 31 the set holds two types, at 31 or 32 four, and at 33 or above five.
        if (sdkVersion >= 31) {
            builder.addAll(new Integer[]{26, 27});
        }
        if (sdkVersion >= 33) {
            builder.add(30);
        }
        return builder.build();
    }

    public static final boolean isHeadsetConnected(AudioManager audioManager, AudioRoute audioRoute) {
        AudioDeviceInfo[] devices;
        // A non-null route narrows the check to its own device; otherwise every device from
        // getDevices(2) is checked, and an empty array gives false.
        if (audioRoute == null) {
            audioManager.getClass();
            devices = audioManager.getDevices(2);
        } else {
            devices = new AudioDeviceInfo[]{audioRoute.device};
        }
        ReadOnlyCollection deviceTypes = getWirelessDeviceTypes();
        int length = devices.length;
        for (int i = 0; i < length; i++) {
            if (deviceTypes.contains(devices[i].getType())) {
                return true;
            }
        }
        return false;
    }
}
