/* Stand-in for oracle.sysman.eml.ecm.patch.repaccess.ParametersSql: the repository settings of the
   patching pages, such as the patch search URL, as the repository keeps them (mgmt_parameters). */
package oracle.sysman.eml.ecm.patch.repaccess;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class ParametersSql
{
  private ParametersSql()
  {
  }

  /** The value of the setting, or null when it is not set. */
  public static String getParameterValue(Connection conn, String name)
  {
    try
    {
      PreparedStatement st = conn.prepareStatement(
        "SELECT parameter_value FROM mgmt_parameters WHERE parameter_name = ?");
      try
      {
        st.setString(1, name);
        ResultSet rs = st.executeQuery();
        return rs.next() ? rs.getString(1) : null;
      }
      finally
      {
        st.close();
      }
    }
    catch (Exception e)
    {
      return null;
    }
  }
}
