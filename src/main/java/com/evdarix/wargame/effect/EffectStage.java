/*
 * Lazily created singleton stage, 1280 by 768, holding three effect layers that are added to its
 * root in a fixed order.
 */
package com.evdarix.wargame.effect;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.stage.BaseStage;

/**
 * EffectStage， 所有特效stage
 */
public class EffectStage extends BaseStage {
	private static EffectStage instance = null;
	public Group bigGroup = new Group(); //放一些大的效果
	public Group bigTopGroup = new Group(); //放一些大的效果, 在最上层
	public Group battleEffect = new Group(); //放一些战斗效果
	
	private EffectStage(){
		super(1280, 768, true);
		Group root = this.getRoot();
		// Origins only set the pivot for scaling and rotation: bigGroup pivots at the screen's
		// right bottom corner and bigTopGroup at its top centre.
		bigGroup.setOrigin(WarGameConstants.screenWidth,0);
		bigTopGroup.setOrigin(WarGameConstants.screenWidth/2,WarGameConstants.screenHeight);
		this.battleEffect.setOrigin(0, 0);
		// The root draws its children in the order they were added, so battleEffect draws above
		// both big groups.
		root.addActor(bigGroup);
		root.addActor(bigTopGroup);
		root.addActor(battleEffect);
	}
	
	public static EffectStage getInstance(){
		if(instance ==null){
			instance = new EffectStage();
		}
		return instance;
	}
	
}
