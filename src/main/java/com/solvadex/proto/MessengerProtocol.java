/*
 * Defines the protobuf-lite messages a messenger client and server exchange, plus the enum of
 * notification kinds they carry. Client holds a user id, an optional ClientRegister (token and
 * user id), a ping value and a list of ClientSubscription toggles, one per NotificationType.
 * Server holds an info string, a pong value and a list of ServerNotification entries, each with a
 * type, integer params and text data. Each message is immutable and comes from its nested Builder,
 * either through setters or through mergeFrom(CodedInputStream); build and buildParsed then check
 * the required fields. Field presence lives in a bitField0_ mask, whose bit layout in a builder
 * can differ from the layout in the built message.
 */
package com.solvadex.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the nested message, enum and accessor types; the private constructor keeps it from
 * being instantiated.
 */
public final class MessengerProtocol {
    private MessengerProtocol() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Each constant pairs with the number sent on the wire. getNumber, valueOf and the value map
     * convert in both directions, and any number outside 1 to 40 maps to null.
     */
    public enum NotificationType implements Internal.EnumLite {
        SELF_TROOP_ARRIVAL(0, 1),
        SELF_TROOP_RETURN(1, 2),
        ALIEN_TROOP_CAMPAIGN(2, 3),
        ALIEN_TROOP_CANCEL(3, 4),
        ALIEN_TROOP_SPEEDUP(4, 5),
        ALIEN_TROOP_ARRIVAL(5, 6),
        ALIEN_WAGGON_CAMPAIGN(6, 7),
        ALIEN_WAGGON_ARRIVAL(7, 8),
        SELF_WAGGON_ARRIVAL(8, 9),
        SELF_WAGGON_RETURN(9, 10),
        MERCENARY_ARRIVAL(10, 11),
        RESEARCH_FINISHED(11, 12),
        SCIENCE_FINISHED(12, 13),
        CLAN_SCIENCE_FINISHED(13, 14),
        BUILDING_BUILT(14, 15),
        UPGRADE_FINISHED(15, 16),
        SELF_UNIT_DIED(16, 17),
        CLAN_ROLE_CHANGED(17, 18),
        CLAN_DISBANDED(18, 19),
        PARTNERSHIP_CHANGE(19, 20),
        SELF_PARTNERSHIP_CHANGE(20, 21),
        SELF_NEW_MAIL(21, 22),
        SELF_UNIT_BUILT(22, 23),
        SELF_TROOP_CAMPAIGN(23, 24),
        SELF_SEND_MESSAGE(24, 25),
        ALIEN_SEND_MESSAGE(25, 26),
        SELF_CITY_DESTROY(26, 27),
        SELF_BUILDING_DESTROY(27, 28),
        SELF_ROOM_FINISHED(28, 29),
        SELF_ROOM_BONUS_EXPIRE(29, 30),
        CLAN_SET_ROLE(30, 31),
        SELF_CITY_CREATE(31, 32),
        SELF_NEW_ACHIVMENT(32, 33),
        CLAN_INVITE_ACCEPT(33, 34),
        CLAN_NEW_ACHIVMENT(34, 35),
        SELF_BUILDING_DAMAGE(35, 36),
        SELF_SUBSCRIPTION_EXPIRE(36, 37),
        SELF_SETTLERS_COMEBACK(37, 38),
        SELF_TAKE_DAILY_BONUS(38, 39),
        SELF_BUILDING_START(39, 40),;

        /**
         * Wire numbers as compile-time constants, usable in switch labels; each equals getNumber()
         * of the constant with the same name, e.g. ALIEN_SEND_MESSAGE_VALUE is 26, matching
         * ALIEN_SEND_MESSAGE.
         */
        public static final int ALIEN_SEND_MESSAGE_VALUE = 26;
        public static final int ALIEN_TROOP_ARRIVAL_VALUE = 6;
        public static final int ALIEN_TROOP_CAMPAIGN_VALUE = 3;
        public static final int ALIEN_TROOP_CANCEL_VALUE = 4;
        public static final int ALIEN_TROOP_SPEEDUP_VALUE = 5;
        public static final int ALIEN_WAGGON_ARRIVAL_VALUE = 8;
        public static final int ALIEN_WAGGON_CAMPAIGN_VALUE = 7;
        public static final int BUILDING_BUILT_VALUE = 15;
        public static final int CLAN_DISBANDED_VALUE = 19;
        public static final int CLAN_INVITE_ACCEPT_VALUE = 34;
        public static final int CLAN_NEW_ACHIVMENT_VALUE = 35;
        public static final int CLAN_ROLE_CHANGED_VALUE = 18;
        public static final int CLAN_SCIENCE_FINISHED_VALUE = 14;
        public static final int CLAN_SET_ROLE_VALUE = 31;
        public static final int MERCENARY_ARRIVAL_VALUE = 11;
        public static final int PARTNERSHIP_CHANGE_VALUE = 20;
        public static final int RESEARCH_FINISHED_VALUE = 12;
        public static final int SCIENCE_FINISHED_VALUE = 13;
        public static final int SELF_BUILDING_DAMAGE_VALUE = 36;
        public static final int SELF_BUILDING_DESTROY_VALUE = 28;
        public static final int SELF_BUILDING_START_VALUE = 40;
        public static final int SELF_CITY_CREATE_VALUE = 32;
        public static final int SELF_CITY_DESTROY_VALUE = 27;
        public static final int SELF_NEW_ACHIVMENT_VALUE = 33;
        public static final int SELF_NEW_MAIL_VALUE = 22;
        public static final int SELF_PARTNERSHIP_CHANGE_VALUE = 21;
        public static final int SELF_ROOM_BONUS_EXPIRE_VALUE = 30;
        public static final int SELF_ROOM_FINISHED_VALUE = 29;
        public static final int SELF_SEND_MESSAGE_VALUE = 25;
        public static final int SELF_SETTLERS_COMEBACK_VALUE = 38;
        public static final int SELF_SUBSCRIPTION_EXPIRE_VALUE = 37;
        public static final int SELF_TAKE_DAILY_BONUS_VALUE = 39;
        public static final int SELF_TROOP_ARRIVAL_VALUE = 1;
        public static final int SELF_TROOP_CAMPAIGN_VALUE = 24;
        public static final int SELF_TROOP_RETURN_VALUE = 2;
        public static final int SELF_UNIT_BUILT_VALUE = 23;
        public static final int SELF_UNIT_DIED_VALUE = 17;
        public static final int SELF_WAGGON_ARRIVAL_VALUE = 9;
        public static final int SELF_WAGGON_RETURN_VALUE = 10;
        public static final int UPGRADE_FINISHED_VALUE = 16;
        /**
         * Lookup handed to the protobuf runtime through internalGetValueMap; it delegates to
         * valueOf, so the runtime and the parsers here agree on which numbers are known.
         */
        private static Internal.EnumLiteMap<NotificationType> internalValueMap = new Internal.EnumLiteMap<NotificationType>() {


            public NotificationType findValueByNumber(int number) {
                return NotificationType.valueOf(number);
            }
        };
        /**
         * Wire number of the constant, one greater than its position in the declaration list, e.g.
         * SELF_TROOP_ARRIVAL at position 0 carries 1 and SELF_BUILDING_START at position 39
         * carries 40.
         */
        private final int value;

        public final int getNumber() {
            return value;
        }

