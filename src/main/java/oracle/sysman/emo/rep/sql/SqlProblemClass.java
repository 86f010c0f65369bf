package oracle.sysman.emo.rep.sql;

import java.util.List;

/**
 * A class of SQL problem and the test that finds it in a statement.
 *
 * <ul>
 * <li>1, bind variables: the statement has at least 5 versions (critical at 100).</li>
 * <li>2, sharable memory: at least 1 MB (critical at 2 MB); the value is in MB.</li>
 * <li>3, parse rate: at least 100000 executions and parse calls per execution of at least 0.2
 * (critical at 0.8); the value is the ratio.</li>
 * <li>4, full table scans: a TABLE ACCESS FULL step reading at least 10240 KB (critical at
 * 20485760 KB); the value is the largest in KB.</li>
 * <li>5, full index scans: an INDEX FULL SCAN or FAST FULL SCAN step of at least 100000 rows
 * (critical at 1048576); the value is the largest row count.</li>
 * <li>6, Cartesian products: a MERGE JOIN CARTESIAN step of at least 1 MB.</li>
 * <li>7, outer joins: a join step with OUTER options of at least 1 MB.</li>
 * <li>8, unanalyzed objects: with a cost based optimizer, a step on an object without a
 * cardinality estimate; the value is the number of such steps.</li>
 * <li>9, response time: at least 60 s elapsed per execution (critical at 600 s).</li>
 * <li>10, non-mergeable views: a VIEW step of at least 1 MB.</li>
 * </ul>
 * Plan problems (4 to 8 and 10) have one factor per step that shows them, statement problems one
 * factor naming the statement.
 */
public class SqlProblemClass implements SqlProblemConstants
{
  static final int BIND_VARIABLE_WARNING = 5;
  static final int BIND_VARIABLE_CRITICAL = 100;
  static final double MB = 1048576.0;
  static final double SHARABLE_MEM_WARNING_MB = 1;
  static final double SHARABLE_MEM_CRITICAL_MB = 2;
  static final long PARSE_RATE_EXECUTIONS = 100000L;
  static final double PARSE_RATIO_WARNING = 0.2;
  static final double PARSE_RATIO_CRITICAL = 0.8;
  static final double TABLE_SCAN_WARNING_KB = 10240;
  static final double TABLE_SCAN_CRITICAL_KB = 20485760;
  static final long INDEX_SCAN_WARNING = 100000;
  static final long INDEX_SCAN_CRITICAL = 1048576;
  static final long LARGE_JOIN_BYTES = 1048576L;
  static final double ELAPSED_WARNING_SEC = 60.0;
  static final double ELAPSED_CRITICAL_SEC = 600.0;

  private final int m_code;

  /**
   * @param code the problem class code, one of SqlProblemConstants' codes
   */
  public SqlProblemClass(int code)
  {
    m_code = code;
  }

  /** @return the problem class code */
  public int getCode()
  {
    return m_code;
  }

  /** @return CATEGORY_PLAN for problems found in the plan, CATEGORY_SQL otherwise */
  public int getCategory()
  {
    return categoryOf(m_code);
  }

  static int categoryOf(int code)
  {
    switch (code)
    {
      case LARGE_TABLE_SCANS:
      case LARGE_INDEX_SCANS:
      case INEFFICIENT_CARTESIAN_JOINS:
      case INEFFICIENT_OUTER_JOINS:
      case UNANALYZED_OBJECTS_IN_CBO:
      case NONMERGEABLE_VIEWS:
        return CATEGORY_PLAN;
      default:
        return CATEGORY_SQL;
    }
  }

  /**
   * @param sql a statement
   * @return the problem of this class found in it, null when there is none
   */
  public SqlProblem evaluate(SqlEntity sql)
  {
    if (sql == null)
      return null;
    switch (m_code)
    {
      case INEFFICIENT_BIND_VARIABLE_USE:
        return byValue(sql, sql.getOpenVersions(), BIND_VARIABLE_WARNING, BIND_VARIABLE_CRITICAL,
                       ATTR_VERSION_COUNT);
      case SHARABLE_MEM_TOO_HIGH:
        if (sql.getSharableMem() < 0)
          return null;
        return byValue(sql, sql.getSharableMem() / MB, SHARABLE_MEM_WARNING_MB,
                       SHARABLE_MEM_CRITICAL_MB, ATTR_SHARABLE_MEMORY);
      case PARSE_RATE_TOO_HIGH:
        if (sql.getExecutions() < PARSE_RATE_EXECUTIONS || sql.getParseCalls() < 0)
          return null;
        return byValue(sql, (double) sql.getParseCalls() / sql.getExecutions(),
                       PARSE_RATIO_WARNING, PARSE_RATIO_CRITICAL, ATTR_PARSE_RATE);
      case ELAPSED_TIME_TOO_HIGH:
        return byValue(sql, sql.getElapsedTimeInSecPerExec(), ELAPSED_WARNING_SEC,
                       ELAPSED_CRITICAL_SEC, ATTR_ELAPSED_TIME);
      default:
        return evaluatePlan(sql);
    }
  }

