package oracle.sysman.emo.dist.streams;

import java.sql.CallableStatement;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The commands of the queue list: drop the queue named in the context ("oname", owner "sname");
 * and the creation of a propagation from a queue of this database to a queue at the other end of
 * a database link (DBMS_PROPAGATION_ADM).
 */
public class QueueCommandHandler extends DBObjectCommandHandler
{
  static final String CREATE_PROPAGATION =
    "BEGIN DBMS_PROPAGATION_ADM.CREATE_PROPAGATION(propagation_name => ?, source_queue => ?, "
    + "destination_queue => ?, destination_dblink => ?, rule_set_name => ?, negative_rule_set_name => ?); END;";

  static final String CREATE_PROPAGATION_102 =
    "BEGIN DBMS_PROPAGATION_ADM.CREATE_PROPAGATION(propagation_name => ?, source_queue => ?, "
    + "destination_queue => ?, destination_dblink => ?, rule_set_name => ?, negative_rule_set_name => ?, "
    + "queue_to_queue => (? = 1)); END;";

  private static QueueCommandHandler s_instance = null;

  private QueueCommandHandler()
  {
    super();
  }

  public static QueueCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new QueueCommandHandler();
    return s_instance;
  }

  /** Stops the queue, then drops it. */
  static String dropQueueSQL(String queue)
  {
    return "BEGIN\n DBMS_AQADM.STOP_QUEUE(queue_name => " + Queue.literal(queue) + ");\n"
      + " DBMS_AQADM.DROP_QUEUE(queue_name => " + Queue.literal(queue) + ");\nEND;";
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return dropQueueSQL(Queue.qualified((String)context.getContextAttribute("sname"), getObjectName(context)));
  }

  /**
   * Creates the propagation propName from the queue srcQ to destQ at dbLink with the given
   * positive and negative rule sets (empty ones are none). 1 when it was created.
   */
  public int createPropagation(EMConnection conn, String propName, String dbLink, String srcQ, String destQ,
                               String posSet, String negSet) throws SQLException
  {
    CallableStatement stmt = conn.prepareCall(CREATE_PROPAGATION);
    try
    {
      bindPropagation(stmt, propName, srcQ, destQ, dbLink, posSet, negSet);
      stmt.execute();
      return 1;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Creates the propagation the setup bean describes, queue-to-queue when the bean says so
   * (databases of 10.2 and later). 1 when it was created.
   */
  public int createPropagation102(EMConnection conn, QueueSetupPropBean bean) throws SQLException
  {
    CallableStatement stmt = conn.prepareCall(CREATE_PROPAGATION_102);
    try
    {
      bindPropagation(stmt, bean.getPropName(), bean.getQueueName(), bean.getDestQueueName(), bean.getDestDBLink(),
                      bean.getPosRuleSet(), bean.getNegRuleSet());
      stmt.setInt(7, bean.isQueue2queueProp() ? 1 : 0);
      stmt.execute();
      return 1;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  private static void bindPropagation(CallableStatement stmt, String propName, String srcQ, String destQ,
                                      String dbLink, String posSet, String negSet) throws SQLException
  {
    stmt.setString(1, propName);
    stmt.setString(2, srcQ);
    stmt.setString(3, destQ);
    stmt.setString(4, dbLink);
    stmt.setString(5, emptyToNull(posSet));
    stmt.setString(6, emptyToNull(negSet));
  }

  private static String emptyToNull(String value)
  {
    return (value == null || value.trim().length() == 0) ? null : value.trim();
  }
}
