package oracle.sysman.emo.trb.eng;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMFPObject;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRScript;

/**
 * TREngWorkItem is one object a reorganization handles (a table, index or cluster) with the
 * segments the object scan found for it (its TREngDependRow rows) and the changes asked for it
 * (TREngObject). TREngTurboReorg keeps the work items in its trees, chains them with
 * setPreviousWorkItem and asks each top level item for its script twice: genLeft in the order of
 * the tree, genRight backwards.
 *
 * An item that is not dropped and re-created is moved segment by segment: in a tablespace reorg
 * the left side moves each segment to the scratch tablespace and the right side back to its
 * target, in an object reorg the right side moves each segment to the tablespace its changes
 * name (or where it is). Subclasses that drop and re-create override genLeft and genRight.
 */
public abstract class TREngWorkItem extends TREngDBObject
{
  protected TREngWorkItem(TREngTurboReorg tr, int type, String schema, String name)
  {
    super(tr, type, schema, name);
    m_doFailurePrediction = tr.getFailurePrediction();
    m_fp = tr.getFPObject();
  }

  /**
   * @return the verb that moves a segment of this kind of object (MOVE, REBUILD).
   */
  protected abstract String getRebuildVerb();

  /**
   * @return whether the segment of that row may be moved with the parallel clause.
   */
  protected abstract boolean canAlterReorgParallel(TREngDependRow dr);

  // Settings of the work item from the object scan

  void setDropCreate(boolean dropCreate)      { m_dropCreate = dropCreate; }
  boolean isDropCreate()                      { return m_dropCreate; }
  void setPartitioningType(int partType)      { m_partitioningType = partType; }
  int getPartitioningType()                   { return m_partitioningType; }
  void setOnlineReorgType(int type)           { m_onlineReorgType = type; }
  int getOnlineReorgType()                    { return m_onlineReorgType; }
  void setParallelDegree(int degree)          { m_parallelDegree = degree; }
  int getParallelDegree()                     { return m_parallelDegree; }

  void setObjectChanges(TREngObject changes)  { m_objectChanges = changes; }
  TREngObject getObjectChanges()              { return m_objectChanges; }

  void setPreviousWorkItem(TREngWorkItem wi)  { m_previousWI = wi; }
  TREngWorkItem getPreviousWorkItem()         { return m_previousWI; }

  /**
   * A top level item writes its own script; items that another item re-creates with it (a
   * clustered table, the index of a cluster) are not.
   */
  boolean isTopLevelObject()
  {
    return true;
  }

  void addDependency(TREngDependRow dr)
  {
    m_dependencies.addElement(dr);
  }

  /**
   * Adds the row unless a row for the same segment (storage type, partition and LOB column) is
   * there already.
   *
   * @return true when the row was added
   */
  boolean addUniqueDependRow(TREngDependRow dr)
  {
    Enumeration e = m_dependencies.elements();
    while (e.hasMoreElements())
    {
      TREngDependRow old = (TREngDependRow) e.nextElement();
      if (old.getStorageType() == dr.getStorageType() &&
          same(old.getPartitionName(), dr.getPartitionName()) &&
          same(old.getLOBColName(), dr.getLOBColName()))
        return false;
    }
    m_dependencies.addElement(dr);
    return true;
  }

  private static boolean same(String a, String b)
  {
    if (isEmpty(a))
      return isEmpty(b);
    return a.equals(b);
  }

  boolean hasDependencies()
  {
    return m_dependencies.size() > 0;
  }

  Vector getDependencyVector()
  {
    return m_dependencies;
  }

  static boolean isEmpty(String s)
  {
    return s == null || s.trim().length() == 0;
  }

  /**
   * The storage changes asked for the segment of that row, or null when the object has no changes
   * or none for that segment: storage type 1 is the object, 2 a partition (or a LOB column in it),
   * 3 the overflow segment (of the object or a partition), 5 a LOB column, 6 a subpartition.
   */
  TREngStorage getObjStorageFor(TREngDependRow dr)
  {
    TREngObject changes = getObjectChanges();
    if (changes == null)
      return null;

    switch (dr.getStorageType())
    {
      case 1:
        return changes.getStorage();
      case 2:
      {
        TREngPartition p = changes.getPartition(dr.getPartitionName());
        if (p == null)
          return null;
        if (!isEmpty(dr.getLOBColName()))
        {
          TREngLOBColumn lc = p.getLOBColumn(dr.getLOBColName());
          return lc == null ? null : lc.getStorage();
        }
        return p.getStorage();
      }
      case 3:
      {
        if (isEmpty(dr.getPartitionName()))
          return changes.getOverflowStorage();
        TREngPartition p = changes.getPartition(dr.getPartitionName());
        return p == null ? null : p.getOverflowStorage();
      }
      case 5:
      {
        TREngLOBColumn lc = changes.getLOBColumn(dr.getLOBColName());
        return lc == null ? null : lc.getStorage();
      }
      case 6:
      {
        TREngPartition p = changes.getPartition(TREngTurboReorg.ALL_SUBPARTITIONS);
        if (p == null)
          return null;
        TREngSubpartition sp = p.getSubpartition(dr.getPartitionName());
        return sp == null ? null : sp.getStorage();
      }
      default:
        return null;
    }
  }

