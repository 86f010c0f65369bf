/*
 * Adapts directory administration requests to an OID directory by delegating to the wrapped
 * NNFLAdministrator. Administrator lists are kept in two forms: group-member attributes of
 * privilege groups for security and install administrators, and ACL attributes on the database or
 * domain entry for database and domain administrators. Add and remove operations on the ACL-based
 * lists first read the current grantees by parsing the ACL strings, then merge or filter them.
 * They pass the complete resulting list, not just the changed DNs, to createObjectAdministrators.
 * Domain ACL writes also carry the domain's enterprise database DNs, which are read again from the
 * directory on each call.
 */
package oracle.sysman.db.eusr.net.oid;

import java.util.Vector;

import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.AttributeIdentifier;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.EnterpriseDatabase;
import oracle.sysman.db.eusr.dir.Options;
import oracle.sysman.db.eusr.net.NNFLAddObject;
import oracle.sysman.db.eusr.net.NNFLAddObjectException;
import oracle.sysman.db.eusr.net.NNFLAdministrator;
import oracle.sysman.db.eusr.net.NNFLAdministratorAdapter;
import oracle.sysman.db.eusr.net.NNFLConstants;
import oracle.sysman.euser.AdminStringUtil;
import oracle.sysman.euser.AdminTRACE;

/**
 * This class implements the adapter interface for NNFL Administration for OID directories.
 *
 */
