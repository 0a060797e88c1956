/*
 * A Handler whose behaviour is chosen by the type passed at construction. Only type 5 is handled,
 * and it cycles through a VerticalMarqueeView's texts. Message 0 shows the next text and schedules
 * the next switch, while message 1 cancels any pending switches. Other types and other messages
 * are ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jalralin.collagemaker.widget.VerticalMarqueeView;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;

public final class MultiTypeHandler extends Handler {
    public final int type;
    public Object target;

    public MultiTypeHandler(Object obj, Looper looper, int i) {
        super(looper);
        this.type = i;
        this.target = obj;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        switch (this.type) {
            case 5:
                VerticalMarqueeView verticalMarqueeView = (VerticalMarqueeView) this.target;
                ArrayList arrayList = verticalMarqueeView.texts;
                int i6 = msg.what;
                if (i6 != 0) {
                    if (i6 != 1) {
                        return;
                    }
                    verticalMarqueeView.switchHandler.removeMessages(0);
                    return;
                }
                if (arrayList.size() > 0) {
                    // currentIndex is incremented first and then wrapped. With 3 texts and index
                    // 2, it becomes 3 and text 0 is shown.
                    verticalMarqueeView.setText((CharSequence) arrayList.get(++verticalMarqueeView.currentIndex % arrayList.size()));
                }
                // Without looping, switching stops once the index reaches the last text.
                if (!verticalMarqueeView.looping && verticalMarqueeView.currentIndex >= arrayList.size() - 1) {
                    verticalMarqueeView.switchHandler.removeMessages(0);
                    return;
                } else if (arrayList.size() > 0 && verticalMarqueeView.currentIndex % arrayList.size() == arrayList.size() - 1) {
                    verticalMarqueeView.switchHandler.sendEmptyMessageDelayed(0, 5000L);
                    return;
                } else {
                    verticalMarqueeView.switchHandler.sendEmptyMessageDelayed(0, 2000L);
                    return;
                }
        }
    }
}
