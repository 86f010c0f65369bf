/*
 * Stand-in for the console framework's remote file selector data: what the remote file selector
 * page (a host's file browser) is handed - the host and its credentials, the kind of files and
 * the directory to start in - and where it returns to.
 */
package oracle.sysman.emSDK.page.rfs;


public class RfsMsgBean
{
  private String m_fetchFileType;
  private String m_hostUserName;
  private String m_hostPassword;
  private String m_lovName;
  private String m_hostName;
  private String m_cacheKey;
  private String m_retEvent;
  private String m_curDir;
  private boolean m_useHostPrefCredsOfHostTgt;
  private String m_returnUrl;
  private String m_cancelUrl;
  private String m_pageHeader;
  private String m_pageInstruction;
  private boolean m_useCachedCreds;
  private java.util.Hashtable m_msgBoxData;

  public RfsMsgBean()
  {
  }

  public String getFetchFileType() { return m_fetchFileType; }
  public void setFetchFileType(String value) { m_fetchFileType = value; }
  public String getHostUserName() { return m_hostUserName; }
  public void setHostUserName(String value) { m_hostUserName = value; }
  public String getHostPassword() { return m_hostPassword; }
  public void setHostPassword(String value) { m_hostPassword = value; }
  public String getLovName() { return m_lovName; }
  public void setLovName(String value) { m_lovName = value; }
  public String getHostName() { return m_hostName; }
  public void setHostName(String value) { m_hostName = value; }
  public String getCacheKey() { return m_cacheKey; }
  public void setCacheKey(String value) { m_cacheKey = value; }
  public String getRetEvent() { return m_retEvent; }
  public void setRetEvent(String value) { m_retEvent = value; }
  public String getCurDir() { return m_curDir; }
  public void setCurDir(String value) { m_curDir = value; }
  public boolean isUseHostPrefCredsOfHostTgt() { return m_useHostPrefCredsOfHostTgt; }
  public void setUseHostPrefCredsOfHostTgt(boolean value) { m_useHostPrefCredsOfHostTgt = value; }
  public String getReturnUrl() { return m_returnUrl; }
  public void setReturnUrl(String value) { m_returnUrl = value; }
  public String getCancelUrl() { return m_cancelUrl; }
  public void setCancelUrl(String value) { m_cancelUrl = value; }
  public String getPageHeader() { return m_pageHeader; }
  public void setPageHeader(String value) { m_pageHeader = value; }
  public String getPageInstruction() { return m_pageInstruction; }
  public void setPageInstruction(String value) { m_pageInstruction = value; }
  public boolean isUseCachedCreds() { return m_useCachedCreds; }
  public void setUseCachedCreds(boolean value) { m_useCachedCreds = value; }
  public java.util.Hashtable getMsgBoxData() { return m_msgBoxData; }
  public void setMsgBoxData(java.util.Hashtable value) { m_msgBoxData = value; }
}
