package oracle.sysman.dbTarget.swb.objmanager;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgFileMetadata;
import oracle.sysman.dbTarget.swb.framework.util.PathUtil;

import org.apache.log4j.Logger;

/**
 * This class represents a file's metadata in a package. 
 */
public class PkgFileMetadata
{
  private static Logger s_logger = Logger.getLogger(PkgFileMetadata.class);

  /**
   * Context used only to resolve the file's incident through ProblemManager.
   */
  private IDiagContext m_context;
  private IDiagPkgFileMetadata m_body;
  
  /**
   * Constructs a new PkgFileMetadata object with the underlying DiagCore object
   */
  public PkgFileMetadata(IDiagContext context, IDiagPkgFileMetadata body)
  {
    m_context = context;
    m_body = body;
  }

  /**
   * Returns the underlying store object.
   */
  public IDiagPkgFileMetadata getBody()
  {
    return m_body;
  }

  /**
   * Return the unique ID for this package file.
   */
  public long getFileID() throws DiagException
  {
    return m_body.getFileID();
  }

  /**
   * Returns the name of the file.
   */
  public String getName() throws DiagException
  {
    // Name and path are both split from the stored full path that getFullPath returns.
    String fullpath = m_body.getFullPath();
    return PathUtil.getFileName(fullpath);
  }

  /**
   * Returns the path of the file under current package.
   */
  public String getPath() throws DiagException
  {
    String fullpath = m_body.getFullPath();
    return PathUtil.getFilePath(fullpath);
  }

  /**
   * Returns the full path of the file.
   */
  public String getFullPath() throws DiagException
  {
    return m_body.getFullPath();
  }

  /**
   * Returns the source of this file.
   */
  public int getSource() throws DiagException
  {
    return m_body.getSource();
  }

  /**
   * Return the ID of the incident this file belongs to.
   */
  public long getIncidentID() throws DiagException
  {
    return m_body.getIncidentID();
  }

  /**
   * Returns the incident object that this file belongs to.
   * Throws a DiagException if the incident is unknown.
   */
  public Incident getIncident() 
    throws DiagException
  {
    long id = m_body.getIncidentID();
    ProblemManager pm = ProblemManager.getInstance();
    // A missing incident becomes a DiagException carrying the ID, so callers never get null from
    // this method.
    Incident inc = pm.getIncident(m_context, id);
    if (inc == null)
    {
      throw new DiagException(DiagErrCode.I_UNKNOWN_INCIDENTID, " id = " + id);
    }
    return inc;
  }
}
