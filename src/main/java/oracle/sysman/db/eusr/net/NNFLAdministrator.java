package oracle.sysman.db.eusr.net;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.Login;
import oracle.sysman.db.eusr.dir.Options;
import oracle.sysman.db.eusr.dir.OracleContext;
import oracle.sysman.db.eusr.dir.SearchResult;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;
import oracle.sysman.db.eusr.dir.User;
import oracle.sysman.db.eusr.rsc.EsmtMsg;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.EnterpriseRole;
import oracle.sysman.db.eusr.dir.Wallet;
import oracle.sysman.db.eusr.svc.PhaosWallet;
import oracle.sysman.db.eusr.svc.WalletWrapper;
import oracle.sysman.db.eusr.dir.EnterpriseDomain;
import java.util.Hashtable;
import oracle.sysman.db.eusr.dir.GlobalRole;
import oracle.sysman.db.eusr.dir.EnterpriseDatabase;
import oracle.sysman.db.eusr.dir.Mapping;
import oracle.sysman.db.eusr.dir.AttributeIdentifier;
import oracle.sysman.db.eusr.dir.MappingSet;
import oracle.sysman.euser.AdminStringUtil;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sysman.euser.AdminTRACE;

/**
 * Directory administrator backed by an NNFLWrapper LDAP session. The same object also serves as
 * search-event listener, error-message provider and search-result comparator.
 */
