/*
 * Checks navigation by clicking views and reading the intents Robolectric records for
 * startActivity, without starting the target screens. It also checks that a subclass with no code
 * of its own still opens from its manifest entry. assertStarts consumes each started intent in
 * order, so every click must be read before the next is checked.
 */
package com.exam.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * getNextStartedActivity removes and returns the oldest recorded intent, or null if there is
     * none. That makes this throw a NullPointerException when the click started nothing.
     */
    private static void assertStarts(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * ids and screens pair by index, and screens must be at least as long as ids. Each click is
     * checked before the next, so a mismatch fails at that tile.
     */
    private static void assertTilesStart(Activity from, int[] ids, Class<?>[] screens) {
        for (int i = 0; i < ids.length; i++) {
            from.findViewById(ids[i]).performClick();
            assertStarts(from, screens[i]);
        }
    }

    @Test
    public void launchIntentOpensHomeWithBanner() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        // Confirms that the manifest's launcher is MainActivity, then that its banner container
        // got exactly one child.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void homeTilesStartTheirScreens() {
        // Fourteen tiles, each matched to the screen at the same position in the second array.
        assertTilesStart(open(MainActivity.class), new int[] {
                R.id.img_ltv_online, R.id.img_circle, R.id.img_tu_firma, R.id.img_reporter,
                R.id.img_escaner_qe, R.id.img_racer, R.id.fram_hotstar, R.id.fram_voot, R.id.fram_sonylive,
                R.id.fram_zee5, R.id.fram_ajtak, R.id.fram_abp, R.id.fram_india, R.id.fram_dd
        }, new Class<?>[] {
                LivetvfreeActivity.class, CircleActivity.class, TuFirmaActivity.class, ReporterActivity.class,
                EscanerTvActivity.class, RacerTvActivity.class, HotstarTvActivity.class, VootFramActivity.class,
                SonyLivActivity.class, ZeeLiveActivity.class, AajTakActivity.class, AbpLivActivity.class,
                IndiaTvActivity.class, DDActivity.class
        });
    }

    @Test
    public void guideTilesAndBackStartTheirScreens() {
        // The last pair checks the guide's back icon, which returns to MainActivity.
        assertTilesStart(open(LivetvfreeActivity.class), new int[] {
                R.id.guide1, R.id.guide2, R.id.guide3, R.id.guide4, R.id.guide5, R.id.guide6, R.id.ivback
        }, new Class<?>[] {
                GuideActivity.class, Guide2Activity.class, Guide3Activity.class, Guide4Activity.class,
                Guide5Activity.class, Guide6Activity.class, MainActivity.class
        });
    }

    @Test
    public void channelBackIconsOpenHome() {
        for (Class<? extends Activity> channel : new Class[] {IndiaTvActivity.class, RacerTvActivity.class}) {
            Activity screen = open(channel);
            screen.findViewById(R.id.ivback).performClick();
            assertStarts(screen, MainActivity.class);
        }
    }

    @Test
    public void backFinishesAndStartsTheNextScreen() {
        Activity home = open(MainActivity.class);
        // Back must both finish the screen and start another: home leads to
        // AdActivityStartingActivity, and the guide leads back to home.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertStarts(home, AdActivityStartingActivity.class);

        Activity guide = open(LivetvfreeActivity.class);
        guide.onBackPressed();
        assertTrue(guide.isFinishing());
        assertStarts(guide, MainActivity.class);
    }

    @Test
    public void missingScreenStartsFromItsManifestEntry() {
        // HotstarTvActivity adds nothing to NetworkActivity, so reaching RESUMED with the title
        // Hotstar shows that the base class alone carries the screen through its lifecycle.
        HotstarTvActivity screen = open(HotstarTvActivity.class);

        assertEquals("Hotstar", screen.getTitle().toString());
        assertEquals(Lifecycle.State.RESUMED, screen.getLifecycle().getCurrentState());
    }
}
