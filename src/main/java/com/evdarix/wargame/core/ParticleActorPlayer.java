/*
 * Scene2d actor that draws one pooled copy of a particle effect loaded from two internal asset
 * paths. act only adds to a time counter, which reset sets back to zero; the effect itself
 * advances inside draw, by the graphics frame delta rather than the delta given to act.
 */
package com.evdarix.wargame.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ParticleActorPlayer extends Actor {

	private float time = 0;
	
	private ParticleEffect particle;
	private ParticleEffect tem;
	private ParticleEffectPool particlepool;
	private String particlePath;
	private String parentPath;
	
	public ParticleActorPlayer(String particlePath, String parentPath) {
		this.particlePath = particlePath;
		this.parentPath = parentPath;

		initParticle();
	}
	
	private void initParticle() {
		particle = new ParticleEffect();
		particle.load(Gdx.files.internal(particlePath), Gdx.files.internal(parentPath));
		// The pool is built from the loaded effect with initial capacity 3 and at most 5 free
		// instances; the single instance drawn is obtained once here and kept.
		particlepool = new ParticleEffectPool(particle, 3, 5);
		tem = particlepool.obtain();
		tem.setPosition(500, 400);
	}
	
	public void act(float delta) {
		time += delta;
		super.act(delta);
	}

	public void dispose() {
		// After this tem is null, so draw must not be called again on this actor.
		tem.dispose();
		tem = null;
		particlepool.clear();
		particle.dispose();

	}

	public void draw(Batch batch, float parentAlpha) {
		tem.draw(batch, Gdx.graphics.getDeltaTime());
		super.draw(batch, parentAlpha);
	}
	
	public void reset() {
		time = 0;
	}

}
