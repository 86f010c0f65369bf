/*
 * Fixed-value target list for debugging. It passes nulls to its superclass and overrides each
 * getter to return values given to its constructor, including nested target lists and variables,
 * so a target-list tree can be built by hand.
 */
package oracle.sysman.db.pa.debug;

import oracle.sysman.db.pa.DeplTargetList;
import oracle.sysman.db.pa.DeplVariable;

public class DebugDeplTargetList extends DeplTargetList
{
    DeplTargetList[] nestedTgtLists;
    DeplVariable[] nestedVars;
    String name, desc, type, interviewType;
    
    /**
     * Package-private, so only code in this debug package can build these. Because the superclass
     * gets nulls, every value a caller reads comes from the overridden getters below.
     */
    DebugDeplTargetList(String name, String desc, String type, String interviewType, 
        DeplTargetList[] nestedTgtLists, DeplVariable[] nestedVars)
    {
        super(null, null);
        this.name = name;
        this.desc = desc;
        this.type = type;
        this.interviewType = interviewType;
        this.nestedTgtLists = nestedTgtLists;
        this.nestedVars = nestedVars;
    }

    public String getName()
    {
        return name;
    }
    
    public String getDescription()
    {
        return desc;
    }

    public String getTargetType()
    {
        return type;
    }

    public String getInterviewTargetType()
    {
        return interviewType;
    }
    
    /**
     * Returns the very array passed to the constructor, so changes made through it by a caller are
     * visible to later callers.
     */
    public DeplTargetList[] getNestedTargetLists()
    {
        return nestedTgtLists;
    }
    
    public DeplVariable[] getNestedVariables()
    {
        return nestedVars;
    }
}
