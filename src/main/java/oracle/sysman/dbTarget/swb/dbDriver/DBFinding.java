/*
 * Value object for one finding row. The constructor copies the row's fields and turns the status
 * and priority text into numbers, and the getters return them as IDiagFinding requires. The
 * diagnostic context is not a constructor argument: setDiagContext must be called before
 * getTargetName or getTargetType, which read the target from it and throw IllegalStateException
 * while it is null.
 */
package oracle.sysman.dbTarget.swb.dbDriver;

import java.sql.Timestamp;

import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFinding;

public class DBFinding implements IDiagFinding
{
    /**
     * Fields are package-private, so other classes in this package can read or overwrite them
     * directly, bypassing the constructor's conversions.
     */
    long m_id;
    long m_runId;
    long m_parentId;
    int m_childCount;
    /**
     * 1 for OPEN, 3 for CLOSED, and left at the default 0 for any other status text.
     */
    int m_status;
    /**
     * 3 for CRITICAL, 2 for HIGH, 1 for LOW, and left at 0 for anything else.
     */
    int m_priority;
    long m_incidentId;
    String m_name;
    String m_type;
    String m_className;
    String m_description;
    String m_damageDesc;
    Timestamp m_timeDetected;
    Timestamp m_modified;
    IDiagContext m_context;

    public static final String STATUS_STRING_OPEN = "OPEN";
    public static final String STATUS_STRING_CLOSED = "CLOSED";
    public static final String PRIORITY_STRING_CRITICAL = "CRITICAL";
    public static final String PRIORITY_STRING_HIGH = "HIGH";
    public static final String PRIORITY_STRING_LOW = "LOW";

    /**
     * Constructor DBFinding.
     * @param id
     * @param runId
     * @param name
     * @param parentId
     * @param childCount
     * @param priority
     * @param status
     * @param type
     * @param className
     * @param description
     * @param damageDesc
     * @param timeDetected
     * @param modified
     * @param incident_id
     */
    public DBFinding(long id, long runId, String name, long parentId, int childCount, String priority, String status, String type,
        String className, String description, String damageDesc, Timestamp timeDetected, Timestamp modified, long incident_id )
    {
        //Assign the variables
        m_id = id;
        m_runId = runId;
        m_name = name;
        m_parentId = parentId;
        m_childCount = childCount;
        m_type = type;
        m_className = className;
        m_description = description;
        m_damageDesc = damageDesc;
        m_timeDetected = timeDetected;
        m_modified = modified;
        m_incidentId = incident_id;

        // The input is upper-cased first, so "open" or "Open" also gives 1. A null status throws
        // NullPointerException here. The ifs are independent, but the constants differ, so at most
        // one can match.
        if ( STATUS_STRING_OPEN.equals( status.toUpperCase() ) )
        {
            m_status = 1;
        }

        if ( STATUS_STRING_CLOSED.equals( status.toUpperCase() ) )
        {
            m_status = 3;
        }

        // Same scheme for priority. "high" gives 2, a value such as "MEDIUM" leaves 0, and a null
        // priority throws NullPointerException.
        if ( PRIORITY_STRING_CRITICAL.equals( priority.toUpperCase() ) )
        {
            m_priority = 3;
        }

        if ( PRIORITY_STRING_HIGH.equals( priority.toUpperCase() ) )
        {
            m_priority = 2;
        }

        if ( PRIORITY_STRING_LOW.equals( priority.toUpperCase() ) )
        {
            m_priority = 1;
        }
    }

    public int getChildrenCount()
    {
        return m_childCount;
    }

    public long getParentID()
    {
        return m_parentId;
    }

    public long getID()
    {
        return m_id;
    }

    public long getRunID()
    {
        return m_runId;
    }

    public String getName()
    {
        return m_name;
    }

    public String getClassName()
    {
        return m_className;
    }

    public Timestamp getTimeDetected()
    {
        return m_timeDetected;
    }

    public int getStatus()
    {
        return m_status;
    }

    public int getPriority()
    {
        return m_priority;
    }

    public String getType()
    {
        return m_type;
    }

    public String getDescription()
    {
        return m_description;
    }

    public String getDamageDescription()
    {
        return m_damageDesc;
    }

    public long getIncidentID()
    {
        return m_incidentId;
    }

    /**
     * Returns null until setDiagContext has been called.
     */
    public IDiagContext getDiagContext()
    {
        return m_context;
    }

    public void setDiagContext( IDiagContext context)
    {
        m_context = context;
    }

    /**
     * Method getTargetName
     * @return String
     *
     * @see oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFinding#getTargetName()
     */
    public String getTargetName()
    {
        // Fails with IllegalStateException rather than returning null when setDiagContext has not
        // run yet; getTargetType below keeps the same rule.
        if(m_context == null)
        {
            throw new java.lang.IllegalStateException("m_context == null");
        }
        return m_context.getTargetName();
    }

    /**
     * Method getTargetType
     * @return String
     *
     * @see oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFinding#getTargetType()
     */
    public String getTargetType()
     {
         if(m_context == null)
         {
             throw new java.lang.IllegalStateException("m_context == null");
         }
         return m_context.getTargetType();
     }
}
