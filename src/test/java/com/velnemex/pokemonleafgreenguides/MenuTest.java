/*
 * Robolectric tests for the launcher menu, level6, opened through Start.launch(). They also hold
 * the helpers GuideTest shares: lastLog reads what the ad SDK last logged under a tag, and
 * setNetwork changes the connectivity that each ad load checks when its posted task runs. Button
 * tests click, confirm no guide has started yet, idle the main looper so the popup load runs, then
 * check the popup log and the guide that was started.
 */
package com.velnemex.pokemonleafgreenguides;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private level6 menu;

    @Before
    public void openMenu() throws ClassNotFoundException {
        // The cast only holds while the manifest's launcher activity is level6; any other gives a
        // ClassCastException.
        menu = (level6) Start.launch();
    }

    /** What the stand-in ad SDK that logs under this tag did last. */
    static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Gives null when nothing has been logged under the tag.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    /** Turns the device's network off (null) or back on. */
    static void setNetwork(NetworkInfo network) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null network makes getActiveNetworkInfo return null, which every ad load here treats
        // as offline.
        shadowOf(cm).setActiveNetworkInfo(network);
    }

    private void assertStarted(Class<? extends Activity> guide) {
        // getNextStartedActivity removes the intent it returns, so repeated calls check starts in
        // the order they happened.
        assertEquals(guide.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    private void assertPopupThenGuide(int button, String tag, int popup, Class<? extends Activity> guide) {
        menu.findViewById(button).performClick();
        // No guide starts on the click itself; it waits for the popup's posted load to finish.
        assertNull(shadowOf(menu).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        assertEquals("popup " + menu.getString(popup) + " shown", lastLog(tag));
        assertStarted(guide);
    }

    @Test
    public void launcherOpensTheMenuWithItsAdMobBannerShown() {
        View banner = menu.findViewById(R.id.admob_adview);
        assertEquals("banner loaded", lastLog("AdMob"));
        assertTrue(banner.getBackground() instanceof ColorDrawable);
        // The banner only gets a height after its load sets a 50dp minimum height, which its
        // onMeasure then uses.
        assertTrue(banner.getHeight() > 0);
    }

    @Test
    public void fanButtonsShowTheFanPopupThenOpenTheirGuide() {
        assertPopupThenGuide(R.id.button7, "FAN", R.string.FPOPUP, level7.class);
        assertPopupThenGuide(R.id.button9, "FAN", R.string.FPOPUP, level9.class);
    }

    @Test
    public void admobButtonsShowTheirAdMobPopupThenOpenTheirGuide() {
        assertPopupThenGuide(R.id.button8, "AdMob", R.string.POPUP_Admod1, level8.class);
        assertPopupThenGuide(R.id.button10, "AdMob", R.string.POPUP_Admod4, level10.class);
    }

    @Test
    public void eachButtonOpensItsGuideWhenItsPopupFailsToLoad() {
        // Keeps the current network so it can be restored at the end of each pass.
        NetworkInfo online = ((ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        int[] buttons = {R.id.button7, R.id.button8, R.id.button9, R.id.button10};
        int[] popups = {R.string.FPOPUP, R.string.POPUP_Admod1, R.string.FPOPUP, R.string.POPUP_Admod4};
        List<Class<? extends Activity>> guides = List.of(level7.class, level8.class, level9.class, level10.class);
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // The network is cut after the click but before the looper runs, so the popup's posted
            // load fails, and the guide must still open.
            setNetwork(null);
            shadowOf(getMainLooper()).idle();
            // Even indexes are buttons 7 and 9, which use FAN; odd indexes use AdMob. For example,
            // i = 1 is button8 with POPUP_Admod1 under AdMob.
            assertEquals("popup " + menu.getString(popups[i]) + " failed", lastLog(i % 2 == 0 ? "FAN" : "AdMob"));
            assertStarted(guides.get(i));
            setNetwork(online);
        }
    }

    @Test
    public void offlineEachButtonOpensItsGuideAtOnceWithNoPopup() {
        // Offline, each click opens its guide straight away, with no idle call needed in between.
        setNetwork(null);
        int[] buttons = {R.id.button7, R.id.button8, R.id.button9, R.id.button10};
        List<Class<? extends Activity>> guides = List.of(level7.class, level8.class, level9.class, level10.class);
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertStarted(guides.get(i));
        }
        shadowOf(getMainLooper()).idle();
        // After idling, FAN has logged nothing, and the last AdMob line is still the menu
        // banner's, so no button requested a popup at all.
        assertNull(lastLog("FAN"));
        assertEquals("banner loaded", lastLog("AdMob"));
    }

    @Test
    public void backFinishesTheMenuThenShowsAFanPopupOnceLoaded() {
        // Back finishes the menu first; the FAN popup only logs "shown" once the looper runs its
        // posted load.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        assertNull(lastLog("FAN"));
        shadowOf(getMainLooper()).idle();
        assertEquals("popup " + menu.getString(R.string.FPOPUP) + " shown", lastLog("FAN"));
    }
}
