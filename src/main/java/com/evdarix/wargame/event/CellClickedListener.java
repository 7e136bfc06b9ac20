/*
 * Adapts scene2d dispatch to one callback: handle passes a CellClickedEvent and its target actor
 * to cellClicked and returns true so the event counts as handled, and declines every other event
 * type.
 */
package com.evdarix.wargame.event;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.evdarix.wargame.ui.BaseListCell;

public abstract class CellClickedListener implements EventListener{
	public static class CellClickedEvent extends Event  {
		public BaseListCell cell;
	}
	
	public abstract void cellClicked(CellClickedEvent event,Actor actor);
	
	@Override
	public boolean handle(Event event) {
		if (!(event instanceof CellClickedEvent)) {
			return false;
		} else {
			CellClickedEvent cellClickedEvent = ((CellClickedEvent)event);

			this.cellClicked(cellClickedEvent, event.getTarget());

			return true;
		}
	}
}
