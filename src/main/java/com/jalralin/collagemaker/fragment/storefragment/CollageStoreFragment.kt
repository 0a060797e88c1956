package com.jalralin.collagemaker.fragment.storefragment

import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.databinding.FragmentCollageStoreBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.CollageViewModel
import java.util.Arrays
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdjustSeekBarListener
import unnamed.Analytics
import unnamed.CharsetHolder
import unnamed.CoroutineUtils
import unnamed.DeviceUtils
import unnamed.DimenUtils
import unnamed.FragmentNavigator
import unnamed.FragmentScopes
import unnamed.FrameParser
import unnamed.LayoutAdapter
import unnamed.LogFormatter
import unnamed.MultiCaseSuspendLambda
import unnamed.LetterListener as OnQuickSideBarTouchListener
import unnamed.PermissionListener
import unnamed.PreferenceKeys
import unnamed.AdStateHolder as PreferenceStore
import unnamed.LayoutScrollListener
import unnamed.IntegrityChecker as SecondSignatureVerifier
import unnamed.SessionOptions
import unnamed.IntegrityChecker as SignatureVerifier
import unnamed.StringUtils
import unnamed.ViewAccessibilityHelper
import unnamed.ViewInsetsHelper
import unnamed.ViewPaddingInsets

class CollageStoreFragment : BaseFragment<FragmentCollageStoreBinding, CollageViewModel>(), OnQuickSideBarTouchListener
{
	companion object
	{
		@JvmField
		val SELECTED_POS_KEY = StringUtils.decode("", "")
	}

	private var layoutModel: SessionOptions? = null
	private var mIsAllowStorageAccessDlgShownThisTime = false
	var mIsPermissionPermanentlyDenied = false
	@JvmField
	var selectedPos = 0
	val mLayoutManager by lazy {
		LinearLayoutManager(appActivity, RecyclerView.VERTICAL, false)
	}
	override val mTag: String = StringUtils.decode("", "")

	private fun initListener()
	{
		vb.quickSideBarView.setOnQuickSideBarTouchListener(this)

		vb.ivBack.setOnClickListener {
			dismissForSelf()
		}

		vb.rvLayout.addOnScrollListener(LayoutScrollListener(this))
	}

	private fun requestPermissions()
	{
		mIsAllowStorageAccessDlgShownThisTime = false
		mIsPermissionPermanentlyDenied = if (SDK_INT >= 33)
		{
			if (SDK_INT >= 34)
			{
				CoroutineUtils.isPermanentlyDenied(appActivity, StringUtils.decode("", ""))
			}
			else
			{
				CoroutineUtils.isPermanentlyDenied(appActivity, StringUtils.decode("", ""))
			}

		}
		else CoroutineUtils.isPermanentlyDenied(appActivity, StringUtils.decode("", ""))

		PreferenceStore.collect(PreferenceKeys.storagePermission(), FragmentScopes.lifecycleScope(this), MultiCaseSuspendLambda(this, null, 8))
	}

	private fun requestPermissionsFail()
	{
		mIsPermissionPermanentlyDenied = if (SDK_INT >= 33)
		{
			if (SDK_INT >= 34)
			{
				CoroutineUtils.isPermanentlyDenied(appActivity, StringUtils.decode("", ""))
			}
			else
			{
				CoroutineUtils.isPermanentlyDenied(appActivity, StringUtils.decode("", ""))
			}

		}
		else CoroutineUtils.isPermanentlyDenied(appActivity, StringUtils.decode("", ""))

		if (PreferenceStore.getBoolean(PreferenceKeys.storagePermission(), false) && mIsPermissionPermanentlyDenied && showAllowStorageAccessFragment(AdjustSeekBarListener(this, 9)) && SDK_INT < 34)
		{
			FragmentNavigator.openAppSettings(appActivity)
		}
		PreferenceStore.set(PreferenceKeys.storagePermission(), true)
	}

	fun showAllowStorageAccessFragment(listener: PermissionListener): Boolean
	{
		if (mIsAllowStorageAccessDlgShownThisTime)
		{
			return mIsAllowStorageAccessDlgShownThisTime
		}

		mIsAllowStorageAccessDlgShownThisTime = true
		DeviceUtils.showAllowStorageAccessDialog(appActivity, listener)
		return false
	}

	override fun onLetterChanged(letter: String, position: Int, y: Float)
	{
		with(vb.quickSideBarTipsView)
		{
			tipsTextView.text = letter
			val layoutParams = tipsTextView.layoutParams as RelativeLayout.LayoutParams
			layoutParams.topMargin = (y - width).toInt()
			tipsTextView.layoutParams = layoutParams
		}

		if (vm.letterPositions.containsKey(letter))
		{
			val targetPosition = vm.letterPositions[letter]
			if (targetPosition != null)
			{
				vb.rvLayout.scrollToPosition(targetPosition)
				mLayoutManager.scrollToPositionWithOffset(targetPosition, 0)
			}
		}
	}

