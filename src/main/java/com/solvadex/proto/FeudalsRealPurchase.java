/*
 * Defines a protocol buffers lite message for one price list entry, the enum naming its market,
 * and the builder that assembles and parses it. Data enters either through Builder setters or
 * through Builder.mergeFrom, which reads wire tags from a CodedInputStream; build or buildParsed
 * then copies the builder's values and presence bits into a new PriceListPosition, which has no
 * setters. Presence of each of the six fields is tracked by one bit in bitField0_, in both message
 * and builder, and those bits drive isInitialized, serialization and merging. Four fields are
 * required (market, itemCount, marketSKU, appSKU): build throws an unchecked exception and the
 * parse methods throw InvalidProtocolBufferException when any of them lacks its bit. String fields
 * hold either a String or a ByteString and switch between the two lazily, so callers see text
 * while the writer sends bytes.
 */
package com.solvadex.proto;

public final class FeudalsRealPurchase {
  /**
   * Private, so no instance of the outer class can be created outside it; it only groups the
   * nested types.
   */
  private FeudalsRealPurchase() {}
  /**
   * Leaves the registry unchanged, since the body is empty.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so code can inspect either through one
   * type; each has-method reports the field's presence bit, each getter its value or default.
   */
  public interface PriceListPositionOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // required .PurchaseMarket market = 1;
    boolean hasMarket();
    PurchaseMarket getMarket();

    // required float itemCount = 2;
    boolean hasItemCount();
    float getItemCount();

    // required string marketSKU = 3;
    boolean hasMarketSKU();
    String getMarketSKU();

    // required string appSKU = 4;
    boolean hasAppSKU();
    String getAppSKU();

    // optional string marketPrice = 5;
    boolean hasMarketPrice();
    String getMarketPrice();

