/*
 * Click handler that passes a gallery item to its multi-select view through select, unless it is
 * disabled or the click comes too soon after the last accepted one. The timing lives in
 * ClickRegistry.clickTimes under one fixed key, so every listener using that key shares the same
 * debounce window.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.jalralin.collagemaker.gallery.ui.GalleryMultiSelectGroupView;

import java.util.concurrent.ConcurrentHashMap;

public final class DebouncedClickListener implements View.OnClickListener {
    public final boolean enabled;
    public final GalleryMultiSelectGroupView galleryMultiSelectGroupView;
    public final MediaFileInfo model;

    public DebouncedClickListener(boolean z, GalleryMultiSelectGroupView galleryMultiSelectGroupView, MediaFileInfo mediaFileInfo) {
        this.enabled = z;
        this.galleryMultiSelectGroupView = galleryMultiSelectGroupView;
        this.model = mediaFileInfo;
    }

    @Override
    public final void onClick(View view) {
        view.getClass();
        if (this.enabled) {
            ConcurrentHashMap registry = ClickRegistry.clickTimes;
            // The shared RoundRectClip instance is created on first use if it is still null.
            if (RoundRectClip.instance == null) {
                RoundRectClip.instance = new RoundRectClip(21);
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Long now = elapsedRealtime;
            ConcurrentHashMap clickTimes = ClickRegistry.clickTimes;
            Long lastClick = (Long) clickTimes.get("sclick:button-click");
            // Clicks within 250 ms of the previous one, or while blocked (-1), are ignored.
            int allowed = 1;
            // Example: with the last accepted click at 1000 ms, a click at 1200 is dropped (200 <
            // 250); a dropped click does not update the stored time, so a click at 1260 passes.
            if (lastClick != null && (lastClick.longValue() == -1L || elapsedRealtime - lastClick < 250L)) {
                allowed = 0;
            }
            if (allowed != 0) {
                clickTimes.put("sclick:button-click", now);
            }
            if (allowed != 0) {
                this.galleryMultiSelectGroupView.select(this.model, 0);
            }
        }
    }
}
