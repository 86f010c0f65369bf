package oracle.sysman.emo.rac.services;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The database side of a cluster database service (RacServices): the job classes and consumer
 * groups a service can be mapped to, the service's flags (load balancing goal, distributed
 * transactions, HA notifications, connection load balancing goal) and its response time
 * thresholds, and setting or removing them. Every failure is thrown to the caller.
 */
public class ServicesUtil
{
  private static final String JOB_CLASSES =
    "SELECT job_class_name FROM dba_scheduler_job_classes ORDER BY job_class_name";

  private static final String CONSUMER_GROUPS =
    "SELECT consumer_group FROM dba_rsrc_consumer_groups ORDER BY consumer_group";

  private static final String SERVICE_FLAGS =
    "SELECT goal, dtp, aq_ha_notifications, clb_goal FROM dba_services WHERE name = ?";

  private static final String SERVICE_THRESHOLD =
    "SELECT warning_value, critical_value FROM dba_thresholds " +
    "WHERE metrics_name = ? AND object_type = ? AND object_name = ?";

  /** The metrics of the thresholds: elapsed and CPU time per call. */
  private static final String ELAPSED_METRIC = "Elapsed Time Per User Call";
  private static final String CPU_METRIC = "CPU Time Per User Call";
  private static final String SERVICE_OBJECT = "SERVICE";

  private static final String CREATE_SERVICE =
    "BEGIN DBMS_SERVICE.CREATE_SERVICE(service_name => ?, network_name => ?); END;";

  /** The goal (SERVICE_TIME, THROUGHPUT, else none) and clb_goal (SHORT, else LONG) by name. */
  private static final String MODIFY_SERVICE =
    "BEGIN DBMS_SERVICE.MODIFY_SERVICE(service_name => ?, " +
    "goal => CASE ? WHEN 'SERVICE_TIME' THEN DBMS_SERVICE.GOAL_SERVICE_TIME " +
    "WHEN 'THROUGHPUT' THEN DBMS_SERVICE.GOAL_THROUGHPUT ELSE DBMS_SERVICE.GOAL_NONE END, " +
    "dtp => (? = 'Y'), aq_ha_notifications => (? = 'Y'), " +
    "clb_goal => CASE ? WHEN 'SHORT' THEN DBMS_SERVICE.CLB_GOAL_SHORT ELSE DBMS_SERVICE.CLB_GOAL_LONG END); END;";

  private static final String SET_JOB_CLASS_SERVICE =
    "BEGIN DBMS_SCHEDULER.SET_ATTRIBUTE(name => ?, attribute => ?, value => ?); END;";

  private static final String SET_CONSUMER_GROUP_MAPPING =
    "BEGIN DBMS_RESOURCE_MANAGER.CREATE_PENDING_AREA(); " +
    "DBMS_RESOURCE_MANAGER.SET_CONSUMER_GROUP_MAPPING(attribute => DBMS_RESOURCE_MANAGER.SERVICE_NAME, " +
    "value => ?, consumer_group => ?); DBMS_RESOURCE_MANAGER.SUBMIT_PENDING_AREA(); END;";

  private static final String SET_THRESHOLD =
    "BEGIN DBMS_SERVER_ALERT.SET_THRESHOLD(metrics_id => CASE ? WHEN 'CPU' " +
    "THEN DBMS_SERVER_ALERT.CPU_TIME_PER_CALL ELSE DBMS_SERVER_ALERT.ELAPSED_TIME_PER_CALL END, " +
    "warning_operator => DBMS_SERVER_ALERT.OPERATOR_GE, warning_value => ?, " +
    "critical_operator => DBMS_SERVER_ALERT.OPERATOR_GE, critical_value => ?, " +
    "observation_period => ?, consecutive_occurrences => ?, instance_name => NULL, " +
    "object_type => DBMS_SERVER_ALERT.OBJECT_TYPE_SERVICE, object_name => ?); END;";

  private static final String DELETE_SERVICE = "BEGIN DBMS_SERVICE.DELETE_SERVICE(?); END;";

  public static ArrayList getJobClassList(EMConnection conn) throws SQLException
  {
    return column(conn, JOB_CLASSES);
  }

  public static ArrayList getConsumerGroupList(EMConnection conn) throws SQLException
  {
    return column(conn, CONSUMER_GROUPS);
  }

