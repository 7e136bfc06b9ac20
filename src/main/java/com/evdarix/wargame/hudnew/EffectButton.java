/*
 * Wraps a button and a looping effect, centred over it, in a container. The effect starts hidden
 * and subclasses switch it with `setEffectVisable`.
 */
package com.evdarix.wargame.hudnew;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.effect.CompEffect;
import com.evdarix.wargame.ui.UIFactory;

/**
 * 带特效的按钮
 */
public class EffectButton extends Table {
	/** 按钮容器 */
	private Table container = new Table();
	/** 按钮 */
	private Button btn;
	/** 循环播放的ani */
	private CompEffect effect;

	public EffectButton(String text, Skin skin) {
		addActor(container);
		btn = UIFactory.createButton(text, skin);
		float s = 1f;
		if (WarGameConstants.ISMINI)
			s = WarGameConstants.MINI_SCALE;
		effect = new CompEffect();
		// Centres the effect on the button: a 200-wide effect at scale 1 over a 100-wide button
		// sits at x -50.
		effect.setPosition(-(effect.getEffectWidth() * s - btn.getWidth()) / 2, 
				-(effect.getEffectHeight() * s - btn.getHeight()) / 2);

		container.addActor(btn);// 按钮
		container.addActor(effect); // ani
		effect.setVisible(false);

		// The button sits in a container rather than a cell, so padding of the button's height and
		// width gives this table the button's preferred size.
		pad(0, 0, btn.getHeight(), btn.getWidth());
	}

	@Override
	public float getWidth() {
		// 长度以按钮长度为准
		return btn.getWidth();
	}

	/** 设置循环特效的可视性 */
	public void setEffectVisable(boolean b) {
		effect.setVisible(b);
	}
}
