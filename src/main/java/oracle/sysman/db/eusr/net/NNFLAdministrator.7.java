package oracle.sysman.db.eusr.net;

import java.util.Vector;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorException;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.AttributeIdentifier;
import oracle.sysman.db.eusr.dir.CommonNameRec;
import oracle.sysman.db.eusr.dir.ErrorMessageProvider;
import oracle.sysman.db.eusr.dir.Mapping;
import oracle.sysman.db.eusr.dir.MappingSet;
import oracle.sysman.db.eusr.dir.SearchResult;
import oracle.sysman.db.eusr.dir.SearchResultComparitor;
import oracle.sysman.euser.AdminStringUtil;

/**
 * Directory administrator built on an NNFLWrapper session. It receives search results through its
 * own search listener and serves as the message provider for the exceptions it raises.
 */
public class NNFLAdministrator implements Administrator, NNFLSearchObjectEventListener, ErrorMessageProvider, SearchResultComparitor
{
  protected NNFLAdministratorAdapter m_adapter = null;
  protected NNFLAttribute m_attribute = null;
  protected NNFLWrapper m_session = null;
  private int m_maxTime = 0;
  private int m_maxResults = 0;
  protected SearchResult m_fetchedSearchEntries = null;
  
  // NNFL error code tolerated by the search objects
  protected static int NNFLERROR_NNFG_NOTIMP = 4;
  
  /**
   * Replaces all values of the mapping's native user attribute with newTarget as the only value.
   */
  public void setMappingTarget(String mappingDN, String newTarget) throws AdministratorException
  {
    NNFLAddObject addObj = null;
    Attribute[] attrs = null;
    int nnflRet = NNFLConstants.ERROR;
    
    if (m_session != null)
    {
      addObj = new NNFLAddObject(m_session);
      
      try
      {
        String attr = NNFLConstants.LDAP_ATTRIBUTE_MAPPING_NATIVE_USER;
        String[] attrVals = new String[1];
        attrVals[0] = newTarget;
        debug("setMappingTarget: replaceAttributeValue at [" + mappingDN + "]..");
        nnflRet = addObj.replaceAttributeValue(mappingDN, attr, attrVals);
      }
      catch (NNFLAddObjectException e)
      {
        throw new AdministratorException(e.toString());
      }
      
      // Any return code other than success is turned into an exception that carries the code, with
      // this object as the message provider.
      if (nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS)
      {
        // success
      }
      else
      {
        throw new AdministratorException(nnflRet, this);
      }
      
    }
    else
    {
      throw new AdministratorException(mappingDN, this);
    }
  }
  
  public void updateMappings(MappingSet mapSet) throws AdministratorException
  {
    debug("updateMappings: enter..");
    // Changes are applied in a fixed order: new mappings, then altered, then removed. Nothing is
    // rolled back, so an exception part way leaves the earlier changes in the directory.
    Mapping[] newMappings = mapSet.getNewMappings();
    Mapping[] removedMappings = mapSet.getRemovedMappings();
    Mapping[] alteredMappings = mapSet.getAlteredMappings();
    
    if (newMappings != null && newMappings.length > 0)
    {
      debug("updateMappings: handle new mappings..");
      int newMappingsCount = newMappings.length;
      
      for (int i = 0; i < newMappingsCount; i++)
      {
        Mapping map = newMappings[i];
        createMapping(map);
      }
    }
    else
    {
      debug("updateMappings: newMappings empty!");
    }
    
    if (alteredMappings != null && alteredMappings.length > 0)
    {
      debug("updateMappings: handle altered mappings..");
      int alteredMappingsCount = alteredMappings.length;
      
      for (int i = 0; i < alteredMappingsCount; i++)
      {
        Mapping map = alteredMappings[i];
        alterMapping(map);
      }
    }
    else
    {
      debug("alteredMappings: newMappings empty!");
    }
    
    if (removedMappings != null && removedMappings.length > 0)
    {
      debug("updateMappings: handle removed mappings..");
      int removedMappingsCount = removedMappings.length;
      debug("updateMappings: remove [" + removedMappingsCount + "]");
      for (int i = 0; i < removedMappingsCount; i++)
      {
        Mapping map = removedMappings[i];
        String mappingDN = map.getMappingDN();
        
        // A removed mapping without a DN stops the whole update with an exception; the removals
        // after it are not attempted.
        if (mappingDN == null)
        {
          throw new AdministratorException("updateMappings: null DN!", this);
        }
        else
        {
          removeMapping(map.getMappingDN());
        }
        
      }
    }
    else
    {
      debug("updateMappings: removedMappings empty!");
    }
  }
  
