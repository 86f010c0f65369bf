package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.SQLException;

/**
 * <code>CMScriptGenerator</code> is a processor that writes a DDL script (the synchronization's
 * generator): its left side (drops) and right side (creates and alters) in one pass.
 */
public interface CMScriptGenerator
{
  void genScript() throws SQLException, Exception;
}
