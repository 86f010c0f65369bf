/*
 * Counts reconfiguration work recorded in the management repository for a database, a cluster or
 * an instance, and converts dates to and from "yyyy-MM-dd HH:mm:ss" text. Each count method builds
 * one SQL string, gets a repository connection through ClusterUtil from the PageInfo, binds names
 * to its placeholders in order, keeps the first column of the returned row and closes statement
 * and result set in finally. When RacConstants.RECONFIG_PROCESSING_ENABLE is false, the
 * running-job subquery is left out and gets no bind. On a caught error the count stays 0.
 */
package oracle.sysman.db.rac;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

public class RelocateTargetUtil
{
    /**
     * Spliced into the instance history query, so only activities newer than SYSTIMESTAMP minus
     * seven days are counted.
     */
    public static final String WEEK_INTERVAL = "INTERVAL '7' DAY";
    public static final String SUPPORTED_DB_VERSION = "11.2.0.0.0";
    public static int getReconfigActivityCountForDatabase(PageInfo pageInfo, String name, String type)
    {
        int count = 0;
        

        // Counts distinct EventBasedProcessing jobs that are not corrective actions, whose
        // parentTargetName parameter equals the bound name and whose execution status is neither
        // 17 nor 19.
        String runningJobSql = "(select count(distinct Job.job_id)  from mgmt_job Job, mgmt_job_exec_summary JobSumm, mgmt_job_parameter jparam where JobSumm.job_id=Job.job_id and jparam.job_id=Job.job_id and JobSumm.status not in (17,19) and Job.job_type='EventBasedProcessing' and jparam.parameter_name='parentTargetName' and jparam.scalar_value="
            +
            "?" + " AND job.is_corrective_action = 0 )";
        if(!RacConstants.RECONFIG_PROCESSING_ENABLE)
        {
          runningJobSql = "";
        } 
        // Adds the job count to the config activities of every member of the composite named by
        // name and type, e.g. 2 jobs plus 3 activities gives 5. With the job part empty the sum
        // starts with a unary plus, so the SQL still parses.
        String sql = "select sum(" + runningJobSql +
                     " + (select count(1) from mgmt_config_activities where target_guid in" +
                     " (select member_target_guid from mgmt_target_memberships where composite_target_name=" +
                     "?" + " and composite_target_type=" + "?" + ")" +
                     " ))" + "   AS count FROM DUAL";
        OracleConnection conn = ClusterUtil.getRepConnection(pageInfo);
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = conn.prepareStatement(sql);
            // bind values; the running job part has its own placeholder only when enabled
            int paramIndex = 1;
            if (RacConstants.RECONFIG_PROCESSING_ENABLE)
            {
                stmt.setString(paramIndex++, name);
            }
            stmt.setString(paramIndex++, name);
            stmt.setString(paramIndex++, type);
            rs = stmt.executeQuery();
            // Selecting from DUAL gives one row, so the loop reads a single value.
            while (rs.next())
            {
                count = rs.getInt(1);
            }
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return count;
    }

    
    public static int getReconfigActivityCountForCluster(PageInfo pageInfo, String clsName)
    {
        int count = 0;
        

        // This job subquery has no placeholder; it matches jobs whose action parameter is add,
        // relocate, modify or config, for any target.
        String runningJobSql ="(select count(distinct Job.job_id)  from mgmt_job Job, mgmt_job_exec_summary JobSumm, mgmt_job_parameter jparam where JobSumm.job_id=Job.job_id and jparam.job_id=Job.job_id and JobSumm.status not in (17,19) and Job.job_type='EventBasedProcessing' AND job.is_corrective_action = 0 and (jparam.parameter_name, jparam.scalar_value) in  ( ('action','add'),('action','relocate'),  ('action','modify'),('action','config')))";
        if(!RacConstants.RECONFIG_PROCESSING_ENABLE)
        {
          runningJobSql = "";
        } 
        // Three terms are summed: running jobs, config activities carrying this cluster_name, and
        // current violations of one fixed policy on the cluster target whose key_value starts with
        // add_node_alert.
        String sql = "select sum(" + runningJobSql +
                     " + (select count(1) from mgmt_config_activities where cluster_name=" +
                     "?" + ")" +
                     " + (select count(1) from mgmt_current_violation where policy_guid = hextoraw('2B3903B93E8D6BC74BD3E41815A6CEAF')"+
                     " and target_guid =(select target_guid from mgmt_targets where target_name= "+"?"+" and"+
                     " target_type='"+"cluster" +
                     "') and key_value like 'add_node_alert_%') "+ 
                     " ) as count from dual";
        OracleConnection conn = ClusterUtil.getRepConnection(pageInfo);
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = conn.prepareStatement(sql);
            // Both placeholders take the cluster name whether or not the job part is present,
            // because that part binds nothing.
            stmt.setString(1, clsName);
            stmt.setString(2, clsName);
            rs = stmt.executeQuery();
            while (rs.next())
            {
                count = rs.getInt(1);
            }
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return count;
    }
    
