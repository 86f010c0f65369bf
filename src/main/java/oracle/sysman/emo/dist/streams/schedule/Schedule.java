/*
 * Represents the propagation schedule from one queue to one destination as an admin object with a
 * current and an original attribute set, both of which take the queue from the context. The
 * initializer fills in the timing and the enabled flag from the database, and the page then edits
 * the current set. The SQL generator compares the current set with the original to build
 * DBMS_AQADM blocks. Dropping goes through the command handler's unschedule statement, built from
 * the original set.
 */
package oracle.sysman.emo.dist.streams.schedule;

import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.admObj.BaseAttributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.dist.streams.Queue;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The propagation schedule of a queue to one destination (the PROPAGATIONSCHEDULE objects; the
 * name is the destination): its duration, next time, latency and whether it is enabled, read
 * from DBA_QUEUE_SCHEDULES; scheduled, altered, enabled, disabled and unscheduled with
 * DBMS_AQADM. The queue is the context's "qname" of the schema "sname".
 */
public class Schedule extends DBObject
{
  /**
   * The fourth column is trimmed in the query before the initializer compares it with "Y".
   */
  static final String INFO =
    "SELECT propagation_window, next_time, latency, TRIM(schedule_disabled) FROM dba_queue_schedules "
    + "WHERE schema = ? AND qname = ? AND destination = ?";

  /** The queue and what is read of its schedule. */
  public static class ScheduleAttributes extends BaseAttributes
  {
    public String schema = "";
    public String queueName = "";
    public String duration = "";
    public String nextTime = "";
    public String latency = "";
    /**
     * True by default, so a schedule made on the page is enabled unless the page turns it off.
     */
    public boolean enabled = true;
  }

  public Schedule()
  {
    setCurrentAttributes(new ScheduleAttributes());
    setOriginalAttributes(new ScheduleAttributes());
  }

  /** The queue comes with the context ("sname", "qname"). */
  public void setContext(AdminObjectContext context)
  {
    super.setContext(context);
    if (context == null)
      return;
    // Both sets get the queue, so the queue never shows up as a change between them. A missing
    // attribute leaves the earlier value, which starts out empty.
    ScheduleAttributes[] both = { (ScheduleAttributes)getCurrentAttributes(), (ScheduleAttributes)getOriginalAttributes() };
    for (int i = 0; i < both.length; i++)
    {
      if (context.getContextAttribute("sname") != null)
        both[i].schema = context.getContextAttribute("sname").toString();
      if (context.getContextAttribute("qname") != null)
        both[i].queueName = context.getContextAttribute("qname").toString();
    }
  }

  public ScheduleAttributes getScheduleAttributes()
  {
    return (ScheduleAttributes)getCurrentAttributes();
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
      {
        ScheduleAttributes a = (ScheduleAttributes)attributes;
        // Without a connection nothing can be read, so this fails rather than leave the timing
        // values empty.
        if (conn == null)
          throw new AdminObjectException("No connection to read the propagation schedule");
        try
        {
          // The bind values follow the placeholders: schema, queue, then the object name as the
          // destination. The last argument is the column count, and only the first row is used.
          List rows = conn.executeQuery(INFO, new String[] { a.schema, a.queueName, a.name }, 4);
          if (rows.isEmpty())
            throw new AdminObjectException("The propagation schedule of " + Queue.qualified(a.schema, a.queueName)
                                           + " to " + a.name + " was not found");
          String[] row = (String[])rows.get(0);
          a.duration = (row[0] == null) ? "" : row[0];
          a.nextTime = (row[1] == null) ? "" : row[1];
          a.latency = (row[2] == null) ? "" : row[2];
          // A null flag counts as enabled; only Y, in any case, means disabled.
          a.enabled = !"Y".equalsIgnoreCase(row[3]);
        }
        catch (SQLException e)
        {
          throw new AdminObjectException("Failed to read the propagation schedule: " + e.getMessage(), e);
        }
      }
    };
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  static class SQLGenerator extends DBObjectSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    private static String queueAndDestination(ScheduleAttributes a)
    {
      return "queue_name => " + Queue.literal(Queue.qualified(a.schema, a.queueName))
        + ", destination => " + Queue.literal(a.name);
    }

    private static String timing(ScheduleAttributes a)
    {
      // An empty next time goes to Queue.literal as null rather than as an empty string. Duration
      // and latency go through Queue.number as entered.
      return ", duration => " + Queue.number(a.duration)
        + ", next_time => " + Queue.literal(a.nextTime.length() == 0 ? null : a.nextTime)
        + ", latency => " + Queue.number(a.latency);
    }

    public String getCreateSQL(BaseAdminObject object)
    {
      ScheduleAttributes a = (ScheduleAttributes)object.getCurrentAttributes();
      String sql = "BEGIN\n DBMS_AQADM.SCHEDULE_PROPAGATION(" + queueAndDestination(a) + timing(a) + ");\n";
      // Disabling is a second call in the same block, right after the schedule is made.
      if (!a.enabled)
        sql += " DBMS_AQADM.DISABLE_PROPAGATION_SCHEDULE(" + queueAndDestination(a) + ");\n";
      return sql + "END;";
    }

    /** The changed timing, and the enabling or disabling; none when nothing changed. */
    public String getEditSQL(BaseAdminObject object)
    {
      ScheduleAttributes a = (ScheduleAttributes)object.getCurrentAttributes();
      ScheduleAttributes o = (ScheduleAttributes)object.getOriginalAttributes();
      StringBuffer sql = new StringBuffer();
      // A difference in any of the three timing values sends all three again in one ALTER call.
      // For example, changing only latency from 60 to 10 still gives an ALTER_PROPAGATION_SCHEDULE
      // call with the current duration and next time as well.
      if (!a.duration.equals(o.duration) || !a.nextTime.equals(o.nextTime) || !a.latency.equals(o.latency))
        sql.append(" DBMS_AQADM.ALTER_PROPAGATION_SCHEDULE(").append(queueAndDestination(a)).append(timing(a)).append(");\n");
      if (a.enabled != o.enabled)
        sql.append(" DBMS_AQADM.").append(a.enabled ? "ENABLE" : "DISABLE").append("_PROPAGATION_SCHEDULE(")
           .append(queueAndDestination(a)).append(");\n");
      // Null tells the caller there is nothing to run. Otherwise the collected calls are wrapped
      // in one block, with the alter before the enable or disable.
      return (sql.length() == 0) ? null : "BEGIN\n" + sql + "END;";
    }

    public Vector getDropSQLs(DBObject object)
    {
      Vector sqls = new Vector();
      // Built from the original set, so the drop names the queue and destination as they were
      // read, not as edited.
      sqls.addElement(ScheduleCommandHandler.unscheduleSQL((ScheduleAttributes)object.getOriginalAttributes()));
      return sqls;
    }
  }
}
