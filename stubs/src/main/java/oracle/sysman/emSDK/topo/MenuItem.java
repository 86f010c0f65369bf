/* Stand-in for oracle.sysman.emSDK.topo.MenuItem: an item of the menu of selected topology objects: its label, the command it sends, and how it is offered. */
package oracle.sysman.emSDK.topo;

public class MenuItem
{
  private String m_label;
  private String m_commandID;
  private boolean m_enabled = true;
  private boolean m_visible = true;
  private int m_selectionType;
  private int m_commandType;

  public MenuItem(String label, String commandID)
  {
    m_label = label;
    m_commandID = commandID;
  }

  /** selectionType: for which selections the item is offered. */
  public MenuItem(String label, String commandID, boolean enabled, boolean visible, int selectionType)
  {
    this(label, commandID);
    m_enabled = enabled;
    m_visible = visible;
    m_selectionType = selectionType;
  }

  public String getLabel()
  {
    return m_label;
  }

  public String getCommandID()
  {
    return m_commandID;
  }

  public boolean isEnabled()
  {
    return m_enabled;
  }

  public boolean isVisible()
  {
    return m_visible;
  }

  public int getSelectionType()
  {
    return m_selectionType;
  }

  /** How the command is sent (such as to the controller, which answers with a result). */
  public int getCommandType()
  {
    return m_commandType;
  }

  public void setCommandType(int commandType)
  {
    m_commandType = commandType;
  }

  public String toString()
  {
    return m_label + " (" + m_commandID + ")";
  }
}
