/* Stand-in for oracle.sysman.eml.rsc.page.seg.sch.scheduleMsg: the messages of the schedule page segment. Holds the keys the console's own code reads. */
package oracle.sysman.eml.rsc.page.seg.sch;

import java.util.ListResourceBundle;

public class scheduleMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {
    { "AGENT_TIMEZONE", "Agent time zone" },
    { "IMMEDIATELY", "Immediately" }
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
