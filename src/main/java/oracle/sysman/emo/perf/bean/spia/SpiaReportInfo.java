package oracle.sysman.emo.perf.bean.spia;

import java.util.Date;

/**
 * A comparison of two trials of an analysis (an execution of type COMPARE PERFORMANCE): its
 * name, description, type, times and status, the per-statement time limit, the two trials, the
 * metric compared, and the SQL tuning task run on its regressed statements, if any.
 */
public class SpiaReportInfo
{
  private final String m_name;
  private final String m_description;
  private final String m_executionType;
  private final Date m_startTime;
  private final Date m_lastModified;
  private final Date m_endTime;
  private final String m_status;
  private final String m_localTimeLimit;
  private final String m_executionName1;
  private final String m_executionName2;
  private final String m_comparisonMetric;
  private final String m_tuningTask;
  private int m_tuningTaskId = -1;

  public SpiaReportInfo(String name, String description, String executionType, Date startTime,
                        Date lastModified, Date endTime, String status, String localTimeLimit,
                        String executionName1, String executionName2, String comparisonMetric,
                        String tuningTask)
  {
    m_name = name;
    m_description = description;
    m_executionType = executionType;
    m_startTime = startTime;
    m_lastModified = lastModified;
    m_endTime = endTime;
    m_status = status;
    m_localTimeLimit = localTimeLimit;
    m_executionName1 = executionName1;
    m_executionName2 = executionName2;
    m_comparisonMetric = comparisonMetric;
    m_tuningTask = tuningTask;
  }

  public String getName() { return m_name; }
  public String getDescription() { return m_description; }
  public String getExecutionType() { return m_executionType; }
  public Date getStartTime() { return m_startTime; }
  public Date getLastModified() { return m_lastModified; }
  public Date getEndTime() { return m_endTime; }
  public String getStatus() { return m_status; }
  public String getLocalTimeLimit() { return m_localTimeLimit; }
  public String getExecutionName1() { return m_executionName1; }
  public String getExecutionName2() { return m_executionName2; }
  public String getComparisonMetric() { return m_comparisonMetric; }

  /** The tuning task's name; a name written "OWNER.NAME" gives its last part. */
  public String getTuningTaskName()
  {
    if (m_tuningTask == null)
      return null;
    int dot = m_tuningTask.lastIndexOf('.');
    return (dot < 0) ? m_tuningTask : m_tuningTask.substring(dot + 1);
  }

  /** The tuning task's owner where its name is written "OWNER.NAME", else null. */
  public String getTuningTaskOwner()
  {
    if (m_tuningTask == null)
      return null;
    int dot = m_tuningTask.lastIndexOf('.');
    return (dot < 0) ? null : m_tuningTask.substring(0, dot);
  }

  /** The tuning task's id, -1 while none is known. */
  public int getTuningTaskId()
  {
    return m_tuningTaskId;
  }

  public void setTuningTaskId(int id)
  {
    m_tuningTaskId = id;
  }
}
