/* Stand-in for AndEngine's Engine: updates the scene about 60 times a second on the main looper and hands it the view's touches; nothing is drawn. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener {
	private static final long FRAME_MILLIS = 1000 / 60;

	private final EngineOptions mEngineOptions;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final TextureManager mTextureManager = new TextureManager();
	/**
	 * Both managers exist whatever the options ask for; AndEngine's getMusicManager and
	 * getSoundManager throw IllegalStateException when the options did not enable music or sound.
	 */
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private Scene mScene;
	private long mLastTickMillis;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			if (mScene != null)
				mScene.onUpdate((now - mLastTickMillis) / 1000f);
			mLastTickMillis = now;
			mHandler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public void start() {
		mHandler.removeCallbacks(mTick);
		mLastTickMillis = SystemClock.uptimeMillis();
		mHandler.postDelayed(mTick, FRAME_MILLIS);
	}

	public void stop() {
		mHandler.removeCallbacks(mTick);
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	/** Turns each pointer's down, move and up into a TouchEvent in camera coordinates. */
	@Override
	public boolean onTouch(View pView, MotionEvent pMotionEvent) {
		// Touches reach the scene at once, on the main thread, and even after stop(); AndEngine's
		// engine queues them for its update thread and drops them while it is not running.
		int masked = pMotionEvent.getActionMasked();
		int action = masked == MotionEvent.ACTION_POINTER_DOWN ? TouchEvent.ACTION_DOWN
				: masked == MotionEvent.ACTION_POINTER_UP ? TouchEvent.ACTION_UP : masked;
		if (mScene == null || action > TouchEvent.ACTION_CANCEL)
			return true;
		Camera camera = mEngineOptions.getCamera();
		boolean move = masked == MotionEvent.ACTION_MOVE;
		int first = move ? 0 : pMotionEvent.getActionIndex();
		int last = move ? pMotionEvent.getPointerCount() - 1 : first;
		for (int i = first; i <= last; i++) {
			float x = camera.getXMin() + pMotionEvent.getX(i) * camera.getWidth() / pView.getWidth();
			float y = camera.getYMin() + pMotionEvent.getY(i) * camera.getHeight() / pView.getHeight();
			mScene.onSceneTouchEvent(new TouchEvent(x, y, action));
		}
		return true;
	}
}
