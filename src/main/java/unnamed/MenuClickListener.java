package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalralin.collagemaker.widget.EditToolsMenuLayout;

/**
 * A tap on a tool of the editor's tool row: the row's listener hears the tool's type. The screen sets one per menu
 * it fills itself (kind 1 the PIP tools, kind 2 the mirror tools).
 */
public final class MenuClickListener implements OnItemClickListener {
    public final EditToolsMenuLayout menuLayout;
    public final int kind;

    public MenuClickListener(EditToolsMenuLayout menuLayout, int kind) {
        this.menuLayout = menuLayout;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item at the tapped position is checked before it is used, because the row may hold
        // other item types.
        Object item = adapter.getItem(position);
        // A tap on a disabled, greyed tool does nothing, so the layout only hears about enabled
        // tools.
        if (item instanceof EditMenuItem && ((EditMenuItem) item).enabled) {
            menuLayout.onToolClicked((EditMenuItem) item);
        }
    }
}
