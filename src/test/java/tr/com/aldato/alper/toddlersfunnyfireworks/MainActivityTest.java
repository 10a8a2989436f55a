/*
 * Drives the whole game through Robolectric. Each test builds MainActivity afresh and moves time
 * with idle on the main looper, where the engine's update tick and ad loads run. Touches go
 * through touch and tap, which scale scene points onto the engine's view. Assertions read shared
 * state straight from the GameManager and ResourceManager singletons and from the scene's
 * children, found by fixed indexes such as FIREWORKS_LAYER. Firework cells are 72 wide and 150
 * tall, so a landed firework's cell is its position divided by those sizes.
 */
package tr.com.aldato.alper.toddlersfunnyfireworks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.entity.Entity;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import tr.com.aldato.alper.toddlersfunnyfireworks.stars.Stars;

// MainActivity as Android starts it; time moves by the main looper, touches go to the engine's view.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	// The scene holds the background, 100 stars, the fireworks' layer, the buttons' layer and the ads-free sprite.
	private static final int FIREWORKS_LAYER = 101;
	/**
	 * Scene points, in the 480x800 camera, that the tests tap to hit the mute button and the
	 * ads-free sprite.
	 */
	private static final float[] MUTE_BUTTON = { 456, 24 }, ADS_FREE = { 70, 34 };

	/**
	 * Kept so the lifecycle test can pause, stop and resume this same activity.
	 */
	private ActivityController<MainActivity> mController;
	private MainActivity mActivity;
	private Scene mScene;
	/**
	 * Fetched once, so the lifecycle test checks this same object after a restart and relies on
	 * ResourceManager keeping its Music.
	 */
	private Music mMusic;

	@Before
	public void setUp() {
		// Each test is a new start of the app's process.
		GameManager.INSTANCE = null;
		// setup() runs create, start and resume, so the engine ticks and the music plays before
		// any test body.
		mController = Robolectric.buildActivity(MainActivity.class).setup();
		mActivity = mController.get();
		mScene = mActivity.getEngine().getScene();
		mMusic = ResourceManager.getInstance().mMusic;
	}

	@Test
	public void launchShowsTheSceneTheBannerAndPlaysTheMusic() {
		// At launch the banner is the only AdView, and it sits at the bottom; a RelativeLayout
		// rule reads 0 when it is not set.
		List<AdView> adViews = adViews();
		assertEquals(1, adViews.size());
		assertNotEquals(0, ((RelativeLayout.LayoutParams) adViews.get(0).getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertTrue(mMusic.isPlaying() && mMusic.isLooping());
		ResourceManager resources = ResourceManager.getInstance();
		// A set index 3 means at least four pop sounds were loaded.
		assertNotNull(resources.mPopSound[3]);
		for (ITextureRegion region : resources.mFireworkTextureRegion)
			assertTrue(region.getWidth() == 144 && region.getHeight() == 144);

		// Child 0 is the background, which fills the 480x800 camera.
		Sprite background = (Sprite) mScene.getChildByIndex(0);
		assertTrue(background.getWidth() == 480 && background.getHeight() == 800);
		int stars = 0;
		// Stars are counted by type over all children, so their place in the scene does not
		// matter.
		for (int i = 0; i < mScene.getChildCount(); i++)
			if (mScene.getChildByIndex(i) instanceof Stars)
				stars++;
		assertEquals(100, stars);
		// The last child, the ads-free sprite, and the mute button must both be touch areas, or
		// taps on them reach nothing.
		assertTrue(mScene.getTouchAreas().contains(mScene.getChildByIndex(mScene.getChildCount() - 1)));
		assertTrue(mScene.getTouchAreas().contains(resources.mMuteButton));
		assertEquals(MainActivity.UNMUTE, resources.mMuteButton.getCurrentTileIndex());
	}

	@Test
	public void fireworksSpawnIntoFreeCellsAndFlyThere() {
		// The first firework is out within 750 ms.
		idle(750);
		assertEquals(1, fireworks().size());
		assertEquals(1, GameManager.getInstance().getFireworkCount());
		Firework firework = fireworks().get(0);
		// 550 ms more lets it finish its flight; it then sits on its cell's corner, x*72 by y*150,
		// e.g. x 144, y 300 is cell (2,2).
		idle(550);
		int x = (int) firework.getX() / 72, y = (int) firework.getY() / 150;
		assertTrue(firework.getX() == x * 72 && firework.getY() == y * 150);
		// place is indexed [x][y], that is column first.
		assertEquals(1, GameManager.getInstance().place[x][y]);
		// At rest the firework is turned, not level.
		assertNotEquals(0, firework.getRotation(), 0);

		// Long enough for every cell to be drawn: 16 fireworks, one a cell, and no more.
		idle(120_000);
		// Keys are x*1000+y, unique because y stays below 1000; e.g. x 72, y 150 gives 72150.
		HashSet<Float> cells = new HashSet<>();
		for (Firework each : fireworks())
			cells.add(each.getX() * 1000 + each.getY());
		// Sixteen distinct cells, sixteen children and a count of 16 mean no cell took two
		// fireworks and none is left over.
		assertEquals(16, cells.size());
		assertEquals(16, fireworks().size());
		assertEquals(16, GameManager.getInstance().getFireworkCount());
	}

	@Test
	public void aTouchPopsTheFireworkUnderIt() {
		// The second firework comes at 1.4 s, so this one has landed alone.
		idle(1300);
		// center is 72 past the corner on both axes, the middle of a 144x144 firework.
		Firework firework = fireworks().get(0);
		int x = (int) firework.getX() / 72, y = (int) firework.getY() / 150;
		float[] center = { firework.getX() + 72, firework.getY() + 72 };
		tap(center);

		// The pop detaches the firework, unregisters its touch area, frees its cell and lowers the
		// count.
		assertNull(firework.getParent());
		assertFalse(mScene.getTouchAreas().contains(firework));
		assertEquals(0, GameManager.getInstance().place[x][y]);
		assertEquals(0, GameManager.getInstance().getFireworkCount());
		// The burst is appended last to the scene, at the touch point.
		Entity burst = mScene.getChildByIndex(mScene.getChildCount() - 1);
		assertTrue(burst instanceof BatchedSpriteParticleSystem);
		assertTrue(burst.getX() == center[0] && burst.getY() == center[1]);
		// 20 ms in, the background is tinted away from white (1,1,1).
		idle(20);
		Entity background = mScene.getChildByIndex(0);
		assertFalse(background.getRed() == 1 && background.getGreen() == 1 && background.getBlue() == 1);
		// 2.5 s later the burst has removed itself.
		idle(2500);
		assertNull(burst.getParent());
	}

	@Test
	public void twoFingersPopTwoFireworks() {
		// Polls in 50 ms steps until two fireworks exist; the extra 550 ms lets the second land as
		// the first did.
		while (GameManager.getInstance().getFireworkCount() < 2)
			idle(50);
		idle(550);
		List<Firework> fireworks = fireworks();
		// Sorting by x tells the left firework from the right.
		fireworks.sort(Comparator.comparing(Firework::getX));
		Firework left = fireworks.get(0), right = fireworks.get(1);
		// Neighbours in a row overlap, so each finger goes where only its firework is.
		float[] first = { left.getX() + 10, left.getY() + 72 };
		// Pointer 0 goes down on the left firework alone.
		touch(MotionEvent.ACTION_DOWN, first);
		// Pointer index 1 is shifted into the action, so Engine.onTouch reads action index 1 and
		// sends only the second point. 134 is 10 in from the right edge of a 144-wide firework,
		// mirroring the left's +10. No up is sent, so pops happen on the down.
		touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
				first[0], first[1], right.getX() + 134, right.getY() + 72);
		assertTrue(left.getParent() == null && right.getParent() == null);
		assertEquals(0, GameManager.getInstance().getFireworkCount());
	}

	@Test
	public void aFreedCellIsSpawnedIntoAgainAndEmptySkyPopsNothing() {
		// Two minutes fill all 16 cells.
		idle(120_000);
		// (400,700) is below every firework: rows start at most at 450 and fireworks are 144 tall,
		// so the lowest ends at 594.
		tap(new float[] { 400, 700 });
		assertEquals(16, GameManager.getInstance().getFireworkCount());
		assertEquals(16, fireworks().size());

		// Cell (0,0) alone covers its left edge.
		tap(new float[] { 10, 72 });
		// The tap frees cell (0,0) and lowers the count by one.
		assertEquals(15, GameManager.getInstance().getFireworkCount());
		assertEquals(0, GameManager.getInstance().place[0][0]);
		// Another two minutes refill that cell, the only free one.
		idle(120_000);
		assertEquals(16, GameManager.getInstance().getFireworkCount());
		assertEquals(1, GameManager.getInstance().place[0][0]);
	}

	@Test
	public void theMuteButtonPausesAndPlaysTheMusic() {
		// Each tap flips the tile and the music together.
		tap(MUTE_BUTTON);
		assertEquals(MainActivity.MUTE, ResourceManager.getInstance().mMuteButton.getCurrentTileIndex());
		assertFalse(mMusic.isPlaying());
		tap(MUTE_BUTTON);
		assertEquals(MainActivity.UNMUTE, ResourceManager.getInstance().mMuteButton.getCurrentTileIndex());
		assertTrue(mMusic.isPlaying());
	}

	@Test
	public void unloadingGameTexturesUnloadsTheFireworkAtlas() {
		ResourceManager resources = ResourceManager.getInstance();
		TextureManager textureManager = mActivity.getEngine().getTextureManager();
		// Only the firework atlas is checked to unload; the texture behind mCicekITextureRegion[0]
		// must stay loaded.
		assertTrue(textureManager.isTextureLoaded(resources.mFireworkTextureRegion[0].getTexture()));
		resources.unloadGameTextures();
		assertFalse(textureManager.isTextureLoaded(resources.mFireworkTextureRegion[0].getTexture()));
		assertTrue(textureManager.isTextureLoaded(resources.mCicekITextureRegion[0].getTexture()));
	}

	@Test
	public void theAdsFreeButtonOpensTheStoreOnASecondTap() {
		// The first tap only warns with a toast and starts nothing.
		tap(ADS_FREE);
		assertEquals("Press again for adsfree version", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(mActivity).getNextStartedActivity());
		// The second tap starts a VIEW intent on the store page.
		tap(ADS_FREE);
		Intent intent = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.example.fireworkselite", intent.getDataString());
	}

	@Test
	public void withNoNetworkTheAdsFreeButtonOpensNothingAndWarnsAgainLater() throws InterruptedException {
		// Clearing the active network makes the app see no connection.
		shadowOf((ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// Both taps together show one toast and start nothing; after 3.1 s a third tap warns
		// again.
		tap(ADS_FREE);
		tap(ADS_FREE);
		assertNull(shadowOf(mActivity).getNextStartedActivity());
		assertEquals(1, ShadowToast.shownToastCount());
		// The taps are timed by the wall clock, not the looper's, so the wait is a real one.
		Thread.sleep(3100);
		tap(ADS_FREE);
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void backTwiceClearsTheFireworksAndExits() {
		// One firework is out before back is pressed.
		idle(750);
		// The first back only warns and leaves the fireworks as they are.
		mActivity.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(mActivity.isFinishing());
		assertEquals(1, GameManager.getInstance().getFireworkCount());
		// The second back finishes the activity and leaves the singleton's grid and count at zero.
		mActivity.onBackPressed();
		assertTrue(mActivity.isFinishing());
		assertEquals(0, GameManager.getInstance().getFireworkCount());
		for (int[] column : GameManager.getInstance().place)
			assertArrayEquals(new int[4], column);
	}

	@Test
	public void leavingPausesTheMusicAndComingBackPlaysIt() {
		// Pausing alone stops the music.
		mController.pause();
		assertFalse(mMusic.isPlaying());
		// The way Android brings a paused activity back: stop, restart, start, resume.
		mController.stop().restart().start().resume();
		assertTrue(mMusic.isPlaying());

		// Muting does not survive leaving: after coming back the music plays and the button shows
		// UNMUTE again.
		tap(MUTE_BUTTON);
		mController.pause().stop().restart().start().resume();
		assertTrue(mMusic.isPlaying());
		assertEquals(MainActivity.UNMUTE, ResourceManager.getInstance().mMuteButton.getCurrentTileIndex());
	}

	@Test
	public void showAdsAddsTheBannerAndShowsTheInterstitialOnceLoaded() {
		// A second banner is added to the root; the interstitial logs nothing until its load,
		// posted on the main looper, has run.
		AdManager.showAds(AdManager.BANNER_AND_INTERSTITIAL, mActivity);
		assertEquals(2, adViews().size());
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
		// idle(0) runs the tasks due now, so the load completes and the interstitial is shown and
		// logs once.
		idle(0);
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

		// An unknown kind, -1, adds no banner and shows no interstitial.
		AdManager.showAds(-1, mActivity);
		idle(0);
		assertEquals(2, adViews().size());
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	/**
	 * Advances the main looper's clock by pMillis and runs each task that falls due, which
	 * includes each 16 ms engine tick.
	 */
	private static void idle(long pMillis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillis));
	}

	/**
	 * Looks only at the root group's direct children.
	 */
	private List<AdView> adViews() {
		RelativeLayout root = mActivity.findViewById(R.id.rootViewGroup);
		List<AdView> adViews = new ArrayList<>();
		for (int i = 0; i < root.getChildCount(); i++)
			if (root.getChildAt(i) instanceof AdView)
				adViews.add((AdView) root.getChildAt(i));
		return adViews;
	}

	/**
	 * Each child of the fireworks' layer is cast to Firework, so that layer must hold nothing
	 * else.
	 */
	private List<Firework> fireworks() {
		Entity layer = mScene.getChildByIndex(FIREWORKS_LAYER);
		List<Firework> fireworks = new ArrayList<>();
		for (int i = 0; i < layer.getChildCount(); i++)
			fireworks.add((Firework) layer.getChildByIndex(i));
		return fireworks;
	}

	// Pointers at scene points x0, y0, x1, y1, ... of the 480x800 camera, put on the view where they are shown.
	private void touch(int pAction, float... pScenePoints) {
		View view = mActivity.findViewById(R.id.SurfaceViewId);
		// Each x,y pair becomes one pointer, with ids from 0 up.
		int count = pScenePoints.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// Scene to view: x 240 on a 960-wide view gives 480, which Engine.onTouch scales back
			// by 480/960 to 240.
			coords[i].x = pScenePoints[2 * i] * view.getWidth() / 480f;
			coords[i].y = pScenePoints[2 * i + 1] * view.getHeight() / 800f;
		}
		// Times, meta and button state, device, edge flags, source and flags are all 0; both
		// precisions are 1.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, pAction, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/**
	 * A down then an up at one point.
	 */
	private void tap(float[] pScenePoint) {
		touch(MotionEvent.ACTION_DOWN, pScenePoint);
		touch(MotionEvent.ACTION_UP, pScenePoint);
	}
}
