package oracle.sysman.emo.perf.bean.sql.plan;

import java.sql.SQLException;

/**
 * Changes of a session's settings a plan is to be explained under (optimizer mode, parameters):
 * applied just before the explain and revoked right after it, on the determinant's connection.
 */
public interface SessionAlterer
{
  public void applySessionChanges(FeatureDeterminant det) throws SQLException;

  public void revokeSessionChanges(FeatureDeterminant det) throws SQLException;
}
