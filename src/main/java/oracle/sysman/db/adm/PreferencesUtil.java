/*
 * Reads and writes per-user page preferences held in the repository. updatePreference passes
 * target, page, preference name and value to a PL/SQL block. getPreference and getPagePreferences
 * query DB_USER_PREFERENCES by target plus preference name or page name, limited to the current EM
 * user, and collect the name/value rows into Properties. Each method turns a null connection into
 * a SQLException so it shares one path that logs the error and closes JDBC resources in finally.
 * No exception reaches the caller.
 */
package oracle.sysman.db.adm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Properties;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class PreferencesUtil
{

  /**
   * Custom preferences defined HERE.
   */
  public static final String PAGE_INSTANCE_PERF = "PAGE_INSTANCE_PERF";
  public static final String INSTANCE_PERF_PAGE_TAB = "INSTANCE_PERF_PAGE_TAB";
  public static final String INSTANCE_PERF_THROUGHPUT_TAB = "INSTANCE_PERF_THROUGHPUT_TAB";
  public static final String INSTANCE_PERF_IO_TAB = "INSTANCE_PERF_IO_TAB";
  public static final String INSTANCE_PERF_BASELINE_PREF = "INSTANCE_PERF_BASELINE_PREF";
  public static final String INSTANCE_PERF_BASELINE_SELECTION = "INSTANCE_PERF_BASELINE_SELECTION";

  /**
   * Update user preferences
   * @return error Message if any
   */
  public static String updatePreference(EMConnection connection,
                                        String targetName,
                                        String targetType,
                                        String pageName,
                                        String preferenceName,
                                        String preferenceValue)
  {
    PreparedStatement sqlStmt = null;
    String errorMsg = null;

    try
    {
      // A message-less SQLException sends a null connection through the same logging and cleanup
      // path as a driver error.
      if (connection == null)
        throw new SQLException();
      sqlStmt = connection.prepareStatement(updateSql);
      // A null targetName binds both target columns as SQL NULL, and targetType is then not used.
      if (targetName == null)
      {
        sqlStmt.setNull(1, Types.VARCHAR);
        sqlStmt.setNull(2, Types.VARCHAR);
      }
      else
      {
        sqlStmt.setString(1, targetName);
        sqlStmt.setString(2, targetType);
      }
      sqlStmt.setString(3, pageName);
      sqlStmt.setString(4, preferenceName);
      // setNull with an explicit VARCHAR type binds a null value as a typed SQL NULL.
      if (preferenceValue == null)
        sqlStmt.setNull(5, Types.VARCHAR);
      else
        sqlStmt.setString(5, preferenceValue);
      sqlStmt.execute();
    }
    catch (SQLException e)
    {
      errorMsg = e.getMessage();
      s_log.error(e, e);
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
    // Null when no SQLException was caught; otherwise the exception's message.
    return errorMsg;
  }

  /**
   * This method would be used to get any given preference
   * @return Properties
   */
  public static Properties getPreference(EMConnection connection,
                                         String targetName,
                                         String targetType,
                                         String pageName,
                                         String preferenceName)
  {
    PreparedStatement sqlStmt = null;
    ResultSet result = null;
    Properties properties = null;

    try
    {
      if (connection == null)
        throw new SQLException();
      sqlStmt = connection
          .prepareStatement(getPreferenceValueSql);
      sqlStmt.setString(1, targetName);
      sqlStmt.setString(2, targetType);
      sqlStmt.setString(3, preferenceName);
      result = sqlStmt.executeQuery();
      while (result.next())
      {
        String name = result.getString(1);
        String value = result.getString(2);
        // Properties is created only when a row arrives. The method returns null for no rows or an
        // error, and empty Properties when every row has a null name or value.
        if (properties == null)
          properties = new Properties();
        // Properties rejects null keys and values, so such rows are skipped.
        if (name != null && value != null)
          properties.setProperty(name, value);
      }
    }
    catch (SQLException e)
    {
      s_log.error(e, e);
    }
    finally
    {
      // Closes both the statement and the result set, including on the error path.
      JDBCUtil.close(sqlStmt, result);
    }
    return properties;
  }

  /**
   * This method would be used to return all the preferences for a given page/target
   * @return Properties
   */
  public static Properties getPagePreferences(EMConnection connection,
      String targetName,
      String targetType,
      String pageName)
  {
    PreparedStatement sqlStmt = null;
    ResultSet result = null;
    Properties properties = null;

    try
    {
      if (connection == null)
        throw new SQLException();
      sqlStmt = connection
          .prepareStatement(getPagePreferencesSql);

      // Filters by page name instead of preference name, so every preference stored for this user,
      // target and page is returned.
      sqlStmt.setString(1, targetName);
      sqlStmt.setString(2, targetType);
      sqlStmt.setString(3, pageName);
      result = sqlStmt.executeQuery();
      while (result.next())
      {
        String name = result.getString(1);
        String value = result.getString(2);
        if (properties == null)
          properties = new Properties();
        if (name != null && value != null)
          properties.setProperty(name, value);
      }
    }
    catch (SQLException e)
    {
      s_log.error(e, e);
    }
    finally
    {
      JDBCUtil.close(sqlStmt, result);
    }
    return properties;
  }

  private static Category s_log = Category.getInstance("em.db.adm");
  /**
   * Placeholders 1 to 5 take target name, target type, page, preference name and value, matching
   * the bind indices in updatePreference.
   */
  private static final String updateSql = "begin db_preferences.updatePrefs(?, ?, ?, ?, ?); end;";
  /**
   * Pasted into both queries as SQL text, so the database resolves the current EM user and the
   * caller never binds a user name.
   */
  private static final String getUserNameSql = 
    "(MGMT_USER.get_current_em_user)";

  /**
   * Three placeholders, bound in order to targetName, targetType and preferenceName.
   */
  private static final String getPreferenceValueSql = "SELECT PREFERENCE_NAME, PREFERENCE_VALUE "
      + " FROM DB_USER_PREFERENCES "
      + " WHERE  TARGET_NAME = ? AND TARGET_TYPE = ? "
      + " AND PREFERENCE_NAME = ? AND USER_NAME = "+ getUserNameSql;
  /**
   * Same as the single-preference query except PAGE_NAME takes the third placeholder.
   */
  private static final String getPagePreferencesSql = "SELECT PREFERENCE_NAME, PREFERENCE_VALUE "
      + " FROM DB_USER_PREFERENCES "
      + " WHERE  TARGET_NAME = ? AND TARGET_TYPE = ? "
      + " AND PAGE_NAME = ? AND USER_NAME = "+ getUserNameSql;
}
