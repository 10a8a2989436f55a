/* Stand-in for AndEngine's TextureManager: knows which textures are loaded; there is no GPU to load them to. */
package org.andengine.opengl.texture;

import java.util.HashSet;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
	private final HashSet<BitmapTextureAtlas> mTexturesLoaded = new HashSet<>();

	public synchronized void loadTexture(BitmapTextureAtlas pTexture) {
		mTexturesLoaded.add(pTexture);
	}

	public synchronized void unloadTexture(BitmapTextureAtlas pTexture) {
		mTexturesLoaded.remove(pTexture);
	}

	public synchronized boolean isTextureLoaded(BitmapTextureAtlas pTexture) {
		return mTexturesLoaded.contains(pTexture);
	}
}
