/*
 * Builds one MSimpleActor per wing animation file, sharing the comma-split texture list, into
 * seven slots read back by WingState ordinal.
 */
package com.evdarix.wargame.humanlike;

import com.badlogic.gdx.utils.Disposable;
import com.evdarix.wargame.model.protoModel.WingModel;

public class WingPlayer implements Disposable {
	
	private MSimpleActor[] players = new MSimpleActor[7];
	private WingModel model;

	public WingPlayer(WingModel model) {
		
		this.model = model;
		initState();
	}
	
	private void initState(){
		
		int index = 0;
		for (String anuFile : this.model.anu) {
			players[index] = new MSimpleActor(anuFile, this.model.texture.split(","));
			index++;
		}
	}
	
	public void dispose() {
		for (MSimpleActor player : players) {
			player.remove();
		}
	}
	/**
	 * 获取羽翼动画
	 */
	public MSimpleActor getWing(WingState state) {
		// Slot order follows WingState, so the model's anu files must list idle front, back and
		// side, then walk front, back and side.
		return players[state.ordinal()];
	}

	/**
	 * 排除重复穿戴
	 */
	public void reSet(WingModel model) {
		// The same wing id keeps the built actors; a different id detaches them and rebuilds from
		// the new model.
		if (model.id != this.model.id) {
			for (MSimpleActor player : players) {
				player.remove();
			}
			this.model = model;
			initState();
		}
	}

}
