package oracle.sysman.db.eusr.net;

import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.EnterpriseDomain;
import oracle.sysman.db.eusr.dir.EnterpriseRole;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.SearchResult;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;

/**
 * Naming context administrator object.
 */

public class NNFLAdministrator 
  implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, 
             SearchResultComparitor
{

  /**
   * All enterprise role attribute operations are delegated to this object, so it must be set
   * before any of them is called, or a NullPointerException follows.
   */
  protected NNFLAttribute m_attribute = null;
  protected NNFLWrapper m_session     = null;
  private int m_maxTime       = 0;
  private int m_maxResults      = 0;

  /**
   * Search results collection.
   */
  
  protected SearchResult m_fetchedSearchEntries = null;

  /**
   * Passed to every search object as the only error code it may accept. The field is not final, so
   * changing it affects all later searches.
   */
  protected static int NNFLERROR_NNFG_NOTIMP = 4;

  /*-------------------------------------------------------------------*/
  /**
   *
   * Returns the LDAP DN of an enterprise domain.
   * @param contextDN DN of the oracle context.
   * e.g. cn=OracleContext,o=foo.com 
   * @param cn common name of the enterprise domain.
   * @return DN of an enterprise domain entry e.g.
   * cn=enterprisedefaultdomain,cn=kernelcontext,cn=Products,
   * cn=OracleContext,o=foo.com
   */
  
  protected String getEnterpriseDomainDN(String contextDN, String cn)
  {
    
    String dn = null;
    String additionalDNComponent = "";
    
    // A null or empty context leaves the DN ending at the admin-context component with no trailing
    // comma.
    if (contextDN != null && contextDN.length()>0)
    {
      additionalDNComponent = "," + contextDN;
    }

    // Built from the innermost component outward, so the domain sits under the security, product
    // and admin-context containers, in that order.
    dn =
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      cn + "," + 
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME + "," +
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME + "," +
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME +
      additionalDNComponent;

    return dn;    
  }  
  
  
  protected String getEnterpriseDomainBaseDN(String contextDN)
  {
    
    String dn = null;
    String additionalDNComponent = "";
    
    // Same rule as getEnterpriseDomainDN: a null or empty context adds no suffix.
    if (contextDN != null && contextDN.length()>0)
    {
      additionalDNComponent = "," + contextDN;
    }

    // Same container chain as getEnterpriseDomainDN without the domain's own component. It is used
    // as the search base for domains one level under a context.
    dn =
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_SEC_CONTAINER_COMMON_NAME + "," +
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_PROD_CONTAINER_COMMON_NAME + "," +
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME +
      additionalDNComponent;

    return dn;    
  }  
  
  
  /**
   * Returns the tail of the DN starting at the first admin-context component. For the example DN
   * in getEnterpriseDomainDN this gives back the context DN passed there. The match is
   * case-sensitive. If the component is missing, indexOf gives -1 and substring throws
   * StringIndexOutOfBoundsException.
   */
  protected String getEnterpriseDomainOracleContext(String enterpriseDomainDN)
  {
    String ret = null;
    String contextEntry = 
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_ADMIN_CONTEXT_COMMON_NAME;
    
    int i = enterpriseDomainDN.indexOf(contextEntry);
    String contextDN = enterpriseDomainDN.substring(i); 
    
    return contextDN;
  }
 
  
  /**
   * Removes an enterprise domain from the directory, together with
   * its domain admin group in an 8.2 oracle context.
   * @param enterpriseDomainDN The DN of the enterprise domain
   * to be removed.
   * @exception AdministratorException in an error
   * condition.
   */

  public void removeEnterpriseDomain(String enterpriseDomainDN)
    throws AdministratorException 
  {
    
    String contextDN = getEnterpriseDomainOracleContext(enterpriseDomainDN);
    
    // Any version other than the 8.2 value takes the 8.1 path, which removes only the domain
    // entry.
    if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(
          NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      remove82EnterpriseDomain(enterpriseDomainDN);
    }
    else
    {
      remove81EnterpriseDomain(enterpriseDomainDN);
    }

  }

  
  /**
   * The domain admin group is a child entry of the domain, and LDAP will not delete an entry that
   * still has children, so the group goes first. A failed group removal is held back so the domain
   * removal is still tried. It is rethrown only if the domain removal succeeds; otherwise the
   * domain removal's exception is the one that propagates.
   */
  private void remove82EnterpriseDomain(String enterpriseDomainDN)
    throws AdministratorException 
  {

    AdministratorException groupRemoveException = null;

    // First remove the domain admin group.
    String groupDN = 
      NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "=" +
      NNFLConstants.LDAP_ATTRIBUTE_VALUE_DOMAIN_ADMIN_COMMON_NAME + ","+
      enterpriseDomainDN;

    try
    {
      removeObject(groupDN); 
    }
    catch (AdministratorException e)
    {
      groupRemoveException = e;
    }

    removeObject(enterpriseDomainDN); 

    // Now throw any exception thrown by the domain admin group.
    if (groupRemoveException != null) throw groupRemoveException;
  }

  
  private void remove81EnterpriseDomain(String enterpriseDomainDN)
    throws AdministratorException
  {
    removeObject(enterpriseDomainDN); 
  }
  
  
  protected EnterpriseDomain[] searchEnterpriseDomains(String baseSearchDN, 
                                             String ldapSearchString,
                                             boolean contextOneLevel)
    throws AdministratorException
  {

    int nnflRet                 = -1;
    EnterpriseDomain[] ret = null;
    String[] attributeFilter    = null;
    NNFLAdministratorSearch searchDescriptor = null;
    Object userParm             = null;
    int maxResults              = 0;
    int maxTime                 = 0;
    int searchType              = 2;
    NNFLSearchObject searchObj  = null;
    
    if (m_session == null) throw new AdministratorException("no session!");

      /* Set of errors which may be acceptable (e.g. NNFG_NOTIMP),
       * passed to the search object.
       */
      
      Integer okErrors[] = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      
      // The limits come from the instance fields, not the locals of the same name.
      searchObj = new NNFLSearchObject(m_session, m_maxTime,
                                       m_maxResults, ldapSearchString,
                                       okErrors);
    // Results are read from this shared field after the search, with this object registered as the
    // listener. The field is cleared first so earlier results are not mixed in, which also means
    // one instance cannot run two of these searches at once.
    if (m_fetchedSearchEntries == null)
    {
      m_fetchedSearchEntries = new SearchResult();
    }
    else
    {
      m_fetchedSearchEntries.removeAllElements();
    }

      try
      {
        if (searchObj != null)
        {
          searchObj.addNNFLSearchObjectEventListener(this);
        
          // Tell the search observer which kind of search this is
          // in case they want to distinguish between different
          // types of response.
          
          searchDescriptor = new NNFLAdministratorSearch();
          searchDescriptor.setSearch(
            NNFLAdministratorSearch.SEARCH_ENTERPRISE_DOMAINS);
          
          // With contextOneLevel the given DN is treated as an oracle context and rewritten to the
          // domain container beneath it. Otherwise the search starts at the given DN as is.
          if (contextOneLevel)
          {
            baseSearchDN = getEnterpriseDomainBaseDN(baseSearchDN);
          }
          /*
           * Subtree search with no attribute filter.
           */         
          
          nnflRet = searchObj.nnflFindEntry(ldapSearchString, searchDescriptor, 
                                        baseSearchDN, searchType, 
                                        attributeFilter, userParm);
          
          /*
           * Any other return code is an error.
           */
          
          if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
          {
            throw new AdministratorException(nnflRet, this);
          }      
        }
      }
      catch (NNFLSearchObjectException e)
      {
        // A positive hint is used as the error code; anything else falls back to reporting a DN.
        if (e.m_hint > 0)
        {
          throw new AdministratorException(e.m_hint, this);
        }
        else
        {
          // With no positive hint the error names the base DN, which by now may be the rewritten
          // container DN rather than the caller's argument.
          throw new AdministratorException(baseSearchDN, this);
        }
      }
      
      // Reached only when no exception was thrown; error paths leave this object registered on the
      // search object.
      searchObj.removeNNFLSearchObjectEventListener(this);
      
      if (m_fetchedSearchEntries != null)
      {
        int length = m_fetchedSearchEntries.size();

        // One slot per fetched element. A slot stays null when its element is not an
        // NNFLSearchEntry, so callers must allow null slots. No results give a zero-length array.
        ret = new EnterpriseDomain[length];
        
        for (int i = 0; i < length; i++)
        {
          NNFLSearchEntry searchEntry = null;

          Object obj = m_fetchedSearchEntries.elementAt(i);
          
          if (obj instanceof NNFLSearchEntry)
          {
            searchEntry = (NNFLSearchEntry)obj;
        
            // Fetch the DN.

            String enterpriseDomainDN = searchEntry.getName();
            EnterpriseDomain enterpriseDomainObj = new EnterpriseDomain();
            enterpriseDomainObj.setDN(enterpriseDomainDN);

            // Fetch common name.

            String cn = getEntryCommonName(searchEntry);
            enterpriseDomainObj.setName(cn);
        
            ret[i] = enterpriseDomainObj;
          }
          else
          {
            debug("getEnterpriseDomains: ivalid entry type!");
          }    
        }
      }

    // The collection is always created or cleared above, so on a normal return the array is never
    // null.
    return ret;
  }


  /**
   * Defaults to treating baseSearchDN as an oracle context and searching its domain container.
   */
  protected EnterpriseDomain[] searchEnterpriseDomains(String baseSearchDN, 
                                             String ldapSearchString)
    throws AdministratorException
  {

    return searchEnterpriseDomains(baseSearchDN, ldapSearchString, true);  
  }

  
  public EnterpriseDomain[] getEnterpriseDomains(String contextDN)
    throws AdministratorException
  {
    EnterpriseDomain[] ret = null;
    
    // The layout is chosen per context; any version other than the 8.2 value is treated as 8.1.
    if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(
          NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      ret = get82EnterpriseDomains(contextDN);
    }
    else
    {
      ret = get81EnterpriseDomains(contextDN);
    }
    
    return ret;  
  }
  
  
  public EnterpriseDomain[] get81EnterpriseDomains(String contextDN)
    throws AdministratorException
  {
      
    String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_DOMAINS;
     
    return searchEnterpriseDomains(contextDN, ldapSearchString);  
  }
  
  
  public EnterpriseDomain[] get82EnterpriseDomains(String contextDN)
    throws AdministratorException
  {
      
    String ldapSearchString = NNFLConstants.LDAP_SEARCH_ENTERPRISE_DOMAINS;
     
    return searchEnterpriseDomains(contextDN, ldapSearchString);  
  }

  
  /**
   * Gets the enterprise domain names for the partner
   * database - for use on the security page.
   * @param baseSearchDN The starting search point in the
   * directory for the search.
   * @param databaseDN The DN of the partner database.
   * @return an EnterpriseDomain[] array of objects representing the enterprise 
   * domains for the given database. The array may be empty, but not null.
   * @exception AdministratorException in an error condition.
   */
  public EnterpriseDomain[] getEnterpriseDatabaseEnterpriseDomains(String baseSearchDN, 
                                                   String databaseDN)
    throws AdministratorException
  {
      
    String ldapSearchString = null;
    
    // The filter is chosen by the base schema version, not by the version of any particular oracle
    // context.
    if (getBaseSchemaVersion().equalsIgnoreCase(
          NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      // The prefix constant must leave two parentheses open for the appended "))" to close.
      // databaseDN goes into the filter as is, with no filter escaping.
      ldapSearchString = 
        NNFLConstants.LDAP_82_SEARCH_ENTERPRISE_DATABASE_ENTERPRISE_DOMAINS +
        databaseDN + "))";
    }
    else
    {
      ldapSearchString = 
        NNFLConstants.LDAP_SEARCH_ENTERPRISE_DATABASE_ENTERPRISE_DOMAINS +
        databaseDN + "))";
    }
    
    return searchEnterpriseDomains(baseSearchDN, ldapSearchString);  
  }

  
  /**
   * Fetches whether an enterprise domain is trusted.
   * @param enterpriseDomainDN DN of the domain.
   * @exception AdministratorException in an error condition.
   * @return boolean flag, true = trusted.
   */

  public boolean getEnterpriseDomainTrust(String enterpriseDomainDN)
    throws AdministratorException
  {    
    NNFLSearchObject searchObj = null;
    Attribute[] attrs = null;
    String trustAttr = null;
    String attrType = null;
    boolean ret = false;
    
    if (m_session == null)
      throw new AdministratorException("no session!");
    
    /* Set of errors which may be acceptable (e.g. NNFG_NOTIMP),
     * passed to the search object.
     */
    
    Integer okErrors[] = new Integer[1];
    okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
    
    searchObj = new NNFLSearchObject(m_session, m_maxTime,
                                     m_maxResults, null,
                                     okErrors);
    try
    {
      attrs = searchObj.getObjectAttributes(enterpriseDomainDN);
    }
    catch (NNFLSearchObjectException e)
    {
      if (e.m_hint > 0)
      {
        throw new AdministratorException(e.m_hint, this);
      }
      else
      {
        throw new AdministratorException(enterpriseDomainDN, this);
      }
    }
    
    // A null attribute list is reported as an error on the domain DN.
    if (attrs == null) throw new AdministratorException(enterpriseDomainDN, this);

    int attrCount = attrs.length; 
    
    for (int i = 0; i < attrCount; i++)
    {
      Attribute attr = attrs[i];
    
      attrType = attr.getType();

      // Attribute types are matched case-insensitively, as LDAP attribute names are. If the type
      // appears more than once, the last non-empty occurrence wins, and only its first value is
      // used.
      if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_TRUST))
      {
        String[] trustAttrs = attr.getValues();
      
        // An empty value list leaves any earlier value, or null, in place.
        if (trustAttrs.length > 0)
        {
          trustAttr = trustAttrs[0];
          debug("getEnterpriseDomainTrust: [" + trustAttr + "]..");
        }
        else
        {
          debug("getEnterpriseDomainTrust: bad attr value!");
        }
      }
    }
    
    // A missing value means untrusted, but a value that is neither the true nor the false constant
    // is an error rather than false.
    if (trustAttr == null) // no value: not trusted
    {
      debug("getEnterpriseDomainTrustUnknown: null attribute fetched!");
      ret = false; 
    }
    else if (trustAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_TRUE))
    {
      ret = true; 
    }
    else if (trustAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_FALSE))
    {
      ret = false; 
    }
    else
    {
      throw new AdministratorException(enterpriseDomainDN, this);
    }

    return ret;
  }

  
  /**
   * Fetches the data base authentication type (e.g. SSL required)
   * for an enterprise domain. 
   * @param enterpriseDomainDN DN of the domain.
   * @exception AdministratorException in an error condition.
   * @return string flag, constants:
   * LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD
   * LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL
   * LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL
   */

  public String getEnterpriseDomainDBAuth(String enterpriseDomainDN)
    throws AdministratorException
  {
    
    NNFLSearchObject searchObj = null;
    Attribute[] attrs = null;
    String dbAuthAttr = null;
    String attrType = null;
    String ret = null;
    
    if (m_session == null)
      throw new AdministratorException("no session!");
    
    /* Set of errors which may be acceptable (e.g. NNFG_NOTIMP),
     * passed to the search object.
     */
    
    Integer okErrors[] = new Integer[1];
    okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
    
    searchObj = new NNFLSearchObject(m_session, m_maxTime,
                                     m_maxResults, null,
                                     okErrors);
    try
    {
      attrs = searchObj.getObjectAttributes(enterpriseDomainDN);
    }
    catch (NNFLSearchObjectException e)
    {
      if (e.m_hint > 0)
      {
        throw new AdministratorException(e.m_hint, this);
      }
      else
      {
        throw new AdministratorException(enterpriseDomainDN, this);
      }
    }
    
    if (attrs == null) throw new AdministratorException(enterpriseDomainDN, this);

    int attrCount = attrs.length; 
    
    for (int i = 0; i < attrCount; i++)
    {
      Attribute attr = attrs[i];
    
      attrType = attr.getType();

      if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_DBAUTH))
      {
        String[] dbAuthAttrs = attr.getValues();
      
        if (dbAuthAttrs.length > 0)
        {
          dbAuthAttr = dbAuthAttrs[0];
          debug("getEnterpriseDomainDBAuth: [" + dbAuthAttr + "]..");
        }
        else
        {
          debug("getEnterpriseDomainDBAuth: bad attr value!");
        }
      }
    }
    
    // A missing value defaults to password authentication. Unrecognised values are errors, and
    // known ones are returned as the canonical constant regardless of the stored case.
    if (dbAuthAttr == null) // no value: defaults to password
    {
      debug("getEnterpriseDomainDBAuth:Unknown: null attr fetched!");
      ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD; 
    }
    else if (dbAuthAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD))
    {
      ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD; 
    }
    else if (dbAuthAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL))
    {
      ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL; 
    }
    else if (dbAuthAttr.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL))
    {
      ret = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL; 
    }
    else
    {
      throw new AdministratorException(enterpriseDomainDN, this);
    }
    
    return ret;
  }

  
  /**
   * Sets whether an enterprise domain is trusted.
   * @param enterpriseDomainDN DN of the domain.
   * @param trust true = trusted.
   * @exception AdministratorException in an error condition.
   */

  public void setEnterpriseDomainTrust(String enterpriseDomainDN,
                                       boolean trust)
    throws AdministratorException
  {

    NNFLAddObject addObj = null;
    Attribute[] attrs = null;
    int nnflRet = NNFLConstants.ERROR;
    
    // Unlike the getters, a missing session here is reported with the domain DN rather than a "no
    // session!" message.
    if (m_session == null)
      throw new AdministratorException(enterpriseDomainDN, this);
    
    addObj = new NNFLAddObject(m_session);
    
    try
    {
      String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_TRUST;
        
      String attrVal = trust ?
        NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_TRUE :
          NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_TRUST_FALSE;
      
      String [] attrVals = new String[1];
      attrVals[0] = attrVal;
      
      debug("setEnterpriseDomainTrust: replaceAttributeValue at [" + enterpriseDomainDN + "]..");

      // Replacing rather than adding leaves exactly one trust value on the entry.
      nnflRet = addObj.replaceAttributeValue(enterpriseDomainDN, attr,
                                             attrVals);
    }
    catch (NNFLAddObjectException e)
    {
      // The detail of the add-object exception is dropped; only the DN is reported.
      throw new AdministratorException(enterpriseDomainDN, this);
    }
    
    if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS)
    {
    }
    else
    {      
      throw new AdministratorException(nnflRet, this);
    }
  }

  
  /**
   * Sets the data base authentication type (e.g. SSL required)
   * for an enterprise domain. 
   * @param enterpriseDomainDN DN of the domain.
   * @exception AdministratorException in an error condition.
   * @param dbAuth string flag, constants:
   * LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD
   * LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL
   * LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL
   */

  public void setEnterpriseDomainDBAuth(String enterpriseDomainDN, 
                                        String dbAuth)
    throws AdministratorException
  {
    NNFLAddObject addObj = null;
    Attribute[] attrs = null;
    int nnflRet = NNFLConstants.ERROR;
    
    // A missing session is reported with the domain DN.
    if (m_session == null)
      throw new AdministratorException(enterpriseDomainDN, this);
    
    addObj = new NNFLAddObject(m_session);
    
    try
    {
      String attr = NNFLConstants.LDAP_ATTRIBUTE_ENTERPRISE_DOMAIN_DBAUTH;
        
      String attrVal = "";
      
      // Matching is case-insensitive, and the canonical constant is what gets stored. A null
      // dbAuth throws NullPointerException here, inside the try, and it is not caught.
      if (dbAuth.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD))
      {
        attrVal = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_PSWD; 
      }
      else if (dbAuth.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL))
      {
        attrVal = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_SSL; 
      }
      else if (dbAuth.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL))
      {
        attrVal = NNFLConstants.LDAP_ATTRIBUTE_VALUE_ENTERPRISE_DOMAIN_DBAUTH_ALL; 
      }
      
      String [] attrVals = new String[1];
      attrVals[0] = attrVal;

      debug("setEnterpriseDomainDBAuth: replaceAttributeValue at [" + enterpriseDomainDN + "]..");

      nnflRet = addObj.replaceAttributeValue(enterpriseDomainDN, attr,
                                             attrVals);
    }
    catch (NNFLAddObjectException e)
    {
      throw new AdministratorException(enterpriseDomainDN, this);
    }
    
    if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS)
    {
    }
    else
    {      
      throw new AdministratorException(nnflRet, this);
    }
  }
  

  /**
   * Searches for a common attribute for an enterprise role.
   * @param enterpriseRoleDN DN of the enterprise role.
   * @param attr LDAP attribute name.
   * @exception AdministratorException in an error condition.
   * @return String[] values for the attribute.
   */
  
  protected String[] searchEnterpriseRoleAttributes(String enterpriseRoleDN, 
                                                    String attr)
    throws AdministratorException
  {
    // Same as the three-argument form with no search filter.
    return searchEnterpriseRoleAttributes(enterpriseRoleDN, attr, null);
  }
  
  
  /**
   * Searches for a common attribute for an enterprise role.
   * @param enterpriseRoleDN DN of the enterprise role.
   * @param attr LDAP attribute name.
   * @param ldapSearchfilter non-null to use a search filter.
   * @exception AdministratorException in an error condition.
   * @return String[] values for the attribute.
   */
  
  protected String[] searchEnterpriseRoleAttributes(String enterpriseRoleDN, 
                                                    String attr, String ldapSearchfilter)
    throws AdministratorException
  {
    return m_attribute.searchEnterpriseRoleAttributes(enterpriseRoleDN,
                                                      attr, ldapSearchfilter);
  }

  
  /**
   * Adds attribute values to an enterprise role.
   * @param enterpriseRoleDN The DN of the enterpriseRole.
   * @param attr The LDAP attribute name e.g. description
   * @param attrVals The attribute values to be added.
   * @exception AdministratorException in an error condition.
   */
  
  protected void addEnterpriseRoleAttributes(String enterpriseRoleDN, 
                                             String attr, 
                                             String[] attrVals)
    throws AdministratorException
  {
    m_attribute.addEnterpriseRoleAttributes(enterpriseRoleDN, 
                                            attr, attrVals);
  }
  
  
  /**
   * Removes attribute values from an enterprise role.
   * @param enterpriseRoleDN The DN of the enterpriseRole.
   * @param attr The LDAP attribute name e.g. description
   * @param attrVals The attribute values to be removed.
   * @exception AdministratorException in an error condition.
   */
  
  protected void removeEnterpriseRoleAttributes(String enterpriseRoleDN, 
                                                String attr, 
                                                String[] attrVals)
    throws AdministratorException
  {
    m_attribute.removeEnterpriseRoleAttributes(enterpriseRoleDN, 
                                               attr, attrVals);
  }


  protected Attribute[] getCreateEnterpriseRoleAttributes(EnterpriseRole 
                                                          enterpriseRole,
                                                          String memberDN,
                                                          boolean compliant82)
  {
    
    // memberDN is used only for the 8.2 layout; the 8.1 attributes depend on the role alone.
    if (compliant82)
    {
      return m_attribute.get82CreateEnterpriseRoleAttributes(enterpriseRole, memberDN);
    }
    else
    {
      return m_attribute.get81CreateEnterpriseRoleAttributes(enterpriseRole);
    }
  }
  

  /**
   * Creates an enterprise role object in the directory, using the
   * 8.2 or 8.1 layout depending on the version of its oracle context.
   * @param enterpriseRole to be created.
   * @exception AdministratorException in an error condition.
   */
  
  public void createEnterpriseRole(EnterpriseRole enterpriseRole)
    throws AdministratorException
  {
    String enterpriseRoleDN = enterpriseRole.getDN();
    String contextDN = getEnterpriseRoleOracleContext(enterpriseRoleDN);
    
    debug("createEnterpriseRole " + enterpriseRoleDN + " @ " + contextDN);
    
    // The role's own oracle context decides the layout, so roles in different contexts can be
    // created differently.
    if (getOracleContextVersion(contextDN, false).equalsIgnoreCase(
          NNFLConstants.LDAP_ATTRIBUTE_VALUE_SCHEMA_82))
    {
      create82EnterpriseRole(contextDN, enterpriseRole);
    }
    else
    {
      create81EnterpriseRole(enterpriseRole);
    }
  }

}
