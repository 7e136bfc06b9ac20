/*
 * Builds and drives the gang information screen: a layout loaded from a CocoStudio file whose
 * widgets are looked up by numeric tag, filled from the host's gang data and kept up to date by
 * engine events. init runs flushData first to load the host, the host's gang membership, the
 * cached gang record and a GangLogic helper; every refresh method reads those fields, so they must
 * be set before any of them runs. The left side shows fixed gang stats and a sorted member list.
 * Three tab buttons switch the right side between motto, notice and log panels. Motto and notice
 * text are edited locally with the platform text-input dialog and sent to the server only when the
 * matching confirm button is pressed.
 */
package com.evdarix.wargame.new_ui.gang;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.command.gang.GangChangeInfoCommand;
import com.evdarix.wargame.command.gang.GangQuitCommand;
import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.logic.GangLogic;
import com.evdarix.wargame.model.cons.GangMemberType;
import com.evdarix.wargame.model.protoModel.CountryModel;
import com.evdarix.wargame.model.protoModel.GangLevelModel;
import com.evdarix.wargame.model.vo.GangVO;
import com.evdarix.wargame.model.vo.UserGangVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.MultiColorLabel;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.dialog.PromptWindow;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.util.ImageBtnGroup;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;

/**
 * Controller for the gang info tab; the listeners and list views it creates in init are released
 * in dispose.
 */
public class GangInfoCtl extends UICtlAdapter {
	private CocoStudioUIEditor mEditor;
	
	private Table mottoTable,noticeTable;
	private Table motto_panel,notice_panel,log_panel;
	
	
	private ImageBtnGroup tabBar;
	
	private Label gangNameLabel,gangRankLabel,gangLevelLabel,gangCashLabel,
	gangConsumeLabel,gangPresidentNameLabel,gangMemberNumLabel,gangCountryLabel,
	gangExpLabel;
	
	private AdvancedImageButton modifyMottoBtn,modifyNoticeBtn;
	
	private UserGangVO userGang;
	private GangVO gang;
	private UserVO host;
	
	private ListView logListView,memberListView;
	
	private GangLogic gangLg;
	
	private MultiColorLabel multiColorLabel;
	
	private EventListener gangMemberChange,gangInfoChange;

	public GangInfoCtl(Table contentTable) {
		// Loads the layout from the JSON description and builds it with the gang and common
		// texture atlases.
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/gang/gang_info.json"),
				UIFactory.getAllAtlas(new String[]{"allinone/gang.atlas","allinone/common.atlas"}));
		
