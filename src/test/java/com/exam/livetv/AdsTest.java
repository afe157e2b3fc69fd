/*
 * Checks the ad wiring of the home, guide and channel screens. Banner checks read the one AdView
 * each container holds. Interstitial checks watch each screen's public static firstfb flag, which
 * a tap on an ad tile or the delayed check after resume sets to false. advance runs the main
 * looper's delayed posts. The ad classes on the classpath load at once and close a shown ad within
 * the same call.
 */
package com.exam.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * setup() runs through resume and visible, so layouts are measured and banner heights are
     * real.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Converts the measured pixel height back to dp and rounds, so at density 2.0 a 90 dp banner
     * laid out at 180 px gives 180 / 2 = 90.
     */
    private static void assertBanner(Activity screen, int containerId, int heightDp) {
        ViewGroup container = screen.findViewById(containerId);
        assertEquals(1, container.getChildCount());
        View banner = container.getChildAt(0);
        assertTrue(banner instanceof AdView);
        assertEquals(heightDp, Math.round(banner.getHeight() / screen.getResources().getDisplayMetrics().density));
    }

    /** Sets firstfb, taps each tile and checks whether the tap cleared it. */
    private static void assertTapsClearFlag(Activity from, boolean clears, int... ids) throws Exception {
        // getField finds only public fields and setBoolean(null, …) needs a static one, so firstfb
        // must stay public static on each screen class.
        Field firstfb = from.getClass().getField("firstfb");
        for (int id : ids) {
            firstfb.setBoolean(null, true);
            from.findViewById(id).performClick();
            assertEquals(!clears, firstfb.getBoolean(null));
        }
    }

    @Test
    public void bannersHaveTheirSizes() {
        assertBanner(open(MainActivity.class), R.id.banner_container, 50);

        Activity guide = open(LivetvfreeActivity.class);
        assertBanner(guide, R.id.banner_container, 50);
        assertBanner(guide, R.id.banner_container2, 250);

        for (Class<? extends Activity> channel : new Class[] {IndiaTvActivity.class, RacerTvActivity.class}) {
            Activity screen = open(channel);
            assertBanner(screen, R.id.banner_container, 90);
            assertBanner(screen, R.id.banner_container2, 250);
        }
    }

    @Test
    public void interstitialShowsFourSecondsAfterResume() throws Exception {
        for (Class<? extends Activity> type : new Class[] {MainActivity.class, IndiaTvActivity.class, HotstarTvActivity.class}) {
            Field firstfb = type.getField("firstfb");
            firstfb.setBoolean(null, true);
            // Not setup(): making the window visible draws a frame that moves the clock past the resume.
            Robolectric.buildActivity(type).create().start().resume();

            // The flag must survive 3999 ms and drop on the next millisecond, which pins the delay
            // after resume to exactly 4000 ms.
            advance(3999);
            assertTrue(type.getName(), firstfb.getBoolean(null));
            advance(1);
            assertFalse(type.getName(), firstfb.getBoolean(null));
        }
    }

    @Test
    public void onlyTheAdTilesShowTheInterstitial() throws Exception {
        MainActivity home = open(MainActivity.class);
        // Seven home tiles must clear the flag and the Circle tile must not; on the guide, guide1
        // clears it and guide2 does not.
        assertTapsClearFlag(home, true, R.id.img_ltv_online, R.id.img_reporter, R.id.img_racer,
                R.id.fram_voot, R.id.fram_zee5, R.id.fram_abp, R.id.fram_dd);
        assertTapsClearFlag(home, false, R.id.img_circle);

        LivetvfreeActivity guide = open(LivetvfreeActivity.class);
        assertTapsClearFlag(guide, true, R.id.guide1);
        assertTapsClearFlag(guide, false, R.id.guide2);
    }

    @Test
    public void dismissalRemovesThePendingCheck() {
        MainActivity home = open(MainActivity.class);
        // The interstitial this tap shows is dismissed within the click. The flag is then forced
        // back to true, so its surviving 4001 ms shows that the check posted on resume was removed
        // rather than only delayed.
        home.findViewById(R.id.img_ltv_online).performClick();
        MainActivity.firstfb = true;

        advance(4001);
        assertTrue(MainActivity.firstfb);
    }

    @Test
    public void admobInterstitialIsReloadedAfterClose() {
        open(MainActivity.class);
        assertTrue(MainActivity.mInterstitialAdMob.isLoaded());
        // show() marks the ad unloaded before calling onAdClosed, so isLoaded being true again
        // proves the close handler loaded a fresh ad.
        MainActivity.showAdmobInterstitial();
        assertTrue(MainActivity.mInterstitialAdMob.isLoaded());

        open(LivetvfreeActivity.class);
        assertTrue(LivetvfreeActivity.mInterstitialAdMob.isLoaded());
        LivetvfreeActivity.showAdmobInterstitial();
        assertTrue(LivetvfreeActivity.mInterstitialAdMob.isLoaded());
    }
}
