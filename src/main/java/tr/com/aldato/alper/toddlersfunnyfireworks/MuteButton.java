/*
 * A tiled sprite whose tile 0 means muted and tile 1 unmuted. Each touch-down checks whether
 * ResourceManager's shared music is playing, pauses or plays it, and switches the tile to match. A
 * down always returns true so the scene stops there; other actions fall back to TiledSprite's
 * default.
 */
package tr.com.aldato.alper.toddlersfunnyfireworks;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MuteButton extends TiledSprite {

	//STATIC VALUES
	public static final int UNMUTE = 1;
	public static final int MUTE = 0;
	
	public MuteButton(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{
		boolean returnValue = true;
		if (pSceneTouchEvent.isActionDown()) {
			
			// The music state, not the tile, decides the toggle, so the two stay in step even
			// after onRestart changes the tile.
			if(ResourceManager.getInstance().mMusic.isPlaying())
			{
				setCurrentTileIndex(MUTE);
				ResourceManager.getInstance().mMusic.pause();
			}
			else
			{
				setCurrentTileIndex(UNMUTE);
				ResourceManager.getInstance().mMusic.play();
			}
				
		} else {
			returnValue = super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX, pTouchAreaLocalY);
		}
		return returnValue;
	}


}
