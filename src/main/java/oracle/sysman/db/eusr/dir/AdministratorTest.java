/*
 * Runs one directory administration command from an argument array and prints what comes back.
 * testMain splits the array into a URL, an operation word (create, delete or fetch), an object
 * word and the remaining operation arguments, then hands them to processOp. processOp gets a Login
 * and an Administrator from the two abstract hooks, points the login at the URL and initializes
 * the directory with it. It then dispatches to processCreateOp, processDeleteOp or processFetchOp.
 * Each of those compares the object word, ignoring case, against the ARG_ constants and calls one
 * handler. A handler checks the argument count, builds the objects or one-element arrays the
 * Administrator call expects, makes the call and reports through debug. Any exception raised along
 * the way ends up in testMain's catch block, where its stack trace is printed.
 */
package oracle.sysman.db.eusr.dir;

import java.util.Vector;

/**
 * Subclasses must supply getLogin and getAdministrator; everything else here only routes arguments
 * to the Administrator they return and prints the results.
 */
public abstract class AdministratorTest
{
   /**
    * Replaced on every processOp call with the result of getAdministrator; the handlers read it
    * and never set it.
    */
   private Administrator m_administrator = null;
   /**
    * Replaced on every processOp call with the result of getLogin, then given the URL before it is
    * passed to initializeDirectory.
    */
   private Login m_login = null;
   /**
    * Compared ignoring case with the second argument of an EnterpriseUser fetch; any other word,
    * such as "subtree", gives a oneLevel value of false.
    */
   private static String ARG_ENTERPRISE_USER_FETCH_ONE_LEVEL = "oneLevel";

   /**
    * Object words below are matched with equalsIgnoreCase, so "enterpriseuser" selects
    * ARG_ENTERPRISE_USER. One word can lead to different handlers per operation:
    * EnterpriseDomainTrust sets trust under create and reads it under fetch.
    */
   private static String ARG_ENTERPRISE_DOMAIN_TRUST = "EnterpriseDomainTrust";
   /**
    * Operation words checked by processOp, also without regard to case; any other word raises a
    * ClientException there.
    */
   private static String ARG_CREATE = "create";
   private static String ARG_DELETE = "delete";
   private static String ARG_FETCH = "fetch";
   private static String ARG_ENTERPRISE_USER = "EnterpriseUser";
   /**
    * Recognized only by processFetchOp, where it shows a single user's name, telephone and email.
    */
   private static String ARG_ENTERPRISE_USER_DETAILS = "EnterpriseUserDetails";
   private static String ARG_ENTERPRISE_USER_ENTERPRISE_ROLE = "EnterpriseUserEnterpriseRole";
   private static String ARG_ENTERPRISE_ROLE = "EnterpriseRole";
   private static String ARG_ENTERPRISE_DOMAIN = "EnterpriseDomain";
   private static String ARG_ENTERPRISE_DATABASE = "EnterpriseDatabase";
   /**
    * Recognized only by processFetchOp, where it lists the domains that hold a database.
    */
   private static String ARG_ENTERPRISE_DATABASE_DOMAIN = "EnterpriseDatabaseEnterpriseDomain";
   /**
    * Under create this word assigns a role to a user, under delete it revokes that role, and under
    * fetch it lists the users holding the role.
    */
   private static String ARG_ENTERPRISE_ROLE_ENTERPRISE_USER = "EnterpriseRoleEnterpriseUser";
   private static String ARG_ENTERPRISE_DATABASE_ENTERPRISE_ROLE = "EnterpriseDatabaseEnterpriseRole";
   private static String ARG_ENTERPRISE_ROLE_GLOBAL_ROLE = "EnterpriseRoleGlobalRole";
   private static String ARG_ENTERPRISE_USER_GLOBAL_ROLE = "EnterpriseUserGlobalRole";
   private static String ARG_ENTERPRISE_DOMAIN_ENT_DATABASE = "EnterpriseDomainEnterpriseDatabase";
   private static String ARG_MAPPING = "Mapping";
   /**
    * Chooses entry-level mapping when it matches the type argument of a Mapping create; every
    * other type word selects subtree-level mapping.
    */
   private static String ARG_MAPPING_ENTRY_LEVEL = "entrylevel";
   /**
    * This word, AttributeIdentifiers and OracleAdministrationContext lead to handlers that take no
    * arguments, so any extra operation arguments are silently ignored for them.
    */
   private static String ARG_NAMING_CONTEXTS = "NamingContexts";
   private static String ARG_ATTRIBUTE_IDENTIFIERS = "AttributeIdentifiers";
   private static String ARG_ALL_OBJECT_DNS = "AllObjectDNs";
   private static String ARG_OBJECT_ATTRIBUTES = "ObjectAttributes";
   private static String ARG_ORACLE_ADMIN_CONTEXT = "OracleAdministrationContext";


