/*
 * Checks the generated view bindings against the real layouts inside a themed activity context.
 * Each test inflates or binds one binding and compares its fields with findViewById results,
 * parents or exception messages. The last test goes through every layout in R.layout, derives a
 * binding class name with className, and calls its static inflate by reflection. It falls back to
 * the two-argument form for merge layouts and collects each failure so that one run reports them
 * all.
 */
package com.jalralin.collagemaker.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jalralin.collagemaker.CollageApplication;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import photoframe.lovecollage.truelove.loveframes.R;

/** The view bindings against the app's layouts: inflate() finds every required child, bind() names a missing one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CollageApplication.class)
public class ViewBindingsTest {
    private Context context;
    private LayoutInflater inflater;
    private FrameLayout parent;

    @Before
    public void setUp() {
        // what CollageApplication.onCreate sets only in the app's own process (its /proc cmdline check; README)
        CollageApplication.appContext = RuntimeEnvironment.getApplication();
        // the editors' views are made inside their activity (EditLayoutView casts its context to one)
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create, so the activity's context carries AppTheme when the
        // views inflate.
        controller.get().setTheme(R.style.AppTheme);
        // create() runs the activity's onCreate; the context the tests use is the activity itself.
        context = controller.create().get();
        inflater = LayoutInflater.from(context);
        parent = new FrameLayout(context);
    }

    @Test
    public void listItemFindsItsViewsAndAttachesOnlyWhenAsked() {
        ItemSelectLanguageBinding item = ItemSelectLanguageBinding.inflate(inflater, parent, false);
        assertSame(item.getRoot().findViewById(R.id.ivIcon), item.ivIcon);
        assertSame(item.getRoot().findViewById(R.id.ivSelect), item.ivSelect);
        assertSame(item.getRoot().findViewById(R.id.tvText), item.tvText);
        // With attach false, the root is built against parent's layout parameters but not added to
        // it.
        assertNull(item.getRoot().getParent());

        ItemSelectLanguageBinding attached = ItemSelectLanguageBinding.inflate(inflater, parent, true);
        // With true, the root is added to parent, which makes it parent's child 0.
        assertSame(parent, attached.getRoot().getParent());
        // bind() on an already inflated item view gives the same views again (the adapter's view holder path)
        assertSame(attached.tvText, ItemSelectLanguageBinding.bind(parent.getChildAt(0)).tvText);
    }

    @Test
    public void mergeLayoutGoesIntoTheParentItIsGiven() {
        LayoutCustomseekbarwithtextBinding merged = LayoutCustomseekbarwithtextBinding.inflate(inflater, parent);
        // A merge layout has no root view of its own, so the binding's root is the parent it was
        // given.
        assertSame(parent, merged.getRoot());
        assertSame(parent, merged.customSeekbar.getParent());
        assertSame(parent.findViewById(R.id.custom_seekbar_textview), merged.customSeekbarTextview);
        try {
            // A null parent must be refused before inflating, with a NullPointerException whose
            // message is "parent".
            LayoutCustomseekbarwithtextBinding.inflate(inflater, null);
            fail("a <merge> layout was inflated without a parent");
        } catch (NullPointerException e) {
            assertEquals("parent", e.getMessage());
        }
    }

    @Test
    public void screenBindingFindsMaterialAndCustomViews() {
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        // getFields returns only public fields; every one of them must be non-null after inflate,
        // and the field's name is the assert message.
        for (Field field : ActivityMainBinding.class.getFields()) {
            try {
                assertNotNull(field.getName(), field.get(main));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void bindReportsTheFirstMissingViewById() {
        try {
            // An empty FrameLayout has none of the item's children. The expected message shows
            // that ivIcon is the first ID bind checks.
            ItemSelectLanguageBinding.bind(new FrameLayout(context));
            fail("bind() returned for a view without the item's children");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: photoframe.lovecollage.truelove.loveframes:id/ivIcon", e.getMessage());
        }
    }

    /** Every binding class in the build inflates its own layout; a layout lacking a view its binding needs fails here. */
    @Test
    public void everyBuiltBindingInflatesItsLayout() throws Exception {
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Field layout : R.layout.class.getFields()) {
            Class<?> binding;
            try {
                // The binding is looked up in this test's package, under a name derived from the
                // layout name.
                binding = Class.forName(getClass().getPackage().getName() + "." + className(layout.getName()));
            } catch (ClassNotFoundException e) {
                continue;  // a layout without a binding, or a binding not in the build yet
            }
            try {
                Object result;
                try {
                    // Uses the three-argument form with attach false, so parent gains no children
                    // for ordinary layouts.
                    result = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException e) {
                    // a <merge> layout: its views go straight into the parent
                    result = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                // Only layouts whose inflate returned a binding are counted.
                assertNotNull(binding.getSimpleName(), result);
                inflated++;
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps what inflate threw, and its cause is recorded.
                // Any other exception aborts the test.
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
        // If name derivation or the package lookup broke, every layout would be skipped and
        // failures would stay empty. This count stops that from passing.
        assertTrue("bindings inflated: " + inflated, inflated > 150);
    }

    private static String className(String layoutName) {
        StringBuilder name = new StringBuilder();
        // For example, "item_select_language" becomes "ItemSelectLanguageBinding". An empty part,
        // as from a leading or doubled underscore, makes charAt(0) throw.
        for (String part : layoutName.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}
