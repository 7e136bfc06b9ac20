/*
 * Contract for a disposable UI window module: it exposes its view, controller and model, lists the
 * art assets it needs, carries a registration name, and can initialise its controller and refresh
 * its data.
 */
package com.evdarix.wargame.ui.base;

import com.badlogic.gdx.utils.Disposable;

/***
 *所有的控件都要完成的接口
 */

public interface IWinModule extends Disposable
{
	/**建空的View*/
	UIViewAdapter createView();
	/**
	 * 获取控件的控制器
	 */
	UICtlAdapter getCtl();
	
	/**
	 * 获取当前模块的数据模型
	 */
	IUIModel getModel();
	/**
	 * 模块视图
	 */
	UIViewAdapter getView();
	
	/**
	 * 此模块所需的美术资源列表
	 */
	String[] getAssets();
	
	/**
	 * 为当前实例设置一个代表名字
	 */
	void setRegName(String regName);
	
	/**
	 * 获取当前实例的名字
	 */
	String getRegName();
	
	/**
	 * Replaces the module's current view; BaseModule's createView calls this with the view it
	 * builds.
	 */
	void setView(UIViewAdapter view);
	
	/**
	 * 初始化控制器
	 */
	void initCtl();
	
	/**
	 * 刷新数据
	 */
	void updateData();
}
