/*
 * Builds the search page for tablespace configuration across managed databases: its filter
 * criteria, its result columns and the links in its result cells. createSearchDescriptor puts the
 * inner SQL and the filters on a SearchDescriptor held in the inherited sd field.
 * showColumnsInResultTable, addExtraColumnInOuterSql and getTableColumnInfo shape the result
 * table. getUrlForColumns turns cells into links, finding values in each row through the index
 * getters at the end. getTableColumnInfo dereferences m_resourceBundle, so that field must hold a
 * bundle before it is called.
 */
package oracle.sysman.db.rprt.search;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.HelpNoTopicFoundException;
import oracle.sysman.eml.ecm.sc.Filter;
import oracle.sysman.eml.ecm.sc.LabelChoiceFilter;
import oracle.sysman.eml.ecm.sc.LabelOperatorValueFilter;
import oracle.sysman.eml.ecm.sc.LabelOperatorValueLovFilter;
import oracle.sysman.eml.ecm.sc.SearchDescriptor;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.NamedStringComparator;

/**
 * Class for generating the Tablespace Search Page
 */
public class TablespaceSearchPage extends DatabaseConfigurationSearchPageBase
{

  /**
   * Leaves the inherited request, context and search type unset, unlike the constructor below.
   */
  public TablespaceSearchPage()
  {}
  /** 
 * Constructor
 * @param req http servlet request
 * @param ctx servlet context
 * @param stype search type 
 */                                    
  public TablespaceSearchPage(HttpServletRequest req,ServletContext ctx,String stype)
  {
     // These inherited fields are the request, context and search type the base class works from.
     m_request    = req;
     m_context    = ctx;
     m_searchType = stype;
  }

  public void setSearchPageFrameworkHelpTopic(HttpServletRequest request, String SearchPageType) throws HelpNoTopicFoundException
  {
     // The same help topic is set whatever SearchPageType is passed.
     Help.setHelpTopic(request,  "invsearch_tablespace_configuration_page");
  }

  /** 
 * Method which sets the search descriptors with the SC UI.
 * @param searchType search type 
 * @param searchVersion search version
 * @param connection jdbc connection
 * @returns SearchDescriptor object
 */ 
  public SearchDescriptor createSearchDescriptor(String searchType, String searchVersion, Connection connection)
  {
    Filter filter;
    ArrayList idSqlPairs;
    /*
    * Initialize a new SearchDescriptor and specify ordering of filters to be
    * displayed on criteria page.
    */
    sd = new SearchDescriptor (searchType, searchVersion);
    sd.setResourceBundleName ("oracle.sysman.db.rsc.rprt.search.SearchConfigMsg");
    sd.setSearchHeaderId("SEARCH_CRITERIA_TEXT");
    
    // The inner query supplies the rows that the filters and the result columns below draw on.
    sd.setInnerQuery(SearchConfigSqlList.s_tbspInnerSql);
    sd.setCallForInnerQuery(true);
    sd.setCallForReturnColumnIds(true);

   
    /*Initialize Filters*/
    ArrayList filters = new ArrayList();

    /**
     * Add #1 Tablespace name label
     */
    filter = new LabelOperatorValueFilter("TABLESPACE_NAME");
    filter.setTopOperator("SCPSC");
    filters.add(filter);

    /**
     * Add #2 Status
     */
    idSqlPairs = new ArrayList(4);
    // Each entry pairs a label id with the status value it stands for, for example TBSP_READ_ONLY
    // with READ ONLY; the order added is the order of the choices.
    idSqlPairs.add (new String [] {"ANY",""});
    idSqlPairs.add(new String [] {"TBSP_ONLINE","ONLINE"});
    idSqlPairs.add(new String [] {"TBSP_OFFLINE","OFFLINE"});
    idSqlPairs.add(new String [] {"TBSP_READ_ONLY","READ ONLY"});
    
    filter = new LabelChoiceFilter("STATUS", idSqlPairs);
    filters.add(filter);

    /**
     * Add #3 Extent Management
     */
    idSqlPairs = new ArrayList(3);
    // Same id and value layout as the status choices, for the extent management setting.
    idSqlPairs.add(new String [] {"ANY",""});
    idSqlPairs.add(new String [] {"TBSP_LOCAL","LOCAL"});
    idSqlPairs.add(new String [] {"TBSP_DICTIONARY","DICTIONARY"});
    filter = new LabelChoiceFilter("EXTENT_MANAGEMENT", idSqlPairs);
    filters.add( filter);

    /**
     * Add #4 DATABASE_NAME
     */
    filter = new LabelOperatorValueLovFilter("DATABASE_NAME", "ListManagedDatabase", "DATABASE_NAME");
    filter.startNewColumn();
    filter.setTopOperator("SCPSC");
    filters.add(filter);


    /**
     * Add #5 Host Search
     */
    addHostandGroupLovToSC(filters);

    // The order of the filters in this list is the order they are shown on the criteria page.
    sd.setFilters(filters);

    return sd;
  }

