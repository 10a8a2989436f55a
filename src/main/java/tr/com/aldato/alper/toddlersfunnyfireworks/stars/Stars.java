/*
 * A small star sprite picks one of the ten preloaded star regions at random and loops a slow grow
 * followed by a quick blink; StarsResourceManager must have loaded its textures first.
 */
package tr.com.aldato.alper.toddlersfunnyfireworks.stars;

import android.opengl.GLES20;

import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;

public class Stars extends Sprite{
	
	public Stars(final float pX, final float pY, final Engine pEngine){
		super(pX, pY, 10, 10, StarsResourceManager.getInstance().mStarsTextureRegion[new Random().nextInt(10)], pEngine.getVertexBufferObjectManager());
		shine();
	}
	
	private void shine(){
		Random rand = new Random();
		// additive blending so the star glows
		this.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);
		// The duration nextFloat()*2+3 falls from 3 to just under 5 seconds, so stars pulse out of
		// step; each loop grows from 1 to 1.1, fades out in 0.2 s, then fades back in over 0.2 s.
		ScaleModifier scaleModifier = new ScaleModifier(rand.nextFloat()*2+3, 1, 1.1f);
		AlphaModifier alphaModifier = new AlphaModifier(0.2f, 0, 1);
		AlphaModifier alphaModifierout = new AlphaModifier(0.2f, 1, 0);
		SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(scaleModifier, alphaModifierout, alphaModifier);
		LoopEntityModifier loopEntityModifier = new LoopEntityModifier(sequenceEntityModifier);
		this.registerEntityModifier(loopEntityModifier);
	}

}
