/* Stand-in for oracle.sysman.oii.oiic.OiicStandardInventorySession: a session on the installer's
   inventory of the Oracle homes of this machine. The installer is not part of this console and
   its inventory is not read: opening a session reports that no inventory exists. */
package oracle.sysman.oii.oiic;

import java.io.IOException;

import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

public class OiicStandardInventorySession
{
  private OiicInstallAreaControl m_control;

  public OiicStandardInventorySession(String sessionName, String sessionVersion)
  {
  }

  public void initSession(int accessMode)
    throws OiiiInventoryDoesNotExistException, OiitTargetLockNotAvailableException, IOException
  {
    throw new OiiiInventoryDoesNotExistException("No installer inventory is available to this console");
  }

  /** The inventory area of an open session, or null before one is open. */
  public OiicInstallAreaControl getInstallAreaControl()
  {
    return m_control;
  }

  public void endSession()
  {
    m_control = null;
  }
}
