/* Stand-in for AndEngine's EngineOptions: the camera; the other options have no renderer, audio or touch device to act on. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();
	private final TouchOptions mTouchOptions = new TouchOptions();
	private final RenderOptions mRenderOptions = new RenderOptions();

	/**
	 * Fullscreen, orientation, resolution policy and, below, the wake lock are dropped; AndEngine
	 * keeps them for its activity and renderer to apply.
	 */
	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mCamera = pCamera;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public void setWakeLockOptions(WakeLockOptions pWakeLockOptions) {
	}

	public AudioOptions getAudioOptions() {
		return mAudioOptions;
	}

	public TouchOptions getTouchOptions() {
		return mTouchOptions;
	}

	public RenderOptions getRenderOptions() {
		return mRenderOptions;
	}

	public static class AudioOptions {
		public void setNeedsMusic(boolean pNeedsMusic) {
		}

		public void setNeedsSound(boolean pNeedsSound) {
		}
	}

	public static class TouchOptions {
		// The engine hands on every pointer.
		public void setNeedsMultiTouch(boolean pNeedsMultiTouch) {
		}
	}

	public static class RenderOptions {
		public void setDithering(boolean pDithering) {
		}
	}
}
