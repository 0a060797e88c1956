package com.jalralin.baseutils.widget;

import unnamed.DragCallback;
import unnamed.DragFrameController;

/**
 * Moved out of DragFrameLayout.java unchanged (start, round 7): its two setters, which no file calls and whose
 * parameter types (DragCallback, DragFrameController) are declared nowhere; both bodies were empty in the first
 * commit. Kept here, in not-built.txt, as the record of those members.
 */
final class DragFrameLayoutVendored {
    /**
     * Intentionally empty: the callback is accepted and dropped, so callers see no drag events
     * through it.
     */
    public void setDragCallback(DragCallback fn_drag_callback) {
    }

    public void setDragFrameController(DragFrameController drag_frame_controller) {
    }
}
