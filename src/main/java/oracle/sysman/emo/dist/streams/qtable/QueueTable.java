/*
 * Reads, creates, comments on and drops an Advanced Queuing queue table. The owner comes first
 * from the context's "sname" (setContext), then from a "schema.name" form of the name, and the
 * read then replaces it with the owner found by the query. Both current and original attribute
 * sets are filled the same way. The SQL generator builds create and comment statements from the
 * current set, and drop statements from the original set, so a drop targets the table as it was
 * read.
 */
package oracle.sysman.emo.dist.streams.qtable;

import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.admObj.BaseAttributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.dist.streams.Queue;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * A queue table (the QTABLE objects of the object search): its payload type, sort order,
 * whether it has multiple consumers, message grouping, compatibility and comment, read from
 * SYS.DBA_QUEUE_TABLES; created, commented and dropped with DBMS_AQADM. The owner is the
 * context's "sname", or the schema part of a qualified name, else (the object list's links name
 * none) the owner of the queue table of that name.
 */
public class QueueTable extends DBObject
{
  /**
   * A null first parameter makes NVL compare owner with itself, so every owner matches and the
   * first row returned by the query is used.
   */
  static final String INFO =
    "SELECT type, object_type, sort_order, recipients, message_grouping, compatible, user_comment "
    + ", owner FROM sys.dba_queue_tables WHERE owner = NVL(?, owner) AND queue_table = ?";

  /** What is read of the queue table. */
  public static class QueueTableAttributes extends BaseAttributes
  {
    public String schema = "";
    public String type = "";
    public String payloadType = "RAW";
    public String sortOrder = "";
    public boolean multipleConsumers = false;
    public boolean transactionalGrouping = false;
    public String compatible = "";
    public String comment = "";

    public String getSchema() { return schema; }
    public String getType() { return type; }
    public String getPayloadType() { return payloadType; }
    public String getSortOrder() { return sortOrder; }
    public boolean isMultipleConsumers() { return multipleConsumers; }
    public boolean isTransactionalGrouping() { return transactionalGrouping; }
    public String getCompatible() { return compatible; }
    public String getComment() { return comment; }
  }

  public QueueTable()
  {
    // Both sets start from the field defaults (payload "RAW", other strings empty, flags false),
    // so create SQL built before any read still has a payload type.
    setCurrentAttributes(new QueueTableAttributes());
    setOriginalAttributes(new QueueTableAttributes());
  }

  /** The owner comes with the context ("sname"). */
  public void setContext(AdminObjectContext context)
  {
    // The owner is written to both sets so that creating and dropping use the same schema.
    super.setContext(context);
    Object schema = (context == null) ? null : context.getContextAttribute("sname");
    if (schema != null)
    {
      ((QueueTableAttributes)getCurrentAttributes()).schema = schema.toString();
      ((QueueTableAttributes)getOriginalAttributes()).schema = schema.toString();
    }
  }

  public QueueTableAttributes getQueueTableAttributes()
  {
    return (QueueTableAttributes)getCurrentAttributes();
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
      {
        QueueTableAttributes a = (QueueTableAttributes)attributes;
        // Only a dot after the first character splits the name: "SCOTT.QT" gives schema SCOTT and
        // name QT, while ".QT" is left whole.
        int dot = (a.name == null) ? -1 : a.name.indexOf('.');
        if (dot > 0)
        {
          a.schema = a.name.substring(0, dot);
          a.name = a.name.substring(dot + 1);
        }
        if (conn == null)
          throw new AdminObjectException("No connection to read the queue table");
        try
        {
          // The 8 requests the eight selected columns, and row[7] holds owner as the last of them.
          List rows = conn.executeQuery(INFO, new String[] { Queue.emptyToNull(a.schema), a.name }, 8);
          if (rows.isEmpty())
            throw new AdminObjectException("The queue table " + Queue.qualified(a.schema, a.name) + " was not found");
          String[] row = (String[])rows.get(0);
          // The owner from the view replaces whatever schema was passed in, which fills it when
          // the lookup matched any owner.
          a.schema = row[7];
          a.type = row[0];
          // When object_type is null, the type column is used instead, so a row with type RAW and
          // no object type gives payloadType "RAW".
          a.payloadType = (row[1] == null) ? row[0] : row[1];
          a.sortOrder = (row[2] == null) ? "" : row[2];
          // Compared ignoring case; any other or null value of recipients or message_grouping
          // gives false.
          a.multipleConsumers = "MULTIPLE".equalsIgnoreCase(row[3]);
          a.transactionalGrouping = "TRANSACTIONAL".equalsIgnoreCase(row[4]);
          a.compatible = (row[5] == null) ? "" : row[5];
          a.comment = (row[6] == null) ? "" : row[6];
        }
        catch (SQLException e)
        {
          // The SQLException is kept as the cause, so its stack stays available to callers.
          throw new AdminObjectException("Failed to read the queue table: " + e.getMessage(), e);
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
    /**
     * The generator keeps no per-object state, so every QueueTable shares one instance.
     */
    static final SQLGenerator s_instance = new SQLGenerator();

    public String getCreateSQL(BaseAdminObject object)
    {
      QueueTableAttributes a = (QueueTableAttributes)object.getCurrentAttributes();
      StringBuffer sql = new StringBuffer("BEGIN\n DBMS_AQADM.CREATE_QUEUE_TABLE(queue_table => ");
      sql.append(Queue.literal(Queue.qualified(a.schema, a.name)))
         .append(", queue_payload_type => ").append(Queue.literal(a.payloadType));
      // sort_list and compatible are only passed when non-empty, so the package's own defaults
      // apply otherwise.
      if (a.sortOrder.length() > 0)
        sql.append(", sort_list => ").append(Queue.literal(a.sortOrder));
      // The Java boolean is appended as true or false, which are also PL/SQL boolean literals:
      // multiple_consumers => true.
      sql.append(", multiple_consumers => ").append(a.multipleConsumers)
         .append(", message_grouping => DBMS_AQADM.").append(a.transactionalGrouping ? "TRANSACTIONAL" : "NONE")
         .append(", comment => ").append(Queue.literal(a.comment));
      if (a.compatible.length() > 0)
        sql.append(", compatible => ").append(Queue.literal(a.compatible));
      return sql.append(");\nEND;").toString();
    }

    /** ALTER_QUEUE_TABLE with a changed comment; none when it did not change. */
    public String getEditSQL(BaseAdminObject object)
    {
      QueueTableAttributes a = (QueueTableAttributes)object.getCurrentAttributes();
      QueueTableAttributes o = (QueueTableAttributes)object.getOriginalAttributes();
      // Only the comment is compared, so changes to other attributes produce no statement.
      if (a.comment.equals(o.comment))
        return null;
      return "BEGIN\n DBMS_AQADM.ALTER_QUEUE_TABLE(queue_table => " + Queue.literal(Queue.qualified(a.schema, a.name))
        + ", comment => " + Queue.literal(a.comment) + ");\nEND;";
    }

    public Vector getDropSQLs(DBObject object)
    {
      // Original attributes are used, so the table is dropped under the owner and name it was read
      // with.
      QueueTableAttributes a = (QueueTableAttributes)object.getOriginalAttributes();
      Vector sqls = new Vector();
      sqls.addElement(QueueTableCommandHandler.dropQueueTableSQL(Queue.qualified(a.schema, a.name)));
      return sqls;
    }
  }
}
