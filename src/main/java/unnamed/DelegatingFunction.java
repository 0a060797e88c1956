/*
 * Implements SuspendCallback by switching on the kind fixed at construction. invoke casts the
 * stored target and the incoming argument to the types that kind expects, then forwards both to
 * one handler. Kinds 0 and 1 pass a loaded list to a subscription fragment or dialog, kind 2
 * stores the value in a reference, and kind 3 describes a three-part codec inline. Kinds 4 and
 * above call static methods in com.inmobi.media. If the target or argument has the wrong type for
 * its kind, invoke throws ClassCastException.
 */
package unnamed;

import com.jalralin.collagemaker.fragment.commonfragment.SubscribePromotionFragment;
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeRetainDialog;
import com.inmobi.media.B6;
import com.inmobi.media.Ej;
import com.inmobi.media.Hg;
import com.inmobi.media.Of;
import com.inmobi.media.U7;
import com.inmobi.media.X;

import java.util.List;

import org.json.JSONObject;

public final class DelegatingFunction implements SuspendCallback {
    public final int kind;
    public final Object target;

    /**
     * The kind picks the branch in invoke, so the target passed here must be of the type that
     * branch casts it to.
     */
    public DelegatingFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        // Branches that produce no result of their own return this shared instance.
        VoidResult unit = VoidResult.INSTANCE;
        Object owner = this.target;
        switch (n) {
            case 0: {
                return SubscribePromotionFragment.handleSkuList((SubscribePromotionFragment) owner, (List) object);
            }
            case 1: {
                return SubscribeRetainDialog.onSkuListLoaded((SubscribeRetainDialog) owner, (List) object);
            }
            case 2: {
                HeldValue value = (HeldValue) object;
                ((ValueRef) owner).value = value;
                return unit;
            }
            case 3: {
                TripleCodec codec = (TripleCodec) owner;
                DescriptorBuilder builder = (DescriptorBuilder) object;
                // Elements are added in the order first, second, third, each taking the descriptor
                // of the codec in the matching slot.
                DescriptorBuilder.addElement(builder, "first", codec.firstCodec.getDescriptor());
                DescriptorBuilder.addElement(builder, "second", codec.secondCodec.getDescriptor());
                DescriptorBuilder.addElement(builder, "third", codec.thirdCodec.getDescriptor());
                return unit;
            }
            case 4: {
                return U7.a((Hg) owner, (Ej) object);
            }
            case 5: {
                return com.inmobi.media.a0.a((com.inmobi.media.a0) owner, (X) object);
            }
            case 6: {
                return com.inmobi.media.df.a((com.inmobi.media.uf) owner, (Short) object);
            }
            case 7: {
                return com.inmobi.media.hc.a((com.inmobi.media.ic) owner, (X) object);
            }
            case 8: {
                return com.inmobi.media.hg.a((com.inmobi.media.hg) owner, (Throwable) object);
            }
            case 9: {
                return com.inmobi.media.ib.a((com.inmobi.media.ib) owner, (B6) object);
            }
            case 10: {
                return com.inmobi.media.r6.a((com.inmobi.media.r6) owner, (JSONObject) object);
            }
            case 11: {
                return com.inmobi.media.sm.a((com.inmobi.media.sm) owner, (com.inmobi.media.f3) object);
            }
            case 12: {
                return com.inmobi.media.t2.a((com.inmobi.media.t2) owner, (B6) object);
            }
            case 13: {
                return com.inmobi.media.ub.a((com.inmobi.media.ub) owner, (Of) object);
            }
            case 14: {
                return com.inmobi.media.v6.a((com.inmobi.media.v6) owner, (String) object);
            }
            case 15: {
                return com.inmobi.media.w6.a((com.inmobi.media.w6) owner, (JSONObject) object);
            }
            // Any kind outside 0 to 15, including a negative one, ends up here and needs an int[]
            // target.
            default: {
                return com.inmobi.media.xd.a((int[]) owner, (com.inmobi.media.f3) object);
            }
        }
    }
}
