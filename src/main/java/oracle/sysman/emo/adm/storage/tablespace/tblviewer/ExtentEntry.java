/*
 * Holds one extent of a segment: the node it belongs to, its starting slot index, its length in
 * slots, and optional properties kept either as a Hashtable or as a String array. Entries are
 * ordered by slot index alone, which is what lets the data source sort them in a TreeSet.
 */
package oracle.sysman.emo.adm.storage.tablespace.tblviewer;

import java.util.Hashtable;

import oracle.viz.iview.util.UtilFunctions;
import oracle.viz.nodenet.Node;

public class ExtentEntry
	implements Comparable
{

	//---- extents class --------------------------------------------------------------

	public Node node;
	public int index;
	public int size;
	public Hashtable properties;
	public String[] propsArr;

	/**
	 * Only this constructor reports a null node, printing a message and a stack trace to standard
	 * error before storing the node anyway.
	 */
	public ExtentEntry( Node node, int index, int size ) {
		if( node == null ) {
			System.err.println("extent entry constructor with node == null");
			UtilFunctions.printStackTrace(System.err);
		}
		this.node = node;
		this.index = index;
		this.size  = size;
		this.properties = null;
		this.propsArr = null;
	}

	public ExtentEntry( Node node, int index, int size, Hashtable properties ) {
		this.node = node;
		this.index = index;
		this.size  = size;
		this.properties = properties;
	}

	public ExtentEntry( Node node, int index, int size, String[] propsArr ) {
		this.node = node;
		this.index = index;
		this.size  = size;
		this.propsArr = propsArr;
	}

	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer ("ExtentEntry(id=");
		if (node != null)
			sb.append(node.getDataId());
		else
			sb.append("null");
		sb.append(",idx=").append(index);
		sb.append(",sz=").append(size);
		if (properties != null)
			sb.append(",props=").append(properties.size());
		if (propsArr != null)
			sb.append(",propsArr=").append(propsArr.length);
		sb.append (")");
		return sb.toString();
	}

	/**
	 * An equal index makes two entries equal, so a TreeSet keeps only the first entry added for
	 * each slot index. An argument that is not an ExtentEntry throws ClassCastException at the
	 * cast.
	 */
	public int compareTo(Object o)
	{
	ExtentEntry e = (ExtentEntry)o;
		if (index < e.index)
			return -1;
		else if (index == e.index)
			return 0;
		else // index > e.index
			return 1;
	}
}
