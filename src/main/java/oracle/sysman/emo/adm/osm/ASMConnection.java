package oracle.sysman.emo.adm.osm;

import oracle.sysman.dbTarget.swb.dbDriver.DBConnection;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;

/**
 * Connection that limits checker rows to the classes chosen by ASM_CHECKER_FILTER.
 */
public class ASMConnection extends DBConnection
{
  //-------------------------------------------------------------------------
  // Class Data
  //-------------------------------------------------------------------------
  private static String ASM_CHECKER_FILTER =
     "and (c.clsid = 1 or c.clsid = 3) ";
  
  //-------------------------------------------------------------------------
  // Constructors
  //-------------------------------------------------------------------------
  /**
   * Constructor method. Constructs the connection with the
   * repository specified by the input parameter.
   *
   * @param fwk The diagnostic context
   * @param adrViewer The preconfigured viewer to read the ADR logs.
   */
  public ASMConnection( IDiagContext fwk, IADRViewer adrViewer )
  {
    super(fwk, adrViewer);
  }
  //-------------------------------------------------------------------------
  // Protected Methods
  //-------------------------------------------------------------------------

  /**
   * Override the getTargetTypeFilterSql() method of DBConnection to
   * return a string which is used to filter out non-ASM related checkers.
   *
   * @return a sql filter used to weed out rows which are non applicable
   *         for the given target type.
   */
  protected String getTargetTypeFilterSql()
  {
    // The fragment begins with "and" and ends with a space. It can only follow an existing
    // condition in a query that defines the alias c.
    return ASM_CHECKER_FILTER;
  }

}
