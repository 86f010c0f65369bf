/* Stand-in for oracle.sysman.eml.ecm.sc.LabelOperatorValueLovFilter: a search criterion of an
   operator and a value picked from a list of values (the list's name and the message id of its
   title are kept). */
package oracle.sysman.eml.ecm.sc;

public class LabelOperatorValueLovFilter extends LabelOperatorValueFilter
{
  private final String m_lovName;
  private final String m_lovTitleId;

  public LabelOperatorValueLovFilter(String labelId, String lovName, String lovTitleId)
  {
    super(labelId);
    m_lovName = lovName;
    m_lovTitleId = lovTitleId;
  }

  public String getLovName()
  {
    return m_lovName;
  }

  public String getLovTitleId()
  {
    return m_lovTitleId;
  }
}
