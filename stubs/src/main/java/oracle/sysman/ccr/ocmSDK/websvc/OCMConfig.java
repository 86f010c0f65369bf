/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.OCMConfig: the configuration manager's settings
   under its install root. The configuration manager itself is not part of this console; this
   keeps the install root it is given and checks that it is a directory. */
package oracle.sysman.ccr.ocmSDK.websvc;

import java.io.File;

public class OCMConfig
{
  private final String m_installRoot;
  private final String m_configHome;

  private OCMConfig(String installRoot, String configHome)
  {
    m_installRoot = installRoot;
    m_configHome = configHome;
  }

  public static OCMConfig getInstance(String installRoot, String configHome)
    throws PathNotADirectoryException
  {
    if (installRoot == null || !new File(installRoot).isDirectory())
      throw new PathNotADirectoryException("Not a directory: " + installRoot);
    return new OCMConfig(installRoot, configHome);
  }

  public String getInstallRoot()
  {
    return m_installRoot;
  }

  public String getConfigHome()
  {
    return m_configHome;
  }
}
