/*
 * Stand-in for the agent's step of the refresh template job (job type CreateTemplate, declared in
 * the seed as AGENT_COMMANDS.CREATETEMPLATE, see EMDClient.script): logged on to the database as
 * the job's replication administrator (repadmin, repadminPasswd), it runs the job's vector
 * parameter templateSQLs, the template's statements, one by one as SQL*Plus runs a script (each
 * ended by a line holding '/'), in order; the first that fails ends the step with the server's
 * error (exit value 1).
 */
package oracle.sysman.emSDK.emd.comm;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.SimpleResultSet;

public class CreateTemplateScript
{
  /** The template job's step on the host: its exit value and output; no row where its input holds no statements. */
  public static ResultSet createTemplate(Connection conn, String host, String input) throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("EXIT_VALUE", Types.INTEGER, 10, 0);
    rs.addColumn("OUTPUT", Types.CLOB, Integer.MAX_VALUE, 0);
    Matcher m = Pattern.compile("(?ms)^templateSQLs=(.*)").matcher(input == null ? "" : input);
    if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:") || !m.find())
      return rs;
    StringBuilder output = new StringBuilder();
    try
    {
      Connection db = oracle.jdbc.ReplacementDatabase.connect(value(input, "repadmin"), value(input, "repadminPasswd"),
                                                              null);
      try
      {
        for (String sql : m.group(1).split("(?m)^/\\s*$"))
        {
          if (sql.trim().length() == 0)
            continue;
          CallableStatement cs = db.prepareCall(sql.trim());
          try
          {
            cs.execute();
          }
          finally
          {
            cs.close();
          }
          output.append("PL/SQL procedure successfully completed.\n");
        }
      }
      finally
      {
        db.close();
      }
      rs.addRow(0, output.toString());
    }
    catch (SQLException e)
    {
      rs.addRow(1, output + e.getMessage() + "\n");
    }
    return rs;
  }

  /** The value of the job parameter on its input line name=value, or null. */
  private static String value(String input, String name)
  {
    Matcher m = Pattern.compile("(?m)^" + name + "=(.*)$").matcher(input);
    return m.find() ? m.group(1) : null;
  }
}
