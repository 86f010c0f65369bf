package oracle.sysman.emo.adm.workspacemgr;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A list filled from all rows of a query (WorkspaceObjectCommandHandler.executeAndPopulateList):
 * each row becomes one ResultSetMappedObject element.
 */
public interface ResultSetMappedList
{
  /** Empties the list and adds one element per remaining row of the result set. */
  public void mapObjectsFromResultSet(ResultSet rs) throws SQLException;

  /** Adds one element; a list refuses elements of a kind it does not hold. */
  public void addElement(ResultSetMappedObject element);
}
