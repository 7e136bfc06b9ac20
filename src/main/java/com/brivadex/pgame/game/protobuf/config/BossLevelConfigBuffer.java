/*
 * Implements BossLevelConfigProto as a protobuf-micro message with an optional id, a repeated
 * killTime list and an optional levelFactory, all int32. Setters flag presence, and
 * getSerializedSize sums the wire size and caches it. writeTo emits only present fields, and
 * mergeFrom reads tags until end of input, routing each known tag to its setter or adder.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.List;

public final class BossLevelConfigBuffer
{
	private BossLevelConfigBuffer()
	{
	}

	public static final class BossLevelConfigProto extends MessageMicro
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

		public BossLevelConfigProto setId(int value)
		{
			hasId = true;
			id_ = value;
			return this;
		}

		public BossLevelConfigProto clearId()
		{
			hasId = false;
			id_ = 0;
			return this;
		}

		/**
		 * Starts as the shared immutable empty list; addKillTime swaps in an ArrayList on the
		 * first add, and clearKillTime puts the empty list back.
		 */
		private List<java.lang.Integer> killTime_ = java.util.Collections.emptyList();

		public BossLevelConfigProto addKillTime(int value)
		{
			if (killTime_.isEmpty())
			{
				killTime_ = new java.util.ArrayList<java.lang.Integer>();
			}
			killTime_.add(value);
			return this;
		}

		/**
		 * Returns the live backing list, not a copy.
		 */
		public List<java.lang.Integer> getKillTimeList()
		{
			return killTime_;
		}

		public int getKillTimeCount()
		{
			return killTime_.size();
		}

		public int getKillTime(int index)
		{
			return killTime_.get(index);
		}

		/**
		 * Only valid for an index below getKillTimeCount().
		 */
		public BossLevelConfigProto setKillTime(int index, int value)
		{
			killTime_.set(index, value);
			return this;
		}

		public BossLevelConfigProto clearKillTime()
		{
			killTime_ = java.util.Collections.emptyList();
			return this;
		}

		private boolean hasLevelFactory;
		private int levelFactory_ = 0;

		public boolean hasLevelFactory()
		{
			return hasLevelFactory;
		}

		public int getLevelFactory()
		{
			return levelFactory_;
		}

		public BossLevelConfigProto setLevelFactory(int value)
		{
			hasLevelFactory = true;
			levelFactory_ = value;
			return this;
		}

		public BossLevelConfigProto clearLevelFactory()
		{
			hasLevelFactory = false;
			levelFactory_ = 0;
			return this;
		}

		public final BossLevelConfigProto clear()
		{
			clearId();
			clearKillTime();
			clearLevelFactory();
			cachedSize = -1;
			return this;
		}

		/**
		 * -1 means not yet computed; setters leave it unchanged, so after a change only
		 * getSerializedSize gives a current value.
		 */
		private int cachedSize = -1;

		public static final int ID_FIELD_NUMBER = 1;
		public static final int KILLTIME_FIELD_NUMBER = 2;
		public static final int LEVELFACTORY_FIELD_NUMBER = 3;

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
			{
				int dataSize = 0;
				for (int element : getKillTimeList())
				{
					// Each value costs its varint length, e.g. 5 takes one byte, 300 takes two,
					// and a negative int32 takes ten.
					dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
				}
				size += dataSize;
				// Elements are written unpacked, each with its own tag, and tag 2 with wire type 0
				// fits in one byte; for killTime [5, 300] the total is 3 data bytes plus 2 tag
				// bytes, 5.
				size += 1 * getKillTimeList().size();
			}
			if (hasLevelFactory())
			{
				size += CodedOutputStreamMicro.computeInt32Size(3, getLevelFactory());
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
			for (int element : getKillTimeList())
			{
				output.writeInt32(2, element);
			}
			if (hasLevelFactory())
			{
				output.writeInt32(3, getLevelFactory());
			}
		}

		public static BossLevelConfigProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException
		{
			return (BossLevelConfigProto) new BossLevelConfigProto().mergeFrom(data);
		}

		public static BossLevelConfigProto parseFrom(CodedInputStreamMicro input) throws IOException
		{
			return new BossLevelConfigProto().mergeFrom(input);
		}

		public BossLevelConfigProto mergeFrom(CodedInputStreamMicro input) throws IOException
		{
			for (;;)
			{
				// A tag is the field number shifted left three bits ORed with the wire type, so 8,
				// 16 and 24 are fields 1, 2 and 3 as varints; 0 marks end of input.
				int tag = input.readTag();
				switch (tag)
				{
					case 0:
						return this;
					default:
						{
							// Unknown fields are skipped; a false result, such as on an end-group
							// tag, stops parsing.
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
					case 16:
						{
							// Repeated values are appended, so merging into a message that already
							// has killTime entries extends the list.
							addKillTime(input.readInt32());
							break;
						}
					case 24:
						{
							setLevelFactory(input.readInt32());
							break;
						}
				}
			}
		}

		public final boolean isInitialized()
		{
			return true;
		}
	}
}
