/*
 * Shows one member row of the user's own gang and reports when a row is selected. setData fills
 * the labels from a GangVO.GangMember, numbers rows from the list index, and formats the member's
 * last time through a GangLogic built on the user's cached gang. selectCell shows the highlight
 * when checkBgOpen allows it and fires MEMBER_LIST_SELECT with the member; cancleCell hides the
 * highlight again.
 */
package com.evdarix.wargame.new_ui.gang;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.logic.GangLogic;
import com.evdarix.wargame.model.vo.GangVO;
import com.evdarix.wargame.model.vo.UserGangVO;
import com.evdarix.wargame.ui.UIFactory;

import info.u250.c2d.engine.Engine;

import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class GangMemberCell extends CellWrapper{

	/**
	 * When false, a selected row stays unhighlighted, but the select event still fires.
	 */
	private boolean checkBgOpen;
	private GangVO gang;
	private GangVO.GangMember gangMembers;
	private GangLogic gangLg;
	private UserGangVO userGang;
	
	public GangMemberCell(boolean checkBgOpen){
		this.checkBgOpen = checkBgOpen;
	}
	
	@Override
	public void cancleCell() {
		super.cancleCell();
		// Hides the highlight that selectCell may have shown.
		getEditor().findActorByTag(1301).setVisible(false);
	}

	@Override
	public CellWrapper cloneCell() {
		// Passes checkBgOpen on so every cloned row behaves like the template.
		CellWrapper cell = new GangMemberCell(checkBgOpen);
		cell.init(Gdx.files.internal("new_ui/gang/gang_member_cell.json"),UIFactory.getAllAtlas(new String[]{"allinone/gang.atlas","allinone/common.atlas"}));
		return cell;
	}

	@Override
	public void selectCell() {
		super.selectCell();			
		getEditor().findActorByTag(1301).setVisible(checkBgOpen);
		// Listeners receive the member this row last got in setData, or null if the row is
		// selected before any data.
		Engine.getEventManager().fire("MEMBER_LIST_SELECT", gangMembers);
	}

	@Override
	public void setData(Object data) {
		gangMembers = (GangVO.GangMember) data;
		userGang = UserCenter.getInstance().getUserGang();
		// Looks up the user's own gang by gangId on every call, whichever member is shown.
		// GangLogic is built from whatever this lookup returns.
		gang  = SystemVOCache.getInstance().gangVOMap.get(userGang.gangId);
		gangLg = new GangLogic(gang);
		((Label)getEditor().findActorByTag(1299)).setText(String.valueOf(getIndex()+1));
		((Label)getEditor().findActorByTag(4)).setText(gangMembers.memberName);
		((Label)getEditor().findActorByTag(5)).setText(gangMembers.memberLevel+"级");
		((Label)getEditor().findActorByTag(6)).setText(gangMembers.type.getTypeName());
		((Label)getEditor().findActorByTag(7)).setText(String.valueOf(gangMembers.memberTotalDonate));
		((Label)getEditor().findActorByTag(8)).setText(String.valueOf(gangMembers.memberFightPower));
		((Label)getEditor().findActorByTag(9)).setText(gangLg.getOLTime(gangMembers.memberLastTime));
		((Label)getEditor().findActorByTag(1299)).setAlignment(1);
		((Label)getEditor().findActorByTag(4)).setAlignment(1);
		((Label)getEditor().findActorByTag(5)).setAlignment(1);
		((Label)getEditor().findActorByTag(6)).setAlignment(1);
		((Label)getEditor().findActorByTag(7)).setAlignment(1);
		((Label)getEditor().findActorByTag(8)).setAlignment(1);
		((Label)getEditor().findActorByTag(9)).setAlignment(1);
	}
	
}
