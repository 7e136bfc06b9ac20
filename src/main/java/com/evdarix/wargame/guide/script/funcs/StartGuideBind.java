/*
 * A script step that starts the guide by calling GuideManager's initGuide from doFunc, with no
 * timer or other state of its own.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.evdarix.wargame.guide.GuideManager;

/**
 * 开始指引脚本例
 */
public class StartGuideBind implements IBindAble {

	@Override
	public void doFunc(String[] args) {
		GuideManager.getInstance().initGuide();
	}

	@Override
	public void reset() {
		//没有时间性动作，不需要重置
	}

	@Override
	public boolean act(float delta) {
		//单体，一次性处理的，永远返回true
		return true;
	}

}
