/*
 * Lists distinct host names tied to the bean's target table as a one-column, paged table data
 * source. The constructor fills it from column 2 of that target table and skips duplicates. reload
 * replaces the rows with repository host targets whose names match the search text, keeps only
 * hosts that appear in column 2 of the target table, and stops at the configured maximum row
 * count. processForSQLBind turns the user's search text into the LIKE pattern bound in that query.
 */
package oracle.sysman.db.conf.monpwd;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.search.SearchUtil;
import oracle.sysman.eml.ecm.util.table.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class MultiMonPwdHostsTable
extends UIXDataSource
{
  /**
   * Read for its target table by initialize and hostInTargetsTable.
   */
  private MultiMonPwdBean       m_multMonPwdBean = null;
  private static final Category s_log            = 
    Category.getInstance("target.multiMonPwd");

  public static final int COL_IDX_HOST = 0;

  private static final int NUM_COLS      = 1;

  private static int[] m_columnTypes =
    {
      0   // COL_IDX_HOST
    };


  public MultiMonPwdHostsTable(MultiMonPwdBean multMonPwdBean)
  {
    super(m_columnTypes);

    m_multMonPwdBean = multMonPwdBean;
    initialize();
    setShowAll(false);
    setBlockSize(25);
  }

  
  /**
   * Walks column 2 of the target table and adds each host not yet listed, so every host appears
   * once in first-seen order.
   */
  private void initialize()
  {
    MultiMonPwdTable table = m_multMonPwdBean.getMultiMonPwdTable();

    for (int i = 0; i < table.getLength(); i++)
    {
      String host = (String) table.getDataAt(i, 2);

      if (! hostInHostsTable(host))
      {
        addRows(1);
        setDataAt(getLength() - 1, 
                  MultiMonPwdHostsTable.COL_IDX_HOST, 
                  host);
      }
    }
  }

  
  //----------------------------------------------------------------------
  // UIXDataSource.selectValue()
  //----------------------------------------------------------------------
  public Object selectValue(RenderingContext context, Object select)
  {
    if (select == null)
    {
      select = "";
    }

    Object retVal = null;

    if (select.equals("hostColumnSortable"))
    {
      retVal = getColumnSortingStatusString(MultiMonPwdHostsTable.COL_IDX_HOST);
    }
    else if (select.equals("hostColumn"))
    {
      retVal = getDataAt(m_rowIndex, MultiMonPwdHostsTable.COL_IDX_HOST);
    } 
    else
    {
      retVal = super.selectValue(context, select);
    }

    return retVal;
  }


  //----------------------------------------------------------------------
  // reload()
  //----------------------------------------------------------------------
  public void reload(PageInfo    pageInfo,
                     String      searchText)
  {
    EMConnection repConn = MultiMonPwdUtil.getRepositoryConnection(pageInfo);

    if (repConn == null)
    {
      return;
    }
    
    PreparedStatement                       stmt            = null;
    ResultSet                               result          = null;
    // The row cap comes from the search settings in the servlet context.
    int                                     maxNumRows      = SearchUtil.getMaxNumRows(pageInfo.getServletContext());
      
     try
    { // Lookup hosts that match the search criteria
      // Matching is on UPPER(target_name) for the upper-cased bind value, and on target_name for
      // quoted search text, whose case is kept.
      String query = "select target_name from mgmt_targets where target_type='host' and (UPPER(target_name) like ? or target_name like ?) order by target_name"; 
      stmt = repConn.prepareStatement(query);

      // The same pattern fills both binds: "ab*" becomes AB%, which matches via
      // UPPER(target_name), while quoted "Ab" keeps its case and is matched against the raw name.
      stmt.setString(1, processForSQLBind(searchText));
      stmt.setString(2, processForSQLBind(searchText));


      result = stmt.executeQuery();
                           
      // Rows are cleared only after the query has run, so a failure before this point leaves the
      // previous rows in place.
      reset();

      while (result.next())
      {
        String host = result.getString(1);

        if (hostInTargetsTable(host))
        { // Only list hosts of targets already in the targets table

          addRows(1);  
          setDataAt(getLength() - 1,
                    MultiMonPwdHostsTable.COL_IDX_HOST,
                    host); 
                             
          // Checked after each add, so the table holds at most maxNumRows hosts.
          if (getLength() == maxNumRows)
          { // Reached max number of rows
            break;
          }
        }
      }
    }
    catch (Exception e)
    {
      s_log.error("Exception in reload()", e);
    }
    finally
    {
      JDBCUtil.close(repConn, stmt, result);
    }

    boolean reachedMaxNumRows;
    
    reachedMaxNumRows = (getLength() == maxNumRows);
  }


  // Prepares search text for a SQL LIKE bind variable: quoted text is used
  // as is without its quotes, otherwise * becomes %, the text is uppercased
  // and a trailing % is appended
    
  public static String processForSQLBind(String orig)
  {
    // Null, empty, "%" and "*" all become "%", which matches every name.
    if (orig == null)
    {
      return "%";
    }
    else if (orig.length() == 0 || orig.equals("%") || orig.equals("*"))
    {
      return "%";
    }
    else if (orig.length() <= 1 || (!(orig.startsWith("\"") && orig.endsWith("\"")) && !(orig.startsWith("'") && orig.endsWith("'"))))
    {
      String noStars = orig.replace('*', '%');
      noStars = noStars.toUpperCase();
        
      while (noStars.endsWith("%") && noStars.length() != 1)
      {
        noStars = noStars.substring(0, noStars.length() - 1);
      }
      if (!noStars.equals("%") && !noStars.endsWith("%"))
      {
        noStars += "%";
      }
      return noStars;
    }
    else if (orig.length() == 2)
    {
      return "%";
    }
    else
    {
      // Quoted text loses its quotes and keeps its case, with no % added, so '"abc"' matches only
      // abc unless it contains wildcards.
      return orig.substring(1, orig.length() - 1);
    }
  }

  //----------------------------------------------------------------------
  // reset()
  //----------------------------------------------------------------------
  public void reset()
  {
    super.reset();
    setRowCountInteger(0);
  }


  //----------------------------------------------------------------------
  // hostInTargetsTable()
  //----------------------------------------------------------------------
  private boolean hostInTargetsTable(String host) 
  {
    // Compares against column 2 of the bean's target table, the same column initialize reads.
    MultiMonPwdTable table = m_multMonPwdBean.getMultiMonPwdTable();
    
    for (int i = 0; i < table.getLength(); i++)
    {
      String myTarget = (String) table.getDataAt(i, 2);
            
      if (host.equals(myTarget))
      {  
        return true;
      }
    }
        
    return false;
  }

  //----------------------------------------------------------------------
  // hostInHostsTable()
  //----------------------------------------------------------------------
  private boolean hostInHostsTable(String host) 
  {
    // Linear scan of this table's own rows, used to skip duplicate hosts.
    for (int i = 0; i < getLength(); i++)
    {
      String myTarget = (String) getDataAt(i, MultiMonPwdHostsTable.COL_IDX_HOST);
            
      if (host.equals(myTarget))
      {  
        return true;
      }
    }
        
    return false;
  }
}
