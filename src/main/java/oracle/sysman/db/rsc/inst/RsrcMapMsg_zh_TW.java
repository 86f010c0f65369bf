/*
 * Provides traditional Chinese (zh_TW) texts for fixed English keys through
 * java.util.ListResourceBundle, covering labels, page titles, instructions and status messages.
 * When getBundle resolves a request for zh_TW, it builds one instance with the empty public
 * constructor and reads the pairs that getContents returns. Nothing is stored per instance: all
 * instances share one static table. Callers reach a text only through its key, so the key set must
 * stay in step with the zh_CN bundle in the same package and with the code that asks for these
 * keys.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * getBundle locates this class by combining the base name with the locale suffix, so the class and
 * package names are part of the lookup contract. If they don't match, zh_TW users get a less
 * specific candidate bundle.
 */
public class RsrcMapMsg_zh_TW extends ListResourceBundle
{

   /**
    * Kept public and argument-free because getBundle creates bundle classes by reflection through
    * exactly such a constructor. There is nothing to initialize, since all the data is static.
    */
   public RsrcMapMsg_zh_TW()
   {
   }

   /**
    * ListResourceBundle reads this lazily on the first key request and afterwards answers from its
    * own key table. Keys missing from that table go to the parent bundle when getBundle has linked
    * one.
    */
   public Object[][] getContents()
   {
      // Hands back the static array by reference, so the table is never copied here. Any write
      // into it would be visible through every instance.
      return contents;
   }

