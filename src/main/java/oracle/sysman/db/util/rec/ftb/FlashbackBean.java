package oracle.sysman.db.util.rec.ftb;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emo.util.rec.RecoverObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The bean of the flashback pages. It is a recovery bean, so the recovery
 * wizard can take over its object and operation type.
 */
public class FlashbackBean extends RecoverObject
{
  private static final Category m_logger = Category.getInstance("em.jobs");

  private static final String FLASHBACK_PRIV_QUERY =
    "SELECT count(*) FROM session_privs WHERE privilege = 'FLASHBACK ANY TABLE'";

  /**
   * Whether the user of the connection may flash back any table (FLASHBACK ANY
   * TABLE among the session's privileges); false when it cannot be read.
   */
  public static boolean hasFlashbackPriv(EMConnection conn)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(FLASHBACK_PRIV_QUERY);
      rs = stmt.executeQuery();
      return rs.next() && rs.getInt(1) > 0;
    }
    catch (SQLException e)
    {
      m_logger.error("FlashbackBean.hasFlashbackPriv(): " + e);
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
