/*
 * Supplies the Traditional Chinese (Taiwan) text for the ASM migration wizard's screens, buttons,
 * hints, errors and notification mail, as one table of key and text pairs. Java's ResourceBundle
 * lookup selects this class when the requested locale is zh_TW, by the _zh_TW suffix on the class
 * name. ListResourceBundle then calls getContents once, on the first lookup, and copies the pairs
 * into its own map. Every later getString or getObject call on this bundle is answered from that
 * map. The strings are never formatted here; callers receive each pattern unchanged, with
 * placeholders such as {0} still in it.
 */
package oracle.sysman.db.rsc.convert;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (zh_TW) messages for the wizard that migrates a
 * database to ASM.
 */
public class ConvertMsg_zh_TW extends ListResourceBundle
{

    /**
     * Hands ListResourceBundle the whole message table. The base class calls this lazily, on the
     * first key lookup or keySet call, and caches the resulting map for the bundle's lifetime.
     * Edits made to the array after that point are not seen by later lookups. Each row must be a
     * two-element pair: a non-null String key, then a non-null value. A row that breaks this
     * throws when the base class loads the table, not when the class is compiled. A key missing
     * from this table is looked up in the parent bundle ResourceBundle attaches. If no bundle in
     * the chain has it, a MissingResourceException results.
     */
    public Object[][] getContents()
    {
        // Returns the field's own array reference, not a copy. It is safe to return directly only
        // because ListResourceBundle reads it once, during that first lookup. The field is
        // declared after this method, but as an instance field it is filled in by the constructor.
        // It is therefore ready by the time any lookup on a constructed bundle reaches this call.
        return contents;
    }

