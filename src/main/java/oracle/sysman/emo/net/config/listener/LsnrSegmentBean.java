package oracle.sysman.emo.net.config.listener;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

/**
 * The listener operations segment of a group's home page: the group's listener targets (their
 * table), the host credentials chosen (preferred credentials, or the ones given in the table, of
 * normal or privileged kind), and the progress of the jobs submitted for them: the jobs still
 * executing, how many succeeded, failed and remain, and the polls left before the ones that still
 * run are given up.
 */
public class LsnrSegmentBean
{
  /** Polls of the job status before a job still running is given up. */
  public static final int MAX_RETRIES = 10;

  private static final String GROUP_LISTENERS_SQL =
    "SELECT t.target_name, t.target_type, t.host_name, " +
    "  (SELECT p.property_value FROM mgmt_target_properties p WHERE p.target_guid = t.target_guid AND p.property_name = 'Port'), " +
    "  (SELECT p.property_value FROM mgmt_target_properties p WHERE p.target_guid = t.target_guid AND p.property_name = 'OracleHome'), " +
    "  (SELECT p.property_value FROM mgmt_target_properties p WHERE p.target_guid = t.target_guid AND p.property_name = 'ListenerOraDir'), " +
    "  (SELECT p.property_value FROM mgmt_target_properties p WHERE p.target_guid = t.target_guid AND p.property_name = 'LsnrName') " +
    " FROM mgmt_target_memberships m, mgmt_targets t " +
    " WHERE m.composite_target_name = ? AND m.composite_target_type = ? " +
    "   AND m.member_target_type = ? AND t.target_guid = m.member_target_guid " +
    " ORDER BY t.target_name";

  private final String m_groupName;
  private final String m_groupType;
  private final LsnrTargetsTable m_table = new LsnrTargetsTable();
  private String m_prefCredOption = "USE_PREF_CRED";
  private String m_prefCredType = "NORMAL";
  private final Set m_executing = new HashSet();
  private int m_numRemaining;
  private int m_numSucceeded;
  private int m_numFailed;
  private int m_retries = MAX_RETRIES;

  public LsnrSegmentBean(String groupName, String groupType)
  {
    m_groupName = groupName;
    m_groupType = groupType;
  }

  /** Reads the group's listener targets into the table from the repository. */
  public void populate(Connection repConn) throws SQLException
  {
    PreparedStatement stmt = repConn.prepareStatement(GROUP_LISTENERS_SQL);
    try
    {
      stmt.setString(1, m_groupName);
      stmt.setString(2, m_groupType);
      stmt.setString(3, "oracle_listener");
      ResultSet rs = stmt.executeQuery();
      while (rs.next())
        m_table.addTarget(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5),
                          rs.getString(6), rs.getString(7));
      rs.close();
    }
    finally
    {
      stmt.close();
    }
  }

  public String getGroupName()
  {
    return m_groupName;
  }

  public String getGroupType()
  {
    return m_groupType;
  }

  public LsnrTargetsTable getLsnrTargetsTable()
  {
    return m_table;
  }

  /** USE_PREF_CRED, or another value when the credentials of the table are used. */
  public String getPrefCredOption()
  {
    return m_prefCredOption;
  }

  public void setPrefCredOption(String option)
  {
    m_prefCredOption = option;
  }

  /** NORMAL or PRIVILEGED host credentials. */
  public String getPrefCredType()
  {
    return m_prefCredType;
  }

  public void setPrefCredType(String type)
  {
    m_prefCredType = type;
  }

  public void setNumRemaining(int num)
  {
    m_numRemaining = num;
    m_numSucceeded = 0;
    m_numFailed = 0;
  }

  public int getNumRemaining()
  {
    return m_numRemaining;
  }

  public int getNumSucceeded()
  {
    return m_numSucceeded;
  }

  public int getNumFailed()
  {
    return m_numFailed;
  }

  public void incrementNumSucceeded()
  {
    m_numSucceeded++;
    m_numRemaining--;
  }

  public void incrementNumFailed()
  {
    m_numFailed++;
    m_numRemaining--;
  }

  public void resetNumRetries()
  {
    m_retries = MAX_RETRIES;
  }

  public void decrementNumRetries()
  {
    m_retries--;
  }

  public int getRetriesRemaining()
  {
    return m_retries;
  }

  public void addTargetToExecutingList(String jobName)
  {
    m_executing.add(jobName);
  }

  public void removeTargetFromExecutingList(String jobName)
  {
    m_executing.remove(jobName);
  }

  public boolean isExecutingListContains(String jobName)
  {
    return m_executing.contains(jobName);
  }

  /** Whether jobs are still executing. */
  public boolean isExecuting()
  {
    return !m_executing.isEmpty();
  }
}
