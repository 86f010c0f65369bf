/*
 * Holds the message keys of the workload management pages as compile-time String constants in
 * alphabetical order. Classes that implement or import the interface refer to a text by its
 * constant, so a misspelt name fails at compile time instead of when the text is looked up.
 */
package oracle.sysman.wlm;

/**
 * Keys of the workload management pages' messages (WLMMsg and its translations); each constant's
 * value is its own name.
 */
public interface WLMMsgID
{
  /**
   * Interface fields are implicitly public, static and final. As compile-time constants, their
   * values are copied into each class that uses them, so changing a value needs those classes
   * recompiled.
   */
  public static final String ACTIVE_POLICY_NO = "ACTIVE_POLICY_NO";
  public static final String ACTIVE_POLICY_YES = "ACTIVE_POLICY_YES";
  public static final String ADDWRC_CLSFR_HDR = "ADDWRC_CLSFR_HDR";
  /**
   * The keys are ordered alphabetically, not by page, so a new key goes where its name sorts.
   */
  public static final String BTN_IMPLEMENT = "BTN_IMPLEMENT";
  public static final String BTN_WHAT_IF = "BTN_WHAT_IF";
  public static final String CLASSIFIER_HDR = "CLASSIFIER_HDR";
  public static final String CLSFRODR_CLSFR_HDR = "CLSFRODR_CLSFR_HDR";
  public static final String GEN_SG_HDR = "GEN_SG_HDR";
  public static final String GEN_WLM_HDR = "GEN_WLM_HDR";
  public static final String MEASURE_ONLY_ERROR_MSG = "MEASURE_ONLY_ERROR_MSG";
  /**
   * NO_ITEMS and NO_ITEMS_FOUND are separate keys with their own texts, and using one in place of
   * the other changes the message shown.
   */
  public static final String NO_ITEMS = "NO_ITEMS";
  public static final String NO_ITEMS_FOUND = "NO_ITEMS_FOUND";
  public static final String NO_RESOURCE = "NO_RESOURCE";
  public static final String PERFCLS_HDR = "PERFCLS_HDR";
  public static final String PERFDEF_PERFCLS_HDR = "PERFDEF_PERFCLS_HDR";
  public static final String PERFDEF_PERFOBJ_HDR = "PERFDEF_PERFOBJ_HDR";
  public static final String PERFPOL_HDR = "PERFPOL_HDR";
  public static final String PO_CURRENT_VAL = "PO_CURRENT_VAL";
  public static final String PO_OVERRIDE_VAL = "PO_OVERRIDE_VAL";
  /**
   * The PSM_ keys run from here through PSM_RESOURCE_PENDING_CHG, 23 of them, grouped only by
   * their shared prefix.
   */
  public static final String PSM_ACT_VALUE = "PSM_ACT_VALUE";
  public static final String PSM_DEMAND = "PSM_DEMAND";
  public static final String PSM_IMP = "PSM_IMP";
  public static final String PSM_METRIC_VAL = "PSM_METRIC_VAL";
  public static final String PSM_OBJ_TYPE = "PSM_OBJ_TYPE";
  public static final String PSM_OBJ_VALUE = "PSM_OBJ_VALUE";
  public static final String PSM_PC_NAME = "PSM_PC_NAME";
  public static final String PSM_PO_DESC = "PSM_PO_DESC";
  public static final String PSM_PO_HDR = "PSM_PO_HDR";
  public static final String PSM_PO_RECO_HDR = "PSM_PO_RECO_HDR";
  public static final String PSM_PO_RECO_TXT = "PSM_PO_RECO_TXT";
  public static final String PSM_RECO_DTL_BTN = "PSM_RECO_DTL_BTN";
  public static final String PSM_RECO_PC_TXT = "PSM_RECO_PC_TXT";
  public static final String PSM_RECO_RESOURCE_TXT = "PSM_RECO_RESOURCE_TXT";
  public static final String PSM_RECO_SINCE_TXT = "PSM_RECO_SINCE_TXT";
  public static final String PSM_RESOURCE_CPU_COL_NAME = "PSM_RESOURCE_CPU_COL_NAME";
  public static final String PSM_RESOURCE_DESC = "PSM_RESOURCE_DESC";
  public static final String PSM_RESOURCE_GLOBAL_CACHE_COL_NAME = "PSM_RESOURCE_GLOBAL_CACHE_COL_NAME";
  public static final String PSM_RESOURCE_HDR = "PSM_RESOURCE_HDR";
  public static final String PSM_RESOURCE_IO_COL_NAME = "PSM_RESOURCE_IO_COL_NAME";
  public static final String PSM_RESOURCE_LAST_ACTION = "PSM_RESOURCE_LAST_ACTION";
  public static final String PSM_RESOURCE_PC_COL_NAME = "PSM_RESOURCE_PC_COL_NAME";
  public static final String PSM_RESOURCE_PENDING_CHG = "PSM_RESOURCE_PENDING_CHG";
  public static final String REVIEW_HDR = "REVIEW_HDR";
  public static final String SELECT_PCROOT_ROW = "SELECT_PCROOT_ROW";
  public static final String SELECT_ROOT_ROW = "SELECT_ROOT_ROW";
  public static final String SPECIFY_WLM_CREDENTIALS = "SPECIFY_WLM_CREDENTIALS";
  public static final String SUBMIT_POLICY_FTR = "SUBMIT_POLICY_FTR";
  /**
   * WHAT_IF_ANALYSIS is its own key even though it is the prefix of the two keys that follow,
   * because keys are matched whole.
   */
  public static final String WHAT_IF_ANALYSIS = "WHAT_IF_ANALYSIS";
  public static final String WHAT_IF_ANALYSIS_HDR = "WHAT_IF_ANALYSIS_HDR";
  public static final String WHAT_IF_ANALYSIS_TYPE = "WHAT_IF_ANALYSIS_TYPE";
  public static final String WHAT_IF_DEMAND_SPIKE = "WHAT_IF_DEMAND_SPIKE";
  public static final String WHAT_IF_RES_ALLOCATION = "WHAT_IF_RES_ALLOCATION";
  public static final String WHAT_IF_SERVER_FAILURES = "WHAT_IF_SERVER_FAILURES";
  public static final String WHAT_IF_SG_SIZES = "WHAT_IF_SG_SIZES";
  /**
   * This is the last key in the sort order, making 55 keys in all.
   */
  public static final String WLM_SERVER_ERROR = "WLM_SERVER_ERROR";
}
