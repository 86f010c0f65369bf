package oracle.sysman.db.rprt.search;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.sc.Filter;
import oracle.sysman.eml.ecm.sc.LabelOperatorValueLovFilter;
import oracle.sysman.eml.ecm.spf.SearchPageIntegratorBaseObject;
import oracle.sysman.eml.mntr.target.TargetUtil;

/**
 * This is the Base class for the database Configuration Search Pages.
 * It is mainly used to handle similar Search Context related work.
 */
public class DatabaseConfigurationSearchPageBase extends SearchPageIntegratorBaseObject
{
    /**
     * These are set only by subclass constructors that take a request. With the no-arg constructor
     * they stay null, and getURL and getPullDownLabel pass them on as they are.
     */
    protected HttpServletRequest   m_request;
    protected ServletContext       m_context;
    protected String               m_searchType;
    protected String               s_sVersion   = "1.0";

    //PageIntegratorBase abstract method implementation

    /** {@inheritDoc} */
    public void initSearchObject(PageInfo pageInfo)
    {
        //call setSearchBeanType() and setSearchBeanVersion()
        super.setSearchBeanType(this.getClass().getName());
        super.setSearchBeanVersion(s_sVersion);
        setBundleName();
        addExtraColumnInOuterSql();
        showColumnsInResultTable();
        // This call runs last so that the bundle name, extra outer columns and result ordering set
        // by the hooks above are already in place when the framework initializes.
        super.initSearchObject(pageInfo); //!important 
    }

    /**
     * Add "Host" and "Member Of" options in search criteria.
     * @param filters filters
     */ 
    protected void addHostandGroupLovToSC(ArrayList filters)
    {   
        // This adds the same filters with setIgnore false, for pages whose filters do not start in
        // a second column.
        addHostandGroupLovToSC(filters, false);   
    }

    /**
     * Add "Host" and "Member Of" options in search criteria.
     * @param filters filters
     * @param setIgnore set setIgnoreInnerHideShow=true if filters start from second column
     */ 
    protected void addHostandGroupLovToSC(ArrayList filters, boolean setIgnore)
    {
        Filter f1= null;
        Filter f = null;
        f1 = new LabelOperatorValueLovFilter("LBL_HOSTNAME", "ListManagedHost", "LBL_HOSTNAME");// MSG BUNDLE: "LBL_HOSTNAME"
        f1.setTopOperator("SCPSC");
        if( setIgnore )
            f1.setIgnoreInnerHideShow(true);// !important  so that we don't need to select "Show In Search Result" in 2nd column :(
        filters.add(f1);
        // here we can use the same filter as "Name" and "Host"  to make sql: database_name in (....)
        f  = new LabelOperatorValueLovFilter("DATABASE_NAME$LBL_TARGETTYPE", "ListHistoryGroup", "LBL_MEMBEROF");// MSG BUNDLE: "LBL_MEMBEROF"
        f.setOperatorSetType("SCPtargetInGroup");
        if( setIgnore )
            f.setIgnoreInnerHideShow(true); // !important  so that we don't need to select "Show In Search Result" in 2nd column :(
        filters.add(f);
    }


    /*
     * Internal use
     */
    protected void setBundleName()
    {
        setResourceBundleName("oracle.sysman.db.rsc.rprt.search.SearchConfigMsg");
    }

    /**
     * This hook runs from initSearchObject before framework init. Subclasses override it and
     * showColumnsInResultTable to add columns and set the ordering; both are empty here.
     */
    protected void addExtraColumnInOuterSql()
    {
    }

    protected void showColumnsInResultTable()
    {
    }

    // return the link for name column when "database" search page 
    // and all dbs in group search page invoked from Database Home Page or Configuration Search Page
    // link for rac_database is different : drilldown to rac sitemap
    public String getUrlForColumns(PageInfo pageInfo, List rowdata,
                                   String columnName)
    {
        ServletContext context    = pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();
        String console = EMServletUtil.getConsoleServletPath(context);  
        String preparedLink = null;
        // Indexes are positions in the row as ordered for the result table. The default target
        // type index of -1 is not a valid List index, so a subclass whose rows reach this method
        // must override getTargetTypeColumnIndex.
        String hostName = (String)rowdata.get(getHostColumnIndex());
        String dbName = (String) rowdata.get(getDatabaseColumnIndex());  //note the bundle id is "DATABASE_NAME"
        String targetType = (String)rowdata.get(getTargetTypeColumnIndex());   
      
        if( "LBL_HOSTNAME".equals(columnName)) {   
            preparedLink = TargetUtil.getTargetDest(context, request, null, hostName, "host",null);
        }
        else if("DATABASE_NAME".equals(columnName)) {
            if( "oracle_database".equals(targetType))
                preparedLink = TargetUtil.getTargetDest(context, request, null, dbName, targetType, null);
            // For RAC_Database, targetDest just return oracle_database/database/database.jsp. We need racSiteMap here to create correct linke like rac/sitemap.jsp?... 
            else if( "rac_database".equals(targetType))
            {
                // Capacity 4 with load factor 1 holds exactly the four parameters below without
                // rehashing.
                HashMap prop = new HashMap(4,1);
                prop.put("target", dbName);
                prop.put("type", targetType);
                prop.put("event", "doLoad");
                prop.put("pageNum", "1");
                preparedLink = URLUtil.getURL(console + "/rac/racSitemap", prop);// using console as servlet name to handle both Cloud Console and OpsCenter
            }
        }
        // This is null for columns other than host and database, and for database rows whose type
        // is neither oracle_database nor rac_database.
        return preparedLink;
    }
    protected int getHostColumnIndex() {  // can be override in sub classes if needed
        return 0; 
    }

    protected int getDatabaseColumnIndex() { // can be override in sub classes if needed
        return 1;
    }

    protected int getTargetTypeColumnIndex() { // can be override in sub classes if needed
        return -1;
    }
    //SearchPageIntegratorBaseObject abstract method implementation
    /** {@inheritDoc} */
    public String getPageHeader()
    {
        // using the same msg id as that used in -
        // pulldown list in console pages  and page description
        return m_resourceBundle.getString(getSearchTitleID());
    }
    protected String getSearchTitleID() {
        return "TITLE_SEARCH_DATABASE_CONFIG_DATA";
    }

    /** {@inheritDoc} */
    public String getURL()
    {
        return super.getPageUrl(m_request, m_context, m_searchType);
    }

    /** {@inheritDoc} */
    public String getPullDownLabel()
    {
        // The bundle is set again so the label reads from this bundle even when initSearchObject
        // has not run on this object.
        setBundleName();
        return super.getSearchPulldownLabel(m_request,getSearchTitleID());
    }
    protected String getMembersOfFilterLblId()
    {
        // This must stay equal to the first argument of the member-of filter built in
        // addHostandGroupLovToSC.
        return "DATABASE_NAME$LBL_TARGETTYPE";
    }
}
