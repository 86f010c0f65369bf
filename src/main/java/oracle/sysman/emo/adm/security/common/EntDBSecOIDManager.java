/*
 * Reads realms, users and groups from an LDAP directory through a JNDI context, using the
 * directory utility classes. Callers open a context with initOIDContext, pass it to the query
 * methods, and release it with destroyOIDContext; main shows that order, with a finally block.
 * Listing realms builds on the per-realm counts, and each count fetches the full user or group
 * list under a fixed container prefixed to the realm DN. Most queries catch UtilException and fall
 * back to an empty list, null, zero or an empty string; only searchUsersInARealm rethrows,
 * wrapping the error in EntDBSecException.
 */
package oracle.sysman.emo.adm.security.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.ldap.InitialLdapContext;

import oracle.ldap.util.Group;
import oracle.ldap.util.Property;
import oracle.ldap.util.PropertySet;
import oracle.ldap.util.PropertySetCollection;
import oracle.ldap.util.RootOracleContext;
import oracle.ldap.util.Subscriber;
import oracle.ldap.util.User;
import oracle.ldap.util.Util;
import oracle.ldap.util.UtilException;
import oracle.ldap.util.jndi.ConnectionUtil;
import oracle.security.ols.policy.LbacException;
import oracle.security.ols.policy.OLSDirLogin;

import org.apache.log4j.Category;

public class EntDBSecOIDManager 
{
  /**
    * Default Log4J Category
    */
  private static final Category s_log = Category.getInstance("olsoid.EntDBSecOIDManager");
  
  /**
   * Returns the context built by ConnectionUtil from the host, port and bind credentials;
   * connection failures surface as NamingException.
   */
  public static DirContext initOIDContext(String ldapHost, String ldapPort, String bindDN, String bindPassword)
  throws NamingException, LbacException
  {
    InitialLdapContext ildapCtx = ConnectionUtil.getDefaultDirCtx(ldapHost, ldapPort, 
                                                                  bindDN, bindPassword, 25000L); 
    return ildapCtx;
  }
  
  
  public static void destroyOIDContext(DirContext ctx)throws NamingException
  {
    OLSDirLogin olsDirLogin = new OLSDirLogin();
    olsDirLogin.destroyContext(ctx);
  }

  
  public static List getRealms(DirContext oidCtx)
  {
    List realms = new ArrayList();
    RootOracleContext rootOracleContext = new RootOracleContext(oidCtx);
    Subscriber[] subscriber = null;
    try
    {
      // On UtilException the loop stops and the realms gathered so far are returned, so the list
      // may be partial.
      subscriber = rootOracleContext.getAllSubscribers(oidCtx, null);
      System.out.println("List of Realms:");
      for(int i = 0 ; i < subscriber.length ; i++)
      {
        String realmDn = subscriber[i].getDN(oidCtx);    
        // Each count runs a full wildcard search of the realm, so listing N realms issues two
        // directory searches per realm.
        int numOfUsers = getNumOfUsersInARealm(oidCtx,realmDn);
        int numOfGroups = getNumOfGroupsInARealm(oidCtx,realmDn);
        System.out.println( i + "|" + realmDn + "|" + numOfUsers + "|" + numOfGroups );
        EntDBRealm realm = new EntDBRealm(realmDn, new Integer(numOfUsers),new Integer(numOfGroups));
        realms.add(realm);
      }
    }
    catch (UtilException e)
    {
      e.printStackTrace();
    }
    
    
    return realms;
  }
  
  public static String getUserStatus(DirContext dirCtx,String realmDn,String userDn){
	    // Stays "" when the user is not found, has no orclisenabled value, or any exception
	    // occurs, so callers cannot tell these cases apart.
	    String sUserStatus = "";
	    try{
            String requiredAttributeList[] = {"orclisenabled"};
            Subscriber subscriber = new Subscriber(dirCtx, Util.IDTYPE_DN, realmDn, false);
            User ldapUser = subscriber.getUser(dirCtx, Util.IDTYPE_DN, userDn, realmDn, requiredAttributeList);
            if(ldapUser!=null && ldapUser.getDN(dirCtx)!=null){

                PropertySetCollection propSetCollection = ldapUser.getProperties(dirCtx,requiredAttributeList,true);
            	if(propSetCollection!=null && propSetCollection.size() >0){
	        		for(int i=0;i<propSetCollection.size();i++){
	                    PropertySet propSet = propSetCollection.getPropertySet(i);
	                    String[] attributeNames = propSet.getAttributeNames();
	                    if(attributeNames!=null && attributeNames.length >0){
	                    	for(int j=0;j<attributeNames.length;j++){
	                    		Property prop = propSet.getProperty(attributeNames[j]);
	                    		// Only the first value of orclisenabled is kept; if several
	                    		// property sets carry it, the last one visited wins.
	                    		if(attributeNames[j].equals("orclisenabled")){
	                    			sUserStatus = String.valueOf(prop.getValue(0));
	                    		}
	                    	}
	                    }
	        		}
            	}
            }	    
	    }catch(Exception e)	{
	    	s_log.error(e.getMessage(), e);	        
	    }
	    
	    return sUserStatus;
  }
  
  
  public static User getUserByDn(DirContext oidCtx,String realm,String userDn)
  {
    User user = null;
    Subscriber subscriber = null; 
    try
    {
      subscriber = new Subscriber(oidCtx, Util.IDTYPE_DN, realm, false);
      // Returns null when the realm or user lookup throws UtilException.
      user = subscriber.getUser(oidCtx, Util.IDTYPE_DN, userDn,null);
    }
    catch (UtilException e)
    {
      e.printStackTrace();
    }

    
    return user;
  }
  
