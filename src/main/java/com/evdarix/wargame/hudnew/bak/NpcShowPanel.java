/*
 * Shows an NPC's portrait, name and description, with a scrolling list of that NPC's quests and,
 * for recruit or shop NPCs, a function button above it. setNpc looks up the NpcModel and stores it
 * in the static npc field that NpcQuestPanel also reads, so it must run before that panel's
 * setQuest. It then rebuilds the list and scroll pane. A QUEST_CHANGE event calls setNpc(-1) to
 * redraw the current NPC, and the function button runs NpcClickedCommand for it.
 */
package com.evdarix.wargame.hudnew.bak;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.evdarix.wargame.command.NpcClickedCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.hudnew.NpcQuestCell;
import com.evdarix.wargame.model.cons.NpcActionType;
import com.evdarix.wargame.model.protoModel.NpcModel;
import com.evdarix.wargame.model.protoModel.QuestModel;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.TableWarList;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarTextLink;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabel;

public class NpcShowPanel extends Table {
	/**
	 * Static and shared: each setNpc call sets it and NpcQuestPanel reads it, so the last setNpc
	 * call decides the NPC both panels show.
	 */
	public static NpcModel npc;
	/**
	 * 0 means no NPC has been set yet, and setNpc(-1) returns early in that case.
	 */
	private int curNpcId;
	private CocoStudioUIEditor mEditor;
	private Label npcName;
	private Group descGroup;
	private Table descTable;
	private Group headGroup;
	private Button closeBtn;
	private Image head;
	private WarTextLink funcLabel;
	private TableWarList list;
	private ScrollPane pane;
	private TTFLabel descLb;
	public AdvancedImageButton funcBtn;
	/**
	 * Creates a new button only for the recruit or shop action. For any other action funcBtn keeps
	 * its value, which setNpc has already set to null.
	 */
	private void setFuncBtn(){
		if(npc.action == NpcActionType.recruit){
			TextureRegionDrawable drawable = new TextureRegionDrawable(new TextureRegion(TextureManager.getTexture(NpcShowPanel.class.getName(), "data/new_ui/npc_func_btn_tavern.png")));
			funcBtn = new AdvancedImageButton(drawable);
		}else if(npc.action == NpcActionType.shop){
			TextureRegionDrawable drawable = new TextureRegionDrawable(new TextureRegion(TextureManager.getTexture(NpcShowPanel.class.getName(), "data/new_ui/npc_func_btn_shop.png")));
			funcBtn = new AdvancedImageButton(drawable);
		}
	}
	
	public NpcShowPanel() {
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/npc/npc_1.json"),UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
		this.addActor(mEditor.createGroup());
		npcName = (Label)mEditor.findActorByTag(10);
		npcName.setColor(ColorPick.LIGHTYELLOW);
		descGroup  = (Group)mEditor.findActorByTag(11);
		descTable = new Table();
		descGroup.addActor(descTable);
		descTable.setSize(descGroup.getWidth(), descGroup.getHeight() + 20);
		
		headGroup = (Group)mEditor.findActorByTag(13);
		closeBtn = (Button)mEditor.findActorByTag(12);
		closeBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				Engine.getEventManager().fire("SHOW_QUEST");
			}
		});
		head = new Image();
		head.setSize(250, 250);
		headGroup.addActor(head);
		headGroup.moveBy(-5, -20);
		
		funcLabel = new WarTextLink("",Color.GREEN);
		// Placeholder list; setNpc removes it along with the pane and builds fresh ones.
		list = new TableWarList(new QuestModel[0], 1, 4, 90, 560, 15,0,NpcQuestCell.class);
		list.setSelectable(false);
		
		list.left().top();
		// Holds an empty Actor as content until setNpc sets the real widget.
		pane = new ScrollPane(new Actor());
		pane.setFlickScroll(false);
		pane.setSize(563, 336);
		pane.setPosition(70, 10);
		addActor(pane);
		
		descLb = new TTFLabel("", UIFactory.getTTFLabelStyle(26, "", ColorPick.LIGHTYELLOW));
		
		Engine.getEventManager().register("QUEST_CHANGE", questChangeListener);
	}
	
	public void dispose() {
		Engine.getEventManager().unregister("QUEST_CHANGE", questChangeListener);
		mEditor.dispose();
		
	}
	
	public void setNpc(int npcId){
		// -1 redraws the stored NPC and returns when none is stored; any other id becomes the
		// current NPC.
		if(npcId == -1){
			if(curNpcId == 0){
				return;
			}
		}else{
			curNpcId = npcId;
		}
		
		// The lookup runs even for -1, so a refresh picks up the current NpcModel for the stored
		// id.
		npc = NpcModel.byId(curNpcId);
		
		head.setDrawable(npc.getDrawable());
		npcName.setText(npc.name);
		npcName.setColor(Color.valueOf("ffffce"));
		descTable.clear();
		descLb.setText(npc.desc);
		descLb.setWidth(270);
		descLb.setWrap(true);
		descLb.setColor(Color.valueOf("ffffce"));
		descLb.setAlignment(8);
		descLb.pack();
		descTable.add(descLb).padLeft(10).width(270).top().left().expandY();
		
		
		
		// The old list and pane are removed first. If the NPC has no quests and no action, nothing
		// is added back and only the portrait and description remain.
		this.removeActor(list);
		this.removeActor(pane);
		QuestModel[] models = UserCenter.getInstance().getHost().questLogic.questsByNpc(curNpcId).toArray(QuestModel.class);
		if(models.length>0 || !npc.action.equals(NpcActionType.none)){
			// Built fresh on each call; the new pane is 410 high where the constructor's was 336.
			list = new TableWarList(new QuestModel[]{}, 1, 4, 90, 560, 15,0,NpcQuestCell.class);
			list.setSelectable(false);
			
			list.left().top();
			pane = new ScrollPane(new Actor());
			pane.setSize(563, 410);
			pane.setPosition(70, 10);
			addActor(pane);
			
			Table contentTable = new Table();

			// The previous button is detached and dropped before a new one is made, so listeners
			// from earlier calls do not pile up on the shown button.
			if(funcBtn != null){funcBtn.remove();funcBtn=null;};
			setFuncBtn();

			if(funcBtn != null){
				contentTable.add(funcBtn).left().row();
				funcBtn.addListener(new SoundClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						// Reads the static npc at click time, so it acts on whichever NPC was set
						// last.
						new NpcClickedCommand(npc).run();
					}
				});
			}
			
			list.setItems(models);
			// The gap above the list is 21 when the function button sits above it and 11 without
			// the button.
			int topSpace = funcBtn != null ? 21:11;
			contentTable.add(list).spaceTop(topSpace).spaceLeft(3).left().top().width(560);
			contentTable.pack();
			contentTable.left().top();
			pane.setWidget(contentTable);
		}
	}
	private EventListener questChangeListener = new EventListener() {
		
		@Override
		public void onEvent(Event event) {
			// Redraws the current NPC so its quest list reflects the quest change; it does nothing
			// until an NPC has been set.
			setNpc(-1);
		}
	};
}
