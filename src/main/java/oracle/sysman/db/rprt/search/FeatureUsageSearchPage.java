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
import oracle.sysman.eml.ecm.sc.LabelDateFilter;
import oracle.sysman.eml.ecm.sc.LabelOperatorValueFilter;
import oracle.sysman.eml.ecm.sc.LabelOperatorValueLovFilter;
import oracle.sysman.eml.ecm.sc.SearchDescriptor;
import oracle.sysman.eml.ecm.spf.SearchPageIntegratorBaseObject;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.NamedStringComparator;

/**
 * Search page for Options Usage
 * <p>
 * The following actions are supported Search,
 *</p>
 */
public class FeatureUsageSearchPage extends SearchPageIntegratorBaseObject
{
    /**
     * This header id is read from DBFeatureUsageMsg. The pulldown label uses FEATURE_USAGE from
     * the configuration bundle instead.
     */
    private final String            SEARCH_TITLE      = "SEARCH_FEATURE_USAGE_HEADER";
    private HttpServletRequest      m_request;
    private ServletContext          m_context;
    private String                  m_searchType;
    private static final String     s_sVersion = "1.0";


    /* Constructors
     *
     */
    public FeatureUsageSearchPage()
    {
        super();
    }

    public FeatureUsageSearchPage(HttpServletRequest request,
                                ServletContext context, String searchType)
    {
        super();
        m_request = request;
        m_context = context;
        m_searchType = searchType;

    }

