package oracle.sysman.emo.dist.streams.propagate;

import java.sql.Date;

/**
 * The schedule of a propagation (DBA_QUEUE_SCHEDULES of its source queue and destination): whether
 * it is disabled (Y or N), its start date and time, next time, duration (window) and latency, the
 * source queue's schema and name and the destination.
 */
public class PropagateScheduleBean
{
  private String m_propagationName;
  private String m_currentStatus;
  private Date m_startDate;
  private String m_startTime;
  private String m_nextTime;
  private String m_duration;
  private String m_latency;
  private String m_schema;
  private String m_qName;
  private String m_destinationDb;

  public PropagateScheduleBean(String propagationName)
  {
    m_propagationName = propagationName;
  }

  public String getPropagationName() { return m_propagationName; }
  public void setPropagationName(String propagationName) { m_propagationName = propagationName; }

  public String getCurrentStatus() { return m_currentStatus; }
  public void setCurrentStatus(String currentStatus) { m_currentStatus = currentStatus; }

  public Date getStartDate() { return m_startDate; }
  public void setStartDate(Date startDate) { m_startDate = startDate; }

  public String getStartTime() { return m_startTime; }
  public void setStartTime(String startTime) { m_startTime = startTime; }

  public String getNextTime() { return m_nextTime; }
  public void setNextTime(String nextTime) { m_nextTime = nextTime; }

  public String getDuration() { return m_duration; }
  public void setDuration(String duration) { m_duration = duration; }

  public String getLatency() { return m_latency; }
  public void setLatency(String latency) { m_latency = latency; }

  public String getSchema() { return m_schema; }
  public void setSchema(String schema) { m_schema = schema; }

  public String getQName() { return m_qName; }
  public void setQName(String qName) { m_qName = qName; }

  public String getDestinationDb() { return m_destinationDb; }
  public void setDestinationDb(String destinationDb) { m_destinationDb = destinationDb; }
}
