package oracle.sysman.dbTarget.swb.framework.diagaccess;

/**
 * One parameter of a checker. getCheckerId matches IDiagChecker.getId, and
 * IDiagCheckerRun.getParameters uses these objects as keys for their string values.
 */
public interface IDiagCheckerParam
{
	/**
     * Get the value of PARAMETER_ID
     *
     * @return The value of PARAMETER_ID
     */
    public long getID();
    
    /**
     * Get the value of Name.
     *
     * @return The value of Name
     */ 
    public String getName();
	
    /**
     * id of the checker , given on creation of the checker. Never changed
     */
	public long getCheckerId();
    
	/**
     * Get the value of Type
     *
     * @return The value of Type
     */
    
    public String getType();
	
	/**
     * Get the value of DefaultValue
     *
     * @return The value of DefaultValue
     */
    
    public String getDefaultValue();	
    
	/**
     * Get the value of Description
     *
     * @return The value of Description
     */
    
    public String getDescription();	
    
	/**
     * Get the value of Mandatory
     *
     * @return The value of Mandatory
     */
    public boolean isMandatory();
}
