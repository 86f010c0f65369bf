/* Stand-in for the workload-management XML schema binding (whatifoutput): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.whatifoutput;

public class WhatIfOutput
{
}
