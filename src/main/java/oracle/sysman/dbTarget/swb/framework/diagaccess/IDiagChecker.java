package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.List;

/**
 * One checker. getId is the value passed to IDiagConnection.getChecker, and getAvailability
 * returns one of the two constants at the end of this interface.
 */
public interface IDiagChecker
{
	// list of parameters
	public List<IDiagCheckerParam> getParameters();
	
	/**
     * Get the value of NAME.
     *
     * @return The value of NAME
     */
	public String getName();
	/**
     * Get the value of BACKEND_ID
     *
     * @return The value of BACKEND_ID
     */
    public String getBackendName();
	
	
	/**
     * Get the value of DESCRIPTION
     *
     * @return The value of DESCRIPTION
     */
	
	public String getDescription();
	
	
	/**
     * Get the value of CHECKER_ID
     *
     * @return The value of CHECKER_ID
     */
	
	public long getId();

	/**
     * Get the value of CHECKER_CLASS
     *
     * @return The value of CHECKER_CLASS
     */

	public String getCheckerClass();

	/**
     * Get the availability of the checker
     *
     * @return The availability of the checker 
     */
	public int getAvailability();

	/**
	 * Constants for checker Availability */
	public static final int OFFLINE_CAPABLE = 0;
	public static final int OFFLINE_NOT_CAPABLE = 1;

};
