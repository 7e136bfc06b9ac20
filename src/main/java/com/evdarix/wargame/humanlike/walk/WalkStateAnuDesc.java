/*
 * Renders one direction-and-gait state of a walking figure and builds the body actor from the body
 * model's description. It offsets the body, mount and wing so their anchors line up, then draws
 * them in a layer order set for each state. Construction, reSetMount and reSetWing all run
 * initByState and then setState, so the body is rebuilt and repositioned whenever the mount or
 * wing changes.
 */
package com.evdarix.wargame.humanlike.walk;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.humanlike.WingState;
import com.evdarix.wargame.model.protoModel.BodyModel;
import com.evdarix.wargame.model.protoModel.MountAniDescModel;

public class WalkStateAnuDesc extends StateAnuDesc {
	private int humanState;
	private boolean hasWing;
	private boolean hasMount;
	private WingState wingState;
	private int mountState;
	private int mountRegPot;
	private int playRegPot;

	private BodyModel body;
	private BodyModel bodyModel;

	public WalkStateAnuDesc(WalkMotionPlayer hpm, BodyModel body, int humanState, int mountState, WingState wingState) {
		this.humanState = humanState;
		this.bodyModel = body;
		this.motion = hpm;
		this.body = hpm.bodyModel;
		this.hasMount = hpm.hasMount;
		this.hasWing = hpm.hasWing;
		this.mountState = mountState;
		this.wingState = wingState;
		initByState();
		setState();
	}

	/**
	 * Returns the layering script for the current state; unknown states yield "0", which draws the
	 * body once.
	 */
	private String getScriptByState() {
		String script = "0";
		switch (humanState) {
		case 1:
			script = bodyModel.idleFrontAnu;
			break;
		case 0:
			script = bodyModel.idleBackAnu;
			break;
		case 2:
			script = bodyModel.idleSideAnu;
			break;
		case 5:
			script = bodyModel.walkFrontAnu;
			break;
		case 4:
			script = bodyModel.walkBackAnu;
			break;
		case 6:
			script = bodyModel.walkSideAnu;
			break;
		default:
			break;
		}

		return script;
	}

	/**
	 * Picks the riding description when mounted and the plain one otherwise, falling back to the
	 * idle-side description for unknown states.
	 */
	private void initByState() {
		String config = bodyModel.idleSideDesc;
		if (hasMount) {
			switch (humanState) {
			case 1:
				config = bodyModel.rideIdleFrontDesc;
				break;
			case 0:
				config = bodyModel.rideIdleBackDesc;
				break;
			case 2:
				config = bodyModel.rideIdleSideDesc;
				break;
			case 5:
				config = bodyModel.rideWalkFrontDesc;
				break;
			case 4:
				config = bodyModel.rideWalkBackDesc;
				break;
			case 6:
				config = bodyModel.rideWalkSideDesc;
				break;
			default:
				break;
			}
		} else {
			switch (humanState) {
			case 1:
				config = bodyModel.idleFrontDesc;
				break;
			case 0:
				config = bodyModel.idleBackDesc;
				break;
			case 2:
				config = bodyModel.idleSideDesc;
				break;
			case 5:
				config = bodyModel.walkFrontDesc;
				break;
			case 4:
				config = bodyModel.walkBackDesc;
				break;
			case 6:
				config = bodyModel.walkSideDesc;
				break;
			default:
				break;
			}
		}
		if (player != null) {
			player = null;
		}

		String[] cfg = config.split(",");
		// The name is the second comma-separated field when there is one, else the first field:
		// "a,b" gives "b" and "a" gives "a".
		String figName = cfg.length > 1 ? cfg[1] : cfg[0];
		player = new MSimpleActor(figName, bodyModel.textureFiles, true);
		addActor(player);
	}

	private void setState() {
		MountAniDescModel mountDesc = MountAniDescModel.byId(motion.mountDescId);

		switch (humanState) {
		case 1:
			if (hasMount) {
				mountRegPot = mountDesc.asspotFrontI;
			} else {
				mountRegPot = 0;
			}
			playRegPot = body.asspotFrontI;
			break;
		case 0:
			if (hasMount) {
				mountRegPot = mountDesc.asspotBackI;
			}
			playRegPot = body.asspotBackI;
			break;
		case 2:
			if (hasMount) {
				mountRegPot = mountDesc.asspotSideI;
			}
			playRegPot = body.asspotSideI;
			break;
		case 5:
			if (hasMount) {
				mountRegPot = mountDesc.asspotFrontW;
			}
			playRegPot = body.asspotFrontW;
			break;
		case 4:
			if (hasMount) {
				mountRegPot = mountDesc.asspotBackW;
			}
			playRegPot = body.asspotBackW;
			break;
		case 6:
			if (hasMount) {
				mountRegPot = mountDesc.asspotSideW;
			}
			playRegPot = body.asspotSideW;
			break;
		default:
			break;
		}
		// Lifts the body so its anchor meets the mount's anchor: a mount anchor of 50 and a body
		// anchor of 20 place the body at y 30.
		int vY = mountRegPot - playRegPot;
		if (mount != null) {
			player.setPosition(0, vY);
			mount.setPosition(0, -10);
		} else
			player.setPosition(0, 0);
		if (wing != null) {
			int wingP = 0;
			if (hasMount) {
				// The wing sits 40 higher when mounted.
				wingP = 40;
			}
			wing.setPosition(0, wingP);
		}
	}

	@Override
	protected void drawChildren(Batch batch, float parentAlpha) {
		try {
			if (humanState != 4 && humanState != 0 && hasWing) {
				if (wing != null) {
					wing.draw(batch, 1.0f);
				}
			}

			if (hasMount && mount != null) {
				String script = getScriptByState();
				// Each 'h' draws the mount and each digit draws the body, so "h0" puts the body
				// over the mount and "0h" does the reverse; other characters are skipped.
				for (int i = 0; i < script.length(); i++) {
					char c = script.charAt(i);
					if (c == 'h' && mount != null) {
						mount.draw(batch, 1.0f);
					} else if (c >= '0' && c <= '9') {
						int n = c - '0';

						player.draw(batch, 1.0f);
					}
				}
			} else {
				player.draw(batch, 1.0f);
			}

			if (humanState == 4 || humanState == 0) {
				if (hasWing) {
					if (wing != null) {
						wing.draw(batch, 1.0f);
					}
				}
			}
		} catch (Error e) {
			e.printStackTrace();
		}
	}

	@Override
	public void reSetMount() {

		hasMount = motion.hasMount;
		if (hasMount) {
			mount = motion.mount.getMount(mountState);
			this.addActor(mount);
		} else {
			this.removeActor(mount);
			mount = null;
		}
		initByState();
		setState();
	}

	@Override
	public void reSetWing() {
		// Works like reSetMount but for the wing, which is looked up by this state's wing state.
		hasWing = motion.hasWing;
		if (hasWing) {
			wing = motion.wing.getWing(wingState);
			this.addActor(wing);
		} else {
			wing = null;
		}
		initByState();
		setState();
	}

	@Override
	public void startPlayer() {
	}

}
