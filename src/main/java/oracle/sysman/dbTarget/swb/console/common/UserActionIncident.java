package oracle.sysman.dbTarget.swb.console.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.sysman.dbTarget.swb.objmanager.UserAction;

import org.apache.log4j.Logger;

/**
 * An incident used in user actions with entry point
 */
public class UserActionIncident
{
    private static Logger s_logger = Logger.getLogger(UserActionIncident.class);

    private List<UserAction> m_userActions = new ArrayList<UserAction>();
    private long m_incidentId;
    private long m_problemId;
    /**
     * A Boolean so that null can mean "not set". The two-argument constructor leaves it null.
     */
    private Boolean m_isMainIncident;

    public UserActionIncident(long incidentId, long problemId)
    {
        this(incidentId, problemId, null);
    }

    public UserActionIncident(long incidentId, long problemId, Boolean isMainIncident)
    {
        m_incidentId = incidentId;
        m_problemId = problemId;
        m_isMainIncident = isMainIncident;
    }


    /**
     * Add a user action to this incident.
     * 
     * @param userAction a User Action
     */
    public void addUserAction(UserAction userAction)
    {
        // Accepts duplicates and null, and keeps the order in which actions were added.
        m_userActions.add(userAction);
    }

    /**
     * Get the user actions in this incident.
     * 
     * @return a collection of {@link UserAction} instances
     */
    public Collection<UserAction> getUserActions()
    {
        // Returns the internal list itself, so changes made through it show up in this incident.
        return m_userActions;
    }

    /**
     * Get the incident id for this incident.
     * 
     * @return an incident id
     */
    public long getIncidentId()
    {
        return m_incidentId;
    }

    /**
     * Get the problem id for this incident.
     * 
     * @return a problem id
     */
    public long getProblemId()
    {
       return m_problemId;
    }
    
    /**
     * Return whether this is the main incident in the problem.
     * 
     * @return true if this is the main incident, false if it is not, and null if this was not set.
     */
    public Boolean isMainIncident()
    {
        return m_isMainIncident;
    }

    /**
     * Only the incident id is hashed, matching equals. Problem id, the main flag and the user
     * actions are ignored.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit id into an int by XOR of its high and low halves. For example, id 1
        // gives 31 * 1 + 1 = 32.
        result = prime * result + (int) (m_incidentId ^ (m_incidentId >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (object == null)
        {
            return false;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // UserActionIncident.
        if (getClass() != object.getClass())
        {
            return false;
        }
        final UserActionIncident other = (UserActionIncident) object;
        if (m_incidentId != other.m_incidentId)
        {
            return false;
        }
        return true;
    }

}
