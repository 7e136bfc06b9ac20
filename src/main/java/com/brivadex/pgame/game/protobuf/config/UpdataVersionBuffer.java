/*
 * Holds one record of update information (a flag, a version string, a mandatory-update int, a
 * date, target, content text, URL and version code) and converts it to and from protobuf binary
 * through the micro runtime. Each field pairs a value with a has-flag: setters raise the flag,
 * clear methods drop it and restore the default, and only flagged fields are sized and written.
 * Parsing starts from a fresh instance and feeds the input to mergeFrom, which routes each tag to
 * the matching setter until the input ends.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Holder only; the private constructor blocks instances, so the message is reached as the nested
 * class.
 */
public final class UpdataVersionBuffer {
	private UpdataVersionBuffer() {
	}

	public static final class UpdataVersionProto extends MessageMicro {
		private boolean hasMustUpdata;
		private boolean hasUpdata;
		private boolean hasUpdataContent;
		private boolean hasUpdataDate;
		private boolean hasUpdataTarget;
		private boolean hasUpdataUrl;
		private boolean hasVersion;
		private boolean hasVersionCode;
		/**
		 * Field numbers 1 to 8, used by both the size sums and the writes; each tag in mergeFrom
		 * is the number shifted left three bits plus the wire type, e.g. version is (2 << 3) | 2 =
		 * 18.
		 */
		public static final int MUSTUPDATA_FIELD_NUMBER = 3;
		public static final int UPDATACONTENT_FIELD_NUMBER = 6;
		public static final int UPDATADATE_FIELD_NUMBER = 4;
		public static final int UPDATATARGET_FIELD_NUMBER = 5;
		public static final int UPDATAURL_FIELD_NUMBER = 7;
		public static final int UPDATA_FIELD_NUMBER = 1;
		public static final int VERSIONCODE_FIELD_NUMBER = 8;
		public static final int VERSION_FIELD_NUMBER = 2;
		private boolean updata_;
		private String version_;
		private int mustUpdata_;
		private String updataDate_;
		private String updataTarget_;
		private String updataContent_;
		private String updataUrl_;
		private String versionCode_;
		/**
		 * -1 marks the size as not yet computed, which is what getCachedSize checks before calling
		 * getSerializedSize.
		 */
		private int cachedSize;

		/**
		 * Has-flags start false, so a new instance encodes to zero bytes even though defaults are
		 * assigned here.
		 */
		public UpdataVersionProto() {
			this.updata_ = false;
			this.version_ = "";
			this.mustUpdata_ = 0;
			this.updataDate_ = "";
			this.updataTarget_ = "";
			this.updataContent_ = "";
			this.updataUrl_ = "";
			this.versionCode_ = "";

			this.cachedSize = -1;
		}

		public static UpdataVersionProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			// The byte-array mergeFrom inherited from MessageMicro is declared to return the base
			// type, hence the cast back.
			return ((UpdataVersionProto) new UpdataVersionProto()
					.mergeFrom(data));
		}

		public static UpdataVersionProto parseFrom(
				CodedInputStreamMicro input)
				throws IOException {
			return new UpdataVersionProto().mergeFrom(input);
		}

		/**
		 * Resets every field through its own clear method and marks the cached size stale, so the
		 * instance can be reused for another parse.
		 */
		public final UpdataVersionProto clear() {
			clearUpdata();
			clearVersion();
			clearMustUpdata();
			clearUpdataDate();
			clearUpdataTarget();
			clearUpdataContent();
			clearUpdataUrl();
			clearVersionCode();
			this.cachedSize = -1;
			return this;
		}

		public UpdataVersionProto clearMustUpdata() {
			this.hasMustUpdata = false;
			this.mustUpdata_ = 0;
			return this;
		}

		public UpdataVersionProto clearUpdata() {
			this.hasUpdata = false;
			this.updata_ = false;
			return this;
		}

		public UpdataVersionProto clearUpdataContent() {
			this.hasUpdataContent = false;
			this.updataContent_ = "";
			return this;
		}

		public UpdataVersionProto clearUpdataDate() {
			this.hasUpdataDate = false;
			this.updataDate_ = "";
			return this;
		}

		public UpdataVersionProto clearUpdataTarget() {
			this.hasUpdataTarget = false;
			this.updataTarget_ = "";
			return this;
		}

		public UpdataVersionProto clearUpdataUrl() {
			this.hasUpdataUrl = false;
			this.updataUrl_ = "";
			return this;
		}

		public UpdataVersionProto clearVersion() {
			this.hasVersion = false;
			this.version_ = "";
			return this;
		}

		public UpdataVersionProto clearVersionCode() {
			this.hasVersionCode = false;
			this.versionCode_ = "";
			return this;
		}

		/**
		 * Computes the size only while cachedSize is negative; after that it returns whatever the
		 * latest getSerializedSize stored, and only clear resets it.
		 */
		public int getCachedSize() {
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return this.cachedSize;
		}

		public int getMustUpdata() {
			return this.mustUpdata_;
		}