   /**
    * Every row pairs a lookup key with its translated text, and row order does not matter once the
    * table is loaded. A null key or text makes loading fail with NullPointerException. The {0} in
    * DUPLICATE_IN_COLUMN_MSG and EMPTY_IN_COLUMN_MSG is a MessageFormat argument slot and has to
    * stay in place. TIP_TEXT quotes the dot separator with escaped double quotes and spells out
    * the service_name.module_name.action_name pattern in ASCII. The three page titles share one
    * ASCII prefix and ' - ' separators, so they must be changed together.
    */
   static final Object contents[][] = { {
      "GENERAL", "\u4E00\u822C"
   }, {
      "VIEW", "\u6AA2\u8996"
   }, {
      "CONSUMER_GROUP_MAPPING", "\u7528\u6236\u7FA4\u7D44\u5C0D\u61C9"
   }, {
      "CONSUMER_GROUP_MAPPING_RULE", "\u7528\u6236\u7FA4\u7D44\u5C0D\u61C9\u898F\u5247"
   }, {
      "SESSION_LOGIN_ATTRIBUTE_MAPPING", "\u968E\u6BB5\u4F5C\u696D\u767B\u5165\u5C6C\u6027\u5C0D\u61C9"
   }, {
      "SESSION_RUNTIME_ATTRIBUTE_MAPPING", "\u968E\u6BB5\u4F5C\u696D\u7A0B\u5F0F\u5BE6\u969B\u57F7\u884C\u5C6C\u6027\u5C0D\u61C9"
   }, {
      "ATTRIBUTE_MAPPINGS", "\u5C6C\u6027\u5C0D\u61C9"
   }, {
      "CONSUMER_GROUP", "\u7528\u6236\u7FA4\u7D44"
   }, {
      "PRIORITY", "\u512A\u5148\u9806\u5E8F"
   }, {
      "MAP_TYPE", "\u6AA2\u8996"
   }, {
      "VALUE", "\u503C"
   }, {
      "CONSUMER_GROUP_NAME", "\u7528\u6236\u7FA4\u7D44\u540D\u7A31"
   }, {
      "AVAILABLE_USERS", "\u53EF\u7528\u7684\u4F7F\u7528\u8005"
   }, {
      "USER", "\u4F7F\u7528\u8005"
   }, {
      "ALL", "\u5168\u90E8"
   }, {
      "ORACLE_USER_MAP", "Oracle \u4F7F\u7528\u8005\u5C0D\u61C9"
   }, {
      "CLIENT_OS_USER_MAP", "\u5F9E\u5C6C\u7AEF\u4F5C\u696D\u7CFB\u7D71\u4F7F\u7528\u8005\u5C0D\u61C9"
   }, {
      "CLIENT_PROGRAM_MAP", "\u5F9E\u5C6C\u7AEF\u7A0B\u5F0F\u5C0D\u61C9"
   }, {
      "CLIENT_MACHINE_MAP", "\u5F9E\u5C6C\u7AEF\u6A5F\u5668\u5C0D\u61C9"
   }, {
      "SERVICE_NAME_MAP", "\u670D\u52D9\u5C0D\u61C9"
   }, {
      "MODULE_NAME_MAP", "\u6A21\u7D44\u5C0D\u61C9"
   }, {
      "MODULE_NAME_AND_ACTION_MAP", "\u6A21\u7D44\u8207\u52D5\u4F5C\u5C0D\u61C9"
   }, {
      "SERVICE_MODULE_ACTION_MAP", "\u670D\u52D9, \u6A21\u7D44\u548C\u52D5\u4F5C\u5C0D\u61C9"
   }, {
      "SERVICE_MODULE_MAP", "\u670D\u52D9\u8207\u6A21\u7D44\u5C0D\u61C9"
   }, {
      "EXPLICIT_MAP", "\u660E\u78BA\u5C0D\u61C9"
   }, {
      "ORACLE_USER", "Oracle \u4F7F\u7528\u8005"
   }, {
      "CLIENT_OS_USER", "\u5F9E\u5C6C\u7AEF\u4F5C\u696D\u7CFB\u7D71\u4F7F\u7528\u8005"
   }, {
      "CLIENT_PROGRAM", "\u5F9E\u5C6C\u7AEF\u7A0B\u5F0F"
   }, {
      "CLIENT_MACHINE", "\u5F9E\u5C6C\u7AEF\u6A5F\u5668"
   }, {
      "SERVICE_NAME", "\u670D\u52D9"
   }, {
      "MODULE_NAME", "\u6A21\u7D44"
   }, {
      "SERVICE_MODULE", "\u670D\u52D9\u548C\u6A21\u7D44"
   }, {
      "MODULE_NAME_ACTION", "\u6A21\u7D44\u548C\u52D5\u4F5C"
   }, {
      "SERVICE_MODULE_ACTION", "\u670D\u52D9, \u6A21\u7D44\u548C\u52D5\u4F5C"
   }, {
      "EXPLICIT", "\u660E\u78BA"
   }, {
      "MODULE_NAME_AND_ACTION", "\u6A21\u7D44\u548C\u52D5\u4F5C"
   }, {
      "PRIORITIES", "\u512A\u5148\u6B0A"
   }, {
      "PRIORITY_REORDER_TEXT", "\u91CD\u65B0\u6392\u5217\u5C0D\u61C9\u6E05\u55AE\u9806\u5E8F\u4F86\u8A2D\u5B9A\u512A\u5148\u9806\u5E8F. \u6E05\u55AE\u6700\u4E0A\u65B9\u4E4B\u5C0D\u61C9\u7684\u512A\u5148\u9806\u5E8F\u6700\u9AD8. \u82E5\u8981\u80FD\u5920\u5224\u65B7\u885D\u7A81\u7684\u5C0D\u61C9, \u53EF\u4EE5\u5EFA\u7ACB\u4E00\u500B\u5F9E\u6700\u91CD\u8981\u5230\u6700\u4E0D\u91CD\u8981\u7684\u5C6C\u6027\u512A\u5148\u9806\u5E8F. \u6BCF\u500B\u5C6C\u6027\u7684\u512A\u5148\u9806\u5E8F\u70BA 1 \u5230 10 \u9593\u7684\u552F\u4E00\u6574\u6578."
   }, {
      "EXPLICIT_PRIORITY_MSG", "\u300C\u660E\u78BA\u300D\u7684\u512A\u5148\u9806\u5E8F\u4E00\u5F8B\u6700\u9AD8."
   }, {
      "ADD", "\u65B0\u589E"
   }, {
      "ADD_ROWS", "\u65B0\u589E 5 \u500B\u8CC7\u6599\u5217"
   }, {
      "REMOVE", "\u79FB\u9664"
   }, {
      "ADD_ROW", "\u65B0\u589E\u6240\u9078\u985E\u578B\u7684\u898F\u5247"
   }, {
      "SHOW_OTHER", "\u986F\u793A\u5176\u4ED6\u9805\u76EE"
   }, {
      "MAP_MODIFIED_MSG", "\u5DF2\u9806\u5229\u4FEE\u6539\u300C\u8CC7\u6E90\u7528\u6236\u7FA4\u7D44\u5C0D\u61C9\u300D."
   }, {
      "DUPLICATE_IN_COLUMN_MSG", "{0} \u8CC7\u6599\u6B04\u4E0D\u80FD\u5305\u542B\u91CD\u8907\u503C."
   }, {
      "EMPTY_IN_COLUMN_MSG", "{0} \u8CC7\u6599\u6B04\u4E0D\u80FD\u5305\u542B\u7A7A\u503C."
   }, {
      "RSRC_GROUP_MAPPING_TITLE", "Oracle Enterprise Manager - \u8CC7\u6E90\u7528\u6236\u7FA4\u7D44\u5C0D\u61C9"
   }, {
      "RSRC_GROUP_MAPPING_GENERAL_TITLE", "Oracle Enterprise Manager - \u8CC7\u6E90\u7528\u6236\u7FA4\u7D44\u5C0D\u61C9 - \u4E00\u822C"
   }, {
      "RSRC_GROUP_MAPPING_VIEW_TITLE", "Oracle Enterprise Manager - \u8CC7\u6E90\u7528\u6236\u7FA4\u7D44\u5C0D\u61C9 - \u6AA2\u8996"
   }, {
      "SERVICE_MODULE_MAP", "\u670D\u52D9\u8207\u6A21\u7D44\u5C0D\u61C9"
   }, {
      "SERVICE_MODULE_ACTION_MAP", "\u670D\u52D9, \u6A21\u7D44\u548C\u52D5\u4F5C\u5C0D\u61C9"
   }, {
      "ACTION_NAME", "\u52D5\u4F5C"
   }, {
      "AVAILABLE_SERVICES", "\u53EF\u7528\u7684\u670D\u52D9"
   }, {
      "RSRC_MAPPING_INSTR", "\u5EFA\u7ACB\u8B93\u8CC7\u6E90\u7BA1\u7406\u7A0B\u5F0F\u81EA\u52D5\u6307\u6D3E\u968E\u6BB5\u4F5C\u696D\u7D66\u7528\u6236\u7FA4\u7D44\u7684\u898F\u5247"
   }, {
      "SHUTTLE_AVAIL", "\u76EE\u524D\u9023\u7DDA\u7684"
   }, {
      "SHUTTLE_SELECT", "\u5DF2\u9078\u53D6"
   }, {
      "SELECT_CG", "\u9078\u53D6\u7684\u7528\u6236\u7FA4\u7D44"
   }, {
      "NO_ITEMS_FOUND", "\u672A\u6307\u5B9A\u5C0D\u61C9"
   }, {
      "TIP_TEXT", "\u670D\u52D9, \u6A21\u7D44\u548C\u52D5\u4F5C\u7684\u5206\u9694\u5B57\u5143\u662F \".\", \u683C\u5F0F\u5982 service_name.module_name.action_name"
   }, {
      "AVAILABLE", "\u53EF\u7528"
   }, {
      "DELETE", "\u522A\u9664 "
   }, {
      "SEARCH", "\u641C\u5C0B"
   }, {
      "SEARCH_ICON", "\u641C\u5C0B\u5716\u793A"
   }, {
      "EMPTY_ROW", "\u6309\u4E00\u4E0B\u5716\u793A\u53EF\u65B0\u589E\u5C0D\u61C9\u503C\u5230\u300C\u7528\u6236\u7FA4\u7D44\u300D. "
   }, {
      "SELECT_PAGE_INSTR", "\u8A2D\u5B9A\u968E\u6BB5\u4F5C\u696D\u5C6C\u6027\u8207\u7528\u6236\u7FA4\u7D44\u4E4B\u9593\u7684\u5C0D\u61C9, \u4EE5\u4F7F\u7528\u5C0D\u61C9\u898F\u5247\u81EA\u52D5\u6307\u6D3E\u968E\u6BB5\u4F5C\u696D\u7D66\u7279\u5B9A\u7528\u6236\u7FA4\u7D44."
   }, {
      "MAP_EDIT_MSG", "\u5DF2\u9806\u5229\u4FEE\u6539\u300C\u8CC7\u6E90\u7528\u6236\u7FA4\u7D44\u5C0D\u61C9\u300D. \u8ACB\u6309\u4E00\u4E0B\u300C\u5957\u7528\u300D\u6309\u9215\u4F86\u5132\u5B58\u4FEE\u6539."
   }, {
      "MAP_ADD_MSG", "\u5DF2\u9806\u5229\u65B0\u589E\u300C\u8CC7\u6E90\u7528\u6236\u7FA4\u7D44\u5C0D\u61C9\u300D. \u8ACB\u6309\u4E00\u4E0B\u300C\u5957\u7528\u300D\u6309\u9215\u4F86\u5132\u5B58\u4FEE\u6539."
   }, {
      "MAP_DELETE_MSG", "\u5DF2\u9806\u5229\u522A\u9664\u300C\u8CC7\u6E90\u7528\u6236\u7FA4\u7D44\u5C0D\u61C9\u300D. \u8ACB\u6309\u4E00\u4E0B\u300C\u5957\u7528\u300D\u6309\u9215\u4F86\u5132\u5B58\u4FEE\u6539."
   }
   };

}
