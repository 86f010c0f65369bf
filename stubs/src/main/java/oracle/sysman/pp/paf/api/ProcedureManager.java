/* Stand-in for oracle.sysman.pp.paf.api.ProcedureManager: the provisioning framework's entry
   point. The framework's procedure library and its engine, which runs procedures through the job
   system, are not part of this console: the library holds no procedure, so getProcedure finds
   none and a submission is refused. Runtime data, target lists and targets are made here and keep
   what they are given. */
package oracle.sysman.pp.paf.api;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.pp.paf.impl.RuntimeDataImpl;
import oracle.sysman.pp.paf.impl.TargetImpl;
import oracle.sysman.pp.paf.impl.TargetListImpl;

public class ProcedureManager
{
  private static final ProcedureManager s_instance = new ProcedureManager();

  private PAFContext m_context;

  private ProcedureManager()
  {
  }

  public static ProcedureManager instance()
  {
    return s_instance;
  }

  public synchronized void setPAFContext(PAFContext context)
  {
    m_context = context;
  }

  public synchronized PAFContext getPAFContext()
  {
    return m_context;
  }

  /** The procedure with the GUID, or null when the library holds none. */
  public Procedure getProcedure(String guid)
  {
    return null;
  }

  public RuntimeData createRuntimeData()
  {
    return new RuntimeDataImpl();
  }

  public Target createTarget()
  {
    return new TargetImpl();
  }

  public TargetList createTargetList(TargetListDef def)
  {
    return new TargetListImpl(def);
  }

  public String submitProcedure(String guid, Schedule schedule, RuntimeData data)
    throws PAFException
  {
    throw notInLibrary(guid);
  }

  public String submitProcedure(String guid, Schedule schedule, RuntimeData data, HttpServletRequest request)
    throws PAFException
  {
    throw notInLibrary(guid);
  }

  public String submitProcedure(String guid, String instanceName, Schedule schedule, RuntimeData data,
                                HttpServletRequest request)
    throws PAFException
  {
    throw notInLibrary(guid);
  }

  private static PAFException notInLibrary(String guid)
  {
    return new PAFException("No deployment procedure " + guid + " in the procedure library");
  }
}
