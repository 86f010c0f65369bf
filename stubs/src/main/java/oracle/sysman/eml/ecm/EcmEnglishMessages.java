/* Stand-in for oracle.sysman.eml.ecm.EcmEnglishMessages: the English messages of the configuration pages, handed whole to their views. The console's own code reads no key of it by name; it holds none. */
package oracle.sysman.eml.ecm;

import java.util.ListResourceBundle;

public class EcmEnglishMessages extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {

  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
