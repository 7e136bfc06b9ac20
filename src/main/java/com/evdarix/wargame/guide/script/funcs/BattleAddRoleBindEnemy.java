/*
 * Script function that adds a fighter to the guide battle in the same way as BattleAddRoleBind,
 * except that the player is built with the three-argument GuideBattlePlayer constructor and a
 * first argument of 0. The parameters are general id, position, hp, max hp, morale, energy, name
 * and skin. The player gets a blood tip, a fade-and-shrink entrance and a rebirth effect at its
 * spot, and act ends the step at once.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.guide.script.dos.GuideBattleBloodTip;
import com.evdarix.wargame.guide.script.dos.GuideBattlePlayer;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.model.protoModel.GeneralModel;

public class BattleAddRoleBindEnemy implements IBindAble{

	
	private GeneralModel generalModel;
	
	public boolean act(float delta) {
		
		return true;
	}

	public void doFunc(String[] prs) {
		
		
		int gId = Integer.parseInt(prs[0]);
		int pos = Integer.parseInt(prs[1]);
		int hp = Integer.parseInt(prs[2]);
		int maxHp = Integer.parseInt(prs[3]);
		int morale = Integer.parseInt(prs[4]);
		int energy = Integer.parseInt(prs[5]);
		String name = prs[6];
		String skin = prs[7];
		
		//0为主角
		if(gId == 0 ){
			generalModel = GeneralModel.byId(UserCenter.getInstance().getHost().generalLogic.getHostGeneral().general_id);
			gId = generalModel.id;
			name = UserCenter.getInstance().getHost().name;
			
		}else{
			generalModel = GeneralModel.byId(gId);
		}
		
		GuideBattlePlayer player = new GuideBattlePlayer(0,gId,pos);
		
		GuideBattleBloodTip tip = new GuideBattleBloodTip(name,hp, maxHp, morale, energy, skin);
		player.setBloodTip(tip);
				
		MSimpleActor actor = new MSimpleActor("new_ui/battle/reborn.anu", new String[]{"new_ui/battle/reborn.png"}, true);
		actor.setPosition(player.getX(), player.getY());
		actor.setAutoRemove(true);
		actor.setLoop(-1);
		
		 // Starts at alpha 0 and scale 2, then fades in and scales back to 1 together over 0.5 s.
		 player.addAction(Actions.sequence(Actions.alpha(0),
											Actions.scaleTo(2, 2),
											Actions.parallel(Actions.fadeIn(0.5f) , Actions.scaleTo(1, 1, 0.5f))
								));
		
		GuideHelper.getInstance().stage.addGuideBattlePlayer(player);
		GuideHelper.getInstance().stage.battleContainer.addActor(actor);
		
	}

	public void reset() {
	}

}
