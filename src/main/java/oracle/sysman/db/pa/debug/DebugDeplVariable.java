/*
 * Fixed-value deployment variable for debugging, built with nulls for its superclass and returning
 * the name, description and class it was given.
 */
package oracle.sysman.db.pa.debug;

import oracle.sysman.db.pa.DeplVariable;

public class DebugDeplVariable extends DeplVariable
{
    String name, desc;
    Class classType;
    
    DebugDeplVariable(String name, String desc, Class classType)
    {
        super(null, null);
        this.name = name;
        this.desc = desc;
        this.classType = classType;
    }

    public String getName()
    {
        return name;
    }
    
    public String getDescription()
    {
        return desc;
    }

    public Class getClassType()
    {
        return classType;
    }
}
