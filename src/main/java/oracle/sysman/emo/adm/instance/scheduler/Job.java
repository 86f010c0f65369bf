/*
 * Holds a scheduler job as current and original JobAttributes, plus one DBScheduleBean for
 * time-based start and repeat. It also holds a JobScheduleType that is built lazily over the
 * current attributes' schedule type attributes. initializeAll gives the bean its connection and
 * default time zone, then, for an existing job, runs the initializer. The initializer fills the
 * attributes from JobSQLList.jobDetail and puts the repeat interval into the bean. getCreateSQLs
 * turns these into one anonymous block that creates, configures and enables the job. getEditSQLs
 * emits set_attribute calls only for the fields that changed.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A scheduler job that runs a PL/SQL block (the pages that gather or analyze statistics submit
 * theirs as one): its owner and name, action, comments, whether it can be restarted, and its
 * schedule (the schedule bean, or a named schedule or window by its schedule type). Creating it
 * runs DBMS_SCHEDULER.CREATE_JOB; an existing job is read from all_scheduler_jobs and its
 * changed action and comments are set.
 */
public class Job extends SchemaObject
{
  /**
   * A single bean for the object's lifetime: the initializer writes its repeat interval, and
   * getCreateSQLs reads its start type, start date, time zone and interval.
   */
  private final DBScheduleBean m_scheduleBean = new DBScheduleBean();
  private ScheduleType m_scheduleType = null;
  /**
   * Only stored and returned here.
   */
  private boolean m_needInit = false;

  public Job()
  {
    setCurrentAttributes(new JobAttributes());
    setOriginalAttributes(new JobAttributes());
  }

  private JobAttributes cur()
  {
    return (JobAttributes) getCurrentAttributes();
  }

  public void initializeAll() throws AdminObjectException
  {
    // The bean gets a connection and a default time zone only when there is a connection; without
    // one it keeps whatever it had.
    if (getEMConnection() != null)
    {
      m_scheduleBean.setConnection(getEMConnection());
      m_scheduleBean.setTimeZone(m_scheduleBean.getDefaultTimeZone());
    }
    // A job being created has no row to read, so initialize runs only for existing jobs.
    if (!isCreating())
      initialize();
  }

  public String getJobName()
  {
    return (getName() == null) ? "" : BeanUtils.prepForDisplay(getName());
  }

  public void setJobName(String name)
  {
    setName(BeanUtils.prepForSQL(name));
  }

  public void setComment(String comment)
  {
    // Null is stored as "", so getComment never returns null from this setter.
    cur().m_jobComment = (comment == null) ? "" : comment;
  }

  public String getComment()
  {
    return cur().m_jobComment;
  }

  public void setPlsql(String plsql)
  {
    cur().m_plsql = plsql;
    // Giving a PL/SQL block always marks the action type as PLSQL_BLOCK.
    cur().m_actionType = "PLSQL_BLOCK";
  }

  public String getPlsql()
  {
    return cur().m_plsql;
  }

  /** "true" or "false", in any case. */
  public void setRestartable(String restartable)
  {
    // Upper-casing lets create and edit test for exactly "TRUE": "true" becomes "TRUE" and counts
    // as restartable, while null or "yes" become "FALSE" or "YES" and do not.
    cur().m_restartable = (restartable == null) ? "FALSE" : restartable.toUpperCase();
  }

  public String getRestartable()
  {
    return cur().m_restartable;
  }

  public boolean getNeedInit()
  {
    return m_needInit;
  }

  public void setNeedInit(boolean needInit)
  {
    m_needInit = needInit;
  }

  public Object getScheduleBean()
  {
    return m_scheduleBean;
  }

  public ScheduleType getScheduleTypeBean()
  {
    // The type bean shares the current attributes' ScheduleTypeAttributes object, so choices made
    // through it are seen by cur(). Once built, it keeps that object.
    if (m_scheduleType == null)
      m_scheduleType = new JobScheduleType(this, cur().m_scheduleTypeAttributes);
    return m_scheduleType;
  }

  public String getQueueURLWithPath(PageInfo pageInfo)
  {
    return ScheduleType.selectorURL(pageInfo, "selectQueueName");
  }

  public String getSelectAgentURLWithPath(PageInfo pageInfo)
  {
    return ScheduleType.selectorURL(pageInfo, "selectAgent");
  }

