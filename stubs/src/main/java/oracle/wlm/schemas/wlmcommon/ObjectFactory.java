/* Stand-in for the workload-management schema binding (wlmcommon): the factory of its beans. */
package oracle.wlm.schemas.wlmcommon;

public class ObjectFactory
{
  public CGMappingType createCGMappingType()
  {
    return new CGMappingType();
  }

  public SvrPoolSizeType createSvrPoolSizeType()
  {
    return new SvrPoolSizeType();
  }
}
