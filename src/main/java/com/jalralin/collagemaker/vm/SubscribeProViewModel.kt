package com.jalralin.collagemaker.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import unnamed.BaseViewModel
import unnamed.ProductInfo
import unnamed.SkuDetailsListener

/** The Pro page's state: the products Play last described, which the page shows prices from. */
class SubscribeProViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Stays empty until the page sets billingListener and Play answers. The value is posted, so
     * the answer may come on any thread.
     */
    val skuList = MutableLiveData<List<ProductInfo>>()

    /** Set as BillingManager's listener by the page: each product-details answer lands in [skuList]. */
    val billingListener = SkuDetailsListener { skuList.postValue(it) }
}
