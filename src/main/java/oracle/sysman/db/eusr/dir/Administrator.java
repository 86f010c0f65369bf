/*
 * Declares the directory operations for enterprise users, roles, domains, databases, global roles
 * and mappings, and every one of them reports failure by throwing AdministratorException. Entries
 * are named by distinguished-name strings. The calls that link two kinds of entry take the owning
 * entry's DN plus an array of member DNs or objects, and they come in create/remove or
 * assign/revoke pairs with matching parameters. Lookups that yield several entries return arrays,
 * except getEnterpriseUsers, which returns a raw Vector.
 */
package oracle.sysman.db.eusr.dir;

import java.util.Vector;

/**
 * Administration of enterprise users, roles, domains, databases and mappings in a directory, as
 * the command-line driver (AdministratorTest) and the pages use it. NNFLAdministrator does it over
 * the network library's LDAP calls.
 */
public interface Administrator
{
  public void initializeDirectory(Login loginReceived) throws AdministratorException;
  public String getDefaultOracleAdministrationContext() throws AdministratorException;
  public String[] getNamingContexts() throws AdministratorException;
  public void createEnterpriseUser(User user) throws AdministratorException;
  public void removeEnterpriseUser(String userDN) throws AdministratorException;
  /**
   * The untyped Vector means callers must cast each element themselves.
   */
  public Vector getEnterpriseUsers(boolean oneLevel, boolean newSearch) throws AdministratorException;
  public User getEnterpriseUserDetails(String userDN) throws AdministratorException;
  /**
   * Role membership comes back as CommonNameRec records rather than User objects;
   * getEnterpriseUserDetails gives the full User for a single DN.
   */
  public CommonNameRec[] getEnterpriseRoleEnterpriseUsers(String enterpriseRoleDN) throws AdministratorException;
  public void setEnterpriseUserSearchBase(String searchBase) throws AdministratorException;
  public void createEnterpriseDomain(EnterpriseDomain obj) throws AdministratorException;
  public void removeEnterpriseDomain(String enterpriseDomainDN) throws AdministratorException;
  public EnterpriseDomain[] getEnterpriseDomains(String contextDN) throws AdministratorException;
  public EnterpriseDomain[] getEnterpriseDatabaseEnterpriseDomains(String baseSearchDN, String databaseDN) throws AdministratorException;
  /**
   * Trust is read per domain DN as a single boolean, the same value setEnterpriseDomainTrust
   * takes.
   */
  public boolean getEnterpriseDomainTrust(String enterpriseDomainDN) throws AdministratorException;
  public void setEnterpriseDomainTrust(String enterpriseDomainDN, boolean trust) throws AdministratorException;
  public void createEnterpriseRole(EnterpriseRole enterpriseRole) throws AdministratorException;
  public void removeEnterpriseRole(String enterpriseRoleDN) throws AdministratorException;
  public EnterpriseRole[] getEnterpriseRoles(String edomainDN) throws AdministratorException;
  public EnterpriseRole[] getEnterpriseUserEnterpriseRoles(String enterpriseDomainDN, String enterpriseUserDN) throws AdministratorException;
  public EnterpriseRole[] getEnterpriseDatabaseEnterpriseRoles(String enterpriseDomainDN, String enterpriseUserDN) throws AdministratorException;
  /**
   * The role DN is given once with an array of user DNs, so several users are passed in one call;
   * revoke takes the same arguments.
   */
  public void assignEnterpriseRoleEnterpriseUsers(String enterpriseRoleDN, String[] entepriseUserDNList) throws AdministratorException;
  public void revokeEnterpriseRoleEnterpriseUsers(String enterpriseRoleDN, String[] entepriseUserDNList) throws AdministratorException;
  public GlobalRole[] getEnterpriseRoleGlobalRoles(String enterpriseRoleDN) throws AdministratorException;
  public GlobalRole[] getEnterpriseUserGlobalRoles(String enterpriseDomainDN, String enterpriseUserDN) throws AdministratorException;
  /**
   * Global roles are passed as GlobalRole objects, not as DNs, unlike the user and database link
   * calls.
   */
  public void createEnterpriseRoleGlobalRoles(String enterpriseRoleDN, GlobalRole[] globalRoleList) throws AdministratorException;
  public void removeEnterpriseRoleGlobalRoles(String enterpriseRoleDN, GlobalRole[] globalRoleList) throws AdministratorException;
  public EnterpriseDatabase[] getEnterpriseDatabases(String baseDN) throws AdministratorException;
  public void createEnterpriseDatabase(EnterpriseDatabase enterpriseDatabase) throws AdministratorException;
  public void removeEnterpriseDatabase(String enterpriseDatabaseDN) throws AdministratorException;
  /**
   * Databases are linked to a domain by an array of DNs, while the matching read returns
   * EnterpriseDatabase records.
   */
  public void createEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList) throws AdministratorException;
  public void removeEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList) throws AdministratorException;
  public EnterpriseDatabase[] getEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN) throws AdministratorException;
  public void createMapping(Mapping map) throws AdministratorException;
  public Mapping[] getMappings(String searchBase) throws AdministratorException;
  public AttributeIdentifier[] getAttributeIdentifiers() throws AdministratorException;
  /**
   * Here newSearch comes before oneLevel, the reverse of getEnterpriseUsers, so the two positional
   * booleans are easy to swap by mistake.
   */
  public String[] getAllObjectDNs(String baseSearch, Attribute[] attributes, boolean newSearch, boolean oneLevel) throws AdministratorException;
  /**
   * Returns Attribute values for one DN, the same type getAllObjectDNs takes as its second
   * argument.
   */
  public Attribute[] getObjectAttributes(String objectDN) throws AdministratorException;
}
