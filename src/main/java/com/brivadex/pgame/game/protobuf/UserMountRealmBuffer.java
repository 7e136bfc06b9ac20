/*
 * Represents a mount's realm record as a protobuf micro message with six optional int32 stats
 * under field numbers 1 to 6 and a repeated nested fruit message under field 7, where each fruit
 * carries an item id and a count. Callers fill it through the setters and addFruits, or through
 * parseFrom/mergeFrom, which read wire tags until the input ends. writeTo emits the set fields in
 * field-number order. getSerializedSize walks the same has-flags, and stores its total in
 * cachedSize for getCachedSize to reuse.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 领域
 */
public final class UserMountRealmBuffer {

    /**
     * The outer class only groups the message types, and the private constructor keeps callers
     * from instantiating it.
     */
    private UserMountRealmBuffer() {
    }

    /**
     * Each scalar pairs its value with a has-flag, so a value explicitly set to 0 is still
     * serialized. An unset field is left out of writeTo and the size total, and its getter returns
     * 0.
     */
    public static final class UserMountRealmProto extends MessageMicro {
        public static final int ATTACK_FIELD_NUMBER = 3;
        public static final int DEFENSE_FIELD_NUMBER = 4;
        public static final int FRUITS_FIELD_NUMBER = 7;
        public static final int HP_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int MAGIC_ATTACK_FIELD_NUMBER = 5;
        public static final int MAGIC_DEFENSE_FIELD_NUMBER = 6;
        private boolean hasAttack;
        private boolean hasDefense;
        private boolean hasHp;
        private boolean hasId;
        private boolean hasMagicAttack;
        private boolean hasMagicDefense;
        private int id_ = 0;
        private int hp_ = 0;
        private int attack_ = 0;
        private int defense_ = 0;
        private int magicAttack_ = 0;
        private int magicDefense_ = 0;
        /**
         * Starts as the shared immutable empty list. addFruits swaps in an ArrayList on the first
         * add, and clearFruits swaps the empty list back, so this field may hold either kind.
         */
        private List<FruitProto> fruits_ = Collections.emptyList();
        /**
         * -1 means the size has not been computed. A non-negative value is the total from the last
         * getSerializedSize call. Setters leave it untouched, and only clear resets it.
         */
        private int cachedSize = -1;

        public UserMountRealmProto() {
        }

        /**
         * Builds a fresh message and reads fields until the end of input. The byte[] overload does
         * the same through the inherited mergeFrom(byte[]), which reports malformed data as
         * InvalidProtocolBufferMicroException.
         */
        public static UserMountRealmProto parseFrom(CodedInputStreamMicro input) throws IOException {
            return new UserMountRealmProto().mergeFrom(input);
        }

        public static UserMountRealmProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (UserMountRealmProto)(new UserMountRealmProto()).mergeFrom(data);
        }

        /**
         * Null is rejected before anything changes. The isEmpty check swaps the immutable empty
         * list for an ArrayList before the first add, and later adds go straight into that list.
         */
        public UserMountRealmProto addFruits(FruitProto value) {
            if(value == null) {
                throw new NullPointerException();
            } else {
                if(this.fruits_.isEmpty()) {
                    this.fruits_ = new ArrayList();
                }

                this.fruits_.add(value);
                return this;
            }
        }

        /**
         * Resets every scalar with its has-flag, drops all fruits and invalidates the cached size,
         * which leaves the message equal to a freshly constructed one.
         */
        public final UserMountRealmProto clear() {
            this.clearId();
            this.clearHp();
            this.clearAttack();
            this.clearDefense();
            this.clearMagicAttack();
            this.clearMagicDefense();
            this.clearFruits();
            this.cachedSize = -1;
            return this;
        }

        public UserMountRealmProto clearAttack() {
            this.hasAttack = false;
            this.attack_ = 0;
            return this;
        }

