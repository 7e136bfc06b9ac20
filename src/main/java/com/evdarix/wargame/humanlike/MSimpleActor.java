/*
 * A scene2d group that plays a motionwelder animation and then draws its children. In sync mode,
 * the textures come from TextureManager at construction and are handed straight to the player. In
 * async mode, loads are queued on the engine's AssetManager. act then pumps the manager each frame
 * until every texture is in, and only then binds the textures to the player and lets it advance.
 * Nothing is drawn until loading is finished. With autoRemove set, the actor detaches itself once
 * the animation stops. dispose releases the textures through whichever manager loaded them.
 */
package com.evdarix.wargame.humanlike;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.tools.motionwelder.MotionwelderSupport;
import info.u250.c2d.tools.motionwelder.support.MSimpleAnimationPlayer;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class MSimpleActor extends Group{
	protected MSimpleAnimationPlayer player;
	protected String[] textureFiles;
	protected int offsetX = 0;
	protected int offsetY = 0;
	protected Color color;

	protected boolean loaded = false;
	
	private boolean autoRemove = false;
	private TextureRegion [] textures = null;
	public String cacheModule = null;
	private boolean isloadedBind = true;
	private boolean isSync;
	
	/**
	 * This constructor always loads asynchronously; isSync keeps its default of false.
	 */
	public MSimpleActor(String animFile,  String[] textureFiles){
		initAsync(animFile, textureFiles);
	}
	public MSimpleActor(String animFile,  String[] textureFiles,boolean isSync){
		this.isSync = isSync;
		if(isSync){
			initSync(animFile, textureFiles);
		}else{
			initAsync(animFile, textureFiles);
		}
	}
	private void initAsync(String animFile, String[] textureFiles){
		player = MotionwelderSupport.makeMotionwelderAnimationPlayer(animFile, null, 0, 0);
		this.textureFiles = textureFiles;
		loaded = checkTextureLoaded();
		if(loaded){
			// The textures were already loaded by someone else, so bindTexture raises their
			// reference counts. This keeps the single unload per file in dispose balanced.
			isloadedBind = true;
			bindTexture();
		}else{
			isloadedBind = false;
			loadTextureAsset();
		}
	}
	private void initSync(String animFile, String[] textureFiles){
		textures = new TextureRegion[textureFiles.length];
		this.textureFiles = textureFiles;
		for(int i=0;i<textureFiles.length;i++){
			// cacheModule is still null while the constructor runs, so the fallback branch is
			// always taken here.
			textures[i] = new TextureRegion(TextureManager.getTexture(cacheModule!=null?cacheModule:"", textureFiles[i]));
		}
		// The textures are supplied up front, so sync mode never needs bindTexture.
		player = MotionwelderSupport.makeMotionwelderAnimationPlayer(animFile, textures, 0, 0);
		this.textureFiles = textureFiles;
	}
	
	

	@Override
	public void act(float delta) {
		super.act(delta);
		
		// The finished check runs before this frame's update, and the remaining code still runs
		// after the removal.
		if (autoRemove && player.isPlaying() == false) remove();
		
		if (isSync) {
			player.update(delta);
			return;
		}
		// keep pumping the asset manager until all textures are in, then bind them
		if (!loaded) {
			loaded = checkTextureLoaded();
			// The loaded check happens before this update step, so textures finish binding at the
			// earliest one frame after the last one arrives.
			Engine.getAssetManager().update();
			if (loaded) this.bindTexture();
		}else {
			// The player does not advance while loading, so the animation begins where it was
			// created.
			player.update(delta);
			return;
		}
	}
	
	protected void bindTexture(){
		if(textureFiles!=null && player != null){
			AssetManager assetMgr = Engine.getAssetManager();
			TextureRegion[] textures = new TextureRegion[textureFiles.length];
			for (int i = 0; i < textureFiles.length; i++) {
			  // This is only bumped when construction found the textures already loaded; textures
			  // loaded through load() already hold their own count.
			  if(isloadedBind) assetMgr.setReferenceCount(textureFiles[i], assetMgr.getReferenceCount(textureFiles[i])+1);
			  textures[i] = new TextureRegion(assetMgr.get(textureFiles[i], Texture.class));
			}

			// The new regions replace the player's whole image array at once.
			player.images = textures;
		}
	}
	
	protected boolean checkTextureLoaded(){
		// The method stops with false at the first texture that is not loaded, and returns true
		// when there are no texture files at all.
		boolean result = false;
		if (textureFiles != null) {
			for (int i = 0; i < textureFiles.length; i++) {
				if (!Engine.getAssetManager().isLoaded(textureFiles[i],Texture.class)) {
					return result;
				}
			}
			return true;
		}
		return true;
	}
	
	public void dispose(){
	  if (this.isSync) {
	    for(int i=0;i<textureFiles.length;i++){
	      TextureManager.disposeTexture(textureFiles[i]);
	    }
	  } else {
	    AssetManager assetMgr = Engine.getAssetManager();
	    for (int i = 0; i < textureFiles.length; i++) {
	      // Only finished textures are unloaded; a file still queued is skipped.
	      if (assetMgr.isLoaded(textureFiles[i], Texture.class)) {
	          Engine.getAssetManager().unload(textureFiles[i]);
	      }
	    }
	  }
	}


	@Override
	protected final void drawChildren(Batch spriteBatch, float parentAlpha) {
		// A finished auto-remove actor also skips drawing its children.
		if (autoRemove && player.isPlaying() == false) return;
		if (isSync || loaded) {
		  // getColor is overridden to return this class's own field, which stays null until
		  // setColor, so by default the batch colour is left as it is.
		  Color color = this.getColor();
			if (color != null) {
				spriteBatch.setColor(color);
				
				player.setSpriteX(offsetX);
				player.setSpriteY(offsetY);
				player.draw(spriteBatch);
				// After a tinted draw, the batch colour is set to 0,0,0,0, not back to its earlier
				// value.
				spriteBatch.setColor(0, 0, 0, 0);
			}else {
				player.setSpriteX(offsetX);
				player.setSpriteY(offsetY);
				player.draw(spriteBatch);
			}
		}
		
		super.drawChildren(spriteBatch, parentAlpha);
	}
	
	public void flipX(){
		// Orientation codes: 1 flips x, 2 flips y, 3 flips both.
		player.setSpriteOrientation((byte) 1);
	}
	
	public void flipXY(){
		player.setSpriteOrientation((byte) 3);
	}
	
	public void flipY(){
		player.setSpriteOrientation((byte) 2);
	}
	
	public int getAnimation(){
		return player.getAnimation();
	}

	public Rectangle getCollisionRect(){
		return player.getCollisionRect();
	}

	@Override
	public Color getColor() {
		return color;
	}

	public int getCurFrame() {
		return player.getCurrentFrame();
	}

	public boolean isPlaying(){
		return player.isPlaying();
	}
	
	protected  void loadTextureAsset(){
		if( textureFiles!=null ){
			for (int i = 0; i < textureFiles.length; i++) {
				String textureFile = textureFiles[i];
				if (!Engine.getAssetManager().isLoaded(textureFile, Texture.class)) {
					Engine.getAssetManager().load(textureFile, Texture.class);
				}
			}
		}
	}
	
	public boolean loaded(){
		return loaded;
	}

	public void resetFrame(){
		// Rewinds to the first frame and signals a fresh start to the player.
		player.setFrame(0);
		player.notifyStartOfAnimation();
	}

	public void setAnimation(int animation){
		player.setAnimation(animation);
	}
	
	public void setAutoRemove(boolean autoRemove){
		this.autoRemove = autoRemove;
	}

	@Override
	public void setColor(Color color) {
		// Stores the given Color object itself, so later changes to it show up in the tint.
		this.color = color;
	}

	public void setLoop(int loopOffset){
		player.setLoopOffset(loopOffset);
	}

	public void setOffset(int x, int y){
		offsetX = x;
		offsetY = y;
	}
	public void setSpriteOrientation(byte orientation){
		// Unlike flipX, flipY and flipXY, this method ignores the call when no player exists.
		if(player!=null){
		player.setSpriteOrientation(orientation);
		}
	}
}
