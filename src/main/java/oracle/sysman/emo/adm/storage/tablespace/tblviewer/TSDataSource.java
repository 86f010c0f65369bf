/*
 * Maps segments and their extents into a visualisation data source. Callers pass each segment's
 * slot indexes and sizes to the createNode overloads. These keep one Node per segment name in
 * nodeHash, append ExtentEntry records to extents and mark the cached extentsArray stale.
 * getNodes, also reached through DataSourceUtil.loadNodes, then sorts the extents, fills each gap
 * in slot positions with entries on a shared "freeSpaceNode" node, caches the result and gives the
 * nodes and the full array to a TSNodeContainer. Most other DataSource methods only log and return
 * null, false or -1, and clearAllData resets all of this state so loading can start over.
 */
package oracle.sysman.emo.adm.storage.tablespace.tblviewer;

import java.awt.Image;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import oracle.viz.iview.ds.DataSource;
import oracle.viz.iview.ds.NodeContainer;
import oracle.viz.nodenet.InternalNetUtil;
import oracle.viz.nodenet.Link;
import oracle.viz.nodenet.LinkType;
import oracle.viz.nodenet.Node;
import oracle.viz.nodenet.NodeType;

public class TSDataSource extends DataSource
{
	/**
	 * Default flag for log. The createNode overloads and getNodes pass their own local false
	 * instead, so only the other methods follow this field.
	 */
	private boolean debug = false;

	/**
	 * Prints to standard output only when the flag passed in is true, so each call chooses for
	 * itself.
	 */
	private void log(boolean debug, String s)
	{
		if( debug ) {
			System.out.print("TSDataSource: ");
			System.out.println(s);
		}
	}

	// data
	protected Vector extents = new Vector();
	/**
	 * Maps a segment name to its single Node. createNode looks here first, so repeated calls with
	 * one name add extents to the same node, and the gap filler stores its node under
	 * "freeSpaceNode".
	 */
	protected Hashtable nodeHash = new Hashtable();
	/**
	 * Sorted extents plus free-space entries, built by getNodes. null means the cache is stale,
	 * and every segment createNode overload and clearAllData set it back to null.
	 */
	protected ExtentEntry[] extentsArray = null;
	/**
	 * getNodes empties this at each re-sort, and this class itself never adds to it.
	 */
	protected Hashtable vizData = new Hashtable();
	/**
	 * A zero-length array passed to toArray only to make the result type ExtentEntry[].
	 */
	private ExtentEntry[] sortType = new ExtentEntry[0];
	/**
	 * Id for the next new segment node. It goes up by one for each new name and restarts at 0 in
	 * clearAllData, so ids are unique only between resets.
	 */
	protected int nextDataId = 0;

	/**
	 * A number in [0,1) chosen at construction, kept together with its string form.
	 */
	private double my_unique_id = 0.0;
	private String my_unique_id_str = "";
	private String my_linkdesc_key = my_unique_id_str + "viz$linkdesc";
	private String my_nodedesc_key = my_unique_id_str + "viz$nodedesc";

	protected TSDataSource.DataSourceUtil dataSourceUtil;

	// keys
	public static final String SEGMENT_KEY = "SEGMENTNAME";

	//---- created methods --------------------------------------------------------------

	public TSDataSource()
	{
		super();

		// Initialize Secure Random class
		try
		{
			// SHA1PRNG is a standard SecureRandom algorithm name, and nextDouble gives a value in
			// [0,1).
			SecureRandom rng = SecureRandom.getInstance("SHA1PRNG");
			my_unique_id = rng.nextDouble();
			my_unique_id_str = String.valueOf(my_unique_id);
		}
		catch (NoSuchAlgorithmException e)
		{
			log(this.debug, "TSDataSource()" + e);
			// Without that algorithm, the clock in milliseconds is divided by 10 until it drops
			// below 1, so 1234 becomes 123.4, 12.34, 1.234 and then 0.1234, in the same range.
			my_unique_id = (double)System.currentTimeMillis();
			for(int i=0; my_unique_id >= 1; i++)
			{
				my_unique_id /= 10;
			}
			my_unique_id_str = String.valueOf(my_unique_id);
		}

		log(this.debug, "TSDataSource()");
		// The inner util passes this instance to its superclass, so it is created last.
		this.dataSourceUtil = this.new DataSourceUtil();
	}

