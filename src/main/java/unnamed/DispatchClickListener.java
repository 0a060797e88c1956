package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.widget.EditText;

import com.jalralin.collagemaker.activity.ImageEditActivity;
import com.jalralin.collagemaker.databinding.ActivityEditBinding;
import com.jalralin.collagemaker.fragment.commonfragment.EditableFeedBackFragment;
import com.inmobi.media.ads.network.inmobiJson.model.Image;

import photoframe.lovecollage.truelove.loveframes.R;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;

        switch (kind) {

            case 0: { // feedback fragment click
                EditableFeedBackFragment.onFeedbackClick((EditableFeedBackFragment) target, (EditText) payload, v);
                return;
            }

            case 1: { // remove the guide overlay and update the stored state
                ImageEditActivity activity = (ImageEditActivity) target;
                GuideLayerView guideLayerVie = (GuideLayerView) payload;

                ((ActivityEditBinding) activity.getVb()).fullGuideLayout.removeView(guideLayerVie);

                EditorActions editorActions = EditorActions.INSTANCE;
                EditState findEditState = (EditState) EditStateHolder.guideState.getValue();
                Boolean bool = Boolean.TRUE;
                editorActions.getClass();
                EditorActions.setState(findEditState, bool);
                return;
            }

            case 2: { // template item click
                TemplateItemHolder holder = (TemplateItemHolder) target;
                TemplateConfig config = (TemplateConfig) payload;
                if (holder.storeFragment == null) {
                    return;
                }

                String str = config.name;
                PointF[][] points = config.adaptive ? config.getPoints(holder.getAspectRatio()) : config.getAltPoints();
                int length = points.length;
                LayoutRules.INSTANCE.getClass();
                int n = LayoutRules.getSelectedCount();
                if (length < n) {
                    LogUtils.log(holder.tag, StringUtils.decode("", ""));
                    return;
                }

                BillingManager.Companion.getClass();
                if (BillingState.getInstance().locked) {
                    LogUtils.log(StringUtils.decode("", ""), StringUtils.decode("", ""));
                    return;
                }

                View newMark = v.findViewById(R.id.new_mark);
                if ((newMark != null && newMark.isShown()) || (newMark != null && newMark.getVisibility() == 0)) {
                    if (newMark != null && newMark.getVisibility() != 8) {
                        newMark.setVisibility(8);
                    }
                    EditorActions.INSTANCE.getClass();
                    EditorActions.markTemplateSeen(str);
                }

                if (holder.storeFragment != null) {
                    holder.storeFragment.onSelectCollageTemplate(config, points.length != LayoutRules.getSelectedCount());
                }

                EditorActions.INSTANCE.getClass();
                EditorActions.onTemplateSelected(LayoutRules.getSelectedCount(), str);
                return;
            }

            default: { // ad image click
                com.inmobi.media.il.a((com.inmobi.media.il) target, (Image) payload, v);
                return;
            }
        }
    }
}
