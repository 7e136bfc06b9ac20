/*
 * Lazily created singleton that reports asset-loading progress and runs a loading class's hooks by
 * reflection.
 */
package com.evdarix.wargame.core.loading;

import info.u250.c2d.engine.Engine;

public class ToUILoading {
	private static ToUILoading _toUILoading = null;
	private ToUILoading() {
		
	}	
	
	public static ToUILoading getInstance() {
		if(null == _toUILoading)
			_toUILoading = new ToUILoading();
		return _toUILoading;
	}
	
	public double getProgress() {
		return Engine.getAssetManager().getProgress();
	}
	
	/**
	 * 根据传递过来的加载类去执行 removeAssets
	 * @param clazz
	 */
	public void removeAssets(Class<? extends IUILoading> clazz) {
		try {
			// A fresh instance is built per call, so the class needs an accessible no-argument
			// constructor and keeps no state between showWindow and removeAssets; any failure is
			// only printed.
			IUILoading _loading = clazz.newInstance();
			_loading.removeAssets();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据传递过来的加载类去执行loadAssetsToWindow
	 * @param clazz
	 * @param args 传给loadAssetsToWindow的参数
	 */
	public void showWindow(Class<? extends IUILoading> clazz, Object ...args ) {
		try {
			IUILoading _loading = clazz.newInstance();
			_loading.loadAssetsToWindow( args );
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
