package com.jalralin.collagemaker.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.jalralin.collagemaker.databinding.ActivityAiFaceSwapPreivewBinding
import com.jalralin.collagemaker.vm.AiFaceSwapPreviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.Analytics
import unnamed.MediaFileInfo
import unnamed.AiSwapFaceBean
import unnamed.AppUtils
import unnamed.BaseVBActivity
import unnamed.ConfigManager
import unnamed.PreferenceKeys
import unnamed.FaceSelectListener
import unnamed.FragmentNavigator
import unnamed.ImageViewTargetListener
import unnamed.LoginCallback
import com.jalralin.collagemaker.fragment.aiface.AIFaceProgressLoadingFragment
import unnamed.Logger3
import unnamed.NetworkUtils
import com.jalralin.collagemaker.fragment.dialog.AIFaceSwapNoNetDialog
import unnamed.PreviewCancelDialog
import com.jalralin.collagemaker.fragment.dialog.AIFaceSwapProcessFailDialog
import unnamed.ProgressDialogFragment
import unnamed.Pair2
import unnamed.StringCipher
import unnamed.ToastUtils
import unnamed.showProPage

class AiFaceSwapPreviewActivity : BaseVBActivity<ActivityAiFaceSwapPreivewBinding, AiFaceSwapPreviewViewModel>(), View.OnClickListener, LoginCallback {
    @JvmField
    val pageTag: String = StringCipher.decode("", "")

    var isCustomSource: Boolean = false
    var customSourcePath: String? = null
    var selectedAvatar: MediaFileInfo? = null
    var selectedLayoutId: Int = 0

    var firstAvatar: MediaFileInfo? = null
    var secondAvatar: MediaFileInfo? = null

    var firstFaceResult: Pair2<Bitmap, out RectF>? = null
    var secondFaceResult: Pair2<Bitmap, out RectF>? = null

    var isFirstFaceLoaded: Boolean = false
    var isSecondFaceLoaded: Boolean = false
    var waitingForPro: Boolean = false // 打开付费页后等待返回再生成

    var editPath: String? = null

    override fun onGenerateStateChanged(isGenerating: Boolean) {
        updateGenerateViews(isGenerating)
    }

    override fun onLoginSuccess() {
        if (!FragmentNavigator.isShowing(this, AIFaceProgressLoadingFragment::class.java)) return

        FragmentNavigator.removeFragment(this, AIFaceProgressLoadingFragment::class.java)

        viewModel.isCancelled = true
        viewModel.connectivity?.cancel(null)

        setButtonsEnabled(true)
    }

