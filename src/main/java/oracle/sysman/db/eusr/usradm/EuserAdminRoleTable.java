package oracle.sysman.db.eusr.usradm;

import java.util.ArrayList;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.rsc.EuserMsg;
import oracle.sysman.db.eusr.rsc.EuserMsgID;

import org.apache.log4j.Category;

/**
 * Two-column table of enterprise roles: name and DN.
 */
class EuserAdminRoleTable extends EuserAdminTable
  implements EuserConstants, EuserMsgID
{
  private String[] columnNames = {new EuserMsg().getString("COL_ROLE_NAME "), 
      new EuserMsg().getString("COL_ROLE_DN ")};

  private int[] columnTypes = { 0, 0 };
    
  private ArrayList m_rows = null;
  
  /**
   * Constructor
   * Initialized the rows.
   */
  public EuserAdminRoleTable()
  {
    // If loading fails, the exception is printed and the table is left
    // with no rows.
    try
    {
      m_rows = (new EuserAdmin ()).getERoleData();
    } 
    catch (Exception e)
    {
      e.printStackTrace();
      m_rows = new ArrayList();
    }
  }
  
  /**
   * Get the number of columns in this data set.
   */
  public int getColumnCount()
  { 
    return columnNames.length; 
  }

  /**
   * Get the number of rows in this data set
   */
  public int getRowCount () 
  { 
    return m_rows.size(); 
  }

  public Object getDataAt (int row, int col)
  {
    // Rows must be EuserAdminRowData, and col must be 0 or 1; any other column yields null.
    EuserAdminRowData rowData = (EuserAdminRowData) m_rows.get(row);

    return rowData.getValue (col);
  }

  public String[] getColumnNames ()
  {
    return columnNames;
  }

  public int getColumnType (int col) { return columnTypes[col]; }

  public String getUrlAt (int row, int col) { return null; }
  
  // Returns the table rows
  public ArrayList getTableRows() { return m_rows; }

  private static final Category s_log = 
    Category.getInstance (EuserAdminRoleTable.class);
}
