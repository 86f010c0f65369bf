package oracle.sysman.db.eusr.net;
import java.util.Hashtable;
import java.util.Vector;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.EnterpriseRole;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.GlobalRole;
import oracle.sysman.db.eusr.dir.SearchResult;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;

/**
 * Administrator implementation over an NNFL session held in m_session, with directory writes made
 * through m_adapter. It registers itself as the listener for its own searches.
 */
public class NNFLAdministrator 
    implements Administrator,
               NNFLSearchObjectEventListener,
               ErrorMessageProvider,
               SearchResultComparitor
{

    protected NNFLAdministratorAdapter m_adapter  = null; 
    protected NNFLWrapper   m_session =  null;
    private int     m_maxTime = 0;
    private int     m_maxResults = 0;
    /**
     * Every enterprise-role search clears and refills this one table, so after a search it holds
     * only that search's entries. Callers must copy what they need before starting another search.
     */
    protected SearchResult  m_fetchedSearchEntries = null;

    protected static int      NNFLERROR_NNFG_NOTIMP                = 4;

    /**
     * Group type passed to getDefaultGroupMemberDN when an 8.2 enterprise role is created.
     */
    protected static int      GROUP_TYPE_EROLE                       = 1;

    /**
       method to create an enterprise role  for 8.2 schemas
       @param contextDN DN Name of the Oracle Context in which the enterprise role entry is created
       @param enterpriseRole  Enterprise Role entry is to be created
       @see AdministratorException
    */
    private void create82EnterpriseRole(String contextDN,    
        EnterpriseRole enterpriseRole) throws AdministratorException
    {
        NNFLAddObject           addObj = null;
        Attribute[] attrs = null;
        int                     nnflRet = NNFLConstants.ERROR;
         
        // Creating a role requires a session; without one, an exception is thrown.
        if( m_session != null ) {
            addObj = new NNFLAddObject(m_session);
            String dn = enterpriseRole.getDN();
            String memberDN = null;
            try {
                dn = enterpriseRole.getDN();
                // An 8.2 role is created with the context's default member DN, and the flag passed
                // is true.
                memberDN = getDefaultGroupMemberDN(contextDN,GROUP_TYPE_EROLE);
                attrs = getCreateEnterpriseRoleAttributes(enterpriseRole,memberDN,true);
                nnflRet = m_adapter.addEntry(addObj,dn,attrs);
            }
            catch(NNFLAddObjectException e) {
                // An add failure is reported against the role DN. A non-success return code is
                // reported separately below.
                throw new AdministratorException(dn,this);
            }
            if( nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS ) {
                return;
            }
            throw new AdministratorException(nnflRet,this);                
        }
        else {
            throw new AdministratorException("createEnterpriseRole: no session!");
        }
    }

    /**
       method to create an enterprise role  for 8.1 schemas
       @param enterpriseRole  Enterprise Role entry is to be created
       @see AdministratorException
    */
    private void create81EnterpriseRole(
        EnterpriseRole enterpriseRole) throws AdministratorException
    {
        NNFLAddObject           addObj = null;
        Attribute[] attrs = null;
        int                     nnflRet = NNFLConstants.ERROR;
         
        if( m_session != null ) {
            addObj = new NNFLAddObject(m_session);
            String dn = enterpriseRole.getDN();
            try {
                dn = enterpriseRole.getDN();
                // An 8.1 role gets no member DN, and the flag passed is false.
                attrs = getCreateEnterpriseRoleAttributes(enterpriseRole,null,false);
                nnflRet = m_adapter.addEntry(addObj,dn,attrs);
            }
            catch(NNFLAddObjectException e) {
                throw new AdministratorException(dn,this);
            }
            if( nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS ) {
                return;
            }
            throw new AdministratorException(nnflRet,this);                
        }
        else {
            throw new AdministratorException("createEnterpriseRole: no session!");
        }
    }

    /**
     * This returns the tail of the role DN that starts at the first "cn=<admin context name>"
     * match. For example, if that RDN is "cn=Ctx", then "cn=r,cn=d,cn=Ctx,o=x" gives "cn=Ctx,o=x".
     * The match is case-sensitive. If it is absent, indexOf returns -1 and substring throws
     * StringIndexOutOfBoundsException.
     */
    protected String getEnterpriseRoleOracleContext(String enterpriseRoleDN)
    {
        String ret = null;
        String contextEntry = 
            NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME+
            "="+
            NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME;
        int i = enterpriseRoleDN.indexOf(contextEntry);

        String contextDN = enterpriseRoleDN.substring(i);
        return contextDN;
    }

    /**
       method to remove an enterprise role entry.
       @param enterpriseRoleDN DN Name of the enterprise role to deleted
       @see AdministratorException
    */
    public void removeEnterpriseRole( String enterpriseRoleDN)
        throws AdministratorException 
    {
        removeObject(enterpriseRoleDN);
    }

    /**
       method to search for a  list of entries and return a list of enterprise roles.
       @param baseDN Name of the scope to base the search
       @param ldapSearchString The LDAP search filter
       @return  an array of EnterpriseRole containing the list of enterprise roles found during the search
       @see AdministratorException
    */
    protected EnterpriseRole[] searchEnterpriseRoles(
        String baseDN,String ldapSearchString) throws AdministratorException
    {
        // Any exception from the search is printed. Only an AdministratorException is rethrown;
        // any other exception makes this method return null.
        EnterpriseRole[] ret = null;
        
        try {
            ret = _searchEnterpriseRoles(baseDN,ldapSearchString);
        }
        catch(Exception e) {
            e.printStackTrace();
            if( e instanceof AdministratorException) {
                throw (AdministratorException)e;
            }
        }
        return ret;
    }

    private EnterpriseRole[] _searchEnterpriseRoles(String baseDN,String ldapSearchString) 
        throws AdministratorException
    {
        int                             nnflRet = -1;
        EnterpriseRole[] ret                            = null;
        String[]                attributeFilter = null; // Get all attributes
        NNFLAdministratorSearch         searchDescriptor    = null;
        Object                          userParm            = null;
        int                 maxResults  = 0;
        int                 maxTime     = 0;
        int                 searchType  = 3;
        NNFLSearchObject                searchObj               = null;

        debug("searchEnterpriseRoles: enter..");
        if( m_session != null ) {
            // NNFLERROR_NNFG_NOTIMP is passed to the search object as the only tolerated error
            // code.
            Integer[]   okErrors    = new Integer[1];
            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
            // The search limits come from the fields m_maxTime and m_maxResults, not from the
            // local maxTime and maxResults.
            searchObj = new NNFLSearchObject(m_session,m_maxTime,m_maxResults,ldapSearchString,okErrors);
            // for now, all searches for all roles use the same, one search result table
            // for fetched entries. allocate it the first time, if its a new search, clean
            // and truncate the table and then enter the search state
            if( m_fetchedSearchEntries == null ) {
                m_fetchedSearchEntries = new SearchResult();
            }
            else {
                m_fetchedSearchEntries.removeAllElements();
            }
            try {
                if( searchObj != null ) {
                    // The search reports through this object as listener, and the entries are read
                    // back from m_fetchedSearchEntries after nnflFindEntry returns.
                    searchObj.addNNFLSearchObjectEventListener(this);
                    searchDescriptor = new NNFLAdministratorSearch();
                    searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_ENTERPRISE_ROLES);
                    debug("searchEnterpriseRoles: search "+ldapSearchString);
                    debug("searchEnterpriseRoles: search "+baseDN);
                    nnflRet = searchObj
                        .nnflFindEntry(
                            ldapSearchString,
                            searchDescriptor,
                            baseDN,
                            searchType,
                            attributeFilter,
                            userParm
                            );
                    if( nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS ) {
                        debug("searchEnterpriseRoles: search complete");
                    }
                    else {
                        AdministratorException e_noRoles = new AdministratorException(nnflRet,this);
                        e_noRoles.setError(nnflRet);
                    }
                }
                else {
                    debug("searchEnterpriseRoles: no Search Object!");
                }
            }
            catch( NNFLSearchObjectException e ) {
                debug("searchEnterpriseRoles: "+e.toString());
                // A positive hint becomes a coded exception. Otherwise the exception is keyed to
                // the base DN.
                if( e.m_hint > 0 ) {
                    throw new AdministratorException(e.m_hint,this);
                }
                else {
                    debug("searchEnterpriseRoles: throw for "+baseDN);
                    throw new AdministratorException(baseDN,this);
                }
            }
            // remove from as a listener..
            debug("searchEnterpriseRoles: remove as a listener..");
            searchObj.removeNNFLSearchObjectEventListener(this);
            // grab all the search entries we fondfrom this search..
            if (m_fetchedSearchEntries != null) {
                int length = m_fetchedSearchEntries.size();
                if( length == 0 ) { 
                    debug("searchEnterpriseRoles: no SearchEntries fetched!");
                }
                // The array is sized to every fetched element. If nothing was fetched, the result
                // is an empty array, not null. Slots for elements that are not NNFLSearchEntry
                // stay null.
                ret = new EnterpriseRole[length];
                debug("searchEnterpriseRoles: build return list..");
                for( int i = 0; i < length; i++ ) {
                    NNFLSearchEntry searchEntry = null;
                    Object obj = m_fetchedSearchEntries.elementAt(i);
                    if( obj instanceof NNFLSearchEntry ) {
                        searchEntry = (NNFLSearchEntry)obj;
                        String enterpriseRoleDN = searchEntry.getName();
                        debug("searchEnterpriseRoles: entry "+enterpriseRoleDN);
                        EnterpriseRole enterpriseRoleObj = new EnterpriseRole();
                        String[]      globalRoleAttributes = null;
                        Attribute[] attrs = searchEntry.getAttributes();
                        int       attrCount = 0;
                        // One entry without attributes aborts the whole search. Roles already
                        // built are discarded.
                        if( attrs == null ) {
                            debug("searchEnterpriseRoles: attr fetch failed");
                            throw new AdministratorException(baseDN,this);
                        }
                        attrCount = attrs.length;
                        boolean attrsFound = false;
                        // Only the first global role attribute is used. If the entry has none, the
                        // role gets a null global role list.
                        for( int j=0; (j<attrCount) && !attrsFound; j++) {
                            Attribute attr = attrs[j];
                            String    attrType =  attr.getType();
                            if( attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE) ) {
                                globalRoleAttributes = attr.getValues();
                                attrsFound = true;
                            }
                        }
                        enterpriseRoleObj.setDN(enterpriseRoleDN);
                        String cn = getEntryCommonName(searchEntry);
                        enterpriseRoleObj.setName(cn);
                        enterpriseRoleObj.setGlobalRoleAttribues(globalRoleAttributes);
                        ret[i] = enterpriseRoleObj;
                    }
                    else {
                        debug("searchEnterpriseRoles: invalid entry type!");
                    }
                }
            }
            else {
                debug("searchEnterpriseRoles: no search entries!");
            }
        }
        else {
            throw new AdministratorException("no session!");
        }
        return ret;
    }    

    /**
       method to fetch all of the enterprise roles defined in a  specific enterprise domain.   
       The version of the domain's Oracle Context selects the search that is used.
       @param edomainDN Name of the enterprise domain to search for enterprise roles
       @return a list of enterprise roles  found in the specified enterprise domain.
       @see AdministratorException
    */
    public EnterpriseRole[] getEnterpriseRoles(String edomainDN)
        throws AdministratorException
    {
        EnterpriseRole[]  ret  = null;

        // The version string is compared ignoring case. Any version other than the 8.2 value is
        // handled as 8.1.
        String contextDN = getEnterpriseDomainOracleContext(edomainDN);
        // determine the version of the context
        if( getOracleContextVersion(contextDN,false).equalsIgnoreCase(
            NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82) ) {
            ret = get82EnterpriseRoles(contextDN,edomainDN);
        }
        else {
            ret = get81EnterpriseRoles(edomainDN);
        }
        return ret;
    }

    private EnterpriseRole[] get81EnterpriseRoles(String edomainDN)
        throws AdministratorException
    {
        String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_ROLES;
        return  searchEnterpriseRoles(edomainDN,ldapSearchString);
    }

    /**
     * Both schema versions search the domain with the same LDAP_SEARCH_ENTERPRISE_ROLES filter.
     */
    private EnterpriseRole[] get82EnterpriseRoles(String contextDN,String edomainDN)
        throws AdministratorException
    {
        String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_ROLES;
        return  searchEnterpriseRoles(edomainDN,ldapSearchString);
    }

    /**
       method to fetch the enterprise role assigned as the superuser for the enterprise user community.
       "the" enterprise role used to grant "other" enterprises users acting in the role of
       "superuser" access to the enterprise user community, ie. the power to assign enterprise roles

       @return never returns normally
       @see AdministratorException
       @see EnterpriseRole
       
    */
    public String getEnterpriseUsersEnterpriseRole()
        throws AdministratorException
    {
        // This always throws, so callers must handle AdministratorException.
        String ret = null;
        // not supported: always fails
        throw new AdministratorException("getEnterpriseUsersEnterpriseRole",this);
    }

    /**
       method to fetch the list of enterprise roles assigned to an enterprise user for a
       given enterprise domain.

       @param enterpriseDomainDN Name of the enterprise domain to search for enterprise roles assigned to a user
       @param enterpriseUserDN Name of the user to fetch enterprise role assignments for
       @return an array of EnterpriseRole containing the  roles found for the specified enterprise user
       @see AdministratorException
       @see EnterpriseRole
    */
    public EnterpriseRole[] getEnterpriseUserEnterpriseRoles(
        String enterpriseDomainDN,String enterpriseUserDN)
        throws AdministratorException
    {
        String contextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);
        // The version is read from the domain's context, and the matching filter prefix is chosen
        // from it.
        if( getOracleContextVersion(contextDN,false).equalsIgnoreCase(
            NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82) ) {
            return get82EnterpriseUserEnterpriseRoles(enterpriseDomainDN,enterpriseUserDN);
        }
        else {
            return get81EnterpriseUserEnterpriseRoles(enterpriseDomainDN,enterpriseUserDN);
        }
    }

    private EnterpriseRole[] get81EnterpriseUserEnterpriseRoles(
        String enterpriseDomainDN,String                enterpriseUserDN)
        throws AdministratorException
    {
        // The DN is appended to the filter prefix, and "))" closes the two parentheses the prefix
        // leaves open. The prefix constant has to end with exactly two unclosed parentheses for
        // the filter to be well formed.
        String ldapSearchFilter = 
            NNFLConstants.LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES+enterpriseUserDN+")"+")";
        return getEnterpriseUserEnterpriseRolesByFilter(
            enterpriseDomainDN,enterpriseUserDN,ldapSearchFilter);
    }

    private EnterpriseRole[] get82EnterpriseUserEnterpriseRoles(
        String enterpriseDomainDN,String                enterpriseUserDN)
        throws AdministratorException
    {
        String ldapSearchFilter = 
            NNFLConstants.LDAP_82_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES+enterpriseUserDN+")"+")";
        return getEnterpriseUserEnterpriseRolesByFilter(
            enterpriseDomainDN,enterpriseUserDN,ldapSearchFilter);
    }

    /**
     * The first argument is passed as the search base. Group-level roles are collected first, then
     * the user's own roles. The result keeps first-seen order with no repeated DN, and it is null,
     * not an empty array, when nothing is found.
     */
    private EnterpriseRole[] getEnterpriseUserEnterpriseRolesByFilter(
        String contextDN,String enterpriseUserDN,String ldapSearchFilter)
        throws AdministratorException
    {
        EnterpriseRole[] ret                    = null;
        Vector        eroles              = new Vector();
        Hashtable     table               = new Hashtable();

        // Group membership is consulted only when the adapter reports group-level support.
        // Otherwise only the roles granted directly to the user are returned.
        if( m_adapter.enterpriseRoleGroupLevelSupport() ) {
            // user attributes of the user to fetch up all the groups the enteprise user
            // belongs to
            String[] groups = m_adapter.getEnterpriseUserGroups(enterpriseUserDN);
            if( groups != null && groups.length > 0 ) {
                int groupsLen = groups.length;
                for( int i = 0; i<groupsLen; i++) {
                    String groupDN = groups[i];
                    // Group searches always use the LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES
                    // prefix, whatever the schema version behind ldapSearchFilter.
                    String ldapSearchStringByGroup =
                        NNFLConstants.LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES+groupDN+")"+")";
                    // Each search refills the shared table, but its roles have already been copied
                    // into the returned array, so the groups can be searched one after another.
                    EnterpriseRole[] groupERoles = searchEnterpriseRoles(contextDN,ldapSearchStringByGroup);
                    updateUniqueEroles(groupERoles,table,eroles);                    
                }
            }
            else {
                debug("getEnterpriseUserEnterpriseRoles: no groups fetched!");
            }
        }
        else {
            debug("getEnterpriseUserEnterpriseRoles: adapter declines groups");
        }
        
        // grab the user specific eroles to append to the list
        EnterpriseRole[] userERoles = searchEnterpriseRoles(contextDN,ldapSearchFilter);
        updateUniqueEroles(userERoles,table,eroles);
        
        // the roles fetched at the group level and user level hold no duplicates
        int erolesLen = eroles.size();
        if( erolesLen > 0 ) {
            ret = new EnterpriseRole[erolesLen];
            eroles.copyInto(ret);
        }
        else {
            debug("getEnterpriseUserEnterpriseRoles: none assigned..");
        }
        return ret;
    }

    /**
     * Roles are added to v in order, and a DN already in t is skipped, so the first occurrence
     * wins. The DNs are compared as exact, case-sensitive strings.
     */
    private void updateUniqueEroles(EnterpriseRole[] r,Hashtable t,Vector v)
    {
        debug("updateUniqueEroles: enter..");
        if( r != null && r.length > 0 ) {
            int len = r.length;
            for(int k=0; k<len; k++) {
                EnterpriseRole er = r[k];
                String  dn = er.getDN();
                if( !enterpriseRoleRecorded(t,dn) ) {
                    debug("updateUniqueEroles: new "+dn);
                    v.addElement(er);
                    recordEnterpriseRole(t,dn);
                }
                else {
                    debug("updateUniqueEroles: decline "+dn);
                }
            }
        }
    }

    private void recordEnterpriseRole(Hashtable h,String dn)
    {
        debug("recordEnterpriseRole ["+dn+"]");
        // Only the key's presence is checked, so the value stored does not matter.
        h.put(dn,dn);
    }

    private boolean enterpriseRoleRecorded(Hashtable h,String dn)
    {
        return h.containsKey(dn);
    } 

    /**
       method to fetch the list of enterprise roles assigned to an enterprise user for a
       given enterprise domain.

       @param enterpriseDomainDN Name of the enterprise domain to search for enterprise roles assigned to a user
       @param enterpriseUserDN Name of the user to fetch enterprise role assignments for
       @return an array of EnterpriseRole containing the  roles found for the specified enterprise user
       @see AdministratorException
       @see EnterpriseRole
    */
    public EnterpriseRole[] getEnterpriseDatabaseEnterpriseRoles(
        String enterpriseDomainDN,
        String                enterpriseUserDN
        )
        throws AdministratorException
    {
        // This always uses the LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES filter under the
        // domain DN and does not check the schema version.
        String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES+enterpriseUserDN+")"+")";
        return searchEnterpriseRoles(enterpriseDomainDN,ldapSearchString);
    }

    /**
       method to assign a list of enrerprise user entries to a specified enterprise role.
       @param enterpriseRoleDN Name of the enterprise role
       @param entepriseUserDNList Array of Strings containing the DN Names of the enterprise users to be assigned to the specified
       enterprise role
       @see AdministratorException
    */
    public void assignEnterpriseRoleEnterpriseUsers(
        String    enterpriseRoleDN,
        String[]  entepriseUserDNList
        )
        throws AdministratorException
    {
        // The role's context is derived from its DN, so the DN must contain the admin context RDN.
        String contextDN = getEnterpriseRoleOracleContext(enterpriseRoleDN);
        debug("assignEnterpriseRoleEnterpriseUsers "+enterpriseRoleDN+" @ "+contextDN);
        if( getOracleContextVersion(contextDN,false).equalsIgnoreCase(
            NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82) ) {
            assign82EnterpriseRoleEnterpriseUsers(enterpriseRoleDN,entepriseUserDNList);
        }
        else {
            assign81EnterpriseRoleEnterpriseUsers(enterpriseRoleDN,entepriseUserDNList);
        }                
    }

    private void assign82EnterpriseRoleEnterpriseUsers(
        String    enterpriseRoleDN,
        String[]  entepriseUserDNList
        )
        throws AdministratorException
    {
        // In 8.2 schemas the users are written as group member values of the role entry.
        String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        addEnterpriseRoleAttributes(enterpriseRoleDN,attr,entepriseUserDNList);        
    }

    private void assign81EnterpriseRoleEnterpriseUsers(
        String    enterpriseRoleDN,
        String[]  entepriseUserDNList
        )
        throws AdministratorException
    {
        // In 8.1 schemas the users are written as grantee values of the role entry.
        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE;
        addEnterpriseRoleAttributes(enterpriseRoleDN,attr,entepriseUserDNList);        
    }

    /**
       method to revoke a list of enterprise user entries from a specified enterprise role.
       @param enterpriseRoleDN Name of the enterprise role
       @param entepriseUserDNList Array of Strings containing the DN Names of the enterprise users to be revoked from the specified
       enterprise role
       @see AdministratorException
    */
    public void revokeEnterpriseRoleEnterpriseUsers(
        String    enterpriseRoleDN,
        String[]  entepriseUserDNList
        )
        throws AdministratorException
    {
        String contextDN = getEnterpriseRoleOracleContext(enterpriseRoleDN);
        debug("createEnterpriseRole "+enterpriseRoleDN+" @ "+contextDN);
        if( getOracleContextVersion(contextDN,false).equalsIgnoreCase(
            NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82) ) {
            revoke82EnterpriseRoleEnterpriseUsers(enterpriseRoleDN,entepriseUserDNList);
        }
        else {
            revoke81EnterpriseRoleEnterpriseUsers(enterpriseRoleDN,entepriseUserDNList);
        }
    }

    private void revoke82EnterpriseRoleEnterpriseUsers(
        String    enterpriseRoleDN,
        String[]  entepriseUserDNList
        )
        throws AdministratorException
    {
        String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        removeEnterpriseRoleAttributes(
            enterpriseRoleDN,attr,entepriseUserDNList);
    }

    private void revoke81EnterpriseRoleEnterpriseUsers(
        String    enterpriseRoleDN,
        String[]  entepriseUserDNList
        )
        throws AdministratorException
    {
        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE;
        removeEnterpriseRoleAttributes(enterpriseRoleDN,attr,entepriseUserDNList);
    }

    /**
       method to fetch the list of global roles that are assigned to a given enterprise role entry.
       @param enterpriseRoleDN Name of the enterprise role to fetch global role assignments from
       @return an array of GlobalRole containing the global roles assigned to the enterprise role
       @see AdministratorException
       @see GlobalRole
    */
    public GlobalRole[]  getEnterpriseRoleGlobalRoles(
        String   enterpriseRoleDN
        )
        throws AdministratorException
    {
        // Any failure, including a failed attribute search, is rethrown as AdministratorException
        // keyed to the role DN. A role with no global role values yields an empty array.
        GlobalRole[] ret                    = null;
        String filter = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;
        try {
            String[] attrs = searchEnterpriseRoleAttributes(enterpriseRoleDN,filter);
            if( attrs != null ) {
                int globalRoleCount = attrs.length;
                ret = new GlobalRole[globalRoleCount];
                for( int i=0; i<globalRoleCount; i++) {
                    String attr = attrs[i];
                    GlobalRole g = new GlobalRole(attr);
                    ret[i] = g;
                }
            }
            else {
                ret = new GlobalRole[0];
            }
            return ret;
        }
        catch(Exception e) {
            throw new AdministratorException(enterpriseRoleDN,this);
        }
    }

    /**
       method to fetch the list of global roles that are assigned to an enterprise user.
       @param enterpriseDomainDN Name of the enterprise domain
       @param enterpriseUserDN Name of the enterprise user
       @return an array of GlobalRole containing the global roles found
       @see AdministratorException
       @see GlobalRole
    */
    public GlobalRole[]  getEnterpriseUserGlobalRoles(
        String   enterpriseDomainDN,
        String   enterpriseUserDN
        )
        throws AdministratorException
    {
        GlobalRole[] ret                    = null;
        String enterpriseRoleDN = null;
        String filter = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;

        // Unlike getEnterpriseRoleGlobalRoles, a null attribute result here raises an exception
        // instead of giving an empty array.
        String[] attrs =  searchEnterpriseRoleAttributes(enterpriseRoleDN,filter);
        if( attrs != null ) {
            int globalRoleCount = attrs.length;
            ret = new GlobalRole[globalRoleCount];
            for( int i=0; i<globalRoleCount; i++) {
                String attr = attrs[i];
                GlobalRole g = new GlobalRole(attr);
                ret[i] = g;
            }
            return ret;
        }
        throw new AdministratorException(enterpriseRoleDN,this);
    }

    /**
       method create global role entry assignments for a given enterprise role
       @param enterpriseRoleDN Name of the enterprise role to create a global role assignment
       @param globalRoleList a list of GlobalRole objects containing the assignment information
       @see AdministratorException
    */
    public void createEnterpriseRoleGlobalRoles(
        String           enterpriseRoleDN,
        GlobalRole[]     globalRoleList
        )
        throws AdministratorException
    {
        debug("createEnterpriseRoleGlobalRoles:"+enterpriseRoleDN);
        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;

        // Each GlobalRole contributes its name as one attribute value, in list order. An empty
        // list passes a zero-length value array, and a null list throws NullPointerException.
        int attrValLen = globalRoleList.length;
        String[]        attrVals = new String[attrValLen];
        for(int i=0; i<attrValLen; i++) {
            GlobalRole g = globalRoleList[i];
            String oneAttrVal = g.getName();
            debug("createEnterpriseRoleGlobalRoles: value: ["+oneAttrVal+"]");
            attrVals[i] = oneAttrVal;
        }        
        addEnterpriseRoleAttributes(enterpriseRoleDN,attr,attrVals);        
    }

    /**
       method remove a list of global role entries that are assigned to a given enterprise role
       @param enterpriseRoleDN Name of the enterprise role to remove the global role assignments from
       @param globalRoleList Array of GlobalRole objects containing the global role assignments
       @see AdministratorException
    */
    public void removeEnterpriseRoleGlobalRoles(
        String       enterpriseRoleDN,
        GlobalRole[] globalRoleList
        )
        throws AdministratorException
    {
        String  attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE;
        // The values removed are the GlobalRole names, in list order. A null list throws
        // NullPointerException.
        int     attrValLen = globalRoleList.length;
        String[]        attrVals = new String[attrValLen];
        for(int i=0; i<attrValLen; i++) {
            GlobalRole g = globalRoleList[i];
            String oneAttrVal = g.getName();            
            attrVals[i] = oneAttrVal;
        }        
        removeEnterpriseRoleAttributes(enterpriseRoleDN,attr,attrVals);        
    }
}
