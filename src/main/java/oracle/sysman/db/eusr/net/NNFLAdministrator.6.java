package oracle.sysman.db.eusr.net;
import java.util.Vector;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.EnterpriseDatabase;
import oracle.sysman.db.eusr.dir.EnterpriseDomain;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.Mapping;
import oracle.sysman.db.eusr.dir.SearchResult;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;

/**
 * Directory administrator built on one NNFL session. It also registers itself as the listener of
 * its own searches, so results arrive through instance state rather than return values.
 */
public class NNFLAdministrator implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider,
        SearchResultComparitor {
    protected NNFLAdministratorAdapter m_adapter = null;
    protected NNFLAttribute m_attribute = null;
    protected NNFLWrapper m_session = null;
    private int m_maxTime = 0;
    private int m_maxResults = 0;
    /**
     * Holds the entries of the most recent search. It is cleared at the start of each search, so
     * one instance cannot run two searches at once.
     */
    protected SearchResult m_fetchedSearchEntries = null;
    /**
     * This is the one error code handed to each search object in its okErrors list.
     */
    protected static int NNFLERROR_NNFG_NOTIMP = 4;
    protected static int GROUP_TYPE_EDOMAIN = 0;

    protected String[] searchEnterpriseDatabaseAttributes(String enterpriseDatabaseDN, String filter)
            throws AdministratorException {
        return m_attribute.searchEnterpriseDatabaseAttributes(enterpriseDatabaseDN, filter);
    }

    /**
     * API to get list of the Enterprise Databases in Oracle Internet Directory belonging to a Domain.
     *
     * @param baseDN The name of the Domain's base distinguished name.
     *
     * @return The list of the Enterprise Database information.
     *
     * @exception AdministratorException
     */
    public EnterpriseDatabase[] getEnterpriseDatabases(String baseDN) throws AdministratorException {
        // With no base DN the search starts at the admin context entry alone; otherwise the base
        // DN is appended after a comma.
        String additionalDNComponent = "";

        // if we were given a base dn, append it to the admin context.
        if (baseDN != null && baseDN.length() > 0) {
            additionalDNComponent = "," + baseDN;
        }

        // For example, a baseDN of "o=x" gives "cn=" + the admin context name + ",o=x".
        String contextDN = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "="
                + NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME + additionalDNComponent;

        int nnflRet = -1;
        EnterpriseDatabase[] ret = null;

        String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_DATABASES;
        String[] attributeFilter = null;
        NNFLAdministratorSearch searchDescriptor = null;
        Object userParm = null;
        int maxResults = 0;
        int maxTime = 0;
        int searchType = 2;
        NNFLSearchObject searchObj = null;

        if (m_session != null) {
            Integer[] okErrors = new Integer[1];
            // This is the only code listed as acceptable to the search object, so other NNFL
            // errors are handled through the checks below.
            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

            searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, null, okErrors);

            // The buffer is emptied before the listener is attached, so entries from an earlier
            // call cannot leak into this result.
            if (m_fetchedSearchEntries == null) {
                m_fetchedSearchEntries = new SearchResult();
            } else {
                m_fetchedSearchEntries.removeAllElements();
            }

            try {
                if (searchObj != null) {
                    // found entries are collected in m_fetchedSearchEntries by this listener
                    searchObj.addNNFLSearchObjectEventListener(this);

                    searchDescriptor = new NNFLAdministratorSearch();
                    searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_ENTERPRISE_DATABASES);

                    nnflRet = searchObj.nnflFindEntry(ldapSearchString, searchDescriptor, contextDN, searchType,
                            attributeFilter, userParm);

                    if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                        throw new AdministratorException(nnflRet, this);
                    }
                }
            } catch (NNFLSearchObjectException e) {
                // A positive hint is reported as the error code; otherwise the error carries the
                // context DN that was searched.
                if (e.m_hint > 0) {
                    throw new AdministratorException(e.m_hint, this);
                } else {
                    throw new AdministratorException(contextDN, this);
                }
            }

            // Remove listener from search
            searchObj.removeNNFLSearchObjectEventListener(this);

            NNFLSearchEntry searchEntry = null;

            if (m_fetchedSearchEntries != null) {
                int length = m_fetchedSearchEntries.size();

                // The result always has one slot per fetched element. An element that is not an
                // NNFLSearchEntry leaves its slot null, so callers must allow for null entries.
                ret = new EnterpriseDatabase[length];

                for (int i = 0; i < length; i++) {
                    searchEntry = null;

                    Object obj = m_fetchedSearchEntries.elementAt(i);

                    if (obj instanceof NNFLSearchEntry) {
                        searchEntry = (NNFLSearchEntry) obj;

                        String enterpriseDatabaseDN = searchEntry.getName();
                        EnterpriseDatabase enterpriseDatabaseObj = new EnterpriseDatabase();
                        enterpriseDatabaseObj.setDN(enterpriseDatabaseDN);

                        String cn = NNFLAdministrator.this.getEntryCommonName(searchEntry);
                        enterpriseDatabaseObj.setName(cn);

                        ret[i] = enterpriseDatabaseObj;
                    } else {
                        debug("getEnterpriseDatabases: invalid entry type!");
                    }
                }
            }

            return ret;
        } else {
            // Every directory operation here needs m_session; without it nothing is attempted.
            throw new AdministratorException("no session!");
        }
    }

    /**
     * gets attributes to create the entry for a database object
     */
    protected Attribute[] getCreateEnterpriseDatabaseAttributes(EnterpriseDatabase enterpriseDatabase) {
        return m_attribute.getCreateEnterpriseDatabaseAttributes(enterpriseDatabase);
    }

    /**
     * API to create an Enterprise Database in Oracle Internet Directory.
     *
     * @param enterpriseDatabase The Enterprise Database object to be created.
     *
     * @exception AdministratorException
     */
    public void createEnterpriseDatabase(EnterpriseDatabase enterpriseDatabase) throws AdministratorException {
        NNFLAddObject addObj = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;

        if (m_session != null) {
            addObj = new NNFLAddObject(m_session);
            // The DN is read before the try so the catch can report it.
            String dn = enterpriseDatabase.getDN();

            try {
                dn = enterpriseDatabase.getDN();

                attrs = getCreateEnterpriseDatabaseAttributes(enterpriseDatabase);

                debug("createEnterpriseDatabase: addEntry at [" + dn + "]..");
                nnflRet = m_adapter.addEntry(addObj, dn, attrs);
            } catch (NNFLAddObjectException e) {
                // A failure thrown by the add is reported with the DN. A non-success return code
                // is reported below with the code itself.
                throw new AdministratorException(dn, this);
            }

            if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                throw new AdministratorException(nnflRet, this);
            }
        } else {
            throw new AdministratorException("createEnterpriseDatabase: no session!");
        }
    }

    /**
     * API to Delete an Enterprise Database in Oracle Internet Directory.
     *
     * @param enterpriseDatabaseDN The distinguished name of Enterprise Database object to be deleted.
     *
     * @exception AdministratorException
     */
    public void removeEnterpriseDatabase(String enterpriseDatabaseDN) throws AdministratorException {
        removeObject(enterpriseDatabaseDN);
    }

    /**
     * API to assign Enterprise Database(s) to Enterprise Domain.
     *
     * @param enterpriseDomainDN The distinguished names of Enterprise Domain object to which Enterprise Database(s) will be added.
     *
     * @param enterpriseDatabaseDNList The list of distinguished names of Enterprise Database(s)
     *
     * @exception AdministratorException
     */
    public void createEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList)
            throws AdministratorException {
        String contextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);

        // The version string is compared without regard to case. Any value other than the 8.2
        // schema takes the 8.1 path.
        if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82)) {
            create82EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN, enterpriseDatabaseDNList);
        } else {
            create81EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN, enterpriseDatabaseDNList);
        }
    }

    /*
    add databases to domain group..
    add databases to the domain's database attribute..
    */
    private void create82EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList)
            throws AdministratorException {
        // The group member list is updated first. If that call throws, the domain's database
        // attribute is left unchanged. If the second call fails, the first change stays in place.
        addPrivilegeGroupAttributes(enterpriseDomainDN, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER,
                enterpriseDatabaseDNList);
        addPrivilegeGroupAttributes(enterpriseDomainDN,
                NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE, enterpriseDatabaseDNList);
    }

    /*
    check whether a database is already in another domain (the result is not enforced),
    then assign ACLs and add databases to the domain's database attribute..
    */
    private void create81EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList)
            throws AdministratorException {
        boolean ok = true;
        int len_selected = enterpriseDatabaseDNList.length;
        String baseSearchDN = getCurrentOracleAdministrationContext();

        for (int i = 0; i < len_selected; i++) {
            // for each database...
            String db = enterpriseDatabaseDNList[i];

            EnterpriseDomain[] doms = getEnterpriseDatabaseEnterpriseDomains(baseSearchDN, db);

            if (doms != null && doms.length > 0) {
                // we've got a problem!
                ok = false;
                debug("createEnterpriseDomainEnterpriseDatabases: abort!");

                break;
            } else {
                debug("createEnterpriseDomainEnterpriseDatabases: ");
                debug(" no exiting domains for [" + db + "]..");
            }
        }

        // After this assignment, the loop above only logs; databases already in other domains are
        // still added.
        ok = true;

        if (ok) {
            createEnterpriseDomainEnterpriseDatabases(enterpriseDomainDN, enterpriseDatabaseDNList, true);
        } else {
            throw new AdministratorException(enterpriseDomainDN, this);
        }
    }

    /**
     * API to assign Enterprise Database(s) to Enterprise Domain.
     *
     * @param enterpriseDomainDN The distinguished names of Enterprise Domain object to which Enterprise Database(s) will be added.
     *
     * @param enterpriseDatabaseDNList The list of distinguished names of Enterprise Database(s)
     *
     * @param acl true: assign ACL to allow database to search for privilege group information
     *
     * @exception AdministratorException
     */
    public void createEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList,
            boolean acl) throws AdministratorException {
        // ACLs are granted before the databases are listed on the domain. If the ACL step throws,
        // the attribute is not touched.
        if (acl) {
            assignEnterpriseDomainDatabaseACLs(enterpriseDomainDN, enterpriseDatabaseDNList);
        }

        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE;
        addEnterpriseDomainAttributes(enterpriseDomainDN, attr, enterpriseDatabaseDNList);
    }

    /**
     * gives each database access to read &search privileges in eusm
     *
     * @exception AdministratorException
     */
    protected void assignEnterpriseDomainDatabaseACLs(String enterpriseDomainDN, String[] enterpriseDatabaseDNList)
            throws AdministratorException {
        m_adapter.assignEnterpriseDomainDatabaseACLs(enterpriseDomainDN, enterpriseDatabaseDNList);
    }

    /**
     * API to remove enterprise database(s) from an enterprise domain. For an 8.2 schema context
     * the databases are removed from the domain group members and the domain's database list;
     * otherwise their ACLs are removed along with the domain's database list entries.
     *
     * @param enterpriseDomainDN The name of the enterprise domain.
     *
     * @param enterpriseDatabaseDNList The list of names of enterprise databases.
     *
     * @exception AdministratorException
     */
    public void removeEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList)
            throws AdministratorException {
        String contextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);

        // The same schema test as in createEnterpriseDomainEnterpriseDatabases, so removal follows
        // the path that was used to add.
        if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82)) {
            remove82EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN, enterpriseDatabaseDNList);
        } else {
            remove81EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN, enterpriseDatabaseDNList);
        }
    }

    private void remove82EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList)
            throws AdministratorException {
        // The reverse of create82EnterpriseDomainEnterpriseDatabases. Group membership is removed
        // first, then the domain's database attribute.
        removePrivilegeGroupAttributes(enterpriseDomainDN, NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER,
                enterpriseDatabaseDNList);
        removePrivilegeGroupAttributes(enterpriseDomainDN,
                NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE, enterpriseDatabaseDNList);
    }

    private void remove81EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList)
            throws AdministratorException {
        removeEnterpriseDomainEnterpriseDatabases(enterpriseDomainDN, enterpriseDatabaseDNList, true);
    }

    /**
     * API to remove Enterprise Database(s) from Enterprise Domain.
     *
     * @param enterpriseDomainDN The distinguished names of Enterprise Domain object from which Enterprise Database(s) will be removed.
     *
     * @param enterpriseDatabaseDNList The list of distinguished names of Enterprise Database(s)
     *
     * @param acl true: remove acl added when this database was added to domain via this API
     *
     * @exception AdministratorException
     */
    public void removeEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN, String[] enterpriseDatabaseDNList,
            boolean acl) throws AdministratorException {
        // ACLs are removed before the domain's database list is updated. If the ACL step throws,
        // the list is left unchanged.
        if (acl) {
            removeEnterpriseDomainDatabaseACLs(enterpriseDomainDN, enterpriseDatabaseDNList);
        }

        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE;
        removeEnterpriseDomainAttributes(enterpriseDomainDN, attr, enterpriseDatabaseDNList);
    }

    /**
     * removes each database's access to read &search privileges in eusm
     *
     * @exception AdministratorException
     */
    protected void removeEnterpriseDomainDatabaseACLs(String enterpriseDomainDN, String[] enterpriseDatabaseDNList)
            throws AdministratorException {
        m_adapter.removeEnterpriseDomainDatabaseACLs(enterpriseDomainDN, enterpriseDatabaseDNList);
    }

    /**
     * API to get list of the Enterprise Database(s) associated with an Enterprise Domain.
     *
     * @param enterpriseDomainDN The distinguished name of the Enterprise Domain object.
     *
     * @return The list of Enterprise Databases.
     *
     * @exception AdministratorException
     */
    public EnterpriseDatabase[] getEnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN)
            throws AdministratorException {
        EnterpriseDatabase[] ret = null;
        String contextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);

        if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82)) {
            ret = get82EnterpriseDomainEnterpriseDatabases(contextDN, enterpriseDomainDN);
        } else {
            ret = get81EnterpriseDomainEnterpriseDatabases(enterpriseDomainDN);
        }

        return ret;
    }

    private EnterpriseDatabase[] get82EnterpriseDomainEnterpriseDatabases(String contextDN, String enterpriseDomainDN)
            throws AdministratorException {
        String ldapSearchNegateMember = null;
        String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        // For 8.2 contexts the databases are read from the domain group members. The context's
        // default member DN is passed as the extra search argument.
        String memberDN = getDefaultGroupMemberDN(contextDN, GROUP_TYPE_EDOMAIN);
        ldapSearchNegateMember = memberDN;
        String[] dbs = searchEnterpriseDomainAttributes(enterpriseDomainDN, attr, ldapSearchNegateMember);

        return getEnterpriseDatabaseRecs(dbs);
    }

    private EnterpriseDatabase[] get81EnterpriseDomainEnterpriseDatabases(String enterpriseDomainDN)
            throws AdministratorException {
        EnterpriseDatabase[] ret = null;

        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE;
        String[] dbs = searchEnterpriseDomainAttributes(enterpriseDomainDN, attr);

        return getEnterpriseDatabaseRecs(dbs);
    }

    /**
     * Turns DNs into database records with names. A null list gives an empty array, and null DNs
     * are skipped, so the result never holds null slots.
     */
    private EnterpriseDatabase[] getEnterpriseDatabaseRecs(String[] dbs) throws AdministratorException {
        EnterpriseDatabase[] ret = null;
        int dbsLen = 0;

        if (dbs != null) {
            dbsLen = dbs.length;
        }

        Vector dbRecs = new Vector();
        EnterpriseDatabase obj = null;

        for (int i = 0; i < dbsLen; i++) {
            String databaseDN = dbs[i];

            if (databaseDN != null) {
                obj = new EnterpriseDatabase();
                obj.setDN(databaseDN);

                String cnFilter = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME;
                String[] cnValues = null;

                // get database object attribute values

                try {
                    // If the database entry cannot be read, its DN is used as its name so the
                    // record still appears.
                    cnValues = searchEnterpriseDatabaseAttributes(databaseDN, cnFilter);
                } catch (AdministratorException e) {
                    // we have to live w/ absent database objects
                    cnValues = new String[1];
                    cnValues[0] = databaseDN;
                }

                // A null result leaves the record without a name but still returns it. An empty
                // result means the entry exists with no cn, and that is an error.
                if (cnValues != null) {
                    // check cn of database obj only on live objects
                    if (cnValues.length > 0) {
                        String databaseName = cnValues[0];
                        obj.setName(databaseName);
                    } else {
                        // this means that DB object is there but sans any cn.
                        throw new AdministratorException(databaseDN, this);
                    }
                }

                dbRecs.addElement(obj);
            }
        }

        int resultLen = dbRecs.size();
        ret = new EnterpriseDatabase[resultLen];
        dbRecs.copyInto(ret);

        return ret;
    }

    /**
     * gets attributes to create the entry for a mapping object with the given cn
     */
    protected Attribute[] getCreateMappingAttributes(Mapping map, String uniqueCN) {
        return m_attribute.getCreateMappingAttributes(map, uniqueCN);
    }

    protected String[] searchMappingAttributes(String mappingDN, String filter) throws AdministratorException {
        return m_attribute.searchMappingAttributes(mappingDN, filter);
    }

    /**
     * Replaces the values of an existing mapping entry, one attribute at a time, with the
     * attributes that would be used to create it.
     */
    public void alterMapping(Mapping map) throws AdministratorException {
        NNFLAddObject addObj = null;
        String baseLevelDN = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;

        debug("alterMapping: enter..");

        if (m_session != null) {
            addObj = new NNFLAddObject(m_session);
            String dn = map.getMappingDN();

            try {
                String cn = map.getMappingName();

                debug("[" + map.toString() + "] [" + cn + "]..");
                attrs = getCreateMappingAttributes(map, cn);

                String attrName = null;
                Attribute attr = null;
                String[] attrVal = null;

                debug("alterMapping: Entry at [" + dn + "]..");

                int attrsLen = attrs.length;

                for (int i = 0; i < attrsLen; i++) {
                    attr = attrs[i];

                    attrName = attr.getType();
                    attrVal = attr.getValues();

                    // attributes without values are skipped
                    if (attrVal != null && attrVal.length > 0) {
                        debug("alterMapping: [" + attrName + "] [" + attrVal[0] + "]");
                        // Each replace is a separate directory call. Replacements done before a
                        // failure are not undone.
                        nnflRet = addObj.replaceAttributeValue(dn, attrName, attrVal);

                        // Stops at the first failing attribute, and the error below reports that
                        // attribute's code.
                        if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                            break;
                        }
                    } else {
                        debug("alterMapping: bad attribute [" + attrName + "] !");
                    }
                }
            } catch (NNFLAddObjectException e) {
                throw new AdministratorException(dn, this);
            }

            // If no attribute had values, nnflRet still holds NNFLConstants.ERROR from its
            // initialisation and is checked as such.
            if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                throw new AdministratorException(nnflRet, this);
            }
        } else {
            throw new AdministratorException("createEnterpriseDatabase: no session!");
        }
    }

    /**
     * calls for a mapping to be created in eusm. mapping requires an eusm baseleveldn for this op.
     *
     * @exception AdministratorException
     */
    public void createMapping(Mapping map) throws AdministratorException {
        NNFLAddObject addObj = null;
        String baseLevelDN = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;

        if (m_session != null) {
            addObj = new NNFLAddObject(m_session);
            // The base DN is read before the try so the catch can report it.
            baseLevelDN = map.getBaseLevelDN();

            try {
                baseLevelDN = map.getBaseLevelDN();
                // The cn and the DN each look up the existing mappings separately. They name the
                // same entry only while the set of mappings under baseLevelDN is unchanged between
                // the two lookups.
                String cn = getUniqueMappingCommonName(baseLevelDN);
                String dn = getMappingDN(baseLevelDN);

                attrs = getCreateMappingAttributes(map, cn);

                debug("createMapping: addEntry at [" + dn + "]..");
                nnflRet = m_adapter.addEntry(addObj, dn, attrs);
            } catch (NNFLAddObjectException e) {
                throw new AdministratorException(baseLevelDN, this);
            }

            if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                throw new AdministratorException(nnflRet, this);
            }
        } else {
            throw new AdministratorException("createEnterpriseDatabase: no session!");
        }
    }

    /**
     * gets valid dn for mapping cn
     */
    protected String getMappingDN(String baseLevelDN) throws AdministratorException {
        // The DN is built from a freshly computed unique cn under baseLevelDN.
        String commonName = getUniqueMappingCommonName(baseLevelDN);

        CommonNameRec cnRec = new CommonNameRec();
        cnRec.setDN(baseLevelDN, commonName);

        return cnRec.getDN();
    }

    /**
     * using current existing mappings in eusm site, calculate a new mapping cn
     */
    protected String getUniqueMappingCommonName(String baseDN) throws AdministratorException {
        // Tries "mapping0", "mapping1", ... and returns the first name that no existing mapping
        // uses, comparing without regard to case. For example, existing "mapping0" and "MAPPING1"
        // give "mapping2", and an empty list gives "mapping0". The loop always ends because the
        // list is finite. If getMappings returns null, the result is null.
        String ret = null;
        Mapping[] existingMappings = getMappings(baseDN);

        String commonNameStart = "mapping";

        if (existingMappings != null) {
            int len = existingMappings.length;
            int testNumer = -1;
            boolean uniqueNameFound = false;
            String test = null;

            do {
                testNumer++;
                test = commonNameStart + testNumer;

                debug("getUniqueMappingCommonName: try [" + test + "] ?");

                int j = 0;

                for (j = 0; j < len; j++) {
                    String name = existingMappings[j].getMappingName();

                    if (test.equalsIgnoreCase(name)) {
                        break;
                    }
                }

                // The loop reaches len only when no existing name matched this candidate.
                if (j == len) {
                    uniqueNameFound = true;
                    debug("mapping name [" + test + "] ok");
                }
            } while (!uniqueNameFound);

            ret = test;
        }

        return ret;
    }

    /**
     * API to delete a mapping from Oracle Internet Directory.
     *
     * @param mappingDN The distinguished name of the mapping to be deleted.
     *
     * @exception AdministratorException
     */
    public void removeMapping(String mappingDN) throws AdministratorException {
        debug("removeMapping [" + mappingDN + "]..");
        removeObject(mappingDN);
    }

    /**
     * sets the value of the mapping to a new value
     *
     * @exception AdministratorException
     */
    public void setMappingValue(String mappingDN, String newVal) throws AdministratorException {
        NNFLAddObject addObj = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;

        if (m_session != null) {
            addObj = new NNFLAddObject(m_session);

            try {
                String attr = NNFLConstants.LDAP_ATTRIBUTE_MAPPING_VALUES;
                // The whole value set is replaced by this single value.
                String[] attrVals = new String[1];
                attrVals[0] = newVal;

                debug("setMappingValue: replaceAttributeValue at [" + mappingDN + "]..");
                nnflRet = addObj.replaceAttributeValue(mappingDN, attr, attrVals);
            } catch (NNFLAddObjectException e) {
                throw new AdministratorException(mappingDN, this);
            }

            if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                throw new AdministratorException(nnflRet, this);
            }
        } else {
            // Without a session the error carries the mapping DN.
            throw new AdministratorException(mappingDN, this);
        }
    }

    /**
     * removes value if its value is set. not done at the moment.
     *
     * @exception AdministratorException
     */
    public void removeMappingValue(String mappingDN, String val) throws AdministratorException {
        // This method always throws and never changes the directory.
        throw new AdministratorException(mappingDN, this);
    }
}
