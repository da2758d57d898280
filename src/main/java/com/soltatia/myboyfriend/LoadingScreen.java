/*
 * Shows an animated title screen on an AndEngine game activity and, while it loads, fills static
 * texture, lookup-map and sound fields on ParticlyActivity. The engine calls onLoadEngine, then
 * onLoadResources, which loads the title textures and then runs load(), then onLoadScene, which
 * builds the backdrop, the bouncing logo and the play button. A down tap on the play button sets
 * start on the UI thread and posts exitRunnable to exitHandler. exit() then restores or creates
 * the chapter 1 stats, syncs the saved level, starts ParticlyActivity and finishes this activity.
 */
package com.soltatia.myboyfriend;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.AutoParallaxBackground;
import org.anddev.andengine.entity.scene.background.ParallaxBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.ease.EaseBounceOut;

/**
 * Registered as the scene's area-touch listener, but the play button handles its own touches in
 * its sprite override.
 */
public class LoadingScreen extends BaseGameActivity implements Scene.IOnAreaTouchListener{
	/**
	 * Fixed camera size in scene units; every position on this screen is worked out against 800 by
	 * 480, and the ratio policy scales that to the device while keeping its 5:3 shape.
	 */
	public static final int CAMERA_WIDTH = 800;
    public static final int CAMERA_HEIGHT = 480;    
    private Texture mBackTexture;
    protected Camera mCamera;
    protected TextureRegion mBackTextureRegion; 
    /**
     * Holds the logo texture first and then the play texture. Once onLoadResources returns, only
     * the second is still referenced here, though both were already handed to the texture manager.
     */
    private Texture mTexture;
    private Scene mScene;
    private Sprite mLogo;
    private TextureRegion mLogoRegion;
    private Sprite mPlay;
    private TextureRegion mPlayRegion;
    /**
     * Created when the activity is constructed, so it posts to that thread's looper, which is the
     * main thread for an activity.
     */
    final Handler exitHandler = new Handler();
    
    /**
     * Set once, on the UI thread, when play is first tapped; it keeps exitRunnable from being
     * posted more than once.
     */
    private boolean start = false;
    
