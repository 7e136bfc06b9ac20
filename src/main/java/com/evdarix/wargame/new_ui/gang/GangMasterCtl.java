/*
 * Runs the gang management panel: it loads a CocoStudio layout, then wires a left member list and
 * a right panel with three tabs (motto, notice, log) whose buttons confirm actions through prompts
 * and then build and run gang commands. init must run after the constructor and before dispose,
 * because it looks up the host, the user's gang and the cached GangVO, builds the UI, fills the
 * member list and registers the event listeners that dispose later removes. Selecting a member
 * raises MEMBER_LIST_SELECT, which sets selectedMember and relabels the role buttons. A list
 * refresh clears selectedMember again. multiColorLabel holds whichever motto or notice text was
 * drawn last, and both submit buttons read it.
 */
package com.evdarix.wargame.new_ui.gang;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.command.chat.ChatSendCommand;
import com.evdarix.wargame.command.gang.GangCancelCommand;
import com.evdarix.wargame.command.gang.GangChangeInfoCommand;
import com.evdarix.wargame.command.gang.GangChangePresidentCommand;
import com.evdarix.wargame.command.gang.GangExpelCommand;
import com.evdarix.wargame.command.gang.GangFireFECommand;
import com.evdarix.wargame.command.gang.GangFireVPCommand;
import com.evdarix.wargame.command.gang.GangHireFECommand;
import com.evdarix.wargame.command.gang.GangHireVPCommand;
import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.logic.GangLogic;
import com.evdarix.wargame.model.vo.GangVO;
import com.evdarix.wargame.model.vo.UserGangVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.MultiColorLabel;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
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

public class GangMasterCtl extends UICtlAdapter {
	
	/**
	 * Owns the loaded layout. Every widget is fetched from it by numeric tag and cast to the
	 * expected type, so a tag that points at a different widget type fails with a
	 * ClassCastException.
	 */
	private CocoStudioUIEditor mEditor;
	
	private UserVO host;
	private GangVO gang;
	private UserGangVO userGang;
	private GangLogic gangLg;
	
	private ListView memberListView;
	private ListView logListView;
	/**
	 * Holds the source of the last MEMBER_LIST_SELECT event and is reset to null by
	 * reflushMemberList. The action buttons use null to mean that no member is chosen.
	 */
	private GangVO.GangMember selectedMember;
	
	private ImageBtnGroup tabBar;
	private AdvancedImageButton modifyMottoBtn;
	private AdvancedImageButton modifyNoticeBtn;
	/**
	 * Rebuilt on every motto or notice redraw, so it belongs to whichever tab was shown last. The
	 * submit buttons compare its text with the placeholder to detect an unedited entry.
	 */
	private MultiColorLabel multiColorLabel;
	private AdvancedImageButton fireMemberBtn;
	private AdvancedImageButton hireVPBtn;
	private AdvancedImageButton hireFEBtn;
	
	/**
	 * Both listeners are kept in fields so that dispose can unregister the same instances it
	 * registered.
	 */
	private EventListener listener;
	private EventListener flushListener;
	
	public GangMasterCtl(Table entity) {
		// The layout is drawn from two atlases. The group is named after
		// GangTabBtnEnum.gang_master so the surrounding tab code can find it by name.
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/gang/gang_master.json"),UIFactory.getAllAtlas("allinone/gang.atlas","allinone/common.atlas"));
		Group entityGroup = mEditor.createGroup();
		entityGroup.setName(GangTabBtnEnum.gang_master.name());
		entity.addActor(entityGroup);
		entity.pack();
	}

	@Override
	public void dispose() {
		memberListView.dispose();
		logListView.dispose();
		Engine.getEventManager().unregister("MEMBER_LIST_SELECT", listener);
		Engine.getEventManager().unregister("GANG_APPLY_LIST_FLUSH", flushListener);
		Engine.getEventManager().unregister("GANG_PRESIDENT_PASS_FLUSH", flushListener);
		mEditor.dispose();
		super.dispose();
	}
	
