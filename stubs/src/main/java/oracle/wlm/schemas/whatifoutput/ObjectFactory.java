/* Stand-in for the workload-management schema binding (whatifoutput): the factory of its beans. */
package oracle.wlm.schemas.whatifoutput;

public class ObjectFactory
{
}
