package oracle.sysman.emo.util.remoteBrowser;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emo.util.DBVerify;

/**
 * Host checks of the remote browser, run by the management agent of the target's host.
 */
public class RemoteBrowserVerify
{
  /** Prints the name of the host's operating system ("MSWin32", "linux", "solaris" ...). */
  private static final String PLATFORM_SCRIPT = "print $^O;\n";

  private RemoteBrowserVerify()
  {
  }

  /**
   * The host's platform name. The list holds the exit value, the severity and the error message of
   * the run, then on success the platform name.
   */
  public static ArrayList currentPlatform(Connection repConn, String hostUser, String hostPassword,
                                          String targetName, String targetType, Locale locale)
  {
    return DBVerify.runPerlScript(repConn, targetName, targetType, hostUser, hostPassword,
                                  PLATFORM_SCRIPT, null, null, locale);
  }
}
