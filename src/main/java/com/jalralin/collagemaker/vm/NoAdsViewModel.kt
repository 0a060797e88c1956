package com.jalralin.collagemaker.vm

import android.app.Application
import androidx.lifecycle.LiveData
import unnamed.BaseViewModel
import unnamed.BillingManager
import unnamed.ProductInfo

/** The no-ads page's state: the products Play last described, which it shows prices from. */
class NoAdsViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Whatever BillingManager.productList last held; this page asks Play for nothing itself.
     */
    val skuList: LiveData<List<ProductInfo>> = BillingManager.productList
}
