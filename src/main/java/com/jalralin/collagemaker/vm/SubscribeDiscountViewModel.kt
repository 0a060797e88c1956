package com.jalralin.collagemaker.vm

import android.app.Application
import androidx.lifecycle.LiveData
import unnamed.BaseViewModel
import unnamed.BillingManager
import unnamed.ProductInfo

/** The discount page's state: the products Play last described, which it shows prices from. */
class SubscribeDiscountViewModel(app: Application) : BaseViewModel(app) {
    /**
     * The products BillingManager.productList last held; this page makes no product request of its
     * own.
     */
    val skuListLiveData: LiveData<List<ProductInfo>> = BillingManager.productList
}
