package oracle.sysman.db.util.config;

import java.util.Locale;

import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emo.config.dbconfig.ASMAttributes;
import oracle.sysman.emo.config.netconfig.ListenersBean;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The choices of the ASM configuration wizard: the ASM attributes (home, host, passwords,
 * directories, memory, disk groups), the destination host's credentials, the passwords as typed
 * twice for the checks, the console's perl scripts directory and, below 11.2, the listeners to
 * configure.
 */
public class ASMConfigObject extends ASMAttributes
{
  private static final Category s_log = Category.getInstance(ASMConfigObject.class);

  private final Locale m_locale;
  private HostCredsBean m_hostCredsBean = new HostCredsBean();
  private String m_omsPerlPath = null;
  private String m_sysConfirmPassword = null;
  private String m_asmsnmpConfirmPassword = null;
  private ListenersBean m_listenersBean = null;

  public ASMConfigObject(Locale locale)
  {
    m_locale = (locale == null) ? Locale.getDefault() : locale;
  }

  public HostCredsBean getHostCredsBean() { return m_hostCredsBean; }
  public void setHostCredsBean(HostCredsBean bean) { m_hostCredsBean = bean; }

  public String getOmsPerlPath() { return m_omsPerlPath; }
  public void setOmsPerlPath(String path) { m_omsPerlPath = path; }

  public String getSysPasswordForValidation() { return getSysPassword(); }
  public String getSysConfirmPasswordForValidation() { return m_sysConfirmPassword; }
  public void setSysConfirmPassword(String password) { m_sysConfirmPassword = password; }

  public String getAsmsnmpPasswordForValidation() { return getAsmsnmpPassword(); }
  public String getAsmsnmpConfirmPasswordForValidation() { return m_asmsnmpConfirmPassword; }
  public void setAsmsnmpConfirmPassword(String password) { m_asmsnmpConfirmPassword = password; }

  /** Whether the ASM home's version (as the home reported it) is 11.2 or higher. */
  public boolean isVersion112AndAbove()
  {
    String version = getAsmHomeVersion();
    if (version == null)
      return false;
    String[] parts = version.trim().split("\\.");
    try
    {
      int major = Integer.parseInt(parts[0]);
      int minor = (parts.length > 1) ? Integer.parseInt(parts[1]) : 0;
      return major > 11 || (major == 11 && minor >= 2);
    }
    catch (NumberFormatException e)
    {
      s_log.debug("ASMConfigObject: version not numeric: " + version);
      return false;
    }
  }

  public boolean isVersionBelow112()
  {
    return !isVersion112AndAbove();
  }

  /** The listeners of the ASM home (below 11.2 the wizard configures one). */
  public ListenersBean getListenersBean(EMConnection reposConn)
  {
    if (m_listenersBean == null)
      m_listenersBean = new ListenersBean(s_log, m_locale);
    m_listenersBean.setOracleHome(getAsmHome());
    m_listenersBean.setOmsPerlPath(m_omsPerlPath);
    return m_listenersBean;
  }
}
