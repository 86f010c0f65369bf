package oracle.sysman.db.adm.intg;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.intg.Condition;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 *  Computes the URL to be used by an alert to navigate to an advisory.  
 *  The advisory ID of the alert is read from the repository and mapped
 *  to a registered page name and page properties.  Combining the returned
 *  page properties with the originating alert target and type gives the link.
 *  @see Condition
 */
public class AlertAdvisoryURLGenerator extends URLGenerator implements Condition
{
//////////////////////////////////////////////////////////////////////////////
//
//  Constants
//
//////////////////////////////////////////////////////////////////////////////

    /** location of advisory page name property */
    private static final int PAGENAME_POSITION = 0;

    /** location of advisory page properties */
    private static final int PROPERTIES_POSITION = 1;
//////////////////////////////////////////////////////////////////////////////
//
//  External interface
//
//////////////////////////////////////////////////////////////////////////////

    /**
     *  Register, against the passed Advisory_ID, information to generate a
     *  destination from an alert page context.
     */
    public void registerAdvisoryDestination(String advisoryId, String pageName, 
                                                               Map properties)
    {
        // The properties map is stored as passed, not copied, so later changes to it by the caller
        // show up in URLs built afterwards. Registering the same advisoryId again replaces the
        // earlier entry.
        m_advisoryIdToPageDetails.put(
            advisoryId, new Object[] { pageName, properties } ) ;
    }

    /**
     *  Register, against the passed Advisory_ID, information to generate a
     *  destination from an alert page context.  A convenience for the case
     *  where property maps not required.
     */
    public void registerAdvisoryDestination(String advisoryId, String pageName)
    {
        /*  1 is enough - we will not be adding to the map further */
        m_advisoryIdToPageDetails.put(
            advisoryId, new Object[] { pageName, new HashMap(1) } ) ;
    }

    /**
     *  Compute and return a URL in the target context.  
     */
    public String getURL(ServletContext ctx, ServletRequest req, Map props)
    {
        // Stays null when any argument is null, when no advisory id is found, or when nothing is
        // registered for the id; callers must handle a null URL.
        String URL = null ;

        // sanity
        if( (ctx != null) && (req != null) && (props != null) )
        {
            // extract the target and type
            String targetName = (String)props.get("target");
            String  targetType = (String)props.get("type");

            // extract the key fields of our alert
            String metricName = (String)props.get("metric");
            String  metricColumn = (String)props.get("metricColumn");
            String keyValue = (String)props.get("keyValue");

            // Returns null when the repository lookup fails or finds no row. A null id is still
            // looked up below, and HashMap allows a null key.
            String advisoryId = _getAdvisoryIdFor(
                                    targetName, targetType,
                                    metricName, metricColumn, 
                                    keyValue,
                                    ctx, req) ;

            // now get the page name and properties of interest
            String pageName = null ;
            // Used when no Map is registered, so putAll below adds nothing.
            Map pageProperties = Collections.EMPTY_MAP ;

            // extract advisory page details
            Object[] pageDetails = (Object[])
                m_advisoryIdToPageDetails.get(advisoryId) ;
            // Entries written by registerAdvisoryDestination always have two slots. These checks
            // only guard against entries of another shape.
            if( (pageDetails != null) && (pageDetails.length > 0) )
            {
                if( pageDetails[PAGENAME_POSITION] instanceof String )
                {
                    pageName = (String)pageDetails[PAGENAME_POSITION] ;

                    if( (pageDetails.length > 1) )
                    {
                        if( 
                                (pageDetails[PROPERTIES_POSITION] instanceof Map) 
                        )
                        {
                            pageProperties = (Map)pageDetails[PROPERTIES_POSITION] ;
                        }
                    }
                }
            }

            // finally do the url stuff
            if( pageName != null )
            {
                // The order matters: the alert's target and type go in first, so a registered page
                // property with the same key replaces them. For example, registered {"type":
                // "host"} sends the link with type=host.
                HashMap props2 = new HashMap() ;

                // note the originating alert target and type
                // used to make a common page to everything else and
                // still allow linked in pages to behave sensibly
                props2.put( "target", targetName ) ;
                props2.put( "type", targetType ) ;

                // overlay the per page properties
                props2.putAll(pageProperties) ;

                // now roll the url
                URL = URLUtil.getURL(pageName, null, props2);
            }

        }

        return URL ;
    }

