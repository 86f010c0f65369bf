package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.SXMLXpaths;
import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.trb.eng.TREngWorkItemKey;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * <code>CMSynchWorkItem</code> is one object of a synchronization: what the script must do to
 * make the destination's object match the source's (its state: NO_OP, CREATE, ALTER,
 * DROP_CREATE, DROP, RECOMPILE, PROVISIONAL, MISSING of CMSynchGenerator), the definition it is
 * built from (the comparison result's SXML document: the source's, the destination's, or the
 * difference of both, where elements of one side only carry src="1" (destination) or src="2"
 * (source) and a changed value keeps the destination's in its value1 attribute) and the work
 * items it depends on (CMSynchDependency). Like the reorganization engine's work items, a work
 * item is its own key (type, schema, name), and the generator asks it for its script twice:
 * genLeft (drops) backwards through the types, genRight (creates and alters) forwards, where an
 * item first has the items it depends on write theirs.
 */
public class CMSynchWorkItem extends TREngWorkItemKey
{
  private CMSynchGenerator m_synchGen      = null;
  private CMCompResult     m_compResult    = null;
  private XMLDocument      m_document      = null;
  private int              m_state         = CMSynchGenerator.NO_OP;
  private boolean          m_isCreated     = false;
  private boolean          m_initialized   = false;
  private boolean          m_processed     = false;
  private boolean          m_genLeftDone   = false;
  private boolean          m_genRightDone  = false;
  private boolean          m_dropped       = false;
  private Vector           m_parents       = null;
  private Vector           m_children      = null;
  private Vector           m_createDDL     = null;
  private String           m_alterDDL      = null;

  /** Non-schema object types: tablespace, rollback segment, user, role, profile. */
  private static final int NON_SCHEMA_TYPEMASK = 0x7c000;

  protected CMSynchWorkItem()
  {
  }

  // ---------------------------------------------------------------- creation

  /**
   * A new work item of the class that handles the type.
   */
  static CMSynchWorkItem createWorkItem(int type, String schema, String name,
                                        CMSynchGenerator synchGen)
  {
    CMSynchWorkItem wi;
    switch (type)
    {
      case 0:
        wi = new CMSynchTableWorkItem();
        break;
      case 2:
        wi = new CMSynchViewWorkItem();
        break;
      case 3:
      case 5:
      case 6:
      case 7:
      case 8:
        wi = new CMSynchPLSQLWorkItem();
        break;
      case 14:
        wi = new CMSynchTablespaceWorkItem();
        break;
      case 16:
        wi = new CMSynchUserWorkItem();
        break;
      case 17:
        wi = new CMSynchGranteeWorkItem();
        break;
      case 19:
        wi = new CMSynchUserDefinedTypeWorkItem();
        break;
      default:
        wi = isSchemaType(type) ? new CMSynchSchemaWorkItem() : new CMSynchWorkItem();
        break;
    }
    wi.setType(type);
    wi.setSchema(isSchemaType(type) ? schema : null);
    wi.setName(name);
    wi.setSynchGen(synchGen);
    return wi;
  }

  /**
   * The work item of a comparison result, in the state the result asks for.
   */
  static CMSynchWorkItem createWorkItem(CMCompResult cr, CMSynchGenerator synchGen)
  {
    CMSynchWorkItem wi = createWorkItem(cr.getType(), cr.getSchema(), cr.getName(), synchGen);
    wi.setCompResult(cr);
    return wi;
  }

  /**
   * The key of a work item: its MDAPI type name, schema (for schema objects) and name, joined by
   * dots, as CMSynchGenerator.getWorkItemOfTypes builds it.
   */
  static String generateKey(int type, String schema, String name)
  {
    String typeName = CMProcessor.intTypeToMDAPIType(type);
    if (schema != null && isSchemaType(type))
      return typeName + "." + schema + "." + name;
    return typeName + "." + name;
  }

  static boolean isSchemaType(int type)
  {
    return ((1 << type) & NON_SCHEMA_TYPEMASK) == 0;
  }

  /**
   * Only schema objects wait for their own comparison result as provisional dependencies; the
   * others are looked up at the destination or source at once.
   */
  static boolean canBeProvisionalDependency(int type)
  {
    return isSchemaType(type);
  }

  /**
   * Users and roles have dependents of their own to process: the grants made to them.
   */
  static boolean getProcessDependents(int type)
  {
    return type == 16 || type == 17;
  }

  // ---------------------------------------------------------------- identity

  protected String getTypeName()
  {
    return CMProcessor.intTypeToObjType(getType());
  }

  String getKey()
  {
    return generateKey(getType(), getSchema(), getName());
  }

  String getSchemaOrNull()
  {
    return isSchemaType(getType()) ? getSchema() : null;
  }

  String getFullName()
  {
    return (getSchemaOrNull() == null) ? getName() : getSchema() + "." + getName();
  }

  String getQuotedFullName()
  {
    if (getSchemaOrNull() == null)
      return "\"" + getName() + "\"";
    return "\"" + getSchema() + "\".\"" + getName() + "\"";
  }

  // ---------------------------------------------------------------- accessors

  CMSynchGenerator getSynchGen()            { return m_synchGen; }
  void setSynchGen(CMSynchGenerator sg)     { m_synchGen = sg; }

  CMCompResult getCompResult()              { return m_compResult; }

  /**
   * Takes the comparison result: its document and the state it asks for.
   */
  void setCompResult(CMCompResult cr)
  {
    m_compResult = cr;
    if (cr.getDocument() != null)
      m_document = cr.getDocument();

    switch (cr.getCompState())
    {
      case 1:     // destination only
        m_isCreated = true;
        m_state = getSynchGen().getDropTargetOnlyObjects() ? CMSynchGenerator.DROP
                                                           : CMSynchGenerator.NO_OP;
        break;
      case 2:     // source only
        m_state = CMSynchGenerator.CREATE;
        break;
      case 4:     // on both sides, different
        m_isCreated = true;
        m_state = getStateForDifferences();
        break;
      default:    // on both sides, the same
        m_isCreated = true;
        m_state = CMSynchGenerator.NO_OP;
        break;
    }
  }

  /**
   * An object that differs is altered where the comparison gave its alter document, else
   * dropped and created again.
   */
  protected int getStateForDifferences()
  {
    if (m_compResult != null && m_compResult.getAlterSxmlDoc() != null)
      return CMSynchGenerator.ALTER;
    return CMSynchGenerator.DROP_CREATE;
  }

  /**
   * The comparison state of the object: that of its result, else 2 (source only) for an item
   * taken from the source, 1 (destination only) for one found at the destination.
   */
  int getCompState()
  {
    if (m_compResult != null)
      return m_compResult.getCompState();
    return m_isCreated ? 1 : 2;
  }

  boolean isExcludedObject()
  {
    return m_compResult != null && m_compResult.isExcludedObject();
  }

  /** The source's definition takes part (source only, or on both sides). */
  boolean onSource()
  {
    return getCompState() != 1;
  }

  /** The destination's definition takes part (destination only, or on both sides). */
  boolean onTarget()
  {
    return getCompState() != 2;
  }

  XMLDocument getDocument()                 { return m_document; }
  void setDocument(XMLDocument doc)         { m_document = doc; }

  int getState()                            { return m_state; }
  void setState(int state)                  { m_state = state; }

  boolean isCreated()                       { return m_isCreated; }
  void setIsCreated(boolean created)        { m_isCreated = created; }

  boolean isInitialized()                   { return m_initialized; }

  boolean getGenLeftDone()                  { return m_genLeftDone; }
  void setGenLeftDone(boolean done)         { m_genLeftDone = done; }

  Vector getCreateDDL()                     { return m_createDDL; }

  Vector getParents()                       { return m_parents; }
  Vector getChildren()                      { return m_children; }
  boolean hasChildren()                     { return m_children != null && !m_children.isEmpty(); }

  /** Whether this item's script changes the destination's object. */
  boolean changesObject()
  {
    return m_state == CMSynchGenerator.CREATE || m_state == CMSynchGenerator.ALTER
        || m_state == CMSynchGenerator.DROP_CREATE;
  }

  // ---------------------------------------------------------------- definition document

  /**
   * Reads what the item needs of its document; subclasses read more.
   */
  protected void initFromXML()
  {
    m_initialized = true;
  }

  /**
   * Whether the node exists on that side (2 source, 1 destination) of the document: a node of
   * the other side only (its src attribute) does not.
   */
  boolean nodeExists(int side, String xpath)
  {
    XMLNode node = CMXMLUtils.getNode(m_document, xpath);
    return node != null && !isOtherSide(node, side);
  }

  private static boolean isOtherSide(XMLNode node, int side)
  {
    if (!(node instanceof Element))
      return false;
    String src = ((Element) node).getAttribute("src");
    return src != null && src.length() > 0 && !src.equals(String.valueOf(side));
  }

  /**
   * The value of an attribute of the object (SXMLXpaths' attribute numbers) on that side: the
   * destination's of a changed value is in the value1 attribute.
   */
  String getAttribute(int side, int attribute)
  {
    String xpath = SXMLXpaths.getXPath(getType(), attribute);
    if (xpath == null)
      return null;
    XMLNode node = CMXMLUtils.getNode(m_document, xpath);
    if (node == null || isOtherSide(node, side))
      return null;
    if (side == 1 && node instanceof Element)
    {
      Attr value1 = ((Element) node).getAttributeNode("value1");
      if (value1 != null)
        return value1.getValue();
    }
    String text = node.getText();
    return (text == null) ? null : text.trim();
  }

  // ---------------------------------------------------------------- DDL

  /**
   * The create DDL of the object as that side defines it, from its document (a difference
   * document is first reduced to that side's elements and values).
   */
  protected String generateCreateDDL(int side)
  {
    XMLDocument theDoc = (getDocument() == null && m_compResult != null)
                         ? m_compResult.getDocument() : getDocument();
    if (theDoc == null)
      return null;
    if (getCompState() == 4)
    {
      theDoc = (XMLDocument) theDoc.cloneNode(true);
      CMDDLUtils.prepDiffDocForCreateDDL(theDoc, side);
    }
    int flags = getSynchGen().getTransformParamFlags(getType(), CMProcessor.SXML_TO_DDL);
    return generateSXML_TO_DDL(theDoc, flags);
  }

  protected String generateSXML_TO_DDL(XMLDocument theDoc, int flags)
  {
    return getSynchGen().generateDDL(CMProcessor.SXML_TO_DDL, getType(), theDoc, flags);
  }

  /**
   * The alter DDL of the comparison's alter document.
   */
  protected String generateAlterDDL()
  {
    if (m_compResult == null || m_compResult.getAlterSxmlDoc() == null)
      return null;
    int flags = getSynchGen().getTransformParamFlags(getType(), 7);
    return getSynchGen().generateDDL(7, getType(), m_compResult.getAlterSxmlDoc(), flags);
  }

  protected String getRecompileDDL()
  {
    return "ALTER " + getTypeName() + " " + getQuotedFullName() + " COMPILE";
  }

  protected String getDropDDL()
  {
    return "DROP " + getTypeName() + " " + getQuotedFullName();
  }

  // ---------------------------------------------------------------- initial processing

  /**
   * Once the item's comparison result (or source definition) is in: its definition is read, its
   * dependencies are found, and the DDL the script needs is generated.
   */
  void initialProcess() throws SQLException
  {
    if (m_processed || isExcludedObject())
      return;
    m_processed = true;

    if (!isInitialized())
      initFromXML();

    if (changesObject())
      checkDependencies();

    if (m_state == CMSynchGenerator.CREATE || m_state == CMSynchGenerator.DROP_CREATE)
    {
      String ddl = generateCreateDDL(2);
      if (ddl != null)
      {
        m_createDDL = new Vector();
        m_createDDL.addElement(ddl);
      }
    }
    else if (m_state == CMSynchGenerator.ALTER)
    {
      m_alterDDL = generateAlterDDL();
    }

    releaseMemoryInitialProcess();
  }

  /**
   * The document is no longer needed once the DDL is generated.
   */
  protected void releaseMemoryInitialProcess() throws SQLException
  {
    if (m_state != CMSynchGenerator.NO_OP)
      setDocument(null);
  }

  /**
   * Finds the work items this one needs; here the objects it depends on as the source's
   * dictionary names them. Subclasses add their own (owner, tablespace, profile ...).
   */
  protected void checkDependencies() throws SQLException
  {
    if (onSource() && isSchemaType(getType()))
      getObjectDependents(2, false);
  }

  /**
   * Adds the objects this one depends on as that side's dictionary (dba_dependencies) names
   * them, as type 3 dependencies with the dictionary's dependency strength.
   *
   * @param autoIncluded whether this item came in as another's dependency
   */
  void getObjectDependents(int side, boolean autoIncluded) throws SQLException
  {
    Connection conn = (side == 2) ? getSynchGen().getSourceConnection()
                                  : getSynchGen().getTargetConnection();
    // A baseline source has no dictionary to ask.
    if (side == 2 && !CMComparison.DATABASE_T.equals(getSynchGen().getRightType()))
      return;
    if (conn == null || getSchemaOrNull() == null)
      return;

    String owner = (side == 2) ? getSynchGen().mapTargetSchemaToSource(getSchema()) : getSchema();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Vector found = new Vector();
    try
    {
      stmt = conn.prepareStatement(s_objectDependenciesSQL);
      stmt.setString(1, owner);
      stmt.setString(2, getName());
      stmt.setString(3, getTypeName());
      rs = stmt.executeQuery();
      while (rs.next())
        found.addElement(new String[] { rs.getString(1), rs.getString(2), rs.getString(3),
                                        rs.getString(4) });
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    for (Iterator i = found.iterator(); i.hasNext(); )
    {
      String[] row = (String[]) i.next();
      int refType = CMProcessor.objTypeToIntType(row[0]);
      if (refType < 0 || !CMProcessor.isKnownType(refType))
        continue;
      String refOwner = (side == 2) ? getSynchGen().mapSourceSchemaToTarget(row[1]) : row[1];
      if (refType == getType() && refOwner.equals(getSchema()) && row[2].equals(getName()))
        continue;
      CMSynchWorkItem parent = findDependencyObject(refType, refOwner, row[2]);
      CMSynchDependency dep = addDependency(parent, this, 3, true, side);
      if (dep != null)
        dep.setDependencyStrength(row[3]);
    }
  }

  private static final String s_objectDependenciesSQL =
    "select referenced_type, referenced_owner, referenced_name, dependency_type " +
    "from dba_dependencies where owner = ? and name = ? and type = ? " +
    "order by referenced_owner, referenced_name";

  /**
   * The work item of an object this one needs: one the synchronization has, else a provisional
   * one for a schema object whose comparison result is still to come, else the destination's
   * or the source's object. An object found nowhere comes back as a MISSING item that is kept
   * by no store.
   */
  CMSynchWorkItem findDependencyObject(int type, String schema, String name) throws SQLException
  {
    CMSynchGenerator sg = getSynchGen();
    String key = generateKey(type, schema, name);
    CMSynchWorkItem wi = sg.getWorkItem(key);
    if (wi == null)
      wi = sg.getProvisionalWorkItem(key);
    if (wi != null)
      return wi;

    if (canBeProvisionalDependency(type) && sg.inScope(type, schema, name)
        && sg.notYetProcessed(type, schema, name))
    {
      wi = createWorkItem(type, schema, name, sg);
      wi.setState(CMSynchGenerator.PROVISIONAL);
      sg.addProvisionalWorkItem(wi);
      return wi;
    }

    wi = sg.findAndAddTargetObject(type, schema, name, false);
    if (wi == null)
      wi = sg.findAndAddSourceObject(type, schema, name);
    if (wi == null)
    {
      wi = createWorkItem(type, schema, name, sg);
      wi.setState(CMSynchGenerator.MISSING);
    }
    return wi;
  }

  /**
   * Links the child to the parent it needs and tells the child whether the parent is there.
   *
   * @return the dependency, or null when there is no parent
   */
  CMSynchDependency addDependency(CMSynchWorkItem parent, CMSynchWorkItem child, int dependType,
                                  boolean required, int side) throws SQLException
  {
    if (parent == null || child == null)
      return null;
    CMSynchDependency dep = new CMSynchDependency(parent, child, dependType, required, side);
    child.addParent(dep);
    parent.addChild(dep);

    if (parent.getState() == CMSynchGenerator.MISSING)
      child.parentMissing(dep);
    else if (parent.getState() != CMSynchGenerator.PROVISIONAL)
      child.parentExists(dep);
    return dep;
  }

  protected void addParent(CMSynchDependency theParentDep)
  {
    if (m_parents == null)
      m_parents = new Vector();
    m_parents.addElement(theParentDep);
  }

  protected void addChild(CMSynchDependency theChildDep) throws SQLException
  {
    if (m_children == null)
      m_children = new Vector();
    m_children.addElement(theChildDep);
  }

  /**
   * The parent is at the destination or comes with the synchronization. A parent that is
   * dropped and created again leaves a dependent PL/SQL object invalid: see
   * CMSynchPLSQLWorkItem.
   */
  void parentExists(CMSynchDependency dep) throws SQLException
  {
  }

  /**
   * The parent is neither at the destination nor at the source: an item that would be created
   * or changed cannot be, which the impact report tells.
   */
  void parentMissing(CMSynchDependency dep)
  {
    if (!dep.isRequired() || !changesObject())
      return;
    CMSynchWorkItem parent = dep.getParent();
    CMUtilComment problem;
    if (dep.getDependType() == 3)
      problem = new CMUtilComment(dep.getParentNotFoundKey(), getTypeName(),
                                  parent.getTypeName(), parent.getFullName());
    else
      problem = new CMUtilComment(dep.getParentNotFoundKey(), getTypeName(),
                                  parent.getFullName());
    logImpact("USER_ERR", "ERROR_SEV", problem,
              new CMUtilComment("INCLUDE_MISSING_DEP_IN_SCOPE", parent.getTypeName(),
                                parent.getFullName()),
              getType(), getSchemaOrNull(), getName());
  }

  /**
   * A provisional item got its comparison result: its children learn whether it is there.
   */
  void processProvisionalDependents() throws SQLException
  {
    if (m_children == null)
      return;
    for (Iterator i = m_children.iterator(); i.hasNext(); )
    {
      CMSynchDependency dep = (CMSynchDependency) i.next();
      if (m_state == CMSynchGenerator.MISSING)
        dep.getChild().parentMissing(dep);
      else
        dep.getChild().parentExists(dep);
    }
  }

  /**
   * Collects the item's dependents (the grants of users and roles); nothing for other items.
   *
   * @param autoIncluded whether the item came in as another's dependency
   */
  void synchDependents(boolean autoIncluded) throws SQLException
  {
  }

  // ---------------------------------------------------------------- script generation

  /**
   * Left side: the item's drop, once.
   */
  public void genLeft() throws SQLException, Exception
  {
    if (m_genLeftDone)
      return;
    m_genLeftDone = true;
    if (m_state == CMSynchGenerator.DROP || m_state == CMSynchGenerator.DROP_CREATE)
      genDrop();
  }

  /**
   * Writes the drop of the destination's object, once.
   */
  void genDrop() throws SQLException
  {
    if (m_isCreated && !m_dropped)
    {
      putStep(getDropDDL());
      m_dropped = true;
    }
  }

  public void genLeftDependents() throws SQLException, Exception
  {
  }

  public void genRight() throws SQLException, Exception
  {
    genRightDepCheck();
  }

  public void genRightDependents() throws SQLException, Exception
  {
  }

  /**
   * Right side, once: the items this one depends on write theirs first, then this item its
   * create, alter or recompile (or a drop the left side did not write).
   */
  void genRightDepCheck() throws SQLException, Exception
  {
    if (m_genRightDone)
      return;
    m_genRightDone = true;

    if (changesObject() && m_parents != null)
    {
      for (Iterator i = m_parents.iterator(); i.hasNext(); )
      {
        CMSynchWorkItem parent = ((CMSynchDependency) i.next()).getParent();
        if (!parent.isExcludedObject())
          parent.genRight();
      }
    }

    switch (m_state)
    {
      case CMSynchGenerator.CREATE:
      case CMSynchGenerator.DROP_CREATE:
        if (m_createDDL != null)
          for (Iterator i = m_createDDL.iterator(); i.hasNext(); )
            putStep((String) i.next());
        m_isCreated = true;
        break;
      case CMSynchGenerator.ALTER:
        if (m_alterDDL != null)
          putStep(m_alterDDL);
        break;
      case CMSynchGenerator.RECOMPILE:
        putStep(getRecompileDDL());
        break;
      case CMSynchGenerator.DROP:
        genDrop();
        break;
      default:
        break;
    }
  }

  void putStep(String sql) throws SQLException
  {
    getSynchGen().putStep(sql, getType(), getSchemaOrNull(), getName());
  }

  // ---------------------------------------------------------------- reporting

  void logImpact(String messageType, String severity, CMUtilComment problem,
                 CMUtilComment action, int objType, String objSchema, String objName)
  {
    getSynchGen().logImpact(messageType, severity, problem, action, objType, objSchema, objName);
  }

  void diagOutput(String out)
  {
    getSynchGen().diagOutput(out);
  }

  void errorOutput(String out)
  {
    getSynchGen().errorOutput(out);
  }
}
