/*
 * Defines two protocol-buffer lite message types with hand-written builders: a Strings message
 * with a required int32 version, an optional string locale and a repeated list of Map entries,
 * each Map holding a required int32 key and a required string value. Builders collect fields and
 * record which ones are set in presence bits. buildPartial copies builder state into a message,
 * and build or buildParsed then reject messages missing required fields. Parsing runs parseFrom,
 * then the builder's tag-reading mergeFrom loop, then buildParsed. Serialization runs writeTo,
 * which first memoizes getSerializedSize, and string fields switch lazily between String and UTF-8
 * ByteString forms.
 */
package com.solvadex.proto;

/**
 * Holder for the two message types; the private constructor keeps it from being instantiated.
 */
public final class SolvadexStrings {
  private SolvadexStrings() {}
  public static final class Strings extends
      com.google.protobuf.GeneratedMessageLite {
    // Use Strings.newBuilder() to construct.
    private Strings(Builder builder) {
      super(builder);
    }
    /**
     * Used only by the static initializer to create the default instance, which then gets its
     * field values from initFields.
     */
    private Strings(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    
    /**
     * Assigned once in the static block at the end of the class; builder mergeFrom compares
     * against it by identity to skip merging an empty message.
     */
    private static final Strings defaultInstance;
    public static Strings getDefaultInstance() {
      return defaultInstance;
    }
    
    public Strings getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Presence bits for this message: 0x1 means version was set and 0x2 means locale was set; the
     * text list has no bit here.
     */
    private int bitField0_;
    // required int32 version = 1;
    private int version_;
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getVersion() {
      return version_;
    }
    
    // optional string locale = 2;
    private java.lang.Object locale_;
    public boolean hasLocale() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes the bytes as UTF-8 and caches the String only when the bytes are valid UTF-8, so
     * invalid input is decoded again on each call and the original bytes stay in place for
     * re-serialization.
     */
    public String getLocale() {
      java.lang.Object ref = locale_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          locale_ = s;
        }
        return s;
      }
    }
    /**
     * Inverse of getLocale: encodes a cached String once and replaces it with the ByteString,
     * which writeTo and getSerializedSize then reuse.
     */
    private com.google.protobuf.ByteString getLocaleBytes() {
      java.lang.Object ref = locale_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        locale_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // repeated Map text = 3;
    private java.util.List<Map> text_;
    public int getTextCount() {
      return text_.size();
    }
    public Map getText(int index) {
      return text_.get(index);
    }
    
    /**
     * Called from the static block for the default instance; messages from buildPartial take their
     * values from the builder instead.
     */
    private void initFields() {
      version_ = 0;
      locale_ = "";
      text_ = java.util.Collections.emptyList();
    }
    /**
     * Cache of isInitialized: -1 not yet computed, 0 false, 1 true; caching holds because a built
     * message's fields are not changed afterwards.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // version is the only required field here, but each Map entry must also have both its key
      // and its value.
      if (!hasVersion()) {
        memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getTextCount(); i++) {
        if (!getText(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first memoizes the sizes of this message and its entries, which
      // writeMessage uses for each entry's length prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, version_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getLocaleBytes());
      }
      // Each entry is written in list order as a length-delimited embedded message under field 3.
      for (int i = 0; i < text_.size(); i++) {
        output.writeMessage(3, text_.get(i));
      }
    }
    
    /**
     * -1 means not yet computed; the value is reused by every later call.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      // Example: version 1 and locale "en" give 2 bytes for field 1 (tag byte and one varint byte)
      // plus 4 for field 2 (tag, length, two data bytes), so 6.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, version_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getLocaleBytes());
      }
      for (int i = 0; i < text_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, text_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Merges the bytes into a fresh builder; buildParsed then throws
     * InvalidProtocolBufferException if version or any entry's key or value is missing.
     */
    public static Strings parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Strings parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields set in the prototype, and the text list by sharing rather than
     * copying.
     */
    public static Builder newBuilder(Strings prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable builder; bit 0x4 of its bitField0_ records that text_ is an ArrayList this builder
     * owns and may add to.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Strings, Builder> {
      // Construct using Strings.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Clears every presence bit, including ownership of the list, so a later addText starts a
       * new ArrayList.
       */
      public Builder clear() {
        super.clear();
        version_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        locale_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        text_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      
      /**
       * buildPartial marks the list as shared, so the clone and this builder use one list until
       * either adds, which copies it first.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Strings getDefaultInstanceForType() {
        return Strings.getDefaultInstance();
      }
      
      /**
       * Throws the unchecked UninitializedMessageException when a required field is missing.
       */
      public Strings build() {
        Strings result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Same check as build, but raised as the checked InvalidProtocolBufferException that parse
       * callers expect.
       */
      private Strings buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        Strings result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Performs no required-field check; only bits 0x1 and 0x2 are copied, since the list bit is
       * builder-only.
       */
      public Strings buildPartial() {
        Strings result = new Strings(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.version_ = version_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.locale_ = locale_;
        // Wraps an owned list and drops ownership so the message and builder share it; without
        // clearing the bit, a later addText would call add on the unmodifiable wrapper and throw.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          text_ = java.util.Collections.unmodifiableList(text_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.text_ = text_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Fields set in other overwrite this builder's values, while text entries are appended after
       * the existing ones.
       */
      public Builder mergeFrom(Strings other) {
        if (other == Strings.getDefaultInstance()) return this;
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (other.hasLocale()) {
          setLocale(other.getLocale());
        }
        if (!other.text_.isEmpty()) {
          // An empty builder list adopts other's list without copying and gives up ownership; for
          // example, merging two entries and then adding a third builds a new ArrayList of three.
          if (text_.isEmpty()) {
            text_ = other.text_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureTextIsMutable();
            text_.addAll(other.text_);
          }
          
        }
        return this;
      }
      
      /**
       * Not memoized, because the builder's fields can still change.
       */
      public final boolean isInitialized() {
        if (!hasVersion()) {
          
          return false;
        }
        for (int i = 0; i < getTextCount(); i++) {
          if (!getText(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Tags are field number shifted left by three plus wire type: 8 is field 1 varint, 18 is
        // field 2 length-delimited, 26 is field 3 length-delimited, and 0 marks end of input.
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              
              return this;
            default: {
              // Unknown fields are skipped; false comes back on an end-group tag, which ends this
              // message.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              version_ = input.readInt32();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              // Stored as raw bytes; UTF-8 decoding waits until getLocale is called.
              locale_ = input.readBytes();
              break;
            }
            case 26: {
              // Entries are built without a required-field check here; missing keys or values
              // surface later through the outer isInitialized in buildParsed.
              Map.Builder subBuilder = Map.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addText(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      /**
       * 0x1 version set, 0x2 locale set, 0x4 text_ is a builder-owned mutable list.
       */
      private int bitField0_;
      
      // required int32 version = 1;
      private int version_ ;
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public Builder setVersion(int value) {
        bitField0_ |= 0x00000001;
        version_ = value;
        
        return this;
      }
      
      // optional string locale = 2;
      private java.lang.Object locale_ = "";
      /**
       * A null argument throws before any bit or value changes.
       */
      public Builder setLocale(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        locale_ = value;
        
        return this;
      }
      
      // repeated Map text = 3;
      private java.util.List<Map> text_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write: replaces a shared or empty list with a private ArrayList the first time the
       * builder adds to it.
       */
      private void ensureTextIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          text_ = new java.util.ArrayList<Map>(text_);
          bitField0_ |= 0x00000004;
         }
      }
      
      public int getTextCount() {
        return text_.size();
      }
      public Map getText(int index) {
        return text_.get(index);
      }
      /**
       * Null is rejected before the list is copied or changed.
       */
      public Builder addText(Map value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTextIsMutable();
        text_.add(value);
        
        return this;
      }
      /**
       * Calls build, so an entry missing key or value throws here, unlike entries added by
       * parsing.
       */
      public Builder addText(
          Map.Builder builderForValue) {
        ensureTextIsMutable();
        text_.add(builderForValue.build());
        
        return this;
      }
    }
    
    static {
      // The default instance has version 0, locale "", no entries and no presence bits, so it is
      // not initialized.
      defaultInstance = new Strings(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Key and value pair message; both fields are required, and string handling matches the locale
   * field of Strings.
   */
  public static final class Map extends
      com.google.protobuf.GeneratedMessageLite {
    // Use Map.newBuilder() to construct.
    private Map(Builder builder) {
      super(builder);
    }
    private Map(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    
    private static final Map defaultInstance;
    public static Map getDefaultInstance() {
      return defaultInstance;
    }
    
    public Map getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Presence bits: 0x1 means key was set and 0x2 means value was set.
     */
    private int bitField0_;
    // required int32 key = 1;
    private int key_;
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getKey() {
      return key_;
    }
    
    // required string value = 2;
    private java.lang.Object value_;
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes lazily and caches the String only for valid UTF-8, as in getLocale.
     */
    public String getValue() {
      java.lang.Object ref = value_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          value_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getValueBytes() {
      java.lang.Object ref = value_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        value_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    private void initFields() {
      key_ = 0;
      value_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Both key and value must be set; a parsed entry with only a key fails here.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasKey()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasValue()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes key as a varint under field 1 and value as length-delimited bytes under field 2, each
     * only when set.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, key_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getValueBytes());
      }
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: key 1 and value "hi" give 2 plus 4 bytes, so 6.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, key_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getValueBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Throws InvalidProtocolBufferException if the parsed bytes lack key or value.
     */
    public static Map parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Map parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Map prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Has no list, so only the two presence bits are used.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Map, Builder> {
      // Construct using Map.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      public Builder clear() {
        super.clear();
        key_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        value_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Map getDefaultInstanceForType() {
        return Map.getDefaultInstance();
      }
      
      public Map build() {
        Map result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      private Map buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        Map result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies both fields and their presence bits without checking required fields.
       */
      public Map buildPartial() {
        Map result = new Map(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.key_ = key_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.value_ = value_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Only fields set in other overwrite this builder's values.
       */
      public Builder mergeFrom(Map other) {
        if (other == Map.getDefaultInstance()) return this;
        if (other.hasKey()) {
          setKey(other.getKey());
        }
        if (other.hasValue()) {
          setValue(other.getValue());
        }
        return this;
      }
      
      public final boolean isInitialized() {
        if (!hasKey()) {
          
          return false;
        }
        if (!hasValue()) {
          
          return false;
        }
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Reads tag 8 as key and tag 18 as value; a repeated tag overwrites the earlier value.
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
            case 8: {
              bitField0_ |= 0x00000001;
              key_ = input.readInt32();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              value_ = input.readBytes();
              break;
            }
          }
        }
      }
      
      private int bitField0_;
      
      // required int32 key = 1;
      private int key_ ;
      public boolean hasKey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public Builder setKey(int value) {
        bitField0_ |= 0x00000001;
        key_ = value;
        
        return this;
      }
      
      // required string value = 2;
      private java.lang.Object value_ = "";
      public boolean hasValue() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * A null argument throws before any state changes.
       */
      public Builder setValue(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        value_ = value;
        
        return this;
      }
    }
    
    static {
      // The default instance has key 0, value "" and no presence bits.
      defaultInstance = new Map(true);
      defaultInstance.initFields();
    }
  }
}
