package com.evdarix.wargame.ui.base;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.ui.SoundClickListener;

/**
 * 功能: 负责渲染显示<br/>
 * 说明:<br/>
 */
public class UIViewAdapter {
	private Window window;
	public UIViewAdapter() {}

	/**
	 * 数据改变
	 * @param dataType (数据类型,通知更新meta数据)
	 * @param meta (注意meta其实是 extend arrayList<DataModel> 主要是扩展性)
	 */
	public <T> void changeData(String dataType, T meta) {}
	
	/**
	 * 点击舞台,打开界面状态下是用
	 */
	public void clickStage(Stage stage){
		stage.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
			}
		});
	}
	/**
	 * 获取window对象
	 * @return
	 */
	public Window getWindow() {
		return window;
	}
	/**
	 * 隐藏窗口
	 */
	public void hide(){
		window.remove();
	}
	/**
	 * 设置窗口对象
	 * @param window 窗口对象
	 */
	public void setWindow(Window window) {
		this.window = window;
	}
	/**
	 * 显示窗口
	 */
	public void show(Stage stage, float width, float height){
		// Focus is moved to the window before it is added to the stage.
		stage.setKeyboardFocus(window);
		stage.setScrollFocus(window);
		float x = 0;
		float y = 0;
		if(window.getWidth() < width){
			// The window is right-aligned inside width; a window at least as wide as width is
			// placed at x = 0.
			x = width - window.getWidth();
		}else{
			x = 0;
		}
		if(window.getHeight() < height){
			// A window shorter than height is placed at its top, for example height 480 and window
			// 200 give y = 280; otherwise y is 0.
			y = height - window.getHeight();
		}else{
			y = 0;
		}
		window.setPosition(x, y);
		
		stage.addActor(window);
	}
	/**
	 * 显示窗口
	 */
	public void show(Stage stage, boolean canInvisible){
		stage.setKeyboardFocus(window);
		stage.setScrollFocus(window);
		if(canInvisible){
			// Packing first sizes the window to its content, so centering uses the packed size.
			window.pack();
		}
		// Centered and rounded to whole pixels, for example stage 800 and window 301 give
		// round(249.5) = 250.
		float x = Math.round((stage.getWidth() - window.getWidth()) / 2);
		float y = Math.round((stage.getHeight() - window.getHeight()) / 2);
		window.setPosition(x, y);
		stage.addActor(window);
	}
}
