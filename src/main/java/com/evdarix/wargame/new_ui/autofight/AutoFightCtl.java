/*
 * Builds and runs the sweep panel for one dungeon checkpoint: it shows the player's power against
 * a fixed cap, lists the checkpoint's enemies grouped by name, and switches one action button
 * between starting a sweep and paying to clear its cooldown. setParams must run before init,
 * because init reads the dungeon name, the host's VIP data, the sweep info and the sweep constants
 * that setParams stores. init builds the UI from the layout file, registers three engine event
 * listeners, looks up the widgets in initUI and then lets initWindow choose the button mode from
 * the sweep start time. A repeating Timer task updates the countdown label each second until the
 * sweep time runs out. dispose cancels that task, disposes the editor and unregisters all three
 * listeners.
 */
package com.evdarix.wargame.new_ui.autofight;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.command.instance.AccelerateSweepCommand;
import com.evdarix.wargame.command.instance.StartInstanceSweepCommand;
import com.evdarix.wargame.command.userHandle.UserBuyPowerCommand;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.internet.utils.VipUtils;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.ExchangePowerCostModel;
import com.evdarix.wargame.model.protoModel.GuardModel;
import com.evdarix.wargame.model.protoModel.InstanceConstantModel;
import com.evdarix.wargame.model.protoModel.InstanceModel;
import com.evdarix.wargame.model.protoModel.MonsterModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.model.vo.type.RewardProInfo.SingleRewardInfo;
import com.evdarix.wargame.model.vo.type.SweepDropInfo;
import com.evdarix.wargame.model.vo.type.SweepInfo;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.stage.TipStage;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.dialog.PromptWindow;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ProgressBar;

public class AutoFightCtl extends UICtlAdapter {
    
    /**
     * Only initWindow assigns the state, and it only ever sets INTO_AUTO_FIGHT or
     * START_AUTO_FIGHT; the action button reads it to decide between starting a sweep and offering
     * the paid cooldown clear.
     */
    private enum FightState
    {
        INTO_AUTO_FIGHT,//进入后到是否扫荡完毕
        START_AUTO_FIGHT,//开始扫荡
        RESULT_AUTO_FIGHT//扫荡结束，显示结果
    }
    private FightState  _state = FightState.START_AUTO_FIGHT;
    /**
     * These five fields are filled by setParams and read by init, initWindow, the countdown task
     * and the action button, so they must be set before init runs.
     */
    private DungeonModel dungeonModel;
    private InstanceModel instanceModel;
	private CheckpointModel curCheckPoint;
	private UserVO host;
    private InstanceConstantModel instanceConstantModel;
    /**
     * The widget fields are looked up by tag in initUI and showCDTime and stay null until then;
     * initWindow dereferences them, so initUI must come first.
     */
    private AdvancedImageButton actionBtn;
    private ProgressBar powerBar;
    private CocoStudioUIEditor editor;
    private Table stratInfoTips;
    private Table fightResultInfo;
    private Table cdTimePanel;
    private EventListener powerChangerListener;
    private SweepInfo sweepInfo;
    private EventListener cdClearListener;
    private EventListener autoFightResultListener;
    /**
     * Holds the single live countdown task, or null; clearCdTime, showCDTime and the task itself
     * all reset it so that at most one runs.
     */
    private Timer.Task coolTimeTask;
    private Label coolTimeLabel;
    
    //军令值最大值
    private static final int POWER_MAX_NUM = 30;
    