		Group gp = mEditor.createGroup();
		// Names the root group after the gang_info tab value so the surrounding tab container can
		// find this page by name.
		gp.setName(GangTabBtnEnum.gang_info.name());
		contentTable.addActor(gp);
		contentTable.pack();
	}

	@Override
	public void dispose() {
		
		// Removes the two event listeners registered in init so the engine stops calling into this
		// disposed controller.
		Engine.getEventManager().unregister("GANG_APPLY_LIST_FLUSH", gangMemberChange);
		Engine.getEventManager().unregister("REFRESH_GANG_INFO", gangInfoChange);
		
		logListView.dispose();
		memberListView.dispose();
		
		mEditor.dispose();
		super.dispose();
	}
	
	@Override
	public void flushData() {
		super.flushData();
		// Gang data is resolved through the user's gangId, so a host that has no gang membership
		// record cannot be shown here.
		host = UserCenter.getInstance().getHost();
		userGang = UserCenter.getInstance().getUserGang();
		gang = SystemVOCache.getInstance().gangVOMap.get(userGang.gangId);
		// The helper is rebuilt on every flush because it is bound to the gang object fetched just
		// above.
		gangLg = new GangLogic(gang);
	}
	
	@Override
	public void init() {
		super.init();
		// Data must be loaded before initUI and the refresh calls, because they read gang, host
		// and gangLg.
		flushData();
		
		this.initUI();
		this.reflushGangInfo();
		this.reflushMemberList();
		
		// Opens on the motto tab, matching the panel shown by reflushPanelRight(0).
		tabBar.setChecked(0);
		this.reflushPanelRight(0);
		
		// 普通成员不显示招募按钮
		if(gang.members.get(host.uid).type==GangMemberType.members){
			// Tag 96 is the recruit button; plain members lose it, while president and
			// vice-president keep it.
			mEditor.findActorByTag(96).setVisible(false);
		}
		
		// On a member-list change, redraws the stats and member list from the current gang field;
		// flushData is not re-run here.
		gangMemberChange = new EventListener() {
			@Override
			public void onEvent(Event event) {
				reflushGangInfo();
				reflushMemberList();
			}
		};
		Engine.getEventManager().register("GANG_APPLY_LIST_FLUSH", gangMemberChange);
		
		// Same redraw on a gang info refresh event, so edits confirmed through
		// GangChangeInfoCommand can show up without reopening the window.
		gangInfoChange = new EventListener() {
			@Override
			public void onEvent(Event event) {
				reflushGangInfo();
				reflushMemberList();
			}
		};
		Engine.getEventManager().register("REFRESH_GANG_INFO", gangInfoChange);
	}

	public void initUI(){
		//帮派名称
		Label mgangNameLabel = (Label)mEditor.findActorByTag(1300);
		// Alignment 1 is libGDX Align.center; the caption labels below are centred the same way.
		mgangNameLabel.setAlignment(1);
		
		Label gangJoinCashName = (Label)mEditor.findActorByTag(84);
		gangJoinCashName.setAlignment(1);
		
		Label gangJoinRankName = (Label)mEditor.findActorByTag(85);
		gangJoinRankName.setAlignment(1);
		Label gangJoinLevelName = (Label)mEditor.findActorByTag(86);
		gangJoinLevelName.setAlignment(1);
		
		Label gangConsumeName = (Label)mEditor.findActorByTag(87);
		gangConsumeName.setAlignment(1);
		
		Label gangCountryName = (Label)mEditor.findActorByTag(88);
		Label gangExpName = (Label)mEditor.findActorByTag(89);
		gangCountryName.setAlignment(1);
		gangExpName.setAlignment(1);
		
		// 左边tab按钮
		Button btn_info = (Button) mEditor.findActorByTag(55);
		Button btn_notice = (Button) mEditor.findActorByTag(56);
		Button btn_log = (Button) mEditor.findActorByTag(57);
		
		//修改帮派宣言
		modifyMottoBtn = (AdvancedImageButton) mEditor.findActorByTag(98);
		//修改帮派通知
		modifyNoticeBtn  = (AdvancedImageButton) mEditor.findActorByTag(1330);
		
		//帮派日志列表
		logListView = (ListView) mEditor.findActorByTag(1349);
		//帮派成员列表
		memberListView = (ListView) mEditor.findActorByTag(1093);

		// 3个面板
		motto_panel = (Table) mEditor.findActorByTag(1343);
		notice_panel = (Table) mEditor.findActorByTag(1344);
		log_panel = (Table) mEditor.findActorByTag(1345);

		// 2个容器
		mottoTable = (Table) mEditor.findActorByTag(1328);
		noticeTable= (Table) mEditor.findActorByTag(1329);

		
		// 显示帮派基本信息的标签
		gangNameLabel = (Label) mEditor.findActorByTag(66);
		gangRankLabel = (Label) mEditor.findActorByTag(68);
		gangLevelLabel = (Label) mEditor.findActorByTag(70);
		gangCashLabel = (Label) mEditor.findActorByTag(72);
		gangConsumeLabel = (Label) mEditor.findActorByTag(74);
		gangPresidentNameLabel = (Label) mEditor.findActorByTag(76);
		gangMemberNumLabel = (Label) mEditor.findActorByTag(78);
		gangCountryLabel = (Label) mEditor.findActorByTag(80);
		gangExpLabel = (Label) mEditor.findActorByTag(82);
		
		// Groups the three tab buttons so that only one shows as checked at a time, selected by
		// index 0, 1 or 2.
		tabBar = new ImageBtnGroup(btn_info, btn_notice, btn_log);
		
		btn_info.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				GangInfoCtl.this.tabBar.setChecked(0);
				GangInfoCtl.this.reflushPanelRight(0);
			}
		});
		
		btn_notice.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				GangInfoCtl.this.tabBar.setChecked(1);
				GangInfoCtl.this.reflushPanelRight(1);
			}
		});
		
		btn_log.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				GangInfoCtl.this.tabBar.setChecked(2);
				GangInfoCtl.this.reflushPanelRight(2);
			}
		});
		
		// Tag 94 opens the donation window.
		mEditor.findActorByTag(94).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().showWindow("gang_donate");
			}
		});
		
		// Tag 95 opens the gang cheats window.
		mEditor.findActorByTag(95).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().showWindow("gang_cheats");
			}
		});
		
		mEditor.findActorByTag(96).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				ShowWindowManager.showGangRecruit();
			}
		});
		
		
		mEditor.findActorByTag(97).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Quitting asks for confirmation first; the quit command runs only when the prompt
				// returns confirmBool as true.
				PromptWindow promptWindow = new PromptWindow() {
					@Override
					protected void result(boolean confirmBool, boolean checkBoxChecked) {
						if(confirmBool){
							new GangQuitCommand().run();
						}
					}
				};
				promptWindow.setTitleText("退出帮派");
				promptWindow.setContentText("确认退出帮派？"+"\n"+"退出帮派将删除你在帮派的所有信息");
				promptWindow.setCheckBoxVisible(false);
				promptWindow.show(DialogStage.getInstance());

			}
		});
		
		//发表宣言
		modifyMottoBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		modifyMottoBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// multiColorLabel is shared with the notice panel and holds whichever of
				// reflushManifesto or reflushNotice built it last; an unchanged placeholder means
				// nothing was typed, so a red tip is shown and nothing is sent.
				if(multiColorLabel.getText().equals(modify)){
					EffectManager.getInstance().floatTip("帮派宣言不能为空", Color.RED);
					return;
				}
				// Sends the edited motto text to the server under the field key motto.
				new GangChangeInfoCommand("motto",multiColorLabel.getText().toString()).run();
			}
		});
		//发表通告
		modifyNoticeBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		modifyNoticeBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if(multiColorLabel.getText().equals(modify)){
					EffectManager.getInstance().floatTip("帮派通知不能为空", Color.RED);
					return;
				}
				// Same check as the motto button, then the text is sent under the field key
				// notice.
				new GangChangeInfoCommand("notice",multiColorLabel.getText().toString()).run();
			}
		});
		
	}
	/**
	 * Placeholder shown when the motto or notice is empty; the confirm buttons compare against it
	 * to block an empty submit.
	 */
	static private final String modify="点击进行编辑,编辑完之后点击确认修改按钮";
	/**
	 * Fills the stat labels from the gang fields and from the level table for gang.level.
	 */
	public void reflushGangInfo() {
		gangNameLabel.setText(gang.name);
		gangRankLabel.setText(String.valueOf(gang.rank));
		gangLevelLabel.setText(String.valueOf(gang.level));
		gangCashLabel.setText(String.valueOf(gang.cash));
		gangConsumeLabel.setText(gang.consume+"财富/天");
		gangPresidentNameLabel.setText(gang.president.memberName);
		// Member count is shown against the level's cap, for example 18/30.
		gangMemberNumLabel.setText(gang.memberNum+"/"+GangLevelModel.byId(gang.level).memberMax);
		gangCountryLabel.setText(CountryModel.byId(gang.camp).name);
		int max = GangLevelModel.byId(gang.level).threshold;
		int current = gang.exp;
		// Percent is truncated, not rounded: exp 999 with threshold 1000 gives 99.9, shown as 99%.
		int percent = (int) (current / (float)max * 100);
		
		gangExpLabel.setText(String.valueOf(gang.exp)+"/"+max+"("+percent+"%)");
	}
	
	//刷新帮派日志;
	public void reflushLog(){
		// Binds the gang's log array to the list view, one GangLogCell per entry.
		logListView.setItems(gang.logs.log,new GangLogCell(),340,60);
		// Lays out the cells in one column, one per log entry.
		logListView.layoutCell(false, 1, gang.logs.log.length);
	}
	
	//刷新帮派宣言
	public void reflushManifesto(final String motto){
		// Clears the previous label before a new one is added, so repeated refreshes replace
		// rather than stack.
		mottoTable.clear();
		// Only the president can edit the motto; anyone else gets read-only text.
		if(gangLg.isPresident(host.uid)){
			if(motto==null || motto.equals("")){
				// An empty or null motto shows the edit placeholder, so there is always something
				// to tap.
				multiColorLabel = new MultiColorLabel(modify, UIFactory.getTTFLabelStyle(26, modify, ColorPick.hexToColor("#6a3b23")));
			}else{
				multiColorLabel = new MultiColorLabel(motto, UIFactory.getTTFLabelStyle(26, motto, ColorPick.hexToColor("#6a3b23")));
			}
			
			modifyMottoBtn.setVisible(true);
			// Alignment 8 is libGDX Align.left; wrapping at width 330 keeps long text inside the
			// panel.
			multiColorLabel.setAlignment(8);
			multiColorLabel.setWidth(330);
			multiColorLabel.setWrap(true);
			mottoTable.add(multiColorLabel).left();
			mottoTable.top();
			mottoTable.layout();
			
			mottoTable.addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					// Opens the platform text-input dialog prefilled with the current text; the
					// result only rebuilds the label through a recursive reflushManifesto call,
					// and nothing is saved until the confirm button.
					Gdx.input.getTextInput(new Input.TextInputListener(){
						@Override
						public void canceled() {
						}
						@Override
						public void input(String text) {
							reflushManifesto(text);
						}
					}, "输入帮派宣言", motto);
				}
			});
		}else{
			multiColorLabel = new MultiColorLabel(motto, UIFactory.getTTFLabelStyle(26, motto, ColorPick.hexToColor("#6a3b23")));
			modifyMottoBtn.setVisible(false);
			// Non-presidents also lose the notice button here, because the notice tab may never be
			// opened to hide it.
			modifyNoticeBtn.setVisible(false);
			multiColorLabel.setAlignment(8);
			multiColorLabel.setWidth(330);
			multiColorLabel.setWrap(true);
			mottoTable.clear();
			mottoTable.add(multiColorLabel).left();
			mottoTable.top();
			mottoTable.layout();
		}
	}

	//刷新帮派成员列表
	public void reflushMemberList(){
		// Members are sorted by GangLogic before display; the sorted array's length sets the cell
		// count below.
		memberListView.setItems(gangLg.memberSort(gang.members), new GangMemberCell(false),770,45);
		memberListView.layoutCell(false, 1, gangLg.memberSort(gang.members).length);
	}
	
	//刷新帮派公告
	public void reflushNotice(final String notice){
		
		noticeTable.clear();
		// President and vice-president may both edit the notice, a wider group than for the motto.
		if(gangLg.isPresident(host.uid) || gangLg.isVicePresident(host.uid)){
			
			if(notice==null || notice.equals("")){
				multiColorLabel = new MultiColorLabel(modify, UIFactory.getTTFLabelStyle(26, modify, ColorPick.hexToColor("#6a3b23")));
			}else{
				multiColorLabel = new MultiColorLabel(notice, UIFactory.getTTFLabelStyle(26, notice, ColorPick.hexToColor("#6a3b23")));
			}
			// The motto button is hidden so only the notice confirm button shows on this tab.
			modifyMottoBtn.setVisible(false);
			modifyNoticeBtn.setVisible(true);
			
			noticeTable.addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					// The text-input callback calls reflushNotice again with the typed text,
					// rebuilding the label before it is sent.
					Gdx.input.getTextInput(new Input.TextInputListener(){
						@Override
						public void canceled() {
						}
						@Override
						public void input(String text) {
							reflushNotice(text);
						}
					}, "输入帮派公告", notice);
				}
			});
		}else{
			multiColorLabel = new MultiColorLabel(notice, UIFactory.getTTFLabelStyle(26, notice, ColorPick.hexToColor("#6a3b23")));
			modifyMottoBtn.setVisible(false);
			modifyNoticeBtn.setVisible(false);
		}
		
		// Layout is shared by both branches, unlike reflushManifesto, which repeats it in each
		// branch.
		multiColorLabel.setAlignment(8);
		multiColorLabel.setWidth(330);
		multiColorLabel.setWrap(true);
		
		noticeTable.add(multiColorLabel).left();
		noticeTable.top();
		noticeTable.layout();
	}
	
	
	//右边面板
	public void reflushPanelRight(int index){
		// Shows exactly one of the three right-hand panels and refreshes its content from the gang
		// fields; an index outside 0 to 2 changes nothing.
		switch (index) {
		case 0:
			// The tab is checked here too, so a direct call with an index highlights the right
			// button even without a click.
			tabBar.setChecked(0);
			motto_panel.setVisible(true);
			notice_panel.setVisible(false);
			log_panel.setVisible(false);
			// The motto is refreshed from gang.motto, so unsent edits are replaced when the tab is
			// reopened.
			reflushManifesto(gang.motto);
			break;
		case 1:
			tabBar.setChecked(1);
			motto_panel.setVisible(false);
			notice_panel.setVisible(true);
			log_panel.setVisible(false);
			reflushNotice(gang.notice);
			break;
		case 2:
			tabBar.setChecked(2);
			motto_panel.setVisible(false);
			notice_panel.setVisible(false);
			log_panel.setVisible(true);
			reflushLog();
			break;

		default:
			break;
		}
	}
	
}
