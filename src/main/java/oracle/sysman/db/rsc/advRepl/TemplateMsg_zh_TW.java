/*
 * Supplies the zh_TW display texts for the same advRepl template screens, keyed exactly like the
 * zh_CN table above. ResourceBundle.getBundle selects this class by its zh_TW name suffix for a
 * matching locale and instantiates it with the no-argument constructor. ListResourceBundle then
 * calls getContents once to fill the map that answers getString and getObject. Because both
 * bundles share all 75 keys in the same order, code that looks up a key works under either locale.
 * Only the punctuation and spacing of some values differ from zh_CN.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * Carries no fields beyond the static table, so instances are interchangeable. All lookup
 * behaviour, including enumeration of keys and delegation to a parent bundle, comes from
 * ListResourceBundle and is driven only by getContents.
 */
public class TemplateMsg_zh_TW extends ListResourceBundle
{

    /**
     * Kept public and argument-free because getBundle builds bundle classes reflectively through
     * such a constructor. Adding parameters or narrowing its access would stop this locale's
     * bundle from being created.
     */
    public TemplateMsg_zh_TW()
    {
    }

    /**
     * Invoked by the inherited lookup logic when the bundle is first queried. Every row must hold
     * a non-null String key and a non-null value, otherwise that step throws NullPointerException.
     * When a key is repeated, the last row wins.
     */
    public Object[][] getContents()
    {
        // Gives out the static array directly, and its rows are copied into the inherited lookup
        // map on first use.
        return contents;
    }

