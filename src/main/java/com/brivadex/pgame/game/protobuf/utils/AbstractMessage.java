/*
 * Binds a protobuf field layout to a subclass's public fields by reflection, and keeps every value
 * that is set or read in a map keyed by field number. The constructor resolves each named public
 * field once per class into a cached Field array, mapping its Java type to a wire type and marking
 * arrays and Lists as repeated. setAttribute and readFrom update both the map and the public
 * field. has, getAttribute and toBytes consult only the map, so a value assigned straight to a
 * public field is neither reported nor serialized.
 */
package com.brivadex.pgame.game.protobuf.utils;

import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractMessage extends CommonMessage {

	//全局缓存class与field,避免每次都要查询[构造函数]
	private static Map<Class<? extends CommonMessage>, Field[]> cache = new ConcurrentHashMap<Class<? extends CommonMessage>, Field[]>(1024);

	//已改动的值集合[序列化]
	private HashMap<Integer, Object> changeMap = new HashMap<Integer, Object>();

	/**
	 * Accepts field numbers 1 to fieldsLen and tests for a map entry, so a field explicitly set to
	 * null still counts as present.
	 */
	public boolean has(int index) {
		if (index > fieldsLen || index <= 0) throw new Error("赋值不存在" + index + "@" + this);
		return changeMap.containsKey(index);
	}

	/**
	 * 按协议字段顺序传入子类的公开字段名
	 * 
	 * @param fieldNames
	 */
	public AbstractMessage(String... fieldNames) {
		// The implicit super() call passed no Field objects, so fields and fieldsLen are replaced
		// here; a cached array is shared by every later instance of the same subclass.
		fields = cache.get(this.getClass());
		fieldsLen = fieldNames.length;
		if (fields == null) {
			fields = new Field[fieldNames.length];
			try {
				for (int i = 0; i < fieldsLen; i++) {
					java.lang.reflect.Field field = this.getClass().getField(fieldNames[i]);
					Class<?> type = field.getType();
					WireFormat.FieldType fieldType = null;
					boolean repeated = false;
					CommonMessage message = null;

					if (type.isArray()) {
						repeated = true;
					} else if (List.class.isAssignableFrom(type)) {
						// For a List, the element class becomes the type tested below: List<Long>
						// resolves to Long and so INT64, with repeated already set.
						ParameterizedType listType = (ParameterizedType) field.getGenericType();
						type = (Class<?>) listType.getActualTypeArguments()[0];
						repeated = true;
					}
					if (type == int[].class || type == Integer[].class) {
						fieldType = WireFormat.FieldType.INT32;
						repeated = true;
					} else if (type == long[].class || type == Long[].class) {
						fieldType = WireFormat.FieldType.INT64;
						repeated = true;
					} else if (type == boolean[].class || type == Boolean[].class) {
						fieldType = WireFormat.FieldType.BOOL;
						repeated = true;
					} else if (type == String[].class) {
						fieldType = WireFormat.FieldType.STRING;
						repeated = true;
					} else if (type == double[].class || type == Double[].class) {
						fieldType = WireFormat.FieldType.DOUBLE;
						repeated = true;
					} else if (type == float[].class || type == Float[].class) {
						fieldType = WireFormat.FieldType.FLOAT;
						repeated = true;
					} else if (type == byte[].class || type == Byte[].class) {
						fieldType = WireFormat.FieldType.INT32;
						repeated = true;
					} else if (CommonMessage[].class.isAssignableFrom(type)) {
						fieldType = WireFormat.FieldType.MESSAGE;
						repeated = true;
					} else if (type == int.class || type == Integer.class) {
						fieldType = WireFormat.FieldType.INT32;
					} else if (type == long.class || type == Long.class) {
						fieldType = WireFormat.FieldType.INT64;
					} else if (type == boolean.class || type == Boolean.class) {
						fieldType = WireFormat.FieldType.BOOL;
					} else if (type == String.class || type == String.class) {
						fieldType = WireFormat.FieldType.STRING;
					} else if (type == double.class || type == Double.class) {
						fieldType = WireFormat.FieldType.DOUBLE;
					} else if (type == float.class || type == Float.class) {
						fieldType = WireFormat.FieldType.FLOAT;
					} else if (type == byte[].class || type == Byte[].class) {
						fieldType = WireFormat.FieldType.INT32;
					} else if (CommonMessage.class.isAssignableFrom(type)) {
						fieldType = WireFormat.FieldType.MESSAGE;
						// A prototype of the nested class is kept so that CommonMessage.readFrom
						// can create fresh instances of that class when decoding.
						message = (CommonMessage) type.newInstance();
					} else {
						throw new Error("不可识别的类型 " + type);
					}

					// Field numbers follow argument order, so the third name becomes field number
					// 3.
					fields[i] = new Field(i + 1, fieldType);
					fields[i].name = fieldNames[i];
					fields[i].repeated = repeated;
					fields[i].field = field;
					fields[i].message = message;
				}
				// Stored only after every name resolves; a missing public field ends in the catch
				// as an Error, and nothing is cached.
				cache.put(this.getClass(), fields);
			} catch (Exception e) {
				e.printStackTrace();
				throw new Error("目标字段不存在,请检查");
			}
		}
	}

	/**
	 * Linear scan where the first Field with a matching name decides; an unknown name throws
	 * Error.
	 */
	public boolean has(String name) {
		for (Field f : fields) {
			if (f.name.equals(name)) {
				return changeMap.containsKey(f.index);
			}
		}
		throw new Error("赋值不存在" + name + "@" + this);
	}

	/**
	 * Returns null both for an unset field and for one set to null; has tells them apart.
	 */
	public Object getAttribute(int index) {
		if (index > fieldsLen || index <= 0) throw new Error("赋值不存在" + index + "@" + this);
		return changeMap.get(index);
	}

	public Object getAttribute(String name) {
		for (Field f : fields) {
			if (f.name.equals(name)) {
				return changeMap.get(f.index);
			}
		}
		throw new Error("赋值不存在" + name + "@" + this);
	}

	/**
	 * A HashMap argument selects the map-based writeTo overload over the varargs one, so absent
	 * fields are skipped and nested messages can be written.
	 */
	public byte[] toBytes() {
		ByteArrayOutputStream bais = new ByteArrayOutputStream();
		writeTo(bais, changeMap);
		return bais.toByteArray();
	}

	/**
	 * 读入数据
	 */
	public void readFrom(InputStream is) throws IOException {

		if (changeMap == null) throw new Error("请用CommonMessage类的readFrom(InputStream input, Map<Integer, Object> map)方法替代");

		// 读出数据
		changeMap.clear();
		readFrom(is, changeMap);

		// 从map赋值变量
		for (Map.Entry<Integer, Object> e : changeMap.entrySet()) {
			// Re-putting an existing key is no structural change to the HashMap, so iterating
			// entrySet while setAttribute writes back is allowed.
			setAttribute(e.getKey(), e.getValue());
		}
	}

	public void setAttribute(int index, Object value) {
		if (index > fieldsLen || index <= 0) throw new Error("赋值不存在" + index + "@" + this);
		// The map entry is stored before the reflective assignment, so on a type mismatch the
		// entry remains and an Error is thrown.
		changeMap.put(index, value);
		try {
			fields[index - 1].field.set(this, value);
		} catch (Exception e) {
			e.printStackTrace();
			throw new Error("值类型不匹配");
		}
	}

	public void setAttribute(String name, Object value) {
		for (Field f : fields) {
			if (f.name.equals(name)) {
				changeMap.put(f.index, value);
				try {
					f.field.set(this, value);
				} catch (Exception e) {
					e.printStackTrace();
					throw new Error("值类型不匹配");
				}
				return;
			}
		}
		throw new Error("赋值不存在" + name + "@" + this);
	}
}
