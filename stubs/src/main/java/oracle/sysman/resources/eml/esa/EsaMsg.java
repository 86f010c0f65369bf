/* Stand-in for oracle.sysman.resources.eml.esa.EsaMsg: the messages of the security assessment pages. The console's own code reads no key of it by name; it holds none. */
package oracle.sysman.resources.eml.esa;

import java.util.ListResourceBundle;

public class EsaMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {

  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
