/* Stand-in for the workload-management XML schema binding (wlmhistdata): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.wlmhistdata;

public class PCRefType
{
  private String pcName;
  private String serverPoolName;

  public String getPCName()
  {
    return pcName;
  }

  public void setPCName(String value)
  {
    pcName = value;
  }

  public String getServerPoolName()
  {
    return serverPoolName;
  }

  public void setServerPoolName(String value)
  {
    serverPoolName = value;
  }
}
