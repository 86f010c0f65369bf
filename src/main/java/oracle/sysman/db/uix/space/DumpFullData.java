/*
 * Builds the data behind the dump area page for one target, in the same load-then-query order:
 * doLoad checks target and type and URL-decodes page properties, then getDumpFullData runs
 * getDumpMetricSql for the dumpFull metric. Rows come sorted by key, and each key has a
 * dumpUsedPercent row and a dumpDir row; the loop pairs them and adds one list entry per complete
 * pair. Each entry holds the key, directory, used percent, severity image and a detail link from
 * getMetricDetailDest. The result holds title, row and timestamp; SQL errors are logged and leave
 * it partly filled.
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
import java.util.Objects;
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
 * class to generate dump full metrics data.
 */
public class DumpFullData implements Constants, SqlConstants, MntrSql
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
		// checkParams records a message for each missing name and returns true if any is missing.
		String requiredParameters[] = { "target", "type" };
		MessageData params = new MessageData();
		boolean hasError = PageUtil.checkParams(inPage,
							requiredParameters,
							params);
		if(hasError)
		{
			// Missing parameters lead to the "error" page, fed with the collected messages.
			Page errorPage = new Page("error");
			UIEventResult errResult = new UIEventResult(errorPage);
			errResult.setDataProvider(params.toDataProvider());

			result = errResult;
		}
		else 
		{
			PageUtil.eventToPage(event, inPage);
			for(Enumeration ek = inPage.getProperties().keys();
				ek.hasMoreElements(); )
			{
				Object key = ek.nextElement();
				// Each property value is replaced by its URL-decoded form, including ones just
				// copied from the event.
				inPage.setProperty(key.toString(),
					URLUtil.decode(inPage.getProperty(key.toString())));
			}
		
			result = new EventResult( inPage );
		}
		return result;
	}	

	
	/**
	 * Returns a destination for the monitoring/metricDetail page for one metric column, opened by
	 * day with the doLoad event.
	 */
	protected static String getMetricDetailDest
		(
			BajaContext bajaContext,
			String target,
			String type,
			String key_value,
			String metricName,
			String metricCol
		)
	{

		ArrayMap keyEventMap = new ArrayMap(10); // keyValue, target, type, pageType
		String pageName = "";

		pageName = BajaUtil.getServletContextPath(bajaContext, "monitoring/metricDetail");

		keyEventMap.put("target", target);
		keyEventMap.put("type", type);
		keyEventMap.put("metric", metricName);
		keyEventMap.put("metricColumn", metricCol);

		// keyValue is added only when a key is given.
		if(key_value != null)
			keyEventMap.put("keyValue", key_value);
		
		keyEventMap.put("pageType", "byDay");
		keyEventMap.put("hasInfo", "false");

		
		ArrayMap eventParams = new ArrayMap(1);
		eventParams.put("event","doLoad");
		
		return PageUtil.getDestination(pageName, keyEventMap, eventParams);
	}


	/**
	 * get the formatted metric data: dumpFull
	 * @param ctxt rendering context
	 * @param namespaceURI Internal param
	 * @param name Internal param
	 */
	public static DataObject getDumpFullData(RenderingContext ctxt, String namespaceURI, String name)
	{
		BajaContext bajaContext = BajaRenderingContext.getBajaContext(ctxt);
		HttpServletRequest request = bajaContext.getServletRequest();
		String  clearFlag = BajaUtil.getContextPath(bajaContext, "images/ok.gif");        
		String  warningFlag = BajaUtil.getContextPath(bajaContext, "images/warning.gif"); 
		String  criticalFlag = BajaUtil.getContextPath(bajaContext, "images/critical.gif");

		Page page = BajaRenderingContext.getPage(ctxt);
		String targetName = page.getProperty("target");
		String targetType = page.getProperty("type");

		ConnectionService connDataSrc = (ConnectionService) ServiceUtil.getService(bajaContext,ConnectionService.class.getName());
		Connection cxn  = null;
		PreparedStatement sqlStmt = null;
		ResultSet resultSet = null;
			
		DictionaryData data = new DictionaryData();
		ResourceBundle dbMsgBundle = NLSUtil.getBundle(DBMsg.class.getName(),request);
		data.put("title", oracle.sysman.eml.mntr.util.MntrUtil.getFormattedPageTitle(request, dbMsgBundle.getString("DUMP_AREA")));

		try
		{
			cxn = connDataSrc.getConnection(bajaContext.getServletRequest());

			// The query is bound to the target name, target type and "dumpFull"; escape processing
			// is off so the SQL is sent unchanged.
			sqlStmt = cxn.prepareStatement(getDumpMetricSql);
			sqlStmt.setEscapeProcessing(false);
			sqlStmt.setString(1, targetName);
			sqlStmt.setString(2, targetType);
			sqlStmt.setString(3, "dumpFull");
			resultSet = sqlStmt.executeQuery();
	
			String timeStamp = "";
			String metricColumn = "";
			String directory = "";
			String keyValue = "";
			// -1 means no used percent seen yet for the current key, and "" means no directory
			// seen yet.
			int pctUsed = -1;
			String severity = "";
			int inSeverity = 0;
			Timestamp lastUpdatedTime = null;

			ListDataObjectList	list = new ListDataObjectList();
			while(resultSet.next())
			{
				// Objects.equals also handles a null key; the first row is compared against the
				// initial "".
				String rowKey = resultSet.getString(1);
				// A new key starts a new pair, so halves left from the previous key are dropped.
				if( !Objects.equals(rowKey, keyValue) )
				{
					pctUsed = -1;
					directory = "";
				}
				keyValue = rowKey;
				metricColumn = resultSet.getString(2);
				lastUpdatedTime = resultSet.getTimestamp(6);
				// Severity is taken from every row, so an item gets the severity of the row that
				// completes its pair.
				inSeverity = resultSet.getInt(5);
				timeStamp = NLSUtil.getFormattedDate( 
					bajaContext.getServletRequest().getLocale(),lastUpdatedTime,
					1);

				// Code 15 picks the ok image, 20 the warning image, 25 the critical image.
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

				 // a row is complete once both the used percent and the directory are known
				 if( metricColumn.equals("dumpUsedPercent") )
				 {
					 // getInt reads SQL NULL as 0, so a null percent still completes a pair as 0;
					 // a stored -1 counts as not seen.
					 pctUsed = resultSet.getInt(3);
				 }
				 else if( metricColumn.equals("dumpDir") )
				 {
					 // The directory comes from the string value column; a null or blank value
					 // does not complete a pair.
					 directory = resultSet.getString(4);
				 }
				 else
				 {
					 // Rows of other columns skip the completion check, though their severity and
					 // timestamp were already taken.
					 continue;
				 }

				 // Example: under key A, a dumpDir row with "/d" then a dumpUsedPercent row with
				 // 40 give one item with directory "/d" and percent "40", in either order.
				 if( pctUsed != -1 && directory!= null && directory.trim().length()>0 )
				 {
					 DictionaryData item = new DictionaryData();
					 item.put("severity", severity);
					 item.put("parameter", keyValue);
					 item.put("directoryName", directory);

					 String pctUsedStr = new Integer(pctUsed).toString();

					 item.put("percentUsed", pctUsedStr);	
					 Cigar.getCigarData(bajaContext, item, pctUsedStr, "100");
					 item.put("pctUsedDest",
						getMetricDetailDest(bajaContext, targetName, targetType, keyValue, "dumpFull", "dumpUsedPercent"));	

					 list.addItem(item);

					 // Both halves are reset so a further row under the same key does not add a
					 // second item unless both halves appear again.
					 pctUsed = -1;
					 directory = "";
				 }
			}

			data.put("row", list);
			// The timestamp is from the last row read, whether or not it completed a pair.
			data.put("timestamp",timeStamp);		

		}
		catch (SQLException e)
		{
			// Only SQLException is caught; the data returned keeps the title and no row list or
			// timestamp.
			logStackTrace(e);	
		}
		finally
		{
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
		// The full trace goes into one string so it lands in a single error entry.
		StringWriter sw = new StringWriter( 1000 );
		t.printStackTrace( new PrintWriter( sw ) );
		s_log.error(sw.toString());
	}

	/**
	 * Selects each current row of the named metric for the target with its severity, which NVL
	 * sets to 15 when no severity record exists. Sorting by key keeps one key's rows together,
	 * which the pairing loop needs.
	 */
	private static String getDumpMetricSql     =  "select d.key_value, m.metric_column, d.value, d.string_value,     NVL((select severity_code          from mgmt_current_severity cs          where d.target_guid = cs.target_guid and                d.metric_guid = cs.metric_guid and                d.key_value = cs.key_value), 15) severity,     d.collection_timestamp collection_timestamp from mgmt_targets t, mgmt_metrics m, mgmt_current_metrics d where t.target_name = :1 and t.target_type = :2 and       m.metric_name = :3 and       t.target_guid = d.target_guid and       m.metric_guid = d.metric_guid       AND m.type_meta_ver = t.type_meta_ver       AND  (m.category_prop_1 = t.category_prop_1 OR           m.category_prop_1 = ' ')       AND (m.category_prop_2 = t.category_prop_2 OR            m.category_prop_2 = ' ')       AND (m.category_prop_3 = t.category_prop_3 OR            m.category_prop_3 = ' ')       AND (m.category_prop_4 = t.category_prop_4 OR            m.category_prop_4 = ' ')       AND (m.category_prop_5 = t.category_prop_5 OR            m.category_prop_5 = ' ')       order by d.key_value, severity desc";


}
