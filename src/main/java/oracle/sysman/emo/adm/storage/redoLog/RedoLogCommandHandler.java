package oracle.sysman.emo.adm.storage.redoLog;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The commands of the redo log list: switch the log file, force a checkpoint, clear the selected
 * group ("oname", its number), find the average time between log switches, and drop a group.
 */
public class RedoLogCommandHandler extends DBObjectCommandHandler
{
  private static RedoLogCommandHandler s_instance = null;

  /** The actions in the order of RedoLogsBean's action choices. */
  private static final String[] ACTIONS = { "SWITCH_LOGFILE", "FORCE_CHECKPOINT", "CLEAR_LOGFILE", "SIZING_ADVICE" };

  private RedoLogCommandHandler()
  {
    super();
  }

  public static RedoLogCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new RedoLogCommandHandler();
    return s_instance;
  }

  public Object commandIssued(String commandId, EMConnection conn, AdminObjectContext context)
    throws SQLException, DBObjectCommandException, AdminObjectException
  {
    for (int action = 0; action < ACTIONS.length; action++)
    {
      if (ACTIONS[action].equals(commandId))
      {
        validateParameters(conn, context);
        String group = (String)context.getContextAttribute("oname");
        RedoLogBean redoLog = (RedoLogBean)AdminObjectFactory.getObjectForCreate(RedoLogBean.class.getName(), context);
        redoLog.setName(group);
        redoLog.setLocale(getLocale());
        redoLog.setEMConnection(conn);
        return redoLog.getRedoLogsBean().changeRedologAction(action, conn);
      }
    }
    return super.commandIssued(commandId, conn, context);
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return doSubs("ALTER DATABASE DROP LOGFILE GROUP %s",
                  new String[] { String.valueOf(Integer.parseInt(getObjectName(context).trim())) });
  }
}
