/* Stand-in for oracle.sysman.eml.ecm.patch.repaccess.ParametersSql: the repository settings of the
   patching pages, such as the patch search URL. The settings are made on the management service's
   setup pages, which are not part of this console, so none is set here. */
package oracle.sysman.eml.ecm.patch.repaccess;

import java.sql.Connection;

public class ParametersSql
{
  private ParametersSql()
  {
  }

  /** The value of the setting, or null when it is not set. */
  public static String getParameterValue(Connection conn, String name)
  {
    return null;
  }
}
