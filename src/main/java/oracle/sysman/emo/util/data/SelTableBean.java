/*
 * Provides the shared base for a reviewable list of selected tables or objects during export or
 * import. Subclasses own the list through setSelObjects and getSelObjects; this class sorts it,
 * removes entries from it and shows it through a lazily built SelTableDataSource and
 * SelTableUIDataSource pair. Cell text comes from getDataAt, which also uses the database version,
 * read from the EMConnection, to decide whether to show the encrypted-column flag. setEMConnection
 * must be called before the version or encryption checks.
 */
package oracle.sysman.emo.util.data;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.rsc.impexp.ImportMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

 /**
  *  JavaBean for review selected tables
  */

public abstract class SelTableBean extends AdminObject
{

  //emConnection
  private EMConnection m_emConnection = null;
 /**
   * Sets the connection
   */
  public void setEMConnection(EMConnection emConnection)
  {
    m_emConnection = emConnection;
  }
/**
   * Check if the tables selected for import is either encrypted table or not
   */
  public boolean setEncryptionVal(String schema, String table)
  {
    PreparedStatement stmt=null;
    ResultSet result = null;
    boolean val = false;
    try
    {
      if (m_emConnection != null)
      {
        // LIKE is used, so '%' and '_' in the schema or table name act as wildcards and can match
        // more than one table.
        stmt = m_emConnection.prepareStatement(
                  "select count(*) from dba_encrypted_columns where owner like ? " +
                  "and  table_name like ?");  // get count of encrypted columns for this table

        stmt.setString(1, schema);      // schema name
        stmt.setString(2, table);      // table name

        result = stmt.executeQuery(); // execute
        // count(*) gives one row, so val is true exactly when at least one encrypted column
        // matches.
        while (result.next())
        {
          int cIncr = result.getInt (1);
          if (cIncr > 0) // if encryption on, set val to true
            val = true;
        }
      }
    }
    catch (Exception e)
    {
      // Any failure, including a SQL error, is swallowed and returns the value found so far,
      // normally false. The finally block still closes the statement.
      return val;
    }
    finally
    {
      JDBCUtil.close (stmt, result);
    }
    return val;
  }


  // destination when exporting
  private String m_destination = null;

  /**
   * Get destination for exporting
   */
  public String getDestination()
  {
    return(m_destination);
  }

  /**
   * Set destination when exporting
   */
  public void setDestination(String destination)
  {
    m_destination = destination;
  }

  /** 
   * List of objects in table format 
   */
  protected Vector m_items = null;
  /**
   * The data source and its UI wrapper are created together in getUserTable and then reused.
   */
  protected SelTableDataSource m_tableDataSource = null;
  protected SelTableUIDataSource m_tableUIDataSource = null;
  /**
   * Holds a row index relative to the first visible row, not an index into the whole list.
   */
  private int m_selectedIndex = 0;

  public int getSelectedIndex() {
    return m_selectedIndex;
  }

  public void setSelectedIndex(int index) {
    m_selectedIndex = index;
  }

  public void resetSortStatus() {
    if (m_tableDataSource != null) 
       m_tableDataSource.resetSortStatus();
  }

  public void setPageName(String pageName) {
    
  }

  /**
   * Implemented by subclasses. The methods here pass back the same vector they got from
   * getSelObjects after changing it.
   */
  public abstract String setSelObjects(Vector objects);

  public abstract Vector getSelObjects();

  public void addSelObjectNames(Vector objectnames) {

       Vector selObjectNames = getSelObjects();
       selObjectNames.addAll(objectnames);
       // Duplicates are kept, since the new names are appended and then only sorted.
       Collections.sort(selObjectNames, getComparator());
       setSelObjects(selObjectNames);
  }

