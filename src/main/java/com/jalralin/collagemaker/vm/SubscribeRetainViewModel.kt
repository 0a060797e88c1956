package com.jalralin.collagemaker.vm

import android.app.Application
import androidx.lifecycle.LiveData
import unnamed.BaseViewModel
import unnamed.BillingManager
import unnamed.ProductInfo

/** The retain dialog's state: the products Play last described, which it shows prices from. */
class SubscribeRetainViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Shared source with the other subscription pages: BillingManager.productList.
     */
    val skuDetails: LiveData<List<ProductInfo>> = BillingManager.productList
}
