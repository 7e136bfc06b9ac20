package com.evdarix.wargame.ui;

import com.badlogic.gdx.utils.Array;

public class WarTableGroup {
	private final Array<WarTable> buttons = new Array();
	private WarTable lastChecked;
	private Array<WarTable> checkedButtons = new Array(1);
	private int minCheckCount;
	private int maxCheckCount = 1;
	private boolean uncheckLast = true;

	public WarTableGroup () {
		minCheckCount = 1;
	}

	/**
	 * Minimum is zero while adding so the initial buttons keep their own checked state, then it
	 * becomes one.
	 */
	public WarTableGroup (WarTable... buttons) {
		minCheckCount = 0;
		add(buttons);
		minCheckCount = 1;
	}

	public void add (WarTable button) {
		if (button == null) throw new IllegalArgumentException("button cannot be null.");
		// The group is detached while unchecking so the reset is not counted against this group.
		button.buttonGroup = null;
		// The first buttons are force-checked until minCheckCount is reached.
		boolean shouldCheck = button.getcheck() || buttons.size < minCheckCount;
		button.setchecked(false);
		button.buttonGroup = this;
		buttons.add(button);
		if (shouldCheck) button.setchecked(true);
	}

	public void add (WarTable... buttons) {
		if (buttons == null) throw new IllegalArgumentException("buttons cannot be null.");
		for (WarTable button : buttons)
			add(button);
	}

	protected boolean canCheck (WarTable button, boolean newState) {
		boolean changed = false;
		// Unchecking is refused when it would leave fewer than minCheckCount checked.
		if (button.checked != newState && !newState) {
			// Keep button checked if minimum number not met.
			if (checkedButtons.size <= minCheckCount) return false;
			checkedButtons.removeValue(button, true);
			changed = true;
		}
		if (button.checked != newState && newState) {
			// Keep button unchecked if maximum number met.
			if (maxCheckCount != -1 && checkedButtons.size >= maxCheckCount) {
				if (!uncheckLast) return false;
				int oldMinCheckCount = minCheckCount;
				// Minimum is lifted briefly so the previous button can be unchecked to make room.
				minCheckCount = 0;
				lastChecked.setchecked(false);
				minCheckCount = oldMinCheckCount;
			}
			checkedButtons.add(button);
			lastChecked = button;
			changed = true;
		}
		return changed;
	}

	/** Returns all checked buttons. */
	public Array<WarTable> getAllChecked(){
		// The live list is returned, so callers must not modify it.
		return this.checkedButtons;
	}
	
	public Array<WarTable> getButtons () {
		return buttons;
	}

	/** Returns the first checked button or null. */
	public WarTable getChecked () {
		return checkedButtons.size > 0 ? checkedButtons.get(0) : null;
	}

	public void remove (WarTable button) {
		if (button == null) throw new IllegalArgumentException("button cannot be null.");
		button.buttonGroup = null;
		// The button is also dropped from checkedButtons when it is removed.
		buttons.removeValue(button, true);
		checkedButtons.removeValue(button, true);
	}

	public void remove (WarTable... buttons) {
		if (buttons == null) throw new IllegalArgumentException("buttons cannot be null.");
		for (WarTable button : buttons)
			remove(button);
	}

	public void setMaxCheckCount (int maxCheckCount) {
		this.maxCheckCount = maxCheckCount;
	}

	/** Set the minimum amount of buttons that need to be checked. */
	public void setMinCheckCount (int minCheckCount) {
		this.minCheckCount = minCheckCount;
	}

	/** If true, when the maximum is met, the last checked button will be unchecked. */
	public void setUncheckLast (boolean setLast) {
		this.uncheckLast = setLast;
	}

	/** Sets all buttons to unchecked. Buttons instances are not reset to a default state or removed.
	 * @see #remove(WarTable) */
	public void uncheckAll () {
		int oldMinCheckCount = minCheckCount;
		// Minimum is lifted so every button may be unchecked, then restored.
		minCheckCount = 0;
		for (int i = 0, n = buttons.size; i < n; i++)
			buttons.get(i).setchecked(false);
		minCheckCount = oldMinCheckCount;
	}
}
