/*
 * Builds the tooltip for a medal item held in the package. update stores the item, its
 * DecorationVO and the DecorationModel, then calls freshUI. freshUI fills the inherited icon, name
 * and type widgets and puts a table into attrPane with the level, type, remaining validity,
 * description and a no-sale notice. A libGDX Timer task calls updateTime once per second to
 * recompute the remaining validity from the item's start time and the server time. freshUI reads
 * item and decor, so update must run first; dispose cancels the timer task before handing off to
 * the parent.
 */
package com.evdarix.wargame.new_ui.tips;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.DecorationModel;
import com.evdarix.wargame.model.vo.DecorationVO;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.pack.IPackageItem;
import com.evdarix.wargame.utils.ColorPick;

/**
 * @description 勋章tip
 */
public class DecorationTipCtl extends SingleTipCtl {
	
	/**
	 * Package item being shown; freshUI reads its count for the type line.
	 */
	private IPackageItem item;
	private DecorationVO itemvo;
	
	/**
	 * Static medal model taken from itemvo; supplies icon, name, quality, level, description and
	 * the total duration used by updateTime in the same unit as its second-based times.
	 */
	private DecorationModel decor;
	
	private WarLabel timeLabel;
	private WarLabel timeLabelTitle;
	/**
	 * Repeating task that refreshes timeLabel; it is replaced on each freshUI call and cancelled
	 * in dispose or once the medal expires.
	 */
	private Timer.Task timeTask;
	
	public DecorationTipCtl(SingleTipDelegate context) {
		super(context);
		
		init();
	}
        
        @Override
        public void dispose()
        {
            // Cancelling here stops the task from writing to the label after the tip is disposed.
            if (timeTask != null) {
                timeTask.cancel();
            }
            super.dispose();
        }
	
	@Override
	public void freshData(IPackageItem item) {
		update(item);
	}
	
	@Override
	public void freshUI() {
		super.freshUI();
		
		iconImg.setDrawable(decor.getDrawable());
		iconImg.setVisible(true);
		
		itemName.setText(decor.name);
		itemName.setColor(Quality.getColor(decor.quality));
		itemType.setText("数量: " + item.getNum());
		itemType.setColor(Quality.getColor(decor.quality));
		
		// dataTable is built from scratch on each call and swapped into attrPane at the end, so no
		// rows from an earlier item remain.
		Table dataTable = new Table();	// 物品属性
		dataTable.left().top();
		dataTable.clear();
		{
			Table recomdTable = new Table();	// 推荐信息
			// 推荐等级
			recomdTable.add(new WarLabel("需求等级：", ColorPick.LIGHTYELLOW));
			recomdTable.add(new WarLabel(String.valueOf(decor.level) + "级", Color.BLACK));
			recomdTable.row();
			// 装备类型
			recomdTable.add(new WarLabel("装备类型：", ColorPick.LIGHTYELLOW));
			recomdTable.add(new WarLabel("勋章", Color.BLACK));
			recomdTable.row();
			
			recomdTable.add(new WarLabel("有效时间:", ColorPick.LIGHTYELLOW));
			
			timeLabel = new WarLabel("", Color.BLACK);
			// A new repeating task is scheduled on every freshUI call. Any earlier task is
			// cancelled first, so only the current timeLabel is updated.
			if (timeTask != null) {
				timeTask.cancel();
			}
			timeTask = new Timer.Task() {
				@Override
				public void run() {
					updateTime();
				}
			};
			// A delay of 0 and an interval of 1 run the task at once and then every second; the
			// direct call below fills the label synchronously so it is not empty before the timer
			// first fires.
			Timer.schedule(timeTask, 0, 1);
			updateTime();
			
			recomdTable.add(timeLabel);
			
			recomdTable.left();
			recomdTable.pack();
			dataTable.add(recomdTable).fillX();
			
			dataTable.row();
		}
		{
			Table introTable = new Table();	// 功能描述
			introTable.add(new WarLabel("功能描述:", ColorPick.LIGHTYELLOW)).fillX();
			// The width of 220 on the row defaults and on the label lets the wrapped description
			// break within 220 units.
			introTable.row().width(220);
			WarLabel label = new WarLabel(decor.desc, Color.BLACK);
			label.setWrap(true);
			label.setWidth(220);
			introTable.add(label).fillX();
			
			introTable.left();
			introTable.pack();
			dataTable.add(introTable).fillX();
			
			dataTable.row();
			
		}
		{
			Table bottomTable = new Table();			
			bottomTable.add(new WarLabel("该物品不能出售！", Color.RED));
			
			bottomTable.left();
			bottomTable.pack();
			dataTable.add(bottomTable).fillX();
		}
		
		dataTable.left().top();
		dataTable.layout();
		
		attrPane.setWidget(dataTable);
	}
	
	@Override
	public void init() {
		super.init();
	}
	
	/**
	 * Caches the item, its DecorationVO and the model that freshUI reads, then rebuilds the UI.
	 */
	public void update(IPackageItem item){
		this.item = item;
		this.itemvo = item.getDecorationVO();
		this.decor = itemvo.decoration;
		freshUI();
	}
	
	public void updateTime(){
		if(itemvo != null){
			long sTime = itemvo.startTime; // 开始时间
			// nowServer is divided by 1000, so the elapsed time is compared with startTime and
			// duration in seconds.
			long timeNow = TimeManager.nowServer() / 1000;
			// 有效时间
			long validTime = decor.duration - (timeNow - sTime);
			// Above one day (86400 seconds) only whole days are shown: 504800 / 86400 = 5, shown
			// as 5天.
			if(validTime > 86400){
				long day = (validTime/86400);
				timeLabel.setText(day+"天");
			}
			else if(validTime > 0){
				// Between 1 and 86400 seconds, TimeHelper formats the full remainder.
				String timeStr = TimeHelper.format(validTime);
				timeLabel.setText(timeStr);
			}
			else{
				timeLabel.setText("已过期");
				timeLabel.setStyle(new Label.LabelStyle(UIFactory.getShardFont(), Color.RED));
				timeTask.cancel();
			}
		}
		else{
			timeLabel.setVisible(false);
			timeLabelTitle.setVisible(false);
		}
	}
}
