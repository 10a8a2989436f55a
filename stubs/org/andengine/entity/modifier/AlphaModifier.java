/* Stand-in for AndEngine's AlphaModifier: fades linearly. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class AlphaModifier extends DurationEntityModifier {
	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		super(pDuration, new float[] { pFromAlpha }, new float[] { pToAlpha });
	}

	@Override
	protected void onSetValues(Entity pEntity, float[] pValues) {
		pEntity.setAlpha(pValues[0]);
	}
}
