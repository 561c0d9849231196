/*
 * Runs a game activity whose state lives in a native library, loaded once, and whose view draws
 * through a GLSurfaceView renderer. The activity saves that state to SharedPreferences and loads
 * it back. onCreate builds the view, opens the library and gives it the APK path, then loads saved
 * values into native code through readRecord. onPause and onDestroy read every value back out
 * through the native getters and store it with writeRecord. onResume loads the stored values again
 * before the GL view restarts. Touch events are copied and queued to the render thread, and a
 * broadcast receiver keeps a static flag in line with the screen's on or off state.
 */
package com.garrizo.victoryday;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.mobile.co.PAM;

/**
 * Declares the native methods in the second half of the class; they are bound to the library
 * loaded in the static block below.
 */
public class VictoryDay extends Activity { 
	static {
		// This sits in a static initializer, so the library is loaded when the class initializes,
		// before any native method can be called; if the library is missing, class initialization
		// fails with UnsatisfiedLinkError.
		System.loadLibrary("victoryday"); 
	}
	
	/**
	 * Starts true and changes only in ScreenReceiver.onReceive; because it is static, every
	 * instance of the activity shares the one value.
	 */
	static public boolean IsScreenOn = true;
	
	// Game view backed by the native renderer
	class VictoryDayView extends GLSurfaceView{
		/**
		 * Created when the field initializes, before the constructor body runs, so Init and
		 * setRenderer below always see a non-null renderer.
		 */
		VictoryDayViewRenderer renderer = new VictoryDayViewRenderer();

		VictoryDayView(Context context) {
			super(context);

			// Init runs before setRenderer, and setRenderer starts the GL render thread that calls
			// into the renderer.
			renderer.Init(context);

			// GLSurfaceView allows setRenderer only once per view, which is why it is called in
			// the constructor.
			setRenderer(renderer);
		}

		@Override
		public boolean onTouchEvent(final MotionEvent event) {
			// The framework reuses the event once this returns, so the render thread gets a copy.
			final MotionEvent copy = MotionEvent.obtain(event);
			// queueEvent runs the Runnable on the GL thread, so processTouchEvent runs on the same
			// thread as the rendering calls and not on the UI thread.
			queueEvent(new Runnable() {
				// This method will be called on the rendering
				// thread:
				public void run() {
					renderer.processTouchEvent(copy);
					// Returns the copy to the MotionEvent pool once the renderer has used it; the
					// original event is never recycled here.
					copy.recycle();
				}
			});

			// Every event is consumed, so the view keeps getting the later move and up events of
			// each gesture.
			return true;
		}


