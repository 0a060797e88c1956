/*
 * Robolectric tests build small activities on BaseActivity or BaseVBActivity and check what the
 * base wires up during setup: the content view, the view model, back dispatch, pro-state callbacks
 * and permission results. Each test builds a fresh activity with setup() and reads the result from
 * the activity's own recorded fields. Where delivery happens on the main looper, the test idles
 * the looper first. TestBinding and the view models are only type arguments for the base to
 * resolve. The pro-state test writes to AdStateHolder, which lives outside any one activity.
 */
package com.jalralin.collagemaker.activity

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import unnamed.AdStateHolder
import unnamed.PreferenceKeys
import unnamed.BaseVBActivity

/** What every screen rests on: BaseActivity makes its binding and view model from its type arguments, and orders back presses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseActivityTest {
    class TestBinding(private val root: FrameLayout) : ViewBinding {
        override fun getRoot(): View = root

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater) = TestBinding(FrameLayout(inflater.context))
        }
    }

    class CounterViewModel : ViewModel()

    class PlainViewModel(app: Application) : AndroidViewModel(app)

    class PlainActivity : BaseActivity<TestBinding, PlainViewModel>() {
        val handled = mutableListOf<String>()
        /**
         * Lazy, so the handler is registered on the first read, which comes after setup. Each call
         * of the handler appends "screen".
         */
        val backCallback by lazy { registerPredictiveBackHandler(true) { handled += "screen" } }
        val proStates = mutableListOf<Boolean>()
        override fun getTAG() = "PlainActivity"
        /**
         * Records every delivered state in order, so a repeated or missing delivery shows up in
         * the list the test compares.
         */
        override fun notifyPro(isPro: Boolean) {
            proStates += isPro
        }
        var permissionResult: Map<String, Boolean>? = null
        override fun onRegisterForActivityResult(permissions: Map<String, Boolean>) {
            permissionResult = permissions
        }
    }

    open class GenericActivity<VB : ViewBinding, VM : ViewModel> : BaseVBActivity<VB, VM>() {
        override fun getTAG() = "GenericActivity"
    }

    /**
     * Declares no type arguments of its own: they are bound on GenericActivity's parameters, one
     * level up from BaseVBActivity.
     */
    class DeepActivity : GenericActivity<TestBinding, CounterViewModel>()

    @Test
    fun inflatesTheBindingAsContentAndGetsTheViewModel() {
        val activity = Robolectric.buildActivity(PlainActivity::class.java).setup().get()
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
        assertSame(activity.vb.root, content.getChildAt(0))
        assertTrue(activity.vm is PlainViewModel)
        assertSame(activity.vm, activity.viewModel)
    }

    @Test
    fun findsTheTypeArgumentsBelowAGenericBase() {
        val activity = Robolectric.buildActivity(DeepActivity::class.java).setup().get()
        assertTrue(activity.vb is TestBinding)
        assertTrue(activity.vm is CounterViewModel)
    }

    @Test
    fun theScreenHandlesBackFirstAndCanPassItOn() {
        val activity = Robolectric.buildActivity(PlainActivity::class.java).setup().get()
        val callback = activity.backCallback
        // The screen's handler takes the press, so the activity does not finish.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("screen"), activity.handled)
        assertFalse(activity.isFinishing)
        // passed on: nothing below the screen's handler, so the activity finishes; the handler stays enabled
        activity.dispatchDefaultOnBackPressed(callback)
        assertEquals(listOf("screen"), activity.handled)
        assertTrue(activity.isFinishing)
        assertTrue(callback.isEnabled)
    }

    @Test
    fun theScreenHearsTheProStateAndItsChanges() {
        val activity = Robolectric.buildActivity(PlainActivity::class.java).setup().get()
        // Runs pending main-looper work, so the initial state has arrived before the first check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), activity.proStates)
        // Writing the key again should bring a second callback, so the list grows from [false] to
        // [false, true].
        AdStateHolder.put(PreferenceKeys.currentState, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), activity.proStates)
    }

    @Test
    fun aPermissionRequestAnswersTheScreen() {
        val activity = Robolectric.buildActivity(PlainActivity::class.java).setup().get()
        // The permission is granted before the launch, so the result map should hold true for
        // CAMERA.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        activity.requestPermissionLauncher.launch(arrayOf(android.Manifest.permission.CAMERA))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(mapOf(android.Manifest.permission.CAMERA to true), activity.permissionResult)
    }
}
