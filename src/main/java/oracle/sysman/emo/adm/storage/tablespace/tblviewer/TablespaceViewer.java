/*
 * Runs a small demo of the tablespace view, either as an applet or through main inside a frame.
 * init builds a TSDataSource, wraps it in a TSTopologyComponent with a TSLayout, registers itself
 * for mouse clicks and loads fixed sample extents. main then calls dump, which prints data ids and
 * viz ids and redraws, and mouse clicks change the zoom factor and redraw.
 */
package oracle.sysman.emo.adm.storage.tablespace.tblviewer;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.viz.iview.layout.LayoutNodeContainer;
import oracle.viz.iview.types.TopologyDesc;
import oracle.viz.nodenet.Node;

public class TablespaceViewer extends Applet implements MouseListener
{

	static TablespaceViewer instance = null;

	/**
	 * Drives the applet lifecycle by hand: init and start run before the frame is shown, then dump
	 * runs once the frame is visible.
	 */
	public static void main(String[] args) {
		Frame f = new Frame("Tablespace Viewer");
		instance = new TablespaceViewer();
		instance.init();
		instance.start();
		f.add("Center", instance);
		f.setBounds(50,50,350,300);
		f.show();
		instance.dump();
	}

	TSTopologyComponent graphComp = null;
	TopologyDesc graphD = null;

	/**
	 * Prints each segment node's data id, then the viz ids of the last layout container before and
	 * after a redraw without layout. It needs init to have run first, since it reads graphComp.
	 */
	public void dump() {
		Iterator iter = graphComp.getDataSource().getDataSourceUtil().getNodeIterator();
		Node n = null;
		while (iter.hasNext()) {
			n = (Node)iter.next();
			System.err.println("dataid:"+n.getDataId());
		}

		System.err.println("about to 1");
		LayoutNodeContainer lnodeC = graphComp.getLastLayoutNodeContainer();

		System.err.println("about to 2");
		Enumeration nodeIdEnum = lnodeC.getVizIdEnumeration();
		System.err.println("about to 3");
		while (nodeIdEnum.hasMoreElements()) {
			Object vizId = nodeIdEnum.nextElement();
			System.err.println("vizId:"+vizId);
			lnodeC.getLayoutNode(vizId);
		}

		System.err.println("about to 4");
		graphComp.redrawNoLayout();

		System.err.println("about to 5");
		graphComp.getDataNodeByDataId(new Integer(3));

		System.err.println("about to 6");
		lnodeC = graphComp.getLastLayoutNodeContainer();
		nodeIdEnum = lnodeC.getVizIdEnumeration();
		System.err.println("about to 7");
		while (nodeIdEnum.hasMoreElements()) {
			Object vizId = nodeIdEnum.nextElement();
			System.err.println("vizId:"+vizId);
			lnodeC.getLayoutNode(vizId);
		}
	}

	@Override
	public void init() {
		TSDataSource tds = new TSDataSource();
		graphComp = new TSTopologyComponent(tds);
		graphD = graphComp.getTopologyDesc();
		graphD.setLayoutManager(new TSLayout(graphD));
		graphComp.addMouseListener(this);

		loadData(tds);

		setLayout(new BorderLayout());
		add("Center", graphComp);
	}

