package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public VectorStateWrapper(Drawable.ConstantState delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        CompatVectorDrawable wrapper = new CompatVectorDrawable();
        wrapper.delegateDrawable = (VectorDrawable) this.delegate.newDrawable();
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        CompatVectorDrawable wrapper = new CompatVectorDrawable();
        wrapper.delegateDrawable = (VectorDrawable) this.delegate.newDrawable(res);
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        CompatVectorDrawable wrapper = new CompatVectorDrawable();
        wrapper.delegateDrawable = (VectorDrawable) this.delegate.newDrawable(res, theme);
        return wrapper;
    }
}
