/*
 * Holds the connection and state parameters of one database target: login names and passwords,
 * status, version, compatible setting, host, port, SID and related flags. The constructor sets
 * defaults, and values then arrive through setters or through the protected fields in subclasses.
 * Every version check goes through compareDBVersionTo into compareVersion, which compares
 * dot-separated numeric tokens; a null version makes each at-least check true and each exact check
 * false. setConnectDescriptor splits a "host:port:sid" string into the separate fields, and the
 * static helpers build TCP connect descriptors from a host, a port and a SID or service name.
 */
package oracle.sysman.emo.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emo.hamanager.HALogger;

public abstract class DBParamsObject
{
  // values for m_targettype
  public static final String ORACLE_DATABASE = "oracle_database";
  /**
   * DBStateResult parses srvctl output only when the target type equals this value, ignoring case.
   */
  public static final String RAC_DATABASE = "rac_database";

  /**
   * Receives an error entry when a version or compatible string can't be compared, and an info
   * entry from isDBEnterpriseEdition.
   */
  private HALogger m_logger = null;

  private String   m_emUserName;     // Enterprise Manager user name
  private String   m_hostUserName;   // Host user name
  private String   m_hostPassword;   // Host login password
  private String   m_targetUserName; // Database user name
  private String   m_targetPassword; // Database login password
  private String   m_targetRole;     // Database user role

  protected String   m_dbStatus;   // Database state
  protected String   m_instanceName;
  protected String   m_dbVersion;  // Database version
  protected String   m_alMode;     // ARCHIVELOG/NOARCHIVELOG

  protected String   m_dbName;
  protected String   m_dbUniqueName;
  protected long     m_dbid;    

  protected boolean m_flashbackOn;
  protected String  m_controlfileType;

  protected String   m_oracleHome;   // ORACLE_HOME

  protected String   m_targetName;   //the database instance name
  protected String   m_targetType;   //oracle_database or rac_database

  protected String  m_targetGUID;
  protected String  m_timezoneRegion;
  protected String  m_host;
  protected String  m_sid;
  protected String  m_port;
  protected String  m_versionBanner;
  protected String  m_connectDescriptor;

  protected boolean m_hasSysPriv;

  private Locale    m_locale;         // Locale of the EM session 
  private String    m_omsPerlPath; 
  
  protected String  m_compatible;     // database compatible setting
  protected String  m_platformName;
  
  /**
   * MessageFormat pattern: {0}, {1} and {2} become host, port and SID, and the descriptor requests
   * a dedicated server.
   */
  private static final String TNS_DESC_NO_OH= 
                "(DESCRIPTION=" +
                	"(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))" + 
                	"(CONNECT_DATA=(SID={2})(SERVER=DEDICATED))" + 
                ")";
  /**
   * Same layout as TNS_DESC_NO_OH, but CONNECT_DATA names a service rather than a SID.
   */
  private static final String TNS_DESC_FOR_RAC= 
                "(DESCRIPTION=" +
                  "(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))" + 
                  "(CONNECT_DATA=(SERVICE_NAME={2}))" + 
                ")";

  
  /**
   * The defaults describe a database not yet inspected: status DOWN, NOARCHIVELOG, single-instance
   * type, m_hasSysPriv true, and the JVM default Locale. m_dbVersion starts null, which the
   * isDB...orHigher checks treat as passing.
   */
  public DBParamsObject(HALogger logger)
  {
    m_dbStatus = "DOWN";
    m_instanceName = null;

    m_alMode = "NOARCHIVELOG";

    // default values for capability check
    m_dbVersion = null;
    m_dbName       = "";
    m_dbUniqueName = "";
    m_dbid            = 0;
                  
    m_flashbackOn   = false;
    m_controlfileType = "";

    m_targetType    = ORACLE_DATABASE;

    m_hasSysPriv    = true;

    m_locale = Locale.getDefault();

    m_omsPerlPath = null;

    m_compatible = null;
    
    m_logger = logger;
  }
    
