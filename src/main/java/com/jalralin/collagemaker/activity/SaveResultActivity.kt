package com.jalralin.collagemaker.activity

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalralin.collagemaker.databinding.ActivitySaveResultBinding
import com.jalralin.collagemaker.vm.NoViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdStateHolder
import unnamed.AppUtils
import unnamed.EditorManager
import unnamed.FragmentNavigator
import unnamed.PreferenceKeys
import unnamed.RenderDefaults
import unnamed.ResultShareAdapter
import unnamed.SaveResultClickListener
import unnamed.ShareItem
import unnamed.StringDecoder
import unnamed.showProPage

/**
 * The save/result page the image editor, the AI face-swap edit screen and the collage editor open: it renders the
 * edit session (or takes the AI result file the intent names) into one JPEG in the gallery, shows it, and offers
 * share, preview, back-to-edit and home. The photo wall's page ([PhotoWallSaveActivity]) renders its wall instead.
 */
open class SaveResultActivity : BaseResultActivity<ActivitySaveResultBinding, NoViewModel>() {
    /** Where the result went: a media-store uri (Android 10 and up) or a file path; null until saved. */
    var savedImagePath: String? = null

    override fun getTAG(): String = "SaveResultActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb.btnBack.setOnClickListener(SaveResultClickListener(this, 0))
        vb.btnHome.setOnClickListener(SaveResultClickListener(this, 1))
        vb.ivImgPreview.setOnClickListener(SaveResultClickListener(this, 2))
        vb.ivMagnifier.setOnClickListener(SaveResultClickListener(this, 2))
        vb.btnRemoveWatermark.setOnClickListener(SaveResultClickListener(this, 3))
        vb.btnRemoveAds.setOnClickListener(SaveResultClickListener(this, 4))
        vb.tvShare.setOnClickListener { shareResult() }
        vb.rvShare.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        vb.rvShare.adapter = ResultShareAdapter(this)
        vb.ivImgPreview.visibility = View.INVISIBLE
        vb.saveProgressbar.visibility = View.VISIBLE
        vb.loadingPic.max = 100
        val path = savedInstanceState?.getString(KEY_SAVED_PATH)
        if (path != null) {
            onFinishSavedPhoto(0, path)
            return
        }
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { saveResult() }
            onFinishSavedPhoto(if (result != null) 0 else 1, result)
        }
    }

    /** Pro users see neither "remove watermark" nor "remove ads". */
    override fun notifyPro(isPro: Boolean) {
        val visibility = if (isPro) View.GONE else View.VISIBLE
        vb.btnRemoveWatermark.visibility = visibility
        vb.btnRemoveAds.visibility = visibility
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SAVED_PATH, savedImagePath)
    }

    /** Renders (or reads) the result and writes it to the gallery; the saved place, or null when nothing was saved. */
    private fun saveResult(): String? {
        val bitmap = scaleToResolution(renderResult() ?: return null)
        if (!AdStateHolder.isPremium()) drawWatermark(bitmap)
        return try {
            writeToGallery(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            bitmap.recycle()
        }
    }

    /**
     * The picture to save: the AI result file the face-swap screen passes, else the collage of the edit session with
     * its stickers and texts drawn over it. Runs off the main thread; reports progress through [onSavedPhotoProgress].
     */
    protected open fun renderResult(): Bitmap? {
        val resultPath = intent.getStringExtra(StringDecoder.decode("", ""))
        if (resultPath != null && File(resultPath).exists()) {
            onSavedPhotoProgress(100)
            val options = BitmapFactory.Options()
            options.inMutable = true
            return BitmapFactory.decodeFile(resultPath, options)
        }
        val session = EditorManager.session
        val editor = session.item ?: return null
        if (editor.canvasWidth <= 0 || editor.canvasHeight <= 0) return null
        val bitmap = Bitmap.createBitmap(editor.canvasWidth, editor.canvasHeight, Bitmap.Config.ARGB_8888)
        if (!editor.renderToBitmap(null, bitmap, this, 0f, 90f)) {
            bitmap.recycle()
            return null
        }
        for (each in session.items) {
            if (each !== editor) each.setBitmap(bitmap)
        }
        onSavedPhotoProgress(100)
        return bitmap
    }

    /** The settings page's save resolution: High keeps the full size, Regular caps the long side at [RenderDefaults.baseSize]. */
    private fun scaleToResolution(bitmap: Bitmap): Bitmap {
        val longSide = maxOf(bitmap.width, bitmap.height)
        if (AdStateHolder.getBoolean(PreferenceKeys.highResolutionKey(), false) || longSide <= RenderDefaults.baseSize) return bitmap
        val scale = RenderDefaults.baseSize.toFloat() / longSide
        val scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.width * scale), Math.round(bitmap.height * scale), true)
        bitmap.recycle()
        return scaled
    }

    /** Non-Pro output carries img_watermark at the top left (10dp in, 83x26dp, sized for the screen and scaled to the bitmap's width). */
    private fun drawWatermark(bitmap: Bitmap) {
        val drawable = ContextCompat.getDrawable(this, R.drawable.img_watermark) ?: return
        val density = resources.displayMetrics.density
        val scale = bitmap.width.toFloat() / resources.displayMetrics.widthPixels
        val inset = (10 * density).toInt()
        drawable.setBounds(inset, inset, inset + (83 * density).toInt(), inset + (26 * density).toInt())
        val canvas = Canvas(bitmap)
        canvas.scale(scale, scale)
        drawable.draw(canvas)
    }

    /** Writes [bitmap] as a JPEG: into Pictures through the media store on Android 10 and up, else into the app's pictures folder. */
    private fun writeToGallery(bitmap: Bitmap): String? {
        val name = "IMG_" + System.currentTimeMillis() + ".jpg"
        if (Build.VERSION.SDK_INT >= 29) {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            val out: OutputStream = contentResolver.openOutputStream(uri) ?: return null
            out.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            return uri.toString()
        }
        val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        dir.mkdirs()
        val file = File(dir, name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file.absolutePath
    }

    /** Shows how far the save is (0-100); callable from any thread. */
    fun onSavedPhotoProgress(progress: Int) {
        runOnUiThread { vb.loadingPic.progress = progress }
    }

    /** The save ended: [result] 0 shows the saved picture at [path]; anything else tells the user it failed. */
    fun onFinishSavedPhoto(result: Int, path: String?) {
        if (isFinishing || isDestroyed) return
        vb.saveProgressbar.visibility = View.GONE
        vb.loadingPic.visibility = View.GONE
        if (result != 0 || path == null) {
            Toast.makeText(this, R.string.picture_does_not_exist, Toast.LENGTH_SHORT).show()
            return
        }
        savedImagePath = path
        vb.ivImgPreview.visibility = View.VISIBLE
        vb.ivImgPreview.setImageURI(toUri(path))
    }

    private fun toUri(path: String): Uri = if (path.startsWith("content:")) Uri.parse(path) else Uri.fromFile(File(path))

    /** Sends the saved picture to an app the user picks. */
    private fun shareResult() {
        val path = savedImagePath ?: return
        val uri = if (path.startsWith("content:")) Uri.parse(path)
        else androidx.core.content.FileProvider.getUriForFile(this, "$packageName.fileprovider", File(path))
        val send = Intent(Intent.ACTION_SEND)
        send.type = "image/jpeg"
        send.putExtra(Intent.EXTRA_STREAM, uri)
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, null))
    }

    /** A target of the share row: 0 the system share sheet, 7 the mail apps, else the target's own app. */
    fun shareTo(item: ShareItem) {
        val path = savedImagePath ?: return
        when (item.id) {
            0 -> AppUtils.shareImage(this, path)
            7 -> AppUtils.shareImageToEmail(this, path)
            else -> AppUtils.shareToApp(this, item.packageName, path)
        }
    }

    private fun goHome() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    companion object {
        private const val KEY_SAVED_PATH = "saved_image_path"

        /** Back: to the editor with the session's photos. */
        @JvmStatic
        fun onFirstButtonClick(activity: SaveResultActivity, view: View?) {
            activity.showImageEditActivity()
        }

        /** Home. */
        @JvmStatic
        fun onSecondButtonClick(activity: SaveResultActivity, view: View?) {
            activity.goHome()
        }

        /** The picture: full-screen preview. */
        @JvmStatic
        fun onThirdButtonClick(activity: SaveResultActivity, view: View?) {
            val path = activity.savedImagePath ?: return
            val location = IntArray(2)
            view?.getLocationOnScreen(location)
            activity.showPreviewFragment(path, location[1])
        }

        /** Remove watermark: the Pro page. */
        @JvmStatic
        fun onFourthButtonClick(activity: SaveResultActivity, view: View?) {
            FragmentNavigator.showProPage(activity, Bundle())
        }

        /** Remove ads: the Pro page. */
        @JvmStatic
        fun onFifthButtonClick(activity: SaveResultActivity, view: View?) {
            FragmentNavigator.showProPage(activity, Bundle())
        }
    }
}
