package oracle.sysman.emo.trb.eng;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjAdapter;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRScript;

/**
 * TREngMViewLogWorkItem is the materialized view log (its log table) of a table that masking
 * drops and re-creates. Dropping the master table drops its log, so the log's create statement
 * is taken on the left side, while the table still exists, and run again on the right side after
 * the table is back.
 */
public class TREngMViewLogWorkItem extends TREngWorkItem
{
  public TREngMViewLogWorkItem(TREngTurboReorg tr, String schema, String logTable)
  {
    super(tr, TREngTurboReorg.TR_TYPE_MATERIALIZED_VIEW_LOG, schema, logTable);
  }

  @Override
  protected String getTypeName() { return "MATERIALIZED VIEW LOG"; }

  @Override
  protected String getRebuildVerb() { return "MOVE"; }

  @Override
  protected boolean canAlterReorgParallel(TREngDependRow dr)
  {
    return false;
  }

  void setMaster(String master)  { m_master = master; }
  String getMaster()             { return m_master; }

  /**
   * The log is a part of its master table's script, not an item of its own.
   */
  @Override
  boolean isTopLevelObject()
  {
    return false;
  }

  /**
   * Takes the log's create statement; the log is known by its master table.
   */
  @Override
  void genLeft(TRScript script, String scratchTS)
    throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    if (m_createSQL == null)
    {
      TRDBObjAdapter log = getNewDBObjectAdapter(getType());
      log.initFromExisting(getTurboReorg().getEnvironment().getLocale(), getTargetDBAccess(),
                           getSchema(), m_master);
      m_createSQL = log.getDefinitionSQL();
    }
  }

  /**
   * Creates the log again on the re-created master table.
   */
  @Override
  void genRight(TRScript script, String scratchTS)
    throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    if (!isEmpty(m_createSQL))
      script.putStep(m_createSQL.trim());
  }

  private String m_master    = null;
  private String m_createSQL = null;
}
