/* Stand-in for oracle.sysman.eml.rsc.target.EMSysMsg: the framework's bundle of the labels and alert messages of its system metrics, looked up by the NLS ids the repository stores with each alert. The console's code reads no fixed key; ids it does not hold fall back to the repository's own text. */
package oracle.sysman.eml.rsc.target;

import java.util.ListResourceBundle;

public class EMSysMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS = {};

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
