package oracle.sysman.emo.perf.bean.sql.plan;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * This class represents an execution plan and the tree of plan steps
 * that make it up.
 */

public class ExecutionPlan
{

    /**
     * Constructor.
     *
     * @param planHashValue String Hash value of the execution plan.
     */
    public ExecutionPlan (String planHashValue)
    {
        m_planHashValue = planHashValue;
    }

    /**
     * Gets the hash value of the execution plan represented
     * by this object.
     *
     * @return String Execution plan hash value.
     */
    public String getPlanHashValue ()
    {
        return m_planHashValue;
    }

    /**
     * Gets the SQL snapshot ID associated with the execution plan
     * represented by this object.
     *
     * @return long Snapshot ID from which information were
     *              collected.
     */
    public long getSnapId ()
    {
       return m_snapId;
    }

    /**
     * Associates a SQL snapshot ID with the execution plan
     * represented by this object.
     *
     * @param snapId Snapshot ID from which information were
     *               collected.
     */
    public void setSnapId (long snapId)
    {
        // Only a positive snapshot id marks the plan as historical. Zero or a negative id is
        // stored but leaves the source flag as it was. For example, setSnapId(-1) after
        // setCursorCacheDS keeps the plan a cursor-cache plan.
        if(snapId>0)
            m_dataSource=HISTORICAL_DS;
       m_snapId=snapId;
    }

    /**
     * Gets the root of the execution plan steps that make up
     * this execution plan.
     *
     * @return SqlPlanStepEntity Root execution plan step.
     */
    public SqlPlanStepEntity getExecutionPlanSteps ()
    {
        return m_planSteps;
    }

    /**
     * Sets the root of the execution plan steps that make up
     * this execution plan.
     *
     * @param planSteps Root execution plan step.
     */
    public void setExecutionPlanSteps (SqlPlanStepEntity planSteps)
    {
        m_planSteps = planSteps;
        // Every derived flag (PQ, partition, temp space, QBlock alias, predicate, filter,
        // projection) is recomputed whenever the root is replaced. A null root resets all of them
        // to false. Values given earlier through the individual setters are overwritten. The
        // object node flag is not derived here.
        initPlanAttributes ();
    }

    /**
     * Gets the parsing schema ID used for this execution plan.
     *
     * @return String Parsing schema ID.
     */
    public String getParsingSchemaId ()
    {
        return m_parsingSchemaId;
    }

    /**
     * Sets the parsing schema ID used for this execution plan.
     *
     * @param schemaId Parsing schema ID.
     */
    public void setParsingSchemaId (String schemaId)
    {
        m_parsingSchemaId = schemaId;
    }

    /**
     * Gets the parsing schema used for this execution plan.
     *
     * @return String Parsing schema.
     */
    public String getParsingSchema ()
    {
        return m_parsingSchema;
    }

    /**
     * Sets the parsing schema used for this execution plan.
     *
     * @param schema Parsing schema.
     */
    public void setParsingSchema (String schema)
    {

        m_parsingSchema = schema;
    }

    /**
     * Gets the optimizer mode used to parse the plan represented
     * by this class.
     *
     * @return String Optimizer mode.
     */
    public String getOptimizerMode ()
    {
        return m_optimizerMode;
    }

    /**
     * Sets the optimizer mode used to parse the plan represented
     * by this class.
     *
     * @param mode Optimizer mode.
     */
    public void setOptimizerMode (String mode)
    {
        m_optimizerMode = mode;
    }

    /**
     * Gets the flag that indicates if the parsing schema associated
     * with this execution plan is available.
     *
     * @return boolean Flag indicating if the parsing schema name is available.
     */
    public boolean getParsingSchemaFound ()
    {

        // An empty schema name counts as not found, the same as null.
        return (m_parsingSchema != null) && (m_parsingSchema.length () > 0);
    }

    /**
     * Gets the flag that indicates if plan steps are available
     * for this execution plan.
     *
     * @return boolean Flag indicating whether plan steps are available.
     */
    public boolean getPlanFound ()
    {
        return m_planSteps != null;
    }

    /**
     * Gets the cost of this execution plan.
     *
     * @return double Cost of this execution plan.
     */
    public double getCost ()
    {
        return m_cost;
    }

    /**
     * Sets the cost of this execution plan.
     *
     * @param cost Cost of this execution plan.
     */
    public void setCost (double cost)
    {
        m_cost = cost;
    }

