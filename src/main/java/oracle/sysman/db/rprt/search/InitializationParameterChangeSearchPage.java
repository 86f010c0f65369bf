/*
 * Builds the search page for changes to initialization parameters. createSearchDescriptor returns
 * a SearchDescriptor whose inner query reads mgmt$delta_init and renames each column to a key. The
 * filters, the result ordering and the extra outer-SQL columns all refer to those same keys.
 * getTableColumnInfo makes one header for each entry in
 * SearchConfigDescriptors.s_initParamChangeColIDs. The three index overrides give the base class
 * the target type, host and database positions, also taken from SearchConfigDescriptors.
 */
package oracle.sysman.db.rprt.search;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.eml.ecm.HelpNoTopicFoundException;
import oracle.sysman.eml.ecm.sc.Filter;
import oracle.sysman.eml.ecm.sc.LabelDateFilter;
import oracle.sysman.eml.ecm.sc.LabelOperatorValueFilter;
import oracle.sysman.eml.ecm.sc.LabelOperatorValueLovFilter;
import oracle.sysman.eml.ecm.sc.SearchDescriptor;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.NamedStringComparator;

public class InitializationParameterChangeSearchPage extends DatabaseConfigurationSearchPageBase
{

  public InitializationParameterChangeSearchPage()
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
  public InitializationParameterChangeSearchPage(HttpServletRequest p_request, ServletContext p_context, String p_searchType)
  {
    // Only stores the arguments in inherited fields; no descriptor exists until
    // createSearchDescriptor runs.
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
    // The topic is fixed, so p_SearchPageType has no effect on which help page is set.
    Help.setHelpTopic(p_request, "invsearch_initialization_parameter_setting_changes_page");
  }
  
  public SearchDescriptor createSearchDescriptor(String p_searchType, String p_searchVersion, Connection p_connection)
  {
    // Assigns the inherited sd field, so each call replaces the page's descriptor and returns that
    // same object.
    sd = new SearchDescriptor(p_searchType, p_searchVersion);
    sd.setResourceBundleName("oracle.sysman.db.rsc.rprt.search.SearchConfigMsg");
    sd.setSearchHeaderId("SEARCH_CRITERIA_TEXT");
      
    //////////////////////////////////////////////////////////
    // Inner query to return the system-defined search item //
    //                       repository                     //
    //////////////////////////////////////////////////////////

    // build an inner query to get Init Param Delta
    sd.setInnerQuery("select name as PARAMETER_NAME, " +
                     "new_value as LBL_NEWVALUE, old_value as LBL_OLDVALUE, " +
                     "target_name as DATABASE_NAME, host_name as LBL_HOSTNAME, " +
                     "delta_time as TIME_DETECTED, delta_time as LBL_BEGINDATE, " +
                     "delta_time as LBL_ENDDATE, target_type as LBL_TARGETTYPE from mgmt$delta_init ");
    sd.setCallForInnerQuery(true);
    sd.setCallForReturnColumnIds(true);
    
    ////////////////////////////////////////////////////////
    //     Describe the user defined search criteria      //
    ////////////////////////////////////////////////////////
    ArrayList filters = new ArrayList();

    // Parameter Name
    Filter f = new LabelOperatorValueFilter("PARAMETER_NAME");
    f.setTopOperator("SCPSC");
    f.setIgnoreInnerHideShow(true);
    filters.add(f);
    
    // New Value
    f = new LabelOperatorValueFilter("LBL_NEWVALUE");
    f.setOperatorSetType("SCPalphanumeric");
    f.setTopOperator("SCPSC");
    f.setIgnoreInnerHideShow(true);
    filters.add(f);

    // Begin date
    f = new LabelDateFilter("LBL_BEGINDATE", false);
    f.addHideShowToLayout();
    f.setTopOperator("SCPDA");
    filters.add(f);
    
    // End date
    f = new LabelDateFilter("LBL_ENDDATE", false);
    f.setTopOperator("SCPDB");
    f.showHintText(true);
    filters.add(f);
    
    // DataBase
    f = new LabelOperatorValueLovFilter("DATABASE_NAME", "ListManagedDatabase", "DATABASE_NAME");
    f.startNewColumn();
    f.setTopOperator("SCPSC");
    f.setIgnoreInnerHideShow(true);
    filters.add(f);

    // Host name and group name  
    addHostandGroupLovToSC(filters, true);
    
    // Filters keep the order in which they were added: parameter name, new value, begin date, end
    // date and database, then whatever addHostandGroupLovToSC appended.
    sd.setFilters(filters);    
    return sd;
  }
  /**
   * Figure out which columns should show in result table. Subclass overwrite this method if necessary.
   */
  @Override
  protected void showColumnsInResultTable()
  {
    // LBL_BEGINDATE and LBL_ENDDATE are left out, so those aliases serve only the date filters,
    // while TIME_DETECTED shows the same delta_time value.
    setResultTableColsOrdering(new String[] {"PARAMETER_NAME", "LBL_NEWVALUE", "LBL_OLDVALUE", "DATABASE_NAME", "LBL_HOSTNAME", "TIME_DETECTED", "LBL_TARGETTYPE"});
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.db.rprt.search.DatabaseConfigurationSearchPageBase#getTableColumnInfo()
   */
  public ColumnInfo[] getTableColumnInfo()
  {
    setColumnsHavingLinks(new String[] {"LBL_HOSTNAME", "DATABASE_NAME"});
    // define table display columns
    ColumnInfo[] columnInfoArray = new ColumnInfo[SearchConfigDescriptors.s_initParamChangeColIDs.length];
    for (int ii=0;ii<SearchConfigDescriptors.s_initParamChangeColIDs.length;ii++)
    {
      // Header text comes from m_resourceBundle, so every ID must be a key there. The comparator
      // key is 1-based: entry ii sorts on "columnKey"+(ii+1), so the first header uses columnKey1.
      // Every column gets true as the third argument.
      columnInfoArray[ii] = new ColumnInfo(m_resourceBundle.getString(SearchConfigDescriptors.s_initParamChangeColIDs[ii]), new NamedStringComparator("columnKey"+(ii+1)), true);
    }
    return columnInfoArray;
  }   
  
  @Override
  protected int getTargetTypeColumnIndex()
  {
    return SearchConfigDescriptors.s_initParamChangeTypeIdx;
  }
  
  @Override
  protected int getHostColumnIndex()
  {
    return SearchConfigDescriptors.s_initParamChangeHostIdx;
  }
  
  @Override
  protected int getDatabaseColumnIndex()
  {
    return SearchConfigDescriptors.s_initParamChangeDbIdx;
  }
  
  @Override
  protected void addExtraColumnInOuterSql()
  {
    // No filter above uses any of these three aliases, yet all three appear in the result
    // ordering.
    extraColumnInSql(new String[] { "LBL_OLDVALUE", "TIME_DETECTED", "LBL_TARGETTYPE"});
  }
  
  @Override
  protected String getSearchTitleID()
  {
    // Returns a message key, not the title text itself.
    return "LINK_INIT_PARAMS_DELTA";
  }
  
}
