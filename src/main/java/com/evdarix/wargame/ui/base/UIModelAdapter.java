package com.evdarix.wargame.ui.base;

/**
 * 功能: 主要是存放数据<br/>
 * 说明:<br/>
 */
public class UIModelAdapter implements IUIModel {

	/* 
	 * 根据data type 获取view中需要的对应数据
	 */
	public <T> T getData(String type) {
		
		// Default gives no data; subclasses supply values per type.
		return null;
	}

	/* 
	 * 注册view
	 */
	public void regView(UIViewAdapter view,String type) {

	}

	/* 
	 * 刷新数据
	 */
	public void update(float deltaTime) {
		
	}

}