    /*  (non-Javadoc)
     * @see oracle.sysman.eml.ecm.spf.PageIntegratorBase#initSearchObject()
     * Initializing the super.foundationSearchBean.
     */
    public void initSearchObject(PageInfo pageInfo)
    {
        super.setSearchBeanType(this.getClass().getName());
        super.setSearchBeanVersion(s_sVersion);
        // The page and its filters use the usage bundle. getPullDownLabel later switches this
        // object to the configuration bundle.
        super.setResourceBundleName("oracle.sysman.db.rsc.usage.DBFeatureUsageMsg");
        addExtraColumnInOuterSql();
        showColumnsInResultTable();
        super.initSearchObject(pageInfo); //!important 
    }
    /* Define a Help Topic For this Search Page
     * - It has to be registered with the Help Xml 
     */
    public void setSearchPageFrameworkHelpTopic(HttpServletRequest request, String SearchPageType) throws HelpNoTopicFoundException
    {

        Help.setHelpTopic(request, "invsearch_feature_usage_page");

    }
    /* Return a SearchDescriptor for this object and setup the filters
     * 
     */
    public SearchDescriptor createSearchDescriptor(String searchType, String searchVersion, Connection connection)
    {

        sd = new SearchDescriptor(searchType, searchVersion);

        sd.setResourceBundleName("oracle.sysman.db.rsc.usage.DBFeatureUsageMsg");
        sd.setSearchHeaderId("SEARCH_CRITERIA_TEXT");
        
        // Row indexes used for links follow the ordering in showColumnsInResultTable, not this
        // select list. first_usage_date and last_usage_date are each selected three times, so the
        // start and end date filters get their own column ids while the plain date is shown.
        // NEXT_SAMPLED_AT is the last sample plus seven days: a sample on day 1 gives day 8.
        sd.setInnerQuery(
                "select host as LBL_HOSTNAME, " +
                    "database_name as DATABASE, " +
                    "target_type as LBL_TARGETTYPE, " +
                    "instance_name as INSTANCE_NAME, " +
                    "name as FEATURE_NAME, " +
                    "currently_used as CURRENTLY_USED, " +
                    "detected_usages as DETECTED_USAGES, " +
                    "first_usage_date as FIRST_USAGE_DATE, " +
                    "first_usage_date as FIRST_USAGE_START_DATE, " +
                    "first_usage_date as FIRST_USAGE_END_DATE, " +
                    "last_usage_date as LAST_USAGE_DATE, " +
                    "last_usage_date as LAST_USAGE_START_DATE, " +
                    "last_usage_date as LAST_USAGE_END_DATE, " +
                    "version as VERSION, " +
                    "last_sample_date as LAST_SAMPLED_AT, " +
                    "last_sample_date + interval '7' day as NEXT_SAMPLED_AT, " +
                    "last_sample_period as SAMPLE_PERIOD, " +
                    "total_samples as TOTAL_SAMPLES, " + 
                    "aux_count as AUX_COUNT, " +
                    "description as DESCRIPTION, " +
                    "dbid as DBID " +
                    "from mgmt$db_featureusage ");
        // We MUST call these two things together to enable return column ids
        // to be specified in the search descriptor
        sd.setCallForInnerQuery(true);
        sd.setCallForReturnColumnIds(true);

        ArrayList filters = new ArrayList();
        // Elements or "filters" which comprise the search criteria...
        // Messge IDS must be specified with the preferred order!  (not alphabetical!)
        // Filter kinds are LabelOperatorValueFilter, LabelChoiceFilter, LabelDateFilter,
        //   LabelOperatorValueLovFilter and others
        // Filters can appear in 3 column mode - only specify filter if you are beginning
        // a new column

        Filter f = new LabelOperatorValueFilter("FEATURE_NAME");
        f.setTopOperator("SCPSC");
        f.setIgnoreInnerHideShow(true); // This filter is to choose which cols to show in resut so interval filter for search sql
        filters.add(f);

        f = new LabelOperatorValueFilter("VERSION");
        f.setTopOperator("SCPSC");
        f.setIgnoreInnerHideShow(true); // This filter is to choose which cols to show in resut so interval filter for search sql
        filters.add(f);

        // YES and NO map to the TRUE and FALSE values matched against CURRENTLY_USED. The capacity
        // of 3 is the pair count.
        ArrayList   idSqlPairs = new ArrayList(3);

        idSqlPairs.add(new String[]{"ANY","" });
        idSqlPairs.add(new String[]{"YES", "TRUE"});
        idSqlPairs.add(new String[]{"NO","FALSE" });

        filters.add(new LabelChoiceFilter("CURRENTLY_USED", idSqlPairs));

        f = new LabelOperatorValueFilter("DETECTED_USAGES");
        // Numeric operators are used since detected_usages is a count.
        f.setOperatorSetType("SCPnumeric");
        f.setTopOperator("SCPNLE");
        filters.add(f);

        // Only the first-usage start filter adds the hide/show control to the layout.
        f = new LabelDateFilter("FIRST_USAGE_START_DATE",false);
        f.addHideShowToLayout();

        f.setTopOperator("SCPDA");
        // No need to setIgnoreInnerHideShow because its previous one is case for 3-cols   so f is 2nd col here
        filters.add(f);
        f = new LabelDateFilter("FIRST_USAGE_END_DATE",false);
        f.setTopOperator("SCPDB");
        filters.add(f);

        f = new LabelDateFilter("LAST_USAGE_START_DATE",false);
        f.setTopOperator("SCPDA");
        // No need to setIgnoreInnerHideShow because its previous one is case for 3-cols   so f is 2nd col here
        filters.add(f);
        f = new LabelDateFilter("LAST_USAGE_END_DATE",false);
        f.setTopOperator("SCPDB");
        // Hint text is shown only under the last date filter of this column.
        f.showHintText(true);
        filters.add(f);

        // here we can use the same filter as "Name" and "Host"  to make sql: database_name in (....)
        f  = new LabelOperatorValueLovFilter("DATABASE","ListManagedDatabase","DATABASE");// MSG BUNDLE: "DATABASE"

        // This starts the next criteria column. The host and member-of filters appended by
        // addHostandGroupLovToSC join it.
        f.startNewColumn();
        f.setTopOperator("SCPSC");
        f.setIgnoreInnerHideShow(true); // !important  so that we don't need to select "Show In Search Result" in 2nd column :(
        filters.add(f);

        // setIgnore is true so the host and member-of filters behave like the DATABASE filter
        // above.
        addHostandGroupLovToSC(filters,true);
        // Record these in the search descriptor
        sd.setFilters(filters);

        return sd;
    }

