/*
 * Runs a border-editing panel for a collage grid, where three tabs choose whether one seek bar
 * edits the border size, the corner radius or the spacing of the view model's grid container item.
 * onViewCreated first checks the app's signing certificate. If a grid item exists, it then builds
 * the tab list, wires the click and seek-bar listeners, and shows or hides the corner and spacing
 * tabs. switchMenu turns the stored value of the chosen tab into seek-bar progress, and
 * onObserveSubscribe turns progress back into that value and applies it, so each pair of
 * conversions must stay inverse. typeBorder is the shared state that tells both methods which
 * value the bar is editing.
 */
package com.jalralin.collagemaker.fragment.imagefragment

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.jalralin.collagemaker.databinding.FragmentImageBorderBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.ImageBorderViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.roundToInt
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.AdStateHolder
import unnamed.Analytics
import unnamed.AppSignatureReader
import unnamed.AppSignatureVerifier
import unnamed.AppUtils
import unnamed.BorderMenuItem
import unnamed.BorderSeekBarListener
import unnamed.EditorManager
import unnamed.FragmentNavigator
import unnamed.GridContainerItem
import unnamed.LiveEvent
import unnamed.PreferenceKeys
import unnamed.StringDecoder
import unnamed.SwitchCallback
import unnamed.SwitchFunction

/**
 * Acts as its own click listener for the three tab containers, dispatching to switchMenu by view
 * id.
 */
