package oracle.sysman.emo.perf.bean.sqlt;

/**
 * An action of a tuning recommendation (a row of DBA_ADVISOR_ACTIONS): its command (for example
 * "CREATE INDEX", "GATHER TABLE STATISTICS", "ACCEPT SQL PROFILE"), its attributes and message.
 * For an index, attr1 is the index, attr3 the table, attr4 the index type and attr5 the columns.
 */
public class Action
{
  public int m_actionId;
  public String m_command;
  public String attr1;
  public String m_attr2;
  public String m_attr3;
  public String m_attr4;
  public String m_attr5;
  public String m_message;

  public Action(int actionId, String command, String attr1, String attr2, String attr3,
                String attr4, String attr5, String message)
  {
    m_actionId = actionId;
    m_command = command;
    this.attr1 = attr1;
    m_attr2 = attr2;
    m_attr3 = attr3;
    m_attr4 = attr4;
    m_attr5 = attr5;
    m_message = message;
  }

  public int getActionId() { return m_actionId; }
  public String getCommand() { return m_command; }
  public String getAttr1() { return attr1; }
  public String getAttr2() { return m_attr2; }
  public String getAttr3() { return m_attr3; }
  public String getAttr4() { return m_attr4; }
  public String getAttr5() { return m_attr5; }
  public String getMessage() { return m_message; }

  public String toString()
  {
    return m_command + " " + attr1;
  }
}
