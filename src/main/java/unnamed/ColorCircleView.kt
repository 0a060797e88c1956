package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/**
 * A colour swatch of the tint panel: a filled circle of [setSize] pixels across, centred in the view; when
 * [checked], a ring around it in the same colour.
 */
class ColorCircleView(context: Context) : View(context) {
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var diameter = 0
    private var color = Color.WHITE

    var checked = false
        set(value) {
            field = value
            invalidate()
        }

    fun setSize(size: Int) {
        diameter = size
        invalidate()
    }

    fun setColor(color: Int) {
        this.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // A size of 0 fills the smaller side; for example, a 120 x 80 view gets radius 40.
        val radius = (if (diameter > 0) diameter else minOf(width, height)) / 2f
        fillPaint.color = color
        canvas.drawCircle(cx, cy, radius, fillPaint)
        if (checked) {
            // The ring is a fifth of the radius wide and centred 1.5 strokes out, leaving a
            // one-stroke gap. Radius 40 gives an 8-wide ring from 48 to 56, so the view needs room
            // up to 1.4 x radius.
            val stroke = radius / 5f
            ringPaint.color = color
            ringPaint.strokeWidth = stroke
            canvas.drawCircle(cx, cy, radius + stroke * 1.5f, ringPaint)
        }
    }
}
