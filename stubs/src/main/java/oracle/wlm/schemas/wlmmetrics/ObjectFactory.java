/* Stand-in for the workload-management schema binding (wlmmetrics): the factory of its beans. */
package oracle.wlm.schemas.wlmmetrics;

public class ObjectFactory
{
}
