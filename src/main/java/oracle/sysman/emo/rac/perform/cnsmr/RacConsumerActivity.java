package oracle.sysman.emo.rac.perform.cnsmr;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rac.util.RacCustomization;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.AshSessionClassData;
import oracle.sysman.emo.perf.metric.ash.AshSqlClassData;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.emo.rac.perform.ClusterWaitDetails;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsActionTable;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsModuleTable;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsSessionTable;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsSqlTable;
import oracle.sysman.emo.rac.perform.metric.ash.AshInstanceClassData;
import oracle.sysman.emo.util.ValueResolver;

/**
 * The java bean supporting the RAC Consumer Activity page.
 */

public class RacConsumerActivity extends ClusterWaitDetails
{
    //~ Instance fields ----------------------------------------------------------------------------

    protected Vector       m_instList          = null;
    protected String       m_aggregationChoice = RacCustomization.AGGREGATION_BY_WAITS;
    protected String       m_serviceName       = null;
    protected PageInfo     m_pageInfo          = null;
    protected RacChartDataSource m_racChartDS  = null;
    protected int          m_instNum           = RacConstants.DEFAULT_NUM;
    protected String       m_service = null;
    protected String       m_module = null;
    protected String       m_action = null;
    protected String       m_client = null;

    //~ Constructors -------------------------------------------------------------------------------

    public RacConsumerActivity()
    {
        // The chart keeps a reference to this bean. The metric constant set below is passed to
        // every metric fetch in this class. The page is the overview also where its link names no
        // wait class (the services' detail page): the base bean's wait class says so too.
        m_waitAreaChart = new RacConsumerActivityChart(this);
        m_waitClass     = "Overview";
        setWaitClass(m_waitClass);
        m_metricConstant = "RAC_TOP_ACTIVITY";
    }
    
    //~ Methods ------------------------------------------------------------------------------------

    public RacConsumerActivityChart getConsumerActivityChartDS()
    {
        return (RacConsumerActivityChart) m_waitAreaChart;
    }

    /**
     * Set the list of instances will be displayed.
     *
     * @param  instList  The list of instances.
     */
    public void setInstList(Vector instList)
    {
        m_instList = instList;
    }

    /**
     * Get the list of instances will be displayed.
     *
     * @return  The list of instances.
     */
    public Vector getInstList()
    {
        return m_instList;
    }

    /**
     * Set the aggregation choice.
     *
     * @param  choice  The aggregation choice.
     */
    public void setAggregationChoice(String choice)
    {
        m_aggregationChoice = choice;
    }

    /**
     * Get the aggregation choice.
     *
     * @return  The aggregation choice.
     */
    public String getAggregationChoice()
    {
        return m_aggregationChoice;
    }

    /**
     * Set the PageInfo for this page.
     *
     * @param  pageInfo  The PageInfo for this page.
     */
    public void setPageInfo(PageInfo pageInfo)
    {
        m_pageInfo = pageInfo;
    }

    /**
     * Get the PageInfo for this page.
     *
     * @return  The PageInfo for this page.
     */
    public PageInfo getPageInfo()
    {
        return m_pageInfo;
    }

    /**
     * Set the instance number in this RAC.
     *
     * @param  instNum  The instance number in this RAC.
     */
    public void setInstNum(int instNum)
    {
        m_instNum = instNum;
    }

    /**
     * Get the instance number in this RAC.
     *
     * @return  The instance number in this RAC.
     */
    public int getInstNum()
    {
        return m_instNum;
    }

    /**
     * Set the name of the service that this page needs to present data for.
     *
     * @param  serviceName  The name of the service.
     */
    public void setServiceName(String serviceName)
    {
        m_serviceName = serviceName;
    }

    /**
     * Get the name of the service that this page needs to present data for.
     *
     * @return  The name of the service.
     */
    public String getServiceName()
    {
        return m_serviceName;
    }

    /**
     * Set the database ID of the database that this page needs to display data for.
     *
     * @param  dbid  The database ID of the database.
     */
    public void setDatabaseId(long dbid)
    {
        m_dbId = dbid;
    }

    /**
     * Get the database ID of the database that this page needs to display data for.
     *
     * @return  The database ID of the database.
     */
    public long getDatabaseId()
    {
        return m_dbId;
    }

    /**
     * Set the RacChartDataSource attribute of this object
     *
     * @param  racChartDS  The new RacChartDataSource value
     */
    public void setRacChartDS(RacChartDataSource racChartDS)
    {
        m_racChartDS = racChartDS;
    }

