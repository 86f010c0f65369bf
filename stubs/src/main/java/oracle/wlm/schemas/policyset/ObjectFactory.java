/* Stand-in for the workload-management schema binding (policyset): the factory of its beans. */
package oracle.wlm.schemas.policyset;

public class ObjectFactory
{
  public PerfClassType createPerfClassType()
  {
    return new PerfClassType();
  }

  public PerfPolicyType createPerfPolicyType()
  {
    return new PerfPolicyType();
  }

  public PerfObjType createPerfObjType()
  {
    return new PerfObjType();
  }

  public SPDOverrideType createSPDOverrideType()
  {
    return new SPDOverrideType();
  }
}
