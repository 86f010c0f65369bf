/* Stand-in for oracle.sysman.eml.ecm.policy.util.PolicyJspMsg: the messages of the policy pages. Holds the keys the console's own code reads. */
package oracle.sysman.eml.ecm.policy.util;

import java.util.ListResourceBundle;

public class PolicyJspMsg extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {
    { "SHORTDESC_CRITICAL_VIOLRULES_COUNT", "Critical Policy Violations{0}" }
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
