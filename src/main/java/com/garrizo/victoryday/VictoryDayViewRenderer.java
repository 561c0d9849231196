/*
 * Init must run first: it casts the context to the VictoryDay activity, loads the effects and
 * registers for the accelerometer, whose events need the activity it stored. After that, the GL
 * thread calls the surface callbacks and then onDrawFrame. Each frame renders, drains the game's
 * queued effects and compares the requested track against mMusic, which persists between frames.
 */
package com.garrizo.victoryday;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Drives the native game from the GL thread: hands it touches, the surface size and frames, and
 * plays the effects and music it asks for. Also passes the accelerometer to the activity.
 */
public class VictoryDayViewRenderer implements GLSurfaceView.Renderer, SensorEventListener {
    /**
     * Package-visible, and the tests reach the SoundPool and MediaPlayer inside it through this
     * field.
     */
    SoundPoolManager mSoundManager = new SoundPoolManager();
    private VictoryDay mActivity;
    // The track now playing, 1-based; 0 when the game wants none.
    private int mMusic = 0;

    public void Init(Context context) {
        mActivity = (VictoryDay) context;
        mSoundManager.initVictoryDaySounds(context);
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);
    }

    public void processTouchEvent(MotionEvent event) {
        LibTouch(event.getAction(), event.getX(), event.getY());
    }

    public void pauseMusic() {
        mSoundManager.pauseMusic();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        mSoundManager.restoreMusic();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        LibResize(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        LibRender();
        // LibGetNextSound is called once per queued effect, plus one final call that returns -1.
        // All effects asked for since the last frame therefore play in this frame.
        for (int sound = LibGetNextSound(); sound >= 0; sound = LibGetNextSound()) {
            mSoundManager.playSound(sound);
        }
        int music = LibGetMusic();
        // Only a change reaches the player, so a track keeps playing rather than restarting every
        // frame. For example, returns of 1, 1, 0 start the menu, do nothing, then stop it. A first
        // return of 0 does nothing, since mMusic starts at 0.
        if (music != mMusic) {
            mMusic = music;
            if (music > 0) {
                mSoundManager.playMusic(music);
            } else {
                mSoundManager.stopMusic();
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Without a Handler, registerListener delivers on the main thread, not the GL thread. The
        // three values are the x, y and z acceleration.
        mActivity.LibSetAccel(event.values[0], event.values[1], event.values[2]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public native void LibResize(int width, int height);
    public native void LibRender();
    public native void LibTouch(int action, float x, float y);
    // The index in VictoryDaySounds.SOUND_FILES of the next effect to play, or -1 when none is left.
    public native int LibGetNextSound();
    // The track the game wants, 1-based in VictoryDaySounds.MUSIC_FILES; 0 for none.
    public native int LibGetMusic();
}
