/*
 * Holds one specification's summary values: left and right sources with their types, guids, name,
 * owner, version text and spec type. The full constructor hands every value to setAll, which
 * stores each one as given. getBaselineType and getComparisonType compare the spec type by name,
 * so both are false for synchronizations.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

/**
 * A bean containing the summary data for a specification.
 */
public class SpecSummaryBean 
{
    private String m_source;
    private String m_sourceType;
    
    private String  m_guid;
    private String m_specGuid;
    private String m_name;
    private String m_owner;
    private String m_versions;
    private String m_mostRecentVersion; 
    
    private String m_rightSource;
    private String m_rightSourceType;
    
    /**
     * The BASELINES default survives only when setAll is never called, as with the two-argument
     * constructor, so getBaselineType is true for such a bean.
     */
    private SpecType m_specType=SpecType.BASELINES;
    
    public SpecSummaryBean(
            String source, String sourceType, 
            String rightSource, String rightSourceType,
            String guid, String specGuid, String name, 
            String owner, String versions, String mostRecentVersion,
            SpecType specType)
    {
        // Delegates so that construction and later refills go through one assignment path.
        setAll(source, sourceType, rightSource, rightSourceType, guid, specGuid,
               name, owner, versions, mostRecentVersion, specType);
    }
    
    /**
     * Leaves all fields unset; the arguments are not stored.
     */
    public SpecSummaryBean(String guid, String specGuid)
    {
        
    }
    
    /**
     * Overwrites every field, including the spec type, so passing null replaces the BASELINES
     * default and makes both type getters false.
     */
    public void setAll(
            String source, String sourceType, 
            String rightSource, String rightSourceType,
            String guid, String specGuid, 
            String name, String owner, String versions,
            String mostRecentVersion, SpecType specType)
    {
        m_source = source;
        m_sourceType = sourceType;
        m_rightSource = rightSource;
        m_rightSourceType = rightSourceType;
        m_guid = guid;
        m_specGuid = specGuid;
        m_name = name;
        m_owner = owner;
        m_versions = versions;
        m_mostRecentVersion = mostRecentVersion; 
        m_specType = specType;
    }
    
    public String getSource() 
    {
        return m_source;
    }
    public String getSourceType() 
    {
        return m_sourceType;
    }
    public String getRightSource() 
    {
        return m_rightSource;
    }
    public String getRightSourceType() 
    {
        return m_rightSourceType;
    }
    public String getGuid() 
    {
        return m_guid;
    }
    public String getSpecGuid() 
    {
        return m_specGuid;
    }
    public String getName() 
    {
        return m_name;
    }
    public String getOwner() 
    {
        return m_owner;
    }
    public String getVersions() 
    {
        return m_versions;
    }
    public String getMostRecentVersion() 
    {
        return m_mostRecentVersion;
    }
    public boolean getBaselineType()
    {
        // Uses SpecType.equals, so it matches any SpecType with the name BASELINES.
        return SpecType.BASELINES.equals(m_specType);
    }
    public boolean getComparisonType()
    {
        return SpecType.COMPARISONS.equals(m_specType);
    }

} // class
