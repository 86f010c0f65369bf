package oracle.sysman.emo.util.workload;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.workload.ReplayMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The divergence of a replay from its capture: one row for each kind (session failures, errors no
 * longer seen, errors mutated, new errors, SELECTs and DMLs with a different number of rows),
 * with the number of calls that diverged so and their share of the replay's user calls.
 */
public class ReplayStatisticsDivergenceDataSource extends AbstractTwoDDataSource
{
  public static final int COLUMN_INDEX_DIVERGENCE = 0;
  public static final int COLUMN_INDEX_COUNT = 1;
  public static final int COLUMN_INDEX_PERCENT = 2;

  /** The kinds of divergence, in the order of the query's columns. */
  private static final String[] DIVERGENCE_MSG_IDS = {
    "SESSION_FAILURES", "CAPTURE_ERRORS_NOT_IN_REPLAY", "CAPTURE_ERRORS_MUTATED_IN_REPLAY",
    "REPLAY_ERRORS_NOT_IN_CAPTURE", "DML_DIVERGENCE", "SELECT_DIVERGENCE" };

  private int m_replayId = -1;
  private long m_userCalls;
  private long[] m_counts = new long[0];

  public ReplayStatisticsDivergenceDataSource()
  {
  }

  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
  }

  public void setReplayId(int replayId)
  {
    m_replayId = replayId;
  }

  public int getReplayId()
  {
    return m_replayId;
  }

  public void setUserCalls(long userCalls)
  {
    m_userCalls = userCalls;
  }

  /** Reads the replay's divergence counts (GET_REPLAY_DIVERGENCE_BY_ID). */
  public void populate(PageInfo pageInfo) throws SQLException
  {
    m_counts = new long[0];
    if (m_replayId < 0)
      return;
    EMConnection conn = LoginController.getEMConnection(pageInfo.getServletRequest());
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(WorkloadSQLList.GET_REPLAY_DIVERGENCE_BY_ID);
      stmt.setInt(1, m_replayId);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        long[] counts = new long[DIVERGENCE_MSG_IDS.length];
        counts[0] = rs.getLong("session_failures_count");
        counts[1] = rs.getLong("error_capture_only");
        counts[2] = rs.getLong("error_mutated_errors");
        counts[3] = rs.getLong("error_new_errors");
        counts[4] = rs.getLong("dml_data_count");
        counts[5] = rs.getLong("query_data_count");
        m_counts = counts;
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ReplayMsg.class.getName(), getLocale());
    return new String[] { rb.getString("DIVERGENCE"), "", "" };
  }

  public int getColumnCount()
  {
    return 3;
  }

  public int getColumnType(int columnIndex)
  {
    return (columnIndex == COLUMN_INDEX_DIVERGENCE) ? 0 : 1;
  }

  public int getRowCount()
  {
    return m_counts.length;
  }

  public long getCount(int rowIndex)
  {
    return m_counts[rowIndex];
  }

  /** The kind of divergence, its count, or its share of the user calls ("12.50%"). */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    switch (columnIndex)
    {
      case COLUMN_INDEX_DIVERGENCE:
        return ResourceBundle.getBundle(ReplayMsg.class.getName(), getLocale())
                             .getString(DIVERGENCE_MSG_IDS[rowIndex]);
      case COLUMN_INDEX_COUNT:
        return Long.valueOf(m_counts[rowIndex]);
      case COLUMN_INDEX_PERCENT:
        if (m_userCalls <= 0)
          return null;
        NumberFormat nf = NumberFormat.getPercentInstance(getLocale());
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);
        return nf.format((double)m_counts[rowIndex] / m_userCalls);
      default:
        return null;
    }
  }
}
