package oracle.sysman.emo.rep.sql;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Evaluates statements against a set of problem classes.
 */
public class SqlEvaluator implements SqlProblemConstants
{
  private final List m_classes = new ArrayList();

  public SqlEvaluator()
  {
  }

  /**
   * Adds a problem class; a class already present is not added again.
   * @param problemClass the class
   */
  public void addProblemClass(SqlProblemClass problemClass)
  {
    if (problemClass != null && !m_classes.contains(problemClass))
      m_classes.add(problemClass);
  }

  /** Removes every problem class. */
  public void removeAllProblemClasses()
  {
    m_classes.clear();
  }

  /** @return the problem classes, in the order they were added */
  public List getProblemClasses()
  {
    return m_classes;
  }

  /**
   * Evaluates a statement against every problem class.
   * @param sql the statement
   * @return the problems found, in the order of the classes; also added to the statement
   */
  public LinkedList evaluate(SqlEntity sql)
  {
    LinkedList problems = new LinkedList();
    for (int i = 0; i < m_classes.size(); i++)
    {
      SqlProblem p = ((SqlProblemClass) m_classes.get(i)).evaluate(sql);
      if (p != null)
      {
        problems.add(p);
        sql.addSqlProblem(p);
      }
    }
    return problems;
  }

  /**
   * @param problem a problem
   * @return CATEGORY_PLAN (2) for a problem found in the plan, CATEGORY_SQL (1) otherwise
   */
  public static int categorize(SqlProblem problem)
  {
    return SqlProblemClass.categoryOf(problem.getProblemClassCode());
  }
}
