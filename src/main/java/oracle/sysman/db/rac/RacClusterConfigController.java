/*
 * Drives a multi-step web flow that adds, reconfigures or removes a cluster or single-instance
 * high-availability ("has") target and its member hosts. Page events arrive through onEvent, which
 * sends each one to a handler. The handlers keep a ClusterCFG bean, the return URL and any RAC
 * database list in the page cache under the keys declared below. Applying first checks the form
 * against repository data, then starts a SavingThread that has its own repository connection. The
 * thread checks hosts through their agents, saves targets, deletes hosts and RAC databases and,
 * when no hosts remain, removes the cluster itself, while onRefresh returns the progress page
 * until the thread marks itself finished.
 */
package oracle.sysman.db.rac;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.BulletedListBean;
import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.emd.comm.DiscoveryCategory;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.EnvVariable;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.DiscoveryWarning;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetMetadata;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.VersionUtil;
import oracle.sysman.emdrep.jobs.JobEngine;
import oracle.sysman.emo.rac.clscfg.ClusterCFG;
import oracle.sysman.emo.rac.clscfg.ClusterDeletionUtl;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.xml.sax.SAXException;

/**
 * Overrides RacBaseController's page hooks; all fields shown are static constants, so anything
 * that must survive between requests goes through setCachedObject and getCachedObject.
 */
public class RacClusterConfigController extends RacBaseController
{
	// Logging declaration
	private static final org.apache.log4j.Category	m_logger		= org.apache.log4j.Category.getInstance("em.rac");

	// key in application
	protected static final String				BEAN_NAME				= "RacClusterConfigController.cfgBean";
	/**
	 * The cancel URL comes from the request's "returnUrl" parameter. The saving thread is cached
	 * here while it runs. The RAC database list is stored only by onDeleteCluster, so that the
	 * thread deletes those databases before the cluster.
	 */
	protected static final String				CANCEL_URL				= "RacClusterConfigController.cancelUrl";
	protected static final String				SAVING_THREAD_KEY		= "RacClusterConfigController.savingThread";
	protected static final String				RAC_DB_LIST				= "RacClusterConfigController.racDbList";

	// JSP pages
	protected static final String				CLS_CONFIG_PAGE			= "/rac/clscfg/clusterCfg.jsp";
	/**
	 * The save page shows the thread's final message. After the warnings page, a "confirmYes"
	 * event applies again with confirmation. The progress page is returned for each refresh until
	 * the thread finishes.
	 */
	protected static final String				CLS_SAVE_PAGE			= "/rac/clscfg/clusterSave.jsp";
	protected static final String				CLS_WARNINGS_PAGE		= "/rac/clscfg/clusterWarnings.jsp";
	protected static final String				CLS_SAVE_PROGRESS_PAGE	= "/rac/clscfg/clusterSaveProgress.jsp";
	protected static final String				CLS_DELETE_CONFIRM_PAGE	= "/rac/clscfg/delete.jsp";

	// HTML tags and formats
	protected static final String				HTML_SPACES				= "&nbsp;&nbsp;&nbsp;&nbsp;";
	/**
	 * Markup fragments that the SavingThread puts around names and between lines when it builds
	 * its result message, so that message is HTML rather than plain text.
	 */
	protected static final String				HTML_BR					= "<br>";
	protected static final String				HTML_BB					= "<b>";
	protected static final String				HTML_EB					= "</b>";
	protected static final String				HTML_BRED				= "<font color=\"red\">";
	protected static final String				HTML_ERED				= "</font>";

	/**
	 * Maps each event name to its handler; a handler that returns null, or an event that is not
	 * listed, ends in getDefaultPage, the configuration page. SQL and XML parsing failures are
	 * logged and rethrown as ServletException carrying only the exception text.
	 */
	@Override
	protected String onEvent( String event, PageInfo pageInfo ) throws ServletException, IOException
	{
		String pg = null;
		try
		{
			// Standard sequence
			if ( event.equals( "load" ) )
			{	
				pg = onInitializePage( pageInfo );
			}
			else if ( event.equals( "cancel" ) )
			{	
				pg = onCancel( pageInfo, false );
			}
			else if ( event.equals( "apply" ) )
			{	
				pg = onApply( pageInfo );
			}
			else if ( event.equals( "confirmYes" ) )
			{
				pg = onApply( pageInfo, true );
			}
			else if ( event.equals( "okAfterApply" ) )
			{
				pg = onCancel( pageInfo, true );
			}
			else if ( event.equals( "refresh" ) )
			{	
				pg = onRefresh( pageInfo );
			}
			else if ( event.equals( "delete" ) )
			{
				pg = onDeleteCluster( pageInfo );
			}
		}
		catch ( SQLException e )
		{	
			m_logger.error( e, e );
			throw new ServletException( e.toString() );
		}
		catch ( SAXException e )
		{	
			m_logger.error( e, e );
			throw new ServletException( e.toString() );
		}
		
		if ( pg == null )
		{
			return getDefaultPage( pageInfo );
		}
		else
		{	
			return pg;
		}
	}
	
	/**
	 * Starts a fresh run of the flow. It clears all three cached objects first, so a previous
	 * run's RAC database list cannot reach this one, then builds the bean for the "target" request
	 * parameter and keeps the return URL.
	 */
	protected String onInitializePage( PageInfo pageInfo ) throws SQLException, SAXException
	{
		resetCachedObjects( pageInfo );
		HttpServletRequest request = pageInfo.getServletRequest();
		String clusterName = request.getParameter( "target" );
		ClusterCFG obj = createBean( pageInfo, clusterName );
		setCachedObject( pageInfo, BEAN_NAME, obj );
		
		String cancelUrl = request.getParameter( "returnUrl" );
		setCachedObject( pageInfo, CANCEL_URL, cancelUrl );
		
		return null;
	}
	
