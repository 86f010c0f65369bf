/*
 * Stands in for the database server's advanced queuing administration package (DBMS_AQADM), as
 * far as the Streams administration's queue and queue table pages call it (their aliases:
 * seed/dist-dg.sql): queue tables and queues are the seed's DBA_QUEUE_TABLES and DBA_QUEUES rows.
 * A queue table is made with its exception queue AQ$_<table>_E; queues are made stopped, started
 * and stopped for enqueue and dequeue, altered and dropped; a queue table is dropped with its
 * queues (force) or refused while it holds any. A name is owner.name, or a name of the session's
 * user. The calls name their arguments (the *_ARGUMENTS give their order).
 */
package oracle.jdbc.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DbmsAqadm
{
  private DbmsAqadm()
  {
  }

  public static final String[] CREATE_QUEUE_TABLE_ARGUMENTS = { "QUEUE_TABLE", "QUEUE_PAYLOAD_TYPE", "SORT_LIST",
    "MULTIPLE_CONSUMERS", "MESSAGE_GROUPING", "COMMENT", "COMPATIBLE" };
  public static final String[] ALTER_QUEUE_TABLE_ARGUMENTS = { "QUEUE_TABLE", "COMMENT" };
  public static final String[] DROP_QUEUE_TABLE_ARGUMENTS = { "QUEUE_TABLE", "FORCE" };
  public static final String[] CREATE_QUEUE_ARGUMENTS = { "QUEUE_NAME", "QUEUE_TABLE", "QUEUE_TYPE", "MAX_RETRIES",
    "RETRY_DELAY", "RETENTION_TIME", "COMMENT" };
  public static final String[] ALTER_QUEUE_ARGUMENTS = { "QUEUE_NAME", "MAX_RETRIES", "RETRY_DELAY",
    "RETENTION_TIME", "COMMENT" };
  public static final String[] START_QUEUE_ARGUMENTS = { "QUEUE_NAME", "ENQUEUE", "DEQUEUE" };
  /**
   * Real DBMS_AQADM.STOP_QUEUE also takes a WAIT argument, true by default, which waits for open
   * transactions on the queue to end before it stops; this stub has no WAIT in its argument list,
   * and stopQueue takes no such argument and never waits.
   */
  public static final String[] STOP_QUEUE_ARGUMENTS = START_QUEUE_ARGUMENTS;
  public static final String[] DROP_QUEUE_ARGUMENTS = { "QUEUE_NAME" };

  public static int normalQueue() { return 0; }
  public static int exceptionQueue() { return 1; }
  public static int none() { return 0; }
  public static int transactional() { return 1; }

  public static void createQueueTable(Connection conn, String queueTable, String payloadType, String sortList,
                                      Boolean multipleConsumers, Integer messageGrouping, String comment,
                                      String compatible) throws SQLException
  {
    String[] qt = split(conn, queueTable);
    if (count(conn, "PUBLIC.DBA_QUEUE_TABLES WHERE OWNER = ? AND QUEUE_TABLE = ?", qt) > 0)
      throw new SQLException("ORA-24001: cannot create QUEUE_TABLE, " + qt[0] + "." + qt[1] + " already exists",
                             "72000", 24001);
    boolean raw = payloadType == null || "RAW".equalsIgnoreCase(payloadType.trim());
    update(conn, "INSERT INTO PUBLIC.DBA_QUEUE_TABLES (OWNER, QUEUE_TABLE, TYPE, OBJECT_TYPE, SORT_ORDER, RECIPIENTS, "
           + "MESSAGE_GROUPING, COMPATIBLE, PRIMARY_INSTANCE, SECONDARY_INSTANCE, OWNER_INSTANCE, USER_COMMENT, "
           + "SECURE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 0, 0, 1, ?, 'NO')",
           qt[0], qt[1], raw ? "RAW" : "OBJECT", raw ? null : payloadType.trim().toUpperCase(),
           (sortList == null) ? "ENQ_TIME" : sortList.toUpperCase(),
           Boolean.TRUE.equals(multipleConsumers) ? "MULTIPLE" : "SINGLE",
           (messageGrouping != null && messageGrouping.intValue() == 1) ? "TRANSACTIONAL" : "NONE",
           (compatible == null) ? "10.0.0" : compatible, comment);
    insertQueue(conn, qt[0], "AQ$_" + qt[1] + "_E", qt[1], "EXCEPTION_QUEUE", null, null, null,
                "exception queue");
  }

  public static void alterQueueTable(Connection conn, String queueTable, String comment) throws SQLException
  {
    String[] qt = existingQueueTable(conn, queueTable);
    update(conn, "UPDATE PUBLIC.DBA_QUEUE_TABLES SET USER_COMMENT = ? WHERE OWNER = ? AND QUEUE_TABLE = ?",
           comment, qt[0], qt[1]);
  }

  public static void dropQueueTable(Connection conn, String queueTable, Boolean force) throws SQLException
  {
    String[] qt = existingQueueTable(conn, queueTable);
    if (!Boolean.TRUE.equals(force)
        && count(conn, "PUBLIC.DBA_QUEUES WHERE OWNER = ? AND QUEUE_TABLE = ? AND QUEUE_TYPE = 'NORMAL_QUEUE'", qt) > 0)
      throw new SQLException("ORA-24005: must use DBMS_AQADM.DROP_QUEUE_TABLE to drop queue tables", "72000", 24005);
    update(conn, "DELETE FROM PUBLIC.DBA_QUEUES WHERE OWNER = ? AND QUEUE_TABLE = ?", qt);
    update(conn, "DELETE FROM PUBLIC.DBA_QUEUE_TABLES WHERE OWNER = ? AND QUEUE_TABLE = ?", qt);
  }

  public static void createQueue(Connection conn, String queueName, String queueTable, Integer queueType,
                                 BigDecimal maxRetries, BigDecimal retryDelay, BigDecimal retention, String comment)
    throws SQLException
  {
    String[] q = split(conn, queueName);
    String[] qt = existingQueueTable(conn, (queueTable != null && queueTable.indexOf('.') < 0)
                                             ? q[0] + "." + queueTable : queueTable);
    if (count(conn, "PUBLIC.DBA_QUEUES WHERE OWNER = ? AND NAME = ?", q) > 0)
      throw new SQLException("ORA-24006: cannot create QUEUE, " + q[0] + "." + q[1] + " already exists",
                             "72000", 24006);
    insertQueue(conn, q[0], q[1], qt[1], (queueType != null && queueType.intValue() == 1) ? "EXCEPTION_QUEUE"
                : "NORMAL_QUEUE", maxRetries, retryDelay, retention, comment);
  }

  public static void alterQueue(Connection conn, String queueName, BigDecimal maxRetries, BigDecimal retryDelay,
                                BigDecimal retention, String comment) throws SQLException
  {
    String[] q = existingQueue(conn, queueName);
    update(conn, "UPDATE PUBLIC.DBA_QUEUES SET MAX_RETRIES = COALESCE(CAST(? AS NUMBER), MAX_RETRIES), RETRY_DELAY = "
           + "COALESCE(CAST(? AS NUMBER), RETRY_DELAY), RETENTION = COALESCE(?, RETENTION), USER_COMMENT = ? "
           + "WHERE OWNER = ? AND NAME = ?", text(maxRetries), text(retryDelay), text(retention), comment, q[0], q[1]);
  }

  /** Enables enqueue and dequeue, each unless it is given false. */
  public static void startQueue(Connection conn, String queueName, Boolean enqueue, Boolean dequeue)
    throws SQLException
  {
    setEnabled(conn, existingQueue(conn, queueName), enqueue, dequeue, "  YES  ");
  }

  /** Disables enqueue and dequeue, each unless it is given false. */
  public static void stopQueue(Connection conn, String queueName, Boolean enqueue, Boolean dequeue)
    throws SQLException
  {
    setEnabled(conn, existingQueue(conn, queueName), enqueue, dequeue, "  NO   ");
  }

  public static void dropQueue(Connection conn, String queueName) throws SQLException
  {
    // Real DBMS_AQADM.DROP_QUEUE refuses a queue that has not first been stopped for both enqueue
    // and dequeue. This stub has no such check: it deletes the DBA_QUEUES row whatever
    // ENQUEUE_ENABLED and DEQUEUE_ENABLED hold, so a started queue is dropped at once.
    update(conn, "DELETE FROM PUBLIC.DBA_QUEUES WHERE OWNER = ? AND NAME = ?", existingQueue(conn, queueName));
  }

  private static void setEnabled(Connection conn, String[] q, Boolean enqueue, Boolean dequeue, String value)
    throws SQLException
  {
    if (!Boolean.FALSE.equals(enqueue))
      update(conn, "UPDATE PUBLIC.DBA_QUEUES SET ENQUEUE_ENABLED = ? WHERE OWNER = ? AND NAME = ?", value, q[0], q[1]);
    if (!Boolean.FALSE.equals(dequeue))
      update(conn, "UPDATE PUBLIC.DBA_QUEUES SET DEQUEUE_ENABLED = ? WHERE OWNER = ? AND NAME = ?", value, q[0], q[1]);
  }

  private static void insertQueue(Connection conn, String owner, String name, String queueTable, String type,
                                  BigDecimal maxRetries, BigDecimal retryDelay, BigDecimal retention, String comment)
    throws SQLException
  {
    update(conn, "INSERT INTO PUBLIC.DBA_QUEUES (OWNER, NAME, QUEUE_TABLE, QID, QUEUE_TYPE, MAX_RETRIES, RETRY_DELAY, "
           + "ENQUEUE_ENABLED, DEQUEUE_ENABLED, RETENTION, USER_COMMENT) SELECT ?, ?, ?, COALESCE(MAX(QID), 0) + 1, ?, "
           + "COALESCE(CAST(? AS NUMBER), 5), COALESCE(CAST(? AS NUMBER), 0), '  NO   ', '  NO   ', COALESCE(?, '0'), ? "
           + "FROM PUBLIC.DBA_QUEUES", owner, name, queueTable, type, text(maxRetries), text(retryDelay), text(retention),
           comment);
  }

  private static String[] existingQueueTable(Connection conn, String queueTable) throws SQLException
  {
    String[] qt = split(conn, queueTable);
    if (count(conn, "PUBLIC.DBA_QUEUE_TABLES WHERE OWNER = ? AND QUEUE_TABLE = ?", qt) == 0)
      throw new SQLException("ORA-24002: QUEUE_TABLE " + qt[0] + "." + qt[1] + " does not exist", "72000", 24002);
    return qt;
  }

  private static String[] existingQueue(Connection conn, String queueName) throws SQLException
  {
    String[] q = split(conn, queueName);
    if (count(conn, "PUBLIC.DBA_QUEUES WHERE OWNER = ? AND NAME = ?", q) == 0)
      throw new SQLException("ORA-24010: QUEUE " + q[0] + "." + q[1] + " does not exist", "72000", 24010);
    return q;
  }

  /** owner.name as owner and name (upper case); a name alone is the session user's. */
  static String[] split(Connection conn, String name) throws SQLException
  {
    if (name == null || name.trim().length() == 0)
      throw new SQLException("ORA-01741: illegal zero-length identifier", "42000", 1741);
    String n = name.trim().toUpperCase();
    int dot = n.indexOf('.');
    return (dot > 0) ? new String[] { n.substring(0, dot), n.substring(dot + 1) }
                     : new String[] { conn.getMetaData().getUserName().toUpperCase(), n };
  }

  private static String text(BigDecimal value)
  {
    return (value == null) ? null : value.toPlainString();
  }

  static int count(Connection conn, String from, String... args) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("SELECT COUNT(*) FROM " + from))
    {
      for (int i = 0; i < args.length; i++)
        ps.setString(i + 1, args[i]);
      ResultSet rs = ps.executeQuery();
      rs.next();
      return rs.getInt(1);
    }
  }

  static void update(Connection conn, String sql, String... args) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setString(i + 1, args[i]);
      ps.executeUpdate();
    }
  }
}
