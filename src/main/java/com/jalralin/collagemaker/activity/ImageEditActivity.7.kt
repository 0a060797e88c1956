package com.jalralin.collagemaker.activity

import android.content.res.Configuration
import android.view.View
import com.jalralin.collagemaker.databinding.ActivityEditBinding
import com.jalralin.collagemaker.fragment.commonfragment.RemoveWatermarkDialogFragment
import com.jalralin.collagemaker.vm.EditViewModel
import unnamed.ItemClickListener
import unnamed.ItemActionListener
import unnamed.Logger3
import unnamed.MenuRegister
import unnamed.MirrorItem
import unnamed.StringDecoder
import unnamed.TransformableItem
import unnamed.WatermarkListener
import unnamed.ThemeCallback
import unnamed.EditCallback

class ImageEditActivity : BaseActivity<ActivityEditBinding, EditViewModel>(),
    ItemActionListener,
    WatermarkListener,
    ThemeCallback,
    MenuRegister,
    ItemClickListener,
    EditCallback {

    override fun onClickMirrorItemAction(view: View?, item: TransformableItem) {
        Logger3.log(TAG, StringDecoder.decode("Gm4TbFFjWk0kckdvFUlAZSRBMHQmb24=", "husANavJ"))
        vm.apply {
            // Toggles only when the view model allows mirroring and the item supports it; any
            // other item is left unchanged.
            if (canMirror() && item is MirrorItem) {
                item.isMirrored = !item.isMirrored
                // Locks the selected item's Y after a flip; if nothing is selected, only the
                // mirror state changes before updateItem.
                selectedItem?.lockedY = true
                updateItem(pendingItem)
            }
        }


    }

    override fun onClickRotateItemAction(view: View, selectedItem: TransformableItem) {
        Logger3.log(TAG, StringDecoder.decode("Gm4FbFpjL1JcdBh0C0lFZSRBAXQAb24=", "DYQcJAsb"))
    }

    override fun onClickWatermarkClose() {
        // A fresh dialog is created and wired on every close tap before it is shown.
        RemoveWatermarkDialogFragment().also {
            wireWatermarkDialog(it)
            it.showDialog(supportFragmentManager)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Posted to the root view's queue so initializeAfterRecreate runs after the pending layout
        // pass for the new configuration, not inside this callback.
        vb.root.post { initializeAfterRecreate() }
    }

}
