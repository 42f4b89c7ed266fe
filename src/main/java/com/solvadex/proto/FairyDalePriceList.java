/*
 * Defines two protobuf-lite message types for a price list: PriceList holds a required version and
 * a repeated list of PriceListPosition entries, and each PriceListPosition holds one
 * PurchaseRealItem with counts, price strings and resource fields. Each message is immutable once
 * built; values are staged in its nested Builder, and buildPartial copies them into a new message
 * together with a presence bitmask. Parsing goes from a parseFrom overload into Builder.mergeFrom,
 * which reads tags until the input ends. buildParsed then rejects any result that lacks a required
 * field. Serialization calls getSerializedSize before writeTo so sizes are memoized, and string
 * fields switch lazily between String and ByteString forms.
 */
package com.solvadex.proto;

/**
 * Holder class that is never instantiated; the private constructor below blocks construction, and
 * both message types are static nested classes.
 */
public final class FairyDalePriceList {
  private FairyDalePriceList() {}
  /**
   * The body is empty because neither message declares extensions; a registry passed to the parse
   * overloads is still passed along to nested reads and unknown-field handling, but nothing here
   * adds to it.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by PriceList and its Builder, so code that only reads the version and
   * positions can take either a finished message or one that is still being filled.
   */
  public interface PriceListOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
    
    // required int32 version = 1;
    
    boolean hasVersion();
    /**
     * Returns 0 when hasVersion is false, so check hasVersion to tell an absent version from a
     * real zero.
     */
    int getVersion();
    
    // repeated PriceListPosition position = 2;
    
