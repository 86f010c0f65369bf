package oracle.sysman.emo.trb.eng;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRIndexAdapter;
import oracle.sysman.emo.trb.adap.TRScript;

/**
 * TREngIndexWorkItem is an index of the reorganization. An index is rebuilt segment by segment
 * (ALTER INDEX ... REBUILD); the index of a cluster and an index flagged for drop and create are
 * dropped on the left side and created again on the right. The indexes of a table that is dropped
 * and re-created go with the table: the table's work item drops and creates them.
 */
public class TREngIndexWorkItem extends TREngWorkItem
{
  public TREngIndexWorkItem(TREngTurboReorg tr, String schema, String name)
  {
    super(tr, TREngTurboReorg.TR_TYPE_INDEX, schema, name);
  }

  @Override
  protected String getTypeName() { return "INDEX"; }

  @Override
  protected String getRebuildVerb() { return "REBUILD"; }

  @Override
  protected boolean canAlterReorgParallel(TREngDependRow dr)
  {
    return true;
  }

  void setAllPartitions(boolean allPartitions)  { m_allPartitions = allPartitions; }
  boolean allPartitions()                       { return m_allPartitions; }
  void setIndexForCluster(boolean forCluster)   { m_indexForCluster = forCluster; }
  void setParentTable(TREngTableWorkItem twi)   { m_parentTable = twi; }
  TREngTableWorkItem getParentTable()           { return m_parentTable; }

  /**
   * A bitmap join index names the table in its join; when that table is re-created under its
   * interim name the index follows it there.
   */
  void setOuterJoinTable(TREngTableWorkItem twi) { m_outerJoinTable = twi; }

  @Override
  boolean isTopLevelObject()
  {
    if (m_indexForCluster)
      return false;
    return m_parentTable == null || !m_parentTable.isDropCreate();
  }

  /**
   * Left side (drop true): the index's create statement is kept, then the index is dropped.
   * Right side (drop false): the kept statement creates the index again.
   */
  void dropCreate(TRScript script, boolean drop)
    throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    if (drop)
    {
      keepCreateSQL();
      script.putStep(getDropSQL());
    }
    else
    {
      script.putStep(getCreateSQL(CREATE_AND_RELEASE_OBJ));
    }
  }

  /**
   * Takes the index's create statement (with its changes) while the index still exists.
   */
  void keepCreateSQL()
    throws TRDBObjectException, CMUtilAssertionException
  {
    if (!createSQLExists())
    {
      applyChangesToDBObject();
      getCreateSQL(CREATE_AND_LEAVE_OBJ);
    }
  }

  @Override
  protected void applyChangesToDBObject()
    throws CMUtilAssertionException, TRDBObjectException
  {
    super.applyChangesToDBObject();

    TRIndexAdapter ia = (TRIndexAdapter) getDBObjectAdapter();
    if (m_outerJoinTable != null && m_outerJoinTable.isDropCreate())
      ia.setOuterJoinTableName(m_outerJoinTable.getSchema(), m_outerJoinTable.getName(),
                               m_outerJoinTable.getName());

    TREngObject changes = getObjectChanges();
    if (changes != null && changes.getStorage() != null && changes.getStorage().getTablespaceSet())
      ia.setTablespace(changes.getStorage().getTablespace());
  }

  @Override
  void genLeft(TRScript script, String scratchTS)
    throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    if (isDropCreate())
      dropCreate(script, true);
    else
      super.genLeft(script, scratchTS);
  }

  @Override
  void genRight(TRScript script, String scratchTS)
    throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    if (isDropCreate())
      dropCreate(script, false);
    else
      super.genRight(script, scratchTS);
  }

  private boolean            m_allPartitions   = false;
  private boolean            m_indexForCluster = false;
  private TREngTableWorkItem m_parentTable     = null;
  private TREngTableWorkItem m_outerJoinTable  = null;
}
