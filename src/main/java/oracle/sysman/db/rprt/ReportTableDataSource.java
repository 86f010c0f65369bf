/*
 * Runs one report query, with parameters bound by report type, target and the request's
 * "list_dbname" search value, and serves the rows as a localized two-dimensional table. The
 * constructor sets the bundle and column names, runs the query, derives column types from the
 * metadata, loads every row as a String array, then builds sort status and comparators and marks
 * column 0 as sorted. Vertical format (type 1) turns the first row into label/value pairs, and
 * other formats show the rows as fetched. On SQLException the constructor fills the caller's
 * errors table and returns, leaving rows, sort status and comparators null.
 */
package oracle.sysman.db.rprt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.rprt.DBConfigCommonMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class ReportTableDataSource extends AbstractTwoDDataSource
  implements ReportConstants
{

  private static Category s_log = Category.getInstance(ReportTableDataSource.class);

  /**
   * Kept as a field so the constructor's finally block can close it along with the statement and
   * connection.
   */
  ResultSet result = null;
  /**
   * Set from the query metadata and used as the length of every row array; in vertical format it
   * is also the row count.
   */
  private int m_columnCount = 0;
  
  /**
   * String arrays of m_columnCount cells, reordered in place by sort().
   */
  private List	rows;
  /**
   * Message keys from the report descriptors, shown through m_rb; their count sizes sortingStatus
   * and columnComparator.
   */
  private String	m_columnNames[];
  /**
   * Codes read by setColumnComparators: 1 numeric, 2 date, 100 for the database list's columns 0
   * and 2, 0 otherwise.
   */
  private int	    m_columnTypes[];
  
  private String m_reportType = "";
  private int m_formatType;		// 1 is the vertical format, anything else a table
  
  /**
   *  Array that indicates the direction in which a column is sorted.
   */
  protected int sortingStatus[] = null;

  /**
   * An array of column data-type specific comparators.
   */
  protected BaseComparator columnComparator[] = null;

  /**
   *  Index of the column that is used for the sorting.
   */
  protected int sortedColumnIndex = -1;

  /**
   *  Indicates whether or not the sorting is in ascending order.
   */
  protected boolean sortedColumnAscending = true;
  
  /**
   * True if rac db instances exists.
   */
  private boolean m_bRacInstExists = false;

  
  /**
   * Default-locale values, replaced by the request locale in the constructor.
   */
  private java.util.Locale m_locale = java.util.Locale.getDefault();
  protected ResourceBundle m_rb = ResourceBundle.getBundle(DBConfigCommonMsg.class.getName(), m_locale);

  /**
   * Sets the resource Bundle
   * @param pageInfo
   *    page whose request locale selects the bundle
   */
  private void _setResourceBundle(PageInfo pageInfo)
  {
    // Needs a PageInfo that carries a servlet request.
    HttpServletRequest request = pageInfo.getServletRequest();
    m_locale = request.getLocale();
    m_rb = ResourceBundle.getBundle(DBConfigCommonMsg.class.getName(), m_locale);
  }

  
  /**
   * Looks up the report's display message id in the bundle for the request locale; getString
   * throws MissingResourceException if that key is absent.
   */
  public static String reportDisplayName(PageInfo pageInfo, String reportType)
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBConfigCommonMsg.class.getName(), pageInfo.getServletRequest().getLocale());
    return rb == null ? null : rb.getString(ReportDescriptors.getReportDisplayId(reportType));
  }
  
  public static int reportPageIndex(String reportType)
  {
    return ReportDescriptors.getReportPageIndex(reportType);
  }
  
  /**
   * Returns the sourcetable of database repository report
   * @param reportType
   *    
   *    
   */
  public static String repositoryTableName(String reportType)
  {
    // Delegates to ReportDescriptors.
    return ReportDescriptors.getSourceTableName(reportType);
  }
  
  /**
   * Any SQL error puts "titleText" and "mainText" into errors instead of throwing, so callers must
   * check that table.
   */
  public ReportTableDataSource(PageInfo pageInfo, String reportType, String target, String targetType, String instance, int formatType, java.util.Hashtable errors)
  {
		// base class
    super();
    _setResourceBundle(pageInfo);
    m_reportType = reportType;
    m_formatType = formatType;
  
    // Set before the query because the sort arrays built afterwards are sized by these names.
    setColumnNames(reportType);
    String searchName = pageInfo.getServletRequest().getParameter("list_dbname");

    ServletContext servletContext  = pageInfo.getServletContext();
    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(servletContext, ConnectionService.class.getName());
    OracleConnection oconn = null;
    String sql = ReportDescriptors.getReportQuery(m_reportType);
    // A report type containing "dblist" that has no descriptor query gets a list query chosen by
    // the form of the search name.
    if ((sql == null) && (m_reportType.indexOf("dblist") >= 0)) {
        sql = getListSql(searchName);
    }

    PreparedStatement stmt = null;
    Exception ex = null;
    try {
      oconn = (OracleConnection) connSrv.getConnection(pageInfo.getServletRequest());
      stmt = oconn.prepareStatement(sql);
      stmt.clearParameters();
      // Recognizes the case-insensitive list query by exact text, so this literal must stay
      // identical to the last one in getListSql.
      if ("SELECT i.target_name \"Database Name\",  p.property_value as property_value,  i.host_name \"Host\",  i.collection_timestamp \"Last Collection Time\" FROM mgmt$db_dbNInstanceInfo i, mgmt_target_properties p WHERE i.target_type = 'oracle_database'  AND  i.target_guid = p.target_guid(+)  AND  p.property_name = 'RACOption'  AND  UPPER(i.target_name) LIKE ?  ORDER BY i.target_name ".equals(sql)) {
        // All databases, a missing value and an empty value each bind "%", which matches every
        // name.
        if ("all_databases".equals(searchName) || (searchName == null) || "".equals(searchName)) {
          stmt.setString(1, "%");
        }
        else {
      // Wildcards become SQL ones and the value is wrapped for a contains match, e.g. "or*db"
      // becomes "%OR%DB%".
      if (searchName.indexOf("*") >=0) {
        searchName = _replaceChar(searchName, "*", "%");
        stmt.setString(1, '%' + searchName.toUpperCase() + '%');
      } else {
        stmt.setString(1, '%' + searchName.toUpperCase() + '%');
      }
        }
      } else if ((searchName != null) && searchName.trim().startsWith("\"") && searchName.trim().endsWith("\"")) {
        searchName = searchName.trim();
        searchName = searchName.substring(1, searchName.length() - 1);
        stmt.setString(1, searchName);
      } else {
        if(m_reportType.equals("ha")){
          // The ha query takes one target/type pair per s_haIds entry, so three entries bind
          // parameters 1 to 6 as target, type, target, type, target, type.
          for(int i=1; i<=ReportDescriptors.s_haIds.length; i++){
              stmt.setString(2*i - 1, target);
              stmt.setString(2*i, targetType);
          }
        }
        else if(targetType!=null && targetType.equals("rac_database") && 
                                    (m_reportType.equals("dbNInstanceInfo") ||
                                     m_reportType.equals("initParams") ||
                                     m_reportType.equals("initParamsHistory") ||
                                     m_reportType.equals("sga")))
        {
          // For a cluster database these reports query the named instance as an oracle_database
          // target, or the cluster itself when no instance is given.
          if(instance != null && instance.length()>0)
          {
            stmt.setString(1, instance);
            stmt.setString(2, "oracle_database");
          }
          else
          {
            stmt.setString(1, target);
            stmt.setString(2, targetType);            
          }
        }
        else{
          stmt.setString(1, target);
          stmt.setString(2, targetType);                      
        }
      }
      result = stmt.executeQuery();
      // Metadata is read first because it sets m_columnCount, which _getRows uses for the row
      // width.
      setMetaData(result.getMetaData());
      rows =_getRows( result, m_columnCount );

      // Rows are not reordered here: setSortState only records column 0 as sorted, so the query's
      // own ORDER BY must match that state.
      initializeColumnSortStatus();
      setColumnComparators();
      if ("initParamsHistory".equals(this.m_reportType))
        setSortState(0, false);  //sort descending by default
      else
        setSortState(0, true);
      
    } catch (SQLException e) {
      // Reached instead of the sort setup, so rows, sortingStatus and columnComparator stay null.
      errors.put("titleText", m_rb.getString("SQL_EXCEPTION"));
      errors.put("mainText" ,e.getMessage());  
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error(e.getMessage());
      // The finally block still runs after this return.
      return;      
    } finally {
            // Runs on both the success and error paths, releasing the connection, statement and
            // result set.
            JDBCUtil.close(oconn, stmt, result);
    }

  }
 
  /**
   * Fills m_columnCount and m_columnTypes from the query result.
   */
  private void setMetaData(ResultSetMetaData md) throws SQLException{
    m_columnCount = md.getColumnCount();
    m_columnTypes = ReportDescriptors.getReportTableColumnTypes(m_reportType);
    // Descriptor types are used only when their length equals the actual column count; otherwise
    // types are derived from the JDBC metadata.
    if(m_columnTypes == null || m_columnTypes.length != m_columnCount) {
      m_columnTypes = new int[m_columnCount];
      for(int i=1;i<=m_columnCount;i++){
          int columnType = md.getColumnType(i);
          // Only NUMERIC columns become 1; DATE and TIMESTAMP columns get 0 on this path, so they
          // sort as strings.
          if(columnType == Types.NUMERIC)
            m_columnTypes[i-1] = 1;            
          else if((i-1 == 0 || i-1 == 2) && m_reportType!=null && m_reportType.indexOf("dblist")>=0)
            m_columnTypes[i-1] = 100;
          else
            m_columnTypes[i-1] = 0;                      
      }      
    }
  }
  
  /**
   * Replaces each run of rc characters with bc; StringTokenizer treats rc as a set of delimiters
   * and merges adjacent ones, so "a**b" with "*" and "%" gives "a%b".
   */
  public static String _replaceChar(String s, String rc, String bc) {
    
    if((s==null) || (rc==null) || (bc==null) || (s.indexOf(rc)<0))
        return s;
    // Needed because such a string yields no tokens, and the start and end checks below would each
    // append bc, giving it twice.
    if (s.equals(rc)) { //only this character
        return bc;
    }
 
    StringTokenizer tk = new StringTokenizer(s,rc,false);
    StringBuffer newStr = new StringBuffer();
    // The tokenizer drops leading and trailing delimiters, so these checks put bc back at each
    // end, e.g. "*db*" becomes "%db%".
    if (s.startsWith(rc)) { //we are not going to do much
        newStr.append(bc);
    }
    while (tk.hasMoreTokens()) {
        newStr.append(tk.nextToken());
        if (tk.hasMoreTokens()) {
            newStr.append(bc);
        }
    }
    if (s.endsWith(rc)) {
        newStr.append(bc);
    }
    return newStr.toString();
  }
  /**
   * returns the SQL needed to get the list of databases
   * a quoted search name gets an exact-case match, anything else a case-insensitive one
   */
  private static String getListSql(String searchName) {
     // The two queries differ only in whether the LIKE compares UPPER(i.target_name) or the name
     // as stored.
     if (searchName != null) {
         searchName = searchName.trim();
         if (searchName.startsWith("\"") && searchName.endsWith("\"")) {
               return "SELECT i.target_name \"Database Name\",  p.property_value as property_value,  i.host_name \"Host\",  i.collection_timestamp \"Last Collection Time\" FROM mgmt$db_dbNInstanceInfo i, mgmt_target_properties p WHERE i.target_type = 'oracle_database'  AND  i.target_guid = p.target_guid(+)  AND  p.property_name = 'RACOption'  AND i.target_name LIKE ?  ORDER BY i.target_name ";
         } 
     }
     return "SELECT i.target_name \"Database Name\",  p.property_value as property_value,  i.host_name \"Host\",  i.collection_timestamp \"Last Collection Time\" FROM mgmt$db_dbNInstanceInfo i, mgmt_target_properties p WHERE i.target_type = 'oracle_database'  AND  i.target_guid = p.target_guid(+)  AND  p.property_name = 'RACOption'  AND  UPPER(i.target_name) LIKE ?  ORDER BY i.target_name ";
  }

  
  public int getColumnCount()
  {    
    // Vertical format always shows two columns: the label and the value.
    return (m_formatType != 1 )?  m_columnCount : 2;
  }
  
  public int  getRowCount()
  {
    // Vertical format has one row per query column; table format has one per fetched row, or 0 if
    // the query failed.
    return (m_formatType != 1 ) ? (rows == null ? 0 : rows.size() ): m_columnCount;
  }

  /**
   * Returns data at a table by its cell
   * @param rowIndex
   * @param columnIndex
   * @return String
   */
  public Object getDataAt(int rowIndex,int columnIndex)
  {
    // In vertical format the row index picks a column: column 0 gives its localized name, column 1
    // its value from the first fetched row only.
    if(m_formatType == 1) {
      if(columnIndex == 0) {
        return m_columnNames != null && rowIndex < m_columnNames.length ? m_rb.getString(m_columnNames[rowIndex]) : "";
      }
      else {
        if(rows != null && rows.size() > 0){
          String row[] = (String[]) rows.get(0);
          return row[rowIndex];
        }
        else
          return "";
      }
    }
    else if (rows == null || rows.size() == 0 ){
      return "";
    }
    else {
      //Row index outside the fetched rows.
      if(rowIndex < 0 || rowIndex >= rows.size()){
        if (s_log.isEnabledFor(Priority.DEBUG))
          s_log.debug(" getDataAt(): Array Out of Bounds.  rows.size() " + rows.size() + " rowIndex: " + rowIndex);  
          return "";
      }
      String row[] = (String[]) rows.get(rowIndex);
      return row[columnIndex];
    }
  }

  /**
   * Gets all the coulmn names
   * @return String[]
   */
  public String[] getColumnNames(){
    // Vertical format returns no header names.
    if(m_formatType == 1 || m_rb==null || m_columnNames==null) {
      return null;
    }
    else {
      String names[] = new String[m_columnNames.length];
      for(int i=0,size=m_columnNames.length;i<size;i++){
        names[i] = m_rb.getString(m_columnNames[i]);
      }
      return names;
    }
  }
  
  public int getColumnType(int columnIndex){
    // These two report types return 0 for every column, so their columns sort as strings.
    if(m_reportType.equals("dbNInstanceInfo") || m_reportType.equals("ha")){
      return 0;
    }
    else if(m_columnTypes!=null)
      return m_columnTypes[columnIndex];
    else
      return 0;
  }
  
  /**
   * Method getColumnSortingStatus.
   * @param columnIndex
   * @return int
   */
  public int getColumnSortingStatus(int columnIndex)
  {    
    // 1 means unsorted, 2 ascending and 3 descending, as set by sort and setSortState.
    return sortingStatus[columnIndex];
  }

  protected void initializeColumnSortStatus()
  {
    // Every column starts unsorted (1); the length follows the column names, not m_columnCount.
    sortingStatus = new int[m_columnNames.length];
    for(int i = 0; i < m_columnNames.length; i++)
      sortingStatus[i] = 1;
  }

  /**
   * Initializes the comparators for all columns.
   */
  protected void setColumnComparators() 
  {
    // Create the comparators based upon column types.
    columnComparator = new BaseComparator[m_columnNames.length];

    for (int columnIndex=0; columnIndex<m_columnNames.length; columnIndex++) {

        // Type 2 can only come from descriptor types, and other codes such as 100 fall through to
        // a string comparator.
        if (getColumnType(columnIndex) == 1) {
            columnComparator[columnIndex] = new NumericComparator(columnIndex);
        } else if (getColumnType(columnIndex) == 2) {
            columnComparator[columnIndex] = new DateComparator(columnIndex);
        } else {
            columnComparator[columnIndex] = new StringComparator(columnIndex);
        }
    }
  }
  
  /**
   * Reads all remaining rows into String arrays of num cells: dates and timestamps are formatted
   * for m_locale, and two report types have columns rewritten for display.
   */
  private List _getRows(ResultSet result, int num) throws SQLException {

    String str[] = null;
    List v = new ArrayList();
    ResultSetMetaData md = result.getMetaData();
    
    while (result.next()) {
      int i=0;
      str = new String[num];

      for (i=0;i<num;i++) {
        if(md != null && (md.getColumnType(i+1) == Types.DATE || md.getColumnType(i+1) == Types.TIMESTAMP))
            str[i]=formatTimestamp(result.getTimestamp(i+1), m_locale);
        else
            str[i] = result.getString(i+1);
        // A SQL null, or the text "null", is shown as a single space.
        if (str[i] == null || str[i].equals("null"))
        {
            str[i] = " ";          
        }
        else if(m_reportType!=null && m_reportType.indexOf("dblist")>=0 && i == 1){	//for RAC option column
            // The RACOption flag becomes a localized label, and one "YES" sets the flag that the
            // UI data source reads to keep this column visible.
            if ("YES".equals(str[i].trim())) {
                m_bRacInstExists = true;
                str[i] = m_rb.getString("RAC_PROMPT");
            }
            else
                str[i] = m_rb.getString("DATABASE_SHORT_PROMPT");
        }
        else if(m_reportType!= null && m_reportType.equals("ha") && i == 2){ //keep only the quoted part of disk descriptions
            // Keeps the text between the first and last apostrophe, e.g. "DISK 'abc'" becomes
            // "abc".
            if((str[i].indexOf("DISK") != -1)){
                int start = str[i].indexOf("'")+1;
                int end = str[i].lastIndexOf("'");
                // Leaves the text unchanged when there is no pair of apostrophes: with none, start
                // is 0 and end is -1; with one at index 5, start is 6 and end is 5.
                if (end >= start)
                    str[i] = str[i].substring(start, end);
            }
        }
      }    
      v.add(str);
    }      
    return v;
  }
  /**
   * Returns a string that represents the value of this Timestamp object in a
   * java.text.DateFormat.getDateTimeInstance(int, int) for the specified locale.
   * @param tt
   *    
   * @param locale
   *    
   */
  static String formatTimestamp(java.sql.Timestamp tt, java.util.Locale locale)
  {
      try{
          // Uses a long date and medium time for the locale; a null timestamp makes format throw
          // IllegalArgumentException, the catch returns "null", and _getRows then shows a space.
          return java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.LONG, java.text.DateFormat.MEDIUM, locale).format(tt);
      }
      catch(Exception e){
          return String.valueOf(tt);
      }
  }

  /**
   * Sorts the table data based on a given column.
   * <p/>
   * @param columnIndex
   *    column index to be sorted
   * @param ascending
   *    if true, the data is sorted in ascending order, otherwise descending.
   */

  public void sort(int columnIndex, boolean ascending)
  {
    // Asking again for the sorted column only reverses the rows, which assumes they are still in
    // that column's order; any other column sets the comparator's direction and sorts.
    if (columnIndex == sortedColumnIndex)  {
        if (sortedColumnAscending == ascending)  {
            return;
        }
        Collections.reverse(rows);
    }  else  {
        columnComparator[columnIndex].setAscending(ascending);
        Collections.sort(rows, columnComparator[columnIndex]);
    }
    
    // Update the sorting status of the sorted column.
    sortedColumnIndex = columnIndex;
    sortedColumnAscending = ascending;
    // Only the chosen column keeps a direction; every other column goes back to unsorted.
    for(int i=0;i<sortingStatus.length;i++){
      sortingStatus[i] = 1;
    }
    sortingStatus[columnIndex] = ascending ? 2 : 3;
  }
  

  /**
   * Sets the sort state of the data source without actually sorting
   * the data.
   * <p/>
   * 
   * @param columnIndex    Value of columnIndex.
   * @param ascending    Value of ascending.
   */
  public void setSortState(int columnIndex, boolean ascending) 
  {
    // Records the state without touching rows, so it is correct only when the rows are already in
    // that order; sortingStatus must already exist.
    sortedColumnIndex = columnIndex;
    sortedColumnAscending = ascending;
    for(int i=0;i<sortingStatus.length;i++){
      sortingStatus[i] = 1;
    }
    sortingStatus[columnIndex] = ascending ? 2 : 3;     
  }
  
  /**
   * Set all the coulmn names
   * @param reportType
   */
  private void setColumnNames(String reportType){  
    m_columnNames = ReportDescriptors.getReportTableColumnIds(reportType);
  }
  /**
   * @return Returns the m_bRacInstExists.
   */
  boolean isRacInstExists() {
    // True only when at least one database list row had "YES" in its RAC column.
    return m_bRacInstExists;
  }
}
