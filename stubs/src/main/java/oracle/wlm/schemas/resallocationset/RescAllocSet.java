/* Stand-in for the workload-management XML schema binding (resallocationset): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.resallocationset;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import oracle.wlm.schemas.wlmcommon.CGMappingType;
import oracle.wlm.schemas.wlmcommon.SvrPoolSizeType;

public class RescAllocSet
{
  private Calendar timeStamp;
  private List<SvrPoolSizeType> svrPoolSize = new ArrayList<SvrPoolSizeType>();
  private List<CGMappingType> CGMapping = new ArrayList<CGMappingType>();

  public Calendar getTimeStamp()
  {
    return timeStamp;
  }

  public List<SvrPoolSizeType> getSvrPoolSize()
  {
    return svrPoolSize;
  }

  public List<CGMappingType> getCGMapping()
  {
    return CGMapping;
  }
}
