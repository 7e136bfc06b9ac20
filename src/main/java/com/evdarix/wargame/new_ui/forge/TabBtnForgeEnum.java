/*
 * Names the forge screen's tabs; GemInlayCtl names its group with gem_inlay.name().
 */
package com.evdarix.wargame.new_ui.forge;

public enum TabBtnForgeEnum {
	forge_strength,
	forge_refine,
	gem_inlay,
	forge_shuffle,
	gem_combine
}
