/*
 * The single callback a packet invokes once its reply has been handled.
 */
package com.evdarix.wargame.internet.packet;

/**
 * 协议回复的回调, 参数由各协议包决定
 */
public interface ResponseListener {
	void onResponse(Object... args);
}
