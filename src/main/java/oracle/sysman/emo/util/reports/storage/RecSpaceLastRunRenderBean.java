/*
 * Reports when the segment or space advisor last ran for a database target, picking one of three
 * SQL sources by database version. The version flags and the target GUID come from the inherited
 * getDbVerGt11, getDbVerGt102 and getTargetGuid. getStatement rebuilds the same SQL as
 * getQueryString instead of using its query argument, so the two must be edited together.
 * processResultSet always returns exactly one row holding one value, either a last-run time or a
 * localized not-configured or not-run message.
 */
package oracle.sysman.emo.util.reports.storage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.stgAdv.StgAdvMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ip.render.reg.IPTarget;

import org.apache.log4j.Category;

public class RecSpaceLastRunRenderBean extends SegAdvRenderBean
{

  private static Category s_log = Category.getInstance(RecSpaceLastRunRenderBean.class);


  /**
   * Constructor
   *
   */
  public RecSpaceLastRunRenderBean(String name)
  {
    super(name);
  }

  /**
   * Returns only the name of the first column of the result.
   *
   */
  protected String[] getColumnNames(HttpServletRequest request,
                                           ResultSet result,
                                           HashMap params)
                                           throws SQLException
  {
    // Only the first column name is returned. The pre-10.2 query selects two columns, but just one
    // value is displayed.
    String[] colNames = new String[1];

    ResultSetMetaData md = result.getMetaData();

    colNames[0] = md.getColumnName(1);

    return colNames;
  }

  /**
   * Depending on whether the database version is
   * 11g, 10.2 or older we return the appropriate query.
   */
  protected String getQueryString(ServletContext context,
                                        HttpServletRequest request,
                                        HashMap params,
                                        IPTarget[] targets)
  {
    // The 11g branch takes the later of two maxima: the autotask window start for runs that
    // created jobs, and the scheduler log date for ADV_SEGMENT jobs. The 10.2 branch reads only
    // the scheduler log. Older versions read the latest wastedSpaceEOF row from
    // mgmt_space_metrics.
    if(getDbVerGt11())
        return
          " SELECT MAX(d.LAST_RUN) LAST_RUN FROM "
        + " (SELECT MAX(h.window_start_time) LAST_RUN "
        + " FROM dba_autotask_client_history h WHERE "
        + " h.client_name='auto space advisor' "
        + " AND jobs_created <> 0 "
        + " UNION SELECT "
        + " MAX(l.log_date) LAST_RUN "
        + " from dba_scheduler_job_log l where "
        + " (l.job_name LIKE 'ADV_SEGMENT%')) d "
        ;
    else if(getDbVerGt102())
    {
      return
      "SELECT "
      + " MAX(l.log_date) LAST_RUN "
      + " from dba_scheduler_job_log l where "
      + " (l.job_name = 'AUTO_SPACE_ADVISOR_JOB' or l.job_name LIKE 'ADV_SHRINK%') "
      ;
    }
    else
    {
      return
          " SELECT value1 SEG_FIND_LAST_RUN, collection_timestamp "
        + " FROM mgmt_space_metrics "
        + " WHERE object = 'wastedSpaceEOF' "
        + " AND target_guid = ? "
        + " AND collection_timestamp = "
        + " (SELECT MAX(collection_timestamp) "
        + " FROM mgmt_space_metrics "
        + " WHERE object = 'wastedSpaceEOF' "
        + " AND target_guid = ? "
        + " AND metric_name='wastedSpace') "
        + " AND metric_name='wastedSpace'"
        ;
    }
  }

