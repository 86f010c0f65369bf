/*
 * Maps fixed string keys such as TITLE_TABLE or BUTTON_GO to display text, with the values written
 * as Java Unicode escapes and packaged as a ListResourceBundle. The _ja suffix follows the
 * ResourceBundle naming rule, so ResourceBundle.getBundle with this class's base name returns it
 * for a Japanese locale. Keys it lacks fall through to a parent bundle for the base name, if one
 * exists. The bundle machinery creates an instance and calls getContents when it first needs a
 * key, then serves getString or getObject from that data. The table is built once when the class
 * initializes, and nothing here changes it afterward.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so key lookup, key enumeration and parent fallback all come from the
 * JDK class, and this one only supplies the key/value rows. Implementing LovMsgID brings that
 * interface's members into scope, but nothing in this class refers to them. Keys are compared
 * exactly and are case-sensitive, so a request for title_table would not match TITLE_TABLE.
 * getString on a key found neither here nor in any parent throws MissingResourceException rather
 * than returning null or an empty string, so a caller that asks for a new key must also find it
 * added to this table or a parent.
 */
public class LovMsg_ja extends ListResourceBundle implements LovMsgID
{
    /**
     * Public no-argument constructor with an empty body. ResourceBundle.getBundle creates
     * class-based bundles reflectively and needs a public no-argument constructor to do so, so
     * making this constructor non-public or giving it parameters would stop the loader from using
     * this class for a Japanese locale. Instances hold no fields of their own and every instance
     * reads the same static table, so creating several instances does not duplicate the strings.
     */
    public LovMsg_ja()
    {
    }

