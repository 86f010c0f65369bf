/*
 * Keeps how a page's object is scheduled and loads the schedule, window or window group that
 * choice refers to. The values the user picks live in the shared attributes object, while the
 * search and create flags here only steer the selector pages. Subclasses supply the object's name
 * and create state. The connection and locale must be set before getViewSchedBean, because the
 * loaded object and the window-group check both use them. The selector links call back into the
 * page's own request URI with an event name.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * How the object of a page is scheduled (see ScheduleTypeAttributes): the choice, the named
 * schedule or window it runs by, the objects shown for that choice, and the links of the
 * selectors. The page's object gives the connection, locale, name and create state.
 */
public abstract class ScheduleType
{
  /**
   * Setters write straight into this object, not a copy, so whoever passed it in sees every
   * change; a null argument gets a fresh, empty one.
   */
  protected final ScheduleTypeAttributes m_attr;
  /**
   * Null until setEMConnection is called, and isWindowGroup calls through it without a null check,
   * so a window choice needs a connection set first.
   */
  private EMConnection m_conn = null;
  private Locale m_locale = Locale.getDefault();
  private boolean m_schedSearch = false;
  private boolean m_winSearch = false;
  private boolean m_showCreateWin = true;
  private boolean m_showCreateSched = true;
  private boolean m_stopWinExit = false;

  public ScheduleType(ScheduleTypeAttributes attr)
  {
    m_attr = (attr == null) ? new ScheduleTypeAttributes() : attr;
  }

  public EMConnection getEMConnection()
  {
    return m_conn;
  }

  public void setEMConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public abstract String getObjectName();

  public abstract boolean isCreating();

  public String getUiScheduleType() { return m_attr.m_uiScheduleType; }
  public void setUiScheduleType(String type) { m_attr.m_uiScheduleType = type; }
  public String getScheduleSchema() { return m_attr.m_scheduleSchema; }
  public void setScheduleSchema(String schema) { m_attr.m_scheduleSchema = schema; }
  public String getScheduleName() { return m_attr.m_scheduleName; }
  public void setScheduleName(String name) { m_attr.m_scheduleName = name; }
  public String getWindowName() { return m_attr.m_windowName; }
  public void setWindowName(String name) { m_attr.m_windowName = name; }

  public boolean getSchedSearch() { return m_schedSearch; }
  public void setSchedSearch(boolean search) { m_schedSearch = search; }
  public boolean getWinSearch() { return m_winSearch; }
  public void setWinSearch(boolean search) { m_winSearch = search; }
  public boolean getShowCreateWin() { return m_showCreateWin; }
  public void setShowCreateWin(boolean show) { m_showCreateWin = show; }
  public boolean getShowCreateSched() { return m_showCreateSched; }
  public void setShowCreateSched(boolean show) { m_showCreateSched = show; }
  public boolean getStopWinExit() { return m_stopWinExit; }
  public void setStopWinExit(boolean stop) { m_stopWinExit = stop; }

  private DBObject existing(String className, String schema, String name) throws AdminObjectException
  {
    // The schema goes to the factory as the context attribute "sname", and the object gets this
    // connection and locale before initializeAll loads it.
    AdminObjectContext context = new AdminObjectContext();
    context.setContextAttribute("sname", schema);
    DBObject obj = (DBObject) AdminObjectFactory.getExistingObject(className, name, context, false);
    obj.setEMConnection(getEMConnection());
    obj.setLocale(getLocale());
    obj.initializeAll();
    return obj;
  }

  /**
   * The object the chosen schedule refers to: the named schedule ("3"), or the window or window
   * group ("4"); null for the other choices or when it cannot be read.
   */
  public Object getViewSchedBean()
  {
    try
    {
      // The names must be non-null here, because length() is called on them; an empty name skips
      // the lookup and falls through to null.
      if ("3".equals(getUiScheduleType()) && getScheduleName().length() > 0)
      {
        Schedule schedule = (Schedule) existing(Schedule.class.getName(), getScheduleSchema(), getScheduleName());
        schedule.setSchemaName(getScheduleSchema());
        return schedule;
      }
      if ("4".equals(getUiScheduleType()) && getWindowName().length() > 0)
        return existing(isWindowGroup(getWindowName()) ? WindowGroup.class.getName() : Window.class.getName(),
                        "SYS", getWindowName());
    }
    catch (AdminObjectException e)
    {
      // nothing to show
    }
    // Reached for choices other than "3" and "4", for empty names, and when loading throws
    // AdminObjectException.
    return null;
  }

  private boolean isWindowGroup(String name)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getEMConnection().prepareStatement(JobSQLList.checkWindowGroups);
      stmt.setString(1, name);
      rs = stmt.executeQuery();
      // Any row for the bound name means a window group. A SQLException returns false, so the name
      // is then loaded as a plain window.
      return rs.next();
    }
    catch (SQLException e)
    {
      return false;
    }
    finally
    {
      // Closes the statement and result set on every path, including the early returns.
      JDBCUtil.close(stmt, rs);
    }
  }

  /** A link that opens a selector of the page's own controller (the given event) in a window. */
  protected static String selectorURL(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // For event "changeSched" on a page at /x/page, this starts from "/x/page?event=changeSched"
    // and hands ParamUtil the names "target,type" with the request.
    String url = ParamUtil.appendParams(request.getRequestURI() + "?event=" + event, "target,type", request);
    // The trailing "return false;" keeps the link from navigating, so only the 700 by 500 dialog
    // named lovWindow opens, and it reports back through myCallBack.
    return "javascript:openWindow(window, '" + url + "', 'lovWindow', {width:700, height:500}, true, 'dialog', myCallBack); return false;";
  }

  public String getSelectTimeZoneURLWithPath(PageInfo pageInfo)
  {
    return selectorURL(pageInfo, "selectTimeZone");
  }

  public String getScheduleURLWithPath(PageInfo pageInfo)
  {
    return selectorURL(pageInfo, "changeSched");
  }

  public String getWindowURLWithPath(PageInfo pageInfo)
  {
    return selectorURL(pageInfo, "changeWin");
  }
}