		/**
		 * Adds tag plus payload length for each flagged field and stores the total. For example,
		 * updata true and version "1.2" give 2 bytes (tag, one-byte bool) plus 5 bytes (tag,
		 * length byte, three ASCII characters) = 7.
		 */
		public int getSerializedSize() {
			int i = 0;
			if (hasUpdata()) {
				i += CodedOutputStreamMicro.computeBoolSize(1, getUpdata());
			}
			if (hasVersion()) {
				i += CodedOutputStreamMicro.computeStringSize(2, getVersion());
			}
			if (hasMustUpdata()) {
				i += CodedOutputStreamMicro.computeInt32Size(3,
						getMustUpdata());
			}
			if (hasUpdataDate()) {
				i += CodedOutputStreamMicro.computeStringSize(4,
						getUpdataDate());
			}
			if (hasUpdataTarget()) {
				i += CodedOutputStreamMicro.computeStringSize(5,
						getUpdataTarget());
			}
			if (hasUpdataContent()) {
				i += CodedOutputStreamMicro.computeStringSize(6,
						getUpdataContent());
			}
			if (hasUpdataUrl()) {
				i += CodedOutputStreamMicro.computeStringSize(7,
						getUpdataUrl());
			}
			if (hasVersionCode()) {
				i += CodedOutputStreamMicro.computeStringSize(8,
						getVersionCode());
			}
			this.cachedSize = i;
			return i;
		}

		public boolean getUpdata() {
			return this.updata_;
		}

		public String getUpdataContent() {
			return this.updataContent_;
		}

		public String getUpdataDate() {
			return this.updataDate_;
		}

		public String getUpdataTarget() {
			return this.updataTarget_;
		}

		public String getUpdataUrl() {
			return this.updataUrl_;
		}

		public String getVersion() {
			return this.version_;
		}

		public String getVersionCode() {
			return this.versionCode_;
		}

		public boolean hasMustUpdata() {
			return this.hasMustUpdata;
		}

		public boolean hasUpdata() {
			return this.hasUpdata;
		}

		public boolean hasUpdataContent() {
			return this.hasUpdataContent;
		}

		public boolean hasUpdataDate() {
			return this.hasUpdataDate;
		}

		public boolean hasUpdataTarget() {
			return this.hasUpdataTarget;
		}

		public boolean hasUpdataUrl() {
			return this.hasUpdataUrl;
		}

		public boolean hasVersion() {
			return this.hasVersion;
		}

		public boolean hasVersionCode() {
			return this.hasVersionCode;
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Reads until readTag returns 0 at end of input; a repeated field overwrites the earlier
		 * value. Any other tag goes to parseUnknownField, and a false result ends parsing with the
		 * fields set so far.
		 */
		public UpdataVersionProto mergeFrom(
				CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				// Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
				case 8: {
					setUpdata(input.readBool());
					continue;
				}
				case 18: {
					setVersion(input.readString());
					continue;
				}
				case 24: {
					setMustUpdata(
							input.readInt32());
					continue;
				}
				case 34: {
					setUpdataDate(input.readString());
					continue;
				}
				case 42: {
					setUpdataTarget(input.readString());
					continue;
				}
				case 50:{
					setUpdataContent(input.readString());
					continue;
				}
				case 58: {
					setUpdataUrl(input.readString());
					continue;
				}
				case 66: {
					setVersionCode(input.readString());
					continue;
				}	}
				if (!parseUnknownField(input, tag))
					return this;
			}

		}

		/**
		 * Setters raise the has-flag, so even a value of 0 or an empty string is counted and
		 * written.
		 */
		public UpdataVersionProto setMustUpdata(int value) {
			this.hasMustUpdata = true;
			this.mustUpdata_ = value;
			return this;
		}

		public UpdataVersionProto setUpdata(boolean value) {
			this.hasUpdata = true;
			this.updata_ = value;
			return this;
		}

		public UpdataVersionProto setUpdataContent(String value) {
			this.hasUpdataContent = true;
			this.updataContent_ = value;
			return this;
		}

		public UpdataVersionProto setUpdataDate(String value) {
			this.hasUpdataDate = true;
			this.updataDate_ = value;
			return this;
		}

		public UpdataVersionProto setUpdataTarget(String value) {
			this.hasUpdataTarget = true;
			this.updataTarget_ = value;
			return this;
		}

		public UpdataVersionProto setUpdataUrl(String value) {
			this.hasUpdataUrl = true;
			this.updataUrl_ = value;
			return this;
		}

		public UpdataVersionProto setVersion(String value) {
			this.hasVersion = true;
			this.version_ = value;
			return this;
		}

		public UpdataVersionProto setVersionCode(String value) {
			this.hasVersionCode = true;
			this.versionCode_ = value;
			return this;
		}

		/**
		 * Writes flagged fields in ascending field-number order, the same fields getSerializedSize
		 * counts, so the bytes written match that size.
		 */
		public void writeTo(CodedOutputStreamMicro output)
				throws IOException {
			if (hasUpdata()) {
				output.writeBool(1, getUpdata());
			}
			if (hasVersion()) {
				output.writeString(2, getVersion());
			}
			if (hasMustUpdata()) {
				output.writeInt32(3,
						getMustUpdata());
			}
			if (hasUpdataDate()) {
				output.writeString(4,
						getUpdataDate());
			}
			if (hasUpdataTarget()) {
				output.writeString(5,
						getUpdataTarget());
			}
			if (hasUpdataContent()) {
				output.writeString(6,
						getUpdataContent());
			}
			if (hasUpdataUrl()) {
				output.writeString(7,
						getUpdataUrl());
			}
			if (hasVersionCode())
				output.writeString(8,
						getVersionCode());
		}
	}
}
