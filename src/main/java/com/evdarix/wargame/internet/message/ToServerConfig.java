/*
 * Request-side message config built entirely by AbstractConfig from its XML node.
 */
package com.evdarix.wargame.internet.message;

import org.w3c.dom.Node;

/** 客户端要求服务器执行的命令 **/
public class ToServerConfig extends AbstractConfig{

	public ToServerConfig(Node node) {
		super(node);
	}

}
