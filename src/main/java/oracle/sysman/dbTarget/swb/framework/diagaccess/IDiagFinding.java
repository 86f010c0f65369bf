/*
 * Exposes a finding's identity, parent and child count, run and incident IDs, detection time,
 * status, priority, type, descriptions and target. Unlike the other accessor interfaces in this
 * package, none of its methods declares DiagException. The int constants supply the status,
 * priority and source codes.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * Diagnosability finding interface
 */
public interface IDiagFinding 
{
    static final int FINDING_NO_PARENT     = 0;
    static final int FINDING_STATUS_OPEN   = 1;
    static final int FINDING_STATUS_RIP    = 2;
    static final int FINDING_STATUS_CLOSED = 3;
    /**
     * FINDING_STATUS_ALL is 4, placed after the three real statuses OPEN 1 to CLOSED 3, and the
     * priority group below uses the same layout with ALL at 4.
     */
    static final int FINDING_STATUS_ALL    = 4;
    
    static final int FINDING_PRIORITY_LOW      = 1;
    static final int FINDING_PRIORITY_HIGH     = 2;
    static final int FINDING_PRIORITY_CRITICAL = 3;
    static final int FINDING_PRIORITY_ALL      = 4;
    
    /**
     * In the source group ALL comes first, at 1, unlike status and priority where ALL is 4, so
     * code must not treat the largest value of a group as ALL.
     */
    static final int FINDING_SOURCE_ALL = 1;
    static final int FINDING_SOURCE_RUN = 2;
    static final int FINDING_SOURCE_INCIDENT = 3;
    static final int FINDING_SOURCE_PROBLEM = 4;    
    
    public int getChildrenCount();
    public long getParentID();
    public long getID();
    public long getRunID();
    public String getName();
    public String getClassName();
    public java.sql.Timestamp getTimeDetected();
    public int getStatus();
    public int getPriority();
    public String getType();
    public String getDescription();
    public String getDamageDescription();
    public long getIncidentID();
    public String getTargetName();
    public String getTargetType();
}
