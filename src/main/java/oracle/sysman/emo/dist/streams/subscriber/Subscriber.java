/*
 * Represents one subscriber of a queue as an admin object with a current and an original attribute
 * set, both of which get the queue and any address from the context. The initializer reads
 * address, protocol and transformation, picking the row that matches the known address. The SQL
 * generator builds the agent and the ADD_SUBSCRIBER or ALTER_SUBSCRIBER block. Dropping reuses the
 * command handler's REMOVE_SUBSCRIBER statement, built from the original set.
 */
package oracle.sysman.emo.dist.streams.subscriber;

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
 * A subscriber of a multiple-consumer queue (the SUBSCRIBER objects; the name is the agent's):
 * its address, protocol and transformation, read from DBA_QUEUE_SUBSCRIBERS, and its rule;
 * added, altered and removed with DBMS_AQADM. The queue is the context's "qname" of the schema
 * "sname"; the address may come with the context ("address").
 */
public class Subscriber extends DBObject
{
  /**
   * The query may return more than one row for a consumer name; the initializer then chooses among
   * them by address.
   */
  static final String INFO =
    "SELECT address, protocol, transformation FROM dba_queue_subscribers "
    + "WHERE owner = ? AND queue_name = ? AND consumer_name = ?";

  /** The queue and what is read of the subscriber. */
  public static class SubscriberAttributes extends BaseAttributes
  {
    /**
     * Every field starts empty rather than null, which the length and equals calls in agent and
     * the generator depend on. The rule is never read from the database, so it stays as the page
     * sets it.
     */
    public String schema = "";
    public String queueName = "";
    public String address = "";
    public String protocol = "";
    public String rule = "";
    public String transformation = "";
  }

  public Subscriber()
  {
    setCurrentAttributes(new SubscriberAttributes());
    setOriginalAttributes(new SubscriberAttributes());
  }

  /** The queue and the address come with the context ("sname", "qname", "address"). */
  public void setContext(AdminObjectContext context)
  {
    super.setContext(context);
    if (context == null)
      return;
    // Both sets get the same queue and address, so they never differ on them. An absent attribute
    // leaves the earlier value.
    SubscriberAttributes[] both = { (SubscriberAttributes)getCurrentAttributes(), (SubscriberAttributes)getOriginalAttributes() };
    for (int i = 0; i < both.length; i++)
    {
      if (context.getContextAttribute("sname") != null)
        both[i].schema = context.getContextAttribute("sname").toString();
      if (context.getContextAttribute("qname") != null)
        both[i].queueName = context.getContextAttribute("qname").toString();
      if (context.getContextAttribute("address") != null)
        both[i].address = context.getContextAttribute("address").toString();
    }
  }

  public SubscriberAttributes getSubscriberAttributes()
  {
    return (SubscriberAttributes)getCurrentAttributes();
  }

  /** The agent: SYS.AQ$_AGENT(name, address, protocol). */
  static String agent(SubscriberAttributes a)
  {
    // An empty address goes to Queue.literal as null, and the protocol goes through Queue.number.
    // For example, name S1 with an empty address and protocol 0 gives SYS.AQ$_AGENT with the
    // literal of S1, the literal of null and the number 0.
    return "SYS.AQ$_AGENT(" + Queue.literal(a.name) + ", " + Queue.literal(a.address.length() == 0 ? null : a.address)
      + ", " + Queue.number(a.protocol) + ")";
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
      {
        SubscriberAttributes a = (SubscriberAttributes)attributes;
        if (conn == null)
          throw new AdminObjectException("No connection to read the subscriber");
        try
        {
          // Binds owner, queue and consumer name in the placeholders' order, and asks for three
          // columns.
          List rows = conn.executeQuery(INFO, new String[] { a.schema, a.queueName, a.name }, 3);
          if (rows.isEmpty())
            throw new AdminObjectException("The subscriber " + a.name + " of " + Queue.qualified(a.schema, a.queueName)
                                           + " was not found");
          // the row of the subscriber's address, else its first
          String[] row = (String[])rows.get(0);
          // A later row whose address equals the known one replaces the first row, and the last
          // such match wins. With an empty address and no row with an empty address, the first row
          // stays.
          for (int i = 1; i < rows.size(); i++)
            if (a.address.equals(((String[])rows.get(i))[0]))
              row = (String[])rows.get(i);
          // Nulls become empty strings so that later length and equals calls work.
          a.address = (row[0] == null) ? "" : row[0];
          a.protocol = (row[1] == null) ? "" : row[1];
          a.transformation = (row[2] == null) ? "" : row[2];
        }
        catch (SQLException e)
        {
          throw new AdminObjectException("Failed to read the subscriber: " + e.getMessage(), e);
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

    private static String ruleAndTransformation(SubscriberAttributes a)
    {
      // An empty rule or transformation is passed as null, in both the add call and the alter
      // call.
      return ", rule => " + Queue.literal(a.rule.length() == 0 ? null : a.rule)
        + ", transformation => " + Queue.literal(a.transformation.length() == 0 ? null : a.transformation);
    }

    public String getCreateSQL(BaseAdminObject object)
    {
      SubscriberAttributes a = (SubscriberAttributes)object.getCurrentAttributes();
      return "BEGIN\n DBMS_AQADM.ADD_SUBSCRIBER(queue_name => " + Queue.literal(Queue.qualified(a.schema, a.queueName))
        + ", subscriber => " + agent(a) + ruleAndTransformation(a) + ");\nEND;";
    }

    /** ALTER_SUBSCRIBER with the rule and transformation when either changed; none otherwise. */
    public String getEditSQL(BaseAdminObject object)
    {
      SubscriberAttributes a = (SubscriberAttributes)object.getCurrentAttributes();
      SubscriberAttributes o = (SubscriberAttributes)object.getOriginalAttributes();
      // Only rule and transformation are compared. A change to address or protocol alone therefore
      // gives null, meaning nothing to run.
      if (a.rule.equals(o.rule) && a.transformation.equals(o.transformation))
        return null;
      return "BEGIN\n DBMS_AQADM.ALTER_SUBSCRIBER(queue_name => " + Queue.literal(Queue.qualified(a.schema, a.queueName))
        + ", subscriber => " + agent(a) + ruleAndTransformation(a) + ");\nEND;";
    }

    public Vector getDropSQLs(DBObject object)
    {
      Vector sqls = new Vector();
      // Uses the original set, so the agent removed is the one that was read, with its original
      // address.
      sqls.addElement(SubscriberCommandHandler.removeSQL((SubscriberAttributes)object.getOriginalAttributes()));
      return sqls;
    }
  }
}
