/* Stand-in for oracle.sysman.resources.eml.creds.PrefCredsMsg: the messages of the preferred credentials pages. Holds the keys the console's own code reads. */
package oracle.sysman.resources.eml.creds;

import java.util.ListResourceBundle;

public class PrefCredsMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {
    { "USERNAME", "User Name" },
    { "PASSWORD", "Password" }
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
