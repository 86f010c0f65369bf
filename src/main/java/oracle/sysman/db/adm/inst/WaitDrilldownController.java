package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.sesn.WaitingSessions;
import oracle.sysman.emo.perf.bean.wait.TopWaitEventsByClass;
import oracle.sysman.emo.perf.bean.wait.WaitDrilldown;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;

/**
 * The Controller class for "Wait Drilldown" page.
 */
public class WaitDrilldownController extends BaseController
{
	// =====
	// === Mandatory method overrides implementing the Controller's API contract
	// =====

	/** Obtain the page's JSP path. */
	public String getDefaultPage( PageInfo pageInfo )
	{
		// Path of the page's JSP, relative to the web application.
		return "/database/instance/waitevent/waitDrilldown";
	}

	/** Obtain the page's Bean class. */
	public Class getBeanClass( PageInfo pageInfo )
	{
		return WaitDrilldown.class;
	}

	/** Obtain the page's default Bean name. */
	public String getDefaultBeanName( PageInfo pageInfo )
	{
		return "waitDrilldownBean";
	}

	/** Provide for an event handler */
	protected String onEvent( String sEventName, PageInfo pageInfo ) throws ServletException, IOException
	{
		// Unrecognised event names fall through and return null, the same value both handlers
		// return.
		if( "viewSessionDetail".equals( sEventName ) )
		{
			return onViewSessionDetail( pageInfo );
		}
		if( "viewSQLDetail".equals( sEventName ) )
		{
			return onViewSQLDetail( pageInfo );
		}
		return null;
	}

	/** Event handler for a session link selection */
	private String onViewSessionDetail( PageInfo pageInfo )
	{
		try
		{
			// Must run before getSelectedIndex() is read, so the row chosen in this request is
			// used rather than one left from an earlier request.
			updateSelectedIndex( pageInfo );

			WaitDrilldown bean = (WaitDrilldown) getBean( pageInfo );
			WaitingSessions ws = bean.getWaitingSessions();
			// The selected index counts from the top of the visible page, so the first visible
			// row's index is added to get the absolute row. For example, pick 3 on a page starting
			// at row 20 and row 23 is used. Column 1 holds the session link.
			setPageForward( pageInfo, new PageForward( ws.getUrlAt( ws.getSelectedIndex() + ws.getIndexOfFirstVisibleRow(), 1 ), true ) );
		}
		catch( Exception e )
		{
			// Failures, including a non-numeric selection, are only logged, so no forward is set
			// and the page renders as usual.
			logStackTrace( e );
		}
		return null;
	}

	/** Event handler for a SQL link selection */
	private String onViewSQLDetail( PageInfo pageInfo )
	{
		try
		{
			updateSelectedIndex( pageInfo );

			WaitDrilldown bean = (WaitDrilldown) getBean( pageInfo );
			WaitingSessions ws = bean.getWaitingSessions();
			// Same row arithmetic as the session handler, but column 5 holds the SQL link.
			setPageForward( pageInfo, new PageForward( ws.getUrlAt( ws.getSelectedIndex() + ws.getIndexOfFirstVisibleRow(), 5 ), true ) );
		}
		catch( Exception e )
		{
			logStackTrace( e );
		}
		return null;
	}

	/**
	 * Obtain the index of the selected table row from the request and make this
	 * selection known to the waiting sessions Bean.
	 * 
	 * @pageInfo the object describing HTTP request and providing access to the Bean
	 */
	private void updateSelectedIndex( PageInfo pageInfo ) throws Exception
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// If the parameter is absent, the bean keeps its earlier selection. A non-numeric value
		// makes parseInt throw to the caller.
		String sSel = request.getParameter( "twoDUIDataSource:selected" );

