/* Stand-in for oracle.sysman.oii.oiix.OiixPathOps: the installer's path helpers. */
package oracle.sysman.oii.oiix;

import java.io.File;

public class OiixPathOps
{
  private OiixPathOps()
  {
  }

  /** The path in the form of this platform: absolute, with its separators. */
  public static String getNativeForm(String path)
  {
    return new File(path).getAbsolutePath();
  }
}
