/*
 * Builds the data behind the archive area page for one target. doLoad runs on page load: it checks
 * that target and type are present and URL-decodes every page property. getArchiveFullData then
 * reads those two properties and queries the current archFull metric. It returns a dictionary with
 * a localized title, an inArchiveLogMode flag and a timestamp and, in archive log mode, a row list
 * with one entry per archUsedPercent row, each linking to the metric detail page through
 * getMetricDetailDest. SQL errors are logged through logStackTrace and leave the dictionary only
 * partly filled.
 */
package oracle.sysman.db.uix.space;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.ui.UIEventResult;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.MessageData;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.Constants;
import oracle.sysman.db.util.Cigar;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.cabo.BajaUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 * class to generate archive full metrics data.
 * The tabular data is in the following format:
 * <p>
 * <pre>
 * ---------------------------------------------------------------------
 * Archive Directory          Used(%)
 * ---------------------------------------------------------------------
 * /dir1/                      70 -----------|----------------
 *                                       0          70         100
 * ---------------------------------------------------------------------
 * </pre>
 */
public class ArchiveFullData implements Constants, SqlConstants, MntrSql
{
	/**
	 * check the required page parameters and decode the page properties
	 * @param context app context
	 * @param inPage page
	 * @param event page event
	 */
	public static EventResult doLoad(BajaContext context,
						Page inPage, PageEvent event)
		throws Throwable
	{
		EventResult result = null;
		// Both names must be present; checkParams collects a message for each missing one into
		// params and returns true when any is missing.
		String requiredParameters[] = { "target", "type" };
		MessageData params = new MessageData();
		boolean hasError = PageUtil.checkParams(inPage,
							requiredParameters,
							params);
		if(hasError)
		{
			// With a parameter missing, the "error" page is shown instead, and the collected
			// messages are its data.
			Page errorPage = new Page("error");
			UIEventResult errResult = new UIEventResult(errorPage);
			errResult.setDataProvider(params.toDataProvider());

			result = errResult;
		}
		else 
		{
			// eventToPage runs before the decoding loop, so whatever it puts on the page is
			// decoded too.
			PageUtil.eventToPage(event, inPage);
			for(Enumeration ek = inPage.getProperties().keys();
				ek.hasMoreElements(); )
			{
				Object key = ek.nextElement();
				// Each value is replaced by its URL-decoded form, so later reads of target and
				// type from this page get plain text.
				inPage.setProperty(key.toString(),
					URLUtil.decode(inPage.getProperty(key.toString())));
			}
		
			result = new EventResult( inPage );
		}
		return result;
	}	

	
	/**
	 * Returns a destination for the monitoring/metricDetail page for one metric column of the
	 * target, opened by day and with the doLoad event.
	 */
	protected static String getMetricDetailDest
		(
			BajaContext bajaContext,
			String target,
			String type,
			String key_value,
			String metricName,
			String metricColumn
		)
	{

		ArrayMap keyEventMap = new ArrayMap(10); // keyValue, target, type, pageType
		String pageName = "";

		pageName = BajaUtil.getServletContextPath(bajaContext, "monitoring/metricDetail");

		keyEventMap.put("target", target);
		keyEventMap.put("type", type);
		keyEventMap.put("metric", metricName);
		keyEventMap.put("metricColumn", metricColumn);

		// keyValue is left out of the parameters when no key is given.
		if(key_value != null)
			keyEventMap.put("keyValue", key_value);
		
		keyEventMap.put("pageType", "byDay");	
		keyEventMap.put("hasInfo", "false");
		// The event name goes in its own map, passed to getDestination apart from the page
		// parameters.
		ArrayMap eventParams = new ArrayMap(1);
		eventParams.put("event","doLoad");
		
		return PageUtil.getDestination(pageName, keyEventMap, eventParams);
	}



