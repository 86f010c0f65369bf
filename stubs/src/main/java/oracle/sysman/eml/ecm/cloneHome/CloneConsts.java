/* Stand-in for oracle.sysman.eml.ecm.cloneHome.CloneConsts: names used by the Oracle home cloning pages. */
package oracle.sysman.eml.ecm.cloneHome;

public class CloneConsts
{
  private CloneConsts()
  {
  }
}
