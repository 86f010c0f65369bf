/*
 * Wires a single session hierarchy of event, class and system levels, in that order, and packs
 * their working memories for callers. Each level's output feeds the next, so event rows grouped
 * per wait event and session become per-session rows.
 */
package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

public class AshSessionDimension extends AshDimension{
    AshSessionEventLevel m_sessionEventLevel = new AshSessionEventLevel();
    AshSessionClassLevel m_sessionClassLevel = new AshSessionClassLevel();
    AshSessionSystemLevel m_sessionSystemLevel = new AshSessionSystemLevel();
    
    public AshSessionDimension()
    {
        super();
        
        ArrayList hierarchy = new ArrayList(3);
        hierarchy.add(m_sessionEventLevel);
        hierarchy.add(m_sessionClassLevel);
        hierarchy.add(m_sessionSystemLevel);
        
        m_hierarchies = new ArrayList(1);
        m_hierarchies.add(hierarchy);
    }
    
    
    public Object getData(int hierarchy)
    {
        return getData(hierarchy, "-1");
    }
    public Object getData(int hierarchy, String count)
    {
        // The hierarchy index is ignored: the result always has one slot holding all three working
        // memories, and the count goes through Integer.parseInt.
        SessionData sessData = new SessionData(1, Integer.parseInt(count));
        sessData.setDataForHierarchy(0, m_sessionEventLevel.getWorkingMemory(),
                                    m_sessionClassLevel.getWorkingMemory(),
                                    m_sessionSystemLevel.getWorkingMemory());
        return sessData;
    }
}
