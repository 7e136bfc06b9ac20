/*
 * Holds one equipment-build config record as a protobuf-micro message and converts it to and from
 * the protobuf wire format. It has four optional scalar fields (id, rate, cash cost, equip id) and
 * a repeated list of nested CostMaterial messages. Parsing runs through mergeFrom, which reads
 * tags and calls the setters and addCostMaterials. Encoding is done by getSerializedSize and
 * writeTo, which visit the fields in the same order and emit only what has been set. The last
 * computed byte size is kept in cachedSize, and getCachedSize reads it back.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.brivadex.pgame.game.protobuf.config.helper.CostMaterialBuffer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class EquipBuildBuffer {
    /**
     * Private constructor, so the outer class only serves as a namespace for the nested message
     * type.
     */
    private EquipBuildBuffer() {
    }

    public static final class EquipBuildProto extends MessageMicro {
        /**
         * These are the wire field numbers; each encoded tag is the field number shifted left by
         * three, ORed with the wire type.
         */
        public static final int ID_FIELD_NUMBER = 1;
        public static final int COSTMATERIALS_FIELD_NUMBER = 2;
        public static final int RATE_FIELD_NUMBER = 3;
        public static final int COSTCASH_FIELD_NUMBER = 4;
        public static final int EQUIPID_FIELD_NUMBER = 5;
        public static EquipBuildProto parseFrom(CodedInputStreamMicro input)
                throws IOException {
            // Reads until the stream gives tag 0 or an unknown field that cannot be skipped.
            return new EquipBuildProto().mergeFrom(input);
        }
        public static EquipBuildProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            // The cast is needed because the inherited byte-array mergeFrom is declared to return
            // the MessageMicro base type.
            return (EquipBuildProto) new EquipBuildProto().mergeFrom(data);
        }
        /**
         * Each has-flag records whether its scalar was set, so a field set to 0 is still encoded
         * while a cleared field is left out.
         */
        private boolean hasId;
        private int id_ = 0;
        /**
         * Starts as the shared immutable empty list, and addCostMaterials replaces it with an
         * ArrayList on the first add.
         */
        private List<CostMaterialBuffer.CostMaterial> costMaterials_ = Collections
                .emptyList();
        private boolean hasRate;
        private double rate_ = 0.0D;
        private boolean hasCostCash;
        private int costCash_ = 0;
        private boolean hasEquipId;
        private int equipId_ = 0;
        /**
         * -1 means no size has been computed since construction or the last clear.
         */
        private int cachedSize = -1;
        public EquipBuildProto addCostMaterials(
                CostMaterialBuffer.CostMaterial material) {
            if (material == null)
                throw new NullPointerException();
            // An empty list may be the immutable shared instance, so a fresh mutable list is put
            // in its place before adding.
            if (this.costMaterials_.isEmpty())
                this.costMaterials_ = new ArrayList<CostMaterialBuffer.CostMaterial>();
            this.costMaterials_.add(material);
            return this;
        }

        public final EquipBuildProto clear() {
            clearId();
            clearCostMaterials();
            clearRate();
            clearCostCash();
            clearEquipId();
            // The old size no longer applies once every field is cleared.
            this.cachedSize = -1;
            return this;
        }

        public EquipBuildProto clearCostCash() {
            this.hasCostCash = false;
            this.costCash_ = 0;
            return this;
        }

        public EquipBuildProto clearCostMaterials() {
            this.costMaterials_ = Collections.emptyList();
            return this;
        }

        public EquipBuildProto clearEquipId() {
            this.hasEquipId = false;
            this.equipId_ = 0;
            return this;
        }

        public EquipBuildProto clearId() {
            this.hasId = false;
            this.id_ = 0;
            return this;
        }

        public EquipBuildProto clearRate() {
            this.hasRate = false;
            this.rate_ = 0.0D;
            return this;
        }

        @Override
        public int getCachedSize() {
            if (this.cachedSize < 0)
                getSerializedSize();
            return this.cachedSize;
        }

        public int getCostCash() {
            return this.costCash_;
        }

        public CostMaterialBuffer.CostMaterial getCostMaterials(
                int index) {
            return this.costMaterials_
                    .get(index);
        }

        public int getCostMaterialsCount() {
            return this.costMaterials_.size();
        }

        public List<CostMaterialBuffer.CostMaterial> getCostMaterialsList() {
            // Returns the internal list itself rather than a copy, so changes a caller makes show
            // up in this message.
            return this.costMaterials_;
        }

        public int getEquipId() {
            return this.equipId_;
        }

        public int getId() {
            return this.id_;
        }

        public double getRate() {
            return this.rate_;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            if (hasId())
                size = 0 + CodedOutputStreamMicro.computeInt32Size(1, getId());
            Iterator<CostMaterialBuffer.CostMaterial> iterator = getCostMaterialsList()
                    .iterator();
            while (iterator.hasNext())
                size += CodedOutputStreamMicro.computeMessageSize(2,
                        iterator.next());
            if (hasRate())
                size += CodedOutputStreamMicro.computeDoubleSize(3, getRate());
            if (hasCostCash())
                size += CodedOutputStreamMicro.computeInt32Size(4, getCostCash());
            if (hasEquipId())
                size += CodedOutputStreamMicro.computeInt32Size(5, getEquipId());
            // The setters do not touch this cache, so call this method again after any change
            // before relying on getCachedSize.
            this.cachedSize = size;
            return size;
        }

        public boolean hasCostCash() {
            return this.hasCostCash;
        }

        public boolean hasEquipId() {
            return this.hasEquipId;
        }

        public boolean hasId() {
            return this.hasId;
        }

        public boolean hasRate() {
            return this.hasRate;
        }

        public final boolean isInitialized() {
            // The message has no required fields, so it is valid in every state.
            return true;
        }

        @Override
        public EquipBuildProto mergeFrom(
                CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {

                    // Unknown tags are skipped by the base class. If parseUnknownField returns
                    // false, control falls through to case 0 and parsing stops.
                    default:
                        if (parseUnknownField(input, tag))
                            continue;

                    // Tag 0 means the input, or the current length-limited message, has ended.
                    case 0:
                        return this;

                    // 8 = field 1 << 3 | wire type 0 (varint).
                    case 8:
                        setId(input.readInt32());
                        break;

                    // 18 = field 2 << 3 | wire type 2 (length-delimited). Each occurrence is
                    // appended, so merging into a filled message extends the list.
                    case 18:
                        CostMaterialBuffer.CostMaterial material = new CostMaterialBuffer.CostMaterial();
                        input.readMessage(material);
                        addCostMaterials(material);
                        break;

                    // 25 = field 3 << 3 | wire type 1 (64-bit fixed).
                    case 25:
                        setRate(input.readDouble());
                        break;

                    // 32 = field 4 << 3 | wire type 0.
                    case 32:
                        setCostCash(input.readInt32());
                        break;

                    // 40 = field 5 << 3 | wire type 0.
                    case 40:
                        setEquipId(input.readInt32());
                        break;
                }

            }
        }

        public EquipBuildProto setCostCash(int costCash) {
            this.hasCostCash = true;
            this.costCash_ = costCash;
            return this;
        }

        public EquipBuildProto setCostMaterials(int index,
                                                CostMaterialBuffer.CostMaterial material) {
            if (material == null)
                throw new NullPointerException();
            // Replaces an existing element, so index must be below getCostMaterialsCount.
            this.costMaterials_.set(index, material);
            return this;
        }

        public EquipBuildProto setEquipId(int equipId) {
            this.hasEquipId = true;
            this.equipId_ = equipId;
            return this;
        }

        public EquipBuildProto setId(int id) {
            this.hasId = true;
            this.id_ = id;
            return this;
        }

        public EquipBuildProto setRate(double rate) {
            this.hasRate = true;
            this.rate_ = rate;
            return this;
        }

        @Override
        public void writeTo(
                CodedOutputStreamMicro output) throws IOException {
            // Fields are written in the same order, and under the same conditions, as
            // getSerializedSize counts them.
            if (hasId())
                output.writeInt32(1, getId());
            Iterator<CostMaterialBuffer.CostMaterial> iterator = getCostMaterialsList()
                    .iterator();
            while (iterator.hasNext())
                output.writeMessage(2,
                        iterator.next());
            if (hasRate())
                output.writeDouble(3, getRate());
            if (hasCostCash())
                output.writeInt32(4, getCostCash());
            if (hasEquipId())
                output.writeInt32(5, getEquipId());
        }
    }
}
