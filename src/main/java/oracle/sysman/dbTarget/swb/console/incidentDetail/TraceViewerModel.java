/*
 * Loads a trace file's structure map as XML through ProblemManager, parses it with SAX into a tree
 * of TraceNode objects, and serves that tree to a table page. fetchData builds the tree once
 * through fetchTraceMap and caches it in m_traceMap until clear drops it. fetchTraceMap also
 * records the file's size and time. The parser matches each element name against prototype nodes,
 * whose create method returns a node of the same subclass, and tracks the open node path through
 * parent links. fetchTrace returns raw trace text for a position, and both fetches pass the stored
 * host credentials along.
 */
package oracle.sysman.dbTarget.swb.console.incidentDetail;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.FileInfo;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class TraceViewerModel extends SwbModelBase implements ISwbTablePageModel
{
	/**
	 * Shared logger; the nested node and parser classes also log through it.
	 */
	static private Logger s_logger = Logger.getLogger(TraceViewerModel.class);
  
	/**
	 * Set only by fetchTraceMap when file info is found; otherwise they keep earlier values, which
	 * are zero and null before any fetch.
	 */
	private long	m_fileSize;
	private Date	m_fileDate;
	/**
	 * Cached tree; while it is non-null, fetchData does not fetch again.
	 */
	private TraceNode	m_traceMap = null;
	/**
	 * Forwarded unchanged to both ProblemManager calls, so set these before fetching.
	 */
	private String	m_hostUsername;
	private String	m_hostPassword;
	
	public void clear(PageInfo pageInfo)
		throws DiagException
	{
		// Dropping the cache first makes the next fetchData reload the map.
		m_traceMap = null;
		super.clear(pageInfo);
	}
  public TraceNode getTraceMap() { return m_traceMap; }
  public String getHostUsername() { return m_hostUsername; }
  public void setHostUsername(String username) { m_hostUsername = username; }
  public String getHostPassword() { return m_hostPassword; }
  public void setHostPassword(String password) { m_hostPassword = password; }
  
  public boolean sort(PageInfo pageInfo, SwbTableBean tbl)
  	throws DiagException
  {
  	// Reports success and changes nothing.
  	return true;
  }
	public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData)
		throws DiagException
	{
		// Only the first call, or the first call after clear, reads the file name from the view
		// and fetches; viewData must then be a TraceViewerView. When the fetch yields no map this
		// returns false, and the next call tries again because the cache is still null.
		if (m_traceMap == null) {
			TraceViewerView	view = (TraceViewerView)viewData;
			String	trcfile = view.getTraceFile();
			m_traceMap = fetchTraceMap(pageInfo, trcfile);
		}
		return (m_traceMap != null);
	}
	public long getTraceFileSize() { return m_fileSize; }
	public Date getTraceFileDate() { return m_fileDate; }
	
	/**
	 * Does not store its result; fetchData does. A failure to read file info is only logged so the
	 * map can still load, while failures from getTraceMap propagate as DiagException.
	 */
	public TraceNode fetchTraceMap(PageInfo pageInfo, String trcfile)
		throws DiagException
	{
		ProblemManager	pm = ProblemManager.getInstance();
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    try {
  		FileInfo f = pm.getFileInfo(ctx, trcfile);
  		if (f != null) {
  			m_fileSize = f.getFileSize();
  			m_fileDate = f.getFileTime();
  		}
    } catch (DiagException e) {
    	s_logger.error(e);
    }
    
    String	xmlTrace = pm.getTraceMap(ctx, trcfile, "", -1, m_hostUsername, m_hostPassword);
    // Empty or missing XML yields null, which fetchData reports as no data.
    if ((xmlTrace == null) || (xmlTrace.length() == 0))
    	return null;
    // A fresh parser per call, because a parser keeps its root between parses.
    TraceMapParser	parser = new TraceMapParser();
    return parser.parse(xmlTrace);
	}
	public String fetchTrace(PageInfo pageInfo, String trcfile, String pos)
		throws DiagException
	{
		ProblemManager	pm = ProblemManager.getInstance();
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    return pm.getTrace(ctx, trcfile, pos, m_hostUsername, m_hostPassword);
	}
  /**
   * Generic tree node holding named attributes, a node type equal to its element name, optional
   * payload text, ordered children and a parent link. Subclasses choose which XML attributes to
   * keep through getAttrNames.
   */
  public static class TraceNode
  {
  	private HashMap<String, String>	m_attribs = new HashMap<String, String>();
  	private String					m_nodeType;
  	private List<TraceNode>		m_nodes;
  	private String					m_payload;
  	private TraceNode				m_parentNode;
  	
  	static protected String	POS_KEY = "pos";
  	static protected String	NM_KEY = "nm";
  	
  	public TraceNode(String nodeType)
  	{
  		m_nodeType = nodeType;
  		m_nodes = new LinkedList<TraceNode>();
  		m_parentNode = null;
  		m_payload = null;
  	}
  	/**
  	 * Prototype factory used by the parser; each subclass overrides it to return its own type.
  	 */
  	public TraceNode create() { return new TraceNode(m_nodeType); }
  	public String getNodeType() { return m_nodeType; }
  	public void setNodeType(String nt) { m_nodeType = nt; }
  	public boolean isNode(String qname) { return m_nodeType.equals(qname); }
  	public void setAttribute(String name, String val) { m_attribs.put(name, val); }
  	public String getAttribute(String name) { return m_attribs.get(name); }
  	public String getName() { return getAttribute(NM_KEY); }
  	public String getPos() { return getAttribute(POS_KEY); }
  	/**
  	 * Null here means a plain TraceNode copies no XML attributes.
  	 */
  	public String[] getAttrNames() { return null; }
  	/**
  	 * Copies only listed names that are present, so absent attributes stay unset and getAttribute
  	 * returns null for them.
  	 */
  	public void setAttributes(Attributes attrs)
  	{
  		String[]	anames = getAttrNames();
  		if (anames == null) 
  			return;
  		for (String name : anames) {
  			String val = attrs.getValue(name);
  			if (val != null)
  				setAttribute(name, val);
  		}
  	}
  	public void addNode(TraceNode node)
  	{
  		// The parent link is what endElement climbs to close nodes.
  		node.setParent(this);
  		m_nodes.add(node);
  	}
  	public List<TraceNode> getNodes() { return m_nodes; }
  	public void setParent(TraceNode p) { m_parentNode = p; }
  	public TraceNode getParent() { return m_parentNode; }
  	public void setPayload(String payload) { m_payload = payload; }
  	public String getPayload() { return m_payload; }
  	/**
  	 * Writes str on its own line after level spaces; for example, level 2 and "<A >" give "  <A
  	 * >".
  	 */
  	public void outStr(Writer writer, int level, String str)
  		throws IOException
  	{
  		String ss = "";
  		for (int i = 0; i < level; i++)
  			ss += " ";
  		ss += str;
  		ss += "\n";
  		writer.write(ss);
  	}
  	/**
  	 * Falls back to the node type when there is no nm attribute; nm "f1" with payload "x" gives
  	 * "f1:x", and no nm with no payload gives the type alone.
  	 */
  	public String getNodeText()
  	{
  		String nm = getName();
  		if (nm == null)
  			nm = m_nodeType;
  		String payload = getPayload();
  		if (payload == null)
  			return nm;
  		else
  			return (nm + ":" + payload);
  	}
  	/**
  	 * Writes a tag-like outline with attributes in HashMap iteration order, the payload one space
  	 * deeper and children two deeper, so a root at 0 puts its children at 2 and grandchildren at
  	 * 4.
  	 */
  	public void dump(Writer writer, int level)
  		throws IOException
  	{
  		StringBuffer buf = new StringBuffer();
  		buf.append("<" + m_nodeType + " ");
  		Set<String>	keys = m_attribs.keySet();
  		for (String key : keys) {
  			String	val = m_attribs.get(key);
  			buf.append(key + "=\"" + val + "\" ");
  		}
  		buf.append(">");
  		outStr(writer, level, buf.toString());
  		if (m_payload != null)
  			outStr(writer, (level + 1), "PAYLOAD : " + m_payload);
  		for (TraceNode n : m_nodes) {
  			n.dump(writer, (level + 2));
  		}
  		outStr(writer, level, "</" + m_nodeType + ">");
  	}
  }
  /**
   * Keeps only fname, and its display text is that name, null if absent.
   */
  public static class FileNode extends TraceNode
  {
  	private static String	FNAME_KEY = "fname";
  	
  	private static String[]	ATTR_NAMES = new String[] {
  		FNAME_KEY
  	};
  	public FileNode() { super("FILE"); }
		public TraceNode create() { return new FileNode(); }
		public String[] getAttrNames() { return ATTR_NAMES; }
		public String getFileName() { return getAttribute(FNAME_KEY); }
		public String getNodeText() { return getFileName(); }
  }
  /**
   * Attribute set shared by DUMP, BDUMP and TRE nodes.
   */
  public static abstract class TNodeBase extends TraceNode
  {
  	private static String	LEVEL_KEY = "level";
  	private static String	ID_KEY =	"id";
  	private static String	FI_KEY =	"fi";
  	private static String	LI_KEY =	"li";
  	private static String	FCT_KEY = "fct";
  	
  	public TNodeBase(String nname) { super(nname); }
  	private static String[] ATTR_NAMES = new String[] {
  		LEVEL_KEY, POS_KEY, NM_KEY, ID_KEY, FI_KEY, LI_KEY, FCT_KEY
  	};
  	public String[] getAttrNames() { return ATTR_NAMES; }
		public String getLevel() { return getAttribute(LEVEL_KEY); }
		/**
		 * A missing level gives 0; a non-numeric one is logged and also gives 0, so "3" gives 3
		 * and "x" gives 0.
		 */
		public int	getLevelNum() {
			try {
				String lstr = getLevel();
				if (lstr == null)
					return 0;
				return Integer.parseInt(lstr);
			} catch (NumberFormatException e) {
				s_logger.error(e);
				return 0;
			}
		}
		public String getID() { return getAttribute(ID_KEY); }
		public String getFile() { return getAttribute(FI_KEY); }
		public String getLine() { return getAttribute(LI_KEY); }
		public String getFunc() { return getAttribute(FCT_KEY); }
  }
  public static class DumpNode extends TNodeBase
  {
  	public DumpNode() { super("DUMP"); }
		public TraceNode create() { return new DumpNode(); }
		/**
		 * Unlike the base version, this does not fall back to the node type when nm is absent.
		 */
		public String getNodeText()
		{
			String nm = this.getName();
			String payload = this.getPayload();
			if (payload == null)
				return nm;
			else
				return (nm + ":" + payload);
		}
  }
  public static class BDumpNode extends DumpNode
  {
  	/**
  	 * DumpNode's constructor sets DUMP first; this replaces it so that isNode matches BDUMP
  	 * elements.
  	 */
  	public BDumpNode() { setNodeType("BDUMP"); }
		public TraceNode create() { return new BDumpNode(); }
  }
  public static class ElementNode extends TNodeBase
  {
  	public ElementNode() { super("TRE"); }
		public TraceNode create() { return new ElementNode(); }
		/**
		 * Same rule as DumpNode.getNodeText, with no node-type fallback.
		 */
		public String getNodeText()
		{
			String nm = this.getName();
			String payload = this.getPayload();
			if (payload == null)
				return nm;
			else
				return (nm + ":" + payload);
		}
  }
  /**
   * Keeps cnam, snam, val and typ; snam has no getter here.
   */
  public static class AttrNode extends TraceNode
  {
  	private static String	CNAME_KEY = "cnam";
  	private static String	SNAME_KEY = "snam";
  	private static String	VAL_KEY = "val";
  	private static String	TYPE_KEY = "typ";
  	private static String[] ATTR_NAMES = new String[] {
  		CNAME_KEY, SNAME_KEY, VAL_KEY, TYPE_KEY
  	};
  	public AttrNode() { super("ATTR"); }
		public TraceNode create() { return new AttrNode(); }
		public String[] getAttrNames() { return ATTR_NAMES; }
  	public String getCName() { return getAttribute(CNAME_KEY); }
  	public String getVal() { return getAttribute(VAL_KEY); }
  	public String getType() { return getAttribute(TYPE_KEY); }
  }
  /**
   * SAX handler that builds the tree and holds state across callbacks, so each instance serves one
   * parse.
   */
  public static class TraceMapParser extends DefaultHandler
  {
  	private static final String PAYLOAD_KEY = "PAYLOAD";
  	
  	private String	m_tempVal;
  	private List<TraceNode>	m_nodeMap;
  	private TraceNode	m_rootNode;
  	private TraceNode	m_curNode;
  	
  	public TraceMapParser()
  	{
  		// One prototype per recognised element name; elements with any other name create no node.
  		m_nodeMap = new ArrayList<TraceNode>(5);
  		m_nodeMap.add(new FileNode());
  		m_nodeMap.add(new DumpNode());
  		m_nodeMap.add(new BDumpNode());
  		m_nodeMap.add(new ElementNode());
  		m_nodeMap.add(new AttrNode());
  		m_rootNode = null;
  		m_curNode = null;
  	}
   	/**
   	 * Errors are logged, not thrown, so the result can be null or a tree built up to the point of
   	 * failure.
   	 */
   	public TraceNode parse(String mapsrc)
   	{
      SAXParserFactory spf = SAXParserFactory.newInstance();
      // do not resolve external entities; parsers lacking these features still work
      try {
        spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      } catch(SAXException se) {
        s_logger.debug(se);
      } catch(ParserConfigurationException pce) {
        s_logger.debug(pce);
      }
      try {
	      SAXParser sp = spf.newSAXParser();
	      // The text is read as characters, so no charset conversion is involved.
	      InputSource is = new InputSource(new StringReader(mapsrc));
	      sp.parse(is, (DefaultHandler)this);
      } catch(SAXException se) {
        s_logger.error(se);
      } catch(ParserConfigurationException pce) {
        s_logger.error(pce);
      } catch (IOException ie) {
        s_logger.error(ie);
      }
      return m_rootNode;
   	}
   	public void startElement(String uri, String localName, String qName, Attributes attributes)
   		throws SAXException
   	{
   		// The text buffer restarts at every start tag, so it holds only text that follows the
   		// latest one.
   		m_tempVal = "";
   		for (TraceNode node : m_nodeMap) {
   			if (node.isNode(qName)) {
   				TraceNode	nnode = node.create();
   				nnode.setAttributes(attributes);
   				// With no open node, the first recognised element becomes the root and later
   				// top-level ones are added under it.
   				if (m_curNode != null) {
   					m_curNode.addNode(nnode);
   				} else {
   					if (m_rootNode == null)
   						m_rootNode = nnode;
   					else
   						m_rootNode.addNode(nnode);
   				}
   				// Unrecognised elements never reach this line and leave the current node
   				// unchanged.
   				m_curNode = nnode;
   				break;
   			}
   		}
   	}
   	public void characters(char[] ch, int start, int length)
   		throws SAXException
   	{
   		// Each callback appends to the buffered text.
   		m_tempVal += new String(ch, start, length);
   	}
   	public void endElement(String uri, String localName, String qName)
      throws SAXException
   	{
   		// PAYLOAD is not a node: its text goes to the enclosing open node, and the current node
   		// stays the same.
   		if (PAYLOAD_KEY.equals(qName)) {
   			if ((m_curNode != null) && (m_tempVal != null))
   				m_curNode.setPayload(m_tempVal);
   			return;
   		}
   		boolean find = false;
   		// Climbs from the current node to the nearest open node of this type and makes its parent
   		// current; closing TRE inside FILE returns to the FILE node, and closing the root makes
   		// the current node null.
   		for (TraceNode n = m_curNode; n != null; n = n.getParent()) {
   			if (n.isNode(qName)) {
   				find = true;
   				m_curNode = n.getParent();
   				break;
   			}
   		}
   		// An end tag that matches no open node clears the current node, so later elements attach
   		// to the root.
   		if (!find)
   			m_curNode = null;
   	}
  }
   /**
    * Standalone harness that reads a local XML file line by line, parses it and writes the dump
    * outline to another local file.
    */
   public static void main(String[] args)
   {
   	String inxml = null;
   	try {
   		FileReader input = new FileReader("c:/Temp/temptmap.xml");
 
  		BufferedReader bufRead = new BufferedReader(input);
 
  		String line;
  		StringBuffer buf = new StringBuffer();
  		// readLine strips line ends, so a newline is appended to keep the line breaks in the text.
  		while ((line = bufRead.readLine()) != null) {
  			buf.append(line);
  			buf.append("\n");
  		}
  		bufRead.close();
  		inxml = buf.toString();
   	} catch (IOException e) {
   		e.printStackTrace();
   	}
   	
   	TraceMapParser	parser = new TraceMapParser();
   	TraceNode	root = parser.parse(inxml);
   	
   	if (root == null)
   		return;
   	// try-with-resources closes the writer, which flushes the buffered output.
   	try (BufferedWriter out = new BufferedWriter(new FileWriter("c:/temp/temptmap1.xml"))) {
   		root.dump(out, 0);
   	} catch (IOException e) {
   		e.printStackTrace();
   	}
   }
}
