package oracle.sysman.emo.util.data;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class provides data source methods for the
 * list of selected tables
 */
public class ExportSelTablesTableBean extends SelTableBean
{
  /**
   * Stays null until setParentBean is called, and most methods dereference it.
   */
  private ExportBean         m_parentBean = null;
  private TableComparator    m_comparator = null;

  //-----------------------------------------------------
  //   Basic Population bean methods
  //-----------------------------------------------------
  /**
   * Sets the parent export bean
   */
  @Override
  public void setParentBean(Object parentBean)
  {
    // Throws ClassCastException if the argument is not an ExportBean.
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
   * Sets the selected tables
   */
  @Override
  public String setSelObjects(Vector objects)
  {
    m_parentBean.setSelectedTables(objects);
    // The data source is refreshed only if it was already built. Otherwise getTableTable builds it
    // later from the stored selection. A null return means no error.
    if(m_tableDataSource != null)
      m_tableDataSource.setTableData(objects);
    return null;
  }

  /**
   * Gets the selected tables
   */
  @Override
  public Vector getSelObjects()
  {
    return m_parentBean.getSelectedTables();
  }

  /**
   * @return Column names
   */
  @Override
  public String[] getColumnNames()
  {
    String[] columnNames =
      { getString("SCHEMA"), getString("TABLE")};
    return columnNames;
  }

  /**
   * @return number of columns
   */
  @Override
  public int getColumnCount()
  {
        // Must equal the length of getColumnNames().
        return 2;
  }

  /**
   * Converts the row offsets to elements
   * @param rows Vector of String of offsets to selected elements
   * @return Vector of TableItems that were selected
   */
  public Vector getSelObjectNames(Vector rows)
  {
    Vector names = new Vector();
    // makes sure the table data source exists and is up to date
    getTableTable();
    // Safe after the previous call, because getTableTable always leaves m_tableDataSource
    // non-null.
    Vector data = m_tableDataSource.getTableData();
    int numRows = data.size();
    Enumeration e = rows.elements();
    while(e.hasMoreElements())
    {
      String element = (String) e.nextElement();
      int r = Integer.parseInt(element);
      // Offsets at or past the current row count are skipped silently. A negative offset throws
      // from get, and a non-numeric one throws NumberFormatException.
      if(r < numRows)
      {
        AvailTableBean.TableItem item = (AvailTableBean.TableItem) data.get(r);
        names.addElement((Object)item);
      }
    }
    return names;
  }

  /**
   * Methods to query about selected objects
   */
  public SelTableUIDataSource getTableTable(boolean readOnly)
  {
    // The first call builds both sources. Later calls reuse them and reload the current selection,
    // so the readOnly flag of the last call wins.
    if(m_tableUIDataSource == null)
    {
      m_tableDataSource = new SelTableDataSource(getSelObjects(), this);
      m_tableDataSource.setViewOnly(readOnly);
      m_tableUIDataSource = new SelTableUIDataSource(m_tableDataSource);
    }
    else
    {
      m_tableDataSource.setViewOnly(readOnly);
      m_tableDataSource.setTableData(getSelObjects());
    }

    return m_tableUIDataSource;
  }

  /**
   * Methods to query about selected objects
   */
  public SelTableUIDataSource getTableTable()
  {
    return getTableTable(false);
  }
}