    /**
     * Each row is { key, text }; the keys must match those the wizard code asks for, while the
     * text is free to change. Some texts are MessageFormat-style patterns, and the caller supplies
     * their arguments by position. For example, WORK_LOCATION_SPACE_NOT_ENOUGH places {1} before
     * {0}, so a translation may reorder its arguments without any code change. Only the numbers
     * inside the braces must keep their meaning. When a key appears on more than one row, the base
     * class builds its map in row order, so the last row for that key is the one returned. Long
     * texts are joined with + at compile time, so any space between the pieces must be written
     * inside the literals.
     */
    public final Object[][] contents = {
        { "SOURCE_OPTIONS", "\u79fb\u8F49\u9078\u9805" },
        { "DESTINATION_OPTIONS", "\u5132\u5B58\u9AD4\u9078\u9805" },
        { "SCHEDULE", "\u6392\u7A0B" },
        { "REVIEW", "\u8907\u67E5" },
        { "CANCEL_BUTTON_TEXT", "\u53D6\u6D88" },
        { "CONTINUE_BUTTON", "\u7E7C\u7E8C" },
        { "SELECT_BUTTON_TEXT", "\u9078\u53D6" },
        { "GO_BUTTON_TEXT", "\u57F7\u884C" },
        { "CUSTOMIZE_BUTTON_TEXT", "\u81EA\u8A02" },
        { "MULTIPLEX_BUTTON_TEXT", "\u591A\u5DE5" },
        { "OK_BUTTON_TEXT", "\u78BA\u5B9A" },
        { "SUBMIT_BUTTON_TEXT", "\u9001\u51FA\u5DE5\u4F5C" },
        { "VIEW_STATUS_BUTTON_TEXT", "\u6AA2\u8996\u72C0\u614B" },
        { "RETURN_BUTTON_TEXT", "\u8FD4\u56DE" },
        {
            "EMAIL_NOTIFY",
            "\u900F\u904E\u96FB\u5B50\u90F5\u4EF6\u901A\u77E5\u66AB\u505C" },
        { "TO_EMAIL_IDS", "\u6536\u4EF6\u8005\u5730\u5740" },
        { "FROM_EMAIL_IDS", "\u5BC4\u4EF6\u8005\u5730\u5740" },
        {
            "EMAIL_IDS_HINT",
            "\u9078\u64C7\u6027\u6307\u5B9A\u4EE5\u9017\u865F\u5340\u9694\u7684\u96FB\u5B50\u90F5\u4EF6\u5730\u5740\u6E05\u55AE" },
        {
            "EMAIL_SUBJECT_WITH_SUSPEND",
            "\u5C07\u7531\u5DE5\u4F5C\u95DC\u9589\u4E26\u91CD\u65B0\u555F\u52D5\u7684\u8CC7\u6599\u5EAB : " },
        {
            "EMAIL_SUBJECT_WITHOUT_SUSPEND",
            "\u7531\u5DE5\u4F5C\u901A\u77E5\u7684\u8CC7\u6599\u5EAB\u72C0\u614B : " },
        {
            "EMAIL_MESSAGE_WITH_SUSPEND",
            "\u9019\u662F\u901A\u77E5\u60A8\u300C\u8CC7\u6599\u5EAB\u300D\u76EE\u524D\u66AB\u505C." },
        {
            "EMAIL_MESSAGE_WITHOUT_SUSPEND",
            "\u9019\u662F\u901A\u77E5\u60A8\u300C\u8CC7\u6599\u5EAB\u300D\u672A\u66AB\u505C\u4E14\u9806\u5229\u57F7\u884C\u4E2D." },
        { "EMAIL_ID_ERR_TITLE", "\u7121\u6548\u7684\u96FB\u5B50\u90F5\u4EF6\u5730\u5740 " },
        {
            "EMAIL_ID_ERR_MESSAGE",
            "\u8ACB\u6AA2\u67E5\u8F38\u5165\u4E4B\u96FB\u5B50\u90F5\u4EF6\u5730\u5740\u7684\u6709\u6548\u6027." },
        {
            "FROM_EMAIL_IDS_ERR",
            "\u8ACB\u6AA2\u67E5\u8F38\u5165\u4E4B\u300C\u5BC4\u4EF6\u8005\u300D\u96FB\u5B50\u90F5\u4EF6\u5730\u5740\u7684\u6709\u6548\u6027." },
        {
            "TO_EMAIL_IDS_ERR",
            "\u8ACB\u6AA2\u67E5\u8F38\u5165\u4E4B\u96FB\u5B50\u90F5\u4EF6\u5730\u5740\u7684\u6709\u6548\u6027. " },
        {
            "REVIEW_TO_EMAIL_IDS",
            "\u96FB\u5B50\u90F5\u4EF6\u901A\u77E5 - \u6536\u4EF6\u8005\u5730\u5740" },
        {
            "EMAIL_SUBJECT",
            "\u76EE\u524D\u66AB\u505C\u300C\u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210\u4F7F\u7528 ASM\u300D\u5DE5\u4F5C: {0}" },
        {
            "EMAIL_MESSAGE",
            "\u5DF2\u5C07\u4E3B\u6A5F {1} \u4E0A\u8CC7\u6599\u5EAB {0}"
                + " \u4E4B\u9078\u53D6\u7684\u8868\u683C\u7A7A\u9593\u79FB\u81F3\u300C\u81EA\u52D5\u5132\u5B58\u9AD4\u7BA1\u7406 (ASM)\u300D."
                + " \u82E5\u8981\u5B8C\u6210\u79FB\u8F49\u8655\u7406\u4F5C\u696D,"
                + " \u5FC5\u9808\u95DC\u9589\u4E26\u91CD\u65B0\u555F\u52D5\u8CC7\u6599\u5EAB\u4EE5\u5207\u63DB\u81F3\u65B0\u7684\u5132\u5B58\u9AD4."
                + " \u5DE5\u4F5C {2} \u76EE\u524D\u66AB\u505C."
                + " \u8ACB\u4F7F\u7528\u4E0B\u5217\u9023\u7D50\u767B\u5165 Enterprise Manager,"
                + " \u7136\u5F8C\u6309\u5DE5\u4F5C\u72C0\u614B\u9801\u9762\u4E2D\u7684\u300C\u7E7C\u7E8C\u300D\u6309\u9215,"
                + " \u7E7C\u7E8C\u79FB\u8F49\u8655\u7406\u4F5C\u696D." },
        { "DATABASE", "\u8CC7\u6599\u5EAB" },
        { "ASM_INSTANCE_NAME_PROMPT", "ASM \u57F7\u884C\u8655\u7406" },
        { "HOST_PROMPT", "\u4E3B\u6A5F" },
        { "SEARCH", "\u641C\u5C0B" },
        { "RESULTS", "\u7D50\u679C" },
        { "USERNAME_PROMPT", "\u4F7F\u7528\u8005\u540D\u7A31" },
        { "PASSWORD_PROMPT", "\u5BC6\u78BC" },
        { "DESCRIPTION_PROMPT", "\u8AAA\u660E" },
        { "NAME_PROMPT", "\u540D\u7A31" },
        { "GLOBAL_DB_NAME_PROMPT", "\u552F\u4E00\u7684\u8CC7\u6599\u5EAB\u540D\u7A31" },
        { "DB_VERSION_PROMPT", "\u8CC7\u6599\u5EAB\u7248\u672C" },
        { "OS_TYPE_PROMPT", "\u4F5C\u696D\u7CFB\u7D71" },
        { "ORACLE_HOME_PROMPT", "Oracle \u672C\u4F4D\u76EE\u9304" },
        { "SID_PROMPT", "\u57F7\u884C\u8655\u7406\u540D\u7A31" },
        { "MB", "MB" },
        { "BACKUP_FILES", "\u5099\u4EFD\u6A94\u6848" },
        { "YES", "\u662F" },
        { "NO", "\u5426" },
        { "LOGGED_IN_AS", "\u767B\u5165\u8EAB\u5206" },
        { "NONE", "\u7121" },
        { "ALL", "\u5168\u90E8" },
        { "ENABLED", "\u555F\u7528" },
        { "DISABLED", "\u505C\u7528" },
        { "ON", "\u958B\u555F" },
        { "OFF", "\u95DC\u9589" },
        { "HOT", "\u7DDA\u4E0A" },
        { "COLD", "\u96E2\u7DDA" },
        { "ERR_TITLE_TEXT", "\u932F\u8AA4" },
        {
            "ERR_MAIN_TEXT",
            "\u6AA2\u67E5\u4E26\u66F4\u6B63\u4E0B\u5217\u932F\u8AA4, \u7136\u5F8C\u91CD\u8A66\u4F5C\u696D."
        },
        {
            "WARNING_TITLE_TEXT",
            "Oracle Enterprise Manager ({0}) "
                + "- \u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210\u4F7F\u7528 ASM: "
                + "\u8B66\u544A" },
        {
            "WARNING_HEADER_TEXT",
            "\u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210\u4F7F\u7528 ASM: \u8B66\u544A" },
        {
            "WARNING_MAIN_TEXT",
            "\u8ACB\u6AA2\u67E5\u4E0B\u5217\u8B66\u544A, \u7136\u5F8C\u7E7C\u7E8C\u4F5C\u696D." },
        { "INFO_TITLE_TEXT", "\u8CC7\u8A0A" },
        {
            "INFO_MAIN_TEXT",
            "\u8ACB\u6AA2\u67E5\u4E0B\u5217\u8CC7\u8A0A, \u7136\u5F8C\u7E7C\u7E8C\u4F5C\u696D." },
        { "INSUFFICIENT_SPACE_ERR", "\u78C1\u789F\u7A7A\u9593\u4E0D\u8DB3." },
        {
            "HOST_USERNAME_ERR",
            "\u5FC5\u9808\u6307\u5B9A\u4E3B\u6A5F\u4F7F\u7528\u8005\u540D\u7A31." },
        {
            "HOST_PASSWORD_ERR",
            "\u5FC5\u9808\u6307\u5B9A\u4E3B\u6A5F\u5BC6\u78BC." },
        { "SQL_EXCEPTION_ERR", "SQL \u7570\u5E38\u72C0\u6CC1" },
        { "REMOTE_OP_ERROR", "\u9060\u7AEF\u4F5C\u696D\u932F\u8AA4" },
        { "INVALID_REP", "\u5132\u5B58\u5340\u57DF\u9023\u7DDA\u7121\u6548" },
        { "INVALID_TGT", "\u7121\u6548\u7684\u76EE\u6A19\u540D\u7A31." },
        { "INTERNAL_ERR", "\u5167\u90E8\u932F\u8AA4" },
        { "GENERAL_ERROR", "\u932F\u8AA4" },
        { "GENERAL_WARNING", "\u8B66\u544A" },
        { "EXCEPTION", "\u7570\u5E38\u72C0\u6CC1" },
        { "WANT_TO_CONTINUE", "\u60A8\u8981\u7E7C\u7E8C\u55CE?" },
        {
            "NO_WRITE_PERMISSION",
            "\u6307\u5B9A\u7684\u4F7F\u7528\u8005\u6C92\u6709\u6307\u5B9A\u4F4D\u7F6E\u7684\u5BEB\u5165\u6B0A\u9650." },
        {
            "NO_READ_PERMISSION",
            "\u6307\u5B9A\u7684\u4F7F\u7528\u8005\u6C92\u6709\u6307\u5B9A\u4F4D\u7F6E\u7684\u8B80\u53D6\u6B0A\u9650." },
        {
            "DIR_PATH_INVALID",
            "\u6307\u5B9A\u7684\u76EE\u9304\u8DEF\u5F91\u5C0D\u65BC\u76EE\u6A19\u5E73\u53F0\u7121\u6548." },
        {
            "RESERVED_STRING_USED",
            "':::' \u548C '###' "
                + "\u5B57\u4E32\u662F\u6B64\u61C9\u7528\u7A0B\u5F0F\u7684\u4FDD\u7559\u5B57\u4E32, " + "\u7121\u6CD5\u4F7F\u7528." },
        {
            "RESERVED_STRING_USED_BY_SOURCE",
            "':::' \u548C '###' \u5B57\u4E32"
                + "\u662F\u6B64\u61C9\u7528\u7A0B\u5F0F\u7684\u4FDD\u7559\u5B57\u4E32, "
                + "\u7121\u6CD5\u4F7F\u7528. \u8ACB\u6309\u4E00\u4E0B\u300C\u81EA\u8A02\u300D"
                + "\u9032\u884C\u8B8A\u66F4." },
        {
            "LOCATION_NOT_EXIST",
            "\u6307\u5B9A\u7684\u4F4D\u7F6E\u4E0D\u5B58\u5728." },
        {
            "DATABASE_NOT_OPEN",
            "\u76EE\u6A19\u8CC7\u6599\u5EAB\u672A\u958B\u555F. "
                + "\u5FC5\u9808\u958B\u555F\u8CC7\u6599\u5EAB, "
                + "\u624D\u80FD\u57F7\u884C\u300C\u5C07\u8CC7\u6599\u5EAB"
                + "\u79FB\u8F49\u6210\u4F7F\u7528 ASM\u300D." },
        {
            "DATABASE_NOT_OPEN_STANDBY",
            "\u76EE\u6A19\u8CC7\u6599\u5EAB\u70BA MOUNTED \u72C0\u614B\u7684\u5BE6\u9AD4"
                + "\u5F85\u547D\u8CC7\u6599\u5EAB. \u8CC7\u6599\u5EAB\u5FC5\u9808\u70BA\u552F\u8B80"
                + "\u958B\u555F\u6A21\u5F0F, "
                + "\u624D\u53EF\u4EE5\u9032\u884C ASM \u79FB\u8F49." },
        {
            "TARGET_IS_REPOSITORY",
            "\u76EE\u6A19\u8CC7\u6599\u5EAB\u76EE\u524D\u7BA1\u7406"
                + " Enterprise Manager \u7684\u5132\u5B58\u5340\u57DF. "
                + "\u9032\u884C\u79FB\u8F49\u4F5C\u696D\u6642, "
                + "\u5FC5\u9808\u95DC\u9589\u300C\u5C07\u8CC7\u6599\u5EAB"
                + "\u79FB\u8F49\u6210\u4F7F\u7528 ASM\u300D\u4E26\u91CD\u65B0"
                + "\u555F\u52D5\u8CC7\u6599\u5EAB, \u56E0\u800C\u8B93 Web"
                + " \u4F3A\u670D\u5668\u505C\u6B62\u670D\u52D9." },
        {
            "TARGET_IS_REPOSITORY",
            "\u76EE\u6A19\u8CC7\u6599\u5EAB\u76EE\u524D\u7BA1\u7406"
                + " Enterprise Manager \u7684\u5132\u5B58\u5340\u57DF. "
                + "\u9032\u884C\u79FB\u8F49\u4F5C\u696D\u6642, "
                + "\u5FC5\u9808\u95DC\u9589\u300C\u5C07\u8CC7\u6599\u5EAB"
                + "\u79FB\u8F49\u6210\u4F7F\u7528 ASM\u300D\u4E26\u91CD\u65B0"
                + "\u555F\u52D5\u8CC7\u6599\u5EAB, \u56E0\u800C\u8B93 Web"
                + " \u4F3A\u670D\u5668\u505C\u6B62\u670D\u52D9." },
        {
            "AGENT_VERSION",
            "\u7BA1\u7406\u6240\u9078\u76EE\u6A19\u7684\u4EE3\u7406\u7A0B\u5F0F\u8207 "
                + "Oracle Management Server \u4E0D\u76F8\u5BB9." },
        {
            "DB_ROLE_STANDBY",
            "\u76EE\u6A19\u8CC7\u6599\u5EAB\u70BA\u5F85\u547D\u8CC7\u6599\u5EAB. "
                + "\u4E0D\u5141\u8A31\u5F9E\u5F85\u547D\u8CC7\u6599\u5EAB\u79FB"
                + "\u8F49\u81F3 ASM." },
        { "NO_ITEMS_FOUND", "(\u627E\u4E0D\u5230\u9805\u76EE)" },
        {
            "STARTING_PAGE_TITLE",
            "Oracle Enterprise Manager ({0}) - "
                + "\u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210\u4F7F\u7528 ASM: "
                + "ASM \u57F7\u884C\u8655\u7406" },
        {
            "STARTING_PAGE_HEADER",
            "\u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210\u4F7F\u7528 ASM: ASM \u57F7\u884C\u8655\u7406" },
        {
            "CREATE_ASM_INSTRUCTION",
            "\u82E5\u8981\u5C07\u9078\u53D6\u7684\u8CC7\u6599\u5EAB\u79FB\u8F49\u70BA"
                + "\u300C\u81EA\u52D5\u5132\u5B58\u9AD4\u7BA1\u7406 (ASM)\u300D"
                + ", \u5FC5\u9808\u5EFA\u7ACB\u4E00\u500B ASM \u57F7\u884C\u8655\u7406."
                + " \u8A2D\u5B9A\u78C1\u789F\u7FA4\u7D44\u5FC5\u9808\u8981\u6709 ASM \u57F7\u884C\u8655\u7406."
                + " \u6309\u4E00\u4E0B\u300C\u7E7C\u7E8C\u300D\u6309\u9215\u5F8C, "
                + "\u5C31\u6703\u5728\u8CC7\u6599\u5EAB\u7684\u300COracle \u672C\u4F4D\u76EE\u9304\u300D"
                + "\u4E2D\u5EFA\u7ACB\u4E26\u555F\u52D5 ASM \u57F7\u884C\u8655\u7406." },
        { "ASM_TARGET_EXIST", "" },
        {
            "ASM_TARGET_NOT_EXIST",
            "\u4E3B\u6A5F {0} \u4E0A\u61C9\u8A72\u8981\u6709\u4E00\u500B" + "\u7576\u4F5C Enterprise Manager"
                + " \u76EE\u6A19\u7BA1\u7406\u7684 ASM \u57F7\u884C\u8655\u7406. "
                + "\u5982\u679C ASM \u57F7\u884C\u8655\u7406\u5DF2\u7D93\u5B58\u5728, "
                + "\u8ACB\u63D0\u4F9B\u9023\u7DDA\u8CC7\u8A0A\u4E26" + "\u6309\u4E00\u4E0B\u300C\u7E7C\u7E8C\u300D"
                + "\u6309\u9215, \u5C07\u5B83\u65B0\u589E\u70BA Enterprise Manager \u76EE\u6A19."
                + " \u5426\u5247, \u8ACB\u6309\u4E00\u4E0B\u4E0B\u65B9\u9023\u7D50, "
                + "\u5728\u6B64\u4E3B\u6A5F\u4E0A\u5EFA\u7ACB ASM \u57F7\u884C\u8655\u7406, "
                + "\u7136\u5F8C\u5C07\u5B83\u65B0\u589E\u70BA Enterprise Manager \u76EE\u6A19." },
        { "CONNECT_ASM_HEADER", "ASM \u57F7\u884C\u8655\u7406\u9023\u7DDA" },
        { "CREATE_ASM_HEADER", "\u5EFA\u7ACB ASM \u57F7\u884C\u8655\u7406" },
        { "SYS_USERNAME_PROMPT", "SYS \u4F7F\u7528\u8005\u540D\u7A31" },
        { "SYS_PASSWORD_PROMPT", "SYS \u5BC6\u78BC" },
        { "CONFIRM_SYS_PASSWORD_PROMPT", "\u78BA\u8A8D SYS \u5BC6\u78BC" },
        { "DISK_STRING", "\u78C1\u789F\u5B57\u4E32" },
        {
            "ADD_ASM_HEADER",
            "\u5C07 ASM \u57F7\u884C\u8655\u7406\u65B0\u589E\u70BA Enterprise Manager \u76EE\u6A19" },
        { "ASM_TARGET_NAME", "\u76EE\u6A19\u540D\u7A31" },
        { "ROLE", "\u89D2\u8272" },
        { "PORT", "\u9023\u63A5\u57E0" },
        { "SID", "SID" },
        {
            "ADD_ASM_TARGET_CONFIRMATION",
            "\u6307\u5B9A ASM \u57F7\u884C\u8655\u7406 ({0}) "
                + "\u5DF2\u65B0\u589E\u70BA Enterprise Manager \u76EE\u6A19 {1}." },
        { "OVERVIEW_TITLE", "\u7E3D\u89BD" },
        {
            "OVERVIEW_P1",
            "\u300C\u81EA\u52D5\u5132\u5B58\u9AD4\u7BA1\u7406 (ASM)\u300D"
                + "\u662F Oracle \u8CC7\u6599\u5EAB\u7684\u6574\u5408\u78C1"
                + "\u789F\u5340\u7BA1\u7406\u7A0B\u5F0F\u548C\u6A94\u6848"
                + "\u7CFB\u7D71. \u5B83\u53EF\u8B93\u60A8\u514D\u9664\u7BA1"
                + "\u7406\u6A94\u6848\u548C\u78C1\u789F\u6A5F\u7684"
                + "\u5DE5\u4F5C." },
        {
            "OVERVIEW_P1_1",
            "Enterprise Manager"
                + " \u82E5\u4F7F\u7528\u300C\u5FA9\u539F\u7BA1\u7406\u7A0B\u5F0F (RMAN)\u300D, "
                + "\u5373\u53EF\u5C07\u60A8\u7684\u8CC7\u6599\u5EAB\u79FB\u8F49\u81F3"
                + " ASM \u78C1\u789F\u7FA4\u7D44"
                + "\u7684\u7A0B\u5E8F\u81EA\u52D5\u5316. \u5728\u79FB\u8F49"
                + "\u7A0B\u5E8F\u4E2D, \u9700\u8981\u95DC\u9589\u4E26\u91CD\u65B0\u555F\u52D5\u8CC7\u6599\u5EAB." },
        {
            "OVERVIEW_P1_2",
            "\u5C07\u9032\u884C\u300CASM \u79FB\u8F49\u300D\u6642\u7684\u505C\u6B62\u5DE5\u4F5C"
                + "\u6642\u9593\u6E1B\u81F3\u6700\u77ED\u7684\u9078\u9805:" },
        {
            "OVERVIEW_P1_3",
            "\u5C0D\u65BC\u5B58\u6A94\u65E5\u8A8C\u8cc7\u6599\u5EAB, "
                + "\u60A8\u53EF\u4EE5\u9078\u53D6\u53EF\u5728\u7DDA\u4E0A"
                + "\u8907\u88FD\u8CC7\u6599\u5EAB\u6A94\u6848, \u4E26\u4E14"
                + "\u5728\u505C\u6B62\u5DE5\u4F5C\u6642\u5207\u63DB\u81F3 ASM"
                + " \u5132\u5B58\u9AD4\u7684\u9078\u9805, \u5C07\u505C\u6B62"
                + "\u5DE5\u4F5C\u6642\u9593\u6E1B\u81F3\u6700\u77ED. "
                + " \u60A8\u53EF\u4EE5\u8A2D\u5B9A\u5728\u5207\u63DB\u5132\u5B58\u9AD4"
                + "\u4E4B\u524D\u66AB\u505C\u79FB\u8F49\u5DE5\u4F5C, \u8B93\u4F7F"
                + "\u7528\u8005\u5728\u8A08\u5283\u7684\u505C\u6B62\u5DE5\u4F5C"
                + "\u6642\u9593\u5167\u7E7C\u7E8C\u5DE5\u4F5C." },
        {
            "OVERVIEW_P1_4",
            "\u82E5\u8981\u5C07\u505C\u6B62\u5DE5\u4F5C\u6642\u9593\u6E1B\u81F3\u6700\u77ED,"
                + " \u60A8\u53EF\u4EE5\u4F7F\u7528\u5F85\u547D\u300C\u8CC7\u6599\u4FDD\u5168\u300D "
                + "\u4F86\u79FB\u8F49\u8CC7\u6599\u5EAB, \u7136\u5F8C\u5728\u8A08\u5283\u7684\u505C"
                + "\u6B62\u5DE5\u4F5C\u6642\u9593\u7BC4\u570D\u5167\u57F7\u884C\u5207\u63DB." },
        { "OVERVIEW_P1_5", "\u5F37\u70C8\u5EFA\u8B70\u60A8\u5C07\u60A8\u7684\u8CC7\u6599\u5EAB\u505A\u4E00\u4EFD\u5B8C\u6574\u7684\u5099\u4EFD." },
        { "OVERVIEW_P1_6", "\u5982\u9700\u8A73\u7D30\u8CC7\u8A0A, \u8ACB\u53C3\u95B1\u4E0B\u5217\u9023\u7D50." },
        {
            "OVERVIEW_P2",
            "\u5EFA\u8B70\u60A8\u5148\u95B1\u8B80\u8AAA\u660E\u4E3B\u984C {0} \u4EE5\u53D6\u5F97\u60A8\u53EF\u4EE5"
                + "\u9032\u884C, \u4E14\u6703\u5F71\u97FF\u5230\u8CC7\u6599\u5EAB\u505C"
                + "\u6B62\u5DE5\u4F5C\u6642\u9593\u4E4B\u9078\u64C7\u7684\u8A73\u7D30\u8CC7\u8A0A." },
        {
            "OVERVIEW_P3",
            "\u60A8\u53EF\u4EE5\u9078\u64C7\u79FB\u8F49\u8CC7\u6599\u5EAB\u6A94\u6848,"
                + " \u5FA9\u539F\u76F8\u95DC\u6A94\u6848, \u4EE5\u53CA\u6C38\u4E45\u521D\u59CB\u5316\u53C3\u6578\u6A94 "
                + "(spfile).\u300C\u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210\u4F7F\u7528 "
                + "ASM\u300D\u5DE5\u4F5C\u6703\u4F7F\u7528 RMAN \u5C07\u60A8\u7684\u8CC7\u6599\u5EAB"
                + "\u8F49\u63DB\u6210\u4F7F\u7528 ASM." },
        { "OVERVIEW_P2_0", "\u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210\u4F7F\u7528 ASM \u7C21\u4ECB" },
        {
            "OVERVIEW_P2_1",
            "\u4F7F\u7528\u6B64\u5DE5\u5177\u4E4B\u524D, \u5FC5\u9808\u5148\u5728\u76EE\u6A19\u8CC7\u6599\u5EAB\u6240\u5728"
                + "\u7684\u4E3B\u6A5F\u4E0A\u8A2D\u5B9A\u4E26\u57F7\u884C ASM \u57F7\u884C\u8655\u7406." },
        {
            "OVERVIEW_SOURCE",
            "\u300C\u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210\u4F7F\u7528 ASM\u300D\u6703"
                + "\u4F7F\u7528 RMAN \u5C07\u8CC7\u6599\u5EAB\u5132\u5B58\u9AD4\u8F49\u63DB\u6210"
                + " ASM. \u57F7\u884C\u79FB\u8F49\u8655\u7406\u4F5C\u696D\u9700"
                + "\u8981\u6709 ASM \u57F7\u884C\u8655\u7406\u548C\u5DF2\u8A2D"
                + "\u5B9A\u7684\u78C1\u789F\u7FA4\u7D44."
                + "  \u4E0B\u5217\u662F\u53EF\u4EE5\u79FB\u8F49\u7684\u6A94\u6848:" },
        { "OVERVIEW_SOURCE1", "-- \u8CC7\u6599\u5EAB\u6A94\u6848" },
        { "OVERVIEW_SOURCE2", "-- \u77AC\u9593\u5FA9\u539F\u5340\u57DF\u4E2D\u7684\u6A94\u6848" },
        { "OVERVIEW_SOURCE3", "-- \u56FA\u5B9A\u521D\u59CB\u5316\u53C3\u6578\u6A94 (spfile)" },
        {
            "OVERVIEW_OPERATION",
            "\u300C\u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210\u4F7F\u7528 ASM\u300D\u6703"
                + "\u57F7\u884C\u4E0B\u5217\u4F5C\u696D:" },
        { "OVERVIEW_OPERATION1", "-- \u4FEE\u6539\u521D\u59CB\u5316\u53C3\u6578" },
        { "OVERVIEW_OPERATION2", "-- \u56DE\u5FA9\u820A\u7684\u63A7\u5236\u6A94" },
        {
            "OVERVIEW_OPERATION3",
            "-- \u5C07\u8CC7\u6599\u5EAB\u6A94\u6848\u5099\u4EFD\u70BA"
                + "\u8907\u672C, \u4E26\u5207\u63DB\u70BA\u4F7F\u7528\u8907\u672C" },
        {
            "OVERVIEW_OPERATION4",
            "-- \u79FB\u8F49\u77AC\u9593\u5FA9\u539F\u5340\u57DF\u4E2D\u7684\u7DDA\u4E0A\u65E5"
                + "\u8A8C\u6A94\u548C\u5176\u4ED6\u6A94\u6848" },
        { "OVERVIEW_OPERATION5", "-- \u4EE5\u76F8\u540C\u7684 DBNAME, DBID \u548C SID \u958B\u555F\u65B0\u7684\u8CC7\u6599\u5EAB" },
        {
            "SEARCH_SELECT_DISKGROUP",
            "\u641C\u5C0B\u4E26\u9078\u53D6: \u78C1\u789F\u7FA4\u7D44" },
        {
            "SEARCH_INSTRUCTION",
            "\u82E5\u8981\u5C0B\u627E\u9805\u76EE, \u8ACB\u5728\u6587\u5B57\u6B04"
                + "\u4F4D\u4E2D\u8F38\u5165\u6587\u5B57, \u7136\u5F8C\u9078\u53D6"
                + "\u300C\u57F7\u884C\u300D\u6309\u9215. \u82E5\u8981\u67E5\u770B"
                + "\u6240\u6709\u9805\u76EE\u6E05\u55AE, "
                + "\u8ACB\u6E05\u9664\u641C\u5C0B\u65B9\u584A, \u7136\u5F8C"
                + "\u6309\u4E00\u4E0B\u300C\u57F7\u884C\u300D\u6309\u9215." },
        { "SEARCH_DISKGROUP", "\u641C\u5C0B\u78C1\u789F\u7FA4\u7D44" },
        { "DISK_GROUP_NAME", "\u78C1\u789F\u7FA4\u7D44" },
        { "STATE", "\u72C0\u614B" },
        { "REDUNDANCY", "\u5197\u9918" },
        { "SIZE_MB", "\u5927\u5C0F (MB)" },
        { "PHYSICAL_FREE", "\u5BE6\u969B\u53EF\u7528 (MB)" },
        { "LOGICAL_FREE", "\u908F\u8F2F\u53EF\u7528 (MB)" },
        {
            "NO_DISK_GROUP_SPECIFIED",
            "\u672A\u6307\u5B9A\u78C1\u789F\u7FA4\u7D44. "
                + "\u8ACB\u5728\u6587\u5B57\u6B04\u4F4D\u4E2D"
                + "\u6307\u5B9A\u78C1\u789F\u7FA4\u7D44." },
        {
            "DISK_GROUP_NOT_FOUND",
            "\u5728 Oracle Enterprise Manager"
                + " \u7BA1\u7406\u7684\u78C1\u789F\u7FA4\u7D44\u6E05\u55AE\u4E2D"
                + "\u627E\u4E0D\u5230\u6307\u5B9A\u7684\u78C1\u789F\u7FA4\u7D44. "
                + " \u8ACB\u6307\u5B9A Oracle Enterprise Manager"
                + " \u7BA1\u7406\u7684\u78C1\u789F\u7FA4\u7D44." },
        {
            "VERIFY_ERROR",
            "\u767C\u751F\u672A\u9810\u671F\u7684\u932F\u8AA4."
                + " \u8ACB\u6AA2\u67E5\u5132\u5B58\u5340\u57DF\u9023\u7DDA." },
        {
            "ASM_TARGET_NAME_ERR",
            "\u82E5\u8981\u65B0\u589E ASM \u57F7\u884C\u8655\u7406, "
                + "\u5FC5\u9808\u6307\u5B9A\u76EE\u6A19\u540D\u7A31." },
        {
            "ASM_ORACLE_HOME_ERR",
            "\u5FC5\u9808\u6307\u5B9A ASM \u57F7\u884C\u8655\u7406\u7684\u300C"
                + "Oracle \u672C\u4F4D\u76EE\u9304\u300D." },
        {
            "ASM_PORT_ERR",
            "\u5FC5\u9808\u6307\u5B9A\u9023\u63A5\u57E0\u4EE5\u9023\u7DDA\u5230 ASM \u57F7\u884C\u8655\u7406." },
        {
            "ASM_SID_ERR",
            "\u5FC5\u9808\u6307\u5B9A ASM \u57F7\u884C\u8655\u7406\u7684 SID." },
        {
            "ASM_CONN_ERR",
            "\u7121\u6CD5\u9023\u7DDA\u5230\u6307\u5B9A\u7684 ASM \u57F7\u884C\u8655\u7406." },
        {
            "ADD_ASM_TARGET_ERR",
            "\u7121\u6CD5\u5C07\u6307\u5B9A\u7684 ASM \u57F7\u884C\u8655\u7406" + "\u65B0\u589E\u70BA Enterprise Manager \u76EE\u6A19." },
        {
            "ASM_CONN_ERR_RAC",
            "\u7121\u6CD5\u9023\u7DDA\u90E8\u4EFD\u7BA1\u7406\u57F7\u884C\u4E2D"
                + "\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406\u7684 ASM "
                + "\u57F7\u884C\u8655\u7406, \u9019\u4E9B\u57F7\u884C\u8655\u7406\u662F"
                + "\u79FB\u8F49\u53E2\u96C6\u8CC7\u6599\u5EAB\u6240\u5FC5\u9808\u7684." },
        {
            "HOST_ASM_NUMBER_NOT_MATCH",
            "\u57F7\u884C\u4E2D\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406\u7684\u6578\u76EE"
                + "\u8D85\u904E\u53EF\u7528\u7684 ASM \u57F7\u884C\u8655\u7406\u7684\u6578\u76EE." },
        {
            "HOST_ASM_NAME_NOT_MATCH",
            "\u90E8\u4EFD\u57F7\u884C\u4E2D\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406"
                + "\u4E0D\u662F\u7531\u76F8\u540C\u4E3B\u6A5F\u4E0A\u7684\u57F7\u884C\u4E2D ASM "
                + "\u57F7\u884C\u8655\u7406\u6240\u7BA1\u7406." },
        {
            "DG_BROKER_START_ON",
            "\u521D\u59CB\u5316\u53C3\u6578 DG_BROKER_START "
                + "\u8A2D\u70BA TRUE, \u9019\u53EF\u80FD\u5C0E\u81F4\u300C\u5C07\u8CC7\u6599\u5EAB\u79FB"
                + "\u8F49\u6210\u4F7F\u7528 ASM\u300D\u7121\u6CD5\u6B63\u5E38"
                + "\u904B\u4F5C. \u8ACB\u5C07\u6B64\u53C3\u6578\u8A2D\u70BA FALSE \u5F8C\u518D\u7E7C\u7E8C." },
        {
            "ASM_PORT_OUT_OF_RANGE",
            "\u6307\u5B9A\u7684\u9023\u63A5\u57E0\u865F\u78BC\u8D85\u51FA\u7BC4\u570D. \u6709\u6548\u7684"
                + "\u9023\u63A5\u57E0\u865F\u78BC\u4ECB\u65BC 0 \u5230 65535 \u4E4B\u9593." },
        {
            "LARGE_POOL_SIZE_TOO_SMALL",
            "\u521D\u59CB\u5316\u53C3\u6578 LARGE_POOL_SIZE \u5C0F\u65BC {0} MB, "
                + "\u9019\u5C07\u5C0E\u81F4 RMAN \u5728\u9032\u884C\u79FB\u8F49\u6642"
                + "\u5931\u6557. \u8ACB\u5C07\u6B64\u53C3\u6578\u8A2D\u70BA (\u6216\u5927\u65BC) {1} MB." },
        {
            "SOURCE_OPTIONS_TITLE",
            "Oracle Enterprise Manager ({0}) "
                + "- \u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210\u4F7F\u7528 ASM: "
                + "\u79FB\u8F49\u9078\u9805" },
        {
            "SOURCE_OPTIONS_HEADER",
            "\u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210\u4F7F\u7528 ASM: \u79FB\u8F49\u9078\u9805" },
        {
            "SOURCE_OPTIONS_1_INSTRUCTION",
            "\u6307\u5B9A\u8981\u79FB\u8F49\u5230\u300C\u81EA\u52D5\u5132\u5B58\u9AD4\u7BA1\u7406"
                + " (ASM)\u300D\u7684\u6A94\u6848." },
        { "SOURCE_OPTIONS_HEADER_1", "\u8981\u79FB\u8F49\u7684\u6A94\u6848" },
        { "DATABASE_FILES", "\u8CC7\u6599\u5EAB\u6A94\u6848" },
        {
            "RECOVERY_AREA_FILES",
            "\u5FA9\u539F\u76F8\u95DC\u6A94\u6848" },
        {
            "RECOVERY_AREA_FILES_HINT_0",
            "\u5305\u62EC\u78C1\u789F\u4E0A\u7684\u5B58\u6A94\u65E5"
                + "\u8A8C\u6A94\u6848\u548C\u8CC7\u6599\u5EAB\u5099\u4EFD" },
        {
            "RECOVERY_AREA_FILES_HINT",
            "\u6700\u5C0F\u78C1\u789F\u7A7A\u9593\u9700\u6C42\u70BA {0} MB. "
                + "\u6240\u6709\u5FA9\u539F\u76F8\u95DC\u6A94\u6848\u90FD\u5C07\u79FB"
                + "\u8F49\u81F3\u77AC\u9593\u5FA9\u539F\u5340\u57DF. \u5C07\u5728"
                + "\u79FB\u8F49\u5F8C\u522A\u9664\u4F86\u6E90\u6A94\u6848." },
        {
            "RECOVERY_AREA_FILES_HINT_NO_ARCH",
            "\u6700\u5C0F\u78C1\u789F\u7A7A\u9593\u9700\u6C42\u70BA {0} MB. "
                + "\u9664\u4E86\u5DF2\u5B58\u6A94\u4E4B\u65E5\u8A8C\u6A94\u5916, "
                + "\u6240\u6709\u5FA9\u539F\u76F8\u95DC\u6A94\u6848\u90FD\u5C07\u79FB"
                + "\u8F49\u81F3\u77AC\u9593\u5FA9\u539F\u5340\u57DF."
                + " \u5C07\u5728\u79FB\u8F49\u5F8C\u522A\u9664\u4F86\u6E90\u6A94\u6848." },
        {
            "SPFILE",
            "\u56FA\u5B9A\u521D\u59CB\u5316\u53C3\u6578\u6A94 (spfile)" },
        {
            "ARCHIVE_LOGS_TO_BE_MIGRATED",
            "\u8981\u522A\u9664\u7684\u5B58\u6A94\u65E5\u8A8C\u6A94" },
        {
            "DATABASE_FILES_HINT_ARCHIVELOG",
            "\u5305\u542B\u8CC7\u6599\u6A94, \u63A7\u5236\u6A94, "
                + "\u91CD\u505A\u65E5\u8A8C\u6A94\u4EE5\u53CA\u4F3A\u670D\u5668\u53C3\u6578"
                + "\u6A94. \u5C07\u95DC\u9589\u4E26\u91CD\u65B0\u555F\u52D5"
                + "\u8CC7\u6599\u5EAB\u4EE5\u57F7\u884C\u79FB\u8F49." },
        {
            "DATABASE_FILES_HINT_NOARCHIVELOG",
            "\u5305\u542B\u8CC7\u6599\u6A94, \u63A7\u5236\u6A94, "
                + "\u91CD\u505A\u65E5\u8A8C\u6A94\u4EE5\u53CA\u4F3A\u670D\u5668"
                + "\u53C3\u6578\u6A94. \u5C07\u95DC\u9589\u4E26\u91CD\u65B0"
                + "\u555F\u52D5\u8CC7\u6599\u5EAB\u4EE5\u57F7\u884C\u79FB"
                + "\u8F49. \u8CC7\u6599\u5EAB\u76EE\u524D"
                + "\u70BA NOARCHIVELOG \u6A21\u5F0F, "
                + "\u56E0\u6B64\u6703\u5728\u9032\u884C\u79FB\u8F49\u5DE5"
                + "\u4F5C\u6642\u95DC\u9589. \u5C07\u57F7\u884C\u96E2\u7DDA"
                + "\u79FB\u8F49. \u5982\u679C\u9700\u8981\u77ED\u66AB\u7684"
                + "\u505C\u6B62\u5DE5\u4F5C\u6642\u9593, \u8ACB\u5C07"
                + "\u8CC7\u6599\u5EAB\u5207\u63DB\u70BA ARCHIVELOG"
                + " \u6A21\u5F0F, \u7136\u5F8C\u5957\u7528\u6B64\u8A2D\u5B9A." },
        {
            "DATABASE_FILES_HINT_ARCHIVELOG_DG",
            "\u5305\u542B\u8CC7\u6599\u6A94, \u63A7\u5236\u6A94, "
                + "\u91CD\u505A\u65E5\u8A8C\u6A94, \u4F3A\u670D\u5668"
                + "\u53C3\u6578\u6A94\u4EE5\u53CA\u8CC7\u6599\u4FDD\u5168"
                + "\u4E2D\u4ECB\u7D44\u614B\u6A94. \u5C07\u95DC\u9589\u4E26"
                + "\u91CD\u65B0\u555F\u52D5\u8CC7\u6599\u5EAB\u4EE5\u57F7"
                + "\u884C\u79FB\u8F49." },
        {
            "DATABASE_FILES_HINT_NOARCHIVELOG_DG",
            "\u5305\u542B\u8CC7\u6599\u6A94, \u63A7\u5236\u6A94, "
                + "\u91CD\u505A\u65E5\u8A8C\u6A94, "
                + "\u4F3A\u670D\u5668\u53C3\u6578\u6A94\u4EE5\u53CA"
                + "\u8CC7\u6599\u4FDD\u5168\u4E2D\u4ECB\u7D44\u614B"
                + "\u6A94. \u5C07\u95DC\u9589\u4E26\u91CD\u65B0\u555F"
                + "\u52D5\u8CC7\u6599\u5EAB\u4EE5\u57F7\u884C\u79FB\u8F49. "
                + "\u8CC7\u6599\u5EAB\u76EE\u524D\u70BA NOARCHIVELOG "
                + "\u6A21\u5F0F, \u56E0\u6B64\u6703\u5728\u9032\u884C\u79FB"
                + "\u8F49\u5DE5\u4F5C\u6642\u95DC\u9589. \u5C07\u57F7\u884C\u96E2"
                + "\u7DDA\u79FB\u8F49. \u5982\u679C\u9700\u8981"
                + "\u77ED\u66AB\u7684\u505C\u6B62\u5DE5\u4F5C\u6642"
                + "\u9593, \u8ACB\u5C07\u8CC7\u6599\u5EAB\u5207\u63DB"
                + "\u70BA ARCHIVELOG \u6A21\u5F0F, \u7136\u5F8C\u5957"
                + "\u7528\u6B64\u8A2D\u5B9A." },
        {
            "COLD_MIGRATION",
            "\u96E2\u7DDA - \u8CC7\u6599\u5EAB\u5728\u6574\u500B\u79FB\u8F49\u4F5C\u696D\u6301\u7E8C\u6642\u9593\u671F\u9593\u5C07\u6703\u96E2\u7DDA" },
        {
            "COLD_MIGRATION_HINT",
            "\u5C07\u6703\u5728\u9032\u884C\u79FB\u8F49\u5DE5\u4F5C\u6642\u95DC\u9589"
                + "\u8CC7\u6599\u5EAB. \u7CFB\u7D71\u5C07\u5728\u505C\u6B62\u5DE5"
                + "\u4F5C\u6642\u9593\u6642\u57F7\u884C\u5B8C\u6574\u7684"
                + "\u8CC7\u6599\u5EAB\u8907\u88FD." },
        {
            "HOT_MIGRATION",
            "\u6700\u5C0F\u505C\u6B62\u5DE5\u4F5C\u6642\u9593 - \u8907\u88FD\u8CC7\u6599\u5EAB\u6A94\u6848\u81F3\u78C1\u789F\u7FA4\u7D44\u662F\u5728\u7DDA\u4E0A\u5B8C\u6210. \u8CC7\u6599\u5EAB\u53EA\u6703\u5728\u5207\u63DB\u81F3 ASM \u5132\u5B58\u9AD4\u6642\u96E2\u7DDA" },
        {
            "HOT_MIGRATION_HINT",
            "\u5C07\u8CC7\u6599\u5EAB\u7684\u505C\u6B62\u5DE5\u4F5C\u6642\u9593"
                + "\u964D\u81F3\u6700\u4F4E. \u5C07\u8CC7\u6599\u5EAB\u8907\u88FD"
                + "\u81F3 ASM \u5132\u5B58\u9AD4\u7684\u4F5C\u696D "
                + "(\u79FB\u8F49\u4F5C\u696D\u4E2D\u6700\u8017\u6642\u7684"
                + "\u90E8\u4EFD) \u6703\u5728\u7DDA\u4E0A\u57F7\u884C. "
                + "\u8CC7\u6599\u5EAB\u53EA\u6703\u5728\u79FB\u8F49\u4F5C"
                + "\u696D\u7684\u6700\u7D42\u6B65\u9A5F, \u5373\u5207\u63DB"
                + "\u81F3 ASM \u8CC7\u6599\u5EAB\u6642\u505C\u6B62\u4F5C\u696D." },
        { "SUSPEND_SWITCH_DATABASE", "\u66AB\u505C\u4F5C\u696D, \u4E26\u5728\u4F7F\u8CC7\u6599\u5EAB\u96E2\u7DDA\u4E4B\u524D\u7B49\u5F85\u8A8D\u53EF" },
        {
            "SUSPEND_SWITCH_DATABASE_HINT",
            "\u4F7F\u7528\u6B64\u9078\u9805\u8A08\u5283\u60A8\u7684\u505C\u6B62\u5DE5"
                + "\u4F5C\u8996\u7A97. \u60A8\u53EF\u4EE5\u5F9E\u5DE5\u4F5C"
                + "\u72C0\u614B\u9801\u9762\u7E7C\u7E8C\u79FB\u8F49. "
                + "\u5728\u7E7C\u7E8C\u6642, Enterprise Manager"
                + " \u5C07\u6703\u4F7F\u8CC7\u6599\u5EAB\u96E2\u7DDA\u4EE5\u5B8C\u6210"
                + "\u79FB\u8F49\u4E26\u91CD\u65B0\u958B\u555F\u8CC7\u6599\u5EAB." },
        {
            "WORKING_DIR_LOCATION",
            "\u5DE5\u4F5C\u76EE\u9304\u4F4D\u7F6E" },
        {
            "WORKING_DIR_LOCATION_HINT",
            "\u5C07\u5728\u6B64\u4F4D\u7F6E\u5EFA\u7ACB\u5B50\u76EE\u9304 "
                + "{0}, \u9019\u9700\u8981 {1}"
                + " MB \u7684\u78C1\u789F\u7A7A\u9593." },
        {
            "INIT_ORA_PATH",
            "\u521D\u59CB\u5316\u53C3\u6578\u6A94" },
        {
            "INIT_ORA_PATH_HINT",
            "\u6B64\u6A94\u6848\u76EE\u524D\u7531\u76EE\u6A19\u8CC7\u6599"
                + "\u5EAB\u4F7F\u7528\u4E2D, \u800C\u4E14\u6703\u5728\u79FB"
                + "\u8F49\u8655\u7406\u4F5C\u696D\u6642\u4FEE\u6539." },
        {
            "PARALLELISM",
            "\u5E73\u884C\u7A0B\u5EA6" },
        {
            "PARALLELIZE_FILE_COPY",
            "\u5E73\u884C\u5316\u6A94\u6848\u8907\u88FD\u4F5C\u696D" },
        {
            "DEGREE_OF_PARALLELISM",
            "\u5E73\u884C\u7A0B\u5EA6" },
        {
            "PARALLELIZE_FILE_COPY_HINT",
            "\u6307\u5B9A\u914D\u7F6E\u591A\u500B RMAN \u901A\u9053"
                + "\u4EE5\u4F9B\u8907\u88FD Oracle \u6A94\u6848\u6642"
                + "\u7684\u5E73\u884C\u7A0B\u5EA6. \u8996\u7CFB\u7D71"
                + "\u8CC7\u6E90\u800C\u5B9A, \u9019\u53EF\u52A0\u5FEB"
                + "\u6A94\u6848\u8907\u88FD\u901F\u5EA6." },
        {
            "SOURCE_OPTIONS_HEADER_2",
            "\u4F86\u6E90\u8CC7\u6599\u5EAB\u914D\u7F6E" },
        {
            "DELETE_SOURCE_DATABASE",
            "\u79FB\u8F49\u5F8C\u522A\u9664\u4F86\u6E90\u8CC7\u6599\u5EAB\u4E2D"
                + "\u76F8\u5C0D\u61C9\u7684\u6A94\u6848" },
        {
            "SOURCE_HOST_CREDENTIAL_HEADER",
            "\u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599" },
        {
            "SOURCE_HOST_CREDENTIAL_INSTRUCTION",
            "\u8F38\u5165\u64C1\u6709\u8CC7\u6599\u5EAB Oracle \u4F3A"
                + "\u670D\u5668\u5B89\u88DD\u4E4B\u4F7F\u7528\u8005\u7684\u8B49"
                + "\u660E\u8CC7\u6599." },
        {
            "SYSDBA_MEMBER_ERR",
            "\u6307\u5B9A\u7684\u4F7F\u7528\u8005\u4E0D\u662F DBA"
                + " \u6210\u54E1. \u56E0\u70BA\u60A8\u4E0D\u662F\u4EE5"
                + " SYSDBA \u89D2\u8272\u9023\u7DDA\u8CC7\u6599\u5EAB,"
                + " \u6240\u4EE5\u9700\u8981\u6709 DBA"
                + " \u6210\u54E1\u8EAB\u5206." },
        {
            "SOURCE_HOST_CREDENTIAL_ERR",
            "\u6307\u5B9A\u7684\u4F7F\u7528\u8005\u5FC5\u9808\u64C1\u6709"
                + "\u4F86\u6E90\u8CC7\u6599\u5EAB Oracle \u4F3A\u670D"
                + "\u5668\u5B89\u88DD." },
        {
            "INIT_ORA_LOCATION_ERR",
            "\u6307\u5B9A\u7684\u521D\u59CB\u5316\u53C3\u6578\u6A94\u4E0D"
                + "\u5B58\u5728." },
        {
            "INIT_ORA_PERMISSION_ERR",
            "\u6307\u5B9A\u7684\u4F7F\u7528\u8005\u6C92\u6709\u6307\u5B9A"
                + "\u4E4B\u521D\u59CB\u5316\u53C3\u6578\u6A94\u7684\u5BEB\u5165"
                + "\u6B0A\u9650." },
        {
            "ASM_PASSWORD_ERR",
            "\u5FC5\u9808\u6307\u5B9A ASM \u57F7\u884C\u8655\u7406\u5BC6\u78BC." },
        { "INIT_FILE_ERR", "\u5FC5\u9808\u6307\u5B9A\u521D\u59CB\u5316\u53C3\u6578\u6A94, \u56E0\u70BA\u672A\u4F7F\u7528 SPFILE." },
        {
            "NO_MIGRATION_OPTION_ERR",
            "\u672A\u9078\u53D6\u79FB\u8F49\u7684\u6A94\u6848\u985E"
                + "\u578B. \u8ACB\u6307\u5B9A\u81F3\u5C11\u4E00\u7A2E"
                + "\u6A94\u6848\u985E\u578B." },
        {
            "ASM_CONNECTION_ERR",
            "\u7121\u6CD5\u9023\u7DDA\u5230\u7BA1\u7406\u7684 ASM"
                + " \u57F7\u884C\u8655\u7406." },
        {
            "WORK_LOCATION_NOT_EXIST",
            "\u6307\u5B9A\u7684\u8DEF\u5F91 {0}"
                + " \u7121\u6548." },
        {
            "WORK_LOCATION_PERMISSION_ERR",
            "\u6307\u5B9A\u7684\u4F7F\u7528\u8005\u6C92\u6709 {0}"
                + " \u4E2D\u7684\u5BEB\u5165\u6B0A\u9650." },
        {
            "WORK_LOCATION_UNIQUE_SUBDIR",
            "\u5C0B\u627E\u552F\u4E00\u7684\u5B50\u76EE\u9304 "
                + "{0} \u6642\u767C\u751F\u932F\u8AA4." },
        {
            "INIT_FILE_NOT_EXIST",
            "\u6307\u5B9A\u7684\u521D\u59CB\u5316\u53C3\u6578\u6A94 {0} "
                + "\u4E0D\u5B58\u5728." },
        {
            "INIT_FILE_PERMISSION_ERR",
            "\u6307\u5B9A\u7684\u4F7F\u7528\u8005\u6C92\u6709\u5132\u5B58"
                + "\u521D\u59CB\u5316\u53C3\u6578\u6A94 {0} "
                + "\u7684\u4F4D\u7F6E\u4E2D\u7684\u5BEB\u5165\u6B0A\u9650." },
        {
            "WORK_LOCATION_SPACE_NOT_ENOUGH",
            "\u4F4D\u7F6E {1} "
                + "\u8981\u6709 {0} MB "
                + "\u7684\u66AB\u6642\u53EF\u7528\u7A7A\u9593, "
                + "\u624D\u80FD\u5132\u5B58\u4F5C\u696D\u5931\u6557\u6642, "
                + "\u7528\u4EE5\u9032\u884C\u5FA9\u539F\u6240\u9700\u7684"
                + "\u5168\u90E8\u7DDA\u4E0A\u65E5\u8A8C." },
        {
            "WORK_LOCATION_NOT_SPECIFIED",
            "\u5FC5\u9808\u6307\u5B9A\u5931\u6557\u6642\u7528\u4EE5\u9032\u884C"
                + "\u5FA9\u539F\u7684\u5DE5\u4F5C\u76EE\u9304\u4F4D\u7F6E." },
        { "ASM_CONNECTION_EXCEPTION_ADD_TARGET", "\u7121\u6CD5\u9023\u7DDA\u6307\u5B9A\u7684 ASM \u76EE\u6A19: {0}." },
        { "ASM_CONNECTION_EXCEPTION_EXISTING_TARGET", "\u7121\u6CD5\u9023\u7DDA\u5230\u7BA1\u7406\u7684 ASM \u76EE\u6A19: {0}." },
        { "INVALID_PARALLELIZATION_DEGREE", "\u6307\u5B9A\u6709\u6548\u7684\u5E73\u884C\u7A0B\u5EA6." },
        {
            "LOGICAL_STANDBY_WARNING",
            "\u9032\u884C ASM \u79FB\u8F49\u6642\u6703"
                + "\u522A\u9664\u4E26\u5EFA\u7ACB\u66AB\u6642\u8868"
                + "\u683C\u7A7A\u9593\u6A94\u6848. \u9019\u5C07\u6703"
                + "\u7522\u751F\u53EF\u80FD\u8B93 SQL \u5957\u7528\u5728"
                + "\u67D0\u500B\u908F\u8F2F\u5F85\u547D\u8CC7\u6599\u5EAB"
                + "\u505C\u6B62\u7684 DDL. "
                + "\u70BA\u4E86\u907F\u514D\u6B64\u554F\u984C, \u8ACB"
                + "\u8A2D\u5B9A\u8B93\u6240\u6709\u908F\u8F2F\u5F85\u547D"
                + "\u8CC7\u6599\u5EAB\u5728\u9032\u884C ASM"
                + " \u79FB\u8F49\u6642\u7565\u904E ALTER"
                + " TABLESPACE \u6558\u8FF0\u53E5. "
                + "\u5982\u679C\u60A8\u5DF2\u7D93\u5728\u6240\u6709\u908F"
                + "\u8F2F\u5F85\u547D\u8CC7\u6599\u5EAB\u8A2D\u5B9A\u6B64"
                + "\u7565\u904E\u8868\u683C\u9805\u76EE, \u8ACB\u6309"
                + "\u4E00\u4E0B\u300C\u662F\u300D\u7E7C\u7E8C\u9032\u884C"
                + "\u4F5C\u696D." },
        {
            "FSFO_ERROR",
            "\u6B64\u8CC7\u6599\u5EAB\u662F\u555F\u7528\u5FEB\u901F\u555F"
                + "\u52D5\u5BB9\u932F\u79FB\u8F49\u4E4B\u300C\u8CC7\u6599\u4FDD"
                + "\u5168\u300D\u7D44\u614B\u7684\u6210\u54E1. \u82E5\u8981"
                + "\u57F7\u884C ASM \u79FB\u8F49, \u5FC5\u9808"
                + "\u5C07\u5FEB\u901F\u555F\u52D5\u5BB9\u932F\u79FB\u8F49"
                + "\u505C\u7528." },
        {
            "WORKING_DIR_LOCATION_NOT_EXIST_WARN",
            "\u6307\u5B9A\u7684\u5DE5\u4F5C\u76EE\u9304\u4F4D\u7F6E {0}"
                + " \u4E0D\u5B58\u5728, \u5C07\u6703\u81EA\u52D5\u5EFA"
                + "\u7ACB. \u8981\u7E7C\u7E8C?" },
        {
            "WORK_LOCATION_SUB_DIR_INVALID",
            "\u5DE5\u4F5C\u76EE\u9304\u5E95\u4E0B\u7684\u9810\u8A2D"
                + "\u5B50\u76EE\u9304\u5DF2\u7D93\u5B58\u5728. "
                + "\u5C07\u6703\u5EFA\u7ACB\u4E00\u500B\u552F\u4E00"
                + "\u7684\u5B50\u76EE\u9304 {0}." },
        {
            "DESTINATION_OPTIONS_TITLE",
            "Oracle Enterprise Manager "
                + "({0}) "
                + "- \u5C07\u8CC7\u6599\u5EAB"
                + "\u79FB\u8F49\u6210\u4F7F\u7528 "
                + "ASM: \u5132\u5B58\u9AD4"
                + "\u9078\u9805" },
        {
            "DESTINATION_OPTIONS_HEADER",
            "\u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210"
                + "\u4F7F\u7528 ASM: \u5132\u5B58\u9AD4"
                + "\u9078\u9805" },
        {
            "DESTINATION_OPTIONS_INSTRUCTION_1",
            "\u6307\u5B9A\u8CC7\u6599\u5EAB\u548C\u5FA9\u539F\u6A94\u6848"
                + "\u8981\u4F7F\u7528\u7684\u78C1\u789F\u7FA4\u7D44." },
        {
            "DESTINATION_OPTIONS_INSTRUCTION_2",
            "\u6307\u5B9A\u8CC7\u6599\u5EAB\u6A94\u6848\u548C (\u6216) "
                + "\u5FA9\u539F\u76F8\u95DC\u6A94\u6848\u6240\u4F7F\u7528"
                + "\u7684\u78C1\u789F\u7FA4\u7D44." },
        {
            "DESTINATION_OPTIONS_INSTRUCTION_2_TIP",
            "\u82E5\u9700\u8981\u5EFA\u7ACB\u65B0\u7684\u78C1\u789F"
                + "\u7FA4\u7D44\u6216\u65B0\u589E\u78C1\u789F\u81F3\u73FE\u6709"
                + "\u7684\u78C1\u789F\u7FA4\u7D44, \u8ACB\u6309\u4E00\u4E0B"
                + "\u300C\u7BA1\u7406\u78C1\u789F\u7FA4\u7D44\u300D." },
        {
            "MANAGE_DISK_GROUPS",
            "\u7BA1\u7406\u78C1\u789F\u7FA4\u7D44" },
        {
            "ADVANCED",
            "\u9032\u968E" },
        {
            "DATABASE_FILE_LOCATIONS_HEADER",
            "\u8CC7\u6599\u5EAB\u5340\u57DF" },
        {
            "CONVERT_LOCATION_INSTRUCTION",
            "\u6307\u5B9A\u8981\u5EFA\u7ACB\u8CC7\u6599\u6A94, "
                + "\u66AB\u6642\u6A94, \u91CD\u505A\u65E5\u8A8C"
                + "\u6A94\u548C\u63A7\u5236\u6A94\u7684\u4F4D"
                + "\u7F6E." },
        {
            "DATABASE_AREA_INSTRUCTION_TIP",
            "\u6309\u4E00\u4E0B\u300C\u591A\u5DE5\u300D, "
                + "\u8A2D\u5B9A\u8981\u5728\u591A\u500B\u4F4D"
                + "\u7F6E\u4E2D\u5EFA\u7ACB\u7684\u91CD\u505A"
                + "\u65E5\u8A8C\u6A94\u548C\u63A7\u5236\u6A94."
                + " \u5982\u679C\u672A\u6307\u5B9A\u591A\u5DE5"
                + "\u4F4D\u7F6E, \u9019\u4E9B\u6A94\u6848\u6703"
                + "\u5EFA\u7ACB\u5728\u8CC7\u6599\u5EAB\u548C\u77AC"
                + "\u9593\u5FA9\u539F\u5340\u57DF." },
        {
            "RECOVERY_AREA_INSTRUCTION_TIP",
            "\u9664\u975E\u6307\u5B9A\u591A\u5DE5\u4F4D\u7F6E, "
                + "\u5426\u5247\u5C07\u5728\u5169\u500B\u8CC7\u6599"
                + "\u5EAB\u548C\u77AC\u9593\u5FA9\u539F\u5340\u57DF"
                + "\u4E2D\u5EFA\u7ACB\u91CD\u505A\u65E5\u8A8C\u6A94"
                + "\u548C\u63A7\u5236\u6A94." },
        {
            "MULTIPLEX_HINT",
            "\u5982\u679C\u672A\u6307\u5B9A\u591A\u5DE5\u4F4D\u7F6E, "
                + "\u5C07\u540C\u6642\u5728\u8CC7\u6599\u5EAB\u548C\u77AC"
                + "\u9593\u5FA9\u539F\u5340\u57DF\u4E2D\u5EFA\u7ACB"
                + "\u9019\u4E9B\u6A94\u6848." },
        {
            "LOCATION_INSTRUCTION",
            "\u6307\u5B9A\u8981\u5EFA\u7ACB\u8CC7\u6599\u6A94, "
                + "\u66AB\u6642\u6A94, \u91CD\u505A\u65E5\u8A8C"
                + "\u6A94\u548C\u63A7\u5236\u6A94\u7684\u4F4D"
                + "\u7F6E." },
        {
            "LOCATION_INSTRUCTION_COLD",
            "\u8CC7\u6599\u5EAB\u70BA NOARCHIVELOG "
                + "\u6A21\u5F0F, \u56E0\u6B64\u5728\u505C"
                + "\u6B62\u5DE5\u4F5C\u671F\u9593\u5C07"
                + "\u6703\u57F7\u884C\u6574\u500B\u8CC7\u6599"
                + "\u5EAB\u5099\u4EFD. \u5982\u679C\u8CC7\u6599"
                + "\u5EAB\u70BA ARCHIVELOG \u6A21\u5F0F, "
                + "\u5247\u53EA\u6703\u57F7\u884C\u589E\u91CF"
                + "\u5099\u4EFD\u548C\u8CC7\u6599\u5EAB\u5FA9"
                + "\u539F, \u4EE5\u7E2E\u77ED\u505C\u6B62\u5DE5"
                + "\u4F5C\u6642\u9593. \u5982\u679C\u5E0C\u671B"
                + "\u7E2E\u77ED\u505C\u6B62\u5DE5\u4F5C\u671F"
                + "\u9593, \u8ACB\u5C07\u8CC7\u6599\u5EAB\u5207"
                + "\u63DB\u70BA ARCHIVELOG \u6A21\u5F0F, "
                + "\u518D\u7E7C\u7E8C\u63A5\u4E0B\u4F86\u7684\u4F5C"
                + "\u696D." },
        {
            "LOCATION_INSTRUCTION_HOT",
            "\u8CC7\u6599\u5EAB\u70BA ARCHIVELOG "
                + "\u6A21\u5F0F, \u56E0\u6B64\u5728\u505C"
                + "\u6B62\u5DE5\u4F5C\u671F\u9593\u5C07"
                + "\u6703\u57F7\u884C\u589E\u91CF\u5099\u4EFD"
                + "\u548C\u8CC7\u6599\u5EAB\u5FA9\u539F. \u82E5"
                + "\u8981\u9032\u884C\u66F4\u7CBE\u78BA\u7684\u8A08"
                + "\u756B\u6027\u505C\u6B62\u5DE5\u4F5C, \u8ACB"
                + "\u6838\u53D6\u300C\u5C07\u8CC7\u6599\u5EAB\u5207"
                + "\u63DB\u70BA ASM \u4E4B\u524D\u5148\u66AB"
                + "\u505C\u5DE5\u4F5C\u300D\u9078\u9805, \u4EE5"
                + "\u66AB\u505C\u95DC\u9589\u8CC7\u6599\u5EAB." },
        {
            "TOTAL_SPACE_PROMPT",
            "\u9700\u8981\u7684\u7E3D\u78C1\u789F\u7A7A\u9593" },
        {
            "DATABASE_FILE_LOC",
            "\u8CC7\u6599\u5EAB\u5340\u57DF" },
        {
            "SPFILE_LOCATION",
            "SPFILE \u4F4D\u7F6E" },
        {
            "MIGRATE_SPFILE",
            "\u79FB\u8F49\u4F3A\u670D\u5668\u53C3\u6578\u6A94" },
        {
            "CREATE_SPFILE",
            "\u5728\u8CC7\u6599\u5EAB\u5340\u57DF\u4E2D\u5EFA\u7ACB SPFILE" },
        {
            "CONVERT_SPFILE_HINT",
            "\u79FB\u8F49\u7684\u8CC7\u6599\u5EAB\u5C07\u4F7F\u7528\u9019"
                + "\u500B SPFILE." },
        {
            "DELETE_DATABASE_FILES",
            "\u79FB\u8F49\u5F8C\u522A\u9664\u4F86\u6E90\u8CC7\u6599\u5EAB"
                + "\u6A94\u6848" },
        {
            "DELETE_DATABASE_FILES_HINT",
            "\u79FB\u8F49\u8655\u7406\u4F5C\u696D\u6703\u522A\u9664\u4F86"
                + "\u6E90\u8CC7\u6599\u5EAB\u6A94\u6848, \u539F\u59CB\u8CC7"
                + "\u6599\u5EAB\u5C07\u7121\u6CD5\u5FA9\u539F." },
        {
            "TABLESPACE_STORAGE",
            "\u8868\u683C\u7A7A\u9593\u5132\u5B58\u9AD4\u4F4D\u7F6E" },
        {
            "REDOLOG_CONTROLFILE_LOCATION",
            "\u91CD\u505A\u65E5\u8A8C\u548C\u63A7\u5236\u6A94"
                + "\u4F4D\u7F6E" },
        { "DEFAULT", "\u9810\u8A2D" },
        { "CUSTOMIZED", "\u81EA\u8A02" },
        { "MULTIPLEXED", "\u5DF2\u9032\u884C\u591A\u5DE5" },
        {
            "APPLIED",
            "\u5DF2\u9806\u5229\u5957\u7528\u81EA\u8A02\u8CC7\u6599\u6A94\u4F4D\u7F6E." },
        {
            "REVERTED",
            "\u5DF2\u56DE\u5FA9\u81EA\u8A02\u8CC7\u6599\u6A94\u4F4D\u7F6E." },
        {
            "CANCELLED",
            "\u5DF2\u53D6\u6D88\u81EA\u8A02\u8CC7\u6599\u6A94\u4F4D\u7F6E." },
        {
            "MULTIPLEX_APPLIED",
            "\u5DF2\u9806\u5229\u5957\u7528\u91CD\u505A\u65E5\u8A8C\u6A94"
                + "\u548C\u63A7\u5236\u6A94\u591A\u5DE5\u8A2D\u5B9A." },
        {
            "MULTIPLEX_CANCELLED",
            "\u5DF2\u53D6\u6D88\u91CD\u505A\u65E5\u8A8C\u6A94\u548C"
                + "\u63A7\u5236\u6A94\u591A\u5DE5\u8A2D\u5B9A." },
        {
            "RECOVERY_AREA_FILE_LOCATIONS_HEADER",
            "\u77AC\u9593\u5FA9\u539F\u5340\u57DF" },
        {
            "LOCATION_INSTRUCTION2",
            "\u6307\u5B9A\u8981\u5EFA\u7ACB\u4E4B\u5FA9\u539F"
                + "\u76F8\u95DC\u6A94\u6848\u7684\u4F4D\u7F6E "
                + "(\u5B58\u6A94\u91CD\u505A\u65E5\u8A8C\u6A94, "
                + "\u5099\u4EFD\u6A94\u7B49)." },
        {
            "RECOVERY_AREA_FILE_LOC",
            "\u77AC\u9593\u5FA9\u539F\u5340\u57DF" },
        {
            "CREATE_RECOVERY_AREA_AND_MIGRATE_FILES",
            "\u8A2D\u5B9A\u77AC\u9593\u5FA9\u539F\u5340\u57DF"
                + "\u4E26\u79FB\u8F49\u5FA9\u539F\u76F8\u95DC\u6A94"
                + "\u6848" },
        {
            "CREATE_RECOVERY_AREA_ONLY",
            "\u8A2D\u5B9A\u77AC\u9593\u5FA9\u539F\u5340\u57DF"
                + "\u4F46\u4E0D\u79FB\u8F49\u5FA9\u539F\u76F8\u95DC"
                + "\u6A94\u6848" },
        {
            "CREATE_RECOVERY_AREA_ONLY_HINT",
            "\u6700\u5C0F\u78C1\u789F\u7A7A\u9593\u9700\u6C42\u70BA {0}"
                + " MB." },
        {
            "CREATE_RECOVERY_AREA_SIZE",
            "\u9650\u5236\u5728\u77AC\u9593\u5FA9\u539F\u5340\u57DF"
                + "\u4E2D\u5EFA\u7ACB\u4E4B\u6A94\u6848\u6240\u4F7F"
                + "\u7528\u7684\u7E3D\u7A7A\u9593. "
                + "\u9810\u8A2D\u503C\u8207\u4F86\u6E90\u8CC7\u6599"
                + "\u5EAB\u8A2D\u5B9A\u76F8\u540C. " },
        {
            "CREATE_RECOVERY_AREA_SIZE_1",
            "\u9650\u5236\u5728\u77AC\u9593\u5FA9\u539F\u5340\u57DF"
                + "\u4E2D\u5EFA\u7ACB\u4E4B\u6A94\u6848\u6240\u4F7F"
                + "\u7528\u7684\u7E3D\u7A7A\u9593. "
                + "\u9810\u8A2D\u503C\u662F\u8CC7\u6599\u5EAB"
                + "\u5927\u5C0F\u7684\u5169\u500D. " },
        { "DF_DISKGROUP_ERR", "\u5FC5\u9808\u6307\u5B9A\u4E00\u500B\u78C1\u789F\u7FA4\u7D44\u4F86\u5BB9\u7D0D\u79FB\u8F49\u7684\u8CC7\u6599\u5EAB\u6A94\u6848." },
        { "RF_DISKGROUP_ERR", "\u5FC5\u9808\u6307\u5B9A\u4E00\u500B\u7528\u4F86\u5EFA\u7ACB\u77AC\u9593\u5FA9\u539F\u5340\u57DF\u548C (\u6216) \u5BB9\u7D0D\u79FB\u8F49\u4E4B\u6A94\u6848\u7684\u78C1\u789F\u7FA4\u7D44." },
        {
            "DISKGROUP_NOT_ENOUGH_SPACE_ERR",
            "\u6307\u5B9A\u7684\u78C1\u789F\u7FA4\u7D44\u6C92\u6709\u8DB3"
                + "\u5920\u7684\u908F\u8F2F\u53EF\u7528\u7A7A\u9593"
                + "\u53EF\u4EE5\u5BB9\u7D0D\u6A94\u6848." },
        {
            "DISKGROUP_INVALID_NAME",
            "\u6307\u5B9A\u7684\u78C1\u789F\u7FA4\u7D44\u540D\u7A31"
                + "\u7121\u6548." },
        {
            "NO_CONFIGURED_DISKGROUP",
            "\u627E\u4E0D\u5230\u5DF2\u8A2D\u5B9A\u7684\u78C1\u789F"
                + "\u7FA4\u7D44." },
        { "DISKGROUP_NAME_INVALID", "\u4E0B\u5217\u78C1"
            + "\u789F\u7FA4\u7D44\u540D\u7A31\u7121\u6548: {0}." },
        {
            "DISKGROUP_SIZE_TOO_SMALL",
            "\u78C1\u789F\u7FA4\u7D44 {0} \u6240\u9700"
                + "\u7684\u908F\u8F2F\u53EF\u7528\u7A7A"
                + "\u9593\u70BA {1} MB. \u4F46\u53EF\u7528"
                + "\u7684\u908F\u8F2F\u53EF\u7528\u7A7A\u9593"
                + "\u70BA {2} MB. "
                + "\u5DF2\u6307\u5B9A\u5C07\u4EE5\u4E0B\u9805\u76EE"
                + "\u5132\u5B58\u81F3\u6B64\u78C1\u789F\u7FA4\u7D44: {3}." },
        { "CONVERT_SPFILE_ERROR", "\u5728\u6307\u5B9A\u7684\u8CC7\u6599\u5EAB\u5340\u57DF\u4E2D\u627E\u4E0D\u5230\u552F\u4E00\u7684 SPFILE \u540D\u7A31." },
        { "CONVERT_DG_BROKER_FILE_ERROR", "\u6307\u5B9A\u7684\u8CC7\u6599\u5340\u57DF\u4E2D\u627E\u4E0D\u5230\u552F\u4E00\u7684\u8CC7\u6599\u4FDD\u5168\u4E2D\u4ECB\u6A94\u540D\u7A31." },
        {
            "DISKGROUP_DISMOUNTED_ERROR",
            "\u672A\u639B\u8F09\u6307\u5B9A\u7684\u78C1\u789F"
                + "\u7FA4\u7D44." },
        {
            "RECOVERY_AREA_SIZE_ERR",
            "\u5FA9\u539F\u5340\u57DF\u5927\u5C0F\u5FC5\u9808"
                + "\u662F\u7279\u5B9A\u7BC4\u570D\u5167\u7684\u6B63"
                + "\u6574\u6578. \u8ACB\u53C3\u95B1 Oracle"
                + " \u6587\u4EF6, \u77AD\u89E3\u53EF\u63A5\u53D7\u7684\u503C." },
        {
            "WANT_TO_CONTINUE_OR_NOT",
            "\u6309\u4E00\u4E0B\u300C\u662F\u300D\u7E7C\u7E8C, "
                + "\u6216\u8005\u6309\u300C\u5426\u300D, "
                + "\u7136\u5F8C\u6309\u300C\u81EA\u8A02\u300D"
                + "\u9032\u884C\u8B8A\u66F4." },
        {
            "RECOVERY_AREA_SIZE_WARN",
            "\u70BA\u78C1\u789F\u7FA4\u7D44 {0} "
                + "\u6307\u5B9A\u7684\u300C\u77AC\u9593"
                + "\u5FA9\u539F\u5340\u57DF\u5927\u5C0F\u300D"
                + "\u5C0F\u65BC\u8CC7\u6599\u5EAB\u5927\u5C0F"
                + "\u7684\u5169\u500D." },
        {
            "RECOVERY_AREA_SIZE_WARN_1",
            "\u78C1\u789F\u7FA4\u7D44 {0} "
                + "\u7684\u53EF\u7528\u7A7A\u9593\u5C0F"
                + "\u65BC\u8CC7\u6599\u5EAB\u5927\u5C0F"
                + "\u7684\u5169\u500D." },
        {
            "RECOVERY_AREA_SIZE_WARN_2",
            "\u78C1\u789F\u7FA4\u7D44 {0} "
                + "\u7684\u53EF\u7528\u7A7A\u9593\u5C0F"
                + "\u65BC\u6307\u5B9A\u7684\u300C\u77AC"
                + "\u9593\u5FA9\u539F\u5340\u57DF\u5927\u5C0F"
                + "\u300D." },
        {
            "RECOVERY_AREA_SIZE_WARN_3",
            "\u70BA\u78C1\u789F\u7FA4\u7D44 {0} "
                + "\u6307\u5B9A\u7684\u300C\u77AC\u9593"
                + "\u5FA9\u539F\u5340\u57DF\u5927\u5C0F\u300D"
                + "\u5C0F\u65BC\u8CC7\u6599\u5EAB\u5927\u5C0F"
                + "\u7684\u5169\u500D." },
        {
            "RECOVERY_AREA_SIZE_WARN_ALL",
            "{0}{1}{2}"
                + "\u8981\u7E7C\u7E8C?" },
        {
            "MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE",
            "Oracle Enterprise Manager ({0})"
                + " - \u5132\u5B58\u9AD4\u9078\u9805: \u591A\u5DE5"
                + "\u91CD\u505A\u65E5\u8A8C\u6A94\u548C\u63A7\u5236"
                + "\u6A94" },
        {
            "MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER",
            "\u5132\u5B58\u9AD4\u9078\u9805: \u591A\u5DE5"
                + "\u91CD\u505A\u65E5\u8A8C\u6A94\u548C\u63A7\u5236\u6A94" },
        {
            "MULTIPLEX_REDOLOGS_CONTROLFILES_INSTRUCTION",
            "Oracle "
                + "\u5EFA\u8B70\u5C07\u91CD\u505A\u65E5\u8A8C\u6A94"
                + "\u548C\u63A7\u5236\u6A94\u5BEB\u5165\u4E0D\u540C\u78C1"
                + "\u789F\u7684\u591A\u500B\u4F4D\u7F6E\u4E0A, \u4EE5\u63D0"
                + "\u4F9B\u8F03\u597D\u7684\u5BB9\u932F\u80FD\u529B. "
                + "\u82E5\u60A8\u5728\u6B64\u6307\u5B9A\u4E00\u6216"
                + "\u591A\u500B\u4F4D\u7F6E, \u91CD\u505A\u65E5\u8A8C"
                + "\u6A94\u548C\u63A7\u5236\u6A94\u5C07\u5206\u5225\u7F6E"
                + "\u65BC\u9019\u4E9B\u4F4D\u7F6E. \u82E5\u60A8\u672A\u6307\u5B9A"
                + "\u4EFB\u4F55\u4F4D\u7F6E, \u9019\u4E9B\u6A94\u6848\u5C07"
                + "\u5206\u5225\u7F6E\u65BC\u8CC7\u6599\u5EAB\u5340\u57DF"
                + "\u548C\u77AC\u9593\u5FA9\u539F\u5340\u57DF." },
        {
            "MULTIPLEX_HEADER",
            "\u591A\u5DE5\u91CD\u505A\u65E5\u8A8C\u6A94\u548C\u63A7\u5236\u6A94" },
        { "LOCATION_1", "\u4F4D\u7F6E 1" },
        { "LOCATION_2", "\u4F4D\u7F6E 2" },
        { "LOCATION_3", "\u4F4D\u7F6E 3" },
        { "LOCATION_4", "\u4F4D\u7F6E 4" },
        { "LOCATION_5", "\u4F4D\u7F6E 5" },
        {
            "VIEW_REDOLOGS_CONTROLFILES_TITLE",
            "Oracle Enterprise Manager ({0})"
                + " - \u5132\u5B58\u9AD4\u9078\u9805 - \u591A\u5DE5"
                + "\u91CD\u505A\u65E5\u8A8C\u6A94\u548C\u63A7\u5236\u6A94:"
                + " \u6AA2\u8996\u91CD\u505A\u65E5\u8A8C\u6A94\u548C"
                + "\u63A7\u5236\u6A94" },
        {
            "VIEW_REDOLOGS_CONTROLFILES_HEADER",
            "\u591A\u5DE5\u91CD\u505A\u65E5\u8A8C\u6A94\u548C\u63A7\u5236\u6A94: \u6AA2\u8996\u91CD\u505A\u65E5\u8A8C\u6A94\u548C\u63A7\u5236\u6A94" },
        {
            "VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION",
            "\u76EE\u6A19\u8CC7\u6599\u5EAB\u5305\u542B\u4E0B\u5217\u91CD"
                + "\u505A\u65E5\u8A8C\u6A94\u548C\u63A7\u5236\u6A94." },
        {
            "VIEW_REDOLOGS_CONTROLFILES",
            "\u6AA2\u8996\u91CD\u505A\u65E5\u8A8C\u6A94\u548C\u63A7\u5236\u6A94" },
        {
            "VIEW_REDOLOGS_CONTROLFILES_INST_ON_MULTIPLEX",
            "\u6307\u5B9A 5 \u500B\u5EFA\u7ACB\u91CD\u505A"
                + "\u65E5\u8A8C\u6A94\u548C\u63A7\u5236\u6A94"
                + "\u7684\u4E0D\u540C\u4F4D\u7F6E. Oracle"
                + " \u5EFA\u8B70\u60A8\u5C07\u9019\u4E9B\u4F4D"
                + "\u7F6E\u5206\u6563\u5728\u4E0D\u540C\u7684"
                + "\u78C1\u789F, \u4EE5\u63D0\u4F9B\u66F4\u4F73"
                + "\u7684\u5BB9\u932F\u80FD\u529B." },
        {
            "VIEW_REDOLOGS_CONTROLFILES_INST_ON_MULTIPLEX_TIP",
            "\u82E5\u8981\u6C7A\u5B9A\u76F8\u95DC\u6A94\u6848"
                + "\u7684\u6578\u76EE\u548C\u5927\u5C0F, "
                + "\u8ACB\u6309\u4E00\u4E0B\u300C\u6AA2\u8996"
                + "\u91CD\u505A\u65E5\u8A8C\u6A94\u548C\u63A7"
                + "\u5236\u6A94\u300D." },
        {
            "CUSTOMIZE_DESTINATION_OPTIONS_TITLE",
            "Oracle Enterprise Manager ({0})"
                + " - \u5132\u5B58\u9AD4\u9078\u9805: "
                + "\u81EA\u8A02\u8868\u683C\u7A7A\u9593"
                + "\u5132\u5B58\u9AD4" },
        {
            "CUSTOMIZE_DESTINATION_OPTION_HEADER",
            "\u5132\u5B58\u9AD4\u9078\u9805: \u81EA\u8A02"
                + "\u8868\u683C\u7A7A\u9593\u5132\u5B58\u9AD4" },
        {
            "CUSTOMIZE_INSTRUCTION",
            "\u8986\u5BEB\u6240\u6709\u8868\u683C\u7A7A\u9593"
                + "\u7684\u5132\u5B58\u9AD4\u6216\u70BA\u4EE5\u4E0B"
                + "\u6BCF\u500B\u8868\u683C\u7A7A\u9593\u9078\u64C7"
                + "\u4E0D\u540C\u7684\u78C1\u789F\u7FA4\u7D44." },
        {
            "CUSTOMIZE_DATAFILE_HEADER",
            "\u81EA\u8A02\u8868\u683C\u7A7A\u9593\u5132\u5B58\u9AD4" },
        {
            "DATAFILES_HEADER",
            "\u8868\u683C\u7A7A\u9593" },
        {
            "POPULATE_PROMPT",
            "\u70BA\u6240\u6709\u8868\u683C\u7A7A\u9593"
                + "\u8A2D\u5B9A\u5132\u5B58\u9AD4" },
        {
            "CUSTOMIZE_DESTINATION_OPTIONS_TITLE_ASM",
            "Oracle Enterprise Manager"
                + " ({0}) - "
                + "\u5132\u5B58\u9AD4\u9078\u9805: \u81EA"
                + "\u8A02\u8868\u683C\u7A7A\u9593\u5132\u5B58"
                + "\u9AD4" },
        {
            "CUSTOMIZE_DESTINATION_OPTION_HEADER_ASM",
            "\u5132\u5B58\u9AD4\u9078\u9805: \u81EA\u8A02"
                + "\u8868\u683C\u7A7A\u9593\u5132\u5B58\u9AD4" },
        {
            "CUSTOMIZE_INSTRUCTION_ASM",
            "\u8986\u5BEB\u6240\u6709\u8868\u683C\u7A7A\u9593"
                + "\u7684\u5132\u5B58\u9AD4\u6216\u70BA\u4EE5\u4E0B"
                + "\u6BCF\u500B\u8868\u683C\u7A7A\u9593\u9078\u64C7"
                + "\u4E0D\u540C\u7684\u78C1\u789F\u7FA4\u7D44." },
        {
            "TABLESPACE_HEADER",
            "\u8868\u683C\u7A7A\u9593" },
        {
            "POPULATE_PROMPT_ASM",
            "\u70BA\u6240\u6709\u8868\u683C\u7A7A\u9593"
                + "\u8A2D\u5B9A\u5132\u5B58\u9AD4" },
        {
            "COL_NAME",
            "\u4F86\u6E90\u540D\u7A31" },
        {
            "COL_TO_LOCATION",
            "\u76EE\u6A19\u4F4D\u7F6E" },
        {
            "COL_STATUS",
            "\u72C0\u614B" },
        {
            "COL_SIZE",
            "\u5927\u5C0F (MB)" },
        {
            "COL_CONTENTS",
            "\u985E\u578B" },
        {
            "CONTROLFILES_HEADER",
            "\u63A7\u5236\u6A94" },
        {
            "LOGFILES_HEADER",
            "\u65E5\u8A8C\u6A94" },
        {
            "COL_GROUP",
            "\u7FA4\u7D44" },
        {
            "COL_MEMBER",
            "\u4F86\u6E90\u6210\u54E1" },
        {
            "TEMPFILES_HEADER",
            "\u66AB\u6642\u6A94" },
        {
            "DEST_FILE_ERR",
            "\u7121\u6CD5\u63A5\u53D7\u4E0B\u5217\u78C1\u789F\u7FA4\u7D44"
                + "\u8A2D\u5B9A, \u539F\u56E0\u5728\u5404\u540D\u7A31"
                + "\u4E4B\u5F8C:" },
        {
            "DEST_FILE_INVALID",
            "\u6A94\u6848\u4F4D\u7F6E\u6216\u76EE\u9304"
                + "\u8DEF\u5F91\u7121\u6548." },
        {
            "DEST_DIR_PERMISSION",
            "\u6307\u5B9A\u7684\u4F7F\u7528\u8005\u6C92\u6709"
                + "\u5EFA\u7ACB\u9019\u4E9B\u6A94\u6848\u6216\u76EE"
                + "\u9304\u6240\u9700\u7684\u5BEB\u5165\u6B0A\u9650." },
        {
            "DEST_FILE_OVER_WRITE_SOURCE",
            "\u4E0B\u5217\u6A94\u6848\u6703\u8986\u5BEB\u4F86"
                + "\u6E90\u8CC7\u6599\u5EAB\u6A94\u6848" + ":" },
        {
            "DEST_FILE_SIZE_TOO_LARGE",
            "\u9019\u4E9B\u6A94\u6848\u7684\u7E3D\u5927\u5C0F\u662F "
                + "{0} KB, \u5DF2\u8D85\u904E\u6307"
                + "\u5B9A\u78C1\u789F\u5340\u7684\u53EF\u7528"
                + "\u7A7A\u9593 {1} KB. " },
        {
            "DEST_FILE_DUPLICATE",
            "\u9019\u4E9B\u78C1\u789F\u7FA4\u7D44\u540D\u7A31"
                + "\u5DF2\u4F7F\u7528\u65BC\u4E00\u500B\u4EE5"
                + "\u4E0A\u7684\u591A\u5DE5\u4F4D\u7F6E." },
        {
            "DEST_FILE_LOCATION_EMPTY",
            "\u78C1\u789F\u7FA4\u7D44\u540D\u7A31"
                + "\u4E0D\u80FD\u7A7A\u767D." },
        {
            "DEST_FILE_INVALID_CHAR",
            "\u9019\u4E9B\u6A94\u6848\u4F4D\u7F6E\u6216"
                + "\u76EE\u9304\u8DEF\u5F91\u5305\u542B"
                + "\u7121\u6548\u7684\u5B57\u5143." },
        {
            "DEST_FILE_DISMOUNTED",
            "\u672A\u639B\u8F09\u9019\u4E9B\u78C1\u789F"
                + "\u7FA4\u7D44\u6216\u9019\u4E9B\u78C1\u789F"
                + "\u7FA4\u7D44\u7121\u6548." },
        {
            "DEST_FILE_EXIST",
            "\u4E0B\u5217\u6A94\u6848\u5DF2\u7D93\u5B58\u5728"
                + "\u800C\u4E14\u5C07\u88AB\u8986\u5BEB" + ":" },
        {
            "DEST_FILE_WARN",
            "\u6AA2\u67E5\u95DC\u65BC\u4E0B\u5217\u6A94\u6848"
                + "\u6307\u5B9A\u7684\u554F\u984C" + ": " },
        {
            "DEST_FILE_EXIST_MORE",
            "\u9019\u4E9B\u6A94\u6848\u5DF2\u7D93\u5B58\u5728"
                + "\u800C\u4E14\u5C07\u88AB\u8986\u5BEB." },
        {
            "DEST_DIR_NEW",
            "\u9019\u4E9B\u6A94\u6848\u7684\u76EE\u9304\u4E0D\u5B58\u5728"
                + ", \u5C07\u6703\u81EA\u52D5\u5EFA\u7ACB." },
        {
            "DIR_OBJ_PATH_NEW",
            "\u9019\u4E9B\u76EE\u9304\u7269\u4EF6\u7684\u76EE\u9304\u8DEF\u5F91\u4E0D\u5B58\u5728, "
                + "\u5C07\u81EA\u52D5\u5EFA\u7ACB. " },
        {
            "VIEW_RECOVERY_RELATED_FILES_TITLE",
            "Oracle Enterprise Manager ({0})"
                + " - \u5132\u5B58\u9AD4\u9078\u9805: \u6AA2\u8996"
                + "\u5FA9\u539F\u76F8\u95DC\u6A94\u6848" },
        {
            "VIEW_RECOVERY_RELATED_FILES_HEADER",
            "\u5132\u5B58\u9AD4\u9078\u9805: \u6AA2\u8996\u5FA9\u539F"
                + "\u76F8\u95DC\u6A94\u6848" },
        {
            "VIEW_RECOVERY_RELATED_FILES_INSTRUCTION",
            "\u76EE\u6A19\u8CC7\u6599\u5EAB\u5DF2\u5B58\u53D6\u4E0B"
                + "\u5217\u5FA9\u539F\u76F8\u95DC\u6A94\u6848. "
                + "\u82E5\u9078\u64C7\u4E86\u300C\u8A2D\u5B9A\u77AC\u9593"
                + "\u5FA9\u539F\u5340\u57DF\u548C\u79FB\u8F49"
                + "\u5FA9\u539F\u76F8\u95DC\u6A94\u6848\u300D"
                + "\u9078\u9805, \u9019\u4E9B\u6A94\u6848\u5C07"
                + "\u79FB\u8F49\u5230 ASM." },
        {
            "VIEW_RECOVERY_RELATED_FILES",
            "\u6AA2\u8996\u5FA9\u539F\u76F8\u95DC\u6A94\u6848" },
        {
            "TYPE",
            "\u985E\u578B" },
        {
            "TYPE_ARCHIVED_LOG",
            "\u5B58\u6A94\u65E5\u8A8C" },
        { "TYPE_BACKUP_PIECE", "\u5099\u4EFD\u7247\u6BB5" },
        {
            "TYPE_DATAFILE_COPY",
            "\u8CC7\u6599\u6A94\u8907\u88FD" },
        {
            "TYPE_CONTROLFILE_COPY",
            "\u63A7\u5236\u6A94\u8907\u88FD" },
        {
            "MIGRATE_DIFFERENT_ARCHIVE_LOGS_TITLE",
            "Oracle Enterprise Manager ({0})"
                + " - \u5132\u5B58\u9AD4\u9078\u9805: \u79FB\u8F49"
                + "\u4E0D\u540C\u7684\u5B58\u6A94\u65E5\u8A8C\u6A94" },
        {
            "MIGRATE_DIFFERENT_ARCHIVE_LOGS_HEADER",
            "\u5132\u5B58\u9AD4\u9078\u9805: \u79FB\u8F49\u4E0D\u540C"
                + "\u7684\u5B58\u6A94\u65E5\u8A8C\u6A94" },
        {
            "MIGRATE_DIFFERENT_ARCHIVE_LOGS_INSTRUCTION",
            "\u5EFA\u8B70\u60A8\u5C07\u7DDA\u4E0A\u91CD\u505A\u65E5"
                + "\u8A8C\u6A94\u548C\u63A7\u5236\u6A94\u5BEB\u5165\u4E0D"
                + "\u540C\u78C1\u789F\u7684\u591A\u500B\u4F4D\u7F6E, "
                + "\u4EE5\u63D0\u4F9B\u66F4\u4F73\u7684\u5BB9\u932F\u80FD"
                + "\u529B." },
        {
            "ARCHIVE_LOGS_HEADER",
            "\u79FB\u8F49\u4E0D\u540C\u7684\u5B58\u6A94\u65E5\u8A8C\u6A94" },
        {
            "ARCHIVE_LOGS_NAME",
            "\u540D\u7A31" },
        {
            "ARCHIVE_LOGS_VALUE",
            "\u503C" },
        {
            "SCHEDULE_TITLE",
            "Oracle Enterprise Manager ({0})"
                + " - \u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210"
                + "\u4F7F\u7528 ASM: \u6392\u7A0B" },
        {
            "SCHEDULE_HEADER",
            "\u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210\u4F7F\u7528 ASM: \u6392\u7A0B" },
        {
            "SCHEDULE_INSTRUCTION",
            "\u6307\u5B9A\u79FB\u8F49\u5DE5\u4F5C\u7684\u540D\u7A31\u8207"
                + "\u8AAA\u660E. \u6307\u5B9A\u958B\u59CB\u5DE5\u4F5C\u7684"
                + "\u65E5\u671F." },
        {
            "JOB_HEADER",
            "\u5DE5\u4F5C\u540D\u7A31\u8207\u8AAA\u660E" },
        {
            "JOB_NAME_PROMPT",
            "\u5DE5\u4F5C\u540D\u7A31" },
        { "DEFAULT_JOB_NAME_PREFIX", "ASMMigrate" },
        {
            "JOB_NAME_EMPTY",
            "\u9700\u8981\u6709\u5DE5\u4F5C\u540D\u7A31." },
        {
            "JOB_NAME_EXIST",
            "\u6307\u5B9A\u7684\u5DE5\u4F5C\u540D\u7A31\u5DF2\u7D93"
                + "\u5728\u5132\u5B58\u5340\u57DF\u4E2D." },
        {
            "REVIEW_TITLE",
            "Oracle Enterprise Manager ({0})"
                + " - \u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210"
                + "\u4F7F\u7528 ASM: \u8907\u67E5" },
        {
            "REVIEW_HEADER",
            "\u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210\u4F7F\u7528"
                + " ASM: \u8907\u67E5" },
        {
            "OVERVIEW_NEW_BS",
            "\u5C07\u628A\u4E3B\u6A5F {1} \u4E0A\u7684\u8CC7\u6599\u5EAB"
                + " {0} \u79FB\u8F49\u81F3 Oracle "
                + "\u672C\u4F4D\u76EE\u9304 {2} "
                + "\u4E2D\u7684\u300C\u81EA\u52D5\u5132\u5B58\u9AD4"
                + "\u7BA1\u7406 (ASM)\u300D." },
        {
            "DETAILS_HEADER",
            "\u8981\u79FB\u8F49\u7684\u8868\u683C\u7A7A\u9593\u548C\u6A94\u6848" },
        {
            "DATABASE_CONFIGURATION_HEADER",
            "\u8CC7\u6599\u5EAB\u7D44\u614B" },
        {
            "MIGRATION_SPECIFICATION_HEADER",
            "\u79FB\u8F49\u8A2D\u5B9A" },
        {
            "JOB_NAME",
            "\u5DE5\u4F5C\u540D\u7A31" },
        {
            "JOB_SCHEDULE",
            "\u5DF2\u6392\u5B9A" },
        {
            "IMMEDIATELY",
            "\u7ACB\u5373" },
        {
            "REVIEW_SOURCE_HEADER",
            "\u4F86\u6E90\u8CC7\u6599\u5EAB" },
        {
            "DATABASE_USERNAME",
            "\u8CC7\u6599\u5EAB\u4F7F\u7528\u8005\u540D\u7A31" },
        {
            "HOST_USERNAME",
            "\u4E3B\u6A5F\u4F7F\u7528\u8005\u540D\u7A31" },
        {
            "MIGRATE_RECOVERY_FILES",
            "\u79FB\u8F49\u5FA9\u539F\u76F8\u95DC\u6A94\u6848" },
        {
            "RECOVERY_FILES",
            "\u5FA9\u539F\u76F8\u95DC\u6A94\u6848" },
        {
            "RECOVERY_AREA_SIZE",
            "\u77AC\u9593\u5FA9\u539F\u5340\u57DF\u5927\u5C0F"
                + " (MB)" },
        {
            "TEMP_LOG_LOCATION",
            "\u5DE5\u4F5C\u76EE\u9304" },
        {
            "UNIQUE_SPFILE_NAME",
            "\u8981\u5EFA\u7ACB\u7684 SPFILE" },
        {
            "BLOCK_CHANGE_TRACKING",
            "\u5340\u584A\u8B8A\u66F4\u8FFD\u8E64" },
        {
            "FLASHBACK_DATABASE",
            "\u5012\u6EAF\u8CC7\u6599\u5EAB" },
        {
            "ARCHIVING_MODE",
            "\u5B58\u6A94\u6A21\u5F0F" },
        {
            "MIGRATION_TYPE",
            "\u79FB\u8F49\u6A21\u5F0F" },
        {
            "MIGRATE_ARCHIVED_LOGS",
            "\u5C07\u5B58\u6A94\u65E5\u8A8C\u6A94\u79FB\u8F49"
                + "\u81F3\u300C\u77AC\u9593\u5FA9\u539F\u5340\u57DF"
                + "\u300D" },
        {
            "SUBMIT_CONFIRMATION_TITLE",
            "Oracle Enterprise Manager ({0})"
                + " - \u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210"
                + "\u4F7F\u7528 ASM: \u78BA\u8A8D" },
        {
            "SUBMIT_CONFIRMATION_HEADER",
            "\u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210\u4F7F\u7528"
                + " ASM: \u78BA\u8A8D" },
        {
            "SUBMIT_SUC_TITLETEXT",
            "\u9001\u51FA\u6210\u529F" },
        {
            "SUBMIT_SUC_MESSAGE",
            "\u5DF2\u9806\u5229\u9001\u51FA\u60A8\u7684\u79FB"
                + "\u8F49\u8981\u6C42. \u8ACB\u6309\u4E00\u4E0B"
                + "\u300C\u6AA2\u8996\u72C0\u614B\u300D\u4F86\u6AA2"
                + "\u8996\u79FB\u8F49\u5DE5\u4F5C\u7684\u72C0\u614B."
                + " \u8ACB\u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D"
                + "\u7D50\u675F\u6B64\u968E\u6BB5\u4F5C\u696D. {0}" },
        {
            "SUBMIT_SUC_MESSAGE_1",
            "\u56E0\u70BA\u76EE\u6A19\u8CC7\u6599\u5EAB\u6B63\u5728\u7BA1"
                + "\u7406 Enterprise Manager \u7684\u5132\u5B58\u5340\u57DF, "
                + "\u6240\u4EE5\u60A8\u5C07\u7121\u6CD5\u5728\u8CC7\u6599\u5EAB"
                + "\u505C\u6B62\u5DE5\u4F5C\u671F\u9593\u6AA2\u8996\u5DE5"
                + "\u4F5C\u72C0\u614B\u6216\u57F7\u884C\u90E8\u4EFD "
                + "Enterprise Manager "
                + "\u4F5C\u696D. "
                + "\u82E5\u8981\u5728\u5132\u5B58\u5340\u57DF\u8CC7"
                + "\u6599\u5EAB\u505C\u6B62\u5DE5\u4F5C\u671F\u9593"
                + "\u6AA2\u67E5\u79FB\u8F49\u5DE5\u4F5C\u8655\u7406"
                + "\u4F5C\u696D, \u53EF\u4EE5\u6AA2\u8996\u6307\u5B9A"
                + "\u4E4B\u5DE5\u4F5C\u76EE\u9304\u4E0B\u7684\u65E5"
                + "\u8A8C\u6A94." },
        {
            "SUBMIT_ERROR_TITLE",
            "Oracle Enterprise Manager ({0})"
                + " - \u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210"
                + "\u4F7F\u7528 ASM: \u932F\u8AA4" },
        {
            "SUBMIT_ERROR_HEADER",
            "\u5C07\u8CC7\u6599\u5EAB\u79FB\u8F49\u6210\u4F7F\u7528 ASM: \u932F\u8AA4" },
        {
            "SUBMIT_FAIL",
            "\u7121\u6548\u7684\u79FB\u8F49 bean \u7269\u4EF6."
                + "  \u9001\u51FA\u5931\u6557." },
        {
            "UNSUPPORTED_FILE_PATH",
            "\u767C\u73FE\u4E0D\u652F\u63F4\u7684\u6A94\u6848"
                + "\u8DEF\u5F91." },
        {
            "PLSQL_EXCEPTION_IN_REMOTE_OPS",
            "\u9032\u884C\u9060\u7AEF\u4F5C\u696D\u6642\u767C\u751F SQL "
                + "\u6216 PL/SQL \u7570\u5E38\u72C0\u6CC1. \u8ACB\u5C07"
                + " Perl \u547D\u4EE4\u6A94\u8FFD\u8E64\u529F\u80FD\u8A2D"
                + "\u6210 DEBUG \u6A21\u5F0F, \u8B93\u4F86\u6E90\u4E3B\u6A5F"
                + "\u4E0A\u7684 Enterprise Manager"
                + " \u4EE3\u7406\u7A0B\u5F0F (emagent_perl.trc) \u6AA2\u8996"
                + "\u8A73\u7D30\u8CC7\u8A0A." }
    };
}
