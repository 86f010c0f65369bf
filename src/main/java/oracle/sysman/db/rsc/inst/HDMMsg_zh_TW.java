/*
 * Supplies the Traditional Chinese (Taiwan) text for the user interface screens, as a fixed table
 * of string keys paired with display strings. The class is a ListResourceBundle whose only method
 * hands the standard ResourceBundle machinery one static two-column array. That machinery reads
 * the array on the first lookup and answers later getString or getObject calls from what it built.
 * Nothing here formats, validates or changes the strings. Keys are matched exactly and
 * case-sensitively, so a caller's key must be spelled exactly as it appears in the first column.
 * Brace markers such as {0} stay in the returned text until the caller fills them in.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by the _zh_TW suffix on its base name when the
 * requested locale is Chinese with country TW. It must stay public and keep an implicit
 * no-argument constructor, because getBundle creates it by reflection. A key missing from this
 * table is looked up in the parent bundle that getBundle attached, if one exists. If no bundle in
 * that chain has the key, getObject throws MissingResourceException instead of returning null. So
 * adding a key here alone makes it visible only to this locale and any locale that falls back to
 * it.
 */
public class HDMMsg_zh_TW extends ListResourceBundle
{

  /**
   * Overrides the abstract ListResourceBundle hook that supplies the key/value rows. The
   * superclass calls it when it builds its lookup map, not on every getString call. After that,
   * each lookup is answered from the map. Every row must be a two-element array: a non-null String
   * key followed by a non-null value. A null key or value makes ListResourceBundle throw
   * NullPointerException while it builds the map. That failure surfaces on the first lookup
   * against this bundle, not when the class is loaded.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table itself, without building a new array on each call. This is
    // enough because the superclass reads it only while filling its own lookup map. The order of
    // rows has no effect on lookups, since the superclass answers by key through that map, not by
    // position.
    return contents;
  }

  /**
   * Each row pairs a key with its display text. Values split across lines with + are constant
   * expressions that the compiler joins into one string, so the key maps to the whole sentence.
   * Several keys carry identical text, for example FINDING_TABLE_HEADER, FINDING_TABLE_COL_HEADER,
   * FINDING_HEADER and FINDING. Each stays a separate entry, so callers using one key see no
   * change if another is reworded. Placeholders are numbered by argument position, not by where
   * they appear in the text. VIEW_FINDING_DIRECTIVE places {1} before {0}.
   * IMPLEMENT_ALTER_PARAM_REC_COMFIRMATION uses only {3}, and FILTER_DEFINITION uses {0} through
   * {3}. So a java.text.MessageFormat caller must pass at least four arguments, or the unfilled
   * marker stays as literal text.
   */
  static final Object[][] contents = {
    {"HDM", "ADDM"},
    {"HDM_FINDINGS_HEADER", "\u81ea\u52d5\u8cc7\u6599\u5eab\u8a3a\u65b7\u76e3\u7763 (ADDM)"},
    {"TASK_DETAIL_HEADER", "ADDM \u6548\u80fd\u5206\u6790"},
    {"GENERAL_HEADER", "\u4e00\u822c"},
    {"REPORT_HEADER", "\u6aa2\u8996\u5831\u8868"},
    {"SAVE_TO_FILE", "\u5132\u5b58\u81f3\u6a94\u6848"},
    {"VIEW_SNAPSHOTS_BUTTON", "\u6aa2\u8996\u5feb\u7167"},
    {"START_TIME", "\u671f\u9593\u958b\u59cb\u6642\u9593"},
    {"END_TIME", "\u7d50\u675f\u6642\u9593"},
    {"DURATION", "\u6301\u7e8c\u671f\u9593 (\u5206\u9418)"},
    {"DB_ELAPSED_TIME", "\u8cc7\u6599\u5eab\u6642\u9593 (\u5206\u9418)"},
    {"TASK_OWNER", "\u4f5c\u696d\u64c1\u6709\u8005"},
    {"TASK_NAME", "\u4f5c\u696d\u540d\u7a31"},
    {"AVERAGE_ACTIVE_SESSIONS", "\u5e73\u5747\u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d"},
    {"FINDING_TABLE_HEADER", "\u767c\u73fe\u7684\u9805\u76ee"},
    {"FINDING_TABLE_COL_HEADER", "\u767c\u73fe\u7684\u9805\u76ee"},
    {"IMPACT_TABLE_COL_HEADER", "\u5f71\u97ff (%)"},
    {"RECOMMENDATION_SUMMARY_TABLE_COL_HEADER", "\u5efa\u8b70\u4e8b\u9805"},
    {"MILLISEC", "\u6beb\u79d2"},
    {"SEC", "\u79d2"},
    {"MINUTES", "\u5206\u9418"},
    {"STATUS", "\u72c0\u614b"},
    {"ERROR_MESSAGE", "\u932f\u8aa4\u8a0a\u606f"},
    {"REFRESH_BUTTON", "\u91cd\u65b0\u6574\u7406"},
    {"NO_HDM_TASK_LABEL", "\u6c92\u6709 ADDM \u57f7\u884c."},
    {"INVALID_HDM_TASK", "\u4f5c\u696d ID \u70ba {0} \u7684\u4f5c\u696d\u5df2\u7d93\u4e0d\u5b58\u5728."},
    {"NO_HDM_TASK_FOR_SNAPSHOT", "\u6b64\u5feb\u7167\u7bc4\u570d\u6c92\u6709 ADDM \u57f7\u884c\u5b58\u5728."},
    {"NON_PROBLEMS_HEADER", "\u767c\u73fe\u7684\u8cc7\u8a0a"},
    {"SHOW_NON_PROBLEMS", "\u986f\u793a\u767c\u73fe\u7684\u8cc7\u8a0a"},
    {"HIDE_NON_PROBLEMS", "\u96b1\u85cf\u767c\u73fe\u7684\u8cc7\u8a0a"},
    {"NO_FINDING_MESSAGE", "ADDM \u5728\u6b64\u671f\u9593\u627e\u4e0d\u5230\u4efb\u4f55\u554f\u984c"}, 
    {"FINDING_DETAILS_HEADER", "\u6548\u80fd\u8a73\u7d30\u8cc7\u8a0a"},
    {"FINDING_HEADER", "\u767c\u73fe\u7684\u9805\u76ee"},
    {"IMPACT_HEADER", "\u5f71\u97ff (\u5206\u9418)"},
    {"RECOMMENDATION_HEADER", "\u5efa\u8b70\u4e8b\u9805"},
    {"RECO_COL_HEADER", "\u985e\u5225"},
    {"BENEFIT_COL_HEADER", "\u6548\u76ca (\u5206\u9418)"},
    {"ACTION_LABEL", "\u52d5\u4f5c"},
    {"SQL_TEXT_LABEL", "SQL \u6587\u5b57"},
    {"SQL_ID_LABEL", "SQL ID"},
    {"DB_OBJECT_LABEL", "\u8cc7\u6599\u5eab\u7269\u4ef6"},
    {"RATIONALE_LABEL", "\u7406\u7531"},
    {"MESSAGE_LABEL", "\u8a0a\u606f"},
    {"SQL_TUNING_ADVISOR_BUTTON_LABEL", "\u7acb\u5373\u57f7\u884c\u5efa\u8b70\u7a0b\u5f0f"},    
    {"SEGMENT_ADVISOR_BUTTON_LABEL", "\u57f7\u884c\u5340\u6bb5\u5efa\u8b70\u7a0b\u5f0f"},    
    {"VIEW_SQL_TUNING_HISTORY", "\u6aa2\u8996\u8abf\u6574\u6b77\u53f2\u8a18\u9304" },
    {"VIEW_RATIONALE_LINK_LABEL", "\u6aa2\u8996\u7406\u7531"},
    {"ADDITIONAL_INFO_HEADER", "\u5176\u4ed6\u8cc7\u8a0a"},
    {"NO_REC_AVAILABLE_MESSAGE", "\u6c92\u6709\u5efa\u8b70"},
    {"WAIT_CLASS_INFO_HEADER", "\u7b49\u5f85\u985e\u5225\u8cc7\u8a0a"},
    {"WAIT_CLASS_CHART_TITLE", "\u5206\u6790\u671f\u9593\u7684\u8cc7\u6599\u5eab\u6642\u9593\u660e\u7d30"},
    {"WAIT_CLASS", "\u7b49\u5f85\u985e\u5225"},
    {"WAIT_TIME", "\u7b49\u5f85 (\u79d2)"},
    {"CLOSE_BUTTON", "\u95dc\u9589"},
    {"FINDINGS_PATH_HEADER", "\u767c\u73fe\u7684\u9805\u76ee\u8def\u5f91"},
    {"RUN_SELECTED_SQL_TUNING_ADVISOR", "\u6392\u5b9a SQL \u8abf\u6574\u5efa\u8b70\u7a0b\u5f0f"},
    {"MULTISELECT_REC_TABLE_LABEL", "\u9078\u53d6\u4e00\u6216\u591a\u500b\u9805\u76ee\u4e26..."},
    {"NO_SQL_TO_TUNE", "\u672a\u9078\u53d6 SQL \u6558\u8ff0\u53e5\u4f86\u57f7\u884c\u300cSQL \u8abf\u6574\u5efa\u8b70\u7a0b\u5f0f\u300d"},
    {"CHOOSE_HDM_TASK", "\u8cc7\u6599\u5eab\u6d3b\u52d5"},
    {"CHOOSE_HDM_DESC", "\u5716\u5f62\u4e0b\u65b9\u7684\u9078\u53d6\u5716\u793a\u4ee3\u8868 ASSM \u5206\u6790\u671f\u9593. \u6309\u4e00\u4e0b\u5176\u4ed6\u5716\u793a\u53ef\u9078\u53d6\u5176\u4ed6\u5206\u6790\u671f\u9593."},
    {"CHOOSE_HDM_DESC_2", "\u5716\u5f62\u4e0a\u7684\u9670\u5f71\u6bb5\u843d\u6703\u8b58\u5225\u4f9d\u5206\u6790\u6240\u6db5\u84cb\u7684\u671f\u9593. \u8acb\u6309\u4e00\u4e0b\u5716\u5f62\u4e0b\u65b9\u7684\u5716\u793a\u4f86\u9078\u53d6\u5176\u4ed6\u5206\u6790\u671f\u9593."},
    {"RUN_HDM_BTN", "\u57f7\u884c ADDM..."},
    {"RUN_HDM_HEADER", "\u57f7\u884c ADDM"},
    {"CREATE_HDM_TASK", "\u57f7\u884c ADDM"},
    {"EDIT_HDM_TASK", "\u7de8\u8f2f ADDM \u4f5c\u696d"},
    {"SNAPSHOT_RANGE", "\u57f7\u884c ADDM \u4ee5\u5206\u6790\u904e\u53bb\u7684\u6548\u80fd"},
    {"SNAPSHOT_RANGE_DESC", "\u9078\u53d6\u300c\u958b\u59cb\u6642\u9593\u300d\u6216\u300c\u7d50\u675f\u6642\u9593\u300d\u4f86\u6307\u5b9a\u9019\u4e9b\u6642\u9593, \u7136\u5f8c\u9078\u64c7\u5feb\u7167\u4f86\u9078\u53d6\u6642\u9593."},
    {"SPECIFY_PERIOD", "\u6301\u7e8c\u6642\u9593"},
    {"START_DATE_LABEL", "\u958b\u59cb\u65e5\u671f"},
    {"START_TIME_LABEL", "\u958b\u59cb\u6642\u9593"},
    {"CLICK_TO_SELECT_RUNS", "\u6309\u4e00\u4e0b\u6b64\u8655\u53ef\u9078\u53d6\u5f9e {0} \u81f3 {1} \u7684 ADDM \u57f7\u884c\u9805\u76ee"},
    {"CLICK_TO_SELECT_SNAPSHOT", "\u6309\u4e00\u4e0b\u6b64\u8655\u53ef\u9078\u53d6\u5f9e {0} \u81f3 {1} \u7684\u5feb\u7167"},
    {"END_DATE_LABEL", "\u7d50\u675f\u65e5\u671f"},  
    {"END_TIME_LABEL", "\u7d50\u675f\u6642\u9593"},
    {"AM_LABEL", "AM"},
    {"PM_LABEL", "PM"},
    {"EDIT_HDM_HEADER", "ADDM \u5efa\u8b70\u7a0b\u5f0f"},
    {"HDM_RUN_SUCCESS_MSG", "\u5df2\u9806\u5229\u5efa\u7acb\u4e26\u57f7\u884c\u4f5c\u696d {0}"},    
    {"HDM_CREATED_WITH_EXECUTION_ERROR", "\u4f5c\u696d {0} \u5df2\u7d93\u5efa\u7acb, \u4f46\u5728\u57f7\u884c\u968e\u6bb5\u767c\u751f\u4e0b\u5217\u932f\u8aa4 : {1}"},
    {"INVALID_DURATION", "\u7d50\u675f\u6642\u9593\u5fc5\u9808\u5728\u958b\u59cb\u6642\u9593\u4e4b\u5f8c."},
    {"RESET_CONFIRMATION_MSG", "\u5c07\u6703\u79fb\u9664\u6b64\u4f5c\u696d\u7684\u6240\u6709\u73fe\u6709\u5efa\u8b70\u548c\u4e2d\u4ecb\u8cc7\u6599. \u8981\u7e7c\u7e8c\u4f5c\u696d?"},
    {"IMPLEMENT_REC_COMFIRMATION", "\u78ba\u5b9a\u8981\u5c07\u53c3\u6578\u66f4\u6539\u70ba\u5efa\u8b70\u503c?"},
    {"IMPLEMENT_ALTER_PARAM_REC_COMMON", "ADDM \u5efa\u8b70\u5c07\u53c3\u6578 {0} \u5f9e {1} \u4fee\u6539\u70ba {2}."},
    {"IMPLEMENT_ALTER_PARAM_NORECVAL", "ADDM \u5efa\u8b70\u4fee\u6539\u53c3\u6578 {0}. \u76ee\u524d\u7684\u503c\u70ba {1}."},
    {"IMPLEMENT_ALTER_PARAM_REC_COMFIRMATION", " \u6ce8\u610f\u63d0\u51fa\u5efa\u8b70\u7684\u6642\u9593, \u53c3\u6578\u5df2\u8a2d\u70ba {3}."},
    
    {"IMPLEMENT_BUTTON_LABEL", "\u5be6\u884c"},
    
    {"DB_HOME_HDM_FINDINGS_TABLE_HEADER", "ADDM \u5206\u6790"},
    {"DB_HOME_HDM_FINDINGS_SUMMARY_LABEL", "ADDM \u767c\u73fe\u9805\u76ee"},
    {"DB_HOME_HDM_FINDINGS_NA", "\u6c92\u6709\u53ef\u7528\u7684 ADDM \u57f7\u884c"},

    {"NO_REPORT_ALLOWED", "\u60a8\u4e0d\u80fd\u6aa2\u8996\u5176\u4ed6\u4f7f\u7528\u8005\u4e4b ADDM \u4f5c\u696d\u5831\u544a."},
    {"PERIOD_END_TIME", "\u671f\u9593\u7d50\u675f\u6642\u9593"},
    {"SNAPSHOT_RANGE_DESC_2", "ADDM \u5206\u6790\u9700\u8981\u4e00\u5c0d AWR \u5feb\u7167\u4f86\u6307\u5b9a\u5206\u6790\u671f\u9593. \u8acb\u9078\u53d6\u300c\u671f\u9593\u958b\u59cb\u6642\u9593\u300d\u6216\u300c\u671f\u9593\u7d50\u675f\u6642\u9593\u300d\u9078\u9805, \u7136\u5f8c\u6309\u4e00\u4e0b\u5716\u5f62\u4e0b\u9762\u7684\u5716\u793a\u4f86\u6307\u5b9a\u5206\u6790\u671f\u9593."},    
    {"RUN_ADDM_NOW", "\u7acb\u5373\u57f7\u884c ADDM"},
    {"PICK_SNAPSHOT_RANGE", "\u6311\u9078\u5feb\u7167\u7bc4\u570d"},
    {"RUN_ADDM_PROCESSING", "\u6b63\u5728\u53d6\u5f97\u81ea\u52d5\u57f7\u884c ADDM \u7684\u5feb\u7167"},
    {"RUNNING_ADDM", "\u53d6\u5f97\u5feb\u7167\u4ee5\u57f7\u884c ADDM."},
    {"RUN_ADDM_NOW_SUCCESSFUL", "\u5df2\u9806\u5229\u57f7\u884c ADDM"},
    {"ICON_LEGEND_HEADER", "\u5716\u793a\u9375"},
    {"ICON_LEGEND_TEXT", "\u9019\u662f\u5404\u7a2e\u300cADDM \u4f5c\u696d\u300d\u548c\u300c\u5feb\u7167\u300d\u5716\u793a\u7684\u5716\u4f8b"},
    {"ADDM_SECTION", "ADDM \u4f5c\u696d\u5716\u4f8b"},
    {"ADDM_TASK_WITH_FINDINGS", "\u542b\u767c\u73fe\u9805\u76ee\u7684\u4f5c\u696d"},
    {"SELECTED_ADDM_TASK_WITH_FINDINGS", "\u9078\u53d6\u7684\u542b\u767c\u73fe\u9805\u76ee\u7684\u4f5c\u696d"},
    {"ADDM_TASK_WITH_NO_FINDINGS", "\u4e0d\u542b\u767c\u73fe\u9805\u76ee\u7684\u4f5c\u696d"},
    {"SELECTED_ADDM_TASK_WITH_NO_FINDINGS", "\u9078\u53d6\u7684\u4e0d\u542b\u767c\u73fe\u9805\u76ee\u7684\u4f5c\u696d"},
    {"ADDM_TASK_WITH_ERRORS", "\u767c\u751f\u932f\u8aa4\u7684\u4f5c\u696d"},
    {"SELECTED_ADDM_TASK_WITH_ERRORS", "\u9078\u53d6\u7684\u767c\u751f\u932f\u8aa4\u7684\u4f5c\u696d"},
    {"MULTI_ADDM_TASKS", "\u591a\u500b\u4f5c\u696d"},
    {"SELECTED_MULTI_ADDM_TASKS", "\u9078\u53d6\u7684\u591a\u500b\u4f5c\u696d"},
    {"SNAPSHOT_SECTION", "\u5feb\u7167\u5716\u4f8b"},
    {"SNAPSHOT", "\u5feb\u7167"},
    {"START_SNAPSHOT", "\u958b\u59cb\u5feb\u7167"},
    {"END_SNAPSHOT", "\u7d50\u675f\u5feb\u7167"},
        
    {"RUN_ADDM_NOW_HEADER", "\u57f7\u884c ADDM \u4ee5\u5206\u6790\u76ee\u524d\u7684\u6548\u80fd"},
    {"RUN_ADDM_NOW_DESC", "\u5efa\u7acb\u65b0\u7684 AWR \u5feb\u7167\u4e26\u5728\u65b0\u7684\u8207\u4e4b\u524d\u7684\u5feb\u7167\u57f7\u884c ADDM. \u60a8\u5fc5\u9808\u64c1\u6709 DBMS_WORKLOAD_REPOSITORY \u7684 EXECUTE \u6b0a\u9650, \u624d\u80fd\u5b8c\u6210."},    
    {"RUN_ADDM_NOW_CONFIRM", "\u78ba\u5b9a\u8981\u5efa\u7acb\u65b0\u7684 AWR \u5feb\u7167\u4e26\u5728\u9019\u500b\u548c\u4e4b\u524d\u7684\u5feb\u7167\u57f7\u884c ADDM?"},
    {"ZOOM", "\u7e2e\u653e"},
    {"RUN", "\u57f7\u884c"},
    {"NO_ACTIVE_SESSIONS_DATA_AVAILABLE", "\u9078\u53d6\u4e4b\u4f5c\u696d\u7684\u671f\u9593\u6c92\u6709\u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d\u8cc7\u6599, \u56e0\u70ba\u5df2\u7d93\u6574\u500b\u6e05\u9664 AWR \u8cc7\u6599. \u56e0\u6b64, \u7121\u6cd5\u986f\u793a\u9078\u53d6\u7684\u4f5c\u696d."},
  
    {"NO_SCROLL_LEFT", "\u6b64\u671f\u9593\u4e4b\u524d\u6c92\u6709 AWR \u8cc7\u6599."},
    {"NO_SCROLL_RIGHT", "\u6b64\u671f\u9593\u4e4b\u5f8c\u6c92\u6709 AWR \u8cc7\u6599."},
    {"TIME_RANGE", "\u6642\u9593\u7bc4\u570d"},
    {"TIME_RANGE_VALUE", "{0} \u81f3 {1}"},
    {"METER_STATUS", "\u5100\u8868\u72c0\u614b"},
 // findings history region 
    {"FINDING_HISTORY", "\u767c\u73fe\u9805\u76ee\u6b77\u53f2\u8a18\u9304"},
    {"AFFECTED_INSTANCES_COL_HEADER", "\u53d7\u5f71\u97ff\u7684\u57f7\u884c\u8655\u7406"},
    {"OCCURANCES_COL_HEADER", "\u51fa\u73fe\u6b21\u6578 (\u5230\u5206\u6790\u671f\u9593\u7d50\u675f\u524d\u7684 24 \u5c0f\u6642)"},
    {"FINDING_HISTORY_DETAILS_COL_HEADER", "\u767c\u73fe\u9805\u76ee\u8a73\u7d30\u8cc7\u8a0a"},
    {"FINDING_HISTORY_IMPACT_COL_HEADER", "\u5f71\u97ff (\u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d)"},
    {"FINDING_HISTORY_CHART_IMPACT_LEGEND", "\u767c\u73fe\u9805\u76ee\u7684\u5f71\u97ff"},
    {"FINDING_HISTORY_CHART_OTHER_LOAD_LEGEND", "\u7cfb\u7d71\u4e0a\u7684\u5176\u4ed6\u8ca0\u8f09"},
    {"HDM_INSTANCE_IMPACTS_HEADER", "\u57f7\u884c\u8655\u7406\u5f71\u97ff"},
    {"HDM_INSTANCES_HEADER", "\u8cc7\u6599\u5eab\u6642\u9593\u660e\u7d30"},
    {"NO_INSTNCE_INFO_MESSAGE", "\u7121\u6cd5\u53d6\u5f97\u6b64 ADDM \u57f7\u884c\u7684\u57f7\u884c\u8655\u7406\u4e2d\u65b7\u8cc7\u8a0a"},     
    {"NAME_COL_HEADER", "\u540d\u7a31"},
    {"FINDING_NAME_COL_HEADER", "\u767c\u73fe\u9805\u76ee\u540d\u7a31"},
    {"FINDING_HISTORY_DETAIL_HDR", "\u9078\u53d6\u7684 3 \u5c0f\u6642\u9593\u9694\u4e4b\u8a73\u7d30\u8cc7\u8a0a"},
    {"SELECT_FINDING_HEADER", "\u9078\u53d6\u767c\u73fe\u9805\u76ee"},
    {"NO_FINDING_NAME_INFO", "\u7121\u6cd5\u53d6\u5f97\u767c\u73fe\u9805\u76ee\u540d\u7a31"},
 // directives region
    {"HDM_DIRECTIVES_HEADER", "\u7be9\u9078"},
    {"HDM_DIRECTIVES_FOR_TYPE_HEADER", "{0} {1} \u7684\u7be9\u9078"},
    {"DIRECTIVE_NAME_COL_HEADER", "\u540d\u7a31"},
    {"DIRECTIVE_DEFINITION_HEADER", "\u5b9a\u7fa9"},
    {"ACT_SESN_CONDITION", "\u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d < {0}"},
    {"PCT_ACT_SESN_CONDITION", "% \u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d < {0}"},
    {"NO_DIRECTIVE_INFO", "\u5c1a\u672a\u8a2d\u5b9a\u4efb\u4f55\u7be9\u9078"},
    {"CREATE_FINDING_DIRECTIVE", "\u5efa\u7acb\u53f3\u5217\u767c\u73fe\u9805\u76ee\u7684\u7be9\u9078: {0}"},
    {"VIEW_FINDING_DIRECTIVE", "\u6aa2\u8996\u767c\u73fe\u9805\u76ee: {1} \u7684\u7be9\u9078: {0}"},
    {"EDIT_FINDING_DIRECTIVE", "\u7de8\u8f2f\u767c\u73fe\u9805\u76ee: {1} \u7684\u7be9\u9078: {0}"},
    {"ACT_SESN_LABEL", "\u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d <"},
    {"PCT_ACT_SESN_LABEL", "% \u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d <"},
    // suppress recommendations
    {"CURRENT_FILTERS", "\u7be9\u9078"},
    {"VIEW_UNFILTERED_RESULTS", "\u6aa2\u8996\u672a\u7be9\u9078\u7684\u7d50\u679c"},
    {"VIEW_FILTERED_RESULTS", "\u6aa2\u8996\u7be9\u9078\u7684\u7d50\u679c"},
    {"VIEW_UNFILTERED_RESULTS_DESC", "\u5df2\u6839\u64da ADDM \u7be9\u9078, \u7be9\u9078\u51fa\u4e00\u6216\u591a\u500b\u767c\u73fe\u9805\u76ee."+
                                     " \u82e5\u8981\u6aa2\u8996\u6240\u6709\u767c\u73fe\u9805\u76ee, \u8acb\u6309\u4e00\u4e0b\u300c\u6aa2\u8996\u672a\u7be9\u9078\u7684\u7d50\u679c\u300d."},
    {"VIEW_FILTERED_RESULTS_DESC", "\u5df2\u6839\u64da ADDM \u7be9\u9078, \u7be9\u9078\u51fa\u4e00\u6216\u591a\u500b\u767c\u73fe\u9805\u76ee."+
                                   " \u5982\u679c\u53ea\u8981\u6aa2\u8996\u7be9\u9078\u7684\u767c\u73fe\u9805\u76ee, \u8acb\u6309\u4e00\u4e0b\u300c\u6aa2\u8996\u7be9\u9078\u7684\u7d50\u679c\u300d."},
    
    {"FILTERED_COLUMN", "\u5df2\u7be9\u9078"},
    {"CREATE_FILTER_BUTTON", "\u5efa\u7acb\u7be9\u9078"},
    {"FILTER_BUTTON", "\u7be9\u9078"},
    {"FILTERED_LABEL", "\u5df2\u7be9\u9078"},
    {"DIRECTIVE_DELETE_ERROR", "\u522a\u9664\u7be9\u9078 {0} \u6642\u767c\u751f\u932f\u8aa4."},
   
    {"DIRECTIVE_DELETE_SUCCESS", "\u5df2\u9806\u5229\u522a\u9664\u7be9\u9078 {0}."},
    {"DIRECTIVE_CREATE_ERROR", "\u5efa\u7acb\u7be9\u9078 {0} \u6642\u767c\u751f\u932f\u8aa4."},
    {"DIRECTIVE_CREATE_SUCCESS", "\u5df2\u9806\u5229\u5efa\u7acb\u7be9\u9078 {0}."},
    {"DIRECTIVE_EDIT_SUCCESS", "\u5df2\u9806\u5229\u7de8\u8f2f\u7be9\u9078 {0}."},
    {"YES", "\u662f"},
    {"NO", "\u5426"},
    {"CREATE_DIRECTIVE_ACT_SESS_TIP", "\u8acb\u4ee5\u6b64\u767c\u73fe\u9805\u76ee\u7684\u300c\u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d\u300d\u6307\u5b9a\u7be9\u9078\u689d\u4ef6. "+
                                      "\u5982\u679c\u6b64\u767c\u73fe\u9805\u76ee\u7684\u300c\u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d\u300d\u6578\u76ee\u5c0f\u65bc\u4ee5\u4e0a\u6307\u5b9a\u7684\u7be9\u9078\u689d\u4ef6, "+
                                      "\u5247\u6703\u5728\u4e0b\u6b21\u57f7\u884c ADDM \u6642\u7be9\u9078\u767c\u73fe\u9805\u76ee."},
    {"CREATE_DIRECTIVE_PCT_ACT_SESS_TIP", "\u8acb\u4ee5\u6b64\u767c\u73fe\u9805\u76ee\u7684\u300c\u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d\u300d\u767e\u5206\u6bd4\u6307\u5b9a\u7be9\u9078\u689d\u4ef6. "+
                                          "\u5982\u679c\u6b64\u767c\u73fe\u9805\u76ee\u7684\u300c\u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d\u300d\u6578\u76ee\u5c0f\u65bc\u4ee5\u4e0a\u7684\u7be9\u9078\u689d\u4ef6, "+
                                          "\u5247\u6703\u5728\u4e0b\u6b21\u57f7\u884c ADDM \u6642\u7be9\u9078\u767c\u73fe\u9805\u76ee."},
    {"VIEW_DIRECTIVE_ACT_SESS_TIP", "\u5982\u679c\u6b64\u767c\u73fe\u9805\u76ee\u7684\u300c\u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d\u300d\u6578\u76ee\u5c0f\u65bc\u4ee5\u4e0a\u7684\u7be9\u9078\u689d\u4ef6, "+
                                    "\u5247\u6703\u5728\u4e0b\u6b21\u57f7\u884c ADDM \u6642\u7be9\u9078\u767c\u73fe\u9805\u76ee."},
    {"VIEW_DIRECTIVE_PCT_ACT_SESS_TIP", "\u5982\u679c\u6b64\u767c\u73fe\u9805\u76ee\u7684\u300c\u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d\u300d\u767e\u5206\u6bd4\u503c\u5c0f\u65bc\u4ee5\u4e0a\u7684\u7be9\u9078\u689d\u4ef6, "+
                                         "\u5247\u6703\u5728\u4e0b\u6b21\u57f7\u884c ADDM \u6642\u7be9\u9078\u767c\u73fe\u9805\u76ee."},   
    {"DIRECTIVE_TIP", "\u8acb\u6ce8\u610f, \u4ee5\u4e0a\u5169\u500b\u689d\u4ef6\u662f\u7528\u65bc\u7522\u751f ADDM \u7d50\u679c\u7684 OR \u689d\u4ef6"},
    {"FINDING_DIRECTIVE_TIP", "\u7b26\u5408\u5169\u500b\u689d\u4ef6\u4e2d\u7684\u4efb\u4e00\u689d\u4ef6\u6642, \u5373\u7be9\u51fa\u767c\u73fe\u9805\u76ee."},
    {"SQL_DIRECTIVE_TIP", "\u7b26\u5408\u5169\u500b\u689d\u4ef6\u4e2d\u7684\u4efb\u4e00\u689d\u4ef6\u6642, \u5373\u7be9\u51fa SQL ID."},
    {"RESPONSE_TIME_LABEL", "\u56de\u61c9\u6642\u9593 (\u767e\u842c\u5206\u4e4b\u4e00\u79d2) <"},
    {"CREATE_SQL_DIRECTIVE_RESPONSE_TIME_TIP", "\u8acb\u4ee5\u6b64 SQL ID \u7684\u300c\u56de\u61c9\u6642\u9593\u300d(\u767e\u842c\u5206\u4e4b\u4e00\u79d2) \u6307\u5b9a\u7be9\u9078\u689d\u4ef6. "+
                                               "\u5982\u679c\u6b64 SQL ID \u7684\u300c\u56de\u61c9\u6642\u9593\u300d\u5c0f\u65bc\u4ee5\u4e0a\u6307\u5b9a\u7684\u7be9\u9078\u689d\u4ef6, "+
                                               "\u5247\u6703\u5728\u4e0b\u6b21\u57f7\u884c ADDM \u6642\u7be9\u9078\u5efa\u8b70\u9805\u76ee."},
    {"VIEW_SQL_DIRECTIVE_RESPONSE_TIME_TIP", "\u5982\u679c\u6b64 SQL ID \u7684\u300c\u56de\u61c9\u6642\u9593\u300d\u5c0f\u65bc\u4ee5\u4e0a\u7684\u7be9\u9078\u689d\u4ef6, "+
                                             "\u5247\u6703\u5728\u4e0b\u6b21\u57f7\u884c ADDM \u6642\u7be9\u9078\u5efa\u8b70\u9805\u76ee."},
    {"CREATE_SQL_DIRECTIVE_ACT_SESS_TIP", "\u8acb\u4ee5\u6b64 SQL ID \u7684\u300c\u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d\u300d\u6307\u5b9a\u7be9\u9078\u689d\u4ef6. "+
                                          "\u5982\u679c\u6b64 SQL ID \u7684\u300c\u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d\u300d\u6578\u76ee\u5c0f\u65bc\u4ee5\u4e0a\u6307\u5b9a\u7684\u7be9\u9078\u689d\u4ef6, "+
                                          "\u5247\u6703\u5728\u4e0b\u6b21\u57f7\u884c ADDM \u6642\u7be9\u9078\u5efa\u8b70\u9805\u76ee."},
     {"VIEW_SQL_DIRECTIVE_ACT_SESS_TIP", "\u5982\u679c\u6b64 SQL ID \u7684\u300c\u4f5c\u7528\u4e2d\u968e\u6bb5\u4f5c\u696d\u300d\u6578\u76ee\u5c0f\u65bc\u4ee5\u4e0a\u7684\u7be9\u9078\u689d\u4ef6, "+
                                           "\u5247\u6703\u5728\u4e0b\u6b21\u57f7\u884c ADDM \u6642\u7be9\u9078\u5efa\u8b70\u9805\u76ee."},
     {"CREATE_SQL_DIRECTIVE", "\u5efa\u7acb\u53f3\u5217 SQL ID \u7684\u7be9\u9078: {0}"},
     {"VIEW_SQL_DIRECTIVE", "\u6aa2\u8996 SQL ID: {1} \u7684\u7be9\u9078: {0}"},   
     {"EDIT_SQL_DIRECTIVE", "\u7de8\u8f2f SQL ID: {1} \u7684\u7be9\u9078: {0}"},
     {"VIEW_UNFILTERED_REC_DESC", "\u5df2\u6839\u64da ADDM \u7be9\u9078, \u7be9\u9078\u51fa\u4e00\u6216\u591a\u500b\u5efa\u8b70\u9805\u76ee."+
                                     " \u82e5\u8981\u6aa2\u8996\u6240\u6709\u5efa\u8b70, \u8acb\u6309\u4e00\u4e0b\u300c\u6aa2\u8996\u672a\u7be9\u9078\u7684\u7d50\u679c\u300d."},
    {"VIEW_FILTERED_REC_DESC", "\u5df2\u6839\u64da ADDM \u7be9\u9078, \u7be9\u9078\u51fa\u4e00\u6216\u591a\u500b\u5efa\u8b70\u9805\u76ee."+
                                   " \u5982\u679c\u53ea\u8981\u6aa2\u8996\u7be9\u9078\u7684\u5efa\u8b70, \u8acb\u6309\u4e00\u4e0b\u300c\u6aa2\u8996\u7be9\u9078\u7684\u7d50\u679c\u300d."},
    {"CREATE_PARAMETER_DIRECTIVE", "\u78ba\u5b9a\u8981\u7be9\u9078\u521d\u59cb\u5316\u53c3\u6578 {0} \u7684\u5efa\u8b70?"},
    {"CREATE_SEGMENT_DIRECTIVE", "\u78ba\u5b9a\u8981\u7be9\u9078 {0} \u7684\u5efa\u8b70?"},
    {"DIRECTIVE_TYPE", "\u7be9\u9078\u985e\u578b"},
    {"FILTER_ALL_OBJS_IN_SCHEMA", "\u7be9\u9078\u6574\u500b\u7db1\u8981"},
    {"SQL_RESPONSE_TIME_DESC_DEFN", "\u56de\u61c9 (\u767e\u842c\u5206\u4e4b\u4e00\u79d2) < {0}"},
    {"SUPPRESS_REC_DESC_DEFN", "\u7be9\u9078 {0} \u7684\u5efa\u8b70"}, 
    {"CONFIRM_DELETE_FILTER", "\u78ba\u5b9a\u8981\u522a\u9664\u7be9\u9078 {0}?"},
    {"NO_VIEW_EDIT_FILTER", "\u6b64\u7be9\u9078\u985e\u578b\u4e0d\u652f\u63f4\u9078\u53d6\u7684\u4f5c\u696d."},
    {"INSTANCE_INFO", "\u57f7\u884c\u8655\u7406"},
    {"INSTANCE_INFO_ALL", "\u5168\u90e8"},
    {"INSTANCE_INFO_PARTIAL", "\u90e8\u4efd"},
    {"OF_LABEL", "{0}, \u5171 {1}"},
    {"FINDING", "\u767c\u73fe\u7684\u9805\u76ee"},
    {"SEGMENT", "\u5340\u6bb5"},
    {"INIT_PARAMETER", "\u521d\u59cb\u5316\u53c3\u6578"},
    {"SQL_ACTIVITY_LINK", "\u6aa2\u8996\u6b64 SQL ID \u7684\u300c\u6d3b\u52d5\u8a73\u7d30\u8cc7\u8a0a\u300d"},
    {"FILTER_DEFINITION", "\u5982\u679c {2} \u6216 {3}, \u5247\u7be9\u9078 {0} {1}"},
    {"ZOOM_IN_TOOLTIP", "\u653e\u5927"},
    {"ZOOM_OUT_TOOLTIP", "\u7e2e\u5c0f"},
    {"FINDING_HISTORY_CHART_CURRENT_FILTER_LEGEND", "\u76ee\u524d\u7684\u7be9\u9078\u8a2d\u5b9a"},
    {"FINDING_HISTORY_CHART_IMPACT_FILTERED_LEGEND", "\u767c\u73fe\u9805\u76ee\u7684\u5f71\u97ff (\u7d93\u904e\u7be9\u9078)"},
    {"FINDING_HISTORY_CHART_IMPACT_UNFILTERED_LEGEND", "\u767c\u73fe\u9805\u76ee\u7684\u5f71\u97ff (\u672a\u7be9\u9078)"},
    {"GLOBAL_ADDM_TASK_NAME", "RAC \u5de5\u4f5c\u540d\u7a31\u7684 ADDM"},
    {"OCCURANCES_COL_HEADER_RT", "\u51fa\u73fe\u6b21\u6578 (\u904e\u53bb 24 \u5c0f\u6642)"},
    {"OCCURANCES_COL_HEADER_HIST", "\u51fa\u73fe\u6b21\u6578 (\u6240\u9078\u6b77\u53f2\u671f\u9593\u5167)"},
    {"CATEGORY", "\u985e\u5225"},
    {"SELECT_DROPDOWN_CHOICE", "<SELECT>"},
    {"IMPACT_BREAKDOWN", "\u767c\u73fe\u9805\u76ee\u5f71\u97ff\u660e\u7d30"},
    {"TOP_INSTANCES", "\u5e38\u7528\u57f7\u884c\u8655\u7406"},
    {"PERCENTAGE_FINDING_IMPACT", "\u767c\u73fe\u9805\u76ee\u7684\u5f71\u97ff\u767e\u5206\u6bd4 (%)"},
    {"IMPACT_PCT_TOTAL_ACTIVITY", "\u5f71\u97ff (\u6d3b\u52d5\u7e3d\u8a08\u767e\u5206\u6bd4)"}
  };
}
