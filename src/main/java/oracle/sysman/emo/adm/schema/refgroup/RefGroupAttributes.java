package oracle.sysman.emo.adm.schema.refgroup;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * A refresh group: its materialized views (MViewInfo), when it is next refreshed (date type 1
 * now, 2 the date of the calendar, 3 an expression) and at what interval (an expression), and how
 * (implicitly destroyed when empty, pushing deferred calls, refreshing after errors, with the
 * default rollback segment or a named one).
 */
public class RefGroupAttributes extends SchemaAttributes
{
  public Vector m_mvList = new Vector();
  public int m_dateType = 1;
  public Calendar m_calendar = new GregorianCalendar();
  public String m_user_expression = "";
  public String m_interval = "";
  public boolean m_implicit_destroy = false;
  public boolean m_push_deferred_rpc = true;
  public boolean m_refresh_after_errors = false;
  public boolean m_bUseDefaultRbs = true;
  public String m_rollback_seg = "";

  public Object clone()
  {
    RefGroupAttributes obj = (RefGroupAttributes)super.clone();
    obj.m_mvList = (Vector)m_mvList.clone();
    obj.m_calendar = (Calendar)m_calendar.clone();
    return obj;
  }
}
