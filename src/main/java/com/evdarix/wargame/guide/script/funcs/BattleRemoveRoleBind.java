/*
 * Script function that kills off a player. doFunc finds the player at camp prs[0] and index prs[1]
 * and queues a custom Action on it, while act ends the step at once. When the player next updates,
 * that action spawns a dead effect and a death animation at its spot, calls setPlayerState and
 * takes the player off the stage.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.guide.script.dos.GuideBattlePlayer;
import com.evdarix.wargame.humanlike.MSimpleActor;

public class BattleRemoveRoleBind implements IBindAble{

	private GuideBattlePlayer player;
	
	@Override
	public boolean act(float delta) {
		return true;
	}

	@Override
	public void doFunc(String[] prs) {
		int camp  = Integer.parseInt(prs[0]);
		int index = Integer.parseInt(prs[1]);
		player = GuideHelper.getInstance().stage.getGuideBattlePlayer(camp,index);
		// The action returns false, so it never completes on its own; it runs only once because
		// the same call removes the player from its parent, and scene2d then stops updating it.
		Action removeAct = new Action(){
			public boolean act(float delta) {
				MSimpleActor actor = new MSimpleActor("new_ui/battle/dead.anu", new String[]{"new_ui/battle/dead.png"});
				actor.setAutoRemove(true);
				actor.setLoop(-1);
				actor.setPosition(player.getX(), player.getY());
				GuideHelper.getInstance().stage.battleContainer.addActor(actor);
				
				// Unlike the dead effect above, this death animation is not set to remove itself.
				MSimpleActor actor2 = new MSimpleActor("data/ani/death/death.anu", new String[]{"data/ani/death/death.png"});
				actor2.setLoop(-1);
				actor2.setAutoRemove(false);
				actor2.setPosition(player.getX(), player.getY());
				GuideHelper.getInstance().stage.battleContainer.addActor(actor2);
				actor2.addAction(Actions.delay(0.3f));
				
				player.setPlayerState();
				player.remove(); 
				
				return false;
			}};
			player.addAction(removeAct);
	}

	@Override
	public void reset() {
		
	}

}