    // optional float UEPrice = 6;
    boolean hasUEPrice();
    float getUEPrice();
  }
  /**
   * Instances come from Builder.buildPartial, the parse methods, or the static default instance;
   * the class offers no way to change a field after construction.
   */
  public static final class PriceListPosition extends
      com.google.protobuf.GeneratedMessageLite
      implements PriceListPositionOrBuilder {
    // Use PriceListPosition.newBuilder() to construct.
    private PriceListPosition(Builder builder) {
      // Only hands the builder to the base class; buildPartial copies the field values and bits
      // afterwards.
      super(builder);
    }
    /**
     * Leaves every reference field null so the static initializer can fill defaults through
     * initFields; the flag itself is not read.
     */
    private PriceListPosition(boolean noInit) {}

    /**
     * Shared empty message: all presence bits zero and fields at the initFields defaults, so it
     * fails isInitialized because the four required fields are absent.
     */
    private static final PriceListPosition defaultInstance;
    public static PriceListPosition getDefaultInstance() {
      return defaultInstance;
    }

    public PriceListPosition getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Presence bits in field-number order: 0x01 market, 0x02 itemCount, 0x04 marketSKU, 0x08
     * appSKU, 0x10 marketPrice, 0x20 UEPrice. A field can hold a value while its bit is clear
     * (market defaults to GooglePlay), so has-methods, not values, decide presence.
     */
    private int bitField0_;
    // required .PurchaseMarket market = 1;
    public static final int MARKET_FIELD_NUMBER = 1;
    private PurchaseMarket market_;
    public boolean hasMarket() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public PurchaseMarket getMarket() {
      return market_;
    }

    // required float itemCount = 2;
    public static final int ITEMCOUNT_FIELD_NUMBER = 2;
    private float itemCount_;
    public boolean hasItemCount() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public float getItemCount() {
      return itemCount_;
    }

    // required string marketSKU = 3;
    public static final int MARKETSKU_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString; the getters below convert and cache in whichever
     * direction was last requested.
     */
    private java.lang.Object marketSKU_;
    public boolean hasMarketSKU() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Decodes wire bytes on first read. The String replaces the bytes only when they are valid
     * UTF-8; otherwise the ByteString is kept, so writeTo re-emits the exact received bytes and
     * every call decodes again.
     */
    public String getMarketSKU() {
      java.lang.Object ref = marketSKU_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          marketSKU_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes the String once and caches the ByteString in the field, so getSerializedSize and the
     * following writeTo share one encoding.
     */
    private com.google.protobuf.ByteString getMarketSKUBytes() {
      java.lang.Object ref = marketSKU_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        marketSKU_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // required string appSKU = 4;
    public static final int APPSKU_FIELD_NUMBER = 4;
    private java.lang.Object appSKU_;
    public boolean hasAppSKU() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Same decode-and-cache rule as getMarketSKU: the String is cached only when the stored bytes
     * are valid UTF-8.
     */
    public String getAppSKU() {
      java.lang.Object ref = appSKU_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          appSKU_ = s;
        }
        return s;
      }
    }
    /**
     * Same encode-and-cache rule as getMarketSKUBytes.
     */
    private com.google.protobuf.ByteString getAppSKUBytes() {
      java.lang.Object ref = appSKU_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        appSKU_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string marketPrice = 5;
    public static final int MARKETPRICE_FIELD_NUMBER = 5;
    /**
     * Optional, so isInitialized ignores it; when absent, getMarketPrice returns the empty string
     * from initFields.
     */
    private java.lang.Object marketPrice_;
    public boolean hasMarketPrice() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getMarketPrice() {
      java.lang.Object ref = marketPrice_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          marketPrice_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getMarketPriceBytes() {
      java.lang.Object ref = marketPrice_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        marketPrice_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional float UEPrice = 6;
    public static final int UEPRICE_FIELD_NUMBER = 6;
    /**
     * Optional; reads 0F when absent, which only hasUEPrice tells apart from an explicit zero.
     */
    private float uEPrice_;
    public boolean hasUEPrice() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public float getUEPrice() {
      return uEPrice_;
    }

    /**
     * Sets the defaults seen through the default instance's getters; bits stay clear, so none of
     * these values are serialized.
     */
    private void initFields() {
      market_ = PurchaseMarket.GooglePlay;
      itemCount_ = 0F;
      marketSKU_ = "";
      appSKU_ = "";
      marketPrice_ = "";
      uEPrice_ = 0F;
    }
    /**
     * Tri-state cache: -1 not yet computed, 0 missing a required field, 1 complete. Caching holds
     * because the message's presence bits do not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Checks only the four required fields, in field order; the first missing one caches 0.
      // Example: with bitField0_ = 3 (market and itemCount set), the marketSKU test fails and
      // false is returned.
      if (!hasMarket()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasItemCount()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasMarketSKU()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasAppSKU()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each present field in field-number order; absent fields, required ones included, are
     * skipped, so writing never checks isInitialized.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effects: it fills the size cache and turns string fields into cached
      // ByteStrings, so the writes below reuse those encodings.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The enum is sent as its wire number from getNumber, which is 1 for GooglePlay, not its
        // ordinal 0.
        output.writeEnum(1, market_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFloat(2, itemCount_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getMarketSKUBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getAppSKUBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getMarketPriceBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeFloat(6, uEPrice_);
      }
    }

    /**
     * -1 marks not computed; a real size is never negative, so the sentinel cannot collide.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each present field adds tag plus payload. Example: itemCount costs 1 tag byte + 4 float
      // bytes = 5; a 3-character ASCII marketSKU costs 1 tag + 1 length + 3 = 5.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, market_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(2, itemCount_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getMarketSKUBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getAppSKUBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getMarketPriceBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(6, uEPrice_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Delegates Java serialization's writeReplace hook to the base class.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom fills a fresh Builder and ends with buildParsed, so a missing required field
     * surfaces as InvalidProtocolBufferException rather than the unchecked exception from build.
     */
    public static com.solvadex.proto.FeudalsRealPurchase.PriceListPosition parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.solvadex.proto.FeudalsRealPurchase.PriceListPosition parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.solvadex.proto.FeudalsRealPurchase.PriceListPosition parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.solvadex.proto.FeudalsRealPurchase.PriceListPosition parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.solvadex.proto.FeudalsRealPurchase.PriceListPosition parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.solvadex.proto.FeudalsRealPurchase.PriceListPosition parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    /**
     * Reads one length-prefixed message; returns null instead of throwing when mergeDelimitedFrom
     * reports the stream already at its end, so callers can loop until null.
     */
    public static com.solvadex.proto.FeudalsRealPurchase.PriceListPosition parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.solvadex.proto.FeudalsRealPurchase.PriceListPosition parseDelimitedFrom(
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
    public static com.solvadex.proto.FeudalsRealPurchase.PriceListPosition parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.solvadex.proto.FeudalsRealPurchase.PriceListPosition parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }

    /**
     * A new builder starts with all bits clear and fields at their defaults.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the prototype's present fields, so the new builder's bits match the prototype's.
     */
    public static Builder newBuilder(com.solvadex.proto.FeudalsRealPurchase.PriceListPosition prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Holds its own copies of the six fields and bits; setters set a bit, clear methods reset
     * value and bit, and buildPartial snapshots both into a new message. The builder stays usable
     * afterwards, and later changes do not reach messages already built.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.solvadex.proto.FeudalsRealPurchase.PriceListPosition, Builder>
        implements com.solvadex.proto.FeudalsRealPurchase.PriceListPositionOrBuilder {
      // Construct using com.solvadex.proto.FeudalsRealPurchase.PriceListPosition.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to the same default the default instance uses and clears its bit.
       */
      public Builder clear() {
        super.clear();
        market_ = PurchaseMarket.GooglePlay;
        bitField0_ = (bitField0_ & ~0x00000001);
        itemCount_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000002);
        marketSKU_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        appSKU_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        marketPrice_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        uEPrice_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        // Goes through a partial message, so cloning works even with required fields missing;
        // mergeFrom then carries only fields whose bits are set.
        return create().mergeFrom(buildPartial());
      }

      public com.solvadex.proto.FeudalsRealPurchase.PriceListPosition getDefaultInstanceForType() {
        return com.solvadex.proto.FeudalsRealPurchase.PriceListPosition.getDefaultInstance();
      }

      /**
       * Throws the unchecked exception from newUninitializedMessageException when a required field
       * is absent.
       */
      public com.solvadex.proto.FeudalsRealPurchase.PriceListPosition build() {
        com.solvadex.proto.FeudalsRealPurchase.PriceListPosition result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Parse-side build: same check as build, converted to the checked
       * InvalidProtocolBufferException that the parse methods declare.
       */
      private com.solvadex.proto.FeudalsRealPurchase.PriceListPosition buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.solvadex.proto.FeudalsRealPurchase.PriceListPosition result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies every value but only the set bits, so an unset field arrives as its default with
       * its bit clear; no required-field check happens here.
       */
      public com.solvadex.proto.FeudalsRealPurchase.PriceListPosition buildPartial() {
        com.solvadex.proto.FeudalsRealPurchase.PriceListPosition result = new com.solvadex.proto.FeudalsRealPurchase.PriceListPosition(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.market_ = market_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.itemCount_ = itemCount_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.marketSKU_ = marketSKU_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.appSKU_ = appSKU_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.marketPrice_ = marketPrice_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.uEPrice_ = uEPrice_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.solvadex.proto.FeudalsRealPurchase.PriceListPosition other) {
        // Identity check against the shared default: it has no bits set, so merging it would
        // change nothing.
        if (other == com.solvadex.proto.FeudalsRealPurchase.PriceListPosition.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder; fields absent there keep their
        // current builder values.
        if (other.hasMarket()) {
          setMarket(other.getMarket());
        }
        if (other.hasItemCount()) {
          setItemCount(other.getItemCount());
        }
        if (other.hasMarketSKU()) {
          setMarketSKU(other.getMarketSKU());
        }
        if (other.hasAppSKU()) {
          setAppSKU(other.getAppSKU());
        }
        if (other.hasMarketPrice()) {
          setMarketPrice(other.getMarketPrice());
        }
        if (other.hasUEPrice()) {
          setUEPrice(other.getUEPrice());
        }
        return this;
      }

      /**
       * Same rule as the message version but recomputed on each call, since builder state keeps
       * changing.
       */
      public final boolean isInitialized() {
        if (!hasMarket()) {
          
          return false;
        }
        if (!hasItemCount()) {
          
          return false;
        }
        if (!hasMarketSKU()) {
          
          return false;
        }
        if (!hasAppSKU()) {
          
          return false;
        }
        return true;
      }

      /**
       * Reads until end of input or a stop from parseUnknownField; each tag is field number
       * shifted left 3 bits, OR wire type. A repeated field overwrites the earlier value, and
       * parsed values overwrite whatever the builder already held.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input.
            case 0:
              
              return this;
            default: {
              // Unhandled tags are skipped through the base class; a false result stops parsing
              // and returns the builder as it stands.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // 8 = field 1 << 3 | 0, a varint.
            case 8: {
              int rawValue = input.readEnum();
              // valueOf gives null for any number but 1. With raw value 2 and no earlier market,
              // the bit stays clear and buildParsed later rejects the message for lacking market.
              PurchaseMarket value = PurchaseMarket.valueOf(rawValue);
              // Unknown enum numbers are dropped
              if (value != null) {
                bitField0_ |= 0x00000001;
                market_ = value;
              }
              break;
            }
            // 21 = field 2 << 3 | 5, a fixed 32-bit float; 53 below is field 6 with the same wire
            // type.
            case 21: {
              bitField0_ |= 0x00000002;
              itemCount_ = input.readFloat();
              break;
            }
            // 26, 34 and 42 are fields 3, 4 and 5 with wire type 2 (length-delimited); the raw
            // ByteString stays undecoded until a String getter runs.
            case 26: {
              bitField0_ |= 0x00000004;
              marketSKU_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              appSKU_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              marketPrice_ = input.readBytes();
              break;
            }
            case 53: {
              bitField0_ |= 0x00000020;
              uEPrice_ = input.readFloat();
              break;
            }
          }
        }
      }

      /**
       * The builder's own presence bits, with the same layout as the message's bitField0_.
       */
      private int bitField0_;

      // required .PurchaseMarket market = 1;
      private PurchaseMarket market_ = PurchaseMarket.GooglePlay;
      /**
       * market_ starts at GooglePlay, yet hasMarket stays false until setMarket or parsing sets
       * bit 0x01.
       */
      public boolean hasMarket() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public PurchaseMarket getMarket() {
        return market_;
      }
      /**
       * Rejects null, so market_ never holds null.
       */
      public Builder setMarket(PurchaseMarket value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        market_ = value;
        
        return this;
      }
      /**
       * Restores the default value too, so getMarket after a clear matches a fresh builder.
       */
      public Builder clearMarket() {
        bitField0_ = (bitField0_ & ~0x00000001);
        market_ = PurchaseMarket.GooglePlay;
        
        return this;
      }

      // required float itemCount = 2;
      private float itemCount_ ;
      public boolean hasItemCount() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public float getItemCount() {
        return itemCount_;
      }
      public Builder setItemCount(float value) {
        bitField0_ |= 0x00000002;
        itemCount_ = value;
        
        return this;
      }
      public Builder clearItemCount() {
        bitField0_ = (bitField0_ & ~0x00000002);
        itemCount_ = 0F;
        
        return this;
      }

      // required string marketSKU = 3;
      private java.lang.Object marketSKU_ = "";
      public boolean hasMarketSKU() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Unlike the message getter, caches the decoded String unconditionally, so a later build
       * carries that decoded text rather than the original bytes.
       */
      public String getMarketSKU() {
        java.lang.Object ref = marketSKU_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          marketSKU_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null throws before the bit is touched, so a failed call leaves the builder unchanged.
       */
      public Builder setMarketSKU(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        marketSKU_ = value;
        
        return this;
      }
      public Builder clearMarketSKU() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Resets to the default instance's value, the empty string from initFields.
        marketSKU_ = getDefaultInstance().getMarketSKU();
        
        return this;
      }
      /**
       * Package-private; stores the bytes as given, leaving decoding to getMarketSKU.
       */
      void setMarketSKU(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000004;
        marketSKU_ = value;
        
      }

      // required string appSKU = 4;
      private java.lang.Object appSKU_ = "";
      /**
       * appSKU follows the same String/ByteString rules as marketSKU.
       */
      public boolean hasAppSKU() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getAppSKU() {
        java.lang.Object ref = appSKU_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          appSKU_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setAppSKU(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        appSKU_ = value;
        
        return this;
      }
      public Builder clearAppSKU() {
        bitField0_ = (bitField0_ & ~0x00000008);
        appSKU_ = getDefaultInstance().getAppSKU();
        
        return this;
      }
      void setAppSKU(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000008;
        appSKU_ = value;
        
      }

      // optional string marketPrice = 5;
      private java.lang.Object marketPrice_ = "";
      /**
       * marketPrice follows the same rules; being optional, its absence does not block build.
       */
      public boolean hasMarketPrice() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getMarketPrice() {
        java.lang.Object ref = marketPrice_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          marketPrice_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setMarketPrice(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        marketPrice_ = value;
        
        return this;
      }
      public Builder clearMarketPrice() {
        bitField0_ = (bitField0_ & ~0x00000010);
        marketPrice_ = getDefaultInstance().getMarketPrice();
        
        return this;
      }
      void setMarketPrice(com.google.protobuf.ByteString value) {
        bitField0_ |= 0x00000010;
        marketPrice_ = value;
        
      }

      // optional float UEPrice = 6;
      private float uEPrice_ ;
      public boolean hasUEPrice() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public float getUEPrice() {
        return uEPrice_;
      }
      /**
       * Sets the bit even for 0F, so an explicit zero is written to the wire, unlike an unset
       * field.
       */
      public Builder setUEPrice(float value) {
        bitField0_ |= 0x00000020;
        uEPrice_ = value;
        
        return this;
      }
      public Builder clearUEPrice() {
        bitField0_ = (bitField0_ & ~0x00000020);
        uEPrice_ = 0F;
        
        return this;
      }
    }

    static {
      // Made through the noInit constructor, so no builder is involved; initFields then fills
      // defaults while bitField0_ stays 0.
      defaultInstance = new PriceListPosition(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Values for the market field; each constant is built from an index and a wire number, and
   * getNumber reports the wire number.
   */
  public enum PurchaseMarket
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * Wire number 1 differs from ordinal() 0; writeTo and parsing use the wire number.
     */
    GooglePlay(0, 1),
    ;

    public static final int GooglePlay_VALUE = 1;

    public final int getNumber() { return value; }

    /**
     * Maps a wire number back to a constant; any number other than 1 gives null, which the parser
     * treats as unknown and drops.
     */
    public static PurchaseMarket valueOf(int value) {
      switch (value) {
        case 1: return GooglePlay;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PurchaseMarket>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Exposed through internalGetValueMap; it delegates to valueOf, so both give the same answers.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<PurchaseMarket>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PurchaseMarket>() {
            public PurchaseMarket findValueByNumber(int number) {
              return PurchaseMarket.valueOf(number);
            }
          };

    private final int value;

    private PurchaseMarket(int index, int value) {
      this.value = value;
    }
  }
}
