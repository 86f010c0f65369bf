/* Stand-in for the user migration utility's message bundle (loaded by name by the console and
 * handed to the utility). The stand-in utility's messages are its exception texts, so the bundle
 * holds none. */
package oracle.security.rdbms.server.UserMigrate.mesg;

import java.util.ListResourceBundle;

public class MsgString extends ListResourceBundle
{
  protected Object[][] getContents()
  {
    return new Object[0][];
  }
}
