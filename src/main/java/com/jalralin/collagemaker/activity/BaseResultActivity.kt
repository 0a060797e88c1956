package com.jalralin.collagemaker.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.jalralin.collagemaker.fragment.commonfragment.ImagePreviewFragment
import java.util.ArrayList
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.AppHelper as AppContextHolder
import unnamed.AppUtils
import unnamed.BaseViewModel
import unnamed.EditSession
import unnamed.EditSession as EditSessionProvider
import unnamed.Logger3
import unnamed.ObjectUtils
import unnamed.StringDecoder
import unnamed.ToastUtils
import unnamed.FragmentNavigator

abstract class BaseResultActivity<T : ViewBinding, M : BaseViewModel> : BaseActivity<T, M>() {
    private var adsViewLayout: CardView? = null
    var hasOnPaused = false

    private fun showPreviewFragment(paths: ArrayList<String>?, position: Int, cy: Int) {
        if (paths != null) {
            val iterator = paths.iterator()
            while (iterator.hasNext()) {
                if (!ObjectUtils.isValidPath(iterator.next())) {
                    iterator.remove()
                }
            }
            Logger3.log("PathUtils", "checkImagePaths size:" + paths.size)
        }
        if (paths!!.isEmpty()) {
            ToastUtils.showToast(AppContextHolder.getContext(), 0, getString(R.string.picture_does_not_exist))
            return
        }
        try {
            if (FragmentNavigator.isShowing(this, ImagePreviewFragment::class.java)) {
                return
            }
            val bundle = Bundle()
            bundle.putInt(
                StringDecoder.decode(
                    "",
                    ""
                ), -1
            )
            bundle.putInt(
                StringDecoder.decode(
                    "",
                    ""
                ), -1
            )
            bundle.putInt(StringDecoder.decode("", ""), cy)
            bundle.putInt(StringDecoder.decode("", ""), position)
            bundle.putStringArrayList(
                StringDecoder.decode(
                    "",
                    ""
                ), paths
            )
            val instantiate = Fragment.instantiate(
                this,
                ImagePreviewFragment::class.java.name, bundle
            )
            supportFragmentManager.beginTransaction().add(
                R.id.full_screen_fragment_container,
                instantiate,
                ImagePreviewFragment::class.java.name
            ).addToBackStack(null).setCustomAnimations(R.anim.push_up_in, R.anim.push_down_out, 0, 0).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPostCreate(bundle: Bundle?) {
        super.onPostCreate(bundle)
        this.adsViewLayout = findViewById<View?>(R.id.ads_view_layout) as CardView?
        val adsContainer = this.adsViewLayout
        if (adsContainer != null) {
            // Hide the ad card while it holds no ad view
            adsContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                if (adsContainer.childCount > 0) {
                    adsContainer.visibility = View.VISIBLE
                } else {
                    adsContainer.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        this.hasOnPaused = false
        ActivityFlags.resultActivity = null
        ActivityFlags.needClearTop = false
    }

    override fun onPause() {
        super.onPause()
        this.hasOnPaused = true
    }

    override fun applyNavigationBarColor(): Int? {
        return getColor(R.color.white_color)
    }

    fun showPreviewFragment(path: String, cy: Int) {
        val list = ArrayList<String>()
        list.add(path)
        showPreviewFragment(list, 0, cy)
    }

    fun showImageEditActivity() {
        val editSession = EditSessionProvider.getInstance()
        val task = editSession.task
        if (task != null) {
            task.cancel(null)
            editSession.task = null
            Logger3.log(EditSession.TAG, StringDecoder.decode("", ""))
        }
        appExitUtils
        Logger3.log("AppExitUtils", "appBackEditProcess")
        val intent = intent
        val editIntent = Intent()
        editIntent.setClass(this, ImageEditActivity::class.java)
        editIntent.putExtra("EXTRA_KEY_FROM_RESULT_PAGE", true)
        if (intent != null && intent.hasExtra("EXTRA_KEY_LIST_PATHS")) {
            editIntent.putExtra(
                "key_LAYOUT_ID",
                intent.getStringExtra("key_LAYOUT_ID")
            )
            val parcelableArrayListExtra =
                intent.getParcelableArrayListExtra<Parcelable>("EXTRA_KEY_LIST_PATHS")
            checkNotNull(parcelableArrayListExtra)
            editIntent.putParcelableArrayListExtra("EXTRA_KEY_LIST_PATHS", parcelableArrayListExtra)
            if (ActivityFlags.isMirrorMode()) {
                editIntent.putParcelableArrayListExtra(
                    "extra_key_list_paths_mirror",
                    intent.getParcelableArrayListExtra<Parcelable>("extra_key_list_paths_mirror")
                )
            }
            Logger3.log("AppExitUtils", "filePaths=$parcelableArrayListExtra")
            editIntent.putExtra("STORE_AUTOSHOW_NAME", intent.getStringExtra("STORE_AUTOSHOW_NAME"))
            editIntent.putExtra("key_mode_type", getIntent().getIntExtra("key_mode_type", 0))
            editIntent.putExtra(
                "key_from_home_type",
                intent.getBooleanExtra("key_from_home_type", false)
            )
        }
        startActivity(editIntent)
        finish()
    }
}
