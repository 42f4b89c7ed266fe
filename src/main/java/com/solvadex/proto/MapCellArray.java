/*
 * Holds two protobuf lite message types: MapCells, which is a list of cells, and MapCell, a single
 * cell. A MapCell has one required field, id, plus eleven optional int and string fields. A
 * message does not change once it is built. Its Builder collects fields, mergeFrom reads them from
 * the wire format, and buildPartial hands them to a new message. Presence bits in bitField0_
 * record which fields were set, and only those fields are written or merged. parseFrom on either
 * type throws InvalidProtocolBufferException when any cell has no id.
 */
package com.solvadex.proto;

public final class MapCellArray {
  /**
   * Only a holder for the two nested message types; the private constructor keeps it from being
   * instantiated.
   */
  private MapCellArray() {}
  /**
   * Message with one repeated field, cells (field 1). Its list is always either empty or wrapped
   * read-only, so a built message's cells cannot change.
   */
  public static final class MapCells extends
      com.google.protobuf.GeneratedMessageLite {
    // Use MapCells.newBuilder() to construct.
    private MapCells(Builder builder) {
      super(builder);
    }
    /**
     * Used only for the default instance, which the static block then fills through initFields
     * instead of from a builder.
     */
    private MapCells(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    
    /**
     * Shared empty MapCells; the mergeFrom shortcut compares against this exact object.
     */
    private static final MapCells defaultInstance;
    public static MapCells getDefaultInstance() {
      return defaultInstance;
    }
    
    public MapCells getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    // repeated MapCell cells = 1;
    private java.util.List<MapCell> cells_;
    public int getCellsCount() {
      // An index at or past the count throws IndexOutOfBoundsException from the list.
      return cells_.size();
    }
    public MapCell getCells(int index) {
      return cells_.get(index);
    }
    
    private void initFields() {
      // An empty immutable list, so the default instance reports a count of 0.
      cells_ = java.util.Collections.emptyList();
    }
    /**
     * Cache of the check: -1 means not yet computed, 0 means false and 1 means true. Caching holds
     * because a built message never changes.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // A MapCells is complete only when every cell has its required id; an empty list passes.
      for (int i = 0; i < getCellsCount(); i++) {
        if (!getCells(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first fills the size caches of this message and of each cell before any
      // bytes go out.
      getSerializedSize();
      for (int i = 0; i < cells_.size(); i++) {
        // Each cell is written as field 1, length-delimited: the tag, then the cell's byte length,
        // then the cell itself.
        output.writeMessage(1, cells_.get(i));
      }
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Example: two cells of 3 bytes each cost 1 tag byte + 1 length byte + 3 bytes apiece, for a
      // total size of 10. An empty list gives 0.
      for (int i = 0; i < cells_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, cells_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    public static MapCells parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Throws InvalidProtocolBufferException for malformed bytes or when any parsed cell lacks
      // its id.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static MapCells parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads the stream to its end and applies the same checks as the byte-array form.
      return newBuilder().mergeFrom(input).buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Returns a builder holding the prototype's cells. It shares the prototype's list until its
     * first add copies it.
     */
    public static Builder newBuilder(MapCells prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable collector for MapCells. Bit 0x1 of bitField0_ means cells_ is a private ArrayList
     * that this builder may change in place.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MapCells, Builder> {
      // Construct using MapCells.newBuilder()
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
        cells_ = java.util.Collections.emptyList();
        // Clearing the bit makes the next add copy into a fresh list rather than touch a list that
        // a built message might share.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
      public Builder clone() {
        // buildPartial makes the list read-only first, so both this builder and the clone copy it
        // before their next add.
        return create().mergeFrom(buildPartial());
      }
      
      public MapCells getDefaultInstanceForType() {
        return MapCells.getDefaultInstance();
      }
      
      public MapCells build() {
        MapCells result = buildPartial();
        // A cell without an id makes this throw the unchecked UninitializedMessageException.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      private MapCells buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        MapCells result = buildPartial();
        // Same check as build, but turned into the checked InvalidProtocolBufferException that
        // parseFrom declares.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      public MapCells buildPartial() {
        MapCells result = new MapCells(this);
        // If the builder owns a mutable list, the list is wrapped read-only and the ownership bit
        // is cleared. The message and builder then share it, and a later addCells copies it first.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          cells_ = java.util.Collections.unmodifiableList(cells_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.cells_ = cells_;
        return result;
      }
      
      public Builder mergeFrom(MapCells other) {
        // The shared default has no cells, so merging it changes nothing.
        if (other == MapCells.getDefaultInstance()) return this;
        if (!other.cells_.isEmpty()) {
          // An empty builder adopts the other message's list as it is, with the ownership bit
          // cleared so the list is copied before any change. Otherwise the other message's cells
          // are appended after this builder's own, keeping their order.
          if (cells_.isEmpty()) {
            cells_ = other.cells_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureCellsIsMutable();
            cells_.addAll(other.cells_);
          }
          
        }
        return this;
      }
      
      public final boolean isInitialized() {
        // Not cached, because the builder's list can still change.
        for (int i = 0; i < getCellsCount(); i++) {
          if (!getCells(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          // A tag is the field number times 8 plus the wire type; readTag returns 0 at the end of
          // input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              
              return this;
            // Tags of other fields go to parseUnknownField, and a false return stops the loop.
            // This branch's position before case 10 does not change which case a Java switch
            // picks.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 * 8 + 2), a length-prefixed MapCell.
            // buildPartial does not demand an id here; that check happens when the whole MapCells
            // is built or parsed.
            case 10: {
              MapCell.Builder subBuilder = MapCell.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addCells(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      private int bitField0_;
      
      // repeated MapCell cells = 1;
      private java.util.List<MapCell> cells_ = java.util.Collections.emptyList();
      /**
       * Copies into a new ArrayList unless this builder already owns one. After buildPartial, or
       * after adopting another message's list, the first add copies, so the built message's list
       * stays as it was.
       */
      private void ensureCellsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          cells_ = new java.util.ArrayList<MapCell>(cells_);
          bitField0_ |= 0x00000001;
         }
      }
      
      public int getCellsCount() {
        return cells_.size();
      }
      public MapCell getCells(int index) {
        return cells_.get(index);
      }
      public Builder addCells(MapCell value) {
        // A null cell is rejected at once with NullPointerException.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCellsIsMutable();
        cells_.add(value);
        
        return this;
      }
      public Builder addCells(
          MapCell.Builder builderForValue) {
        ensureCellsIsMutable();
        // build() throws here if the given cell builder has no id, so an incomplete cell cannot
        // enter through this overload.
        cells_.add(builderForValue.build());
        
        return this;
      }
    }
    
    static {
      // Made without a builder, so the default instance has no cells set; initFields gives it the
      // empty list.
      defaultInstance = new MapCells(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * One map cell. The id field is required and eleven other fields are optional. Fields 1 to 12
   * each have a presence bit in bitField0_, from 0x1 for field 1 up to 0x800 for field 12.
   */
  public static final class MapCell extends
      com.google.protobuf.GeneratedMessageLite {
    // Use MapCell.newBuilder() to construct.
    private MapCell(Builder builder) {
      super(builder);
    }
    private MapCell(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    
    private static final MapCell defaultInstance;
    public static MapCell getDefaultInstance() {
      return defaultInstance;
    }
    
    public MapCell getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Field n is present when bit 1 << (n - 1) is set; for example 0x10 is field 5, image.
     */
    private int bitField0_;
    // required int32 id = 1;
    private int id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getId() {
      // Returns 0 when id is absent; hasId tells that case apart from a real 0.
      return id_;
    }
    
    // optional string objectId = 2;
    private java.lang.Object objectId_;
    public boolean hasObjectId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * The field holds either a String or, after parsing, the raw UTF-8 ByteString. Valid UTF-8 is
     * decoded once and the String is cached. Invalid bytes are decoded again on each call, and the
     * bytes stay as they arrived.
     */
    public String getObjectId() {
      java.lang.Object ref = objectId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          objectId_ = s;
        }
        return s;
      }
    }
    /**
     * Turns a String into UTF-8 bytes and stores the bytes in its place, so later size and write
     * calls reuse them.
     */
    private com.google.protobuf.ByteString getObjectIdBytes() {
      java.lang.Object ref = objectId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        objectId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional int32 objectType = 3;
    private int objectType_;
    public boolean hasObjectType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getObjectType() {
      return objectType_;
    }
    
    // optional int32 resourceMapId = 4;
    private int resourceMapId_;
    public boolean hasResourceMapId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getResourceMapId() {
      return resourceMapId_;
    }
    
    // optional string image = 5;
    private java.lang.Object image_;
    public boolean hasImage() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Uses the same String and ByteString caching as getObjectId.
     */
    public String getImage() {
      java.lang.Object ref = image_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          image_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getImageBytes() {
      java.lang.Object ref = image_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        image_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional int32 state = 6;
    private int state_;
    public boolean hasState() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getState() {
      return state_;
    }
    
    // optional int32 religion = 7;
    private int religion_;
    public boolean hasReligion() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getReligion() {
      return religion_;
    }
    
    // optional int32 level = 8;
    private int level_;
    public boolean hasLevel() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getLevel() {
      return level_;
    }
    
    // optional int32 buildingType = 9;
    private int buildingType_;
    public boolean hasBuildingType() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getBuildingType() {
      return buildingType_;
    }
    
    // optional int32 relation = 10;
    private int relation_;
    public boolean hasRelation() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getRelation() {
      return relation_;
    }
    
    // optional int32 canBuild = 11;
    private int canBuild_;
    public boolean hasCanBuild() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public int getCanBuild() {
      return canBuild_;
    }
    
    // optional string cityName = 12;
    private java.lang.Object cityName_;
    public boolean hasCityName() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * Uses the same caching as getObjectId; an absent name returns the empty string.
     */
    public String getCityName() {
      java.lang.Object ref = cityName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          cityName_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCityNameBytes() {
      java.lang.Object ref = cityName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        cityName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    /**
     * The values getters return for absent fields: 0 for numbers and the empty string for text.
     */
    private void initFields() {
      id_ = 0;
      objectId_ = "";
      objectType_ = 0;
      resourceMapId_ = 0;
      image_ = "";
      state_ = 0;
      religion_ = 0;
      level_ = 0;
      buildingType_ = 0;
      relation_ = 0;
      canBuild_ = 0;
      cityName_ = "";
    }
    /**
     * Cached as in MapCells; a cell counts as complete exactly when id is present.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache before any bytes are written.
      getSerializedSize();
      // Fields go out in field-number order and only when their presence bit is set. A present
      // field equal to its default is still written, while an absent field costs nothing.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Strings are written as length-prefixed bytes, here field 2 with tag 18.
        output.writeBytes(2, getObjectIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, objectType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, resourceMapId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getImageBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, state_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, religion_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, level_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, buildingType_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(10, relation_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(11, canBuild_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        // cityName goes out last, as field 12.
        output.writeBytes(12, getCityNameBytes());
      }
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Example: id 300 costs one tag byte plus a two-byte varint, for 3 bytes. A negative int32
      // is sign-extended to a ten-byte varint, for 11.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, id_);
      }
      // Example: objectId "abc" costs 1 tag byte + 1 length byte + 3 bytes = 5.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getObjectIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, objectType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, resourceMapId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getImageBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, state_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, religion_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, level_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, buildingType_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, relation_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, canBuild_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(12, getCityNameBytes());
      }
      // The cache holds because values never change after build; only a string's representation
      // does, and its byte length stays the same.
      memoizedSerializedSize = size;
      return size;
    }
    
    public static MapCell parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Throws InvalidProtocolBufferException when the bytes have no field 1 (id).
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static MapCell parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the prototype's present fields into a fresh builder.
     */
    public static Builder newBuilder(MapCell prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable collector for a MapCell. Each setter sets its field's presence bit, so even setting
     * 0 or an empty string marks the field present.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          MapCell, Builder> {
      // Construct using MapCell.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field to its default and clears its bit, so the builder is as if new.
       */
      public Builder clear() {
        super.clear();
        id_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        objectId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        objectType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        resourceMapId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        image_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        state_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        religion_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        level_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        buildingType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        relation_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        canBuild_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        cityName_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }
      
      /**
       * mergeFrom carries over only present fields, so an id that was never set stays absent in
       * the clone.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public MapCell getDefaultInstanceForType() {
        return MapCell.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException when id was never set.
       */
      public MapCell build() {
        MapCell result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      private MapCell buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        MapCell result = buildPartial();
        // Turned into InvalidProtocolBufferException so that parseFrom reports a missing id as bad
        // input.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      public MapCell buildPartial() {
        MapCell result = new MapCell(this);
        // Presence bits are copied one at a time. Values are copied even for absent fields, where
        // they hold the builder's defaults. Later setter calls do not reach the result, since each
        // value is an int, a String or a ByteString.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.objectId_ = objectId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.objectType_ = objectType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.resourceMapId_ = resourceMapId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.image_ = image_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.state_ = state_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.religion_ = religion_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.level_ = level_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.buildingType_ = buildingType_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.relation_ = relation_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.canBuild_ = canBuild_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.cityName_ = cityName_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      public Builder mergeFrom(MapCell other) {
        // Skips the shared default, which has no fields set.
        if (other == MapCell.getDefaultInstance()) return this;
        // Only present fields overwrite this builder's values. For example, merging a cell that
        // has only level 5 set changes level and nothing else.
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasObjectId()) {
          // getObjectId decodes any bytes, so merged text is held here as a String.
          setObjectId(other.getObjectId());
        }
        if (other.hasObjectType()) {
          setObjectType(other.getObjectType());
        }
        if (other.hasResourceMapId()) {
          setResourceMapId(other.getResourceMapId());
        }
        if (other.hasImage()) {
          setImage(other.getImage());
        }
        if (other.hasState()) {
          setState(other.getState());
        }
        if (other.hasReligion()) {
          setReligion(other.getReligion());
        }
        if (other.hasLevel()) {
          setLevel(other.getLevel());
        }
        if (other.hasBuildingType()) {
          setBuildingType(other.getBuildingType());
        }
        if (other.hasRelation()) {
          setRelation(other.getRelation());
        }
        if (other.hasCanBuild()) {
          setCanBuild(other.getCanBuild());
        }
        if (other.hasCityName()) {
          setCityName(other.getCityName());
        }
        return this;
      }
      
      public final boolean isInitialized() {
        // Recomputed on each call because the builder's fields may still change.
        if (!hasId()) {
          
          return false;
        }
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          // The tag is the field number times 8 plus the wire type, and 0 marks the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              
              return this;
            default: {
              // Unknown tags go to parseUnknownField, and a false return ends the parse.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // Tag 8 is field 1 as a varint. A field that appears again later in the input
            // overwrites its earlier value.
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt32();
              break;
            }
            // Tag 18 is field 2 with wire type 2. The bytes stay undecoded until getObjectId is
            // called.
            case 18: {
              bitField0_ |= 0x00000002;
              objectId_ = input.readBytes();
              break;
            }
            // Tags 24 and 32, and 48 through 88 in steps of 8, are the varint fields 3, 4 and 6 to
            // 11.
            case 24: {
              bitField0_ |= 0x00000004;
              objectType_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              resourceMapId_ = input.readInt32();
              break;
            }
            // Tag 42 is field 5 with wire type 2 (5 * 8 + 2).
            case 42: {
              bitField0_ |= 0x00000010;
              image_ = input.readBytes();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              state_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              religion_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              level_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              buildingType_ = input.readInt32();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              relation_ = input.readInt32();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              canBuild_ = input.readInt32();
              break;
            }
            // Tag 98 is field 12 (12 * 8 + 2), held as raw bytes.
            case 98: {
              bitField0_ |= 0x00000800;
              cityName_ = input.readBytes();
              break;
            }
          }
        }
      }
      
      private int bitField0_;
      
      // required int32 id = 1;
      private int id_ ;
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Sets the presence bit even for 0, so hasId becomes true and build succeeds.
       */
      public Builder setId(int value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        
        return this;
      }
      
      // optional string objectId = 2;
      private java.lang.Object objectId_ = "";
      public Builder setObjectId(String value) {
        // A null value throws NullPointerException. An empty string is accepted and counts as
        // present.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        objectId_ = value;
        
        return this;
      }
      
      // optional int32 objectType = 3;
      private int objectType_ ;
      public Builder setObjectType(int value) {
        bitField0_ |= 0x00000004;
        objectType_ = value;
        
        return this;
      }
      
      // optional int32 resourceMapId = 4;
      private int resourceMapId_ ;
      public Builder setResourceMapId(int value) {
        bitField0_ |= 0x00000008;
        resourceMapId_ = value;
        
        return this;
      }
      
      // optional string image = 5;
      private java.lang.Object image_ = "";
      /**
       * Follows the same null rule as setObjectId.
       */
      public Builder setImage(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        image_ = value;
        
        return this;
      }
      
      // optional int32 state = 6;
      private int state_ ;
      public Builder setState(int value) {
        bitField0_ |= 0x00000020;
        state_ = value;
        
        return this;
      }
      
      // optional int32 religion = 7;
      private int religion_ ;
      public Builder setReligion(int value) {
        bitField0_ |= 0x00000040;
        religion_ = value;
        
        return this;
      }
      
      // optional int32 level = 8;
      private int level_ ;
      public Builder setLevel(int value) {
        bitField0_ |= 0x00000080;
        level_ = value;
        
        return this;
      }
      
      // optional int32 buildingType = 9;
      private int buildingType_ ;
      public Builder setBuildingType(int value) {
        bitField0_ |= 0x00000100;
        buildingType_ = value;
        
        return this;
      }
      
      // optional int32 relation = 10;
      private int relation_ ;
      public Builder setRelation(int value) {
        bitField0_ |= 0x00000200;
        relation_ = value;
        
        return this;
      }
      
      // optional int32 canBuild = 11;
      private int canBuild_ ;
      public Builder setCanBuild(int value) {
        bitField0_ |= 0x00000400;
        canBuild_ = value;
        
        return this;
      }
      
      // optional string cityName = 12;
      private java.lang.Object cityName_ = "";
      /**
       * Follows the same null rule; an empty name still sets the bit and is written as field 12.
       */
      public Builder setCityName(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        cityName_ = value;
        
        return this;
      }
    }
    
    static {
      // The default instance has every presence bit clear and holds the initFields defaults;
      // getDefaultInstance returns it, and the mergeFrom shortcut compares against this one
      // object.
      defaultInstance = new MapCell(true);
      defaultInstance.initFields();
    }
  }
}