        /**
         * Maps a wire number back to its constant with a switch over 1 through 40. Any other
         * number, including 0 and negatives, matches no case and returns null, which the parsers
         * treat as "drop the field" rather than as an error. For example valueOf(22) gives
         * SELF_NEW_MAIL and valueOf(41) gives null.
         */
        public static NotificationType valueOf(int value) {
            NotificationType type = null;
            switch (value) {
                case 1:
                    type = SELF_TROOP_ARRIVAL;
                    break;
                case 2:
                    type = SELF_TROOP_RETURN;
                    break;
                case 3:
                    type = ALIEN_TROOP_CAMPAIGN;
                    break;
                case 4:
                    type = ALIEN_TROOP_CANCEL;
                    break;
                case 5:
                    type = ALIEN_TROOP_SPEEDUP;
                    break;
                case 6:
                    type = ALIEN_TROOP_ARRIVAL;
                    break;
                case 7:
                    type = ALIEN_WAGGON_CAMPAIGN;
                    break;
                case 8:
                    type = ALIEN_WAGGON_ARRIVAL;
                    break;
                case 9:
                    type = SELF_WAGGON_ARRIVAL;
                    break;
                case 10:
                    type = SELF_WAGGON_RETURN;
                    break;
                case 11:
                    type = MERCENARY_ARRIVAL;
                    break;
                case 12:
                    type = RESEARCH_FINISHED;
                    break;
                case 13:
                    type = SCIENCE_FINISHED;
                    break;
                case 14:
                    type = CLAN_SCIENCE_FINISHED;
                    break;
                case 15:
                    type = BUILDING_BUILT;
                    break;
                case 16:
                    type = UPGRADE_FINISHED;
                    break;
                case 17:
                    type = SELF_UNIT_DIED;
                    break;
                case 18:
                    type = CLAN_ROLE_CHANGED;
                    break;
                case 19:
                    type = CLAN_DISBANDED;
                    break;
                case 20:
                    type = PARTNERSHIP_CHANGE;
                    break;
                case 21:
                    type = SELF_PARTNERSHIP_CHANGE;
                    break;
                case 22:
                    type = SELF_NEW_MAIL;
                    break;
                case 23:
                    type = SELF_UNIT_BUILT;
                    break;
                case 24:
                    type = SELF_TROOP_CAMPAIGN;
                    break;
                case 25:
                    type = SELF_SEND_MESSAGE;
                    break;
                case 26:
                    type = ALIEN_SEND_MESSAGE;
                    break;
                case 27:
                    type = SELF_CITY_DESTROY;
                    break;
                case 28:
                    type = SELF_BUILDING_DESTROY;
                    break;
                case 29:
                    type = SELF_ROOM_FINISHED;
                    break;
                case 30:
                    type = SELF_ROOM_BONUS_EXPIRE;
                    break;
                case 31:
                    type = CLAN_SET_ROLE;
                    break;
                case 32:
                    type = SELF_CITY_CREATE;
                    break;
                case 33:
                    type = SELF_NEW_ACHIVMENT;
                    break;
                case 34:
                    type = CLAN_INVITE_ACCEPT;
                    break;
                case 35:
                    type = CLAN_NEW_ACHIVMENT;
                    break;
                case 36:
                    type = SELF_BUILDING_DAMAGE;
                    break;
                case 37:
                    type = SELF_SUBSCRIPTION_EXPIRE;
                    break;
                case 38:
                    type = SELF_SETTLERS_COMEBACK;
                    break;
                case 39:
                    type = SELF_TAKE_DAILY_BONUS;
                    break;
                case 40:
                    type = SELF_BUILDING_START;
                    break;
            }
            return type;
        }

        public static Internal.EnumLiteMap<NotificationType> internalGetValueMap() {
            return internalValueMap;
        }

        private NotificationType(int index, int value) {
            this.value = value;
        }
    }

    /**
     * Message with an optional user id (field 1), an optional register block (field 2), an
     * optional ping (field 3) and repeated subscription requests (field 4). Fields never change
     * once built; instances come from a Builder, a parseFrom or parseDelimitedFrom call, or the
     * shared default instance.
     */
    public static final class Client extends GeneratedMessageLite
            implements MessengerProtocol.ClientOrBuilder {
        /**
         * Shared empty instance made without a Builder; the static initializer below fills its
         * fields, and mergeFrom recognises it by identity and skips it.
         */
        private static final Client defaultInstance = new Client(true);
        /**
         * Wire field numbers. A tag is the field number shifted left three bits plus the wire
         * type, so field 3 as a varint gives tag 24 and field 4 as a length-delimited message
         * gives tag 34, the values the parser switches on.
         */
        public static final int PING_FIELD_NUMBER = 3;
        public static final int REGISTER_FIELD_NUMBER = 2;
        public static final int SUBSCRIPTIONREQUEST_FIELD_NUMBER = 4;
        public static final int USERID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Presence mask of the built message: bit 1 userId, bit 2 register, bit 4 ping. The
         * repeated list has no presence bit; only its emptiness counts.
         */
        private int bitField0_;
        private long ping_;
        private MessengerProtocol.ClientRegister register_;
        private List<MessengerProtocol.ClientSubscription> subscriptionRequest_;
        private int userId_;
        /**
         * Cached result of isInitialized: -1 not yet computed, 0 incomplete, 1 complete. Caching
         * holds because the fields are fixed once buildPartial returns.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cached encoded size in bytes, -1 until getSerializedSize first runs.
         */
        private int memoizedSerializedSize = -1;

        static {
            // Runs after the default instance is constructed, so it holds real defaults (0, the
            // empty ClientRegister, 0L, an empty list) instead of nulls.
            defaultInstance.initFields();
        }

        /**
         * True only when field 1 was set or parsed; getUserId returns 0 otherwise, so this is how
         * an explicit 0 is told apart from an absent id.
         */
        public boolean hasUserId() {
            return (bitField0_ & 1) == 1;
        }

        public int getUserId() {
            return userId_;
        }

        public boolean hasRegister() {
            return (bitField0_ & 2) == 2;
        }

        /**
         * Returns the shared empty ClientRegister when the field is absent, never null.
         */
        public MessengerProtocol.ClientRegister getRegister() {
            return register_;
        }

        public boolean hasPing() {
            return (bitField0_ & 4) == 4;
        }

        public long getPing() {
            return ping_;
        }

        /**
         * Returns the internal list itself, no copy. It is the empty list, a read-only wrapper
         * made by buildPartial, or a list taken over from another message by mergeFrom, so any
         * attempt to modify it throws UnsupportedOperationException.
         */
        public List<MessengerProtocol.ClientSubscription> getSubscriptionRequestList() {
            return subscriptionRequest_;
        }

        /**
         * The same list object seen through the read-only interface type.
         */
        public List<? extends MessengerProtocol.ClientSubscriptionOrBuilder> getSubscriptionRequestOrBuilderList() {
            return subscriptionRequest_;
        }

        public int getSubscriptionRequestCount() {
            return subscriptionRequest_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count-1.
         */
        public MessengerProtocol.ClientSubscription getSubscriptionRequest(int index) {
            return subscriptionRequest_.get(index);
        }

        public MessengerProtocol.ClientSubscriptionOrBuilder getSubscriptionRequestOrBuilder(
                int index) {
            return subscriptionRequest_.get(index);
        }

        /**
         * Sets every field to its default. Only the default instance runs it; Builder-made
         * instances get each field assigned in buildPartial.
         */
        private void initFields() {
            userId_ = 0;
            register_ = MessengerProtocol.ClientRegister.getDefaultInstance();
            ping_ = 0L;
            subscriptionRequest_ = Collections.emptyList();
        }

        /**
         * A Client is complete when its register, if present, has both token and user id, and when
         * every subscription has both type and enable. An absent register and an empty list both
         * pass. The first failure is cached as 0 and success as 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (hasRegister()) {
                if (!getRegister().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getSubscriptionRequestCount(); i++) {
                if (!getSubscriptionRequest(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in field-number order, then each subscription as its own field 4
         * entry; an empty list writes nothing.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the size caches of this message and its nested messages first; the
            // writeMessage calls below need each nested message's size for its length prefix.
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeInt32(1, userId_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeMessage(2, register_);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeInt64(3, ping_);
            }
            for (int i = 0; i < subscriptionRequest_.size(); i++) {
                output.writeMessage(4, subscriptionRequest_.get(i));
            }
        }

        /**
         * Sums the encoded size of each present field. For example, userId 5 with ping 1000 costs
         * 2 bytes for field 1 (tag plus a one-byte varint) and 3 for field 3 (tag plus a two-byte
         * varint), so 5 in all.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, userId_);
            }
            if ((bitField0_ & 2) == 2) {
                // Counts the tag, the length prefix and the nested register's own size.
                size += CodedOutputStream.computeMessageSize(2, register_);
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt64Size(3, ping_);
            }
            for (int i = 0; i < subscriptionRequest_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(4, subscriptionRequest_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Defers to the protobuf base class for the object that Java serialization writes in place
         * of this message.
         */
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses one complete message from bytes. It fails with InvalidProtocolBufferException on
         * malformed input, and also when a nested register or subscription lacks a required field,
         * through buildParsed.
         */
        public static Client parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            MessengerProtocol.Client build = newBuilder().mergeFrom(data).buildParsed();
            return build;
        }

        /**
         * Same as the overload above, with the registry passed on to the parser.
         */
        public static Client parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            MessengerProtocol.Client build = newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
            return build;
        }

