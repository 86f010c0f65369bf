package oracle.sysman.emo.adm.storage.tablespace;

/**
 * The extent management choice of the storage page: "EXTENT_LOCAL" (locally managed) or
 * "EXTENT_DICTIONARY".
 */
public class TSExtentMgmtUI
{
  public static final String EXTENT_LOCAL = "EXTENT_LOCAL";
  public static final String EXTENT_DICTIONARY = "EXTENT_DICTIONARY";

  private TSExtentMgmt m_extentMgmt;

  public TSExtentMgmtUI(TSExtentMgmt extentMgmt)
  {
    m_extentMgmt = extentMgmt;
  }

  public String getExtentMgmtType()
  {
    return m_extentMgmt.isLocal() ? EXTENT_LOCAL : EXTENT_DICTIONARY;
  }

  /** A missing choice changes nothing. */
  public void setExtentMgmtType(String type)
  {
    if (type != null)
      m_extentMgmt.setLocal(EXTENT_LOCAL.equals(type));
  }
}