  public void removeRow(int index)
  {
    // Get selected list of objects
    SelTableUIDataSource objectTable = getUserTable();
    int firstVisibleIndex = objectTable.getIndexOfFirstVisibleRow();

    // Remove table entry, and reset selected bean state
    Vector selObjectNames = getSelObjects();   
    // The row index counts from the visible page, so the first visible index is added to reach the
    // list entry.
    selObjectNames.removeElementAt(firstVisibleIndex + index);
    setSelObjects(selObjectNames);

    // Adjust the selected index after the removal
    if((firstVisibleIndex + index) < selObjectNames.size()) {
        m_selectedIndex = index;
    }
    else if(index > 0) {
        m_selectedIndex = index - 1;
    }
    else {
        m_selectedIndex = 0;

        if(firstVisibleIndex > 0) {
            // Example: first visible 10, index 0, list of 11. Removing entry 10 leaves 10 entries,
            // and the view moves back to start at 0.
            firstVisibleIndex -= 10;
        }	
    }
    
    objectTable.setIndexOfFirstVisibleRow(firstVisibleIndex);
  }

  public SelTableUIDataSource getUserTable(boolean viewOnly)
  {
       if (m_tableUIDataSource == null)
       {
         // The first call fixes the data source, and later calls only refresh its rows and
         // view-only flag, so all callers share one table.
         m_tableDataSource = new SelTableDataSource(getSelObjects(), this);
         m_tableDataSource.setViewOnly(viewOnly);
         m_tableUIDataSource = new SelTableUIDataSource(m_tableDataSource);
       }
       else
       {
         
         m_tableDataSource.setViewOnly(viewOnly);
         m_tableDataSource.setTableData(getSelObjects());
       
       }
     return(m_tableUIDataSource);
  }

  public SelTableUIDataSource getUserTable()
  {
     return getUserTable(false);
  }

  public SelTableUIDataSource getUserViewTable()
  {
     return getUserTable(true);
  }

  public Object getDataAt(Object data, int columnIndex)
  {
    // The bundle is looked up on every call, and its YES/NO strings feed the encryption column.
    ResourceBundle rb = ResourceBundle.getBundle(ImportMsg.class.getName());

    if(data instanceof AvailTableBean.TableItem)
    {
      AvailTableBean.TableItem item = (AvailTableBean.TableItem)data;

      if(columnIndex == 0) // Schema name
      {
        return(item.getSchema(true));
      }
      else if(columnIndex == 1) // Table name
      {
        return(item.getTableAndPartition(true));
      }
      else if(columnIndex == 2) // Have Encrypted Columns
      {
        if(isDB11107orHigher() && item.getEncrptedCol())
           return rb.getString("YES");
        else if (isDB11107orHigher() && !item.getEncrptedCol())
           return rb.getString("NO");
        else
           return "";
      }
    }

    if(data instanceof AvailTableBean.Item)
    {
      AvailTableBean.Item item = 
                   (AvailTableBean.Item)data;
      return(item.getName(true));
    }

    // Any other kind of object is returned as it is.
    return(data);
  }

  private TableComparator m_comparator = null;

  public Comparator getComparator()
  {
    if(m_comparator == null) {
        // Built once on first use and then shared by every sort in addSelObjectNames.
        m_comparator = new TableComparator(0);
    }

    return(m_comparator);
  }

  public int getColumnType(int columnIndex)
  { 
      int type = 0;
      return(type);
  }

  public abstract String [] getColumnNames();
  public abstract int getColumnCount();
  public abstract void setParentBean(Object bean);
  public abstract Object getParentBean();

  public void validate(Hashtable errors) {

  }

  public boolean isDB11107orHigher()
    {
        // With no version reported, newer features such as the encryption column are shown.
        if (m_emConnection.getDBVersion() == null)
        {
            // Version unknown - assume a newer database
            return true;
        }
        
        return compareVersion(m_emConnection.getDBVersion(), "11.1.0.7") >= 0;
    }

    protected int compareVersion(
            String v1,
            String v2)
    {
        int compareValue = 0;

        String separator = new String(".");
        StringTokenizer version1 = new StringTokenizer(v1.trim(), separator);
        StringTokenizer version2 = new StringTokenizer(v2.trim(), separator);
        while(version1.hasMoreTokens() && version2.hasMoreTokens())
        {
            int value1 = Integer.parseInt(version1.nextToken());
            int value2 = Integer.parseInt(version2.nextToken());

            if(value1 < value2)
            {
                compareValue = -1;
                break;
            }
            else if(value1 > value2)
            {
                compareValue = 1;
                break;
            }
        }

        return compareValue;
    }
}
