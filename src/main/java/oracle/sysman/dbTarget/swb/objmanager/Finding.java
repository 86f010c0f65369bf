package oracle.sysman.dbTarget.swb.objmanager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFinding;

/**
 * Defines an instance of Finding.
 */
public class Finding
{
    /**
     * Construct Finding object.
     *
     * @param body Internal object used to wrap around
     */
    public Finding(IDiagFinding body)
    {
        m_findingBody = body;
        m_children = new ArrayList<Finding>();
    }
 
    // support navigation children
    public List<Finding> getChildren()
    {
        return m_children;
    }
    
    public void addChild(Finding finding)
    {
        m_children.add(finding);
    }
            
    /**
     * Get ID of the Finding
     * @return id
     */
    public long getID()
    {
        return m_findingBody.getID();
    }

    /**
     * Get the ID of the run that reported this Finding
     * @return id
     */
    public long getRunID()
    {
        return m_findingBody.getRunID();
    }

    /**
     * Get name of this Finding
     * @return name
     */
    public String getName()
    {
        return m_findingBody.getName();
    }

    /**
     * Get the class name of this Finding
     * @return class name
     */
    public String getClassName()
    {
        return m_findingBody.getClassName();
    }

    /**
     * Get the time when this finding was detected.
     * @return time detected
     */
   public Timestamp getTimeDetected()
    {
        return m_findingBody.getTimeDetected();
    }

    static public final int FINDING_STATUS_OPEN = 1;
    static public final int FINDING_STATUS_RIP = 2;
    static public final int FINDING_STATUS_CLOSED = 3;
    static public final int FINDING_STATUS_ALL = 4;

    /**
     * Get status of Finding 
     * @return status
     */
    public int getStatus()
    {
        return m_findingBody.getStatus();
    }

    static public final int FINDING_PRIORITY_LOW = 1;
    static public final int FINDING_PRIORITY_HIGH = 2;
    static public final int FINDING_PRIORITY_CRITICAL = 3;
    static public final int FINDING_PRIORITY_ALL = 4;

    static public final int FINDING_SOURCE_ALL = 1;
    static public final int FINDING_SOURCE_RUN = 2;
    static public final int FINDING_SOURCE_INCIDENT = 3;
    static public final int FINDING_SOURCE_PROBLEM = 4;

    /**
     * Get priority of the Finding 
     * @return priority
     */
    public int getPriority()
    {
        return m_findingBody.getPriority();
    }


    /**
     * Get the finding type
     * @return type
     */
    public String getType()
    {
        return m_findingBody.getType();
    }


    /**
     * Get description of the Finding 
     * @return description
     */
    public String getDescription()
    {
        return m_findingBody.getDescription();
    }


    /**
     * Get the finding damage description
     * @return message
     */
    public String getDamageDescription()
    {
        return m_findingBody.getDamageDescription();
    }

    /**
     * Get incident ID
     * @return the ID
     */
    public long getIncidentID()
    {
        return m_findingBody.getIncidentID();
    }

    /**
     * Get target name
     * @return finding target name
     */
    public String getTargetName()
    {
        return m_findingBody.getTargetName();
    }

    /**
     * Get target type
     * @return finding target type
     */
    public String getTargetType()
    {
        return m_findingBody.getTargetType();
    }
    
    // Construct a finding tree with parent-child relationship from a list of Findings
    private static List<Finding> _constructFindingTree(List<Finding> findings)
    {
        HashMap<Long,Finding> idToFinding = new HashMap<Long,Finding>();
        
        List<Finding> result = new ArrayList<Finding>();
        // first pass: copy all the top level node to result and build a id map
        for(Finding fin : findings)
        {
            long parentId = fin.m_findingBody.getParentID();
            final int NO_PARENT = 0;
            if(parentId == NO_PARENT)
            {
                // top level node
                long id = fin.m_findingBody.getID();
                idToFinding.put(id, fin);
                result.add(fin);
            }
        }
        
        // second pass: apply parent-child relation
        for(Finding fin : findings)
        {
            long parentId = fin.m_findingBody.getParentID();
            if(parentId != 0)
            {
                Finding parent = idToFinding.get(parentId);
                if(parent != null)
                {
                    parent.addChild(fin);
                }
                else
                {
                    result.add(fin);
                }
            }
        }
        
        return result;
    }
        
    // construct a list of finding instances from the findings passed in 
    // after assigning a parent-child relationship for the returned list.
    static List<Finding> constructFindingList(List<IDiagFinding> diagFindings)
    {
        if(diagFindings == null)
        {
            return null;
        }
        List<Finding> findings = new ArrayList<Finding>();        
        for(IDiagFinding diagFin : diagFindings)
        {
            Finding fin = new Finding(diagFin);        
            findings.add(fin);
        }
        findings =_constructFindingTree(findings);
        
        return findings;
    }
    
    /* Parent-Child relationship between findings . */   
    List<Finding> m_children = null;
      
    /* Body of Finding object */
    IDiagFinding m_findingBody = null;

}