  protected void showColumnsInResultTable()
  {
    // TBSP_TYPE through LBL_TARGETTYPE are the extra outer SQL columns named in
    // addExtraColumnInOuterSql.
    setResultTableColsOrdering(new String[]{"TABLESPACE_NAME", "STATUS", "EXTENT_MANAGEMENT", "DATABASE_NAME",
                                            "LBL_HOSTNAME", "TBSP_TYPE", "TBSP_ALLOCATION", "TBSP_ENABLE_LOGGING",
                                            "TBSP_SIZE_M", "TBSP_INIT_EXT_K", "TBSP_INC_PCT", "TBSP_MAX_EXT",
                                            "LBL_TARGETTYPE"});
  }

  public String getUrlForColumns(PageInfo info, List rowdata, String colId) 
  {
    ServletContext context = info.getServletContext();
    HttpServletRequest request = info.getServletRequest();
    String con = EMServletUtil.getConsoleServletPath(context);
    // Row values are read by position; the index getters below give those positions for this
    // query.
    String dbName = (String)rowdata.get(getDatabaseColumnIndex());
    String tsName = (String)rowdata.get(SearchConfigSqlList.TBSP_NAME_COLUMN);
    String targetType = (String)rowdata.get(getTargetTypeColumnIndex());
    String preparedLink = null;

    // Host and database cells use the base class links and tablespace cells get an edit link; any
    // other column gets null and so no link.
    if("LBL_HOSTNAME".equals(colId) || "DATABASE_NAME".equals(colId))
    {
        preparedLink = super.getUrlForColumns(info, rowdata, colId);
    }
    else if("TABLESPACE_NAME".equals(colId))
    {
        // The current URL and query string become the cancel target, so leaving the edit page
        // returns to these results.
        String cancelUrl = request.getRequestURL() + "?" + request.getQueryString();
    
        // A capacity of 6 with load factor 1 holds the six entries below without a resize.
        HashMap prop = new HashMap(6, 1);
        prop.put("target",dbName);
        prop.put("type",  targetType);
        prop.put("oname",tsName);
        prop.put("otype", "TABLESPACE");
        prop.put("event", "edit");
        prop.put("cancelURL", cancelUrl);

        // For example, a console path of con gives con/database/storage/tablespace with the six
        // entries as parameters.
        preparedLink = URLUtil.getURL(con + "/database/" + "storage/tablespace", prop);
    }

    return preparedLink;
  }

 public ColumnInfo[] getTableColumnInfo()
 {
    // These three ids match the columns that getUrlForColumns builds links for.
    setColumnsHavingLinks(new String[]{"LBL_HOSTNAME", "TABLESPACE_NAME", "DATABASE_NAME"});
    
    final ColumnInfo[] columnInfoArray = new ColumnInfo[SearchConfigDescriptors.s_tbspColIDs.length];

    for (int i = 0; i < SearchConfigDescriptors.s_tbspColIDs.length; i++)
    {
        // Comparator keys count from 1, so the column at index 0 is sorted by columnKey1.
        columnInfoArray[i] = new ColumnInfo(m_resourceBundle.getString(SearchConfigDescriptors.s_tbspColIDs[i]),
                                            new NamedStringComparator("columnKey" + (i+1)), true); //Comparator required
    }
    return columnInfoArray;
 }

  protected void addExtraColumnInOuterSql()
  {
        extraColumnInSql(new String[]{"TBSP_TYPE", "TBSP_ALLOCATION", "TBSP_ENABLE_LOGGING", "TBSP_SIZE_M",
                                      "TBSP_INIT_EXT_K", "TBSP_INC_PCT", "TBSP_MAX_EXT", "LBL_TARGETTYPE"});
  }

  protected String getSearchTitleID()
  {
      // Message id for the page title.
      return  "LINK_TABLESPACES";
  }

  protected int getDatabaseColumnIndex()
  {
    // Position of the database name in each result row, used by getUrlForColumns and the base
    // class.
    return SearchConfigSqlList.TBSP_DB_COLUMN;
  }

  protected int getHostColumnIndex()
  {
    return SearchConfigSqlList.TBSP_HOST_COLUMN;
  }

  protected int getTargetTypeColumnIndex()
  {
     return SearchConfigSqlList.TBSP_TARGET_TYPE_COLUMN;
  }

} //TablespaceSearchPage class