		/**
		 * All values are read from native code into locals first and written afterwards; each key
		 * written here must match the key readRecord reads, or the value falls back to its default
		 * on the next load.
		 */
		protected void writeRecord() 
		{

	   		final boolean play_sound = LibGetPlaySound();
	   		final boolean play_music = LibGetPlayMusic();
			final float calibrate_x = LibGetCalibX();
			final float calibrate_y = LibGetCalibY();
			final float calibrate_z = LibGetCalibZ();
			final int difficulty = LibGetDifficulty();
			final int char_idx = LibGetCurrentCharacter();
			final float record_survival = LibGetRecordSurvival();

			final int num_victories_john = LibGetNumVictoriesJohn();
			final int num_stages_won_john = LibGetNumStagesWonJohn();		
			final int num_stages_john = LibGetNumStagesJohn();
			final int num_total_killed_john = LibGetNumTotalKilledJohn();

			final int num_victories_ivan = LibGetNumVictoriesIvan();
			final int num_stages_won_ivan = LibGetNumStagesWonIvan();		
			final int num_stages_ivan = LibGetNumStagesIvan();
			final int num_total_killed_ivan = LibGetNumTotalKilledIvan();

			final int num_total_killed_nazis = LibGetNumTotalKilledNazis();
			
			final float john_health = LibGetJohnHealth(); 
			final float john_max_health = LibGetJohnMaxHealth(); 
			final float john_experience = LibGetJohnExperience(); 
			final int john_rank = LibGetJohnRank();
			final int john_current_weapon = LibGetJohnCurrentWeapon();		
			final int john_grenade = LibGetJohnGrenade();
			final int john_pistol = LibGetJohnPistol();
			final int john_carabine = LibGetJohnCarabine();
			final int john_submachine1 = LibGetJohnSubmachine1();		
			final int john_submachine2 = LibGetJohnSubmachine2();
			final int john_machine = LibGetJohnMachine();
			final int john_flamethrower = LibGetJohnFlamethrower();
			final int john_rpg = LibGetJohnRpg();
			
			final float ivan_health = LibGetIvanHealth(); 
			final float ivan_max_health = LibGetIvanMaxHealth(); 
			final float ivan_experience = LibGetIvanExperience(); 
			final int ivan_rank = LibGetIvanRank();
			final int ivan_current_weapon = LibGetIvanCurrentWeapon();		
			final int ivan_grenade = LibGetIvanGrenade();
			final int ivan_pistol = LibGetIvanPistol();
			final int ivan_carabine = LibGetIvanCarabine();
			final int ivan_submachine1 = LibGetIvanSubmachine1();		
			final int ivan_submachine2 = LibGetIvanSubmachine2();
			final int ivan_machine = LibGetIvanMachine();
			final int ivan_flamethrower = LibGetIvanFlamethrower();
			final int ivan_rpg = LibGetIvanRpg();
		
		   	// getPreferences gives a file private to this activity class; readRecord opens the
		   	// same file with the same call, and that is how the two methods share data.
		   	SharedPreferences prefs = getPreferences(Activity.MODE_PRIVATE);  
    		SharedPreferences.Editor prefsEditor = prefs.edit();
    		// Each commit writes the editor's pending changes to storage synchronously before the
    		// next put, so the save runs on the calling thread (the UI thread from onPause and
    		// onDestroy).
    		prefsEditor.putFloat("CalibrateXX", calibrate_x).commit();		
    		prefsEditor.putFloat("CalibrateYY", calibrate_y).commit();		
    		prefsEditor.putFloat("CalibrateZZ", calibrate_z).commit();		
    		prefsEditor.putFloat("RecordSurvival", record_survival).commit();		
    		prefsEditor.putBoolean("PlaySound", play_sound).commit();
    		prefsEditor.putBoolean("PlayMusic", play_music).commit();
    		prefsEditor.putInt("CurrentChar", char_idx).commit();		
    		prefsEditor.putInt("Difficulty", difficulty).commit();		

    		
    		prefsEditor.putInt("NumVictoriesJohn", num_victories_john).commit();		
    		prefsEditor.putInt("NumStagesWonJohn", num_stages_won_john).commit();		
    		prefsEditor.putInt("NumStagesJohn", num_stages_john).commit();		
    		prefsEditor.putInt("NumTotalKilledJohn", num_total_killed_john).commit();		

    		prefsEditor.putInt("NumVictoriesIvan", num_victories_ivan).commit();		
    		prefsEditor.putInt("NumStagesWonIvan", num_stages_won_ivan).commit();		
    		prefsEditor.putInt("NumStagesIvan", num_stages_ivan).commit();		
    		prefsEditor.putInt("NumTotalKilledIvan", num_total_killed_ivan).commit();		
    		
    		prefsEditor.putInt("NumTotalKilledNazis", num_total_killed_nazis).commit();		

    		prefsEditor.putFloat("JohnHealth", john_health).commit();		
    		prefsEditor.putFloat("JohnMaxHealth", john_max_health).commit();		
    		prefsEditor.putFloat("JohnExperience", john_experience).commit();		
    		prefsEditor.putInt("JohnRank", john_rank).commit();		
    		prefsEditor.putInt("JohnCurrentWeapon", john_current_weapon).commit();		
    		prefsEditor.putInt("JohnGrenade", john_grenade).commit();		
    		prefsEditor.putInt("JohnPistol", john_pistol).commit();		
    		prefsEditor.putInt("JohnCarabine", john_carabine).commit();		
    		prefsEditor.putInt("JohnSubmachine1", john_submachine1).commit();		
    		prefsEditor.putInt("JohnSubmachine2", john_submachine2).commit();		
    		prefsEditor.putInt("JohnMachine", john_machine).commit();		
    		prefsEditor.putInt("JohnFlamethrower", john_flamethrower).commit();	
    		prefsEditor.putInt("JohnRpg", john_rpg).commit();	
    		
    		prefsEditor.putFloat("IvanHealth", ivan_health).commit();		
    		prefsEditor.putFloat("IvanMaxHealth", ivan_max_health).commit();		
    		prefsEditor.putFloat("IvanExperience", ivan_experience).commit();		
    		prefsEditor.putInt("IvanRank", ivan_rank).commit();		
    		prefsEditor.putInt("IvanCurrentWeapon", ivan_current_weapon).commit();		
    		prefsEditor.putInt("IvanGrenade", ivan_grenade).commit();		
    		prefsEditor.putInt("IvanPistol", ivan_pistol).commit();		
    		prefsEditor.putInt("IvanCarabine", ivan_carabine).commit();		
    		prefsEditor.putInt("IvanSubmachine1", ivan_submachine1).commit();		
    		prefsEditor.putInt("IvanSubmachine2", ivan_submachine2).commit();		
    		prefsEditor.putInt("IvanMachine", ivan_machine).commit();		
    		prefsEditor.putInt("IvanFlamethrower", ivan_flamethrower).commit();	
    		prefsEditor.putInt("IvanRpg", ivan_rpg).commit();		
    		
    		// The survival scores travel as one string produced by native code, stored unchanged
    		// under "SurvivalScores".
    		String state_string = LibGetSurvivalScoresString();
    		prefsEditor.putString("SurvivalScores", state_string).commit();
		}

