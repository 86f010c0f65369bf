/*
 * Holds the figures, links and chart queries that a propagation's statistics pages render. Only
 * the name is fixed by the constructor; every other field is filled through its setter and stays
 * null until then. The sole method with logic is getTitle, which looks up a resource bundle for
 * the stored locale and appends the name. setLocale must therefore be called before getTitle, and
 * getTitle reads the name at the moment of the call, so a later setName changes the title it
 * returns.
 */
package oracle.sysman.emo.dist.streams.propagate;

import java.util.Locale;
import java.util.ResourceBundle;
import oracle.sysman.db.rsc.streams.PropagateMsg;
import oracle.sysman.emSDK.chart.EmChartPreparedStatement;

/**
 * The statistics of a propagation as its pages show them: messages and bytes propagated,
 * propagation and wait times, failures and the last error, the process and session that propagate
 * (with the link to the session's page) and the instance, the queue's message counts, and the
 * charts of the persistent and buffered queue's messages and propagation over time.
 */
public class PropagateStatsBean
{
  private String m_name;
  private Locale m_locale;
  /**
   * Totals of what has been propagated: messages, bytes and time, each kept as text.
   */
  private String m_messagesPropagated;
  private String m_bytesPropagated;
  private String m_totalPropagationTime;
  /**
   * Maxima and averages of messages and bytes, followed by the average propagation time; all are
   * stored exactly as supplied.
   */
  private String m_maxMesg;
  private String m_maxBytes;
  private String m_avgMesg;
  private String m_avgBytes;
  private String m_avgPropagationTime;
  /**
   * The failure count and the date of the last error, as text.
   */
  private String m_numOfFailures;
  private String m_lastErrorDate;
  /**
   * The propagating process and its session; sessionIDUrl holds the link that a page puts on the
   * session id.
   */
  private String m_processName;
  private String m_sessionID;
  private String m_sessionIDUrl;
  /**
   * The instance of a cluster database that the figures belong to, then a start time.
   */
  private String m_clusterDBInstance;
  private String m_startTime;
  /**
   * Queue figures: the message count, the spilled messages, and the total and average wait.
   */
  private String m_mesgCount;
  private String m_spilledMsg;
  private String m_totalWaitTime;
  private String m_avgWaitTime;
  /**
   * Four chart queries: the message and propagation charts for the persistent queue, then the same
   * two charts for the buffered queue.
   */
  private EmChartPreparedStatement m_persQMsgStatsChartDS;
  private EmChartPreparedStatement m_persQPropStatsChartDS;
  private EmChartPreparedStatement m_bufQMsgStatsChartDS;
  private EmChartPreparedStatement m_bufQPropStatsChartDS;

  /**
   * Only the name is set here, and getTitle appends it as it stands, so a null name shows as
   * "null".
   */
  public PropagateStatsBean(String name)
  {
    m_name = name;
  }

  public String getName() { return m_name; }
  public void setName(String name) { m_name = name; }

  public Locale getLocale() { return m_locale; }
  public void setLocale(Locale locale) { m_locale = locale; }

  public String getMessagesPropagated() { return m_messagesPropagated; }
  public void setMessagesPropagated(String messagesPropagated) { m_messagesPropagated = messagesPropagated; }

  public String getBytesPropagated() { return m_bytesPropagated; }
  public void setBytesPropagated(String bytesPropagated) { m_bytesPropagated = bytesPropagated; }

  public String getTotalPropagationTime() { return m_totalPropagationTime; }
  public void setTotalPropagationTime(String totalPropagationTime) { m_totalPropagationTime = totalPropagationTime; }

  public String getMaxMesg() { return m_maxMesg; }
  public void setMaxMesg(String maxMesg) { m_maxMesg = maxMesg; }

  public String getMaxBytes() { return m_maxBytes; }
  public void setMaxBytes(String maxBytes) { m_maxBytes = maxBytes; }

