/*
 * Reads one protocol direction element of a DOM tree into a handler class name, a method name, a
 * proto flag and its params, and serves them to the codec. The constructor reads everything at
 * once and rejects a repeated tag or name. The handler class is resolved on the first getClazz
 * call and then cached. paramMap and nameMap hold the same FieldParam objects under two keys, and
 * toFieldDescriptorTypeMap turns them into descriptors for a FieldSet.
 */
package com.evdarix.wargame.internet.message;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One toServer/toClient element of a protocol entry:
 * {@code <toClient class="a.b.SomePacket" method="fromServerNormal"><params><param name="result" tag="1" type="int32"/></params></toClient>}
 * or, for a standard protobuf body, {@code <toClient class="a.b.SomePacket" method="fromServerProto" proto="true"/>}.
 */
public abstract class AbstractConfig {

	private String className;

	private Class<?> clazz;

	private String method;

	private boolean proto;

	private Map<Integer, FieldParam> paramMap = new LinkedHashMap<Integer, FieldParam>();

	private Map<String, FieldParam> nameMap = new HashMap<String, FieldParam>();

	public AbstractConfig(Node node) {
		Element element = (Element) node;
		className = element.getAttribute("class");
		method = element.getAttribute("method");
		// getAttribute gives an empty string for a missing attribute, so an absent proto reads as
		// false.
		proto = Boolean.parseBoolean(element.getAttribute("proto"));
		// getElementsByTagName searches all descendants, so params nested inside a params element
		// are found.
		NodeList params = element.getElementsByTagName("param");
		for (int i = 0; i < params.getLength(); i++) {
			FieldParam param = new FieldParam((Element) params.item(i));
			// A second param with tag 1, or a second one named result, fails the whole entry.
			if (paramMap.containsKey(param.getTag()) || nameMap.containsKey(param.getFieldName())) {
				throw new IllegalArgumentException("param " + param + " repeats a tag or a name");
			}
			paramMap.put(param.getTag(), param);
			nameMap.put(param.getFieldName(), param);
		}
	}

	/** The handler class named by the class attribute, loaded on first use. */
	public Class<?> getClazz() {
		if (clazz == null) {
			try {
				clazz = Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw new RuntimeException("no class " + className, e);
			}
		}
		return clazz;
	}

	public String getMethod() {
		return method;
	}

	/** True when the body is a standard protobuf message handed to the method as byte[]. */
	public boolean isProto() {
		return proto;
	}

	/** Params by tag, in file order. */
	public Map<Integer, FieldParam> getParamMap() {
		return Collections.unmodifiableMap(paramMap);
	}

	/** Params by field name. */
	public Map<String, FieldParam> getNameMap() {
		return Collections.unmodifiableMap(nameMap);
	}

	public Map<Integer, FieldDescriptorType> toFieldDescriptorTypeMap() {
		// Fresh descriptors are built on every call, keyed by tag. FieldSet finds a field by
		// comparing descriptor numbers, not by object identity.
		Map<Integer, FieldDescriptorType> map = new HashMap<Integer, FieldDescriptorType>();
		for (FieldParam param : paramMap.values()) {
			map.put(param.getTag(), new FieldDescriptorType(param));
		}
		return map;
	}

	@Override
	public String toString() {
		return className + "." + method + (proto ? "(proto)" : paramMap.values().toString());
	}
}
