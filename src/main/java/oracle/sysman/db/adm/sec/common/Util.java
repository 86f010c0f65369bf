/*
 * Static helpers for the directory (OID) security pages. discoverRegisteredOID asks
 * DiscoveryHelper for the directory server and default admin context and packs them into an
 * OIDConnection, and isDBRegisteredToOID builds on it. getCachedObject reads session objects
 * through the CacheManager service, which isOIDConnectionAvailable and isModuleSelected use to
 * inspect the cached connection. The rest covers console-mode checks, message lookup and
 * formatting for form validation, and pulling the leading value out of a DN.
 */
package oracle.sysman.db.adm.sec.common;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.ldap.util.discovery.DiscoveryHelper;
import oracle.sysman.db.rsc.sec.OLSOIDMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

import org.apache.log4j.Category;

public class Util
{
     /** Log for debugging */
    private static final Category s_log =
        Category.getInstance("olsoid.Util");
    
    /**
     * Returns null when the discovery result holds an empty server list or an empty admin-context
     * list. On any thrown problem, the failure is logged and the connection is returned without
     * host, port or realm set.
     */
    public static OIDConnection discoverRegisteredOID() 
    {
        OIDConnection conn = null;
    	 
         conn = new OIDConnection();
         try
         {

             HashMap reshdl = new HashMap();
             String result = new String();
             Object resultObj = new Object();
             DiscoveryHelper disco = new DiscoveryHelper(2);

             // SSL mode property
             resultObj = disco.setProperty("3","0");


             if (resultObj != null){
                 s_log.debug("The previous value set by setProperty(DiscoveryHelper.SSLMODE, ...) is " + resultObj.toString());
             }


             s_log.debug("The properties set in the discovery object are :-");

             result = disco.getProperty("3");
             s_log.debug("SSLMODE = " + result);


             // A nonzero code is only logged, and the result map is still read for whatever
             // discovery stored.
             int res = disco.discover(reshdl);
             if (res != 0){
                 s_log.debug("Error Code returned by the discover method is :" + res);
             }

             ArrayList result1 = (ArrayList) reshdl.get(DiscoveryHelper.DIR_SERVERS);
             String host = null;
             String port = null;
             String realmDn = null;
             if (result1 != null){
                 if( result1.size() == 0 )
                 {
                     return null;
                 }
                 // Only the first listed server is used.
                 String hostPort  = (String) result1.get(0);
                 if (hostPort != null && hostPort.length() != 0){
                     // Splits at the first colon, so "ldaphost:389" gives host "ldaphost" and port
                     // "389". A value with no colon makes substring throw, which the Exception
                     // handler below catches.
                     host = hostPort.substring(0, hostPort.indexOf(":"));
                     port =hostPort.substring(hostPort.indexOf(":") + 1);
                 }
             }
             result1 = (ArrayList) reshdl.get(DiscoveryHelper.DEF_ADMIN_CTXT);
             if (result1 != null){
                 if( result1.size() == 0 )
                 {
                     return null;
                 }
                 realmDn  = (String) result1.get(0);
             }
             // Port is not checked here. Realm and realm DN both receive the same admin-context
             // DN.
             if (host != null && realmDn != null){
                 conn.setHost(host);
                 conn.setPort(port);
                 conn.setRealmDn(realmDn);
                 conn.setRealm(realmDn);
             }
         }
         catch(UnsatisfiedLinkError ule)
         {
             s_log.fatal("Exception occurred while trying to look up for the ldap details i.e.  host, port and relm. These details are located in ldap.ora file. UnsatisfiedLinkError is thrown if the Java Virtual Machine cannot find an appropriate native-language definition of a method declared native. Discovery code is part of ldapjclnt11.jar which in turn is dependent on libclntsh.so.11.1, libldapjclnt11.so and libnnz11.so files. Please check if these .so files are available in your environment, and the java loader which loads ldapjclnt11.jar is able to locate these files.", ule);
         }
         catch(Exception e)
         {
             s_log.fatal("Exception occurred while trying to look up for the ldap.ora file or the following ldap details: host, port and realm.", e);
         }
         catch (Throwable t) {
             s_log.fatal("Exception occurred while trying to look up for the ldap.ora file or the following ldap details: host, port and realm.", t);
         }

    	
		return conn;
     }

