/*
 * Models a materialized view. Its Initializer reads the definition and the container table's
 * storage into MViewAttributes, and two lazily made segment beans expose the table and index
 * segment attributes kept inside those same attribute objects. The public initialize() also counts
 * the indexes on the container table, but only on the first read of a view being edited.
 */
package oracle.sysman.emo.adm.schema.mview;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A materialized view. Its container table's and index's segments are its two segment beans;
 * it may be made on an existing (prebuilt) table.
 */
public class MView extends SchemaObject
{
  /**
   * The on-schema and on-table names are kept on this bean, not in MViewAttributes, and nothing
   * here reads them from the database.
   */
  private String m_onSchemaName = null;
  private String m_onTableName = null;
  /**
   * Stays false until initialize() finds at least one index.
   */
  private boolean m_hasIndex = false;
  private SchemaObjectSegment m_tableSegment = null;
  private SchemaObjectSegment m_indexSegment = null;

  public MView()
  {
    // Both attribute objects exist from the start, so PartSegment can cast them to MViewAttributes
    // when reading or replacing its segment.
    setCurrentAttributes(new MViewAttributes());
    setOriginalAttributes(new MViewAttributes());
  }

  public String getDBObjectType()
  {
    return "MATERIALIZED_VIEW";
  }

  public EMObjectInitializer getInitializer()
  {
    return Initializer.s_instance;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return MViewSQLGenerator.getInstance();
  }

  public String getOnSchemaName()
  {
    return m_onSchemaName;
  }

  public void setOnSchemaName(String schema)
  {
    m_onSchemaName = schema;
  }

  public String getOnTableName()
  {
    return m_onTableName;
  }

  public void setOnTableName(String table)
  {
    m_onTableName = table;
  }

  /** The materialized view has an index (its container table is indexed). */
  public boolean getHasIndex()
  {
    return m_hasIndex;
  }

  /** The segment of the container table (its values are those of the view's attributes). */
  public SchemaObjectSegment getTableSegmentBean()
  {
    // Made on first request; the flag passed selects which segment field of the attributes this
    // bean reads and writes.
    if (m_tableSegment == null)
      m_tableSegment = new PartSegment(true);
    return m_tableSegment;
  }

  /** The segment of the index. */
  public SchemaObjectSegment getIndexSegmentBean()
  {
    if (m_indexSegment == null)
      m_indexSegment = new PartSegment(false);
    return m_indexSegment;
  }

  /** One of the view's two segments, whose values are held in its attributes. */
  private class PartSegment extends SchemaObjectSegment
  {
    private final boolean m_table;

    PartSegment(boolean table)
    {
      m_table = table;
      setup(MView.this);
    }

    private SchemaObjectSegmentAttributes of(Attributes attr)
    {
      MViewAttributes mv = (MViewAttributes)attr;
      // The flag picks the field of whatever attribute object the view holds at the time, so
      // replacing the view's attributes also changes what this segment sees.
      return m_table ? mv.m_tableSegmentAttr : mv.m_indexSegmentAttr;
    }

    public ComponentAttributes getCurrentAttributes()
    {
      return of(MView.this.getCurrentAttributes());
    }

    public ComponentAttributes getOriginalAttributes()
    {
      return of(MView.this.getOriginalAttributes());
    }

    public void setCurrentAttributes(ComponentAttributes attr)
    {
      MViewAttributes mv = (MViewAttributes)MView.this.getCurrentAttributes();
      if (m_table)
        mv.m_tableSegmentAttr = (SchemaObjectSegmentAttributes)attr;
      else
        mv.m_indexSegmentAttr = (SchemaObjectSegmentAttributes)attr;
    }

    public void setOriginalAttributes(ComponentAttributes attr)
    {
      MViewAttributes mv = (MViewAttributes)MView.this.getOriginalAttributes();
      if (m_table)
        mv.m_tableSegmentAttr = (SchemaObjectSegmentAttributes)attr;
      else
        mv.m_indexSegmentAttr = (SchemaObjectSegmentAttributes)attr;
    }
  }

  /**
   * Reads a materialized view from dba_mviews (query, refresh, build, rewrite, updatable), its
   * container table's segment from dba_tables, and whether its container table has an index.
   */
  static class Initializer extends EMObjectInitializer
  {
    static final Initializer s_instance = new Initializer();

