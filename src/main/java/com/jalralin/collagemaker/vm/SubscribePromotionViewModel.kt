package com.jalralin.collagemaker.vm

import android.app.Application
import androidx.lifecycle.LiveData
import unnamed.BaseViewModel
import unnamed.BillingManager
import unnamed.ProductInfo

/** The promotion page's state: the products Play last described, which it shows prices from. */
class SubscribePromotionViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Reads BillingManager.productList; prices appear only once that list has been filled.
     */
    val skuList: LiveData<List<ProductInfo>> = BillingManager.productList
}