    /**
     * Runs the same discovery steps as discoverRegisteredOID from the command line. Setup output
     * goes to standard output, while printReshdl writes through the debug log.
     */
    public static void main(String[] s) throws Exception
    {
        HashMap reshdl = new HashMap();
        String result = new String();
        Object resultObj = new Object();
        DiscoveryHelper disco = new DiscoveryHelper(2);

        // SSL mode property
        resultObj = disco.setProperty("3","0");


        if (resultObj != null)
          System.out.println("The previous value set by setProperty(DiscoveryHelper.SSLMODE, ...) is " + resultObj.toString());


        System.out.println("The properties set in the discovery object are :-");

        result = disco.getProperty("3");
        System.out.println("SSLMODE = " + result);


        int res = disco.discover(reshdl);
        if (res != 0)
          System.out.println("Error Code returned by the discover method is :" + res);

        printReshdl( reshdl );
    }


    /**
     * Logs the server, server-type and admin-context lists in that order. A missing key is
     * skipped, but an empty list returns at once and skips the keys after it.
     */
    public static void printReshdl( HashMap reshdl )
    {
       ArrayList result = (ArrayList) reshdl.get(DiscoveryHelper.DIR_SERVERS);

       if (result != null)
       {
           if( result.size() == 0 )
           {
               return;
           }

           s_log.debug("DIR_SERVERS :");
           for (int i =0; i < result.size(); i++)
           {  
              String host = (String) result.get(i);
              s_log.debug( (i + 1) + ".\t\"" + host + "\"");
           }
       }

       result = (ArrayList) reshdl.get(DiscoveryHelper.DIR_SERVER_TYPE);

       if (result != null)
       {
           if( result.size() == 0 )
           {
               return;
           }

           for (int i =0; i < result.size(); i++)
           {  
              String val = (String) result.get(i);
              s_log.debug("DIR_SERVER_TYPE :");
              s_log.debug("\"" + val + "\"");
           }
       }

       result = (ArrayList) reshdl.get(DiscoveryHelper.DEF_ADMIN_CTXT);

       if (result != null)
       {
           if( result.size() == 0 )
           {
               return;
           }

           for (int i =0; i < result.size(); i++)
           {  
              String val = (String) result.get(i);
              s_log.debug("DEFAULT_ADMIN_CONTEXT :");
              s_log.debug("\"" + val + "\"");
           }
       }
    }
    
    // Return the appropriate resource bundle for the request
    public static ResourceBundle getResourceBundle(PageInfo pageInfo)
    {
    	ResourceBundle rb = NLSUtil.getBundle(OLSOIDMsg.class.getName(),
                pageInfo.getServletRequest());
    	
        return rb;
    }
    
    
    /**
     * Adds an error for messageKey when data is null or only whitespace. For example, "  " trims
     * to length 0, so the V_CANNOT_BE_EMPTY text is stored with the placeholder label as argument
     * {0}. Both bundle lookups run even when data is valid, so a missing key throws either way. An
     * earlier error under the same key is replaced.
     */
    public static void checkAndSetErrorForNullOrEmptyString(PageInfo pageInfo,
                                                     Hashtable errors,
                                                     String messageKey,
                                                     String msgIdOfPlaceHolder,
                                                     String data)
    {
    	ResourceBundle rb = getResourceBundle(pageInfo);
    	
        String msgOfPlaceHolder = rb.getString(msgIdOfPlaceHolder);
        String[] args = {msgOfPlaceHolder};
        String msg = rb.getString("V_CANNOT_BE_EMPTY");
        if (data == null || data.trim().length() == 0)
        {
            errors.put(messageKey, updateMsg(msg, args));
        }
    	
    }
    
    /**
     * Fills placeholders by position, so a pattern such as "{0} is required" with args {"Host"}
     * gives "Host is required". A single quote in msg starts quoted text in MessageFormat.
     */
    public static String updateMsg(String msg, Object[] args)
    {
    	MessageFormat msgFormat = new MessageFormat(msg);
        return msgFormat.format(args);
    }
    
    /**
     * Returns if emrepos selected is from the Grid Control or a stand alone database console.
     * @param pageInfo
     * @return boolean
     */
    public static boolean isGridControl(PageInfo pageInfo)
    {
        // Always the opposite of isStandAlone for the same context.
        return !EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
    }

    /** 
     * Returns if emrepos selected is from the stand alone database console or a Grid Control.
     * @param pageInfo
     * @return boolean
     */
    public static boolean isStandAlone(PageInfo pageInfo)
    {
        return EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
    }
    
