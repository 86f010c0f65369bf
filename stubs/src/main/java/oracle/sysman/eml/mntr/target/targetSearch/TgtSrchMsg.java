/*
 * Stand-in for oracle.sysman.eml.mntr.target.targetSearch.TgtSrchMsg: the messages of the target
 * search pages. The console's own code reads it only for property descriptions the job messages
 * lack, and those all stand in JobsResource, so it holds no keys.
 */
package oracle.sysman.eml.mntr.target.targetSearch;

import java.util.ListResourceBundle;

public class TgtSrchMsg extends ListResourceBundle
{
  protected Object[][] getContents()
  {
    return new Object[0][];
  }
}
