/*
 * Builds alert links to the "database/metrics/allMetrics" page through the inherited URLGenerator
 * logic, configured once in the constructor with "PATHINFO" encoding and eight property names.
 * getURL adds nothing of its own, and the Condition check returns false for every input.
 */
package oracle.sysman.db.adm.intg;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.intg.Condition;
import oracle.sysman.emSDK.intg.URLGenerator;

import org.apache.log4j.Category;

/**
 * override GenerateURL for All Metrics pages<br/>
 * 
 */
public class AllMetricsURLGenerator extends URLGenerator implements Condition
{
    /** the logger for this class */
    private static final Category m_log = Category.getInstance(AllMetricsURLGenerator.class);
    
    public AllMetricsURLGenerator()
    {
        super();
        this.setEncodeType( "PATHINFO" );
        this.setPageName("database/metrics/allMetrics");
        // These eight names are the same list used by the other metric page generators in this
        // package, so links built by each carry the same alert keys.
        String[] propNames = { "target", "type", "metric", "metricColumn", "keyValue", "pageType", "memberStatus", "alertType" };
        this.setProperties( propNames );
    }

    /**
     * {@inheritDoc}
     * @see oracle.sysman.emSDK.intg.URLGenerator#getURL(javax.servlet.ServletContext,
     *      javax.servlet.ServletRequest, java.util.Map)
     */
    public String getURL(ServletContext servletContext, ServletRequest request, Map properties)
    {
        return super.getURL(servletContext, request, properties);
    }

    /**
     * {@inheritDoc}
     * @see oracle.sysman.emSDK.intg.Condition#isSatisified(javax.servlet.ServletContext,
     *      javax.servlet.ServletRequest, java.lang.String, java.util.Map)
     */
    public boolean isSatisified(ServletContext servletContext, ServletRequest request, String logicalPageName, Map properties)
    {
    	// The result ignores all four arguments, including a null properties map.
    	return false;
    }

}