	/**
	 * get the formatted metric data
	 * @param ctxt rendering context
	 * @param namespaceURI Internal param
	 * @param name Internal param
	 */
	public static DataObject getArchiveFullData(RenderingContext ctxt, String namespaceURI, String name)
	{
		BajaContext bajaContext = BajaRenderingContext.getBajaContext(ctxt);
		HttpServletRequest request = bajaContext.getServletRequest();
		// These three image paths are picked per row from the severity code.
		String  clearFlag = BajaUtil.getContextPath(bajaContext, "images/ok.gif");        
		String  warningFlag = BajaUtil.getContextPath(bajaContext, "images/warning.gif"); 
		String  criticalFlag = BajaUtil.getContextPath(bajaContext, "images/critical.gif");

		Page page = BajaRenderingContext.getPage(ctxt);
		String targetName = page.getProperty("target");
		String targetType = page.getProperty("type");

		// The service gives a connection per request, taken inside the try block so the finally
		// block always releases it.
		ConnectionService connDataSrc = (ConnectionService) ServiceUtil.getService(bajaContext,ConnectionService.class.getName());
		Connection cxn  = null;
		PreparedStatement sqlStmt = null;
		ResultSet resultSet = null;
			
		DictionaryData data = new DictionaryData();
		ResourceBundle dbMsgBundle = NLSUtil.getBundle(DBMsg.class.getName(),request);
		// The title is localized from the ARCHIVE_AREA entry of the DBMsg bundle for the request.
		data.put("title", oracle.sysman.eml.mntr.util.MntrUtil.getFormattedPageTitle(request, dbMsgBundle.getString("ARCHIVE_AREA")));

		try
		{
			cxn = connDataSrc.getConnection(bajaContext.getServletRequest());

			// 1st query - check if archive log mode is off
			sqlStmt = cxn.prepareStatement("select distinct key_value,        collection_timestamp collection_timestamp from mgmt_targets t, mgmt_metrics m, mgmt_current_metrics a where t.target_name = :1 and t.target_type = :2 and       t.target_guid = a.target_guid and       m.metric_name = 'archFull' and       m.metric_guid = a.metric_guid      AND m.type_meta_ver = t.type_meta_ver       AND  (m.category_prop_1 = t.category_prop_1 OR           m.category_prop_1 = ' ')       AND (m.category_prop_2 = t.category_prop_2 OR            m.category_prop_2 = ' ')       AND (m.category_prop_3 = t.category_prop_3 OR            m.category_prop_3 = ' ')       AND (m.category_prop_4 = t.category_prop_4 OR            m.category_prop_4 = ' ')       AND (m.category_prop_5 = t.category_prop_5 OR            m.category_prop_5 = ' ') ");

			// Escape processing is off, so the driver sends the SQL without rewriting JDBC escape
			// clauses. The query reads distinct archFull key values and collection times for the
			// target, matching metric metadata whose category properties equal the target's or are
			// a single blank.
			sqlStmt.setEscapeProcessing(false);
			sqlStmt.setString(1, targetName);
			sqlStmt.setString(2, targetType);
			resultSet  = sqlStmt.executeQuery();

			String logMode = "";
			String timeStamp = "";
			Timestamp lastUpdatedTime = null;

			// Only the first row is read; with no rows logMode stays "" and the method goes on to
			// the usage query.
			if( resultSet.next() )
			{
			logMode = resultSet.getString(1);
			lastUpdatedTime = resultSet.getTimestamp(2);
			timeStamp = NLSUtil.getFormattedDate( 
					bajaContext.getServletRequest().getLocale(),lastUpdatedTime,
					     1);
			}

			// Returning here still runs the finally block, which closes the connection and this
			// first statement.
			if( logMode.equals("NOARCHIVELOG") )
			{
				data.put("inArchiveLogMode", "false");
				data.put("timestamp", timeStamp);		
				return data;
			}

			// 2nd query - archive area usage per directory
			JDBCUtil.close(sqlStmt, resultSet);

			// Returns each current archFull row for the target with its severity; NVL gives 15 to
			// rows with no current severity record. Rows are ordered by key, then by severity from
			// highest.
			sqlStmt = cxn.prepareStatement("select d.key_value, m.metric_column, d.value, d.string_value,     NVL((select severity_code          from mgmt_current_severity cs          where d.target_guid = cs.target_guid and                d.metric_guid = cs.metric_guid and                d.key_value = cs.key_value), 15) severity,     d.collection_timestamp collection_timestamp from mgmt_targets t, mgmt_metrics m, mgmt_current_metrics d where t.target_name = :1 and t.target_type = :2 and       m.metric_name = :3 and       t.target_guid = d.target_guid and       m.metric_guid = d.metric_guid       AND m.type_meta_ver = t.type_meta_ver       AND  (m.category_prop_1 = t.category_prop_1 OR           m.category_prop_1 = ' ')       AND (m.category_prop_2 = t.category_prop_2 OR            m.category_prop_2 = ' ')       AND (m.category_prop_3 = t.category_prop_3 OR            m.category_prop_3 = ' ')       AND (m.category_prop_4 = t.category_prop_4 OR            m.category_prop_4 = ' ')       AND (m.category_prop_5 = t.category_prop_5 OR            m.category_prop_5 = ' ')       order by d.key_value, severity desc");

			sqlStmt.setEscapeProcessing(false);
			sqlStmt.setString(1, targetName);
			sqlStmt.setString(2, targetType);
			sqlStmt.setString(3, "archFull");

			resultSet = sqlStmt.executeQuery();
	
			String severity = "";
			String keyValue = "";
			String metricColumn = "";
			String stringValue = "";

			// The flag is set before the rows are read, so a failure in the loop leaves it true
			// with no row list or timestamp.
			data.put("inArchiveLogMode", "true");

			ListDataObjectList	list = new ListDataObjectList();
			while(resultSet.next())
			{
				keyValue = resultSet.getString(1);
				metricColumn = resultSet.getString(2);
				int value = resultSet.getInt(3);
				stringValue = resultSet.getString(4);
				lastUpdatedTime = resultSet.getTimestamp(6);
				// The timestamp is reformatted for every row, skipped rows included, so the value
				// stored is the last row's collection time.
				timeStamp = NLSUtil.getFormattedDate( 
					bajaContext.getServletRequest().getLocale(),lastUpdatedTime,
					1);

				if( !keyValue.equals("NOARCHIVELOG") && metricColumn.equals("archUsedPercent")) // there could be NOARCHIVELOG info
				{
					// Code 15 picks the ok image, 20 the warning image and 25 the critical image;
					// a row with no severity record reads as 15 through NVL and shows the ok
					// image.
					int inSeverity = resultSet.getInt(5);
					switch ( inSeverity )
					{
					    case 15:
							severity = clearFlag;
							break;
					    case 20:
							severity = warningFlag;
							break;
					    case 25:
							severity = criticalFlag;
							break;
					    default:
							break;
					 }

					 DictionaryData item = new DictionaryData();
					 item.put("severity", severity);
					 item.put("directoryName", keyValue);

					 // getInt reads SQL NULL as 0. A value of 70 becomes "70" and is passed with
					 // "100" to getCigarData, which fills the same item.
					 String pctUsedStr = new Integer(value).toString();

					 item.put("percentUsed", pctUsedStr);	
					 Cigar.getCigarData(bajaContext, item, pctUsedStr, "100");
					 // The link opens the archUsedPercent column for this directory's key.
					 item.put("pctUsedDest",
						getMetricDetailDest(bajaContext, targetName, targetType, keyValue, "archFull", "archUsedPercent"));	

					 list.addItem(item);
				}
			}

			data.put("row", list);
			data.put("timestamp",timeStamp);		

		}
		catch (SQLException e)
		{
			// Only SQLException is caught; other exceptions propagate after the finally block
			// closes the resources.
			logStackTrace(e);	
		}
		finally
		{
			// Closes the connection together with whichever statement and result set are current.
			JDBCUtil.close(cxn, sqlStmt, resultSet);
		}

		return data;
	}

	/**
	 * Category shared by logStackTrace in this class.
	 */
	private static Category s_log = Category.getInstance("em.db.perf.space");
	private static final void logStackTrace(Throwable t)
	{
		// The whole stack trace is written into one string so it goes into a single error entry.
		StringWriter sw = new StringWriter( 1000 );
		t.printStackTrace( new PrintWriter( sw ) );
		s_log.error(sw.toString());
	}
	

}
