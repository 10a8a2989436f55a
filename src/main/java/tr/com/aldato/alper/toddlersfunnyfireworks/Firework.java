package tr.com.aldato.alper.toddlersfunnyfireworks;

import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Firework extends Sprite {

	private static Random rand = new Random();
	private int mModX, mModY;
	Scene mScene;
	private Sprite mBackgroundSprite;
	/**
	 * Registers its own touch area on the scene, so the caller only has to attach it. pModX and
	 * pModY are the grid slot, each 0-3.
	 */
	public Firework(float pX, float pY, ITextureRegion pITextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Scene pScene, int pModX, int pModY, Sprite pBackgroundSprite) 
	{
		super(pX, pY, pITextureRegion, pVertexBufferObjectManager);
		mBackgroundSprite = pBackgroundSprite;
		mModX = pModX;//X nin bos olup olmamasinin denetlenmesi icin
		mModY = pModY;//Y nin bos olup olmamasinin denetlenmesi icin
		mScene = pScene;
		mScene.registerTouchArea(this);
		//hareketi olustur
		this.registerEntityModifier(Modifierlar.getDiskTurnParallelEntityModifier(mModX, mModY));
	}
	
	
	/**Firework sprite'inin touchArea'sina tiklandiginda gerceklesecek olan olay**/
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{
		boolean returnValue = false;
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) 
		{
			mBackgroundSprite.registerEntityModifier(Modifierlar.getBackgroundSequenceEntityModifier());
			// mPopSound must hold at least 4 sounds.
			int popSoundIndex = rand.nextInt(4);// 0-3 arasi dort adet PopSound'dan birini secebilmek icin
			ResourceManager.getInstance().mPopSound[popSoundIndex].play();// 0-3 arasi sesi cal
			//Kontatin particlelari initialize etme komutu
			final BatchedSpriteParticleSystem particleSystem = Particles.getParticle((int) this.getX()+72, (int) this.getY()+72, this.getVertexBufferObjectManager());
			mScene.attachChild(particleSystem);
			//TimerHandler kullanarak Partiecle'larin 2,5sec sonra
		 	//kaybolmasini saglayan callback methodu cagircaz
			mScene.registerUpdateHandler(new TimerHandler(2.5f, new ITimerCallback()
			{
						@Override
						public void onTimePassed(TimerHandler pTimerHandler) 
						{		
							mScene.detachChild(particleSystem);
							mScene.unregisterUpdateHandler(pTimerHandler);
							System.gc();
						}
			}));
			this.detachSelf();//firework'u sil
			System.gc();
			//ekrandaki firework'un silindiginin bildirilmesi
			int activeFireworkCount = GameManager.getInstance().getFireworkCount();
			// The count and the slot are released here so the spawn timer in MainActivity can
			// reuse them.
			GameManager.getInstance().setFireworkCount(--activeFireworkCount);
			//firework'le iliskili touchArea unregister ediliyor
			mScene.unregisterTouchArea(this);
			//burada konumun boslugunu bildiririz
			GameManager.getInstance().place[mModX][mModY]=0;
			returnValue = true;	
		}
		return returnValue;
	}
}
