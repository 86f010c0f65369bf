package oracle.sysman.db.rprt.search;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.util.cabo.BajaUtil;

/**
 * Builds the link dictionary that the configuration search pages bind to.
 */
public class SearchConfigData implements SearchConfigConstants
{
	/**
	 * Builds the links to the configuration search pages, keyed by link name.
	 * 
	 * @param rc rendering context
	 * @param namespaceURI namespace of the requested data
	 * @param name name of the requested data
	 * @return dictionary of search page links
	 */
  public static DataObject getSearchConfigLink(RenderingContext rc, String namespaceURI, String name)
  {
    // The context paths below are resolved through the Baja context taken from the rendering
    // context.
    BajaContext bajaContext = BajaRenderingContext.getBajaContext(rc);

    DictionaryData data = new DictionaryData();
    // Each link is this relative path plus a search type id. For example, INIT_PARAMS gives
    // "console/ecm/search/searchPage?SearchType=initParams" before the context path is applied.
    String searchPage = "console/ecm/search/searchPage?SearchType=";
    data.put("usageSearchLink", BajaUtil.getContextPath(
      bajaContext, searchPage + FEATURE_USAGE));
    data.put("searchInitParamsLink", BajaUtil.getContextPath(
        bajaContext, searchPage + INIT_PARAMS));
    data.put("searchInitParamsDeltaLink", BajaUtil.getContextPath(
        bajaContext, searchPage + DELTA_INIT_PARAMS));
    data.put("searchTbspLink", BajaUtil.getContextPath(
        bajaContext, searchPage + TBSP));
    data.put("searchDatafileLink", BajaUtil.getContextPath(
        bajaContext, searchPage + DATAFILE));
    
    // A new dictionary is built on every call.
    return data;
  }
}
