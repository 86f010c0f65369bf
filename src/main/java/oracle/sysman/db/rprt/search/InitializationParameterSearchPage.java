/*
 * Builds the search page for current initialization parameter settings. createSearchDescriptor
 * returns a SearchDescriptor whose inner query reads mgmt$db_init_params and renames each column
 * to a key. The filters, the result ordering and the extra outer-SQL columns all refer to those
 * keys. getTableColumnInfo makes one header for each entry in
 * SearchConfigDescriptors.s_initParamColIDs. The three index overrides give the base class the
 * target type, host and database positions.
 */
package oracle.sysman.db.rprt.search;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.eml.ecm.HelpNoTopicFoundException;
import oracle.sysman.eml.ecm.sc.Filter;
import oracle.sysman.eml.ecm.sc.LabelOperatorValueFilter;
import oracle.sysman.eml.ecm.sc.LabelOperatorValueLovFilter;
import oracle.sysman.eml.ecm.sc.SearchDescriptor;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.NamedStringComparator;

public class InitializationParameterSearchPage extends DatabaseConfigurationSearchPageBase
{

  public InitializationParameterSearchPage()
  {
    super();
  }

  /**
   * Constructor
   * 
   * @param p_request the HttpServletRequest object
   * @param p_context the ServletContext object
   * @param p_searchType the searchType identifier
   */
  public InitializationParameterSearchPage(HttpServletRequest p_request, ServletContext p_context, String p_searchType)
  {
    // Only stores the arguments in inherited fields; the descriptor is built later by
    // createSearchDescriptor.
    m_request = p_request;
    m_context = p_context;
    m_searchType = p_searchType;
  }

  /**
   * javadoc in SearchPageIntf.
   */
  public void setSearchPageFrameworkHelpTopic(HttpServletRequest p_request, String p_SearchPageType)
    throws HelpNoTopicFoundException
  {
    // The topic is fixed, and p_SearchPageType is not consulted.
    Help.setHelpTopic(p_request, "invsearch_initialization_parameter_settings_page");
  }
  
  public SearchDescriptor createSearchDescriptor(String p_searchType, String p_searchVersion,  Connection p_connection)
  {
    // Replaces the inherited sd field on every call; the same object is returned at the end.
    sd = new SearchDescriptor(p_searchType, p_searchVersion);
    sd.setResourceBundleName("oracle.sysman.db.rsc.rprt.search.SearchConfigMsg");
    sd.setSearchHeaderId("SEARCH_CRITERIA_TEXT");
      
    //////////////////////////////////////////////////////////
    // Inner query to return the system-defined search item //
    //                       repository                     //
    //////////////////////////////////////////////////////////

    // build an inner query to get Init Params
    sd.setInnerQuery("select name as PARAMETER_NAME, " +
                     "value as LAST_COLLECTED_VALUE, " + 
                     "target_name as DATABASE_NAME, host_name as LBL_HOSTNAME, " + 
                     "isdefault as IS_DEFAULT, target_type as LBL_TARGETTYPE from mgmt$db_init_params ");
    sd.setCallForInnerQuery(true);
    sd.setCallForReturnColumnIds(true);
    
    ////////////////////////////////////////////////////////
    //     Describe the user defined search criteria      //
    ////////////////////////////////////////////////////////
    ArrayList filters = new ArrayList();

    // Parameter Name
    Filter f = new LabelOperatorValueFilter("PARAMETER_NAME");
    // Unlike the change page, none of these filters calls setIgnoreInnerHideShow.
    f.setTopOperator("SCPSC");
    filters.add(f);
    
    // Last Collected Value
    f = new LabelOperatorValueFilter("LAST_COLLECTED_VALUE");
    f.setOperatorSetType("SCPalphanumeric");
    f.setTopOperator("SCPSC");
    filters.add(f);

    // DataBase
    f = new LabelOperatorValueLovFilter("DATABASE_NAME", "ListManagedDatabase", "DATABASE_NAME");
    f.startNewColumn();
    f.setTopOperator("SCPSC");
    filters.add(f);

    // Host name and group name  
    addHostandGroupLovToSC(filters);
    
    // Filter order is parameter name, value and database, followed by the host and group entries
    // that were just appended.
    sd.setFilters(filters);    
    return sd;
  }
  /**
   * Figure out which columns should show in result table. Subclass overwrite this method if necessary.
   */
  @Override
  protected void showColumnsInResultTable()
  {
    // Lists all six inner-query aliases, with IS_DEFAULT placed after the host column.
    setResultTableColsOrdering(new String[] {"PARAMETER_NAME", "LAST_COLLECTED_VALUE", "DATABASE_NAME", "LBL_HOSTNAME", "IS_DEFAULT", "LBL_TARGETTYPE"});
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.db.rprt.search.DatabaseConfigurationSearchPageBase#getTableColumnInfo()
   */
  public ColumnInfo[] getTableColumnInfo()
  {
    setColumnsHavingLinks(new String[] {"LBL_HOSTNAME", "DATABASE_NAME"});
    // define table display columns
    ColumnInfo[] columnInfoArray = new ColumnInfo[SearchConfigDescriptors.s_initParamColIDs.length];
    for (int i=0;i<SearchConfigDescriptors.s_initParamColIDs.length;i++)
    {
      // Header labels are looked up by ID in m_resourceBundle. The comparator key is 1-based:
      // index 0 sorts on columnKey1, index 1 on columnKey2, and so on.
      columnInfoArray[i] = new ColumnInfo(m_resourceBundle.getString(SearchConfigDescriptors.s_initParamColIDs[i]), new NamedStringComparator("columnKey"+(i+1)), true);
    }
    return columnInfoArray;
  }   
  
  @Override
  protected int getTargetTypeColumnIndex()
  {
    return SearchConfigDescriptors.s_initParamTypeIdx;
  }
  
  @Override
  protected int getHostColumnIndex()
  {
    return SearchConfigDescriptors.s_initParamHostIdx;
  }
  
  @Override
  protected int getDatabaseColumnIndex()
  {
    return SearchConfigDescriptors.s_initParamDbIdx;
  }
  
  @Override
  protected void addExtraColumnInOuterSql()
  {
    // Neither IS_DEFAULT nor LBL_TARGETTYPE has a filter, yet both are shown in the result
    // ordering.
    extraColumnInSql(new String[] { "IS_DEFAULT", "LBL_TARGETTYPE"});
  }
  
  @Override
  protected String getSearchTitleID()
  {
    // Returns a message key, not literal title text.
    return "LINK_INIT_PARAMS";
  }
  
}
