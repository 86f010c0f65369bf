/*
 * Wraps an EuserAdminTable in a SimpleTableUIDataSource. Column names, types, URLs and images are
 * forwarded to the wrapped table, and a reference to it is kept so getTable can return it.
 */
package oracle.sysman.db.eusr.usradm;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class EuserAdminTableUI extends SimpleTableUIDataSource
{
  EuserAdminTableUI(EuserAdminTable table) 
  { 
    super(table);

    m_table = table; 
  }

  public String[] getColumnNames() { return m_table.getColumnNames(); }

  public int getColumnType(int col) { return m_table.getColumnType(col); }

  public String getUrlAt (int row, int col) 
  { 
    return m_table.getUrlAt(row,col); 
  }

  public String getImageAt (int row, int col) 
  { 
    return m_table.getImageAt(row,col); 
  }

   public EuserAdminTable getTable() { return m_table; }
   
   /**
    * Package-private shorthand for setIndexOfFirstVisibleRow, taking a zero-based index.
    */
   void setNavIndex(int index)
   {
     setIndexOfFirstVisibleRow(index);
   }

   protected EuserAdminTable m_table = null;
}
