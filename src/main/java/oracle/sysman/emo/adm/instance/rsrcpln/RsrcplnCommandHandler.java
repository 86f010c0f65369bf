package oracle.sysman.emo.adm.instance.rsrcpln;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.RsrcPlanMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLVecHelper;
import oracle.sysman.util.jdbc.EMConnection;

public class RsrcplnCommandHandler extends DBObjectCommandHandler 
{
	
	/**
	 * Private so that getInstance is the only way to obtain a handler.
	 */
	private RsrcplnCommandHandler() { };

	/** Deactivates the current plan by activating an empty plan name
	 *  on the given instance.
	 */	
	public Object onDeactivate(EMConnection conn, AdminObjectContext context)
	throws SQLException, DBObjectCommandException
	{
		// An empty name makes the PL/SQL block take its empty-name branch, which sets
		// resource_manager_plan to an empty quoted value.
		String oname = "";
		String sid = (String)context.getContextAttribute("RSRPLN.racInst");
		return onActivate(conn, oname, sid);
	}
	
	/** Activates the plan named in the context on the given instance.
	 */	
	public Object onActivate(EMConnection conn, AdminObjectContext context)
	throws SQLException, DBObjectCommandException
	{
		Object obj = null;

		// A null context returns null without touching the database.
		if (null == context)
			return obj;

		
		String oname = (String)context.getContextAttribute("oname");
		String sid = (String)context.getContextAttribute("RSRPLN.racInst");
		
		// Only a non-empty name activates anything; deactivation goes through onDeactivate
		// instead.
		if ((null != oname) && (0 != oname.length()) )
			obj = onActivate(conn, oname, sid);
			
			
		return obj;
	}
	
	// Generate the PL/SQL needed to activate the plan specified by the parameters
	public Object onActivate(EMConnection conn, 
							  String oname, 
							  String sid)
	throws SQLException, DBObjectCommandException
	{
		Object obj=null;

		// An empty name is accepted here because onDeactivate relies on it; only null connection
		// or name skips the SQL.
		if ((null == conn) || (null == oname))
			return obj;
		
		// The arguments are oname and sid.
		Vector args = new Vector();
		// The order must match the two ? placeholders: oname binds first, then sid.
		args.addElement(oname);
		args.addElement(sid);

		HashMap hm = new HashMap();
		// When an spfile is in use the plan change is written with scope=BOTH so it persists,
		// otherwise only to memory. Quotes in the name are doubled, so O'X becomes 'O''X'. A null
		// sid falls back to the current instance name before switch_plan runs.
		hm.put("sql", 
		"DECLARE \n" +
		"    spfileValue VARCHAR2(100); \n" +
		"    oname VARCHAR2(100) := ?; \n" + // oname 
		"    sid VARCHAR2(100) := ?; \n" + // sid   	    
		"    myexecute varchar2(200):='alter system set resource_manager_plan = '; \n" +
		"BEGIN \n" +
		"    select value into spfileValue from v$parameter where name = 'spfile'; \n" +
		"    if oname is null or oname = '' then \n" +
		"        myexecute := myexecute||''''''; \n" +
		"    else \n" +
		"        myexecute := myexecute||''''||replace(oname, '''', '''''')||''''; \n" +
		"    end if; \n" +
		"    IF spfileValue is not NULL then \n" +
		"        EXECUTE IMMEDIATE myexecute||' scope=BOTH'; \n" +
		"    ELSE \n" +
		"        EXECUTE IMMEDIATE myexecute||' scope=memory'; \n" +
		"    END IF; \n" +
		"    if sid is null then \n" +
		"        select INSTANCE_NAME into sid from v$instance;\n" +
		"    end if; \n" +
		"    dbms_resource_manager.switch_plan( plan_name => oname , sid => sid  );\n" +
		"END;\n");

		hm.put("args", args);
		SQLHelper.executeDDL(conn, hm);
	
		// Always null; callers only get the side effect.
		return obj;
	}
		
	
	// Overriding base class method to make sure that the plan to drop
	// is not used as a subplan by another plan.
	public Object onDelete(EMConnection con, AdminObjectContext context)
	throws SQLException, DBObjectCommandException
	{
		Object obj = null;
		
		// Parameters are checked before the name is read from the context.
		validateParameters(con, context);
		
		String objectName = (String)context.getContextAttribute("oname");
		
		// Any submitted directive that names this plan blocks the delete. Directives still in the
		// pending area are not counted.
		Vector parentPlans = getParentPlans(objectName,con);
		if ((null != parentPlans) && !parentPlans.isEmpty() )
			throw new DBObjectCommandException(getString("PLAN_DELETE_ERROR") );
		
		// The base deletion runs only after no parent plan was found.
		obj = super.onDelete(con, context);
		return obj;
	}

	
	/**
	 *  Get the plans that are currently using this
	 *  plan as a child. Normally this should be empty.
	 *  
	 * @param name
	 * @param conn
	 * @return the parent plans, or null if no name is given
	 */
	private Vector getParentPlans(String name, EMConnection conn)
	{
		Vector parentPlans = null;
		
		// A null or empty name returns null, which onDelete treats as having no parents.
		if ((null == name) || (0 == name.length()) )
			return parentPlans;
		
		SQLVecHelper sqlHelper = new SQLVecHelper(conn);
		Vector args = new Vector();
		args.addElement(name);
		
		String sql =  "SELECT plan " +
					  "FROM sys.dba_rsrc_plan_directives " +
					  "WHERE group_or_subplan = ? " +
					  "AND (status <> 'PENDING' OR status IS NULL)" ;
	
		parentPlans = (Vector)sqlHelper.executeQuery(sql, args);
		
		return parentPlans;
	}
	
	/**
	 * The pending area is cleared before it is created, so leftover pending changes are discarded
	 * rather than submitted along with the delete.
	 */
	protected String getDeleteSQL(AdminObjectContext context)
	throws DBObjectCommandException
	{
		String[] bindings = new String[1];
		bindings[0] = getObjectName(context);
		// The name is placed inside a quoted literal, so quotes are doubled
		if (null != bindings[0])
			bindings[0] = bindings[0].replace("'", "''");
		return doSubs("BEGIN\n" +
					  " dbms_resource_manager.clear_pending_area();\n" +
					  " dbms_resource_manager.create_pending_area();\n" +
					  " dbms_resource_manager.delete_plan( plan=> '%s' );\n" +
					  " dbms_resource_manager.submit_pending_area();\n " +
					  "END;", 
	  				   bindings);
	}

	// singleton instance
	private static RsrcplnCommandHandler s_rsrcplnCommandHandler=null;
		
	/**
	 * Created on the first call and shared by every later caller.
	 */
	public static RsrcplnCommandHandler getInstance()
	{
		if (s_rsrcplnCommandHandler == null)
			s_rsrcplnCommandHandler = new RsrcplnCommandHandler();
		return s_rsrcplnCommandHandler;
	}
		
	private String getString(String MsgID)
	{
		return getBundle().getString( MsgID);
	}
	
	/**
	 * The bundle is looked up on every call, using the handler's current locale.
	 */
	private ResourceBundle getBundle()
	{
		ResourceBundle rb = ResourceBundle.getBundle( 
				RsrcPlanMsg.class.getName(), 
				getLocale() );
		return rb;
	}	
} // end class
