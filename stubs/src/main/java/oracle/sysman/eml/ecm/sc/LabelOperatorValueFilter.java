/* Stand-in for oracle.sysman.eml.ecm.sc.LabelOperatorValueFilter: a search criterion of an operator and a value. */
package oracle.sysman.eml.ecm.sc;

public class LabelOperatorValueFilter extends Filter
{
}
