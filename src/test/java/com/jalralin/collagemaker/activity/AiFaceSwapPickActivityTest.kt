/*
 * Robolectric tests of the face-swap pick screen and its view model, from picking two photos
 * through generating, failing, and handing the result to the editor. Each test builds the screen
 * through pickScreenWithTwoFaces, or the view model alone, and then either clicks a button or
 * calls vm.generate directly with drawn face bitmaps. A local HttpServer on a loopback port
 * answers the swap request and serves the result picture, and aiServer writes its address to the
 * base-URL preference that the app reads. The screens list and the server field are shared with
 * closeScreen, which tears both down after every test. The main looper is paused, so each step is
 * advanced by hand with idle, idleUntil or idleFor.
 */
package com.jalralin.collagemaker.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.RectF
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.fragment.SubscribeProFragment
import com.jalralin.collagemaker.fragment.aiface.AIFaceProgressLoadingFragment
import com.jalralin.collagemaker.fragment.aiface.AiSwapFaceEditFragment
import com.jalralin.collagemaker.fragment.commonfragment.UnLockFragmentTest
import com.jalralin.collagemaker.fragment.dialog.AIFaceSwapErrorDialog
import com.jalralin.collagemaker.fragment.dialog.AIFaceSwapProcessFailDialog
import com.jalralin.collagemaker.fragment.dialog.AIFeedbackDialog
import com.jalralin.collagemaker.vm.AiFaceSwapPickViewModel
import com.jalralin.collagemaker.vm.AiSwapFaceEditFgViewModel
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowToast
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdManager
import unnamed.AiSwapFaceAdapter
import unnamed.AiSwapFaceBean
import unnamed.CloudStoreManager
import unnamed.FaceSwapConfig
import unnamed.FragmentNavigator
import unnamed.HomeAiSwapFaceAdapter
import unnamed.MediaFileInfo
import unnamed.Pair2
import unnamed.PreferenceHelper
import unnamed.ServerConfig
import unnamed.StoreServer
import unnamed.VideoAdListener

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
    /**
     * Holds the JPEGs written by photo(); JUnit deletes the folder after each test.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Runs every task already due on the paused main looper without moving its clock forward, so
     * delayed posts stay queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls [done] for up to 5 s of wall-clock time. On timeout it returns quietly, so the
     * caller's next assertion is what reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            // The sleep gives background threads (uploads, HTTP calls) real time to post their
            // results back to the main looper.
            Thread.sleep(10)
        }
        // One last run so that whatever was posted just as [done] turned true is also handled
        // before the caller asserts.
        idle()
    }

    /**
     * Runs the looper until the screen asks for [dialog]. BaseDialogFragment looks up its binding's inflate method
     * by a hidden name (README: its dialogs cannot inflate while hidden strings stay undecoded), so adding the dialog
     * throws NoSuchMethodException here; the dialog is in the fragment manager by then.
     */
    private fun idleUntilDialog(activity: FragmentActivity, dialog: Class<*>) {
        // The wait stops as soon as the dialog fragment is registered, even if adding it throws
        // partway through.
        try {
            idleUntil { activity.supportFragmentManager.fragments.any { dialog.isInstance(it) } }
        } catch (e: NoSuchMethodException) {
            // the dialog's view, see above
        }
        // Checked after the catch, so an exception thrown while adding the dialog cannot skip this
        // check.
        assertTrue(activity.supportFragmentManager.fragments.any { dialog.isInstance(it) })
    }

    /**
     * A 16x16 grey JPEG at quality 90 under the temporary folder, wrapped as an image entry that
     * points at its path.
     */
    private fun photo(name: String): MediaFileInfo {
        val file = File(tmp.root, name)
        val bmp = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return MediaFileInfo(null, file.path, MediaFileInfo.TYPE_IMAGE)
    }

    /**
     * Runs before each test, so every test starts from the same ad state and application context.
     */
    @Before
    fun online() {
        AdManager.release()
        val context = RuntimeEnvironment.getApplication()
        // what CollageApplication.onCreate sets only in the app's own process (its /proc cmdline check; README)
        CollageApplication.appContext = context
        UnLockFragmentTest.online()
    }

    /**
     * Every controller a test builds is added here so that closeScreen can pause, stop and destroy
     * it in lifecycle order.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    private var server: HttpServer? = null

    /**
     * Closes the screens, so the pages they opened (the Pro page listens to billing) leave the app's static listener
     * lists; stops the local server and drops the setting that points at it.
     */
    @After
    fun closeScreen() {
        try {
            screens.forEach { it.pause().stop().destroy() }
        } catch (e: NoSuchMethodException) {
            // a failure dialog's view again (idleUntilDialog)
        }
        // Null when the test started no server. stop(0) does not wait for exchanges still open.
        server?.stop(0)
        // commit() writes synchronously, so the next test never reads a port from this one.
        PreferenceHelper.prefs(ServerConfig.getContext()).edit().remove(BASE_URL_KEY).commit()
    }

    /**
     * The AI server on this machine only (127.0.0.1, a free port), answering at most [MAX_REQUESTS] requests with
     * [answer]; the net_base_url_new setting (read through ServerConfig's own context) points the app at it.
     */
    private fun aiServer(answer: (HttpExchange) -> Unit) {
        // Port 0 lets the system pick a free port, read back below through local.address.port. A
        // backlog of 0 uses the system default.
        val local = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        // One counter for all paths. With MAX_REQUESTS = 244, the 245th request of a test gets 429
        // with no body (length -1).
        val requests = AtomicInteger()
        // use closes each exchange after it is answered, which ends the response the app is
        // waiting for.
        local.createContext("/") { exchange ->
            exchange.use { if (requests.incrementAndGet() > MAX_REQUESTS) it.sendResponseHeaders(429, -1) else answer(it) }
        }
        local.start()
        server = local
        // The trailing slash lets relative paths such as result/swap.png resolve under the
        // server's root.
        PreferenceHelper.prefs(ServerConfig.getContext()).edit()
            .putString(BASE_URL_KEY, "http://127.0.0.1:${local.address.port}/").commit()
    }

    /**
     * Content length is sent before the body. Closing is left to the use block in aiServer.
     */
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
        // The view must already be laid out with a non-zero size, because createBitmap rejects
        // zero dimensions.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the test's working directory. mkdirs also creates the folder
        // used later for feedback-face.png.
        val png = File("target/face-swap/$name").apply { parentFile!!.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun pickScreenWithTwoFaces(): AiFaceSwapPickActivity {
        // Passes style_a as the style-name extra that the screen reads.
        val intent = Intent(RuntimeEnvironment.getApplication(), AiFaceSwapPickActivity::class.java).putExtra("", "style_a")
        // setup() takes the screen through create, start, resume and visible. The controller is
        // recorded for teardown.
        val activity = Robolectric.buildActivity(AiFaceSwapPickActivity::class.java, intent).setup().also { screens.add(it) }.get()
        // the gallery page hands each picked photo to the screen
        activity.addMediaFileInfo(photo("a.jpg"))
        activity.addMediaFileInfo(photo("b.jpg"))
        // Flushes whatever adding the photos posted, such as list and button updates.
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

        // mHasRewarded being true shows the rewarded-ad step ran before detection ended on the
        // error dialog.
        assertTrue(activity.mHasRewarded)
        assertTrue(activity.vb.btnGenerate.isEnabled)
        // No job means the flow stopped before vm.generate, since no face was detected.
        assertNull(activity.vm.generateJob)
    }

    /** Pro generate for a user who is not Pro opens the Pro page; nothing is generated and no ad is asked for. */
    @Test
    fun proGenerateStaysLockedForFreeUsers() {
        val activity = pickScreenWithTwoFaces()
        activity.vb.btnProGenerate.performClick()
        // the Pro page is committed but the looper is not run: its carousel keeps posting and would never idle
        activity.supportFragmentManager.executePendingTransactions()
        // The page is found without running the looper, because the transaction was committed
        // synchronously just above.
        assertTrue(FragmentNavigator.isShowing(activity, SubscribeProFragment::class.java))
        // No click-to-watch flag and no loaded ad: the click stopped at the Pro gate.
        assertFalse(activity.mHasClickWatch)
        assertFalse(AdManager.isAdLoaded())
        assertNull(activity.vm.generateJob)
    }

    /**
     * Faces found: both crops are uploaded to storage, the progress page opens, the server is asked for the swap in
     * the style and answers with the picture's address; the picture is downloaded, the page fills up and ends
     * (onLoadingFinish), which opens the face-swap editor. The hand-over's extras all have hidden (here empty) keys,
     * so the editor gets only the last of them (the photo list): README. In the editor, a restyle sends the same
     * uploaded faces in another style, and a feedback is kept with the first face and answered with thanks.
     */
    @Test
    fun swappedPictureIsDownloadedAndTheProgressPageEnds() {
        // The server's answer picture: a face on magenta, encoded as PNG once and served for every
        // GET.
        val swapped = ByteArrayOutputStream().also { face(Color.MAGENTA).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Filled on the server's thread and read on the test thread only after the flow has
        // finished.
        val form = mutableMapOf<String, String>()
        aiServer { exchange ->
            when {
                exchange.requestMethod == "POST" -> {
                    // Decodes the URL-encoded form: "tmp_index=1%2C1" gives tmp_index = "1,1", and
                    // "nb=" gives nb = "". Each pair must split into exactly two parts for the
                    // destructuring.
                    exchange.requestBody.readBytes().toString(Charsets.UTF_8).split("&").forEach {
                        val (key, value) = it.split("=").map { part -> URLDecoder.decode(part, "UTF-8") }
                        form[key] = value
                    }
                    // The status is a JSON string, and the relative image_url resolves against the
                    // base URL to /result/swap.png, which the next branch serves.
                    reply(exchange, "{\"status\":\"200\",\"data\":{\"image_url\":\"result/swap.png\"}}".toByteArray())
                }
                exchange.requestURI.path == "/result/swap.png" -> reply(exchange, swapped.toByteArray())
                else -> exchange.sendResponseHeaders(404, -1)
            }
        }
        val activity = pickScreenWithTwoFaces()
        var result: Pair2<Boolean, String?>? = null
        // observeForever needs no lifecycle owner, so every posted result lands in [result].
        activity.vm.resultData.observeForever { result = it }
        // Both crops are 100 px wide (110 - 10), which is why the uploaded left face is asserted
        // 100 wide below.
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
        // The app's storage uploads are written under this folder of the app's files, one file per
        // uploaded face name.
        val storage = File(RuntimeEnvironment.getApplication().filesDir, "firebase-storage/stn2_hs_us")
        val left = BitmapFactory.decodeFile(File(storage, activity.vm.imageName!!).path)
        assertEquals(100, left.width)
        assertTrue(File(storage, activity.vm.imageName2!!).isFile)
        // The whole form is compared, so any extra or missing field fails the test, not just a
        // wrong value.
        assertEquals(mapOf("style_name" to "style_a", "tmp_index" to "1,1", "image_name" to activity.vm.imageName,
            "image_name2" to activity.vm.imageName2, "nb" to ""), form)
        assertEquals(true, result!!.first)
        val picture = BitmapFactory.decodeFile(result!!.second)
        assertNotNull(picture)
        // (2,2) is background, so magenta proves the saved file is the server's picture rather
        // than an uploaded face.
        assertEquals(Color.MAGENTA, picture.getPixel(2, 2))
        assertTrue(activity.isFinishing)
        assertFalse(FragmentNavigator.isShowing(activity, AIFaceProgressLoadingFragment::class.java))
        // Pops the last intent the application recorded as started, here the one sent on leaving
        // the progress page.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AiFaceSwapEditActivity::class.java.name, next.component!!.className)

        // a restyle in the editor (its page takes hidden argument keys and cannot open: its view model) sends the faces
        val restyle = AiSwapFaceEditFgViewModel(RuntimeEnvironment.getApplication())
        var restyled: Pair<Boolean, String?>? = null
        restyle.resultLiveData.observeForever { restyled = it }
        restyle.startProcessGenerate("style_b")
        idleUntil { restyled != null }
        assertEquals(true, restyled!!.first)
        // The same image names as the pick screen's uploads: the restyle reuses them and changes
        // only style_name.
        assertEquals(mapOf("style_name" to "style_b", "tmp_index" to "1,1", "image_name" to activity.vm.imageName,
            "image_name2" to activity.vm.imageName2, "nb" to ""), form)

        // the editor's feedback: its form cannot inflate (idleUntilDialog), so its submit callback is called as the
        // form's submit does, and its view's lifecycle is moved on by hand so the editor hears the answer
        val editor = Robolectric.buildActivity(AiFaceSwapEditActivity::class.java, next).setup().also { screens.add(it) }.get()
        editor.vb.btnAiFeedback.performClick()
        idleUntilDialog(editor, AIFeedbackDialog::class.java)
        // single() also checks that exactly one feedback dialog was added.
        val dialog = editor.supportFragmentManager.fragments.single { it is AIFeedbackDialog } as AIFeedbackDialog
        // The same two strings appear joined in the saved JSON below as "option: ...; detail:
        // ...".
        dialog.onSubmit!!("It's okay", "The left face is too dark")
        (dialog.viewLifecycleOwner.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(editor.getString(R.string.ai_feedback_toast_thanks_feedback), ShadowToast.getTextOfLatestToast())
        // Exactly one feedback folder must exist. Each folder holds feedback.json and a copy of
        // the first face.
        val kept = File(RuntimeEnvironment.getApplication().filesDir, "feedback").listFiles()!!.single()
        assertTrue(JSONObject(File(kept, "feedback.json").readText()).getString("other_content")
            .endsWith("option: It's okay; detail: The left face is too dark"))
        // The kept copy carries the first upload's file name. Its cyan background shows it is the
        // left face, not the right one.
        val keptFace = BitmapFactory.decodeFile(File(kept, File(activity.vm.imageName!!).name).path)
        assertEquals(Color.CYAN, keptFace.getPixel(2, 2))
        File("target/face-swap/feedback-face.png").outputStream().use { keptFace.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The swap finishes while the rewarded ad that Generate showed is still on screen: the progress page waits for the
     * ad's close (VideoAdListener), then fills up and ends.
     */
    @Test
    fun progressPageEndsOnlyOnceTheAdIsClosed() {
        // The GET branch serves this picture for any non-POST path, including r.png.
        val swapped = ByteArrayOutputStream().also { face(Color.MAGENTA).compress(Bitmap.CompressFormat.PNG, 100, it) }
        aiServer { if (it.requestMethod == "POST") reply(it, "{\"status\":\"200\",\"data\":{\"image_url\":\"r.png\"}}".toByteArray()) else reply(it, swapped.toByteArray()) }
        val activity = pickScreenWithTwoFaces()
        // Marks the rewarded ad as still on screen when the swap result arrives.
        activity.mVideoShowing = true
        var result: Pair2<Boolean, String?>? = null
        activity.vm.resultData.observeForever { result = it }
        activity.vm.generate(Pair(face(Color.CYAN), RectF(10f, 10f, 110f, 140f)), Pair(face(Color.YELLOW), RectF(10f, 10f, 110f, 140f)), "style_a")
        idleUntil { result != null }
        // 60 steps of 50 ms give the progress page 3 s of looper time, more than enough to end if
        // it were not waiting.
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertEquals(true, result!!.first)
        assertTrue(FragmentNavigator.isShowing(activity, AIFaceProgressLoadingFragment::class.java))
        assertFalse(activity.isFinishing)

        // Delivers the ad's close through the same listener class the ad uses. The page may end
        // only after this.
        VideoAdListener(activity).onClosed()
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertTrue(activity.isFinishing)
    }

    /** The server answers the swap with a status other than 200: the screen shows the process-fail dialog. */
    @Test
    fun refusedSwapStatusShowsTheProcessFailDialog() {
        // HTTP 200 with a body status of "500", so the refusal comes from the JSON field, not the
        // HTTP code.
        aiServer { reply(it, "{\"status\":\"500\"}".toByteArray()) }
        val activity = pickScreenWithTwoFaces()
        val face = Pair(face(Color.CYAN), RectF(10f, 10f, 110f, 140f))
        // The same face and rectangle serve as both faces, since only the server's answer matters
        // here.
        activity.vm.generate(face, face, "style_a")
        idleUntilDialog(activity, AIFaceSwapProcessFailDialog::class.java)
        // After the failure the button is enabled again, so the user can retry.
        assertTrue(activity.vb.btnGenerate.isEnabled)
    }

    /**
     * Swaps in a row (the pick screen's view model, as the screen calls it): each uploads both faces and asks the
     * server. The uploads go on only while the job is the assigned, running one, so the job must not begin before it
     * is assigned: a race there shows in a few swaps of a hundred, hence [SWAPS].
     */
    @Test
    fun everySwapOfARowUploadsAndAsksTheServer() {
        // Each swap makes one POST and one GET of its picture, so 120 swaps make 240 requests,
        // within MAX_REQUESTS.
        val swapped = ByteArrayOutputStream().also { face(Color.MAGENTA).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val asked = AtomicInteger()
        aiServer { exchange ->
            if (exchange.requestMethod != "POST") reply(exchange, swapped.toByteArray())
            else reply(exchange, "{\"status\":\"200\",\"data\":{\"image_url\":\"r${asked.incrementAndGet()}.png\"}}".toByteArray())
        }
        // The view model is built without the screen, so results depend only on the view model and
        // the server.
        val vm = AiFaceSwapPickViewModel(RuntimeEnvironment.getApplication())
        val results = mutableListOf<Pair2<Boolean, String?>>()
        vm.resultData.observeForever { results.add(it) }
        val face = Pair(face(Color.CYAN), RectF(10f, 10f, 110f, 140f))
        repeat(SWAPS) { swap ->
            vm.generate(face, face, "style_a")
            // Waits for this swap's own result: after swap n (0-based) the list must hold n + 1
            // entries.
            idleUntil { results.size > swap }
            assertEquals("swap ${swap + 1}", true, results.last().first)
            // asked counts POSTs, so it must equal the number of swaps so far. A swap that skipped
            // the server would leave it behind.
            assertEquals("swap ${swap + 1}", swap + 1, asked.get())
        }
    }

    /** The screen drawn once from [root] (laid out at 1080x1920): the pixel at the centre of a view on it. */
    private fun shown(root: View): (View) -> Int {
        // Lays the hierarchy out at exactly 1080x1920 and draws it once, so later changes need a
        // new call to shown().
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        // Reads the view's centre in window coordinates: a 300x400 view at (100,200) is read at
        // pixel (250,400). The view must lie inside the 1080x1920 bitmap.
        return { view -> IntArray(2).also { view.getLocationInWindow(it) }.let { screen.getPixel(it[0] + view.width / 2, it[1] + view.height / 2) } }
    }

    /**
     * The face-swap templates of the store stand-in's folder as it ships, brought by home's store load: home's grid
     * (home past its Decoder.isLoaded gate, which returns: its store-load line, then initLatestData's grid lines)
     * shows the first style's cover in its wide first cell, and the pick screen on that style its cover and its two
     * faces (each style's first two `faces`).
     */
    @Test
    fun storeTemplatesShowTheirPicturesOnHomeAndThePickScreen() {
        // Serves the store folder for the duration of the block. use closes the server when the
        // block ends.
        StoreServer(HashMap(), File("../stubs/store-server")).use {
            val home = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens.add(it) }.get()
            val store = CloudStoreManager.getInstance()
            store.loadStoreData()
            idleUntil { store.aiSwapFaces.isNotEmpty() }
            // initLatestData stops at its first list's FrameItem (hidden keys): its face-swap grid's lines, styles loaded
            val grid = MainActivity::class.java.getDeclaredMethod("getMHomeAiSwapFaceAdapter").apply { isAccessible = true }.invoke(home) as HomeAiSwapFaceAdapter
            home.vb.recyclerAiSwapFace.layoutManager = GridLayoutManager(home, 2)
            home.vb.recyclerAiSwapFace.adapter = grid
            // Position 0 spans both columns of the 2-wide grid, so the first cover gets the wide
            // cell.
            grid.spanSizeLookup = { _, _, position -> if (position == 0) 2 else 1 }
            grid.setList(ArrayList(store.aiSwapFaces))
            val skyBlue = Color.rgb(0, 160, 255)
            val cover = { home.vb.recyclerAiSwapFace.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.iv_face_swap_anim) }
            // The cover loads asynchronously, so the screen is redrawn on every poll until the
            // centre pixel turns sky blue.
            idleUntil { cover()?.let(shown(home.window.decorView)) == skyBlue }
            assertEquals(skyBlue, shown(home.window.decorView)(cover()!!))

            val intent = Intent(RuntimeEnvironment.getApplication(), AiFaceSwapPickActivity::class.java).putExtra("", "face_style_01")
            val pick = Robolectric.buildActivity(AiFaceSwapPickActivity::class.java, intent).setup().also { screens.add(it) }.get()
            // The second face has its own, darker blue, so the two avatars can be told apart.
            val pictures = listOf(pick.vb.ivTemplate to skyBlue, pick.vb.ivAvatar1 to skyBlue, pick.vb.ivAvatar2 to Color.rgb(0, 80, 200))
            idleUntil { shown(pick.window.decorView).let { screen -> pictures.all { (view, colour) -> screen(view) == colour } } }
            val screen = shown(pick.window.decorView)
            // The resource name in the failure message says which picture is wrong.
            pictures.forEach { (view, colour) -> assertEquals(pick.resources.getResourceEntryName(view.id), colour, screen(view)) }
            writePng(pick.window.decorView, "pick-templates.png")
        }
    }

    /**
     * The face-swap editor through its own onCreate, on the intent the pick screen's onLoadingFinish gives it, with the
     * store stand-in's styles (home's store load): its style row lists them with their pictures, a tap on a style's
     * cell opens that style's edit page (AiSwapFaceEditFragment, handed the tapped position; with its other, hidden,
     * argument keys it closes itself), and Save opens the result page.
     */
    @Test
    fun faceSwapEditorListsTheStoreStylesAndSaves() {
        StoreServer(HashMap(), File("../stubs/store-server")).use {
            CloudStoreManager.getInstance().loadStoreData()
            // Waits until the store load has parsed both styles.
            idleUntil { FaceSwapConfig.current().styles.size == 2 }
            // Called directly, as the progress page does when it ends. It records the editor's
            // intent.
            pickScreenWithTwoFaces().onLoadingFinish()
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val editor = Robolectric.buildActivity(AiFaceSwapEditActivity::class.java, intent).setup().also { screens.add(it) }.get()
            val opened = mutableListOf<Fragment>()
            // false limits the callback to this manager's own fragments. Each fragment is recorded
            // once its view exists.
            editor.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) { opened.add(f) }
            }, false)
            val cell = { position: Int -> editor.vb.recyclerImages.findViewHolderForAdapterPosition(position)?.itemView }
            assertEquals(listOf("face_style_01", "face_style_02"), (editor.vb.recyclerImages.adapter as AiSwapFaceAdapter).data.map { (it as AiSwapFaceBean).name })
            // each cell shows its style's icon (the stand-in's preview: sky blue, teal), not the grey placeholder
            val pictures = listOf(Color.rgb(0, 160, 255), Color.rgb(0, 150, 130))
            // Reads the centre pixel of the first two cells' thumbnails. A cell not yet bound
            // gives null, which keeps the poll going.
            val thumbs = { screen: (View) -> Int -> (0..1).map { cell(it)?.findViewById<View>(R.id.iv_thumb)?.let(screen) } }
            idleUntil { thumbs(shown(editor.window.decorView)) == pictures }
            assertEquals(pictures, thumbs(shown(editor.window.decorView)))
            writePng(editor.window.decorView, "editor-styles.png")
            assertEquals(View.GONE, editor.vb.proBannerLayout.visibility) // on the free first style the Pro banner is not shown
            // an unpaid user: the free style's cell shows the ad badge (icon_ai_ad), the Pro style's the Pro badge (icon_ai_pro)
            val badge = { position: Int -> (cell(position)!!.findViewById<ImageView>(R.id.iv_pro)!!.drawable as GradientDrawable).color!!.defaultColor }
            // The ARGB fill colours of the two badge shapes: the ad badge on the free style, the
            // Pro badge on the Pro style.
            assertEquals(listOf(0xFF61BBD8.toInt(), 0xFFD0D861.toInt()), (0..1).map(badge))

            cell(0)!!.performClick()
            idle()
            // single() checks that one page opened. Its int argument is the tapped position, 0.
            assertEquals(0, (opened.single() as AiSwapFaceEditFragment).requireArguments().getInt(""))
            editor.vb.btnSave.performClick()
            // Save starts the result screen and finishes the editor.
            assertEquals(SaveResultActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
            assertTrue(editor.isFinishing)
        }
    }

    /** The server refuses the swap (HTTP 500): the screen shows the process-fail dialog and Generate works again. */
    @Test
    fun serverErrorShowsTheProcessFailDialog() {
        // An HTTP-level 500 with no body (length -1).
        aiServer { it.sendResponseHeaders(500, -1) }
        val activity = pickScreenWithTwoFaces()
        // A blank 40x40 bitmap, with one rectangle starting left of its edge (-5).
        val face = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        activity.vm.generate(Pair(face, RectF(-5f, 10f, 20f, 60f)), Pair(face, RectF(5f, 5f, 30f, 30f)), "style_a")
        var result: Pair2<Boolean, String?>? = null
        // LiveData hands its latest value to a new observer, so a result posted before this line
        // is still caught.
        activity.vm.resultData.observeForever { result = it }
        idleUntilDialog(activity, AIFaceSwapProcessFailDialog::class.java)

        assertEquals(false, result!!.first)
        // The upload name was set before the server call failed.
        assertNotNull(activity.vm.imageName)
        assertTrue(activity.vb.btnGenerate.isEnabled)
    }

    companion object {
        /**
         * The preference key the app reads for its AI server's base URL.
         */
        const val BASE_URL_KEY = "net_base_url_new"
        const val SWAPS = 120
        /**
         * Two requests per swap (POST plus GET) for SWAPS swaps is 240, plus 4 to spare, giving
         * 244.
         */
        const val MAX_REQUESTS = 2 * SWAPS + 4
    }
}
