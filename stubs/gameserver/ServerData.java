/*
 * Stand-in for the game's server, which can't be had: the data it reads. config.xml gives the
 * server list, a new role's start values and the config table rows (one element per row, its
 * attributes and child elements named after the fields of the row's message class);
 * message.xml is the client's own protocol table, read with the client's MessageConfig so both
 * sides encode the map-style messages alike.
 */
package gameserver;

import com.brivadex.pgame.game.protobuf.config.TableNameBuffer.TableName;
import com.brivadex.pgame.game.protobuf.utils.AbstractMessage;
import com.evdarix.wargame.internet.message.MessageConfig;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.micro.MessageMicro;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServerData {

	/** A server list entry: id, name and status ("recommend", "busy", "speed"; anything else is maintenance). */
	public static class Server {
		public int id;
		public String name;
		public String status;
	}

	final List<Server> servers = new ArrayList<Server>();
	final Map<String, String> newRole = new HashMap<String, String>();
	final Map<TableName, List<ByteString>> tables = new LinkedHashMap<TableName, List<ByteString>>();
	final Map<String, Element> rowElements = new HashMap<String, Element>();
	final Map<Integer, MessageConfig> messages = new HashMap<Integer, MessageConfig>();
	/** The root elements of the area files (tables/*.xml): besides their tables, data the server alone reads. */
	final List<Element> areaRoots = new ArrayList<Element>();
	/** The client version the server expects (version.txt), and the version of its tables. */
	int apkVersion;
	long tableVersion;

	public ServerData(File configFile, File messageFile) throws Exception {
		Element root = parse(configFile);
		apkVersion = Integer.parseInt(root.getAttribute("apkVersion"));
		tableVersion = Long.parseLong(root.getAttribute("tableVersion"));
		for (Element e : children(root, "server")) {
			Server s = new Server();
			s.id = Integer.parseInt(e.getAttribute("id"));
			s.name = e.getAttribute("name");
			s.status = e.getAttribute("status");
			servers.add(s);
		}
		List<Element> newRoleElements = children(root, "newRole");
		List<Element> tableElements = children(root, "table");
		// Each area's rows may stand in a file of its own: tables/*.xml beside config.xml, <tables><table .../></tables>,
		// and its start values of a new role in a <newRole .../> there.
		File[] areaFiles = new File(configFile.getParentFile(), "tables").listFiles((dir, n) -> n.endsWith(".xml"));
		if (areaFiles != null) {
			java.util.Arrays.sort(areaFiles);
			for (File f : areaFiles) {
				Element area = parse(f);
				areaRoots.add(area);
				tableElements.addAll(children(area, "table"));
				newRoleElements.addAll(children(area, "newRole"));
			}
		}
		for (Element e : newRoleElements) {
			NamedNodeMap attrs = e.getAttributes();
			for (int i = 0; i < attrs.getLength(); i++) {
				newRole.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
			}
		}
		for (Element t : tableElements) {
			TableName name = TableName.valueOf(t.getAttribute("name"));
			Class<?> rowClass = Class.forName(t.getAttribute("row"));
			List<ByteString> rows = tables.containsKey(name) ? tables.get(name) : new ArrayList<ByteString>();
			for (Element r : children(t, "row")) {
				rows.add(ByteString.copyFrom(toBytes(build(rowClass, r))));
				rowElements.put(name + ":" + r.getAttribute("id"), r);
			}
			tables.put(name, rows);
		}
		readMessages(messageFile);
	}

	Server server(int id) {
		for (Server s : servers) {
			if (s.id == id) return s;
		}
		return null;
	}

	/** The config row of that table and id as written in config.xml, or null. */
	Element row(TableName table, int id) {
		return rowElements.get(table + ":" + id);
	}

	boolean hasScene(int id) {
		return row(TableName.FRONT_SCENE, id) != null;
	}

	/** The gender of a body of the BODY table, or null if there is no such body. */
	String bodyGender(int bodyId) {
		Element body = row(TableName.BODY, bodyId);
		return body == null ? null : body.getAttribute("gender");
	}

	/** The general of a body of the BODY table (its gId). */
	int bodyGeneral(int bodyId) {
		Element body = row(TableName.BODY, bodyId);
		return body == null ? 0 : Integer.parseInt(body.getAttribute("gId"));
	}

	/** The elements of that name in the area files (not table rows: the server's own data). */
	List<Element> elements(String name) {
		List<Element> list = new ArrayList<Element>();
		for (Element r : areaRoots) list.addAll(children(r, name));
		return list;
	}

	int newRoleInt(String key) {
		String v = newRole.get(key);
		return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
	}

	/** The rows of one table, as the client's model classes read them (null if none). */
	List<ByteString> rows(TableName name) {
		return tables.get(name);
	}

	private void readMessages(File file) throws Exception {
		Element root = parse(file);
		NodeList protocols = root.getElementsByTagName("protocol");
		for (int i = 0; i < protocols.getLength(); i++) {
			MessageConfig config = new MessageConfig(protocols.item(i));
			messages.put(config.getId(), config);
		}
		NodeList includes = root.getElementsByTagName("include");
		for (int i = 0; i < includes.getLength(); i++) {
			readMessages(new File(file.getParentFile(), ((Element) includes.item(i)).getAttribute("file")));
		}
	}

	static byte[] toBytes(Object message) {
		if (message instanceof AbstractMessage) return ((AbstractMessage) message).toBytes();
		if (message instanceof MessageLite) return ((MessageLite) message).toByteArray();
		return ((MessageMicro) message).toByteArray();
	}

	/**
	 * Builds one message from an element: an attribute sets the field of its name (a repeated
	 * field takes a comma list), a child element becomes a nested message of the field named
	 * like the child.
	 */
	static Object build(Class<?> clazz, Element e) throws Exception {
		// a lite message (protobuf-java) is set through its builder
		Object msg = GeneratedMessageLite.class.isAssignableFrom(clazz) ? clazz.getMethod("newBuilder").invoke(null) : clazz.getConstructor().newInstance();
		Class<?> fields = msg.getClass();
		if (msg instanceof AbstractMessage) fillDefaults((AbstractMessage) msg);
		NamedNodeMap attrs = e.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			String field = attrs.item(i).getNodeName();
			String value = attrs.item(i).getNodeValue();
			if (msg instanceof AbstractMessage) {
				Class<?> type = clazz.getField(field).getType();
				Object v;
				if (List.class.isAssignableFrom(type)) {
					List<Object> list = new ArrayList<Object>();
					for (String part : value.split(",")) {
						if (!part.isEmpty()) list.add(part.matches("-?\\d+") ? (Object) Integer.valueOf(part) : part);
					}
					v = list;
				} else {
					v = convert(type, value);
				}
				((AbstractMessage) msg).setAttribute(field, v);
				continue;
			}
			Method add = method(fields, "add", field);
			if (add != null) {
				for (String part : value.split(",")) {
					if (!part.isEmpty()) add.invoke(msg, convert(add.getParameterTypes()[0], part));
				}
			} else {
				Method set = method(fields, "set", field);
				if (set == null) throw new IllegalArgumentException(clazz.getName() + " has no field " + field);
				set.invoke(msg, convert(set.getParameterTypes()[0], value));
			}
		}
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element)) continue;
			String field = n.getNodeName();
			if (msg instanceof AbstractMessage && !List.class.isAssignableFrom(clazz.getField(field).getType())) {
				// a single nested message
				((AbstractMessage) msg).setAttribute(field, build(clazz.getField(field).getType(), (Element) n));
				continue;
			}
			if (msg instanceof AbstractMessage) {
				// a repeated nested message: List<X> field, one child element per entry
				ParameterizedType listType = (ParameterizedType) clazz.getField(field).getGenericType();
				@SuppressWarnings("unchecked")
				List<Object> list = (List<Object>) ((AbstractMessage) msg).getAttribute(field);
				if (list == null) list = new ArrayList<Object>();
				list.add(build((Class<?>) listType.getActualTypeArguments()[0], (Element) n));
				((AbstractMessage) msg).setAttribute(field, list);
				continue;
			}
			Method m = method(clazz, "add", field);
			if (m == null) m = method(clazz, "set", field);
			if (m == null) throw new IllegalArgumentException(clazz.getName() + " has no field " + field);
			m.invoke(msg, build(m.getParameterTypes()[0], (Element) n));
		}
		return msg instanceof MessageLite.Builder ? ((MessageLite.Builder) msg).build() : msg;
	}

	/**
	 * An AbstractMessage writes every one of its fields, so each starts as its field's default
	 * ("" for a text, an empty list for a repeated field).
	 */
	static void fillDefaults(AbstractMessage msg) throws Exception {
		for (java.lang.reflect.Field f : msg.getClass().getDeclaredFields()) {
			if (!java.lang.reflect.Modifier.isPublic(f.getModifiers()) || java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
			Object v = f.get(msg);
			if (v == null && f.getType() == String.class) v = "";
			if (v == null && List.class.isAssignableFrom(f.getType())) v = new ArrayList<Object>();
			msg.setAttribute(f.getName(), v);
		}
	}

	private static Method method(Class<?> clazz, String prefix, String field) {
		String name = prefix + Character.toUpperCase(field.charAt(0)) + field.substring(1);
		for (Method m : clazz.getMethods()) {
			if (m.getName().equals(name) && m.getParameterTypes().length == 1) return m;
		}
		return null;
	}

	private static Object convert(Class<?> type, String v) {
		if (type == int.class || type == Integer.class) return Integer.valueOf(v.trim());
		if (type == long.class || type == Long.class) return Long.valueOf(v.trim());
		if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(v.trim());
		if (type == double.class || type == Double.class) return Double.valueOf(v.trim());
		if (type == float.class || type == Float.class) return Float.valueOf(v.trim());
		return v;
	}

	private static Element parse(File file) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
	}

	static List<Element> children(Element parent, String name) {
		List<Element> list = new ArrayList<Element>();
		NodeList nodes = parent.getElementsByTagName(name);
		for (int i = 0; i < nodes.getLength(); i++) {
			list.add((Element) nodes.item(i));
		}
		return list;
	}
}