   public AdministratorTest ()
   {
   }


   /**
    * Expects exactly [userDN, commonName]. The common name goes to the User constructor and the DN
    * is set afterwards, so the object carries both before createEnterpriseUser receives it.
    */
   private void processCreateEnterpriseUserOp (String[] args)
   throws ClientException
   {
      // The count must match exactly; one missing or one extra argument both throw before anything
      // reaches the directory.
      if (args.length != 2)
         throw new ClientException ("Wrong number of args!");

      String userDN = args[0];
      String common = args[1];

      User user = new User (common);
      user.setDN (userDN);

      m_administrator.createEnterpriseUser (user);

      debug ("Created user at [" + userDN + "]");
   }


   /**
    * Same pattern as the user create: [domainDN, commonName], with the common name passed to the
    * constructor and the DN set before the call.
    */
   private void processCreateEnterpriseDomainOp (String[] args)
   throws ClientException
   {
      if (args.length != 2)
         throw new ClientException ("Wrong number of args!");

      String domainDN = args[0];
      String common = args[1];

      EnterpriseDomain domain = new EnterpriseDomain (common);
      domain.setDN (domainDN);

      m_administrator.createEnterpriseDomain (domain);

      debug ("Created domain at [" + domainDN + "]");
   }


   private void processCreateEnterpriseRoleOp (String[] args)
   throws ClientException
   {
      if (args.length != 2)
         throw new ClientException ("Wrong number of args!");

      String roleDN = args[0];
      String common = args[1];

      EnterpriseRole role = new EnterpriseRole (common);
      role.setDN (roleDN);

      m_administrator.createEnterpriseRole (role);

      debug ("Created role at [" + roleDN + "]");
   }


   /**
    * Unlike the user, domain and role creates, the database also gets setName with the same common
    * name in addition to the constructor argument.
    */
   private void processCreateEnterpriseDatabaseOp (String[] args)
   throws ClientException
   {
      if (args.length != 2)
         throw new ClientException ("Wrong number of args!");

      String databaseDN = args[0];
      String common = args[1];

      EnterpriseDatabase database = new EnterpriseDatabase (common);
      database.setDN (databaseDN);
      database.setName (common);

      m_administrator.createEnterpriseDatabase (database);

      debug ("Created database at [" + databaseDN + "]");
   }
   
   
   /**
    * Expects [domainDN, databaseDN]. The administrator call takes a list, so the single database
    * DN is wrapped in a one-element array; only one database is linked per run.
    */
   private void processCreateEnterpriseDomainEntDatabaseOp (String[] args)
   throws ClientException
   {
      if (args.length != 2)
         throw new ClientException ("Wrong number of args!");

      String enterpriseDomainDN = args[0];
      String enterpriseDatabaseDN = args[1];
      
      String[] enterpriseDatabaseDNList = new String[1];
      enterpriseDatabaseDNList[0] = enterpriseDatabaseDN;
      
      m_administrator.createEnterpriseDomainEnterpriseDatabases (enterpriseDomainDN, 
      enterpriseDatabaseDNList);
   }
   
   /**
    * Expects [enterpriseRoleDN, attribute]. The attribute string goes to the GlobalRole
    * constructor here, while the delete path uses the no-argument constructor and
    * setGlobalRoleAttribute instead.
    */
   private void processCreateEnterpriseRoleGlobalRoleOp (String[] args)
   throws ClientException
   {
      if (args.length != 2)
         throw new ClientException ("Wrong number of args!");

      String enterpriseRoleDN = args[0];
      String attr = args[1];
      
      GlobalRole[] globalroles = new GlobalRole[1];
      GlobalRole newrole = new GlobalRole(attr);
            
      globalroles[0] = newrole ;
       
      m_administrator.createEnterpriseRoleGlobalRoles (enterpriseRoleDN,
        globalroles);          
   }


