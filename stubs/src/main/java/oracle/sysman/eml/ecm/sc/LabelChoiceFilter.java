/* Stand-in for oracle.sysman.eml.ecm.sc.LabelChoiceFilter: a search criterion chosen from a list. */
package oracle.sysman.eml.ecm.sc;

public class LabelChoiceFilter extends Filter
{
}
