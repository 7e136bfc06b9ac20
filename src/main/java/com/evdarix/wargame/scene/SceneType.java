/*
 * Three scene kinds, with none holding ordinal 0 ahead of farm and town.
 */
package com.evdarix.wargame.scene;

/**
 * 场景类型, 序号发给服务器: 1 农场, 2 城镇(见 BaseTiledMapStage.FARMTYPE / SCENETYPE)
 */
public enum SceneType {
	none, farm, town
}
