package oracle.sysman.dbTarget.swb.objmanager;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgMainPrb;

import org.apache.log4j.Logger;

/**
 * This class represents a main problem in a package
 * Currently this interface provides a subset of information from underlying problem object.
 * For a full list problem attributes, please use ProblemManager#getProblem
 */
public class PkgMainPrb
{
  private static Logger s_logger = Logger.getLogger(PkgMainPrb.class);

  private IDiagContext m_context;
  private IDiagPkgMainPrb m_body;
  
  /**
   * Constructs a new PkgMainPrb object with the underlying DiagCore object
   */
  public PkgMainPrb(IDiagContext context, IDiagPkgMainPrb body)
  {
    m_context = context;
    m_body = body;
  }

  /**
   * Returns the underlying store object.
   */
  public IDiagPkgMainPrb getBody()
  {
    return m_body;
  }

  /**
   * Return the package ID.
   */
  public long getPkgID() throws DiagException
  {
    return m_body.getPkgID();
  }

  /**
   * Return the problem id.
   */
  public long getProblemID() throws DiagException
  {
    return m_body.getProblemID();
  }

  /**
   * Return the problem key.
   */
  public String getProblemKey() throws DiagException
  {
    // The key is read straight from the main problem record; unlike PkgIncident.getProblem, no
    // ProblemManager lookup is made.
    return m_body.getProblemKey();
  }
}
