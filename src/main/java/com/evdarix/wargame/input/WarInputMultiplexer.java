package com.evdarix.wargame.input;

import com.badlogic.gdx.InputMultiplexer;

/**
 * 场景各舞台的输入分发, 按加入顺序优先
 */
public class WarInputMultiplexer extends InputMultiplexer {
}
