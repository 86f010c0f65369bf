/*
 * Holds the fixed vocabulary this package uses to talk to the directory. It covers attribute and
 * object-class names, default container common names, search filters and access-control text
 * fragments. It also defines small integer codes for search scope, filter kind, modify kind and
 * result status. None of the fields is final, and the composed filters are built once, at class
 * initialization, from the fields declared above them. Each filter therefore keeps the text those
 * fields held at that moment, even if a field is reassigned later. Several filters end mid-clause,
 * and the caller finishes them by appending a value and the closing parentheses.
 */
package oracle.sysman.db.eusr.net;

/**
* (Directory Schema Specific)
* Class to store all the String constants associated with the Network Directory Schema.
*/

public class NNFLConstants 
{
	// Define the iAS schemas currently supported by NNFL
    public static final int LDAP_SCHEMA_81                              = 0;
    /**
     * The schema indexes start at 0: 81 is 0 and 82 is 1. They are separate from the text values
     * LDAP_ATTRIBUTE_VALUE_SCHEMA_81 and LDAP_ATTRIBUTE_VALUE_SCHEMA_82 further down and cannot be
     * compared with them.
     */
    public static final int LDAP_SCHEMA_82                              = 1;
    
    /** default port for LDAP server */
    static final int LDAP_DEFAULT_PORT                                  = 389;

   	/** Match only the base DN. */
   	public static final int SEARCH_DEPTH_BASE                           = 1;

   	/** Match one level under the Base DN. */
   	public static final int SEARCH_DEPTH_ONE_LEVEL                      = 2;

   	/** Match all DNs at and under the Base DN. */
	public static final int SEARCH_DEPTH_SUBTREE                        = 3;

	// Search Filter Options
	static final int CONTAINS                                           = 1;
	/**
	 * The filter-kind codes run from 1 (CONTAINS) to 8. They overlap the search-depth codes (1 to
	 * 3) and the modify codes below (1 to 4), so a bare int means something only alongside the
	 * group it came from.
	 */
	static final int BEGINSWITH                                         = 2;
	static final int ENDSWITH                                           = 3;
	static final int EXACTMATCH                                         = 4;
	static final int GREATEROREQUAL                                     = 5;
	static final int LESSOREQUAL                                        = 6;
	static final int PRESENT                                            = 7;
	static final int APPROXMATCH                                        = 8;

	// Modify Add / Delete
	static final int ADD                                                = 1;
	/**
	 * The modify codes continue from ADD = 1, so REPLACE is 2, UPDATE is 3 and DELETE is 4, the
	 * same number as EXACTMATCH. Pass them only where a modify kind is expected.
	 */
	static final int REPLACE                                            = 2;
	static final int UPDATE                                             = 3;
	static final int DELETE                                             = 4;
	
	/**
	 * The status codes are not final, so any code in the program can reassign them.
	 * NNFL_RETURN_SUCCESS (0) and SUCCESS (2) are different values, so a success test has to
	 * compare against the one the returning method actually uses.
	 */
	public static int  NNFL_RETURN_SUCCESS                              = 0;
	public static int  ERROR                                            = 1;
	public static int  SUCCESS                                          = 2;
	public static int  TIMEDOUT                                         = 3;
	public static int  FAILED                                           = 4;