	/**
	 * Sets up removal of a whole cluster. It builds the bean the same way as onInitializePage,
	 * looks up RAC databases running on the cluster's member hosts, and returns the delete
	 * confirmation page with the bean switched to delete mode.
	 */
	protected String onDeleteCluster( PageInfo pageInfo ) throws SQLException, SAXException
	{
		resetCachedObjects( pageInfo );
		HttpServletRequest request = pageInfo.getServletRequest();
		String clusterName = request.getParameter( "target" );
		ClusterCFG obj = createBean( pageInfo, clusterName );
		setCachedObject( pageInfo, BEAN_NAME, obj );
		
		String cancelUrl = request.getParameter( "returnUrl" );
		setCachedObject( pageInfo, CANCEL_URL, cancelUrl );
		
		EMConnection repCon = null;
		PreparedStatement stmt = null;
		ResultSet result = null;
		// The plain confirmation text is set first and is replaced below only when RAC databases
		// are found; "notRemoveable" is only ever set to FALSE here.
		ResourceBundle msgBundle = ResourceBundle.getBundle( RacCommonMsg.class.getName(), request.getLocale() );		
		request.setAttribute( "notRemoveable", Boolean.FALSE );
		request.setAttribute( "deleteMsg", MessageFormat.format( msgBundle.getString( "REMOVE_CONFIRM" ), clusterName ) );
		try
		{
			repCon = getRepositoryConnection( pageInfo );

			Vector racdbs = new Vector();
			// Finds rac_database targets whose host_name is among the members of the named cluster
			// composite; rows with a null name are skipped.
			stmt = repCon.prepareStatement( 
					"select target_name from mgmt_targets where target_type='rac_database' and host_name in " +
					"(select member_target_name from mgmt_target_memberships " +
					"where composite_target_name=? and composite_target_type='cluster')" );
			stmt.setString( 1, clusterName );
			result = stmt.executeQuery();
			
			String racdb;
			while( result.next() )
			{
				racdb = result.getString( 1 );
				if ( racdb != null )
				{
					racdbs.addElement( racdb );
				}
			}
			
			// When databases are found, the message becomes the RAC-database error and the names
			// are shown as a bulleted list. Caching the Vector lets onApply hand it to the
			// SavingThread, which deletes these databases before touching any host.
			if ( racdbs.size() > 0 )
			{		
				request.setAttribute( "deleteMsg", MessageFormat.format( msgBundle.getString( "REMOVE_ERROR_RACDB" ), clusterName ) );
				BulletedListBean uiNode = new BulletedListBean();
				uiNode.setRows( 5 );

				StyledTextBean textBean;
				for ( int i = 0; i < racdbs.size(); i++ )
				{
					textBean = new StyledTextBean();
					textBean.setText( ( String )racdbs.elementAt( i ) );
					textBean.setStyleClass( "OraDataText" );
					uiNode.addIndexedChild( textBean );
				}
				request.setAttribute( "racDBList", uiNode );
				setCachedObject( pageInfo, RAC_DB_LIST, racdbs );
			}
		}
		finally
		{
			JDBCUtil.close( stmt, result );
		}
		
		// onCancel and the SavingThread both test for an empty selected-host list; the thread
		// deletes the cluster target when it has neither selected nor deleted hosts.
		obj.setInDeleteMode();
		obj.setSelHosts( new Vector() );
		return CLS_DELETE_CONFIRM_PAGE;
	}
		

	/**
	 * cancel creating or updating the cluster, redirect to the return URL
	 */
	protected String onCancel( PageInfo pageInfo, boolean applied )
	{
		// The cached return URL is relative, so it is prefixed with the context and servlet paths:
		// context "/em", servlet "/console" and return URL "racClusterSitemap" give
		// "/em/console/racClusterSitemap". The forward is set as a side effect and null is
		// returned, so onEvent falls back to the default page name.
		String cancelUrl = ( String )getCachedObject( pageInfo, CANCEL_URL );
		HttpServletRequest request = pageInfo.getServletRequest();
		cancelUrl = request.getContextPath() + request.getServletPath() + "/" + cancelUrl;
		
		ClusterCFG bean = ( ClusterCFG )getBean( pageInfo );
		// After an update that left no hosts selected, the cluster may have been deleted, so a
		// return to its sitemap page is replaced by "home"; the check is a plain substring match
		// on the URL.
		if ( applied && bean.isInUpdateMode() && cancelUrl.indexOf( "racClusterSitemap" ) >= 0 )
		{
			// If not part of selected hosts, might be deleted
			Vector selHosts = bean.getSelHosts();
			if( selHosts == null || selHosts.size() == 0 )
			{
				// we should go back to home in this case.
				cancelUrl = request.getContextPath() + request.getServletPath() + "/" + "home";
			}
		}
		
		setPageForward( pageInfo, new PageForward( cancelUrl, true ) );
		return null;
	}
	
	/**
	 * A plain "apply" is unconfirmed, so the form values are read again and agent validation runs
	 * in the thread.
	 */
	protected String onApply( PageInfo pageInfo ) throws SQLException, SAXException
	{
		return onApply( pageInfo, false );
	}
	/**
	 * change the cluster targets
	 *	 add new cluster
	 *	 update the existing cluster
	 *	 delete cluster and hosts
	 */
	protected String onApply( PageInfo pageInfo, boolean confirmed ) throws SQLException, SAXException
	{
		// Two passes reach this point. Unconfirmed, the posted form is first copied into the bean.
		// Confirmed ("confirmYes" from a warnings page), the bean already holds the values from
		// the first pass, so the form is not read again.
		ClusterCFG bean = ( ClusterCFG )getBean( pageInfo );
		HttpServletRequest request = pageInfo.getServletRequest();
		
		if ( ! confirmed )
		{
			onSubmitForm( pageInfo ); 
		}
		
		// Repository validation is skipped in delete mode; any error redisplays the configuration
		// page with the "errors" attribute, and no thread is started.
		if( !bean.isInDeleteMode() )
		{
			Hashtable errors = validateCluster( pageInfo );
			if ( errors.size() > 0 )
			{
				request.setAttribute( "errors", errors );
				return null;
			}
		}
		
		ResourceBundle msgBundle = ResourceBundle.getBundle( RacCommonMsg.class.getName(), request.getLocale() );				
		
		// the user needs to be warned that the Cluster will be removed if NO host selected
		if (  bean.isInUpdateMode() && ! confirmed && "cluster".equals( bean.getTargetType() ) )
		{
			// Updating a cluster to zero hosts would remove it, so the first pass stops on the
			// warnings page; the confirmed second pass skips this check and goes on to save.
			Vector selHosts = bean.getSelHosts();
			if( selHosts == null || selHosts.size() == 0 )
			{
				Hashtable warnings = new Hashtable();
				warnings.put( "mainText", msgBundle.getString( "REMOVE_CLS_WRN" ) );
				request.setAttribute( "warnings", warnings );
				return CLS_WARNINGS_PAGE;
			}
		}

		// the saving thread gets a private connection and closes it when done
		EMConnection repCon = null;
		try
		{
			// A failed connection is reported like a validation error. The connection is private
			// because the SavingThread uses and closes it after this request has ended.
			repCon = getPrivateRepConnection( pageInfo );
		}
		catch ( SQLException e )
		{
			Hashtable errors = new Hashtable();
			errors.put( "mainText", msgBundle.getString( "FAILED_REP_CON" ) + e.getMessage() );
			request.setAttribute( "errors", errors );
			return null;
		}
		
		// The confirmed flag also turns off the agent checks in the thread, so a user who has seen
		// the warnings and confirmed is not stopped by them again. The RAC database list is null
		// unless onDeleteCluster cached one.
		SavingThread sThrd = new SavingThread( bean, msgBundle, repCon );
		sThrd.setFinished( false );
		sThrd.setIgnoreValidate( confirmed );
		sThrd.setDelRacDbs( ( Vector )getCachedObject( pageInfo, RAC_DB_LIST ) );
		// The thread is cached before it starts, so the first refresh can find it; this request
		// returns at once with the progress page while saving continues in the background.
		setCachedObject( pageInfo, SAVING_THREAD_KEY, sThrd );
		Thread thrd = new Thread( sThrd );
		thrd.start();		
		
		return CLS_SAVE_PROGRESS_PAGE;
	}
	