    /**
     * 清掉该清除的Timer
     */
    private void clearCdTime(){
        if(null != coolTimeTask)
        {
        	// Cancelling alone would leave a stale reference, and showCDTime uses the null check
        	// to decide whether to create a new task.
        	coolTimeTask.cancel();
        	coolTimeTask = null;
        }
    }

    
    /**
     * 通用:弹出一个显示买军令的数量的对话框
     */
    public static void createAddPowerWindow()
    {
        // The purchase counter is captured as final so the dialog callback passes the same value
        // to UserBuyPowerCommand that the price was computed from.
        final int num = UserCenter.getInstance().getHost().counter.powerAvaliableNum;
        final UserVO host = UserCenter.getInstance().getHost();
        boolean isCanBuy = true;
        // Remaining purchases are the VIP limit minus the counter; with a limit of 5 and a counter
        // of 5 this gives 0, so the refusal dialog is shown instead.
        int leftTime = VipUtils.getVipAuthorityNum(host.userVip.vipKindId, "DailyAstrology") - host.counter.powerAvaliableNum;
        if(leftTime > 0)
        {
            isCanBuy = true;
        }
        else
        {
            isCanBuy = false;
        }
        if(isCanBuy)
        {
            int id = 0;
            // Picks the price row to show: with 10 rows a counter of 3 looks up row 4, while a
            // counter of 10 or more stays at row 10, so the last row's price repeats once the
            // table runs out.
            if (num >= ModelLibrary.getInstance().all(ExchangePowerCostModel.class).length) 
            {
                id = num;
            } else 
            {
                id = num + 1;
            }
            String content = "是否使用" + ExchangePowerCostModel.byId(id).coin + "元宝购买" + ExchangePowerCostModel.byId(id).power + "军令？";
            PromptWindow dialog = new PromptWindow() {
                @Override
                protected void result(boolean isOk, boolean checked) {
                    if (isOk) {
                        new UserBuyPowerCommand(num).run();
                    }
                }
            };
            dialog.setTitleText("购买军令");
            dialog.setContentText(content);
            dialog.setCheckBoxVisible(false);
            dialog.show(DialogStage.getInstance());
        }
        else
        {
            PromptWindow dialog = new PromptWindow() {
                @Override
                protected void result(boolean isOk, boolean checked) {
                }
            };
            dialog.setTitleText("购买军令");
            dialog.setContentText("今日已无法再次购买军令，提升VIP等级，可提升购买上限。");
            dialog.setCheckBoxVisible(false);
            dialog.show(DialogStage.getInstance());
        }
        
    }
    
    private String formatInfoStr(String name,int num){
    	String str =name+"X"+num;

    	return str;
    }
    
    private void setEnemyInfo()
    {
    	// Collects every monster id from each guard of the current checkpoint, then counts them by
    	// monster name, so guards holding A, A and B produce the lines "AX2" and "BX1".
    	List<GuardModel>  guards =UserCenter.getInstance().getUserInstanceVO().userInstanceLogic.getGuards(curCheckPoint.id);
    	
    	Array<MonsterModel>  monsters = new Array<MonsterModel>();
    	for (GuardModel guardModel : guards) {
			for (int i = 0; i < guardModel.monsters.length; i++) {
				int monsterId = guardModel.monsters[i].monsterId;
				MonsterModel monsterModel=MonsterModel.byId(monsterId);
				monsters.add(monsterModel);
			}
		}
    	// A HashMap gives no fixed order, so the enemy lines may appear in any order; monsters
    	// sharing a name are merged into one count.
    	Map<String, Integer> listMap = new HashMap<String, Integer>();  

    	for (MonsterModel monsterModel : monsters) {
			String currName= monsterModel.name;
			if(listMap.containsKey(currName)){
				int num =listMap.get(currName);
				listMap.put(currName, ++num);
			}else{
				listMap.put(currName, 1);
			}
		}
    	 // 返回包含所有key-value的Set集合  
    	Set<Entry<String, Integer>> set=listMap.entrySet();  
    	
        ScrollPane contantBox = (ScrollPane) editor.findActorByTag(184);
        // The inner table replaces the scroll pane's previous widget, so calling this again
        // rebuilds the list instead of appending to it.
        Table innerTable = new Table();
        
    	for (Iterator<Entry<String, Integer>> iterator = set.iterator(); iterator.hasNext();) { 
    		Table t1 = new Table();
    		Table nameTable = t1;  
  	      	Entry<String, Integer> entry = iterator.next();  
  	      	 System.out.println("Name:" + entry.getKey() + " Num:" + entry.getValue());  
  	  		String formatStr = formatInfoStr(entry.getKey(),entry.getValue());
  	         Label.LabelStyle labelStyle = UIFactory.getTTFLabelStyle(20, "", Color.WHITE);
	         WarLabel nameLabel = new WarLabel(formatStr, labelStyle);
	         nameLabel.setWidth(contantBox.getWidth());
	         //左对齐
	         nameLabel.setAlignment(8);
	         nameTable.add(nameLabel).left();
	         nameTable.row();
	         innerTable.add(nameTable).left().top();
	         innerTable.row();
  		}  


        innerTable.left().top();
        innerTable.layout();
        contantBox.setWidget(innerTable);
    }
    
