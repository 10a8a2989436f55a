/* Stand-in for AndEngine's ScaleModifier: scales linearly. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier extends DurationEntityModifier {
	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		super(pDuration, new float[] { pFromScale }, new float[] { pToScale });
	}

	@Override
	protected void onSetValues(Entity pEntity, float[] pValues) {
		pEntity.setScale(pValues[0]);
	}
}
