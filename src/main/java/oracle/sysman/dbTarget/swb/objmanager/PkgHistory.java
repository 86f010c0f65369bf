package oracle.sysman.dbTarget.swb.objmanager;

import java.util.Comparator;
import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackageHistory;
import oracle.sysman.dbTarget.swb.framework.util.PathUtil;

import org.apache.log4j.Logger;

/**
 * This class represents a history of package.
 * @see IDiagPackageHistory
 */
public class PkgHistory
{
  private static Logger s_logger = Logger.getLogger(PkgHistory.class);

  /**
   * No context is kept, so unlike the other package objects this one cannot resolve related
   * incidents or problems.
   */
  private IDiagPackageHistory m_body;
  
  /**
   * Constructs a new PkgHistory object with the underlying DiagCore object
   */
  public PkgHistory(IDiagPackageHistory body)
  {
    m_body = body;
  }

  /**
   * Return the store object of this interface
   */
  public IDiagPackageHistory getBody()
  {
    return m_body;
  }
  
  /**
   * Returns the package history status.
   * @return The status of the package history.
   */
  public int getStatus() throws DiagException
  {
    return m_body.getStatus();
  }

  /**
   * Returns the sequence number of the package history.
   * @return The history sequence number
   */
  public int getSequence() throws DiagException
  {
    return m_body.getSequence();
  }

  /**
   * Returns the mode of current build.
   * @return The mode of building current file.
   */
  public int getMode() throws DiagException
  {
    return m_body.getMode();
  }

  /**
   * Returns the name of the package file. 
   * @return The name of package file
   */  
  public String getName() throws DiagException
  {
    // Name and path are split from the same stored full path that getFullPath returns.
    String fullPath = m_body.getFullPath();
    return PathUtil.getFileName(fullPath);
  }

  /**
   * Returns the path of the package file. 
   * @return The path of package file
   */
  public String getPath() throws DiagException
  {
    String fullPath = m_body.getFullPath();
    return PathUtil.getFilePath(fullPath);
  }

  /**
   * Returns the full path of the package file. 
   * @return The full path of package file
   */
  public String getFullPath() throws DiagException
  {
    return m_body.getFullPath();
  }

  /**
   * Returns the size of the package file. 
   * @return The size of the package
   */
  public long getSize() throws DiagException
  {
    return m_body.getSize();
  }

  /**
   * Returns the archive time of the file.
   * @return The archive time of this package file.
   */
  public Date getFileTime() throws DiagException
  {
    // The file time reported here is the store's archive time.
    return m_body.getArchiveTime();
  }

  /**
   * Returns the time when the file is uploaded.
   * @return The time when the file is uploaded.
   */
  public Date getUploadedTime() throws DiagException
  {
    return m_body.getUploadedTime();
  }
  /**
   * To retrieve a comparator with the sorting key column index and the order
   * @param skey the sort key
   * @param asc true for ascending order
   * The comparison method will compare two PkgHistory.
   */
  public static Comparator getComparator(int skey, boolean asc)
  { 
     return new PkgHistoryComp(skey, asc);
  }

  /**
   * Comparator behind getComparator. The store's compare orders by the key, and this class adds
   * null placement and direction.
   */
  private static class PkgHistoryComp implements Comparator
  { 
    private int m_sortKey;
    private boolean m_ascSort;
    public PkgHistoryComp(int skey, boolean asc)
    {
      m_sortKey = skey;
      m_ascSort = asc;
    }
    public int compare (Object o1, Object o2)
    { 
       // Null entries sort last in both directions, since they are checked before the direction is
       // applied.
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
         // Only DiagException is caught; an argument that is not a PkgHistory throws
         // ClassCastException.
         PkgHistory p1 = (PkgHistory) o1;
         PkgHistory p2 = (PkgHistory) o2;
         IDiagPackageHistory pb1 = p1.getBody();
         IDiagPackageHistory pb2 = p2.getBody();
         int n = pb1.compare(pb2, m_sortKey);
         // Descending order negates the store's result.
         if (!m_ascSort)
         {
           n = -n;
         }
         return n;
       }
       catch (DiagException e)
       {
         // A failed comparison is logged and treated as equal, so the sort is not aborted.
         s_logger.error(e);
       }
       return 0;
    }
  }
}
