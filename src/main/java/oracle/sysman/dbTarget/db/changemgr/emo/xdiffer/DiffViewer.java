/*
 * Builds the data behind a database change-management difference page for one schema object. It
 * loads a difference XML document, adapts it into a tree of data objects for display, gets or
 * generates the DDL of both sides and, when source text differs, builds a line text diff and a
 * navigable side-by-side table. The constructor chosen sets the path: one compares two baseline
 * versions on demand by transforming both definitions and diffing them through a background writer
 * thread piped into a parser, and the other reads a stored comparison or synchronization result
 * and its metadata from the repository. Page code then reads the getters and calls the disclose,
 * navigate and refresh methods, which change the shared fields. Load failures are caught and leave
 * fields null, so getters that test for null hide the matching sections.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.nav.NavigationBarBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.AddOneComment;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCommandHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.GenMdDDLBean;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecListDescriptors;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDDLUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMSynchGenerator;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXSLTransformInfo;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.diff.Diff;
import oracle.sysman.emSDK.util.diff.Map;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLText;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DiffViewer
{
  private String m_titleString;
  private String m_browserTitle;

  /**
   * Console servlet path plus s_root; the navigation bar links are built from it with the current
   * request's parameters appended.
   */
  private String m_dest;
  private String m_objectTypeDisplayString; // This is the translated display string
  private String m_objectName;
  private String m_objectSchema;
  /**
   * Right-hand schema from the schema map, set only when a mapping to a different schema exists,
   * and only on the stored-result path.
   */
  private String m_mappedSchema;
  /**
   * Either the plain object schema or the schema joined with the mapped schema by "<==>"; the
   * order of the two depends on the spec type.
   */
  private String m_objectSchemaDisplayString;

  /**
   * Names, types and versions of the two sides. Versions default to 1, and a synchronization never
   * reads a target version, so m_source2Version stays 1 there.
   */
  private String m_source1;
  private String m_source2;
  private String m_source1Type;
  private String m_source2Type;
  private int m_source1Version = 1;
  private int m_source2Version = 1;
  /**
   * Read from the scope spec flags on the stored path and passed to TreeAdaptor; the on-demand
   * path leaves it false.
   */
  private boolean m_logicalSqlCompare = false;

  private GenDataObjectList m_columnFormats;
  private GenDataObjectList m_columnHeaders;
  private DataObject m_rootNode;
  /**
   * A null vector means no DDL section: getShowLeftDDL and getShowRightDDL test only for null, not
   * for emptiness.
   */
  private Vector m_leftDDL;
  private Vector m_rightDDL;
  private boolean m_leftDisclosed = false;
  private boolean m_rightDisclosed = false;
  /**
   * Set to true when source differences are found, and the comment flag when comments exist, so
   * those sections open on first display.
   */
  private boolean m_srcDiffDisclosed = false;
  private boolean m_commentDisclosed = false;
  /**
   * Starts as a resource key and is replaced by the formatted header once the source type name
   * resolves; otherwise the key itself is returned.
   */
  private String m_srcDiffHeader = "SOURCE_LINE_DIFF_FMT";

  private String m_guid;
  /**
   * Spec version on the stored path; the on-demand constructor never sets it, so it stays 0 there.
   */
  private int m_version;
  /**
   * Numeric object type id, used as the key into SpecListDescriptors.s_typeIdBitMap and passed to
   * every repository and DDL call.
   */
  private int m_objectType;

  private HttpServletRequest m_request;
  private ServletContext m_context;
  private Locale m_locale;
  private ResourceBundle m_rb;

  // saved diffviewer sqldiff ui objects
  private String m_sourceDiffString;
  /**
   * Filled only by setColorCodedDiffLines; stays null until that runs.
   */
  private GenDataObjectList m_sourceDiffLines;
  private Diff m_textDiffer;
  private GenDataObjectList m_sourceDiffTable;
  private GenDataObjectList m_sourceDiffColumnHeaders;
  private GenDataObjectList m_sourceDiffColumnFormats;
  private int m_value;

  // sqldiff ui objects
  private TableLayoutBean m_sqlDiffNode;
  private NavigationBarBean m_diffNavNode;
  /**
   * Current start row of the side-by-side table, and the highest row count reported by SQLDiffGUI;
   * resetDiffNavNode puts them back to 1 and the new count.
   */
  private int m_diffNavValue = 1;
  private int m_diffNavMaxValue = 1;
  private String m_showLinesOption = "ALL_LINES";
  private GenDataObjectList m_showLinesOptions;
  /**
   * Rebuilt by refreshSqlDiffNode whenever the line option changes, and moved by
   * navigateSqlDiffNode.
   */
  private SQLDiffGUI m_sqlDiffGUI;

  // pick up all need params from ta
  private TreeAdaptor m_ta;

  // pick up from text differ
  private Map[] m_masterDiffs;

  // Add one comment
  private AddOneComment m_addOneComment;

  /**
   * Comparison-object mode unless the on-demand constructor switches it; the spec type keeps its
   * COMPARISONS default in that case.
   */
  private int m_diffMode = COMP_OBJ_DIFF_MODE;
  private SpecType m_specType = SpecType.COMPARISONS;

  /**
   * On-demand comparison of two versions of one baseline object: both sides share the name and
   * schema and differ only in version. No repository metadata is read, so the source types stay
   * null, logical compare stays false and no comments are loaded. The headers are built after the
   * names and versions are assigned because they read those fields.
   */
  public DiffViewer(HttpServletRequest request, ServletContext context,
                    String guid, int leftVersion, int rightVersion, String name,
                    String objectName, int objectType, String schema)
  {
    m_diffMode = ON_DEMAND_DIFF_MODE;
    m_request = request;
    m_context = context;
    // The request locale picks the resource bundle used for every display string below.
    m_locale = m_request.getLocale();
    m_rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                                    m_locale);
    m_dest = EMServletUtil.getConsoleServletPath(m_context) + s_root;

    m_guid = guid;
    m_source1Version = leftVersion;
    m_source2Version = rightVersion;
    m_source1 = name;
    m_source2 = name; // Source names would be same
    m_objectName = objectName;
    m_objectType = objectType;
    m_objectSchema = schema;

    m_titleString =
        MessageFormat.format(CMUIUtils.getDisplayString(m_rb, "VIEW_DIFF_FMT"),
                             m_objectName);
    m_browserTitle =
        CMUIUtils.getBrowserTitle(m_request, m_titleString);

    // The type id is boxed into an Integer to look up the resource key, which is then translated.
    m_objectTypeDisplayString =
        CMUIUtils.getDisplayString(m_rb,
                                   (String)SpecListDescriptors.s_typeIdBitMap.get(new Integer(
                                                                                          m_objectType)));

    m_objectSchemaDisplayString = schema;

    initColumnFormats();
    initColumnHeaders();
    initDiffTreeOnDemand();
  }

  /**
   * Stored-result viewer for a comparison or synchronization spec. initFromRepository has to come
   * first: the column headers read the source names and types it sets, and initDiffTree passes
   * m_logicalSqlCompare to TreeAdaptor. initViewComment runs last and needs m_version and the
   * object identity.
   */
  public DiffViewer(HttpServletRequest request, ServletContext context,
                    SpecType specType, String guid, int version,
                    String objectName, int objectType, String schema)
  {
    m_request = request;
    m_context = context;
    m_locale = m_request.getLocale();
    m_rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                                    m_locale);
    m_dest = EMServletUtil.getConsoleServletPath(m_context) + s_root;

    m_specType = specType;

    m_guid = guid;
    m_version = version;
    m_objectName = objectName;
    m_objectType = objectType;
    m_objectSchema = schema;

    m_titleString =
        MessageFormat.format(CMUIUtils.getDisplayString(m_rb, "VIEW_DIFF_FMT"),
                             m_objectName);
    m_browserTitle =
        CMUIUtils.getBrowserTitle(m_request, m_titleString);

    m_objectTypeDisplayString =
        CMUIUtils.getDisplayString(m_rb,
                                   (String)SpecListDescriptors.s_typeIdBitMap.get(new Integer(m_objectType)));

    initFromRepository();
    initColumnFormats();
    initColumnHeaders();
    initDiffTree();
    initViewComment();
  }

  /**
   * Replaces the request and servlet context used by this viewer.
   */
  public void updateRequestContext(HttpServletRequest req, ServletContext sc)
  {
    m_request = req;
    m_context = sc;
  }

  /**
   * Two text columns of 35% each, in the same left/right order as the headers.
   */
  private void initColumnFormats()
  {
    m_columnFormats = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "35%");
    m_columnFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "35%");
    m_columnFormats.addItem(column);
  }

  /**
   * Reads the display getters, so it has to run after the source names, versions and types are
   * assigned.
   */
  private void initColumnHeaders()
  {
    m_columnHeaders = new GenDataObjectList(false);
    DictionaryData col = new DictionaryData();
    col.put("text", getLeftSourceDisplay());
    m_columnHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", getRightSourceDisplay());
    m_columnHeaders.addItem(col);
  }

  /**
   * Loads the spec's side names, versions, source types and flags, then looks up a schema mapping
   * for the object's schema. The guid is bound as a hex string that hextoraw converts. Any
   * SQLException is swallowed and the fields keep their defaults.
   */
  private void initFromRepository()
  {
    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);
      String sql = null;
      if (SpecType.COMPARISONS.equals(m_specType))
        sql = s_initFromRepComparisonSQL;
      else if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
        sql = s_initFromRepSynchSQL;
      stmt = repConn.prepareStatement(sql);
      stmt.setString(1, m_guid);
      stmt.setInt(2, m_version);
      rs = stmt.executeQuery();
      // Only the first row is read; with no row, the source fields keep their defaults and the
      // headers show null names.
      if (rs.next())
      {
        if (SpecType.COMPARISONS.equals(m_specType))
        {
          m_source1 = rs.getString(s_leftName);
          m_source2 = rs.getString(s_rightName);
          m_source1Version = rs.getInt(s_leftVersion);
          m_source2Version = rs.getInt(s_rightVersion);
          m_source1Type = rs.getString(s_leftSType);
          m_source2Type = rs.getString(s_rightSType);
        } else if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
        {
          m_source1 = rs.getString(s_sourceName);
          m_source2 = rs.getString(s_targetName);
          m_source1Version = rs.getInt(s_sourceVersion);
          m_source1Type = rs.getString(s_sourceType);
          // A synchronization destination has no type column in the query, so the fixed literal
          // "D" is used, and getRightSourceDatabase tests that.
          m_source2Type = "D";

        }

        m_logicalSqlCompare =
            SpecListDescriptors.getLogicalSQLCompare(rs.getInt(s_flags));
      }
      // mgmt_cm_schema_maps
      // adjust the object's schema
      if (m_objectSchema == null || m_objectSchema.equals(""))
        return;
      // The first statement and result set have to be closed here, because the variables are
      // reused and the finally block closes only the last ones.
      JDBCUtil.close(stmt, rs);
      stmt =
          repConn.prepareStatement(s_getNonIdMappedSchema);
      stmt.setString(1, m_guid);
      stmt.setString(2, m_objectSchema);
      stmt.setString(3, m_objectSchema);
      rs = stmt.executeQuery();
      if (rs.next())
        m_mappedSchema = rs.getString(s_rightSchema);
      // Example: with object schema HR mapped to HR2, a comparison shows "HR<==>HR2" and a
      // synchronization shows "HR2<==>HR"; with no mapping, just "HR".
      m_objectSchemaDisplayString = m_objectSchema;
      if (m_mappedSchema != null && !m_mappedSchema.equals(""))
      {
        // get the different one
        if (SpecType.COMPARISONS.equals(m_specType))
          m_objectSchemaDisplayString += "<==>" + m_mappedSchema;
        else if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
          m_objectSchemaDisplayString = m_mappedSchema + "<==>" + m_objectSchema;
      }
    } catch (SQLException e)
    {
      // The failure is printed only at debug level; the constructor goes on with whatever fields
      // were set.
      if (s_log.isDebugEnabled())
        e.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn, stmt, rs);
    }
  }

  /**
   * Fetches both baseline definitions of the object at m_source1Version and m_source2Version,
   * transforms each with the cached diff stylesheet, and diffs the results with CMDiff. It
   * attaches DDL text when a DDL stylesheet loads, then streams the diff XML through a pipe into a
   * parser. The parsed document goes to TreeAdaptor and then to the DDL and source-diff setup, as
   * on the stored path.
   */
  private void initDiffTreeOnDemand()
  {
    Connection repConn = null;
    CMCommandHandler.instance();
    XMLDocument leftDoc = null;
    XMLDocument rightDoc = null;

    Node leftCMDoc = null;
    Node rightCMDoc = null;
    Document diffxml = null;
    CMDiff differ = new CMDiff();
    XSLProcessor xslProcessor = new XSLProcessor();
    CMStylesheetCache sstCache = new CMStylesheetCache(m_context);
    // Only object type 14 yields a non-null parameter array; every other type passes null to the
    // stylesheet cache.
    CMXSLParameter[] xslParams = buildDefaultDiffXSLTParameters(m_objectType);
    XSLStylesheet sst =
      sstCache.getCMXSLStylesheet(xslProcessor, xslParams,
                                  m_objectType);
    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);

      // get the baseline representation of both versions
      leftDoc =
          (XMLDocument)CMCommandHandler.getBaselineObjectDefinition(repConn,
                                                                    m_guid,
                                                                    m_source1Version,
                                                                    m_objectSchema,
                                                                    m_objectName,
                                                                    m_objectType);
      rightDoc =
          (XMLDocument)CMCommandHandler.getBaselineObjectDefinition(repConn,
                                                                    m_guid,
                                                                    m_source2Version,
                                                                    m_objectSchema,
                                                                    m_objectName,
                                                                    m_objectType);

      // transform both documents with the diff stylesheet
      leftCMDoc = xslProcessor.processXSL(sst, leftDoc);
      rightCMDoc = xslProcessor.processXSL(sst, rightDoc);

      differ.setDocuments(leftCMDoc, rightCMDoc);
      differ.diff();

      // A stylesheet load failure is rethrown and lands in the catch below, so in that case no
      // diff tree is built at all.
      XSLStylesheet ddlSst = getDDLStylesheet();
      if (ddlSst != null)
      {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        xslProcessor.processXSL(ddlSst, leftDoc, bos);
        String leftDDL = bos.toString("UTF-8");

        bos = new ByteArrayOutputStream();
        xslProcessor.processXSL(ddlSst, rightDoc, bos);
        String rightDDL = bos.toString("UTF-8");

        if (leftDDL != null && rightDDL != null)
          differ.setDDLs(leftDDL, rightDDL);
      }

      // Piped streams need the writer and reader on different threads, or a full pipe buffer
      // deadlocks. The writer thread therefore produces the diff XML while this thread parses it.
      PipedOutputStream pos = new PipedOutputStream();
      PipedInputStream pis = new PipedInputStream(pos);

      Thread rt = new Thread(new WriterThread(differ, pos));
      rt.start();
      try
      {
        // Blocks until the writer thread closes its end of the pipe.
        diffxml = CMXMLUtils.parseXMLDocument(pis);
      }
      finally
      {
        pis.close();
      }

      if (diffxml != null)
      {
        // The on-demand tree uses the constructor without spec type or SXML, unlike initDiffTree.
        m_ta = new TreeAdaptor(m_locale, diffxml, m_logicalSqlCompare);
        m_rootNode = m_ta.adapt();
        initDDLs(diffxml);
        if (m_ta.hasSourceDiffs())
        {
          initSourceDiffs();
          m_srcDiffDisclosed = true;
        }
      }

    } catch (Throwable e)
    {
      if (s_log.isDebugEnabled())
        e.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }

  /**
   * Writes the CMDiff result into the pipe. It always flushes and closes the stream in finally, so
   * the parsing thread reaches end of stream even when writing fails.
   */
  private class WriterThread implements Runnable
  {
    CMDiff _differ;
    OutputStream _os;

    public WriterThread(CMDiff differ, OutputStream os)
    {
      _differ = differ;
      _os = os;
    }

    public void run()
    {
      try
      {
        _differ.writeDiffXML(1, _os);
      } catch (Throwable t)
      {
        if (s_log.isDebugEnabled())
          t.printStackTrace();
      }
      finally
      {
        try
        {
          _os.flush();
          _os.close();
        } catch (Throwable t2)
        {
          if (s_log.isDebugEnabled())
            t2.printStackTrace();
        }
      }
    }
  }

  /**
   * Reads the stored diff document for this spec, version and object from the repository, then
   * builds the tree, the DDL and the source diffs. Any Throwable aborts the remaining steps and is
   * printed only at debug level.
   */
  private void initDiffTree()
  {
    Connection repConn = null;
    CMCommandHandler.instance();
    Document diffxml = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);
      diffxml =
          CMCommandHandler.getDiffObject(repConn, m_specType, m_guid, m_version,
                                         m_objectSchema, m_objectName,
                                         m_objectType);
      if (diffxml != null)
      {
        // Synchronizations of SXML-capable types get an adapter in SXML mode; see useSXML.
        m_ta =
            new TreeAdaptor(m_locale, diffxml, m_logicalSqlCompare, m_specType,
                            useSXML());
        m_rootNode = m_ta.adapt();
        initDDLs(diffxml);
        if (m_ta.hasSourceDiffs())
        {
          initSourceDiffs();
          m_srcDiffDisclosed = true;
        }
      }

    } catch (Throwable e)
    {
      if (s_log.isDebugEnabled())
        e.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }

  /**
   * Runs a text diff over the adapter's left and right source strings, then builds the
   * side-by-side table from it. Failures are caught here, so the page still renders without the
   * source-diff text or table, though the text may already be set if only the table step failed.
   */
  private void initSourceDiffs()
  {
    if (m_ta != null && m_ta.hasSourceDiffs())
    {
      String srctypeName =
        CMUIUtils.getDisplayString(m_rb, m_ta.getSourceTypeName());
      // The header is formatted only when the source type name translates; otherwise the raw key
      // stays.
      if (srctypeName != null)
        this.m_srcDiffHeader =
            MessageFormat.format(CMUIUtils.getDisplayString(m_rb,
                                                            m_srcDiffHeader),
                                 srctypeName);

      m_textDiffer =
          new Diff(m_ta.getLeftSrcStrings(),
                   m_ta.getRightSrcStrings());
      try
      {
        m_sourceDiffString =
            m_textDiffer.getDifference();
        initSqlDiffNode();
      } catch (Throwable e)
      {
        e.printStackTrace();
      }
    }
  }
  
  /**
   * Null in on-demand mode or when loading the comments failed.
   */
  public AddOneComment getAddOneComment()
  {
    return m_addOneComment;
  }

  public TableUIDataSource getCommentTable()
  {
    
    // Null-safe, so callers can test for rows without checking the comment object.
    return m_addOneComment == null ? null: m_addOneComment.getCommentTable();
  }

  
  public boolean getOnDemandDiffMode() { return m_diffMode == ON_DEMAND_DIFF_MODE;}
  
  /**
   * Loads the comments for this spec version and object, skipping on-demand mode. The comment
   * section starts open only when at least one comment row exists. A failure is only logged at
   * debug level and leaves the comment object null.
   */
  private void initViewComment()
  {
    if(getOnDemandDiffMode()) return;
    try
    {  
      m_addOneComment = new AddOneComment(m_request, m_context, m_guid, m_version, m_objectSchema, m_objectName, m_objectType);
  
      if(getCommentTable() != null && getCommentTable().getRowCount() >0)
        m_commentDisclosed = true;
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Failed Init AddOneComment: " + e.getMessage());
    }
  }
  
  /**
   * 0 while the table is absent.
   */
  public int getSourceDiffMaxValue() { return  m_sourceDiffTable==null? 0: m_sourceDiffTable.getMax();}  
  public boolean getShowTips()
  {
    // Help tips appear when any of the source diff text, left DDL or right DDL is present.
    return getShowSourceDiffString() || getShowLeftDDL() || getShowRightDDL();    
  }
  /**
   * Whitespace-only difference text counts as no difference.
   */
  public boolean getShowSourceDiffString() { return m_sourceDiffString!=null && !m_sourceDiffString.trim().equals("");}
  public String getSourceDiffString() { return m_sourceDiffString; }
  /**
   * Splits the diff text into lines and gives each a style class for colouring. Lines starting
   * with "< " or "> " keep the current style, and the other lines pick a style by letter, checked
   * in the order a, d, c. A line with none of those letters keeps the previous style; the style
   * starts as the normal prompt style.
   */
  private void setColorCodedDiffLines()
  {
    if (m_sourceDiffString == null)
      return;
    m_sourceDiffLines = new GenDataObjectList(false);

    StringTokenizer tk =
      new StringTokenizer(m_sourceDiffString, "\n");

    DictionaryData oneDiffLine = null;
    String oneDiffString = null;
    String style = "OraPromptText";
    while (tk.hasMoreTokens())
    {
      oneDiffString = tk.nextToken();
      if (oneDiffString == null)
        continue;
      oneDiffLine = new DictionaryData();
      oneDiffLine.put("oneDiffLine", oneDiffString);

      if (oneDiffString.startsWith("< ") ||
           oneDiffString.startsWith("> ") ||
          oneDiffString.equals("---\n"))
      {
        // diff body lines keep the current style
      }
      else
      {
        // Example: "3a4" contains 'a' and gives the insert style, and the "> ..." lines after it
        // keep it; "5,7d4" gives the error style and "2c2" the tip style. A "---" line contains
        // none of those letters, so it keeps the current style.
        if (oneDiffString.indexOf("a") >= 0)
          style = "OraInstructionTextStrong";
        else if (oneDiffString.indexOf("d") >= 0)
            style = "OraErrorText";
        else if (oneDiffString.indexOf("c") >= 0)
              style = "OraTipText";
      }

      oneDiffLine.put("diffStyle", style);
      m_sourceDiffLines.addItem(oneDiffLine);

    }
  }


  public DataObjectList getSourceDiffLines() { return m_sourceDiffLines;}
  
  /**
   * True only for synchronizations whose object type CMDDLUtils reports as SXML-capable; it picks
   * both the adapter mode and the DDL generation path.
   */
  public boolean useSXML() 
  {
    return (SpecType.SYNCHRONIZATIONS == m_specType) && 
            CMDDLUtils.sxmlSupported(m_objectType);
  }

  /**
   * Fills the left and right DDL vectors. On the SXML path the DDL is generated from the diff
   * document. Otherwise the code expects exactly two MDAPIDDL elements, left first and right
   * second; any other count leaves both vectors null, which hides both DDL sections.
   */
  private void initDDLs(Document diffxml)
  {
    if (diffxml == null)
      return;

    if (useSXML())
    {
      initDDLsFromSXML(diffxml);
    }
    else
    {
      try
      {
        // A first child that is not a text node makes the cast fail; the catch leaves whichever
        // vectors were not yet set as null.
        XMLDocument doc = (XMLDocument)diffxml;
        NodeList ddls = doc.getElementsByTagName("MDAPIDDL");
        if (ddls == null ||
            ddls.getLength() != 2)
          return;

        Node e1 = ddls.item(0);
        Node e2 = ddls.item(1);
        if (e1 != null)
        {
          // The first child text node of each element is read, joined with the adjacent text
          // nodes (a DDL holding "]]>" is written as two CDATA sections).
          XMLText ddl1 = (XMLText)e1.getChildNodes().item(0);
          if (ddl1 != null)
          {
            String ddlText1 = ddl1.getWholeText();
            m_leftDDL = new Vector(1);
            // The stored text is trimmed and any IDENTIFIED BY VALUES literal masked before
            // display.
            m_leftDDL.add(processData(ddlText1));
          }
        }
        if (e2 != null)
        {
          XMLText ddl2 = (XMLText)e2.getChildNodes().item(0);
          if (ddl2 != null)
          {
            String ddlText2 = ddl2.getWholeText();
            m_rightDDL = new Vector(1);
            m_rightDDL.add(processData(ddlText2));
          }
        }


      }
      catch (Throwable e)
      {
        if (s_log.isDebugEnabled())
          e.printStackTrace();
      }
    }
  }

  /**
   * Generates the DDL of each side from a deep copy of the diff document, because
   * prepDiffDocForCreateDDL changes the document it gets: mode 2 prepares the left copy and mode 1
   * the right. Both vectors are created before the try, so the DDL sections show even if
   * generation fails. Only SQLException is caught here; any other failure goes out through
   * initDDLs to initDiffTree's catch, which then skips the source-diff setup.
   */
  private void initDDLsFromSXML(Document diffxml)
  {
    m_leftDDL = new Vector();
    m_rightDDL = new Vector();
    Connection repConn = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);
      XMLDocument diffxmlcopy = (XMLDocument)diffxml.cloneNode(true);
      CMDDLUtils.prepDiffDocForCreateDDL(diffxmlcopy,
                                         2);
      // DDL generation flags; object type 0 gets an extra one
      int flags = 0;
      if (m_objectType == 0)
        flags += 8388608;
      flags += 67108864;

      int transform = 4;
      // One transform info is built and shared by both generateDDL calls, with the same transform
      // and flags.
      CMXSLTransformInfo xformInfo =
        CMSynchGenerator.createXslTransformInfo(transform, m_objectType, null,
                                                m_context);
      m_leftDDL.add(CMDDLUtils.generateDDL(m_objectType, diffxmlcopy,
                                           transform, flags, xformInfo, null));

      diffxmlcopy = (XMLDocument)diffxml.cloneNode(true);
      CMDDLUtils.prepDiffDocForCreateDDL(diffxmlcopy,
                                         1);
      m_rightDDL.add(CMDDLUtils.generateDDL(m_objectType, diffxmlcopy, transform,
                                            flags, xformInfo, null));
    } catch (SQLException sqle)
    {
      if (s_log.isDebugEnabled())
        sqle.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }

  // masks the quoted password value that follows IDENTIFIED BY VALUES
  private static String processData(String data)
  {
    // Example: "CREATE USER u IDENTIFIED BY VALUES 'xyz' DEFAULT TABLESPACE t" becomes "CREATE
    // USER u IDENTIFIED BY VALUES '*********' DEFAULT TABLESPACE t". Only the first quoted value
    // after the first match is replaced. Null or blank input comes back unchanged, other input is
    // trimmed, and a missing quote returns the trimmed text as is.
    if (data == null || data.trim().equals(""))
      return data;
    data = data.trim();
    int index = -1;

    if ((index = data.indexOf(s_identifiedByValues)) < 0)
      return data;

    int quoteStartIndex = data.indexOf("'", index + 1);
    if (quoteStartIndex < 0)
      return data;
    int quoteEndIndex = data.indexOf("'", quoteStartIndex + 1);

    if (quoteEndIndex < 0)
      return data;

    return data.substring(0, quoteStartIndex) + s_dummyPassValueString +
      data.substring(quoteEndIndex + 1);
  }

  /**
   * These setters only record the open or closed state chosen on the page; nothing is reloaded.
   */
  public void discloseComment(boolean disclose)
  {
    m_commentDisclosed = disclose; 
  }
  
  public void discloseLeftDDL(boolean disclose)
  {
    m_leftDisclosed = disclose;
  }

  public void discloseRightDDL(boolean disclose)
  {
    m_rightDisclosed = disclose;
  }

  public void discloseSrcDiff(boolean disclose)
  {
    m_srcDiffDisclosed = disclose;
  }
  
  public boolean getComparisonType() { return SpecType.COMPARISONS.equals(m_specType); }
  public boolean getSynchronizationType() { return SpecType.SYNCHRONIZATIONS.equals(m_specType); }
  
  public boolean getCommentDisclosed() {return m_commentDisclosed; }
  
  public boolean getLeftDisclosed()
  {
    return m_leftDisclosed;
  }

  public boolean getRightDisclosed()
  {
    return m_rightDisclosed;
  }

  public boolean getSrcDiffDisclosed()
  {
    return m_srcDiffDisclosed;
  }

  public String getBrowserTitle()
  {
    return m_browserTitle;
  }

  public String getTitleString()
  {
    return m_titleString;
  }

  public String getSrcDiffHeader()
  {
    return m_srcDiffHeader;
  }

  public String getDiffViewerDest()
  {
    return m_dest;
  }
  /**
   * Comparisons label the sides left and right, synchronizations source and destination; any other
   * spec type gets null.
   */
  public String getDDLHeader1()
  {
    if (SpecType.COMPARISONS.equals(m_specType))
      return CMUIUtils.getDisplayString(m_rb,"LEFT_DDL");
    if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
      return CMUIUtils.getDisplayString(m_rb,"SOURCE_DDL");
    return null;
  }
  public String getDDLHeader2()
  {
    if (SpecType.COMPARISONS.equals(m_specType))
      return CMUIUtils.getDisplayString(m_rb,"RIGHT_DDL");
    if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
      return CMUIUtils.getDisplayString(m_rb,"DESTINATION_DDL");
    return null;
  }

  /**
   * Copies the listed request parameters onto the viewer path, so navigation bar links reopen the
   * same spec, version and object.
   */
  private String getDiffViewerDestWithParams()
  {
    return ParamUtil.appendParams(m_dest,
                                "cancelURL,cmCtxType,name,guid,version,specGuid,specType,target,type,objectName,objectType,objectSchema,ctxType",
                                m_request);
  }

  public String getObjectType()
  {
    return m_objectTypeDisplayString;
  }

  public String getObjectName()
  {
    return m_objectName;
  }

  public String getObjectSchemaDisplayString()
  {
    return m_objectSchemaDisplayString;
  }

  public boolean getShowObjectSchema()
  {
    return m_objectSchema != null && !"".equals(m_objectSchema);
  }

  public int getVersion() { return m_version;}

  public String getLeftSource()
  {
    return m_source1;
  }

  public boolean getLeftSourceDatabase()
  {
    return CMUIUtils.isSourceTypeDatabase(m_source1Type);
  }

  /**
   * On-demand mode always shows name and version. Stored results show a database source by name
   * alone and any other source with its version.
   */
  public String getLeftSourceDisplay()
  {
    if(getOnDemandDiffMode())
      return CMUIUtils.getNameWithVersion(m_source1, m_source1Version);
    return getLeftSourceDatabase()?m_source1:CMUIUtils.getNameWithVersion(m_source1, m_source1Version);
  }

  public String getRightSource()
  {
    return m_source2;
  }

  public String getRightSourceDisplay()
  {
    if(getOnDemandDiffMode())
      return CMUIUtils.getNameWithVersion(m_source2, m_source2Version);
    return getRightSourceDatabase()?m_source2: CMUIUtils.getNameWithVersion(m_source2, m_source2Version);
  }

  public boolean getRightSourceDatabase()
  {
    return CMUIUtils.isSourceTypeDatabase(m_source2Type);
  }

  public DataObjectList getColumnFormats()
  {
    return m_columnFormats;
  }

  public DataObjectList getColumnHeaderData()
  {
    return m_columnHeaders;
  }

  public DataObject getDiffTree()
  {
    return m_rootNode;
  }

  /**
   * Tells whether the diff tree has nodes or there are source differences.
   */
  public boolean differencesExist()
  {
    if (m_rootNode == null)
      return false;

    GenDataObjectList list =
        (GenDataObjectList)m_rootNode.selectValue(null, "nodes");

    return (list != null && list.getLength() > 0) || m_ta.hasSourceDiffs();
  }

  public boolean getShowLeftDDL()
  {
    return m_leftDDL != null;
  }

  public Vector getLeftDDL()
  {
    return m_leftDDL;
  }

  public boolean getShowRightDDL()
  {
    return m_rightDDL != null;
  }

  public Vector getRightDDL()
  {
    return m_rightDDL;
  }

  public void setDiffNavValue(int v)
  {
    m_diffNavValue = v;
  }

  /**
   * Does nothing until both the table and the navigation bar exist, and the bar is made only by
   * getDiffNavNode. It moves the bar and the table start to the given row and rebuilds the table
   * from the cached master diffs.
   */
  public void navigateSqlDiffNode(int value)
  {
    if (m_sqlDiffGUI == null || m_diffNavNode == null)
      return;
    setDiffNavValue(value);
    m_diffNavNode.setValue(value);
    m_sqlDiffGUI.setStart(m_diffNavValue);
    m_sqlDiffNode = m_sqlDiffGUI.navigateSQLDiffGUI(m_masterDiffs, m_source1, m_source2, m_rb);
  }

  public String getShowLinesOption()
  {
    return m_showLinesOption;
  }

  public void setShowLinesOption(String o)
  {
    m_showLinesOption = o;
  }

  public TableLayoutBean getSqlDiffNode()
  {
    return m_sqlDiffNode;
  }

  /**
   * Example: 450 rows exceed the 200-row block, so the bar shows; 150 rows do not.
   */
  public boolean getShowDiffNavNode()
  {
    return m_diffNavMaxValue > s_diffNavBlockSize;
  }

  /**
   * Created lazily and cleared by resetDiffNavNode, so after a refresh it is rebuilt with the new
   * row count and a start of 1.
   */
  public NavigationBarBean getDiffNavNode()
  {
    if (m_diffNavNode == null && getShowDiffNavNode())
      m_diffNavNode =
          new NavigationBarBean("diffNavBar", s_diffNavBlockSize,
            m_diffNavValue, 1, m_diffNavMaxValue, getDiffViewerDestWithParams());
    return m_diffNavNode;
  }

  public DataObjectList getShowLinesOptions()
  {
    return m_showLinesOptions;
  }

  public boolean getShowCommentUI()
  {
    // Comments appear only for stored comparisons, matching initViewComment, which skips on-demand
    // mode.
    return SpecType.COMPARISONS.equals(m_specType) && !getOnDemandDiffMode();
  }
  
  private CMXSLParameter[] buildDefaultDiffXSLTParameters(int otype)
  {
    //determine if there are parameters to be passed to xsl
    int numParams = 0;
    boolean tbspType = false;

    if (otype == 14)
      numParams++;

    if (numParams > 0)
    {
      CMXSLParameter[] xslParams = new CMXSLParameter[numParams];
      int i = 0;
      if (tbspType)
        xslParams[i++] =
          new CMXSLParameter("NAME", "FNAME");
      return xslParams;
    }
    return null;
  }

  /**
   * Builds the path to the object type's DDL stylesheet under the web application's XSL directory
   * and parses it with whitespace kept. Setting the base URL lets relative references inside the
   * stylesheet resolve against its file. Any failure is rethrown to the caller.
   */
  private XSLStylesheet getDDLStylesheet() throws Throwable
  {

    String xslfile =
        m_context.getRealPath(GenMdDDLBean.WEBAPPS_XSL_PATH) +
        GenMdDDLBean.FILE_SEPARATER +
        GenMdDDLBean.getStyleSheetName(m_objectType, false, false);
    URL xslURL = null;
    DOMParser parser = null;
    ByteArrayOutputStream bos = null;
    XSLProcessor processor = null;
    try
    {
      parser = new DOMParser();
      parser.setPreserveWhitespace(true);
      xslURL = CMXMLUtils.createURL(xslfile);
      parser.parse(xslURL);
      processor = new XSLProcessor();
      processor.setBaseURL(xslURL);
      //   Turn on warnings
      processor.showWarnings(true);
      return processor.newXSLStylesheet(parser.getDocument());

    } catch (Throwable t)
    {
      throw t;
    }
  }

  private void initSqlDiffNode()
  {
    // The assignment inside the condition caches the master diff positions; an empty or null
    // result means there is nothing to show, so no table is built.
    if (m_textDiffer == null || (m_masterDiffs=m_textDiffer.getMasterDiffPosition()) == null || m_masterDiffs.length == 0)
      return;
    if (m_ta == null)
      return;
    
    // The two options are built once, with localized labels; their values stay the fixed ALL_LINES
    // and CHANGED_LINES that m_showLinesOption is compared with.
    if (m_showLinesOptions == null)
    {
      String srctypeName =
        CMUIUtils.getDisplayString(m_rb, m_ta.getSourceTypeName());
      String id1, id2;
      id1 = "ALL_LINES";
      id2 = "CHANGED_LINES";
      if (srctypeName != null)
      {
        id1 =
            MessageFormat.format(CMUIUtils.getDisplayString(m_rb,
                                                       "COMPLETE_FMT"),
                                 srctypeName);
        id2 =
            MessageFormat.format(CMUIUtils.getDisplayString(m_rb,
                                                       "CHNAGED_FMT"),
                                 srctypeName);
      }

      m_showLinesOptions = new GenDataObjectList(false);
      DictionaryData oneItem = new DictionaryData();
      oneItem.put("text", id1);
      oneItem.put("value", "ALL_LINES");
      this.m_showLinesOptions.addItem(oneItem);
      oneItem = new DictionaryData();
      oneItem.put("text", id2);
      oneItem.put("value", "CHANGED_LINES");
      this.m_showLinesOptions.addItem(oneItem);
    }
    refreshSqlDiffNode();
  }

  /**
   * Rebuilds the side-by-side table from the adapter's lines using the current line option,
   * starting at row 1, then resets the navigation bar to the new row count. It needs m_ta and
   * m_request set, and m_masterDiffs from initSqlDiffNode; callers change the option with
   * setShowLinesOption first.
   */
  public void refreshSqlDiffNode()
  {
    this.m_sqlDiffGUI =
        new SQLDiffGUI(m_ta.getLeftLines(), m_ta.getRightLines());
    m_sqlDiffGUI.setContextPath(m_request.getContextPath());
    m_sqlDiffGUI.setShowLinesOption(m_showLinesOption);
    m_sqlDiffGUI.setStart(1);
    m_sqlDiffNode =
        m_sqlDiffGUI.initSQLDiffGUI(m_masterDiffs, this.m_source1, this.m_source2, m_rb);
    resetDiffNavNode();
  }

  /**
   * Dropping the bar makes getDiffNavNode rebuild it with the new maximum.
   */
  private void resetDiffNavNode()
  {
    m_diffNavNode = null;
    m_diffNavValue = 1;
    m_diffNavMaxValue = m_sqlDiffGUI.getRowLayoutMaxDataSize();
  }

  /**
   * Debug level decides whether caught exceptions print stack traces.
   */
  private static Category s_log = Category.getInstance(DiffViewer.class);
  private static String s_root = "/database/changemgr/diffViewer";

  /**
   * Returns one row for the given comparison guid and version, joined with its scope spec for the
   * flags column.
   */
  private static final String s_initFromRepComparisonSQL =
    "select cc.comparison_guid, cc.comparison_owner, cc.comparison_name, " +
    "cc.comparison_ss, cc.description, cc.job_id, cc.left_type, cc.left_id, " +
    "cc.left_name, cv.left_version, cc.right_type, cc.right_id, cc.right_name, " +
    "cv.right_version, css.flags from mgmt_cm_comparisons cc, " +
    "mgmt_cm_comparison_versions cv, mgmt_cm_scopespecs css where " +
    "cc.comparison_ss = css.ss_guid and cc.comparison_guid = hextoraw(?) and " +
    "cc.comparison_guid = cv.comparison_guid and cv.comparison_version = ?";

  /**
   * Has no target version or target type column, which is why initFromRepository fixes those for
   * synchronizations.
   */
  private static final String s_initFromRepSynchSQL =
    "select s.synch_guid, s.synch_owner, s.synch_name, s.synch_ss, s.description, " +
    "s.job_id, s.source_type, s.source_id, s.source_name, v.source_version, " +
    "s.target_id, s.target_name, ss.flags from mgmt_cm_synchronizations s, " + 
    "mgmt_cm_synch_versions v, mgmt_cm_scopespecs ss where " +
    "s.synch_ss = ss.ss_guid and s.synch_guid = hextoraw(?) and " +
    "s.synch_guid = v.synch_guid and v.synch_version = ?";

  /**
   * Finds a mapping from the object's schema to a different right schema for this spec owner.
   */
  private static final String s_getNonIdMappedSchema =
    "select right_schema from mgmt_cm_schema_maps where owner_id = hextoraw(?) and " +
    "left_schema = (?) and right_schema != (?)";
    
  private static final String s_leftName = "left_name";
  private static final String s_rightName = "right_name";
  private static final String s_leftVersion = "left_version";
  private static final String s_rightVersion = "right_version";
  private static final String s_leftSType = "left_type";
  private static final String s_rightSType = "right_type";
  private static final String s_rightSchema = "right_schema";
  private static final String s_flags = "flags";
  private static final String s_sourceName = "source_name";
  private static final String s_targetName = "target_name";
  private static final String s_sourceVersion = "source_version";
  private static final String s_sourceType= "source_type";
  private static final String s_identifiedByValues = "IDENTIFIED BY VALUES";
  /**
   * The replacement includes its own quotes, because processData cuts out the original quotes with
   * the value.
   */
  private static final String s_dummyPassValueString = "'*********'";

  /**
   * These keys and style names are the same literals that setColorCodedDiffLines writes inline.
   */
  private static final String s_diffStyleKey = "diffStyle";
  private static final String s_onediffline = "oneDiffLine";
  private static final String s_normalStyle = "OraPromptText";
  private static final String s_insertStyle =
    "OraInstructionTextStrong";
  private static final String s_deleteStyle = "OraErrorText";
  
  private static final String s_changeStyle = "OraTipText";
  private static final String s_lineBr = "<br>";


  private static final String s_shortdescKey = "changeshortdesc";
  private static final String s_imgKey = "changeimg";


  private static final String s_leftposKey = "leftpos";
  private static final String s_rightposKey = "rightpos";
  private static final String s_lefttextKey = "lefttext";
  private static final String s_righttextKey = "righttext";
  private static final String s_leftstyleKey = "leftstyle";
  private static final String s_rightstyleKey = "rightstyle";
  private static final String s_leftposSort = "leftpossort";
  private static final String s_rightposSort = "rightpossort";
  private static final String s_imgSort = "changetypesort";


  private static final int MODE_CHANGE = 1;
  private static final int MODE_DELETE = 2;
  private static final int MODE_INSERT = 3;

  /**
   * Rows per navigation-bar page, and the row count that must be exceeded before the bar shows.
   */
  static final int s_diffNavBlockSize = 200;
  static final int s_diffNavShowAllSize = 2000;
  
  /**
   * Values of m_diffMode; ON_DEMAND_DIFF_MODE is set only by the version-comparison constructor.
   */
  private static final int COMP_OBJ_DIFF_MODE = 0;
  private static final int ON_DEMAND_DIFF_MODE = 1;
  
}
