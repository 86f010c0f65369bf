package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * Status, type and source values overlap. For example, 1 is RUNNING, AUTOMATIC and SOURCE_ALL, so
 * a value is only meaningful against its own group.
 */
public interface IDiagCheckerRun
{
    /**
     * Constants for checker run statuses 
     */
	public final static int CHECKER_RUN_STATUS_RUNNING = 1;
    public final static int CHECKER_RUN_STATUS_INTERRUPTED = 2;
    public final static int CHECKER_RUN_STATUS_COMPLETED = 3;
    public final static int CHECKER_RUN_STATUS_ERROR = 4;
    /**
     * In the status group the ALL value comes last, at 5.
     */
    public final static int CHECKER_RUN_STATUS_ALL = 5;

    /**
     * Constants for checker run types 
     */
    public final static int CHECKER_RUN_TYPE_AUTOMATIC = 1;
	public final static int CHECKER_RUN_TYPE_REACTIVE = 2;
	public final static int CHECKER_RUN_TYPE_MANUAL = 3;
	/**
	 * In the type group the ALL value comes last, at 4.
	 */
	public final static int CHECKER_RUN_TYPE_ALL = 4;
	
	/**
     * Constants for checker run sources 
     */
    public final static int CHECKER_RUN_SOURCE_ALL = 1;
 	/**
 	 * In the source group the ALL value comes first, at 1, so code cannot assume ALL is always the
 	 * highest value.
 	 */
 	public final static int CHECKER_RUN_SOURCE_RUN = 2;
	public final static int CHECKER_RUN_SOURCE_INCIDENT = 3;
	public final static int CHECKER_RUN_SOURCE_PROBLEM = 4;

	/**
     * Get the checker of this run
     *
     * @return The checker
     */
	public IDiagChecker getChecker();
	
	/**
     * Get the value of RESULT
     *
     * @return The value of RESULT
     */
	
	public boolean getResult();
	
	/**
     * Get the value of Parameters
     *
     * @return The value of Parameters
     */
	
	public Map<IDiagCheckerParam, String> getParameters();
	
	/**
     * Get the value of INCIDENT_ID
     *
     * @return The value of INCIDENT_ID
     */
	public List<Long> getIncidentsGenerated();
	
	/**
	 * A plain long is returned here, while getIncidentsGenerated returns a list of ids.
	 */
	public long getTriggeringIncident();
	    
	
	
	/**
     * Get the value of RUN_ID
     *
     * @return The value of RUN_ID
     */
	
	public long getID();
	
	
	/**
     * Get the value of STATUS
     *
     * @return The value of STATUS
     */
	
	public int getStatus();
	
	/**
     * Get the run type 
     *
     * @return The value of the run type 
     */
	
	public int getRunType();
	
	/**
     * Get the name 
     *
     * @return The value of the name of the run
     */
	
	public String getName();
	
	/**
     * Get the start time 
     *
     * @return The value the start time of the checker
     */
	public Timestamp getStartTime();
	
	/**
     * Get the end time 
     *
     * @return The value the end time of the checker 
     */
	public Timestamp getEndTime();
	
	
	/**
     * Get the finding count 
     *
     * @return The value the finding count 
     */
	public int getFindingCount();
	
};