  public String getAvgMesg() { return m_avgMesg; }
  public void setAvgMesg(String avgMesg) { m_avgMesg = avgMesg; }

  public String getAvgBytes() { return m_avgBytes; }
  public void setAvgBytes(String avgBytes) { m_avgBytes = avgBytes; }

  public String getAvgPropagationTime() { return m_avgPropagationTime; }
  public void setAvgPropagationTime(String avgPropagationTime) { m_avgPropagationTime = avgPropagationTime; }

  public String getNumOfFailures() { return m_numOfFailures; }
  public void setNumOfFailures(String numOfFailures) { m_numOfFailures = numOfFailures; }

  public String getLastErrorDate() { return m_lastErrorDate; }
  public void setLastErrorDate(String lastErrorDate) { m_lastErrorDate = lastErrorDate; }

  public String getProcessName() { return m_processName; }
  public void setProcessName(String processName) { m_processName = processName; }

  public String getSessionID() { return m_sessionID; }
  public void setSessionID(String sessionID) { m_sessionID = sessionID; }

  public String getSessionIDUrl() { return m_sessionIDUrl; }
  public void setSessionIDUrl(String sessionIDUrl) { m_sessionIDUrl = sessionIDUrl; }

  public String getClusterDBInstance() { return m_clusterDBInstance; }
  public void setClusterDBInstance(String clusterDBInstance) { m_clusterDBInstance = clusterDBInstance; }

  public String getStartTime() { return m_startTime; }
  public void setStartTime(String startTime) { m_startTime = startTime; }

  public String getMesgCount() { return m_mesgCount; }
  public void setMesgCount(String mesgCount) { m_mesgCount = mesgCount; }

  public String getSpilledMsg() { return m_spilledMsg; }
  public void setSpilledMsg(String spilledMsg) { m_spilledMsg = spilledMsg; }

  public String getTotalWaitTime() { return m_totalWaitTime; }
  public void setTotalWaitTime(String totalWaitTime) { m_totalWaitTime = totalWaitTime; }

  public String getAvgWaitTime() { return m_avgWaitTime; }
  public void setAvgWaitTime(String avgWaitTime) { m_avgWaitTime = avgWaitTime; }

  public EmChartPreparedStatement getPersQMsgStatsChartDS() { return m_persQMsgStatsChartDS; }
  public void setPersQMsgStatsChartDS(EmChartPreparedStatement persQMsgStatsChartDS) { m_persQMsgStatsChartDS = persQMsgStatsChartDS; }

  public EmChartPreparedStatement getPersQPropStatsChartDS() { return m_persQPropStatsChartDS; }
  public void setPersQPropStatsChartDS(EmChartPreparedStatement persQPropStatsChartDS) { m_persQPropStatsChartDS = persQPropStatsChartDS; }

  public EmChartPreparedStatement getBufQMsgStatsChartDS() { return m_bufQMsgStatsChartDS; }
  public void setBufQMsgStatsChartDS(EmChartPreparedStatement bufQMsgStatsChartDS) { m_bufQMsgStatsChartDS = bufQMsgStatsChartDS; }

  public EmChartPreparedStatement getBufQPropStatsChartDS() { return m_bufQPropStatsChartDS; }
  public void setBufQPropStatsChartDS(EmChartPreparedStatement bufQPropStatsChartDS) { m_bufQPropStatsChartDS = bufQPropStatsChartDS; }

  /** The title of the statistics pages: "View Propagation Statistics: " and the name. */
  public String getTitle()
  {
    // getBundle uses the class name of PropagateMsg as the bundle base and falls back through less
    // specific locales to the default one; a null m_locale makes it throw NullPointerException.
    ResourceBundle rb = ResourceBundle.getBundle(PropagateMsg.class.getName(), m_locale);
    // A missing key throws MissingResourceException. For example, with name P1 and a key text of
    // T, the result is "T: P1".
    return rb.getString("VIEW_PROP_STATS") + ": " + m_name;
  }
}
