package com.evdarix.wargame.effect;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * FloatTipInfo，漂浮文字数据模型
 */
public class FloatTipInfo {
	/**需要显示的内容*/
	public String text;
	/**需要显示的样式*/
	public Label.LabelStyle style;
	/**需要显示的节点*/
	public Stage stage;
}
