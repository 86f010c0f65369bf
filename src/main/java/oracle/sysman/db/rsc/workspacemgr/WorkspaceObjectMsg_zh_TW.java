/*
 * Supplies Traditional Chinese (Taiwan) text for labels, headers, prompts, confirmations and
 * status messages about workspaces, savepoints, freezing, merging, conflicts and table versioning,
 * packaged as a java.util ResourceBundle. ResourceBundle.getBundle picks this class when the
 * requested locale matches the zh_TW suffix on its base name and creates it. ListResourceBundle
 * then calls getContents and builds its own key lookup from the returned pairs. Callers never read
 * the array directly; they ask the bundle for a key, and a key missing here is looked up in the
 * parent bundles of the locale chain.
 */
package oracle.sysman.db.rsc.workspacemgr;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep an accessible no-argument constructor (here the implicit
 * one), because ResourceBundle.getBundle builds the class name from the base name plus the locale
 * suffix and creates it by reflection. If the class is renamed or the _zh_TW suffix changes,
 * lookups for that locale no longer find it. getBundle then falls back to a less specific bundle,
 * and throws MissingResourceException only if it finds none at all.
 */
public class WorkspaceObjectMsg_zh_TW
    extends ListResourceBundle
{

    /**
     * Each inner array is one {key, value} pair, and the ListResourceBundle contract requires a
     * non-null String key and a non-null value. Keys are matched exactly and case-sensitively, so
     * they must be spelled the same as the keys callers pass. Several values hold positional
     * placeholders that the caller fills in by index, so a translation may move a placeholder
     * within the sentence but must keep its number. For example, FROZEN_MODE_DETAILS_FORMAT is
     * "{0}: {1}": given the arguments X and Y it yields "X: Y". SUCCESS_CREATE_SAVEPOINT takes
     * three arguments, and the third lands wherever {2} sits in the text.
     */
    static final Object contents [][] = {
        {
            "GENERAL_TAB", "\u4E00\u822C"
        }, {
            "PRIVILEGE_TAB", "\u6B0A\u9650"
        }, {
            "SAVEPOINT_TAB", "\u5132\u5B58\u9EDE"
        }, {
            "SESSION_TAB", "\u968E\u6BB5\u4F5C\u696D"
        }, {
            "FREEZE_TAB", "\u51CD\u7D50"
        }, {
            "NAME_HEADER", "\u540D\u7A31"
        }, {
            "DESCRIPTION_HEADER", "\u8AAA\u660E"
        }, {
            "FREEZE_STATUS_HEADER", "\u51CD\u7D50"
        }, {
            "FREEZE_IS_FROZEN", "\u5DF2\u51CD\u7D50"
        }, {
            "FREEZE_MODE_HEADER", "\u51CD\u7D50\u6A21\u5F0F"
        }, {
            "OWNER_HEADER", "\u64C1\u6709\u8005"
        }, {
            "SESSIONID_HEADER", "\u968E\u6BB5\u4F5C\u696D ID"
        }, {
            "STATUS_HEADER", "\u72C0\u614B"
        }, {
            "USE_DATA", "\u4F7F\u7528\u8CC7\u6599"
        }, {
            "CURRENT_DATA", "\u76EE\u524D\u7684\u8CC7\u6599"
        }, {
            "FROM_SAVEPOINT", "\u5F9E\u5132\u5B58\u9EDE"
        }, {
            "PARENT_SP_HEADER", "\u7236\u9805\u5132\u5B58\u9EDE"
        }, {
            "PARENT_WORKSPACE_HEADER", "\u7236\u9805\u5DE5\u4F5C\u5340"
        }, {
            "CONTINUALLY_REFRESH_HEADER", "\u6301\u7E8C\u91CD\u65B0\u6574\u7406"
        }, {
            "CURRENT_SELECTION_HEADER", "\u9078\u64C7\u7BC4\u570D"
        }, {
            "SELECT_VERSIONED_TABLE_HEADER", "\u9078\u53D6\u8868\u683C"
        }, {
            "FROZEN_MODE_DETAILS_FORMAT", "{0}: {1}"
        }, {
            "POSITION_HEADER", "\u4F4D\u7F6E"
        }, {
            "TYPE_HEADER", "\u985E\u578B"
        }, {
            "TIME_CREATED_HEADER", "\u5EFA\u7ACB\u6642\u9593"
        }, {
            "SAVEPOINT_IMPLICIT_TEXT", "\u96B1\u542B"
        }, {
            "SAVEPOINT_EXPLICIT_TEXT", "\u660E\u78BA"
        }, {
            "WORKSPACE_HEADER", "\u5DE5\u4F5C\u5340"
        }, {
            "FREEZE_WORKSPACE_FIELD_HEADER", "\u51CD\u7D50\u5DE5\u4F5C\u5340"
        }, {
            "FREEZE_OPTIONS_FIELD_HEADER", "\u51CD\u7D50\u9078\u9805"
        }, {
            "USER_NAME_HEADER", "\u4F7F\u7528\u8005\u540D\u7A31"
        }, {
            "ACCESS_WORKSPACE_HEADER", "\u5B58\u53D6 "
        }, {
            "CREATE_WORKSPACE_HEADER", "\u5EFA\u7ACB"
        }, {
            "FREEZE_WORKSPACE_HEADER", "\u51CD\u7D50"
        }, {
            "MERGE_WORKSPACE_HEADER", "\u5408\u4F75"
        }, {
            "REMOVE_WORKSPACE_HEADER", "\u79FB\u9664"
        }, {
            "ROLLBACK_WORKSPACE_HEADER", "\u5012\u56DE\u81F3\u5132\u5B58\u9EDE"
        }, {
            "USER", "\u4F7F\u7528\u8005"
        }, {
            "DIFF_WITH_PARENT_TAB", "\u8207\u7236\u9805\u7684\u5DEE\u7570"
        }, {
            "TABLE_HEADER", "\u8868\u683C"
        }, {
            "SCHEMA_HEADER", "\u7DB1\u8981"
        }, {
            "DIFF_LINK_HEADER", "\u6AA2\u8996\u5DEE\u7570"
        }, {
            "VIEW_DETAILS_TEXT", "\u6AA2\u8996"
        }, {
            "SAVEPOINT_NAME", "\u5132\u5B58\u9EDE\u540D\u7A31"
        }, {
            "EXISTING_SAVEPOINTS", "\u73FE\u6709\u5132\u5B58\u9EDE"
        }, {
            "ROLLBACKTO_HDR", "\u53EF\u5012\u56DE"
        }, {
            "REMOVABLE_HDR", "\u53EF\u79FB\u9664"
        }, {
            "WORKSPACES_HEADER", "\u5DE5\u4F5C\u5340"
        }, {
            "VIEW_WORKSPACE_HEADER", "\u6AA2\u8996\u5DE5\u4F5C\u5340"
        }, {
            "SAVEPOINTS_HEADER", "\u5132\u5B58\u9EDE"
        }, {
            "PRIVILEGES_HEADER", "\u6B0A\u9650"
        }, {
            "SESSIONS_HEADER", "\u968E\u6BB5\u4F5C\u696D"
        }, {
            "FREEZE_NOTFROZEN", "\u672A\u51CD\u7D50"
        }, {
            "FREEZE_SINGLE_WRITER", "\u55AE\u4E00\u5BEB\u5165\u8005"
        }, {
            "FREEZE_READ_ONLY", "\u552F\u8B80"
        }, {
            "FREEZE_NO_ACCESS", "\u6C92\u6709\u5B58\u53D6\u6B0A"
        }, {
            "FREEZE_1WRITER_SESSION", "\u55AE\u4E00\u5BEB\u5165\u8005\u968E\u6BB5\u4F5C\u696D"
        }, {
            "FREEZE_WM_ONLY", "\u50C5\u9650\u5DE5\u4F5C\u5340\u7BA1\u7406\u7A0B\u5F0F\u4F5C\u696D"
        }, {
            "FREEZE_SINGLE_WRITER_INFO", "\u5DE5\u4F5C\u5340\u4E2D\u53EF\u4EE5\u6709\u968E\u6BB5\u4F5C\u696D, \u4F46\u662F\u53EA\u5141\u8A31\u4E00\u4F4D\u4F7F\u7528\u8005\u57F7\u884C\u5BEB\u5165\u4F5C\u696D."
        }, {
            "FREEZE_READ_ONLY_INFO", "\u5DE5\u4F5C\u5340\u4E2D\u4E0D\u80FD\u6709\u968E\u6BB5\u4F5C\u696D, \u800C\u4E14\u4E0D\u5141\u8A31\u57F7\u884C\u5BEB\u5165\u4F5C\u696D."
        }, {
            "FREEZE_NO_ACCESS_INFO", "\u5DE5\u4F5C\u5340\u4E2D\u4E0D\u80FD\u6709\u968E\u6BB5\u4F5C\u696D."
        }, {
            "FREEZE_1WRITER_SESSION_INFO", "\u55AE\u4E00\u5BEB\u5165\u8005\u968E\u6BB5\u4F5C\u696D"
        }, {
            "FREEZE_WM_ONLY_INFO", "\u50C5\u9650\u300C\u5DE5\u4F5C\u5340\u7BA1\u7406\u7A0B\u5F0F\u300D\u4F5C\u696D."
        }, {
            "ROLLBACK_TO_SAVEPOINT_ACTION", "\u5012\u56DE\u81F3\u5132\u5B58\u9EDE"
        }, {
            "DELETE_SAVEPOINT_ACTION", "\u522A\u9664\u5132\u5B58\u9EDE"
        }, {
            "YES", "\u662F"
        }, {
            "NO", "\u5426"
        }, {
            "CREATE_SAVEPOINT_HDR", "\u5EFA\u7ACB\u5132\u5B58\u9EDE"
        }, {
            "WORKSPACE_SAVEPOINT_HDR", "\u7BA1\u7406\u5132\u5B58\u9EDE"
        }, {
            "COMPRESS_WORKSPACE_HDR", "\u58D3\u7E2E {0}: {1}"
        }, {
            "REFRESH_WORKSPACE_HDR", "\u91CD\u65B0\u6574\u7406 {0}: {1}"
        }, {
            "ROLLBACK_WORKSPACE_HDR", "\u5012\u56DE {0}: {1}"
        }, {
            "MERGE_WORKSPACE_HDR", "\u5408\u4F75 {0}: {1}"
        }, {
            "SHOW_CONFLICTS_HDR", "\u986F\u793A/\u89E3\u6C7A\u885D\u7A81 : {0}"
        }, {
            "SHOW_DIFFS_HDR", "\u986F\u793A\u5DEE\u7570 : {0}"
        }, {
            "RESET_HDR", "\u91CD\u8A2D"
        }, {
            "REMOVE_HDR", "\u79FB\u9664"
        }, {
            "ROLLBACK_ALL_CHANGES", "\u5012\u56DE\u5DE5\u4F5C\u5340\u4E2D\u6240\u6709\u7684\u8B8A\u66F4"
        }, {
            "ROLLBACK_ALL_CHANGES_SINCE_SAVEPOINT", "\u5012\u56DE\u81EA\u4E0A\u500B\u5132\u5B58\u9EDE\u5F8C\u7684\u8B8A\u66F4"
        }, {
            "ROLLBACK_SELECT_OPTION", "\u5012\u56DE\u9078\u9805"
        }, {
            "MERGE_COMPLETE_AND_NO_REMOVE", "\u6574\u500B\u5DE5\u4F5C\u5340, \u800C\u4E14\u5408\u4F75\u5F8C\u4E0D\u79FB\u9664\u5DE5\u4F5C\u5340."
        }, {
            "MERGE_COMPLETE_AND_REMOVE", "\u6574\u500B\u5DE5\u4F5C\u5340, \u800C\u4E14\u5728\u5408\u4F75\u5F8C\u79FB\u9664\u5DE5\u4F5C\u5340."
        }, {
            "MERGE_SELECTED_TABLE", "\u5F9E\u5DE5\u4F5C\u5340\u9078\u53D6\u7684\u8868\u683C"
        }, {
            "MERGE_SELECT_OPTION", "\u5408\u4F75\u9078\u9805"
        }, {
            "COMPRESS_COMPLETE_WORKSPACE_TREE", "\u58D3\u7E2E\u6574\u500B\u5DE5\u4F5C\u5340\u6A39\u72C0\u7D50\u69CB"
        }, {
            "COMPRESS_WORKSPACE_UPTO_SAVEPOINT", "\u5C07\u5DE5\u4F5C\u5340\u58D3\u7E2E\u81F3\u5132\u5B58\u9EDE"
        }, {
            "COMPRESS_WORKSPACE_FROM_SAVEPOINT", "\u5F9E\u5132\u5B58\u9EDE\u958B\u59CB\u58D3\u7E2E\u5DE5\u4F5C\u5340"
        }, {
            "COMPRESS_WORKSPACE_TO_CURRENT", "\u58D3\u7E2E\u5DE5\u4F5C\u5340"
        }, {
            "COMPRESS_WORKSPACE_TO_SAVEPOINT", "\u81F3\u5132\u5B58\u9EDE"
        }, {
            "COMPRESS_SELECT_OPTION", "\u58D3\u7E2E\u9078\u9805"
        }, {
            "REFRESH_COMPLETE_WORKSPACE", "\u6574\u500B\u5DE5\u4F5C\u5340"
        }, {
            "REFRESH_SELECTED_TABLE", "\u5F9E\u5DE5\u4F5C\u5340\u9078\u53D6\u7684\u8868\u683C"
        }, {
            "REFRESH_SELECT_OPTION", "\u91CD\u65B0\u6574\u7406\u9078\u9805"
        }, {
            "CONFLICT_SELECT_TABLE_MSG", "\u5728\u4E0B\u5217\u8868\u683C\u4E2D\u767C\u73FE\u885D\u7A81. \u8ACB\u9078\u53D6\u8868\u683C\u4F86\u6AA2\u8996\u885D\u7A81."
        }, {
            "CONFLICT_TABLE_DETAILS_INFO", "\u5728\u4E0B\u5217\u8CC7\u6599\u5217\u4E2D\u767C\u73FE\u885D\u7A81."
        }, {
            "CONFLICT_NO_CONFLICTS_MSG", "\u9078\u53D6\u7684\u5DE5\u4F5C\u5340\u548C\u5176\u7236\u9805\u5DE5\u4F5C\u5340\u4E4B\u9593\u6C92\u6709\u885D\u7A81."
        }, {
            "CONFLICT_SELECT_TABLE_HDR", "\u9078\u53D6\u8868\u683C"
        }, {
            "CONFLICT_SHOW_DETAILS_HDR", "\u986F\u793A\u8A73\u7D30\u8CC7\u8A0A"
        }, {
            "CONFLICT_RESOLUTION_HDR", "\u89E3\u6C7A\u65B9\u6CD5"
        }, {
            "CONFLICT_RESOLUTION_NONE", "\u7121"
        }, {
            "CONFLICT_RESOLVE_INDIVIDUALLY", "\u500B\u5225\u89E3\u6C7A\u8CC7\u6599\u5217\u885D\u7A81"
        }, {
            "CONFLICT_RESOLVE_TO_BASE", "\u89E3\u6C7A\u57FA\u790E\u8CC7\u6599\u5217\u885D\u7A81"
        }, {
            "CONFLICT_RESOLVE_TO_CHILD", "\u89E3\u6C7A\u5B50\u9805\u5DE5\u4F5C\u5340\u8CC7\u6599\u5217\u885D\u7A81"
        }, {
            "CONFLICT_RESOLVE_TO_PARENT", "\u89E3\u6C7A\u7236\u9805\u5DE5\u4F5C\u5340\u8CC7\u6599\u5217\u885D\u7A81"
        }, {
            "CONFLICT_RESOLVE_ALL_BASE", "\u89E3\u6C7A\u6240\u6709\u57FA\u790E\u8CC7\u6599\u5217\u885D\u7A81"
        }, {
            "CONFLICT_RESOLVE_ALL_CHILD", "\u89E3\u6C7A\u6240\u6709\u5B50\u9805\u5DE5\u4F5C\u5340\u8CC7\u6599\u5217\u885D\u7A81"
        }, {
            "CONFLICT_RESOLVE_ALL_PARENT", "\u89E3\u6C7A\u6240\u6709\u7236\u9805\u5DE5\u4F5C\u5340\u8CC7\u6599\u5217\u885D\u7A81"
        }, {
            "COLUMN_NAME_HDR", "\u8CC7\u6599\u6B04\u540D\u7A31"
        }, {
            "BASE_WORKSPACE_HDR", "\u57FA\u790E"
        }, {
            "SHOW_DETAILS", "\u986F\u793A\u8CC7\u6599\u5217\u8A73\u7D30\u8CC7\u8A0A"
        }, {
            "SEL_ROW_DETAILS", "\u9078\u53D6\u7684\u8CC7\u6599\u5217\u8A73\u7D30\u8CC7\u8A0A"
        }, {
            "DIFFS_SELECT_FIRST_WK_HDR", "\u5DE6\u65B9\u5DE5\u4F5C\u5340"
        }, {
            "DIFFS_SELECT_SECOND_WK_HDR", "\u53F3\u65B9\u5DE5\u4F5C\u5340"
        }, {
            "DIFFS_TRAIN_SELECT_WKS", "\u9078\u53D6\u5DE5\u4F5C\u5340"
        }, {
            "DIFFS_TRAIN_SELECT_TABLE", "\u9078\u53D6\u8868\u683C"
        }, {
            "SELECTED_SAVEPOINT", "\u9078\u53D6\u7684\u5132\u5B58\u9EDE"
        }, {
            "DIFFS_TRAIN_SHOW_DIFFS", "\u8A73\u7D30\u8CC7\u8A0A"
        }, {
            "DIFFS_SELECT_TABLE_INFO", "\u5728\u4E0B\u5217\u8868\u683C\u4E2D\u767C\u73FE\u5DEE\u7570. \u8ACB\u9078\u53D6\u8868\u683C\u4F86\u6AA2\u8996\u5DEE\u7570."
        }, {
            "DIFFS_TABLE_DETAILS_INFO", "\u5728\u4E0B\u5217\u8CC7\u6599\u5217\u4E2D\u767C\u73FE\u5DEE\u7570."
        }, {
            "NULL_CONNECTION", "\u6C92\u6709\u8CC7\u6599\u5EAB\u9023\u7DDA."
        }, {
            "NULL_ATTRIBUTES", "\u7269\u4EF6\u5C6C\u6027\u70BA\u7A7A\u503C."
        }, {
            "ERROR", "\u932F\u8AA4"
        }, {
            "ERR_GET_DATA_FROM_REPOS", "\u5F9E\u300C\u5132\u5B58\u5340\u57DF\u300D\u53D6\u5F97\u8CC7\u6599\u6642\u767C\u751F\u932F\u8AA4."
        }, {
            "ERR_INVALID_OPERATION_FOR_LIVE", "\u4F5C\u696D\u5C0D\u300C\u5373\u6642\u5DE5\u4F5C\u5340\u300D\u800C\u8A00\u7121\u6548."
        }, {
            "ERR_INVALID_OPERATION_FOR_SAVEPOINT", "\u4F5C\u696D\u5C0D\u9078\u53D6\u7684\u300C\u5132\u5B58\u9EDE\u300D\u800C\u8A00\u7121\u6548."
        }, {
            "WORKSPACE_NAME_BLANK", "\u5DE5\u4F5C\u5340\u540D\u7A31\u4E0D\u80FD\u7A7A\u767D."
        }, {
            "WORKSPACE_PARENT_NAME_BLANK", "\u5DE5\u4F5C\u5340\u7236\u9805\u540D\u7A31\u4E0D\u80FD\u7A7A\u767D."
        }, {
            "WORKSPACE_PARENT_SP_NAME_BLANK", "\u5DE5\u4F5C\u5340\u7236\u9805\u5132\u5B58\u9EDE\u540D\u7A31\u4E0D\u80FD\u7A7A\u767D."
        }, {
            "SAVEPOINT_NAME_BLANK", "\u5132\u5B58\u9EDE\u540D\u7A31\u4E0D\u80FD\u7A7A\u767D."
        }, {
            "TABLE_NAME_BLANK", "\u8868\u683C\u540D\u7A31\u4E0D\u80FD\u7A7A\u767D."
        }, {
            "WORKSPACE_FREEZE_MODE_BLANK", "\u51CD\u7D50\u6A21\u5F0F\u4E0D\u80FD\u7A7A\u767D."
        }, {
            "WORKSPACE_FREEZE_USER_BLANK", "\u300C\u55AE\u4E00\u5BEB\u5165\u8005\u300D\u4E0D\u80FD\u7A7A\u767D."
        }, {
            "WORKSPACE_TO_COMPARE_NAME_BLANK", "\u300C\u6B21\u8981\u5DE5\u4F5C\u5340\u540D\u7A31\u300D\u4E0D\u80FD\u7A7A\u767D."
        }, {
            "WORKSPACE_TO_COMPARE_SP_NAME_BLANK", "\u5132\u5B58\u9EDE\u540D\u7A31\u4E0D\u80FD\u7A7A\u767D."
        }, {
            "SURE_DELETE_WORKSPACE", "\u5C07\u79FB\u9664\u5DE5\u4F5C\u5340\u53CA\u5176\u6240\u6709\u7684\u5B50\u9805. \u9019\u4E9B\u5DE5\u4F5C\u5340\u7684\u6240\u6709\u8B8A\u66F4\u90FD\u5C07\u6703\u907A\u5931. \u8981\u79FB\u9664\u5DE5\u4F5C\u5340 {0}?"
        }, {
            "ROLLBACK_TO_SAVEPOINT_CONF_MSG", "\u5012\u56DE\u81F3\u5132\u5B58\u9EDE\u6703\u907A\u5931\u5EFA\u7ACB\u5132\u5B58\u9EDE\u4E4B\u5F8C\u6240\u505A\u7684\u5168\u90E8\u8B8A\u66F4. \u5C07\u6703\u79FB\u9664\u5728\u6B64\u5132\u5B58\u9EDE\u4E4B\u5F8C\u5EFA\u7ACB\u7684\u660E\u78BA\u5132\u5B58\u9EDE. \u8981\u5012\u56DE\u81F3\u5132\u5B58\u9EDE {0}?"
        }, {
            "DELETE_SAVEPOINT_CONF_MSG", "\u79FB\u9664\u73FE\u6709\u5132\u5B58\u9EDE\u662F\u4E00\u9805\u7121\u6CD5\u9084\u539F\u7684\u6C38\u4E45\u6027\u4F5C\u696D. \u60A8\u5C07\u7121\u6CD5\u518D\u56DE\u5230\u6B64\u9EDE. \u8981\u79FB\u9664\u5132\u5B58\u9EDE {0}?"
        }, {
            "CONTINUALLY_REFRESHED_TIP", "\u6301\u7E8C\u5C07\u7236\u9805\u5DE5\u4F5C\u5340\u7684\u8B8A\u66F4\u66F4\u65B0\u81F3\u6B64\u5DE5\u4F5C\u5340"
        }, {
            "COMPRESS_WORKSPACE_TREE_TIP", "\u5305\u62EC\u5B83\u7684\u5B50\u9805\u5DE5\u4F5C\u5340."
        }, {
            "COMPRESS_WORKSPACE_TO_CURRENT_TIP", "\u5DF2\u7D93\u522A\u9664\u5DE5\u4F5C\u5340\u4E2D\u5168\u90E8\u53EF\u79FB\u9664\u7684\u5132\u5B58\u9EDE."
        }, {
            "ADD_PRIVILEGES", "\u65B0\u589E 5 \u500B\u8CC7\u6599\u5217"
        }, {
            "WORKSPACE_MANAGER_INFO", "Oracle Workspace Manager \u63D0\u4F9B\u7684\u57FA\u672C\u67B6\u69CB\u8B93\u61C9\u7528\u7A0B\u5F0F\u53EF\u4EE5\u65B9\u4FBF\u7684\u5EFA\u7ACB\u5DE5\u4F5C\u5340, \u4EE5\u53CA\u5C07\u4E0D\u540C\u5DE5\u4F5C\u5340\u4E2D\u4E4B\u4E0D\u540C\u7248\u672C\u7684\u8868\u683C\u8CC7\u6599\u5217\u503C\u7FA4\u7D44\u5728\u4E00\u8D77. \u4F7F\u7528\u8005\u53EF\u4EE5\u5EFA\u7ACB\u65B0\u7684\u8CC7\u6599\u7248\u672C\u4F86\u66F4\u65B0, \u4E14\u540C\u6642\u9593\u7DAD\u8B77\u820A\u7684\u8CC7\u6599\u7248\u672C. \u6703\u6301\u7E8C\u5132\u5B58\u9032\u884C\u4E2D\u7684\u6D3B\u52D5\u7D50\u679C, \u4EE5\u78BA\u4FDD\u5176\u4E26\u884C\u6027\u548C\u4E00\u81F4\u6027."
        }, {
            "WORKSPACE_MANAGER_LIVE_INFO", "\u5DE5\u4F5C\u5340\u662F\u4E00\u500B\u8B93\u4E00\u6216\u591A\u4F4D\u4F7F\u7528\u8005\u53EF\u4EE5\u5171\u4EAB\u5C0D\u8CC7\u6599\u5EAB\u4E2D\u8CC7\u6599\u6240\u505A\u8B8A\u66F4\u7684\u865B\u64EC\u74B0\u5883. \u8CC7\u6599\u5EAB\u4E2D\u53EF\u4EE5\u6709\u4E00\u500B\u5DE5\u4F5C\u5340\u968E\u5C64. \u4F9D\u7167\u9810\u8A2D, \u5EFA\u7ACB\u5DE5\u4F5C\u5340\u6642, \u6703\u5F9E\u6700\u4E0A\u9762, \u6216\u5373\u6642, \u8CC7\u6599\u5EAB\u5DE5\u4F5C\u5340\u5EFA\u7ACB."
        }, {
            "SAVEPOINT_INFO", "\u5132\u5B58\u9EDE\u662F\u5DE5\u4F5C\u5340\u4E2D\u53EF\u4EE5\u5012\u56DE\u4F5C\u696D\u7684\u4E00\u500B\u6642\u9593\u9EDE. \u660E\u78BA\u5132\u5B58\u9EDE\u6307\u7684\u662F\u7531\u300C\u5DE5\u4F5C\u5340\u7BA1\u7406\u7A0B\u5F0F\u300D \u4F7F\u7528\u8005\u6240\u5EFA\u7ACB\u7684\u5132\u5B58\u9EDE, \u800C\u96B1\u542B\u5132\u5B58\u9EDE\u6307\u7684\u5247\u662F\u5EFA\u7ACB\u5B50\u9805\u5DE5\u4F5C\u5340\u6642, \u81EA\u52D5\u5728\u5DE5\u4F5C\u5340\u4E2D\u5EFA\u7ACB\u7684\u5132\u5B58\u9EDE. \u4E0B\u8868\u4E2D\u7684\u5132\u5B58\u9EDE\u90FD\u662F\u8207\u6B64\u300C\u5DE5\u4F5C\u5340\u300D\u6709\u95DC\u7684\u5132\u5B58\u9EDE."
        }, {
            "SESSION_INFO", "\u9023\u7DDA\u7684\u4F7F\u7528\u8005\u6BCF\u6B21\u9032\u5165\u5DE5\u4F5C\u5340\u6642\u4FBF\u6703\u5EFA\u7ACB\u4E00\u500B\u968E\u6BB5\u4F5C\u696D. \u56E0\u6B64, \u6B64\u9801\u7C64\u4E2D\u986F\u793A\u7684\u662F\u5DF2\u7D93\u9032\u5165\u4E14\u4ECD\u5728\u5DE5\u4F5C\u5340\u4E2D\u7684\u6240\u6709\u5DF2\u9023\u7DDA\u4F7F\u7528\u8005."
        }, {
            "SHOW_DIFFERENCES_INFO", "\u9078\u53D6\u8981\u6BD4\u8F03\u7684\u5DE5\u4F5C\u5340:"
        }, {
            "MERGE_INFO", "\u5DF2\u5C07\u5C0D\u5DE5\u4F5C\u5340\u4E2D\u555F\u52D5\u591A\u7248\u672C\u529F\u80FD\u8868\u683C\u6240\u505A\u7684\u5168\u90E8\u8B8A\u66F4, \u5957\u7528\u81F3\u7236\u9805\u5DE5\u4F5C\u5340\u4E2D\u76F8\u5C0D\u61C9\u7684\u8868\u683C."
        }, {
            "COMPRESS_INFO", "\u58D3\u7E2E\u5DE5\u4F5C\u5340\u6703\u522A\u9664\u5DE5\u4F5C\u5340\u4E2D\u7684\u660E\u78BA\u5132\u5B58\u9EDE\u548C\u4E2D\u4ECB\u7248\u672C. \u5B83\u85C9\u7531\u6E1B\u5C11\u8207 DML \u4F5C\u696D\u6709\u95DC\u7684\u7248\u672C\u6578\u76EE, \u4F86\u6E1B\u5C11\u78C1\u789F\u5132\u5B58\u7A7A\u9593\u4EE5\u53CA\u6539\u9032\u300C\u5DE5\u4F5C\u5340\u7BA1\u7406\u7A0B\u5F0F\u300D\u6548\u80FD."
        }, {
            "ROLLBACK_INFO", "\u6368\u68C4\u81EA\u6307\u5B9A\u7684\u5132\u5B58\u9EDE\u4E4B\u5F8C\u5C0D\u5DE5\u4F5C\u5340\u4E2D\u555F\u52D5\u591A\u7248\u672C\u529F\u80FD\u8868\u683C\u6240\u505A\u7684\u5168\u90E8\u8CC7\u6599\u8B8A\u66F4."
        }, {
            "REFRESH_INFO", "\u91CD\u65B0\u6574\u7406\u5DE5\u4F5C\u5340\u6D89\u53CA\u5C07\u7236\u9805\u5DE5\u4F5C\u5340\u7684\u8B8A\u66F4\u5957\u7528\u81F3\u5B50\u9805\u5DE5\u4F5C\u5340."
        }, {
            "FREEZE_INFO", "\u9650\u5236\u5B58\u53D6\u5DE5\u4F5C\u5340\u4EE5\u53CA\u4F7F\u7528\u8005\u8B8A\u66F4\u5DE5\u4F5C\u5340\u7684\u80FD\u529B."
        }, {
            "SUCCESS_COMPRESS_WORKSPACE", "\u5DF2\u9806\u5229\u58D3\u7E2E {0} {1}."
        }, {
            "SUCCESS_REFRESH_WORKSPACE", "\u5DF2\u9806\u5229\u91CD\u65B0\u6574\u7406 {0}{1}."
        }, {
            "SUCCESS_ROLLBACK_WORKSPACE", "\u5DF2\u9806\u5229\u5012\u56DE {0} {1}."
        }, {
            "SUCCESS_ROLLBACK_TO_SAVEPOINT", "\u5DF2\u9806\u5229\u5C07\u5DE5\u4F5C\u5340\u5012\u56DE\u5132\u5B58\u9EDE {0}."
        }, {
            "SUCCESS_MERGE_WORKSPACE", "\u5DF2\u9806\u5229\u5408\u4F75 {0} {1}."
        }, {
            "SUCCESS_CREATE_SAVEPOINT", "\u5DF2\u9806\u5229\u5728 {0} {1} \u5EFA\u7ACB\u5132\u5B58\u9EDE {2}."
        }, {
            "SUCCESS_DELETE_SAVEPOINT", "\u5DF2\u9806\u5229\u522A\u9664\u5132\u5B58\u9EDE {0}."
        }, {
            "SUCCESS_RESOLVE_CONFLICTS_WORKSPACE", "\u5DF2\u9806\u5229\u89E3\u6C7A\u9078\u53D6\u7684\u885D\u7A81."
        }, {
            "SUCCESS_SYSTEM_PARAMS", "\u5DF2\u9806\u5229\u66F4\u65B0\u7CFB\u7D71\u53C3\u6578."
        }, {
            "SUCCESS_ENABLE_VERSIONING", "\u5DF2\u9806\u5229\u555F\u7528\u9078\u53D6\u4E4B\u7269\u4EF6\u7684\u591A\u7248\u672C\u529F\u80FD."
        }, {
            "SUCCESS_DISABLE_VERSIONING", "\u5DF2\u9806\u5229\u505C\u7528\u9078\u53D6\u4E4B\u7269\u4EF6\u7684\u591A\u7248\u672C\u529F\u80FD."
        }, {
            "ALLOW_CAPTURE_EVENTS", "\u64F7\u53D6\u4E8B\u4EF6"
        }, {
            "ALLOW_MULTI_PARENT_WORKSPACES", "\u591A\u91CD\u7236\u9805\u5DE5\u4F5C\u5340"
        }, {
            "ALLOW_NESTED_TABLE_COLUMNS", "\u5DE2\u72C0\u8868\u683C\u8CC7\u6599\u6B04"
        }, {
            "CR_WORKSPACE_MODE", "\u6301\u7E8C\u91CD\u65B0\u6574\u7406\u5DE5\u4F5C\u5340\u9396\u5B9A\u6A21\u5F0F"
        }, {
            "FIRE_TRIGGERS_FOR_NONDML_EVENTS", "\u5728\u9032\u884C\u300C\u5DE5\u4F5C\u5340\u7BA1\u7406\u7A0B\u5F0F\u300D\u7A0B\u5E8F\u6642\u555F\u52D5\u89F8\u767C\u7A0B\u5F0F"
        }, {
            "NONCR_WORKSPACE_MODE", "\u4E0D\u6301\u7E8C\u91CD\u6574\u7406\u5DE5\u4F5C\u5340\u9396\u5B9A\u6A21\u5F0F"
        }, {
            "OFF", "\u95DC\u9589"
        }, {
            "ON", "\u958B\u555F"
        }, {
            "OPTIMISTIC_LOCKING", "\u958B\u653E\u5F0F (Optimistic) \u9396\u5B9A"
        }, {
            "PESSIMISTIC_LOCKING", "\u5C01\u9589\u5F0F (Pessimistic) \u9396\u5B9A"
        }, {
            "WORKSPACE_SYSTEM_PARAMETERS", "\u7CFB\u7D71\u53C3\u6578"
        }, {
            "WORKSPACE_SYSTEM_PARAMETERS_INFO", "\u4F7F\u7528\u8005\u53EF\u4EE5\u4F7F\u7528\u7CFB\u7D71\u53C3\u6578, \u5F37\u5236\u5728\u8CC7\u6599\u5EAB\u8A2D\u5B9A\u5168\u57DF\u300C\u5DE5\u4F5C\u5340\u7BA1\u7406\u7A0B\u5F0F\u300D\u7279\u5B9A\u7684\u8A2D\u5B9A\u503C."
        }, {
            "SYS_PARAMETER_TXT", "\u53C3\u6578"
        }, {
            "SYS_PARAMETER_VALUE_TXT", "\u503C"
        }, {
            "LINK_WORKSPACE_MANAGER", "\u5DE5\u4F5C\u5340"
        }, {
            "VERSION_ENABLED_TABLES", "\u555F\u52D5\u591A\u7248\u672C\u529F\u80FD\u7684\u8868\u683C"
        }, {
            "ENABLE_VERSIONING", "\u555F\u7528\u555F\u52D5\u591A\u7248\u672C\u529F\u80FD"
        }, {
            "DISABLE_VERSIONING", "\u505C\u7528\u555F\u52D5\u591A\u7248\u672C\u529F\u80FD"
        }, {
            "VERSIONED_ONLY", "\u50C5\u9650\u5DF2\u555F\u52D5\u591A\u7248\u672C\u529F\u80FD"
        }, {
            "IS_VERSIONED_HEADER", "\u5DF2\u555F\u52D5\u591A\u7248\u672C\u529F\u80FD"
        }, {
            "VERSIONING_OPTIONS", "\u555F\u52D5\u591A\u7248\u672C\u529F\u80FD\u9078\u9805"
        }, {
            "VERSIONING_HISTORY_OPTION_TXT", "\u6B77\u53F2\u8A18\u9304\u9078\u9805"
        }, {
            "VERSIONING_HISTORY_OPTION_NONE", "\u7121"
        }, {
            "VERSIONING_HISTORY_OPTION_WITHOVER", "\u8986\u5BEB"
        }, {
            "VERSIONING_HISTORY_OPTION_WITHOUTOVER", "\u4E0D\u8986\u5BEB"
        }, {
            "VERSIONING_VALID_TIME_OPTION", "\u6709\u6548\u6642\u9593\u8CC7\u6599"
        }, {
            "VERSIONING_KEEP_VALID_TIME_OPTION", "\u4FDD\u7559\u6709\u6548\u6642\u9593\u8CC7\u6599"
        }, {
            "SELECTED_OBJECTS", "\u9078\u53D6\u7684\u7269\u4EF6"
        }, {
            "RICSET_HDR", "RIC \u8A2D\u5B9A"
        }, {
            "RICSET_INFO", "\u56E0\u70BA\u5F15\u7528\u6574\u5408\u6027\u9650\u5236\u689D\u4EF6\u95DC\u4FC2\u7684\u7DE3\u6545, \u5FC5\u9808\u96A8\u8457\u6307\u5B9A\u7684\u8868\u683C\u4E00\u8D77\u555F\u7528\u4E0B\u5217\u8868\u683C\u7684\u555F\u52D5\u591A\u7248\u672C\u529F\u80FD."
        }, {
            "TOPOLOGY_HDR", "\u62D3\u6A38"
        }, {
            "TOPOLOGIES_HDR", "\u62D3\u6A38"
        }, {
            "TOPOLOGIES_INFO", "\u62D3\u6A38\u53EF\u4EE5\u904B\u7528\u555F\u52D5\u591A\u7248\u672C\u529F\u80FD, \u91DD\u5C0D\u8207\u5176\u95DC\u806F\u7684\u5168\u90E8\u8868\u683C\u555F\u52D5\u591A\u7248\u672C\u529F\u80FD."
        }, {
            "VERSIONING_KEEP_VALID_TIME_OPTION_INFO", "\u4FDD\u7559\u6709\u6548\u6642\u9593\u8CC7\u6599\u6703\u8B93 WM_VALID \u8CC7\u6599\u6B04\u53CA\u8A72\u8CC7\u6599\u6B04\u4E2D\u5168\u90E8\u7684\u8CC7\u6599, \u5728\u7A0B\u5E8F\u5B8C\u6210\u4E4B\u5F8C\u4ECD\u820A\u4FDD\u7559\u65BC\u8868\u683C\u4E2D."
        }, {
            "DETAILS_ACRONYM", "\u4F7F\u7528\u7684\u540C\u7FA9\u5B57\u70BA : U(\u5DF2\u66F4\u65B0), D(\u5DF2\u522A\u9664), I(\u5DF2\u63D2\u5165), NC(\u6C92\u6709\u8B8A\u66F4), NE(\u4E0D\u5B58\u5728)."
        }, {
            "INDEX_ORG_LABEL", "\u7D22\u5F15\u7D44\u7E54"
        }, {
            "ENABLE_VERSIONING_NOT_ALLOWED", "\u300CRIC \u96C6\u300D\u5305\u542B\u4E00\u6216\u591A\u500B\u300C\u7D22\u5F15\u7D44\u7E54\u7684\u8868\u683C\u300D.\u300C\u7D22\u5F15\u7D44\u7E54\u7684\u8868\u683C\u300D\u4E0D\u53EF\u4EE5\u555F\u7528\u555F\u52D5\u591A\u7248\u672C\u529F\u80FD."
        }
    };

    /**
     * Returns the static array itself rather than a copy. ListResourceBundle builds its own key
     * table from it, so the array should be treated as read-only; a later write to it would not
     * reliably change what lookups return.
     */
    public Object[][] getContents()
    {
        // Every value in the array is a String literal, so getString works for any key listed
        // here. Asking for a key that is in neither this bundle nor any of its parents throws
        // MissingResourceException.
        return contents;
    }

}
