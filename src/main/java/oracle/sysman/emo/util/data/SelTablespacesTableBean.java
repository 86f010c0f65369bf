package oracle.sysman.emo.util.data;

import java.util.Vector;

/**
 * Table bean holding the selected and available tablespaces of a
 * SelTablespaces parent bean.
 */

public class SelTablespacesTableBean extends SelTableBean
{

  /**
   * The bean that contains the SelectTablespacesBean.
   */
  private SelTablespaces m_parentBean = null;


  /**
   * Set the bean that contains the SelectTablespacesBean.
   *
   * @param parentBean parent.
   */
  @Override
  public void setParentBean(Object parentBean)
  {
    // The cast throws ClassCastException unless the parent is a SelTablespaces.
    m_parentBean = (SelTablespaces)parentBean;
  }

  /**
   * Return the bean that contains this SelectTablespacesBean.
   *
   * @return parent.
   */
  @Override
  public Object getParentBean()
  {
    return m_parentBean;
  }

  /**
   * Get the value of the given string.
   *
   * @param MsgID    MsgID
   *
   * @return   value string
   */

  public String getString(String MsgID)
  {
    // The parent bean must be set first, or this throws NullPointerException.
    return m_parentBean.getString(MsgID);
  }

  /**
   * Sets the selected object list for the bean specialization.
   *
   * @param objects            objects selected
   * 
   */
  @Override
  public String setSelObjects(Vector objects)
  {
    // The parent is updated first. m_tableDataSource is null until getTablespaceTable first runs,
    // so before then only the parent sees the new list.
    m_parentBean.setSelectedTablespaces(objects);

    if ( m_tableDataSource != null )
      m_tableDataSource.setTableData(objects);

    return null;
  }

  /**
   * Gets the selected object list for the bean specialization.
   *
   *
   * @return           objects selected
   */
  @Override
  public Vector getSelObjects()
  {
    return m_parentBean.getSelectedTablespaces();
  }

  /**
   * Sets the available list for the bean specialization.
   *
   * @param objects            objects available
   */
  public void setAvailObjects(Vector objects)
  {
    m_parentBean.setAvailableTablespaces(objects);
  }

  /**
   * Gets the available list for the bean specialization.
   *
   *
   * @return           objects available
   */
  public Vector getAvailObjects()
  {
    return m_parentBean.getAvailableTablespaces();
  }

  /**
   * Returns the column names be displayed in the title line of the table
   *
   * @return    column names
   */
  @Override
  public String[] getColumnNames()
  {
    // The single column must agree with getColumnCount returning 1.
    String[] columnNames = new String[1];

    columnNames[0] = getString("TABLESPACE");

    return columnNames;
  }

  /**
   * Returns the column count for the table
   *
   * @return    column count
   */
  @Override
  public int getColumnCount()
  {
    return 1;
  }

  /**
   * Get the table data source as a SelTableUIDataSource.
   */
  public SelTableUIDataSource getTablespaceTable(boolean viewOnly)
  {
    // The data sources are built once and reused. Later calls only refresh the view-only flag and
    // reload the selected list from the parent.
    if ( m_tableUIDataSource == null )
    {
      m_tableDataSource = new SelTableDataSource(getSelObjects(), this);
      m_tableDataSource.setViewOnly(viewOnly);
      m_tableUIDataSource = new SelTableUIDataSource(m_tableDataSource);
    }
    else
    {
      m_tableDataSource.setViewOnly(viewOnly);
      m_tableDataSource.setTableData(getSelObjects());
    }

    return m_tableUIDataSource;
  }

  public SelTableUIDataSource getTablespaceTable()
  {
    return getTablespaceTable(false);
  }

}
