/* Stand-in for the workload-management schema binding (status): the factory of its beans. */
package oracle.wlm.schemas.status;

public class ObjectFactory
{
  public SupportedType createSupportedType()
  {
    return new SupportedType();
  }

  public WRCEnabledType createWRCEnabledType()
  {
    return new WRCEnabledType();
  }
}
