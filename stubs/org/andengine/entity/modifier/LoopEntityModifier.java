/* Stand-in for AndEngine's LoopEntityModifier: runs its modifier again and again, for ever. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mEntityModifier;

	public LoopEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifier = pEntityModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float secondsUsed = 0;
		while (secondsUsed < pSecondsElapsed) {
			float step = mEntityModifier.onUpdate(pSecondsElapsed - secondsUsed, pEntity);
			secondsUsed += step;
			if (mEntityModifier.isFinished())
				mEntityModifier.reset();
			if (step == 0)
				break;
		}
		return secondsUsed;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		mEntityModifier.reset();
	}
}