	/**
	 * Adds numEntries extents of one segment, where slotIndexes[i] is the start slot and sizes[i]
	 * the slot count of extent i. Both arrays need at least numEntries items, and with numEntries
	 * 0 the call only creates or finds the node. A new name gets a node with id nextDataId, its
	 * name under SEGMENT_KEY and Highlighted false. Calling again with the same name adds entries
	 * rather than replacing them.
	 */
	public Node createNode(String segName, int numEntries, int[] slotIndexes, int[] sizes)
	{
	boolean debug = false;
		log(debug,"createNode('"+segName+"', numEntries = "+numEntries+")");
		// get a node if one with segName node exists
		Node n = (Node)nodeHash.get(segName);
		if (n == null) {
			n = InternalNetUtil.createNode(new Integer(nextDataId++), null, this);
			n.setAttribute(SEGMENT_KEY,segName);
			nodeHash.put(segName, n);
			n.setAttribute( "Highlighted", Boolean.FALSE );
		}

		// create new Extent entries against node
		for (int i=0; i<numEntries; i++)
		{
			ExtentEntry e = new ExtentEntry( n, slotIndexes[i], sizes[i] );
			extents.addElement(e);
			log(debug," adding extent: "+e.toString());
		}
		// Forces getNodes to rebuild the sorted array on its next call.
		extentsArray = null;
		return n;
	}

	/**
	 * Same as the first overload, but extent i also carries props[i].
	 */
	public Node createNode(String segName, int numEntries, int[] slotIndexes, int[] sizes, Hashtable[] props)
	{
	boolean debug = false;
		log(debug,"createNode('"+segName+"', numEntries = "+numEntries+",props)");
		// get a node if one with segName node exists
		Node n = (Node)nodeHash.get(segName);
		if (n == null) {
			n = InternalNetUtil.createNode(new Integer(nextDataId++), null, this);
			n.setAttribute(SEGMENT_KEY,segName);
			nodeHash.put(segName, n);
			n.setAttribute( "Highlighted", Boolean.FALSE );
		}

		// create new Extent entries against node
		for (int i=0; i<numEntries; i++)
		{
			ExtentEntry e = new ExtentEntry( n, slotIndexes[i], sizes[i], props[i] );
			extents.addElement(e);
			log(debug," adding extent: "+e.toString());
		}
		extentsArray = null;
		return n;
	}

	/**
	 * Same again, with the string row propsArr[i] for each extent.
	 */
	public Node createNode(String segName, int numEntries, int[] slotIndexes, int[] sizes, String[][] propsArr)
	{
	boolean debug = false;
		log(debug,"createNode('"+segName+"', numEntries = "+numEntries+",propsArr)");
		// get a node if one with segName node exists
		Node n = (Node)nodeHash.get(segName);
		if (n == null) {
			n = InternalNetUtil.createNode(new Integer(nextDataId++), null, this);
			n.setAttribute(SEGMENT_KEY,segName);
			nodeHash.put(segName, n);
			n.setAttribute( "Highlighted", Boolean.FALSE );
		}

		// create new Extent entries against node
		for (int i=0; i<numEntries; i++)
		{
			ExtentEntry e = new ExtentEntry( n, slotIndexes[i], sizes[i], propsArr[i] );
			extents.addElement(e);
			log(debug," adding extent: "+e.toString());
		}
		extentsArray = null;
		return n;
	}

	//---- DataSource and LevelSource methods --------------------------------------------------------------