        public static Client parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            MessengerProtocol.Client build = newBuilder().mergeFrom(data).buildParsed();
            return build;
        }

        public static Client parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            MessengerProtocol.Client build = newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
            return build;
        }

        /**
         * Reads the whole stream as a single message, so the stream must hold nothing after it.
         */
        public static Client parseFrom(InputStream input)
                throws IOException {
            MessengerProtocol.Client build = newBuilder().mergeFrom(input).buildParsed();
            return build;
        }

        public static Client parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            MessengerProtocol.Client build = newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
            return build;
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, so several
         * messages can follow one another on a stream. Returns null when the stream is already at
         * its end before the prefix.
         */
        public static Client parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            }
            return null;
        }

        public static Client parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            }
            return null;
        }

        /**
         * Reads until the stream's current limit or end, or until an end-group tag.
         */
        public static Client parseFrom(CodedInputStream input)
                throws IOException {
            MessengerProtocol.Client build = newBuilder().mergeFrom(input).buildParsed();
            return build;
        }

        public static Client parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a builder holding the prototype's present fields; the subscription list is shared
         * with the prototype until the builder first changes it.
         */
        public static Builder newBuilder(MessengerProtocol.Client prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Used only by Builder.buildPartial, which then assigns every field of the new instance
         * directly.
         */
        private Client(Builder builder) {
            super(builder);
        }

        /**
         * Constructor for the default instance; fields stay unset until the static initializer
         * calls initFields.
         */
        private Client(boolean noInit) {
        }

        public static Client getDefaultInstance() {
            return defaultInstance;
        }

        public Client getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Mutable counterpart of Client. Its bitField0_ uses bits 1, 2 and 4 for presence as in
         * the message, plus bit 8, meaning the builder owns a private ArrayList for subscriptions.
         * Without bit 8 the list may be shared with a built message or be the immutable empty
         * list, so it must be copied before any change.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<MessengerProtocol.Client, Builder>
                implements MessengerProtocol.ClientOrBuilder {
            private int bitField0_;
            private long ping_;
            /**
             * Starts as the shared empty ClientRegister, so getRegister never returns null.
             */
            private MessengerProtocol.ClientRegister register_ = MessengerProtocol.ClientRegister.getDefaultInstance();
            /**
             * The immutable empty list until the first change copies it into an ArrayList.
             */
            private List<MessengerProtocol.ClientSubscription> subscriptionRequest_ = Collections.emptyList();
            private int userId_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field and presence bit. -2, -3, -5 and -9 are the complements of 1, 2,
             * 4 and 8, so each AND clears exactly one bit. Clearing bit 8 matters because the list
             * is back to the shared empty list, which the next add must copy.
             */
            public Builder clear() {
                super.clear();
                userId_ = 0;
                bitField0_ &= -2;
                register_ = MessengerProtocol.ClientRegister.getDefaultInstance();
                bitField0_ &= -3;
                ping_ = 0L;
                bitField0_ &= -5;
                subscriptionRequest_ = Collections.emptyList();
                bitField0_ &= -9;
                return this;
            }

            /**
             * Snapshots the current state with buildPartial and merges the snapshot into a fresh
             * builder. As a side effect buildPartial hands this builder's list to the snapshot, so
             * the next change here copies the list first and the clone is left untouched.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public MessengerProtocol.Client getDefaultInstanceForType() {
                return MessengerProtocol.Client.getDefaultInstance();
            }

            /**
             * Throws the unchecked UninitializedMessageException when a nested required field is
             * missing. A builder with no register and no subscriptions always builds, since Client
             * has no required fields of its own.
             */
            public MessengerProtocol.Client build() {
                MessengerProtocol.Client result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);

                return result;
            }

            /**
             * Parser-side form of build: the check is the same, but a failure is rethrown as the
             * checked InvalidProtocolBufferException that parseFrom declares.
             */
            private MessengerProtocol.Client buildParsed()
                    throws InvalidProtocolBufferException {
                MessengerProtocol.Client result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Copies the fields into a new Client without checking required fields. Presence bits
             * 1, 2 and 4 carry over unchanged; bit 8 belongs to the builder only and never reaches
             * the result.
             */
            public MessengerProtocol.Client buildPartial() {
                MessengerProtocol.Client result = new MessengerProtocol.Client(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 1;
                }
                // Values are copied whether or not they are present; an absent userId is always 0
                // here, because setting a value is the only path that changes it and that path
                // also sets bit 1.
                result.userId_ = userId_;
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.register_ = register_;
                if ((from_bitField0_ & 0x4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.ping_ = ping_;
                // When the builder owns its list, the list is wrapped read-only for the message
                // and bit 8 is cleared, so any later change in this builder copies the list rather
                // than altering the built message.
                if ((bitField0_ & 0x8) == 8) {
                    subscriptionRequest_ = Collections.unmodifiableList(subscriptionRequest_);
                    bitField0_ &= -9;
                }
                result.subscriptionRequest_ = subscriptionRequest_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Merges another Client into this builder: present scalars overwrite, a present
             * register merges field by field, and subscriptions are appended. Merging the default
             * instance returns at once.
             */
            public Builder mergeFrom(MessengerProtocol.Client other) {
                if (other == MessengerProtocol.Client.getDefaultInstance()) return this;
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasRegister()) {
                    mergeRegister(other.getRegister());
                }
                if (other.hasPing()) {
                    setPing(other.getPing());
                }
                // If this builder's list is empty, it takes over the other message's read-only
                // list without copying and clears bit 8 so the list is copied before any change.
                // Otherwise it copies into an owned list and appends, e.g. merging [a, b] into [c]
                // yields [c, a, b].
                if (!other.subscriptionRequest_.isEmpty()) {
                    if (subscriptionRequest_.isEmpty()) {
                        subscriptionRequest_ = other.subscriptionRequest_;
                        bitField0_ &= -9;
                    } else {
                        ensureSubscriptionRequestIsMutable();
                        subscriptionRequest_.addAll(other.subscriptionRequest_);
                    }
                }
                return this;
            }

            /**
             * The same rules as Client.isInitialized, evaluated fresh on each call because a
             * builder keeps changing.
             */
            public final boolean isInitialized() {
                if (hasRegister()) {
                    if (!getRegister().isInitialized()) {
                        return false;
                    }
                }
                for (int i = 0; i < getSubscriptionRequestCount(); i++) {
                    if (!getSubscriptionRequest(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Reads tag by tag until tag 0 or an end-group tag. A tag is the field number times 8
             * plus the wire type: 8 is field 1 as a varint, 18 is field 2 length-delimited, 24 is
             * field 3 as a varint, 34 is field 4 length-delimited. A scalar that appears twice
             * keeps its last value.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag yields 0 at the end of input or at the current limit; break
                        // leaves the switch and the return below ends the loop.
                        case 0:
                            break;
                        default:
                            // Unknown fields are skipped and reading continues. parseUnknownField
                            // returns false on an end-group tag, which ends this message.
                            if (parseUnknownField(input, extensionRegistry, tag)) continue;
                            break;
                        case 8:
                            bitField0_ |= 1;
                            userId_ = input.readInt32();
                            continue;
                        // A register field that appears twice merges into the one already read, so
                        // two partial blocks combine rather than the second replacing the first.
                        // Required fields are not checked until buildParsed.
                        case 18: {
                            MessengerProtocol.ClientRegister.Builder subBuilder = MessengerProtocol.ClientRegister.newBuilder();
                            if (hasRegister()) {
                                subBuilder.mergeFrom(getRegister());
                            }
                            input.readMessage(subBuilder, extensionRegistry);
                            setRegister(subBuilder.buildPartial());
                            continue;
                        }
                        case 24:
                            bitField0_ |= 4;
                            ping_ = input.readInt64();
                            continue;
                        // Each occurrence adds one subscription, in wire order. Missing required
                        // fields inside it surface later through isInitialized.
                        case 34: {
                            MessengerProtocol.ClientSubscription.Builder subBuilder = MessengerProtocol.ClientSubscription.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addSubscriptionRequest(subBuilder.buildPartial());
                            continue;
                        }
                    }
                    return this;
                }
            }

            public boolean hasUserId() {
                return (bitField0_ & 0x1) == 1;
            }

            public int getUserId() {
                return userId_;
            }

            public Builder setUserId(int value) {
                bitField0_ |= 1;
                userId_ = value;
                return this;
            }

            /**
             * Clears bit 1 and restores 0, so the builder reads the same as one where the id was
             * never set.
             */
            public Builder clearUserId() {
                bitField0_ &= -2;
                userId_ = 0;
                return this;
            }

            public boolean hasRegister() {
                return (bitField0_ & 0x2) == 2;
            }

            public MessengerProtocol.ClientRegister getRegister() {
                return register_;
            }

            /**
             * Rejects null, because getters and size computation rely on register_ never being
             * null.
             */
            public Builder setRegister(MessengerProtocol.ClientRegister value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                register_ = value;
                bitField0_ |= 2;
                return this;
            }

            /**
             * Builds the given builder with build, so a register missing its token or user id
             * throws here rather than later.
             */
            public Builder setRegister(MessengerProtocol.ClientRegister.Builder builderForValue) {
                register_ = builderForValue.build();
                bitField0_ |= 2;
                return this;
            }

            /**
             * If a register other than the empty default is already set, the two combine: fields
             * present in value overwrite and the rest stay. For example, an existing token "a"
             * with user 7, merged with a value holding only user 9, gives token "a" and user 9.
             * Otherwise value replaces the field outright.
             */
            public Builder mergeRegister(MessengerProtocol.ClientRegister value) {
                if (((bitField0_ & 0x2) == 2) && (register_ != MessengerProtocol.ClientRegister.getDefaultInstance())) {
                    register_ = MessengerProtocol.ClientRegister.newBuilder(register_).mergeFrom(value).buildPartial();
                } else {
                    register_ = value;
                }

                bitField0_ |= 2;
                return this;
            }

            /**
             * Restores the empty default, so getRegister keeps returning non-null.
             */
            public Builder clearRegister() {
                register_ = MessengerProtocol.ClientRegister.getDefaultInstance();
                bitField0_ &= -3;
                return this;
            }

            public boolean hasPing() {
                return (bitField0_ & 0x4) == 4;
            }

            public long getPing() {
                return ping_;
            }

            public Builder setPing(long value) {
                bitField0_ |= 4;
                ping_ = value;
                return this;
            }

            /**
             * Clears bit 4 and restores 0L.
             */
            public Builder clearPing() {
                bitField0_ &= -5;
                ping_ = 0L;
                return this;
            }

            /**
             * Copy-on-write guard. While bit 8 is clear, the current list may be the immutable
             * empty list or one shared with a built message, so it is copied into a new ArrayList
             * and bit 8 marks it as owned. Every mutator calls this first.
             */
            private void ensureSubscriptionRequestIsMutable() {
                if ((bitField0_ & 0x8) != 8) {
                    subscriptionRequest_ = new ArrayList(subscriptionRequest_);
                    bitField0_ |= 8;
                }
            }

            /**
             * Read-only view of the current list rather than a copy.
             */
            public List<MessengerProtocol.ClientSubscription> getSubscriptionRequestList() {
                return Collections.unmodifiableList(subscriptionRequest_);
            }

            public int getSubscriptionRequestCount() {
                return subscriptionRequest_.size();
            }

            public MessengerProtocol.ClientSubscription getSubscriptionRequest(int index) {
                return subscriptionRequest_.get(index);
            }

            /**
             * Replaces the element at index; IndexOutOfBoundsException for a position outside the
             * list, and null is rejected.
             */
            public Builder setSubscriptionRequest(int index,
                                                  MessengerProtocol.ClientSubscription value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubscriptionRequestIsMutable();
                subscriptionRequest_.set(index, value);
                return this;
            }

            /**
             * The element is built with build, so an incomplete subscription throws; the list then
             * keeps its old contents.
             */
            public Builder setSubscriptionRequest(int index,
                                                  MessengerProtocol.ClientSubscription.Builder builderForValue) {
                ensureSubscriptionRequestIsMutable();
                subscriptionRequest_.set(index, builderForValue.build());
                return this;
            }

            public Builder addSubscriptionRequest(MessengerProtocol.ClientSubscription value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubscriptionRequestIsMutable();
                subscriptionRequest_.add(value);
                return this;
            }

            /**
             * Inserts at index and shifts later entries up; an index equal to the count appends.
             */
            public Builder addSubscriptionRequest(int index,
                                                  MessengerProtocol.ClientSubscription value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSubscriptionRequestIsMutable();
                subscriptionRequest_.add(index, value);
                return this;
            }

            /**
             * Builds with build, so an incomplete subscription throws before anything is added.
             */
            public Builder addSubscriptionRequest(MessengerProtocol.ClientSubscription.Builder builderForValue) {
                ensureSubscriptionRequestIsMutable();
                subscriptionRequest_.add(builderForValue.build());
                return this;
            }

            public Builder addSubscriptionRequest(int index,
                                                  MessengerProtocol.ClientSubscription.Builder builderForValue) {
                ensureSubscriptionRequestIsMutable();
                subscriptionRequest_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Makes the list owned, then appends every element of values through the protobuf
             * helper.
             */
            public Builder addAllSubscriptionRequest(Iterable<? extends MessengerProtocol.ClientSubscription> values) {
                ensureSubscriptionRequestIsMutable();
                GeneratedMessageLite.Builder.addAll(values, subscriptionRequest_);
                return this;
            }

            /**
             * Drops back to the shared empty list and clears bit 8, so the next add starts a new
             * ArrayList.
             */
            public Builder clearSubscriptionRequest() {
                subscriptionRequest_ = Collections.emptyList();
                bitField0_ &= -9;
                return this;
            }

            /**
             * Removes the entry and shifts later entries down; IndexOutOfBoundsException for a bad
             * index.
             */
            public Builder removeSubscriptionRequest(int index) {
                ensureSubscriptionRequestIsMutable();
                subscriptionRequest_.remove(index);
                return this;
            }
        }
    }

    /**
     * Read accessors shared by Client and Client.Builder, so code can inspect either one without
     * building.
     */
    public static abstract interface ClientOrBuilder extends MessageLiteOrBuilder {
        public abstract boolean hasUserId();

        public abstract int getUserId();

        public abstract boolean hasRegister();

        public abstract MessengerProtocol.ClientRegister getRegister();

        public abstract boolean hasPing();

        public abstract long getPing();

        public abstract List<MessengerProtocol.ClientSubscription> getSubscriptionRequestList();

        public abstract MessengerProtocol.ClientSubscription getSubscriptionRequest(int index);

        public abstract int getSubscriptionRequestCount();
    }

    /**
     * Message with an optional info string (field 1), an optional pong (field 3) and repeated
     * notifications (field 7). It follows the same immutable-message and Builder pattern as
     * Client.
     */
    public static final class Server extends GeneratedMessageLite
            implements MessengerProtocol.ServerOrBuilder {
        private static final Server defaultInstance = new Server(true);
        public static final int NOTES_FIELD_NUMBER = 7;
        public static final int PONG_FIELD_NUMBER = 3;
        public static final int SERVER_INFO_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Presence bits of the built message: 1 serverInfo, 2 pong.
         */
        private int bitField0_;
        private List<MessengerProtocol.ServerNotification> notes_;
        private long pong_;
        /**
         * Holds either a String or the raw ByteString read from the wire; the getters convert
         * lazily and keep the converted form.
         */
        private Object serverInfo_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        public boolean hasServerInfo() {
            return (bitField0_ & 1) == 1;
        }

        /**
         * A parsed value arrives as a ByteString and is decoded as UTF-8. The String replaces the
         * stored bytes only when they are valid UTF-8. Invalid bytes stay stored as they are and
         * are decoded again on each call, so writing the message back reproduces the original
         * bytes rather than what decoding produced.
         */
        public String getServerInfo() {
            Object ref = serverInfo_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                serverInfo_ = s;
            }
            return s;
        }

        /**
         * The opposite conversion, for writing: a String is encoded to UTF-8 once and the
         * ByteString kept, so getSerializedSize and writeTo share one encoding.
         */
        private ByteString getServerInfoBytes() {
            Object ref = serverInfo_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                serverInfo_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasPong() {
            return (bitField0_ & 2) == 2;
        }

        public long getPong() {
            return pong_;
        }

        /**
         * Returns the internal read-only list directly, as Client does for subscriptions.
         */
        public List<MessengerProtocol.ServerNotification> getNotesList() {
            return notes_;
        }

        public List<? extends MessengerProtocol.ServerNotificationOrBuilder> getNotesOrBuilderList() {
            return notes_;
        }

        public int getNotesCount() {
            return notes_.size();
        }

        public MessengerProtocol.ServerNotification getNotes(int index) {
            return notes_.get(index);
        }

        public MessengerProtocol.ServerNotificationOrBuilder getNotesOrBuilder(int index) {
            return notes_.get(index);
        }

        /**
         * Defaults used only by the shared default instance: empty info, pong 0, no notes.
         */
        private void initFields() {
            serverInfo_ = "";
            pong_ = 0L;
            notes_ = Collections.emptyList();
        }

        /**
         * Server has no required fields of its own; it is incomplete only when some notification
         * lacks its type.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            for (int i = 0; i < getNotesCount(); i++) {
                if (!getNotes(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes info as field 1 bytes and pong as a field 3 varint, then each notification as a
         * separate field 7 entry.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 1) {
                output.writeBytes(1, getServerInfoBytes());
            }
            if ((bitField0_ & 0x2) == 2) {
                output.writeInt64(3, pong_);
            }
            for (int i = 0; i < notes_.size(); i++) {
                output.writeMessage(7, notes_.get(i));
            }
        }

        /**
         * For example, info "ok" with no pong and no notes costs 1 tag byte, 1 length byte and 2
         * data bytes, 4 in all.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 0x1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, getServerInfoBytes());
            }

            if ((bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeInt64Size(3, pong_);
            }

            for (int i = 0; i < notes_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(7, notes_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses one complete Server; a notification without a known type makes it fail with
         * InvalidProtocolBufferException.
         */
        public static Server parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            MessengerProtocol.Server build = newBuilder().mergeFrom(data).buildParsed();
            return build;
        }

        public static Server parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            MessengerProtocol.Server build = newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
            return build;
        }

        public static Server parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            MessengerProtocol.Server build = newBuilder().mergeFrom(data).buildParsed();
            return build;
        }

        public static Server parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            MessengerProtocol.Server build = newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
            return build;
        }

        public static Server parseFrom(InputStream input)
                throws IOException {
            MessengerProtocol.Server build = newBuilder().mergeFrom(input).buildParsed();
            return build;
        }

        public static Server parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            MessengerProtocol.Server build = newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
            return build;
        }

        /**
         * Length-prefixed read as in Client.parseDelimitedFrom; returns null when the stream ends
         * before the prefix.
         */
        public static Server parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            }
            return null;
        }

        public static Server parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            }
            return null;
        }

        public static Server parseFrom(CodedInputStream input)
                throws IOException {
            MessengerProtocol.Server build = newBuilder().mergeFrom(input).buildParsed();
            return build;
        }

        public static Server parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a builder holding the prototype's present fields; the notes list is shared until
         * the builder first changes it.
         */
        public static Builder newBuilder(MessengerProtocol.Server prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        private Server(Builder builder) {
            super(builder);
        }

        private Server(boolean noInit) {
        }

        public static Server getDefaultInstance() {
            return defaultInstance;
        }

        public Server getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Mutable counterpart of Server. Bits 1 and 2 mark info and pong as in the message; bit 4
         * means the builder owns its notes ArrayList and may change it in place.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<MessengerProtocol.Server, Builder>
                implements MessengerProtocol.ServerOrBuilder {
            private int bitField0_;
            private List<MessengerProtocol.ServerNotification> notes_ = Collections.emptyList();
            private long pong_;
            /**
             * Either a String set by the caller or a ByteString from parsing, as in the message.
             */
            private Object serverInfo_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets each field and clears bits 1, 2 and 4; the notes list goes back to the shared
             * empty list, which the next add copies.
             */
            public Builder clear() {
                super.clear();
                serverInfo_ = "";
                bitField0_ &= -2;
                pong_ = 0L;
                bitField0_ &= -3;
                notes_ = Collections.emptyList();
                bitField0_ &= -5;
                return this;
            }

            /**
             * Snapshots with buildPartial and merges into a fresh builder; the snapshot's notes
             * list stops being owned here, so later changes copy it first.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public MessengerProtocol.Server getDefaultInstanceForType() {
                return MessengerProtocol.Server.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException if any notification lacks its type.
             */
            public MessengerProtocol.Server build() {
                MessengerProtocol.Server result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);

                return result;
            }

            /**
             * Same check as build, reported as InvalidProtocolBufferException for the parse
             * methods.
             */
            private MessengerProtocol.Server buildParsed()
                    throws InvalidProtocolBufferException {
                MessengerProtocol.Server result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Bits 1 and 2 carry over unchanged. An owned notes list is wrapped read-only and bit
             * 4 cleared, so the built message's list can no longer change through this builder.
             */
            public MessengerProtocol.Server buildPartial() {
                MessengerProtocol.Server result = new MessengerProtocol.Server(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.serverInfo_ = serverInfo_;
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.pong_ = pong_;
                if ((bitField0_ & 0x4) == 4) {
                    notes_ = Collections.unmodifiableList(notes_);
                    bitField0_ &= -5;
                }
                result.notes_ = notes_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Present info and pong overwrite; notes are adopted or appended as in Client.Builder.
             * Info goes through getServerInfo, so this builder receives it as a decoded String.
             */
            public Builder mergeFrom(MessengerProtocol.Server other) {
                if (other == MessengerProtocol.Server.getDefaultInstance()) return this;
                if (other.hasServerInfo()) {
                    setServerInfo(other.getServerInfo());
                }
                if (other.hasPong()) {
                    setPong(other.getPong());
                }
                if (!other.notes_.isEmpty()) {
                    if (notes_.isEmpty()) {
                        notes_ = other.notes_;
                        bitField0_ &= -5;
                    } else {
                        ensureNotesIsMutable();
                        notes_.addAll(other.notes_);
                    }
                }
                return this;
            }

            /**
             * Evaluated fresh on each call: false as soon as one notification lacks its type.
             */
            public final boolean isInitialized() {
                for (int i = 0; i < getNotesCount(); i++) {
                    if (!getNotes(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Tag 10 is field 1 length-delimited, 24 is field 3 as a varint, and 58 is field 7
             * length-delimited (7 times 8 plus 2). Tag 0 or an end-group tag ends the loop.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            break;
                        default:
                            if (parseUnknownField(input, extensionRegistry, tag)) continue;
                            break;
                        case 10:
                            bitField0_ |= 1;
                            // Kept as raw bytes; conversion to a String waits for the first
                            // getServerInfo.
                            serverInfo_ = input.readBytes();
                            continue;
                        case 24:
                            bitField0_ |= 2;
                            pong_ = input.readInt64();
                            continue;
                        // Each entry is parsed in its own builder and appended. buildPartial lets
                        // a notification with an unknown type through at this point, and
                        // buildParsed later rejects the whole Server because that notification has
                        // no type.
                        case 58: {
                            MessengerProtocol.ServerNotification.Builder subBuilder = MessengerProtocol.ServerNotification.newBuilder();
                            input.readMessage(subBuilder, extensionRegistry);
                            addNotes(subBuilder.buildPartial());
                            continue;
                        }
                    }
                    return this;
                }
            }

            public boolean hasServerInfo() {
                return (bitField0_ & 0x1) == 1;
            }

            /**
             * Unlike the message getter, it always stores the decoded String in place of the
             * bytes.
             */
            public String getServerInfo() {
                Object ref = serverInfo_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    serverInfo_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Builder setServerInfo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                serverInfo_ = value;
                return this;
            }

            /**
             * Restores the default instance's value, the empty string set by initFields.
             */
            public Builder clearServerInfo() {
                bitField0_ &= -2;
                serverInfo_ = MessengerProtocol.Server.getDefaultInstance().getServerInfo();
                return this;
            }

            /**
             * Stores raw bytes directly and sets bit 1; decoding waits for getServerInfo.
             */
            void setServerInfo(ByteString value) {
                bitField0_ |= 1;
                serverInfo_ = value;
            }

            public boolean hasPong() {
                return (bitField0_ & 0x2) == 2;
            }

            public long getPong() {
                return pong_;
            }

            public Builder setPong(long value) {
                bitField0_ |= 2;
                pong_ = value;
                return this;
            }

            /**
             * Clears bit 2 and restores 0L.
             */
            public Builder clearPong() {
                bitField0_ &= -3;
                pong_ = 0L;
                return this;
            }

            /**
             * Copy-on-write guard for notes: while bit 4 is clear the list may be shared or
             * immutable, so it is copied into an ArrayList and bit 4 set. Every mutator calls this
             * first.
             */
            private void ensureNotesIsMutable() {
                if ((bitField0_ & 0x4) != 4) {
                    notes_ = new ArrayList(notes_);
                    bitField0_ |= 4;
                }
            }

            public List<MessengerProtocol.ServerNotification> getNotesList() {
                return Collections.unmodifiableList(notes_);
            }

            public int getNotesCount() {
                return notes_.size();
            }

            public MessengerProtocol.ServerNotification getNotes(int index) {
                return notes_.get(index);
            }

            /**
             * Replaces the entry at index; IndexOutOfBoundsException for a bad index, and null is
             * rejected.
             */
            public Builder setNotes(int index, MessengerProtocol.ServerNotification value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureNotesIsMutable();
                notes_.set(index, value);
                return this;
            }

            /**
             * Builds with build, so a notification without a type throws; the list then keeps its
             * old contents.
             */
            public Builder setNotes(int index, MessengerProtocol.ServerNotification.Builder builderForValue) {
                ensureNotesIsMutable();
                notes_.set(index, builderForValue.build());
                return this;
            }

            public Builder addNotes(MessengerProtocol.ServerNotification value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureNotesIsMutable();
                notes_.add(value);
                return this;
            }

            /**
             * Inserts at index and shifts later entries up; an index equal to the count appends.
             */
            public Builder addNotes(int index, MessengerProtocol.ServerNotification value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureNotesIsMutable();
                notes_.add(index, value);
                return this;
            }

            public Builder addNotes(MessengerProtocol.ServerNotification.Builder builderForValue) {
                ensureNotesIsMutable();
                notes_.add(builderForValue.build());
                return this;
            }

            public Builder addNotes(int index, MessengerProtocol.ServerNotification.Builder builderForValue) {
                ensureNotesIsMutable();
                notes_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Makes the list owned, then appends every element of values through the protobuf
             * helper.
             */
            public Builder addAllNotes(Iterable<? extends MessengerProtocol.ServerNotification> values) {
                ensureNotesIsMutable();
                GeneratedMessageLite.Builder.addAll(values, notes_);
                return this;
            }

            /**
             * Returns to the shared empty list and clears bit 4, so the next add starts a new
             * ArrayList.
             */
            public Builder clearNotes() {
                notes_ = Collections.emptyList();
                bitField0_ &= -5;
                return this;
            }

            /**
             * Removes the entry and shifts later ones down; IndexOutOfBoundsException for a bad
             * index.
             */
            public Builder removeNotes(int index) {
                ensureNotesIsMutable();
                notes_.remove(index);
                return this;
            }
        }
    }

    /**
     * Read accessors shared by Server and Server.Builder.
     */
    public static abstract interface ServerOrBuilder extends MessageLiteOrBuilder {
        public abstract boolean hasServerInfo();

        public abstract String getServerInfo();

        public abstract boolean hasPong();

        public abstract long getPong();

        public abstract List<MessengerProtocol.ServerNotification> getNotesList();

        public abstract MessengerProtocol.ServerNotification getNotes(int index);

        public abstract int getNotesCount();
    }

    /**
     * One notification: a required type (field 1), any number of int32 params (field 2) and
     * optional text data (field 3).
     */
    public static final class ServerNotification extends GeneratedMessageLite
            implements MessengerProtocol.ServerNotificationOrBuilder {
        private static final ServerNotification defaultInstance = new ServerNotification(true);
        public static final int DATA_FIELD_NUMBER = 3;
        public static final int PARAMS_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Message presence bits: 1 type, 2 data. The builder numbers data as 4 instead, because
         * its bit 2 marks an owned params list; buildPartial translates between the two.
         */
        private int bitField0_;
        private Object data_;
        /**
         * Boxed integers in wire order; empty when no params were given.
         */
        private List<Integer> params_;
        /**
         * Reads SELF_TROOP_ARRIVAL when absent, so hasType must be checked before the value is
         * trusted.
         */
        private MessengerProtocol.NotificationType type_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        public boolean hasType() {
            return (bitField0_ & 1) == 1;
        }

        public MessengerProtocol.NotificationType getType() {
            return type_;
        }

        public List<Integer> getParamsList() {
            return params_;
        }

        public int getParamsCount() {
            return params_.size();
        }

        /**
         * Unboxes the element; IndexOutOfBoundsException outside 0 to count-1.
         */
        public int getParams(int index) {
            return params_.get(index).intValue();
        }

        public boolean hasData() {
            return (bitField0_ & 2) == 2;
        }

        /**
         * The same lazy UTF-8 conversion as Server.getServerInfo, applied to the data field;
         * invalid bytes stay stored as raw bytes.
         */
        public String getData() {
            Object ref = data_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                data_ = s;
            }
            return s;
        }

        /**
         * Encodes a String data value once and keeps the ByteString, so size and write share it.
         */
        private ByteString getDataBytes() {
            Object ref = data_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                data_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Defaults for the shared default instance: the first enum constant, no params, empty
         * data.
         */
        private void initFields() {
            type_ = MessengerProtocol.NotificationType.SELF_TROOP_ARRIVAL;
            params_ = Collections.emptyList();
            data_ = "";
        }

        /**
         * The type is the one required field, so a notification without it is incomplete,
         * including one whose wire number valueOf did not know.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Params are written unpacked: each value gets its own field 2 tag, although the parser
         * also accepts the packed form.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 1) {
                output.writeEnum(1, type_.getNumber());
            }
            for (int i = 0; i < params_.size(); i++) {
                output.writeInt32(2, ((Integer) params_.get(i)).intValue());
            }
            if ((bitField0_ & 0x2) == 2) {
                output.writeBytes(3, getDataBytes());
            }
        }

        /**
         * Each param costs one tag byte plus its varint size; tag 16 fits in one byte, hence 1
         * times the count. For example, params [5, 300] give 1 + 2 data bytes plus 2 tag bytes, 5
         * in all, and a negative param takes 10 data bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 0x1) == 1) {
                // Enum numbers 1 to 40 fit in one varint byte, so a present type costs 2 bytes.
                size += CodedOutputStream.computeEnumSize(1, type_.getNumber());
            }
            int dataSize = 0;
            for (int i = 0; i < params_.size(); i++) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(params_.get(i).intValue());
            }
            size += dataSize;
            size += 1 * getParamsList().size();
            if ((bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeBytesSize(3, getDataBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ServerNotification parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            MessengerProtocol.ServerNotification build = newBuilder().mergeFrom(data).buildParsed();
            return build;
        }

        public static ServerNotification parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            MessengerProtocol.ServerNotification build = newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
            return build;
        }

        public static ServerNotification parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            MessengerProtocol.ServerNotification build = newBuilder().mergeFrom(data).buildParsed();
            return build;
        }

        public static ServerNotification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            MessengerProtocol.ServerNotification build = newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
            return build;
        }

        public static ServerNotification parseFrom(InputStream input)
                throws IOException {
            MessengerProtocol.ServerNotification build = newBuilder().mergeFrom(input).buildParsed();
            return build;
        }

        public static ServerNotification parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            MessengerProtocol.ServerNotification build = newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
            return build;
        }

        /**
         * Length-prefixed read; returns null when the stream ends before the prefix.
         */
        public static ServerNotification parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            }
            return null;
        }

        public static ServerNotification parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            }
            return null;
        }

        public static ServerNotification parseFrom(CodedInputStream input)
                throws IOException {
            MessengerProtocol.ServerNotification build = newBuilder().mergeFrom(input).buildParsed();
            return build;
        }

        public static ServerNotification parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(MessengerProtocol.ServerNotification prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        private ServerNotification(Builder builder) {
            super(builder);
        }

        private ServerNotification(boolean noInit) {
        }

        public static ServerNotification getDefaultInstance() {
            return defaultInstance;
        }

        public ServerNotification getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Mutable counterpart of ServerNotification. Builder bits are 1 for type, 2 for an owned
         * params list and 4 for data, which differs from the message layout.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<MessengerProtocol.ServerNotification, Builder>
                implements MessengerProtocol.ServerNotificationOrBuilder {
            private int bitField0_;
            private Object data_ = "";
            private List<Integer> params_ = Collections.emptyList();
            private MessengerProtocol.NotificationType type_ = MessengerProtocol.NotificationType.SELF_TROOP_ARRIVAL;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears bits 1, 2 and 4 in the builder's own layout, resetting the type to the first
             * constant, params to the shared empty list and data to the empty string.
             */
            public Builder clear() {
                super.clear();
                type_ = MessengerProtocol.NotificationType.SELF_TROOP_ARRIVAL;
                bitField0_ &= -2;
                params_ = Collections.emptyList();
                bitField0_ &= -3;
                data_ = "";
                bitField0_ &= -5;
                return this;
            }

            /**
             * Snapshots with buildPartial and merges into a fresh builder; the params list stops
             * being owned here, so later changes copy it first.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public MessengerProtocol.ServerNotification getDefaultInstanceForType() {
                return MessengerProtocol.ServerNotification.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when no type was set.
             */
            public MessengerProtocol.ServerNotification build() {
                MessengerProtocol.ServerNotification result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);

                return result;
            }

            /**
             * Same check as build, reported as InvalidProtocolBufferException for the parse
             * methods.
             */
            private MessengerProtocol.ServerNotification buildParsed()
                    throws InvalidProtocolBufferException {
                MessengerProtocol.ServerNotification result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Maps builder bit 1 to message bit 1 and builder bit 4 (data) to message bit 2;
             * builder bit 2 only decides whether params need wrapping.
             */
            public MessengerProtocol.ServerNotification buildPartial() {
                MessengerProtocol.ServerNotification result = new MessengerProtocol.ServerNotification(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.type_ = type_;
                // An owned params list is wrapped read-only for the message and bit 2 cleared, so
                // later adds copy rather than touch the built message.
                if ((bitField0_ & 0x2) == 2) {
                    params_ = Collections.unmodifiableList(params_);
                    bitField0_ &= -3;
                }
                result.params_ = params_;
                // For example, builder bits 7 (type, owned list and data) become message bits 3
                // (type and data).
                if ((from_bitField0_ & 0x4) == 4) {
                    to_bitField0_ |= 2;
                }
                result.data_ = data_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * A present type and data overwrite. Params are adopted without copying when this
             * builder has none, with bit 2 cleared so they are copied before any change; otherwise
             * they are appended after the existing ones.
             */
            public Builder mergeFrom(MessengerProtocol.ServerNotification other) {
                if (other == MessengerProtocol.ServerNotification.getDefaultInstance()) return this;
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (!other.params_.isEmpty()) {
                    if (params_.isEmpty()) {
                        params_ = other.params_;
                        bitField0_ &= -3;
                    } else {
                        ensureParamsIsMutable();
                        params_.addAll(other.params_);
                    }
                }
                if (other.hasData()) {
                    setData(other.getData());
                }
                return this;
            }

            public final boolean isInitialized() {
                return hasType();
            }

            /**
             * Tag 8 is field 1 as a varint, 16 is one unpacked param, 18 is field 2
             * length-delimited (the packed form) and 26 is field 3 length-delimited. Params from
             * both forms collect into one list in wire order.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            break;
                        default:
                            if (parseUnknownField(input, extensionRegistry, tag)) continue;
                            break;
                        case 8: {
                            // If valueOf returns null, e.g. for 41, the number is dropped and any
                            // type read earlier stays; a notification with no earlier type then
                            // fails buildParsed.
                            int rawValue = input.readEnum();
                            MessengerProtocol.NotificationType value = MessengerProtocol.NotificationType.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 1;
                                type_ = value;
                            }
                            continue;
                        }
                        case 16:
                            ensureParamsIsMutable();
                            params_.add(Integer.valueOf(input.readInt32()));
                            continue;
                        case 18: {
                            // packed encoding of the repeated params field
                            int length = input.readRawVarint32();
                            // pushLimit confines reads to the block's length, so the loop stops
                            // exactly at its end, and popLimit restores the outer limit. For
                            // example, a 3-byte block holding 5 and 300 yields two params.
                            int limit = input.pushLimit(length);
                            while (input.getBytesUntilLimit() > 0) {
                                addParams(input.readInt32());
                            }
                            input.popLimit(limit);
                            continue;
                        }
                        case 26:
                            bitField0_ |= 4;
                            // Kept as raw bytes; conversion waits for the first getData.
                            data_ = input.readBytes();
                            continue;
                    }
                    return this;
                }
            }

            public boolean hasType() {
                return (bitField0_ & 0x1) == 1;
            }

            public MessengerProtocol.NotificationType getType() {
                return type_;
            }

            /**
             * Rejects null and marks the type present.
             */
            public Builder setType(MessengerProtocol.NotificationType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                type_ = value;
                return this;
            }

            /**
             * Clears bit 1 and restores the first constant, so an unset type reads the same as on
             * the default instance.
             */
            public Builder clearType() {
                bitField0_ &= -2;
                type_ = MessengerProtocol.NotificationType.SELF_TROOP_ARRIVAL;
                return this;
            }

            /**
             * Copy-on-write guard for params: while bit 2 is clear the list may be shared or
             * immutable, so it is copied into an ArrayList and bit 2 set.
             */
            private void ensureParamsIsMutable() {
                if ((bitField0_ & 0x2) != 2) {
                    params_ = new ArrayList(params_);
                    bitField0_ |= 2;
                }
            }

            public List<Integer> getParamsList() {
                return Collections.unmodifiableList(params_);
            }

            public int getParamsCount() {
                return params_.size();
            }

            public int getParams(int index) {
                return ((Integer) params_.get(index)).intValue();
            }

            /**
             * Replaces the value at index; IndexOutOfBoundsException for a bad index.
             */
            public Builder setParams(int index, int value) {
                ensureParamsIsMutable();
                params_.set(index, Integer.valueOf(value));
                return this;
            }

            public Builder addParams(int value) {
                ensureParamsIsMutable();
                params_.add(Integer.valueOf(value));
                return this;
            }

            /**
             * Makes the list owned, then appends every value through the protobuf helper.
             */
            public Builder addAllParams(Iterable<? extends Integer> values) {
                ensureParamsIsMutable();
                GeneratedMessageLite.Builder.addAll(values, params_);
                return this;
            }

            /**
             * Returns to the shared empty list and clears bit 2, so the next add starts a new
             * ArrayList.
             */
            public Builder clearParams() {
                params_ = Collections.emptyList();
                bitField0_ &= -3;
                return this;
            }

            public boolean hasData() {
                return (bitField0_ & 0x4) == 4;
            }

            /**
             * Always stores the decoded String in place of raw bytes.
             */
            public String getData() {
                Object ref = data_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    data_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Builder setData(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bit 4, not 2, marks data present in the builder's layout.
                bitField0_ |= 4;
                data_ = value;
                return this;
            }

            /**
             * Clears bit 4 and restores the default instance's empty data.
             */
            public Builder clearData() {
                bitField0_ &= -5;
                data_ = MessengerProtocol.ServerNotification.getDefaultInstance().getData();
                return this;
            }

            /**
             * Stores raw bytes directly and sets bit 4; decoding waits for getData.
             */
            void setData(ByteString value) {
                bitField0_ |= 4;
                data_ = value;
            }
        }
    }

    /**
     * Read accessors shared by ServerNotification and its Builder.
     */
    public static abstract interface ServerNotificationOrBuilder extends MessageLiteOrBuilder {
        public abstract boolean hasType();

        public abstract MessengerProtocol.NotificationType getType();

        public abstract List<Integer> getParamsList();

        public abstract int getParams(int index);

        public abstract int getParamsCount();

        public abstract boolean hasData();

        public abstract String getData();
    }

    /**
     * A request to switch one notification type on or off: a required type (field 1) and a
     * required enable flag (field 2).
     */
    public static final class ClientSubscription extends GeneratedMessageLite
            implements MessengerProtocol.ClientSubscriptionOrBuilder {
        private static final ClientSubscription defaultInstance = new ClientSubscription(true);
        public static final int ENABLE_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Presence bits: 1 type, 2 enable; builder and message share this layout because there is
         * no list.
         */
        private int bitField0_;
        private boolean enable_;
        private MessengerProtocol.NotificationType type_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        public boolean hasType() {
            return (bitField0_ & 1) == 1;
        }

        public MessengerProtocol.NotificationType getType() {
            return type_;
        }

        public boolean hasEnable() {
            return (bitField0_ & 2) == 2;
        }

        public boolean getEnable() {
            return enable_;
        }

        private void initFields() {
            type_ = MessengerProtocol.NotificationType.SELF_TROOP_ARRIVAL;
            enable_ = false;
        }

        /**
         * Both fields are required; either one missing caches 0.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasEnable()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the type number as a field 1 enum and the flag as a field 2 bool, each only when
         * present.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 1) {
                output.writeEnum(1, type_.getNumber());
            }
            if ((bitField0_ & 0x2) == 2) {
                output.writeBool(2, enable_);
            }
        }

        /**
         * A complete subscription always costs 4 bytes: 2 for the type (tag plus a one-byte
         * number) and 2 for the bool.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 0x1) == 1) {
                size += CodedOutputStream.computeEnumSize(1, type_.getNumber());
            }

            if ((bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeBoolSize(2, enable_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Fails with InvalidProtocolBufferException unless both type and enable were read.
         */
        public static ClientSubscription parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            MessengerProtocol.ClientSubscription build = newBuilder().mergeFrom(data)
                    .buildParsed();
            return build;
        }

        public static ClientSubscription parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            MessengerProtocol.ClientSubscription build = newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
            return build;
        }

        public static ClientSubscription parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            MessengerProtocol.ClientSubscription build = newBuilder().mergeFrom(data)
                    .buildParsed();
            return build;
        }

        public static ClientSubscription parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            MessengerProtocol.ClientSubscription build = newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
            return build;
        }

        public static ClientSubscription parseFrom(InputStream input)
                throws IOException {
            MessengerProtocol.ClientSubscription build = newBuilder().mergeFrom(input).buildParsed();
            return build;
        }

        public static ClientSubscription parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            MessengerProtocol.ClientSubscription build = newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
            return build;
        }

        /**
         * Length-prefixed read; returns null when the stream ends before the prefix.
         */
        public static ClientSubscription parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            }
            return null;
        }

        public static ClientSubscription parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            }
            return null;
        }

        public static ClientSubscription parseFrom(CodedInputStream input)
                throws IOException {
            MessengerProtocol.ClientSubscription build = newBuilder().mergeFrom(input)
                    .buildParsed();
            return build;
        }

        public static ClientSubscription parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(MessengerProtocol.ClientSubscription prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        private ClientSubscription(Builder builder) {
            super(builder);
        }

        private ClientSubscription(boolean noInit) {
        }

        public static ClientSubscription getDefaultInstance() {
            return defaultInstance;
        }

        public ClientSubscription getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Mutable counterpart of ClientSubscription; its bits match the message one to one.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<MessengerProtocol.ClientSubscription, Builder>
                implements MessengerProtocol.ClientSubscriptionOrBuilder {
            private int bitField0_;
            private boolean enable_;
            private MessengerProtocol.NotificationType type_ = MessengerProtocol.NotificationType.SELF_TROOP_ARRIVAL;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears both presence bits, resetting the type to the first constant and the flag to
             * false.
             */
            public Builder clear() {
                super.clear();
                type_ = MessengerProtocol.NotificationType.SELF_TROOP_ARRIVAL;
                bitField0_ &= -2;
                enable_ = false;
                bitField0_ &= -3;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public MessengerProtocol.ClientSubscription getDefaultInstanceForType() {
                return MessengerProtocol.ClientSubscription.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException unless both type and enable are set.
             */
            public MessengerProtocol.ClientSubscription build() {
                MessengerProtocol.ClientSubscription result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);

                return result;
            }

            private MessengerProtocol.ClientSubscription buildParsed()
                    throws InvalidProtocolBufferException {
                MessengerProtocol.ClientSubscription result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Copies both values and the bits unchanged; there is no list to freeze.
             */
            public MessengerProtocol.ClientSubscription buildPartial() {
                MessengerProtocol.ClientSubscription result = new MessengerProtocol.ClientSubscription(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.type_ = type_;
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.enable_ = enable_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Present fields of other overwrite; absent ones leave this builder as it is.
             */
            public Builder mergeFrom(MessengerProtocol.ClientSubscription other) {
                if (other == MessengerProtocol.ClientSubscription.getDefaultInstance()) return this;
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasEnable()) {
                    setEnable(other.getEnable());
                }
                return this;
            }

            public final boolean isInitialized() {
                return (hasType()) && (hasEnable());
            }

            /**
             * Tag 8 is field 1 as a varint (the enum number), 16 is field 2 as a varint (the
             * flag).
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            break;
                        default:
                            if (parseUnknownField(input, extensionRegistry, tag)) continue;
                            break;
                        case 8: {
                            // An unknown number such as 41 gives null and is dropped, so the
                            // subscription lacks its type and a Client carrying it fails
                            // buildParsed.
                            int rawValue = input.readEnum();
                            MessengerProtocol.NotificationType value = MessengerProtocol.NotificationType.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 1;
                                type_ = value;
                            }
                            continue;
                        }
                        case 16:
                            bitField0_ |= 2;
                            // readBool treats any nonzero varint as true.
                            enable_ = input.readBool();
                            continue;
                    }
                    return this;
                }
            }

            public boolean hasType() {
                return (bitField0_ & 0x1) == 1;
            }

            public MessengerProtocol.NotificationType getType() {
                return type_;
            }

            public Builder setType(MessengerProtocol.NotificationType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                type_ = value;
                return this;
            }

            public Builder clearType() {
                bitField0_ &= -2;
                type_ = MessengerProtocol.NotificationType.SELF_TROOP_ARRIVAL;
                return this;
            }

            public boolean hasEnable() {
                return (bitField0_ & 0x2) == 2;
            }

            public boolean getEnable() {
                return enable_;
            }

            /**
             * Marks enable present even for false, which isInitialized requires; a subscription
             * with enable false is complete.
             */
            public Builder setEnable(boolean value) {
                bitField0_ |= 2;
                enable_ = value;
                return this;
            }

            /**
             * Clears bit 2 and restores false, making the subscription incomplete again.
             */
            public Builder clearEnable() {
                bitField0_ &= -3;
                enable_ = false;
                return this;
            }
        }
    }

    /**
     * Read accessors shared by ClientSubscription and its Builder.
     */
    public static abstract interface ClientSubscriptionOrBuilder extends MessageLiteOrBuilder {
        public abstract boolean hasType();

        public abstract MessengerProtocol.NotificationType getType();

        public abstract boolean hasEnable();

        public abstract boolean getEnable();
    }

    /**
     * Registration block with a required token string (field 1) and a required user id (field 2),
     * carried in Client field 2.
     */
    public static final class ClientRegister extends GeneratedMessageLite
            implements MessengerProtocol.ClientRegisterOrBuilder {
        private static final ClientRegister defaultInstance = new ClientRegister(true);
        public static final int TOKEN_FIELD_NUMBER = 1;
        public static final int USER_ID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Presence bits: 1 token, 2 userId; the builder uses the same layout.
         */
        private int bitField0_;
        /**
         * Either a String set by the caller or a ByteString from parsing; getToken and
         * getTokenBytes convert lazily.
         */
        private Object token_;
        private int userId_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        public boolean hasToken() {
            return (bitField0_ & 1) == 1;
        }

        /**
         * Same lazy UTF-8 conversion as Server.getServerInfo; invalid bytes stay stored as raw
         * bytes.
         */
        public String getToken() {
            Object ref = token_;
            if ((ref instanceof String)) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (Internal.isValidUtf8(bs)) {
                token_ = s;
            }
            return s;
        }

        /**
         * Encodes a String token once and keeps the ByteString for size and write.
         */
        private ByteString getTokenBytes() {
            Object ref = token_;
            if ((ref instanceof String)) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                token_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public boolean hasUserId() {
            return (bitField0_ & 2) == 2;
        }

        public int getUserId() {
            return userId_;
        }

        private void initFields() {
            token_ = "";
            userId_ = 0;
        }

        /**
         * Both token and user id are required; either one missing caches 0, and a Client holding
         * this register is then incomplete too.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasToken()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUserId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the token as field 1 bytes and the user id as a field 2 varint, each only when
         * present.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            getSerializedSize();
            if ((bitField0_ & 0x1) == 1) {
                output.writeBytes(1, getTokenBytes());
            }
            if ((bitField0_ & 0x2) == 2) {
                output.writeInt32(2, userId_);
            }
        }

        /**
         * For example, token "abc" with user id 42 costs 1 + 1 + 3 bytes for the token and 1 + 1
         * for the id, 7 in all; a negative id takes 10 data bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if ((bitField0_ & 0x1) == 1) {
                size += CodedOutputStream.computeBytesSize(1, getTokenBytes());
            }

            if ((bitField0_ & 0x2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, userId_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Fails with InvalidProtocolBufferException unless both token and user id were read.
         */
        public static ClientRegister parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            MessengerProtocol.ClientRegister build = newBuilder().mergeFrom(data).buildParsed();
            return build;
        }

        public static ClientRegister parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            MessengerProtocol.ClientRegister build = newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
            return build;
        }

        public static ClientRegister parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            MessengerProtocol.ClientRegister build = newBuilder().mergeFrom(data).buildParsed();
            return build;
        }

        public static ClientRegister parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            MessengerProtocol.ClientRegister build = newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
            return build;
        }

        public static ClientRegister parseFrom(InputStream input)
                throws IOException {
            MessengerProtocol.ClientRegister build = newBuilder().mergeFrom(input).buildParsed();
            return build;
        }

        public static ClientRegister parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            MessengerProtocol.ClientRegister build = newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
            return build;
        }

        /**
         * Length-prefixed read; returns null when the stream ends before the prefix.
         */
        public static ClientRegister parseDelimitedFrom(InputStream input)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            }
            return null;
        }

        public static ClientRegister parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            }
            return null;
        }

        public static ClientRegister parseFrom(CodedInputStream input)
                throws IOException {
            MessengerProtocol.ClientRegister build = newBuilder().mergeFrom(input).buildParsed();
            return build;
        }

        public static ClientRegister parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(MessengerProtocol.ClientRegister prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        private ClientRegister(Builder builder) {
            super(builder);
        }

        private ClientRegister(boolean noInit) {
        }

        public static ClientRegister getDefaultInstance() {
            return defaultInstance;
        }

        public ClientRegister getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Mutable counterpart of ClientRegister; its bits match the message one to one.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<MessengerProtocol.ClientRegister, Builder>
                implements MessengerProtocol.ClientRegisterOrBuilder {
            private int bitField0_;
            private Object token_ = "";
            private int userId_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Clears both bits and resets the token to the empty string and the id to 0.
             */
            public Builder clear() {
                super.clear();
                token_ = "";
                bitField0_ &= -2;
                userId_ = 0;
                bitField0_ &= -3;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public MessengerProtocol.ClientRegister getDefaultInstanceForType() {
                return MessengerProtocol.ClientRegister.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException unless both token and user id are set.
             */
            public MessengerProtocol.ClientRegister build() {
                MessengerProtocol.ClientRegister result = buildPartial();
                if (!result.isInitialized()) throw newUninitializedMessageException(result);

                return result;
            }

            private MessengerProtocol.ClientRegister buildParsed()
                    throws InvalidProtocolBufferException {
                MessengerProtocol.ClientRegister result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
                }
                return result;
            }

            /**
             * Copies both values and the bits unchanged.
             */
            public MessengerProtocol.ClientRegister buildPartial() {
                MessengerProtocol.ClientRegister result = new MessengerProtocol.ClientRegister(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.token_ = token_;
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.userId_ = userId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Present fields of other overwrite; the token is copied through getToken, so it
             * arrives as a decoded String. Client.Builder.mergeRegister relies on this to combine
             * two registers.
             */
            public Builder mergeFrom(MessengerProtocol.ClientRegister other) {
                if (other == MessengerProtocol.ClientRegister.getDefaultInstance()) return this;
                if (other.hasToken()) {
                    setToken(other.getToken());
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                return this;
            }

            public final boolean isInitialized() {
                return (hasToken()) && (hasUserId());
            }

            /**
             * Tag 10 is field 1 length-delimited (the token), 16 is field 2 as a varint (the user
             * id).
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            break;
                        default:
                            if (parseUnknownField(input, extensionRegistry, tag)) continue;
                            break;
                        case 10:
                            bitField0_ |= 1;
                            // Kept as raw bytes; conversion waits for the first getToken.
                            token_ = input.readBytes();
                            continue;
                        case 16:
                            bitField0_ |= 2;
                            userId_ = input.readInt32();
                            continue;
                    }
                    return this;
                }
            }

            public boolean hasToken() {
                return (bitField0_ & 0x1) == 1;
            }

            /**
             * Always stores the decoded String in place of raw bytes.
             */
            public String getToken() {
                Object ref = token_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    token_ = s;
                    return s;
                }
                return (String) ref;
            }

            public Builder setToken(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                token_ = value;
                return this;
            }

            /**
             * Clears bit 1 and restores the default instance's empty token.
             */
            public Builder clearToken() {
                bitField0_ &= -2;
                token_ = MessengerProtocol.ClientRegister.getDefaultInstance().getToken();
                return this;
            }

            /**
             * Stores raw bytes directly and sets bit 1; decoding waits for getToken.
             */
            void setToken(ByteString value) {
                bitField0_ |= 1;
                token_ = value;
            }

            public boolean hasUserId() {
                return (bitField0_ & 0x2) == 2;
            }

            public int getUserId() {
                return userId_;
            }

            public Builder setUserId(int value) {
                bitField0_ |= 2;
                userId_ = value;
                return this;
            }

            /**
             * Clears bit 2 and restores 0, making the register incomplete again.
             */
            public Builder clearUserId() {
                bitField0_ &= -3;
                userId_ = 0;
                return this;
            }
        }
    }

    /**
     * Read accessors shared by ClientRegister and its Builder.
     */
    public static abstract interface ClientRegisterOrBuilder extends MessageLiteOrBuilder {
        public abstract boolean hasToken();

        public abstract String getToken();

        public abstract boolean hasUserId();

        public abstract int getUserId();
    }
}
