/* Stand-in for the workload-management schema binding (recommendations): the factory of its beans. */
package oracle.wlm.schemas.recommendations;

public class ObjectFactory
{
}
