/*
 * Tests FragmentNavigator's class-keyed helpers on a small Host activity whose only view is a
 * FrameLayout with the CONTAINER id. showFragment adds a fragment with or without a back-stack
 * entry. findFragment, isShowing, getBackStackCount, removeFragment and clearFragments then look
 * fragments up or remove them by class. Every transaction is followed by idle so the fragment
 * manager's posted work runs before the asserts.
 */
package unnamed

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import photoframe.lovecollage.truelove.loveframes.R

/** The screens' fragments are found, checked and removed by their class; removing one pops what was opened over it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FragmentNavigatorTest {
    /**
     * The content view's id is the container id passed to showFragment.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }
    }

    /**
     * Empty fragments whose classes serve as the lookup keys.
     */
    class StoreFragment : Fragment()
    class DetailFragment : Fragment()

    /**
     * Fragment transactions are committed through the main looper, so each step idles it before
     * checking.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    @Test
    fun showsFindsAndRemovesByClass() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val args = Bundle().apply { putInt("from", 3) }
        /**
         * The last argument true puts the transaction on the back stack. The next call adds a
         * second entry.
         */
        val shown = FragmentNavigator.showFragment(host, StoreFragment::class.java, args, CONTAINER, true)
        idle()
        assertSame(shown, FragmentNavigator.findFragment(host, StoreFragment::class.java))
        /**
         * The Bundle passed in reaches the fragment unchanged as its arguments.
         */
        assertEquals(3, shown!!.requireArguments().getInt("from"))
        assertTrue(FragmentNavigator.isShowing(host, StoreFragment::class.java))
        assertFalse(FragmentNavigator.isShowing(host, DetailFragment::class.java))

        FragmentNavigator.showFragment(host, DetailFragment::class.java, null, CONTAINER, true)
        idle()
        assertEquals(2, FragmentNavigator.getBackStackCount(host))
        // the store goes, and the detail page opened over it with it
        FragmentNavigator.removeFragment(host, StoreFragment::class.java)
        idle()
        assertEquals(0, FragmentNavigator.getBackStackCount(host))
        assertNull(FragmentNavigator.findFragment(host, DetailFragment::class.java))
    }

    @Test
    fun removesAFragmentThatIsNotOnTheBackStack() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // Added with false, so the store has no back-stack entry. Removing it must still work and
        // leave the detail page showing.
        FragmentNavigator.showFragment(host, StoreFragment::class.java, null, CONTAINER, false)
        FragmentNavigator.showFragment(host, DetailFragment::class.java, null, CONTAINER, true)
        idle()
        FragmentNavigator.removeFragment(host, StoreFragment::class.java)
        idle()
        assertNull(FragmentNavigator.findFragment(host, StoreFragment::class.java))
        assertTrue(FragmentNavigator.isShowing(host, DetailFragment::class.java))
        // Removes what is left, including the detail page.
        FragmentNavigator.clearFragments(host)
        idle()
        assertNull(FragmentNavigator.findFragment(host, DetailFragment::class.java))
    }

    @Test
    fun aPanelReplacesThePanelShownBefore() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val manager = host.supportFragmentManager
        // Swaps in a view with R.id.fl_content before the manager-based show calls below.
        host.setContentView(FrameLayout(host).apply { id = R.id.fl_content })
        FragmentNavigator.show(manager, StoreFragment(), StoreFragment::class.java)
        idle()
        FragmentNavigator.show(manager, DetailFragment(), DetailFragment::class.java)
        idle()
        // The second show must take the first panel out, so only the detail panel is still added.
        assertNull(FragmentNavigator.findFragment(manager, StoreFragment::class.java))
        assertTrue(FragmentNavigator.findFragment(manager, DetailFragment::class.java)!!.isAdded)
    }

    companion object {
        /**
         * A compile-time constant in the companion, so the nested Host class can read it by name.
         */
        const val CONTAINER = 0x7f0a0001
    }
}