    /**
     * Gets the flag that indicates that this execution plan was obtained
     * using a SQL query in the cursor cache.
     *
     * @return boolean Flag indicating that the execution plan
     *                 was obtained from the cursor cache.
     */
    public boolean getCursorCacheDS ()
    {
        // Until setCursorCacheDS, setHistoricalDS or a positive setSnapId is called, the source is
        // -1. That matches neither constant, so both source getters return false.
        return m_dataSource == CURSOR_CACHE_DS;
    }

    /**
     * Gets the flag that indicates that this execution plan was obtained
     * using a SQL query in the historical database.
     *
     * @return boolean Flag indicating that the execution plan
     *                 was obtained from the historical database.
     */
    public boolean getHistoricalDS ()
    {
        return m_dataSource == HISTORICAL_DS;
    }

    /**
     * Sets that this plan was obtained from the cursor cache.
     */
    public void setCursorCacheDS ()
    {
        m_dataSource = CURSOR_CACHE_DS;
        // A cursor-cache plan has no snapshot, so the id is reset to -1.
        m_snapId = -1;
    }

    /**
     * Sets that this plan was obtained from the historical database.
     */
    public void setHistoricalDS (long snapId)
    {
        m_dataSource = HISTORICAL_DS;
        // Unlike setSnapId, this marks the plan historical even when snapId is zero or negative.
        m_snapId = snapId;
    }

    /**
     * Gets the time when this execution plan was captured.
     *
     * @return Timestamp Date and time when the execution plan was captured.
     */
    public Timestamp getPlanCaptureTime ()
    {
        return m_captureTime;
    }

    /**
     * Sets the time when this execution plan was captured.
     *
     * @param timestamp Date and time when the execution plan was captured.
     */
    public void setPlanCaptureTime (Timestamp timestamp)
    {
        m_captureTime = timestamp;
    }

    /**
     * Gets a list of all nodes in the execution plan.
     * The list includes all nodes in the tree (executed plans
     * have a tree structure).
     *
     * @return ArrayList List of <code>SqlPlanStepEntity</code> objects organized
     * as a flat list (all nodes in execution plan tree).
     */
    private ArrayList getAllPlanNodes ()
    {
        // Flattens the tree breadth-first: root first, then its children, then grandchildren, and
        // so on. A node reachable by two paths would appear twice. A cycle in the children would
        // keep the loop running forever.
        ArrayList nodes = new ArrayList ();

        // Build a list of all nodes in the plan tree
        if (m_planSteps != null)
            nodes.add (m_planSteps);

        // The list grows while it is walked, and size() is re-read on every pass so that appended
        // children are visited too. An Iterator here would throw ConcurrentModificationException.
        for (int i = 0; i < nodes.size (); i++)
        {
            SqlPlanStepEntity curNode = (SqlPlanStepEntity) nodes.get (i);
            nodes.addAll (curNode.getChildren ());
        }

        return nodes;
    }

    /**
     * Initializes the attributes of this plan that can be
     * derived from examining the plan itself.
     */
    private void initPlanAttributes ()
    {
        // Every flag starts false. Once a node sets a flag to true, later nodes never clear it.
        boolean usePQ = false;
        boolean usePartition = false;
        boolean useTempSpace = false;
        boolean hasQBlockOAlias = false ;
        boolean hasPredicate = false ;        
        boolean hasFilter = false ;
        boolean hasProjection = false ;        
       
        ArrayList nodes = getAllPlanNodes ();

        // Check all nodes for particular data and stop if all is found
        for (int i = 0; i < nodes.size (); i++)
        {
            SqlPlanStepEntity curNode = (SqlPlanStepEntity) nodes.get (i);

            // A node is only asked about a feature while that feature is still false.
            if (!usePQ)
                usePQ = curNode.hasPQData ();

            if (!usePartition)
                usePartition = curNode.hasPartitionData ();

            if (!useTempSpace)
                useTempSpace = curNode.hasTempSpaceData ();

            if (!hasQBlockOAlias)
                hasQBlockOAlias = curNode.hasQblockOAliasData();

            if (!hasPredicate)
                hasPredicate = curNode.hasPredicateData();
                
             if (!hasFilter)
                hasFilter = curNode.hasFilterData();
                
            if (!hasProjection)
                hasProjection = curNode.hasProjectionData(); 
                            
            // Stops early once all seven flags are true, because no later node can change the
            // result.
            if (usePQ && usePartition && useTempSpace && hasQBlockOAlias 
                && hasPredicate && hasFilter && hasProjection)
                break;
        }

        // Stored through the public setters. With no plan steps, every flag ends up false.
        setPQ (usePQ);
        setPartition (usePartition);
        setTempSpace (useTempSpace);
        setHasQBlockOAliasData(hasQBlockOAlias) ;  
        setHasPredicateData(hasPredicate);        
        setHasFilterData(hasFilter);     
        setHasProjectionData(hasProjection);     
    }