  /**
   * Find the mappings found at or below the mapping container
   * specified
   *
   * @param mappingContainer
   *          where to (DN) search
   * @param ldapSearchString
   *          what to search, a la LDAP
   * @return the mappings found
   */
  protected Mapping[] searchMappings(String mappingContainer, String ldapSearchString) throws AdministratorException
  {
    int nnflRet = -1;
    Mapping[] ret = null;
    String[] attributeFilter = null;
    NNFLAdministratorSearch searchDescriptor = null;
    Object userParm = null;
    int maxResults = 0;
    int maxTime = 0;
    int searchType = 3;
    String searchBase = mappingContainer;
    NNFLSearchObject searchObj = null;
    debug("searchMappings: enter at [" + searchBase + "]");
    
    if (m_session != null)
    {
      // The tolerated error code is handed to the search object so that this code is not treated
      // as a failure of the search.
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, ldapSearchString, okErrors);
      
      // m_fetchedSearchEntries is shared by every search on this administrator and is read back
      // once nnflFindEntry returns, so it is emptied first; otherwise entries from an earlier
      // search would show up in this result.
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
          searchDescriptor = new NNFLAdministratorSearch();
          searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_MAPPINGS);
          
          nnflRet =
              searchObj.nnflFindEntry(ldapSearchString, searchDescriptor, searchBase, searchType,
                  attributeFilter, userParm);
          
