/* Stand-in for oracle.sysman.eml.rsc.target.MultiTargetMsg: the messages of the framework's pages that act on several targets at once (execute SQL, execute host command). Holds the keys the console's own code reads. */
package oracle.sysman.eml.rsc.target;

import java.util.ListResourceBundle;

public class MultiTargetMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {
    { "EXAMINE_AND_CORRECT", "Examine and correct the following errors, then retry the operation:" },
    { "EXECUTE_SQL_CRUMB", "Execute SQL" }
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
