package com.jalralin.collagemaker.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalralin.collagemaker.crop.CropImageView
import com.jalralin.collagemaker.databinding.ActivityCropBinding
import com.jalralin.collagemaker.vm.NoViewModel

import photoframe.lovecollage.truelove.loveframes.R

import unnamed.ActivityFlags
import unnamed.Analytics
import unnamed.BitmapHolder
import unnamed.BitmapUtils
import unnamed.IntegrityChecker as CertificateHelper
import unnamed.IntegrityChecker as CertificateReader
import unnamed.CharsetHolder
import unnamed.CoroutineDispatchers
import unnamed.CoroutineUtils
import unnamed.CropController
import unnamed.CropMessageHandler
import unnamed.CropRatioAdapter
import unnamed.CropTask
import unnamed.CropWorker
import unnamed.DimensionUtils
import unnamed.DispatchingSuspendLambda
import unnamed.EditorManager
import unnamed.EventLogger
import unnamed.FragmentScopes
import unnamed.GpuFilterProcessor
import unnamed.ImageCropLaunch
import unnamed.ImageFilter
import unnamed.MaskedImageView
import unnamed.SpaceItemDecoration
import unnamed.StringDecoder

class ImageCropActivity : BaseActivity<ActivityCropBinding, NoViewModel>() {
    private var aspectX = 0
    private var aspectY = 0
    @JvmField
    var mBProgressing = false
    @JvmField
    var mBitmap: Bitmap? = null
    private var mCrop: CropController? = null
    var mImagePath: Uri? = null
    @JvmField
    var mIsLoadingCancelled = false
    var mNewCropResult: Bitmap? = null
    @JvmField
    var mProgressViewLayout: View? = null
    var mSave = false

    private val TAG = StringDecoder.decode("", "")

    val mImageView: CropImageView by lazy {
        vb.image
    }
    private var mOrgMatrix: Matrix = Matrix()
    var msgHandler: CropMessageHandler = CropMessageHandler(this, this)

