package com.jalralin.collagemaker.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import photoframe.lovecollage.truelove.loveframes.R
import com.jalralin.collagemaker.databinding.ActivityPipStoreBinding
import com.jalralin.collagemaker.vm.PipStoreViewModel
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Arrays
import unnamed.IntegrityChecker as CertificateChecker
import unnamed.TypefaceLoader
import unnamed.CoroutineUtils
import unnamed.NetworkSubscribe
import unnamed.NetworkType
import unnamed.PipStorePagerAdapter
import unnamed.PipStoreTabListener
import unnamed.IntegrityChecker as SignatureChecker
import unnamed.StoreDialogFragment
import unnamed.StoreManager
import unnamed.StorePopupFragment
import unnamed.TabConfigCallback
import unnamed.TextResolver
import unnamed.ToastUtils
import unnamed.FragmentNavigator

class PipStoreActivity : BaseActivity<ActivityPipStoreBinding, PipStoreViewModel>(), StoreManager.OnStoreChangedListener {
  private val tag: String = TextResolver.resolve("", "")
  override fun getTAG(): String = tag
  var offline: Boolean = false
  var selectedPosition: Int = DEFAULT_INDEX
  var categories: ArrayList<*> = ArrayList<Any>()
  val items: ArrayList<Fragment> = ArrayList()

  companion object {
    const val DEFAULT_INDEX = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // 校验应用签名，不一致时终止运行
    var divisor: Long = 0
    try {
      val signature = SignatureChecker.getSignature(this).substring(425, 456)
      val actual = signature.toByteArray()
      val expected = "122300d06092a864886f70d01010105".toByteArray()
      val currentTimeMillis = System.currentTimeMillis()
      divisor = 2
      if (currentTimeMillis % divisor == 0L) {
        val checkCount = SignatureChecker.random.nextInt(actual.size / 2)
        var index = 0
        var result = 0
        while (true) {
          if (index > checkCount) {
            result = 134217728
            break
          }
          if (actual[index] != expected[index]) {
            result = 16
            break
          }
          index++
        }
        if ((result xor 0x8000000) != 0) {
          SignatureChecker.fail()
        }
      } else if (!Arrays.equals(expected, actual)) {
        SignatureChecker.fail()
      }
    } catch (e: Exception) {
      e.printStackTrace()
      SignatureChecker.fail()
    }
    try {
      val signature = CertificateChecker.getSignature(this).substring(1078, 1109)
      val actual = signature.toByteArray()
      val expected = "300d06092a864886f70d01010b05000".toByteArray()
      if (System.currentTimeMillis() % divisor == 0L) {
        val checkCount = CertificateChecker.random.nextInt(actual.size / 2)
        var index = 0
        var result = 0
        while (true) {
          if (index > checkCount) {
            result = 134217728
            break
          }
          if (actual[index] != expected[index]) {
            result = 16
            break
          }
          index++
        }
        if ((result xor 0x8000000) != 0) {
          CertificateChecker.fail()
        }
      } else if (!Arrays.equals(expected, actual)) {
        CertificateChecker.fail()
      }
    } catch (e: Exception) {
      e.printStackTrace()
      CertificateChecker.fail()
    }
    selectedPosition = intent.getIntExtra(TextResolver.resolve("", ""), DEFAULT_INDEX)
    if (savedInstanceState != null) {
      selectedPosition = savedInstanceState.getInt(TextResolver.resolve("", ""))
    }
    binding.storeTitle?.let { textView ->
      TypefaceLoader.load(this, "Roboto-Medium.ttf")?.let { typeface ->
        textView.typeface = typeface
      }
    }
    if (categories.isEmpty()) {
      categories = viewModel.loadCategories(this)
    }
    binding.ivBack.setOnClickListener { finish() }
    CoroutineUtils.getNetworkMonitor().register(this)
    ListenerRegistry.register(this)
    setupPager()
  }

  override fun onDestroy() {
    ListenerRegistry.listeners.remove(this)
    CoroutineUtils.getNetworkMonitor().unregister(this)
    super.onDestroy()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    selectedPosition = binding.vp2Pip.currentItem
    outState.putInt(TextResolver.resolve("", ""), selectedPosition)
  }

  override fun onBackPressed() {
    val flLoading = binding.flLoading
    if ((flLoading?.isShown == true || flLoading?.visibility == View.VISIBLE) && !offline) {
      return
    }
    val fragment = FragmentNavigator.findFragment(this, StorePopupFragment::class.java) as? StorePopupFragment
    if (fragment != null && fragment.isVisible) {
      fragment.handleBack()
      return
    }
    val fragment2 = FragmentNavigator.findFragment(this, StoreDialogFragment::class.java) as? StoreDialogFragment
    if (fragment2 != null && fragment2.isVisible) {
      fragment2.handleBack()
      return
    }
    super.onBackPressed()
  }

  fun setupPager() {
    binding.vp2Pip.adapter = PipStorePagerAdapter(this)
    binding.tabLayoutPip.addOnTabSelectedListener(PipStoreTabListener(this))
    TabLayoutMediator(binding.tabLayoutPip, binding.vp2Pip, true, false, TabConfigCallback(this, 10)).attach()
    binding.vp2Pip.offscreenPageLimit = Math.max(1, categories.size - 1)
    binding.vp2Pip.setCurrentItem(selectedPosition, false)
  }

  @NetworkSubscribe
  fun netWorkStatus(type: NetworkType) {
    binding.flLoading?.let {
      if (it.visibility != View.GONE) {
        it.visibility = View.GONE
      }
    }
    offline = type == NetworkType.UNKNOWN
    if (offline) {
      if (ArrayList(StoreManager.getInstance().items).isEmpty()) {
        binding.flLoading?.let {
          if (it.visibility != View.VISIBLE) {
            it.visibility = View.VISIBLE
          }
        }
      }
      ToastUtils.show(this, 0, getString(R.string.offline))
    } else {
      if (ArrayList(StoreManager.getInstance().items).isEmpty()) {
        StoreManager.getInstance().load()
      }
    }
  }

  override fun onStoreChanged(pageCount: Int) {
    if (categories.size <= 1) {
      categories = viewModel.loadCategories(this)
      if (categories.isNotEmpty()) {
        setupPager()
      }
    }
  }
}
