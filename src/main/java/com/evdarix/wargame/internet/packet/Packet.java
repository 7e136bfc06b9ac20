/*
 * Abstract base for packets that report their id and size, read and write themselves from a byte
 * array, check and execute themselves and clean up. execute returns an int code, and each packet
 * carries a settable index and status.
 */
package com.evdarix.wargame.internet.packet;

public abstract class Packet {

	public static enum PACKET_EXE {
		PACKET_EXE_ERROR,
		PACKET_EXE_BREAK,
		PACKET_EXE_CONTINUE,
		PACKET_EXE_NOTREMOVE,		
		PACKET_EXE_NOTREMOVE_ERROR
	}
		
	public final void setPacketIndex(int index) {
		m_Index = index;
	}	
	
	public final int getPacketIndex() {
		return m_Index;
	}	
	
	public final void setPacketStatus(int Status) {
		m_Status = Status;
	}	
	
	public final int getPacketStatus() {
		return m_Status;
	}	
	
	public abstract int getPacketID();
				
	public abstract int getPacketSize();

	public abstract boolean read(byte[] buf);

	public abstract boolean write(byte[] buf);

	public abstract int execute();

	public abstract boolean checkPacket();
	
	public abstract void cleanUp();
	
	public int m_Index;
	public int m_Status;
}
