/*
 * Holds the database id, instance number and snapshot range that ASH history queries are bound to.
 * It also supplies default hooks that subclasses override: the query text, the bind count, plan
 * hash extraction, rollup row building and filters. The defaults return null, -1 or their input
 * unchanged, so a bare instance binds values but yields no query. The activity gatherer sets the
 * snapshot range before calling getQuery and setBindVariables.
 */
package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emo.perf.metric.ash.AshEventCount;
import oracle.sysman.emo.perf.metric.ash.AshEventData;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.ash.AshSqlDetailData;
import oracle.sysman.emo.perf.metric.ash.AshWaitClassCount;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Class <code>AshHistCtx</code /> is the class acting as a context
 * for whatever data activity involved, like providing the query,
 * binding variables, filtering, and so on.
 */

public class AshHistCtx{
    private AshHistCtx(){
    }

    public AshHistCtx(long dbId, int instanceNumber, long bSnapId, long eSnapId){
        m_dbId = dbId;
        m_instanceNumber = instanceNumber;
        m_beginSnapId = bSnapId;
        m_endSnapId = eSnapId;
    }

    public AshHistCtx(long dbId, int instanceNumber){
        m_dbId = dbId;
        m_instanceNumber = instanceNumber;
    }

    /**
     * Lazily creates one shared instance and returns it on every later call; its fields stay at -1
     * unless setters are called, and such calls affect every caller holding it.
     */
    public static AshHistCtx getBlankCtx(){
        if (s_blankCtx == null )
            s_blankCtx = new AshHistCtx();
        return s_blankCtx;
    }

    public void setBeginSnapId(long bSnapId){
        m_beginSnapId = bSnapId;
    }

    public void setEndSnapId(long eSnapId){
        m_endSnapId = eSnapId;
    }
    /**
     * Returns null here; a subclass supplies SQL whose first four placeholders take dbId, begin
     * snap, end snap and instance, in that order.
     */
    protected String getQuery(){
        return null;
    }

    // Overwrite the method and this value
    // whenever we need to pass more than
    // four bind variables.
    protected int getBindVariableNumber(){
        // getBindVariables sizes its array from this and fills the first four slots, so an
        // override must return at least 4; any extra slots stay null here.
        return 4;
    }

     protected Object[] getBindVariables()
    {
        int size = getBindVariableNumber();
        Object[] variables = new Object[size];
        int idx = 0;
        variables[idx++] = new Long(m_dbId);
        variables[idx++] = new Long(m_beginSnapId);
        variables[idx++] = new Long(m_endSnapId);
        variables[idx++] = new Integer(m_instanceNumber);
        return variables;
    }

    protected int setBindVariables(PreparedStatement stmt) throws SQLException
    {
        int idx = 1;
        stmt.setLong(idx++, m_dbId);
        stmt.setLong(idx++, m_beginSnapId);
        stmt.setLong(idx++, m_endSnapId);
        stmt.setInt(idx++, m_instanceNumber);
        // Returns the next free parameter index, 5 here, so a subclass can bind more variables
        // after these four.
        return idx;
    }

    AshRawData[] filter(AshRawData[] oRawData)
    {
        return oRawData;
    }

    public AshEventCount filter(AshEventCount oEventCount)
    {
        return oEventCount;
    }

    long getSqlPlanHash(ResultSet r, int idx) throws SQLException
    {
        // Returns -1 without reading the row; the activity gatherer passes the result straight to
        // incrWaitClass.
        return  -1;
    }

    long getSqlPlanHash(AshRawData oRawData)
    {
        return  -1;
    }

    // Events with wait state index 13 are not counted
    void incrWaitClass(AshWaitClassCount oAshWaitClassCount, long lSqlPlanHash, int iWaitStateIndex, String sEventName, float fNumberOfActiveSessions)
    {
        if (iWaitStateIndex != 13)
            oAshWaitClassCount.add(lSqlPlanHash, iWaitStateIndex, sEventName, fNumberOfActiveSessions);
    }

    protected AshEventData getRollupData(ResultSet oResultSet, EMConnection oConn, ValueResolver oValueResolver)throws SQLException
    {
        // The rollup gatherer adds whatever this returns to its array, so this default yields one
        // null entry per row.
        return null;
    }

    public AshSqlDetailData filter(AshSqlDetailData oSqlDetailData)
    {
        return  oSqlDetailData;
    }

    private static AshHistCtx s_blankCtx = null;
    protected long m_dbId   = -1;
    protected int m_instanceNumber = -1;
    /**
     * Both snapshot ids stay -1 after the two-argument constructor until setBeginSnapId and
     * setEndSnapId are called.
     */
    protected long m_beginSnapId = -1;
    protected long m_endSnapId = -1;

}
