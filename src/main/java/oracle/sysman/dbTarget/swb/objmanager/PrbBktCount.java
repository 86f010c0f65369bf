package oracle.sysman.dbTarget.swb.objmanager;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPrbBktCount;

import org.apache.log4j.Logger;

/**
 * This class represents a bucket count for problem
 * @see IDiagPrbBktCount
 */
public class PrbBktCount
{
  private static Logger s_logger = Logger.getLogger(PrbBktCount.class);

  private IDiagContext m_context;
  /**
   * Each instance wraps one bucket of one problem. Its problem ID and key come from the bucket
   * record, not from a ProblemManager lookup.
   */
  private IDiagPrbBktCount m_body;
  
  /**
   * Constructs a new PrbBktCount object with the underlying DiagCore object
   */
  public PrbBktCount(IDiagContext context, IDiagPrbBktCount body)
  {
    m_context = context;
    m_body = body;
  }

  /**
   * Returns the underlying bucket count object.
   */
  public IDiagPrbBktCount getBody()
  {
    return m_body;
  }

  /**
   * Return the id of the problem.
   */
  public long getProblemID() throws DiagException
  {
    return m_body.getProblemID();
  }

  /**
   * Return the problem key of the problem.
   */
  public String getProblemKey() throws DiagException
  {
    return m_body.getProblemKey();
  }

  /**
   * Returns the start time of the bucket.
   */
  public Date getStartTime() throws DiagException
  {
    return m_body.getStartTime();
  }

  /**
   * Returns the end time of the bucket.
   */
  public Date getEndTime() throws DiagException
  {
    // Both bucket bounds are returned as the store gives them; this class does not check that the
    // start comes before the end.
    return m_body.getEndTime();
  }
  /**
   * Returns the number of occurrence in the bucket.
   */
  public int getCount() throws DiagException
  {
    return m_body.getCount();
  }
}