  /**
   * The tablespace the segment of that row ends in: the one its changes set, else where it is.
   */
  String getTargetTablespace(TREngDependRow dr)
  {
    TREngStorage so = getObjStorageFor(dr);
    if (so != null && so.getTablespaceSet())
      return so.getTablespace();
    String target = getTurboReorg().getTargetTablespace();
    return target != null ? target : dr.getTablespace();
  }

  /**
   * Makes sure the object's adapter exists; subclasses then set the changes asked for on it
   * before its create statement is taken.
   */
  protected void applyChangesToDBObject()
    throws CMUtilAssertionException, TRDBObjectException
  {
    createDBObjectAdapter();
  }

  /**
   * When the reorganization runs in parallel and the object's own degree differs, the object is
   * rebuilt with the reorganization's parallel clause; the statement returned sets the object's
   * degree back afterwards (null when nothing is to be set back).
   */
  String setParallelOption()
  {
    if (!getTurboReorg().getParallelExecution())
      return null;
    if (getParallelDegree() == getTurboReorg().getParallelDegree())
      return null;

    String reset = "ALTER " + getTypeName() + " " + getQuotedObjName();
    if (getParallelDegree() == 1 || getParallelDegree() == 0)
      reset += " NOPARALLEL";
    else if (getParallelDegree() == -1)
      reset += " PARALLEL";
    else
      reset += " PARALLEL " + getParallelDegree();
    return reset;
  }

  /**
   * The statement that moves the segment of that row to the tablespace, e.g.
   * ALTER TABLE "SCOTT"."EMP" MOVE PARTITION "P1" TABLESPACE "USERS" PARALLEL 4 NOLOGGING.
   */
  String getRebuildSQL(TREngDependRow dr, String tablespace)
  {
    StringBuffer sql = new StringBuffer(200);
    sql.append("ALTER ").append(getTypeName()).append(" ").append(getQuotedObjName());
    sql.append(" ").append(getRebuildVerb());

    String ts = isEmpty(tablespace) ? "" : " TABLESPACE \"" + tablespace + "\"";
    switch (dr.getStorageType())
    {
      case 2:
        sql.append(" PARTITION \"").append(dr.getPartitionName()).append("\"");
        if (!isEmpty(dr.getLOBColName()))
        {
          sql.append(" LOB (\"").append(dr.getLOBColName()).append("\") STORE AS (")
             .append(ts.trim()).append(")");
          ts = "";
        }
        break;
      case 3:
        if (!isEmpty(dr.getPartitionName()))
          sql.append(" PARTITION \"").append(dr.getPartitionName()).append("\"");
        sql.append(" OVERFLOW");
        break;
      case 5:
        sql.append(" LOB (\"").append(dr.getLOBColName()).append("\") STORE AS (")
           .append(ts.trim()).append(")");
        ts = "";
        break;
      case 6:
        sql.append(" SUBPARTITION \"").append(dr.getPartitionName()).append("\"");
        break;
      default:
        break;
    }
    sql.append(ts);

    if (getTurboReorg().getParallelExecution() && canAlterReorgParallel(dr))
      sql.append(getTurboReorg().getParallelClause());
    if (getTurboReorg().getNologging())
      sql.append(" NOLOGGING");
    return sql.toString();
  }

  /**
   * Left side of a moved item: in a tablespace reorg each segment goes to the scratch tablespace.
   */
  void genLeft(TRScript script, String scratchTS)
    throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    if (!isTablespaceReorg() || isEmpty(scratchTS))
      return;

    Enumeration e = m_dependencies.elements();
    while (e.hasMoreElements())
    {
      TREngDependRow dr = (TREngDependRow) e.nextElement();
      if (dr.getSegmentless())
        continue;
      if (m_doFailurePrediction && m_fp != null)
      {
        m_fp.removeObjectFromTS(dr.getTablespace(), getSchema(), dr);
        m_fp.fitObjectInTS(scratchTS, getSchema(), dr, null);
      }
      script.putStep(getRebuildSQL(dr, scratchTS));
    }
  }

  /**
   * Right side of a moved item: each segment goes to its target tablespace.
   */
  void genRight(TRScript script, String scratchTS)
    throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    Enumeration e = m_dependencies.elements();
    while (e.hasMoreElements())
    {
      TREngDependRow dr = (TREngDependRow) e.nextElement();
      if (dr.getSegmentless())
        continue;
      String target = getTargetTablespace(dr);
      if (m_doFailurePrediction && m_fp != null)
      {
        m_fp.removeObjectFromTS(isTablespaceReorg() && !isEmpty(scratchTS) ? scratchTS
                                                                          : dr.getTablespace(),
                                getSchema(), dr);
        m_fp.fitObjectInTS(target, getSchema(), dr, getObjStorageFor(dr));
      }
      script.putStep(getRebuildSQL(dr, target));
    }
  }

  protected boolean    m_doFailurePrediction;
  protected CMFPObject m_fp;

  private boolean       m_dropCreate       = false;
  private int           m_partitioningType = 0;
  private int           m_onlineReorgType  = 0;
  private int           m_parallelDegree   = -1;
  private TREngObject   m_objectChanges    = null;
  private TREngWorkItem m_previousWI       = null;
  private Vector        m_dependencies     = new Vector();
}