	protected String onRefresh( PageInfo pageInfo )
	{
		// No cached thread means either that the result was already shown (the key is cleared
		// below) or that nothing was applied, so the flow leaves as it does after a finished
		// apply.
		SavingThread t = ( SavingThread )getCachedObject( pageInfo, SAVING_THREAD_KEY );
		if ( t == null )
		{
			return onCancel( pageInfo, true );
		}
		
		// check if finished
		if ( t.getFinished() )
		{
			// run writes the volatile finished flag last, so once it reads true the warnings and
			// message written before it are visible here. Clearing the key makes the next refresh
			// leave the flow through onCancel.
			setCachedObject( pageInfo, SAVING_THREAD_KEY, null );
			HttpServletRequest request = pageInfo.getServletRequest();
			// Agent validation warnings mean nothing was saved; the warnings page lets the user
			// confirm, which applies again with validation turned off.
			if ( t.hasValidatingWarning() )
			{
				request.setAttribute( "warnings", t.getValidatingWarnings() );
				return CLS_WARNINGS_PAGE;
			}
			else
			{
				request.setAttribute( "message", t.getMsg() );
				return CLS_SAVE_PAGE;
			}
		}
		else
		{
			return CLS_SAVE_PROGRESS_PAGE;
		}		
	}

	/**
	 * Returns new repository connection for the user that will not be shared. Should
	 * be closed by the caller.
	 */
	private EMConnection getPrivateRepConnection( PageInfo pageInfo ) throws SQLException
	{
		EMConnection repconn = null;
		HttpServletRequest request = pageInfo.getServletRequest();
		ConnectionService connSrv = ( ConnectionService )ServiceUtil.getService( pageInfo.getServletContext(), ConnectionService.class.getName() );
		// getRepositoryConnection returns the connection tied to the request, but this asks the
		// connection service for a separate one, which SavingThread.run closes in its finally
		// block.
		repconn = ( EMConnection )connSrv.getPrivateConnection( request );
		
		return repconn;
	}
	
	
/**
 * Validates the selected hosts by running discovery on their agents.
 * The problems found are added to the given errors Hashtable.
 * As the newly added hosts might not exist in the repository yet,
 * they are checked on the remote agents.
 */
	protected void validateNewClusterNodesOnEMD( ClusterCFG bean, Hashtable errors, ResourceBundle msgBundle )
	{
		// cluster name -> host names
		Hashtable clsHostMap = new Hashtable();

		// For a "has" target only its single target host is checked, whatever the selected-host
		// list holds. newHosts still comes from the bean, so only hosts the bean reports as added
		// can get the not-found error below.
		String type = bean.getTargetType();
		
		Vector selHosts = bean.getSelHosts();
		Vector newHosts = bean.getAddedHosts();
		if ( "has".equals( type ) )
		{	// this is already validated to be just one
			selHosts = new Vector();
			selHosts.addElement(  bean.getHasTargetHost() );
		}
		
		// Discovery is limited to the HOST category. A non-empty CRS home is passed to the agents
		// as the OMSENV_CRS_HOME environment variable.
		DiscoveryCategory disoveryCat = new DiscoveryCategory( "HOST" );
		Vector categories = new Vector();
		categories.addElement( disoveryCat );
		
		String crsHome = bean.getCRSHome();
		if (  crsHome != null && ! crsHome.equals( "" ) )
		{
			EnvVariable clsEnv = new EnvVariable( "OMSENV_CRS_HOME", crsHome );
			disoveryCat.addEnvVariable( clsEnv );
		}

		// Collects, comma-separated, the hosts whose agent returned an INVALID_CRSHOME warning,
		// which are reported once at the end; it stays null if there are none.
		String invalidCrsHomeHostList = null;
		for ( int i = 0; i < selHosts.size(); i++ )
		{
			String hst = ( String )selHosts.elementAt( i );
			String emdUrl = bean.getEmdUrl( hst );

			EMDClient emdClient = EMDClient.createRemoteEMDClient( emdUrl );
			// a Vector<TargetInstance>
			Vector tgtList = new Vector();
			// a Vector<DiscoveryWarning>
			Vector warnList = new Vector();
			
			try
			{
				// Agents older than 10.2 are skipped silently and add no cluster name, warning or
				// error. Any exception from an agent becomes that host's error, keyed by host
				// name, and the loop moves on to the next host.
				String emdVer = emdClient.getAgentVersion();
				// discovery is only run on agents of version 10.2 and later
				if ( VersionUtil.compareVersions( emdVer, "10.2" ) >= 0 )
				{
					emdClient.discoverTargetsNow( tgtList, warnList, categories );
					
					// Only the first discovered target whose type equals the bean's target type is
					// used.
					TargetInstance clsTgt = null;
					for ( int j = 0; j < tgtList.size(); j++ )
					{
						TargetInstance t = ( TargetInstance )tgtList.elementAt( j );
						if ( bean.getTargetType().equals( t.getType() ) )
						{
							clsTgt = t;
							break;
						}
					}
					
					if ( clsTgt != null )
					{
						// Only the selected hosts must have the same corresponding Agent Target Name
						String  clsName = clsTgt.getName();
						// Groups hosts by the cluster name their agent reports: hosts a and b
						// reporting "c1" and host d reporting "c2" give {"c1" -> "a, b", "c2" ->
						// "d"}.
						String hostNames = ( String )clsHostMap.get( clsName );
						if ( hostNames == null )
						{
							hostNames = hst;
						}
						else
						{	
							hostNames += ", " + hst;
						}
						
						clsHostMap.put( clsName, hostNames );
					}
					else // "clsTgt == null"
					{
						// If not found, append "warning" msg to errors list
						if ( newHosts.contains( hst ) )
						{
							// A missing cluster or "has" target is an error only for hosts being
							// added; existing members without one pass.
							if ( "cluster".equals( bean.getTargetType() ) )
							{
								errors.put( hst, msgBundle.getString( "WARN_NO_CLUSTER_FOUND" ) );
							}
							else
							{
								errors.put( hst, msgBundle.getString( "WARN_NO_SIHA_FOUND" ) );
							}
						}
					}
					
					// with warning
					for ( int j = 0; j < warnList.size(); j++ )
					{
						DiscoveryWarning w = ( DiscoveryWarning )warnList.elementAt( j );
						// Only the first INVALID_CRSHOME warning of each host counts, so a host
						// appears in the list at most once.
						if ( "INVALID_CRSHOME".equals( w.getScriptName() ) )
						{
							if ( invalidCrsHomeHostList != null )
							{
								invalidCrsHomeHostList += ", " + hst;
								break;
							}
							
							invalidCrsHomeHostList = hst;
							break;
						}

					}
				}
			}
			catch ( Exception e )
			{	
				m_logger.error( e, e );
				errors.put( hst, e.getMessage() );
				continue;
			}
		}
		
		// Outside add mode the bean's stored cluster name is the reference; if that name is null,
		// the add-mode rule applies instead.
		String curClusterName = null;
		if ( ! bean.isInAddMode() )
		{
			curClusterName = bean.getPropClusterName();
		}
	
		if ( curClusterName == null )
		{
			// report if multiple cluster names found				
			if ( clsHostMap.size() > 1 )
			{
				// With no reference name, the hosts only have to agree with each other. More than
				// one distinct name gives one error per name, keyed by that name's host list, for
				// example "a, b" and "d" from the grouping above.
				Enumeration e = clsHostMap.keys();
				while ( e.hasMoreElements() )
				{
					String clsName = ( String )e.nextElement();
					String hstNames = ( String )clsHostMap.get( clsName );
					errors.put( hstNames, MessageFormat.format( msgBundle.getString( "WARN_CLUSTER_DETECTED" ), clsName ) );
				}
			}
		}
		else
		{
			// report if they are different with the setting
			Enumeration e = clsHostMap.keys();
			// With a reference name, every group that reports a different name is an error; a
			// single group matching it gives nothing.
			while ( e.hasMoreElements() )
			{
				String clsName = ( String )e.nextElement();
				if ( ! curClusterName.equals( clsName ) )
				{
					String hstNames = ( String )clsHostMap.get( clsName );
					errors.put( hstNames, MessageFormat.format( msgBundle.getString( "WARN_DIF_CLUSTER_DETECTED" ), clsName ) );
				}
			} 				
		}
		
		// The error is labelled as the CRS home for clusters and as the "has" home otherwise; both
		// messages receive the submitted home and the host list.
		if ( invalidCrsHomeHostList != null )
		{
			if ( "cluster".equals( type ) )
			{
				errors.put( msgBundle.getString( "CRS_HOME" ), MessageFormat.format( msgBundle.getString( "WARN_INVALID_CRSHOME" ), crsHome, invalidCrsHomeHostList ) );
			}
			else
			{
				errors.put( msgBundle.getString( "HAS_HOME" ), MessageFormat.format( msgBundle.getString( "WARN_INVALID_SIHAHOME" ), crsHome, invalidCrsHomeHostList ) );				
			}
		}

		// Now a warning in the original list
		if ( errors.size() > 0 )
		{
			// The summary entry is added only when something else was reported, and its presence
			// keeps errors non-empty, which SavingThread.run takes as the signal to stop before
			// saving.
			errors.put( "mainText", MessageFormat.format( msgBundle.getString( "WARN_MAIN_TEXT" ), bean.getClusterName() ) );
		}
	}
	
