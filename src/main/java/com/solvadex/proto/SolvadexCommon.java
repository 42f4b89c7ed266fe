/*
 * Defines six numbered enums for the protobuf lite runtime, each tying its constants to fixed wire
 * numbers. In every enum, getNumber returns the stored number and valueOf(int) maps a number back
 * through a switch, returning null for any number not listed. A static EnumLiteMap, reached
 * through internalGetValueMap, hands that same lookup to the runtime. The _VALUE constants repeat
 * each number as a compile-time int. Nothing here changes after class loading.
 */
package com.solvadex.proto;

public final class SolvadexCommon {
  /**
   * The constructor is private, so no instance exists and the class only groups the nested enums
   * and the static hook.
   */
  private SolvadexCommon() {}
  /**
   * The body is empty, so a call leaves the registry exactly as it was.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Holds seventeen codes numbered 0 to 12 and 14 to 17, with no constant for 13. The first
   * constructor argument follows declaration order, so from SE_QS onward it lags the number by
   * one: SE_QS is (13, 14). Encode with getNumber, never ordinal().
   */
  public enum EventType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SE_UNCKNOWN = 0;</code>
     */
    SE_UNCKNOWN(0, 0),
    /**
     * <code>SE_GSU = 1;</code>
     */
    SE_GSU(1, 1),
    /**
     * <code>SE_GS = 2;</code>
     */
    SE_GS(2, 2),
    /**
     * <code>SE_DI = 3;</code>
     */
    SE_DI(3, 3),
    /**
     * <code>SE_LU = 4;</code>
     */
    SE_LU(4, 4),
    /**
     * <code>SE_SC = 5;</code>
     */
    SE_SC(5, 5),
    /**
     * <code>SE_SP = 6;</code>
     */
    SE_SP(6, 6),
    /**
     * <code>SE_TU = 7;</code>
     */
    SE_TU(7, 7),
    /**
     * <code>SE_RP = 8;</code>
     */
    SE_RP(8, 8),
    /**
     * <code>SE_ST = 9;</code>
     */
    SE_ST(9, 9),
    /**
     * <code>SE_STS = 10;</code>
     */
    SE_STS(10, 10),
    /**
     * <code>SE_GP = 11;</code>
     */
    SE_GP(11, 11),
    /**
     * <code>SE_GB = 12;</code>
     */
    SE_GB(12, 12),
    /**
     * <code>SE_QS = 14;</code>
     */
    SE_QS(13, 14),
    /**
     * <code>SE_BS = 15;</code>
     */
    SE_BS(14, 15),
    /**
     * <code>SE_PC = 16;</code>
     */
    SE_PC(15, 16),
    /**
     * <code>SE_RF = 17;</code>
     */
    SE_RF(16, 17),
    /**
     * The constant list ends here. A new code also needs a case in valueOf and a _VALUE constant,
     * or lookups by number return null for it.
     */
    ;

    /**
     * <code>SE_UNCKNOWN = 0;</code>
     */
    public static final int SE_UNCKNOWN_VALUE = 0;
    /**
     * <code>SE_GSU = 1;</code>
     */
    public static final int SE_GSU_VALUE = 1;
    /**
     * <code>SE_GS = 2;</code>
     */
    public static final int SE_GS_VALUE = 2;
    /**
     * <code>SE_DI = 3;</code>
     */
    public static final int SE_DI_VALUE = 3;
    /**
     * <code>SE_LU = 4;</code>
     */
    public static final int SE_LU_VALUE = 4;
    /**
     * <code>SE_SC = 5;</code>
     */
    public static final int SE_SC_VALUE = 5;
    /**
     * <code>SE_SP = 6;</code>
     */
    public static final int SE_SP_VALUE = 6;
    /**
     * <code>SE_TU = 7;</code>
     */
    public static final int SE_TU_VALUE = 7;
    /**
     * <code>SE_RP = 8;</code>
     */
    public static final int SE_RP_VALUE = 8;
    /**
     * <code>SE_ST = 9;</code>
     */
    public static final int SE_ST_VALUE = 9;
    /**
     * <code>SE_STS = 10;</code>
     */
    public static final int SE_STS_VALUE = 10;
    /**
     * <code>SE_GP = 11;</code>
     */
    public static final int SE_GP_VALUE = 11;
    /**
     * <code>SE_GB = 12;</code>
     */
    public static final int SE_GB_VALUE = 12;
    /**
     * <code>SE_QS = 14;</code>
     */
    public static final int SE_QS_VALUE = 14;
    /**
     * <code>SE_BS = 15;</code>
     */
    public static final int SE_BS_VALUE = 15;
    /**
     * <code>SE_PC = 16;</code>
     */
    public static final int SE_PC_VALUE = 16;
    /**
     * <code>SE_RF = 17;</code>
     */
    public static final int SE_RF_VALUE = 17;


