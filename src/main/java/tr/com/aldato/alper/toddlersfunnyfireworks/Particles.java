/*
 * Builds the burst shown when a firework is tapped: a particle system at a single point using a
 * random mCicekITextureRegion entry, random accelerations between -700 and 700 on each axis, and
 * growth in size over time. The caller attaches it to the scene and must detach it.
 */
package tr.com.aldato.alper.toddlersfunnyfireworks;

import java.util.Random;

import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Particles {
	
	public static BatchedSpriteParticleSystem  getParticle(int posX, int posY,VertexBufferObjectManager vertexBufferObjectManager) 
	{
		PointParticleEmitter particleEmitter = new PointParticleEmitter(posX,posY);
		Random rand = new Random();
		// Emits 200 to 500 particles per second with at most 50 alive, so the cap is reached in
		// 0.1 to 0.25 s; nextInt(65) needs at least 65 regions.
		BatchedSpriteParticleSystem particleSystem = new BatchedSpriteParticleSystem(particleEmitter, 200f, 500f, 50, ResourceManager.getInstance().mCicekITextureRegion[rand.nextInt(65)], vertexBufferObjectManager);
		particleSystem.addParticleInitializer(new AccelerationParticleInitializer<>(700, -700, 700, -700));
		// Each particle grows from scale 0.2 to 1 during its first 2 s.
		particleSystem.addParticleModifier(new ScaleParticleModifier<>(0, 2,  .2f, 1));
		return particleSystem;
	}

}
