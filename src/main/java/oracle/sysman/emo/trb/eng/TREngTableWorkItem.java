package oracle.sysman.emo.trb.eng;

import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBCallableStatement;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRScript;
import oracle.sysman.emo.trb.adap.TRTableAdapter;
import oracle.sysman.emo.trb.adap.TRTableColumnAdapter;
import oracle.sysman.emo.trb.adap.TRTableConstraintAdapter;

/**
 * TREngTableWorkItem is a table of the reorganization.
 *
 * A table that is moved goes segment by segment (ALTER TABLE ... MOVE), its indexes are rebuilt
 * by their own work items. A table that is dropped and re-created (clustered tables, tables with
 * LONG columns, online reorganization, masking in place) keeps its data in an interim copy:
 * the left side takes the create statements of the table, its indexes and its materialized view
 * log, drops the foreign keys of the tables that reference it, copies the rows to the interim
 * table (masked columns through their mapping tables) and drops the table; the right side creates
 * the table again, puts the rows back, drops the interim table and gives back the indexes,
 * foreign keys, grants, comments and the log, then compiles the objects that depend on it.
 */
public class TREngTableWorkItem extends TREngWorkItem
{
  public TREngTableWorkItem(TREngTurboReorg tr, String schema, String name)
  {
    super(tr, TREngTurboReorg.TR_TYPE_TABLE, schema, name);
  }

  @Override
  protected String getTypeName() { return "TABLE"; }

  @Override
  protected String getRebuildVerb() { return "MOVE"; }

  /**
   * LOB segments and IOT overflow segments move with the table's own statement, without a
   * parallel clause.
   */
  @Override
  protected boolean canAlterReorgParallel(TREngDependRow dr)
  {
    return dr.getStorageType() != 5 && dr.getStorageType() != 3;
  }

  /**
   * A partition moved while the table's global indexes stay in use keeps them valid
   * (UPDATE GLOBAL INDEXES), where the target supports it.
   */
  @Override
  String getRebuildSQL(TREngDependRow dr, String tablespace)
  {
    String sql = super.getRebuildSQL(dr, tablespace);
    if (m_useUpdGlblIndexes && (dr.getStorageType() == 2 || dr.getStorageType() == 6) &&
        getTurboReorg().getUpdGlblIndexesOK())
      sql += " UPDATE GLOBAL INDEXES";
    return sql;
  }

  // Settings from the object scan

  void setIsIOT(boolean isIOT)                     { m_isIOT = isIOT; }
  void setHasMappingTable(boolean hasMT)           { m_hasMappingTable = hasMT; }
  void setIsNestedTable(boolean nested)            { m_isNestedTable = nested; }
  void setAllPartitions(boolean allPartitions)     { m_allPartitions = allPartitions; }
  boolean allPartitions()                          { return m_allPartitions; }
  void setReorganizingOverflow(boolean overflow)   { m_reorganizingOverflow = overflow; }
  void setClustered(boolean clustered)             { m_clustered = clustered; }
  void setHasLongColumn(boolean hasLong)           { m_hasLongColumn = hasLong; }
  boolean getHasLongColumn()                       { return m_hasLongColumn; }
  void setHasLOBColumns(boolean hasLOBs)           { m_hasLOBColumns = hasLOBs; }
  void setDoOnlineReorg(boolean online)            { m_doOnlineReorg = online; }
  boolean getDoOnlineReorg()                       { return m_doOnlineReorg; }
  void setUseUpdGlblIndexes(boolean use)           { m_useUpdGlblIndexes = use; }
  void setIsOuterJoinTable(boolean outerJoin)      { m_isOuterJoinTable = outerJoin; }
  void setMViewLog(TREngMViewLogWorkItem mwi)      { m_mviewLog = mwi; }

  /**
   * @return false between the drop of the left side and the create of the right side.
   */
  boolean getExists()                              { return m_exists; }

  /**
   * @return true once the right side was written.
   */
  boolean genRightDone()                           { return m_genRightDone; }

  /**
   * A clustered table is dropped and created by its cluster's work item.
   */
  @Override
  boolean isTopLevelObject()
  {
    return !m_clustered;
  }

