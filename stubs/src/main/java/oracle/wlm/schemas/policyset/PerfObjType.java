/* Stand-in for the workload-management XML schema binding (policyset): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.policyset;

public class PerfObjType
{
  private String pcRef;
  private String mode;
  private String rank;
  private Double value;
  private Boolean measureOnly;

  public String getPcRef()
  {
    return pcRef;
  }

  public void setPcRef(String value)
  {
    pcRef = value;
  }

  public String getMode()
  {
    return mode;
  }

  public void setMode(String value)
  {
    mode = value;
  }

  public String getRank()
  {
    return rank;
  }

  public void setRank(String value)
  {
    rank = value;
  }

  public Double getValue()
  {
    return value;
  }

  public void setValue(Double value)
  {
    this.value = value;
  }

  public Boolean getMeasureOnly()
  {
    return measureOnly;
  }

  public void setMeasureOnly(Boolean value)
  {
    measureOnly = value;
  }
}
