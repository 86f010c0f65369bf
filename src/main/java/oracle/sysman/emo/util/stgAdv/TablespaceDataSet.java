package oracle.sysman.emo.util.stgAdv;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ListIterator;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataSet;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/** DataSet with data obtained from a SQL query. 

 * Methods of this class focus on two data fields from
 * each record: tablespace name and selected status (additional
 * field added by a consumer interested in tablespace selection).
 *
 * The SQL query is expected to return the tablespace name in its
 * first column and to take the search key as its only bind parameter.
 */ 

public class TablespaceDataSet implements StgAdvConstants, DataSet
{
  /**
   * Rows of this set, all Tablespace objects. The list is rebuilt on every sqlInit, so rows added
   * by add or addSelected are dropped when the query is run again.
   */
  private ArrayList m_tablespaces = null;
  private EMConnection m_targetConn = null;
  /**
   * Current row for selectValue. Only getItem sets it, so selectValue answers for whichever row
   * was fetched last.
   */
  private int m_rowIndex = 0;
  private String m_sqlQuery = null;

  /** Constructor
   * @param targetConn Connection to target database
   * @throws SQLException
   */
  public TablespaceDataSet(EMConnection targetConn) throws SQLException
  {
    this(targetConn, null);
  }

  /** Constructor
   * @param targetConn Connection to target database
   * @param sqlQuery SQL query to obtain tablespace data
   * @throws SQLException
   */

  public TablespaceDataSet(EMConnection targetConn, String sqlQuery) throws SQLException
  {
    m_targetConn = targetConn;
    m_sqlQuery = sqlQuery;

    // Runs the query with a null search string, so a set built with a query is filled at
    // construction time; a SQLException from it leaves the constructor.
    sqlInit(null);
  }

  /** Initialize the rowset based on the SQL query.
   * @param searchString Search string for SQL query
   */

  public void sqlInit(String searchString) throws SQLException
  {
    // Starts from an empty list even when no query is set, so a rerun always discards earlier rows
    // and their selection state.
    m_tablespaces = new ArrayList();

    if (m_sqlQuery == null){
      // no query given, the data set stays empty
      return;
    }

    // @todo - get rid of hardcoded exclusions (SYSTEM, SYSAUX)
    // basically every tablespace shall support automatic segment
    // management, but technically is's not necessary, consumer
    // will have to decide, whether to accept or display them
    final String sql = "SELECT tablespace_name FROM dba_tablespaces WHERE tablespace_name LIKE :1" +
                       " AND contents = 'PERMANENT' AND tablespace_name != 'SYSTEM' AND tablespace_name != 'SYSAUX'";
    String key = SearchKeyUtils.convertSearchKey(searchString);
    PreparedStatement stmt = null;
    ResultSet rset = null;

    try {

      // The statement comes from the query given to the constructor; the converted key is bound as
      // its first parameter.
      stmt = m_targetConn.prepareStatement(m_sqlQuery);
      stmt.setString(1, key);
      rset = stmt.executeQuery();

      while (rset.next()){

        // Only column 1 is read, and every new row starts unselected.
        Tablespace ts = new Tablespace(rset.getString(1));
        m_tablespaces.add(ts);
      }

    } finally {
      // Runs on success and on failure, so statement and result set are closed even when execution
      // or fetching throws.
      JDBCUtil.close(stmt, rset);
    }
  }

  /** Get item corresponding to a given row index.
   *  @param index Row index
   *  @return Item corresponding to the row index
   */

  public DataObject getItem(int index)
  {
    // The index is remembered so that selectValue, which takes no row argument, answers for this
    // row.
    m_rowIndex = index;
    return (DataObject) m_tablespaces.get(m_rowIndex);
  }

  /** Get an object corresponding to a given selector string, given
   * the current context and selector type.
   * @param context Context to use for computation
   * @param select Selector string
   * @return Object corresponding to a given selector string
   */

