package oracle.sysman.emo.adm.workspacemgr;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * An object filled from the current row of a query (WorkspaceObjectCommandHandler.executeAndPopulate
 * moves to the first row and hands it over). Columns are read by their labels.
 */
public interface ResultSetMappedObject
{
  /** Reads the current row of the result set; the cursor is not moved. */
  public void mapFromResultSet(ResultSet rs) throws SQLException;
}
