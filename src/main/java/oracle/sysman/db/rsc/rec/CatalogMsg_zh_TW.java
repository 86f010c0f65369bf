/*
 * Supplies a fixed table of message keys and their display strings for the recovery catalog
 * screens, loaded through the standard ListResourceBundle lookup. ResourceBundle.getBundle picks
 * this class when the requested locale matches the zh_TW suffix of its name. It then calls
 * getContents once to build its key-to-value map. Callers use calls such as
 * getString("REGISTER_ERROR") to get the localized text for a key. Keys are plain ASCII
 * identifiers, and most values are written as Unicode escape sequences. The Java compiler turns
 * those escapes into ordinary characters, so the running code sees no escapes, only the resulting
 * text.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies all the lookup behaviour here: getObject, getString and getKeys are
 * built on the array returned by getContents. For a key that is not in this table, ResourceBundle
 * asks the parent bundle, if one was loaded for a less specific locale. If no bundle in the chain
 * has the key, the lookup throws MissingResourceException. Any new key that code asks for must
 * therefore be added here, or to a parent bundle, to resolve for this locale. The class has no
 * instance state of its own, so it depends only on the static table below.
 */
public class CatalogMsg_zh_TW extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first needs to look up a key, and it builds a HashMap
     * from the rows. Each row must be a two-element array whose first element is a String key and
     * whose second element is not null. A null key or value in any row makes that load throw
     * NullPointerException. A key that is not a String fails its cast with ClassCastException. If
     * the same key appears twice, the later row overwrites the earlier one in the map. For
     * example, a second "APPLY" row further down would replace the first one silently.
     */
    public Object[][] getContents()
    {
        // This returns the shared static array itself, so every call hands back the same reference
        // rather than a new array. ListResourceBundle reads it while building its lookup map, and
        // it keeps that map for the lifetime of the bundle instance. Because of this, changing an
        // element of the array after the first lookup does not change the text that lookups
        // return.
        return contents;
    }
    /**
     * Each inner array is one {key, value} pair, and the row order has no effect on lookup. The
     * final modifier fixes only the outer reference; the elements stay reassignable by code in
     * this package because the field has default access. Some values contain {0} or {1} markers,
     * for example REPOS_OPTION1_CONFIRM_AUTO and VPC_MSG_CREATE_VPC. The table stores these
     * markers as plain text, and whoever formats the string after lookup must supply arguments for
     * them. A few values are plain ASCII, such as "n/a", "N/A" and "CREATE TYPE", and they are
     * returned exactly as written.
     */
    static final  Object[][] contents=
    {
        {
            "RECOVERY_CATALOG",
            "\u5FA9\u539F\u76EE\u9304\u8A2D\u5B9A\u503C"
        }
        ,{
            "CATALOG_INFO",
            "\u76EE\u9304\u8CC7\u8A0A"
        }
        ,{
            "SCHEDULE",
            "\u6392\u7A0B"
        }
        , {
            "STATUS",
            "\u72C0\u614B"
        }
        ,{
            "RC_ERROR_TITLE",
            "\u4E0D\u6B63\u78BA\u7684\u5FA9\u539F\u76EE\u9304\u8CC7\u8A0A"
        }
        , {
            "NO_DB_KEY_ERROR",
            "\u7121\u6CD5\u5F9E\u5FA9\u539F\u76EE\u9304\u53D6\u5F97\u76EE\u6A19 DB_KEY."
        }
        ,{
            "UNREGISTER_SUCCESS",
            "\u76EE\u6A19\u8CC7\u6599\u5EAB\u5DF2\u81EA\u5FA9\u539F\u76EE\u9304\u53D6\u6D88\u8A3B\u518A."
        }
        ,{
            "REGISTER_SUCCESS",
            "\u76EE\u6A19\u8CC7\u6599\u5EAB\u5DF2\u7D93\u8A3B\u518A\u5728\u5FA9\u539F\u76EE\u9304."
        }
        ,{
            "RESYNC_SUCCESS",
            "\u5FA9\u539F\u76EE\u9304\u5DF2\u7D93\u91CD\u65B0\u8207\u76EE\u6A19\u8CC7\u6599\u5EAB\u540C\u6B65."
        }
        ,{
            "CONNECT_STR",
            "TNS \u63CF\u8FF0\u5340"
        }
        ,{
            "VALIDATE_CATALOG",
            "\u9A57\u8B49\u5FA9\u539F\u76EE\u9304"
        }
        , {
            "REGISTER",
            "\u8A3B\u518A\u8CC7\u6599\u5EAB"
        }
        ,{
            "UNREGISTER",
            "\u53D6\u6D88\u8A3B\u518A\u8CC7\u6599\u5EAB"
        }
        ,{
            "RESYNC",
            "\u91CD\u65B0\u540C\u6B65\u76EE\u9304"
        }
        , {
            "CLEAR_SETTINGS",
            "\u6E05\u9664\u5FA9\u539F\u76EE\u9304\u8A2D\u5B9A\u503C"
        }
        , {
            "REPOS_INTRO1",
            "\u300C\u5FA9\u539F\u7BA1\u7406\u7A0B\u5F0F (RMAN)\u300D\u5132\u5B58\u5340\u57DF\u662F\u95DC\u65BC\u5099\u4EFD\u548C\u5FA9\u539F\u4F5C\u696D\u6240\u4F7F\u7528\u7684\u76EE\u6A19\u8CC7\u6599\u5EAB\u4E4B\u63CF\u8FF0\u8CC7\u6599\u96C6\u5408. \u8CC7\u8A0A\u53EF\u4EE5\u5132\u5B58\u5728\u63A7\u5236\u6A94\u6216\u5FA9\u539F\u76EE\u9304\u4E2D. \u5FA9\u539F\u76EE\u9304\u662F\u5728\u5176\u4ED6\u8CC7\u6599\u5EAB\u4E2D\u7684\u7DB1\u8981, \u53EF\u4FDD\u5B58\u4E00\u6216\u591A\u500B\u8CC7\u6599\u5EAB\u7684\u8CC7\u8A0A."
        }
        ,{
            "REPOS_INTRO2",
            "\u82E5\u60A8\u9078\u53D6\u672A\u8A3B\u518A\u6B64\u8CC7\u6599\u5EAB\u7684\u5FA9\u539F\u76EE\u9304, \u7576\u60A8\u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D\u6642\u5C07\u81EA\u52D5\u8A3B\u518A\u8CC7\u6599\u5EAB."
        }
        ,{
            "REPOS_OPTION1_LABEL",
            "\u4F7F\u7528\u63A7\u5236\u6A94"
        }
        ,{
            "RMAN_RECORDS_LABEL",
            "\u4FDD\u7559 RMAN \u8A18\u9304 (\u5929)"
        }
        ,{
            "RMAN_RECORDS_TIP",
            "\u5728\u63A7\u5236\u6A94\u4E2D\u6307\u5B9A RMAN \u8A18\u9304\u88AB\u91CD\u65B0\u4F7F\u7528\u4E4B\u524D\u8981\u4FDD\u7559\u7684\u6642\u9593\u9577\u5EA6."
        }
        , {
            "REPOS_OPTION2_LABEL",
            "\u4F7F\u7528\u5FA9\u539F\u76EE\u9304"
        }
        ,{
            "RECOVERY_CATALOG_LABEL",
            "\u5FA9\u539F\u76EE\u9304"
        }
        ,{
            "RECOVERY_CATALOG_ADD",
            "\u65B0\u589E\u5FA9\u539F\u76EE\u9304"
        }
        ,{
            "CREDS_TIP",
            "\u82E5\u60A8\u7684\u8CC7\u6599\u5EAB\u672A\u5728\u9078\u53D6\u7684\u76EE\u9304\u4E2D\u8A3B\u518A, \u5247\u9700\u8981\u4E3B\u6A5F\u4F7F\u7528\u8005\u540D\u7A31\u548C\u5BC6\u78BC."
        }
        , {
            "REPOS_OPTION1_CONFIRM1",
            "\u78BA\u5B9A\u8981\u4F7F\u7528\u5FA9\u539F\u76EE\u9304 {0}?"
        }
        ,{
            "REPOS_OPTION1_CONFIRM_AUTO",
            "\u5C07\u81EA\u52D5\u5728 {1} \u76EE\u9304\u8A3B\u518A\u8CC7\u6599\u5EAB {0}."
        }
        ,{
            "REPOS_OPTION1_CONFIRM_REG",
            "\u5DF2\u5728 {1} \u76EE\u9304\u4E2D\u8A3B\u518A\u8CC7\u6599\u5EAB {0}."
        }
        , {
            "REPOS_OPTION2_CONFIRM1",
            "\u5FA9\u539F\u548C\u5099\u4EFD\u4F5C\u696D\u8981\u4F7F\u7528\u63A7\u5236\u6A94\u800C\u4E0D\u662F\u5FA9\u539F\u76EE\u9304?"
        }
        ,{
            "REPOS_OPTION2_CONFIRM2",
            "Enterprise Manager \u5C07\u4FDD\u7559\u5FA9\u539F\u76EE\u9304\u8CC7\u8A0A, \u4EE5\u5728\u4E4B\u5F8C\u60A8\u9078\u64C7\u91CD\u65B0\u555F\u7528\u5FA9\u539F\u76EE\u9304\u6642\u4F7F\u7528."
        }
        ,{
            "OPERATION_NOCAT_ERROR",
            "\u56E0\u70BA\u672A\u8A2D\u5B9A\u5FA9\u539F\u76EE\u9304, \u4F5C\u696D\u7121\u6CD5\u57F7\u884C. \u82E5\u60A8\u6709\u73FE\u6709\u7684\u76EE\u9304, \u6216\u8981\u5EFA\u7ACB\u6B64\u8CC7\u6599\u5EAB\u4F7F\u7528\u7684\u65B0\u76EE\u9304, \u8ACB\u6309\u4E00\u4E0B\u4E0B\u9762\u7684\u300C\u5FA9\u539F\u76EE\u9304\u300D."
        }
        ,{
            "REGISTER_ERROR",
            "\u5617\u8A66\u8A3B\u518A\u8CC7\u6599\u5EAB\u6642\u767C\u751F\u932F\u8AA4."
        }
        ,{
            "UNREGISTER_ERROR",
            "\u5617\u8A66\u53D6\u6D88\u8A3B\u518A\u8CC7\u6599\u5EAB\u6642\u767C\u751F\u932F\u8AA4."
        }
        ,{
            "RESYNC_ERROR",
            "\u5617\u8A66\u91CD\u65B0\u540C\u6B65\u5316\u5FA9\u539F\u76EE\u9304\u6642\u767C\u751F\u932F\u8AA4."
        }
        ,{
            "NO_CATALOGS_DROPLIST",
            "(\u672A\u8A2D\u5B9A\u5FA9\u539F\u76EE\u9304.)"
        }
        ,{
            "SCHEMA_AND_VERSION_ERROR",
            "\u5617\u8A66\u78BA\u8A8D\u5FA9\u539F\u76EE\u9304\u8CC7\u6599\u5EAB\u4E2D\u7684\u5FA9\u539F\u76EE\u9304\u7DB1\u8981\u548C\u7248\u672C\u6642\u767C\u751F\u932F\u8AA4."
        }
        ,{
            "REGISTER_INTRO",
            "\u5728\u5FA9\u539F\u76EE\u9304\u4E2D\u8A3B\u518A\u8CC7\u6599\u5EAB\u76EE\u6A19."
        }
        ,{
            "UNREGISTER_INTRO",
            "\u5F9E\u5FA9\u539F\u76EE\u9304\u53D6\u6D88\u8A3B\u518A\u8CC7\u6599\u5EAB\u76EE\u6A19."
        }
        ,{
            "RESYNC_INTRO",
            "\u91CD\u65B0\u540C\u6B65\u5316\u5FA9\u539F\u76EE\u9304\u4E2D\u8CC7\u6599\u5EAB\u76EE\u6A19\u7684 RMAN \u63CF\u8FF0\u8CC7\u6599."
        }
        ,{
            "CATALOG_LIST",
            "\u5FA9\u539F\u76EE\u9304"
        }
        , {
            "LIST_INTRO",
            "\u4E0B\u5217\u8868\u683C\u5217\u51FA\u4F7F\u7528 Enterprise Manager \u8A2D\u5B9A\u7684\u5FA9\u539F\u76EE\u9304."
        }
        ,{
            "NO_CATALOGS_ITEMS",
            "\u672A\u8A2D\u5B9A\u5FA9\u539F\u76EE\u9304."
        }
        ,{
            "NO_CATALOGS_INFO",
            "\u672A\u8A2D\u5B9A\u5FA9\u539F\u76EE\u9304. \u8ACB\u6309\u4E00\u4E0B\u300C\u65B0\u589E\u300D, \u8A2D\u5B9A\u8207\u5EFA\u7ACB\u5FA9\u539F\u76EE\u9304."
        }
        ,{
            "TABLE_COL_NAME",
            "\u540D\u7A31"
        }
        ,{
            "TABLE_COL_TYPE",
            "\u985E\u578B"
        }
        ,{
            "TABLE_COL_VERSION",
            "\u7248\u672C"
        }
        ,{
            "TABLE_COL_HOST",
            "\u4E3B\u6A5F"
        }
        ,{
            "TABLE_COL_HOST_CLUSTER",
            "\u4E3B\u6A5F/\u53E2\u96C6"
        }
        , {
            "TABLE_COL_REC_USER",
            "\u5FA9\u539F\u76EE\u9304\u4F7F\u7528\u8005\u540D\u7A31"
        }
        ,{
            "TABLE_COL_REC_VER",
            "\u5FA9\u539F\u76EE\u9304\u7248\u672C"
        }
        ,{
            "TABLE_COL_REG_COUNT",
            "\u8A3B\u518A\u8CC7\u6599\u5EAB"
        }
        ,{
            "TABLE_ACTION_ADD",
            "\u65B0\u589E"
        }
        , {
            "TABLE_ACTION_REMOVE",
            "\u79FB\u9664"
        }
        ,{
            "TABLE_ACTION_UPGRADE",
            "\u5347\u7D1A"
        }
        ,{
            "TABLE_ACTION_EDIT",
            "\u7DE8\u8F2F"
        }
        ,{
            "ADD_SUCCESS",
            "\u5DF2\u9806\u5229\u8A2D\u5B9A\u5FA9\u539F\u76EE\u9304\u8CC7\u6599\u5EAB."
        }
        ,{
            "ADD_ERROR",
            "\u5617\u8A66\u65B0\u589E\u5FA9\u539F\u76EE\u9304\u6642\u767C\u751F\u932F\u8AA4."
        }
        ,{
            "EDIT_SUCCESS",
            "\u5DF2\u9806\u5229\u66F4\u65B0\u5FA9\u539F\u76EE\u9304\u8CC7\u8A0A."
        }
        ,{
            "EDIT_ERROR",
            "\u5617\u8A66\u7DE8\u8F2F\u5FA9\u539F\u76EE\u9304\u6642\u767C\u751F\u932F\u8AA4."
        }
        ,{
            "REMOVE_SUCCESS",
            "\u5DF2\u9806\u5229\u79FB\u9664\u5FA9\u539F\u76EE\u9304."
        }
        ,{
            "REMOVE_ERROR",
            "\u5617\u8A66\u79FB\u9664\u5FA9\u539F\u76EE\u9304\u6642\u767C\u751F\u932F\u8AA4."
        }
        ,{
            "UPGRADE_SUCCESS",
            "\u5DF2\u9806\u5229\u5347\u7D1A\u5FA9\u539F\u76EE\u9304."
        }
        , {
            "UPGRADE_ERROR",
            "\u5617\u8A66\u5347\u7D1A\u5FA9\u539F\u76EE\u9304\u6642\u767C\u751F\u932F\u8AA4."
        }
        ,{
            "ADD_DATABASE_TITLE",
            "\u65B0\u589E\u5FA9\u539F\u76EE\u9304: \u8CC7\u6599\u5EAB"
        }
        ,{
            "ADD_DATABASE_INTRODB",
            "\u6307\u5B9A\u542B\u73FE\u6709\u5FA9\u539F\u76EE\u9304\u7684\u8CC7\u6599\u5EAB\u4E4B\u4E3B\u6A5F\u3001\u9023\u63A5\u57E0\u548C SID, \u4EE5\u53CA\u5FA9\u539F\u76EE\u9304\u4F7F\u7528\u8005\u540D\u7A31\u548C\u5BC6\u78BC."
        }
        , {
            "ADD_DATABASE_INTROGC",
            "\u70BA\u5FA9\u539F\u76EE\u9304\u4F86\u9078\u53D6\u8CC7\u6599\u5EAB\u76EE\u6A19\u6216\u8005\u70BA\u73FE\u6709\u5FA9\u539F\u76EE\u9304\u7684\u8CC7\u6599\u5EAB\u6307\u5B9A\u4E3B\u6A5F, \u9023\u63A5\u57E0\u548C SID, \u4EE5\u53CA\u5FA9\u539F\u76EE\u9304\u4F7F\u7528\u8005\u540D\u7A31\u548C\u5BC6\u78BC."
        }
        ,{
            "ADD_DATABASE_INTRO2",
            "\u5FA9\u539F\u76EE\u9304\u61C9\u5132\u5B58\u5728\u8207\u76EE\u6A19\u8CC7\u6599\u5EAB\u4E0D\u540C\u78C1\u789F\u4E0A\u7684\u5C08\u7528\u8CC7\u6599\u5EAB. \u8ACB\u5099\u4EFD\u5FA9\u539F\u76EE\u9304, \u4EE5\u4FBF\u4FDD\u8B77\u5B83."
        }
        ,{
            "ADD_DATABASE_SEL_TARGET",
            "\u9078\u53D6\u8CC7\u6599\u5EAB\u76EE\u6A19"
        }
        , {
            "ADD_DATABASE_TARGET",
            "\u8CC7\u6599\u5EAB\u76EE\u6A19"
        }
        ,{
            "ADD_DATABASE_SEL_NONTARGET",
            "\u6307\u5B9A\u975E Enterprise Manager \u76EE\u6A19\u7684\u8CC7\u6599\u5EAB"
        }
        ,{
            "ADD_CREDS_TITLE",
            "\u65B0\u589E\u5FA9\u539F\u76EE\u9304: \u8B49\u660E\u8CC7\u6599"
        }
        ,{
            "ADD_CREDS_FUNC",
            "\u8B49\u660E\u8CC7\u6599"
        }
        , {
            "ADD_CREDS_INTRO",
            "\u6307\u5B9A\u5FA9\u539F\u76EE\u9304\u8CC7\u6599\u5EAB\u7684\u300C\u4E3B\u6A5F\u300D\u548C\u300C\u8CC7\u6599\u5EAB\u8B49\u660E\u8CC7\u6599\u300D."
        }
        ,{
            "ADD_CREDS_HOST_INTRO",
            "\u6307\u5B9A\u767B\u5165\u5FA9\u539F\u76EE\u9304\u8CC7\u6599\u5EAB\u6A5F\u5668\u7684\u4F5C\u696D\u7CFB\u7D71\u4F7F\u7528\u8005\u540D\u7A31\u548C\u5BC6\u78BC."
        }
        , {
            "ADD_CREDS_HOST_TIP",
            "\u4E3B\u6A5F\u5FC5\u9808\u662F Enterprise Manager \u76EE\u6A19."
        }
        ,{
            "ADD_CREDS_DB_INTRO",
            "\u6307\u5B9A\u5FA9\u539F\u76EE\u9304\u8CC7\u6599\u5EAB\u7684\u8B49\u660E\u8CC7\u6599."
        }
        , {
            "ADD_USER_TITLE",
            "\u65B0\u589E\u5FA9\u539F\u76EE\u9304: \u4F7F\u7528\u8005"
        }
        ,{
            "ADD_USER_FUNC",
            "\u4F7F\u7528\u8005"
        }
        , {
            "ADD_USER_INTRO",
            "\u6307\u5B9A\u5728\u9032\u884C\u5099\u4EFD\u548C\u5FA9\u539F\u4F5C\u696D\u6642, \u8981\u7528\u4F86\u9023\u7DDA\u5FA9\u539F\u76EE\u9304\u8CC7\u6599\u5EAB\u7684\u73FE\u6709\u5FA9\u539F\u76EE\u9304\u4F7F\u7528\u8005. \u7CFB\u7D71\u5C07\u6388\u8207\u5FA9\u539F\u76EE\u9304\u4F7F\u7528\u8005\u5FC5\u8981\u7684\u89D2\u8272\u548C\u6B0A\u9650 (\u5982\u6709\u9700\u8981), \u4EE5\u5EFA\u7ACB\u53CA\u5B58\u53D6\u5FA9\u539F\u76EE\u9304."
        }
        ,{
            "ADD_REVIEW_TITLE",
            "\u65B0\u589E\u5FA9\u539F\u76EE\u9304: \u8907\u67E5"
        }
        ,{
            "ADD_REVIEW_FUNC",
            "\u8907\u67E5"
        }
        , {
            "ADD_REVIEW_INTRO1",
            "\u5C07\u5728 Enterprise Manager \u4E2D\u8A2D\u5B9A\u5FA9\u539F\u76EE\u9304\u8CC7\u6599\u5EAB."
        }
        , {
            "ADD_REVIEW_DATABASE",
            "\u5FA9\u539F\u76EE\u9304\u8CC7\u6599\u5EAB"
        }
        ,{
            "ADD_REVIEW_USER",
            "\u5FA9\u539F\u76EE\u9304\u4F7F\u7528\u8005"
        }
        ,{
            "ADD_REVIEW_ADD_ROLE",
            "\u65B0\u589E\u7D66\u5FA9\u539F\u76EE\u9304\u4F7F\u7528\u8005\u7684\u89D2\u8272"
        }
        ,{
            "ADD_REVIEW_ADD_PRIV",
            "\u65B0\u589E\u7D66\u5FA9\u539F\u76EE\u9304\u4F7F\u7528\u8005\u7684\u6B0A\u9650"
        }
        ,{
            "ROLE_RECOVERY_CATALOG_OWNER",
            "RECOVERY_CATALOG_OWNER"
        }
        , {
            "PRIV_CREATE_TYPE",
            "CREATE TYPE"
        }
        ,{
            "ADD_FINISH",
            "\u5B8C\u6210"
        }
        , {
            "EDIT_DATABASE_TITLE",
            "\u7DE8\u8F2F\u5FA9\u539F\u76EE\u9304: \u8CC7\u6599\u5EAB"
        }
        ,{
            "EDIT_CREDS_TITLE",
            "\u7DE8\u8F2F\u5FA9\u539F\u76EE\u9304: \u8B49\u660E\u8CC7\u6599"
        }
        ,{
            "EDIT_USER_TITLE",
            "\u7DE8\u8F2F\u5FA9\u539F\u76EE\u9304: \u4F7F\u7528\u8005"
        }
        , {
            "EDIT_REVIEW_TITLE",
            "\u7DE8\u8F2F\u5FA9\u539F\u76EE\u9304: \u8907\u67E5"
        }
        ,{
            "REMOVE_TITLE",
            "\u79FB\u9664\u5FA9\u539F\u76EE\u9304"
        }
        ,{
            "REMOVE_INTRO",
            "\u5C07\u5F9E Enterprise Manager \u79FB\u9664\u5FA9\u539F\u76EE\u9304\u8CC7\u6599\u5EAB. \u9664\u975E\u60A8\u9078\u64C7\u4FDD\u7559\u5FA9\u539F\u76EE\u9304, \u5426\u5247\u4E5F\u5C07\u5F9E\u5FA9\u539F\u76EE\u9304\u8CC7\u6599\u5EAB\u522A\u9664\u5FA9\u539F\u76EE\u9304\u7DB1\u8981."
        }
        ,{
            "REMOVE_DROP_CATALOG_CHECK",
            "\u522A\u9664\u5FA9\u539F\u76EE\u9304\u7DB1\u8981"
        }
        ,{
            "REMOVE_DROP_CATALOG_TIP",
            "\u6240\u6709\u8A3B\u518A\u7684\u8CC7\u6599\u5EAB\u90FD\u6703\u53D7\u5230\u6B64\u4F5C\u696D\u7684\u5F71\u97FF."
        }
        ,{
            "REMOVE_CREDS_HOST_INTRO",
            "\u82E5\u8981\u522A\u9664\u5FA9\u539F\u76EE\u9304\u7DB1\u8981, \u8ACB\u6307\u5B9A\u53EF\u4EE5\u5F9E\u4EE5\u4E0A\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u57F7\u884C RMAN \u4E4B\u4F7F\u7528\u8005\u7684\u5FA9\u539F\u76EE\u9304\u8B49\u660E\u8CC7\u6599\u548C\u4F5C\u696D\u7CFB\u7D71\u8B49\u660E\u8CC7\u6599."
        }
        , {
            "UPGRADE_TITLE",
            "\u5347\u7D1A\u5FA9\u539F\u76EE\u9304"
        }
        ,{
            "UPGRADE_INTRO",
            "\u82E5\u6709\u5FC5\u8981, \u6703\u5C07\u73FE\u6709\u7684\u5FA9\u539F\u76EE\u9304\u5347\u7D1A\u5230\u6700\u65B0\u7248\u672C\u7684\u5FA9\u539F\u76EE\u9304\u7DB1\u8981. \u4EFB\u4F55\u76EE\u524D\u8A3B\u518A\u7684\u8CC7\u6599\u5EAB\u5C07\u6703\u7E7C\u7E8C\u4F7F\u7528\u6700\u65B0\u7248\u672C\u7684\u5FA9\u539F\u76EE\u9304."
        }
        , {
            "UPGRADE_CREDS_HOST_INTRO",
            "\u82E5\u8981\u5347\u7D1A\u5FA9\u539F\u76EE\u9304\u7DB1\u8981, \u8ACB\u6307\u5B9A\u53EF\u4EE5\u5F9E\u4EE5\u4E0A\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u57F7\u884C RMAN \u4E4B\u4F7F\u7528\u8005\u7684\u5FA9\u539F\u76EE\u9304\u8B49\u660E\u8CC7\u6599\u548C\u4F5C\u696D\u7CFB\u7D71\u8B49\u660E\u8CC7\u6599."
        }
        , {
            "SELECT_USER_TITLE",
            "\u641C\u5C0B\u4E26\u9078\u53D6: \u4F7F\u7528\u8005"
        }
        ,{
            "SELECT_USER_OBJECT",
            "\u4F7F\u7528\u8005"
        }
        ,{
            "SELECT_USER_SEARCH_ITEM",
            "\u82E5\u8981\u5C0B\u627E\u9805\u76EE, \u8ACB\u5728\u6587\u5B57\u6B04\u4F4D\u4E2D\u8F38\u5165\u6587\u5B57, \u7136\u5F8C\u9078\u53D6\u300C\u57F7\u884C\u300D\u6309\u9215. \u82E5\u8981\u67E5\u770B\u6240\u6709\u9805\u76EE\u7684\u6E05\u55AE, \u8ACB\u6E05\u9664\u641C\u5C0B\u65B9\u584A, \u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u57F7\u884C\u300D\u6309\u9215."
        }
        ,{
            "MSG_NO_ITEMS_FOUND",
            "\u627E\u4E0D\u5230\u9805\u76EE."
        }
        ,{
            "PP_TITLE_ADD",
            "\u8A2D\u5B9A\u76EE\u9304"
        }
        ,{
            "PP_HEADER_ADD",
            "\u8A2D\u5B9A\u76EE\u9304"
        }
        , {
            "PP_MESSAGE_ADD",
            "\u8A2D\u5B9A\u76EE\u9304"
        }
        ,{
            "PP_TITLE_REMOVE",
            "\u522A\u9664\u76EE\u9304"
        }
        , {
            "PP_HEADER_REMOVE",
            "\u522A\u9664\u76EE\u9304"
        }
        ,{
            "PP_MESSAGE_REMOVE",
            "\u522A\u9664\u76EE\u9304"
        }
        ,{
            "NOT_AVAILABLE",
            "n/a"
        }
        ,{
            "WARNING_MAIN_TEXT",
            "\u6B64\u76EE\u6A19\u8CC7\u6599\u5EAB\u5DF2\u7D93\u5728\u67D0\u4E00\u500B\u5FA9\u539F\u76EE\u9304\u4E2D\u8A3B\u518A.  \u78BA\u5B9A\u8981\u5728\u53E6\u4E00\u500B\u5FA9\u539F\u76EE\u9304\u4E2D\u8A3B\u518A\u6B64\u76EE\u6A19\u8CC7\u6599\u5EAB?"
        }
        ,{
            "WARNING_HEADER",
            "\u8B66\u544A"
        }
        ,{
            "RC_SETTINGS_ERROR_FOR_PHY_STBY",
            "\u60A8\u7121\u6CD5\u8A2D\u5B9A\u5BE6\u9AD4\u5F85\u547D\u8CC7\u6599\u5EAB\u7684\u5FA9\u539F\u76EE\u9304\u8A2D\u5B9A\u503C. \u8ACB\u6539\u70BA\u8A2D\u5B9A\u4E3B\u8981\u8CC7\u6599\u5EAB\u7684\u5FA9\u539F\u76EE\u9304\u8A2D\u5B9A\u503C."
        }
        , {
            "APPLY",
            "\u5957\u7528"
        }
        ,{
            "DATABASE",
            "\u8CC7\u6599\u5EAB"
        }
        ,{
            "VIRTUAL_CATALOG",
            "\u865B\u64EC\u76EE\u9304"
        }
        ,{
            "VIRTUAL_PRIVATE_CATALOG",
            "\u865B\u64EC\u5C08\u7528\u76EE\u9304"
        }
        , {
            "THE_OPERATION_IS_SUCCESSFUL",
            "\u5DF2\u9806\u5229\u5B8C\u6210\u4F5C\u696D."
        }
        ,{
            "THE_OPERATION_FAILED",
            "\u4F5C\u696D\u5931\u6557."
        }
        ,{
            "PRIV_REGISTER_NONE",
            "\u76EE\u524D\u7684\u6B0A\u9650: \u7121"
        }
        ,{
            "PRIV_REGISTER_DATABASE",
            "\u76EE\u524D\u7684\u6B0A\u9650: REGISTER DATABASE"
        }
        ,{
            "PRIV_CATALOG_FOR_DATABASE",
            "\u76EE\u524D\u7684\u6B0A\u9650: CATALOG FOR DATABASE"
        }
        ,{
            "PRIV_REGISTER_BOTH",
            "\u76EE\u524D\u7684\u6B0A\u9650: REGISTER DATABASE \u548C CATALOG FOR DATABASE"
        }
        , {
            "ADD_VIRTUAL_CATALOG",
            "\u65B0\u589E\u865B\u64EC\u76EE\u9304"
        }
        ,{
            "BUT_ADD_BASE_CATALOG",
            "\u65B0\u589E\u57FA\u672C\u76EE\u9304"
        }
        ,{
            "BUT_ADD_VPC",
            "\u7BA1\u7406\u865B\u64EC\u5C08\u7528\u76EE\u9304"
        }
        ,{
            "BUT_MANAGE_VPC",
            "\u7BA1\u7406\u865B\u64EC\u5C08\u7528\u76EE\u9304"
        }
        ,{
            "BUT_MORE",
            "\u66F4\u591A"
        }
        , {
            "BUT_DELETE",
            "\u522A\u9664"
        }
        , {
            "COL_USERNAME",
            "\u76EE\u9304\u64C1\u6709\u8005\u4F7F\u7528\u8005\u540D\u7A31"
        }
        ,{
            "COL_CATALOG_USERNAME",
            "\u76EE\u9304\u4F7F\u7528\u8005\u540D\u7A31"
        }
        , {
            "COL_TYPE",
            "\u76EE\u9304\u985E\u578B"
        }
        ,{
            "COL_DATABASE",
            "\u76EE\u9304\u8CC7\u6599\u5EAB"
        }
        ,{
            "COL_VERSION",
            "\u76EE\u9304\u7248\u672C"
        }
        , {
            "COL_AVAILABILITY",
            "\u4F7F\u7528\u72C0\u614B"
        }
        ,{
            "CATALOGS_TABLE_SUMMARY",
            "\u5FA9\u539F\u76EE\u9304\u8868\u683C"
        }
        , {
            "VPC_YES",
            "\u865B\u64EC\u5C08\u7528\u76EE\u9304"
        }
        , {
            "VPC_NO",
            "\u57FA\u672C\u76EE\u9304"
        }
        ,{
            "VPC_TAB_MANAGE_CATALOG_OWNER",
            "\u7BA1\u7406\u76EE\u9304\u64C1\u6709\u8005\u89D2\u8272"
        }
        ,{
            "VPC_TAB_MANAGE_REGISTER",
            "\u7BA1\u7406\u8A3B\u518A\u8CC7\u6599\u5EAB\u6B0A\u9650"
        }
        ,{
            "VPC_TAB_CREATE_VPC",
            "\u5EFA\u7ACB\u865B\u64EC\u76EE\u9304"
        }
        ,{
            "VPC_DBINFO_COL_NAME",
            "\u540D\u7A31"
        }
        ,{
            "VPC_DBINFO_COL_TYPE",
            "\u985E\u578B"
        }
        ,{
            "VPC_DBINFO_COL_HOST",
            "\u4E3B\u6A5F"
        }
        ,{
            "VPC_HDR_GRANT_PRIV",
            "\u7BA1\u7406\u865B\u64EC\u5C08\u7528\u76EE\u9304: \u6388\u8207\u76EE\u9304\u63CF\u8FF0\u8CC7\u6599\u5B58\u53D6\u6B0A"
        }
        , {
            "VPC_HDR_GRANT_ROLE",
            "\u7BA1\u7406\u865B\u64EC\u5C08\u7528\u76EE\u9304: \u6388\u8207 RECOVERY_CATALOG_OWNER \u89D2\u8272"
        }
        , {
            "VPC_HDR_ADD_VPC",
            "\u7BA1\u7406\u865B\u64EC\u5C08\u7528\u76EE\u9304"
        }
        , {
            "VPC_HDR_EDIT_VPC",
            "\u7BA1\u7406\u865B\u64EC\u5C08\u7528\u76EE\u9304"
        }
        ,{
            "VPC_SHDR_VPC_USER",
            "\u6307\u5B9A\u865B\u64EC\u5C08\u7528\u76EE\u9304\u64C1\u6709\u8005"
        }
        , {
            "VPC_SHDR_CATA_DB_CREDS",
            "\u76EE\u9304\u8CC7\u6599\u5EAB\u8B49\u660E\u8CC7\u6599"
        }
        ,{
            "VPC_SHDR_REGISTER_PRIVILEGE",
            "\u76EE\u9304\u63CF\u8FF0\u8CC7\u6599\u5B58\u53D6\u6B0A"
        }
        ,{
            "VPC_SHDR_EDIT_CATALOG_OWNER_ROLE",
            "\u7BA1\u7406\u5FA9\u539F\u76EE\u9304\u64C1\u6709\u8005\u89D2\u8272"
        }
        ,{
            "VPC_SHDR_EDIT_REGISTER_PRIVILEGE",
            "\u7BA1\u7406\u8A3B\u518A\u8CC7\u6599\u5EAB\u6B0A\u9650"
        }
        , {
            "VPC_INST_SPECIFY_VPC_USER",
            "\u6307\u5B9A\u865B\u64EC\u5C08\u7528\u76EE\u9304\u64C1\u6709\u8005."
        }
        , {
            "VPC_INST_CATA_DB_CREDS",
            "\u6307\u5B9A\u6709\u6B0A\u6388\u8207 RECOVERY_CATALOG_OWNER \u89D2\u8272\u4E4B\u57FA\u672C\u76EE\u9304\u8CC7\u6599\u5EAB\u4F7F\u7528\u8005\u7684\u8B49\u660E\u8CC7\u6599."
        }
        ,{
            "VPC_INST_CATA_DB_OWNER_CREDS",
            "\u6307\u5B9A\u57FA\u672C\u76EE\u9304\u64C1\u6709\u8005\u8B49\u660E\u8CC7\u6599."
        }
        , {
            "VPC_INST_SPECIFY_PRIVILEGE",
            "\u5C07\u7279\u5B9A\u8CC7\u6599\u5EAB\u4E4B\u76EE\u9304\u63CF\u8FF0\u8CC7\u6599\u7684\u5B58\u53D6\u6B0A\u6388\u8207\u865B\u64EC\u76EE\u9304\u64C1\u6709\u8005. \u6B64\u5916, \u4E5F\u53EF\u6388\u8207\u865B\u64EC\u76EE\u9304\u64C1\u6709\u8005\u5728\u5FA9\u539F\u76EE\u9304\u4E2D\u8A3B\u518A\u65B0\u76EE\u6A19\u8CC7\u6599\u5EAB\u7684\u80FD\u529B."
        }
        ,{
            "VPC_INST_SELECT_ROLE",
            "\u865B\u64EC\u5C08\u7528\u76EE\u9304\u662F\u57FA\u672C\u5FA9\u539F\u76EE\u9304\u4E2D\u6388\u8207\u8CC7\u6599\u5EAB\u4F7F\u7528\u8005\u5B58\u53D6\u7684\u63CF\u8FF0\u8CC7\u6599\u5B50\u96C6. \u57FA\u672C\u5FA9\u539F\u76EE\u9304\u7684\u64C1\u6709\u8005\u53EF\u4EE5\u5C07\u5FA9\u539F\u76EE\u9304\u7684\u9650\u5236\u5B58\u53D6\u6B0A\u6388\u8207\u5176\u4ED6\u8CC7\u6599\u5EAB\u4F7F\u7528\u8005\u6216\u64A4\u92B7\u4ED6\u5011\u7684\u5B58\u53D6\u6B0A. \u6BCF\u500B\u9650\u5236\u7684\u4F7F\u7528\u8005\u5C0D\u5176\u64C1\u6709\u7684\u865B\u64EC\u5C08\u7528\u76EE\u9304\u5747\u5177\u5099\u5B8C\u6574\u7684\u8B80\u53D6/\u5BEB\u5165\u6B0A\u9650. \u82E5\u8981\u5EFA\u7ACB\u865B\u64EC\u5C08\u7528\u76EE\u9304, \u9700\u8981\u4F9D\u5E8F\u57F7\u884C\u4E0B\u5217\u4E09\u500B\u6B65\u9A5F."
        }
        , {
            "VPC_OPT_REGISTER_ALL",
            "\u8A3B\u518A\u4EFB\u4F55\u8CC7\u6599\u5EAB"
        }
        ,{
            "VPC_OPT_REGISTER_SELECT",
            "\u8A3B\u518A\u9078\u53D6\u7684\u8CC7\u6599\u5EAB"
        }
        , {
            "VPC_OPT_EDIT_GRANT_REGISTER_ALL",
            "\u5C07 REGISTER DATABASE \u6B0A\u9650\u6388\u8207\u6B64\u4F7F\u7528\u8005"
        }
        ,{
            "VPC_OPT_EDIT_REVOKE_REGISTER_ALL",
            "\u64A4\u92B7\u6B64\u4F7F\u7528\u8005\u7684 REGISTER DATABASE \u6B0A\u9650"
        }
        ,{
            "VPC_OPT_EDIT_REGISTER_SELECT",
            "\u5141\u8A31\u8A3B\u518A\u9078\u53D6\u7684\u8CC7\u6599\u5EAB"
        }
        , {
            "VPC_OPT_GRANT_CATALOG_FOR_DATABASE",
            "\u5C07 CATALOG FOR DATABASE \u6B0A\u9650\u6388\u8207\u6B64\u4F7F\u7528\u8005"
        }
        ,{
            "VPC_OPT_REVOKE_CATALOG_FOR_DATABASE",
            "\u64A4\u92B7\u6B64\u4F7F\u7528\u8005\u7684 CATALOG FOR DATABASE \u6B0A\u9650"
        }
        ,{
            "VPC_OPT_GRANT_CATALOG_OWNER_ROLE",
            "\u5C07 RECOVERY_CATALOG_OWNER \u89D2\u8272\u6388\u8207\u6B64\u4F7F\u7528\u8005"
        }
        ,{
            "VPC_OPT_REVOKE_CATALOG_OWNER_ROLE",
            "\u64A4\u92B7\u6B64\u4F7F\u7528\u8005\u7684 RECOVERY_CATALOG_OWNER \u89D2\u8272"
        }
        , {
            "VPC_OPT_PRIV_USER",
            "\u5C07 RECOVERY_CATALOG_OWNER \u89D2\u8272\u6388\u8207\u5C07\u64C1\u6709\u865B\u64EC\u76EE\u9304\u7684\u4F7F\u7528\u8005"
        }
        ,{
            "VPC_OPT_CATA_OWNER",
            "\u5C07\u76EE\u9304\u63CF\u8FF0\u8CC7\u6599\u5B58\u53D6\u6B0A\u6388\u8207\u865B\u64EC\u76EE\u9304\u64C1\u6709\u8005"
        }
        ,{
            "VPC_OPT_VPC_USER",
            "\u5EFA\u7ACB\u865B\u64EC\u5C08\u7528\u76EE\u9304"
        }
        ,{
            "VPC_OPT_SAVE_USER",
            "\u4F7F\u7528 Enterprise Manager \u7BA1\u7406\u73FE\u6709\u7684\u865B\u64EC\u5C08\u7528\u76EE\u9304"
        }
        ,{
            "VPC_PROM_VPC_USERNAME",
            "\u865B\u64EC\u5C08\u7528\u76EE\u9304\u4F7F\u7528\u8005\u540D\u7A31"
        }
        ,{
            "VPC_PROM_VPC_PASSWORD",
            "\u865B\u64EC\u5C08\u7528\u76EE\u9304\u5BC6\u78BC"
        }
        ,{
            "VPC_PROM_CATALOG_OWNER_USERNAME",
            "\u57FA\u672C\u76EE\u9304\u64C1\u6709\u8005\u4F7F\u7528\u8005\u540D\u7A31"
        }
        ,{
            "VPC_PROM_CATALOG_OWNER_PASSWORD",
            "\u57FA\u672C\u76EE\u9304\u64C1\u6709\u8005\u5BC6\u78BC"
        }
        ,{
            "VPC_PROM_CATALOG_DATABASE",
            "\u76EE\u9304\u8CC7\u6599\u5EAB"
        }
        , {
            "VPC_PROM_BASE_CATALOG_DATABASE",
            "\u57FA\u672C\u76EE\u9304\u8CC7\u6599\u5EAB"
        }
        , {
            "VPC_ERR_CAN_ONLY_ADD_BASE",
            "\u300C\u5EFA\u7ACB\u865B\u64EC\u5C08\u7528\u76EE\u9304\u300D\u53EA\u9069\u7528\u65BC\u57FA\u672C\u76EE\u9304."
        }
        ,{
            "VPC_ERR_CONNECT_CATALOG_DB",
            "\u9023\u7DDA\u76EE\u9304\u8CC7\u6599\u5EAB\u932F\u8AA4"
        }
        ,{
            "VPC_ACT_GRANT_OWNER",
            "\u6388\u8207 RECOVERY_CATALOG_OWNER \u89D2\u8272"
        }
        ,{
            "VPC_ACT_REVOKE_OWNER",
            "\u64A4\u92B7 RECOVERY_CATALOG_OWNER \u89D2\u8272"
        }
        ,{
            "VPC_ACT_GRANT_REGISTER",
            "\u6388\u8207 REGISTER DATABASE \u6B0A\u9650"
        }
        ,{
            "VPC_ACT_GRANT_REGISTER_SELECT",
            "\u6388\u8207\u8A3B\u518A\u9078\u53D6\u7684\u8CC7\u6599\u5EAB\u6B0A\u9650"
        }
        , {
            "VPC_ACT_GRANT_CATALOG",
            "\u6388\u8207 CATALOG \u6B0A\u9650"
        }
        ,{
            "VPC_ACT_REGISTERDB_AND_CATALOG",
            "\u6388\u8207 REGISTER DATABASE \u548C CATALOG \u6B0A\u9650"
        }
        ,{
            "VPC_ACT_REVOKE_REGISTER",
            "\u64A4\u92B7 REGISTER DATABASE \u6B0A\u9650"
        }
        ,{
            "VPC_ACT_REVOKE_REGISTER_SELECT",
            "\u64A4\u92B7\u8A3B\u518A\u9078\u53D6\u7684\u8CC7\u6599\u5EAB\u6B0A\u9650"
        }
        , {
            "VPC_ACT_REVOKE_CATALOG",
            "\u64A4\u92B7 CATALOG \u6B0A\u9650"
        }
        , {
            "VPC_ACT_REVOKE_ALL",
            "\u64A4\u92B7\u5168\u90E8\u8A3B\u518A\u8CC7\u6599\u5EAB\u6B0A\u9650"
        }
        ,{
            "VPC_ACT_CREATE_VPC",
            "\u5EFA\u7ACB\u865B\u64EC\u5C08\u7528\u76EE\u9304"
        }
        ,{
            "VPC_ACT_REMOVE_VPC",
            "\u522A\u9664\u865B\u64EC\u5C08\u7528\u76EE\u9304"
        }
        ,{
            "VPC_ACT_SAVE_VPCC",
            "\u8A2D\u5B9A\u865B\u64EC\u5C08\u7528\u76EE\u9304"
        }
        ,{
            "VPC_MSG_GRANT_OWNER",
            "\u6388\u8207 RECOVERY_CATALOG_OWNER \u89D2\u8272 {0}."
        }
        ,{
            "VPC_MSG_REVOKE_OWNER",
            "\u64A4\u92B7 RECOVERY_CATALOG_OWNER \u89D2\u8272 {0}."
        }
        , {
            "VPC_MSG_GRANT_REGISTER",
            "\u6388\u8207\u8A3B\u518A\u8CC7\u6599\u5EAB\u6B0A\u9650 {0}."
        }
        , {
            "VPC_MSG_REVOKE_REGISTER",
            "\u64A4\u92B7\u8A3B\u518A\u8CC7\u6599\u5EAB\u6B0A\u9650 {0}."
        }
        , {
            "VPC_MSG_CREATE_VPC",
            "\u5EFA\u7ACB\u865B\u64EC\u5C08\u7528\u76EE\u9304 {0}."
        }
        ,{
            "VPC_MSG_REMOVE_VPC",
            "\u79FB\u9664\u865B\u64EC\u5C08\u7528\u76EE\u9304 {0}."
        }
        ,{
            "VPC_MSG_SUCCESS",
            "\u6210\u529F"
        }
        , {
            "VPC_MSG_FAILED",
            "\u5931\u6557"
        }
        ,{
            "VPC_MSG_ERROR",
            "\u932F\u8AA4"
        }
        , {
            "VPC_TIP_REGISTER_DATABASE",
            "REGISTER DATABASE: \u53EF\u5728\u6B64\u5FA9\u539F\u76EE\u9304\u8A3B\u518A\u65B0\u8CC7\u6599\u5EAB."
        }
        , {
            "VPC_TIP_CATALOG_FOR_DATABASE",
            "CATALOG FOR DATABASE: \u53EF\u4EE5\u5B58\u53D6\u6307\u5B9A\u4E4B\u4F7F\u7528\u8005\u7684\u5FA9\u539F\u76EE\u9304."
        }
        ,{
            "VPC_TIP_DROP_VPC",
            "\u9019\u6703\u79FB\u9664\u865B\u64EC\u5C08\u7528\u4F7F\u7528\u8005. \u4E0D\u904E, \u4E0D\u6703\u79FB\u9664\u5DF2\u7D93\u6388\u8207\u6B64\u4F7F\u7528\u8005\u7684\u6B0A\u9650, \u800C\u4E14\u4E5F\u4E0D\u6703\u522A\u9664\u57FA\u672C\u76EE\u9304."
        }
        ,{
            "TIP_ADD_VPC",
            "\u300C\u5EFA\u7ACB\u865B\u64EC\u5C08\u7528\u76EE\u9304\u300D\u53EA\u9069\u7528\u65BC\u57FA\u672C\u76EE\u9304."
        }
        , {
            "VPC_TIP_ADD_NEW_DB",
            "\u4F7F\u7528\u8005\u5C07\u88AB\u6388\u8207 REGISTER DATABASE \u6B0A\u9650."
        }
        , {
            "VPC_TIP_PRIV_USER",
            "\u9019\u9805\u529F\u80FD\u9700\u8981\u4EE5\u6709\u6B0A\u6388\u8207 RECOVERY_CATALOG_OWNER \u89D2\u8272\u7684\u4F7F\u7528\u8005\u8EAB\u5206\u9023\u7DDA\u76EE\u9304\u8CC7\u6599\u5EAB."
        }
        , {
            "VPC_TIP_CATA_OWNER",
            "\u9019\u9805\u529F\u80FD\u9700\u8981\u4EE5\u57FA\u672C\u76EE\u9304\u64C1\u6709\u8005\u8EAB\u5206\u9023\u7DDA\u76EE\u9304\u8CC7\u6599\u5EAB."
        }
        , {
            "VPC_TIP_VPC_USER",
            "\u9019\u9805\u529F\u80FD\u9700\u8981\u4EE5\u865B\u64EC\u76EE\u9304\u64C1\u6709\u8005\u8EAB\u5206\u9023\u7DDA\u76EE\u9304\u8CC7\u6599\u5EAB."
        }
        , {
            "VPC_TIP_SAVE_USER",
            "\u6B64\u529F\u80FD\u9700\u8981\u865B\u64EC\u5C08\u7528\u76EE\u9304\u4F7F\u7528\u8005\u540D\u7A31\u548C\u5BC6\u78BC."
        }
        ,{
            "VPC_TAB_CREDS",
            "\u8B49\u660E\u8CC7\u6599"
        }
        ,{
            "VPC_CURRENT_REGISTER_PRIV",
            "\u76EE\u524D\u7684\u6B0A\u9650"
        }
        ,{
            "VPC_REGISTER_DATABASE_PRIV",
            "REGISTER DATABASE"
        }
        ,{
            "VPC_CATALOG_FOR_DATABASE_PRIV",
            "CATALOG FOR DATABASE"
        }
        ,{
            "VPC_BOTH_PRIV",
            "REGISTER DATABASE \u548C CATALOG FOR DATABASE"
        }
        , {
            "VPC_NONE_PRIV",
            "\u7121"
        }
        ,{
            "VPC_OPT_EDIT_MANAGE_SELECT",
            "\u7BA1\u7406\u8A3B\u518A\u9078\u53D6\u8CC7\u6599\u5EAB\u7684\u6B0A\u9650"
        }
        , {
            "VPC_OPT_EDIT_GRANT_CATALOG",
            "\u5C07 CATALOG \u6B0A\u9650\u6388\u8207\u6B64\u4F7F\u7528\u8005"
        }
        ,{
            "VPC_OPT_EDIT_REVOKE_CATALOG",
            "\u64A4\u92B7\u6B64\u4F7F\u7528\u8005\u7684 CATALOG \u6B0A\u9650"
        }
        ,{
            "VPC_ERR_NO_OWNER_ROLE",
            "\u4F7F\u7528\u8005\u6C92\u6709 RECOVERY_CATALOG_OWNER \u89D2\u8272."
        }
        ,{
            "VPC_INST_EDIT_SELECT",
            "\u6307\u5B9A\u76EE\u6A19\u8CC7\u6599\u5EAB\u548C\u8B49\u660E\u8CC7\u6599."
        }
        ,{
            "VPC_INST_REMOVE_VPC",
            "\u865B\u64EC\u5C08\u7528\u76EE\u9304\u5C07\u88AB\u522A\u9664. \u57FA\u672C\u76EE\u9304\u5C07\u4E0D\u6703\u88AB\u522A\u9664."
        }
        , {
            "VPC_HDR_REMOVE_VPC",
            "\u522A\u9664\u865B\u64EC\u5C08\u7528\u76EE\u9304"
        }
        , {
            "VPC_ERR_GET_CATALOG_INFO",
            "\u53D6\u5F97\u76EE\u9304\u8CC7\u6599\u5EAB\u8CC7\u8A0A\u6642\u767C\u751F\u932F\u8AA4"
        }
        ,{
            "VPC_CURRENT_CATALOG_OWNER_ROLE",
            "RECOVERY CATALOG OWNER \u89D2\u8272"
        }
        ,{
            "VPC_CATALOG_OWNER_ROLE_YES",
            "\u662F"
        }
        ,{
            "VPC_CATALOG_OWNER_ROLE_NO",
            "\u5426"
        }
        , {
            "VPC_ERR_NO_PRIV_REGISTER_DB",
            "\u4F7F\u7528\u8005\u6C92\u6709\u8A3B\u518A\u8CC7\u6599\u5EAB\u7684\u6B0A\u9650."
        }
        ,{
            "VPC_NOT_SUPPORT_IN_PRE_11_SCHEMA",
            "\u5FA9\u539F\u76EE\u9304\u7DB1\u8981\u7684\u7248\u672C\u5FC5\u9808\u662F 11.1 \u6216\u66F4\u65B0\u7248\u672C, \u624D\u80FD\u5920\u5EFA\u7ACB\u865B\u64EC\u5C08\u7528\u76EE\u9304."
        }
        ,{
            "VPC_GRANT_ROLE_SUCCESSFUL",
            "\u5DF2\u9806\u5229\u5C07 RECOVERY_CATALOG_OWNER \u89D2\u8272\u6388\u8207\u865B\u64EC\u76EE\u9304\u64C1\u6709\u8005.  \u60A8\u53EF\u4EE5\u958B\u59CB\u5C07\u63CF\u8FF0\u8CC7\u6599\u5B58\u53D6\u6B0A\u6388\u8207\u865B\u64EC\u76EE\u9304\u64C1\u6709\u8005."
        }
        ,{
            "VPC_GRANT_METADATA_ACCESS_SUCCESSFUL",
            "\u5DF2\u9806\u5229\u8B8A\u66F4\u865B\u64EC\u76EE\u9304\u64C1\u6709\u8005\u7684\u63CF\u8FF0\u8CC7\u6599\u5B58\u53D6\u6B0A.  \u5982\u679C\u5C1A\u672A\u5EFA\u7ACB\u865B\u64EC\u5C08\u7528\u76EE\u9304, \u60A8\u53EF\u4EE5\u7ACB\u5373\u958B\u59CB\u5EFA\u7ACB."
        }
        ,{
            "VPC_CREATE_CATALOG_SUCCESSFUL",
            "\u5DF2\u9806\u5229\u5EFA\u7ACB\u865B\u64EC\u5C08\u7528\u76EE\u9304."
        }
        ,{
            "VPC_SAVE_VPC_SUCCESSFUL",
            "\u5DF2\u9806\u5229\u5728 Enterprise Manager \u4E2D\u8A2D\u5B9A\u865B\u64EC\u5C08\u7528\u76EE\u9304."
        }
        ,{
            "DATABASE_NAME",
            "\u8CC7\u6599\u5EAB\u540D\u7A31"
        }
        , {
            "UNREGISTERED",
            "N/A"
        }
        , {
            "NO_ITEM_FOUND",
            "\u627E\u4E0D\u5230\u9805\u76EE."
        }
        ,{
            "CATALOG_PRIV_TABLE",
            "\u76EE\u9304\u6B0A\u9650\u8868\u683C"
        }
        , {
            "SELECT_ITEMS_AND",
            "\u9078\u53D6\u9805\u76EE\u4E26 ..."
        }
        ,{
            "TEXT_ADD_NEW_DB",
            "\u5141\u8A31\u865B\u64EC\u76EE\u9304\u4F7F\u7528\u8005\u8A3B\u518A\u65B0\u8CC7\u6599\u5EAB"
        }
        ,{
            "TEXT_HAS_CATALOG_PRIVS",
            "\u9078\u53D6\u865B\u64EC\u76EE\u9304\u64C1\u6709\u8005\u53EF\u4EE5\u5B58\u53D6\u76EE\u9304\u63CF\u8FF0\u8CC7\u6599\u7684\u8CC7\u6599\u5EAB."
        }
        , {
            "CHECK_RMAN_VERSION_ERR",
            "\u5FA9\u539F\u76EE\u9304\u7248\u672C\u6BD4 RMAN \u7248\u672C\u9084\u65B0. \u8ACB\u4F7F\u7528 RMAN \u547D\u4EE4\u884C\u4F86\u9032\u884C\u5347\u7D1A."
        }
        ,{
            "INVALID_GRANT_OPER",
            "VPC \u4F7F\u7528\u8005\u61C9\u8A72\u8981\u6709\u8A3B\u518A\u65B0\u8CC7\u6599\u5EAB\u7684\u6B0A\u9650\u6216\u8005\u81F3\u5C11\u8981\u80FD\u5920\u5B58\u53D6\u55AE\u4E00\u8CC7\u6599\u5EAB\u7684\u63CF\u8FF0\u8CC7\u6599, \u624D\u80FD\u7E7C\u7E8C\u9032\u884C\u9019\u9805\u4F5C\u696D."
        }
        , {
            "VPCUSER_ERROR",
            "\u6307\u5B9A\u6709\u6548\u7684 VPC \u4F7F\u7528\u8005\u540D\u7A31."
        }
        ,{
            "INVALID_VPCUSER",
            "\u8ACB\u8F38\u5165\u6709\u6548\u7684 VPC \u4F7F\u7528\u8005\u540D\u7A31\u548C\u5BC6\u78BC."
        }
        ,{
            "NOT_HAVE_GRANT_CATAOWNER_PRIV",
            "\u4F7F\u7528\u8005\u6C92\u6709\u6388\u8207 RECOVERY_CATALOG_OWNER \u89D2\u8272\u7684\u6B0A\u9650."
        }
        ,{
            "CONNECTION_NULL",
            "\u9023\u7dda\u932f\u8aa4."
        }
        ,{
            "SELECT_DESTINATION_INSTRUCTION_FOR_UPGRADE",
            "\u6307\u5B9A\u5C07\u57F7\u884C\u300C\u5FA9\u539F\u7BA1\u7406\u7A0B\u5F0F (RMAN)\u300D\u4F86\u5347\u7D1A\u5FA9\u539F\u76EE\u9304\u7684\u4E3B\u6A5F\u548C\u300COracle \u672C\u4F4D\u76EE\u9304\u300D. \u4E3B\u6A5F\u5FC5\u9808\u662F\u627E\u5230\u7684 Enterprise Manager \u76EE\u6A19.\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u5FC5\u9808\u5728\u6307\u5B9A\u7684\u4E3B\u6A5F\u4E0A, \u4E14\u5176\u7248\u672C\u5FC5\u9808\u8207\u5347\u7D1A\u5F8C\u4E4B\u5FA9\u539F\u76EE\u9304\u8CC7\u6599\u5EAB\u7DB1\u8981\u7684\u7248\u672C\u76F8\u540C."
        }
        ,{
            "SELECT_DESTINATION_INSTRUCTION_FOR_REMOVE",
            "\u6307\u5B9A\u5C07\u57F7\u884C\u300C\u5FA9\u539F\u7BA1\u7406\u7A0B\u5F0F (RMAN)\u300D\u4F86\u522A\u9664\u5FA9\u539F\u76EE\u9304\u7684\u4E3B\u6A5F\u548C\u300COracle \u672C\u4F4D\u76EE\u9304\u300D. \u4E3B\u6A5F\u5FC5\u9808\u662F\u627E\u5230\u7684 Enterprise Manager \u76EE\u6A19.\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u5FC5\u9808\u5728\u6307\u5B9A\u7684\u4E3B\u6A5F\u4E0A, \u4E14\u5176\u7248\u672C\u5FC5\u9808\u8207\u5FA9\u539F\u76EE\u9304\u8CC7\u6599\u5EAB\u7DB1\u8981\u7684\u7248\u672C\u76F8\u540C\u6216\u66F4\u65B0."
        }
        , {
            "SELECT_ORACLE_HOME_HEADER",
            "\u5FA9\u539F\u7BA1\u7406\u7A0B\u5F0F Oracle \u672C\u4F4D\u76EE\u9304"
        }
        ,{
            "RC_UPGRADE_TO_11G_WARNING",
            "\u5728\u6B64\u7248\u672C\u7684 Enterprise Manager \u4E2D, \u5FA9\u539F\u76EE\u9304\u8A2D\u5B9A\u503C\u8B8A\u6210\u6839\u64DA\u6BCF\u500B Enterprise Manager \u4F7F\u7528\u8005\u800C\u5B9A.  \u7CFB\u7D71\u6703\u4FDD\u7559\u5347\u7D1A Enterprise Manager \u524D\u6240\u8A2D\u5B9A\u7684\u5FA9\u539F\u76EE\u9304\u503C, \u8B93\u73FE\u6709\u7684\u5099\u4EFD\u5DE5\u4F5C\u80FD\u5920\u7E7C\u7E8C\u904B\u4F5C. \u4F46\u662F, \u5982\u679C\u60A8\u8B8A\u66F4\u6B64\u8CC7\u6599\u5EAB\u7684\u5FA9\u539F\u76EE\u9304\u8A2D\u5B9A, \u6240\u6709\u975E\u4F7F\u7528\u8005\u7279\u5B9A\u7684\u8A2D\u5B9A\u503C\u90FD\u6703\u88AB\u79FB\u9664, \u800C\u6BCF\u500B\u7BA1\u7406\u6B64\u8CC7\u6599\u5EAB\u7684 Enterprise Manager \u4F7F\u7528\u8005\u5C07\u5FC5\u9808\u500B\u5225\u91CD\u8A2D\u4ED6\u5011\u5C0D\u6B64\u8CC7\u6599\u5EAB\u7684\u5FA9\u539F\u76EE\u9304\u8A2D\u5B9A\u503C. \u8981\u7E7C\u7E8C\u9032\u884C\u4F5C\u696D\u55CE?"
        }
        ,{
            "NO_ACTION",
            "\u5C1A\u672A\u6307\u5B9A\u5C0D\u73FE\u6709\u8A2D\u5B9A\u503C\u7684\u8B8A\u66F4."
        }
        ,{
            "INCORRECT_USERNAME_ERROR",
            "\u6307\u5B9A\u7684\u4F7F\u7528\u8005\u540D\u7A31\u8207 Enterprise Manager \u4E2D\u70BA\u6B64\u8CC7\u6599\u5EAB\u8A2D\u5B9A\u7684\u5FA9\u539F\u76EE\u9304\u4F7F\u7528\u8005\u540D\u7A31\u4E0D\u540C."
        }
        ,{
            "NO_RC_REGISTERED_IN_TARGET_DB",
            "\u6B64\u76EE\u6A19\u8CC7\u6599\u5EAB\u672A\u5728\u5FA9\u539F\u76EE\u9304\u8A3B\u518A."
        }
        ,{
            "NOT_BASE_CATALOG_USER_ERROR",
            "\u63D0\u4F9B\u7684\u8B49\u660E\u8CC7\u6599\u4E0D\u662F\u7528\u65BC\u57FA\u672C\u5FA9\u539F\u76EE\u9304\u7684\u8B49\u660E\u8CC7\u6599.  \u8ACB\u63D0\u4F9B\u57FA\u672C\u76EE\u9304\u8B49\u660E\u8CC7\u6599. \u82E5\u8981\u8A2D\u5B9A\u865B\u64EC\u5C08\u7528\u76EE\u9304, \u8ACB\u5728\u300C\u5FA9\u539F\u76EE\u9304\u300D\u9801\u9762\u4E0A\u6309\u4E00\u4E0B\u300C\u7BA1\u7406\u865B\u64EC\u5C08\u7528\u76EE\u9304\u300D."
        }
        ,{
            "NOT_VPC_USER_ERROR",
            "\u63D0\u4F9B\u7684\u8B49\u660E\u8CC7\u6599\u4E0D\u662F\u7528\u65BC\u865B\u64EC\u5C08\u7528\u76EE\u9304\u7684\u8B49\u660E\u8CC7\u6599. \u8ACB\u63D0\u4F9B\u865B\u64EC\u5C08\u7528\u76EE\u9304\u8B49\u660E\u8CC7\u6599. \u82E5\u8981\u8A2D\u5B9A\u57FA\u672C\u5FA9\u539F\u76EE\u9304, \u8ACB\u5728\u300C\u5FA9\u539F\u76EE\u9304\u8A2D\u5B9A\u503C\u300D\u9801\u9762\u6309\u4E00\u4E0B\u300C\u65B0\u589E\u5FA9\u539F\u76EE\u9304\u300D."
        }
    }
    /**
     * This semicolon ends the field declaration whose initializer is the array literal above. Rows
     * are separated by commas placed at the start of each following row, so a row added at the end
     * needs a leading comma before its opening brace. A row added before the first entry needs a
     * comma after its closing brace instead. The escapes under CONNECTION_NULL use lowercase hex
     * digits. Java reads lowercase and uppercase hex digits in escapes the same way, so that mixed
     * spelling has no effect on the resulting text.
     */
    ;

}
