/*
 * Looks up the baseline named by the wrapped BaselineBean with one bound query and keeps its id
 * and type for the getters. Call init first: until then, or when no row matches, the id stays -1
 * and the type 0. A SQLException reaches the caller, and the statement and result set are closed
 * in every case.
 */
package oracle.sysman.emo.adm.instance.baseline;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The details of the baseline a BaselineBean edits: its id and type (1 the moving window, 0 a
 * static baseline), read from dba_hist_baseline by its name.
 */
public class BaselineDetailsBean
{
  private final BaselineBean m_baseline;
  private int m_baselineID = -1;
  private int m_baselineTypeID = 0;

  public BaselineDetailsBean(BaselineBean baseline)
  {
    m_baseline = baseline;
  }

  public void init(EMConnection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT baseline_id, baseline_type FROM dba_hist_baseline WHERE baseline_name = ?");
      stmt.setString(1, m_baseline.getBaselineName());
      rs = stmt.executeQuery();
      if (rs.next())
      {
        m_baselineID = rs.getInt(1);
        // Any other type, null included, counts as static.
        m_baselineTypeID = BaselineConst.MOVING_WINDOW_BASELINE.equals(rs.getString(2)) ? 1 : 0;
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public int getBaselineID()
  {
    return m_baselineID;
  }

  public int getBaselineTypeID()
  {
    return m_baselineTypeID;
  }
}
