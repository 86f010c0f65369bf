package oracle.sysman.emo.dist.advRepl.masterGrp;

import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emo.dist.advRepl.util.AddObjectBean;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * What the advanced replication pages ask of a master site: whether a user is registered for
 * replication (a replication administrator), and the schemas objects can be replicated from.
 */
public class MasterGroupCommandUtil
{
  static final String IS_REPADMIN = "SELECT COUNT(*) FROM sys.dba_repgroup_privileges WHERE username = ?";

  static final String SCHEMAS =
    "SELECT username FROM sys.dba_users WHERE username NOT IN ('SYS', 'SYSTEM') ORDER BY username";

  private static MasterGroupCommandUtil s_instance = null;

  private MasterGroupCommandUtil()
  {
  }

  public static MasterGroupCommandUtil getInstance()
  {
    if (s_instance == null)
      s_instance = new MasterGroupCommandUtil();
    return s_instance;
  }

  /** Whether the user holds replication privileges (DBA_REPGROUP_PRIVILEGES); false when unknown. */
  public boolean isRepadminLoggedIn(EMConnection conn, String user)
  {
    try
    {
      List rows = conn.executeQuery(IS_REPADMIN, new String[] { user == null ? null : user.toUpperCase() }, 1);
      return !rows.isEmpty() && Integer.parseInt(((String[])rows.get(0))[0]) > 0;
    }
    catch (SQLException e)
    {
      return false;
    }
  }

  /** The schemas of the database, for the bean to choose from. */
  public void getSchemas(EMConnection conn, AddObjectBean bean) throws SQLException
  {
    List rows = conn.executeQuery(SCHEMAS, new String[0], 1);
    Vector schemas = new Vector();
    for (int i = 0; i < rows.size(); i++)
      schemas.addElement(((String[])rows.get(i))[0]);
    bean.setSchemas(schemas);
  }
}
