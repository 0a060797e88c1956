package unnamed;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusOwner owner;
    public final Handler handler;

    public AudioFocusListener(AudioFocusOwner audioFocusOwner, Handler handler) {
        this.owner = audioFocusOwner;
        this.handler = handler;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        this.handler.post(new FocusChangeRunnable(i, 2, this));
    }
}
