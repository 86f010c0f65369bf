package oracle.sysman.dbTarget.swb.objmanager;

import java.util.Comparator;
import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgIncident;

import org.apache.log4j.Logger;

/**
 * This class represents a package's incident
 */
public class PkgIncident
{
  private static Logger s_logger = Logger.getLogger(PkgIncident.class);
    
  /**
   * Context used to resolve both the incident and its problem through ProblemManager.
   */
  private IDiagContext m_context;
  private IDiagPkgIncident m_body;
  private Package m_package;

  /**
   * Constructs a new PkgIncident object with the underlying DiagCore object
   * and the package it belongs to.
   */
  public PkgIncident(IDiagContext context, IDiagPkgIncident body, Package pkg)
  {
    m_context = context;
    m_body = body;
    m_package = pkg;
  }

  /**
   * Returns the underlying PkgIncident object.
   */
  public IDiagPkgIncident getBody()
  {
    return m_body;
  }

  /**
   * Returns the package id of the incident
   */
  public long getPkgID() throws DiagException
  {
    return m_body.getPkgID();
  }

  /**
   * Returns the problem id of the incident.
   */
  public long getProblemID() throws DiagException
  {
    return m_body.getProblemID();
  }

  /**
   * Returns the incident id
   */
  public long getIncidentID() throws DiagException
  {
    return m_body.getIncidentID();
  }

  /**
   * Returns the incident object 
   */
  public Incident getIncident() throws DiagException
  {
    long id = m_body.getIncidentID();
    ProblemManager pm = ProblemManager.getInstance();
    // An unknown incident ID raises DiagException rather than returning null.
    Incident inc = pm.getIncident(m_context, id);
    if (inc == null)
    {
      throw new DiagException(DiagErrCode.I_UNKNOWN_INCIDENTID, " id = " + id);
    }
    return inc;
  }

  /**
   * Returns the problem object 
   */
  public Problem getProblem() throws DiagException
  {
    long id = m_body.getProblemID();
    ProblemManager pm = ProblemManager.getInstance();
    // An unknown problem ID raises DiagException as well, so a valid problem is always returned.
    Problem p = pm.getProblem(m_context, id);
    if (p == null)
    {
      throw new DiagException(DiagErrCode.I_UNKNOWN_PROBLEMID, " id = " + id);
    }
    return p;
  }

  /**
   * Returns true if this incident is the main incident of the package
   */
  public boolean isMainIncident() throws DiagException
  {
    // Only incident type 0 marks the main incident; any other type value returns false.
    return m_body.getIncidentType() == 0;
  }

  /**
   * Checks if this incident is excluded by the user.
   * @return true - this incident is excluded by the user, false otherwise
   */
  public boolean isExcludedByUser() throws DiagException
  {
    return m_body.isExcludedByUser();  
  }

  /**
   * Checks if this incident is excluded by the system
   * @return true - this incident is excluded by the system, false otherwise
   */
  public boolean isExcludedBySystem() throws DiagException
  {
    return m_body.isExcludedBySystem();  
  }

  /**
   * Returns the size of the incident
   */
  public long getSize() throws DiagException
  {
    return m_body.getSize();
  }

  /**
   * Returns the incident details; for a user generated incident,
   * the problem key of its problem
   */
  public String getDetails() throws DiagException
  {
    // getIncident and getProblem throw DiagException for unknown IDs, so a missing incident or
    // problem reaches the caller as an exception.
    Incident inc = getIncident();
    if (inc == null)
    {
      return "";
    }
    // For user-generated incidents the details are their problem's key, not the stored details
    // text; this needs a valid problem ID too.
    if (inc.isUserGenerated())
    {
      Problem prob = getProblem();
      if (prob != null)
      {
        return prob.getProblemKey();
      }
      return "";
    }
    return m_body.getDetails();
  }

  public String getErrorFacility() throws DiagException
  {
    return m_body.getErrorFacility();
  }

  public int getErrorNumber() throws DiagException
  {
    return m_body.getErrorNumber();
  }

  /**
   * n is passed to the store without any check here.
   */
  public String getErrorArg(int n) throws DiagException
  {
    return m_body.getErrorArg(n);
  }

  /**
   * Returns the creation time of the incident.
   */
  public Date getCreationTime() throws DiagException
  {
    return m_body.getCreationTime();  
  }

  /**
   * Helper function to be used as a pluggable sorting comparator for a collection of PkgIncidents. 
   *   The comparison method will compare two PkgIncident by the given sort key.
   */
  public static Comparator getComparator(final int skey, final boolean asc)
  { 
     // The store's compare orders by skey; the returned comparator adds null placement and
     // direction.
     return new PkgIncidentComp(skey, asc);
  }

  /**
   * Compares package incidents by the sort key, ascending or descending.
   */
  private static class PkgIncidentComp implements Comparator
  { 
    private int m_sortKey;
    private boolean m_ascSort;
    public PkgIncidentComp(int skey, boolean asc)
    {
      m_sortKey = skey;
      m_ascSort = asc;
    }
    public int compare (Object o1, Object o2)
    { 
       // Nulls sort last in both directions, because they are checked before the direction flip.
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
         // Only DiagException is caught; an argument that is not a PkgIncident throws
         // ClassCastException.
         PkgIncident p1 = (PkgIncident) o1;
         PkgIncident p2 = (PkgIncident) o2;
         IDiagPkgIncident pb1 = p1.getBody();
         IDiagPkgIncident pb2 = p2.getBody();
         int n = pb1.compare(pb2, m_sortKey);

         // Descending order is the store result with its sign reversed.
         if (!m_ascSort)
         {
           n = -n;
         }
         return n;
       }
       catch (DiagException e)
       {
         // A failed comparison is logged and reported as equal, so the sort completes.
         s_logger.error(e);
       }
       return 0;
    }
  }
}
