/*
 * Records which metadata version band the first target falls in, as two flags on the element.
 * validateParameters reads the version through ReportsUtil.getMetaVersion on a connection from
 * getConnection, sets at most one flag, closes the connection and returns true on every path,
 * including a failed lookup.
 */
package oracle.sysman.emo.util.reports;

import java.sql.Connection;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.elem.TableRenderBean;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

public class TableHideColumnsRenderBean extends TableRenderBean 
{
    /// Private data members
    /// ---------------------------------------------------------------
    private static Category s_log   = Category.getInstance(TableHideColumnsRenderBean.class);

    /**
     * Set when the version compares at or above 4.0; m_metaVerGtEq35 is then left false.
     */
    protected boolean m_metaVerGtEq4  = false;
    /**
     * Set only for versions from 3.5 up to but not including 4.0, so 3.7 sets this flag alone.
     */
    protected boolean m_metaVerGtEq35 = false;

    public TableHideColumnsRenderBean (String name) { super(name); }

    /**
     * Validates the metadata version 
     */
    @Override
    public boolean validateParameters (ServletContext context, 
                                       HttpServletRequest request, 
                                       HashMap params, 
                                       IPTarget[] targets)
    {
        // Go here and get the metaVer and see if we have to suppress columns
        // or not..
        if (targets.length == 0)
            return true;           
        
        String targetName = targets[0].getName();
        String targetType = targets[0].getType();
        
        String metadataVersion = null;
        
        Connection conn = null;
        try {
            conn = getConnection (context, request);

            metadataVersion = ReportsUtil.getMetaVersion (conn, targetName, targetType); 
            if (VersionUtil.compareVersion(metadataVersion, "4.0") >= 0) 
            {
                m_metaVerGtEq4 = true;
            }
            else if (VersionUtil.compareVersion(metadataVersion, "3.5") >= 0) 
            {
                m_metaVerGtEq35 = true;
            }
        }
        catch ( Exception e ) 
        {
            // On failure the flags keep their previous values and the parameters are still
            // reported valid.
            s_log.error(e.getMessage(), e);
        }
        finally
        {
            JDBCUtil.close(conn);
        }
        
        return true;
    }
}
