package oracle.sysman.dbTarget.swb.objmanager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCorrKey;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFile;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSettings;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserAction;

import org.apache.log4j.Logger;

/**
 * Wraps one diagnostic incident with the context it was read from and the problem it belongs to.
 * Files, user actions and correlation keys are loaded from the body on first request and then
 * kept.
 */
public class Incident
{
  /**
   * Orders incidents by delegating to the body's compare with a sort key. A null incident sorts
   * after any non-null one. If the comparison throws, the error is logged and the pair is treated
   * as equal.
   */
  private static class IncidentComp implements Comparator
  {
	  private int     m_sortKey;
	  private boolean m_ascSort;

	  public IncidentComp(int skey, boolean asc)
	  {
	    m_sortKey = skey;
	    m_ascSort = asc;
	  }

	  public int compare(Object o1, Object o2)
	  {
	    if (o1 == null)
            return 1;

	    if (o2 == null)
            return -1;

	    try
	      {
	        Incident p1 = (Incident)o1;
        Incident p2 = (Incident)o2;
        IDiagIncident pb1 = p1.getBody();
        IDiagIncident pb2 = p2.getBody();
        int n = pb1.compare(pb2, m_sortKey);
        // Descending order is the ascending result with its sign flipped.
        if (!m_ascSort)
        n = -n;

        return n;
	      }
	    catch (DiagException e)
	      {
	        s_logger.error(e);
	        return 0;
	      }
	  }
  }

  private IDiagIncident   m_body;
  private Problem         m_problem;

  /**
   * List of user actions for this incident.
   */
  private List<IUserAction> m_userActions;

  /**
   * List of files produced during incidents.
   */
  private List<IDiagFile> m_files;

  /**
   * List of correlation keys for this incident.
   */
  private List<IDiagCorrKey> m_corrKeys;

  /**
   * The Diagnostics context
   */
  private IDiagContext    m_context;

  public Incident(IDiagContext context, IDiagIncident body, Problem prob)
  {
    m_context  = context;
    m_problem  = prob;
    m_body     = body;
    m_userActions = null;
    m_files    = null;
    m_corrKeys = null;
  }

  /**
   * Two incidents are equal when they have the same ID on the same target name and type. If any of
   * these values cannot be read, the result is false.
   */
  public boolean equals(Object obj)
  {
    if (!(obj instanceof Incident))
      return false;

    try
      {
        Incident oinc = (Incident)obj;

        IDiagContext octx = oinc.getContext();
        return  getID() == oinc.getID() &&
                m_context.getTargetName().equals(octx.getTargetName()) &&
                m_context.getTargetType().equals(octx.getTargetType());
      }
    catch (DiagException e)
      {
        return false;
      }
  }

  /**
   * Built from the same three values as equals, so incidents that compare equal hash alike. The
   * cast keeps only the low 32 bits of the ID. If a value cannot be read, the identity hash is
   * used instead.
   */
  public int hashCode()
  {
    try
      {
        int h1 = m_context.getTargetName().hashCode();
        int h2 = m_context.getTargetType().hashCode();

        return (h1<<4) | (h2<<8) | (int)getID();
      }
    catch (DiagException e)
      {
        return super.hashCode();
      }
  }
  
  /**
   * Get the Diagnostics context
   *
   * @return IDiagContext the Diagnostics context
   */
  public IDiagContext getContext()
  {
    return m_context;
  }

  /**
   * Get incident data
   *
   * @return IDiagIncident the incident data
   */
  public IDiagIncident getBody()
  {
    return m_body;
  }

  /**
   * Get the problem that has this incident.
   * @return Problem the problem
   */
  public Problem getProblem()
  {
    return m_problem;
  }

  /**
   * Get the Diagnostics ID of this incident.
   * @return long the Diagnostics ID of this incident
   */
  public long getID() throws DiagException
  {
    return m_body.getID();
  }

  /**
   * Get the problem ID of this incident.
   * @return long the problem ID of this incident
   */
  public long getProblemID() throws DiagException
  {
    return m_body.getProblemID();
  }

  /**
   * Get details of the incident
   * <br> <b>Notes:</b>
   * <br> For a regular incident, this is the details from error message.
   * <br> For user generated incident, this is the problem key of its problem.
   * @return String details of the incident
   */
  public String getDetails() throws DiagException
  {
    // A user-generated incident has no error text of its own, so its problem key is shown instead.
    // It is an empty string when no problem is attached.
    if (isUserGenerated())
      {
        Problem prob = getProblem();

        if (prob != null)
          {
            return prob.getProblemKey();
          }
        else
          {
            return "";
          }
      }
    else
      {
        return m_body.getDetails();
      }
  }

  /**
   * Get error facility
   * @return String error facility
   */
  public String getErrorFacility() throws DiagException
  {
    return m_body.getErrorFacility();
  }

  /**
   * Get error number
   * @return int error number
   */
  public int getErrorNumber() throws DiagException
  {
    return m_body.getErrorNumber();
  }

  /**
   * Get the Nth error argument
   * @param n argument index
   * @return String the Nth error argument
   */
  public String getErrorArg(int n) throws DiagException
  {
    return m_body.getErrorArg(n);
  }

  /**
   * Get creation time of the incident
   * @return Date creation time of the incident
   */
  public Date getCreationTime() throws DiagException
  {
    return m_body.getCreationTime();
  }

