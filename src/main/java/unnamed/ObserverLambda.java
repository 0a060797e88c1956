package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Takes a stored background setting into the collage background (ImageCanvasRenderer) when the store reports it
 * (AdStateHolder.observe), by {@link #kind}: 1 display mode, 2 source id, 3 background colour, 4 image uri. The field
 * is set directly (its setter would store the value again). It never suspends.
 */
public final class ObserverLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ImageCanvasRenderer renderer;
    public final int kind;

    public ObserverLambda(ImageCanvasRenderer renderer, Continuation<? super Unit> completion, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Continuation<? super Unit> continuation) {
        switch (kind) {
            case 1:
                // A value of another type, or null, leaves the display mode as it was.
                if (value instanceof Integer) {
                    renderer.displayMode = (Integer) value;
                }
                break;
            case 2:
                // Null clears the source id. A value that is not a String throws
                // ClassCastException.
                renderer.sourceId = (String) value;
                break;
            case 3:
                if (value instanceof Integer) {
                    renderer.backgroundColor = (Integer) value;
                }
                break;
            default:
                // Kind 4 and any other kind end up here. Null clears the uri, and anything else is
                // parsed from its text.
                renderer.imageUri = value == null ? null : Uri.parse(value.toString());
                break;
        }
        // Returns Unit at once, so the store's collector never sees a suspension.
        return Unit.INSTANCE;
    }
}
