package oracle.sysman.dbTarget.swb.objmanager;

import java.util.Comparator;
import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgFile;
import oracle.sysman.dbTarget.swb.framework.util.PathUtil;

import org.apache.log4j.Logger;

/**
 * This class represents a file in a package. 
 */
public class PkgFile
{
  /**
   * Used only by the comparator to log failed comparisons.
   */
  private static Logger s_logger = Logger.getLogger(PkgFile.class);

  /**
   * Context handed to ProblemManager when this file's incident is resolved.
   */
  private IDiagContext m_context;
  private IDiagPkgFile m_body;
  
  /**
   * Constructs a new PkgFile object with the underlying DiagCore object
   */
  public PkgFile(IDiagContext context, IDiagPkgFile body)
  {
    m_context = context;
    m_body = body;
  }

  /**
   * Returns the underlying store object.
   */
  public IDiagPkgFile getBody()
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
   * Return the package ID of which this file belongs to.
   */
  public long getPkgID() throws DiagException
  {
    return m_body.getPackageID();
  }

  /**
   * Returns the name of the file.
   */
  public String getName() throws DiagException
  {
    // Name and path are both split from the same stored full path that getFullPath returns.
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
   * Returns the size of the file.
   */
  public long getSize() throws DiagException
  {
    return m_body.getSize();
  }

  /**
   * Returns the time of the file.
   */
  public Date getFileTime() throws DiagException
  {
    return m_body.getTime();
  }

  /**
   * Returns the source of this file.
   */
  public int getSource() throws DiagException
  {
    return m_body.getSource();
  }

  /**
   * Returns true if the file has additional data added by user.
   */
  public boolean hasUserData() throws DiagException
  {
    return m_body.hasUserData();
  }

  /**
   * Returns true if the file is explicitly excluded by the user.
   */
  public boolean isExcludedByUser() throws DiagException
  {
    return m_body.isExcludedByUser();
  }

  /**
   * Returns true if the file is excluded by the system.
   */
  public boolean isExcludedBySystem() throws DiagException
  {
    return m_body.isExcludedBySystem();
  }

  /**
   * Returns true if the file has been packaged before.
   */
  public boolean isPackagedBefore() throws DiagException
  {
    return m_body.isPackagedBefore();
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
    // An unknown incident ID raises DiagException carrying the ID, so this method never returns
    // null.
    Incident inc = pm.getIncident(m_context, id);
    if (inc == null)
    {
      throw new DiagException(DiagErrCode.I_UNKNOWN_INCIDENTID, " id = " + id);
    }
    return inc;
  }

  /**
   * Helper function to be used as a pluggable sorting comparator for a collection of files. 
   *   The comparison method will compare two PkgFile by the given sort key.
   */
  public static Comparator getComparator(final int skey, final boolean asc)
  { 
     // The store's compare decides the order for skey; the returned comparator adds null placement
     // and direction.
     return new PkgFileComp(skey, asc);
  }

  /**
   * Compares files by the sort key, ascending or descending.
   */
  private static class PkgFileComp implements Comparator
  { 
    private int m_sortKey;
    private boolean m_ascSort;
    public PkgFileComp(int skey, boolean asc)
    {
      m_sortKey = skey;
      m_ascSort = asc;
    }
    public int compare (Object o1, Object o2)
    { 
       // Nulls sort after every file in both directions, because this check runs before the
       // ascending flag is applied.
       if (o1 == null)
       {
         return 1;
       }
 
       if (o2 == null)
       {
         return -1;
       }

       try
       {
         // Only DiagException is caught here; an argument that is not a PkgFile throws
         // ClassCastException.
         PkgFile p1 = (PkgFile) o1;
         PkgFile p2 = (PkgFile) o2;
         IDiagPkgFile pb1 = p1.getBody();
         IDiagPkgFile pb2 = p2.getBody();
         int n = pb1.compare(pb2, m_sortKey);
         // Descending order is the store's ascending result with its sign flipped.
         if (!m_ascSort)
         {
           n = -n;
         }
         return n;
       }
       catch (DiagException e)
       {
         // A failed store comparison is logged and the pair is reported equal, so the sort carries
         // on instead of aborting.
         s_logger.error(e);
       }
       return 0;
    }
  }
}