	/*
	 * Create ClusterCFG bean
	 */
	protected ClusterCFG createBean( PageInfo pageInfo, String clusterName ) throws SQLException, SAXException
	{
		// The "type" parameter overrides the bean's target type only when it is non-empty, and it
		// is set before initialize reads the repository.
		EMConnection repCon = getRepositoryConnection( pageInfo );
		ClusterCFG obj = new ClusterCFG( clusterName );
		String type = pageInfo.getServletRequest().getParameter( "type" );
		if ( type != null && ! "".equals( type ) )
		{
			obj.setTargetType( type );
		}
		obj.initialize( repCon );

		return obj;
	}

	/**
	 * Clearing RAC_DB_LIST here keeps a delete flow's database list from being passed to a later
	 * save.
	 */
	protected void resetCachedObjects( PageInfo pageInfo )
	{
		setCachedObject( pageInfo, BEAN_NAME, null );
		setCachedObject( pageInfo, CANCEL_URL, null );
		setCachedObject( pageInfo, RAC_DB_LIST, null );
	}

	@Override
	protected Object getBean( PageInfo pageInfo )
	{
		return getCachedObject( pageInfo, BEAN_NAME );
	}
	
	protected EMConnection getRepositoryConnection( PageInfo pageInfo ) throws SQLException
	{
		ConnectionService connSrv = ( ConnectionService ) ServiceUtil.getService( pageInfo.getServletContext(), ConnectionService.class.getName() );
		return ( EMConnection )connSrv.getConnection( pageInfo.getServletRequest() );		
	}

	/**
	 * this is where setting those incoming props
	 */
	@Override
	protected void setRequestAttributes( PageInfo pageInfo )
	{
		// Gives the JSP the bean, the raw "type" parameter and the page title. getPageHeader also
		// sets label attributes as a side effect, so it runs on each request that renders the
		// form.
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute( "showTBFeatures", Boolean.TRUE );
		request.setAttribute( "clusterTarget", request.getParameter( "type" ) );
		request.setAttribute( "CLSCFGBEAN", getBean( pageInfo ) );
		request.setAttribute( "PageTitle", getPageHeader( pageInfo ) );
		Help.setHelpTopic( request, "rac_cs_configure_target_cluster_page" );
	}
	
