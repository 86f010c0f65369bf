/* Stand-in for the workload-management schema binding (classifierset): the factory of its beans. */
package oracle.wlm.schemas.classifierset;

public class ObjectFactory
{
}
