package oracle.sysman.db.util.config;

import java.sql.SQLException;

import oracle.sysman.db.util.testdb.TestDBUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Helpers of the ASM configuration wizard; the host check is the one the test database wizard
 * makes (TestDBUtil).
 */
public class ASMConfigUtil
{
  private static ASMConfigUtil thisInstance = null;

  private ASMConfigUtil()
  {
  }

  public synchronized static ASMConfigUtil getInstance()
  {
    if (thisInstance == null)
      thisInstance = new ASMConfigUtil();
    return thisInstance;
  }

  /** True only when a host target of exactly this name is in the repository. */
  public boolean validateHostTarget(String hostName, EMConnection reposConn) throws SQLException
  {
    return TestDBUtil.getInstance().validateHostTarget(hostName, reposConn);
  }
}
