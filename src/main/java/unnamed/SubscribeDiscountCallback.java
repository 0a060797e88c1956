package unnamed;

import com.jalralin.collagemaker.fragment.commonfragment.SubscribeDiscountFragment;

import java.util.List;

public final class SubscribeDiscountCallback implements SuspendCallback {

    public final int type;
    public final SubscribeDiscountFragment subscribeDiscount;

    public SubscribeDiscountCallback(SubscribeDiscountFragment subscribeDiscountFragment, int type) {
        this.type = type;
        this.subscribeDiscount = subscribeDiscountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            default:
                return SubscribeDiscountFragment.handleSkuListLoaded(subscribeDiscount, (List) obj);
            case 0:
                return SubscribeDiscountFragment.handleRestoreResult(subscribeDiscount, (Boolean) obj);
        }
    }
}
