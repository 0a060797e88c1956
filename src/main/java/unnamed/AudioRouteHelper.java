package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

public abstract class AudioRouteHelper {
    public static void setPreferredDevice(AudioOutput audioOutput, Object obj) {
        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) obj;
        AudioTrackOutput trackOutput = (AudioTrackOutput) audioOutput;
        DeviceInfoWrapper preferredDevice = audioDeviceInfo == null ? null : new DeviceInfoWrapper(audioDeviceInfo);
        trackOutput.preferredDevice = preferredDevice;
        RoutingListener routingListener = trackOutput.routingListener;
        if (routingListener != null) {
            routingListener.onPreferredDeviceSet(audioDeviceInfo);
        }
        AudioTrack audioTrack = trackOutput.audioTrack;
        if (audioTrack != null) {
            AudioTrackDevices.setPreferredDevice(audioTrack, trackOutput.preferredDevice);
        }
    }
}
