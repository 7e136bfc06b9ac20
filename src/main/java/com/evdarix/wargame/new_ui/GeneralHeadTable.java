/*
 * Builds the left-hand column of general portrait slots inside a scroll pane and tracks which slot
 * is selected. Either constructor fills the same state, then initData creates one GeneralHead per
 * slot and subscribes to GENERAL_HEAD_SELECT, and initUI stacks the heads in a Table that becomes
 * the scroll pane's widget. Selection flows through setCheckedIdx: a locked slot shows a level
 * tip, an empty slot opens the general selection window, and a filled slot passes its data to the
 * subclass through doUIDataChangeLogic. dispose releases the heads, the event registration and the
 * three named guide targets.
 */
package com.evdarix.wargame.new_ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.comparator.GeneralVOFormationsComparator;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

/**
 * 外联武将头像表队对象：即在主城界面左侧部分：武将头像及列表
 * 
 *
 */
public abstract class GeneralHeadTable implements Disposable{

	private EventListener selectListener;
	protected ScrollPane scrollPane;
	/**
	 * Index of the last selected slot that held a general; it stays 0 until such a slot is picked.
	 */
	protected  int oldIdx;
	/**
	 * Unlock level per slot; it is read only for indices at or past generalOpenNum, so it needs at
	 * least fightGeneralNum entries when any slot is locked.
	 */
	private int[] openLevel;//开放等级
	private Array<GeneralVO> generalVoArray;//武将数据VO数组
	protected Array<GeneralHead> generalHeads;//武将头像
	private int fightGeneralNum;// 可出战武将数量
	private int generalOpenNum;// 武将已经开发数量
	/**
	 * Called with the selected slot's non-null GeneralVO.
	 */
	public abstract void doUIDataChangeLogic(Object data);
	
	public GeneralHeadTable(ScrollPane s,Array<GeneralVO> generalVoArray,int fightGeneralNum,int generalOpenNum,int[] openLevel){
		scrollPane = s;
		this.generalVoArray = generalVoArray;
		this.fightGeneralNum = fightGeneralNum;
		this.generalOpenNum = generalOpenNum;
		this.openLevel = openLevel;
		
		generalHeads = new Array<GeneralHead>();
		
		initData();
		initUI();
	}
	
	public GeneralHeadTable(ScrollPane s){
		// Generals are sorted by formation order so that slot i shows the i-th general.
		Array<GeneralVO> vos = UserCenter.getInstance().getHost().generalLogic.getAllFightGenerals();
		vos.sort(new GeneralVOFormationsComparator());
		
		// Worked example: a level 5 host passes 1 and 4 but not 10 or 20, so opennumNow is 2;
		// slots 0 and 1 are open, and slots 2 and 3 are locked and show 10 and 20.
		int[] opens = new int[]{1,4,10,20};
		int opennumNow = 0;
		UserVO userVO = UserCenter.getInstance().getHost();
		for(int i=0;i<opens.length;i++){
			if(userVO.level>=opens[i]){
				opennumNow = opennumNow+1;
			}	
		}
		
		this.generalVoArray = vos;
		this.fightGeneralNum = 4;
		this.generalOpenNum = opennumNow;
		
		this.openLevel = opens; 
		
		generalHeads = new Array<GeneralHead>();
		
		scrollPane = s;
		initData();
		initUI();
	}

	private void initData(){
		if(generalVoArray!=null){
			for(int i=0;i<fightGeneralNum;i++){
				GeneralHead generalHead = null;
				// Slots from generalOpenNum onward are locked and carry their unlock level.
				if(i>=generalOpenNum){
					generalHead = new GeneralHead(true);
					generalHead.setOpenLevel(openLevel[i]);
				}else{
					generalHead = new GeneralHead(false);	
					
				}
				
				//生成对象，但如果没有对应的武将，生成空的头像
				if (generalVoArray.size >= i + 1) {
					generalHead.setData(generalVoArray.get(i));
				}else
					generalHead.setData(null);
				
				generalHead.idx = i;
				
				// Slots 1 to 3 are registered under names so that other UI can target them;
				// dispose unregisters the same three names.
				if(i==1)
					UIManager.getInstance().regTarget("wujiang_xuanze", generalHead);
				if(i==2)
					UIManager.getInstance().regTarget("wujiang_xuanze_3", generalHead);
				if(i==3)
					UIManager.getInstance().regTarget("wujiang_xuanze_4", generalHead);
				generalHeads.add(generalHead);
			}
		}else{
			System.out.println("主将没有还能玩游戏？");
		}
		
		selectListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				// The event's source must be an Integer slot index.
				setCheckedIdx((Integer)event.getSource());
			}
		};
		
		Engine.getEventManager().register("GENERAL_HEAD_SELECT", selectListener);
	}
	
	private void initUI(){
		Table t= new Table();
		for(int i=0;i<generalHeads.size;i++){
			t.add(generalHeads.get(i)).left().top();
			t.row();
		}
		t.layout();
		scrollPane.setWidget(t);
	}
	
	@Override
	public void dispose() {
		if(generalHeads !=null){
			for(GeneralHead head : generalHeads){
				head.dispose();
			}
			generalHeads.clear();
		}
		
		Engine.getEventManager().unregister("GENERAL_HEAD_SELECT", selectListener);
		
		UIManager.getInstance().unRegTarget("wujiang_xuanze");
		UIManager.getInstance().unRegTarget("wujiang_xuanze_3");
		UIManager.getInstance().unRegTarget("wujiang_xuanze_4");
	}
	
	public void doCheckedLocked(int idx){
		EffectManager.getInstance().floatTip(generalHeads.get(idx).getOpenLevel()+"级开启此站位!", Color.WHITE);
	}
	
	public void doShowGotoBattleUI(){
		UIManager.getInstance().showWindow("generalSelect");
	}
	
	public int getCheckedIdx(){
		return oldIdx;
	}
	
	public Array<GeneralHead> getGeneralHeads(){
		return generalHeads;
	}
	
	public ScrollPane getScrollPane(){
		return scrollPane;
	}
	
	public void setCheckedIdx(int idx){

		// The clicked head is checked first, but the loop below unchecks every head except oldIdx,
		// so a locked or empty slot stays checked only if it already equals oldIdx.
		generalHeads.get(idx).setChecked(true);
		if(generalHeads.get(idx).getIsLock()){
			doCheckedLocked(idx);
		}else if(generalHeads.get(idx).getData()==null){
			doShowGotoBattleUI();
		}else if(generalHeads.get(idx).getData()!=null){
			oldIdx = idx;
			doUIDataChangeLogic(generalHeads.get(idx).getData());
		}
			
		for(int i=0;i<generalHeads.size;i++){
			if(i!=oldIdx)
				generalHeads.get(i).setChecked(false);
		}
		
	}
	
	
}
