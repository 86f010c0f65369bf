package oracle.sysman.db.adm.sec.common;

import java.io.Serializable;

import javax.naming.directory.DirContext;

/**
 * The administrator's connection to the directory (Oracle Internet Directory) that the enterprise
 * security pages work in: where the directory is (host, port), who is logged on (bind DN and
 * password), the open directory context, the identity management realm chosen, the database
 * target the pages were opened for, and the module (EUS, OLS or application context pages) the
 * login is for. It is kept in the session cache under "oidConnection".
 */
public class OIDConnection implements Serializable, EntDBSecConstants
{
  private String m_host;
  private String m_port;
  private String m_bindDn;
  private String m_password;
  private String m_realm;
  private String m_realmDn;
  private transient DirContext m_dirContext;
  private String m_targetName;
  private String m_targetType;
  private String m_configure;
  private boolean m_disableModule;

  public String getHost()
  {
    return m_host;
  }

  public void setHost(String host)
  {
    m_host = host;
  }

  public String getPort()
  {
    return m_port;
  }

  public void setPort(String port)
  {
    m_port = port;
  }

  public String getBindDn()
  {
    return m_bindDn;
  }

  public void setBindDn(String bindDn)
  {
    m_bindDn = bindDn;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword(String password)
  {
    m_password = password;
  }

  /** The common name of the logged on user: the value of the first part of the bind DN. */
  public String getCommonName()
  {
    return Util.getNikFromDn(m_bindDn);
  }

  public String getRealm()
  {
    return m_realm;
  }

  public void setRealm(String realm)
  {
    m_realm = realm;
  }

  public String getRealmDn()
  {
    return m_realmDn;
  }

  public void setRealmDn(String realmDn)
  {
    m_realmDn = realmDn;
  }

  /** The open directory context; null when not logged on. */
  public DirContext getDirContext()
  {
    return m_dirContext;
  }

  public void setDirContext(DirContext dirContext)
  {
    m_dirContext = dirContext;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  /** The page path of the module the login is for, such as EUS_URL. */
  public String getConfigure()
  {
    return m_configure;
  }

  public void setConfigure(String configure)
  {
    m_configure = configure;
  }

  /** The message key of the module's name (OLSOIDMsg); null for no known module. */
  public String getConfigureDislayLabel()
  {
    if (OLS_URL.equalsIgnoreCase(m_configure))
      return "C_LABEL_SECURITY";
    if (EUS_URL.equalsIgnoreCase(m_configure))
      return "C_ENTERPRISE_USERS";
    if (APPCTX_URL.equalsIgnoreCase(m_configure))
      return "C_APPLICATION_CONTEXT";
    return null;
  }

  /** True when the module is fixed by the page the login came from and cannot be chosen. */
  public boolean getDisableModule()
  {
    return m_disableModule;
  }

  public void setDisableModule(boolean disableModule)
  {
    m_disableModule = disableModule;
  }
}
