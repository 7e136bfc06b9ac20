/*
 * An image actor that grows to 1.5 times its size when the pointer enters it and shrinks back when
 * the pointer exits, animating each change over 0.2 seconds around its centre. It carries a
 * companion Table that is drawn over the image and kept at the same position, so content put in
 * getTable moves and is removed along with the button.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PressButton extends Image {

	private Table table;
	private boolean isBig = false;

	public PressButton(TextureRegion region) {
		super(region);
		// The origin is set to the centre so the scale actions grow the image evenly on all sides
		// instead of from the bottom-left corner.
		setOrigin(region.getRegionWidth() / 2, region.getRegionHeight() / 2);
		// Returns true only for enter and exit, marking those events handled; every other input
		// event is reported as unhandled.
		addCaptureListener(new EventListener() {
			@Override
			public boolean handle(Event event) {
				boolean flag = true;
				InputEvent inputEvt = (InputEvent) event;
				if (inputEvt.getType() == InputEvent.Type.exit) {
					toSmall();
				} else if (inputEvt.getType() == InputEvent.Type.enter) {
					toBig();
				} else {
					flag = false;
				}
				return flag;
			}
		});
		table = new Table();
		// The table is sized to the region but is never added as a child actor, so the draw,
		// remove and position overrides below are what keep it with the image.
		table.setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// Drawn after the image so the table's content appears on top; it is not scaled with the
		// image.
		table.draw(batch, parentAlpha);
	}

	public Table getTable() {
		return table;
	}

	@Override
	public boolean remove() {
		table.remove();
		return super.remove();
	}

	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		table.setPosition(x, y);
	}

	@Override
	public void setX(float x) {
		super.setX(x);
		table.setX(x);
	}

	@Override
	public void setY(float y) {
		super.setY(y);
		table.setY(y);
	}

	public void toBig() {
		// The isBig flag stops repeated enter events from queueing another scale action while the
		// button is already enlarged.
		if (!isBig) {
			isBig = true;
			addAction(Actions.scaleTo(1.5f, 1.5f, 0.2f));
		}
	}

	public void toSmall() {
		if (isBig) {
			isBig = false;
			addAction(Actions.scaleTo(1.0f, 1.0f, 0.2f));
		}
	}
}
