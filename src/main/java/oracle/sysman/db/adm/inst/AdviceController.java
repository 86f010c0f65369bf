package oracle.sysman.db.adm.inst;

import java.awt.Dimension;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.util.LineGraph;
import oracle.sysman.db.rsc.inst.MemoryMsg;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Controller for the memory advice charts. A numeric id picks the advice type. Each type is served
 * as a frameset, an inner frame with a clickable chart, and a code frame that answers chart
 * clicks. The chart's LineGraph stays in the session between the inner-frame request and later
 * clicks, under one key per type.
 */
public class AdviceController extends DBController

{
	/**
	 * Image links prefix this with "/em", while frame URLs prefix it with the request's context
	 * path.
	 */
	final static String ADVICE_CONTROLLER = "/console/database/instance/advice";

	final static String ADVICE_FRAMESET =
			"/database/instance/memory/adviceFrameset.jsp";

	/**
	 * The ids drive the dispatch in handleEvent. For shared pool (3), PGA (2), SGA (9) and memory
	 * target (10) they also appear as chartid in image URLs, so changing one means changing those
	 * URLs too.
	 */
	final static int ID_BUFFER_CACHE_ADVICE = 1;
	final static int BUFFER_CACHE_CHART_WIDTH = 400;
	final static int BUFFER_CACHE_CHART_HEIGHT = 300;
	/**
	 * Session keys must stay distinct per chart, since each click handler casts the stored graph's
	 * data source to its own type.
	 */
	final static String BUFFER_CACHE_GRAPH_KEY = "bufferCacheGraph";
	final static String BUFFER_CACHE_ADVICE_UI =
			"/database/instance/memory/bufferCacheAdvice.jsp";
	final static String BUFFER_CACHE_ADVICE_CODE =
			"/database/instance/memory/bufferCacheAdviceCode.jsp";

	final static int ID_JAVAPOOL_ADVICE = 8;
	final static int JAVAPOOL_CHART_WIDTH = 400;
	final static int JAVAPOOL_CHART_HEIGHT = 300;
	final static String JAVAPOOL_GRAPH_KEY = "javaPoolGraph";
	final static String JAVAPOOL_ADVICE_UI =
			"/database/instance/memory/javaPoolAdvice.jsp";
	final static String JAVAPOOL_ADVICE_CODE =
			"/database/instance/memory/javaPoolAdviceCode.jsp";

	final static int ID_PGA_ADVICE = 2;
	final static int PGA_CHART_WIDTH = 400;
	final static int PGA_CHART_HEIGHT = 300;
	final static String PGA_ADVICE_GRAPH_KEY = "pgaAdviceGraph";
	final static String PGA_ADVICE_UI =
			"/database/instance/memory/pgaAdvice.jsp";
	final static String PGA_ADVICE_CODE =
			"/database/instance/memory/pgaAdviceCode.jsp";

	final static int ID_SHARED_POOL_ADVICE = 3;
	final static int SHARED_POOL_CHART_WIDTH = 400;
	final static int SHARED_POOL_CHART_HEIGHT = 300;
	final static String SHARED_POOL_GRAPH_KEY = "sharedPoolGraph";
	final static String SHARED_POOL_ADVICE_UI =
			"/database/instance/memory/sharedPoolAdvice.jsp";
	final static String SHARED_POOL_ADVICE_CODE =
			"/database/instance/memory/sharedPoolAdviceCode.jsp";

	final static int ID_MTTR_ADVICE = 4;

	// Not used
	final static int ID_PGA_DETAILS = 5;

	final static int ID_SGA_ADVICE = 9;
	final static int SGA_CHART_WIDTH = 400;
	final static int SGA_CHART_HEIGHT = 300;	
	final static String SGA_GRAPH_KEY = "sgaGraph";
	final static String SGA_ADVICE_UI = "/database/instance/memory/sgaAdvice.jsp";
	final static String SGA_ADVICE_CODE = "/database/instance/memory/sgaAdviceCode.jsp";

	// Automatic Memory Management
	final static int ID_MEMORY_TARGET_ADVICE = 10;
	final static int MEMORY_TARGET_CHART_WIDTH = 400;
	final static int MEMORY_TARGET_CHART_HEIGHT = 300;	
	final static String MEMORY_TARGET_GRAPH_KEY = "memoryTargetGraph";
	final static String MEMORY_TARGET_ADVICE_UI = "/database/instance/memory/memoryTargetAdvice.jsp";
	final static String MEMORY_TARGET_ADVICE_CODE = "/database/instance/memory/memoryTargetAdviceCode.jsp";

	/**
	 * Maps a click on the buffer cache chart to a data point, highlights it and passes the rounded
	 * size to the code page. With no graph in the session it returns before choosing a page or
	 * setting any attribute.
	 */
	protected void handleBufferCacheGraphClick(PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		// Only reached from handleEvent, so the query string is non-null and starts with the
		// graph-click prefix.
		String queryString = request.getQueryString();

		// look up the graph
		LineGraph graph = (LineGraph) session.getAttribute(BUFFER_CACHE_GRAPH_KEY);

		// if graph isn't in the session, do nothing
		if (graph == null)
			return;

		// The cast requires the graph under this key to wrap this data source type, as stored by
		// deliverBufferCachePage.
		BufferCacheAdviceDataSource ds =
				(BufferCacheAdviceDataSource) graph.getDataSource();

		// figure out coordinates
		// (the click position follows the '?' as "x,y")
		int qindex = queryString.indexOf('?');
		// An ismap click arrives as "?x,y" appended to the link, so the first '?' in the query
		// string marks the position. The encoded target and type must therefore hold no raw '?'. A
		// '?' with nothing after it is skipped, and no size is set.
		if (qindex != -1 && qindex < queryString.length() - 1)
		{
			String clickPos = queryString.substring(qindex + 1);

			if (clickPos != null)
			{
				// Both coordinates are required. A position without a comma makes nextToken throw
				// NoSuchElementException, and a non-numeric one makes parseInt throw
				// NumberFormatException. Neither is caught here, and the same holds in every click
				// handler.
				StringTokenizer tokenizer = new StringTokenizer(clickPos, ",");
				String strX = tokenizer.nextToken();
				String strY = tokenizer.nextToken();
				int x = Integer.parseInt(strX);
				int y = Integer.parseInt(strY);

				// Pixels are hit-tested against the graph stored in the session, laid out when the
				// inner frame was delivered, so the displayed image must match its size.
				LineGraph.HitData hitData = graph.hitDetect(x, y);

				if (hitData != null)
				{
					// set the hit as the highlighted point, so that
					// it shows up when the chart is rerendered
					ds.setHighlightPoint(hitData.getHitX(), hitData.getHitY());

					// Example: a hit at 143.6 MB is reported as 144. The name differs from
					// "bufferCacheSize", which deliverBufferCachePage sets for the UI page rather
					// than this code page.
					int bufferCacheSizeMB = Math.round(hitData.getHitX());
					request.setAttribute("bufferCacheSizeMB", "" + bufferCacheSizeMB);
				}

			}
		}

		// keep the original query string for the JSP page
		request.setAttribute("queryString", queryString);

		// set page to the code advice page
		pageInfo.setFileName(BUFFER_CACHE_ADVICE_CODE);
	}

