/*
 * doFunc stops the running guide script engine, and act never reports completion, so this step
 * never finishes by its own act.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.evdarix.wargame.guide.script.GuideHelper;

/**
 * 等待用户响应脚本例
 */
public class WaitGuideBind implements IBindAble {

	@Override
	public void doFunc(String[] args) {
		GuideHelper.getInstance().getEngine().stopScript();
	}
	@Override
	public void reset() {
		//没有时间性动作，不需要重置
	}

	@Override
	public boolean act(float delta) {
		//永远返回false，脚本已在doFunc中stop
		return false;
	}


}