    override fun onBackPressed() {
        val iDialog = FragmentNavigator.findFragment(this, PreviewCancelDialog::class.java) as?
                PreviewCancelDialog
        if (iDialog != null && iDialog.isVisible) {
            iDialog.dismissDialog()
            return
        }
        val progressDialog = FragmentNavigator.findFragment(this, ProgressDialogFragment::class.java) as?
                ProgressDialogFragment
        if (progressDialog != null && progressDialog.isVisible) {
            progressDialog.dismissDialog()
            return
        }

        // LoginFragment 显示时，不处理
        if (FragmentNavigator.isShowing(this, AIFaceProgressLoadingFragment::class.java)) return

        if (FragmentNavigator.getBackStackCount(this) == 0) {
            val intent = Intent(this, AiFaceSwapPickActivity::class.java)
            intent.putParcelableArrayListExtra(
                StringCipher.decode("", ""),
                getIntent().getParcelableArrayListExtra<Parcelable>(StringCipher.decode("", ""))
            )
            intent.putExtra(StringCipher.decode("", ""), isCustomSource)

            intent.putExtra(
                StringCipher.decode("", ""),
                getIntent().getStringExtra(StringCipher.decode("", ""))
            )
            intent.putExtra(
                StringCipher.decode("", ""),
                getIntent().getStringExtra(StringCipher.decode("", ""))
            )

            intent.putExtra(StringCipher.decode("", ""), sourceKey)
            startActivity(intent)
            finish()
            Analytics.logEvent(
                this,
                StringCipher.decode("", ""),
                StringCipher.decode("", "")
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        if (binding.loadingView.visibility == View.VISIBLE) {
            return
        }

        waitingForPro = false
        when (v?.id) {
            R.id.f9 -> {
                if (!NetworkUtils.isConnected(this)) {
                    AIFaceSwapNoNetDialog().showDialog(supportFragmentManager)
                    return
                }
                if (!avatarItems?.filter { AppUtils.isValidImage(it) }.isNullOrEmpty()) {
                    Analytics.logEvent(
                        this,
                        StringCipher.decode("", ""),
                        StringCipher.decode("", "")
                    )
                    if (ConfigManager.isPro()) {
                        checkAndGenerate()
                    } else {
                        waitingForPro = true
                        val bundle = Bundle().apply {
                            putString(
                                StringCipher.decode("", ""),
                                StringCipher.decode("", "")
                            )
                        }
                        FragmentNavigator.showProPage(this, bundle)
                    }
                } else {
                    openPickWithToast()
                }
            }
            R.id.ex -> {
                if (!NetworkUtils.isConnected(this)) {
                    AIFaceSwapNoNetDialog().showDialog(supportFragmentManager)
                    return
                }

                if (!avatarItems?.filter { AppUtils.isValidImage(it) }.isNullOrEmpty()) {
                    checkAndGenerate()
                    Analytics.logEvent(
                        this,
                        StringCipher.decode("", ""),
                        StringCipher.decode("", "")
                    )
                } else {
                    openPickWithToast()
                }
            }
            R.id.eh -> {
                if (FragmentNavigator.isShowing(this, AIFaceProgressLoadingFragment::class.java)) {
                    FragmentNavigator.removeFragment(this, AIFaceProgressLoadingFragment::class.java)

                    viewModel.isCancelled = true
                    viewModel.connectivity?.cancel(null)

                    setButtonsEnabled(true)
                    return
                }
                onBackPressed()
            }
            R.id.d3 -> {
                if (selectedLayoutId == binding.avatarsLayout1.id) return
                selectedLayoutId = binding.avatarsLayout1.id
                selectedAvatar = firstAvatar

                // 连接 ViewModel 获取人脸数据
                viewModel.getFaceRectFs(selectedAvatar).observe(this, Observer { result ->
                    binding.ivImg.setRects(result)
                })
                binding.ivAddAvatar1Bolder.visibility = View.VISIBLE
                binding.ivAddAvatar2Bolder.visibility = View.GONE
            }
            R.id.d4 -> {
                if (selectedLayoutId == binding.avatarsLayout2.id) return
                selectedLayoutId = binding.avatarsLayout2.id
                selectedAvatar = secondAvatar

                // 连接 ViewModel 获取人脸数据
                viewModel.getFaceRectFs(selectedAvatar).observe(this, Observer { result ->
                    binding.ivImg.setRects(result)
                })
                binding.ivAddAvatar1Bolder.visibility = View.GONE
                binding.ivAddAvatar2Bolder.visibility = View.VISIBLE
            }
        }
    }

    override fun getTAG(): String {
        return this.pageTag
    }

    override fun openEditActivity() {
        FragmentNavigator.removeFragment(this, AIFaceProgressLoadingFragment::class.java)

        val editPath = editPath
        val intent = Intent(this, AiFaceSwapEditActivity::class.java)
        intent.putExtra(
            StringCipher.decode("", ""),
            if (isCustomSource) customSourcePath else sourceKey
        )
        intent.putExtra(StringCipher.decode("", ""), editPath)
        intent.putParcelableArrayListExtra(StringCipher.decode("", ""), avatarItems)
        startActivity(intent)
        finish()
    }

    var avatarItems: ArrayList<MediaFileInfo>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            avatarItems = intent.getParcelableArrayListExtra(StringCipher.decode("", ""))
            sourceKey = intent.getStringExtra(StringCipher.decode("", ""))
            isCustomSource = intent.getBooleanExtra(StringCipher.decode("", ""), false)
            customSourcePath = intent.getStringExtra(StringCipher.decode("", ""))
        } else {
            avatarItems = savedInstanceState.getParcelableArrayList(StringCipher.decode("", ""))
            sourceKey = savedInstanceState.getString(StringCipher.decode("", ""))
            isCustomSource = savedInstanceState.getBoolean(StringCipher.decode("", ""))
            customSourcePath = savedInstanceState.getString(StringCipher.decode("", ""))
        }

        val original = viewModel.findFaceItem(
            if (isCustomSource) {
                customSourcePath
            } else {
                sourceKey
            }
        )

        // 校验头像项目
        if (avatarItems?.size != 2) {
            openPickWithToast()
            return
        }

        val avatar1 = avatarItems!![0]
        if (avatar1.isAsset()) {
            Glide.with(this)
                .load(Uri.parse("file:///android_asset/" + avatar1.path))
                .into(binding.ivAddAvatar1)
        } else {
            val request = Glide.with(this).load(avatar1.contentUri)
            request.into(
                ImageViewTargetListener(
                    binding.ivAddAvatar1,
                    binding.viewPlaceholder1
                )
            )
        }
        binding.ivAddAvatar1Bolder.visibility = View.VISIBLE

        val avatar2 = avatarItems!![1]
        if (avatar2.isAsset()) {
            Glide.with(this)
                .load(Uri.parse("file:///android_asset/" + avatar2.path))
                .into(binding.ivAddAvatar2)
        } else {
            val request = Glide.with(this).load(avatar2.contentUri)
            request.into(
                ImageViewTargetListener(
                    binding.ivAddAvatar2,
                    binding.viewPlaceholder2
                )
            )
        }
        binding.ivAddAvatar2Bolder.visibility = View.GONE

        firstAvatar = avatarItems!![0]
        secondAvatar = avatarItems!![1]
        selectedAvatar = firstAvatar
        selectedLayoutId = binding.avatarsLayout1.id

        if (original != null) {
            loadAvatarImages(original)
        } else {
            viewModel.faceItemLiveData.observe(this, Observer { faceItem ->
                if (faceItem != null) {
                    loadAvatarImages(faceItem)
                }
            })
        }
        binding.tvGenerate.text = getString(2131820824)
        updateGenerateViews(ConfigManager.isPro())

        binding.topSpace.layoutParams.height =
            ConfigManager.statusBarHeight(PreferenceKeys.getContext(), 0)
        bindListener()

        viewModel.downloadResult.observe(this, Observer { result ->
            if (result.first == true) {
                editPath = result.second
                openEditActivity()
            }
        })

        viewModel.loadingState.observe(this, Observer { isLoading ->
            if (isLoading == true) {
                showProgressState()
            } else {
                showRetryState()
            }
        })

        binding.loadingView.visibility = View.VISIBLE
        viewModel.getFaceRectFs(firstAvatar).observe(this, Observer { result ->
            isFirstFaceLoaded = true
            binding.ivImg.setRects(result)
            if (isSecondFaceLoaded) {
                binding.loadingView.visibility = View.GONE
            }
        })
        viewModel.getFaceRectFs(secondAvatar).observe(this, Observer { _ ->
            isSecondFaceLoaded = true
            if (isFirstFaceLoaded) {
                binding.loadingView.visibility = View.GONE
            }
        })
        binding.ivImg.setMOnSelectFaceListener(
            object : FaceSelectListener {
                override fun onSelectFace(face: Pair2<Bitmap, out RectF>) {
                    if (selectedLayoutId == binding.avatarsLayout1.id) {
                        firstFaceResult = face
                    } else {
                        secondFaceResult = face
                    }
                }
            }
        )

        supportFragmentManager.setFragmentResultListener(
            StringCipher.decode("", ""),
            this
        ) { _, _ ->
            if (waitingForPro) {
                waitingForPro = false
                checkAndGenerate()
            }
        }
    }

