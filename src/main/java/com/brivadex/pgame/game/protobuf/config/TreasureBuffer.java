/*
 * Defines the treasure config messages for the protobuf micro runtime. TreasureProto has scalar
 * fields for id, name, quality, tip, asset and hole count. It also has four repeated lists of
 * nested messages: BaseAttr, MaterialInfo (used twice, for split output and up-star cost) and
 * StarInfo, which itself holds StarAttr entries. Every message follows the same cycle: mergeFrom
 * reads tags until the input ends and routes each one to a setter or add method, getSerializedSize
 * totals the set fields into cachedSize, and writeTo emits the same fields in the same order.
 * Scalars pair a value with a has flag, and repeated fields start as a shared empty list that
 * becomes an ArrayList on the first add.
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
 * Only a namespace for the nested message classes; the private constructor below means it is never
 * instantiated.
 */
public final class TreasureBuffer {

    private TreasureBuffer() {
    }

    /**
     * Top-level treasure message; an instance is mutable and reusable, since clear returns it to
     * the state of a freshly constructed one.
     */
    public static final class TreasureProto extends MessageMicro {


        /**
         * Leaves every field at its default with no has flag set; parseFrom and the nested-message
         * cases in mergeFrom depend on this no-argument constructor.
         */
        public TreasureProto() {

        }

        /**
         * These field numbers are the keys on the wire. Each tag read in mergeFrom is the field
         * number shifted left three bits, ORed with the wire type. For example, NAME 2 with
         * length-delimited type 2 gives (2 << 3) | 2 = 18, and ID 1 with varint type 0 gives 8.
         */
        public static final int ID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int QUALITY_FIELD_NUMBER = 3;
        public static final int TIP_FIELD_NUMBER = 4;
        public static final int ASSET_FIELD_NUMBER = 5;
        public static final int ATTRS_FIELD_NUMBER = 6;
        public static final int HOLECOUNT_FIELD_NUMBER = 7;
        public static final int SPLITINFO_FIELD_NUMBER = 8;
        public static final int UPSTARNEED_FIELD_NUMBER = 9;
        public static final int STARINFO_FIELD_NUMBER = 10;
        /**
         * The has flags are kept apart from the values, so a field explicitly set to 0 or "" is
         * still written, while a field never set or parsed is skipped by getSerializedSize and
         * writeTo.
         */
        private boolean hasId;
        private boolean hasName;
        private boolean hasQuality;
        private boolean hasTip;
        private boolean hasAsset;
        private boolean hasHoleCount;
        private int id_ = 0;
        private String name_ = "";
        private String quality_ = "";
        private String tip_ = "";
        private String asset_ = "";
        /**
         * Repeated fields begin as the immutable shared empty list, so an unused list costs no
         * allocation; add methods swap in an ArrayList on first use and clear methods put the
         * empty list back.
         */
        private List<BaseAttr> attrs_ = Collections.<BaseAttr>emptyList();
        private int holeCount_ = 0;
        private List<MaterialInfo> splitInfo_ = Collections.<MaterialInfo>emptyList();
        private List<MaterialInfo> upStarNeed_ = Collections.<MaterialInfo>emptyList();
        private List<StarInfo> starInfo_ = Collections.<StarInfo>emptyList();
        /**
         * -1 marks the size as not yet computed. Setters and add methods leave it unchanged, so
         * getCachedSize returns whatever the last getSerializedSize call stored until clear resets
         * it.
         */
        private int cachedSize = -1;

        /**
         * Builds a fresh message and merges the whole stream into it, returning once mergeFrom
         * sees the end-of-input tag or a tag that parseUnknownField declines.
         */
        public static TreasureProto parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new TreasureProto().mergeFrom(input);
        }

