/*
 * Holds one general's fixed data, splitting the comma-separated texture list into an array.
 */
package com.evdarix.wargame.humanlike;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class StaticGeneralModel {
	int id;
	boolean isMale;
	String name;
	String describe;
	public String[] textureFiles;
	public String anu;
	public String anuAttack;
	Actor actor;
	
	public StaticGeneralModel(int id, boolean isMale, String name,
			String describe, String anu,String anuAttack, String textureFiles) {
		super();
		this.id = id;
		this.isMale = isMale;
		this.name = name;
		this.describe = describe;
		// A null textureFiles throws before anu and anuAttack are set; the exception is printed
		// and all three stay null.
		try {
			this.textureFiles = textureFiles.split(",");
			this.anu = anu;
			this.anuAttack = anuAttack;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	
}
