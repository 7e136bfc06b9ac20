/*
 * A guide script step: doFunc starts it, act(delta) returns true when it is done, and reset
 * readies it for reuse.
 */
package com.evdarix.wargame.guide.script.funcs;

public interface IBindAble {
	public abstract boolean act(float delta);
	public abstract void doFunc(String[] args);
	public abstract void reset();
}