	override fun onLetterTouching(touching: Boolean)
	{
		vb.quickSideBarTipsView.visibility = if (touching) View.VISIBLE else View.INVISIBLE
	}

	override fun onRegisterForActivityResult(permissions: Map<String, Boolean>)
	{
		if (permissions[StringUtils.decode("", "")] != true && permissions[StringUtils.decode("", "")] != true)
		{
			requestPermissionsFail()
		}
		else
		{
			vm.applyLayout(appActivity, layoutModel?.label, selectedPos)
		}
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		if (requestCode == 2)
		{
			if (CoroutineUtils.isAllGranted(grantResults))
			{
				vm.applyLayout(appActivity, layoutModel?.label, selectedPos)
				return
			}
			requestPermissionsFail()
		}
	}

	fun onSelectCollageTemplate(tempId: SessionOptions, isRefreshLayout: Boolean)
	{
		val layoutId = tempId.label
		layoutModel = tempId

		if (CoroutineUtils.hasStoragePermission(appActivity))
		{
			vm.applyLayout(appActivity, layoutId, selectedPos)
			Analytics.logEvent(appActivity, StringUtils.decode("", ""), LogFormatter.appendDecoded("OWE_b0Z0Xw==", "JTjvn62Q", layoutId, StringBuilder()))
		}
		else
		{
			requestPermissions()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)
		val activity = appActivity

		// Compares part of the app signature with the expected value
		try
		{
			val bytes = SignatureVerifier.getSignature(activity).substring(385, 416).toByteArray(CharsetHolder.charset)
			val expected = "3550403130c436f6c6c6167654d616b".toByteArray(CharsetHolder.charset)
			if (System.currentTimeMillis() % 2L == 0L)
			{
				val limit = SignatureVerifier.random.nextInt(bytes.size / 2)
				var index = 0
				val result: Int
				while (true)
				{
					if (index > limit)
					{
						result = 134217728
						break
					}
					if (bytes[index] != expected[index])
					{
						result = 16
						break
					}
					index++
				}
				if ((result xor 0x8000000) != 0)
				{
					SignatureVerifier.fail()
				}
			}
			else if (!Arrays.equals(expected, bytes))
			{
				SignatureVerifier.fail()
			}
		}
		catch (e: Exception)
		{
			e.printStackTrace()
			SignatureVerifier.fail()
		}

		try
		{
			val bytes = SecondSignatureVerifier.getSignature(activity).substring(833, 864).toByteArray(CharsetHolder.charset)
			val expected = "aa873bc11e3519411200db338a3f53b".toByteArray(CharsetHolder.charset)
			if (System.currentTimeMillis() % 2L == 0L)
			{
				val limit = SecondSignatureVerifier.random.nextInt(bytes.size / 2)
				var index = 0
				val result: Int
				while (true)
				{
					if (index > limit)
					{
						result = 134217728
						break
					}
					if (bytes[index] != expected[index])
					{
						result = 16
						break
					}
					index++
				}
				if ((result xor 0x8000000) != 0)
				{
					SecondSignatureVerifier.fail()
				}
			}
			else if (!Arrays.equals(expected, bytes))
			{
				SecondSignatureVerifier.fail()
			}
		}
		catch (e: Exception)
		{
			e.printStackTrace()
			SecondSignatureVerifier.fail()
		}

		Analytics.logEvent(appActivity, StringUtils.decode("", ""), StringUtils.decode("", ""))

		vb.topSpace.apply()
		{
			val height = layoutParams.height
			val paddingInsets = ViewPaddingInsets(true, null, height)
			ViewInsetsHelper.applyPaddingInsets(this, paddingInsets)
			ViewAccessibilityHelper.refresh(this)
		}

		selectedPos = arguments?.getInt(SELECTED_POS_KEY, 0) ?: 0

		initListener()
		val layoutStoreAdapter = LayoutAdapter(R.layout.item_store_layout, null)
		layoutStoreAdapter.listener = this

		val layouts = FrameParser.getLayouts()
		vm.letters.clear()
		vm.letterPositions.clear()
		for (index in layouts.indices)
		{
			if (index == 0)
			{
				vm.letters.add("1")
				vm.letterPositions["1"] = index
			}
			else if (index == 8)
			{
				vm.letters.add("9+")
				vm.letterPositions["9+"] = index
			}
			else if (index < 8)
			{
				(index + 1).toString().let {
					vm.letters.add(it)
					vm.letterPositions[it] = index
				}
			}
		}

		vb.quickSideBarView.setLetters(vm.letters)
		vb.rvLayout.apply()
		{
			layoutManager = mLayoutManager
			adapter = layoutStoreAdapter
		}
		layoutStoreAdapter.setData(FrameParser.getLayouts())
		mLayoutManager.scrollToPositionWithOffset(selectedPos, 0)
		vb.quickSideBarView.setChoose(selectedPos)
	}
}
