package com.jalralin.collagemaker.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.fragment.SubscribeProFragment
import com.jalralin.collagemaker.fragment.aiface.AIFaceProgressLoadingFragment
import com.jalralin.collagemaker.fragment.dialog.AIFaceSwapErrorDialog
import com.jalralin.collagemaker.fragment.dialog.AIFaceSwapProcessFailDialog
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AdManager
import unnamed.FragmentNavigator
import unnamed.MediaFileInfo
import unnamed.Pair2
import unnamed.PreferenceHelper
import unnamed.ServerConfig

/**
 * J8, AI face swap, on the pick screen (AiFaceSwapPickActivity has no signature check of its own; the picker and
 * editor before it do, and are not run). Face detection's native library cannot load here, so Generate ends on the
 * no-face dialog; the swap itself starts where the screen hands the detected faces on (vm.generate). The uploads go
 * to the Firebase Storage stand-in (a folder of the app's files) and the AI server is a local one on 127.0.0.1, to
 * which the net_base_url_new setting points the app. The style name is given under the screen's (hidden, here empty)
 * extra key, as the store would pass it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CollageApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiFaceSwapPickActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        idle()
    }

    /**
     * Runs the looper until the screen asks for [dialog]. BaseDialogFragment looks up its binding's inflate method
     * by a hidden name (README: its dialogs cannot inflate while hidden strings stay undecoded), so adding the dialog
     * throws NoSuchMethodException here; the dialog is in the fragment manager by then.
     */
    private fun idleUntilDialog(activity: AiFaceSwapPickActivity, dialog: Class<*>) {
        try {
            idleUntil { activity.supportFragmentManager.fragments.any { dialog.isInstance(it) } }
        } catch (e: NoSuchMethodException) {
            // the dialog's view, see above
        }
        assertTrue(activity.supportFragmentManager.fragments.any { dialog.isInstance(it) })
    }

    private fun photo(name: String): MediaFileInfo {
        val file = File(tmp.root, name)
        val bmp = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return MediaFileInfo(null, file.path, MediaFileInfo.TYPE_IMAGE)
    }

    @Before
    fun online() {
        AdManager.release()
        val context = RuntimeEnvironment.getApplication()
        // what CollageApplication.onCreate sets only in the app's own process (its /proc cmdline check; README)
        CollageApplication.appContext = context
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
    }

    private var screen: ActivityController<AiFaceSwapPickActivity>? = null
    private var server: HttpServer? = null

    /**
     * Closes the screen, so the pages it opened (the Pro page listens to billing) leave the app's static listener
     * lists; stops the local server and drops the setting that points at it.
     */
    @After
    fun closeScreen() {
        try {
            screen?.pause()?.stop()?.destroy()
        } catch (e: NoSuchMethodException) {
            // a failure dialog's view again (idleUntilDialog)
        }
        server?.stop(0)
        PreferenceHelper.prefs(ServerConfig.getContext()).edit().remove(BASE_URL_KEY).commit()
    }

    /**
     * The AI server on this machine only (127.0.0.1, a free port), answering at most [MAX_REQUESTS] requests with
     * [answer]; the net_base_url_new setting (read through ServerConfig's own context) points the app at it.
     */
    private fun aiServer(answer: (HttpExchange) -> Unit) {
        val local = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        val requests = AtomicInteger()
        local.createContext("/") { exchange ->
            exchange.use { if (requests.incrementAndGet() > MAX_REQUESTS) it.sendResponseHeaders(429, -1) else answer(it) }
        }
        local.start()
        server = local
        PreferenceHelper.prefs(ServerConfig.getContext()).edit()
            .putString(BASE_URL_KEY, "http://127.0.0.1:${local.address.port}/").commit()
    }

    private fun reply(exchange: HttpExchange, body: ByteArray) {
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    /** A face drawn for the purpose: a skin-coloured head with two eyes on [background]. */
    private fun face(background: Int): Bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)
        canvas.drawColor(background)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.rgb(240, 190, 150)
        canvas.drawOval(20f, 20f, 100f, 130f, paint)
        paint.color = Color.BLACK
        canvas.drawCircle(45f, 65f, 6f, paint)
        canvas.drawCircle(75f, 65f, 6f, paint)
    }

    /** The screen as laid out, written to app/target/face-swap/[name]. */
    private fun writePng(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/face-swap/$name").apply { parentFile!!.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun pickScreenWithTwoFaces(): AiFaceSwapPickActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AiFaceSwapPickActivity::class.java).putExtra("", "style_a")
        screen = Robolectric.buildActivity(AiFaceSwapPickActivity::class.java, intent).setup()
        val activity = screen!!.get()
        // the gallery page hands each picked photo to the screen
        activity.addMediaFileInfo(photo("a.jpg"))
        activity.addMediaFileInfo(photo("b.jpg"))
        idle()
        return activity
    }

    /** The job: two faces picked, Generate: the rewarded ad comes first, then detection finds no face -> error dialog. */
    @Test
    fun generateShowsTheRewardedAdThenTheNoFaceDialog() {
        val activity = pickScreenWithTwoFaces()
        assertTrue(activity.vb.btnGenerate.isEnabled)

        activity.vb.btnGenerate.performClick()
        idleUntilDialog(activity, AIFaceSwapErrorDialog::class.java)

        assertTrue(activity.mHasRewarded)
        assertTrue(activity.vb.btnGenerate.isEnabled)
        assertNull(activity.vm.generateJob)
    }

    /** Pro generate for a user who is not Pro opens the Pro page; nothing is generated and no ad is asked for. */
    @Test
    fun proGenerateStaysLockedForFreeUsers() {
        val activity = pickScreenWithTwoFaces()
        activity.vb.btnProGenerate.performClick()
        // the Pro page is committed but the looper is not run: its carousel keeps posting and would never idle
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(FragmentNavigator.isShowing(activity, SubscribeProFragment::class.java))
        assertFalse(activity.mHasClickWatch)
        assertFalse(AdManager.isAdLoaded())
        assertNull(activity.vm.generateJob)
    }

    /**
     * Faces found: both crops are uploaded to storage, the progress page opens, the server is asked for the swap in
     * the style and answers with the picture's address; the picture is downloaded, the page fills up and ends
     * (onLoadingFinish), which opens the face-swap editor. The hand-over's extras all have hidden (here empty) keys,
     * so the editor gets only the last of them (the photo list): README.
     */
    @Test
    fun swappedPictureIsDownloadedAndTheProgressPageEnds() {
        val swapped = ByteArrayOutputStream().also { face(Color.MAGENTA).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val form = mutableMapOf<String, String>()
        aiServer { exchange ->
            when {
                exchange.requestMethod == "POST" -> {
                    exchange.requestBody.readBytes().toString(Charsets.UTF_8).split("&").forEach {
                        val (key, value) = it.split("=").map { part -> URLDecoder.decode(part, "UTF-8") }
                        form[key] = value
                    }
                    reply(exchange, "{\"status\":\"200\",\"data\":{\"image_url\":\"result/swap.png\"}}".toByteArray())
                }
                exchange.requestURI.path == "/result/swap.png" -> reply(exchange, swapped.toByteArray())
                else -> exchange.sendResponseHeaders(404, -1)
            }
        }
        val activity = pickScreenWithTwoFaces()
        var result: Pair2<Boolean, String?>? = null
        activity.vm.resultData.observeForever { result = it }
        activity.vm.generate(Pair(face(Color.CYAN), RectF(10f, 10f, 110f, 140f)),
            Pair(face(Color.YELLOW), RectF(10f, 10f, 110f, 140f)), "style_a")
        idleUntil { FragmentNavigator.isShowing(activity, AIFaceProgressLoadingFragment::class.java) }
        assertTrue(FragmentNavigator.isShowing(activity, AIFaceProgressLoadingFragment::class.java))
        writePng(activity.window.decorView, "progress.png")

        // the page's bar moves on the main looper's clock, 50 ms a step
        val end = System.currentTimeMillis() + 20_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        val storage = File(RuntimeEnvironment.getApplication().filesDir, "firebase-storage/stn2_hs_us")
        val left = BitmapFactory.decodeFile(File(storage, activity.vm.imageName!!).path)
        assertEquals(100, left.width)
        assertTrue(File(storage, activity.vm.imageName2!!).isFile)
        assertEquals(mapOf("style_name" to "style_a", "tmp_index" to "1,1", "image_name" to activity.vm.imageName,
            "image_name2" to activity.vm.imageName2, "nb" to ""), form)
        assertEquals(true, result!!.first)
        val picture = BitmapFactory.decodeFile(result!!.second)
        assertNotNull(picture)
        assertEquals(Color.MAGENTA, picture.getPixel(2, 2))
        assertTrue(activity.isFinishing)
        assertFalse(FragmentNavigator.isShowing(activity, AIFaceProgressLoadingFragment::class.java))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AiFaceSwapEditActivity::class.java.name, next.component!!.className)
    }

    /** The server refuses the swap (HTTP 500): the screen shows the process-fail dialog and Generate works again. */
    @Test
    fun serverErrorShowsTheProcessFailDialog() {
        aiServer { it.sendResponseHeaders(500, -1) }
        val activity = pickScreenWithTwoFaces()
        val face = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        activity.vm.generate(Pair(face, RectF(-5f, 10f, 20f, 60f)), Pair(face, RectF(5f, 5f, 30f, 30f)), "style_a")
        var result: Pair2<Boolean, String?>? = null
        activity.vm.resultData.observeForever { result = it }
        idleUntilDialog(activity, AIFaceSwapProcessFailDialog::class.java)

        assertEquals(false, result!!.first)
        assertNotNull(activity.vm.imageName)
        assertTrue(activity.vb.btnGenerate.isEnabled)
    }

    companion object {
        const val BASE_URL_KEY = "net_base_url_new"
        const val MAX_REQUESTS = 10
    }
}