 	/**
 	 * These are attribute type names for entries and filters. LDAP matches attribute names
 	 * case-insensitively, so mixed spellings such as userPKCS12 or orclGlobalId match whatever
 	 * case the directory uses. A Java String.equals on them is still case-sensitive.
 	 */
 	public static String  LDAP_ATTRIBUTE_OBJECT_CLASS                   = "objectclass";
 	public static String  LDAP_ATTRIBUTE_COMMON_NAME                    = "cn";
 	public static String  LDAP_ATTRIBUTE_SURNAME                        = "sn";
 	public static String  LDAP_ATTRIBUTE_USER_PASSWORD                  = "userpassword";
 	public static String  LDAP_ATTRIBUTE_USER_ORACLE_PASSWORD           = "orclpassword";
 	public static String  LDAP_ATTRIBUTE_DESCRIPTION                    = "description";
 	public static String  LDAP_ATTRIBUTE_USER_WALLET                    = "userPKCS12";
	public static String  LDAP_ATTRIBUTE_USER_PASSWORD_HINT             = "orclpkcs12hint";
 	public static String  LDAP_ATTRIBUTE_USERID                         = "uid";
 	public static String  LDAP_ATTRIBUTE_MAIL                           = "mail";
	public static String  LDAP_ATTRIBUTE_GLOBALID                       = "orclGlobalId";
 	public static String  LDAP_ATTRIBUTE_ORGANIZATION_NAME              = "o";
 	public static String  LDAP_ATTRIBUTE_ORGANIZATION_UNIT_NAME         = "ou";
 	public static String  LDAP_ATTRIBUTE_STATE_NAME                     = "st";
 	public static String  LDAP_ATTRIBUTE_LOCALITY_NAME                  = "l";
 	/**
 	 * LDAP_SEARCH_AUTHORIZED_USERS (orclDBRoleOccupant=*) and
 	 * LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES both copy this value when the class
 	 * initializes.
 	 */
 	public static String  LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE        = "orclDBRoleOccupant";
 	public static String  LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE
 																		= "orclDBServerMember";
 	public static String  LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GLOBAL_ROLE    = "orclDBServerRole";
 	/**
 	 * The trust and dbauth attribute names here go with the TRUE/FALSE and PWD/SSL/ALL value
 	 * constants further down.
 	 */
 	public static String  LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_TRUST        = "orclDBTrustedDomain";
 	public static String  LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_DBAUTH       = "orclDBAuthTypes";
 	/**
 	 * namingcontexts is the well-known root-entry attribute that lists the naming contexts a
 	 * server holds.
 	 */
 	public static String  LDAP_ATTRIBUTE_NAMING_CONTEXT                 = "namingcontexts";
 	public static String  LDAP_INDEXED_ATTRIBUTE  						= "orclindexedattribute";
        public static String  LDAP_ATTRIBUTE_TELEPHONE_NUMBER                                           = "telephoneNumber";

	public static String  LDAP_ATTRIBUTE_MAPPING_VALUES                 = "orclDBDistinguishedName";
	public static String  LDAP_ATTRIBUTE_MAPPING_NATIVE_USER            = "orclDBNativeUser";  
	/**
	 * uniquemember replaces orclDBRoleOccupant and orclDBServerMember in the two LDAP_82_ filters
	 * below.
	 */
	public static String  LDAP_ATTRIBUTE_GROUP_MEMBER                 	= "uniquemember";
 	public static String  LDAP_ATTRIBUTE_ACL                            = "orclaci";
        
	// constants to compare enterprise domain dbauth and trust flags
	public static String  LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_TRUE 	= "TRUE";
	public static String  LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_FALSE 	= "FALSE";
	/**
	 * The value constants are upper case, and String.equals is case-sensitive. A stored value of
	 * pwd would match PWD only with equalsIgnoreCase.
	 */
	public static String  LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD 	= "PWD";
	public static String  LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL  	= "SSL";
	public static String  LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL  	= "ALL";
	
	// constants to check for enterprise user default Oracle directory objects
	public static String  LDAP_ATTRIBUTE_VALUE_NET_ADMIN_COMMON_NAME     	= "OracleNetAdmins";
	/**
	 * These are bare common-name values, not DNs. A full DN needs cn= in front and a parent after
	 * it, the way NNFLEnterpriseDatabase builds cn=<name>,<baseDN>.
	 */
	public static String  LDAP_ATTRIBUTE_VALUE_DB_SECURITY_ADMIN_COMMON_NAME= "OracleDBSecurityAdmins";
	public static String  LDAP_ATTRIBUTE_VALUE_DB_INSTALL_ADMIN_COMMON_NAME= "OracleDBCreators";
	public static String  LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME   = "OracleContext";
	public static String  LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME  = "Products";
	public static String  LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME   = "OracleDBSecurity";
	public static String  LDAP_ATTRIBUTE_VALUE_DEFAULT_DOMAIN_COMMON_NAME  = "OracleDefaultDomain";
	public static String  LDAP_ATTRIBUTE_VALUE_CONTEXT_GROUPS_COMMON_NAME  = "Groups";
	public static String  LDAP_ATTRIBUTE_VALUE_CONTEXT_ADMIN_COMMON_NAME   = "OracleContextAdmins";
	public static String  LDAP_ATTRIBUTE_VALUE_USER_SECURITY_ADMIN_COMMON_NAME 
																		= "OracleUserSecurityAdmins";
	public static String  LDAP_ATTRIBUTE_VALUE_PWD_ACCESS_DOMAIN_ADMIN_COMMON_NAME 
																		= "OraclePasswordAccessibleDomains";
	public static String  LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME    = "OracleDomainAdmins";
	public static String  LDAP_ATTRIBUTE_VALUE_EUSERS_EROLE_COMMON_NAME    = "OracleEnterpriseUsers";
    /**
     * This field and the two after it hold attribute names (orclversion and so on), not container
     * common names like the fields above.
     */
    public static String  LDAP_ATTRIBUTE_VALUE_ORACLE_CONTEXT_VERSION      = "orclversion";
	public static String  LDAP_ATTRIBUTE_VALUE_COMMON_SEARCH_BASE          = "orclCommonUserSearchBase";
	public static String  LDAP_ATTRIBUTE_VALUE_COMMON_NICKNAME             = "orclcommonnicknameattribute";
	
