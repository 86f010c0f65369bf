/*
 * Extends a SQL plan step with fields the SQL tuning pages need: a plan type tag, original total,
 * CPU and I/O costs, and recommendation messages. Both constructors pass the statement, id and
 * operation to the base step; the shorter one builds a step with no parent.
 */
package oracle.sysman.emo.perf.bean.sqlt;

import java.util.ArrayList;

import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.emo.perf.bean.sql.plan.SqlPlanStepEntity;

public class SqltunePlanStepEntity extends SqlPlanStepEntity 
{
    protected String     m_dbPlanType;
    /**
     * -1 means the original cost was never set.
     */
    protected long       m_origCost   = -1;
    protected long       m_origCpuCost  = -1;
    protected long       m_origIoCost  = -1;
    protected ArrayList  m_recMessages;
    /**
     *  CONSTRUCTOR
     */
    public SqltunePlanStepEntity(SqlEntity sql, SqlPlanStepEntity parent, int id, String operation, String dbPlanType)
    {
        super(sql, parent, id, operation);
        m_dbPlanType   = dbPlanType;
    }

    public SqltunePlanStepEntity(SqlEntity sql, int id, String operation, String dbPlanType)
    {
        this(sql, null, id, operation, dbPlanType);
    }

    public String getDBPlanType() //SQLTuning-only
    {
        return m_dbPlanType;
    }
    public void setDBPlanType(String dbPlanType) //SQLTuning-only
    {
        m_dbPlanType = dbPlanType;
    }

    public long getOrigCost() //SQLTuning-only
    {
        return m_origCost;
    }
    public void setOrigCost(long origCost) //SQLTuning-only
    {
        m_origCost = origCost;
    }
    public long getOrigCpuCost() //SQLTuning-only
    {
        return m_origCpuCost;
    }
    public void setOrigCpuCost(long origCost) //SQLTuning-only
    {
        m_origCpuCost = origCost;
    }
    public long getOrigIoCost() //SQLTuning-only
    {
        return m_origIoCost;
    }
    public void setOrigIoCost(long origCost) //SQLTuning-only
    {
        m_origIoCost = origCost;
    }

    /**
     * Returns null when no list is set; otherwise it joins the entries with single spaces, e.g.
     * "a" and "b" give "a b". Each entry must be a String.
     */
    public String getRecMessages() //SQLTuning-only
    {
        StringBuffer sb = new StringBuffer(); 

        if (m_recMessages == null)
          return null;

        for (int i=0; i<m_recMessages.size(); i++)
        {
          if (i != 0)
            sb.append(" ");
          sb.append((String)m_recMessages.get(i));
        }
        return sb.toString();
    }
    
    public void setRecMessages(ArrayList msg) //SQLTuning-only
    {
        m_recMessages = msg; 
    }
}
