/*
 * Shows a unit's name, blood bar and morale bar for the guided battle. A morale bar at its maximum
 * counts as the full-buff state that the battle actors use to show their aura. The add and change
 * methods both shift a bar by a delta, while the set methods replace its value.
 */
package com.evdarix.wargame.guide.script.dos;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.ui.ProgressBar;
import com.evdarix.wargame.ui.WarLabel;

public class GuideBattleBloodTip extends Table{
	private WarLabel nameLabel;
	private ProgressBar bloodBar = new ProgressBar("tip_blood","tip_bg");
	private ProgressBar moraleBar = new ProgressBar("tip_morale","tip_bg");
	
	public GuideBattleBloodTip(String name, int allBlood, int blood, int allMorale, int morale, String quality) {
		// The bars sit at fixed offsets below the tip's origin, with morale 7 units under blood.
		bloodBar.setPosition(-13, -142);
		moraleBar.setPosition(-13, -149);
		setInfo(name, allBlood, blood, allMorale, morale, quality);
	}
	
	public void addBlood(int blood){
		bloodBar.addValue(blood);
	}
	
	public void addMorale(int morale){
		moraleBar.addValue(morale);
	}
	
	public void changeBlood(int value){
		bloodBar.addValue(value);
	}
	
	public void changeMorale(int value){
		moraleBar.addValue(value);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}
	
	public int getMorale(){
		return moraleBar.getValue();
	}
	
	public boolean isFullBuff(){
	    return moraleBar.isFull();
	}
	
	public void setBlood(int blood){
		bloodBar.setValue(blood);
	}
	
	public void setInfo(String name, int allBlood, int blood, int allMorale, int morale, String quality){
		nameLabel = new WarLabel(name);
		nameLabel.setColor(Quality.getColor(quality));
		bloodBar.setMax(allBlood);
		bloodBar.setValue(blood);
		moraleBar.setMax(allMorale);
		moraleBar.setValue(morale);
		nameLabel.setAlignment(16);
		//居中
		nameLabel.setPosition((bloodBar.getWidth() - nameLabel.getTextBounds().width)/2 - 15, -15);
		
		addActor(nameLabel);
		addActor(bloodBar);
		addActor(moraleBar);
	}
	
	public void setMorale(int morale){
		moraleBar.setValue(morale);
	}
	
	
}
