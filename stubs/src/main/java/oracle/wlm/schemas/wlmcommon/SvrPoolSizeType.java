/* Stand-in for the workload-management XML schema binding (wlmcommon): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.wlmcommon;

public class SvrPoolSizeType
{
  private String appliesTo;

  public String getAppliesTo()
  {
    return appliesTo;
  }
}