		/**
		 * Pushes saved values into native code, using fixed defaults for keys not yet stored, such
		 * as on a first launch: sound and music on, calibration (0, -50, 0), difficulty 1, stage
		 * counts 1, health and max health 100, rank 1, current weapon 1, and every ammo, kill and
		 * victory count 0.
		 */
		protected void readRecord() 
		{
		   	// restore preferences
		   	SharedPreferences prefs = getPreferences(Activity.MODE_PRIVATE);  

			final boolean play_sound = prefs.getBoolean("PlaySound", true);
			final boolean play_music = prefs.getBoolean("PlayMusic", true);

			final float calibrate_x = prefs.getFloat("CalibrateXX", 0.0f);
			// Y calibration defaults to -50, unlike X and Z, which default to 0.
			final float calibrate_y = prefs.getFloat("CalibrateYY", -50.0f);
			final float calibrate_z = prefs.getFloat("CalibrateZZ", 0.0f);
			final float record_survival = prefs.getFloat("RecordSurvival", 0.0f);
			final int difficulty = prefs.getInt("Difficulty", 1);
			final int char_idx = prefs.getInt("CurrentChar", 0);

			final int num_victories_ivan = prefs.getInt("NumVictoriesIvan", 0);
			final int num_stages_won_ivan = prefs.getInt("NumStagesWonIvan", 0);		
			// Stage counts default to 1, while victories, stages won and kills default to 0.
			final int num_stages_ivan = prefs.getInt("NumStagesIvan", 1);
			final int num_total_killed_ivan = prefs.getInt("NumTotalKilledIvan", 0);
			
			final int num_victories_john = prefs.getInt("NumVictoriesJohn", 0);
			final int num_stages_won_john = prefs.getInt("NumStagesWonJohn", 0);		
			final int num_stages_john = prefs.getInt("NumStagesJohn", 1);
			final int num_total_killed_john = prefs.getInt("NumTotalKilledJohn", 0);

			final int num_total_killed_nazis = prefs.getInt("NumTotalKilledNazis", 0);

			final float ivan_health = prefs.getFloat("IvanHealth", 100.0f); 
			final float ivan_max_health = prefs.getFloat("IvanMaxHealth", 100.0f); 
			final float ivan_experience = prefs.getFloat("IvanExperience", 0); 
			final int ivan_rank = prefs.getInt("IvanRank", 1);
			// Current weapon defaults to 1, while every per-weapon count below defaults to 0.
			final int ivan_current_weapon = prefs.getInt("IvanCurrentWeapon", 1);		
			final int ivan_grenade = prefs.getInt("IvanGrenade", 0);
			final int ivan_pistol = prefs.getInt("IvanPistol", 0);
			final int ivan_carabine = prefs.getInt("IvanCarabine", 0);
			final int ivan_submachine1 = prefs.getInt("IvanSubmachine1", 0);		
			final int ivan_submachine2 = prefs.getInt("IvanSubmachine2", 0);
			final int ivan_machine = prefs.getInt("IvanMachine", 0);
			final int ivan_flamethrower = prefs.getInt("IvanFlamethrower", 0);
			final int ivan_rpg = prefs.getInt("IvanRpg", 0);
		
			final float john_health = prefs.getFloat("JohnHealth", 100.0f); 
			final float john_max_health = prefs.getFloat("JohnMaxHealth", 100.0f); 
			final float john_experience = prefs.getFloat("JohnExperience", 0); 
			final int john_rank = prefs.getInt("JohnRank", 1);
			final int john_current_weapon = prefs.getInt("JohnCurrentWeapon", 1);		
			final int john_grenade = prefs.getInt("JohnGrenade", 0);
			final int john_pistol = prefs.getInt("JohnPistol", 0);
			final int john_carabine = prefs.getInt("JohnCarabine", 0);
			final int john_submachine1 = prefs.getInt("JohnSubmachine1", 0);		
			final int john_submachine2 = prefs.getInt("JohnSubmachine2", 0);
			final int john_machine = prefs.getInt("JohnMachine", 0);
			final int john_flamethrower = prefs.getInt("JohnFlamethrower", 0);
			final int john_rpg = prefs.getInt("JohnRpg", 0);
						
			// Character and difficulty are set first; for each character, the current weapon is
			// set only after that character's ammo counts.
			LibSetCurrentCharacter(char_idx);
			LibSetDifficulty(difficulty);
			
			LibSetRecordSurvival(record_survival);
			
			LibSetIvanHealth(ivan_health); 
			LibSetIvanMaxHealth(ivan_max_health); 
			LibSetIvanExperience(ivan_experience); 
			LibSetIvanRank(ivan_rank);
			LibSetIvanGrenade(ivan_grenade);
			LibSetIvanPistol(ivan_pistol);
			LibSetIvanCarabine(ivan_carabine);
			LibSetIvanSubmachine1(ivan_submachine1);		
			LibSetIvanSubmachine2(ivan_submachine2);
			LibSetIvanMachine(ivan_machine);
			LibSetIvanFlamethrower(ivan_flamethrower);
			LibSetIvanRpg(ivan_rpg);
			LibSetIvanCurrentWeapon(ivan_current_weapon);
			
			LibSetJohnHealth(john_health); 
			LibSetJohnMaxHealth(john_max_health); 
			LibSetJohnExperience(john_experience); 
			LibSetJohnRank(john_rank);
			LibSetJohnGrenade(john_grenade);
			LibSetJohnPistol(john_pistol);
			LibSetJohnCarabine(john_carabine);
			LibSetJohnSubmachine1(john_submachine1);		
			LibSetJohnSubmachine2(john_submachine2);
			LibSetJohnMachine(john_machine);
			LibSetJohnFlamethrower(john_flamethrower);
			LibSetJohnRpg(john_rpg);
			LibSetJohnCurrentWeapon(john_current_weapon);
			
			LibSetNumTotalKilledNazis(num_total_killed_nazis);
			
			LibSetNumTotalKilledIvan(num_total_killed_ivan);
			LibSetNumVictoriesIvan(num_victories_ivan);
			LibSetNumStagesWonIvan(num_stages_won_ivan);
			LibSetNumStagesIvan(num_stages_ivan);
		
			LibSetNumTotalKilledJohn(num_total_killed_john);
			LibSetNumVictoriesJohn(num_victories_john);
			LibSetNumStagesWonJohn(num_stages_won_john);
			LibSetNumStagesJohn(num_stages_john);
			
			LibSetCalibX(calibrate_x);
			LibSetCalibY(calibrate_y);
			LibSetCalibZ(calibrate_z);
			
			LibSetPlaySound(play_sound);
			LibSetPlayMusic(play_music);

    		// This default string of space-separated zeros is passed to LibSetSurvivalScoresString
    		// when nothing has been saved yet.
    		String state_string = prefs.getString("SurvivalScores", "0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0");
    		LibSetSurvivalScoresString(state_string);
		}
	}
	
