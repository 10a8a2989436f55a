/* Stand-in for AndEngine's duration modifiers: moves values linearly from their start to their end over the duration. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Unlike AndEngine's, these take no ease function or modifier listener, so nothing is told of a
 * start or finish.
 */
public abstract class DurationEntityModifier implements IEntityModifier {
	private final float mDuration;
	private final float[] mFromValues, mToValues, mValues;
	private float mSecondsElapsed;

	protected DurationEntityModifier(float pDuration, float[] pFromValues, float[] pToValues) {
		mDuration = pDuration;
		mFromValues = pFromValues;
		mToValues = pToValues;
		mValues = new float[pFromValues.length];
	}

	protected abstract void onSetValues(Entity pEntity, float[] pValues);

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		if (isFinished())
			return 0;
		float secondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		float secondsUsed = secondsElapsed - mSecondsElapsed;
		mSecondsElapsed = secondsElapsed;
		float percentage = mDuration == 0 ? 1 : mSecondsElapsed / mDuration;
		for (int i = 0; i < mValues.length; i++)
			mValues[i] = mFromValues[i] + (mToValues[i] - mFromValues[i]) * percentage;
		onSetValues(pEntity, mValues);
		return secondsUsed;
	}

	@Override
	public boolean isFinished() {
		return mSecondsElapsed >= mDuration;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
	}
}
