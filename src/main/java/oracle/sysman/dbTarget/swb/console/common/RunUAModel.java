/*
 * Holds the user action being run and the database credentials it runs with. fetchData resolves
 * the action once, from the request's id, incident and invoke parameters, and keeps it for later
 * calls. getParentProblem follows the action to its incident and then to that incident's problem.
 * setHostCredentials turns a role name into a numeric role code, and run passes the credentials
 * and that code to the action, raising an exception when the action reports failure.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.Map;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.UserAction;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Model holding the user action to run and the database credentials
 * used to run it.
 */
public class RunUAModel extends SwbModelBase implements ISwbTablePageModel {
	/**
	 * Stays null until fetchData resolves an action. Once it is set, fetchData returns true
	 * without reading the request again.
	 */
	protected UserAction m_userAction = null;
	
	//the Oracle Database username used to run the user action
	protected String m_host_db_username;
	//the Oracle Database password used to run the user action
	protected String m_host_db_password;
	//role of the db user
	protected int m_host_db_userrole;
	private static Logger s_logger = Logger.getLogger(RunUAModel.class);

        //define oracle user roles
        public static int ROLE_DEFAULT = 0;
        /**
         * Role codes chosen by setHostCredentials from the role name and passed to the action when
         * it runs.
         */
        public static int ROLE_SYSDBA = 2;
        public static int ROLE_SYSOP = 4;
        public static int ROLE_SYSASM = 0x8000;
        
	
	@Override
	public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl,
			Object viewData) throws DiagException {
		if (m_userAction != null)
			return true;
		
		ProblemManager pm = ProblemManager.getInstance();
		IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
		
		Map params = pageInfo.getQueryParams();
		String id = (String)params.get("id");
		// Without an id nothing is looked up and the table page gets false.
		if (id == null || id.length() == 0)
			return false;
		// The default of -1 is kept when a parameter is absent or does not parse. Both parses
		// share one try, so incident "12" with invoke "x" gives 12 and -1, while incident "x" with
		// invoke "5" leaves both at -1.
		int incid = -1, invid = -1;
		String incidstr = (String)params.get("incident");
		String invidstr = (String)params.get("invoke");
		try {
			if (incidstr != null && incidstr.length() > 0)
				incid = Integer.parseInt(incidstr);
			if (invidstr != null && invidstr.length() > 0)
				invid = Integer.parseInt(invidstr);
		} catch(Exception e) {
			s_logger.error(e);
		}
		m_userAction = pm.getUserAction(ctx, id, incid, invid);
		return m_userAction != null;
	}

	@Override
	public boolean sort(PageInfo pageInfo, SwbTableBean tbl)
			throws DiagException {
		// No sorting is done; the call always reports success.
		return true;
	}

	public UserAction getUserAction()
	{
		return m_userAction;
	}
	public Problem getParentProblem(PageInfo pageInfo) throws DiagException
	{
		// Returns null when no action has been fetched or its incident is not found; otherwise it
		// returns the problem that holds the incident.
		if (m_userAction == null)
			return null;
		long incidentID 
			= m_userAction.getIncidentID();
		ProblemManager pm = ProblemManager.getInstance();
		IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
		Incident inc = pm.getIncident(ctx, incidentID);
		if (inc == null)
			return null;
		long problemID
			= inc.getProblemID();
		
		return pm.getProblem(ctx, problemID);
	}
	
	public void setHostCredentials(String db_username, String db_password, String db_userrole) {
		m_host_db_username = db_username;
		m_host_db_password = db_password;
		// The role name is matched without regard to case, so "SYSDBA" gives ROLE_SYSDBA, and any
		// name other than the three listed gives ROLE_DEFAULT.
		if ( db_userrole.equalsIgnoreCase("sysdba") )
		    m_host_db_userrole = ROLE_SYSDBA;
		else if ( db_userrole.equalsIgnoreCase("sysoper") )
		    m_host_db_userrole = ROLE_SYSOP;
		else if ( db_userrole.equalsIgnoreCase("sysasm") )
		    m_host_db_userrole = ROLE_SYSASM;
		else
		    m_host_db_userrole = ROLE_DEFAULT;
	}
	
	public String getSqlText()
	{
		if (m_userAction != null) { //default SQL to be run
			return m_userAction.getSqlText();
		}
		else
			return null;
	}
	
	//sets SQL in text box to UserAction object if exists
	public void setSqlText(String s)
	{
		// Ignored until an action has been fetched, so text set earlier is lost.
		if (m_userAction != null) {
			m_userAction.setSqlText(s);
		}
	}
	
	public void run() throws Exception {
		//run user action passing in username and password and db user role
		boolean r = m_userAction.run (m_host_db_username, m_host_db_password, m_host_db_userrole);

		if(!r)
			throw new Exception();
	}
}