	/**
	 * Created in onCreate, then used by every lifecycle method to save state, load it and pause or
	 * resume the view.
	 */
	VictoryDayView MainView;

	/**
	 * Kept in a field so onDestroy can unregister the same receiver instance that onCreate
	 * registered.
	 */
	BroadcastReceiver mReceiver;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view and its renderer are built before LibOpen is called.
		MainView = new VictoryDayView(this);
		setContentView(MainView);
		LibOpen();
		
		try
		{
			// Only the screen-on and screen-off actions are registered, so ScreenReceiver receives
			// no other action.
			IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
			filter.addAction(Intent.ACTION_SCREEN_OFF);
			mReceiver = new ScreenReceiver();
			registerReceiver(mReceiver, filter);
			
			// Uses the hard-coded package name; if the lookup throws, the catch logs the message
			// and skips LibSetApkFile and LibSetPath, but readRecord still runs.
			PackageInfo pinfo = getPackageManager().getPackageInfo("com.garrizo.victoryday", 0);
			// sourceDir is the file path of the installed APK; "assets" is then passed to native
			// code as a relative path.
			LibSetApkFile(pinfo.applicationInfo.sourceDir);
			LibSetPath("assets");
		}
		catch(Exception e)
		{
			Log.e("onCreate", e.getMessage());
		}				

