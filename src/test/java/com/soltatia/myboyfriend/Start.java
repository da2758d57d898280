/*
 * Test helpers plus a walkthrough that prints instead of asserting. touch turns a point in camera
 * coordinates into a MotionEvent on the activity's content view, and launcherIntent resolves the
 * package's launch intent. start launches LoadingScreen and prints its sprites. It then taps the
 * play sprite's centre and runs the looper. Finally it builds the game from the started intent and
 * prints how many shared textures that engine loaded.
 */
package com.soltatia.myboyfriend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the game as a player would: run with mvn test -Dtest=Start. It does the host's part
 * only: the launcher's intent, a finger on the screen and the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/** Touches the activity's content view at a point given in camera coordinates. */
	static boolean touch(Activity activity, float x, float y, int action) {
		// The first child of android.R.id.content is the view the activity gave setContentView.
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Scaled by view size over camera size: on a view 1600 pixels wide, camera x 400 becomes
		// pixel 800. The final 0 is the meta state.
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / LoadingScreen.CAMERA_WIDTH, y * view.getHeight() / LoadingScreen.CAMERA_HEIGHT, 0);
		// True only when a handler took the touch; the tests use false to show a miss.
		return view.dispatchTouchEvent(event);
	}

	static Intent launcherIntent() {
		// Resolved from the manifest's launcher activity; Android returns null when the package
		// has none.
		return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.soltatia.myboyfriend");
	}

	@Test
	public void start() {
		LoadingScreen screen = Robolectric.buildActivity(LoadingScreen.class, launcherIntent()).setup().get();
		Scene scene = screen.getEngine().getScene();
		print("back", scene.getBackground().getParallaxEntities().get(0).getSprite());
		for (int i = 0; i < scene.getChildCount(); i++)
			print("sprite " + i, scene.getChild(i));

		Sprite play = scene.getChild(1);
		// The centre is taken from the sprite's unscaled position and size.
		touch(screen, play.getX() + play.getWidth() / 2, play.getY() + play.getHeight() / 2, MotionEvent.ACTION_DOWN);
		// The start is posted, so the looper runs before the intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(screen).getNextStartedActivity();
		System.out.println("tapped play: scale " + play.getScale() + ", finishing " + screen.isFinishing());
		System.out.println("started " + started.getComponent().getClassName() + " chapter " + started.getIntExtra("chapter", 0)
				+ ", levels " + started.getIntExtra("levels", 0) + ", level " + started.getIntExtra("level", 0));
		System.out.println("saved currentLevel_chapter1 = " + screen.getSharedPreferences("BasketballPref", Context.MODE_PRIVATE).getInt("currentLevel_chapter1", 0));

		// setup() runs onLoadResources, so the loaded count should equal the size of
		// sTextureHolders.
		ParticlyActivity game = Robolectric.buildActivity(ParticlyActivity.class, started).setup().get();
		int loaded = 0;
		for (Texture texture : ParticlyActivity.sTextureHolders)
			if (game.getEngine().getTextureManager().isTextureLoaded(texture))
				loaded++;
		System.out.println("game: chapter " + game.mChapter + ", levels " + game.mLevels + ", level " + game.mLevel + ", textures loaded "
				+ loaded + " of " + ParticlyActivity.sTextureHolders.size() + ", regions " + ParticlyActivity.sTextures.keySet()
				+ ", tiled " + ParticlyActivity.sTiledTextures.keySet() + ", begin sound " + ParticlyActivity.sBeginSound);
	}

	private static void print(String name, Sprite sprite) {
		System.out.println(name + ": " + sprite.getWidth() + "x" + sprite.getHeight() + " at " + sprite.getX() + "," + sprite.getY()
				+ ", modifiers " + sprite.getEntityModifiers().size());
	}
}
