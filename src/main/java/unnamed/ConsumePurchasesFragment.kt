package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalralin.collagemaker.databinding.FragmentConsumePurchesesLayoutBinding
import photoframe.lovecollage.truelove.loveframes.R

/**
 * The settings' purchases page (shown over the settings in full_screen_layout): the purchases Play reports as
 * owned, and a restore button that asks BillingManager to restore the Pro state. BillingManager hands out no
 * purchase list (only whether Pro was restored), so the list shows its empty state.
 */
class ConsumePurchasesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentConsumePurchesesLayoutBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is made again from the view and is kept only in this method.
        val vb = FragmentConsumePurchesesLayoutBinding.bind(view)
        vb.backImageView.setOnClickListener {
            FragmentNavigator.removeFragment(activity, ConsumePurchasesFragment::class.java)
        }
        // The list is always hidden and its empty state shown, since no purchase list is available
        // to fill it.
        vb.recyclerView.visibility = View.GONE
        vb.noProductsTextView.visibility = View.VISIBLE
        vb.noProductsTextView.setText(R.string.pro_restore_not_purchased_new)
        vb.restoreTextView.setText(R.string.setting_restore_title)
        vb.restoreTextView.setOnClickListener {
            BillingManager.restorePurchaseState { restored ->
                val context = context ?: return@restorePurchaseState
                ToastUtils.show(
                    context, 0,
                    getString(if (restored) R.string.restore_success else R.string.pro_restore_not_purchased_new)
                )
            }
        }
    }
}