    /**
     * Returns the wire number, not the ordinal: 14 for SE_QS, whose ordinal is 13.
     */
    public final int getNumber() { return value; }

    /**
     * Overloads the implicit valueOf(String). valueOf(14) gives SE_QS, while valueOf(13),
     * valueOf(-1) and valueOf(18) all give null, so callers must check the result.
     */
    public static EventType valueOf(int value) {
      switch (value) {
        case 0: return SE_UNCKNOWN;
        case 1: return SE_GSU;
        case 2: return SE_GS;
        case 3: return SE_DI;
        case 4: return SE_LU;
        case 5: return SE_SC;
        case 6: return SE_SP;
        case 7: return SE_TU;
        case 8: return SE_RP;
        case 9: return SE_ST;
        case 10: return SE_STS;
        case 11: return SE_GP;
        case 12: return SE_GB;
        case 14: return SE_QS;
        case 15: return SE_BS;
        case 16: return SE_PC;
        case 17: return SE_RF;
        default: return null;
      }
    }

    /**
     * Gives protobuf code the shared lookup object for turning wire numbers into EventType values.
     */
    public static com.google.protobuf.Internal.EnumLiteMap<EventType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * A single instance is built at class load. findValueByNumber delegates to valueOf, so it
     * returns the same null for unknown numbers.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<EventType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EventType>() {
            public EventType findValueByNumber(int number) {
              return EventType.valueOf(number);
            }
          };

    /**
     * Set once per constant in the constructor and read by getNumber.
     */
    private final int value;

