/* Stand-in for the GLES1 AndEngine's BaseGameActivity: it runs the game's load steps and hands the content view's touches to the scene; it draws nothing. */
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public abstract class BaseGameActivity extends Activity {
	protected Engine mEngine;
	private boolean mGameLoaded;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = this.onLoadEngine();
		// A plain View replaces AndEngine's GL surface view.
		this.setContentView(new View(this) {
			@Override
			public boolean onTouchEvent(final MotionEvent pEvent) {
				final Scene scene = BaseGameActivity.this.mEngine.getScene();
				if (scene == null) {
					return false;
				}
				// The view is stretched over the camera, so a touch's share of the view is its share of the camera.
				final float[] sceneCoordinates = BaseGameActivity.this.mEngine.getEngineOptions().getCamera().getSceneCoordinates(pEvent.getX() / this.getWidth(), pEvent.getY() / this.getHeight());
				return scene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), sceneCoordinates[0], sceneCoordinates[1]));
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!this.mGameLoaded) {
			this.mGameLoaded = true;
			this.onLoadResources();
			this.mEngine.setScene(this.onLoadScene());
			this.onLoadComplete();
		}
		// AndEngine also starts the engine here, while the stub only calls the hook.
		this.onResumeGame();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Likewise, AndEngine stops the engine on pause.
		this.onPauseGame();
	}

	public Engine getEngine() {
		return this.mEngine;
	}

	public abstract Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	public void onResumeGame() {
	}

	public void onPauseGame() {
	}
}
