/*
 * Supplies the Japanese-locale message table for the administrator utility as a
 * ListResourceBundle, keyed by the same string codes "0001" to "0013" used by the other locale
 * bundles. The messages are written as Unicode escapes so the source stays plain ASCII. Under
 * standard ResourceBundle lookup, a key missing here is resolved from the parent base bundle.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 *  The AdministratorMsg_ja class contains the description for messages defined
 *  in the AdministratorMsgID class.  These messages are to be retrieved for
 *  Japanese Locale setting.
 *
 */

public class AdministratorMsg_ja extends ListResourceBundle
            implements AdministratorMsgID
{
    /**
     *  Returns the message contents.
     */
    public Object [][] getContents ()
    {
        // Returns the shared static array itself; ListResourceBundle reads it once to build its
        // lookup map, and a null key or value in any row makes that build throw
        // NullPointerException, so every row must keep a non-null key and text.
        return contents;
    }

    /**
     * Note: DO NOT alter the contents[][] format or include quotes in the messages.
     */
    static final Object[][] contents =
    {
        {"0001",
         "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30b5\u30fc\u30d0\u30fc\u3078\u306e\u63a5\u7d9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30b5\u30fc\u30d0\u30fc\u304c\u8d77\u52d5\u3057\u3066\u3044\u308b\u304b\u3001Net8 LDAP.ORA\u304c\u9069\u5207\u306b\u69cb\u6210\u3055\u308c\u3066\u3044\u308b\u304b\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
        {"0002", "Net8 LDAP\u306e\u521d\u671f\u5316\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
        {"0003", "Net8 LDAP\u306e\u521d\u671f\u5316\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
        {"0004", "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u8a8d\u8a3c\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002"},
        {"0005", "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u64cd\u4f5c\u304c\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u306b\u306a\u308a\u307e\u3057\u305f\u3002"},
        {"0006", "\u9078\u629e\u3057\u305f\u5834\u6240\u306e\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30b5\u30fc\u30d0\u30fc\u306b\u30a8\u30f3\u30c8\u30ea\u304c\u3042\u308a\u307e\u305b\u3093\u3002"},
        {"0007", "Net8 LDAP\u30d0\u30c3\u30d5\u30a1\u30fb\u30b5\u30a4\u30ba\u304c\u5c0f\u3055\u3059\u304e\u307e\u3059\u3002"},
        {"0008", "\u8a31\u53ef\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
        {"0009", "\u5c5e\u6027\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002"},
        {"0010", "\u8981\u6c42\u3055\u308c\u305f\u5c5e\u6027\u306b\u5024\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"},
        {"0011", "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fb\u30a8\u30f3\u30c8\u30ea\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002"},
        {"0012", "Net8 LDAP\u306e\u4e00\u822c\u969c\u5bb3\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
        {"0013", "\u30d5\u30a7\u30c3\u30c1\u3055\u308c\u305f\u30a8\u30f3\u30c8\u30ea\u6570\u306b\u3064\u3044\u3066\u5236\u9650\u3092\u8d85\u3048\u307e\u3057\u305f"}
    };
}
