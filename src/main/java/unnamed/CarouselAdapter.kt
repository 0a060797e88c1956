package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.jalralin.collagemaker.databinding.ItemSubscribeCarouselBinding

/**
 * The Pro page's top carousel: three pages that loop without end (the pager starts in the middle of
 * Int.MAX_VALUE positions), each one lottie animation (item_subscribe_carousel). When a page's animation
 * ends, [onPageAnimEnd] gets the page's real index (0..2) so the page can move on to the next.
 * Which animation each page shows is not named in the tree: the views play what the layout gives them.
 */
class CarouselAdapter(private val onPageAnimEnd: (Int) -> Unit) : RecyclerView.Adapter<CarouselViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val binding = ItemSubscribeCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarouselViewHolder(binding.lottieCarouselItem)
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        // The endless position is mapped to one of the three pages; for example, position 7 is
        // page 1.
        val realPosition = position % PAGE_COUNT
        holder.realPosition = realPosition
        // The animation plays once so onAnimationEnd fires. It is rewound because the view may be
        // reused.
        holder.lottieView.repeatCount = 0
        holder.lottieView.progress = 0f
        // A reused holder still carries the listener from its last bind. Without this removal, one
        // end would fire several callbacks.
        holder.lottieView.removeAllAnimatorListeners()
        holder.lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The holder's field is read when the animation ends, so the callback reports the
                // page the holder shows at that moment.
                onPageAnimEnd(holder.realPosition)
            }
        })
    }

    override fun onViewRecycled(holder: CarouselViewHolder) {
        holder.lottieView.removeAllAnimatorListeners()
        // Listeners are removed first, so stopping a recycled page's animation reaches no
        // callback.
        holder.lottieView.cancelAnimation()
        super.onViewRecycled(holder)
    }

    /**
     * The count is endless for the pager, but only PAGE_COUNT distinct pages exist.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE

    companion object {
        const val PAGE_COUNT = 3
    }
}

/** One carousel page: its lottie animation and which of the three pages it shows. */
class CarouselViewHolder(val lottieView: LottieAnimationView) : RecyclerView.ViewHolder(lottieView) {
    var realPosition = 0
}
