/*
 * Keeps deduplicated lists of texture asset paths used in battles, grouped as NPC, fight actor,
 * fight effect and player, and unloads groups from the engine's asset manager. Paths in
 * fixTextures are never unloaded. Actor textures that are also listed under NPC or player are kept
 * when actor textures are unloaded, so a shared actor texture survives only while its NPC or
 * player entry remains.
 */
package com.evdarix.wargame.core.loading;

import com.badlogic.gdx.utils.Array;

import info.u250.c2d.engine.Engine;

public class WarTextureManager {
	private static WarTextureManager instance;
	Array<String> npcTextures = new Array<String>();
	Array<String> fightActorTextures = new Array<String>();
	Array<String> fightEffectTextures = new Array<String>();
	Array<String> playerTextures = new Array<String>();
	
	Array<String> fixTextures = new Array<String>();
	
	private WarTextureManager(){
		fixTextures.add("data/ani/skill/no.png");
		fixTextures.add("data/ani/death/death.png");
	}
	
	public static WarTextureManager getInstance(){
		if(instance == null)
			instance = new WarTextureManager();
		return instance;
	}
	private void unloadTexture(String t){
		// Fixed paths return early; the isLoaded check matters because the asset manager's unload
		// throws for an asset that is not loaded.
		if(fixTextures.contains(t, false))return;//固定资源不卸载
		if(Engine.getAssetManager().isLoaded(t))
			Engine.getAssetManager().unload( t );
	}
	/**
	 * 注册一个动作assets记录单
	 * @param t
	 */
	public void registerFightActorTexture(String t){
		// contains with false compares by equals, so the same path registered twice is stored
		// once.
		if(!fightActorTextures.contains(t, false)){
			fightActorTextures.add(t);
		}
	}
	/**
	 * 注册一个特效assets记录单
	 * @param t
	 */
	public void registerFightEffectTexture(String t){
		if(!fightEffectTextures.contains(t, false)){
			fightEffectTextures.add(t);
		}
	}
	/**
	 * 注册角色动作assets记录单
	 * @param t
	 */
	public void registerNpcTexture(String t){
		if(!npcTextures.contains(t, false)){
			npcTextures.add(t);
		}
	}
	/**
	 * 注册玩家动作assets记录单
	 * @param t
	 */
	public void registerPlayerTexture(String t){
		if(!playerTextures.contains(t, false)){
			playerTextures.add(t);
		}
	}
	
	public void registerPlayerTexture(String[] t){
		for(int i=0;i<t.length;i++){
			registerPlayerTexture(t[i]);
		}
	}
	/**
	 * 没有在npc或玩家动作资源中的Texture在战斗角色资源中都可以去除
	 */
	public void unloadFightActorTextureWithoutNpcTexture(){
		// With actor paths a and b, where b is also registered for an NPC, only a is unloaded, and
		// the actor list is emptied either way.
		for(int i=0;i<fightActorTextures.size;i++){
			String t = fightActorTextures.get(i);
			if(!npcTextures.contains(t, false) 
					&& !playerTextures.contains(t,false))
				unloadTexture(t);
		}
		fightActorTextures.clear();
	}	
	/**
	 * 去除全部战斗特效资源
	 */
	public void unloadFightEffectTexture(){
		for(int i=0;i<fightEffectTextures.size;i++){
			String t = fightEffectTextures.get(i);
			unloadTexture(t);
		}
		fightEffectTextures.clear();
	}	
	/**
	 * 去除全部npc动作资源
	 */
	public void unloadNpcTexture(){
		for(int i=0;i<npcTextures.size;i++){
			String t = npcTextures.get(i);
			unloadTexture(t);
		}
		npcTextures.clear();
	}	
}
