package oracle.sysman.emo.perf.bean.sql.plan;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Set;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The session a plan is explained in: its connection and the plan table it can use (the
 * connected user's PLAN_TABLE unless another is named), whether that table is there in the form
 * the plan is read in, and the statements that create it and read a plan from it.
 */
public class FeatureDeterminant
{
  /** The plan table's columns the plan is read from. */
  private static final String[] PLAN_COLUMNS = { "STATEMENT_ID", "ID", "PARENT_ID", "OPERATION",
    "OPTIONS", "OBJECT_OWNER", "OBJECT_NAME", "COST", "CARDINALITY", "BYTES",
    "ACCESS_PREDICATES", "FILTER_PREDICATES" };

  /** The columns of the plan table as the database's EXPLAIN PLAN fills it. */
  private static final String PLAN_TABLE_COLUMNS =
    "(statement_id VARCHAR2(30), plan_id NUMBER, timestamp DATE, remarks VARCHAR2(4000), "
    + "operation VARCHAR2(30), options VARCHAR2(255), object_node VARCHAR2(128), "
    + "object_owner VARCHAR2(30), object_name VARCHAR2(30), object_alias VARCHAR2(65), "
    + "object_instance NUMBER(38), object_type VARCHAR2(30), optimizer VARCHAR2(255), "
    + "search_columns NUMBER, id NUMBER(38), parent_id NUMBER(38), depth NUMBER(38), "
    + "position NUMBER(38), cost NUMBER(38), cardinality NUMBER(38), bytes NUMBER(38), "
    + "other_tag VARCHAR2(255), partition_start VARCHAR2(255), partition_stop VARCHAR2(255), "
    + "partition_id NUMBER(38), other LONG, distribution VARCHAR2(30), cpu_cost NUMBER(38), "
    + "io_cost NUMBER(38), temp_space NUMBER(38), access_predicates VARCHAR2(4000), "
    + "filter_predicates VARCHAR2(4000), projection VARCHAR2(4000), time NUMBER(38), "
    + "qblock_name VARCHAR2(30), other_xml CLOB)";

  private final EMConnection m_conn;
  private final String m_planTableSchema;
  private final String m_planTableName;

  /** The connected user's PLAN_TABLE. */
  public FeatureDeterminant(EMConnection conn)
  {
    this(conn, null, "PLAN_TABLE");
  }

  public FeatureDeterminant(EMConnection conn, String planTableSchema, String planTableName)
  {
    m_conn = conn;
    m_planTableSchema = planTableSchema;
    m_planTableName = planTableName;
  }

  public EMConnection getConnection()
  {
    return m_conn;
  }

  /** The plan's steps of one statement id (bound), in step order. */
  public String getPlanSelectCommand(String planTableSchema, String planTableName)
  {
    return "SELECT id, parent_id, operation, options, object_owner, object_name, cost, "
      + "cardinality, bytes, access_predicates, filter_predicates FROM "
      + qualified(planTableSchema, planTableName) + " WHERE statement_id = ? ORDER BY id";
  }

  /**
   * 1 when the plan table has the columns the plan is read from, 0 when there is no such table,
   * -1 when it lacks some of them (an older form).
   */
  public int verifyPlanTable() throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Set columns = new HashSet();
    try
    {
      stmt = m_conn.prepareStatement(
        "SELECT column_name FROM all_tab_columns WHERE owner = ? AND table_name = ?");
      stmt.setString(1, (m_planTableSchema == null || m_planTableSchema.length() == 0)
                        ? m_conn.getUserName().toUpperCase() : m_planTableSchema.toUpperCase());
      stmt.setString(2, m_planTableName.toUpperCase());
      rs = stmt.executeQuery();
      while (rs.next())
        columns.add(rs.getString(1).toUpperCase());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    if (columns.isEmpty())
      return 0;
    for (int i = 0; i < PLAN_COLUMNS.length; i++)
      if (!columns.contains(PLAN_COLUMNS[i]))
        return -1;
    return 1;
  }

  /** Creates the plan table. */
  public void createPlanTable() throws SQLException
  {
    execute("CREATE TABLE " + qualified(m_planTableSchema, m_planTableName) + " " + PLAN_TABLE_COLUMNS);
  }

  /** Replaces a plan table of an older form by a new one. */
  public void upgradePlanTable() throws SQLException
  {
    execute("DROP TABLE " + qualified(m_planTableSchema, m_planTableName));
    createPlanTable();
  }

  private void execute(String ddl) throws SQLException
  {
    Statement stmt = null;
    try
    {
      stmt = m_conn.createStatement();
      SqlCollectionUtils.debugJdbc(ddl);
      stmt.execute(ddl);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  private static String qualified(String schema, String table)
  {
    return (schema == null || schema.length() == 0) ? table : schema + "." + table;
  }
}
