/*
 * A window data model: typed lookup by key, view registration, and timed updates.
 */
package com.evdarix.wargame.ui.base;

/**
 * 窗体数据模型
 */
public interface IUIModel {
	<T> T getData(String type);

	void regView(UIViewAdapter view, String type);

	void update(float deltaTime);
}