    public RacChartDataSource getRacChartDS()
    {
        return m_racChartDS;
    }

    protected  void _setSessionDimension (AshProcessedData procData, int waitIdx)
    {
        _initSessionDimension();
        DimensionData sessData = procData.getDimensionData(1);
        // The sample size is read before any filtering and passed on unchanged, so dropping rows
        // never lowers it.
        int           sampleSize = sessData.getCount(0);
        AshData[][]   ashDataListOrig = sessData.getLevelData(0, 1);

        Vector ashDataVector = new Vector();
        for (int i = 0; i < ashDataListOrig.length ; i++)
        {
            AshData[] ashDataListItem = ashDataListOrig[i];
            for (int j = 0; j < ashDataListItem.length; j++)
            {
                // A null or empty instance list means no filtering, so every row is kept.
                // Otherwise a row is kept only when its instance id maps to a name that is in the
                // list. Rows whose id has no entry in the name table are dropped.
                if (m_instList != null && m_instList.size() != 0) //Filter by instance.
                {
                    String     instId     =  ((AshSessionClassData)ashDataListItem[j]).getInstId();
                    // The name table is keyed by Integer, so the string id must be parsed before
                    // lookup. For example, "2" becomes key 2; if the table maps 2 to "inst2" and
                    // the list holds "inst2", the row is kept. A non-numeric id makes parseInt
                    // throw NumberFormatException.
                    Integer    instID     = new Integer(Integer.parseInt(instId));
                    Hashtable  instsNameTable = ((ClusterWaitDetailsSessionTable)m_sessionTable).getInstsNameTable();
                    String     instName   = (String)instsNameTable.get(instID);

                    if (instName != null && m_instList.contains(instName))
                    {
                        ashDataVector.add(ashDataListItem[j]);
                    }
                }
                else
                {
                    ashDataVector.add(ashDataListItem[j]);
                }
            }
        }
        
        // This copies the kept rows into an array in their original order, because setData takes
        // an array. An empty result gives a zero-length array, not null.
        AshData[] ashDataListNew = new AshData[ashDataVector.size()];
        for (int i = 0; i < ashDataVector.size(); i++)
        {
            ashDataListNew[i] = (AshData)ashDataVector.get(i);
        }
        
        ((ClusterWaitDetailsSessionTable) m_sessionTable).setData(ashDataListNew, sampleSize);
    }  //setSessionDimension()

    protected void _setModuleDimension (AshProcessedData procData, int waitIdx)
    {
        // The base class builds the module table first. When the page is scoped to one service
        // name, the service column is then hidden.
        super._setModuleDimension(procData, waitIdx);
        
        if (m_serviceName != null)
        {
            ((ClusterWaitDetailsModuleTable)m_moduleTable).setHideServiceColumn(true);
        }    
    }
    
    protected void _setActionDimension (AshProcessedData procData, int waitIdx)
    {
        // The base class builds the action table first. When the page is scoped to one service
        // name, the service column is then hidden.
        super._setActionDimension(procData, waitIdx);
        
        if (m_serviceName != null)
        {
            ((ClusterWaitDetailsActionTable)m_actionTable).setHideServiceColumn(true);
        }        
    }    
    
    protected void _setSqlDimension (AshProcessedData procData, int waitIdx)
    { 
        _initSqlDimension();
        DimensionData sqlData = procData.getDimensionData(0);
        int           sampleSize = sqlData.getCount(0);
        AshData[][]   ashDataListOrig = sqlData.getLevelData(0, 1);

        Vector ashDataVector = new Vector();
        for (int i = 0; i < ashDataListOrig.length ; i++)
        {
            AshData[] ashDataListItem = ashDataListOrig[i];
            for (int j = 0; j < ashDataListItem.length; j++)
            {                
                // Same instance filter as the session dimension, but here the name table comes
                // from the SQL table.
                if (m_instList != null && m_instList.size() != 0) //Filter by instance.
                {
                    String    instId       = ((AshSqlClassData)ashDataListItem[j]).getInstId();
                    Integer   instID       = new Integer(Integer.parseInt(instId));
                    Hashtable instsNameTable  = ((ClusterWaitDetailsSqlTable)m_sqlTable).getInstsNameTable();
                    String    instName     = (String)instsNameTable.get(instID);

                    if (instName != null && m_instList.contains(instName))
                    {
                        ashDataVector.add(ashDataListItem[j]);
                    }
                }
                else
                {
                    ashDataVector.add(ashDataListItem[j]);
                }
            }
        }
        
        AshData[] ashDataListNew = new AshData[ashDataVector.size()];
        for (int i = 0; i < ashDataVector.size(); i++)
        {
            ashDataListNew[i] = (AshData)ashDataVector.get(i);
        }
        
        ((ClusterWaitDetailsSqlTable) m_sqlTable).setData(ashDataListNew, sampleSize);
   
    }  //setSqlDimension()