    fun loadAvatarImages(result: AiSwapFaceBean) {
        val urls = result.faceUrls
        if (urls.size >= 2) {
            // 第一个头像
            Glide.with(this).load(urls[0]).placeholder(R.drawable.ko).into(binding.ivAvatar1)
            // 第二个头像
            Glide.with(this).load(urls[1]).placeholder(R.drawable.ko).into(binding.ivAvatar2)
        }
    }

    fun openPickWithToast() {
        Logger3.log(
            StringCipher.decode("", ""),
            StringCipher.decode("", "")
        )

        val intent = Intent(this, AiFaceSwapPickActivity::class.java)
        intent.putParcelableArrayListExtra(
            StringCipher.decode("", ""),
            getIntent().getParcelableArrayListExtra<Parcelable>(StringCipher.decode("", ""))
        )
        intent.putExtra(StringCipher.decode("", ""), isCustomSource)

        intent.putExtra(
            StringCipher.decode("", ""),
            getIntent().getStringExtra(StringCipher.decode("", ""))
        )
        intent.putExtra(
            StringCipher.decode("", ""),
            getIntent().getStringExtra(StringCipher.decode("", ""))
        )

        intent.putExtra(StringCipher.decode("", ""), sourceKey)
        startActivity(intent)
        finish()

        val string = getString(2131821020)
        ToastUtils.show(this, 0, string)
    }

