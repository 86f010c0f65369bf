/* Stand-in for the workload-management XML schema binding (policyset): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.policyset;

public class SPDOverrideType
{
  private String spdRef;
  private Integer minSizeDelta;
  private Integer maxSizeDelta;
  private Integer impOverride;

  public String getSpdRef()
  {
    return spdRef;
  }

  public void setSpdRef(String value)
  {
    spdRef = value;
  }

  public Integer getMinSizeDelta()
  {
    return minSizeDelta;
  }

  public void setMinSizeDelta(Integer value)
  {
    minSizeDelta = value;
  }

  public Integer getMaxSizeDelta()
  {
    return maxSizeDelta;
  }

  public void setMaxSizeDelta(Integer value)
  {
    maxSizeDelta = value;
  }

  public Integer getImpOverride()
  {
    return impOverride;
  }

  public void setImpOverride(Integer value)
  {
    impOverride = value;
  }
}
