package unnamed

import android.annotation.SuppressLint
import android.net.Uri
import android.view.MotionEvent
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalralin.collagemaker.fragment.aiface.AiFacePeoplePickFragment
import photoframe.lovecollage.truelove.loveframes.R

/**
 * The grid of the AI face-swap "people" page: the sample faces, then the photos in which the scan found a face.
 * The page's own list is shown as is ([setItems] keeps it), so the page changes it and notifies. A tap picks the
 * photo, a long press previews it until the finger is lifted (both go to [clickCallback]).
 */
class AiFacePeopleAdapter(private val activity: AppActivity) :
    BaseQuickAdapter<MediaFileInfo?, BaseViewHolder>(R.layout.item_ai_face_pick) {

    /**
     * This is the adapter's live data list, not a copy. Edits show only after a notify call.
     */
    val items: MutableList<MediaFileInfo?>
        get() = data

    var clickCallback: AiFacePeoplePickFragment? = null
        set(value) {
            field = value
            setOnItemClickListener(value)
            // A long press is handled only while its row is attached and a callback is set.
            // Returning false lets the press fall through.
            setOnItemLongClickListener { _, _, position ->
                val holder = recyclerViewOrNull?.findViewHolderForAdapterPosition(position)
                holder != null && value != null && value.onItemLongClick(holder, position)
            }
        }

    @Suppress("UNCHECKED_CAST")
    fun setItems(list: MutableList<MediaFileInfo>) {
        // The cast only widens the element type. The same list object is kept, so the page's later
        // edits appear in the grid.
        setNewInstance(list as MutableList<MediaFileInfo?>)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: MediaFileInfo?) {
        if (item == null) return
        // Asset samples load from the app's asset folder by path; scanned photos load by their
        // content uri.
        val source: Any? = if (item.isAsset) Uri.parse("file:///android_asset/" + item.path) else item.contentUri
        Glide.with(activity).load(source).centerCrop().into(holder.getView(R.id.gallery_image_view))
        // The listener returns false so taps and long presses still reach the item listeners. Lift
        // or cancel ends the preview.
        holder.itemView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                clickCallback?.onGalleryItemTouchUp()
            }
            false
        }
    }
}
