/*
 * Defines the protobuf-micro message for one decoration config record: an id, several text fields,
 * a repeated list of attribute strings, a repeated list of doubles, and numeric cash, duration,
 * cost, condition, display and level values. Each singular field pairs its value with a has-flag
 * that setters raise and clear methods lower while restoring the default, and only flagged fields
 * are sized or written. mergeFrom reads tags until end of input, sending singular tags to setters
 * and repeated tags to add methods, so repeated values build up while singular ones are
 * overwritten. getSerializedSize and writeTo visit the same fields in field-number order, and
 * getSerializedSize stores its total in cachedSize for getCachedSize. No field is required, so
 * isInitialized always returns true.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class only: the private constructor prevents instances, and the message is a nested type.
 */
public final class DecorationBuffer {
    private DecorationBuffer() {
    }

    /**
     * Field numbers 1 to 15 are also hard-coded as tags in mergeFrom and as numbers in
     * getSerializedSize and writeTo, so changing a constant alone does not change the encoding.
     */
    public static final class DecorationProto extends MessageMicro {

        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int DESC_FIELD_NUMBER = 3;
        public static final int ASSET_FIELD_NUMBER = 4;
        public static final int QUALITY_FIELD_NUMBER = 5;
        public static final int ATTRIBUTE_FIELD_NUMBER = 6;
        public static final int ATTRVALUE_FIELD_NUMBER = 7;
        public static final int SELLCASH_FIELD_NUMBER = 8;
        public static final int DURATION_FIELD_NUMBER = 9;
        public static final int COSTFEATS_FIELD_NUMBER = 10;
        public static final int CONDITION_FIELD_NUMBER = 11;
        public static final int DISPLAY_FIELD_NUMBER = 12;
        public static final int LEVEL_FIELD_NUMBER = 13;
        public static final int ANU_FIELD_NUMBER = 14;
        public static final int TEXTURE_FIELD_NUMBER = 15;

        /**
         * Starts from an empty message and fills it from the stream until end of input, or until
         * parseUnknownField declines a tag.
         */
        public static DecorationProto parseFrom(CodedInputStreamMicro input) throws IOException {
            return new DecorationProto().mergeFrom(input);
        }

        public static DecorationProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            // mergeFrom(byte[]) comes from MessageMicro and returns the base type, hence the cast.
            return (DecorationProto) new DecorationProto().mergeFrom(data);
        }

        /**
         * Raised by setId or by parsing tag 8; 0 with the flag down is omitted on write, while 0
         * with the flag up is written.
         */
        private boolean hasId;
        private int id_ = 0;

        public boolean hasId() {
            return this.hasId;
        }

        public DecorationProto clearId() {
            this.hasId = false;
            this.id_ = 0;
            return this;
        }

        public int getId() {
            return this.id_;
        }

        public DecorationProto setId(int value) {
            this.hasId = true;
            this.id_ = value;
            return this;
        }

        private boolean hasName;
        private String name_ = "";

        public boolean hasName() {
            return this.hasName;
        }

        public DecorationProto clearName() {
            this.hasName = false;
            this.name_ = "";
            return this;
        }

        public String getName() {
            return this.name_;
        }

        public DecorationProto setName(String value) {
            this.hasName = true;
            this.name_ = value;
            return this;
        }

        private boolean hasDesc;
        private String desc_ = "";

        public boolean hasDesc() {
            return this.hasDesc;
        }

        public DecorationProto clearDesc() {
            this.hasDesc = false;
            this.desc_ = "";
            return this;
        }

        public String getDesc() {
            return this.desc_;
        }

        public DecorationProto setDesc(String value) {
            this.hasDesc = true;
            this.desc_ = value;
            return this;
        }

        private boolean hasAsset;
        private String asset_ = "";

        public boolean hasAsset() {
            return this.hasAsset;
        }

        public DecorationProto clearAsset() {
            this.hasAsset = false;
            this.asset_ = "";
            return this;
        }

        public String getAsset() {
            return this.asset_;
        }

        public DecorationProto setAsset(String value) {
            this.hasAsset = true;
            this.asset_ = value;
            return this;
        }

        /**
         * Quality is carried as a string: tag 42, field 5, length-delimited.
         */
        private boolean hasQuality;
        private String quality_ = "";

