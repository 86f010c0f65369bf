/* Stand-in for oracle.sysman.eml.ecm.sc.LabelDateFilter: a search criterion on a date. */
package oracle.sysman.eml.ecm.sc;

public class LabelDateFilter extends Filter
{
}
