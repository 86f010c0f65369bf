/*
 * Supplies a fixed table of localized display strings, looked up by string keys, for the master
 * group screens: the list page, the four-step create flow, the edit, view and remove pages, admin
 * requests and error text. ResourceBundle.getBundle finds and instantiates the class when the
 * zh_TW locale is asked for. ListResourceBundle then calls getContents, builds its lookup map from
 * the returned pairs, and answers getString or getObject calls from that map. There is no other
 * state and no required call order beyond what ResourceBundle itself does.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix is what ties this class to its locale. getBundle tries the most specific name
 * for the requested locale first and falls back to less specific names in the same family when a
 * key or class is missing. It creates the instance by reflection, so the implicit public
 * no-argument constructor must stay. Renaming the class or moving its package detaches it from
 * lookups under the family base name. When neither this bundle nor any parent has a requested key,
 * getString throws MissingResourceException instead of returning null.
 */
public class MasterGroupMsg_zh_TW extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this lazily, on the first key lookup for an instance rather than at
     * construction. It copies every pair into an internal map and reuses that map for later
     * lookups, so the method is normally invoked only once per bundle instance.
     */
    public Object[][] getContents ()
    {
        // The shared static array itself is returned, with no copy made. Because the parent class
        // caches its own map after the first call, changing array cells after that point would not
        // affect a bundle instance that has already loaded.
        return contents;
    }
    
    static final Object[][] contents = 
    {

    //Start of Master group type topic------------------------------------------
  
    {"MGRP_TYPE", "\u4e3b\u8981\u7fa4\u7d44\u985e\u578b"},
    //End of Mater Group type topic-----------------------------------------------------
    
    //Start of General messages which are used across the EM UI------------------
    
    {"MASTER_GROUP", "\u4e3b\u8981\u7fa4\u7d44"},
    {"AR_MANAGEMENT", "\u9032\u968e\u8907\u88fd: \u7ba1\u7406"},
    {"MASTER_GRP_LIST_INST_TEXT", "Oracle \u4f7f\u7528\u8907\u88fd\u7fa4\u7d44\u4f86\u7ba1\u7406\u8907\u88fd\u74b0\u5883\u4e2d\u7684\u8907\u88fd\u7269\u4ef6.\u300c\u4e3b\u8981\u7fa4\u7d44\u300d\u662f\u4f4d\u65bc\u4e3b\u8981\u4f4d\u7f6e\u7684\u8907\u88fd\u7fa4\u7d44."},
    {"NAME","\u540d\u7a31"},
    {"CREATE","\u5efa\u7acb"},
    {"GO","\u57f7\u884c"},
    {"SEARCH","\u641c\u5c0b"},
    {"SEARCH_TIP", "\u4f9d\u7167\u9810\u8a2d, \u641c\u5c0b\u6703\u50b3\u56de\u7b26\u5408\u60a8\u8f38\u5165\u4e4b\u5b57\u4e32\u958b\u982d\u7684\u6240\u6709\u5927\u5beb\u9805\u76ee. \u82e5\u8981\u57f7\u884c\u5b8c\u5168\u76f8\u7b26\u6216\u5340\u5206\u5927\u5c0f\u5beb\u7684\u641c\u5c0b, \u8acb\u5728\u641c\u5c0b\u5b57\u4e32\u52a0\u4e0a\u96d9\u5f15\u865f. \u60a8\u53ef\u4ee5\u5728\u5916\u52a0\u96d9\u5f15\u865f\u7684\u5b57\u4e32\u4e2d\u4f7f\u7528\u842c\u7528\u5b57\u5143\u7b26\u865f (%)."},
    {"DELETE","\u522a\u9664"},
    {"MASTER_DEF_SITE","\u4e3b\u8981\u5b9a\u7fa9\u4f4d\u7f6e"},
    {"STATUS","\u72c0\u614b"},
    {"GENSTATUS", "\u7522\u751f\u72c0\u614b"},
    {"REP_OBJECT", "\u8907\u88fd\u7684\u7269\u4ef6"},
    {"ADM_REQ","\u7ba1\u7406\u8981\u6c42"},
    {"EDIT","\u7de8\u8f2f"},
    {"NORMAL_REQ", "\u4e00\u822c\u8981\u6c42"},
    {"ERR_REQ", "\u767c\u751f\u932f\u8aa4\u7684\u8981\u6c42"},
    {"REP_ACTIVITY", "\u8907\u88fd\u6d3b\u52d5"},
    {"CREATE_MGRP_FILE", "CreateMasterGrp.sql"},
    {"NORMAL", "\u4e00\u822c"},
    {"QUIESCE", "\u975c\u6b62"},
    {"RESUME", "\u7e7c\u7e8c"},
    {"APPLY", "\u5957\u7528"},
    {"REVERT", "\u56de\u5fa9"},
    {"GEN", "\u4e00\u822c"},
    {"OBJ","\u7269\u4ef6"},
    {"MS", "\u4e3b\u8981\u4f4d\u7f6e"},
    {"ADD_OBJ", "\u52a0\u5165\u73fe\u6709\u7269\u4ef6"},
    {"ADD_MS","\u65b0\u589e\u4e3b\u8981\u4f4d\u7f6e"},
    {"CONN_QUAL", "\u9023\u7dda\u9650\u5b9a\u5b57\u5143"},
    {"CONN_QUAL_TIP", "\u5141\u8a31\u6578\u500b\u8cc7\u6599\u5eab\u9023\u7d50\u6307\u5411\u540c\u4e00\u500b\u9060\u7aef\u8cc7\u6599\u5eab, \u4f7f\u7528\u4e0d\u540c\u8def\u5f91\u5efa\u7acb\u9023\u7dda."},
    {"GEN_REP_SUP_TEXT", "\u7522\u751f\u7269\u4ef6\u652f\u63f4\u4e26\u958b\u59cb\u8907\u88fd"},
    {"DESC", "\u8aaa\u660e"},
    {"REMOVE_MS_TIP", "\u79fb\u9664\u4e3b\u8981\u4f4d\u7f6e\u4e0d\u6703\u79fb\u9664\u8a72\u4f4d\u7f6e\u7684\u4e3b\u8981\u7fa4\u7d44."},
    {"MDS", "\u4e3b\u8981\u5b9a\u7fa9\u4f4d\u7f6e"},
    {"NOTIFY_CUR_MDS", "\u901a\u77e5\u76ee\u524d\u7684\u4e3b\u8981\u5b9a\u7fa9\u4f4d\u7f6e"},
    {"NOTIFY_ALL_MS", "\u901a\u77e5\u6240\u6709\u4e3b\u8981\u4f4d\u7f6e"},
    {"GEN_REP_SUPPORT", "\u7522\u751f\u8907\u88fd\u652f\u63f4"},
    {"CHANGE", "\u8b8a\u66f4"},
    {"ADD", "\u65b0\u589e"},
    {"SCHEMA", "\u7db1\u8981"},
    {"TYPE", "\u985e\u578b"},
    {"DBLINK","\u8cc7\u6599\u5eab\u9023\u7d50"},
    {"USE_EXIST_OBJ", "\u4f7f\u7528\u73fe\u6709\u7269\u4ef6"},
    {"COPY_ROW_DATA", "\u8907\u88fd\u8cc7\u6599\u5217\u8cc7\u6599"},
    {"REMOVE", "\u79fb\u9664"},
    {"PROPAGATION", "\u50b3\u8f38"},
    {"AVAIL_LINKS","\u53ef\u7528\u9023\u7d50"},
    {"LINKS_REP_SITES", "\u9023\u7d50\u81f3\u73fe\u6709\u8907\u88fd\u4f4d\u7f6e"},
    {"PUBLIC_LINKS", "\u516c\u7528\u8cc7\u6599\u5eab\u9023\u7d50"},
    {"ALL_LINKS", "\u6240\u6709\u8cc7\u6599\u5eab\u9023\u7d50"},
    //end of General messages
    
    //Start of page titles-----------------------------------------------------
    {"CREATE_MG_STEP1_HEADER", "\u5efa\u7acb\u4e3b\u8981\u7fa4\u7d44: \u4e00\u822c"},
    {"CREATE_MG_STEP2_HEADER", "\u5efa\u7acb\u4e3b\u8981\u7fa4\u7d44: \u52a0\u5165\u73fe\u6709\u7269\u4ef6"},
    {"CREATE_MG_STEP3_HEADER", "\u5efa\u7acb\u4e3b\u8981\u7fa4\u7d44: \u65b0\u589e\u4e3b\u8981\u4f4d\u7f6e"},
    {"CREATE_MG_STEP4_HEADER", "\u5efa\u7acb\u4e3b\u8981\u7fa4\u7d44: \u8907\u67e5"},
    {"CREATE_MG_STEP4_ADD_HEADER", "\u65b0\u589e\u4e3b\u8981\u4f4d\u7f6e: \u65b0\u589e"},
    //End of page titles-----------------------------------------------
    
    //Start of description texts on each page----------------------------
    {"CREATE_MG_STEP1_TEXT", "\u5efa\u7acb\u5176\u4e2d\u8981\u5305\u542b\u8907\u88fd\u7269\u4ef6\u7684\u4e3b\u8981\u7fa4\u7d44."},
    {"CREATE_MG_STEP2_TEXT", "\u82e5\u8981\u65b0\u589e\u6216\u79fb\u9664\u7fa4\u7d44\u7269\u4ef6, \u76ee\u524d\u7684\u4f4d\u7f6e\u5fc5\u9808\u662f\u4e3b\u8981\u5b9a\u7fa9\u4f4d\u7f6e."},
    {"CREATE_MG_STEP3_TEXT", "\u5728\u591a\u91cd\u4e3b\u8981\u8907\u88fd\u74b0\u5883\u4e2d, \u6703\u5c07\u4e3b\u8981\u7fa4\u7d44\u8907\u88fd\u5230\u5176\u4ed6\u8cc7\u6599\u5eab. \u82e5\u8981\u65b0\u589e\u6216\u79fb\u9664\u4e3b\u8981\u4f4d\u7f6e, \u76ee\u524d\u7684\u4f4d\u7f6e\u5fc5\u9808\u662f\u4e3b\u8981\u5b9a\u7fa9\u4f4d\u7f6e."},
    {"CREATE_MG_STEP4_TEXT", "\u5efa\u7acb\u300c\u4e3b\u8981\u7fa4\u7d44\u300d. \u82e5\u8981\u6aa2\u8996\u6216\u5132\u5b58\u5c0d\u61c9\u7684\u547d\u4ee4\u6a94, \u8acb\u6309\u4e00\u4e0b\u300c\u986f\u793a SQL\u300d\u6309\u9215."},
    {"CREATE_MG_STEP4_ADD_TEXT", "\u5f9e\u53ef\u7528\u8cc7\u6599\u5eab\u9023\u7d50\u4e2d\u9078\u53d6, \u4ee5\u65b0\u589e\u4e3b\u8981\u4f4d\u7f6e\u81f3\u4e3b\u8981\u7fa4\u7d44."},
    {"EDIT_MG_GEN_TEXT", "\u5176\u4e2d\u8981\u5305\u542b\u8907\u88fd\u7269\u4ef6\u7684\u300c\u4e3b\u8981\u7fa4\u7d44\u300d."},
    {"EDIT_MG_PAGE_HEADER", "\u7de8\u8f2f\u4e3b\u8981\u7fa4\u7d44: {0}"},
    {"EDIT_MG_CONFIRM_TEXT", "\u7de8\u8f2f\u4e3b\u8981\u7fa4\u7d44\u5c07\u6703\u66ab\u505c\u8907\u88fd\u6d3b\u52d5 (\u975c\u6b62). \u975c\u6b62\u6703\u5c07\u6574\u500b\u591a\u91cd\u4e3b\u8981\u8907\u88fd\u74b0\u5883\u975c\u6b62, \u56e0\u6b64\u662f\u4e00\u9805\u9ad8\u6210\u672c\u7684\u4f5c\u696d. \u8981\u7e7c\u7e8c?"},
    {"VIEW_MG_HEADER", "\u6aa2\u8996\u4e3b\u8981\u7fa4\u7d44: {0}"},
    {"CHANGE_MDS_HEADER", "\u8b8a\u66f4\u4e3b\u8981\u5b9a\u7fa9\u4f4d\u7f6e"},
    {"REMOVE_MG_CONF", "\u78ba\u5b9a\u8981\u79fb\u9664\u300c\u4e3b\u8981\u7fa4\u7d44\u300d: {0}"},
    {"REMOVE_MG_CONF_TIP","\u8acb\u540c\u6642\u767b\u5165\u4e3b\u8981\u5b9a\u7fa9\u4f4d\u7f6e, \u5c07\u4e3b\u8981\u7fa4\u7d44\u81ea\u52a0\u5165\u4e3b\u8981\u7fa4\u7d44\u7684\u6240\u6709\u8cc7\u6599\u5eab\u522a\u9664."},
    {"DROP_ALL_OBJS","\u522a\u9664\u7fa4\u7d44\u4e2d\u7684\u6240\u6709\u7269\u4ef6"},
    {"DROP_ALL_OBJS_TIP", "\u6838\u53d6\u6b64\u9078\u9805\u6642, \u53ef\u5c07\u4e3b\u8981\u7fa4\u7d44\u4e2d\u7684\u6240\u6709\u7269\u4ef6\u81ea\u8cc7\u6599\u5eab\u522a\u9664. \u5982\u679c\u53d6\u6d88\u6838\u53d6\u6b64\u9078\u9805, \u5247\u53ea\u6703\u522a\u9664\u4e3b\u8981\u7fa4\u7d44, \u800c\u4e0d\u6703\u522a\u9664\u7269\u4ef6."},
    {"DELETE_GRP_FROM_ALLMS", "\u522a\u9664\u6240\u6709\u4e3b\u8981\u4f4d\u7f6e\u7684\u7fa4\u7d44"},
    {"DELETE_GRP_FROM_ALLMS_TIP", "\u6838\u53d6\u6b64\u9078\u9805\u6642, \u53ef\u522a\u9664\u52a0\u5165\u4e3b\u8981\u7fa4\u7d44\u4e4b\u6240\u6709\u8cc7\u6599\u5eab\u7684\u4e3b\u8981\u7fa4\u7d44. \u5982\u679c\u53ea\u8981\u522a\u9664\u60a8\u6240\u9023\u7dda\u4e4b\u8cc7\u6599\u5eab\u7684\u4e3b\u8981\u7fa4\u7d44, \u8acb\u53d6\u6d88\u6838\u53d6\u6b64\u9078\u9805."},
    //end of Description texts on each page----------------------------------
    
    //Start of Error mesages-------------------------------------------------
    {"ERRORS","\u932f\u8aa4"},    
    {"BLANK_NAME", "\u540d\u7a31\u6b04\u4f4d\u7a7a\u767d"},
    {"INVALID_USER_CREATEMG", "\u60a8\u4e0d\u662f\u4ee5\u300c\u8907\u88fd\u300d\u7ba1\u7406\u54e1\u8eab\u5206\u767b\u5165. \u60a8\u5fc5\u9808\u4ee5\u300c\u8907\u88fd\u300d\u7ba1\u7406\u54e1\u8eab\u5206\u767b\u5165, \u624d\u80fd\u5920\u5efa\u7acb\u4e3b\u8981\u7fa4\u7d44\u4e26\u9806\u5229\u958b\u59cb\u8907\u88fd\u6d3b\u52d5."},
    //end of Error Messages------------------------------------------------
    
    //Start of Admin Request messges---------------------------------------- 
    {"ADMIN_REQ_HEADER", "\u53f3\u5217\u9805\u76ee\u7684\u7ba1\u7406\u8981\u6c42: {0}"},  
    {"PENDING_ADMIN_REQ", "\u64f1\u7f6e\u4e2d\u7ba1\u7406\u8981\u6c42"},
    {"ADMIN_REQ_DETAIL_HEADER", "\u7ba1\u7406\u8981\u6c42\u8a73\u7d30\u8cc7\u8a0a: {0}"},
    {"REQ","\u8981\u6c42"},
    {"ID","ID"},
    {"USERID", "\u4f7f\u7528\u8005 ID"},
    {"WHEN","\u6642\u9593"},
    {"ACT","\u52d5\u4f5c"},
    {"APPLY_LOCAL", "\u5728\u672c\u6a5f\u4f4d\u7f6e\u5957\u7528"},
    {"APPLY_ALL","\u5728\u6240\u6709\u4f4d\u7f6e\u5957\u7528"},
    {"PURGE","\u6574\u500b\u6e05\u9664"},
    {"REFRESH", "\u91cd\u65b0\u6574\u7406"},
    {"ADV_TEXT", "\u4f7f\u7528\u300c\u9032\u968e\u300d\u9078\u9805\u5728\u4e3b\u8981\u4f4d\u7f6e\u57f7\u884c DDL \u5167\u5bb9."},
    {"ADV", "\u9032\u968e"},
    {"DDL_TEXT", "\u8f38\u5165 DDL \u5167\u5bb9"},
    {"EXEC", "\u57f7\u884c"},
    {"EXEC_AT", "\u57f7\u884c\u4f4d\u7f6e"},
    {"MASTER_SITE", "\u4e3b\u8981\u4f4d\u7f6e"},
    {"OBJECT", "\u7269\u4ef6"},
    {"ERR", "\u932f\u8aa4"},
    {"SRC","\u4f86\u6e90"},
    {"ROLE","\u89d2\u8272"},
    {"ADMIN_REQ_INST_TEXT", "\u4f7f\u7528\u8005\u53ef\u4ee5\u5728\u6b64\u9801\u9762\u6aa2\u8996, \u624b\u52d5\u5957\u7528\u6216\u6574\u500b\u6e05\u9664\u9078\u53d6\u4e4b\u4e3b\u8981\u7fa4\u7d44\u7684\u64f1\u7f6e\u4e2d\u7ba1\u7406\u8981\u6c42. \u4f7f\u7528\u8005\u4e5f\u53ef\u4ee5\u4f7f\u7528\u300c\u9032\u968e\u300d\u9078\u9805, \u5728\u4e3b\u8981\u4f4d\u7f6e\u57f7\u884c DDL \u6587\u5b57."},
    {"MISSING_PRIMARY_KEY_MSG", "\u8868\u683c\u7269\u4ef6\u6c92\u6709\u4e3b\u7d22\u5f15\u9375. \u8acb\u8a2d\u5b9a\u66ff\u4ee3\u7d22\u5f15\u9375\u8cc7\u6599\u6b04."},
    //End of Admin Requests Text Messages---------------------------------------
    
    //Start of Master group creation page text messages and titles.
    {"MASTER_GROUPS_LIST", "\u4e3b\u8981\u7fa4\u7d44\u6e05\u55ae"},
    {"ALTERNATE_TEXT", "\u627e\u4e0d\u5230\u7269\u4ef6"},
    {"MG_OBJECTS", "\u4e3b\u8981\u7fa4\u7d44\u7269\u4ef6"},
    {"TABLE_SELECTION", "\u6309\u4e00\u4e0b\u53ef\u9078\u53d6\u300c\u7269\u4ef6\u300d"},
    {"SELECTED_MASTER_SITES", "\u9078\u53d6\u7684\u4e3b\u8981\u4f4d\u7f6e"},
    {"OBJECT_SELECTION_METHOD", "\u7269\u4ef6\u9078\u64c7\u65b9\u6cd5"},
    
    //Master group selection page text messages and titles.
    {"OBJECT_TYPES", "\u7269\u4ef6\u985e\u578b"},
    {"TABLES", "\u8868\u683c"},
    {"VIEWS", "\u8996\u89c0\u8868"},
    {"INDEXES", "\u7d22\u5f15"},
    {"TRIGGERS", "\u89f8\u767c\u7a0b\u5f0f"},
    {"SYNONYMS", "\u540c\u7fa9\u5b57"},
    {"FUNCTIONS", "\u51fd\u6578"},
    {"PACKAGES", "\u5957\u88dd\u7a0b\u5f0f"},
    {"PACKAGE_BODY", "\u5957\u88dd\u7a0b\u5f0f\u4e3b\u9ad4"},
    {"PROCEDURES", "\u7a0b\u5e8f"},
    {"SEQUENCE", "\u9806\u5e8f"},
    //Text messages for column role page
    {"TABLE_OBJECTS","\u8868\u683c\u7269\u4ef6"},
    {"COLUMNS","\u8cc7\u6599\u6b04"},
    {"MISSING_PRIMARY_KEY", "\u4e0b\u5217\u8868\u683c\u7269\u4ef6\u6c92\u6709\u4e3b\u7d22\u5f15\u9375\u8cc7\u6599\u6b04. \u8acb\u6307\u5b9a\u4e00\u500b\u8cc7\u6599\u6b04\u6216\u4e00\u7d44\u8cc7\u6599\u6b04\u4f5c\u70ba\u66ff\u4ee3\u7d22\u5f15\u9375. \u8868\u683c\u7269\u4ef6\u5fc5\u9808\u8981\u6709\u7d22\u5f15\u9375\u8cc7\u6599\u6b04, \u624d\u80fd\u6210\u70ba\u300c\u4e3b\u8981\u7fa4\u7d44\u300d\u7684\u4e00\u90e8\u4efd."},
    
    //Master site selection page title and text messages
    {"AVAILABLE_MASTER_SITES", "\u53ef\u7528\u7684\u4e3b\u8981\u4f4d\u7f6e"},
    
    //change master definition site page text messages
    {"CURRENT_MDS", "\u76ee\u524d\u7684\u4e3b\u8981\u5b9a\u7fa9\u4f4d\u7f6e"}
  
    // end of Master Group text messages
    
    };
}