   /**
    * Expects [domainDN, trustWord]. For example "TRUE" or "true" gives true, while "yes", "1" or
    * any other word gives false rather than an error.
    */
   private void processSetEnterpriseDomainTrustOp (String[] args)
   throws ClientException
   {
      if (args.length != 2)
         throw new ClientException ("Wrong number of args!");

      String domainDN = args[0];
      String trust = args[1];
      boolean domaintrust = trust.equalsIgnoreCase("true");
      
      m_administrator.setEnterpriseDomainTrust (domainDN, domaintrust);

      debug ("Domain [" + domainDN + "] is set to :[" + domaintrust + "]");
   }


   /**
    * Expects [roleDN, userDN]. Only one user is assigned per run; the printing loop runs over that
    * single-element array.
    */
   private void processAssignEnterpriseRoleEnterpriseUserOp (String[] args)
   throws ClientException
   {
      if (args.length != 2)
         throw new ClientException ("Wrong number of args!");

      String enterpriseRoleDN = args[0];
      String entepriseUserDNList = args[1];
      String[] userDNList = new String[1];
      
      userDNList[0] = entepriseUserDNList ;
     
      m_administrator.assignEnterpriseRoleEnterpriseUsers (enterpriseRoleDN, userDNList);

      debug ("Role [" + enterpriseRoleDN + "] assigned to: ");

      for (int i = 0; i < userDNList.length; i++)
         debug ("User [" + userDNList[i] + "]");
   }


   /**
    * Expects four arguments: [baseLevelDN, type, nativeName, value]. For example the type
    * "EntryLevel" gives ENTRY_LEVEL_MAPPING, while "subtree" or a misspelling gives
    * SUBTREE_LEVEL_MAPPING.
    */
   private void processCreateMappingOp (String[] args)
   throws ClientException
   {
      if (args.length != 4)
         throw new ClientException ("Wrong number of args!");

      String baseLevelDN = args[0];
      String type = args[1];
      String nativeName = args[2];
      String value = args[3];

      Mapping map = new Mapping (baseLevelDN);
      if (type.equalsIgnoreCase (ARG_MAPPING_ENTRY_LEVEL))
         map.setMappingLevel (Mapping.ENTRY_LEVEL_MAPPING);
      else
         map.setMappingLevel (Mapping.SUBTREE_LEVEL_MAPPING);

      map.setTarget (nativeName);
      // The mapping is created with exactly one value, the fourth argument.
      map.addValue (value);

      m_administrator.createMapping (map);
   }


   /**
    * Expects one argument, the DN of the user to remove.
    */
   private void processDeleteEnterpriseUserOp (String[] args)
   throws ClientException
   {
      if (args.length != 1)
         throw new ClientException ("Wrong number of args!");

      String userDN = args[0];

      m_administrator.removeEnterpriseUser (userDN);

      debug ("Deleted user : [" + userDN + "]");
   }


   private void processDeleteEnterpriseDomainOp (String[] args)
   throws ClientException
   {
      if (args.length != 1)
         throw new ClientException ("Wrong number of args!");

      String domainDN = args[0];

      m_administrator.removeEnterpriseDomain (domainDN);

      debug ("Deleted domain : [" + domainDN + "]");
   }


   private void processDeleteEnterpriseRoleOp (String[] args)
   throws ClientException
   {
      if (args.length != 1)
         throw new ClientException ("Wrong number of args!");

      String roleDN = args[0];

      m_administrator.removeEnterpriseRole (roleDN);

      debug ("Deleted role : [" + roleDN + "]");
   }


 /**
  * Expects [enterpriseRoleDN, attribute]. It builds a single GlobalRole whose attribute is set
  * through setGlobalRoleAttribute and removes it through a one-element array.
  */
 private void processDeleteEnterpriseRoleGlobalRoleOp (String[] args)
   throws ClientException
   {
      if (args.length != 2)
         throw new ClientException ("Wrong number of args!");

      String enterpriseRoleDN = args[0];
      String globalroleList = args[1];
      
      GlobalRole[] RoleList = new GlobalRole[1];
      GlobalRole removerole = new GlobalRole ();
      removerole.setGlobalRoleAttribute(globalroleList);
      
      RoleList[0]= removerole;

      m_administrator.removeEnterpriseRoleGlobalRoles (enterpriseRoleDN, RoleList);
      
   }
 
   private void processDeleteEnterpriseDatabaseOp(String[] args)
   throws ClientException
   {
      if (args.length != 1)
         throw new ClientException ("Wrong number of args!");

      String databaseDN = args[0];
      m_administrator.removeEnterpriseDatabase(databaseDN);
      
      debug ("Deleted database : [" + databaseDN + "]");

   }
 
