/*
 * Runs the mailbox window. It builds a CocoStudio layout inside the window, fills an inbox list
 * and a feedback list from the user's mail data held by UserCenter, and turns clicks into read,
 * delete, pickup and send-to-GM commands. init must run first, because every other method reads
 * the editor, buttons and groups it sets up. The lists are rebuilt whenever the EMAIL_CHANGE or
 * EMAIL_REMOVE_MAP events arrive, both of which end in freshUI. The inner cell classes share state
 * with the controller: they write currMail, checkedMap and the checkbox group directly.
 */
package com.evdarix.wargame.new_ui.email;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.command.email.EmailDeleteCommand;
import com.evdarix.wargame.command.email.EmailPickupCommand;
import com.evdarix.wargame.command.email.EmailReadCommand;
import com.evdarix.wargame.command.email.EmailSendToGMCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.vo.UserEmailVO;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.MultiColorLabel;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.PageView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class EmailCtl extends UICtlAdapter {
	private Window window;
	private CocoStudioUIEditor editor;
	private PageView pv;
	private ImageButton btn_a;
	private ImageButton btn_b;
	private EventListener change_listener;
	/**
	 * Inbox mails from the last freshUI, with a null array replaced by an empty one; checkAll
	 * walks it to fill checkedMap.
	 */
	private UserEmailVO.Mail[] mailArray;
	/**
	 * Mails marked for bulk delete, keyed by mail id, so marking the same mail twice keeps one
	 * entry; deleteMails sends exactly these ids.
	 */
	public Map<Integer, UserEmailVO.Mail> checkedMap = new HashMap<Integer , UserEmailVO.Mail>();
	/**
	 * Every inbox row adds its checkbox here; init raises the check limit so the group acts as a
	 * multi-select rather than a radio group.
	 */
	private ButtonGroup checkAllEmail = new ButtonGroup();//用于复选框的
	private EventListener remove_listener;
	/**
	 * Radio group for the two tab buttons; init limits it to exactly one checked.
	 */
	private ButtonGroup btnGp = new ButtonGroup();
	private Button delCurMail; //用于删除当前选中的邮件
	private Button getAnnex;//获取附件
	/**
	 * Only an inbox cell's selectCell sets this, and the pickup and delete-current buttons read
	 * it, which is why both stay hidden until a mail is opened.
	 */
	private UserEmailVO.Mail currMail;//当前选中的邮件
	private AdvancedImageButton sendGm;// 发送 给gm 得请求
	/**
	 * getSendType and setSendType depend on the insertion order from init: problem, complain,
	 * suggest, other.
	 */
	private ButtonGroup gmMailTypeGp = new ButtonGroup();//4个 存放邮件类型的复选框
	private MultiColorLabel emailContentLabel;
	/**
	 * Boxes that are already ticked are left alone. Because checkedMap is keyed by id, calling
	 * this twice adds nothing new.
	 */
	private void checkAll() {
		//作用：将所有的复选框都选中
		for (int i = 0; i < checkAllEmail.getButtons().size; i++) {
			CheckBox b = (CheckBox) checkAllEmail.getButtons().get(i);
			if (!b.isChecked()) {
				b.setChecked(true);
			}
		}
		for(UserEmailVO.Mail m : mailArray){
			checkedMap.put(m.id, m);
		}

	}
	/**
	 * The attachment list gets an empty array with zero cell size. The pickup and delete buttons
	 * are hidden because they act on the open mail.
	 */
	private void clearMailContent(){
		//清空邮箱里面的邮件内容
		Label fromLabel = (Label) editor.findActorByTag(81);
		Label timeLabel = (Label) editor.findActorByTag(118);
		Label titleLabel = (Label) editor.findActorByTag(119);
		Table contentTable = (Table) editor.findActorByTag(190);
		ListView 附件 = (ListView) editor.findActorByTag(80);
		fromLabel.setText("");//发件人
		timeLabel.setText("");//发件时间
		titleLabel.setText("");//标题
		contentTable.clear();
		附件.setItems(new UserEmailVO.Accessory[0],new AccessoryCell(),0,0);
		getAnnex.setVisible(false);
		delCurMail.setVisible(false);
	}
	/**
	 * Does nothing when no mail is marked; otherwise it sends one delete command carrying every
	 * marked id. checkedMap itself is left as it is.
	 */
	private void deleteMails(){
		if(!checkedMap.isEmpty()){
			List<Integer> mailIds = new ArrayList<Integer>();
			for(UserEmailVO.Mail m : checkedMap.values()){
				mailIds.add(m.id);
			}
			new EmailDeleteCommand(mailIds).run();
		}
	}
	/**
	 * currMail must be set before this is called. The body label is rebuilt on each call, given
	 * the content table's width and placed at half its height. A mail without attachments gets an
	 * empty list, still laid out with 98 by 98 cells.
	 */
	private void flushMailInfo(){
		Label fromLabel = (Label) editor.findActorByTag(81);
		Label timeLabel = (Label) editor.findActorByTag(118);
		Label titleLabel = (Label) editor.findActorByTag(119);
		Table contentTable = (Table) editor.findActorByTag(190);
		fromLabel.setText(currMail.name);//发件人
		timeLabel.setText(currMail.sendTime);//发件时间
		titleLabel.setText(currMail.title);//标题
		contentTable.clear();
		
		emailContentLabel = new MultiColorLabel(currMail.content, Color.WHITE);
		emailContentLabel.setWrap(true);
		emailContentLabel.setAlignment(8);//左对齐
		emailContentLabel.setWidth(contentTable.getWidth());
		emailContentLabel.setPosition(0, contentTable.getHeight()/2);

		contentTable.addActor(emailContentLabel);

		ListView view  = (ListView) editor.findActorByTag(80);
		view.setItems(currMail.accessorys!= null?currMail.accessorys:new UserEmailVO.Accessory[0],new AccessoryCell(),98,98);
		view.layoutCell(true, 1, 1);
	}
	/**
	 * Rebuilds both lists from the user's current mail data, treating null arrays as empty. The
	 * open mail is found again by id, not by object, so its row stays selected after a refresh.
	 * For example, if currMail has id 7 and the new array holds ids 3, 7 and 9, index 1 is
	 * selected.
	 */
	private void freshUI(){
		UserEmailVO mail = UserCenter.getInstance().getUserMail();
		ListView revicesView = (ListView) editor.findActorByTag(60);
		//填入邮箱列表
		mailArray = mail.mails!= null? mail.mails:new UserEmailVO.Mail[0];
		revicesView.setItems(mailArray, new EmailRevicesCell(), 484, 113);
		revicesView.layoutCell(false, 1, 1);
		revicesView.setToggle(true);
		int idx = -1;
		if(currMail != null){
			for(int i = 0 ; i< mailArray.length ; i++){
				if(currMail.id == mailArray[i].id){
					idx = i;
					break;
				}
			}
		}
		if(idx>=0){
			revicesView.setSelectedIndex(idx);
		}


		//反馈
		ListView sentView = (ListView) editor.findActorByTag(13);
		sentView.setItems(mail.serviceMails != null ? mail.serviceMails : new UserEmailVO.ServiceMail[0], new EmailSentCell(), 484, 113);
		sentView.layoutCell(false, 1, 1);
		// After the rows are rebuilt, their checkboxes are brought back in line with the
		// select-all box: unchecked clears them all, checked marks every mail again.
		if(!((CheckBox)editor.findActorByTag(65)).isChecked()){
			checkAllEmail.uncheckAll();
		}else{
			checkAll();
		}
	}
	/**
	 * Returns the first checked type box, in init's order, as the string sent to the GM. With no
	 * box checked, it returns an empty string.
	 */
	private String getSendType(){
		if(gmMailTypeGp.getButtons().get(0).isChecked()){
			return "problem";
		}else if(gmMailTypeGp.getButtons().get(1).isChecked()){
			return "complain";
		}else if(gmMailTypeGp.getButtons().get(2).isChecked()){
			return "suggest";
		}else if(gmMailTypeGp.getButtons().get(3).isChecked()){
			return "elsePro";
		}else{
			return "";
		}
	}
	/**
	 * Group.clear also drops the previous click listener, so only the one added below stays
	 * attached. The label is named content because the send button and EmailSentCell look it up by
	 * that name. The placeholder text must match the string the send button rejects. A confirmed
	 * text entry calls this method again with the new value; cancel leaves the area as it is.
	 */
	private void refreshContent(final String content){
		Table contentArea = (Table) editor.findActorByTag(209);
		contentArea.clear();
		MultiColorLabel contentLabel = new MultiColorLabel("",UIFactory.getTTFLabelStyle(26, "", Color.WHITE));
		if(content.equals("")){
			contentLabel.setText("点击输入内容");
			contentLabel.setColor(Color.GRAY);
		}else{
			contentLabel.setText(content);
		}
		contentLabel.setName("content");
		contentLabel.setWrap(true);
		contentLabel.setWidth(contentArea.getWidth()-20);
		contentLabel.setAlignment(8);//左对齐
		contentArea.add(contentLabel).left().top();
		contentArea.left();
		contentArea.top();
		contentArea.pack();
		contentArea.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				Gdx.input.getTextInput(new Input.TextInputListener() {
					@Override
					public void input(String strValue) {
						refreshContent(strValue);
					}
					
					@Override
					public void canceled() {
						
					}
				}, "输入内容", content);
			}
		});
	}
	/**
	 * Works the same way as refreshContent, for the title area. The send button's listener matches
	 * both the label name title and the placeholder text, so changing either here needs the same
	 * change there.
	 */
	private void refreshTitle(final String title){
		Table titleArea = (Table) editor.findActorByTag(210);//title
		titleArea.clear();
		MultiColorLabel titleLabel = new MultiColorLabel("",UIFactory.getTTFLabelStyle(26, "", Color.WHITE));
		titleLabel.setName("title");
		titleLabel.setWidth(titleArea.getWidth()-20);
		titleLabel.setWrap(true);
		titleLabel.setAlignment(8);//左对齐
		if(title.equals("")){
			titleLabel.setText("点击输入标题");
			titleLabel.setColor(Color.GRAY);
		}else{
			titleLabel.setText(title);
		}
		titleArea.add(titleLabel).left().top();
		titleArea.left();
		titleArea.pack();
		titleArea.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				Gdx.input.getTextInput(new Input.TextInputListener() {
					@Override
					public void input(String strValue) {
						refreshTitle(strValue);
					}
					
					@Override
					public void canceled() {
						
					}
				}, "输入标题", title);
			}
		});
	}
	/**
	 * Any value other than the first three, including an unknown one, falls through to the fourth
	 * box. The group keeps ButtonGroup's default limit of one checked box, so checking this box
	 * unchecks the previous one.
	 */
	private void setSendType(String type){
		com.badlogic.gdx.scenes.scene2d.ui.CheckBox cb = type.equals("problem")?
				(com.badlogic.gdx.scenes.scene2d.ui.CheckBox)gmMailTypeGp.getButtons().get(0):type.equals("complain")?
						(com.badlogic.gdx.scenes.scene2d.ui.CheckBox)gmMailTypeGp.getButtons().get(1) 
						:type.equals("suggest")?(com.badlogic.gdx.scenes.scene2d.ui.CheckBox)gmMailTypeGp.getButtons().get(2):(com.badlogic.gdx.scenes.scene2d.ui.CheckBox)gmMailTypeGp.getButtons().get(3);
		cb.setChecked(true);
		
	}
	/**
	 * Runs at start-up and when a feedback row is released, returning the form to blank, editable
	 * placeholders.
	 */
	private void updateFeedbackList(){
		//未选中反馈时重置标题和内容
		ListView feedBacklist = (ListView) editor.findActorByTag(13);
		if(feedBacklist.getSelection() == null){
			refreshTitle("");// 标题
			refreshContent("");//内容
		}
	}
	@Override
	public void dispose() {
		super.dispose();
		editor.dispose();
		Engine.getEventManager().unregister(change_listener);
		Engine.getEventManager().unregister("EMAIL_REMOVE_MAP", remove_listener);
	}
	@Override
	public void doEvent(String action) {
		super.doEvent(action);
	}
	
	@Override
	public void init() {
		super.init();
		window = (Window) getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/email/email.json"), UIFactory.getAllAtlas(new String[]{"allinone/email.atlas", "allinone/common.atlas"}));
		Group root = editor.createGroup();
		window.addActor(root);
		root.setPosition(100, 31);

		pv = (PageView) editor.findActorByTag(8);
		
		// The feedback panel starts hidden, matching btn_a starting checked.
		editor.findActorByTag(10).setVisible(false);
		btnGp.setMaxCheckCount(1);
		btnGp.setMinCheckCount(1);
		btn_a = (ImageButton) editor.findActorByTag(6);
		btn_a.setChecked(true);
		btn_a.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Switches only while the first page's panel is hidden, so clicking the tab that
				// is already active does nothing.
				if(!editor.findActorByTag(9).isVisible()){
					pv.setPageIdx(0);
					btn_a.setChecked(true);
					editor.findActorByTag(9).setVisible(true);
					editor.findActorByTag(10).setVisible(false);
				}

			}
		});
		btn_b = (ImageButton) editor.findActorByTag(7);
		btn_b.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if(!editor.findActorByTag(10).isVisible()){
					pv.setPageIdx(1);
					btn_b.setChecked(true);
					editor.findActorByTag(9).setVisible(false);
					editor.findActorByTag(10).setVisible(true);
				}
			}
		});
		btnGp.add(btn_a,btn_b);
		freshUI();
		change_listener = new EventListener(){
			@Override
			public void onEvent(Event event) {
				freshUI();
			}
		};
		// EMAIL_CHANGE only rebuilds the lists, keeping the open mail selected by id.
		// EMAIL_REMOVE_MAP first blanks the reading pane and hides its buttons.
		Engine.getEventManager().register("EMAIL_CHANGE", change_listener);
		remove_listener = new EventListener(){
			@Override
			public void onEvent(Event event) {
				clearMailContent();
				freshUI();
			}
		};
		Engine.getEventManager().register("EMAIL_REMOVE_MAP", remove_listener);
		//编辑多选框，用于选择全选邮件等
		final CheckBox checkAll = (CheckBox) editor.findActorByTag(65);
		// 999 lifts ButtonGroup's default limit of one checked button, so many rows can be ticked
		// together.
		checkAllEmail.setMaxCheckCount(999);
		checkAllEmail.uncheckAll();
		checkAll.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The Button's own listener was added first and has already toggled the box, so
				// isChecked gives the state after this click.
				if(!checkAll.isChecked()){
					checkAllEmail.uncheckAll();
					checkedMap.clear();
				}else{
					checkAll();
				}
			}
		});
		//关闭窗口
		((Button)editor.findActorByTag(4)).addListener(new SoundClickListener(){
			@Override public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("email");	
			}			
		});
		//删除邮件
		((Button)editor.findActorByTag(66)).addListener(new SoundClickListener(){
			@Override public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				deleteMails();
			}			
		});
		//删除当前的邮件
		delCurMail = (Button)editor.findActorByTag(74);
		delCurMail.addListener(new SoundClickListener(){
			@Override public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// An open mail that still has attachments is refused with a floating tip.
				// Otherwise a delete command with just this one id is sent.
				if(currMail.accessorys.length>0){
					EffectManager.getInstance().floatTip("有附件未提取", Color.WHITE);
				}else{
					List<Integer> mailIds = new ArrayList<Integer>();
					mailIds.add(currMail.id);
					new EmailDeleteCommand(mailIds).run();
				}
			}			
		});
		delCurMail.setVisible(false);
		//提取附件
		getAnnex = (Button)editor.findActorByTag(75);
		getAnnex.addListener(new SoundClickListener(){
			@Override public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Passes the whole current mail; this button is visible only while a mail is open.
				new EmailPickupCommand(currMail).run();
			}			
		});
		getAnnex.setVisible(false);