        public UserMountRealmProto clearDefense() {
            this.hasDefense = false;
            this.defense_ = 0;
            return this;
        }

        public UserMountRealmProto clearFruits() {
            this.fruits_ = Collections.emptyList();
            return this;
        }

        public UserMountRealmProto clearHp() {
            this.hasHp = false;
            this.hp_ = 0;
            return this;
        }

        public UserMountRealmProto clearId() {
            this.hasId = false;
            this.id_ = 0;
            return this;
        }

        public UserMountRealmProto clearMagicAttack() {
            this.hasMagicAttack = false;
            this.magicAttack_ = 0;
            return this;
        }

        public UserMountRealmProto clearMagicDefense() {
            this.hasMagicDefense = false;
            this.magicDefense_ = 0;
            return this;
        }

        public int getAttack() {
            return this.attack_;
        }

        /**
         * Computes the size only when none is stored yet. Because setters don't reset the cache,
         * the value can describe the message as it was at the last getSerializedSize call.
         */
        public int getCachedSize() {
            if(this.cachedSize < 0) {
                this.getSerializedSize();
            }

            return this.cachedSize;
        }

        public int getDefense() {
            return this.defense_;
        }

        /**
         * An index outside 0 to getFruitsCount() minus 1 throws IndexOutOfBoundsException from the
         * backing list.
         */
        public FruitProto getFruits(int index) {
            return this.fruits_.get(index);
        }

        public int getFruitsCount() {
            return this.fruits_.size();
        }

        /**
         * Returns the backing list itself rather than a copy, so changes made through it alter
         * this message. Before any fruit is added it is the immutable empty list, which rejects
         * changes.
         */
        public List<FruitProto> getFruitsList() {
            return this.fruits_;
        }

        public int getHp() {
            return this.hp_;
        }

        public int getId() {
            return this.id_;
        }

        public int getMagicAttack() {
            return this.magicAttack_;
        }

        public int getMagicDefense() {
            return this.magicDefense_;
        }

        /**
         * Adds the encoded length of each set scalar, then each fruit, using the two locals as
         * alternating running totals. computeInt32Size counts the tag byte plus the varint, so id
         * 5 costs 2 bytes. A negative value costs 11 bytes, because negative int32 values are
         * sign-extended to ten varint bytes.
         */
        public int getSerializedSize() {
            int size = 0;
            int size1 = size;
            if(this.hasId()) {
                size1 = size + CodedOutputStreamMicro.computeInt32Size(1, this.getId());
            }

            size = size1;
            if(this.hasHp()) {
                size = size1 + CodedOutputStreamMicro.computeInt32Size(2, this.getHp());
            }

            size1 = size;
            if(this.hasAttack()) {
                size1 = size + CodedOutputStreamMicro.computeInt32Size(3, this.getAttack());
            }

            size = size1;
            if(this.hasDefense()) {
                size = size1 + CodedOutputStreamMicro.computeInt32Size(4, this.getDefense());
            }

            size1 = size;
            if(this.hasMagicAttack()) {
                size1 = size + CodedOutputStreamMicro.computeInt32Size(5, this.getMagicAttack());
            }

            size = size1;
            if(this.hasMagicDefense()) {
                size = size1 + CodedOutputStreamMicro.computeInt32Size(6, this.getMagicDefense());
            }

            // Each fruit costs a tag byte, a length varint and its own size. A fruit with itemId
            // 1001 (3 bytes) and count 3 (2 bytes) is 5 bytes, so 1 + 1 + 5 = 7 is added.
            FruitProto element;
            for(Iterator iterator = this.getFruitsList().iterator(); iterator.hasNext(); size = CodedOutputStreamMicro.computeMessageSize(7, element) + size) {
                element = (FruitProto)iterator.next();
            }

            this.cachedSize = size;
            return size;
        }

        public boolean hasAttack() {
            return this.hasAttack;
        }

        public boolean hasDefense() {
            return this.hasDefense;
        }

