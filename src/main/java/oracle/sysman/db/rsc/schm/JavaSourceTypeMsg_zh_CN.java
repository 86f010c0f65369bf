/*
 * Supplies Simplified Chinese display text for the Java source and Java class pages. getContents
 * hands ListResourceBundle a fixed table of key and text pairs, which the library reads on first
 * lookup to build its map and then serves through getString or getObject. Callers ask by key, such
 * as "LOADJAVA", and get the text for their locale. Some values hold {0} or {1} slots that the
 * caller fills before showing them.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what lets ResourceBundle.getBundle choose this class for a Simplified
 * Chinese, China locale. If the class is renamed or moved out of this package, that match is lost
 * and lookups fall back along the zh and base-name chain instead.
 */
public class JavaSourceTypeMsg_zh_CN extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this method rather than user code. It returns the static table
	 * itself, not a copy. Every key and every value must be non-null, because the library throws
	 * NullPointerException while building its map.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Each row is {key, text}, and keys must match the callers' requests exactly, including case;
	 * a key absent here is looked up in the parent bundle. The COMPILED rows and
	 * JAVA_SOURCE_GRANT_PERM_SUC take one argument in {0}. The four HEADER rows take two arguments
	 * joined by a dot, so EDIT_JAVA_CLASS_HEADER with "SALES" and "Util" ends in "SALES.Util". If
	 * a key appeared twice, the later row would replace the earlier one in the map.
	 */
	static final Object[][] contents = {
    		{"OPTIONS", "\u9009\u9879"}
         ,{"GENERAL", "\u4e00\u822c\u4fe1\u606f"}				
         ,{"RESOLVE_FILES", "\u52A0\u8F7D\u540E\u89E3\u6790\u6587\u4EF6 - \u52A0\u8F7D\u5E76\u89E3\u6790"}
         ,{"RESOLVE_FILES_AFTER", "\u52A0\u8F7D\u540E - \u52A0\u8F7D\u5E76\u89E3\u6790"}
         ,{"RESOLVE_FILES_WHEN", "\u52A0\u8F7D\u65F6 - \u4EC5\u7528\u4E8E\u66FF\u6362\u52A0\u8F7D\u7684\u6587\u4EF6"}
         ,{"FORCE_OPTION", "\u5F3A\u5236\u52A0\u8F7D\u6587\u4EF6 - \u66FF\u6362\u52A0\u8F7D\u7684\u5BF9\u8C61"}
         ,{"GRANTEXECUTE_OPTION", "\u5C06 EXECUTE \u6743\u9650\u6388\u4E88"}
         ,{"GRANT_READ_PERMISSION", "\u6388\u4E88\u8BFB\u53D6\u6743\u9650"}
         ,{"CREATESYNONYM_OPTION", "\u521B\u5EFA\u5DF2\u52A0\u8F7D\u7C7B\u7684\u540C\u4E49\u8BCD"}
         ,{"DROPSYNONYM_OPTION", "\u5220\u9664\u521B\u5EFA\u7684\u540C\u4E49\u8BCD"}
         ,{"OTHEROPTIONS_OPTION", "\u5176\u4ED6\u9009\u9879"}
         ,{"FILENAME", "\u6587\u4ef6\u540d"}
         ,{"RESOLVERS", "\u89E3\u6790\u5668"}
         ,{"LOADJAVA", "\u52A0\u8F7D Java"}
         ,{"DROPJAVA", "\u5220\u9664 Java"}
         ,{"LOAD_OPER_SUCC", "\u52A0\u8F7D\u64CD\u4F5C\u6210\u529F"}
         ,{"DROP_OPER_SUCC", "\u5220\u9664\u64CD\u4F5C\u6210\u529F"}
         ,{"JAVASOURCE", "Java \u6E90"}
         ,{"VIEW", "\u67E5\u770b"}
         ,{"EDIT", "\u7F16\u8F91"}
         ,{"REPLACE_IF_EXISTS", "\u66FF\u6362 (\u5982\u679C\u5B58\u5728)"}
         ,{"COMPILE_AFTER_UPDATE", "\u521B\u5EFA\u6216\u66F4\u65B0\u540E\u7F16\u8BD1"}
         ,{"DO_NOT_CREATE", "\u4E0D\u5F3A\u5236 - \u5982\u679C\u6709\u9519\u5219\u4E0D\u521B\u5EFA"}
         ,{"SOURCE", "\u6E90"}
         ,{"NO_CONNECTION", "\u4E0D\u5B58\u5728\u5DF2\u6709\u7684\u6570\u636E\u5E93\u8FDE\u63A5"}
         ,{"VIEW_JAVA_SOURCE", "\u67E5\u770B Java \u6E90:"}
         ,{"VIEW_JAVA_CLASS", "\u67E5\u770B Java \u7C7B:"}
         ,{"CREATE_JAVA_SOURCE", "\u521b\u5EFA Java \u6E90"}
         ,{"CREATE_JAVA_CLASS", "\u521b\u5EFA Java \u7C7B"}
         ,{"EDIT_JAVA_SOURCE", "\u7F16\u8F91 Java \u6E90:"}
         ,{"EDIT_JAVA_CLASS", "\u7F16\u8F91 Java \u7C7B:"}
         ,{"DELETE", "\u5220\u9664"}
         ,{"ADD_ANOTHER_ROW", "\u6DFB\u52A0\u53E6\u4E00\u884C"}
         ,{"JAVA_CLASS", "Java \u7C7B"}
         ,{"JAVA_SOURCE_HAS_BEEN_COMPILED_SUC_ARG", "\u5DF2\u6210\u529F\u7F16\u8BD1 Java \u6E90 {0}"}
         ,{"JAVA_CLASS_HAS_BEEN_COMPILED_SUC_ARG", "\u5DF2\u6210\u529F\u7F16\u8BD1 Java \u7C7B {0}"}
         ,{"JAVA_SOURCE_HAS_BEEN_COMPILED_WITH_ERRORS_ARG", "\u7F16\u8BD1 Java \u6E90 {0} \u65F6\u51FA\u9519"}
         ,{"JAVA_CLASS_HAS_BEEN_COMPILED_WITH_ERRORS_ARG", "\u7F16\u8BD1 Java \u7C7B {0} \u65F6\u51FA\u9519"}
         ,{"SCHEMA_MUST_SPECIFY", "\u5FC5\u987B\u6307\u5B9A\u65B9\u6848\u540D"}
         ,{"NAME_MUST_SPECIFY", "\u5FC5\u987B\u6307\u5B9A Java \u5BF9\u8C61\u540D"}
         ,{"SOURCE_MUST_SPECIFY", "\u5FC5\u987B\u6307\u5B9A\u6E90\u4EE3\u7801"}
         , {"FILES_MUST_SPECIFY_LOAD", "\u5FC5\u987B\u6307\u5B9A\u8981\u52A0\u8F7D\u7684 java \u5BF9\u8C61\u540D\u79F0"}
         , {"FILES_MUST_SPECIFY_DROP", "\u5FC5\u987B\u6307\u5B9A\u8981\u5220\u9664\u7684 java \u5BF9\u8C61\u540D\u79F0"}
         , {"FILES_MUST_SPECIFY_GRANT", "\u5FC5\u987B\u6307\u5B9A java \u5BF9\u8C61\u540D\u79F0"}
         , {"FILES_LOCATION_TIP", "\u8FD9\u4E9B\u6587\u4EF6\u5FC5\u987B\u4F4D\u4E8E\u76EE\u6807\u6570\u636E\u5E93\u8BA1\u7B97\u673A\u4E0A"}
         , {"JAVA_SOURCE_GRANT_PERM_SUC", "\u8BB8\u53EF\u5DF2\u6388\u4E88\u4EE5\u4E0B\u6587\u4EF6: {0}\u3002"}
         , {"EDIT_JAVA_CLASS_HEADER", "\u7F16\u8F91 Java \u7C7B: {0}.{1}"}
         , {"VIEW_JAVA_CLASS_HEADER", "\u67E5\u770B Java \u7C7B: {0}.{1}"}
         , {"EDIT_JAVA_SOURCE_HEADER", "\u7F16\u8F91 Java \u6E90: {0}.{1}"}
         , {"VIEW_JAVA_SOURCE_HEADER", "\u67E5\u770B Java \u6E90: {0}.{1}"}
    };

}