   /**
    * Expects [domainDN, databaseDN] and removes the link for that one database, wrapped in an
    * array as in the create case.
    */
   private void processDeleteEnterpriseDomainEntDatabaseOp(String[] args)
   throws ClientException
   {
      if (args.length != 2)
         throw new ClientException ("Wrong number of args!");

      String enterpriseDomainDN = args[0];
      String enterpriseDatabaseDN = args[1];
      
      String[] enterpriseDatabaseDNList = new String[1];
      enterpriseDatabaseDNList[0] = enterpriseDatabaseDN;
      
      m_administrator.removeEnterpriseDomainEnterpriseDatabases(enterpriseDomainDN, 
      enterpriseDatabaseDNList);
      
      debug ("Removed DB [" + enterpriseDatabaseDN + "]");
    }


   /**
    * Mirror of the assign handler: [roleDN, userDN], with the single user DN passed as a
    * one-element list to revokeEnterpriseRoleEnterpriseUsers.
    */
   private void processRevokeEnterpriseRoleEnterpriseUserOp (String[] args)
   throws ClientException
   {
      if (args.length != 2)
         throw new ClientException ("Wrong number of args!");

      String enterpriseRoleDN = args[0];
      String entepriseUserDNList = args[1];
      String[] userDNList = new String[1];
      
      userDNList[0] = entepriseUserDNList ;
      
      m_administrator.revokeEnterpriseRoleEnterpriseUsers (enterpriseRoleDN,userDNList);

      debug ("Role [" + enterpriseRoleDN + "] revoked from: ");

      for (int i = 0; i < userDNList.length; i++)
         debug ("User [" + userDNList[i] + "]");
   }


   private void processDeleteMappingOp (String[] args)
   throws ClientException
   {
   }


   /**
    * Expects [baseDN, level]. The search base is set on the administrator before
    * getEnterpriseUsers runs, because that fetch takes no base argument and reads the one set
    * here.
    */
   private void processFetchEnterpriseUserOp (String[] args)
   throws ClientException
   {
      if (args.length != 2)
         throw new ClientException ("Wrong number of args!");

      String baseDN = args[0];
      String level = args[1];

      boolean oneLevel = level.equalsIgnoreCase (ARG_ENTERPRISE_USER_FETCH_ONE_LEVEL);

      m_administrator.setEnterpriseUserSearchBase(baseDN) ;
      
      Vector usersVec = m_administrator.getEnterpriseUsers(oneLevel, true);

      int usersLen = usersVec.size ();
      // The array is sized from the Vector's current size so that copyInto fits exactly.
      // Vector.copyInto throws ArrayStoreException if an element is not a String.
      String[] users = new String[usersLen];
      usersVec.copyInto (users);

      for (int i = 0; i < usersLen; i++)
      {
         String user = users[i];

         debug (user);
      }
   }


   /**
    * Expects one user DN. String concatenation prints any field that comes back null as the text
    * "null".
    */
   private void processFetchEnterpriseUserDetailsOp (String[] args)
   throws ClientException
   {
      if (args.length != 1)
         throw new ClientException ("Wrong number of args!");

      String userDN = args[0];

      User user = m_administrator.getEnterpriseUserDetails(userDN);
      
      String commonname = user.getName () ;
      String telephone = user.getTelephone ();
      String email = user.getEmail () ;
      
      debug (" Users common name :[" + commonname + "]"); 
      debug (" Users telelphone :[" + telephone + "]");    
      debug (" Users email :[" + email + "]"); 
      
   }


   /**
    * Expects one base DN and prints each returned domain's name, one per line.
    */
   private void processFetchEnterpriseDomainOp (String[] args)
   throws ClientException
   {
      if (args.length != 1)
         throw new ClientException ("Wrong number of args!");

      String baseDN = args[0];
      EnterpriseDomain[] domains =  m_administrator.getEnterpriseDomains(baseDN) ;
      
      int domainsLen = domains.length ;
      
      for(int i = 0; i < domainsLen; i++)
      {
      	 String Enterprisedomain = domains[i].getName();
      	 debug (Enterprisedomain) ;
      }     
   }