        public boolean hasHp() {
            return this.hasHp;
        }

        public boolean hasId() {
            return this.hasId;
        }

        public boolean hasMagicAttack() {
            return this.hasMagicAttack;
        }

        public boolean hasMagicDefense() {
            return this.hasMagicDefense;
        }

        /**
         * Only the fruits are checked, since the scalar fields are all optional. The method
         * returns true for an empty list, and false at the first fruit that lacks its item id or
         * count.
         */
        public final boolean isInitialized() {
            Iterator iterator = this.getFruitsList().iterator();

            FruitProto element;
            do {
                if(!iterator.hasNext()) {
                    return true;
                }

                element = (FruitProto)iterator.next();
            } while(element.isInitialized());

            return false;
        }

        /**
         * Reads into this existing message, so scalars in the input overwrite current values and
         * fruits are appended to those already held. Each case label is the wire tag, which is the
         * field number shifted left three bits plus the wire type: 8 is field 1 as a varint, and
         * 58 is field 7 (56) plus 2 for a length-delimited message. Tag 0 marks the end of input.
         * Other tags are skipped through parseUnknownField, and a false result stops the read.
         */
        public UserMountRealmProto mergeFrom(CodedInputStreamMicro input) throws IOException {
            while(true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    case 8:
                        this.setId(input.readInt32());
                        break;
                    case 16:
                        this.setHp(input.readInt32());
                        break;
                    case 24:
                        this.setAttack(input.readInt32());
                        break;
                    case 32:
                        this.setDefense(input.readInt32());
                        break;
                    case 40:
                        this.setMagicAttack(input.readInt32());
                        break;
                    case 48:
                        this.setMagicDefense(input.readInt32());
                        break;
                    case 58:
                        // A new FruitProto is built for each occurrence, and readMessage merges
                        // only the length-prefixed bytes into it, so repeated field-7 entries
                        // become separate list elements.
                        FruitProto fruit = new FruitProto();
                        input.readMessage(fruit);
                        this.addFruits(fruit);
                        break;
                    default:
                        if(!this.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }

        public UserMountRealmProto setAttack(int value) {
            this.hasAttack = true;
            this.attack_ = value;
            return this;
        }

        public UserMountRealmProto setDefense(int value) {
            this.hasDefense = true;
            this.defense_ = value;
            return this;
        }

        /**
         * Only replaces an existing entry and never grows the list, so it works only after
         * addFruits has filled the list up to that index.
         */
        public UserMountRealmProto setFruits(int index, FruitProto value) {
            if(value == null) {
                throw  new NullPointerException();
            } else {
                this.fruits_.set(index, value);
                return this;
            }
        }

        public UserMountRealmProto setHp(int value) {
            this.hasHp = true;
            this.hp_ = value;
            return this;
        }

        public UserMountRealmProto setId(int value) {
            this.hasId = true;
            this.id_ = value;
            return this;
        }

        public UserMountRealmProto setMagicAttack(int value) {
            this.hasMagicAttack = true;
            this.magicAttack_ = value;
            return this;
        }

        public UserMountRealmProto setMagicDefense(int value) {
            this.hasMagicDefense = true;
            this.magicDefense_ = value;
            return this;
        }

        /**
         * Writes only the fields whose has-flag is set, in ascending field number, matching what
         * getSerializedSize counts. Fruits follow in list order, each as a length-delimited
         * field-7 message.
         */
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if(this.hasId()) {
                output.writeInt32(1, this.getId());
            }

            if(this.hasHp()) {
                output.writeInt32(2, this.getHp());
            }

            if(this.hasAttack()) {
                output.writeInt32(3, this.getAttack());
            }

            if(this.hasDefense()) {
                output.writeInt32(4, this.getDefense());
            }

            if(this.hasMagicAttack()) {
                output.writeInt32(5, this.getMagicAttack());
            }

            if(this.hasMagicDefense()) {
                output.writeInt32(6, this.getMagicDefense());
            }

            Iterator iterator = this.getFruitsList().iterator();

            while(iterator.hasNext()) {
                FruitProto element = (FruitProto)iterator.next();
                output.writeMessage(7, element);
            }

        }

        /**
         * Holds two optional int32 fields, item id (1) and count (2). The outer isInitialized
         * accepts a fruit only when both are set.
         */
        public static final class FruitProto extends MessageMicro {
            public static final int COUNT_FIELD_NUMBER = 2;
            public static final int ITEMID_FIELD_NUMBER = 1;
            private boolean hasCount;
            private boolean hasItemId;
            private int itemId_ = 0;
            private int count_ = 0;
            private int cachedSize = -1;

            public FruitProto() {
            }

            public static FruitProto parseFrom(CodedInputStreamMicro input) throws IOException {
                return (new FruitProto()).mergeFrom(input);
            }

            public static FruitProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
                return (FruitProto)(new FruitProto()).mergeFrom(data);
            }

            public final FruitProto clear() {
                this.clearItemId();
                this.clearCount();
                this.cachedSize = -1;
                return this;
            }

            public FruitProto clearCount() {
                this.hasCount = false;
                this.count_ = 0;
                return this;
            }

            public FruitProto clearItemId() {
                this.hasItemId = false;
                this.itemId_ = 0;
                return this;
            }

            /**
             * Follows the same caching rule as the outer message: it computes the size on first
             * use, and otherwise returns the stored total even if a setter has run since.
             */
            public int getCachedSize() {
                if(this.cachedSize < 0) {
                    this.getSerializedSize();
                }

                return this.cachedSize;
            }

            public int getCount() {
                return this.count_;
            }

            public int getItemId() {
                return this.itemId_;
            }

            /**
             * Sums a tag byte plus the varint for each set field. For example, itemId 1001 and
             * count 3 give 3 + 2 = 5 bytes, which is stored in cachedSize.
             */
            public int getSerializedSize() {
                int size = 0;
                int size1 = size;
                if(this.hasItemId()) {
                    size1 = size + CodedOutputStreamMicro.computeInt32Size(1, this.getItemId());
                }

                size = size1;
                if(this.hasCount()) {
                    size = size1 + CodedOutputStreamMicro.computeInt32Size(2, this.getCount());
                }

                this.cachedSize = size;
                return size;
            }

            public boolean hasCount() {
                return this.hasCount;
            }

            public boolean hasItemId() {
                return this.hasItemId;
            }

            /**
             * Checks the raw flags, so a fruit with both fields explicitly set to 0 still counts
             * as initialized.
             */
            public final boolean isInitialized() {
                return this.hasItemId && this.hasCount;
            }

            /**
             * Tag 8 is field 1 and tag 16 is field 2, both varints. Tag 0 ends the read. Any other
             * tag is skipped through parseUnknownField and not kept.
             */
            public FruitProto mergeFrom(CodedInputStreamMicro input) throws IOException {
                while(true) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            return this;
                        case 8:
                            this.setItemId(input.readInt32());
                            break;
                        case 16:
                            this.setCount(input.readInt32());
                            break;
                        default:
                            if(!this.parseUnknownField(input, tag)) {
                                return this;
                            }
                    }
                }
            }

            public FruitProto setCount(int value) {
                this.hasCount = true;
                this.count_ = value;
                return this;
            }

            public FruitProto setItemId(int value) {
                this.hasItemId = true;
                this.itemId_ = value;
                return this;
            }

            /**
             * An instance with neither flag set writes zero bytes.
             */
            public void writeTo(CodedOutputStreamMicro output) throws IOException {
                if(this.hasItemId()) {
                    output.writeInt32(1, this.getItemId());
                }

                if(this.hasCount()) {
                    output.writeInt32(2, this.getCount());
                }

            }
        }
    }
}
