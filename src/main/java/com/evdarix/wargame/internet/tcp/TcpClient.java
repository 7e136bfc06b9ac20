/*
 * Keeps one TCP connection to a server. connect() opens a socket to host and port, or a Socket
 * given to the constructor is used as is. run() wraps the socket's streams and starts a thread
 * that reads framed packets and passes each to the TcpClientEventHandler. close() and error() both
 * tear down through resetNet() before notifying the handler, so addEventHandler must be called
 * before run() for onOpen to be seen.
 */
package com.evdarix.wargame.internet.tcp;

import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.internet.utils.Tools;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.net.SocketException;

public class TcpClient {
	private DataInputStream bReader;
	private DataOutputStream bWriter;
	private boolean closer = false;
	private String host;
	private TcpClientEventHandler handler;
	private int port;
	private int readInterval;
	private Socket sock;
	private Thread thread;

	/**
	 * Largest total packet length the reader accepts; a header giving more ends the connection
	 * through error().
	 */
	private static final int MAXSIZE = 1024000;

	/**
	 * Static, so all instances use this one receive area; a packet's 9 header bytes sit at indices
	 * 0 to 8 and the rest from index 9.
	 */
	private static byte[] buffer = new byte[MAXSIZE];
	private static byte[] tmpInByte4 = new byte[4];
	private static byte[] tmp1Byte8 = new byte[8];

	public TcpClient(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public TcpClient(Socket sock) {
		this.sock = sock;
	}

	private void resetNet() {
		try {
			closer = true;
			if (null != bReader) {
				bReader.close();
			}
			
			if (null != bWriter) {
				bWriter.flush();
				bWriter.close();
			}
			
			if (null != sock) {
				sock.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void addEventHandler(TcpClientEventHandler handle) {
		handler = handle;
	}

	public void close() {
		resetNet();
		if (null != handler) {
			handler.onClose();
		}
	}

	/**
	 * Dials only when no socket exists yet; a client built from a Socket gets false here and must
	 * call run() itself.
	 */
	public boolean connect() {
		boolean flag = false;

		if (null == sock) {
			try {
				sock = new Socket(host, port);
				System.out.println("连接至------------->" + sock);
			} catch (Exception e) {
				System.out.println("连接错误啦啦啦啦啦啦啊");
				e.printStackTrace();
				error();
				return flag;
			}

			flag = run();
		}

		return flag;
	}

	public void error() {
		resetNet();
		if (null != handler) {
			handler.onError();
		}
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public int getReadInterval() {
		return readInterval;
	}

	public boolean run() {
		closer = false;

	
			System.out.println("asdfffffffff  "+sock.isClosed()+sock.isConnected());

		try {
			bWriter = new DataOutputStream(sock.getOutputStream());
			bReader = new DataInputStream(sock.getInputStream());

		} catch (Exception e) {
			error();
			return false;
		}

		final TcpClient that = this;
		//信息读取
		thread = new Thread() {
			@Override
			public void run() {
				try {
					// Each pass reads one frame: 8 header bytes, a compressed flag, then the rest.
					// Any exception, such as end of stream from readFully or a stream closed by
					// resetNet(), leaves the loop and goes to error().
					while (sock.isConnected()) {
						Thread.sleep(1);
			//先读取
						bReader.readFully(buffer, 0, 8);
						System.arraycopy(buffer, 0, tmpInByte4, 0, 4);

						int protocolId = Tools.getRaw4Bytes(tmpInByte4);

						WarLogger.info("网络回收", "protocolId = " + Integer.toHexString(protocolId));

						System.arraycopy(buffer, 4, tmpInByte4, 0, 4);
						int packetLen = Tools.getRaw4Bytes(tmpInByte4);
						WarLogger.info("网络回收", "packetLen = " + packetLen);

						//3	isCompressed :indexFrom=8; length=1;首先读取是否压缩
						boolean isCompressed = bReader.readBoolean();

						WarLogger.info("网络回收", "isCompressed = " + isCompressed);
						// The flag was read outside the buffer, so it is put back at index 8 to
						// keep the copy given to onMessage a whole packet.
						buffer[8] = (byte) (isCompressed ? 1 : 0);

						//协议5只携带服务器时间
						if (protocolId == 0x00000005) {
							// Protocol id 5 carries only an 8-byte server time after the 9 header
							// bytes; it never reaches onMessage and its length is not checked.
							bReader.readFully(tmp1Byte8, 0, 8);
							TimeManager.getInstance().onServerTime(
									Tools.getRaw8Bytes(tmp1Byte8));
							continue;
						}
						//收信 根据之前封装的包依次读取
						if (packetLen < 9 || packetLen > MAXSIZE) {
							WarLogger.warn("网络异常！！", "包长度过长！id为"+Integer.toHexString(protocolId));
							throw new SocketException();
						}

						// packetLen counts the whole packet, including the 9 bytes already held,
						// so packetLen 30 reads 21 bytes into indices 9 to 29.
						bReader.readFully(buffer, 9, packetLen - 9);

						// A fresh array is needed because buffer is overwritten by the next frame.
						byte[] realMessage = new byte[packetLen];
						System.arraycopy(buffer, 0, realMessage, 0, packetLen);

						if (null != handler) {
						//将整包和 protocolId 交给处理类
							handler.onMessage(realMessage, protocolId);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					//直接进行错误处理
					that.error();
				}
			}
		};
		//起动线程
		thread.start();
		//若存在处理类直接打开
		if (null != handler) {
			handler.onOpen();
		}

		return true;
	}

	/**
	 * Writes the bytes as given; returns false if there is no socket or the write throws, as when
	 * run() has not created the writer.
	 */
	public boolean send(byte[] array) {
		boolean flag = false;

		if (null == sock) {
			return false;
		}

		try {
			bWriter.write(array);
			bWriter.flush();
			flag = true;
		} catch (Exception e) {
		}

		return flag;
	}

	public void setReadInterval(int interval) {
		readInterval = interval;
	}
}
