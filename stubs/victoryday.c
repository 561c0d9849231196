/*
 * Stand-in for the native game library "victoryday" (the engine, renderer and game state), which
 * is not rebuilt here. It has only the Lib* functions that the Java code calls: it keeps every
 * value it is given and hands it back, keeps the surface size and the touches, asks for the fire
 * effect on each touch down while sound is on, and for the menu track while music is on.
 * LibOpen and LibClose clear the whole game state.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define ACTION_DOWN 0
#define SOUND_FIRE 21 /* snd_fire in VictoryDaySounds.SOUND_FILES */
#define MUSIC_MENU 1  /* menu in VictoryDaySounds.MUSIC_FILES */
#define MAX_SOUNDS 64

typedef struct {
    jfloat health, max_health, experience;
    jint rank, current_weapon, grenade, pistol, carabine, submachine1, submachine2, machine,
        flamethrower, rpg;
    jint num_victories, num_stages_won, num_stages, num_total_killed;
} Character;

static struct {
    jboolean paused, play_sound, play_music;
    jfloat calib_x, calib_y, calib_z, record_survival, accel[3], touch_x, touch_y;
    jint difficulty, current_character, num_total_killed_nazis, width, height, frames, touch_action;
    Character john, ivan;
    char *apk_file, *path, *survival_scores;
    jint sounds[MAX_SOUNDS], num_sounds;
} game;

static char *copy_string(JNIEnv *env, jstring str) {
    const char *chars = (*env)->GetStringUTFChars(env, str, NULL);
    char *copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, str, chars);
    return copy;
}

static void clear_game(void) {
    free(game.apk_file);
    free(game.path);
    free(game.survival_scores);
    memset(&game, 0, sizeof(game));
}

#define ACTIVITY(name) JNICALL Java_com_garrizo_victoryday_VictoryDay_##name
#define RENDERER(name) JNICALL Java_com_garrizo_victoryday_VictoryDayViewRenderer_##name

#define GET_SET(type, name, value) \
    JNIEXPORT type ACTIVITY(LibGet##name)(JNIEnv *env, jobject self) { return value; } \
    JNIEXPORT void ACTIVITY(LibSet##name)(JNIEnv *env, jobject self, type v) { value = v; }

/* Ivan's int setters return an int: the value now held. */
#define GET_SET_IVAN(name, value) \
    JNIEXPORT jint ACTIVITY(LibGetIvan##name)(JNIEnv *env, jobject self) { return value; } \
    JNIEXPORT jint ACTIVITY(LibSetIvan##name)(JNIEnv *env, jobject self, jint v) { return value = v; }

#define GET_SET_CHARACTER(name, who) \
    GET_SET(jfloat, name##Health, game.who.health) \
    GET_SET(jfloat, name##MaxHealth, game.who.max_health) \
    GET_SET(jfloat, name##Experience, game.who.experience) \
    GET_SET(jint, NumVictories##name, game.who.num_victories) \
    GET_SET(jint, NumStagesWon##name, game.who.num_stages_won) \
    GET_SET(jint, NumStages##name, game.who.num_stages) \
    GET_SET(jint, NumTotalKilled##name, game.who.num_total_killed)

#define GET_SET_WEAPONS(SETTER, who) \
    SETTER(Rank, game.who.rank) \
    SETTER(CurrentWeapon, game.who.current_weapon) \
    SETTER(Grenade, game.who.grenade) \
    SETTER(Pistol, game.who.pistol) \
    SETTER(Carabine, game.who.carabine) \
    SETTER(Submachine1, game.who.submachine1) \
    SETTER(Submachine2, game.who.submachine2) \
    SETTER(Machine, game.who.machine) \
    SETTER(Flamethrower, game.who.flamethrower) \
    SETTER(Rpg, game.who.rpg)

#define GET_SET_JOHN(name, value) GET_SET(jint, John##name, value)

GET_SET(jboolean, PlaySound, game.play_sound)
GET_SET(jboolean, PlayMusic, game.play_music)
GET_SET(jfloat, CalibX, game.calib_x)
GET_SET(jfloat, CalibY, game.calib_y)
GET_SET(jfloat, CalibZ, game.calib_z)
GET_SET(jfloat, RecordSurvival, game.record_survival)
GET_SET(jint, Difficulty, game.difficulty)
GET_SET(jint, CurrentCharacter, game.current_character)
GET_SET(jint, NumTotalKilledNazis, game.num_total_killed_nazis)
GET_SET_CHARACTER(John, john)
GET_SET_CHARACTER(Ivan, ivan)
GET_SET_WEAPONS(GET_SET_JOHN, john)
GET_SET_WEAPONS(GET_SET_IVAN, ivan)

JNIEXPORT jstring ACTIVITY(LibGetSurvivalScoresString)(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, game.survival_scores ? game.survival_scores : "");
}

JNIEXPORT void ACTIVITY(LibSetSurvivalScoresString)(JNIEnv *env, jobject self, jstring str) {
    free(game.survival_scores);
    game.survival_scores = copy_string(env, str);
}

JNIEXPORT void ACTIVITY(LibSetApkFile)(JNIEnv *env, jobject self, jstring filename) {
    free(game.apk_file);
    game.apk_file = copy_string(env, filename);
}

JNIEXPORT void ACTIVITY(LibSetPath)(JNIEnv *env, jobject self, jstring path) {
    free(game.path);
    game.path = copy_string(env, path);
}

JNIEXPORT void ACTIVITY(LibOpen)(JNIEnv *env, jobject self) { clear_game(); }
JNIEXPORT void ACTIVITY(LibClose)(JNIEnv *env, jobject self) { clear_game(); }
JNIEXPORT void ACTIVITY(LibSetPause)(JNIEnv *env, jobject self) { game.paused = JNI_TRUE; }

JNIEXPORT void ACTIVITY(LibSetAccel)(JNIEnv *env, jobject self, jfloat ax, jfloat ay, jfloat az) {
    game.accel[0] = ax;
    game.accel[1] = ay;
    game.accel[2] = az;
}

JNIEXPORT void RENDERER(LibResize)(JNIEnv *env, jobject self, jint width, jint height) {
    game.width = width;
    game.height = height;
}

JNIEXPORT void RENDERER(LibRender)(JNIEnv *env, jobject self) { game.frames++; }

JNIEXPORT void RENDERER(LibTouch)(JNIEnv *env, jobject self, jint action, jfloat x, jfloat y) {
    game.touch_action = action;
    game.touch_x = x;
    game.touch_y = y;
    if (action == ACTION_DOWN && game.play_sound && game.num_sounds < MAX_SOUNDS)
        game.sounds[game.num_sounds++] = SOUND_FIRE;
}

JNIEXPORT jint RENDERER(LibGetNextSound)(JNIEnv *env, jobject self) {
    if (game.num_sounds == 0)
        return -1;
    jint sound = game.sounds[0];
    memmove(game.sounds, game.sounds + 1, --game.num_sounds * sizeof(jint));
    return sound;
}

JNIEXPORT jint RENDERER(LibGetMusic)(JNIEnv *env, jobject self) {
    return game.play_music ? MUSIC_MENU : 0;
}
