package oracle.sysman.dbTarget.db.changemgr.controller;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.dbTarget.db.changemgr.emo.job.JobUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Controller of the definition page of a baseline, comparison or synchronization (its versions
 * and their jobs). Of it, the lists use whether the job of a version is still running.
 */
public abstract class SpecDefController extends CMBaseController
{
    /** Whether the job execution of a version runs; false when it cannot be read. */
    public static boolean isVersionJobRunning(PageInfo pageInfo, String execId)
    {
        Connection repConn = null;
        try
        {
            repConn = CMDBUtils.getRepConnection(pageInfo.getServletRequest(), pageInfo.getServletContext());
            return JobUtil.getIsJobRunning(repConn, execId);
        }
        catch (SQLException e)
        {
            return false;
        }
        finally
        {
            JDBCUtil.close(repConn);
        }
    }
}
