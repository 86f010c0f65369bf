package oracle.sysman.db.eusr.net;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.EnterpriseDatabase;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;

public class NNFLAdministrator implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, SearchResultComparitor
{
  // Handle to connector adapter object
  protected NNFLAdministratorAdapter m_adapter = null;
  // Handle to attribute manager adapter object
  protected NNFLAttribute m_attribute = null;
  
  //
  // Context administrator types
  //
  protected static int CONTEXT_ADMINISTRATOR_DB_SECURITY = 0; 
  protected static int CONTEXT_ADMINISTRATOR_DB_REGISTRATION = 1; 
  protected static int CONTEXT_ADMINISTRATOR_NETWORK = 2; 
  protected static int CONTEXT_ADMINISTRATOR_FULL = 3;
  protected static int CONTEXT_ADMINISTRATOR_USER = 4;
  protected static int CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN = 5;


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
   * non-empty user DN. With no usable DNs, the result is accessType alone.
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
}