  private SqlProblem byValue(SqlEntity sql, double value, double warning, double critical,
                             String attribute)
  {
    if (value < warning)
      return null;
    boolean crit = value >= critical;
    SqlProblem p = new SqlProblem(sql, m_code, crit ? SEVERITY_CRITICAL : SEVERITY_WARNING, value);
    p.addProblemFactor(new SqlProblemFactor(sql, attribute, crit ? HIGH : MEDIUM, HIGH));
    return p;
  }

  private SqlProblem evaluatePlan(SqlEntity sql)
  {
    SqlPlanStepEntity root = sql.getPlan();
    if (root == null)
      return null;
    List steps = root.getAllSteps();
    double worst = -1;
    int count = 0;
    SqlProblem problem = null;
    boolean critical = false;
    java.util.ArrayList found = new java.util.ArrayList();
    for (int i = 0; i < steps.size(); i++)
    {
      SqlPlanStepEntity step = (SqlPlanStepEntity) steps.get(i);
      double value = -1;
      boolean crit = false;
      String attribute = null;
      switch (m_code)
      {
        case LARGE_TABLE_SCANS:
          if (step.is("TABLE ACCESS", "FULL") && step.getBytes() >= 0)
          {
            double kb = step.getBytes() / 1024.0;
            if (kb >= TABLE_SCAN_WARNING_KB)
            {
              value = kb;
              crit = kb >= TABLE_SCAN_CRITICAL_KB;
              attribute = ATTR_BYTES;
            }
          }
          break;
        case LARGE_INDEX_SCANS:
          if ((step.is("INDEX", "FULL SCAN") || step.is("INDEX", "FAST FULL"))
              && step.getCardinality() >= INDEX_SCAN_WARNING)
          {
            value = step.getCardinality();
            crit = step.getCardinality() >= INDEX_SCAN_CRITICAL;
            attribute = ATTR_CARDINALITY;
          }
          break;
        case INEFFICIENT_CARTESIAN_JOINS:
          if (step.is("MERGE JOIN", "CARTESIAN") && step.getBytes() >= LARGE_JOIN_BYTES)
          {
            value = step.getBytes();
            attribute = ATTR_BYTES;
          }
          break;
        case INEFFICIENT_OUTER_JOINS:
          if (isJoin(step) && step.is(step.getOperation().trim(), "OUTER")
              && step.getBytes() >= LARGE_JOIN_BYTES)
          {
            value = step.getBytes();
            attribute = ATTR_BYTES;
          }
          break;
        case UNANALYZED_OBJECTS_IN_CBO:
          if (isCostBased(root) && step.getObjectName() != null && step.getCardinality() <= 0)
          {
            value = 1;
            attribute = ATTR_STATISTICS;
          }
          break;
        case NONMERGEABLE_VIEWS:
          if (step.is("VIEW", null) && step.getBytes() >= LARGE_JOIN_BYTES)
          {
            value = step.getBytes();
            attribute = ATTR_VIEW;
          }
          break;
        default:
          return null;
      }
      if (attribute == null)
        continue;
      count++;
      worst = Math.max(worst, value);
      critical |= crit;
      found.add(new SqlProblemFactor(step, attribute, crit ? HIGH : MEDIUM,
                                     m_code == UNANALYZED_OBJECTS_IN_CBO ? MEDIUM : HIGH));
    }
    if (found.isEmpty())
      return null;
    double derived = (m_code == UNANALYZED_OBJECTS_IN_CBO) ? count : worst;
    problem = new SqlProblem(sql, m_code, critical ? SEVERITY_CRITICAL : SEVERITY_WARNING, derived);
    for (int i = 0; i < found.size(); i++)
      problem.addProblemFactor((SqlProblemFactor) found.get(i));
    return problem;
  }

  private static boolean isJoin(SqlPlanStepEntity step)
  {
    String op = step.getOperation();
    if (op == null)
      return false;
    op = op.trim().toUpperCase();
    return op.equals("HASH JOIN") || op.equals("NESTED LOOPS") || op.equals("MERGE JOIN");
  }

  private static boolean isCostBased(SqlPlanStepEntity root)
  {
    String opt = root.getOptimizer();
    if (opt == null)
      return false;
    opt = opt.toUpperCase();
    return opt.startsWith("ALL_ROWS") || opt.startsWith("FIRST_ROWS") || opt.startsWith("CHOOSE");
  }

  public boolean equals(Object o)
  {
    return o instanceof SqlProblemClass && ((SqlProblemClass) o).m_code == m_code;
  }

  public int hashCode()
  {
    return m_code;
  }
}
