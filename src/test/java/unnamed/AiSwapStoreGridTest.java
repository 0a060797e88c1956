/*
 * Checks under Robolectric that ThumbnailAdapter2 shows the Pro badge only for Pro beans, and that
 * it sizes each thumbnail from the width passed to updateImageWidth. The test builds two beans
 * from JSON and puts the RecyclerView inside a FrameLayout with a layout manager. It then inflates
 * and binds each position by hand through bind, so no layout pass or scrolling is involved.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import photoframe.lovecollage.truelove.loveframes.R;

/** The AI swap store grid: two 158:198 columns in the width left after the spacing, a Pro badge on Pro styles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiSwapStoreGridTest {

    /**
     * Each call makes a new holder, so the two items never share a view. View type 0 is passed and
     * the bound item view is returned.
     */
    private static View bind(ThumbnailAdapter2 adapter, RecyclerView parent, int position) {
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void proStylesShowTheBadgeAndThumbsFillHalfTheWidth() throws JSONException {
        Application app = RuntimeEnvironment.getApplication();
        AiSwapFaceBean free = new AiSwapFaceBean(new JSONObject().put("name", "free"));
        AiSwapFaceBean pro = new AiSwapFaceBean(new JSONObject().put("name", "pro").put("pro", true));
        ThumbnailAdapter2 adapter = new ThumbnailAdapter2(R.layout.item_ai_swap_face_store, new ArrayList<>(Arrays.asList(free, pro)));
        RecyclerView parent = new RecyclerView(app);
        parent.setLayoutManager(new LinearLayoutManager(app));
        new FrameLayout(app).addView(parent);
        parent.setAdapter(adapter);

        int width = 1000;
        adapter.updateImageWidth(width);
        // The 42 dp of spacing is taken off the width before halving, and integer division drops
        // an odd pixel. At a density of 1 this would be (1000 - 42) / 2 = 479.
        int expected = (width - DimensionUtils.dpToPx(app, 42f)) / 2;

        View freeItem = bind(adapter, parent, 0);
        View proItem = bind(adapter, parent, 1);
        // The free bean's JSON has no "pro" key, which the adapter must treat as not Pro.
        assertEquals(View.GONE, freeItem.findViewById(R.id.iv_store_pro).getVisibility());
        assertEquals(View.VISIBLE, proItem.findViewById(R.id.iv_store_pro).getVisibility());
        View thumb = proItem.findViewById(R.id.iv_img);
        assertEquals(expected, thumb.getLayoutParams().width);
        // The multiplication comes before the division to keep precision. With 479 that is 94842 /
        // 158 = 600.
        assertEquals(expected * 198 / 158, thumb.getLayoutParams().height);
    }
}
