package oracle.sysman.emo.util.remoteBrowser;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * What the remote browser reads of a host: from the repository the host and Oracle home of a
 * target, from the host's management agent its version, whether host credentials are valid, the
 * host's platform and the entries of a directory. Each failure is put into the errors table under
 * the key the caller gives.
 */
public class RemoteBrowserData implements RemoteBrowserConst
{
  private static final Category s_log = Category.getInstance("oracle.sysman.db.util.remoteBrowser");

  /** The most entries one listing returns. */
  private static final int MAX_ITEMS = 2000;

  private static final String FIELD_DELIM = ":::";

  /**
   * Lists the entries of a directory (argument 1) whose names match a pattern of * and ?
   * (argument 2, empty for all); directories are always listed. One line per entry: name, kind
   * (1 directory, 2 file), owner, group, size and time of last change, separated by ":::".
   */
  private static final String LIST_SCRIPT =
      "my ($dir, $pat) = @ARGV;\n"
    + "$pat = '' unless defined $pat;\n"
    + "opendir(DIR, $dir) or die \"Cannot open directory $dir: $!\\n\";\n"
    + "my @names = sort grep { $_ ne '.' } readdir(DIR);\n"
    + "closedir(DIR);\n"
    + "my $re = quotemeta($pat);\n"
    + "$re =~ s/\\\\\\*/.*/g;\n"
    + "$re =~ s/\\\\\\?/./g;\n"
    + "my $n = 0;\n"
    + "foreach my $f (@names) {\n"
    + "  my $path = ($dir =~ /[\\/\\\\]$/) ? \"$dir$f\" : \"$dir/$f\";\n"
    + "  my @s = stat($path);\n"
    + "  my $isdir = -d $path;\n"
    + "  next if (!$isdir && $pat ne '' && $f !~ /^$re$/i);\n"
    + "  my $owner = eval { (getpwuid($s[4]))[0] } || $s[4];\n"
    + "  my $group = eval { (getgrgid($s[5]))[0] } || $s[5];\n"
    + "  print join(':::', $f, ($isdir ? 1 : 2), $owner, $group, ($s[7] || 0),\n"
    + "             scalar(localtime($s[9] || 0))), \"\\n\";\n"
    + "  last if (++$n >= " + MAX_ITEMS + ");\n"
    + "}\n";

  private Locale m_locale;

  public RemoteBrowserData(Locale locale)
  {
    m_locale = locale;
  }

  /** Whether the host credentials are valid on the target's host. */
  public boolean hostCredentialsVerified(Connection repConn, String hUser, String hPass,
                                         String targName, String targType, String errKey,
                                         Hashtable errors)
  {
    ArrayList params = DBVerify.verifyCredentials(repConn, hUser, hPass, targName, targType,
                                                  m_locale);
    String errMsg = (String)params.get(2);
    if (errMsg.length() != 0)
    {
      errors.put(errKey, errMsg);
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error("RemoteBrowserData.hostCredentialsVerified: Error: " + errMsg);
      return false;
    }
    return true;
  }

  /** The host's platform name; "linux" when it cannot be read. */
  public String initCurrentHostPlatform(Connection repConn, String hUser, String hPass,
                                        String targName, String targType, String errKey,
                                        Hashtable errors)
  {
    ArrayList params = RemoteBrowserVerify.currentPlatform(repConn, hUser, hPass, targName,
                                                           targType, m_locale);
    String errMsg = (String)params.get(2);
    if (errMsg.length() != 0)
    {
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error("RemoteBrowserData.initCurrentHostPlatform: Error: " + errMsg);
      return "linux";
    }
    return (params.size() > 3) ? ((String)params.get(3)).trim() : "linux";
  }

  /** Whether the agent of the target's host is of release 10.2 or later. */
  public boolean checkAgentVersion(Connection repConn, String targName, String targType,
                                   String errKey, Hashtable errors)
  {
    ArrayList params = DBVerify.getAgentVersion(repConn, targName, targType, m_locale);
    String errMsg = (String)params.get(2);
    String agentVer = (params.size() > 3) ? (String)params.get(3) : null;
    if (errMsg.length() != 0)
    {
      errors.put(errKey, errMsg);
      return false;
    }
    if (VersionUtil.compareVersions(agentVer, "10.2") < 0)
    {
      errors.put(errKey, "Wrong Agent Version!");
      s_log.error("RemoteBrowserData.checkAgentVersion: wrong agent version: " + agentVer);
      return false;
    }
    return true;
  }