  public static int getNumOfUsersInARealm(DirContext oidCtx,String realmDn)
  {
    int numOfUsrs = 0;
    
    List users = getAllUsersInARealm(oidCtx,realmDn);
    // An empty list from a failed search also yields 0.
    if ((users != null) && (!users.isEmpty()))
    {
      numOfUsrs = users.size();
    }
    return numOfUsrs;
  }
   
  public static List getAllUsersInARealm(DirContext oidCtx,String realmDn)
  {
    List users = new ArrayList();
    Subscriber subscriber = null;
    
    try
    {
      subscriber = new Subscriber(oidCtx, Util.IDTYPE_DN, realmDn, false);
      // Searches under the realm's users container; for example, realmDn "dc=example,dc=com" gives
      // the base "cn=users,dc=example,dc=com".
      User[] user = subscriber.getUsers(oidCtx, Util.IDTYPE_SIMPLE, "*", "cn=users,"+realmDn, null);
      // Arrays.asList gives a fixed-size view backed by the array, so callers cannot add to or
      // remove from the returned list.
      users = Arrays.asList(user);
    }
    catch (UtilException e)
    {
      e.printStackTrace();
    }
    
    return users;
  }
  
  /**
  * This method will return all the users in the realm, whose common name matches 
  * with the search criteria
  * 
  * @param oidCtx JNDI Directory Context
  * @param realmDn Fully qualified realm DN
  * @param searchCriteria Search criteria for the common name
  * @return the matching users from every user search base of the realm
  * @throws EntDBSecException 
  */
  public static List searchUsersInARealm(DirContext oidCtx,String realmDn,String searchCriteria)
  throws EntDBSecException
  {
    List users = new ArrayList();
    try
    {
      String requiredAttributeList[] = {"orclisenabled"};
      Subscriber subscriber = new Subscriber(oidCtx, Util.IDTYPE_DN, realmDn, false);
      // Every configured user search base is queried in turn, and the results are appended in base
      // order; a user found under two bases appears twice.
      String[] userSearchBase = subscriber.getUserSearchBase();
      
      // With no search bases, an empty list is returned rather than an error.
      if(userSearchBase != null && userSearchBase.length != 0)
      {
        for(int i = 0; i < userSearchBase.length; i++)
        {
          User[] user = subscriber.getUsers(oidCtx, Util.IDTYPE_SIMPLE, 
                                            searchCriteria, 
                                            userSearchBase[i], 
                                            requiredAttributeList);
          if(user != null && user.length != 0)        
          {
            users.addAll(Arrays.asList(user));
          }
        }
      }
    }
    catch (UtilException e)
    {
      // Unlike the other queries, failures are passed to the caller, with the original exception
      // kept as the cause.
      throw new EntDBSecException(e.getMessage(),e);
    }
    
    return users;
  }
  
  
  public static int getNumOfGroupsInARealm(DirContext oidCtx,String realmDn)
  {
    int numOfGroups = 0;
    
    List users = getAllGroupsInARealm(oidCtx,realmDn);
    if ((users != null) && (!users.isEmpty()))
    {
      numOfGroups = users.size();
    }
    return numOfGroups;
  }
   
  public static List getAllGroupsInARealm(DirContext oidCtx,String realmDn)
  {
    List groups = new ArrayList();
    Subscriber subscriber = null;
    
    try
    {
      subscriber = new Subscriber(oidCtx, Util.IDTYPE_DN, realmDn, false);
      // Searches the groups container; for realm "dc=example,dc=com" the base is
      // "cn=Groups,dc=example,dc=com". On UtilException the empty list is returned.
      Group[] group = subscriber.getGroups(oidCtx, Util.IDTYPE_SIMPLE, "*", "cn=Groups,"+realmDn, null);
      groups = Arrays.asList(group);
    }
    catch (UtilException e)
    {
      e.printStackTrace();
    }
    
    return groups;
  }
  
  
  public static void main(String[] args) 
  {
    String host = "ldaphost.example";
    String port = "389";
    String bind = "cn=orcladmin";
    String pass = "<password>";
    String realmDn = "dc=example,dc=com";
    String searchCriteria = "*h*";
    try
    {
      DirContext dirContext = initOIDContext(host,port,bind,pass);
      // The inner try ensures the context is destroyed even when the search throws, before the
      // outer handlers print the error.
      try
      {
        List users = searchUsersInARealm(dirContext, realmDn, searchCriteria);
        System.out.println(users);
      }
      finally
      {
        destroyOIDContext(dirContext);
      }
    }
    catch (NamingException e)
    {
      e.printStackTrace();
    }
    catch (LbacException e)
    {
      e.printStackTrace();
    }
    catch (EntDBSecException e)
    {
      e.printStackTrace();
    } 
  }
}
