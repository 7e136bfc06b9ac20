/*
 * A named click handler with one no-argument action.
 */
package com.evdarix.wargame.ui.base;

/**
 * 按名称注册的点击处理(见 UICtlAdapter.regClick)
 */
public interface IClickEvent {
	void fire();
}
