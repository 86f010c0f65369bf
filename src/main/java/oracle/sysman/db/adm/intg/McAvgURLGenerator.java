/*
 * Builds path-info URLs for the MC average pages and decides whether they apply. The page name is
 * instance state that getURL resets and may switch on each call. That call is synchronized so that
 * setting the page name and building the URL stay together. Before the base class builds the URL,
 * a "timePeriod" property is renamed to "pageType", and only "current" selects the current-values
 * page. isSatisified leaves the decision to the DB override check.
 */
package oracle.sysman.db.adm.intg;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.intg.Condition;
import oracle.sysman.emSDK.intg.URLGenerator;

import org.apache.log4j.Category;

/**
 * override GenerateURL for MC Average pages<br/>
 * 
 */
public class McAvgURLGenerator extends URLGenerator implements Condition
{
    /** the logger for this class */
    private static final Category m_log = Category.getInstance(McAvgURLGenerator.class);

    public McAvgURLGenerator()
    {
        super();
        this.setEncodeType("PATHINFO");
        this.setPageName("database/monitoring/mcAvg");
        String[] propNames = { "target", "type", "metric", "metricColumn", "keyValue", "pageType", "memberStatus", "alertType" };
        this.setProperties(propNames);
    }
    /**
     * {@inheritDoc}
     * @see oracle.sysman.emSDK.intg.URLGenerator#getURL(javax.servlet.ServletContext, javax.servlet.ServletRequest, java.util.Map)
     */
    public synchronized String getURL(ServletContext servletContext, ServletRequest request, Map properties)
    {
        // Reset on every call because the page name is shared; without it, an earlier "current"
        // call would leave mcCurrent in place.
        this.setPageName("database/monitoring/mcAvg");
        if (properties != null){
            String pageType =  (String)properties.get("timePeriod");            
            if (pageType != null)
            {
                // The caller's map is changed in place and any earlier pageType is overwritten,
                // e.g. {timePeriod=current} becomes {pageType=current}.
                properties.put("pageType", pageType);                 
                properties.remove("timePeriod");
                // Only "current" switches to the current-values page, and only for this call.
                if("current".equals(pageType))
                {                   
                    if (m_log.isDebugEnabled())
                        m_log.debug("Page override back to mcCur page!");
                    this.setPageName("database/monitoring/mcCurrent");
                }
            }
        }                    
        
        return super.getURL(servletContext, request, properties);
    }

    /**
     * {@inheritDoc}
     * @see oracle.sysman.emSDK.intg.Condition#isSatisified(javax.servlet.ServletContext,
     *      javax.servlet.ServletRequest, java.lang.String, java.util.Map)
     */
    public boolean isSatisified(ServletContext servletContext, ServletRequest request, String logicalPageName, Map properties)
    {        
        // Only the DB override check decides here; the request and the logical page name are not
        // used.
        return DBAdminIntegration.needDBOverride(servletContext, properties);
    }
}
