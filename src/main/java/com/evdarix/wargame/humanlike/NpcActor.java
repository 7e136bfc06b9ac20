/*
 * An NPC figure drawn as a shadow plus a group holding the body animation, a name label, a
 * function icon and an alert animation stacked above. Each draw first works out the actor's stage
 * position through its parents. It skips everything when that box misses the camera view or
 * npcVisible is false. updateState maps a numeric function state onto an alert animation index,
 * and the NPC's action type picks the icon.
 */
package com.evdarix.wargame.humanlike;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.evdarix.wargame.core.WarActor;
import com.evdarix.wargame.model.cons.NpcActionType;
import com.evdarix.wargame.model.protoModel.NpcModel;
import com.evdarix.wargame.ui.WarLabel;

import info.u250.c2d.engine.Engine;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class NpcActor extends WarActor {

	private int state;//NPC的功能状态
	private MSimpleActor stateAni;//NPC状态动画
	private Image stateImg;//NPC状态表现
	public boolean npcVisible = true;
	public Rectangle actorRect = new Rectangle();
	private Rectangle camRect = new Rectangle();
	private float offsetX = 0;
	private int aniId = -1;
	private Rectangle realRect = new Rectangle();
	private Camera camera;
	private boolean flipX;
	private MSimpleActor player;
	private WarLabel nameLabel ;
	private NpcModel npc;
	protected TextureRegion shader ;
	
	
	public NpcActor(Camera camera,NpcModel npc,boolean flipX) {
		
		// The common atlas must already be loaded in the asset manager for get to return it.
		this.shader = ((TextureAtlas) Engine.getAssetManager().get("allinone/common.atlas")).findRegion("shader");
		this.flipX = flipX;
		this.npc = npc;
		this.camera = camera;
		
		// offsetX is minus half the box width, so the culling box is centred on the world x.
		actorRect.set(new Rectangle(0, 0, 150, 150));
		offsetX = -actorRect.width / 2;

		player = new MSimpleActor(npc.anuFile, npc.textureFiles,false);
		
		if (flipX) {
			player.flipX();
		}
		addActor(player);
		
		// The label is centred on x at height 116; the icon and the alert animation go just above
		// it.
		nameLabel = new WarLabel(npc.name, 20, Color.valueOf("89fffb"));
		nameLabel.setPosition(-nameLabel.getTextBounds().width/2, 116);
		addActor(nameLabel);
		setNpcFuncImg();
		createStateAni();
	}

	private void createStateAni() {
		stateAni = new MSimpleActor("data/ani/other/gantanhao.anu", 
				new String[]{"data/ani/other/gantanhao.png"});
		stateAni.setPosition(0, 116+nameLabel.getHeight());
		stateAni.setVisible(false);
		addActor(stateAni);
	}

	private boolean isCulled() {
		float x = this.getX();
		float y = this.getY();
		Actor parent = this.getParent();
		// Adds every ancestor's offset to turn local x and y into stage coordinates.
		while (parent != null) {
			x += parent.getX();
			y += parent.getY();
			 
			parent = parent.getParent();
		}
		
		actorRect.setX(x + offsetX);
		actorRect.setY(y);
		
		// The camera view rectangle is built from the camera's centre and viewport size; for
		// example, centre x 400 with width 800 spans 0 to 800.
		camRect.set(camera.position.x - camera.viewportWidth / 2, camera.position.y - camera.viewportHeight / 2, camera.viewportWidth, camera.viewportHeight);
		itemVisible = camRect.overlaps(actorRect);
		
		return !itemVisible;
	}
	
	private void setNpcFuncImg() {
		if (stateImg != null) {
			stateImg.remove();
			stateImg = null;
		}
		
		// Only recruit, mail and shop get an icon; any other action leaves none.
		switch (npc.action) {
		case recruit:
			stateImg = new Image(TextureManager.getTexture(NpcActor.class.getName(),"data/new_ui/npc_func_tavern.png"));
			break;
		case mail:
			stateImg = new Image(TextureManager.getTexture(NpcActor.class.getName(),"data/new_ui/npc_func_mail_halo.png"));
			break;
		case shop:
			stateImg = new Image(TextureManager.getTexture(NpcActor.class.getName(),"data/new_ui/npc_func_shop.png"));
			break;
		default:
			stateImg = null;
			break;
		}
		if (stateImg != null) {
			
			stateImg.setPosition(-stateImg.getWidth()/2, 116+nameLabel.getHeight());
			addActor(stateImg);
		}
	}
	
	@Override
	public Rectangle actorRect() {
		realRect.set(getRealX(), getRealY(), 120, 200);
		return realRect;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (!isCulled() && npcVisible) {
			// The shadow region is centred on the actor's position, beneath the children.
			batch.draw(shader, getX() - shader.getRegionWidth() / 2, getY() - shader.getRegionHeight() / 2);
			super.draw(batch, parentAlpha);
			
		}
	}
	
	public NpcModel getNpc() {
		return npc;
	}
	
	@Override
	public int getRealX() {
		// Shifting by 60 centres the 120-wide box from actorRect on x.
		return (int) (getX() - 60);
	}

	@Override
	public int getRealY() {
		return (int) getY();
	}

	public Image getNpcStateImage() {
		return stateImg;
	}

	public void setStateImageVisible(boolean visible) {
		if (stateImg != null) {
			stateImg.setVisible(visible);
		}
	}

	public void updateState(int state) {
		// NPCs of type tp and elite_tp never change state, and a repeated state does nothing.
		if (this.state != state && !npc.action.equals(NpcActionType.tp) && !npc.action.equals(NpcActionType.elite_tp))
		{
			this.state = state;
				
			// States 1 and 2 show animations 1 and 2, state 3 shows animation 0, and 0 or 4 hide
			// it; any other value keeps the previous index.
			switch (this.state) {
			case 0:
				aniId = -1;
				break;
			case 1:
				aniId = 1;
				break;
			case 2:
				aniId = 2;
				break;
			case 3:
				aniId = 0;
				break;
			case 4:
				aniId = -1;
				break;
			}

			if (aniId >= 0) {
				stateAni.setVisible(true);
				stateAni.setAnimation(aniId);
			}else {
				stateAni.setVisible(false);
			}
		}
	}
}
