/* Stand-in for the GLES1 AndEngine's ParallaxBackground: a colour and the sprites that scroll behind the scene; it draws nothing. */
package org.anddev.andengine.entity.scene.background;

import java.util.ArrayList;

import org.anddev.andengine.entity.sprite.Sprite;

/**
 * Only keeps its colour and entities; AndEngine's draws each entity's sprite repeated and shifted
 * by its factor.
 */
public class ParallaxBackground {
	private final float[] mColor;
	private final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();

	public ParallaxBackground(final float pRed, final float pGreen, final float pBlue) {
		this.mColor = new float[] { pRed, pGreen, pBlue };
	}

	public void attachParallaxEntity(final ParallaxEntity pParallaxEntity) {
		this.mParallaxEntities.add(pParallaxEntity);
	}

	public ArrayList<ParallaxEntity> getParallaxEntities() {
		return this.mParallaxEntities;
	}

	public static class ParallaxEntity {
		private final float mParallaxFactor;
		private final Sprite mSprite;

		public ParallaxEntity(final float pParallaxFactor, final Sprite pSprite) {
			this.mParallaxFactor = pParallaxFactor;
			this.mSprite = pSprite;
		}

		public Sprite getSprite() {
			return this.mSprite;
		}
	}
}
