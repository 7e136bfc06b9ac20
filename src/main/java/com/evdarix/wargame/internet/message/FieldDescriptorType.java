/*
 * Turns one parsed param into the descriptor that FieldSet needs. It copies the tag, type and
 * repeated flag when built, so later use of the descriptor never goes back to the param.
 */
package com.evdarix.wargame.internet.message;

import com.google.protobuf.Internal;

/** Field descriptor of a map-style message, built from one param of message.xml. */
public class FieldDescriptorType implements FieldSet.FieldDescriptorLite<FieldDescriptorType> {

	private final int number;

	private final WireFormat.FieldType type;

	private final boolean repeated;

	public FieldDescriptorType(FieldParam param) {
		number = param.getTag();
		type = param.getType();
		repeated = param.isRepeated();
	}

	@Override
	public int getNumber() {
		return number;
	}

	@Override
	public WireFormat.FieldType getLiteType() {
		return type;
	}

	@Override
	public boolean isRepeated() {
		return repeated;
	}

	/** Repeated fields are written one element per tag. */
	@Override
	public boolean isPacked() {
		return false;
	}

	/** The table names no enum classes: enum values travel as int32 params. */
	@Override
	public Internal.EnumLiteMap<?> getEnumType() {
		return null;
	}

	@Override
	public int compareTo(FieldDescriptorType other) {
		// Descriptors are ordered by field number. FieldSet's TreeMap uses this order to write
		// fields, and it treats two descriptors with the same tag as one key.
		return number - other.number;
	}
}
