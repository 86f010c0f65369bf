/*
 * Defines three shared instances for the spec types, each holding its name, and the private
 * constructor means no other instances are created here. forRequestParam maps an exact,
 * case-sensitive name to its instance. equals compares by name.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

/**
 *----------------------------------------------------------------------------
 * 
 * An immutable object to represent the spec types. 
 */
public class SpecType 
{
    private final String m_Type;
    
    public static final SpecType BASELINES = new SpecType ("BASELINES");
    public static final SpecType COMPARISONS = new SpecType ("COMPARISONS");
    public static final SpecType SYNCHRONIZATIONS = new SpecType("SYNCHRONIZATIONS");
 
    private SpecType(String sType)
    {
        m_Type = sType;
    }
    
    public static SpecType forRequestParam (String specType)
    {
        // Matching is exact: "baselines" or a null string returns null.
        if ("BASELINES".equals(specType))
            return BASELINES;
        else if ("COMPARISONS".equals(specType))
            return COMPARISONS;
        else if ("SYNCHRONIZATIONS".equals(specType))
            return SYNCHRONIZATIONS;                
        else
            return null;
    }
    
    public String name()
    {
        return m_Type;
    }
    
    @Override
    public boolean equals(Object o)
    {
        if (o instanceof SpecType)
            return m_Type.equals(((SpecType)o).m_Type);
        // Non-SpecType arguments fall back to identity comparison, which is false for them and for
        // null.
        return super.equals(o);
    }
    
    @Override
    public String toString()
    {
        return m_Type;
    }
}
