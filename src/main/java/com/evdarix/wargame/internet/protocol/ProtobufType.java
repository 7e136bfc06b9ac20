/*
 * Gives short names to the field types of protobuf's descriptor enum, so code that describes
 * message fields can write ProtobufType.INT32 instead of the full nested Type name. These are the
 * descriptor enum's values, separate from the FieldType enum that the map-style codec uses. The
 * group type has no short name here.
 */
package com.evdarix.wargame.internet.protocol;

import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type;

/**
 * ProtobufMessage 的字段类型
 */
public class ProtobufType {
	public static final Type DOUBLE = Type.TYPE_DOUBLE;
	public static final Type FLOAT = Type.TYPE_FLOAT;
	public static final Type INT64 = Type.TYPE_INT64;
	public static final Type UINT64 = Type.TYPE_UINT64;
	public static final Type INT32 = Type.TYPE_INT32;
	public static final Type FIXED64 = Type.TYPE_FIXED64;
	public static final Type FIXED32 = Type.TYPE_FIXED32;
	public static final Type BOOL = Type.TYPE_BOOL;
	public static final Type STRING = Type.TYPE_STRING;
	public static final Type MESSAGE = Type.TYPE_MESSAGE;
	public static final Type BYTES = Type.TYPE_BYTES;
	public static final Type UINT32 = Type.TYPE_UINT32;
	public static final Type ENUM = Type.TYPE_ENUM;
	public static final Type SFIXED32 = Type.TYPE_SFIXED32;
	public static final Type SFIXED64 = Type.TYPE_SFIXED64;
	public static final Type SINT32 = Type.TYPE_SINT32;
	public static final Type SINT64 = Type.TYPE_SINT64;
}
