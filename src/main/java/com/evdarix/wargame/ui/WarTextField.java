/*
 * Replaces in-place typing with the platform text-input dialog: any event the field receives opens
 * Gdx.input.getTextInput unless a dialog is already showing. The result is stored through setText
 * and then passed to the optional TextLisenter.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.event.TextLisenter;
import com.evdarix.wargame.utils.JFTrans;

/**
 * 重写scene2d的TextField的控件
 *
 */
public class WarTextField extends TextField{
	//系统输入框是否正在显示
	private static boolean isShowTxtInput = false;
	private TextLisenter textListener;
	public WarTextField(String text) {
		super(text, new TextFieldStyle(UIFactory.getShardFont(),Color.BLACK, null, null, null));
	}
	
	public WarTextField(String text, Skin skin) {
		super(text, skin);
	}

	public WarTextField(String text, Skin skin, String styleName) {
		super(text, skin, styleName);
	}
	
	public WarTextField(String text, TextFieldStyle style, Object... args) {
		super(text, style);
	}
	
	@Override
	protected void initialize() {
		final Input.TextInputListener inputListener = new Input.TextInputListener() {
			@Override
			public void input(String text) {
				// Cleared before setText so a later event can open a new dialog.
				isShowTxtInput = false;
				setText(text);
				
				if(textListener!=null){
					textListener.typed(text);
				}
			}
			
			@Override
			public void canceled() {
				isShowTxtInput = false;
			}
		};
		
		this.addListener(new EventListener() {

			@Override
			public boolean handle(Event event) {
				// The flag is static, so while any field's dialog is showing, events on every
				// WarTextField are ignored.
				if(!isShowTxtInput)
				{
					isShowTxtInput = true;
					// A field holding exactly this marker text is emptied first, so the dialog
					// opens blank.
					if(getText().equals("@SESSION@^^")){
						setText("");
					}
					Gdx.input.getTextInput(inputListener, "请输入", getText());
				}
				// Returning false leaves the event unhandled, so other listeners still get it.
				return false;
			}
		
		});
	}

	@Override
	public void setText(String text) {
		// When WarGameConstants.ISFANTI is true the text passes through JFTrans before being
		// stored.
		super.setText(WarGameConstants.ISFANTI?JFTrans.getInstance().trans(text):text);
	}
	
	@Override
	public void setMessageText(String text) {
		super.setMessageText(WarGameConstants.ISFANTI?JFTrans.getInstance().trans(text):text);
	}

	public void setTextListener(TextLisenter textListener) {
		this.textListener = textListener;
	}
}
