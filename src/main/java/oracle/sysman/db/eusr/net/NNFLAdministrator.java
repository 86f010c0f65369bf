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
} // class NNFLAdministrator