    companion object {
        @JvmField
        val tempname_origin: String = StringDecoder.decode("", "")

        @JvmStatic
        private fun onBackButtonClicked(activity: ImageCropActivity, view: View) {
            activity.doBack()
            EventLogger.log(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }

        @JvmStatic
        private fun onSaveButtonClicked(activity: ImageCropActivity, view: View) {
            activity.onSaveClicked()
            EventLogger.log(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }
    }

    fun doBack() {
        goBackToEditPage(null)
        finish()
    }

    fun doCrop(aspectX: Int, aspectY: Int) {
        this.aspectX = aspectX
        this.aspectY = aspectY
        val originalMCrop = this.mCrop
        if (originalMCrop?.highlightView == null) {
            originalMCrop?.aspectX = aspectX
            originalMCrop?.aspectY = aspectY
            val bitmap = this.mBitmap
            if (bitmap != null && originalMCrop != null && !originalMCrop.isCropping) {
                originalMCrop.isCropping = true
                originalMCrop.bitmap = bitmap
                val cropActivity = originalMCrop.activity
                if (!cropActivity.isFinishing) {
                    cropActivity.resources.getString(R.string.processing_progress_title)
                    Thread(CropWorker(originalMCrop, CropTask(originalMCrop, 0), originalMCrop.handler))
                        .start()
                }
            }
        } else {
            originalMCrop?.applyAspect(aspectX, aspectY)
        }
    }

    private fun doFilterWithOriginal(maxWidth: Int): Bitmap? {
        var filterLoader: Bitmap? = null
        try {
            val loadBitmapInOrginalSize: Bitmap =
                BitmapUtils.loadBitmap(maxWidth, maxWidth, this, mImagePath) ?: return null
            filterLoader = loadBitmapInOrginalSize
            val floatArrayExtra = intent.getFloatArrayExtra(StringDecoder.decode("", ""))
            if (floatArrayExtra != null && floatArrayExtra.size == 9) {
                mOrgMatrix = Matrix()
                mOrgMatrix.setValues(floatArrayExtra)
                filterLoader = BitmapUtils.transformBitmap(loadBitmapInOrginalSize, mOrgMatrix, maxWidth, maxWidth)
            }
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
            return null
        }
        return if (BitmapUtils.isValid(filterLoader)) {
            val parcelableExtra = intent.getParcelableExtra<GpuFilterProcessor>(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            if (parcelableExtra != null) parcelableExtra.doFilter(filterLoader!!) else filterLoader
        } else filterLoader
    }

    private fun goBackToEditPage(cropFilter: ImageFilter?) {
        val imageItem = EditorManager.getCurrentItem()
        if (imageItem != null && cropFilter != null) {
            imageItem.transformHelper = cropFilter
            (imageItem as? MaskedImageView)?.loadFailed = true
        }

        mBitmap?.let { bitmap ->
            if (!bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0) {
                bitmap.recycle()
                mBitmap = null
            }
        }
        val goBackIntent = Intent()
        goBackIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (ActivityFlags.isPhotoWallMode()) {
            goBackIntent.setClass(this, PhotoWallEditActivity::class.java)
            goBackIntent.putExtra(
                StringDecoder.decode("", ""),
                intent.getBooleanExtra(StringDecoder.decode("", ""), false)
            )
            Analytics.logPhotoWallEvent(StringDecoder.decode("", ""))
        } else {
            goBackIntent.setClass(this, ImageEditActivity::class.java)
            if (ActivityFlags.isSingleEditMode()) {
                Analytics.logSingleEditEvent(StringDecoder.decode("", ""))
            } else if (ActivityFlags.isCollageMode()) {
                Analytics.logCollageEvent(StringDecoder.decode("", ""))
            } else if (ActivityFlags.isDoubleMode()) {
                Analytics.logFreeStyleEvent(StringDecoder.decode("", ""))
            }
        }

        var isFirstEnter = intent.getBooleanExtra(
            StringDecoder.decode("", ""),
            false
        )
        goBackIntent.putExtra(StringDecoder.decode("", ""), isFirstEnter)
        var pos = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        goBackIntent.putExtra(StringDecoder.decode("", ""), pos)
        goBackIntent.putExtra(StringDecoder.decode("", ""), true)
        val from: String? = intent.getStringExtra(StringDecoder.decode("", ""))
        goBackIntent.putExtra(StringDecoder.decode("", ""), from)
        cropFilter?.let { imgFilter ->
            EditorManager.setChanged(true)
            goBackIntent.putExtra(StringDecoder.decode("", ""), imgFilter)
        }

        if (getIntent() != null) {
            val oldIntent = getIntent()
            val transformList = oldIntent.getParcelableArrayListExtra<Parcelable>(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            FragmentScopes.lifecycleScope(this)
                .launchWhenStarted(ImageCropLaunch(transformList, goBackIntent, oldIntent, this, null, 7))
        } else {
            startActivity(goBackIntent)
            finish()
        }
    }

    fun initOriginal(): Boolean {
        mBitmap?.let { bitmap ->
            if (!bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0) {
                bitmap.recycle()
                mBitmap = null
            }
        }
        var maxWidth = kotlin.math.max(
            DimensionUtils.getDisplayMetrics(applicationContext).widthPixels,
            DimensionUtils.getDisplayMetrics(applicationContext).heightPixels - DimensionUtils.dpToPx(this, 126.0f)
        )
        var foundFlip = false
        var retryCount = 0
        // Retry with a halved size while loading runs out of memory
        do {
            if (maxWidth <= 0) {
                foundFlip = true
                break
            }
            var bitmap: Bitmap? = null
            try {
                bitmap = doFilterWithOriginal(maxWidth)
                if (bitmap != null) {
                    mBitmap = bitmap
                    foundFlip = false
                    break
                }
            } catch (e: OutOfMemoryError) {
                foundFlip = true
            }
            if (bitmap == null || foundFlip) {
                retryCount++
                maxWidth /= 2
            }
        } while (foundFlip && retryCount < 3)
        var inResult = true
        mBitmap?.let { b ->
            if (!b.isRecycled && b.width > 0 && b.height > 0) inResult = foundFlip
        }
        return inResult
    }

    private fun loadImage() {
        mIsLoadingCancelled = false
        mProgressViewLayout?.visibility = View.VISIBLE
        CoroutineUtils.launch(
            FragmentScopes.lifecycleScope(this),
            CoroutineDispatchers.background,
            DispatchingSuspendLambda(this, null, 7),
            2
        )
    }

    private fun onSaveClicked() {
        var imgFilter: ImageFilter? = null
        mBitmap?.let { bitmap ->
            mCrop?.let { crop ->
                if (!bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0) {
                    crop.highlightView?.let {
                        val cropRect = it.mCropRect
                        val savedRect = Rect(
                            cropRect.left.toInt(),
                            cropRect.top.toInt(),
                            cropRect.right.toInt(),
                            cropRect.bottom.toInt()
                        )
                        val newRatio =
                            savedRect.width().toFloat() / savedRect.height()
                        val bmWidth = bitmap.width.toFloat()
                        val bmHeight = bitmap.height.toFloat()
                        imgFilter = ImageFilter(
                            savedRect.left.toFloat() / bmWidth,
                            savedRect.top.toFloat() / bmHeight,
                            savedRect.width().toFloat() / bmWidth,
                            savedRect.height().toFloat() / bmHeight,
                            newRatio
                        )
                    }
                }
            }
        }
        imgFilter?.matrix = mOrgMatrix
        goBackToEditPage(imgFilter)
    }

    private fun rotateImage() {
        if (BitmapUtils.isValid(mBitmap)) {
            val mtx = Matrix()
            mtx.postRotate(90.0f)
            mOrgMatrix.postConcat(mtx)
            mBitmap = mBitmap?.let { BitmapUtils.transformBitmap(it, mtx, it.width, mBitmap!!.height) }
            mImageView.setImageBitmapHolder(BitmapHolder(mBitmap), false)
        }
        if (mCrop != null) {
            if (BitmapUtils.isValid(
                    mBitmap
                )
            ) {
                mCrop!!.bitmap = mBitmap!!
                mCrop!!.applyAspect(aspectX, aspectY)
            }
        }
    }

    override fun getTAG(): String {
        return TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Compare parts of the signing certificate with the expected bytes
        var checkResult: Int = 16
        try {
            val signature = CertificateReader.getSignature(this).substring(1091, 1122)
            val bytes = signature.toByteArray(CharsetHolder.charset)
            val expected = "886f70d01010b05000382010100ae6f".toByteArray(CharsetHolder.charset)
            checkResult = 16
            if (System.currentTimeMillis() % 2L == 0L) {
                val limit = CertificateReader.random.nextInt(bytes.size / 2)
                var index = 0
                var result: Int
                while (true) {
                    if (index > limit) {
                        result = 134217728
                        break
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    CertificateReader.fail()
                }
            } else if (!expected.contentEquals(bytes)) {
                CertificateReader.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CertificateReader.fail()
        }
        try {
            val signature = CertificateHelper.getSignature(this).substring(275, 306)
            val bytes = signature.toByteArray(CharsetHolder.charset)
            val expected = "55a304531153013060355040a130c43".toByteArray(CharsetHolder.charset)
            if (System.currentTimeMillis() % 2L == 0L) {
                val limit = CertificateHelper.random.nextInt(bytes.size / 2)
                var index = 0
                while (true) {
                    if (index > limit) {
                        checkResult = 134217728
                        break
                    }
                    if (bytes[index] != expected[index]) {
                        break
                    }
                    index++
                }
                if ((checkResult xor 0x8000000) != 0) {
                    CertificateHelper.fail()
                }
            } else if (!expected.contentEquals(bytes)) {
                CertificateHelper.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CertificateHelper.fail()
        }
        val btnCancel = findViewById<View>(R.id.btn_cancel)!!
        val btnApply = findViewById<View>(R.id.btn_apply)!!
        btnCancel.setOnClickListener { onBackButtonClicked(this, it) }
        btnApply.setOnClickListener { onSaveButtonClicked(this, it) }

        mProgressViewLayout = findViewById(R.id.progress_view_layout)
        val recyclerView = findViewById<RecyclerView>(R.id.crop_recyclerView)!!
        recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        val spaceItemDecoration =
            DimensionUtils.dpToPx(this, 22.0f)
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                spaceItemDecoration,
                spaceItemDecoration,
                spaceItemDecoration
            )
        )
        val cropRatioAdapter = CropRatioAdapter(this)
        recyclerView.setAdapter(cropRatioAdapter)
        cropRatioAdapter.listener = this
        vb.image.setDrawingCacheEnabled(true)
        mCrop = CropController(this, mImageView)

        intent.getStringExtra(StringDecoder.decode("", ""))?.let { filePath ->
            mImagePath = Uri.parse(filePath)
        }

        loadImage()
    }

    override fun onDestroy() {
        mIsLoadingCancelled = true
        mCrop?.let { crop ->
            crop.imageView.apply {
                mHighlightViews.clear()
                invalidate()
            }
        }
        msgHandler.removeMessages(8197)
        mBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
            }
            mBitmap = null
            mImageView.setImageBitmap(null)
        }
        mNewCropResult?.let { bitmap ->
            if (!bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0) {
                bitmap.recycle()
                mNewCropResult = null
            }
        }
        mProgressViewLayout?.let { layout ->
            if (layout.visibility == View.VISIBLE) {
                layout.visibility = View.GONE
            }
        }
        System.gc()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == 4) { //Android back button
            if (mBProgressing) {
                return true
            }
            doBack()
        }
        return super.onKeyDown(keyCode, event)
    }

    fun onSelectRatioTemplate(nameRes: Int, x: Int, y: Int) {
        doCrop(x, y)
    }

    fun scaleImage(sx: Int, sy: Int) {
        if (BitmapUtils.isValid(mBitmap)) {
            val mtx = Matrix()
            mtx.postScale(sx.toFloat(), sy.toFloat())
            mOrgMatrix.postConcat(mtx)
            mBitmap = mBitmap?.let { BitmapUtils.transformBitmap(it, mtx, it.width, mBitmap!!.height) }
            mImageView.setImageBitmapHolder(BitmapHolder(mBitmap), false)
        }
        if (mCrop != null) {
            if (BitmapUtils.isValid(mBitmap)) {
                mCrop!!.bitmap = mBitmap!!
                mCrop!!.applyAspect(aspectX, aspectY)
            }
        }
    }
}
