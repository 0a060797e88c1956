/*
 * Binds one row of the language list per LanguageModel: its flag, the language's name as written
 * in that language, and a mark shown only on the picked row.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale
import photoframe.lovecollage.truelove.loveframes.R

/** Rows of the language choice: the flag, the language's own name, and a mark on the picked row. */
class LanguageAdapter(layoutResId: Int, data: MutableList<LanguageModel>?) :
    BaseQuickAdapter<LanguageModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: LanguageModel) {
        holder.getView<ImageView>(R.id.ivIcon).setImageResource(item.iconRes)
        val locale = Locale.forLanguageTag(item.language)
        // The locale names itself and its first letter is upper-cased by its own rules, so "fr"
        // shows "Français" rather than "français".
        holder.getView<TextView>(R.id.tvText).text =
            locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) }
        // INVISIBLE keeps the mark's space, so unpicked rows stay aligned.
        holder.getView<ImageView>(R.id.ivSelect).visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
    }
}
