/*
 * Builds the drill-down for one wait class. init first resolves the class: when a wait event was
 * flagged as specified, the class comes from that event's lookup. It then passes the class to the
 * waiting-sessions part and the top-events part and initializes each with this page's target,
 * credentials and locale. Last, it sets a single point in time as both start and end date.
 * setWaitClass clears the event flag, so setWaitEventSpecified(true) must come after it for an
 * event to count.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.emo.perf.bean.sesn.WaitingSessions;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The wait drill-down page of a wait class: the sessions now waiting in it and its top wait
 * events. A page asked for by wait event drills into that event's class.
 */
public class WaitDrilldown extends DBMonitoringObject
{
  private String m_waitClass;
  private String m_waitEvent;
  /**
   * True only after setWaitEventSpecified(true) with no later setWaitClass call.
   */
  private boolean m_waitEventSpecified = false;
  private boolean m_is10iOrHigher = false;
  private Date m_startDate;
  private Date m_endDate;
  private WaitingSessions m_waitingSessions = new WaitingSessions();
  private TopWaitEventsByClass m_topWaitEvents = new TopWaitEventsByClass();

  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    String header = rb.getString("WAIT_DRILLDOWN_HEADER");
    // With no class known, the title is the bare header text.
    return (m_waitClass == null) ? header : header + ": " + m_waitClass;
  }

  protected void init(EMConnection conn) throws Exception
  {
    m_is10iOrHigher = conn.isVersionEqualOrHigher("10.0");
    // A null lookup result keeps the class set earlier; if none was set, both parts get null.
    if (m_waitEventSpecified && m_waitEvent != null)
    {
      String waitClass = WaitsList.getWaitClass(m_waitEvent, conn);
      if (waitClass != null)
        m_waitClass = waitClass;
    }

    // The class goes to both parts before their initialize runs.
    m_waitingSessions.setWaitClass(m_waitClass);
    m_topWaitEvents.setWaitClass(m_waitClass);
    initPart(m_waitingSessions, conn);
    initPart(m_topWaitEvents, conn);

    m_endDate = now();
    // Falls back to the local clock when now() gives null.
    if (m_endDate == null)
      m_endDate = new Date();
    // Start equals end, so the page covers a single instant rather than a window.
    m_startDate = m_endDate;
  }

  private void initPart(DBMonitoringTwoDDataSource part, EMConnection conn) throws Exception
  {
    part.setCredentials(getCredentials());
    part.setTargetName(getTargetName());
    part.setTargetType(getTargetType());
    part.setLocale(getLocale());
    part.setContextPath(getContextPath());
    part.setIndexOfFirstVisibleRow(0);
    part.initialize(conn);
  }

  public WaitingSessions getWaitingSessions()
  {
    return m_waitingSessions;
  }

  public TopWaitEventsByClass getTopWaitEvents()
  {
    return m_topWaitEvents;
  }

  public String getWaitClass()
  {
    return m_waitClass;
  }

  public void setWaitClass(String waitClass)
  {
    m_waitClass = waitClass;
    // Choosing a class directly cancels any earlier request to drill in by event.
    m_waitEventSpecified = false;
  }

  public String getWaitEvent()
  {
    return m_waitEvent;
  }

  public void setWaitEvent(String waitEvent)
  {
    m_waitEvent = waitEvent;
  }

  public void setWaitEventSpecified(boolean specified)
  {
    m_waitEventSpecified = specified;
  }

  public boolean getIs10iOrHigher()
  {
    return m_is10iOrHigher;
  }

  public Date getStartDate()
  {
    return m_startDate;
  }

  public Date getEndDate()
  {
    return m_endDate;
  }
}
