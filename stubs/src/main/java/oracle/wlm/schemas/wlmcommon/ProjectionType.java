/* Stand-in for the workload-management XML schema binding (wlmcommon): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.wlmcommon;

public class ProjectionType
{
  private String pcName;
  private String curObjValue;
  private String projObjValue;
  private String projPSMDelta;
  private String projPSMValue;
  private String trgtObjValue;

  public String getPCName()
  {
    return pcName;
  }

  public void setPCName(String value)
  {
    pcName = value;
  }

  public String getCurObjValue()
  {
    return curObjValue;
  }

  public void setCurObjValue(String value)
  {
    curObjValue = value;
  }

  public String getProjObjValue()
  {
    return projObjValue;
  }

  public void setProjObjValue(String value)
  {
    projObjValue = value;
  }

  public String getProjPSMDelta()
  {
    return projPSMDelta;
  }

  public void setProjPSMDelta(String value)
  {
    projPSMDelta = value;
  }

  public String getProjPSMValue()
  {
    return projPSMValue;
  }

  public void setProjPSMValue(String value)
  {
    projPSMValue = value;
  }

  public String getTrgtObjValue()
  {
    return trgtObjValue;
  }

  public void setTrgtObjValue(String value)
  {
    trgtObjValue = value;
  }
}
