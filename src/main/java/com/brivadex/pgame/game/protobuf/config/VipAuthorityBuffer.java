/*
 * Carries one record with an int id, a name, a kind string, an int value and a description, and
 * converts it to and from protobuf binary through the micro runtime. Setters raise a per-field
 * has-flag and clear methods drop it. Only flagged fields are counted by getSerializedSize and
 * written by writeTo, both in field-number order 1 to 5. parseFrom starts a fresh instance, and
 * mergeFrom fills it by dispatching each tag to its setter.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Holder only; the private constructor blocks instances.
 */
public final class VipAuthorityBuffer {
    private VipAuthorityBuffer() {
    }
    public static final class VipAuthorityProto extends MessageMicro {
    	 private boolean hasDesc;
         private boolean hasId;
         private boolean hasKind;
         private boolean hasName;
         private boolean hasValue;
         /**
          * Field numbers behind the tags in mergeFrom, as (number << 3) | wire type, e.g. kind is
          * (3 << 3) | 2 = 26 and value is (4 << 3) | 0 = 32.
          */
         public static final int DESC_FIELD_NUMBER = 5;
         public static final int ID_FIELD_NUMBER = 1;
         public static final int KIND_FIELD_NUMBER = 3;
         public static final int NAME_FIELD_NUMBER = 2;
         public static final int VALUE_FIELD_NUMBER = 4;
         private int id_;
         private String name_;
         private String kind_;
         private int value_;
         private String desc_;
         /**
          * -1 until getSerializedSize stores a length; clear sets it back.
          */
         private int cachedSize;
         

         /**
          * Has-flags start false, so a new instance encodes to zero bytes.
          */
         public VipAuthorityProto() {
           this.id_ = 0;
           this.name_ = "";
           this.kind_ = "";
           this.value_ = 0;
           this.desc_ = "";
           this.cachedSize = -1;
         }

         public static VipAuthorityProto parseFrom(byte[] data)
           throws InvalidProtocolBufferMicroException
         {
           // The inherited byte-array mergeFrom returns MessageMicro, so the result is cast back
           // to this type.
           return ((VipAuthorityProto)new VipAuthorityProto().mergeFrom(data));
         }

         public static VipAuthorityProto parseFrom(CodedInputStreamMicro input) throws IOException
         {
           return new VipAuthorityProto().mergeFrom(input);
         }

         /**
          * Resets all five fields and the cached size, so the instance can take a fresh mergeFrom.
          */
         public final VipAuthorityProto clear() {
           clearId();
           clearName();
           clearKind();
           clearValue();
           clearDesc();
           this.cachedSize = -1;
           return this;
         }

         public VipAuthorityProto clearDesc() {
           this.hasDesc = false;
           this.desc_ = "";
           return this;
         }

         public VipAuthorityProto clearId() {
           this.hasId = false;
           this.id_ = 0;
           return this;
         }

         public VipAuthorityProto clearKind() {
           this.hasKind = false;
           this.kind_ = "";
           return this;
         }

         public VipAuthorityProto clearName() {
           this.hasName = false;
           this.name_ = "";
           return this;
         }

         public VipAuthorityProto clearValue() {
           this.hasValue = false;
           this.value_ = 0;
           return this;
         }

         /**
          * Computes the size on first use; after that it returns the value stored by the latest
          * getSerializedSize.
          */
         public int getCachedSize() {
           if (this.cachedSize < 0)
           {
             getSerializedSize();
           }
           return this.cachedSize;
         }

         public String getDesc() {
           return this.desc_;
         }

         public int getId() {
           return this.id_;
         }

         public String getKind() {
           return this.kind_;
         }

         public String getName() {
           return this.name_;
         }

         /**
          * Sums tag plus payload for each flagged field. For example, id 7 and name "Gold" give 2
          * bytes (tag, one-byte varint) plus 6 bytes (tag, length byte, four ASCII characters) =
          * 8.
          */
         public int getSerializedSize() {
           int i = 0;
           if (hasId()) {
             i += CodedOutputStreamMicro.computeInt32Size(1, getId());
           }
           if (hasName()) {
             i += CodedOutputStreamMicro.computeStringSize(2, getName());
           }
           if (hasKind())
           {
             i += CodedOutputStreamMicro.computeStringSize(3, getKind());
           }
           if (hasValue())
           {
             i += CodedOutputStreamMicro.computeInt32Size(4, getValue());
           }
           if (hasDesc()) {
             i += CodedOutputStreamMicro.computeStringSize(5, getDesc());
           }
           this.cachedSize = i;
           return i;
         }

         public int getValue() {
           return this.value_;
         }

         public boolean hasDesc() {
           return this.hasDesc;
         }

         public boolean hasId() {
           return this.hasId;
         }

         public boolean hasKind() {
           return this.hasKind;
         }

         public boolean hasName() {
           return this.hasName;
         }

         public boolean hasValue() {
           return this.hasValue;
         }

         public final boolean isInitialized() {
           return true;
         }

         /**
          * Loops until readTag returns 0 at end of input; a repeated tag overwrites the earlier
          * value. Unknown tags go to parseUnknownField, and a false result ends parsing with the
          * fields already set.
          */
         public VipAuthorityProto mergeFrom(CodedInputStreamMicro input) throws IOException
         {
           while (true)
           {
             int tag = input.readTag();
             switch (tag)
             {
             case 0:
               return this;
             case 8:
             
               setId(input.readInt32());
               continue;
             case 18:
             
               setName(input.readString());
               continue;
             case 26:
             
               setKind(input.readString());
               continue;
             case 32:
              
               setValue(input.readInt32());
               continue;
             case 42:
             
               setDesc(input.readString());
             	continue;
             }

             if (!parseUnknownField(input, tag))
               return this;
           }

         }

         public VipAuthorityProto setDesc(String value) {
           this.hasDesc = true;
           this.desc_ = value;
           return this;
         }

         public VipAuthorityProto setId(int value) {
           this.hasId = true;
           this.id_ = value;
           return this;
         }

         public VipAuthorityProto setKind(String value) {
           this.hasKind = true;
           this.kind_ = value;
           return this;
         }

         public VipAuthorityProto setName(String value) {
           this.hasName = true;
           this.name_ = value;
           return this;
         }

         /**
          * Setters raise the has-flag, so even 0 or an empty string is counted and written.
          */
         public VipAuthorityProto setValue(int value) {
           this.hasValue = true;
           this.value_ = value;
           return this;
         }

         /**
          * Writes flagged fields in the same order and set that getSerializedSize sums.
          */
         public void writeTo(CodedOutputStreamMicro output)
           throws IOException
         {
           if (hasId()) {
             output.writeInt32(1, getId());
           }
           if (hasName()) {
             output.writeString(2, getName());
           }
           if (hasKind())
           {
             output.writeString(3, getKind());
           }
           if (hasValue())
           {
             output.writeInt32(4, getValue());
           }
           if (hasDesc())
             output.writeString(5, getDesc());
         }
    }
}
