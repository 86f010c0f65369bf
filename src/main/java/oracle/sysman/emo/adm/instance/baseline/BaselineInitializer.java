/*
 * Fills the moving window size of a BaselineAttributes from one bound query on the baseline's
 * name, through a lazily created shared instance. A SQLException comes back as an
 * AdminObjectException carrying only its message, and the statement and result set are closed
 * either way.
 */
package oracle.sysman.emo.adm.instance.baseline;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads a baseline (by the name in its attributes) from dba_hist_baseline: its window size.
 */
public class BaselineInitializer extends EMObjectInitializer
{
  private static BaselineInitializer s_instance = null;

  public static BaselineInitializer getInstance()
  {
    if (s_instance == null)
      s_instance = new BaselineInitializer();
    return s_instance;
  }

  public void initialize(Attributes att, EMConnection conn) throws AdminObjectException
  {
    BaselineAttributes attr = (BaselineAttributes) att;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // NVL makes a missing window size read as 0.
      stmt = conn.prepareStatement("SELECT NVL(moving_window_size, 0) FROM dba_hist_baseline WHERE baseline_name = ?");
      stmt.setString(1, attr.getBaselineName());
      rs = stmt.executeQuery();
      // With no matching baseline the size keeps the value it already had.
      if (rs.next())
        attr.setMWSize(rs.getInt(1));
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
