/*
 * Base class for the servlet handlers of the baseline pages. validate runs the superclass checks
 * and then requires a target of type oracle_database with a non-empty name, sending the request to
 * an error page otherwise. Subclasses supply handleEvent. The helpers pass result maps between
 * pages as messages appended to URLs, cache one BSLNEngine per session and target, cache baseline
 * statistics, build a start time from form fields and record input errors in a caller's map under
 * short field keys.
 */
package oracle.sysman.dbTarget.db.bsln.ctlr;

import java.io.IOException;
import java.sql.Connection;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TimeZone;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.bsln.BaselineMsg;
import oracle.sysman.dbTarget.db.bsln.model.BSLNConstants;
import oracle.sysman.dbTarget.db.bsln.model.BSLNEngine;
import oracle.sysman.dbTarget.db.bsln.model.Baseline;
import oracle.sysman.dbTarget.db.bsln.model.BaselineMES;
import oracle.sysman.dbTarget.db.bsln.model.NoBaselineMESException;
import oracle.sysman.dbTarget.db.bsln.view.BaselinePage;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheBindingEvent;
import oracle.sysman.emSDK.svc.cache.CacheBindingListener;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public abstract class RequestHandler extends PageHandler
{
	/**
	 * Each check runs only while the previous one returned no forward, so a non-null result from
	 * the superclass stops the target check, and any forward skips the login.
	 */
	protected PageForward validate(PageInfo request_p) throws IOException, ServletException
	{
		PageForward pf = super.validate(request_p);
		if( pf == null )
		{
			pf = _validateTarget(request_p);
		}
	
		//	perform the login when running in embedded DB console mode
		if( pf == null && EMServletUtil.isEmbeddedDBConsoleMode(request_p.getServletContext()) )
		{
			// Reached only after both the superclass and the target checks passed.
			LoginController.doLogin(request_p);
		}
	
		return pf;

	}//	end method

	

	public Map filterPageProperties(String pageURI_p, Map pageProperties_p) throws IllegalArgumentException
	{
		return null;
	}

	protected abstract PageForward handleEvent( PageInfo request_p ) throws IOException, ServletException;
	
	/**
	 * Wraps the body in an InterPageMessage and returns the URI decorated by the MessageManager;
	 * the receiving page reads it back with receiveMessage.
	 */
	protected String sendMessage(PageInfo request_p, String uri_p, Object mesg_p)
	{
		InterPageMessage ipMsg = new InterPageMessage();
		ipMsg.setBody(mesg_p);
	
		MessageManager msgMgr = MessageManager.getInstance( request_p.getServletRequest() );
		String decoratedURI = msgMgr.appendToURL( uri_p, ipMsg, true );
		
		return decoratedURI;
	}
	
	/**
	 * Returns null when the request carries no message.
	 */
	protected Object receiveMessage(PageInfo request_p)
	{
		Object msgBody = null;
		InterPageMessage ipMsg = MessageManager.consumeMessage(request_p.getServletRequest() );
		if( ipMsg != null )
		{
			msgBody = ipMsg.getBody();
		}
		
		return msgBody;
	}

	/**
	 * @param request_p
	 * @return	the "event" parameter, or null if none.
	 */
	protected final String getEvent( PageInfo request_p )
	{
		return (String)request_p.getQueryParams().get("event");
	}

	

	/**
	 * Cached holder of a BSLNEngine; saves the favorite metrics when removed from the cache.
	 */
	static class BSLNEngineRef implements CacheBindingListener
	{
		/**
		 * Engine held for the lifetime of the cache entry; the engine's favorite metrics are
		 * written out when the entry is removed.
		 */
		private BSLNEngine m_eng;
	
		BSLNEngineRef( BSLNEngine eng_p )
		{
			m_eng = eng_p;
		}
	
		public BSLNEngine deref()
		{
			return m_eng;
		}

		public void cacheAdded(CacheBindingEvent cbe_p)
		{
		}
		
		/**
		 * Runs when the entry leaves the session cache, for example when the 300000 ms lifetime
		 * set in retrieveBSLNEngine ends. With no session nothing is saved. Otherwise it opens a
		 * private repository connection for the session's user, and the favorite metrics are
		 * written only if that connection is an EMConnection. Any failure is logged and not
		 * rethrown.
		 */
		public void cacheRemoved(CacheBindingEvent cbe_p)
		{
			HttpSession sesn = cbe_p.getSession();
			if( sesn != null )
			{
				ServletContext ctxt = sesn.getServletContext();
		
				ConnectionService cxnSvc = (ConnectionService)ServiceUtil.getService( ctxt, ConnectionService.class.getName() );
				Connection repCxn = null;
				try
				{
					repCxn = cxnSvc.getPrivateConnectionWait( LoginUtil.getUserName( sesn ) );
					if( repCxn instanceof EMConnection )
					{
						m_eng.serializeFavoriteMetrics( (EMConnection)repCxn );
					}
				}
				catch( Exception x )
				{
					BSLNConstants.s_log.error( x.getMessage(), x );
				}
				finally
				{
					// Runs whether serialization succeeded or threw.
					JDBCUtil.close(repCxn);
				}
			}
		}
	}

	/**
	 * Gives one engine per session, target type and target name. For type oracle_database and name
	 * orcl the key ends in "BSLNEngine@oracle_database&orcl". A missing or expired entry, or any
	 * object that is not a BSLNEngineRef, makes a new engine, which is cached for 300000 ms (five
	 * minutes).
	 */
	protected final BSLNEngine retrieveBSLNEngine( PageInfo request_p )
	throws Exception
	{
		BSLNEngine eng = null;
		HttpServletRequest req = request_p.getServletRequest();
		HttpSession sesn = req.getSession();
		ServletContext ctxt = sesn.getServletContext();
		
		CacheManager cchMgr = (CacheManager)ServiceUtil.getService( ctxt, CacheManager.class.getName() );
		 
		String targetName = identifyTargetName(request_p);
		String targetType = identifyTargetType(request_p);

		String bslnCacheKey = RequestHandler.class.getName()+"*"+BSLNEngine.class.getName()+"@"+targetType+"&"+targetName;
		
		Object bslnEngRef = cchMgr.getCachedObject( sesn, bslnCacheKey );
		if( !(bslnEngRef instanceof BSLNEngineRef) )
		{
			eng = new BSLNEngine( targetName, targetType, new RequestConnectionProvider(request_p.getServletRequest()));
			bslnEngRef = new BSLNEngineRef(eng);
			cchMgr.setCachedObject( sesn, bslnCacheKey, bslnEngRef, 300000L);
		}
		else
		{
			eng = ((BSLNEngineRef)bslnEngRef).deref();
		}

		return eng;
	}//	end method
	
	/**
	 * Builds the start time from stdt (short date in the given locale and zone), sthr, stmn and
	 * stap. With consume_p true the four fields are removed from the map, so URLs later built from
	 * it no longer carry them. Seconds come from the parsed date, which is midnight.
	 */
	protected final long assembleTimeInMillis( Map queryParams_p, TimeZone timeZone_p, Locale locale_p, boolean consume_p )
	throws ParseException
	{
		String date, hour, minute, amPm;
		if( consume_p )
		{
			date = (String) queryParams_p.remove("stdt");
			hour = (String) queryParams_p.remove("sthr");
			minute = (String) queryParams_p.remove("stmn");
			amPm = (String) queryParams_p.remove("stap");
		}
		else
		{
			date = (String) queryParams_p.get("stdt");
			hour = (String) queryParams_p.get("sthr");
			minute = (String) queryParams_p.get("stmn");
			amPm = (String) queryParams_p.get("stap");
		}
	
		Calendar when = Calendar.getInstance(timeZone_p, locale_p );
		DateFormat dateFmt = DateFormat.getDateInstance( DateFormat.SHORT, locale_p );
		dateFmt.setTimeZone(timeZone_p);
		when.setTime(dateFmt.parse(date));
		// HOUR is the 12-hour field combined with AM_PM (0 for AM, 1 for PM). For example, stap
		// "1", sthr "2" and stmn "30" give 14:30 on the parsed day. With the default lenient
		// calendar, sthr "12" and stap "1" roll over to midnight of the next day. A missing hour,
		// minute or am/pm field makes Integer.parseInt throw NumberFormatException.
		when.set(Calendar.AM_PM, Integer.parseInt(amPm));
		when.set(Calendar.HOUR, Integer.parseInt(hour));
		when.set(Calendar.MINUTE, Integer.parseInt(minute));
	
		return when.getTimeInMillis();
	}//	end method

	public String identifyTargetName(PageInfo request_p)
	{
	    String targetName = (String)request_p.getQueryParams().get("target");
		return targetName;
	}

	public String identifyTargetType(PageInfo request_p)
	{
	    String targetType = (String)request_p.getQueryParams().get("type");
		return targetType;
	}

    /**
     * Retrieves the statistics of the baseline, caching them in the session
     * for later use.
     */
	public Set<BaselineMES> getStatistics( Baseline bsln, BSLNEngine eng, BaselinePage page, PageInfo pageInfo ) throws Exception {
		// page may be null; it is only used to report a missing statistics set.
		if (bsln == null) {
			throw new IllegalArgumentException("bsln == null");
		}
		if (eng == null) {
			throw new IllegalArgumentException("eng == null");
		}
		if (pageInfo == null) {
			throw new IllegalArgumentException("pageInfo == null");
		}
		Set<BaselineMES> statistics = new HashSet<BaselineMES>();
		HttpServletRequest req = pageInfo.getServletRequest();
		HttpSession sesn = req.getSession();
		ServletContext ctxt = sesn.getServletContext();
		CacheManager cchMgr = (CacheManager) ServiceUtil.getService(ctxt,
				CacheManager.class.getName());
		// The key depends only on the baseline GUID, so different engines in one session share the
		// entry.
		String statsCacheKey = BaselineMES.class.getName() + ":"
				+ bsln.getGuid();
		Object statsObj = cchMgr.getCachedObject(sesn, statsCacheKey);
		// Any cached Set counts as a hit. A miss loads from the engine and caches the result for
		// 1800000 ms (thirty minutes).
		if (!(statsObj instanceof Set)) {
			try {
				statistics = eng.getStatistics(bsln);
				cchMgr.setCachedObject(sesn, statsCacheKey, statistics,
						1800000L);
			} catch (NoBaselineMESException nbmx) {
				// The empty set is returned and nothing is cached, so the next call asks the
				// engine again.
				if (page != null) page.setNoBaselineMESException(nbmx);
			}
		} else {
			statistics = (Set) statsObj;
		}
		return statistics;

	}//	end method

	/**
	 * Returns an error-page forward when the type is not exactly oracle_database or the name is
	 * null or empty. The bundle message is formatted with the type as {0} and the name as {1};
	 * otherwise it returns null.
	 */
	private PageForward _validateTarget( PageInfo request_p )
	{
		PageForward pf = null;
	    String targetName = identifyTargetName(request_p);
	    String targetType = identifyTargetType(request_p);
	    
		if( !"oracle_database".equals(targetType) || targetName == null || targetName.length() == 0 )
		{
			HttpServletRequest req = request_p.getServletRequest();
			
			String msgFmt = NLSUtil.getBundle(BaselineMsg.class.getName(),req).getString("MESSAGE_ERROR_INVALIDTARGET");
			pf = _redirectToErrorPage(new Exception( MessageFormat.format(msgFmt, new Object[]{targetType, targetName} )), req);
		}
	
		return pf;

	}//	end method

	/**
	 * Returns 1 for a future date, -1 for a past one and 0 only when equal to the millisecond.
	 */
	protected int compareToNow( Date date_p ) 
	{
		int comp = 0;

		if( date_p == null )
		{
			throw new IllegalArgumentException("date == null");
		}
		
		long dateMillis = date_p.getTime();
		long nowMillis = System.currentTimeMillis();

		if( dateMillis > nowMillis )
		{
			comp = 1;
		}
		else if( dateMillis < nowMillis )
		{
			comp = -1;
		}
		
		return comp;
		
	}//	end method

	/**
	 * Stores the localized message under "mainText" in a table set as request attribute
	 * "errorTable", then forwards to /console/error. Hashtable rejects null values, so the
	 * exception must carry a message.
	 */
	protected PageForward _redirectToErrorPage( Exception x, HttpServletRequest req )
	{
		Hashtable errors = new Hashtable();
		
		errors.put( _ERRORPAGE_MAINTEXT_KEY, x.getLocalizedMessage());
		
		req.setAttribute(_ERRORPAGE_ERRORTABLE_KEY,errors);
		return new PageForward( "/console/error" );
	
	}//	end method

	/**
	 * The match is case-sensitive: only OLTP, DSS and BackOffice pass, and anything else, null
	 * included, records an error under "prof".
	 */
	protected void validateSystemProfile( String profile_p, Locale locale_p, Map<String, String> errors_p )
	{
		if( !"OLTP".equals( profile_p ) &&
			!"DSS".equals( profile_p ) &&
			!"BackOffice".equals( profile_p ) )
		{
			errors_p.put( "prof", "the profile "+profile_p+" is unknown" );
		}
	}

	/**
	 * Zero is accepted. A null or non-numeric id throws NumberFormatException, which records an
	 * error under "mtrc".
	 */
	protected void validateMetricId( String metricId_p, Locale locale_p, Map<String, String> errors_p )
	{
		try
		{
			int id = Integer.parseInt(metricId_p);
			if(id < 0  )
			{
				errors_p.put("mtrc", "metric id "+metricId_p+" is negative" );
			}
		}
		catch( NumberFormatException nfx ){ errors_p.put("mtrc", "metric id "+metricId_p+" is not an integer" );}
	
	}//	end method

	/**
	 * PCTMAX and ABSVAL apply the same checks: a non-empty warning or critical value must parse in
	 * the locale and be non-negative, or an error is recorded under "wprm" or "cprm". SIGLVL
	 * checks no values, and any other method records "mthd". For example, PCTMAX with warning "-1"
	 * records "wprm". NumberFormat.parse reads a leading number, so "5abc" passes as 5.
	 */
	protected void validateThresholdMethod( String method_p, String warning_p, String critical_p, String occurs_p, Locale locale_p, Map<String, String> errors_p )
	{
		ResourceBundle msgs = ResourceBundle.getBundle(BaselineMsg.class.getName(), locale_p);
		
		if( "PCTMAX".equals(method_p) )
		{
			NumberFormat numFmt = NumberFormat.getInstance(locale_p);
			
			if(warning_p != null && warning_p.length() > 0)
			{
				try
				{
					double warningVal = numFmt.parse(warning_p).doubleValue();
					if( warningVal < 0.0 )
					{
						errors_p.put( "wprm", msgs.getString("MESSAGE_INLINE_POSITIVE"));
					}
				}
				catch( ParseException px ){errors_p.put( "wprm",msgs.getString("MESSAGE_INLINE_POSITIVE"));};
			}
	
			if(critical_p != null && critical_p.length() > 0)
			{
				try
				{
					double criticalVal = numFmt.parse(critical_p).doubleValue();
					if( criticalVal < 0 )
					{
						errors_p.put("cprm",msgs.getString("MESSAGE_INLINE_POSITIVE"));
					}
				}
				catch( ParseException px ){errors_p.put( "cprm",msgs.getString("MESSAGE_INLINE_POSITIVE"));}
			}
		}
		else if( "ABSVAL".equals(method_p) )
		{
			NumberFormat numFmt = NumberFormat.getInstance(locale_p);
			
			if(warning_p != null && warning_p.length() > 0)
			{
				try
				{
					double warningVal = numFmt.parse(warning_p).doubleValue();
					if( warningVal < 0 )
					{
						errors_p.put( "wprm", msgs.getString("MESSAGE_INLINE_POSITIVE"));
					}
				}
				catch( ParseException px ){errors_p.put( "wprm",msgs.getString("MESSAGE_INLINE_POSITIVE"));};
			}
	
			if(critical_p != null && critical_p.length() > 0)
			{
				try
				{
					double criticalVal = numFmt.parse(critical_p).doubleValue();
					if( criticalVal < 0 )
					{
						errors_p.put("cprm",msgs.getString("MESSAGE_INLINE_POSITIVE"));
					}
				}
				catch( ParseException px ){errors_p.put( "cprm",msgs.getString("MESSAGE_INLINE_POSITIVE"));}
			}
		}
		else if( !"SIGLVL".equals(method_p) )
		{
			errors_p.put( "mthd",msgs.getString("MESSAGE_INLINE_CHOOSEMETHOD"));
		}
		
		try
		{
			// The occurrence count is checked for every method. intValue truncates, so "0.5"
			// becomes 0 and is rejected, while "1.9" becomes 1 and passes.
			int occs = NumberFormat.getInstance(locale_p).parse(occurs_p).intValue();
			if( occs <= 0 )
			{
				errors_p.put("occs",msgs.getString("MESSAGE_INLINE_POSITIVE"));
			}
		}
		catch( ParseException px )
		{
			errors_p.put("occs",msgs.getString("MESSAGE_INLINE_POSITIVE"));
		}
	
	}//	end method

	/**
	 * Removes "return" from the query parameters and falls back to the alert configuration page
	 * when it is absent. For pages under database/instance/, the errorBean entry of results_p must
	 * be present. It is flattened into a map, "message" is renamed "mainText" and "rendered" is
	 * dropped. The map is then filed under "info" or "errors" by its messageType, and the event
	 * becomes refresh instead of doLoad.
	 */
	protected PageForward _reportMessage( PageInfo request_p, Map results_p )
	{
		Map queryParams = request_p.getQueryParams();
	
		String returnUrl = (String)queryParams.remove("return");
		if( returnUrl == null )
		{
			returnUrl = "database/awrbaselines/alertConfiguration";
		}
		
		String event = "doLoad";
		if( returnUrl.startsWith("database/instance/"))
		{
			DictionaryData resultData = (DictionaryData)results_p.remove("errorBean");
			Map msgMap = _mapify(resultData);
			msgMap.put("mainText",msgMap.remove("message"));
			Object msgTypeObj = msgMap.remove("messageType");
			msgMap.remove("rendered");
	
			results_p.put("info".equals(msgTypeObj) ? "info" : "errors", msgMap);
			event = "refresh";
		}
	
		// The remaining query parameters, plus the chosen event, are appended to this URL, and
		// results_p rides along as the inter-page message.
		String url = request_p.getServletRequest().getContextPath()+"/console/"+returnUrl;
		
		queryParams.put("event", event);
		
		return new PageForward(this.sendMessage(request_p,URLUtil.getURL(url,queryParams),results_p),true);
	
	}//	end method

	/**
	 * Marks the bean as rendered and stores it under "errorBean", the key _reportMessage reads
	 * back.
	 */
	protected Map _prepareResults( PageInfo pageInfo_p, DictionaryData resultData_p )
	{
		HashMap results = new HashMap();
		resultData_p.put("rendered", Boolean.TRUE.toString());
		results.put("errorBean", resultData_p);
		return results;
	}

	/**
	 * Copies every key of the dictionary and its value into a new HashMap, passing a null context
	 * to both keys and selectValue.
	 */
	private Map _mapify( DictionaryData data_p )
	{
		HashMap map = new HashMap();
		Enumeration keys = data_p.keys(null);
		while(keys.hasMoreElements())
		{
			Object key = keys.nextElement();
			map.put( key, data_p.selectValue(null, key));
		}
		
		return map;
	}

	/**
	 * Keys of the error table read by the /console/error page.
	 */
	private static final String _ERRORPAGE_MAINTEXT_KEY = "mainText";
	private static final String _ERRORPAGE_ERRORTABLE_KEY = "errorTable";
	private static final String _ERRORPAGE_STACKTRACE_KEY = "stackTrace";

}//	end class
