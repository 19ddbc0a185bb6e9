/*
 * Checks the app's binding mapper. It returns the matching Impl only for a root from a known
 * layout whose own id is asked for, refuses a mismatched or missing tag, maps tag strings back to
 * layout ids and lists the library mapper as a dependency.
 */
package tech.evralix.statussaverofficalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tech.evralix.statussaverofficalapp.databinding.ActivitySettingBindingImpl;
import tech.evralix.statussaverofficalapp.databinding.FragmentBusinessBindingImpl;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    static View inflate(int layoutId) {
        // Inflated with no parent, the returned view is the layout's root, which carries the tag
        // the mapper reads.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
    }

    @Test
    public void taggedRootsGiveTheirBindings() {
        View setting = inflate(R.layout.activity_setting);
        ViewDataBinding binding = mapper.getDataBinder(null, setting, R.layout.activity_setting);
        assertTrue(binding instanceof ActivitySettingBindingImpl);
        // The binding wraps the same root it was given.
        assertSame(setting, binding.getRoot());
        assertTrue(mapper.getDataBinder(null, inflate(R.layout.fragment_business), R.layout.fragment_business)
                instanceof FragmentBusinessBindingImpl);
        // list_items is not a bound layout, so null is expected rather than an error.
        assertNull(mapper.getDataBinder(null, inflate(R.layout.list_items), R.layout.list_items));
    }

    @Test
    public void wrongOrMissingTagsAreRefused() {
        View business = inflate(R.layout.fragment_business);
        // A fragment_business root asked for as activity_setting must throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, business, R.layout.activity_setting));
        // Clearing the tag shows that the mapper needs it even when the layout id matches.
        business.setTag(null);
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, business, R.layout.fragment_business));
        assertEquals("view must have a tag", e.getMessage());
    }

    @Test
    public void tagsMapBackToLayoutsAndTheLibraryMapperIsChained() {
        assertEquals(R.layout.activity_setting, mapper.getLayoutId("layout/activity_setting_0"));
        assertEquals(R.layout.fragment_business, mapper.getLayoutId("layout/fragment_business_0"));
        // Unknown tags and null both give 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/list_items_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertTrue(mapper.collectDependencies().get(0)
                instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