        public boolean hasQuality() {
            return this.hasQuality;
        }

        public DecorationProto clearQuality() {
            this.hasQuality = false;
            this.quality_ = "";
            return this;
        }

        public String getQuality() {
            return this.quality_;
        }

        public DecorationProto setQuality(String value) {
            this.hasQuality = true;
            this.quality_ = value;
            return this;
        }

        /**
         * Starts as the shared immutable empty list; addAttribute swaps in an ArrayList on the
         * first add, and clearAttribute puts the empty list back.
         */
        private List<String> attribute_ = Collections.emptyList();

        /**
         * Returns the internal list itself, so edits through it change this message; while it is
         * empty it is the immutable list and rejects additions.
         */
        public List<String> getAttributeList() {
            return this.attribute_;
        }

        public int getAttributeCount() {
            return this.attribute_.size();
        }

        public String getAttribute(int index) {
            return this.attribute_.get(index);
        }

        /**
         * Only replaces an element at an existing index and never grows the list; null is rejected
         * before the list is touched.
         */
        public DecorationProto setAttribute(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.attribute_.set(index, value);
            return this;
        }

        public DecorationProto addAttribute(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Any empty list, including the immutable initial one, is replaced so that add never
            // reaches Collections.emptyList.
            if (this.attribute_.isEmpty()) {
                this.attribute_ = new ArrayList<String>();
            }
            this.attribute_.add(value);
            return this;
        }

        public DecorationProto clearAttribute() {
            this.attribute_ = Collections.emptyList();
            return this;
        }

        /**
         * Holds boxed Doubles, using the same empty-list swap as the attribute list.
         */
        private List<Double> attrValue_ = Collections.emptyList();

        public List<Double> getAttrValueList() {
            return this.attrValue_;
        }

        public int getAttrValueCount() {
            return this.attrValue_.size();
        }

        public double getAttrValue(int index) {
            // Unboxes the stored Double to a primitive double.
            return this.attrValue_.get(index);
        }

        public DecorationProto setAttrValue(int index, double value) {
            // Takes a primitive, so no null check is needed; like setAttribute it only replaces an
            // element at an existing index.
            this.attrValue_.set(index, value);
            return this;
        }

        public DecorationProto addAttrValue(double value) {
            if (this.attrValue_.isEmpty()) {
                this.attrValue_ = new ArrayList<Double>();
            }
            this.attrValue_.add(value);
            return this;
        }

        public DecorationProto clearAttrValue() {
            this.attrValue_ = Collections.emptyList();
            return this;
        }

        private boolean hasSellCash;
        private int sellCash_ = 0;

        public boolean hasSellCash() {
            return this.hasSellCash;
        }

        public DecorationProto clearSellCash() {
            this.hasSellCash = false;
            this.sellCash_ = 0;
            return this;
        }

        public int getSellCash() {
            return this.sellCash_;
        }

        public DecorationProto setSellCash(int value) {
            this.hasSellCash = true;
            this.sellCash_ = value;
            return this;
        }

        private boolean hasDuration;
        /**
         * Field 9 is an int64 held in a long and read with readInt64 from tag 72.
         */
        private long duration_ = 0L;

        public boolean hasDuration() {
            return this.hasDuration;
        }

        public DecorationProto clearDuration() {
            this.hasDuration = false;
            this.duration_ = 0L;
            return this;
        }

        public long getDuration() {
            return this.duration_;
        }

        public DecorationProto setDuration(long value) {
            this.hasDuration = true;
            this.duration_ = value;
            return this;
        }

        private boolean hasCostFeats;
        private int costFeats_ = 0;

        public boolean hasCostFeats() {
            return this.hasCostFeats;
        }

        public DecorationProto clearCostFeats() {
            this.hasCostFeats = false;
            this.costFeats_ = 0;
            return this;
        }

        public int getCostFeats() {
            return this.costFeats_;
        }

        public DecorationProto setCostFeats(int value) {
            this.hasCostFeats = true;
            this.costFeats_ = value;
            return this;
        }

        private boolean hasCondition;
        private int condition_ = 0;

        public boolean hasCondition() {
            return this.hasCondition;
        }

        public DecorationProto clearCondition() {
            this.hasCondition = false;
            this.condition_ = 0;
            return this;
        }

        public int getCondition() {
            return this.condition_;
        }

