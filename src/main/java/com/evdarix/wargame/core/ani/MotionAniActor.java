/*
 * Draws Motionwelder animations as scene2d actors whose textures may still be loading.
 * MotionAniActor polls the asset manager in act and shows HumanCenter's placeholder actor until
 * every texture is in. It then builds its player once and from then on updates and draws it at the
 * actor's position. The nested MotionSimpleActor takes or builds a player up front, queues missing
 * textures, binds them when they arrive and keeps the player's sprite position in step with the
 * group.
 */
package com.evdarix.wargame.core.ani;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.WarGame;
import com.evdarix.wargame.core.HumanCenter;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.tools.motionwelder.MotionwelderSupport;
import info.u250.c2d.tools.motionwelder.support.MSimpleAnimationPlayer;

public class MotionAniActor extends Table{
	private MSimpleAnimationPlayer player;
	private String aniAnuFile;
	private String[] textures;
	private boolean loadOver = false;
	private int laterAniId = 0;
	
	public MotionAniActor(String aniAnuFile, String[] textures,boolean isBackGroundRes) {
		this.aniAnuFile = aniAnuFile;
		this.textures = textures;
		// When isBackGroundRes is true nothing is queued here, and act waits until other code has
		// loaded every texture.
		if(!isBackGroundRes){
			Engine.load(textures);
		}
	}
	
	private boolean checkRes(){
		for(String s : textures){
			if(!Engine.getAssetManager().isLoaded(WarGame.getAssetPath(s), Texture.class)){
				return false;
			}
		}
		return true;
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);
		// The player is built only once, on the first frame that finds all textures loaded. Its
		// first update comes on the next act, because this branch skips it.
		if(!loadOver){
			loadOver = checkRes();
			if(loadOver){
				TextureRegion[] textureRegions = new TextureRegion[textures.length];
				for(int i = 0; i < textureRegions.length; i++){
					textureRegions[i] = new TextureRegion(Engine.getAssetManager().get(WarGame.getAssetPath(textures[i]), Texture.class));
				}
				player = MotionwelderSupport.makeMotionwelderAnimationPlayer(WarGame.getAssetPath(aniAnuFile),textureRegions,getX(),getY());
				// laterAniId is applied only here, so setting it after loading does not switch the
				// running animation.
				player.setAnimation(laterAniId);
			}
		}else{
			player.update(delta);
		}
	}
	
	public int getLaterAniId() {
		return laterAniId;
	}

	public void setLaterAniId(int laterAniId){
		this.laterAniId = laterAniId;
	}
	
	/**
	 * Passes a SpriteBatch on to the Batch version, so direct calls draw the same way.
	 */
	public void draw(SpriteBatch batch, float parentAlpha) {
		this.draw((Batch) batch, parentAlpha);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// super.draw runs first, so the table's children are drawn under the placeholder or the
		// animation.
		if(!loadOver){
			Actor nonePlayer = HumanCenter.getInstance().nonePlayer;
			nonePlayer.setPosition(getX(), getY());
			nonePlayer.draw(batch, parentAlpha);
		}else{
			player.setSpriteX((int)getX());
			player.setSpriteY((int)getY());
			player.draw(batch);
		}
	}
	
	public static class MotionSimpleActor extends Group{
		
		protected MSimpleAnimationPlayer player;
		protected String[] textureFiles;
		protected int offsetX;
		protected int offsetY;
		
		protected boolean loaded;
		public boolean stop = false;
		
		
		public MotionSimpleActor(MSimpleAnimationPlayer player){
			this(player, null);
		}
		
		public MotionSimpleActor(String ma, String[] textureFiles){
			this(MotionwelderSupport.makeMotionwelderAnimationPlayer(ma, null, 0, 0), textureFiles);
		}
		
		/**
		 * With no texture files the check counts as passed and binding does nothing, so the player
		 * keeps whatever images it already has.
		 */
		public MotionSimpleActor(MSimpleAnimationPlayer player, String[] textureFiles){
			this.player = player;
			this.textureFiles = textureFiles;
			
			this.loaded = this.checkTextureLoaded();
			
			if(this.loaded){
				this.bindTexture();
			}else{
				this.loadTextureAsset();
			}
		}
		
		@Override
		public void act(float delta) {
			super.act(delta);
			
			// Syncing on every frame carries over positions changed by setX, moveBy or actions,
			// which do not go through the setPosition override.
			this.syncPlayer();
			
			// The player advances even before its textures are bound. stop freezes the frame, but
			// drawChildren still draws it.
			if(this.player != null && !this.stop){
				this.player.update(delta);
			}
			
			if(!this.loaded){
				this.loaded = this.checkTextureLoaded();
				if(this.loaded){
					this.bindTexture();
				}
			}
		}
		
		protected void bindTexture(){
			if(this.textureFiles != null && this.player != null){
				TextureRegion[] textureRegions = new TextureRegion[this.textureFiles.length];
				for(int i = 0; i < textureRegions.length; i++){
					String fullPath = WarGame.getAssetPath(this.textureFiles[i]);
					TextureRegion tr = new TextureRegion(Engine.getAssetManager().get(fullPath, Texture.class));
					textureRegions[i] = tr;
				}
				
				this.player.images = textureRegions;
			}
		}

		/**
		 * Returns false at the first texture that is not yet loaded.
		 */
		protected boolean checkTextureLoaded(){
			boolean loaded = false;

			if(this.textureFiles != null){
				for(int i = 0; i < this.textureFiles.length; i++){
					String fullPath = WarGame.getAssetPath(this.textureFiles[i]);
					if(!Engine.getAssetManager().isLoaded(fullPath, Texture.class)){
						return loaded;
					}
				}
				
				loaded = true;
			}else{
				loaded = true;
			}
			
			return loaded;
		}

		@Override
		public void drawChildren(Batch batch, float parentAlpha) {
			super.drawChildren(batch, parentAlpha);

			// Drawn after the children, so the animation sits on top of them.
			if(this.player != null && this.player.images != null && this.loaded){
				this.player.draw(batch);
			}
		}
		
		public MSimpleAnimationPlayer getPlayer() {
			return player;
		}
		
		/**
		 * Only queues the loads. The check in act keeps returning false until the asset manager
		 * has actually finished each file.
		 */
		protected void loadTextureAsset(){
			if(this.textureFiles != null){
				for(int i = 0; i < this.textureFiles.length; i++){
					String fullPath = WarGame.getAssetPath(this.textureFiles[i]);
					
					if(!Engine.getAssetManager().isLoaded(fullPath, Texture.class)){
						Engine.getAssetManager().load(fullPath, Texture.class);
					}
				}
			}
		}

		
		public boolean loaded(){
			return this.loaded;
		}
		
		public void resetFrame() {
			player.setFrame(0);
		}
		public void setOffset(int offsetX, int offsetY){
			this.offsetX = offsetX;
			this.offsetY = offsetY;
			this.syncPlayer();
		}
		
		@Override
		public void setPosition(float x, float y) {
			super.setPosition(x, y);
			
			this.syncPlayer();
		}
		
		public void setSpriteOrientation(byte orientation) {
			if(this.player != null)this.player.setSpriteOrientation(orientation);
		}
		
		public void syncPlayer(){
			if(this.player != null){
				// Sprite coordinates are the actor position truncated to int plus the offset: x
				// 10.7 with offsetX 5 gives 15.
				this.player.setSpriteX((int)this.getX() + this.offsetX);
				this.player.setSpriteY((int)this.getY() + this.offsetY);
			}
		}
	}
}
