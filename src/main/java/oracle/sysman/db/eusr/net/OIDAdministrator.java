package oracle.sysman.db.eusr.net;

import java.util.Vector;

import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.AttributeIdentifier;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.EnterpriseDatabase;
import oracle.sysman.db.eusr.dir.Options;
import oracle.sysman.euser.AdminStringUtil;
import oracle.sysman.euser.AdminTRACE;

/**
 * class OIDAdministrator.
 *
 * This class contains administrative procedures specific to Oracle Internet Directory
*/
public class OIDAdministrator implements NNFLAdministratorAdapter
{
    /**
     * All directory access is delegated to this object. It is set only in the constructor.
     */
    private NNFLAdministrator m_adminObj = null;

    /**
     * Constructor
    */
    public OIDAdministrator( NNFLAdministrator adminObj )
    {
        m_adminObj = adminObj;
    }

    /**
     * Create an entry in the OID
     * @param NNFLAddObject obj, autoretrieved object off of which properties such as current authentication are obtained
     * @param String dn, fully derived LDAP distinguished name the entry is added to.
     * @param Attribute[] attrs, attributes (objectClass attribute provided) of the entry
     * @return int, resulting error code
     * @exception NNFLAddObjectException
    */
    public int addEntry( NNFLAddObject obj, String dn, Attribute[] attrs ) throws NNFLAddObjectException
    {
        int ret;

        // The return code of the add object is passed back to the caller unchanged.
        ret = obj.addEntry(dn, attrs, "" );

        return ret;
    }

    public String[] getNamingContexts()
        throws AdministratorException
    {
        String[] ret = null;

        // Always null here, because configNamingContexts returns false. A subclass that returns
        // true makes this read the OID naming contexts from the wrapped administrator.
        if ( configNamingContexts() )
        {
            ret = m_adminObj.getNamingContextsByDirectoryType( "OID" );
        }

        return ret;
    }

    /**
     * Determines if to retrieve naming contexts from the connected directory. If false,
     * predetermined list will be used.
     *
     * @return boolean, indicates whether naming contexts are retrieved from the connected directory
     */
    protected boolean configNamingContexts()
    {
        // Subclasses override this to fetch naming contexts from the directory instead.
        return false;
    }

    /**
     * The DN at the root context in the directory. For OID, since this does not apply,
     * an empty String is returned
     *
     * @return String, ""
    */
    public String getDirectoryRootSearchBase()
    {
        return "";
    }

    /**
     * Returns the naming context DN one might use by default to edit the directory entry for
     * schema extension.
     *
     * @return String, an generally valid naming context
     */
    public String getTypicalNamingContext()
    {
        return "dc=com";
    }


    /**
     * Retrieves the set of attributes that are likely to be useful to administration
     * and user-interfaces based on this administrator instance.
     *
     * @return String[], the array of attribute names
     * @exception AdministratorException
     */
    public String[] getTypicalAttributeNames()
        throws AdministratorException
    {
        return m_adminObj.getTypicalAttributeNames();
    }

    /**
     * Get the default search String value of an attribute, given the attribute
     * name and the search entry type. The default vaue is used for performance
     * purpose. When an administrator want to search for a certain type of entries
     * in the directory to perform administrative functions, using that the default
     * search value of that type of entries as the search filter can guarantee the performance.
     *
     * @param attributeName, the attribute name to search for
     * @param entryType, the type of the entry the administrator want to get
     * @return the search string value
     */
    public String getDefaultAttributeSearchValue(String attributeName, int entryType)
    {
        String ret = null;


        debug("getDefaultAttributeSearchValue: [" + attributeName + "] [" + entryType + "]");

        // Comparison ignores case, and attributeName must be non-null. Entry types 0 and 1 both
        // map to the organization object class. Any other type or attribute yields null.
        if (attributeName.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS))
        {
            if (entryType == 1)
            {
                ret = NNFLConstants.LDAP_OBJECT_CLASS_ORGANIZATION;
            }
            else if (entryType == 0)
            {
                ret = NNFLConstants.LDAP_OBJECT_CLASS_ORGANIZATION;
            }
        }

