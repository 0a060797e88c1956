/*
 * Base for edit screens. Unless ActivityFlags.isSet, it takes the current CollageEditor from
 * EditorManager.state into containerItem. When no editor exists, it sets hasError and shows an
 * error dialog. It also looks up middle_layout in the host activity.
 */
package com.jalralin.collagemaker.fragment.baseFragment

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.BaseViewModel
import unnamed.CollageEditor
import unnamed.EditorManager
import unnamed.FragmentNavigator
import unnamed.showErrorDialog

abstract class BaseEditFragment<VB : ViewBinding, VM : BaseViewModel> :
    BaseFragment<VB, VM>() {

    lateinit var containerItem: CollageEditor
    var mMiddleLayout: View? = null
    /**
     * When this is true, or when ActivityFlags.isSet, containerItem stays unassigned, and reading
     * it throws UninitializedPropertyAccessException.
     */
    var hasError: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!ActivityFlags.isSet) {
            val item = EditorManager.state.item
            if (item == null) {
                hasError = true
                FragmentNavigator.showErrorDialog(appActivity, javaClass)
            } else containerItem = item
        }
        // This is null when the fragment is detached or the activity has no such view.
        mMiddleLayout = activity?.findViewById(R.id.middle_layout)
    }
}
