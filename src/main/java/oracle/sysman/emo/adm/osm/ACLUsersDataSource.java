package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Table of password-file users with two columns, user and privilege. initialize fills the rows and
 * sorts them by user.
 */
public class ACLUsersDataSource extends TableDataSource implements OsmConst
{
 
  
  // Column names to plug into the TableDataSource
  public static final int S_NUM_COLS = 2;
  private static final int S_USER_COLUMN_IDX = 0;
  private static final int S_PRIVILEGE_COLUMN_IDX = 1;
  
  public static final String S_USER_COLUMN = "user";
  public static final String S_PRIVILEGE_COLUMN = "privilege";

  /**
   * These sort keys map to the user and privilege column indexes in s_sortIndexMap below, so keep
   * the two in step.
   */
  public static final String S_SORT_DISK_COLUMN = "sortUser";
  public static final String S_SORT_FAIL_COLUMN = "sortPrivilege";

  // Column types for the user table data source
  private static final int m_columnTypes[] =
    { 0, 0 };
  
  /** HashMap of column indexes keyed by column name */
  private static final HashMap s_colIndexMap = new HashMap( S_NUM_COLS );
  static
  {
    s_colIndexMap.put( S_USER_COLUMN, new Integer(S_USER_COLUMN_IDX) );
    s_colIndexMap.put( S_PRIVILEGE_COLUMN, new Integer(S_PRIVILEGE_COLUMN_IDX) );
  }

  /** HashMap of sort column indexes keyed by sort column name */
  private static final HashMap s_sortIndexMap = new HashMap( S_NUM_COLS );
  static
  {
    s_sortIndexMap.put( S_SORT_DISK_COLUMN, new Integer(S_USER_COLUMN_IDX) );
    s_sortIndexMap.put( S_SORT_FAIL_COLUMN, new Integer(S_PRIVILEGE_COLUMN_IDX) );
  }

  //-------------------------------------------------------------------------
  // Constructors
  //-------------------------------------------------------------------------
  public ACLUsersDataSource()
  { 
    super( null, m_columnTypes, s_colIndexMap, s_sortIndexMap );
  }
   
  //-------------------------------------------------------------------------
  // Public Methods
  //-------------------------------------------------------------------------
  public void initialize() throws AdminObjectException, SQLException
  {   
    PreparedStatement stmt = null;
    ResultSet         result = null;    

    // This check sits before the try, so a missing connection surfaces as a plain SQLException and
    // is not wrapped.
    if( m_emConnection == null ) 
    {
      throw new SQLException("No OSM Connection Available");
    }
    
    try 
    {     
      stmt = m_emConnection.prepareStatement(
        "SELECT username, sysdba, sysoper, sysasm FROM V$PWFILE_USERS /* EM */");
     
      result = stmt.executeQuery();

      // Add the result set recods to the table model data source
      String isSysAsm = null;
      int col = 0, row = 0;
      String role = "";

      // Each result row adds exactly one table row. An empty view leaves the table empty, but it
      // is still sorted.
      while( result != null && result.next() )
      {
        String user = result.getString(1);
        String isSysDba = result.getString(2);
        String isSysOper = result.getString(3);
        isSysAsm = result.getString(4);
        
        // The row must exist before setDataAt writes its cells.
        addRows( 1 );
        
        setDataAt( row, col, user);
        col++;
        
        // Get Role String to set in Privilege column of table
        setDataAt( row, col, getRoleStr(isSysDba, isSysOper, isSysAsm));
        // col returns to the user column for the next row.
        row++; col=0;
      }
    } 
    catch(SQLException e) 
    {
      // The error is logged, then rethrown as an AdminObjectException carrying only the message.
      s_log.error("initialize",e);
      throw new AdminObjectException(e.getMessage());
    }
    finally 
    {
      JDBCUtil.close (stmt, result);        
    }
    
    // Reached only when loading succeeded, since any failure above leaves before sorting.
    initializeColumnSortStatus();
    sort( S_USER_COLUMN_IDX, true );

  }
  
  // Utility method to derive Roles for the user
  private String getRoleStr(String sysdba, String sysoper, String sysasm)
  {
    // A flag is set only when its value equals "true", ignoring case; null or any other text gives
    // false. Example: "TRUE", "FALSE", "TRUE" gives "SYSDBA, SYSASM", and no flags give an empty
    // string.
    boolean isSysDba = Boolean.valueOf(sysdba).booleanValue();
    boolean isSysOper = Boolean.valueOf(sysoper).booleanValue();
    boolean isSysAsm = Boolean.valueOf(sysasm).booleanValue();
   
    String roleStr = "";
    // append roles to this buffer accordingly
    if(isSysDba)
    {
       roleStr += "SYSDBA";
    }
    if(isSysOper)
    {
      if(roleStr.trim().length() > 0)
      {
        roleStr +=", "; //separator
      }
      roleStr += "SYSOPER";
    }
    if(isSysAsm)
    {
      if(roleStr.trim().length() > 0)
      {
        roleStr +=", "; //separator
      }
      roleStr += "SYSASM" ;
    }
    
    return roleStr ;
  }
  
  // Method to return the selected user (the first user selected)
  public String getSelectedUser()
  {
    // At least one row must be selected, since elementAt(0) throws on an empty list. The first
    // selected row in row order is returned.
    Vector list = getSelectedUsersList();
    return (String) list.elementAt(0);
  }
  
  // Method to return the list of selected users
  public Vector getSelectedUsersList()
  {
    Vector list = new Vector();
    for( int i = 0; i < getRowCount(); ++i )
    {
      if( getSelected(i))
      {
        list.add( getDataAt( i, S_USER_COLUMN_IDX ));
      }
    }
    
    return list;
  }
  
  // Method to return the list of previledges for the selected user
  public ArrayList getSelectedUserPrivileges()
  {
    // If several rows are selected, the last one wins. At least one must be selected, or the
    // tokenizer below is given a null string.
    int numRows = getRowCount();
        
    String priv = null;
    for(int i=0; i<numRows; i++)
    {
      if(getSelected(i))
      {
        priv = (String)getDataAt(i, S_PRIVILEGE_COLUMN_IDX);
        
      }
    }
    // Comma and space are both delimiters, so "SYSDBA, SYSASM" yields [SYSDBA, SYSASM] and an
    // empty string yields an empty list.
    StringTokenizer tokenizer = new StringTokenizer(priv,", ");
    ArrayList privlegeList = new ArrayList();
    while(tokenizer.hasMoreTokens())
    {
      privlegeList.add(tokenizer.nextToken());
    } 
    return privlegeList;
  }
  
}