    public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
    {
      MViewAttributes attr = (MViewAttributes)attributes;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(
          "SELECT query, refresh_method, refresh_mode, updatable, rewrite_enabled, build_mode "
          + "FROM sys.dba_mviews WHERE owner = ? AND mview_name = ?");
        stmt.setString(1, attr.getSchemaName());
        stmt.setString(2, attr.name);
        rs = stmt.executeQuery();
        if (rs.next())
        {
          attr.m_sQueryText = rs.getString(1);
          String method = rs.getString(2);
          // Any method other than FAST or COMPLETE, including null, is shown as FORCE.
          attr.m_sRefreshType = "FAST".equals(method) ? "FAST" : "COMPLETE".equals(method) ? "COMPLETE" : "FORCE";
          String mode = rs.getString(3);
          // NEVER maps to never and COMMIT to onEachCommit; any other mode, such as DEMAND or
          // null, maps to onDemand.
          attr.m_sRefreshInterval = "NEVER".equals(mode) ? "never" : "COMMIT".equals(mode) ? "onEachCommit" : "onDemand";
          attr.m_bUpdatable = "Y".equals(rs.getString(4));
          attr.m_bQueryRewrite = "Y".equals(rs.getString(5));
          attr.m_bFromExistingTable = "PREBUILT".equals(rs.getString(6));
          // Only DEFERRED means not populated, so both PREBUILT and IMMEDIATE builds count as
          // populated.
          attr.m_bPopulateMV = !"DEFERRED".equals(rs.getString(6));
        }
        // The first pair is closed here and the references cleared, so the finally block closes
        // only the second pair, or nothing if the second prepare fails.
        JDBCUtil.close(stmt, rs);
        stmt = null;
        rs = null;

        // Looks up the table with the view's own owner and name.
        stmt = conn.prepareStatement(
          "SELECT tablespace_name, pct_free, ini_trans, max_trans, DECODE(logging, 'YES', 1, 'NO', 0, -1), "
          + "TRIM(degree), TRIM(cache) FROM sys.dba_tables WHERE owner = ? AND table_name = ?");
        stmt.setString(1, attr.getSchemaName());
        stmt.setString(2, attr.name);
        rs = stmt.executeQuery();
        if (rs.next())
        {
          attr.m_tableSegmentAttr.setTblspcName(rs.getString(1));
          attr.m_tableSegmentAttr.setRealTblspcName(rs.getString(1));
          attr.m_tableSegmentAttr.setPctFree(rs.getInt(2));
          attr.m_tableSegmentAttr.setInitTrans(rs.getInt(3));
          attr.m_tableSegmentAttr.setMaxTrans(rs.getInt(4));
          attr.m_tableSegmentAttr.setLogging(rs.getInt(5));
          attr.m_tableSegmentAttr.setDefaultInitUsed(false);
          // The DECODE gives 1 for YES, 0 for NO and -1 otherwise, and only 0 shows NOLOGGING.
          attr.m_sLoggingOption = (rs.getInt(5) == 0) ? "NOLOGGING" : "LOGGING";
          String degree = rs.getString(6);
          // The degree is trimmed text: null or "1" means no parallelism, "DEFAULT" gives YES, yes
          // and an empty value, and "4" gives YES, no and "4".
          attr.m_sParallelOption = (degree == null || degree.equals("1")) ? "NO" : "YES";
          attr.m_sDefaultDegree = "DEFAULT".equals(degree) ? "yes" : "no";
          attr.m_sDegreeValue = "DEFAULT".equals(degree) ? "" : degree;
          attr.m_sCacheOption = "Y".equals(rs.getString(7)) ? "Y" : "N";
        }
      }
      catch (SQLException e)
      {
        throw new AdminObjectException("Failed to initialize the materialized view: " + e.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
  }

  /** Reads the view, and whether its container table has an index. */
  public void initialize() throws AdminObjectException
  {
    // Taken before super.initialize(), so the check reflects the state on entry: the count runs
    // only for an edited view that was not yet initialized.
    boolean read = isEditing() && !isInitialized();
    super.initialize();
    if (read && getEMConnection() != null)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = getEMConnection().prepareStatement(
          "SELECT COUNT(*) FROM sys.dba_indexes WHERE table_owner = ? AND table_name = ?");
        stmt.setString(1, getSchemaName());
        stmt.setString(2, getName());
        rs = stmt.executeQuery();
        // Any count above zero means an index exists.
        m_hasIndex = rs.next() && rs.getInt(1) > 0;
      }
      catch (SQLException e)
      {
        // A failed count is treated as having no index.
        m_hasIndex = false;
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
  }
}
