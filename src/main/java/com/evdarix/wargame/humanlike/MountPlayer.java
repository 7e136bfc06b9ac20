/*
 * Builds one MSimpleActor per animation file of a mount description into a six-slot array, read
 * back by index; dispose detaches each built actor from its parent.
 */
package com.evdarix.wargame.humanlike;

import com.badlogic.gdx.utils.Disposable;
import com.evdarix.wargame.model.protoModel.MountAniDescModel;

public class MountPlayer implements Disposable {
	
	private MSimpleActor[] players = new MSimpleActor[6];
	private MountAniDescModel model;

	public MountPlayer(MountAniDescModel model) {
		
		this.model = model;
		initState();
	}
	
	private void initState(){
		
		int index = 0;
		for (String anuFile : model.anuFiles) {
			players[index] = new MSimpleActor(anuFile,model.textures, true);
			index++;
		}
	}
	
	public void dispose() {
		
		// Unfilled slots are null and are skipped.
		for (MSimpleActor player : players) {
			if (player != null) {
				player.remove();
			}
		}
	}
	
	/**
	 * Returns null for a slot that no animation file filled.
	 */
	public MSimpleActor getMount(int index){
		
		return players[index];
	}
}
