/*
 * Shows a popup with one gang's details and a button to apply to it. setParams must store the
 * GangVO before init runs, because init reads gangVO at once to fill the labels and the motto. The
 * motto is cut into lines of at most lineSize characters and stacked in a scroll pane. The apply
 * button is visible only when the user is in no gang and has not yet applied to this one; clicking
 * it shows a prompt chosen by the host's camp, only the same-camp prompt runs GangApplyCommand on
 * confirmation, and the tip closes after every click.
 */
package com.evdarix.wargame.new_ui.gang;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.command.gang.GangApplyCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.protoModel.CountryModel;
import com.evdarix.wargame.model.protoModel.GangLevelModel;
import com.evdarix.wargame.model.vo.GangVO;
import com.evdarix.wargame.model.vo.UserGangVO;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.dialog.PromptWindow;
import com.evdarix.wargame.utils.ColorPick;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

public class GangTipCtl extends UICtlAdapter {
	private Window window;
	private CocoStudioUIEditor editor;
	private GangVO gangVO;
	private UserGangVO userGang;
	/**
	 * Number of motto characters per displayed line.
	 */
	private static int lineSize = 13;

	@Override
	public void dispose() {
		editor.dispose();
		super.dispose();
	}

	@Override
	public void init() {
		super.init();
		window = (Window)getActor("1");
		
		//  create the group from the json and pack files.
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/gang/gang_tip.json"),
				UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
		Group g = editor.createGroup();
		//  center the group.
		g.setPosition(640.0F - g.getWidth()/2, 384.0F - g.getHeight()/2);
		window.addActor(g);
		
		userGang = UserCenter.getInstance().getUserGang();
		
		((Label)editor.findActorByTag(32)).setText(gangVO.name);//帮派名称
		((Label)editor.findActorByTag(33)).setText(CountryModel.byId(gangVO.camp).name);//国家
		((Label)editor.findActorByTag(34)).setText(gangVO.president.memberName);//帮主
		((Label)editor.findActorByTag(35)).setText(String.valueOf(gangVO.level));//等级
		((Label)editor.findActorByTag(36)).setText(gangVO.memberNum + "/" + GangLevelModel.byId(gangVO.level).memberMax);//人数
		
		ScrollPane scrollPane_bg = (ScrollPane)editor.findActorByTag(22);
		Color MAXCOLOR = ColorPick.hexToColor("#6a3b23");
		Table table =new Table();
		String motto = gangVO.motto;
		// An empty motto is replaced by a fixed default text.
		if (motto.length() == 0) {
			motto = "帮主真懒，啥都没有\n留下。";
		}
		// Ceiling division: a 30-character motto gives 30 / 13 = 2 with remainder 4, so 3 lines; a
		// 26-character motto gives exactly 2.
		int lineNumber = motto.length() / lineSize;
		if (motto.length() % lineSize != 0) {
			lineNumber = lineNumber + 1;
		}
		for(int i = 0; i < lineNumber; i++){
			String subString = motto;
			// The last line takes the rest of the string, so no substring index runs past its
			// length.
			if (i != lineNumber - 1) {
				subString = motto.substring(lineSize * i, lineSize * (i + 1));
			}else {
				subString = motto.substring(lineSize * i);
			}
			table.add(new WarLabel(subString, MAXCOLOR)).left().top();
			table.row();
		}
		table.left();
		table.top();
		table.layout();
		// The line table is wrapped in an outer table aligned top-left so the scroll pane shows
		// the motto from its top-left corner.
		Table ta= new Table();
		ta.add(table).left().top();
		ta.left();
		ta.top();
		ta.layout();
		scrollPane_bg.setWidget(ta);
		
		
		// The button is hidden both for members of any gang and for players who have already
		// applied to this gang.
		if (userGang.usergangLg.isInGang()) {
			//当前玩家已加入帮派
			editor.findActorByTag(20).setVisible(false);
		}else {
			if (userGang.usergangLg.thisGangIsApplied(gangVO.gangId)) {
				//已申请当前帮派
				editor.findActorByTag(20).setVisible(false);
			}else {
				//未申请当前帮派
				editor.findActorByTag(20).setVisible(true);
			}
		}
		// The listener is attached whether or not the button is visible.
		editor.findActorByTag(20).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// A host camp of 0 gets a prompt with only a close button and no action in result.
				if (UserCenter.getInstance().getHost().camp == 0) {//当前玩家国家为0
					PromptWindow promptWindow = new PromptWindow() {

						@Override
						protected void result(boolean confirmationChoice, boolean checkBoxValue) {
							
						}
					};
					promptWindow.setOkText("关闭");
					promptWindow.setTitleText("请先加入国家");
					promptWindow.setContentText("您还没有加入国家，不可以申请加入帮派");
					promptWindow.setContentColor(Color.RED);
					promptWindow.setCheckBoxVisible(false);
			    	promptWindow.show(DialogStage.getInstance());
				}
				else {
					// Only when the gang's camp equals the host's camp does confirming the prompt
					// run the apply command; a different camp gets a close-only notice.
					if(gangVO.camp == UserCenter.getInstance().getHost().camp){
						PromptWindow promptWindow = new PromptWindow() {
							@Override
							protected void result(boolean confirmationChoice, boolean checkBoxValue) {
								if (confirmationChoice) {
									// ok
									new GangApplyCommand(gangVO,userGang).run();
								}
							}
						};
						promptWindow.setTitleText("申请加入帮派");
						promptWindow.setContentText("确认申请加入 " + gangVO.name + " 帮派");
						promptWindow.setCheckBoxVisible(false);
						promptWindow.show(DialogStage.getInstance());
					}else{
						PromptWindow promptWindow = new PromptWindow() {
	
							@Override
							protected void result(boolean confirmationChoice, boolean checkBoxValue) {
							}
						};
						promptWindow.setOkText("关闭");
						promptWindow.setTitleText("申请加入帮派");
						promptWindow.setContentText("国家不相同，不能申请加入该帮派");
						promptWindow.setContentColor(Color.RED);
						promptWindow.setCheckBoxVisible(false);
						promptWindow.show(DialogStage.getInstance());	
					}
				}
				
				// The tip closes right after the prompt is shown, without waiting for the user's
				// answer.
				UIManager.getInstance().hideWindow("gang_tip");
			}
		});
		
		editor.findActorByTag(5).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("gang_tip");
			}
		});
	}
	
	@Override
	public void setParams(Object... params) {
		super.setParams(params);
		// The first parameter must be a GangVO, or this cast throws.
		gangVO = (GangVO)params[0];
	}
}
