/*
 * Drives one step of a guide: it waits for the step's named UI target, points the shared
 * GuideManager arrow at it, and listens for whatever marks the step done, which is a hide event,
 * an NPC click or a click on the target. When that happens, end tells the parent BaseGuide, which
 * disposes this step and moves on. If the target is unregistered while the step is active, the
 * step disposes itself and the parent restarts the whole guide. dispose must run before the step
 * is dropped, or its engine listeners stay registered.
 */
package com.evdarix.wargame.guide;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.core.utils.ArrayUtils;
import com.evdarix.wargame.model.protoModel.GuideStepModel;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

/**
 * 一个引导的某一个步骤
 */

public class BaseGuideStep {
	private BaseGuide parent;
	public GuideStepModel model;
	
	/**
	 * Each listener slot holds at most one registration: before a new listener is stored, the old
	 * one is unregistered, so calling start or aidArrow again never leaves duplicates firing end
	 * twice.
	 */
	private EventListener listener;
	private EventListener guardListener = null;
	private EventListener boxListener = null;
	private EventListener reguideListener = null;
	private EventListener npcListener = null;
	private ClickListener clickListener = null;
	private Actor target;
	
	public int stepId;
	
	public BaseGuideStep(int stepId, BaseGuide parent){
		this.stepId = stepId;
		this.parent = parent;
		model = GuideStepModel.byId(stepId);
	}
	
