/*
 * Routes events carrying a clicked BaseVO to attachClicked: handle passes an AttachClickedEvent
 * and its target actor to the subclass and returns true, and returns false for every other event
 * type so other listeners may take it.
 */
package com.evdarix.wargame.event;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.evdarix.wargame.model.vo.BaseVO;

public abstract class GeneralAttachClickedEventListener implements EventListener {
	public static class AttachClickedEvent extends Event  {
		public BaseVO model;
	}
	
	public abstract void attachClicked(AttachClickedEvent event,Actor actor);
	
	@Override
	public boolean handle(Event event) {
		if (!(event instanceof AttachClickedEvent)) {
			return false;
		} else {
			AttachClickedEvent attachClickedEvent = ((AttachClickedEvent)event);

			this.attachClicked(attachClickedEvent, event.getTarget());

			return true;
		}
	}
}
