/*
 * Response-side message config built entirely by AbstractConfig from its XML node.
 */
package com.evdarix.wargame.internet.message;

import org.w3c.dom.Node;

/** 返回给客户端的消息 **/
public class ToClientConfig extends AbstractConfig{

	public ToClientConfig(Node node) {
		super(node);
	}

}
