/*
 * Runs the fireworks game screen: a 480x800 portrait camera, then resources and looping music,
 * then a scene with a background, 100 randomly placed stars, a back layer for fireworks and a
 * front layer for the mute button. A repeating timer spawns Firework sprites into free cells of
 * GameManager's place grid, picked by two indices from 0 to 3. Each Firework frees its cell and
 * lowers the count when it is tapped. onCreate adds a banner ad, and lastPress drives two
 * press-twice confirmations: opening the store page from the ads-free sprite, and leaving on back.
 */
package tr.com.aldato.alper.toddlersfunnyfireworks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.LayoutGameActivity;

import tr.com.aldato.alper.toddlersfunnyfireworks.stars.Stars;
import tr.com.aldato.alper.toddlersfunnyfireworks.stars.StarsResourceManager;

/**
 * Extends LayoutGameActivity so the engine draws into the surface view named by
 * getRenderSurfaceViewID, inside the layout from getLayoutID, which leaves room in the view tree
 * for the banner ad.
 */
public class MainActivity extends LayoutGameActivity {
	// ===========================================================
	// Constants
	// ===========================================================
	private static final int WIDTH = 480;
	/**
	 * Camera size in scene units; HEIGHT is also the y at which new fireworks start, so they rise
	 * from the bottom edge.
	 */
	private static final int HEIGHT = 800;
	/**
	 * Tile indices for the mute button; they must stay equal to MuteButton's own UNMUTE and MUTE,
	 * because this class sets the button's tile with its copies.
	 */
	public static final int UNMUTE = 1;
	public static final int MUTE = 0;
	// ===========================================================
	// Fields
	// ===========================================================
	private Camera mCamera;
	/**
	 * Kept as a field so the anonymous subclass below can apply the press animation to itself by
	 * name.
	 */
	private Sprite mAdsFreeSprite;
	private Scene mScene;
	/**
	 * Passed to every Firework, which runs a short colour flash on it when tapped.
	 */
	private Sprite mBackgroundSprite;
	
