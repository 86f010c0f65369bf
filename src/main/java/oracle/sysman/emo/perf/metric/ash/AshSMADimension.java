/*
 * Builds four chains of aggregation levels and runs ASH rows through them. The first chain reduces
 * raw rows through the SMA event, class and system levels. Each of the other three chains takes
 * the working memory of one SMA level and feeds it through an SM level and then a service level of
 * the same grain. Within a chain, each level's output array becomes the next level's input. Chain
 * 0 must run before chains 1 to 3, because those chains read SMA working memory that chain 0
 * fills. getData packs the working memories into three slots grouped by level family (SMA, SM,
 * service) rather than by chain.
 */
package oracle.sysman.emo.perf.metric.ash;

import java.util.ArrayList;

public class AshSMADimension extends AshDimension {
    /**
     * The three SMA levels are created at field initialization so they already exist when the
     * constructor puts them in chain 0, and initProcessedData and getData read their working
     * memory directly.
     */
    AshSMAEventLevel m_SMAEventLevel = new AshSMAEventLevel();
    AshSMAClassLevel m_SMAClassLevel = new AshSMAClassLevel();
    AshSMASystemLevel m_SMASystemLevel = new AshSMASystemLevel();
    /**
     * The SM and service levels are created in the constructor and paired per grain: event, class,
     * system.
     */
    AshSMEventLevel m_SMEventLevel;
    AshSMClassLevel m_SMClassLevel;
    AshSMSystemLevel m_SMSystemLevel;
    AshServiceEventLevel m_serviceEventLevel;
    AshServiceClassLevel m_serviceClassLevel;
    AshServiceSystemLevel m_serviceSystemLevel;
    
    public AshSMADimension()
    {
        super();
        
        ArrayList<Object> SMAHierarchy = new ArrayList<Object>(3);
        SMAHierarchy.add(m_SMAEventLevel);
        SMAHierarchy.add(m_SMAClassLevel);
        SMAHierarchy.add(m_SMASystemLevel);
        
        m_SMEventLevel = new AshSMEventLevel();
        m_serviceEventLevel = new AshServiceEventLevel();
        
        ArrayList<Object> eventHierarchy = new ArrayList<Object>(2);
        eventHierarchy.add(m_SMEventLevel);
        eventHierarchy.add(m_serviceEventLevel);
        
        m_SMClassLevel = new AshSMClassLevel();
        m_serviceClassLevel = new AshServiceClassLevel();
        
        ArrayList<Object> classHierarchy = new ArrayList<Object>(2);
        classHierarchy.add(m_SMClassLevel);
        classHierarchy.add(m_serviceClassLevel);
        
        m_SMSystemLevel = new AshSMSystemLevel();
        m_serviceSystemLevel = new AshServiceSystemLevel();
        
        ArrayList<Object> systemHierarchy = new ArrayList<Object>(2);
        systemHierarchy.add(m_SMSystemLevel);
        systemHierarchy.add(m_serviceSystemLevel);
                        
        // Chain order is fixed: index 0 is the SMA chain, and indexes 1, 2 and 3 are the event,
        // class and system chains, which initProcessedData seeds with SMA event, class and system
        // working memory.
        m_hierarchies = new ArrayList<Object>(4);
        m_hierarchies.add(SMAHierarchy);
        m_hierarchies.add(eventHierarchy);
        m_hierarchies.add(classHierarchy);
        m_hierarchies.add(systemHierarchy);
    
    }
    
