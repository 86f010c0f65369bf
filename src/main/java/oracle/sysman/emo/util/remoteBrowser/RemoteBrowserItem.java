package oracle.sysman.emo.util.remoteBrowser;

/**
 * An entry of a directory on a host: its name, kind (RemoteBrowserConst.RB_ITEM_TYPE_DIR or
 * RB_ITEM_TYPE_FILE), owner, group, size in bytes and the time it was last changed, as the host
 * reports it.
 */
public class RemoteBrowserItem
{
  private final String m_name;
  private final int m_type;
  private final String m_owner;
  private final String m_group;
  private final long m_size;
  private final String m_lastModified;

  public RemoteBrowserItem(String name, int type, String owner, String group, long size,
                           String lastModified)
  {
    m_name = name;
    m_type = type;
    m_owner = owner;
    m_group = group;
    m_size = size;
    m_lastModified = lastModified;
  }

  public String getName()
  {
    return m_name;
  }

  public int getType()
  {
    return m_type;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public String getGroup()
  {
    return m_group;
  }

  public long getSize()
  {
    return m_size;
  }

  public String getLastModified()
  {
    return m_lastModified;
  }
}
