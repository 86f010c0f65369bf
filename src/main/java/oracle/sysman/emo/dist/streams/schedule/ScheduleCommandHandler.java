package oracle.sysman.emo.dist.streams.schedule;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.dist.streams.Queue;

/**
 * The commands of the propagation schedule list of a queue: unschedule the propagation to the
 * destination named in the context ("oname") of the queue "qname" of the schema "sname".
 */
public class ScheduleCommandHandler extends DBObjectCommandHandler
{
  private static ScheduleCommandHandler s_instance = null;

  private ScheduleCommandHandler()
  {
    super();
  }

  public static ScheduleCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new ScheduleCommandHandler();
    return s_instance;
  }

  static String unscheduleSQL(Schedule.ScheduleAttributes a)
  {
    return "BEGIN\n DBMS_AQADM.UNSCHEDULE_PROPAGATION(queue_name => " + Queue.literal(Queue.qualified(a.schema, a.queueName))
      + ", destination => " + Queue.literal(a.name) + ");\nEND;";
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    Schedule.ScheduleAttributes a = new Schedule.ScheduleAttributes();
    a.schema = (String)context.getContextAttribute("sname");
    a.queueName = (String)context.getContextAttribute("qname");
    a.name = getObjectName(context);
    return unscheduleSQL(a);
  }
}
