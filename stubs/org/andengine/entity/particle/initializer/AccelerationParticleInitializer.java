/* Stand-in for AndEngine's AccelerationParticleInitializer: the range of a new particle's acceleration. */
package org.andengine.entity.particle.initializer;

public class AccelerationParticleInitializer<T> {
	private final float mMinAccelerationX, mMaxAccelerationX, mMinAccelerationY, mMaxAccelerationY;

	/**
	 * The range is only stored; AndEngine applies it to each new particle.
	 */
	public AccelerationParticleInitializer(float pMinAccelerationX, float pMaxAccelerationX, float pMinAccelerationY, float pMaxAccelerationY) {
		mMinAccelerationX = pMinAccelerationX;
		mMaxAccelerationX = pMaxAccelerationX;
		mMinAccelerationY = pMinAccelerationY;
		mMaxAccelerationY = pMaxAccelerationY;
	}
}
