/*
 * Applies a scripted HP change to one guide battle player and floats the number above it. doFunc
 * parses camp, position, HP change and a group flag, then updates the player's blood tip before
 * drawing the number. act returns true at once, so the script does not wait for the animation.
 */
package com.evdarix.wargame.guide.script.funcs;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.battle.BattleCfg;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.guide.script.dos.GuideBattlePlayer;

import info.u250.c2d.engine.Engine;

public class BattleWouldBind implements IBindAble{
	private GuideBattlePlayer player;

	private void floatUpActor(Actor actor){
		SequenceAction sq = sequence(
				parallel(moveBy(0, 50,0.3f,Interpolation.bounceOut)),
				alpha(0,0.15f,Interpolation.bounceOut),
				removeActor()
		);
		actor.addAction(sq);
	}

	@Override
	public boolean act(float delta) {
		return true;
	}

	@Override
	public void doFunc(String[] child) {
		// child needs at least four entries; bad numbers throw before any HP change.
		int camp = Integer.parseInt(child[0]);
		int pos = Integer.parseInt(child[1]);
		int blood = Integer.parseInt(child[2]);
		boolean isGroup = Boolean.parseBoolean(child[3]);
		player = GuideHelper.getInstance().stage.getGuideBattlePlayer(camp, pos);
		player.getBloodTip().addBlood(blood);
		floatBlood(blood, player.getX(),player.getY(),isGroup);
	}
	
	public void floatBlood(int blood, float targetX , float targetY,boolean isGroup) {
		// Divided by the battle scale factors because the number is added to the stage, not
		// battleContainer.
		targetX /= BattleCfg.x_mul;
		targetY /= BattleCfg.y_mul;
		if (blood == 0){
			WarLogger.info("播放特效", "掉血量为0");
			return;
		}else{
			TextureAtlas atlas = (TextureAtlas) Engine.getAssetManager().get("new_ui/battle/battle.atlas");
			WarLogger.info("播放特效", "播放掉血动画开始" +  targetX + "---" + targetY);
			String bloodStr = String.valueOf(Math.abs(blood));
			Table t = new Table();
			float offset = 0;
			String pre = blood < 0 ? "sub_s_" : "add_";
			// Group hits use the "sub_" digit sprites for losses instead of "sub_s_"; the sign
			// sprite stays "sub_sub".
			if(isGroup){
				if(pre.equals("sub_s_"))
					pre = "sub_";
			}
			Image img = new Image(blood < 0 ? atlas.findRegion("sub_sub") : atlas.findRegion("add_add"));
			t.add(img);
			Image single;
			for(int i=0;i<bloodStr.length();++i){
				single = new Image(atlas.findRegion(pre + bloodStr.charAt(i) + "_"));
				single.setOrigin(0.5f, 0.5f);
				t.add(single);
			}
			t.pack();
			int offx=0,offy=0;
			// Group numbers are shifted 100 right and 30 up from the centered spot 60 above the
			// player.
			if(isGroup){
				offx=100;
				offy=30;
			}
			t.setPosition((targetX - t.getWidth() / 2 + offset)+offx, (targetY + 60 + offset)+offy);
			t.setOrigin(t.getWidth() / 2, t.getHeight() / 2);
			floatUpActor(t);
			GuideHelper.getInstance().stage.addActor(t);
			WarLogger.info("播放特效", "播放掉血动画结束");	
		}
	}

	@Override
	public void reset() {
		
	}
}
