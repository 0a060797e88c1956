package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/** A LiveData the store updates from any thread with its latest loaded list or state. */
public class ProgressState extends MutableLiveData<Object> {

    /** Sets the value on the main thread, posts it from any other thread. */
    public void update(Object value) {
        // setValue is allowed only on the main thread. postValue delivers later on the main
        // thread, and several posts made before delivery keep only the last value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
