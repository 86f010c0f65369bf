/*
 * Supplies Korean text for the OidMsg resource bundle family as a fixed table of key/value pairs.
 * ResourceBundle.getBundle picks this class for the ko locale because its name is the base name
 * OidMsg plus the _ko suffix. Lookups then go through ListResourceBundle, which turns the
 * getContents table into a key map on first use. A key missing here is sought in the parent bundle
 * chain, and a key found nowhere makes getObject throw MissingResourceException.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * The class must stay public with an accessible no-argument constructor (the implicit one here),
 * since getBundle creates it by reflection from its class name. Renaming the class or moving its
 * package breaks that lookup.
 */
public class OidMsg_ko extends ListResourceBundle implements OidMsgID
{
   /**
    * Hands back the shared static array itself, not a copy. ListResourceBundle reads it once to
    * fill its lookup map, throws NullPointerException if any key or value is null, and keeps the
    * later value when a key repeats.
    */
   public Object[][] getContents()
   {
      // Every instance of this bundle shares this one table.
      return contents;
   }
   static final  Object[][] contents = {
      {"LABEL_STOP",    "\uC815\uC9C0"},
      {"LABEL_RESTART", "\uC7AC\uC2DC\uC791"},
      {"LABEL_OID",            "OID"},
      {"LABEL_EUS",            "\uC5D4\uD130\uD504\uB77C\uC774\uC988 \uC0AC\uC6A9\uC790 \uAD00\uB9AC\uC790"},
      {"LABEL_RELATED",        "\uAD00\uB828 \uB9C1\uD06C"},
      {"LABEL_GENERAL",        "\uC77C\uBC18 \uC0AC\uD56D"},
      {"LABEL_LAST_REFRESHED", "\uC0C8\uB85C \uACE0\uCE68 \uC2DC\uAC04:"},
      {"LABEL_CURRENT_AVAIL_STATUS", "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uC0C1\uD0DC"},
      {"LABEL_STATE",    "\uC0C1\uD0DC"},
      {"LABEL_NEW_INSTANCE"    , "\uC0C8 \uC778\uC2A4\uD134\uC2A4"},
      {"LABEL_SERVER_INSTANCE" , "\uC11C\uBC84 \uC778\uC2A4\uD134\uC2A4"},
      {"LABEL_REAL_TIME"       , "(\uC2E4\uC2DC\uAC04)"},
      {"LABEL_VERSION", "\uBC84\uC804"},
      {"LABEL_TOTAL_MEMORY_USAGE", "\uCD1D \uBA54\uBAA8\uB9AC \uC0AC\uC6A9\uB7C9"},
      {"LABEL_REPOSITORY", "OID \uC800\uC7A5\uC18C"},
      {"LABEL_TOTAL_ALERTS", "\uCD1D \uACBD\uBCF4"},
      {"LABEL_CRITICAL_ALERTS", "\uC704\uAE30 \uACBD\uBCF4"},
      {"LABEL_INSTANCE_NUMBER", "\uC778\uC2A4\uD134\uC2A4 \uBC88\uD638"},
      {"LABEL_HOST_NAME"      , "\uD638\uC2A4\uD2B8 \uC774\uB984"},
      {"LABEL_PORT_NUMBER"    , "\uD3EC\uD2B8 \uBC88\uD638"},
      {"LABEL_UP_SINCE"       , "\uC791\uB3D9 \uC2DC\uC791 \uC2DC\uAC04"},
      {"LABEL_DOWNTIME_COUNT" , "\uC791\uB3D9 \uC911\uC9C0 \uC2DC\uAC04 \uC218"},
      {"LABEL_CONFIG_SET_NUMBER", "\uAD6C\uC131 \uC9D1\uD569 \uBC88\uD638"},
      {"LABEL_LAST_LOAD_TIME", "\uB9C8\uC9C0\uB9C9 \uB85C\uB4DC \uC2DC\uAC04"},
      {"LABEL_ALL_METRICS", "\uBAA8\uB4E0 \uCE21\uC815 \uB2E8\uC704"},
      {"LABEL_CURRENT_STATUS", "\uD604\uC7AC \uC0C1\uD0DC"},
      {"LABEL_NA", "\uD574\uB2F9 \uC0AC\uD56D \uC5C6\uC74C"},
      {"LABEL_STOP_ALL_INST", "\uBAA8\uB450 \uC815\uC9C0"},
      {"LABEL_START_FIRST_INST", "\uCCAB\uBC88\uC9F8 \uC778\uC2A4\uD134\uC2A4 \uC2DC\uC791"},
      {"LABEL_HOME", "\uD648"},
      {"LABEL_PERFORMANCE", "\uC131\uB2A5"},
      {"LABEL_UNDER_CONSTRUCTION", "\uAE30\uB2A5 \uAD6C\uD604"},
      {"LABEL_CONFIG_SET", "\uAD6C\uC131 \uC124\uC815"},
      {"LABEL_INSTANCE", "\uC778\uC2A4\uD134\uC2A4"},
      {"LABEL_MAX_NUM_DB_CONNECT"          , "\uCD5C\uB300 DB \uC811\uC18D \uC218"},
      {"LABEL_NUM_SERVER_PROCESS"          , "\uC11C\uBC84 \uD504\uB85C\uC138\uC2A4 \uC218"},
      {"LABEL_NON_SSL_PORT"          , "\uBE44SSL \uD3EC\uD2B8"},
      {"LABEL_SSL_ENABLE"          , "SSL\uC744 \uC0AC\uC6A9\uC73C\uB85C \uC124\uC815"},
      {"LABEL_SSL_PORT"          , "SSL \uD3EC\uD2B8"},
      {"LABEL_SSL_WALLET_URL"          , "SSL \uC804\uC790 \uC9C0\uAC11 URL"},
      {"LABEL_SSL_VERSION"          , "SSL \uBC84\uC804"},
      {"LABEL_SSL_AUTHENTICATION_TYPE"        , "SSL \uC778\uC99D \uC720\uD615"},
      {"LABEL_OID_STATUS", "\uD604\uC7AC OID \uC0C1\uD0DC"},
      {"LABEL_SECURITY_EVENT", "\uBCF4\uC548 \uC774\uBCA4\uD2B8"},
      {"LABEL_SECURITY_EVENT_DETAIL", "\uBCF4\uC548 \uC774\uBCA4\uD2B8 \uC138\uBD80 \uC815\uBCF4"},
      {"LABEL_TOTAL_EVENTS", "\uCD1D \uC774\uBCA4\uD2B8"},
      {"LABEL_EVENT_NAME", "\uC774\uBCA4\uD2B8 \uC774\uB984"},
      {"LABEL_EVENT_TIME", "\uC774\uBCA4\uD2B8 \uC2DC\uAC04"},
      {"LABEL_EVENT_RESULT", "\uC774\uBCA4\uD2B8 \uACB0\uACFC"},
      {"LABEL_USER_DN", "\uC0AC\uC6A9\uC790 DN"},
      {"LABEL_REALTIME", "\uC2E4\uC2DC\uAC04"},
      {"LABEL_BYDAY", "\uCD5C\uADFC 24\uC2DC\uAC04"},
      {"LABEL_BYWEEK", "\uCD5C\uADFC 7\uC77C"},
      {"LABEL_BYMONTH", "\uCD5C\uADFC 31\uC77C"},
      {"LABEL_VIEW_DATA", "\uB370\uC774\uD130 \uBCF4\uAE30:"},
      {"LABEL_OID_PERFORMANCE", "OID \uC131\uB2A5"},
      {"LABEL_CPU_USAGE", "CPU \uC0AC\uC6A9\uB7C9"},
      {"LABEL_MEMORY_USAGE", "\uBA54\uBAA8\uB9AC \uC0AC\uC6A9\uB7C9"},
      {"LABEL_GETMETRIC_ERR", "\uAD6C\uC131 \uC9D1\uD569 \uC77D\uC5B4 \uB4E4\uC774\uAE30 \uC624\uB958: "}

    };
}