		// Saved state is loaded into native code after LibOpen and after the APK path is set.
		MainView.readRecord();		
		// Runs last in onCreate, after the saved state has been loaded.
		toInitGamefang();
	}
	
	@Override
	protected void onPause() {
		// Saves first, while native state still reflects the session; then it pauses music and
		// native code, and finally stops the GL thread with GLSurfaceView.onPause.
		MainView.writeRecord();		
		MainView.renderer.pauseMusic();
		LibSetPause();
		MainView.onPause();
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the values that onPause stored, so native state changed between pause and resume
		// is replaced by the saved copy; the GL thread restarts only afterwards.
		MainView.readRecord();		
		MainView.onResume();
	}
	
	@Override
	protected void onDestroy() {
		// writeRecord runs before LibClose, so the native getters are called while the library is
		// still open.
		MainView.writeRecord();		
		LibClose();
		// Pairs with registerReceiver in onCreate; Android requires a registered receiver to be
		// unregistered before the activity goes away.
		unregisterReceiver(mReceiver);
	    super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Menu and Search key presses are consumed by returning true, so their default handling
		// never runs; all other keys, Back included, go to Activity's default handling.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			return true;
		}
	    return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * An inner class, so it can write the activity's static IsScreenOn flag as well as its own
	 * wasScreenOn field.
	 */
	class ScreenReceiver extends BroadcastReceiver {
	    public boolean wasScreenOn = true;

	    @Override
	    public void onReceive(Context context, Intent intent) {
	        // Each broadcast sets both flags to the same value: false on screen off, true on
	        // screen on.
	        if(intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
	            //the screen is off
	        	IsScreenOn = false;
	        	this.wasScreenOn = false;
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
	        	IsScreenOn = true;
	        	this.wasScreenOn = true;
	        }

	    }

	}
	
  	/**
  	 * Implemented in the native library; each get/set pair below matches one preference key that
  	 * writeRecord and readRecord use.
  	 */
  	public native void LibOpen();
  	public native void LibClose();
  	public native void LibSetPause();
  	public native void LibSetAccel(float ax, float ay, float az);
  	public native void LibGetShowAchievements();
  	public native void LibGetShowLeaderboards();
  	public native void LibSetApkFile(String filename);
  	public native void LibSetPath(String path);
  	public native boolean LibGetPlaySound();
  	public native boolean LibGetPlayMusic();
  	public native float LibGetCalibX();
  	public native float LibGetCalibY();
  	public native float LibGetCalibZ();
  	public native int LibGetDifficulty();
  	public native int LibGetCurrentCharacter();
  	public native float LibGetRecordSurvival();

  	public native int LibGetNumVictoriesJohn();
  	public native int LibGetNumStagesWonJohn();		
  	public native int LibGetNumStagesJohn();
  	public native int LibGetNumTotalKilledJohn();

  	public native int LibGetNumVictoriesIvan();
  	public native int LibGetNumStagesWonIvan();		
  	public native int LibGetNumStagesIvan();
  	public native int LibGetNumTotalKilledIvan();
  	public native int LibGetNumTotalKilledNazis();

  	public native float LibGetJohnHealth(); 
  	public native float LibGetJohnMaxHealth(); 
  	public native float LibGetJohnExperience(); 
  	public native int LibGetJohnRank();
  	public native int LibGetJohnCurrentWeapon();		
  	public native int LibGetJohnGrenade();
  	public native int LibGetJohnPistol();
  	public native int LibGetJohnCarabine();
  	public native int LibGetJohnSubmachine1();		
  	public native int LibGetJohnSubmachine2();
  	public native int LibGetJohnMachine();
  	public native int LibGetJohnFlamethrower();
  	public native int LibGetJohnRpg();
  	
  	public native float LibGetIvanHealth(); 
  	public native float LibGetIvanMaxHealth(); 
  	public native float LibGetIvanExperience(); 
  	public native int LibGetIvanRank();
  	public native int LibGetIvanCurrentWeapon();		
  	public native int LibGetIvanGrenade();
  	public native int LibGetIvanPistol();
  	public native int LibGetIvanCarabine();
  	public native int LibGetIvanSubmachine1();		
  	public native int LibGetIvanSubmachine2();
  	public native int LibGetIvanMachine();
  	public native int LibGetIvanFlamethrower();
  	public native int LibGetIvanRpg();
  	
  	public native void LibSetIvanHealth(float health);
	public native void LibSetIvanMaxHealth(float health);
	public native void LibSetIvanExperience(float exp);
	public native int LibSetIvanRank(int rank);
	public native int LibSetIvanCurrentWeapon(int weapon);
	public native int LibSetIvanGrenade(int grenadenumber);
	public native int LibSetIvanPistol(int munition);
	public native int LibSetIvanCarabine(int munition);
	public native int LibSetIvanSubmachine1(int munition);
	public native int LibSetIvanSubmachine2(int munition);
	public native int LibSetIvanMachine(int munition);
	public native int LibSetIvanFlamethrower(int munition);
	public native int LibSetIvanRpg(int munition);
  	
  	public native void LibSetJohnHealth(float health); 
  	public native void LibSetJohnMaxHealth(float health); 
  	public native void LibSetJohnExperience(float exp); 
  	public native void LibSetJohnRank(int rank);
  	public native void LibSetJohnCurrentWeapon(int weapon);		
  	public native void LibSetJohnGrenade(int grenadenumber);
  	public native void LibSetJohnPistol(int munition);
  	public native void LibSetJohnCarabine(int munition);
  	public native void LibSetJohnSubmachine1(int munition);		
  	public native void LibSetJohnSubmachine2(int munition);
  	public native void LibSetJohnMachine(int munition);
  	public native void LibSetJohnFlamethrower(int munition);
  	public native void LibSetJohnRpg(int munition);
	
  	public native void LibSetNumTotalKilledNazis(int number);
  	public native void LibSetNumVictoriesIvan(int number);
  	public native void LibSetNumStagesWonIvan(int number);
  	public native void LibSetNumStagesIvan(int number);
  	public native void LibSetNumTotalKilledIvan(int number);
  	public native void LibSetNumVictoriesJohn(int number);
  	public native void LibSetNumStagesWonJohn(int number);
  	public native void LibSetNumStagesJohn(int number);
  	public native void LibSetNumTotalKilledJohn(int number);
		
  	public native void LibSetPlaySound(boolean val);
  	public native void LibSetPlayMusic(boolean val);
  	public native void LibSetCalibX(float val);
  	public native void LibSetCalibY(float val);
  	public native void LibSetCalibZ(float val);
  	public native void LibSetDifficulty(int difficulty);
  	public native void LibSetCurrentCharacter(int val);
  	public native void LibSetRecordSurvival(float val);
  	public native void LibSetSurvivalScoresString(String str);
  	public native String LibGetSurvivalScoresString();

  	
  	/**
  	 * The constants spell the same keys that writeRecord and readRecord write as string literals,
  	 * so renaming a constant alone does not change any stored key.
  	 */
  	public static final String PlaySound = "PlaySound";
  	public static final String PlayMusic = "PlayMusic";
  	public static final String CalibrateXX = "CalibrateXX";
  	public static final String CalibrateYY = "CalibrateYY";
  	public static final String CalibrateZZ = "CalibrateZZ";
  	public static final String RecordSurvival = "RecordSurvival";
  	public static final String Difficulty = "Difficulty";
  	public static final String CurrentChar = "CurrentChar";
  	
	public static final String NumVictoriesJohn = "NumVictoriesJohn";
  	public static final String NumStagesWonJohn = "NumStagesWonJohn";		
  	public static final String NumStagesJohn = "NumStagesJohn";
  	public static final String NumTotalKilledJohn = "NumTotalKilledJohn";
  	
	public static final String NumVictoriesIvan = "NumVictoriesIvan";
  	public static final String NumStagesWonIvan = "NumStagesWonIvan";		
  	public static final String NumStagesIvan = "NumStagesIvan";
  	public static final String NumTotalKilledIvan = "NumTotalKilledIvan";
  	public static final String NumTotalKilledNazis = "NumTotalKilledNazis";
  	  	
  	public static final String JohnHealth = "JohnHealth"; 
  	public static final String JohnMaxHealth = "JohnMaxHealth"; 
  	public static final String JohnExperience = "JohnExperience"; 
  	public static final String JohnRank = "JohnRank";
  	public static final String JohnCurrentWeapon = "JohnCurrentWeapon";		
  	public static final String JohnGrenade = "JohnGrenade";
  	public static final String JohnPistol = "JohnPistol";
  	public static final String JohnCarabine = "JohnCarabine";
  	public static final String JohnSubmachine1 = "JohnSubmachine1";		
  	public static final String JohnSubmachine2 = "JohnSubmachine2";
  	public static final String JohnMachine = "JohnMachine";
  	public static final String JohnFlamethrower = "JohnFlamethrower";
  	public static final String JohnRpg = "JohnRpg";
  	
  	public static final String IvanHealth = "IvanHealth"; 
  	public static final String IvanMaxHealth = "IvanMaxHealth"; 
  	public static final String IvanExperience = "IvanExperience"; 
  	public static final String IvanRank = "IvanRank";
  	public static final String IvanCurrentWeapon = "IvanCurrentWeapon";		
  	public static final String IvanGrenade = "IvanGrenade";
  	public static final String IvanPistol = "IvanPistol";
  	public static final String IvanCarabine = "IvanCarabine";
  	public static final String IvanSubmachine1 = "IvanSubmachine1";		
  	public static final String IvanSubmachine2 = "IvanSubmachine2";
  	public static final String IvanMachine = "IvanMachine";
  	public static final String IvanFlamethrower = "IvanFlamethrower";
  	public static final String IvanRpg = "IvanRpg";
  	
  	/**
  	 * Key for the one string holding all survival scores, stored and read as a whole.
  	 */
  	public static final String SurvivalScores = "SurvivalScores";
  	
	/**
	 * Passes this activity to the shared PAM instance through receivePushMessage with the flag
	 * true; it is called only at the end of onCreate.
	 */
	public void toInitGamefang() {
		PAM.getInstance(this).receivePushMessage(this, true);
	}

  	 	
}