	/**
	 * Same flow as handleBufferCacheGraphClick. The size goes out as "javaPoolSize", the name
	 * deliverJavaPoolPage also uses.
	 */
	protected void handleJavaPoolGraphClick(PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String queryString = request.getQueryString();

		// look up the graph
		LineGraph graph = (LineGraph) session.getAttribute(JAVAPOOL_GRAPH_KEY);

		// if graph isn't in the session, do nothing
		if (graph == null)
			return;

		JavaPoolAdviceDataSource ds =
				(JavaPoolAdviceDataSource) graph.getDataSource();

		// figure out coordinates
		// (the click position follows the '?' as "x,y")
		int qindex = queryString.indexOf('?');
		if (qindex != -1 && qindex < queryString.length() - 1)
		{
			String clickPos = queryString.substring(qindex + 1);

			if (clickPos != null)
			{
				StringTokenizer tokenizer = new StringTokenizer(clickPos, ",");
				String strX = tokenizer.nextToken();
				String strY = tokenizer.nextToken();
				int x = Integer.parseInt(strX);
				int y = Integer.parseInt(strY);

				LineGraph.HitData hitData = graph.hitDetect(x, y);

				if (hitData != null)
				{
					// set the hit as the highlighted point, so that
					// it shows up when the chart is rerendered
					ds.setHighlightPoint(hitData.getHitX(), hitData.getHitY());

					int javaPoolSizeMB = Math.round(hitData.getHitX());
					request.setAttribute("javaPoolSize", "" + javaPoolSizeMB);
				}

			}
		}

		// keep the original query string for the JSP page
		request.setAttribute("queryString", queryString);

		// set page to the code advice page
		pageInfo.setFileName(JAVAPOOL_ADVICE_CODE);
	}

	/**
	 * Same flow as handleBufferCacheGraphClick, plus an image URL for the refreshed chart. The
	 * encoded target is set before the graph check, so it is present even when no graph is in the
	 * session.
	 */
	protected void handleSharedPoolGraphClick(PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String queryString = request.getQueryString();

		// look up the graph
		LineGraph graph = (LineGraph) session.getAttribute(SHARED_POOL_GRAPH_KEY);

		// get the target
		String target = request.getParameter("target");
		request.setAttribute("target", URLUtil.encode(target));

		// if graph isn't in the session, do nothing
		if (graph == null)
			return;

		SharedPoolAdviceDataSource ds =
				(SharedPoolAdviceDataSource) graph.getDataSource();

		// figure out coordinates
		// (the click position follows the '?' as "x,y")
		int qindex = queryString.indexOf('?');
		if (qindex != -1 && qindex < queryString.length() - 1)
		{
			String clickPos = queryString.substring(qindex + 1);

			if (clickPos != null)
			{
				StringTokenizer tokenizer = new StringTokenizer(clickPos, ",");
				String strX = tokenizer.nextToken();
				String strY = tokenizer.nextToken();
				int x = Integer.parseInt(strX);
				int y = Integer.parseInt(strY);

				LineGraph.HitData hitData = graph.hitDetect(x, y);

				if (hitData != null)
				{
					// set the hit as the highlighted point, so that
					// it shows up when the chart is rerendered
					ds.setHighlightPoint(hitData.getHitX(), hitData.getHitY());

					int sharedPoolSizeMB = Math.round(hitData.getHitX());
					request.setAttribute("sharedPoolSizeMB", "" + sharedPoolSizeMB);
				}

			}
		}

		// keep the original query string for the JSP page
		request.setAttribute("queryString", queryString);

		// set page to the code advice page
		pageInfo.setFileName(SHARED_POOL_ADVICE_CODE);
		
		// build the image URL for the resulting chart.
		// Note that we use the "w" parameter instead of "width".
		String imgUrl = "/em/dynamicImage/database/instance/charts?chartid=3&w="
				+ SHARED_POOL_CHART_WIDTH
				+ "&h="
				+ SHARED_POOL_CHART_HEIGHT + "&target="+ URLUtil.encode(request.getParameter("target")) 
				+ "&type=" + URLUtil.encode(request.getParameter("type"));
		// chartid=3 matches ID_SHARED_POOL_ADVICE, and the 400 x 300 size equals the clickable
		// image in deliverSharedPoolPage.
		request.setAttribute("imgUrl", imgUrl);
	}

	/**
	 * A hit that compareMemoryMaxTarget ranks below zero keeps the current highlight and reports
	 * its size instead. So memoryTargetMB is set on every hit, but the highlight moves only on
	 * accepted ones.
	 */
	protected void handleMemoryTargetGraphClick(PageInfo pageInfo) throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String queryString = request.getQueryString();

		// look up the graph
		LineGraph graph = (LineGraph) session.getAttribute(MEMORY_TARGET_GRAPH_KEY);

