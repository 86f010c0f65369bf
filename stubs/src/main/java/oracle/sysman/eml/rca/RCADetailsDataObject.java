/* Stand-in for oracle.sysman.eml.rca.RCADetailsDataObject: the root cause analysis details of a metric page. */
package oracle.sysman.eml.rca;

public class RCADetailsDataObject
{
  private RCADetailsDataObject()
  {
  }
}
