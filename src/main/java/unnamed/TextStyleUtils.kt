package unnamed

import android.content.Context
import android.widget.TextView

/** Gives a button or label the app's medium-weight text face (Poppins Medium from the assets). */
object TextStyleUtils {
    @JvmStatic
    fun applyTextStyle(view: TextView, context: Context) {
        // A font that cannot be read gives null, and the view then keeps the typeface it already
        // has.
        TypefaceLoader.load(context, "Poppins-Medium.ttf")?.let { view.typeface = it }
    }
}

fun TextView.applyTextStyle(context: Context) = TextStyleUtils.applyTextStyle(this, context)