    var sourceKey: String? = null

    override fun onResume() {
        super.onResume()
        if (!avatarItems?.filter { AppUtils.isValidImage(it) }.isNullOrEmpty()) return
        openPickWithToast()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(StringCipher.decode("", ""), sourceKey)
        outState.putBoolean(StringCipher.decode("", ""), isCustomSource)
        outState.putString(StringCipher.decode("", ""), customSourcePath)
        outState.putParcelableArrayList(StringCipher.decode("", ""), avatarItems)
    }

    private fun bindListener() {
        binding.avatarsLayout1.setOnClickListener(this)
        binding.avatarsLayout2.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnGenerate.setOnClickListener(this)
        binding.btnProGenerate.setOnClickListener(this)
    }

    // The generate click once the user may generate (Pro, or back from the Pro page): offline shows the no-network
    // dialog, else the screen turns to its progress state and the generation starts.
    private fun checkAndGenerate() {
        if (!NetworkUtils.isConnected(this)) {
            AIFaceSwapNoNetDialog().showDialog(supportFragmentManager)
            return
        }
        showProgressState()
        startGeneration()
    }

    override fun startGeneration() {
        binding.llProgress.visibility = View.GONE
        binding.llGenerate.visibility = View.VISIBLE
        binding.llRetry.visibility = View.GONE
        if (firstFaceResult != null && secondFaceResult != null) {
            val model = viewModel
            val path = if (isCustomSource) {
                customSourcePath
            } else {
                sourceKey
            }
            val firstResult = firstFaceResult!!
            val secondResult = secondFaceResult!!

            if (path == null) {
                model.downloadResult.setValue(Pair2(false, null))
            } else {
                model.startTime = System.currentTimeMillis()
                Analytics.logEvent(model.appContext, "FaceSwapGenerate_Process", "Start")

                model.loadingState.setValue(true)
                model.isCancelled = false

                model.connectivity = model.viewModelScope.launch(Dispatchers.IO) {
                    model.generateSwapFace(firstResult, secondResult, path)
                }
            }
            return
        }
        Logger3.log(
            pageTag,
            StringCipher.decode("", "")
        )
        setButtonsEnabled(true)
        AIFaceSwapProcessFailDialog().showDialog(supportFragmentManager)
    }

    override fun showProgressState() {
        // 禁用所有按钮
        setButtonsEnabled(false)
        binding.llProgress.visibility = View.VISIBLE
        binding.llGenerate.visibility = View.GONE
        binding.llRetry.visibility = View.GONE
    }

    override fun showRetryState() {
        if (isFinishing || isDestroyed) return

        // 启用所有按钮
        setButtonsEnabled(true)
        binding.llProgress.visibility = View.GONE
        binding.llGenerate.visibility = View.GONE
        binding.llRetry.visibility = View.VISIBLE
    }

    fun updateGenerateViews(free: Boolean) {
        binding.tvGenerateDesc.visibility = if (free) View.GONE else View.VISIBLE
        binding.btnProGenerate.visibility = if (free) View.GONE else View.VISIBLE
    }

    fun setButtonsEnabled(enabled: Boolean) {
        binding.btnBack.isEnabled = enabled
        binding.btnGenerate.isEnabled = enabled
        binding.btnProGenerate.isEnabled = enabled
    }

    override fun refreshAuthFragment() {
        val iAuthFragment = FragmentNavigator.findFragment(this, AIFaceProgressLoadingFragment::class.java) as?
                AIFaceProgressLoadingFragment
        if (iAuthFragment != null) {
            iAuthFragment.setCreateAiFaceFinished(true)
            Logger3.log(iAuthFragment.mTag, StringCipher.decode("", ""))
            iAuthFragment.mProgress.setValue(1000)
        }
    }

    override fun onLoginCompleted() {
        onLoginSuccess()
    }
}
