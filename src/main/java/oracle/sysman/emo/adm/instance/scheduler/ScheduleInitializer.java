/*
 * Loads an existing schedule from all_scheduler_schedules into ScheduleAttributes. initialize
 * queries by owner and schedule name. On 10.2 or later the select adds the event queue columns.
 * The resulting row becomes display date strings, a recurrence setup and an initialized schedule
 * bean, either event-based or time-based. Every caller shares one instance, SQL errors are
 * rethrown as AdminObjectException, and the statement and result set are closed in finally.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.GregorianCalendar;

import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class ScheduleInitializer extends EMObjectInitializer
{
  // Singleton class -- must always maintain same state;
  private static ScheduleInitializer s_instance  = null;

  /**
   * The version argument is ignored, so every database version gets the same instance.
   */
  public static EMObjectInitializer getInitializer(String dbVersion)
  {
    return getInstance();
  }

  protected static ScheduleInitializer getInstance()
  {
    if (s_instance==null)
    {
      s_instance = new ScheduleInitializer();
    }
    return s_instance;
  }

  public void initialize(Attributes attribute, EMConnection con)
  throws AdminObjectException
  {
    ScheduleAttributes sAttr = (ScheduleAttributes)attribute;
    initializeGeneral(sAttr, con);
  }

  private void initializeGeneral(Attributes attribute, EMConnection con)
  throws AdminObjectException
  {

    PreparedStatement stmt = null;
    ResultSet         result = null;
    try
    {
      ScheduleAttributes current = (ScheduleAttributes)attribute;

      int i;
      // A missing connection becomes an SQLException, which the catch below reports as
      // AdminObjectException.
      if (con==null) throw new SQLException();

      // Both query forms keep the first six columns in the same order, so the row reader can read
      // them by position. Only the 10.2 form adds the four event columns.
      if (con.isVersionEqualOrHigher("10.2"))
      {
        // CAST to TIMESTAMP drops the zone, so the zone is returned in its own column. decode
        // gives the region name, or the numeric offset such as "+05:30" when the region is
        // UNKNOWN.
        stmt = con.prepareStatement(
          "SELECT repeat_interval, comments, "+
          "CAST(start_date AS TIMESTAMP), " +
          "decode("+
          "extract(timezone_region from start_date), "+ 
          "'UNKNOWN', "+ 
          "to_char(start_date, 'TZH:TZM'), "+ 
          "extract(timezone_region from start_date)), "+ 
          " "+
          "CAST(end_date AS TIMESTAMP), " +
          " "+
          "decode("+   
          "extract(timezone_region from end_date), "+
          "'UNKNOWN', "+
          "to_char(end_date, 'TZH:TZM'), "+ 
          "extract(timezone_region from end_date)), "+
          "EVENT_QUEUE_OWNER, "+
          "EVENT_QUEUE_NAME, "+
          "EVENT_QUEUE_AGENT, "+
          "EVENT_CONDITION "+
          " FROM all_scheduler_schedules " +
          " WHERE owner = ? AND schedule_name = ?");
      }
      else
      {
        stmt = con.prepareStatement(
          "SELECT repeat_interval, comments, " +
          "CAST(start_date AS TIMESTAMP), " +
          "decode("+
            "extract(timezone_region from start_date), "+ 
            "'UNKNOWN', "+ 
            "to_char(start_date, 'TZH:TZM'), "+ 
            "extract(timezone_region from start_date)), "+ 
          " "+
          "CAST(end_date AS TIMESTAMP), " +
          " "+
          "decode("+   
             "extract(timezone_region from end_date), "+
             "'UNKNOWN', "+
             "to_char(end_date, 'TZH:TZM'), "+ 
             "extract(timezone_region from end_date)) "+
          "FROM all_scheduler_schedules WHERE owner = ? AND schedule_name = ?");


     }
      i=1;
      // Binds the owner first and then the schedule name, matching the placeholder order.
      stmt.setString(i++, current.m_schemaName);
      stmt.setString(i++, current.name);

      result = stmt.executeQuery();
      // A missing row raises AdminObjectException directly. It is not an SQLException, so it
      // passes the catch unchanged.
      if (result==null || !result.next()) 
        throw new AdminObjectException("Failed initialize object: object does not exist");

      initializeGeneral(con, result, current);
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize Schedule object: "+e.getMessage());
    }
    finally
    {
      // Runs on success and on failure, so the statement and result set are always released.
      JDBCUtil.close(stmt, result);
    }
  }

  private void initializeGeneral(EMConnection con,ResultSet result, ScheduleAttributes current)
  throws AdminObjectException
  {
    // fill the attributes and the schedule bean from the current row
    int i = 1;
    try
    {
      // The cast requires an Oracle JDBC result set.
      OracleResultSet rs = (OracleResultSet)result;
      // Positional reads must follow the select list order.
      current.m_rExpr        = rs.getString(i++);

      current.m_comments     = rs.getString(i++);

      Timestamp startDate = rs.getTimestamp(i++);
      String startTZ = rs.getString(i++);

      Timestamp endDate = rs.getTimestamp(i++);
      String endTZ = rs.getString(i++);

      String agentName = null;
      String queueName = null;
      String queueOwner = null;
      String condition = null;
      
      // The event columns are read by name only on 10.2 or later, where the query includes them.
      // On older versions they stay null.
      if (con.isVersionEqualOrHigher("10.2"))
      {
        agentName = rs.getString("EVENT_QUEUE_AGENT");
        queueName = rs.getString("EVENT_QUEUE_NAME");
        queueOwner = rs.getString("EVENT_QUEUE_OWNER");
        condition = rs.getString("EVENT_CONDITION");

      }

       // locale formatted date, followed by its time zone
       current.m_startDate = "";
       if(startDate != null) {

          current.m_startDate = NLSUtil.getFormattedDate(getLocale(), startDate);
          if(startTZ != null){
            // A numeric offset gets a "GMT " prefix. For example, "+05:30" turns the start date
            // into "<formatted date> GMT +05:30", while a region name is appended as is.
            if(!ScheduleBean.isRegionTimeZone(startTZ))
              startTZ="GMT "+startTZ;
            current.m_startDate += " " + startTZ;
          }

       }

       current.m_endDate = "";
       if(endDate != null) {

          current.m_endDate  = NLSUtil.getFormattedDate(getLocale(), endDate);
          if(endTZ != null){
            if(!ScheduleBean.isRegionTimeZone(endTZ))
              endTZ="GMT "+endTZ;
            current.m_endDate += " " + endTZ;
          } 

       }

       // These are the defaults. A start date changes "now" to "later", an end date changes
       // "indefinite" to "custom", and an empty or null repeat expression gives "oneTimeOnly".
       String scheduleType = "now", repeatType="byMinutes", 
				repeatUntilType="indefinite";

       if(current.m_rExpr == null || current.m_rExpr.equals(""))
                repeatType = "oneTimeOnly";

       GregorianCalendar startCal=null;
       if(startDate !=null){
         scheduleType = "later";

         startCal = new GregorianCalendar();
         startCal.setTime(startDate);

       }
       
       GregorianCalendar endCal=null;
       if(endDate !=null ){
         repeatUntilType = "custom";

         endCal = new GregorianCalendar();
         endCal.setTime(endDate);

       }

       String tzStr=null;
       // The zone is taken from the start date, else the end date, else the bean's default. It may
       // already carry the "GMT " prefix added above.
       if(startTZ !=null){
         tzStr = startTZ;
       } 
       if(tzStr==null && endTZ !=null)
        tzStr = endTZ;

       if(tzStr==null){

         tzStr = current.m_scheduleBean.getDefaultTimeZone();

       }

       // A non-blank queue name selects event-based initialization. Otherwise the schedule is set
       // up from the repeat expression.
       if((queueName !=null) && !(queueName.trim().equals(""))){
	 String qowner = queueOwner;
	 String qname = queueName;

	 // Names that are not all upper case are quoted with BeanUtils.addQuotes, for example
	 // "myQueue". All-uppercase names stay bare.
	 if(qowner != null && !qowner.equals(qowner.toUpperCase())){
  		qowner = BeanUtils.addQuotes(qowner);
	 }
	 if(qname != null && !qname.equals(qname.toUpperCase())){
	   qname = BeanUtils.addQuotes(qname);
	 }
         current.m_scheduleBean.init(scheduleType, 
		qowner, qname, 
		agentName, condition, tzStr,
		startCal, endCal, false);
       }else{
         current.m_scheduleBean.init(scheduleType, repeatType, repeatUntilType,
			tzStr, startCal, endCal,current.m_rExpr,false);
       }

       // timestamp expressions for the start and end dates
       boolean showStartTime = current.m_scheduleBean.getShowStartTime();
        // These run after init because showStartTime is read from the initialized bean. A missing
        // date passes a null calendar.
        current.m_startDateExpr  = ScheduleBean.createToTIMESTAMPTZStr(startCal, startTZ, true,showStartTime);
        current.m_endDateExpr  = ScheduleBean.createToTIMESTAMPTZStr(endCal, endTZ,true,showStartTime); 
    }

    catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize Schedule object: "+e.getMessage());
    }
  }
}