        public DecorationProto setCondition(int value) {
            this.hasCondition = true;
            this.condition_ = value;
            return this;
        }

        private boolean hasDisplay;
        private int display_ = 0;

        public boolean hasDisplay() {
            return this.hasDisplay;
        }

        public DecorationProto clearDisplay() {
            this.hasDisplay = false;
            this.display_ = 0;
            return this;
        }

        public int getDisplay() {
            return this.display_;
        }

        public DecorationProto setDisplay(int value) {
            this.hasDisplay = true;
            this.display_ = value;
            return this;
        }

        private boolean hasLevel;
        private int level_ = 0;

        public boolean hasLevel() {
            return this.hasLevel;
        }

        public DecorationProto clearLevel() {
            this.hasLevel = false;
            this.level_ = 0;
            return this;
        }

        public int getLevel() {
            return this.level_;
        }

        public DecorationProto setLevel(int value) {
            this.hasLevel = true;
            this.level_ = value;
            return this;
        }

        private boolean hasAnu;
        private String anu_ = "";

        public boolean hasAnu() {
            return this.hasAnu;
        }

        public DecorationProto clearAnu() {
            this.hasAnu = false;
            this.anu_ = "";
            return this;
        }

        public String getAnu() {
            return this.anu_;
        }

        public DecorationProto setAnu(String value) {
            this.hasAnu = true;
            this.anu_ = value;
            return this;
        }

        private boolean hasTexture;
        private String texture_ = "";

        public boolean hasTexture() {
            return this.hasTexture;
        }

        public DecorationProto clearTexture() {
            this.hasTexture = false;
            this.texture_ = "";
            return this;
        }

        public String getTexture() {
            return this.texture_;
        }

        public DecorationProto setTexture(String value) {
            this.hasTexture = true;
            this.texture_ = value;
            return this;
        }

        public final DecorationProto clear() {
            clearId();
            clearName();
            clearDesc();
            clearAsset();
            clearQuality();
            clearAttribute();
            clearAttrValue();
            clearSellCash();
            clearDuration();
            clearCostFeats();
            clearCondition();
            clearDisplay();
            clearLevel();
            clearAnu();
            clearTexture();
            // Setting cachedSize to -1 makes the next getCachedSize recompute rather than return
            // the size of the old contents.
            this.cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            // No field is required here, so even a message with nothing set counts as initialized.
            return true;
        }

