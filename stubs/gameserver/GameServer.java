/*
 * Stand-in for the game's server, which can't be had: one process on 127.0.0.1 that serves
 * the account HTTP paths (/auth/...) and the TCP game protocol on the same port (a connection
 * that starts with an HTTP method is answered as HTTP, any other as game frames).
 * Accounts, session keys, roles and their state live in memory (World); config rows, the
 * server list and a new role's start values come from gameserver/config.xml (ServerData).
 */
package gameserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class GameServer {

	public static final String HOST = "127.0.0.1";

	final ServerData data;
	final World world;
	/** The open game connections, for pushes to other roles (their moves, chat ...). */
	final java.util.Collection<GameConnection> connections = new java.util.concurrent.CopyOnWriteArrayList<GameConnection>();
	private final ServerSocket socket;
	private volatile boolean running = true;

	/**
	 * Starts the server on 127.0.0.1:port (0 picks a free port). assetsDir holds
	 * data/message/message.xml, configFile is the server's data file.
	 */
	public static GameServer start(int port, File assetsDir, File configFile) throws Exception {
		GameServer server = new GameServer(port, assetsDir, configFile);
		Thread t = new Thread(server::acceptLoop, "gameserver-accept");
		t.setDaemon(true);
		t.start();
		return server;
	}

	private GameServer(int port, File assetsDir, File configFile) throws Exception {
		socket = new ServerSocket(port, 50, InetAddress.getByName(HOST));
		data = new ServerData(configFile, new File(assetsDir, "data/message/message.xml"));
		world = new World(data, socket.getLocalPort());
	}

	/** The server's clock (ms): the system's, moved by the setting gameserver.clockOffset (ms) that a test may give. */
	static long now() {
		return System.currentTimeMillis() + Long.getLong("gameserver.clockOffset", 0);
	}

	public int getPort() {
		return socket.getLocalPort();
	}

	public void stop() {
		running = false;
		try {
			socket.close();
		} catch (IOException e) {
			// already closed
		}
	}

	private void acceptLoop() {
		while (running) {
			try {
				final Socket s = socket.accept();
				Thread t = new Thread(() -> serve(s), "gameserver-conn");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				if (running) log("accept failed: " + e);
			}
		}
	}

	private void serve(Socket s) {
		try {
			PushbackInputStream in = new PushbackInputStream(s.getInputStream(), 1);
			int first = in.read();
			if (first < 0) return;
			in.unread(first);
			if (first == 'G' || first == 'P') {
				serveHttp(in, s.getOutputStream());
			} else {
				new GameConnection(this, in, s.getOutputStream()).run();
			}
		} catch (IOException e) {
			log("connection closed: " + e);
		} finally {
			try {
				s.close();
			} catch (IOException e) {
				// nothing left to do
			}
		}
	}

	// ---- HTTP: one request per connection, answer with Content-Length and close ----

	private void serveHttp(InputStream in, OutputStream out) throws IOException {
		String requestLine = readLine(in);
		if (requestLine == null) return;
		int contentLength = 0;
		String line;
		while ((line = readLine(in)) != null && line.length() > 0) {
			int colon = line.indexOf(':');
			if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
				contentLength = Integer.parseInt(line.substring(colon + 1).trim());
			}
		}
		String[] parts = requestLine.split(" ");
		String target = parts.length > 1 ? parts[1] : "/";
		Map<String, String> params = new HashMap<String, String>();
		int q = target.indexOf('?');
		String path = q < 0 ? target : target.substring(0, q);
		if (q >= 0) parseQuery(target.substring(q + 1), params);
		if (contentLength > 0) {
			byte[] body = in.readNBytes(contentLength);
			parseQuery(new String(body, StandardCharsets.UTF_8), params);
		}
		log("HTTP " + path + " " + params.keySet());
		byte[] reply = world.http(path, params);
		String status = reply == null ? "404 Not Found" : "200 OK";
		if (reply == null) reply = new byte[0];
		String head = "HTTP/1.1 " + status + "\r\nContent-Type: application/octet-stream\r\nContent-Length: "
				+ reply.length + "\r\nConnection: close\r\n\r\n";
		out.write(head.getBytes(StandardCharsets.ISO_8859_1));
		out.write(reply);
		out.flush();
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) >= 0 && c != '\n') {
			if (c != '\r') b.write(c);
		}
		if (c < 0 && b.size() == 0) return null;
		return b.toString(StandardCharsets.UTF_8);
	}

	private static void parseQuery(String query, Map<String, String> params) {
		for (String pair : query.split("&")) {
			if (pair.isEmpty()) continue;
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}

	static void log(String msg) {
		System.out.println("[gameserver] " + msg);
	}

	/**
	 * Arguments: [port] (default: system property gameserver.port, else 18080; 0 = any free
	 * port). System properties gameserver.assets (default src/main/assets) and
	 * gameserver.config (default stubs/gameserver/config.xml) name the data it reads.
	 */
	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("gameserver.port", "18080"));
		File assets = new File(System.getProperty("gameserver.assets", "src/main/assets"));
		File config = new File(System.getProperty("gameserver.config", "stubs/gameserver/config.xml"));
		GameServer server = start(port, assets, config);
		System.out.println("gameserver listening on " + HOST + ":" + server.getPort());
		Thread.currentThread().join();
	}
}