    java.util.List<PriceListPosition> 
        getPositionList();
    /**
     * The index is 0-based and must be below getPositionCount; otherwise the backing list throws
     * IndexOutOfBoundsException.
     */
    PriceListPosition getPosition(int index);
    int getPositionCount();
  }
  
  /**
   * Immutable price list message. Instances come only from Builder.buildPartial, which the build,
   * parse and clone paths all pass through, or from the static default instance.
   */
  public static final class PriceList extends
      com.google.protobuf.GeneratedMessageLite
      implements PriceListOrBuilder {
    // Use PriceList.newBuilder() to construct.
    private PriceList(Builder builder) {
      super(builder);
    }
    /**
     * Used only by the static initializer to create the default instance without a builder; its
     * fields stay unset until initFields runs.
     */
    private PriceList(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    
    /**
     * Shared empty message with version 0 and no positions; Builder.mergeFrom compares against it
     * by identity and skips the merge on a match.
     */
    private static final PriceList defaultInstance;
    public static PriceList getDefaultInstance() {
      return defaultInstance;
    }
    
    public PriceList getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Presence bits for this message: only bit 0x1 (version) is ever set here. The position list
     * needs no bit, because a repeated field's presence is its size.
     */
    private int bitField0_;
    // required int32 version = 1;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getVersion() {
      return version_;
    }
    
    // repeated PriceListPosition position = 2;
    public static final int POSITION_FIELD_NUMBER = 2;
    /**
     * Either the empty list from initFields or a list that buildPartial froze or adopted, which
     * the builder copies before any later change, so getPositionList can return it without a copy.
     */
    private java.util.List<PriceListPosition> position_;
    public java.util.List<PriceListPosition> getPositionList() {
      return position_;
    }
    /**
     * Returns the same list as getPositionList, widened to the OrBuilder view; this works because
     * every element is a PriceListPosition, which implements that interface.
     */
    public java.util.List<? extends PriceListPositionOrBuilder> 
        getPositionOrBuilderList() {
      return position_;
    }
    public int getPositionCount() {
      return position_.size();
    }
    public PriceListPosition getPosition(int index) {
      return position_.get(index);
    }
    public PriceListPositionOrBuilder getPositionOrBuilder(
        int index) {
      return position_.get(index);
    }
    
    /**
     * Sets the field defaults. It is called only for the default instance, since a built message
     * takes every field from its builder in buildPartial.
     */
    private void initFields() {
      version_ = 0;
      position_ = java.util.Collections.emptyList();
    }
    /**
     * Tri-state cache: -1 means not yet checked, 0 means a required field is missing, 1 means
     * complete. The cache stays valid because the message never changes after it is built.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // version is required, so its absence alone makes the message incomplete, whatever the
      // positions hold.
      if (!hasVersion()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Each position must also be complete. One position that lacks item, itemCount or
      // purchaseCode fails the whole list; an empty list passes.
      for (int i = 0; i < getPositionCount(); i++) {
        if (!getPosition(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes version as field 1 and then each position as a length-delimited field 2, in list
     * order, so a parser rebuilds the list in the same order.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches sizes first. Each nested position needs its own serialized size for
      // its length prefix, and the memo makes those lookups cheap during the writes below.
      getSerializedSize();
      // An absent version is left out instead of being written as 0, so a parser sees hasVersion
      // false and buildParsed rejects the data.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, version_);
      }
      for (int i = 0; i < position_.size(); i++) {
        output.writeMessage(2, position_.get(i));
      }
    }
    
    /**
     * Cached byte count, -1 until first computed; it never needs resetting because the message is
     * immutable.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Example: version 3 costs 1 tag byte plus 1 varint byte, so a list with no positions has
      // size 2. A negative version takes 10 varint bytes, because int32 values are sign-extended
      // to 64 bits on the wire.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, version_);
      }
      // Each position adds one tag byte, a varint length prefix and its own serialized size, which
      // is computed recursively and memoized in that position.
      for (int i = 0; i < position_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, position_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Delegates Java serialization replacement to the GeneratedMessageLite superclass.
     */
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Every parseFrom overload follows the same path: a fresh Builder merges the input, then
     * buildParsed throws InvalidProtocolBufferException if version or any required position field
     * is missing.
     */
    public static PriceList parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PriceList parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static PriceList parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PriceList parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static PriceList parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PriceList parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one varint length prefix and then that many bytes. It returns null instead of throwing
     * when the stream is already at its end, which lets a caller loop over a sequence of delimited
     * lists.
     */
    public static PriceList parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static PriceList parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static PriceList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PriceList parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    /**
     * Each new builder starts empty; the prototype overload then copies only the fields that are
     * set in the prototype.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(PriceList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The new builder shares this message's position list until its first list change, when
     * ensurePositionIsMutable copies the list.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable staging area for a PriceList. Its bitField0_ uses bit 0x1 for version presence and
     * bit 0x2 to mark position_ as a private ArrayList that this builder may change in place.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PriceList, Builder>
        implements PriceListOrBuilder {
      // Construct using PriceList.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets to the empty state and clears both bits, so the next add allocates a fresh list
       * instead of writing to one that a built message may hold.
       */
      public Builder clear() {
        super.clear();
        version_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        position_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      /**
       * Copies by building a partial message and merging it into a new builder; afterwards both
       * builders share one unmodifiable list until either of them changes it.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public PriceList getDefaultInstanceForType() {
        return PriceList.getDefaultInstance();
      }
      
      /**
       * Throws the unchecked UninitializedMessageException when version or a required field of any
       * position is missing; use buildPartial to skip this check.
       */
      public PriceList build() {
        PriceList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Same check as build, but it rethrows as the checked InvalidProtocolBufferException, so
       * parse callers handle one exception type for both malformed bytes and incomplete data.
       */
      private PriceList buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        PriceList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      public PriceList buildPartial() {
        PriceList result = new PriceList(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Only the version bit is carried over; bit 0x2 describes this builder's list ownership
        // and means nothing on the message.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.version_ = version_;
        // If the builder owns a mutable list, wrap it as unmodifiable and give up ownership. The
        // message and builder then share one view, and any later builder change copies first.
        // Example: add two positions, call buildPartial, add a third; the message still has two.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          position_ = java.util.Collections.unmodifiableList(position_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.position_ = position_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Overwrites version only when other has one, and appends other's positions after the
       * existing ones, so merging list A and then list B gives A's positions followed by B's.
       */
      public Builder mergeFrom(PriceList other) {
        // Identity check against the default instance skips the work, since merging the empty
        // message would change nothing.
        if (other == PriceList.getDefaultInstance()) return this;
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (!other.position_.isEmpty()) {
          // With an empty list here, adopt other's list directly and clear the ownership bit, so a
          // later add copies it instead of changing other's list.
          if (position_.isEmpty()) {
            position_ = other.position_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            // Otherwise take a private ArrayList copy before appending, so a list shared with a
            // built message is never changed.
            ensurePositionIsMutable();
            position_.addAll(other.position_);
          }
          
        }
        return this;
      }
      
      /**
       * Same rule as the message's isInitialized, but not cached, because builder fields can still
       * change.
       */
      public final boolean isInitialized() {
        if (!hasVersion()) {
          
          return false;
        }
        for (int i = 0; i < getPositionCount(); i++) {
          if (!getPosition(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Reads one tag after another; each tag is the field number shifted left by 3, ORed with the
       * wire type. A version that appears more than once keeps its last value, and every position
       * occurrence is appended.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the message.
            case 0:
              
              return this;
            // Unknown fields are skipped by parseUnknownField; it returns false on an end-group
            // tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0 (varint): 1<<3 | 0.
            case 8: {
              bitField0_ |= 0x00000001;
              version_ = input.readInt32();
              break;
            }
            // Tag 18 is field 2 with wire type 2 (length-delimited): 2<<3 | 2. buildPartial skips
            // the required-field check here; buildParsed checks every position later through
            // isInitialized on the whole list.
            case 18: {
              PriceListPosition.Builder subBuilder = PriceListPosition.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addPosition(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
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
       * Setting 0 still marks version as present, so it is written and satisfies the required
       * check.
       */
      public Builder setVersion(int value) {
        bitField0_ |= 0x00000001;
        version_ = value;
        
        return this;
      }
      /**
       * Clears presence, so build fails until setVersion is called again.
       */
      public Builder clearVersion() {
        bitField0_ = (bitField0_ & ~0x00000001);
        version_ = 0;
        
        return this;
      }
      
      // repeated PriceListPosition position = 2;
      private java.util.List<PriceListPosition> position_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write guard. If the builder does not own its list (the empty default, a list
       * adopted in mergeFrom, or one frozen by buildPartial), copy it into a new ArrayList and set
       * bit 0x2. Every method that changes the list calls this first.
       */
      private void ensurePositionIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          position_ = new java.util.ArrayList<PriceListPosition>(position_);
          bitField0_ |= 0x00000002;
         }
      }
      
      /**
       * Returns a read-only view, so callers cannot skip the null checks or the ownership bit. The
       * view follows later in-place changes, but not a copy made afterwards by
       * ensurePositionIsMutable.
       */
      public java.util.List<PriceListPosition> getPositionList() {
        return java.util.Collections.unmodifiableList(position_);
      }
      public int getPositionCount() {
        return position_.size();
      }
      public PriceListPosition getPosition(int index) {
        return position_.get(index);
      }
      /**
       * Replaces the element at index. Throws NullPointerException for null, and
       * IndexOutOfBoundsException for an index that is not below getPositionCount.
       */
      public Builder setPosition(
          int index, PriceListPosition value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePositionIsMutable();
        position_.set(index, value);
        
        return this;
      }
      /**
       * builderForValue.build() throws if the position lacks a required field, so an incomplete
       * position is rejected here instead of when the list is built.
       */
      public Builder setPosition(
          int index, PriceListPosition.Builder builderForValue) {
        ensurePositionIsMutable();
        position_.set(index, builderForValue.build());
        
        return this;
      }
      /**
       * Appends at the end. Null is rejected before the list is touched, so a failed call leaves
       * the builder unchanged.
       */
      public Builder addPosition(PriceListPosition value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePositionIsMutable();
        position_.add(value);
        
        return this;
      }
      /**
       * Inserts at index and shifts later elements right; an index equal to getPositionCount
       * appends.
       */
      public Builder addPosition(
          int index, PriceListPosition value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePositionIsMutable();
        position_.add(index, value);
        
        return this;
      }
      /**
       * Builds the position first, so an incomplete builder throws before anything is appended.
       */
      public Builder addPosition(
          PriceListPosition.Builder builderForValue) {
        ensurePositionIsMutable();
        position_.add(builderForValue.build());
        
        return this;
      }
      public Builder addPosition(
          int index, PriceListPosition.Builder builderForValue) {
        ensurePositionIsMutable();
        position_.add(index, builderForValue.build());
        
        return this;
      }
      /**
       * Takes ownership of the list first, because the superclass addAll appends directly into
       * position_.
       */
      public Builder addAllPosition(
          java.lang.Iterable<? extends PriceListPosition> values) {
        ensurePositionIsMutable();
        super.addAll(values, position_);
        
        return this;
      }
      /**
       * Replaces the list reference instead of clearing it in place, so a message built earlier
       * keeps its positions.
       */
      public Builder clearPosition() {
        position_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        
        return this;
      }
      /**
       * Copies the list first if needed, then removes the element at index; an out-of-range index
       * throws IndexOutOfBoundsException.
       */
      public Builder removePosition(int index) {
        ensurePositionIsMutable();
        position_.remove(index);
        
        return this;
      }
    }
    
    static {
      // Creates the default instance once when the class loads. initFields gives it version 0 and
      // an empty list with no presence bits, so it fails isInitialized.
      defaultInstance = new PriceList(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view of one price list entry, shared by PriceListPosition and its Builder. item,
   * itemCount and purchaseCode are required; the other nine fields are optional.
   */
  public interface PriceListPositionOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
    
    // required PurchaseRealItem item = 1;
    boolean hasItem();
    SolvadexCommon.PurchaseRealItem getItem();
    
    // optional int32 controlNumber = 2;
    boolean hasControlNumber();
    int getControlNumber();
    
    // required float itemCount = 3;
    boolean hasItemCount();
    float getItemCount();
    
    // optional string costAsString = 4;
    boolean hasCostAsString();
    String getCostAsString();
    
    // required string purchaseCode = 5;
    boolean hasPurchaseCode();
    String getPurchaseCode();
    
    // optional float plusItemCount = 6;
    boolean hasPlusItemCount();
    float getPlusItemCount();
    
    // optional string googlePrice = 7;
    boolean hasGooglePrice();
    String getGooglePrice();
    
    // optional string costComment = 8;
    boolean hasCostComment();
    String getCostComment();
    
    // optional string localeCode = 9;
    boolean hasLocaleCode();
    String getLocaleCode();
    
    // optional int32 addableResourceType = 10;
    boolean hasAddableResourceType();
    int getAddableResourceType();
    
    // optional int32 addableResourceCount = 11;
    boolean hasAddableResourceCount();
    int getAddableResourceCount();
    
    // optional int32 multCoefficent = 12 [default = 1];
    boolean hasMultCoefficent();
    /**
     * Returns 1 rather than 0 when the field is unset, because that is its declared default.
     */
    int getMultCoefficent();
  }
  
  /**
   * Immutable entry of a price list. Its twelve fields map to presence bits 0x1 through 0x800 in
   * field-number order. String fields are held as Object, so each can be a String or the raw
   * ByteString read from the wire.
   */
  public static final class PriceListPosition extends
      com.google.protobuf.GeneratedMessageLite
      implements PriceListPositionOrBuilder {
    // Use PriceListPosition.newBuilder() to construct.
    private PriceListPosition(Builder builder) {
      super(builder);
    }
    private PriceListPosition(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    
    private static final PriceListPosition defaultInstance;
    public static PriceListPosition getDefaultInstance() {
      return defaultInstance;
    }
    
    public PriceListPosition getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private int bitField0_;
    // required PurchaseRealItem item = 1;
    public static final int ITEM_FIELD_NUMBER = 1;
    /**
     * Holds PurchaseRealItem.NONE when hasItem is false; a value of NONE alone does not mean the
     * field is present.
     */
    private SolvadexCommon.PurchaseRealItem item_;
    public boolean hasItem() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public SolvadexCommon.PurchaseRealItem getItem() {
      return item_;
    }
    
    // optional int32 controlNumber = 2;
    public static final int CONTROLNUMBER_FIELD_NUMBER = 2;
    private int controlNumber_;
    public boolean hasControlNumber() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getControlNumber() {
      return controlNumber_;
    }
    
    // required float itemCount = 3;
    public static final int ITEMCOUNT_FIELD_NUMBER = 3;
    private float itemCount_;
    public boolean hasItemCount() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public float getItemCount() {
      return itemCount_;
    }
    
    // optional string costAsString = 4;
    public static final int COSTASSTRING_FIELD_NUMBER = 4;
    /**
     * Holds a String or a ByteString; parsing stores raw bytes, and the getter and
     * getCostAsStringBytes convert between the two on demand.
     */
    private java.lang.Object costAsString_;
    public boolean hasCostAsString() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Decodes the bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
     * Invalid bytes are decoded with replacement characters on every call and stay stored as they
     * are, so writeTo sends them back unchanged.
     */
    public String getCostAsString() {
      java.lang.Object ref = costAsString_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          costAsString_ = s;
        }
        return s;
      }
    }
    /**
     * Reverse conversion for serialization: a String is encoded to UTF-8 once and the ByteString
     * replaces it, so getSerializedSize and writeTo reuse the same bytes.
     */
    private com.google.protobuf.ByteString getCostAsStringBytes() {
      java.lang.Object ref = costAsString_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        costAsString_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // required string purchaseCode = 5;
    public static final int PURCHASECODE_FIELD_NUMBER = 5;
    private java.lang.Object purchaseCode_;
    public boolean hasPurchaseCode() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Same lazy String and ByteString caching as getCostAsString. An empty string still counts as
     * present for this required field when its bit is set.
     */
    public String getPurchaseCode() {
      java.lang.Object ref = purchaseCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          purchaseCode_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getPurchaseCodeBytes() {
      java.lang.Object ref = purchaseCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        purchaseCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional float plusItemCount = 6;
    public static final int PLUSITEMCOUNT_FIELD_NUMBER = 6;
    private float plusItemCount_;
    public boolean hasPlusItemCount() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public float getPlusItemCount() {
      return plusItemCount_;
    }
    
    // optional string googlePrice = 7;
    public static final int GOOGLEPRICE_FIELD_NUMBER = 7;
    private java.lang.Object googlePrice_;
    public boolean hasGooglePrice() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * googlePrice is optional; when unset this returns the empty string, which both initFields and
     * the builder use as the default.
     */
    public String getGooglePrice() {
      java.lang.Object ref = googlePrice_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          googlePrice_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getGooglePriceBytes() {
      java.lang.Object ref = googlePrice_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        googlePrice_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string costComment = 8;
    public static final int COSTCOMMENT_FIELD_NUMBER = 8;
    private java.lang.Object costComment_;
    public boolean hasCostComment() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * Uses the same decode-and-cache rule as the other string getters; an absent costComment reads
     * as the empty string.
     */
    public String getCostComment() {
      java.lang.Object ref = costComment_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          costComment_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCostCommentBytes() {
      java.lang.Object ref = costComment_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        costComment_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string localeCode = 9;
    public static final int LOCALECODE_FIELD_NUMBER = 9;
    private java.lang.Object localeCode_;
    public boolean hasLocaleCode() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * localeCode is returned exactly as stored, with no checks on its contents; an unset value
     * reads as the empty string.
     */
    public String getLocaleCode() {
      java.lang.Object ref = localeCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          localeCode_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getLocaleCodeBytes() {
      java.lang.Object ref = localeCode_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        localeCode_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional int32 addableResourceType = 10;
    public static final int ADDABLERESOURCETYPE_FIELD_NUMBER = 10;
    private int addableResourceType_;
    public boolean hasAddableResourceType() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getAddableResourceType() {
      return addableResourceType_;
    }
    
    // optional int32 addableResourceCount = 11;
    public static final int ADDABLERESOURCECOUNT_FIELD_NUMBER = 11;
    private int addableResourceCount_;
    public boolean hasAddableResourceCount() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public int getAddableResourceCount() {
      return addableResourceCount_;
    }
    
    // optional int32 multCoefficent = 12 [default = 1];
    public static final int MULTCOEFFICENT_FIELD_NUMBER = 12;
    private int multCoefficent_;
    public boolean hasMultCoefficent() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * Returns 1 when unset, because initFields and the builder both default it to 1. writeTo still
     * leaves it out unless the bit is set.
     */
    public int getMultCoefficent() {
      return multCoefficent_;
    }
    
    /**
     * Only used for the default instance. multCoefficent starts at 1, while every other number
     * starts at 0 and every string at the empty string.
     */
    private void initFields() {
      item_ = SolvadexCommon.PurchaseRealItem.NONE;
      controlNumber_ = 0;
      itemCount_ = 0F;
      costAsString_ = "";
      purchaseCode_ = "";
      plusItemCount_ = 0F;
      googlePrice_ = "";
      costComment_ = "";
      localeCode_ = "";
      addableResourceType_ = 0;
      addableResourceCount_ = 0;
      multCoefficent_ = 1;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Checks the three required fields in the order item, itemCount, purchaseCode and caches the
     * answer; optional fields never affect it.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasItem()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasItemCount()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasPurchaseCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes set fields in ascending field number. Strings go out through the Bytes helpers, so
     * UTF-8 encoding happens once and parsed bytes are written exactly as they were read.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The enum is written by its protocol number, which getNumber supplies, as a varint.
        output.writeEnum(1, item_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, controlNumber_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Floats are written as 4-byte little-endian fixed32 values, so itemCount always costs 5
        // bytes with its tag.
        output.writeFloat(3, itemCount_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getCostAsStringBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getPurchaseCodeBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeFloat(6, plusItemCount_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getGooglePriceBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getCostCommentBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getLocaleCodeBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(10, addableResourceType_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(11, addableResourceCount_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt32(12, multCoefficent_);
      }
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: an item whose number fits one varint byte, an itemCount and a 3-byte ASCII
     * purchaseCode give 2 + 5 + 5 = 12 bytes. That is tag plus varint for the enum, tag plus 4
     * fixed bytes for the float, and tag, length byte and 3 bytes for the string.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, item_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, controlNumber_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(3, itemCount_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Calling the Bytes helper here converts any String to a cached ByteString, so writeTo
        // later reuses it without encoding again.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getCostAsStringBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getPurchaseCodeBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(6, plusItemCount_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getGooglePriceBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getCostCommentBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getLocaleCodeBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, addableResourceType_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, addableResourceCount_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, multCoefficent_);
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * A required field missing from the decoded bytes shows up as InvalidProtocolBufferException
     * from buildParsed, never as a partly filled message.
     */
    public static PriceListPosition parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PriceListPosition parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static PriceListPosition parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static PriceListPosition parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static PriceListPosition parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PriceListPosition parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Returns null only when the stream has no bytes left before the length prefix; a truncated
     * message still throws.
     */
    public static PriceListPosition parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static PriceListPosition parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static PriceListPosition parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static PriceListPosition parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(PriceListPosition prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Stages field values and presence bits in the same layout as the message; buildPartial copies
     * values and bits across one to one.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PriceListPosition, Builder>
        implements PriceListPositionOrBuilder {
      // Construct using PriceListPosition.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field to its default and clears its bit; multCoefficent goes back to 1, which
       * matches initFields.
       */
      public Builder clear() {
        super.clear();
        item_ = SolvadexCommon.PurchaseRealItem.NONE;
        bitField0_ = (bitField0_ & ~0x00000001);
        controlNumber_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        itemCount_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000004);
        costAsString_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        purchaseCode_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        plusItemCount_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000020);
        googlePrice_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        costComment_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        localeCode_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        addableResourceType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        addableResourceCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        multCoefficent_ = 1;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }
      
      /**
       * Copies through a partial build, so a builder that is still missing required fields can be
       * cloned without an exception.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public PriceListPosition getDefaultInstanceForType() {
        return PriceListPosition.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException unless item, itemCount and purchaseCode have all been
       * set.
       */
      public PriceListPosition build() {
        PriceListPosition result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      private PriceListPosition buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        PriceListPosition result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      /**
       * Copies every value, including unset ones that hold defaults, but only the bits that are
       * set, so has on the result matches the builder. String fields are copied in whatever form
       * they hold, String or ByteString.
       */
      public PriceListPosition buildPartial() {
        PriceListPosition result = new PriceListPosition(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.item_ = item_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.controlNumber_ = controlNumber_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.itemCount_ = itemCount_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.costAsString_ = costAsString_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.purchaseCode_ = purchaseCode_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.plusItemCount_ = plusItemCount_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.googlePrice_ = googlePrice_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.costComment_ = costComment_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.localeCode_ = localeCode_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.addableResourceType_ = addableResourceType_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.addableResourceCount_ = addableResourceCount_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.multCoefficent_ = multCoefficent_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * For each field, a value set in other overwrites the value here and an unset one leaves it
       * alone. Strings pass through the getters, so any ByteString in other is decoded before it
       * is stored.
       */
      public Builder mergeFrom(PriceListPosition other) {
        if (other == PriceListPosition.getDefaultInstance()) return this;
        if (other.hasItem()) {
          setItem(other.getItem());
        }
        if (other.hasControlNumber()) {
          setControlNumber(other.getControlNumber());
        }
        if (other.hasItemCount()) {
          setItemCount(other.getItemCount());
        }
        if (other.hasCostAsString()) {
          setCostAsString(other.getCostAsString());
        }
        if (other.hasPurchaseCode()) {
          setPurchaseCode(other.getPurchaseCode());
        }
        if (other.hasPlusItemCount()) {
          setPlusItemCount(other.getPlusItemCount());
        }
        if (other.hasGooglePrice()) {
          setGooglePrice(other.getGooglePrice());
        }
        if (other.hasCostComment()) {
          setCostComment(other.getCostComment());
        }
        if (other.hasLocaleCode()) {
          setLocaleCode(other.getLocaleCode());
        }
        if (other.hasAddableResourceType()) {
          setAddableResourceType(other.getAddableResourceType());
        }
        if (other.hasAddableResourceCount()) {
          setAddableResourceCount(other.getAddableResourceCount());
        }
        if (other.hasMultCoefficent()) {
          setMultCoefficent(other.getMultCoefficent());
        }
        return this;
      }
      
      /**
       * Not cached, unlike the message version, because the fields can still change between calls.
       */
      public final boolean isInitialized() {
        if (!hasItem()) {
          
          return false;
        }
        if (!hasItemCount()) {
          
          return false;
        }
        if (!hasPurchaseCode()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Varints use wire type 0, floats wire type 5 (fixed32) and strings wire type 2, so each tag
       * below is the field number times 8 plus that type. A later occurrence of a field overwrites
       * an earlier one.
       */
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
            // Tag 8 is field 1 as a varint. A number that valueOf does not map to a
            // PurchaseRealItem is dropped: the bit stays unchanged and item_ keeps its old value,
            // so a position with only such a value fails isInitialized.
            case 8: {
              int rawValue = input.readEnum();
              SolvadexCommon.PurchaseRealItem value = SolvadexCommon.PurchaseRealItem.valueOf(rawValue);
              if (value == null) {
                // unknown enum value.
              } else {
                bitField0_ |= 0x00000001;
                item_ = value;
              }
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              controlNumber_ = input.readInt32();
              break;
            }
            // Tag 29 is field 3 with wire type 5: 3<<3 | 5, a 4-byte float.
            case 29: {
              bitField0_ |= 0x00000004;
              itemCount_ = input.readFloat();
              break;
            }
            // Tag 34 is field 4, length-delimited (4<<3 | 2). The bytes are stored undecoded, and
            // the getter converts them later; tags 42, 58, 66 and 74 do the same for fields 5, 7,
            // 8 and 9.
            case 34: {
              bitField0_ |= 0x00000008;
              costAsString_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              purchaseCode_ = input.readBytes();
              break;
            }
            // Tag 53 is 6<<3 | 5, the second float field.
            case 53: {
              bitField0_ |= 0x00000020;
              plusItemCount_ = input.readFloat();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              googlePrice_ = input.readBytes();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              costComment_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000100;
              localeCode_ = input.readBytes();
              break;
            }
            // Tags 80, 88 and 96 are fields 10, 11 and 12 as varints, 10<<3 through 12<<3.
            case 80: {
              bitField0_ |= 0x00000200;
              addableResourceType_ = input.readInt32();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              addableResourceCount_ = input.readInt32();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              multCoefficent_ = input.readInt32();
              break;
            }
          }
        }
      }
      
      private int bitField0_;
      
      // required PurchaseRealItem item = 1;
      private SolvadexCommon.PurchaseRealItem item_ = SolvadexCommon.PurchaseRealItem.NONE;
      public boolean hasItem() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public SolvadexCommon.PurchaseRealItem getItem() {
        return item_;
      }
      /**
       * Rejects null before touching the bit, so a failed call leaves the builder unchanged.
       */
      public Builder setItem(SolvadexCommon.PurchaseRealItem value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        item_ = value;
        
        return this;
      }
      /**
       * Resets item to NONE and clears the bit; build fails again until setItem is called.
       */
      public Builder clearItem() {
        bitField0_ = (bitField0_ & ~0x00000001);
        item_ = SolvadexCommon.PurchaseRealItem.NONE;
        
        return this;
      }
      
      // optional int32 controlNumber = 2;
      private int controlNumber_ ;
      public boolean hasControlNumber() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getControlNumber() {
        return controlNumber_;
      }
      /**
       * Any int32 is accepted; negative values take 10 bytes when written.
       */
      public Builder setControlNumber(int value) {
        bitField0_ |= 0x00000002;
        controlNumber_ = value;
        
        return this;
      }
      public Builder clearControlNumber() {
        bitField0_ = (bitField0_ & ~0x00000002);
        controlNumber_ = 0;
        
        return this;
      }
      
      // required float itemCount = 3;
      private float itemCount_ ;
      public boolean hasItemCount() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public float getItemCount() {
        return itemCount_;
      }
      /**
       * Any float is accepted, including negative or NaN; isInitialized tests only whether the
       * field was set.
       */
      public Builder setItemCount(float value) {
        bitField0_ |= 0x00000004;
        itemCount_ = value;
        
        return this;
      }
      /**
       * Clearing this required field makes build fail again.
       */
      public Builder clearItemCount() {
        bitField0_ = (bitField0_ & ~0x00000004);
        itemCount_ = 0F;
        
        return this;
      }
      
      // optional string costAsString = 4;
      private java.lang.Object costAsString_ = "";
      public boolean hasCostAsString() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * Unlike the message getter, this caches the decoded String whatever the UTF-8 validity of
       * the bytes, so the String form replaces the stored bytes after the first read.
       */
      public String getCostAsString() {
        java.lang.Object ref = costAsString_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          costAsString_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * An empty string still sets the bit, so the field is written as a zero-length value.
       */
      public Builder setCostAsString(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        costAsString_ = value;
        
        return this;
      }
      /**
       * Restores the default instance's value, the empty string, and clears the bit.
       */
      public Builder clearCostAsString() {
        bitField0_ = (bitField0_ & ~0x00000008);
        costAsString_ = getDefaultInstance().getCostAsString();
        
        return this;
      }
      /**
       * Package-private setter that stores raw bytes as they are; the String getter decodes them
       * on first read.
       */
      void setCostAsString(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000008;
        costAsString_ = value;
        
      }
      
      // required string purchaseCode = 5;
      private java.lang.Object purchaseCode_ = "";
      public boolean hasPurchaseCode() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getPurchaseCode() {
        java.lang.Object ref = purchaseCode_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          purchaseCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * An empty string satisfies the required purchaseCode check, because isInitialized tests
       * only the bit.
       */
      public Builder setPurchaseCode(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        purchaseCode_ = value;
        
        return this;
      }
      /**
       * Clearing this required field makes build fail until a new value is set.
       */
      public Builder clearPurchaseCode() {
        bitField0_ = (bitField0_ & ~0x00000010);
        purchaseCode_ = getDefaultInstance().getPurchaseCode();
        
        return this;
      }
      void setPurchaseCode(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        purchaseCode_ = value;
        
      }
      
      // optional float plusItemCount = 6;
      private float plusItemCount_ ;
      public boolean hasPlusItemCount() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public float getPlusItemCount() {
        return plusItemCount_;
      }
      /**
       * Any float is stored; plusItemCount plays no part in the required-field check.
       */
      public Builder setPlusItemCount(float value) {
        bitField0_ |= 0x00000020;
        plusItemCount_ = value;
        
        return this;
      }
      public Builder clearPlusItemCount() {
        bitField0_ = (bitField0_ & ~0x00000020);
        plusItemCount_ = 0F;
        
        return this;
      }
      
      // optional string googlePrice = 7;
      private java.lang.Object googlePrice_ = "";
      public boolean hasGooglePrice() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getGooglePrice() {
        java.lang.Object ref = googlePrice_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          googlePrice_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Stores the String as given, without trimming or format checks.
       */
      public Builder setGooglePrice(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        googlePrice_ = value;
        
        return this;
      }
      public Builder clearGooglePrice() {
        bitField0_ = (bitField0_ & ~0x00000040);
        googlePrice_ = getDefaultInstance().getGooglePrice();
        
        return this;
      }
      void setGooglePrice(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000040;
        googlePrice_ = value;
        
      }
      
      // optional string costComment = 8;
      private java.lang.Object costComment_ = "";
      public boolean hasCostComment() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public String getCostComment() {
        java.lang.Object ref = costComment_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          costComment_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected, but any other string, including the empty one, marks the field present.
       */
      public Builder setCostComment(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        costComment_ = value;
        
        return this;
      }
      public Builder clearCostComment() {
        bitField0_ = (bitField0_ & ~0x00000080);
        costComment_ = getDefaultInstance().getCostComment();
        
        return this;
      }
      void setCostComment(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000080;
        costComment_ = value;
        
      }
      
      // optional string localeCode = 9;
      private java.lang.Object localeCode_ = "";
      public boolean hasLocaleCode() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getLocaleCode() {
        java.lang.Object ref = localeCode_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          localeCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * The locale text is stored exactly as passed; nothing here checks its format.
       */
      public Builder setLocaleCode(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        localeCode_ = value;
        
        return this;
      }
      public Builder clearLocaleCode() {
        bitField0_ = (bitField0_ & ~0x00000100);
        localeCode_ = getDefaultInstance().getLocaleCode();
        
        return this;
      }
      void setLocaleCode(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000100;
        localeCode_ = value;
        
      }
      
      // optional int32 addableResourceType = 10;
      private int addableResourceType_ ;
      public boolean hasAddableResourceType() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public int getAddableResourceType() {
        return addableResourceType_;
      }
      /**
       * No range check: any int32 is stored, and a negative value costs 10 bytes on the wire.
       */
      public Builder setAddableResourceType(int value) {
        bitField0_ |= 0x00000200;
        addableResourceType_ = value;
        
        return this;
      }
      public Builder clearAddableResourceType() {
        bitField0_ = (bitField0_ & ~0x00000200);
        addableResourceType_ = 0;
        
        return this;
      }
      
      // optional int32 addableResourceCount = 11;
      private int addableResourceCount_ ;
      public boolean hasAddableResourceCount() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public int getAddableResourceCount() {
        return addableResourceCount_;
      }
      /**
       * Same as addableResourceType: any int32 is accepted, and only the bit records presence.
       */
      public Builder setAddableResourceCount(int value) {
        bitField0_ |= 0x00000400;
        addableResourceCount_ = value;
        
        return this;
      }
      public Builder clearAddableResourceCount() {
        bitField0_ = (bitField0_ & ~0x00000400);
        addableResourceCount_ = 0;
        
        return this;
      }
      
      // optional int32 multCoefficent = 12 [default = 1];
      private int multCoefficent_ = 1;
      public boolean hasMultCoefficent() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public int getMultCoefficent() {
        return multCoefficent_;
      }
      /**
       * Setting 1 explicitly still sets the bit, so the value is written even though it equals the
       * default.
       */
      public Builder setMultCoefficent(int value) {
        bitField0_ |= 0x00000800;
        multCoefficent_ = value;
        
        return this;
      }
      /**
       * Resets to 1, the declared default, not 0.
       */
      public Builder clearMultCoefficent() {
        bitField0_ = (bitField0_ & ~0x00000800);
        multCoefficent_ = 1;
        
        return this;
      }
    }
    
    static {
      // Creates the shared default position when the class loads; with no bits set, it fails
      // isInitialized.
      defaultInstance = new PriceListPosition(true);
      defaultInstance.initFields();
    }
  }
}
