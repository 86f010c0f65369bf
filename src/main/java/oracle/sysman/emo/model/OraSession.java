/*
 * Models a database session identified by its id and serial number, with user, user id and program
 * values set through plain setters. The static queries pass OraSession.class to the generic
 * OraActionable lookups, so the session-specific work is done there. The constructors all chain to
 * one that stores id and serial number, filling in defaults for whatever is left out.
 */
package oracle.sysman.emo.model;

import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.MetadataFacility;
import oracle.sysman.emo.perf.hist.OraTypeId;
import oracle.sysman.emo.perf.metric.OrderingSpecification;

public class OraSession
  extends OraActionable
{
  
  /* Get the session waits of the given wait class */
  public static OraActionableWait[] getSessionWaits(
    OraInstance instance, OraWaitClass waitClass, Interval interval)
    throws Exception
  {
    return OraActionable.getActionableWaits(instance, OraSession.class, waitClass, interval);
  }
  
  /**
   * The cast succeeds only if the shared lookup returns an array whose runtime type is
   * OraSession[].
   */
  public static OraSession[] getWaitingSessions(OraInstance instance,  Interval interval, OraWaitClass waitClass, OrderingSpecification ordering)
    throws Exception
  {
    return (OraSession[])
      OraActionable.getWaitingActionables(instance, OraSession.class, interval, waitClass, ordering);
  }
  
  /**
   * The key pairs id and serial number, so the serial part may be "%" or null depending on the
   * constructor used.
   */
  public String[] getKey()
  {     
    return new String[]{m_id, m_serialNo};
  }
  
  public String getId()
  {
    return m_id;
  }
  
  public String getSerialNo()
  {
    return m_serialNo;
  }
  
  public String getUserId()
  {
    return m_userId;
  }
  
  public void setUserId(String userId)
  {
    m_userId = userId;
  }

 
  public String getUser()
  {
    return m_user;
  }
  
  public void setUser(String user)
  {
    m_user = user;
  }

  /**
   * True only once a non-null user has been set.
   */
  public boolean userExists()
  {
    return (m_user != null);
  }

  public String getProgram()
  {
    return m_program;
  }
  
  public void setProgram(String program)
  {
    m_program = program;
  }

  public IntervalData getStatistic(String statName, Interval interval)
    throws Exception
  {
    IntervalDataSeries data = null;
    
    return data;
  }

  public OraActionableWait getWaitEvent(Timestamp time)
    throws Exception
  {
    OraActionableWait wait = null;
    
    return wait;
  }

  public OraWait getWait(String eventName)
  {
    OraWait wait = null;
    
     return wait;
  }
  
  OraSession(OraInstance instance, String id, String serialNo, MetadataFacility metadata)
  {
    super(OraTypeId.SESSION, instance, metadata);
    m_id = id;
    m_serialNo = serialNo;
  }
  
  /**
   * Uses "%" as the serial number when none is given.
   */
  OraSession(OraInstance instance, String id, MetadataFacility metadata)
  {
    this(instance, id, "%", metadata);
  }
  
  /**
   * Unlike the metadata variant, this leaves both the serial number and the metadata null.
   */
  OraSession(OraInstance instance, String id)
  {
    this(instance, id, null, null);
  }

  OraSession(OraInstance instance, String id, String serialNo)
  {
    this(instance, id, serialNo, null);
  }
 
  /**
   * The session id.
   */
  protected String m_id;

  /**
   * The session serial number.
   */
  protected String m_serialNo;

  /**
   * The session user id.
   */
  protected String m_userId;
  /**
   * The session user.
   */
  protected String m_user;
  /**
   * The session program.
   */
  protected String m_program;

} /* OraSession */
