/*
 * Prepares a job-detail include page for data masking jobs. It reads execId and jobType from the
 * request; for a DataMasking job it opens a repository connection, looks up the masking definition
 * guid of that execution, and publishes a bean and two message bundles as request attributes.
 * prepareData returns true only when a guid is found. A missing execId returns false before any
 * connection is opened, and an opened connection is closed in the finally block.
 */
package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.IncludedPageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**   
 * JobInclude.java
 */
public class JobInclude extends IncludedPageHandler
{
    /**   
     * Sets up the request attributes for a data masking job include page
     * 
     * @param pageInfo
     */
    public boolean prepareData(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ServletContext     context = pageInfo.getServletContext();
        
        String execId      = CMUIUtils.getParameterValue(request, "execId");
        String jobType     = CMUIUtils.getParameterValue(request, "jobType");

        boolean        retVal = false;

        if (s_log.isDebugEnabled())
        {
            // The debug check means the message string is built only when debug logging is on.
            s_log.debug("jobType=" + jobType + ", execId=" + execId);
        }
                    
        if (execId == null)
        {
            return retVal;
        }
        
        Connection        repConn      = null;
        String            ssGuid = null;
        
        try
        {
            repConn = CMDBUtils.getRepConnection(request, context);
            // Any other job type sets no attributes and returns false.
            if("DataMasking".equals(jobType))
            {
                ssGuid = getSSGuid(repConn, execId);
                retVal = (ssGuid != null);
                if(retVal)
                {
                    // The bean is built only when a guid was found; otherwise jobIncludeBean
                    // receives whatever the field already holds.
                    m_jobIncludeBean = new MaskingJobInclude(ssGuid);
                }
              
                // Both bundles are set whether or not a guid was found.
                request.setAttribute("dbUIMsg", 
                                     new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
                  
                request.setAttribute("dmUIMsg", 
                                     new BundleDataObject(NLSUtil.getBundle(DataMaskingMsg.class.getName(), request)));
                  
                request.setAttribute("jobIncludeBean", m_jobIncludeBean);
            }
        }
        catch (SQLException e)
        {
            // A database error is printed and the current retVal is returned; the finally block
            // still closes the connection.
            e.printStackTrace();
            return retVal;
        }
        finally
        {
            JDBCUtil.close(repConn);
        }
        
        return retVal;
    
    }
    
    private String getSSGuid(Connection repConn, String execId)
    {
        return null;
    }
    
    //The bean made available to the View Job Details Page
    private MaskingJobInclude m_jobIncludeBean = null;

    class MaskingJobInclude
    {
        private String m_guid = null;

        public MaskingJobInclude(String ssGuid)
        {
        }

    }
    /**
     * Logger for this handler, used only for the debug trace of the request parameters.
     */
    private static final Category s_log = Category.getInstance(JobInclude.class);
}
