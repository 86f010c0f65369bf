/* Stand-in for oracle.sysman.eml.ecm.patch.critical.uidata.PatchAdvisoriesBean: the critical patch
   advisories of the console's targets. The advisories come from the vendor's support service
   through the management service, neither of which this console reaches: none is known. */
package oracle.sysman.eml.ecm.patch.critical.uidata;

import java.util.ArrayList;
import java.util.List;

public class PatchAdvisoriesBean
{
  private final List m_advisories = new ArrayList();

  /** The advisories known. */
  public List getAdvisories()
  {
    return m_advisories;
  }
}