class ImageBorderFragment : BaseFragment<FragmentImageBorderBinding, ImageBorderViewModel>(),
    View.OnClickListener {

    companion object {
        @JvmField
        val BORDER_TAG = StringDecoder.decode("F28iZF1ybmY_YVJtAm50", "U9LOSLbF")

        /**
         * Tab type codes compared against typeBorder; 0 is left free so the first switchMenu call
         * is never skipped.
         */
        const val TYPE_BORDER_SIZE = 1
        const val TYPE_BORDER_CORNER = 2
        const val TYPE_BORDER_SPACING = 3
    }

    private val borderMenuList = mutableListOf<BorderMenuItem>()
    private var flowableSeekBar: BorderSeekBarListener? = null
    /**
     * Current tab type, starting at 0 so it matches none of the three codes until switchMenu sets
     * it.
     */
    private var typeBorder = 0

    private var initSizeProgress = 0
    private var initCornerProgress = 0
    private var initSpacingProgress = 0

    /**
     * The list order sets the order in which switchMenu walks the tabs; selecting size at the end
     * gives the bar an initial value.
     */
    private fun initBorderMenu() {
        borderMenuList.add(BorderMenuItem(vb.ivSize, vb.tvSize, TYPE_BORDER_SIZE))
        borderMenuList.add(BorderMenuItem(vb.ivCorner, vb.tvCorner, TYPE_BORDER_CORNER))
        borderMenuList.add(BorderMenuItem(vb.ivSpacing, vb.tvSpacing, TYPE_BORDER_SPACING))

        this.switchMenu(TYPE_BORDER_SIZE)
    }

    private fun initListener() {
        vb.clSize.setOnClickListener(this)
        vb.clCorner.setOnClickListener(this)
        vb.clSpacing.setOnClickListener(this)

        // The same listener object is passed into both the emitting source and the subscriber
        // below, so emission and handling share one instance.
        val seekBarListener = BorderSeekBarListener(
            vb.seekbar, this
        )
        flowableSeekBar = seekBarListener

        // Seek bar changes are emitted as a flowable, subscribed and observed on the main thread
        val source = Flowable.create(SwitchCallback(seekBarListener, 23), BackpressureStrategy.BUFFER)
        val scheduler = AndroidSchedulers.mainThread()
        if (scheduler != null) {
            // Both subscription and observation run on the main thread, which lets the subscriber
            // touch views and the view model directly; Flowable.bufferSize() is used as the
            // observeOn prefetch.
            val subscribeOn = source.subscribeOn(scheduler, false)
            val bufferSize = Flowable.bufferSize()
            if (bufferSize > 0) {
                val observeOn: Flowable<Int> = subscribeOn.observeOn(scheduler, false, bufferSize)
                observeOn.subscribe(SwitchCallback(SwitchFunction(seekBarListener, 15), 24))
                return
            }
            throw IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize)
            return
        }
        throw NullPointerException("scheduler == null")
    }

    /**
     * Repeating the current tab returns early, so the bar is not reset to the stored value when a
     * tab is clicked again.
     */
    private fun switchMenu(type: Int) {
        if (this.typeBorder == type) {
            return
        }
        typeBorder = type

        var tempProgress = 0

        // Exactly one tab, the one whose type matches, ends up with both its icon and its label
        // selected.
        borderMenuList.forEach {
            it.icon.isSelected = it.type == type
            it.label.isSelected = it.type == type
        }
        when (type) {
            TYPE_BORDER_SIZE -> {
                val gridContainerItem = vm.gridContainerItem
                if (gridContainerItem != null) {
                    // A ratio-locked template edits the size ratio, for example ratio 0.9 gives
                    // round(200 - 180) = 20. Otherwise the border width is scaled by 10, so width
                    // 2.5 gives 25. With no grid item, progress stays 0.
                    if (gridContainerItem.template?.ratioLocked == true) {
                        tempProgress =
                            (200.0F - GridContainerItem.getSizeRatio() * 200.0F).roundToInt()
                    } else {
                        tempProgress =
                            ((vm.gridContainerItem?.getBorderWidth() ?: 0.0F) * 100.0F / 10.0F).roundToInt()
                    }
                }
                initSizeProgress = tempProgress
            }
            TYPE_BORDER_CORNER -> {
                // Radius 0.3 gives progress 30; onObserveSubscribe divides by 100 to reverse it.
                tempProgress = ((vm.gridContainerItem?.getCornerRadius() ?: 0.0F) * 100.0F).roundToInt()
                this.initCornerProgress = tempProgress
            }
            TYPE_BORDER_SPACING -> {
                // The spacing ratio is scaled by 20, so 0.5 gives progress 10.
                tempProgress = (GridContainerItem.getSpacingRatio() * 100.0F / 10.0F * 2.0F).roundToInt()
                this.initSpacingProgress = tempProgress
            }
            else -> {

            }
        }

        // Setting the bar and its label together keeps the displayed number in step with the bar's
        // position.
        vb.seekbar.progress = tempProgress
        vb.tvSbProgress.text = tempProgress.toString()

    }

    override val mTag: String get() {
        return StringDecoder.decode("I20vZwNCVnIPZUBGKmEmbQhudA==", "WcjNf9pN")
    }

    override fun enabledRestoreDisplaySize(): Boolean {
        return false
    }

    override fun enabledChangedDisplaySize(): Boolean {
        return false
    }

    /**
     * A render event's first argument may hold an array whose first element, when it is an Int, is
     * forwarded to requestRender. Otherwise the element becomes null, and an empty or non-array
     * argument falls back to the no-argument render.
     */
    override fun onChanged(event: LiveEvent) {
        super.onChanged(event)
        if (event.id == vm.renderEvent) {
            val array = event.args[0]
            if (array is Array<*> && array.isNotEmpty()) {
                requestRender(array[0] as? Int)
            } else {
                requestRender()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clSize -> {
                this@ImageBorderFragment.switchMenu(TYPE_BORDER_SIZE)
            }
            R.id.clCorner -> {
                this@ImageBorderFragment.switchMenu(TYPE_BORDER_CORNER)
            }
            R.id. clSpacing -> {
                this@ImageBorderFragment.switchMenu(TYPE_BORDER_SPACING)
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = appContext
        // Verifies the app's signing certificate, alternating between a partial and a full comparison
        try {
            // A certificate string too short for this 31-character slice throws, which the catch
            // treats as a mismatch.
            val signature = AppSignatureReader.getSignature(context).substring(456, 487)
            val actualBytes = signature.toByteArray()
            val expectedBytes = "000382010f003082010a0282010100e".toByteArray()
            if (System.currentTimeMillis() % 2L == 0L) {
                val lastIndex = AppSignatureReader.random.nextInt(actualBytes.size / 2)
                var result: Int
                var index = 0
                while (true) {
                    if (index > lastIndex) {
                        result = 0x8000000
                        break
                    }
                    if (actualBytes[index] != expectedBytes[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                // Only a loop that ran past lastIndex leaves the sentinel, making the xor zero;
                // any differing byte leaves 16 and triggers the mismatch handler.
                if ((result xor 0x8000000) != 0) {
                    AppSignatureReader.onSignatureMismatch()
                }
            } else if (!expectedBytes.contentEquals(actualBytes)) {
                AppSignatureReader.onSignatureMismatch()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppSignatureReader.onSignatureMismatch()
        }
        AppSignatureVerifier.verifySignature(context)

        // Without a grid item, the collage fragment is removed and nothing below runs, so the menu
        // and listeners are never set up.
        if (mGridContainerItem == null) {
            FragmentNavigator.removeFragment(appActivity, ImageCollageFragment::class.java)
            return
        }

        this.initBorderMenu()
        this.initListener()

        val clCorner = vb.clCorner
        val gridImageItemSize = EditorManager.getGridImageItemSize()
        // A non-positive item count is reported and the corner tab is shown anyway. Otherwise the
        // tab follows the template's enabled flag, and it is hidden when there is no template.
        val showCorner = if (gridImageItemSize <= 0) {
            AppUtils.reportException(
                Throwable(
                    "gridImageItemSize not is 0!;; ItemUtils.gridImageItemSize = " + EditorManager.getGridImageItemSize()
                )
            )
            true
        } else vm.gridContainerItem?.template?.enabled ?: false
        if (clCorner != null) {
            val visibility = if (showCorner) View.VISIBLE else View.GONE
            // Visibility is only written when it changes.
            if (clCorner.visibility != visibility) {
                clCorner.visibility = visibility
            }
        }

        val clSpacing = vb.clSpacing
        // Both branches show spacing only when more than one item exists, and the first also
        // requires the template not to be ratio-locked; for example 3 unlocked items show it,
        // while 1 item hides it.
        val showSpacing = if (EditorManager.getGridImageItemSize() != 0) {
            vm.gridContainerItem?.template?.ratioLocked != true && EditorManager.getGridImageItemSize() > 1
        } else {
            EditorManager.getGridImageItemSize() > 1
        }
        if (clSpacing != null) {
            val visibility = if (showSpacing) View.VISIBLE else View.GONE
            if (clSpacing.visibility != visibility) {
                clSpacing.visibility = visibility
            }
        }

        (vm.gridContainerItem?.getCornerRadius() ?: 0.0F)
        GridContainerItem.getSizeRatio()
        (vm.gridContainerItem?.getBorderWidth() ?: 0.0F)
        GridContainerItem.getSpacingRatio()
    }

    /**
     * Maps progress back to a value for the tab in typeBorder and applies it to the view model's
     * grid item, then logs one analytics event for every call.
     */
    fun onObserveSubscribe(seekBar: SeekBar, progress: Int) {
        when (typeBorder) {
            TYPE_BORDER_SIZE -> {
                if (mGridContainerItem != null) {
                    // The ratio-lock check here reads the template from EditorManager's grid state
                    // rather than from the view model.
                    val template = EditorManager.gridState.gridContainerItem?.template
                    if (template != null && template.ratioLocked) {
                        val viewModel = vm
                        // This inverts switchMenu, so progress 20 gives 1 - 0.1 = 0.9.
                        val sizeRatio = 1.0F - progress / 200.0F
                        if (viewModel.isReady()) {
                            if (viewModel.gridContainerItem != null && ActivityFlags.isEnabled()) {
                                AdStateHolder.update(PreferenceKeys.sizeRatioKey.value, sizeRatio)
                            }
                            val selectedItem = viewModel.gridContainerItem
                            // Only the size ratio changes; width, spacing and radius are passed
                            // back unchanged before a render event is sent.
                            selectedItem?.applyBorder(
                                selectedItem.getBorderWidth(),
                                GridContainerItem.getSpacingRatio(),
                                selectedItem.getCornerRadius(),
                                sizeRatio
                            )
                            viewModel.sendEvent(viewModel.renderEvent)
                        }
                    } else {
                        // The unlocked size path and the spacing path both go through
                        // setBorderValue, with the flag telling them apart.
                        vm.setBorderValue(progress, true)
                    }
                }
            }
            TYPE_BORDER_CORNER -> {
                val viewModel = vm
                val borderRatio = progress / 100.0F
                if (viewModel.isReady()) {
                    val gridContainerItem = viewModel.gridContainerItem
                    // The corner ratio is stored only when the item has images, its template is
                    // enabled and ActivityFlags is on, but it is applied whenever the view model
                    // is ready.
                    if (gridContainerItem != null && gridContainerItem.gridImageItems.size > 0) {
                        val isPosSet = gridContainerItem.template?.enabled ?: false
                        if (ActivityFlags.isEnabled() && isPosSet) {
                            AdStateHolder.update(PreferenceKeys.cornerRatioKey.value, borderRatio)
                        }
                    }
                    val selectedItem = viewModel.gridContainerItem
                    selectedItem?.applyBorder(
                        selectedItem.getBorderWidth(),
                        GridContainerItem.getSpacingRatio(),
                        borderRatio,
                        GridContainerItem.getSizeRatio()
                    )
                    viewModel.sendEvent(viewModel.renderEvent)
                }
            }
            TYPE_BORDER_SPACING -> {
                vm.setBorderValue(progress, false)
            }
            else -> {}
        }

        Analytics.logEvent(StringDecoder.decode("N28iZF1y", "aOtZFb15"))
    }

    /**
     * Updates only the number label; the value itself is applied in onObserveSubscribe.
     */
    fun onFlowableEmit(seekBar: SeekBar, progress: Int) {
        vb.tvSbProgress?.text = progress.toString()
    }
}