   /**
    * Expects one base DN and prints each returned role's name.
    */
   private void processFetchEnterpriseRoleOp (String[] args)
   throws ClientException
   {
      if (args.length != 1)
         throw new ClientException ("Wrong number of args!");

      String baseDN = args[0];
      EnterpriseRole[] roles = m_administrator.getEnterpriseRoles (baseDN);
      int rolesLen = roles.length;

      for (int i = 0; i < rolesLen; i++)
      {
         String Enterpriserole = roles[i].getName();
         debug (Enterpriserole);
      }
   }


   /**
    * Expects one role DN. Each returned record is printed with its toString, since no name
    * accessor is used here.
    */
   private void processFetchEnterpriseRoleEnterpriseUsersOp (String[] args)
   throws ClientException
   {
      if (args.length != 1)
         throw new ClientException ("Wrong number of args!");

      String roleDN = args[0];
      CommonNameRec[] users = m_administrator.getEnterpriseRoleEnterpriseUsers(roleDN);

      int usersLen = users.length;

      for (int i = 0; i < usersLen; i++)
      {
        String user = users[i].toString();
        debug ("User [" + user + "]");
      }
   }


   /**
    * Expects [domainDN, userDN] and prints each returned role by getName.
    */
   private void processFetchEnterpriseUserEnterpriseRolesOp (String[] args)
   throws ClientException
   {
      if (args.length != 2)
         throw new ClientException ("Wrong number of args!");

      String enterprisedomainDN = args[0];
      String enterpriseuserDN = args[1];
      
      EnterpriseRole[] roles = m_administrator.getEnterpriseUserEnterpriseRoles (enterprisedomainDN,enterpriseuserDN);
      int rolesLen = roles.length;

      for (int i = 0; i < rolesLen; i++)
         debug ("Role [" + roles[i].getName() + "]");
   }
 
 
   /**
    * Expects [domainDN, databaseDN]. Unlike the user roles listing, this prints each role through
    * its toString instead of getName.
    */
   private void processFetchEnterpriseDatabaseEnterpriseRolesOp (String[] args)  
   throws ClientException
     {
        if (args.length != 2)
         throw new ClientException ("Wrong number of args!");

      String enterprisedomainDN = args[0];
      String enterprisedatabaseDN = args[1];
      
      EnterpriseRole[] roles = m_administrator.getEnterpriseDatabaseEnterpriseRoles (enterprisedomainDN,enterprisedatabaseDN);
      
      int rolesLen = roles.length;
      for (int i = 0; i < rolesLen; i++)
         debug ("Role [" + roles[i] + "]");
     }

   private void processFetchEnterpriseDatabaseOp (String[] args)
   throws ClientException
   {
      if (args.length != 1)
         throw new ClientException ("Wrong number of args!");

      String baseDN = args[0];
      EnterpriseDatabase[] databases =  m_administrator.getEnterpriseDatabases(baseDN) ;
      
      int databasesLen = databases.length ;
      
      for(int i = 0; i < databasesLen; i++)
      {
      	 String Enterprisedatabase = databases[i].getName();
      	 debug (Enterprisedatabase) ;
      }     
   }

   /**
    * Expects [baseDN, databaseDN] and prints the name of each domain that
    * getEnterpriseDatabaseEnterpriseDomains returns.
    */
   private void processFetchEnterpriseDatabaseDomainOp(String[] args)
   throws ClientException
   {
      if (args.length != 2)
        throw new ClientException ("Wrong number of args!");

      String baseDN = args[0];
      String databaseDN = args[1];

      EnterpriseDomain[] domains = m_administrator.getEnterpriseDatabaseEnterpriseDomains (baseDN,databaseDN);
      
      int domainsLen = domains.length;
      for (int i = 0; i < domainsLen; i++)
      {
        String Enterprisedomain = domains[i].getName();
        debug ( Enterprisedomain);
      }
   }

   /**
    * Expects one domain DN. The boolean is wrapped so that toString yields "true" or "false" for
    * the printed line.
    */
   private void processFetchEnterpriseDomainTrustOp (String[] args)
   throws ClientException
   {
    
      if (args.length != 1)
       throw new ClientException ("Wrong number of args!");

      String domainDN = args[0];
     
      boolean trust = m_administrator.getEnterpriseDomainTrust (domainDN)  ;
      
      Boolean trustB = new Boolean (trust);

      String trusted = trustB.toString() ;
    
      debug (" Domain trusted :[" + trusted + "]");
   } 