  /**
   * The table can be redefined online when DBMS_REDEFINITION accepts it (by primary key, or by
   * rowid when the reorganization allows that).
   */
  boolean canReorgOnline()
    throws TRDBAccessException
  {
    if (m_hasLongColumn)
      return false;
    String sql = getTurboReorg().getOnlineRowidMethod() ? TREngSQLList.m_canRedefRowid
                                                        : TREngSQLList.m_canRedef;
    TRDBCallableStatement stmt = getTargetDBAccess().createCallableStatement(sql);
    try
    {
      stmt.getStatement().setString(1, getSchema());
      stmt.getStatement().setString(2, getName());
      getTargetDBAccess().execute(stmt);
      return true;
    }
    catch (java.sql.SQLException e)
    {
      return false;
    }
    catch (TRDBAccessException e)
    {
      if (e.getExceptionType() == 1)
        return false;
      throw e;
    }
    finally
    {
      try { stmt.getStatement().close(); } catch (java.sql.SQLException e) { }
    }
  }

  // Objects that go with the table

  void addDependentIndex(TREngIndexWorkItem iwi)
  {
    if (!m_dependentIndexes.contains(iwi))
      m_dependentIndexes.addElement(iwi);
  }

  void addDependentSourceObject(TREngSourceObject so)
  {
    if (!m_sourceObjects.contains(so))
      m_sourceObjects.addElement(so);
  }

  void addGrant(TREngObjectGrant grant)
  {
    m_grants.addElement(grant);
  }

  void addComment(TREngObjectComment comment)
  {
    m_comments.addElement(comment);
  }

  /**
   * The node of this table's own foreign keys (as the child).
   */
  TREngFgnConsNode getFgnConsNode()
  {
    if (m_fgnConsNode == null)
      m_fgnConsNode = new TREngFgnConsNode(this);
    return m_fgnConsNode;
  }

  /**
   * Registers a node whose foreign keys reference this table.
   */
  void addChildFgnConsNode(TREngFgnConsNode node)
  {
    if (!m_childFgnConsNodes.contains(node))
      m_childFgnConsNodes.addElement(node);
  }

  /**
   * Puts the grants in an order that can run: a grant made by a user who holds the privilege
   * with grant option comes after the grant that gave it to that user.
   */
  void distributeRegrants()
  {
    Vector ordered = new Vector();
    Vector left = new Vector(m_grants);
    boolean moved = true;
    while (!left.isEmpty() && moved)
    {
      moved = false;
      for (Iterator it = left.iterator(); it.hasNext(); )
      {
        TREngObjectGrant g = (TREngObjectGrant) it.next();
        if (g.isOwnerGrant() || grantorServed(g, ordered) || !grantorWaits(g, left))
        {
          ordered.addElement(g);
          it.remove();
          moved = true;
        }
      }
    }
    ordered.addAll(left);
    m_grants = ordered;
  }

  private static boolean grantorServed(TREngObjectGrant g, Vector done)
  {
    for (Iterator it = done.iterator(); it.hasNext(); )
    {
      TREngObjectGrant d = (TREngObjectGrant) it.next();
      if (d.isGrantable() && d.getGrantee().equals(g.getGrantor()) &&
          d.getPrivilege().equals(g.getPrivilege()))
        return true;
    }
    return false;
  }

  private static boolean grantorWaits(TREngObjectGrant g, Vector left)
  {
    for (Iterator it = left.iterator(); it.hasNext(); )
    {
      TREngObjectGrant d = (TREngObjectGrant) it.next();
      if (d != g && d.isGrantable() && d.getGrantee().equals(g.getGrantor()) &&
          d.getPrivilege().equals(g.getPrivilege()))
        return true;
    }
    return false;
  }

  // Masking

  /**
   * Marks the table as masked: its masked columns (from the masking object of the table) are
   * listed, and each gets its mapping table from the reorganization.
   */
  void setHasMaskColumn(boolean hasMask)
  {
    m_hasMaskColumn = hasMask;
    if (!hasMask || getObjectChanges() == null || getObjectChanges().getColumns() == null)
      return;

    Hashtable columns = getObjectChanges().getColumns();
    for (Enumeration e = columns.keys(); e.hasMoreElements(); )
    {
      String col = (String) e.nextElement();
      if (m_maskColList.containsKey(col))
        continue;
      TREngSSColumn sscol = (TREngSSColumn) columns.get(col);
      m_maskColList.put(col, sscol);
      m_allMaskCols.put(col, sscol);
      getTurboReorg().addReorgMaskColumns(getSchema() + "." + getName() + "." + col);
    }
  }

