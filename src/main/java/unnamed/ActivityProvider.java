package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** A lazy value of an editing view; kind 11 is PhotoWallEditView's control drawable (its item handles). */
public final class ActivityProvider implements Function0<Object> {
    public final View view;
    public final int kind;

    public ActivityProvider(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every call makes a new ControlDrawable with the view's context; kind is not read.
        return new ControlDrawable(this.view.getContext());
    }
}
