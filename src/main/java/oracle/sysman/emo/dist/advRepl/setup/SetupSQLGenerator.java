package oracle.sysman.emo.dist.advRepl.setup;

import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emo.dist.advRepl.setupmv.PurgeSchedule;
import oracle.sysman.emo.dist.advRepl.util.ARScheduleBean;
import oracle.sysman.emo.dist.advRepl.util.LinkSchedule;

/**
 * The SQL of a master site setup of advanced replication, per site: the replication
 * administrator (who also propagates and receives the deferred calls), the purge of the pushed
 * deferred calls, the schemas replicated, and, between several master sites, the public database
 * links to the others, the administrator's (or propagator's) private links and the push schedules
 * of the deferred calls over them. With addComment each part starts with a comment line naming it.
 */
public class SetupSQLGenerator
{
  static String quoted(String name)
  {
    return "\"" + name + "\"";
  }

  static String literal(String value)
  {
    return (value == null) ? "NULL" : "'" + value.replace("'", "''") + "'";
  }

  static String comment(boolean addComment, String text)
  {
    return addComment ? "-- " + text + "\n" : "";
  }

  /** The first run of a schedule: its start as a date literal (a schedule that starts now: SYSDATE). */
  public static String nextDate(ARScheduleBean schedule)
  {
    String date = schedule.getStartDateSB();
    if (date == null || date.length() == 0)
      return "SYSDATE";
    int hour = 0;
    try
    {
      hour = Integer.parseInt(schedule.getStartHourSB()) % 12;
    }
    catch (NumberFormatException e)
    {
      hour = 0;
    }
    if (isPm(schedule.getStartAmPmSB()))
      hour += 12;
    String time = (hour < 10 ? "0" : "") + hour + ":" + schedule.getStartMinuteSB() + ":" + schedule.getStartSecondSB();
    return "TO_DATE(" + literal(date + " " + time) + ", 'YYYY-MM-DD HH24:MI:SS')";
  }

  /** How often a schedule repeats (its repeat interval, in minutes), as the interval of a job. */
  public static String interval(ARScheduleBean schedule)
  {
    return literal("SYSDATE + " + Math.max(1, schedule.getRepeatIntervalSB()) + "/(24*60)");
  }

  private static boolean isPm(String amPm)
  {
    return amPm != null && amPm.toUpperCase().startsWith("PM");
  }

  /** The replication administrator of the site, registered as its propagator and receiver. */
  public static String createReplicationUsers(ReplicationSite site, boolean addComment)
  {
    String admin = site.getAdmin();
    return comment(addComment, "Replication administrator at " + site.getSiteName())
      + "CREATE USER " + quoted(admin) + " IDENTIFIED BY " + quoted(site.getAdminPasswd()) + ";\n"
      + "BEGIN\n  DBMS_REPCAT_ADMIN.GRANT_ADMIN_ANY_SCHEMA(username => " + literal(admin) + ");\nEND;\n/\n"
      + "GRANT COMMENT ANY TABLE TO " + quoted(admin) + ";\n"
      + "GRANT LOCK ANY TABLE TO " + quoted(admin) + ";\n"
      + "GRANT SELECT ANY DICTIONARY TO " + quoted(admin) + ";\n"
      + "BEGIN\n  DBMS_DEFER_SYS.REGISTER_PROPAGATOR(username => " + literal(site.getPropagator() == null ? admin : site.getPropagator()) + ");\nEND;\n/\n"
      + "BEGIN\n  DBMS_REPCAT_ADMIN.REGISTER_USER_REPGROUP(username => " + literal(admin)
      + ", privilege_type => 'receiver', list_of_gnames => NULL);\nEND;\n/\n";
  }

  /** The purge of the deferred calls already pushed, at the site's purge schedule. */
  public static String schedulePurge(ReplicationSite site, boolean addComment)
  {
    PurgeSchedule purge = site.getPurgeSchedule();
    ARScheduleBean schedule = purge.getSchedule();
    String rollback = purge.getRollbackSegment();
    return comment(addComment, "Purge of the pushed deferred calls at " + site.getSiteName())
      + "CONNECT " + site.getAdmin() + "\n"
      + "BEGIN\n  DBMS_DEFER_SYS.SCHEDULE_PURGE(next_date => " + nextDate(schedule) + ", interval => " + interval(schedule)
      + ", delay_seconds => " + purge.getDelaySeconds()
      + ((rollback == null || "DEFAULT".equals(rollback)) ? "" : ", rollback_segment => " + literal(rollback))
      + ");\nEND;\n/\n";
  }

