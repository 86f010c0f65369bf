/* Stand-in for the workload-management XML schema binding (wlmcommon): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.wlmcommon;

import java.util.ArrayList;
import java.util.List;

public class RcmdAllocationType
{
  private List<SvrPoolSizeType> svrPoolSize = new ArrayList<SvrPoolSizeType>();
  private CGMappingType CGMapping;

  public List<SvrPoolSizeType> getSvrPoolSize()
  {
    return svrPoolSize;
  }

  public CGMappingType getCGMapping()
  {
    return CGMapping;
  }
}
