package oracle.sysman.wlm.policy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.wlm.client.WLMLibException;
import oracle.sysman.wlm.xml.policyset.Classifier;
import oracle.sysman.wlm.xml.policyset.ClassifierExpression;
import oracle.sysman.wlm.xml.policyset.Cluster;
import oracle.sysman.wlm.xml.policyset.PerformanceClass;
import oracle.sysman.wlm.xml.policyset.PolicySet;
import oracle.sysman.wlm.xml.policyset.SystemStructure;
import oracle.sysman.wlm.xml.policyset.WorkRequestClass;

/**
 * Builds the tree data for the performance class view. The root is named after a cluster, and
 * performance class nodes sit under it. Classifier nodes hang directly under their performance
 * class, with no work request class level.
 */
public class PerfClassDS
{

	/**
	 * A node whose pcName equals this value is always disabled.
	 */
	public static final String DEFAULT_PC = "Default";
	public PerfClassDS(PageInfo pageInfo, PolicyObject obj)
	{
		m_policyBean = obj;
		m_pageInfo = pageInfo;
		init();
	}
	/**
	 * function to initialize basic cabo component parameters.
	 */
	private void init()
	{
		m_policyBean.getResourceBundle();
		// These names are the keys under which createNodes() stores the pc, wrc and classifier
		// names of every node.
		pcColName = "perfcls";
		wrcColName = "wrc";
		clsColName = "Classifier";

	}	
	/**
	 * Rebuilds the tree data from the policy set, unless the rebuild was suppressed
	 * once through refreshTree(false).
	 * @return DictionaryData representing complete PERF Tree data.
	 */
	public DictionaryData getTreeData()
	{
		// refreshTree(false) skips exactly one rebuild, because the flag goes back to true here.
		// The root is null until the first build.
		if (refreshTree)
		{
			actualData();
			m_rootNode = constructHGrid();
		}
		else
			refreshTree = true;

		return m_rootNode;
	}
	
	/**
	 * Returns the last built root without rebuilding; this is null before the first getTreeData().
	 */
	public DictionaryData getTreeDataUI()
	{
		return m_rootNode;
	}

