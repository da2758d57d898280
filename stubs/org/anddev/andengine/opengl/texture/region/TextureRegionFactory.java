/* Stand-in for the GLES1 AndEngine's TextureRegionFactory: it reads an image's size from its asset and places it in the texture; no pixels are loaded. */
package org.anddev.andengine.opengl.texture.region;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.Texture;

public class TextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		// Any path is kept here, while AndEngine throws unless it ends with '/' or is empty.
		sAssetBasePath = pAssetBasePath;
	}

	/** Throws IllegalArgumentException when the asset is missing or does not fit the texture at the given position. */
	public static TextureRegion createFromAsset(final Texture pTexture, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		final String assetPath = sAssetBasePath + pAssetPath;
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(assetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			// AndEngine logs a missing asset instead of throwing.
			throw new IllegalArgumentException("Missing asset: " + assetPath, e);
		}
		// AndEngine also rejects negative positions, which pass this check.
		if (options.outWidth <= 0 || options.outHeight <= 0 || pTexturePositionX + options.outWidth > pTexture.getWidth() || pTexturePositionY + options.outHeight > pTexture.getHeight()) {
			throw new IllegalArgumentException(assetPath + " (" + options.outWidth + "x" + options.outHeight + ") does not fit its texture at " + pTexturePositionX + "," + pTexturePositionY);
		}
		return new TextureRegion(pTexture, pTexturePositionX, pTexturePositionY, options.outWidth, options.outHeight);
	}

	public static TiledTextureRegion createTiledFromAsset(final Texture pTexture, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY, final int pTileColumns, final int pTileRows) {
		final TextureRegion region = createFromAsset(pTexture, pContext, pAssetPath, pTexturePositionX, pTexturePositionY);
		return new TiledTextureRegion(pTexture, pTexturePositionX, pTexturePositionY, region.getWidth(), region.getHeight(), pTileColumns, pTileRows);
	}
}
