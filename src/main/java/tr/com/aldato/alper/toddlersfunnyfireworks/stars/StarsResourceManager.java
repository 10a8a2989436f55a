/*
 * Loads the ten star images into one texture atlas, held by a lazily created single instance whose
 * region array Stars reads on construction.
 */
package tr.com.aldato.alper.toddlersfunnyfireworks.stars;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;

public class StarsResourceManager {
	
	/**
	 * Index i holds stars/gfx/y(i+1).png, so index 0 is y1.png; Stars draws an index from 0 to 9,
	 * matching this size.
	 */
	public ITextureRegion[] mStarsTextureRegion = new ITextureRegion[10];

	public static StarsResourceManager INSTANCE = null;
	private StarsResourceManager(){};

	public static StarsResourceManager getInstance(){
		if (INSTANCE == null)
			INSTANCE = new StarsResourceManager();
		return INSTANCE;
	}
	
	public synchronized void loadStarsTextures(Engine pEngine, Context pContext){
		// The factory's base path is static, so it stays in effect after return; a later loader
		// that sets no path of its own resolves names under stars/gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("stars/gfx/");
		
		BuildableBitmapTextureAtlas bitmapTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		for(int i = 0; i < 10; i++){
			this.mStarsTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas, pContext, "y" + (i+1) + ".png");
		}
		
		try {
			// All ten images must fit in 1024 by 1024 with 1 pixel of border, spacing and padding;
			// a packing failure is only printed and the atlas still loads.
			bitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		
		bitmapTextureAtlas.load();
	}

}