        // constants to get supported schema in the directory
	public static String  LDAP_ORCL_DB_VERSION_COMPATIBILITY               = "orcldbversioncompatibility";
	public static String  LDAP_ATTRIBUTE_VALUE_COMMON_GUID                 = "orclCommonApplicationGuidAttribute";
	public static String LDAP_ATTRIBUTE_VALUE_COMMON_PASSWORD_POLICY       = "orclCommonPasswordPolicy";
	public static String  LDAP_ATTRIBUTE_VALUE_COMMON_COMMON_NAME          = "Common";
	/**
	 * The version values are text, and the one paired with schema 82 is 90000. Compare against
	 * these constants rather than strings rebuilt from the constant names.
	 */
	public static String  LDAP_ATTRIBUTE_VALUE_SCHEMA_82                   = "90000";
        public static String  LDAP_ATTRIBUTE_VALUE_SCHEMA_81                   = "81000";

	// Object Class Attribute
	public static String  LDAP_OBJECT_CLASS_TOP                             = "top";
	/**
	 * Object-class names are spliced into the filters below. Directory matching of objectClass
	 * names ignores case, so groupofUniqueNames matches groupOfUniqueNames.
	 */
	public static String  LDAP_OBJECT_CLASS_PERSON                          = "person";
	public static String  LDAP_OBJECT_CLASS_INETORGPERSON                   = "inetOrgPerson";
	public static String  LDAP_OBJECT_CLASS_ORGPERSON                       = "organizationalPerson";
	public static String  LDAP_OBJECT_CLASS_ORCLUSER                        = "orcluser";
	public static String  LDAP_OBJECT_CLASS_CONTACT                         = "contact";
	public static String  LDAP_OBJECT_CLASS_GROUP_OF_NAMES                  = "groupOfNames";
 	public static String  LDAP_OBJECT_CLASS_GROUP_OF_UNIQUE_NAMES           = "groupofUniqueNames";
	public static String  LDAP_OBJECT_CLASS_ORGANIZATION                    = "organization";
	public static String  LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN               = "orclDBEnterpriseDomain";
	/**
	 * In this class the two _82 classes are used only by the LDAP_82_ filters.
	 */
	public static String  LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN_AUX82         = "orclDBEnterpriseDomain_82";
	public static String  LDAP_OBJECT_CLASS_ENTERPRISE_ROLE                 = "orclDBEnterpriseRole";
	public static String  LDAP_OBJECT_CLASS_ENTERPRISE_ROLE_AUX82           = "orclDBEnterpriseRole_82";
	public static String  LDAP_OBJECT_CLASS_ENTERPRISE_DATABASE             = "orclDBServer";
	public static String  LDAP_OBJECT_CLASS_SERVICE                         = "orclService";
	public static String  LDAP_OBJECT_CLASS_SUBTREE_LEVEL_MAPPING           = "orclDBSubtreeLevelMapping";
	public static String  LDAP_OBJECT_CLASS_ENTRY_LEVEL_MAPPING             = "orclDBEntryLevelMapping";
	public static String  LDAP_OBJECT_CLASS_ADMIN_CONTEXT	                 = "orclAdminContext";
	/**
	 * Holds the same string as LDAP_OBJECT_CLASS_GROUP_OF_UNIQUE_NAMES, so either field yields
	 * identical filter text.
	 */
	public static String  LDAP_OBJECT_CLASS_GROUP							= "groupofUniqueNames";
	public static String  LDAP_OBJECT_CLASS_PRIVILEGE_GROUP					= "orclPrivilegeGroup";
	public static String  LDAP_OBJECT_CLASS_DOMAIN							= "domain";
	public static String  LDAP_OBJECT_CLASS_DOMAINDNS						= "domaindns";
	
	

