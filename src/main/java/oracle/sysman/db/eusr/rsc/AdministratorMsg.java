package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 *  The AdministratorMsg class contains the description for messages defined
 *  in the AdministratorMsgID class.
 *
 */

public class AdministratorMsg extends ListResourceBundle
            implements AdministratorMsgID
{
    /**
     *  Returns the message contents.
     */
    public Object [][] getContents ()
    {
        // Keys are the four-digit strings "0001" to "0013", and every locale class must use the
        // same keys. As the base-name bundle, this class is the parent of the locale bundles, so a
        // key missing there resolves to this English text. Keys 0002 and 0003 carry the same text.
        return contents;
    }

    /**
     * Note: DO NOT alter the contents[][] format or include quotes in the messages.
     */
    static final Object[][] contents =
    {
        {"0001",
         "Failed to connect to a Directory Server. Check that your Directory Server has been started and that your Net8 LDAP.ORA has been properly configured."},
        {"0002", "Net8 LDAP initialization error."},
        {"0003", "Net8 LDAP initialization error."},
        {"0004", "Directory Authentication failed."},
        {"0005", "Directory operation timed out."},
        {"0006", "No entries found in the Directory Server at the chosen location."},
        {"0007", "Net8 LDAP buffer size is too small."},
        {"0008", "Permission denied."},
        {"0009", "Attribute does not exist."},
        {"0010", "No values found for the requested Attribute."},
        {"0011", "Directory Entry already exists."},
        {"0012", "A General Net8 LDAP failure has occured."},
        {"0013", "Limit exceeded on the number of fetched entries"}
    };
}