   /**
    * Expects one enterprise role DN and prints each of its global roles by name.
    */
   private void processFetchEnterpriseRoleGlobalRolesOp (String[] args)
   throws ClientException
   {
      if (args.length != 1)
         throw new ClientException ("Wrong number of args!");

      String enterpriseroleDN = args[0];
      GlobalRole[] globalroles = m_administrator.getEnterpriseRoleGlobalRoles (enterpriseroleDN);
      
      int rolesLen = globalroles.length;
      for (int i = 0; i < rolesLen; i++)
      {
        String Globalrole = globalroles[i].getName();
        debug ("Global Role [" + Globalrole + "]");
      }
   }


   /**
    * Expects [domainDN, userDN] and prints the name of each global role the user holds in that
    * domain.
    */
   private void processFetchEnterpriseUserGlobalRolesOp (String[] args)
   throws ClientException
   {
      if (args.length != 2)
         throw new ClientException ("Wrong number of args!");

      String enterprisedomainDN = args[0];
      String enterpriseuserDN = args[1];
      
      GlobalRole[] globalroles = m_administrator.getEnterpriseUserGlobalRoles (enterprisedomainDN , enterpriseuserDN);
      int rolesLen = globalroles.length;
      
      for (int i = 0; i < rolesLen; i++)
      {
      	String Globalrole = globalroles[i].getName();
        debug ("Global Role [" + Globalrole + "]");
      }
   }
   
   
   /**
    * Expects one domain DN and prints the name of each database linked to it.
    */
   private void processFetchEnterpriseDomainEntDatabaseOp (String[] args)
   throws ClientException
   {
      if (args.length != 1)
         throw new ClientException ("Wrong number of args!");

      String enterpriseDomainDN = args[0];
      
      EnterpriseDatabase[] databaseList = m_administrator.getEnterpriseDomainEnterpriseDatabases (enterpriseDomainDN);
      
      int dbLen = databaseList.length;
      
      for (int i = 0; i < dbLen; i++)
      {
      	String database = databaseList[i].getName();
        debug ("Domain DB [" + database + "]");
      }
   }
   
   

   /**
    * Takes no arguments and prints every naming context that the directory reports.
    */
   private void processFetchNamingContextsOp ()
   throws ClientException
   {
      String[] contexts = m_administrator.getNamingContexts ();
      int contextLen = contexts.length;

      for (int i = 0; i < contextLen; i++)
         debug ("Naming Context [" + contexts[i] + "]");
   }

 
   /**
    * Takes no arguments; each identifier is printed with both its value and its alias.
    */
   private void processFetchAttributeIdentifiersOp ()
   throws ClientException
   {
      AttributeIdentifier[] attributeIDs = m_administrator.getAttributeIdentifiers ();
      int attribIDLen = attributeIDs.length;

      for (int i = 0; i < attribIDLen; i++)
      {
         String id = attributeIDs[i].getValue ();
         String alias = attributeIDs[i].getAlias ();
         debug ("Identifier [" + id + "], Alias [" + alias + "]");
      }
   }


   /**
    * Expects [searchBase, attributeName, attributeValue]. These become one Attribute holding one
    * value, passed in a one-element array along with the two fixed flags.
    */
   private void processFetchAllObjectDNsOp (String[] args)
   throws ClientException
   {
      if (args.length != 3)
         throw new ClientException ("Wrong number of args!");

      String baseSearch = args[0];
      String attrName = args[1];
      String attrval = args[2];
      String[] attrvals = new String[1];
      attrvals[0] = attrval; 
       
      Attribute attrib = new Attribute(attrName, attrvals );
      Attribute[] attribList = new Attribute[1];
      attribList[0]= attrib;

      String[] allobjDN = m_administrator.getAllObjectDNs (baseSearch, attribList, true,false );
      
      int dnLen = allobjDN.length;
      
      for (int i = 0; i < dnLen; i++)
      {
      	String objDN = allobjDN[i];
        debug ("Object DB [" + objDN + "]");
      }
     
   }


   private void processFetchObjectAttributesOp (String[] args)
   throws ClientException
   {
      if (args.length != 1)
         throw new ClientException ("Wrong number of args!");

      String objectDN = args[0];
      
      Attribute[] attribList =  m_administrator.getObjectAttributes (objectDN);
     
      int attribLen = attribList.length ;
      
      for(int i = 0 ; i < attribLen; i++)
      {
        String attribName = attribList[i].getType();
        String[] attribvals = attribList[i].getValues();
        // Only the first value of each attribute is printed, even when the attribute holds
        // several.
        debug ("AttribName [" + attribName + "], AttribVals [" + attribvals[0] + "]");
      }
     
   }


