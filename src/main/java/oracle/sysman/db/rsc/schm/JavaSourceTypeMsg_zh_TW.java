/*
 * Supplies Traditional Chinese display text for the same Java source and Java class pages. It uses
 * the same keys, in the same order, as the zh_CN table. ListResourceBundle turns the table from
 * getContents into a lookup map on first use, and getString then returns the text for a key. Any
 * key added to one Chinese table has to be added to the other, or that locale falls back to its
 * parent bundle for it.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix makes ResourceBundle.getBundle select this class for a Traditional Chinese,
 * Taiwan locale. The class name and package therefore have to stay in step with the bundle base
 * name the callers use.
 */
public class JavaSourceTypeMsg_zh_TW extends ListResourceBundle {
	/**
	 * This is the hook ListResourceBundle calls to load entries. It hands back the shared static
	 * array, and a null key or value there makes the library throw NullPointerException when it
	 * builds its map.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Rows are {key, text} pairs. The COMPILED messages and JAVA_SOURCE_GRANT_PERM_SUC each expect
	 * one argument in {0}. The HEADER messages expect two, joined by a dot, so
	 * VIEW_JAVA_SOURCE_HEADER with "SALES" and "Loader" ends in "SALES.Loader". Keys are
	 * case-sensitive.
	 */
	static final Object[][] contents = {
    		{"OPTIONS", "\u9078\u9805"}
        ,{"GENERAL", "\u4E00\u822C"}				
        ,{"RESOLVE_FILES", "\u8F09\u5165\u5F8C\u89E3\u6790\u6A94\u6848 - \u8F09\u5165\u4E26\u89E3\u6790"}
        ,{"RESOLVE_FILES_AFTER", "\u8F09\u5165\u5F8C - \u8F09\u5165\u8207\u89E3\u6790"}
        ,{"RESOLVE_FILES_WHEN", "\u8F09\u5165\u6642 - \u50C5\u7528\u65BC\u53D6\u4EE3\u8F09\u5165\u7684\u6A94\u6848"}
        ,{"FORCE_OPTION", "\u5F37\u5236\u8F09\u5165\u6A94\u6848 - \u53D6\u4EE3\u8F09\u5165\u7684\u7269\u4EF6"}
        ,{"GRANTEXECUTE_OPTION", "\u6388\u8207 EXECUTE \u6B0A\u9650"}
        ,{"GRANT_READ_PERMISSION", "\u6388\u8207\u8B80\u53D6\u6B0A\u9650"}
        ,{"CREATESYNONYM_OPTION", "\u5EFA\u7ACB\u8F09\u5165\u4E4B\u985E\u5225\u7684\u540C\u7FA9\u5B57"}
        ,{"DROPSYNONYM_OPTION", "\u522A\u9664\u5EFA\u7ACB\u7684\u540C\u7FA9\u5B57"}
        ,{"OTHEROPTIONS_OPTION", "\u5176\u4ED6\u9078\u9805"}
        ,{"FILENAME", "\u6A94\u6848\u540D\u7A31"}
        ,{"RESOLVERS", "\u89E3\u6790\u5668"}
        ,{"LOADJAVA", "\u8F09\u5165 Java"}
        ,{"DROPJAVA", "\u522A\u9664 Java"}
        ,{"LOAD_OPER_SUCC", "\u8F09\u5165\u4F5C\u696D\u6210\u529F"}
        ,{"DROP_OPER_SUCC", "\u522A\u9664\u4F5C\u696D\u6210\u529F"}
        ,{"JAVASOURCE", "Java \u4F86\u6E90"}
        ,{"VIEW", "\u6AA2\u8996"}
        ,{"EDIT", "\u7DE8\u8F2F"}
        ,{"REPLACE_IF_EXISTS", "\u5982\u679C\u5B58\u5728\u5C31\u53D6\u4EE3"}
        ,{"COMPILE_AFTER_UPDATE", "\u5EFA\u7ACB\u6216\u66F4\u65B0\u5F8C\u7DE8\u8B6F"}
        ,{"DO_NOT_CREATE", "\u4E0D\u5F37\u5236 - \u5982\u679C\u767C\u751F\u932F\u8AA4\u5C31\u4E0D\u5EFA\u7ACB"}
        ,{"SOURCE", "\u4F86\u6E90"}
        ,{"NO_CONNECTION", "\u6C92\u6709\u73FE\u6709\u7684\u8CC7\u6599\u5EAB\u9023\u7DDA"}
        ,{"VIEW_JAVA_SOURCE", "\u6AA2\u8996 Java \u4F86\u6E90:"}
        ,{"VIEW_JAVA_CLASS", "\u6AA2\u8996 Java \u985E\u5225:"}
        ,{"CREATE_JAVA_SOURCE", "\u5EFA\u7ACB Java \u4F86\u6E90"}
        ,{"CREATE_JAVA_CLASS", "\u5EFA\u7ACB Java \u985E\u5225"}
        ,{"EDIT_JAVA_SOURCE", "\u7DE8\u8F2F Java \u4F86\u6E90:"}
        ,{"EDIT_JAVA_CLASS", "\u7DE8\u8F2F Java \u985E\u5225:"}
        ,{"DELETE", "\u522A\u9664"}
        ,{"ADD_ANOTHER_ROW", "\u65B0\u589E\u5176\u4ED6\u8CC7\u6599\u5217"}
        ,{"JAVA_CLASS", "Java \u985E\u5225"}
        ,{"JAVA_SOURCE_HAS_BEEN_COMPILED_SUC_ARG", "\u5DF2\u9806\u5229\u7DE8\u8B6F Java \u4F86\u6E90 {0}."}
        ,{"JAVA_CLASS_HAS_BEEN_COMPILED_SUC_ARG", "\u5DF2\u9806\u5229\u7DE8\u8B6F Java \u985E\u5225 {0}."}
        ,{"JAVA_SOURCE_HAS_BEEN_COMPILED_WITH_ERRORS_ARG", "\u5B8C\u6210\u7DE8\u8B6F Java \u4F86\u6E90 {0}, \u4F46\u6709\u932F\u8AA4."}
        ,{"JAVA_CLASS_HAS_BEEN_COMPILED_WITH_ERRORS_ARG", "\u5B8C\u6210\u7DE8\u8B6F Java \u985E\u5225 {0}, \u4F46\u6709\u932F\u8AA4."}
        ,{"SCHEMA_MUST_SPECIFY", "\u5FC5\u9808\u6307\u5B9A\u7DB1\u8981\u540D\u7A31"}
        ,{"NAME_MUST_SPECIFY", "\u5FC5\u9808\u6307\u5B9A Java \u7269\u4EF6\u540D\u7A31"}
        ,{"SOURCE_MUST_SPECIFY", "\u5FC5\u9808\u6307\u5B9A\u539F\u59CB\u7A0B\u5F0F\u78BC"}
        , {"FILES_MUST_SPECIFY_LOAD", "\u5FC5\u9808\u6307\u5B9A\u8981\u8F09\u5165\u4E4B Java \u7269\u4EF6\u7684\u540D\u7A31"}
        , {"FILES_MUST_SPECIFY_DROP", "\u5FC5\u9808\u6307\u5B9A\u8981\u522A\u9664\u4E4B Java \u7269\u4EF6\u7684\u540D\u7A31"}
        , {"FILES_MUST_SPECIFY_GRANT", "\u5FC5\u9808\u6307\u5B9A Java \u7269\u4EF6\u7684\u540D\u7A31"}
        , {"FILES_LOCATION_TIP", "\u9019\u4E9B\u6A94\u6848\u5FC5\u9808\u5728\u76EE\u6A19\u8CC7\u6599\u5EAB\u6A5F\u5668\u4E0A"}
        , {"JAVA_SOURCE_GRANT_PERM_SUC", "\u5DF2\u7D93\u5C07\u6B0A\u9650\u6388\u8207\u4EE5\u4E0B\u6A94\u6848: {0}."}
        , {"EDIT_JAVA_CLASS_HEADER", "\u7DE8\u8F2F Java \u985E\u5225: {0}.{1}"}
        , {"VIEW_JAVA_CLASS_HEADER", "\u6AA2\u8996 Java \u985E\u5225: {0}.{1}"}
        , {"EDIT_JAVA_SOURCE_HEADER", "\u7DE8\u8F2F Java \u4F86\u6E90: {0}.{1}"}
        , {"VIEW_JAVA_SOURCE_HEADER", "\u6AA2\u8996 Java \u4F86\u6E90: {0}.{1}"}
    };

}
