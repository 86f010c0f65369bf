package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitEventHistogram;
import oracle.sysman.emo.perf.metric.rt.WaitsList;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * The Controller class for "Wait Histogram" page.
 */
public class WaitHistogramController extends BaseController
{
	// =====
	// === Mandatory method overrides implementing the Controller's API contract
	// =====

	/** Obtain the page's JSP path. */
	public String getDefaultPage( PageInfo pageInfo )
	{
		return "/database/instance/waitevent/waitHistogram";
	}

	/** Obtain the page's Bean class. */
	public Class getBeanClass( PageInfo pageInfo )
	{
		return WaitEventHistogram.class;
	}

	/** Obtain the page's default Bean name. */
	public String getDefaultBeanName( PageInfo pageInfo )
	{
		// Each wait event gets its own bean name, so histograms for different events don't share
		// state.
		String event = null;
		try
		{
			event = pageInfo.getServletRequest().getParameter( "waitEvent" );
		}
		catch( Exception e )
		{
			// This should never happen, but you never know...
			if( s_log.isEnabledFor( Priority.ERROR ) )
				s_log.error( "WaitHistogramController.getDefaultBeanName throws: ", e );
		}
		if( event == null )
			event = "";
		// For example, event "log file sync" gives "waitHistogramBean.log file sync", and a
		// missing event gives "waitHistogramBean.".
		return "waitHistogramBean." + event;
	}

	/** Make those objects availble to the JSP that are necessary for rendering the hyperlinks. */
	protected void setRequestAttributes( PageInfo pageInfo )
	{
		super.setRequestAttributes( pageInfo );

		HttpServletRequest request = pageInfo.getServletRequest();

		WaitEventHistogram bean = (WaitEventHistogram) getBean( pageInfo );
		String target = bean.getTargetName();
		String targetType = bean.getTargetType();
		String waitEvent = bean.getWaitEvent();
		String refreshChoice = null;

		try
		{
			// For the bundle
			request.setAttribute( "DBMsgBundle", new BundleDataObject( NLSUtil.getBundle( DBMsg.class.getName(), request ) ) );

			// Set the initial refresh choice
			refreshChoice = _setRefreshChoice( request, bean );

			// Also published under a fixed name, because the bean's own name changes with the wait
			// event.
			request.setAttribute( "waitHistogramBean", bean );
		}
		catch( Exception e )
		{
			// This should never happen, but you never know...
			if( s_log.isEnabledFor( Priority.ERROR ) )
				s_log.error( "WaitHistogramController.setRequestAttributes throws: ", e );
		}
		;

		// For the onChange attribute in the Refresh Options hyperlink
		request.setAttribute( "onChangeRefreshChoiceDest", request.getContextPath() + "/console/database/instance/waitHistogram" + getTargetInfoLink( target, targetType, waitEvent, "changeRefreshChoice" ) );

		// For the Refresh option button
		request.setAttribute( "refreshDest", request.getContextPath() + "/console/database/instance/waitHistogram" + getTargetInfoLink( target, targetType, waitEvent, "doLoad" ) + "&refreshChoice=" + encodeParam( refreshChoice ) );

		// Show the page help link
		Help.setHelpTopic( request, "oemdba_consens_wait_histogram_page" );
	}

	/** Provide for an event handler */
	protected String onEvent( String sEventName, PageInfo pageInfo ) throws ServletException, IOException
	{
		pageInfo.getServletRequest();
		// Pass the specific event name to the proper handler.
		if( sEventName.equals( "reload" ) )
			return onReload( pageInfo );
		else if( sEventName.equals( "changeRefreshChoice" ) )
			return onChangeRefreshChoice( pageInfo );
		// Unrecognised events return null.
		return null;
	}

	public Link[] getNavigatorPath( PageInfo pageInfo )
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession( true );

		WaitEventHistogram bean = (WaitEventHistogram) getBean( pageInfo );
		String waitEvent = bean.getWaitEvent();

		// Get the spcialized wait class
		String waitClass = WaitsList.getWaitClass( waitEvent, getEMConnection( pageInfo ) );
		String contextPath = request.getContextPath();
		// Target and type come from the session, not the bean, and are null if never stored.
		String target = (String) session.getAttribute( "target" );
		String type = (String) session.getAttribute( "type" );

		// Check to see if this page is being invoked from the Cluster Cache Coherency drill-down
		String fromCCC = request.getParameter( "fromCCC" );
		// Initialize this as a default link
		String waitingSessionsLink = LinkingUtil.getWaitDetailsURL( contextPath, target, type, waitClass );
		// If this page is invoked from Cluster Cache Coherency page then
		if( fromCCC != null && fromCCC.equals( "true" ) )
		{
			// Set up the proper link
			RacTargetUtil.getRACDBName( getEMConnection( pageInfo ) );
			// When opened from Cluster Cache Coherency, the breadcrumb points to the RAC
			// database's drilldown for this event instead of the instance's wait details.
			String rac_target_name = RacTargetUtil.getRacTargetName( pageInfo, target, "oracle_database" );
			waitingSessionsLink = RacLinkingUtil.getWaitDrillDownEventURL( contextPath, rac_target_name, "rac_database", waitEvent );
		}

