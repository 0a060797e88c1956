package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jalralin.collagemaker.vm.ImageFontViewModel;
import com.jalralin.collagemaker.widget.StyleEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.fragment.app.FragmentActivity;

// Item click listener for FontStyleView, dispatching by id.
public final class ItemClickHandler implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final FontStyleView owner;
    public final int id;

    public ItemClickHandler(FontStyleView view, int id) {
        this.id = id;
        this.owner = view;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.id) {
            case 0:
                FontStyleView.onColorItemClick(owner, adapter, view, position);
                return;
            default:
                StyleEditText editText = owner.editText;
                if (TextUtils.isEmpty(editText != null ? editText.getText() : null)) {
                    if (owner.viewModel != null) {
                        Context context = owner.getContext();
                        ImageFontViewModel.showEditHint((FragmentActivity) context);
                    }
                } else {
                    PresetItem item = (PresetItem) owner.presetAdapter.items.get(position);
                    String stylePosition = item.isNone ? "none" : String.valueOf(position);
                    EventHistory logger = Analytics.freeClickCache;
                    Analytics.logContent(owner.getContext(), "TextClick", "TextPreset_" + stylePosition);

                    if (editText != null) {
                        if (item.isNone) {
                            editText.setBorderColor("");
                            editText.setBorderProgress(0);
                            editText.setBackgroundColor("");
                            editText.setTextColor(item.textColor);
                            editText.setShadowColor(item.shadowColor);
                            editText.setShadowAlpha(item.shadowAlpha);
                            editText.setShadowAlphaDegree(item.shadowAlphaDegree);
                        } else {
                            editText.setTextColor(item.textColor);
                            editText.setBorderColor(item.borderColor);
                            editText.setBorderProgress(item.borderProgress);
                            editText.setBackgroundColor(item.backgroundColor);
                            editText.setShadowColor(item.shadowColor);
                            editText.setShadowAlpha(item.shadowAlpha);
                            editText.setShadowAlphaDegree(item.shadowAlphaDegree);
                        }
                    }

                    owner.scrollToSelectedColor();
                    owner.shadowPending = true;
                    owner.updateDots();
                }
        }
    }
}
