package oracle.sysman.emo.dist.streams.subscriber;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.dist.streams.Queue;

/**
 * The commands of the subscriber list of a queue: remove the subscriber named in the context
 * ("oname", with its "address") from the queue "qname" of the schema "sname".
 */
public class SubscriberCommandHandler extends DBObjectCommandHandler
{
  private static SubscriberCommandHandler s_instance = null;

  private SubscriberCommandHandler()
  {
    super();
  }

  public static SubscriberCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new SubscriberCommandHandler();
    return s_instance;
  }

  static String removeSQL(Subscriber.SubscriberAttributes a)
  {
    return "BEGIN\n DBMS_AQADM.REMOVE_SUBSCRIBER(queue_name => " + Queue.literal(Queue.qualified(a.schema, a.queueName))
      + ", subscriber => " + Subscriber.agent(a) + ");\nEND;";
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    Subscriber.SubscriberAttributes a = new Subscriber.SubscriberAttributes();
    a.schema = (String)context.getContextAttribute("sname");
    a.queueName = (String)context.getContextAttribute("qname");
    if (context.getContextAttribute("address") != null)
      a.address = context.getContextAttribute("address").toString();
    a.name = getObjectName(context);
    return removeSQL(a);
  }
}