  public Object selectValue(RenderingContext context, Object select)
  {
    Object retVal = null;

    // Only the "tablespace" selector is answered here; any other selector gives null.
    if (select.equals("tablespace")){

      Tablespace tablespace = (Tablespace) m_tablespaces.get(m_rowIndex);
      retVal = tablespace.m_name;
    }

    return retVal;
  }

  /** Get length of the data set
   * @return Length of the data set
   */

  public int getLength()
  {
    return m_tablespaces.size();
  }

  /** Add a tablespace with a given name to the data set.
   * If not found.
   */

  public void add(String name)
  {
    boolean found = false;
    Tablespace tablespace = null;

    // Linear search by name, so add never creates a second row with the same name.
    for (int i = 0; i < m_tablespaces.size(); i++){

       tablespace = (Tablespace) m_tablespaces.get(i);
       if (tablespace.m_name.equals(name)){
         found = true;
         break;
       }
    }

    if (!found){
      tablespace = new Tablespace(name);
      m_tablespaces.add(tablespace);
    }
  }

  /** Add selected items from another instance of this class 
   * to this instance.
   * @param ds Reference to a tablespace dataset 
   * @return Number of tablespaces with selected state
   * that have been moved to this DataSet
   */

  public int addSelected(TablespaceDataSet ds)
  {
    int added = 0;

    for (int i = 0; i < ds.getLength(); i++){

      Tablespace tablespace = (Tablespace) ds.getItem(i);

      // contains goes through Tablespace.equals, which compares names, so a tablespace already
      // present under that name is skipped even when it is a different object.
      if (tablespace.m_selected && !m_tablespaces.contains(tablespace)){

          // The same object is put into this set, not a copy, and is then unselected.
          m_tablespaces.add(tablespace);
          tablespace.m_selected = Boolean.FALSE;
          added++;
      }
    }

    return added;
  }

  /** Get tablespace name corresponding to a row index.
   * @param index Row index
   * @return Tablespace name corresponding to the row index
   */

  public String getName(int index)
  {
    Tablespace tablespace = (Tablespace) m_tablespaces.get(index);
    return tablespace.m_name;
  }

  /** Set selected status of a tablespace corresponding to a row index.
   * @param index Row index
   * @param selected Selected status to set for the current record
   */

  public void setSelected(int index, Boolean selected)
  {
    Tablespace tablespace = (Tablespace) m_tablespaces.get(index);
    tablespace.m_selected = selected;
  }

  /** Remove tablespaces with selected status from the data set */

  public void removeSelected()
  {
    Tablespace tablespace;

    // Removal goes through the iterator so rows can be dropped while walking the list.
    for (ListIterator iter = m_tablespaces.listIterator(); iter.hasNext(); ) {

      tablespace = (Tablespace) iter.next();
      if (tablespace.m_selected){
        iter.remove();
      }
    }
  }

  /** Inner class implementing DataObject interface
   * Represents a record from the SQL record set.
   * Characteristics of a tablespace, such as its name and
   * selected/unselected status, are stored in this structure
   * and obtained from it when needed.
   */

  private class Tablespace implements DataObject
  {
    public String  m_name = null;
    public Boolean m_selected = Boolean.FALSE;

    /** Constructor */
    public Tablespace(String name)
    {
      m_name = name;
    }

    /** Check equality of current instance and another instance of this class.
     * @param obj Object to compare this instance with
     * @return True if the instances are equal
     */

    @Override
    public boolean equals(Object obj)
    {
      // Only names are compared; the selection flag plays no part in equality.
      if (obj == null){
        return false;
      }

      // Typically we'll be comparing names of tablespaces from
      // different lists (Available list and Added list)
      if (((Tablespace) obj).m_name.equals(m_name)){
        return true;
      }

      return false;
    }

    /** Return value for a given selector and other parameters. */

    public Object selectValue(RenderingContext context, Object select)
    {
      Object retVal = null;

      // "isSelected" returns the Boolean selection flag; unknown selectors give null.
      if (select.equals("tablespace")){
        retVal = m_name;
      } else if (select.equals("isSelected")){
        retVal = m_selected;
      }

      return retVal;
    }
  }
}