    protected void _setInstanceDimension(AshProcessedData procData, int waitIdx)
    {
        _initInstanceDimension();
        DimensionData instData = procData.getDimensionData(7);
        int           sampleSize = instData.getCount(0);
        AshData[][]   ashDataListOrig = instData.getLevelData(0, 1);

        Vector ashDataVector = new Vector();
        for (int i = 0; i < ashDataListOrig.length ; i++)
        {
            AshData[] ashDataListItem = ashDataListOrig[i];
            for (int j = 0; j < ashDataListItem.length; j++)
            {                
                // Same instance filter, using the instance table's own name table.
                if (m_instList != null && m_instList.size() != 0) //Filter by instance.
                {
                    String    instId       =  ((AshInstanceClassData)ashDataListItem[j]).getInstId();
                    Integer   instID       = new Integer(Integer.parseInt(instId));
                    Hashtable instsNameTable  = m_InstanceTable.getInstsNameTable();
                    String    instName     = (String)instsNameTable.get(instID);

                    if (instName != null && m_instList.contains(instName))
                    {
                        ashDataVector.add(ashDataListItem[j]);
                    }
                }
                else
                {
                    ashDataVector.add(ashDataListItem[j]);
                }
            }
        }
        
        AshData[] ashDataListNew = new AshData[ashDataVector.size()];
        for (int i = 0; i < ashDataVector.size(); i++)
        {
            ashDataListNew[i] = (AshData)ashDataVector.get(i);
        }
        
        m_InstanceTable.setData(ashDataListNew, sampleSize);
    }//setInstanceDimension()

    /**
     * Get the service hash value based on service name.
     *
     * @param   serviceName  The friendly name of the service.
     *
     * @return  The service hash value.
     */
    private long getServiceHash(String serviceName)
     {
        long           serviceHash = 0;

        try
         {
             // An exception from getConnection or from building the resolver is passed on to the
             // caller. A failed reload of the resolver's service map is only logged by the
             // resolver, and its 0 is returned as is.
             ValueResolver  valueResolver = ValueResolver.getValueResolver(getConnection());

             serviceHash = valueResolver.getServiceHash(serviceName);
         }
        catch (NullPointerException e)
         {
             // No resolver (no connection): -1, which no service has (0 would ask for all
             // services), as the resolver answers for a service the database has not.
             serviceHash = -1;
         }
        catch (Exception e)
         {
             throw new RuntimeException(e);
         }

        return serviceHash;
    }

    @Override
    public MetricResult collectMetricResult() throws Exception {

        boolean isSGA = SgaMetricCollectorTarget.isSGAMode(getServletRequest());
        String targetType = isSGA ? "oracle_database_sga" : getTargetType();
        MetricResult result = null;

        // Get the name of the service
        String service = getServletRequest().getParameter("service");
        // A non-empty "service" request parameter takes precedence over the bean's service name.
        // An empty parameter counts as absent.
        if (service == null || service.length() == 0)
        {
            service = getServiceName();
        }

        // Get the hash value of the service
        long serviceHash = 0;
        // No service, or an empty one, keeps the hash at 0 and skips the lookup.
        if (service != null && service.length() > 0)
        {
            serviceHash = getServiceHash(service);
        }

        // Try up to three times until a result is returned
        if (m_isSvrMan && !isSGA)
        for (int i=1; i < 4; i++)
        {
            // The loop exits on the first non-null result, so DBUtil is called once on success and
            // at most three times otherwise. In SGA mode, or when m_isSvrMan is false, no call is
            // made and null is returned.
            if (result!=null) break;
            result = DBUtil.getMetricResult(getServletRequest(),
                    getTargetName(), targetType, m_metricConstant, Long.valueOf(serviceHash));
        }
        
        return result;
    }