    @Override
	public Engine onLoadEngine() {
        mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        // The first argument asks for full screen; landscape orientation matches the
        // wider-than-tall camera.
        final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera);
        // Touch events are delivered on the engine's update thread instead of the UI thread, so
        // touch code can change scene entities between updates. Anything that touches activity
        // state must be sent back with runOnUiThread, as the play button does.
        engineOptions.getTouchOptions().setRunOnUpdateThread(true);
        return new Engine(engineOptions);
    }

    @Override
	public void onLoadResources() {   	
    	// Asset names below are resolved under gfx/ in the app's assets.
    	TextureRegionFactory.setAssetBasePath("gfx/");

        mTexture = new Texture(1024, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mLogoRegion = TextureRegionFactory.createFromAsset(mTexture, this, "logo.png",0,0);
        // A texture must be loaded into the texture manager before its region can be drawn. The
        // field is overwritten on the next line, but the manager already holds this texture.
        mEngine.getTextureManager().loadTexture(mTexture);
        
        mTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA); 
        mPlayRegion= TextureRegionFactory.createFromAsset(mTexture, this, "play.png",0,0);
        mEngine.getTextureManager().loadTexture(mTexture);
        
        // back.png is stretched later to the full 800 by 480 screen, whatever its size inside this
        // 1024 by 512 texture.
        mBackTexture = new Texture(1024, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mBackTextureRegion = TextureRegionFactory.createFromAsset(mBackTexture, this, "back.png",0,0);
        mEngine.getTextureManager().loadTexture(mBackTexture);
        
        // load runs inside the engine's resource phase and before onLoadScene, so the shared game
        // textures and sounds are built before the play button exists.
        load();
    }

    @Override
	public Scene onLoadScene() {
        // This AndEngine Scene constructor takes a layer count; two layers are created.
        this.mScene = new Scene(2);
        // Black fill with zero parallax speed, and the entity below has a factor of 0, so the
        // backdrop never scrolls and acts as a static image stretched to the camera.
        AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 0);
        autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0.0f, new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, mBackTextureRegion)));
        this.mScene.setBackground(autoParallaxBackground);
        
        // Horizontal centring: a 600-wide logo gets x = (800 - 600) / 2 = 100. The division is on
        // whole numbers, so an odd leftover is truncated, and a 601-wide logo gets 99.
        mLogo = new Sprite((CAMERA_WIDTH - mLogoRegion.getWidth()) / 2, 50, mLogoRegion);        
        // Drops the logo over 2 seconds from y = -230, above the visible top, to its resting y =
        // 50 with a bouncing ease. x starts and ends at the centred value, so it never moves
        // sideways.
        mLogo.registerEntityModifier(new MoveModifier(2, (CAMERA_WIDTH - mLogoRegion.getWidth()) / 2, (CAMERA_WIDTH - mLogoRegion.getWidth()) / 2, -230, 50, EaseBounceOut.getInstance()));
        
        // A loop count of -1 repeats forever. Each pass scales up to 1.02 over 1 second and back
        // to 1 over the next, giving a 2-second pulse that runs alongside the drop.
        IEntityModifier entityModifier = new LoopEntityModifier(null, -1, null,
				new SequenceEntityModifier(
						new ScaleModifier(1, 1, 1.02f),
						new ScaleModifier(1, 1.02f, 1)));
        mLogo.registerEntityModifier(entityModifier);
        mScene.attachChild(mLogo);
        
        // Centred the same way as the logo and placed at y = 280, below the logo's resting place.
        mPlay = new Sprite((CAMERA_WIDTH - mPlayRegion.getWidth()) / 2, 280, mPlayRegion) {
        	@Override
        	public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        		// Only a down action is acted on, and only while start is false, so later taps
        		// after the flag is set are ignored. The touch arrives on the update thread,
        		// because touch options run on it, so the state change and the exit are handed to
        		// the UI thread, which checks the flag again: quick taps can post before it is set.
        		if (pSceneTouchEvent.isActionDown() && !start) {
        			runOnUiThread(new Runnable() {
        				
        				@Override
        				public void run() {
        					if (start)
        						return;
        					start = true;
        					// Enlarges the button to 1.2 times its size as feedback that the tap
        					// was taken.
        					mPlay.setScale(1.2f);
        					// Posting defers exit to a later message on exitHandler's looper
        					// instead of running it inside this runnable.
        					exitHandler.post(exitRunnable);
        				}
        			});
        		}
        		// Every event on the button is reported as handled, including moves, ups, and taps
        		// after start is set.
        		return true;
        	}
        };
        
        // The sprite must be attached to be drawn, and also registered as a touch area to receive
        // onAreaTouched; neither step does the other's job.
        mScene.attachChild(mPlay);
        mScene.registerTouchArea(mPlay);
        mScene.setOnAreaTouchListener(this);
        
        return mScene;
    }

    /**
     * Nothing is needed when loading completes; both logo modifiers were already registered in
     * onLoadScene.
     */
    @Override
	public void onLoadComplete() {
    }

    /**
     * Only the base engine resume runs; this screen keeps no state of its own to restore.
     */
    @Override
	public void onResumeGame() {
        super.onResumeGame();
       
    }

    /**
     * Only the base engine pause runs.
     */
    @Override
	public void onPauseGame() {
        super.onPauseGame();
       
    }
    
    /**
     * Returns false for any area, so this listener marks no touch as handled; the play sprite's
     * own onAreaTouched does the work.
     */
    @Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		return false;
	}
    
    /**
     * Posted once by the play button. It only forwards to exit, so that work runs as a separate
     * message on exitHandler's looper.
     */
    final Runnable exitRunnable = new Runnable() {  
		@Override
		public void run() {
			exit();
		}  
	};
	
	/**
	 * Sets ParticlyActivity.sStats for chapter 1, stores the level that the stats report, then
	 * replaces this screen with the game activity. It runs on exitHandler's looper, the thread
	 * that created the activity.
	 */
	private void exit() {
		// Built with the chapter 1 name pair; it becomes sStats whenever readObject gives back
		// nothing.
		Stats temp = new Stats(this, "stats_data", "_chapter1");
		Stats read = temp.readObject(this);
		if (read != null) {
			ParticlyActivity.sStats = read;
			// The object read back is given the same two names that were passed to temp's
			// constructor.
			ParticlyActivity.sStats.setFile("stats_data", "_chapter1");
		} else
			ParticlyActivity.sStats = temp;
		
		SharedPreferences settings = getSharedPreferences("BasketballPref", MODE_PRIVATE);
		// Falls back to 1 when the key has never been saved, for example on a first run.
		int currentLevel = settings.getInt("currentLevel_chapter1", 1);
		// The value saved back two lines down is whatever getMaxLevel returns after this call, not
		// currentLevel itself. Any change Stats makes to the level here is what gets persisted.
		ParticlyActivity.sStats.setMaxLevel(currentLevel);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("currentLevel_chapter1", ParticlyActivity.sStats.getMaxLevel());
		// commit writes synchronously before returning, so the level is stored before the game
		// activity is started.
		editor.commit();
		
		Intent intent = new Intent(getBaseContext(), ParticlyActivity.class);
		// These three extras are fixed; the saved level reaches the game only through sStats, not
		// through the intent.
		intent.putExtra("chapter", 1);
		intent.putExtra("levels", 1);
		intent.putExtra("level", 1);
		startActivity(intent);
		// finish removes this screen, so pressing back in the game does not return here.
		finish();
	}
    
	/**
	 * Loads the shared game textures and sounds.
	 */
	private void load() {
		// Textures come first, then sounds. A sound failure is caught inside loadSounds, so it
		// never undoes the textures already built.
		loadTextures();
		loadSounds();
	}

	/**
	 * Fills ParticlyActivity's static texture maps and holder list, plus the number-to-key maps
	 * for bombs and ninja objects. Each Texture is an atlas whose regions sit at pixel offsets, so
	 * an image must fit its slot without reaching the next one. This method only collects these
	 * textures in sTextureHolders; it does not pass them to the texture manager.
	 */
	private void loadTextures() {
		/// Initial
		ParticlyActivity.sTextures = new HashMap<String, TextureRegion>();
		// New maps and a new list replace any from an earlier run. mBombObjectMap and the ninja
		// maps are not recreated; they are only written with put, which overwrites the same keys.
		ParticlyActivity.sTiledTextures = new HashMap<String, TiledTextureRegion>();
		ParticlyActivity.sTextureHolders = new ArrayList<Texture>();
		
		TextureRegionFactory.setAssetBasePath("gfx/");
		
		// Installs a new BufferObjectManager as the active instance before any game regions are
		// created below.
		BufferObjectManager.setActiveInstance(new BufferObjectManager());
		
		/// Particle
		Texture particleTexture = new Texture(64, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Particle atlas, 64 by 128: point at y 0, waypoint at y 64, launcher at y 96. The point
		// image may therefore be up to 64 tall and the waypoint up to 32 before they overlap.
		ParticlyActivity.sTextures.put("particle", TextureRegionFactory.createFromAsset(particleTexture, this, "particle_point.png", 0, 0));
		ParticlyActivity.sTextures.put("particleWaypoint", TextureRegionFactory.createFromAsset(particleTexture, this, "particle_waypoint.png", 0, 64));
		ParticlyActivity.sTextures.put("particleLauncher", TextureRegionFactory.createFromAsset(particleTexture, this, "particle_launcher.png", 0, 96));
		ParticlyActivity.sTextureHolders.add(particleTexture);
		
		Texture particleCTexture = new Texture(32, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("particle_c", TextureRegionFactory.createFromAsset(particleCTexture, this, "particle_c.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(particleCTexture);
		
		/// Menu
		Texture menuTexture = new Texture(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The top row holds three 128-wide slots at x 0, 128 and 256; the win image starts at y
		// 128, in the lower half.
		ParticlyActivity.sTextures.put("menuReset", TextureRegionFactory.createFromAsset(menuTexture, this, "menu_reset.png", 0, 0));
		ParticlyActivity.sTextures.put("menuNext", TextureRegionFactory.createFromAsset(menuTexture, this, "menu_next.png", 128, 0));
		ParticlyActivity.sTextures.put("menuSelect", TextureRegionFactory.createFromAsset(menuTexture, this, "menu_select.png", 256, 0));
		ParticlyActivity.sTextures.put("menuWin", TextureRegionFactory.createFromAsset(menuTexture, this, "menu_win.png", 0, 128));
		ParticlyActivity.sTextureHolders.add(menuTexture);

		Texture menuHomeTexture = new Texture(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("menuHome", TextureRegionFactory.createFromAsset(menuHomeTexture, this, "home.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(menuHomeTexture);
		
		Texture menuSoundTexture = new Texture(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Cut into 2 columns by 1 row and stored in sTiledTextures. A 128-wide image gives two
		// 64-wide tiles.
		ParticlyActivity.sTiledTextures.put("menuSound", TextureRegionFactory.createTiledFromAsset(menuSoundTexture, this, "menusound.png", 0, 0, 2, 1));
		ParticlyActivity.sTextureHolders.add(menuSoundTexture);
		
		Texture menuTimeTexture = new Texture(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// This 64 by 64 atlas is split into 32-pixel quarters: record at (0,0), score at (0,32)
		// and time at (32,32). The top-right quarter holds nothing.
		ParticlyActivity.sTextures.put("menutime", TextureRegionFactory.createFromAsset(menuTimeTexture, this, "menutime.png", 32, 32));
		ParticlyActivity.sTextures.put("menurecord", TextureRegionFactory.createFromAsset(menuTimeTexture, this, "menurecord.png", 0, 0));
		ParticlyActivity.sTextures.put("menuscore", TextureRegionFactory.createFromAsset(menuTimeTexture, this, "menuscore.png", 0, 32));
		ParticlyActivity.sTextureHolders.add(menuTimeTexture);
		
		/// Score
		Texture bottomTexture = new Texture(1024, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("bottom", TextureRegionFactory.createFromAsset(bottomTexture, this, "bottom.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(bottomTexture);
		
		Texture scoreImg1Texture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("scoreimg1", TextureRegionFactory.createFromAsset(scoreImg1Texture, this, "scoreimg1.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(scoreImg1Texture);
		
		Texture scoreImg2Texture = new Texture(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("scoreimg2", TextureRegionFactory.createFromAsset(scoreImg2Texture, this, "scoreimg2.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(scoreImg2Texture);
		
		Texture scoreImg3Texture = new Texture(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("scoreimg3", TextureRegionFactory.createFromAsset(scoreImg3Texture, this, "scoreimg3.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(scoreImg3Texture);
		
		Texture scoreImg4Texture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("scoreimg4", TextureRegionFactory.createFromAsset(scoreImg4Texture, this, "scoreimg4.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(scoreImg4Texture);
		
		Texture scoreImg5Texture = new Texture(128, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("scoreimg5", TextureRegionFactory.createFromAsset(scoreImg5Texture, this, "scoreimg5.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(scoreImg5Texture);
		
		/// Bomb
		Texture bombTexture = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Cut into 2 columns by 5 rows, which gives ten tiles from one 512 by 1024 texture.
		ParticlyActivity.sTiledTextures.put("bombbomb", TextureRegionFactory.createTiledFromAsset(bombTexture, this, "bomb.png", 0, 0, 2, 5));
		ParticlyActivity.sTextureHolders.add(bombTexture);
		
		Texture bombObject1Texture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("bombobject1", TextureRegionFactory.createFromAsset(bombObject1Texture, this, "bomb1.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(bombObject1Texture);
		// A bomb number from 1 to 3 resolves to a key here, and that key resolves to a region in
		// sTextures.
		ParticlyActivity.mBombObjectMap.put(1, "bombobject1");
		
		Texture bombObject2Texture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("bombobject2", TextureRegionFactory.createFromAsset(bombObject2Texture, this, "bomb2.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(bombObject2Texture);
		ParticlyActivity.mBombObjectMap.put(2, "bombobject2");
		
		Texture bombObject3Texture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("bombobject3", TextureRegionFactory.createFromAsset(bombObject3Texture, this, "bomb3.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(bombObject3Texture);
		ParticlyActivity.mBombObjectMap.put(3, "bombobject3");
		
		/// Ninja texture listing
		Texture ninjaObject1Texture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("ninjaobject1", TextureRegionFactory.createFromAsset(ninjaObject1Texture, this, "ninja1.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(ninjaObject1Texture);
		
		Texture ninjaSubObject1Texture = new Texture(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("ninjasubobject1a", TextureRegionFactory.createFromAsset(ninjaSubObject1Texture, this, "ninja1sub1.png", 0, 0));
		// These two halves sit one above the other, at y 0 and y 128 in a 128 by 256 texture. Most
		// later pairs sit side by side at x 0 and x 128 instead.
		ParticlyActivity.sTextures.put("ninjasubobject1b", TextureRegionFactory.createFromAsset(ninjaSubObject1Texture, this, "ninja1sub2.png", 0, 128));
		ParticlyActivity.sTextureHolders.add(ninjaSubObject1Texture);
		
		// Ninja object n takes sub-object keys 2n - 1 and 2n: object 1 gets 1 and 2, object 3 gets
		// 5 and 6, and object 8 gets 15 and 16.
		ParticlyActivity.mNinjaObjectMap.put(1, "ninjaobject1");
		ParticlyActivity.mNinjaSubObjectMap.put(1, "ninjasubobject1a");
		ParticlyActivity.mNinjaSubObjectMap.put(2, "ninjasubobject1b");
		
		Texture ninjaObject2Texture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("ninjaobject2", TextureRegionFactory.createFromAsset(ninjaObject2Texture, this, "ninja2.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(ninjaObject2Texture);
		
		Texture ninjaSubObject2Texture = new Texture(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("ninjasubobject2a", TextureRegionFactory.createFromAsset(ninjaSubObject2Texture, this, "ninja2sub1.png", 0, 0));
		ParticlyActivity.sTextures.put("ninjasubobject2b", TextureRegionFactory.createFromAsset(ninjaSubObject2Texture, this, "ninja2sub2.png", 128, 0));
		ParticlyActivity.sTextureHolders.add(ninjaSubObject2Texture);

		ParticlyActivity.mNinjaObjectMap.put(2, "ninjaobject2");
		ParticlyActivity.mNinjaSubObjectMap.put(3, "ninjasubobject2a");
		ParticlyActivity.mNinjaSubObjectMap.put(4, "ninjasubobject2b");
		
		Texture ninjaObject3Texture = new Texture(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("ninjaobject3", TextureRegionFactory.createFromAsset(ninjaObject3Texture, this, "ninja3.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(ninjaObject3Texture);
		
		Texture ninjaSubObject3Texture = new Texture(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("ninjasubobject3a", TextureRegionFactory.createFromAsset(ninjaSubObject3Texture, this, "ninja3sub1.png", 0, 0));
		ParticlyActivity.sTextures.put("ninjasubobject3b", TextureRegionFactory.createFromAsset(ninjaSubObject3Texture, this, "ninja3sub2.png", 128, 0));
		ParticlyActivity.sTextureHolders.add(ninjaSubObject3Texture);
		
		ParticlyActivity.mNinjaObjectMap.put(3, "ninjaobject3");
		ParticlyActivity.mNinjaSubObjectMap.put(5, "ninjasubobject3a");
		ParticlyActivity.mNinjaSubObjectMap.put(6, "ninjasubobject3b");
		
		Texture ninjaObject4Texture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("ninjaobject4", TextureRegionFactory.createFromAsset(ninjaObject4Texture, this, "ninja4.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(ninjaObject4Texture);
		
		Texture ninjaSubObject4Texture = new Texture(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("ninjasubobject4a", TextureRegionFactory.createFromAsset(ninjaSubObject4Texture, this, "ninja4sub1.png", 0, 0));
		ParticlyActivity.sTextures.put("ninjasubobject4b", TextureRegionFactory.createFromAsset(ninjaSubObject4Texture, this, "ninja4sub2.png", 128, 0));
		ParticlyActivity.sTextureHolders.add(ninjaSubObject4Texture);
		
		ParticlyActivity.mNinjaObjectMap.put(4, "ninjaobject4");
		ParticlyActivity.mNinjaSubObjectMap.put(7, "ninjasubobject4a");
		ParticlyActivity.mNinjaSubObjectMap.put(8, "ninjasubobject4b");
		
		Texture ninjaObject5Texture = new Texture(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("ninjaobject5", TextureRegionFactory.createFromAsset(ninjaObject5Texture, this, "ninja5.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(ninjaObject5Texture);
		
		Texture ninjaSubObject5Texture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("ninjasubobject5a", TextureRegionFactory.createFromAsset(ninjaSubObject5Texture, this, "ninja5sub1.png", 0, 0));
		ParticlyActivity.sTextures.put("ninjasubobject5b", TextureRegionFactory.createFromAsset(ninjaSubObject5Texture, this, "ninja5sub2.png", 128, 0));
		ParticlyActivity.sTextureHolders.add(ninjaSubObject5Texture);
		
		ParticlyActivity.mNinjaObjectMap.put(5, "ninjaobject5");
		ParticlyActivity.mNinjaSubObjectMap.put(9, "ninjasubobject5a");
		ParticlyActivity.mNinjaSubObjectMap.put(10, "ninjasubobject5b");
		
		Texture ninjaObject6Texture = new Texture(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("ninjaobject6", TextureRegionFactory.createFromAsset(ninjaObject6Texture, this, "ninja6.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(ninjaObject6Texture);
		
		Texture ninjaSubObject6Texture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("ninjasubobject6a", TextureRegionFactory.createFromAsset(ninjaSubObject6Texture, this, "ninja6sub1.png", 0, 0));
		ParticlyActivity.sTextures.put("ninjasubobject6b", TextureRegionFactory.createFromAsset(ninjaSubObject6Texture, this, "ninja6sub2.png", 128, 0));
		ParticlyActivity.sTextureHolders.add(ninjaSubObject6Texture);
		
		ParticlyActivity.mNinjaObjectMap.put(6, "ninjaobject6");
		ParticlyActivity.mNinjaSubObjectMap.put(11, "ninjasubobject6a");
		ParticlyActivity.mNinjaSubObjectMap.put(12, "ninjasubobject6b");

		Texture ninjaObject7Texture = new Texture(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("ninjaobject7", TextureRegionFactory.createFromAsset(ninjaObject7Texture, this, "ninja7.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(ninjaObject7Texture);
		
		Texture ninjaSubObject7Texture = new Texture(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("ninjasubobject7a", TextureRegionFactory.createFromAsset(ninjaSubObject7Texture, this, "ninja7sub1.png", 0, 0));
		ParticlyActivity.sTextures.put("ninjasubobject7b", TextureRegionFactory.createFromAsset(ninjaSubObject7Texture, this, "ninja7sub2.png", 128, 0));
		ParticlyActivity.sTextureHolders.add(ninjaSubObject7Texture);
		
		ParticlyActivity.mNinjaObjectMap.put(7, "ninjaobject7");
		ParticlyActivity.mNinjaSubObjectMap.put(13, "ninjasubobject7a");
		ParticlyActivity.mNinjaSubObjectMap.put(14, "ninjasubobject7b");
		
		Texture ninjaObject8Texture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("ninjaobject8", TextureRegionFactory.createFromAsset(ninjaObject8Texture, this, "ninja8.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(ninjaObject8Texture);
		
		Texture ninjaSubObject8Texture = new Texture(256, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("ninjasubobject8a", TextureRegionFactory.createFromAsset(ninjaSubObject8Texture, this, "ninja8sub1.png", 0, 0));
		// This pair is stacked at y 0 and y 256 in a 256 by 512 texture, which gives each half
		// room for up to 256 by 256.
		ParticlyActivity.sTextures.put("ninjasubobject8b", TextureRegionFactory.createFromAsset(ninjaSubObject8Texture, this, "ninja8sub2.png", 0, 256));
		ParticlyActivity.sTextureHolders.add(ninjaSubObject8Texture);
		
		ParticlyActivity.mNinjaObjectMap.put(8, "ninjaobject8");
		ParticlyActivity.mNinjaSubObjectMap.put(15, "ninjasubobject8a");
		ParticlyActivity.mNinjaSubObjectMap.put(16, "ninjasubobject8b");
		
		/// Juice
		Texture juiceTexture = new Texture(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Red starts at x 150 and green at x 0. Green may therefore be up to 150 wide, and red up
		// to 106 (256 - 150), before they overlap or run off the texture.
		ParticlyActivity.sTextures.put("red", TextureRegionFactory.createFromAsset(juiceTexture, this, "juice_red.png", 150, 0));
		ParticlyActivity.sTextures.put("green", TextureRegionFactory.createFromAsset(juiceTexture, this, "juice_green.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(juiceTexture);
		
		Texture whiteTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("white", TextureRegionFactory.createFromAsset(whiteTexture, this, "juice_white.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(whiteTexture);
		
		/// Effect
		Texture effectTexture = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ParticlyActivity.sTextures.put("effect01", TextureRegionFactory.createFromAsset(effectTexture, this, "effect_01.png", 0, 0));
		ParticlyActivity.sTextureHolders.add(effectTexture);
	}
	
	/**
	 * Every sound shares the one SoundManager made here and is read from sfx/. All loads sit in a
	 * single try, so an IOException on any file skips the rest. If cut2.ogg fails, for example,
	 * only timeout through cut1 are assigned, and cut2 through begin keep their earlier values.
	 */
	private void loadSounds() {
		SoundManager soundManager = new SoundManager();
		SoundFactory.setAssetBasePath("sfx/");
		
		try {
			ParticlyActivity.sTimeoutSound = SoundFactory.createSoundFromAsset(soundManager, this, "timeout.ogg");
			
			ParticlyActivity.sBomb1Sound = SoundFactory.createSoundFromAsset(soundManager, this, "bomb1.ogg");
			ParticlyActivity.sBomb2Sound = SoundFactory.createSoundFromAsset(soundManager, this, "bomb2.ogg");
			ParticlyActivity.sBomb3Sound = SoundFactory.createSoundFromAsset(soundManager, this, "bomb3.ogg");
			
			ParticlyActivity.sThrowSound = SoundFactory.createSoundFromAsset(soundManager, this, "throw.ogg");
			ParticlyActivity.sFuseSound = SoundFactory.createSoundFromAsset(soundManager, this, "fuse.ogg");
			
			ParticlyActivity.sBladeSound = SoundFactory.createSoundFromAsset(soundManager, this, "blade.ogg");
			ParticlyActivity.sCut1Sound = SoundFactory.createSoundFromAsset(soundManager, this, "cut1.ogg");
			ParticlyActivity.sCut2Sound = SoundFactory.createSoundFromAsset(soundManager, this, "cut2.ogg");
			ParticlyActivity.sCut3Sound = SoundFactory.createSoundFromAsset(soundManager, this, "cut3.ogg");
			ParticlyActivity.sCut4Sound = SoundFactory.createSoundFromAsset(soundManager, this, "cut4.ogg");
			ParticlyActivity.sCut5Sound = SoundFactory.createSoundFromAsset(soundManager, this, "cut5.ogg");
			
			ParticlyActivity.sBeginSound = SoundFactory.createSoundFromAsset(soundManager, this, "begin.ogg");
		} catch (final IOException e) {
			// The failure is only logged. The loading screen goes on, and the play button still
			// leads to the game.
			Log.i("TMX File Error", e.toString());
		}
	}
	
}
