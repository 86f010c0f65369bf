/* Stand-in for the workload-management schema binding (resallocationinput): the factory of its beans. */
package oracle.wlm.schemas.resallocationinput;

public class ObjectFactory
{
}
