/*
 * Builds the "database operations" page segment from the `target` and `type` request parameters.
 * It puts a localized header on the segment context and a list of three links on the request as
 * `dbOperationsLinks`: Execute SQL, the backup report and the alert log content. It then picks the
 * JSP and hands off to the parent's `prepareData`. Each link is a small map built by
 * `addRelatedLink`, which appends to the list that `prepareData` resets at its start.
 */
package oracle.sysman.db.adm;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageSegmentHandler;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.rsc.target.MultiTargetMsg;
import oracle.sysman.eml.target.MultiTargetUtil;

import org.apache.log4j.Category;

public class DBOperationsHandler extends PageSegmentHandler

{
	private static final Category m_log = Category.getInstance(DBOperationsHandler.class);
	public static final String DB_OPERATIONS_HEADER = "dbOperationsHeader";


	/**
	 * Replaced with a new list at the start of each `prepareData` call; `addRelatedLink` appends
	 * to whatever list is current, so it relies on that reset having run.
	 */
	private LinkedList m_links;

	private static final String RELATED_NAME_KEY = "name";
	private static final String RELATED_DESC_KEY = "desc";
	private static final String RELATED_LINK_KEY = "link";

	protected PageForward prepareData(PageSegmentContext psc)
	{
		HttpServletRequest request = psc.getHttpServletRequest();
		String targetName  = request.getParameter("target");              //$JL-SER_ASSIGN$
        String targetType  = request.getParameter("type");              //$JL-SER_ASSIGN$
        // Both parameters are required. Checking them here also keeps the later `Hashtable.put`
        // calls from receiving null values, which `Hashtable` rejects with `NullPointerException`.
        if(targetName == null || targetType == null)
        {
            throw new IllegalArgumentException("Database Operations segment exception: target name and target type parameters must be present in request.");
        }
        ResourceBundle dbobjrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        psc.setAttribute(DB_OPERATIONS_HEADER, dbobjrb.getString("DATABASE_OPERATIONS"));
        String url = null;
        m_links = new LinkedList();
        ResourceBundle mtrb = NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
        // The same localized string serves as both the link name and its description.
        addRelatedLink(mtrb.getString("EXECUTE_SQL_CRUMB"), mtrb.getString("EXECUTE_SQL_CRUMB")
	    	, MultiTargetUtil.getExecuteSQLURL(request, targetName, targetType, "Databases"));
	    ResourceBundle bundle = NLSUtil.getBundle(DBMsg.class.getName(), request);
        // A fresh table per URL keeps the parameters apart: the alert log link adds "event", and
        // the backup link must not carry it.
        Hashtable props = new Hashtable();
        props.put("target", targetName);
        props.put("type", targetType);
        props.put("ctxType", "Databases");
        url = URLUtil.getURL(request.getContextPath() + "/console/database/rec/grpBkp", props);
        addRelatedLink(bundle.getString("VIEW_BACKUP_REPORT"),
                bundle.getString("VIEW_BACKUP_REPORT"), url);
        props = new Hashtable();
        props.put("target", targetName);
        props.put("type", targetType);
        props.put("ctxType", "Databases");
        props.put("event", "launch");
        url = URLUtil.getURL(request.getContextPath() + "/console/database/instance/alertLogContent", props);
        addRelatedLink(bundle.getString("ALERT_LOG_CONTENT"),
                bundle.getString("ALERT_LOG_CONTENT"), url);
        // The list order is the order of the `addRelatedLink` calls above: Execute SQL, then the
        // backup report, then the alert log.
        request.setAttribute("dbOperationsLinks", m_links);
	    // The JSP name is set before delegating, so the parent's `prepareData` sees it.
	    psc.setFileName("/database/dbOperationsSegment.jsp");
       
		return super.prepareData(psc);

	}

	/**
	 * Stores `name`, `desc` and `dest` under the keys "name", "desc" and "link", then appends the
	 * map to the current `m_links`.
	 */
	private void addRelatedLink(String name, String desc, String dest)
	{
		HashMap m = new HashMap();
	        m.put(RELATED_NAME_KEY,name);
	        m.put(RELATED_DESC_KEY, desc);
	        m.put(RELATED_LINK_KEY, dest);
	        m_links.add(m);
	}

}
