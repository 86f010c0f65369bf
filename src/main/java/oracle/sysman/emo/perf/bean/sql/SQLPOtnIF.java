package oracle.sysman.emo.perf.bean.sql;

import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * A SQL profile or stored outline of a statement, as the SQL details page lists them in one table:
 * its name (qualified by owner for an outline), category, status and creation, which kind it is
 * (by the message id of its type), and the changes the page makes to it.
 */
public interface SQLPOtnIF
{
  public String getName();
  public String getQualifiedName();
  public String getOwner();
  public String getCategory();
  public String getStatus();
  public boolean isEnabled();
  public Timestamp getCreated();
  /** Message id of the kind (profile or outline). */
  public String getTypeMsgId();
  public boolean isSQLProfile();
  public boolean isOutline();

  public void disableEnable(EMConnection conn, boolean enable) throws SQLException;
  public void delete(EMConnection conn) throws SQLException;
  public void changeCategory(EMConnection conn, String category) throws SQLException;
}