  /** The goal, dtp, aq_ha_notifications and clb_goal of the service; nulls when it has no row. */
  public static String[] getServiceFlags(EMConnection conn, String serviceName) throws SQLException
  {
    String[] flags = new String[4];
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SERVICE_FLAGS);
      stmt.setString(1, serviceName);
      rs = stmt.executeQuery();
      if (rs.next())
        for (int i = 0; i < flags.length; i++)
          flags[i] = rs.getString(i + 1);
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
    return flags;
  }

  /**
   * The elapsed time warning and critical thresholds, then the CPU time ones, of the service;
   * null where none is set.
   */
  public static String[] getServiceMetricThresholds(EMConnection conn, String serviceName) throws SQLException
  {
    String[] elapsed = threshold(conn, ELAPSED_METRIC, serviceName);
    String[] cpu = threshold(conn, CPU_METRIC, serviceName);
    return new String[] { elapsed[0], elapsed[1], cpu[0], cpu[1] };
  }

  /**
   * Creates the service first when asked (its network name is its name), then sets its load
   * balancing goal (none unless metrics posting is on), distributed transactions, HA
   * notifications and connection load balancing goal.
   */
  public static void setServiceFlags(EMConnection conn, String serviceName, boolean createService,
                                     boolean metricsPostingEnabled, String metricsPostingGoal,
                                     boolean aqHAEnabled, boolean dtpEnabled, String clbGoal)
    throws SQLException
  {
    if (createService)
      call(conn, CREATE_SERVICE, new Object[] { serviceName, serviceName });
    String goal = metricsPostingEnabled && metricsPostingGoal != null ? metricsPostingGoal.toUpperCase() : "NONE";
    String clb = clbGoal == null ? "LONG" : clbGoal.toUpperCase();
    call(conn, MODIFY_SERVICE, new Object[] { serviceName, goal, dtpEnabled ? "Y" : "N", aqHAEnabled ? "Y" : "N",
                                              clb });
  }

  /** Runs the job class in the service's instances; no job class leaves the classes as they are. */
  public static void setJobClassMapping(EMConnection conn, String jobClass, String serviceName)
    throws SQLException
  {
    if (jobClass == null || jobClass.length() == 0)
      return;
    call(conn, SET_JOB_CLASS_SERVICE, new Object[] { jobClass, "service", serviceName });
  }

  /** Maps the service's sessions to the consumer group; no group leaves the mappings as they are. */
  public static void setConsumerGroupMapping(EMConnection conn, String consumerGroup, String serviceName)
    throws SQLException
  {
    if (consumerGroup == null || consumerGroup.length() == 0)
      return;
    call(conn, SET_CONSUMER_GROUP_MAPPING, new Object[] { serviceName, consumerGroup });
  }

  /**
   * Sets the elapsed and CPU time thresholds (warning, critical) of the service; a metric whose
   * two values are both empty is left as it is.
   */
  public static void setServiceMetricThresholds(EMConnection conn, String serviceName, String elapsedWarn,
                                                String elapsedCrit, String cpuWarn, String cpuCrit)
    throws SQLException
  {
    setThreshold(conn, "ELAPSED", elapsedWarn, elapsedCrit, serviceName);
    setThreshold(conn, "CPU", cpuWarn, cpuCrit, serviceName);
  }

  public static void removeService(EMConnection conn, String serviceName) throws SQLException
  {
    call(conn, DELETE_SERVICE, new Object[] { serviceName });
  }

  private static void setThreshold(EMConnection conn, String metric, String warn, String crit, String serviceName)
    throws SQLException
  {
    if (empty(warn) && empty(crit))
      return;
    call(conn, SET_THRESHOLD, new Object[] { metric, empty(warn) ? null : warn.trim(),
                                             empty(crit) ? null : crit.trim(), Integer.valueOf(1),
                                             Integer.valueOf(1), serviceName });
  }

  private static boolean empty(String s)
  {
    return s == null || s.trim().length() == 0;
  }

  private static String[] threshold(EMConnection conn, String metric, String serviceName) throws SQLException
  {
    String[] values = new String[2];
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SERVICE_THRESHOLD);
      stmt.setString(1, metric);
      stmt.setString(2, SERVICE_OBJECT);
      stmt.setString(3, serviceName);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        values[0] = rs.getString(1);
        values[1] = rs.getString(2);
      }
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
    return values;
  }

  private static ArrayList column(EMConnection conn, String sql) throws SQLException
  {
    ArrayList list = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      rs = stmt.executeQuery();
      while (rs.next())
        list.add(rs.getString(1));
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
    return list;
  }

  private static void call(EMConnection conn, String block, Object[] binds) throws SQLException
  {
    CallableStatement stmt = null;
    try
    {
      stmt = conn.prepareCall(block);
      for (int i = 0; i < binds.length; i++)
      {
        if (binds[i] == null)
          stmt.setNull(i + 1, Types.VARCHAR);
        else if (binds[i] instanceof Integer)
          stmt.setInt(i + 1, ((Integer) binds[i]).intValue());
        else
          stmt.setString(i + 1, (String) binds[i]);
      }
      stmt.execute();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }
}
