package oracle.sysman.emo.trb.eng;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilClientInputException;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRDBResultSet;
import oracle.sysman.emo.trb.adap.TRDBStatement;
import oracle.sysman.emo.trb.adap.TRScript;

/**
 * TREngTablespaceConvert makes dictionary-managed tablespaces locally managed: the tables and
 * indexes stored in them move to the scratch tablespace (left side), each tablespace is dropped
 * and created again on its own data files with local extent management (interlude), and the
 * objects move back (right side).
 */
public class TREngTablespaceConvert extends TREngTablespaceReorg
{
  /** The segments of a tablespace that the conversion moves. */
  static final String SEGMENTS_SQL = "SELECT owner, segment_name, segment_type FROM dba_segments"
    + " WHERE tablespace_name = ? AND segment_type IN ('TABLE', 'INDEX') ORDER BY 3 DESC, 1, 2";

  /** The data files of a tablespace, which it is created again on. */
  static final String DATAFILES_SQL = "SELECT file_name, bytes FROM dba_data_files"
    + " WHERE tablespace_name = ? ORDER BY file_id";

  public TREngTablespaceConvert(TRDBAccess dba, Locale loc, String targetName, String userName,
                                String passWord, String role, Connection repConn)
  {
    super(dba, loc, targetName, userName, passWord, role, repConn);
  }

  /**
   * @param tablespaces the names of the dictionary-managed tablespaces to convert
   */
  public void setTablespaces(Vector tablespaces)
  {
    m_tablespaces = tablespaces;
  }

  public Vector getTablespaces()
  {
    return m_tablespaces;
  }

  @Override
  public void generateScript()
    throws CMUtilAssertionException, CMUtilClientInputException, TRDBAccessException
  {
    CMUtilAssertionException.assertException(m_tablespaces != null && m_tablespaces.size() > 0,
      "ERROR: generateScript: no tablespace to convert");

    super.generateScript();
    try
    {
      init();
      clearDepObjectsTable();
      insertTablespaceObjects();
      if (isCancelled())
        return;

      createWorkItems();
      if (isCancelled())
        return;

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
   * Records the tables of each tablespace, and its indexes of tables stored elsewhere, in
   * MGMT$REORG_OBJECTS; reads its data files.
   */
  private void insertTablespaceObjects()
    throws TRDBAccessException, CMUtilAssertionException
  {
    TRDBAccess dba = getTargetDBAccess();
    Hashtable tables = new Hashtable();
    Enumeration e = m_tablespaces.elements();
    while (e.hasMoreElements())
    {
      String ts = (String) e.nextElement();
      TRDBStatement stmt = dba.createStatement(SEGMENTS_SQL);
      try
      {
        stmt.bindParameter(ts);
        TRDBResultSet rs = dba.executeQuery(stmt);
        while (rs.next())
        {
          String owner = rs.getString(1);
          String name = rs.getString(2);
          if ("TABLE".equals(rs.getString(3)))
          {
            tables.put(owner + "." + name, ts);
            TREngObjectReorg.insertObject(dba, TR_TYPE_TABLE, owner, name);
          }
          else
            TREngObjectReorg.insertObject(dba, TR_TYPE_INDEX, owner, name);
        }
        rs.close();
      }
      finally
      {
        stmt.close();
      }

      Vector files = new Vector();
      stmt = dba.createStatement(DATAFILES_SQL);
      try
      {
        stmt.bindParameter(ts);
        TRDBResultSet rs = dba.executeQuery(stmt);
        while (rs.next())
          files.addElement("'" + rs.getString(1) + "' SIZE " + (Long.parseLong(rs.getString(2)) / 1024)
                           + "K REUSE");
        rs.close();
      }
      finally
      {
        stmt.close();
      }
      m_datafiles.put(ts, files);
    }
    TREngObjectReorg.propagateToPartitions(dba);
  }

  /**
   * Between the two sides, when every segment is out: each tablespace dropped and created again,
   * locally managed, e.g. CREATE TABLESPACE "TS" DATAFILE '/u01/ts01.dbf' SIZE 10240K REUSE
   * EXTENT MANAGEMENT LOCAL AUTOALLOCATE.
   */
  @Override
  protected void generateScriptInterlude(TRScript script)
    throws TRDBObjectException, TRDBAccessException, CMUtilAssertionException
  {
    Enumeration e = m_tablespaces.elements();
    while (e.hasMoreElements())
    {
      String ts = (String) e.nextElement();
      script.putStep("DROP TABLESPACE " + quotate(ts));
      StringBuffer create = new StringBuffer("CREATE TABLESPACE " + quotate(ts));
      Vector files = (Vector) m_datafiles.get(ts);
      for (int i = 0; files != null && i < files.size(); i++)
        create.append(i == 0 ? " DATAFILE " : ", ").append(files.elementAt(i));
      create.append(" EXTENT MANAGEMENT LOCAL AUTOALLOCATE");
      script.putStep(create.toString());
    }
  }

  /**
   * The options, then the tablespaces, e.g.
   * BEGIN TABLESPACES / TABLESPACE "TS" / END TABLESPACES.
   */
  @Override
  protected void writeReorgBody(OutputStreamWriter osWriter)
    throws IOException
  {
    writeOptionsBlock(osWriter, 1);
    writeLine(osWriter, "BEGIN TABLESPACES", 1);
    Enumeration e = m_tablespaces.elements();
    while (e.hasMoreElements())
      writeLine(osWriter, "TABLESPACE " + quotate((String) e.nextElement()), 2);
    writeLine(osWriter, "END TABLESPACES", 1);
  }

  @Override
  protected void writeOptions(OutputStreamWriter osWriter, int indentLevel)
    throws IOException
  {
    writeCommonOptions(osWriter, indentLevel);
  }

  private Vector m_tablespaces = null;
  private final Hashtable m_datafiles = new Hashtable();
}