	// LDAP Search Filter Values
	public static String  LDAP_SEARCH_SUBTREE_LEVEL_MAPPING                 = 
                                                                                        "objectClass=" + LDAP_OBJECT_CLASS_SUBTREE_LEVEL_MAPPING;
	/**
	 * Most single-term filters here, like this one (objectClass=orclDBEntryLevelMapping), have no
	 * outer parentheses. LDAP_SEARCH_MAPPINGS wraps each in parentheses when it combines them.
	 */
	public static String  LDAP_SEARCH_ENTRY_LEVEL_MAPPING                   = 
                                                                                        "objectClass=" + LDAP_OBJECT_CLASS_ENTRY_LEVEL_MAPPING;
	/**
	 * Matches every entry, since every entry has an objectClass value.
	 */
	public static String  LDAP_SEARCH_ALL_ENTRIES                           = "objectClass=*";
	/**
	 * These two are plain cn equality terms, matching entries whose cn is subschemasubentry or
	 * catalogs.
	 */
	public static String  LDAP_SEARCH_SUBSCHEMASUBENTRY                     = "cn=subschemasubentry";
	public static String  LDAP_SEARCH_CATALOGS                              = "cn=catalogs";
	/**
	 * Expands to
	 * (|(objectClass=person)(objectClass=groupOfNames)(objectClass=groupofUniqueNames)(objectClass=orcluser)),
	 * so an entry of any one of the four classes matches.
	 */
	public static String  LDAP_SEARCH_ENTERPRISE_USERS                      = "(|("
                                                                                        + "objectClass" + "=" + LDAP_OBJECT_CLASS_PERSON +
                                                                                        ")("
                                                                                        + "objectClass" + "=" + LDAP_OBJECT_CLASS_GROUP_OF_NAMES
                                                                                        +
                                                                                        ")("
                                                                                        + "objectClass" + "=" + LDAP_OBJECT_CLASS_GROUP_OF_UNIQUE_NAMES
                                                                                        +
                                                                                        ")("
                                                                                        + "objectClass" + "=" + LDAP_OBJECT_CLASS_ORCLUSER +
                                                                                        "))";
	/**
	 * This is a presence filter, orclDBRoleOccupant=*. It matches any entry that has at least one
	 * value of that attribute, whatever the value.
	 */
	public static String  LDAP_SEARCH_AUTHORIZED_USERS                      = 
                                                                                        LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE +
                                                                                        "=*";
	/**
	 * The class name is written literally here rather than taken from a constant above.
	 */
	public static String  LDAP_SEARCH_ORACLE_CONTEXTS                      = 
                                                                                        "objectClass=orclContext";
	/**
	 * LDAP_SEARCH_ENTERPRISE_DOMAINS, LDAP_SEARCH_ENTERPRISE_DOMAIN_TRUST,
	 * LDAP_SEARCH_ENTERPRISE_DOMAIN_DBAUTH, LDAP_SEARCH_GLOBAL_ROLES and
	 * LDAP_SEARCH_ENTERPRISE_DOMAIN_DATABASES all expand to objectClass=orclDBEnterpriseDomain.
	 * They select the same entries whichever one is used.
	 */
	public static String  LDAP_SEARCH_ENTERPRISE_DOMAINS                    = 
                                                                                        "objectClass=" + LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN;
	public static String  LDAP_SEARCH_ENTERPRISE_DOMAIN_TRUST               = 
                                                                                        "objectClass=" + LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN;
	public static String  LDAP_SEARCH_ENTERPRISE_DOMAIN_DBAUTH              = 
                                                                                        "objectClass=" + LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN;
	/**
	 * Unlike its neighbours this filter is already parenthesized, as
	 * (objectClass=orclDBEnterpriseRole), so it can go straight into a composite filter.
	 */
	public static String  LDAP_SEARCH_ENTERPRISE_ROLES                      = "(" + 
                                                                                        "objectClass" + "=" + LDAP_OBJECT_CLASS_ENTERPRISE_ROLE +
                                                                                        ")";
	public static String  LDAP_SEARCH_GLOBAL_ROLES                          = 
                                                                                        "objectClass=" + LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN;
	public static String  LDAP_SEARCH_ENTERPRISE_DATABASES                  = 
                                                                                        "objectClass=" + LDAP_OBJECT_CLASS_ENTERPRISE_DATABASE;
	public static String  LDAP_SEARCH_ENTERPRISE_DOMAIN_DATABASES           = 
                                                                                        "objectClass=" + LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN;
	/**
	 * This filter is open-ended: it expands to
	 * (&(objectClass=orclDBEnterpriseRole)(orclDBRoleOccupant= and needs a value and )) appended.
	 * For example, adding cn=u1,o=x plus )) gives a filter for roles whose orclDBRoleOccupant is
	 * that DN.
	 */
	public static String  LDAP_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES      = "(&(" 
                                                                                        + "objectClass" + "=" + LDAP_OBJECT_CLASS_ENTERPRISE_ROLE +
                                                                                        ")("
                                                                                        + LDAP_ATTRIBUTE_ENTERPRISE_ROLE_GRANTEE + "=";
        /**
         * Same open shape for the 82 classes:
         * (&(objectClass=orclDBEnterpriseRole_82)(uniquemember= must be followed by the value and
         * )).
         */
        public static String  LDAP_82_SEARCH_ENTERPRISE_USER_ENTERPRISE_ROLES      = "(&(" 
                                                                                        + "objectClass" + "=" + LDAP_OBJECT_CLASS_ENTERPRISE_ROLE_AUX82 +
                                                                                        ")("
                                                                                        + LDAP_ATTRIBUTE_GROUP_MEMBER + "=";
	
