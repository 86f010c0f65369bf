/* Stand-in for oracle.sysman.resources.CommonResourceBundle: the messages shared by the console pages. Holds the keys the console's own code reads. */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class CommonResourceBundle extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {
    { "YES", "Yes" },
    { "NO", "No" }
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
