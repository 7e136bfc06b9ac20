/*
 * Asset contract: load assets into a window, later release them.
 */
package com.evdarix.wargame.core.loading;

/**
 * 窗体资源加载: 加载完资源后显示窗体(由 ToUILoading 反射创建, 需无参构造)
 */
public interface IUILoading {
	void loadAssetsToWindow(Object... args);

	void removeAssets();
}
