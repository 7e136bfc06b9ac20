/*
 * Callbacks TcpClient makes on open, close, error and each packet.
 */
package com.evdarix.wargame.internet.tcp;

public interface TcpClientEventHandler {
	void onClose();

	void onError();

	void onMessage(byte[] message, int protocolId);

	void onOpen();
}
