/*
 * Holds the field values of one dynamically described protobuf message and writes them out.
 * Callers fill it through setField or addRepeatedField. Both pass every value through checkType,
 * which converts it to the Java class its field type expects. writeTo then walks the TreeMap in
 * field-number order and writes each value through writeElement, whose casts rely on that
 * conversion. readPrimitiveField and getWireFormatForFieldType are static helpers for reading and
 * keep no state here.
 */
package com.evdarix.wargame.internet.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The values of one map-style message, keyed by field descriptor, with the protobuf wire work done
 * by protobuf-java's CodedInputStream/CodedOutputStream. A repeated field holds a List (a List or
 * an Object[] may be set); repeated fields are written one element per tag.
 */
public final class FieldSet<T extends FieldSet.FieldDescriptorLite<T>> {

	/** What the set needs to know of a field. */
	public interface FieldDescriptorLite<T extends FieldDescriptorLite<T>> extends Comparable<T> {
		int getNumber();

		WireFormat.FieldType getLiteType();

		boolean isRepeated();

		boolean isPacked();

		Internal.EnumLiteMap<?> getEnumType();
	}

	/**
	 * Entries are sorted by the descriptors' compareTo, so iteration and output follow field
	 * numbers, and descriptors with equal numbers share one entry.
	 */
	private final Map<T, Object> fields = new TreeMap<T, Object>();

	private FieldSet() {
	}

	public static <T extends FieldSet.FieldDescriptorLite<T>> FieldSet<T> newFieldSet() {
		return new FieldSet<T>();
	}

	/** The fields set so far, in field number order. */
	public Map<T, Object> getAllFields() {
		return Collections.unmodifiableMap(fields);
	}

	public void setField(T descriptor, Object value) {
		// A repeated value replaces any earlier one and is copied element by element into a new
		// ArrayList. If any element fails checkType, the exception leaves the old value in place.
		// An Object[] of {1, 2L} becomes the list [1, 2] for an int32 field.
		if (descriptor.isRepeated()) {
			List<?> values;
			if (value instanceof List) {
				values = (List<?>) value;
			} else if (value instanceof Object[]) {
				values = Arrays.asList((Object[]) value);
			} else {
				throw new IllegalArgumentException("repeated field " + descriptor.getNumber() + " needs a List, not " + value);
			}
			List<Object> list = new ArrayList<Object>();
			for (Object element : values) {
				list.add(checkType(descriptor.getLiteType(), element));
			}
			fields.put(descriptor, list);
		} else {
			fields.put(descriptor, checkType(descriptor.getLiteType(), value));
		}
	}

	@SuppressWarnings("unchecked")
	public void addRepeatedField(T descriptor, Object value) {
		if (!descriptor.isRepeated()) {
			throw new IllegalArgumentException("field " + descriptor.getNumber() + " is not repeated");
		}
		// The cast holds because setField and this method only ever store Lists for repeated
		// fields. The list is created on the first addition.
		List<Object> list = (List<Object>) fields.get(descriptor);
		if (list == null) {
			list = new ArrayList<Object>();
			fields.put(descriptor, list);
		}
		list.add(checkType(descriptor.getLiteType(), value));
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		for (Map.Entry<T, Object> entry : fields.entrySet()) {
			T descriptor = entry.getKey();
			// Each repeated element gets its own tag, and an empty list writes nothing for that
			// field.
			if (descriptor.isRepeated()) {
				for (Object element : (List<?>) entry.getValue()) {
					writeElement(output, descriptor.getLiteType(), descriptor.getNumber(), element);
				}
			} else {
				writeElement(output, descriptor.getLiteType(), descriptor.getNumber(), entry.getValue());
			}
		}
	}

	/** Wire type a field of this type arrives with; packed repeated fields come length-delimited. */
	public static int getWireFormatForFieldType(WireFormat.FieldType type, boolean packed) {
		// A packed repeated field arrives as one length-delimited block, so its wire type is 2
		// whatever the element type. Otherwise the type's own wire type is used.
		return packed ? WireFormat.WIRETYPE_LENGTH_DELIMITED : type.getWireType();
	}

