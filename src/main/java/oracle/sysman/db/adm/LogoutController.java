/*
 * Serves the logout page for a database or OSM instance target and carries out the choice the user
 * submits. prepareData and setRequestAttributes put localized logout, reconnect and logged-in-as
 * texts into request attributes for the page. getPageForward then reads the "radio" parameter and
 * either forwards to the console logoff or tears down the database login: it clears RAC
 * per-instance session entries, drops the cached meta connection and resets login state. It then
 * forwards either through the parent's login check with event=reconnect or to a targets list.
 * Login redirection and post-login redirects are switched off here.
 */
package oracle.sysman.db.adm;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.share.util.FastMessageFormat;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

import org.apache.log4j.Category;

public class LogoutController extends DBController 
{


	

	/**
	 * Value of the "radio" parameter that selects logging out of the console; any other non-null
	 * value is handled as a database logout.
	 */
	protected static final String _LOGOUT_EM_RADIO = "LOGOUT_EM";
	protected static final String _LOGOUT_DB_RADIO = "LOGOUT_DB";
	



	

	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();

		ResourceBundle bundle = NLSUtil.getBundle(
			DBObjectMsg.class.getName(), request);

		String loggedInAsLabel = bundle.getString("LOGGED_IN_AS");
		Object arg[] = {LoginUtil.getUserName(request)};
		request.setAttribute( "LOGIN_EM_AS", "(" + MessageFormat.format(loggedInAsLabel, arg) + ")");
		// If no loggedInAsLabel attribute was set, string concatenation yields the text "(null)".
		request.setAttribute("LOGIN_DB_AS", "(" + request.getAttribute("loggedInAsLabel") + ")");

