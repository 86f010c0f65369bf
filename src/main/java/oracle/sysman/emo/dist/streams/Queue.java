/*
 * Reads an advanced queue's settings from SYS.DBA_QUEUES into QueueAttributes and turns those
 * attributes into DBMS_AQADM PL/SQL. setContext seeds the owner from "sname". The initializer
 * splits a qualified name, queries by owner and name, and keeps the owner it finds. The SQL
 * generator builds CREATE_QUEUE plus a start or stop for a new queue. For edits it compares
 * current with original attributes and emits only what changed, and drop works from the original
 * attributes.
 */
package oracle.sysman.emo.dist.streams;

import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.admObj.BaseAttributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * An advanced queue (the QUEUE objects of the object search): its queue table, type, whether
 * enqueue and dequeue are enabled, retries, retention and comment, read from SYS.DBA_QUEUES;
 * created, changed, started, stopped and dropped with DBMS_AQADM. The owner is the context's
 * "sname", or the schema part of a qualified name, else (the object list's links name none) the
 * owner of the queue of that name.
 */
public class Queue extends DBObject
{
  /**
   * NVL lets a null owner match every owner, so an unqualified name finds a queue of that name in
   * any schema. Binds are owner, then name, and the ninth column returns the owner actually found.
   */
  static final String INFO =
    "SELECT queue_table, TRIM(queue_type), TRIM(enqueue_enabled), TRIM(dequeue_enabled), max_retries, "
    + "retry_delay, retention, user_comment, owner FROM sys.dba_queues WHERE owner = NVL(?, owner) AND name = ?";

  /** What is read of the queue. */
  public static class QueueAttributes extends BaseAttributes
  {
    public String schema = "";
    public String queueTable = "";
    /**
     * These defaults describe a new queue: a normal queue started for both enqueue and dequeue.
     */
    public String queueType = "NORMAL_QUEUE";
    public boolean enqueueEnabled = true;
    public boolean dequeueEnabled = true;
    /**
     * Numbers stay as text, and an empty string means no value, which number() writes as NULL.
     */
    public String maxRetries = "";
    public String retryDelay = "";
    public String retention = "";
    public String comment = "";

    public String getSchema() { return schema; }
    public String getQueueTable() { return queueTable; }
    public String getQueueType() { return queueType; }
    public boolean isEnqueueEnabled() { return enqueueEnabled; }
    public boolean isDequeueEnabled() { return dequeueEnabled; }
    public String getMaxRetries() { return maxRetries; }
    public String getRetryDelay() { return retryDelay; }
    public String getRetention() { return retention; }
    public String getComment() { return comment; }
  }

  public Queue()
  {
    // Two separate instances let the current copy take edits while the original stays as read, so
    // getEditSQL can compare them.
    setCurrentAttributes(new QueueAttributes());
    setOriginalAttributes(new QueueAttributes());
  }

  /** The owner comes with the context ("sname"). */
  public void setContext(AdminObjectContext context)
  {
    super.setContext(context);
    Object schema = (context == null) ? null : context.getContextAttribute("sname");
    // Only a non-null "sname" sets the schema, and it goes into both copies.
    if (schema != null)
    {
      ((QueueAttributes)getCurrentAttributes()).schema = schema.toString();
      ((QueueAttributes)getOriginalAttributes()).schema = schema.toString();
    }
  }

  public QueueAttributes getQueueAttributes()
  {
    return (QueueAttributes)getCurrentAttributes();
  }

  /** The queue's name as DBMS_AQADM takes it: owner.name, or the name alone without an owner. */
  public static String qualified(String schema, String name)
  {
    // For example, ("SCOTT","Q1") gives "SCOTT.Q1", while ("SCOTT","A.Q1") stays "A.Q1" because it
    // is already qualified. A null or empty schema leaves the name unchanged.
    if (name != null && name.indexOf('.') < 0 && schema != null && schema.length() > 0)
      return schema + "." + name;
    return name;
  }

  /** A value as a quoted SQL literal, or NULL. */
  public static String literal(String value)
  {
    // A null value becomes the keyword NULL, but an empty string becomes the quoted literal ''.
    return (value == null) ? "NULL" : "'" + BeanUtils.prepForSQL(value) + "'";
  }

  /** The value, or null when it is empty. */
  public static String emptyToNull(String value)
  {
    return (value == null || value.length() == 0) ? null : value;
  }

  /** A number as given, or NULL when none was given. */
  public static String number(String value)
  {
    // Blank or whitespace-only text gives NULL, and other text is passed trimmed, so " 5 " becomes
    // 5.
    return (value == null || value.trim().length() == 0) ? "NULL" : value.trim();
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
      {
        QueueAttributes a = (QueueAttributes)attributes;
        String name = a.name;
        int dot = (name == null) ? -1 : name.indexOf('.');
        // Requiring dot > 0 keeps a leading dot from counting as a separator. For example,
        // "SCOTT.Q1" gives schema SCOTT and name Q1.
        if (dot > 0)
        {
          a.schema = name.substring(0, dot);
          a.name = name.substring(dot + 1);
        }
        if (conn == null)
          throw new AdminObjectException("No connection to read the queue");
        try
        {
          // emptyToNull turns an empty schema into null so the query's NVL matches any owner. The
          // 9 matches the nine selected columns.
          List rows = conn.executeQuery(INFO, new String[] { emptyToNull(a.schema), a.name }, 9);
          if (rows.isEmpty())
            throw new AdminObjectException("The queue " + qualified(a.schema, a.name) + " was not found");
          // With no owner given, several schemas may hold a queue of that name, and only the first
          // row returned is used.
          String[] row = (String[])rows.get(0);
          // The owner from the row replaces the schema worked out earlier, so later SQL qualifies
          // the name with the real owner.
          a.schema = row[8];
          a.queueTable = row[0];
          a.queueType = row[1];
          // Anything but YES, including null, reads as disabled.
          a.enqueueEnabled = "YES".equalsIgnoreCase(row[2]);
          a.dequeueEnabled = "YES".equalsIgnoreCase(row[3]);
          a.maxRetries = (row[4] == null) ? "" : row[4];
          a.retryDelay = (row[5] == null) ? "" : row[5];
          a.retention = (row[6] == null) ? "" : row[6];
          a.comment = (row[7] == null) ? "" : row[7];
        }
        catch (SQLException e)
        {
          throw new AdminObjectException("Failed to read the queue: " + e.getMessage(), e);
        }
      }
    };
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  static class SQLGenerator extends DBObjectSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    /** START_QUEUE or STOP_QUEUE for the enqueue and dequeue switches. */
    private static String startStop(QueueAttributes a, String queue)
    {
      // START_QUEUE passes both flags when at least one is on. STOP_QUEUE stops the whole queue
      // only when both are off.
      if (a.enqueueEnabled || a.dequeueEnabled)
        return " DBMS_AQADM.START_QUEUE(queue_name => " + queue + ", enqueue => " + a.enqueueEnabled
          + ", dequeue => " + a.dequeueEnabled + ");\n";
      return " DBMS_AQADM.STOP_QUEUE(queue_name => " + queue + ");\n";
    }

    public String getCreateSQL(BaseAdminObject object)
    {
      QueueAttributes a = (QueueAttributes)object.getCurrentAttributes();
      String queue = literal(qualified(a.schema, a.name));
      // Any type other than EXCEPTION_QUEUE, compared case-insensitively, becomes NORMAL_QUEUE.
      // The queue table is qualified with the queue's schema.
      return "BEGIN\n DBMS_AQADM.CREATE_QUEUE(queue_name => " + queue
        + ", queue_table => " + literal(qualified(a.schema, a.queueTable))
        + ", queue_type => DBMS_AQADM." + ("EXCEPTION_QUEUE".equalsIgnoreCase(a.queueType) ? "EXCEPTION_QUEUE" : "NORMAL_QUEUE")
        + ", max_retries => " + number(a.maxRetries) + ", retry_delay => " + number(a.retryDelay)
        + ", retention_time => " + number(a.retention) + ", comment => " + literal(a.comment) + ");\n"
        + startStop(a, queue) + "END;";
    }

    /**
     * ALTER_QUEUE for changed retries, retention or comment, and the start/stop of the queue; none
     * when nothing changed.
     */
    public String getEditSQL(BaseAdminObject object)
    {
      QueueAttributes a = (QueueAttributes)object.getCurrentAttributes();
      QueueAttributes o = (QueueAttributes)object.getOriginalAttributes();
      String queue = literal(qualified(a.schema, a.name));
      StringBuffer sql = new StringBuffer();
      // A change to any one of the four values resends all four with their current values in a
      // single ALTER_QUEUE.
      if (!a.maxRetries.equals(o.maxRetries) || !a.retryDelay.equals(o.retryDelay)
          || !a.retention.equals(o.retention) || !a.comment.equals(o.comment))
        sql.append(" DBMS_AQADM.ALTER_QUEUE(queue_name => ").append(queue)
           .append(", max_retries => ").append(number(a.maxRetries))
           .append(", retry_delay => ").append(number(a.retryDelay))
           .append(", retention_time => ").append(number(a.retention))
           .append(", comment => ").append(literal(a.comment)).append(");\n");
      if (a.enqueueEnabled != o.enqueueEnabled || a.dequeueEnabled != o.dequeueEnabled)
      {
        // For example, if dequeue is switched off while enqueue stays on, STOP_QUEUE(enqueue =>
        // false, dequeue => true) stops dequeue only. Then START_QUEUE(enqueue => true, dequeue =>
        // false) keeps enqueue running. Switching both off gives one full stop and no start.
        if (!a.enqueueEnabled || !a.dequeueEnabled)
          sql.append(" DBMS_AQADM.STOP_QUEUE(queue_name => ").append(queue)
             .append(", enqueue => ").append(!a.enqueueEnabled)
             .append(", dequeue => ").append(!a.dequeueEnabled).append(");\n");
        if (a.enqueueEnabled || a.dequeueEnabled)
          sql.append(startStop(a, queue));
      }
      // Null rather than an empty BEGIN/END block tells the caller nothing changed.
      return (sql.length() == 0) ? null : "BEGIN\n" + sql + "END;";
    }

    public Vector getDropSQLs(DBObject object)
    {
      // Using the original attributes means the queue dropped is the one that was read, even if
      // the name was edited.
      QueueAttributes a = (QueueAttributes)object.getOriginalAttributes();
      Vector sqls = new Vector();
      sqls.addElement(QueueCommandHandler.dropQueueSQL(qualified(a.schema, a.name)));
      return sqls;
    }
  }
}
