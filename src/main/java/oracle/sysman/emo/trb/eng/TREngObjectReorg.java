package oracle.sysman.emo.trb.eng;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilClientInputException;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRDBStatement;

/**
 * TREngObjectReorg reorganizes the objects named to it (TREngObject: tables, indexes, clusters
 * with the changes asked for each) in place, rather than a whole tablespace. generateScript
 * records the objects and their segments in the session table MGMT$REORG_OBJECTS, builds the
 * work items, gives each the changes asked for it, runs the analysis and writes the script.
 */
public class TREngObjectReorg extends TREngTurboReorg
{
  /** obj_state of the objects named by the user, as the analysis queries read it. */
  static final int OBJ_STATE_SELECTED = 2;

  public TREngObjectReorg(TRDBAccess dba, Locale loc, String targetName, String userName,
                          String passWord, String role, Connection repConn)
  {
    super(dba, loc, targetName, userName, passWord, role, repConn);
  }

  /**
   * @param objects the TREngObject of each object to reorganize
   */
  public void setReorgObjects(Vector objects)
  {
    m_reorgObjects = objects;
  }

  public Vector getReorgObjects()
  {
    return m_reorgObjects;
  }

  @Override
  boolean isTablespaceReorg()
  {
    return false;
  }

  @Override
  public void generateScript()
    throws CMUtilAssertionException, CMUtilClientInputException, TRDBAccessException
  {
    CMUtilAssertionException.assertException(m_reorgObjects != null && m_reorgObjects.size() > 0,
      "ERROR: generateScript: no objects to reorganize");

    super.generateScript();
    try
    {
      init();
      clearDepObjectsTable();
      insertReorgObjects();
      if (isCancelled())
        return;

      createWorkItems();
      if (isCancelled())
        return;
      setObjectChanges();

      doParallelReorgAnalysis();
      doDependentIndexes_Mark2();
      if (isCancelled())
        return;

      doDropCreateAnalysis();
      if (isCancelled())
        return;

      generateScript(getScratchTablespace());
    }
    catch (TRDBObjectException e)
    {
      throw new CMUtilAssertionException("ERROR: generateScript: " + e.getMessage());
    }
  }

  /**
   * Records each named object with its segments (partitions, subpartitions, LOBs, overflow)
   * in MGMT$REORG_OBJECTS.
   */
  private void insertReorgObjects()
    throws TRDBAccessException, CMUtilAssertionException
  {
    TRDBAccess dba = getTargetDBAccess();
    Enumeration e = m_reorgObjects.elements();
    while (e.hasMoreElements())
    {
      if (isCancelled())
        return;
      TREngObject obj = (TREngObject) e.nextElement();
      insertObject(dba, obj.getType(), obj.getSchema(), obj.getName());
    }

    propagateToPartitions(dba);
  }

  /**
   * Replaces each partitioned object recorded by its partitions' (and subpartitions') segments.
   */
  static void propagateToPartitions(TRDBAccess dba)
    throws TRDBAccessException
  {
    TRDBStatement prop = dba.createStatement(TREngSQLList.m_propRebuildToPartitions);
    try
    {
      dba.executeDML(prop);
    }
    finally
    {
      prop.close();
    }
    TRDBStatement remove = dba.createStatement(TREngSQLList.m_removeTopEntriesForPObjects);
    try
    {
      dba.executeDML(remove);
    }
    finally
    {
      remove.close();
    }
  }

  /**
   * Records one named object (a table with its segments, an index or a cluster) in
   * MGMT$REORG_OBJECTS as selected by the user.
   */
  static void insertObject(TRDBAccess dba, int type, String schema, String name)
    throws TRDBAccessException, CMUtilAssertionException
  {
    String sql;
    int selects;
    boolean withState;
    switch (type)
    {
      case TR_TYPE_TABLE:
        sql = TREngSQLList.m_insertTableSQL;
        selects = 4;
        withState = true;
        break;
      case TR_TYPE_INDEX:
        sql = TREngSQLList.m_insertIndexSQL;
        selects = 3;
        withState = false;
        break;
      case TR_TYPE_CLUSTER:
        sql = TREngSQLList.m_insertClusterSQL;
        selects = 1;
        withState = false;
        break;
      default:
        throw new CMUtilAssertionException("ERROR: insertReorgObjects: unhandled type "
                                           + type + " for " + schema + "." + name);
    }

    TRDBStatement stmt = dba.createStatement(sql);
    try
    {
      for (int i = 0; i < selects; i++)
      {
        if (withState)
          stmt.bindParameter(OBJ_STATE_SELECTED);
        stmt.bindParameter(name);
        stmt.bindParameter(schema);
      }
      dba.executeDML(stmt);
    }
    finally
    {
      stmt.close();
    }
  }

  /**
   * Gives each work item the changes asked for its object.
   */
  private void setObjectChanges()
    throws CMUtilAssertionException
  {
    Enumeration e = m_reorgObjects.elements();
    while (e.hasMoreElements())
    {
      TREngObject obj = (TREngObject) e.nextElement();
      TREngWorkItem wi = findWorkItem(obj.getType(), obj.getSchema(), obj.getName());
      if (wi != null)
        wi.setObjectChanges(obj);
    }
  }

  /**
   * The options, then the objects, e.g.
   * BEGIN OBJECTS / TABLE "SCOTT"."EMP" TABLESPACE "USERS" / END OBJECTS.
   */
  @Override
  protected void writeReorgBody(OutputStreamWriter osWriter)
    throws IOException
  {
    writeOptionsBlock(osWriter, 1);
    writeLine(osWriter, "BEGIN OBJECTS", 1);
    if (m_reorgObjects != null)
    {
      Enumeration e = m_reorgObjects.elements();
      while (e.hasMoreElements())
      {
        TREngObject obj = (TREngObject) e.nextElement();
        String line = typeIndextoName(obj.getType()) + " " + quotate(obj.getSchema()) + "."
                      + quotate(obj.getName());
        if (obj.getStorage() != null && obj.getStorage().getTablespaceSet())
          line += " TABLESPACE " + quotate(obj.getStorage().getTablespace());
        writeLine(osWriter, line, 2);
      }
    }
    writeLine(osWriter, "END OBJECTS", 1);
  }

  @Override
  protected void writeOptions(OutputStreamWriter osWriter, int indentLevel)
    throws IOException
  {
    writeCommonOptions(osWriter, indentLevel);
  }

  private Vector m_reorgObjects = null;
}
