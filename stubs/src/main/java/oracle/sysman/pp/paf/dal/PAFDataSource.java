/* Stand-in for oracle.sysman.pp.paf.dal.PAFDataSource: the provisioning framework's access to its
   procedure library in the repository. The library is not part of this console and holds no
   procedure, so a listing is empty. */
package oracle.sysman.pp.paf.dal;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.pp.paf.api.ProcedureType;

public class PAFDataSource
{
  private static final PAFDataSource s_instance = new PAFDataSource();

  private PAFDataSource()
  {
  }

  public static PAFDataSource instance()
  {
    return s_instance;
  }

  /** The Procedures of the type owned by the user (and, when given, in the folder). */
  public Vector getProcedureListData(ProcedureType type, String owner, String folder, Boolean showAllVersions)
    throws SQLException
  {
    return new Vector();
  }
}
