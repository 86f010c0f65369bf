/*
 * Stands in for the repository's server package DB_PREFERENCES (the console users' page
 * preferences, SYSMAN.DB_USER_PREFERENCES): its alias in the database replacement (seed/inst.sql:
 * CREATE ALIAS DB_PREFERENCES.UPDATEPREFS).
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DbPreferences
{
  private DbPreferences()
  {
  }

  /**
   * updatePrefs(target name, target type, page, preference, value): the console user's preference
   * of the page of the target takes the value; a null value drops it.
   */
  public static void updatePrefs(Connection conn, String targetName, String targetType, String pageName,
                                 String preferenceName, String preferenceValue) throws SQLException
  {
    String user = MgmtUser.getCurrentEmUser(conn);
    PreparedStatement st = conn.prepareStatement("DELETE FROM SYSMAN.DB_USER_PREFERENCES WHERE USER_NAME = ?"
      + " AND TARGET_NAME IS NOT DISTINCT FROM ? AND TARGET_TYPE IS NOT DISTINCT FROM ?"
      + " AND PAGE_NAME = ? AND PREFERENCE_NAME = ?");
    try
    {
      st.setString(1, user);
      st.setString(2, targetName);
      st.setString(3, targetType);
      st.setString(4, pageName);
      st.setString(5, preferenceName);
      st.executeUpdate();
    }
    finally
    {
      st.close();
    }
    if (preferenceValue == null)
      return;
    st = conn.prepareStatement("INSERT INTO SYSMAN.DB_USER_PREFERENCES (USER_NAME, TARGET_NAME, TARGET_TYPE,"
      + " PAGE_NAME, PREFERENCE_NAME, PREFERENCE_VALUE) VALUES (?, ?, ?, ?, ?, ?)");
    try
    {
      st.setString(1, user);
      st.setString(2, targetName);
      st.setString(3, targetType);
      st.setString(4, pageName);
      st.setString(5, preferenceName);
      st.setString(6, preferenceValue);
      st.executeUpdate();
    }
    finally
    {
      st.close();
    }
  }
}