    /**
     *  Determine if this class should be used
     */
    public boolean isSatisified(ServletContext ctx, ServletRequest req, 
                                String logicName, Map props)
    {
        // Only "oracle_database" targets qualify. A null map or a missing "type" gives false.
        boolean satisfied = false ;

        if( props != null )
        {
            Object probe = props.get("type") ;
            satisfied = "oracle_database".equals(probe) ;
        }

        return satisfied ;
    }

//////////////////////////////////////////////////////////////////////////////
//
//  Class implementation
//
//////////////////////////////////////////////////////////////////////////////

    static String _getAdvisoryIdFor(
            String targetName, String targetType, 
            String metricName, String metricColumn,
            String keyValue, 
            ServletContext ctx, ServletRequest req )
    {
        // Stays null when any of the four key fields is null, when the request is not an
        // HttpServletRequest, when no connection is returned, when no row matches, or when the
        // query throws.
        String advisoryId = null ;

        // massage keyValue
        String nonNullKeyValue = (keyValue == null) ? (" ") : (keyValue) ;

        // sanity
        if( 
                (targetName != null) && (targetType != null) &&
                (metricName != null) && (metricColumn != null) 
        )
        {
            // get to the repository
            PreparedStatement stmt = null ;
            // The null key value is bound as a single space, the same blank the query accepts in
            // the category_prop columns. Binding null would match nothing, since SQL = never
            // matches NULL.
            ResultSet rset = null ;
            try
            {
                ConnectionService cxnSvc = (ConnectionService)ServiceUtil.getService(
                                                    ctx, 
                                                    ConnectionService.class.getName());
                if( req instanceof HttpServletRequest )
                {
                    HttpServletRequest httpReq = (HttpServletRequest)req ;
                    Connection cxn = 
                        cxnSvc.getConnection(httpReq) ;

                    // run the query
                    if( cxn != null )
                    {
                        // A metric row whose category_prop column is a single space matches any
                        // target value for that column. Any other value must equal the target's
                        // own.
                        stmt = cxn.prepareStatement(
                            "SELECT s.advisory_id " +
                            "FROM mgmt_targets t, mgmt_metrics m, mgmt_current_severity s " +
                            "WHERE t.target_name = :1 " +
                            "AND t.target_type = :2 " +
                            "AND m.target_type = t.target_type " +
                            "AND m.metric_name = :3 " +
                            "AND m.metric_column = :4 " +
                            "AND m.type_meta_ver = t.type_meta_ver " +
                            "AND (m.category_prop_1 = t.category_prop_1 OR m.category_prop_1 = ' ') " +
                            "AND (m.category_prop_2 = t.category_prop_2 OR m.category_prop_2 = ' ') " +
                            "AND (m.category_prop_3 = t.category_prop_3 OR m.category_prop_3 = ' ') " +
                            "AND (m.category_prop_4 = t.category_prop_4 OR m.category_prop_4 = ' ') " +
                            "AND (m.category_prop_5 = t.category_prop_5 OR m.category_prop_5 = ' ') " +
                            "AND s.target_guid = t.target_guid " +
                            "AND s.metric_guid = m.metric_guid " +
                            "AND s.key_value = :5"
                        );
    
                        if( stmt != null )
                        {
                            stmt.setString(1, targetName);
                            stmt.setString(2, targetType);
                            stmt.setString(3, metricName);
                            stmt.setString(4, metricColumn);
                            stmt.setString(5, nonNullKeyValue);
            
                            rset = stmt.executeQuery();
            
                            // Only the first row is read. If several severities match, which one
                            // wins depends on the unordered query result.
                            if( (rset != null) && (rset.next()) )
                            {
                                advisoryId = rset.getString(1) ;
                            }
                        }
                    }
                }
            }
            catch( Exception x )
            {
                // Errors are logged and swallowed, so a failed lookup looks the same to the caller
                // as finding no advisory.
                Category logger = Category.getInstance("em.database.AlertAdvisory") ;
                if( (logger != null) && (logger.isEnabledFor(Priority.ERROR)) )
                {
                    logger.error("Cannot retrieve advisory_id from alert: target: " +
                                  targetType + "." + targetName +
                                  " metric: " +
                                  metricName + "." + metricColumn ) ;
                    logger.error(x + " " + x.getMessage() ) ;
                }
            }
            finally
            {
                // Runs on every path, including when prepare or execute threw and stmt or rset is
                // still null.
                JDBCUtil.close(stmt, rset);
            }
        }

        return advisoryId ;
    }

//////////////////////////////////////////////////////////////////////////////
//
//  Instance variables
//
//////////////////////////////////////////////////////////////////////////////

    /** a hash of advisory details keyed by advisory ID */
    private HashMap m_advisoryIdToPageDetails = new HashMap() ;

}
