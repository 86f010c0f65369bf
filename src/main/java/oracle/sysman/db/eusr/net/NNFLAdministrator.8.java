package oracle.sysman.db.eusr.net;
import java.util.Vector;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.AttributeIdentifier;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.SearchResult;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;

/**
 * Manages directory administrator groups over an NNFLWrapper session. Most calls first read the
 * Oracle Context version: 8.2 contexts use the "82" group helpers, and some other versions go to
 * m_adapter. The class registers itself as a search listener so found entries collect in
 * m_fetchedSearchEntries.
 */
public class NNFLAdministrator
  implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider,
             SearchResultComparitor
{
  /**
   * These codes select which administrator group of an 8.2 context the create82/remove82/get82
   * helpers act on.
   */
  protected static  int CONTEXT_ADMINISTRATOR_DB_SECURITY            = 0;
  protected static  int CONTEXT_ADMINISTRATOR_NETWORK                = 2;
  protected static  int CONTEXT_ADMINISTRATOR_FULL                   = 3;
  protected static  int CONTEXT_ADMINISTRATOR_USER                   = 4;
  protected static  int CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN      = 5;
  protected static  int GROUP_TYPE_ACCESS_DOMAIN                     = 9;
  /**
   * This is the error code that search objects are told to accept as a non-failure.
   */
  protected static  int NNFLERROR_NNFG_NOTIMP                        = 4;
  /**
   * Only the search listener callbacks fill this. Each search clears it first, so it holds only
   * the entries of the most recent search made through this object.
   */
  protected SearchResult m_fetchedSearchEntries                      = null;
  protected NNFLAdministratorAdapter m_adapter                       = null;
  protected NNFLAttribute m_attribute                                = null;
  protected NNFLWrapper m_session                                    = null;
  /**
   * These limits go to every NNFLSearchObject this class builds.
   */
  private   int m_maxTime                                            = 0;
  private   int m_maxResults                                         = 0 ;



 /**
  * Returns the indexed attribute identifiers read from the catalogs entry
  * of the Directory.
  *
  * @return AttributeIdentifier[]   Array of identifiers, or null if none found.
  *
  * @exception AdministratorException
  *                If no session | search error.
  */
  public AttributeIdentifier[] getOIDAttributeIdentifiers()
    throws AdministratorException
  {
    int     nnflRet            = -1;
    AttributeIdentifier[] identifiers = null;
    String  ldapSearchString   = NNFLConstants.LDAP_SEARCH_ALL_ENTRIES;
    String  baseSearchDN       = NNFLConstants.LDAP_SEARCH_CATALOGS;
    // This is the scope code passed to nnflFindEntry. newGetAllObjectDNs passes 2 for one-level
    // and 3 otherwise.
    int     searchType         = 1;
    String [] attributeFilter  = null;
    NNFLAdministratorSearch searchDescriptor  = null;
    Object userParm            =  null;
    int maxResults             =  0;
    int maxTime                =  0;
    NNFLSearchObject searchObj = null;

    //ignore NNFG_NOTIMP error code as it's not a real problem
    if(m_session!=null)
    {
      // Codes listed here are not treated as search failures. NNFG_NOTIMP is the only one.
      Integer [] okErrors = new Integer[1];
      okErrors[0] = new Integer( NNFLERROR_NNFG_NOTIMP );
      searchObj = new NNFLSearchObject (m_session,
                                        m_maxTime,
                                        m_maxResults,
                                        ldapSearchString, okErrors);
      //if m_fetchedSearchEntries is not empty
      //clear it first
      if(m_fetchedSearchEntries== null)
        m_fetchedSearchEntries = new SearchResult();
      else
        m_fetchedSearchEntries.removeAllElements();
      try
      {
        if(searchObj !=null)
        {
          // Registration must happen before nnflFindEntry, because entries arrive through
          // callbacks during the find. Without it, m_fetchedSearchEntries stays empty and the
          // method returns null.
          searchObj.addNNFLSearchObjectEventListener(this);
          searchDescriptor = new NNFLAdministratorSearch ();
          searchDescriptor.setSearch
                (NNFLAdministratorSearch.SEARCH_CATALOGS);
          nnflRet =
            searchObj.nnflFindEntry (ldapSearchString,
                                     searchDescriptor,
                                     baseSearchDN,
                                     searchType,
                                     attributeFilter,
                                     userParm);
          // Any code other than success becomes an AdministratorException. It carries the code,
          // and this object serves as its ErrorMessageProvider.
          if(nnflRet!=NNFLConstants.NNFL_RETURN_SUCCESS)
          {
            AdministratorException ae = new AdministratorException(nnflRet, this);
            throw ae;
          }
        }// if(searchObj !=null)
      } // try
      catch (NNFLSearchObjectException e)
      {
        // A positive hint is reported as an error code. Otherwise the exception names the base DN
        // that was searched.
        if(e.m_hint>0)
        {
          AdministratorException ae = new AdministratorException(e.m_hint, this);
          throw ae;
        }
        else
        {
          AdministratorException ae = new AdministratorException(baseSearchDN, this);
          throw ae;
        }
      } // catch
      // This line is reached only when the search did not throw. It stops further callbacks before
      // the fetched entries are read.
      searchObj.removeNNFLSearchObjectEventListener(this);
      if(m_fetchedSearchEntries!=null)
      {
        if(m_fetchedSearchEntries.size() > 0)
        {
          NNFLSearchEntry searchEntry = null;
          // Only the first fetched entry is examined, and any further entries are ignored. If the
          // first element is not an NNFLSearchEntry, the method returns null.
          Object obj = m_fetchedSearchEntries.elementAt(0);
          if(obj instanceof NNFLSearchEntry)
          {
            searchEntry = (NNFLSearchEntry) obj;
            Attribute [] attrs = searchEntry.getAttributes();
            int attrCount = attrs.length;
            boolean attrsFound = false;
            // only the first indexed attribute is used
            for(int j=0; j<attrCount && !attrsFound; j++)
            {
              Attribute attr = attrs[j];
              String attrType = attr.getType();
              // The type match ignores case. attrsFound ends the outer loop after the first
              // matching attribute.
              if(attrType.equalsIgnoreCase(NNFLConstants.LDAP_INDEXED_ATTRIBUTE))
              {
                String [] identifierVals = attr.getValues();
                int identifierValsCount = identifierVals.length;
                // The array has one identifier per value, in value order. An attribute with no
                // values gives an empty array, not null.
                identifiers = new AttributeIdentifier[identifierValsCount];
                for(int k=0; k<identifierVals.length; k++)
                {
                  String val = identifierVals[k];
                  AttributeIdentifier id = new AttributeIdentifier();
                  id.setValue(val);
                  identifiers[k] = id;
                }
                attrsFound = true;
              }
            }
          }
        }
        else
          debug("getAttributeIdentifiers: failed to fetch entries!");
      }
      else
        debug("getAttributeIdentifiers: null m_fetchedSearchEntries!");
    } // if
    else
    {
      AdministratorException ae = new AdministratorException("no session!");
      throw ae;
    }
    // The result is null when no entries were fetched or no indexed attribute was found on the
    // first entry.
    return identifiers;
  } // getOIDAttributeIdentifiers



 /**
  * Returns the DNs of the objects matching the search attributes under
  * the base search DN, or those of the last search.
  *
  * @param baseSearch       Base search string.
  *
  * @param attributes       Search attributes
  *
  * @param newSearch        Denotes new search.
  *
  * @param oneLevel         Denotes one level search.
  *
  * @exception AdministratorException
  *                If search | filtering not valid.
  */
  public String[] getAllObjectDNs(String baseSearch, Attribute [] attributes, boolean newSearch,
                                  boolean oneLevel)
    throws AdministratorException
  {
    String[] ret = null;
    if(newSearch)
      ret = newGetAllObjectDNs(baseSearch, attributes, oneLevel);
    else
      ret = currentGetAllObjectDNs();

    return ret;
  }/*getAllObjectDNs*/



 /**
  * Searches the Directory and returns the DNs of the objects matching
  * the search attributes under the base search DN.
  *
  * @param baseSearch       Base search string.
  *
  * @param attributes       Search attributes
  *
  * @param oneLevel         Denotes one level search.
  *
  * @exception AdministratorException
  *                If search | filtering not valid.
  */
  private String[] newGetAllObjectDNs(String baseSearch, Attribute [] attributes, boolean oneLevel)
    throws AdministratorException
  {
    int     nnflRet            = -1;
    String []    objectDNList  = null;
    String []    attributeFilter  = null;
    String  ldapSearchString       =  null;
    int i = 0;
    NNFLAdministratorSearch searchDescriptor  = null;
    Object userParm            =  null;
    int maxResults             =  0;
    int maxTime                =  0;
    NNFLSearchObject searchObj = null;
    String[] ret = null;
    int searchType = 0;

// attributes must be non-null and non-empty. attributes[0] alone decides whether the whole filter
// is built with AND or OR.
for(i =0;i<attributes.length;i++)
debug("attributes: "+i+" "+attributes[i].getType());
    if(attributes[0].isAndFilter())
      ldapSearchString = getANDFilter(attributes);
     else
      ldapSearchString = getORFilter(attributes);
 

    // oneLevel selects scope 2, and anything else selects scope 3.
    if(oneLevel)
      searchType = 2;
    else
      searchType = 3;
    //ignore NNFG_NOTIMP error code as it's not a real problem
    if(m_session!=null)
    {
      // The same NNFG_NOTIMP tolerance as the catalog search applies here.
      Integer [] okErrors = new Integer[1];
      okErrors[0] = new Integer( NNFLERROR_NNFG_NOTIMP );
      searchObj = new NNFLSearchObject (m_session,
                                        m_maxTime,
                                        m_maxResults,
                                        ldapSearchString, okErrors);
      //if m_fetchedSearchEntries is not empty
      //clear it first
      if(m_fetchedSearchEntries== null)
        m_fetchedSearchEntries = new SearchResult();
      else
        m_fetchedSearchEntries.removeAllElements();
      try
      {
        if(searchObj !=null)
        {
          // As in the catalog search, the listener must be in place before the find so that
          // results reach m_fetchedSearchEntries.
          searchObj.addNNFLSearchObjectEventListener(this);
          searchDescriptor = new NNFLAdministratorSearch ();
          searchDescriptor.setSearch
                (NNFLAdministratorSearch.SEARCH_ALL_ENTRIES);
          // A null base defaults to the directory root DN. The error at 277 then reports the
          // resolved root, not null.
          if(baseSearch ==null)
            baseSearch = getDirectoryRootDN();
          nnflRet =
            searchObj.nnflFindEntry (searchDescriptor,
                                     baseSearch,
                                     searchType,
                                     attributeFilter,
                                     userParm);
          if(nnflRet!=NNFLConstants.NNFL_RETURN_SUCCESS)
          {
            AdministratorException ae = new AdministratorException(nnflRet, this);
            throw ae;
          }
        }// if(searchObj !=null)
      } // try
      catch (NNFLSearchObjectException e)
      {
        if(e.m_hint>0)
        {
          AdministratorException ae = new AdministratorException(e.m_hint, this);
          throw ae;
        }
        else
        {
          AdministratorException ae = new AdministratorException(baseSearch, this);
          throw ae;
        }
      } // catch
      searchObj.removeNNFLSearchObjectEventListener(this);
      // DNs come from the entries collected by the search just run.
      Vector v = getLastFetchedSearchEntries(false);
      ret = getDNListBySearchEntries(v);
    } // if
    else
    {
      AdministratorException ae = new AdministratorException("newGetAllObjectDNs: no session!");
      throw ae;
    }
    return ret;
  } // newGetAllObjectDNs



 /**
  * Returns the DNs of the entries fetched by the last search.
  *
  * @exception AdministratorException
  *                If search | filtering not valid.
  */
  private String[] currentGetAllObjectDNs()
    throws AdministratorException
  {
    Vector v             = null;
    String ret[]         = null;
    // This runs no search. It returns DNs from the entries left by the last search on this object,
    // which may be a search for a different purpose.
    v = getLastFetchedSearchEntries(false);
    ret       = getDNListBySearchEntries (v);
    return ret;
  } // currentGetAllObjectDNs



 /**
  * Returns the DN list by given search entries.
  *
  * @param v                Search entries.
  */
  private String[] getDNListBySearchEntries(Vector v)
  {
    int length           = 0;
    int i                = 0;
    String entryDN       = null;
    Object obj           = null;
    NNFLSearchEntry searchEntry = null;
    String ret[]         = null;
    // A null vector gives null, and an empty vector gives an empty array. An element that is not
    // an NNFLSearchEntry leaves null at its index, so the array length always equals v.size().
    if(v!=null)
    {
      length = v.size();
      ret    = new String[length];
      for (i=0; i<length; i++)
      {
        obj = v.elementAt(i);
        if(obj instanceof NNFLSearchEntry)
        {
          searchEntry = (NNFLSearchEntry) obj;
          entryDN = searchEntry.getName();
          ret[i] = entryDN;
        }
        else
          debug("getDNListBySearchEntries: invalid entry type!");
      }
    }
    return ret;
  } // getDNListBySearchEntries



 /**
  * Returns attributes of the object represented by the
  * objectDN.
  *
  * @param objectDN              Universal Identifier of the Object.
  *
  * @return Attribute[]          Array of Attribute[]
  *
  * @exception AdministratorException
  *                               If invalid objectDN | non existent | error.
  */
  public Attribute[] getObjectAttributes (String objectDN)
    throws AdministratorException
  {
    Attribute[] ret = null;
    // When m_attribute is unset, the result is null rather than an exception.
    if(m_attribute!=null)
      ret = m_attribute.getObjectAttributes(objectDN);
    return ret;
  }



 /**
  * Store domainDNList at the accessible domains group of the context.
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param domainDNList          Array of String representing DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  public void createContextAccessableDomains(String contextDN, String[] domainDNList)
    throws AdministratorException
  {
    // Only 8.2 contexts are changed. For any other version, the call returns without doing
    // anything.
    String ver = getOracleContextVersion(contextDN);
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      create82ContextAdministrators(contextDN, domainDNList, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);
    }
  }



 /**
  * Remove domains from the accessible domains group of the context.
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param domainDNList          Array of String representing DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  public void removeContextAccessableDomains(String contextDN, String[] domainDNList)
    throws AdministratorException
  {
    String ver = getOracleContextVersion(contextDN);
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, domainDNList, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);
  }



  /**
  * Sets or clears the password restriction (cn=acl) of the objects at
  * baseDN, using the current Oracle administration context.
  *
  * @param baseDN                  Universal Identifier of the Object.
  *
  * @param status                 restricted if true otherwise not restricted.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  public void setPasswordRestrictedUsers(String baseDN, boolean status)
    throws AdministratorException
  {
    // The current administration context is used to find the groups. The restriction itself is
    // applied at baseDN.
    String ctx = getCurrentOracleAdministrationContext();
    setPasswordRestrictedUsers(baseDN, ctx, status);
  }



 /**
  * Store the group as a replacing entry at the (cn=acl) for
  * the object at the DN.
  * This function replaces the administrative access to the db_password
  * attribute of all the object at the baseDN.
  *
  * @param baseDN                  Universal Identifier of the Object.
  *
  * @param contextDN               Universal Identifier of the Object Context.
  *
  * @param status                 restricted if true otherwise not restricted.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  private void setPasswordRestrictedUsers(String baseDN, String contextDN,
                                          boolean status)
    throws AdministratorException
  {
    // Clearing removes every administrator at baseDN. It does not look at contextDN or its
    // version.
    if(status==false)
    {
      //remove all administrators
      removeObjectAdministrators(baseDN);
    }
    else
    {
      // Setting the restriction acts only on 8.2 contexts. For other versions, status true changes
      // nothing.
      String ver = getOracleContextVersion(contextDN);
      if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      {
        // The user-administrator group is passed separately from dnList. The access-domain group
        // is the only entry placed in dnList.
        String secAdminGroupDN = get82ContextAdminsGroupDN(contextDN,
                                      CONTEXT_ADMINISTRATOR_USER);
        String groupDN = get82ContextAdminsGroupDN(contextDN,
                                      CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN);
debug("setPasswordRestrictedUsers: for group "+groupDN);
        String []dnList = new String[1];
        dnList[0] = groupDN;
        // Access is granted on the db_password attribute, with separate entry-level and
        // attribute-level permission lists.
        String attrAccessType = NNFLConstants.LDAP_ACL_ACCESS_TO_DB_PASSWORD_ATTR;
        String [] entryACLPermissions = getRestrictedUserEntryACLPermissions();
        String [] attrACLPermissions = getRestrictedUserAttrACLPermissions();
        replaceObjectAdministrators(baseDN, dnList, null, true, true,
                                    true, secAdminGroupDN, attrAccessType,
                                    entryACLPermissions, attrACLPermissions);
      }
    }
  }



 /**
  * Entry ACL permissions for password restricted objects.
  *
  */
  private String[] getRestrictedUserEntryACLPermissions()
  {
    String[] ret = null;
    // The list holds a single permission value, matched with the one group in dnList.
    String  permissions = NNFLConstants.LDAP_ACL_VALUE_B_NA_ND;
    ret = new String[1];
    ret[0] =  permissions;
    return ret;
  }



 /**
  * Attribute ACL permissions for password restricted objects.
  *
  */
  private String[] getRestrictedUserAttrACLPermissions()
  {
    String[] ret = null;

    // The list holds a single attribute permission value, paired with the entry permissions above.
    String  permissions = NNFLConstants.LDAP_ACL_VALUE_R_S_C_NW_NSW;
    ret = new String[1];
    ret[0] =  permissions;
    return ret;
  }



 /**
  * Returns true if an acl is set at the object at baseDN.
  *
  * @param baseDN                Universal Identifier of the Object.
  *
  * @exception AdministratorException
  *                               If error.
  */
  public boolean passwordRestrictedUsers(String baseDN)
    throws AdministratorException
  {
    boolean ret = false;
    // The result is true if any acl value exists at baseDN, not only one written by
    // setPasswordRestrictedUsers.
    String filter = NNFLConstants.LDAP_ATTRIBUTE_ACL;
    String [] acls =
      searchFilteredAttributes(baseDN, filter);
    if((acls!=null)&&(acls.length > 0))
      ret = true;
    else
      debug("passwordRestrictedUsers: no acl at ["+baseDN+"]");
   return ret;
  }



 /**
  * Returns access domains authorized to read
  * db_password attribute, excluding the default group member.
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @return CommonNameRec[]          Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  public CommonNameRec[] getContextAccessableDomains(String contextDN)
    throws AdministratorException
  {

    CommonNameRec [] ret = null;
    String ldapSearchNegateMember = null;
    String fullContextDN = getFullContextDN(contextDN);
    // The default member of the access-domain group is excluded from the result through the negate
    // filter passed at 560.
    String memberDN = getDefaultGroupMemberDN(fullContextDN, GROUP_TYPE_ACCESS_DOMAIN);
    ldapSearchNegateMember = memberDN;

    //get version
    String ver = getOracleContextVersion(contextDN);
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      // Non-8.2 contexts return null here, unlike the getters below, which fall back to m_adapter.
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_PWD_ACCESS_DOMAIN, ldapSearchNegateMember);
    }
    return ret;
  }



 /**
  * Returns full administrators of the context (cn=context_dn).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @return CommonNameRec[]          Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  public CommonNameRec[] getFullContextAdministrators(String contextDN)
    throws AdministratorException
  {
    CommonNameRec [] ret = null;

    //get version
    String ver = getOracleContextVersion(contextDN);
    // For versions other than 8.2, full, user and net administrators all return
    // m_adapter.getDBSecurityAdministrators, the same as getDBSecurityAdministrators.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_FULL);
    else
      ret = m_adapter.getDBSecurityAdministrators(contextDN);
    return ret;
  }



 /**
  * Returns user administrators of the context (cn=context_dn).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @return CommonNameRec[]          Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  public CommonNameRec[] getUserAdministrators(String contextDN)
    throws AdministratorException
  {
    CommonNameRec [] ret = null;

    //get version
    String ver = getOracleContextVersion(contextDN);
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_USER);
    else
      ret = m_adapter.getDBSecurityAdministrators(contextDN);
    return ret;
  }



 /**
  * Returns net administrators of the context (cn=context_dn).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @return CommonNameRec[]          Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  public CommonNameRec[] getNetAdministrators(String contextDN)
    throws AdministratorException
  {
    CommonNameRec [] ret = null;

    //get version
    String ver = getOracleContextVersion(contextDN);
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_NETWORK);
    else
      ret = m_adapter.getDBSecurityAdministrators(contextDN);
    return ret;
  }



 /**
  * Returns database security administrators of the Oracle
  * Context (cn=context_dn).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @return CommonNameRec[]      Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  public CommonNameRec[] getDBSecurityAdministrators(String contextDN)
    throws AdministratorException {
    CommonNameRec [] ret = null;

    //get version
    String ver = getOracleContextVersion(contextDN);
    // 8.2 contexts read the DB security group. Other versions read through m_adapter.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      ret = get82ContextAdministrators(contextDN, CONTEXT_ADMINISTRATOR_DB_SECURITY);
    else
      ret = m_adapter.getDBSecurityAdministrators(contextDN);
    return ret;
  }



 /**
  * Returns database installation administrators of the Oracle
  * Context (cn=context_dn).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @return CommonNameRec[]      Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid contextDN | error.
  */
  public CommonNameRec[] getDBInstallAdministrators(String contextDN)
    throws AdministratorException {

    // This always goes through m_adapter, with no version check.
    CommonNameRec [] ret =
      m_adapter.getDBInstallAdministrators(contextDN);
    return ret;
  }



 /**
  * Returns database administrators which manage the
  * Oracle database entry.
  *
  * @param contextDN             Universal Identifier of the Database.
  *
  * @return CommonNameRec[]      Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid DN | error.
  */
  public CommonNameRec[] getDBAdministrators(String contextDN)
    throws AdministratorException
  {
    // This always goes through m_adapter, with no version check, and contextDN names a database
    // entry.
    CommonNameRec [] ret =
      m_adapter.getDBAdministrators(contextDN);
    return ret;
  }



 /**
  * Returns enterprise domain administrators  (cn=enterprise_domain).
  *
  * @param enterpriseDomainDN    Universal Identifier of the Domain.
  *
  * @return CommonNameRec[]      Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid enterpriseDomainDN | error.
  */
  public CommonNameRec[] getEnterpriseDomainAdministrators(String enterpriseDomainDN)
    throws AdministratorException
  {
    CommonNameRec[] ret = null;

    //get version
    String contextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);
    String ver = getOracleContextVersion(contextDN, false);
    // 8.2 contexts read the domain's administrator group. Every other version uses the 8.1 adapter
    // path.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      ret = get82EnterpriseDomainAdministrators(enterpriseDomainDN);
    else
    {
      ret = get81EnterpriseDomainAdministrators(enterpriseDomainDN);
    }
    return ret;
  }



 /**
  * Returns the enterprise domain administrators of an Oracle Context 8.2.
  *
  * @param enterpriseDomainDN    Universal Identifier of the Domain.
  *
  * @return CommonNameRec[]          Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid enterpriseDomainDN | error.
  */
  private CommonNameRec[] get82EnterpriseDomainAdministrators(String enterpriseDomainDN)
   throws AdministratorException
  {
   CommonNameRec[] ret = null;
   // The member values of the domain's administrator group are converted into CommonNameRecs.
   String  filter = NNFLConstants.LDAP_ATTRIBUTE_GROUP_MEMBER;
   String groupDN = get82EnterpriseDomainAdminsGroupDN(enterpriseDomainDN);
   String [] users =
     searchPrivilegeGroupAttributes(groupDN, filter);
    ret = getCommonNameRecs(users);
    return ret;
  } // get82EnterpriseDomainAdministrators



 /**
  * Returns the enterprise domain administrators of an Oracle Context 8.1.
  *
  * @param enterpriseDomainDN    Universal Identifier of the Domain.
  *
  * @return CommonNameRec[]          Array of CommonName[] {cn, c, o}
  *
  * @exception AdministratorException
  *                               If invalid enterpriseDomainDN | error.
  */
  private CommonNameRec[] get81EnterpriseDomainAdministrators(String enterpriseDomainDN)
    throws AdministratorException
  {
    CommonNameRec[] ret = null;
    // The 8.1 layout is read entirely through m_adapter.
    ret = m_adapter.getEnterpriseDomainAdministrators(enterpriseDomainDN);
    return ret;
  } //get81EnterpriseDomainAdministrators



 /**
  * Set the full administrators at (cn=context) to administrators.
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void createFullContextAdministrators(String contextDN,
                                              String[] userDNList)
    throws AdministratorException
  {
    //get version
    String ver = getOracleContextVersion(contextDN);
    // Only 8.2 contexts are changed. For other versions, the call does nothing.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      create82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_FULL);
    }
  }



 /**
  * Remove the full administrators from (cn=context).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void removeFullContextAdministrators(String contextDN,
                                              String[] userDNList)
    throws AdministratorException
  {
    //get version
    String ver = getOracleContextVersion(contextDN);
    // Only 8.2 contexts are changed. For other versions, the call does nothing.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_FULL);
  }



 /**
  * Set the user administrators at (cn=context) to administrators.
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void createUserAdministrators(String contextDN,
                                       String[] userDNList)
    throws AdministratorException
  {
    //get version
    String ver = getOracleContextVersion(contextDN);
    // Only 8.2 contexts are changed. For other versions, the call does nothing.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_USER);
  }



 /**
  * Remove the user administrators from (cn=context).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void removeUserAdministrators(String contextDN,
                                       String[] userDNList)
    throws AdministratorException
  {
    //get version
    String ver = getOracleContextVersion(contextDN);
    // Only 8.2 contexts are changed. For other versions, the call does nothing.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_USER);
  }



 /**
  * Store the net administrators at (cn=context) to administrators.
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void createNetAdministrators(String contextDN,
                                      String[] userDNList)
    throws AdministratorException
  {
    //get version
    String ver = getOracleContextVersion(contextDN);
    // Only 8.2 contexts are changed. For other versions, the call does nothing.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_NETWORK);
  }



 /**
  * Remove the net administrators from (cn=context).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void removeNetAdministrators(String contextDN,
                                      String[] userDNList)
    throws AdministratorException
  {
    //get version
    String ver = getOracleContextVersion(contextDN);
    // Only 8.2 contexts are changed. For other versions, the call does nothing.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_NETWORK);
  }



 /**
  * Store the database security administrators at (cn=context) to administrators.
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void createDBSecurityAdministrators(String contextDN,
                                             String[] userDNList)
    throws AdministratorException
  {
    //get version
    String ver = getOracleContextVersion(contextDN);
    // Of the context groups, only DB security administrators fall back to m_adapter for non-8.2
    // contexts.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_DB_SECURITY);
    else
      m_adapter.createDBSecurityAdministrators(contextDN, userDNList);
  }



 /**
  * Remove the database security administrators from (cn=context).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void removeDBSecurityAdministrators(String contextDN,
                                             String[] userDNList)
    throws AdministratorException
  {
    //get version
    String ver = getOracleContextVersion(contextDN);
    // This mirrors createDBSecurityAdministrators: 8.2 contexts use the group helper, and other
    // versions use m_adapter.
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      remove82ContextAdministrators(contextDN, userDNList, CONTEXT_ADMINISTRATOR_DB_SECURITY);
    else
      m_adapter.removeDBSecurityAdministrators(contextDN, userDNList);
  }



 /**
  * Store the database installer administrators at (cn=context_dn).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void createDBInstallAdministrators(String contextDN,
                                            String[] userDNList)
    throws AdministratorException {
    // This always goes through m_adapter, with no version check.
    m_adapter.createDBInstallAdministrators(contextDN, userDNList);
  }



 /**
  * Remove the installation administrators from (cn=context_dn).
  *
  * @param contextDN             Universal Identifier of the Context.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid contextDN | user DN list.
  */
  public void removeDBInstallAdministrators(String contextDN,
                                            String[] userDNList)
    throws AdministratorException {
    // This always goes through m_adapter, with no version check.
    m_adapter.removeDBInstallAdministrators(contextDN, userDNList);
  }



 /**
  * Store the database administrators at databaseDN.
  *
  * @param databaseDN             Universal Identifier of the Database.
  *
  * @param userDNList            List of unique user DNs.
  *
  * @exception AdministratorException
  *                               If invalid databaseDN | user DN list.
  */
  public void createDBAdministrators(String databaseDN,
                                     String[] userDNList)
    throws AdministratorException {
    // This always goes through m_adapter, with no version check.
    m_adapter.createDBAdministrators(databaseDN, userDNList);
  }



 /**
  * Create enterprise domain administrators.
  *
  * @param domainDN              Universal Identifier of the Domain.
  *
  * @param userDNList            List of unique DNs.
  *
  * @exception AdministratorException
  *                               If invalid domainDN | user DN list.
  */
  public void createEnterpriseDomainAdministrators(String domainDN, String[] userDNList)
    throws AdministratorException
  {
    //get version
    String contextDN = getEnterpriseDomainOracleContext(domainDN);
    String ver = getOracleContextVersion(contextDN, false);
    if(ver.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
      create82EnterpriseDomainAdministrators(domainDN, userDNList);
    else
    {
      create81EnterpriseDomainAdministrators(domainDN, userDNList);
    }
  }
}