    public Object getData()
    {
        // Passes -1 as the count when none is given; the string is parsed later with
        // Integer.parseInt.
        return getData("-1");
    }
    public Object getData(String count)
    {
        // Slot 0 gets the SMA levels, slot 1 the SM levels and slot 2 the service levels, each as
        // event, class and system working memory; a non-numeric count throws
        // NumberFormatException.
        SMAData SMAData = new SMAData(3, Integer.parseInt(count));
        SMAData.setDataForHierarchy(0, m_SMAEventLevel.getWorkingMemory(),
                                    m_SMAClassLevel.getWorkingMemory(),
                                    m_SMASystemLevel.getWorkingMemory());
        SMAData.setDataForHierarchy(1, m_SMEventLevel.getWorkingMemory(),
                                    m_SMClassLevel.getWorkingMemory(),
                                    m_SMSystemLevel.getWorkingMemory());

        SMAData.setDataForHierarchy(2, m_serviceEventLevel.getWorkingMemory(),
                                    m_serviceClassLevel.getWorkingMemory(),
                                    m_serviceSystemLevel.getWorkingMemory());

        return SMAData;
    }
    
    public Object getData(int hierarchy)
    {
        return getData(hierarchy, "-1");
    }
    
    public Object getData(int hierarchy, String count)
    {
        // The hierarchy index is ignored, so every call returns all three slots.
        return this.getData(count);
    } 
    
    /**
     * Calls beginProcessing on every level before it processes; each chain is seeded by
     * initProcessedData, so chain 0 must finish before chains 1 to 3 read SMA working memory.
     */
    public void processHierarchies(Object[] ashData)
    {
        for (int i=0; i<m_hierarchies.size(); i++)
        {
            Object[] processedData = initProcessedData(ashData, i);
            
            ArrayList hierarchy = (ArrayList)m_hierarchies.get(i);
            
            for (int j=0; j<hierarchy.size(); j++)
            {
                AshLevel currLevel = (AshLevel)hierarchy.get(j);
                currLevel.beginProcessing();                    
                processedData = currLevel.processData(processedData);
            }
        }

    }
    
        
    /**
     * Same flow as the one-dimensional variant, except that beginProcessing is skipped for the
     * very first level of chain 0, the SMA event level.
     */
    public void processHierarchies(Object[][] ashData)
    {
        for (int i=0; i<m_hierarchies.size(); i++)
        {
            Object[][] processedData = initProcessedData(ashData, i);
            
            ArrayList hierarchy = (ArrayList)m_hierarchies.get(i);
            
            for (int j=0; j<hierarchy.size(); j++)
            {
                AshLevel currLevel = (AshLevel)hierarchy.get(j);
                // True for every level except i == 0 and j == 0.
                if (j > 0 || i > 0)
                {
                    currLevel.beginProcessing();
                }
                processedData = currLevel.processData(processedData);
            }
        }
    }
        
    /**
     * Chain 0 starts from the base class's handling of the raw rows. Chain 1 starts from SMA event
     * memory, chain 2 from SMA class memory and chain 3 from SMA system memory, each wrapped in a
     * one-element array. Any other index returns an array holding null.
     */
    protected Object[] initProcessedData(Object[] ashData, int hierarchy)
    {
        if (hierarchy == 0)
            return super.initProcessedData(ashData);
        
        Object[] processedData = new Object[1];
        
        switch(hierarchy) {
            case 1:
                processedData[0] = m_SMAEventLevel.getWorkingMemory();
                break;
            case 2:
                processedData[0] = m_SMAClassLevel.getWorkingMemory();
                break;
            case 3:
                processedData[0] = m_SMASystemLevel.getWorkingMemory();
                break;
        }
        
        return processedData;
    }
    
    /**
     * Two-dimensional twin of the method above: the chosen working memory goes into cell [0][0] of
     * a 1 by 1 array.
     */
    protected Object[][] initProcessedData(Object[][] ashData, int hierarchy)
    {
        if (hierarchy == 0)
            return super.initProcessedData(ashData);
        
        Object[][] processedData = new Object[1][1];
        
        switch(hierarchy) {
            case 1:
                processedData[0][0] = m_SMAEventLevel.getWorkingMemory();
                break;
            case 2:
                processedData[0][0] = m_SMAClassLevel.getWorkingMemory();
                break;
            case 3:
                processedData[0][0] = m_SMASystemLevel.getWorkingMemory();
                break;
        }
        
        return processedData;
    }
    
    

}
