/*
 * Checks the two routes out of the launcher's come button. On the first start, it goes to the
 * three-page guide, whose button on the last page leads home. A second launch in the same test
 * then goes straight home.
 */
package com.pridavo.xxlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.pridavo.xxlive.aui.guide.GuideActivity;
import com.pridavo.xxlive.aui.home.HomeActivity;

import org.junit.Test;

/** Launcher, guide on the first start, home on later starts. */
public class StartTest extends AppTest {

    @Test
    public void firstStartShowsGuideThenLaterStartsGoHome() {
        Activity welcome = launch();
        Activity guide = clickAndFollow(welcome, welcome.findViewById(R.id.btn_come));
        assertTrue(guide instanceof GuideActivity);
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        assertEquals(3, pages.getAdapter().getCount());
        // The ViewPager also keeps neighbouring pages as children, so the button is found by its
        // visibility rather than by child index. If several are visible, the last one found wins.
        pages.setCurrentItem(2);
        View button = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            View b = pages.getChildAt(i).findViewById(R.id.btn_guide);
            if (b.getVisibility() == View.VISIBLE) {
                button = b;
            }
        }
        Activity home = clickAndFollow(guide, button);
        assertTrue(home instanceof HomeActivity);

        // This launch sees what the first run stored, so the come button now skips the guide.
        Activity again = launch();
        assertTrue(clickAndFollow(again, again.findViewById(R.id.btn_come)) instanceof HomeActivity);
    }
}