   /**
	* Returns if emrepos selected is from the Grid Control or a stand alone database console.
	* @param servletContext
	* @return boolean
	*/
   public static boolean isGridControl(ServletContext servletContext)
   {
       return !EMServletUtil.isEmbeddedDBConsoleMode(servletContext);
   }

   /** 
	* Returns if emrepos selected is from the stand alone database console or a Grid Control.
	* @param servletContext
	* @return boolean
	*/
   public static boolean isStandAlone(ServletContext servletContext)
   {
       return EMServletUtil.isEmbeddedDBConsoleMode(servletContext);
   }

   /**
	* Returns whether oid connection is available in the session
	* @param pageInfo
	* @return boolean
	*/
   public static boolean isOIDConnectionAvailable(PageInfo pageInfo){
	   // Needs both a cached connection and a non-null DirContext. A cached connection without a
	   // DirContext counts as unavailable.
	   OIDConnection oidConn = (OIDConnection)Util.getCachedObject(pageInfo, EntDBSecConstants.OID_CONNECTION);
       s_log.debug("oidConn != null: " + ( oidConn != null ));
       if (oidConn != null && oidConn.getDirContext() != null){
           s_log.debug("OID Connection is not null.");
           return true;
       }else{
           s_log.debug("OID Connection is null.");
           return false;
       }
   }

   /**
    * Returns if the DB is registered to OID or not.
    *
    * @return boolean
    */
   public static boolean isDBRegisteredToOID() {
       // Returns false when discovery gives no connection or leaves host, port or realm DN unset.
       OIDConnection conn = null;
       try
       {
           conn = discoverRegisteredOID();
           if (s_log.isDebugEnabled() && conn != null){
               s_log.debug("Dyna Host: " + conn.getHost());
               s_log.debug("Dyna Port: " + conn.getPort());
               s_log.debug("Dyna Realm: " + conn.getRealmDn());
           }
           if (conn == null || conn.getHost() == null || conn.getPort() == null || conn.getRealmDn() == null){
               return false;
           }
           return true;
       }
       catch (Throwable t) {
           s_log.fatal("Exception occurred while trying to look up for the ldap.ora file or the following ldap details: host, port and realm.", t);
       }
       return true;
   }
   
   public static boolean isModuleSelected(PageInfo pageInfo, String configure)
   {
	   // Compares the cached configure value with the argument, ignoring case. A missing
	   // connection or a null value on either side gives false.
	   OIDConnection oidConn = (OIDConnection)Util.getCachedObject(pageInfo, EntDBSecConstants.OID_CONNECTION);
	   
	   if (oidConn == null)
	   {
		   return false;
	   }
	   else if ((oidConn.getConfigure() != null) && (configure != null))
	   {
		   if (oidConn.getConfigure().equalsIgnoreCase(configure))
		   {
			   return true;
		   }
		   
		   else return false;
	   }
	   else 
	   {
		   return false;
	   }
   }

	/**
	 * Get an object that was previously cached, NULL if not found
	 * @param pageInfo
	 * @param key
	 * @return Object
	 */
	protected static Object getCachedObject(PageInfo pageInfo, String key) {
		// The cache service is looked up by class name from the servlet context. The no-argument
		// getSession creates a session if the request has none.
		CacheManager cacheManager = 
			(CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
		
		return cacheManager.getCachedObject(pageInfo.getServletRequest().getSession(), key);
	}
	
  /**
   * A request parameter takes precedence over a request attribute with the same name.
   */
  public static Object getParamOrAttr(HttpServletRequest req, String name) {
	  Object obj = req.getParameter(name);
	  if (obj == null)
		  obj = req.getAttribute(name);
	  
	  return obj;
  }
  
  /**
   * Returns the text after the first "=" of the first comma-separated part, so
   * "cn=Sales,dc=example" gives "Sales". If that part has no "=", indexOf gives -1 and the whole
   * part is returned. Spaces around the value are kept, and a null or blank DN gives null.
   */
  public static String getNikFromDn(String dn)
  {
	  
	  if ((dn == null) || (dn.trim().length() == 0)) 
	  {
		  return null;
	  }
	  else
	  {
		  StringTokenizer st = new StringTokenizer(dn, ",");
		  
		  if (st.hasMoreTokens())
		  {
			  String token = st.nextToken();
			  if ((token == null) || (token.length() == 0))
			  {
				  return null;
			  }
			  else
			  {
				  return token.substring(token.indexOf("=") + 1, token.length());
			  }
		  }
		  else
		  {
			 return null;
		  }		  		  
	  }	  
  }
}
