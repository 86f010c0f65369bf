package oracle.sysman.emo.trb.eng;

import java.sql.Connection;
import java.util.Locale;

import oracle.sysman.emo.trb.adap.TRDBAccess;

/**
 * TREngTablespaceReorg is the base of a reorganization of whole tablespaces: every segment of
 * the tablespace moves out (left side) and back (right side). When the target renames
 * tablespaces, the objects go to an interim tablespace instead, which is then renamed.
 */
public abstract class TREngTablespaceReorg extends TREngTurboReorg
{
  public TREngTablespaceReorg(TRDBAccess dba, Locale loc, String targetName, String userName,
                              String passWord, String role, Connection repConn)
  {
    super(dba, loc, targetName, userName, passWord, role, repConn);
  }

  @Override
  boolean isTablespaceReorg()
  {
    return true;
  }

  /**
   * Whether the objects go to an interim tablespace that is renamed afterwards (needs a target
   * that renames tablespaces).
   */
  public void setUseRenameTablespace(boolean useRename)
  {
    m_useRenameTablespace = useRename && getRenameTablespaceOK();
    getScriptStorage().setTablespaceRename(m_useRenameTablespace);
  }

  public boolean getUseRenameTablespace()
  {
    return m_useRenameTablespace;
  }

  private boolean m_useRenameTablespace = false;
}
