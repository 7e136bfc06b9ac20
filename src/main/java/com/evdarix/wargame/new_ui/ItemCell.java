/*
 * A Table cell bound to one data object: setData stores the object and calls the initUI or
 * initNullDataUI hook, both empty here for subclasses to fill. setChecked toggles the highlight
 * image when one exists.
 */
package com.evdarix.wargame.new_ui;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

/**
 * Cell bound to a data object; builds the empty UI when the data is null.
 */
public class ItemCell extends Table implements Disposable{
	
	protected Object data;
	protected Image itemImg;
	protected Image checkedBgImg;
	private boolean checked;

	@Override
	public void dispose() {

	}
	
	public void setChecked(boolean bool){
		checked = bool;
		if(checkedBgImg!=null){

			checkedBgImg.setVisible(checked);
		}
	}

	public void setData(Object vo){
		this.data = vo;
		
		if(vo == null){
			initNullDataUI();
		}else{
			initUI();
		}
	}
	
	public Object getData(){
		return data;
	}
	
	protected void initUI(){};
	
	protected void initNullDataUI(){};

}