	protected NodeContainer getNodes()
	{
	boolean debug = false;
		log(debug, "getNodes()");
		// A fresh container is built on every call. A stale cache is re-sorted and gap-filled, and
		// otherwise extentsArray is reused.
		TSNodeContainer nodeC = new TSNodeContainer();
		// This is looked up before any re-sort, so during the first sort that creates gaps it is
		// still null.
		Node freeNode = (Node)nodeHash.get("freeSpaceNode");
		if (extentsArray == null)
		{
			// sort extents array by slot index
			log(debug, " must resort extents (num="+extents.size()+")");
			// Free entries from an earlier sort are dropped so the gaps are worked out again.
			if (freeNode != null)
			{
				for (Iterator it = extents.iterator(); it.hasNext(); )
				{
					if (((ExtentEntry)it.next()).node == freeNode)
						it.remove();
				}
			}
			// TreeSet orders by ExtentEntry's own ordering and keeps only one of any entries that
			// compare equal.
			TreeSet sortedSet = new TreeSet(extents);
				ExtentEntry[] exArr = (ExtentEntry[])sortedSet.toArray( sortType );

			// add free space entries if gaps in slot index positions
			// also collect all nodes into viz node container
			int expectedIndex = 0;
			vizData.clear();
			// Walks the extents in order and tracks where the next one should start. With extents
			// at slot 0 size 4 and slot 6 size 2, expected goes 0, then 4. Slot 6 differs from 4,
			// so a free entry at slot 4 of 2 slots is added, expected jumps to 6 and ends at 8. A
			// first extent above slot 0 gives a leading gap, and no free entry follows the last
			// extent.
			for (int i=0; i<exArr.length; i++)
			{
				log(debug, " expected index = "+expectedIndex+", found index = "+exArr[i].index );
				if (exArr[i].index != expectedIndex)
				{
					int[]indexArr = new int[1]; indexArr[0] = expectedIndex;
					int[]numSlots = new int[1]; numSlots[0] = exArr[i].index-expectedIndex;
					// createNode also stores this gap in extents and clears extentsArray, and the
					// assignment after the loop restores the cache. All gaps share the single
					// "freeSpaceNode" node, and a later re-sort drops the earlier free entries
					// and fills the gaps again.
					sortedSet.add(new ExtentEntry(createNode("freeSpaceNode", 1, indexArr, numSlots), expectedIndex, exArr[i].index-expectedIndex));
					expectedIndex = exArr[i].index;
				}
				expectedIndex += exArr[i].size;
				// addVizNode is called once per extent, so it is called several times for a
				// segment with several extents. Gap entries live only in sortedSet, so they never
				// reach it.
				nodeC.addVizNode(exArr[i].node);
			}

			// Built from sortedSet rather than exArr, so the cache also holds the new free
			// entries.
			extentsArray = (ExtentEntry[])sortedSet.toArray( sortType );
		}
		else
		{
			// On the cached path the free entries stay in the array, but their node is skipped,
			// just as the re-sort path never passes gap entries to addVizNode.
			for (int i=0; i<extentsArray.length; i++)
			{
				if (extentsArray[i].node != freeNode)
					nodeC.addVizNode(extentsArray[i].node);
			}
		}

		nodeC.setExtents( extentsArray );  // add the entire array to the node container so it is accessible
		return nodeC;
	}

	/**
	 * Only logged, because this source keeps no root.
	 */
	public void setRoot(Object nodeId)
	{
		log(debug, "setRoot(id="+nodeId+")");
	}

	/**
	 * @see oracle.viz.iview.ds.DataSource#setRoot(oracle.viz.nodenet.Node)
	 */
	@Override
	public void setRoot(Node node)
	{
		log(debug, "setRoot(node="+node+")");
	}



	//---- unused methods - pass back dummy values --------------------------------------------------------------

	public Object getRoot()
	{
		log(debug, "getRoot()");
		return null;
	}

