package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The schedule of a scheduler object as the database keeps it: by time, with a repeat interval
 * in the calendar syntax ("FREQ=WEEKLY;BYDAY=MON,FRI;BYHOUR=9"), or by an event on a queue (its
 * owner and name, the agent and the condition). The display getters read the repeat interval.
 */
public class DBScheduleBean extends ScheduleBean
{
  public static final String USE_TIME = "useTime";
  public static final String USE_EVENT = "useEvent";

  private String m_eventScheduleType = USE_TIME;
  private String m_queueSchema = null;
  private String m_queueObject = null;
  private String m_agent = null;
  private String m_condition = null;
  private boolean m_isSecure = false;
  private String m_icalExpr = "";
  private Vector m_agentList = new Vector();

  /** A time based schedule with the given repeat interval (calendar syntax) in a time zone. */
  public void init(String scheduleType, String repeatType, String repeatUntilType, String timeZone,
                   Calendar startDate, Calendar endDate, String icalExpr, boolean hideTimeZone)
  {
    m_eventScheduleType = USE_TIME;
    setTimeZone(timeZone);
    m_icalExpr = (icalExpr == null) ? "" : icalExpr;
    init(scheduleType, repeatType, repeatUntilType, startDate, endDate, 0, 0, hideTimeZone);
  }

  /** An event based schedule: the queue, the agent and the condition of the event. */
  public void init(String scheduleType, String queueSchema, String queueObject, String agent,
                   String condition, String timeZone, Calendar startDate, Calendar endDate,
                   boolean hideTimeZone)
  {
    m_eventScheduleType = USE_EVENT;
    m_queueSchema = queueSchema;
    m_queueObject = queueObject;
    m_agent = agent;
    m_condition = condition;
    setTimeZone(timeZone);
    init(scheduleType, "oneTimeOnly", (endDate == null) ? "indefinite" : "custom", startDate, endDate,
         0, 0, hideTimeZone);
  }

  /** The scheduler's default time zone, else the database's; null without a connection. */
  public String getDefaultTimeZone()
  {
    String tz = query("SELECT value FROM dba_scheduler_global_attribute WHERE attribute_name = 'DEFAULT_TIMEZONE'");
    if (tz == null || tz.trim().length() == 0)
      tz = query("SELECT DBTIMEZONE FROM dual");
    return tz;
  }

  /** The agents that may subscribe to an event queue. */
  public void initAgentList()
  {
    m_agentList = new Vector();
    OracleConnection conn = getConnection();
    if (conn == null)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT agent_name FROM dba_aq_agents ORDER BY agent_name");
      rs = stmt.executeQuery();
      while (rs.next())
        m_agentList.addElement(rs.getString(1));
    }
    catch (SQLException e)
    {
      // no agents to choose from
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public Vector getAgentList()
  {
    return m_agentList;
  }

  private String query(String sql)
  {
    OracleConnection conn = getConnection();
    if (conn == null)
      return null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    catch (SQLException e)
    {
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public String getEventScheduleTypeSB()
  {
    return m_eventScheduleType;
  }

  public void setEventScheduleTypeSB(String type)
  {
    m_eventScheduleType = type;
  }

  public String getQueueSchema()
  {
    return m_queueSchema;
  }

  public void setQueueSchema(String schema)
  {
    m_queueSchema = schema;
  }

  public String getQueueObject()
  {
    return m_queueObject;
  }

  public void setQueueObject(String object)
  {
    m_queueObject = object;
  }

  public String getScheduleEventAgent()
  {
    return m_agent;
  }

  public void setScheduleEventAgent(String agent)
  {
    m_agent = agent;
  }

  public String getEventCondition()
  {
    return m_condition;
  }

  public void setEventCondition(String condition)
  {
    m_condition = condition;
  }

  public boolean getIsSecure()
  {
    return m_isSecure;
  }

  public void setIsSecure(boolean secure)
  {
    m_isSecure = secure;
  }

  public String getIcalExpr()
  {
    return m_icalExpr;
  }

  public void setIcalExpr(String expr)
  {
    m_icalExpr = (expr == null) ? "" : expr;
  }

  public String getRepeatCountSB()
  {
    int count = getRepeatCount();
    return (count < 0) ? "" : String.valueOf(count);
  }

  /** The value of a part (FREQ, BYDAY, ...) of the repeat interval, or "". */
  private String part(String name)
  {
    String[] parts = m_icalExpr.split(";");
    for (int i = 0; i < parts.length; i++)
    {
      int eq = parts[i].indexOf('=');
      if (eq > 0 && parts[i].substring(0, eq).trim().equalsIgnoreCase(name))
        return parts[i].substring(eq + 1).trim();
    }
    return "";
  }

  /** The frequency of the repeat interval (YEARLY, MONTHLY, WEEKLY, DAILY, HOURLY, ...). */
  public String getDisplayRepeatType()
  {
    return part("FREQ");
  }

  /** Every how many periods it repeats (the interval; 1 when not given). */
  public String getDisplayFreq()
  {
    String interval = part("INTERVAL");
    return (interval.length() == 0) ? "1" : interval;
  }

  public String getDisplayWeeklyDays()
  {
    return part("BYDAY");
  }

  public String getDisplayMonthlyDays()
  {
    return part("BYMONTHDAY");
  }

  public String getDisplayYearlyDays()
  {
    String month = part("BYMONTH");
    String day = part("BYMONTHDAY");
    return (month.length() == 0) ? day : (day.length() == 0 ? month : month + " " + day);
  }

  /** The time of day it runs at (BYHOUR:BYMINUTE), or "". */
  public String getRepeatTime()
  {
    String hour = part("BYHOUR");
    if (hour.length() == 0)
      return "";
    String minute = part("BYMINUTE");
    return hour + ":" + (minute.length() == 0 ? "00" : (minute.length() == 1 ? "0" + minute : minute));
  }
}
