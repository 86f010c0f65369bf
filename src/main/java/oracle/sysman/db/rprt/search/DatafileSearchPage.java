package oracle.sysman.db.rprt.search;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.eml.ecm.HelpNoTopicFoundException;
import oracle.sysman.eml.ecm.sc.Filter;
import oracle.sysman.eml.ecm.sc.LabelChoiceFilter;
import oracle.sysman.eml.ecm.sc.LabelOperatorValueFilter;
import oracle.sysman.eml.ecm.sc.LabelOperatorValueLovFilter;
import oracle.sysman.eml.ecm.sc.SearchDescriptor;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.NamedStringComparator;

/**
 * Search page for Datafiles 
 * <p>
 * The following actions are supported: Search
 *</p>
 */
public class DatafileSearchPage extends DatabaseConfigurationSearchPageBase
{

    /** Create a new DatafileSearchPage object
     * 
     */
    public DatafileSearchPage()
    {
        // This leaves the request, context and search type null.
        super();
    }
    /** Create a new DatafileSearchPage object
     * @param request The request object
     * @param context The context object
     * @param searchType The search type
     */
    public DatafileSearchPage(HttpServletRequest request,
                                ServletContext context, String searchType)
    {
        super();
        m_request = request;
        m_context = context;
        m_searchType = searchType;
    }

    /** {@inheritDoc} */
    public void setSearchPageFrameworkHelpTopic(HttpServletRequest request,
                                                String SearchPageType)
                                        throws HelpNoTopicFoundException
    {

        Help.setHelpTopic(request, "invsearch_datafile_configuration_page");
    }

    /** {@inheritDoc} */
    public SearchDescriptor createSearchDescriptor(String searchType,
                                                   String searchVersion,
                                                   Connection connection)
    {

        sd = new SearchDescriptor(searchType, searchVersion); 
        
       sd.setResourceBundleName("oracle.sysman.db.rsc.rprt.search.SearchConfigMsg");
        sd.setSearchHeaderId("SEARCH_CRITERIA_TEXT");
        
        // The aliases are the column ids used by filters, result ordering and message keys. Sizes
        // are stored in bytes and shown in MB with three decimals: 104857600 gives 100.000. A null
        // file_size shows 0.000. A max_file_size of 0 shows UNLIMITED, and a null one falls
        // through DECODE to 0.000.
        sd.setInnerQuery(
            "select file_name as DATAFILE_NAME, " +
                   "status as STATUS, " +
                   "target_name as DATABASE_NAME, " +
                   "host_name as LBL_HOSTNAME, " +
                   "tablespace_name as TBSP_COLUMN, " +
                    "TO_CHAR(NVL(file_size/1024/1024, 0), '99999990D000') as SIZE_MB, " +
                    "autoextensible as AUTOEXTENSIBLE, " +
                    "TO_CHAR(increment_by,'999999990D000') as INCREMENT_BLOCKS, " +
                    "DECODE(max_file_size,0,'UNLIMITED',TO_CHAR(NVL(max_file_size/1024/1024,0),'99999990D000')) as MAXIMUM_SIZE, " +
                    "target_type as LBL_TARGETTYPE " +
                                    "from mgmt$db_datafiles ");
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
        Filter f = new LabelOperatorValueFilter("DATAFILE_NAME");
        f.setTopOperator("SCPSC");
        filters.add(f);
        // Status choice filter, MSG BUNDLE: "STATUS"
        ArrayList   idSqlPairs = new ArrayList(6);

        // Each pair is a message id and the value matched against STATUS. List order is display
        // order, and the capacity of 6 is the pair count.
        idSqlPairs.add(new String[]{"ANY","" });
        idSqlPairs.add(new String[]{"DF_ONLINE", "ONLINE"});
        idSqlPairs.add(new String[]{"DF_OFFLINE","OFFLINE" });
        idSqlPairs.add(new String[]{"DF_SYSTEM","SYSTEM" });
        idSqlPairs.add(new String[]{"DF_RECOVER","RECOVER" });
        idSqlPairs.add(new String[]{"DF_SYSOFF","SYSOFF" });

        filters.add(new LabelChoiceFilter("STATUS", idSqlPairs));

        // here we can use the same filter as "Name" and "Host"  to make sql: database_name in (....)
        f  = new LabelOperatorValueLovFilter("DATABASE_NAME","ListManagedDatabase","DATABASE_NAME");// MSG BUNDLE: "DATABASE_NAME"

        // This starts the second criteria column. The host and member-of filters added below join
        // it, with setIgnore false.
        f.startNewColumn();
        f.setTopOperator("SCPSC");
        filters.add(f);

        addHostandGroupLovToSC(filters);
        // Record these in the search descriptor
        sd.setFilters(filters);

        return sd;
    }

   /**
    * The index getters below are positions in this list: DATABASE_NAME is 2, LBL_HOSTNAME 3 and
    * LBL_TARGETTYPE 9. Reordering the list means updating them.
    */
   protected void showColumnsInResultTable()
   {
     //set columns order
     setResultTableColsOrdering(new String[] 
                                {"DATAFILE_NAME", "STATUS","DATABASE_NAME" , "LBL_HOSTNAME", 
                                 "TBSP_COLUMN", "SIZE_MB", "AUTOEXTENSIBLE",
                                 "INCREMENT_BLOCKS", "MAXIMUM_SIZE", "LBL_TARGETTYPE"});
   }

    /** {@inheritDoc} */
   public ColumnInfo[] getTableColumnInfo()
    {
        /* Change COlumn Name for as an link  */
        setColumnsHavingLinks(new String[]{"LBL_HOSTNAME", "DATABASE_NAME"});
        ColumnInfo[] columnInfoArray = new ColumnInfo[SearchConfigDescriptors.s_datafileColIDs.length];
        for (int i = 0; i < SearchConfigDescriptors.s_datafileColIDs.length; i++)
        {
            // Comparator keys are one-based, so column 0 sorts on columnKey1.
            columnInfoArray[i] =
            new ColumnInfo(m_resourceBundle.getString(SearchConfigDescriptors.s_datafileColIDs[i]),
                        new NamedStringComparator("columnKey" + (i + 1)), true);
        }
        return columnInfoArray;
    }

    // Append the extra columns to result table
    protected void addExtraColumnInOuterSql()
    {
        extraColumnInSql(new String[] { "TBSP_COLUMN", "SIZE_MB", "AUTOEXTENSIBLE",
                                           "INCREMENT_BLOCKS", "MAXIMUM_SIZE", "LBL_TARGETTYPE"});
    }

    // the column used to check target type for url creation. return column idex of "LBL_TARGETTYPE"
    protected int getTargetTypeColumnIndex() {
        // This is the position of LBL_TARGETTYPE in the result ordering, and also in the inner
        // select list.
        return SearchConfigSqlList.DATAFILE_TARGET_TYPE_COLUMN;
    }
    // the column used for "LBL_HOSTNAME". return column idex of "LBL_HOSTNAME"
    protected int getHostColumnIndex() {
        return SearchConfigSqlList.DATAFILE_HOST_COLUMN;
    }
    // the column used for "DATABASE_NAME".  return column idex of "DATABASE_NAME".
    protected int getDatabaseColumnIndex() {
        return SearchConfigSqlList.DATAFILE_DB_COLUMN;
    }
    // Title on Search Page and Pulldown
    protected String getSearchTitleID() {
        return "LINK_DATAFILES"; // use same id as used for link
    }
}
