/* Stand-in for the workload-management schema binding (whatifinput): the factory of its beans. */
package oracle.wlm.schemas.whatifinput;

public class ObjectFactory
{
  public WhatIfInput createWhatIfInput()
  {
    return new WhatIfInput();
  }

  public DemandType createDemandType()
  {
    return new DemandType();
  }
}
