/* Stand-in for oracle.sysman.eml.ecm.sc.LabelOperatorValueLovFilter: a search criterion of an operator and a value picked from a list of values. */
package oracle.sysman.eml.ecm.sc;

public class LabelOperatorValueLovFilter extends LabelOperatorValueFilter
{
}
