package oracle.sysman.db.rprt;

import oracle.sysman.db.adm.DBControllerResolver;

/**
 * Resolve action and map it to our ReportController.
 */
public class ControllerResolver extends DBControllerResolver
{
  /**
   * Every path resolves to ReportsController; sPath is not consulted.
   */
  protected String constructClassNameFromPath(String sPath)
  {
    String sClassName = "oracle.sysman.db.rprt.ReportsController";
    return sClassName;
  }
}
