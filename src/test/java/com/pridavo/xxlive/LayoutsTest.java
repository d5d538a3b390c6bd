/*
 * Inflates every layout in R.layout except the support library's, inside a themed
 * FragmentActivity, and fails naming the layout that would not inflate.
 */
package com.pridavo.xxlive;

import static org.junit.Assert.assertNotNull;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** Every layout of the app, with its custom views, inflates (the screens and bindings look views up in them). */
public class LayoutsTest extends AppTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup so the support widgets find their theme attributes during
        // inflation.
        host.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = host.setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            if (name.startsWith("abc_") || name.startsWith("design_") || name.startsWith("notification_")
                    || name.startsWith("mtrl_") || name.startsWith("select_dialog_") || name.startsWith("support_")
                    || name.startsWith("custom_dialog")) {
                continue; // the support library's own
            }
            try {
                // The throwaway FrameLayout gives the root its layout params, and attachToRoot
                // false keeps it out of any parent.
                assertNotNull(name, inflater.inflate(field.getInt(null), new FrameLayout(activity), false));
            } catch (RuntimeException e) {
                // The error names the layout, and the original exception is kept as its cause.
                throw new AssertionError("layout " + name, e);
            }
        }
    }
}