    /**
     * Each row has exactly two elements: a String key at index 0 and its String value at index 1,
     * which is how ListResourceBundle reads them. Row order has no effect on lookup, but keys must
     * be unique, since a repeated key would leave only one of its values reachable. Several keys
     * hold identical values, for example TITLE_USER_OPEN, TITLE_USERS and TITLE_ACL_USER, or
     * TITLE_PROCEDURE and TITLE_ALL_PROCEDURES, so editing one of them leaves the others
     * unchanged. Values contain no {0} placeholders. TITLE_LIBRARY ends in a space and
     * RC_SELECT_DESTINATION_INSTRUCTION ends in \n, and callers receive both exactly as written.
     */
    static final Object[][] contents = 
    {
        {
            "TITLE_GENERIC", "\u691C\u7D22\u3068\u9078\u629E"
        }, 
        {
            "TITLE_DIMENSION_OBJECT", "\u691C\u7D22\u3068\u9078\u629E: \u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"
        }, 
        {
            "TITLE_DIMENSION_OWNER", "\u691C\u7D22\u3068\u9078\u629E: \u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u6240\u6709\u8005"
        }, 
        {
            "TITLE_FACT_SCHEMA", "\u691C\u7D22\u3068\u9078\u629E: \u30D5\u30A1\u30AF\u30C8\u30FB\u30B9\u30AD\u30FC\u30DE"
        }, 
        {
            "TITLE_FACT_TABLE", "\u691C\u7D22\u3068\u9078\u629E: \u30D5\u30A1\u30AF\u30C8\u8868"
        }, 
        {
            "TITLE_SCHEMA", "\u691C\u7D22\u3068\u9078\u629E: \u30B9\u30AD\u30FC\u30DE"
        }, 
        {
            "TITLE_SCHEMA_TABLE", "\u691C\u7D22\u3068\u9078\u629E: \u30B9\u30AD\u30FC\u30DE\u3068\u8868"
        }, 
        {
            "TITLE_USER_OPEN", "\u691C\u7D22\u3068\u9078\u629E: \u30E6\u30FC\u30B6\u30FC"
        }, 
        {
            "TITLE_RESTORE_POINT", "\u691C\u7D22\u3068\u9078\u629E: \u30EA\u30B9\u30C8\u30A2\u30FB\u30DD\u30A4\u30F3\u30C8"
        }, 
        {
            "TITLE_TAG", "\u691C\u7D22\u3068\u9078\u629E: \u30BF\u30B0"
        }, 
        {
            "TITLE_PROGRAM_UNIT", "\u691C\u7D22\u3068\u9078\u629E: \u30D7\u30ED\u30B0\u30E9\u30E0\u30FB\u30E6\u30CB\u30C3\u30C8"
        }, 
        {
            "TITLE_LEVELS", "\u691C\u7D22\u3068\u9078\u629E: \u30EC\u30D9\u30EB"
        }, 
        {
            "TITLE_BACKUP_JOB", "\u691C\u7D22\u3068\u9078\u629E: \u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u30FB\u30B8\u30E7\u30D6"
        }, 
        {
            "TITLE_TABLESPACE", "\u691C\u7D22\u3068\u9078\u629E: \u8868\u9818\u57DF"
        }, 
        {
            "TITLE_SCHEMA_TRANSFORMATION", "\u691C\u7D22\u3068\u9078\u629E: \u5909\u63DB"
        }, 
        {
            "TITLE_SCHEMA_DBLINK", "\u691C\u7D22\u3068\u9078\u629E: \u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30EA\u30F3\u30AF"
        }, 
        {
            "TITLE_SCHEMA_DB_OBJECT", "\u691C\u7D22\u3068\u9078\u629E: \u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"
        }, 
        {
            "TITLE_VPD_FUNCTION", "\u691C\u7D22\u3068\u9078\u629E: \u30D5\u30A1\u30F3\u30AF\u30B7\u30E7\u30F3"
        }, 
        {
            "OBJECT_TYPE", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7"
        }, 
        {
            "TITLE_SCHEMA_QTABLE", "\u691C\u7D22\u3068\u9078\u629E: \u30AD\u30E5\u30FC\u8868"
        }, 
        {
            "TITLE_QUEUE", "\u691C\u7D22\u3068\u9078\u629E: \u30AD\u30E5\u30FC"
        }, 
        {
            "TITLE_PROXY_USER", "\u691C\u7D22\u3068\u9078\u629E: \u30D7\u30ED\u30AD\u30B7\u30FB\u30E6\u30FC\u30B6\u30FC"
        }, 
        {
            "TITLE_DIRECTORY", "\u691C\u7D22\u3068\u9078\u629E: \u30C7\u30A3\u30EC\u30AF\u30C8\u30EA"
        }, 
        {
            "TITLE_TABLE", "\u691C\u7D22\u3068\u9078\u629E: \u8868"
        }, 
        {
            "TITLE_CONTEXT", "\u691C\u7D22\u3068\u9078\u629E: \u30B3\u30F3\u30C6\u30AD\u30B9\u30C8"
        }, 
        {
            "TITLE_VIEW", "\u691C\u7D22\u3068\u9078\u629E: \u30D3\u30E5\u30FC"
        }, 
        {
            "TITLE_SEQUENCE", "\u691C\u7D22\u3068\u9078\u629E: \u9806\u5E8F"
        }, 
        {
            "TITLE_PROCEDURE", "\u691C\u7D22\u3068\u9078\u629E: \u30D7\u30ED\u30B7\u30FC\u30B8\u30E3"
        }, 
        {
            "TITLE_FUNCTION", "\u691C\u7D22\u3068\u9078\u629E: \u30D5\u30A1\u30F3\u30AF\u30B7\u30E7\u30F3"
        }, 
        {
            "TITLE_PACKAGE", "\u691C\u7D22\u3068\u9078\u629E: \u30D1\u30C3\u30B1\u30FC\u30B8"
        }, 
        {
            "TITLE_MVIEW", "\u691C\u7D22\u3068\u9078\u629E: \u30DE\u30C6\u30EA\u30A2\u30E9\u30A4\u30BA\u30C9\u30FB\u30D3\u30E5\u30FC"
        }, 
        {
            "TITLE_LIBRARY", "\u691C\u7D22\u3068\u9078\u629E: \u30E9\u30A4\u30D6\u30E9\u30EA "
        }, 
        {
            "TITLE_OBJECTTYPE", "\u691C\u7D22\u3068\u9078\u629E: \u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7"
        }, 
        {
            "TITLE_SYNONYM", "\u691C\u7D22\u3068\u9078\u629E: \u30B7\u30CE\u30CB\u30E0"
        }, 
        {
            "TITLE_TABLE_SYNONYM", "\u691C\u7D22\u3068\u9078\u629E: \u8868\u306E\u30B7\u30CE\u30CB\u30E0"
        }, 
        {
            "TITLE_VIEW_SYNONYM", "\u691C\u7D22\u3068\u9078\u629E: \u30D3\u30E5\u30FC\u306E\u30B7\u30CE\u30CB\u30E0"
        }, 
        {
            "TITLE_SEQUENCE_SYNONYM", "\u691C\u7D22\u3068\u9078\u629E: \u9806\u5E8F\u306E\u30B7\u30CE\u30CB\u30E0"
        }, 
        {
            "TITLE_PROCEDURE_SYNONYM", "\u691C\u7D22\u3068\u9078\u629E: \u30D7\u30ED\u30B7\u30FC\u30B8\u30E3\u306E\u30B7\u30CE\u30CB\u30E0"
        }, 
        {
            "TITLE_FUNCTION_SYNONYM", "\u691C\u7D22\u3068\u9078\u629E: \u30D5\u30A1\u30F3\u30AF\u30B7\u30E7\u30F3\u306E\u30B7\u30CE\u30CB\u30E0"
        }, 
        {
            "TITLE_PACKAGE_SYNONYM", "\u691C\u7D22\u3068\u9078\u629E: \u30D1\u30C3\u30B1\u30FC\u30B8\u306E\u30B7\u30CE\u30CB\u30E0"
        }, 
        {
            "TITLE_MVIEW_SYNONYM", "\u691C\u7D22\u3068\u9078\u629E: \u30DE\u30C6\u30EA\u30A2\u30E9\u30A4\u30BA\u30C9\u30FB\u30D3\u30E5\u30FC\u306E\u30B7\u30CE\u30CB\u30E0"
        }, 
        {
            "TITLE_ARRAYTYPE_SYNONYM", "\u691C\u7D22\u3068\u9078\u629E: \u914D\u5217\u578B\u306E\u30B7\u30CE\u30CB\u30E0"
        }, 
        {
            "TITLE_OBJECTTYPE_SYNONYM", "\u691C\u7D22\u3068\u9078\u629E: \u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7\u306E\u30B7\u30CE\u30CB\u30E0"
        }, 
        {
            "TITLE_TABLETYPE_SYNONYM", "\u691C\u7D22\u3068\u9078\u629E: \u8868\u30BF\u30A4\u30D7\u306E\u30B7\u30CE\u30CB\u30E0"
        }, 
        {
            "TITLE_CLUSTER", "\u691C\u7D22\u3068\u9078\u629E: \u30AF\u30E9\u30B9\u30BF"
        }, 
        {
            "TITLE_ALL_PROCEDURES", "\u691C\u7D22\u3068\u9078\u629E: \u30D7\u30ED\u30B7\u30FC\u30B8\u30E3"
        }, 
        {
            "TITLE_VOLUME_DEVICE", "\u691C\u7D22\u3068\u9078\u629E: \u30DC\u30EA\u30E5\u30FC\u30E0\u30FB\u30C7\u30D0\u30A4\u30B9"
        }, 
        {
            "TITLE_DISK_GROUP", "\u691C\u7D22\u3068\u9078\u629E: \u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7"
        }, 
        {
            "TITLE_STRM_TYPE", "\u691C\u7D22\u3068\u9078\u629E: \u30BF\u30A4\u30D7"
        }, 
        {
            "TITLE_RULESET", "\u691C\u7D22\u3068\u9078\u629E: \u30EB\u30FC\u30EB\u30FB\u30BB\u30C3\u30C8"
        }, 
        {
            "LONG_NAME", "\u8A73\u7D30\u540D"
        }, 
        {
            "SHORT_NAME", "\u77ED\u7E2E\u540D"
        }, 
        {
            "DIMENSION_OBJECT", "\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"
        }, 
        {
            "DIMENSION_OWNER", "\u30C7\u30A3\u30E1\u30F3\u30B7\u30E7\u30F3\u6240\u6709\u8005"
        }, 
        {
            "EXTENT_MANAGEMENT", "\u30A8\u30AF\u30B9\u30C6\u30F3\u30C8\u7BA1\u7406"
        }, 
        {
            "FACT_SCHEMA", "\u30D5\u30A1\u30AF\u30C8\u30FB\u30B9\u30AD\u30FC\u30DE"
        }, 
        {
            "FACT_TABLE", "\u30D5\u30A1\u30AF\u30C8\u8868"
        }, 
        {
            "FACT_TYPE", "\u30D5\u30A1\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7"
        }, 
        {
            "SCHEMA", "\u30B9\u30AD\u30FC\u30DE"
        }, 
        {
            "COLUMN_NAME", "\u5217\u540D"
        }, 
        {
            "USER", "\u30E6\u30FC\u30B6\u30FC"
        }, 
        {
            "RESTORE_POINT_NAME", "\u30EA\u30B9\u30C8\u30A2\u30FB\u30DD\u30A4\u30F3\u30C8\u540D"
        }, 
        {
            "CREATION_TIME", "\u4F5C\u6210\u6642\u9593"
        }, 
        {
            "GUARANTEED", "\u4FDD\u8A3C\u4ED8\u304D"
        }, 
        {
            "STORAGE_SIZE", "\u8A18\u61B6\u57DF\u306E\u30B5\u30A4\u30BA"
        }, 
        {
            "CREATION_SCN", "\u4F5C\u6210SCN"
        }, 
        {
            "TAG", "\u30BF\u30B0"
        }, 
        {
            "BACKUP_JOB_NAME", "\u30B8\u30E7\u30D6\u540D"
        }, 
        {
            "START_TIME", "\u958B\u59CB\u6642\u9593"
        }, 
        {
            "SESSION_KEY", "\u30BB\u30C3\u30B7\u30E7\u30F3\u9375"
        }, 
        {
            "SEGMENT_MANAGEMENT", "\u30BB\u30B0\u30E1\u30F3\u30C8\u7BA1\u7406"
        }, 
        {
            "STATUS", "\u30B9\u30C6\u30FC\u30BF\u30B9"
        }, 
        {
            "OWNER", "\u6240\u6709\u8005"
        }, 
        {
            "TABLE", "\u8868"
        }, 
        {
            "TABLE_NAME", "\u8868\u540D"
        }, 
        {
            "TABLESPACE", "\u8868\u9818\u57DF"
        }, 
        {
            "TABLESPACE_NAME", "\u8868\u9818\u57DF\u540D"
        }, 
        {
            "TYPE", "\u30BF\u30A4\u30D7"
        }, 
        {
            "TRANSFORMATION", "\u5909\u63DB"
        }, 
        {
            "DBLINK", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30EA\u30F3\u30AF"
        }, 
        {
            "QTABLE", "\u30AD\u30E5\u30FC\u8868"
        }, 
        {
            "OBJECT", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"
        }, 
        {
            "QUEUE", "\u30AD\u30E5\u30FC"
        }, 
        {
            "PROXY", "\u30D7\u30ED\u30AD\u30B7"
        }, 
        {
            "CLIENT", "\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8"
        }, 
        {
            "NAME", "\u540D\u524D"
        }, 
        {
            "NAMESPACE", "\u30CD\u30FC\u30E0\u30B9\u30DA\u30FC\u30B9"
        }, 
        {
            "PACKAGE", "\u30D1\u30C3\u30B1\u30FC\u30B8"
        }, 
        {
            "FUNCTION", "\u95A2\u6570"
        }, 
        {
            "PATH", "\u30D1\u30B9"
        }, 
        {
            "OBJECT_SCHEMA", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30B9\u30AD\u30FC\u30DE"
        }, 
        {
            "REF_OBJECT_NAME", "\u53C2\u7167\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u540D"
        }, 
        {
            "REF_OBJECT_TYPE", "\u53C2\u7167\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7"
        }, 
        {
            "VOLUME_DEVICE", "\u30DC\u30EA\u30E5\u30FC\u30E0\u30FB\u30C7\u30D0\u30A4\u30B9"
        }, 
        {
            "VOLUME", "\u30DC\u30EA\u30E5\u30FC\u30E0"
        }, 
        {
            "DISK_GROUP", "\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7"
        }, 
        {
            "SIZE_GB", "\u30B5\u30A4\u30BA(GB)"
        }, 
        {
            "STRIPE_WIDTH_KB", "\u30B9\u30C8\u30E9\u30A4\u30D7\u5E45(KB)"
        }, 
        {
            "STRIPE_COLUMNS", "\u30B9\u30C8\u30E9\u30A4\u30D7\u5217"
        }, 
        {
            "USABLE_FREE_GB", "\u4F7F\u7528\u53EF\u80FD\u306A\u7A7A\u304D\u9818\u57DF(GB)"
        }, 
        {
            "USED_GB", "\u4F7F\u7528\u91CF(GB)"
        }, 
        {
            "USED_PERCENTAGE", "\u4F7F\u7528\u7387(%)"
        }, 
        {
            "MEMBER_DISKS", "\u30E1\u30F3\u30D0\u30FC\u30FB\u30C7\u30A3\u30B9\u30AF"
        }, 
        {
            "BUTTON_GO", "\u5B9F\u884C"
        }, 
        {
            "BUTTON_CANCEL", "\u53D6\u6D88"
        }, 
        {
            "BUTTON_SELECT", "\u9078\u629E"
        }, 
        {
            "MSG_NO_ITEMS_FOUND", "\u9805\u76EE\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002"
        }, 
        {
            "MSG_TEXT_SEARCH_ITEM", "\u30EA\u30B9\u30C8\u3092\u30D5\u30A3\u30EB\u30BF\u51E6\u7406\u3059\u308B\u304B\u3001\u30EA\u30B9\u30C8\u5185\u3067\u7279\u5B9A\u306E\u9805\u76EE\u3092\u691C\u7D22\u3059\u308B\u306B\u306F\u3001\u30C6\u30AD\u30B9\u30C8\u30FB\u30D5\u30A3\u30FC\u30EB\u30C9\u306B\u30C6\u30AD\u30B9\u30C8\u3092\u5165\u529B\u3057\u3066\u300C\u5B9F\u884C\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002\u3059\u3079\u3066\u306E\u9805\u76EE\u3092\u8868\u793A\u3059\u308B\u306B\u306F\u3001\u691C\u7D22\u30DC\u30C3\u30AF\u30B9\u306B\u4F55\u3082\u5165\u529B\u305B\u305A\u306B\u300C\u5B9F\u884C\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002"
        }, 
        {
            "MSG_TEXT_SEARCH_TIP", "\u30C7\u30D5\u30A9\u30EB\u30C8\u3067\u306F\u3001\u691C\u7D22\u3092\u884C\u3046\u3068\u3001\u5165\u529B\u3057\u305F\u6587\u5B57\u5217\u3067\u59CB\u307E\u308B\u3059\u3079\u3066\u306E\u4E00\u81F4\u7D50\u679C(\u5927\u6587\u5B57/\u5C0F\u6587\u5B57\u306E\u533A\u5225\u306A\u3057)\u304C\u623B\u3055\u308C\u307E\u3059\u3002\u5B8C\u5168\u4E00\u81F4\u691C\u7D22\u307E\u305F\u306F\u5927\u6587\u5B57/\u5C0F\u6587\u5B57\u3092\u533A\u5225\u3059\u308B\u691C\u7D22\u3092\u5B9F\u884C\u3059\u308B\u306B\u306F\u3001\u691C\u7D22\u6587\u5B57\u5217\u3092\u4E8C\u91CD\u5F15\u7528\u7B26\u3067\u56F2\u3093\u3067\u304F\u3060\u3055\u3044\u3002\u4E8C\u91CD\u5F15\u7528\u7B26\u3067\u56F2\u3093\u3060\u6587\u5B57\u5217\u3067\u306F\u3001\u30EF\u30A4\u30EB\u30C9\u30AB\u30FC\u30C9\u8A18\u53F7(%\u3001*)\u3092\u4F7F\u7528\u3067\u304D\u307E\u3059\u3002"
        }, 
        {
            "INST_VOLUME_DEVICE", "\u30EA\u30B9\u30C8\u3092\u7D5E\u308A\u8FBC\u3080\u304B\u3001\u7279\u5B9A\u306E\u30DC\u30EA\u30E5\u30FC\u30E0\u30FB\u30C7\u30D0\u30A4\u30B9\u3092\u691C\u7D22\u3059\u308B\u306B\u306F\u3001\u30DC\u30EA\u30E5\u30FC\u30E0\u30FB\u30C7\u30D0\u30A4\u30B9\u30FB\u30D5\u30A3\u30FC\u30EB\u30C9\u3001\u30DC\u30EA\u30E5\u30FC\u30E0\u30FB\u30D5\u30A3\u30FC\u30EB\u30C9\u3001\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7\u30FB\u30D5\u30A3\u30FC\u30EB\u30C9\u306E\u3044\u305A\u308C\u304B\u3001\u307E\u305F\u306F\u3059\u3079\u3066\u306E\u30D5\u30A3\u30FC\u30EB\u30C9\u306B\u691C\u7D22\u6587\u5B57\u5217\u3092\u5165\u529B\u3057\u3066\u300C\u5B9F\u884C\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002\u3059\u3079\u3066\u306E\u30DC\u30EA\u30E5\u30FC\u30E0\u30FB\u30C7\u30D0\u30A4\u30B9\u3092\u8868\u793A\u3059\u308B\u306B\u306F\u3001\u691C\u7D22\u30D5\u30A3\u30FC\u30EB\u30C9\u306B\u4F55\u3082\u5165\u529B\u305B\u305A\u306B\u300C\u5B9F\u884C\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002"
        }, 
        {
            "HINT_VOLUME_DEVICE", "\u691C\u7D22\u6587\u5B57\u5217\u306F\u5927\u6587\u5B57\u306B\u5909\u63DB\u3055\u308C\u307E\u3059\u3002\u3055\u3089\u306B\u5927\u6587\u5B57/\u5C0F\u6587\u5B57\u3092\u533A\u5225\u3059\u308B\u300C\u524D\u65B9\u300D\u691C\u7D22\u306F\u3001\u3059\u3079\u3066\u306E\u6587\u5B57\u5217\u304C\u4E00\u81F4\u3059\u308B\u30DC\u30EA\u30E5\u30FC\u30E0\u30FB\u30C7\u30D0\u30A4\u30B9\u3092\u3059\u3079\u3066\u8FD4\u3057\u307E\u3059\u3002\u5B8C\u5168\u4E00\u81F4\u691C\u7D22\u307E\u305F\u306F\u5927\u6587\u5B57/\u5C0F\u6587\u5B57\u3092\u533A\u5225\u3059\u308B\u691C\u7D22\u7D50\u679C\u3092\u8FD4\u3059\u306B\u306F\u3001\u691C\u7D22\u6587\u5B57\u5217\u3092\u4E8C\u91CD\u5F15\u7528\u7B26\u3067\u56F2\u3093\u3067\u304F\u3060\u3055\u3044\u3002\u4E8C\u91CD\u5F15\u7528\u7B26\u3067\u56F2\u3093\u3060\u6587\u5B57\u5217\u3067\u306F\u3001\u30EF\u30A4\u30EB\u30C9\u30AB\u30FC\u30C9\u8A18\u53F7(%\u3001*)\u3092\u4F7F\u7528\u3067\u304D\u307E\u3059\u3002"
        }, 
        {
            "TIP_VOLUME_DEVICE", "\u7121\u52B9\u5316\u3055\u308C\u305F\u30DC\u30EA\u30E5\u30FC\u30E0\u30FB\u30C7\u30D0\u30A4\u30B9\u304A\u3088\u3073\u4F7F\u7528\u5C5E\u6027\u304C\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u308B\u30DC\u30EA\u30E5\u30FC\u30E0\u30FB\u30C7\u30D0\u30A4\u30B9\u306F\u9078\u629E\u3067\u304D\u307E\u305B\u3093\u3002"
        }, 
        {
            "INST_DISKGROUP", "\u30EA\u30B9\u30C8\u3092\u7D5E\u308A\u8FBC\u3080\u304B\u3001\u7279\u5B9A\u306E\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7\u3092\u691C\u7D22\u3059\u308B\u306B\u306F\u3001\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7\u30FB\u30D5\u30A3\u30FC\u30EB\u30C9\u306B\u691C\u7D22\u6587\u5B57\u5217\u3092\u5165\u529B\u3057\u3066\u300C\u5B9F\u884C\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002\u3059\u3079\u3066\u306E\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7\u3092\u8868\u793A\u3059\u308B\u306B\u306F\u3001\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7\u30FB\u30D5\u30A3\u30FC\u30EB\u30C9\u306B\u4F55\u3082\u5165\u529B\u305B\u305A\u306B\u300C\u5B9F\u884C\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002"
        }, 
        {
            "HINT_DISKGROUP", "\u691C\u7D22\u6587\u5B57\u5217\u306F\u5927\u6587\u5B57\u306B\u5909\u63DB\u3055\u308C\u307E\u3059\u3002\u3055\u3089\u306B\u5927\u6587\u5B57/\u5C0F\u6587\u5B57\u3092\u533A\u5225\u3059\u308B\u691C\u7D22\u3067\u306F\u3001\u691C\u7D22\u6587\u5B57\u5217\u3067\u59CB\u307E\u308B\u3059\u3079\u3066\u306E\u4E00\u81F4\u7D50\u679C\u3092\u8FD4\u3057\u307E\u3059\u3002\u5B8C\u5168\u4E00\u81F4\u691C\u7D22\u307E\u305F\u306F\u5927\u6587\u5B57/\u5C0F\u6587\u5B57\u3092\u533A\u5225\u3059\u308B\u691C\u7D22\u7D50\u679C\u3092\u8FD4\u3059\u306B\u306F\u3001\u691C\u7D22\u6587\u5B57\u5217\u3092\u4E8C\u91CD\u5F15\u7528\u7B26\u3067\u56F2\u3093\u3067\u304F\u3060\u3055\u3044\u3002\u4E8C\u91CD\u5F15\u7528\u7B26\u3067\u56F2\u3093\u3060\u6587\u5B57\u5217\u3067\u306F\u3001\u30EF\u30A4\u30EB\u30C9\u30AB\u30FC\u30C9\u8A18\u53F7(%\u3001*)\u3092\u4F7F\u7528\u3067\u304D\u307E\u3059\u3002"
        }, 
        {
            "TIP_MOUNTED_DISKGROUP", "\u30DE\u30A6\u30F3\u30C8\u3055\u308C\u305F\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7\u306E\u307F\u9078\u629E\u3067\u304D\u307E\u3059\u3002"
        }, 
        {
            "LIST_LINKS", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30EA\u30F3\u30AF"
        }, 
        {
            "TITLE_LIST_LINKS", "\u691C\u7D22\u3068\u9078\u629E: \u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30EA\u30F3\u30AF"
        }, 
        {
            "REFRESH_GROUPS", "\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5\u30FB\u30B0\u30EB\u30FC\u30D7"
        }, 
        {
            "TITLE_REFRESH_GROUPS", "\u691C\u7D22\u3068\u9078\u629E: \u30EA\u30D5\u30EC\u30C3\u30B7\u30E5\u30FB\u30B0\u30EB\u30FC\u30D7"
        }, 
        {
            "SEARCH_FOR", "\u691C\u7D22\u5BFE\u8C61"
        }, 
        {
            "SEARCH_FOR_FACT_SCHEMA", "\u30D5\u30A1\u30AF\u30C8\u30FB\u30B9\u30AD\u30FC\u30DE\u306E\u691C\u7D22"
        }, 
        {
            "SEARCH_FOR_FACT_TABLE", "\u30D5\u30A1\u30AF\u30C8\u8868\u306E\u691C\u7D22"
        }, 
        {
            "SEARCH_FOR_SCHEMA", "\u30B9\u30AD\u30FC\u30DE\u306E\u691C\u7D22"
        }, 
        {
            "SEARCH_FOR_TABLESPACE", "\u8868\u9818\u57DF\u306E\u691C\u7D22"
        }, 
        {
            "SEARCH", "\u691C\u7D22"
        }, 
        {
            "SELECT", "\u9078\u629E"
        }, 
        {
            "RESULT", "\u7D50\u679C"
        }, 
        {
            "SEARCH_SELECT_DISKGROUP", "\u691C\u7D22\u3068\u9078\u629E: \u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7"
        }, 
        {
            "SEARCH_DISKGROUP", "\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7\u306E\u691C\u7D22"
        }, 
        {
            "DISK_GROUP_NAME", "\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7"
        }, 
        {
            "STATE", "\u72B6\u614B"
        }, 
        {
            "REDUNDANCY", "\u5197\u9577\u6027"
        }, 
        {
            "SIZE_MB", "\u30B5\u30A4\u30BA(MB)"
        }, 
        {
            "PHYSICAL_FREE", "\u7269\u7406\u7684\u306A\u7A7A\u304D\u9818\u57DF(MB)"
        }, 
        {
            "LOGICAL_FREE", "\u8AD6\u7406\u7684\u306A\u7A7A\u304D\u9818\u57DF(MB)"
        }, 
        {
            "SEARCH_DG_SELECT_HOST_HOME", "\u691C\u7D22\u3068\u9078\u629E: \u30AA\u30D6\u30B6\u30FC\u30D0\u30FB\u30DB\u30B9\u30C8\u304A\u3088\u3073Oracle\u30DB\u30FC\u30E0"
        }, 
        {
            "SEARCH_DG_HOST_HOME", "\u30AA\u30D6\u30B6\u30FC\u30D0\u30FB\u30DB\u30B9\u30C8\u304A\u3088\u3073Oracle\u30DB\u30FC\u30E0\u306E\u691C\u7D22"
        }, 
        {
            "DG_HOST", "\u30DB\u30B9\u30C8"
        }, 
        {
            "DG_HOME", "Oracle\u30DB\u30FC\u30E0"
        }, 
        {
            "DG_ORACLE_VERSION", "Oracle\u30B5\u30FC\u30D0\u30FC\u306E\u30D0\u30FC\u30B8\u30E7\u30F3"
        }, 
        {
            "DG_OS", "\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0"
        }, 
        {
            "DG_OS_VERSION", "\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0\u306E\u30D0\u30FC\u30B8\u30E7\u30F3"
        }, 
        {
            "SEARCH_SELECT_DIRECTORY_OBJECT", "\u691C\u7D22\u3068\u9078\u629E: \u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8"
        }, 
        {
            "SEARCH_DIRECTORY_OBJECT", "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u691C\u7D22"
        }, 
        {
            "DIRECTORY_NAME", "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u540D"
        }, 
        {
            "DIRECTORY_PATH", "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30D1\u30B9"
        }, 
        {
            "SEARCH_SELECT_WORKSPACE", "\u691C\u7D22\u3068\u9078\u629E: \u30EF\u30FC\u30AF\u30B9\u30DA\u30FC\u30B9"
        }, 
        {
            "SEARCH_WORKSPACE", "\u30EF\u30FC\u30AF\u30B9\u30DA\u30FC\u30B9\u306E\u691C\u7D22"
        }, 
        {
            "WORKSPACE_NAME", "\u30EF\u30FC\u30AF\u30B9\u30DA\u30FC\u30B9\u540D"
        }, 
        {
            "WORKSPACE_DESCRIPTION", "\u30EF\u30FC\u30AF\u30B9\u30DA\u30FC\u30B9\u306E\u8AAC\u660E"
        }, 
        {
            "SEARCH_SELECT_WORKSPACE_SAVEPOINT", "\u691C\u7D22\u3068\u9078\u629E: \u30BB\u30FC\u30D6\u30DD\u30A4\u30F3\u30C8"
        }, 
        {
            "SEARCH_SAVEPOINT", "\u30BB\u30FC\u30D6\u30DD\u30A4\u30F3\u30C8\u306E\u691C\u7D22"
        }, 
        {
            "SAVEPOINT_IMPLICIT", "\u6697\u9ED9\u7684"
        }, 
        {
            "SAVEPOINT_NAME", "\u30BB\u30FC\u30D6\u30DD\u30A4\u30F3\u30C8\u540D"
        }, 
        {
            "SEARCH_SELECT_WORKSPACE_TABLES", "\u691C\u7D22\u3068\u9078\u629E: \u30D0\u30FC\u30B8\u30E7\u30F3\u5BFE\u5FDC\u8868"
        }, 
        {
            "SEARCH_WORKSPACE_TABLES", "\u30D0\u30FC\u30B8\u30E7\u30F3\u5BFE\u5FDC\u8868\u306E\u691C\u7D22"
        }, 
        {
            "STRM_TYPE", "\u30BF\u30A4\u30D7"
        }, 
        {
            "STRM_OWNER", "\u6240\u6709\u8005"
        }, 
        {
            "RULESET_OWNER", "\u30EB\u30FC\u30EB\u30FB\u30BB\u30C3\u30C8\u6240\u6709\u8005"
        }, 
        {
            "RULESET_NAME", "\u30EB\u30FC\u30EB\u30FB\u30BB\u30C3\u30C8\u540D"
        }, 
        {
            "ERROR_LOV_DESC", "\u7121\u52B9\u306ALOV\u53CE\u96C6"
        }, 
        {
            "XDBRES", "XML\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30EA\u30BD\u30FC\u30B9"
        }, 
        {
            "XDBRES_OWNER", "\u30B9\u30AD\u30FC\u30DE\u540D"
        }, 
        {
            "XDBRES_TYPE", "\u30BF\u30A4\u30D7"
        }, 
        {
            "XDBRES_FILE", "XML\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30EA\u30BD\u30FC\u30B9\u30FB\u30D5\u30A1\u30A4\u30EB"
        }, 
        {
            "XDBRES_FOLDER", "XML\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30EA\u30BD\u30FC\u30B9\u30FB\u30D5\u30A9\u30EB\u30C0"
        }, 
        {
            "XDBRES_SCHEMAURL", "XML\u30B9\u30AD\u30FC\u30DEURL"
        }, 
        {
            "STORAGE_TYPE", "\u8A18\u61B6\u57DF\u306E\u30BF\u30A4\u30D7"
        }, 
        {
            "TABLE_STORAGE_TYPE", "\u8868\u8A18\u61B6\u57DF\u30BF\u30A4\u30D7"
        }, 
        {
            "XDBACL_PRINCIPAL_NAME", "\u30D7\u30EA\u30F3\u30B7\u30D1\u30EB\u540D"
        }, 
        {
            "XDBACL_PRINCIPAL_TYPE", "\u30D7\u30EA\u30F3\u30B7\u30D1\u30EB\u30FB\u30BF\u30A4\u30D7"
        }, 
        {
            "TITLE_XDBRES", "\u691C\u7D22\u3068\u9078\u629E: XML\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30EA\u30BD\u30FC\u30B9"
        }, 
        {
            "TITLE_XMLCOLUMNS", "\u691C\u7D22\u3068\u9078\u629E: XML\u5217\u540D"
        }, 
        {
            "TITLE_XDBRES_FILE", "\u691C\u7D22\u3068\u9078\u629E: XML\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30EA\u30BD\u30FC\u30B9\u30FB\u30D5\u30A1\u30A4\u30EB"
        }, 
        {
            "TITLE_XDBRES_FOLDER", "\u691C\u7D22\u3068\u9078\u629E: XML\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30EA\u30BD\u30FC\u30B9\u30FB\u30D5\u30A9\u30EB\u30C0"
        }, 
        {
            "TITLE_XDBRES_XMLSCH", "\u691C\u7D22\u3068\u9078\u629E: XML\u30B9\u30AD\u30FC\u30DE"
        }, 
        {
            "TITLE_XDBACL_PRINCIPAL", "\u691C\u7D22\u3068\u9078\u629E: \u30D7\u30EA\u30F3\u30B7\u30D1\u30EB"
        }, 
        {
            "XDBRES_DISPNAME", "\u8868\u793A\u540D"
        }, 
        {
            "OWNER_NAME", "\u6240\u6709\u8005\u540D"
        }, 
        {
            "OBJECT_NAME", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u540D"
        }, 
        {
            "PROCEDURE_NAME", "\u30D7\u30ED\u30B7\u30FC\u30B8\u30E3"
        }, 
        {
            "TITLE_PROGRAM_OPEN", "\u691C\u7D22\u3068\u9078\u629E: \u30D7\u30ED\u30B0\u30E9\u30E0"
        }, 
        {
            "PROGRAM", "\u30D7\u30ED\u30B0\u30E9\u30E0"
        }, 
        {
            "TITLE_CHAIN_OPEN", "\u691C\u7D22\u3068\u9078\u629E: \u30C1\u30A7\u30FC\u30F3"
        }, 
        {
            "CHAIN", "\u30C1\u30A7\u30FC\u30F3"
        }, 
        {
            "TITLE_EVSCHD_OPEN", "\u691C\u7D22\u3068\u9078\u629E: \u30A4\u30D9\u30F3\u30C8\u30FB\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB"
        }, 
        {
            "EVENT_SCHEDULE", "\u30A4\u30D9\u30F3\u30C8\u30FB\u30B9\u30B1\u30B8\u30E5\u30FC\u30EB"
        }, 
        {
            "TITLE_USERS", "\u691C\u7D22\u3068\u9078\u629E: \u30E6\u30FC\u30B6\u30FC"
        }, 
        {
            "TITLE_STS", "\u691C\u7D22\u3068\u9078\u629E: SQL\u30C1\u30E5\u30FC\u30CB\u30F3\u30B0\u30FB\u30BB\u30C3\u30C8"
        }, 
        {
            "TITLE_SQL", "\u691C\u7D22\u3068\u9078\u629E: SQL ID"
        }, 
        {
            "DESCRIPTION", "\u8AAC\u660E"
        }, 
        {
            "TITLE_USER_WORKLOAD", "\u691C\u7D22\u3068\u9078\u629E: \u30E6\u30FC\u30B6\u30FC\u5B9A\u7FA9\u30EF\u30FC\u30AF\u30ED\u30FC\u30C9"
        }, 
        {
            "TITLE_SERVICE", "\u691C\u7D22\u3068\u9078\u629E: \u30B5\u30FC\u30D3\u30B9"
        }, 
        {
            "SERVICE", "\u30B5\u30FC\u30D3\u30B9"
        }, 
        {
            "TITLE_ACL_USER", "\u691C\u7D22\u3068\u9078\u629E: \u30E6\u30FC\u30B6\u30FC"
        }, 
        {
            "ACL_USER", "\u30E6\u30FC\u30B6\u30FC"
        }, 
        {
            "TITLE_GROUP", "\u691C\u7D22\u3068\u9078\u629E: \u30B0\u30EB\u30FC\u30D7"
        }, 
        {
            "GROUP", "\u30B0\u30EB\u30FC\u30D7"
        }, 
        {
            "TITLE_OUTLINES", "\u691C\u7D22\u3068\u9078\u629E: \u30B9\u30C8\u30A2\u30C9\u30FB\u30A2\u30A6\u30C8\u30E9\u30A4\u30F3"
        }, 
        {
            "OUTLINES", "\u30B9\u30C8\u30A2\u30C9\u30FB\u30A2\u30A6\u30C8\u30E9\u30A4\u30F3"
        }, 
        {
            "TITLE_SNAPSHOTS", "\u691C\u7D22\u3068\u9078\u629E: \u30B9\u30CA\u30C3\u30D7\u30B7\u30E7\u30C3\u30C8"
        }, 
        {
            "SNAPSHOTS", "\u30B9\u30CA\u30C3\u30D7\u30B7\u30E7\u30C3\u30C8"
        }, 
        {
            "TITLE_INSTANCES", "\u691C\u7D22\u3068\u9078\u629E: \u30A4\u30F3\u30B9\u30BF\u30F3\u30B9"
        }, 
        {
            "INSTANCES", "\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9"
        }, 
        {
            "TITLE_BASELINES", "\u691C\u7D22\u3068\u9078\u629E: AWR\u30D9\u30FC\u30B9\u30E9\u30A4\u30F3"
        }, 
        {
            "BASELINES", "AWR\u30D9\u30FC\u30B9\u30E9\u30A4\u30F3"
        }, 
        {
            "SQL_ID", "SQL ID"
        }, 
        {
            "SQL_TEXT", "SQL\u30C6\u30AD\u30B9\u30C8"
        }, 
        {
            "DBID", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9ID"
        }, 
        {
            "NO_XML_COLUMNS", "XMLType\u8868\u306BXMLType\u5217\u306F\u5FC5\u8981\u3042\u308A\u307E\u305B\u3093\u3002"
        }, 
        {
            "DATABASE", "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"
        }, 
        {
            "TITLE_MANAGED_DATABASE", "\u691C\u7D22\u3068\u9078\u629E: \u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"
        }, 
        {
            "TITLE_INIT_PARAMS", "\u691C\u7D22\u3068\u9078\u629E: \u521D\u671F\u5316\u30D1\u30E9\u30E1\u30FC\u30BF"
        }, 
        {
            "CURRENT_VALUE", "\u73FE\u884C\u306E\u5024"
        }, 
        {
            "TITLE_HOST", "\u691C\u7D22\u3068\u9078\u629E: \u30DB\u30B9\u30C8"
        }, 
        {
            "COL_HOST", "\u30DB\u30B9\u30C8"
        }, 
        {
            "HOST", "\u30DB\u30B9\u30C8"
        }, 
        {
            "COL_ORACLE_HOME", "Oracle\u30DB\u30FC\u30E0"
        }, 
        {
            "COL_ORACLE_SERVER_VER", "Oracle\u30B5\u30FC\u30D0\u30FC\u306E\u30D0\u30FC\u30B8\u30E7\u30F3"
        }, 
        {
            "COL_OS", "\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0"
        }, 
        {
            "COL_OS_VERSION", "\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0\u306E\u30D0\u30FC\u30B8\u30E7\u30F3"
        }, 
        {
            "HOST_LOV_TITLE", "\u9078\u629E: \u63A5\u7D9A\u5148Oracle\u30DB\u30FC\u30E0"
        }, 
        {
            "HOST_LOV_HEADER", "\u63A5\u7D9A\u5148Oracle\u30DB\u30FC\u30E0"
        }, 
        {
            "SELECT_DESTINATION_INSTRUCTION", "\u63A5\u7D9A\u5148Oracle\u30DB\u30FC\u30E0\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u691C\u51FA\u3055\u308C\u305F\u3046\u3061\u3001\u30BD\u30FC\u30B9\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30D0\u30FC\u30B8\u30E7\u30F3\u3068\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0\u306B\u5BFE\u5FDC\u3057\u3066\u3044\u308BOracle\u30DB\u30FC\u30E0\u306E\u307F\u304C\u6B21\u306B\u793A\u3055\u308C\u307E\u3059\u3002"
        }, 
        {
            "SQL_COUNT", "SQL\u306E\u4EF6\u6570"
        }, 
        {
            "RC_HOST_TITLE", "\u9078\u629E: Recovery Manager\u306EOracle\u30DB\u30FC\u30E0"
        }, 
        {
            "RC_HOST_HEADER", "Recovery Manager\u306EOracle\u30DB\u30FC\u30E0"
        }, 
        {
            "RC_SELECT_DESTINATION_INSTRUCTION", "Oracle\u30DB\u30FC\u30E0\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u691C\u51FA\u3055\u308C\u305FOracle\u30DB\u30FC\u30E0\u306E\u3046\u3061\u3001\u30EA\u30AB\u30D0\u30EA\u30FB\u30AB\u30BF\u30ED\u30B0\u306E\u30B9\u30AD\u30FC\u30DE\u3068\u540C\u3058\u307E\u305F\u306F\u305D\u308C\u4EE5\u4E0A\u306E\u30D0\u30FC\u30B8\u30E7\u30F3\u306E\u3082\u306E\u3060\u3051\u304C\u4E0B\u306B\u8868\u793A\u3055\u308C\u307E\u3059\u3002\n"
        }
    };

    /**
     * ListResourceBundle calls this method to get the table, and application code does not call it
     * directly, because getString and getObject do so on its behalf. It returns the shared static
     * array itself, so the same rows back every instance, and a write into any row would be
     * visible to all of them. To add a string, add a row to contents with a key that is not
     * already present; this method needs no change.
     */
    public Object[][] getContents()
    {
        // Returning the field, rather than building a new array on each call, keeps the call
        // cheap. After the first call the JDK class keeps its own key-to-value lookup, so later
        // requests do not walk these rows. For example, getString("BUTTON_CANCEL") resolves to
        // index 1 of the row whose index 0 is BUTTON_CANCEL.
        return contents;
    }

}