	@Override
	public void init() {
		super.init();
		host = UserCenter.getInstance().getHost();
		userGang = UserCenter.getInstance().getUserGang();
		gang = SystemVOCache.getInstance().gangVOMap.get(userGang.gangId);
		gangLg = new GangLogic(gang);
		// initUI runs before the listeners are registered, so hireVPBtn, hireFEBtn and
		// fireMemberBtn exist before any selection event can touch them.
		initUI();
		// This must follow initUI, because memberListView is assigned inside initUI.
		reflushMemberList();
		
		listener = new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				// The role checks are ordered president, vice president, elder, member. A
				// president has all three buttons hidden. Otherwise the texts turn each button
				// into the opposite action: for an elder, hireVPBtn reads 任命副帮 (appoint vice) and
				// hireFEBtn reads 解雇长老 (dismiss elder).
				selectedMember = (GangVO.GangMember)event.getSource();
				if (gangLg.isPresident(selectedMember.memberId)) {//如果选中的是帮主
					hireVPBtn.setVisible(false);
					hireFEBtn.setVisible(false);
					fireMemberBtn.setVisible(false);
				}else if (gangLg.isVicePresident(selectedMember.memberId)) {//如果选中的是副帮主
					hireVPBtn.setVisible(true);
					hireFEBtn.setVisible(true);
					fireMemberBtn.setVisible(true);
					hireVPBtn.modifyText("解雇副帮");
					hireFEBtn.modifyText("任命长老");
				}else if (gangLg.isElders(selectedMember.memberId)) {//如果选中的是长老
					hireVPBtn.setVisible(true);
					hireFEBtn.setVisible(true);
					fireMemberBtn.setVisible(true);
					hireVPBtn.modifyText("任命副帮");
					hireFEBtn.modifyText("解雇长老");
				}else{
					hireVPBtn.setVisible(true);
					hireFEBtn.setVisible(true);
					fireMemberBtn.setVisible(true);
					hireVPBtn.modifyText("任命副帮");
					hireFEBtn.modifyText("任命长老");
					
				}
			}
		};
		Engine.getEventManager().register("MEMBER_LIST_SELECT", listener);
		
		// Either flush event rebuilds the member list, which also drops the current selection.
		flushListener = new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				reflushMemberList();
			}
		};
		
		Engine.getEventManager().register("GANG_APPLY_LIST_FLUSH", flushListener);
		Engine.getEventManager().register("GANG_PRESIDENT_PASS_FLUSH", flushListener);
	}



	public void initUI() {
		//主标签
		Label masterL = (Label)mEditor.findActorByTag((1302));
		// Alignment 1 is libGDX Align.center. The same value centres every tab and title label
		// below.
		masterL.setAlignment(1);
		//右侧页签
		Label mottoL = (Label)mEditor.findActorByTag((123));
		mottoL.setAlignment(1);
		Label noticeL = (Label)mEditor.findActorByTag(125);
		noticeL.setAlignment(1);
		Label logL = (Label)mEditor.findActorByTag(127);
		logL.setAlignment(1);
		//左侧页签
		Label founderL = (Label)mEditor.findActorByTag(126);
		founderL.setAlignment(1);
		Label VPL = (Label)mEditor.findActorByTag(128);
		VPL.setAlignment(1);
		Label feL = (Label)mEditor.findActorByTag(124);
		feL.setAlignment(1);
		//右侧按钮
		Button mottoBtn = (Button)mEditor.findActorByTag(102);
		Button noticeBtn = (Button)mEditor.findActorByTag(100);
		Button logBtn = (Button)mEditor.findActorByTag(101);
		//帮派宣言编辑提交
		modifyMottoBtn = (AdvancedImageButton)mEditor.findActorByTag(150);
		modifyMottoBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		//通知编辑提交
		modifyNoticeBtn = (AdvancedImageButton)mEditor.findActorByTag(1330);
		modifyNoticeBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		//操作日志列表
		logListView = (ListView)mEditor.findActorByTag((1334));
		
		// The button order here gives the indices 0 motto, 1 notice and 2 log, and each click
		// handler passes the same index to reflushPanelRight.
		tabBar = new ImageBtnGroup(mottoBtn, noticeBtn, logBtn);
		
		mottoBtn.addListener(new SoundClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				tabBar.setChecked(0);
				reflushPanelRight(0);
			}
		});
		noticeBtn.addListener(new SoundClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				tabBar.setChecked(1);
				reflushPanelRight(1);
			}
		});
		logBtn.addListener(new SoundClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				tabBar.setChecked(2);
				reflushPanelRight(2);
			}
		});
		
		modifyMottoBtn.addListener(new SoundClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// If the label still shows the placeholder, a red tip appears instead of a
				// request. Any other text is sent under the key "motto".
				if (multiColorLabel.getText().equals("点击进行编辑,编辑完之后点击确认修改按钮")) {
					EffectManager.getInstance().floatTip("帮派宣言不能为空", Color.RED);
				}else {
					GangChangeInfoCommand command = new GangChangeInfoCommand("motto",multiColorLabel.getText().toString());
					command.run();
				}
			}
		});
		
		modifyNoticeBtn.addListener(new SoundClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (multiColorLabel.getText().equals("点击进行编辑,编辑完之后点击确认修改按钮")) {
					EffectManager.getInstance().floatTip("帮派通知不能为空", Color.RED);
				}else {
					// This sends the key "notice". The check above reads the same shared label, so
					// the text comes from the tab drawn last.
					GangChangeInfoCommand command = new GangChangeInfoCommand("notice",multiColorLabel.getText().toString());
					command.run();
				}
			}
		});
		
		// Opening on tab 0 redraws the motto, which needs modifyMottoBtn and modifyNoticeBtn to be
		// assigned already, as they are above.
		tabBar.setChecked(0);
		reflushPanelRight(0);
		//左侧帮派成员列表
		memberListView = (ListView)mEditor.findActorByTag(1097);
		//踢出成员
		fireMemberBtn = (AdvancedImageButton)mEditor.findActorByTag(141);
		fireMemberBtn.addListener(new SoundClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// With no selection this button shows a yellow tip, while the hire buttons below
				// just return.
				if (selectedMember == null) {
					EffectManager.getInstance().floatTip("请选择要踢出帮派的成员", Color.YELLOW);
				}else {
					final GangVO.GangMember member = selectedMember;
					PromptWindow prompt = new PromptWindow() {
						
						@Override
						protected void result(boolean confirmed, boolean checked) {
							if (confirmed) {
								// The member is taken when the button is clicked, so a list
								// refresh before confirming does not change which member is
								// acted on.
								GangExpelCommand command = new GangExpelCommand(member);
								command.run();
							}
						}
					};
					prompt.setTitleText("踢出帮派");
					// The dialog names selectedMember at click time, which is the same member
					// captured above.
					prompt.setContentText("确认将 "+selectedMember.memberName+" 踢出帮派？");
					prompt.setCheckBoxVisible(false);
					prompt.show(DialogStage.getInstance());
				}
			}
		});
		
		hireVPBtn = (AdvancedImageButton)mEditor.findActorByTag(143);
		hireVPBtn.addListener(new SoundClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (selectedMember == null) {
					return;
				}
				final GangVO.GangMember member = selectedMember;
				// The role read at click time picks the branch. A vice president gets a dismissal
				// prompt, and anyone else gets an appointment whose command also receives the
				// gang.
				if (gangLg.isVicePresident(selectedMember.memberId)) {
					PromptWindow prompt = new PromptWindow() {
						
						@Override
						protected void result(boolean confirmed, boolean checked) {
							if (confirmed) {
								GangFireVPCommand command = new GangFireVPCommand(member);
								command.run();
							}
						}
					};
					prompt.setTitleText("解雇副帮主");
					prompt.setContentText("确认解雇 "+selectedMember.memberName+" 副帮主职位？");
					prompt.setCheckBoxVisible(false);
					prompt.show(DialogStage.getInstance());
				}else {
					PromptWindow prompt = new PromptWindow() {
						
						@Override
						protected void result(boolean confirmed, boolean checked) {
							if (confirmed) {
								GangHireVPCommand command = new GangHireVPCommand(member,gang);
								command.run();
							}
						}
					};
					prompt.setTitleText("任命副帮主");
					prompt.setContentText("确认将 "+selectedMember.memberName+" 任命为副帮主？");
					prompt.setCheckBoxVisible(false);
					prompt.show(DialogStage.getInstance());
				}
			}
		});
		hireFEBtn = (AdvancedImageButton)mEditor.findActorByTag(148);
		hireFEBtn.addListener(new SoundClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (selectedMember == null) {
					return;
				}
				final GangVO.GangMember member = selectedMember;
				// This mirrors the vice-president button: an elder is offered dismissal, and any
				// other member is offered appointment with the gang passed along.
				if (gangLg.isElders(selectedMember.memberId)) {
					PromptWindow prompt = new PromptWindow() {
						
						@Override
						protected void result(boolean confirmed, boolean checked) {
							if (confirmed) {
								GangFireFECommand command = new GangFireFECommand(member);
								command.run();
							}
						}
					};
					prompt.setTitleText("解雇长老");
					prompt.setContentText("确认解雇 "+selectedMember.memberName+" 长老职位？");
					prompt.setCheckBoxVisible(false);
					prompt.show(DialogStage.getInstance());
				}else {
					PromptWindow prompt = new PromptWindow() {
						
						@Override
						protected void result(boolean confirmed, boolean checked) {
							if (confirmed) {
								GangHireFECommand command = new GangHireFECommand(member,gang);
								command.run();
							}
						}
					};
					prompt.setTitleText("任命长老");
					prompt.setContentText("确认将 "+selectedMember.memberName+" 任命为长老？");
					prompt.setCheckBoxVisible(false);
					prompt.show(DialogStage.getInstance());
				}
			}
		});
		
		Actor transferBtn = mEditor.findActorByTag(144);
		transferBtn.addListener(new SoundClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The selection handler never hides or relabels this button; only this null check
				// guards it.
				if (selectedMember == null) {
					return;
				}
				
				final GangVO.GangMember member = selectedMember;
				PromptWindow prompt = new PromptWindow() {
					@Override
					protected void result(boolean confirmed, boolean checked) {
						if (confirmed) {
							GangChangePresidentCommand command = new GangChangePresidentCommand(member);
							command.run();
						}
					}
				};
				prompt.setTitleText("转让帮主");
				prompt.setContentText("确认将帮主之位转让给 "+selectedMember.memberName+" ？");
				prompt.setCheckBoxVisible(false);
				prompt.show(DialogStage.getInstance());
			}
		});
		
		//秘籍升级
		Actor upgradeBtn = mEditor.findActorByTag(153);
		upgradeBtn.addListener(new SoundClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The window is opened by its registered name, with no arguments.
				UIManager.getInstance().showWindow("gang_cheats_upgrade");
			}
		});
		//创建帮派
		Actor createGBtn = mEditor.findActorByTag(142);
		createGBtn.addListener(new SoundClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().showWindow("gang_create", -1, false, 1);
			}});
		//解散帮派
		Actor cancelBtn = mEditor.findActorByTag(149);
		cancelBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				PromptWindow prompt = new PromptWindow() {
					
					@Override
					protected void result(boolean confirmed, boolean checked) {
						if (confirmed) {
							// The gang id is read from UserCenter when the player confirms, not
							// when the button is clicked.
							GangCancelCommand command = new GangCancelCommand(UserCenter.getInstance().getUserGang().gangId);
							command.run();
						}
					}
				};
				prompt.setTitleText("解散帮派");
				prompt.setContentText("确认解散帮派？\n解散帮派将删除帮派的所有信息");
				prompt.setCheckBoxVisible(false);
				prompt.show(DialogStage.getInstance());
			}
		});
		//发送招收链接
		Actor inviteBtn = mEditor.findActorByTag(145);
		inviteBtn.addListener(new SoundClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				
				// A count of zero or less blocks the prompt with a red tip. This handler only
				// reads gang.recuritNum and never lowers it.
				if (gang.recuritNum <= 0) {
					EffectManager.getInstance().floatTip("本日招收链接已用完", "red");
				}else {
					PromptWindow window = new PromptWindow() {
						
						@Override
						protected void result(boolean confirmed, boolean checked) {
							if (confirmed) {
								long gangId = UserCenter.getInstance().getUserGang().gangId;
								// The chat message carries the gang id as a string and the gang's
								// name inside 《》 brackets.
								ChatSendCommand command = new ChatSendCommand(""+gangId, 7, "《"+gang.name+"》帮派招人！", true);
								command.run();
							}
						}
					};
					window.setTitleText("招收链接");
					// The prompt shows how many sends remain, for example 3 when recuritNum is 3.
					window.setContentText("本日还可以发送"+String.valueOf(gang.recuritNum)+"次到聊天框中，每日凌晨0点重置");
					window.setCheckBoxVisible(false);
					window.show(DialogStage.getInstance());
				}
			}
		});
	}
	
	/**
	 * Redraws the motto into the table with tag 1327. Only the president gets an editable view:
	 * null or empty text shows the placeholder, and a tap opens the platform text dialog
	 * pre-filled with the current text. Entered text calls this method again, which only redraws;
	 * nothing is sent until modifyMottoBtn is pressed. Other viewers get read-only text and both
	 * submit buttons hidden.
	 */
	public void reflushManifesto(String text) {
		Table table = (Table)mEditor.findActorByTag(1327);
		table.clear();
		if (gangLg.isPresident(host.uid)) {
			if (text!=null && !text.equals("")) {
				multiColorLabel = new MultiColorLabel(text, UIFactory.getTTFLabelStyle(26, text, ColorPick.hexToColor("#6a3b23")));
			}else {
				multiColorLabel = new MultiColorLabel("点击进行编辑,编辑完之后点击确认修改按钮", UIFactory.getTTFLabelStyle(26, "点击进行编辑,编辑完之后点击确认修改按钮", ColorPick.hexToColor("#6a3b23")));
			}
			modifyMottoBtn.setVisible(true);
			// Alignment 8 is Align.left. The fixed width of 330 together with wrapping makes long
			// text flow onto more lines instead of widening the table.
			multiColorLabel.setAlignment(8);
			multiColorLabel.setWidth(330);
			multiColorLabel.setWrap(true);
			table.add(multiColorLabel).left();
			table.top();
			table.layout();
			
			table.addListener(new SoundClickListener() {
				
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					
					Gdx.input.getTextInput(new Input.TextInputListener() {
						
						@Override
						public void input(String text) {
							// The lambda parameter shadows the outer text, so the new entry
							// replaces the old one and also becomes the default for the next edit.
							reflushManifesto(text);
						}
						
						@Override
						public void canceled() {
							
						}
					}, "输入帮派宣言", text);
				}
			});
		}else {
			multiColorLabel = new MultiColorLabel(text, UIFactory.getTTFLabelStyle(26, text, ColorPick.hexToColor("#6a3b23")));
			modifyMottoBtn.setVisible(false);
			modifyNoticeBtn.setVisible(false);
			multiColorLabel.setAlignment(8);
			multiColorLabel.setWidth(330);
			multiColorLabel.setWrap(true);
			table.clear();
			table.add(multiColorLabel).left();
			table.top();
			table.layout();
		}
	}
	
	public void reflushLog() {
		// The cell template and size are passed on each call, and the layout is given one column
		// over all log entries.
		logListView.setItems(gang.logs.log, new GangLogCell(), 340, 60);
		logListView.layoutCell(false, 1, gang.logs.log.length);
	}
	//帮派成员列表
	public void reflushMemberList() {
		// The selection is cleared first because the rebuilt list holds new cells, and a stale
		// member could otherwise be acted on.
		selectedMember = null;
		// The sorted array decides the display order. The same sort is recomputed to give the row
		// count for the single-column layout.
		memberListView.setItems(gangLg.memberSort(gang.members), new GangMemberCell(true), 770, 45);
		memberListView.layoutCell(false, 1, gangLg.memberSort(gang.members).length);
		memberListView.setToggle(true);
	}
	//通知
	public void reflushNotice(String text) {
		Table table = (Table)mEditor.findActorByTag(1329);
		table.clear();
		if (gangLg.isPresident(host.uid) || gangLg.isVicePresident(host.uid)) {
			if (text!=null && !text.equals("")) {
				multiColorLabel = new MultiColorLabel(text, UIFactory.getTTFLabelStyle(26, text, ColorPick.hexToColor("#6a3b23")));
			}else {
				multiColorLabel = new MultiColorLabel("点击进行编辑,编辑完之后点击确认修改按钮", UIFactory.getTTFLabelStyle(26, "点击进行编辑,编辑完之后点击确认修改按钮", ColorPick.hexToColor("#6a3b23")));
			}
			modifyMottoBtn.setVisible(false);
			modifyNoticeBtn.setVisible(true);
			table.addListener(new SoundClickListener() {
				
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					
					Gdx.input.getTextInput(new Input.TextInputListener() {
						
						@Override
						public void input(String text) {
							reflushNotice(text);
						}
						
						@Override
						public void canceled() {
							
						}
					}, "输入帮派公告", text);
				}
			});
		}else {
			multiColorLabel = new MultiColorLabel(text, UIFactory.getTTFLabelStyle(26, text, ColorPick.hexToColor("#6a3b23")));
			modifyMottoBtn.setVisible(false);
			modifyNoticeBtn.setVisible(false);
		}
		// Both branches share this styling, so the editable and read-only notices wrap and align
		// the same way.
		multiColorLabel.setAlignment(8);
		multiColorLabel.setWidth(330);
		multiColorLabel.setWrap(true);
		table.add(multiColorLabel).left();
		table.top();
		table.layout();
	}
	

	//右侧页签刷新
	public void reflushPanelRight(int index) {
		switch (index) {
		case 0:
			tabBar.setChecked(0);
			mEditor.findActorByTag(1326).setVisible(true);
			mEditor.findActorByTag(1328).setVisible(false);
			mEditor.findActorByTag(1331).setVisible(false);
			// Passing gang.motto means the stored motto replaces any unsent edit whenever this tab
			// is reopened.
			reflushManifesto(gang.motto);
			break;
		case 1:
			tabBar.setChecked(1);
			mEditor.findActorByTag(1326).setVisible(false);
			mEditor.findActorByTag(1328).setVisible(true);
			mEditor.findActorByTag(1331).setVisible(false);
			reflushNotice(gang.notice);
			break;
		case 2:
			tabBar.setChecked(2);
			mEditor.findActorByTag(1326).setVisible(false);
			mEditor.findActorByTag(1328).setVisible(false);
			mEditor.findActorByTag(1331).setVisible(true);
			reflushLog();
			break;

		default:
			break;
		}
	}

}
