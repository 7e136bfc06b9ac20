/*
 * A label that works as a text field: any event reaching it opens the platform's text-input
 * dialog, prefilled with the current text, and the confirmed text is written back and passed to an
 * optional TextLisenter. A static flag shared by all instances keeps a second dialog from opening
 * while one is pending. Text set through either setter is first converted by JFTrans when
 * WarGameConstants.ISFANTI is true.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.event.TextLisenter;
import com.evdarix.wargame.utils.JFTrans;

public class WarTextFieldNew extends WarLabel{
	
	public WarTextFieldNew(CharSequence text, Skin skin) {
		super(text, skin);
		setTouchable(Touchable.enabled);
		initialize();
	}

	/**
	 * Shared by every instance: set when a dialog opens and cleared by input or cancel, so at most
	 * one dialog is open across all fields at a time.
	 */
	private static boolean isShowTxtInput = false;
	protected void initialize()
	{
		final Input.TextInputListener textInputListener = new Input.TextInputListener() 
		{
			@Override
			public void input (String text) 
			{
				isShowTxtInput = false;
				// This calls the override below, so the typed text also goes through the ISFANTI
				// conversion before it is shown.
				setText(text);
				
				if(textListener != null)
				{
					textListener.typed(text);
				}
			}

			@Override
			public void canceled () 
			{
				isShowTxtInput = false;
			}
		};
		
		// Reacts to every event type, not only clicks, and returns false so the event is not
		// marked handled and keeps propagating.
		addListener(new EventListener()
		{
			@Override
			public boolean handle(Event event) 
			{
				if(!isShowTxtInput)
				{
					isShowTxtInput = true;
					// The field is cleared when it holds this exact placeholder string, so the
					// dialog opens empty instead of prefilled with it.
					if(WarTextFieldNew.this.getText().equals("@SESSION@^^"))
					{
						WarTextFieldNew.this.setText("");
					}
					Gdx.input.getTextInput(textInputListener, "请输入", WarTextFieldNew.this.getText().toString());
				}
				
				return false;
			}
		});
	}
	
	public void setMessageText(String s)
	{
		super.setText(WarGameConstants.ISFANTI?JFTrans.getInstance().trans(s):s);
	}
	
	public void setText(String s)
	{
		super.setText(WarGameConstants.ISFANTI?JFTrans.getInstance().trans(s):s);
	}
	
	public void setTextFieldListener(TextField.TextFieldListener textFieldListener)
	{
	}
	
	private TextLisenter textListener = null;
	/**
	 * Only one listener is held; a later call replaces the earlier one, and null turns
	 * notification off.
	 */
	public void setTextListener(TextLisenter listener)
	{
		this.textListener = listener;
	}
}