  private String qualifiedName()
  {
    String schema = getSchemaName();
    // With no schema this gives the quoted name alone; otherwise it gives the quoted schema, a
    // dot, and the quoted name.
    return ((schema == null || schema.length() == 0) ? "" : BeanUtils.addQuotes(schema) + ".")
      + BeanUtils.addQuotes(getName());
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes att, EMConnection conn) throws AdminObjectException
      {
        JobAttributes attr = (JobAttributes) att;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try
        {
          stmt = conn.prepareStatement(JobSQLList.jobDetail);
          stmt.setString(1, getSchemaName());
          stmt.setString(2, getName());
          rs = stmt.executeQuery();
          // When no job matches, only m_jobExist is set to false and the other fields keep their
          // previous values.
          if (!rs.next())
          {
            attr.m_jobExist = false;
            return;
          }
          // The column positions must match the select list of JobSQLList.jobDetail.
          attr.m_action = nvl(rs.getString(3));
          attr.m_actionType = nvl(rs.getString(4));
          // m_plsql is filled only for PL/SQL block actions; other action types leave it
          // unchanged.
          if ("PLSQL_BLOCK".equals(attr.m_actionType))
            attr.m_plsql = attr.m_action;
          attr.m_jobClass = nvl(rs.getString(16));
          attr.m_jobComment = nvl(rs.getString(17));
          attr.m_priority = nvl(rs.getString(18));
          attr.m_enabled = nvl(rs.getString(19));
          attr.m_restartable = nvl(rs.getString(27));
          String scheduleName = rs.getString(8);
          // A named schedule sets the choice to "3" with its schema and name; otherwise the choice
          // keeps its current value.
          if (scheduleName != null)
          {
            attr.m_scheduleTypeAttributes.m_uiScheduleType = "3";
            attr.m_scheduleTypeAttributes.m_scheduleSchema = nvl(rs.getString(7));
            attr.m_scheduleTypeAttributes.m_scheduleName = scheduleName;
          }
          // The repeat interval goes into the shared bean, not into att, and is set even when it
          // is null.
          m_scheduleBean.setIcalExpr(rs.getString(9));
        }
        catch (SQLException e)
        {
          throw new AdminObjectException(e.getMessage());
        }
        finally
        {
          JDBCUtil.close(stmt, rs);
        }
      }
    };
  }

  private static String nvl(String s)
  {
    return (s == null) ? "" : s;
  }

  /**
   * For example, O'Neil becomes 'O''Neil', and null becomes NULL without quotes.
   */
  private static String literal(String s)
  {
    return ScheduleSQLGenerator.literal(s);
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return new EMObjectSQLGenerator()
    {
      /** CREATE_JOB with the PL/SQL block, by the schedule type (when it starts and repeats). */
      public Vector getCreateSQLs(BaseAdminObject object)
      {
        JobAttributes attr = cur();
        ScheduleType type = getScheduleTypeBean();
        StringBuffer sql = new StringBuffer("BEGIN\n  sys.dbms_scheduler.create_job(job_name => ")
          .append(literal(qualifiedName()))
          .append(", job_type => 'PLSQL_BLOCK', job_action => ").append(literal(attr.m_plsql));
        // Choice "3" uses schema.name of the named schedule and "4" uses the window under SYS; any
        // other choice uses the bean's start and repeat.
        if ("3".equals(type.getUiScheduleType()))
          sql.append(", schedule_name => ").append(literal(type.getScheduleSchema() + "." + type.getScheduleName()));
        else if ("4".equals(type.getUiScheduleType()))
          sql.append(", schedule_name => ").append(literal("SYS." + type.getWindowName()));
        else
        {
          // start_date is given only for a later start; otherwise the call has no start_date
          // argument.
          if (ScheduleBean.LATER.equals(m_scheduleBean.getScheduleTypeSB()))
          {
            Calendar start = m_scheduleBean.getStartDate();
            GregorianCalendar g = new GregorianCalendar();
            g.setTime(start.getTime());
            sql.append(", start_date => ").append(ScheduleBean.createToTIMESTAMPTZStr(g, m_scheduleBean.getTimeZone(), true, true));
          }
          // getIcalExpr must not be null here, and an empty expression leaves out repeat_interval.
          if (m_scheduleBean.getIcalExpr().length() > 0)
            sql.append(", repeat_interval => ").append(literal(m_scheduleBean.getIcalExpr()));
        }
        // The job is created disabled and is enabled only at the end of the block, so
        // stop_on_window_close and restartable are set before it can run.
        sql.append(", job_class => ").append(literal(attr.m_jobClass))
          .append(", comments => ").append(literal(attr.m_jobComment))
          .append(", auto_drop => FALSE, enabled => FALSE);\n");
        // stop_on_window_close is set only for choices "3" and "4", from the type bean's flag.
        if ("3".equals(type.getUiScheduleType()) || "4".equals(type.getUiScheduleType()))
          sql.append("  sys.dbms_scheduler.set_attribute(name => ").append(literal(qualifiedName()))
            .append(", attribute => 'stop_on_window_close', value => ").append(type.getStopWinExit() ? "TRUE" : "FALSE").append(");\n");
        // Only the exact value "TRUE" yields TRUE; anything else, including "", yields FALSE.
        sql.append("  sys.dbms_scheduler.set_attribute(name => ").append(literal(qualifiedName()))
          .append(", attribute => 'restartable', value => ").append("TRUE".equals(attr.m_restartable) ? "TRUE" : "FALSE")
          .append(");\n  sys.dbms_scheduler.enable(").append(literal(qualifiedName())).append(");\nEND;");
        Vector sqls = new Vector();
        sqls.addElement(sql.toString());
        return sqls;
      }

      /** SET_ATTRIBUTE for the action and comments when changed. */
      public Vector getEditSQLs(BaseAdminObject object)
      {
        JobAttributes attr = cur();
        JobAttributes orig = (JobAttributes) getOriginalAttributes();
        StringBuffer body = new StringBuffer();
        // Quotes in the qualified name are doubled before it is substituted into
        // JobSQLList.setJobAttr.
        String name = qualifiedName().replace("'", "''");
        // nvl on both sides makes null and "" count as equal, so only real edits produce a call.
        if (!nvl(attr.m_plsql).equals(nvl(orig.m_plsql)))
          body.append(doSubs(JobSQLList.setJobAttr, new String[] { name, "job_action", literal(attr.m_plsql) }));
        if (!nvl(attr.m_jobComment).equals(nvl(orig.m_jobComment)))
          body.append(doSubs(JobSQLList.setJobAttr, new String[] { name, "comments", literal(attr.m_jobComment) }));
        if (!nvl(attr.m_restartable).equals(nvl(orig.m_restartable)))
          body.append(doSubs(JobSQLList.setJobAttr, new String[] { name, "restartable", "TRUE".equals(attr.m_restartable) ? "TRUE" : "FALSE" }));
        // With no changes this returns null rather than an empty vector.
        if (body.length() == 0)
          return null;
        Vector sqls = new Vector();
        // All the changed attributes go in one block, in the order action, comments, restartable.
        sqls.addElement("BEGIN\n" + body + "END;");
        return sqls;
      }
    };
  }
}