    /**
     * Gets the flag that indicates that this plan contains data 
     * for the QBlockOAlias column.
     *
     * @return boolean Flag indicating that this plan contains data 
     * for the QBlockOAlias column.
     */
    public boolean getHasQBlockOAliasData ()
    {
        return m_hasQblockOAlias;
    }

    /**
     * Sets the flag that indicates that this plan contains data 
     * for the QBlockOAlias column.
     *
     * @param val Flag indicating that this plan contains data 
     * for the QBlockOAlias column.
     */
    public void setHasQBlockOAliasData (boolean val)
    {
        m_hasQblockOAlias = val;
    }


    /**
     * Gets the flag that indicates that this plan contains data 
     * for the Predicate column.
     *
     * @return boolean Flag indicating that this plan contains data 
     * for the Predicate column.
     */
    public boolean getHasPredicateData ()
    {
        return m_hasPredicate;
    }

    /**
     * Sets the flag that indicates that this plan contains data 
     * for the Predicate column.
     *
     * @param val Flag indicating that this plan contains data 
     * for the Predicate column.
     */
    public void setHasPredicateData (boolean val)
    {
        m_hasPredicate = val;
    }
    
    /**
     * Sets the flag that indicates that this plan contains data 
     * for the Filter column.
     *
     * @param val Flag indicating that this plan contains data 
     * for the Filter column.
     */
    public void setHasFilterData (boolean val)
    {
        m_hasFilter = val;
    }    

    /**
     * Gets the flag that indicates that this plan contains data 
     * for the Filter column.
     *
     * @return boolean Flag indicating that this plan contains data 
     * for the Filter column.
     */    
    public boolean getHasFilterData ()
    {
        return m_hasFilter;
    }

    /**
     * Sets the flag that indicates that this plan contains data 
     * for the Projection column.
     *
     * @param val Flag indicating that this plan contains data 
     * for the Projection column.
     */
    public void setHasProjectionData (boolean val)
    {
        m_hasProjection = val;
    }
     
    /**
     * Gets the flag that indicates that this plan contains data 
     * for the Projection column.
     *
     * @return boolean Flag indicating that this plan contains data 
     * for the Projection column.
     */    
    public boolean getHasProjectionData ()
    {
        return m_hasProjection;
    }

    /**
     * Gets the flag that indicates that this plan contains data 
     * relevant to parallel execution.
     *
     * @return boolean Flag indicating that this plan includes PQ.
     */
    public boolean getPQ ()
    {
        return m_usePQ;
    }

    /**
     * Sets the flag that indicates that this plan contains data 
     * relevant to parallel execution.
     *
     * @param usePQ Flag indicating that this plan includes PQ.
     */
    public void setPQ (boolean usePQ)
    {
        m_usePQ = usePQ;
    }

    /**
     * Gets the flag that indicates that this plan contains data 
     * relevant to partition processing.
     *
     * @return boolean Flag indicating that this plan includes partition processing.
     */
    public boolean getPartition ()
    {
        return m_usePartition;
    }

    /**
     * Sets the flag that indicates that this plan contains data 
     * relevant to partition processing.
     *
     * @param usePartition Flag indicating that this plan includes partition processing.
     */
    public void setPartition (boolean usePartition)
    {
        m_usePartition = usePartition;
    }

    /**
     * Gets the flag that indicates that this plan contains data 
     * relevant to temporary tablespace usage.
     *
     * @return boolean Flag indicating that this plan includes temp space usage.
     */
    public boolean getTempSpace ()
    {
        return m_useTempSpace;
    }

    /**
     * Sets the flag that indicates that this plan contains data 
     * relevant to temporary tablespace usage.
     *
     * @param useTempSpace Flag indicating that this plan includes temp space usage.
     */
    public void setTempSpace (boolean useTempSpace)
    {
        m_useTempSpace = useTempSpace;
    }