public class OIDAdministrator 
  implements NNFLAdministratorAdapter
{
   // data members
   private NNFLAdministrator m_adminObj = null;

   // constructors

   /**
    * Constructor.
    *
    * @param adminObj NNFLAdministrator object.
    *
    */
   public OIDAdministrator(NNFLAdministrator adminObj)
   { 
      // Every directory operation below goes through this object, so it must be non-null before
      // any method other than the constant-returning ones is called.
      m_adminObj = adminObj; 
   }   

   // interface implemented methods

   /**
    * Adds the entry through the given NNFLAddObject.
    * 
    * @param obj NNFLAddObject object.
    * @param dn The DN of the entry.
    * @param attrs Array of attributes.
    */
   public int addEntry(NNFLAddObject obj, String dn, Attribute[] attrs) throws NNFLAddObjectException {
      int ret = 0;
      // The third argument is always the empty string, and the return value is whatever the add
      // object reports, passed through unchanged.
      ret = obj.addEntry(dn, attrs, "");
      return ret;
   }

   /**
    * Returns the naming contexts in the directory server.
    *
    * @return an array of naming contexts; <code>null</code> if none (or not needed).
    *
    */
   public String[] getNamingContexts()
      throws AdministratorException
   {
      String[] ret = null;
      // check if naming contexts is needed or not.
      if (configNamingContexts())
      {
         // Only reached when a subclass overrides configNamingContexts to return true; in this
         // class the method always returns null.
         ret = m_adminObj.getNamingContextsByDirectoryType("OID");
      }
      return ret;
   }

   /**
    * Returns if naming contexts is needed for configuration.  Defaults to false.  If necessary, this method should be overwritten.
    *
    * @return <code>true</code> if naming context is needed; <code>false</code> otherwise.
    *
    */
   protected boolean configNamingContexts()
   {
      // Subclasses switch on naming-context lookup for getNamingContexts by overriding this.
      return false;
   }

   /**
    * Returns the directory root search base.
    *
    * @return The directory root search base.
    */
   public String getDirectoryRootSearchBase()
   {
      // The empty string stands for the directory root as the search base.
      return "";
   }

   /**
    * Fixed suggestion for a naming context, independent of any directory state.
    */
   public String getTypicalNamingContext()
   {
      return "dc=com";
   }

   public String[] getTypicalAttributeNames()
      throws AdministratorException
   {
      // Delegates entirely; nothing here is specific to OID.
      return m_adminObj.getTypicalAttributeNames();
   }

   public String getDefaultAttributeSearchValue(String attr, 
                                            int type)
   {
      String ret = null;
      // Traces the inputs so that the null result for unmatched cases can be followed in the trace
      // output.
      debug("getDefaultAttributeSearchValue: [" + attr + "] [" + type + "]");      
      // Only the object-class attribute (matched ignoring case) has a default. Types 0 and 1 both
      // yield the organization class, while any other attribute or type returns null.
      if (attr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS))
      {
         if (type == 1)
         {
            ret = NNFLConstants.LDAP_OBJECT_CLASS_ORGANIZATION;
         }
         else if (type == 0)
         {
            ret = NNFLConstants.LDAP_OBJECT_CLASS_ORGANIZATION;
         }
      }
      return ret;
   }

   public String[] getEnterpriseUserObjectClassList(boolean schema82)
   {
      String[] vals = null;
      // With schema82 the list gains the Oracle user class as a fifth entry after the four
      // standard person classes. For example, true gives top, person, orgperson, inetorgperson and
      // orcluser, while false stops after inetorgperson.
      if (schema82)
      {
         vals = new String[5];
         vals[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
         vals[1] = NNFLConstants.LDAP_OBJECT_CLASS_PERSON;
         vals[2] = NNFLConstants.LDAP_OBJECT_CLASS_ORGPERSON;
         vals[3] = NNFLConstants.LDAP_OBJECT_CLASS_INETORGPERSON;
         vals[4] = NNFLConstants.LDAP_OBJECT_CLASS_ORCLUSER;
      }
      else
      {
         vals = new String[4];
         vals[0] = NNFLConstants.LDAP_OBJECT_CLASS_TOP;
         vals[1] = NNFLConstants.LDAP_OBJECT_CLASS_PERSON;
         vals[2] = NNFLConstants.LDAP_OBJECT_CLASS_ORGPERSON;
         vals[3] = NNFLConstants.LDAP_OBJECT_CLASS_INETORGPERSON;
      }
      return vals;
   }

   /**
    * Returns the LDAP filter for searching users and groups entries.
    *
    * @return The LDAP filter for searching users and groups entries.
    *
    */
   public String getSearchUsersAndGroupsFilter()
      throws AdministratorException
   {
      String ret = null;
      // The filter is a fixed constant, so overriding this method is the only way to change what
      // getPreferredOptions searches with.
      ret = NNFLConstants.LDAP_SEARCH_ENTERPRISE_USERS;
      return ret;
   }

   public Options getPreferredOptions()
      throws AdministratorException
   {
      // The values 30 and 100 go to Options as its time and result limits. The filter and search
      // base come from the directory object and from the method above, either of which may throw.
      int maxTime    = 30;
      int maxResults = 100;
      String userSearchFilter = getSearchUsersAndGroupsFilter();
      String userSearchBase = m_adminObj.getEnterpriseUserSearchBase();
      return new Options(maxTime, maxResults, userSearchFilter, userSearchBase);
   }

   /**
    * Returns if enterprise role support actual group entries in addition to objectclass roles.
    * Defaults to false.  If necessary, this method should be overwritten.
    *
    * @return true if group entries are supported; false otherwise.
    *
    */
   public boolean enterpriseRoleGroupLevelSupport()
   {
      // Returning false here means callers treat roles as object-class roles only;
      // getEnterpriseUserGroups likewise returns null by default.
      return false;
   }

   /**
    * Return the group list of the enterprise user.
    * Defaults to null.  If necessary, this method should be overwritten.
    *
    * @param userDN The enterprise user DN.
    *
    * @return Array of DNs of group entries.
    *
    */
   public String[] getEnterpriseUserGroups(String userDN)
      throws AdministratorException
   {
      return null;
   }

   /**
    * Assign enterprise domain administrators DB ACLs.
    *
    * @param enterpriseDomainDN The enterprise domain's DN.
    *
    * @param enterpriseDatabaseDNList The array of enterprise database DNs to assign 
    *    domain administrators to.
    *
    */
   public void assignEnterpriseDomainDatabaseACLs(String enterpriseDomainDN, 
                                                  String[] enterpriseDatabaseDNList)
      throws AdministratorException
   {
      // Goes through the private helper, which rewrites the domain ACLs over the current databases
      // plus the given ones.
      oidAssignEnterpriseDomainDatabaseACLs(enterpriseDomainDN, 
                                            enterpriseDatabaseDNList);
   }

   /**
    * Remove enterprise domain administrators DB ACLs.
    *
    * @param enterpriseDomainDN The enterprise domain's DN.
    *
    * @param enterpriseDatabaseDNList The array of enterprise database DNs to remove 
    *    domain administrators from.
    *
    */
   public void removeEnterpriseDomainDatabaseACLs(String enterpriseDomainDN, 
                                                  String[] enterpriseDatabaseDNList)
      throws AdministratorException
   {
      // Goes through the private helper, which rewrites the domain ACLs over the current databases
      // minus the given ones.
      oidRemoveEnterpriseDomainDatabaseACLs(enterpriseDomainDN, 
                                            enterpriseDatabaseDNList);
   }

   public AttributeIdentifier[] getAttributeIdentifiers()
      throws AdministratorException
   {
      AttributeIdentifier[] ret = null;
      // Identifiers are taken from the OID-specific lookup on the directory object.
      ret = m_adminObj.getOIDAttributeIdentifiers();
      return ret;
   }
   
   /**
    * Security administrators are read from the membership attribute of a privilege group under
    * contextDN, not from ACLs.
    */
   public CommonNameRec[] getDBSecurityAdministrators(String contextDN)
      throws AdministratorException
   {
      return oidGetDBSecurityAdministrators(contextDN);
   }

   public CommonNameRec[] getDBInstallAdministrators(String contextDN)
      throws AdministratorException
   {
      return oidGetDBInstallAdministrators(contextDN);
   }

   /**
    * Database administrators are read by parsing the ACL attribute of the database entry.
    */
   public CommonNameRec[] getDBAdministrators(String contextDN)
      throws AdministratorException
   {
      return oidGetDBAdministrators(contextDN);
   }

   /**
    * Can return null when the domain ACLs hold no matching grantees.
    */
   public CommonNameRec[] getEnterpriseDomainAdministrators(String contextDN)
      throws AdministratorException
   {
      return oidGetEnterpriseDomainAdministrators(contextDN);
   }

   /**
    * Adds only the given DNs to the security-admin group membership; no merge with the existing
    * members is done here.
    */
   public void createDBSecurityAdministrators(String contextDN, 
                                          String[] userDNList)
      throws AdministratorException
   {
      oidCreateDBSecurityAdministrators(contextDN, userDNList);
   }

   public void removeDBSecurityAdministrators(String contextDN, 
                                          String[] userDNList)
      throws AdministratorException
   {
      oidRemoveDBSecurityAdministrators(contextDN, userDNList);
   }

   /**
    * Same group-membership mechanism as the security administrators, but on the install-admin
    * group DN.
    */
   public void createDBInstallAdministrators(String contextDN, 
                                          String[] userDNList)
      throws AdministratorException
   {
      oidCreateDBInstallAdministrators(contextDN, userDNList);
   }

   public void removeDBInstallAdministrators(String contextDN, 
                                          String[] userDNList)
      throws AdministratorException
   {
      oidRemoveDBInstallAdministrators(contextDN, userDNList);
   }

   /**
    * Builds the full administrator list as existing grantees followed by the new DNs, in that
    * order. For example, existing [A, B] plus new [C] gives [A, B, C]. Duplicates are not
    * filtered, so adding B again gives [A, B, B].
    */
   public void createDBAdministrators(String databaseDN, 
                                      String[] userDNList) 
      throws AdministratorException
   {
      int len = 0;
      Vector listStack = new Vector();
      // The current set is read first so that the write below carries both the old and the new
      // administrators.
      CommonNameRec[] existingSet = oidGetDBAdministrators(databaseDN);
      
      // put current set into stack
      if (existingSet != null)
      {
         len = existingSet.length;
      }
      for (int i=0; i < len; i++)
      {
         listStack.addElement(existingSet[i].getDN());
      }

      // put new set into stack
      len = 0;
      // A null userDNList is treated as empty, so the call just rewrites the current set.
      if (userDNList != null)
      {
         len = userDNList.length;
      }
      for (int i=0; i < len; i++)
      {         
         listStack.addElement(userDNList[i]);
      }

      // call base.
      len = listStack.size();
      // The merged list is written in one call to createObjectAdministrators, never as a separate
      // add.
      String[] fullUserDNList = new String[len];
      listStack.copyInto(fullUserDNList);
      oidCreateDBAdministrators(databaseDN, fullUserDNList);
   }

   /**
    * Merges existing domain administrators with the new DNs the same way as
    * createDBAdministrators, then writes them together with every enterprise database of the
    * domain.
    */
   public void createEnterpriseDomainAdministrators(String domainDN, 
                                      String[] userDNList) 
      throws AdministratorException
   {
      int len = 0;
      Vector listStack = new Vector();
      CommonNameRec[] existingSet = oidGetEnterpriseDomainAdministrators(domainDN);
      
      // put current set into stack
      if (existingSet != null)
      {
         len = existingSet.length;
      }
      for (int i=0; i < len; i++)
      {
         listStack.addElement(existingSet[i].getDN());
      }

      // put new set into stack
      len = 0;
      if (userDNList != null)
      {
         len = userDNList.length;
      }
      for (int i=0; i < len; i++)
      {         
         listStack.addElement(userDNList[i]);
      }

      // get the list of all the enterprise databases
      // so that we can assign ACL via the single LDAP add
      len = listStack.size();
      String[] fullUserDNList = new String[len];
      listStack.copyInto(fullUserDNList);
      // May be null when the domain has no databases; it is passed on as is.
      String[] dbDBList = getDatabaseSetForACL(domainDN);

      // call base.
      oidCreateEnterpriseDomainAdministrators(
                   domainDN, 
                   fullUserDNList, 
                   dbDBList);
   }

   /**
    * Returns the DNs of the domain's enterprise databases in directory order, or null when there
    * are none. An empty array is never returned.
    */
   private String[] getDatabaseSetForACL(String enterpriseDomainDN)
      throws AdministratorException
   {
      String[] ret = null;
      EnterpriseDatabase[] dbs = 
         m_adminObj.getEnterpriseDomainEnterpriseDatabases(
                                      enterpriseDomainDN);
      int dbsLen = (dbs != null) ? dbs.length : 0;
      if (dbs != null && dbsLen > 0)
      {
         ret = new String[dbsLen];
         for (int i=0; i < dbsLen; i++)
         {
            String dbDN = dbs[i].getDN();
            ret[i] = dbDN;
         }
      }
      return ret;
   }

   /**
    * Removal is done by rewriting: every existing grantee not in userDNList is kept. For example,
    * existing [A, B, C] with userDNList [B] writes [A, C]. DN matching uses case-sensitive equals.
    */
   public void removeDBAdministrators(String databaseDN, 
                                      String[] userDNList) 
      throws AdministratorException
   {
      int len = 0;
      Vector listStack = new Vector();
      CommonNameRec[] existingSet = oidGetDBAdministrators(databaseDN);
      
      // put current set into stack
      if (existingSet != null)
      {
         len = existingSet.length;
      }
      for (int i=0; i < len; i++)
      {         
         // isEntryPresent walks userDNList, so the list must be non-null whenever there are
         // existing administrators.
         if (!isEntryPresent(existingSet[i].getDN(), userDNList))   
         {
            listStack.addElement(existingSet[i].getDN());
         }
      }

      // call base.
      len = listStack.size();
      String[] fullUserDNList = new String[len];
      listStack.copyInto(fullUserDNList);
      oidRemoveDBAdministrators(databaseDN, fullUserDNList);
   }

   /**
    * Linear, case-sensitive scan that returns on the first exact match.
    */
   private boolean isEntryPresent(String entry, String[] userDNList)
   {
      for (int i = 0; i < userDNList.length; i++)
         if (entry.equals(userDNList[i]))
            return true;
      
      return false;     
   }

   /**
    * Filters the existing domain administrators by the DNs to remove, as removeDBAdministrators
    * does, then writes the survivors together with the domain's current database list.
    */
   public void removeEnterpriseDomainAdministrators(String domainDN, 
                                      String[] userDNList) 
      throws AdministratorException
   {
      debug("removeEnterpriseDomainAdministrators :: enter");
      debug("removeEnterpriseDomainAdministrators :: domainDN " + domainDN);

      int len = 0;
      Vector listStack = new Vector();
      CommonNameRec[] existingSet = oidGetEnterpriseDomainAdministrators(domainDN);
      
      // put current set into stack
      if (existingSet != null)
      {
         len = existingSet.length;
      }
      for (int i=0; i < len; i++)
      {         
         // If every existing administrator is removed, an empty array is still written, clearing
         // the grantee list.
         if (!isEntryPresent(existingSet[i].getDN(), userDNList))   
         {
            listStack.addElement(existingSet[i].getDN());
         }
      }

      // call base.
      len = listStack.size();
      String[] fullUserDNList = new String[len];
      listStack.copyInto(fullUserDNList);

      // get the list of the enterprise databases of the domain
      String[] dbDBList = getDatabaseSetForACL(domainDN);

      // Despite its name, this helper writes through createObjectAdministrators, which is how the
      // reduced list replaces the old one.
      oidRemoveEnterpriseDomainAdministrators(
                   domainDN, 
                   fullUserDNList, 
                   dbDBList);
   }

   public void connect()
      throws AdministratorException
   {
      // Opens and binds the directory connection on the wrapped object.
      m_adminObj.nnflOpenBindCon();
   }

   public int getPreferredAuthType()
   {
      // Simple authentication is always the preferred type here.
      return m_adminObj.getAuthTypeSimple();
   }
   
   /**
    * Rewrites the domain administrators' ACLs over the union of the domain's current databases and
    * the new ones. The administrator set stays the same, and only the database list grows.
    */
   private void oidAssignEnterpriseDomainDatabaseACLs(String enterpriseDomainDN, 
                                                      String[] enterpriseDatabaseDNList)
      throws AdministratorException
   {
      // get the list of all the enterprise databases
      // so that we can assign ACL via the single LDAP add
      // start with the current databases of the enterprise domain
      String[] dbDNList = getDatabaseSetForACLAdd(enterpriseDomainDN, 
                                                  enterpriseDatabaseDNList);

      // get the admins
      CommonNameRec[] currentAdmins = 
         oidGetEnterpriseDomainAdministrators(enterpriseDomainDN);
      // userDNs stays null when the domain has no administrators, and that null is passed to the
      // write below.
      String[] userDNs = null;
      if ((currentAdmins != null) && 
          (currentAdmins.length > 0))
      {
         int len = currentAdmins.length;
         userDNs = new String[len];
         for (int i = 0; i < len; i++)
         {
            CommonNameRec admin = currentAdmins[i];
            // A null record leaves a null slot at the same index instead of shortening the array.
            if (admin != null)
            {
               String dn = currentAdmins[i].getDN();
               userDNs[i] = dn;
            }
         }
      }

      // call base.
      oidCreateEnterpriseDomainAdministrators(
                   enterpriseDomainDN, 
                   userDNs, 
                   dbDNList);
   }

   /**
    * Returns current database DNs followed by newDBsList, without removing duplicates. For
    * example, current [D1] plus new [D2] gives [D1, D2]. newDBsList must be non-null; an empty
    * result is an empty array, not null.
    */
   private String[] getDatabaseSetForACLAdd(String enterpriseDomainDN,
                                            String[] newDBsList)
      throws AdministratorException
   {
      String[] ret = null;
      Vector dbVec = new Vector();
      EnterpriseDatabase[] dbs = 
         m_adminObj.getEnterpriseDomainEnterpriseDatabases(
                                      enterpriseDomainDN);
      int dbsLen = (dbs != null) ? dbs.length : 0;
      if (dbs != null && dbsLen > 0)
      {
         for (int i=0; i < dbsLen; i++)
         {
            String dbDN = dbs[i].getDN();
            dbVec.addElement(dbDN);
         }
      }
      // The new DNs are appended even when the domain had no databases, so the result is never
      // null.
      int newDBsLen = newDBsList.length;
      for (int j=0; j < newDBsLen; j++)
      {
         dbVec.addElement(newDBsList[j]);
      }
      int allDbsLen = dbVec.size();
      ret = new String[allDbsLen];
      dbVec.copyInto(ret);
      return ret;
   }

   /**
    * Mirror of oidAssignEnterpriseDomainDatabaseACLs: the administrator set stays the same, and
    * the database list is the current one minus the removed DNs. The ACLs are then written again
    * through the create call.
    */
   private void oidRemoveEnterpriseDomainDatabaseACLs(String enterpriseDomainDN, 
                                                      String[] enterpriseDatabaseDNList)
      throws AdministratorException
   {
      // get the list of all the enterprise databases
      // so that we can assign ACL via the single LDAP add
      // start with the current databases of the enterprise domain
      String[] dbDNList = getDatabaseSetForACLRemove(enterpriseDomainDN, 
                                                  enterpriseDatabaseDNList);

      // get the admins
      CommonNameRec[] currentAdmins = 
         oidGetEnterpriseDomainAdministrators(enterpriseDomainDN);

      // A domain without administrators leaves userDNs null; the write still runs with that null
      // and the reduced database list.
      String[] userDNs = null;
      if ((currentAdmins != null) && 
          (currentAdmins.length > 0))
      {
         int len = currentAdmins.length;
         userDNs = new String[len];
         for (int i = 0; i < len; i++)
         {
            CommonNameRec admin = currentAdmins[i];
            if (admin != null)
            {
               String dn = admin.getDN();
               userDNs[i] = dn;
            }
         }
      }
      else
      {
         // Only traced; the method carries on and still performs the write.
         debug("oidRemoveEnterpriseDomainDatabaseACLs: no admins found!");
      }

      // call base.
      oidCreateEnterpriseDomainAdministrators(
                   enterpriseDomainDN, 
                   userDNs, 
                   dbDNList);
   }

   /**
    * Keeps each current database DN that matches no entry in removedDBsList, ignoring case. For
    * example, [D1, D2, D3] minus [d2] gives [D1, D3]. The result is never null, and removedDBsList
    * must be non-null.
    */
   private String[] getDatabaseSetForACLRemove(String enterpriseDomainDN,
                                               String[] removedDBsList)
      throws AdministratorException
   {
      String[] ret = null;
      Vector dbVec = new Vector();
      EnterpriseDatabase[] dbs = 
         m_adminObj.getEnterpriseDomainEnterpriseDatabases(
                                      enterpriseDomainDN);
      int dbsLen = (dbs != null) ? dbs.length : 0;
      int removedDBsLen = removedDBsList.length;
      if (dbs != null && dbsLen > 0)
      {
         for (int i=0; i < dbsLen; i++)
         {
            String dbDN = dbs[i].getDN();
            boolean removeDB = false;
            for (int j=0; j < removedDBsLen; j++)
            {
               // Matching here ignores case, unlike isEntryPresent for administrator DNs.
               if (dbDN.equalsIgnoreCase(removedDBsList[j]))
               {
                  removeDB = true;
                  break;
               }
            }
            if (!removeDB)
            {
               dbVec.addElement(dbDN);
            }
         }
      }
      int allDbsLen = dbVec.size();
      ret = new String[allDbsLen];
      dbVec.copyInto(ret);
      return ret;
   }

   private void oidCreateDBSecurityAdministrators(String contextDN, 
                                                  String[] userDNList)
      throws AdministratorException
   {
      String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
      // Membership changes go to the group DN derived from contextDN, via the group-member
      // attribute.
      String privilegeGroupDN = getDBSecurityAdminsGroupDN(contextDN);
      m_adminObj.addPrivilegeGroupAttributes(privilegeGroupDN, 
                                             attr,
                                             userDNList);
   }

   private void oidRemoveDBSecurityAdministrators(String contextDN, 
                                                  String[] userDNList)
      throws AdministratorException
   {
      String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
      String privilegeGroupDN = getDBSecurityAdminsGroupDN(contextDN);
      // Removes only the listed members from the group; other members are left alone.
      m_adminObj.removePrivilegeGroupAttributes(privilegeGroupDN, 
                                                attr,
                                                userDNList);
   }

   private void oidCreateDBInstallAdministrators(String contextDN, 
                                                  String[] userDNList)
      throws AdministratorException
   {
      String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
      String privilegeGroupDN = getDBInstallAdminsGroupDN(contextDN);
      // Same as the security-admin add, but targeting the install-admin group.
      m_adminObj.addPrivilegeGroupAttributes(privilegeGroupDN, 
                                             attr,
                                             userDNList);
   }

   private void oidRemoveDBInstallAdministrators(String contextDN, 
                                                  String[] userDNList)
      throws AdministratorException
   {
      String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
      String privilegeGroupDN = getDBInstallAdminsGroupDN(contextDN);
      m_adminObj.removePrivilegeGroupAttributes(privilegeGroupDN, 
                                                attr,
                                                userDNList);
   }

   private void oidCreateDBAdministrators(String databaseDN, 
                                          String[] userDNList) 
      throws AdministratorException
   {
      // Writes the full list for a database entry; callers pass the merged set.
      m_adminObj.createObjectAdministrators(
                   databaseDN, 
                   userDNList);       
   }

   private void oidCreateEnterpriseDomainAdministrators(String domainDN, 
                                                        String[] userDNList) 
      throws AdministratorException
   {
      // Two-argument domain variant; none of the public methods in this class call it.
      m_adminObj.createObjectAdministrators(
                   domainDN, 
                   userDNList);       
   }
   
   private void oidCreateEnterpriseDomainAdministrators(String domainDN, 
                                                        String[] userDNList, 
                                                        String[] dbDNList) 
      throws AdministratorException
   {
      // Writes the domain administrators together with the database DNs that their ACLs cover.
      m_adminObj.createObjectAdministrators(
                   domainDN, 
                   userDNList,
                   dbDNList);
   }

   private void oidRemoveDBAdministrators(String databaseDN, 
                                          String[] userDNList) 
      throws AdministratorException
   {
      // Uses the create call with the surviving set, so removal happens by replacing the list.
      m_adminObj.createObjectAdministrators(
                   databaseDN, 
                   userDNList);       
   }

   private void oidRemoveEnterpriseDomainAdministrators(String domainDN, 
                                          String[] userDNList) 
      throws AdministratorException
   {
      // Two-argument domain removal; the public removal path uses the three-argument overload
      // instead.
      m_adminObj.createObjectAdministrators(
                   domainDN, 
                   userDNList);
   }

   private void oidRemoveEnterpriseDomainAdministrators(String domainDN, 
                                          String[] userDNList,
                                          String[] dbDNList) 
      throws AdministratorException
   {
      debug("oidRemoveEnterpriseDomainAdministrators ::  enter");
      debug("oidRemoveEnterpriseDomainAdministrators :: calling the admin obj.createObjectAdministrators");
      // Same call as the three-argument create, so removal and creation differ only in the list
      // they pass.
      m_adminObj.createObjectAdministrators(
                   domainDN, 
                   userDNList,
                   dbDNList);       
   }   

   private CommonNameRec[] oidGetDBSecurityAdministrators(String contextDN)
      throws AdministratorException
   {
      CommonNameRec[] ret = null;

      String filter = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
      String privilegeGroupDN = null;

      // The group DN is built from contextDN; the returned member values are turned into records
      // by getCommonNameRecs.
      privilegeGroupDN = getDBSecurityAdminsGroupDN(contextDN);
      String[] users = 
         m_adminObj.searchPrivilegeGroupAttributes(privilegeGroupDN, filter);
      return m_adminObj.getCommonNameRecs(users);
   }

   /**
    * Builds cn=<security admin>,cn=<admin context>, appending ",baseDN" only when baseDN is
    * non-null and non-empty. For example, baseDN "dc=com" adds ",dc=com", while null or "" leaves
    * the two-component DN.
    */
   private String getDBSecurityAdminsGroupDN(String baseDN)
   {
      String additionalDNComponent = "";
      if (baseDN != null && baseDN.length() > 0)
      {
         additionalDNComponent = "," + baseDN;
      }
      String privilegeGroupDN =
                             NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME +
                             "=" +
                             NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME +
                             "," +
                             NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME +
                             "=" +
                             NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME + 
                             additionalDNComponent;
      return privilegeGroupDN;
   }

   /**
    * Same lookup as the security administrators, through the install-admin group DN.
    */
   private CommonNameRec[] oidGetDBInstallAdministrators(String baseDN)
      throws AdministratorException
   {
      CommonNameRec[] ret = null;

      String filter = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
      String privilegeGroupDN = null;

      privilegeGroupDN = getDBInstallAdminsGroupDN(baseDN);
      String[] users = 
         m_adminObj.searchPrivilegeGroupAttributes(privilegeGroupDN, filter);
      return m_adminObj.getCommonNameRecs(users);
   }

   /**
    * Same layout as getDBSecurityAdminsGroupDN, with the install-admin common name as the first
    * component.
    */
   private String getDBInstallAdminsGroupDN(String baseDN)
   {
      String additionalDNComponent = "";
      if (baseDN != null && baseDN.length() > 0)
      {
         additionalDNComponent = "," + baseDN;
      }
      String privilegeGroupDN =
               NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME +
               "=" +
               NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME +
               "," +
               NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME +
               "=" +
               NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME + 
               additionalDNComponent;
      return privilegeGroupDN;
   }

   private CommonNameRec[] oidGetDBAdministrators(String databaseDN)
      throws AdministratorException
   {
      CommonNameRec[] ret = null;

      String filter = NNFLConstants.LDAP_ATTRIBUTE_ACL;

      // Reads the ACL attribute values of the database entry; each value is parsed for admin
      // grantees.
      String[] acls = m_adminObj.searchFilteredAttributes(databaseDN, filter);
      String[] users = null;
      if (acls != null)
      {
         users = getUsersFromACLs(acls);
      }
      // users may be null here, whether there are no ACLs or no admin grantees, and it is passed
      // to getCommonNameRecs as is.
      return m_adminObj.getCommonNameRecs(users);
   }

   private CommonNameRec[] oidGetEnterpriseDomainAdministrators(String domainDN)
      throws AdministratorException
   {
      CommonNameRec[] ret = null;

      String filter = NNFLConstants.LDAP_ATTRIBUTE_ACL;

      String[] acls = m_adminObj.searchFilteredAttributes(domainDN, filter);
      String[] users = null;
      if (acls != null)
      {
         users = getUsersFromACLs(acls);
      }
      // Unlike the database variant, a null user list returns null without calling
      // getCommonNameRecs.
      if (users != null)
      {
         ret =  m_adminObj.getCommonNameRecs(users);
      }
      return ret;
   }

   public String[] getUsersFromACLs(String[] acls)
      throws AdministratorException
   {
      // The one-argument form always asks for administrators only, meaning grantees whose
      // permissions include the add value.
      return getUsersFromACLs(acls, true);
   }

   /**
    * Collects, for each ACL in order, its DN grantees and then its group grantees into one flat
    * list. Returns null rather than an empty array when none are found, and acls must be non-null.
    */
   public String[] getUsersFromACLs(String[] acls,
                                    boolean adminOnly)
      throws AdministratorException
   {
      String[] ret = null;

      Vector users = new Vector();
      int len = acls.length;
      for (int i=0; i < len; i++)
      {
         String acl = acls[i];
         debug("getUsersFromACLs: [" + acl + "].");
         // A null Vector means the ACL could not be parsed; it is skipped without failing.
         Vector usersFromACL = getUsersFromACL(acl, adminOnly);
         if (usersFromACL != null)
         {
            int usersFromACLLen = usersFromACL.size();
            for (int j=0; j < usersFromACLLen; j++)
            {
               users.addElement(usersFromACL.elementAt(j));
            }
         }

         // Group DNs go into the same list as user DNs, so callers cannot tell them apart.
         Vector groupsFromACL = getGroupsFromACL(acl, adminOnly);
         if (groupsFromACL != null)
         {
            int groupsFromACLLen = groupsFromACL.size();
            for (int j=0; j < groupsFromACLLen; j++)
            {
               users.addElement(groupsFromACL.elementAt(j));
            }
         }
      }
      int vecLen = users.size();
      // Converts to an array only when something was found, keeping the null-on-empty contract.
      if (vecLen > 0)
      {
         ret = new String[vecLen];
         users.copyInto(ret);
      }

      return ret;
   }

   private Vector getUsersFromACL(String acl,
                                  boolean adminOnly)
   {
      // Grantees introduced by the by-DN marker.
      return getGranteesFromACL(acl, NNFLConstants.LDAP_ACL_BY_DN, adminOnly);
   }

   private Vector getGroupsFromACL(String acl,
                                   boolean adminOnly)
   {
      // Grantees introduced by the by-group marker.
      return getGranteesFromACL(acl, NNFLConstants.LDAP_ACL_BY_GROUP, adminOnly);
   }

   private Vector getGranteesFromACL(String acl, 
                                     String filter,
                                     boolean adminOnly)
   {
      Vector ret = null;
      AdminStringUtil util = new AdminStringUtil();
      // Takes the part of the ACL after the access marker; if there is none, the whole ACL is
      // reported unparsable and null is returned.
      String rhs = util.getRHS(acl, NNFLConstants.LDAP_ACL_ACCESS);
      if (rhs != null)
      {
         ret = new Vector();
         String parse = rhs;
         do
         {
            // Each result of getRHS is fed back in as the next input, so successive passes work on
            // what follows each grantee marker. The loop ends when getRHS returns null.
            String aclGrantee = util.getRHS(parse, filter);
            if (aclGrantee != null)
            {
               // Grantees without the required permission are skipped but still advance the loop.
               if (administratorGranteeACL(util, aclGrantee, adminOnly))
               {
                  debug("getGranteesFromACL: [" + aclGrantee + "] good");
                  // The DN is the first quoted section of the remaining text; if no quote pair
                  // exists, nothing is added.
                  String granteeDN = getACLGrantee(util, aclGrantee);
                  if (granteeDN != null)
                  {
                     ret.addElement(granteeDN);
                  }
                  else
                  {
                     debug("getGranteesFromACL: cannot get DN!");
                  }
               }
               else
               {
                  debug("getGranteesFromACL: [" + aclGrantee + "] bad");
               }
            }
            // Advancing with aclGrantee rather than rhs keeps the loop from finding the same
            // marker again.
            parse = aclGrantee;
         } while (parse != null);
      }
      else
      {
         debug("getGranteesFromACL: cannot parse [" + acl + "]");
      }
      return ret;
   }

   /**
    * True when the text between the first '(' and the next ')' contains the tested value as a
    * substring. The value is the add permission for adminOnly and browse otherwise; an empty or
    * missing permission list gives false.
    */
   private boolean administratorGranteeACL(AdminStringUtil util,
                                           String aclGrantee,
                                           boolean adminOnly)
   {
      boolean ret = false;
      String testACL = null;
      if (adminOnly)
      {
         testACL = NNFLConstants.LDAP_ACL_VALUE_ADD;
      }
      else
      {
         testACL = NNFLConstants.LDAP_ACL_VALUE_BROWSE;
      }
      // permissions are enclosed in '(' and ')'
      int s1 = 40;
      // The closing separator is searched after the opening one, so nested or later parentheses
      // are not considered.
      int s2 = 41;
      String permissions = getACLGranteeSubString(util, aclGrantee, s1, s2);
      if (permissions != null && permissions.length() > 0)
      {
         int idx = permissions.indexOf(testACL);
         ret = (idx != -1) ? true : false;
      }
      return ret;
   }

   /**
    * Extracts the text between the first two double quotes of aclGrantee.
    */
   private String getACLGrantee(AdminStringUtil util,
                                String aclGrantee)
   {
      // grantee DN is enclosed in '"'
      return getACLGranteeSubString(util, aclGrantee, 34);
   }

   private String getACLGranteeSubString(AdminStringUtil util,
                                         String aclGrantee, 
                                         int sep)
   {
      // Using the same separator for both ends works because the closing search starts just after
      // the opening index.
      return getACLGranteeSubString(util, aclGrantee, sep, sep);
   }

   /**
    * Returns the text strictly between the first sep1 and the next sep2 after it, or null if
    * either is missing. For example, "\"cn=a,dc=com\" ..." with sep 34 gives idx1 0 and idx2 12,
    * so the result is cn=a,dc=com.
    */
   private String getACLGranteeSubString(AdminStringUtil util,
                                         String aclGrantee, 
                                         int sep1,
                                         int sep2)
   {
      String ret = null;
      debug("getACLGranteeSubString: enter..");
      int idx1 = aclGrantee.indexOf(sep1);
      // When sep1 is absent idx1 is -1, so this searches from index 0; the check below still
      // rejects the case.
      int idx2 = aclGrantee.indexOf(sep2, idx1 + 1);
      if (idx1 != -1 && idx2 != -1)
      {
         ret = aclGrantee.substring(idx1 + 1, idx2);
      }
      else
      {
         debug("getACLGranteeSubString: failed!");
      }
      return ret;
   }  

   /**
    * Writes the message to the trace output.
    *
    * @param s The message to write.
    *
    */
   public void debug(String s)
   {
      // Every message gets the class prefix so this adapter's lines can be picked out in the
      // shared trace.
      AdminTRACE.out("OIDAdministrator: " + s);
   }
}
