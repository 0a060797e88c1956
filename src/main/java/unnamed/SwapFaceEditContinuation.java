/*
 * Holds the state of a suspended requestPredict call on the face-swap view model and re-enters
 * that call when resumed.
 */
package unnamed;

import com.jalralin.collagemaker.vm.AiSwapFaceEditFgViewModel;

public final class SwapFaceEditContinuation extends ContinuationBase {
    public String pathA;
    public String pathB;
    public int label;
    public Object result;
    public final AiSwapFaceEditFgViewModel viewModel;

    public SwapFaceEditContinuation(AiSwapFaceEditFgViewModel aiSwapFaceEditFgViewModel, ContinuationBase continuationBase) {
        super(continuationBase);
        this.viewModel = aiSwapFaceEditFgViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored and the sign bit of label is set before re-entering, which marks
        // this continuation as resumed rather than as a fresh call.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AiSwapFaceEditFgViewModel.requestPredict(this.viewModel, null, this);
    }
}
