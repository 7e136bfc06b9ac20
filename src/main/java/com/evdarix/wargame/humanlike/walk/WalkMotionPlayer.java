/*
 * Builds a walking figure from body, mount and wing ids by creating one state group for each idle
 * or walk direction. It then wires the shared mount and wing players into every cached state.
 * initMount and initWing swap parts later, and each makes all states fetch their actors again.
 */
package com.evdarix.wargame.humanlike.walk;

import com.evdarix.wargame.humanlike.HumanMotionPlayer;
import com.evdarix.wargame.humanlike.MountPlayer;
import com.evdarix.wargame.humanlike.WingPlayer;
import com.evdarix.wargame.humanlike.WingState;
import com.evdarix.wargame.model.protoModel.BodyModel;
import com.evdarix.wargame.model.protoModel.MountAniDescModel;
import com.evdarix.wargame.model.protoModel.WingModel;

public class WalkMotionPlayer extends HumanMotionPlayer {

	public BodyModel bodyModel;

	public WalkMotionPlayer(int body, int weapon, int mount, int wing) {

		this.bodyModel = BodyModel.byId(body);
		// An id of zero means the part is absent. These flags and mountDescId must be set before
		// createSelfAni, because each state constructor reads them.
		hasWeapon = weapon != 0;
		this.mountDescId = mount;
		this.wingId = wing;
		hasMount = mount != 0;
		hasWing = wing != 0;
		createSelfAni();
	}

	private void initWalk() {
		// Keys are human states, and the second number is the matching mount state, so walk front
		// (5) uses mount state 4.
		cacheStates.put(1, new WalkStateAnuDesc(this, bodyModel, 1, 1, WingState.IDLEFRONT));
		cacheStates.put(0, new WalkStateAnuDesc(this, bodyModel, 0, 0, WingState.IDLEBACK));
		cacheStates.put(2, new WalkStateAnuDesc(this, bodyModel, 2, 2, WingState.IDLESIDE));
		cacheStates.put(5, new WalkStateAnuDesc(this, bodyModel, 5, 4, WingState.WALKFRONT));
		cacheStates.put(4, new WalkStateAnuDesc(this, bodyModel, 4, 3, WingState.WALKBACK));
		cacheStates.put(6, new WalkStateAnuDesc(this, bodyModel, 6, 5, WingState.WALKSIDE));

		initWing(wingId);
		initMount(mountDescId);
		changeState(2, 0, true, false);

	}

	@Override
	public void createSelfAni() {
		initWalk();
	}

	public void initMount(int mount) {
		hasMount = mount != 0;
		if (this.mount != null) {
			this.mount.dispose();
			this.mount = null;
		}
		if (hasMount) {
			this.mountDescId = mount;
			this.mount = new MountPlayer(MountAniDescModel.byId(mount));
		}
		for (int st : cacheStates.keySet()) {
			cacheStates.get(st).reSetMount();
		}

	}


	public void initWing(int wing) {
		hasWing = wing != 0;
		if (hasWing) {
			// An existing wing player is reset to the new model instead of being rebuilt.
			if (this.wing == null) {
				this.wing = new WingPlayer(WingModel.byId(wing));
			} else
				this.wing.reSet(WingModel.byId(wing));
		}
		for (int st : cacheStates.keySet()) {
			cacheStates.get(st).reSetWing();
		}
	}

}
