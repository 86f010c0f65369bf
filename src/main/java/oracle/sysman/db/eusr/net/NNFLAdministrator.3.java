package oracle.sysman.db.eusr.net;

import java.util.Vector;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.EnterpriseDomain;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;
import oracle.sysman.db.eusr.dir.User;
import oracle.sysman.db.eusr.dir.Wallet;

/**
 * Directory administrator over an NNFL session. Every directory read or write shown here needs
 * m_session to be non-null; otherwise it throws an AdministratorException.
 */
public class NNFLAdministrator implements
    Administrator,
    NNFLSearchObjectEventListener,
    ErrorMessageProvider, SearchResultComparitor
{

    protected NNFLAdministratorAdapter m_adapter = null;
    protected NNFLAttribute m_attribute = null;

    protected NNFLWrapper m_session = null;
    private int            m_maxTime = 0;
    private int            m_maxResults = 0;
    private String       m_enterpriseUserSearchBase = null;
    protected int        m_enterpriseUserSearchLevel = 1;

    /**
     * Group type codes below are passed to getDefaultGroupMemberDN to choose which default member
     * DN to return.
     */
    protected static int NNFLERROR_NNFG_NOTIMP = 4;
    protected static int GROUP_TYPE_EDOMAIN = 0;
    protected static int GROUP_TYPE_EROLE = 1;
    protected static int GROUP_TYPE_EDOMAIN_ADMIN = 4;
    
    
    private Vector currentGetEnterpriseUsers() throws AdministratorException{

        Vector ret = null;
        boolean sort = true;
        // Works on the entries already fetched by an earlier search, asked for in sorted order. No
        // new search is run.
        Vector v = getLastFetchedSearchEntries(sort);
        ret = getCommonNameRecsBySearchEntries(v);
        return ret;
    }

    private Vector newGetEnterpriseUsers(boolean oneLevel, String[] patternMatch) throws AdministratorException{
        
        Vector ret = null;

        // The search base must be set through setEnterpriseUserSearchBase first. That setter
        // ignores null, so this field is either unset or non-null.
        if (m_enterpriseUserSearchBase == null) {
            debug("User Search Base not set!..throwing");
            throw new AdministratorException("newGetEnterpriseUsers", this);
        }

        Vector v = searchEnterpriseUsersAtBase(oneLevel, m_enterpriseUserSearchBase, patternMatch);

        debug("newGetEnterpriseUsers: get commonRecs..");
        ret = getCommonNameRecsBySearchEntries(v);

        return ret;
    }

    /**
     * Converts search entries in order and leaves out null records. The first
     * AdministratorException aborts the whole conversion and drops any records already built.
     */
    private Vector getCommonNameRecsBySearchEntries(Vector v) throws AdministratorException{

        Vector ret = new Vector();
        NNFLSearchEntry obj = null;
        CommonNameRec rec = null;

        debug("getCommonNameRecsBySearchEntries: enter..");
        int len = v.size();
        
        for (int i=0; i<len; i++) {
            obj = (NNFLSearchEntry) v.elementAt(i);
            try {
                rec = getCommonNameRecByEntry(obj);
                if (rec != null) {
                    ret.addElement(rec);
                }
            } catch (AdministratorException e) {
                // The trace is printed, then the same exception is rethrown unchanged.
                e.printStackTrace();
                throw e;
            }
        }
            
        return ret;
    }
    
    public CommonNameRec[] getAuthorizedUsers(String context) throws AdministratorException{
        CommonNameRec[] ret = null;
        return ret;
    }

    public User getEnterpriseUserDetails(String userDN) throws AdministratorException{

        NNFLSearchObject searchObj =  null;
        Attribute[] attrs =  null;
        User user = null;

        if (m_session != null) {
		
            // The search object is given a single-element okErrors list holding
            // NNFLERROR_NNFG_NOTIMP.
            Integer[] okErrors = new Integer[1];
            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

            searchObj = new NNFLSearchObject(m_session, 
                                             m_maxTime, 
                                             m_maxResults, 
                                             null, 
                                             okErrors);
            try {
                attrs = searchObj.getObjectAttributes(userDN);
            } catch (NNFLSearchObjectException e) {
                // A positive hint code from the search becomes the exception code. Otherwise the
                // user DN goes into the exception.
                if (e.m_hint > 0) {
                    throw new AdministratorException(e.m_hint, this);
                }
                else {
                    throw new AdministratorException(userDN, this);
                }
            }
            
            // A null attribute array counts as failure. An empty array instead yields a User with
            // only its DN set and no wallet.
            if (attrs == null) {
				throw new AdministratorException(userDN, this);
			}

            user = new User();
            user.setDN(userDN);

			// No wallet until a wallet attribute is found among the entry's attributes.
            debug("getEnterpriseUserDetails:setting wallet to false");
            user.setWalletStatus(false);

            int attrCount  = attrs.length;
            debug("getEnterpriseUserDetails: entry at [" +
                  userDN +
                  "] has [" +
                  attrCount +
                  "] attributes in total..");

            for (int i=0; i<attrCount; i++) {

                Attribute attr = attrs[i];
                String attrType = attr.getType();
                debug("getEnterpriseUserDetails: attribute of type [" + attrType + "]..");

                // Types are matched case-insensitively and only the first value is used. If a type
                // appears more than once, the last one wins. An empty value list is logged and
                // skipped.
                if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME)) {
                    debug("..LDAP_ATTRIBUTE_COMMON_NAME..");
                    String[] commonName = attr.getValues();
                    if (commonName.length > 0) {
                        String commonNameVal = commonName[0];
                        debug("getEnterpriseUserDetails: [" +
                              commonNameVal + "]..");
						user.setName(commonName[0]);
					}
					else {
						debug("getEnterpriseUserDetails: bad attr value!");
					}
				}
                else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_TELEPHONE_NUMBER)) {
                    debug("..LDAP_ATTRIBUTE_TELEPHONE_NUMBER..");
                    String[] telephoneNumber = attr.getValues();
                    if (telephoneNumber.length > 0) {
                        String telephonenumVal = telephoneNumber[0];
                        debug("getEnterpriseUserDetails: [" +
                              telephonenumVal + "]..");
						user.setTelephone(telephoneNumber[0]);
					}
					else {
						debug("getEnterpriseUserDetails: bad attr value!");
					}
				}
				else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET)) {
					String[] attributeValues = attr.getValues();
					if (attributeValues.length > 0) {
						// Setting wallet status.
			            debug("getEnterpriseUserDetails:setting wallet to true");
						String attributeOneValue = getBinaryValueText();
						debug(" wallet = " + attributeOneValue);
						// Only the presence of a wallet value is recorded. The wallet bytes are
						// not stored on the User.
						user.setWalletStatus(true);
                    }
					else {
						debug("getEnterpriseUserDetails: bad attr value!");
					}
				}
				else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USERID)) {
					String[] attributeValues = attr.getValues();
					if (attributeValues.length > 0) {
						String attributeOneValue = attributeValues[0];
						// The single userid value fills user ID, user name and email alike.
						user.setUserID(attributeOneValue);
						user.setUserName(attributeOneValue);
						user.setEmail(attributeOneValue);
                    }
					else {
						debug("getEnterpriseUserDetails: bad attr value!");
					}
				}
				else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_SURNAME)) {
					String[] attributeValues = attr.getValues();
					if (attributeValues.length > 0) {
						String attributeOneValue = attributeValues[0];
						user.setSurname(attributeOneValue);
                    }
					else {
						debug("getEnterpriseUserDetails: bad attr value!");
					}
				}
				else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD)) {
					String[] attributeValues = attr.getValues();
					if (attributeValues.length > 0) {
						String attributeOneValue = attributeValues[0];
						user.setPassword(attributeOneValue);
                    }
					else {
						debug("getEnterpriseUserDetails: bad attr value!");
					}
				}
                else {
                    debug("getEnterpriseUserDetails: failed to match [" +
                          attrType + "] for user record!");
                }
            }
            return user;
        }
        else {
            throw new AdministratorException("no session!");
        }
    }
    
    public Wallet getEnterpriseUserEncryptedWallet(String userDN) throws AdministratorException{

        Wallet ret = null;
        byte[] pkcs12 = null;
        String filter = NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET;

        pkcs12 = searchFilteredBinaryAttributes(userDN, filter);

        ret = new Wallet();
        
        // A null result from the binary search throws. The new Wallet is returned only when it
        // holds the fetched bytes.
        if (pkcs12 != null) {
            ret.setPKCS12Wallet(pkcs12);
            return ret;
        }
        else {
            throw new AdministratorException(userDN, this);
        }
    }

    public void setEnterpriseUserEncryptedWallet(String userDN, Wallet w) throws AdministratorException{

        debug("setEnterpriseUserEncryptedWallet: wallet for " + userDN);

        String attr = NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET;
        byte[] attrVal = w.getPKCS12Wallet();

        // Null or zero-length wallet bytes write nothing. The call then returns normally, without
        // an exception.
        if (attrVal != null) {
            if (attrVal.length > 0) {
                addObjectAttributes(userDN, attr, attrVal);
            }
            else {
                debug("setEnterpriseUserEncryptedWallet: 0 length!");
            }
        }
        else {
            debug("setEnterpriseUserEncryptedWallet: null wallet!");
        }
    }
        
    public void setEnterpriseUserPassword(String userDN,
                                          String userID,
                                          String pwd,
                                          String reminder,
                                          int option)
        throws AdministratorException{

        NNFLAddObject addObj = null;
        Attribute[] attrs = null;

        // Starts as ERROR so that an empty attribute list, or a first attribute with no values,
        // leaves no success code and ends in an exception carrying ERROR.
        int nnflRet = NNFLConstants.ERROR;

        debug("setEnterpriseUserPassword: " + userDN);

        if (m_session != null) {

            addObj = new NNFLAddObject(m_session);

            User u = new User();
            u.setDN(userDN);
            u.setUserID(userID);
            u.setPassword(pwd);
            u.setPasswordReminder(reminder);

            // Picks the 8.2 attribute set only when the base schema version equals the 8.2 value,
            // ignoring case. Any other version gets the 8.1 set.
            attrs = getReplaceUserPasswordAttributes(u, option);
            
            int attrsLen = attrs.length;

            for (int i=0; i<attrsLen; i++) {
                Attribute attr = attrs[i];

                String attrName = attr.getType();
                String[] attrVal = attr.getValues();

                debug("setEnterpriseUserPassword: replace [" + attr + "]");

                // An attribute with null or no values is skipped. nnflRet then keeps the code of
                // the previous replace.
                if (attrVal != null && attrVal.length > 0) {
                    try {
                        nnflRet = addObj.replaceAttributeValue(
                            userDN,
                            attrName,
                            attrVal);
                    } catch (NNFLAddObjectException e) {
                        debug("setEnterpriseUserPassword: failed on: " + attrName);
                        throw new AdministratorException(userDN, this);
                    }
                }
                // Stops at the first failed replace. Replaces that already succeeded stay in the
                // directory; nothing is undone here.
                if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS) {
                    break;
                }
            }
            debug("setEnterpriseUserPassword: nnfl error " + nnflRet);
            if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS) {
                return;
            }
            else {
                throw new AdministratorException(nnflRet, this);
            }
        }
        else {
            throw new AdministratorException(userDN, this);
        }
    }

    private Attribute[] getReplaceUserPasswordAttributes(User userObj, int option){

        Attribute[] attrs = null;
        String version = getBaseSchemaVersion();

        if (version.equalsIgnoreCase(
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82)) {
            attrs = m_attribute.get82ReplaceUserPasswordAttributes(userObj, option);
        }
        else {
            attrs = m_attribute.get81ReplaceUserPasswordAttributes(userObj, option);
        }
        return attrs;
    }
        
    public String getEnterpriseUserPasswordReminder(String userDN) throws AdministratorException{

        NNFLSearchObject searchObj =  null;
        Attribute[] attrs =  null;
        String hintAttr = null;

        if (m_session != null) {
		
            Integer[] okErrors = new Integer[1];
            okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);

            searchObj = new NNFLSearchObject(m_session, 
                                             m_maxTime, 
                                             m_maxResults, 
                                             null, 
                                             okErrors);
            try {
                attrs = searchObj.getObjectAttributes(userDN);
            } catch (NNFLSearchObjectException e) {
                if (e.m_hint > 0) {
                    throw new AdministratorException(e.m_hint, this);
                }
                else {
                    throw new AdministratorException(userDN, this);
                }
            }
            
            if (attrs == null) {
				throw new AdministratorException(userDN, this);
			}

            int attrCount = attrs.length;
            
            // Scans every attribute, so with several hint attributes the last one wins. Returns
            // null when no hint attribute is present.
            for (int i=0; i<attrCount; i++) {

                Attribute attr = attrs[i];
                String attrType = attr.getType();

                if (attrType.equalsIgnoreCase(
                        NNFLConstants.LDAP_ATTRIBUTE_USER_PASSWORD_HINT)) {
                    String[] attrVals = attr.getValues();
                    if (attrVals.length > 0) {
                        hintAttr = attrVals[0];
                    }
                    else {
                        debug("getEnterpriseUserPasswordReminder: bad attr!");
                    }
                }
            }
            return hintAttr;
        }
        else {
            throw new AdministratorException("no session!");
        }
    }


    public void createEnterpriseDomainEnterpriseUsers(
        String enterpriseDomainDN,
        String[] enterpriseUserDNList)
        throws AdministratorException{

        throw new AdministratorException(enterpriseDomainDN, this);
    }
    
    public CommonNameRec[] getEnterpriseRoleEnterpriseUsers(String enterpriseRoleDN) throws AdministratorException{

        String contextDN = getEnterpriseRoleOracleContext(enterpriseRoleDN);
        
        debug("createEnterpriseRole " + 
              enterpriseRoleDN + 
              " @ " + 
              contextDN);

        // Context version decides the lookup. With 8.2, members are read from the role's member
        // attribute. Otherwise they are read from the role grantee attribute.
        if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82)) {
            return get82EnterpriseRoleEnterpriseUsers(contextDN, enterpriseRoleDN);
        }
        else {
            return get81EnterpriseRoleEnterpriseUsers(enterpriseRoleDN);
        }
    }

    private CommonNameRec[] get82EnterpriseRoleEnterpriseUsers(String contextDN,
                                                               String enterpriseRoleDN) throws AdministratorException{
        
        String ldapSearchNegateMember = null;
        String attr = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
        String memberDN = getDefaultGroupMemberDN(
            contextDN,
            GROUP_TYPE_EROLE);
        
        // The context's default role member DN is passed as the filter argument of the attribute
        // search. The 8.1 path passes no filter.
        ldapSearchNegateMember = memberDN;
        String[] users = searchEnterpriseRoleAttributes(
            enterpriseRoleDN, attr, ldapSearchNegateMember);
        
        return getCommonNameRecs(users);
    }
    
    private CommonNameRec[] get81EnterpriseRoleEnterpriseUsers(
        String enterpriseRoleDN) throws AdministratorException{

        String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE;
        
        debug("getEnterpriseRoleEnterpriseUsers: " + enterpriseRoleDN);
        debug("getEnterpriseRoleEnterpriseUsers: " + attr);

        String[] users = searchEnterpriseRoleAttributes(
            enterpriseRoleDN, attr);

        return getCommonNameRecs(users);
    }

    public String getEnterpriseUserSearchBase() throws AdministratorException{

        debug("getEnterpriseUserSearchBase: " +
              m_enterpriseUserSearchBase);

        return m_enterpriseUserSearchBase;
    }

    public void setEnterpriseUserSearchBase(String searchBase) throws AdministratorException{
        
        debug("setEnterpriseUserSearchBase: " +
              searchBase);

        if (searchBase == null) {
            // A null search base is only reported with a stack trace and otherwise ignored.
            try {
                throw new Exception("attempted null search base!");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            m_enterpriseUserSearchBase = searchBase;
        }
    }

    /**
     * Stored as given, with no range check.
     */
    public void setEnterpriseUserSearchLevel(int level) throws AdministratorException{
        m_enterpriseUserSearchLevel = level;
    }
    
    protected String[] searchEnterpriseDomainAttributes(String enterpriseDomainDN,
                                                        String attr) throws AdministratorException{
        return searchEnterpriseDomainAttributes(enterpriseDomainDN, attr, null);
    }

    protected String[] searchEnterpriseDomainAttributes(String enterpriseDomainDN,
                                                        String attr,
                                                        String ldapSearchfilter) throws AdministratorException{

        return m_attribute.searchEnterpriseDomainAttributes(
            enterpriseDomainDN, attr, ldapSearchfilter);
    }

    protected void addEnterpriseDomainAttributes(String enterpriseDatabaseDN,
                                               String attr,
                                               String[] attrVals)
        throws AdministratorException{

        m_attribute.addEnterpriseDomainAttributes(
            enterpriseDatabaseDN, attr, attrVals);
    }

    protected void removeEnterpriseDomainAttributes(
        String enterpriseDatabaseDN,
        String attr,
        String[] attrVals) throws AdministratorException{

        m_attribute.removeEnterpriseDomainAttributes(
            enterpriseDatabaseDN, attr, attrVals);
    }

    protected Attribute[] getCreateEnterpriseDomainAttributes(EnterpriseDomain enterpriseDomain, 
                                                       String memberDN,
                                                       String dbAuthType,
                                                       boolean compliant82){
        // Only the 8.2 set uses memberDN and dbAuthType. The 8.1 set is built from the domain
        // alone.
        if (compliant82) 
			return m_attribute.get82CreateEnterpriseDomainAttributes(
				enterpriseDomain, memberDN, dbAuthType);
		else
			return m_attribute.get81CreateEnterpriseDomainAttributes(enterpriseDomain);
    }

    protected Attribute[] getCreateEnterpriseDomainAdminAttributes(EnterpriseDomain obj, 
														  String memberDN){
		return m_attribute.getCreateEnterpriseDomainAdminAttributes(obj, memberDN);
	}

    public void createEnterpriseDomain(EnterpriseDomain obj) throws AdministratorException{
        // Passes true to getOracleContextVersion here, whereas role lookups pass false.
        String contextDN = obj.getContext();                
        if (getOracleContextVersion(contextDN, true).equalsIgnoreCase(
                NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
            create82EnterpriseDomain(obj);
        else
            create81EnterpriseDomain(obj);
    }

    
    /**
     * Order matters: the domain entry is added first, then its admin group (groupDN is a child of
     * the domain DN), then the ACLs over both. If a later step fails, the entries already added
     * remain.
     */
    private void create82EnterpriseDomain(EnterpriseDomain obj) throws AdministratorException{

        NNFLAddObject addObj = null;
        String dn = null;
        Attribute[] attrs = null;

        int nnflRet = NNFLConstants.ERROR;

        if (m_session != null) {

            addObj = new NNFLAddObject(m_session);

            String contextDN = obj.getContext();
            // Member DNs are looked up under the full context DN, while the domain DN itself is
            // built from the plain context DN.
            String fullContextDN = getFullContextDN(contextDN);
            String enterpriseDomainDN = null;
            String groupDN = null;
            String memberDN = null;
            String dbAuthType = null;

            try {
                enterpriseDomainDN = getEnterpriseDomainDN(contextDN, obj.getName());

                // The admin group sits directly under the domain, as "<common name attr>=<admin
                // group name>,<enterpriseDomainDN>".
                groupDN = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME +
                    "=" +
                    NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME + 
                    "," +
                    enterpriseDomainDN;
                memberDN = getDefaultGroupMemberDN(
                    fullContextDN,
                    GROUP_TYPE_EDOMAIN);

                dbAuthType = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL;
                
                attrs = getCreateEnterpriseDomainAttributes(
                    obj, memberDN, dbAuthType, true);
                
                nnflRet = m_adapter.addEntry(addObj, enterpriseDomainDN, attrs);
            } catch (NNFLAddObjectException e) {
                throw new AdministratorException(contextDN, this);
            }
                        
            if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS) {
                try {
                    memberDN = getDefaultGroupMemberDN(
                        fullContextDN,
                        GROUP_TYPE_EDOMAIN_ADMIN);
                    attrs = getCreateEnterpriseDomainAdminAttributes(obj, memberDN);
                    nnflRet = m_adapter.addEntry(addObj, groupDN, attrs);
                } catch (NNFLAddObjectException e) {
                    throw new AdministratorException(contextDN, this);
                }
                
                if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS) {
                    // The two permission arrays below have the same length and order as this list:
                    // group first, then domain.
                    String[] groupDNList = { groupDN, enterpriseDomainDN };
                    
                    String[] preferredEntryPermissions = {
                        NNFLConstants.LDAP_ACL_VALUE_B_A_D,
                        NNFLConstants.LDAP_ACL_VALUE_BROWSE
                    }; 
                    
                    String[] preferredAttrPermissions  = {
                        NNFLConstants.LDAP_ACL_VALUE_S_C_R_W,
                        NNFLConstants.LDAP_ACL_VALUE_R_S_C
                    }; 
                    
                    replaceObjectAdministrators(enterpriseDomainDN, 
                                                groupDNList, 
                                                null, 
                                                true, 
                                                preferredEntryPermissions, 
                                                preferredAttrPermissions);
                    // The return happens only after both adds succeeded and
                    // replaceObjectAdministrators returned without throwing.
                    return;
                }
                else {
                    throw new AdministratorException(nnflRet, this);
                }
            }
            else {
                throw new AdministratorException(nnflRet, this);
            }
        }
        else {
            throw new AdministratorException("createEnterpriseDomain: no session!");
        }
    }

    private void create81EnterpriseDomain(EnterpriseDomain obj) throws AdministratorException{

        NNFLAddObject addObj = null;
        String dn = null;
        Attribute[] attrs = null;

        int nnflRet = NNFLConstants.ERROR;

        if (m_session != null) {

            addObj = new NNFLAddObject(m_session);

            String contextDN = obj.getContext();

            try {
                dn = getEnterpriseDomainDN(contextDN, obj.getName());

                // Null member DN and auth type are fine here because the 8.1 attribute set does
                // not use them.
                attrs = getCreateEnterpriseDomainAttributes(obj, null, null, false);
                
                nnflRet = m_adapter.addEntry(addObj, dn, attrs);
            } catch (NNFLAddObjectException e) {
                throw new AdministratorException(contextDN, this);
            }

            if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS) {
                return;
            }
            else {
                throw new AdministratorException(nnflRet, this);
            }
        }
        else {
            throw new AdministratorException("createEnterpriseDomain: no session!");
        }
    }
    
    
}
