/* Stand-in for AndEngine's RotationModifier: turns linearly. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class RotationModifier extends DurationEntityModifier {
	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		super(pDuration, new float[] { pFromRotation }, new float[] { pToRotation });
	}

	@Override
	protected void onSetValues(Entity pEntity, float[] pValues) {
		pEntity.setRotation(pValues[0]);
	}
}
