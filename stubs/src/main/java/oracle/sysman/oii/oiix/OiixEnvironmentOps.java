/* Stand-in for oracle.sysman.oii.oiix.OiixEnvironmentOps: the installer's operating system
   environment helpers. The primary group of a Unix user is read with the system's id command. */
package oracle.sysman.oii.oiix;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class OiixEnvironmentOps
{
  private OiixEnvironmentOps()
  {
  }

  public static String ssgetCurrentActiveUserGroupux(String userName)
    throws IOException, InterruptedException
  {
    Process p = new ProcessBuilder(new String[] { "id", "-gn", userName }).redirectErrorStream(true).start();
    BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
    String line;
    try
    {
      line = in.readLine();
    }
    finally
    {
      in.close();
    }
    if (p.waitFor() != 0 || line == null)
      throw new IOException("No group found for user " + userName + ((line == null) ? "" : ": " + line));
    return line.trim();
  }
}
