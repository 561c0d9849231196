/*
 * Checks the renderer against Robolectric's SoundPool, MediaPlayer, GLSurfaceView and
 * SensorManager shadows. Setup registers media for every track and adds an accelerometer before
 * the activity is built. It then plays the GL thread's part by calling onSurfaceCreated and
 * onSurfaceChanged by hand. Each test then calls onDrawFrame and inspects the pool and player
 * inside mSoundManager by reflection.
 */
package com.garrizo.victoryday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowGLSurfaceView;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The test plays the GL thread's part for the surface and frame callbacks. */
@RunWith(RobolectricTestRunner.class)
public class VictoryDayViewRendererTest {
    private SensorManager sensorManager;
    private ActivityController<VictoryDay> controller;
    private VictoryDay activity;
    private VictoryDayViewRenderer renderer;

    @Before
    public void launch() {
        // ShadowMediaPlayer rejects a data source it has no info for. The key must be the
        // android.resource URI with the raw id, here 1000 ms long with no preparation delay.
        for (int track : VictoryDaySounds.MUSIC_FILES) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.garrizo.victoryday/" + track),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        sensorManager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        // Must come before setup(), because Init asks for the default accelerometer, and without
        // this sensor the renderer would not become a listener.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        controller = Robolectric.buildActivity(VictoryDay.class).setup();
        activity = controller.get();
        renderer = activity.MainView.renderer;
        // Null GL arguments are enough because these callbacks never read them.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 480, 320);
    }

    /** Robolectric's GLSurfaceView ignores onPause and onResume; this one records them. */
    @Implements(GLSurfaceView.class)
    public static class ShadowPausingGLSurfaceView extends ShadowGLSurfaceView {
        boolean paused;

        @Implementation
        protected void onPause() {
            paused = true;
        }

        @Implementation
        protected void onResume() {
            paused = false;
        }
    }

    private MediaPlayer music() {
        // Reads the private field by name, so renaming it breaks these tests at run time, not at
        // compile time. Null means no player exists.
        return ReflectionHelpers.getField(renderer.mSoundManager, "mMediaPlayer");
    }

    @Test
    public void touchReachesTheGameAndPlaysTheEffectItAsksFor() throws InterruptedException {
        // The first queued task blocks the GL thread until this synchronized block exits. Any
        // touch work that onTouchEvent queues therefore runs only after the event was changed to
        // ACTION_UP. The test passes only if the view read the action and the coordinates before
        // returning.
        Object glThreadBusy = new Object();
        synchronized (glThreadBusy) {
            activity.MainView.queueEvent(() -> { synchronized (glThreadBusy) {} });
            // The arguments are down time 0, event time 0, ACTION_DOWN, x 10, y 20 and meta state
            // 0.
            MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0);
            activity.MainView.onTouchEvent(event);
            // The framework reuses the event once the handler has returned.
            event.setAction(MotionEvent.ACTION_UP);
        }
        // GL-thread events run in order, so once this later task runs, the touch has reached the
        // game.
        CountDownLatch handled = new CountDownLatch(1);
        activity.MainView.queueEvent(handled::countDown);
        assertTrue(handled.await(5, TimeUnit.SECONDS));

        // This frame's drain must hand the effect the game asked for on this touch, snd_fire, to
        // the pool.
        renderer.onDrawFrame(null);

        SoundPool pool = ReflectionHelpers.getField(renderer.mSoundManager, "mSoundPool");
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.snd_fire));
    }

    @Test
    @Config(shadows = ShadowPausingGLSurfaceView.class)
    public void menuMusicAndRenderingFollowTheGameAndTheActivity() {
        // On the first frame the game asks for track 1, the menu, which mMusic 0 turns into a new
        // player.
        renderer.onDrawFrame(null);
        assertTrue(music().isPlaying());
        assertEquals(R.raw.menu, shadowOf(music()).getSourceResId());

        activity.LibSetPlayMusic(false);
        renderer.onDrawFrame(null);
        // With music off the game requests 0, and the frame's stopMusic leaves no player at all.
        assertNull(music());

        activity.LibSetPlayMusic(true);
        // This frame starts the menu again, so pause has a player to stop.
        renderer.onDrawFrame(null);
        controller.pause();
        // Pausing the activity both stops the music and pauses the GL view.
        assertNull(music());
        ShadowPausingGLSurfaceView view = Shadow.extract(activity.MainView);
        assertTrue(view.paused);

        controller.resume();
        assertFalse(view.paused);
        // Stands in for the GL thread recreating the surface after resume, and only this restores
        // the track.
        renderer.onSurfaceCreated(null, null);
        assertTrue(music().isPlaying());
    }

    @Test
    public void accelerometerReachesTheGame() {
        // Proves that Init registered the renderer for the added sensor.
        assertTrue(shadowOf(sensorManager).hasListener(renderer));

        // Nothing is asserted: the x, y and z values only have to reach the activity's LibSetAccel
        // without throwing.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {0.5f, -9.8f, 1f}).build());
    }
}
