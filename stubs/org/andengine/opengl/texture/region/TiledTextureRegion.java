/* Stand-in for AndEngine's texture regions: an image of an atlas, cut into columns and rows of tiles (1 by 1 for a plain region). */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * The region serves as its own atlas source here, so a builder places the region itself;
 * AndEngine's TiledTextureRegion implements no IBitmapTextureAtlasSource.
 */
public class TiledTextureRegion implements ITiledTextureRegion, IBitmapTextureAtlasSource {
	private final BitmapTextureAtlas mTexture;
	private final int mTextureWidth, mTextureHeight;
	private final int mTileColumns, mTileRows;
	private int mTextureX, mTextureY;

	public TiledTextureRegion(BitmapTextureAtlas pTexture, int pTextureWidth, int pTextureHeight,
			int pTileColumns, int pTileRows) {
		mTexture = pTexture;
		mTextureWidth = pTextureWidth;
		mTextureHeight = pTextureHeight;
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	@Override
	public float getWidth() {
		return mTextureWidth / mTileColumns;
	}

	@Override
	public float getHeight() {
		return mTextureHeight / mTileRows;
	}

	@Override
	public BitmapTextureAtlas getTexture() {
		return mTexture;
	}

	@Override
	public int getTextureWidth() {
		return mTextureWidth;
	}

	@Override
	public int getTextureHeight() {
		return mTextureHeight;
	}

	@Override
	public void setTexturePosition(int pTextureX, int pTextureY) {
		mTextureX = pTextureX;
		mTextureY = pTextureY;
	}
}
