/*
 * Draws a photo scaled to fit the view and centred, with a stroked box over each face rectangle;
 * the rectangles are in the photo's pixel coordinates. setRects stores the photo and boxes,
 * chooses the box with the largest area and reports it. Lifting a finger inside another box
 * chooses that box and reports it too. drawMatrix maps the photo into the view for drawing, and
 * inverse maps touches back into photo coordinates; both are rebuilt for a new photo or a new view
 * size. The listener gets the photo and a copy of the chosen rectangle.
 */
package com.jalralin.collagemaker.fragment.aiface

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import unnamed.FaceSelectListener
import unnamed.Pair2

/**
 * A photo with its detected faces boxed (AI face-swap preview). The largest face is chosen at first; a tap on
 * another box chooses that one. The chosen face goes to the listener, and its box is drawn in the accent colour.
 */
class AiFaceChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private var bitmap: Bitmap? = null
    private val faces = ArrayList<RectF>()
    private var selected = -1
    private var selectListener: FaceSelectListener? = null
    private val drawMatrix = Matrix()
    private val inverse = Matrix()
    private val mapped = RectF()
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
    }

    fun setMOnSelectFaceListener(listener: FaceSelectListener?) {
        selectListener = listener
    }

    /** Shows the photo and its face boxes (null clears the view) and chooses the largest face. */
    fun setRects(result: Pair2<Bitmap, MutableList<RectF>>?) {
        bitmap = result?.first
        faces.clear()
        result?.second?.let { faces.addAll(it) }
        // The largest area wins: boxes of 100x80 and 60x60 give index 0, since 8000 > 3600. An
        // empty or null list gives -1, so no box is marked and nothing is reported.
        selected = faces.indices.maxByOrNull { faces[it].width() * faces[it].height() } ?: -1
        updateMatrix()
        invalidate()
        notifySelected()
    }

    private fun notifySelected() {
        val source = bitmap ?: return
        if (selected in faces.indices) {
            // A new RectF is passed, so changes the listener makes to it leave the stored box as
            // it is.
            selectListener?.onSelectFace(Pair2(source, RectF(faces[selected])))
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
    }

    // Fits the photo inside the view, centred.
    private fun updateMatrix() {
        val source = bitmap ?: return
        drawMatrix.setRectToRect(
            RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER,
        )
        drawMatrix.invert(inverse)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = bitmap ?: return
        // A recycled bitmap cannot be drawn, so the view stays blank.
        if (source.isRecycled) return
        canvas.drawBitmap(source, drawMatrix, null)
        for (i in faces.indices) {
            drawMatrix.mapRect(mapped, faces[i])
            boxPaint.color = if (i == selected) ACCENT else Color.WHITE
            canvas.drawRect(mapped, boxPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no photo or no boxes, touches get the default View handling. Otherwise every event
        // is consumed, so the gesture's ACTION_UP still arrives here.
        if (bitmap == null || faces.isEmpty()) return super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            val point = floatArrayOf(event.x, event.y)
            inverse.mapPoints(point)
            // Where boxes overlap, the first one in the list wins. A tap outside every box changes
            // nothing.
            val hit = faces.indexOfFirst { it.contains(point[0], point[1]) }
            if (hit >= 0 && hit != selected) {
                selected = hit
                invalidate()
                notifySelected()
            }
        }
        return true
    }

    private companion object {
        val ACCENT = Color.parseColor("#FF4F7D")
    }
}