	/**
	 * 给目标加上引导箭头
	 */
	private boolean aidArrow(String targetName){
		boolean ret = true;
		int indexOf = ArrayUtils.indexOf(parent.curGuide.steps, stepId);
		//优先级要比当级的步骤优先。
		if(GuideManager.getInstance().globalArrow.priority < indexOf){
			WarLogger.info("新手引导", "添加箭头，但是优先级较低，不处理:"+targetName);
			ret = false;
		}
		else{
			GuideManager.getInstance().resetArrow();
			// A checkpoint target needs no arrow: for a name like "checkpoint/12" the id 12 is
			// parsed from the part after the slash, the checkpoint is selected through an event,
			// and the step ends at once.
			if(model.targetName.startsWith("checkpoint/")){
				String[] split = model.targetName.split("/");
				int checkPointId = Integer.parseInt(split[1]);
				Engine.getEventManager().fire("SELECT_CHECKPOINT", checkPointId);
				WarLogger.info("新手引导", "强制选中关卡："+checkPointId);
				end();
			}else{
				WarLogger.info("新手引导", "添加箭头:"+targetName);
				//箭头
				GuideManager.getInstance().globalArrow.setInfo(indexOf, model);
				//目标
				target = UIManager.getInstance().getTarget(targetName);
				// The kind of target decides what completes the step: guard targets wait for the
				// guard NPC to hide, the reward box waits for its hide event, scene NPCs wait for
				// an NPC click, and any other target found in the UIManager waits for a click on
				// that actor.
				if (targetName.indexOf("instance/guard")==0){
					//监听守护者隐藏事件。
					if(guardListener != null)
						Engine.getEventManager().unregister("GUARD_NPC_HIDE", guardListener);
					guardListener = new EventListener(){
						@Override
						public void onEvent(Event event) {
							end();
						}
					};
					Engine.getEventManager().register("GUARD_NPC_HIDE", guardListener);
				}else if(targetName.equals("tongguan/box")){
					if(boxListener != null)
						Engine.getEventManager().unregister("REWARD_BOX_HIDE", boxListener);
					boxListener = new EventListener(){
						@Override
						public void onEvent(Event event) {
							end();
						}
					};
					Engine.getEventManager().register("REWARD_BOX_HIDE", boxListener);
				}
				else if(targetName.startsWith("scene/npc")){
					if(npcListener != null)
						Engine.getEventManager().unregister("NPC_CLICKED", npcListener);
					npcListener = new EventListener(){
						@Override
						public void onEvent(Event event) {
							end();
						}
					};
					Engine.getEventManager().register("NPC_CLICKED", npcListener);
				}
				else if(target != null){
					if(clickListener != null){
						target.removeCaptureListener(clickListener);
						clickListener = null;
					}
					// The listener is added in the capture phase, so it sees the click before the
					// target's own listeners; it removes itself before ending the step so a second
					// click cannot end it again.
					clickListener = new ClickListener(){
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							WarLogger.info("新手引导", "监听到点击事件stepId:"+stepId);
							target.removeCaptureListener(clickListener);
							end();
						}
					};
					WarLogger.info("新手引导", "添加点击事件的监听 target:"+targetName);
					target.addCaptureListener(clickListener);
				}
				//reguide
				if(reguideListener != null){
					Engine.getEventManager().unregister("UNREGISTER_TARGET", reguideListener);
					reguideListener = null;
				}
				// If the UI reports that this step's target was unregistered, the arrow would
				// point at a missing actor, so the step is disposed and the parent guide is
				// rebuilt from its first step.
				reguideListener = new EventListener() {
					@Override
					public void onEvent(Event event) {
						if(((String)event.getSource()).equals(model.targetName)){
							WarLogger.info("新手引导", "对象被销毁，重新开始一个引导 stepId:"+stepId);
							dispose();
							parent.restart();
						}
					}
				};
				Engine.getEventManager().register("UNREGISTER_TARGET", reguideListener);
			}
		}
		return ret;
	}
	
	/**
	 * 结束引导
	 */
	private void end(){
		GuideManager.getInstance().resetArrow();
		parent.endStep(this);
	}
	
	/**
	 * 销毁这个引导
	 */
	public void dispose(){
		GuideManager.getInstance().resetArrow();
		WarLogger.info("新手引导", "dispose stepId:"+stepId);
		Engine.getEventManager().unregister("REGISTER_TARGET", listener);
		if(guardListener != null)
			Engine.getEventManager().unregister("GUARD_NPC_HIDE", guardListener);
		if(boxListener != null)
			Engine.getEventManager().unregister("REWARD_BOX_HIDE", boxListener);
		if(target != null && clickListener!=null){
			WarLogger.info("新手引导", "取消监听点击事件stepId:"+stepId);
			target.removeCaptureListener(clickListener);
		}
		if(reguideListener != null)
			Engine.getEventManager().unregister("UNREGISTER_TARGET", reguideListener);
		if(npcListener != null){
			Engine.getEventManager().unregister("NPC_CLICKED", npcListener);
		}
	}
	
	/**
	 * 开始一个步骤
	 */
	public void start(){
		WarLogger.info("新手引导", "开始一个引导 stepId:"+stepId);
		// When either menu panel is already open, there is no button left to press, so the step
		// counts as done immediately.
		if(model.targetName.equals("hud/menu_button") && (WarGameConstants.menuPanelVisible || WarGameConstants.menuPanelFVisible)){
			WarLogger.info("新手引导", "菜单面板已经打开，不用引导菜单按钮");
			end();
		}else if(model.targetName.equals("hidenpc")){
			Engine.getEventManager().fire("SHOW_QUEST");
			// Ending is posted to the Timer instead of being called here, so the step finishes on
			// a later frame, after the quest panel has been asked to show.
			Timer.post(new Timer.Task() {
				@Override
				public void run() {
					WarLogger.info("新手引导", "关闭npc界面");
					end();
				}
			});
		}
		else{
			if(listener != null){
				Engine.getEventManager().unregister("REGISTER_TARGET", listener);
				listener = null;
			}
			listener = new EventListener(){
				@Override
				public void onEvent(Event event) {
					if(((String)event.getSource()).equals(model.targetName)){
						aidArrow(model.targetName);
					}
				}
			};
			Engine.getEventManager().register("REGISTER_TARGET", listener);
			// A target already present gets the arrow now; otherwise the REGISTER_TARGET listener
			// above places it when the target appears.
			if(UIManager.getInstance().hasTarget(model.targetName)){
				aidArrow(model.targetName);
			}
		}
	}
}
