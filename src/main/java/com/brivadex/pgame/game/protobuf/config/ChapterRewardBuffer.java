/*
 * Implements ChapterRewardProto as a protobuf-micro message with an optional int32 id and a
 * repeated nested RewardInfoProto, which holds an optional starNum and a repeated dropIds list.
 * The outer message sizes and writes each nested entry as a length-delimited field 2. Its
 * mergeFrom builds a fresh RewardInfoProto for each tag 18, fills it through readMessage and
 * appends it. Both classes cache their serialized size in cachedSize, where -1 means not yet
 * computed.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.List;

public final class ChapterRewardBuffer
{
	private ChapterRewardBuffer()
	{
	}

	public static final class ChapterRewardProto extends MessageMicro
	{
		private boolean hasId;
		private int id_ = 0;

		public boolean hasId()
		{
			return hasId;
		}

		public int getId()
		{
			return id_;
		}

		public ChapterRewardProto setId(int value)
		{
			hasId = true;
			id_ = value;
			return this;
		}

		public ChapterRewardProto clearId()
		{
			hasId = false;
			id_ = 0;
			return this;
		}

		/**
		 * Starts as the immutable empty list; addRewardInfo replaces it with an ArrayList on the
		 * first add, and clearRewardInfo restores it.
		 */
		private List<RewardInfoProto> rewardInfo_ = java.util.Collections.emptyList();

		public ChapterRewardProto addRewardInfo(RewardInfoProto value)
		{
			// Null entries are rejected up front, so every element of the list can be sized and
			// written without a null check.
			if(value == null)
			{
				throw new NullPointerException();
			}
			if (rewardInfo_.isEmpty())
			{
				rewardInfo_ = new java.util.ArrayList<RewardInfoProto>();
			}
			rewardInfo_.add(value);
			return this;
		}

		public List<RewardInfoProto> getRewardInfoList()
		{
			return rewardInfo_;
		}

		public int getRewardInfoCount()
		{
			return rewardInfo_.size();
		}

		public RewardInfoProto getRewardInfo(int index)
		{
			return rewardInfo_.get(index);
		}

		/**
		 * Replaces an existing entry only, so index must be below getRewardInfoCount(); null is
		 * rejected as in addRewardInfo.
		 */
		public ChapterRewardProto setRewardInfo(int index, RewardInfoProto value)
		{
			if(value == null)
			{
				throw new NullPointerException();
			}
			rewardInfo_.set(index, value);
			return this;
		}

		public ChapterRewardProto clearRewardInfo()
		{
			rewardInfo_ = java.util.Collections.emptyList();
			return this;
		}

		public final ChapterRewardProto clear()
		{
			clearId();
			clearRewardInfo();
			cachedSize = -1;
			return this;
		}

		private int cachedSize = -1;

		public static final int ID_FIELD_NUMBER = 1;
		public static final int REWARDINFO_FIELD_NUMBER = 2;

		@Override
		public int getCachedSize()
		{
			if (cachedSize < 0)
			{
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public int getSerializedSize()
		{
			int size = 0;
			if (hasId())
			{
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			for (RewardInfoProto element : getRewardInfoList())
			{
				// computeMessageSize counts the one-byte tag, the varint length prefix and the
				// nested message's own serialized size, which also refreshes that element's
				// cachedSize.
				size += CodedOutputStreamMicro.computeMessageSize(2, element);
			}
			cachedSize = size;
			return size;
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException
		{
			if (hasId())
			{
				output.writeInt32(1, getId());
			}
			for (RewardInfoProto element : getRewardInfoList())
			{
				// writeMessage prefixes each entry with its cached size, so getSerializedSize on
				// this message must run after the last change to any entry for the prefix to match
				// the bytes written.
				output.writeMessage(2, element);
			}
		}

		public static ChapterRewardProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException
		{
			return (ChapterRewardProto) new ChapterRewardProto().mergeFrom(data);
		}

		public static ChapterRewardProto parseFrom(CodedInputStreamMicro input) throws IOException
		{
			return new ChapterRewardProto().mergeFrom(input);
		}

		public ChapterRewardProto mergeFrom(CodedInputStreamMicro input) throws IOException
		{
			for (;;)
			{
				// Tag 8 is field 1 as a varint, and 18 is field 2 with wire type 2, (2 << 3) | 2,
				// a length-delimited nested message; 0 means end of input.
				int tag = input.readTag();
				switch (tag)
				{
					case 0:
						return this;
					default:
						{
							// Unknown fields are skipped; a false result stops parsing and returns
							// what was read so far.
							if (!parseUnknownField(input, tag))
							{
								return this;
							}
							break;
						}
					case 8:
						{
							setId(input.readInt32());
							break;
						}
					case 18:
						{
							// A new instance per entry keeps each parsed element separate;
							// readMessage reads the length prefix and merges only that many bytes
							// into temp.
							RewardInfoProto temp = new RewardInfoProto();
							input.readMessage(temp);
							addRewardInfo(temp);
							break;
						}
				}
			}
		}

		public final boolean isInitialized()
		{
			return true;
		}

		/**
		 * Nested message with an optional starNum (field 1) and repeated dropIds (field 2), both
		 * int32, sized, written and parsed the same way as the outer scalar fields.
		 */
		public static final class RewardInfoProto extends MessageMicro
		{
			private boolean hasStarNum;
			private int starNum_ = 0;

			public boolean hasStarNum()
			{
				return hasStarNum;
			}

			public int getStarNum()
			{
				return starNum_;
			}

			public RewardInfoProto setStarNum(int value)
			{
				hasStarNum = true;
				starNum_ = value;
				return this;
			}

			public RewardInfoProto clearStarNum()
			{
				hasStarNum = false;
				starNum_ = 0;
				return this;
			}

			/**
			 * Shared immutable empty list until addDropIds swaps in an ArrayList; setDropIds needs
			 * an index below getDropIdsCount().
			 */
			private List<java.lang.Integer> dropIds_ = java.util.Collections.emptyList();

			public RewardInfoProto addDropIds(int value)
			{
				if (dropIds_.isEmpty())
				{
					dropIds_ = new java.util.ArrayList<java.lang.Integer>();
				}
				dropIds_.add(value);
				return this;
			}

			public List<java.lang.Integer> getDropIdsList()
			{
				return dropIds_;
			}

			public int getDropIdsCount()
			{
				return dropIds_.size();
			}

			public int getDropIds(int index)
			{
				return dropIds_.get(index);
			}

			public RewardInfoProto setDropIds(int index, int value)
			{
				dropIds_.set(index, value);
				return this;
			}

			public RewardInfoProto clearDropIds()
			{
				dropIds_ = java.util.Collections.emptyList();
				return this;
			}

			public final RewardInfoProto clear()
			{
				clearStarNum();
				clearDropIds();
				cachedSize = -1;
				return this;
			}

			private int cachedSize = -1;

			public static final int STARNUM_FIELD_NUMBER = 1;
			public static final int DROPIDS_FIELD_NUMBER = 2;

			@Override
			public int getCachedSize()
			{
				if (cachedSize < 0)
				{
					getSerializedSize();
				}
				return cachedSize;
			}

			@Override
			public int getSerializedSize()
			{
				int size = 0;
				if (hasStarNum())
				{
					size += CodedOutputStreamMicro.computeInt32Size(1, getStarNum());
				}
				{
					int dataSize = 0;
					for (int element : getDropIdsList())
					{
						dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
					}
					size += dataSize;
					// Each dropIds value is written unpacked with its own one-byte tag, so [7,
					// 128] costs 1 + 2 data bytes plus 2 tag bytes, 5 in all.
					size += 1 * getDropIdsList().size();
				}
				cachedSize = size;
				return size;
			}

			@Override
			public void writeTo(CodedOutputStreamMicro output) throws IOException
			{
				if (hasStarNum())
				{
					output.writeInt32(1, getStarNum());
				}
				for (int element : getDropIdsList())
				{
					output.writeInt32(2, element);
				}
			}

			public static RewardInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException
			{
				return (RewardInfoProto) new RewardInfoProto().mergeFrom(data);
			}

			public static RewardInfoProto parseFrom(CodedInputStreamMicro input) throws IOException
			{
				return new RewardInfoProto().mergeFrom(input);
			}

			public RewardInfoProto mergeFrom(CodedInputStreamMicro input) throws IOException
			{
				for (;;)
				{
					int tag = input.readTag();
					switch (tag)
					{
						case 0:
							return this;
						default:
							{
								if (!parseUnknownField(input, tag))
								{
									return this;
								}
								break;
							}
						case 8:
							{
								setStarNum(input.readInt32());
								break;
							}
						case 16:
							{
								// Repeated tag 16 values append in wire order, so dropIds keeps
								// the order in which it was written.
								addDropIds(input.readInt32());
								break;
							}
					}
				}
			}

			public final boolean isInitialized()
			{
				// No field is required, so any parsed message counts as initialized.
				return true;
			}
		}
	}
}