		// get the target
		String target = request.getParameter("target");
		request.setAttribute("target", URLUtil.encode(target));

		// if graph isn't in the session, do nothing
		if (graph == null)
			return;

		MemoryTargetAdviceDataSource ds =
				(MemoryTargetAdviceDataSource) graph.getDataSource();

		// figure out coordinates
		// (the click position follows the '?' as "x,y")
		int qindex = queryString.indexOf('?');
		if (qindex != -1 && qindex < queryString.length() - 1)
		{
			String clickPos = queryString.substring(qindex + 1);

			if (clickPos != null)
			{
				StringTokenizer tokenizer = new StringTokenizer(clickPos, ",");
				String strX = tokenizer.nextToken();
				String strY = tokenizer.nextToken();
				int x = Integer.parseInt(strX);
				int y = Integer.parseInt(strY);

				LineGraph.HitData hitData = graph.hitDetect(x, y);

				if (hitData != null)
				{
					// a hit beyond the maximum target keeps the current
					// highlighted point; otherwise the hit becomes the new one
					if (ds.compareMemoryMaxTarget(hitData.getHitX()) < 0)
						request.setAttribute("memoryTargetMB", ""+Math.round(ds.getHighlightPoint().getX()));
					else
					{
						ds.setHighlightPoint(hitData.getHitX(), hitData.getHitY());
						int memoryTargetMB = Math.round(hitData.getHitX());
						request.setAttribute("memoryTargetMB", "" + memoryTargetMB);
					}
				}

			}
		}

		// keep the original query string for the JSP page
		request.setAttribute("queryString", queryString);

