package oracle.sysman.db.eusr.net;
import java.util.Vector;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.EnterpriseRole;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.Login;
import oracle.sysman.db.eusr.dir.OracleContext;
import oracle.sysman.db.eusr.dir.SearchResult;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;
import oracle.sysman.db.eusr.dir.User;
import oracle.sysman.db.eusr.dir.Wallet;
import oracle.sysman.db.eusr.svc.PhaosWallet;
import oracle.sysman.db.eusr.svc.WalletWrapper;

public class NNFLAdministrator implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider,
        SearchResultComparitor {

    // the adapter used to talk to a directory
    protected NNFLAdministratorAdapter m_adapter = null;
    protected NNFLAttribute m_attribute = null;
    // cache of credentials
    protected Login m_login = null;
    protected NNFLWrapper m_session = null;
    // maximum time for a search
    private int m_maxTime = 0;
    // maximum results on a getEnterpriseUsers() search
    private int m_maxResults = 0;
    private String m_enterpriseUserSearchFilter = null;
    // list of search results
    protected SearchResult m_fetchedSearchEntries = null;
    private boolean m_useRACA = true;
    private byte[] m_walletByEWM = null;
    private byte[] m_walletByLocalCA = null;
    private String m_WRL = "/etc/ORACLE/WALLETS/CA";
    private String CA_CERT_DER = "ca-cert.der";
    private String ENC_CA_KEY_DER = "enc-ca-key.der";
    private int CERT_VALIDITY_DAYS = 180;
    protected static int NNFLERROR_NNFG_NOTIMP = 4;
    protected static int NNFLERROR_NNFGENOENT = 106;
    protected static int NNFLERROR_NNFGEEXIST = 111;
    protected static int NNFLERROR_MALFORMED_URL = 113;
    protected static int NNFLERROR_INCORRECT_CA_PWD = 114;
    protected static int NNFLERROR_WALLET_ERROR = 115;
    protected static int NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND = 118;

    public void setOracleContext(OracleContext obj, String dn) throws AdministratorException {
        NNFLAddObject addObj = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;
        int attrsLen = 0;

        if (m_session != null) {
            addObj = new NNFLAddObject(m_session);
            String[] dnValues = getOracleContextDNValues(dn);
            if (dnValues != null && dnValues.length > 1) {
                try {
                    // setup modifications
                    attrs = getReplaceOracleContextAttributes(obj);
                    // depending on distnguishing attribute modify on context or compat context
                    attrsLen = attrs.length;
                    for (int i = 0; i < attrsLen; i++) {
                        Attribute attr = attrs[i];
                        String attrName = attr.getType();
                        String[] attrVal = attr.getValues();
                        if (attrVal != null && attrVal.length > 0) {
                            debug("setOracleContext: " + attrName + " [" + attrVal[0] + "]..");

                            if (attrName.equals(NNFLConstants.LDAP_ORCL_DB_VERSION_COMPATIBILITY)) {
                                nnflRet = addObj.replaceAttributeValue(dnValues[2], attrName, attrVal);
                            } else {
                                nnflRet = addObj.replaceAttributeValue(dnValues[1], attrName, attrVal);
                            }
                        } else {
                            nnflRet = NNFLConstants.NNFL_RETURN_SUCCESS; // please the test of ret
                        }
                        if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                            break;
                        }
                    }
                } catch (NNFLAddObjectException e) {
                    throw new AdministratorException(dn, this);
                }
            } else {
                debug("setOracleContext: no known context attrs to modify..");
            }
            if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS) {
                return;
            } else {
                throw new AdministratorException(nnflRet, this);
            }
        }

        throw new AdministratorException(dn, this);
    }

    protected Attribute[] getReplaceOracleContextAttributes(OracleContext obj) {
        return m_attribute.getReplaceOracleContextAttributes(obj);
    }

    public Vector getContextUserSearchBases(String dn) throws AdministratorException {
        Vector ret = new Vector();

        try {
            OracleContext obj = getOracleContext(dn);
            String[] bases = obj.getUserSearchBases();
            if (bases != null) {
                for (int i = 0; i < bases.length; i++) {
                    String val = bases[i];
                    debug("getContextUserSearchBases: found [" + val + "]");
                    ret.addElement(new CommonNameRec(val));
                }
            } else {
                debug("getContextUserSearchBases: none exist!");
            }
            return ret;
        } catch (Exception e) {
            throw new AdministratorException(e.toString(), this);
        }
    }

    public Login getLoginAuthorization() throws AdministratorException {
        return m_login;
    }

    protected void addObjectAttributes(String objectDN, String attr, Object attrVals) throws AdministratorException {
        m_attribute.addObjectAttributes(objectDN, attr, attrVals);
    }

    protected void removeObjectAttributes(String objectDN, String attr, String[] attrVals) throws AdministratorException {
        m_attribute.removeObjectAttributes(objectDN, attr, attrVals);
    }

    protected void replaceObjectAttributes(String objectDN, String attr, String[] attrVals) throws AdministratorException {
        m_attribute.replaceObjectAttributes(objectDN, attr, attrVals);
    }

    protected void removeObject(String objectDN) throws AdministratorException {
        NNFLAddObject addObj = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;

        if (m_session != null) {
            addObj = new NNFLAddObject(m_session);
            try {
                debug("removeObject: removeEntry at [" + objectDN + "]..");
                nnflRet = addObj.deleteEntry(objectDN);
            } catch (NNFLAddObjectException e) {
                throw new AdministratorException(objectDN, this);
            }
            // proceed on success only
            if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS) {
                return;
            } else {
                throw new AdministratorException(nnflRet, this);
            }
        }

        throw new AdministratorException(objectDN, this);
    }

    public void createEnterpriseUser(User user, String contextDN, boolean resetOnly) throws AdministratorException {
        NNFLAddObject addObj = null;
        String dn = null;
        Attribute[] attrs = null;
        int nnflRet = NNFLConstants.ERROR;

        if (m_session != null) {
            addObj = new NNFLAddObject(m_session);
            try {
                dn = user.getDN();
                debug("createEnterpriseUser: updating user with dn [" + dn + "]");
                if (resetOnly == false) {
                    try {
                        debug("createEnterpriseUser: addEntry at [" + dn + "]..");
                        attrs = getCreateEnterpriseUserAttributes(user, false); // attrs WITHOUT PASSWORD
                        nnflRet = m_adapter.addEntry(addObj, dn, attrs);
                        if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                            throw new AdministratorException(nnflRet, this);
                        } else {
                            debug("createEnterpriseUser: entry created at [" + dn + "]..");
                        }
                    } catch (NNFLAddObjectException e_create) {
                        debug("createEnterpriseUser: addEntry failed on " + dn);
                        throw e_create;
                    }
                } else {
                    debug("createEnterpriseUser: reset the users attributes..");
                    nnflRet = NNFLConstants.NNFL_RETURN_SUCCESS;
                }
                // check if we had specified a wallet..
                if (getWalletStatus(user)) {
                    // add the new wallet
                    debug("createEnterpriseUser: set new wallet..");
                    Wallet w = getWallet(dn);
                    setEnterpriseUserEncryptedWallet(dn, w);
                } else {
                    debug("createEnterpriseUser: no wallet..");
                }

                String userIDForPassword = getUserIDForPassword(user, contextDN);
                // add the password simply
                String password = user.getPassword();
                String reminder = userIDForPassword;
                debug("createEnterpriseUser: user id [" + userIDForPassword + "]");
                debug("createEnterpriseUser: user pwd [****]");
                int option = 2;
                setEnterpriseUserPassword(dn, userIDForPassword, password, reminder, option);
            } catch (NNFLAddObjectException e) {
                e.printStackTrace();
                throw new AdministratorException(dn, this);
            }
            if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS) {
                return;
            } else {
                throw new AdministratorException(nnflRet, this);
            }
        }

        throw new AdministratorException("createEnterpriseUser: no session!");
    }

    public void createEnterpriseUser(User user) throws AdministratorException {
        createEnterpriseUser(user, getDirectoryRootDN(), false);
    }

    public void resetEnterpriseUser(User user) throws AdministratorException {
        createEnterpriseUser(user, getDirectoryRootDN(), true);
    }

    protected Attribute[] getCreateEnterpriseUserAttributes(User user, boolean includePassword) {
        debug("getCreateEnterpriseUserAttributes: " + includePassword);

        String version = getBaseSchemaVersion();
        if (version.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82)) {
            return get82CreateEnterpriseUserAttributes(user, includePassword);
        } else {
            return get81CreateEnterpriseUserAttributes(user, includePassword);
        }
    }

    private Attribute[] get81CreateEnterpriseUserAttributes(User user, boolean includePassword) {
        String[] ocVals = m_adapter.getEnterpriseUserObjectClassList(false);

        return m_attribute.get81CreateEnterpriseUserAttributes(user, ocVals, includePassword);
    }

    private Attribute[] get82CreateEnterpriseUserAttributes(User user, boolean includePassword) {
        String[] ocVals = m_adapter.getEnterpriseUserObjectClassList(true);

        return m_attribute.get82CreateEnterpriseUserAttributes(user, ocVals, includePassword);
    }

    // uses the value of the context's nickname attribute on the user entry as the id
    // for the password, falling back to the user id or the full DN
    protected String getUserIDForPassword(User user, String contextDN) throws AdministratorException {
        String userID = null;
        String userIDAttribute = null;

        try {
            OracleContext o = getOracleContext(contextDN);
            userIDAttribute = o.getNickName();
            debug("getUserIDForPassword: user id is [" + userIDAttribute + "]");
        } catch (AdministratorException e_a) {
            debug("getUserIDForPassword: no context at [" + contextDN + "]");
        }

        if (userIDAttribute != null) {
            String dn = user.getDN();
            Attribute[] attrs = getObjectAttributes(dn);
            int attrCount = attrs.length;
            String[] multiVal = null;
            for (int i = 0; i < attrCount; i++) {
                Attribute attr = attrs[i];
                String attrType = attr.getType();
                if (attrType.equalsIgnoreCase(userIDAttribute)) {
                    multiVal = attr.getValues();
                    if (multiVal.length > 0) {
                        userID = multiVal[0];
                        debug("getUserIDForPassword: [" + userID + "]");
                    }
                }
            }
        } else {
            debug("getUserIDForPassword: no userID attribute obtained!");
        }

        if (userID == null) {
            // fall back to the user id, then to the full DN
            String deafultValue = user.getUserID();
            if (deafultValue == null) {
                deafultValue = user.getDN();
            }
            userID = deafultValue;
            debug("getUserIDForPassword: failed! use [" + userID + "]");
        }

        debug("getUserIDForPassword: will use [" + userID + "]");
        return userID;
    }

    private Wallet getWallet(String dn) {
        Wallet ret = new Wallet();
        if (m_useRACA) {
            if (m_walletByEWM != null) {
                ret.setPKCS12Wallet(m_walletByEWM);
            } else {
                debug("getWallet: m_walletByEWM is null!");
            }
        } else {
            if (m_walletByLocalCA != null) {
                ret.setPKCS12Wallet(m_walletByLocalCA);
            }
        }

        return ret;
    }

    // generates a wallet signed by the local CA found at rootWRL
    public byte[] createLocalWallet(
            String dn,
            String userWalletPassword,
            int certValidityDays,
            String rootWRL,
            String rootPassword) throws AdministratorException {
        {
            byte[] wallet = null;
            try {
                PhaosWallet w = new PhaosWallet();
                w.setDN(dn);
                w.setWalletPassword(userWalletPassword);
                w.setValidDays(certValidityDays);
                String separator = (String) (System.getProperties().get("file.separator"));
                String caCertFile = rootWRL + separator + CA_CERT_DER;
                String encCaKeyFile = rootWRL + separator + ENC_CA_KEY_DER;
                w.setCA(caCertFile, encCaKeyFile, rootPassword);
                // printout some debug data..
                w.printAttributes();
                w.createWallet();
                wallet = w.getWallet();
                return wallet;
            } catch (Exception e) {
                throw new AdministratorException(e.toString());
            }
        }
    }

    public void setUseRACA(boolean flag) {
        m_useRACA = flag;
    }

    public void setWRL(String wrl) {
        m_WRL = wrl;
    }

    public void createUserWallet(String dn, String userWalletPassword, String root_password) throws AdministratorException {
        debug("createUserWallet:enter");

        String version = getBaseSchemaVersion();
        boolean schema9i = version.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82);
        int certValidityDays = CERT_VALIDITY_DAYS;

        if (schema9i == false) {
            throw new AdministratorException(NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND, this);
        }

        if (m_useRACA) {
            // retrieve the wallet
            byte[] userWalletDER = null;
            debug("createUserWallet: for " + dn + " ..");
            WalletWrapper ww = new WalletWrapper();
            userWalletDER = ww.getWallet(dn, userWalletPassword, root_password);
            // save for later usage
            if (userWalletDER != null) {
                debug("createUserWallet: obtained length " + userWalletDER.length);
                m_walletByEWM = userWalletDER;
            }
            if (ww.getStatus() == WalletWrapper.WALLET_MALFORMED_URL) {
                throw new AdministratorException(NNFLERROR_MALFORMED_URL, this);
            } else if (ww.getStatus() == WalletWrapper.WALLET_INCORRECT_CA_PWD) {
                throw new AdministratorException(NNFLERROR_INCORRECT_CA_PWD, this);
            } else if (ww.getStatus() == WalletWrapper.WALLET_UNKNOWN_ERROR) {
                throw new AdministratorException(NNFLERROR_WALLET_ERROR, this);
            } else if (ww.getStatus() == WalletWrapper.WALLET_ADMIN_NOT_FOUND) {
                throw new AdministratorException(NNFLERROR_WALLET_ADMIN_WALLET_NOT_FOUND, this);
            }

        } else {
            if (m_WRL == null) {
                System.err.println("m_WRL is null");
                throw new AdministratorException("Root wallet location is null");
            }
            m_walletByLocalCA = createLocalWallet(dn, userWalletPassword, certValidityDays, m_WRL, root_password);
        }
    }

    private boolean getWalletStatus(User user) {
        boolean ret = user.getWalletStatus();
        return ret;
    }

    public String getUserWalletIssuedDN() throws AdministratorException {
        return "";
    }

    public String getUserSubjectDN() throws AdministratorException {
        return "";
    }

    /**
     * Remove an enterprise user.
     */
    public void removeEnterpriseUser(String userDN) throws AdministratorException {
        boolean refuseOnAssignedRoles = false;
        if (refuseOnAssignedRoles) {
            String ctx = getCurrentOracleAdministrationContext();
            EnterpriseRole[] roles = null;
            try {
                roles = getEnterpriseUserEnterpriseRoles(ctx, userDN);
            } catch (AdministratorException e_a) {
                int error = e_a.getError();
                if (error == NNFLERROR_NNFGENOENT) {
                    // no roles found for the user
                } else {
                    throw e_a;
                }
            }

            if (roles != null && roles.length > 0) {
                throw new AdministratorException(NNFLERROR_NNFGEEXIST, this);
            }
            // safe to delete
            removeObject(userDN);
        } else {
            removeObject(userDN);
        }
    }

    protected Vector typedSearchEnterpriseUsers(
            int searchType,
            String base,
            String ldapSearchString,
            String[] patternMatch) throws AdministratorException {
        int nnflRet = -1;
        Vector ret = null;
        String[] attributeFilter = null;
        NNFLAdministratorSearch searchDescriptor = null;
        Object userParm = null;
        int maxResults = 0; // none specified from app coder
        int maxTime = 0; // " "
        NNFLSearchObject searchObj = null;

        if (base == null) {
            debug("typedSearchEnterpriseUsers: empty search base!..");
            base = getDirectoryRootDN();
        }
        if (m_session != null) {
            Integer[] okErrors = new Integer[1];
            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
            // add pattern match here
            ldapSearchString = modifySearchByFilter(ldapSearchString, patternMatch);
            searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, ldapSearchString, okErrors);
            // to filter out the reserved admin entries
            String[] reservedNames = new String[] {
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_NET_ADMIN_COMMON_NAME,
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME,
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME
            };
            searchObj.setUnwantedEntries(reservedNames);
            if (m_fetchedSearchEntries == null) {
                m_fetchedSearchEntries = new SearchResult();
            } else {
                m_fetchedSearchEntries.removeAllElements();
            }
            try {
                if (searchObj != null) {
                    // add the event listener
                    searchObj.addNNFLSearchObjectEventListener(this);
                    searchDescriptor = new NNFLAdministratorSearch();
                    searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_ENTERPRISE_USERS);
                    nnflRet =
                            searchObj.nnflFindEntry(searchDescriptor, base, searchType, attributeFilter, userParm);
                    if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                        throw new AdministratorException(nnflRet, this);
                    }
                }
            } catch (NNFLSearchObjectException e) {
                if (e.m_hint > 0) {
                    throw new AdministratorException(e.m_hint, this);
                }
                throw new AdministratorException(base, this);
            }
            searchObj.removeNNFLSearchObjectEventListener(this);
            ret = getLastFetchedSearchEntries(true);
            debug("typedSearchEnterpriseUsers: exit..");

            return ret;
        }

        throw new AdministratorException("typedSearchEnterpriseUsers: no session!");
    }

    // format:
    // {<nickname or userid attr>, <value>}+
    private String modifySearchByFilter(String s, String[] searchFilter) {
        String ret = s;
        int attrPos = 0;
        int attrValPos = 0;
        int arrayPos = 0;
        String fullFilter = "";
        boolean searchFilterConsumed = false;

        if (searchFilter != null && searchFilter.length > 1) {
            do {
                attrPos = arrayPos;
                attrValPos = arrayPos + 1;
                if (arrayPos + 1 < searchFilter.length) {
                    attrPos = arrayPos;
                    attrValPos = arrayPos + 1;
                    String attr = searchFilter[attrPos];
                    String attrVal = searchFilter[attrValPos];
                    String oneFilter = new StringBuilder().append("(").append(attr).append("=").append(escapeFilterValue(attrVal)).append("*").append(")").toString();
                    fullFilter += oneFilter;
                    arrayPos += 2;
                } else {
                    searchFilterConsumed = true;
                }
            } while (false == searchFilterConsumed);
        }

        if (fullFilter.length() > 0) {
            ret = "(&" + s + fullFilter + ")";
        }

        return ret;
    }

    // escapes the characters with a special meaning in an LDAP filter value (RFC 4515)
    private static String escapeFilterValue(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\5c");
                    break;
                case '*':
                    sb.append("\\2a");
                    break;
                case '(':
                    sb.append("\\28");
                    break;
                case ')':
                    sb.append("\\29");
                    break;
                case '\u0000':
                    sb.append("\\00");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    protected Vector searchEnterpriseUsersAtBase(boolean oneLevel, String base, String[] patternMatch)
            throws AdministratorException {
        int searchType = 3;
        if (oneLevel) {
            searchType = 2;
        } else {
            searchType = 3;
        }
        String ldapSearchString = getSearchUsersAndGroupsFilter();
        return typedSearchEnterpriseUsers(searchType, base, ldapSearchString, patternMatch);
    }

    protected String getSearchUsersAndGroupsFilter() throws AdministratorException {
        String ret = null;

        if (m_enterpriseUserSearchFilter != null && m_enterpriseUserSearchFilter.length() > 0) {
            ret = m_enterpriseUserSearchFilter;
        } else {
            ret = m_adapter.getSearchUsersAndGroupsFilter();
        }

        return ret;
    }

    public Vector getEnterpriseUsers(boolean oneLevel, boolean newSearch, String[] patternMatch)
            throws AdministratorException {
        Vector ret = null;
        debug("getEnterpriseUsers: enter: newsearch [" + newSearch + "]");
        if (newSearch) {
            ret = newGetEnterpriseUsers(oneLevel, patternMatch);
        } else {
            ret = currentGetEnterpriseUsers();
        }
        return ret;
    }

    // convenience overload with an empty pattern
    public Vector getEnterpriseUsers(boolean oneLevel, boolean newSearch)
            throws AdministratorException {
        String[] patternMatch = new String[] { "", };

        return getEnterpriseUsers(oneLevel, newSearch, patternMatch);
    }
}