	/**
	 * From here on, every method except getDataSourceUtil, getSpecificKey and clearAllData only
	 * logs. Those that return a value give null, false or -1, so nodes, links and types cannot be
	 * built through these generic calls.
	 */
	public void setDepth(int depth)
	{
		log(debug, "setDepth("+depth+")");
	}

	public int getDepth()
	{
		log(debug, "getDepth()");
		return -1;
	}

	@Override
	public void setDefaultExpandNode(boolean expand)
	{
		log(debug, "setDefaultExpandNode("+expand+")");
	}

	public boolean getDefaultExpandNode()
	{
		log(debug, "getDefaultExpandNode()");
		return false;
	}

	public void deleteLink(Link link)
	{
		log(debug, "deleteLink("+link+")");
	}

 	public void deleteNode(Node node)
 	{
 		log(debug, "deleteNode("+node+")");
 	}

	public Node createNode(NodeType nodeType)
	{
		log(debug, "createNode("+nodeType+")");
		return null;
	}

	public Node createNode()
	{
		log(debug, "createNode()");
		return null;
	}

	public Node createNode(String label)
	{
		log(debug, "createNode('"+label+"')");
		return null;
	}

	public Node createNode(Image image)
	{
		log(debug, "createNode(img="+image+")");
		return null;
	}

	public Node createNode(Object nodeId)
	{
		log(debug, "createNode(id="+nodeId+")");
		return null;
	}

	@Override
	public Node createNode(Object nodeId, String label)
	{
		log(debug, "createNode(id="+nodeId+",'"+label+"')");
		return null;
	}

	public Node createNode(Object nodeId, Image image)
	{
		log(debug, "createNode(id="+nodeId+",img="+image+")");
		return null;
	}

	public Node createNode(NodeType nodeType, String label)
	{
		log(debug, "createNode(nt="+nodeType+",'"+label+"')");
		return null;
	}

	public Node createNode(NodeType nodeType, Image image)
	{
		log(debug, "createNode(nt="+nodeType+",img="+image+")");
		return null;
	}

	public Node createNode(Object nodeId, NodeType nodeType, String label)
	{
		log(debug, "createNode(id="+nodeId+", "+nodeType+",'"+label+"')");
		return null;
	}

	public Node createNode(Object nodeId, NodeType nodeType, Image image)
	{
		log(debug, "createNode(id="+nodeId+", "+nodeType+",img="+image+")");
		return null;
	}

	public NodeType createNodeType()
	{
		log(debug, "createNodeType()");
		return null;
	}

	public NodeType createNodeType(Object nodeTypeId)
	{
		log(debug, "createNodeType("+nodeTypeId+")");
		return null;
	}

	public NodeType createNodeType(NodeType nodeType)
	{
		log(debug, "createNodeType()");
		return null;
	}

	public NodeType createNodeType(Object nodeTypeId, NodeType nodeType)
	{
		log(debug, "createNodeType("+nodeTypeId+")");
		return null;
	}

	@Override
	public Link createLink(Node fromNode, Node toNode)
	{
		log(debug, "createLink("+fromNode+","+toNode+")");
		return null;
	}

	public Link createLink(Node fromNode, Node toNode, LinkType linkType)
	{
		log(debug, "createLink("+fromNode+","+toNode+","+linkType+")");
		return null;
	}

	public Link createLink(Node fromNode, Node toNode, String label)
	{
		log(debug, "createLink("+fromNode+","+toNode+", '"+label+"')");
		return null;
	}

	public Link createLink(Node fromNode, Node toNode, LinkType linkType, String label)
	{
		log(debug, "createLink("+fromNode+","+toNode+","+linkType+",'"+label+"')");
		return null;
	}

	public LinkType createLinkType()
	{
		log(debug, "createLinkType()");
		return null;
	}

	public LinkType createLinkType(Object linkTypeId)
	{
		log(debug, "createLinkType(id="+linkTypeId+")");
		return null;
	}

	public LinkType createLinkType(LinkType ltParent)
	{
		log(debug, "createLinkType(par="+ltParent+")");
		return null;
	}

