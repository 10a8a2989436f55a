package tr.com.aldato.alper.toddlersfunnyfireworks;

import java.util.Random;

import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.util.color.Color;

public class Modifierlar 
{		
	/** Modifier'ımız; sprite'ı 0.5 saniyede yerine kaydırırken,
		3 saniyelik turlarla sürekli döndürüyor**/
	public static ParallelEntityModifier getDiskTurnParallelEntityModifier(int pModX, int pModY)
	{
		//Donerken yukari kaysin
		MoveModifier moveModifier = new MoveModifier(0.5f, 100, pModX*72, 800, pModY*150);
		
		//rotationModifier parametreleri, 3 saniyede 0 dereceden 360 dereceye dönmesi
		//suresi,ve donmenin basladigi ve bitecegi acilar
		RotationModifier rotationModifier = new RotationModifier(3f, 0, 360);
		//rotationModifier'a tekrar eden modifier ekleme
		LoopEntityModifier loopEntityModifier = new LoopEntityModifier(rotationModifier);
		
		//birlikte yürüyecek Modifier'ımıza paralel modifier ekleme
		ParallelEntityModifier parallelEntityModifier = new ParallelEntityModifier(moveModifier, loopEntityModifier);
		return parallelEntityModifier;
	}
	public static SequenceEntityModifier getBackgroundSequenceEntityModifier()
	{
		Random rand = new Random();
		float r = rand.nextFloat();
		float g = rand.nextFloat();
		float b = rand.nextFloat();
		//arkaplanin firlamada titremesi
		ColorModifier colorModifier1 = new ColorModifier(0.05f, Color.WHITE, new Color(r,g,b));
		ColorModifier colorModifier2 = new ColorModifier(0.05f, new Color(r,g,b), Color.WHITE);
		SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(colorModifier1,colorModifier2);
		return sequenceEntityModifier;
	}

}
