/*
 * Backs the trace viewer page: it takes the trace file and source from the query string, lets
 * TraceViewerModel load the parsed map, and copies its FILE, DUMP and BDUMP nodes into a
 * SimpleTreeData tree shown through an HGrid. The view hands itself to the model as view data so
 * the model can read the file name. prepareDataForRendering builds the tree and the size and date
 * strings once. The single table returns no rows and instead puts the tree root and a
 * session-cached grid proxy on the request, while TreeNode supplies each row's label and a detail
 * link built from the node's pos attribute.
 */
package oracle.sysman.dbTarget.swb.console.incidentDetail;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.SimpleTreeData;
import oracle.cabo.ui.data.tree.TreeDataProxy;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.incidentDetail.TraceViewerModel.BDumpNode;
import oracle.sysman.dbTarget.swb.console.incidentDetail.TraceViewerModel.DumpNode;
import oracle.sysman.dbTarget.swb.console.incidentDetail.TraceViewerModel.FileNode;
import oracle.sysman.dbTarget.swb.console.incidentDetail.TraceViewerModel.TraceNode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.util.PathUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class TraceViewerView extends SwbTableViewBase
{
	private static final String VIEW_BEAN = "TraceView";	
  private static final String TRACEMAPTBL_ID = "TraceMapTbl";
  private static final String TREENODES_KEY = "treeNodes";
  public static final String	COL_TRACERECORD = "text";
  public static final String	COL_TRACEDETAIL_URL = "detailUrl";
  
  /**
   * The view owns its model instance, so the cached map lives as long as this view object.
   */
  private TraceViewerModel m_modelBean = new TraceViewerModel();
	
  private static Logger s_logger = Logger.getLogger(TraceViewerView.class);
  private String m_traceFile;
  private String m_traceSrc;
  private long	m_traceSrcID;
  private String m_traceModified;
  private String m_traceSizeStr;
  private TreeNode m_treeRoot;
  /**
   * One-item list wrapping the tree; it also marks that the tree was already built.
   */
  private DataObjectList m_treeNodes;
  private String m_traceDetail;
  private String m_traceReturnUrl;
  
  public TraceViewerView()
  {
    super(SwbUrlFactory.PageID.TRACE, VIEW_BEAN, "TRACE_HEADER");
    setModelBean(m_modelBean);
    m_treeRoot = null;
    m_treeNodes = null;
    m_traceDetail = null;
    addTable(new TraceMapTable(TRACEMAPTBL_ID, s_columnDescTbl));
  }
	/**
	 * URL of the given page carrying the current trace and src values.
	 */
	protected String getTarget(PageInfo pageInfo, SwbUrlFactory.PageID page)
  {
  	HashMap<String, String>	args = new HashMap<String, String>();
  	args.put("trace", m_traceFile);
  	args.put("src", m_traceSrc);
  	return SwbUrlFactory.getUrl(pageInfo.getServletRequest(), page, args);
  }
	protected String getPageDetailStr(PageInfo pageInfo)
  {
    return PathUtil.getFileName(m_traceFile);
  }
	/**
	 * Records the query values and returns this, which TraceViewerModel.fetchData casts back to
	 * read the trace file.
	 */
	protected Object getViewData(PageInfo pageInfo)
  {
    Map params = pageInfo.getQueryParams();
  	m_traceFile = (String)params.get("trace");
  	m_traceSrc = (String)params.get("src");
  	m_traceSrcID = SwbUrlFactory.getIDParam(pageInfo);
  	m_traceReturnUrl = SwbUrlFactory.getReturnUrl(pageInfo);
  	return this;
  }
  
  public String getTraceFile() { return m_traceFile; }
  public String getTraceSrc() { return m_traceSrc; }
  public long getTraceSrcID() { return m_traceSrcID; }
  public void setTraceDetail(String tr) { m_traceDetail = tr; }
    
	/**
	 * Recursively copies the trace tree into display nodes, keeping only FILE, DUMP and BDUMP
	 * nodes; a TRE or ATTR node returns early, dropping its whole subtree, and a root of such a
	 * type leaves m_treeRoot null.
	 */
	private void addNode(TreeNode parent, TraceNode trnode)
	{
		if ( !( (trnode instanceof DumpNode) || (trnode instanceof FileNode) || (trnode instanceof BDumpNode) ))
			return;
		TreeNode newnode = new TreeNode(trnode);
		String text = trnode.getNodeText();
		if (parent == null) {
  	 	m_treeRoot = newnode;
			// The root is labelled with the full trace file path instead of its own node text.
			m_treeRoot.setText(m_traceFile);
    	m_treeRoot.setExpandable("expanded");
		} else {
			newnode.setText(text);
			parent.addChild(newnode);
		}
		List<TraceNode>	cnodes = trnode.getNodes();
		// Only FILE nodes keep "expanded"; for a DUMP root the branch below replaces the state set
		// above with "collapsed" or "no".
		if (trnode instanceof FileNode) {
			newnode.setExpandable("expanded");
		} else {
			// Counts only children that will be shown; a DUMP with two TRE children and one DUMP
			// child gives c=1 and is collapsed, while one with only TRE children is not
			// expandable.
			int	c = 0;
			for (TraceNode ctr : cnodes) {
				if ( ((ctr instanceof DumpNode) || (ctr instanceof FileNode) || (ctr instanceof BDumpNode) )) {
					c++;
				}
			}
			newnode.setExpandable((c > 0) ? "collapsed" : "no");
		}
		for (TraceNode node : cnodes) {
			addNode(newnode, node);
		}
	}
  public void prepareDataForRendering(PageInfo pageInfo)
  	throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Built once per view; when the map is null nothing is stored, so a later call tries again.
    if (m_treeNodes == null) {
    	ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
    	rsc.getString("FILE_SIZE_FORMAT");
    	long	fsize = m_modelBean.getTraceFileSize();
    	// The size is formatted even when file info could not be read, in which case the model
    	// still holds its earlier size, 0 on a fresh model.
    	m_traceSizeStr = SwbUtil.getFormattedStr(pageInfo, "FILE_SIZE_FORMAT1", SwbUtil.getSizeStr(pageInfo, fsize));
    	Date d = m_modelBean.getTraceFileDate();
    	// Without a known file time the modified string stays null.
    	if (d != null) {
    		m_traceModified = SwbUtil.dateToLocaleString(request, d);
    	}
    	
    	TraceNode trrootnode = m_modelBean.getTraceMap();
    	if (trrootnode != null) {
    		addNode(null, trrootnode);
    		m_treeNodes = new TreeNodeDataObjList(m_treeRoot);
    	}
    }
    super.prepareDataForRendering(pageInfo);
  }

  private class TraceMapTable extends SwbTableBean
  {
    public TraceMapTable(String id, ColumnDesc[] columnDescTbl) {
      super(id, columnDescTbl, "");
    }
    public int getDataSize(PageInfo pageInfo, SwbTableBean tbl)
      throws DiagException
    {
    	// Counts the root's direct children of every type, not the rows of the displayed tree.
    	TraceNode trrootnode = m_modelBean.getTraceMap();
    	if (trrootnode == null)
    		return 0;
    	List<TraceNode>	trecords = trrootnode.getNodes();
      return trecords.size();
    }
    /**
     * Returns no rows; the tree root goes onto the request and setProxy publishes the grid proxy
     * for the page to render.
     */
    public Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows)
    	throws DiagException
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute(TREENODES_KEY, m_treeRoot);
      TraceViewerView.this.setProxy(pageInfo, null);
      return null;
     }
  }
  /**
   * Keeps one grid proxy per session under a key built from the class, the two target values and
   * the trace file. A null proxy means reuse the cached one or create and cache a new one; a
   * non-null one replaces the cache entry. Without a cache manager the given proxy, possibly null,
   * is still put on the request.
   */
  public void setProxy(PageInfo pageInfo, ClientStateHGridDataProxy proxy)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession sesn = request.getSession();
    ServletContext ctxt = sesn.getServletContext();
    CacheManager cchMgr = (CacheManager)ServiceUtil.getService(ctxt, CacheManager.class.getName());
    
	  String targetType = SwbUrlFactory.getTargetName(pageInfo);
	  String targetName = SwbUrlFactory.getTargetType(pageInfo);
	  StringBuffer buf = new StringBuffer();
	  buf.append(TraceViewerView.class.getName());
	  buf.append("."+ targetType + "." + targetName + "." + m_traceFile);
	  
	  String ckey = buf.toString();
    
    if ((proxy == null) && (cchMgr != null)) {
      proxy = (ClientStateHGridDataProxy)cchMgr.getCachedObject(sesn, ckey);
      if (proxy == null) {
        proxy = new ClientStateHGridDataProxy();
        proxy.setBreadCrumbsEnabled(false);
        cchMgr.setCachedObject(sesn, ckey, proxy);
      }
    } else {
      if (cchMgr != null)
        cchMgr.setCachedObject(sesn, ckey, proxy);
    }
    request.setAttribute("TraceMapProxy", proxy);
  }
  
  private static SwbTableBean.ColumnDesc[] s_columnDescTbl = new SwbTableBean.ColumnDesc[] {
    SwbTableBean.TextColumn(-1, COL_TRACERECORD, "TRACE_COL_TRACERECORD")
  };
  
  public class TreeNode extends SimpleTreeData
  {
  	private TraceNode	m_node;
    TreeNode m_parent;
    public TreeNode(TraceNode n) { m_node = n; }
  	public String getPos() { return m_node.getPos(); }
    /**
     * The text column gives the label set in addNode; the detail URL column gives the view's
     * target URL plus event=showDetail and this node's pos, or null when the node has no pos.
     */
    public Object selectValue(RenderingContext context, Object select) {
      if (select.equals(COL_TRACERECORD)) {
        return super.getText();
      } else if (select.equals(COL_TRACEDETAIL_URL)) {
      	String pos = getPos();
      	if (pos == null)
      		return null;
        String url = TraceViewerView.this.getTarget();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("event", "showDetail");
        params.put("pos", pos);
        url = SwbUrlFactory.appendParams(url, params);
        return url;
      }
      return super.selectValue(context, select);
    }
  }
  /**
   * Wraps one proxy as a DataObject; every key returns that same proxy.
   */
  public static class TreeProxyDataObject
    implements DataObject
  {
    TreeDataProxy m_proxy;

    public TreeProxyDataObject(TreeDataProxy proxy) {
      this.m_proxy = proxy;
    }
    public Object selectValue(RenderingContext rc, Object key)
    {
      return this.m_proxy;
    }
  }
  public DataObjectList getTreeNodes() { return m_treeNodes; }
  /**
   * Single-row list for the HGrid: any index below 1 returns the tree root (or null when there is
   * none), and any other index returns null.
   */
  class TreeNodeDataObjList implements DataObjectList
  {
    SimpleTreeData m_levels;

    TreeNodeDataObjList(SimpleTreeData levels) {
      this.m_levels = levels;
    }
    public int getLength() {
      return 1;
    }
    public DataObject getItem(int index) {
      if ((this.m_levels != null) && (index < 1)) {
        return this.m_levels;
      }
      return null;
    }
  }
  public String getTraceFileName() { return m_traceFile; }
  public String getTraceModified() { return m_traceModified; }
  public String getTraceSize() { return m_traceSizeStr; }
  public String getTraceDetail() { return m_traceDetail; }
  public String getTraceReturnUrl() { return m_traceReturnUrl; }
}
