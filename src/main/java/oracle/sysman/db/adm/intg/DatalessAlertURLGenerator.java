package oracle.sysman.db.adm.intg;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.intg.Condition;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.svlt.EMServletUtil;

import org.apache.log4j.Category;

/**
 * override GenerateURL for metrics without metricData rows<br/>
 * 
 */
public class DatalessAlertURLGenerator extends URLGenerator implements Condition
{
    /** the logger for this class */
    private static final Category m_log = Category.getInstance(DatalessAlertURLGenerator.class);
    
    /** The metric category of suspended session */
    public static final String METRIC_CATEGORY_SUSPSESS = "Suspended_Session";

    /** The metric name for data objects in suspended sessions */
    public static final String METRIC_NAME_SUSPSESS_DATAOBJECT = "Data_Object";

    /** The metric name for quotas in suspended sessions */
    public static final String METRIC_NAME_SUSPSESS_QUOTA = "Quota";

    /** The metric category of snapshot too old */
    public static final String METRIC_CATEGORY_SNAPSHOTTOOOLD = "Snap_Shot_Too_Old";

    /** The metric name for tablespace */
    public static final String METRIC_NAME_TABLESPACE = "Tablespace";

    /** The metric name for rollback segments */
    public static final String METRIC_NAME_RBSEGMENT = "Rollback_Segment";
    
    /** The category of alertlog incident errors */
    private final static String METRIC_CATEGORY_ALERTLOGINCERR = "adrAlertLogIncidentError";
    /** The category of alertlog operational errors */
    private final static String METRIC_CATEGORY_ALERTLOGOPRERR = "adrAlertLogOperationalError";
    /** The category of db replay capture and analyze */
    private final static String METRIC_CATEGORY_DB_REPLAY = "WCR";
    
    
    /**
     * The default target is the metric detail page. The links carry only the listed property
     * names, encoded as path info.
     */
    public DatalessAlertURLGenerator()
    {
        super();
        this.setEncodeType( "PATHINFO" );
        this.setPageName("database/monitoring/metricDetail");
        String[] propNames = { "target", "type", "metric", "metricColumn", "keyValue", "pageType", "memberStatus", "alertType" };
        this.setProperties( propNames );
    }

    /**
     * {@inheritDoc}
     * @see oracle.sysman.emSDK.intg.URLGenerator#getURL(javax.servlet.ServletContext,
     *      javax.servlet.ServletRequest, java.util.Map)
     */
    public synchronized String getURL(ServletContext servletContext, ServletRequest request, Map properties)
    {
        // A "pageType" of "refreshManual" selects the current-values page before the URL is built.
        // Any other value, or none, selects the metric detail page.
        String pageName = "database/monitoring/metricDetail";
        if(m_log.isDebugEnabled())
            m_log.debug("MetricData override check: starting");
        if ( properties != null )
        {
            String pageType = (String)properties.get("pageType");
            if ( pageType != null )
            {
                if(m_log.isDebugEnabled())
                    m_log.debug("page type is: "+pageType);
                if ("refreshManual".equals(pageType))
                {
                    if(m_log.isDebugEnabled())
                        m_log.debug("Page override to METRIC DETAIL CURRENT");
                   // The page name is set on this instance for each call before the URL is built.
                   pageName = "database/monitoring/metricDetailCurrent";
                }                   
            }             
        }
        
        this.setPageName(pageName);
        return super.getURL(servletContext, request, properties);
    }

    /**
     * {@inheritDoc}
     * @see oracle.sysman.emSDK.intg.Condition#isSatisified(javax.servlet.ServletContext,
     *      javax.servlet.ServletRequest, java.lang.String, java.util.Map)
     */
    public boolean isSatisified(ServletContext servletContext, ServletRequest request, String logicalPageName, Map properties)
    {
        // "metric" holds the metric category and "metricColumn" holds the metric name.
        Object metricCategory = ( properties != null ) ? properties.get("metric") : null;
       
        // db replay alerts always go to the metric detail page
        if(METRIC_CATEGORY_DB_REPLAY.equals(metricCategory))
        {
            return true;
        }
        
        boolean satisfied = false;

        // In embedded console mode the list below is skipped, and only needDBOverride decides.
        if ( !EMServletUtil.isEmbeddedDBConsoleMode( servletContext ) && properties != null )
        {
            Object metricName =  properties.get("metricColumn");

            if( m_log.isDebugEnabled() )
            {
                m_log.debug("checking for override for special metrics....."+metricCategory+":"+metricName);
            }
            //only do this for the following
            satisfied = ( 
                      ( METRIC_CATEGORY_SUSPSESS.equals(metricCategory) &&
                               (METRIC_NAME_TABLESPACE.equals(metricName) || 
                               METRIC_NAME_RBSEGMENT.equals(metricName) ||
                               METRIC_NAME_SUSPSESS_DATAOBJECT.equals(metricName) ||
                               METRIC_NAME_SUSPSESS_QUOTA.equals(metricName) )
                      ) || 
                      ( METRIC_CATEGORY_SNAPSHOTTOOOLD.equals(metricCategory) &&
                             (METRIC_NAME_TABLESPACE.equals(metricName) || 
                              METRIC_NAME_RBSEGMENT.equals(metricName ) )
                      ) ||
                      ( METRIC_CATEGORY_ALERTLOGINCERR.equals(metricCategory) ) ||
                      ( METRIC_CATEGORY_ALERTLOGOPRERR.equals(metricCategory) ) ||
                      ( "problemTbsp".equals(metricCategory) ) ||
                      ( METRIC_CATEGORY_SUSPSESS.equals(metricCategory) ) ||
                      ( ("Recovery_Area".equals(metricCategory)) && ("Free_Space".equals(metricName)) )
                    );
            //treated metrics are satisfied here; all others fall through to the DB override check
            if( satisfied )
            {
                // A listed metric returns true without consulting needDBOverride.
                return(satisfied);
            }
        }
        
        // Reached for metrics not on the list, and for every metric in embedded console mode.
        return DBAdminIntegration.needDBOverride(servletContext, properties);
    }
}
