package oracle.sysman.dbTarget.swb.objmanager;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagChecker;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerParam;

/**
 * Defines an instance of Checker.
 */

public class Checker {

  /**
   * Construct a Checker wrapping an IDiagChecker.
   * @param cBody the wrapped IDiagChecker
   */
  public Checker(IDiagChecker cBody) {
    m_checkerBody = cBody;
  }

  private IDiagChecker m_checkerBody;
  private List<CheckerParam> m_parameters;

  /**
   * Get list of CheckerParameters.
   * @return List of parameters
   */
  public List<CheckerParam> getCheckerParameters() {
    if (m_parameters == null) {
      List<IDiagCheckerParam> params = m_checkerBody.getParameters();
      m_parameters = new ArrayList<CheckerParam>();

      for (IDiagCheckerParam diagParam:params) {
        CheckerParam param = new CheckerParam(diagParam, this);
        m_parameters.add(param);
      }
    }
    return m_parameters;
  }

  /**
   * Get Name of Checker.
   * @return checker name
   */
  public String getName() {
    return m_checkerBody.getName();
  }

  /**
   * Get Back end name of the Checker.
   * @return checker backend name
   */
  public String getBackendName() {
    return m_checkerBody.getBackendName();
  }

  /**
   * Get description of Checker.
   * @return checker description
   */
  public String getDescription() {
    return m_checkerBody.getDescription();
  }

  /**
   * Get Checker Id.
   * @return checkerId
   */
 public long getId() {
   return m_checkerBody.getId();
 }

 /**
  * Get checker class name.
  * @return checkerClass name
  */
 public String getCheckerClass() {
   return m_checkerBody.getCheckerClass();
 }

 /**
  * get availability of checker.
  * @return availability
  */
 public int getAvailability() {
   return m_checkerBody.getAvailability();
 }

  public static int OFFLINE_CAPABLE = 0;
  public static int OFFLINE_NOT_CAPABLE = 1;

}
