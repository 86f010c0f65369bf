/* Stand-in for oracle.sysman.eml.host.HostResourceBundle: the messages of the host pages, handed whole to their views. The console's own code reads no key of it by name; it holds none. */
package oracle.sysman.eml.host;

import java.util.ListResourceBundle;

public class HostResourceBundle extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {

  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
