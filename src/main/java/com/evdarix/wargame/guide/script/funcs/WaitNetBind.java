/*
 * Blocks the guide script until a network message arrives: doFunc passes a hex message id to the
 * engine's waitNet, and act finishes once the engine's wait state is -2.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.guide.script.GuideScriptEngine;

public class WaitNetBind implements IBindAble {
	private GuideScriptEngine engine;
	
	@Override
	public boolean act(float delta) {
		return engine.getWaitState() == -2;
	}

	@Override
	public void doFunc(String[] args) {
		// The engine is fetched on the first doFunc and reused afterwards.
		if(engine == null){
			engine = GuideHelper.getInstance().getEngine();
		}
		//处理响应格式如：		0xB007
		String strA = args[0].replaceAll("^0[x|X]", "");
		// Parsed as base 16, so 0xB007 becomes B007 and then 45063; an id without the prefix is
		// also read as hex.
		int msgId = Integer.parseInt(strA, 16);
		engine.waitNet(msgId);
	}

	@Override
	public void reset() {
		//没有时间性动作，不需要重置
	}

}
