/*
 * Stores a fixed "patch_size" job parameter of "100" in one committed transaction, returning {5,
 * 0} on success and {3, 7} after rollback when any SQL step fails.
 */
package oracle.sysman.db.pa.jobs;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.util.jdbc.JDBCUtil;

public class GetStagePatchParameters implements CommandExecutor
{

  @Override
  public final int[] executeCommand( String p_command, HashMap p_params, CommandManager p_ctrlFileManager )
  {
    Connection conn = null;
    try
    {
      conn = p_ctrlFileManager.getConnection();
      // Auto-commit is off so that the parameter write lands only at the explicit commit, and the
      // catch block can roll it back.
      conn.setAutoCommit( false );
      Parameter psize = new Parameter( "patch_size", "100" ); // The patch size is fixed and not taken from the user

      p_ctrlFileManager.addJobParams( conn, new Parameter[] {psize} );
      conn.commit();

      JDBCUtil.close( conn );
      conn = null;
    }
    catch ( SQLException e )
    {
      JDBCUtil.forceTransactionRollback( conn );
      JDBCUtil.close( conn );
      return new int[] {3, 7};
    }
    return new int[] {5, 0};
  }
}
