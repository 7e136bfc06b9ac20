/*
 * Fills a given ScrollPane with a single column of general portraits for the visit screen and
 * keeps at most one of them selected. The four-argument constructor builds fightGeneralNum heads,
 * locking those at or past generalOpenNum and giving data only to positions the general array
 * covers. It then stacks them in a new Table that becomes the pane's widget. Clicking a head calls
 * setChecked, which fires CLICK_GENERAL_HEAD with that general only for an unlocked head with
 * data.
 */
package com.evdarix.wargame.new_ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.ui.SoundClickListener;

import info.u250.c2d.engine.Engine;

/***
 *@class 此类用于寻访界面，对武将头像list进行操作
 */
public class FindGeneralHeadTable extends Table {
	private ScrollPane scrollPane;
	private Array<GeneralVO> generalVoArray;
	private Array<GeneralHead> generalHeads;
	private int fightGeneralNum;
	private int generalOpenNum;
	/**
	 * Index of the last head that fired the event; starts at 0 and stays checked when a locked or
	 * empty head is clicked.
	 */
	private int oldIdx;
	
	public FindGeneralHeadTable() {
	}
	
	public FindGeneralHeadTable(ScrollPane scrollPane,Array<GeneralVO> generalVoArray,int fightGeneralNum,int generalOpenNum) {
		this();
		this.scrollPane=scrollPane;
		this.generalVoArray=generalVoArray;
		this.fightGeneralNum = fightGeneralNum;
		this.generalOpenNum = generalOpenNum;
		generalHeads=new Array<GeneralHead>();
		initData();
		initUI();
	}

	/**
	 * Creates a table using the specified skin.
	 *
	 * @param skin
	 */
	public FindGeneralHeadTable(Skin skin) {
		super(skin);
	}
	/**
	 * generalHeads is null after the no-argument and skin constructors, hence the null check.
	 */
	public void dispose() {
		if(generalHeads!=null){
			for(GeneralHead head:generalHeads){
				head.dispose();
			}
			generalHeads.clear();
		}
	}
	/**
	 * 初始化数据
	 */
	public void initData(){
		if(null != generalVoArray){
			for(int i=0;i < fightGeneralNum;i++){
				GeneralHead head = null;
				// Example: fightGeneralNum 5, generalOpenNum 3 and two generals give heads 0 and 1
				// with data, head 2 open but empty, and heads 3 and 4 locked and empty.
				if(i >= generalOpenNum)head = new GeneralHead(true);
				else head = new GeneralHead(false);
				
				if(generalVoArray.size >= i+1)head.setData(generalVoArray.get(i));
				else head.setData(null);
				
				head.setAddImgVisiable(false);
				
				final int idx=i;
				head.addListener(new SoundClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						setChecked(idx);
					}
				});
				generalHeads.add(head);
			}
		} else System.out.println("主将没有还能玩游戏？");
	}
	/**
	 * 初始化界面
	 */
	public void initUI(){
		Table table=new Table();
		for(int i=0;i < generalHeads.size;i++){
			table.add(generalHeads.get(i)).left().top();
			table.row();
		}
		table.layout();
		this.scrollPane.setWidget(table);
	}
	//点击事件逻辑，设置选中事件
	public void setChecked(int idx){
		generalHeads.get(idx).setChecked(true);	
		// Example: with oldIdx 0, clicking locked head 3 checks it here and fires nothing, then
		// the loop below unchecks it, so head 0 stays selected.
		if(!generalHeads.get(idx).getIsLock()&&null!=generalHeads.get(idx).getData()){
			if(generalHeads.get(idx).getData()!=null){
	  		  Engine.getEventManager().fire("CLICK_GENERAL_HEAD", generalHeads.get(idx).getData());
			}
	  		  oldIdx=idx;
		}
		for(int i=0;i<generalHeads.size;i++){
			if(i != oldIdx) generalHeads.get(i).setChecked(false);
		}
	}
	
}
