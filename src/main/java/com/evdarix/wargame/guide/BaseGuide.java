/*
 * Runs one tutorial guide as an ordered queue of steps built from the GuideModel's step ids. start
 * fills the queue and starts its head only if the host's level reaches the guide's level. Each
 * finished step calls endStep, which moves it to the passed list and then either starts the next
 * queued step or, at the end, resets the shared arrow and reports the guide id to the server
 * through packet 264194. restart puts passed steps back in front, so the guide runs again from its
 * first step.
 */
package com.evdarix.wargame.guide;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.core.utils.ArrayUtils;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.protoModel.GuideModel;

/**
 * 一个新手引导，包含许多个步骤
 */
public class BaseGuide{
	private Array<BaseGuideStep> passed;
	private Array<BaseGuideStep> steps;

	public GuideModel curGuide;
	/**
	 * 通过服务器的引导id创建一个新手引导
	 * @param guideId
	 */
	public BaseGuide(int guideId){
		curGuide = GuideModel.byId(guideId);
		start();
	}
	
	public void dispose(){
		WarLogger.info("新手引导", "销毁某个引导:" + curGuide.id);
		for(BaseGuideStep step:steps){
			step.dispose();
		}
		steps.clear();
	}

	/**
	 * 结束某个步骤
	 * @param step
	 */
	public void endStep(BaseGuideStep step){
		WarLogger.info("新手引导", "完成引导步骤=====guideId:" + curGuide.id +" stepId:" + step.stepId);
		if(steps.contains(step, false)){
			steps.removeValue(step, false);
			step.dispose();
			this.passed.add(step);
			// Finishing the step that is last in the model's order ends the guide even when other
			// steps are still queued; those are cleared without being started.
			if(steps.size == 0 || ArrayUtils.indexOf(curGuide.steps, step.stepId) == curGuide.steps.length-1){
				if(steps.size>0){
					WarLogger.info("新手引导", "最后的stepId：" + step.stepId);
					steps.clear();
				}
				GuideManager.getInstance().resetArrow();
				PacketManater.getInstance().getPacket(264194).toServer(curGuide.id);
			}else{
				steps.first().start();
			}
		}
	}
	
	public void restart(){
		passed.addAll(steps);
		steps.clear();
		// Passed steps come first, so the rebuilt queue keeps the model's order; the queue must
		// hold at least one step for first() to succeed.
		steps = passed;
		passed = new Array<BaseGuideStep>();
		steps.first().start();
	}

	public void start(){
		passed = new Array<BaseGuideStep>();
		steps = new Array<BaseGuideStep>(curGuide.steps.length);
		for(int i=0; i<curGuide.steps.length; i++){
			steps.add(new BaseGuideStep(curGuide.steps[i], this));
			WarLogger.info("新手引导", "创建新手引导步骤:" + "stepId=" +curGuide.steps[i]);
		}
		if(UserCenter.getInstance().getHost().level>= curGuide.level)
			steps.first().start();
	}
}
