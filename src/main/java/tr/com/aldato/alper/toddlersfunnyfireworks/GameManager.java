package tr.com.aldato.alper.toddlersfunnyfireworks;

import java.util.Arrays;

/**
 * Keeps the count of the fireworks on screen and which cells of the 4x4 grid they hold.
 */
public class GameManager {

	// 0 free, 1 taken
	public int[][] place = new int[4][4];
	private int mFireworkCount;

	public static GameManager INSTANCE = null;
	private GameManager(){};

	public static GameManager getInstance(){
		if (INSTANCE == null)
			INSTANCE = new GameManager();
		return INSTANCE;
	}

	public int getFireworkCount(){
		return mFireworkCount;
	}

	public void setFireworkCount(int pFireworkCount){
		mFireworkCount = pFireworkCount;
	}

	/**
	 * Frees every cell and sets the count back to 0, so that a new start of the game spawns again.
	 */
	public void clearFireworks(){
		mFireworkCount = 0;
		for (int[] column : place)
			Arrays.fill(column, 0);
	}
}
