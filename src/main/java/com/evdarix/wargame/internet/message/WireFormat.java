/*
 * Holds the constants and helpers for protobuf wire encoding used by the map-style message codec.
 * It defines the six wire types and the packing and splitting of tags. Its field type table ties
 * each protobuf type to the Java class FieldSet stores and to the wire type it writes. Nothing
 * here holds state.
 */
package com.evdarix.wargame.internet.message;

/**
 * Protobuf wire format: wire types, tag layout and the field types of map-style messages.
 * protobuf-java 2.3.0 keeps most of its own WireFormat package-private, so the codec has this one.
 */
public final class WireFormat {
	private WireFormat() {
	}

	public static final int WIRETYPE_VARINT = 0;
	public static final int WIRETYPE_FIXED64 = 1;
	public static final int WIRETYPE_LENGTH_DELIMITED = 2;
	public static final int WIRETYPE_START_GROUP = 3;
	public static final int WIRETYPE_END_GROUP = 4;
	public static final int WIRETYPE_FIXED32 = 5;

	static final int TAG_TYPE_BITS = 3;
	/**
	 * The three low bits of a tag carry the wire type, so the mask is 7.
	 */
	static final int TAG_TYPE_MASK = (1 << TAG_TYPE_BITS) - 1;

	/** Wire type held in the low three bits of a tag. */
	public static int getTagWireType(int tag) {
		return tag & TAG_TYPE_MASK;
	}

	/** Field number held in the rest of a tag. */
	public static int getTagFieldNumber(int tag) {
		// The unsigned shift keeps the field number from going negative. Tag 10 gives field 1, and
		// getTagWireType(10) gives 2.
		return tag >>> TAG_TYPE_BITS;
	}

	public static int makeTag(int fieldNumber, int wireType) {
		// This reverses the two readers: field 1 with wire type 2 gives (1 << 3) | 2 = 10.
		return (fieldNumber << TAG_TYPE_BITS) | wireType;
	}

	/** Java class a field's value has in a decoded map. */
	public enum JavaType {
		INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
	}

	/** Protobuf field types; a param's type attribute in message.xml is one of these, in lower case. */
	public enum FieldType {
		DOUBLE(JavaType.DOUBLE, WIRETYPE_FIXED64),
		FLOAT(JavaType.FLOAT, WIRETYPE_FIXED32),
		INT64(JavaType.LONG, WIRETYPE_VARINT),
		UINT64(JavaType.LONG, WIRETYPE_VARINT),
		INT32(JavaType.INT, WIRETYPE_VARINT),
		FIXED64(JavaType.LONG, WIRETYPE_FIXED64),
		FIXED32(JavaType.INT, WIRETYPE_FIXED32),
		BOOL(JavaType.BOOLEAN, WIRETYPE_VARINT),
		STRING(JavaType.STRING, WIRETYPE_LENGTH_DELIMITED),
		GROUP(JavaType.MESSAGE, WIRETYPE_START_GROUP),
		MESSAGE(JavaType.MESSAGE, WIRETYPE_LENGTH_DELIMITED),
		BYTES(JavaType.BYTE_STRING, WIRETYPE_LENGTH_DELIMITED),
		UINT32(JavaType.INT, WIRETYPE_VARINT),
		ENUM(JavaType.ENUM, WIRETYPE_VARINT),
		SFIXED32(JavaType.INT, WIRETYPE_FIXED32),
		SFIXED64(JavaType.LONG, WIRETYPE_FIXED64),
		SINT32(JavaType.INT, WIRETYPE_VARINT),
		SINT64(JavaType.LONG, WIRETYPE_VARINT);

		/**
		 * getJavaType drives the conversions in checkType, and getWireType gives the tag that
		 * FieldSet writes.
		 */
		private final JavaType javaType;
		private final int wireType;

		FieldType(JavaType javaType, int wireType) {
			this.javaType = javaType;
			this.wireType = wireType;
		}

		public JavaType getJavaType() {
			return javaType;
		}

		public int getWireType() {
			return wireType;
		}

		/** Only numeric, bool and enum fields may be packed. */
		public boolean isPackable() {
			// The length-delimited types STRING, MESSAGE and BYTES are excluded, and so is GROUP.
			return wireType != WIRETYPE_LENGTH_DELIMITED && wireType != WIRETYPE_START_GROUP;
		}
	}
}
