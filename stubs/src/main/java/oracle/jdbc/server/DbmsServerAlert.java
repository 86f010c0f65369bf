/*
 * Stands in for the database's server alert package DBMS_SERVER_ALERT (the metric baseline pages'
 * fixed thresholds): its aliases in the database replacement (seed/dbtarget.sql: CREATE ALIAS
 * DBMS_SERVER_ALERT.<NAME>). A threshold is a row of the seed's DBA_THRESHOLDS.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DbmsServerAlert
{
  private DbmsServerAlert()
  {
  }

  /** The package's constant operator_ge: a value at or above the threshold. */
  public static String operatorGe()
  {
    return "GE";
  }

  /** The package's constant object_type_system: a threshold of the instance as a whole. */
  public static String objectTypeSystem()
  {
    return "SYSTEM";
  }

  /**
   * set_threshold(metric id, warning operator, warning value, critical operator, critical value,
   * observation period, consecutive occurrences, instance name, object type, object name): the
   * metric's threshold in place of the one it had; ORA-13900 for a metric the instance has not.
   */
  public static void setThreshold(Connection conn, int metricId, String warningOperator,
                                  String warningValue, String criticalOperator, String criticalValue,
                                  Integer observationPeriod, Integer occurrences, String instance,
                                  String objectType, String objectName) throws SQLException
  {
    PreparedStatement st = conn.prepareStatement(
        "DELETE FROM DBA_THRESHOLDS WHERE INSTANCE_NAME = ? AND OBJECT_TYPE = ? AND METRICS_NAME IN "
      + "(SELECT METRIC_NAME FROM V$METRICNAME WHERE METRIC_ID = ?)");
    st.setString(1, instance);
    st.setString(2, objectType);
    st.setInt(3, metricId);
    st.executeUpdate();
    st.close();
    st = conn.prepareStatement("INSERT INTO DBA_THRESHOLDS (METRICS_NAME, WARNING_OPERATOR, "
      + "WARNING_VALUE, CRITICAL_OPERATOR, CRITICAL_VALUE, OBSERVATION_PERIOD, "
      + "CONSECUTIVE_OCCURRENCES, INSTANCE_NAME, OBJECT_TYPE, OBJECT_NAME) SELECT METRIC_NAME, ?, ?, "
      + "?, ?, ?, ?, ?, ?, ? FROM V$METRICNAME WHERE METRIC_ID = ? AND ROWNUM = 1");
    st.setString(1, warningOperator);
    st.setString(2, warningValue);
    st.setString(3, criticalOperator);
    st.setString(4, criticalValue);
    st.setObject(5, observationPeriod);
    st.setObject(6, occurrences);
    st.setString(7, instance);
    st.setString(8, objectType);
    st.setString(9, objectName);
    st.setInt(10, metricId);
    if (st.executeUpdate() == 0)
      throw new SQLException("ORA-13900: metric " + metricId + " not found", "72000", 13900);
    st.close();
  }
}
