package oracle.sysman.emo.adm.usage;

import java.sql.SQLException;
import java.util.List;

import oracle.sysman.emo.adm.DBObjectsMCWInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class UsageMCWInfo extends DBObjectsMCWInfo
{
  public UsageMCWInfo(String id, String sql, String[] columnNames, int[] columnTypes, String url)
  {
    super(id, sql, columnNames, columnTypes, url);
  }

  /**
   * Get a list of tuples. The first binding is referenced twice in the
   * sql string, so it is passed in both of the first two positions.
   *
   * @param emConnection emConnection instance
   * @param sql sql string
   * @param bindings bindings to replace the placeholders in the sql string
   * @param length column count
   * @return List List of tuples
   * @throws SQLException
   */
  public List getRows(EMConnection emConnection, 
                         String sql, 
                         String []bindings,
                         int length)
      throws SQLException
  {
    // bindings must hold at least one element. With one binding "X", bindings2 is {"X", "X"}. Any
    // binding after the first is not copied, and its slots stay null.
    final String bindings2[] = new String[bindings.length+1];
    bindings2[0] = bindings[0];
    bindings2[1] = bindings[0];
    final List rows = super.getRows(emConnection, sql, bindings2, length);
    
    return rows;
  }
  
}//oracle.sysman.emo.adm.usage.UsageMCWInfo