	/**
	 * Time in ms of the last prompting press, shared by the ads-free sprite and the back button,
	 * so a press on either within 3000 ms of it counts as the confirming press. It starts at 0, so
	 * the first press always only prompts.
	 */
	private long lastPress;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================
	@Override
	public EngineOptions onCreateEngineOptions() {
		this.mCamera = new Camera(0, 0, WIDTH, HEIGHT);

		// FillResolutionPolicy stretches the 480x800 camera over the whole screen without keeping
		// the aspect ratio.
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				this.mCamera);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);

		// The engine only sets up its music and sound managers when these are enabled, and
		// ResourceManager loads both kinds in onCreateResources.
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		// Multitouch lets several fireworks be tapped at the same moment.
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		engineOptions.getRenderOptions().setDithering(true);
		
		return engineOptions;
	}

	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {

		// All textures load before the scene is built, because the background, fireworks,
		// particles and buttons all take their regions from ResourceManager.
		ResourceManager.getInstance().loadGameTextures(mEngine, this);
		ResourceManager.getInstance().loadGameFlowerTextures(mEngine, this);
		ResourceManager.getInstance().loadGameButtonTextures(mEngine, this);
		ResourceManager.getInstance().loadGameBackgroundTextures(mEngine, this);

		ResourceManager.getInstance().loadGameMusic(mEngine, this);
		ResourceManager.getInstance().loadGameSound(mEngine, this);
		// Music loops and starts here, before the scene exists, which is why the mute button is
		// later set to the UNMUTE tile.
		ResourceManager.getInstance().mMusic.setLooping(true);
		ResourceManager.getInstance().mMusic.play();
		
		// Star textures must be loaded before onCreateScene constructs the Stars.
		StarsResourceManager.getInstance().loadStarsTextures(mEngine, this);
		// The engine moves on to onCreateScene only after this callback, so it has to come last.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		this.mScene = new Scene();
		// Touch areas are tried from the last registered to the first, and the first one that
		// returns true takes the event, so newer fireworks are checked before older ones.
		this.mScene.setOnAreaTouchTraversalFrontToBack();

		// Attached first, so it draws behind the stars and every later layer.
		mBackgroundSprite = new Sprite(0, 0, ResourceManager.getInstance().mBackgrounTextureRegion,
                mEngine.getVertexBufferObjectManager());
		this.mScene.attachChild(mBackgroundSprite);

		// 100 stars at random positions in x from 0 to 480 and y from 0 to 800.
		Stars stars[] = new Stars[100];
		Random rand = new Random();
		for (int i = 0; i < 100; i++){
			stars[i] = new Stars(rand.nextFloat() * MainActivity.WIDTH, rand.nextFloat() * MainActivity.HEIGHT, mEngine);
			this.mScene.attachChild(stars[i]);
		}
		pOnCreateSceneCallback.onCreateSceneFinished(this.mScene);
	}

	@Override
	public void onPopulateScene(Scene pScene,OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception
	{
		final Entity frontEntity = new Entity();
		// backEntity is attached before frontEntity, so fireworks in the back layer draw under the
		// mute button in the front layer; both come after the stars, so they draw above them.
		final Entity backEntity = new Entity();
		
		
		//entityleri ekledigimiz alan:
		mScene.attachChild(backEntity);
		mScene.attachChild(frontEntity);
			
		// Attached straight to the scene after both layers, so it draws on top of everything.
		mAdsFreeSprite = new Sprite(10, 10, ResourceManager.getInstance().mAdsFreeRegion,
                mEngine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				boolean returnValue = false;
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// Pulse feedback: scale from 1 to 1.3 and back over 0.4 s in total.
					mAdsFreeSprite.registerEntityModifier
				    (
				      new SequenceEntityModifier
				      (
				       new ScaleModifier(.2f, 1, 1.3f),
				       new ScaleModifier(.2f, 1.3f, 1)
				      )
				    );
					long currentTime = System.currentTimeMillis();
            	    // A tap more than 3000 ms after lastPress only prompts; a later tap within
            	    // 3000 ms opens the store. For example, taps at 10000 and 11500 ms: 11500 -
            	    // 10000 = 1500, which is not above 3000, so goToMarket runs.
            	    if (currentTime - lastPress > 3000)
            	                    {
            	                        // Touch callbacks arrive on the engine's update thread, so
            	                        // the Toast is posted to the UI thread.
            	                        runOnUiThread(new Runnable() {
            	                            @Override
            	                            public void run() {
            	                                Toast.makeText(MainActivity.this, "Press again for adsfree version", Toast.LENGTH_LONG).show();
            	                            }
            	                        });
            	                        lastPress = currentTime;
            	                    } 
            	                    else 
            	                    {
            	                        goToMarket();
            	                    }  
					returnValue = true;
				}
				return returnValue;
			}
		};
		
		// One Random serves every tick of the repeating 0.7 s timer below, which tries one random
		// cell per tick.
		final Random rand = new Random();
		//Timer Handlerlari Firework yapma
		mScene.registerUpdateHandler(new TimerHandler(0.7f, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				int x = rand.nextInt(4);//0-3 arasi tamsayi uretmek icin
				int y = rand.nextInt(4);//0-3 arasi tamsayi uretmek icin
				int activeFireworkCount = GameManager.getInstance().getFireworkCount();
				// A busy cell or a count above 15 just skips that tick, with no retry, so at most
				// 16 fireworks are live. For example, count 15 passes, a firework spawns and the
				// count becomes 16, and later ticks skip until a tap lowers it.
				if (GameManager.getInstance().place[x][y] == 0 && activeFireworkCount <= 15) {
					
					// Starts at x = 0 to 275 in steps of 25 and y = HEIGHT, with one of the first
					// eight firework regions. x and y go to Firework, which uses them for its move
					// target and frees place[x][y] when tapped; its constructor registers its own
					// touch area.
					Firework firework = new Firework(rand.nextInt(12) * 25, HEIGHT, ResourceManager.getInstance().mFireworkTextureRegion[rand.nextInt(8)], mEngine.getVertexBufferObjectManager(), mScene, x, y, mBackgroundSprite);
					// The cell is marked as taken at once, so the next tick cannot put a second
					// firework there.
					GameManager.getInstance().place[x][y] = 1;
					// With binding on, the move and up events after a down stay with the area that
					// took the down.
					mScene.setTouchAreaBindingOnActionDownEnabled(true);
					backEntity.attachChild(firework);
					// The count rises only when a firework is really added; Firework lowers it on
					// tap.
					GameManager.getInstance().setFireworkCount(++activeFireworkCount);
				}
			}
		}));
	
		// Stored in ResourceManager so that onRestart can reset its tile.
		ResourceManager.getInstance().mMuteButton = new MuteButton(432, 0, ResourceManager.getInstance().mButtonTextureRegion,
                mEngine.getVertexBufferObjectManager());//Mute Butonu gorunum pozisyon
		ResourceManager.getInstance().mMuteButton.setCurrentTileIndex(UNMUTE);//Baslangicta UNMUTE modunda
		// Attaching only draws the button; it also has to be registered to receive touches.
		mScene.registerTouchArea(ResourceManager.getInstance().mMuteButton);
		frontEntity.attachChild(ResourceManager.getInstance().mMuteButton);
		
		mScene.registerTouchArea(mAdsFreeSprite);
		mScene.attachChild(mAdsFreeSprite);
			
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	
	// ===========================================================
	// Methods
	// ===========================================================
	@Override
	protected void onPause()
	{
		// Music pauses before the engine pauses, so it stays silent while the activity is in the
		// background.
		ResourceManager.getInstance().mMusic.pause();
		super.onPause();
	}
	
	@Override
	protected void onRestart()
	{
		// Music resumes on return whatever the mute state was before, so the tile is reset to
		// UNMUTE to match.
		ResourceManager.getInstance().mMusic.resume();
		ResourceManager.getInstance().mMuteButton.setCurrentTileIndex(UNMUTE);
		super.onRestart();
	}
	@Override
	protected int getLayoutID() {
		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.SurfaceViewId;
	}
	@Override
	public void onBackPressed() 
	{
		  long currentTime = System.currentTimeMillis();
	      // Same 3000 ms rule as the ads-free sprite, and it uses the same lastPress.
	      if (currentTime - lastPress > 3000)
	      {
	          // onBackPressed already runs on the UI thread, so no runOnUiThread is needed here.
	          Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
	          lastPress = currentTime;
	      } 
	      else 
	      {
	    	  // Fireworks are cleared through GameManager before super.onBackPressed finishes the
	    	  // activity.
	    	  GameManager.getInstance().clearFireworks();
	    	  super.onBackPressed();
	      }          
	}
	@Override
	protected void onCreate(Bundle pSavedInstanceState) 
	{
		super.onCreate(pSavedInstanceState);
		// Must follow super.onCreate, because the banner is added to a view group in the layout
		// that super.onCreate sets up from getLayoutID.
		AdManager.showAds(AdManager.BANNER, this);
	}
	
	@Override
	public void onStart() {
	    super.onStart();
	    // Starts and stops analytics tracking together with the activity's visible lifetime.
	    EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	}
	
	private void goToMarket() 
	{
		// With no active network nothing happens, and no message is shown.
		if (isNetworkAvailable(this))
		{
			Uri marketUri = Uri
					.parse("market://details?id=com.example.fireworkselite");
			Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
			// NO_HISTORY keeps the store activity out of the back stack; NEW_DOCUMENT together
			// with MULTIPLE_TASK opens it in a new task.
			marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
					| Intent.FLAG_ACTIVITY_NEW_DOCUMENT
					| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			try
			{
				startActivity(marketIntent);
            } 
            catch (ActivityNotFoundException e) 
            {
            	// Fallback when no installed app handles the market scheme: the same store page as
            	// a web link.
            	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.fireworkselite")));
            }
       }
	}
	
	/**
	 * Returns true whenever any active network exists, without checking whether it is connected.
	 */
	private boolean isNetworkAvailable(Context context)
	 {
	     ConnectivityManager connectivityManager 
	          = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	     NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	     return activeNetworkInfo != null;
	 }

}
