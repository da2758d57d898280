/*
 * Runs a level on AndEngine. onCreate reads the chapter, level count and level from the starting
 * intent's extras. BaseGameActivity then calls onLoadEngine, onLoadResources and onLoadScene in
 * that order. The engine and camera take their size from LoadingScreen's constants, and the scene
 * returned has nothing attached. The static fields belong to the process, not the activity, so
 * they must be filled before onLoadResources runs, or its loop over a null list throws.
 */
package com.soltatia.myboyfriend;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * The game screen, started by LoadingScreen for a chapter and level. Its textures, tile maps and
 * sounds are the shared ones that LoadingScreen fills before starting it.
 */
public class ParticlyActivity extends BaseGameActivity {
	/**
	 * Keyed by region name; the object index maps below hold these names as values.
	 */
	public static HashMap<String, TextureRegion> sTextures;
	/**
	 * Regions cut into tiles, for example "bombbomb" as 2 columns by 5 rows.
	 */
	public static HashMap<String, TiledTextureRegion> sTiledTextures;
	/**
	 * Every Texture the regions sit on; onLoadResources loads each one into this activity's
	 * engine.
	 */
	public static ArrayList<Texture> sTextureHolders;
	
	// Object indices to sTextures keys. LoadingScreen only puts into them, so they are made once.
	public static final HashMap<Integer, String> mBombObjectMap = new HashMap<Integer, String>();
	public static final HashMap<Integer, String> mNinjaObjectMap = new HashMap<Integer, String>();
	/**
	 * Sub-object 2n-1 is ninja n's "a" piece and 2n its "b" piece, so 5 and 6 give
	 * ninjasubobject3a and ninjasubobject3b.
	 */
	public static final HashMap<Integer, String> mNinjaSubObjectMap = new HashMap<Integer, String>();
	
	/**
	 * Thirteen sounds in all, each null until LoadingScreen sets it.
	 */
	public static Sound sTimeoutSound;
	public static Sound sBomb1Sound;
	public static Sound sBomb2Sound;
	public static Sound sBomb3Sound;
	public static Sound sThrowSound;
	public static Sound sFuseSound;
	public static Sound sBladeSound;
	public static Sound sCut1Sound;
	public static Sound sCut2Sound;
	public static Sound sCut3Sound;
	public static Sound sCut4Sound;
	public static Sound sCut5Sound;
	public static Sound sBeginSound;
	
	/**
	 * Progress of the chapter being played, set by LoadingScreen when play is tapped.
	 */
	public static Stats sStats;
	
	int mChapter;
	int mLevels;
	int mLevel;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing extra reads as 0; LoadingScreen passes 1 for each when it starts chapter one.
		mChapter = getIntent().getIntExtra("chapter", 0);
		mLevels = getIntent().getIntExtra("levels", 0);
		mLevel = getIntent().getIntExtra("level", 0);
	}
	
	@Override
	public Engine onLoadEngine() {
		Camera camera = new Camera(0, 0, LoadingScreen.CAMERA_WIDTH, LoadingScreen.CAMERA_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(LoadingScreen.CAMERA_WIDTH, LoadingScreen.CAMERA_HEIGHT), camera);
		// AndEngine then delivers touch callbacks on its update thread, not the UI thread.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		return new Engine(engineOptions);
	}
	
	/**
	 * LoadingScreen only collects the shared textures, so they are handed to the texture manager
	 * here.
	 */
	@Override
	public void onLoadResources() {
		for (Texture texture : sTextureHolders)
			mEngine.getTextureManager().loadTexture(texture);
	}
	
	@Override
	public Scene onLoadScene() {
		return new Scene(2);
	}
	
	@Override
	public void onLoadComplete() {
	}
}
