/*
 * Reads one param element into a record of name, tag, protobuf field type and repeated flag, with
 * getters only. A missing or malformed attribute fails when the table is loaded.
 */
package com.evdarix.wargame.internet.message;

import java.util.Locale;

import org.w3c.dom.Element;

/** One param of a toServer/toClient entry: field name, tag number, field type and whether it repeats. */
public class FieldParam {

	private String fieldName;

	private int tag;

	private WireFormat.FieldType type;

	private boolean repeated;

	/**
	 * Reads {@code <param name="level" tag="1" type="int32" repeated="true"/>}; type is a protobuf
	 * field type in lower case, repeated is optional (false).
	 */
	public FieldParam(Element param) {
		fieldName = param.getAttribute("name");
		String tagValue = param.getAttribute("tag");
		String typeValue = param.getAttribute("type");
		// The DOM returns absent attributes as empty strings, so length zero means the attribute
		// is missing.
		if (fieldName.length() == 0 || tagValue.length() == 0 || typeValue.length() == 0) {
			throw new IllegalArgumentException("param needs name, tag and type: " + fieldName);
		}
		tag = Integer.parseInt(tagValue.trim());
		// Upper-casing with a fixed locale keeps names such as int32 matching the enum under
		// locales whose case rules differ. An unknown type throws from valueOf.
		type = WireFormat.FieldType.valueOf(typeValue.trim().toUpperCase(Locale.ENGLISH));
		repeated = Boolean.parseBoolean(param.getAttribute("repeated"));
	}

	public String getFieldName() {
		return fieldName;
	}

	public int getTag() {
		return tag;
	}

	public WireFormat.FieldType getType() {
		return type;
	}

	public boolean isRepeated() {
		return repeated;
	}

	@Override
	public String toString() {
		return fieldName + "=" + tag + ":" + type + (repeated ? "[]" : "");
	}
}
