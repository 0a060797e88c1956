/*
 * A coroutine body with two variants chosen by kind, neither of which suspends. Kind 0 switches an
 * ImageEditActivity between its cutout editor and its item view, and when not in cutout mode it
 * loads a frame into the given bounds. Kind 1 optionally refreshes EditorManager, swaps one masked
 * image for another in an EditorPanel's controller and asks the render view to redraw. create
 * copies the captured values into a new instance for each run, and invoke builds that instance and
 * runs invokeSuspend at once.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.jalralin.collagemaker.activity.ImageEditActivity;
import com.jalralin.collagemaker.databinding.ActivityEditBinding;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

public final class EditorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The arity 2 passed to SuspendLambda matches Function2. target, source and bounds hold
     * different types per kind, and create casts them back.
     */
    public EditorContinuation(boolean bl, Object object, Object object2, Object object3, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.isCutout = bl;
        this.target = object;
        this.source = object2;
        this.bounds = object3;
    }

    /**
     * Kind 0 rebuilds as kind 0. Any other kind number rebuilds as kind 1, with an EditorPanel and
     * two MaskedImageView values.
     */
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                return new EditorContinuation(this.isCutout, (ImageEditActivity)this.target, (FrameItem)this.source, (Rect)this.bounds, continuation, 0);
            }
            default: {
                return new EditorContinuation(this.isCutout, (EditorPanel)this.target, (MaskedImageView)this.source, (MaskedImageView)this.bounds, continuation, 1);
            }
        }
    }

    /**
     * Both branches do the same thing. The second argument becomes the completion of the new
     * instance, invokeSuspend runs with Unit as its input, and its result is discarded in favour
     * of Unit.
     */
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                object = (CoroutineScope)object;
                object2 = (Continuation)object2;
                Unit unit = Unit.INSTANCE;
                ((EditorContinuation)this.create(object, (Continuation)object2)).invokeSuspend(unit);
                return unit;
            }
            default: {
                object = (CoroutineScope)object;
                object2 = (Continuation)object2;
                Unit unit = Unit.INSTANCE;
                ((EditorContinuation)this.create(object, (Continuation)object2)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    public final Object invokeSuspend(Object object) {
        switch (this.kind) {
            case 0: {
                // Rethrows if the incoming result carries a failure, before any view is touched.
                ResultKt.throwOnFailure(object);
                ImageEditActivity imageEditActivity = (ImageEditActivity)this.target;
                if (this.isCutout) {
                    View cutoutEditorView = imageEditActivity.getMCutoutEditorView();
                    // 0 and 8 are View.VISIBLE and View.GONE. Visibility is set only when it
                    // differs from the wanted value.
                    if (cutoutEditorView != null && cutoutEditorView.getVisibility() != 0) {
                        cutoutEditorView.setVisibility(0);
                    }
                    View itemView = imageEditActivity.getMItemView();
                    if (itemView != null && itemView.getVisibility() != 8) {
                        itemView.setVisibility(8);
                    }
                } else {
                    View cutoutLoading = ((ActivityEditBinding)imageEditActivity.getVb()).cutoutLoading;
                    if (cutoutLoading != null && cutoutLoading.getVisibility() != 8) {
                        cutoutLoading.setVisibility(8);
                    }
                    View cutoutEditorView = imageEditActivity.getMCutoutEditorView();
                    if (cutoutEditorView != null && cutoutEditorView.getVisibility() != 8) {
                        cutoutEditorView.setVisibility(8);
                    }
                    View itemView = imageEditActivity.getMItemView();
                    if (itemView != null && itemView.getVisibility() != 0) {
                        itemView.setVisibility(0);
                    }
                    // Runs after the item view is made visible, with the frame item and bounds
                    // captured at creation.
                    imageEditActivity.loadFrame((FrameItem)this.source, (Rect)this.bounds);
                }
                return Unit.INSTANCE;
            }
            default: {
                EditorPanel editorPanel = (EditorPanel)this.target;
                ResultKt.throwOnFailure(object);
                if (this.isCutout) {
                    EditorManager.instance.getClass();
                    EditorManager.refresh();
                }
                editorPanel.controller.replaceImage((MaskedImageView)this.source, (MaskedImageView)this.bounds);
                GlRenderView renderView = editorPanel.controller.renderView;
                // A missing render view goes to NullChecks.throwUninitialized. The throw null
                // after it makes the branch end in an exception even if that call returns.
                if (renderView == null) {
                    NullChecks.throwUninitialized(StringDecoder.decode("HHQjbWVpIXdyYw1pAW5yaChuBWUNTCtzQGUIZXI=", "FeIg4fcg"));
                    throw null;
                }
                renderView.requestRender(3);
                return Unit.INSTANCE;
            }
        }
    }

    public final Object target;
    public final Object source;
    public final Object bounds;
    public final boolean isCutout;
    public final int kind;
}
