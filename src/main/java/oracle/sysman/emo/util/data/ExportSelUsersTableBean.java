package oracle.sysman.emo.util.data;

import java.util.Vector;

/**
 * This class provides data source methods for the
 * selected users
 */
public class ExportSelUsersTableBean extends SelTableBean
{
  //-----------------------------------------------------
  //   Basic Population bean methods
  //-----------------------------------------------------
  private ExportBean     m_parentBean          = null;

  /**
   * Sets the parent export bean
   */
  @Override
  public void setParentBean(Object parentBean)
  {
    m_parentBean = (ExportBean) parentBean;
  }

  /**
   * Gets the parent export bean
   */
  @Override
  public Object getParentBean()
  {
    return m_parentBean;
  }


  public String getString(String MsgID)
  {
    return m_parentBean.getString(MsgID);
  }

  /**
   * Sets the selected users
   */
  @Override
  public String setSelObjects(Vector objects)
  {
    // A failure in setSelectedUsers becomes the returned message instead of propagating. A null
    // return means success.
    String error = null;
    try
    {
      m_parentBean.setSelectedUsers(objects);
    }
    catch(Exception e)
    {
      error = (e.getMessage() != null) ? e.getMessage() : e.toString();
    }

    // Runs even when setSelectedUsers failed, so the table shows the new objects either way.
    if(m_tableDataSource != null)
      m_tableDataSource.setTableData(objects);
    return error;
  }

  /**
   * Gets the selected users
   */
  @Override
  public Vector getSelObjects()
  {
    return m_parentBean.getSelectedUsers();
  }

  /**
   * @return Column names
   */
  @Override
  public String[] getColumnNames()
  {
    String[] columnNames = {getString("USER")};
    return columnNames;
  }

  /**
   * @return number of columns
   */
  @Override
  public int getColumnCount()
  {
        // Must equal the length of getColumnNames().
        return 1;
  }

}
