/*
 * Hides the host toolbar while a subclass's view exists, unless isShowToolbarLayout returns true.
 * onDestroyView logs whether it will restore the toolbar, with the class name, then shows the
 * toolbar again when restoreShowToolbarLayout returns true. Subclasses override these two hooks to
 * keep the toolbar visible or hidden.
 */
package com.jalralin.collagemaker.fragment.baseFragment

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import unnamed.BaseViewModel
import unnamed.LogFormatter
import unnamed.StringUtils

abstract class BasePhotoWallFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseFragment<VB, VM>() {
    private val TAG: String = StringUtils.decode("N2EjZWhoXnQiV1RsC0ZGYS5tNm50", "Z9auGvMG")

    /**
     * If a subclass returns false here, the toolbar stays hidden after this view is gone.
     */
    open fun restoreShowToolbarLayout(): Boolean {
        return true
    }

    open fun isShowToolbarLayout(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unless isShowToolbarLayout() returns true, the toolbar is hidden for as long as this
        // view exists, paired with the restore in onDestroyView.
        if (!isShowToolbarLayout()) hideToolbarLayout()
    }

    override fun onDestroyView() {
        val tag = TAG
        val restoreShowToolbarLayout = restoreShowToolbarLayout()
        val name = javaClass.name
        val builder = StringBuilder()
        LogFormatter.appendBoolean("Gm4UZUt0Q280VlxlECAUIGQtfiBxIA==", "5cdqJBfk", builder, restoreShowToolbarLayout)
        LogFormatter.appendAndLog("WSA=", "Fio5OCKb", name, tag, builder)
        // The toolbar is restored before super.onDestroyView tears the view down.
        if (restoreShowToolbarLayout()) showToolbarLayout()
        super.onDestroyView()
    }
}
