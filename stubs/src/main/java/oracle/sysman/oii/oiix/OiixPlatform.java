/* Stand-in for oracle.sysman.oii.oiix.OiixPlatform: the installer's platform helpers. Platforms are
   told apart as Windows or Unix; the group -1 that the callers ask about is the Unix group. */
package oracle.sysman.oii.oiix;

public class OiixPlatform
{
  public static final int WINDOWS = 1;
  public static final int UNIX = 2;
  public static final int UNIX_GROUP = -1;

  private OiixPlatform()
  {
  }

  public static int getCurrentPlatform()
  {
    return System.getProperty("os.name", "").startsWith("Windows") ? WINDOWS : UNIX;
  }

  public static boolean isPlatInGroup(int group, int platform)
  {
    return group == UNIX_GROUP && platform == UNIX;
  }
}
