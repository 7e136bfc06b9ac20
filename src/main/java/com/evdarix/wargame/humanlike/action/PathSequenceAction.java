/*
 * A sequence that calls an optional EndListener whenever its act reports that all child actions
 * have completed.
 */
package com.evdarix.wargame.humanlike.action;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

/**
 * 顺序执行路径
 *
 */
public class PathSequenceAction extends SequenceAction{
	public EndListener listener;

	public interface EndListener{
		public void onEndSeq();
	}
	@Override
	public boolean act (float delta) {
		if(super.act(delta)){
			if(listener != null)
				listener.onEndSeq();
			return true;
		}
		return false;
	}
}
