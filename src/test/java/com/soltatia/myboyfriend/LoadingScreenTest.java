/*
 * Drives LoadingScreen under Robolectric through its start screen, its resource loading and its
 * play button, then the game activity it starts. Each test launches a fresh LoadingScreen from the
 * launcher intent. Taps go through Start.touch, and the main looper is then idled so that the
 * posted start has run before the started intent is read. Two stores keep the saved level, the
 * Stats file and the BasketballPref preference, and the tests check that the higher of them wins.
 */
package com.soltatia.myboyfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.Texture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingScreenTest {
	private static LoadingScreen launch() {
		// setup() runs create, start, resume and visible, so the engine and its scene exist before
		// a test reads them.
		return Robolectric.buildActivity(LoadingScreen.class, Start.launcherIntent()).setup().get();
	}

	/** Touches the middle of the play button and runs the main looper; returns the started intent. */
	private static Intent tapPlay(LoadingScreen screen, int action) {
		// x 400 is the play sprite's centre, and y 408 lies below its top at 280, inside the
		// sprite.
		Start.touch(screen, 400, 408, action);
		// The game is started from posted work, so the intent only appears after the looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		// Null when nothing was started; each call also removes the intent it returns from
		// Robolectric's queue.
		return shadowOf(screen).getNextStartedActivity();
	}

	private static int savedLevel(Context context) {
		// The level LoadingScreen saved for chapter one, or 0 when none is saved.
		return context.getSharedPreferences("BasketballPref", Context.MODE_PRIVATE).getInt("currentLevel_chapter1", 0);
	}

	private static void storeStats(int maxLevel) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Stats stats = new Stats(context, "stats_data", "_chapter1");
		stats.setMaxLevel(maxLevel);
		// Written to the file that Stats.readObject opens: "stats_data" plus "_chapter1".
		try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput("stats_data_chapter1", Context.MODE_PRIVATE))) {
			out.writeObject(stats);
		}
	}

	@Test
	public void startScreenShowsBackLogoAndPlayOnItsEngine() {
		LoadingScreen screen = launch();
		EngineOptions options = screen.getEngine().getEngineOptions();
		assertTrue(options.isFullscreen());
		assertEquals(EngineOptions.ScreenOrientation.LANDSCAPE, options.getScreenOrientation());
		assertEquals(800f, options.getCamera().getWidth(), 0);
		assertEquals(480f, options.getCamera().getHeight(), 0);
		// 800 / 480 is about 1.667, the camera's own ratio.
		assertEquals(800f / 480, options.getResolutionPolicy().getRatio(), 1e-6);
		assertTrue(options.getTouchOptions().isRunOnUpdateThread());

		Scene scene = screen.getEngine().getScene();
		Sprite back = scene.getBackground().getParallaxEntities().get(0).getSprite();
		assertEquals(800f, back.getWidth(), 0);
		assertEquals(480f, back.getHeight(), 0);
		assertEquals(2, scene.getChildCount());
		Sprite logo = scene.getChild(0);
		// x plus half the width must be 400, half of the 800-wide camera, whatever width the
		// texture has.
		assertEquals(400f, logo.getX() + logo.getWidth() / 2, 0);
		assertEquals(50f, logo.getY(), 0);
		// The logo's modifiers are registered move first, then the loop.
		assertTrue(logo.getEntityModifiers().get(0) instanceof MoveModifier);
		assertTrue(logo.getEntityModifiers().get(1) instanceof LoopEntityModifier);
		Sprite play = scene.getChild(1);
		assertEquals(400f, play.getX() + play.getWidth() / 2, 0);
		assertEquals(280f, play.getY(), 0);
	}

	@Test
	public void loadingFillsEverySharedTextureMapAndSound() throws Exception {
		ParticlyActivity.mBombObjectMap.clear();
		ParticlyActivity.mNinjaObjectMap.clear();
		ParticlyActivity.mNinjaSubObjectMap.clear();
		// Every public static Sound is nulled first, so each one found later was set by this
		// launch and not by an earlier test.
		for (Field field : ParticlyActivity.class.getFields())
			if (field.getType() == Sound.class)
				field.set(null, null);
		launch();
		HashSet<String> keys = new HashSet<String>();
		for (String key : new String[] { "particle", "particleWaypoint", "particleLauncher", "particle_c", "menuReset", "menuNext", "menuSelect",
				"menuWin", "menuHome", "menutime", "menurecord", "menuscore", "bottom", "red", "green", "white", "effect01" })
			keys.add(key);
		for (int i = 1; i <= 5; i++)
			keys.add("scoreimg" + i);
		for (int i = 1; i <= 3; i++)
			keys.add("bombobject" + i);
		for (int i = 1; i <= 8; i++) {
			keys.add("ninjaobject" + i);
			keys.add("ninjasubobject" + i + "a");
			keys.add("ninjasubobject" + i + "b");
		}
		// The exact set expected: 17 named keys, 5 score images, 3 bombs, and 8 ninjas each with
		// an a and a b sub-object, 49 in all.
		assertEquals(keys, ParticlyActivity.sTextures.keySet());
		assertEquals(2, ParticlyActivity.sTiledTextures.get("menuSound").getTileColumns());
		assertEquals(1, ParticlyActivity.sTiledTextures.get("menuSound").getTileRows());
		assertEquals(2, ParticlyActivity.sTiledTextures.get("bombbomb").getTileColumns());
		assertEquals(5, ParticlyActivity.sTiledTextures.get("bombbomb").getTileRows());
		// A HashSet counts each Texture once, so this checks 35 distinct textures whatever repeats
		// the list holds.
		assertEquals(35, new HashSet<Texture>(ParticlyActivity.sTextureHolders).size());

		assertEquals(3, ParticlyActivity.mBombObjectMap.size());
		assertEquals(8, ParticlyActivity.mNinjaObjectMap.size());
		assertEquals(16, ParticlyActivity.mNinjaSubObjectMap.size());
		// Keys must run from 1 to the map's size with no gap, and each must name a region in
		// sTextures.
		for (Map<Integer, String> map : List.of(ParticlyActivity.mBombObjectMap, ParticlyActivity.mNinjaObjectMap, ParticlyActivity.mNinjaSubObjectMap))
			for (int i = 1; i <= map.size(); i++)
				assertTrue(map.get(i), keys.contains(map.get(i)));
		// Ninja n has sub-objects 2n-1 and 2n.
		assertEquals("ninjasubobject3a", ParticlyActivity.mNinjaSubObjectMap.get(5));
		assertEquals("ninjasubobject3b", ParticlyActivity.mNinjaSubObjectMap.get(6));

		int sounds = 0;
		// getFields returns public fields only, so the count covers the 13 public Sound statics.
		for (Field field : ParticlyActivity.class.getFields())
			if (field.getType() == Sound.class) {
				assertNotNull(field.getName(), field.get(null));
				sounds++;
			}
		assertEquals(13, sounds);
	}

	@Test
	public void playStartsChapterOneAndFinishes() {
		LoadingScreen screen = launch();
		// One DOWN on play grows it to scale 1.2, starts ParticlyActivity with chapter, levels and
		// level all 1, saves level 1 and finishes the start screen.
		Intent intent = tapPlay(screen, MotionEvent.ACTION_DOWN);
		assertEquals(1.2f, screen.getEngine().getScene().getChild(1).getScale(), 0);
		assertEquals(ParticlyActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("chapter", 0));
		assertEquals(1, intent.getIntExtra("levels", 0));
		assertEquals(1, intent.getIntExtra("level", 0));
		assertEquals(1, savedLevel(screen));
		assertEquals(1, ParticlyActivity.sStats.getMaxLevel());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void onlyTheFirstDownOnPlayStartsTheGame() throws Exception {
		LoadingScreen screen = launch();
		// Nothing handles a touch at (50, 300), so dispatching it returns false.
		assertFalse(Start.touch(screen, 50, 300, MotionEvent.ACTION_DOWN));
		assertNull(tapPlay(screen, MotionEvent.ACTION_MOVE));
		assertNull(tapPlay(screen, MotionEvent.ACTION_UP));
		// MOVE and UP on play started nothing and left its scale at 1.
		assertEquals(1f, screen.getEngine().getScene().getChild(1).getScale(), 0);
		assertNotNull(tapPlay(screen, MotionEvent.ACTION_DOWN));
		// Once the game has started, a further DOWN starts nothing.
		assertNull(tapPlay(screen, MotionEvent.ACTION_DOWN));

		// Touches come on the update thread: two quick downs there, before the UI thread runs.
		LoadingScreen quick = launch();
		// Both DOWNs arrive off the UI thread before any posted work runs, yet only one start may
		// result, so the guard cannot wait for the UI thread.
		Thread update = new Thread(() -> {
			for (int i = 0; i < 2; i++)
				quick.getEngine().getScene().onSceneTouchEvent(new TouchEvent(MotionEvent.ACTION_DOWN, 400, 408));
		});
		update.start();
		// join ensures that both touches are done before the looper idles.
		update.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(shadowOf(quick).getNextStartedActivity());
		assertNull(shadowOf(quick).getNextStartedActivity());
	}

	@Test
	public void storedStatsAndPreferenceGiveTheHigherLevel() throws Exception {
		// A stored Stats at 4 with no preference saved: 4 wins and is saved as the preference.
		storeStats(4);
		LoadingScreen screen = launch();
		tapPlay(screen, MotionEvent.ACTION_DOWN);
		assertEquals(4, savedLevel(screen));
		// The read copy is pointed back at its file.
		assertEquals(4, ParticlyActivity.sStats.readObject(screen).getMaxLevel());

		// The preference at 7 now beats the stored 4, so both Stats and the preference end at 7.
		screen.getSharedPreferences("BasketballPref", Context.MODE_PRIVATE).edit().putInt("currentLevel_chapter1", 7).commit();
		screen = launch();
		tapPlay(screen, MotionEvent.ACTION_DOWN);
		assertEquals(7, ParticlyActivity.sStats.getMaxLevel());
		assertEquals(7, savedLevel(screen));
	}

	@Test
	public void unreadableStatsCountAsNone() throws Exception {
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("stats_data_chapter1", Context.MODE_PRIVATE)) {
			// These bytes are no serialized stream, so readObject returns null and the level
			// starts at 1.
			out.write("not stats".getBytes());
		}
		LoadingScreen screen = launch();
		tapPlay(screen, MotionEvent.ACTION_DOWN);
		assertEquals(1, ParticlyActivity.sStats.getMaxLevel());
		assertEquals(1, savedLevel(screen));
	}

	@Test
	public void gameScreenReadsPlayIntentAndLoadsSharedTextures() {
		Intent intent = tapPlay(launch(), MotionEvent.ACTION_DOWN);
		// The game is built from the intent LoadingScreen really sent, so its extras are the ones
		// LoadingScreen passed.
		ParticlyActivity game = Robolectric.buildActivity(ParticlyActivity.class, intent).setup().get();
		assertEquals(1, game.mChapter);
		assertEquals(1, game.mLevels);
		assertEquals(1, game.mLevel);
		// These are the statics LoadingScreen filled; onLoadResources must have loaded each one
		// into this engine's manager.
		for (Texture texture : ParticlyActivity.sTextureHolders)
			assertTrue(game.getEngine().getTextureManager().isTextureLoaded(texture));
		assertNotNull(game.getEngine().getScene());
	}
}
