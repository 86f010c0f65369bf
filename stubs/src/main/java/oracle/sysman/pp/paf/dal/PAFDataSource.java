/* Stand-in for oracle.sysman.pp.paf.dal.PAFDataSource: the provisioning framework's access to its
   procedure library: the procedures of the library resource (ProcedureManager.getLibrary), all
   owned by the vendor's user. */
package oracle.sysman.pp.paf.dal;

import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

import oracle.sysman.pp.paf.api.Procedure;
import oracle.sysman.pp.paf.api.ProcedureManager;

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
    Vector found = new Vector();
    List library = ProcedureManager.instance().getLibrary();
    for (int i = 0; i < library.size(); i++)
    {
      Procedure p = (Procedure) library.get(i);
      if (p.getProcedureType().getName().equals(type.getName()) && "ORACLE_CORP_USER".equals(owner)
          && (folder == null || folder.equals(p.getHeader("folder"))))
        found.add(p);
    }
    return found;
  }
}
