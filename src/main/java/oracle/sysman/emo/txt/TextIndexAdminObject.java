package oracle.sysman.emo.txt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A Text index (or one of its partitions) whose settings the console edits. Its initializer reads
 * ALL_INDEXES, CTXSYS.CTX_INDEXES (or CTX_INDEX_PARTITIONS) and CTXSYS.CTX_INDEX_VALUES; the
 * TextIndexSQLGen turns the changes into ALTER INDEX and CTX_DDL statements.
 *
 * <p>The unchanged attributes are what an edit must carry over when it replaces the index's
 * wordlist or datastore preference: "wordlist" and "datastore" name the index's preference
 * objects, and each object's name maps to its other attributes (attribute to value).
 */
public class TextIndexAdminObject extends DBObject
{
  /** Wordlist attributes the console edits. */
  static final String[] WORDLIST_EDITED = { "WILDCARD_MAXTERMS", "FUZZY_NUMRESULTS", "FUZZY_SCORE" };
  /** Datastore attributes the console edits. */
  static final String[] DATASTORE_EDITED = { "HTTP_PROXY", "FTP_PROXY", "NO_PROXY" };

  private HashMap m_unchangedAttributes = new HashMap();

  public TextIndexAdminObject()
  {
    setCurrentAttributes(new TextIndexAttributes());
  }

  /**
   * An existing index, to edit.
   * @param conn connection to the database
   * @param owner owner of the index
   * @param indexName the index
   * @param partitionName an index partition to edit, null for the whole index
   */
  public TextIndexAdminObject(EMConnection conn, String owner, String indexName,
                              String partitionName)
  {
    this();
    setEMConnection(conn);
    TextIndexAttributes attr = (TextIndexAttributes) getCurrentAttributes();
    attr.setOwner(owner);
    attr.setIndexName(indexName);
    attr.setPartitionName(partitionName);
    setName(indexName);
    setEditing(true);
  }

  public EMObjectInitializer getInitializer()
  {
    return new Initializer();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return new TextIndexSQLGen();
  }

  /** @return the attributes an edit carries over, as described above */
  public HashMap getUnchangedAttributes()
  {
    return m_unchangedAttributes;
  }

  public void setUnchangedAttributes(HashMap attributes)
  {
    m_unchangedAttributes = (attributes == null) ? new HashMap() : attributes;
  }

  private static boolean contains(String[] names, String name)
  {
    for (int i = 0; i < names.length; i++)
      if (names[i].equalsIgnoreCase(name))
        return true;
    return false;
  }

  /** Reads the settings of the index named by the attributes. */
  class Initializer extends EMObjectInitializer
  {
    public void initialize(Attributes att, EMConnection conn) throws AdminObjectException
    {
      TextIndexAttributes attr = (TextIndexAttributes) att;
      try
      {
        readDegree(attr, conn);
        readSync(attr, conn);
        readValues(attr, conn);
      }
      catch (SQLException e)
      {
        throw new AdminObjectException(e.getMessage());
      }
    }

    private void readDegree(TextIndexAttributes attr, EMConnection conn) throws SQLException
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(
          "SELECT TRIM(DEGREE) FROM ALL_INDEXES WHERE OWNER = ? AND INDEX_NAME = ?");
        stmt.setString(1, attr.getOwner());
        stmt.setString(2, attr.getIndexName());
        rs = stmt.executeQuery();
        if (rs.next())
          attr.setParallelDeg(rs.getString(1));
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }

    private void readSync(TextIndexAttributes attr, EMConnection conn) throws SQLException
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      boolean partition = attr.getPartitionName().length() > 0;
      try
      {
        if (partition)
        {
          stmt = conn.prepareStatement(
            "SELECT IXP_SYNC_TYPE, IXP_SYNC_INTERVAL, IXP_SYNC_MEMORY"
            + " FROM CTXSYS.CTX_INDEX_PARTITIONS WHERE IXP_INDEX_OWNER = ?"
            + " AND IXP_INDEX_NAME = ? AND IXP_INDEX_PARTITION_NAME = ?");
          stmt.setString(3, attr.getPartitionName());
        }
        else
          stmt = conn.prepareStatement(
            "SELECT IDX_SYNC_TYPE, IDX_SYNC_INTERVAL, IDX_SYNC_MEMORY"
            + " FROM CTXSYS.CTX_INDEXES WHERE IDX_OWNER = ? AND IDX_NAME = ?");
        stmt.setString(1, attr.getOwner());
        stmt.setString(2, attr.getIndexName());
        rs = stmt.executeQuery();
        if (rs.next())
        {
          attr.setSyncMode(rs.getString(1) == null ? "MANUAL" : rs.getString(1));
          attr.setSyncInterval(rs.getString(2));
          attr.setMemory(rs.getString(3));
        }
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }

    private void readValues(TextIndexAttributes attr, EMConnection conn) throws SQLException
    {
      HashMap unchanged = new HashMap();
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(
          "SELECT IXV_CLASS, IXV_OBJECT, IXV_ATTRIBUTE, IXV_VALUE FROM CTXSYS.CTX_INDEX_VALUES"
          + " WHERE IXV_INDEX_OWNER = ? AND IXV_INDEX_NAME = ?");
        stmt.setString(1, attr.getOwner());
        stmt.setString(2, attr.getIndexName());
        rs = stmt.executeQuery();
        while (rs.next())
        {
          String cls = rs.getString(1) == null ? "" : rs.getString(1).toLowerCase();
          String object = rs.getString(2);
          String name = rs.getString(3);
          String value = rs.getString(4);
          if (name == null)
            continue;
          String upper = name.toUpperCase();
          if ("WILDCARD_MAXTERMS".equals(upper))
            attr.setWldCrdMaxTrm(value);
          else if ("FUZZY_NUMRESULTS".equals(upper))
            attr.setFuzzyNumRes(value);
          else if ("FUZZY_SCORE".equals(upper))
            attr.setFuzzyScore(value);
          else if ("HTTP_PROXY".equals(upper))
            attr.setHttpProxy(value);
          else if ("FTP_PROXY".equals(upper))
            attr.setFtpProxy(value);
          else if ("NO_PROXY".equals(upper))
            attr.setNoProxy(value);
          if (("wordlist".equals(cls) && !contains(WORDLIST_EDITED, upper))
              || ("datastore".equals(cls) && !contains(DATASTORE_EDITED, upper)))
          {
            unchanged.put(cls, object);
            HashMap values = (HashMap) unchanged.get(object);
            if (values == null)
            {
              values = new HashMap();
              unchanged.put(object, values);
            }
            values.put(name, value == null ? "" : value);
          }
          else if ("wordlist".equals(cls) || "datastore".equals(cls))
          {
            unchanged.put(cls, object);
            if (unchanged.get(object) == null)
              unchanged.put(object, new HashMap());
          }
        }
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
      setUnchangedAttributes(unchanged);
    }
  }
}
