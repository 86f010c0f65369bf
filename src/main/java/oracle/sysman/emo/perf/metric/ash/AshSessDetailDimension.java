/*
 * Exposes a single-level session-detail dimension: one hierarchy holding only an
 * AshSessDetailLevel, with no class or system level above it.
 */
package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

public class AshSessDetailDimension extends AshDimension {
    
    AshSessDetailLevel m_level = new AshSessDetailLevel();
    
    public AshSessDetailDimension()
    {
        super();
        
        ArrayList<Object> hierarchy = new ArrayList<Object>(1);
        hierarchy.add(m_level);
        
        m_hierarchies = new ArrayList<Object>(1);
        m_hierarchies.add(hierarchy);
    }
    
    public Object getData(int hierarchy)
    {
        return getData(hierarchy, "-1");
    }
    public Object getData(int hierarchy, String count)
    {
        // The hierarchy index is ignored; slot 0 gets the level's working memory with null class
        // and system data, and a non-numeric count makes Integer.parseInt throw.
        DimensionData data = new DimensionData(1, Integer.parseInt(count));
        data.setDataForHierarchy(0, m_level.getWorkingMemory(), null, null);
        return data;
    }

}
