/*
 * Describes a materialized view log for the admin framework. The constructor gives it separate
 * current and original attribute sets. Initializer fills a set from the dictionary. SQLGenerator
 * turns the current set into CREATE MATERIALIZED VIEW LOG ON and the original set into the DROP.
 * Every statement addresses the log by schema and logged table, taken from m_onTableName or, when
 * that is empty, from the object's own name.
 */
package oracle.sysman.emo.adm.schema.mvlog;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A materialized view log on a table (named as the table it logs), made by CREATE MATERIALIZED
 * VIEW LOG ON.
 */
public class MViewLog extends SchemaObject
{
  public MViewLog()
  {
    // Two distinct instances, so the drop, which reads the original set, still names the log as it
    // was read after the current set is edited.
    setCurrentAttributes(new MViewLogAttributes());
    setOriginalAttributes(new MViewLogAttributes());
  }

  public String getDBObjectType()
  {
    return "MATERIALIZED_VIEW_LOG";
  }

  public EMObjectInitializer getInitializer()
  {
    return Initializer.s_instance;
  }

  public EMObjectXmlInitializer getXmlInitializer()
  {
    return DBMViewLogXmlInitializer.instance();
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  /** Reads a log from dba_mview_logs and its filter columns from the log table. */
  static class Initializer extends EMObjectInitializer
  {
    static final Initializer s_instance = new Initializer();

    public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
    {
      MViewLogAttributes attr = (MViewLogAttributes)attributes;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        // The name is matched against both the master table and the log table, so the object may
        // be opened under either name; m_onTableName is then set to the master.
        stmt = conn.prepareStatement(
          "SELECT master, log_table, rowids, primary_key, sequence, include_new_values "
          + "FROM sys.dba_mview_logs WHERE log_owner = ? AND (master = ? OR log_table = ?)");
        stmt.setString(1, attr.getSchemaName());
        stmt.setString(2, attr.name);
        stmt.setString(3, attr.name);
        rs = stmt.executeQuery();
        // If no log matches, the attributes keep their defaults and the filter columns are not
        // read.
        if (rs.next())
        {
          attr.m_onTableName = rs.getString(1);
          // Each flag is true only for the dictionary value "YES"; any other value, or null, gives
          // false.
          attr.m_bUseRowID = "YES".equals(rs.getString(3));
          attr.m_bUsePrimaryKey = "YES".equals(rs.getString(4));
          attr.m_bUseSequenceValue = "YES".equals(rs.getString(5));
          attr.m_bUseNewValue = "YES".equals(rs.getString(6));
          String logTable = rs.getString(2);
          // The first statement is closed and both fields nulled before the second is prepared, so
          // the finally block closes only the second.
          JDBCUtil.close(stmt, rs);
          stmt = null;
          rs = null;
          // The columns of the log table, in column order and without those whose names end in $$,
          // become the filter columns.
          stmt = conn.prepareStatement(
            "SELECT column_name FROM sys.dba_tab_columns WHERE owner = ? AND table_name = ? "
            + "AND column_name NOT LIKE '%$$' ORDER BY column_id");
          stmt.setString(1, attr.getSchemaName());
          stmt.setString(2, logTable);
          rs = stmt.executeQuery();
          attr.m_filterColumns = new Vector();
          while (rs.next())
            attr.m_filterColumns.addElement(rs.getString(1));
        }
      }
      catch (SQLException e)
      {
        // SQL failures are rethrown as AdminObjectException carrying the driver's message.
        throw new AdminObjectException("Failed to initialize the materialized view log: " + e.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
  }

  static class SQLGenerator extends DBObjectSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    private static String table(MViewLogAttributes attr)
    {
      // Falls back to the object's name when no master table is set; schema and table are each
      // passed through addQuotes.
      String table = (attr.m_onTableName != null && attr.m_onTableName.length() > 0) ? attr.m_onTableName : attr.name;
      return BeanUtils.addQuotes(attr.getSchemaName()) + "." + BeanUtils.addQuotes(table);
    }

    public String getCreateSQL(BaseAdminObject object)
    {
      MViewLogAttributes attr = (MViewLogAttributes)object.getCurrentAttributes();
      StringBuffer sql = new StringBuffer("CREATE MATERIALIZED VIEW LOG ON ").append(table(attr));
      // A default degree, or a degree below 1 such as the initial -1, gives a bare PARALLEL;
      // m_degree 4 with m_bDefaultDegree false gives " PARALLEL 4". Without m_bParallel there is
      // no parallel clause.
      if (attr.m_bParallel)
        sql.append(attr.m_bDefaultDegree || attr.m_degree < 1 ? " PARALLEL" : " PARALLEL " + attr.m_degree);
      sql.append(attr.m_bCache ? " CACHE" : " NOCACHE");
      // WITH items go in the order ROWID, PRIMARY KEY, SEQUENCE, comma-separated, with filter
      // columns after them in parentheses. Rowid and primary key with filter columns A and B give
      // " WITH ROWID, PRIMARY KEY (A, B)", each column quoted. WITH is omitted when there is
      // neither an item nor a filter column.
      Vector with = new Vector();
      if (attr.m_bUseRowID)
        with.addElement("ROWID");
      if (attr.m_bUsePrimaryKey)
        with.addElement("PRIMARY KEY");
      if (attr.m_bUseSequenceValue)
        with.addElement("SEQUENCE");
      if (!with.isEmpty() || !attr.m_filterColumns.isEmpty())
      {
        sql.append(" WITH ");
        for (int i = 0; i < with.size(); i++)
          sql.append(i == 0 ? "" : ", ").append(with.elementAt(i));
        if (!attr.m_filterColumns.isEmpty())
        {
          sql.append(with.isEmpty() ? " (" : " (");
          for (int i = 0; i < attr.m_filterColumns.size(); i++)
            sql.append(i == 0 ? "" : ", ").append(BeanUtils.addQuotes((String)attr.m_filterColumns.elementAt(i)));
          sql.append(")");
        }
      }
      // INCLUDING NEW VALUES always comes last, after any WITH clause.
      if (attr.m_bUseNewValue)
        sql.append(" INCLUDING NEW VALUES");
      return sql.toString();
    }

    public Vector getDropSQLs(DBObject object)
    {
      Vector stmts = new Vector();
      // Uses the original attributes, so the log is dropped on the table it was read with even if
      // the current set was edited.
      stmts.addElement("DROP MATERIALIZED VIEW LOG ON " + table((MViewLogAttributes)object.getOriginalAttributes()));
      return stmts;
    }
  }
}