    /**
     * 显示   冷却的时间
     */
    private void showCDTime(){

         // The label is looked up again on each call because the timer task writes to the field
         // every tick.
         coolTimeLabel = (Label) editor.findActorByTag(183);
        // Only one countdown task is kept. When one already exists, this call cancels it and
        // starts a new one in its place.
        if(null == coolTimeTask)
        {
            coolTimeTask = new Timer.Task() {

                @Override
                public void run() {
                    // Remaining seconds are the total sweep length, rounds times round time, minus
                    // the seconds since the server-side start time in milliseconds; with 5 rounds
                    // of 60 seconds and a start 120000 ms ago this is 300 - 120 = 180.
                    long cdTime = instanceConstantModel.instanceSweepRoundNum*instanceConstantModel.instanceSweepRoundTime - (( TimeManager.nowServer() - sweepInfo.startTime ) / 1000);
                    // Once the countdown passes zero, the task cancels itself and clears the field
                    // before calling initWindow, which switches the button and state back to
                    // start.
                    if(cdTime < 0)
                    {
                        this.cancel();
                        coolTimeTask = null;
                        initWindow();
                    }
                    else
                    {
                    	coolTimeLabel.setText(TimeHelper.format(cdTime));
                    }
                }
            };
            // Runs at once and then every second, repeating until the task cancels itself or
            // clearCdTime cancels it.
            Timer.schedule(coolTimeTask, 0, 1);
        }
        else
        {
            coolTimeTask.cancel();
            coolTimeTask = null;
            showCDTime();
        }
        
    }
    /**
     * 显示结算界面
     */
    private void showFightResultInfo(){
        Label.LabelStyle labelStyle = new Label.LabelStyle(UIFactory.getShardFont(), Color.WHITE);
        ScrollPane contantBox = (ScrollPane) editor.findActorByTag(191);
        // When the sweep info has no drop list, the result pane keeps whatever widget it held
        // before.
        List<SweepDropInfo> sweepDropInfos = sweepInfo.sweepDrops;
        if(null != sweepDropInfos)
        {
            Table innerTable = new Table();
            for (int i = 0; i < sweepDropInfos.size(); i++) {
                Table t1 = new Table();
                // Each round gets a green heading numbered from 1, followed by its summed
                // experience, its summed silver and one line per item reward.
                String name = "第" + (i + 1) + "轮战斗：";
                Label nameLabel = new WarLabel(name , Color.GREEN);
                t1.add(nameLabel).left();
                t1.row();
                Table t2 = new Table();
                List<SingleRewardInfo> listRewardInfo = sweepDropInfos.get(i).rewards;
                String expInfo = "获得:经验+";
                String coinInfo = "获得:银两+";
                List<SingleRewardInfo> itemColl = new  ArrayList<SingleRewardInfo>();
                int currexp =0;
                int currsilver = 0;
                // Rewards of the same kind in one round are added together, so two resource-3
                // entries of 100 and 50 show as silver +150; resource 2 adds to experience,
                // resource 6 is listed item by item and any other resource is not shown.
                for (SingleRewardInfo re : listRewardInfo) {
                	if(re.resource == 3 ){
                		currsilver += re.num;
                	}else if(re.resource == 2){
                		currexp += re.num;
                	}else if(re.resource == 6){
                		itemColl.add(re);
                	}
                }
                Label expLabel = new WarLabel(expInfo + currexp , labelStyle);
                Label coinLabel = new WarLabel(coinInfo + currsilver , labelStyle);
                
                t2.add(expLabel).left();
                t2.row();
                t2.add(coinLabel).left();
                t2.row();
                
                for (SingleRewardInfo single : itemColl) {
                	Label itemLabel = new WarLabel("获得:" + single.singleToString() , labelStyle);
                	t2.add(itemLabel).left();
                    t2.row();
				}

                t1.add(t2).left();
                t1.row();
                innerTable.add(t1).left();
                innerTable.row();
            }
            innerTable.left().top();
            innerTable.layout();
            contantBox.setWidget(innerTable);
        }
        
        
    }

