/*
 * Opens the platform's text-input dialog when its text field is clicked, then writes the confirmed
 * text back into that same field. A flag is set on click and cleared by both the confirm and the
 * cancel callback, so only one dialog can be pending at a time.
 */
package com.evdarix.wargame.new_ui.base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.evdarix.wargame.ui.SoundClickListener;

/**
 * Desc: 综合性的输入
 */
public class NewTextInputListener extends SoundClickListener{
    private Input.TextInputListener inputListener;
    private String title;
    private TextField textField;
    private boolean isShowTxtInput = false;


    public NewTextInputListener(final String title, final TextField textField){
        this.title = title;
        this.textField = textField;
        this.inputListener = new Input.TextInputListener() {
            @Override
            public void input(String text) {
                isShowTxtInput = false;
                setText(text);
            }

            @Override
            public void canceled() {
                isShowTxtInput = false;
            }
        };
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        if (!isShowTxtInput){
            isShowTxtInput = true;
            // When the field holds exactly this literal, the dialog opens with empty text rather
            // than that value.
            if (getText().equals("@SESSION@^^")) setText("");
            Gdx.input.getTextInput(inputListener, title, this.getText());
        }
    }

    public String getText(){
        return textField.getText();
    }

    public void setText(String str){
        textField.setText(str);
    }
}