	/**
	 * Builds the tree nodes (root, performance classes and their classifiers)
	 * from the collected maps.
	 */
	public DictionaryData constructHGrid()
	{
		try
		{
			// With no performance classes, a root without children is built, and the proxy
			// below is still replaced.
			if(perfClassMap!= null)
			{
				PolicyDocObj m_PolDocObj = m_policyBean.getPolicyDocObj();
				PolicySet policySet = m_PolDocObj.getPolicySet();
				String rootName = "";
				if ( policySet != null)
				{
					ArrayList<Cluster> clustList = new ArrayList<Cluster>();
					try
					{
						SystemStructure sysSt = policySet.getSystemStructure();
						clustList = sysSt.getAllClusters();
						if ( clustList != null)
						{
							int clusterSZ = clustList.size();
							// rootName ends up as the last cluster's name, or "" when there is
							// none.
							for(int i = 0; i < clusterSZ; i++)
							{
								Cluster clus = clustList.get(i);
								rootName = clus.getName();
							}
						}
					}
					catch (WLMLibException e)
					{
						e.printStackTrace();
					}
				}
				m_rootNode = createRootNode(rootName,"expanded",false);

				// HashMap order is unspecified, so performance classes may not appear in policy
				// order.
				Iterator pcKeys  = perfClassMap.keySet().iterator();
				while( pcKeys.hasNext()) 
				{
					String perfClassName = (String)pcKeys.next(); 
					ArrayList wrcList = (ArrayList) perfClassMap.get(perfClassName);


					DictionaryData perfClassNode = createPCNode(perfClassName,perfClassName,"collapsed",false,"pc");
					addChildToParent(m_rootNode,perfClassNode);
					if (wrcList != null && wrcList.size() > 0 )
					{
						/**
						 * Iterate through each WRC in the current perf class.
						 */
						for(int j = 0; j < wrcList.size(); j++)
						{
							WorkRequestClass wrc = (WorkRequestClass) wrcList.get(j);
							String wrcName = wrc.getName();
							// The classifiers are taken from this work request class itself, so
							// equal names in different performance classes stay apart.
							ArrayList clfrList = wrc.getAllClassifiers();

							/**
							 * Create as many classifierNodes as the number of classifier in the
							 * current WRC.
							 */
							for(int k = 0; k < clfrList.size(); k++)
							{
								Classifier clsfr = (Classifier)clfrList.get(k);
								ArrayList expList = clsfr.getAllExpressions();						    	

								int hashCode = clsfr.hashCode();
								// Display name: the classifier's expressions joined by commas.
								String clsfrName = "";
								int clsfrExpSz = expList.size(); 
								for(int cnt = 0; cnt < clsfrExpSz; cnt++)
								{
									ClassifierExpression expr = (ClassifierExpression)expList.get(cnt);
									StringBuffer sb = new StringBuffer();
									sb.append(expr.getExpression());
									clsfrName+=sb; 
									if ( cnt < (clsfrExpSz-1) )
										clsfrName+=",";
								}


								// The uid joins the pc name, wrc name and hash code; for example
								// "Gold", "Batch" and 12345 give "GoldBatch12345".
								DictionaryData clasfrNode = createClsfrNode(clsfrName, "no", true,perfClassName,wrcName,perfClassName+wrcName+hashCode);
								// This replaces the "collapsed" that createNodes() sets whenever
								// wrcName is non-empty.
								clasfrNode.put("expandable","no");
								addChildToParent(perfClassNode,clasfrNode);
							}
						}
					}
				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		// A new proxy is made on every build, which discards any proxy set through setProxy().
		m_proxy = new ClientStateHGridDataProxy();
		m_proxy.setBreadCrumbsEnabled(false);
		return m_rootNode;
	}

	/**
	 * Private method called by res of the function in this class when a 
	 * all data for the current node is populated.
	 * @param parentNode
	 * @param childNode
	 */
	private void addChildToParent(DictionaryData parentNode, DictionaryData childNode) 
	{
		// A list created here is not stored back into the parent. Children attach only to nodes
		// from createNodes(), which always adds a "nodes" list.
		GenDataObjectList childList = (GenDataObjectList) parentNode.selectValue(null,"nodes");
		if (childList == null)
			childList = new GenDataObjectList(false);

		childList.addItem( childNode );
	}

	/**
	 * Private method called by res of the function in this class for preparing generic
	 * node data.
	 * @param nodeName - nodeName to be displayed in the tree.
	 * @param uuid - uuid property of the current node type
	 * @param expandKey  - expand key usually passed from the caller of this function 
	 * "expanded" "collapsed" etc. keys.
	 * @param disabled - tells if current node needs to be disabled.
	 * @param nodeType - the nodeType to be stored as root/cls/etc..
	 * @param pcName
	 * @param wrcName
	 * @param clsfrName
	 * 
	 * @return
	 */
	private DictionaryData createNodes(String nodeName,String uuid,String expandKey,boolean disabled,String nodeType,
			String pcName,String wrcName, String clsfrName)
	{
		// "expandable" comes from expandKey but becomes "collapsed" for any non-empty wrcName. A
		// uid is set only when non-empty, and "disabled" is forced true for DEFAULT_PC.
		DictionaryData data = new DictionaryData();

		data.put(pcColName,pcName);
		data.put(wrcColName, wrcName);
		data.put(clsColName, clsfrName);

		if ( uuid != null && uuid.length() > 0 )
			data.put("uid",uuid);

		if ( expandKey != null )
			data.put("expandable",expandKey);

		data.put("nodes", new GenDataObjectList(false));
		if( DEFAULT_PC.equals(pcName))
			data.put("disabled",new Boolean(true));
		else
			data.put("disabled",new Boolean(disabled));

		data.put("nodeType",nodeType);

		if(wrcName!= null && wrcName.length() > 0)
			data.put("expandable","collapsed");

		data.put("nodeName",nodeName);

		return data;
	}

	/**
	 * Method to create root node(nodetype as "root") for PERF tree.
	 * @param rootName the name to be displayed as node.
	 * @param expandKey the node collapsed/expanded state.
	 * @param disabled if the node needs to be disabled.
	 * @return
	 */
	private DictionaryData createRootNode(String rootName,String expandKey,boolean disabled)
	{
		// The cluster name serves as the node name, uid and pc column. A root named "Default"
		// would be disabled.
		return createPCNode( rootName, rootName, expandKey, disabled,"root");
	}

	/**
	 * Create PC node for the PERF tree. Along with usual parameters, the nodetype
	 * is sent as well.
	 * @param pcName the pcName extracted from the policy xml
	 * @param uuID the uuid by which the current node will get identified
	 * @param expandKey the node expand status.
	 * @param disabled if the node should be disabled or not.
	 * @param nodeType the type of the current branch/leaf. like root, pc as (nodetype) etc
	 * @return
	 */
	private DictionaryData createPCNode(String pcName,String uuID,String expandKey,boolean disabled,String nodeType)
	{
		return createNodes(pcName,uuID,expandKey,disabled,nodeType, pcName, "", "");
	}

	/**
	 * a node holding WRC data.
	 * @param wrcName name of the WRC to be displayed on the screen
	 * @param expandKey the expanded stated of the current node.
	 * @param disabled if the node needs to be disabled.
	 * @param pcName the performance Class under which the current WRC will get added.
	 * @param uID the uuid holding unique ID for each wrc
	 */
	private DictionaryData createWRCNode(String wrcName,String expandKey,boolean disabled,String pcName, String uID)
	{    
		return createNodes(wrcName,uID,expandKey,disabled,"wrc",pcName,wrcName,"");
	}

	private DictionaryData createClsfrNode(String clsFrName,String expandKey,boolean disabled,String pcName,
			String wrcName, String uID)
	{
		return createNodes( clsFrName, uID,expandKey,disabled,"cls",pcName,wrcName,clsFrName);
	}

	/**
	 * Method for extracting out the dynamic data and then also populating the same to local
	 * maps so that the same can be used at the time of populating tree.
	 */
	private void actualData()
	{
		// Rebuilds the map on every call; a null policy set leaves the previous map in place.
		PolicyDocObj m_PolDocObj = m_policyBean.getPolicyDocObj();
		PolicySet ps = m_PolDocObj.getPolicySet();
		if ( ps  != null)
		{
			ArrayList perfClasses = ps.getAllPerformanceClasses();

			/**
			 * Key = PC and value as WRC ( which an array). 
			 * The map will be needed for children of any PC node
			 */
			perfClassMap = new HashMap();
			if(perfClasses != null && perfClasses.size() > 0)
			{
				for(int i = 0; i < perfClasses.size(); i++)
				{
					PerformanceClass perfCls = (PerformanceClass)perfClasses.get(i);
					ArrayList wrcClasses = perfCls.getAllWorkRequestClasses();
					/**
					 * Add the found WRCs list in perfMap with PC name as Key
					 */
					String perfClsName = perfCls.getName();
					// A duplicate performance class name overwrites the earlier entry. A null list
					// is stored as it is, and constructHGrid() skips it.
					perfClassMap.put(perfClsName,wrcClasses);
				}	
			}	
		}
	}

	ClientStateHGridDataProxy m_proxy = null;
	/**
	 * @return Returns the proxy.
	 */
	public ClientStateHGridDataProxy getProxy() {
		return m_proxy;
	}
	/**
	 * @param proxy The proxy to set.
	 */
	public void setProxy(ClientStateHGridDataProxy proxy) {
		m_proxy = proxy;
	}

	/**
	 * @param pcName
	 */
	public void setSelPCName(String pcName)
	{
		selPCName = pcName;
	}

	public String getSelPCName()
	{
		return selPCName;
	}

	/**
	 * @param wrcName
	 */
	public void setSelWRCName(String wrcName)
	{
		selWRCName = wrcName;
	}

	public String getSelWRCName()
	{
		return selWRCName;
	}

	/**
	 * class members
	 */
	private String selPCName = "";
	private String selWRCName = "";


	private void addWRC(PageInfo pageInfo)
	{


	}

	public void refreshTree(boolean flag)
	{
		refreshTree = flag;
	}
	//class members

	private PolicyObject m_policyBean = null;
	private PageInfo m_pageInfo = null;
	GenDataObjectList disablePCList = new GenDataObjectList(false);
	public GenDataObjectList getDisablePCList() {
		return disablePCList;
	}
	/**
	 * The column keys used in the tree node data.
	 */
	String pcColName = "";
	String wrcColName = "";
	String clsColName = "";
	/**
	 * The dictionaryData object used as a root level node.
	 */
	DictionaryData m_rootNode = null;

	private HashMap perfClassMap = null;
	private boolean refreshTree = true;

};