//------------------------------------意见反馈--------------
		sendGm = (AdvancedImageButton) editor.findActorByTag(29);
		sendGm.setLabelColor(ColorPick.getButtonDefaultColor());
		sendGm.addListener(new SoundClickListener(){
			@Override public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Reads the text back from the labels named title and content that refreshTitle
				// and refreshContent create.
				String title = ((MultiColorLabel)((Table) editor.findActorByTag(210)).findActor("title")).getText();
				String content = ((MultiColorLabel)((Table) editor.findActorByTag(209)).findActor("content")).getText();
				// Blank or whitespace-only text is checked first, then untouched placeholders. For
				// example, a title still showing the title placeholder triggers the second tip.
				if(title.trim().equals("")|| content.trim().equals("")){
					EffectManager.getInstance().floatTip("标题或内容不能为空", Color.RED);
				}else if(title.trim().equals("点击输入标题") || content.trim().equals("点击输入内容")){
					EffectManager.getInstance().floatTip("请输入标题或内容", Color.RED);
				}else{
					new EmailSendToGMCommand(content, title, getSendType()).run(); 
				}
			}			
		});
		CheckBox problem = (CheckBox) editor.findActorByTag(15);
		CheckBox complain = (CheckBox) editor.findActorByTag(16);
		CheckBox suggest = (CheckBox) editor.findActorByTag(17);
		CheckBox elseP = (CheckBox) editor.findActorByTag(18);
		//游戏问题，客服投诉，功能建议，其他问题
		gmMailTypeGp.add(problem,complain,suggest,elseP);

		//未选中反馈时重置标题和内容
		updateFeedbackList();
	}
	@Override
	public void setSecondTab(int index) {
		super.setSecondTab(index);
	}
	@Override
	public void setTab(int index) {
		super.setTab(index);
		//0 显示第一页，其他值都显示第二页
		
		if(index == 0){
			btn_a.setChecked(true);
			pv.setPageIdx(0);
		}else{
			btn_b.setChecked(true);
			pv.setPageIdx(1);
		}
		editor.findActorByTag(9).setVisible(index == 0);
		editor.findActorByTag(10).setVisible(index != 0);
	}
	/**
	 * Inbox row. setData binds one mail, and selectCell and cancleCell handle the row being chosen
	 * and released. Choosing a row opens its mail in the controller's reading pane.
	 */
	private class EmailRevicesCell extends CellWrapper {
		private UserEmailVO.Mail emailVo;
		CheckBox chb;
		@Override
		public void cancleCell() {
			CocoStudioUIEditor editor = getEditor();
			super.cancleCell();
			if(editor!=null){
				editor.findActorByTag(123).setVisible(false);
			}
			clearMailContent();//清空邮箱
			
		}

		@Override
		public CellWrapper cloneCell() {
			// Each new row loads its own layout file into a fresh cell of the same class.
			CellWrapper cell = new EmailRevicesCell();
			cell.init(Gdx.files.internal("new_ui/email/email_receive_cell.json"),
					UIFactory.getAllAtlas(new String[]{"allinone/email.atlas", "allinone/common.atlas"}));
			return cell;
		}

		@Override
		public void selectCell() {
			// Makes this row's mail current and shows it. A read command is sent only for an
			// unread mail. The local flag is then set at once, so selecting the row again sends
			// nothing more. The icons swap the same way as in setData's read branch.
			super.selectCell();
			CocoStudioUIEditor editor = getEditor();
			if(editor!=null){
				editor.findActorByTag(123).setVisible(true);
			}
			if(emailVo!=null){
				//点击单元格
				currMail = emailVo;
				flushMailInfo();
				if(!currMail.read){
					new EmailReadCommand(currMail.id).run();
				}
				currMail.read = true;
				Image img1 = (Image) editor.findActorByTag(129);
				Image img2 = (Image) editor.findActorByTag(131);
				img1.setVisible(false);
				img2.setVisible(true);
				//显示提取附件和删除按钮
				getAnnex.setVisible(true);
				delCurMail.setVisible(true);
			}
		}

		@Override
		public void setData(Object data) {
			CocoStudioUIEditor editor = getEditor();
			if(data!=null){
				emailVo = (UserEmailVO.Mail)data;
				Actor selectActor = editor.findActorByTag(123);
				selectActor.setVisible(false);
				Image hadRead = (Image) editor.findActorByTag(129);
				Image hadNotRead = (Image) editor.findActorByTag(131);
				if(emailVo.read){
					hadRead.setVisible(false);
					hadNotRead.setVisible(true);
				}else{
					hadRead.setVisible(true);
					hadNotRead.setVisible(false);
				}

				//附件图标
				Image accessory = (Image) editor.findActorByTag(130);
				if(emailVo.accessorys.length>0){
					accessory.setVisible(true);
				}else{
					accessory.setVisible(false);
				}

				//标题
				((Label)editor.findActorByTag(124)).setText(emailVo.title);
				//删除日期
				((Label)editor.findActorByTag(126)).setText(emailVo.deleteTime);
				//复选框
				chb = (CheckBox) editor.findActorByTag(128);
				checkAllEmail.add(chb);
				chb.setName("chb"+this.getIndex());//名字用单元格序号
				//编辑添加点击事件
				final Table table = ((Table)editor.findActorByTag(248));
				table.setTouchable(Touchable.enabled);
				table.addListener(new SoundClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						if(checkedMap.containsKey(emailVo.id)){
							//取消选择
							checkedMap.remove(emailVo.id);
							for(Button b : checkAllEmail.getButtons()){
								if(b.getName().equals("chb"+getIndex())){
									b.setChecked(false);
								}
							}
						}else{
							//增加选择
							checkedMap.put(emailVo.id, emailVo);
							checkAllEmail.add(chb);
							chb.setChecked(true);
						}
					}
				});
			}
		}
	
	}

	/**
	 * Feedback row. Selecting it shows a sent feedback read-only in the form: the type box
	 * checked, the title and question in the labels, the GM answer in the reply area, and the send
	 * button hidden. cancleCell reverses this.
	 */
	private class EmailSentCell extends CellWrapper {
		UserEmailVO.ServiceMail sm;
		@Override
		public CellWrapper cloneCell() {
			CellWrapper cell = new EmailSentCell();
			cell.init(Gdx.files.internal("new_ui/email/email_send_cell.json"),
					UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
			return cell;
		}
		@Override
		public void selectCell(){
			CocoStudioUIEditor editor = getEditor();

			super.selectCell();
			if(editor!=null){
				Actor br = editor.findActorByTag(33);
				br.setVisible(true);
			}
			if(sm != null){
				setSendType(sm.type);//根据type 可以选中不同的复选框
				
				// Removing the click listeners stops a sent feedback from being edited.
				// refreshTitle and refreshContent add the listeners back when they rebuild these
				// areas.
				Table contentArea = (Table) EmailCtl.this.editor.findActorByTag(209);
				contentArea.clearListeners();
				Table titleArea = (Table) EmailCtl.this.editor.findActorByTag(210);//title
				titleArea.clearListeners();
				// These labels exist only after refreshTitle and refreshContent have run; init
				// ensures this through updateFeedbackList.
				MultiColorLabel titleLabel = ((MultiColorLabel)((Table) EmailCtl.this.editor.findActorByTag(210)).findActor("title"));
				MultiColorLabel contentLabel = ((MultiColorLabel)((Table) EmailCtl.this.editor.findActorByTag(209)).findActor("content"));

				titleLabel.setText(sm.title);
				titleLabel.setColor(Color.WHITE);
				contentLabel.setText(sm.quesstion);
				contentLabel.setColor(Color.WHITE);
				
				Table responseArea = (Table) EmailCtl.this.editor.findActorByTag(211);
				// The answer is appended to the reply area, not swapped in; cancleCell clears the
				// area.
				MultiColorLabel finalLabel = new MultiColorLabel("GM  回复  \n"+sm.answer,UIFactory.getTTFLabelStyle(26, "", Color.WHITE));
				finalLabel.setWrap(true);
				finalLabel.setWidth(responseArea.getWidth()-20);
				finalLabel.setAlignment(8);//左对齐
				responseArea.add(finalLabel).left().top();
				responseArea.left();
				responseArea.pack();
				
				sendGm.setVisible(false);
			}
		}
		@Override
		public void cancleCell(){
			CocoStudioUIEditor editor = getEditor();
			if(editor != null){
				Actor br = editor.findActorByTag(33);
				br.setVisible(false);
			}
			updateFeedbackList();
			//清空第三栏得回复；
			((Table)EmailCtl.this.editor.findActorByTag(211)).clear();
			sendGm.setVisible(true);
			super.cancleCell();
		}
		@Override
		public void setData(Object data) {
			final CocoStudioUIEditor editor = getEditor();
			if(data!=null){
				sm = (UserEmailVO.ServiceMail)data;
				final String improveContent = sm.title ;//改进内容
				((Label)editor.findActorByTag(35)).setText(improveContent);//标题
				((Label)editor.findActorByTag(38)).setText(sm.sendTime);//发送日期
			}
		}
	}
	/**
	 * Attachment tile in the reading pane: the item image, a count, and a quality border for any
	 * quality other than default.
	 */
	private class AccessoryCell extends CellWrapper {
		UserEmailVO.Accessory acs;
		AdvancedTextureRegionDrawable drawable;
		Actor qa;// 品质框
		@Override
		public CellWrapper cloneCell() {
			CellWrapper cell = new AccessoryCell();
			cell.init(Gdx.files.internal("new_ui/activity/activityBoxCell.json"),
					UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
			return cell;
		}
		@Override
		public void dispose() {
			if(qa!=null){
				qa.remove();
			}
			if(drawable != null){
				drawable.dispose();
			}
			getEditor().dispose();
			super.dispose();
		}
		@Override
		public void setData(Object data) {
			// When no drawable is found, the image keeps its layout default and an error is
			// logged. The count shows X followed by the amount, for example X5 for five items.
			if(data!=null){
				acs = (UserEmailVO.Accessory)data;
				Image img = (Image) getEditor().findActorByTag(165);
				img.setVisible(true);
				//获取物品图片
				drawable = acs.things.getDrawable();
				if(drawable==null){
					//未找到图片
					WarLogger.error("ActivityLevelCtl----------->", "未找到对应的等级礼包奖励图片！");
				}else{
					img.setDrawable(drawable);
				}
				Label num = (Label) getEditor().findActorByTag(1307);
				num.setText("X"+acs.things.num);
				num.setColor(Color.WHITE);
				num.setVisible(true);
				num.setAlignment(16);//右对齐
				
				String quality = acs.things.getQuality();
				if(!quality.equals("default")){
					qa = EffectManager.getInstance().qualityBordure(quality);
					qa.setPosition(-14, -14);
					this.getGroup().addActor(qa);
				}
			}
		}
	}
}
