/*
 * Holds the game's shared textures, sounds and music in one lazily created instance reached
 * through getInstance. Each texture loader packs PNG assets into its own buildable atlas, builds
 * the layout, then loads the atlas so the returned regions can be drawn. The audio loaders fill
 * the music and sound fields from the sfx folder. Fields stay null until their loader has run, so
 * callers must load before use, and unloadGameTextures needs loadGameTextures first. The texture
 * factory's asset base path is static and shared, so each loader that sets it changes where later
 * asset names resolve.
 */
package tr.com.aldato.alper.toddlersfunnyfireworks;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class ResourceManager {
	
	public ITextureRegion mBackgrounTextureRegion;
	public ITextureRegion mAdsFreeRegion;
	
	/**
	 * Index i holds gfx/diskler/(i+1).png, so index 0 is 1.png and index 7 is 8.png; the size must
	 * match the loop bound in loadGameTextures.
	 */
	public ITextureRegion[] mFireworkTextureRegion = new ITextureRegion[8];
	/**
	 * Index i holds gfx/cicekler/(i+1).png, so 65 entries are filled by loadGameFlowerTextures,
	 * whose loop bound must match this size.
	 */
	public ITextureRegion[] mCicekITextureRegion = new ITextureRegion[65];
	
	public ITiledTextureRegion mButtonTextureRegion;
	
	public Sound[] mPopSound = new Sound[4];
	public Music mMusic;
	
	public TiledSprite mMuteButton;

	public static ResourceManager INSTANCE = null;
	private ResourceManager(){};

	public static ResourceManager getInstance(){
		if (INSTANCE == null)
			INSTANCE = new ResourceManager();
		return INSTANCE;
	}
	
	/**
	 * Does not set the asset base path, so snd.png resolves against whatever path the factory was
	 * last given, and the order of calls among the loaders decides the folder.
	 */
	public synchronized void loadGameButtonTextures(Engine pEngine, Context pContext){
		BuildableBitmapTextureAtlas bitmapTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 96, 48, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Splits the image into 2 columns by 1 row, giving two frames that each take half its
		// width.
		this.mButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bitmapTextureAtlas, pContext.getAssets(), "snd.png", 2, 1);
		try {
			// Uses zero border, spacing and padding, unlike the 1-pixel values of the other
			// atlases; if packing fails, the exception is only printed and the atlas is still
			// loaded.
			bitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		
		bitmapTextureAtlas.load();
	}
	
	public synchronized void loadGameBackgroundTextures(Engine pEngine, Context pContext){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		// Both images must fit together in 1024 by 1024 with 1 pixel around each, or build throws.
		BuildableBitmapTextureAtlas bitmapTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		this.mAdsFreeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas, pContext, "adfree.png");
		this.mBackgrounTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas, pContext, "arka3.png");
		
		try {
			bitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		
		bitmapTextureAtlas.load();
	}
	
	public synchronized void loadGameTextures(Engine pEngine, Context pContext){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		BuildableBitmapTextureAtlas bitmapTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		for(int i = 0; i < 8; i++){
			this.mFireworkTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas, pContext, "diskler/" + (i+1) + ".png");
		}
		
		try {
			bitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		
		bitmapTextureAtlas.load();
	}
	
	public synchronized void loadGameFlowerTextures(Engine pEngine, Context pContext){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		BuildableBitmapTextureAtlas bitmapTextureAtlas = new BuildableBitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		for(int i = 0; i < 65; i++){
			this.mCicekITextureRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlas, pContext, "cicekler/" + (i+1) + ".png");
		}
		
		try {
			bitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		
		bitmapTextureAtlas.load();
	}
	
	/**
	 * Requires loadGameTextures to have run first. All eight firework regions share one atlas, so
	 * each pass reaches the same texture. Flower, background and button atlases are not released
	 * here.
	 */
	public synchronized void unloadGameTextures(){
		for(int i = 0; i < mFireworkTextureRegion.length; i++){
			this.mFireworkTextureRegion[i].getTexture().unload();
		}
		System.gc();
	}
	
	public synchronized void loadGameMusic(Engine pEngine, Context pContext) {
		MusicFactory.setAssetBasePath("sfx/");
		try {
			// If the asset cannot be opened, the exception is printed and mMusic keeps its
			// previous value, which is null on the first call.
			this.mMusic = MusicFactory.createMusicFromAsset(pEngine.getMusicManager(), pContext, "music.mp3");
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}
	
	public synchronized void loadGameSound(Engine pEngine, Context pContext){
		SoundFactory.setAssetBasePath("sfx/");
		try {		
			// The four calls run in order inside one try, so a failure leaves that slot and all
			// later slots unset; for example, a failing pop2.mp3 leaves indices 1 to 3 null on the
			// first load.
			mPopSound[0] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "pop1.mp3");
			mPopSound[1] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "pop2.mp3");
			mPopSound[2] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "pop3.mp3");
			mPopSound[3] = SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext, "pop4.mp3");
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