  /**
   * The entries of the directory that match the search pattern (RemoteBrowserItem), at most 2000;
   * null when the directory cannot be listed.
   */
  public ArrayList getContents(Connection repConn, String hUser, String hPass, String targName,
                               String targType, String directory, String searchCriteria,
                               String errKey, Hashtable errors)
  {
    ArrayList lines = runListing(repConn, hUser, hPass, targName, targType, directory,
                                 searchCriteria, errKey, errors, m_locale);
    if (lines == null)
      return null;
    ArrayList items = new ArrayList();
    for (int i = 0; i < lines.size(); i++)
    {
      String[] f = ((String)lines.get(i)).split(FIELD_DELIM, -1);
      if (f.length < 6)
        continue;
      long size;
      try
      {
        size = Long.parseLong(f[4].trim());
      }
      catch (NumberFormatException e)
      {
        size = 0;
      }
      int type = "1".equals(f[1]) ? RB_ITEM_TYPE_DIR : RB_ITEM_TYPE_FILE;
      items.add(new RemoteBrowserItem(f[0], type, f[2], f[3], size, f[5].trim()));
    }
    return items;
  }

  /**
   * The full names of the files (not directories) of the directory on the target's host that
   * match the pattern; null when the directory cannot be listed.
   */
  public static ArrayList getFilesinDir(OracleConnection repConn, String hUser, String hPass,
                                        String targName, String targType, String directory,
                                        String searchCriteria, Hashtable errors, Locale locale)
  {
    ArrayList lines = runListing(repConn, hUser, hPass, targName, targType, directory,
                                 searchCriteria, "ERROR", errors, locale);
    if (lines == null)
      return null;
    String delim = (directory.indexOf('\\') >= 0) ? "\\" : "/";
    String dir = directory.endsWith(delim) ? directory : directory + delim;
    ArrayList files = new ArrayList();
    for (int i = 0; i < lines.size(); i++)
    {
      String[] f = ((String)lines.get(i)).split(FIELD_DELIM, -1);
      if (f.length >= 2 && "2".equals(f[1]))
        files.add(dir + f[0]);
    }
    return files;
  }

  private static ArrayList runListing(Connection repConn, String hUser, String hPass,
                                      String targName, String targType, String directory,
                                      String searchCriteria, String errKey, Hashtable errors,
                                      Locale locale)
  {
    ArrayList params = DBVerify.runPerlScript(repConn, targName, targType, hUser, hPass,
                                              LIST_SCRIPT,
                                              new String[] { directory,
                                                             (searchCriteria == null) ? "" : searchCriteria },
                                              "\n", locale);
    String errMsg = (String)params.get(2);
    if (errMsg.length() != 0)
    {
      errors.put(errKey, errMsg);
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error("RemoteBrowserData: listing of " + directory + ": " + errMsg);
      return null;
    }
    ArrayList lines = new ArrayList();
    for (int i = 3; i < params.size(); i++)
    {
      String line = (String)params.get(i);
      if (line != null && line.trim().length() > 0)
        lines.add(line);
    }
    return lines;
  }

  /** The Oracle home of the target, as the repository records it. */
  public String getOracleHome(Connection repConn, String target, String type, String errKey,
                              Hashtable errors)
  {
    return queryValue(repConn, "SELECT tp.property_value "
                               + "FROM mgmt_targets t, mgmt_target_properties tp "
                               + "WHERE t.target_name = ? AND t.target_type = ? "
                               + "AND t.target_guid = tp.target_guid "
                               + "AND tp.property_name = 'OracleHome'",
                      target, type, errKey, errors);
  }

  /** The host of the target: the target itself when it is a host. */
  public String getHostName(Connection repConn, String target, String type, String errKey,
                            Hashtable errors)
  {
    if ("host".equalsIgnoreCase(type))
      return target;
    return queryValue(repConn, "SELECT t.host_name FROM mgmt_targets t "
                               + "WHERE t.target_name = ? AND t.target_type = ?",
                      target, type, errKey, errors);
  }

  private static String queryValue(Connection repConn, String sql, String target, String type,
                                   String errKey, Hashtable errors)
  {
    if (target == null || type == null)
      return null;
    if (repConn == null)
    {
      errors.put(errKey, "No Repository Connection");
      return null;
    }
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = repConn.prepareStatement(sql);
      stmt.setString(1, target);
      stmt.setString(2, type);
      result = stmt.executeQuery();
      return result.next() ? result.getString(1) : null;
    }
    catch (SQLException e)
    {
      errors.put(errKey, e.getMessage());
      s_log.error("RemoteBrowserData: " + e.getMessage());
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
}