    // show the following columns in initial search result
    private void showColumnsInResultTable()
    {
       // The index getters below are positions here: VERSION is 5, DATABASE 6, LBL_HOSTNAME 7,
       // LBL_TARGETTYPE 9 and DBID 16. FEATURE_NAME is 0, as read in getUrlForColumns. Reordering
       // this list means updating them.
       setResultTableColsOrdering(new String[] 
                                 { "FEATURE_NAME","CURRENTLY_USED","DETECTED_USAGES", "FIRST_USAGE_DATE", "LAST_USAGE_DATE",
                                   "VERSION", "DATABASE", "LBL_HOSTNAME","INSTANCE_NAME", "LBL_TARGETTYPE", "LAST_SAMPLED_AT", "NEXT_SAMPLED_AT",
                                   "SAMPLE_PERIOD", "TOTAL_SAMPLES", "AUX_COUNT", "DESCRIPTION", "DBID"
                                 } );
    }
    // return the link for name column when "database" search page 
    // and all dbs in group search page invoked from Database Home Page or Configuration Search Page
    // link for rac_database is different : drilldown to rac sitemap
    public String getUrlForColumns(PageInfo pageInfo,List rowdata, String columnName)
    {
        ServletContext context    = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();
        String console = EMServletUtil.getConsoleServletPath(context);  
        String preparedLink = null;
        String hostName = (String) rowdata.get(getHostColumnIndex());
        String dbName = (String) rowdata.get(getDatabaseColumnIndex());  //note the bundle id is "DATABASE"
        String targetType = (String) rowdata.get(getTargetTypeColumnIndex());
        // dbid and version are read for every column but are used only in the feature drilldown
        // link.
        String dbid = (String) rowdata.get(getDbidColumnIndex());  
        String dbVersion = (String) rowdata.get(getDbVersionColumnIndex());  
 
      
        if( "LBL_HOSTNAME".equals(columnName)) {   
            preparedLink = TargetUtil.getTargetDest(context, request, null, hostName, "host",null);
        }
        else if("DATABASE".equals(columnName)) {
            if( "oracle_database".equals(targetType))
                preparedLink = TargetUtil.getTargetDest(context, request, null, dbName, targetType, null);
            // For RAC_Database, targetDest just return oracle_database/database/database.jsp. We need racSiteMap here to create correct linke like rac/sitemap.jsp?... 
            else if( "rac_database".equals(targetType))
            {
                HashMap prop = new HashMap(4,1);
                prop.put("target", dbName);
                prop.put("type", targetType);
                prop.put("event", "doLoad");
                prop.put("pageNum", "1");
                preparedLink = URLUtil.getURL(console + "/rac/racSitemap", prop);// using console as servlet name to handle both Cloud Console and OpsCenter
            }
        }
        else if("FEATURE_NAME".equals(columnName))
        {
             String featureName = (String)rowdata.get(0);
             // A feature link needs the feature, database and target type. dbid and version are
             // passed even when they are null.
             if (featureName !=null && dbName !=null && targetType !=null) { 
                 // Capacity 8 with load factor 1 holds the eight parameters without rehashing.
                 HashMap props = new HashMap(8, 1);
                 // This links back to the current page, query string included, for the drilldown's
                 // cancel action.
                 props.put("cancelURL", request.getRequestURL() + "?" +request.getQueryString());
                 props.put("otype", "Database Feature");
                 props.put("event", "featureDrilldown");
                 props.put("featureName", featureName);
                 props.put("dbid", dbid);
                 props.put("dbver", dbVersion);
                 props.put("target", dbName);
                 props.put("type", targetType);   
                 preparedLink = URLUtil.getURL(console + "/database/usage/search", props);// using console as servlet name to handle both Cloud Console and OpsCenter
             }
             
        }
        return preparedLink;
    }
    // Return  an array of columninfo types to be contained in the result table
    //
    // Make sure you change the message ids (if necessary) in the result table 
    // to your search specifc message ids - message ids in this array will override those 
    // in the result table
    public ColumnInfo[] getTableColumnInfo()
    {
        setColumnsHavingLinks(new String[]{"LBL_HOSTNAME", "FEATURE_NAME","DATABASE"});
        // There is one ColumnInfo per id in s_usageColIDs. Comparator keys are one-based, so
        // column 0 sorts on columnKey1.
        ColumnInfo[] columnInfoArray = new ColumnInfo[SearchConfigDescriptors.s_usageColIDs.length];
        for (int i = 0; i < SearchConfigDescriptors.s_usageColIDs.length; i++)
        {
            columnInfoArray[i] =
                new ColumnInfo(m_resourceBundle.getString(SearchConfigDescriptors.s_usageColIDs[i]),
                               new NamedStringComparator("columnKey" + (i + 1)), true);
        }
        return columnInfoArray;
    }