        return ret;
    }

    /**
     * The object classes of an enterprise user entry
     *
     * @return Set of object classes names
     */
    public String[] getEnterpriseUserObjectClassList(boolean isOctetSchemaSupported)
    {
        String[] vals = null;

        // The orclUser object class is appended only when the octet schema is supported. The other
        // four classes are the same in both cases, in the same order, with top first.
        if (isOctetSchemaSupported)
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
     * Retrieve the LDAP search filter string used to find users and groups in the
     * directory
     *
     * @return String representing the search filter String
     * @exception AdministratorException
     */
    public String getSearchUsersAndGroupsFilter()
        throws AdministratorException
    {
        String ret = null;

        ret = NNFLConstants.LDAP_SEARCH_ENTERPRISE_USERS;

        return ret;
    }


    /**
     * Get the preferred search options to be used when querying the connected directory.
     *
     * @return Options, preferred search options
     * @exception AdministratorException
     */
    public Options getPreferredOptions()
        throws AdministratorException
    {
        // Fixed limits handed to Options as its time and result caps. The filter is the enterprise
        // user filter, and the base comes from the wrapped administrator.
        int maxTime = 30;
        int maxResults = 100;
        String userSearchFilter = getSearchUsersAndGroupsFilter();
        String userSearchBase = m_adminObj.getEnterpriseUserSearchBase();

        return new Options(maxTime, maxResults, userSearchFilter, userSearchBase);
    }


    /**
     * Identifies whether the connected directory provides any mechanism to group
     * enterprise users into logical entry entities.
     *
     * @return boolean, indicator of whether groups are supported
     * NOT IMPLEMENTED YET
     */
    public boolean enterpriseRoleGroupLevelSupport()
    {
        // Always false, matching the null returned by getEnterpriseUserGroups.
        return false;
    }


    /**
     * Retrieves a set of LDAP DNs representing the set of enterprise groups
     * (groups within a logical enterpise organization unit the database is managed
     * by the connected directory server)
     *
     * @param String, userDN, enterprise userDN to use as search target
     * @return String[], a list of LDAP dns
     * @exception AdministratorException
     */
    public String[] getEnterpriseUserGroups( String userDN )
        throws AdministratorException
    {
        // Always null, whatever the DN, so callers must accept null.
        return null; // not supported yet
    }

    /**
     * Assign to an enterprise domain a set of enterprise databases
     *
     * @param domainDN, the enterprise domain DN
     * @param dbDNs, the enterprise database DNs to be assigned to the domain
     * @exception AdministratorException
     */
    public void assignEnterpriseDomainDatabaseACLs(String domainDN, String[] dbDNs)
        throws AdministratorException
    {
        oidAssignEnterpriseDomainDatabaseACLs(domainDN, dbDNs);
    }

    /**
     * Remove the enterprise databases assigned to a enterprise domain
     *
     * @param domainDN, the enterprise domain DN
     * @param dbDNs, the enterprise database DNs to be removed from the domain
     * @exception AdministratorException
     */
    public void removeEnterpriseDomainDatabaseACLs(String domainDN, String[] dbDNs)
        throws AdministratorException
    {
        oidRemoveEnterpriseDomainDatabaseACLs(domainDN, dbDNs);
    }


    /**
     * Retrieve an array of AttributeIdentifier objects that identify the attributes
     * which can be used in the connected LDAP directory
     *
     * @return AttributeIdentifier[], the attribute identifiers of the known directory attributes
     * @exception AdministratorException
     */
    public AttributeIdentifier[] getAttributeIdentifiers()
        throws AdministratorException
    {
        AttributeIdentifier[] ret = null;

        ret = m_adminObj.getOIDAttributeIdentifiers();

        return ret;
    }


    /**
     * Obtains the list of users
     * with db security admin level privileges in this direcotry
    */
    public CommonNameRec[] getDBSecurityAdministrators( String contextDN )
        throws AdministratorException
    {
        return oidGetDBSecurityAdministrators(contextDN);
    }


    /**
     * Obtains the list of users
     * with db install admin level privileges in this direcotry
    */
    public CommonNameRec[] getDBInstallAdministrators( String contextDN )
        throws AdministratorException
    {
        return oidGetDBInstallAdministrators(contextDN);
    }

    /**
     * get a list of DB Administrators who can administer the given DB
    */
    public CommonNameRec[] getDBAdministrators( String contextDN )
        throws AdministratorException
    {
        return oidGetDBAdministrators(contextDN);
    }

    /**
     * get a list of Enterprise Domain Administrators who can administer the given Domain
    */
    public CommonNameRec[] getEnterpriseDomainAdministrators( String contextDN )
        throws AdministratorException
    {
        return oidGetEnterpriseDomainAdministrators(contextDN);
    }

    /**
     * Creates admin users in the given context DN with the input users as admins
    */
    public void createDBSecurityAdministrators( String contextDN, String[] userDNs )
        throws AdministratorException
    {
        oidCreateDBSecurityAdministrators(contextDN, userDNs);
    }

    /**
     * Removes admin users in the given context DN
    */
    public void removeDBSecurityAdministrators( String contextDN, String[] userDNs )
        throws AdministratorException
    {
        oidRemoveDBSecurityAdministrators(contextDN, userDNs);
    }

    /**
     * Creates admin users in the given context DN with the input users as db install admins
    */
    public void createDBInstallAdministrators( String contextDN, String[] userDNs )
        throws AdministratorException
    {
        oidCreateDBInstallAdministrators(contextDN, userDNs);
    }

    /**
     * Removes db install admin users in the given context DN
    */
    public void removeDBInstallAdministrators( String contextDN, String[] userDNs )
        throws AdministratorException
    {
        oidRemoveDBInstallAdministrators(contextDN, userDNs);
    }

    /**
     * Creates DB admin users in the given DB DN
    */
    public void createDBAdministrators( String databaseDN, String[] userDNs )
        throws AdministratorException
    {
        int len = 0;
        Vector listStack = new Vector();
        // Current administrators are read first so the list handed on holds both the existing DNs
        // and the new ones, existing first. A null userDNs adds nothing. Duplicates between the
        // two sets are not removed.
        CommonNameRec[] existingSet = this.oidGetDBAdministrators(databaseDN);

        if (existingSet != null)
        {
            len = existingSet.length;
        }

        for(int i=0; i < len; i++)
        {
            listStack.addElement(existingSet[i].getDN());
        }

        len = 0;
        if (userDNs != null)
        {
            len = userDNs.length;
        }

        for(int i=0; i < len; i++)
        {
            listStack.addElement(userDNs[i]);
        }

        len = listStack.size();

        String[] fullUserDNList = new String[len];
        listStack.copyInto(fullUserDNList);

        oidCreateDBAdministrators(databaseDN, fullUserDNList);
    }

    /**
     * Creates Enterprise Domain admin users in the given DomainDN
    */
    public void createEnterpriseDomainAdministrators( String domainDN, String[] userDNs )
        throws AdministratorException
    {
        int len = 0;
        Vector listStack = new Vector();
        CommonNameRec[] existingSet = this.oidGetEnterpriseDomainAdministrators(domainDN);

        if (existingSet != null)
        {
            len = existingSet.length;
        }

        for(int i=0; i < len; i++)
        {
            listStack.addElement(existingSet[i].getDN());
        }

        len = 0;
        if (userDNs != null)
        {
            len = userDNs.length;
        }

        for(int i=0; i < len; i++)
        {
            listStack.addElement(userDNs[i]);
        }

        len = listStack.size();

        String[] fullUserDNList = new String[len];
        listStack.copyInto(fullUserDNList);

        // The domain's currently assigned databases are passed along with the administrators; null
        // when the domain has none.
        String[] dbDBList = getDatabaseSetForACL(domainDN);

        oidCreateEnterpriseDomainAdministrators(domainDN, fullUserDNList, dbDBList);
    }

    /**
     * This method will return an array containing all the database DNs which are assigned
     * to the given enterprise domain dn
     */
    private String[] getDatabaseSetForACL(String enterpriseDomainDN)
        throws AdministratorException
    {
        String[] ret = null;

        EnterpriseDatabase[] dbs = m_adminObj.getEnterpriseDomainEnterpriseDatabases(enterpriseDomainDN);

        int dbsLen = (dbs != null) ? dbs.length : 0;

        // Returns null, not an empty array, when the domain has no databases.
        if (dbs != null && dbsLen > 0)
        {
            ret = new String[dbsLen];

            for (int i = 0; i < dbsLen; i++)
            {
                String dbDN = dbs[i].getDN();

                ret[i] = dbDN;
            }
        }

        return ret;
    }

    /**
     * Removes DB admin users in the given DB DN
    */
    public void removeDBAdministrators( String databaseDN, String[] userDNs )
        throws AdministratorException
    {
        int len = 0;
        Vector listStack = new Vector();
        CommonNameRec[] existingSet = this.oidGetDBAdministrators(databaseDN);

        if (existingSet != null)
        {
            len = existingSet.length;
        }

        for(int i=0; i < len; i++)
        {
            // The survivors are the existing administrators whose DN is not in userDNs. That
            // survivor list, not the removed DNs, is what gets written back. userDNs must be
            // non-null, because isEntryPresent reads its length.
            if (!isEntryPresent(existingSet[i].getDN(), userDNs))
            {
                listStack.addElement(existingSet[i].getDN());
            }
        }

        len = listStack.size();

        String[] fullUserDNList = new String[len];
        listStack.copyInto(fullUserDNList);

        // Receives the remaining administrators; an empty array when every current administrator
        // was named for removal.
        oidRemoveDBAdministrators(databaseDN, fullUserDNList);
    }

    private boolean isEntryPresent(String entry, String userDNs[])
    {
        // Exact, case-sensitive comparison. A DN that differs only in letter case from an existing
        // one is not treated as present, unlike the case-insensitive database matching in
        // getDatabaseSetForACLRemove.
        for(int i=0; i < userDNs.length; i++)
        {
            if (entry.equals(userDNs[i]))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Removes Enterprise Domain admin users in the given DomainDN
    */
    public void removeEnterpriseDomainAdministrators( String domainDN, String[] userDNs )
        throws AdministratorException
    {
        debug("removeEnterpriseDomainAdministrators :: enter");
        debug("removeEnterpriseDomainAdministrators :: domainDN " + domainDN);
        int len = 0;
        Vector listStack = new Vector();
        CommonNameRec[] existingSet = this.oidGetEnterpriseDomainAdministrators(domainDN);

        if (existingSet != null)
        {
            len = existingSet.length;
        }

        for(int i=0; i < len; i++)
        {
            if (!isEntryPresent(existingSet[i].getDN(), userDNs))
            {
                listStack.addElement(existingSet[i].getDN());
            }
        }

        len = listStack.size();

        String[] fullUserDNList = new String[len];
        listStack.copyInto(fullUserDNList);

        // The database set is read again so the administrator update is made together with the
        // domain's current database assignments.
        String[] dbDBList = getDatabaseSetForACL(domainDN);
        oidRemoveEnterpriseDomainAdministrators(domainDN, fullUserDNList, dbDBList);
    }

    /**
     *  Connect now
     */
    public void connect()
        throws AdministratorException
    {
        m_adminObj.nnflOpenBindCon();
    }

    /**
     * Get the preferred connection type for connecting to this directory
     *
     * @return int, indicating the preferred authentication type
     */
    public int getPreferredAuthType()
    {
        return m_adminObj.getAuthTypeSimple();
    }


    //-----------------------------------------------------------------------------------------------------
    // Private Methods (reflecting actual implementation of an Administration operation)
    //

    /**
     * Assign to an enterprise domain a set of enterprise databases
     *
     * @param enterpriseDomainDN, the enterprise domain DN
     * @param enterpriseDatabaseDNList, the enterprise database DNs to be assigned to the domain
     * @exception AdministratorException
     */
    private void oidAssignEnterpriseDomainDatabaseACLs(String enterpriseDomainDN, String[] enterpriseDatabaseDNList)
        throws AdministratorException
    {
        // The database list is the current assignment plus the new DNs. The current administrators
        // are reread so that the same call rewrites the domain's ACLs with both.
        String[] dbDNList = getDatabaseSetForACLAdd(enterpriseDomainDN, enterpriseDatabaseDNList);

        CommonNameRec[] currentAdmins = oidGetEnterpriseDomainAdministrators(enterpriseDomainDN);

        String[] userDNs = null;

        if (currentAdmins != null && currentAdmins.length > 0)
        {
            int len = currentAdmins.length;

            userDNs = new String[len];

            // A null record leaves a null slot at the same index rather than shortening the array.
            // userDNs stays null when the domain has no administrators.
            for(int i=0; i<len; i++)
            {
                CommonNameRec admin = currentAdmins[i];

                if (admin != null)
                {
                    String dn = currentAdmins[i].getDN();
                    userDNs[i] = dn;
                }
            }
        }

        oidCreateEnterpriseDomainAdministrators(enterpriseDomainDN, userDNs, dbDNList);
    }

    /**
     * This method will get the DNs of the databases which are assigned to the enterpriseDomainDN
     * and add to them the database DNs which are in the newDbsList.
     */
    private String[] getDatabaseSetForACLAdd(String enterpriseDomainDN, String[] newDBsList)
        throws AdministratorException
    {
        String[] ret = null;
        Vector dbVec = new Vector();

        EnterpriseDatabase[] dbs = m_adminObj.getEnterpriseDomainEnterpriseDatabases(enterpriseDomainDN);

        int dbsLen = (dbs != null) ? dbs.length : 0;

        if (dbs != null && dbsLen > 0)
        {
            for (int i = 0; i < dbsLen; i++)
            {
                String dbDN = dbs[i].getDN();

                dbVec.addElement(dbDN);
            }
        }

        // newDBsList must be non-null. DNs already assigned are not filtered out, e.g. current [A,
        // B] plus new [B, C] gives [A, B, B, C].
        int newDBsLen = newDBsList.length;

        for(int j=0; j<newDBsLen; j++)
        {
            dbVec.addElement(newDBsList[j]);
        }

        int allDbsLen = dbVec.size();
        ret = new String[allDbsLen];
        dbVec.copyInto(ret);

        return ret;
    }

    /**
     * Remove the enterprise databases assigned to a enterprise domain
     *
     * @param enterpriseDomainDN, the enterprise domain DN
     * @param enterpriseDatabaseDNList, the enterprise database DNs to be removed from the domain
     * @exception AdministratorException
     */
    private void oidRemoveEnterpriseDomainDatabaseACLs(String enterpriseDomainDN, String[] enterpriseDatabaseDNList)
        throws AdministratorException
    {
        // The databases kept are the current assignment minus the given DNs. The current
        // administrators are passed unchanged, or null when there are none.
        String[] dbDNList = getDatabaseSetForACLRemove(enterpriseDomainDN, enterpriseDatabaseDNList);

        CommonNameRec[] currentAdmins = oidGetEnterpriseDomainAdministrators(enterpriseDomainDN);

        String[] userDNs = null;

        if (currentAdmins != null && currentAdmins.length > 0)
        {
            int len = currentAdmins.length;

            userDNs = new String[len];

            for(int i=0; i<len; i++)
            {
                CommonNameRec admin = currentAdmins[i];

                if (admin != null)
                {
                    String dn = admin.getDN();
                    userDNs[i] = dn;
                }
            }
        }
        else // no admins exists
        {
            debug("oidRemoveEnterpriseDomainDatabaseACLs: no admins found!");
        }

        oidCreateEnterpriseDomainAdministrators(enterpriseDomainDN, userDNs, dbDNList);
    }

    /**
     * This method will remove from all the database DNs which are assigned to the enterpriseDomainDN
     * all the databases which are in the removedDbsList.
     */
    private String[] getDatabaseSetForACLRemove(String enterpriseDomainDN, String[] removedDBsList)
        throws AdministratorException
    {
        String[] ret = null;
        Vector dbVec = new Vector();

        EnterpriseDatabase[] dbs = m_adminObj.getEnterpriseDomainEnterpriseDatabases(enterpriseDomainDN);

        int dbsLen = (dbs != null) ? dbs.length : 0;
        int removedDBsLen = removedDBsList.length;

        if (dbs != null && dbsLen > 0)
        {
            for(int i=0; i<dbsLen; i++)
            {
                String dbDN = dbs[i].getDN();

                boolean removeDB = false;

                for(int j=0; j<removedDBsLen; j++)
                {
                    // Matching ignores letter case, e.g. current [cn=A, cn=B] minus [CN=a] gives
                    // [cn=B]. removedDBsList must be non-null. The result is an empty array, never
                    // null, when nothing remains.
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

    // private internal implementation of a procedure
    /**
     * Creates admin users in the given context DN with the input users as DB Security admins
    */
    private void oidCreateDBSecurityAdministrators( String contextDN, String[] userDNs )
        throws AdministratorException
    {
        String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        String privilegeGroupDN = getDBSecurityAdminsGroupDN ( contextDN );

        // Membership is written as values of the group member attribute on the privilege group
        // entry under contextDN.
        m_adminObj.addPrivilegeGroupAttributes ( privilegeGroupDN, attr, userDNs );
    }

    /**
     * Removes DB Security admins in the given context DN
    */
    private void oidRemoveDBSecurityAdministrators( String contextDN, String[] userDNs )
        throws AdministratorException
    {
        String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        String privilegeGroupDN = getDBSecurityAdminsGroupDN ( contextDN );

        m_adminObj.removePrivilegeGroupAttributes ( privilegeGroupDN, attr, userDNs );
    }
    /**
     * Creates admin users in the given context DN with the input users as DB install admins
    */
    private void oidCreateDBInstallAdministrators( String contextDN, String[] userDNs )
        throws AdministratorException
    {
        String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        String privilegeGroupDN = getDBInstallAdminsGroupDN ( contextDN );

        m_adminObj.addPrivilegeGroupAttributes ( privilegeGroupDN, attr, userDNs );
    }

    /**
     * Removes DB install admins in the given context DN
    */
    private void oidRemoveDBInstallAdministrators( String contextDN, String[] userDNs )
        throws AdministratorException
    {
        String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        String privilegeGroupDN = getDBInstallAdminsGroupDN ( contextDN );

        m_adminObj.removePrivilegeGroupAttributes ( privilegeGroupDN, attr, userDNs );
    }

    /**
     * Creates DB admins in the given DB DN
    */
    private void oidCreateDBAdministrators( String databaseDN, String[] userDNs )
        throws AdministratorException
    {
        m_adminObj.createObjectAdministrators(databaseDN, userDNs);
    }

    /**
     * Creates Enterprise Domain admins in the given DomainDN
    */
    private void oidCreateEnterpriseDomainAdministrators( String domainDN, String[] userDNs )
        throws AdministratorException
    {
        m_adminObj.createObjectAdministrators(domainDN, userDNs);
    }

    /**
     * Creates Enterprise Domain admins in the given DomainDN
    */
    private void oidCreateEnterpriseDomainAdministrators( String domainDN, String[] userDNs, String[] dbDNList )
        throws AdministratorException
    {
        m_adminObj.createObjectAdministrators(domainDN, userDNs, dbDNList);
    }

    /**
     * Removes DB admins in the given DB DN
    */
    private void oidRemoveDBAdministrators( String databaseDN, String[] userDNs )
        throws AdministratorException
    {
        // Removal is carried out by passing the administrators that should remain to
        // createObjectAdministrators; the caller supplies that remaining set.
        m_adminObj.createObjectAdministrators(databaseDN, userDNs);
    }

    /**
     * Removes Enterprise Domain admins in the given DomainDN
    */
    private void oidRemoveEnterpriseDomainAdministrators( String domainDN, String[] userDNs)
        throws AdministratorException
    {
        // As with database administrators, userDNs here holds the administrators to keep, not
        // those to drop.
        m_adminObj.createObjectAdministrators(domainDN, userDNs);
    }

    /**
     * Removes Enterprise Domain admins in the given DomainDN
    */
    private void oidRemoveEnterpriseDomainAdministrators( String domainDN, String[] userDNs, String[] dbDNList)
        throws AdministratorException
    {
            debug("oidRemoveEnterpriseDomainAdministrators ::  enter");
        debug("oidRemoveEnterpriseDomainAdministrators :: calling the admin obj.createObjectAdministrators");
        m_adminObj.createObjectAdministrators(domainDN, userDNs, dbDNList);
    }

    /**
     * Obtains the list of users
     * with db security admin level privileges in this direcotry
    */
    private CommonNameRec[] oidGetDBSecurityAdministrators( String contextDN )
        throws AdministratorException
    {
        CommonNameRec[] ret = null;
        String filter = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        String privilegeGroupDN = null;

        privilegeGroupDN = getDBSecurityAdminsGroupDN ( contextDN );

        // Administrators are the member values of the privilege group entry, converted to name
        // records.
        String[] users = m_adminObj.searchPrivilegeGroupAttributes(privilegeGroupDN, filter);

        return m_adminObj.getCommonNameRecs(users);
    }

    /**
     * get the LDAP DN of the group who can do all DB security operations including
     * create/delete/alter database users
     */
    private String getDBSecurityAdminsGroupDN( String baseDN )
    {
        String additionalDNComponent = "";

        // A null or empty baseDN leaves the group DN relative, with no trailing comma. Otherwise
        // the result has the form <cn attribute>=<security admin name>,<cn attribute>=<admin
        // context name>,dc=com when baseDN is dc=com.
        if ( baseDN != null && baseDN.length() > 0 )
        {
            additionalDNComponent = ","+baseDN;
        }

        String privilegeGroupDN = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME
                                +","+NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME
                                +"="+NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME
                                +additionalDNComponent;

        return privilegeGroupDN;
    }


    /**
     * Obtains the list of users
     * with db install admin level privileges in this direcotry
    */
    private CommonNameRec[] oidGetDBInstallAdministrators( String baseDN )
        throws AdministratorException
    {
        CommonNameRec[] ret = null;
        String filter = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        String privilegeGroupDN = null;

        privilegeGroupDN = getDBInstallAdminsGroupDN ( baseDN );

        String[] users = m_adminObj.searchPrivilegeGroupAttributes(privilegeGroupDN, filter);

        return m_adminObj.getCommonNameRecs(users);
    }

    /**
     * get the LDAP DN of the group who can do all DB administration operations
     * including:
     * 1. create any databases, drop any databases
     * 2. grant create session privilege to any user
     * 3. create any directories, except the enterprise domains
     * 4. create or drop public database links
     * 5. create profile
     */
    private String getDBInstallAdminsGroupDN( String baseDN )
    {
        String additionalDNComponent = "";

        // Same layout as the security administrators' group DN, with the install administrator
        // name as the first component. A null or empty baseDN adds no suffix.
        if ( baseDN != null && baseDN.length() > 0 )
        {
            additionalDNComponent = ","+baseDN;

        }

        String privilegeGroupDN = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+"="+NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME
                            +","+NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME
                            +"="+NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME
                            +additionalDNComponent;

        return privilegeGroupDN;
    }

    /**
     *
     * get a list of admins who can administer the given DB
    */
    private CommonNameRec[] oidGetDBAdministrators( String databaseDN )
        throws AdministratorException
    {
        CommonNameRec[] ret = null;
        String filter = NNFLConstants.LDAP_ATTRIBUTE_ACL;

        String[] acls = m_adminObj.searchFilteredAttributes(databaseDN, filter);
        String[] users = null;

        // users stays null when the entry has no ACL values, and that null is passed on to
        // getCommonNameRecs.
        if (acls != null)
        {
            users = getUsersFromACLs(acls);
        }

        return m_adminObj.getCommonNameRecs(users);
    }

    /**
     * get a list of admins who can administer the given Domain
    */
    private CommonNameRec[] oidGetEnterpriseDomainAdministrators( String domainDN )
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

        // Unlike oidGetDBAdministrators, this returns null without calling getCommonNameRecs when
        // the ACLs yield no administrator DNs. Callers treat null as "no administrators".
        if (users != null)
        {
            ret = m_adminObj.getCommonNameRecs(users);
        }

        return ret;
    }

    /**
     * Method to obtain user names from OID ACLs.  User group
     * names and expandable to users.
    */
    public String[] getUsersFromACLs( String[] acls )
        throws AdministratorException
    {
        // Defaults to the administrator test, so only grantees holding the add permission are
        // returned.
        return getUsersFromACLs(acls, true);
    }

    /**
     * Method to obtain user names from OID ACLs.  User group
     * names and expandable to users.
    */
    public String[] getUsersFromACLs( String[] acls, boolean adminOnly )
        throws AdministratorException
    {
        String[] ret = null;

        Vector users = new Vector();
        int len = acls.length;

        for(int i=0; i<len; i++)
        {
            String acl = acls[i];

            debug("getUsersFromACLs: [" + acl + "].");

            Vector usersFromACL = getUsersFromACL(acl, adminOnly);

            if (usersFromACL != null)
            {
                int usersFromACLLen = usersFromACL.size();

                for(int j=0; j<usersFromACLLen; j++)
                {
                    users.addElement(usersFromACL.elementAt(j));
                }
            }

            Vector groupsFromACL = getGroupsFromACL(acl, adminOnly);

            if (groupsFromACL != null)
            {
                int groupsFromACLLen = groupsFromACL.size();

                for(int j=0; j<groupsFromACLLen; j++)
                {
                    users.addElement(groupsFromACL.elementAt(j));
                }
            }
        }

        int vecLen = users.size();

        // Returns null rather than a zero-length array when no ACL yields a grantee. acls must not
        // be null. For each ACL, the user grantees come before the group grantees. Group DNs are
        // added unchanged alongside user DNs, and duplicates across ACLs are kept.
        if (vecLen > 0) // return non null array
        {
            ret = new String[vecLen];
            users.copyInto(ret);
        }

        return ret;
    }

    private Vector getUsersFromACL(String acl, boolean adminOnly)
    {
        return getGranteesFromACL (acl, NNFLConstants.LDAP_ACL_BY_DN, adminOnly);
    }

    private Vector getGroupsFromACL(String acl, boolean adminOnly)
    {
        return getGranteesFromACL (acl, NNFLConstants.LDAP_ACL_BY_GROUP, adminOnly);
    }

    /**
     * Goes through ACL set to retrieve grantee of the ACL and form
     * a Vector of directory DNs.
     *
     * Filter indicates what grantee type to look for, which includes users and user groups
    */
    private Vector getGranteesFromACL(String acl, String filter, boolean adminOnly)
    {
        Vector ret = null;
        AdminStringUtil util = new AdminStringUtil();
        String rhs = util.getRHS(acl, NNFLConstants.LDAP_ACL_ACCESS);

        if (rhs != null)
        {
            ret = new Vector();
            String parse = rhs;
            String aclGrantee = null;

            // Returns null, not an empty Vector, when the access part of the ACL cannot be
            // located. A parsed ACL with no matching grantees gives an empty Vector. Grantees that
            // fail the permission test or have no quoted DN are skipped and only traced.
            do
            {
                aclGrantee = util.getRHS(parse, filter);

                if (aclGrantee != null)
                {
                    if(administratorGranteeACL(util, aclGrantee, adminOnly))
                    {
                        debug("getGranteesFromACL: [" + aclGrantee + "] good");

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

                // Each pass feeds the text returned by the previous getRHS back in as the next
                // input, so later grantee clauses of the same type are searched for in what
                // follows. The loop ends once getRHS finds no further occurrence of the filter
                // token and returns null.
                parse = aclGrantee;

            } while (parse != null);
        }
        else
        {
            debug("getGranteesFromACL: cannot parse [" + acl + "]");
        }

        return ret;
    }

    private boolean administratorGranteeACL(AdminStringUtil util, String aclGrantee, boolean adminOnly)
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

        /* the permission list is enclosed in '(' and ')' */
        int s1 = 40, s2=41;
        // Takes the text between the first '(' and the next ')' after it as the permission list. A
        // grantee with no such pair, or with "()", never qualifies.
        String permissions = getACLGranteeSubString(util, aclGrantee, s1, s2);

        if (permissions != null && permissions.length() > 0)
        {
            // This is a plain substring test anywhere in the permission list, not a match on whole
            // tokens. The value sought depends on adminOnly: the add permission when true, the
            // browse permission when false.
            int idx = permissions.indexOf(testACL);
            ret = (idx != -1);
        }

        return ret;
    }

    private String getACLGrantee(AdminStringUtil util, String aclGrantee)
    {
        /* the grantee DN is enclosed in double quotes */
        int sep = 34;
        // Only the first quoted section of the grantee text is returned as its DN.
        return getACLGranteeSubString(util, aclGrantee, sep);
    }

    private String getACLGranteeSubString(AdminStringUtil util, String aclGrantee, int sep)
    {
        return getACLGranteeSubString(util, aclGrantee, sep, sep);
    }

    private String getACLGranteeSubString(AdminStringUtil util, String aclGrantee, int sep1, int sep2)
    {
        String ret = null;

        debug("getACLGranteeSubString: enter..");

        // The closing separator is searched for only after the opening one. With the same
        // character on both sides this yields the first quoted section, e.g. cn=x "cn=a,o=b" (add)
        // gives cn=a,o=b. Adjacent separators give an empty string. A missing separator gives
        // null.
        int idx1 = aclGrantee.indexOf(sep1);
        int idx2 = aclGrantee.indexOf(sep2, idx1+1);

        if (idx1 != -1 && idx2 != -1)
        {
            ret = aclGrantee.substring(idx1+1, idx2);
        }
        else
        {
            debug("getACLGranteeSubString: failed!");
        }

        return ret;
    }

    /**
     * Writes a trace line
    */
    public void debug( String line )
    {
        // Every trace line is prefixed with the class name so its origin is clear in mixed trace
        // output.
        AdminTRACE.out("OIDAdministrator: " +  line);
    }



}
