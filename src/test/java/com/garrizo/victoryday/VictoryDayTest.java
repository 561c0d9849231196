/*
 * Checks VictoryDay through the library's getters and setters and Robolectric's shadows. The areas
 * covered are first-run values, saving to the activity's private preferences on pause and destroy,
 * restoring on the next launch, key handling, the screen broadcasts and resource ids. Each test
 * builds its own activity.
 */
package com.garrizo.victoryday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VictoryDayTest {

    @Test
    public void launchBuildsTheGameAndStartsPushMessages() {
        VictoryDay activity = Robolectric.setupActivity(VictoryDay.class);

        assertSame(activity.MainView, shadowOf(activity).getContentView());
        // Neither the receiver nor the lookup of the app's own package failed.
        assertTrue(ShadowLog.getLogsForTag("onCreate").isEmpty());
        // The PAM stub logs once per receivePushMessage call, so exactly one line means launch
        // asked for push messages once.
        assertEquals(1, ShadowLog.getLogsForTag("PAM").size());
        // Every effect was loaded: the last one plays.
        activity.MainView.renderer.mSoundManager.playSound(VictoryDaySounds.SOUND_FILES.length - 1);
    }

    @Test
    public void firstRunGivesTheLibraryTheDefaults() {
        VictoryDay activity = Robolectric.setupActivity(VictoryDay.class);

        // Nothing has been saved in a fresh test, so these pin the values the library holds on a
        // first run.
        assertTrue(activity.LibGetPlaySound());
        assertTrue(activity.LibGetPlayMusic());
        assertEquals(-50f, activity.LibGetCalibY(), 0f);
        assertEquals(1, activity.LibGetDifficulty());
        assertEquals(1, activity.LibGetNumStagesJohn());
        assertEquals(1, activity.LibGetNumStagesIvan());
        assertEquals(100f, activity.LibGetJohnHealth(), 0f);
        assertEquals(100f, activity.LibGetIvanMaxHealth(), 0f);
        assertEquals(1, activity.LibGetIvanRank());
        assertEquals(1, activity.LibGetJohnCurrentWeapon());
        // The expected string is thirty zeros joined by single spaces: 59 characters, "0 0 … 0".
        assertEquals(String.join(" ", Collections.nCopies(30, "0")),
                activity.LibGetSurvivalScoresString());
    }

    @Test
    public void pauseSavesTheGameAndTheNextLaunchRestoresIt() {
        ActivityController<VictoryDay> first = Robolectric.buildActivity(VictoryDay.class).setup();
        VictoryDay activity = first.get();
        activity.LibSetPlaySound(false);
        activity.LibSetCalibX(2.5f);
        activity.LibSetIvanRpg(7);
        activity.LibSetNumVictoriesJohn(3);
        activity.LibSetSurvivalScoresString("9 8 7");

        // The checks come before stop and destroy, so pause alone must have written the values.
        first.pause();
        // getPreferences names its file after the activity class, so any VictoryDay instance reads
        // the same file.
        SharedPreferences prefs = activity.getPreferences(Activity.MODE_PRIVATE);
        assertFalse(prefs.getBoolean("PlaySound", true));
        assertEquals(7, prefs.getInt("IvanRpg", 0));
        first.stop().destroy();

        // A second activity within the same test sees what the first one wrote, because the
        // preferences live until the test ends.
        VictoryDay next = Robolectric.buildActivity(VictoryDay.class).setup().get();
        assertFalse(next.LibGetPlaySound());
        assertEquals(2.5f, next.LibGetCalibX(), 0f);
        assertEquals(7, next.LibGetIvanRpg());
        assertEquals(3, next.LibGetNumVictoriesJohn());
        assertEquals("9 8 7", next.LibGetSurvivalScoresString());
    }

    @Test
    public void destroySavesThenClosesTheLibrary() {
        ActivityController<VictoryDay> controller = Robolectric.buildActivity(VictoryDay.class).setup();
        VictoryDay activity = controller.get();
        activity.LibSetDifficulty(3);

        // Robolectric's destroy runs only onDestroy here, without pause or stop. The saved
        // difficulty therefore proves that destroy saves on its own. The library still answers
        // afterwards, with cleared values.
        controller.destroy();

        assertEquals(3, activity.getPreferences(Activity.MODE_PRIVATE).getInt("Difficulty", 0));
        // Closing the library cleared its state.
        assertEquals(0, activity.LibGetDifficulty());
    }

    @Test
    public void menuAndSearchKeysAreSwallowed() {
        VictoryDay activity = Robolectric.setupActivity(VictoryDay.class);

        // Returning true marks Menu and Search as consumed, so the system never acts on them. An
        // ordinary key such as A yields false and is left to default handling.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_SEARCH,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH)));
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }

    @Test
    public void screenStateFollowsTheBroadcasts() {
        VictoryDay activity = Robolectric.setupActivity(VictoryDay.class);

        // sendBroadcast only queues delivery on the main looper, and idling it runs the receiver
        // before the check. IsScreenOn is static, so it is read from the class. Going off, then
        // on, makes each assertion a real change.
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(VictoryDay.IsScreenOn);
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(VictoryDay.IsScreenOn);
    }

    @Test
    public void packagedResourcesHaveTheIdsOfR() {
        Resources resources = Robolectric.setupActivity(VictoryDay.class).getResources();
        String pkg = "com.garrizo.victoryday";

        // Each R constant must equal the id that the packaged resources resolve by name. The ids
        // in VictoryDaySounds are only right if R and the packaged resources agree.
        assertEquals(R.drawable.icon, resources.getIdentifier("icon", "drawable", pkg));
        assertEquals(R.layout.main, resources.getIdentifier("main", "layout", pkg));
        assertEquals(R.raw.menu, resources.getIdentifier("menu", "raw", pkg));
        assertEquals(R.raw.snd_zombie_2, resources.getIdentifier("snd_zombie_2", "raw", pkg));
        assertEquals(R.string.app_name, resources.getIdentifier("app_name", "string", pkg));
    }
}