    @Override
    public void init() {
        // The controller's window is the actor registered under "1"; the layout group built from
        // the JSON file and both atlases is attached to it at a fixed offset.
        Actor actor = this.getActor("1");
        Window window = (Window) actor;
        editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/autofight/autofight.json"), UIFactory.getAllAtlas("allinone/autofight.atlas", "allinone/common.atlas"));
        Group autofightGroup = editor.createGroup();
        window.addActor(autofightGroup);
        autofightGroup.setPosition(100, 31);
        
        //初始化军令条
        powerChangerListener = new EventListener() {
            @Override
            public void onEvent(Event event) {
               flushData();
            }
        };
        Engine.getEventManager().register("POWER_CHANGE", powerChangerListener);
        
        //CD清除事件监听
        cdClearListener = new EventListener() {
           
            @Override
            public void onEvent(Event event) {
                // The running countdown is cancelled before initWindow re-evaluates the sweep, so
                // after a cleared cooldown no old task keeps updating the label.
                clearCdTime();
                initWindow();
            }
        };
        Engine.getEventManager().register("INSTANCE_RESET_SWEEP_CHANGE", cdClearListener);
        //扫荡结束
        autoFightResultListener = new EventListener() {
           
            @Override
            public void onEvent(Event event) {
                // Switches from the start tips to the result pane, then lets initWindow pick the
                // button mode; when initWindow takes its start branch it sets these two panels
                // back to tips shown and results hidden.
                stratInfoTips.setVisible(false);
                fightResultInfo.setVisible(true);
                initWindow();
                showFightResultInfo();
            }
        };
        Engine.getEventManager().register("INSTANCESWEEP_CHANGE", autoFightResultListener);
        
        // initUI must come before initWindow, which uses the button and panels that initUI looks
        // up.
        initUI();
        
        initWindow();
        
        //更新军令
        flushData();
        //更新敌人信息
        setEnemyInfo();
    }

    @Override
    public void flushData() {
        // Reads the power from the host each time instead of caching it, so each event shows the
        // current value.
        int currentPowerNum = UserCenter.getInstance().getHost().power;
        Label valueLabel = (Label) editor.findActorByTag(160);
        valueLabel.setText(currentPowerNum + "/" + POWER_MAX_NUM);
        
        powerBar = (ProgressBar) editor.findActorByTag(159);
        powerBar.setRange(0, POWER_MAX_NUM);
        powerBar.setValue(currentPowerNum);
        
    }
    
