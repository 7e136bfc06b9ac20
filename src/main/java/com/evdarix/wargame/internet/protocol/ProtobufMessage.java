/*
 * Reads and writes protobuf wire data without generated classes. A message is a map from field
 * number to value plus a map from field number to declared type, and the typed constructors number
 * types from 1 in the order given. parse uses the declared type to pick each field's decoder, and
 * toByteArray walks field numbers 1 up to the number of types. A nested message is written from a
 * ProtobufMessage value but comes back from parse as raw bytes, which a second instance must
 * parse.
 */
package com.evdarix.wargame.internet.protocol;

import com.evdarix.wargame.internet.SByteBuffer;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class ProtobufMessage 
{
	/**
	 * The declared type of each field number. parse uses it to pick a decoder; toByteArray uses it
	 * to encode and, through its size, to decide how many field numbers to write.
	 */
	private HashMap<Integer ,Type> typeMap;
	/**
	 * Field number to value; parse and setAttribute fill it, and getAttribute reads it.
	 */
	private HashMap<Integer ,Object> valueMap;
	public ProtobufMessage()
	{
		init();
	}
	/**
	 * Types only: types[0] becomes field 1, types[1] field 2 and so on; values are added later
	 * with setAttribute.
	 */
	public ProtobufMessage(Type ... types)
	{
		init();
		for(int i=0;i<types.length;i++)
		{
			typeMap.put(i+1,types[i]);
		}
	}
	public ProtobufMessage(Type[] types,Object[] vals)
	{
		init();
		// Null arrays, or arrays of different lengths after the printed message, leave both maps
		// empty rather than failing.
		if(types==null||vals==null)return;
		if(types.length!=vals.length)
		{
			System.out.println("ProtobufMessage init error.Length is not equal.");
			return;
		}
		
		for(int i=0;i<types.length;i++)
		{
			typeMap.put(i+1,types[i]);
			valueMap.put(i+1,vals[i]);
		}
	}
	
	/**
	 * Wraps one byte in a one-byte ByteString; copyFrom copies the array.
	 */
	public static ByteString toBuffer(byte b)
	{
		ByteString bs;
		byte[] bytes = new byte[1];
		bytes[0] = b;
		bs = ByteString.copyFrom(bytes);
		return bs;
	}
	
	public static ByteString toBuffer(byte[] bytes)
	{
		return ByteString.copyFrom(bytes);
	}
	
	public Object getAttribute(int key)
	{
		return valueMap.get(key);
	}
	
	/**
	 * Replaces both maps, so calling it on a used instance drops every field and type.
	 */
	public void init()
	{
		valueMap= new HashMap<Integer, Object>();
		typeMap = new HashMap<Integer ,Type>();
	}
	
	public void parse(byte[] input) throws IOException
	{

		CodedInputStream cis = CodedInputStream.newInstance(input);
		Object val = null;
		while (true)
		{
			// readTag returns 0 at the end of input, and its field number 0 ends the loop below.
			int fTag = cis.readTag();
			int fieldNum = WireFormat.getTagFieldNumber(fTag);
			if (fieldNum <= 0)
				break;
			// The low three bits of a tag are the wire type: tag 0x22 is field 4 with wire type 2,
			// length-delimited.
			int type = fTag & 7;
			
			// Null for an undeclared field number, which sends the value to the fallback branch of
			// its wire type.
			Type protoType = typeMap.get(fieldNum);
			
			switch (type)
			{ 
			case com.evdarix.wargame.internet.message.WireFormat.WIRETYPE_VARINT:
				if(protoType==ProtobufType.INT32)
					val = cis.readInt32();
				else if(protoType==ProtobufType.INT64)
					val = cis.readInt64();
				else if(protoType==ProtobufType.UINT32)
					val = cis.readUInt32();
				else if(protoType==ProtobufType.UINT64)
					val = cis.readUInt64();
				else if(protoType==ProtobufType.SINT32)
					val = cis.readSInt32();
				else if(protoType==ProtobufType.SINT64)
					val = cis.readSInt64();
				else if(protoType==ProtobufType.BOOL)
					val = cis.readBool();
				else if(protoType==ProtobufType.ENUM)
					val = cis.readEnum();
				
				else
				{
					// The fallback reads any varint as a Long, so the stored class differs from
					// the Integer an INT32 field gives.
					val = cis.readInt64();
					System.out.println("警告：类型匹配错误\t(type="+type+",protoType="+protoType+
							",fieldNum="+fieldNum+",value="+val+")");
				}
				break;
				
			case com.evdarix.wargame.internet.message.WireFormat.WIRETYPE_FIXED32:
				if(protoType==ProtobufType.FIXED32)
					val = cis.readFixed32();
				else if(protoType==ProtobufType.SFIXED32)
					val = cis.readSFixed32();
				else if(protoType==ProtobufType.FLOAT)
					val = cis.readFloat();
				else
				{
					// A 4-byte field of another declared type is read as a float, and an 8-byte
					// one below as a double.
					val = cis.readFloat();
					System.out.println("警告：类型匹配错误\t(type="+type+",protoType="+protoType+
							",fieldNum="+fieldNum+",value="+val+")");
				}
				break;
				
			case com.evdarix.wargame.internet.message.WireFormat.WIRETYPE_FIXED64:
				if(protoType==ProtobufType.FIXED64)
					val = cis.readFixed64();
				else if(protoType==ProtobufType.SFIXED64)
					val = cis.readSFixed64();
				else if(protoType==ProtobufType.DOUBLE)
					val = cis.readDouble();
				else
				{
					val = cis.readDouble();
					System.out.println("警告：类型匹配错误\t(type="+type+",protoType="+protoType+
							",fieldNum="+fieldNum+",value="+val+")");
				}
				break;
				
			case com.evdarix.wargame.internet.message.WireFormat.WIRETYPE_LENGTH_DELIMITED:
				if(protoType==ProtobufType.STRING)
					val = cis.readString();
				else if(protoType==ProtobufType.BYTES)
					val = cis.readBytes();
				else if(protoType==ProtobufType.MESSAGE)
					val = cis.readBytes();
				else{
					// An unknown length-delimited field is kept as its bytes, as BYTES and MESSAGE are, so
					// a nested message or binary data comes back unchanged (toStringUtf8() gives a string).
					val = cis.readBytes();
					System.out.println("警告：类型匹配错误\t(type="+type+",protoType="+protoType+
							",fieldNum="+fieldNum+",value="+val+")");
				}
				
				break;
				
			// Group wire types end the parse with an exception; val in the message still holds the
			// previous field's value, or null for the first field.
			case com.evdarix.wargame.internet.message.WireFormat.WIRETYPE_END_GROUP:
				throw new RuntimeException("类型匹配错误\t(type="+type+",protoType="+protoType+
						",fieldNum="+fieldNum+",value="+val+")");
				
			case com.evdarix.wargame.internet.message.WireFormat.WIRETYPE_START_GROUP:
				throw new RuntimeException("类型匹配错误\t(type="+type+",protoType="+protoType+
						",fieldNum="+fieldNum+",value="+val+")");
				
			default:
				throw new RuntimeException("错误：类型匹配错误\t(type="+type+",protoType="+protoType+
						",fieldNum="+fieldNum+",value="+val+")");
			}
			// A field number that appears twice keeps only its last value.
			setAttribute(fieldNum, val);
		}
	}
	
	/**
	 * This overload and the one with val and type swapped do the same thing: store both the value
	 * and the type.
	 */
	public void setAttribute(int key,Type type,Object val)
	{
		valueMap.put(key,val);
		typeMap.put(key,type);
	}
	
	/**
	 * Value only: toByteArray writes it only if a type is already declared for this key.
	 */
	public void setAttribute(int key,Object val)
	{
		valueMap.put(key,val);
	}
	public void setAttribute(int key,Object val,Type type)
	{
		valueMap.put(key,val);
		typeMap.put(key,type);
	}
	
	
	public byte[] toByteArray() throws IOException
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		CodedOutputStream cos = CodedOutputStream.newInstance(baos);
		
		// The bound is the number of declared types, so field numbers must run from 1 with no
		// gaps. With types at 1, 2 and 4, the loop visits 1 to 3, finds no type at 3 and never
		// writes 4. Types not tested below, such as SINT32, FLOAT or ENUM, are skipped.
		for(int i=1;i<=typeMap.size();i++)
		{
			Type type = typeMap.get(i);
			Object val = valueMap.get(i);
			
			if(type== ProtobufType.INT32)
			{
				// The cast needs an Integer here, a Long for INT64 and UINT64, and a Double for
				// DOUBLE; a missing value fails on unboxing.
				cos.writeInt32(i,(Integer)val);
			}
			else if(type== ProtobufType.STRING)
			{
				cos.writeString(i,(String)val);
			}
			else if(type== ProtobufType.BYTES)
			{
				cos.writeBytes(i,(ByteString)val);
			}
			else if(type== ProtobufType.MESSAGE)
			{
				ProtobufMessage msg = (ProtobufMessage)val;
				// Wire type 2 tag, then the nested message's own encoding with a varint length
				// prefix; the recursion handles any depth.
				cos.writeTag(i,2);
				cos.writeBytesNoTag(ProtobufMessage.toBuffer(msg.toByteArray()));
			}
			else if(type== ProtobufType.BOOL)
			{
				cos.writeBool(i,(Boolean)val);
			}
			else if(type== ProtobufType.DOUBLE)
			{
				cos.writeDouble(i,(Double)val);
			}
			else if(type== ProtobufType.INT64)
			{
				cos.writeInt64(i,(Long)val);
			}
			else if(type== ProtobufType.UINT32)
			{
				cos.writeUInt32(i,(Integer)val);
			}
			else if(type== ProtobufType.UINT64)
			{
				cos.writeUInt64(i,(Long)val);
			}
		}

		// CodedOutputStream buffers, so without flush the returned array could miss trailing
		// bytes.
		cos.flush();
		return baos.toByteArray();
		
	}

	/**
	 * Lists fields in HashMap iteration order as "key=value", led by a space.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(" ");
		for(int key : valueMap.keySet())
		{
			sb.append(key+"="+valueMap.get(key)+" ");
		}
		return sb.toString();
	}
	
	/**
	 * Round-trip demo: it encodes a message with a nested one at field 4, prints the bytes, then
	 * parses them back.
	 */
	public static void main(String[] args) throws IOException
	{
		ProtobufMessage msg = new ProtobufMessage(
				ProtobufType.STRING,ProtobufType.INT32,ProtobufType.STRING,ProtobufType.MESSAGE);
		msg.setAttribute(1,"nnnnnn");
		msg.setAttribute(2,111111);
		msg.setAttribute(3,"someone@CCCC");
		
		ProtobufMessage msg2 = new ProtobufMessage(ProtobufType.STRING,ProtobufType.STRING);
		msg2.setAttribute(1,"pppppp");
		msg2.setAttribute(2,"tttttt");
		msg.setAttribute(4,msg2);
		
		
		byte[] bb=msg.toByteArray();
		SByteBuffer sbb = new SByteBuffer(bb);
		System.out.println(" Leng = "+sbb.length()+" "+sbb);
		
		ProtobufMessage msg1 = new ProtobufMessage(
				ProtobufType.STRING,ProtobufType.INT32,ProtobufType.STRING,ProtobufType.MESSAGE);
		// msg1 declares field 4 as MESSAGE, so it stores that field as a ByteString.
		msg1.parse(sbb.getBytes());
		
		
		// The nested message comes back as bytes and is turned into a byte array here before it
		// is parsed.
		byte[] fbb = ((ByteString)msg1.getAttribute(4)).toByteArray();
		
		// The nested message is parsed by an instance with its own field types.
		ProtobufMessage msg2_ = new ProtobufMessage(ProtobufType.STRING,ProtobufType.STRING);
		msg2_.parse(fbb);
	}
}
