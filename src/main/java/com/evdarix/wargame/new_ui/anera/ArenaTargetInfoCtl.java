/*
 * Shows a challenge target's details in window "1". setParams stores the target's ChallengeInfo
 * and UserVO, and init then builds targetInfoTip.json, wires the close button to hide
 * "arenaTargetInfo", and fills the layout from the stored UserVO. Because init reads the field
 * that setParams sets, setParams has to run first; if the UserVO is null, only a console line is
 * printed and the layout stays as loaded. The filled view shows the host general's animation,
 * names in the quality colour, level, rank and a list of fighting generals drawn by TargetCell.
 */
package com.evdarix.wargame.new_ui.anera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.evdarix.wargame.core.AnimationCenter;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.vo.ArenaVO;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * 竞技场 挑战目标详细信息界面
 */
@Deprecated
public class ArenaTargetInfoCtl extends UICtlAdapter{
	private Window window;
	private CocoStudioUIEditor mEditor;
	private ArenaVO.ChallengeInfo target;  /**竞技场挑战目标信息*/
	private UserVO targetVo;  /**竞技场挑战目标详细信息*/

	@Override
	public void init() {
		super.init();
		window = (Window) getActor("1");
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/arena/targetInfoTip.json"), UIFactory.getAllAtlas(new String[]{"allinone/arena.atlas","allinone/common.atlas"}));
		Group group = mEditor.createGroup();
		window.add(group);
		//关闭
		Button close = (Button) mEditor.findActorByTag(174);
		close.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("arenaTargetInfo");
			}
		});
		// Uses the values that setParams stored earlier; with none set, targetVo is null and the
		// else branch runs.
		initTargetInfo(targetVo);
	}
	@Override
	public void dispose() {
		super.dispose();
		mEditor.dispose();
	}

	@Override
	public void doEvent(String action) {
		// Adds nothing to the base class's event handling.
		super.doEvent(action);
	}
	@Override
	public void setParams(Object... args) {
		super.setParams(args);
		// Expects the ChallengeInfo at position 0 and the UserVO at position 1. Fewer arguments,
		// or other types, throw on these lines.
		target = (ArenaVO.ChallengeInfo) args[0];	/**如果这个有毛病，那是数据传错了*/
		targetVo = (UserVO) args[1];
	}
	private void initTargetInfo(UserVO challengeUserVo) {
		if(challengeUserVo != null){
			//大动画
			Table ani = (Table) mEditor.findActorByTag(169);
			// The animation shows the target's host general and is anchored to the bottom of its
			// table.
			GeneralVO generalVo = challengeUserVo.generalLogic.getHostGeneral();
			ani.add(AnimationCenter.getInstance().getGeneralMotionAni(generalVo));
			ani.bottom();
			
			// Both name labels get the colour of the target's generalSkill quality, but only tag
			// 173 gets the name text.
			Color color = Quality.getColor(challengeUserVo.generalSkill.quality);
			//名字
			Label name = (Label) mEditor.findActorByTag(172);
			name.setColor(color);
			Label name0 = (Label) mEditor.findActorByTag(173);
			name0.setColor(color);
			name0.setText(challengeUserVo.name);
			//等级
			Label level = (Label) mEditor.findActorByTag(176);
			level.setText(challengeUserVo.level+"");
			//排名
			Label rank = (Label) mEditor.findActorByTag(178);
			// The rank comes from the ChallengeInfo, not from the UserVO, so both parameters are
			// needed.
			rank.setText(target.rank+"");
			
			//武将列表
			ListView generalList = (ListView) mEditor.findActorByTag(171);
			// Lists the target's fighting generals, with a TargetCell as the template.
			generalList.setItems(challengeUserVo.generalLogic.getFightGenerals().toArray(GeneralVO.class), new TargetCell(), 180, 180);
			generalList.layoutCell(false, 1, 0);
		}else{
			System.out.println("GG复GG，再尿一次吧！");
		}
	}
	private class TargetCell extends CellWrapper{
		/**
		 * Kept so that dispose can release the portrait this cell was given in setData.
		 */
		AdvancedTextureRegionDrawable drawable;

		/**
		 * Makes a new cell from targetGeneralCell.json with the common atlas.
		 */
		@Override
		public CellWrapper cloneCell() {
			TargetCell targetCell = new TargetCell();
			targetCell.init(Gdx.files.internal("new_ui/arena/targetGeneralCell.json"),UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
			return targetCell;
		}

		/**
		 * Null data leaves the cell unchanged. Otherwise the cell shows the general's portrait and
		 * name, coloured by the GeneralVO's quality.
		 */
		@Override
		public void setData(Object data) {
			if(data != null){
				GeneralVO targetGeneral = (GeneralVO) data;
				
				Image head = (Image) super.getEditor().findActorByTag(181);
				drawable = targetGeneral.general.getDrawable(); 
				head.setDrawable(drawable);
				
				Label name = (Label) super.getEditor().findActorByTag(182);
				name.setText(targetGeneral.general.name);
				name.setColor(Quality.getColor(targetGeneral.getQuality()));
			}
		}
		
		@Override
		public void dispose() {
			drawable.dispose();
			super.dispose();
		}
	}
	
}
