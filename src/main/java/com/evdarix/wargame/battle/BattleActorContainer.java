/*
 * Keeps its own list of the FightActors added to this group, reorders that list and draws the
 * children in that order. The sort is skipped while the shared static dirty flag is false, and
 * clearGrayMark sets the flag again. Gray-marked actors are drawn with a dark gray batch tint.
 * addActor and removeActor keep the list in step with the group's children.
 */
package com.evdarix.wargame.battle;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.humanlike.FightActor;

public class BattleActorContainer extends Group{

    public static boolean dirty = true;

    Array<FightActor> actors = new Array<FightActor>();

    /**
     * Selection-style pass that leaves higher Y first, so lower actors are drawn later and appear
     * in front. Example with Y values 100, 300, 200: when i is 0 it swaps with 300 and keeps it
     * over 200, giving 300, 100, 200; when i is 1 it swaps 100 with 200, giving 300, 200, 100.
     */
    private void sort() {
        if (!dirty) return;
        int total = actors.size;
        // a is always the actor currently at position i
        for (int i = 0; i < total; i++) {
            FightActor a = actors.get(i);
            for (int j = i + 1; j < total; j++) {
                FightActor b = actors.get(j);
                if (a.getY() > b.getY()) {
                    continue;
                } else if (a.getY() == b.getY()&&(!a.isGray&&b.isGray)){
                    // At equal Y a gray actor is moved ahead of a non-gray one, so gray actors are
                    // drawn first and lie underneath.
                    actors.swap(i, j);
                    a = b;
                } else if (a.getY() == b.getY()) {
                    // At equal Y an isTop actor is pushed behind a non-top one, so it is drawn
                    // later and ends up on top.
                    if (a.isTop) {
                        if (!b.isTop) {
                            actors.swap(i, j);
                            a = b;
                        }
                    }
                } else {
                    // This branch means a.getY() is lower than b.getY(), so the higher actor b is
                    // moved forward.
                    actors.swap(i, j);
                    a = b;
                }
            }
        }
    }

    /**
     * Non-FightActor actors become group children but never enter the list that drawChildren
     * walks.
     */
    public void addActor(Actor actor) {
        if (actor instanceof FightActor) {
            actors.add((FightActor) actor);
        }
        super.addActor(actor);
    }
    public void clearCounterattackMark() {
        for (int i = 0; i < actors.size; i++) {
            FightActor actor = actors.get(i);
            actor.isCounterattacked = false;
        }
    }
    /**
     * Despite the name, this sets every actor's isGray to the given value. It marks the order
     * dirty because gray status decides ties in sort.
     */
    public void clearGrayMark(boolean mark){
        for (int i = 0; i < actors.size; i++) {
            FightActor actor = actors.get(i);
            actor.isGray = mark;
        }
        dirty = true;
    }

	/**
	 * Only the tracked FightActor list is drawn. The batch is ended and restarted to apply the
	 * gray tint, and the previous color is restored after each gray actor is drawn.
	 */
	public void drawChildren(Batch batch, float parentAlpha) {
		sort();
		for (int i = 0; i < actors.size; i++) {
            FightActor actor = actors.get(i);
            if (actor.isGray) {
                // The copy is needed because the batch hands back its own color object, which
                // setColor would otherwise overwrite before it could be restored.
                Color previous = batch.getColor().cpy();
                batch.end();
                batch.setColor(Color.DARK_GRAY);
                batch.begin();
                actor.draw(batch, parentAlpha);
                batch.setColor(previous);
            } else {
                actor.draw(batch, parentAlpha);
            }
        }
	}

    public boolean removeActor (Actor actor) {
        if (actor instanceof FightActor) {
            // The value is removed by identity, the true argument, not by equals.
            actors.removeValue((FightActor) actor, true);
        }
        return super.removeActor(actor);
    }
}
