/*
 * Carries the measurements of one session of a Streams component to the performance advisor's
 * pages, through plain getter and setter pairs with no checks or conversions. Identifiers, times
 * and event values are held as text exactly as supplied, and only the event count is numeric.
 * Every field starts out null, or 0 for the count, so a reader must expect missing values until
 * the object has been filled.
 */
package oracle.sysman.emo.dist.streams.perfadv;

/**
 * What the performance advisor measured of one session of a Streams component
 * (DBA_STREAMS_TP_COMPONENT_STAT): the component's name, database, type and sub type, the session
 * id and serial number, the idle time and flow control, and up to three wait events with their
 * values (eventCount of them so far).
 */
public class ComponentSessionStats
{
  private String m_componentName;
  private String m_componentDB;
  private String m_componentType;
  private String m_subComponentType;
  /**
   * The session id and serial number are kept as two separate strings, and only the pair of them
   * names one session.
   */
  private String m_sessionID;
  private String m_sessionSerialNum;
  /**
   * Idle time and flow control are stored as given text; no unit is applied and nothing is parsed
   * here.
   */
  private String m_idleTime;
  private String m_flowcontrol;
  /**
   * Set on its own: the setters of the three event pairs never change it, so a caller that fills
   * event slots must also set the count to match.
   */
  private int m_eventCount;
  /**
   * Three fixed slots rather than a list, so a fourth event has no place to go, and any slot that
   * is never set stays null.
   */
  private String m_event1Name;
  private String m_event1Value;
  private String m_event2Name;
  private String m_event2Value;
  private String m_event3Name;
  private String m_event3Value;

  public String getComponentName() { return m_componentName; }
  public void setComponentName(String componentName) { m_componentName = componentName; }

  public String getComponentDB() { return m_componentDB; }
  public void setComponentDB(String componentDB) { m_componentDB = componentDB; }

  public String getComponentType() { return m_componentType; }
  public void setComponentType(String componentType) { m_componentType = componentType; }

  public String getSubComponentType() { return m_subComponentType; }
  public void setSubComponentType(String subComponentType) { m_subComponentType = subComponentType; }

  public String getSessionID() { return m_sessionID; }
  public void setSessionID(String sessionID) { m_sessionID = sessionID; }

  public String getSessionSerialNum() { return m_sessionSerialNum; }
  public void setSessionSerialNum(String sessionSerialNum) { m_sessionSerialNum = sessionSerialNum; }

  public String getIdleTime() { return m_idleTime; }
  public void setIdleTime(String idleTime) { m_idleTime = idleTime; }

  public String getFlowcontrol() { return m_flowcontrol; }
  public void setFlowcontrol(String flowcontrol) { m_flowcontrol = flowcontrol; }

  /**
   * Returns 0, the int default, until setEventCount is called.
   */
  public int getEventCount() { return m_eventCount; }
  public void setEventCount(int eventCount) { m_eventCount = eventCount; }

  public String getEvent1Name() { return m_event1Name; }
  public void setEvent1Name(String event1Name) { m_event1Name = event1Name; }

  public String getEvent1Value() { return m_event1Value; }
  public void setEvent1Value(String event1Value) { m_event1Value = event1Value; }

  public String getEvent2Name() { return m_event2Name; }
  public void setEvent2Name(String event2Name) { m_event2Name = event2Name; }

  public String getEvent2Value() { return m_event2Value; }
  public void setEvent2Value(String event2Value) { m_event2Value = event2Value; }

  public String getEvent3Name() { return m_event3Name; }
  public void setEvent3Name(String event3Name) { m_event3Name = event3Name; }

  public String getEvent3Value() { return m_event3Value; }
  public void setEvent3Value(String event3Value) { m_event3Value = event3Value; }
}