    public void initUI(){
         // Every widget is found by its tag in the layout file; a wrong tag or a layout change
         // would give null or a bad cast here.
         actionBtn = (AdvancedImageButton) editor.findActorByTag(179);
         stratInfoTips = (Table) editor.findActorByTag(12);
         fightResultInfo = (Table) editor.findActorByTag(26);
         cdTimePanel = (Table) editor.findActorByTag(185);
        Label tittleName = (Label) editor.findActorByTag(11);
        tittleName.setText(dungeonModel.name);
        //买军令按钮
        Actor buyPowerBtn = editor.findActorByTag(161);
        buyPowerBtn.addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                AutoFightCtl.createAddPowerWindow();
            }
        });
        // 开始扫荡/清除冷却
        actionBtn.addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // START_AUTO_FIGHT starts a sweep of the stored instance, dungeon and checkpoint;
                // any other state means a cooldown is running and offers the paid clear instead.
                if(_state.equals(FightState.START_AUTO_FIGHT))
                {
                    //启动扫荡
                    new StartInstanceSweepCommand(instanceModel, dungeonModel, curCheckPoint).run();
                }
                else
                {
                    PromptWindow dialog = new PromptWindow() {
                        @Override
                        protected void result(boolean isOk, boolean checked) {
                            if (isOk) 
                            {
                                // The cooldown clear is only sent once the player confirms the
                                // dialog, which shows the coin cost from the sweep constants.
                                new AccelerateSweepCommand().run();
                            }
                        }
                    };
                    dialog.setTitleText("清除CD");
                    dialog.setContentText("是否花费"+instanceConstantModel.resetSweepNeedCoinNum+"元宝清除CD？");
                    dialog.setCheckBoxVisible(false);
                    dialog.show(TipStage.getInstance());
                }
            }
        });
        //关闭按钮
        Actor closeBtn = editor.findActorByTag(7);
        
        closeBtn.addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Hiding the window by its "autoFight" name goes through UIManager.
                UIManager.getInstance().hideWindow("autoFight");
            }
        });
    }
    /**
     * 根据当前时间，判断是否还需要显示可以清除的CD
     */
    public void initWindow(){
    	
        long fightOverTime =0 ;
        // The server clock is used in milliseconds, and the elapsed time is converted to seconds
        // before it is compared with rounds times round time.
        long lastSecond = TimeManager.nowServer();
        // The VIP flag for the player's VIP kind under "CancelInstance" is read once per call.
        boolean canCancelCD = VipUtils.getVipAuthority(host.userVip.vipKindId, "CancelInstance");
        if(null != sweepInfo )
        {
            fightOverTime = (lastSecond - sweepInfo.startTime) / 1000;
            //从扫荡的开始时间到当前时间的时间差和扫荡回合的回合数
            //大于回合总数*回合时间不同,则提前扫荡完毕，再或则Vip可取消冷却
            if(fightOverTime <= instanceConstantModel.instanceSweepRoundNum*instanceConstantModel.instanceSweepRoundTime && !canCancelCD)
            {
                actionBtn.modifyText("清除CD");
                cdTimePanel.setVisible(true);
                // Starting the countdown here restarts any running task, since showCDTime replaces
                // an existing one.
                showCDTime();
                _state = FightState.INTO_AUTO_FIGHT;
            }
            else
            {
                actionBtn.modifyText("开始扫荡");
                cdTimePanel.setVisible(false);
                fightResultInfo.setVisible(false);
                stratInfoTips.setVisible(true);
                _state = FightState.START_AUTO_FIGHT;
            }
        }else
        {
            actionBtn.modifyText("开始扫荡");
            cdTimePanel.setVisible(false);
            fightResultInfo.setVisible(false);
            stratInfoTips.setVisible(true);
            _state = FightState.START_AUTO_FIGHT;
        }
        
    }

    @Override
    public void setParams(Object... parameters) {
        instanceModel = (InstanceModel) parameters[0];
        dungeonModel = (DungeonModel) parameters[1];
        curCheckPoint = (CheckpointModel) parameters[2];
        // The sweep info is read once here and kept, so later calls to initWindow and the
        // countdown use this same reference.
        sweepInfo = UserCenter.getInstance().getUserInstanceVO().sweepInfo;
        //扫荡的一些参数配置
        instanceConstantModel = InstanceConstantModel.byId(1);
        //所有VIP相关信息
        host = UserCenter.getInstance().getHost();
    }
    @Override
    public void dispose(){
        // The timer is cancelled first so no tick touches the label after the editor's resources
        // are released.
        clearCdTime();
        editor.dispose();
        // Each listener is unregistered with the same event name it was registered under in init;
        // skipping this would keep this controller receiving events after it is closed.
        Engine.getEventManager().unregister("POWER_CHANGE", powerChangerListener);
        Engine.getEventManager().unregister("INSTANCE_RESET_SWEEP_CHANGE", cdClearListener);
        Engine.getEventManager().unregister("INSTANCESWEEP_CHANGE", autoFightResultListener);
        super.dispose();
    }
}
