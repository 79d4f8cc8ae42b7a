/*
 * Robolectric tests that open each guide screen listed in GUIDES and read the ad SDK's log lines
 * through MenuTest.lastLog. They check that the FAN banner lands in ad_container and is destroyed
 * along with the screen, that back finishes the screen and then shows its AdMob popup, and that
 * offline no banner is attached. Each row of GUIDES is the screen class, the banner's placement
 * string and the popup's unit string.
 */
package com.velnemex.pokemonleafgreenguides;

import static android.os.Looper.getMainLooper;
import static com.velnemex.pokemonleafgreenguides.MenuTest.lastLog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    /** Each guide screen with its FAN banner and the AdMob popup it shows on back. */
    private static final Object[][] GUIDES = {
        {level5.class, R.string.FBANNER2, R.string.POPUP_Admod5},
        {level7.class, R.string.FBANNER, R.string.POPUP_Admod2},
        {level8.class, R.string.FBANNER, R.string.POPUP_Admod1},
        {level9.class, R.string.FBANNER, R.string.POPUP_Admod3},
        {level10.class, R.string.FBANNER, R.string.POPUP_Admod4},
    };

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> open(Object[] guide) {
        // setup() runs create, start and resume, and the banner's posted load has already run when
        // it returns, since the first test reads the "loaded" log without idling the looper.
        return Robolectric.buildActivity((Class<? extends Activity>) guide[0]).setup();
    }

    @Test
    public void eachGuideShowsItsFanBannerInTheContainerUntilItCloses() {
        for (Object[] guide : GUIDES) {
            ActivityController<? extends Activity> controller = open(guide);
            Activity screen = controller.get();
            String banner = "banner " + screen.getString((int) guide[1]);
            ViewGroup container = screen.findViewById(R.id.ad_container);
            // onAdLoaded adds the AdView to ad_container, so a loaded banner leaves exactly one
            // child there.
            assertEquals(banner + " loaded", lastLog("FAN"));
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof AdView);
            // The destroy step reaches the screen's onDestroy, which calls adView.destroy() and
            // logs "destroyed".
            controller.pause().stop().destroy();
            assertEquals(banner + " destroyed", lastLog("FAN"));
        }
    }

    @Test
    public void backFinishesEachGuideThenShowsItsAdMobPopupOnceLoaded() {
        for (Object[] guide : GUIDES) {
            Activity screen = open(guide).get();
            // onBackPressed requests the popup and then finishes at once. The popup's load is
            // posted to the main looper, so nothing is logged under AdMob until the idle call.
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            assertNull(lastLog("AdMob"));
            shadowOf(getMainLooper()).idle();
            // Idling runs the load, which logs "loaded", and then onAdLoaded calls show(), so
            // "shown" is the last line.
            assertEquals("popup " + screen.getString((int) guide[2]) + " shown", lastLog("AdMob"));
            // Clearing the log keeps the previous guide's "shown" from failing the null check in
            // the next pass.
            ShadowLog.clear();
        }
    }

    @Test
    public void offlineTheBannerIsReleasedAndNothingIsAttached() {
        // With no network, the banner's load calls onError, which destroys the AdView before it is
        // ever added, so the container stays empty.
        MenuTest.setNetwork(null);
        Activity screen = open(GUIDES[1]).get();
        assertEquals("banner " + screen.getString(R.string.FBANNER) + " destroyed", lastLog("FAN"));
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.ad_container)).getChildCount());
    }
}
