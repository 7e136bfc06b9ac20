/*
 * Encodes and decodes protobuf wire data against an array of Field descriptors, where position i
 * describes field number i+1. readFrom turns a stream into a map from field number to value,
 * collecting repeated fields into lists and decoding nested messages recursively. Both writeTo
 * methods emit fields in ascending number order. One takes a positional argument array and writes
 * scalar values only; the other takes such a map and also writes nested messages.
 */
package com.brivadex.pgame.game.protobuf.utils;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.WireFormat;
import com.google.protobuf.WireFormat.FieldType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonMessage {

	// 字段列表
	protected Field[] fields;
	/**
	 * Valid field numbers run from 1 to this value.
	 */
	protected int fieldsLen;

	public CommonMessage(Field... fields) {
		this.fields = fields;
		fieldsLen = this.fields.length;
		for (int i = 0; i < fieldsLen; i++) {
			// Checked only when assertions are enabled; descriptors must be passed in field-number
			// order with no gaps.
			assert fields[i].index == i + 1;
		}
	}

	/**
	 * 读入数据
	 * 
	 * @param is
	 * @param map
	 * @throws IOException
	 */
	public void readFrom(InputStream is, Map<Integer, Object> map) throws IOException {
		final CodedInputStream ci = CodedInputStream.newInstance(is);
		while (!ci.isAtEnd()) {
			try {
				// readTag returns 0 at end of input, and the field number is the tag shifted right
				// by three: tag 10 is field 1 with wire type 2.
				for (int tag; (tag = ci.readTag()) != 0;) {
					int index = WireFormat.getTagFieldNumber(tag);
					// An unknown field number stops decoding with an Error instead of being
					// skipped.
					if (index > fieldsLen || index <= 0) throw new Error("错误的字段" + index);
					Field field = fields[index - 1];
					Object value = null;
					try {
						if (field.type == FieldType.BOOL) {
							value = Boolean.valueOf(ci.readBool());
						} else if (field.type == FieldType.INT32) {
							value = ci.readInt32();
						} else if (field.type == FieldType.INT64) {
							value = ci.readInt64();
						} else if (field.type == FieldType.DOUBLE) {
							value = ci.readDouble();
						} else if (field.type == FieldType.FLOAT) {
							value = ci.readFloat();
						} else if (field.type == FieldType.STRING) {
							value = ci.readString();
						} else if (field.type == FieldType.BYTES) {
							value = ci.readBytes().toByteArray();
						} else if (field.type == FieldType.MESSAGE) {
							// A nested message is a varint byte length followed by that many
							// bytes, which are then decoded from their own stream.
							byte[] dstBytes = ci.readRawBytes(ci.readRawVarint32());
							// 值只在完整解析后才保留
							if (field.message instanceof AbstractMessage) {
								AbstractMessage aMes = (AbstractMessage) field.message.getClass().newInstance();
								aMes.readFrom(new ByteArrayInputStream(dstBytes));
								value = aMes;
							} else {
								HashMap<Integer, Object> subMap = new HashMap<Integer, Object>();
								field.message.readFrom(new ByteArrayInputStream(dstBytes), subMap);
								value = subMap;
							}
						}
					} catch (Exception e) {
						// A failed read is only printed, and the null value is still stored below.
						e.printStackTrace();
					}
					// Repeated non-BYTES values accumulate in arrival order: field 3 read as 5 and
					// then 7 gives the list [5, 7] under key 3.
					if (field.repeated && field.type != FieldType.BYTES) {
						List<Object> l = (List<Object>) map.get(index);
						if (l == null) {
							l = new ArrayList<Object>();
							map.put(index, l);
						}
						l.add(value);
					} else {
						map.put(index, value);
					}
				}
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Scalar writer for the positional writeTo; a MESSAGE field throws Error, so that path cannot
	 * encode nested messages.
	 */
	private void write(CodedOutputStream os, Field field, Object value) throws IOException {
		final int index = field.index;
		if (field.type == FieldType.BOOL) {
			os.writeBool(index, (Boolean) value);
		} else if (field.type == FieldType.INT32) {
			os.writeInt32(index, (Integer) value);
		} else if (field.type == FieldType.INT64) {
			os.writeInt64(index, ((Number) value).longValue());
		} else if (field.type == FieldType.STRING) {
			os.writeString(index, value.toString());
		} else if (field.type == FieldType.BYTES) {
			os.writeBytes(index, ByteString.copyFrom((byte[]) value));
		} else if (field.type == FieldType.MESSAGE) {
			throw new Error("无法写入");
		}
	}

	private void write(CodedOutputStream os, Field field, Object value, HashMap<Integer, Object> params) throws IOException {
		final int index = field.index;
		if (field.type == FieldType.BOOL) {
			os.writeBool(index, (Boolean) value);
		} else if (field.type == FieldType.INT32) {
			os.writeInt32(index, (Integer) value);
		} else if (field.type == FieldType.INT64) {
			os.writeInt64(index, ((Number) value).longValue());
		} else if (field.type == FieldType.STRING) {
			os.writeString(index, value.toString());
		} else if (field.type == FieldType.BYTES) {
			os.writeBytes(index, ByteString.copyFrom((byte[]) value));
		} else if (field.type == FieldType.MESSAGE) {
			// A nested message is written as its tag, then the byte length as a varint, then the
			// bytes, so its content is encoded into a buffer first to learn that length.
			os.writeTag(index, com.evdarix.wargame.internet.message.WireFormat.WIRETYPE_LENGTH_DELIMITED);
			if (value instanceof AbstractMessage) {
				byte[] buf = ((AbstractMessage) value).toBytes();
				os.writeRawVarint32(buf.length);
				os.writeRawBytes(buf);
			} else if (value instanceof com.google.protobuf.Message) {
				com.google.protobuf.Message msg = (Message) value;
				ByteArrayOutputStream os2 = new ByteArrayOutputStream();
				msg.writeTo(os2);
				os.writeRawVarint32(os2.size());
				os.writeRawBytes(os2.toByteArray());
			} else {
				throw new Error("无法写入");
			}
		} else {
			throw new Error("无法写入");
		}
	}

	/**
	 * 写出数据
	 * 
	 * @param os
	 * @param params
	 */
	public void writeTo(OutputStream os, Object... params) {
		try {
			CodedOutputStream cos = CodedOutputStream.newInstance(os);
			for (int i = 1; i <= fieldsLen; i++) {
				Field field = fields[i - 1];
				// params is positional, with params[0] holding field 1, and repeated fields need a
				// List; an array that is too short or a wrong type ends in the catch as an Error.
				Object value = params[i - 1];
				if (field.repeated) {
					for (Object v : (List<Object>) value) {
						write(cos, field, v);
					}
				} else {
					write(cos, field, value);
				}
			}
			// CodedOutputStream buffers internally, so without this flush part of the encoded
			// bytes may never reach os.
			cos.flush();
			os.flush();

		} catch (Exception e) {
			e.printStackTrace();
			throw new Error("无法写入");
		}
	}

	/**
	 * 支持高复杂内容的写出
	 * 
	 * @param os
	 * @param params
	 */
	public void writeTo(OutputStream os, HashMap<Integer, Object> params) {
		try {
			CodedOutputStream cos = CodedOutputStream.newInstance(os);
			for (int i = 1; i <= fieldsLen; i++) {
				Field field = fields[i - 1];
				// A field number with no entry gives null, and a non-repeated field is then skipped.
				Object value = params.get(i);
				// Every repeated non-BYTES field needs a List entry, even an empty one; a missing
				// entry is null, fails the instanceof test and throws Error.
				if (field.repeated && field.type != FieldType.BYTES) {
					if (value instanceof List<?>) {
						List<Object> l = (List<Object>) value;
						for (Object v : l) {
							write(cos, field, v, params);
						}
					} else {
						throw new Error("无法编码" + field.type);
					}
				} else if (value != null) {
					write(cos, field, value, params);
				}
			}
			cos.flush();
			os.flush();

		} catch (Exception e) {
			e.printStackTrace();
			throw new Error("无法写入");
		}
	}

}