    /**
     * Rows are key then text, and keys are case-sensitive, so a caller must use the exact
     * spelling, e.g. getString("EMPTY_GUID") returns the second element of that row. A key missing
     * here goes to the parent chain and then to MissingResourceException. All values are Strings,
     * so getString never fails on a cast. Trailing spacing differs from zh_CN: COPY_FAILED,
     * SCRPT_GEN_HEADER, VIEW_TEMPLATE and EDIT_TEMPLATE end with a colon and a space, and
     * COPY_DEP_TEMP ends with a space. INST has no trailing space here, so text assembled from
     * these values can lay out differently per locale. PUBLIC and PUB again share identical text,
     * and PM_HR_OE keeps the same ASCII value in both bundles.
     */
    static final Object contents[][] = {
        {
            "DEPLOY_TEMP", "\u5EFA\u7F6E\u6A23\u677F"
        }, {
            "TEMPLATE_NAME", "\u6A23\u677F\u540D\u7A31"
        }, {
            "NEW_TEMPLATE_NAME", "\u65B0\u6A23\u677F\u540D\u7A31"
        }, {
            "COPY", "\u8907\u88FD"
        }, {
            "COMPARE", "\u6BD4\u8F03"
        }, {
            "GENSCRIPT", "\u7522\u751F\u547D\u4EE4\u6A94"
        }, {
            "OWNER", "\u64C1\u6709\u8005"
        }, {
            "PUBLIC", "\u516C\u7528"
        }, {
            "INST", "\u5DF2\u5EFA\u7ACB"
        }, {
            "COMPARE_TIP", "\u82E5\u8981\u9032\u884C\u6BD4\u8F03, \u5FC5\u9808\u8981\u9078\u53D6\u5169\u500B\u6A23\u677F. \u82E5\u8981\u7522\u751F\u547D\u4EE4\u6A94, \u53EA\u8981\u9078\u53D6\u4E00\u500B\u6A23\u677F\u5C31\u53EF\u4EE5\u4E86."
        }, {
            "TEMP_LIST_INST", "\u8CC7\u6599\u5EAB\u7BA1\u7406\u54E1\u53EF\u4EE5\u5229\u7528\u5EFA\u7F6E\u6A23\u677F\u4F86\u5C01\u88DD\u4E00\u500B\u5177\u9AD4\u5316\u8996\u89C0\u8868\u74B0\u5883, \u4EE5\u65B9\u4FBF\u81EA\u8A02\u53CA\u4FDD\u8B77\u6563\u4F48\u8207\u5B89\u88DD."
        }, {
            "COPY_INST_TEXT", "\u9078\u53D6\u8907\u88FD\u6A23\u677F\u7684\u4E3B\u8981\u4F4D\u7F6E."
        }, {
            "DEP_TABL_DESC", "\u5EFA\u7F6E\u6A23\u677F\u8868\u683C."
        }, {
            "MS_TABL_DESC", "\u4E3B\u8981\u4F4D\u7F6E\u8868\u683C."
        }, {
            "USR_CREDS_INST_TEXT", "\u5177\u9AD4\u5316\u8996\u89C0\u8868\u4F4D\u7F6E\u56E0\u9700\u8981\u91CD\u65B0\u6574\u7406\u8CC7\u6599\u800C\u9023\u7DDA\u6642, \u6703\u4F7F\u7528\u9700\u8981\u4F7F\u7528\u8005\u7684\u4E3B\u8981\u4F4D\u7F6E\u7576\u4F5C\u4EE3\u7406\u4E3B\u6A5F.\u300C\u5177\u9AD4\u5316\u8996\u89C0\u8868\u300D\u4F4D\u7F6E\u7684\u5B58\u53D6\u6B0A\u9650\u7531\u5C07\u6B0A\u9650\u6388\u8207\u4EE3\u7406\u4E3B\u6A5F\u4F7F\u7528\u8005\u4F86\u52A0\u4EE5\u63A7\u5236."
        }, {
            "SCHEMAS_INST_TEXT", "\u9078\u53D6\u542B\u6709\u6A23\u677F\u4E2D\u7269\u4EF6\u7684\u7DB1\u8981. \u5373\u4F7F\u5177\u9AD4\u5316\u8996\u89C0\u8868\u4F4D\u7F6E\u5DF2\u7D93\u6709\u9019\u4E9B\u7DB1\u8981, \u9084\u662F\u5FC5\u9808\u8981\u9078\u53D6\u5B83\u5011. \u5982\u679C\u5177\u9AD4\u5316\u8996\u89C0\u8868\u4F4D\u7F6E\u6C92\u6709\u9019\u4E9B\u7DB1\u8981, \u5247\u6703\u5728\u8A72\u8655\u5EFA\u7ACB\u5B83\u5011."
        }, {
            "REFRESH_SCHD_INST_TEXT", "\u6307\u5B9A\u91CD\u65B0\u6574\u7406\u5177\u9AD4\u5316\u8996\u89C0\u8868\u4F4D\u7F6E\u4E4B\u6A23\u677F\u7269\u4EF6\u7684\u6392\u7A0B."
        }, {
            "USERS_INST_TEXT", "\u4F7F\u7528\u8005\u5C07\u5728\u5168\u57DF\u8CC7\u6599\u5EAB\u540D\u7A31\u5B9A\u7FA9\u7684\u9060\u7AEF\u5177\u9AD4\u5316\u8996\u89C0\u8868\u4F4D\u7F6E\u5EFA\u7ACB\u6A23\u677F."
        }, {
            "ERR_TITLE_TEXT", "\u932F\u8AA4"
        }, {
            "NO_TEMPL_SEL", "\u672A\u9078\u53D6\u6A23\u677F."
        }, {
            "ERR_SCRIPT_GEN", "\u82E5\u8981\u7522\u751F\u547D\u4EE4\u6A94, \u53EA\u8981\u9078\u53D6\u4E00\u500B\u5EFA\u7F6E\u6A23\u677F\u5C31\u53EF\u4EE5\u4E86."
        }, {
            "ERR_COMPARE", "\u82E5\u8981\u9032\u884C\u6BD4\u8F03, \u8ACB\u9078\u53D6\u5169\u500B\u5EFA\u7F6E\u6A23\u677F."
        }, {
            "COPY_FAILED", "\u70BA\u4E3B\u8981\u4F4D\u7F6E\u8907\u88FD\u5EFA\u7F6E\u6A23\u677F\u5931\u6557: "
        }, {
            "NO_MASTER_SITE", "\u672A\u9078\u53D6\u4E3B\u8981\u4F4D\u7F6E"
        }, {
            "EMPTY_SYSTEM_PASWD", "SYSTEM \u5BC6\u78BC\u7A7A\u767D."
        }, {
            "EMPTY_USR_PASSWD", "\u4F7F\u7528\u8005\u5BC6\u78BC\u7A7A\u767D."
        }, {
            "EMPTY_USR_NAME", "\u4F7F\u7528\u8005\u540D\u7A31\u7A7A\u767D."
        }, {
            "EMPTY_GUID", "\u5168\u57DF\u8CC7\u6599\u5EAB\u540D\u7A31\u7A7A\u767D"
        }, {
            "EDIT_ERR", "\u53EA\u80FD\u9078\u53D6\u4E00\u500B\u5EFA\u7F6E\u6A23\u677F\u4F86\u9032\u884C\u7DE8\u8F2F."
        }, {
            "DEP_TEMP_COMPARE", "\u6BD4\u8F03\u5EFA\u7F6E\u6A23\u677F"
        }, {
            "RETURN", "\u50B3\u56DE"
        }, {
            "COMP_RESULT", "\u7D50\u679C"
        }, {
            "COPY_DEP_TEMP", "\u8907\u88FD\u5EFA\u7F6E\u6A23\u677F "
        }, {
            "USR_AUTH", "\u4F7F\u7528\u8005\u8A8D\u8B49"
        }, {
            "MASTER_SITES", "\u4E3B\u8981\u4F4D\u7F6E"
        }, {
            "SITE_ACCESS", "\u53EF\u5B58\u53D6\u7684\u4F4D\u7F6E"
        }, {
            "TEMP_TYPE", "\u5EFA\u7F6E\u6A23\u677F\u985E\u578B"
        }, {
            "USR_CREDS", "\u4F7F\u7528\u8005\u8B49\u660E\u8CC7\u6599"
        }, {
            "SYSTEM_CREDS", "SYSTEM \u8B49\u660E\u8CC7\u6599"
        }, {
            "CREATE_PRXY_USR", "\u5EFA\u7ACB\u4EE3\u7406\u4E3B\u6A5F\u4F7F\u7528\u8005"
        }, {
            "USE_EXIST", "\u4F7F\u7528\u73FE\u6709\u4F7F\u7528\u8005"
        }, {
            "USERS", "\u4F7F\u7528\u8005"
        }, {
            "GDB_NAME_MVS", "\u5177\u9AD4\u5316\u8996\u89C0\u8868\u4F4D\u7F6E\u7684\u5168\u57DF\u8CC7\u6599\u5EAB\u540D\u7A31"
        }, {
            "SCRPT_GEN_HEADER", "\u7522\u751F\u6A23\u677F\u547D\u4EE4\u6A94: "
        }, {
            "BACK", "\u4E0A\u4E00\u6B65"
        }, {
            "GEN_SAVE", "\u7522\u751F\u547D\u4EE4\u6A94"
        }, {
            "REFRESH_SCHD", "\u91CD\u65B0\u6574\u7406\u6392\u7A0B"
        }, {
            "SCHEMAS", "\u7DB1\u8981"
        }, {
            "AVAIL_SCHEMA", "\u53EF\u7528\u7684\u7DB1\u8981"
        }, {
            "SEL_SCHEMA", "\u9078\u53D6\u7684\u7DB1\u8981"
        }, {
            "VIEW_TEMPLATE", "\u6AA2\u8996\u6A23\u677F: "
        }, {
            "SECURITY", "\u5B89\u5168"
        }, {
            "DDL_TEXT", "DDL \u5167\u5BB9"
        }, {
            "PROMPT_STR", "\u63D0\u793A\u5B57\u4E32"
        }, {
            "DEF_VALS", "\u9810\u8A2D\u503C"
        }, {
            "PARAMS", "\u53C3\u6578"
        }, {
            "EDIT_TEMPLATE", "\u7DE8\u8F2F\u6A23\u677F: "
        }, {
            "PUB", "\u516C\u7528"
        }, {
            "PVT", "\u5C08\u7528"
        }, {
            "AVAIL_USRS", "\u53EF\u7528\u7684\u4F7F\u7528\u8005"
        }, {
            "AUTH_USRS", "\u6388\u6B0A\u7684\u4F7F\u7528\u8005"
        }, {
            "INVALID_LOGIN", "\u60A8\u4E0D\u662F\u4EE5\u300C\u8907\u88FD\u7BA1\u7406\u54E1\u300D\u8EAB\u5206\u767B\u5165."
        }, {
            "CONF_MESG_DEL_TEMP", "\u78BA\u5B9A\u8981\u522A\u9664\u4E0B\u5217\u6A23\u677F?"
        }, {
            "DELETED_SUCC", "\u5DF2\u9806\u5229\u522A\u9664\u6A23\u677F."
        }, {
            "DELETE_NOT_SUCC", "\u522A\u9664\u6A23\u677F\u6642\u767C\u751F\u932F\u8AA4."
        }, {
            "COPIED_SUCC", "\u5DF2\u9806\u5229\u8907\u88FD\u6A23\u677F."
        }, {
            "BLANK_NEW_TEMPL_NAME", "\u300C\u65B0\u6A23\u677F\u300D\u540D\u7A31\u7A7A\u767D."
        }, {
            "SAME_TEMPLATES", "\u9078\u53D6\u7684\u6A23\u677F\u5747\u76F8\u540C"
        }, {
            "GENERATING_SQL", "\u6B63\u5728\u7522\u751F SQL"
        }, {
            "PM_HR_OE", "PM, HR, OE"
        }, {
            "CUSTOMIZE_USER_PARAM_VALUE", "\u81EA\u8A02\u4F7F\u7528\u8005\u53C3\u6578\u503C"
        }, {
            "PROVIDE_PARAM_VALUE", "\u63D0\u4F9B\u6BCF\u4F4D\u4F7F\u7528\u8005\u7684\u53C3\u6578\u503C"
        }, {
            "USER_PARAM_VALUE", "\u4F7F\u7528\u8005\u53C3\u6578\u503C"
        }, {
            "USER", "\u4F7F\u7528\u8005"
        }, {
            "VALUE", "\u503C"
        }
    };

}
