package unnamed

import android.graphics.Bitmap
import android.graphics.RectF

/** Told which face of a photo the user chose: the photo and the face's box in its pixels. */
interface FaceSelectListener {
    /**
     * out RectF: the box may be any RectF subtype; the listener only reads it.
     */
    fun onSelectFace(face: Pair2<Bitmap, out RectF>)
}