	private void loadData( TSDataSource tds )
	{
		// The same three arrays are refilled for each segment, and numEntries limits how many
		// items are read, so B and C use only their first two. The result is A at 0 (size 2), 6
		// (size 1) and 9 (size 1), B at 2 (size 2) and 7 (size 2), and C at 5 (size 1) and 10
		// (size 400), which leaves a single free slot at 4.
		int[] slotIdxs = new int[3];
		int[] sizes    = new int[3];
		Hashtable[] props = new Hashtable[3];

		slotIdxs[0] = 0; sizes[0] = 2;
		slotIdxs[1] = 6; sizes[1] = 1;
		slotIdxs[2] = 9; sizes[2] = 1;
		props[0] = new Hashtable( 3 );
			props[0].put( "SEGNAME", "A" );
			props[0].put( "SLOTINDEX", "0" );
			props[0].put( "DATAFIELD", "aaa-000" );
		props[1] = new Hashtable( 3 );
			props[1].put( "SEGNAME", "A" );
			props[1].put( "SLOTINDEX", "1" );
			props[1].put( "DATAFIELD", "aaa-111" );
		props[2] = new Hashtable( 3 );
			props[2].put( "SEGNAME", "A" );
			props[2].put( "SLOTINDEX", "2" );
			props[2].put( "DATAFIELD", "aaa-222" );
		tds.createNode("A",3,slotIdxs,sizes,props);

		slotIdxs[0] = 2; sizes[0] = 2;
		slotIdxs[1] = 7; sizes[1] = 2;
		props[0] = new Hashtable( 3 );
			props[0].put( "SEGNAME", "B" );
			props[0].put( "SLOTINDEX", "0" );
			props[0].put( "DATAFIELD", "bbb-000" );
		props[1] = new Hashtable( 3 );
			props[1].put( "SEGNAME", "B" );
			props[1].put( "SLOTINDEX", "1" );
			props[1].put( "DATAFIELD", "bbb-111" );
		props[2] = new Hashtable( 3 );
			props[2].put( "SEGNAME", "B" );
			props[2].put( "SLOTINDEX", "2" );
			props[2].put( "DATAFIELD", "bbb-222" );
		tds.createNode("B",2,slotIdxs,sizes,props);

		slotIdxs[0] = 5; sizes[0] =   1;
		slotIdxs[1] = 10; sizes[1] = 400;
		props[0] = new Hashtable( 3 );
			props[0].put( "SEGNAME", "C" );
			props[0].put( "SLOTINDEX", "0" );
			props[0].put( "DATAFIELD", "ccc-000" );
		props[1] = new Hashtable( 3 );
			props[1].put( "SEGNAME", "C" );
			props[1].put( "SLOTINDEX", "1" );
			props[1].put( "DATAFIELD", "ccc-111" );
		props[2] = new Hashtable( 3 );
			props[2].put( "SEGNAME", "C" );
			props[2].put( "SLOTINDEX", "2" );
			props[2].put( "DATAFIELD", "ccc-222" );
		tds.createNode("C",2,slotIdxs,sizes,props);
	}



	/**
	 * Fills 10000 slots with random extents across segments named 0 to 29. Segment number n maps
	 * to name n-1, and a drawn number of 0 stands for free space, so those slots are skipped and
	 * no extent is made for them.
	 */
	private void loadRandomData( TSDataSource tds )
	{
		int numSegs = 30;
		int maxSize = 10;
		int numSlots = 10000;
		int numNodes = 0;

		String[] segNames = new String[numSegs+1];
		int rndSeg, rndSize;
		SecureRandom rng = null;
    	segNames[0] = null;		// seg0 = free space if seg#1-numSegs are slot entries
		for (int i=0;i<numSegs;i++)
			segNames[i+1] = String.valueOf(i);

		rndSeg = 0; rndSize = 0;

		int slot[] = new int[1];
		int sz[]   = new int[1];

		boolean noalg = false;
		try
		{
			rng = SecureRandom.getInstance("SHA1PRNG");
		}
		catch (NoSuchAlgorithmException e)
		{
			System.out.println("TablespaceViewer Random Number Exception: " + e);
			noalg = true;
		}

		for (int i=0; i<numSlots; )
		{
			if (noalg)
			{
				// Without SHA1PRNG every draw is segment 30 with size 10, giving 1000 extents, all
				// on the segment named 29.
				rndSeg = numSegs;
				rndSize = maxSize;
			}
			else
			{
				// Rounding a value in [0, 30) gives 0 to 30, and rounding one in [0, 10) gives 0
				// to 10. A size of 0 leaves i unchanged, so the next draw starts at the same slot.
				rndSeg = (int)Math.round(rng.nextDouble()*numSegs);
				rndSize = (int)Math.round(rng.nextDouble()*maxSize);
			}
			slot[0] = i; sz[0] = rndSize;
			if (rndSeg == 0)
				i += rndSize;
			else
			{
				numNodes++;
				tds.createNode( segNames[rndSeg], 1, slot, sz );
				i += rndSize;
			}
		}
	}

	public void mouseClicked(MouseEvent me)
	{
		int button = me.getModifiers();
		boolean zoomIn = false;
		// The right button zooms in by a factor of 1.1 and any other click zooms out by the same
		// factor, so 1.0 becomes 1.1 or about 0.909.
		if ( (button & MouseEvent.BUTTON3_MASK) == MouseEvent.BUTTON3_MASK)
			zoomIn = true;
		double z = graphD.getZoomFactor();
		if (zoomIn)
			z = z * 1.1;
		else
			z = z / 1.1;
		graphD.setZoomFactor(z);
		graphComp.redraw();
	}

	/**
	 * Only clicks are handled.
	 */
	public void mousePressed(MouseEvent me) {}
	public void mouseReleased(MouseEvent me) {}
	public void mouseEntered(MouseEvent me) {}
	public void mouseExited(MouseEvent me) {}
}
