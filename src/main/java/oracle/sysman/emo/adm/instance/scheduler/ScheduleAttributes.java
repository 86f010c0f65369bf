package oracle.sysman.emo.adm.instance.scheduler;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * A scheduler schedule: its schema, comments, start and end dates (as shown, and as
 * TO_TIMESTAMP_TZ expressions), repeat interval expression, and the schedule bean that edits
 * when it runs.
 */
public class ScheduleAttributes extends SchemaAttributes
{
  public String m_comments = "";
  public String m_startDate = "";
  public String m_startDateExpr = null;
  public String m_endDate = "";
  public String m_endDateExpr = null;
  public String m_rExpr = "";
  public DBScheduleBean m_scheduleBean = new DBScheduleBean();

  public ScheduleAttributes()
  {
    m_schemaName = "";
  }
}