  /**
   * Get the purge time of the incident: the creation time plus the
   * incident data retention (in days).
   *
   * @return Date purge time of the incident
   */
  public Date getPurgeTime() throws DiagException
  {
    Date tm = m_body.getCreationTime();
    
    ProblemManager pm = ProblemManager.getInstance();
    IDiagSettings settings = pm.getDiagSettings(m_context, false);

    long ttime = tm.getTime();
    // Retention is in days, and one day is 86,400,000 ms. The last factor is long, so the product
    // is computed in long. For example, 30 days is 2,592,000,000 ms, which is more than an int
    // holds.
    ttime += settings.getIncDataRetention()*24*60*60*1000L;

    return new Date(ttime);  
  }

  /**
   * Set optional resource tracking
   * @param tracking indicates whether to perform tracking
   */
  public void setTracking(boolean tracking) throws DiagException
  {
    m_body.setTracking(tracking);
  }

  /**
   * Get advisor results for this incident
   * @return List<String> advisor results for this incident
   */
  public List<String> getAdvisorResults()
  {
    return null;
  }

  /**
   * Set advisor results for diagnosing this incident
   * @param taskIds advisor results for diagnosing this incident
   */
  public void setAdvisorResults(List<String> taskIds)
  {
  }
  
  /**
   * Predict whether an incident is purge enabled or not
   * @return was it predicted that this incident will be purged (or will it be kept forever)
   */
  public boolean isPurgeEnabled() throws DiagException
  {
    // Every state except 3 counts as purge enabled.
    return m_body.getState() != 3;
  }

  /**
   * Whether physical dump file is stored in internal diagnostic repository.
   * or just leave it externally.
   * @return whether physical dump file is stored in internal diagnostic repository
   */
  public boolean hasData() throws DiagException
  {
    return m_body.hasData();
  }

  /**
   * Get state of the incident
   * @return int state of the incident
   */
  public int getState() throws DiagException
  {
    return m_body.getState();
  }

  /**
   * Get a name of the signaling component that invoked diagnostic dump event.
   * @return String signaling component
   */
  public String getSignalingComponent() throws DiagException
  {
    return m_body.getSignalingComponent();
  }

  /**
   * Get a name of the suspect component.
   * @return String suspect component
   */
  public String getSuspectComponent() throws DiagException
  {
    return m_body.getSuspectComponent();
  }

  /**
   * Extended cause identifier for incident.
   * @return String Extended cause identifier
   */
  public String getECID() throws DiagException
  {
    return m_body.getECID();
  }

  /**
   * Get a string representation of impact
   * @return String impact
   */
  public String getImpactStr() throws DiagException
  {
    return m_body.getImpactStr();
  }

  public boolean ranUserAction() throws DiagException
  {
    return m_body.ranUserAction();
  }

  /**
   * Indicates whether this incident is generated by a user.
   * @return boolean is this incident generated by a user
   */
  public boolean isUserGenerated() throws DiagException
  {
    return m_body.isUserGenerated();
  }

  /**
   * Is the incident currently under diagnosis (active)
   * @return boolean is it active
   */
  public boolean isActive() throws DiagException
  {
    return m_body.isActive();
  }

  /**
   * Get output files from advisor
   * @return String[] output files produced during advisor execution
   */
  public String[] getAdvisorOutputs() throws DiagException
  {
    return m_body.getAdvisorOutputs();
  }

  /**
   * Get list of files produced during incidents
   * @return List<IDiagFile> list of files produced during incidents
   */
  public List<IDiagFile> getFiles() throws DiagException
  {
    // A null result is not cached, so the body is asked again on the next call.
    if (m_files != null)
      return m_files;

    m_files = m_body.getFiles();

    return m_files;
  }

  /**
   * Get List of user actions for this incident
   * @return List<IUserAction> List of user actions for this incident
   */
  public List<IUserAction> getUserActions() throws DiagException
  {
    // Each body action is wrapped once, and the wrapped list is cached for later calls. A null
    // list from the body is returned as null and is not cached.
    List<IUserAction> userActions = m_userActions;
    if (userActions != null)
        return userActions;

    List<IDiagUserAction> ualist = m_body.getUserActions();

    if (ualist == null)
        return null;

    userActions = new ArrayList<IUserAction>();

    for (IDiagUserAction diagua : ualist)
    {
        IUserAction a = new UserAction(m_context, diagua);
        userActions.add(a);
    }

    m_userActions = userActions;
    return userActions;
  }

  /**
   * Get correlation keys for this incident.
   * @return List<IDiagCorrKey> list of correlation keys for this incident
   */
  public List<IDiagCorrKey> getCorrKeys() throws DiagException
  {
    // Cached only once the body returns a non-null list.
    if (m_corrKeys == null)
      m_corrKeys = m_body.getCorrKeys();

    return m_corrKeys;
  }

  /**
   * Set state of incident.  The state of the incident is set to the given state.
   * @param state the given state
   */
  public void setState(int state) throws DiagException
  {
    m_body.setState(state);
  }

  /**
   * Close the given incident.
   */
  public void close() throws DiagException
  {
    m_body.close();
  }

  /**
   * Flush local copy of incident
   */
  public void flush() throws DiagException
  {
    ProblemManager pm = ProblemManager.getInstance();
    // Incidents are flushed under object kind 1; Package uses 2.
    pm.flushObject(m_context, 1, getID());
  }

  /**
   * Produce a comparator to sort incidents with criteria
   *
   * @param skey criteria
   * @param asc sort in ascending order or not
   * @return Comparator comparator to sort incidents
   */
  public static Comparator getComparator(int skey, boolean asc)
  {
    return new IncidentComp(skey, asc);
  }

  /**
   * The default log4j logger
   */
  private static Logger s_logger =
    Logger.getLogger(Incident.class);
  public final static int ALL             = 0;
  public final static int DATA_DUMPED     = 1;
  public final static int NO_DATA_DUMPED  = 2;
};
