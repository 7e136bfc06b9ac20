/*
 * Describes one field for the reflective CommonMessage codec; the constructor sets only index and
 * type, the rest start null or false until the caller fills them.
 */
package com.brivadex.pgame.game.protobuf.utils;

import com.google.protobuf.WireFormat;

/**
 * One field of a CommonMessage: its number (1-based), wire type, name, whether repeated, the
 * Java field it is read from and written to, and for a nested message a prototype instance.
 */
public class Field {
	public int index;
	public WireFormat.FieldType type;
	public String name;
	public boolean repeated;
	public java.lang.reflect.Field field;
	public CommonMessage message;

	public Field(int index, WireFormat.FieldType type) {
		this.index = index;
		this.type = type;
	}
}