		// set page to the code advice page
		pageInfo.setFileName(MEMORY_TARGET_ADVICE_CODE);
	}


	/**
	 * Same flow as handleMemoryTargetGraphClick, checked with compareMaxSGA, and followed by an
	 * image URL as in the shared pool handler.
	 */
	protected void handleSgaGraphClick(PageInfo pageInfo) throws ServletException, IOException 
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String queryString = request.getQueryString();

		// look up the graph
		LineGraph graph = (LineGraph) session.getAttribute(SGA_GRAPH_KEY);

		// get the target
		String target = request.getParameter("target");
		request.setAttribute("target", URLUtil.encode(target));

		// if graph isn't in the session, do nothing
		if (graph == null)
			return;

		SgaAdviceDataSource ds = (SgaAdviceDataSource) graph.getDataSource();

		// figure out coordinates
		// (the click position follows the '?' as "x,y")
		int qindex = queryString.indexOf('?');
		if (qindex != -1 && qindex < queryString.length() - 1) 
		{
			String clickPos = queryString.substring(qindex + 1);

			if (clickPos != null) 
			{
				StringTokenizer tokenizer = new StringTokenizer(clickPos, ",");
				String strX = tokenizer.nextToken();
				String strY = tokenizer.nextToken();
				int x = Integer.parseInt(strX);
				int y = Integer.parseInt(strY);

				LineGraph.HitData hitData = graph.hitDetect(x, y);

				if (hitData != null) 
				{
					// a hit beyond the maximum SGA keeps the current
					// highlighted point; otherwise the hit becomes the new one
					if (ds.compareMaxSGA(hitData.getHitX()) < 0)
						request.setAttribute("sgaSizeMB", "" + Math.round(ds.getHighlightPoint().getX()));
					else
					{
						ds.setHighlightPoint(hitData.getHitX(), hitData.getHitY());
						int sgaSizeMB = Math.round(hitData.getHitX());
						request.setAttribute("sgaSizeMB", "" + sgaSizeMB);
					}
				}

			}
		}

		// keep the original query string for the JSP page
		request.setAttribute("queryString", queryString);

		// set page to the code advice page
		pageInfo.setFileName(SGA_ADVICE_CODE);

		// build the image URL for the resulting chart.
		// Note that we use the "w" parameter instead of "width".
		String imgUrl = "/em/dynamicImage/database/instance/charts?chartid=9&w="
				+ (SGA_CHART_WIDTH)
				+ "&h=" 
				+ (SGA_CHART_HEIGHT + 5) + "&target=" 
				+ URLUtil.encode(request.getParameter("target")) + "&type="	
				+ URLUtil.encode(request.getParameter("type"));

		// chartid=9 matches ID_SGA_ADVICE. The height is 305 (300 + 5), the same as the image in
		// deliverSgaPage, while the session graph used for hit detection is laid out at 400 x 300.
		request.setAttribute("imgUrl", imgUrl);
	}

	/**
	 * Same flow as handleBufferCacheGraphClick. The size is set as "pgaTarget", the name
	 * deliverPgaPage uses for the original size.
	 */
	protected void handlePgaGraphClick(PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String queryString = request.getQueryString();

		// look up the graph
		LineGraph graph = (LineGraph) session.getAttribute(PGA_ADVICE_GRAPH_KEY);

		// get the target
		String target = request.getParameter("target");
		request.setAttribute("target", URLUtil.encode(target));

		// if graph isn't in the session, do nothing
		if (graph == null)
			return;

		PgaAdviceDataSource ds =
				(PgaAdviceDataSource) graph.getDataSource();

		// figure out coordinates
		// (the click position follows the '?' as "x,y")
		int qindex = queryString.indexOf('?');
		if (qindex != -1 && qindex < queryString.length() - 1)
		{
			String clickPos = queryString.substring(qindex + 1);

			if (clickPos != null)
			{
				StringTokenizer tokenizer = new StringTokenizer(clickPos, ",");
				String strX = tokenizer.nextToken();
				String strY = tokenizer.nextToken();
				int x = Integer.parseInt(strX);
				int y = Integer.parseInt(strY);

				LineGraph.HitData hitData = graph.hitDetect(x, y);

				if (hitData != null)
				{
					// set the hit as the highlighted point, so that
					// it shows up when the chart is rerendered
					ds.setHighlightPoint(hitData.getHitX(), hitData.getHitY());

					int pgaSizeMB = Math.round(hitData.getHitX());
					request.setAttribute("pgaTarget", "" + pgaSizeMB);
				}

			}
		}

		// keep the original query string for the JSP page
		request.setAttribute("queryString", queryString);

		// set page to the code advice page
		pageInfo.setFileName(PGA_ADVICE_CODE);
		
		// build the image URL for the resulting chart.
		// Note that we use the "w" parameter instead of "width".
		String imgUrl = "/em/dynamicImage/database/instance/charts?chartid=2&w="
			+ PGA_CHART_WIDTH
			+ "&h="
			+ PGA_CHART_HEIGHT + "&target=" +URLUtil.encode(request.getParameter("target")) 
			+ "&type=" + URLUtil.encode(request.getParameter("type"));
		// chartid=2 matches ID_PGA_ADVICE.
		request.setAttribute("imgUrl", imgUrl);

	}

	protected void handleMttrGraphClick(PageInfo pageInfo) throws ServletException, IOException
	{
		// not implemented
	}

	/**
	 * Serves either the frameset or its inner frame. A request without noframe gets the frameset,
	 * whose inner frame calls back with noframe=true and the same id. Only that second request
	 * queries the database and stores the graph. Any noframe value, even an empty one, selects the
	 * inner frame.
	 */
	protected void deliverBufferCachePage(PageInfo pageInfo) throws ServletException, IOException
	{

		// get the current session object
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String noframe = request.getParameter("noframe");

		// if noframe parameter is not present, generate outer frame and bail
		if (noframe == null)
		{
			ResourceBundle msgBundle = ResourceBundle.getBundle(MemoryMsg.class.getName(), request.getLocale());
			// The two bundle strings are joined with no separator.
			request.setAttribute("adviceTitle", msgBundle.getString("OEMTITLE")
					+ msgBundle.getString("BUFFERCACHEADVICETITLE"));
			// Carries the target/type pair into the inner frame URL so the second request
			// addresses the same target.
			request.setAttribute("uiFrameUrl", getControllerURI(pageInfo)
					+ "?id=" + ID_BUFFER_CACHE_ADVICE + "&noframe=true"
					+ getTargetInfoForLink(pageInfo));

			// deliver frameset page
			pageInfo.setFileName(ADVICE_FRAMESET);

		} else
		// noframe present, generate the content of the inner frame
		{

			// add the resource bundle for the content page
			request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(MemoryMsg.class.getName(), request)));

			// do the work the inner frame needs: generate dyn image etc.
			EMConnection connection = getEMConnection(pageInfo);
			// With no connection the UI page is still delivered, without the size attribute. Any
			// graph stored earlier under the same key stays in the session.
			LineGraph bufferCacheAdviceGraph = null;

			// if connection is available, do stuff
			if (connection != null)
			{
				// create the graph and datasource
				bufferCacheAdviceGraph = createBufferCacheAdviceGraph(connection, pageInfo);

				// extract from the graph the original
				// mem size and add it to the request
				BufferCacheAdviceDataSource bufferCacheDS =
						(BufferCacheAdviceDataSource) bufferCacheAdviceGraph.getDataSource();

				// set the user-set target size
				float dbCacheSizeMB = bufferCacheDS.getOriginalDBCacheSizeMB();
				request.setAttribute("bufferCacheSize", "" + Math.round(dbCacheSizeMB));

				// put graph in session
				session.setAttribute(BUFFER_CACHE_GRAPH_KEY, bufferCacheAdviceGraph);
			}

			// set page to the ui
			pageInfo.setFileName(BUFFER_CACHE_ADVICE_UI);
		}
	}

	/**
	 * Same two-step flow as deliverBufferCachePage, but no clickable image markup is built here.
	 */
	protected void deliverJavaPoolPage(PageInfo pageInfo) throws ServletException, IOException
	{

		// get the current session object
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String noframe = request.getParameter("noframe");

		// if noframe parameter is not present, generate outer frame and bail
		if (noframe == null)
		{
			ResourceBundle msgBundle = ResourceBundle.getBundle(MemoryMsg.class.getName(), request.getLocale());
			request.setAttribute("adviceTitle", msgBundle.getString("OEMTITLE")
					+ msgBundle.getString("JAVAPOOLADVICETITLE"));
			request.setAttribute("uiFrameUrl", getControllerURI(pageInfo)
					+ "?id=" + ID_JAVAPOOL_ADVICE + "&noframe=true"
					+ getTargetInfoForLink(pageInfo));

			// deliver frameset page
			pageInfo.setFileName(ADVICE_FRAMESET);

		} else
		// noframe present, generate the content of the inner frame
		{

			// add the resource bundle for the content page
			request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(MemoryMsg.class.getName(), request)));

			// do the work the inner frame needs: generate dyn image etc.
			EMConnection connection = getEMConnection(pageInfo);
			LineGraph javapoolAdviceGraph = null;

			// if connection is available, do stuff
			if (connection != null)
			{
				// create the graph and datasource
				javapoolAdviceGraph = createJavaPoolAdviceGraph(connection, pageInfo);

				// extract from the graph the original
				// mem size and add it to the request
				JavaPoolAdviceDataSource javapoolDS =
						(JavaPoolAdviceDataSource) javapoolAdviceGraph.getDataSource();

				// set the user-set target size
				float javapoolMB = javapoolDS.getOriginaljavapoolMB();
				request.setAttribute("javaPoolSize", "" + Math.round(javapoolMB));

				// put graph in session
				session.setAttribute(JAVAPOOL_GRAPH_KEY, javapoolAdviceGraph);
			}

			// set page to the ui
			pageInfo.setFileName(JAVAPOOL_ADVICE_UI);
		}
	}

	/**
	 * Same two-step flow. The encoded target is set before the branch, so both the frameset and
	 * the inner frame receive it.
	 */
	protected void deliverSharedPoolPage(PageInfo pageInfo) throws ServletException, IOException
	{

		// get the current session object
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String noframe = request.getParameter("noframe");
		String target = request.getParameter("target");
		request.setAttribute("target", URLUtil.encode(target));

		// if noframe parameter is not present, generate outer frame and bail
		if (noframe == null)
		{
			ResourceBundle msgBundle = ResourceBundle.getBundle(MemoryMsg.class.getName(), request.getLocale());
			request.setAttribute("adviceTitle", msgBundle.getString("OEMTITLE")
					+ msgBundle.getString("SHAREPOOLADVICETITLE"));
			request.setAttribute("uiFrameUrl", getControllerURI(pageInfo)
					+ "?id=" + ID_SHARED_POOL_ADVICE + "&noframe=true"
					+ getTargetInfoForLink(pageInfo));

			// deliver frameset page
			pageInfo.setFileName(ADVICE_FRAMESET);

		} else
		// noframe present, generate the content of the inner frame
		{

			// add the resource bundle for the content page
			request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(MemoryMsg.class.getName(), request)));

			// do the work the inner frame needs: generate dyn image etc.
			EMConnection connection = getEMConnection(pageInfo);
			LineGraph sharedPoolAdviceGraph = null;

			// if connection is available, do stuff
			if (connection != null)
			{
				// create the graph and datasource
				sharedPoolAdviceGraph = createSharedPoolAdviceGraph(connection, pageInfo);

				// extract from the graph the original
				// mem size and add it to the request
				SharedPoolAdviceDataSource sharedPoolDS =
						(SharedPoolAdviceDataSource) sharedPoolAdviceGraph.getDataSource();

				// set the user-set target size
				float sharedPoolSizeMB = sharedPoolDS.getOriginalSharedPoolSizeMB();
				// The image link below must keep its width and height equal to the session graph's
				// size (400 x 300) so click pixels land where hitDetect expects them. Clicks load
				// into the "codeframe" frame.
				request.setAttribute("sharedPoolSize", "" + Math.round(sharedPoolSizeMB));

				// populate the clickable image markup
				request.setAttribute("sharedPoolRawText", "<a href=\"/em"
						+ ADVICE_CONTROLLER + "?"
						+ "event=graphClick&id=" + ID_SHARED_POOL_ADVICE
						+ getTargetInfoForLink(pageInfo) + "\" "
						+ "target=\"codeframe\">" + "<img name=\"cacheAdv\" "
						+ "width=\"" + SHARED_POOL_CHART_WIDTH + "\" "
						+ "height=\"" + SHARED_POOL_CHART_HEIGHT
						+ "\" border=\"0\" "
						+ "src=\"/em/dynamicImage/database/instance/charts?chartid=3&w="
						+ SHARED_POOL_CHART_WIDTH + "&h="
						+ SHARED_POOL_CHART_HEIGHT + getTargetInfoForLink(pageInfo) + "\" ismap></a>");
				
				// put graph in session
				session.setAttribute(SHARED_POOL_GRAPH_KEY, sharedPoolAdviceGraph);
			}

			// set page to the ui
			pageInfo.setFileName(SHARED_POOL_ADVICE_UI);
		}
	}

	/**
	 * Same two-step flow as deliverBufferCachePage. The image is requested and shown 305 pixels
	 * high (300 + 5), while the session graph is laid out at 300. Its chartid is
	 * ID_MEMORY_TARGET_ADVICE itself (10).
	 */
	protected void deliverMemoryTargetPage(PageInfo pageInfo) throws ServletException, IOException
	{
		// get the current session object
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String noframe = request.getParameter("noframe");
		String target = request.getParameter("target");
		request.setAttribute("target", URLUtil.encode(target));

		// if noframe parameter is not present, generate outer frame and bail
		if (noframe == null)
		{
			ResourceBundle msgBundle =
					ResourceBundle.getBundle(MemoryMsg.class.getName(), request.getLocale());
			request.setAttribute("adviceTitle", msgBundle.getString("OEMTITLE")
					+ msgBundle.getString("MEMORYTARGETADVICETITLE"));
			request.setAttribute("uiFrameUrl", getControllerURI(pageInfo)
					+ "?id=" + ID_MEMORY_TARGET_ADVICE + "&noframe=true"
					+ getTargetInfoForLink(pageInfo));

			// deliver frameset page
			pageInfo.setFileName(ADVICE_FRAMESET);

		} else
		// noframe present, generate the content of the inner frame
		{

			// add the resource bundle for the content page
			request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(MemoryMsg.class.getName(), request)));

			// do the work the inner frame needs: generate dyn image etc.
			EMConnection connection = getEMConnection(pageInfo);
			LineGraph graph = null;

			// if connection is available, do stuff
			if (connection != null)
			{
				// create the graph and datasource
				graph = createMemoryTargetAdviceGraph(connection, pageInfo);

				// extract from the graph the original
				// mem size and add it to the request
				MemoryTargetAdviceDataSource ds =
						(MemoryTargetAdviceDataSource) graph.getDataSource();

				// set the user-set target size
				float memorySizeMB = ds.getOriginalMemoryTargetMB();
				request.setAttribute("memoryTarget", "" + Math.round(memorySizeMB));

				// populate the clickable image markup
				request.setAttribute("memoryTargetRawText", "<a href=\"/em"
						+ ADVICE_CONTROLLER
						+ "?"
						+ "event=graphClick&id="
						+ ID_MEMORY_TARGET_ADVICE
						+ getTargetInfoForLink(pageInfo) + "\" "
						+ "target=\"codeframe\">" + "<img name=\"cacheAdv\" "
						+ "width=\"" + MEMORY_TARGET_CHART_WIDTH + "\" "
						+ "height=\"" + (MEMORY_TARGET_CHART_HEIGHT + 5)
						+ "\" border=\"0\" "
						+ "src=\"/em/dynamicImage/database/instance/charts?chartid=" + (ID_MEMORY_TARGET_ADVICE) 
						+ "&w="+ MEMORY_TARGET_CHART_WIDTH 
						+ "&h=" + (MEMORY_TARGET_CHART_HEIGHT + 5) 
						+ getTargetInfoForLink(pageInfo) + "\" ismap></a>");
				
				// put graph in session
				session.setAttribute(MEMORY_TARGET_GRAPH_KEY, graph);
			}

			// set page to the ui
			pageInfo.setFileName(MEMORY_TARGET_ADVICE_UI);
		}
	}

	/**
	 * Same two-step flow. The image is 305 pixels high (300 + 5), while createSgaAdviceGraph sizes
	 * the session graph at 400 x 300.
	 */
	protected void deliverSgaPage(PageInfo pageInfo) throws ServletException, IOException
	{

		// get the current session object
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String noframe = request.getParameter("noframe");
		String target = request.getParameter("target");
		request.setAttribute("target", URLUtil.encode(target));

		// if noframe parameter is not present, generate outer frame and bail
		if (noframe == null)
		{
			ResourceBundle msgBundle = ResourceBundle.getBundle(MemoryMsg.class.getName(), request.getLocale());
			request.setAttribute("adviceTitle", msgBundle.getString("OEMTITLE") + msgBundle.getString("SGAADVICETITLE"));
			request.setAttribute("uiFrameUrl", getControllerURI(pageInfo) + "?id=" + ID_SGA_ADVICE + "&noframe=true"
					+ getTargetInfoForLink(pageInfo));

			// deliver frameset page
			pageInfo.setFileName(ADVICE_FRAMESET);

		} else
		// noframe present, generate the content of the inner frame
		{

			// add the resource bundle for the content page
			request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(MemoryMsg.class.getName(), request)));

			// do the work the inner frame needs: generate dyn image etc.
			EMConnection connection = getEMConnection(pageInfo);
			LineGraph sgaAdviceGraph = null;

			// if connection is available, do stuff
			if (connection != null)
			{
				// create the graph and datasource
				sgaAdviceGraph = createSgaAdviceGraph(connection, pageInfo);

				// extract from the graph the original
				// mem size and add it to the request
				SgaAdviceDataSource sgaDS = (SgaAdviceDataSource) sgaAdviceGraph.getDataSource();

				// set the user-set target size
				float sgaSizeMB = sgaDS.getOriginalSgaTargetMB();
				request.setAttribute("sgaSize", "" + Math.round(sgaSizeMB));

				// populate the clickable image markup
				request.setAttribute("sgaRawText", "<a href=\"/em"
						+ ADVICE_CONTROLLER + "?"
						+ "event=graphClick&id=" + ID_SGA_ADVICE
						+ getTargetInfoForLink(pageInfo) + "\" "
						+ "target=\"codeframe\">" + "<img name=\"cacheAdv\" "
						+ "width=\"" + SGA_CHART_WIDTH + "\" " + "height=\""
						+ (SGA_CHART_HEIGHT + 5) + "\" border=\"0\" "
						+ "src=\"/em/dynamicImage/database/instance/charts?chartid=9&w="
						+ SGA_CHART_WIDTH + "&h=" + (SGA_CHART_HEIGHT + 5)
						+ getTargetInfoForLink(pageInfo) + "\" ismap></a>");
				
				// put graph in session
				session.setAttribute(SGA_GRAPH_KEY, sgaAdviceGraph);
			}

			// set page to the ui
			pageInfo.setFileName(SGA_ADVICE_UI);
		}
	}

	/**
	 * Same two-step flow. The image and the session graph share the 400 x 300 size.
	 */
	protected void deliverPgaPage(PageInfo pageInfo) throws ServletException, IOException
	{

		// get the current session object
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String noframe = request.getParameter("noframe");
		String target = request.getParameter("target");
		request.setAttribute("target", URLUtil.encode(target));
		
		// if noframe parameter is not present, generate outer frame and bail
		if (noframe == null)
		{
			ResourceBundle msgBundle =
					ResourceBundle.getBundle(MemoryMsg.class.getName(), request.getLocale());
			request.setAttribute("adviceTitle", msgBundle.getString("OEMTITLE")
					+ msgBundle.getString("PGATARGETADVICETITLE"));
			request.setAttribute("uiFrameUrl", getControllerURI(pageInfo)
					+ "?id=" + ID_PGA_ADVICE + "&noframe=true"
					+ getTargetInfoForLink(pageInfo));

			// deliver frameset page
			pageInfo.setFileName(ADVICE_FRAMESET);

		} else
		// noframe present, generate the content of the inner frame
		{

			// add the resource bundle for the content page
			request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(MemoryMsg.class.getName(), request)));

			// do the work the inner frame needs: generate dyn image etc.
			EMConnection connection = getEMConnection(pageInfo);
			LineGraph pgaAdviceGraph = null;

			// if connection is available, do stuff
			if (connection != null)
			{
				// create the graph and datasource
				pgaAdviceGraph = createPgaAdviceGraph(connection, pageInfo);

				// extract from the graph the original
				// mem size and add it to the request
				PgaAdviceDataSource pgaDS =
						(PgaAdviceDataSource) pgaAdviceGraph.getDataSource();

				// set the user-set target size
				float pgaTargetMB = pgaDS.getOriginalPgaSizeMB();
				request.setAttribute("pgaTarget", "" + Math.round(pgaTargetMB));

				// populate the clickable image markup
				request.setAttribute("pgaTargetRawText", "<a href=\"/em"
						+ ADVICE_CONTROLLER + "?"
						+ "event=graphClick&id=" + ID_PGA_ADVICE
						+ getTargetInfoForLink(pageInfo) + "\" "
						+ "target=\"codeframe\">" + "<img name=\"cacheAdv\" "
						+ "width=\"" + PGA_CHART_WIDTH + "\" " + "height=\""
						+ PGA_CHART_HEIGHT + "\" border=\"0\" "
						+ "src=\"/em/dynamicImage/database/instance/charts?chartid=2&w="
						+ PGA_CHART_WIDTH + "&h=" + PGA_CHART_HEIGHT
						+ getTargetInfoForLink(pageInfo) + "\" ismap></a>");

				// put graph in session
				session.setAttribute(PGA_ADVICE_GRAPH_KEY, pgaAdviceGraph);
			}

			// set page to the ui
			pageInfo.setFileName(PGA_ADVICE_UI);
		}
	}

	protected void deliverMttrPage(PageInfo pageInfo) throws ServletException, IOException
	{
		// not implemented
	}

	/**
	 * Handles events requested by the client. 
	 * @param pageInfo the PageInfo object created by the controller
	 * servlet 
	 */
	@Override
	protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// Ensures a session exists before any handler reads or stores a graph in it.
		request.getSession(true);
		String queryString = request.getQueryString();

		// decode event if query string is specified
		if (queryString != null && queryString.startsWith("event=graphClick"))
		{

			// Decode the id.
			String id = null;
			// The id is read by position, so a graph click query string must begin exactly with
			// "event=graphClick&id=". The id ends at the next '&', or else at the '?' the browser
			// adds for an ismap click, or else at the end. Example: "event=graphClick&id=3?120,85"
			// gives "3", where getParameter("id") would return "3?120,85".
			int idStartIndex = "event=graphClick&id=".length();
			int idEndIndex = queryString.indexOf('&', idStartIndex);
			// A query string holding only the prefix leaves id null and ends in the missing-id
			// exception below.
			if (idStartIndex < queryString.length())
			{
				if (idEndIndex != -1)
					id = queryString.substring(idStartIndex, idEndIndex);
				else
				{
					idEndIndex = queryString.indexOf('?', idStartIndex);
					if (idEndIndex != -1)
					{
						id = queryString.substring(idStartIndex, idEndIndex);
					} else
					{
						id = queryString.substring(idStartIndex);
					}
				}
			}

			if (id == null)
				throw new ServletException("invalid url: missing id parameter");

			// Depending on who the request was for, deliver appropriate
			// content.
			if (id.equals("" + ID_BUFFER_CACHE_ADVICE))
				handleBufferCacheGraphClick(pageInfo);
			else if (id.equals("" + ID_JAVAPOOL_ADVICE))
				handleJavaPoolGraphClick(pageInfo);
			else if (id.equals("" + ID_SHARED_POOL_ADVICE))
				handleSharedPoolGraphClick(pageInfo);
			else if (id.equals("" + ID_PGA_ADVICE))
				handlePgaGraphClick(pageInfo);
			else if (id.equals("" + ID_MTTR_ADVICE))
				handleMttrGraphClick(pageInfo);
			else if (id.equals("" + ID_SGA_ADVICE))
				handleSgaGraphClick(pageInfo);
			else if (id.equals("" + ID_MEMORY_TARGET_ADVICE))
				handleMemoryTargetGraphClick(pageInfo);
			else
				throw new ServletException("invalid id \"" + id + "\"");
		} else
		// no query string or query string not recognized, get the id
		// and deliver the appropriate content
		{
			// The id is compared as text, so "09" or " 9" is rejected as invalid.
			String id = request.getParameter("id");

			if (id == null)
				throw new ServletException("invalid url: missing id parameter");

			// Depending on who the request was for, deliver appropriate
			// content.
			if (id.equals("" + ID_BUFFER_CACHE_ADVICE))
				deliverBufferCachePage(pageInfo);
			else if (id.equals("" + ID_JAVAPOOL_ADVICE))
				deliverJavaPoolPage(pageInfo);
			else if (id.equals("" + ID_SHARED_POOL_ADVICE))
				deliverSharedPoolPage(pageInfo);
			else if (id.equals("" + ID_PGA_ADVICE))
				deliverPgaPage(pageInfo);
			else if (id.equals("" + ID_MTTR_ADVICE))
				deliverMttrPage(pageInfo);
			else if (id.equals("" + ID_SGA_ADVICE))
				deliverSgaPage(pageInfo);
			else if (id.equals("" + ID_MEMORY_TARGET_ADVICE))
				deliverMemoryTargetPage(pageInfo);
			else
				throw new ServletException("invalid id \"" + id + "\"");
		}

		// the page to show is set on pageInfo, so no forward is returned
		return (null); 
	}

	/**
	 * create a line graph for the buffer cache advice chart
	 * @param connection EMConnection to use to get data to display in chart
	 * @return LineGraph object constructed from the specified data
	 * @param pageInfo PageInfo object created by the controller servlet
	 */
	private LineGraph createBufferCacheAdviceGraph(EMConnection connection, PageInfo pageInfo)
	{
		// The data source is populated once here. Later clicks only move its highlight point and
		// never reload its data.
		BufferCacheAdviceDataSource bufferCacheDS = new BufferCacheAdviceDataSource(pageInfo.getServletRequest().getLocale());
		bufferCacheDS.setFont(getBrowserSpecifiedFont(pageInfo));
		bufferCacheDS.populate(connection);

		// The plot area is the dimension minus the borders: 400 - 75 - 20 = 305 wide and 300 - 5 -
		// 85 = 210 high.
		LineGraph graph = new LineGraph(bufferCacheDS);
		graph.setTopBorder(5);
		graph.setLeftBorder(75);
		graph.setRightBorder(20);
		graph.setBottomBorder(85);
		graph.setIdealGridSpacingX(40);
		graph.setIdealGridSpacingY(30);
		graph.setDrawMarkers(false);

		Dimension dim = new Dimension(BUFFER_CACHE_CHART_WIDTH, BUFFER_CACHE_CHART_HEIGHT);
		graph.setDimension(dim);

		return (graph);
	}

	private LineGraph createJavaPoolAdviceGraph(EMConnection connection, PageInfo pageInfo)
	{
		JavaPoolAdviceDataSource javapoolDS = new JavaPoolAdviceDataSource(pageInfo.getServletRequest().getLocale());
		javapoolDS.setFont(getBrowserSpecifiedFont(pageInfo));
		javapoolDS.populate(connection);

		LineGraph graph = new LineGraph(javapoolDS);
		graph.setTopBorder(5);
		graph.setLeftBorder(75);
		graph.setRightBorder(20);
		graph.setBottomBorder(85);
		graph.setIdealGridSpacingX(40);
		graph.setIdealGridSpacingY(30);
		graph.setDrawMarkers(false);

		Dimension dim = new Dimension(JAVAPOOL_CHART_WIDTH, JAVAPOOL_CHART_HEIGHT);
		graph.setDimension(dim);

		return (graph);
	}

	private LineGraph createSharedPoolAdviceGraph(EMConnection connection, PageInfo pageInfo)
	{
		SharedPoolAdviceDataSource sharedPoolDS = new SharedPoolAdviceDataSource(pageInfo.getServletRequest().getLocale());
		sharedPoolDS.setFont(getBrowserSpecifiedFont(pageInfo));
		sharedPoolDS.populate(connection);

		LineGraph graph = new LineGraph(sharedPoolDS);
		graph.setTopBorder(5);
		graph.setLeftBorder(75);
		graph.setRightBorder(20);
		graph.setBottomBorder(85);
		graph.setIdealGridSpacingX(40);
		graph.setIdealGridSpacingY(30);
		graph.setDrawMarkers(false);

		Dimension dim = new Dimension(SHARED_POOL_CHART_WIDTH, SHARED_POOL_CHART_HEIGHT);
		graph.setDimension(dim);

		return (graph);
	}

	/**
	 * create a line graph for the automatic memory management chart
	 * @param connection connection to be used
	 * @param pageInfo page infomation
	 * @return LineGraph for the memory target advice
	 */
	private LineGraph createMemoryTargetAdviceGraph(EMConnection connection, PageInfo pageInfo)
	{
		MemoryTargetAdviceDataSource ds = new MemoryTargetAdviceDataSource(pageInfo.getServletRequest().getLocale());
		ds.setFont(getBrowserSpecifiedFont(pageInfo));
		ds.populate(connection);

		// MemoryTargetLineGraph replaces the plain LineGraph, with the same layout values as the
		// other charts.
		LineGraph graph = new MemoryTargetLineGraph(ds);

		graph.setTopBorder(5);
		graph.setLeftBorder(75);
		graph.setRightBorder(20);
		graph.setBottomBorder(85);
		graph.setIdealGridSpacingX(40);
		graph.setIdealGridSpacingY(30);
		graph.setDrawMarkers(false);

		Dimension dim = new Dimension(MEMORY_TARGET_CHART_WIDTH, MEMORY_TARGET_CHART_HEIGHT);
		graph.setDimension(dim);

		return (graph);
	}

	private LineGraph createSgaAdviceGraph(EMConnection connection, PageInfo pageInfo)
	{
		SgaAdviceDataSource sgaDS = new SgaAdviceDataSource(pageInfo
				.getServletRequest().getLocale());
		sgaDS.setFont(getBrowserSpecifiedFont(pageInfo));
		sgaDS.populate(connection);

		LineGraph graph = new SgaLineGraph(sgaDS);

		graph.setTopBorder(5);
		graph.setLeftBorder(75);
		graph.setRightBorder(20);
		graph.setBottomBorder(85);
		graph.setIdealGridSpacingX(40);
		graph.setIdealGridSpacingY(30);
		graph.setDrawMarkers(false);

		Dimension dim = new Dimension(SGA_CHART_WIDTH, SGA_CHART_HEIGHT);
		graph.setDimension(dim);
		return (graph);
	}

	private LineGraph createPgaAdviceGraph(EMConnection connection, PageInfo pageInfo)
	{
		PgaAdviceDataSource pgaAdviceDS = new PgaAdviceDataSource(pageInfo
				.getServletRequest().getLocale());
		pgaAdviceDS.setFont(getBrowserSpecifiedFont(pageInfo));
		pgaAdviceDS.populate(connection);

		// PgaLineGraph also takes the request locale.
		LineGraph graph = new PgaLineGraph(pgaAdviceDS, pageInfo.getServletRequest().getLocale());

		graph.setTopBorder(5);
		// Wider left and taller bottom borders than the other charts give a plot area of 400 - 80
		// - 20 = 300 by 300 - 5 - 105 = 190.
		graph.setLeftBorder(80);
		graph.setRightBorder(20);
		graph.setBottomBorder(105);
		graph.setIdealGridSpacingX(40);
		graph.setIdealGridSpacingY(30);
		// Only the PGA chart forces both axes to start at zero.
		graph.setXAxisMustStartAtZero(true);
		graph.setYAxisMustStartAtZero(true);
		graph.setDrawMarkers(false);

		Dimension dim = new Dimension(PGA_CHART_WIDTH, PGA_CHART_HEIGHT);
		graph.setDimension(dim);

		return (graph);
	}

	/**
	 * get the URI to this controller
	 *
	 * @param pageInfo PageInfo object created by the controller servlet
	 * @return URI for this controller
	 */
	private String getControllerURI(PageInfo pageInfo)
	{
		String contextPath = pageInfo.getServletRequest().getContextPath();
		// Example: context path "/em" gives "/em/console/database/instance/advice".
		return (contextPath + ADVICE_CONTROLLER);
	}

	/**
	 * get the target and type parameter info, to be included in hyperlinks
	 *
	 * @param pageInfo PageInfo object created by the controller servlet
	 * @return target and type parameter information to plug into a hyperlink
	 */
	private String getTargetInfoForLink(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String targetInfo = "";
		String target = request.getParameter("target");
		String type = request.getParameter("type");
		// Both parameters or neither: with only one present, links carry no target at all.
		// Example: target "db1" and type "oracle_database" give
		// "&target=db1&type=oracle_database". The leading '&' assumes the result follows other
		// parameters.
		if (target != null && type != null)
		{
			targetInfo = "&target=" + URLUtil.encode(target) + "&type="
					+ URLUtil.encode(type);
		}
		return (targetInfo);
	}

	/**
	 * return font to use when rendering fonts for the charts in this UI.
	 * The font will depend on the browser and platform from which the request
	 * is coming
	 *
	 * @return font name for the requesting browser and platform
	 * @param pageInfo PageInfo object created by the controller servlet
	 */
	private static String getBrowserSpecifiedFont(PageInfo pageInfo)
	{
		return (AdviceChartFactory.getBrowserSpecifiedFont(pageInfo.getServletRequest(), pageInfo.getServletResponse()));
	}

}
