package oracle.sysman.emo.ob;

/**
 * An administrative server of the backup domain as a row of the admin host list, with its selection.
 */
public class AdminhostItem
{
  private boolean m_selected = false;

  public AdminhostItem()
  {
  }

  public void setSelected(boolean selected)
  {
    m_selected = selected;
  }

  public boolean isSelected()
  {
    return m_selected;
  }
}
