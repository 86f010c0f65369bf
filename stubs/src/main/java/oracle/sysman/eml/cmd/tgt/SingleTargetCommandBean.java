/* Stand-in for oracle.sysman.eml.cmd.tgt.SingleTargetCommandBean: the state of the host command
   page for one target, kept in the session: the command the user last entered. */
package oracle.sysman.eml.cmd.tgt;

public class SingleTargetCommandBean
{
  private String m_newCommand;

  public String getNewCommand()
  {
    return m_newCommand;
  }

  public void setNewCommand(String command)
  {
    m_newCommand = command;
  }
}
