/*
 * Checks the data-binding mapper against every layout resource. A layout counts as mapped when the
 * mapper resolves layout/<name>_0 back to the same id. Each mapped layout is inflated from the
 * running main activity, its bindings are executed, and every public instance field of the binding
 * class chain is checked to be non-null, walking into included bindings.
 */
package com.cyleto.mega;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cyleto.mega.linkbluetooth.activity.LbMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Every layout the mapper knows inflates in the running app into its binding, with every view bound. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyMappedLayoutInflatesWithAllItsViews() throws Exception {
        // lb_menu_bottom's bindings need the live main screen.
        LbMainActivity activity = Phone.launch().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            int id = f.getInt(null);
            // Unmapped layouts resolve to some other id and are skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") != id) continue;
            mapped++;
            // The layout is inflated against a throwaway parent for layout params but not attached
            // to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
            assertNotNull(name, binding);
            binding.executePendingBindings();
            assertBound(name, binding);
        }
        // The count pins the number of mapped layouts, so a layout added to the mapper or dropped
        // from it fails here.
        assertEquals(74, mapped);
    }

    /** Each public view or included binding of {@code binding} is there. */
    private static void assertBound(String where, ViewDataBinding binding) throws IllegalAccessException {
        // The walk climbs to the generated base class, since fields may be declared on a subclass.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isPublic(f.getModifiers()) || Modifier.isStatic(f.getModifiers())) continue;
                Object value = f.get(binding);
                assertNotNull(where + "." + f.getName(), value);
                // Included layouts are checked recursively, and their field path is kept in the
                // failure message.
                if (value instanceof ViewDataBinding) assertBound(where + "." + f.getName(), (ViewDataBinding) value);
            }
        }
    }
}
