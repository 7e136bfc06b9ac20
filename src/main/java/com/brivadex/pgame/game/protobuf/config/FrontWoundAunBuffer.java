/*
 * Wraps a protobuf-micro message with an optional int32 at field 1 and optional strings at fields
 * 2 and 3, each tracked by a has-flag. mergeFrom fills the fields from a tagged stream. writeTo
 * emits only the flagged fields in number order, and getSerializedSize sums the same fields and
 * caches the total for getCachedSize. clear unsets all three fields and forces the size to be
 * recomputed.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FrontWoundAunBuffer {
    private FrontWoundAunBuffer() {
    }

    public static final class FrontWoundAunProto extends MessageMicro {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int ANUFILE_FIELD_NUMBER = 2;
        public static final int TEXTUREFILE_FIELD_NUMBER = 3;
        private boolean hasId;
        private int id_ = 0;

        private boolean hasAnuFile;
        private String anuFile_ = "";

        private boolean hasTextureFile;
        private String textureFile_ = "";

        /**
         * -1 marks the size as not computed. Setters leave it as is, so it matches the state at
         * the last getSerializedSize call.
         */
        private int cachedSize = -1;

        public static FrontWoundAunProto parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new FrontWoundAunProto().mergeFrom(input);
        }

        public static FrontWoundAunProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            // The inherited byte-array mergeFrom returns the base MessageMicro type, hence the
            // cast.
            return (FrontWoundAunProto) new FrontWoundAunProto().mergeFrom(data);
        }

        public final FrontWoundAunProto clear() {
            clearId();
            clearAnuFile();
            clearTextureFile();
            cachedSize = -1;
            return this;
        }

        public FrontWoundAunProto clearAnuFile() {
            hasAnuFile = false;
            anuFile_ = "";
            return this;
        }

        public FrontWoundAunProto clearId() {
            hasId = false;
            id_ = 0;
            return this;
        }

        public FrontWoundAunProto clearTextureFile() {
            hasTextureFile = false;
            textureFile_ = "";
            return this;
        }

        public String getAnuFile() {
            return anuFile_;
        }

        @Override
        public int getCachedSize() {
            if (cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        public int getId() {
            return id_;
        }

        @Override
        public int getSerializedSize() {
            // Each string costs a tag byte, a varint length and its UTF-8 bytes. For example, id 1
            // plus an anuFile of 10 ASCII characters gives 2 + (1 + 1 + 10) = 14 bytes. A string
            // longer than 127 bytes needs a two-byte length prefix.
            int size = 0;
            if (hasId())
                size += CodedOutputStreamMicro.computeInt32Size(1, getId());
            if (hasAnuFile())
                size += CodedOutputStreamMicro.computeStringSize(2,
                        getAnuFile());
            if (hasTextureFile())
                size += CodedOutputStreamMicro.computeStringSize(3,
                        getTextureFile());
            cachedSize = size;
            return size;
        }

        public String getTextureFile() {
            return textureFile_;
        }

        public boolean hasAnuFile() {
            return hasAnuFile;
        }

        public boolean hasId() {
            return hasId;
        }

        public boolean hasTextureFile() {
            return hasTextureFile;
        }

        /**
         * No field is required, so any instance counts as initialized.
         */
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public FrontWoundAunProto mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                // 8 is field 1 as a varint, 18 and 26 are fields 2 and 3 as length-delimited
                // strings, and 0 ends the input. A field seen twice keeps its last value.
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        // Unknown tags are skipped. When parseUnknownField returns false, parsing
                        // stops and returns what was read.
                        if (!parseUnknownField(input, tag))
                            return this;
                        break;
                    case 8:
                        setId(input.readInt32());
                        break;
                    case 18:
                        setAnuFile(input.readString());
                        break;
                    case 26:
                        setTextureFile(input.readString());
                        break;
                }
            }
        }

        /**
         * The flag is raised for any value, even the default, so the field is still serialized.
         */
        public FrontWoundAunProto setAnuFile(String value) {
            hasAnuFile = true;
            anuFile_ = value;
            return this;
        }

        public FrontWoundAunProto setId(int value) {
            hasId = true;
            id_ = value;
            return this;
        }

        public FrontWoundAunProto setTextureFile(String value) {
            hasTextureFile = true;
            textureFile_ = value;
            return this;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            // Only flagged fields are written, in ascending number order, matching the sizing in
            // getSerializedSize.
            if (hasId()) {
                output.writeInt32(1, getId());
            }
            if (hasAnuFile()) {
                output.writeString(2, getAnuFile());
            }
            if (hasTextureFile()) {
                output.writeString(3, getTextureFile());
            }
        }
    }
}
