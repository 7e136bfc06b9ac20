/*
 * Defines one protobuf micro message holding an optional int32 under field 1 and a repeated int32
 * list under field 2. mergeFrom reads tags until the end of input, setting the single value and
 * appending each list item in turn. writeTo and getSerializedSize walk the same fields in the same
 * order, so the computed byte count matches what is written.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DungeonInfoBuffer {
	private DungeonInfoBuffer() {
	}

	public static final class DungeonInfoProto extends MessageMicro {

		public static final int DUNGEONID_FIELD_NUMBER = 1;

		private boolean hasDungeonId;

		private int dungeonId_ = 0;

		public static final int CHECKPOINTS_FIELD_NUMBER = 2;

		/**
		 * Shared immutable empty list until addCheckpoints replaces it with an ArrayList on the
		 * first add.
		 */
		private List<Integer> checkpoints_ = Collections.emptyList();

		private int cachedSize = -1;

		public static DungeonInfoProto parseFrom(CodedInputStreamMicro input)
				throws java.io.IOException {
			return new DungeonInfoProto().mergeFrom(input);
		}

		public static DungeonInfoProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return ((DungeonInfoProto) (new DungeonInfoProto()).mergeFrom(data));
		}

		public DungeonInfoProto addCheckpoints(int value) {
			if (checkpoints_.isEmpty()) {
				checkpoints_ = new ArrayList<Integer>();
			}
			checkpoints_.add(value);

			return this;
		};

		public final DungeonInfoProto clear() {
			clearDungeonId();

			clearCheckpoints();

			cachedSize = -1;
			return this;
		}

		public DungeonInfoProto clearCheckpoints() {
			checkpoints_ = Collections.emptyList();
			return this;
		}

		public DungeonInfoProto clearDungeonId() {
			hasDungeonId = false;
			dungeonId_ = 0;
			return this;
		}

		public int getCachedSize() {
			if (cachedSize < 0)
				getSerializedSize();
			return cachedSize;
		}

		public int getCheckpoints(int index) {
			return checkpoints_.get(index);
		}

		public int getCheckpointsCount() {
			return checkpoints_.size();
		}

		public List<Integer> getCheckpointsList() {
			return checkpoints_;
		}

		public int getDungeonId() {
			return dungeonId_;
		}

		public int getSerializedSize() {
			int size = 0;

			if (hasDungeonId()) {
				size += CodedOutputStreamMicro
						.computeInt32Size(1, getDungeonId());
			}
			int dataSize = 0;
			for (int element : getCheckpointsList()) {
				dataSize += CodedOutputStreamMicro
						.computeInt32SizeNoTag(element);
			}
			size += dataSize;
			// Each item carries its own tag 16, which fits in one byte, hence one extra byte per
			// item on top of the varint bodies. For items 5 and 300 the bodies take 1 and 2 bytes,
			// so 3 + 2 = 5 bytes; a negative item takes 10 bytes as an int32 varint.
			size += 1 * getCheckpointsList().size();

			cachedSize = size;
			return size;
		}

		public boolean hasDungeonId() {
			return hasDungeonId;
		}

		public final boolean isInitialized() {
			return true;
		}

		public DungeonInfoProto mergeFrom(CodedInputStreamMicro input)
				throws java.io.IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				case 8: {
					setDungeonId(input.readInt32());
					break;
				}

				// Tag 16 is field 2 as a varint, one item per tag. A packed run would arrive as
				// tag 18 and goes to the default branch instead.
				case 16: {
					addCheckpoints(input.readInt32());
					break;
				}

				default: {
					if (!parseUnknownField(input, tag))
						return this;
					break;
				}

				}
			}
		}

		/**
		 * Overwrites an existing item; the index must already be below getCheckpointsCount.
		 */
		public DungeonInfoProto setCheckpoints(int index, int value) {

			checkpoints_.set(index, value);

			return this;
		};

		public DungeonInfoProto setDungeonId(int value) {
			hasDungeonId = true;
			dungeonId_ = value;
			return this;
		}

		public void writeTo(CodedOutputStreamMicro output)
				throws java.io.IOException {
			if (hasDungeonId()) {
				output.writeInt32(1, getDungeonId());
			}
			// Items are written one tag each rather than as a packed block, which is the form
			// mergeFrom reads.
			for (int element : getCheckpointsList()) {
				output.writeInt32(2, element);
			}
		}

	}
}