  /**
   * @return the masked columns that own a mapping table (column name to TREngSSColumn).
   */
  Hashtable getMaskColList()
  {
    return m_maskColList;
  }

  /**
   * A masked column that references another masked column takes the mapping table of that
   * column; it no longer owns one, but it stays masked.
   */
  void removeMaskColFromList(String col)
  {
    m_maskColList.remove(col);
  }

  /**
   * @return the masked columns whose mapping tables this table creates, or null when none.
   */
  Vector getMapMaskColList()
  {
    if (m_maskColList.isEmpty())
      return null;
    Vector v = new Vector();
    for (Iterator it = m_maskColList.values().iterator(); it.hasNext(); )
    {
      TREngSSColumn c = (TREngSSColumn) it.next();
      if (c.createMappingTable())
        v.addElement(c);
    }
    return v;
  }

  private String getMapTblId(String col)
  {
    return getTurboReorg().getMapTblName(getSchema() + "." + getName() + "." + col);
  }

  static String getMapTableName(String mapTblId)
  {
    return "MGMT_DM_TT_" + mapTblId;
  }

  /**
   * Writes the block that fills each mapping table of the columns; the columns of one column
   * group share a mapping table (compound masking), which is filled once for the whole
   * reorganization.
   */
  void genMappingTables(TRScript script, Vector maskCols)
    throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    Hashtable byMapTbl = new Hashtable();
    Vector order = new Vector();
    for (Enumeration e = maskCols.elements(); e.hasMoreElements(); )
    {
      TREngSSColumn c = (TREngSSColumn) e.nextElement();
      String id = getMapTblId(c.getColumn());
      CMUtilAssertionException.assertException(id != null,
        "ERROR: genMappingTables: no mapping table for " + getUnquotedObjName() + "." + c.getColumn());
      Vector group = (Vector) byMapTbl.get(id);
      if (group == null)
      {
        group = new Vector();
        byMapTbl.put(id, group);
        order.addElement(id);
      }
      group.addElement(c);
    }