        /**
         * Goes through the inherited mergeFrom(byte[]), which is typed to return MessageMicro,
         * hence the cast; malformed bytes surface as InvalidProtocolBufferMicroException rather
         * than a plain IOException.
         */
        public static TreasureProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (TreasureProto) new TreasureProto().mergeFrom(data);
        }

        /**
         * Rejects null before touching the list, so a failed call leaves the list unchanged.
         * Entries keep insertion order, which is the order writeTo emits them, and the method
         * returns this so calls can be chained.
         */
        public TreasureProto addAttrs(BaseAttr value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                // The shared empty list cannot be added to, so the first add replaces it with a
                // private ArrayList; later adds find a non-empty list and append to it directly.
                if (attrs_.isEmpty()) {
                    attrs_ = new ArrayList<BaseAttr>();
                }
                attrs_.add(value);
                return this;
            }
        }

        /**
         * Same null check and lazy ArrayList swap as addAttrs, for the split-material list written
         * under field 8.
         */
        public TreasureProto addSplitInfo(MaterialInfo value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                if (splitInfo_.isEmpty()) {
                    splitInfo_ = new ArrayList<MaterialInfo>();
                }
                splitInfo_.add(value);
                return this;
            }
        }

        /**
         * Same pattern for star-rank entries under field 10; mergeFrom calls this once per
         * field-10 record in input order.
         */
        public TreasureProto addStarInfo(StarInfo value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                if (starInfo_.isEmpty()) {
                    starInfo_ = new ArrayList<StarInfo>();
                }
                starInfo_.add(value);
                return this;
            }
        }

        /**
         * Same pattern for the up-star material list under field 9; it holds the same MaterialInfo
         * type as splitInfo, and only the field number tells the two lists apart.
         */
        public TreasureProto addUpStarNeed(MaterialInfo value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                if (upStarNeed_.isEmpty()) {
                    upStarNeed_ = new ArrayList<MaterialInfo>();
                }
                upStarNeed_.add(value);
                return this;
            }
        }

        /**
         * Resets each field through its own clear method, then sets cachedSize back to -1 so the
         * next getCachedSize recomputes instead of returning a size for the old contents.
         */
        public final TreasureProto clear() {
            clearId();
            clearName();
            clearQuality();
            clearTip();
            clearAsset();
            clearAttrs();
            clearHoleCount();
            clearSplitInfo();
            clearUpStarNeed();
            clearStarInfo();
            cachedSize = -1;
            return this;
        }

        public TreasureProto clearAsset() {
            hasAsset = false;
            asset_ = "";
            return this;
        }

        /**
         * Replaces the list reference rather than emptying it, so a list obtained earlier from
         * getAttrsList keeps its elements.
         */
        public TreasureProto clearAttrs() {
            attrs_ = Collections.<BaseAttr>emptyList();
            return this;
        }

        public TreasureProto clearHoleCount() {
            hasHoleCount = false;
            holeCount_ = 0;
            return this;
        }

        public TreasureProto clearId() {
            hasId = false;
            id_ = 0;
            return this;
        }

        public TreasureProto clearName() {
            hasName = false;
            name_ = "";
            return this;
        }

        public TreasureProto clearQuality() {
            hasQuality = false;
            quality_ = "";
            return this;
        }

        public TreasureProto clearSplitInfo() {
            splitInfo_ = Collections.<MaterialInfo>emptyList();
            return this;
        }

        public TreasureProto clearStarInfo() {
            starInfo_ = Collections.<StarInfo>emptyList();
            return this;
        }

        public TreasureProto clearTip() {
            hasTip = false;
            tip_ = "";
            return this;
        }

        public TreasureProto clearUpStarNeed() {
            upStarNeed_ = Collections.<MaterialInfo>emptyList();
            return this;
        }

        public String getAsset() {
            return asset_;
        }

        /**
         * Delegates to List.get, so index must be between 0 and getAttrsCount() - 1; on the
         * initial empty list any index throws IndexOutOfBoundsException.
         */
        public BaseAttr getAttrs(int index) {
            return attrs_.get(index);
        }

        public int getAttrsCount() {
            return attrs_.size();
        }

        /**
         * Returns the internal list itself, not a copy. Before the first add it is the immutable
         * empty list, and afterwards changes made through it change what writeTo emits.
         */
        public List<BaseAttr> getAttrsList() {
            return attrs_;
        }

        /**
         * Computes the size lazily: a negative cachedSize triggers a full getSerializedSize pass,
         * which stores the result; otherwise the stored value is returned untouched.
         */
        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        public int getHoleCount() {
            return holeCount_;
        }

        public int getId() {
            return id_;
        }

        public String getName() {
            return name_;
        }

        public String getQuality() {
            return quality_;
        }

        /**
         * Sums, for each present field, its tag bytes plus its payload bytes, and recomputes on
         * every call. For example, with only id 5 and name "ab" set: computeInt32Size(1, 5) is 1
         * tag byte plus 1 varint byte = 2, and computeStringSize(2, "ab") is 1 tag + 1 length + 2
         * chars = 4, for a total of 6.
         */
        @Override
        public int getSerializedSize() {
            int size = 0;
            // The has flags alone decide inclusion, so an unset scalar adds zero bytes even though
            // its getter returns a default value.
            if (hasId()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getId());
            }
            if (hasName()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getName());
            }
            if (hasQuality()) {
                size += CodedOutputStreamMicro.computeStringSize(3, getQuality());
            }
            if (hasTip()) {
                size += CodedOutputStreamMicro.computeStringSize(4, getTip());
            }
            if (hasAsset()) {
                size += CodedOutputStreamMicro
                        .computeStringSize(5, getAsset());
            }
            // Each list element adds its own tag, length prefix and nested message size; an empty
            // list adds nothing.
            for (BaseAttr attr : getAttrsList()) {
                size += CodedOutputStreamMicro
                        .computeMessageSize(6, attr);
            }

            // Hole count (field 7) is counted between the attrs and split lists, the same place
            // writeTo writes it. The total only has to equal the bytes writeTo emits, so both
            // methods must always cover the same fields.
            if (hasHoleCount()) {
                size += CodedOutputStreamMicro.computeInt32Size(7,
                        getHoleCount());
            }

            for (MaterialInfo materialInfo : getSplitInfoList()) {
                size += CodedOutputStreamMicro.computeMessageSize(8, materialInfo);
            }

            for (MaterialInfo upStarNeed : getUpStarNeedList()) {
                size += CodedOutputStreamMicro.computeMessageSize(9, upStarNeed);
            }

            for (StarInfo starInfo : getStarInfoList()) {
                size += CodedOutputStreamMicro.computeMessageSize(10, starInfo);
            }
            // Storing the total here is what makes later getCachedSize calls cheap.
            cachedSize = size;
            return size;
        }

        public MaterialInfo getSplitInfo(int index) {
            return splitInfo_.get(index);
        }

        public int getSplitInfoCount() {
            return splitInfo_.size();
        }

        public List<MaterialInfo> getSplitInfoList() {
            return splitInfo_;
        }

        public StarInfo getStarInfo(int index) {
            return starInfo_.get(index);
        }

        public int getStarInfoCount() {
            return starInfo_.size();
        }

        public List<StarInfo> getStarInfoList() {
            return starInfo_;
        }

        public String getTip() {
            return tip_;
        }

        public MaterialInfo getUpStarNeed(int index) {
            return upStarNeed_.get(index);
        }

        public int getUpStarNeedCount() {
            return upStarNeed_.size();
        }

        public List<MaterialInfo> getUpStarNeedList() {
            return upStarNeed_;
        }

        public boolean hasAsset() {
            return hasAsset;
        }

        public boolean hasHoleCount() {
            return hasHoleCount;
        }

        public boolean hasId() {
            return hasId;
        }

        public boolean hasName() {
            return hasName;
        }

        public boolean hasQuality() {
            return hasQuality;
        }

        public boolean hasTip() {
            return hasTip;
        }

        /**
         * No field is required, so there is nothing to check and a message is always considered
         * complete.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads tag by tag until the input ends. A scalar seen twice keeps the last value, while
         * repeated entries append to whatever the lists already hold. Merging into a non-empty
         * message therefore accumulates list entries instead of replacing them.
         */
        @Override
        public TreasureProto mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 when the input is exhausted, which is the normal way out of
                    // the loop.
                    case 0:
                        return this;
                    // 8 is field 1 as a varint: (1 << 3) | 0.
                    case 8:
                        setId(input.readInt32());
                        break;
                    // 18, 26, 34 and 42 are fields 2 to 5 with the length-delimited wire type,
                    // each read as a string.
                    case 18:
                        setName(input.readString());
                        break;
                    case 26:
                        setQuality(input.readString());
                        break;
                    case 34:
                        setTip(input.readString());
                        break;
                    case 42:
                        setAsset(input.readString());
                        break;
                    // 50 is field 6, length-delimited: a fresh BaseAttr is filled by readMessage
                    // from the length-prefixed bytes, then appended.
                    case 50:
                        BaseAttr attr = new BaseAttr();
                        input.readMessage(attr);
                        this.addAttrs(attr);
                        break;
                    // 56 is field 7 as a varint: (7 << 3) | 0.
                    case 56:
                        setHoleCount(input.readInt32());
                        break;
                    // 66 (field 8) and 74 (field 9) both decode into a MaterialInfo, and only the
                    // tag decides which list receives the entry.
                    case 66:
                        MaterialInfo materialInfo = new MaterialInfo();
                        input.readMessage(materialInfo);
                        this.addSplitInfo(materialInfo);
                        break;
                    case 74:
                        MaterialInfo upStarNeed = new MaterialInfo();
                        input.readMessage(upStarNeed);
                        this.addUpStarNeed(upStarNeed);
                        break;
                    // 82 is field 10, length-delimited: (10 << 3) | 2; each record becomes one
                    // StarInfo appended in input order.
                    case 82:
                        StarInfo starInfo = new StarInfo();
                        input.readMessage(starInfo);
                        this.addStarInfo(starInfo);
                        break;
                    // Any other tag is handed to parseUnknownField. When it returns false, parsing
                    // stops with the fields read so far. Skipped fields are not stored in this
                    // class, so writeTo emits only the known fields.
                    default:
                        if (!parseUnknownField(input, tag))
                            return this;
                        break;
                }
            }
        }

        /**
         * Each scalar setter raises its has flag along with the value, which is what makes
         * getSerializedSize and writeTo include the field.
         */
        public TreasureProto setAsset(String val) {
            hasAsset = true;
            asset_ = val;
            return this;
        }

        /**
         * Replaces an existing element, so index must already exist through earlier add calls. On
         * the initial shared empty list the call throws instead of inserting. Null is rejected
         * first.
         */
        public TreasureProto setAttrs(int index, BaseAttr value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                attrs_.set(index, value);
                return this;
            }
        }

        public TreasureProto setHoleCount(int val) {
            hasHoleCount = true;
            holeCount_ = val;
            return this;
        }

        public TreasureProto setId(int val) {
            hasId = true;
            id_ = val;
            return this;
        }

        public TreasureProto setName(String val) {
            hasName = true;
            name_ = val;
            return this;
        }

        public TreasureProto setQuality(String val) {
            hasQuality = true;
            quality_ = val;
            return this;
        }

        /**
         * Same replace-at-index rule as setAttrs, for the split-material list.
         */
        public TreasureProto setSplitInfo(int index, MaterialInfo material) {
            if (material == null) {
                throw new NullPointerException();
            } else {
                splitInfo_.set(index, material);
                return this;
            }
        }

        /**
         * Same replace-at-index rule, for the star-rank list; the list must already hold an
         * element at index.
         */
        public TreasureProto setStarInfo(int index, StarInfo material) {
            if (material == null) {
                throw new NullPointerException();
            } else {
                starInfo_.set(index, material);
                return this;
            }
        }

        public TreasureProto setTip(String val) {
            hasTip = true;
            tip_ = val;
            return this;
        }

        /**
         * Same null check and replace-at-index rule as the other list setters, written with an
         * early throw instead of an else branch; the behaviour is identical.
         */
        public TreasureProto setUpStarNeed(int index, MaterialInfo material) {
            if (material == null) {
                throw new NullPointerException();
            }
            upStarNeed_.set(index, material);
            return this;
        }

        /**
         * Writes present fields in the same order getSerializedSize counts them. The field numbers
         * here must match the *_FIELD_NUMBER constants and the tags decoded in mergeFrom, or data
         * would not round-trip.
         */
        @Override
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasId()) {
                output.writeInt32(1, getId());
            }
            if (hasName()) {
                output.writeString(2, getName());
            }
            if (hasQuality()) {
                output.writeString(3, getQuality());
            }
            if (hasTip()) {
                output.writeString(4, getTip());
            }
            if (hasAsset()) {
                output.writeString(5, getAsset());
            }

            // Each BaseAttr is written as its own length-delimited record under field 6, so a
            // reader rebuilds the list one entry per record.
            for (BaseAttr attr : getAttrsList()) {
                output.writeMessage(6, attr);
            }

            if (hasHoleCount()) {
                output.writeInt32(7, getHoleCount());
            }

            // Split materials go out under field 8 and up-star materials under field 9; swapping
            // these numbers would swap the lists after a round trip.
            for (MaterialInfo materialInfo : getSplitInfoList()) {
                output.writeMessage(8, materialInfo);
            }

            for (MaterialInfo upStarNeed : getUpStarNeedList()) {
                output.writeMessage(9, upStarNeed);
            }

            for (StarInfo star : getStarInfoList()) {
                output.writeMessage(10, star);
            }
        }

        /**
         * Attribute pair: a string key in field 1 and an int value in field 2, with the same
         * has-flag and cached-size scheme as the outer message.
         */
        public static final class BaseAttr extends MessageMicro {

            public static final int ATTR_FIELD_NUMBER = 1;
            public static final int VAL_FIELD_NUMBER = 2;
            private boolean hasAttr;
            private boolean hasVal;
            private String attr_ = "";
            private int val_ = 0;
            private int cachedSize = -1;

            public static BaseAttr parseFrom(CodedInputStreamMicro input)
                    throws IOException {
                return new BaseAttr().mergeFrom(input);
            }

            public static BaseAttr parseFrom(byte[] data)
                    throws InvalidProtocolBufferMicroException {
                return (BaseAttr) new BaseAttr().mergeFrom(data);
            }

            /**
             * Resets both fields and the cached size, leaving the instance like a new one.
             */
            public final BaseAttr clear() {
                clearAttr();
                clearVal();
                cachedSize = -1;
                return this;
            }

            public BaseAttr clearAttr() {
                hasAttr = false;
                attr_ = "";
                return this;
            }

            public BaseAttr clearVal() {
                hasVal = false;
                val_ = 0;
                return this;
            }

            public String getAttr() {
                return attr_;
            }

            @Override
            public int getCachedSize() {
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            }

            /**
             * For example, attr "hp" with val 100 gives 1 tag + 1 length + 2 chars = 4, plus 1 tag
             * + 1 varint byte for 100 = 2, so 6 in all.
             */
            @Override
            public int getSerializedSize() {
                int size = 0;
                if (hasAttr()) {
                    size += CodedOutputStreamMicro.computeStringSize(1, getAttr());
                }
                if (hasVal()) {
                    size += CodedOutputStreamMicro
                            .computeInt32Size(2, getVal());
                }
                cachedSize = size;
                return size;
            }

            public int getVal() {
                return val_;
            }

            public boolean hasAttr() {
                return hasAttr;
            }

            public boolean hasVal() {
                return hasVal;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same loop as the outer mergeFrom: tag 0 ends the message, and a repeated field keeps
             * its last value.
             */
            @Override
            public BaseAttr mergeFrom(CodedInputStreamMicro input)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // 10 is field 1, length-delimited: (1 << 3) | 2.
                        case 10:
                            this.setAttr(input.readString());
                            break;
                        // 16 is field 2 as a varint: (2 << 3) | 0.
                        case 16:
                            this.setVal(input.readInt32());
                            break;
                        default:
                            if (!parseUnknownField(input, tag))
                                return this;
                            break;
                    }
                }
            }

            public BaseAttr setAttr(String val) {
                hasAttr = true;
                attr_ = val;
                return this;
            }

            public BaseAttr setVal(int val) {
                hasVal = true;
                val_ = val;
                return this;
            }

            @Override
            public void writeTo(CodedOutputStreamMicro output) throws IOException {
                if (hasAttr()) {
                    output.writeString(1, getAttr());
                }
                if (hasVal()) {
                    output.writeInt32(2, getVal());
                }
            }
        }

        /**
         * Star-rank attribute: two int fields, rank in field 1 and value in field 2, both encoded
         * as varints.
         */
        public static final class StarAttr extends MessageMicro {


            public static final int RANK_FIELD_NUMBER = 1; //星阶
            public static final int VAL_FIELD_NUMBER = 2;
            /**
             * Has flags let a rank or value of 0 still be written, once it has been set
             * explicitly.
             */
            private boolean hasRank;
            private boolean hasVal;
            private int rank_ = 0;
            private int val_ = 0;
            private int cachedSize = -1;

            public static StarAttr parseFrom(CodedInputStreamMicro input)
                    throws IOException {
                return new StarAttr().mergeFrom(input);
            }

            public static StarAttr parseFrom(byte[] data)
                    throws InvalidProtocolBufferMicroException {
                return (StarAttr) new StarAttr().mergeFrom(data);
            }

            public final StarAttr clear() {
                clearRank();
                clearVal();
                cachedSize = -1;
                return this;
            }

            public StarAttr clearRank() {
                hasRank = false;
                rank_ = 0;
                return this;
            }

            public StarAttr clearVal() {
                hasVal = false;
                val_ = 0;
                return this;
            }

            @Override
            public int getCachedSize() {
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            }

            public int getRank() {
                return rank_;
            }

            /**
             * Each present int adds one tag byte plus its varint length; for example, rank 3 and
             * val 250 give 1 + 1 + 1 + 2 = 5, since 250 needs two varint bytes.
             */
            @Override
            public int getSerializedSize() {
                int size = 0;
                if (hasRank()) {
                    size += CodedOutputStreamMicro
                            .computeInt32Size(1, getRank());
                }
                if (hasVal()) {
                    size += CodedOutputStreamMicro
                            .computeInt32Size(2, getVal());
                }
                cachedSize = size;
                return size;
            }

            public int getVal() {
                return val_;
            }

            public boolean hasRank() {
                return hasRank;
            }

            public boolean hasVal() {
                return hasVal;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public StarAttr mergeFrom(CodedInputStreamMicro input)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // 8 is rank (field 1, varint), and 16 below is val (field 2, varint).
                        case 8:
                            this.setRank(input.readInt32());
                            break;
                        case 16:
                            this.setVal(input.readInt32());
                            break;
                        default:
                            if (!parseUnknownField(input, tag))
                                return this;
                            break;
                    }
                }
            }

            public StarAttr setRank(int val) {
                hasRank = true;
                rank_ = val;
                return this;
            }

            public StarAttr setVal(int val) {
                hasVal = true;
                val_ = val;
                return this;
            }

            @Override
            public void writeTo(CodedOutputStreamMicro output) throws IOException {
                if (hasRank()) {
                    output.writeInt32(1, getRank());
                }
                if (hasVal()) {
                    output.writeInt32(2, getVal());
                }
            }
        }

        //星阶信息
        public static final class StarInfo extends MessageMicro {

            /**
             * Holds one string attr in field 1 and a list of StarAttr records in field 2, so one
             * attribute can carry a value per star rank.
             */
            public static final int ATTR_FIELD_NUMBER = 1;
            public static final int STARATTR_FIELD_NUMBER = 2;
            private boolean hasAttr;
            private String attr_ = "";
            /**
             * Starts as the shared empty list and becomes an ArrayList on the first addStarAttr,
             * the same scheme as the outer lists.
             */
            private List<StarAttr> starAttr_ = Collections.<StarAttr>emptyList();
            private int cachedSize = -1;

            public static StarInfo parseFrom(CodedInputStreamMicro input)
                    throws IOException {
                return new StarInfo().mergeFrom(input);
            }

            public static StarInfo parseFrom(byte[] data)
                    throws InvalidProtocolBufferMicroException {
                return (StarInfo) new StarInfo().mergeFrom(data);
            }

            /**
             * Null is rejected before the list is touched; entries keep input order, which is the
             * order writeTo emits them.
             */
            public StarInfo addStarAttr(StarAttr value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    if (starAttr_.isEmpty()) {
                        starAttr_ = new ArrayList<StarAttr>();
                    }
                    starAttr_.add(value);
                    return this;
                }
            }

            public final StarInfo clear() {
                clearAttr();
                clearStarAttr();
                cachedSize = -1;
                return this;
            }

            public StarInfo clearAttr() {
                hasAttr = false;
                attr_ = "";
                return this;
            }

            public StarInfo clearStarAttr() {
                starAttr_ = Collections.<StarAttr>emptyList();
                return this;
            }

            public String getAttr() {
                return attr_;
            }

            @Override
            public int getCachedSize() {
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            }

            /**
             * The string attr and every StarAttr are counted. Each StarAttr entry adds its tag
             * byte, its length prefix and its own nested size, so the outer TreasureProto size
             * includes this whole nested total again through computeMessageSize.
             */
            @Override
            public int getSerializedSize() {
                int size = 0;
                if (hasAttr()) {
                    size += CodedOutputStreamMicro.computeStringSize(1, getAttr());
                }
                for (StarAttr starAttr : getStarAttrList()) {
                    size += CodedOutputStreamMicro.computeMessageSize(2, starAttr);
                }
                cachedSize = size;
                return size;
            }

            public StarAttr getStarAttr(int index) {
                return starAttr_.get(index);
            }

            public int getStarAttrCount() {
                return starAttr_.size();
            }

            public List<StarAttr> getStarAttrList() {
                return starAttr_;
            }

            public boolean hasAttr() {
                return hasAttr;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public StarInfo mergeFrom(CodedInputStreamMicro input)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            this.setAttr(input.readString());
                            break;
                        // 18 is field 2, length-delimited: each record is decoded into a new
                        // StarAttr and appended.
                        case 18:
                            StarAttr starAttr = new StarAttr();
                            input.readMessage(starAttr);
                            this.addStarAttr(starAttr);
                            break;
                        default:
                            if (!parseUnknownField(input, tag))
                                return this;
                            break;
                    }
                }
            }

            public StarInfo setAttr(String val) {
                hasAttr = true;
                attr_ = val;
                return this;
            }

            /**
             * Replaces an existing StarAttr, so index must come from earlier adds; on the initial
             * empty list the call throws.
             */
            public StarInfo setStarAttr(int index, StarAttr val) {
                if (val == null) {
                    throw new NullPointerException();
                } else {
                    starAttr_.set(index, val);
                    return this;
                }
            }

            @Override
            public void writeTo(CodedOutputStreamMicro output) throws IOException {
                if (hasAttr()) {
                    output.writeString(1, getAttr());
                }
                for (StarAttr starAttr : getStarAttrList()) {
                    output.writeMessage(2, starAttr);
                }
            }
        }

        /**
         * Material requirement: an item id in field 1 and a count in field 2, both varints. It is
         * used for both the split and up-star lists of TreasureProto.
         */
        public static final class MaterialInfo extends MessageMicro {

            public static final int ITEMID_FIELD_NUMBER = 1;
            public static final int COUNT_FIELD_NUMBER = 2;
            private boolean hasItemId;
            private boolean hasCount;
            private int itemId_ = 0;
            private int count_ = 0;
            private int cachedSize = -1;

            public static MaterialInfo parseFrom(CodedInputStreamMicro input)
                    throws IOException {
                return new MaterialInfo().mergeFrom(input);
            }

            public static MaterialInfo parseFrom(byte[] data)
                    throws InvalidProtocolBufferMicroException {
                return (MaterialInfo) new MaterialInfo().mergeFrom(data);
            }

            public final MaterialInfo clear() {
                clearItemId();
                clearCount();
                cachedSize = -1;
                return this;
            }

            public MaterialInfo clearCount() {
                hasCount = false;
                count_ = 0;
                return this;
            }

            public MaterialInfo clearItemId() {
                hasItemId = false;
                itemId_ = 0;
                return this;
            }

            @Override
            public int getCachedSize() {
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            }

            public int getCount() {
                return count_;
            }

            public int getItemId() {
                return itemId_;
            }

            /**
             * For example, item id 1001 needs two varint bytes (it exceeds 127), so 1 + 2 = 3;
             * count 3 adds 1 + 1 = 2; total 5. As a split entry in TreasureProto this becomes 5 +
             * 1 length byte + 1 tag byte = 7.
             */
            @Override
            public int getSerializedSize() {
                int size = 0;
                if (hasItemId()) {
                    size += CodedOutputStreamMicro.computeInt32Size(1, getItemId());
                }
                if (hasCount()) {
                    size += CodedOutputStreamMicro.computeInt32Size(2, getCount());
                }
                cachedSize = size;
                return size;
            }

            public boolean hasCount() {
                return hasCount;
            }

            public boolean hasItemId() {
                return hasItemId;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public MaterialInfo mergeFrom(CodedInputStreamMicro input)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // 8 is item id (field 1, varint), and 16 below is count (field 2, varint);
                        // a repeated tag keeps its last value.
                        case 8:
                            setItemId(input.readInt32());
                            break;
                        case 16:
                            setCount(input.readInt32());
                            break;
                        default:
                            if (!parseUnknownField(input, tag))
                                return this;
                            break;
                    }
                }
            }

            public MaterialInfo setCount(int val) {
                hasCount = true;
                count_ = val;
                return this;
            }

            public MaterialInfo setItemId(int val) {
                hasItemId = true;
                itemId_ = val;
                return this;
            }

            /**
             * Writes item id before count, matching the order getSerializedSize counts them in.
             */
            @Override
            public void writeTo(CodedOutputStreamMicro output) throws IOException {
                if (hasItemId()) {
                    output.writeInt32(1, getItemId());
                }
                if (hasCount()) {
                    output.writeInt32(2, getCount());
                }
            }
        }
    }
}
