/*
 * Supplies Traditional Chinese (Taiwan) text for the user interface of a delete-node flow through
 * the standard ListResourceBundle mechanism. The keys cover page headers, node selection tables,
 * credential prompts, review labels, buttons and validation errors. A static table of key/value
 * rows is handed to the library on request, and the library turns it into a lookup map that
 * answers getString and getObject calls. Nothing here runs on its own. ResourceBundle.getBundle
 * finds the class by its _zh_TW suffix, creates it with the public no-argument constructor, and
 * asks for the table on the first key lookup. Keys not found here fall through to any parent
 * bundle in the lookup chain, and finally to MissingResourceException.
 */
package oracle.sysman.db.dn.ui.rb;

import java.util.ListResourceBundle;

/**
 * Ties the base name oracle.sysman.db.dn.ui.rb.DeleteNodeRB to the zh_TW locale purely through its
 * class name and package. If the class is renamed or moved, getBundle no longer finds it for that
 * locale and falls back to a less specific candidate, such as a zh or base bundle if one exists.
 * The only data is the static table. ListResourceBundle builds its map from that table once per
 * instance, and getBundle normally caches the instance, so changes made to the table after the
 * first lookup are not seen by lookups.
 */
public class DeleteNodeRB_zh_TW extends ListResourceBundle {
    /**
     * Must stay public and take no arguments, because getBundle creates locale bundle classes
     * reflectively through this constructor. It has nothing to set up, since the table is a static
     * field that is filled when the class loads, before any instance exists.
     */
    public DeleteNodeRB_zh_TW()
    {
    }

    /**
     * ListResourceBundle calls this on the first key lookup and copies each row into a hash map
     * keyed by the row's first element. Every row must be a pair whose first element is a non-null
     * String and whose second is non-null; otherwise building the map fails with a
     * ClassCastException or NullPointerException. If a key appeared twice, the later row would
     * silently replace the earlier one. Lookup is exact and case-sensitive, so a composite key
     * such as CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE must be requested in
     * that joined form, with no underscore where its two halves meet. Row order and the blank-line
     * grouping have no effect.
     */
    protected Object[][] getContents()
    {
        // Returns the shared static array itself, not a fresh copy, so every instance of this
        // bundle reads the same rows. The library uses the array only while building its map, so
        // the map, not this array, answers all later lookups for that instance.
        return contents;
    }