    for (Enumeration e = order.elements(); e.hasMoreElements(); )
    {
      String id = (String) e.nextElement();
      String key = "MAPPING TABLE." + id;
      if (getTurboReorg().genNameInUse(key, getUnquotedObjName()))
        continue;
      getTurboReorg().addGenName(key, getUnquotedObjName());

      Vector group = (Vector) byMapTbl.get(id);
      Collections.sort(group, new Comparator() {
        public int compare(Object a, Object b)
        {
          return ((TREngSSColumn) a).getColNum() - ((TREngSSColumn) b).getColNum();
        }
      });
      Vector datatypes = new Vector();
      for (int i = 0; i < group.size(); i++)
        datatypes.addElement("");

      String block = getTurboReorg().getMaskScript(group, getMapTableName(id), datatypes,
                                                   getTurboReorg().getParallelExecution());
      script.startStep();
      script.stepBody(TRScript.TCL, block, 0, null);
      script.finishStep();
    }
  }

  /**
   * The select list of the interim copy: a masked column takes the new value its mapping table
   * holds for the old one (the columns of a group match all their old values), the others are
   * copied as they are.
   */
  private String getCopySelectList()
    throws TRDBObjectException
  {
    if (m_allMaskCols.isEmpty())
      return "t.*";

    TRTableAdapter ta = (TRTableAdapter) getDBObjectAdapter();
    Vector cols = ta.getColumns();
    StringBuffer list = new StringBuffer(200);
    for (int i = 0; i < cols.size(); i++)
    {
      String col = ((TRTableColumnAdapter) cols.elementAt(i)).getName();
      if (i > 0)
        list.append(", ");
      TREngSSColumn sscol = (TREngSSColumn) m_allMaskCols.get(col);
      if (sscol == null)
      {
        list.append("t.\"").append(col).append("\"");
        continue;
      }
      list.append(getMaskedValue(sscol, col)).append(" \"").append(col).append("\"");
    }
    return list.toString();
  }

  private String getMaskedValue(TREngSSColumn sscol, String col)
  {
    String id = getMapTblId(col);
    String group = sscol.getColumnGroup();
    if (group == null || group.equals("") || sscol.getColNum() == 0)
      return "(SELECT m.new_val FROM " + getMapTableName(id) + " m WHERE m.orig_val = t.\"" + col + "\")";

    StringBuffer where = new StringBuffer();
    for (Iterator it = m_allMaskCols.values().iterator(); it.hasNext(); )
    {
      TREngSSColumn other = (TREngSSColumn) it.next();
      if (!group.equals(other.getColumnGroup()) || !id.equals(getMapTblId(other.getColumn())))
        continue;
      where.append(where.length() == 0 ? " WHERE " : " AND ");
      where.append("m.orig_val").append(other.getColNum()).append(" = t.\"")
           .append(other.getColumn()).append("\"");
    }
    return "(SELECT m.new_val" + sscol.getColNum() + " FROM " + getMapTableName(id) + " m"
           + where + " AND ROWNUM = 1)";
  }

  // Constraint helpers of the foreign key nodes

  /**
   * "A", "B" for the columns of the vector.
   */
  static String getQuotedColList(Vector cols)
  {
    StringBuffer list = new StringBuffer();
    if (cols == null)
      return "";
    for (int i = 0; i < cols.size(); i++)
    {
      if (i > 0)
        list.append(", ");
      list.append("\"").append(String.valueOf(cols.elementAt(i))).append("\"");
    }
    return list.toString();
  }

  /**
   * The quoted columns of one of this table's constraints (the key a foreign key references).
   */
  String getQuotedColListForConstraint(String consName)
    throws TRDBObjectException, CMUtilAssertionException
  {
    createDBObjectAdapter();
    TRTableAdapter ta = (TRTableAdapter) getDBObjectAdapter();
    Vector cons = ta.getConstraints();
    for (int i = 0; cons != null && i < cons.size(); i++)
    {
      TRTableConstraintAdapter c = (TRTableConstraintAdapter) cons.elementAt(i);
      if (consName.equals(c.getName()))
        return getQuotedColList(c.getConsColumnsVector());
    }
    throw new CMUtilAssertionException("ERROR: constraint " + consName + " not found on "
                                       + getUnquotedObjName());
  }

  /**
   * The interim name of a constraint that references this table, unique within the
   * reorganization.
   */
  String getReferencingInterimConstraintName(String consName)
  {
    String name = getTempName(consName, TR_RECO_SUFFIX, 24);
    while (getTurboReorg().genNameInUse("CONSTRAINT." + getSchema() + "." + name,
                                        getUnquotedObjName()))
      name = getGeneratedName(name, TR_RECO_SUFFIX);
    getTurboReorg().addGenName("CONSTRAINT." + getSchema() + "." + name, getUnquotedObjName());
    return name;
  }

  // Script

  @Override
  protected void applyChangesToDBObject()
    throws CMUtilAssertionException, TRDBObjectException
  {
    super.applyChangesToDBObject();

    TREngObject changes = getObjectChanges();
    if (changes == null)
      return;
    TRTableAdapter ta = (TRTableAdapter) getDBObjectAdapter();
    TREngStorage sto = changes.getStorage();
    if (sto != null && sto.getTablespaceSet())
      ta.setTablespace(sto.getTablespace());
  }

  @Override
  void genLeft(TRScript script, String scratchTS)
    throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    if (!isDropCreate())
    {
      super.genLeft(script, scratchTS);
      return;
    }

    // The definitions are taken while everything still exists.
    if (!createSQLExists())
    {
      applyChangesToDBObject();
      getCreateSQL(CREATE_AND_LEAVE_OBJ);
    }
    for (Enumeration e = m_dependentIndexes.elements(); e.hasMoreElements(); )
    {
      TREngIndexWorkItem iwi = (TREngIndexWorkItem) e.nextElement();
      if (!iwi.isTopLevelObject())
        iwi.keepCreateSQL();
    }
    if (m_mviewLog != null)
      m_mviewLog.genLeft(script, scratchTS);

    for (Enumeration e = m_childFgnConsNodes.elements(); e.hasMoreElements(); )
      ((TREngFgnConsNode) e.nextElement()).processConstraintsForTable(script, this, true);

    for (Enumeration e = m_sourceObjects.elements(); e.hasMoreElements(); )
      ((TREngSourceObject) e.nextElement()).validate(script, true);

    String options = (getTurboReorg().getNologging() ? " NOLOGGING" : "")
                     + (getTurboReorg().getParallelExecution() ? getTurboReorg().getParallelClause() : "");
    script.putStep("CREATE TABLE " + getQuotedInterimName() + options + " AS SELECT "
                   + getCopySelectList() + " FROM " + getQuotedObjName() + " t");
    script.putStep("DROP TABLE " + getQuotedObjName() + " CASCADE CONSTRAINTS");
    m_exists = false;
  }

  @Override
  void genRight(TRScript script, String scratchTS)
    throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    if (!isDropCreate())
    {
      super.genRight(script, scratchTS);
      m_genRightDone = true;
      return;
    }

    String create = getCreateSQL(CREATE_AND_RELEASE_OBJ);
    for (Enumeration e = splitStatements(create).elements(); e.hasMoreElements(); )
      script.putStep((String) e.nextElement());
    m_exists = true;

    script.startStep();
    script.stepBody(TRScript.SQL, "INSERT " + (getTurboReorg().getNologging() ? "/*+ APPEND */ " : "")
                    + "INTO " + getQuotedObjName() + " SELECT * FROM " + getQuotedInterimName(),
                    TRScript.COMMIT_STEP_FLAG, null);
    script.finishStep();
    script.putStep("DROP TABLE " + getQuotedInterimName()
                   + (getTurboReorg().is100orLater() ? " PURGE" : ""));

    for (Enumeration e = m_dependentIndexes.elements(); e.hasMoreElements(); )
    {
      TREngIndexWorkItem iwi = (TREngIndexWorkItem) e.nextElement();
      if (!iwi.isTopLevelObject())
        iwi.dropCreate(script, false);
    }

    for (Enumeration e = m_childFgnConsNodes.elements(); e.hasMoreElements(); )
      ((TREngFgnConsNode) e.nextElement()).processConstraintsForTable(script, this, false);

    for (Enumeration e = m_grants.elements(); e.hasMoreElements(); )
    {
      TREngObjectGrant g = (TREngObjectGrant) e.nextElement();
      if (g.isOwnerGrant())
        script.putStep(g.getGrantSQL());
      else
      {
        script.startStep();
        script.stepBody(TRScript.PROCESS_GRANT, g.getGrantSQL(), TRScript.PROCESS_GRANT_FLAG,
                        g.getGrantor());
        script.finishStep();
      }
    }

    for (Enumeration e = m_comments.elements(); e.hasMoreElements(); )
      script.putStep(((TREngObjectComment) e.nextElement()).getCommentSQL());

    if (m_mviewLog != null)
      m_mviewLog.genRight(script, scratchTS);

    for (Enumeration e = m_sourceObjects.elements(); e.hasMoreElements(); )
      ((TREngSourceObject) e.nextElement()).validate(script, false);

    m_genRightDone = true;
  }

  private String getQuotedInterimName()
  {
    return "\"" + getSchema() + "\".\"" + getInterimObjectName() + "\"";
  }

  /**
   * The adapter gives its statements one a line; blank lines are left out.
   */
  private static Vector splitStatements(String sql)
  {
    Vector v = new Vector();
    if (sql == null)
      return v;
    String[] lines = sql.split("\n");
    for (int i = 0; i < lines.length; i++)
      if (lines[i].trim().length() > 0)
        v.addElement(lines[i].trim());
    return v;
  }

  private boolean               m_isIOT                = false;
  private boolean               m_hasMappingTable      = false;
  private boolean               m_isNestedTable        = false;
  private boolean               m_allPartitions        = false;
  private boolean               m_reorganizingOverflow = false;
  private boolean               m_clustered            = false;
  private boolean               m_hasLongColumn        = false;
  private boolean               m_hasLOBColumns        = false;
  private boolean               m_doOnlineReorg        = false;
  private boolean               m_useUpdGlblIndexes    = false;
  private boolean               m_isOuterJoinTable     = false;
  private boolean               m_hasMaskColumn        = false;
  private boolean               m_exists               = true;
  private boolean               m_genRightDone         = false;
  private TREngMViewLogWorkItem m_mviewLog             = null;
  private TREngFgnConsNode      m_fgnConsNode          = null;
  private Vector                m_childFgnConsNodes    = new Vector();
  private Vector                m_dependentIndexes     = new Vector();
  private Vector                m_sourceObjects        = new Vector();
  private Vector                m_grants               = new Vector();
  private Vector                m_comments             = new Vector();
  private Hashtable             m_maskColList          = new Hashtable();
  private Hashtable             m_allMaskCols          = new Hashtable();
}
