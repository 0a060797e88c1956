package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A LiveData a view model sets or posts and its screen observes (progress, results, the display rect, events). */
public class LoadingState<T> extends MutableLiveData<T> {
    /**
     * The LiveData holds no value until one is set or posted, and observers get nothing before
     * then.
     */
    public LoadingState() {
        super();
    }

    /**
     * It starts with a value, which active observers receive when they first observe.
     */
    public LoadingState(T value) {
        super(value);
    }
}
