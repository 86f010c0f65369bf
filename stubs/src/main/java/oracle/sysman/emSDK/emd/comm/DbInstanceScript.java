/*
 * Stand-in for the agent's instance script (db_instance.pl in the agent's scripts folder), which
 * the state change page runs with perl on the database's host: its change_db_state() runs, through
 * the host's SQL*Plus, the statements that the page's script puts in its lists (@shutdownSqlList,
 * @sqlListParseError, @sqlList, @sqlListNoError). The instance is not rebuilt: the replacement has
 * no instance to stop or start, so SHUTDOWN, STARTUP and ALTER DATABASE OPEN/MOUNT are taken with
 * no effect; a statement of the replacement's dictionary (ReplacementDictionary, such as the
 * mount-state ALTER DATABASE ARCHIVELOG of the recovery settings' restart) runs on the replacement,
 * logged on as the script's $username, $password and $role, so that the database shows it after
 * the restart. The run is then answered from the seed's outputs (SYSMAN.REPLACEMENT_REMOTE_OUTPUTS);
 * a logon or statement the replacement refuses answers exit value 1 with its error. Reached through AGENT_COMMANDS.PERL (AdrViewerScript.perl), for a script that is
 * no ADR viewer's.
 */
package oracle.sysman.emSDK.emd.comm;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdbc.ReplacementDatabase;
import oracle.jdbc.ReplacementDictionary;

import org.h2.tools.SimpleResultSet;

public class DbInstanceScript
{
  /** An element of one of the script's statement lists: $arrayElem = "statement;\n"; */
  private static final Pattern ELEMENT = Pattern.compile("\\$arrayElem = \"((?:[^\"\\\\]|\\\\.)*?);?\\s*\";\\s*\\n@\\w+ = ");

  public static SimpleResultSet perl(Connection conn, String host, String input) throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("EXIT_VALUE", Types.INTEGER, 10, 0);
    rs.addColumn("OUTPUT", Types.CLOB, Integer.MAX_VALUE, 0);
    if (input == null || !input.contains("/db_instance.pl") || !input.contains("change_db_state();")
        || conn.getMetaData().getURL().startsWith("jdbc:columnlist:"))
      return rs;
    Connection db = null;
    try
    {
      Matcher m = ELEMENT.matcher(input);
      while (m.find())
      {
        String sql = m.group(1).replaceAll("\\\\(.)", "$1").trim();
        if (!ReplacementDictionary.handles(sql))
          continue;
        if (db == null)
          db = ReplacementDatabase.connect(value(input, "username", '"'), value(input, "password", '\''),
                                           value(input, "role", '"'));
        Statement st = db.createStatement();
        st.execute(sql);
        st.close();
      }
    }
    catch (SQLException e)
    {
      rs.addRow(1, e.getMessage());
    }
    finally
    {
      if (db != null)
        db.close();
    }
    return rs;
  }

  /** The script's setting $name = "value"; (or 'value'), its escapes undone; null where it sets none. */
  private static String value(String input, String name, char quote)
  {
    Matcher m = Pattern.compile("\\$" + name + " = " + quote + "((?:[^" + quote + "\\\\]|\\\\.)*)" + quote + ";").matcher(input);
    return m.find() ? m.group(1).replaceAll("\\\\(.)", "$1") : null;
  }
}