    private EventType(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Holds three states numbered 1 to 3 with no zero entry, so valueOf(0) returns null. Each first
   * argument is the number minus one, as in SAVED (1, 2).
   */
  public enum EventState
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>CREATED = 1;</code>
     */
    CREATED(0, 1),
    /**
     * <code>SAVED = 2;</code>
     */
    SAVED(1, 2),
    /**
     * <code>SENT = 3;</code>
     */
    SENT(2, 3),
    ;

    /**
     * <code>CREATED = 1;</code>
     */
    public static final int CREATED_VALUE = 1;
    /**
     * <code>SAVED = 2;</code>
     */
    public static final int SAVED_VALUE = 2;
    /**
     * <code>SENT = 3;</code>
     */
    public static final int SENT_VALUE = 3;


    /**
     * SENT returns 3, while its ordinal is 2.
     */
    public final int getNumber() { return value; }

    /**
     * valueOf(2) returns SAVED. Any value outside 1 to 3 returns null.
     */
    public static EventState valueOf(int value) {
      switch (value) {
        case 1: return CREATED;
        case 2: return SAVED;
        case 3: return SENT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<EventState>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to valueOf, so runtime lookups match direct calls case for case.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<EventState>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EventState>() {
            public EventState findValueByNumber(int number) {
              return EventState.valueOf(number);
            }
          };

    private final int value;

    private EventState(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Holds four kinds numbered 0 to 3, with NONE holding 0. This is the only enum here whose first
   * argument and number coincide for every constant, so ordinal() and getNumber() agree.
   */
  public enum PurchaseRealItem
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NONE = 0;</code>
     */
    NONE(0, 0),
    /**
     * <code>Gold = 1;</code>
     */
    Gold(1, 1),
    /**
     * <code>MiceFood = 2;</code>
     */
    MiceFood(2, 2),
    /**
     * <code>Crystals = 3;</code>
     */
    Crystals(3, 3),
    ;

    /**
     * <code>NONE = 0;</code>
     */
    public static final int NONE_VALUE = 0;
    /**
     * <code>Gold = 1;</code>
     */
    public static final int Gold_VALUE = 1;
    /**
     * <code>MiceFood = 2;</code>
     */
    public static final int MiceFood_VALUE = 2;
    /**
     * <code>Crystals = 3;</code>
     */
    public static final int Crystals_VALUE = 3;


    public final int getNumber() { return value; }

    /**
     * Only 0 through 3 resolve: valueOf(3) gives Crystals, and valueOf(4) or any negative gives
     * null.
     */
    public static PurchaseRealItem valueOf(int value) {
      switch (value) {
        case 0: return NONE;
        case 1: return Gold;
        case 2: return MiceFood;
        case 3: return Crystals;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PurchaseRealItem>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Shared by all callers of internalGetValueMap and fixed after class load.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<PurchaseRealItem>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PurchaseRealItem>() {
            public PurchaseRealItem findValueByNumber(int number) {
              return PurchaseRealItem.valueOf(number);
            }
          };

    private final int value;

    private PurchaseRealItem(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Holds five kinds numbered 1 to 5 with no zero. Each first argument is the number minus one, as
   * in ONLY_LAST (4, 5).
   */
  public enum EventStoreType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>MAJOR = 1;</code>
     */
    MAJOR(0, 1),
    /**
     * <code>NOT_LIMITED = 2;</code>
     */
    NOT_LIMITED(1, 2),
    /**
     * <code>LIMITED = 3;</code>
     */
    LIMITED(2, 3),
    /**
     * <code>ONLY_FIRST = 4;</code>
     */
    ONLY_FIRST(3, 4),
    /**
     * <code>ONLY_LAST = 5;</code>
     */
    ONLY_LAST(4, 5),
    ;

    /**
     * <code>MAJOR = 1;</code>
     */
    public static final int MAJOR_VALUE = 1;
    /**
     * <code>NOT_LIMITED = 2;</code>
     */
    public static final int NOT_LIMITED_VALUE = 2;
    /**
     * <code>LIMITED = 3;</code>
     */
    public static final int LIMITED_VALUE = 3;
    /**
     * <code>ONLY_FIRST = 4;</code>
     */
    public static final int ONLY_FIRST_VALUE = 4;
    /**
     * <code>ONLY_LAST = 5;</code>
     */
    public static final int ONLY_LAST_VALUE = 5;


    /**
     * Returns 1 to 5: MAJOR gives 1 and ONLY_LAST gives 5.
     */
    public final int getNumber() { return value; }

    /**
     * The switch covers 1 to 5. Zero, negatives and anything above 5 give null.
     */
    public static EventStoreType valueOf(int value) {
      switch (value) {
        case 1: return MAJOR;
        case 2: return NOT_LIMITED;
        case 3: return LIMITED;
        case 4: return ONLY_FIRST;
        case 5: return ONLY_LAST;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<EventStoreType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to valueOf, so numbers with no case come back as null here too.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<EventStoreType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<EventStoreType>() {
            public EventStoreType findValueByNumber(int number) {
              return EventStoreType.valueOf(number);
            }
          };

    private final int value;

    private EventStoreType(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Holds two types numbered 1 and 2. Their names are lower case as declared, so valueOf(String)
   * matches only that exact spelling, while valueOf(int) takes 1 or 2.
   */
  public enum PurchaseType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>google = 1;</code>
     */
    google(0, 1),
    /**
     * <code>support = 2;</code>
     */
    support(1, 2),
    ;

    /**
     * <code>google = 1;</code>
     */
    public static final int google_VALUE = 1;
    /**
     * <code>support = 2;</code>
     */
    public static final int support_VALUE = 2;


    public final int getNumber() { return value; }

    /**
     * valueOf(1) and valueOf(2) resolve, and every other number, including 0, gives null.
     */
    public static PurchaseType valueOf(int value) {
      switch (value) {
        case 1: return google;
        case 2: return support;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PurchaseType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Wraps valueOf for the runtime with the same null result for unlisted numbers.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<PurchaseType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PurchaseType>() {
            public PurchaseType findValueByNumber(int number) {
              return PurchaseType.valueOf(number);
            }
          };

    private final int value;

    private PurchaseType(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Holds twelve states numbered 1 to 12 in declaration order, each first argument being the
   * number minus one: error is (5, 6). Reordering the declarations does not change getNumber, but
   * changing a number changes which constant that number decodes to.
   */
  public enum PurchaseState
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ordered = 1;</code>
     */
    ordered(0, 1),
    /**
     * <code>purchaseResult = 2;</code>
     */
    purchaseResult(1, 2),
    /**
     * <code>need_give_resource = 3;</code>
     */
    need_give_resource(2, 3),
    /**
     * <code>ok_pending = 4;</code>
     */
    ok_pending(3, 4),
    /**
     * <code>ok_finished = 5;</code>
     */
    ok_finished(4, 5),
    /**
     * <code>error = 6;</code>
     */
    error(5, 6),
    /**
     * <code>need_to_consumm = 7;</code>
     */
    need_to_consumm(6, 7),
    /**
     * <code>consumm_pending = 8;</code>
     */
    consumm_pending(7, 8),
    /**
     * <code>consumm_finished = 9;</code>
     */
    consumm_finished(8, 9),
    /**
     * <code>need_refund = 10;</code>
     */
    need_refund(9, 10),
    /**
     * <code>refund_pending = 11;</code>
     */
    refund_pending(10, 11),
    /**
     * <code>refund_finished = 12;</code>
     */
    refund_finished(11, 12),
    ;

    /**
     * <code>ordered = 1;</code>
     */
    public static final int ordered_VALUE = 1;
    /**
     * <code>purchaseResult = 2;</code>
     */
    public static final int purchaseResult_VALUE = 2;
    /**
     * <code>need_give_resource = 3;</code>
     */
    public static final int need_give_resource_VALUE = 3;
    /**
     * <code>ok_pending = 4;</code>
     */
    public static final int ok_pending_VALUE = 4;
    /**
     * <code>ok_finished = 5;</code>
     */
    public static final int ok_finished_VALUE = 5;
    /**
     * <code>error = 6;</code>
     */
    public static final int error_VALUE = 6;
    /**
     * <code>need_to_consumm = 7;</code>
     */
    public static final int need_to_consumm_VALUE = 7;
    /**
     * <code>consumm_pending = 8;</code>
     */
    public static final int consumm_pending_VALUE = 8;
    /**
     * <code>consumm_finished = 9;</code>
     */
    public static final int consumm_finished_VALUE = 9;
    /**
     * <code>need_refund = 10;</code>
     */
    public static final int need_refund_VALUE = 10;
    /**
     * <code>refund_pending = 11;</code>
     */
    public static final int refund_pending_VALUE = 11;
    /**
     * <code>refund_finished = 12;</code>
     */
    public static final int refund_finished_VALUE = 12;


    /**
     * Returns the declared number: refund_finished gives 12, while its ordinal is 11.
     */
    public final int getNumber() { return value; }

    /**
     * valueOf(6) returns error, and valueOf(12) returns refund_finished. Zero and anything above
     * 12 return null.
     */
    public static PurchaseState valueOf(int value) {
      switch (value) {
        case 1: return ordered;
        case 2: return purchaseResult;
        case 3: return need_give_resource;
        case 4: return ok_pending;
        case 5: return ok_finished;
        case 6: return error;
        case 7: return need_to_consumm;
        case 8: return consumm_pending;
        case 9: return consumm_finished;
        case 10: return need_refund;
        case 11: return refund_pending;
        case 12: return refund_finished;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PurchaseState>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Hands valueOf to the runtime, so a number with no case in the switch resolves to null.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<PurchaseState>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PurchaseState>() {
            public PurchaseState findValueByNumber(int number) {
              return PurchaseState.valueOf(number);
            }
          };

    /**
     * Fixed per constant at construction, so each constant keeps a single number.
     */
    private final int value;

    private PurchaseState(int index, int value) {
      this.value = value;
    }
  }
}
