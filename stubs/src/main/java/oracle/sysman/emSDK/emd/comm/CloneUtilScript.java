/*
 * Stand-in for the clone utility's file check on a host (clone_util_10_2.pl's filesChecking, which
 * the clone and standby wizards run with the agent's perl on the destination host for the files of
 * the new database, their names joined by ':::'). The host is not rebuilt: its files are those the
 * seed holds for it (SYSMAN.REPLACEMENT_HOST_FILES) and, on the database's own host, the
 * database's datafiles, temporary files, control files and redo logs; a folder is there where one
 * of them lies in it or below it. For each file, in four groups of one answer a file, OK or NOK:
 * its name is a full path; the host user may write in its nearest folder that is there (every
 * folder of the host's files, not the root folder); the file is there; its folder is there.
 * Reached through AGENT_COMMANDS.PERL (AdrViewerScript.perl).
 */
package oracle.sysman.emSDK.emd.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.SimpleResultSet;

public class CloneUtilScript
{
  private static final Pattern FILE_NAMES = Pattern.compile("my \\$fileName = q'((?:[^'\\\\]|\\\\.)*)';");

  /** Whether the program is a run of filesChecking. */
  static boolean isFilesChecking(String input)
  {
    return input != null && input.contains("filesChecking($fileName)") && FILE_NAMES.matcher(input).find();
  }

  public static ResultSet filesChecking(Connection conn, String host, String input) throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("EXIT_VALUE", Types.INTEGER, 10, 0);
    rs.addColumn("OUTPUT", Types.CLOB, Integer.MAX_VALUE, 0);
    if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:"))
      return rs;
    Matcher m = FILE_NAMES.matcher(input);
    m.find();
    String[] names = m.group(1).replaceAll("\\\\(.)", "$1").split(":::");
    Set<String> files = hostFiles(conn, host);
    StringBuilder[] groups = { new StringBuilder(), new StringBuilder(), new StringBuilder(), new StringBuilder() };
    for (String name : names)
    {
      String folder = name.substring(0, Math.max(name.lastIndexOf('/'), 0));
      String nearest = folder;
      while (nearest.length() > 0 && !holds(files, nearest))
        nearest = nearest.substring(0, nearest.lastIndexOf('/'));
      boolean[] answers = { name.startsWith("/") && !name.endsWith("/"), nearest.length() > 0, files.contains(name),
                            folder.equals(nearest) && folder.length() > 0 };
      for (int i = 0; i < 4; i++)
        groups[i].append(answers[i] ? "OK:" : "NOK:");
    }
    rs.addRow(0, groups[0].append(groups[1]).append(groups[2]).append(groups[3]).toString());
    return rs;
  }

  /** Whether a file of the host lies in the folder or below it. */
  private static boolean holds(Set<String> files, String folder)
  {
    for (String f : files)
    {
      if (f.startsWith(folder + "/"))
        return true;
    }
    return false;
  }

  /** The host's files: the seed's, and the database's own where the host is the database's. */
  private static Set<String> hostFiles(Connection conn, String host) throws SQLException
  {
    Set<String> files = new HashSet<String>();
    PreparedStatement ps = conn.prepareStatement(
      "SELECT PATH FROM SYSMAN.REPLACEMENT_HOST_FILES WHERE UPPER(HOST_NAME) = UPPER(?) UNION ALL"
      + " SELECT F.NAME FROM (SELECT NAME FROM PUBLIC.V$DATAFILE UNION ALL SELECT NAME FROM PUBLIC.V$TEMPFILE"
      + " UNION ALL SELECT NAME FROM PUBLIC.V$CONTROLFILE UNION ALL SELECT MEMBER FROM PUBLIC.V$LOGFILE) F"
      + " WHERE EXISTS (SELECT 1 FROM SYSMAN.MGMT_TARGETS T, PUBLIC.V$DATABASE D WHERE T.TARGET_TYPE = 'oracle_database'"
      + " AND UPPER(T.TARGET_NAME) = UPPER(D.NAME) AND UPPER(T.HOST_NAME) = UPPER(?))");
    try
    {
      ps.setString(1, host);
      ps.setString(2, host);
      ResultSet r = ps.executeQuery();
      while (r.next())
      {
        if (r.getString(1) != null)
          files.add(r.getString(1));
      }
    }
    finally
    {
      ps.close();
    }
    return files;
  }
}
