/*
 * Defines protobuf-micro messages for a global ranking activity. A container holds a repeated list
 * of prize rows, and each row has an int32 rank and a string name, both of which isInitialized
 * requires. When parsing, the container adds one row for each field-1 record, and it writes rows
 * back in list order. The container passes isInitialized only when every row has both fields set.
 * Both classes keep their serialized size in a cachedSize field that getSerializedSize fills and
 * clear resets to -1.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// 全局排行活动相关protocal buffer数据定义
public final class GlobalActivityInfoBuffer {
    /**
     * The private constructor keeps this holder from being created elsewhere; only its nested
     * message classes are used.
     */
    private GlobalActivityInfoBuffer() {}
	public static final class GlobalActivityInfoProto extends
	    MessageMicro {

		// repeated RankPrizeInfoProto rankPrizeInfos = 1;
		public static final int RANKPRIZEINFOS_FIELD_NUMBER = 1;
	    /**
	     * The shared immutable empty list stays in place until the first addRankPrizeInfos.
	     * getRankPrizeInfosList returns this same list, so adding through it fails while it is
	     * empty.
	     */
	    private List<RankPrizeInfoProto> rankPrizeInfos_ = Collections
	            .emptyList();
	    public List<RankPrizeInfoProto> getRankPrizeInfosList() {
	        return rankPrizeInfos_;
	    }
	    public int getRankPrizeInfosCount() {
	        return rankPrizeInfos_.size();
	    }
	    public RankPrizeInfoProto getRankPrizeInfos(int index) {
	        return rankPrizeInfos_.get(index);
	    }
	    /**
	     * Only replaces an existing row. On an empty container any index throws, and null is
	     * rejected before the list is touched.
	     */
	    public GlobalActivityInfoProto setRankPrizeInfos(
	        int index, RankPrizeInfoProto value) {
	        if (value == null) {
	            throw new NullPointerException();
	        }
	        rankPrizeInfos_.set(index, value);
	        return this;
	    }
	    public GlobalActivityInfoProto addRankPrizeInfos(
	        RankPrizeInfoProto value) {
	        if (value == null) {
	            throw new NullPointerException();
	        }
	        // Switches to a mutable ArrayList on the first add, because the initial empty list
	        // cannot grow.
	        if (rankPrizeInfos_.isEmpty()) {
	            rankPrizeInfos_ = new ArrayList<RankPrizeInfoProto>();
	        }
	        rankPrizeInfos_.add(value);
	        return this;
	    }
	    public GlobalActivityInfoProto clearRankPrizeInfos() {
	        rankPrizeInfos_ = Collections.emptyList();
	        return this;
	    }

	    /**
	     * An empty list passes, but a single row missing its rank or name makes the whole
	     * container fail.
	     */
	    public final boolean isInitialized() {
	        for (RankPrizeInfoProto element : getRankPrizeInfosList()) {
	            if (!element.isInitialized()) {
	                return false;
	            }
	        }
	        return true;
	    }

	    public final GlobalActivityInfoProto clear() {
	        clearRankPrizeInfos();
	        cachedSize = -1;
	        return this;
	    }

	    @Override
	    public GlobalActivityInfoProto mergeFrom(
	        final CodedInputStreamMicro input) throws IOException {

	        while (true) {
	            int tag = input.readTag();
	            switch (tag) {
	                case 0: {
	                    return this;
	                }
	                default: {
	                    // Unknown tags go to the base class; a false result ends parsing with the
	                    // rows read so far.
	                    if (!parseUnknownField(input, tag)) {
	                        return this;
	                    }
	                    break;
	                }
	                // Each tag 10, that is (1 << 3) | 2, becomes a new row added after the
	                // existing ones, so parsing into a container that already has rows extends its
	                // list.
	                case 10: {
	                    RankPrizeInfoProto element = new RankPrizeInfoProto();
	                    input.readMessage(element);
	                    addRankPrizeInfos(element);
	                    break;
	                }
	            }
	        }
	    }

	    @Override
		public void writeTo(final CodedOutputStreamMicro output) throws IOException {
	        for (RankPrizeInfoProto element : getRankPrizeInfosList()) {
	            output.writeMessage(1, element);
	        }
	    }

	    private int cachedSize = -1;
	    @Override
	    public int getCachedSize() {
	        if (cachedSize < 0) {
	            getSerializedSize();
	        }
	        return cachedSize;
	    }

	    @Override
	    public int getSerializedSize() {
	        int size = 0;

	        // repeated RankPrizeInfoProto rankPrizeInfos = 1;
	        for (RankPrizeInfoProto element : getRankPrizeInfosList()) {
	            size += CodedOutputStreamMicro.computeMessageSize(1, element);
	        }

	        cachedSize = size;
	        return size;
	    }

	    public static GlobalActivityInfoProto parseFrom(final byte[] data)
	        throws InvalidProtocolBufferMicroException {
            // The inherited byte-array mergeFrom returns the base type, hence the cast.
            return (GlobalActivityInfoProto) new GlobalActivityInfoProto()
				.mergeFrom(data);
	    }

	    public static GlobalActivityInfoProto parseFrom(
	        final CodedInputStreamMicro input) throws IOException {
	        return new GlobalActivityInfoProto().mergeFrom(input);
	    }

	    /**
	     * One prize row: rank as field 1, a varint with tag 8, and name as field 2, a string with
	     * tag 18.
	     */
	    public static final class RankPrizeInfoProto extends
	        MessageMicro {
	        public static final int RANK_FIELD_NUMBER = 1;
	        private boolean hasRank;
		    private int rank_ = 0;
		    public boolean hasRank() {
		        return hasRank;
		    }
		    public int getRank() {
		        return rank_;
		    }
		    public RankPrizeInfoProto setRank(int value) {
		        hasRank = true;
		        rank_ = value;
		        return this;
		    }
		    public RankPrizeInfoProto clearRank() {
		        hasRank = false;
		        rank_ = 0;
		        return this;
		    }

		    public static final int NAME_FIELD_NUMBER = 2;
		    private boolean hasName;
		    private String name_ = "";
		    public boolean hasName() {
		        return hasName;
		    }
		    public String getName() {
		        return name_;
		    }
		    public RankPrizeInfoProto setName(String value) {
		        hasName = true;
		        name_ = value;
		        return this;
		    }
		    public RankPrizeInfoProto clearName() {
		        hasName = false;
		        name_ = "";
		        return this;
		    }

		    public final boolean isInitialized() {
		        // Both fields must have been set, even to 0 or an empty string; the values
		        // themselves are not checked. A parsed row that lacked tag 18 fails here.
		        if (!hasRank) return false;
		        if (!hasName) return false;
		        return true;
		    }

		    public final RankPrizeInfoProto clear() {
		        clearRank();
		        clearName();
		        cachedSize = -1;
		        return this;
		    }

		    @Override
		    public RankPrizeInfoProto mergeFrom(
		        final CodedInputStreamMicro input) throws IOException {

		        while (true) {
		            int tag = input.readTag();
		            switch (tag) {
		                case 0: {
		                    return this;
		                }
		                default: {
		                    if (!parseUnknownField(input, tag)) {
		                        return this;
		                    }
		                    break;
		                }
		                // A repeated rank overwrites the previous one; the same holds for name
		                // below.
		                case 8: {
		                    setRank(input.readInt32());
		                    break;
		                }
		                case 18: {
		                    setName(input.readString());
		                    break;
		                }
		            }
		        }
		    }

		    /**
		     * Unset fields are skipped, so a row that fails isInitialized still serializes without
		     * error.
		     */
		    public void writeTo(final CodedOutputStreamMicro output) throws IOException {
		        if (hasRank()) {
		            output.writeInt32(1, getRank());
		        }
		        if (hasName()) {
		            output.writeString(2, getName());
		        }
		    }
		    /**
		     * -1 until getSerializedSize runs. The setters do not reset it, so call
		     * getSerializedSize after a change before relying on getCachedSize.
		     */
		    private int cachedSize = -1;
		    @Override
		    public int getCachedSize() {
		        if (cachedSize < 0) {
		            getSerializedSize();
		        }
		        return cachedSize;
		    }

		    @Override
		    public int getSerializedSize() {
		        int size = 0;
		        // For rank 3 and name "ab", the size is (1 tag + 1 varint) + (1 tag + 1 length + 2
		        // bytes) = 6.
		        if (hasRank()) {
		            size += CodedOutputStreamMicro.computeInt32Size(1, getRank());
		        }
		        if (hasName()) {
		            size += CodedOutputStreamMicro.computeStringSize(2, getName());
		        }
		        cachedSize = size;
		        return size;
		    }
		    public static RankPrizeInfoProto parseFrom(
		        final byte[] data) throws InvalidProtocolBufferMicroException {
		        return (RankPrizeInfoProto) new RankPrizeInfoProto().mergeFrom(data);
		    }
		    public static RankPrizeInfoProto parseFrom(
		        final CodedInputStreamMicro input) throws IOException {
		        return new RankPrizeInfoProto().mergeFrom(input);
		    }
		}

	}
}
