package oracle.sysman.emo.dist.streams.qtable;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.dist.streams.Queue;

/**
 * The commands of the queue table list: drop the queue table named in the context ("oname",
 * owner "sname") with its queues.
 */
public class QueueTableCommandHandler extends DBObjectCommandHandler
{
  private static QueueTableCommandHandler s_instance = null;

  private QueueTableCommandHandler()
  {
    super();
  }

  public static QueueTableCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new QueueTableCommandHandler();
    return s_instance;
  }

  /** Drops the queue table; force also drops the queues it holds. */
  static String dropQueueTableSQL(String queueTable)
  {
    return "BEGIN\n DBMS_AQADM.DROP_QUEUE_TABLE(queue_table => " + Queue.literal(queueTable) + ", force => TRUE);\nEND;";
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return dropQueueTableSQL(Queue.qualified((String)context.getContextAttribute("sname"), getObjectName(context)));
  }
}
