/*
 * Stand-in for the console framework's agent properties: the properties of the management
 * agent's configuration file, loaded like java.util.Properties.
 */
package oracle.sysman.emSDK.util.jdk;

import java.util.Properties;

public class EmdProperties extends Properties
{
  public EmdProperties()
  {
  }
}
