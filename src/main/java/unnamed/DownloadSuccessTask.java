package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The main-thread step after a store package finished downloading, launched by the download listener:
 * for {@link FontTextView2}, the downloaded font (package {@code packageName}, cell {@code index} of the font list)
 * goes onto the text being edited.
 */
public final class DownloadSuccessTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FontTextView2 fontView;
    public final String packageName;
    public final int index;

    /**
     * completion is not kept, because invoke finishes at once and never suspends.
     */
    public DownloadSuccessTask(FontTextView2 fontView, String packageName, int index, Continuation<? super Unit> completion) {
        this.fontView = fontView;
        this.packageName = packageName;
        this.index = index;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // This touches the view, so the launching coroutine must be on the main dispatcher.
        fontView.applyFontAt(index, packageName);
        return Unit.INSTANCE;
    }
}
