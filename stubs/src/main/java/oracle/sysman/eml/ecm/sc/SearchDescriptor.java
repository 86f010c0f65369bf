/* Stand-in for oracle.sysman.eml.ecm.sc.SearchDescriptor: the description of a configuration search
   of the search page framework: its type and version, message bundle and header, the inner query
   whose column aliases are the message ids of its columns, and its filters. It keeps what it is
   given. */
package oracle.sysman.eml.ecm.sc;

import java.util.List;

public class SearchDescriptor
{
  private final String m_searchType;
  private final String m_searchVersion;
  private String m_resourceBundleName;
  private String m_searchHeaderId;
  private String m_innerQuery;
  private boolean m_callForInnerQuery;
  private boolean m_callForReturnColumnIds;
  private List m_filters;

  public SearchDescriptor(String searchType, String searchVersion)
  {
    m_searchType = searchType;
    m_searchVersion = searchVersion;
  }

  public String getSearchType()
  {
    return m_searchType;
  }

  public String getSearchVersion()
  {
    return m_searchVersion;
  }

  public String getResourceBundleName()
  {
    return m_resourceBundleName;
  }

  public void setResourceBundleName(String name)
  {
    m_resourceBundleName = name;
  }

  public String getSearchHeaderId()
  {
    return m_searchHeaderId;
  }

  public void setSearchHeaderId(String id)
  {
    m_searchHeaderId = id;
  }

  public String getInnerQuery()
  {
    return m_innerQuery;
  }

  public void setInnerQuery(String query)
  {
    m_innerQuery = query;
  }

  public boolean isCallForInnerQuery()
  {
    return m_callForInnerQuery;
  }

  public void setCallForInnerQuery(boolean call)
  {
    m_callForInnerQuery = call;
  }

  public boolean isCallForReturnColumnIds()
  {
    return m_callForReturnColumnIds;
  }

  public void setCallForReturnColumnIds(boolean call)
  {
    m_callForReturnColumnIds = call;
  }

  /** The Filters in the order they are laid out. */
  public List getFilters()
  {
    return m_filters;
  }

  public void setFilters(List filters)
  {
    m_filters = filters;
  }
}
