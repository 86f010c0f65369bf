/* Stand-in for the workload-management XML schema binding (whatifinput): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.whatifinput;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import oracle.wlm.schemas.wlmcommon.CGMappingType;
import oracle.wlm.schemas.wlmcommon.SvrPoolSizeType;

public class WhatIfInput
{
  private List<SvrPoolSizeType> svrPoolSize = new ArrayList<SvrPoolSizeType>();
  private List<CGMappingType> CGMapping = new ArrayList<CGMappingType>();
  private List<DemandType> demand = new ArrayList<DemandType>();
  private Calendar timeStamp;

  public List<SvrPoolSizeType> getSvrPoolSize()
  {
    return svrPoolSize;
  }

  public List<CGMappingType> getCGMapping()
  {
    return CGMapping;
  }

  public List<DemandType> getDemand()
  {
    return demand;
  }

  public void setTimeStamp(Calendar value)
  {
    this.timeStamp = value;
  }
}
