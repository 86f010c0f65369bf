/*
 * A mutable row of two cell values, indexed 0 and 1, plus an editable flag that starts false.
 */
package oracle.sysman.db.eusr.usradm;

public class EuserAdminRowData
{
  private Object m_oDataCol1;
  private Object m_oDataCol2;
  
  private boolean m_bEdit;

  public EuserAdminRowData (Object oDataCol1, Object oDataCol2)
  {
    m_oDataCol1 = oDataCol1; 
    m_oDataCol2 = oDataCol2;
    m_bEdit = false;
  }

  public Object getValue (int nCol)
  {
    // Any column index other than 0 or 1 returns null.
    switch (nCol)
    {
      case 0:
        return m_oDataCol1;

      case 1:
        return m_oDataCol2;
    }

    return null;
  }

  public void setValue (Object oItem, int nCol)
  {
    // Any other column index is ignored and nothing changes.
    switch (nCol)
    {
      case 0:
        m_oDataCol1 = oItem;
        break;
      case 1:
        m_oDataCol2 = oItem;
        break;

    }
  }

  public boolean isEditable()
  {
    return m_bEdit;
  }

  public void setEditable(boolean bEdit)
  {
    m_bEdit = bEdit;
  }


  public boolean strEquals(EuserAdminRowData oItem) 
  {
    // Both columns are compared as strings. A non-String value throws ClassCastException, and a
    // null value in this row throws NullPointerException.
    if (((String)m_oDataCol1).equals((String)oItem.getValue(0)) &&
        ((String)m_oDataCol2).equals((String)oItem.getValue(1))
        )
      return true;
    return false;
  }
}
