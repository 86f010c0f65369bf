package oracle.sysman.emo.util.rec.bkpmgt;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.List;

/**
 * One backup job of the job list (by its session key): its command, times, status, type,
 * devices, sizes and rate, and the RMAN output of its session.
 */
public class BkpMgmtJobDetails extends BkpMgmtBaseBean
{
  /** Columns of getABackupJobBySessionKey. */
  private static final int JOB_COLUMNS = 9;

  protected String m_sessionKey = null;
  protected String[] m_job = null;
  protected StringBuffer m_output = new StringBuffer();

  public BkpMgmtJobDetails(BkpMgmtObject obj)
  {
    super(obj);
    obj.setJobDetails(this);
  }

  /** The session key of the job to show; the details are read again on the next populate. */
  public void setSessionKey(String sessionKey)
  {
    m_sessionKey = sessionKey;
    m_populated = false;
  }

  public String getSessionKey()
  {
    return m_sessionKey;
  }

  public String getCommandId() { return value(0); }
  public String getStartTime() { return formatTime(value(1)); }
  public String getTimeTaken() { return value(2); }
  public String getStatus() { return value(3); }
  public String getInputType() { return value(4); }
  public String getOutputDevice() { return value(5); }
  public String getInputSize() { return value(6); }
  public String getOutputSize() { return value(7); }
  public String getOutputRate() { return value(8); }

  /** The RMAN output of the job's session, line by line. */
  public String getOutput()
  {
    return m_output.toString();
  }

  private String value(int index)
  {
    return (m_job == null || m_job[index] == null) ? "" : m_job[index];
  }

  /** The session key is a number; anything else names no job. */
  protected void doPopulate() throws SQLException
  {
    m_job = null;
    m_output = new StringBuffer();
    long key;
    try
    {
      key = Long.parseLong(m_sessionKey == null ? "" : m_sessionKey.trim());
    }
    catch (NumberFormatException e)
    {
      m_populated = true;
      return;
    }
    String keyText = Long.toString(key);

    List rows = getConnection().executeQuery(MessageFormat.format(BkpMgmtSQLList.getABackupJobBySessionKey,
      new Object[] { getBackupJobDetailsViewName(), keyText }), JOB_COLUMNS);
    if (rows != null && rows.size() > 0)
    {
      Object[] row = (Object[]) rows.get(0);
      m_job = new String[JOB_COLUMNS];
      for (int i = 0; i < JOB_COLUMNS && i < row.length; i++)
        m_job[i] = (row[i] == null) ? null : row[i].toString();
    }

    List lines = getConnection().executeQuery(MessageFormat.format(BkpMgmtSQLList.getJobOutputBySessionKey,
      new Object[] { getOutputViewName(), keyText }), 1);
    if (lines != null)
    {
      for (int i = 0; i < lines.size(); i++)
      {
        Object line = ((Object[]) lines.get(i))[0];
        m_output.append(line == null ? "" : line.toString()).append('\n');
      }
    }
    m_populated = true;
  }
}
