/*
 * Maps the native game's sound and track numbers to raw resource ids, where the position in each
 * array is the number itself. Reordering, inserting or removing an entry silently changes which
 * file every existing number plays. The order is the one the library was built against, not one
 * this class checks.
 */
package com.garrizo.victoryday;

/**
 * The raw resources that SoundPoolManager plays. The library asks for an effect by its index in
 * SOUND_FILES and for a track by its 1-based position in MUSIC_FILES.
 */
public class VictoryDaySounds {
    /**
     * There are 47 entries, so 0 to 46 are valid, from snd_blaster at 0 to snd_zombie_2 at 46. The
     * names sort as text, so snd_dying_10 sits at 6 and snd_dying_2 at 7; snd_fire is 21.
     */
    public static final int[] SOUND_FILES = {
            R.raw.snd_blaster,
            R.raw.snd_bonus,
            R.raw.snd_dog_barking,
            R.raw.snd_dog_dying_1,
            R.raw.snd_dog_dying_2,
            R.raw.snd_dying_1,
            R.raw.snd_dying_10,
            R.raw.snd_dying_2,
            R.raw.snd_dying_3,
            R.raw.snd_dying_4,
            R.raw.snd_dying_5,
            R.raw.snd_dying_6,
            R.raw.snd_dying_7,
            R.raw.snd_dying_8,
            R.raw.snd_dying_9,
            R.raw.snd_ending,
            R.raw.snd_ending_hifi,
            R.raw.snd_ending_new,
            R.raw.snd_ending_old,
            R.raw.snd_explosion_1,
            R.raw.snd_explosion_2,
            R.raw.snd_fire,
            R.raw.snd_flamethrower,
            R.raw.snd_hit_1,
            R.raw.snd_hit_2,
            R.raw.snd_hit_3,
            R.raw.snd_hit_metal_1,
            R.raw.snd_hit_metal_2,
            R.raw.snd_hit_metal_3,
            R.raw.snd_hurt_1,
            R.raw.snd_hurt_2,
            R.raw.snd_hurt_3,
            R.raw.snd_hurt_4,
            R.raw.snd_hurt_5,
            R.raw.snd_hurt_6,
            R.raw.snd_hurt_7,
            R.raw.snd_loading,
            R.raw.snd_rpg,
            R.raw.snd_shoot_machine,
            R.raw.snd_shoot_machine_old,
            R.raw.snd_shoot_pistol,
            R.raw.snd_shoot_rifle,
            R.raw.snd_shoot_submachine_1,
            R.raw.snd_shoot_submachine_2,
            R.raw.snd_tank_explosion,
            R.raw.snd_zombie_1,
            R.raw.snd_zombie_2
    };

    /**
     * A track number n plays index n - 1: 1 is menu, 2 to 6 are ivan_1 to ivan_5, and 7 to 9 are
     * john_1 to john_3. No entry stands for 0, which the renderer treats as stop.
     */
    public static final int[] MUSIC_FILES = {
            R.raw.menu,
            R.raw.ivan_1,
            R.raw.ivan_2,
            R.raw.ivan_3,
            R.raw.ivan_4,
            R.raw.ivan_5,
            R.raw.john_1,
            R.raw.john_2,
            R.raw.john_3
    };
}