    public static int getReconfigHistoryCountForInstance(PageInfo pageInfo, String targetName, String targetType)
    {
        int count = 0;
        // Counts relocate activities of the target found by name and type within the last week.
        String sql =
                    "SELECT count(1) " +
                    " FROM " +
                    " mgmt_config_activities " +
                    "WHERE target_guid = (SELECT target_guid" +
                    " FROM mgmt_targets " +
                    " WHERE target_name="+ "?" +"" +
                    " AND target_type="+ "?" +")" +  " and config_type='"+"relocate"+"'"+
                    " AND occurence_time > (SYSTIMESTAMP-" +WEEK_INTERVAL + ")";
        OracleConnection conn = ClusterUtil.getRepConnection(pageInfo);
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = conn.prepareStatement(sql);
            stmt.setString(1, targetName);
            stmt.setString(2, targetType);
            rs = stmt.executeQuery();
            while (rs.next())
            {
                count = rs.getInt(1);
            }
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return count;
    }

    public static boolean isRelocationJobExist(PageInfo pageInfo, String searchToken)
    {
        int count = 0;
        // With processing disabled no query runs and no job is reported.
        if(!RacConstants.RECONFIG_PROCESSING_ENABLE)
        {
          return false;
        } 
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
            // The text before the first colon is the database name, e.g. "orcl:inst1" gives
            // "orcl"; a token without a colon is used whole, and a null token throws inside the
            // try and yields false.
            String dbName = searchToken.split(":")[0];
            String sql = "(select count(distinct Job.job_id)  from mgmt_job Job, mgmt_job_exec_summary JobSumm, mgmt_job_parameter jparam where JobSumm.job_id=Job.job_id and jparam.job_id=Job.job_id and JobSumm.status not in (17,19) and Job.job_type='EventBasedProcessing' and jparam.parameter_name='parentTargetName' and jparam.scalar_value=" +  "?" + " AND job.is_corrective_action = 0 )";
            OracleConnection conn = ClusterUtil.getRepConnection(pageInfo);
            stmt = conn.prepareStatement(sql);
            stmt.setString(1, dbName);
            rs = stmt.executeQuery();
            while (rs.next())
            {
                count = rs.getInt(1);
            }
        }
        catch (Throwable e)
        {
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        // True when at least one matching job is found; any failure leaves count at 0 and gives
        // false.
        return count > 0;
    }
    
    public static String getDateAsTimeStringe(Date date)
    {
        // Formats in the default time zone; a new formatter per call shares no formatter between
        // threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeStr = format.format(date);
        return timeStr;
    }

    public static Date getTimeStringAsDate(String timeStr)
    {
        Date date = null;

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            date = format.parse(timeStr);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        // Unparsable text falls back to the current time, so callers never receive null.
        if (date == null)
        {
            date = new Date();
        }
        return date;
    }
    
}