public class NNFLAdministrator implements Administrator,
                                          NNFLSearchObjectEventListener,
                                          ErrorMessageProvider,
                                          SearchResultComparitor
{
  protected NNFLAdministratorAdapter          m_adapter = null;

  // Attribute helper; protected so that subclasses can reach it.
  protected NNFLAttribute                     m_attribute = null;
    
  // Used for determining connection status in terms of logging off after operations
  protected boolean                           m_isConnected = false;
  
  protected Login                             m_login = null;
  protected String                            m_user = null;
  protected String                            m_password = null;  
  private String                              m_id = null;
  private int                                 m_contextVersion = 0;

  public String m_host = "";
  public int m_port = 0;
  public int m_sslLevel = 0;
  protected  String m_sslLocation = "";
  protected String m_sslPassword = "";
  protected  NNFLWrapper                      m_session = null;
  public String                               m_oracleAdministrationContext = null;
  protected  NNFLSearchObject                 m_searchObject = null;
  private int                                 m_maxTime = 0;
  private int                                 m_maxResults = 0;
  protected int[]                             m_connAttr = new int[] {1, 5, 5, 30};
 
  // User search filter:
  private String                              m_enterpriseUserSearchFilter = null;
  
  // User search base
  private String                              m_enterpriseUserSearchBase = null;

  
  /**
   * Starts at 1; it is only read and written by subclasses and code outside these methods.
   */
  protected  int                              m_enterpriseUserSearchLevel = 1;

  protected  SearchResult                     m_fetchedSearchEntries = null;                                            

  protected  Config                           m_config = null;
  protected  ResourceBundle                   m_msgBundle = null;

  // Controls RA use; false when the local CA is selected.
  private boolean m_useRACA = true;  
  /**
   * The two wallet fields hold whichever wallet came back from the RA path or the local CA path,
   * selected by m_useRACA.
   */
  private byte[] m_walletByEWM = null;      // Wallet received from LDAP RA
  private byte[] m_walletByLocalCA = null;  // Wallet received from Local RA
  /**
   * Default wallet directory used when the local CA is chosen; the CA certificate and encrypted
   * key file names below are resolved relative to it.
   */
  private String m_WRL = "/etc/ORACLE/WALLETS/CA"; 
  private String CA_CERT_DER = "ca-cert.der";
  private String ENC_CA_KEY_DER = "enc-ca-key.der";
  private int CERT_VALIDITY_DAYS = 180;


  //  LDAP error codes
  protected static int NNFLERROR_NNFG_NOTIMP              = 4;
  protected static int NNFLERROR_NNFGECONN                = 101;
  protected static int NNFLERROR_NNFGEINIT                = 102;
  protected static int NNFLERROR_NNFGENINIT               = 103;
  protected static int NNFLERROR_NNFGEAUTH                = 104;
  protected static int NNFLERROR_NNFGETIME                = 105;
  protected static int NNFLERROR_NNFGENOENT               = 106;
  protected static int NNFLERROR_NNFGEBUF                 = 107;
  protected static int NNFLERROR_NNFGEPERM                = 108;
  protected static int NNFLERROR_NNFGENOATTR              = 109;
  protected static int NNFLERROR_NNFGENOVALS              = 110;
  protected static int NNFLERROR_NNFGEEXIST               = 111;
  protected static int NNFLERROR_NNFGEGEN                 = 112;
  
  // URL and wallet errors
  protected static int NNFLERROR_MALFORMED_URL            = 113;
  protected static int NNFLERROR_INCORRECT_CA_PWD         = 114;
  protected static int NNFLERROR_WALLET_ERROR             = 115;
  protected static int NNFLERROR_WALLET_ISSUED_DN         = 116;
  protected static int NNFLERROR_WALLET_SUBJECT_DN        = 117;
  protected static int NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND = 118;
        
  /**
   * CONTEXT_ADMINISTRATOR_* and GROUP_TYPE_* are separate code sets. getDefaultGroupMemberDN
   * compares its type argument against the GROUP_TYPE_* values.
   */
  protected static int CONTEXT_ADMINISTRATOR_DB_SECURITY  = 0;
  protected static int CONTEXT_ADMINISTRATOR_DB_REGISTRATION = 1;
  protected static int CONTEXT_ADMINISTRATOR_NETWORK      = 2;
  protected static int CONTEXT_ADMINISTRATOR_FULL         = 3;
  protected static int CONTEXT_ADMINISTRATOR_USER         = 4;
  protected static int CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN = 5;
  protected static int GROUP_TYPE_EDOMAIN                 = 0;
  protected static int GROUP_TYPE_EROLE                   = 1;
  protected static int GROUP_TYPE_DATABASE                = 2;
  protected static int GROUP_TYPE_DATABASE_ADMIN          = 3;
  protected static int GROUP_TYPE_EDOMAIN_ADMIN           = 4;
  protected static int GROUP_TYPE_CONTEXT_ADMIN           = 5;
  protected static int GROUP_TYPE_USER_ADMIN              = 6;
  protected static int GROUP_TYPE_SECURITY_ADMIN          = 7;
  protected static int GROUP_TYPE_DB_REGISTRATION         = 8;
  protected static int GROUP_TYPE_ACCESS_DOMAIN           = 9;
  protected static int GROUP_TYPE_NET_ADMIN               = 10;

  // Default constructor
  public NNFLAdministrator()
  {
    // ResourceBundle.getBundle throws MissingResourceException if the EsmtMsg bundle cannot be
    // found, so construction fails in that case.
    m_msgBundle = ResourceBundle.getBundle(EsmtMsg.class.getName());
    // should set to 1 when we first start the program  
    m_contextVersion = 1;
    // Only the value "local", in any case, switches to the local CA. Any other value or an absent
    // property keeps the RA path.
    String ca_type = (String)System.getProperties().get("oracle.euser.ca");
    if(ca_type != null && ca_type.equalsIgnoreCase("local"))
    {
      debug("Use local CA. Assume ca cert and key in directory "+m_WRL+" are existed.");
      m_useRACA = false; 
    }
  } // NNFLAdministrator() constructor

  /**
   * Returns which version of oracle context is this class using
   * @return which version of oracle context is this class using
   * @throws none
   */
  public int contextVersion()
  {
    return m_contextVersion;
  }
  
  /**
   * Set which version of oracle context is this class using
   * @param val which version of oracle context is this class using
   * @throws none
   */
  protected void setContextVersion(int val)
  {
    m_contextVersion = val;
  }
  
  /**
   * Returns the "username" designation for this object
   * @return name of user
   * @throws none
   */
  public String getSessionIdentifier() throws AdministratorException
  {
    return m_id;
  }

  /**
   * Set the "username" designation for this object
   * @param id name of user to set
   * @throws none
   */
  public void setSessionIdentifier(String id) throws AdministratorException
  {
    m_id = id;
  }
  
  /**
   * Returns a code by which this class identifies the already-negotiated Native SSL connection
   * @return code (8)
   * @throws none
   */
  public int getAuthTypeNTNative()
  {
    return 8;
  }
  
  /**
   * Returns a code by which this class identifies Simple DN-based authentication
   * @return code (1)
   * @throws none
   */
  public int getAuthTypeSimple()
  {
    return 1;
  }
  
  /**
   * Returns a code by which this class identifies SSL wallet-based authentication
   * @return code (7)
   * @throws none
   */
  public int getAuthTypeSSL()
  {
    return 7;
  }
    
  /**
   * Initializes the directory connection ,using a Login object
   * @param loginReceived a login object to hold connection information
   * @param optionsIn options for the connection (may be null)
   * @throws AdministratorException if the connection or initialization fails
   * @see Options, Login
   */ 
  public void initializeDirectory(Login loginReceived, Options optionsIn) throws AdministratorException
  {
    boolean sslEnabled = false;
    String user = null;
    String password = null;
    String host = null;
    int port =  0;
    String portStr = null;
    int sslLevel = 0;
    String sslLocation = null;
    String sslPassword = null;
    Object context = null;
    boolean connected = false;
    
    debug("initializeDirectory: enter..");
    
    // A null login leaves every field unchanged and opens nothing.
    if (loginReceived != null) 
    {
      user = loginReceived.getUserDN();
      password = loginReceived.getPassword();
      host = loginReceived.getHost();
      port = loginReceived.getPortValue();
      portStr = loginReceived.getPort();
      sslLevel = loginReceived.getSSLAuthenticationLevel();
      sslLocation = loginReceived.getSSLWalletLocation();
      sslPassword = loginReceived.getSSLWalletPassword();
      sslEnabled = loginReceived.isSSLEnabled();
      context = loginReceived.getContext();

      // A fresh Login is built from the caller's values, so the caller's Login object itself is
      // not kept. The context object is stored by reference.
      m_login = new Login();
      m_login.setUserDN(user);
      m_login.setPassword(password);
      m_login.setHost(host);
      // must set port as a string, not as an int:
      m_login.setPort(portStr);      
      m_login.setSSLAuthenticationLevel(sslLevel);
      m_login.setSSLWalletLocation(sslLocation);
      m_login.setSSLWalletPassword(sslPassword);
      m_login.setSSLEnabled(sslEnabled);
      m_login.setContext(context);
      
      debug("initializeDirectory: ["+host+"] ["+port+"]..");
      
      debug("initializeDirectory: sslLevel ["+sslLevel+"]..");

      // if a host is specified, then attempt to open a session:
      boolean createSession = ((host != null) && (host.length() > 0));
      debug("initializeDirectory: do we need to make a session ? "+createSession);
      // attempt to initialize ldap session
      initInstance(user, password, host, port, sslLevel, sslLocation, sslPassword, optionsIn, createSession);
      
      // this will happen only if initialization was successful 
      if (createSession)
      {
        debug("initializeDirectory attempt a connect..");
        setAdapter();
        connect();
        // Only reached if connect returns normally. If connect throws, setConnected is never
        // called on the new Login.
        connected = true;
      }
      else
      {
        setAdapter();
        connected = false;
      }
      m_login.setConnected(connected);
    }
    debug("initializeDirectory: complete.");
  } //initializeDirectory

  /**
   * Initializes the directory connection ,using a Login object
   * @param loginReceived a login object to hold connection information
   * @throws AdministratorException if the connection or initialization fails
   * @see Options, Login
   */ 
  public void initializeDirectory(Login loginReceived) throws AdministratorException
  {
    // Options are not passed in here. The preferred options are applied only after initialization,
    // so they can depend on the connection just made.
    initializeDirectory(loginReceived, null);    
    // apply the preset options based on the connection:
    resetOptions(getPreferredOptions());
  } //initializeDirectory


  //----------------------------
  // Get Directory Host Servers:
  //----------------------------
  /**
   * Fetches a list (as an array of strings) of directory servers
   * @return array of directory servers
   * @throws AdministratorException if fetch fails
   */ 
  public String[] getDirectoryServers() throws AdministratorException
  {
    String[] ret = null;

    try
    {
      // Returns null when no Config is available. ConfigException is rewrapped as
      // AdministratorException with its text only.
      Config config = this.getConfig();
      if (config != null)
      {
        ret = config.getDirectoryServers();
      } // config ok
    }
    catch(ConfigException e)
    {
      throw new AdministratorException(e.toString());
    }
    return ret;    
  } // getDirectoryServers
  
  /**
   * Fetches the base schema version
   * @return string representation of base schema version
   */ 
  protected String getBaseSchemaVersion()
  {
    // Falls back to the 8.1 schema value when the root context cannot be read. Only
    // AdministratorException is absorbed; other runtime exceptions still propagate.
    String ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_81;
    String contextDN = this.getDirectoryRootDN();
    try
    {
      OracleContext o = this.getOracleContext(contextDN);
      ret = o.getVersion();
    }
    catch(AdministratorException e_a)
    {
      debug("getBaseSchemaVersion: no root context at ["+contextDN+"]");
      // no base context, in which case it is 8_1
    }
    
    return ret;
  } // getBaseSchemaVersion
  
  /**
   * Fetches the defult Group Member node name for the  specified group type
   * @param contextDN parent node name
   * @param type group type . One of GROUP_TYPE_EDOMAIN, GROUP_TYPE_EROLE, GROUP_TYPE_ACCESS_DOMAIN
   * @return string representation of default Group Member DN for the specified group type
   */ 
  protected String getDefaultGroupMemberDN(String contextDN, int type)
  {
    // Group types other than EDOMAIN, EROLE and ACCESS_DOMAIN return contextDN unchanged. EDOMAIN
    // and EROLE share one container: cn=<security container>,cn=<product container>,contextDN.
    String ret = contextDN;
    String additionalDNComponent = "," + contextDN;

    if ((type == GROUP_TYPE_EDOMAIN) || (type == GROUP_TYPE_EROLE))
    {
      ret = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
            NNFLConstants.LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME + "," +
            NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
            NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME + additionalDNComponent;
    }
    else if (type == GROUP_TYPE_ACCESS_DOMAIN)
    {
      ret = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
            NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME + additionalDNComponent;
    }

    return ret;
  } // getDefaultGroupMemberDN


  /**
   * Builds the fully qualified name of a given context, relative to the contextDN
   * @param contextDN name of context (e.g. "ou=jazzcats")
   * @return string representation of fully qualified name equal to "cn=OracleContext,---,contextDN" 
   */ 
  private String getFullContextDN(String contextDN)
  { 
    // With a null or empty contextDN the result is just cn=<admin context name>, with no trailing
    // comma.
    String dn = contextDN;
    String additionalDNComponent = "";
    
    if ((contextDN != null) && (contextDN.length() > 0))
    {
      additionalDNComponent = "," + contextDN;
    }    

    dn = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
         NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME + additionalDNComponent;
    
    return dn;
  } // getFullContextDN

  /**
   * Gets a (presumably default) administration (oracle) context from the directory
   * @return string representation of default administration context
   * @throws AdministratorException if the search fails
   */ 
  public String getDefaultOracleAdministrationContext() throws AdministratorException
  {
    String ret = null;

    debug("getDefaultOracleAdministrationContext: enter..");
    try
    {
       // do we have config ok, and need to fetch a context:
      Config config = this.getConfig();
      if (config != null)
      {
        debug("getDefaultOracleAdministrationContext: config ok");
        // Returns null when no Config is available, rather than throwing.
        ret = config.namingContext();
        debug("getDefaultOracleAdministrationContext: "+ret);
      } // config ok
      else
      {
        debug("getDefaultOracleAdministrationContext: no config!");
      }
    }
    catch(ConfigException e)
    {
      throw new AdministratorException(e.toString());
    }

    return ret;
  } // getDefaultOracleAdministrationContext

  /**
   * Search through and get a list of all naming contexts
   * @return array of naming contexts
   * @throws AdministratorException if the search fails
   */ 
  public String[] getNamingContexts() throws AdministratorException
  {
    String[] ret = null;
    String val = null;

    debug("getNamingContexts: enter..");
    // Requires m_adapter, which initializeDirectory sets on both the connected and unconnected
    // paths.
    ret = m_adapter.getNamingContexts();

    // did it work?
    if ((ret == null) ||(ret.length <= 0))
    {
      // get the context which was probably returned on initialization:
      val = m_adapter.getTypicalNamingContext();
      // A null or empty list from the adapter falls back to a one-element array holding the
      // typical naming context. If that is also absent or empty, null is returned.
      if ((val != null) && (val.length() > 0))
      {
        debug("getNamingContexts: ["+val+"]");
        // populate a vector of strings:
        ret = new String[1];
        ret[0] = val;
      }
      else debug("getNamingContexts: adapter declines");
      
  
    } // entryCount<=0
    else  debug("getNamingContexts: succeeded");

    return ret;    

  } // getNamingContexts
 
  /**
   * Return the naming contexts of the current host for the given directory type
   * @param dirType directory type
   * @return array of naming contexts, or null if the host or config is unknown
   * @throws AdministratorException if the config cannot be read
   */ 
  public String[] getNamingContextsByDirectoryType(String dirType) throws AdministratorException
  {
    String[] ret = null;

    // Only a null host skips the lookup. The default "" still reaches Config.getNamingContexts.
    if (m_host != null)
    {
      try
      {
        // do we have config ok, and need to fetch a context:
        
        Config config = this.getConfig();
        if (config != null)
        {
          // This is the static Config lookup keyed by host; the instance config is only checked
          // for null.
          ret =  Config.getNamingContexts(m_host, dirType);
        } // config ok
      }
      catch(ConfigException e)
      {
        throw new AdministratorException(e.toString());
      }
    }
    else
    {
      debug("getNamingContexts: unknown host name!");
    }

    return ret;    

  } // getNamingContextsByDirectoryType
   
  /**
   * Return the current Oracle administration context as a string
   * @return string representation of current Oracle administration context
   * @throws AdministratorException if the value cannot be divined
   */ 
  public String getCurrentOracleAdministrationContext() throws AdministratorException
  {
    // An explicitly set context wins. Otherwise the directory default is fetched again on every
    // call and is not stored, so this may return null when no config exists.
    String ret = m_oracleAdministrationContext;
    // has it been set (e.g. explicitly):
    if (ret == null)
    {
      ret = this.getDefaultOracleAdministrationContext();
    }
    return ret;
  } // getCurrentOracleAdministrationContext
  
  /**
   * Set the current Oracle administration context as a string
   * @param dn string representation of current Oracle administration context
   * @throws AdministratorException if the value cannot be stored
   */ 
  public void setOracleAdministrationContext(String dn) throws AdministratorException
  {
    debug("setOracleAdministrationContext: ["+dn+"]");
    // Passing null clears the explicit value, and later reads fall back to the directory default.
    m_oracleAdministrationContext = dn;
  } // setOracleAdministrationContext
  
  /**
   * Get a VECTOR of context names found under the directory root search base
   * @param none
   * @return vector of contexts names
   * @throws AdministratorException if the search fails
   */ 
  public Vector getOracleContexts() throws AdministratorException
  {
    Vector ret = null;
    // The search type and filter are passed unchanged to searchObjects, and matches are reduced to
    // their common-name records.
    int searchType = 3;
    String ldapSearchString = NNFLConstants.LDAP_SEARCH_ORACLE_CONTEXTS;
    String base = m_adapter.getDirectoryRootSearchBase();
    Vector v = this.searchObjects(searchType,
                                  base,
                                  ldapSearchString);    
    ret = this.getCommonNameRecsBySearchEntries(v);
    return ret;    
  } // getOracleContexts
  
  /**
   * Get an OracleContext object based upon the context found at the specified DN
   * @param baseDN string representation of OracleContext baseDN
   * @return OracleContext object
   * @throws AdministratorException if the search fails
   */ 
  public OracleContext getOracleContext(String baseDN) throws AdministratorException
  {
    // These defaults are what the returned OracleContext carries when an attribute is absent. The
    // version defaults to the 8.1 schema value, and the search bases default to an empty array
    // rather than null.
    String[] userSearchBases = new String[0];
    String version = NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_81;
    String guid = "";
    String passwordPolicy = "";
    String nickname = "";
    String orclDBVersionComp = "";

    NNFLSearchObject searchObj = null;
    Attribute[] attrs = null;
    User user = null;
    // this can be done, but not from a NON-orcl conxt:
    if (m_session != null)
    {
      int attrCount = 0;
      int i = 0;
      // NNFLERROR_NNFG_NOTIMP is the only code listed in okErrors passed to the search object.
      Integer okErrors[] = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
                
      // default is to return all attributes:
      searchObj = new NNFLSearchObject(m_session,
                                       m_maxTime,
                                       m_maxResults,
                                       null,                 // return all attributes
                                       okErrors);
      
      String[] searchDNValues = getOracleContextDNValues(baseDN);
      // Each candidate DN is read in the order getOracleContextDNValues returns it, so values
      // found in a later container overwrite those from an earlier one. Single-valued fields keep
      // the last match, and userSearchBases is replaced as a whole array rather than merged.
      for (int dn_count = 0; dn_count < searchDNValues.length; dn_count++) {        
      try
      {
        // Get guid, nickname, user Search base etc.
        attrs = searchObj.getObjectAttributes(searchDNValues[dn_count]);
      }
      catch(NNFLSearchObjectException e)
      {
        // we return failure if we fail for anything BUT "NOT PERMITTED",
        // in which case only this lookup failed, and
        // ops probably doesn't have admin status:
        if (e.m_hint != NNFLERROR_NNFGEPERM)
        {
          if (e.m_hint > 0)
          {
            throw new AdministratorException(e.m_hint, this);
          }
          else
          {
            throw new AdministratorException(baseDN, this);
          }
        }
        else
        {
          debug("getOracleContext: ignore ["+e.m_hint+"]");
          continue;
        }
      }
      

      // A null result ends the whole lookup. Each DN in the list must return attributes, or the
      // context is reported as not found under baseDN.
      if (attrs == null)
      {
        throw new AdministratorException(baseDN, this);
      }

      // "n" attributes were found
      attrCount = attrs.length;
      debug("getOracleContext :: count "+attrCount);
        
      String[] multiVal = null;
        
      for (i = 0; i < attrCount; i++)
      {
        Attribute attr = attrs[i];
        String attrType = attr.getType();
          
        // Attribute types are matched case-insensitively. For single-valued fields only the first
        // value is kept, and an attribute with no values leaves the earlier value in place.
        if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ORACLE_CONTEXT_VERSION))
        {
          multiVal = attr.getValues();
          if (multiVal.length > 0)
          {
            version = multiVal[0];
          }
        }
        else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_SEARCH_BASE))
        {
          userSearchBases = attr.getValues();
        }
        else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_NICKNAME))
        {
          multiVal = attr.getValues();
          if (multiVal.length > 0)
          {
            nickname = multiVal[0];
          }
        }
        else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_GUID))
        {
          // must be occurrence of guid
          multiVal = attr.getValues();
          if (multiVal.length > 0)
          {
            guid = multiVal[0];
          }
        }

        else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ORCL_DB_VERSION_COMPATIBILITY))
        {
          // must be occurrence of db version compatibility
          multiVal = attr.getValues();
          if (multiVal.length > 0)
          {
            orclDBVersionComp = multiVal[0];
          }
        }
        else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_PASSWORD_POLICY))
        {
          multiVal = attr.getValues();
          if (multiVal.length > 0)
          {
            passwordPolicy = multiVal[0];
          }
        }
        else
        {
          // Attributes this loop does not recognise are logged and skipped, not treated as errors.
          debug("getOracleContext: failed to match ["+attrType+"] for user record!");
        }
      } // for
      } // for dn_count
      OracleContext obj = new OracleContext();
      obj.setUserSearchBases(userSearchBases);
      obj.setVersion(version);
      obj.setNickName(nickname);
      obj.setApplicationGUID(guid);
      obj.setPasswordPolicy(passwordPolicy);
      obj.setorclVersionComp (orclDBVersionComp);
      return obj;
    }
    else
    {
      // Reached when no LDAP session exists, for example after initializeDirectory with an empty
      // host.
      throw new AdministratorException("no session!");
    }
  } // getOracleContext
  
  /**
   * Builds the fully qualified names of a given context, within different branches of the contextDN
   * @param baseDN name of context (e.g. "ou=jazzcats")
   * @return string representation of fully qualified names equal to "cn=OracleContext,---,baseDN"
   */ 

  protected String[] getOracleContextDNValues(String baseDN) throws AdministratorException
  {
    String[] ret = null;
    String additionalDNComponent = "";

    if ((baseDN != null) && (baseDN.length() > 0))
    {
      additionalDNComponent = "," + baseDN;
    }
    // Example: with baseDN "ou=jazzcats" this is cn=<admin context name>,ou=jazzcats. dn2 and dn3
    // are two containers nested under dn1, each prefixed by the product container. With a null or
    // empty baseDN, dn1 has no trailing comma.
    String dn1 = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME + additionalDNComponent;
    String dn2 = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                 NNFLConstants.LDAP_ATTRIBUTE_VALUE_COMMON_COMMON_NAME + "," + 
                 NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                 NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME + "," + dn1;
    String dn3 = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                 NNFLConstants.LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME + "," + 
                 NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                 NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME + "," + dn1;     
                   
    // This asks the directory for the context version, so it needs a live session and throws if
    // the context entry cannot be read. Only a version equal to SCHEMA_82 (case-insensitive)
    // yields three DNs. An empty or any other version yields only dn1.
    if (getOracleContextVersion(baseDN).equalsIgnoreCase(
          NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      ret = new String[3];
      ret[0] = dn1;
      ret[1] = dn2;
      ret[2] = dn3;
      debug("getOracleContextDNValues: "+dn1);
      debug("getOracleContextDNValues: "+dn2);
      debug("getOracleContextDNValues: "+dn3);
    }
    else
    {
      ret = new String[1];
      ret[0] = dn1;
      debug("getOracleContextDNValues: "+dn1);
    }
    
    return ret;
  } // getOracleContextDNValues
  
  /**
   * Fetches the DIT version of a given context, relative to the contextDN
   * @param dn name of context (e.g. "ou=jazzcats")
   * @return DIT version of "cn=OracleContext,---,dn"
   */ 
  private String getOracleContextVersion(String dn) throws AdministratorException
  {
    // change dn to incl orclcontext   
    return getOracleContextVersion(dn, true);
  } //getOracleContextVersion
 
  /**
   * Fetches the DIT version of a context or sub-context, relative to the contextDN
   * @param dn name of context (e.g. "ou=jazzcats") [with parent=true], or sub-context
   * @param parent if true, then fullyQualify the dn; else, context is sub-context
   * @return DIT version of specified context  "cn=OracleContext,---,dn"
   */ 
  private String getOracleContextVersion(String dn, boolean parent) throws AdministratorException
  {
    debug("getOracleContextVersion: "+dn);
    String version = "";
    
    NNFLSearchObject searchObj = null;
    Attribute[] attrs = null;
    
    String additionalDNComponent = "";

    if ((dn != null) && (dn.length() > 0))
    {
      additionalDNComponent = "," + dn;
    }
    String oracleContextDN = null; 
    
    // With parent true, the admin context name is prefixed to dn. With parent false, dn is used as
    // given and must already be the full entry name.
    if (parent)
    {
      oracleContextDN = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+
                        NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME + additionalDNComponent;  
    }
    else oracleContextDN = dn;

    int attrCount = 0;
    int i = 0;

    if (m_session != null)
    {
      Integer okErrors[] = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
                
      // get the oracle context
      searchObj = new NNFLSearchObject(m_session,
                                       m_maxTime,
                                       m_maxResults,
                                       null,                 // return all attributes
                                       okErrors);
    }
    
    if (searchObj == null)
    {
      throw new AdministratorException("no session!");
    }
    try
    {
      debug("find version of ["+oracleContextDN+"]");
      // fetch the attributes of the context
      attrs = searchObj.getObjectAttributes(oracleContextDN);
    }
    catch(NNFLSearchObjectException e)
    {
      // we return failure if we fail for anything,
      // since it is pretty important to find the root context:
      if (e.m_hint > 0)
      {
        throw new AdministratorException(e.m_hint, this);
      }
      else
      {
        throw new AdministratorException(dn, this);
      }
    }

    if (attrs == null)
    {
      throw new AdministratorException(dn, this);
    }

    // "n" attributes were found
    attrCount = attrs.length;

    String[] multiVal = null;
      
    for (i = 0; i < attrCount; i++)
    {
      Attribute attr = attrs[i];
      String attrType = attr.getType();
      // test for oracle context version:
      if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ORACLE_CONTEXT_VERSION))
      {
        multiVal = attr.getValues();
        if (multiVal.length > 0)
        {
          version = multiVal[0];
        } // has value
      } // version att
    } // for

    // Returns "" when the entry has no version attribute or that attribute has no values. Only the
    // first value of a multi-valued version is used.
    return version;
  } // getOracleContextVersion  


    public void setOracleContext(OracleContext obj, String dn) throws AdministratorException {
        NNFLAddObject addObj = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;
        int attrsLen = 0;

        if (m_session != null) {
            addObj = new NNFLAddObject(m_session);
            String[] dnValues = getOracleContextDNValues(dn);
            if (dnValues != null && dnValues.length > 1) {
                try {
                    // setup modifications
                    attrs = getReplaceOracleContextAttributes(obj);
                    // depending on distnguishing attribute modify on context or compat context
                    attrsLen = attrs.length;
                    for (int i = 0; i < attrsLen; i++) {
                        Attribute attr = attrs[i];
                        String attrName = attr.getType();
                        String[] attrVal = attr.getValues();
                        if (attrVal != null && attrVal.length > 0) {
                            debug("setOracleContext: " + attrName + " [" + attrVal[0] + "]..");

                            if (attrName.equals(NNFLConstants.LDAP_ORCL_DB_VERSION_COMPATIBILITY)) {
                                nnflRet = addObj.replaceAttributeValue(dnValues[2], attrName, attrVal);
                            } else {
                                nnflRet = addObj.replaceAttributeValue(dnValues[1], attrName, attrVal);
                            }
                        } else {
                            nnflRet = NNFLConstants.NNFL_RETURN_SUCCESS; // please the test of ret
                        }
                        if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                            break;
                        }
                    }
                } catch (NNFLAddObjectException e) {
                    throw new AdministratorException(dn, this);
                }
            } else {
                debug("setOracleContext: no known context attrs to modify..");
            }
            if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS) {
                return;
            } else {
                throw new AdministratorException(nnflRet, this);
            }
        }

        throw new AdministratorException(dn, this);
    }

    protected Attribute[] getReplaceOracleContextAttributes(OracleContext obj) {
        return m_attribute.getReplaceOracleContextAttributes(obj);
    }

    public Vector getContextUserSearchBases(String dn) throws AdministratorException {
        Vector ret = new Vector();

        try {
            OracleContext obj = getOracleContext(dn);
            String[] bases = obj.getUserSearchBases();
            if (bases != null) {
                for (int i = 0; i < bases.length; i++) {
                    String val = bases[i];
                    debug("getContextUserSearchBases: found [" + val + "]");
                    ret.addElement(new CommonNameRec(val));
                }
            } else {
                debug("getContextUserSearchBases: none exist!");
            }
            return ret;
        } catch (Exception e) {
            throw new AdministratorException(e.toString(), this);
        }
    }

    public Login getLoginAuthorization() throws AdministratorException {
        return m_login;
    }

    protected void addObjectAttributes(String objectDN, String attr, Object attrVals) throws AdministratorException {
        m_attribute.addObjectAttributes(objectDN, attr, attrVals);
    }

    protected void removeObjectAttributes(String objectDN, String attr, String[] attrVals) throws AdministratorException {
        m_attribute.removeObjectAttributes(objectDN, attr, attrVals);
    }

    protected void replaceObjectAttributes(String objectDN, String attr, String[] attrVals) throws AdministratorException {
        m_attribute.replaceObjectAttributes(objectDN, attr, attrVals);
    }

    protected void removeObject(String objectDN) throws AdministratorException {
        NNFLAddObject addObj = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;

        if (m_session != null) {
            addObj = new NNFLAddObject(m_session);
            try {
                debug("removeObject: removeEntry at [" + objectDN + "]..");
                nnflRet = addObj.deleteEntry(objectDN);
            } catch (NNFLAddObjectException e) {
                throw new AdministratorException(objectDN, this);
            }
            // proceed on success only
            if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS) {
                return;
            } else {
                throw new AdministratorException(nnflRet, this);
            }
        }

        throw new AdministratorException(objectDN, this);
    }

    public void createEnterpriseUser(User user, String contextDN, boolean resetOnly) throws AdministratorException {
        NNFLAddObject addObj = null;
        String dn = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;

        if (m_session != null) {
            addObj = new NNFLAddObject(m_session);
            try {
                dn = user.getDN();
                debug("createEnterpriseUser: updating user with dn [" + dn + "]");
                if (resetOnly == false) {
                    try {
                        debug("createEnterpriseUser: addEntry at [" + dn + "]..");
                        attrs = getCreateEnterpriseUserAttributes(user, false); // attrs WITHOUT PASSWORD
                        nnflRet = m_adapter.addEntry(addObj, dn, attrs);
                        if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                            throw new AdministratorException(nnflRet, this);
                        } else {
                            debug("createEnterpriseUser: entry created at [" + dn + "]..");
                        }
                    } catch (NNFLAddObjectException e_create) {
                        debug("createEnterpriseUser: addEntry failed on " + dn);
                        throw e_create;
                    }
                } else {
                    debug("createEnterpriseUser: reset the users attributes..");
                    nnflRet = NNFLConstants.NNFL_RETURN_SUCCESS;
                }
                // check if we had specified a wallet..
                if (getWalletStatus(user)) {
                    // add the new wallet
                    debug("createEnterpriseUser: set new wallet..");
                    Wallet w = getWallet(dn);
                    setEnterpriseUserEncryptedWallet(dn, w);
                } else {
                    debug("createEnterpriseUser: no wallet..");
                }

                String userIDForPassword = getUserIDForPassword(user, contextDN);
                // add the password simply
                String password = user.getPassword();
                String reminder = userIDForPassword;
                debug("createEnterpriseUser: user id [" + userIDForPassword + "]");
                debug("createEnterpriseUser: user pwd [****]");
                int option = 2;
                setEnterpriseUserPassword(dn, userIDForPassword, password, reminder, option);
            } catch (NNFLAddObjectException e) {
                e.printStackTrace();
                throw new AdministratorException(dn, this);
            }
            if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS) {
                return;
            } else {
                throw new AdministratorException(nnflRet, this);
            }
        }

        throw new AdministratorException("createEnterpriseUser: no session!");
    }

    public void createEnterpriseUser(User user) throws AdministratorException {
        createEnterpriseUser(user, getDirectoryRootDN(), false);
    }

    public void resetEnterpriseUser(User user) throws AdministratorException {
        createEnterpriseUser(user, getDirectoryRootDN(), true);
    }

    protected Attribute[] getCreateEnterpriseUserAttributes(User user, boolean includePassword) {
        debug("getCreateEnterpriseUserAttributes: " + includePassword);

        String version = getBaseSchemaVersion();
        if (version.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82)) {
            return get82CreateEnterpriseUserAttributes(user, includePassword);
        } else {
            return get81CreateEnterpriseUserAttributes(user, includePassword);
        }
    }

    private Attribute[] get81CreateEnterpriseUserAttributes(User user, boolean includePassword) {
        String[] ocVals = m_adapter.getEnterpriseUserObjectClassList(false);

        return m_attribute.get81CreateEnterpriseUserAttributes(user, ocVals, includePassword);
    }

    private Attribute[] get82CreateEnterpriseUserAttributes(User user, boolean includePassword) {
        String[] ocVals = m_adapter.getEnterpriseUserObjectClassList(true);

        return m_attribute.get82CreateEnterpriseUserAttributes(user, ocVals, includePassword);
    }

    // uses the value of the context's nickname attribute on the user entry as the id
    // for the password, falling back to the user id or the full DN
    protected String getUserIDForPassword(User user, String contextDN) throws AdministratorException {
        String userID = null;
        String userIDAttribute = null;

        try {
            OracleContext o = getOracleContext(contextDN);
            userIDAttribute = o.getNickName();
            debug("getUserIDForPassword: user id is [" + userIDAttribute + "]");
        } catch (AdministratorException e_a) {
            debug("getUserIDForPassword: no context at [" + contextDN + "]");
        }

        if (userIDAttribute != null) {
            String dn = user.getDN();
            Attribute[] attrs = getObjectAttributes(dn);
            int attrCount = attrs.length;
            String[] multiVal = null;
            for (int i = 0; i < attrCount; i++) {
                Attribute attr = attrs[i];
                String attrType = attr.getType();
                if (attrType.equalsIgnoreCase(userIDAttribute)) {
                    multiVal = attr.getValues();
                    if (multiVal.length > 0) {
                        userID = multiVal[0];
                        debug("getUserIDForPassword: [" + userID + "]");
                    }
                }
            }
        } else {
            debug("getUserIDForPassword: no userID attribute obtained!");
        }

        if (userID == null) {
            // fall back to the user id, then to the full DN
            String deafultValue = user.getUserID();
            if (deafultValue == null) {
                deafultValue = user.getDN();
            }
            userID = deafultValue;
            debug("getUserIDForPassword: failed! use [" + userID + "]");
        }

        debug("getUserIDForPassword: will use [" + userID + "]");
        return userID;
    }

    private Wallet getWallet(String dn) {
        Wallet ret = new Wallet();
        if (m_useRACA) {
            if (m_walletByEWM != null) {
                ret.setPKCS12Wallet(m_walletByEWM);
            } else {
                debug("getWallet: m_walletByEWM is null!");
            }
        } else {
            if (m_walletByLocalCA != null) {
                ret.setPKCS12Wallet(m_walletByLocalCA);
            }
        }

        return ret;
    }

    // generates a wallet signed by the local CA found at rootWRL
    public byte[] createLocalWallet(
            String dn,
            String userWalletPassword,
            int certValidityDays,
            String rootWRL,
            String rootPassword) throws AdministratorException {
        {
            byte[] wallet = null;
            try {
                PhaosWallet w = new PhaosWallet();
                w.setDN(dn);
                w.setWalletPassword(userWalletPassword);
                w.setValidDays(certValidityDays);
                String separator = (String) (System.getProperties().get("file.separator"));
                String caCertFile = rootWRL + separator + CA_CERT_DER;
                String encCaKeyFile = rootWRL + separator + ENC_CA_KEY_DER;
                w.setCA(caCertFile, encCaKeyFile, rootPassword);
                // printout some debug data..
                w.printAttributes();
                w.createWallet();
                wallet = w.getWallet();
                return wallet;
            } catch (Exception e) {
                throw new AdministratorException(e.toString());
            }
        }
    }

    public void setUseRACA(boolean flag) {
        m_useRACA = flag;
    }

    public void setWRL(String wrl) {
        m_WRL = wrl;
    }

    public void createUserWallet(String dn, String userWalletPassword, String root_password) throws AdministratorException {
        debug("createUserWallet:enter");

        String version = getBaseSchemaVersion();
        boolean schema9i = version.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82);
        int certValidityDays = CERT_VALIDITY_DAYS;

        if (schema9i == false) {
            throw new AdministratorException(NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND, this);
        }

        if (m_useRACA) {
            // retrieve the wallet
            byte[] userWalletDER = null;
            debug("createUserWallet: for " + dn + " ..");
            WalletWrapper ww = new WalletWrapper();
            userWalletDER = ww.getWallet(dn, userWalletPassword, root_password);
            // save for later usage
            if (userWalletDER != null) {
                debug("createUserWallet: obtained length " + userWalletDER.length);
                m_walletByEWM = userWalletDER;
            }
            if (ww.getStatus() == WalletWrapper.WALLET_MALFORMED_URL) {
                throw new AdministratorException(NNFLERROR_MALFORMED_URL, this);
            } else if (ww.getStatus() == WalletWrapper.WALLET_INCORRECT_CA_PWD) {
                throw new AdministratorException(NNFLERROR_INCORRECT_CA_PWD, this);
            } else if (ww.getStatus() == WalletWrapper.WALLET_UNKNOWN_ERROR) {
                throw new AdministratorException(NNFLERROR_WALLET_ERROR, this);
            } else if (ww.getStatus() == WalletWrapper.WALLET_ADMIN_NOT_FOUND) {
                throw new AdministratorException(NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND, this);
            }

        } else {
            if (m_WRL == null) {
                System.err.println("m_WRL is null");
                throw new AdministratorException("Root wallet location is null");
            }
            m_walletByLocalCA = createLocalWallet(dn, userWalletPassword, certValidityDays, m_WRL, root_password);
        }
    }

    private boolean getWalletStatus(User user) {
        return user.getWalletStatus();
    }

    public String getUserWalletIssuedDN() throws AdministratorException {
        return "";
    }

    public String getUserSubjectDN() throws AdministratorException {
        return "";
    }

    /**
     * Remove an enterprise user.
     */
    public void removeEnterpriseUser(String userDN) throws AdministratorException {
        boolean refuseOnAssignedRoles = false;
        if (refuseOnAssignedRoles) {
            String ctx = getCurrentOracleAdministrationContext();
            EnterpriseRole[] roles = null;
            try {
                roles = getEnterpriseUserEnterpriseRoles(ctx, userDN);
            } catch (AdministratorException e_a) {
                int error = e_a.getError();
                if (error == NNFLERROR_NNFGENOENT) {
                    // no roles found for the user
                } else {
                    throw e_a;
                }
            }

            if (roles != null && roles.length > 0) {
                throw new AdministratorException(NNFLERROR_NNFGEEXIST, this);
            }
            // safe to delete
            removeObject(userDN);
        } else {
            removeObject(userDN);
        }
    }

    protected Vector typedSearchEnterpriseUsers(
            int searchType,
            String base,
            String ldapSearchString,
            String[] patternMatch) throws AdministratorException {
        int nnflRet = -1;
        Vector ret = null;
        String[] attributeFilter = null;
        NNFLAdministratorSearch searchDescriptor = null;
        Object userParm = null;
        int maxResults = 0; // none specified from app coder
        int maxTime = 0; // " "
        NNFLSearchObject searchObj = null;

        if (base == null) {
            debug("typedSearchEnterpriseUsers: empty search base!..");
            base = getDirectoryRootDN();
        }
        if (m_session != null) {
            Integer[] okErrors = new Integer[1];
            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
            // add pattern match here
            ldapSearchString = modifySearchByFilter(ldapSearchString, patternMatch);
            searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, ldapSearchString, okErrors);
            // to filter out the reserved admin entries
            String[] reservedNames = new String[] {
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_NET_ADMIN_COMMON_NAME,
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME,
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME
            };
            searchObj.setUnwantedEntries(reservedNames);
            if (m_fetchedSearchEntries == null) {
                m_fetchedSearchEntries = new SearchResult();
            } else {
                m_fetchedSearchEntries.removeAllElements();
            }
            try {
                if (searchObj != null) {
                    // add the event listener
                    searchObj.addNNFLSearchObjectEventListener(this);
                    searchDescriptor = new NNFLAdministratorSearch();
                    searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_ENTERPRISE_USERS);
                    nnflRet =
                            searchObj.nnflFindEntry(searchDescriptor, base, searchType, attributeFilter, userParm);
                    if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                        throw new AdministratorException(nnflRet, this);
                    }
                }
            } catch (NNFLSearchObjectException e) {
                if (e.m_hint > 0) {
                    throw new AdministratorException(e.m_hint, this);
                }
                throw new AdministratorException(base, this);
            }
            searchObj.removeNNFLSearchObjectEventListener(this);
            ret = getLastFetchedSearchEntries(true);
            debug("typedSearchEnterpriseUsers: exit..");

            return ret;
        }

        throw new AdministratorException("typedSearchEnterpriseUsers: no session!");
    }

    // format:
    // {<nickname or userid attr>, <value>}+
    private String modifySearchByFilter(String s, String[] searchFilter) {
        String ret = s;
        int attrPos = 0;
        int attrValPos = 0;
        int arrayPos = 0;
        String fullFilter = "";
        boolean searchFilterConsumed = false;

        if (searchFilter != null && searchFilter.length > 1) {
            do {
                attrPos = arrayPos;
                attrValPos = arrayPos + 1;
                if (arrayPos + 1 < searchFilter.length) {
                    attrPos = arrayPos;
                    attrValPos = arrayPos + 1;
                    String attr = searchFilter[attrPos];
                    String attrVal = searchFilter[attrValPos];
                    String oneFilter = new StringBuilder().append("(").append(attr).append("=").append(escapeFilterValue(attrVal)).append("*").append(")").toString();
                    fullFilter += oneFilter;
                    arrayPos += 2;
                } else {
                    searchFilterConsumed = true;
                }
            } while (false == searchFilterConsumed);
        }

        if (fullFilter.length() > 0) {
            ret = "(&" + s + fullFilter + ")";
        }

        return ret;
    }

    // escapes the characters with a special meaning in an LDAP filter value (RFC 4515)
    private static String escapeFilterValue(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\5c");
                    break;
                case '*':
                    sb.append("\\2a");
                    break;
                case '(':
                    sb.append("\\28");
                    break;
                case ')':
                    sb.append("\\29");
                    break;
                case '\u0000':
                    sb.append("\\00");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    protected Vector searchEnterpriseUsersAtBase(boolean oneLevel, String base, String[] patternMatch)
            throws AdministratorException {
        int searchType = 3;
        if (oneLevel) {
            searchType = 2;
        } else {
            searchType = 3;
        }
        String ldapSearchString = getSearchUsersAndGroupsFilter();
        return typedSearchEnterpriseUsers(searchType, base, ldapSearchString, patternMatch);
    }

    protected String getSearchUsersAndGroupsFilter() throws AdministratorException {
        String ret = null;

        if (m_enterpriseUserSearchFilter != null && m_enterpriseUserSearchFilter.length() > 0) {
            ret = m_enterpriseUserSearchFilter;
        } else {
            ret = m_adapter.getSearchUsersAndGroupsFilter();
        }

        return ret;
    }

    public Vector getEnterpriseUsers(boolean oneLevel, boolean newSearch, String[] patternMatch)
            throws AdministratorException {
        Vector ret = null;
        debug("getEnterpriseUsers: enter: newsearch [" + newSearch + "]");
        if (newSearch) {
            ret = newGetEnterpriseUsers(oneLevel, patternMatch);
        } else {
            ret = currentGetEnterpriseUsers();
        }
        return ret;
    }

    // convenience overload with an empty pattern
    public Vector getEnterpriseUsers(boolean oneLevel, boolean newSearch)
            throws AdministratorException {
        String[] patternMatch = new String[] { "", };

        return getEnterpriseUsers(oneLevel, newSearch, patternMatch);
    }

    
    
    private Vector currentGetEnterpriseUsers() throws AdministratorException{

        Vector ret = null;
        boolean sort = true;
        // Works on the entries already fetched by an earlier search, asked for in sorted order. No
        // new search is run.
        Vector v = getLastFetchedSearchEntries(sort);
        ret = getCommonNameRecsBySearchEntries(v);
        return ret;
    }

    private Vector newGetEnterpriseUsers(boolean oneLevel, String[] patternMatch) throws AdministratorException{
        
        Vector ret = null;

        // The search base must be set through setEnterpriseUserSearchBase first. That setter
        // ignores null, so this field is either unset or non-null.
        if (m_enterpriseUserSearchBase == null) {
            debug("User Search Base not set!..throwing");
            throw new AdministratorException("newGetEnterpriseUsers", this);
        }

        Vector v = searchEnterpriseUsersAtBase(oneLevel, m_enterpriseUserSearchBase, patternMatch);

        debug("newGetEnterpriseUsers: get commonRecs..");
        ret = getCommonNameRecsBySearchEntries(v);

        return ret;
    }

    /**
     * Converts search entries in order and leaves out null records. The first
     * AdministratorException aborts the whole conversion and drops any records already built.
     */
    private Vector getCommonNameRecsBySearchEntries(Vector v) throws AdministratorException{

        Vector ret = new Vector();
        NNFLSearchEntry obj = null;
        CommonNameRec rec = null;

        debug("getCommonNameRecsBySearchEntries: enter..");
        int len = v.size();
        
        for (int i=0; i<len; i++) {
            obj = (NNFLSearchEntry) v.elementAt(i);
            try {
                rec = getCommonNameRecByEntry(obj);
                if (rec != null) {
                    ret.addElement(rec);
                }
            } catch (AdministratorException e) {
                // The trace is printed, then the same exception is rethrown unchanged.
                e.printStackTrace();
                throw e;
            }
        }
            
        return ret;
    }
    
    public CommonNameRec[] getAuthorizedUsers(String context) throws AdministratorException{
        return null;
    }

    public User getEnterpriseUserDetails(String userDN) throws AdministratorException{

        NNFLSearchObject searchObj =  null;
        Attribute[] attrs =  null;
        User user = null;

        if (m_session != null) {
		
            // The search object is given a single-element okErrors list holding
            // NNFLERROR_NNFG_NOTIMP.
            Integer[] okErrors = new Integer[1];
            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

            searchObj = new NNFLSearchObject(m_session, 
                                             m_maxTime, 
                                             m_maxResults, 
                                             null, 
                                             okErrors);
            try {
                attrs = searchObj.getObjectAttributes(userDN);
            } catch (NNFLSearchObjectException e) {
                // A positive hint code from the search becomes the exception code. Otherwise the
                // user DN goes into the exception.
                if (e.m_hint > 0) {
                    throw new AdministratorException(e.m_hint, this);
                }
                else {
                    throw new AdministratorException(userDN, this);
                }
            }
            
            // A null attribute array counts as failure. An empty array instead yields a User with
            // only its DN set and no wallet.
            if (attrs == null) {
				throw new AdministratorException(userDN, this);
			}

            user = new User();
            user.setDN(userDN);

			// No wallet until a wallet attribute is found among the entry's attributes.
            debug("getEnterpriseUserDetails:setting wallet to false");
            user.setWalletStatus(false);

            int attrCount  = attrs.length;
            debug("getEnterpriseUserDetails: entry at [" +
                  userDN +
                  "] has [" +
                  attrCount +
                  "] attributes in total..");

            for (int i=0; i<attrCount; i++) {

                Attribute attr = attrs[i];
                String attrType = attr.getType();
                debug("getEnterpriseUserDetails: attribute of type [" + attrType + "]..");

                // Types are matched case-insensitively and only the first value is used. If a type
                // appears more than once, the last one wins. An empty value list is logged and
                // skipped.
                if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME)) {
                    debug("..LDAP_ATTRIBUTE_COMMON_NAME..");
                    String[] commonName = attr.getValues();
                    if (commonName.length > 0) {
                        String commonNameVal = commonName[0];
                        debug("getEnterpriseUserDetails: [" +
                              commonNameVal + "]..");
						user.setName(commonName[0]);
					}
					else {
						debug("getEnterpriseUserDetails: bad attr value!");
					}
				}
                else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_TELEPHONE_NUMBER)) {
                    debug("..LDAP_ATTRIBUTE_TELEPHONE_NUMBER..");
                    String[] telephoneNumber = attr.getValues();
                    if (telephoneNumber.length > 0) {
                        String telephonenumVal = telephoneNumber[0];
                        debug("getEnterpriseUserDetails: [" +
                              telephonenumVal + "]..");
						user.setTelephone(telephoneNumber[0]);
					}
					else {
						debug("getEnterpriseUserDetails: bad attr value!");
					}
				}
				else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET)) {
					String[] attributeValues = attr.getValues();
					if (attributeValues.length > 0) {
						// Setting wallet status.
			            debug("getEnterpriseUserDetails:setting wallet to true");
						String attributeOneValue = getBinaryValueText();
						debug(" wallet = " + attributeOneValue);
						// Only the presence of a wallet value is recorded. The wallet bytes are
						// not stored on the User.
						user.setWalletStatus(true);
                    }
					else {
						debug("getEnterpriseUserDetails: bad attr value!");
					}
				}
				else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USERID)) {
					String[] attributeValues = attr.getValues();
					if (attributeValues.length > 0) {
						String attributeOneValue = attributeValues[0];
						// The single userid value fills user ID, user name and email alike.
						user.setUserID(attributeOneValue);
						user.setUserName(attributeOneValue);
						user.setEmail(attributeOneValue);
                    }
					else {
						debug("getEnterpriseUserDetails: bad attr value!");
					}
				}
				else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_SURNAME)) {
					String[] attributeValues = attr.getValues();
					if (attributeValues.length > 0) {
						String attributeOneValue = attributeValues[0];
						user.setSurname(attributeOneValue);
                    }
					else {
						debug("getEnterpriseUserDetails: bad attr value!");
					}
				}
				else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD)) {
					String[] attributeValues = attr.getValues();
					if (attributeValues.length > 0) {
						String attributeOneValue = attributeValues[0];
						user.setPassword(attributeOneValue);
                    }
					else {
						debug("getEnterpriseUserDetails: bad attr value!");
					}
				}
                else {
                    debug("getEnterpriseUserDetails: failed to match [" +
                          attrType + "] for user record!");
                }
            }
            return user;
        }
        else {
            throw new AdministratorException("no session!");
        }
    }
    
    public Wallet getEnterpriseUserEncryptedWallet(String userDN) throws AdministratorException{

        Wallet ret = null;
        byte[] pkcs12 = null;
        String filter = NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET;

        pkcs12 = searchFilteredBinaryAttributes(userDN, filter);

        ret = new Wallet();
        
        // A null result from the binary search throws. The new Wallet is returned only when it
        // holds the fetched bytes.
        if (pkcs12 != null) {
            ret.setPKCS12Wallet(pkcs12);
            return ret;
        }
        else {
            throw new AdministratorException(userDN, this);
        }
    }

    public void setEnterpriseUserEncryptedWallet(String userDN, Wallet w) throws AdministratorException{

        debug("setEnterpriseUserEncryptedWallet: wallet for " + userDN);

        String attr = NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET;
        byte[] attrVal = w.getPKCS12Wallet();

        // Null or zero-length wallet bytes write nothing. The call then returns normally, without
        // an exception.
        if (attrVal != null) {
            if (attrVal.length > 0) {
                addObjectAttributes(userDN, attr, attrVal);
            }
            else {
                debug("setEnterpriseUserEncryptedWallet: 0 length!");
            }
        }
        else {
            debug("setEnterpriseUserEncryptedWallet: null wallet!");
        }
    }
        
    public void setEnterpriseUserPassword(String userDN,
                                          String userID,
                                          String pwd,
                                          String reminder,
                                          int option)
        throws AdministratorException{

        NNFLAddObject addObj = null;
        Attribute[] attrs = null;

        // Starts as ERROR so that an empty attribute list, or a first attribute with no values,
        // leaves no success code and ends in an exception carrying ERROR.
        int nnflRet = NNFLConstants.ERROR;

        debug("setEnterpriseUserPassword: " + userDN);

        if (m_session != null) {

            addObj = new NNFLAddObject(m_session);

            User u = new User();
            u.setDN(userDN);
            u.setUserID(userID);
            u.setPassword(pwd);
            u.setPasswordReminder(reminder);

            // Picks the 8.2 attribute set only when the base schema version equals the 8.2 value,
            // ignoring case. Any other version gets the 8.1 set.
            attrs = getReplaceUserPasswordAttributes(u, option);
            
            int attrsLen = attrs.length;

            for (int i=0; i<attrsLen; i++) {
                Attribute attr = attrs[i];

                String attrName = attr.getType();
                String[] attrVal = attr.getValues();

                debug("setEnterpriseUserPassword: replace [" + attr + "]");

                // An attribute with null or no values is skipped. nnflRet then keeps the code of
                // the previous replace.
                if (attrVal != null && attrVal.length > 0) {
                    try {
                        nnflRet = addObj.replaceAttributeValue(
                            userDN,
                            attrName,
                            attrVal);
                    } catch (NNFLAddObjectException e) {
                        debug("setEnterpriseUserPassword: failed on: " + attrName);
                        throw new AdministratorException(userDN, this);
                    }
                }
                // Stops at the first failed replace. Replaces that already succeeded stay in the
                // directory; nothing is undone here.
                if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                    break;
                }
            }
            debug("setEnterpriseUserPassword: nnfl error " + nnflRet);
            if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS) {
                return;
            }
            else {
                throw new AdministratorException(nnflRet, this);
            }
        }
        else {
            throw new AdministratorException(userDN, this);
        }
    }

    private Attribute[] getReplaceUserPasswordAttributes(User userObj, int option){

        Attribute[] attrs = null;
        String version = getBaseSchemaVersion();

        if (version.equalsIgnoreCase(
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82)) {
            attrs = m_attribute.get82ReplaceUserPasswordAttributes(userObj, option);
        }
        else {
            attrs = m_attribute.get81ReplaceUserPasswordAttributes(userObj, option);
        }
        return attrs;
    }
        
    public String getEnterpriseUserPasswordReminder(String userDN) throws AdministratorException{

        NNFLSearchObject searchObj =  null;
        Attribute[] attrs =  null;
        String hintAttr = null;

        if (m_session != null) {
		
            Integer[] okErrors = new Integer[1];
            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

            searchObj = new NNFLSearchObject(m_session, 
                                             m_maxTime, 
                                             m_maxResults, 
                                             null, 
                                             okErrors);
            try {
                attrs = searchObj.getObjectAttributes(userDN);
            } catch (NNFLSearchObjectException e) {
                if (e.m_hint > 0) {
                    throw new AdministratorException(e.m_hint, this);
                }
                else {
                    throw new AdministratorException(userDN, this);
                }
            }
            
            if (attrs == null) {
				throw new AdministratorException(userDN, this);
			}

            int attrCount = attrs.length;
            
            // Scans every attribute, so with several hint attributes the last one wins. Returns
            // null when no hint attribute is present.
            for (int i=0; i<attrCount; i++) {

                Attribute attr = attrs[i];
                String attrType = attr.getType();

                if (attrType.equalsIgnoreCase(
                        NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD_HINT)) {
                    String[] attrVals = attr.getValues();
                    if (attrVals.length > 0) {
                        hintAttr = attrVals[0];
                    }
                    else {
                        debug("getEnterpriseUserPasswordReminder: bad attr!");
                    }
                }
            }
            return hintAttr;
        }
        else {
            throw new AdministratorException("no session!");
        }
    }


    public void createEnterpriseDomainEnterpriseUsers(
        String enterpriseDomainDN,
        String[] enterpriseUserDNList)
        throws AdministratorException{

        throw new AdministratorException(enterpriseDomainDN, this);
    }
    
    public CommonNameRec[] getEnterpriseRoleEnterpriseUsers(String enterpriseRoleDN) throws AdministratorException{

        String contextDN = getEnterpriseRoleOracleContext(enterpriseRoleDN);
        
        debug("createEnterpriseRole " + 
              enterpriseRoleDN + 
              " @ " + 
              contextDN);

        // Context version decides the lookup. With 8.2, members are read from the role's member
        // attribute. Otherwise they are read from the role grantee attribute.
        if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82)) {
            return get82EnterpriseRoleEnterpriseUsers(contextDN, enterpriseRoleDN);
        }
        else {
            return get81EnterpriseRoleEnterpriseUsers(enterpriseRoleDN);
        }
    }

    private CommonNameRec[] get82EnterpriseRoleEnterpriseUsers(String contextDN,
                                                               String enterpriseRoleDN) throws AdministratorException{
        
        String ldapSearchNegateMember = null;
        String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        String memberDN = getDefaultGroupMemberDN(
            contextDN,
            GROUP_TYPE_EROLE);
        
        // The context's default role member DN is passed as the filter argument of the attribute
        // search. The 8.1 path passes no filter.
        ldapSearchNegateMember = memberDN;
        String[] users = searchEnterpriseRoleAttributes(
            enterpriseRoleDN, attr, ldapSearchNegateMember);
        
        return getCommonNameRecs(users);
    }
    
    private CommonNameRec[] get81EnterpriseRoleEnterpriseUsers(
        String enterpriseRoleDN) throws AdministratorException{

        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE;
        
        debug("getEnterpriseRoleEnterpriseUsers: " + enterpriseRoleDN);
        debug("getEnterpriseRoleEnterpriseUsers: " + attr);

        String[] users = searchEnterpriseRoleAttributes(
            enterpriseRoleDN, attr);

        return getCommonNameRecs(users);
    }

    public String getEnterpriseUserSearchBase() throws AdministratorException{

        debug("getEnterpriseUserSearchBase: " +
              m_enterpriseUserSearchBase);

        return m_enterpriseUserSearchBase;
    }

    public void setEnterpriseUserSearchBase(String searchBase) throws AdministratorException{
        
        debug("setEnterpriseUserSearchBase: " +
              searchBase);

        if (searchBase == null) {
            // A null search base is only reported with a stack trace and otherwise ignored.
            try {
                throw new Exception("attempted null search base!");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            m_enterpriseUserSearchBase = searchBase;
        }
    }

    /**
     * Stored as given, with no range check.
     */
    public void setEnterpriseUserSearchLevel(int level) throws AdministratorException{
        m_enterpriseUserSearchLevel = level;
    }
    
    protected String[] searchEnterpriseDomainAttributes(String enterpriseDomainDN,
                                                        String attr) throws AdministratorException{
        return searchEnterpriseDomainAttributes(enterpriseDomainDN, attr, null);
    }

    protected String[] searchEnterpriseDomainAttributes(String enterpriseDomainDN,
                                                        String attr,
                                                        String ldapSearchfilter) throws AdministratorException{

        return m_attribute.searchEnterpriseDomainAttributes(
            enterpriseDomainDN, attr, ldapSearchfilter);
    }

    protected void addEnterpriseDomainAttributes(String enterpriseDatabaseDN,
                                               String attr,
                                               String[] attrVals)
        throws AdministratorException{

        m_attribute.addEnterpriseDomainAttributes(
            enterpriseDatabaseDN, attr, attrVals);
    }

    protected void removeEnterpriseDomainAttributes(
        String enterpriseDatabaseDN,
        String attr,
        String[] attrVals) throws AdministratorException{

        m_attribute.removeEnterpriseDomainAttributes(
            enterpriseDatabaseDN, attr, attrVals);
    }

    protected Attribute[] getCreateEnterpriseDomainAttributes(EnterpriseDomain enterpriseDomain, 
                                                       String memberDN,
                                                       String dbAuthType,
                                                       boolean compliant82){
        // Only the 8.2 set uses memberDN and dbAuthType. The 8.1 set is built from the domain
        // alone.
        if (compliant82) 
			return m_attribute.get82CreateEnterpriseDomainAttributes(
				enterpriseDomain, memberDN, dbAuthType);
		else
			return m_attribute.get81CreateEnterpriseDomainAttributes(enterpriseDomain);
    }

    protected Attribute[] getCreateEnterpriseDomainAdminAttributes(EnterpriseDomain obj, 
														  String memberDN){
		return m_attribute.getCreateEnterpriseDomainAdminAttributes(obj, memberDN);
	}

    public void createEnterpriseDomain(EnterpriseDomain obj) throws AdministratorException{
        // Passes true to getOracleContextVersion here, whereas role lookups pass false.
        String contextDN = obj.getContext();                
        if (getOracleContextVersion(contextDN, true).equalsIgnoreCase(
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
            create82EnterpriseDomain(obj);
        else
            create81EnterpriseDomain(obj);
    }

    
    /**
     * Order matters: the domain entry is added first, then its admin group (groupDN is a child of
     * the domain DN), then the ACLs over both. If a later step fails, the entries already added
     * remain.
     */
    private void create82EnterpriseDomain(EnterpriseDomain obj) throws AdministratorException{

        NNFLAddObject addObj = null;
        String dn = null;
        Attribute[] attrs = null;

        int nnflRet = NNFLConstants.ERROR;

        if (m_session != null) {

            addObj = new NNFLAddObject(m_session);

            String contextDN = obj.getContext();
            // Member DNs are looked up under the full context DN, while the domain DN itself is
            // built from the plain context DN.
            String fullContextDN = getFullContextDN(contextDN);
            String enterpriseDomainDN = null;
            String groupDN = null;
            String memberDN = null;
            String dbAuthType = null;

            try {
                enterpriseDomainDN = getEnterpriseDomainDN(contextDN, obj.getName());

                // The admin group sits directly under the domain, as "<common name attr>=<admin
                // group name>,<enterpriseDomainDN>".
                groupDN = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME +
                    "=" +
                    NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME + 
                    "," +
                    enterpriseDomainDN;
                memberDN = getDefaultGroupMemberDN(
                    fullContextDN,
                    GROUP_TYPE_EDOMAIN);

                dbAuthType = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL;
                
                attrs = getCreateEnterpriseDomainAttributes(
                    obj, memberDN, dbAuthType, true);
                
                nnflRet = m_adapter.addEntry(addObj, enterpriseDomainDN, attrs);
            } catch (NNFLAddObjectException e) {
                throw new AdministratorException(contextDN, this);
            }
                        
            if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS) {
                try {
                    memberDN = getDefaultGroupMemberDN(
                        fullContextDN,
                        GROUP_TYPE_EDOMAIN_ADMIN);
                    attrs = getCreateEnterpriseDomainAdminAttributes(obj, memberDN);
                    nnflRet = m_adapter.addEntry(addObj, groupDN, attrs);
                } catch (NNFLAddObjectException e) {
                    throw new AdministratorException(contextDN, this);
                }
                
                if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS) {
                    // The two permission arrays below have the same length and order as this list:
                    // group first, then domain.
                    String[] groupDNList = { groupDN, enterpriseDomainDN };
                    
                    String[] preferredEntryPermissions = {
                        NNFLConstants.LDAP_ACL_VALUE_B_A_D,
                        NNFLConstants.LDAP_ACL_VALUE_BROWSE
                    }; 
                    
                    String[] preferredAttrPermissions  = {
                        NNFLConstants.LDAP_ACL_VALUE_S_C_R_W,
                        NNFLConstants.LDAP_ACL_VALUE_R_S_C
                    }; 
                    
                    replaceObjectAdministrators(enterpriseDomainDN, 
                                                groupDNList, 
                                                null, 
                                                true, 
                                                preferredEntryPermissions, 
                                                preferredAttrPermissions);
                    // The return happens only after both adds succeeded and
                    // replaceObjectAdministrators returned without throwing.
                    return;
                }
                else {
                    throw new AdministratorException(nnflRet, this);
                }
            }
            else {
                throw new AdministratorException(nnflRet, this);
            }
        }
        else {
            throw new AdministratorException("createEnterpriseDomain: no session!");
        }
    }

    private void create81EnterpriseDomain(EnterpriseDomain obj) throws AdministratorException{

        NNFLAddObject addObj = null;
        String dn = null;
        Attribute[] attrs = null;

        int nnflRet = NNFLConstants.ERROR;

        if (m_session != null) {

            addObj = new NNFLAddObject(m_session);

            String contextDN = obj.getContext();

            try {
                dn = getEnterpriseDomainDN(contextDN, obj.getName());

                // Null member DN and auth type are fine here because the 8.1 attribute set does
                // not use them.
                attrs = getCreateEnterpriseDomainAttributes(obj, null, null, false);
                
                nnflRet = m_adapter.addEntry(addObj, dn, attrs);
            } catch (NNFLAddObjectException e) {
                throw new AdministratorException(contextDN, this);
            }

            if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS) {
                return;
            }
            else {
                throw new AdministratorException(nnflRet, this);
            }
        }
        else {
            throw new AdministratorException("createEnterpriseDomain: no session!");
        }
    }


  /*-------------------------------------------------------------------*/
  /**
   *
   * Returns the LDAP DN of an enterprise domain.
   * @param contextDN DN of the oracle context.
   * e.g. cn=OracleContext,o=foo.com 
   * @param cn common name of the enterprise domain.
   * @return DN of an enterprise domain entry e.g.
   * cn=enterprisedefaultdomain,cn=kernelcontext,cn=Products,
   * cn=OracleContext,o=foo.com
   */
  
  protected String getEnterpriseDomainDN(String contextDN, String cn)
  {
    
    String dn = null;
    String additionalDNComponent = "";
    
    // A null or empty context leaves the DN ending at the admin-context component with no trailing
    // comma.
    if (contextDN != null && contextDN.length()>0)
    {
      additionalDNComponent = "," + contextDN;
    }

    // Built from the innermost component outward, so the domain sits under the security, product
    // and admin-context containers, in that order.
    dn =
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      cn + "," + 
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME + "," +
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME + "," +
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME +
      additionalDNComponent;

    return dn;    
  }  
  
  
  protected String getEnterpriseDomainBaseDN(String contextDN)
  {
    
    String dn = null;
    String additionalDNComponent = "";
    
    // Same rule as getEnterpriseDomainDN: a null or empty context adds no suffix.
    if (contextDN != null && contextDN.length()>0)
    {
      additionalDNComponent = "," + contextDN;
    }

    // Same container chain as getEnterpriseDomainDN without the domain's own component. It is used
    // as the search base for domains one level under a context.
    dn =
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME + "," +
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME + "," +
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME +
      additionalDNComponent;

    return dn;    
  }  
  
  
  /**
   * Returns the tail of the DN starting at the first admin-context component. For the example DN
   * in getEnterpriseDomainDN this gives back the context DN passed there. The match is
   * case-sensitive. If the component is missing, indexOf gives -1 and substring throws
   * StringIndexOutOfBoundsException.
   */
  protected String getEnterpriseDomainOracleContext(String enterpriseDomainDN)
  {
    String ret = null;
    String contextEntry = 
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME;
    
    int i = enterpriseDomainDN.indexOf(contextEntry);
    String contextDN = enterpriseDomainDN.substring(i); 
    
    return contextDN;
  }
 
  
  /**
   * Removes an enterprise domain from the directory, together with
   * its domain admin group in an 8.2 oracle context.
   * @param enterpriseDomainDN The DN of the enterprise domain
   * to be removed.
   * @exception AdministratorException in an error
   * condition.
   */

  public void removeEnterpriseDomain(String enterpriseDomainDN)
    throws AdministratorException 
  {
    
    String contextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);
    
    // Any version other than the 8.2 value takes the 8.1 path, which removes only the domain
    // entry.
    if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(
          NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      remove82EnterpriseDomain(enterpriseDomainDN);
    }
    else
    {
      remove81EnterpriseDomain(enterpriseDomainDN);
    }

  }

  
  /**
   * The domain admin group is a child entry of the domain, and LDAP will not delete an entry that
   * still has children, so the group goes first. A failed group removal is held back so the domain
   * removal is still tried. It is rethrown only if the domain removal succeeds; otherwise the
   * domain removal's exception is the one that propagates.
   */
  private void remove82EnterpriseDomain(String enterpriseDomainDN)
    throws AdministratorException 
  {

    AdministratorException groupRemoveException = null;

    // First remove the domain admin group.
    String groupDN = 
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME + ","+
      enterpriseDomainDN;

    try
    {
      removeObject(groupDN); 
    }
    catch (AdministratorException e)
    {
      groupRemoveException = e;
    }

    removeObject(enterpriseDomainDN); 

    // Now throw any exception thrown by the domain admin group.
    if (groupRemoveException != null) throw groupRemoveException;
  }

  
  private void remove81EnterpriseDomain(String enterpriseDomainDN)
    throws AdministratorException
  {
    removeObject(enterpriseDomainDN); 
  }
  
  
  protected EnterpriseDomain[] searchEnterpriseDomains(String baseSearchDN, 
                                             String ldapSearchString,
                                             boolean contextOneLevel)
    throws AdministratorException
  {

    int nnflRet                 = -1;
    EnterpriseDomain[] ret = null;
    String[] attributeFilter    = null;
    NNFLAdministratorSearch searchDescriptor = null;
    Object userParm             = null;
    int maxResults              = 0;
    int maxTime                 = 0;
    int searchType              = 2;
    NNFLSearchObject searchObj  = null;
    
    if (m_session == null) throw new AdministratorException("no session!");

      /* Set of errors which may be acceptable (e.g. NNFG_NOTIMP),
       * passed to the search object.
       */
      
      Integer okErrors[] = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      
      // The limits come from the instance fields, not the locals of the same name.
      searchObj = new NNFLSearchObject(m_session, m_maxTime,
                                       m_maxResults, ldapSearchString,
                                       okErrors);
    // Results are read from this shared field after the search, with this object registered as the
    // listener. The field is cleared first so earlier results are not mixed in, which also means
    // one instance cannot run two of these searches at once.
    if (m_fetchedSearchEntries == null)
    {
      m_fetchedSearchEntries = new SearchResult();
    }
    else
    {
      m_fetchedSearchEntries.removeAllElements();
    }

      try
      {
        if (searchObj != null)
        {
          searchObj.addNNFLSearchObjectEventListener(this);
        
          // Tell the search observer which kind of search this is
          // in case they want to distinguish between different
          // types of response.
          
          searchDescriptor = new NNFLAdministratorSearch();
          searchDescriptor.setSearch(
            NNFLAdministratorSearch.SEARCH_ENTERPRISE_DOMAINS);
          
          // With contextOneLevel the given DN is treated as an oracle context and rewritten to the
          // domain container beneath it. Otherwise the search starts at the given DN as is.
          if (contextOneLevel)
          {
            baseSearchDN = getEnterpriseDomainBaseDN(baseSearchDN);
          }
          /*
           * Subtree search with no attribute filter.
           */         
          
          nnflRet = searchObj.nnflFindEntry(ldapSearchString, searchDescriptor, 
                                        baseSearchDN, searchType, 
                                        attributeFilter, userParm);
          
          /*
           * Any other return code is an error.
           */
          
          if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
          {
            throw new AdministratorException(nnflRet, this);
          }      
        }
      }
      catch (NNFLSearchObjectException e)
      {
        // A positive hint is used as the error code; anything else falls back to reporting a DN.
        if (e.m_hint > 0)
        {
          throw new AdministratorException(e.m_hint, this);
        }
        else
        {
          // With no positive hint the error names the base DN, which by now may be the rewritten
          // container DN rather than the caller's argument.
          throw new AdministratorException(baseSearchDN, this);
        }
      }
      
      // Reached only when no exception was thrown; error paths leave this object registered on the
      // search object.
      searchObj.removeNNFLSearchObjectEventListener(this);
      
      if (m_fetchedSearchEntries != null)
      {
        int length = m_fetchedSearchEntries.size();

        // One slot per fetched element. A slot stays null when its element is not an
        // NNFLSearchEntry, so callers must allow null slots. No results give a zero-length array.
        ret = new EnterpriseDomain[length];
        
        for (int i = 0; i < length; i++)
        {
          NNFLSearchEntry searchEntry = null;

          Object obj = m_fetchedSearchEntries.elementAt(i);
          
          if (obj instanceof NNFLSearchEntry)
          {
            searchEntry = (NNFLSearchEntry)obj;
        
            // Fetch the DN.

            String enterpriseDomainDN = searchEntry.getName();
            EnterpriseDomain enterpriseDomainObj = new EnterpriseDomain();
            enterpriseDomainObj.setDN(enterpriseDomainDN);

            // Fetch common name.

            String cn = getEntryCommonName(searchEntry);
            enterpriseDomainObj.setName(cn);
        
            ret[i] = enterpriseDomainObj;
          }
          else
          {
            debug("getEnterpriseDomains: ivalid entry type!");
          }    
        }
      }

    // The collection is always created or cleared above, so on a normal return the array is never
    // null.
    return ret;
  }


  /**
   * Defaults to treating baseSearchDN as an oracle context and searching its domain container.
   */
  protected EnterpriseDomain[] searchEnterpriseDomains(String baseSearchDN, 
                                             String ldapSearchString)
    throws AdministratorException
  {

    return searchEnterpriseDomains(baseSearchDN, ldapSearchString, true);  
  }

  
  public EnterpriseDomain[] getEnterpriseDomains(String contextDN)
    throws AdministratorException
  {
    EnterpriseDomain[] ret = null;
    
    // The layout is chosen per context; any version other than the 8.2 value is treated as 8.1.
    if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(
          NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      ret = get82EnterpriseDomains(contextDN);
    }
    else
    {
      ret = get81EnterpriseDomains(contextDN);
    }
    
    return ret;  
  }
  
  
  public EnterpriseDomain[] get81EnterpriseDomains(String contextDN)
    throws AdministratorException
  {
      
    String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_DOMAINS;
     
    return searchEnterpriseDomains(contextDN, ldapSearchString);  
  }
  
  
  public EnterpriseDomain[] get82EnterpriseDomains(String contextDN)
    throws AdministratorException
  {
      
    String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_DOMAINS;
     
    return searchEnterpriseDomains(contextDN, ldapSearchString);  
  }

  
  /**
   * Gets the enterprise domain names for the partner
   * database - for use on the security page.
   * @param baseSearchDN The starting search point in the
   * directory for the search.
   * @param databaseDN The DN of the partner database.
   * @return an EnterpriseDomain[] array of objects representing the enterprise 
   * domains for the given database. The array may be empty, but not null.
   * @exception AdministratorException in an error condition.
   */
  public EnterpriseDomain[] getEnterpriseDatabaseEnterpriseDomains(String baseSearchDN, 
                                                   String databaseDN)
    throws AdministratorException
  {
      
    String ldapSearchString = null;
    
    // The filter is chosen by the base schema version, not by the version of any particular oracle
    // context.
    if (getBaseSchemaVersion().equalsIgnoreCase(
          NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      // The prefix constant must leave two parentheses open for the appended "))" to close.
      // databaseDN goes into the filter as is, with no filter escaping.
      ldapSearchString = 
        NNFLConstants.LDAP_82_SEARCH_ENTERPRISE_DATABASE_ENTERPRISE_DOMAINS +
        databaseDN + "))";
    }
    else
    {
      ldapSearchString = 
        NNFLConstants.LDAP_SEARCH_ENTERPRISE_DATABASE_ENTERPRISE_DOMAINS +
        databaseDN + "))";
    }
    
    return searchEnterpriseDomains(baseSearchDN, ldapSearchString);  
  }

  
  /**
   * Fetches whether an enterprise domain is trusted.
   * @param enterpriseDomainDN DN of the domain.
   * @exception AdministratorException in an error condition.
   * @return boolean flag, true = trusted.
   */

  public boolean getEnterpriseDomainTrust(String enterpriseDomainDN)
    throws AdministratorException
  {    
    NNFLSearchObject searchObj = null;
    Attribute[] attrs = null;
    String trustAttr = null;
    String attrType = null;
    boolean ret = false;
    
    if (m_session == null)
      throw new AdministratorException("no session!");
    
    /* Set of errors which may be acceptable (e.g. NNFG_NOTIMP),
     * passed to the search object.
     */
    
    Integer okErrors[] = new Integer[1];
    okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
    
    searchObj = new NNFLSearchObject(m_session, m_maxTime,
                                     m_maxResults, null,
                                     okErrors);
    try
    {
      attrs = searchObj.getObjectAttributes(enterpriseDomainDN);
    }
    catch (NNFLSearchObjectException e)
    {
      if (e.m_hint > 0)
      {
        throw new AdministratorException(e.m_hint, this);
      }
      else
      {
        throw new AdministratorException(enterpriseDomainDN, this);
      }
    }
    
    // A null attribute list is reported as an error on the domain DN.
    if (attrs == null) throw new AdministratorException(enterpriseDomainDN, this);

    int attrCount = attrs.length; 
    
    for (int i = 0; i < attrCount; i++)
    {
      Attribute attr = attrs[i];
    
      attrType = attr.getType();

      // Attribute types are matched case-insensitively, as LDAP attribute names are. If the type
      // appears more than once, the last non-empty occurrence wins, and only its first value is
      // used.
      if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_TRUST))
      {
        String[] trustAttrs = attr.getValues();
      
        // An empty value list leaves any earlier value, or null, in place.
        if (trustAttrs.length > 0)
        {
          trustAttr = trustAttrs[0];
          debug("getEnterpriseDomainTrust: [" + trustAttr + "]..");
        }
        else
        {
          debug("getEnterpriseDomainTrust: bad attr value!");
        }
      }
    }
    
    // A missing value means untrusted, but a value that is neither the true nor the false constant
    // is an error rather than false.
    if (trustAttr == null) // no value: not trusted
    {
      debug("getEnterpriseDomainTrustUnknown: null attribute fetched!");
      ret = false; 
    }
    else if (trustAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_TRUE))
    {
      ret = true; 
    }
    else if (trustAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_FALSE))
    {
      ret = false; 
    }
    else
    {
      throw new AdministratorException(enterpriseDomainDN, this);
    }

    return ret;
  }

  
  /**
   * Fetches the data base authentication type (e.g. SSL required)
   * for an enterprise domain. 
   * @param enterpriseDomainDN DN of the domain.
   * @exception AdministratorException in an error condition.
   * @return string flag, constants:
   * LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD
   * LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL
   * LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL
   */

  public String getEnterpriseDomainDBAuth(String enterpriseDomainDN)
    throws AdministratorException
  {
    
    NNFLSearchObject searchObj = null;
    Attribute[] attrs = null;
    String dbAuthAttr = null;
    String attrType = null;
    String ret = null;
    
    if (m_session == null)
      throw new AdministratorException("no session!");
    
    /* Set of errors which may be acceptable (e.g. NNFG_NOTIMP),
     * passed to the search object.
     */
    
    Integer okErrors[] = new Integer[1];
    okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
    
    searchObj = new NNFLSearchObject(m_session, m_maxTime,
                                     m_maxResults, null,
                                     okErrors);
    try
    {
      attrs = searchObj.getObjectAttributes(enterpriseDomainDN);
    }
    catch (NNFLSearchObjectException e)
    {
      if (e.m_hint > 0)
      {
        throw new AdministratorException(e.m_hint, this);
      }
      else
      {
        throw new AdministratorException(enterpriseDomainDN, this);
      }
    }
    
    if (attrs == null) throw new AdministratorException(enterpriseDomainDN, this);

    int attrCount = attrs.length; 
    
    for (int i = 0; i < attrCount; i++)
    {
      Attribute attr = attrs[i];
    
      attrType = attr.getType();

      if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_DBAUTH))
      {
        String[] dbAuthAttrs = attr.getValues();
      
        if (dbAuthAttrs.length > 0)
        {
          dbAuthAttr = dbAuthAttrs[0];
          debug("getEnterpriseDomainDBAuth: [" + dbAuthAttr + "]..");
        }
        else
        {
          debug("getEnterpriseDomainDBAuth: bad attr value!");
        }
      }
    }
    
    // A missing value defaults to password authentication. Unrecognised values are errors, and
    // known ones are returned as the canonical constant regardless of the stored case.
    if (dbAuthAttr == null) // no value: defaults to password
    {
      debug("getEnterpriseDomainDBAuth:Unknown: null attr fetched!");
      ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD; 
    }
    else if (dbAuthAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD))
    {
      ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD; 
    }
    else if (dbAuthAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL))
    {
      ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL; 
    }
    else if (dbAuthAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL))
    {
      ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL; 
    }
    else
    {
      throw new AdministratorException(enterpriseDomainDN, this);
    }
    
    return ret;
  }

  
  /**
   * Sets whether an enterprise domain is trusted.
   * @param enterpriseDomainDN DN of the domain.
   * @param trust true = trusted.
   * @exception AdministratorException in an error condition.
   */

  public void setEnterpriseDomainTrust(String enterpriseDomainDN,
                                       boolean trust)
    throws AdministratorException
  {

    NNFLAddObject addObj = null;
    Attribute[] attrs = null;
    int nnflRet = NNFLConstants.ERROR;
    
    // Unlike the getters, a missing session here is reported with the domain DN rather than a "no
    // session!" message.
    if (m_session == null)
      throw new AdministratorException(enterpriseDomainDN, this);
    
    addObj = new NNFLAddObject(m_session);
    
    try
    {
      String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_TRUST;
        
      String attrVal = trust ?
        NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_TRUE :
          NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_FALSE;
      
      String [] attrVals = new String[1];
      attrVals[0] = attrVal;
      
      debug("setEnterpriseDomainTrust: replaceAttributeValue at [" + enterpriseDomainDN + "]..");

      // Replacing rather than adding leaves exactly one trust value on the entry.
      nnflRet = addObj.replaceAttributeValue(enterpriseDomainDN, attr,
                                             attrVals);
    }
    catch (NNFLAddObjectException e)
    {
      // The detail of the add-object exception is dropped; only the DN is reported.
      throw new AdministratorException(enterpriseDomainDN, this);
    }
    
    if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS)
    {
    }
    else
    {      
      throw new AdministratorException(nnflRet, this);
    }
  }

  
  /**
   * Sets the data base authentication type (e.g. SSL required)
   * for an enterprise domain. 
   * @param enterpriseDomainDN DN of the domain.
   * @exception AdministratorException in an error condition.
   * @param dbAuth string flag, constants:
   * LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD
   * LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL
   * LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL
   */

  public void setEnterpriseDomainDBAuth(String enterpriseDomainDN, 
                                        String dbAuth)
    throws AdministratorException
  {
    NNFLAddObject addObj = null;
    Attribute[] attrs = null;
    int nnflRet = NNFLConstants.ERROR;
    
    // A missing session is reported with the domain DN.
    if (m_session == null)
      throw new AdministratorException(enterpriseDomainDN, this);
    
    addObj = new NNFLAddObject(m_session);
    
    try
    {
      String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_DBAUTH;
        
      String attrVal = "";
      
      // Matching is case-insensitive, and the canonical constant is what gets stored. A null
      // dbAuth throws NullPointerException here, inside the try, and it is not caught.
      if (dbAuth.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD))
      {
        attrVal = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD; 
      }
      else if (dbAuth.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL))
      {
        attrVal = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL; 
      }
      else if (dbAuth.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL))
      {
        attrVal = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL; 
      }
      
      String [] attrVals = new String[1];
      attrVals[0] = attrVal;

      debug("setEnterpriseDomainDBAuth: replaceAttributeValue at [" + enterpriseDomainDN + "]..");

      nnflRet = addObj.replaceAttributeValue(enterpriseDomainDN, attr,
                                             attrVals);
    }
    catch (NNFLAddObjectException e)
    {
      throw new AdministratorException(enterpriseDomainDN, this);
    }
    
    if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS)
    {
    }
    else
    {      
      throw new AdministratorException(nnflRet, this);
    }
  }
  

  /**
   * Searches for a common attribute for an enterprise role.
   * @param enterpriseRoleDN DN of the enterprise role.
   * @param attr LDAP attribute name.
   * @exception AdministratorException in an error condition.
   * @return String[] values for the attribute.
   */
  
  protected String[] searchEnterpriseRoleAttributes(String enterpriseRoleDN, 
                                                    String attr)
    throws AdministratorException
  {
    // Same as the three-argument form with no search filter.
    return searchEnterpriseRoleAttributes(enterpriseRoleDN, attr, null);
  }
  
  
  /**
   * Searches for a common attribute for an enterprise role.
   * @param enterpriseRoleDN DN of the enterprise role.
   * @param attr LDAP attribute name.
   * @param ldapSearchfilter non-null to use a search filter.
   * @exception AdministratorException in an error condition.
   * @return String[] values for the attribute.
   */
  
  protected String[] searchEnterpriseRoleAttributes(String enterpriseRoleDN, 
                                                    String attr, String ldapSearchfilter)
    throws AdministratorException
  {
    return m_attribute.searchEnterpriseRoleAttributes(enterpriseRoleDN,
                                                      attr, ldapSearchfilter);
  }

  
  /**
   * Adds attribute values to an enterprise role.
   * @param enterpriseRoleDN The DN of the enterpriseRole.
   * @param attr The LDAP attribute name e.g. description
   * @param attrVals The attribute values to be added.
   * @exception AdministratorException in an error condition.
   */
  
  protected void addEnterpriseRoleAttributes(String enterpriseRoleDN, 
                                             String attr, 
                                             String[] attrVals)
    throws AdministratorException
  {
    m_attribute.addEnterpriseRoleAttributes(enterpriseRoleDN, 
                                            attr, attrVals);
  }
  
  
  /**
   * Removes attribute values from an enterprise role.
   * @param enterpriseRoleDN The DN of the enterpriseRole.
   * @param attr The LDAP attribute name e.g. description
   * @param attrVals The attribute values to be removed.
   * @exception AdministratorException in an error condition.
   */
  
  protected void removeEnterpriseRoleAttributes(String enterpriseRoleDN, 
                                                String attr, 
                                                String[] attrVals)
    throws AdministratorException
  {
    m_attribute.removeEnterpriseRoleAttributes(enterpriseRoleDN, 
                                               attr, attrVals);
  }


  protected Attribute[] getCreateEnterpriseRoleAttributes(EnterpriseRole 
                                                          enterpriseRole,
                                                          String memberDN,
                                                          boolean compliant82)
  {
    
    // memberDN is used only for the 8.2 layout; the 8.1 attributes depend on the role alone.
    if (compliant82)
    {
      return m_attribute.get82CreateEnterpriseRoleAttributes(enterpriseRole, memberDN);
    }
    else
    {
      return m_attribute.get81CreateEnterpriseRoleAttributes(enterpriseRole);
    }
  }
  

  /**
   * Creates an enterprise role object in the directory, using the
   * 8.2 or 8.1 layout depending on the version of its oracle context.
   * @param enterpriseRole to be created.
   * @exception AdministratorException in an error condition.
   */
  
  public void createEnterpriseRole(EnterpriseRole enterpriseRole)
    throws AdministratorException
  {
    String enterpriseRoleDN = enterpriseRole.getDN();
    String contextDN = getEnterpriseRoleOracleContext(enterpriseRoleDN);
    
    debug("createEnterpriseRole " + enterpriseRoleDN + " @ " + contextDN);
    
    // The role's own oracle context decides the layout, so roles in different contexts can be
    // created differently.
    if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(
          NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      create82EnterpriseRole(contextDN, enterpriseRole);
    }
    else
    {
      create81EnterpriseRole(enterpriseRole);
    }
  }


    /**
       method to create an enterprise role  for 8.2 schemas
       @param contextDN DN Name of the Oracle Context in which the enterprise role entry is created
       @param enterpriseRole  Enterprise Role entry is to be created
       @see AdministratorException
    */
    private void create82EnterpriseRole(String contextDN,    
        EnterpriseRole enterpriseRole) throws AdministratorException
    {
        NNFLAddObject           addObj = null;
        Attribute[] attrs = null;
        int                     nnflRet = NNFLConstants.ERROR;
         
        // Creating a role requires a session; without one, an exception is thrown.
        if( m_session != null ) {
            addObj = new NNFLAddObject(m_session);
            String dn = enterpriseRole.getDN();
            String memberDN = null;
            try {
                dn = enterpriseRole.getDN();
                // An 8.2 role is created with the context's default member DN, and the flag passed
                // is true.
                memberDN = getDefaultGroupMemberDN(contextDN,GROUP_TYPE_EROLE);
                attrs = getCreateEnterpriseRoleAttributes(enterpriseRole,memberDN,true);
                nnflRet = m_adapter.addEntry(addObj,dn,attrs);
            }
            catch(NNFLAddObjectException e) {
                // An add failure is reported against the role DN. A non-success return code is
                // reported separately below.
                throw new AdministratorException(dn,this);
            }
            if( nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS ) {
                return;
            }
            throw new AdministratorException(nnflRet,this);                
        }
        else {
            throw new AdministratorException("createEnterpriseRole: no session!");
        }
    }

    /**
       method to create an enterprise role  for 8.1 schemas
       @param enterpriseRole  Enterprise Role entry is to be created
       @see AdministratorException
    */
    private void create81EnterpriseRole(
        EnterpriseRole enterpriseRole) throws AdministratorException
    {
        NNFLAddObject           addObj = null;
        Attribute[] attrs = null;
        int                     nnflRet = NNFLConstants.ERROR;
         
        if( m_session != null ) {
            addObj = new NNFLAddObject(m_session);
            String dn = enterpriseRole.getDN();
            try {
                dn = enterpriseRole.getDN();
                // An 8.1 role gets no member DN, and the flag passed is false.
                attrs = getCreateEnterpriseRoleAttributes(enterpriseRole,null,false);
                nnflRet = m_adapter.addEntry(addObj,dn,attrs);
            }
            catch(NNFLAddObjectException e) {
                throw new AdministratorException(dn,this);
            }
            if( nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS ) {
                return;
            }
            throw new AdministratorException(nnflRet,this);                
        }
        else {
            throw new AdministratorException("createEnterpriseRole: no session!");
        }
    }

    /**
     * This returns the tail of the role DN that starts at the first "cn=<admin context name>"
     * match. For example, if that RDN is "cn=Ctx", then "cn=r,cn=d,cn=Ctx,o=x" gives "cn=Ctx,o=x".
     * The match is case-sensitive. If it is absent, indexOf returns -1 and substring throws
     * StringIndexOutOfBoundsException.
     */
    protected String getEnterpriseRoleOracleContext(String enterpriseRoleDN)
    {
        String ret = null;
        String contextEntry = 
            NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+
            "="+
            NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME;
        int i = enterpriseRoleDN.indexOf(contextEntry);

        String contextDN = enterpriseRoleDN.substring(i);
        return contextDN;
    }

    /**
       method to remove an enterprise role entry.
       @param enterpriseRoleDN DN Name of the enterprise role to deleted
       @see AdministratorException
    */
    public void removeEnterpriseRole( String enterpriseRoleDN)
        throws AdministratorException 
    {
        removeObject(enterpriseRoleDN);
    }

    /**
       method to search for a  list of entries and return a list of enterprise roles.
       @param baseDN Name of the scope to base the search
       @param ldapSearchString The LDAP search filter
       @return  an array of EnterpriseRole containing the list of enterprise roles found during the search
       @see AdministratorException
    */
    protected EnterpriseRole[] searchEnterpriseRoles(
        String baseDN,String ldapSearchString) throws AdministratorException
    {
        // Any exception from the search is printed. Only an AdministratorException is rethrown;
        // any other exception makes this method return null.
        EnterpriseRole[] ret = null;
        
        try {
            ret = _searchEnterpriseRoles(baseDN,ldapSearchString);
        }
        catch(Exception e) {
            e.printStackTrace();
            if( e instanceof AdministratorException) {
                throw (AdministratorException)e;
            }
        }
        return ret;
    }

    private EnterpriseRole[] _searchEnterpriseRoles(String baseDN,String ldapSearchString) 
        throws AdministratorException
    {
        int                             nnflRet = -1;
        EnterpriseRole[] ret                            = null;
        String[]                attributeFilter = null; // Get all attributes
        NNFLAdministratorSearch         searchDescriptor    = null;
        Object                          userParm            = null;
        int                 maxResults  = 0;
        int                 maxTime     = 0;
        int                 searchType  = 3;
        NNFLSearchObject                searchObj               = null;

        debug("searchEnterpriseRoles: enter..");
        if( m_session != null ) {
            // NNFLERROR_NNFG_NOTIMP is passed to the search object as the only tolerated error
            // code.
            Integer[]   okErrors    = new Integer[1];
            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
            // The search limits come from the fields m_maxTime and m_maxResults, not from the
            // local maxTime and maxResults.
            searchObj = new NNFLSearchObject(m_session,m_maxTime,m_maxResults,ldapSearchString,okErrors);
            // for now, all searches for all roles use the same, one search result table
            // for fetched entries. allocate it the first time, if its a new search, clean
            // and truncate the table and then enter the search state
            if( m_fetchedSearchEntries == null ) {
                m_fetchedSearchEntries = new SearchResult();
            }
            else {
                m_fetchedSearchEntries.removeAllElements();
            }
            try {
                if( searchObj != null ) {
                    // The search reports through this object as listener, and the entries are read
                    // back from m_fetchedSearchEntries after nnflFindEntry returns.
                    searchObj.addNNFLSearchObjectEventListener(this);
                    searchDescriptor = new NNFLAdministratorSearch();
                    searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_ENTERPRISE_ROLES);
                    debug("searchEnterpriseRoles: search "+ldapSearchString);
                    debug("searchEnterpriseRoles: search "+baseDN);
                    nnflRet = searchObj
                        .nnflFindEntry(
                            ldapSearchString,
                            searchDescriptor,
                            baseDN,
                            searchType,
                            attributeFilter,
                            userParm
                            );
                    if( nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS ) {
                        debug("searchEnterpriseRoles: search complete");
                    }
                    else {
                        AdministratorException e_noRoles = new AdministratorException(nnflRet,this);
                        e_noRoles.setError(nnflRet);
                    }
                }
                else {
                    debug("searchEnterpriseRoles: no Search Object!");
                }
            }
            catch( NNFLSearchObjectException e ) {
                debug("searchEnterpriseRoles: "+e.toString());
                // A positive hint becomes a coded exception. Otherwise the exception is keyed to
                // the base DN.
                if( e.m_hint > 0 ) {
                    throw new AdministratorException(e.m_hint,this);
                }
                else {
                    debug("searchEnterpriseRoles: throw for "+baseDN);
                    throw new AdministratorException(baseDN,this);
                }
            }
            // remove from as a listener..
            debug("searchEnterpriseRoles: remove as a listener..");
            searchObj.removeNNFLSearchObjectEventListener(this);
            // grab all the search entries we fondfrom this search..
            if (m_fetchedSearchEntries != null) {
                int length = m_fetchedSearchEntries.size();
                if( length == 0 ) { 
                    debug("searchEnterpriseRoles: no SearchEntries fetched!");
                }
                // The array is sized to every fetched element. If nothing was fetched, the result
                // is an empty array, not null. Slots for elements that are not NNFLSearchEntry
                // stay null.
                ret = new EnterpriseRole[length];
                debug("searchEnterpriseRoles: build return list..");
                for( int i = 0; i < length; i++ ) {
                    NNFLSearchEntry searchEntry = null;
                    Object obj = m_fetchedSearchEntries.elementAt(i);
                    if( obj instanceof NNFLSearchEntry ) {
                        searchEntry = (NNFLSearchEntry)obj;
                        String enterpriseRoleDN = searchEntry.getName();
                        debug("searchEnterpriseRoles: entry "+enterpriseRoleDN);
                        EnterpriseRole enterpriseRoleObj = new EnterpriseRole();
                        String[]      globalRoleAttributes = null;
                        Attribute[] attrs = searchEntry.getAttributes();
                        int       attrCount = 0;
                        // One entry without attributes aborts the whole search. Roles already
                        // built are discarded.
                        if( attrs == null ) {
                            debug("searchEnterpriseRoles: attr fetch failed");
                            throw new AdministratorException(baseDN,this);
                        }
                        attrCount = attrs.length;
                        boolean attrsFound = false;
                        // Only the first global role attribute is used. If the entry has none, the
                        // role gets a null global role list.
                        for( int j=0; (j<attrCount) && !attrsFound; j++) {
                            Attribute attr = attrs[j];
                            String    attrType =  attr.getType();
                            if( attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE) ) {
                                globalRoleAttributes = attr.getValues();
                                attrsFound = true;
                            }
                        }
                        enterpriseRoleObj.setDN(enterpriseRoleDN);
                        String cn = getEntryCommonName(searchEntry);
                        enterpriseRoleObj.setName(cn);
                        enterpriseRoleObj.setGlobalRoleAttribues(globalRoleAttributes);
                        ret[i] = enterpriseRoleObj;
                    }
                    else {
                        debug("searchEnterpriseRoles: invalid entry type!");
                    }
                }
            }
            else {
                debug("searchEnterpriseRoles: no search entries!");
            }
        }
        else {
            throw new AdministratorException("no session!");
        }
        return ret;
    }    

    /**
       method to fetch all of the enterprise roles defined in a  specific enterprise domain.   
       The version of the domain's Oracle Context selects the search that is used.
       @param edomainDN Name of the enterprise domain to search for enterprise roles
       @return a list of enterprise roles  found in the specified enterprise domain.
       @see AdministratorException
    */
    public EnterpriseRole[] getEnterpriseRoles(String edomainDN)
        throws AdministratorException
    {
        EnterpriseRole[]  ret  = null;

        // The version string is compared ignoring case. Any version other than the 8.2 value is
        // handled as 8.1.
        String contextDN = getEnterpriseDomainOracleContext(edomainDN);
        // determine the version of the context
        if( getOracleContextVersion(contextDN,false).equalsIgnoreCase(
            NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82) ) {
            ret = get82EnterpriseRoles(contextDN,edomainDN);
        }
        else {
            ret = get81EnterpriseRoles(edomainDN);
        }
        return ret;
    }

    private EnterpriseRole[] get81EnterpriseRoles(String edomainDN)
        throws AdministratorException
    {
        String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_ROLES;
        return  searchEnterpriseRoles(edomainDN,ldapSearchString);
    }

    /**
     * Both schema versions search the domain with the same LDAP_SEARCH_ENTERPRISE_ROLES filter.
     */
    private EnterpriseRole[] get82EnterpriseRoles(String contextDN,String edomainDN)
        throws AdministratorException
    {
        String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_ROLES;
        return  searchEnterpriseRoles(edomainDN,ldapSearchString);
    }

    /**
       method to fetch the enterprise role assigned as the superuser for the enterprise user community.
       "the" enterprise role used to grant "other" enterprises users acting in the role of
       "superuser" access to the enterprise user community, ie. the power to assign enterprise roles

       @return never returns normally
       @see AdministratorException
       @see EnterpriseRole
       
    */
    public String getEnterpriseUsersEnterpriseRole()
        throws AdministratorException
    {
        // This always throws, so callers must handle AdministratorException.
        String ret = null;
        // not supported: always fails
        throw new AdministratorException("getEnterpriseUsersEnterpriseRole",this);
    }

    /**
       method to fetch the list of enterprise roles assigned to an enterprise user for a
       given enterprise domain.

       @param enterpriseDomainDN Name of the enterprise domain to search for enterprise roles assigned to a user
       @param enterpriseUserDN Name of the user to fetch enterprise role assignments for
       @return an array of EnterpriseRole containing the  roles found for the specified enterprise user
       @see AdministratorException
       @see EnterpriseRole
    */
    public EnterpriseRole[] getEnterpriseUserEnterpriseRoles(
        String enterpriseDomainDN,String enterpriseUserDN)
        throws AdministratorException
    {
        String contextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);
        // The version is read from the domain's context, and the matching filter prefix is chosen
        // from it.
        if( getOracleContextVersion(contextDN,false).equalsIgnoreCase(
            NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82) ) {
            return get82EnterpriseUserEnterpriseRoles(enterpriseDomainDN,enterpriseUserDN);
        }
        else {
            return get81EnterpriseUserEnterpriseRoles(enterpriseDomainDN,enterpriseUserDN);
        }
    }

    private EnterpriseRole[] get81EnterpriseUserEnterpriseRoles(
        String enterpriseDomainDN,String                enterpriseUserDN)
        throws AdministratorException
    {
        // The DN is appended to the filter prefix, and "))" closes the two parentheses the prefix
        // leaves open. The prefix constant has to end with exactly two unclosed parentheses for
        // the filter to be well formed.
        String ldapSearchFilter = 
            NNFLConstants.LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES+enterpriseUserDN+")"+")";
        return getEnterpriseUserEnterpriseRolesByFilter(
            enterpriseDomainDN,enterpriseUserDN,ldapSearchFilter);
    }

    private EnterpriseRole[] get82EnterpriseUserEnterpriseRoles(
        String enterpriseDomainDN,String                enterpriseUserDN)
        throws AdministratorException
    {
        String ldapSearchFilter = 
            NNFLConstants.LDAP_82_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES+enterpriseUserDN+")"+")";
        return getEnterpriseUserEnterpriseRolesByFilter(
            enterpriseDomainDN,enterpriseUserDN,ldapSearchFilter);
    }

    /**
     * The first argument is passed as the search base. Group-level roles are collected first, then
     * the user's own roles. The result keeps first-seen order with no repeated DN, and it is null,
     * not an empty array, when nothing is found.
     */
    private EnterpriseRole[] getEnterpriseUserEnterpriseRolesByFilter(
        String contextDN,String enterpriseUserDN,String ldapSearchFilter)
        throws AdministratorException
    {
        EnterpriseRole[] ret                    = null;
        Vector        eroles              = new Vector();
        Hashtable     table               = new Hashtable();

        // Group membership is consulted only when the adapter reports group-level support.
        // Otherwise only the roles granted directly to the user are returned.
        if( m_adapter.enterpriseRoleGroupLevelSupport() ) {
            // user attributes of the user to fetch up all the groups the enteprise user
            // belongs to
            String[] groups = m_adapter.getEnterpriseUserGroups(enterpriseUserDN);
            if( groups != null && groups.length > 0 ) {
                int groupsLen = groups.length;
                for( int i = 0; i<groupsLen; i++) {
                    String groupDN = groups[i];
                    // Group searches always use the LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES
                    // prefix, whatever the schema version behind ldapSearchFilter.
                    String ldapSearchStringByGroup =
                        NNFLConstants.LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES+groupDN+")"+")";
                    // Each search refills the shared table, but its roles have already been copied
                    // into the returned array, so the groups can be searched one after another.
                    EnterpriseRole[] groupERoles = searchEnterpriseRoles(contextDN,ldapSearchStringByGroup);
                    updateUniqueEroles(groupERoles,table,eroles);                    
                }
            }
            else {
                debug("getEnterpriseUserEnterpriseRoles: no groups fetched!");
            }
        }
        else {
            debug("getEnterpriseUserEnterpriseRoles: adapter declines groups");
        }
        
        // grab the user specific eroles to append to the list
        EnterpriseRole[] userERoles = searchEnterpriseRoles(contextDN,ldapSearchFilter);
        updateUniqueEroles(userERoles,table,eroles);
        
        // the roles fetched at the group level and user level hold no duplicates
        int erolesLen = eroles.size();
        if( erolesLen > 0 ) {
            ret = new EnterpriseRole[erolesLen];
            eroles.copyInto(ret);
        }
        else {
            debug("getEnterpriseUserEnterpriseRoles: none assigned..");
        }
        return ret;
    }

    /**
     * Roles are added to v in order, and a DN already in t is skipped, so the first occurrence
     * wins. The DNs are compared as exact, case-sensitive strings.
     */
    private void updateUniqueEroles(EnterpriseRole[] r,Hashtable t,Vector v)
    {
        debug("updateUniqueEroles: enter..");
        if( r != null && r.length > 0 ) {
            int len = r.length;
            for(int k=0; k<len; k++) {
                EnterpriseRole er = r[k];
                String  dn = er.getDN();
                if( !enterpriseRoleRecorded(t,dn) ) {
                    debug("updateUniqueEroles: new "+dn);
                    v.addElement(er);
                    recordEnterpriseRole(t,dn);
                }
                else {
                    debug("updateUniqueEroles: decline "+dn);
                }
            }
        }
    }

    private void recordEnterpriseRole(Hashtable h,String dn)
    {
        debug("recordEnterpriseRole ["+dn+"]");
        // Only the key's presence is checked, so the value stored does not matter.
        h.put(dn,dn);
    }

    private boolean enterpriseRoleRecorded(Hashtable h,String dn)
    {
        return h.containsKey(dn);
    } 

    /**
       method to fetch the list of enterprise roles assigned to an enterprise user for a
       given enterprise domain.

       @param enterpriseDomainDN Name of the enterprise domain to search for enterprise roles assigned to a user
       @param enterpriseUserDN Name of the user to fetch enterprise role assignments for
       @return an array of EnterpriseRole containing the  roles found for the specified enterprise user
       @see AdministratorException
       @see EnterpriseRole
    */
    public EnterpriseRole[] getEnterpriseDatabaseEnterpriseRoles(
        String enterpriseDomainDN,
        String                enterpriseUserDN
        )
        throws AdministratorException
    {
        // This always uses the LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES filter under the
        // domain DN and does not check the schema version.
        String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES+enterpriseUserDN+")"+")";
        return searchEnterpriseRoles(enterpriseDomainDN,ldapSearchString);
    }

    /**
       method to assign a list of enrerprise user entries to a specified enterprise role.
       @param enterpriseRoleDN Name of the enterprise role
       @param entepriseUserDNList Array of Strings containing the DN Names of the enterprise users to be assigned to the specified
       enterprise role
       @see AdministratorException
    */
    public void assignEnterpriseRoleEnterpriseUsers(
        String    enterpriseRoleDN,
        String[]  entepriseUserDNList
        )
        throws AdministratorException
    {
        // The role's context is derived from its DN, so the DN must contain the admin context RDN.
        String contextDN = getEnterpriseRoleOracleContext(enterpriseRoleDN);
        debug("assignEnterpriseRoleEnterpriseUsers "+enterpriseRoleDN+" @ "+contextDN);
        if( getOracleContextVersion(contextDN,false).equalsIgnoreCase(
            NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82) ) {
            assign82EnterpriseRoleEnterpriseUsers(enterpriseRoleDN,entepriseUserDNList);
        }
        else {
            assign81EnterpriseRoleEnterpriseUsers(enterpriseRoleDN,entepriseUserDNList);
        }                
    }

    private void assign82EnterpriseRoleEnterpriseUsers(
        String    enterpriseRoleDN,
        String[]  entepriseUserDNList
        )
        throws AdministratorException
    {
        // In 8.2 schemas the users are written as group member values of the role entry.
        String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        addEnterpriseRoleAttributes(enterpriseRoleDN,attr,entepriseUserDNList);        
    }

    private void assign81EnterpriseRoleEnterpriseUsers(
        String    enterpriseRoleDN,
        String[]  entepriseUserDNList
        )
        throws AdministratorException
    {
        // In 8.1 schemas the users are written as grantee values of the role entry.
        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE;
        addEnterpriseRoleAttributes(enterpriseRoleDN,attr,entepriseUserDNList);        
    }

    /**
       method to revoke a list of enterprise user entries from a specified enterprise role.
       @param enterpriseRoleDN Name of the enterprise role
       @param entepriseUserDNList Array of Strings containing the DN Names of the enterprise users to be revoked from the specified
       enterprise role
       @see AdministratorException
    */
    public void revokeEnterpriseRoleEnterpriseUsers(
        String    enterpriseRoleDN,
        String[]  entepriseUserDNList
        )
        throws AdministratorException
    {
        String contextDN = getEnterpriseRoleOracleContext(enterpriseRoleDN);
        debug("createEnterpriseRole "+enterpriseRoleDN+" @ "+contextDN);
        if( getOracleContextVersion(contextDN,false).equalsIgnoreCase(
            NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82) ) {
            revoke82EnterpriseRoleEnterpriseUsers(enterpriseRoleDN,entepriseUserDNList);
        }
        else {
            revoke81EnterpriseRoleEnterpriseUsers(enterpriseRoleDN,entepriseUserDNList);
        }
    }

    private void revoke82EnterpriseRoleEnterpriseUsers(
        String    enterpriseRoleDN,
        String[]  entepriseUserDNList
        )
        throws AdministratorException
    {
        String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        removeEnterpriseRoleAttributes(
            enterpriseRoleDN,attr,entepriseUserDNList);
    }

    private void revoke81EnterpriseRoleEnterpriseUsers(
        String    enterpriseRoleDN,
        String[]  entepriseUserDNList
        )
        throws AdministratorException
    {
        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE;
        removeEnterpriseRoleAttributes(enterpriseRoleDN,attr,entepriseUserDNList);
    }

    /**
       method to fetch the list of global roles that are assigned to a given enterprise role entry.
       @param enterpriseRoleDN Name of the enterprise role to fetch global role assignments from
       @return an array of GlobalRole containing the global roles assigned to the enterprise role
       @see AdministratorException
       @see GlobalRole
    */
    public GlobalRole[]  getEnterpriseRoleGlobalRoles(
        String   enterpriseRoleDN
        )
        throws AdministratorException
    {
        // Any failure, including a failed attribute search, is rethrown as AdministratorException
        // keyed to the role DN. A role with no global role values yields an empty array.
        GlobalRole[] ret                    = null;
        String filter = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;
        try {
            String[] attrs = searchEnterpriseRoleAttributes(enterpriseRoleDN,filter);
            if( attrs != null ) {
                int globalRoleCount = attrs.length;
                ret = new GlobalRole[globalRoleCount];
                for( int i=0; i<globalRoleCount; i++) {
                    String attr = attrs[i];
                    GlobalRole g = new GlobalRole(attr);
                    ret[i] = g;
                }
            }
            else {
                ret = new GlobalRole[0];
            }
            return ret;
        }
        catch(Exception e) {
            throw new AdministratorException(enterpriseRoleDN,this);
        }
    }

    /**
       method to fetch the list of global roles that are assigned to an enterprise user.
       @param enterpriseDomainDN Name of the enterprise domain
       @param enterpriseUserDN Name of the enterprise user
       @return an array of GlobalRole containing the global roles found
       @see AdministratorException
       @see GlobalRole
    */
    public GlobalRole[]  getEnterpriseUserGlobalRoles(
        String   enterpriseDomainDN,
        String   enterpriseUserDN
        )
        throws AdministratorException
    {
        GlobalRole[] ret                    = null;
        String enterpriseRoleDN = null;
        String filter = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;

        // The global role values of every enterprise role the user holds in the domain are
        // gathered in role order.
        Vector vals = new Vector();
        EnterpriseRole[] roles = getEnterpriseUserEnterpriseRoles(enterpriseDomainDN,enterpriseUserDN);
        for( int r=0; roles != null && r<roles.length; r++) {
            if( roles[r] == null ) {
                continue;
            }
            enterpriseRoleDN = roles[r].getDN();
            String[] roleAttrs = searchEnterpriseRoleAttributes(enterpriseRoleDN,filter);
            for( int j=0; roleAttrs != null && j<roleAttrs.length; j++) {
                vals.addElement(roleAttrs[j]);
            }
        }
        String[] attrs = new String[vals.size()];
        vals.copyInto(attrs);
        if( attrs != null ) {
            int globalRoleCount = attrs.length;
            ret = new GlobalRole[globalRoleCount];
            for( int i=0; i<globalRoleCount; i++) {
                String attr = attrs[i];
                GlobalRole g = new GlobalRole(attr);
                ret[i] = g;
            }
            return ret;
        }
        throw new AdministratorException(enterpriseRoleDN,this);
    }

    /**
       method create global role entry assignments for a given enterprise role
       @param enterpriseRoleDN Name of the enterprise role to create a global role assignment
       @param globalRoleList a list of GlobalRole objects containing the assignment information
       @see AdministratorException
    */
    public void createEnterpriseRoleGlobalRoles(
        String           enterpriseRoleDN,
        GlobalRole[]     globalRoleList
        )
        throws AdministratorException
    {
        debug("createEnterpriseRoleGlobalRoles:"+enterpriseRoleDN);
        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;

        // Each GlobalRole contributes its name as one attribute value, in list order. An empty
        // list passes a zero-length value array, and a null list throws NullPointerException.
        int attrValLen = globalRoleList.length;
        String[]        attrVals = new String[attrValLen];
        for(int i=0; i<attrValLen; i++) {
            GlobalRole g = globalRoleList[i];
            String oneAttrVal = g.getName();
            debug("createEnterpriseRoleGlobalRoles: value: ["+oneAttrVal+"]");
            attrVals[i] = oneAttrVal;
        }        
        addEnterpriseRoleAttributes(enterpriseRoleDN,attr,attrVals);        
    }

    /**
       method remove a list of global role entries that are assigned to a given enterprise role
       @param enterpriseRoleDN Name of the enterprise role to remove the global role assignments from
       @param globalRoleList Array of GlobalRole objects containing the global role assignments
       @see AdministratorException
    */
    public void removeEnterpriseRoleGlobalRoles(
        String       enterpriseRoleDN,
        GlobalRole[] globalRoleList
        )
        throws AdministratorException
    {
        String  attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;
        // The values removed are the GlobalRole names, in list order. A null list throws
        // NullPointerException.
        int     attrValLen = globalRoleList.length;
        String[]        attrVals = new String[attrValLen];
        for(int i=0; i<attrValLen; i++) {
            GlobalRole g = globalRoleList[i];
            String oneAttrVal = g.getName();            
            attrVals[i] = oneAttrVal;
        }        
        removeEnterpriseRoleAttributes(enterpriseRoleDN,attr,attrVals);        
    }


    protected String[] searchEnterpriseDatabaseAttributes(String enterpriseDatabaseDN, String filter)
            throws AdministratorException {
        return m_attribute.searchEnterpriseDatabaseAttributes(enterpriseDatabaseDN, filter);
    }

    /**
     * API to get list of the Enterprise Databases in Oracle Internet Directory belonging to a Domain.
     *
     * @param baseDN The name of the Domain's base distinguished name.
     *
     * @return The list of the Enterprise Database information.
     *
     * @exception AdministratorException
     */
    public EnterpriseDatabase[] getEnterpriseDatabases(String baseDN) throws AdministratorException {
        // With no base DN the search starts at the admin context entry alone; otherwise the base
        // DN is appended after a comma.
        String additionalDNComponent = "";

        // if we were given a base dn, append it to the admin context.
        if (baseDN != null && baseDN.length() > 0) {
            additionalDNComponent = "," + baseDN;
        }

        // For example, a baseDN of "o=x" gives "cn=" + the admin context name + ",o=x".
        String contextDN = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "="
                + NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME + additionalDNComponent;

        int nnflRet = -1;
        EnterpriseDatabase[] ret = null;

        String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_DATABASES;
        String[] attributeFilter = null;
        NNFLAdministratorSearch searchDescriptor = null;
        Object userParm = null;
        int maxResults = 0;
        int maxTime = 0;
        int searchType = 2;
        NNFLSearchObject searchObj = null;

        if (m_session != null) {
            Integer[] okErrors = new Integer[1];
            // This is the only code listed as acceptable to the search object, so other NNFL
            // errors are handled through the checks below.
            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

            searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, okErrors);

            // The buffer is emptied before the listener is attached, so entries from an earlier
            // call cannot leak into this result.
            if (m_fetchedSearchEntries == null) {
                m_fetchedSearchEntries = new SearchResult();
            } else {
                m_fetchedSearchEntries.removeAllElements();
            }

            try {
                if (searchObj != null) {
                    // found entries are collected in m_fetchedSearchEntries by this listener
                    searchObj.addNNFLSearchObjectEventListener(this);

                    searchDescriptor = new NNFLAdministratorSearch();
                    searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_ENTERPRISE_DATABASES);

                    nnflRet = searchObj.nnflFindEntry(ldapSearchString, searchDescriptor, contextDN, searchType,
                            attributeFilter, userParm);

                    if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                        throw new AdministratorException(nnflRet, this);
                    }
                }
            } catch (NNFLSearchObjectException e) {
                // A positive hint is reported as the error code; otherwise the error carries the
                // context DN that was searched.
                if (e.m_hint > 0) {
                    throw new AdministratorException(e.m_hint, this);
                } else {
                    throw new AdministratorException(contextDN, this);
                }
            }

            // Remove listener from search
            searchObj.removeNNFLSearchObjectEventListener(this);

            NNFLSearchEntry searchEntry = null;

            if (m_fetchedSearchEntries != null) {
                int length = m_fetchedSearchEntries.size();

                // The result always has one slot per fetched element. An element that is not an
                // NNFLSearchEntry leaves its slot null, so callers must allow for null entries.
                ret = new EnterpriseDatabase[length];

                for (int i = 0; i < length; i++) {
                    searchEntry = null;

                    Object obj = m_fetchedSearchEntries.elementAt(i);

                    if (obj instanceof NNFLSearchEntry) {
                        searchEntry = (NNFLSearchEntry) obj;

                        String enterpriseDatabaseDN = searchEntry.getName();
                        EnterpriseDatabase enterpriseDatabaseObj = new EnterpriseDatabase();
                        enterpriseDatabaseObj.setDN(enterpriseDatabaseDN);

                        String cn = NNFLAdministrator.this.getEntryCommonName(searchEntry);
                        enterpriseDatabaseObj.setName(cn);

                        ret[i] = enterpriseDatabaseObj;
                    } else {
                        debug("getEnterpriseDatabases: invalid entry type!");
                    }
                }
            }

            return ret;
        } else {
            // Every directory operation here needs m_session; without it nothing is attempted.
            throw new AdministratorException("no session!");
        }
    }

    /**
     * gets attributes to create the entry for a database object
     */
    protected Attribute[] getCreateEnterpriseDatabaseAttributes(EnterpriseDatabase enterpriseDatabase) {
        return m_attribute.getCreateEnterpriseDatabaseAttributes(enterpriseDatabase);
    }

    /**
     * API to create an Enterprise Database in Oracle Internet Directory.
     *
     * @param enterpriseDatabase The Enterprise Database object to be created.
     *
     * @exception AdministratorException
     */
    public void createEnterpriseDatabase(EnterpriseDatabase enterpriseDatabase) throws AdministratorException {
        NNFLAddObject addObj = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;

        if (m_session != null) {
            addObj = new NNFLAddObject(m_session);
            // The DN is read before the try so the catch can report it.
            String dn = enterpriseDatabase.getDN();

            try {
                dn = enterpriseDatabase.getDN();

                attrs = getCreateEnterpriseDatabaseAttributes(enterpriseDatabase);

                debug("createEnterpriseDatabase: addEntry at [" + dn + "]..");
                nnflRet = m_adapter.addEntry(addObj, dn, attrs);
            } catch (NNFLAddObjectException e) {
                // A failure thrown by the add is reported with the DN. A non-success return code
                // is reported below with the code itself.
                throw new AdministratorException(dn, this);
            }

            if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                throw new AdministratorException(nnflRet, this);
            }
        } else {
            throw new AdministratorException("createEnterpriseDatabase: no session!");
        }
    }

    /**
     * API to Delete an Enterprise Database in Oracle Internet Directory.
     *
     * @param enterpriseDatabaseDN The distinguished name of Enterprise Database object to be deleted.
     *
     * @exception AdministratorException
     */
    public void removeEnterpriseDatabase(String enterpriseDatabaseDN) throws AdministratorException {
        removeObject(enterpriseDatabaseDN);
    }

    /**
     * API to assign Enterprise Database(s) to Enterprise Domain.
     *
     * @param enterpriseDomainDN The distinguished names of Enterprise Domain object to which Enterprise Database(s) will be added.
     *
     * @param enterpriseDatabaseDNList The list of distinguished names of Enterprise Database(s)
     *
     * @exception AdministratorException
     */
    public void createEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList)
            throws AdministratorException {
        String contextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);

        // The version string is compared without regard to case. Any value other than the 8.2
        // schema takes the 8.1 path.
        if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82)) {
            create82EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN, enterpriseDatabaseDNList);
        } else {
            create81EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN, enterpriseDatabaseDNList);
        }
    }

    /*
    add databases to domain group..
    add databases to the domain's database attribute..
    */
    private void create82EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList)
            throws AdministratorException {
        // The group member list is updated first. If that call throws, the domain's database
        // attribute is left unchanged. If the second call fails, the first change stays in place.
        addPrivilegeGroupAttributes(enterpriseDomainDN, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER,
                enterpriseDatabaseDNList);
        addPrivilegeGroupAttributes(enterpriseDomainDN,
                NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE, enterpriseDatabaseDNList);
    }

    /*
    check whether a database is already in another domain (the result is not enforced),
    then assign ACLs and add databases to the domain's database attribute..
    */
    private void create81EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList)
            throws AdministratorException {
        boolean ok = true;
        int len_selected = enterpriseDatabaseDNList.length;
        String baseSearchDN = getCurrentOracleAdministrationContext();

        for (int i = 0; i < len_selected; i++) {
            // for each database...
            String db = enterpriseDatabaseDNList[i];

            EnterpriseDomain[] doms = getEnterpriseDatabaseEnterpriseDomains(baseSearchDN, db);

            if (doms != null && doms.length > 0) {
                // we've got a problem!
                ok = false;
                debug("createEnterpriseDomainEnterpriseDatabases: abort!");

                break;
            } else {
                debug("createEnterpriseDomainEnterpriseDatabases: ");
                debug(" no exiting domains for [" + db + "]..");
            }
        }

        // After this assignment, the loop above only logs; databases already in other domains are
        // still added.
        ok = true;

        if (ok) {
            createEnterpriseDomainEnterpriseDatabases(enterpriseDomainDN, enterpriseDatabaseDNList, true);
        } else {
            throw new AdministratorException(enterpriseDomainDN, this);
        }
    }

    /**
     * API to assign Enterprise Database(s) to Enterprise Domain.
     *
     * @param enterpriseDomainDN The distinguished names of Enterprise Domain object to which Enterprise Database(s) will be added.
     *
     * @param enterpriseDatabaseDNList The list of distinguished names of Enterprise Database(s)
     *
     * @param acl true: assign ACL to allow database to search for privilege group information
     *
     * @exception AdministratorException
     */
    public void createEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList,
            boolean acl) throws AdministratorException {
        // ACLs are granted before the databases are listed on the domain. If the ACL step throws,
        // the attribute is not touched.
        if (acl) {
            assignEnterpriseDomainDatabaseACLs(enterpriseDomainDN, enterpriseDatabaseDNList);
        }

        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE;
        addEnterpriseDomainAttributes(enterpriseDomainDN, attr, enterpriseDatabaseDNList);
    }

    /**
     * gives each database access to read &search privileges in eusm
     *
     * @exception AdministratorException
     */
    protected void assignEnterpriseDomainDatabaseACLs(String enterpriseDomainDN, String[] enterpriseDatabaseDNList)
            throws AdministratorException {
        m_adapter.assignEnterpriseDomainDatabaseACLs(enterpriseDomainDN, enterpriseDatabaseDNList);
    }

    /**
     * API to remove enterprise database(s) from an enterprise domain. For an 8.2 schema context
     * the databases are removed from the domain group members and the domain's database list;
     * otherwise their ACLs are removed along with the domain's database list entries.
     *
     * @param enterpriseDomainDN The name of the enterprise domain.
     *
     * @param enterpriseDatabaseDNList The list of names of enterprise databases.
     *
     * @exception AdministratorException
     */
    public void removeEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList)
            throws AdministratorException {
        String contextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);

        // The same schema test as in createEnterpriseDomainEnterpriseDatabases, so removal follows
        // the path that was used to add.
        if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82)) {
            remove82EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN, enterpriseDatabaseDNList);
        } else {
            remove81EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN, enterpriseDatabaseDNList);
        }
    }

    private void remove82EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList)
            throws AdministratorException {
        // The reverse of create82EnterpriseDomainEnterpriseDatabases. Group membership is removed
        // first, then the domain's database attribute.
        removePrivilegeGroupAttributes(enterpriseDomainDN, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER,
                enterpriseDatabaseDNList);
        removePrivilegeGroupAttributes(enterpriseDomainDN,
                NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE, enterpriseDatabaseDNList);
    }

    private void remove81EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList)
            throws AdministratorException {
        removeEnterpriseDomainEnterpriseDatabases(enterpriseDomainDN, enterpriseDatabaseDNList, true);
    }

    /**
     * API to remove Enterprise Database(s) from Enterprise Domain.
     *
     * @param enterpriseDomainDN The distinguished names of Enterprise Domain object from which Enterprise Database(s) will be removed.
     *
     * @param enterpriseDatabaseDNList The list of distinguished names of Enterprise Database(s)
     *
     * @param acl true: remove acl added when this database was added to domain via this API
     *
     * @exception AdministratorException
     */
    public void removeEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList,
            boolean acl) throws AdministratorException {
        // ACLs are removed before the domain's database list is updated. If the ACL step throws,
        // the list is left unchanged.
        if (acl) {
            removeEnterpriseDomainDatabaseACLs(enterpriseDomainDN, enterpriseDatabaseDNList);
        }

        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE;
        removeEnterpriseDomainAttributes(enterpriseDomainDN, attr, enterpriseDatabaseDNList);
    }

    /**
     * removes each database's access to read &search privileges in eusm
     *
     * @exception AdministratorException
     */
    protected void removeEnterpriseDomainDatabaseACLs(String enterpriseDomainDN, String[] enterpriseDatabaseDNList)
            throws AdministratorException {
        m_adapter.removeEnterpriseDomainDatabaseACLs(enterpriseDomainDN, enterpriseDatabaseDNList);
    }

    /**
     * API to get list of the Enterprise Database(s) associated with an Enterprise Domain.
     *
     * @param enterpriseDomainDN The distinguished name of the Enterprise Domain object.
     *
     * @return The list of Enterprise Databases.
     *
     * @exception AdministratorException
     */
    public EnterpriseDatabase[] getEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN)
            throws AdministratorException {
        EnterpriseDatabase[] ret = null;
        String contextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);

        if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82)) {
            ret = get82EnterpriseDomainEnterpriseDatabases(contextDN, enterpriseDomainDN);
        } else {
            ret = get81EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN);
        }

        return ret;
    }

    private EnterpriseDatabase[] get82EnterpriseDomainEnterpriseDatabases(String contextDN, String enterpriseDomainDN)
            throws AdministratorException {
        String ldapSearchNegateMember = null;
        String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        // For 8.2 contexts the databases are read from the domain group members. The context's
        // default member DN is passed as the extra search argument.
        String memberDN = getDefaultGroupMemberDN(contextDN, GROUP_TYPE_EDOMAIN);
        ldapSearchNegateMember = memberDN;
        String[] dbs = searchEnterpriseDomainAttributes(enterpriseDomainDN, attr, ldapSearchNegateMember);

        return getEnterpriseDatabaseRecs(dbs);
    }

    private EnterpriseDatabase[] get81EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN)
            throws AdministratorException {
        EnterpriseDatabase[] ret = null;

        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE;
        String[] dbs = searchEnterpriseDomainAttributes(enterpriseDomainDN, attr);

        return getEnterpriseDatabaseRecs(dbs);
    }

    /**
     * Turns DNs into database records with names. A null list gives an empty array, and null DNs
     * are skipped, so the result never holds null slots.
     */
    private EnterpriseDatabase[] getEnterpriseDatabaseRecs(String[] dbs) throws AdministratorException {
        EnterpriseDatabase[] ret = null;
        int dbsLen = 0;

        if (dbs != null) {
            dbsLen = dbs.length;
        }

        Vector dbRecs = new Vector();
        EnterpriseDatabase obj = null;

        for (int i = 0; i < dbsLen; i++) {
            String databaseDN = dbs[i];

            if (databaseDN != null) {
                obj = new EnterpriseDatabase();
                obj.setDN(databaseDN);

                String cnFilter = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME;
                String[] cnValues = null;

                // get database object attribute values

                try {
                    // If the database entry cannot be read, its DN is used as its name so the
                    // record still appears.
                    cnValues = searchEnterpriseDatabaseAttributes(databaseDN, cnFilter);
                } catch (AdministratorException e) {
                    // we have to live w/ absent database objects
                    cnValues = new String[1];
                    cnValues[0] = databaseDN;
                }

                // A null result leaves the record without a name but still returns it. An empty
                // result means the entry exists with no cn, and that is an error.
                if (cnValues != null) {
                    // check cn of database obj only on live objects
                    if (cnValues.length > 0) {
                        String databaseName = cnValues[0];
                        obj.setName(databaseName);
                    } else {
                        // this means that DB object is there but sans any cn.
                        throw new AdministratorException(databaseDN, this);
                    }
                }

                dbRecs.addElement(obj);
            }
        }

        int resultLen = dbRecs.size();
        ret = new EnterpriseDatabase[resultLen];
        dbRecs.copyInto(ret);

        return ret;
    }

    /**
     * gets attributes to create the entry for a mapping object with the given cn
     */
    protected Attribute[] getCreateMappingAttributes(Mapping map, String uniqueCN) {
        return m_attribute.getCreateMappingAttributes(map, uniqueCN);
    }

    protected String[] searchMappingAttributes(String mappingDN, String filter) throws AdministratorException {
        return m_attribute.searchMappingAttributes(mappingDN, filter);
    }

    /**
     * Replaces the values of an existing mapping entry, one attribute at a time, with the
     * attributes that would be used to create it.
     */
    public void alterMapping(Mapping map) throws AdministratorException {
        NNFLAddObject addObj = null;
        String baseLevelDN = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;

        debug("alterMapping: enter..");

        if (m_session != null) {
            addObj = new NNFLAddObject(m_session);
            String dn = map.getMappingDN();

            try {
                String cn = map.getMappingName();

                debug("[" + map.toString() + "] [" + cn + "]..");
                attrs = getCreateMappingAttributes(map, cn);

                String attrName = null;
                Attribute attr = null;
                String[] attrVal = null;

                debug("alterMapping: Entry at [" + dn + "]..");

                int attrsLen = attrs.length;

                for (int i = 0; i < attrsLen; i++) {
                    attr = attrs[i];

                    attrName = attr.getType();
                    attrVal = attr.getValues();

                    // attributes without values are skipped
                    if (attrVal != null && attrVal.length > 0) {
                        debug("alterMapping: [" + attrName + "] [" + attrVal[0] + "]");
                        // Each replace is a separate directory call. Replacements done before a
                        // failure are not undone.
                        nnflRet = addObj.replaceAttributeValue(dn, attrName, attrVal);

                        // Stops at the first failing attribute, and the error below reports that
                        // attribute's code.
                        if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                            break;
                        }
                    } else {
                        debug("alterMapping: bad attribute [" + attrName + "] !");
                    }
                }
            } catch (NNFLAddObjectException e) {
                throw new AdministratorException(dn, this);
            }

            // If no attribute had values, nnflRet still holds NNFLConstants.ERROR from its
            // initialisation and is checked as such.
            if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                throw new AdministratorException(nnflRet, this);
            }
        } else {
            throw new AdministratorException("createEnterpriseDatabase: no session!");
        }
    }

    /**
     * calls for a mapping to be created in eusm. mapping requires an eusm baseleveldn for this op.
     *
     * @exception AdministratorException
     */
    public void createMapping(Mapping map) throws AdministratorException {
        NNFLAddObject addObj = null;
        String baseLevelDN = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;

        if (m_session != null) {
            addObj = new NNFLAddObject(m_session);
            // The base DN is read before the try so the catch can report it.
            baseLevelDN = map.getBaseLevelDN();

            try {
                baseLevelDN = map.getBaseLevelDN();
                // The cn and the DN each look up the existing mappings separately. They name the
                // same entry only while the set of mappings under baseLevelDN is unchanged between
                // the two lookups.
                String cn = getUniqueMappingCommonName(baseLevelDN);
                String dn = getMappingDN(baseLevelDN);

                attrs = getCreateMappingAttributes(map, cn);

                debug("createMapping: addEntry at [" + dn + "]..");
                nnflRet = m_adapter.addEntry(addObj, dn, attrs);
            } catch (NNFLAddObjectException e) {
                throw new AdministratorException(baseLevelDN, this);
            }

            if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                throw new AdministratorException(nnflRet, this);
            }
        } else {
            throw new AdministratorException("createEnterpriseDatabase: no session!");
        }
    }

    /**
     * gets valid dn for mapping cn
     */
    protected String getMappingDN(String baseLevelDN) throws AdministratorException {
        // The DN is built from a freshly computed unique cn under baseLevelDN.
        String commonName = getUniqueMappingCommonName(baseLevelDN);

        CommonNameRec cnRec = new CommonNameRec();
        cnRec.setDN(baseLevelDN, commonName);

        return cnRec.getDN();
    }

    /**
     * using current existing mappings in eusm site, calculate a new mapping cn
     */
    protected String getUniqueMappingCommonName(String baseDN) throws AdministratorException {
        // Tries "mapping0", "mapping1", ... and returns the first name that no existing mapping
        // uses, comparing without regard to case. For example, existing "mapping0" and "MAPPING1"
        // give "mapping2", and an empty list gives "mapping0". The loop always ends because the
        // list is finite. If getMappings returns null, the result is null.
        String ret = null;
        Mapping[] existingMappings = getMappings(baseDN);

        String commonNameStart = "mapping";

        if (existingMappings != null) {
            int len = existingMappings.length;
            int testNumer = -1;
            boolean uniqueNameFound = false;
            String test = null;

            do {
                testNumer++;
                test = commonNameStart + testNumer;

                debug("getUniqueMappingCommonName: try [" + test + "] ?");

                int j = 0;

                for (j = 0; j < len; j++) {
                    String name = existingMappings[j].getMappingName();

                    if (test.equalsIgnoreCase(name)) {
                        break;
                    }
                }

                // The loop reaches len only when no existing name matched this candidate.
                if (j == len) {
                    uniqueNameFound = true;
                    debug("mapping name [" + test + "] ok");
                }
            } while (!uniqueNameFound);

            ret = test;
        }

        return ret;
    }

    /**
     * API to delete a mapping from Oracle Internet Directory.
     *
     * @param mappingDN The distinguished name of the mapping to be deleted.
     *
     * @exception AdministratorException
     */
    public void removeMapping(String mappingDN) throws AdministratorException {
        debug("removeMapping [" + mappingDN + "]..");
        removeObject(mappingDN);
    }

    /**
     * sets the value of the mapping to a new value
     *
     * @exception AdministratorException
     */
    public void setMappingValue(String mappingDN, String newVal) throws AdministratorException {
        NNFLAddObject addObj = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;

        if (m_session != null) {
            addObj = new NNFLAddObject(m_session);

            try {
                String attr = NNFLConstants.LDAP_ATTRIBUTE_MAPPING_VALUES;
                // The whole value set is replaced by this single value.
                String[] attrVals = new String[1];
                attrVals[0] = newVal;

                debug("setMappingValue: replaceAttributeValue at [" + mappingDN + "]..");
                nnflRet = addObj.replaceAttributeValue(mappingDN, attr, attrVals);
            } catch (NNFLAddObjectException e) {
                throw new AdministratorException(mappingDN, this);
            }

            if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                throw new AdministratorException(nnflRet, this);
            }
        } else {
            // Without a session the error carries the mapping DN.
            throw new AdministratorException(mappingDN, this);
        }
    }

    /**
     * removes value if its value is set. not done at the moment.
     *
     * @exception AdministratorException
     */
    public void removeMappingValue(String mappingDN, String val) throws AdministratorException {
        // This method always throws and never changes the directory.
        throw new AdministratorException(mappingDN, this);
    }

  
  /**
   * Replaces all values of the mapping's native user attribute with newTarget as the only value.
   */
  public void setMappingTarget(String mappingDN, String newTarget) throws AdministratorException
  {
    NNFLAddObject addObj = null;
    Attribute[] attrs = null;
    int nnflRet = NNFLConstants.ERROR;
    
    if (m_session != null)
    {
      addObj = new NNFLAddObject(m_session);
      
      try
      {
        String attr = NNFLConstants.LDAP_ATTRIBUTE_MAPPING_NATIVE_USER;
        String[] attrVals = new String[1];
        attrVals[0] = newTarget;
        debug("setMappingTarget: replaceAttributeValue at [" + mappingDN + "]..");
        nnflRet = addObj.replaceAttributeValue(mappingDN, attr, attrVals);
      }
      catch (NNFLAddObjectException e)
      {
        throw new AdministratorException(e.toString());
      }
      
      // Any return code other than success is turned into an exception that carries the code, with
      // this object as the message provider.
      if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS)
      {
        // success
      }
      else
      {
        throw new AdministratorException(nnflRet, this);
      }
      
    }
    else
    {
      throw new AdministratorException(mappingDN, this);
    }
  }
  
  public void updateMappings(MappingSet mapSet) throws AdministratorException
  {
    debug("updateMappings: enter..");
    // Changes are applied in a fixed order: new mappings, then altered, then removed. Nothing is
    // rolled back, so an exception part way leaves the earlier changes in the directory.
    Mapping[] newMappings = mapSet.getNewMappings();
    Mapping[] removedMappings = mapSet.getRemovedMappings();
    Mapping[] alteredMappings = mapSet.getAlteredMappings();
    
    if (newMappings != null && newMappings.length > 0)
    {
      debug("updateMappings: handle new mappings..");
      int newMappingsCount = newMappings.length;
      
      for (int i = 0; i < newMappingsCount; i++)
      {
        Mapping map = newMappings[i];
        createMapping(map);
      }
    }
    else
    {
      debug("updateMappings: newMappings empty!");
    }
    
    if (alteredMappings != null && alteredMappings.length > 0)
    {
      debug("updateMappings: handle altered mappings..");
      int alteredMappingsCount = alteredMappings.length;
      
      for (int i = 0; i < alteredMappingsCount; i++)
      {
        Mapping map = alteredMappings[i];
        alterMapping(map);
      }
    }
    else
    {
      debug("alteredMappings: newMappings empty!");
    }
    
    if (removedMappings != null && removedMappings.length > 0)
    {
      debug("updateMappings: handle removed mappings..");
      int removedMappingsCount = removedMappings.length;
      debug("updateMappings: remove [" + removedMappingsCount + "]");
      for (int i = 0; i < removedMappingsCount; i++)
      {
        Mapping map = removedMappings[i];
        String mappingDN = map.getMappingDN();
        
        // A removed mapping without a DN stops the whole update with an exception; the removals
        // after it are not attempted.
        if (mappingDN == null)
        {
          throw new AdministratorException("updateMappings: null DN!", this);
        }
        else
        {
          removeMapping(map.getMappingDN());
        }
        
      }
    }
    else
    {
      debug("updateMappings: removedMappings empty!");
    }
  }
  
  /**
   * Find the mappings found at or below the mapping container
   * specified
   *
   * @param mappingContainer
   *          where to (DN) search
   * @param ldapSearchString
   *          what to search, a la LDAP
   * @return the mappings found
   */
  protected Mapping[] searchMappings(String mappingContainer, String ldapSearchString) throws AdministratorException
  {
    int nnflRet = -1;
    Mapping[] ret = null;
    String[] attributeFilter = null;
    NNFLAdministratorSearch searchDescriptor = null;
    Object userParm = null;
    int maxResults = 0;
    int maxTime = 0;
    int searchType = 3;
    String searchBase = mappingContainer;
    NNFLSearchObject searchObj = null;
    debug("searchMappings: enter at [" + searchBase + "]");
    
    if (m_session != null)
    {
      // The tolerated error code is handed to the search object so that this code is not treated
      // as a failure of the search.
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, ldapSearchString, okErrors);
      
      // m_fetchedSearchEntries is shared by every search on this administrator and is read back
      // once nnflFindEntry returns, so it is emptied first; otherwise entries from an earlier
      // search would show up in this result.
      if (m_fetchedSearchEntries == null)
      {
        m_fetchedSearchEntries = new SearchResult();
      }
      else
      {
        m_fetchedSearchEntries.removeAllElements();
      }
      
      try
      {
        
        if (searchObj != null)
        {
          searchObj.addNNFLSearchObjectEventListener(this);
          searchDescriptor = new NNFLAdministratorSearch();
          searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_MAPPINGS);
          
          nnflRet =
              searchObj.nnflFindEntry(ldapSearchString, searchDescriptor, searchBase, searchType,
                  attributeFilter, userParm);
          
          if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
          {
            throw new AdministratorException(nnflRet, this);
          }
          
        }
        else
        {
          debug("searchMappings: empty search object!");
        }
      }
      catch (NNFLSearchObjectException e)
      {
        // A positive hint from the search object is reported as the error code. Otherwise the
        // error names the search base.
        if (e.m_hint > 0)
        {
          throw new AdministratorException(e.m_hint, this);
        }
        else
        {
          throw new AdministratorException(searchBase, this);
        }
      }
      
      searchObj.removeNNFLSearchObjectEventListener(this);
      
      if (m_fetchedSearchEntries != null)
      {
        debug("searchMappings: entries fetched..");
        int length = m_fetchedSearchEntries.size();
        if (length == 0)
          debug("searchMappings: no SearchEntries fetched!");
        // The array gets one slot per fetched element. Slots whose element is not an
        // NNFLSearchEntry are left null, so callers must allow for null entries in the returned
        // array.
        ret = new Mapping[length];
        for (int i = 0; i < length; i++)
        {
          NNFLSearchEntry searchEntry = null;
          Object obj = m_fetchedSearchEntries.elementAt(i);
          if (obj instanceof NNFLSearchEntry)
          {
            // [commonName], [mappingValue], [native user]
            String[] commonNameAttributes = null;
            String[] objectClassAttributes = null;
            String[] nativeUserAttributes = null;
            String[] mappingValueAttributes = null;
            
            searchEntry = (NNFLSearchEntry) obj;
            String mappingDN = searchEntry.getName();
            Mapping mappingObj = new Mapping(mappingDN);
            mappingObj.setMappingDN(mappingDN);
            Attribute[] attrs = searchEntry.getAttributes();
            int attrCount = attrs.length;
            
            // Attribute types are matched case-insensitively. If one type appears twice, the later
            // attribute's values replace the earlier ones.
            for (int j = 0; j < attrCount; j++)
            {
              Attribute attr = attrs[j];
              String attrType = attr.getType();
              
              if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS))
              {
                objectClassAttributes = attr.getValues();
              }
              else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_MAPPING_NATIVE_USER))
              {
                nativeUserAttributes = attr.getValues();
              }
              else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_MAPPING_VALUES))
              {
                mappingValueAttributes = attr.getValues();
              }
              else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME))
              {
                commonNameAttributes = attr.getValues();
              }
              
            }
            
            // Subtree level is the default. It changes to entry level only when one of the entry's
            // objectClass values matches the entry-level mapping class, compared
            // case-insensitively.
            int level = Mapping.SUBTREE_LEVEL_MAPPING;
            // [mapping level] (class)
            int classCount = (objectClassAttributes != null) ? objectClassAttributes.length : 0;
            
            if (objectClassAttributes != null && classCount > 0)
            {
              for (int c = 0; c < classCount; c++)
              {
                String objectClass = objectClassAttributes[c];
                
                if (objectClass.equalsIgnoreCase(NNFLConstants.LDAP_OBJECT_CLASS_ENTRY_LEVEL_MAPPING))
                {
                  debug("[" + objectClass + "] is entry level");
                  level = Mapping.ENTRY_LEVEL_MAPPING;
                  break;
                }
              }
              
            }
            else
            {
              debug("searchMappings: no mapping level found!");
            }
            
            mappingObj.setMappingLevel(level);
            
            // Only the first value of the native user, mapping value and common name attributes is
            // used; any further values are ignored.
            if (nativeUserAttributes != null && nativeUserAttributes.length > 0)
            {
              String nativeUser = nativeUserAttributes[0];
              mappingObj.setTarget(nativeUser);
              
            }
            else
            {
              debug("searchMappings: no native user found!");
            }
            
            if (mappingValueAttributes != null && mappingValueAttributes.length > 0)
            {
              String mappingValue = mappingValueAttributes[0];
              mappingObj.addValue(mappingValue);
              
            }
            else
            {
              debug("searchMappings: no mapping value found!");
            }
            
            if (commonNameAttributes != null && commonNameAttributes.length > 0)
            {
              String cn = commonNameAttributes[0];
              mappingObj.setMappingName(cn);
              
            }
            else
            {
              debug("searchMappings: no common name!");
            }
            
            if (mappingObj.getMappingLevel() == Mapping.ENTRY_LEVEL_MAPPING)
            {
              debug("mapping [" + mappingObj.toString() + "]..");
            }
            
            ret[i] = mappingObj;
            
          }
          else
          {
            debug("getEnterpriseRoles: invalid entry type!");
          }
        }
      }
      else
      {
        debug("searchMappings: no entries found");
      }
      
      return ret;
      
    }
    else
    {
      throw new AdministratorException("no session!");
    }
    
  }
  
  /**
   * Retrieve the mappings at or below the given search base
   */
  public Mapping[] getMappings(String searchBase) throws AdministratorException
  {
    String ldapSearchString = NNFLConstants.LDAP_SEARCH_MAPPINGS;
    return searchMappings(searchBase, ldapSearchString);
    
  }
  
  /** Search the directory for objects that meet the filter criteria. */
  protected Vector searchObjects(int searchType, String base, String ldapSearchString) throws AdministratorException
  {
    int nnflRet = -1;
    Vector ret = null;
    String[] attributeFilter = null;
    NNFLAdministratorSearch searchDescriptor = null;
    Object userParm = null;
    String searchBase = null;
    int maxResults = 0;
    int maxTime = 0;
    NNFLSearchObject searchObj = null;
    
    // A null base means the search starts at the directory root DN.
    if (base == null)
    {
      debug("searchObjects: empty search base!..");
      base = getDirectoryRootDN();
    }
    
    searchBase = base;
    
    if (m_session != null)
    {
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, ldapSearchString, okErrors);
      
      if (m_fetchedSearchEntries == null)
      {
        m_fetchedSearchEntries = new SearchResult();
      }
      else
      {
        m_fetchedSearchEntries.removeAllElements();
      }
      
      try
      {
        if (searchObj != null)
        {
          searchObj.addNNFLSearchObjectEventListener(this);
          searchDescriptor = new NNFLAdministratorSearch();
          searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_ORACLE_CONTEXTS);
          
          nnflRet = searchObj.nnflFindEntry(searchDescriptor, searchBase, searchType, attributeFilter, userParm);
          
          if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
          {
            throw new AdministratorException(nnflRet, this);
          }
          
        }
      }
      catch (NNFLSearchObjectException e)
      {
        if (e.m_hint > 0)
        {
          throw new AdministratorException(e.m_hint, this);
        }
        else
        {
          throw new AdministratorException(searchBase, this);
        }
        
      }
      
      searchObj.removeNNFLSearchObjectEventListener(this);
      // Results are collected from the shared entry list after the listener is removed, the same
      // way as in searchMappings.
      ret = getLastFetchedSearchEntries(true);
      debug("searchObjects: exit..");
      
      return ret;
      
    }
    else
    {
      throw new AdministratorException("searchObjects: no session!");
    }
  }
  
  public String[] searchFilteredAttributes(String objectDN, String filter) throws AdministratorException
  {
    return m_attribute.searchFilteredAttributes(objectDN, filter);
  }
  
  public byte[] searchFilteredBinaryAttributes(String objectDN, String filter) throws AdministratorException
  {
    return m_attribute.searchFilteredBinaryAttributes(objectDN, filter);
  }
  
  public CommonNameRec[] getCommonNameRecs(String[] dns) throws AdministratorException
  {
    CommonNameRec[] ret = null;
    int dnsLen = 0;
    
    if (dns != null)
      dnsLen = dns.length;
    
    Vector cRecs = new Vector();
    
    // A null array gives an empty result. Null DNs are skipped, so the result can be shorter than
    // the input.
    for (int i = 0; i < dnsLen; i++)
    {
      
      String oneDN = dns[i];
      
      if (oneDN != null)
      {
        CommonNameRec obj = new CommonNameRec();
        obj.setDN(oneDN);
        String cnFilter = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME;
        String[] cnValues = null;
        boolean commonNameLookupFailed = false;
        
        try
        {
          cnValues = searchFilteredAttributes(oneDN, cnFilter);
        }
        catch (AdministratorException e)
        {
          commonNameLookupFailed = true;
        }
        
        if (cnValues == null)
          commonNameLookupFailed = true;
        String oneCommonName = null;
        
        // Name lookup order: first value of the directory's common name attribute, then the common
        // name parsed from the DN text split on ",", then the DN's first attribute. A lookup that
        // returns an empty array is not a failure, so the DN parsing step is skipped and the name
        // comes straight from the DN's first attribute.
        if (!commonNameLookupFailed)
        {
          
          if (cnValues.length > 0)
          {
            
            oneCommonName = cnValues[0];
          }
          
        }
        else
        {
          
          try
          {
            AdminStringUtil util = new AdminStringUtil();
            oneCommonName = util.getAttr(oneDN, ",", NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME);
            
          }
          catch (Exception e)
          {
            debug("getCommonNameRecs : " + e.toString());
          }
          
        }
        
        if (oneCommonName == null || oneCommonName.length() <= 0)
        {
          
          // no common name found, fall back to the DN's first attribute
          String name = obj.getDNFirstAttribute();
          obj.setName(name);
          
        }
        else
        {
          
          obj.setName(oneCommonName);
        }
        
        cRecs.addElement(obj);
        
      }
      
    }
    
    int resultLen = cRecs.size();
    ret = new CommonNameRec[resultLen];
    cRecs.copyInto(ret);
    
    return ret;
    
  }
  
  private CommonNameRec getCommonNameRecByEntry(NNFLSearchEntry entry) throws AdministratorException
  {
    CommonNameRec ret = null;
    String dn = entry.getName();
    debug("getCommonNameRecByEntry: [" + dn + "]..");
    
    String cn = getEntryCommonName(entry);
    
    // Returns null rather than throwing when the DN or the common name is null.
    if (dn != null && cn != null)
    {
      
      ret = new CommonNameRec();
      ret.setDN(dn);
      ret.setName(cn);
      
    }
    else
    {
      
      debug("getCommonNameRecByEntry: unable to perform");
    }
    
    return ret;
    
  }
  
  protected String getEntryCommonName(NNFLSearchEntry entry) throws AdministratorException
  {
    String[] cnValues = null;
    String ret = null;
    Attribute[] attrs = entry.getAttributes();
    int attrCount = attrs.length;
    boolean cnFound = false;
    debug("getEntryCommonName: entry has " + attrCount + " attributes");
    
    // find CommonName type attribute
    for (int j = 0; j < attrCount && !cnFound; j++)
    {
      
      Attribute attr = attrs[j];
      String attrType = attr.getType();
      debug("getEntryCommonName: attribute of type [" + attrType + "]");
      
      if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME))
      {
        debug("getEntryCommonName: common name attribute found..");
        cnValues = attr.getValues();
        cnFound = true;
      }
      else
      {
        
        debug("getEntryCommonName: not of interest");
      }
      
    }
    
    // Get the CN from the SearchEntry
    if (cnValues != null && cnValues.length > 0)
    {
      ret = cnValues[0];
    }
    else
    {
      String dn = entry.getName();
      throw new AdministratorException(dn, this);
    }
    
    return ret;
  }
  
  /**
   * Each value of each attribute becomes one "(type=value)" element, concatenated in order. For
   * example, cn with values a and b plus o with value x gives "(cn=a)(cn=b)(o=x)". An empty
   * attribute array gives "".
   */
  protected String getPartialFilter(Attribute[] attrs)
  {
    String partialFilter = "";
    int attrCount = attrs.length;
    
    for (int i = 0; i < attrCount; i++)
    {
      
      Attribute a = attrs[i];
      String attrType = a.getType();
      String[] attrVals = a.getValues();
      int attrValCount = attrVals.length;
      
      for (int j = 0; j < attrValCount; j++)
      {
        
        String attrVal = attrVals[j];
        String oneFilterElement = "(" + attrType + "=" + attrVal + ")";
        partialFilter += oneFilterElement;
        
      }
      
    }
    
    debug("getPartialFilter: obtained [" + partialFilter + "]..");
    
    return partialFilter;
    
  }
  
  protected String getANDFilter(Attribute[] attrs)
  {
    String ret;
    String partialFilter = getPartialFilter(attrs);
    // With the example above this gives "(&(cn=a)(cn=b)(o=x))". No attributes gives "(&)".
    ret = "(&" + partialFilter + ")";
    
    return ret;
    
  }
  
  protected String getORFilter(Attribute[] attrs)
  {
    String ret;
    String partialFilter = getPartialFilter(attrs);
    // With the same example this gives "(|(cn=a)(cn=b)(o=x))".
    ret = "(|" + partialFilter + ")";
    
    return ret;
    
  }
  
  public AttributeIdentifier[] getCustomAttributeIdentifiers(int type) throws AdministratorException
  {
    
    AttributeIdentifier[] ret = null;
    Vector attrIds = null;
    
    // Types 0 and 1 both return the typical identifiers. Any other type returns null.
    if (type == 0)
    {
      
      attrIds = getTypicalAttributeIdentifiers();
      
      int attrIdsLen = attrIds.size();
      ret = new AttributeIdentifier[attrIdsLen];
      attrIds.copyInto(ret);
      
    }
    else if (type == 1)
    {
      
      attrIds = getTypicalAttributeIdentifiers();
      
      int attrIdsLen = attrIds.size();
      ret = new AttributeIdentifier[attrIdsLen];
      attrIds.copyInto(ret);
      
    }
    
    return ret;
    
  }
  
  /**
   * Get vector of the most common attributes.
   *
   * @return a vector of AttributeIdentifiers
   */
  protected Vector getTypicalAttributeIdentifiers()
  {
    
    // Order follows getTypicalAttributeNames, one identifier per name.
    Vector attrIds = new Vector();
    AttributeIdentifier oneAttrId = null;
    String oneAttrIdVal = null;
    String[] typicalAttributes = getTypicalAttributeNames();
    int len = typicalAttributes.length;
    
    for (int i = 0; i < len; i++)
    {
      
      oneAttrIdVal = typicalAttributes[i];
      oneAttrId = new AttributeIdentifier();
      oneAttrId.setValue(oneAttrIdVal);
      attrIds.addElement(oneAttrId);
      
    }
    
    return attrIds;
  }
  
  /**
   * Return list of typical attribute names.
   *
   * @return list of attributes
   */
  public String[] getTypicalAttributeNames()
  {
    // A new array is built on each call, so a caller can change the one it gets without affecting
    // later calls.
    String[] ret =
        {
            NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME,
            NNFLConstants.LDAP_ATTRIBUTE_ORGANIZATION_NAME,
            NNFLConstants.LDAP_ATTRIBUTE_ORGANIZATION_UNIT_NAME,
            NNFLConstants.LDAP_ATTRIBUTE_STATE_NAME,
            NNFLConstants.LDAP_ATTRIBUTE_LOCALITY_NAME,
            NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS};
    return ret;
  }
  
  /**
   * Default search value for the given attribute, as supplied by the adapter.
   *
   * @param attr
   * @param type
   * @return
   */
  public String getDefaultAttributeSearchValue(String attr, int type)
  {
    return m_adapter.getDefaultAttributeSearchValue(attr, type);
  }
  
  public AttributeIdentifier[] getAttributeIdentifiers() throws AdministratorException
  {
    return m_adapter.getAttributeIdentifiers();
  }




 /**
  * Returns the indexed attribute identifiers read from the catalogs entry
  * of the Directory.
  *
  * @return AttributeIdentifier[]   Array of identifiers, or null if none found.
  *
  * @exception AdministratorException
  *                If no session | search error.
  */
  public AttributeIdentifier[] getOIDAttributeIdentifiers()
    throws AdministratorException
  {
    int     nnflRet            = -1;
    AttributeIdentifier[] identifiers = null;
    String  ldapSearchString   = NNFLConstants.LDAP_SEARCH_ALL_ENTRIES;
    String  baseSearchDN       = NNFLConstants.LDAP_SEARCH_CATALOGS;
    // This is the scope code passed to nnflFindEntry. newGetAllObjectDNs passes 2 for one-level
    // and 3 otherwise.
    int     searchType         = 1;
    String [] attributeFilter  = null;
    NNFLAdministratorSearch searchDescriptor  = null;
    Object userParm            =  null;
    int maxResults             =  0;
    int maxTime                =  0;
    NNFLSearchObject searchObj = null;

    //ignore NNFG_NOTIMP error code as it's not a real problem
    if(m_session!=null)
    {
      // Codes listed here are not treated as search failures. NNFG_NOTIMP is the only one.
      Integer [] okErrors = new Integer[1];
      okErrors[0] = new Integer( NNFLERROR_NNFG_NOTIMP );
      searchObj = new NNFLSearchObject (m_session,
                                        m_maxTime,
                                        m_maxResults,
                                        ldapSearchString, okErrors);
      //if m_fetchedSearchEntries is not empty
      //clear it first
      if(m_fetchedSearchEntries== null)
        m_fetchedSearchEntries = new SearchResult();
      else
        m_fetchedSearchEntries.removeAllElements();
      try
      {
        if(searchObj !=null)
        {
          // Registration must happen before nnflFindEntry, because entries arrive through
          // callbacks during the find. Without it, m_fetchedSearchEntries stays empty and the
          // method returns null.
          searchObj.addNNFLSearchObjectEventListener(this);
          searchDescriptor = new NNFLAdministratorSearch ();
          searchDescriptor.setSearch
                (NNFLAdministratorSearch.SEARCH_CATALOGS);
          nnflRet =
            searchObj.nnflFindEntry (ldapSearchString,
                                     searchDescriptor,
                                     baseSearchDN,
                                     searchType,
                                     attributeFilter,
                                     userParm);
          // Any code other than success becomes an AdministratorException. It carries the code,
          // and this object serves as its ErrorMessageProvider.
          if(nnflRet!=NNFLConstants.NNFL_RETURN_SUCCESS)
          {
            AdministratorException ae = new AdministratorException(nnflRet, this);
            throw ae;
          }
        }// if(searchObj !=null)
      } // try
      catch (NNFLSearchObjectException e)
      {
        // A positive hint is reported as an error code. Otherwise the exception names the base DN
        // that was searched.
        if(e.m_hint>0)
        {
          AdministratorException ae = new AdministratorException(e.m_hint, this);
          throw ae;
        }
        else
        {
          AdministratorException ae = new AdministratorException(baseSearchDN, this);
          throw ae;
        }
      } // catch
      // This line is reached only when the search did not throw. It stops further callbacks before
      // the fetched entries are read.
      searchObj.removeNNFLSearchObjectEventListener(this);
      if(m_fetchedSearchEntries!=null)
      {
        if(m_fetchedSearchEntries.size() > 0)
        {
          NNFLSearchEntry searchEntry = null;
          // Only the first fetched entry is examined, and any further entries are ignored. If the
          // first element is not an NNFLSearchEntry, the method returns null.
          Object obj = m_fetchedSearchEntries.elementAt(0);
          if(obj instanceof NNFLSearchEntry)
          {
            searchEntry = (NNFLSearchEntry) obj;
            Attribute [] attrs = searchEntry.getAttributes();
            int attrCount = attrs.length;
            boolean attrsFound = false;
            // only the first indexed attribute is used
            for(int j=0; j<attrCount && !attrsFound; j++)
            {
              Attribute attr = attrs[j];
              String attrType = attr.getType();
              // The type match ignores case. attrsFound ends the outer loop after the first
              // matching attribute.
              if(attrType.equalsIgnoreCase(NNFLConstants.LDAP_INDEXED_ATTRIBUTE))
              {
                String [] identifierVals = attr.getValues();
                int identifierValsCount = identifierVals.length;
                // The array has one identifier per value, in value order. An attribute with no
                // values gives an empty array, not null.
                identifiers = new AttributeIdentifier[identifierValsCount];
                for(int k=0; k<identifierVals.length; k++)
                {
                  String val = identifierVals[k];
                  AttributeIdentifier id = new AttributeIdentifier();
                  id.setValue(val);
                  identifiers[k] = id;
                }
                attrsFound = true;
              }
            }
          }
        }
        else
          debug("getAttributeIdentifiers: failed to fetch entries!");
      }
      else
        debug("getAttributeIdentifiers: null m_fetchedSearchEntries!");
    } // if
    else
    {
      AdministratorException ae = new AdministratorException("no session!");
      throw ae;
    }
    // The result is null when no entries were fetched or no indexed attribute was found on the
    // first entry.
    return identifiers;
  } // getOIDAttributeIdentifiers



 /**
  * Returns the DNs of the objects matching the search attributes under
  * the base search DN, or those of the last search.
  *
  * @param baseSearch       Base search string.
  *
  * @param attributes       Search attributes
  *
  * @param newSearch        Denotes new search.
  *
  * @param oneLevel         Denotes one level search.
  *
  * @exception AdministratorException
  *                If search | filtering not valid.
  */
  public String[] getAllObjectDNs(String baseSearch, Attribute [] attributes, boolean newSearch,
                                  boolean oneLevel)
    throws AdministratorException
  {
    String[] ret = null;
    if(newSearch)
      ret = newGetAllObjectDNs(baseSearch, attributes, oneLevel);
    else
      ret = currentGetAllObjectDNs();

    return ret;
  }/*getAllObjectDNs*/



 /**
  * Searches the Directory and returns the DNs of the objects matching
  * the search attributes under the base search DN.
  *
  * @param baseSearch       Base search string.
  *
  * @param attributes       Search attributes
  *
  * @param oneLevel         Denotes one level search.
  *
  * @exception AdministratorException
  *                If search | filtering not valid.
  */
  private String[] newGetAllObjectDNs(String baseSearch, Attribute [] attributes, boolean oneLevel)
    throws AdministratorException
  {
    int     nnflRet            = -1;
    String []    objectDNList  = null;
    String []    attributeFilter  = null;
    String  ldapSearchString       =  null;
    int i = 0;
    NNFLAdministratorSearch searchDescriptor  = null;
    Object userParm            =  null;
    int maxResults             =  0;
    int maxTime                =  0;
    NNFLSearchObject searchObj = null;
    String[] ret = null;
    int searchType = 0;

// attributes must be non-null and non-empty. attributes[0] alone decides whether the whole filter
// is built with AND or OR.
for(i =0;i<attributes.length;i++)
debug("attributes: "+i+" "+attributes[i].getType());
    if(attributes[0].isAndFilter())
      ldapSearchString = getANDFilter(attributes);
     else
      ldapSearchString = getORFilter(attributes);
 

    // oneLevel selects scope 2, and anything else selects scope 3.
    if(oneLevel)
      searchType = 2;
    else
      searchType = 3;
    //ignore NNFG_NOTIMP error code as it's not a real problem
    if(m_session!=null)
    {
      // The same NNFG_NOTIMP tolerance as the catalog search applies here.
      Integer [] okErrors = new Integer[1];
      okErrors[0] = new Integer( NNFLERROR_NNFG_NOTIMP );
      searchObj = new NNFLSearchObject (m_session,
                                        m_maxTime,
                                        m_maxResults,
                                        ldapSearchString, okErrors);
      //if m_fetchedSearchEntries is not empty
      //clear it first
      if(m_fetchedSearchEntries== null)
        m_fetchedSearchEntries = new SearchResult();
      else
        m_fetchedSearchEntries.removeAllElements();
      try
      {
        if(searchObj !=null)
        {
          // As in the catalog search, the listener must be in place before the find so that
          // results reach m_fetchedSearchEntries.
          searchObj.addNNFLSearchObjectEventListener(this);
          searchDescriptor = new NNFLAdministratorSearch ();
          searchDescriptor.setSearch
                (NNFLAdministratorSearch.SEARCH_ALL_ENTRIES);
          // A null base defaults to the directory root DN. The error at 277 then reports the
          // resolved root, not null.
          if(baseSearch ==null)
            baseSearch = getDirectoryRootDN();
          nnflRet =
            searchObj.nnflFindEntry (searchDescriptor,
                                     baseSearch,
                                     searchType,
                                     attributeFilter,
                                     userParm);
          if(nnflRet!=NNFLConstants.NNFL_RETURN_SUCCESS)
          {
            AdministratorException ae = new AdministratorException(nnflRet, this);
            throw ae;
          }
        }// if(searchObj !=null)
      } // try
      catch (NNFLSearchObjectException e)
      {
        if(e.m_hint>0)
        {
          AdministratorException ae = new AdministratorException(e.m_hint, this);
          throw ae;
        }
        else
        {
          AdministratorException ae = new AdministratorException(baseSearch, this);
          throw ae;
        }
      } // catch
      searchObj.removeNNFLSearchObjectEventListener(this);
      // DNs come from the entries collected by the search just run.
      Vector v = getLastFetchedSearchEntries(false);
      ret = getDNListBySearchEntries(v);
    } // if
    else
    {
      AdministratorException ae = new AdministratorException("newGetAllObjectDNs: no session!");
      throw ae;
    }
    return ret;
  } // newGetAllObjectDNs



 /**
  * Returns the DNs of the entries fetched by the last search.
  *
  * @exception AdministratorException
  *                If search | filtering not valid.
  */
  private String[] currentGetAllObjectDNs()
    throws AdministratorException
  {
    Vector v             = null;
    String ret[]         = null;
    // This runs no search. It returns DNs from the entries left by the last search on this object,
    // which may be a search for a different purpose.
    v = getLastFetchedSearchEntries(false);
    ret       = getDNListBySearchEntries (v);
    return ret;
  } // currentGetAllObjectDNs



 /**
  * Returns the DN list by given search entries.
  *
  * @param v                Search entries.
  */
  private String[] getDNListBySearchEntries(Vector v)
  {
    int length           = 0;
    int i                = 0;
    String entryDN       = null;
    Object obj           = null;
    NNFLSearchEntry searchEntry = null;
    String ret[]         = null;
    // A null vector gives null, and an empty vector gives an empty array. An element that is not
    // an NNFLSearchEntry leaves null at its index, so the array length always equals v.size().
    if(v!=null)
    {
      length = v.size();
      ret    = new String[length];
      for (i=0; i<length; i++)
      {
        obj = v.elementAt(i);
        if(obj instanceof NNFLSearchEntry)
        {
          searchEntry = (NNFLSearchEntry) obj;
          entryDN = searchEntry.getName();
          ret[i] = entryDN;
        }
        else
          debug("getDNListBySearchEntries: invalid entry type!");
      }
    }
    return ret;
  } // getDNListBySearchEntries



 /**
  * Returns attributes of the object represented by the
  * objectDN.
  *
  * @param objectDN              Universal Identifier of the Object.
  *
  * @return Attribute[]          Array of Attribute[]
  *
  * @exception AdministratorException
  *                               If invalid objectDN | non existent | error.
  */
  public Attribute[] getObjectAttributes (String objectDN)
    throws AdministratorException
  {
    Attribute[] ret = null;
    // When m_attribute is unset, the result is null rather than an exception.
    if(m_attribute!=null)
      ret = m_attribute.getObjectAttributes(objectDN);
    return ret;
  }



 /**
  * Store domainDNList at the accessible domains group of the context.
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param domainDNList          Array of String representing DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  public void createContextAccessableDomains(String contextDN, String[] domainDNList)
    throws AdministratorException
  {
    // Only 8.2 contexts are changed. For any other version, the call returns without doing
    // anything.
    String ver = getOracleContextVersion(contextDN);
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      create82ContextAdministrators(contextDN, domainDNList, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);
    }
  }



 /**
  * Remove domains from the accessible domains group of the context.
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param domainDNList          Array of String representing DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  public void removeContextAccessableDomains(String contextDN, String[] domainDNList)
    throws AdministratorException
  {
    String ver = getOracleContextVersion(contextDN);
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, domainDNList, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);
  }



  /**
  * Sets or clears the password restriction (cn=acl) of the objects at
  * baseDN, using the current Oracle administration context.
  *
  * @param baseDN                  Universal Identifier of the Object.
  *
  * @param status                 restricted if true otherwise not restricted.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  public void setPasswordRestrictedUsers(String baseDN, boolean status)
    throws AdministratorException
  {
    // The current administration context is used to find the groups. The restriction itself is
    // applied at baseDN.
    String ctx = getCurrentOracleAdministrationContext();
    setPasswordRestrictedUsers(baseDN, ctx, status);
  }



 /**
  * Store the group as a replacing entry at the (cn=acl) for
  * the object at the DN.
  * This function replaces the administrative access to the db_password
  * attribute of all the object at the baseDN.
  *
  * @param baseDN                  Universal Identifier of the Object.
  *
  * @param contextDN               Universal Identifier of the Object Context.
  *
  * @param status                 restricted if true otherwise not restricted.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  private void setPasswordRestrictedUsers(String baseDN, String contextDN,
                                          boolean status)
    throws AdministratorException
  {
    // Clearing removes every administrator at baseDN. It does not look at contextDN or its
    // version.
    if(status==false)
    {
      //remove all administrators
      removeObjectAdministrators(baseDN);
    }
    else
    {
      // Setting the restriction acts only on 8.2 contexts. For other versions, status true changes
      // nothing.
      String ver = getOracleContextVersion(contextDN);
      if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      {
        // The user-administrator group is passed separately from dnList. The access-domain group
        // is the only entry placed in dnList.
        String secAdminGroupDN = get82ContextAdminsGroupDN(contextDN,
                                      CONTEXT_ADMINISTRATOR_USER);
        String groupDN = get82ContextAdminsGroupDN(contextDN,
                                      CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);
debug("setPasswordRestrictedUsers: for group "+groupDN);
        String []dnList = new String[1];
        dnList[0] = groupDN;
        // Access is granted on the db_password attribute, with separate entry-level and
        // attribute-level permission lists.
        String attrAccessType = NNFLConstants.LDAP_ACL_ACCESS_TO_DB_PASSWORD_ATTR;
        String [] entryACLPermissions = getRestrictedUserEntryACLPermissions();
        String [] attrACLPermissions = getRestrictedUserAttrACLPermissions();
        replaceObjectAdministrators(baseDN, dnList, null, true, true,
                                    true, secAdminGroupDN, attrAccessType,
                                    entryACLPermissions, attrACLPermissions);
      }
    }
  }



 /**
  * Entry ACL permissions for password restricted objects.
  *
  */
  private String[] getRestrictedUserEntryACLPermissions()
  {
    String[] ret = null;
    // The list holds a single permission value, matched with the one group in dnList.
    String  permissions = NNFLConstants.LDAP_ACL_VALUE_B_NA_ND;
    ret = new String[1];
    ret[0] =  permissions;
    return ret;
  }



 /**
  * Attribute ACL permissions for password restricted objects.
  *
  */
  private String[] getRestrictedUserAttrACLPermissions()
  {
    String[] ret = null;

    // The list holds a single attribute permission value, paired with the entry permissions above.
    String  permissions = NNFLConstants.LDAP_ACL_VALUE_R_S_C_NW_NSW;
    ret = new String[1];
    ret[0] =  permissions;
    return ret;
  }



 /**
  * Returns true if an acl is set at the object at baseDN.
  *
  * @param baseDN                Universal Identifier of the Object.
  *
  * @exception AdministratorException
  *                               If error.
  */
  public boolean passwordRestrictedUsers(String baseDN)
    throws AdministratorException
  {
    boolean ret = false;
    // The result is true if any acl value exists at baseDN, not only one written by
    // setPasswordRestrictedUsers.
    String filter = NNFLConstants.LDAP_ATTRIBUTE_ACL;
    String [] acls =
      searchFilteredAttributes(baseDN, filter);
    if((acls!=null)&&(acls.length > 0))
      ret = true;
    else
      debug("passwordRestrictedUsers: no acl at ["+baseDN+"]");
   return ret;
  }



 /**
  * Returns access domains authorized to read
  * db_password attribute, excluding the default group member.
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @return CommonNameRec[]          Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  public CommonNameRec[] getContextAccessableDomains(String contextDN)
    throws AdministratorException
  {

    CommonNameRec [] ret = null;
    String ldapSearchNegateMember = null;
    String fullContextDN = getFullContextDN(contextDN);
    // The default member of the access-domain group is excluded from the result through the negate
    // filter passed at 560.
    String memberDN = getDefaultGroupMemberDN(fullContextDN, GROUP_TYPE_ACCESS_DOMAIN);
    ldapSearchNegateMember = memberDN;

    //get version
    String ver = getOracleContextVersion(contextDN);
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      // Non-8.2 contexts return null here, unlike the getters below, which fall back to m_adapter.
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN, ldapSearchNegateMember);
    }
    return ret;
  }



 /**
  * Returns full administrators of the context (cn=context_dn).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @return CommonNameRec[]          Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  public CommonNameRec[] getFullContextAdministrators(String contextDN)
    throws AdministratorException
  {
    CommonNameRec [] ret = null;

    //get version
    String ver = getOracleContextVersion(contextDN);
    // For versions other than 8.2, full, user and net administrators all return
    // m_adapter.getDBSecurityAdministrators, the same as getDBSecurityAdministrators.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_FULL);
    else
      ret = m_adapter.getDBSecurityAdministrators(contextDN);
    return ret;
  }



 /**
  * Returns user administrators of the context (cn=context_dn).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @return CommonNameRec[]          Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  public CommonNameRec[] getUserAdministrators(String contextDN)
    throws AdministratorException
  {
    CommonNameRec [] ret = null;

    //get version
    String ver = getOracleContextVersion(contextDN);
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_USER);
    else
      ret = m_adapter.getDBSecurityAdministrators(contextDN);
    return ret;
  }



 /**
  * Returns net administrators of the context (cn=context_dn).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @return CommonNameRec[]          Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  public CommonNameRec[] getNetAdministrators(String contextDN)
    throws AdministratorException
  {
    CommonNameRec [] ret = null;

    //get version
    String ver = getOracleContextVersion(contextDN);
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_NETWORK);
    else
      ret = m_adapter.getDBSecurityAdministrators(contextDN);
    return ret;
  }



 /**
  * Returns database security administrators of the Oracle
  * Context (cn=context_dn).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @return CommonNameRec[]      Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  public CommonNameRec[] getDBSecurityAdministrators(String contextDN)
    throws AdministratorException {
    CommonNameRec [] ret = null;

    //get version
    String ver = getOracleContextVersion(contextDN);
    // 8.2 contexts read the DB security group. Other versions read through m_adapter.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_DB_SECURITY);
    else
      ret = m_adapter.getDBSecurityAdministrators(contextDN);
    return ret;
  }



 /**
  * Returns database installation administrators of the Oracle
  * Context (cn=context_dn).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @return CommonNameRec[]      Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  public CommonNameRec[] getDBInstallAdministrators(String contextDN)
    throws AdministratorException {

    // This always goes through m_adapter, with no version check.
    return m_adapter.getDBInstallAdministrators(contextDN);
  }



 /**
  * Returns database administrators which manage the
  * Oracle database entry.
  *
  * @param contextDN             Universal Identifier of the Database.
  *
  * @return CommonNameRec[]      Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid DN | error.
  */
  public CommonNameRec[] getDBAdministrators(String contextDN)
    throws AdministratorException
  {
    // This always goes through m_adapter, with no version check, and contextDN names a database
    // entry.
    return m_adapter.getDBAdministrators(contextDN);
  }



 /**
  * Returns enterprise domain administrators  (cn=enterprise_domain).
  *
  * @param enterpriseDomainDN    Universal Identifier of the Domain.
  *
  * @return CommonNameRec[]      Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid enterpriseDomainDN | error.
  */
  public CommonNameRec[] getEnterpriseDomainAdministrators(String enterpriseDomainDN)
    throws AdministratorException
  {
    CommonNameRec[] ret = null;

    //get version
    String contextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);
    String ver = getOracleContextVersion(contextDN, false);
    // 8.2 contexts read the domain's administrator group. Every other version uses the 8.1 adapter
    // path.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      ret = get82EnterpriseDomainAdministrators(enterpriseDomainDN);
    else
    {
      ret = get81EnterpriseDomainAdministrators(enterpriseDomainDN);
    }
    return ret;
  }



 /**
  * Returns the enterprise domain administrators of an Oracle Context 8.2.
  *
  * @param enterpriseDomainDN    Universal Identifier of the Domain.
  *
  * @return CommonNameRec[]          Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid enterpriseDomainDN | error.
  */
  private CommonNameRec[] get82EnterpriseDomainAdministrators(String enterpriseDomainDN)
   throws AdministratorException
  {
   CommonNameRec[] ret = null;
   // The member values of the domain's administrator group are converted into CommonNameRecs.
   String  filter = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
   String groupDN = get82EnterpriseDomainAdminsGroupDN(enterpriseDomainDN);
   String [] users =
     searchPrivilegeGroupAttributes(groupDN, filter);
    ret = getCommonNameRecs(users);
    return ret;
  } // get82EnterpriseDomainAdministrators



 /**
  * Returns the enterprise domain administrators of an Oracle Context 8.1.
  *
  * @param enterpriseDomainDN    Universal Identifier of the Domain.
  *
  * @return CommonNameRec[]          Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid enterpriseDomainDN | error.
  */
  private CommonNameRec[] get81EnterpriseDomainAdministrators(String enterpriseDomainDN)
    throws AdministratorException
  {
    CommonNameRec[] ret = null;
    // The 8.1 layout is read entirely through m_adapter.
    ret = m_adapter.getEnterpriseDomainAdministrators(enterpriseDomainDN);
    return ret;
  } //get81EnterpriseDomainAdministrators



 /**
  * Set the full administrators at (cn=context) to administrators.
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void createFullContextAdministrators(String contextDN,
                                              String[] userDNList)
    throws AdministratorException
  {
    //get version
    String ver = getOracleContextVersion(contextDN);
    // Only 8.2 contexts are changed. For other versions, the call does nothing.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      create82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_FULL);
    }
  }



 /**
  * Remove the full administrators from (cn=context).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void removeFullContextAdministrators(String contextDN,
                                              String[] userDNList)
    throws AdministratorException
  {
    //get version
    String ver = getOracleContextVersion(contextDN);
    // Only 8.2 contexts are changed. For other versions, the call does nothing.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_FULL);
  }



 /**
  * Set the user administrators at (cn=context) to administrators.
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void createUserAdministrators(String contextDN,
                                       String[] userDNList)
    throws AdministratorException
  {
    //get version
    String ver = getOracleContextVersion(contextDN);
    // Only 8.2 contexts are changed. For other versions, the call does nothing.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_USER);
  }



 /**
  * Remove the user administrators from (cn=context).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void removeUserAdministrators(String contextDN,
                                       String[] userDNList)
    throws AdministratorException
  {
    //get version
    String ver = getOracleContextVersion(contextDN);
    // Only 8.2 contexts are changed. For other versions, the call does nothing.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_USER);
  }



 /**
  * Store the net administrators at (cn=context) to administrators.
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void createNetAdministrators(String contextDN,
                                      String[] userDNList)
    throws AdministratorException
  {
    //get version
    String ver = getOracleContextVersion(contextDN);
    // Only 8.2 contexts are changed. For other versions, the call does nothing.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_NETWORK);
  }



 /**
  * Remove the net administrators from (cn=context).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void removeNetAdministrators(String contextDN,
                                      String[] userDNList)
    throws AdministratorException
  {
    //get version
    String ver = getOracleContextVersion(contextDN);
    // Only 8.2 contexts are changed. For other versions, the call does nothing.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_NETWORK);
  }



 /**
  * Store the database security administrators at (cn=context) to administrators.
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void createDBSecurityAdministrators(String contextDN,
                                             String[] userDNList)
    throws AdministratorException
  {
    //get version
    String ver = getOracleContextVersion(contextDN);
    // Of the context groups, only DB security administrators fall back to m_adapter for non-8.2
    // contexts.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_DB_SECURITY);
    else
      m_adapter.createDBSecurityAdministrators(contextDN, userDNList);
  }



 /**
  * Remove the database security administrators from (cn=context).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void removeDBSecurityAdministrators(String contextDN,
                                             String[] userDNList)
    throws AdministratorException
  {
    //get version
    String ver = getOracleContextVersion(contextDN);
    // This mirrors createDBSecurityAdministrators: 8.2 contexts use the group helper, and other
    // versions use m_adapter.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_DB_SECURITY);
    else
      m_adapter.removeDBSecurityAdministrators(contextDN, userDNList);
  }



 /**
  * Store the database installer administrators at (cn=context_dn).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void createDBInstallAdministrators(String contextDN,
                                            String[] userDNList)
    throws AdministratorException {
    // This always goes through m_adapter, with no version check.
    m_adapter.createDBInstallAdministrators(contextDN, userDNList);
  }



 /**
  * Remove the installation administrators from (cn=context_dn).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void removeDBInstallAdministrators(String contextDN,
                                            String[] userDNList)
    throws AdministratorException {
    // This always goes through m_adapter, with no version check.
    m_adapter.removeDBInstallAdministrators(contextDN, userDNList);
  }



 /**
  * Store the database administrators at databaseDN.
  *
  * @param databaseDN             Universal Identifier of the Database.
  *
  * @param userDNList            List of unique user DNs.
  *
  * @exception AdministratorException
  *                               If invalid databaseDN | user DN list.
  */
  public void createDBAdministrators(String databaseDN,
                                     String[] userDNList)
    throws AdministratorException {
    // This always goes through m_adapter, with no version check.
    m_adapter.createDBAdministrators(databaseDN, userDNList);
  }



 /**
  * Create enterprise domain administrators.
  *
  * @param domainDN              Universal Identifier of the Domain.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid domainDN | user DN list.
  */
  public void createEnterpriseDomainAdministrators(String domainDN, String[] userDNList)
    throws AdministratorException
  {
    //get version
    String contextDN = getEnterpriseDomainOracleContext(domainDN);
    String ver = getOracleContextVersion(contextDN, false);
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82EnterpriseDomainAdministrators(domainDN, userDNList);
    else
    {
      create81EnterpriseDomainAdministrators(domainDN, userDNList);
    }
  }



  private void create82EnterpriseDomainAdministrators (String domainDN,
                                        String[] userDNList)
                                        throws AdministratorException
  {
    // get group DN of the enterprise domain administrators.
    String groupDN = get82EnterpriseDomainAdminsGroupDN (domainDN);
    // In the 8.2 schema, domain administrators are the member values of this group entry, so
    // creating them adds members rather than writing ACLs.
    addPrivilegeGroupAttributes(groupDN, 
              NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }

  private String get82EnterpriseDomainAdminsGroupDN (String baseDN)
  {
    String additionalDNComponent = "";
    // Same rule as the context group DN: without a base DN, the group DN is just the common-name
    // component.
    if ((baseDN != null) && (baseDN.length() > 0))
    additionalDNComponent = "," + baseDN;
    
    String groupDN = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME + 
      additionalDNComponent;
    return groupDN;
  }


  private void create81EnterpriseDomainAdministrators (String domainDN,
                                        String[] userDNList)
                                        throws AdministratorException
  {
    m_adapter.createEnterpriseDomainAdministrators (domainDN, userDNList);
  }

  public CommonNameRec[] get82ContextAdministrators (String dn,
                                        int administratorType)
                                        throws AdministratorException
  {
    CommonNameRec[] ret = null;
    // A null search filter means no extra filtering of the group's members.
    ret = get82ContextAdministrators (dn, administratorType, null);
    return ret;
  }

  public CommonNameRec[] get82ContextAdministrators (String dn,
                                        int administratorType,
                                        String ldapSearchfilter)
                                        throws AdministratorException
  {
    CommonNameRec[] ret = null;
    String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
    String groupDN = get82ContextAdminsGroupDN(dn, administratorType);
    // The members of the chosen group are read and then turned into common-name records.
    String[] users = searchPrivilegeGroupAttributes(groupDN, attr, ldapSearchfilter);

    ret = this.getCommonNameRecs(users);
    return ret;
  }
  
  public void create82ContextAdministrators (String contextDN,
                                        String[] userDNList,
                                        int administratorType)
                                        throws AdministratorException
  {
    // The administrator type only picks which group entry receives the new member DNs.
    String groupDN = get82ContextAdminsGroupDN (contextDN, administratorType);
    addPrivilegeGroupAttributes(groupDN, 
              NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }

  public void remove82ContextAdministrators (String contextDN,
                                        String[] userDNList,
                                        int administratorType)
                                        throws AdministratorException
  {
    String groupDN = get82ContextAdminsGroupDN (contextDN, administratorType);
    removePrivilegeGroupAttributes(groupDN, 
              NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }
  
  /**
   * Types 3, 4 and 5 are nested under the context-groups container. Types 0, 1 and 2 sit directly
   * under the admin context. For base "o=x", a full administrator group becomes cn=<context
   * admin>,cn=<context groups>,cn=<admin context>,o=x.
   */
  private String get82ContextAdminsGroupDN (String baseDN,
                                        int administratorType)
  {
    String groupCommonName = null;
    boolean contextGroupsDN = false;
    if (administratorType == CONTEXT_ADMINISTRATOR_DB_SECURITY)
    {
      contextGroupsDN = false;
      groupCommonName = NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME;
    }
    else if (administratorType == CONTEXT_ADMINISTRATOR_DB_REGISTRATION)
    {
      contextGroupsDN = false;
      groupCommonName = NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME;
    }
    else if (administratorType == CONTEXT_ADMINISTRATOR_NETWORK)
    {
      contextGroupsDN = false;
      groupCommonName = NNFLConstants.LDAP_ATTRIBUTE_VALUE_NET_ADMIN_COMMON_NAME;
    }
    else if (administratorType == CONTEXT_ADMINISTRATOR_FULL)
    {
      contextGroupsDN = true;
      groupCommonName = NNFLConstants.LDAP_ATTRIBUTE_VALUE_CONTEXT_ADMIN_COMMON_NAME;
    }
    else if (administratorType == CONTEXT_ADMINISTRATOR_USER)
    {
      contextGroupsDN = true;
      groupCommonName = NNFLConstants.LDAP_ATTRIBUTE_VALUE_USER_SECURITY_ADMIN_COMMON_NAME;
    }
    else if (administratorType == CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN)
    {
      contextGroupsDN = true;
      groupCommonName = NNFLConstants.LDAP_ATTRIBUTE_VALUE_PWD_ACCESS_DOMAIN_ADMIN_COMMON_NAME;
    }
    else
      groupCommonName = "get82ContextAdminsGroupDN: UNKNOWN!";

    String additionalDNComponent = "";
    // A null or empty base DN yields a relative DN without a trailing comma, not one ending in
    // ",".
    if ((baseDN != null) && (baseDN.length() > 0))
    additionalDNComponent = "," + baseDN;
    String groupDN = null;
    if (contextGroupsDN == true)
    {
      groupDN = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
        groupCommonName + "," +
        NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
        NNFLConstants.LDAP_ATTRIBUTE_VALUE_CONTEXT_GROUPS_COMMON_NAME + "," +
        NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
        NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME + 
        additionalDNComponent;
    }
    else
    {
      groupDN = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
        groupCommonName + "," +
        NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
        NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME + 
        additionalDNComponent;
    }
    return groupDN;
  }

  public String[] searchPrivilegeGroupAttributes (String privilegeGroupDN, String filter)
         throws AdministratorException
  {
     return this.searchPrivilegeGroupAttributes(privilegeGroupDN, filter, null);
  }
  
  public String[] searchPrivilegeGroupAttributes (String privilegeGroupDN, String attr, String ldapSearchfilter)
         throws AdministratorException
  {
     return m_attribute.searchPrivilegeGroupAttributes(privilegeGroupDN, attr, ldapSearchfilter);
  }
  
  public void addPrivilegeGroupAttributes(String privilegeGroupDN,
                                           String attr,
                                           String[] attrVals)
  throws AdministratorException
  {
     m_attribute.addPrivilegeGroupAttributes(privilegeGroupDN,
                                             attr, attrVals);
  }  

  public void removePrivilegeGroupAttributes(String privilegeGroupDN,
                                           String attr,
                                           String[] attrVals)
  throws AdministratorException
  {
     m_attribute.removePrivilegeGroupAttributes(privilegeGroupDN,
                                             attr, attrVals);
  }
  
  protected void replaceObjectACLAttributes(String objectDN, String[] attrVals)
            throws AdministratorException
  {
     m_attribute.replaceObjectACLAttributes(objectDN, attrVals);
  }
  
  protected void addObjectACLAttributes(String objectDN, String[] attrVals)
            throws AdministratorException
  {
     m_attribute.addObjectACLAttributes(objectDN, attrVals);
  }
  
  //
  // Remove the ACL's that affect a specific object.
  //
  protected void removeObjectACLAttributes(String objectDN)
            throws AdministratorException
  {
     m_attribute.removeObjectACLAttributes(objectDN);
  }
  
  //
  // Get the list of DB DN's from an Enterprise Domain dn.  These will be used
  // specifically in the ACL grantee list.
  //
  protected String[] getDatabaseSetForACL(String enterpriseDomainDN)
                                          throws AdministratorException
  {
    String[] ret = null;
    EnterpriseDatabase[] dbs = getEnterpriseDomainEnterpriseDatabases(enterpriseDomainDN);
    int dbsLen = dbs.length;
    if ((dbs != null) && (dbsLen > 0))
    {
      // One DN per database, in the order the domain returns them. A domain with zero databases
      // yields null, not an empty array.
      ret = new String[dbsLen];
      for (int i=0; i < dbsLen; i++)
      {
        String dbDN = dbs[i].getDN();
        ret[i] = dbDN;
      }
    }
    return ret;
  }
  
  public void createObjectAdministrators(String objectDN, String userDNList[])
            throws AdministratorException
  {
    createObjectAdministrators(objectDN, userDNList, null);
  }
    
  public void createObjectAdministrators(String objectDN, String userDNList[], String dbDNList[])
            throws AdministratorException
  {
    debug("createObjectAdministrators: enter..");
    // A non-empty database list takes precedence over the user list. When both lists are null or
    // empty, every ACL on the object is removed instead of writing an empty one.
    if ((dbDNList != null) && (dbDNList.length > 0)) 
    {
      debug("createObjectAdministrators: handle user & db dns..");
      replaceObjectAdministrators(objectDN, userDNList, dbDNList);
    }
    else if ((userDNList != null) && (userDNList.length > 0))
    {
      debug("createObjectAdministrators: handle only user dns..");
      replaceObjectAdministrators(objectDN, userDNList);
    }
    else 
    {
      debug("createObjectAdministrators: no dns to handle!");
      removeObjectAdministrators(objectDN);
    }
  }

  protected void replaceObjectAdministrators (String objectDN, String userDNList[])
    throws AdministratorException
  {
    replaceObjectAdministrators(objectDN, userDNList, false);
  }

  protected void replaceObjectAdministrators (String objectDN, String userDNList[],
    boolean groupGrantee)
    throws AdministratorException
  {
    replaceObjectAdministrators(objectDN, userDNList, null, groupGrantee);
  }

  protected void replaceObjectAdministrators (String objectDN, String userDNList[],
    String dbDNList[], boolean groupGrantee)
    throws AdministratorException
  {
    replaceObjectAdministrators(objectDN, userDNList, dbDNList, groupGrantee, null, null);
  }

  protected void replaceObjectAdministrators (String objectDN, String userDNList[],
    String dbDNList[], boolean groupGrantee,
    String[] entryACLPermissions, String[] attrACLPermissions)
    throws AdministratorException
  {
    // Unless the caller says otherwise, the attribute clause uses the access-to-attributes form.
    String accessType = NNFLConstants.LDAP_ACL_ACCESS_TO_ATTRS;
    replaceObjectAdministrators(objectDN, 
                                userDNList, 
                                dbDNList, 
                                groupGrantee,
                                accessType,
                                entryACLPermissions, attrACLPermissions);
  }
  
  protected void replaceObjectAdministrators (String objectDN, 
    String userDNList[],
    String dbDNList[],
    boolean groupGrantee,
    String attrAccessType,
    String[] entryACLPermissions, 
    String[] attrACLPermissions)
    throws AdministratorException
  {
    // This path never denies other users, grants self access or adds an admin group clause.
    replaceObjectAdministrators(objectDN, 
                                userDNList, 
                                dbDNList, 
                                groupGrantee,
                                false, false, null, attrAccessType, 
                                entryACLPermissions,
                                attrACLPermissions);
  }

  protected void replaceObjectAdministrators (String objectDN, 
    String userDNList[],
    String dbDNList[],
    boolean groupGrantee,
    boolean denyAllElse,
    boolean selfAccess,
    String adminGroupDN, 
    String attrAccessType,
    String[] entryACLPermissions, 
    String[] attrACLPermissions)
    throws AdministratorException
  {
    String aclAccessToEntryGrantee = null;
    String aclAccessToAttrsGrantee = null;
    if (dbDNList != null)
    {
      // The entry and attribute clauses are built from the same user and database lists, so both
      // grant to the same set of DNs.
      aclAccessToEntryGrantee = getAccessToEntryGrantee(userDNList, dbDNList, groupGrantee, entryACLPermissions, denyAllElse);
      aclAccessToAttrsGrantee = getAccessToAttrsGrantee(userDNList, dbDNList, groupGrantee, attrAccessType, attrACLPermissions, denyAllElse, selfAccess, adminGroupDN);
      debug("replaceObjectAdministrators: " + aclAccessToEntryGrantee);
      debug("replaceObjectAdministrators: " + aclAccessToAttrsGrantee);
    }
    else if (userDNList != null)
    {
      aclAccessToEntryGrantee = getAccessToEntryGrantee(userDNList, null, groupGrantee, entryACLPermissions, denyAllElse);
      aclAccessToAttrsGrantee = getAccessToAttrsGrantee(userDNList, null, groupGrantee, attrAccessType, attrACLPermissions, denyAllElse,selfAccess, adminGroupDN);
      debug("replaceObjectAdministrators: " + aclAccessToEntryGrantee);
      debug("replaceObjectAdministrators: " + aclAccessToAttrsGrantee);
    }

    // Both values must exist, or nothing is written. When both lists are null, the object's
    // existing ACL is left untouched rather than cleared.
    if ((aclAccessToEntryGrantee != null) && (aclAccessToAttrsGrantee != null))
    {
      // The entry clause comes first and the attribute clause second. Replacing writes both as the
      // object's whole ACL value set.
      String[] aclGranteeAttributeValues = new String[2];
      aclGranteeAttributeValues[0] = aclAccessToEntryGrantee;
      aclGranteeAttributeValues[1] = aclAccessToAttrsGrantee;
      replaceObjectACLAttributes(objectDN, aclGranteeAttributeValues);
    }
  }

  protected void replaceObjectAdministrators (String objectDN, String userDNList[],
    String dbDNList[])
    throws AdministratorException
  {
     replaceObjectAdministrators(objectDN, userDNList, dbDNList, false);
  }

  protected void removeObjectAdministrators (String dn)
    throws AdministratorException
  {
    // Removes all ACL values on the entry, not only those for particular users.
    debug("removeObjectAdministrators: [" + dn + "]");
    removeObjectACLAttributes(dn);
  }

  protected String getAccessToEntryGrantee(String[] userDNList, String[] dbDNList, boolean groupGrantee, String[] entryACLPermissions, boolean denyAllElse)
  {
    // The entry clause always uses the access-to-entry form, with no self access and no admin
    // group.
    String accessType = NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY;
    return getTypedACLGrantee(accessType, userDNList, dbDNList, groupGrantee, entryACLPermissions, denyAllElse, false, null);
  }

  protected String getAccessToAttrsGrantee(String[] userDNList, String[] dbDNList, boolean groupGrantee, String accessType, String[] attrsACLPermissions, boolean denyAllElse, boolean selfAccess, String adminGroupDN)
  {
    return getTypedACLGrantee(accessType, userDNList, dbDNList, groupGrantee, attrsACLPermissions, denyAllElse, selfAccess, adminGroupDN);
  }

  protected String getTypedACLGrantee (String accessType,
                                       String userDNList[],
                                       String dbDNList[],
                                       boolean groupGrantee, String[] permissions, boolean denyAllElse,  boolean selfAccess, String adminGroupDN)
  {
    // A non-null database list, even an empty one, selects the users-and-databases form. That form
    // never sees groupGrantee, denyAllElse, selfAccess or adminGroupDN, so none of them affect the
    // result.
    if (dbDNList != null)
      return getTypedACLGranteeByUsersByDBs(accessType, userDNList, dbDNList, permissions);
    return getTypedACLGranteeByUsers(accessType, userDNList, groupGrantee, permissions, denyAllElse, selfAccess, adminGroupDN);
  }

  /**
   * Builds one ACL value that starts with accessType and then adds one grantee clause per
   * non-empty user DN, then the self, admin group and deny-all clauses once each, after all
   * grantees. With no usable DNs and none of those clauses, the result is accessType alone.
   */
  protected String getTypedACLGranteeByUsers (String accessType, 
    String userDNList[],
    boolean groupGrantee, 
    String preferredPermissions[], boolean denyAllElse, 
    boolean selfAccess, String adminGroupDN)
  {
    String aclGrantee = null;
    String defaultPermissions = null;
    
    if (accessType.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ATTRS))
    {
      defaultPermissions = NNFLConstants.LDAP_ACL_VALUE_S_C_R_W;
    }
    else if (accessType.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY))
    {
      defaultPermissions = NNFLConstants.LDAP_ACL_VALUE_B_A_D;
    }

    aclGrantee = accessType;
    int len = 0;
    if (userDNList != null)
        len = userDNList.length;
    for (int i=0; i < len; i++)
    {
      String dn = userDNList[i];
      // Null and empty DNs are skipped, so they add no grantee clause.
      if ((dn != null) && (dn.length() > 0))
      {
        String oneACLGranteeForDN = null;
        // Preferred permissions apply only when the array is exactly as long as the user list.
        // They are matched by index, so a skipped null or empty DN does not shift later users onto
        // the wrong permissions. Any other length falls back to the defaults for the access type.
        if ((preferredPermissions != null) && (preferredPermissions.length == userDNList.length))
        {
          String permissionForUser = preferredPermissions[i];
          oneACLGranteeForDN = getACLGranteeForDN(dn, permissionForUser, groupGrantee);
        }
        else
        {
          oneACLGranteeForDN = getACLGranteeForDN(dn, defaultPermissions, groupGrantee);
        }
        
        aclGrantee = aclGrantee + " " + oneACLGranteeForDN;
      }
      
    }
    if (selfAccess)
    {
      aclGrantee = aclGrantee + " " + NNFLConstants.LDAP_ACL_BY_SELF + " " + 
                   NNFLConstants.LDAP_ACL_VALUE_R_S_C_W;
    }
    if ((adminGroupDN != null) && (adminGroupDN.length() > 0))
    {
      String oneACLGranteeForDN = "\"" + adminGroupDN + "\" ";
      aclGrantee = aclGrantee + " " + NNFLConstants.LDAP_ACL_BY_GROUP + 
                   oneACLGranteeForDN + 
                   NNFLConstants.LDAP_ACL_VALUE_R_S_C_W;
    }
    
    if (denyAllElse)
    {
      aclGrantee = aclGrantee + " " + NNFLConstants.LDAP_ACL_BY_WILDCARD + " " + 
                   NNFLConstants.LDAP_ACL_VALUE_NONE;
    }
    return aclGrantee;
  }

  /**
   * Users are listed first, then databases. Users get the fuller set (S_C_R_W for attributes,
   * B_A_D for the entry), and databases get the narrower R_S_C or BROWSE. Both are granted by DN
   * unless isGroupDN says otherwise.
   */
  protected String getTypedACLGranteeByUsersByDBs (String accessType, 
    String userDNList[],                                              
    String dbDNList[],                                                
    String preferredPermissions[])
  {
    String aclGrantee = null;
    String permissionsByUser = null;
    String permissionsByDB = null;
    if (accessType.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ATTRS))
    {
      permissionsByUser = NNFLConstants.LDAP_ACL_VALUE_S_C_R_W;
      permissionsByDB = NNFLConstants.LDAP_ACL_VALUE_R_S_C;
    }
    else if (accessType.equalsIgnoreCase(NNFLConstants.LDAP_ACL_ACCESS_TO_ENTRY))
    {
      permissionsByUser = NNFLConstants.LDAP_ACL_VALUE_B_A_D;
      permissionsByDB = NNFLConstants.LDAP_ACL_VALUE_BROWSE;
    }
    
    aclGrantee = accessType;
    int userListLen = 0;
    if (userDNList != null)
        userListLen = userDNList.length; 
    for (int i=0; i < userListLen; i++)
    {
      String dn = userDNList[i];
      if ((dn != null) && (dn.length() > 0))
      {
        String oneACLGranteeForDN = getACLGranteeForDN(dn, permissionsByUser);
        aclGrantee = aclGrantee + " " + oneACLGranteeForDN;
      }
    }

    int dbListLen = 0;
    if (dbDNList != null)
        dbListLen = dbDNList.length;
    for (int j=0; j < dbListLen; j++)
    {
      String dn = dbDNList[j];
      if ((dn != null) && (dn.length() > 0))
      {
        String oneACLGranteeForDN = getACLGranteeForDN(dn, permissionsByDB);
        aclGrantee = aclGrantee + " " + oneACLGranteeForDN;
      }
    }
    return aclGrantee;
  }
  
  protected String getACLGranteeForDN(String dn, String perms, boolean groupGrantee)
  {
    String granteeType = null;
    if (!groupGrantee)
      granteeType = NNFLConstants.LDAP_ACL_BY_DN;
    else
      granteeType = NNFLConstants.LDAP_ACL_BY_GROUP;
    
    String oneACLGranteeForDN = null;
    // isGroupDN overrides groupGrantee, so a DN recognised as a group is always granted by group.
    if (isGroupDN(dn))
    {
      granteeType = NNFLConstants.LDAP_ACL_BY_GROUP;
    }
    // Produces the grantee type, the DN in double quotes, a space and the permissions. For
    // example, DN "cn=a" with perms P gives granteeType + "\"cn=a\" P".
    oneACLGranteeForDN = granteeType + "\"" + dn + "\" " + perms;
    return oneACLGranteeForDN;
  }
  
  protected String getACLGranteeForDN(String dn, String perms)
  {
    return getACLGranteeForDN(dn, perms, false);
  }

  // No DN is treated as a group DN here.
  protected boolean isGroupDN(String dn)
  {
    return false;
  }
      