    @Override
    protected MetricResult _getMetricResult(Long rightEdge) throws Exception {
        
        MetricResult metResult = null;

        String datasource = getDatasource();
        String targetType = "SGA".equals(datasource) ? "oracle_database_sga" : getTargetType();

        // Get the name of the service
        String service = getServletRequest().getParameter("service");
        if (service == null || service.length() == 0)
        {
            service = getServiceName();
        }

        // Get the hash value of the service
        long serviceHash = 0;
        if (service != null && service.length() > 0)
        {
            serviceHash = getServiceHash(service);
        }

        // A null datasource counts as non-SGA. When this branch is skipped, null is returned.
        if (m_isSvrMan && (datasource==null||!datasource.equals("SGA")))
        {
            // The result is fetched at rightEdge rather than at the latest collection.
            metResult = DBUtil.getMetricResultAtTime(getServletRequest(),
                    getTargetName(), targetType, m_metricConstant, serviceHash, rightEdge );
            
        }
             
        return metResult;
    }

    /*
     * To get legend image mapping properly we need to output the target names so that client
     * can open up the proper page.
     */
    public String outputLegendMapXML(ServletContext context, HttpServletRequest request)
    {
        StringBuffer buf = new StringBuffer();

        buf.append("<data>\n");

        // Only instance aggregation produces a map. Every other choice returns an empty <data>
        // element.
        if (getAggregationChoice().equals(RacCustomization.AGGREGATION_BY_INSTANCES))
        {
            // The mapping is rebuilt from the chart's current curves before it is written, so
            // stale lists from an earlier call are replaced.
            getLegendMapping(context, request);            
            buf.append("<map>\n");
            // All <it> elements are written first, then all <dn> elements. Both lists are filled
            // in curve order, so the i-th of each refers to the same curve.
            for(int i = 0; i < m_instTgtNames.size(); i++)
                buf.append("<it>"+m_instTgtNames.get(i)+"</it>\n");
            for(int i = 0; i < m_instDispNames.size(); i++)
                buf.append("<dn>"+m_instDispNames.get(i)+"</dn>\n");
            buf.append("</map>\n");
        }

        buf.append("</data>\n");

        return buf.toString();
    }

    protected void getLegendMapping(ServletContext context, HttpServletRequest request)
    {
        ArrayList instTgtName = new ArrayList();
        ArrayList instDispName = new ArrayList();
        String rac_target = getTargetName();

        // Each curve gives one entry, and its legend text is taken as the instance name.
        for (int curveIndex = 0; curveIndex < getWaitAreaChart().getCurveCount(); curveIndex++){
            String instName = getWaitAreaChart().getCurveLegend(curveIndex);
            // The instance target name is looked up as <cluster target name>_[INST]<instance name>.
            String target = RacTargetUtil.getRacInstTargetName(context,request, rac_target + "_[INST]" + instName, "oracle_database");
            instTgtName.add(target);
            instDispName.add(instName);
        }

        setInstTgtNames(instTgtName);
        setInstdispNames(instDispName);
    }

    public void setInstTgtNames(ArrayList instArr)
    {
        m_instTgtNames = instArr;
    }

    public void setInstdispNames(ArrayList dispArr)
    {
        m_instDispNames = dispArr;
    }
    
    public void setService(String service)
    {
        m_service = service;
    }

    public String getService()
    {
        return m_service;
    }

    public void setModule(String module)
    {
        m_module = module;
    }

    public String getModule()
    {
        return m_module;
    }

    public void setAction(String action)
    {
        m_action = action;
    }

    public String getAction()
    {
        return m_action;
    }

    public void setClient(String client)
    {
        m_client = client;
    }

    public String getClient()
    {
        return m_client;
    }
    
    /**
     * In 10.2 and above, ASH supports historical mode,
     * so return true; otherwise return false;
     * 
     * @return boolean
     */
    public boolean getRenderHistoricalOption()
    {
      return getIsVersion10gR2orHigher();
    }

    public void updateSlider(Long leftEdge, Long rightEdge) throws Exception
    {
        // The base class updates the slider edges first, and then the chart is switched to
        // visible.
        super.updateSlider(leftEdge, rightEdge);

        getConsumerActivityChartDS().setShowChart(true);
    }    

    /**
     * These are replaced as whole lists by the two setters, not cleared and refilled. Both start
     * empty, so output before any mapping writes an empty <map>.
     */
    public ArrayList m_instTgtNames = new ArrayList(),
                     m_instDispNames = new ArrayList();

    //~ Instance fields ----------------------------------------------------------------------------
    private long m_dbId;
}