  protected PreparedStatement getStatement(Connection conn, HashMap params, IPTarget[] targets, String query)
   throws SQLException
  {
    PreparedStatement stmt = null;

    // The flags are tested in the same order as in getQueryString, so both methods pick the same
    // SQL.
    if(getDbVerGt11())
    {
      stmt =  conn.prepareStatement(
          " SELECT MAX(d.LAST_RUN) LAST_RUN FROM "
        + " (SELECT MAX(h.window_start_time) LAST_RUN "
        + " FROM dba_autotask_client_history h WHERE "
        + " h.client_name='auto space advisor' "
        + " AND jobs_created <> 0 "
        + " UNION SELECT "
        + " MAX(l.log_date) LAST_RUN "
        + " from dba_scheduler_job_log l where "
        + " (l.job_name LIKE 'ADV_SEGMENT%')) d "
        ) ;
    }
    else if(getDbVerGt102())
    {
      stmt =  conn.prepareStatement(
      "SELECT "
      + " MAX(l.log_date) LAST_RUN "
      + " from dba_scheduler_job_log l where "
      + " (l.job_name = 'AUTO_SPACE_ADVISOR_JOB' or l.job_name LIKE 'ADV_SHRINK%') "
      ) ;
    }
    else
    {
      stmt = conn.prepareStatement(
          " SELECT value1 SEG_FIND_LAST_RUN, collection_timestamp "
        + " FROM mgmt_space_metrics "
        + " WHERE object = 'wastedSpaceEOF' "
        + " AND target_guid = ? "
        + " AND collection_timestamp = "
        + " (SELECT MAX(collection_timestamp) "
        + " FROM mgmt_space_metrics "
        + " WHERE object = 'wastedSpaceEOF' "
        + " AND target_guid = ? "
        + " AND metric_name='wastedSpace') "
        + " AND metric_name='wastedSpace'" )
        ;

      // Both placeholders take the same GUID: one filters the outer rows and the other the inner
      // MAX subquery.
      stmt.setString(1, getTargetGuid());
      stmt.setString(2, getTargetGuid());
    }

    return stmt;
  }

  protected ArrayList processResultSet(HttpServletRequest request,
                                    ResultSet result,
                                    String[] colNames,
                                    String[] colTypeNames,
                                    HashMap params) throws SQLException
  {

      // True only when neither version flag is set, which selects the mgmt_space_metrics layout: a
      // flag in column 1 and a timestamp in column 2.
      if(!getDbVerGt102() && !getDbVerGt11()) // DATABASE VERSION IS PRE 10.2
      {
        ResourceBundle recRb =
            NLSUtil.getBundle(StgAdvMsg.class.getName(), request);

        Object[]  colValues = null;
        String[]  colDest   = null;
        ArrayList col_rows = new ArrayList(1);

        int colNum = colNames.length;
        int row = 0;

        if (result.next())
        {
          colValues = new Object[1];
          colDest   = new String[1];

          // Only the exact string "true" in column 1 shows the timestamp; any other value shows
          // the not-configured message.
          String configured = result.getString(1);

          // check if set up for this targetGuid

          if ( configured.equals("true"))
            colValues[0] = result.getTimestamp(2);  //last run time
          else
            colValues[0] = recRb.getString("SEG_FIND_NOT_CONFIG");

          col_rows.add(colValues);
          row++;

        }
        else
        {
          // No matching metrics row is treated the same as not configured.
          colValues = new Object[1];
          colDest   = new String[1];

          colValues[0] = recRb.getString("SEG_FIND_NOT_CONFIG");
          col_rows.add(colValues);
          row++;
        }

        return col_rows;

      }
      else    // DATABASE VERSION IS 10.2 or newer
      {

        ResourceBundle recRb =
            NLSUtil.getBundle(StgAdvMsg.class.getName(), request);

        Object[]  colValues = null;
        String[]  colDest   = null;
        ArrayList col_rows = new ArrayList(1);

        int colNum = colNames.length;
        int row = 0;

        // MAX without GROUP BY returns one row even when nothing was logged, with a NULL value in
        // that case. That NULL is shown as the NOT_RUN message.
        if (result.next())
        {
          colValues = new Object[1];
          colDest   = new String[1];

          colValues[0] = result.getTimestamp(1);  //last run time
          if (colValues[0] == null)
            colValues[0] = recRb.getString("NOT_RUN");

          col_rows.add(colValues);
          row++;
        }
        else
        {
          // Covers a result with no rows at all, so the table still gets its single NOT_RUN cell.
          colValues = new Object[1];
          colDest   = new String[1];

          colValues[0] = recRb.getString("NOT_RUN");
          col_rows.add(colValues);
          row++;
        }

        return col_rows;

      }

  }

}
