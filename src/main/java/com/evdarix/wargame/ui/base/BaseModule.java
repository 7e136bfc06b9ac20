/*
 * Abstract base for window modules that hold a view, a model and a controller. The constructor
 * calls initCtl, which subclasses implement, so the controller exists before createView registers
 * the new window with it under the name "1". dispose unloads whichever listed assets are loaded,
 * and updateData hands the refresh to the controller.
 */
package com.evdarix.wargame.ui.base;

import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.ui.NewUIFactory;

import info.u250.c2d.engine.Engine;

public abstract class BaseModule implements IWinModule{

	protected UIViewAdapter view;
	protected UIModelAdapter model;
	protected UICtlAdapter ctl;
	
	private String moduleRegName = "default";
	
	/**
	 * initCtl runs inside this super constructor, so the field initializers of a subclass have not
	 * run yet when it executes.
	 */
	public BaseModule(){
		initCtl();
	}
	
	@Override
	public void dispose() {
		// With the default empty asset list nothing is unloaded; only assets the manager reports
		// as loaded are unloaded.
		if(this.getAssets().length>0)
		{
			for(String str : this.getAssets())
			{
				if(Engine.getAssetManager().isLoaded(str))
				{
					Engine.getAssetManager().unload(str);
				}
			}
		}
	}

	@Override
	public String getRegName() {
		return moduleRegName;
	}

	@Override
	public IUIModel getModel() {
		// The default model is created lazily on first access, and the same instance is returned
		// after that.
		if(model == null)
		{
			//创建默认的实例
			model = new UIModelAdapter();
		}
		return model;
	}

	@Override
	public UIViewAdapter getView() {
		return view;
	}
	
	@Override
	public void setView(UIViewAdapter view)
	{
		this.view = view;
	}
	
	@Override
	public UIViewAdapter createView()
	{
		UIViewAdapter view = new UIViewAdapter();
		this.setView(view);
		
		Window window = NewUIFactory.createWindow(1280, 768);
		view.setWindow(window);
		
		// ctl must already be set by initCtl, or this registration throws NullPointerException.
		ctl.regActor(window, "1");
		return view;
	}
	
	public UIViewAdapter createView(int width,int height)
	{
		UIViewAdapter view = new UIViewAdapter();
		this.setView(view);
		
		Window window = NewUIFactory.createWindow(width, height);
		view.setWindow(window);
		
		ctl.regActor(window, "1");
		return view;
	}
	
	
	@Override
	public UICtlAdapter getCtl() {
		return ctl;
	}

	/**
	 * 默认返回空，当前模块需要加载的美术素材
	 */
	@Override
	public String[] getAssets() {
		return new String[]{};
	}
	
	@Override
	public void setRegName(String regName) {
		this.moduleRegName = regName;	
	}

	@Override
	public void updateData() {
		if(this.getCtl() != null) this.getCtl().flushData();
	}
	
	
}