        @Override
        public DecorationProto mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                // A tag is the field number times 8 plus the wire type: varint fields use 0 (8,
                // 64, 72 and so on), strings use 2 (18, 26 and so on), and 57 is field 7 with wire
                // type 1, a fixed 64-bit double; 0 ends input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are handed to the base class; a false result stops parsing
                        // and keeps what has been read.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // Singular tags overwrite earlier values, so the last occurrence in the
                        // input wins.
                        setId(input.readInt32());
                        break;
                    }
                    case 18: {
                        setName(input.readString());
                        break;
                    }
                    case 26: {
                        setDesc(input.readString());
                        break;
                    }
                    case 34: {
                        setAsset(input.readString());
                        break;
                    }
                    case 42: {
                        setQuality(input.readString());
                        break;
                    }
                    case 50: {
                        // Repeated field: each tag 50 appends one attribute string in wire order,
                        // adding to any the message already holds.
                        addAttribute(input.readString());
                        break;
                    }
                    case 57: {
                        // Each tag 57 appends one double; a packed encoding under tag 58 has no
                        // case here, so it would go to default.
                        addAttrValue(input.readDouble());
                        break;
                    }
                    case 64: {
                        setSellCash(input.readInt32());
                        break;
                    }
                    case 72: {
                        setDuration(input.readInt64());
                        break;
                    }
                    case 80: {
                        setCostFeats(input.readInt32());
                        break;
                    }
                    case 88: {
                        setCondition(input.readInt32());
                        break;
                    }
                    case 96: {
                        setDisplay(input.readInt32());
                        break;
                    }
                    case 104: {
                        setLevel(input.readInt32());
                        break;
                    }
                    case 114: {
                        setAnu(input.readString());
                        break;
                    }
                    case 122: {
                        // As the last case this needs no break: control leaves the switch and the
                        // loop reads the next tag.
                        setTexture(input.readString());
                    }
                }
            }
        }

        /**
         * -1 means not yet computed; each getSerializedSize call stores its fresh total here.
         */
        private int cachedSize = -1;

        public int getCachedSize() {
            // Computes only while the cache is -1; setters do not reset it, so it holds whatever
            // the latest getSerializedSize call or clear left.
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        @Override
        public int getSerializedSize() {
            // Each flagged singular field adds one tag byte plus its encoded value; every tag from
            // 8 to 122 is under 128, so a single byte is enough.
            int size = 0;
            if (hasId()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getId());
            }
            if (hasName()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getName());
            }
            if (hasDesc()) {
                size += CodedOutputStreamMicro.computeStringSize(3, getDesc());
            }
            if (hasAsset()) {
                size += CodedOutputStreamMicro.computeStringSize(4, getAsset());
            }
            if (hasQuality()) {
                size +=
                        CodedOutputStreamMicro.computeStringSize(5, getQuality());
            }
            {
                // Each attribute costs its length prefix and bytes plus one tag byte for tag 50;
                // for example "ab" and "c" give (1+2)+(1+1) = 5 data bytes plus 2 tag bytes, 7 in
                // all.
                int dataSize = 0;
                for (String element : getAttributeList()) {
                    dataSize +=
                            CodedOutputStreamMicro
                                    .computeStringSizeNoTag(element);
                }
                size += dataSize;
                size += 1 * getAttributeList().size();
            }
            // Each double is a fixed 8 bytes plus one tag byte for tag 57, so three values add 27.
            size += 8 * getAttrValueList().size();
            size += 1 * getAttrValueList().size();
            if (hasSellCash()) {
                size +=
                        CodedOutputStreamMicro.computeInt32Size(8, getSellCash());
            }
            if (hasDuration()) {
                // An int64 varint runs up to ten bytes, and a negative duration takes all ten.
                size +=
                        CodedOutputStreamMicro.computeInt64Size(9, getDuration());
            }
            if (hasCostFeats()) {
                size +=
                        CodedOutputStreamMicro
                                .computeInt32Size(10, getCostFeats());
            }
            if (hasCondition()) {
                size +=
                        CodedOutputStreamMicro
                                .computeInt32Size(11, getCondition());
            }
            if (hasDisplay()) {
                size +=
                        CodedOutputStreamMicro.computeInt32Size(12, getDisplay());
            }
            if (hasLevel()) {
                size +=
                        CodedOutputStreamMicro.computeInt32Size(13, getLevel());
            }
            // Tags 114 and 122 for fields 14 and 15 still fit one byte.
            if (hasAnu()) {
                size +=
                        CodedOutputStreamMicro.computeStringSize(14, getAnu());
            }

            if (hasTexture()) {
                size +=
                        CodedOutputStreamMicro.computeStringSize(15, getTexture());
            }
            // Records the total so that getCachedSize can return it without another pass.
            this.cachedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            // Writes the same fields in the same order that getSerializedSize counts; repeated
            // lists write one tag per element, so an empty list writes nothing.
            if (hasId()) {
                output.writeInt32(1, getId());
            }
            if (hasName()) {
                output.writeString(2, getName());
            }
            if (hasDesc()) {
                output.writeString(3, getDesc());
            }
            if (hasAsset()) {
                output.writeString(4, getAsset());
            }
            if (hasQuality()) {
                output.writeString(5, getQuality());
            }
            for (String element : getAttributeList()) {
                output.writeString(6, element);
            }
            // Each element is unboxed into the primitive loop variable and written as tag 57
            // followed by 8 little-endian bytes.
            for (double element : getAttrValueList()) {
                output.writeDouble(7, element);
            }
            if (hasSellCash()) {
                output.writeInt32(8, getSellCash());
            }
            if (hasDuration()) {
                output.writeInt64(9, getDuration());
            }
            if (hasCostFeats()) {
                output.writeInt32(10, getCostFeats());
            }
            if (hasCondition()) {
                output.writeInt32(11, getCondition());
            }
            if (hasDisplay()) {
                output.writeInt32(12, getDisplay());
            }
            if (hasLevel()) {
                output.writeInt32(13, getLevel());
            }
            if (hasAnu()) {
                output.writeString(14, getAnu());
            }
            if (hasTexture()) {
                output.writeString(15, getTexture());
            }
        }
    }

}
