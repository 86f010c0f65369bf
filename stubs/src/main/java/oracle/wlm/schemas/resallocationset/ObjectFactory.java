/* Stand-in for the workload-management schema binding (resallocationset): the factory of its beans. */
package oracle.wlm.schemas.resallocationset;

public class ObjectFactory
{
}
