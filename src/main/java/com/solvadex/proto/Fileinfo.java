/*
 * Protocol buffer lite messages that describe packed files. PackInfos holds a required version, an
 * optional mainVersion and a repeated list of PackInfo entries. Each PackInfo names one file by
 * its required originalFilename and adds an optional length, hash, packed file name, obbFilePos
 * and obbFileLen, flags and its own version. Built messages are immutable and are made through
 * nested Builders. parseFrom decodes the wire format into a Builder and then calls buildParsed,
 * which throws InvalidProtocolBufferException when a required field is missing. Presence is
 * tracked as bits in bitField0_, and writeTo and getSerializedSize handle only the fields whose
 * bit is set.
 */
package com.solvadex.proto;

public final class Fileinfo {
  /**
   * Only a holder for the two nested message classes, so it cannot be instantiated.
   */
  private Fileinfo() {}
  public static final class PackInfos extends
      com.google.protobuf.GeneratedMessageLite {
    // Use PackInfos.newBuilder() to construct.
    private PackInfos(Builder builder) {
      // The builder constructor fills in nothing; buildPartial copies the field values into the
      // new message afterwards.
      super(builder);
    }
    /**
     * Used only for the default instance, whose fields the static block sets through initFields.
     */
    private PackInfos(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    
    /**
     * A shared empty message with no presence bits set; Builder.mergeFrom compares against it by
     * identity and returns at once.
     */
    private static final PackInfos defaultInstance;
    public static PackInfos getDefaultInstance() {
      return defaultInstance;
    }
    
    public PackInfos getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Bit 0x1 marks version and bit 0x2 marks mainVersion. finfo has no presence bit in the
     * message, because an empty list stands for absent.
     */
    private int bitField0_;
    // required int32 version = 1;
    private int version_;
    /**
     * Tells an explicit version 0 apart from one that was never set, since both read back as 0
     * from getVersion.
     */
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getVersion() {
      return version_;
    }
    
    // optional int32 mainVersion = 2;
    private int mainVersion_;
    public boolean hasMainVersion() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getMainVersion() {
      return mainVersion_;
    }
    
    // repeated PackInfo finfo = 3;
    private java.util.List<PackInfo> finfo_;
    public int getFinfoCount() {
      return finfo_.size();
    }
    /**
     * Indexes outside 0..getFinfoCount()-1 throw IndexOutOfBoundsException from the list.
     */
    public PackInfo getFinfo(int index) {
      return finfo_.get(index);
    }
    
    /**
     * Runs only for the default instance; built messages take every value from the builder.
     */
    private void initFields() {
      version_ = 0;
      mainVersion_ = 0;
      finfo_ = java.util.Collections.emptyList();
    }
    /**
     * Cache states: -1 means not yet checked, 0 means false and 1 means true. The cache is valid
     * because a built message does not change.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // The required version must be present, and so must every nested PackInfo's
      // originalFilename, checked through that entry's own isInitialized.
      if (!hasVersion()) {
        memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getFinfoCount(); i++) {
        if (!getFinfo(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the size of this message and, through computeMessageSize, the size of
      // each PackInfo, so the length prefixes written for field 3 come from cached values.
      getSerializedSize();
      // Fields are written in ascending field number order, and only those whose presence bit is
      // set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, version_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, mainVersion_);
      }
      // Each entry becomes its own tag 3 length-delimited record; a parser appends them back in
      // the same order.
      for (int i = 0; i < finfo_.size(); i++) {
        output.writeMessage(3, finfo_.get(i));
      }
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Sums tag and value sizes. For example, version 5 alone takes one tag byte and one varint
      // byte, 2 bytes in all, and an empty finfo adds nothing.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, version_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, mainVersion_);
      }
      for (int i = 0; i < finfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, finfo_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    public static PackInfos parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // mergeFrom reads the bytes, and buildParsed turns a missing required field into
      // InvalidProtocolBufferException.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PackInfos parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the prototype's set fields and its list into a new builder, so the builder can
     * be changed without touching the prototype.
     */
    public static Builder newBuilder(PackInfos prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PackInfos, Builder> {
      // Construct using PackInfos.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every value together with its bit, including 0x4, which marks finfo_ as the
       * builder's own mutable list.
       */
      public Builder clear() {
        super.clear();
        version_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        mainVersion_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        finfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      
      /**
       * buildPartial freezes this builder's list as a side effect, so the next change to finfo
       * copies it again.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public PackInfos getDefaultInstanceForType() {
        return PackInfos.getDefaultInstance();
      }
      
      /**
       * Unlike buildPartial, build throws UninitializedMessageException when version or any
       * entry's originalFilename is missing.
       */
      public PackInfos build() {
        PackInfos result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      private PackInfos buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        // The same check as build, but the exception is turned into InvalidProtocolBufferException
        // for parseFrom callers.
        PackInfos result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      public PackInfos buildPartial() {
        PackInfos result = new PackInfos(this);
        // Only bits 0x1 and 0x2 are passed to the message. The values are copied whether set or
        // not, so an unset field keeps its default of 0.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.version_ = version_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.mainVersion_ = mainVersion_;
        // Bit 0x4 means finfo_ is the builder's own ArrayList. It is wrapped as unmodifiable and
        // the bit is cleared, so a later change in the builder copies the list first instead of
        // changing the built message.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          finfo_ = java.util.Collections.unmodifiableList(finfo_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.finfo_ = finfo_;
        // The message's bitField0_ holds presence bits only; the 0x4 ownership bit stays in the
        // builder.
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      public Builder mergeFrom(PackInfos other) {
        if (other == PackInfos.getDefaultInstance()) return this;
        // Fields set in other overwrite this builder's values, and fields not set in other are
        // left as they are.
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (other.hasMainVersion()) {
          setMainVersion(other.getMainVersion());
        }
        // Entries are appended. For example, a builder holding [a] merged with [b,c] ends with
        // [a,b,c]. When the builder's list is empty, it shares other's list and clears 0x4, so the
        // next change copies that list instead.
        if (!other.finfo_.isEmpty()) {
          if (finfo_.isEmpty()) {
            finfo_ = other.finfo_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureFinfoIsMutable();
            finfo_.addAll(other.finfo_);
          }
          
        }
        return this;
      }
      
      /**
       * The same required-field checks as the message's isInitialized, but not cached, because a
       * builder keeps changing.
       */
      public final boolean isInitialized() {
        if (!hasVersion()) {
          
          return false;
        }
        for (int i = 0; i < getFinfoCount(); i++) {
          if (!getFinfo(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Each tag packs the field number and the wire type as number<<3|type. So 8 is field 1 as
        // a varint, 16 is field 2 as a varint, and 26 is field 3 length-delimited (3<<3|2).
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the end of the input, so whatever has been read so far is kept.
            case 0:
              
              return this;
            default: {
              // Unknown tags are skipped by parseUnknownField; a false result, for an end-group
              // tag, ends this message.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              // If field 1 appears more than once, the last value read wins.
              version_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              mainVersion_ = input.readInt32();
              break;
            }
            case 26: {
              // Each tag 26 record is decoded into a fresh builder and added unchecked; a missing
              // originalFilename inside it is caught later, when buildParsed runs isInitialized
              // over the entries.
              PackInfo.Builder subBuilder = PackInfo.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addFinfo(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      /**
       * Bits 0x1 and 0x2 mark version and mainVersion as set; 0x4 marks finfo_ as a list this
       * builder may change in place.
       */
      private int bitField0_;
      
      // required int32 version = 1;
      private int version_ ;
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getVersion() {
        return version_;
      }
      /**
       * Setting a value marks it present even when the value is 0.
       */
      public Builder setVersion(int value) {
        bitField0_ |= 0x00000001;
        version_ = value;
        
        return this;
      }
      
      // optional int32 mainVersion = 2;
      private int mainVersion_ ;
      public Builder setMainVersion(int value) {
        bitField0_ |= 0x00000002;
        mainVersion_ = value;
        
        return this;
      }
      
      // repeated PackInfo finfo = 3;
      private java.util.List<PackInfo> finfo_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first change after build, merge or clear copies the current list into a
       * new ArrayList and sets 0x4.
       */
      private void ensureFinfoIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          finfo_ = new java.util.ArrayList<PackInfo>(finfo_);
          bitField0_ |= 0x00000004;
         }
      }
      
      public int getFinfoCount() {
        return finfo_.size();
      }
      public PackInfo getFinfo(int index) {
        return finfo_.get(index);
      }
      public Builder setFinfo(
          int index, PackInfo.Builder builderForValue) {
        ensureFinfoIsMutable();
        // builderForValue.build() throws when that entry lacks originalFilename, and an index out
        // of range throws from ArrayList.set.
        finfo_.set(index, builderForValue.build());
        
        return this;
      }
      public Builder addFinfo(PackInfo value) {
        // A null entry is rejected before the list is copied or changed.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFinfoIsMutable();
        finfo_.add(value);
        
        return this;
      }
      public Builder addFinfo(
          PackInfo.Builder builderForValue) {
        ensureFinfoIsMutable();
        // Builds the entry at once, so later changes to builderForValue do not affect the stored
        // entry.
        finfo_.add(builderForValue.build());
        
        return this;
      }
      public Builder removeFinfo(int index) {
        ensureFinfoIsMutable();
        finfo_.remove(index);
        
        return this;
      }
      public Builder clearFinfo() {
        // Goes back to the shared empty list and drops ownership, so nothing is copied until the
        // next addition.
        finfo_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        
        return this;
      }
    }
    
    static {
      // The default instance is set up once, when the class loads, with version 0, mainVersion 0
      // and an empty list.
      defaultInstance = new PackInfos(true);
      defaultInstance.initFields();
    }
  }
  
  public static final class PackInfo extends
      com.google.protobuf.GeneratedMessageLite {
    // Use PackInfo.newBuilder() to construct.
    private PackInfo(Builder builder) {
      super(builder);
    }
    private PackInfo(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    
    private static final PackInfo defaultInstance;
    public static PackInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public PackInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Field n uses bit 1<<(n-1): originalFilename is 0x1, obbFilePos (field 5) is 0x10 and version
     * (field 11) is 0x400.
     */
    private int bitField0_;
    // required string originalFilename = 1;
    private java.lang.Object originalFilename_;
    public boolean hasOriginalFilename() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * The decoded String is stored back only when the bytes are valid UTF-8. Otherwise each call
     * decodes again, with malformed sequences replaced, and the raw bytes are kept, so writing the
     * message out repeats them unchanged.
     */
    public String getOriginalFilename() {
      java.lang.Object ref = originalFilename_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          originalFilename_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String value as UTF-8 once and caches the bytes in the field, for
     * getSerializedSize and writeTo.
     */
    private com.google.protobuf.ByteString getOriginalFilenameBytes() {
      java.lang.Object ref = originalFilename_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        originalFilename_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional int32 originalFileLength = 2;
    private int originalFileLength_;
    public boolean hasOriginalFileLength() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getOriginalFileLength() {
      return originalFileLength_;
    }
    
    // optional int32 originalFileHash = 3;
    private int originalFileHash_;
    public boolean hasOriginalFileHash() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getOriginalFileHash() {
      return originalFileHash_;
    }
    
    // optional string packedFileName = 4;
    private java.lang.Object packedFileName_;
    public boolean hasPackedFileName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getPackedFileName() {
      java.lang.Object ref = packedFileName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          packedFileName_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getPackedFileNameBytes() {
      java.lang.Object ref = packedFileName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        packedFileName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional int32 obbFilePos = 5;
    private int obbFilePos_;
    public boolean hasObbFilePos() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getObbFilePos() {
      return obbFilePos_;
    }
    
    // optional int32 obbFileLen = 6;
    private int obbFileLen_;
    public boolean hasObbFileLen() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getObbFileLen() {
      return obbFileLen_;
    }
    
    // optional bool isPacked = 7;
    private boolean isPacked_;
    public boolean hasIsPacked() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public boolean getIsPacked() {
      return isPacked_;
    }
    
    // optional bool isEncoded = 8;
    private boolean isEncoded_;
    public boolean hasIsEncoded() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public boolean getIsEncoded() {
      return isEncoded_;
    }
    
    // optional int32 usePatch = 9;
    private int usePatch_;
    public boolean hasUsePatch() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getUsePatch() {
      return usePatch_;
    }
    
    // optional bool patchDeleted = 10;
    private boolean patchDeleted_;
    public boolean hasPatchDeleted() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public boolean getPatchDeleted() {
      return patchDeleted_;
    }
    
    // optional int32 version = 11;
    private int version_;
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public int getVersion() {
      return version_;
    }
    
    /**
     * Defaults for the default instance: empty strings, zeros and false.
     */
    private void initFields() {
      originalFilename_ = "";
      originalFileLength_ = 0;
      originalFileHash_ = 0;
      packedFileName_ = "";
      obbFilePos_ = 0;
      obbFileLen_ = 0;
      isPacked_ = false;
      isEncoded_ = false;
      usePatch_ = 0;
      patchDeleted_ = false;
      version_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * originalFilename is the only required field, so a PackInfo with just that field counts as
     * complete.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasOriginalFilename()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Caching the size first also turns both string fields into their byte form, and that form
      // is what the writes below use.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getOriginalFilenameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, originalFileLength_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, originalFileHash_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getPackedFileNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, obbFilePos_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, obbFileLen_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // Booleans are written as a single varint byte, 0 or 1, after the tag.
        output.writeBool(7, isPacked_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBool(8, isEncoded_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, usePatch_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBool(10, patchDeleted_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(11, version_);
      }
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // For example, originalFilename "a.png" alone takes 1 tag byte, 1 length byte and 5 data
      // bytes, 7 bytes in all.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getOriginalFilenameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, originalFileLength_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, originalFileHash_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getPackedFileNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, obbFilePos_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, obbFileLen_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, isPacked_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(8, isEncoded_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, usePatch_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(10, patchDeleted_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, version_);
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    public static PackInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Throws InvalidProtocolBufferException when the data lacks originalFilename.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PackInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(PackInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PackInfo, Builder> {
      // Construct using PackInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Every value goes back to its default and each of the eleven presence bits is cleared.
       */
      public Builder clear() {
        super.clear();
        originalFilename_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        originalFileLength_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        originalFileHash_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        packedFileName_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        obbFilePos_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        obbFileLen_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        isPacked_ = false;
        bitField0_ = (bitField0_ & ~0x00000040);
        isEncoded_ = false;
        bitField0_ = (bitField0_ & ~0x00000080);
        usePatch_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        patchDeleted_ = false;
        bitField0_ = (bitField0_ & ~0x00000200);
        version_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }
      
      public Builder clone() {
        // The copy goes through buildPartial, so an incomplete builder can still be cloned.
        return create().mergeFrom(buildPartial());
      }
      
      public PackInfo getDefaultInstanceForType() {
        return PackInfo.getDefaultInstance();
      }
      
      public PackInfo build() {
        PackInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      private PackInfo buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        PackInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      public PackInfo buildPartial() {
        // The builder and the new message share string fields, whether they hold a String or a
        // ByteString; both forms are immutable.
        PackInfo result = new PackInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Each presence bit is copied one to one, and values are copied even when unset, which
        // leaves the defaults in place.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.originalFilename_ = originalFilename_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.originalFileLength_ = originalFileLength_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.originalFileHash_ = originalFileHash_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.packedFileName_ = packedFileName_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.obbFilePos_ = obbFilePos_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.obbFileLen_ = obbFileLen_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.isPacked_ = isPacked_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.isEncoded_ = isEncoded_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.usePatch_ = usePatch_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.patchDeleted_ = patchDeleted_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.version_ = version_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      public Builder mergeFrom(PackInfo other) {
        // Merging the default instance changes nothing, because none of its fields are set.
        if (other == PackInfo.getDefaultInstance()) return this;
        if (other.hasOriginalFilename()) {
          // Strings are taken through the getters, so a ByteString held by other reaches this
          // builder as a decoded String.
          setOriginalFilename(other.getOriginalFilename());
        }
        if (other.hasOriginalFileLength()) {
          setOriginalFileLength(other.getOriginalFileLength());
        }
        if (other.hasOriginalFileHash()) {
          setOriginalFileHash(other.getOriginalFileHash());
        }
        if (other.hasPackedFileName()) {
          setPackedFileName(other.getPackedFileName());
        }
        if (other.hasObbFilePos()) {
          setObbFilePos(other.getObbFilePos());
        }
        if (other.hasObbFileLen()) {
          setObbFileLen(other.getObbFileLen());
        }
        if (other.hasIsPacked()) {
          setIsPacked(other.getIsPacked());
        }
        if (other.hasIsEncoded()) {
          setIsEncoded(other.getIsEncoded());
        }
        if (other.hasUsePatch()) {
          setUsePatch(other.getUsePatch());
        }
        if (other.hasPatchDeleted()) {
          setPatchDeleted(other.getPatchDeleted());
        }
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        return this;
      }
      
      public final boolean isInitialized() {
        if (!hasOriginalFilename()) {
          
          return false;
        }
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // Tag 10 is field 1 length-delimited (1<<3|2), and tag 34 is field 4; the varint
            // fields use tags 16 to 88 in steps of 8.
            case 10: {
              bitField0_ |= 0x00000001;
              // Keeps the raw bytes and leaves decoding to the first getOriginalFilename call.
              originalFilename_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              originalFileLength_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              originalFileHash_ = input.readInt32();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              packedFileName_ = input.readBytes();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              obbFilePos_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              obbFileLen_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              // Any nonzero varint reads as true.
              isPacked_ = input.readBool();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              isEncoded_ = input.readBool();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              usePatch_ = input.readInt32();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              patchDeleted_ = input.readBool();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              version_ = input.readInt32();
              break;
            }
          }
        }
      }
      
      /**
       * The builder bits are the same as the message bits, one per field 1 to 11, with no extra
       * ownership bit, because PackInfo has no list.
       */
      private int bitField0_;
      
      // required string originalFilename = 1;
      private java.lang.Object originalFilename_ = "";
      public boolean hasOriginalFilename() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, this one always caches the decoded String, even when the bytes
       * are not valid UTF-8.
       */
      public String getOriginalFilename() {
        java.lang.Object ref = originalFilename_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          originalFilename_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setOriginalFilename(String value) {
        // Null is rejected, but an empty string is accepted and marks the field present, which is
        // enough for isInitialized.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        originalFilename_ = value;
        
        return this;
      }
      
      // optional int32 originalFileLength = 2;
      private int originalFileLength_ ;
      public int getOriginalFileLength() {
        return originalFileLength_;
      }
      public Builder setOriginalFileLength(int value) {
        bitField0_ |= 0x00000002;
        originalFileLength_ = value;
        
        return this;
      }
      
      // optional int32 originalFileHash = 3;
      private int originalFileHash_ ;
      public Builder setOriginalFileHash(int value) {
        bitField0_ |= 0x00000004;
        originalFileHash_ = value;
        
        return this;
      }
      /**
       * Clearing resets both the value and the bit, so hasOriginalFileHash is false in the next
       * message built.
       */
      public Builder clearOriginalFileHash() {
        bitField0_ = (bitField0_ & ~0x00000004);
        originalFileHash_ = 0;
        
        return this;
      }
      
      // optional string packedFileName = 4;
      private java.lang.Object packedFileName_ = "";
      public Builder setPackedFileName(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        packedFileName_ = value;
        
        return this;
      }
      public Builder clearPackedFileName() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Resets to the default instance's value, which is the empty string.
        packedFileName_ = getDefaultInstance().getPackedFileName();
        
        return this;
      }
      
      // optional int32 obbFilePos = 5;
      private int obbFilePos_ ;
      public int getObbFilePos() {
        return obbFilePos_;
      }
      public Builder setObbFilePos(int value) {
        bitField0_ |= 0x00000010;
        obbFilePos_ = value;
        
        return this;
      }
      public Builder clearObbFilePos() {
        bitField0_ = (bitField0_ & ~0x00000010);
        obbFilePos_ = 0;
        
        return this;
      }
      
      // optional int32 obbFileLen = 6;
      private int obbFileLen_ ;
      public int getObbFileLen() {
        return obbFileLen_;
      }
      public Builder setObbFileLen(int value) {
        bitField0_ |= 0x00000020;
        obbFileLen_ = value;
        
        return this;
      }
      public Builder clearObbFileLen() {
        bitField0_ = (bitField0_ & ~0x00000020);
        obbFileLen_ = 0;
        
        return this;
      }
      
      // optional bool isPacked = 7;
      private boolean isPacked_ ;
      public boolean getIsPacked() {
        return isPacked_;
      }
      public Builder setIsPacked(boolean value) {
        bitField0_ |= 0x00000040;
        isPacked_ = value;
        
        return this;
      }
      
      // optional bool isEncoded = 8;
      private boolean isEncoded_ ;
      public Builder setIsEncoded(boolean value) {
        bitField0_ |= 0x00000080;
        isEncoded_ = value;
        
        return this;
      }
      public Builder clearIsEncoded() {
        bitField0_ = (bitField0_ & ~0x00000080);
        isEncoded_ = false;
        
        return this;
      }
      
      // optional int32 usePatch = 9;
      private int usePatch_ ;
      public Builder setUsePatch(int value) {
        bitField0_ |= 0x00000100;
        usePatch_ = value;
        
        return this;
      }
      
      // optional bool patchDeleted = 10;
      private boolean patchDeleted_ ;
      public Builder setPatchDeleted(boolean value) {
        bitField0_ |= 0x00000200;
        patchDeleted_ = value;
        
        return this;
      }
      
      // optional int32 version = 11;
      private int version_ ;
      /**
       * This is PackInfo's field 11 (bit 0x400), separate from the required version of PackInfos.
       */
      public Builder setVersion(int value) {
        bitField0_ |= 0x00000400;
        version_ = value;
        
        return this;
      }
    }
    
    static {
      // Built once when the class loads, with every field at its default and no presence bits set.
      defaultInstance = new PackInfo(true);
      defaultInstance.initFields();
    }
  }
}
