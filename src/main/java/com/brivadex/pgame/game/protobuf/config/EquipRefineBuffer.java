/*
 * Holds one equipment-refine config record as a protobuf-micro message: an id, a target equip id,
 * a cash cost and a repeated list of CostMaterial messages. mergeFrom decodes tags into the
 * setters and addCostMaterials. getSerializedSize and writeTo walk the fields in field-number
 * order, and both skip unset scalars. The size from the last getSerializedSize call is kept in
 * cachedSize for getCachedSize to return.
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

public final class EquipRefineBuffer {
    /**
     * The private constructor stops instances, so the class only groups the nested message.
     */
    private EquipRefineBuffer() {
    }

    public static final class EquipRefineProto extends MessageMicro {
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * The field numbers differ from the build message: here the materials list is field 3 and
         * the target equip id is field 2.
         */
        public static final int TOEQUIPID_FIELD_NUMBER = 2;
        public static final int COSTMATERIALS_FIELD_NUMBER = 3;
        public static final int COSTCASH_FIELD_NUMBER = 4;
        public static EquipRefineProto parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new EquipRefineProto().mergeFrom(input);
        }
        public static EquipRefineProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            // The cast narrows the base-class return type of the byte-array mergeFrom.
            return (EquipRefineProto) new EquipRefineProto().mergeFrom(data);
        }
        /**
         * The has-flags let a set value of 0 be told apart from an unset field when encoding.
         */
        private boolean hasId;
        private int id_ = 0;
        private boolean hasToEquipId;
        private int toEquipId_ = 0;
        /**
         * Shared immutable empty list until the first addCostMaterials call swaps in an ArrayList.
         */
        private List<CostMaterialBuffer.CostMaterial> costMaterials_ = Collections
                .emptyList();
        private boolean hasCostCash;
        private int costCash_ = 0;
        /**
         * -1 marks that no size has been computed yet.
         */
        private int cachedSize = -1;
        public EquipRefineProto addCostMaterials(
                CostMaterialBuffer.CostMaterial material) {
            if (material == null)
                throw new NullPointerException();
            // Swapping in a mutable list here avoids adding to the immutable empty instance.
            if (this.costMaterials_.isEmpty())
                this.costMaterials_ = new ArrayList<CostMaterialBuffer.CostMaterial>();
            this.costMaterials_.add(material);
            return this;
        }

        public final EquipRefineProto clear() {
            clearId();
            clearToEquipId();
            clearCostMaterials();
            clearCostCash();
            // Drops the stale size so getCachedSize recomputes it.
            this.cachedSize = -1;
            return this;
        }

        public EquipRefineProto clearCostCash() {
            this.hasCostCash = false;
            this.costCash_ = 0;
            return this;
        }

        public EquipRefineProto clearCostMaterials() {
            this.costMaterials_ = Collections.emptyList();
            return this;
        }

        public EquipRefineProto clearId() {
            this.hasId = false;
            this.id_ = 0;
            return this;
        }

        public EquipRefineProto clearToEquipId() {
            this.hasToEquipId = false;
            this.toEquipId_ = 0;
            return this;
        }

        @Override
        public int getCachedSize() {
            // The size is computed lazily on first request and reused after that.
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

        /**
         * Returns the live internal list, not a copy.
         */
        public List<CostMaterialBuffer.CostMaterial> getCostMaterialsList() {
            return this.costMaterials_;
        }

        public int getId() {
            return this.id_;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;
            if (hasId())
                size = 0 + CodedOutputStreamMicro.computeInt32Size(1, getId());
            if (hasToEquipId())
                size += CodedOutputStreamMicro.computeInt32Size(2, getToEquipId());
            Iterator<CostMaterialBuffer.CostMaterial> iterator = getCostMaterialsList()
                    .iterator();
            while (iterator.hasNext())
                size += CodedOutputStreamMicro.computeMessageSize(3,
                        iterator.next());
            if (hasCostCash())
                size += CodedOutputStreamMicro.computeInt32Size(4, getCostCash());
            // Setters leave this value alone, so it is refreshed only when this method runs again.
            this.cachedSize = size;
            return size;
        }

        public int getToEquipId() {
            return this.toEquipId_;
        }

        public boolean hasCostCash() {
            return this.hasCostCash;
        }

        public boolean hasId() {
            return this.hasId;
        }

        public boolean hasToEquipId() {
            return this.hasToEquipId;
        }

        public final boolean isInitialized() {
            // With no required fields, every state counts as initialized.
            return true;
        }

        @Override
        public EquipRefineProto mergeFrom(
                CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {

                    default:
                        // A tag the base class cannot skip falls through to case 0 and ends
                        // parsing.
                        if (parseUnknownField(input, tag))
                            continue;
                    // Tag 0 marks the end of input.
                    case 0:
                        return this;
                    case 8:
                        setId(input.readInt32());
                        break;

                    // 16 = field 2 << 3 | wire type 0 (varint).
                    case 16:
                        setToEquipId(input.readInt32());
                        break;

                    // 26 = field 3 << 3 | wire type 2 (length-delimited). Repeated occurrences
                    // append to the list.
                    case 26:
                        CostMaterialBuffer.CostMaterial material = new CostMaterialBuffer.CostMaterial();
                        input.readMessage(material);
                        addCostMaterials(material);
                        break;

                    // 32 = field 4 << 3 | wire type 0.
                    case 32:
                        setCostCash(input.readInt32());
                        break;
                }

            }
        }

        public EquipRefineProto setCostCash(int costCash) {
            this.hasCostCash = true;
            this.costCash_ = costCash;
            return this;
        }

        public EquipRefineProto setCostMaterials(int index,
                                                 CostMaterialBuffer.CostMaterial material) {
            if (material == null)
                throw new NullPointerException();
            // Only an index that already exists can be set, so the list must first be filled
            // through addCostMaterials.
            this.costMaterials_.set(index, material);
            return this;
        }

        public EquipRefineProto setId(int id) {
            this.hasId = true;
            this.id_ = id;
            return this;
        }

        public EquipRefineProto setToEquipId(int toEquipId) {
            this.hasToEquipId = true;
            this.toEquipId_ = toEquipId;
            return this;
        }

        @Override
        public void writeTo(
                CodedOutputStreamMicro output) throws IOException {
            // The write order and conditions match getSerializedSize, so the bytes written agree
            // with the computed size.
            if (hasId())
                output.writeInt32(1, getId());
            if (hasToEquipId())
                output.writeInt32(2, getToEquipId());
            Iterator<CostMaterialBuffer.CostMaterial> iterator = getCostMaterialsList()
                    .iterator();
            while (iterator.hasNext())
                output.writeMessage(3,
                        iterator.next());
            if (hasCostCash())
                output.writeInt32(4, getCostCash());
        }
    }
}