    // Title on Search Page
    public String getPageHeader()
    {
        return m_resourceBundle.getString(SEARCH_TITLE);
    }

    // Append the extra columns to result table
    private void addExtraColumnInOuterSql()
    {
        // These columns are appended to the outer query. This runs from initSearchObject before
        // framework init.
        extraColumnInSql( new String[] {  "INSTANCE_NAME", "LBL_TARGETTYPE", "LAST_SAMPLED_AT", "NEXT_SAMPLED_AT",
                                            "SAMPLE_PERIOD", "TOTAL_SAMPLES", "AUX_COUNT", "DESCRIPTION"});

    }
       /*****************************************
    Servlet stuff
                            ****************************************/

    // Servlet Url associated with html et listener tag (see struts-config)
    public String getURL()
    {
        return super.getPageUrl(m_request, m_context, m_searchType);
    }

    // Title on Jsp Pulldown List and Page Description Area
    public String getPullDownLabel()
    {
        // the pulldown label comes from the configuration search bundle
        setResourceBundleName("oracle.sysman.db.rsc.rprt.search.SearchConfigMsg");
        // The bundle name stays switched to SearchConfigMsg after this returns.
        return super.getSearchPulldownLabel(m_request,"FEATURE_USAGE");
    }  
    //---------------------------------------------
    protected void addHostandGroupLovToSC(ArrayList filters, boolean setIgnore)
    {
        // This class does not extend DatabaseConfigurationSearchPageBase, and its database column
        // id is DATABASE, so its member-of filter id is DATABASE$LBL_TARGETTYPE.
        Filter f1= null;
        Filter f = null;
        f1 = new LabelOperatorValueLovFilter("LBL_HOSTNAME", "ListManagedHost", "LBL_HOSTNAME");// MSG BUNDLE: "LBL_HOSTNAME"
        f1.setTopOperator("SCPSC");
        if( setIgnore )
            f1.setIgnoreInnerHideShow(true);// !important  so that we don't need to select "Show In Search Result" in 2nd column :(
        filters.add(f1);
        // here we can use the same filter as "Name" and "Host"  to make sql: database_name in (....)
        f  = new LabelOperatorValueLovFilter("DATABASE$LBL_TARGETTYPE", "ListHistoryGroup", "LBL_MEMBEROF");// MSG BUNDLE: "LBL_MEMBEROF"
        f.setOperatorSetType("SCPtargetInGroup");
        if( setIgnore )
            f.setIgnoreInnerHideShow(true); // !important  so that we don't need to select "Show In Search Result" in 2nd column :(
        filters.add(f);
    }
    /**
     * These are fixed positions in the result ordering. They are private and static, so unlike the
     * base class getters they cannot be overridden.
     */
    private static int getTargetTypeColumnIndex() {
        return 9;
    }

    private static int getHostColumnIndex() {
        return 7;
    }

    private static int getDatabaseColumnIndex() {
        return 6;
    }

    private static int getDbidColumnIndex() {
        return 16;
    }
    private static int getDbVersionColumnIndex() {
        return 5;
    }
     /**
     * The filter that "member of"  uses to filter
     */
    protected String getMembersOfFilterLblId()
    {
        // This must stay equal to the member-of filter id in addHostandGroupLovToSC.
        return "DATABASE$LBL_TARGETTYPE";
    }
}
