/*
 * Finds every generated binding class by listing the databinding package's compiled class
 * directory, then calls each one's static inflate with a themed inflater, so each bind() runs over
 * its layout. Bindings that have no one-argument inflate are treated as merge roots and inflated
 * into a cleared FrameLayout through intoParent. Each failure is recorded with its innermost
 * cause, and all of them are reported in one assertion, so one bad layout does not hide the rest.
 */
package cn.alsafen.liveplus;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/**
 * Every layout inflates through its ViewBinding class: bind() finds each view it binds, with the
 * type it casts to, and every custom view in it inflates.
 */
public class BindingsTest extends AppTest {

    /** A merge root's inflate(LayoutInflater, ViewGroup) (one binding names it inflateInto). */
    private static Method intoParent(Class<?> binding) throws NoSuchMethodException {
        // Matches on the name prefix and the two parameter types rather than on an exact name, so
        // the variant called inflateInto is found too; the first match wins.
        for (Method m : binding.getMethods()) {
            if (m.getName().startsWith("inflate") && Arrays.equals(m.getParameterTypes(),
                    new Class<?>[]{LayoutInflater.class, ViewGroup.class})) return m;
        }
        throw new NoSuchMethodException(binding.getName() + ".inflate");
    }

    @Test
    public void everyBindingInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Wrapping with AppTheme lets themed attributes in the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        ViewGroup parent = new FrameLayout(activity);
        String pkg = "cn.alsafen.liveplus.databinding";
        // Reads the package as a directory on disk, so it finds classes only when the test
        // classpath loads them from directories.
        File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
        TreeSet<String> names = new TreeSet<>();
        // Dropping six characters strips ".class": "FooBinding.class" becomes "FooBinding"; the
        // TreeSet keeps the run in name order.
        for (String f : dir.list()) if (f.endsWith("Binding.class")) names.add(f.substring(0, f.length() - 6));
        List<String> failed = new ArrayList<>();
        for (String name : names) {
            Class<?> binding = Class.forName(pkg + "." + name);
            try {
                try {
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException mergeRoot) {
                    // Emptied first so each merge layout's children attach to a parent holding
                    // nothing from the previous binding.
                    parent.removeAllViews();
                    intoParent(binding).invoke(null, inflater, parent);
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
                failed.add(name + ": " + cause);
            }
        }
        // A scan that found no classes would otherwise pass with nothing failed.
        assertTrue(names.size() > 500);
        assertTrue(failed.size() + " of " + names.size() + " fail:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