          if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
          {
            throw new AdministratorException(nnflRet, this);
          }
          
        }
        else
        {
          debug("searchMappings: empty search object!");
        }
      }
      catch (NNFLSearchObjectException e)
      {
        // A positive hint from the search object is reported as the error code. Otherwise the
        // error names the search base.
        if (e.m_hint > 0)
        {
          throw new AdministratorException(e.m_hint, this);
        }
        else
        {
          throw new AdministratorException(searchBase, this);
        }
      }
      
      searchObj.removeNNFLSearchObjectEventListener(this);
      
      if (m_fetchedSearchEntries != null)
      {
        debug("searchMappings: entries fetched..");
        int length = m_fetchedSearchEntries.size();
        if (length == 0)
          debug("searchMappings: no SearchEntries fetched!");
        // The array gets one slot per fetched element. Slots whose element is not an
        // NNFLSearchEntry are left null, so callers must allow for null entries in the returned
        // array.
        ret = new Mapping[length];
        for (int i = 0; i < length; i++)
        {
          NNFLSearchEntry searchEntry = null;
          Object obj = m_fetchedSearchEntries.elementAt(i);
          if (obj instanceof NNFLSearchEntry)
          {
            // [commonName], [mappingValue], [native user]
            String[] commonNameAttributes = null;
            String[] objectClassAttributes = null;
            String[] nativeUserAttributes = null;
            String[] mappingValueAttributes = null;
            
            searchEntry = (NNFLSearchEntry) obj;
            String mappingDN = searchEntry.getName();
            Mapping mappingObj = new Mapping(mappingDN);
            mappingObj.setMappingDN(mappingDN);
            Attribute[] attrs = searchEntry.getAttributes();
            int attrCount = attrs.length;
            
            // Attribute types are matched case-insensitively. If one type appears twice, the later
            // attribute's values replace the earlier ones.
            for (int j = 0; j < attrCount; j++)
            {
              Attribute attr = attrs[j];
              String attrType = attr.getType();
              
              if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS))
              {
                objectClassAttributes = attr.getValues();
              }
              else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_MAPPING_NATIVE_USER))
              {
                nativeUserAttributes = attr.getValues();
              }
              else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_MAPPING_VALUES))
              {
                mappingValueAttributes = attr.getValues();
              }
              else if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME))
              {
                commonNameAttributes = attr.getValues();
              }
              
            }
            
            // Subtree level is the default. It changes to entry level only when one of the entry's
            // objectClass values matches the entry-level mapping class, compared
            // case-insensitively.
            int level = Mapping.SUBTREE_LEVEL_MAPPING;
            // [mapping level] (class)
            int classCount = (objectClassAttributes != null) ? objectClassAttributes.length : 0;
            
            if (objectClassAttributes != null && classCount > 0)
            {
              for (int c = 0; c < classCount; c++)
              {
                String objectClass = objectClassAttributes[c];
                
                if (objectClass.equalsIgnoreCase(NNFLConstants.LDAP_OBJECT_CLASS_ENTRY_LEVEL_MAPPING))
                {
                  debug("[" + objectClass + "] is entry level");
                  level = Mapping.ENTRY_LEVEL_MAPPING;
                  break;
                }
              }
              
            }
            else
            {
              debug("searchMappings: no mapping level found!");
            }
            
            mappingObj.setMappingLevel(level);
            
            // Only the first value of the native user, mapping value and common name attributes is
            // used; any further values are ignored.
            if (nativeUserAttributes != null && nativeUserAttributes.length > 0)
            {
              String nativeUser = nativeUserAttributes[0];
              mappingObj.setTarget(nativeUser);
              
            }
            else
            {
              debug("searchMappings: no native user found!");
            }
            
            if (mappingValueAttributes != null && mappingValueAttributes.length > 0)
            {
              String mappingValue = mappingValueAttributes[0];
              mappingObj.addValue(mappingValue);
              
            }
            else
            {
              debug("searchMappings: no mapping value found!");
            }
            
            if (commonNameAttributes != null && commonNameAttributes.length > 0)
            {
              String cn = commonNameAttributes[0];
              mappingObj.setMappingName(cn);
              
            }
            else
            {
              debug("searchMappings: no common name!");
            }
            
            if (mappingObj.getMappingLevel() == Mapping.ENTRY_LEVEL_MAPPING)
            {
              debug("mapping [" + mappingObj.toString() + "]..");
            }
            
            ret[i] = mappingObj;
            
          }
          else
          {
            debug("getEnterpriseRoles: invalid entry type!");
          }
        }
      }
      else
      {
        debug("searchMappings: no entries found");
      }
      
      return ret;
      
    }
    else
    {
      throw new AdministratorException("no session!");
    }
    
  }
  
  /**
   * Retrieve the mappings at or below the given search base
   */
  public Mapping[] getMappings(String searchBase) throws AdministratorException
  {
    String ldapSearchString = NNFLConstants.LDAP_SEARCH_MAPPINGS;
    return searchMappings(searchBase, ldapSearchString);
    
  }
  
  /** Search the directory for objects that meet the filter criteria. */
  protected Vector searchObjects(int searchType, String base, String ldapSearchString) throws AdministratorException
  {
    int nnflRet = -1;
    Vector ret = null;
    String[] attributeFilter = null;
    NNFLAdministratorSearch searchDescriptor = null;
    Object userParm = null;
    String searchBase = null;
    int maxResults = 0;
    int maxTime = 0;
    NNFLSearchObject searchObj = null;
    
    // A null base means the search starts at the directory root DN.
    if (base == null)
    {
      debug("searchObjects: empty search base!..");
      base = getDirectoryRootDN();
    }
    
    searchBase = base;
    
    if (m_session != null)
    {
      Integer[] okErrors = new Integer[1];
      okErrors[0] = new Integer(NNFLERROR_NNFG_NOTIMP);
      searchObj = new NNFLSearchObject(m_session, m_maxTime, m_maxResults, ldapSearchString, okErrors);
      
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
          searchDescriptor = new NNFLAdministratorSearch();
          searchDescriptor.setSearch(NNFLAdministratorSearch.SEARCH_ORACLE_CONTEXTS);
          
          nnflRet = searchObj.nnflFindEntry(searchDescriptor, searchBase, searchType, attributeFilter, userParm);
          
          if (nnflRet != NNFLConstants.NNFL_RETURN_SUCCESS)
          {
            throw new AdministratorException(nnflRet, this);
          }
          
        }
      }
      catch (NNFLSearchObjectException e)
      {
        if (e.m_hint > 0)
        {
          throw new AdministratorException(e.m_hint, this);
        }
        else
        {
          throw new AdministratorException(searchBase, this);
        }
        
      }
      
      searchObj.removeNNFLSearchObjectEventListener(this);
      // Results are collected from the shared entry list after the listener is removed, the same
      // way as in searchMappings.
      ret = getLastFetchedSearchEntries(true);
      debug("searchObjects: exit..");
      
      return ret;
      
    }
    else
    {
      throw new AdministratorException("searchObjects: no session!");
    }
  }
  
  public String[] searchFilteredAttributes(String objectDN, String filter) throws AdministratorException
  {
    return m_attribute.searchFilteredAttributes(objectDN, filter);
  }
  
  public byte[] searchFilteredBinaryAttributes(String objectDN, String filter) throws AdministratorException
  {
    return m_attribute.searchFilteredBinaryAttributes(objectDN, filter);
  }
  
  public CommonNameRec[] getCommonNameRecs(String[] dns) throws AdministratorException
  {
    CommonNameRec[] ret = null;
    int dnsLen = 0;
    
    if (dns != null)
      dnsLen = dns.length;
    
    Vector cRecs = new Vector();
    
    // A null array gives an empty result. Null DNs are skipped, so the result can be shorter than
    // the input.
    for (int i = 0; i < dnsLen; i++)
    {
      
      String oneDN = dns[i];
      
      if (oneDN != null)
      {
        CommonNameRec obj = new CommonNameRec();
        obj.setDN(oneDN);
        String cnFilter = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME;
        String[] cnValues = null;
        boolean commonNameLookupFailed = false;
        
        try
        {
          cnValues = searchFilteredAttributes(oneDN, cnFilter);
        }
        catch (AdministratorException e)
        {
          commonNameLookupFailed = true;
        }
        
        if (cnValues == null)
          commonNameLookupFailed = true;
        String oneCommonName = null;
        
        // Name lookup order: first value of the directory's common name attribute, then the common
        // name parsed from the DN text split on ",", then the DN's first attribute. A lookup that
        // returns an empty array is not a failure, so the DN parsing step is skipped and the name
        // comes straight from the DN's first attribute.
        if (!commonNameLookupFailed)
        {
          
          if (cnValues.length > 0)
          {
            
            oneCommonName = cnValues[0];
          }
          
        }
        else
        {
          
          try
          {
            AdminStringUtil util = new AdminStringUtil();
            oneCommonName = util.getAttr(oneDN, ",", NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME);
            
          }
          catch (Exception e)
          {
            debug("getCommonNameRecs : " + e.toString());
          }
          
        }
        
        if (oneCommonName == null || oneCommonName.length() <= 0)
        {
          
          // no common name found, fall back to the DN's first attribute
          String name = obj.getDNFirstAttribute();
          obj.setName(name);
          
        }
        else
        {
          
          obj.setName(oneCommonName);
        }
        
        cRecs.addElement(obj);
        
      }
      
    }
    
    int resultLen = cRecs.size();
    ret = new CommonNameRec[resultLen];
    cRecs.copyInto(ret);
    
    return ret;
    
  }
  
  private CommonNameRec getCommonNameRecByEntry(NNFLSearchEntry entry) throws AdministratorException
  {
    CommonNameRec ret = null;
    String dn = entry.getName();
    debug("getCommonNameRecByEntry: [" + dn + "]..");
    
    String cn = getEntryCommonName(entry);
    
    // Returns null rather than throwing when the DN or the common name is null.
    if (dn != null && cn != null)
    {
      
      ret = new CommonNameRec();
      ret.setDN(dn);
      ret.setName(cn);
      
    }
    else
    {
      
      debug("getCommonNameRecByEntry: unable to perform");
    }
    
    return ret;
    
  }
  
  protected String getEntryCommonName(NNFLSearchEntry entry) throws AdministratorException
  {
    String[] cnValues = null;
    String ret = null;
    Attribute[] attrs = entry.getAttributes();
    int attrCount = attrs.length;
    boolean cnFound = false;
    debug("getEntryCommonName: entry has " + attrCount + " attributes");
    
    // find CommonName type attribute
    for (int j = 0; j < attrCount && !cnFound; j++)
    {
      
      Attribute attr = attrs[j];
      String attrType = attr.getType();
      debug("getEntryCommonName: attribute of type [" + attrType + "]");
      
      if (attrType.equalsIgnoreCase(NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME))
      {
        debug("getEntryCommonName: common name attribute found..");
        cnValues = attr.getValues();
        cnFound = true;
      }
      else
      {
        
        debug("getEntryCommonName: not of interest");
      }
      
    }
    
    // Get the CN from the SearchEntry
    if (cnValues != null && cnValues.length > 0)
    {
      ret = cnValues[0];
    }
    else
    {
      String dn = entry.getName();
      throw new AdministratorException(dn, this);
    }
    
    return ret;
  }
  
  /**
   * Each value of each attribute becomes one "(type=value)" element, concatenated in order. For
   * example, cn with values a and b plus o with value x gives "(cn=a)(cn=b)(o=x)". An empty
   * attribute array gives "".
   */
  protected String getPartialFilter(Attribute[] attrs)
  {
    String partialFilter = "";
    int attrCount = attrs.length;
    
    for (int i = 0; i < attrCount; i++)
    {
      
      Attribute a = attrs[i];
      String attrType = a.getType();
      String[] attrVals = a.getValues();
      int attrValCount = attrVals.length;
      
      for (int j = 0; j < attrValCount; j++)
      {
        
        String attrVal = attrVals[j];
        String oneFilterElement = "(" + attrType + "=" + attrVal + ")";
        partialFilter += oneFilterElement;
        
      }
      
    }
    
    debug("getPartialFilter: obtained [" + partialFilter + "]..");
    
    return partialFilter;
    
  }
  
  protected String getANDFilter(Attribute[] attrs)
  {
    String ret;
    String partialFilter = getPartialFilter(attrs);
    // With the example above this gives "(&(cn=a)(cn=b)(o=x))". No attributes gives "(&)".
    ret = "(&" + partialFilter + ")";
    
    return ret;
    
  }
  
  protected String getORFilter(Attribute[] attrs)
  {
    String ret;
    String partialFilter = getPartialFilter(attrs);
    // With the same example this gives "(|(cn=a)(cn=b)(o=x))".
    ret = "(|" + partialFilter + ")";
    
    return ret;
    
  }
  
  public AttributeIdentifier[] getCustomAttributeIdentifiers(int type) throws AdministratorException
  {
    
    AttributeIdentifier[] ret = null;
    Vector attrIds = null;
    
    // Types 0 and 1 both return the typical identifiers. Any other type returns null.
    if (type == 0)
    {
      
      attrIds = getTypicalAttributeIdentifiers();
      
      int attrIdsLen = attrIds.size();
      ret = new AttributeIdentifier[attrIdsLen];
      attrIds.copyInto(ret);
      
    }
    else if (type == 1)
    {
      
      attrIds = getTypicalAttributeIdentifiers();
      
      int attrIdsLen = attrIds.size();
      ret = new AttributeIdentifier[attrIdsLen];
      attrIds.copyInto(ret);
      
    }
    
    return ret;
    
  }
  
  /**
   * Get vector of the most common attributes.
   *
   * @return a vector of AttributeIdentifiers
   */
  protected Vector getTypicalAttributeIdentifiers()
  {
    
    // Order follows getTypicalAttributeNames, one identifier per name.
    Vector attrIds = new Vector();
    AttributeIdentifier oneAttrId = null;
    String oneAttrIdVal = null;
    String[] typicalAttributes = getTypicalAttributeNames();
    int len = typicalAttributes.length;
    
    for (int i = 0; i < len; i++)
    {
      
      oneAttrIdVal = typicalAttributes[i];
      oneAttrId = new AttributeIdentifier();
      oneAttrId.setValue(oneAttrIdVal);
      attrIds.addElement(oneAttrId);
      
    }
    
    return attrIds;
  }
  
  /**
   * Return list of typical attribute names.
   *
   * @return list of attributes
   */
  public String[] getTypicalAttributeNames()
  {
    // A new array is built on each call, so a caller can change the one it gets without affecting
    // later calls.
    String[] ret =
        {
            NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME,
            NNFLConstants.LDAP_ATTRIBUTE_ORGANIZATION_NAME,
            NNFLConstants.LDAP_ATTRIBUTE_ORGANIZATION_UNIT_NAME,
            NNFLConstants.LDAP_ATTRIBUTE_STATE_NAME,
            NNFLConstants.LDAP_ATTRIBUTE_LOCALITY_NAME,
            NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS};
    return ret;
  }
  
  /**
   * Default search value for the given attribute, as supplied by the adapter.
   *
   * @param attr
   * @param type
   * @return
   */
  public String getDefaultAttributeSearchValue(String attr, int type)
  {
    return m_adapter.getDefaultAttributeSearchValue(attr, type);
  }
  
  public AttributeIdentifier[] getAttributeIdentifiers() throws AdministratorException
  {
    return m_adapter.getAttributeIdentifiers();
  }
  
}
