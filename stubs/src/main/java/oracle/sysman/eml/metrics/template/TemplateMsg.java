/* Stand-in for oracle.sysman.eml.metrics.template.TemplateMsg: the messages of the monitoring template pages. Holds the keys the console's own code reads. */
package oracle.sysman.eml.metrics.template;

import java.util.ListResourceBundle;

public class TemplateMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {
    { "CRITICAL_ONLY", "Critical only" },
    { "WARNING_AND_CRITICAL", "Warning and critical" },
    { "WARNING_ONLY", "Warning only" }
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