	// Search for enterprise_domains that have a particular database as a member
	public static String  LDAP_SEARCH_ENTERPRISE_DATABASE_ENTERPRISE_DOMAINS 
																			= "(&(" + 
                                                                                        "objectClass" + "=" + LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN +
                                                                                        ")(" +
                                                                                        LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_ENTERPRISE_DATABASE +
                                                                                        "=";
        /**
         * As with the domain filter just above, the text stops after uniquemember=. Appending
         * cn=db1,o=x plus )) gives
         * (&(objectClass=orclDBEnterpriseDomain_82)(uniquemember=cn=db1,o=x)).
         */
        public static String  LDAP_82_SEARCH_ENTERPRISE_DATABASE_ENTERPRISE_DOMAINS 
                                                                                        = "(&(" + 
                                                                                        "objectClass" + "=" + LDAP_OBJECT_CLASS_ENTERPRISE_DOMAIN_AUX82 +
                                                                                        ")(" +
                                                                                        LDAP_ATTRIBUTE_GROUP_MEMBER +
                                                                                        "=";

	/**
	 * Expands to (|(objectClass=orclDBEntryLevelMapping)(objectClass=orclDBSubtreeLevelMapping)),
	 * which matches entries of either mapping class.
	 */
	public static String  LDAP_SEARCH_MAPPINGS                              = "(|(" +
                                                                                        LDAP_SEARCH_ENTRY_LEVEL_MAPPING + ")(" + LDAP_SEARCH_SUBTREE_LEVEL_MAPPING +
                                                                                        "))";
	
	// LDAP Access Control List Constants and Values
	public static String  LDAP_ACL_ACCESS                                   = "access to";
	/**
	 * The ACL text comes in three kinds of fragment: targets (access to ...), subjects (by group=,
	 * by dn=, by *, by self) and rights lists. The by group= and by dn= fragments end at =, so a
	 * DN must be appended. No fragment carries a trailing space, so the code that joins them
	 * supplies any spacing.
	 */
	public static String  LDAP_ACL_ACCESS_TO_ENTRY                          = "access to entry";
 	public static String  LDAP_ACL_ACCESS_TO_ATTRS                          = "access to attr=(*)"; 		
	/**
	 * Expands to access to attr=(orclpassword), which limits the statement to that one attribute,
	 * where LDAP_ACL_ACCESS_TO_ATTRS uses (*) for all attributes.
	 */
	public static String  LDAP_ACL_ACCESS_TO_DB_PASSWORD_ATTR               = "access to attr=(" + 
                                                                                        LDAP_ATTRIBUTE_USER_ORACLE_PASSWORD + ")"; 
	public static String  LDAP_ACL_BY_GROUP                                 = "by group=";
	public static String  LDAP_ACL_BY_DN                                    = "by dn=";
	public static String  LDAP_ACL_BY_WILDCARD                              = "by *";
	public static String  LDAP_ACL_BY_SELF                                  = "by self";
	/**
	 * Each rights list carries its own parentheses and can be appended as is after a subject
	 * fragment.
	 */
	public static String  LDAP_ACL_VALUE_BROWSE                             = "(browse)";
	public static String  LDAP_ACL_VALUE_B_A_D                              = "(browse,add,delete)";
	public static String  LDAP_ACL_VALUE_B_NA_ND                             = "(browse,noadd,nodelete)";
 	public static String  LDAP_ACL_VALUE_R_S_C                              = "(read,search,compare)";
 	public static String  LDAP_ACL_VALUE_R_S_C_W                            = "(read,search,compare,write)";
 	public static String  LDAP_ACL_VALUE_R_S_C_NW_NSW                       = "(read,search,compare,nowrite,noselfwrite)";
	public static String  LDAP_ACL_VALUE_S_C_R_W                            = "(search,compare,read,write)";
	public static String  LDAP_ACL_VALUE_R_W                                = "(read,write)";
	public static String  LDAP_ACL_VALUE_NONE                               = "(none)";
	/**
	 * add has no parentheses, unlike the rights lists above it.
	 */
	public static String  LDAP_ACL_VALUE_ADD                                = "add";

}
