/*
 * Holds a tip's type, its mark, and an ordered list of parameters that each tip controller reads
 * by index.
 */
package com.evdarix.wargame.new_ui.tipswin;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.ui.base.UIModelAdapter;

public class TipsModel extends UIModelAdapter {
	public TipsType tipsType;
	public MarkType markType;
	/**
	 * Filled from the varargs in order, so index 0 is the first argument after markType.
	 */
	public Array<Object> params;
	
	public TipsModel(TipsType tipsType,MarkType markType,Object... prarms){
		this.tipsType=tipsType;
		this.markType=markType;
		
		params = new Array<Object>();
		for (Object object : prarms) {
			params.add(object);
		}
	}

}
