/* Stand-in for oracle.sysman.eml.ecm.sc.LabelChoiceFilter: a search criterion chosen from a list;
   each choice is {message id, value in the query}. */
package oracle.sysman.eml.ecm.sc;

import java.util.List;

public class LabelChoiceFilter extends Filter
{
  private final List m_choices;

  public LabelChoiceFilter(String labelId, List choices)
  {
    super(labelId);
    m_choices = choices;
  }

  public List getChoices()
  {
    return m_choices;
  }
}
