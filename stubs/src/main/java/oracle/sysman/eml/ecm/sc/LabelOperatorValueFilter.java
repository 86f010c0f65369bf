/* Stand-in for oracle.sysman.eml.ecm.sc.LabelOperatorValueFilter: a search criterion of an operator
   and a typed value. */
package oracle.sysman.eml.ecm.sc;

public class LabelOperatorValueFilter extends Filter
{
  public LabelOperatorValueFilter(String labelId)
  {
    super(labelId);
  }
}