		if( sSel != null )
		{
			int nSelectedIndex = Integer.parseInt( sSel );

			WaitDrilldown bean = (WaitDrilldown) getBean( pageInfo );
			WaitingSessions ws = bean.getWaitingSessions();
			ws.setSelectedIndex( nSelectedIndex );
		}
	}

	/**
	 * Make those objects availble to the JSP that are necessary for rendering the
	 * hyperlinks.
	 */
	protected void setRequestAttributes( PageInfo pageInfo )
	{
		// Base attributes are set first, so the attributes below are added on top of them.
		super.setRequestAttributes( pageInfo );

		HttpServletRequest request = pageInfo.getServletRequest();

		try
		{
			WaitDrilldown bean = (WaitDrilldown) getBean( pageInfo );
			request.setAttribute( "DBMsgBundle", new BundleDataObject( NLSUtil.getBundle( DBMsg.class.getName(), request ) ) );

			request.setAttribute( "destURI", request.getRequestURI() );

			// For the previous link
			String sWaitDrilldownDest = LinkingUtil.getWaitingSessionsURL( request.getContextPath(), bean.getTargetName(), bean.getTargetType(), bean.getWaitClass() );
			request.setAttribute( "waitDrilldownDest", sWaitDrilldownDest );
			TimeUtil.setCollectedFromTo( request, bean.getStartDate(), bean.getEndDate(), sWaitDrilldownDest );
			request.setAttribute( "tipImage", request.getContextPath() + "/images/tipicon_status.gif" );

			// For the Top Sessions link
			String sTopSessDest = LinkingUtil.getTopSessionsURL( request.getContextPath(), bean.getTargetName(), bean.getTargetType() );
			request.setAttribute( "topSessDest", sTopSessDest );

			// For the Top SQL link
			String sTopSqlDest = LinkingUtil.getTopSqlURL( request.getContextPath(), bean.getTargetName(), bean.getTargetType(), "doLoad" );
			request.setAttribute( "topSqlDest", sTopSqlDest );

			//For the Blocking Sessions link
			if( bean.getIs10iOrHigher() )
			{
				String sBlockingSessDest = LinkingUtil.getBlockingSessionsURL( request.getContextPath(), bean.getTargetName(), bean.getTargetType() );
				request.setAttribute( "blockingSessDest", sBlockingSessDest );
			}

			// Check for the inclusion of the enqueue wait, log file sync wait and latch wait
			WaitingSessions ws = bean.getWaitingSessions();
			// Each of these destinations is set only when the matching event is present, so the
			// JSP must handle a missing attribute.
			if( ws.getHasEnqueueEvent() )
			{
				String sDbLocksDest = LinkingUtil.getBlockingLocksURL( request.getContextPath(), bean.getTargetName(), bean.getTargetType() );
				request.setAttribute( "dbLocksDest", sDbLocksDest );
			}
			if( ws.getHasLogFileSynchEvent() )
			{
				// This is a relative URL without the context path, unlike the LinkingUtil ones.
				// Target values are URL-encoded.
				String sInstActDest = "instanceActivity?event=doLoad&pageNum=1&target=" + encodeParam( bean.getTargetName() ) + "&type=" + encodeParam( bean.getTargetType() );
				request.setAttribute( "instActDest", sInstActDest );
			}

			if( ws.getHasLatchEvent() )
			{
				String latchAnalysisDest = LinkingUtil.getLatchAnalysisURL( request.getContextPath(), bean.getTargetName(), bean.getTargetType() );
				request.setAttribute( "latchAnalysisDest", latchAnalysisDest );
			}
		}
		catch( Exception e )
		{
			// A failure part way through leaves every later attribute unset.
			logStackTrace( e );
		}
	}

	/** Sort the requested table */
	protected void onSort( PageInfo pageInfo ) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String src;
		TopWaitEventsByClass twes;
		try
		{
			// Get the table to sort
			src = request.getParameter( "source" );
			// A missing or empty source means no table is sorted.
			if( src == null || src.equals( "" ) )
			{
				return;
			}
			String s = request.getParameter( "value" );
			WaitDrilldown bean = (WaitDrilldown) getBean( pageInfo );
			if( s != null && !s.equals( "" ) )
			{
				int value = Integer.parseInt( s );
				s = request.getParameter( "state" );
				if( src.equals( "waitingSessions" ) )
				{
					WaitingSessions ws = bean.getWaitingSessions();
					// The second argument is true unless the state is exactly "ascending",
					// including when the state is missing.
					ws.sort( value, s == null || !s.equals( "ascending" ) );
				}
				else if( src.equals( "topWaitEvents" ) )
				{
					twes = bean.getTopWaitEvents();
					// A source naming neither table is ignored without error.
					twes.sort( value, s == null || !s.equals( "ascending" ) );
				}
			}
		}
		catch( Exception e )
		{
			logException( e );
			// Only the exception's text is kept in the rethrown ServletException.
			throw new ServletException( e.toString() );
		}
	}

	public Link[] getNavigatorPath( PageInfo pageInfo )
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// Creates a session if the request has none.
		request.getSession( true );

		Vector vLinks = new Vector();

		DBMonitoringLinkFactory.addTargetLinks( pageInfo, vLinks, 2 );

		Link oLink = new Link();
		oLink.setName( getPageHeader( pageInfo ) );
		// The current page is the last breadcrumb, with an empty destination.
		oLink.setDestination( "" );
		oLink.setText( getPageHeader( pageInfo ) );
		vLinks.add( oLink );

		Link aLinks[] = new Link[vLinks.size()];
		vLinks.copyInto( aLinks );
		return aLinks;
	}

	/** Get the page header */
	protected String getPageHeader( PageInfo pageInfo )
	{
		return ( (WaitDrilldown) getBean( pageInfo ) ).getHeader();
	}

	/** Transfer the details of the requested row to the bean */
	protected void setBeanProperties( PageInfo pageInfo, DBMonitoringObject bean )
	{
		super.setBeanProperties( pageInfo, bean );

		HttpServletRequest request = pageInfo.getServletRequest();
		try
		{
			WaitDrilldown drilldownBean = (WaitDrilldown) bean;
			String wc = request.getParameter( "waitClass" );

			// A wait class takes precedence, and a wait event is read only when no class is given.
			// If both are absent the bean is left unchanged, and any exception is swallowed.
			if( wc != null )
			{
				drilldownBean.setWaitClass( wc );
			}
			else
			{
				String we = request.getParameter( "waitEvent" );
				if( we != null )
				{
					drilldownBean.setWaitEvent( we );
					drilldownBean.setWaitEventSpecified( true );
				}
			}
		}
		catch( Exception e )
		{
		}
	}

	/** Log to application log */
	private static Category s_log = Category.getInstance( "em.db.perf.waits" );

	/**
	 * Writes the full stack trace as one error entry.
	 */
	private static final void logStackTrace( Throwable t )
	{
		StringWriter sw = new StringWriter( 1000 );
		t.printStackTrace( new PrintWriter( sw ) );
		s_log.error( sw.toString() );
	}

	/** Encode a value for use in a URL query string */
	private static String encodeParam( String value )
	{
		try
		{
			// A null value becomes the text "null" before encoding. Java requires every platform
			// to support UTF-8, so the fallback returns the value unencoded.
			return URLEncoder.encode( String.valueOf( value ), "UTF-8" );
		}
		catch( UnsupportedEncodingException e )
		{
			return String.valueOf( value );
		}
	}
}
