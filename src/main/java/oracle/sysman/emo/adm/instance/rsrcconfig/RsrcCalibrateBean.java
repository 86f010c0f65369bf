/*
 * Reads and schedules storage I/O calibration for a database instance. getIOCalibDetails queries
 * the calibration results and status views and returns them in a Hashtable. It also caches them in
 * fields, so it must run before the getters show anything. scheduleCalibration creates an enabled
 * DBMS_SCHEDULER job whose PL/SQL action comes from getScheduleAction, which checks numeric input
 * through getIntValue. Two probes report whether data files use asynchronous I/O and whether timed
 * statistics is on, and each returns false on any SQL error.
 */
package oracle.sysman.emo.adm.instance.rsrcconfig;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class RsrcCalibrateBean extends DBMonitoringObject
{
	public RsrcCalibrateBean()
	{

	}

	public void init (EMConnection conn)
	{

	}

	public String getHeader()
	{
		return "Calibration";
	}

	private String maxIOPS=null;
	private String maxMBPS=null;
	private String maxLatency=null;
	private String calibDate=null;
	private String status=null;

	/**
	 * Each getter treats null or whitespace-only text as unset and returns an empty string then.
	 * For example, a maxIOPS of "  " yields "", while "5000" is returned unchanged.
	 */
	public String getMaxIOPS() {
		String value = "";
		if(maxIOPS == null || "".equals(maxIOPS.trim()))
			return value;
		value = maxIOPS;
		return  value;
	}
	public String getMaxMBPS() {
		String value = "";
		if(maxMBPS == null || "".equals(maxMBPS.trim()))
			return value;
		value = maxMBPS;
		return  value;
	}
	public String getMaxLatency() {
		String value = "";
		if(maxLatency == null || "".equals(maxLatency.trim()))
			return value;
		value = maxLatency;
		return  value;
	}
	public String getCalibDate() {
		String value = "";
		if(calibDate == null || "".equals(calibDate.trim()))
			return value;
		value = calibDate;
		return  value;
	}
	public String getStatus() {
		String value = "";
		if(status == null || "".equals(status.trim()))
			return value;
		value = status;
		return  value;
	}

	public Hashtable getIOCalibDetails(EMConnection conn) throws AdminObjectException
	{
		Statement stmt=null;
		ResultSet result=null;
		try
		{
			Hashtable row=new Hashtable();
			try
			{
		  		stmt = conn.createStatement();
		  		// Only the first row is read, and the same column value feeds both the returned
		  		// map and the cached field.
		  		result = stmt.executeQuery("select MAX_IOPS,MAX_MBPS,LATENCY from DBA_RSRC_IO_CALIBRATE");
                if(result.next())
				{
					row.put("maxIOPS",result.getString(1));
					maxIOPS=result.getString(1);
					row.put("maxMBPS",result.getString(2));
					maxMBPS=result.getString(2);
					row.put("maxLatency",result.getString(3));
					maxLatency=result.getString(3);
				}
			}
			finally
			{
				// Closing and nulling here lets the second query reuse the same variables, and the
				// finally runs even when the first query fails.
				JDBCUtil.close(stmt, result);
		  		stmt=null;
		  		result=null;
			}
			try
			{
		  		stmt = conn.createStatement();
		  		result = stmt.executeQuery("select CALIBRATION_TIME,STATUS from V$IO_CALIBRATION_STATUS");
 				if (result.next()) 
                {
					java.sql.Timestamp ts = result.getTimestamp(1);
					// A null or epoch-zero timestamp counts as no calibration, so the map gets an
					// empty date instead of a formatted one.
					if (null == ts || 0 == ts.getTime() ) 
					{
						row.put("calibDate","");
					}
					else
					{ 
						// The date is formatted with the JVM default locale, not a locale held by
						// the bean.
						row.put("calibDate", NLSUtil.getFormattedDate(Locale.getDefault(),ts));
						calibDate=NLSUtil.getFormattedDate(Locale.getDefault(),ts);
					}
					row.put("status",result.getString(2));
					status=result.getString(2);
				} 
			}
			finally
			{
				JDBCUtil.close(stmt, result);
		  		stmt=null;
		  		result=null;
			}
			return row;
		}
		catch (SQLException e)
		{
			// Both queries share this handler, so a failure in either one surfaces as a single
			// AdminObjectException carrying only the message.
			throw new AdminObjectException ("SQLException: " + e.getMessage());
		}
	}
	public void scheduleCalibration(EMConnection conn,String physicalDisksCount,String maxTolLatency,ScheduleBean schedule) throws AdminObjectException
	{			
		String startDate;
		// A schedule type of now maps to the sysdate marker, which later leaves start_date out
		// entirely. Any other type splices the schedule's timestamp-with-time-zone text into the
		// call as is.
		if (schedule.getScheduleTypeSB().equals("now")) 
		{
			startDate="sysdate";
		}
		else 
			startDate = schedule.getStartTIMESTAMPTZStr();
	
		
		String action = getScheduleAction(physicalDisksCount,maxTolLatency);

		StringBuffer sql = new StringBuffer();
		sql.append("begin ");
		sql.append("DBMS_SCHEDULER.CREATE_JOB(");
		String jobName="IOCalibration";
		// The job name is wrapped in double quotes inside the string literal, so the scheduler
		// keeps its exact case.
		sql.append("job_name => '\"");
		sql.append(jobName);
		sql.append("\"', ");
		sql.append("job_type => 'PLSQL_BLOCK', ");
        // The action goes inside a single-quoted literal. getScheduleAction emits only fixed text
        // and parsed integers, so it holds no quote that would end the literal.
        sql.append("job_action => '");
        sql.append(action);
        sql.append("', ");

		// Without start_date, the enabled job starts as soon as it is created.
		if (!startDate.equals("sysdate"))
			sql.append("start_date => " + startDate + ", ");
		sql.append("enabled => TRUE); ");
		sql.append("end;");
		Statement stmt=null;
		try
		{
			 stmt= conn.createStatement();
			 stmt.execute(sql.toString());
		  }
		catch(SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt);
			stmt=null;
		}
	}
	/**
	 * Builds an anonymous PL/SQL block calling CALIBRATE_IO, with x, y and z receiving its
	 * outputs. Optional arguments are skipped when null or empty, and flag tracks whether a comma
	 * is needed before the next one. For example, disks "4" and latency "20" give
	 * CALIBRATE_IO(num_physical_disks=>4,max_latency=>20,max_iops=>x,max_mbps=>y,actual_latency=>z),
	 * while both empty give CALIBRATE_IO(max_iops=>x,max_mbps=>y,actual_latency=>z).
	 */
	public String getScheduleAction(String physicalDisksCount,String maxTolLatency)  throws AdminObjectException
	{
		int nPhysicalDisksCount=-1;
		int nMaxTolLatency=-1;

		StringBuffer sb= new StringBuffer();
		sb.append("DECLARE\n");
		sb.append("x PLS_INTEGER;\n");
		sb.append("y PLS_INTEGER;\n");
		sb.append("z PLS_INTEGER;\n");
		sb.append("BEGIN ");
		sb.append("DBMS_RESOURCE_MANAGER.CALIBRATE_IO(");
		boolean flag=false;
		if(physicalDisksCount !=null && !("".equals(physicalDisksCount)))
		 {  
			 sb.append("num_physical_disks=>");
			 sb.append(getIntValue(physicalDisksCount));
			flag = true;
		 }
		if(maxTolLatency != null && !("".equals(maxTolLatency)))
		{
			if(flag)
			 sb.append(",");
			 sb.append("max_latency=>");
			 sb.append(getIntValue(maxTolLatency));
			 flag=true;
		}
		if(flag)
			sb.append(",");
		sb.append("max_iops=>x,");
		sb.append("max_mbps=>y,");
		sb.append("actual_latency=>z");
		sb.append(");\n  END;");
		return sb.toString();
	}
	/**
	 * Converting the text to int means only numbers reach the generated PL/SQL. Input such as
	 * "4.5" or " 4" fails and is rethrown as an AdminObjectException with the parse message.
	 */
	private int getIntValue(String numberText) throws AdminObjectException
	{
	  int i=0;
	  try
	  {
		  i =Integer.parseInt(numberText);
	  }
	  catch(NumberFormatException e)
	  {
		  throw new AdminObjectException(e.getMessage());
	  }
	  return i;
	}

    public boolean  isFileOptionSet (EMConnection conn)
    {
        Statement stmt = null;
        ResultSet result = null;
        try
        {
            stmt = conn.createStatement();
            // Any data file with asynchronous I/O on makes the count nonzero and the result true.
            result = stmt.executeQuery("select count(*) from V$IOSTAT_FILE where filetype_name='Data File'  and ASYNCH_IO='ASYNC_ON'");
            if (result == null || !result.next())
            	return false;
            if (result.getInt(1) != 0){
                    return true;
                }
            else{
                    return false;
                }
        }
        catch (SQLException e)
        {
              // Errors are swallowed and read as not set.
              return false;
        }
        finally
        {
            JDBCUtil.close(stmt,result);
        }
   }

  public boolean  isTimedStatisticsSet (EMConnection conn)
  {
        Statement stmt = null;
        ResultSet result = null;
        try
        {
            stmt = conn.createStatement();
            result = stmt.executeQuery("select value from v$parameter where name='timed_statistics'");
            if (result == null || !result.next())
              return false;
            // Only the exact string FALSE counts as off, so any other value, such as TRUE or a
            // lowercase false, returns true.
            if ("FALSE".equals(result.getString(1)))
                    return false;
            else
                    return true;
        }
        catch (SQLException e)
        {
              return false;
        }
        finally
        {
            JDBCUtil.close(stmt,result);
        }
  }
}
