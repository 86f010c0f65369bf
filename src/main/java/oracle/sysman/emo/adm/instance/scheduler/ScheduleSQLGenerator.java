/*
 * Generates DBMS_SCHEDULER statements for a Schedule from its DBScheduleBean and attributes,
 * through one shared instance. getCreateSQLs returns a single anonymous block that creates either
 * an event or a time schedule. getEditSQLs returns a separate block for each changed attribute.
 * literal and dateExpr are also used by Job to render strings and dates.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean;

/**
 * Builds the DBMS_SCHEDULER calls that create a schedule (by time with its repeat interval, or
 * on an event of a queue) or change its start, end, repeat interval and comments.
 */
public class ScheduleSQLGenerator extends EMObjectSQLGenerator
{
  /**
   * A single shared instance, created on the first call to getSQLGenerator.
   */
  private static ScheduleSQLGenerator s_instance = null;

  public static ScheduleSQLGenerator getSQLGenerator()
  {
    if (s_instance == null)
      s_instance = new ScheduleSQLGenerator();
    return s_instance;
  }

  static String literal(String s)
  {
    // Quotes are doubled inside single quotes; for example, a'b becomes 'a''b', and null becomes
    // the keyword NULL.
    return (s == null) ? "NULL" : "'" + s.replace("'", "''") + "'";
  }

  static String dateExpr(Calendar cal, DBScheduleBean bean)
  {
    // A missing date is written as NULL; otherwise the calendar's instant is rendered as a
    // TO_TIMESTAMP_TZ expression in the bean's time zone.
    if (cal == null)
      return "NULL";
    GregorianCalendar g = new GregorianCalendar();
    g.setTime(cal.getTime());
    return ScheduleBean.createToTIMESTAMPTZStr(g, bean.getTimeZone(), true, true);
  }

  private static String qualifiedName(Schedule schedule)
  {
    // Both parts are quoted, and the schema comes from getInternalSchemaName.
    return BeanUtils.addQuotes(schedule.getInternalSchemaName()) + "." + BeanUtils.addQuotes(schedule.getName());
  }

  public Vector getCreateSQLs(BaseAdminObject object)
  {
    Schedule schedule = (Schedule) object;
    DBScheduleBean bean = (DBScheduleBean) schedule.getScheduleBean();
    // The start is NULL unless the bean's start type is LATER.
    String start = startsNow(bean) ? "NULL" : dateExpr(bean.getStartDate(), bean);
    StringBuffer sql = new StringBuffer("BEGIN\n  DBMS_SCHEDULER.");
    if (DBScheduleBean.USE_EVENT.equals(bean.getEventScheduleTypeSB()))
    {
      // The queue spec is owner.queue, followed by ", agent" when an agent is given: Q, EVQ and A1
      // give 'Q.EVQ, A1', while an empty agent gives 'Q.EVQ'.
      String queue = bean.getQueueSchema() + "." + bean.getQueueObject()
        + ((bean.getScheduleEventAgent() == null || bean.getScheduleEventAgent().length() == 0) ? "" : ", " + bean.getScheduleEventAgent());
      sql.append("CREATE_EVENT_SCHEDULE(schedule_name => ").append(literal(qualifiedName(schedule)))
        .append(", start_date => ").append(start)
        .append(", event_condition => ").append(literal(bean.getEventCondition()))
        .append(", queue_spec => ").append(literal(queue));
    }
    else
    {
      sql.append("CREATE_SCHEDULE(schedule_name => ").append(literal(qualifiedName(schedule)))
        .append(", start_date => ").append(start)
        .append(", repeat_interval => ").append(literal(bean.getIcalExpr()));
    }
    // Both kinds of schedule end with the same end_date and comments arguments.
    sql.append(", end_date => ").append(dateExpr(bean.getEndDate(), bean))
      .append(", comments => ").append(literal(schedule.getComments())).append(");\nEND;");
    Vector sqls = new Vector();
    sqls.addElement(sql.toString());
    return sqls;
  }

  private static boolean startsNow(DBScheduleBean bean)
  {
    // Any start type other than LATER, including null, counts as starting now.
    return !ScheduleBean.LATER.equals(bean.getScheduleTypeSB());
  }

  /** A SET_ATTRIBUTE call for each of the comments, repeat interval, start and end that changed. */
  public Vector getEditSQLs(BaseAdminObject object)
  {
    Schedule schedule = (Schedule) object;
    ScheduleAttributes cur = (ScheduleAttributes) schedule.getCurrentAttributes();
    ScheduleAttributes orig = (ScheduleAttributes) schedule.getOriginalAttributes();
    DBScheduleBean bean = cur.m_scheduleBean;
    String name = literal(qualifiedName(schedule));
    Vector sqls = new Vector();
    if (!same(cur.m_comments, orig.m_comments))
      sqls.addElement(setAttribute(name, "comments", literal(cur.m_comments)));
    if (!same(bean.getIcalExpr(), orig.m_scheduleBean.getIcalExpr()))
      sqls.addElement(setAttribute(name, "repeat_interval", literal(bean.getIcalExpr())));
    // The start is compared with the expression held in the current attributes, not with the
    // original ones, and is always rendered from the bean's date.
    String start = dateExpr(bean.getStartDate(), bean);
    if (!same(start, cur.m_startDateExpr))
      sqls.addElement(setAttribute(name, "start_date", start));
    String end = dateExpr(bean.getEndDate(), bean);
    // A null stored end expression counts as "NULL", which matches what dateExpr gives for no
    // date, so a schedule without an end on either side produces no call.
    if (!same(end, cur.m_endDateExpr == null ? "NULL" : cur.m_endDateExpr))
      sqls.addElement(setAttribute(name, "end_date", end));
    // Can be empty when nothing changed.
    return sqls;
  }

  private static String setAttribute(String name, String attribute, String value)
  {
    // value is inserted as is, so callers pass a quoted literal or a date expression.
    return "BEGIN\n  DBMS_SCHEDULER.SET_ATTRIBUTE(" + name + ", '" + attribute + "', " + value + ");\nEND;";
  }

  private static boolean same(String a, String b)
  {
    // Null and "" compare equal.
    return (a == null ? "" : a).equals(b == null ? "" : b);
  }
}
