/*
 * Stand-in for the console framework's record of one SQL statement a console connection ran:
 * its text, bind values, start time, duration and the console page (URL) that ran it.
 */
package oracle.sysman.util.jdbc;

import java.util.Date;
import java.util.HashMap;

public class StatementInfo
{
  private final String m_sql;
  private final HashMap m_bindVars;
  private final Date m_timestamp;
  private final long m_duration;
  private final String m_url;

  public StatementInfo(String sql, HashMap bindVars, Date timestamp, long duration, String url)
  {
    m_sql = sql;
    m_bindVars = bindVars;
    m_timestamp = timestamp;
    m_duration = duration;
    m_url = url;
  }

  public String getSql()
  {
    return m_sql;
  }

  /** Bind values by position (Integer) or by name; null when the statement had none. */
  public HashMap getBindVars()
  {
    return m_bindVars;
  }

  /** Start of the statement, in milliseconds since 1970. */
  public long getTimestamp()
  {
    return m_timestamp.getTime();
  }

  /** Milliseconds the statement ran. */
  public long getDuration()
  {
    return m_duration;
  }

  public String getUrl()
  {
    return m_url;
  }
}
