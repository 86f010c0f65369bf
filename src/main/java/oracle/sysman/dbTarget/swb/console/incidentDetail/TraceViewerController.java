/*
 * Serves the trace-file viewer page reached from an incident or package, and registers three
 * commands: host login, hierarchical-grid events, and showing trace detail at a position. Host
 * credentials live in a session bean keyed by target name and type. When that bean is missing or
 * its credentials fail validation, the host-login command redirects to the host-login page and
 * carries the trace parameters along. When they are valid, the user name and password are copied
 * into the model. Grid events build a client-state proxy and hand it to the view, and detail
 * requests fetch trace text through the model.
 */
package oracle.sysman.dbTarget.swb.console.incidentDetail;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.HostCredentialsValidator;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.util.PathUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.smap.HostLoginBean;

import org.apache.log4j.Logger;

public class TraceViewerController extends IDControllerBase
{

	public TraceViewerController()
	{
		super(SwbUrlFactory.PageID.TRACE);
		
		// CmdHostLogin ignores path and event in its match, so it applies to any request for which
		// traceHostInfoExist returns false.
		addCommand(new CmdHostLogin());
		addCommand(new CmdHGrid());
		addCommand(new CmdShowDetail());
	}

	public static final String PARAM_TRACEFILE = "trace";

	public static final String PARAM_SRC = "src";
	public static final String PARAM_HOST_CHECK_TYPE = "checkType";
	public static final String SRC_INCIDENT = "incident";
	public static final String SRC_PACKAGE = "package";
	public static final String TRACE_MAP_PROXY = "TraceMapProxy";

