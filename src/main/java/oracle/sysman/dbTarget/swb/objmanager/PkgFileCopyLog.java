package oracle.sysman.dbTarget.swb.objmanager;

import java.util.Comparator;
import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgFileCopyLog;
import oracle.sysman.dbTarget.swb.framework.util.PathUtil;

import org.apache.log4j.Logger;

/**
 * This class represents a file copy operation log.
 * @see IDiagPkgFileCopyLog
 */
public class PkgFileCopyLog
{
  /**
   * Used only by the comparator to report failed comparisons.
   */
  private static Logger s_logger = Logger.getLogger(PkgFileCopyLog.class);

  private IDiagContext m_context;
  private IDiagPkgFileCopyLog m_body;
  
  /**
   * Constructs a new PkgFileCopyLog object with the underlying DiagCore object
   */
  public PkgFileCopyLog(IDiagContext context, IDiagPkgFileCopyLog body)
  {
    m_context = context;
    m_body = body;
  }

  /**
   * Returns the underlying copy log object.
   */
  public IDiagPkgFileCopyLog getBody()
  {
    return m_body;
  }

  /**
   * Return the package ID of which this file copy belongs to.
   */
  public long getPackageID() throws DiagException
  {
    return m_body.getPackageID();
  }

  /**
   * Return the file ID of this file copy.
   */
  public long getFileID() throws DiagException
  {
    return m_body.getFileID();
  }

  /**
   * Return the incident ID of this file copy.
   */
  public long getIncidentID() throws DiagException
  {
    return m_body.getIncidentID();
  }

  /**
   * Return the operation of the copy. 
   */
  public int getOperation() throws DiagException
  {
    return m_body.getOperation();
  }

  /**
   * Return the time of the copy operation. 
   */
  public Date getOperationTime() throws DiagException
  {
    return m_body.getOperationTime();
  }

  /**
   * Return the name of the source file
   */
  public String getSrcName() throws DiagException
  {
    // Source name and path are split from the same stored source path that getSrcFullPath returns.
    String fullpath = m_body.getSrcPath();
    return PathUtil.getFileName(fullpath);
  }

  /**
   * Return the path of the source file
   */
  public String getSrcPath() throws DiagException
  {
    String fullpath = m_body.getSrcPath();
    return PathUtil.getFilePath(fullpath);
  }

  /**
   * Return the full path name of the source file
   */
  public String getSrcFullPath() throws DiagException
  {
    return m_body.getSrcPath();
  }

  /**
   * Return size of the source file
   */
  public long getSrcSize() throws DiagException
  {
    return m_body.getSrcSize();  
  }

  /**
   * Return the time of the source file
   */
  public Date getSrcTime() throws DiagException
  {
    return m_body.getSrcTime();
  }

  /**
   * Return the name of the external file.
   */
  public String getExtName() throws DiagException
  {
    // External name and path are split from the stored external path in the same way as the source
    // ones.
    String fullpath = m_body.getExtPath();
    return PathUtil.getFileName(fullpath);
  }

  /**
   * Return the path name of the external file.
   */
  public String getExtPath() throws DiagException
  {
    String fullpath = m_body.getExtPath();
    return PathUtil.getFilePath(fullpath);
  }

  /**
   * Return the full path name of the external file.
   */
  public String getExtFullPath() throws DiagException
  {
    return m_body.getExtPath();  
  }

  /**
   * Return the size of the external file.
   */
  public long getExtSize() throws DiagException
  {
    return m_body.getExtSize();
  }

  /**
   * Return the time of the external file
   */
  public Date getExtTime() throws DiagException
  {
    return m_body.getExtTime();
  }

  /**
   * Helper function to be used as a pluggable sorting comparator for a collection of CopyLogs. 
   *   The comparison method will compare two PkgFileCopyLog by the given sort key.
   */
  public static Comparator getComparator(final int skey, final boolean asc)
  { 
     // The copy log store's compare defines the order for skey; the returned comparator adds null
     // placement and direction.
     return new PkgFileCopyLogComp(skey, asc);
  }

  /**
   * Compares copy logs by the sort key, ascending or descending.
   */
  private static class PkgFileCopyLogComp implements Comparator
  { 
    private int m_sortKey;
    private boolean m_ascSort;
    public PkgFileCopyLogComp(int skey, boolean asc)
    {
      m_sortKey = skey;
      m_ascSort = asc;
    }
    public int compare (Object o1, Object o2)
    { 
       // Nulls go last whether ascending or descending, because they are handled before the
       // direction flip.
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
         // Only DiagException is caught; an argument that is not a PkgFileCopyLog throws
         // ClassCastException.
         PkgFileCopyLog p1 = (PkgFileCopyLog) o1;
         PkgFileCopyLog p2 = (PkgFileCopyLog) o2;
         IDiagPkgFileCopyLog pb1 = p1.getBody();
         IDiagPkgFileCopyLog pb2 = p2.getBody();
         int n = pb1.compare(pb2, m_sortKey);
         // For descending order the sign of the store's result is reversed.
         if (!m_ascSort)
         {
           n = -n;
         }
         return n;
       }
       catch (DiagException e)
       {
         // A store error is logged and the pair is reported equal, so the sort continues instead
         // of failing.
         s_logger.error(e);
       }
       return 0;
    }
  }
}