	public LinkType createLinkType(String linkLabel)
	{
		log(debug, "createLinkType('"+linkLabel+"')");
		return null;
	}

	public LinkType createLinkType(Object linkTypeId, String linkLabel)
	{
		log(debug, "createLinkType(id="+linkTypeId+",'"+linkLabel+"')");
		return null;
	}
 	public LinkType createLinkType(LinkType ltParent, String linkLabel)
 	{
		log(debug, "createLinkType(par="+ltParent+",'"+linkLabel+"')");
 		return null;
 	}

 	public LinkType createLinkType(Object linkTypeId, LinkType ltParent, String linkLabel)
 	{
		log(debug, "createLinkType(id="+linkTypeId+",par="+ltParent+",'"+linkLabel+"')");
 		return null;
 	}

	public Object[] searchForLabel(String searchTerm)
	{
		log(debug, "searchForLabel('"+searchTerm+"')");
		return null;
	}

	public Node getNodeById(Object nodeId)
	{
		log(debug, "getNodeById("+nodeId+")");
		return null;
	}

 	public NodeType getNodeType(Object nodeTypeId)
 	{
		log(debug, "getNodeType("+nodeTypeId+")");
 		return null;
 	}

	public LinkType getLinkType(Object linkTypeId)
	{
		log(debug, "getLinkType("+linkTypeId+")");
		return null;
	}

	@Override
	public boolean getExpandNode(Node n)
	{
		log(debug, "getExpandNode("+n+")");
		return false;
	}

	@Override
	public void setExpandNode(Node n, boolean expand)
	{
		log(debug, "getExpandNode("+n+", "+expand+")");
	}

	/** Gets the data source utility.
	 * @return DataSourceUtil the data source utility object.
	*/
	@Override
	public DataSource.DataSourceUtil getDataSourceUtil()
	{
		// Returns the same util instance each time, the one made in the constructor.
		return this.dataSourceUtil;
	}

	public String getSpecificKey(String generic_key)
	{
		// No mapping is applied here, so the generic key comes back unchanged.
		return generic_key;
	}

	@Override
	public void clearAllData()
	{
		// New objects replace the old ones instead of being cleared. A container or array already
		// handed out keeps its old contents, and node ids restart at 0.
		extents = new Vector();
		nodeHash = new Hashtable();
		extentsArray = null;
		vizData = new Hashtable();
		sortType = new ExtentEntry[0];
		nextDataId = 0;
	}


	//---- inner classes --------------------------------------------------------------

	/** The Data Source Utility Class. */
	public class DataSourceUtil extends DataSource.DataSourceUtil
	{
		/** The Protected DataSourceUtil constructor. */
		protected DataSourceUtil()
		{
			// Passes the outer source to the base util.
			super(TSDataSource.this);
		}

		/** Builds the sorted extents and node container of the attached data source.
 		*/
		public void loadNodes()
		{
			// The returned container is dropped, and the call is made only so a stale extentsArray
			// and its free-space entries get rebuilt.
			getNodes();
		}

		/** Gets an iterator over the segment nodes.
 		 * @return Iterator over the segment nodes.
		*/
		@Override
		public Iterator getNodeIterator()
		{
			// Reads the outer nodeHash on each call, so it sees clearAllData. Once any gap has
			// been filled, it also yields the "freeSpaceNode" node.
			return nodeHash.values().iterator();
		}

		public Node getNodeBySegmentName(String segname)
		{
			// Returns null for an unknown name, and the name "freeSpaceNode" returns the gap node.
			return (Node)nodeHash.get(segname);
		}


 		/**
 		 * These lookups return null because the source has no types, links or levels.
 		 */
 		public Iterator getNodeTypeIterator(){ return null; }

		public Iterator getNodeLinkIterator(Node n){ return null; }

 		public Vector getNodesInLevel(int depth){ return null; }

 		public Vector getNodesInLevel(Node n, int depth){ return null; }
	}
}
