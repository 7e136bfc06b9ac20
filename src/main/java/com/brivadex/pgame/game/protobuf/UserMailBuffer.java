/*
 * Protocol-buffer micro messages that carry a user's mailbox between byte form and Java objects.
 * UserMailProto is the root: an int count plus two wrapper messages, MailProtoWarp and
 * ServiceMailWrap, each holding a repeated list of MailProto or ServiceMailProto entries; each
 * MailProto can in turn nest an AccessoryProtoWrap holding AccessoryProto entries. Every class
 * follows the same pattern: a has-flag per optional field, setters that mark the field present,
 * getSerializedSize that sums the present fields and caches the result, writeTo that emits them in
 * field-number order, and mergeFrom that dispatches on wire tags. Nested length prefixes are
 * written from the nested messages' cached sizes, so getSerializedSize has to run on the root
 * before writeTo.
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

public final class UserMailBuffer {
  /**
   * The private constructor keeps the outer class a namespace only; all usable types are its
   * static nested message classes.
   */
  private UserMailBuffer() {}
  
  /**
   * Root message with three optional fields: field 1 is a varint count and fields 2 and 3 are
   * nested wrapper messages. Presence is tracked apart from the value.
   */
  public static final class UserMailProto extends MessageMicro {
	    public static final int NEWMAILNUM_FIELD_NUMBER = 1;
	    public static final int MAILS_FIELD_NUMBER = 2;
	    public static final int SERVICEMAILS_FIELD_NUMBER = 3;

	    /**
	     * Presence flag kept separately from the value, so setNewMailNum(0) still counts as
	     * present and is serialized as two bytes (tag 8, value 0), even though 0 equals the
	     * default.
	     */
	    private boolean hasNewMailNum;
	    private int newMailNum_ = 0;

	    private boolean hasMails;
	    private MailProtoWarp mails_ = null;

	    private boolean hasServiceMails;
	    private ServiceMailWrap serviceMails_ = null;

	    /**
	     * -1 marks the size as not yet computed. getSerializedSize overwrites it and clear resets
	     * it; setters leave it alone, so it reflects the message as it was at the last
	     * getSerializedSize or clear.
	     */
	    private int cachedSize = -1;

	    /**
	     * Builds a fresh instance and reads from the stream until readTag reports end of input (0)
	     * or an unknown field stops parsing.
	     */
	    public static UserMailProto parseFrom(CodedInputStreamMicro input)
	            throws IOException {
	        return new UserMailProto().mergeFrom(input);
	    }

	    /**
	     * Goes through MessageMicro's byte-array mergeFrom, which returns the base type, hence the
	     * cast; malformed bytes surface as InvalidProtocolBufferMicroException.
	     */
	    public static UserMailProto parseFrom(byte[] data)
	            throws InvalidProtocolBufferMicroException {
	        return (UserMailProto) new UserMailProto().mergeFrom(data);
	    }

	    /**
	     * Resets every field and the cached size so one instance can be reused for another parse
	     * or build; returns this for chaining.
	     */
	    public final UserMailProto clear() {
	        clearNewMailNum();
	        clearMails();
	        clearServiceMails();
	        cachedSize = -1;
	        return this;
	    }

	    public UserMailProto clearNewMailNum() {
	        hasNewMailNum = false;
	        newMailNum_ = 0;
	        return this;
	    }

	    /**
	     * Only drops the reference; the MailProtoWarp held before is not modified, so anyone else
	     * holding it keeps its contents.
	     */
	    public UserMailProto clearMails() {
	        hasMails = false;
	        mails_ = null;
	        return this;
	    }

	    public UserMailProto clearServiceMails() {
	        hasServiceMails = false;
	        serviceMails_ = null;
	        return this;
	    }

	    @Override
		public int getCachedSize() {
	        if (cachedSize < 0) {
	            getSerializedSize();
	        }
	        return cachedSize;
	    }

	    public int getNewMailNum() {
	        return newMailNum_;
	    }

	    public boolean hasNewMailNum() {
	        return hasNewMailNum;
	    }

	    /**
	     * Returns null while the field is absent (never set, or cleared), so callers check
	     * hasMails first.
	     */
	    public MailProtoWarp getMails() {
	        return mails_;
	    }

	    public boolean hasMails() {
	        return hasMails;
	    }

	    public ServiceMailWrap getServiceMails() {
	        return serviceMails_;
	    }

	    public boolean hasServiceMails() {
	        return hasServiceMails;
	    }

	    @Override
		public int getSerializedSize() {
	        int size = 0;
	        if (hasNewMailNum()) {
	            size += CodedOutputStreamMicro.computeInt32Size(1,
	                    getNewMailNum());
	        }
	        if (hasMails()) {
	            // computeMessageSize covers the tag, the length prefix and the nested body. It
	            // obtains the body size from the nested message's getSerializedSize, which also
	            // refreshes that message's cached size for the later writeTo.
	            size += CodedOutputStreamMicro.computeMessageSize(2, getMails());
	        }
	        if (hasServiceMails()) {
	            size += CodedOutputStreamMicro.computeMessageSize(3, getServiceMails());
	        }
	        cachedSize = size;
	        return size;
	    }

	    /**
	     * No field is required, so the check always passes. Neither parsing nor writing rejects a
	     * message with fields missing.
	     */
	    public final boolean isInitialized() {
	        return true;
	    }

	    @Override
		public UserMailProto mergeFrom(CodedInputStreamMicro input)
	            throws IOException {
	        while (true) {
	            int tag = input.readTag();
	            switch (tag) {
	                // readTag returns 0 at end of input, which ends the message normally.
	                case 0:
	                    return this;
	                // 8 = 1 << 3 | 0, field 1 as a varint.
	                case 8: {
	                    setNewMailNum(input.readInt32());
	                    break;
	                }
	                // A new MailProtoWarp is read for each occurrence, so a second field-2 entry
	                // in the stream replaces the first instead of merging its list into it.
	                case 18: {
	                    MailProtoWarp value = new MailProtoWarp();
	                    input.readMessage(value);
	                    setMails(value);
	                    break;
	                }
	                // 26 = 3 << 3 | 2, field 3 length-delimited; it is handled the same way as
	                // field 2, where a later occurrence replaces the earlier one.
	                case 26: {
	                    ServiceMailWrap value = new ServiceMailWrap();
	                    input.readMessage(value);
	                    setServiceMails(value);
	                    break;
	                }
	                // Unknown tags are skipped by parseUnknownField. When it returns false (an
	                // end-group tag), parsing stops and the fields read so far are kept.
	                default: {
	                    if (!parseUnknownField(input, tag)) {
	                        return this;
	                    }
	                    break;
	                }
	            }
	        }
	    }

	    @Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
	        if (hasNewMailNum()) {
	            output.writeInt32(1, getNewMailNum());
	        }
	        if (hasMails()) {
	            output.writeMessage(2, getMails());
	        }
	        if (hasServiceMails()) {
	            output.writeMessage(3, getServiceMails());
	        }
	    }

	    /**
	     * Accepts any int, including 0 and negative values, and always marks the field present.
	     */
	    public UserMailProto setNewMailNum(int value) {
	        hasNewMailNum = true;
	        newMailNum_ = value;
	        return this;
	    }

	    /**
	     * Rejecting null keeps the rule that hasMails implies a non-null mails_. The reference is
	     * stored as given, so later changes to the wrapper show up in this message.
	     */
	    public UserMailProto setMails(MailProtoWarp value) {
	        if (value == null) {
	            throw new NullPointerException();
	        }
	        hasMails = true;
	        mails_ = value;
	        return this;
	    }

	    public UserMailProto setServiceMails(ServiceMailWrap value) {
	        if (value == null) {
	            throw new NullPointerException();
	        }
	        hasServiceMails = true;
	        serviceMails_ = value;
	        return this;
	    }
	}

  
  /**
   * Wrapper whose only content is a repeated MailProto under field 1. An empty wrapper is still a
   * present field in UserMailProto and encodes as tag 18 plus a zero length byte.
   */
  public static final class MailProtoWarp extends MessageMicro {
	    public static final int MAIL_FIELD_NUMBER = 1;

	    /**
	     * Starts as the shared immutable empty list. It is swapped for an ArrayList on the first
	     * addMail, so a wrapper with no mails allocates no list.
	     */
	    private List<MailProto> mail_ = Collections.emptyList();

	    private int cachedSize = -1;

	    public static MailProtoWarp parseFrom(CodedInputStreamMicro input)
	            throws IOException {
	        return new MailProtoWarp().mergeFrom(input);
	    }

	    public static MailProtoWarp parseFrom(byte[] data)
	            throws InvalidProtocolBufferMicroException {
	        return (MailProtoWarp) new MailProtoWarp().mergeFrom(data);
	    }

	    public final MailProtoWarp clear() {
	        clearMail();
	        cachedSize = -1;
	        return this;
	    }

	    public MailProtoWarp clearMail() {
	        // Points back at the shared empty list. A list obtained earlier from getMailList keeps
	        // its elements but no longer belongs to this message.
	        mail_ = Collections.emptyList();
	        return this;
	    }

	    @Override
		public int getCachedSize() {
	        if (cachedSize < 0) {
	            getSerializedSize();
	        }
	        return cachedSize;
	    }

	    /**
	     * Returns the internal list itself. While it is non-empty this is the ArrayList, so
	     * changes made through it change this message; while empty it is the immutable list and
	     * rejects changes.
	     */
	    public List<MailProto> getMailList() {
	        return mail_;
	    }

	    public int getMailCount() {
	        return mail_.size();
	    }

	    public MailProto getMail(int index) {
	        // Throws IndexOutOfBoundsException for an index outside 0 to getMailCount() - 1.
	        return mail_.get(index);
	    }

	    /**
	     * Replaces an existing entry only; the index must be below getMailCount. On a wrapper with
	     * no mails, the immutable empty list rejects the call.
	     */
	    public MailProtoWarp setMail(int index, MailProto value) {
	        if (value == null) {
	            throw new NullPointerException();
	        }
	        mail_.set(index, value);
	        return this;
	    }

	    public MailProtoWarp addMail(MailProto value) {
	        if (value == null) {
	            throw new NullPointerException();
	        }
	        // The isEmpty test swaps the immutable list for a mutable one. It is also true if a
	        // caller emptied the live ArrayList through getMailList; a new list then replaces it,
	        // and the old reference stops tracking this message.
	        if (mail_.isEmpty()) {
	            mail_ = new ArrayList<MailProto>();
	        }
	        mail_.add(value);
	        return this;
	    }

	    @Override
		public int getSerializedSize() {
	        int size = 0;
	        for (MailProto element : getMailList()) {
	            size += CodedOutputStreamMicro.computeMessageSize(1, element);
	        }
	        cachedSize = size;
	        return size;
	    }

	    public final boolean isInitialized() {
	        return true;
	    }

	    @Override
		public MailProtoWarp mergeFrom(CodedInputStreamMicro input)
	            throws IOException {
	        while (true) {
	            int tag = input.readTag();
	            switch (tag) {
	                case 0:
	                    return this;
	                // 10 = 1 << 3 | 2. Each occurrence appends a new MailProto, so the stream
	                // order is kept in the list.
	                case 10: {
	                    MailProto value = new MailProto();
	                    input.readMessage(value);
	                    addMail(value);
	                    break;
	                }
	                default: {
	                    if (!parseUnknownField(input, tag)) {
	                        return this;
	                    }
	                    break;
	                }
	            }
	        }
	    }

	    @Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
	        // One field-1 entry per element in list order, so a parse of the output rebuilds the
	        // list in the same order.
	        for (MailProto element : getMailList()) {
	            output.writeMessage(1, element);
	        }
	    }

	}
  
  /**
   * A single mail with nine optional fields: strings (1, 2, 4, 5, 8), a bool (3), the nested
   * AccessoryProtoWrap (6) and int32 values (7, 9). Absent fields hold "", false, 0 or null.
   */
  public static final class MailProto extends MessageMicro {
	    public static final int NAME_FIELD_NUMBER = 1;
	    public static final int SENDTIME_FIELD_NUMBER = 2;
	    public static final int READ_FIELD_NUMBER = 3;
	    public static final int TITTLE_FIELD_NUMBER = 4;
	    public static final int CONTENT_FIELD_NUMBER = 5;
	    public static final int ACCESSORYS_FIELD_NUMBER = 6;
	    public static final int ID_FIELD_NUMBER = 7;
	    public static final int DELETETIME_FIELD_NUMBER = 8;
	    public static final int MAILKIND_FIELD_NUMBER = 9;
	    
	    /**
	     * Each has-flag pairs with the value below it; only flagged fields are sized and written,
	     * whatever their values.
	     */
	    private boolean hasName;
	    private String name_ = "";

	    private boolean hasSendTime;
	    private String sendTime_ = "";

	    private boolean hasRead;
	    private boolean read_ = false;

	    private boolean hasTittle;
	    private String tittle_ = "";

	    private boolean hasContent;
	    private String content_ = "";

	    private boolean hasAccessorys;
	    /**
	     * Stays null until setAccessorys is called; hasAccessorys guards every use in size and
	     * write.
	     */
	    private AccessoryProtoWrap accessorys_ = null;
	    
	    private boolean hasId;
	    private int id_ =0;
	    
	    private boolean hasDeleteTime;
	    private String deleteTime_ = "";
	    
	    private boolean hasMailKind;
	    private int mailKind_ = 0;
	    
	    private int cachedSize = -1;

	    public static MailProto parseFrom(CodedInputStreamMicro input)
	            throws IOException {
	        return new MailProto().mergeFrom(input);
	    }

	    public static MailProto parseFrom(byte[] data)
	            throws InvalidProtocolBufferMicroException {
	        return (MailProto) new MailProto().mergeFrom(data);
	    }

	    /**
	     * Resets all nine fields and the cached size. Each clearX returns this, but the results
	     * are ignored here.
	     */
	    public final MailProto clear() {
	        clearName();
	        clearSendTime();
	        clearRead();
	        clearTittle();
	        clearContent();
	        clearAccessorys();
	        clearId();
	        clearDeleteTime();
	        clearMailKind();
	        cachedSize = -1;
	        return this;
	    }

	    public MailProto clearName() {
	        hasName = false;
	        name_ = "";
	        return this;
	    }
	    public MailProto clearId()
	    {
	    	hasId =false;
	    	id_ = 0;
	    	return this;
	    }
	    public MailProto clearSendTime() {
	        hasSendTime = false;
	        sendTime_ = "";
	        return this;
	    }

	    public MailProto clearRead() {
	        hasRead = false;
	        read_ = false;
	        return this;
	    }

	    public MailProto clearTittle() {
	        hasTittle = false;
	        tittle_ = "";
	        return this;
	    }

	    public MailProto clearContent() {
	        hasContent = false;
	        content_ = "";
	        return this;
	    }

	    public MailProto clearAccessorys() {
	        hasAccessorys = false;
	        accessorys_ = null;
	        return this;
	    }
	    
	    public MailProto clearDeleteTime()
	    {
	    	hasDeleteTime=false;
	    	deleteTime_="";
	    	return this;
	    }
	    
	    public MailProto clearMailKind()
	    {
	    	hasMailKind=false;
	    	mailKind_=0;
	    	return this;
	    }
	    @Override
		public int getCachedSize() {
	        if (cachedSize < 0) {
	            getSerializedSize();
	        }
	        return cachedSize;
	    }

	    public String getName() {
	        return name_;
	    }

	    public boolean hasName() {
	        return hasName;
	    }
	    
	    public int getId(){
	    	return id_;
	    }
	    public boolean hasId()
	    {
	    	return hasId;
	    }
	    public String getSendTime() {
	        return sendTime_;
	    }

	    public boolean hasSendTime() {
	        return hasSendTime;
	    }

	    public boolean getRead() {
	        return read_;
	    }

	    public boolean hasRead() {
	        return hasRead;
	    }

	    public String getTittle() {
	        return tittle_;
	    }

	    public boolean hasTittle() {
	        return hasTittle;
	    }

	    public String getContent() {
	        return content_;
	    }

	    public boolean hasContent() {
	        return hasContent;
	    }

	    public AccessoryProtoWrap getAccessorys() {
	        return accessorys_;
	    }

	    public boolean hasAccessorys() {
	        return hasAccessorys;
	    }
	    public String getDeleteTime() {
	        return deleteTime_;
	    }

	    public boolean hasDeleteTime() {
	        return hasDeleteTime;
	    }
	    
	    public int getMailKind(){
	    	return mailKind_;
	    }
	    
	    public boolean hasMailKind(){
	    	return hasMailKind;
	    }
	    /**
	     * Sums the present fields, each tag taking one byte because every field number is below
	     * 16. Example: name "ab" plus read true gives computeStringSize(1, "ab") = 1+1+2 = 4 and
	     * computeBoolSize(3, true) = 2, so 6. Strings count UTF-8 bytes, so non-ASCII characters
	     * add more than one each.
	     */
	    public int getSerializedSize() {
	        int size = 0;
	        if (hasName()) {
	            size += CodedOutputStreamMicro.computeStringSize(1, getName());
	        }
	        if (hasSendTime()) {
	            size += CodedOutputStreamMicro.computeStringSize(2, getSendTime());
	        }
	        if (hasRead()) {
	            size += CodedOutputStreamMicro.computeBoolSize(3, getRead());
	        }
	        if (hasTittle()) {
	            size += CodedOutputStreamMicro.computeStringSize(4, getTittle());
	        }
	        if (hasContent()) {
	            size += CodedOutputStreamMicro.computeStringSize(5, getContent());
	        }
	        if (hasAccessorys()) {
	            // Includes the nested wrapper's full size, which also refreshes that wrapper's
	            // cached size before writeTo writes its length prefix.
	            size += CodedOutputStreamMicro.computeMessageSize(6, getAccessorys());
	        }
	        if (hasId()) {
	            size += CodedOutputStreamMicro.computeInt32Size(7, getId());
	        }
	        if(hasDeleteTime()){
	        	 size += CodedOutputStreamMicro.computeStringSize(8, getDeleteTime());
	        }
	        if(hasMailKind()){
	        	size += CodedOutputStreamMicro.computeInt32Size(9, getMailKind());
	        }
	        cachedSize = size;
	        return size;
	    }

	    public final boolean isInitialized() {
	        return true;
	    }

	    public MailProto mergeFrom(CodedInputStreamMicro input)
	            throws IOException {
	        while (true) {
	            int tag = input.readTag();
	            // Tag map: 10 name, 18 sendTime, 24 read, 34 tittle, 42 content, 50 accessorys, 56
	            // id, 66 deleteTime, 72 mailKind. Each tag is field number << 3 plus wire type 0
	            // (varint) or 2 (length-delimited).
	            switch (tag) {
	                case 0:
	                    return this;
	                case 10: {
	                    setName(input.readString());
	                    break;
	                }
	                case 18: {
	                    setSendTime(input.readString());
	                    break;
	                }
	                case 24: {
	                    setRead(input.readBool());
	                    break;
	                }
	                case 34: {
	                    setTittle(input.readString());
	                    break;
	                }
	                case 42: {
	                    setContent(input.readString());
	                    break;
	                }
	                // As in UserMailProto, each field-6 occurrence builds a new wrapper, so a
	                // repeated entry replaces the accessory list instead of extending it.
	                case 50: {
	                    AccessoryProtoWrap value = new AccessoryProtoWrap();
	                    input.readMessage(value);
	                    setAccessorys(value);
	                    break;
	                }
	                // 56 = 7 << 3 | 0, the int32 id.
	                case 56:
	                {
	                	setId(input.readInt32());
	                	break;
	                }
	                // 66 = 8 << 3 | 2, the deleteTime string.
	                case 66:
	                {
	                	setDeleteTime(input.readString());
	                	break;
	                }
	                // 72 = 9 << 3 | 0, the int32 mailKind.
	                case 72:
	                {
	                	setMailKind(input.readInt32());
	                	break;
	                }
	                // Unrecognised tags are skipped without ending the message; only an end-group
	                // tag or the end of input stops the loop.
	                default: {
	                    if (!parseUnknownField(input, tag)) {
	                        return this;
	                    }
	                    break;
	                }
	            }
	        }
	    }

	    /**
	     * Output order follows field numbers 1 to 9, the same order getSerializedSize counts them,
	     * so the computed size equals the bytes written.
	     */
	    public void writeTo(CodedOutputStreamMicro output) throws IOException {
	        if (hasName()) {
	            output.writeString(1, getName());
	        }
	        if (hasSendTime()) {
	            output.writeString(2, getSendTime());
	        }
	        if (hasRead()) {
	            output.writeBool(3, getRead());
	        }
	        if (hasTittle()) {
	            output.writeString(4, getTittle());
	        }
	        if (hasContent()) {
	            output.writeString(5, getContent());
	        }
	        if (hasAccessorys()) {
	            output.writeMessage(6, getAccessorys());
	        }
	        if (hasId()) {
	            output.writeInt32(7, getId());
	        }
	        if (hasDeleteTime()){
	        	output.writeString(8, getDeleteTime());
	        }
	        if (hasMailKind()){
	        	output.writeInt32(9, getMailKind());
	        }
	    }

	    /**
	     * The string setters store the value as given with no null check. Only setAccessorys,
	     * which takes a message, rejects null.
	     */
	    public MailProto setName(String value) {
	        hasName = true;
	        name_ = value;
	        return this;
	    }

	    public MailProto setSendTime(String value) {
	        hasSendTime = true;
	        sendTime_ = value;
	        return this;
	    }

	    public MailProto setRead(boolean value) {
	        hasRead = true;
	        read_ = value;
	        return this;
	    }

	    public MailProto setTittle(String value) {
	        hasTittle = true;
	        tittle_ = value;
	        return this;
	    }

	    public MailProto setContent(String value) {
	        hasContent = true;
	        content_ = value;
	        return this;
	    }

	    /**
	     * The null check keeps hasAccessorys consistent with a non-null accessorys_; the wrapper
	     * is shared, not copied.
	     */
	    public MailProto setAccessorys(AccessoryProtoWrap value) {
	        if (value == null) {
	            throw new NullPointerException();
	        }
	        hasAccessorys = true;
	        accessorys_ = value;
	        return this;
	    }
	    public MailProto setId(int value){
	    	hasId=true;
	    	id_=value;
	    	return this;
	    }
	    public MailProto setDeleteTime(String value) {
	        hasDeleteTime = true;
	        deleteTime_ = value;
	        return this;
	    }
	    
	    public MailProto setMailKind(int value){
	    	hasMailKind = true;
	    	mailKind_ = value;
	    	return this;
	    }
	}
  
  /**
   * Wrapper holding a repeated AccessoryProto under field 1. Its list lifecycle is the same as
   * MailProtoWarp: it starts on the shared empty list and switches to an ArrayList on the first
   * add.
   */
  public static final class AccessoryProtoWrap extends MessageMicro {
	    public static final int ACCESSORY_FIELD_NUMBER = 1;

	    /**
	     * Starts as the immutable empty list, so accessory lists are only allocated for mails that
	     * carry at least one entry.
	     */
	    private List<AccessoryProto> accessory_ = Collections.emptyList();

	    private int cachedSize = -1;

	    public static AccessoryProtoWrap parseFrom(CodedInputStreamMicro input)
	            throws IOException {
	        return new AccessoryProtoWrap().mergeFrom(input);
	    }

	    public static AccessoryProtoWrap parseFrom(byte[] data)
	            throws InvalidProtocolBufferMicroException {
	        return (AccessoryProtoWrap) new AccessoryProtoWrap().mergeFrom(data);
	    }

	    public final AccessoryProtoWrap clear() {
	        clearAccessory();
	        cachedSize = -1;
	        return this;
	    }

	    public AccessoryProtoWrap clearAccessory() {
	        accessory_ = Collections.emptyList();
	        return this;
	    }

	    @Override
		public int getCachedSize() {
	        if (cachedSize < 0) {
	            getSerializedSize();
	        }
	        return cachedSize;
	    }

	    /**
	     * Returns the live internal list; while it is non-empty, changes made through it change
	     * the serialized content.
	     */
	    public List<AccessoryProto> getAccessoryList() {
	        return accessory_;
	    }

	    public int getAccessoryCount() {
	        return accessory_.size();
	    }

	    public AccessoryProto getAccessory(int index) {
	        return accessory_.get(index);
	    }

	    /**
	     * Replaces in place only, for an index from 0 to getAccessoryCount() - 1. On an empty
	     * wrapper the immutable list rejects the call.
	     */
	    public AccessoryProtoWrap setAccessory(int index, AccessoryProto value) {
	        if (value == null) {
	            throw new NullPointerException();
	        }
	        accessory_.set(index, value);
	        return this;
	    }

	    public AccessoryProtoWrap addAccessory(AccessoryProto value) {
	        if (value == null) {
	            throw new NullPointerException();
	        }
	        // Moves to a mutable list on the first add, or when a caller has emptied the live
	        // list. In the second case the earlier list reference is detached from this message.
	        if (accessory_.isEmpty()) {
	            accessory_ = new ArrayList<AccessoryProto>();
	        }
	        accessory_.add(value);
	        return this;
	    }

	    @Override
		public int getSerializedSize() {
	        int size = 0;
	        for (AccessoryProto element : getAccessoryList()) {
	            size += CodedOutputStreamMicro.computeMessageSize(1, element);
	        }
	        cachedSize = size;
	        return size;
	    }

	    public final boolean isInitialized() {
	        return true;
	    }

	    @Override
		public AccessoryProtoWrap mergeFrom(CodedInputStreamMicro input)
	            throws IOException {
	        while (true) {
	            int tag = input.readTag();
	            switch (tag) {
	                case 0:
	                    return this;
	                // 10 = 1 << 3 | 2; each occurrence appends one AccessoryProto in stream order.
	                case 10: {
	                    AccessoryProto value = new AccessoryProto();
	                    input.readMessage(value);
	                    addAccessory(value);
	                    break;
	                }
	                default: {
	                    if (!parseUnknownField(input, tag)) {
	                        return this;
	                    }
	                    break;
	                }
	            }
	        }
	    }

	    @Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
	        for (AccessoryProto element : getAccessoryList()) {
	            output.writeMessage(1, element);
	        }
	    }

	}
  
  
  /**
   * Four optional int32 fields, numbered 1 to 4. Each has a presence flag, so a zero value can be
   * sent explicitly.
   */
  public static final class AccessoryProto extends MessageMicro {
	    public static final int NUM_FIELD_NUMBER = 1;
	    public static final int ID_FIELD_NUMBER = 2;
	    public static final int KIND_FIELD_NUMBER = 3;
	    public static final int CONSUMENUM_FIELD_NUMBER = 4;

	    
	    private boolean hasNum;
	    private int num_ = 0;

	    private boolean hasId;
	    private int id_ = 0;

	    private boolean hasKind;
	    private int kind_ = 0;

	    private boolean hasConsumeNum;
	    private int consumeNum_ = 0;

	    private int cachedSize = -1;

	    public static AccessoryProto parseFrom(CodedInputStreamMicro input)
	            throws IOException {
	        return new AccessoryProto().mergeFrom(input);
	    }

	    public static AccessoryProto parseFrom(byte[] data)
	            throws InvalidProtocolBufferMicroException {
	        return (AccessoryProto) new AccessoryProto().mergeFrom(data);
	    }

	    public final AccessoryProto clear() {
	        clearNum();
	        clearId();
	        clearKind();
	        clearConsumeNum();
	        cachedSize = -1;
	        return this;
	    }

	    public AccessoryProto clearNum() {
	        hasNum = false;
	        num_ = 0;
	        return this;
	    }

	    public AccessoryProto clearId() {
	        hasId = false;
	        id_ = 0;
	        return this;
	    }

	    public AccessoryProto clearKind() {
	        hasKind = false;
	        kind_ = 0;
	        return this;
	    }

	    public AccessoryProto clearConsumeNum() {
	        hasConsumeNum = false;
	        consumeNum_ = 0;
	        return this;
	    }

	    @Override
		public int getCachedSize() {
	        if (cachedSize < 0) {
	            getSerializedSize();
	        }
	        return cachedSize;
	    }

	    public int getNum() {
	        return num_;
	    }

	    public boolean hasNum() {
	        return hasNum;
	    }

	    public int getId() {
	        return id_;
	    }

	    public boolean hasId() {
	        return hasId;
	    }

	    public int getKind() {
	        return kind_;
	    }

	    public boolean hasKind() {
	        return hasKind;
	    }

	    public int getConsumeNum() {
	        return consumeNum_;
	    }

	    public boolean hasConsumeNum() {
	        return hasConsumeNum;
	    }

	    @Override
		public int getSerializedSize() {
	        int size = 0;
	        if (hasNum()) {
	            size += CodedOutputStreamMicro.computeInt32Size(1, getNum());
	        }
	        if (hasId()) {
	            size += CodedOutputStreamMicro.computeInt32Size(2, getId());
	        }
	        if (hasKind()) {
	            size += CodedOutputStreamMicro.computeInt32Size(3, getKind());
	        }
	        if (hasConsumeNum()) {
	            size += CodedOutputStreamMicro.computeInt32Size(4,
	                    getConsumeNum());
	        }
	        cachedSize = size;
	        return size;
	    }

	    public final boolean isInitialized() {
	        return true;
	    }

	    @Override
		public AccessoryProto mergeFrom(CodedInputStreamMicro input)
	            throws IOException {
	        while (true) {
	            int tag = input.readTag();
	            // Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0. A repeated occurrence
	            // simply overwrites the earlier value.
	            switch (tag) {
	                case 0:
	                    return this;
	                case 8: {
	                    setNum(input.readInt32());
	                    break;
	                }
	                case 16: {
	                    setId(input.readInt32());
	                    break;
	                }
	                case 24: {
	                    setKind(input.readInt32());
	                    break;
	                }
	                case 32: {
	                    setConsumeNum(input.readInt32());
	                    break;
	                }
	                default: {
	                    if (!parseUnknownField(input, tag)) {
	                        return this;
	                    }
	                    break;
	                }
	            }
	        }
	    }

	    @Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
	        // Writes in field order 1 to 4, matching the sizing method.
	        if (hasNum()) {
	            output.writeInt32(1, getNum());
	        }
	        if (hasId()) {
	            output.writeInt32(2, getId());
	        }
	        if (hasKind()) {
	            output.writeInt32(3, getKind());
	        }
	        if (hasConsumeNum()) {
	            output.writeInt32(4, getConsumeNum());
	        }
	    }

	    /**
	     * Any int is accepted and marks the field present. Negative values cost 10 bytes on the
	     * wire.
	     */
	    public AccessoryProto setNum(int value) {
	        hasNum = true;
	        num_ = value;
	        return this;
	    }

	    public AccessoryProto setId(int value) {
	        hasId = true;
	        id_ = value;
	        return this;
	    }

	    public AccessoryProto setKind(int value) {
	        hasKind = true;
	        kind_ = value;
	        return this;
	    }

	    public AccessoryProto setConsumeNum(int value) {
	        hasConsumeNum = true;
	        consumeNum_ = value;
	        return this;
	    }
	}
  
  /**
   * Wrapper holding a repeated ServiceMailProto under field 1. It is field 3 of UserMailProto and
   * follows the same list lifecycle as MailProtoWarp.
   */
  public static final class ServiceMailWrap extends MessageMicro {
	    public static final int MAIL_FIELD_NUMBER = 1;

	    /**
	     * Shared immutable empty list until the first addMail swaps in an ArrayList.
	     */
	    private List<ServiceMailProto> mail_ = Collections.emptyList();

	    private int cachedSize = -1;

	    public static ServiceMailWrap parseFrom(CodedInputStreamMicro input)
	            throws IOException {
	        return new ServiceMailWrap().mergeFrom(input);
	    }

	    public static ServiceMailWrap parseFrom(byte[] data)
	            throws InvalidProtocolBufferMicroException {
	        return (ServiceMailWrap) new ServiceMailWrap().mergeFrom(data);
	    }

	    public final ServiceMailWrap clear() {
	        clearMail();
	        cachedSize = -1;
	        return this;
	    }

	    public ServiceMailWrap clearMail() {
	        mail_ = Collections.emptyList();
	        return this;
	    }

	    @Override
		public int getCachedSize() {
	        if (cachedSize < 0) {
	            getSerializedSize();
	        }
	        return cachedSize;
	    }

	    /**
	     * Live list: changes made through it alter this message while it is non-empty; while empty
	     * it is immutable.
	     */
	    public List<ServiceMailProto> getMailList() {
	        return mail_;
	    }

	    public int getMailCount() {
	        return mail_.size();
	    }

	    public ServiceMailProto getMail(int index) {
	        return mail_.get(index);
	    }

	    /**
	     * Only replaces an existing index. It fails on an empty wrapper because the immutable list
	     * does not support set.
	     */
	    public ServiceMailWrap setMail(int index, ServiceMailProto value) {
	        if (value == null) {
	            throw new NullPointerException();
	        }
	        mail_.set(index, value);
	        return this;
	    }

	    public ServiceMailWrap addMail(ServiceMailProto value) {
	        if (value == null) {
	            throw new NullPointerException();
	        }
	        // The same swap as in the other wrappers. An emptied live list is replaced rather than
	        // reused.
	        if (mail_.isEmpty()) {
	            mail_ = new ArrayList<ServiceMailProto>();
	        }
	        mail_.add(value);
	        return this;
	    }

	    @Override
		public int getSerializedSize() {
	        // Each entry adds 1 tag byte, its length varint and its body; an empty list gives 0.
	        int size = 0;
	        for (ServiceMailProto element : getMailList()) {
	            size += CodedOutputStreamMicro.computeMessageSize(1, element);
	        }
	        cachedSize = size;
	        return size;
	    }

	    public final boolean isInitialized() {
	        return true;
	    }

	    @Override
		public ServiceMailWrap mergeFrom(CodedInputStreamMicro input)
	            throws IOException {
	        while (true) {
	            int tag = input.readTag();
	            switch (tag) {
	                case 0:
	                    return this;
	                // 10 = 1 << 3 | 2; each entry is parsed into a new ServiceMailProto and
	                // appended in order.
	                case 10: {
	                    ServiceMailProto value = new ServiceMailProto();
	                    input.readMessage(value);
	                    addMail(value);
	                    break;
	                }
	                default: {
	                    if (!parseUnknownField(input, tag)) {
	                        return this;
	                    }
	                    break;
	                }
	            }
	        }
	    }

	    @Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
	        for (ServiceMailProto element : getMailList()) {
	            output.writeMessage(1, element);
	        }
	    }

	}
  
  /**
   * Six optional fields: five strings (tittle, quesstion, answer, sendTime, type) and an int32 id
   * in field 3.
   */
  public static final class ServiceMailProto extends MessageMicro {
	    public static final int TITTLE_FIELD_NUMBER = 1;
	    public static final int QUESSTION_FIELD_NUMBER = 2;
	    public static final int ID_FIELD_NUMBER = 3;
	    public static final int ANSWER_FIELD_NUMBER = 4;
	    public static final int SENDTIME_FIELD_NUMBER = 5;
	    public static final int TYPE_FIELD_NUMBER = 6;
	    
	    /**
	     * Each flag is set only by its setter or by parsing, and cleared only by its clear method.
	     */
	    private boolean hasTittle;
	    private String tittle_ = "";

	    private boolean hasQuesstion;
	    private String quesstion_ = "";

	    private boolean hasId;
	    private int id_ = 0;

	    private boolean hasAnswer;
	    private String answer_ = "";

	    private boolean hasSendTime;
	    private String sendTime_ = "";
	    
	    private boolean hasType;
	    private String type_ = "";
	    
	    private int cachedSize = -1;

	    public static ServiceMailProto parseFrom(CodedInputStreamMicro input)
	            throws IOException {
	        return new ServiceMailProto().mergeFrom(input);
	    }

	    public static ServiceMailProto parseFrom(byte[] data)
	            throws InvalidProtocolBufferMicroException {
	        return (ServiceMailProto) new ServiceMailProto().mergeFrom(data);
	    }

	    /**
	     * Resets all six fields and the cached size so the instance can be reused.
	     */
	    public final ServiceMailProto clear() {
	        clearTittle();
	        clearQuesstion();
	        clearId();
	        clearAnswer();
	        clearSendTime();
	        clearType();
	        cachedSize = -1;
	        return this;
	    }

	    public ServiceMailProto clearTittle() {
	        hasTittle = false;
	        tittle_ = "";
	        return this;
	    }

	    public ServiceMailProto clearQuesstion() {
	        hasQuesstion = false;
	        quesstion_ = "";
	        return this;
	    }

	    public ServiceMailProto clearId() {
	        hasId = false;
	        id_ = 0;
	        return this;
	    }

	    public ServiceMailProto clearAnswer() {
	        hasAnswer = false;
	        answer_ = "";
	        return this;
	    }

	    public ServiceMailProto clearSendTime() {
	        hasSendTime = false;
	        sendTime_ = "";
	        return this;
	    }

	    public ServiceMailProto clearType() {
	        hasType = false;
	        type_ = "";
	        return this;
	    }

	    @Override
		public int getCachedSize() {
	        if (cachedSize < 0) {
	            getSerializedSize();
	        }
	        return cachedSize;
	    }

	    public String getTittle() {
	        return tittle_;
	    }

	    public boolean hasTittle() {
	        return hasTittle;
	    }

	    public String getQuesstion() {
	        return quesstion_;
	    }

	    public boolean hasQuesstion() {
	        return hasQuesstion;
	    }

	    public int getId() {
	        return id_;
	    }

	    public boolean hasId() {
	        return hasId;
	    }

	    public String getAnswer() {
	        return answer_;
	    }

	    public boolean hasAnswer() {
	        return hasAnswer;
	    }

	    public String getSendTime() {
	        return sendTime_;
	    }

	    public boolean hasSendTime() {
	        return hasSendTime;
	    }

	    public String getType() {
	        return type_;
	    }

	    public boolean hasType() {
	        return hasType;
	    }

	    @Override
		public int getSerializedSize() {
	        int size = 0;
	        if (hasTittle()) {
	            size += CodedOutputStreamMicro.computeStringSize(1, getTittle());
	        }
	        if (hasQuesstion()) {
	            size += CodedOutputStreamMicro.computeStringSize(2,
	                    getQuesstion());
	        }
	        if (hasId()) {
	            size += CodedOutputStreamMicro.computeInt32Size(3, getId());
	        }
	        if (hasAnswer()) {
	            size += CodedOutputStreamMicro.computeStringSize(4, getAnswer());
	        }
	        if (hasSendTime()) {
	            size += CodedOutputStreamMicro.computeStringSize(5,
	                    getSendTime());
	        }
	        if (hasType()) {
	            size += CodedOutputStreamMicro.computeStringSize(6, getType());
	        }
	        cachedSize = size;
	        return size;
	    }

	    public final boolean isInitialized() {
	        return true;
	    }

	    @Override
		public ServiceMailProto mergeFrom(CodedInputStreamMicro input)
	            throws IOException {
	        while (true) {
	            int tag = input.readTag();
	            // Tag map: 10 tittle, 18 quesstion, 24 id (varint), 34 answer, 42 sendTime, 50
	            // type. The five string tags use wire type 2.
	            switch (tag) {
	                case 0:
	                    return this;
	                case 10: {
	                    setTittle(input.readString());
	                    break;
	                }
	                case 18: {
	                    setQuesstion(input.readString());
	                    break;
	                }
	                case 24: {
	                    setId(input.readInt32());
	                    break;
	                }
	                case 34: {
	                    setAnswer(input.readString());
	                    break;
	                }
	                case 42: {
	                    setSendTime(input.readString());
	                    break;
	                }
	                case 50: {
	                    setType(input.readString());
	                    break;
	                }
	                // Skips unrecognised fields and keeps reading. It stops early only when
	                // parseUnknownField returns false, as for an end-group tag.
	                default: {
	                    if (!parseUnknownField(input, tag)) {
	                        return this;
	                    }
	                    break;
	                }
	            }
	        }
	    }

	    /**
	     * Emits fields 1 to 6 in order, the same set that getSerializedSize counted.
	     */
	    @Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
	        if (hasTittle()) {
	            output.writeString(1, getTittle());
	        }
	        if (hasQuesstion()) {
	            output.writeString(2, getQuesstion());
	        }
	        if (hasId()) {
	            output.writeInt32(3, getId());
	        }
	        if (hasAnswer()) {
	            output.writeString(4, getAnswer());
	        }
	        if (hasSendTime()) {
	            output.writeString(5, getSendTime());
	        }
	        if (hasType()) {
	            output.writeString(6, getType());
	        }
	    }

	    /**
	     * The string setters store the value as given with no null check and always mark the field
	     * present, even for "".
	     */
	    public ServiceMailProto setTittle(String value) {
	        hasTittle = true;
	        tittle_ = value;
	        return this;
	    }

	    public ServiceMailProto setQuesstion(String value) {
	        hasQuesstion = true;
	        quesstion_ = value;
	        return this;
	    }

	    public ServiceMailProto setId(int value) {
	        hasId = true;
	        id_ = value;
	        return this;
	    }

	    public ServiceMailProto setAnswer(String value) {
	        hasAnswer = true;
	        answer_ = value;
	        return this;
	    }

	    public ServiceMailProto setSendTime(String value) {
	        hasSendTime = true;
	        sendTime_ = value;
	        return this;
	    }

	    public ServiceMailProto setType(String value) {
	        hasType = true;
	        type_ = value;
	        return this;
	    }
	}
}
