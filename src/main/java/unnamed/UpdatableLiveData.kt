package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A LiveData a view model updates from any thread: set at once on the main thread, posted from others. */
open class UpdatableLiveData<T> : MutableLiveData<T>() {
    fun update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            // postValue hands the value over later on the main thread. If several are posted
            // before that, only the last is delivered.
            postValue(value)
        }
    }
}
