package oracle.sysman.db.eusr.net;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.ldap.NNFLWrapper;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.Login;
import oracle.sysman.db.eusr.dir.Options;
import oracle.sysman.db.eusr.dir.OracleContext;
import oracle.sysman.db.eusr.dir.SearchResult;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;
import oracle.sysman.euser.AdminTRACE;

/**
 * Administrator over an NNFLWrapper session that hands directory-specific work to an adapter
 * chosen by directory type. As a listener it collects search entries, and as a comparator it
 * orders them by name.
 */
public class NNFLAdministrator implements Administrator, NNFLSearchObjectEventListener,
                              ErrorMessageProvider, SearchResultComparitor
{

    // member data
    protected NNFLAdministratorAdapter
       m_adapter = null;
    protected NNFLAttribute
       m_attribute = null;
    protected boolean
       m_isConnected = false;
    protected Login
       m_login = null;
    protected String
       m_user = null,
       m_password = null;
    private int
       m_contextVersion = 0;
    public String
       m_host = "";
    public int
       m_port = 0;
    public int
       m_sslLevel = 0;
    protected String
       m_sslLocation = "",
       m_sslPassword = "";
    protected NNFLWrapper
       m_session = null;
    private int
       m_maxTime = 0,
       m_maxResults = 0;
    protected int[]
       m_connAttr = {1,5,5,30};
    private String
       m_enterpriseUserSearchFilter = null,
       m_enterpriseUserSearchBase = null;
    protected SearchResult
       m_fetchedSearchEntries = null;
    protected Config 
       m_config = null;
    protected ResourceBundle
       m_msgBundle= null;
    
    // NNFL Error handling
    protected static int
       NNFLERROR_NNFG_NOTIMP = 4,
       NNFLERROR_NNFGECONN = 101, 
       NNFLERROR_NNFGEINIT = 102,
       NNFLERROR_NNFGENINIT = 103,
       NNFLERROR_NNFGEAUTH = 104, 
       NNFLERROR_NNFGETIME = 105,
       NNFLERROR_NNFGENOENT = 106,
       NNFLERROR_NNFGEBUF = 107,
       NNFLERROR_NNFGEPERM = 108,
       NNFLERROR_NNFGENOATTR = 109,
       NNFLERROR_NNFGENOVALS = 110, 
       NNFLERROR_NNFGEEXIST = 111,
       NNFLERROR_NNFGEGEN = 112;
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
       String ret = "";
        return ret;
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
}
