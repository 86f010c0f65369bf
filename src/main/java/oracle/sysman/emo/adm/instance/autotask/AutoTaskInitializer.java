/*
 * Loads the automatic maintenance task settings from the database into an AutoTaskAttributes
 * object. initialize runs initializeStatus, which sets the overall and per-client enabled flags
 * and builds a two-row option list of resource percentages and service names. It then runs
 * initializeWindow, which builds a list of scheduler windows with one flag per client. Flags are
 * the strings TRUE and FALSE and stay TRUE unless a row reads DISABLED. A null connection or any
 * SQLException becomes an AdminObjectException, and each method closes its statement and result
 * set in finally.
 */
package oracle.sysman.emo.adm.instance.autotask;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.AutoTaskMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class AutoTaskInitializer extends EMObjectInitializer
{
    /**
     * Created lazily by getInstance on first use and reused afterwards.
     */
    private static AutoTaskInitializer s_instance = null;
    
    /**
     * The version argument is ignored; every version gets the instance from getInstance.
     */
    public static EMObjectInitializer getInitializer(String version)
    {
        return getInstance();
    }

    protected static AutoTaskInitializer getInstance()
    {
        if(s_instance == null)
            s_instance = new AutoTaskInitializer();
        return s_instance;
    }

    /**
     * The attribute must be an AutoTaskAttributes, or the cast throws ClassCastException before
     * any query runs.
     */
    public void initializeStatus(Attributes attribute, EMConnection con)
            throws AdminObjectException
    {
        AutoTaskAttributes attr = (AutoTaskAttributes)attribute;
        ResourceBundle rb = ResourceBundle.getBundle(AutoTaskMsg.class.getName(), getLocale());
        // Every flag starts TRUE and is lowered to FALSE only by a DISABLED status, so a client
        // with no row in the view stays enabled.
        attr.m_enabled = AutoTaskConstants.TRUE;
        attr.m_optEnabled = AutoTaskConstants.TRUE;
        attr.m_healthEnabled = AutoTaskConstants.TRUE;
        attr.m_segEnabled = AutoTaskConstants.TRUE;
        attr.m_sqlEnabled = AutoTaskConstants.TRUE;
        PreparedStatement stmt = null;
        ResultSet result = null;
        
        try
        {
            // A null connection becomes an SQLException with no message, so the caller sees
            // "Failed initialize status: null".
            if (con == null)
            	throw new SQLException();
              
                
                stmt = con.prepareStatement("SELECT distinct autotask_status FROM dba_autotask_window_clients");
                result = stmt.executeQuery();
                // Only the first row returned is examined. With no rows, the overall flag stays
                // TRUE.
                if(result != null && result.next())
                {
                	int j = 1;
                	oracle.jdbc.OracleResultSet rs =
                		(oracle.jdbc.OracleResultSet)result;

                	String status = rs.getString(j++);
                	if(AutoTaskConstants.DISABLED.equals(status))
                		attr.m_enabled = AutoTaskConstants.FALSE;
                }
                // Releases the first statement before the variables are reused. The finally block
                // closes only what stmt and result reference at the end.
                JDBCUtil.close(stmt, result);
                
                stmt = con.prepareStatement("SELECT client_name, status, resource_percentage, service_name FROM dba_autotask_client");
                result = stmt.executeQuery();

                String optRsc = "";
                String healthRsc = "";
                String segRsc = "";
                String sqlRsc = "";
                String optServ = "";
                String healthServ = "";
                String segServ = "";
                String sqlServ = "";
                while(result != null && result.next())
                {
                	int j = 1;
                	oracle.jdbc.OracleResultSet rs =
                		(oracle.jdbc.OracleResultSet)result;

                	String cname = rs.getString(j++);
                	String status = rs.getString(j++);
                    String resource = rs.getString(j++);
                    // Null resource or service values become empty strings, so the option rows
                    // never hold null.
                    resource = resource == null ? "" : resource;
                    String service = rs.getString(j++);
                    service = service == null ? "" : service;
                	// Names are matched exactly. A repeated client name overwrites the earlier
                	// values, and unknown names are skipped.
                	if(AutoTaskConstants.OPTIMIZER_STATS.equals(cname))
                	{
                		if(AutoTaskConstants.DISABLED.equals(status))
                    		attr.m_optEnabled = AutoTaskConstants.FALSE;
                        optRsc = resource;
                        optServ = service;
                	}
                	else if(AutoTaskConstants.HEALTH_MONITOR.equals(cname))
                	{
                		if(AutoTaskConstants.DISABLED.equals(status))
                    		attr.m_healthEnabled = AutoTaskConstants.FALSE;
                        healthRsc = resource;
                        healthServ = service;
                	}
                	else if(AutoTaskConstants.SEGMENT_ADVISOR.equals(cname))
                	{
                		if(AutoTaskConstants.DISABLED.equals(status))
                    		attr.m_segEnabled = AutoTaskConstants.FALSE;
                        segRsc = resource;
                        segServ = service;
                        
                	}
                	else if(AutoTaskConstants.SQL_TUNE_ADVISOR.equals(cname))
                	{
                		if(AutoTaskConstants.DISABLED.equals(status))
                    		attr.m_sqlEnabled = AutoTaskConstants.FALSE;
                        sqlRsc = resource;
                        sqlServ = service;
                	}
                }
                // The list is rebuilt on each call, with titles taken from the AutoTaskMsg bundle
                // for the current locale. A missing bundle key throws MissingResourceException,
                // which the SQLException catch does not handle.
                attr.m_optionList = new GenDataObjectList();
                DictionaryData row = new DictionaryData();
                row.put(AutoTaskConstants.TITLE, rb.getString("RESOURCES_PCT"));
                row.put(AutoTaskConstants.SHOW_RESOURCE, AutoTaskConstants.TRUE);
                row.put(AutoTaskConstants.OPT_RSC, optRsc);
                row.put(AutoTaskConstants.HEALTH_RSC, healthRsc);
                row.put(AutoTaskConstants.SEG_RSC, segRsc);
                row.put(AutoTaskConstants.SQL_RSC, sqlRsc);
                attr.m_optionList.addItem(row);

                row = new DictionaryData();
                row.put(AutoTaskConstants.TITLE, rb.getString("SERVICE_NAME"));
                row.put(AutoTaskConstants.SHOW_RESOURCE, AutoTaskConstants.FALSE);
                row.put(AutoTaskConstants.OPT_SERVICE, optServ);
                row.put(AutoTaskConstants.HEALTH_SERVICE, healthServ);
                row.put(AutoTaskConstants.SEG_SERVICE, segServ);
                row.put(AutoTaskConstants.SQL_SERVICE, sqlServ);
                attr.m_optionList.addItem(row);
                
        }
        catch(SQLException e)
        {
            throw new AdminObjectException("Failed initialize status: " + e.getMessage());
        }
        finally
        {
        	JDBCUtil.close(stmt, result);
        }

    }

    /**
     * Status runs before windows; if initializeStatus throws, the window list is not rebuilt.
     */
    @Override
    public void initialize(Attributes attribute, EMConnection con)
            throws AdminObjectException
    {
        AutoTaskAttributes attr = (AutoTaskAttributes)attribute;
        initializeStatus(attr, con);
        initializeWindow(attr,con);
    }

    // get the window setting
    private void initializeWindow(Attributes attribute, EMConnection con) 
        throws AdminObjectException
    {
        AutoTaskAttributes attr = (AutoTaskAttributes)attribute;
        // The list is replaced and its leading row added before the connection check. After any
        // failure, including a null connection, the list therefore holds just that row.
        attr.m_windowList = new GenDataObjectList();
        ResourceBundle rb = ResourceBundle.getBundle(AutoTaskMsg.class.getName(), getLocale());
        // The leading row has an empty window name and SHOW_LINK TRUE, unlike the FALSE on every
        // window row added below.
        DictionaryData row = new DictionaryData();
        row.put(AutoTaskConstants.WINDOW, "");
        row.put(AutoTaskConstants.SHOW_LINK, AutoTaskConstants.TRUE);
        attr.m_windowList.addItem(row);
       
        PreparedStatement stmt = null;
        ResultSet result = null;
        try
        {
            if (con == null)
                throw new SQLException();

            // The join keeps only windows present in both views and orders them by next start
            // date, soonest first. The select lists segment_advisor before health_monitor, and the
            // reads below follow that column order.
            stmt = con.prepareStatement("SELECT c.window_name, optimizer_stats, segment_advisor, sql_tune_advisor, health_monitor FROM dba_autotask_window_clients  c, dba_scheduler_windows w WHERE c.window_name = w.window_name ORDER BY w.next_start_date");
            result = stmt.executeQuery();
            while(result != null && result.next())
            {
                int j = 1;
                oracle.jdbc.OracleResultSet rs =
                    (oracle.jdbc.OracleResultSet)result;

                String window = rs.getString(j++);
                String opt = rs.getString(j++);
                String seg = rs.getString(j++);
                String sql = rs.getString(j++);
                String health = rs.getString(j++);

                // Only DISABLED gives FALSE; ENABLED, null or any other text gives TRUE.
                opt = AutoTaskConstants.DISABLED.equals(opt) ?
                        AutoTaskConstants.FALSE : AutoTaskConstants.TRUE;
                seg = AutoTaskConstants.DISABLED.equals(seg) ?
                        AutoTaskConstants.FALSE : AutoTaskConstants.TRUE;
                sql = AutoTaskConstants.DISABLED.equals(sql) ?
                        AutoTaskConstants.FALSE : AutoTaskConstants.TRUE;
                health = AutoTaskConstants.DISABLED.equals(health) ?
                        AutoTaskConstants.FALSE : AutoTaskConstants.TRUE;

                row = new DictionaryData();
                row.put(AutoTaskConstants.WINDOW, window);
                row.put(AutoTaskConstants.SHOW_LINK, AutoTaskConstants.FALSE);
                row.put(AutoTaskConstants.OPT, opt);
                row.put(AutoTaskConstants.HEALTH, health);
                row.put(AutoTaskConstants.SEG, seg);
                row.put(AutoTaskConstants.SQL, sql);
                attr.m_windowList.addItem(row);
                
            }
            
        }
        catch (SQLException e)
        {
           // Wraps the SQL error message; a null connection yields "Failed initialize window:
           // null".
           throw new AdminObjectException(
                "Failed initialize window: "
                        + e.getMessage());
        }
        finally
        {
        	JDBCUtil.close(stmt, result);
	    }
    }

}