	/**
	 * Each half of the "hostList" shuttle is posted as its own parameter; the leading side holds
	 * the available hosts and the trailing side the selected ones.
	 */
	protected Vector getSubmittedAvailableHosts( PageInfo pageInfo )
	{
		return getShuttleVector( pageInfo, "hostList", "leading" );
	}
		
	protected Vector getSubmittedSelectedHosts( PageInfo pageInfo )
	{
		return getShuttleVector( pageInfo, "hostList", "trailing" );
	}
	

	protected Vector getShuttleVector( PageInfo pageInfo, String shuttleName, String comp )	
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// The parameter name is built as shuttle, side and "items" joined by colons, for example
		// "hostList:trailing:items", and its value is a semicolon-separated list. StringTokenizer
		// skips empty tokens, so "h1;;h2;" gives [h1, h2].
		String  vkey = shuttleName + ":" + comp + ":" + "items";
		String strs = request.getParameter( vkey );
		StringTokenizer t = new StringTokenizer( strs, ";" );
		Vector v = new Vector();
		while ( t.hasMoreTokens() )
		{
			v.addElement( t.nextToken() );
		}
		
		return v;
	}
	

	/**
	 * Validate the values posted
	 * Return errors(<tgtName, errorMsg>)
	 */
	protected Hashtable validateCluster( PageInfo pageInfo ) throws SQLException
	{
		// Errors are keyed by the field label or target name they concern. A later put on the same
		// key replaces the earlier message, so a host found in both a cluster and a "has" target
		// shows only the "has" message.
		Hashtable errors = new Hashtable();
		// The type comes from the request here, not from the bean, so a request without "type" is
		// checked by the non-cluster ("has") rules.
		String type = pageInfo.getServletRequest().getParameter( "type" );
		ResourceBundle msgBundle = ResourceBundle.getBundle( RacCommonMsg.class.getName(), pageInfo.getServletRequest().getLocale() );
		ClusterCFG bean = ( ClusterCFG )getBean( pageInfo );
		
		String clsName = bean.getClusterName();
		if ( clsName == null || clsName.equals( "" ) )
		{
			if ( "cluster".equals( type ) )
			{
				errors.put( msgBundle.getString( "CLUSTER_NAME" ), msgBundle.getString( "ERR_EMP_NAME" ) );				
			}
			else
			{
				errors.put( msgBundle.getString( "HAS_NAME" ), msgBundle.getString( "ERR_EMP_NAME_HAS" ) );
			}
		}
		else
		{
			// A name containing a space is rejected with the message for its type; an empty name
			// gets a separate message keyed by the name label.
			if ( clsName.indexOf( " " ) >= 0 )
			{
				if ( "cluster".equals( type ) )
				{
					errors.put( clsName, msgBundle.getString( "ERR_SPC_NAME" ) );
				}
				else
				{
					errors.put( clsName, msgBundle.getString( "ERR_SPC_NAME_HAS" ) );
				}
			}
		}

		// In add mode a cluster needs at least one newly added host, and a "has" target needs a
		// proper target host string; update mode skips both checks.
		Vector newHosts = bean.getAddedHosts();
		if ( "cluster".equals( type ) )
		{
			if ( bean.isInAddMode() && newHosts.size() == 0 )
			{
				errors.put( msgBundle.getString( "SEL_HOSTS" ), msgBundle.getString( "ERR_EMP_HOST" ) );
			}
		}
		else // not run when inUpdateMode
		{
			if ( bean.isInAddMode() && ! HASUtil.isProperString( bean.getHasTargetHost() ) )
			{
				errors.put( msgBundle.getString( "HOST_NAME" ), msgBundle.getString( "ERR_EMP_HOST_HAS" ) );
			}
		}
		

		/*
		 *	Cannot: a node is not allowed to be in multiple "Cluster Ready Services" instances
		 */
		// host name -> cluster name
		Hashtable hostClusterMap = bean.getHostClusterMap();
		// The repository maps are loaded lazily: if any of the four is missing,
		// initAllClusterNHosts fills all of them through the repository connection.
		Vector allClusters = bean.getAllClusters();
		
		Hashtable hostSihaMap = bean.getHostSihaMap();
		Vector allSihas = bean.getAllSihas();

		EMConnection repCon = getRepositoryConnection( pageInfo );

		if (	hostClusterMap == null || allClusters == null ||
			hostSihaMap == null || allSihas == null )
		{
			bean.initAllClusterNHosts( repCon );
			hostClusterMap = bean.getHostClusterMap();
			allClusters = bean.getAllClusters();
			hostSihaMap = bean.getHostSihaMap();
			allSihas = bean.getAllSihas();
		}
		
		// Duplicate names are checked only when adding.
		if ( bean.isInAddMode() )
		{
			if ( "cluster".equals( type ) && allClusters.contains( clsName ) )
			{
				String m = msgBundle.getString( "ERR_DUP_NAME" );
				errors.put( clsName, MessageFormat.format( m, clsName ) );
			}
	
			if ( "has".equals( type ) && allSihas.contains( clsName ) )
			{
				String m = msgBundle.getString( "ERR_DUP_NAME_HAS" );
				errors.put( clsName, MessageFormat.format( m, clsName ) );			
			}
		}
		
		// Each host being added to a cluster must not already belong to another cluster or to a
		// "has" target; for a "has" target its single host is checked the same way.
		if ( "cluster".equals( type ) )
		{
			for ( int i = 0; i < newHosts.size(); i++ )
			{
				String h = ( String )newHosts.elementAt( i );
				String c = ( String )hostClusterMap.get( h );
				if ( c != null )
				{
					String m = msgBundle.getString( "ERR_HST_IN_CLS" );
					errors.put( h, MessageFormat.format( m, h, c ) );
				}
				
				String s = ( String )hostSihaMap.get( h );
				if ( s != null )
				{
					String m = msgBundle.getString( "ERR_HST_IN_CLS_HAS" );
					errors.put( h, MessageFormat.format( m, h, s ) );
				}
			}
		}
		else
		{
			String h = bean.getHasTargetHost();
			String c = ( String )hostClusterMap.get( h );
			if ( c != null )
			{
				String m = msgBundle.getString( "ERR_HST_IN_CLS" );
				errors.put( h, MessageFormat.format( m, h, c ) );
			}

			String s = ( String )hostSihaMap.get( h );
			if ( s != null )
			{
				String m = msgBundle.getString( "ERR_HST_IN_CLS_HAS" );
				errors.put( h, MessageFormat.format( m, h, s ) );
			}
		}
		
		// error, delete hosts under rac_database from cluster
		// only apply to cluster
		if ( ! bean.isInAddMode() && "cluster".equals( type ) )
		{
			// A host cannot leave a cluster while it runs RAC database instances. The query lists
			// oracle_database targets on that host that are members of a rac_database, and their
			// names are joined, for example "db_1, db_2", into that host's error.
			Vector delHosts = bean.getDeletedHosts();
			for ( int i = 0; i < delHosts.size(); i++ )
			{
				String h = ( String )delHosts.elementAt( i );
				PreparedStatement stmt = null;
				ResultSet result = null;
				String insts = null;
				try
				{
					insts = null;
					stmt = repCon.prepareStatement(
					"SELECT target_name, composite_target_name " + 
					"FROM mgmt_targets t1, mgmt_target_memberships t2 " + 
						"WHERE host_name=? " + 
					"AND t2.member_target_guid = t1.target_guid " +
					"AND t2.composite_target_type = 'rac_database' " + 
					"AND member_target_type='oracle_database'" );
					stmt.setString( 1, h );							

					String racinst = null;
					result = stmt.executeQuery();
					while ( result.next() )
					{
						racinst = result.getString( 1 );
						result.getString( 2 );

						if ( racinst != null )
						{
							if ( insts == null )
							{
								insts = racinst;
							}
							else
							{
								insts += ", " + racinst;
							}
						}
					}

					if ( insts != null )
					{
						errors.put( h, MessageFormat.format( msgBundle.getString( "CANNOT_REMOVE_HOST_MSG" ), insts ) );
					}
				}
				finally
				{
					JDBCUtil.close( stmt, result );
				}
			}
		}
		
		return errors;
	}

	@Override
	protected Hashtable onSubmitForm( PageInfo pageInfo )
	{
		ClusterCFG obj = ( ClusterCFG ) getBean( pageInfo );
		HttpServletRequest request = pageInfo.getServletRequest();
		
		// Text fields are copied for every type. Host selection comes from "hasTargetHost" for
		// "has" targets and from the shuttle for clusters, so for a "has" target the available and
		// selected host lists keep their earlier values.
		obj.setClusterName( request.getParameter( "clusterName" ) );
		obj.setCRSHome( request.getParameter( "CRSHome" ) );
		obj.setScanName( request.getParameter( "ScanName" ) );
		obj.setScanPort( request.getParameter( "ScanPort" ) );
		obj.setEONSPort( request.getParameter( "EONSPort" ) );
		
		if ( "has".equals( obj.getTargetType() ) )
		{
			obj.setHasTargetHost( request.getParameter( "hasTargetHost" ) );
		}
		else
		{
			obj.setAvailHosts( getSubmittedAvailableHosts( pageInfo ) );
			obj.setSelHosts( getSubmittedSelectedHosts( pageInfo ) );
		}
		
		return null;
	}

	@Override
	protected String getDefaultPage(PageInfo pageInfo)
	{
		return CLS_CONFIG_PAGE;
	}

	@Override
	protected Class getBeanClass(PageInfo pageInfo)
	{
		return null;
	}
	
	@Override
	public boolean isLoginRequired( PageInfo pageInfo )
	{
		return false;
	}
	
	@Override
	protected String getPageHeader( PageInfo pageInfo )
	{
		pageInfo.getFileName();
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle msgBundle = ResourceBundle.getBundle( RacCommonMsg.class.getName(), pageInfo.getServletRequest().getLocale() );

		ClusterCFG obj = ( ClusterCFG )getBean( pageInfo );
		String type = request.getParameter( "type" );
		// A blank or missing "type" parameter gives an empty title and sets no labels. In add or
		// update mode the name and home labels are chosen by type; any mode other than add or
		// update is treated as delete.
		if ( type != null && ! "".equals( type.trim() ) )
		{
			if ( obj.isInAddMode() || obj.isInUpdateMode() )
			{
				if ( "cluster".equals( type ) )
				{
					request.setAttribute( "targetHomeLabel", msgBundle.getString( "CRS_HOME" ) );
					request.setAttribute( "targetHomeTip", msgBundle.getString( "CRS_HOME_TIP" ) );
					request.setAttribute( "targetNameLabel", msgBundle.getString( "CLUSTER_NAME" ) );
				}
				else
				{
					request.setAttribute( "targetHomeLabel", msgBundle.getString( "HAS_HOME" ) );
					request.setAttribute( "targetHomeTip", msgBundle.getString( "HAS_HOME_TIP" ) );
					request.setAttribute( "targetNameLabel", msgBundle.getString( "HAS_NAME" ) );
				}
			}
			
			if ( obj.isInAddMode() )
			{
				if ( "cluster".equals( type ) )
				{
					return msgBundle.getString( "ADD_CLUSTER" );
				}
				else
				{
					return msgBundle.getString( "ADD_HAS" );
				}
			}
			else if ( obj.isInUpdateMode() )
			{
				if ( "cluster".equals( type ) )
				{
					return msgBundle.getString( "CONFIGURE_CLUSTER" );
				}
				else
				{
					return msgBundle.getString( "CONFIGURE_HAS" );
				}
			}
			else
			{
				return msgBundle.getString( "DELETE_CLUSTER" );
			}
		}

		return "";
	}

	/*
	 * include tabs in the navigation path
	 */
	@Override
	public Link[] getNavigatorPath( PageInfo pageInfo )
	{
		// The path is the tab links followed by one entry without a target, named after the
		// "ctxType" parameter, or "All Targets" when that parameter is absent.
		Vector<Link> links = new Vector<Link>();
		RacLinkFactory.addTabsInfo( pageInfo.getServletContext(), pageInfo.getServletRequest(), new Link(), links );

		HttpServletRequest request = pageInfo.getServletRequest();
		String ctxType = request.getParameter( "ctxType" );
		if ( ctxType == null )
		{
			ctxType = "All Targets";
		}

		Link tmpLnk = new Link();
		tmpLnk.setName( ctxType );
		links.addElement( tmpLnk );
	
		Link[] path = new Link[ links.size() ];
		links.copyInto( path );
		return path;
	}
	

	/**
	 * Fallback the saving thread uses when a host cannot be detached directly. It schedules a
	 * "RemoveHostFromCluster" job on the host, passes the host and cluster names as job
	 * parameters, and returns the execution ids from the job engine.
	 */
	protected String[] submitDeletionJob( EMConnection repCon, String hostName, String clusterName ) throws SQLException
	{
		
		Target[] targets = new Target[1];
		targets[ 0 ] = new Target( hostName, "host" );
		
		Parameter[] params = new Parameter[2];
		params[ 0 ] = new Parameter( "HostName", hostName );
		params[ 1 ] = new Parameter( "ClusterName", clusterName );
		
		// The millisecond suffix gives each scheduled job a different name from those of calls
		// made at other times.
		String name = "RemoveHostFromCluster" + System.currentTimeMillis();
		String[] execIds = JobEngine.instance().scheduleJob(
												repCon, 
												name, 
												"RemoveHostFromCluster", 
												"Remove the host " + hostName + " from the cluster " + clusterName,
												null, targets, params, null, null, null, 2 );
		return execIds;
	}

	/**
	 * Runs one save in the background. onApply configures it through its setters before starting
	 * it. run writes the result message and validation warnings, then sets the finished flag, and
	 * onRefresh reads the results only after it sees that flag.
	 */
	private class SavingThread implements Runnable
	{
		private ClusterCFG		m_bean;
		private ResourceBundle	m_msgBundle;
		/**
		 * The private connection that onApply opened; run closes it whatever happens.
		 */
		private EMConnection	m_repCon;
		/**
		 * Volatile and set last in run, so reads of the other result fields made after this flag
		 * is seen as true observe run's writes.
		 */
		private volatile boolean		m_finished		= false;
		private String			m_msg;
		private Hashtable		m_validateWarnings;
		/**
		 * True when the user has confirmed, which skips the agent checks.
		 */
		private boolean		m_ignoreValidate;
		/**
		 * RAC databases to delete before any host is saved; null outside a delete flow.
		 */
		private Vector			m_delRacDbs		= null;

		SavingThread( ClusterCFG bean, ResourceBundle msgBundle, EMConnection repCon )
		{
			m_bean = bean;
			m_msgBundle = msgBundle;
			m_repCon = repCon;
			
			m_finished = false;
			m_msg = null;
			m_validateWarnings = null;

			m_ignoreValidate = false;
		}

		public boolean getFinished()
		{	
			return m_finished;
		}
		
		public void setFinished( boolean finished )
		{
			m_finished = finished; 
		}
		
		public void setIgnoreValidate( boolean ig )
		{	
			m_ignoreValidate = ig;
		}
		
		/**
		 * m_validateWarnings is created when run starts, so this stays false until the thread has
		 * run.
		 */
		public boolean hasValidatingWarning()
		{
			return ( m_validateWarnings != null && m_validateWarnings.size() > 0 );
		}
		
		public String getMsg()
		{
			return m_msg;
		}
		
		public Hashtable getValidatingWarnings()
		{
			return m_validateWarnings;
		}
		
		public void setDelRacDbs( Vector v )
		{
			m_delRacDbs = v;
		}
		
		/*
		 * Just simply call API to add a membership entry
		 */
		protected void saveMembership( EMConnection repCon, String cls, String hst  ) throws SQLException
		{
			OracleCallableStatement stmt = null;
			
			try
			{
				// Records in the repository that the cluster contains the host, through the
				// mgmt_assoc PL/SQL API; the statement is closed even if the call fails, and any
				// exception goes to the caller.
				stmt = ( OracleCallableStatement )repCon.prepareCall( 
					"begin mgmt_assoc.create_target_assoc(" +
								"    p_assoc_def_name      => mgmt_assoc.ASSOC_DEF_CONTAINS, " +
								"    p_source_target_name  => ?, " +
								"    p_source_target_type  => 'cluster', " +
								"    p_assoc_target_name   => ?, " +
								"    p_assoc_target_type   => 'host' );" +
							" end;" );

				stmt.setString( 1, cls );
				stmt.setString( 2, hst);
				stmt.execute();
			}
			finally
			{
				JDBCUtil.close( stmt );
			}
		}
		
		public void run()
		{
			// Every path through run, including the early returns, ends in the finally block,
			// which closes the connection, stores this buffer as the message and only then marks
			// the thread finished.
			StringBuffer msg = new StringBuffer(); 
			m_validateWarnings = new Hashtable();
			
			try
			{
				if ( ! m_ignoreValidate )
				{
					// Any warning or error from the agents stops the save before anything is
					// written; onRefresh then shows these warnings.
					validateNewClusterNodesOnEMD( m_bean, m_validateWarnings, m_msgBundle );
					if ( m_validateWarnings.size() > 0 )
					{
						return;
					}
				}
				
				TargetInstance clsTgt = m_bean.getClusterTargetInstance();
				Vector setSelHosts = m_bean.getSelectedHostTargetInstances();

				String m = null;
				
				// The heading line names the action; a bean in neither add nor update mode is in
				// delete mode.
				if ( m_bean.isInAddMode() )
				{
					if ( "cluster".equals( m_bean.getTargetType() ) )
					{
						m = m_msgBundle.getString( "SAVE_CLUST" );
					}
					else
					{
						m = m_msgBundle.getString( "SAVE_SIHA" );						
					}
				}
				else if ( m_bean.isInUpdateMode() )
				{
					if ( "cluster".equals( m_bean.getTargetType() ) )
					{
						m = m_msgBundle.getString( "UPDATE_CLUST" );
					}
					else
					{
						m = m_msgBundle.getString( "UPDATE_SIHA" );						
					}
				}
				else
				{
					m = m_msgBundle.getString( "DELETE_CLUST" );
				}
				
				// The target name is shown in bold; each line that follows is indented with
				// HTML_SPACES and ends with HTML_BR.
				m = MessageFormat.format( m, HTML_BB + clsTgt.getName() + HTML_EB );
				msg = msg.append( m ).append( HTML_BR );
				
				/* Finish off deleting any RAC Db that relied on theses hosts*/
				if ( m_delRacDbs != null )
				{
					// Databases are deleted one at a time. The first failure marks its line
					// FAILED, stops the loop, and ends the run without touching any host or the
					// cluster.
					boolean racDbDelSuc = true;
					for ( int i = 0; i < m_delRacDbs.size(); i++ )
					{
						String racdb = ( String )m_delRacDbs.elementAt( i );
						m = m_msgBundle.getString( "DEL_RACDB_MSG" );
						m = MessageFormat.format( m, HTML_BB + racdb + HTML_EB );
						msg.append( HTML_SPACES ).append( m );
						if ( ! RacTargetUtil.deleteRacTarget( m_repCon, racdb ) )
						{
							racDbDelSuc = false;
							msg.append( m_msgBundle.getString( "FAILED" ) ).append( HTML_BR );
							break;
						}
						
						msg.append( m_msgBundle.getString( "DELETED" ) ).append( HTML_BR );
					}
					
					if ( ! racDbDelSuc )
					{
						msg.append( m_msgBundle.getString( "FAILED" ) );
						return;
					}
				}
				
				Vector newHosts = m_bean.getAddedHosts();

				// Each selected host is saved through its own agent; a failure on one host is
				// added to the message and the loop goes on to the next host.
				for ( int i = 0; i < setSelHosts.size(); i++ )
				{
					TargetInstance hostTgt = ( TargetInstance )setSelHosts.elementAt( i );
					String emdUrl = m_bean.getEmdUrl( hostTgt );
					
					EMDClient emdClt = EMDClient.createRemoteEMDClient( emdUrl );
					if ( "cluster".equals( m_bean.getTargetType() ) )
					{
						m = m_msgBundle.getString( "SAVE_CLUST_T_HOST" );
					}
					else
					{
						m = m_msgBundle.getString( "SAVE_SIHA_T_HOST" );
					}
					m = MessageFormat.format( m, HTML_BB + clsTgt.getName() + HTML_EB, HTML_BB + hostTgt.getName() + HTML_EB );
					msg.append( HTML_SPACES ).append( m );
					
					try
					{
						// For clusters, both the cluster target and the host target are saved with
						// the host's agent, and only clusters get a SAVED marker; for "has"
						// targets only the target itself is saved.
						if ( "cluster".equals( m_bean.getTargetType() ) )
						{
							// The association is only added when the host metadata version is 3.0 or later
							TargetMetadata md = emdClt.getTargetMetadata( "host" );
							if ( VersionUtil.compareVersions( md.getMetaVer(), "3.0" ) >= 0 )
							{
								AssocTargetInstance assocInst = new AssocTargetInstance( "cluster_instance", clsTgt.getName(), clsTgt.getType() );
								hostTgt.addAssocTargetInstance( assocInst );							
							}

							// Membership is written to the repository only for hosts added during
							// an update; add mode skips this step.
							if ( m_bean.isInUpdateMode() && newHosts.contains( hostTgt.getName() ) )
							{
								// save cluster/host membership
								saveMembership( m_repCon, clsTgt.getName(), hostTgt.getName() );
							}
							
							emdClt.saveTarget( clsTgt, true );
							emdClt.saveTarget( hostTgt, true );
							msg.append( m_msgBundle.getString( "SAVED" ) ).append( HTML_BR );
							
						}
						else
						{
							emdClt.saveTarget( clsTgt, true );
						}
					}
					catch ( Exception e )
					{
						msg.append( e.getMessage() ).append( HTML_BR );
					}
				}

				// Each removed host is first detached directly in the repository. If that throws,
				// a removal job is scheduled instead, and if scheduling also fails, its message is
				// reported.
				Vector delHosts = m_bean.getDeletedHosts();
				
				for ( int i = 0; i < delHosts.size(); i++ )
				{
					String hst = ( String )delHosts.elementAt( i );
					m = m_msgBundle.getString( "DEL_HOST_MSG" );
					m = MessageFormat.format( m, HTML_BB + clsTgt.getName() + HTML_EB, HTML_BB + hst + HTML_EB );
					msg.append( HTML_SPACES ).append( m );
		
					try
					{
						//delete the target from repository
						ClusterDeletionUtl.deleteHostClusterAssoc( m_repCon, hst, clsTgt.getName() );
						msg.append( m_msgBundle.getString( "DELETED" ) ).append( HTML_BR );
					}
					catch ( Exception e )
					{
						// failed, fall back to a deletion job
						try
						{
							submitDeletionJob( m_repCon, hst, clsTgt.getName() );
							msg.append( m_msgBundle.getString( "DELETION_JOB_SUBMITTED" ) ).append( HTML_BR );
						}
						catch ( Exception ex )
						{
							msg.append( ex.getMessage() ).append( HTML_BR );
						}
					}
				}
				
				// remove cluster
				if ( setSelHosts.size() == 0 && delHosts.size() == 0 )
				{
					// The cluster target is deleted only when the save left it with no selected
					// and no deleted hosts, as in the flow onDeleteCluster sets up; the change is
					// committed on this private connection.
					OracleCallableStatement delStmt = null;
					try
					{
						// call the API
						delStmt = ( OracleCallableStatement )m_repCon.prepareCall( "begin mgmt_admin.delete_target(?, 'cluster', 0, 0, 1); end;" );
						delStmt.setString( 1, clsTgt.getName() );
						delStmt.execute();
						JDBCUtil.close( delStmt );
						m_repCon.commit();
					}
					catch ( SQLException ex )
					{
						// A SQLException with error code 20206 is left out of the message; any
						// other code is reported.
						if ( 20206 != ex.getErrorCode() )
						{
							msg.append( ex.getMessage() ).append( HTML_BR );
						}
					}
					finally
					{
						JDBCUtil.close( delStmt );
					}
				}
				// DONE is appended only when the run completes; a SAXException appends its own
				// message instead and ends the run without DONE.
				msg.append( m_msgBundle.getString( "DONE" ) );
			}
			catch ( SAXException e )
			{
				msg.append( e.getMessage() );
			}
			finally
			{
				try
				{
					// Errors while closing are ignored so that the message and the finished flag
					// are still set; without the flag, onRefresh would keep returning the progress
					// page.
					if ( m_repCon != null )
					{
						m_repCon.close();
					}
				}
				catch( Exception e )	{}
				
				// m_msg must be written before m_finished, because onRefresh depends on that order
				// through the volatile flag.
				m_msg = msg.toString();
				m_finished = true;
			}
			
		}

	}
}
