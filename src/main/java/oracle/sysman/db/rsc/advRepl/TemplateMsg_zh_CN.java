/*
 * Supplies the zh_CN display texts for the advRepl template screens as a fixed key/value table
 * that java.util.ResourceBundle searches by key. ResourceBundle.getBundle picks this class when
 * the requested locale matches the zh_CN suffix of its name, and creates it through the public
 * no-argument constructor. On the first lookup, ListResourceBundle calls getContents and builds
 * its map from the static contents table; later lookups read that map. Callers never touch the
 * table: they pass one of its key strings to getString or getObject. The zh_TW bundle below
 * carries the same 75 keys in the same order, so a key added here needs a matching row there.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own, so every instance gives the same answers. Extending
 * ListResourceBundle supplies getKeys, handleGetObject and parent fallback, and all of these rely
 * only on getContents.
 */
public class TemplateMsg_zh_CN extends ListResourceBundle
{

    /**
     * Must stay public and take no arguments, because ResourceBundle.getBundle creates bundle
     * classes reflectively through exactly such a constructor. Without it, getBundle cannot
     * instantiate this locale's bundle.
     */
    public TemplateMsg_zh_CN()
    {
    }

    /**
     * The inherited lookup code calls this, not application code. Each returned row must be a
     * two-element pair of String key and value with neither one null, or building the lookup map
     * throws NullPointerException. If a key appears twice, the later row overwrites the earlier
     * one in that map.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy. The inherited code copies its
        // rows into a lookup map on first use, so lookups come from that map afterwards.
        return contents;
    }

    /**
     * Each inner pair is key first and localized text second. Keys match exactly and
     * case-sensitively, so callers must use the spellings as written, such as EMPTY_SYSTEM_PASWD.
     * For example, getString("COPY") returns the second element of the COPY row. A key absent here
     * is searched along the parent chain that getBundle set up, and the lookup ends in
     * MissingResourceException if nothing holds it. Every value is a String, so getString's cast
     * succeeds for each key. Values come back verbatim: the INST text keeps its trailing space and
     * COPY_FAILED ends in a bare colon, so callers appending a detail add their own spacing.
     * PUBLIC and PUB map to identical text. Row order has no effect on lookup.
     */
    static final Object contents[][] = {
        {
            "DEPLOY_TEMP", "\u90E8\u7F72\u6A21\u677F"
        }, {
            "TEMPLATE_NAME", "\u6A21\u677F\u540D"
        }, {
            "NEW_TEMPLATE_NAME", "\u65B0\u6A21\u677F\u540D"
        }, {
            "COPY", "\u590D\u5236"
        }, {
            "COMPARE", "\u6BD4\u8F83"
        }, {
            "GENSCRIPT", "\u751F\u6210\u811A\u672C"
        }, {
            "OWNER", "\u6240\u6709\u8005"
        }, {
            "PUBLIC", "\u516C\u5171"
        }, {
            "INST", "\u5B9E\u4F8B\u5316 "
        }, {
            "COMPARE_TIP", "\u8981\u8FDB\u884C\u6BD4\u8F83, \u9700\u8981\u9009\u62E9\u4E24\u4E2A\u6A21\u677F\u3002\u8981\u751F\u6210\u811A\u672C, \u5219\u53EA\u9700\u8981\u9009\u62E9\u4E00\u4E2A\u6A21\u677F\u3002"
        }, {
            "TEMP_LIST_INST", "\u6570\u636E\u5E93\u7BA1\u7406\u5458\u53EF\u4EE5\u5229\u7528\u90E8\u7F72\u6A21\u677F\u5C06\u5B9E\u4F53\u5316\u89C6\u56FE\u73AF\u5883\u6253\u5305, \u4EE5\u5B9E\u73B0\u8F7B\u677E\u7684, \u5B9A\u5236\u7684\u5E76\u4E14\u5B89\u5168\u7684\u5206\u53D1\u548C\u5B89\u88C5\u3002"
        }, {
            "COPY_INST_TEXT", "\u8BF7\u9009\u62E9\u4E3B\u4F53\u7AD9\u70B9\u4EE5\u590D\u5236\u6A21\u677F\u3002"
        }, {
            "DEP_TABL_DESC", "\u90E8\u7F72\u6A21\u677F\u7684\u8868\u3002"
        }, {
            "MS_TABL_DESC", "\u4E3B\u4F53\u7AD9\u70B9\u7684\u8868\u3002"
        }, {
            "USR_CREDS_INST_TEXT", "\u4E3B\u4F53\u7AD9\u70B9\u9700\u8981\u4E00\u4E2A\u7528\u6237, \u5728\u8FDB\u884C\u5237\u65B0\u6570\u636E\u7684\u8FDE\u63A5\u65F6\u7531\u5B9E\u4F53\u5316\u89C6\u56FE\u7AD9\u70B9\u7528\u4F5C\u4EE3\u7406\u3002\u901A\u8FC7\u5411\u4EE3\u7406\u7528\u6237\u6388\u4E88\u6743\u9650, \u53EF\u4EE5\u63A7\u5236\u5BF9\u5B9E\u4F53\u5316\u89C6\u56FE\u7AD9\u70B9\u7684\u8BBF\u95EE\u6743\u9650\u3002"
        }, {
            "SCHEMAS_INST_TEXT", "\u9009\u62E9\u5305\u542B\u6A21\u677F\u4E2D\u7684\u5BF9\u8C61\u7684\u65B9\u6848\u3002\u5373\u4F7F\u8FD9\u4E9B\u65B9\u6848\u5728\u5B9E\u4F53\u5316\u89C6\u56FE\u7AD9\u70B9\u4E2D\u5DF2\u5B58\u5728, \u4E5F\u5FC5\u987B\u9009\u62E9\u3002\u5982\u679C\u8FD9\u4E9B\u65B9\u6848\u5728\u5B9E\u4F53\u5316\u89C6\u56FE\u7AD9\u70B9\u4E2D\u4E0D\u5B58\u5728, \u90A3\u4E48\u5B9E\u4F8B\u5316\u8FDB\u7A0B\u5C06\u5728\u76F8\u5E94\u7AD9\u70B9\u4E2D\u521B\u5EFA\u5B83\u4EEC\u3002"
        }, {
            "REFRESH_SCHD_INST_TEXT", "\u6307\u5B9A\u8C03\u5EA6\u4EE5\u4FBF\u5728\u5B9E\u4F53\u5316\u89C6\u56FE\u7AD9\u70B9\u4E0A\u5237\u65B0\u6A21\u677F\u5BF9\u8C61"
        }, {
            "USERS_INST_TEXT", "\u7528\u6237\u5C06\u5728\u5168\u5C40\u6570\u636E\u5E93\u540D\u5B9A\u4E49\u7684\u8FDC\u7A0B\u5B9E\u4F53\u5316\u89C6\u56FE\u7AD9\u70B9\u4E0A\u5B9E\u4F8B\u5316\u6A21\u677F\u3002"
        }, {
            "ERR_TITLE_TEXT", "\u9519\u8BEF"
        }, {
            "NO_TEMPL_SEL", "\u672A\u9009\u62E9\u6A21\u677F\u3002"
        }, {
            "ERR_SCRIPT_GEN", "\u8BF7\u53EA\u9009\u62E9\u4E00\u4E2A\u90E8\u7F72\u6A21\u677F\u7528\u4E8E\u751F\u6210\u811A\u672C\u3002"
        }, {
            "ERR_COMPARE", "\u8BF7\u9009\u62E9\u4E24\u4E2A\u90E8\u7F72\u6A21\u677F\u8FDB\u884C\u6BD4\u8F83\u3002"
        }, {
            "COPY_FAILED", "\u4E3A\u4E3B\u4F53\u7AD9\u70B9\u590D\u5236\u90E8\u7F72\u6A21\u677F\u5931\u8D25:"
        }, {
            "NO_MASTER_SITE", "\u672A\u9009\u62E9\u4E3B\u4F53\u7AD9\u70B9"
        }, {
            "EMPTY_SYSTEM_PASWD", "SYSTEM \u53E3\u4EE4\u4E3A\u7A7A\u3002"
        }, {
            "EMPTY_USR_PASSWD", "\u7528\u6237\u53E3\u4EE4\u4E3A\u7A7A\u3002"
        }, {
            "EMPTY_USR_NAME", "\u7528\u6237\u540D\u4E3A\u7A7A\u3002"
        }, {
            "EMPTY_GUID", "\u5168\u5C40\u6570\u636E\u5E93\u540D\u4E3A\u7A7A"
        }, {
            "EDIT_ERR", "\u8BF7\u53EA\u9009\u62E9\u4E00\u4E2A\u90E8\u7F72\u6A21\u677F\u8FDB\u884C\u7F16\u8F91\u3002"
        }, {
            "DEP_TEMP_COMPARE", "\u6BD4\u8F83\u90E8\u7F72\u6A21\u677F"
        }, {
            "RETURN", "\u8FD4\u56DE"
        }, {
            "COMP_RESULT", "\u7ED3\u679C"
        }, {
            "COPY_DEP_TEMP", "\u590D\u5236\u90E8\u7F72\u6A21\u677F"
        }, {
            "USR_AUTH", "\u7528\u6237\u9A8C\u8BC1"
        }, {
            "MASTER_SITES", "\u4E3B\u4F53\u7AD9\u70B9"
        }, {
            "SITE_ACCESS", "\u7AD9\u70B9\u53EF\u8BBF\u95EE"
        }, {
            "TEMP_TYPE", "\u90E8\u7F72\u6A21\u677F\u7C7B\u578B"
        }, {
            "USR_CREDS", "\u7528\u6237\u8EAB\u4EFD\u8BC1\u660E"
        }, {
            "SYSTEM_CREDS", "SYSTEM \u8EAB\u4EFD\u8BC1\u660E"
        }, {
            "CREATE_PRXY_USR", "\u521B\u5EFA\u4EE3\u7406\u7528\u6237"
        }, {
            "USE_EXIST", "\u4F7F\u7528\u73B0\u6709\u7528\u6237"
        }, {
            "USERS", "\u7528\u6237"
        }, {
            "GDB_NAME_MVS", "\u5B9E\u4F53\u5316\u89C6\u56FE\u7AD9\u70B9\u7684\u5168\u5C40\u6570\u636E\u5E93\u540D"
        }, {
            "SCRPT_GEN_HEADER", "\u751F\u6210\u6A21\u677F\u811A\u672C:"
        }, {
            "BACK", "\u4E0A\u4E00\u6B65"
        }, {
            "GEN_SAVE", "\u751F\u6210\u811A\u672C"
        }, {
            "REFRESH_SCHD", "\u5237\u65B0\u8C03\u5EA6"
        }, {
            "SCHEMAS", "\u65B9\u6848"
        }, {
            "AVAIL_SCHEMA", "\u53EF\u7528\u65B9\u6848"
        }, {
            "SEL_SCHEMA", "\u6240\u9009\u65B9\u6848"
        }, {
            "VIEW_TEMPLATE", "\u67E5\u770B\u6A21\u677F:"
        }, {
            "SECURITY", "\u5B89\u5168\u6027"
        }, {
            "DDL_TEXT", "DDL \u6587\u672C"
        }, {
            "PROMPT_STR", "\u63D0\u793A\u5B57\u7B26\u4E32"
        }, {
            "DEF_VALS", "\u9ED8\u8BA4\u503C"
        }, {
            "PARAMS", "\u53C2\u6570"
        }, {
            "EDIT_TEMPLATE", "\u7F16\u8F91\u6A21\u677F:"
        }, {
            "PUB", "\u516C\u5171"
        }, {
            "PVT", "\u4E13\u7528"
        }, {
            "AVAIL_USRS", "\u53EF\u7528\u7528\u6237"
        }, {
            "AUTH_USRS", "\u6388\u6743\u7528\u6237"
        }, {
            "INVALID_LOGIN", "\u60A8\u6CA1\u6709\u4EE5\u590D\u5236\u7BA1\u7406\u5458\u7684\u8EAB\u4EFD\u767B\u5F55\u3002"
        }, {
            "CONF_MESG_DEL_TEMP", "\u662F\u5426\u786E\u5B9E\u8981\u5220\u9664\u4E0B\u5217\u6A21\u677F?"
        }, {
            "DELETED_SUCC", "\u6A21\u677F\u5DF2\u6210\u529F\u5220\u9664\u3002"
        }, {
            "DELETE_NOT_SUCC", "\u5220\u9664\u6A21\u677F\u65F6\u51FA\u9519"
        }, {
            "COPIED_SUCC", "\u6A21\u677F\u5DF2\u6210\u529F\u590D\u5236\u3002"
        }, {
            "BLANK_NEW_TEMPL_NAME", "\u65B0\u6A21\u677F\u540D\u79F0\u4E3A\u7A7A\u3002"
        }, {
            "SAME_TEMPLATES", "\u6240\u9009\u6A21\u677F\u662F\u76F8\u540C\u7684"
        }, {
            "GENERATING_SQL", "\u751F\u6210 SQL"
        }, {
            "PM_HR_OE", "PM, HR, OE"
        }, {
            "CUSTOMIZE_USER_PARAM_VALUE", "\u5B9A\u5236\u7528\u6237\u53C2\u6570\u503C"
        }, {
            "PROVIDE_PARAM_VALUE", "\u4E3A\u6BCF\u4E2A\u7528\u6237\u63D0\u4F9B\u53C2\u6570\u503C"
        }, {
            "USER_PARAM_VALUE", "\u7528\u6237\u53C2\u6570\u503C"
        }, {
            "USER", "\u7528\u6237"
        }, {
            "VALUE", "\u503C"
        }
    };

}
