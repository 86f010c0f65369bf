/*
 * Declares what a directory adapter supplies to its caller: connection, naming contexts and search
 * bases, the object classes and filters for enterprise users and groups, preferred options and
 * authentication type, attribute identifiers, and the reading and changing of administrator
 * memberships and domain-database ACLs. Every directory failure here is declared as
 * AdministratorException, except that adding an entry reports NNFLAddObjectException.
 */
package oracle.sysman.db.eusr.net;

import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.AttributeIdentifier;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.Options;

/**
 * The directory-specific part of NNFLAdministrator: the schema, search bases and administrator
 * groups of one kind of directory server (OIDAdministrator). NNFLAdministrator loads the adapter by
 * class name and hands it itself.
 */
public interface NNFLAdministratorAdapter
{
  /**
   * Gets the calling NNFLAddObject along with the DN and attributes of the new entry; what the int
   * result means is up to the implementation.
   */
  public int addEntry(NNFLAddObject obj, String dn, Attribute[] attrs) throws NNFLAddObjectException;
  public String[] getNamingContexts() throws AdministratorException;
  public String getDirectoryRootSearchBase();
  public String getTypicalNamingContext();
  public String getDefaultAttributeSearchValue(String attributeName, int entryType);
  /**
   * The list returned depends on whether the caller reports octet schema support.
   */
  public String[] getEnterpriseUserObjectClassList(boolean isOctetSchemaSupported);
  public String getSearchUsersAndGroupsFilter() throws AdministratorException;
  public Options getPreferredOptions() throws AdministratorException;
  public boolean enterpriseRoleGroupLevelSupport();
  public String[] getEnterpriseUserGroups(String userDN) throws AdministratorException;
  public void assignEnterpriseDomainDatabaseACLs(String domainDN, String[] dbDNs) throws AdministratorException;
  public void removeEnterpriseDomainDatabaseACLs(String domainDN, String[] dbDNs) throws AdministratorException;
  public AttributeIdentifier[] getAttributeIdentifiers() throws AdministratorException;
  /**
   * Each of these getters reads the administrators of the given context DN and gives them back as
   * CommonNameRec records.
   */
  public CommonNameRec[] getDBSecurityAdministrators(String contextDN) throws AdministratorException;
  public CommonNameRec[] getDBInstallAdministrators(String contextDN) throws AdministratorException;
  public CommonNameRec[] getDBAdministrators(String contextDN) throws AdministratorException;
  public CommonNameRec[] getEnterpriseDomainAdministrators(String contextDN) throws AdministratorException;
  /**
   * The create and remove methods take the DN of a context, database or domain and the user DNs to
   * add to or take from that administrator set.
   */
  public void createDBSecurityAdministrators(String contextDN, String[] userDNs) throws AdministratorException;
  public void removeDBSecurityAdministrators(String contextDN, String[] userDNs) throws AdministratorException;
  public void createDBInstallAdministrators(String contextDN, String[] userDNs) throws AdministratorException;
  public void removeDBInstallAdministrators(String contextDN, String[] userDNs) throws AdministratorException;
  public void createDBAdministrators(String databaseDN, String[] userDNs) throws AdministratorException;
  public void createEnterpriseDomainAdministrators(String domainDN, String[] userDNs) throws AdministratorException;
  public void removeDBAdministrators(String databaseDN, String[] userDNs) throws AdministratorException;
  public void removeEnterpriseDomainAdministrators(String domainDN, String[] userDNs) throws AdministratorException;
  public void connect() throws AdministratorException;
  public int getPreferredAuthType();
}
