/*
 * Supplies Simplified Chinese text for the OidMsg bundle family, selected by
 * ResourceBundle.getBundle for the zh_CN locale. The match needs the country too:
 * Locale.SIMPLIFIED_CHINESE finds this class first. For Locale.CHINESE (language zh only), the
 * requested locale's own candidates are OidMsg_zh and OidMsg, which do not include this class.
 * Once loaded, ListResourceBundle answers getString and getObject from the getContents table and
 * defers unknown keys to its parent bundles.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * The class is public with the implicit public constructor, since getBundle instantiates it
 * reflectively from the name OidMsg_zh_CN.
 */
public class OidMsg_zh_CN extends ListResourceBundle implements OidMsgID
{
   /**
    * The same static array is returned on every call. ListResourceBundle reads it once, rejects a
    * null key or value with NullPointerException, and lets a later duplicate key win.
    */
   public Object[][] getContents()
   {
      // Callers reach these pairs through getObject or getString, not through this array directly.
      return contents;
   }
   static final  Object[][] contents = {
      {"LABEL_STOP",            "\u505C\u6B62"},
      {"LABEL_RESTART",         "\u91CD\u65B0\u542F\u52A8"},
      {"LABEL_OID",             "OID"},
      {"LABEL_EUS",             "Euser \u7BA1\u7406"},
      {"LABEL_RELATED",         "\u76F8\u5173\u94FE\u63A5"},
      {"LABEL_GENERAL",         "\u4E00\u822C\u4FE1\u606F"},
      {"LABEL_LAST_REFRESHED",  "\u5237\u65B0\u65F6\u95F4"},
      {"LABEL_CURRENT_AVAIL_STATUS" , "\u53EF\u7528\u7684\u72B6\u6001"},
      {"LABEL_STATE"            , "\u72B6\u6001"},
      {"LABEL_NEW_INSTANCE"    , "\u65B0\u5EFA\u5B9E\u4F8B"},
      {"LABEL_SERVER_INSTANCE" , "\u670D\u52A1\u5668\u5B9E\u4F8B"},
      {"LABEL_REAL_TIME"       , "(\u5B9E\u65F6)"},
      {"LABEL_VERSION"          , "\u7248\u672C"},
      {"LABEL_TOTAL_MEMORY_USAGE", "\u5185\u5B58\u603B\u4F7F\u7528\u91CF"},
      {"LABEL_REPOSITORY", "OID \u8D44\u6599\u6863\u6848\u5E93"},
      {"LABEL_TOTAL_ALERTS", "\u9884\u8B66\u603B\u6570"},
      {"LABEL_CRITICAL_ALERTS", "\u4E25\u91CD\u9884\u8B66"},
      {"LABEL_INSTANCE_NUMBER", "\u5B9E\u4F8B\u53F7"},
      {"LABEL_HOST_NAME"      , "\u4E3B\u673A\u540D"},
      {"LABEL_PORT_NUMBER"    , "\u7AEF\u53E3\u53F7"},
      {"LABEL_UP_SINCE"       , "\u5F00\u59CB\u8FD0\u884C\u65F6\u95F4"},
      {"LABEL_DOWNTIME_COUNT" , "\u5173\u95ED\u65F6\u95F4"},
      {"LABEL_CONFIG_SET_NUMBER", "\u914D\u7F6E\u96C6\u7F16\u53F7"},
      {"LABEL_LAST_LOAD_TIME", "\u4E0A\u6B21\u52A0\u8F7D\u65F6\u95F4"},
      {"LABEL_ALL_METRICS", "\u6240\u6709\u5EA6\u91CF"},
      {"LABEL_CURRENT_STATUS", "\u5F53\u524D\u72B6\u6001"},
      {"LABEL_NA", "NA"},
      {"LABEL_STOP_ALL_INST", "\u5168\u90E8\u505C\u6B62"},
      {"LABEL_START_FIRST_INST", "\u542F\u52A8\u7B2C\u4E00\u4E2A\u5B9E\u4F8B"},
      {"LABEL_HOME", "\u4E3B\u76EE\u5F55"},
      {"LABEL_PERFORMANCE", "\u6027\u80FD"},
      {"LABEL_UNDER_CONSTRUCTION", "\u6B63\u5728\u6784\u5EFA\u7684\u529F\u80FD"},
      {"LABEL_CONFIG_SET", "\u914D\u7F6E\u8BBE\u7F6E"},
      {"LABEL_INSTANCE", "\u5B9E\u4F8B"},
      {"LABEL_MAX_NUM_DB_CONNECT"          , "\u6700\u5927\u6570\u636E\u5E93\u8FDE\u63A5\u6570"},
      {"LABEL_NUM_SERVER_PROCESS"          , "\u670D\u52A1\u5668\u8FDB\u7A0B\u6570"},
      {"LABEL_NON_SSL_PORT"          , "\u975E SSL \u7AEF\u53E3"},
      {"LABEL_SSL_ENABLE"          , "\u542F\u7528 SSL"},
      {"LABEL_SSL_PORT"          , "SSL \u7AEF\u53E3"},
      {"LABEL_SSL_WALLET_URL"          , "SSL Wallet URL"},
      {"LABEL_SSL_VERSION"          , "SSL \u7248\u672C"},
      {"LABEL_SSL_AUTHENTICATION_TYPE"        , "SSL \u9A8C\u8BC1\u7C7B\u578B"},
      {"LABEL_OID_STATUS", "OID \u7684\u5F53\u524D\u72B6\u6001"},
      {"LABEL_SECURITY_EVENT", "\u5B89\u5168\u6027\u4E8B\u4EF6"},
      {"LABEL_SECURITY_EVENT_DETAIL", "\u5B89\u5168\u6027\u4E8B\u4EF6\u8BE6\u7EC6\u8D44\u6599"},
      {"LABEL_TOTAL_EVENTS", "\u4E8B\u4EF6\u603B\u6570"},
      {"LABEL_EVENT_NAME", "\u4E8B\u4EF6\u540D"},
      {"LABEL_EVENT_TIME", "\u4E8B\u4EF6\u65F6\u95F4"},
      {"LABEL_EVENT_RESULT", "\u4E8B\u4EF6\u7ED3\u679C"},
      {"LABEL_USER_DN", "\u7528\u6237 DN"},
      {"LABEL_REALTIME", "\u5B9E\u65F6"},
      {"LABEL_BYDAY", "\u8FC7\u53BB 24 \u5C0F\u65F6"},
      {"LABEL_BYWEEK", "\u8FC7\u53BB 7 \u5929"},
      {"LABEL_BYMONTH", "\u8FC7\u53BB 31 \u5929"},
      {"LABEL_VIEW_DATA", "\u67E5\u770B\u6570\u636E:"},
      {"LABEL_OID_PERFORMANCE", "OID \u6027\u80FD"},
      {"LABEL_CPU_USAGE", "CPU \u5360\u7528\u7387"},
      {"LABEL_MEMORY_USAGE", "\u5185\u5B58\u4F7F\u7528\u91CF"},
      {"LABEL_GETMETRIC_ERR", "\u68C0\u7D22\u914D\u7F6E\u96C6\u9519\u8BEF: "}
    };
}