    /**
     * Gets the flag that indicates that this plan contains data 
     * relevant to the object node.
     *
     * @return boolean Flag indicating that this plan includes object node data.
     */
    public boolean getObjectNode ()
    {
        return m_useObjectNode;
    }

    /**
     * Sets the flag that indicates that this plan contains data 
     * relevant to the object node.
     *
     * @param useObjectNode Flag indicating that this plan includes object node data.
     */
    public void setObjectNode (boolean useObjectNode)
    {
        m_useObjectNode = useObjectNode;
    }    

    /**
     * Gets the name of the sql profile associated with this plan     
    */
    public String getSqlProfileName ()
    {
        return m_sqlProfile;
    }
   
    /**
     * Sets the name of the sql profile associated with this plan     
    */
    public void setSqlProfileName (String name)
    {
        m_sqlProfile = name;
    }       
   
  /**
     * Gets the name of the outline associated with this plan     
    */
    public String getOutlineName ()
    {
        return m_outline;
    }
   
    /**
     * Sets the name of the outline associated with this plan     
    */
    public void setOutlineName (String name)
    {
        m_outline = name;
    }
   
   /**
     * Gets the index size of the plan     
    */
    public long getIndexSize ()
    {
        return m_indexSize;
    }
   
    /**
     * Sets the index size of the plan    
    */
    public void setIndexSize (long val)
    {
        m_indexSize = val;
    }   
    
    /**
     * Gets the dynamic sampling flag     
    */
    public boolean getDynamicSampling ()
    {
        return m_dynamicsampling;
    }
   
    /**
     * Sets the dynamic sampling flag    
    */
    public void setDynamicSampling (boolean val)
    {
        m_dynamicsampling = val;
    }       

    /**
     * Identifies the source of this plan as the 
     * SQL cursor cache.
     */
    public static final int CURSOR_CACHE_DS = 1;

    /**
     * Identifies the source of this plan as 
     * historical data.
     */
    public static final int HISTORICAL_DS = 2;

    /**
     * Hash value of the execution plan. Use this
     * to identify the execution plan.
     */
    private String m_planHashValue = null;

    /**
     * Root of the tree of execution plan steps.
     */
    private SqlPlanStepEntity m_planSteps = null;

    /**
     * Parsing schema used for this plan.
     */
    private String m_parsingSchema = null;

    /**
     * Parsing schema ID used by this plan.
     */
    private String m_parsingSchemaId = null;

    /**
     * Optimizer mode used for this plan.
     */
    private String m_optimizerMode = null;

    /**
     * The cost of this execution plan.
     */
    private double m_cost = 0;

    /**
     * The sources used by this plan.
     */
    private int m_dataSource = -1;

    /**
     * The snapshot ID of this plan (only applies to
     * execution plans obtained from the historical database).
     */
    private long m_snapId = -1;

    /**
     * The time when this execution plan was captured.
     */
    private Timestamp m_captureTime = null;

    /**
     * Flag indicating that this plan requires data relevant
     * to presenting parallel execution data.
     */
    private boolean m_usePQ;

    /**
     * Flag indicating that this plan requires data relevant
     * to presenting partition processing data.
     */
    private boolean m_usePartition;

    /**
     * Flag indicating that this plan requires data relevant
     * to presenting temporary tablespace usage.
     */
    private boolean m_useTempSpace;

    /**
     * Flag indicating that this plan requires data relevant
     * to presenting the object node.
     */
    private boolean m_useObjectNode;

    /**
     * Flag indicating that this plan contains data
     * for the QBlockOAlias column.
     */
    private boolean m_hasQblockOAlias;
    
     /**
     * Flag indicating that this plan contains data
     * for the Predicate column.
     */
    private boolean m_hasPredicate;

     /**
     * Flag indicating that this plan contains data
     * for the Filter column.
     */
    private boolean m_hasFilter;
    
    /**
     * Flag indicating that this plan contains data
     * for the Projection column.
     */
    private boolean m_hasProjection;

       /**
     * SqlProfile Name.
     */
    private String m_sqlProfile = null;

    /**
     * Outline Name.
     */
    private String m_outline = null;
    
      /**
     * Dynamic sampling flag.
     */
    private boolean m_dynamicsampling = false;
    
      /**
     * Index size.
     */
    private long m_indexSize = -1;
}