    /**
     * Each inner array is one row: an exact key String, followed by its text written as Unicode
     * escape sequences, which the Java compiler turns into characters before parsing, so the
     * source stays ASCII. Values are returned exactly as stored. Rows such as
     * CREDENTIALS_ASM_HEADER and ERROR_NODES_UNREACHABLE keep {0} as literal text, so a caller
     * must fill it, for example with MessageFormat.format. DEL_ENTIRE_CLUSTER_INFO_1 ends with a
     * space and DEL_ENTIRE_CLUSTER_INFO_2 begins with one; trimming either would run words
     * together if text is placed between them. TARGET_SELECTION_TABLE_ALT_TEXT uses escaped double
     * quotes so that the quotes around {0} and {1} stay inside the value.
     */
    static final Object contents[][] = { {
                                              "CANCEL_POPUP", "\u78BA\u5B9A\u8981\u53D6\u6D88\u6B64\u7A0B\u5E8F?"
                                          }, {
                                              "DELETE_NODE_PAGE_HEADER", "\u7E2E\u6E1B Oracle Real Application Cluster"
                                          }, {
                                              "CLUSTER_IDENTIFICATION_HEADER", "\u9078\u53D6 Oracle Real Application Clusters \u8CC7\u6599\u5EAB"
                                          }, {
                                              "DELETE_NODE_IDENTIFICATION_TEXT", "\u522A\u9664 Oracle Real Application Cluster (RAC) \u7684\u7BC0\u9EDE, \u4EE5\u7E2E\u6E1B\u53E2\u96C6."
                                          }, {
                                              "TARGET_SELECTION_HEADER", "\u9078\u53D6\u8981\u522A\u9664\u7684\u7BC0\u9EDE"
                                          }, {
                                              "TARGET_SELECTION_TEXT", "\u5F9E\u300C\u53EF\u7528\u7684\u7BC0\u9EDE\u300D\u6E05\u55AE\u9078\u53D6\u8981\u522A\u9664\u7684\u7BC0\u9EDE."
                                          }, {
                                              "TARGET_SELECTION_REVIEW_TEXT", "\u53F3\u65B9\u6E05\u55AE\u65B9\u584A\u7684\u53E2\u96C6\u7BC0\u9EDE, \u662F\u88AB\u9078\u53D6\u8981\u522A\u9664\u7684\u7BC0\u9EDE."
                                          }
                                          
                                          ,

                                          {
                                              "REVIEW_LABEL_SELECTED_CLUSTER_NAME", "\u9078\u53D6\u7684\u53E2\u96C6"
                                          }, {
                                              "TARGET_SELECTION_TABLE_COLUMN_HOST", "\u4E3B\u6A5F"
                                          }, {
                                              "TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME", "\u5C08\u7528\u7BC0\u9EDE\u540D\u7A31"
                                          }, {
                                              "TARGET_SELECTION_TABLE_COLUMN_PRIV_IP", "\u5C08\u7528 IP"
                                          }, {
                                              "TARGET_SELECTION_TABLE_COLUMN_TMP_DIR", "\u5DE5\u4F5C\u76EE\u9304"
                                          }, {
                                              "TARGET_SELECTION_TABLE_COLUMN_VIP_IP", "\u865B\u64EC IP"
                                          }, {
                                              "TARGET_SELECTION_TABLE_COLUMN_VIP_NAME", "\u865B\u64EC\u7BC0\u9EDE\u540D\u7A31"
                                          }, {
                                              "SELECTED_NODES", "\u9078\u53D6\u7684\u7BC0\u9EDE"
                                          }, {
                                              "SELECTED_NODES_ADD_REMOVE", "\u65B0\u589E/\u79FB\u9664\u7BC0\u9EDE"
                                          }, {
                                              "AVAILABLE_NODES", "\u53EF\u7528\u7684\u7BC0\u9EDE"
                                          }
                                          
                                          ,

                                          {
                                              "SEL_NODE_HEADER_TEXT", "\u9078\u53D6\u7BC0\u9EDE"
                                          }, {
                                              "DEL_NODE_SELECTION_INFO_TEXT", "\u9078\u53D6\u522A\u9664\u300COracle Real Application Clusters \u8CC7\u6599\u5EAB\u300D\u57F7\u884C\u8655\u7406\u6642, \u9810\u8A2D\u6703\u4E00\u4F75\u5C07\u8A72\u53E2\u96C6\u7684\u76F8\u95DC Oracle Grid Infrastructure \u548C ASM \u57F7\u884C\u8655\u7406\u522A\u9664."
                                          }, {
                                              "DEL_ENTIRE_CLUSTER_INFO_TEXT", "\u5DF2\u7D93\u9078\u53D6\u53E2\u96C6\u7684\u6240\u6709\u7BC0\u9EDE. \u9019\u5C07\u6703\u522A\u9664\u6574\u500B\u53E2\u96C6."
                                          }, {
                                              "DEL_ENTIRE_CLUSTER_INFO_1", "\u53E2\u96C6\u7684\u6240\u6709\u7BC0\u9EDE "
                                          }, {
                                              "DEL_ENTIRE_CLUSTER_INFO_2", " \u90FD\u5DF2\u7D93\u9078\u53D6\u4E86. \u9019\u5C07\u6703\u522A\u9664\u53E2\u96C6."
                                          }
                                          
                                          ,

                                          {
                                              "REFERENCE_NODE_MSG_TITLE", "\u53C3\u7167\u4E3B\u6A5F\u9078\u9805"
                                          }, {
                                              "REFERENCE_NODE_NOT_CORRECT", "\u300C\u53C3\u7167\u4E3B\u6A5F\u300D\u4E0D\u53EF\u4EE5\u662F\u9078\u53D6\u8981\u522A\u9664\u7684\u7BC0\u9EDE."
                                          }, {
                                              "TARGET_SELECTION_TABLE_ALT_TEXT", "\u82E5\u8981\u9078\u53D6\u65B0\u7BC0\u9EDE, \u8ACB\u4F7F\u7528 \"{0}\" \u9078\u9805\u6216 \"{1}\" \u9078\u9805."
                                          }, {
                                              "TARGET_SELECTION_TABLE_ACTION_ADD", "\u65B0\u589E..."
                                          }, {
                                              "TARGET_SELECTION_TABLE_ACTION_CCF", "\u5F9E\u6A94\u6848\u532F\u5165..."
                                          }, {
                                              "TARGET_SELECTION_TABLE_ACTION_SIMPLE", "\u96B1\u85CF\u9078\u9805"
                                          }, {
                                              "TARGET_SELECTION_TABLE_ACTION_ADV", "\u986F\u793A\u9078\u9805"
                                          }, {
                                              "TARGET_SELECTION_TABLE_ACTION_REMOVE", "\u79FB\u9664"
                                          }, {
                                              "TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL", "\u79FB\u9664\u6240\u6709\u7BC0\u9EDE"
                                          }
                                          
                                          ,

                                          {
                                              "CREDENTIALS_USE_PREF_CREDS_HEADER", "\u4F7F\u7528\u8005\u8B49\u660E\u8CC7\u6599 (\u504F\u597D\u7684\u8B49\u660E\u8CC7\u6599)"
                                          }, {
                                              "CREDENTIALS_COLLAPSED_TEXT", "\u5C55\u958B\u4EE5\u4FEE\u6539\u300C\u4F7F\u7528\u8005\u8B49\u660E\u8CC7\u6599\u300D. \u63D0\u4F9B\u7684\u8B49\u660E\u8CC7\u6599\u5FC5\u9808\u5177\u5099\u76EE\u6A19\u4E3B\u6A5F\u7684 sudo \u6B0A\u9650."
                                          }, {
                                              "CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER", "\u4F7F\u7528\u8005\u8B49\u660E\u8CC7\u6599 (\u8986\u5BEB\u504F\u597D\u7684\u8B49\u660E\u8CC7\u6599)"
                                          }, {
                                              "CREDENTIALS_EXPANDED_TEXT", "\u5982\u679C\u60A8\u9078\u64C7\u300C\u504F\u597D\u7684\u8B49\u660E\u8CC7\u6599\u300D, \u5DE5\u4F5C\u6703\u5728\u57F7\u884C\u6642, \u70BA\u6BCF\u4E00\u500B\u76EE\u6A19\u4F7F\u7528\u60A8\u504F\u597D\u7684\u8B49\u660E\u8CC7\u6599, \u56E0\u6B64\u9700\u8981\u8A2D\u5B9A\u6240\u6709\u76EE\u6A19\u7684\u8B49\u660E\u8CC7\u6599. \u5982\u679C\u60A8\u9078\u64C7\u8986\u5BEB\u504F\u597D\u7684\u8B49\u660E\u8CC7\u6599, \u5176\u4E2D\u4E00\u7D44\u8B49\u660E\u8CC7\u6599\u6703\u7528\u65BC\u6BCF\u4E00\u7A2E\u985E\u578B\u7684\u6240\u6709\u76EE\u6A19."
                                          }, {
                                              "CREDENTIALS_CLUSTER_HEADER", "\u522A\u9664\u7BC0\u9EDE\u6642\u4F7F\u7528\u7684\u8B49\u660E\u8CC7\u6599"
                                          }, {
                                              "CREDENTIALS_CLUSTER_TIP", "\u8B49\u660E\u8CC7\u6599\u5FC5\u9808\u5177\u5099 sudo \u6B0A\u9650, \u624D\u80FD\u4EE5\u5177\u7CFB\u7D71\u7BA1\u7406\u8005\u6B0A\u9650\u7684\u4F7F\u7528\u8005\u8EAB\u5206\u57F7\u884C. \u5982\u679C\u60A8\u6C92\u6709 sudo \u6B0A\u9650, \u7A0B\u5E8F\u6703\u505C\u6B62\u4E26\u8981\u6C42\u60A8\u624B\u52D5\u57F7\u884C\u8A72\u6B65\u9A5F, \u7136\u5F8C\u518D\u7E7C\u7E8C\u8655\u7406\u4F5C\u696D."
                                          }, {
                                              "CREDENTIALS_LIB_STEP_HEADER", "\u7A0B\u5F0F\u5EAB\u6B65\u9A5F\u7684\u8B49\u660E\u8CC7\u6599"
                                          }, {
                                              "CREDENTIALS_ASM_HEADER", "ASM \u76EE\u6A19\u7684\u8B49\u660E\u8CC7\u6599 - {0}"
                                          }, {
                                              "CREDENTIALS_DB_HEADER", "Oracle Real Application Clusters \u8CC7\u6599\u5EAB\u8B49\u660E\u8CC7\u6599 - {0}"
                                          }
                                          
                                          ,

                                          {
                                              "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "\u8981\u5728\u6240\u6709 Oracle \u672C\u4F4D\u76EE\u9304\u4F7F\u7528\u7684\u4F7F\u7528\u8005\u540D\u7A31"
                                          }, {
                                              "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "\u8981\u5728\u6240\u6709 Oracle \u672C\u4F4D\u76EE\u9304\u4F7F\u7528\u7684\u5BC6\u78BC"
                                          }, {
                                              "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "\u6307\u5B9A\u300C\u7DB2\u683C\u57FA\u790E\u67B6\u69CB\u300D\u548C\u300C\u8CC7\u6599\u5EAB\u300D\u672C\u4F4D\u76EE\u9304\u7684\u4F7F\u7528\u8005\u540D\u7A31."
                                          }, {
                                              "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "\u6307\u5B9A\u300C\u7DB2\u683C\u57FA\u790E\u67B6\u69CB\u300D\u548C\u300C\u8CC7\u6599\u5EAB\u300D\u672C\u4F4D\u76EE\u9304\u7684\u5BC6\u78BC."
                                          }, {
                                              "CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "\u6BCF\u4E00\u500B Oracle \u672C\u4F4D\u76EE\u9304\u7684\u4F7F\u7528\u8005\u540D\u7A31"
                                          }, {
                                              "CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "\u6BCF\u4E00\u500B Oracle \u672C\u4F4D\u76EE\u9304\u7684\u5BC6\u78BC"
                                          }, {
                                              "CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "\u6307\u5B9A\u6BCF\u500B Oracle \u672C\u4F4D\u76EE\u9304\u7684\u4F7F\u7528\u8005\u540D\u7A31."
                                          }, {
                                              "CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "\u6307\u5B9A\u6BCF\u500B Oracle \u672C\u4F4D\u76EE\u9304\u7684\u5BC6\u78BC."
                                          }, {
                                              "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE", "\u57F7\u884C\u7A0B\u5F0F\u5EAB\u6B65\u9A5F\u6642\u6240\u9700\u7684\u4F7F\u7528\u8005\u540D\u7A31"
                                          }, {
                                              "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE", "\u57F7\u884C\u7A0B\u5F0F\u5EAB\u6B65\u9A5F\u6642\u6240\u9700\u7684\u5BC6\u78BC"
                                          }, {
                                              "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "\u7A0B\u5F0F\u5EAB\u6B65\u9A5F\u7684\u4F7F\u7528\u8005\u540D\u7A31\u7A7A\u767D. \u8ACB\u63D0\u4F9B\u5728\u6240\u6709\u76EE\u6A19\u57F7\u884C\u7A0B\u5F0F\u5EAB\u6B65\u9A5F\u6642\u6240\u9700\u7684\u4F7F\u7528\u8005\u540D\u7A31."
                                          }, {
                                              "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "\u7A0B\u5F0F\u5EAB\u6B65\u9A5F\u7684\u5BC6\u78BC\u7A7A\u767D. \u8ACB\u63D0\u4F9B\u5728\u6240\u6709\u76EE\u6A19\u57F7\u884C\u7A0B\u5F0F\u5EAB\u6B65\u9A5F\u6642\u6240\u9700\u7684\u5BC6\u78BC."
                                          }, {
                                              "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE", "\u8CC7\u6599\u5EAB SYS \u4F7F\u7528\u8005\u540D\u7A31"
                                          }, {
                                              "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE", "\u8CC7\u6599\u5EAB SYS \u5BC6\u78BC"
                                          }, {
                                              "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "\u6307\u5B9A\u8CC7\u6599\u5EAB DBSNMP \u4F7F\u7528\u8005\u540D\u7A31."
                                          }, {
                                              "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "\u6307\u5B9A\u8CC7\u6599\u5EAB DBSNMP \u5BC6\u78BC."
                                          }, {
                                              "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS \u4F7F\u7528\u8005\u540D\u7A31"
                                          }, {
                                              "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS \u5BC6\u78BC"
                                          }, {
                                              "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS \u4F7F\u7528\u8005\u540D\u7A31\u70BA\u7A7A\u767D, \u8ACB\u8F38\u5165 SYS \u4F7F\u7528\u8005\u540D\u7A31."
                                          }, {
                                              "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "ASM SYS \u5BC6\u78BC\u7A7A\u767D. \u8ACB\u8F38\u5165 SYS \u5BC6\u78BC."
                                          }
                                          
                                          ,

                                          {
                                              "REVIEW_HEADER_TEXT", "\u8907\u67E5"
                                          }, {
                                              "REVIEW_LABEL_TEXT", "\u8907\u67E5\u4EE5\u4E0B\u986F\u793A\u6458\u8981\u4E2D\u7684\u9078\u64C7\u9805\u76EE. \u8981\u8B8A\u66F4\u4EFB\u4F55\u6BB5\u843D, \u8ACB\u8FD4\u56DE\u4E0A\u4E00\u9801, \u7136\u5F8C\u7DE8\u8F2F\u9078\u64C7\u9805\u76EE."
                                          }, {
                                              "REVIEW_HEADER_ASM", "Oracle ASM"
                                          }, {
                                              "REVIEW_HEADER_CRS", "Oracle Grid Infrastructure"
                                          }, {
                                              "REVIEW_HEADER_EXISTING_NODES", "\u73FE\u6709\u7684\u7BC0\u9EDE"
                                          }, {
                                              "REVIEW_HEADER_NEW_NODES", "\u9078\u53D6\u8981\u522A\u9664\u7684\u7BC0\u9EDE"
                                          }, {
                                              "REVIEW_HEADER_RAC", "Oracle Real Application Cluster"
                                          }, {
                                              "REVIEW_HEADER_SCHEDULE", "\u6392\u7A0B"
                                          }, {
                                              "REVIEW_LABEL_CLUSTER_NAME", "\u53E2\u96C6\u672C\u4F4D\u76EE\u9304\u540D\u7A31"
                                          }, {
                                              "REVIEW_LABEL_DATABASE_NAME", "\u8CC7\u6599\u5EAB\u672C\u4F4D\u76EE\u9304\u540D\u7A31"
                                          }, {
                                              "REVIEW_LABEL_ASM_NAME", "ASM \u672C\u4F4D\u76EE\u9304\u540D\u7A31"
                                          }, {
                                              "REVIEW_LABEL_EXCLUDE_FILE_LIST", "\u8981\u6392\u9664\u7684\u6A94\u6848"
                                          }, {
                                              "REVIEW_LABEL_ORACLE_HOME", "Oracle \u672C\u4F4D\u76EE\u9304"
                                          }, {
                                              "REVIEW_LABEL_SCH", "\u5DF2\u6392\u5B9A"
                                          }, {
                                              "REVIEW_LABEL_USER", "\u4F7F\u7528\u8005\u540D\u7A31"
                                          }
                                          
                                          ,

                                          {
                                              "BUTTON_LABEL_CANCEL", "\u53D6\u6D88"
                                          }, {
                                              "BUTTON_LABEL_REVIEW", "\u8907\u67E5"
                                          }, {
                                              "BUTTON_LABEL_SUBMIT", "\u9001\u51FA"
                                          }, {
                                              "BUTTON_LABEL_FINISH", "\u5B8C\u6210"
                                          }, {
                                              "BUTTON_LABEL_BACK", "\u4E0A\u4E00\u9801"
                                          }
                                          
                                          ,

                                          {
                                              "TITLE_CCF_UPLOAD", "\u4E0A\u50B3\u53E2\u96C6\u7D44\u614B\u6A94"
                                          }, {
                                              "WARNING_CCF_UPLOAD_EXISTING_RAC_NODES", "\u6B64\u300C\u53E2\u96C6\u300D\u7D44\u614B\u6A94\u5305\u542B\u5C6C\u65BC\u6240\u9078\u300COracle Real Application Clusters \u8CC7\u6599\u5EAB\u300D\u57F7\u884C\u8655\u7406\u4E4B\u7BC0\u9EDE\u7684\u8A73\u7D30\u8CC7\u8A0A. \u64F4\u5145 {0} \u6642\u6703\u5C07\u9019\u4E9B\u4E88\u4EE5\u5FFD\u7565."
                                          }, {
                                              "INFO_CCF_UPLOAD_AGENT_PUSH", "\u6B64\u300C\u53E2\u96C6\u300D\u7D44\u614B\u6A94\u5305\u542B\u672A\u53D7 Enterprise Manager \u7BA1\u7406\u4E4B\u7BC0\u9EDE\u7684\u8A73\u7D30\u8CC7\u8A0A. \u64F4\u5145 {0} \u4E4B\u524D, \u6703\u5C07\u76E3\u7763\u4EE3\u7406\u7A0B\u5F0F\u690D\u5165\u9019\u4E9B\u7BC0\u9EDE."
                                          }
                                          
                                          ,

                                          {
                                              "SELECTED_TARGETS_MSG_TITLE", "\u9078\u53D6\u8981\u522A\u9664\u7684\u7BC0\u9EDE"
                                          }, {
                                              "ERROR_NO_SELECTED_TARGETS", "\u8981\u70BA\u300C\u522A\u9664\u7BC0\u9EDE\u300D\u4F5C\u696D\u81F3\u5C11\u9078\u53D6\u4E00\u500B\u7BC0\u9EDE. \u8ACB\u4F7F\u7528\u300C\u53EF\u7528\u7684\u7BC0\u9EDE\u300D, \u70BA\u6B64\u4F5C\u696D\u9078\u53D6\u7BC0\u9EDE."
                                          }
                                          
                                          ,

                                          {
                                              "NEW_TARGETS_TABLE_IS_CRS_REQD", "\u5FC5\u9808\u8981\u6709\u7DB2\u683C\u57FA\u790E\u67B6\u69CB"
                                          }, {
                                              "NEW_TARGETS_TABLE_IS_ASM_REQD", "\u5FC5\u9808\u8981\u6709 ASM"
                                          }, {
                                              "YES", "\u662F"
                                          }, {
                                              "NO", "\u5426"
                                          }
                                          
                                          ,

                                          {
                                              "TITLE_PUB_HOST_NAME", "\u516C\u7528\u4E3B\u6A5F\u540D\u7A31"
                                          }, {
                                              "TITLE_PRIV_HOST_NAME", "\u5C08\u7528\u4E3B\u6A5F\u540D\u7A31"
                                          }, {
                                              "TITLE_PRIV_HOST_IP", "\u5C08\u7528 IP"
                                          }, {
                                              "TITLE_VIP_HOST_NAME", "\u865B\u64EC\u4E3B\u6A5F\u540D\u7A31"
                                          }, {
                                              "TITLE_VIP_HOST_IP", "\u865B\u64EC IP"
                                          }, {
                                              "TITLE_SUBNET", "\u6240\u9078\u76EE\u6A19\u7684\u5B50\u7DB2\u8DEF"
                                          }, {
                                              "TITLE_NODE_LIVELINESS", "\u9078\u53D6\u7684\u4E3B\u6A5F\u9023\u7DDA\u80FD\u529B"
                                          }
                                          
                                          ,

                                          {
                                              "PREREQ_COMP_EMPTY", "\u5148\u6C7A\u689D\u4EF6\u6AA2\u67E5\u7A0B\u5F0F\u5143\u4EF6"
                                          }, {
                                              "ERROR_BAD_CHAR_PUB_HOST_NAME", "\u4E00\u6216\u591A\u500B\u516C\u7528\u4E3B\u6A5F\u540D\u7A31\u5305\u542B\u7121\u6548\u7684\u5B57\u5143. \u8ACB\u78BA\u5B9A\u516C\u7528\u4E3B\u6A5F\u540D\u7A31\u672A\u5305\u542B\u4EE5\u4E0B\u5B57\u5143 - \"{0}\"."
                                          }, {
                                              "ERROR_BAD_CHAR_PRIV_HOST_NAME", "\u4E00\u6216\u591A\u500B\u5C08\u7528\u4E3B\u6A5F\u540D\u7A31\u5305\u542B\u7121\u6548\u7684\u5B57\u5143. \u8ACB\u78BA\u5B9A\u5C08\u7528\u4E3B\u6A5F\u540D\u7A31\u672A\u5305\u542B\u4EE5\u4E0B\u5B57\u5143 - \"{0}\"."
                                          }, {
                                              "ERROR_BAD_CHAR_VIP_HOST_NAME", "\u4E00\u6216\u591A\u500B\u865B\u64EC\u4E3B\u6A5F\u540D\u7A31\u5305\u542B\u7121\u6548\u7684\u5B57\u5143. \u8ACB\u78BA\u5B9A\u865B\u64EC\u4E3B\u6A5F\u540D\u7A31\u672A\u5305\u542B\u4EE5\u4E0B\u5B57\u5143 - \"{0}\"."
                                          }, {
                                              "ERROR_BAD_CHAR_PRIV_HOST_IP", "\u4E00\u6216\u591A\u500B\u5C08\u7528 IP \u5305\u542B\u7121\u6548\u7684\u5B57\u5143. \u8ACB\u78BA\u5B9A\u5C08\u7528 IP \u672A\u5305\u542B\u4EE5\u4E0B\u5B57\u5143 - \"{0}\"."
                                          }, {
                                              "ERROR_BAD_CHAR_VIP_HOST_IP", "\u4E00\u6216\u591A\u500B\u865B\u64EC IP \u5305\u542B\u7121\u6548\u7684\u5B57\u5143. \u8ACB\u78BA\u5B9A\u865B\u64EC IP \u672A\u5305\u542B\u4EE5\u4E0B\u5B57\u5143 - \"{0}\"."
                                          }, {
                                              "ERROR_INVALID_PUB_HOST_NAME", "\u6307\u5B9A\u7684\u4E00\u6216\u591A\u500B\u516C\u7528\u4E3B\u6A5F\u540D\u7A31\u7121\u6548. \u8ACB\u78BA\u5B9A\u516C\u7528\u4E3B\u6A5F\u540D\u7A31\u662F\u6709\u6548\u7684 DNS \u540D\u7A31."
                                          }, {
                                              "ERROR_INVALID_PRIV_HOST_NAME", "\u6307\u5B9A\u7684\u4E00\u6216\u591A\u500B\u5C08\u7528\u4E3B\u6A5F\u540D\u7A31\u7121\u6548. \u8ACB\u78BA\u5B9A\u5C08\u7528\u4E3B\u6A5F\u540D\u7A31\u662F\u6709\u6548\u7684 DNS \u540D\u7A31."
                                          }, {
                                              "ERROR_INVALID_VIP_HOST_NAME", "\u6307\u5B9A\u7684\u4E00\u6216\u591A\u500B\u865B\u64EC\u4E3B\u6A5F\u540D\u7A31\u7121\u6548. \u8ACB\u78BA\u5B9A\u865B\u64EC\u4E3B\u6A5F\u540D\u7A31\u662F\u6709\u6548\u7684 DNS \u540D\u7A31."
                                          }, {
                                              "ERROR_INVALID_PRIV_HOST_IP", "\u6307\u5B9A\u7684\u4E00\u6216\u591A\u500B\u5C08\u7528 IP \u7121\u6548. \u8ACB\u78BA\u5B9A\u5C08\u7528 IP \u662F\u6709\u6548\u7684 IP \u4F4D\u5740."
                                          }, {
                                              "ERROR_INVALID_VIP_HOST_IP", "\u6307\u5B9A\u7684\u4E00\u6216\u591A\u500B\u865B\u64EC IP \u7121\u6548. \u8ACB\u78BA\u5B9A\u865B\u64EC IP \u662F\u6709\u6548\u7684 IP \u4F4D\u5740."
                                          }, {
                                              "ERROR_DUP_PUB_NODE_LIST", "\u516C\u7528\u4E3B\u6A5F\u540D\u7A31\u6E05\u55AE\u5305\u542B\u91CD\u8907\u7684\u9805\u76EE. \u8ACB\u78BA\u5B9A\u7BC0\u9EDE\u53EA\u9078\u53D6\u4E00\u6B21."
                                          }, {
                                              "ERROR_DUP_PRIV_NODE_LIST", "\u5C08\u7528\u4E3B\u6A5F\u540D\u7A31\u6E05\u55AE\u5305\u542B\u91CD\u8907\u7684\u9805\u76EE. \u8ACB\u78BA\u5B9A\u6240\u9078\u4E3B\u6A5F\u6E05\u55AE\u4E2D\u4E3B\u6A5F\u7684\u5C08\u7528\u4E3B\u6A5F\u540D\u7A31\u662F\u552F\u4E00\u7684."
                                          }, {
                                              "ERROR_DUP_VIRTUAL_NODE_LIST", "\u865B\u64EC\u4E3B\u6A5F\u540D\u7A31\u6E05\u55AE\u5305\u542B\u91CD\u8907\u7684\u9805\u76EE. \u8ACB\u78BA\u5B9A\u6240\u9078\u4E3B\u6A5F\u6E05\u55AE\u4E2D\u4E3B\u6A5F\u7684\u865B\u64EC\u4E3B\u6A5F\u540D\u7A31\u662F\u552F\u4E00\u7684."
                                          }, {
                                              "ERROR_DUP_PUBNODE_AND_PRIVNODE", "\u5728\u516C\u7528\u4E3B\u6A5F\u540D\u7A31\u548C\u4E00\u6216\u591A\u500B\u5C08\u7528\u4E3B\u6A5F\u540D\u7A31\u767C\u73FE\u76F8\u540C\u7684\u4E3B\u6A5F\u540D\u7A31."
                                          }, {
                                              "ERROR_DUP_PRIVNODE_AND_VIPNODE", "\u5728\u5C08\u7528\u4E3B\u6A5F\u540D\u7A31\u548C\u4E00\u6216\u591A\u500B\u865B\u64EC\u4E3B\u6A5F\u540D\u7A31\u767C\u73FE\u76F8\u540C\u7684\u4E3B\u6A5F\u540D\u7A31."
                                          }, {
                                              "ERROR_DUP_PUBNODE_AND_VIPNODE", "\u5728\u516C\u7528\u4E3B\u6A5F\u540D\u7A31\u548C\u4E00\u6216\u591A\u500B\u865B\u64EC\u4E3B\u6A5F\u540D\u7A31\u767C\u73FE\u76F8\u540C\u7684\u4E3B\u6A5F\u540D\u7A31."
                                          }, {
                                              "ERROR_SUBNET_MISMATCH", "\u9078\u53D6\u7684\u4E3B\u6A5F\u4E0D\u5C6C\u65BC\u540C\u4E00\u500B\u5B50\u7DB2\u8DEF. \u82E5\u8981\u9032\u884C\u64F4\u5145\u4F5C\u696D, \u9078\u53D6\u7684\u4E3B\u6A5F\u5FC5\u9808\u5C6C\u65BC\u540C\u4E00\u500B\u5B50\u7DB2\u8DEF."
                                          }
                                          
                                          ,

                                          {
                                              "ERROR_NODES_UNREACHABLE", "\u7121\u6CD5\u9023\u7DDA\u4EE5\u4E0B\u7BC0\u9EDE - {0}"
                                          }, {
                                              "ERROR_PREREQ_COMP_EMPTY", "\u76EE\u524D\u7684\u5EFA\u7F6E\u5305\u62EC\u5148\u6C7A\u689D\u4EF6\u6AA2\u67E5\u7684\u6B65\u9A5F. \u627E\u4E0D\u5230\u6240\u9078\u76EE\u6A19\u4E4B\u5E73\u53F0 {0} \u7684\u5148\u6C7A\u689D\u4EF6\u5143\u4EF6."
                                          }, {
                                              "INFO_PREREQ_COMP_OVERRIDE", "\u5982\u679C\u60F3\u8986\u5BEB\u5148\u6C7A\u689D\u4EF6\u6AA2\u67E5, \u8ACB\u5EFA\u7ACB\u53EF\u4EE5\u505C\u7528\u5148\u6C7A\u689D\u4EF6\u6AA2\u67E5\u6B65\u9A5F\u7684\u5EFA\u7F6E\u7A0B\u5E8F, \u7136\u5F8C\u57F7\u884C\u8A72\u7A0B\u5E8F."
                                          }
                                          
                                          ,

                                          {
                                              "TITLE_SUBMIT_PROC", "\u9001\u51FA\u7A0B\u5E8F\u6642\u767C\u751F\u932F\u8AA4"
                                          }, {
                                              "ERROR_SUBMIT_PROC_DISC", "\u300C\u7570\u5E38\u72C0\u6CC1\u300D\u7684\u5806\u758A\u8FFD\u8E64\u986F\u793A\u5982\u4E0B"
                                          }, {
                                              "ERROR_SUBMIT_PROC_UN_DISC", "\u5C55\u958B\u5373\u53EF\u6AA2\u8996\u300C\u7570\u5E38\u72C0\u6CC1\u300D\u7684\u5806\u758A\u8FFD\u8E64"
                                          }, {
                                              "CREDENTIALS_DB_ERROR_ALL_USERNAME_INVALID", "\u7121\u6548\u7684 SYS \u4F7F\u7528\u8005\u540D\u7A31."
                                          }, {
                                              "CREDENTIALS_DB_ERROR_ALL_PASSWORD_INVALID", "\u7121\u6548\u7684 SYS \u5BC6\u78BC."
                                          }

                                      };

}
