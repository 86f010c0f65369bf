package oracle.sysman.emo.log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.sysman.emSDK.emd.comm.AgentException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

/**
 * Session bean of the alert log content page (the pre-ADR alert log): the targets whose logs are
 * shown, the search text, and the table the entries go to.
 */
public class AlertLogContent
{
  private Locale m_locale;
  private AlertLogContentTable m_table;
  private String m_searchText;
  private int m_refreshes;
  private final List<Work> m_work = new ArrayList<Work>();

  public AlertLogContent()
  {
  }

  /** @return the locale of the client */
  public Locale getLocale()
  {
    return m_locale;
  }

  /** @param locale the locale of the client */
  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /** @return the table of entries */
  public AlertLogContentTable getAlertLogContentTable()
  {
    return m_table;
  }

  /** @param table the table of entries */
  public void setAlertLogContentTable(AlertLogContentTable table)
  {
    m_table = table;
  }

  /** @return the text entries must contain, null for all entries */
  public String getSearchText()
  {
    return m_searchText;
  }

  /** @param searchText the text entries must contain; blank means all entries */
  public void setSearchText(String searchText)
  {
    m_searchText = (searchText == null || searchText.trim().length() == 0) ? null : searchText;
  }

  /**
   * Starts reading the logs of targets again: forgets the targets, empties the table and counts
   * refreshes from 0.
   */
  public synchronized void reset()
  {
    m_work.clear();
    m_refreshes = 0;
    if (m_table != null)
      m_table.clear();
  }

  /**
   * Adds a target whose log is read.
   * @param targetName name of the target
   * @param agentUrl URL of its agent
   * @param version version of the target
   */
  public synchronized void addTarget(String targetName, String agentUrl, String version)
  {
    Work w = new Work();
    w.targetName = targetName == null ? "" : targetName;
    w.agentUrl = agentUrl == null ? "" : agentUrl;
    w.version = version == null ? "" : version;
    w.atable = m_table;
    m_work.add(w);
  }

  /** @return the names of the targets whose logs are read */
  public synchronized List<String> getTargetNames()
  {
    List<String> names = new ArrayList<String>();
    for (Work w : m_work)
      names.add(w.targetName);
    return names;
  }

  /**
   * Adds the lines of a target's log to the table. A line is kept when there is no search text
   * or when it contains the search text, ignoring case. A line that starts with a day name (the
   * alert log's time stamp line) becomes the time stamp of the lines that follow it.
   * @param targetName the target the content was read from
   * @param content the log text
   * @return the number of rows added
   */
  public synchronized int addContent(String targetName, String content)
  {
    if (content == null || m_table == null)
      return 0;
    String search = m_searchText == null ? null : m_searchText.toLowerCase(Locale.ENGLISH);
    String timestamp = "";
    int added = 0;
    for (String line : content.split("\r?\n"))
    {
      if (line.trim().length() == 0)
        continue;
      if (isTimestampLine(line))
      {
        timestamp = line.trim();
        continue;
      }
      if (search != null && !line.toLowerCase(Locale.ENGLISH).contains(search))
        continue;
      m_table.addRow(targetName, timestamp, line);
      added++;
    }
    for (Work w : m_work)
      if (w.targetName.equals(targetName))
        w.tableRowIndex = m_table.getRowCount();
    return added;
  }

  /**
   * Reads the log of each target from its agent (the target's alertLogContent metric, its
   * logContent column) into the table.
   * @param targetType type of the targets
   * @return for each target whose log could not be read, the agent's message
   */
  public synchronized List<String> readLogs(String targetType)
  {
    List<String> errors = new ArrayList<String>();
    for (Work w : new ArrayList<Work>(m_work))
    {
      try
      {
        EMDClient emd = EMDClient.createRemoteEMDClient(w.agentUrl);
        MetricResult result = emd.getMetric(
          new MetricQuery(targetType, w.targetName, AlertLogConstants.ALERT_LOG_CONTENT), false);
        int col = (result == null) ? -1 : result.findColPos("logContent");
        for (int r = 0; col >= 0 && r < result.getValueRows().size(); r++)
          addContent(w.targetName, ((ValueRow) result.getValueRows().elementAt(r)).getValue(col));
      }
      catch (AgentException e)
      {
        errors.add(w.targetName + ": " + e.getMessage());
      }
    }
    return errors;
  }

  private static boolean isTimestampLine(String line)
  {
    String[] days = { "Mon ", "Tue ", "Wed ", "Thu ", "Fri ", "Sat ", "Sun " };
    for (String d : days)
      if (line.startsWith(d) && line.length() >= 24)
        return true;
    return false;
  }

  /** Counts a refresh of the page. */
  public synchronized void refreshed()
  {
    m_refreshes++;
  }

  /**
   * @return the refresh rate of the page in ms: fast for the first refreshes, slower after
   */
  public synchronized String getRefreshRate()
  {
    return m_refreshes < AlertLogConstants.NUM_REFRESHES_AT_INITIAL_RATE
      ? AlertLogConstants.REFRESH_RATE_INITIAL : AlertLogConstants.REFRESH_RATE_ONGOING;
  }
}
