/* Stand-in for the workload-management XML schema binding (status): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.status;

import java.util.Calendar;

@javax.xml.bind.annotation.XmlRootElement(name = "WLMSystemStatus")
public class WLMSystemStatus
{
  private String curPolicy;
  private String deployType;
  private boolean enabled;
  private Calendar upSince;
  private CurSysStructureType curSysStructure;
  private SupportedType supported;
  private WRCEnabledType WRCEnabled;

  public String getCurPolicy()
  {
    return curPolicy;
  }

  public void setCurPolicy(String value)
  {
    this.curPolicy = value;
  }

  public String getDeployType()
  {
    return deployType;
  }

  public void setDeployType(String value)
  {
    this.deployType = value;
  }

  public boolean isEnabled()
  {
    return enabled;
  }

  public void setEnabled(boolean value)
  {
    this.enabled = value;
  }

  public Calendar getUpSince()
  {
    return upSince;
  }

  public void setUpSince(Calendar value)
  {
    this.upSince = value;
  }

  public CurSysStructureType getCurSysStructure()
  {
    return curSysStructure;
  }

  public SupportedType getSupported()
  {
    return supported;
  }

  public void setSupported(SupportedType value)
  {
    this.supported = value;
  }

  public WRCEnabledType getWRCEnabled()
  {
    return WRCEnabled;
  }

  public void setWRCEnabled(WRCEnabledType value)
  {
    this.WRCEnabled = value;
  }
}
