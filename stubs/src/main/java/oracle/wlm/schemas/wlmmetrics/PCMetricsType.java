/* Stand-in for the workload-management XML schema binding (wlmmetrics): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.wlmmetrics;
import java.util.ArrayList;
import java.util.List;

public class PCMetricsType
{
  private String name;
  private String perfObjectiveMode;
  private String perfObjectiveRank;
  private Double perfObjectiveValue;
  private Boolean measureOnly;
  private Double psmPeriod;
  private String psmValues;
  private PerfDetailsType perfDetails;
  private List<PerfDetailsType> wrcPerfDetails = new ArrayList<PerfDetailsType>();

  public String getName()
  {
    return name;
  }

  public void setName(String value)
  {
    name = value;
  }

  public String getPerfObjectiveMode()
  {
    return perfObjectiveMode;
  }

  public void setPerfObjectiveMode(String value)
  {
    perfObjectiveMode = value;
  }

  public String getPerfObjectiveRank()
  {
    return perfObjectiveRank;
  }

  public void setPerfObjectiveRank(String value)
  {
    perfObjectiveRank = value;
  }

  public Double getPerfObjectiveValue()
  {
    return perfObjectiveValue;
  }

  public void setPerfObjectiveValue(Double value)
  {
    perfObjectiveValue = value;
  }

  public Boolean getMeasureOnly()
  {
    return measureOnly;
  }

  public void setMeasureOnly(Boolean value)
  {
    measureOnly = value;
  }

  public Double getPsmPeriod()
  {
    return psmPeriod;
  }

  public void setPsmPeriod(Double value)
  {
    psmPeriod = value;
  }

  public String getPsmValues()
  {
    return psmValues;
  }

  public void setPsmValues(String value)
  {
    psmValues = value;
  }

  public PerfDetailsType getPerfDetails()
  {
    return perfDetails;
  }

  public void setPerfDetails(PerfDetailsType value)
  {
    perfDetails = value;
  }

  public List<PerfDetailsType> getWrcPerfDetails()
  {
    return wrcPerfDetails;
  }
}
