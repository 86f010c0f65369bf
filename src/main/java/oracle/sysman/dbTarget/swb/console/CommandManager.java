package oracle.sysman.dbTarget.swb.console;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Commands are tried in the order they were added.
 */
public class CommandManager
{
  private List<ICommand> m_commands;
  
  public CommandManager()
  {
    m_commands = new ArrayList<ICommand>();
  }
  
  public void addCommand(ICommand cmd)
  {
    m_commands.add(cmd);
  }
  
  /**
   * Execute the command based on path and event  
   * @param path 
   * @param event 
   * @param pgInfo 
   * @return PageForward The first page forward returned by a matching
   * command; if no matching command returns a page forward,
   * null is returned.
   * @throws DiagException
   */
  public PageForward execute(String path, String event, PageInfo pgInfo)  throws DiagException
  {
    // The list's lock is held for the whole dispatch, so concurrent executions run one at a time.
    synchronized(m_commands)
    {
    PageForward pg = null;
    for(ICommand cmd : m_commands)
    {
      if(cmd.match(path, event, pgInfo))
      {
        pg = cmd.execute(pgInfo);
        // A matching command that returns null lets later commands match and run too.
        if (pg != null)
        {
            break;
        }
      }
    }
    return pg;
  }
  }
}
