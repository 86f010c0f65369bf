/* Stand-in for the workload-management schema binding (wlmhistdata): the factory of its beans. */
package oracle.wlm.schemas.wlmhistdata;

public class ObjectFactory
{
}
