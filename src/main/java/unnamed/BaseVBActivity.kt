package unnamed

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.jalralin.collagemaker.activity.BaseActivity

/**
 * A BaseActivity over which the app-open ad is never shown when the app comes back to the foreground
 * (the AI face-swap preview, whose generation must not be covered).
 */
abstract class BaseVBActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity<VB, VM>()
