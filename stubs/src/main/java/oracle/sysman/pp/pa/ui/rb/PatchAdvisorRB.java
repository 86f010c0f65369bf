/* Stand-in for oracle.sysman.pp.pa.ui.rb.PatchAdvisorRB: the messages of the provisioning framework's patching pages. Holds the keys the console's own code reads. */
package oracle.sysman.pp.pa.ui.rb;

import java.util.ListResourceBundle;

public class PatchAdvisorRB extends ListResourceBundle
{
  private static final Object[][] CONTENTS =
  {
    { "README", "ReadMe" },
    { "README_BTN", "ReadMe" }
  };

  protected Object[][] getContents()
  {
    return CONTENTS;
  }
}