	/** Reads one value of a scalar type (not group, message or enum). */
	public static Object readPrimitiveField(CodedInputStream input, WireFormat.FieldType type) throws IOException {
		// Values come back boxed, e.g. an Integer for int32 and a Long for int64. GROUP, MESSAGE
		// and ENUM throw, because reading them needs more than the field type.
		switch (type) {
		case DOUBLE: return input.readDouble();
		case FLOAT: return input.readFloat();
		case INT64: return input.readInt64();
		case UINT64: return input.readUInt64();
		case INT32: return input.readInt32();
		case FIXED64: return input.readFixed64();
		case FIXED32: return input.readFixed32();
		case BOOL: return input.readBool();
		case STRING: return input.readString();
		case BYTES: return input.readBytes();
		case UINT32: return input.readUInt32();
		case SFIXED32: return input.readSFixed32();
		case SFIXED64: return input.readSFixed64();
		case SINT32: return input.readSInt32();
		case SINT64: return input.readSInt64();
		default:
			throw new IllegalArgumentException("readPrimitiveField() cannot handle " + type);
		}
	}

	private static void writeElement(CodedOutputStream output, WireFormat.FieldType type, int number, Object value)
			throws IOException {
		// A group has no length prefix. It is framed by a start tag and an end tag with the same
		// field number.
		if (type == WireFormat.FieldType.GROUP) {
			output.writeTag(number, WireFormat.WIRETYPE_START_GROUP);
			output.writeGroupNoTag((MessageLite) value);
			output.writeTag(number, WireFormat.WIRETYPE_END_GROUP);
			return;
		}
		output.writeTag(number, type.getWireType());
		// The casts match the classes checkType produces. For example, UINT32 and SFIXED32 expect
		// an Integer because their Java type is INT.
		switch (type) {
		case DOUBLE: output.writeDoubleNoTag((Double) value); break;
		case FLOAT: output.writeFloatNoTag((Float) value); break;
		case INT64: output.writeInt64NoTag((Long) value); break;
		case UINT64: output.writeUInt64NoTag((Long) value); break;
		case INT32: output.writeInt32NoTag((Integer) value); break;
		case FIXED64: output.writeFixed64NoTag((Long) value); break;
		case FIXED32: output.writeFixed32NoTag((Integer) value); break;
		case BOOL: output.writeBoolNoTag((Boolean) value); break;
		case STRING: output.writeStringNoTag((String) value); break;
		case MESSAGE: output.writeMessageNoTag((MessageLite) value); break;
		case BYTES: output.writeBytesNoTag((ByteString) value); break;
		case UINT32: output.writeUInt32NoTag((Integer) value); break;
		// An enum value is written as its number.
		case ENUM: output.writeEnumNoTag(((Internal.EnumLite) value).getNumber()); break;
		case SFIXED32: output.writeSFixed32NoTag((Integer) value); break;
		case SFIXED64: output.writeSFixed64NoTag((Long) value); break;
		case SINT32: output.writeSInt32NoTag((Integer) value); break;
		case SINT64: output.writeSInt64NoTag((Long) value); break;
		default: break;
		}
	}

	/**
	 * A value must have the field's Java type; a number of another class is taken when it fits,
	 * since map values come from untyped packet arguments.
	 */
	private static Object checkType(WireFormat.FieldType type, Object value) {
		if (value == null) {
			throw new NullPointerException("null value for a " + type + " field");
		}
		switch (type.getJavaType()) {
		case INT:
			// An int field takes any Number that survives narrowing. A Long 7 becomes Integer 7,
			// but a Long 4294967296 has an intValue of 0, fails the comparison and is rejected.
			if (value instanceof Number && ((Number) value).longValue() == ((Number) value).intValue()) {
				return ((Number) value).intValue();
			}
			break;
		case LONG:
			if (value instanceof Number) return ((Number) value).longValue();
			break;
		case FLOAT:
			if (value instanceof Number) return ((Number) value).floatValue();
			break;
		case DOUBLE:
			if (value instanceof Number) return ((Number) value).doubleValue();
			break;
		case BOOLEAN:
			if (value instanceof Boolean) return value;
			break;
		case STRING:
			if (value instanceof String) return value;
			break;
		case BYTE_STRING:
			if (value instanceof ByteString) return value;
			break;
		case ENUM:
			if (value instanceof Internal.EnumLite) return value;
			break;
		case MESSAGE:
			if (value instanceof MessageLite) return value;
			break;
		}
		// This is reached for any mismatch, such as a String given to a BOOL field.
		throw new IllegalArgumentException("a " + type + " field cannot take " + value.getClass().getName() + " " + value);
	}
}
