/*
 * Loads workload repository settings and snapshot statistics from the database into fields of a
 * WorkloadReposBean, and writes new snapshot settings back. initialize runs three queries in
 * order: current settings and latest snapshot time, earliest snapshot and snapshot count, then
 * baseline count. Each query sets bean fields only when it returns a row. While loading, any
 * SQLException is logged and rethrown as UnhandledException, so a failure stops the later steps.
 * applyChanges does not throw on a database error; it puts localized titleText and mainText
 * entries into the caller's errors table.
 */
package oracle.sysman.emo.perf.bean.workload;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.bali.share.util.UnhandledException;
import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class WorkloadReposInitializer
{
  // initialize bean
  public static void initialize(WorkloadReposBean attribute, EMConnection con)
  {
    // The steps run in this order, and each rethrows on failure, so a settings error skips both
    // the snapshot and baseline queries.
    initializeSettings(attribute, con);
    initializeSnapshotInfo(attribute, con);
    initializeBaselineCount(attribute, con);
  }

  //fetch database settings from db
  private static void initializeSettings(WorkloadReposBean attribute, EMConnection con)
  
  {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;

    // get the settings
    try
    {
      if (con == null)
      {
        // A null connection becomes an SQLException so it goes through the same log-and-rethrow
        // path as a failed query.
        throw new SQLException();
      }

      // With the extra privileges the control table is read directly with a single dbid bind;
      // otherwise the dba_hist views are used.
      if (con.hasAdditionalDbappsPrivs())
      {
      sqlStmt = con.prepareStatement("select TO_CHAR(retention), " +
				       "TO_CHAR(snap_interval), " +
				       "most_recent_snap_time " +
				       " from sys.wrm$_wr_control" +
				       " where dbid = ?");
      
        sqlStmt.setLong(1, con.getDBID());
      }
      else
      {
        // The inner query sorts this instance's snapshots by snap_id descending, and rownum < 2
        // keeps the first row, so column 3 is the end time of the newest snapshot. Retention and
        // interval come from scalar subqueries, so with no snapshots for the instance no row comes
        // back at all.
        sqlStmt = con.prepareStatement(
        "select * from " +
        "  (select " +
        "    (select TO_CHAR(retention) from " +
        "      dba_hist_wr_control where dbid = :1), " +
        "    (select TO_CHAR(snap_interval) from " +
        "      dba_hist_wr_control where dbid = :2), " +
        "    end_interval_time " +
        "  from " +
        "    dba_hist_snapshot " +
        "  where dbid = :3 and " +
        "    instance_number = :4 " +
        "    order by snap_id desc) where rownum < 2");

        // The placeholders are bound by position, so the dbid is bound once for each of the three
        // places it appears.
        sqlStmt.setLong(1, con.getDBID());
        sqlStmt.setLong(2, con.getDBID());
        sqlStmt.setLong(3, con.getDBID());
        sqlStmt.setInt(4, con.getInstanceNumber());
      }

      resultSet = sqlStmt.executeQuery();

      // When no row returns, the three fields keep their earlier values; retention and interval
      // arrive as text because of TO_CHAR.
      if (resultSet.next())
      {
        attribute.m_retentionTime = resultSet.getString(1);
        attribute.m_snapInterval = resultSet.getString(2);
        attribute.m_mostRecentSnapTime = resultSet.getTimestamp(3);
      }

      // get collection level
      attribute.m_collectionLevel = con.getDatabaseParameter("statistics_level");
    }
    catch (SQLException e)
    {
      logStackTrace(e);
      throw new UnhandledException(e);
    }
    finally
    {
      // Closes the statement and result set on both the success and exception paths.
      JDBCUtil.close(sqlStmt, resultSet);
    }
  }

  // get the snapshot information like first snapshot date and time
  // and the total snapshots collected so far
  private static void initializeSnapshotInfo(WorkloadReposBean attribute, EMConnection con)
  {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;

    try
    {
      if (con == null)
      {
        throw new SQLException();
      }

    // Ascending snap_id order with rownum < 2 picks the oldest snapshot of this instance. The
    // scalar subquery repeats the instance's total snapshot count on that row, and column 1
    // (snap_id) is not read.
    sqlStmt = con.prepareStatement(
    "select * from " +
    "(select snap_id, " +
    "end_interval_time, " +
    "(select count(*) from " +
    "dba_hist_snapshot " +
    "where dbid = :1 and " +
    "instance_number = :2 " +
    ") count from " +
    "dba_hist_snapshot " +
    "where dbid = :3 and " +
    "instance_number = :4 " +
    "order by snap_id) " +
    "where rownum < 2");

      sqlStmt.setLong(1, con.getDBID());
      sqlStmt.setInt(2, con.getInstanceNumber());
      sqlStmt.setLong(3, con.getDBID());
      sqlStmt.setInt(4, con.getInstanceNumber());

      resultSet = sqlStmt.executeQuery();

      // With no snapshots there is no row, so earliestSnapTime and snapshotCount are left
      // unchanged rather than reset to zero.
      if (resultSet.next())
      {
        attribute.m_earliestSnapTime = resultSet.getTimestamp(2);
        attribute.m_snapshotCount = resultSet.getInt(3);
      }
    }
    catch (SQLException e)
    {
      logStackTrace(e);
      throw new UnhandledException(e);
    }
    finally
    {
      JDBCUtil.close(sqlStmt, resultSet);
    }
  }

  // count the baselines defined for this database
  private static void initializeBaselineCount(WorkloadReposBean attribute, EMConnection con)
  {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;

    try
    {
      if (con == null)
      {
        throw new SQLException();
      }

	  // Baselines are counted for the whole dbid, not per instance as in the snapshot queries.
	  sqlStmt = con.prepareStatement("  select count(*) from dba_hist_baseline where dbid = ?  ");
	
	  sqlStmt.setLong(1, con.getDBID());

      resultSet = sqlStmt.executeQuery();

      if (resultSet.next())
      {
        attribute.m_baselineCount = resultSet.getInt(1);
      }
    }
    catch (SQLException e)
    {
      logStackTrace(e);
      throw new UnhandledException(e);
    }
    finally
    {
      JDBCUtil.close(sqlStmt, resultSet);
    }
  }

  // submit the changes made to the properties
  public static void applyChanges(WorkloadReposBean attribute, EMConnection con, Hashtable errors)
  {
    OracleCallableStatement sqlStmt = null;

    // execute the statement
    try
    {
      if (con == null)
      {
        throw new SQLException();
      }

      // The two parameters are retention and interval, in that order, and both are bound as
      // strings.
      sqlStmt = (OracleCallableStatement) con.prepareCall(
        " begin DBMS_WORKLOAD_REPOSITORY.MODIFY_SNAPSHOT_SETTINGS(?,?); end;");

      // determine if purge is enabled or disabled and set
      // the retention mins properly
      if ("1".equals(attribute.m_purgingChoice))
      {
        // Retention is entered in days and converted to minutes, for example 7 days gives 7 * 1440
        // = 10080. Non-numeric text raises NumberFormatException, which the SQLException handler
        // below does not catch.
        int days = Integer.parseInt(attribute.m_retentionTimeForSetting);
        sqlStmt.setString(1, new Integer(days * 1440).toString());
      }
      else
      {
        // disable purging
        sqlStmt.setString(1, "0");
      }

      // determine whether collection is enabled or disabled and set
      // the interval mins properly
      if ("1".equals(attribute.m_collectionChoice))
      {
        // The interval text is passed through unchanged, with no parsing or unit conversion.
        sqlStmt.setString(2, attribute.m_snapIntervalForSetting);
      }
      else
      {
        // disable collection
        sqlStmt.setString(2, "0");
      }

     // execute it
      sqlStmt.execute();
    }
    catch (SQLException e)
    {
      // get resource bundle to translate message
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
                      attribute.getLocale());

      // set the error message
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      // The driver's message is appended to the localized prefix so the user sees the database
      // error text; the method then returns normally.
      errors.put("mainText", rb.getString("CORRECT_ERROR") + e.getMessage());      
    } // catch
    finally
    {
      JDBCUtil.close(sqlStmt);
    } // finally
  }

  private static Category s_log = Category.getInstance("em.db.perf.workload");
  /**
   * Renders the full stack trace into one string so it is logged as a single error entry.
   */
  public static final void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());

  }
}
