/*
 * Lays out a scrolling single column of general portraits, keeps one selected and hands the
 * selected general to a subclass through doUIDataChangeLogic. The constructor stores the list and
 * reads the host's fight generals. It then builds one unlocked head per general plus hidden
 * fillers up to five and sets a new Table as the pane's widget. Clicks go through setCheckedIdx,
 * and dispose releases every head.
 */
package com.evdarix.wargame.new_ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.ui.SoundClickListener;

/***
 *@class 此类用于对武将头像list进行操作
 */
public abstract class GeneralHeadList implements Disposable{
	protected ScrollPane scrollPane;
	private Array<GeneralVO> generalVoArray;
	/**
	 * -1 means nothing is selected yet; getCheckedIdx returns it unchanged.
	 */
	protected int oldIdx=-1;
	protected Array<GeneralHead> generalHeads;
	private boolean isWar;
	private Array<GeneralVO> generals;
	
	public GeneralHeadList(ScrollPane scrollPane,Array<GeneralVO> generalVoArray, boolean isWar) {
		this.scrollPane=scrollPane;
		this.generalVoArray=generalVoArray;
		this.isWar=isWar;
		generalHeads = new Array<GeneralHead>();
		generals = UserCenter.getInstance().getHost().generalLogic.getAllFightGenerals();
		initData();
		initUI();
	}
	/**
	 * 初始化数据
	 */
	private void initData(){
		if(null != generalVoArray){
			for(int i = 0;i < generalVoArray.size;i++){
				
				GeneralHead head = new GeneralHead(false);
				if(generalVoArray.size >= i+1) head.setData(generalVoArray.get(i));
				
				// With the false flag, libGDX Array.contains compares by identity, so the war text
				// appears only for the same GeneralVO objects the host returns, and only when
				// isWar is set.
				if(generals.contains(generalVoArray.get(i), false) && isWar)head.setWarText(true);
				final int idx=i;
				head.addListener(new SoundClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						setCheckedIdx(idx);
					}
				});
				generalHeads.add(head);
			}
			// Pads the column to at least five rows: 3 generals get 2 hidden heads, 7 get none.
			// These fillers have no data and no click listener.
			for(int i = generalHeads.size;i < 5;i++){
				GeneralHead head = new GeneralHead(false);
				head.setVisible(false);
				generalHeads.add(head);
			}
		} else System.out.println("主将没有还能玩游戏？");
	}
	
	/**
	 * 初始化界面
	 */
	private void initUI(){
		Table table = new Table();
		for(int i=0;i<generalHeads.size;i++){
			table.add(generalHeads.get(i)).left().top();
			WarLogger.info("generalHead", generalHeads.get(i).getWidth()+"   "+generalHeads.get(i).getHeight());
			if((i+1) < generalHeads.size)table.row();
		}
		table.layout();
		// Height is 110 per head, so five heads give 550; width is fixed at 116.
		table.setHeight(generalHeads.size*110);
		table.setWidth(116);
		this.scrollPane.setWidget(table);
		WarLogger.info("table", table.getWidth()+"   "+table.getHeight());
	}
	
	//点击事件逻辑，设置选中事件
	public void setCheckedIdx(int idx){
		// Clicking the current selection again does nothing, so doUIDataChangeLogic is not
		// repeated.
		if(idx != oldIdx){
			generalHeads.get(idx).setChecked(true);
			// Only a head with data becomes the selection; otherwise the loop below unchecks it
			// and the previous head stays checked.
			if(generalHeads.get(idx).getData()!=null){
				this.oldIdx = idx;
		  		doUIDataChangeLogic(generalHeads.get(oldIdx).getData());
			}
			for(int i=0;i<generalHeads.size;i++){
				if(i != oldIdx) generalHeads.get(i).setChecked(false);
			}
		}
	}
	public int getCheckedIdx(){
		return oldIdx;
	}
	public ScrollPane getScrollPane(){
		return this.scrollPane;
	}
	/**	抽象方法，点击时响应此逻辑
	 *	Object 需要强转
	 */
	public abstract void doUIDataChangeLogic(Object object);
	
	@Override
	public void dispose() {
		if(generalHeads!=null){
			for(GeneralHead head:generalHeads){
				head.dispose();
			}
			generalHeads.clear();
		}
	}
}