  /** The schemas replicated, made at the site. */
  public static String createSchemas(ReplicationSetupBean bean, ReplicationSite site, boolean addComment)
  {
    StringBuffer sql = new StringBuffer(comment(addComment, "Schemas replicated at " + site.getSiteName()));
    for (Iterator i = bean.getSchemasList().entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry schema = (Map.Entry)i.next();
      sql.append("CREATE USER ").append(quoted((String)schema.getKey())).append(" IDENTIFIED BY ")
         .append(quoted((String)schema.getValue())).append(";\n")
         .append("GRANT CONNECT, RESOURCE TO ").append(quoted((String)schema.getKey())).append(";\n");
    }
    return sql.toString();
  }

  /** A public database link to each other site. */
  public static String createPublicDBLinks(ReplicationSetupBean bean, ReplicationSite site, boolean addComment)
  {
    StringBuffer sql = new StringBuffer(comment(addComment, "Public database links from " + site.getSiteName()));
    for (Iterator i = bean.getReplicationSites().values().iterator(); i.hasNext(); )
    {
      ReplicationSite other = (ReplicationSite)i.next();
      if (!other.getSiteName().equals(site.getSiteName()))
        sql.append("CREATE PUBLIC DATABASE LINK ").append(other.getGlobalName()).append(" USING ")
           .append(literal(other.getConnectString())).append(";\n");
    }
    return sql.toString();
  }

  /**
   * A private database link of the administrator (or, with forPropagator, of the propagator) to
   * each other site, connecting as the administrator there.
   */
  public static String createPrivateDBLinks(ReplicationSetupBean bean, ReplicationSite site, boolean addComment,
                                            boolean forPropagator)
  {
    String owner = forPropagator ? site.getPropagator() : site.getAdmin();
    StringBuffer sql = new StringBuffer(comment(addComment, "Database links of " + owner + " at " + site.getSiteName()));
    sql.append("CONNECT ").append(owner).append("\n");
    for (Iterator i = bean.getReplicationSites().values().iterator(); i.hasNext(); )
    {
      ReplicationSite other = (ReplicationSite)i.next();
      if (!other.getSiteName().equals(site.getSiteName()))
        sql.append("CREATE DATABASE LINK ").append(other.getGlobalName()).append(" CONNECT TO ")
           .append(quoted(other.getAdmin())).append(" IDENTIFIED BY ").append(quoted(other.getAdminPasswd())).append(";\n");
    }
    return sql.toString();
  }

  /** The push of the deferred calls to each other site, at the link's (or the default) schedule. */
  public static String scheduleDBLinks(ReplicationSetupBean bean, ReplicationSite site, boolean addComment)
  {
    StringBuffer sql = new StringBuffer(comment(addComment, "Push schedules from " + site.getSiteName()));
    sql.append("CONNECT ").append(site.getAdmin()).append("\n");
    Map customized = site.getCustomizedLinkSchedules();
    for (Iterator i = bean.getReplicationSites().values().iterator(); i.hasNext(); )
    {
      ReplicationSite other = (ReplicationSite)i.next();
      if (other.getSiteName().equals(site.getSiteName()))
        continue;
      LinkSchedule link = (LinkSchedule)customized.get(other.getSiteName());
      if (link == null)
        link = bean.getDefaultLinkSchedule();
      ARScheduleBean schedule = link.getSchedule();
      sql.append("BEGIN\n  DBMS_DEFER_SYS.SCHEDULE_PUSH(destination => ").append(literal(other.getGlobalName()))
         .append(", interval => ").append(interval(schedule)).append(", next_date => ").append(nextDate(schedule))
         .append(", parallelism => ").append("PARALLEL".equalsIgnoreCase(link.getPropagationProc()) ? "1" : "0")
         .append(", delay_seconds => ").append(link.getDelaySeconds())
         .append(", stop_on_error => ").append(link.isStopOnError() ? "TRUE" : "FALSE").append(");\nEND;\n/\n");
    }
    return sql.toString();
  }

  /** Every statement of the setup, site by site, with comments, for the Show SQL page. */
  public static Vector getMasterSiteSetupSQLs_ForShowSQL(ReplicationSetupBean bean)
  {
    Vector sqls = new Vector();
    for (Iterator i = bean.getReplicationSites().values().iterator(); i.hasNext(); )
    {
      ReplicationSite site = (ReplicationSite)i.next();
      sqls.addElement(createReplicationUsers(site, true));
      sqls.addElement(schedulePurge(site, true));
      sqls.addElement(createSchemas(bean, site, true));
      if (bean.isMultiMaster())
      {
        sqls.addElement(createPublicDBLinks(bean, site, true));
        sqls.addElement(createPrivateDBLinks(bean, site, true, false));
        sqls.addElement(scheduleDBLinks(bean, site, true));
      }
    }
    return sqls;
  }
}
