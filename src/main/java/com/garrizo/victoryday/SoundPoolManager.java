/*
 * Plays short effects through a SoundPool and looping music through a MediaPlayer. initSounds or
 * initVictoryDaySounds must run first, since they create the pool, the sample map and the audio
 * manager. mMusicIndex remembers the current track, so pauseMusic can free the player while
 * restoreMusic restarts it.
 */
package com.garrizo.victoryday;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundPoolManager {
    private SoundPool mSoundPool;
    private HashMap<Integer, Integer> mSoundPoolMap;
    private AudioManager mAudioManager;
    private MediaPlayer mMediaPlayer = null;
    private Context mContext;
    private int mMusicIndex = 0;

    public void initSounds(Context theContext) {
        mContext = theContext;
        mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        mSoundPoolMap = new HashMap<Integer, Integer>();
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    public void initVictoryDaySounds(Context theContext) {
        initSounds(theContext);
        for (int i = 0; i < VictoryDaySounds.SOUND_FILES.length; i++) {
            // Each SOUND_FILES position becomes its playSound index, so index 3 plays
            // SOUND_FILES[3].
            addSound(i, VictoryDaySounds.SOUND_FILES[i]);
        }
    }

    public void addSound(int index, int soundID) {
        mSoundPoolMap.put(index, mSoundPool.load(mContext, soundID, 1));
    }

    public void playSound(int index) {
        int streamVolume = mAudioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        // Unboxing the map lookup throws NullPointerException for an index never added.
        mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume,
                1, 0, 1f);
    }

    public void playLoopedSound(int index) {
        int streamVolume = mAudioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        // Loop count -1 repeats until the stream is stopped.
        mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume,
                1, -1, 1f);
    }

    // Music indices are 1-based; 0 means no music is selected.
    public void playMusic(int index) {
        pauseMusic();
        mMediaPlayer = MediaPlayer.create(mContext, VictoryDaySounds.MUSIC_FILES[index - 1]);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
        // Index 2 played MUSIC_FILES[1]; storing it lets restoreMusic replay that track.
        mMusicIndex = index;
    }

    public void stopMusic() {
        pauseMusic();
        mMusicIndex = 0;
    }

    /**
     * Leaves mMusicIndex set, unlike stopMusic, so restoreMusic restarts the track from its
     * beginning.
     */
    public void pauseMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public void restoreMusic() {
        if (mMusicIndex > 0) {
            playMusic(mMusicIndex);
        }
    }
}