		if (EMServletUtil.isEm2goApp(request)){
			//em2go Specific: Update logo
			request.setAttribute("oraclelogo", (request.getContextPath() + "/images/em2go/pdaOracle.gif"));
		}
	}

	protected PageForward prepareData(PageInfo pageInfo)
	throws IOException, ServletException
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String targetName = request.getParameter ( "target" );
		String targetType = request.getParameter ( "type" );
        ResourceBundle bundle = NLSUtil.getBundle(
			DBMsg.class.getName(), request);

        String  logoutDb = null;
        String reconnect = null;
        String reconnectTip = null;

        // OSM instances get their own logout wording; any other type, including a missing one,
        // falls back to the database texts.
        if (targetType!=null&&targetType.equals("osm_instance"))
        {
            logoutDb = bundle.getString("LOGOUT_OSM");
            reconnect = bundle.getString("LOGOUT_OSM_RECONNECT");
            reconnectTip = bundle.getString("LOGOUT_OSM_RECONNECT_TIP");
        }
        else
        {
            logoutDb = bundle.getString("LOGOUT_DB");
            reconnect = bundle.getString("LOGOUT_RECONNECT");
            reconnectTip = bundle.getString("LOGOUT_RECONNECT_TIP");
        }


		// The logout text is used as a message pattern with the target name as its only argument.
		FastMessageFormat format 	= new FastMessageFormat(logoutDb);
		Object arg[]					= {targetName};
		logoutDb					= format.format(arg);
        request.setAttribute("LOGOUT_DB", logoutDb);
        request.setAttribute("RECONNECT", reconnect);
        request.setAttribute("RECONNECT_TIP", reconnectTip);

		return super.prepareData(pageInfo);
    }

	/**
	 * Returning null means no redirect, so the logout page is shown without a database login;
	 * LovController uses the same null return to skip login.
	 */
	protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
	throws ServletException, IOException
	{
		return null;
	}



	/**
	 * Return the Navigator path array for this page
	 * This method is called by the Navigator to build the Navigator trail on
	 * this page.  If this null is returned, then no Navigator is displayed.
	 *
	 * @param	pageInfo	Overall PageBean object
	 */

	public Link[] getNavigatorPath (PageInfo pageInfo)
	{
		return null;
	}



	
	/**
	 * Accepts any non-null file name.
	 */
	protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
	{
		return (fileName != null);
	}


	protected PageForward getPageForward(PageInfo pageInfo)
	{
	    PageForward forward = null;
	    ServletContext context = pageInfo.getServletContext();
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		String radioValue = request.getParameter("radio");

		// With no radio value submitted, the method returns null.
		if (radioValue != null)
		{
			if (_LOGOUT_EM_RADIO.equals(radioValue))
			{
				forward = new PageForward(EMServletUtil.getConsoleServletPath(context) + "/logon/logoff?event=load", true);
			}
			else // LOGOUT_DB_RADIO
			{
				DBMetaConnectionMgr mgr = DBMetaConnectionMgr.getMetaConnectionMgr(session);

				String targetName = request.getParameter ( "target" );
				String type = request.getParameter ( "type" );

				// For a cluster instance, logout covers the whole cluster: target and type become
				// the cluster name and rac_database, and every later step, including the
				// osm_instance checks, uses these rewritten values.
				if (RacTargetUtil.isRac(context, request, targetName, type, false))
				{
					String ractarget  =  RacTargetUtil.getRacTargetName(context, request, targetName, type, false);

					targetName = ractarget;
					type       = "rac_database";

					// [INST] is matched literally by startsWith, not as a pattern; for cluster
					// prod the removed keys must begin with loginBeanprod_[INST].
					String patn="loginBean"+targetName+"_[INST]";
					String patn1 = LoginController.EMCONNECTION_ATTR+targetName+"_[INST]";

					for (Enumeration theEnum= session.getAttributeNames();theEnum.hasMoreElements();)
					{
						String name=(String)theEnum.nextElement();

						if (name.startsWith(patn)||name.startsWith(patn1))
						{
							session.removeAttribute(name);
						}
					}
					
					// loop through the nodes and clear their login info
					Vector comps = RacTargetUtil.getComps(pageInfo, targetName, type);
					
					// Each cluster member is also logged out as an oracle_database: its login
					// state is reset and its connection attribute, keyed by prefix, member name
					// and type joined with no separator, is removed.
					for(int i=0;i<comps.size();i++)
					{
					    LoginController.resetLoginState(request, comps.elementAt(i).toString(),"oracle_database");
					    session.removeAttribute(LoginController.EMCONNECTION_ATTR+comps.elementAt(i)+"oracle_database");
					}					
				}
				
				// A SQLException while dropping the meta connection is only logged at debug level,
				// so login state is still reset and a forward still chosen.
				try
				{
					DBMetaConnection cxn = mgr.removeMetaConnection(session, targetName, type);
					if ( cxn != null )
					{
						// Only a connection that was actually registered has session-cached
						// objects to purge.
						cxn.purgeCachedObjects(session);
					}
				}
  				catch(SQLException e)
				{
				    Category cat = Category.getInstance(this.getClass().getName());
				    if(cat.isDebugEnabled())
				    cat.debug(e.getMessage(),e);
  				}
				
				
				LoginController.resetLoginState(request,targetName,type);
	                    		// The key is built as for cluster members: prefix, target name and
	                    		// type concatenated.
	                    		session.removeAttribute(LoginController.EMCONNECTION_ATTR+targetName+type);
				boolean reconn=false;
				
				String reconnstr = request.getParameter("reconnect");
				// Only the value true, in any letter case, requests a reconnect; a missing or
				// other value leads to the targets list.
				if ( (reconnstr != null) && reconnstr.equalsIgnoreCase("true")){
				    reconn = true;					
				}
				
				if (reconn){
    					
					try{
					    // forward to login page
					    forward = super.redirectIfNotLoggedIn(pageInfo);
					    if (forward != null){
						String url = forward.getPath();                
						HashMap map = new HashMap();
					    	map.put("event","reconnect");
						if  ( type.equals("osm_instance") ) {
							map.put("needSYSDBA","true");
						}
					    	url = ParamUtil.appendParams(url, map);
					    	forward.setPath(url);
					    }
					}catch(Throwable t){
					    // Any failure is logged and the forward keeps whatever value it had been
					    // given.
					    logException(t);
					}	
					
				}else{
				    // OSM instances return to the list of all targets, other types to the
				    // Databases list.
				    if ( type.equals("osm_instance") ) {
					    String url = EMServletUtil.getConsoleServletPath(context) + "/targets" 
					    		+ "$ctxType=" + "All Targets"  ;       // context Type All Target 
				    	forward = new PageForward(url, true);
				    }else{
				    	forward = new PageForward(EMServletUtil.getConsoleServletPath(context) + "/targets" 
				    		+ "$ctxType=" + "Databases", true);
				    }
				}
			}
		}
		return forward;
	}

	
	/**
	 * Left empty so no post-login redirect is recorded for the logout page.
	 */
	protected void setPostLoginRedirect(PageInfo pageInfo,String url)
	{
	    return;
	}
	
	
	
	
	protected String getDefaultPage(){
	    return "/database/logout";
	}
	


}