		// 1. Get the web app's Locale info from the request object
		// 2. Get the resource bundle for that Locale language
		// 3. Get a specific property by key
		ResourceBundle rb = ResourceBundle.getBundle( DBMsg.class.getName(), request.getLocale() );

		// Build the wait sessions element
		Link l1 = new Link();
		l1.setName( rb.getString( "WAITING_SESS_SHORT" ) );
		l1.setDestination( waitingSessionsLink );
		// Set the dynamic text for the element given the value for the specialized wait class
		String args[] = new String[] {waitClass};
		// The wait class is substituted into the message's first placeholder.
		l1.setText( MessageFormat.format( rb.getString( "ACTIVE_SESSIONS_WAITING" ), args ) );

		// Build the specific wait histogram element
		Link l2 = new Link();
		l2.setName( bean.getHeader() );
		// Both breadcrumbs share the same destination.
		l2.setDestination( waitingSessionsLink );
		l2.setText( bean.getHeader() );

		Vector vLinks = new Vector();

		DBMonitoringLinkFactory.addTargetLinks( pageInfo, vLinks, 2 );

		// Ensure that we don't add the waiting sessions link for idle wait event
		if( !"Idle".equals( waitClass ) )
			vLinks.addElement( l1 );
		vLinks.addElement( l2 );

		Link aLinks[] = new Link[vLinks.size()];
		vLinks.copyInto( aLinks );
		return aLinks;
	}

	/** Retrieve fresh wait histogram metrics. Refresh option is not updated. */
	private String onReload( PageInfo pageInfo )
	{
		// The refresh choice and the manual-refresh flag are left as they were.
		return onDoLoad( pageInfo );
	}

	/** Handle a change in the user's refresh option. Metrics are updated. */
	private String onChangeRefreshChoice( PageInfo pageInfo )
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		WaitEventHistogram bean = (WaitEventHistogram) getBean( pageInfo );
		// The choice must be applied before loading, so the load sees the new manual-refresh flag.
		_setRefreshChoice( request, bean );
		return onDoLoad( pageInfo );
	}

	/** Handle the refresh option related to user selection */
	private String _setRefreshChoice( HttpServletRequest request, WaitEventHistogram bean )
	{
		// First obtain the request parameter value associated with refreshChoice
		String refreshChoice = request.getParameter( "refreshChoice" );
				
		// If null value we assume that the page is being initially loaded
		if( refreshChoice == null )
		{
			// Based on the value of the refresh flag from base class determine the default refresh option
			refreshChoice = bean.getManualRefresh() ? "RT_MAN" : "RT_15";

			// Store the selection in the request (as expected by the page)
			request.setAttribute( "refreshChoice", refreshChoice );
		}
		else
		{
			// Ensure that the selected option is stored in the request
			request.setAttribute( "refreshChoice", refreshChoice );

			// Ensure that the flag in the base class to indicate manual refresh is set
			bean.setManualRefresh( refreshChoice.equals( "RT_MAN" ) );
		}

		return refreshChoice;
	}

	/** Transfer the details of the requested row to the bean */
	protected void setBeanProperties( PageInfo pageInfo, DBMonitoringObject bean )
	{
		super.setBeanProperties( pageInfo, bean );

		HttpServletRequest request = pageInfo.getServletRequest();
		try
		{
			WaitEventHistogram eventBean = (WaitEventHistogram) bean;
			String event = request.getParameter( "waitEvent" );
			// Set even when the parameter is missing, which clears any earlier event.
			eventBean.setWaitEvent( event );
		}
		catch( Exception e )
		{
			// This should never happen, but you never know...
			if( s_log.isEnabledFor( Priority.ERROR ) )
				s_log.error( "WaitHistogramController.setBeanProperties throws: ", e );
		}
		;
	}

	/** Build the query string identifying target, wait event and event to handle */
	private String getTargetInfoLink( String target, String targetTypeMetaVer, String waitEvent, String event )
	{
		// Every value is URL-encoded, and a null value becomes "null".
		String sParams = "?event=" + encodeParam( event ) + "&target=" + encodeParam( target ) + "&type=" + encodeParam( targetTypeMetaVer ) + "&waitEvent=" + encodeParam( waitEvent );

		return sParams;
	}

	/** Encode a value for use in a URL query string */
	private static String encodeParam( String value )
	{
		try
		{
			return URLEncoder.encode( String.valueOf( value ), "UTF-8" );
		}
		catch( UnsupportedEncodingException e )
		{
			return String.valueOf( value );
		}
	}

	/** Get the page header */
	protected String getPageHeader( PageInfo pageInfo )
	{
		return ( (WaitEventHistogram) getBean( pageInfo ) ).getHeader();
	}

	/** To log to application log */
	private static Category s_log = Category.getInstance( "em.db.perf.waits" );
}
