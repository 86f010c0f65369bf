/* Stand-in for oracle.sysman.eml.ecm.intg.SearchTypeIntegration: the registry of the search types
   of the configuration search page framework: each search type names the class of its search
   page. */
package oracle.sysman.eml.ecm.intg;

import java.util.HashMap;
import java.util.Map;

public class SearchTypeIntegration
{
  private static final Map s_searchTypes = new HashMap();

  public static void setSearchType(String searchType, String pageClassName)
  {
    synchronized (s_searchTypes)
    {
      s_searchTypes.put(searchType, pageClassName);
    }
  }

  /** The search page class of the type, or null. */
  public static String getSearchType(String searchType)
  {
    synchronized (s_searchTypes)
    {
      return (String)s_searchTypes.get(searchType);
    }
  }
}