  // targetName
  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }
  public String getTargetName()
  {
    return m_targetName;
  }

  // targetType
  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }
  public String getTargetType()
  {
    return m_targetType;
  }

  // m_dbStatus
  public String getDbStatus()
  {
    return m_dbStatus;
  }
  public void setDbStatus(String value)
  {
    m_dbStatus = value;
  }

  // m_alMode
  public String getAlMode()
  {
    return m_alMode;
  }
  public void setAlMode(String value)
  {
    m_alMode = value;
  }

  // m_dbName
  public String getDbName()
  {
      return m_dbName;
  }
  public void setDbName(String name)
  {
      m_dbName = name;
  }

  // m_dbUniqueName
  public String getDbUniqueName()
  {
      return m_dbUniqueName;
  }
  public void setDbUniqueName(String name)
  {
      m_dbUniqueName = name;
  }

  public boolean getFlashbackOn()
  {
      return m_flashbackOn;
  }

  // m_controlfileType
  public String getControlfileType()
  {
      return m_controlfileType;
  }
  public void setControlfileType(String type)
  {
      m_controlfileType = type;
  }
  public boolean getControlfileRestored()
  {
      // Throws NullPointerException if the type was set to null; the constructor default "" yields
      // false.
      String cfType = getControlfileType();
      return (cfType.equals("BACKUP") || cfType.equals("CREATED"));
  }
  public boolean isFlashbackUsable()
  {
      // Flashback counts as usable only when it is on and the control file type is neither BACKUP
      // nor CREATED.
      return (!getControlfileRestored() && getFlashbackOn());
  }


  public static String getTNSDescriptor(String host, String port, String sid)
  {
    String descriptor = "";
    // All three parts must be non-null and non-empty; otherwise an empty string is returned
    // instead of a partial descriptor.
    if (host != null && host.length() > 0 && port != null && port.length() > 0 
         && sid != null && sid.length() > 0)
    {
      Object[] args = new Object[] {host, port, sid};
      // The arguments are Strings, so MessageFormat inserts them unchanged.
      descriptor = MessageFormat.format(TNS_DESC_NO_OH, args);
    }
    return descriptor;
  }

  public static String getTNSDescriptorForRac(String host, String port, String service)
  {
    // There is no argument check here, and MessageFormat writes a null argument as the text "null"
    // inside the descriptor.
    Object[] args = new Object[] {host, port, service};
    return MessageFormat.format(TNS_DESC_FOR_RAC, args);
  }


  // m_dbVersion 
  public void setDbVersion(String dbVersion)
  {
    m_dbVersion = dbVersion;
  }
  public String getDbVersion()
  {
    return m_dbVersion;
  }
  public boolean isDB80orHigher()
  {
    // An unknown version passes every at-least check, while the exact-match checks such as isDB817
    // return false for it.
    if (m_dbVersion == null)
    {
      return true;
    }
    return (compareDBVersionTo("8.0") >= 0);
  }
  public boolean isDB805orHigher()
  {
    if (m_dbVersion == null)
    {
      return true;
    }
    return (compareDBVersionTo("8.0.5") >= 0);
  }
  public boolean isDB813orHigher()
  {
    if (m_dbVersion == null)
    {
      return true;
    }
    return (compareDBVersionTo("8.1.3") >= 0);
  }
  public boolean isDB815orHigher()
  {
    if (m_dbVersion == null)
    {
      return true;
    }
    return (compareDBVersionTo("8.1.5") >= 0);
  }
  public boolean isDB817orHigher()
  {
    if (m_dbVersion == null)
    {
      return true;
    }
    return (compareDBVersionTo("8.1.7") >= 0);
  }
  public boolean isDB817()
  {
    if (m_dbVersion == null)
    {
      return false;
    }
    // Tokens beyond the three given are ignored, so "8.1.7.4.0" compares equal and counts as
    // 8.1.7.
    return (compareDBVersionTo("8.1.7") == 0);
  }
  public boolean isDB901orHigher()
  {
    if (m_dbVersion == null)
    {
      return true;
    }
    return (compareDBVersionTo("9.0.1") >= 0);
  }
  public boolean isDB901()
  {
    if (m_dbVersion == null)
    {
      return false;
    }
    return (compareDBVersionTo("9.0.1") == 0);
  }
  public boolean isDB92orHigher()
  {
    if (m_dbVersion == null)
    {
      return true;
    }
    return (compareDBVersionTo("9.2") >= 0);
  }
  public boolean isDB92()
  {
    if (m_dbVersion == null)
    {
      return false;
    }
    return (compareDBVersionTo("9.2") == 0);
  }
  public boolean isDB10orHigher()
  {
    if (m_dbVersion == null)
    {
      return true;
    }
    return (compareDBVersionTo("10.1") >= 0);
  }
  public boolean isDB11orHigher()
  {
    if (m_dbVersion == null)
    {
      return true;
    }
    return (compareDBVersionTo("11") >= 0);
  }
  public boolean isDB102orHigher()
  {
    if (m_dbVersion == null)
    {
      return true;
    }
    return (compareDBVersionTo("10.2") >= 0);
  }

  public boolean isDB111orHigher()
  {
    if (m_dbVersion == null)
    {
      return true;
    }
    return (compareDBVersionTo("11.1") >= 0);
  }
  
  public boolean isDB11107orHigher()
  {
    if (m_dbVersion == null)
    {
      return true;
    }
    return (compareDBVersionTo("11.1.0.7") >= 0);
  }

  public boolean isDB112orHigher()
  {
    if (m_dbVersion == null)
    {
      return true;
    }
    return (compareDBVersionTo("11.2") >= 0);
  }


  /*
   * db version in the form of a.b.c.d.e, where a is major version digit.
   */
  public int compareDBVersionTo(String version)
  {
    int rt = -1;

    try
    {
      rt = compareVersion(m_dbVersion, version);
    }
    catch (Exception e)
    {
      m_logger.error("DBParamsObject compareDBVersionTo(): "+e);
    }
    return rt;
  }

  // return: -1 if v1 < v2, 0 if v1 == v2, 1 if v1 > v2
  protected int compareVersion(String v1, String v2)
  {
    int compareValue = 0;
    int value1, value2;
    StringTokenizer version1, version2;
    String separator = new String(".");

    version1 = new StringTokenizer(v1.trim(), separator);
    version2 = new StringTokenizer(v2.trim(), separator);
    // Tokens are compared as integers, so "10" is greater than "9" although it sorts lower as
    // text. Integer.parseInt throws NumberFormatException on a token like "0a", and the callers
    // catch it.
    while (version1.hasMoreTokens() && version2.hasMoreTokens())
    {
      value1 = Integer.parseInt(version1.nextToken());
      value2 = Integer.parseInt(version2.nextToken());

      if (value1 < value2)
      {
        compareValue = -1;
        break;
      }
      else if (value1 > value2)
      {
        compareValue = 1;
        break;
      }
    }
    return compareValue;
  }


  /*
   * Enterprise Manager user name
   */
  public void setEMUserName(String userName)
  {
    m_emUserName = userName;
  }
  public String getEMUserName()
  {
    return m_emUserName;
  }
  // Host user name
  public void setHostUserName(String userName)
  {
    m_hostUserName = userName;
  }
  public String getHostUserName()
  {
    return m_hostUserName;
  }

  // Host login password
  public void setHostPassword(String password)
  {
    m_hostPassword = password;
  }
  public String getHostPassword()
  {
    return m_hostPassword;
  }
  // secret host password
  public String getSecretHostPassword()
  {
    String sPwd = "";
    // Returns the fixed mask, never the password, when one is stored, and "" when none is, so a
    // form can show whether a password exists.
    if (m_hostPassword != null && !m_hostPassword.equals(""))
    {
      sPwd = "******";
    }
    return sPwd;
  }
  public void setSecretHostPassword(String hostPassword)
  {
    // A value equal to the mask is what getSecretHostPassword handed out, so it is ignored and the
    // stored password kept. Null is ignored too, while "" replaces the stored password.
    if (hostPassword != null && !hostPassword.equals("******"))
    {
       setHostPassword(hostPassword);
    }
  }

  // Database user name
  public void setTargetUserName(String name)
  {
    m_targetUserName = name;
  }
  public String getTargetUserName()
  {
    return m_targetUserName;
  }

  // database login password
  public void setTargetPassword(String pwd)
  {
    m_targetPassword = pwd;
  }
  public String getTargetPassword()
  {
    return m_targetPassword;
  } 
  // secret database password
  public String getTargetSecretPassword()
  {
    String sPwd = "";
    // Same masking rule as getSecretHostPassword, applied to the database password.
    if (m_targetPassword != null && !m_targetPassword.equals(""))
    {
      sPwd = "******";
    }
    return sPwd;
  }

  public void setTargetSecretPassword(String targetPassword)
  {
    // Same rule as setSecretHostPassword: the mask and null leave the stored password unchanged.
    if (targetPassword != null && !targetPassword.equals("******"))
    {
      setTargetPassword(targetPassword);
    }
  }

  // Database user role
  public void setTargetRole(String role)
  {
    m_targetRole = role;
  }
  public String getTargetRole()
  {
    return m_targetRole;
  }

  //host
  public String getHost()
  {
    return m_host;
  }
  public void setHost(String host)
  {
    m_host = host;
  }

  public String getConnectDescriptor()
  {
    return m_connectDescriptor;
  }

  public void setConnectDescriptor(String connectDesc)
  {
    // The whole string is kept even when it can't be split.
    m_connectDescriptor = connectDesc;
    
    // this format is like 'host:port:instance'
    if (m_connectDescriptor != null)
    {
      StringTokenizer st = new StringTokenizer(m_connectDescriptor, ":");
      // Splits only when there are exactly three parts. StringTokenizer skips empty parts, so
      // "h1::s1" yields two tokens, and host, port and SID keep their old values. "h1:1521:s1"
      // sets host h1, port 1521 and SID s1.
      if (st.countTokens() == 3)
      {
        m_host = st.nextToken();
        m_port = st.nextToken();
        m_sid  = st.nextToken();
      }
    }
  }

  public Target[] getTargets()
  {
    // Always a one-element array built from the current name and type, which are still null if
    // never set.
    Target[] targets = new Target[1];
    
    targets[0] = new Target(m_targetName, m_targetType);
    return targets;
  }

 // ORACLE_HOME 
  public void setOracleHome2(String oh)
  {
    m_oracleHome = oh;
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }


  public boolean isDBEnterpriseEdition()
  {
    boolean bEE = false;

    // Without a banner the result is false; otherwise the banner must contain "Enterprise Edition"
    // in exactly that case.
    if (m_versionBanner != null && m_versionBanner.length() > 0)
    {
      bEE = (m_versionBanner.indexOf("Enterprise Edition")>=0);
    }
    // Logged on every call, not only when the result changes.
    m_logger.info("DBParamsObject.isDBEnterpriseEdition(): "+ bEE);
    return bEE;
  }

  public static void _printMesg(String mesg, HALogger logger)
  {
    // Static, so it can be used without an instance; it writes at debug level through the logger
    // passed in.
    logger.debug(mesg);
  }

  public String getOMSPerlPath()
  {
    return m_omsPerlPath;
  }

  public void setOMSPerlPath(String omsPerlPath)
  {
    m_omsPerlPath = omsPerlPath;
  }

  public java.util.Locale 
  getLocale() 
  {
      return m_locale;
  }
     
  public void setLocale(java.util.Locale l) 
  {
      m_locale = l;
  }

  public void setPort(String port)
  {
    m_port = port;
  }
  public String getPort()
  {
    return m_port;
  }

  public void setSid(String sid)
  {
    m_sid = sid;
  }
  public String getSid()
  {
    return m_sid;
  }

  public long getDbID()
  {
    return m_dbid;
  }
  public void setDBID(long dbid)
  {
    m_dbid = dbid;
  }
  
  public void setCompatible(String compatible) 
  {
    m_compatible = compatible;
  }

  public String getCompatible() 
  {
    return m_compatible;
  }

  public boolean isCompatible112orHigher() 
  {
    // False when compatible is unset or can't be parsed. As with the version checks, only the
    // given tokens count, so "11.2.0.0.0" passes.
    boolean flag = false;
    if (getCompatible() != null)
    {

      try
      {
        flag = (compareVersion(getCompatible(), "11.2") >= 0);
      }
      catch (Exception e)
      {
        m_logger.error("DBParamsObject isCompatible112OrHigher(): "+e);
      }
       
    }
    return flag;
  }

  public boolean isCompatible11OrHigher()
  {
    // Same pattern as isCompatible112orHigher, but only the first token is compared, so "11.1.0"
    // passes.
    boolean flag = false;
    if (m_compatible != null)
    {

      try
      {
        flag = (compareVersion(m_compatible, "11") >= 0);
      }
      catch (Exception e)
      {
        m_logger.error("DBParamsObject isCompatible11OrHigher(): "+e);
      }
       
    }
    return flag;
  }
  
  public boolean isCompatible102OrHigher()
  {
    boolean flag = false;
    if (m_compatible != null)
    {
      try
      {
        flag = (compareVersion(m_compatible, "10.2") >= 0);
      }
      catch (Exception e)
      {
        m_logger.error("DBParamsObject isCompatible102OrHigher(): "+e);
      }
    }
    return flag;
  }

  
  public void setPlatformName(String m_platformName)
  {
    this.m_platformName = m_platformName;
  }

  public String getPlatformName()
  {
    return m_platformName;
  }
  
 

}