public void removeDBAdministrators (String databaseDN,
                                      String userDNList[])
      throws AdministratorException
  {
    m_adapter.removeDBAdministrators(databaseDN, userDNList);
  }

  public void removeEnterpriseDomainAdministrators (String domainDN,
                                                    String userDNList[])
    throws AdministratorException
  {
    String contextDN = getEnterpriseDomainOracleContext(domainDN);
    // equalsIgnoreCase is called on the returned version, so it must not be null. Only the 8.2
    // schema keeps domain administrators as group members; any other version is handled by the
    // adapter.
    if(this.getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82EnterpriseDomainAdministrators (domainDN, userDNList);
    else
      remove81EnterpriseDomainAdministrators (domainDN, userDNList);
  }

  private void remove82EnterpriseDomainAdministrators (String domainDN,
                                        String[] userDNList)
      throws AdministratorException
  {
    // get group DN of the enterprise domain administrators.
    String groupDN = get82EnterpriseDomainAdminsGroupDN (domainDN);
    // Removal mirrors creation: the users' DNs are taken out of the group's member attribute.
    removePrivilegeGroupAttributes(groupDN, 
              NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER, userDNList);
  }

  private void remove81EnterpriseDomainAdministrators (String domainDN,
                                        String[] userDNList)
      throws AdministratorException
  {
    m_adapter.removeEnterpriseDomainAdministrators (domainDN, userDNList);
  }

    // end Error handling
 
    public void initInstance(String user, 
                             String password, 
                             String host, 
                             int port,
                             int sslLevel,
                             String sslLocation,
                             String sslPassword,
                             Options options,
                             boolean session) throws AdministratorException
    {
// Stores the credentials and maps the Login SSL level to the NNFL code, SIMPLE to 1, TWO_WAY to 7
// and NATIVE to 8. Any other value becomes -1, which leaves the choice to the adapter at bind
// time.
debug("initInstance for [" + host + "] [" + port + "]..");
        // set members as you create instance
        m_user = user;
        m_password = password;
        m_host = host;
        m_port = port;
        m_sslLocation = sslLocation;
        m_sslPassword = sslPassword;
        // converted SSL levels
        if(sslLevel == Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE)
           m_sslLevel = 1;
        else if(sslLevel == Login.LOGIN_SSL_LEVEL_AUTH_TWO_WAY)
           m_sslLevel = 7;
        else if(sslLevel == Login.LOGIN_SSL_LEVEL_AUTH_NATIVE)
           m_sslLevel = 8;
        else
        {
           debug("initInstance: auth type set to an undetermined value..");
           m_sslLevel = -1;
        }
        
        // no checking of input values!
        if(options != null)
         resetOptions(options);
         // This test is not under the options check: the session is created whenever it is asked
         // for, with or without options.
         if(session)
           initSession(); // no exception
            else
         debug("initInstance: session not required!");
    } // initInstance
    
    private void initSession()
    {
       m_session = new NNFLWrapper();
       m_attribute = new NNFLAttribute(m_session, this, m_contextVersion);
                                       
    } // initSession

    /**
     * Inverse of the mapping in initInstance: 1, 7 and 8 map back to the Login levels, and any
     * other value gives -1.
     */
    private  int getLoginSSLLevelByNNFL(int sslLevel)
    {
         int ret = -1;
         // converted SSL levels
         if(sslLevel == 1)
            ret = Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE;
         else if(sslLevel == 7)
             ret = Login.LOGIN_SSL_LEVEL_AUTH_TWO_WAY;
         if(sslLevel == 8)
            ret = Login.LOGIN_SSL_LEVEL_AUTH_NATIVE;
         return ret;
    } // getLoginSSLLevelByNNFL
         

    /**
     * Negative limits and null base or filter leave the current value in place, so a partial
     * Options updates only what it sets; zero is taken as given. The attribute helper gets the
     * same options once it exists.
     */
    public void resetOptions(Options options) throws AdministratorException
    {
        if(options != null)
        {
           if(options.getMaxTime() >= 0)
                  m_maxTime = options.getMaxTime();
           if(options.getMaxResults() >= 0)
                  m_maxResults = options.getMaxResults();
           if(options.getUserSearchBase() != null)
              m_enterpriseUserSearchBase = options.getUserSearchBase();
           if(options.getUserSearchFilter() != null)
              m_enterpriseUserSearchFilter = options.getUserSearchFilter();
debug("resetOptions: " + m_maxTime + m_maxResults + m_enterpriseUserSearchBase + m_enterpriseUserSearchFilter);
            if(m_attribute != null)
               m_attribute.resetOptions(options);
        }
        else
        {
          // Null options do not throw: a stack trace is printed and the settings stay unchanged.
          try
          {
             throw new Exception("attempted null Options!");
          }
          catch(Exception e)
          {
              e.printStackTrace();
          }
        } // else
    } // resetOptions

    public Options getPreferredOptions() throws AdministratorException
    {
debug("getPreferredOptions using adapter..");
       return m_adapter.getPreferredOptions();
    } // getPreferredOptions
    
    public Options getCurrentOptions() throws AdministratorException
    {
debug("getCurrentOptions..");
       return new Options(m_maxTime, m_maxResults,
                          m_enterpriseUserSearchFilter, m_enterpriseUserSearchBase);
    } // getCurrentOptions
       
    public String getDefaultWalletLocation() throws AdministratorException
    {
          return getDefaultWalletLocation(true);
    } // getDefaultWalletLocation()
    
    /**
     * Falls back to the working directory when the Net8 lookup is skipped or finds nothing. Lookup
     * errors still propagate as AdministratorException instead of falling back.
     */
    public String getDefaultWalletLocation(boolean net8) throws AdministratorException
    {
          String ret = null;
          if(net8)
             ret = getWalletLocationByNet8();
          if(ret == null)
          {
              debug("getDefaultWalletLocation: Net8 lookup failed!");
              ret = System.getProperty("user.dir");
          } // if
          return ret;
    } // getDefaultWalletLocation(boolean net8)
    
    /**
     * Reads the config file at index 2 and takes the DIRECTORY value nested under the wallet
     * parameter. Returns null when there is no config, the parameter or DIRECTORY is absent. Any
     * failure is reported under the parameter name.
     */
    private String getWalletLocationByNet8()throws AdministratorException
    {
         String ret = null, 
               param = "oss.source.my_wallet",
               path = null;
         NLParamParser m_nlpa = null;

         try
         {
            Config config = getConfig();
            if(config != null)
            {
               path = config.getFilename(2);
               m_nlpa = new NLParamParser(path);
               NVPair val = m_nlpa.getNLPListElement(param);
               if(val != null)
               { 
                 NVNavigator nav = new NVNavigator();
                 NVPair element = 
                    nav.findNVPairRecurse(val, "DIRECTORY");
                 if(element != null)
                 {
                   ret = element.getAtom();
                 }
                 else return ret;
               }
               else return ret;
            }
            return ret;
          }
          catch(NLException e_nl)
          {
             throw new AdministratorException(param, this);
          }
          catch(Exception e)
          {
             throw new AdministratorException(param, this);
          } // catch
    } // getWalletLocationByNet8

    public void disconnect() throws AdministratorException
    {
        disconnect(false);
    } // disconnect()

   /**
    * forceCleanup closes and replaces the session even when not marked connected. A fresh wrapper
    * from initSession keeps later binds usable. m_session and m_login must both be non-null.
    */
   private void disconnect(boolean forceCleanup) throws AdministratorException
   {
        if(m_isConnected || forceCleanup)
        { // always clean up just as well!
           m_session.closeConn();
           m_session.finalize();

          initSession();
           m_login.setConnected(false);
        } // if
        m_isConnected = false;
    } // disconnect()

    public void connect() throws AdministratorException
    {
        
        // connect needs an adapter already loaded; without one it throws at once.
        if(m_adapter != null)
        {
            try
            {
                m_adapter.connect();
            }
            catch(AdministratorException e)
            {
                // A failed adapter connect forces cleanup before rethrowing, so no half-open
                // session is kept.
                disconnect(true);
                throw e;
            } // catch
        } // if
        else
        {
            throw new AdministratorException("connect", this);
        } // else
    } // connect
    
    /**
     * The adapter class follows the directory type: 1 NT, 2 Netscape, 3 NDS, and anything else the
     * OID default. A load failure is reported with the class name.
     */
    private void setAdapter(boolean reload) throws AdministratorException
    {
        if(m_adapter == null || reload)
        { // use NNFL to determine the directory type!
            String className = "oracle.sysman.db.eusr.net.OIDAdministrator";
            // The type is read from the session on every load, so a reload after a reconnect can
            // pick a different adapter.
            int dirType = getDirectoryType(); // try it every time
            if(dirType == 1)
                className = "oracle.sysman.db.eusr.net.winnt.NTAdministrator";
            else if(dirType == 2)
                className = "oracle.sysman.db.eusr.net.netscape.NetscapeAdministrator";
            else if(dirType == 3)
                className = "oracle.sysman.db.eusr.net.nds.NDSAdministrator";
            // else go with default!
            else className = "oracle.sysman.db.eusr.net.OIDAdministrator";
            try
            {               
               m_adapter = getAdapterForClassName(className);
            }
            catch(Exception e)
            {
               e.printStackTrace();
               throw new AdministratorException(className, this);
            } // catch
        } // if
        else debug("setAdapter: already loaded.");
    } // setAdapter(boolean)
    
    private void setAdapter() throws AdministratorException
    {
      setAdapter(false);
    } // setadapter()
    
    /**
     * Picks a public constructor with exactly one parameter whose declared type name equals this
     * class's name, ignoring case, and calls it with this. A constructor taking a subclass or
     * interface does not match. If none matches, null is returned; if several match, the last one
     * wins. Class.forName throws when the class is absent, rather than returning null.
     */
    private NNFLAdministratorAdapter getAdapterForClassName(String className)
                                     throws ClassNotFoundException, 
                                     IllegalAccessException, 
                                     InvocationTargetException,
                                     InstantiationException
    {
        NNFLAdministratorAdapter ret = null;
        Constructor oneCon = null;
        String classNNFLAdministrator = "oracle.sysman.db.eusr.net.NNFLAdministrator";
        
debug("getAdapterForClassName: enter [" + className + "]");        
        Class adapterClass = Class.forName(className);
        if(adapterClass != null)
        {
            Constructor[] cons = null;
            cons = adapterClass.getConstructors();
            if(cons != null)
            {
                for(int i = 0; i < cons.length; i++)
                {
                  debug("getAdapterForClassName: " + 
                          cons.length + "cons..");
                  oneCon = cons[i];
                   // check formal parameters
                    Class[] formals = 
                       oneCon.getParameterTypes();
                    if(formals != null)
                    {
                        if(formals.length == 1)
                        {
                            Class param = formals[0];
                            String paramName = 
                               param.getName();
                            debug("getAdapterForClassName: formal "
                                         + paramName);
                            if(paramName.equalsIgnoreCase(            
                                              classNNFLAdministrator) )
                            { // match!
                              debug("getAdapterForClassName:new instance..");
                                Object[] args = {this};
                                ret = (NNFLAdministratorAdapter)
                                    oneCon.newInstance(args);
                            } // if
                            else debug("bad paramter type!");
                        } // if
                        else debug("bad paramters length!");
                    } // if
                    else debug("no formal parameters");
                } // for
            } // if
            else debug("no constructors!");
        } // if
        else debug("no class for [" + className + "]");
        return ret;
    } // getAdapterForClassName
    
    public void nnflOpenBindCon() throws AdministratorException
    {
        int nnflRet = -1;
        m_sslLocation = getFileWRL(m_sslLocation);
        String[] creds = {m_sslLocation, m_sslPassword};
        m_isConnected = false;
        if(m_session != null)
           nnflRet = m_session.setAuthInfo(m_sslLevel, creds);
        
        if(nnflRet == 0)
        {
            // -1 is what initInstance stores for an unrecognised login level. Only then is the
            // adapter asked, so m_adapter must be set. The adapter's choice is mapped back so the
            // Login reports the level actually used.
            if(m_sslLevel < 0)
            { // defer to adapter only if not set.
                debug("we have an undetermined authentication type..");
                m_sslLevel = m_adapter.getPreferredAuthType();
                if(m_login != null)
                {
                    // set it back into the original login
                   int level = getLoginSSLLevelByNNFL(m_sslLevel);
                   m_login.setSSLAuthenticationLevel(level);
                }
                else
                {
                   debug("nnflOpenBindCon: no login!");
                } // else
           } // if
            // A user ID is not a DN, so with level 1 an anonymous bind (empty user and password)
            // is made first to look the ID up. m_login must be non-null here, since unlike above
            // it is dereferenced unchecked.
            if(m_login.loginByUserID() &&
                    m_sslLevel == 1) 
            {
                nnflRet = 
                  m_session.openBindConn(m_host, m_port, 
                                         "", "", m_sslLevel, m_connAttr);
                                  
                Vector userMatches = null;
                if(nnflRet != 0)
                {  
                    throw new AdministratorException(nnflRet, this);
                } // if
                else
                { // anon'ed - can look up the right DN
                    try
                    {
                       // A failed lookup is logged and swallowed, so the bind below still runs
                       // with the fallback name.
                       userMatches = getUserObjectsByUserID(m_user);
                       disconnect(); // reset session 
                    }
                    catch(AdministratorException e_a)
                    {
                       debug("userid lookup failed on " + m_user);
                    } // catch
                    // Only the first match's DN is used, and it is also written back to the login.
                    // If the lookup failed or found nothing, the name is kept, prefixed by "cn="
                    // when needed: "jdoe" becomes "cn=jdoe", "uid=jdoe" stays as is.
                    if(userMatches != null && 
                                   userMatches.size() > 0)
                    { // the first match gives the DN
                        // copyInto requires every match to be a CommonNameRec, otherwise
                        // ArrayStoreException is thrown.
                        int len = userMatches.size();
                        CommonNameRec[] obj =
                               new CommonNameRec[len];
                        userMatches.copyInto(obj);
                        m_user = obj[0].getDN();
                        m_login.setUserDN(m_user);
                    } // if
                    else if(m_user.indexOf("=") <= 0)
                    { // prepend cn= unless the name already holds an attribute assignment
                        m_user = "cn=" + m_user;
                    } // if
                } // else
            } // if
            // This is the real bind, with the resolved user and the password. Only a return of 0
            // counts as connected; any other code is thrown below as the error.
            nnflRet = 
               m_session.openBindConn(m_host, m_port, 
                                      m_user, m_password, m_sslLevel, m_connAttr);
            m_isConnected = (nnflRet == 0) ? true: false;
        } // if
        else
            debug("nnflOpenBindCon: failed to set AuthInfo!");
        if(!m_isConnected)
        {
           throw new AdministratorException(nnflRet, this);
        } // if
        else
        {
            // With no host given, the first server the session reports is recorded as the host.
            if(m_host == null || m_host.length() <= 0)
                setConnectedServer();
            else
              debug("nnflOpenBindCon: we are connected to [" + m_host + "]");
        } // else
        
    } // nnflOpenBindCon
    
    private Vector getUserObjectsByUserID(String userid) 
                                     throws AdministratorException
    {
        Vector ret = null;
        OracleContext o = 
               getOracleContext(getDirectoryRootDN());
        String  
            userIDAttribute = o.getNickName();
        Vector v = null;
        int searchType = 3;
        // escape the filter special characters of the user id
        String value = String.valueOf(userid);
        StringBuffer escapedUserID = new StringBuffer();
        for(int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            // Each of * ( ) \ and NUL becomes a backslash plus two lowercase hex digits, as LDAP
            // filter strings require. OR-ing with 0x100 always yields three hex digits, so
            // substring(1) keeps a zero-padded pair: '*' is 0x2A, giving "12a", then "\2a"; NUL
            // gives "100", then "\00".
            if(c == '*' || c == '(' || c == ')' || c == '\\' || c == '\0')
                escapedUserID.append('\\').append(Integer.toHexString(0x100 | c).substring(1));
            else
                escapedUserID.append(c);
        } // for
        String ldapSearchString = "(&" +
                                  NNFLConstants.LDAP_SEARCH_ENTERPRISE_USERS + "(" + userIDAttribute + 
                                  "=" + escapedUserID + ")" +  ")";
        String base = m_adapter.getDirectoryRootSearchBase();
 
        try
        {
           v = searchObjects(searchType, base, ldapSearchString);
           ret = getCommonNameRecsBySearchEntries(v);
        }
        catch(Exception e)
        {
            throw new AdministratorException(e.toString(), this);
        } // catch
        return ret;
    } // getUserObjectsByUserID

    private void setConnectedServer()
    {
debug("setConnectedServer: enter..");
        if(m_isConnected)
        {
            String[] servers = m_session.getDirectoryServers();
            if(servers != null && servers.length > 0)
            {
                 m_host = servers[0]; // first wins!
debug("setConnectedServer: determined [" + m_host + "]");
            } // if
            else
                debug("setConnectedServer: failed to dtermine server!");
        } // if
        else
           debug("setConnectedServer: not connected!");
    } // setConnectedServer()
    
    protected String getFileWRL(String path)
    {
        return "file:" + path;
    } // getFileWRL(String)

    /**
     * A cached config is always returned first; a new one is built only when none exists and
     * reload is set. ORACLE_HOME is read as a Java system property, not from the environment, and
     * its absence throws.
     */
    protected Config getConfig(boolean reload) 
       throws ConfigException, AdministratorException
    {
debug("getConfig: enter..");
        if(m_config != null)
           debug("getConfig: already created..");
        else if(reload)
        {
debug("getConfig: reload a new config..");
           String oHome = System.getProperty("ORACLE_HOME", null);
           if(oHome == null)
           {
debug("getConfig: throwing no ORACLE_HOME!");
                throw new AdministratorException("NO ORACLE_HOME"); 
           } // if
else 
 debug("getConfig: ORACLE_HOME [" + oHome + "]..");
           m_config = new Config(oHome, 0, null);
        } // else if
        else
           debug("getConfig: no config and not reloaded!");
 
   return m_config;
    } // getConfig(boolean)
 
 protected Config getConfig() throws ConfigException, AdministratorException
 {
       return getConfig(true);
 } // getConfig

 /**
  * Maps the NNFL server type flags 1, 2, 4 and 8 to adapter types 0 to 3. An unknown flag or a
  * missing session gives 0, the OID default.
  */
 public int getDirectoryType()
  {
         int ret = 0, 
         dir_type;
          // make sure not already closed / nulled
      if(m_session != null)
      {
          dir_type = m_session.getDirServerType();
          if(dir_type == 1)
          {
             ret = 0;
              debug("..DIRECTORY_TYPE_OID");
          } // if
          else if(dir_type == 2)
          {
                ret = 1;
    debug("..DIRECTORY_TYPE_AD");
          } // if
          else if(dir_type == 4)
           {
               ret = 2;
   debug("..DIRECTORY_TYPE_NETSCAPE");
           } // if
          else if (dir_type == 8) 
          {
               ret = 3;
   debug("..DIRECTORY_TYPE_NDS");
          }
      } // if
      return ret;
  } // getDirectoryType()
 
    public void addData(NNFLSearchObjectEvent e)
    {
        NNFLEvent eventData = null;
        Object obj = e.getEventData();
        if(obj instanceof NNFLEvent)
        {
            eventData = (NNFLEvent)obj;
        } // if
        else debug("addData: unrecognized Event!");
        // A non-NNFLEvent payload is passed on as null, which processNNFLEvent only logs.
        processNNFLEvent(eventData);
    } // addData(NNFLSearchObjectEvent)
    
    /** 
     * processNNFLEvent:
     *    Collects the search entry of an event whose tag
     *    is a search of a known search type.
     **/
    protected void processNNFLEvent(NNFLEvent e)
    {
        NNFLSearchEntry searchEntry = null;
        int searchType = -1;
        NNFLAdministratorSearch searchDescriptor = null;
        
        if(e != null)
        {
            searchEntry = e.getSearchEntry();
            Object tag = e.getNNFLEventTag();
            if(tag instanceof NNFLAdministratorSearch)
            {
               searchDescriptor = (NNFLAdministratorSearch)tag;
               searchType = searchDescriptor.getSearch();
               // Only entries tagged with a search type below SEARCH_TYPE_LAST are collected.
               // m_fetchedSearchEntries must be created before events arrive.
               if(searchType < NNFLAdministratorSearch.SEARCH_TYPE_LAST)
               {
                   if(searchEntry != null)  
                          m_fetchedSearchEntries.addElement(searchEntry);
                   else
                      debug("processNNFLEvent: null searchEntry!");
               } // if
            } // if
            else debug("processNNFLEvent: unrecognized search");
        } // if
        else debug("processNNFLEvent: null NNFLEvent!");
    } // processNNFLEvent(NNFLEvent)
    
    private Vector getLastFetchedSearchEntries(boolean sort)
    {
        Vector ret = null;
debug("getLastFetchedSearchEntries: enter..");
        if(sort)
            m_fetchedSearchEntries.sort(this);
        // The clone is shallow: the caller gets its own Vector, but the same entry objects.
        ret = (Vector)m_fetchedSearchEntries.getResults().clone();
        return ret; 
    } // getLastFetchedSearchEntries()
    
    /**
     * Sorts by name without regard to case: "abc" against "ABD" compares "ABC" with "ABD" and
     * returns true. A pair that is not two search entries is never less.
     */
    public boolean isLessThan(Object obj1, Object obj2)
    {
       boolean ret = false;
       if(obj1 instanceof NNFLSearchEntry &&
                                  obj2 instanceof NNFLSearchEntry) 
       {
          String name1 = ((NNFLSearchEntry)obj1).getName().toUpperCase();
          String name2 = ((NNFLSearchEntry)obj2).getName().toUpperCase();
          int comp = name1.compareTo(name2);
          return (comp < 0);
       } // if
       return ret;
    } // isLessThan, SearchResultComparitor
    
    /**
     * The empty string is the root DN used for the OracleContext lookup of the user ID attribute;
     * subclasses can override it.
     */
    protected String getDirectoryRootDN()
    {
       return "";
    } // getDirectoryRootDN()

   /**
    * Codes 101 to 111 map in order to keys 4000 to 4010, and code 4 to 4012. NNFGEGEN and every
    * unlisted code fall to 4011, the same text as the general error. m_msgBundle must be set
    * before any of these lookups.
    */
   public String getErrorMessage(int nnflError)
   {
       		String errorMessage = null;
			if(nnflError == NNFLAdministrator.NNFLERROR_NNFGECONN)
				errorMessage = getErrorMessageNNFLERROR_NNFGECONN();
			else if(nnflError == NNFLAdministrator.NNFLERROR_NNFGEINIT)
				errorMessage = getErrorMessageNNFLERROR_NNFGEINIT();
			else if(nnflError == NNFLAdministrator.NNFLERROR_NNFGENINIT)
				errorMessage = getErrorMessageNNFLERROR_NNFGENINIT();
			else if(nnflError == NNFLAdministrator.NNFLERROR_NNFGEAUTH)
				errorMessage = getErrorMessageNNFLERROR_NNFGEAUTH();
			else if(nnflError == NNFLAdministrator.NNFLERROR_NNFGETIME)
				errorMessage = getErrorMessageNNFLERROR_NNFGETIME();
			else if(nnflError == NNFLAdministrator.NNFLERROR_NNFGENOENT)
				errorMessage = getErrorMessageNNFLERROR_NNFGENOENT();
			else if(nnflError == NNFLAdministrator.NNFLERROR_NNFGEBUF)
				errorMessage = getErrorMessageNNFLERROR_NNFGEBUF();
			else if(nnflError == NNFLAdministrator.NNFLERROR_NNFGEPERM)
				errorMessage = getErrorMessageNNFLERROR_NNFGEPERM();
			else if(nnflError == NNFLAdministrator.NNFLERROR_NNFGENOATTR)
				errorMessage = getErrorMessageNNFLERROR_NNFGENOATTR();
			else if(nnflError == NNFLAdministrator.NNFLERROR_NNFGENOVALS)
				errorMessage = getErrorMessageNNFLERROR_NNFGENOVALS();
			else if(nnflError == NNFLAdministrator.NNFLERROR_NNFGEEXIST)
				errorMessage = getErrorMessageNNFLERROR_NNFGEEXIST();
			else if(nnflError == NNFLAdministrator.NNFLERROR_NNFG_NOTIMP)
				errorMessage = getErrorMessageNNFLERROR_NNFG_NOTIMP();
			else if(nnflError == NNFLAdministrator.NNFLERROR_NNFGEGEN)
				errorMessage = getUnknownErrorMessage();
			else 
				errorMessage = getUnknownErrorMessage();
debug("getErrorMessage [" + errorMessage + "]");
              return errorMessage;
   } // getErrorMessage
    public String getErrorMessageNNFLERROR_NNFG_NOTIMP()
    {
        return m_msgBundle.getString("4012");
    } // getErrorMessageNNFLERROR_NNFG_NOTIMP
    
   public String getGeneralErrorMessage()
{
return m_msgBundle.getString("4011"); // handle general errors
}
private String getErrorMessageNNFLERROR_NNFGECONN()
{
return m_msgBundle.getString("4000");
}
private String getErrorMessageNNFLERROR_NNFGEINIT()
{
return m_msgBundle.getString("4001");
}
private String getErrorMessageNNFLERROR_NNFGENINIT()
{
return m_msgBundle.getString("4002");
}
private String getErrorMessageNNFLERROR_NNFGEAUTH()
{
return m_msgBundle.getString("4003");
}
private String getErrorMessageNNFLERROR_NNFGETIME()
{
return m_msgBundle.getString("4004");
}
private String getErrorMessageNNFLERROR_NNFGENOENT()
{
return m_msgBundle.getString("4005");
}
private String getErrorMessageNNFLERROR_NNFGEBUF()
{
return m_msgBundle.getString("4006");
}
private String getErrorMessageNNFLERROR_NNFGEPERM()
{
return m_msgBundle.getString("4007");
}
private String getErrorMessageNNFLERROR_NNFGENOATTR()
{
return m_msgBundle.getString("4008");
}
private String getErrorMessageNNFLERROR_NNFGENOVALS()
{
return m_msgBundle.getString("4009");
}
private String getErrorMessageNNFLERROR_NNFGEEXIST()
{
return m_msgBundle.getString("4010");
}
private String getUnknownErrorMessage()
{
return m_msgBundle.getString("4011");
}// for unknown NNFLErrors

  /**
   * getBinaryValueText
   *   Text to put in place of a binary value
   *
   * @return the text
   */
  private String getBinaryValueText()
  {
    return m_msgBundle.getString("5015");
  } // getBinaryValueText()
    
public void debug(String s)
{
   AdminTRACE.out(
      "NNFLAdmininistrator: " + s);
}
} // class NNFLAdministrator
