/*
 * Edits a standby database's settings, chiefly the flag driven by the adgEnable request parameter,
 * as a processing task run through the inherited state-bean machinery. The constructor copies the
 * request into the ConfigBean's current DBInfo. handleEditDB checks the connection and the SYSDBA
 * role, then either routes to a confirmation page or starts processing. execute then does the
 * work: it bounces the database when apply handling calls for it, waits for the database, and
 * updates the real-time query status. Every step reads that one shared DBInfo, so the
 * constructor's request parsing must come before handleEditDB and execute.
 */
package oracle.sysman.db.dg;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class EditDBBean extends StateBean
{
    private DBInfo dbBean;
    private String m_origPageName;
    
    public EditDBBean(ResourceBundle rb, PageInfo pageinfo, ConfigBean bean, EMConnection sess)
    {
        super(rb, pageinfo, bean, sess);
        // The request's properties are copied into the current DB before the adgEnable parameter
        // is read.
        dbBean = bean.getCurrentDB();
        dbBean.addProps(pageinfo);
        
        HttpServletRequest request = pageinfo.getServletRequest();
        String enableStr = request.getParameter("adgEnable");
        
        m_origPageName = request.getParameter("pageName");
        
        // A present adgEnable turns the flag on. Its absence turns it off only when the request
        // came from the edit database page, so requests from other pages leave the flag unchanged.
        if (enableStr != null)
        {
            if(StandbyUtil.logger.isDebugEnabled()) StandbyUtil.logger.debug("EditDBBean: RTQ selected");            
            dbBean.setAdgEnabled(true);
        }
        else if (m_origPageName.indexOf("database/dataguard/editDatabase") != -1)
        {        
            if(StandbyUtil.logger.isDebugEnabled()) StandbyUtil.logger.debug("EditDBBean: RTQ not selected");
            dbBean.setAdgEnabled(false);
        }
        
        // Presets the success message naming the database being edited.
        setCompletionMsg(getOverviewMsg(true));
        
        setShowCancel(false);
    }
    
    public String getConfirmHeader()
    {
        return StandbyUtil.getMessage("CONFIRM_RTQ_HEADER", m_DGBundle);       
    }

    public String getConfirmMsg()
    {
        return StandbyUtil.getMessage("CONFIRM_RTQ", m_DGBundle);       
    }
    
    /**
     * No broker operation runs for this edit, so null is returned, and getWaitIDs supplies no IDs
     * to wait on.
     */
    protected TableInfo runBrokerOp()
    {
        return null;
    }

    protected String getOverviewMsg(boolean operationStatus)
    {
        Object doneArg[] = new Object[1];
        doneArg[0] = dbBean.getName();
        
        return StandbyUtil.getMessage(operationStatus ? "EDIT_DB_DONE" : "EDIT_DB_FAILED",
                                      doneArg, m_DGBundle);
    }
    
    protected String[] getWaitIDs()
    {
        return new String[0];
    }
    
    public String getHeader()
    {
        return StandbyUtil.getMessage("EDIT_DB_PROCESSING_HEADER", m_DGBundle);
    }

    public String getDescription()
    {
        return StandbyUtil.getMessage("EDIT_DB_DESC", m_DGBundle);
    }    


    public String getLongDescription()
    {
        return StandbyUtil.getMessage("REMOVE_DB_OR_CONFIG_LONG_DESC", m_DGBundle);
    }
    
    protected String[] initSteps()
    {
        String steps[] = new String[1];
        steps[0] = m_DGBundle.getString("EDIT_DB_STEP");
        return steps;
    }

    protected void execute()
    {
        _handleEditDB();
        // setProcessingDone runs even after a failure, because _handleEditDB catches every
        // exception and records it instead.
        setProcessingDone();

        if (StandbyUtil.logger.isDebugEnabled()) 
            StandbyUtil.logger.debug("EditDBBean.execute: done");
    }

    public String getPageName()
    {
        return "editDB";
    }
    
    protected String handleEditDB(PageInfo pageInfo, String event) throws VxxStandbyException,
            SQLException
    {
    	
        EMConnection conn = (EMConnection)configBean.getConfigImpl().getConnection();
        // A missing configuration connection is reported as an internal error before the SYSDBA
        // role check runs on it.
        if (conn == null)
            throw new VxxStandbyException(StandbyUtil.getMessage("INTERNAL_ERROR", m_DGBundle));
        StandbyUtil.checkSysdbaRole(conn, m_DGBundle);

        // Processing starts when the user has already agreed on the confirmation page, or when
        // handleApply with true returns false. Otherwise, node credentials for "apply" are
        // gathered and the confirmation page is shown.
        if ((event.equalsIgnoreCase("agreeRTQ")) ||
            !(dbBean.handleApply(StandbyUtil.getRepConnection(pageInfo), true)))
        {
            HttpServletRequest request = m_pageInfo.getServletRequest();
            // here we turn ON/OFF immediate redo apply
            // or modifies db properties
            if (dbBean.setAdgOn() || dbBean.setAdgOff())
                setRefreshType(MEDIUM);
            else
                setRefreshType(10);

            // Registered both as the config's state bean and as the request's processBean so the
            // processing page can find it.
            configBean.setStateBean(this);
            startProcessing();        
            request.setAttribute("processBean", this);
            return "database/dataguard/processing";
        }
        else
        {
            // An empty string is returned when credentials could not be obtained, leaving no page
            // to forward to.
            if (!getNodeCreds(m_pageInfo, "apply", dbBean))
                return "";
            
            return "database/dataguard/confirmRTQ";
        }        
    }


    protected int getWaitMask()
    {
        // Same value that handleWaitForDB passes to StandbyUtil.waitForDR.
        return 3359;
    }
    
    private void _handleEditDB()
    {
        try
        {        
            // Fills repSess, which the handleApply and updateRTQStatus calls below use.
            getRepSess();
            
            // Here handleApply runs with false; a true result bounces the database and waits for
            // it before the real-time query status is updated.
            if (dbBean.handleApply(repSess, false))
            {
                if (StandbyUtil.logger.isDebugEnabled()) 
                    StandbyUtil.logger.debug("EditDBBean.handleEditDB: bouncing database");

                bounceDatabase(dbBean, null);

                handleWaitForDB(dbBean);
            }

            if (dbBean.setAdgOn() || dbBean.setAdgOff())
            {
                dbBean.updateRTQStatus(repSess);
            }

            // Advances past the single step defined in initSteps.
            super.nextStep(); 
            
            sleep(5);
            
            if (StandbyUtil.logger.isDebugEnabled()) 
                StandbyUtil.logger.debug("EditDBBean.handleEditDB: done");
        }
        catch (SQLException e)
        {
            // All three catch blocks act alike: the message becomes the completion error, and the
            // message plus stack trace are logged.
            setCompletedWithError(e.getMessage());
            StandbyUtil.logger.error("EditDBBean.handleEditDB: SQLException: " + e.getMessage());
            StringWriter stack = new StringWriter(1000);
            e.printStackTrace(new PrintWriter(stack));
            StandbyUtil.logger.error(stack.toString());
        }
        catch (VxxStandbyException e)
        {
            setCompletedWithError(e.getMessage());
            StandbyUtil.logger.error("EditDBBean.handleEditDB: VxxStandbyException: " + e.getMessage());
            StringWriter stack = new StringWriter(1000);
            e.printStackTrace(new PrintWriter(stack));
            StandbyUtil.logger.error(stack.toString());
        }
        catch (Exception e)
        {        
            setCompletedWithError(e.getMessage());
            StandbyUtil.logger.error("EditDBBean.handleEditDB: Exception: " + e.getMessage());
            StringWriter stack = new StringWriter(1000);
            e.printStackTrace(new PrintWriter(stack));
            StandbyUtil.logger.error(stack.toString());
        }
    }

    // Wait for validation of the database to fail or
    // succeed before continuing.
    protected void handleWaitForDB(DBInfo site)
    {
        if(StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("EditDBBean.handleWaitForDB: waiting for db " +
                                 site.getName());
        
        EMConnection sess = null;

        // A null connection ends the wait silently, and execute continues as if the wait had
        // finished.
        sess = ConnectionUtil.getDBConnection(repSess, null, configBean, site);
        
        if (sess == null)
            return;
        
        try
        {
            if (StandbyUtil.logger.isDebugEnabled())
                StandbyUtil.logger.debug("EditDBBean.handleWaitForDB: starting waiting for DR on db " +
                                         site.getName());

            int wait = 3359;
            // The connection is closed here on success and again by JDBCUtil.close in finally,
            // which also covers the failure path; SQLExceptions are logged, not rethrown.
            StandbyUtil.waitForDR(sess, wait);                    
            sess.close();
        }
        catch (SQLException e)
        {
            StandbyUtil.logger.error("EditDBBean.handleWaitForDB: exception " + e);
        }
        finally
        {
            JDBCUtil.close(sess);
        } 
    }
}
