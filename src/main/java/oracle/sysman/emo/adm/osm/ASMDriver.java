/*
 * Driver that hands out ASM diagnostic connections. The constructor installs its own capability
 * flags. Each getConnection call asks the inherited framework for an ADR viewer matching the
 * inherited target type and the named target. It then wraps that viewer, with the caller's
 * context, in a new ASMConnection, whose checker filter keeps only rows with class id 1 or 3.
 */
package oracle.sysman.emo.adm.osm;

import oracle.sysman.dbTarget.swb.dbDriver.DBDriver;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;

public class ASMDriver extends DBDriver
{
  private static final int ASM_CAPABILITY_FLAGS = 62;
  
  //-------------------------------------------------------------------------
  // Constructors
  //-------------------------------------------------------------------------
  public ASMDriver()
  {
    m_capabilityFlags = ASM_CAPABILITY_FLAGS;
  }
  
  public synchronized IDiagConnection getConnection( IDiagContext diagContext,
                                                     String       targetName )
    throws DiagException
  {
    IADRViewer   adrViewer;
    IDiagConnection connection = null;

    // Get an adr viewer suitable for interacting with the specified target.
    // Then use this to create a connection object.
    adrViewer = m_diagFramework.getADRViewer( m_targetType, targetName );
    connection = new ASMConnection( diagContext, adrViewer );
    return connection;
  }
}