   /**
    * Expects one base DN; each mapping is printed with its DN and its target.
    */
   private void processFetchMappingOp (String[] args)
   throws ClientException
   {
      if (args.length != 1)
         throw new ClientException ("Wrong number of args!");

      String baseDN = args[0];
    
      Mapping[] maps = m_administrator.getMappings(baseDN);
      
      int mapsLen = maps.length ;
    
      for (int i = 0; i < mapsLen; i++)
      {
      	String mappingName = maps[i].getMappingDN() ;
      	String mappingUser = maps[i].getTarget() ;
         debug ("Mapping [" + mappingName + "] for user [" + mappingUser + "]");
      }
   }


   /**
    * Takes no arguments and prints the default administration context string.
    */
   private void processFetchOracleAdministrationContextOp ()
   throws ClientException
   {
      String context = m_administrator.getDefaultOracleAdministrationContext ();

      debug ("Administration Context [" + context + "]");
   }


   /**
    * Compares the object word in turn against the create-capable constants; the first match wins.
    * A word with no match throws a ClientException naming it.
    */
   private void processCreateOp (String object, String[] args)
   throws ClientException
   {
      if (object.equalsIgnoreCase (ARG_ENTERPRISE_USER))
         processCreateEnterpriseUserOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_DOMAIN))
         processCreateEnterpriseDomainOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_ROLE))
         processCreateEnterpriseRoleOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_DATABASE))
         processCreateEnterpriseDatabaseOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_DOMAIN_TRUST))
         processSetEnterpriseDomainTrustOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_ROLE_ENTERPRISE_USER))
         processAssignEnterpriseRoleEnterpriseUserOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_ROLE_GLOBAL_ROLE))
         processCreateEnterpriseRoleGlobalRoleOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_DOMAIN_ENT_DATABASE))
         processCreateEnterpriseDomainEntDatabaseOp (args);
         
      else if (object.equalsIgnoreCase (ARG_MAPPING))
         processCreateMappingOp (args);
      else
         throw new ClientException ("processCreateOp: unrecognized object [" +
         object + "]");
   }


   /**
    * Delete dispatch. Here EnterpriseRoleEnterpriseUser revokes rather than removes, and
    * EnterpriseRoleGlobalRole removes only the global role given. A word with no match throws.
    */
   private void processDeleteOp (String object, String[] args)
   throws ClientException
   {
      if (object.equalsIgnoreCase (ARG_ENTERPRISE_USER))
         processDeleteEnterpriseUserOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_DOMAIN))
         processDeleteEnterpriseDomainOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_ROLE))
         processDeleteEnterpriseRoleOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_DATABASE))
         processDeleteEnterpriseDatabaseOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_ROLE_ENTERPRISE_USER))
         processRevokeEnterpriseRoleEnterpriseUserOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_ROLE_GLOBAL_ROLE))
         processDeleteEnterpriseRoleGlobalRoleOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_DOMAIN_ENT_DATABASE))
         processDeleteEnterpriseDomainEntDatabaseOp (args);
      else if (object.equalsIgnoreCase (ARG_MAPPING))
         processDeleteMappingOp (args);
      
      else
         throw new ClientException ("processCreateOp: unrecognized object [" +
         object + "]");
   }


   /**
    * Fetch dispatch, the widest of the three. Four of its branches ignore args; all others pass it
    * to a handler that checks its length.
    */
   private void processFetchOp (String object, String[] args)
   throws ClientException
   {
      debug ("processFetchOp: enter..");
      
      if (object.equalsIgnoreCase (ARG_ENTERPRISE_USER))
         processFetchEnterpriseUserOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_USER_DETAILS))
         processFetchEnterpriseUserDetailsOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_DOMAIN))
         processFetchEnterpriseDomainOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_ROLE))
         processFetchEnterpriseRoleOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_DATABASE))
         processFetchEnterpriseDatabaseOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_ROLE_ENTERPRISE_USER))
         processFetchEnterpriseRoleEnterpriseUsersOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_DATABASE_DOMAIN))
         processFetchEnterpriseDatabaseDomainOp (args); 
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_DOMAIN_TRUST))
         processFetchEnterpriseDomainTrustOp(args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_USER_ENTERPRISE_ROLE))
         processFetchEnterpriseUserEnterpriseRolesOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_DATABASE_ENTERPRISE_ROLE))
         processFetchEnterpriseDatabaseEnterpriseRolesOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_ROLE_GLOBAL_ROLE))
         processFetchEnterpriseRoleGlobalRolesOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_USER_GLOBAL_ROLE))
         processFetchEnterpriseUserGlobalRolesOp (args);
      else if (object.equalsIgnoreCase (ARG_ENTERPRISE_DOMAIN_ENT_DATABASE))
         processFetchEnterpriseDomainEntDatabaseOp (args);
         
      else if (object.equalsIgnoreCase (ARG_NAMING_CONTEXTS))
         processFetchNamingContextsOp ();
      else if (object.equalsIgnoreCase (ARG_ATTRIBUTE_IDENTIFIERS))
         processFetchAttributeIdentifiersOp ();
      else if (object.equalsIgnoreCase (ARG_ALL_OBJECT_DNS))
         processFetchAllObjectDNsOp (args);
      else if (object.equalsIgnoreCase (ARG_OBJECT_ATTRIBUTES))
         processFetchObjectAttributesOp (args);
         
      else if (object.equalsIgnoreCase (ARG_MAPPING))
         processFetchMappingOp (args);
      else if (object.equalsIgnoreCase (ARG_ORACLE_ADMIN_CONTEXT))
         processFetchOracleAdministrationContextOp ();
         
      else
         throw new ClientException ("processFetchOp: unrecognized object [" +
         object + "]");
   }


   /**
    * The steps run in a fixed order: obtain the login, set the URL, obtain the administrator and
    * initialize it with the login. Only after that can a handler touch m_administrator.
    */
   private void processOp (String url, String oper, String object, String[] args)
   throws ClientException
   {
      // The hook is called on every processOp, so each command works with the Login the subclass
      // returns at that moment.
      m_login = getLogin ();

      debug ("processOp: URL [" + url + "]..");
      
      // The URL must be set before the login is displayed and before initializeDirectory receives
      // it.
      m_login.setURL (url);
      
      debug ("processOp: login object for [" + m_login.getHostForDisplay () + "] [" + 
      m_login.getPortForDisplay () + "]..");

      m_administrator = getAdministrator ();
      // When the hook returns null, initialization is skipped and the dispatch below still runs.
      if (m_administrator != null)
         m_administrator.initializeDirectory (m_login);

      if (oper.equalsIgnoreCase (ARG_CREATE))
         processCreateOp (object, args);
      else if (oper.equalsIgnoreCase (ARG_DELETE))
         processDeleteOp (object, args);
      else if (oper.equalsIgnoreCase (ARG_FETCH))
         processFetchOp (object, args);
      else
         throw new ClientException ("processOp: unrecognized oper [" + oper + "]");
   }


   /**
    * For example the array {url, "delete", "EnterpriseUser", "cn=u"} gives oper "delete", object
    * "EnterpriseUser" and operArgs {"cn=u"}. A fetch of NamingContexts needs only three elements.
    */
   public void testMain (String[] args)
   {
      int argsLen = args.length;

      // With fewer than three elements only the usage line is printed; nothing is thrown and no
      // login is made.
      if (argsLen < 3)
         debug ("usage: java AdministratorTest URL <oper> <object> {args}");
      else
         try
         {
            String ldapURL = args[0];
            String oper = args[1];
            String object = args[2];

            // The first three elements are consumed, so a five-element array leaves two operation
            // arguments, copied from indexes 3 and 4. Exactly three leaves an empty array.
            int operArgsLen = argsLen - 3;
            String[] operArgs = new String[operArgsLen];

            for (int i = 0; i < operArgsLen; i++)
               operArgs[i] = args[i + 3];

            processOp (ldapURL, oper, object, operArgs);
         }
         catch (Exception e)
         {
            // Every exception, ClientException or a runtime one alike, ends here; its stack trace
            // is printed and testMain returns normally.
            e.printStackTrace ();
         }
   }


   /**
    * All output, both usage and results, goes through this method. Being protected and not final,
    * a subclass can override it to send the lines somewhere other than standard output.
    */
   protected void debug (String s)
   {
      System.out.println (s);
   }


   /**
    * Called once per processOp, before the URL is set on the returned object.
    */
   public abstract Login getLogin ();
   /**
    * Called once per processOp; the result is initialized with the current login only when it is
    * not null.
    */
   public abstract Administrator getAdministrator ();
}
