/* Stand-in for oracle.sysman.pp.paf.api.ProcedureManager: the provisioning framework's entry
   point. The framework's procedure library is the resource pp/procedure-library.xml (the
   deployment procedures that the provisioning wizards name, read once); its engine is not part of
   this console: a procedure submitted from the library runs as one job of the job system
   stand-in (JobManager) on the targets of its runtime data's target lists, named after the
   procedure, of type DeploymentProcedure; its instance GUID is the job's execution id. A GUID the
   library does not hold is refused. Runtime data, target lists and targets are made here and keep
   what they are given. */
package oracle.sysman.pp.paf.api;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.pp.paf.impl.LibraryProcedure;
import oracle.sysman.pp.paf.impl.RuntimeDataImpl;
import oracle.sysman.pp.paf.impl.TargetImpl;
import oracle.sysman.pp.paf.impl.TargetListImpl;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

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

  private List m_library;

  /** The procedure with the GUID, or null when the library holds none. */
  public Procedure getProcedure(String guid)
  {
    List library = getLibrary();
    for (int i = 0; i < library.size(); i++)
      if (((Procedure) library.get(i)).getGUID().equals(guid))
        return (Procedure) library.get(i);
    return null;
  }

  /** The procedures of the library, in the resource's order. */
  public synchronized List getLibrary()
  {
    if (m_library == null)
    {
      m_library = new ArrayList();
      try
      {
        InputStream in = ProcedureManager.class.getResourceAsStream("/pp/procedure-library.xml");
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        in.close();
        NodeList procs = root.getElementsByTagName("procedure");
        for (int i = 0; i < procs.getLength(); i++)
          m_library.add(new LibraryProcedure((Element) procs.item(i)));
      }
      catch (Exception e)
      {
        throw new IllegalStateException("The procedure library cannot be read: " + e, e);
      }
    }
    return m_library;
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
    return submitProcedure(guid, null, schedule, data, null);
  }

  public String submitProcedure(String guid, Schedule schedule, RuntimeData data, HttpServletRequest request)
    throws PAFException
  {
    return submitProcedure(guid, null, schedule, data, request);
  }

  public String submitProcedure(String guid, String instanceName, Schedule schedule, RuntimeData data,
                                HttpServletRequest request)
    throws PAFException
  {
    Procedure proc = getProcedure(guid);
    if (proc == null)
      throw notInLibrary(guid);
    List targets = new ArrayList();
    for (Iterator defs = proc.getTargetListDefs(); defs.hasNext(); )
    {
      Object list = data.get(((TargetListDef) defs.next()).getName());
      for (Iterator t = (list instanceof TargetList) ? ((TargetList) list).targets() : null; t != null && t.hasNext(); )
      {
        Target target = (Target) t.next();
        targets.add(new oracle.sysman.emSDK.job.dtd.Target(target.getName(), target.getType()));
      }
    }
    // Instance names need not be unique (the wizards name theirs by cluster, database and second);
    // the run's job takes the submission's time after a name that another run holds.
    String stamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    String name = (instanceName == null) ? proc.getName().substring(0, Math.min(40, proc.getName().length())) + " " + stamp
      : (JobManager.instance().getJob(instanceName, null) != null) ? instanceName + " " + stamp : instanceName;
    try
    {
      Connection conn = new ConnectionService().getConnection(request);
      try
      {
        String[] ids = JobManager.instance().scheduleJob(conn, name, "DeploymentProcedure", proc.getDescription(),
          (oracle.sysman.emSDK.job.dtd.Target[]) targets.toArray(new oracle.sysman.emSDK.job.dtd.Target[0]),
          new Parameter[0], schedule);
        return ids[1];
      }
      finally
      {
        conn.close();
      }
    }
    catch (SQLException e)
    {
      throw new PAFException("The deployment procedure " + proc.getName() + " cannot be submitted: " + e.getMessage());
    }
  }

  private static PAFException notInLibrary(String guid)
  {
    return new PAFException("No deployment procedure " + guid + " in the procedure library");
  }
}
