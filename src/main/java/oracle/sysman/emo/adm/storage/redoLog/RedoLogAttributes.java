package oracle.sysman.emo.adm.storage.redoLog;

import oracle.sysman.emSDK.admObj.BaseAttributes;

/**
 * A redo log group: its number (the name), its members, the size of each member (with its unit:
 * 2 K, 3 M) and the thread it belongs to.
 */
public class RedoLogAttributes extends BaseAttributes
{
  public RedoLogMemberList m_members = new RedoLogMemberList();
  public int m_fileSize = 50;
  public int m_fileSizeUnit = 3;
  public int m_threadNum = 1;

  public Object clone()
  {
    RedoLogAttributes obj = (RedoLogAttributes)super.clone();
    if (m_members != null)
      obj.m_members = (RedoLogMemberList)m_members.clone();
    return obj;
  }
}
