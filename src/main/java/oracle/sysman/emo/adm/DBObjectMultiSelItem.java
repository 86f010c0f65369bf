package oracle.sysman.emo.adm;

/**
 * One row of a database objects search result when several objects can be selected: the row's
 * values and whether the user selected it.
 */
public class DBObjectMultiSelItem
{
  public boolean m_isSelected = false;

  private final String[] m_oneRowValues;

  public DBObjectMultiSelItem(String[] oneRowValues)
  {
    m_oneRowValues = oneRowValues;
  }

  public String[] getOneRowValues()
  {
    return m_oneRowValues;
  }
}