	public static final String TRACE_EXT = "trc";
	public static final String SHOW_EVENT = "showDetail";
	public static final String PARAM_POS = "pos";

	
	/**
	 * Builds the trace viewer URL for the given file, or returns null if
	 * the file is not a trace file.
	 */
	public static String getTraceViwerUrl(PageInfo pageInfo, String fullpath,
			String src, long id, String returnUrl)
	{
		// Only an extension equal to TRACE_EXT (no leading dot) gets a URL; any other or absent
		// extension returns null. The id argument is not placed into the URL arguments.
		String extension = PathUtil.getExtension(fullpath);
		if (!TRACE_EXT.equals(extension))
			return null;

		HashMap<String, String> args = new HashMap<String, String>();
		args.put(PARAM_TRACEFILE, fullpath);
		args.put(PARAM_SRC, src);
		args.put("returnurl", returnUrl);

		return SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
				SwbUrlFactory.PageID.TRACE, args);
	}

	@Override
	protected String getCacheSession(PageInfo pageInfo)
	{
		String key = super.getCacheSession(pageInfo);
		
		Map params = pageInfo.getQueryParams();
		String traceFile = (String)params.get(PARAM_TRACEFILE);
		
		// The cache key is made per trace file, so each file's cached state is kept apart. For
		// example, base key K and trace /t/a.trc give K&$trace=/t/a.trc, and a missing trace
		// parameter appends the text null.
		key += "&$trace=" + traceFile;
		
		return key;
	}

	@Override
	public ISwbPageView createView()
	{
		return new TraceViewerView();
	}

	@Override
	public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
				request.getLocale());

		TraceViewerView view = (TraceViewerView) getView(pageInfo);
		String src = view.getTraceSrc();
		long srcID = view.getTraceSrcID();
		// A breadcrumb back to the source page is added only when the view reports a positive
		// source ID. Any src other than incident, null included, gets the package breadcrumb.
		if (srcID > 0)
		{
			String name = null;
			String returnUrl = null;
			if (SRC_INCIDENT.equals(src))
			{
				name = rsc.getString("INCD_BREADCRUMB_NAME"); //$NON-NLS-1$
				returnUrl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
						SwbUrlFactory.INCIDENT_DETAIL, null);
			}
			else
			{
				name = rsc.getString("PKGD_BREADCRUMB_NAME"); //$NON-NLS-1$
				returnUrl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
						SwbUrlFactory.PACKAGE_DETAIL, null);
			}
			// The ID is formatted with Long.toString before substitution, so 1234 appears as 1234
			// rather than MessageFormat's locale-grouped number form.
			name = MessageFormat
					.format(name, Long.toString(srcID));

			Link link = new Link();
			link.setText(name);
			link.setShortDesc(name);
			link.setDestination(returnUrl);

			links.add(link);
		}

		// The header resource ID is the same whether or not a breadcrumb was added.
		return "TRACE_HEADER";
	}

	@Override
	protected PageForward validate(PageInfo pageInfo) throws IOException,
			ServletException
	{
		Map params = pageInfo.getQueryParams();
		String traceFile = (String) params.get(PARAM_TRACEFILE);
		// Each check returns an error page only when a view exists; with a null view, control
		// falls through to the next check.
		if (traceFile == null || traceFile.length() == 0)
		{
			ISwbPageView view = getView(pageInfo);
			if (view != null)
				return view.handleError(pageInfo,
						DiagErrCode.INVALID_PARAMETER,
						"ERRMSG_INVALID_TRACE_FILE", null, null);
		}

		// The ID read from the request must be positive; zero or a negative value is rejected.
		long incId = SwbUrlFactory.getIDParam(pageInfo);
		if (incId <= 0)
		{
			ISwbPageView view = getView(pageInfo);
			if (view != null)
				return view.handleError(pageInfo,
						DiagErrCode.INVALID_PARAMETER,
						"ERRMSG_INCIDENT_ID_REQUIRED", null, null);
		}

		return super.validate(pageInfo);

	}

	private class CmdHGrid implements ICommand
	{

		public boolean match(String path, String event, PageInfo pageInfo)
		{
			// Only these four grid events match, so the final else branch in execute runs only if
			// execute is called for some other event.
			return "expand".equals(event) || "focus".equals(event) || "expandAll".equals(event) 
				|| "collapseAll".equals(event);
		}

		public PageForward execute(PageInfo pageInfo)
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			String event = request.getParameter("event");
			String state = request.getParameter("state");
			String root = request.getParameter("root");
			String node = request.getParameter("node");
			request.getParameter("source");
			// The grid root may arrive as either root or _root; root takes precedence when both
			// are present.
			if (root == null)
				root = request.getParameter("_root");

			ClientStateHGridDataProxy proxy;

			// The event picks the proxy constructor: expand uses the node, focus uses only the
			// root, and expandAll and collapseAll pass true and false.
			if ("expand".equals(event))
				proxy = new ClientStateHGridDataProxy(state, root, node);
			else if ("focus".equals(event))
				proxy = new ClientStateHGridDataProxy(state, root);
			else if ("expandAll".equals(event))
				proxy = new ClientStateHGridDataProxy(state, root, true);
			else if ("collapseAll".equals(event))
				proxy = new ClientStateHGridDataProxy(state, root, false);
			else
				proxy = new ClientStateHGridDataProxy();

			proxy.setBreadCrumbsEnabled(false);

			TraceViewerView view = (TraceViewerView) getView(pageInfo);
			if (view != null)
				view.setProxy(pageInfo, proxy);

			// The proxy is stored on the view, and no page forward is returned.
			return null;
		}

	}

	private class CmdShowDetail implements ICommand
	{

		public boolean match(String path, String event, PageInfo pageInfo)
		{
			return SHOW_EVENT.equals(event);
		}

		public PageForward execute(PageInfo pageInfo)
		{
			TraceViewerView view = (TraceViewerView) getView(pageInfo);
			if (view == null)
				return null;

			Map params = pageInfo.getQueryParams();
			String pos = (String) params.get(PARAM_POS);
			
			// A missing or empty position is reported as an invalid parameter before the model is
			// consulted.
			if(pos == null || pos.length() == 0)				
				return view.handleError(pageInfo,DiagErrCode.INVALID_PARAMETER, "ERRMSG_INVALID_POS", null, null);
			
			TraceViewerModel model = (TraceViewerModel) view.getModel();

			String trcfile = view.getTraceFile();
			try
			{
				// Trace text is read at the given position from the file recorded on the view. A
				// DiagException is logged and then shown through the view's error handler.
				String tr = model.fetchTrace(pageInfo, trcfile, pos);
				view.setTraceDetail(tr);
				return null;
			}

			catch (DiagException e)
			{
				s_logger.error(e);
				return view.handleError(pageInfo,e);
					
			}
			
			

		}

	}
	
	/**
	 * Ensures a host-login bean exists, then redirects to the host-login page with the trace,
	 * source, id and return URL copied from the current query. A null model or view, or a
	 * DiagException, is logged and yields null.
	 */
	private PageForward onCheckHostLogin(PageInfo pageInfo)
	{
		try
		{
			TraceViewerModel model = (TraceViewerModel) getModel(pageInfo);
			TraceViewerView  view = (TraceViewerView) getView(pageInfo);
			if (view == null || model == null)
			{
				s_logger.error("Model/View is null in TraceViewerController.");
				return null;
			}
			initTraceHostLogin(pageInfo);

		    Map queryParams = pageInfo.getQueryParams();
		    HashMap<String,String> argmap = new HashMap<String,String>();
	    
		    argmap.put(PARAM_TRACEFILE, (String)queryParams.get(PARAM_TRACEFILE));
		    argmap.put(PARAM_SRC, (String)queryParams.get(PARAM_SRC));
		    argmap.put("id", (String)queryParams.get("id"));
		    argmap.put("returnurl", (String)queryParams.get("returnurl"));
		    // The check type is set to the value trace, the same string as PARAM_TRACEFILE.
		    argmap.put(PARAM_HOST_CHECK_TYPE, PARAM_TRACEFILE);
			    

		    String url = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), 
		    					SwbUrlFactory.PageID.HOST_LOGIN, argmap);
		    PageForward pf = new PageForward(url, true);
		    return pf;
		}
		catch (DiagException e)
		{
			s_logger.error(e);
			return null;
		}
	}
	  
	private class CmdHostLogin implements ICommand
	{

		public boolean match(String path, String event, PageInfo pageInfo)
		{
			return !traceHostInfoExist(pageInfo);
		}

		public PageForward execute(PageInfo pageInfo) throws DiagException
		{
			return onCheckHostLogin(pageInfo);
		}

	}
	
	/**
	 * Creates and stores the session bean only when none exists under the key. An existing bean is
	 * returned from unchanged, so its referer URL and credentials bean are set only on first
	 * creation. The key is the fixed prefix followed by target name and type, e.g. db1 plus
	 * oracle_database.
	 */
	private void initTraceHostLogin(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();	    
	    HttpSession sess = request.getSession(true);

		String target = SwbUrlFactory.getTargetName(pageInfo);
		String target_type = SwbUrlFactory.getTargetType(pageInfo);


	    HostLoginBean hostLoginBean = (HostLoginBean)sess.getAttribute(
	    		"HostLoginBeanForTrace" + target + target_type);
	    if (hostLoginBean == null) {
	      hostLoginBean = new HostLoginBean();
	      hostLoginBean.init();
	      sess.setAttribute("HostLoginBeanForTrace" + target + target_type, hostLoginBean);
	    }
	    else
	    {
	    	return;
	    }
	    // The referer is the request URI plus ? and the query string when one is present.
	    String refererUrl = request.getRequestURI();
	    String queryString = request.getQueryString();
	    
	    if (queryString != null)
	    	refererUrl = refererUrl + "?" + queryString;
	    
	    hostLoginBean.setRefererURL(refererUrl);
	    
	    DBHostCredsBean dbHostCredsBean = hostLoginBean.getHostCredsBean();
	    
	    // A credentials bean for the current target is attached only if the new login bean has
	    // none after init.
	    if(dbHostCredsBean == null)
	    {
	    	dbHostCredsBean = new DBHostCredsBean(pageInfo,target,target_type);
		    hostLoginBean.setHostCredsBean(dbHostCredsBean);
	    }

  }

	private static Logger s_logger = Logger.getLogger(TraceViewerController.class);
	

	
	/**
	 * Reports true only when the session bean exists and its credentials pass
	 * HostCredentialsValidator. On success it also copies the bean's SGA user and password into
	 * the model.
	 */
	private boolean traceHostInfoExist(PageInfo pageInfo)
	  {
		try
		{
		    HttpServletRequest request = pageInfo.getServletRequest();	    
		    HttpSession sess = request.getSession(true);

			String target = SwbUrlFactory.getTargetName(pageInfo);
			String target_type = SwbUrlFactory.getTargetType(pageInfo);			

			HostLoginBean hostLoginBean = (HostLoginBean)sess.getAttribute(
					"HostLoginBeanForTrace" + target + target_type);
			if (hostLoginBean == null)
				return false;
						
			DBHostCredsBean credentials = hostLoginBean.getHostCredsBean();
			
			String error = new HostCredentialsValidator(credentials)
					.validateCredentials(pageInfo);

			// A non-empty validation error reinitialises the bean and reports false, which sends
			// the request through the host-login redirect again.
			if (error != null && error.length() > 0)
			{
				hostLoginBean.reinit();
				return false;  
			}

			TraceViewerModel model = (TraceViewerModel) getModel(pageInfo); 				
			model.setHostUsername(hostLoginBean.getSgaUser());
			model.setHostPassword(hostLoginBean.getSgaPasswd());

			return true;
		}
		catch (Exception e)
		{
			s_logger.error(e.getMessage(), e);
			return false;
		}
	}

	
}
