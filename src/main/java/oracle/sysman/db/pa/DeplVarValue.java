package oracle.sysman.db.pa;

/**
 * DeplVarValue represents the value of the DeplVariable within the PA Framework.
 */

public class DeplVarValue
{
    /**
     * Holds any object as is, including null; its type is not checked against the variable's
     * definition.
     */
    Object value;

    public DeplVarValue (Object theValue)
    {
        value = theValue;
    }

}
